/*
 * Shows one calendar task fetched by id and lets the user change its category, client, project,
 * reminder and schedule, then save the edits or delete the task. initView injects the id from the
 * intent, creates the presenter and wires the title bar menu and the toggles; initData loads the
 * task through UserPresenter and copies each returned value into fields and views. The fields fid,
 * pid, type, push_status, push_time, task_time, task_type and expiration_date are shared state.
 * The load callback, the picker results and the toggles each overwrite them, and the confirm
 * button sends their current values to calendar_edit. Pickers are opened through ARouter with
 * request codes 101, 102 and 103, and onActivityResult matches these codes to decide which fields
 * to replace.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.CancelOrOkDialogs;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.CalendarDetail;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.text.SimpleDateFormat;

@Route(path = "/sch/indexlistdetail")
public class ScheduleDetailActivity extends BaseActivity {
    /**
     * Category sent to calendar_edit: 1 after tapping the first radio button, 2 after tapping the
     * second. It stays 0 until the load callback or a tap sets it.
     */
    private int type;
    private String task_time;
    /**
     * These defaults (task_type 6, push_time "0") are what the setdate picker and calendar_edit
     * receive if they run before the load callback or a 103 result replaces them.
     */
    private int task_type = 6;
    private String expiration_date;
    private String push_time = "0";
    private int push_status;
    private String fid;
    private String pid;
    private String fName;
    private String pName;
    private String titles;
    private String content;
    private UserPresenter mPresenter;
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
    @BindView(R.id.iv_status)
    ImageView mIv_status;
    @BindView(R.id.title)
    TitleBar titleBar;
    /**
     * ARouter's inject in initView fills this from the intent extra "id". The detail load, the
     * delete and the edit all address the task by this value.
     */
    @Autowired
    int id;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_schedule_detail;
    }

    @Override
    public void initView() {
        // Injection comes first so that id holds the intent's value before initData and the menu
        // actions read it; without it id stays 0.
        ARouter.getInstance().inject(this);
        processStatusBar(titleBar,true,true);
    // This one presenter instance serves the load, delete and edit requests.
    mPresenter = new UserPresenter(this);
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View v) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View v) {
                // The right title button opens an attached list. onSelect matches the choice by
                // its label text, so these strings and the ones compared below must stay
                // identical.
                XPopup.get(getActivity()).asAttachList(new String[]{"文字分享", "图片分享", "图片保存", "删除"},
                        new int[]{},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if (text.equals("文字分享")) {
                                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                                    // Text share sends the task time, title and content on
                                    // separate lines plus a fixed suffix, with the title as both
                                    // the subject and the chooser heading.
                                    Intent shareIntent = new Intent();
                                    shareIntent.setAction(Intent.ACTION_SEND);
                                    shareIntent.setType("text/plain");
                                    // 添加分享内容标题
                                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, titles);
                                    // 添加分享内容
                                    shareIntent.putExtra(Intent.EXTRA_TEXT,task_time+"\n" +  titles + "\n"+ content + "\n(由高秘App生成并分享)");
                                    Intent share = Intent.createChooser(shareIntent, titles);
                                    startActivity(share);
                                } else if (text.equals("图片分享")) {
                                    // Image share and image save pass the same five strings to
                                    // different routes; client and project are passed as display
                                    // names, not as fid or pid.
                                    ARouter.getInstance().build("/sch/detailshare").withString("titles",titles).withString("project",pName).withString("client",fName).withString("createtime",task_time).withString("content",content).navigation();
                                } else if (text.equals("图片保存")) {
                                    ARouter.getInstance().build("/sch/detailkeep").withString("titles",titles).withString("project",pName).withString("client",fName).withString("createtime",task_time).withString("content",content).navigation();
                                } else {
                                    // Any label other than the first three, which here can only be
                                    // the delete entry, asks for confirmation before deleting.
                                    new CancelOrOkDialogs(getActivity(), "确定要删除该条任务吗？") {
                                        @Override
                                        public void ok() {
                                            super.ok();
                                            // Deletes by id; the activity finishes and the dialog
                                            // closes only from the success callback.
                                            mPresenter.calendar_delete(id, new OnRequestListener<String>() {
                                                @Override
                                                public void onRequestSuccess(String data) {
                                                    finish();
                                                    dismiss();
                                                }
                                            });
                                        }

                                        @Override
                                        public void cancel() {
                                            super.cancel();
                                        }
                                    }.show();
                                }
                            }
                        }).atView(v)  // 依附于所点击的View
                        .show();
            }
        });


        // Tapping a category button sets type and swaps the two backgrounds by hand so the checked
        // drawable follows the choice; this button gives 1 and the other gives 2.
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
                mRb_gong.setBackgroundResource(R.drawable.work_time_normal);
                mRb_si.setBackgroundResource(R.drawable.work_time_checked);
                mRb_si.setChecked(true);
            }
        });
        // Checking the box opens the date picker with request 103 so a reminder can be set.
        // Unchecking sets push_status to 0 and clears the shown time, while push_time keeps its
        // old value and is still sent on save.
        mCb_task_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCb_task_notice.isChecked()) {
                    ARouter.getInstance().build("/sch/setdate").withInt("push_status",push_status).withString("push_time",push_time)
                            .navigation(getActivity(), 103);
                } else {
                    push_status = 0;
                    mTv_push_time.setText("");
                }
            }
        });



    }

    @Override
    public void initData() {
        // Every value the edit call later sends, except title and content, is copied from this
        // response, so a save before this callback sends the field defaults.
        mPresenter.calendar_details(id, new OnRequestListener<CalendarDetail>() {
            @Override
            public void onRequestSuccess(CalendarDetail data) {
                fid = data.getFid();
                pid = data.getPid();
                fName = data.getClient_name();
                pName = data.getProject_name();
                push_time = data.getPush_time();
                task_time = data.getTask_time();
                task_type = data.getTask_type();
                expiration_date = data.getExpiration_date();
                titles = data.getTitle();
                content = data.getContent();
                type = data.getType();
                push_status = data.getPush_status();
                // Status 0 shows the not-complete icon; any other value shows the complete one.
                if (data.getStatus() == 0) {
                    mIv_status.setBackgroundResource(R.mipmap.ic_no_complete);
                } else {
                    mIv_status.setBackgroundResource(R.mipmap.ic_complete);
                }
                // An empty or null client name clears the text and shows a hint; otherwise the
                // name gets a leading "@", so client X shows as "@X".
                if (TextUtils.isEmpty(data.getClient_name())) {
                    mTv_client_name.setText("");
                    SpannableString spannableString = new SpannableString("请选择(选填)");
                    mTv_client_name.setHint(spannableString);
                } else {
                    mTv_client_name.setText("@" + data.getClient_name());
                }
                // The same rule applies to the project, except that a present name is wrapped in
                // 《》, so project X shows as "《X》".
                if (TextUtils.isEmpty(data.getProject_name())) {
                    mTv_project_name.setText("");
                    SpannableString spannableString = new SpannableString("请选择(选填)");
                    mTv_project_name.setHint(spannableString);
                } else {
                    mTv_project_name.setText("《" + data.getProject_name() + "》");
                }
                mEt_title.setText(data.getTitle());
                mEt_content.setText(data.getContent());

                // Type 1 selects the first button; any other value, including 0, selects the
                // second, while the type field keeps the loaded value.
                if (data.getType() == 1) {
                    mRb_gong.setChecked(true);
                    mRb_gong.setBackgroundResource(R.drawable.work_time_checked);
                    mRb_si.setBackgroundResource(R.drawable.work_time_normal);
                    mRb_si.setChecked(false);
                } else {
                    mRb_gong.setChecked(false);
                    mRb_gong.setBackgroundResource(R.drawable.work_time_normal);
                    mRb_si.setBackgroundResource(R.drawable.work_time_checked);
                    mRb_si.setChecked(true);
                }

                // When push_status is 0 the box is unchecked and the push time view is left as it
                // was; otherwise the view shows push_time and the box is checked.
                if (data.getPush_status() == 0) {
                    mCb_task_notice.setChecked(false);
                } else {
                    mTv_push_time.setText(data.getPush_time());
                    mCb_task_notice.setChecked(true);
                }

                // Task type picks the label. 1 shows "每天" alone; 2 to 5 wrap task_time in a
                // recurrence label, so type 3 with task_time T shows "每月(T)"; 6 or any other value
                // shows task_time as it is.
                if (data.getTask_type() == 1) {
                    mTv_task_time.setText("每天");
                } else if (data.getTask_type() == 2) {
                    mTv_task_time.setText("每周(" + data.getTask_time() + ")");
                } else if (data.getTask_type() == 3) {
                    mTv_task_time.setText("每月(" + data.getTask_time() + ")");
                } else if (data.getTask_type() == 4) {
                    mTv_task_time.setText("每年新历(" + data.getTask_time() + ")");
                } else if (data.getTask_type() == 5){
                    mTv_task_time.setText("每年农历(" + data.getTask_time() + ")");
                }else if (data.getTask_type() == 6) {
                    mTv_task_time.setText(data.getTask_time());
                }else {
                    mTv_task_time.setText(data.getTask_time());
                }


            }
        });
    }

    /**
     * Every clickable view is routed here. The three pickers use request codes 101, 102 and 103,
     * which onActivityResult matches.
     */
    @OnClick({R.id.tv_client_name, R.id.tv_project_name, R.id.tv_task_time, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_client_name:
                //选择客户
                ARouter.getInstance().build("/sch/choosecustomer").navigation(getActivity(), 101);
                break;
            case R.id.tv_project_name:
                //选择项目
                ARouter.getInstance().build("/sch/choosepro").navigation(getActivity(), 102);
                break;
            case R.id.tv_task_time:
                // This opens the same picker with the same request code as checking the notice
                // box, so both paths return through the 103 branch.
                ARouter.getInstance().build("/sch/setdate").withInt("push_status",push_status).withString("push_time",push_time)
                        .navigation(getActivity(), 103);
                break;
            case R.id.btn_confirm:
                // Title and content are read from the inputs and trimmed at save time. All other
                // arguments come from fields set by the load, the toggles or picker results. On
                // success a toast confirms the save and the activity closes.
                mPresenter.calendar_edit(id, fid, pid, mEt_title.getText().toString().trim(), mEt_content.getText().toString().trim(), type, push_status, push_time, task_time, task_type, expiration_date, new OnRequestListener<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        SmartToast.show("修改完成");
                        finish();
                    }
                });
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, leave all fields unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                // The client picker returns "fid" and "fname"; the name is shown without the "@"
                // prefix that initData adds.
                fid = data.getStringExtra("fid");
                fName = data.getStringExtra("fname");
                mTv_client_name.setText(fName);
            } else if (requestCode == 102) {
                // The project picker returns "pid" and "pname"; the name is shown without the 《》
                // that initData adds.
                pid = data.getStringExtra("pid");
                pName = data.getStringExtra("pname");
                mTv_project_name.setText(pName);
            } else if (requestCode == 103) {
                // The date picker returns all five schedule values at once. Missing int extras
                // fall back to 0, so an absent task_type becomes 0, not the default 6.
                push_status = data.getIntExtra("push_status", 0);
                push_time = data.getStringExtra("push_time");
                task_time = data.getStringExtra("task_time");
                expiration_date = data.getStringExtra("expiration_date");
                task_type = data.getIntExtra("task_type", 0);
                // The checkbox follows the returned push_status with the same rule the load
                // callback uses.
                if (push_status == 0) {
                    mCb_task_notice.setChecked(false);
                } else {
                    mTv_push_time.setText(push_time);
                    mCb_task_notice.setChecked(true);
                }
                // The time is shown without the recurrence label that initData builds.
                mTv_task_time.setText(task_time);

            }
        }
    }
}
