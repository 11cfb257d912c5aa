/*
 * Reuses the birthday add form with its own layout. It fills every view and state field from the
 * record named by the inherited id and sends saves as an edit of that record. initData asks the
 * presenter for the record, writes it into the views, then sets the state fields from the record.
 * This order matters because setting the check boxes runs the inherited listeners that change
 * those fields. It also overrides age() and save(), which the parent's flow calls.
 */
package com.cydefen.gaomi.ui.activity.birthday;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.BirthdayDetail;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 生日详情: shows the record of the "id" extra in the add form and saves changes to it.
 */
@Route(path = "/birthday/detail")
public class BirthdayDetailActivity extends BirthdayAddActivity {
    /**
     * Bound to the same tv_age id as the parent's mTv_age; age() returns this one, so the parent's
     * logic reads and writes the age through it.
     */
    @BindView(R.id.tv_age)
    TextView mEt_age;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_birthday_detail;
    }

    @Override
    public void initData() {
        // Relies on mPresenter and id having been set in the parent's initView; with no "id" extra
        // this requests id 0.
        mPresenter.birthdays_details(id, new OnRequestListener<BirthdayDetail>() {
            @Override
            public void onRequestSuccess(BirthdayDetail detail) {
                // Setting the boxes fires their listeners; the values are then taken from the
                // record again below.
                if (!TextUtils.isEmpty(detail.getAvatar())) {
                    Glide.with(getActivity()).load(detail.getAvatar()).into(mIv_avatar);
                }
                mEt_client_name.setText(detail.getClient_name());
                mEt_desc.setText(detail.getDescription());
                // Any sex other than 2 is shown as male.
                if (detail.getSex() == 2) {
                    mCb_gender_women.setChecked(true);
                } else {
                    mCb_gender_man.setChecked(true);
                }
                mTv_card_birthday.setText(detail.getCard_birthday());
                if (!TextUtils.isEmpty(detail.getBirthday())) {
                    // Status 2 gets the lunar prefix and any other value the solar one; for
                    // example, status 1 with "3-15" shows "新历 3-15".
                    mTv_birthday.setText((detail.getBirthday_status() == 2 ? "农历 " : "新历 ") + detail.getBirthday());
                }
                age().setText(detail.getAge());
                mEt_phone1.setText(detail.getContact_way1());
                // Only the first two numbers are shown and any further elements are ignored; the
                // third row opens only when a second number exists.
                List<String> phones = detail.getContact_way2();
                if (phones != null && phones.size() > 0) {
                    mEt_phone2.setText(phones.get(0).trim());
                    if (phones.size() > 1) {
                        mEt_phone3.setText(phones.get(1).trim());
                        mTab_phone3.setVisibility(View.VISIBLE);
                        mTv_add_phone.setVisibility(View.GONE);
                    }
                }
                mCb_client_status.setChecked(detail.getClient_status() == 1);
                mCb_calendar_status.setChecked(detail.getCalendar_status() == 1);
                mCb_push_status.setChecked(detail.getPush_status() == 1);
                mRb_task_time.setChecked(detail.getCard_status() == 1);
                mRb_task_times.setChecked(detail.getReality_status() == 1);
                mTv_task_time.setText(taskDayText(detail.getTask_time()));
                mTv_task_times.setText(taskDayText(detail.getTask_times()));
                mTv_push_time.setText(detail.getPush_time());

                sex = detail.getSex();
                avatar = detail.getAvatar();
                birthday = detail.getBirthday();
                card_birthday = detail.getCard_birthday();
                birthday_status = detail.getBirthday_status();
                client_status = detail.getClient_status();
                calendar_status = detail.getCalendar_status();
                card_status = detail.getCard_status();
                reality_status = detail.getReality_status();
                push_status = detail.getPush_status();
                task_time = detail.getTask_time();
                task_times = detail.getTask_times();
                push_time = detail.getPush_time();
                dismissLoading();
            }
        });
    }

    private String taskDayText(int days) {
        // 0 maps to "当天", and any other count n becomes "提前n天". That matches the list entries for
        // 1, 3 and 7 and builds the same pattern for other counts; for example, 5 gives "提前5天".
        return days == 0 ? TASK_DAYS[0] : "提前" + days + "天";
    }

    @Override
    TextView age() {
        return mEt_age;
    }

    @Override
    void save(String contact_way2, OnRequestListener<String> saved) {
        // Unlike the add request, this one also sends id and birthday_status, with birthday_status
        // placed between card_status and reality_status.
        mPresenter.birthdays_edit(id, mEt_client_name.getText().toString().trim(), avatar,
                mEt_desc.getText().toString().trim(), age().getText().toString().trim(), sex,
                card_birthday, birthday, mEt_phone1.getText().toString().trim(), contact_way2,
                client_status, calendar_status, card_status, birthday_status, reality_status, task_time,
                push_status, task_times, push_time, saved);
    }
}
