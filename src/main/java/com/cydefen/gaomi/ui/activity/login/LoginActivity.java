/*
 * Shows a phone-and-password login screen and, on first launch, an agreement popup. initView
 * builds the two presenters and the popup. A tap on the login button is throttled, opens a loading
 * dialog and sends the trimmed phone and password to LoginRegisterPresenter. On success the
 * callback stores the user through Saver, clears the task time, starts a login-state check, marks
 * the dialog successful and routes to the home screen. The popup appears from onWindowFocusChanged
 * while Saver reports a first launch; confirming clears that flag and cancelling closes the
 * activity.
 */
package com.cydefen.gaomi.ui.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.ClearEditText;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.PasswordEditText;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.User;
import com.cydefen.gaomi.presenter.LoginRegisterPresenter;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.util.ButtonUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

@Route(path = "/user/login")
public class LoginActivity extends BaseActivity {

    private LoginRegisterPresenter mPresenter;
    @BindView(R.id.et_phone)
    ClearEditText mEt_phone;
    @BindView(R.id.et_pass)
    PasswordEditText mEt_pass;
    /**
     * Built once in initAgreePop and reused each time the window regains focus. Its buttons either
     * write the first-launch flag or finish the activity.
     */
    private CustomPopupWindow agreeAppPop;
    private UserPresenter userPresenter;

    @Override
    public void initView() {
        mPresenter = new LoginRegisterPresenter(this);
        userPresenter = new UserPresenter(this);
        // agreeAppPop must exist before onWindowFocusChanged reads it, and this call builds it
        // during initView.
        initAgreePop();
    }

    @OnClick({R.id.btn_login, R.id.txt_forget, R.id.txt_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                toLogin();
                break;
            case R.id.txt_forget:
                ARouter.getInstance().build("/user/resetpass").navigation();
                break;
            case R.id.txt_register:
                ARouter.getInstance().build("/user/register").navigation();
                break;
            default:
                break;
        }
    }
    private void toLogin() {
        // The throttle is keyed on the button id with a 1000 ms window. Only when
        // isFastDoubleClick returns false is a dialog opened and a request sent.
        if (!ButtonUtils.isFastDoubleClick(R.id.btn_login, 1000)) {
            // The dialog is local and captured by the listener, so each request's callbacks close
            // the dialog that same request opened.
            LoadingDialog ld = new LoadingDialog(this);
            ld.setLoadingText("加载中")
                    .setSuccessText("登录成功")//显示加载成功时的文字
                    .setFailedText("登录失败")
                    .show();
            // Both fields are trimmed before sending, so surrounding whitespace never reaches the
            // presenter. Empty fields are passed on as empty strings.
            mPresenter.login(mEt_phone.getText().toString().trim(), mEt_pass.getText().toString().trim(), new OnRequestListener<User>() {
                @Override
                public void onRequestSuccess(User user) {
                    User user1 = new User();
                    // The user from the response is stored before the state check and navigation
                    // below, which run after it.
                    Saver.login(user);
                    // Resets the saved task time to an empty string on every successful login.
                    Saver.setTaskTime("");
                    // The detection request is fired and not awaited, so navigation below does not
                    // wait for its answer.
                    checkLoginState();
                    ld.loadSuccess();
                    // This activity is not finished here; the home route opens on top of it.
                    ARouter.getInstance().build("/home/index").navigation();
                }

                @Override
                public void onRequestFailed(String s) {
                    // The superclass handler runs first, then the dialog switches to its failed
                    // state.
                    super.onRequestFailed(s);
                    ld.loadFailed();
                }
            });
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on every focus gain, not only the first, so the popup is offered again each
        // time focus returns until the confirm button clears the first-launch flag.
        if (Saver.isFirstIn()) {
            agreeAppPop.showCenter(R.layout.activity_login);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    private void checkLoginState(){
        // The success callback is empty, so the result of this check is ignored here.
        userPresenter.detection(new OnRequestListener<String>() {
            @Override
            public void onRequestSuccess(String s) {

            }
        });
    }

    private void initAgreePop(){
        // Width -1 and height -2 match the platform values MATCH_PARENT and WRAP_CONTENT, so the
        // popup spans the width and fits its content's height.
        agreeAppPop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.anim.pop_enter_anim)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(-1)
                .setheight(-2)
                .setContentView(R.layout.pop_agree)
                .builder();

        TextView mTv_cancel = (TextView) agreeAppPop.getItemView(R.id.tv_cancel);
        TextView mTv_confirm = (TextView) agreeAppPop.getItemView(R.id.tv_confirm);

        TextView mTv_user_agr = (TextView) agreeAppPop.getItemView(R.id.tv_user_agree);
        TextView mTv_user_agrs = (TextView) agreeAppPop.getItemView(R.id.tv_user_agree2);

        mTv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreeAppPop.dismiss();
                // Declining closes the login screen as well as the popup. The first-launch flag
                // stays set, so the popup returns on the next visit.
                finish();
            }
        });
        mTv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag before dismissing means later focus changes no longer show the
                // popup.
                Saver.setIsFirstIn(false);
                agreeAppPop.dismiss();
            }
        });

        mTv_user_agr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/register/protocol").navigation();
            }
        });

        mTv_user_agrs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the fixed privacy page in whichever app handles ACTION_VIEW for that URL.
                Uri uri = Uri.parse("https://app.example/privacy.html");
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }
        });
    }
}
