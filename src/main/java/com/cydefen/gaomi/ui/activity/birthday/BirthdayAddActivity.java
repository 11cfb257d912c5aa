/*
 * Collects a client's birthday record in a form and sends it to the server through UserPresenter.
 * Views are bound by Butter Knife, and id is filled by ARouter injection in initView. The form's
 * state lives in package-private fields, so BirthdayDetailActivity can fill and reuse them. Check
 * box listeners, pickers and popups write into those fields as the user works. The save button
 * joins the extra phone numbers and passes everything to save(), which the detail screen
 * overrides. The avatar is picked in another activity and uploaded in onActivityResult, and its
 * URL is kept for the next save.
 */
package com.cydefen.gaomi.ui.activity.birthday;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Const;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.customview.calendarpicker.CalendarSelector;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.Upload;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.ui.activity.common.PhotoPickActivity;
import com.cydefen.gaomi.util.AndroidUtil;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 新增生日资料. Reached from the birthday tab with no extras, so id stays 0. The detail screen
 * (BirthdayDetailActivity) is this form filled from a record and saved as an edit.
 */
@Route(path = "/birthday/add")
public class BirthdayAddActivity extends BaseActivity implements CalendarSelector.ICalendarSelectorCallBack {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.iv_avatar)
    CircleImageView mIv_avatar;
    @BindView(R.id.et_client_name)
    EditText mEt_client_name;
    @BindView(R.id.et_desc)
    EditText mEt_desc;
    @BindView(R.id.cb_gender_man)
    CheckBox mCb_gender_man;
    @BindView(R.id.cb_gender_women)
    CheckBox mCb_gender_women;
    @BindView(R.id.tv_card_birthday)
    TextView mTv_card_birthday;
    @BindView(R.id.tv_birthday)
    TextView mTv_birthday;
    @BindView(R.id.tv_age)
    TextView mTv_age;
    @BindView(R.id.et_phone1)
    EditText mEt_phone1;
    @BindView(R.id.et_phone2)
    EditText mEt_phone2;
    @BindView(R.id.et_phone3)
    EditText mEt_phone3;
    @BindView(R.id.cb_client_status)
    CheckBox mCb_client_status;
    @BindView(R.id.cb_calendar_status)
    CheckBox mCb_calendar_status;
    @BindView(R.id.cb_push_status)
    CheckBox mCb_push_status;
    @BindView(R.id.tv_add_phone)
    TextView mTv_add_phone;
    @BindView(R.id.iv_delete_phone3)
    ImageView mIv_delete_phone3;
    @BindView(R.id.tab_phone3)
    LinearLayout mTab_phone3;
    @BindView(R.id.rb_task_time)
    CheckBox mRb_task_time;
    @BindView(R.id.rb_task_times)
    CheckBox mRb_task_times;
    @BindView(R.id.tab_task_time)
    LinearLayout mTab_task_time;
    @BindView(R.id.tab_task_times)
    LinearLayout mTab_task_times;
    @BindView(R.id.tv_push_time)
    TextView mTv_push_time;
    @BindView(R.id.tv_task_time)
    TextView mTv_task_time;
    @BindView(R.id.tv_task_times)
    TextView mTv_task_times;
    /** A RelativeLayout here, a LinearLayout on the detail screen. */
    @BindView(R.id.tab_task)
    ViewGroup mTab_task;
    @BindView(R.id.tab_push_time)
    RelativeLayout mTab_push_time;
    @BindView(R.id.tab_task_notice)
    RelativeLayout mTab_task_notice;

    @Autowired
    int id;

    /**
     * Choices for how many days ahead a birthday reminder comes; DAYS holds the values sent.
     */
    static final String[] TASK_DAYS = {"当天", "提前1天", "提前3天", "提前7天"};
    /**
     * Same length and order as TASK_DAYS, because the popup position indexes this array: position
     * 2 ("提前3天") stores 3. The two arrays must change together.
     */
    private static final int[] DAYS = {0, 1, 3, 7};

    /**
     * Created in initView; every request, including the detail screen's load and save, goes
     * through it.
     */
    UserPresenter mPresenter;
    /**
     * Reports the chosen date back through transmitPeriod on this activity.
     */
    private CalendarSelector mCalendarSelector;
    /**
     * Starts at 1 to match the male box; the gender listeners keep it in step with the boxes.
     */
    int sex = 1;
    /**
     * URL from the last upload; it stays empty until a photo is uploaded and is sent as is.
     */
    String avatar = "";
    /**
     * birthday, card_birthday and push_time are sent as empty strings if their pickers are never
     * used.
     */
    String birthday = "";
    String card_birthday = "";
    String push_time = "";
    /** 1 solar, 2 lunar, as transmitPeriod sets it; only an edit sends it. */
    int birthday_status;
    /**
     * Each status flag is 1 when its box is checked and 0 otherwise. Only statusListener sets them
     * here, so each stays 0 until its box changes.
     */
    int client_status;
    int calendar_status;
    int card_status;
    int reality_status;
    int push_status;
    /**
     * Days ahead taken from DAYS; 0 (the same day) until the user chooses.
     */
    int task_time;
    int task_times;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_birthday_add;
    }

    @Override
    public void initView() {
        // Must run before anything reads id, since injection writes it from the intent.
        ARouter.getInstance().inject(this);
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        mCalendarSelector = new CalendarSelector(getActivity(), 0, this);
        initListener();
    }

    @Override
    public void initData() {

    }

    private void initListener() {
        // The two gender boxes keep exactly one checked, as on the client file screens.
        mCb_gender_man.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // setChecked fires the other box's listener only when its state actually changes,
                // so the two listeners bounce once and stop. For example, unchecking the male box
                // checks the female box and leaves sex at 2.
                sex = b ? 1 : 2;
                mCb_gender_women.setChecked(!b);
            }
        });
        mCb_gender_women.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                sex = b ? 2 : 1;
                mCb_gender_man.setChecked(!b);
            }
        });
        // One listener serves five boxes and tells them apart by view id; a box with no case here
        // changes nothing.
        CompoundButton.OnCheckedChangeListener statusListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                int value = b ? 1 : 0;
                switch (compoundButton.getId()) {
                    case R.id.cb_client_status:
                        client_status = value;
                        break;
                    case R.id.cb_calendar_status:
                        calendar_status = value;
                        // Hiding the task section does not reset card_status or reality_status, so
                        // their last values are still sent.
                        mTab_task.setVisibility(b ? View.VISIBLE : View.GONE);
                        break;
                    case R.id.cb_push_status:
                        push_status = value;
                        // Hiding the push time row leaves push_time as it was, so it is still
                        // sent.
                        mTab_push_time.setVisibility(b ? View.VISIBLE : View.GONE);
                        break;
                    case R.id.rb_task_time:
                        card_status = value;
                        break;
                    case R.id.rb_task_times:
                        reality_status = value;
                        break;
                }
            }
        };
        mCb_client_status.setOnCheckedChangeListener(statusListener);
        mCb_calendar_status.setOnCheckedChangeListener(statusListener);
        mCb_push_status.setOnCheckedChangeListener(statusListener);
        mRb_task_time.setOnCheckedChangeListener(statusListener);
        mRb_task_times.setOnCheckedChangeListener(statusListener);
        // Hiding the third phone row clears it, so a hidden number is not saved.
        mIv_delete_phone3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTab_phone3.setVisibility(View.GONE);
                mTv_add_phone.setVisibility(View.VISIBLE);
                mEt_phone3.setText("");
            }
        });
        mTv_add_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTab_phone3.setVisibility(View.VISIBLE);
                mTv_add_phone.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.iv_avatar, R.id.tv_card_birthday, R.id.tv_birthday, R.id.tv_task_time, R.id.tv_task_times, R.id.btn_keep, R.id.iv_set_push_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                // The picked file path comes back in onActivityResult under the "data" string list
                // extra.
                PhotoPickActivity.startActivityForResult(getActivity(), Const.PHOTO_REQUEST_CODE, RESULT_OK, 1);
                break;
            case R.id.tv_card_birthday:
                new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Shown and sent in whatever format AndroidUtil.getTime produces.
                        card_birthday = AndroidUtil.getTime(date);
                        mTv_card_birthday.setText(card_birthday);
                        // The age follows the year of the ID card birthday.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // The age is the current year minus the picked year; month and day are
                        // ignored.
                        age().setText(String.valueOf(AndroidUtil.getYear() - calendar.get(Calendar.YEAR)));
                    }
                }).isDialog(true)
                        .setRange(1919, AndroidUtil.getYear())
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择身份证生日")
                        .setSubmitText("确定")
                        .isCenterLabel(false)
                        .build()
                        .show();
                break;
            case R.id.tv_birthday:
                // The selector writes its result back through transmitPeriod, not through a return
                // value.
                mCalendarSelector.show(mTv_birthday);
                break;
            case R.id.tv_task_time:
            case R.id.tv_task_times:
                // Both task fields share one popup; the clicked view decides which day count is
                // set.
                chooseTaskDay((TextView) view);
                break;
            case R.id.iv_set_push_time:
                new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picker offers only hour and minute; the text format comes from
                        // AndroidUtil.getTimebyHour.
                        push_time = AndroidUtil.getTimebyHour(date);
                        mTv_push_time.setText(push_time);
                    }
                }).setType(new boolean[]{false, false, false, true, true, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleText("选择推送时间")
                        .isDialog(true)
                        .isCenterLabel(false)
                        .build()
                        .show();
                break;
            case R.id.btn_keep:
                // The one phone that is filled, or "phone2,phone3" when both are, as on the client
                // file screens.
                String contact_way2;
                // When both numbers are empty, this first branch sends an empty string.
                if (TextUtils.isEmpty(mEt_phone2.getText().toString().trim())) {
                    contact_way2 = mEt_phone3.getText().toString().trim();
                } else if (TextUtils.isEmpty(mEt_phone3.getText().toString().trim())) {
                    contact_way2 = mEt_phone2.getText().toString().trim();
                } else {
                    contact_way2 = mEt_phone2.getText().toString().trim() + "," + mEt_phone3.getText().toString().trim();
                }
                // Only success is handled here: it ends the loading state, shows a toast and
                // closes the screen.
                save(contact_way2, new OnRequestListener<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        dismissLoading();
                        SmartToast.show("保存成功");
                        finish();
                    }
                });
                break;
        }
    }

    /** The age view (tv_age), bound under another name on the detail screen. */
    TextView age() {
        return mTv_age;
    }

    /** Sends the form as a new record; the detail screen sends it as an edit of its record. */
    void save(String contact_way2, OnRequestListener<String> saved) {
        // Arguments must stay in birthdays_add's parameter order. Sex, the status flags and the
        // day counts go as ints, and the rest as trimmed text.
        mPresenter.birthdays_add(mEt_client_name.getText().toString().trim(), avatar,
                mEt_desc.getText().toString().trim(), age().getText().toString().trim(), sex,
                card_birthday, birthday, mEt_phone1.getText().toString().trim(), contact_way2,
                client_status, calendar_status, card_status, reality_status, task_time,
                push_status, task_times, push_time, saved);
    }

    /**
     * tv_task_time sets the days ahead for the ID card birthday, tv_task_times for the real one.
     */
    private void chooseTaskDay(final TextView textView) {
        XPopup.get(getActivity()).asAttachList(TASK_DAYS, new int[]{}, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                // The chosen position indexes DAYS, which only works while TASK_DAYS and DAYS line
                // up.
                textView.setText(text);
                if (textView.getId() == R.id.tv_task_time) {
                    task_time = DAYS[position];
                } else {
                    task_times = DAYS[position];
                }
            }
        }).atView(textView).show();
    }

    @Override
    public void transmitPeriod(HashMap<String, String> hashMap) {
        // Solar dates are kept as "3-15", lunar ones as "三月十五".
        if (Saver.getId() == 0) {
            // If the selector gives month "3月" and day "15日", the join is "3月15日". Dropping the
            // last character and replacing 月 then gives "3-15".
            birthday = hashMap.get("month") + hashMap.get("day").trim();
            birthday = birthday.substring(0, birthday.length() - 1).replaceAll("月", "-");
            birthday_status = 1;
            mTv_birthday.setText("新历 " + birthday);
        } else {
            // Here month and day are joined as they are, with no character dropped or replaced.
            birthday = hashMap.get("month") + hashMap.get("day").trim();
            birthday_status = 2;
            mTv_birthday.setText("农历 " + birthday);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful photo pick that returned data; a cancel leaves avatar
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == Const.PHOTO_REQUEST_CODE && data != null) {
            List<String> images = data.getStringArrayListExtra("data");
            if (images != null && images.size() > 0) {
                // Only the first picked image is uploaded; the tag is "birthdayadd" when id is 0
                // and "birthdayedit" otherwise.
                mPresenter.upload(new File(images.get(0)), id == 0 ? "birthdayadd" : "birthdayedit", new OnRequestListener<Upload>() {
                    @Override
                    public void onRequestSuccess(Upload upload) {
                        // Stored before display, so the next save sends the new URL even if the
                        // image fails to load.
                        avatar = upload.getFile();
                        Glide.with(getActivity()).load(avatar).into(mIv_avatar);
                    }
                });
            }
        }
    }
}
