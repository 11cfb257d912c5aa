/*
 * Changes the account's phone number. The username from Saver is shown as the current number. An
 * SMS code is sent to the new number, then the new number and code go to LoginRegisterPresenter. A
 * successful send starts a countdown on the get-code button; a successful change shows a toast and
 * closes the screen.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.presenter.LoginRegisterPresenter;
import com.cydefen.gaomi.util.CountDownTimerUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.coder.zzq.smartshow.toast.SmartToast;

/**
 * Opened through the router path /mine/resetphone.
 */
@Route(path = "/mine/resetphone")
public class ResetPhoneActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    TextView mEt_phone;
    @BindView(R.id.et_new_phone)
    EditText mEt_new_phone;
    @BindView(R.id.btn_get_code)
    Button mBtn_get_code;
    @BindView(R.id.et_code)
    EditText mEt_code;

    private LoginRegisterPresenter mPresenter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_reset_phone;
    }

    @Override
    public void initView() {
        mPresenter = new LoginRegisterPresenter(this);
    }

    @Override
    public void initData() {
        // Saver.getUser() must return a user here; a null user throws a NullPointerException and
        // the screen fails to start.
        mEt_phone.setText(Saver.getUser().getUsername());
    }

    @OnClick({R.id.btn_get_code, R.id.btn_reset_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                // The code is requested for the number being switched to, not the one shown in
                // mEt_phone.
                mPresenter.smsSend(mEt_new_phone.getText().toString().trim(), new OnRequestListener() {
                    @Override
                    public void onRequestSuccess(Object o) {
                        CountDownTimerUtil.startCountDown(mBtn_get_code);
                        SmartToast.show("已发送成功，请查看");
                    }
                });
                break;
            case R.id.btn_reset_phone:
                // Only the new number and code are sent; mEt_phone is for display only.
                mPresenter.reset_phone(mEt_new_phone.getText().toString().trim(), mEt_code.getText().toString().trim(), new OnRequestListener<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        SmartToast.show("重置成功");
                        // The screen closes only on success, so a failed change leaves the entered
                        // values in place.
                        finish();
                    }
                });

                break;
        }
    }
}
