/*
 * Team page whose visible sections depend on a status code from UserPresenter.my_goroup_status.
 * The code is kept in groupStatus, and onViewClicked reads it to block the create and join routes
 * while it equals 2. initView creates the presenter and then the listeners. onResume calls
 * initData, so the status is fetched again whenever the page is shown, and the exit and rename
 * success callbacks refetch it too. The title bar's left button closes the page and its right
 * button opens the team rules route.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.CancelOrOkDialogs;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.GroupStatus;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

@Route(path = "/user/myteam")
public class MyTeamActivity extends BaseActivity {


    @BindView(R.id.t_title)
    TitleBar titleBar;

    @BindView(R.id.tab_status)
    LinearLayout mTab_status;
    @BindView(R.id.tv_string)
    TextView mTv_string;
    @BindView(R.id.tab_c_num)
    RelativeLayout mTab_c_num;
    @BindView(R.id.tab_j_num)
    RelativeLayout mTab_j_num;
    @BindView(R.id.tab_create_team)
    LinearLayout mTab_create_team;
    @BindView(R.id.tv_c_team_name)
    TextView mTv_c_team_name;
    @BindView(R.id.tv_c_team_num)
    TextView mTv_c_team_num;
    @BindView(R.id.tv_c_team_time)
    TextView mTv_c_team_time;

    @BindView(R.id.tab_john_team)
    LinearLayout mTab_join_team;
    @BindView(R.id.tab_no_team)
    LinearLayout mTab_no_team;
    @BindView(R.id.btn_team_out)
    Button mBtn_team_out;
    @BindView(R.id.btn_join_other)
    Button mBtn_join_other;
    @BindView(R.id.tv_join_name)
    TextView mTv_join_name;
    @BindView(R.id.tv_join_leader)
    TextView mTv_join_leader;
    @BindView(R.id.tv_join_phone)
    TextView mTv_join_phone;
    @BindView(R.id.tv_join_num)
    TextView mTv_join_num;
    @BindView(R.id.tv_join_time)
    TextView mTv_join_time;


    private UserPresenter mPresenter;
    /**
     * Last status code received in initData. It stays 0 until the first response arrives, so until
     * then the create and join buttons are not blocked.
     */
    private int groupStatus;
    /**
     * Set only for statuses 2 and 4; any other status keeps the value from an earlier response.
     */
    private String groupname;

    @Override
    public void initView() {
        // The presenter must exist before onResume calls initData.
        mPresenter = new UserPresenter(this);
        processStatusBar(titleBar,true,true);
        initListener();
    }

    private void initListener() {
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View v) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View v) {

                ARouter.getInstance().build("/user/teamrule").navigation();
            }
        });

        mTab_c_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The team name is read from the label's text at click time. That label is filled
                // only by a status 1 response.
                ARouter.getInstance().build("/team/teamlist").withString("name",mTv_c_team_name.getText().toString().trim()).navigation();
            }
        });
        mTab_j_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the name comes from the joined-team label, which is filled only by a status
                // 4 response.
                ARouter.getInstance().build("/team/teamlist").withString("name",mTv_join_name.getText().toString().trim()).navigation();
            }
        });
    }

    @Override
    public void initData() {
               // Statuses 1 to 4 each pick a set of sections; any other value shows only the
               // no-team block.
               mPresenter.my_goroup_status(1, new OnRequestListener<GroupStatus>() {
            @Override
            public void onRequestSuccess(GroupStatus status) {
                                groupStatus = status.getStatus();
                Log.e("teamstatus", "onRequestSuccess: "+status.getStatus() );
                                // Status 2: the status panel and the no-team block are shown with
                                // the server's text, and every button and team section is hidden.
                                // The stored groupStatus of 2 also makes the create and join
                                // buttons show a toast instead of routing.
                                if(status.getStatus()==2){
                    titleBar.setTitle("我的团队");
                    groupname = status.getGroup_name();
                    mTab_status.setVisibility(View.VISIBLE);
                    mTab_no_team.setVisibility(View.VISIBLE);
                    mTv_string.setText(status.getString());
                    mBtn_team_out.setVisibility(View.GONE);
                    mBtn_join_other.setVisibility(View.GONE);
                    mTab_create_team.setVisibility(View.GONE);
                    mTab_join_team.setVisibility(View.GONE);
                }else if(status.getStatus()==3){
                    titleBar.setTitle("我的团队");
                    mTab_status.setVisibility(View.VISIBLE);
                    mTab_no_team.setVisibility(View.VISIBLE);
                    mTv_string.setText(status.getString());
                    mBtn_team_out.setVisibility(View.GONE);
                    mBtn_join_other.setVisibility(View.GONE);
                    mTab_create_team.setVisibility(View.GONE);
                    mTab_join_team.setVisibility(View.GONE);
                }else if(status.getStatus()==4){
                    titleBar.setTitle("加入团队");
                    groupname = status.getGroup_name();
                    mTv_join_name.setText(status.getGroup_name());
                    mTv_join_leader.setText(status.getUsername());
                    mTv_join_phone.setText(status.getMobile());
                    mTv_join_num.setText(status.getCount()+"人");
                    mTv_join_time.setText(status.getCreate_time());
                    mTab_no_team.setVisibility(View.GONE);
                    mTab_join_team.setVisibility(View.VISIBLE);
                    mTab_status.setVisibility(View.GONE);
                    mBtn_team_out.setVisibility(View.VISIBLE);
                    mTab_create_team.setVisibility(View.GONE);
                }
                else if(status.getStatus()==1){
                    mTab_no_team.setVisibility(View.GONE);
                    mTab_join_team.setVisibility(View.GONE);
                    mTab_status.setVisibility(View.GONE);
                    mBtn_team_out.setVisibility(View.VISIBLE);
                    mBtn_join_other.setVisibility(View.VISIBLE);
                    mTab_create_team.setVisibility(View.VISIBLE);
                    titleBar.setTitle("我的团队");
                    mTv_c_team_name.setText(status.getGroup_name());
                    mTv_c_team_num.setText(status.getCount()+"人");
                    mTv_c_team_time.setText(status.getCreate_time());
                }else {
                    mTab_no_team.setVisibility(View.VISIBLE);
                    mTab_join_team.setVisibility(View.GONE);
                    mTab_status.setVisibility(View.GONE);
                    mBtn_team_out.setVisibility(View.GONE);
                    mBtn_join_other.setVisibility(View.GONE);
                    mTab_create_team.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_team;
    }


    /**
     * Handles all five ids bound in MyTeamActivity_ViewBinding, dispatching on the clicked view's
     * id.
     */
    @OnClick({R.id.btn_team_out, R.id.iv_rename, R.id.btn_add_team, R.id.btn_join_team, R.id.btn_join_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_team_out:
                // A confirm dialog; only ok sends the exit request, and on success it toasts and
                // reloads the status.
                new CancelOrOkDialogs(getActivity(), "确定要退出该团队吗？") {
                    @Override
                    public void ok() {
                        super.ok();
                        mPresenter.my_goroup_exit(new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String s) {
                                SmartToast.show("退出成功");
                                initData();
                            }
                        });
                    // dismiss runs as soon as the request is sent, not after it succeeds.
                    dismiss();
                    }
                    @Override
                    public void cancel() {
                        super.cancel();
                    }
                }.show();


                break;
            case R.id.iv_rename:
                // The entered text goes to edit_my_goroup as typed, and the status is reloaded
                // after success.
                XPopup.get(getActivity())
                        .asInputConfirm("修改团队名称", "请输入修改的名称",
                                new OnInputConfirmListener() {
                                    @Override
                                    public void onConfirm(String text) {
                                        mPresenter.edit_my_goroup(text, new OnRequestListener<String>() {
                                            @Override
                                            public void onRequestSuccess(String s) {
                                                SmartToast.show("修改成功");
                                                initData();
                                            }
                                        });

                                    }
                                })
                        .show();
                break;
            case R.id.btn_add_team:
                // While the status is 2, both create and join show the same pending toast instead
                // of routing.
                if(groupStatus==2){
                    SmartToast.show("您申请加入的团队正在审核中,请稍后重试");
                }else {
                    ARouter.getInstance().build("/user/teamcreate").navigation();
                }
                break;
            case R.id.btn_join_team:
                if(groupStatus==2){
                    SmartToast.show("您申请加入的团队正在审核中,请稍后重试");
                }else {
                    ARouter.getInstance().build("/user/teamjoin").navigation();
                }
                break;
            case R.id.btn_join_other:
                // Join-other routes to the join page with no status check.
                ARouter.getInstance().build("/user/teamjoin").navigation();
                break;
        }
    }
}
