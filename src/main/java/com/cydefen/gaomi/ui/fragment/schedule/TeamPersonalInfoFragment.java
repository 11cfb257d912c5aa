/*
 * Shows thirty counters for one id, in calendar, client and birthdays sets of ten TextViews each.
 * initView creates a UserPresenter bound to this fragment and reads the int "id" argument.
 * initData passes that id to my_goroup_user_list and, when the listener reports success, copies
 * each SchUserBean value into its TextView. The @BindView fields are assigned by
 * TeamPersonalInfoFragment_ViewBinding, which also nulls them again on unbind. initView must run
 * before initData, because initData reads both mPresenter and id.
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

public class TeamPersonalInfoFragment extends BaseFragment{
    /**
     * Calendar set: five fields ending in count and five ending in counts, one of each for to,
     * yester, tomorrow, month and mean, each filled in initData from the SchUserBean getter with
     * the matching name.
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

    /**
     * Client set uses the same count/counts pairing with to, yester, month, mean and sum; it has
     * no tomorrow pair.
     */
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

    /**
     * Birthdays set uses the client stems; the two sum fields are spelled with a capital B, and
     * the binding class and initData use that exact spelling, so a rename has to change all three
     * places.
     */
    @BindView(R.id.tv_birthdaysmeancount)
    TextView mTv_birthdaysmeancount;
    @BindView(R.id.tv_birthdaysmonthcount)
    TextView mTv_birthdaysmonthcount;
    @BindView(R.id.tv_birthdaysyestercount)
    TextView mTv_birthdaysyestercount;
    @BindView(R.id.tv_birthdaystocount)
    TextView mTv_birthdaystocount;
    @BindView(R.id.tv_birthdayssumcount)
    TextView mTv_Birthdayssumcount;
    @BindView(R.id.tv_birthdaysmeancounts)
    TextView mTv_birthdaysmeancounts;
    @BindView(R.id.tv_birthdaysmonthcounts)
    TextView mTv_birthdaysmonthcounts;
    @BindView(R.id.tv_birthdaysyestercounts)
    TextView mTv_birthdaysyestercounts;
    @BindView(R.id.tv_birthdaystocounts)
    TextView mTv_birthdaystocounts;
    @BindView(R.id.tv_birthdayssumcounts)
    TextView mTv_Birthdayssumcounts;
    /**
     * Created in initView; initData dereferences it, so initData must not run before initView.
     */
    private UserPresenter mPresenter;
    /**
     * Value of the "id" argument, sent unchanged with the request; it stays 0 until initView runs.
     */
    private int id;
    @Override
    public void initView() {
        mPresenter = new UserPresenter(this);
        // Needs a Bundle passed through setArguments; Bundle.getInt returns 0 when the "id" key is
        // absent, so a missing key sends 0 instead of failing, while a missing Bundle makes
        // getArguments() return null and this line throws.
        id = getArguments().getInt("id");

    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // The result arrives only through the listener, and only onRequestSuccess is overridden
        // here, so the views keep their layout text until a bean is delivered.
        mPresenter.my_goroup_user_list(id, new OnRequestListener<SchUserBean>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onRequestSuccess(SchUserBean bean) {
                // Appending "" turns each value into a String; if a getter returns an int, passing
                // it directly would select setText(int), which reads its argument as a string
                // resource id. These writes go through the bound fields, so they rely on the
                // bindings still being in place.
                mTv_calendartocount.setText(bean.getCalendartocount()+"");
                mTv_calendaryestercount.setText(bean.getCalendaryestercount()+"");
                mTv_calendartomorrowcount.setText(bean.getCalendartomorrowcount()+"");
                mTv_calendarmonthcount.setText(bean.getCalendarmonthcount()+"");
                mTv_calendarmeancount.setText(bean.getCalendarmeancount()+"");
                mTv_calendartocounts.setText(bean.getCalendartocounts()+"");
                mTv_calendaryestercounts.setText(bean.getCalendaryestercounts()+"");
                mTv_calendartomorrowcounts.setText(bean.getCalendartomorrowcounts()+"");
                mTv_calendarmonthcounts.setText(bean.getCalendarmonthcounts()+"");
                mTv_calendarmeancounts.setText(bean.getCalendarmeancounts()+"");
                // From here on the "" goes in front of the getter instead of after it, which
                // produces the same String.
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
        });

    }

    @Override
    public int setLayoutId() {
        // This layout must contain every id that the binding class looks up, because each lookup
        // there is required.
        return R.layout.fragment_team_personal_info;
    }
}
