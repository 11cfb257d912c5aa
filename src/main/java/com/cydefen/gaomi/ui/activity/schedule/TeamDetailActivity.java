/*
 * Shows one team member's detail screen. initView reads the routed id and creates the presenter.
 * initData fetches the member's details by id, fills the views and stores gid, firstNick, nick,
 * mobile and labelStatus, which the click handlers then use. Toggling the checkbox or confirming a
 * new name sends my_goroup_set with gid, id and a label text, and the label views change only on
 * success. Other buttons open further screens with id and nick, call the stored mobile number, or
 * send my_goroup_delete and then close the screen.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.CancelOrOkDialogs;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.IndexGroupDetail;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.util.AndroidUtil;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

@Route(path = "/schedule/teamdetail")
public class TeamDetailActivity extends BaseActivity {

    /**
     * Filled from the intent's "id" extra by the ARouter inject call in initView; it stays 0 if
     * the extra is missing, and every request and route here passes it.
     */
    @Autowired
    int id;

    @BindView(R.id.title)
    TitleBar titleBar;

    @BindView(R.id.tv_nickname)
    TextView mTv_nickname;

    @BindView(R.id.tv_first_nick)
    TextView mTv_first_nick;

    @BindView(R.id.cb_label_status)
    CheckBox mCb_label_status;

    @BindView(R.id.tv_label_name)
    TextView mTv_label_name;

    @BindView(R.id.tv_warranty)
    TextView mTv_warranty;

    @BindView(R.id.iv_avatar)
    ImageView mIv_avator;

    private UserPresenter mPresenter;
    private CustomPopupWindow noPerrPop;

    /**
     * Copied from the detail response: nick and mobile feed the routes and the call button, and
     * firstNick builds the default label text.
     */
    private String labelName, firstNick, nick, mobile;
    /**
     * labelStatus equal to 1 means a label is shown, and any other value makes the next checkbox
     * click set one; gid is sent with every my_goroup_set call.
     */
    private int labelStatus, gid,warranty_status;

    @Override
    public void initView() {
        // Must run before anything reads id, since it copies the intent extra into that field.
        ARouter.getInstance().inject(this);
        processStatusBar(titleBar, true, true);
        // Created here and used by initData and all click handlers, so initView has to run before
        // them.
        mPresenter = new UserPresenter(this);

        mCb_label_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click flips the label: with labelStatus 1 it sends an empty label, otherwise
                // it sends firstNick plus a fixed suffix; local state and views change only in the
                // success callback.
                if (labelStatus == 1) {
                    mPresenter.my_goroup_set(gid, id, "", new OnRequestListener<String>() {
                        @Override
                        public void onRequestSuccess(String data) {
                            labelStatus = 0;
                            mTv_label_name.setVisibility(View.GONE);
                            mTv_warranty.setVisibility(View.GONE);
                            mTv_label_name.setText("");
                            mTv_warranty.setText("");
                        }
                    });
                } else {
                    // firstNick is null until initData succeeds, and string concatenation then
                    // sends the text "null" followed by the suffix.
                    mPresenter.my_goroup_set(gid, id, firstNick + "的团队", new OnRequestListener<String>() {
                        @Override
                        public void onRequestSuccess(String data) {
                            labelStatus = 1;
                            mTv_label_name.setVisibility(View.VISIBLE);
                            mTv_warranty.setVisibility(View.VISIBLE);
                            mTv_label_name.setText(firstNick + "的团队");
                            mTv_warranty.setText(firstNick + "的团队");
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initData() {
        // Runs at startup and again after a rename or delete succeeds, so each run overwrites
        // every displayed value and stored field.
        mPresenter.my_goroup_details(id, new OnRequestListener<IndexGroupDetail>() {
            @Override
            public void onRequestSuccess(IndexGroupDetail data) {
                if (!TextUtils.isEmpty(data.getAvatar())&&(data.getAvatar().startsWith("http://")||data.getAvatar().startsWith("https://"))){
                    RequestOptions requestOptions = new RequestOptions()
                            .fallback(R.mipmap.ic_default_head);
                    Glide.with(getActivity()).load(data.getAvatar()).apply(requestOptions).into(mIv_avator);
                }
                mTv_warranty.setText(data.getLabel_name());
                mTv_label_name.setText(data.getLabel_name());
                mTv_nickname.setText(data.getNick());
                mTv_first_nick.setText("上级：" + data.getFirst_nick());
                labelName = data.getGroup_name();
                firstNick = data.getFirst_nick();
                labelStatus = data.getLabel_status();
                nick    =   data.getNick();
                mobile   =   data.getMobile();
                gid = data.getGid();
                warranty_status = data.getWarranty_status();
                labelName = data.getLabel_name();
                // A label_status of 0 unchecks the box and hides both label views; any other value
                // shows them, with the name view prefixed by a fixed caption that a checkbox
                // toggle does not add.
                if (data.getLabel_status() == 0) {
                    mCb_label_status.setChecked(false);
                    mTv_warranty.setVisibility(View.GONE);
                    mTv_label_name.setVisibility(View.GONE);
                } else {
                    mTv_label_name.setText("团队名称：" + data.getLabel_name());
                    mTv_label_name.setVisibility(View.VISIBLE);
                    mTv_warranty.setText(data.getLabel_name());
                    mTv_warranty.setVisibility(View.VISIBLE);
                    mCb_label_status.setChecked(true);
                }
                // The loading indicator is hidden only after the views are filled in the success
                // path.
                dismissLoading();
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_team_detail;
    }

    @OnClick({R.id.tv_sch_manage, R.id.tv_label_name, R.id.tv_personal_info, R.id.tv_personal_data, R.id.btn_group_delete, R.id.btn_call, R.id.tv_file,R.id.tv_project_file})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; each click target bound for this activity forwards
        // here.
        switch (view.getId()) {
            // Each navigation case passes id and, for every route but personal info, nick to the
            // target screen.
            case R.id.tv_project_file:
                ARouter.getInstance().build("/sch/profilelist")
                        .withInt("id",id)
                        .withString("nick",nick)
                        .navigation();
                break;
            case R.id.tv_sch_manage:
                ARouter.getInstance().build("/team/listcalendar")
                        .withInt("id",id)
                        .withString("nick",nick)
                        .navigation();
                break;
            case R.id.tv_label_name:
                XPopup.get(getActivity())
                        .asInputConfirm("团队名称", "请输入团队名称。",
                                new OnInputConfirmListener() {
                                    @Override
                                    public void onConfirm(String text) {
                                        // Sends the typed text as the new label with gid and id,
                                        // then reloads the details so the views show the stored
                                        // name.
                                        mPresenter.my_goroup_set(gid, id, text, new OnRequestListener<String>() {
                                            @Override
                                            public void onRequestSuccess(String data) {
                                                initData();
                                                SmartToast.show("Ok");
                                            }
                                        });
                                    }
                                })
                        .show();
                break;
            case R.id.tv_personal_info:
                ARouter.getInstance().build("/sch/personalinfo")
                        .withInt("id",id)
                        .navigation();
                break;
            case R.id.tv_personal_data:
                ARouter.getInstance().build("/sch/personaldata")
                        .withInt("id",id)
                        .withString("nick",nick)
                        .navigation();
                break;
            case R.id.btn_group_delete:
                CancelOrOkDialogs dialogs = new CancelOrOkDialogs(getActivity(), "是否解除当前团队关系") {
                    @Override
                    public void ok() {
                        super.ok();
                        // dismiss runs right after the request is sent, not after it returns; on
                        // success the details reload and the screen finishes.
                        mPresenter.my_goroup_delete(id, new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                initData();
                                finish();
                            }
                        });
                        dismiss();
                    }

                    @Override
                    public void cancel() {
                        super.cancel();
                    }
                };
                dialogs.show();
                break;
            case R.id.btn_call:
                // mobile is null until the detail request succeeds.
                AndroidUtil.toCallPhone(getActivity(), mobile);
                break;
            case R.id.tv_file:
                ARouter.getInstance().build("/sch/filelist")
                        .withInt("id",id)
                        .withString("nick",nick)
                        .navigation();
                break;
        }
    }

    private void initLabelListPop() {
        noPerrPop = new CustomPopupWindow
                .Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_no_permission)
                .builder();
        //初始化控件
        Button mBtnSure = (Button) noPerrPop.getItemView(R.id.btn_dismiss);
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noPerrPop.dismiss();
            }
        });
    }
}
