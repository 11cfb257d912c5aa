/*
 * Shows one team member's profile, requested by id through UserPresenter. initView injects the
 * routed id, adjusts the status bar around the title bar and creates the presenter. initData then
 * requests the profile and, on success, writes nine values into TextViews.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.TeamPersonInfo;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import de.hdodenhof.circleimageview.CircleImageView;

@Route(path = "/sch/personalinfo")
public class TeamPersonalInfoActivity extends BaseActivity {

    /**
     * Member id taken from the route's id extra. It is 0 if the Intent lacks that extra, since
     * inject keeps the current value as the default.
     */
    @Autowired
    int id;


    @BindView(R.id.title)
    TitleBar titleBar;

    @BindView(R.id.iv_avatar)
    CircleImageView mIv_avatar;

    @BindView(R.id.tv_nickname)
    TextView mTv_nickname;

    @BindView(R.id.tv_level)
    TextView mTv_level;

    @BindView(R.id.tv_gender)
    TextView mTv_gender;

    @BindView(R.id.tv_id_number)
    TextView mTv_id_number;

    @BindView(R.id.tv_age)
    TextView mTv_age;

    @BindView(R.id.tv_birthday)
    TextView mTv_birthday;

    @BindView(R.id.tv_job_number)
    TextView mTv_job_number;

    @BindView(R.id.tv_register_time)
    TextView mTv_register_time;

    @BindView(R.id.tv_work_time)
    TextView mTv_work_time;


    private UserPresenter mPresenter;


    @Override
    public void initView() {
        // This call is the only place id is filled, so it must run before initData sends the
        // request.
        ARouter.getInstance().inject(this);
        processStatusBar(titleBar,true,true);
        mPresenter=new UserPresenter(this);
    }

    @Override
    public void initData() {
        // Only a success callback is supplied, so a failure goes to the listener's own
        // onRequestFailed, and this code leaves the fields untouched.
        mPresenter.my_goroup_personal_data(id, new OnRequestListener<TeamPersonInfo>() {
            @Override
            public void onRequestSuccess(TeamPersonInfo info) {
                mTv_level.setText(info.getName());
                mTv_nickname.setText(info.getNick());
                mTv_gender.setText(info.getSex_text());
                mTv_id_number.setText(info.getIdcard());
                // Age is turned into text by string concatenation, while the other values are
                // passed to setText exactly as the getters return them.
                mTv_age.setText(""+info.getAge());
                mTv_birthday.setText(info.getBirthday());
                mTv_job_number.setText(info.getJob_num());
                mTv_register_time.setText(info.getCtime());
                mTv_work_time.setText(info.getEntry_time());
            }
        });

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sch_personal_info;
    }
}
