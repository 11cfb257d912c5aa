/*
 * Screen for creating a schedule entry. It opens with an optional client and project passed as
 * ARouter extras. The user picks the client, project and timing on other screens opened for a
 * result. onActivityResult tells those results apart by request codes 101, 1021 and 103 and writes
 * them into the shared fields type, push_status, push_time, task_type, task_time and
 * expiration_date. btn_confirm sends all of these to UserPresenter.calendar_add, and the screen
 * closes on success.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@Route(path = "/sch/add")
public class ScheduleAddActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.rb_gong)
    RadioButton mRb_gong;
    @BindView(R.id.rb_si)
    RadioButton mRb_si;
    @BindView(R.id.tv_client_name)
    TextView mTv_client_name;
    @BindView(R.id.tv_project_name)
    TextView mTv_project_name;
    @BindView(R.id.et_title)
    EditText mEt_title;
    @BindView(R.id.et_content)
    EditText mEt_content;
    @BindView(R.id.tv_push_time)
    TextView mTv_push_time;
    @BindView(R.id.tv_task_time)
    TextView mTv_task_time;
    @BindView(R.id.cb_task_notice)
    CheckBox mCb_task_notice;

    /**
     * 1 when mRb_gong was last tapped, 2 for mRb_si. Only their click listeners change it.
     */
    private int type = 1;//类型
    private int push_status = 0;//是否提醒
    private String push_time = "0";//提醒时间
    private int task_type = 6;//任务时间状态:1每天,2每周,3每月,4每年新历,5每年农历,6任意时间
    private String task_time;//任务时间
    private String expiration_date = "0"; //超期时间
    /**
     * True while onActivityResult sets the checkbox itself. It makes the checkbox listener ignore
     * that change, so the listener neither reopens the date screen nor wipes the values just
     * received.
     */
    private boolean syncingNotice;
    @Autowired
    String fid;
    @Autowired
    String pid;
    @Autowired
    String fname;
    @Autowired
    String pName;
    /**
     * Receives the client name from the picker result (request 101). The autowired fname is a
     * separate field and is only shown by initData.
     */
    private String fName;
    /**
     * Created only when Saver has no stored task time.
     */
    SimpleDateFormat df;
    private UserPresenter mPresenter;


    @Override
    public void initView() {
        // Fills fid, pid, fname and pName from the Intent extras.
        ARouter.getInstance().inject(this);
        mPresenter = new UserPresenter(this);
        initListener();
    }

    private void initListener() {
        // The two buttons behave as a pair through these click listeners. Each sets type, checks
        // itself and swaps the two backgrounds.
        mRb_gong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                mRb_gong.setChecked(true);
                mRb_gong.setBackgroundResource(R.drawable.work_time_checked);
                mRb_si.setBackgroundResource(R.drawable.work_time_normal);
            }
        });
        mRb_si.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                mRb_si.setChecked(true);
                mRb_gong.setBackgroundResource(R.drawable.work_time_normal);
                mRb_si.setBackgroundResource(R.drawable.work_time_checked);
            }
        });
        mCb_task_notice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // Returns early when onActivityResult is setting the box itself.
                if (syncingNotice) {
                    return;
                }
                if (isCheck) {
                    // Checking the box opens the set-date screen with the current reminder values,
                    // using request code 103. onActivityResult then stores the reply.
                    ARouter.getInstance().build("/sch/setdate").withInt("push_status", push_status).withString("push_time", push_time).navigation(getActivity(), 103);
                } else {
                    // Unchecking resets the reminder values to no-reminder defaults. task_type
                    // becomes 0 here, not the initial 6.
                    push_status = 0;
                    push_time = "0";
                    task_type = 0;
                    expiration_date = "0";
                    mTv_push_time.setText("");
                }
            }
        });
    }

    @Override
    public void initData() {
        // A name is shown only when it was passed in. The client name gets an "@" prefix, and the
        // project name is wrapped in 《 》, so pName "ABC" shows 《ABC》.
        if (!TextUtils.isEmpty(fname)) {
            mTv_client_name.setText("@" + fname);
        }
        if (!TextUtils.isEmpty(pName)) {
            mTv_project_name.setText("《" + pName + "》");
        }
        // With no stored task time, today's date formatted as year-month-day is used for both the
        // label and task_time. Otherwise the stored value is used for both.
        if (TextUtils.isEmpty(Saver.getTaskTime())) {
            df = new SimpleDateFormat("yyyy-MM-dd");
            mTv_task_time.setText(df.format(new Date()));
            task_time = df.format(new Date());
        } else {
            mTv_task_time.setText(Saver.getTaskTime());
            task_time = Saver.getTaskTime();
        }
        Log.d("ScheduleAddActivity", "initData: " + task_time);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_schedule_add;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_gong:
                mRb_gong.setBackgroundResource(R.drawable.work_time_checked);
                mRb_si.setBackgroundResource(R.drawable.work_time_normal);
                break;
            case R.id.rb_si:
                mRb_gong.setBackgroundResource(R.drawable.work_time_normal);
                mRb_si.setBackgroundResource(R.drawable.work_time_checked);
                break;
        }
    }

    @OnClick({R.id.tv_project_name, R.id.btn_confirm, R.id.tv_client_name, R.id.tv_task_time, R.id.tv_date_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Title and content are trimmed before sending. task_time.trim() relies on
                // task_time being non-null, which initData ensures unless a 103 result carried no
                // task_time.
                mPresenter.calendar_add(fid, pid, mEt_title.getText().toString().trim(), mEt_content.getText().toString().trim(), type, push_status, push_time, task_time.trim(), task_type, expiration_date,
                        new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String s) {
                                // The toast text means "added". finish closes the screen only on
                                // success, since no failure callback is given here.
                                SmartToast.show("新增完成");
                                finish();
                            }
                        });
                break;
            case R.id.tv_client_name:
                // Each picker's request code (101, 1021, 103) must match a branch in
                // onActivityResult, or its result is ignored.
                ARouter.getInstance().build("/sch/choosecustomer").navigation(getActivity(), 101);
                break;
            case R.id.tv_project_name:
                ARouter.getInstance().build("/sch/choosepro").navigation(getActivity(), 1021);
                break;
            case R.id.tv_task_time:
                ARouter.getInstance().build("/sch/setdate").withInt("push_status", push_status).withString("push_time", push_time).navigation(getActivity(), 103);
                break;
            // Opens the same set-date screen as tv_task_time and the reminder checkbox.
            case R.id.tv_date_tips:
                ARouter.getInstance().build("/sch/setdate").withInt("push_status", push_status).withString("push_time", push_time).navigation(getActivity(), 103);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so a cancelled picker leaves all state
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                // The picker returns the name under "fname", but it is stored in fName, not the
                // autowired fname.
                fid = data.getStringExtra("fid");
                fName = data.getStringExtra("fname");
                mTv_client_name.setText(fName.trim());
            } else if (requestCode == 1021) {
                pid = data.getStringExtra("pid");
                // The project picker uses the lowercase key "pname". The launch extra is "pName".
                pName = data.getStringExtra("pname");
                mTv_project_name.setText(pName.trim());
            } else if (requestCode == 103) {
                // A missing int extra defaults to 0. For push_status, 0 means no reminder.
                push_status = data.getIntExtra("push_status", 0);
                push_time = data.getStringExtra("push_time");
                task_time = data.getStringExtra("task_time");
                expiration_date = data.getStringExtra("expiration_date");
                task_type = data.getIntExtra("task_type", 0);
                // task_type chooses the label. 1 shows 每天 (daily). 2 to 5 wrap task_time in a
                // weekly, monthly, yearly-solar or yearly-lunar prefix, so type 3 with task_time
                // "15" shows 每月(15). 6 and any other value show task_time as is.
                if (task_type == 1) {
                    mTv_task_time.setText("每天");
                } else if (task_type == 2) {
                    mTv_task_time.setText("每周(" + task_time + ")");
                } else if (task_type == 3) {
                    mTv_task_time.setText("每月(" + task_time + ")");
                } else if (task_type == 4) {
                    mTv_task_time.setText("每年新历(" + task_time + ")");
                } else if (task_type == 5) {
                    mTv_task_time.setText("每年农历(" + task_time + ")");
                } else if (task_type == 6) {
                    mTv_task_time.setText(task_time);
                } else {
                    mTv_task_time.setText(task_time);
                }
                Log.d("tasktime", "initData: " + task_time);
                // The flag brackets setChecked so the checkbox listener returns early. When
                // push_status is 0, push_time is forced back to "0" whatever the extra held.
                syncingNotice = true;
                if (push_status == 0) {
                    mCb_task_notice.setChecked(false);
                    mTv_push_time.setText("");
                    push_time = "0";
                } else {
                    mTv_push_time.setText(push_time);
                    mCb_task_notice.setChecked(true);
                }
                syncingNotice = false;
            }
        }
    }
}
