/*
 * Shows a set of statistics for the current user. Each time the fragment becomes visible, it asks
 * UserPresenter.user_list for a SchUserBean and copies every value into its own bound TextView.
 * initView must run before the fragment is shown, since it creates the presenter that
 * onHiddenChanged uses. Nothing is cached: each showing makes a fresh request and overwrites all
 * fields.
 */
package com.cydefen.gaomi.ui.fragment.schedule;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.SchUserBean;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.util.StringUtils;

/**
 * 个人信息
 **/
public class PersonalInfoFragment extends BaseFragment {


    /**
     * The fields come in three groups, calendar, client and birthdays, and each name has a twin
     * ending in s. Each one is bound to the view whose id matches its name, and the success
     * handler fills it from the getter with the same stem.
     */
    @BindView(R.id.tv_calendartocount)
    TextView mTv_calendartocount;
    @BindView(R.id.tv_calendarmonthcount)
    TextView mTv_calendarmonthcount;
    @BindView(R.id.tv_calendarmeancount)
    TextView mTv_calendarmeancount;
    @BindView(R.id.tv_calendaryestercount)
    TextView mTv_calendaryestercount;
    @BindView(R.id.tv_calendartomorrowcount)
    TextView mTv_calendartomorrowcount;
    @BindView(R.id.tv_calendartocounts)
    TextView mTv_calendartocounts;
    @BindView(R.id.tv_calendartomorrowcounts)
    TextView mTv_calendartomorrowcounts;
    @BindView(R.id.tv_calendarmonthcounts)
    TextView mTv_calendarmonthcounts;
    @BindView(R.id.tv_calendarmeancounts)
    TextView mTv_calendarmeancounts;
    @BindView(R.id.tv_calendaryestercounts)
    TextView mTv_calendaryestercounts;
    @BindView(R.id.tv_clienttocount)
    TextView mTv_clienttocount;
    @BindView(R.id.tv_clientyestercount)
    TextView mTv_clientyestercount;
    @BindView(R.id.tv_clientmonthcount)
    TextView mTv_clientmonthcount;
    @BindView(R.id.tv_clientmeancount)
    TextView mTv_clientmeancount;
    @BindView(R.id.tv_clienttocounts)
    TextView mTv_clienttocounts;
    @BindView(R.id.tv_clientyestercounts)
    TextView mTv_clientyestercounts;
    @BindView(R.id.tv_clientmonthcounts)
    TextView mTv_clientmonthcounts;
    @BindView(R.id.tv_clientmeancounts)
    TextView mTv_clientmeancounts;
    @BindView(R.id.tv_clientsumcount)
    TextView mTv_clientsumcount;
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
     * Created in initView; onHiddenChanged calls it without a null check, so the fragment must not
     * be shown before initView has run.
     */
    private UserPresenter mPresenter;

    @Override
    public void initView() {
        mPresenter = new UserPresenter(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment is being shown, so hiding it makes no request.
        if (!hidden) {
            mPresenter.user_list(new OnRequestListener<SchUserBean>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onRequestSuccess(SchUserBean bean) {
                    // Concatenating an empty string turns each count into text first; an int
                    // passed straight to setText would select the overload that looks the value up
                    // as a string resource id.
                    mTv_calendartocount.setText(bean.getCalendartocount() + "");
                    mTv_calendaryestercount.setText(bean.getCalendaryestercount() + "");
                    mTv_calendartomorrowcount.setText(bean.getCalendartomorrowcount() + "");
                    mTv_calendarmonthcount.setText(bean.getCalendarmonthcount() + "");
                    // Each mean is formatted with the two-decimal pattern, while every other value
                    // is shown in full.
                    mTv_calendarmeancount.setText(StringUtils.format("%.2f", bean.getCalendarmeancount()));
                    mTv_calendartocounts.setText(bean.getCalendartocounts() + "");
                    mTv_calendaryestercounts.setText(bean.getCalendaryestercounts() + "");
                    mTv_calendartomorrowcounts.setText(bean.getCalendartomorrowcounts() + "");
                    mTv_calendarmonthcounts.setText(bean.getCalendarmonthcounts() + "");
                    mTv_calendarmeancounts.setText(StringUtils.format("%.2f", bean.getCalendarmeancounts()));
                    // The client group has a sum value but no tomorrow value, unlike the calendar
                    // group.
                    mTv_clienttocount.setText(bean.getClienttocount() + "");
                    mTv_clientyestercount.setText(bean.getClientyestercount() + "");
                    mTv_clientmonthcount.setText(bean.getClientmonthcount() + "");
                    mTv_clientmeancount.setText(StringUtils.format("%.2f", bean.getClientmeancount()));
                    mTv_clientsumcount.setText(bean.getClientsumcount() + "");
                    mTv_clienttocounts.setText(bean.getClienttocounts() + "");
                    mTv_clientyestercounts.setText(bean.getClientyestercounts() + "");
                    mTv_clientmonthcounts.setText(bean.getClientmonthcounts() + "");
                    mTv_clientmeancounts.setText(StringUtils.format("%.2f", bean.getClientmeancounts()));
                    mTv_clientsumcounts.setText(bean.getClientsumcounts() + "");
                    // The birthdays group follows the same layout as the client group, with a sum
                    // value and no tomorrow value.
                    mTv_birthdaystocount.setText(bean.getBirthdaystocount() + "");
                    mTv_birthdaysyestercount.setText(bean.getBirthdaysyestercount() + "");
                    mTv_birthdaysmonthcount.setText(bean.getBirthdaysmonthcount() + "");
                    mTv_birthdaysmeancount.setText(StringUtils.format("%.2f", bean.getBirthdaysmeancount()));
                    mTv_Birthdayssumcount.setText(bean.getBirthdayssumcount() + "");
                    mTv_birthdaystocounts.setText(bean.getBirthdaystocounts() + "");
                    mTv_birthdaysyestercounts.setText(bean.getBirthdaysyestercounts() + "");
                    mTv_birthdaysmonthcounts.setText(bean.getBirthdaysmonthcounts() + "");
                    mTv_birthdaysmeancounts.setText(StringUtils.format("%.2f", bean.getBirthdaysmeancounts()));
                    // This is the last of the thirty bound views filled on each response.
                    mTv_Birthdayssumcounts.setText(bean.getBirthdayssumcounts() + "");
                }
            });
        }
    }


    @Override
    public void initData() {


    }

    @Override
    public int setLayoutId() {
        // Layout that holds every view bound in this class.
        return R.layout.fragment_personal_info;
    }


    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
