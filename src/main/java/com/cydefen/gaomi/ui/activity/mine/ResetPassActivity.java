/*
 * Resets a forgotten password in two steps: an SMS code is requested for the entered phone number,
 * then phone, code, new password and its confirmation go to LoginRegisterPresenter. A successful
 * send starts a countdown on the get-code button. A successful reset clears the stored session,
 * removes the launcher badge, calls removeALLActivity and routes to the login screen. No input is
 * checked here; all four values are passed as trimmed text.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.presenter.LoginRegisterPresenter;
import com.cydefen.gaomi.util.CountDownTimerUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Opened through the router path /user/resetpass.
 */
@Route(path = "/user/resetpass")
public class ResetPassActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.et_phone)
    EditText mEt_phone;
    @BindView(R.id.btn_get_code)
    Button mBtn_get_code;
    @BindView(R.id.et_pass)
    EditText mEt_pass;
    @BindView(R.id.et_confirm_pass)
    EditText mEt_confirm_pass;
    @BindView(R.id.et_code)
    EditText mEt_code;

    private LoginRegisterPresenter mPresenter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_reset_pass;
    }

    @Override
    public void initView() {
        processStatusBar(titleBar, true, true);
        mPresenter = new LoginRegisterPresenter(this);
    }

    @Override
    public void initData() {

    }

    /**
     * One handler serves both buttons and tells them apart by view id.
     */
    @OnClick({R.id.btn_get_code, R.id.btn_reset_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                mPresenter.smsSend(mEt_phone.getText().toString().trim(), new OnRequestListener() {
                    @Override
                    public void onRequestSuccess(Object o) {
                        // The countdown starts only after the send succeeds, so a failed request
                        // does not start it.
                        CountDownTimerUtil.startCountDown(mBtn_get_code);
                        SmartToast.show("已发送成功，请查看");
                    }
                });
                break;
            case R.id.btn_reset_pass:
                mPresenter.forget_password(mEt_phone.getText().toString().trim(), mEt_code.getText().toString().trim(), mEt_pass.getText().toString().trim(), mEt_confirm_pass.getText().toString().trim(), new OnRequestListener<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        // Runs only after a successful reset: Saver.logout, the badge reset and
                        // removeALLActivity all run before the /user/login route is opened, so the
                        // login screen starts last.
                        Saver.logout();
                        ShortcutBadger.removeCount(getActivity());
                        removeALLActivity();
                        ARouter.getInstance().build("/user/login").navigation();
                    }
                });
                break;
        }
    }
}
