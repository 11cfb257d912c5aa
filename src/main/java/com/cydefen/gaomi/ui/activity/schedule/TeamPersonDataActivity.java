/*
 * Shows one team member's calendar, client and birthday counts, requested by id through
 * UserPresenter. initView injects the routed id and nick and creates the presenter. initData then
 * sets the title from nick and sends the request, and a successful reply fills thirty TextViews.
 * When the request fails with one specific message, the screen builds a permission popup whose
 * button closes both the popup and the activity. The title bar and TextView fields are bound
 * through ButterKnife by TeamPersonDataActivity_ViewBinding.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.SchUserBean;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter opens this screen by this path, and callers pass id and nick as Intent extras.
 */
@Route(path = "/sch/personaldata")
public class TeamPersonDataActivity extends BaseActivity {
    /**
     * Member id sent with the request. It keeps its default of 0 when the launching Intent has no
     * id extra.
     */
    @Autowired
    int id;
    /**
     * Display name used only in the title. It is null when the Intent carries no nick extra,
     * because getStringExtra returns null for a missing key.
     */
    @Autowired
    String nick;

    private UserPresenter mPresenter;


    @BindView(R.id.title)
    TitleBar titleBar;

    /**
     * Created by initNoPerPop only when the permission failure arrives, so it stays null until
     * then.
     */
    private CustomPopupWindow noPerrPop;


    @Override
    public void initView() {
        // id and nick are filled only by this call, so initData depends on initView having run
        // first.
        ARouter.getInstance().inject(this);
        mPresenter=new UserPresenter(this);

    }

    @Override
    public void initData() {
        // The title is nick followed by a fixed suffix.
        titleBar.setTitle(nick+"的个人数据");
        // The id that inject filled selects which member's counts are requested, and the result is
        // delivered to the listener below.
        mPresenter.my_goroup_user_list(id, new OnRequestListener<SchUserBean>() {
            // Each count is turned into text by string concatenation, so setText receives a
            // CharSequence. If a getter returns an int, passing it bare would select TextView's
            // resource-id overload instead. The annotation silences lint's warning about
            // concatenating text in setText.
            @SuppressLint("SetTextI18n")
            @Override
            public void onRequestSuccess(SchUserBean bean) {
                mTv_calendartocount.setText(""+bean.getCalendartocount());
                mTv_calendaryestercount.setText(""+bean.getCalendaryestercount());
                mTv_calendartomorrowcount.setText(""+bean.getCalendartomorrowcount());
                mTv_calendarmonthcount.setText(""+bean.getCalendarmonthcount());
                mTv_calendarmeancount.setText(""+bean.getCalendarmeancount());
                mTv_calendartocounts.setText(""+bean.getCalendartocounts());
                mTv_calendaryestercounts.setText(""+bean.getCalendaryestercounts());
                mTv_calendartomorrowcounts.setText(""+bean.getCalendartomorrowcounts());
                mTv_calendarmonthcounts.setText(""+bean.getCalendarmonthcounts());
                mTv_calendarmeancounts.setText(""+bean.getCalendarmeancounts());
                mTv_clienttocount.setText(""+bean.getClienttocount());
                mTv_clientyestercount.setText(""+bean.getClientyestercount());
                mTv_clientmonthcount.setText(""+bean.getClientmonthcount());
                mTv_clientmeancount.setText(""+bean.getClientmeancount());
                mTv_clientsumcount.setText(""+bean.getClientsumcount());
                mTv_clienttocounts.setText(""+bean.getClienttocounts());
                mTv_clientyestercounts.setText(""+bean.getClientyestercounts());
                mTv_clientmonthcounts.setText(""+bean.getClientmonthcounts());
                mTv_clientmeancounts.setText(""+bean.getClientmeancounts());
                mTv_clientsumcounts.setText(""+bean.getClientsumcounts());
                mTv_birthdaystocount.setText(""+bean.getBirthdaystocount());
                mTv_birthdaysyestercount.setText(""+bean.getBirthdaysyestercount());
                mTv_birthdaysmonthcount.setText(""+bean.getBirthdaysmonthcount());
                mTv_birthdaysmeancount.setText(""+bean.getBirthdaysmeancount());
                mTv_Birthdayssumcount.setText(""+bean.getBirthdayssumcount());
                mTv_birthdaystocounts.setText(""+bean.getBirthdaystocounts());
                mTv_birthdaysyestercounts.setText(""+bean.getBirthdaysyestercounts());
                mTv_birthdaysmonthcounts.setText(""+bean.getBirthdaysmonthcounts());
                mTv_birthdaysmeancounts.setText(""+bean.getBirthdaysmeancounts());
                mTv_Birthdayssumcounts.setText(""+bean.getBirthdayssumcounts());
            }

            @Override
            public void onRequestFailed(String ex) {
                // The listener's default failure handling runs for every error. The popup below is
                // added only for one exact message.
                super.onRequestFailed(ex);
                // The comparison is by exact string, so any other failure text, including a
                // slightly different wording, skips the popup.
                if (ex.equals("未授权不能查看")){
                    initNoPerPop();
                    noPerrPop.showCenter(R.layout.fragment_team_personal_info);
                }
            }
        });
    }

    /**
     * Builds a new popup on each call and replaces any earlier noPerrPop. Showing the popup is
     * left to the caller.
     */
    private void initNoPerPop() {
        noPerrPop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_no_permission)
                .builder();
        // The dismiss button is looked up inside the popup's own content view, pop_no_permission,
        // not in the activity layout.
        Button button=(Button)noPerrPop.getItemView(R.id.btn_dismiss);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed first, and then the activity finishes, so the user leaves a
                // screen whose data cannot be shown.
                noPerrPop.dismiss();
                getActivity().finish();
            }
        });
    }

    /**
     * Thirty count fields follow, in three groups of ten: calendar, client and birthdays. Each
     * successful request sets every one of them once.
     */
    @BindView(R.id.tv_calendartocount)
    TextView mTv_calendartocount;

    @BindView(R.id.tv_calendaryestercount)
    TextView mTv_calendaryestercount;

    @BindView(R.id.tv_calendartomorrowcount)
    TextView mTv_calendartomorrowcount;

    @BindView(R.id.tv_calendarmonthcount)
    TextView mTv_calendarmonthcount;

    @BindView(R.id.tv_calendarmeancount)
    TextView mTv_calendarmeancount;

    @BindView(R.id.tv_calendartocounts)
    TextView mTv_calendartocounts;

    @BindView(R.id.tv_calendaryestercounts)
    TextView mTv_calendaryestercounts;

    @BindView(R.id.tv_calendartomorrowcounts)
    TextView mTv_calendartomorrowcounts;

    @BindView(R.id.tv_calendarmonthcounts)
    TextView mTv_calendarmonthcounts;

    @BindView(R.id.tv_calendarmeancounts)
    TextView mTv_calendarmeancounts;

    @BindView(R.id.tv_clienttocount)
    TextView mTv_clienttocount;

    @BindView(R.id.tv_clientyestercount)
    TextView mTv_clientyestercount;

    @BindView(R.id.tv_clientmonthcount)
    TextView mTv_clientmonthcount;

    @BindView(R.id.tv_clientmeancount)
    TextView mTv_clientmeancount;

    @BindView(R.id.tv_clientsumcount)
    TextView mTv_clientsumcount;

    @BindView(R.id.tv_clienttocounts)
    TextView mTv_clienttocounts;

    @BindView(R.id.tv_clientyestercounts)
    TextView mTv_clientyestercounts;

    @BindView(R.id.tv_clientmonthcounts)
    TextView mTv_clientmonthcounts;

    @BindView(R.id.tv_clientmeancounts)
    TextView mTv_clientmeancounts;

    @BindView(R.id.tv_clientsumcounts)
    TextView mTv_clientsumcounts;

    @BindView(R.id.tv_birthdaystocount)
    TextView mTv_birthdaystocount;

    @BindView(R.id.tv_birthdaysyestercount)
    TextView mTv_birthdaysyestercount;

    @BindView(R.id.tv_birthdaysmonthcount)
    TextView mTv_birthdaysmonthcount;

    @BindView(R.id.tv_birthdaysmeancount)
    TextView mTv_birthdaysmeancount;

    @BindView(R.id.tv_birthdayssumcount)
    TextView mTv_Birthdayssumcount;

    @BindView(R.id.tv_birthdaystocounts)
    TextView mTv_birthdaystocounts;

    @BindView(R.id.tv_birthdaysyestercounts)
    TextView mTv_birthdaysyestercounts;

    @BindView(R.id.tv_birthdaysmonthcounts)
    TextView mTv_birthdaysmonthcounts;

    @BindView(R.id.tv_birthdaysmeancounts)
    TextView mTv_birthdaysmeancounts;

    @BindView(R.id.tv_birthdayssumcounts)
    TextView mTv_Birthdayssumcounts;


    /**
     * Every id bound above must exist in this layout, or the ButterKnife binding fails.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_team_person_data;
    }
}
