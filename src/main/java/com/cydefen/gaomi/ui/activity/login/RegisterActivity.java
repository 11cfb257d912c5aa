/*
 * Collects a phone number, SMS code, password, confirmation and an agreement checkbox, and hands
 * them to LoginRegisterPresenter. The checkbox listener keeps isCheckeds in step with the box and
 * recolours the register button; the flag is passed to register rather than the button being
 * disabled. The get-code button requests an SMS of type 1 and starts a countdown on itself only
 * after the request succeeds. A successful registration shows a toast and closes the screen. The
 * privacy text opens a web page, and the agreement link routes to the protocol screen.
 */
package com.cydefen.gaomi.ui.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.presenter.LoginRegisterPresenter;
import com.cydefen.gaomi.util.CountDownTimerUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;

@Route(path = "/user/register")
public class RegisterActivity extends BaseActivity {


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
    @BindView(R.id.cb_agreement)
    CheckBox mCb_agreement;
    @BindView(R.id.btn_register)
    Button mBtn_register;
    @BindView(R.id.tv_privacy)
    TextView mTv_privacy;
    private LoginRegisterPresenter mPresenter;

    /**
     * Starts false and changes only through the checkbox listener below, so it tracks the box from
     * the first toggle on.
     */
    private boolean isCheckeds = false;
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        processStatusBar(titleBar, true, true);
        mPresenter = new LoginRegisterPresenter(this);
        mCb_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    isCheckeds = true;
                    // Only the background changes; the button stays clickable, and the agreement
                    // state reaches register through isCheckeds.
                    mBtn_register.setBackgroundResource(R.drawable.soild_blue_fang_bg);
                }else {
                    isCheckeds = false;
                    mBtn_register.setBackgroundResource(R.drawable.soild_gray_fang_bg);
                }
            }
        });
        mTv_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://app.example/privacy.html");
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register;
    }

    @OnClick({ R.id.btn_get_code, R.id.btn_register, R.id.toAgreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
           case R.id.btn_get_code:
                // The type argument 1 is sent with the phone. The countdown starts only in the
                // success callback, so a failed request leaves the button usable at once.
                mPresenter.smsSend(mEt_phone.getText().toString().trim(), 1, new OnRequestListener() {
                    @Override
                    public void onRequestSuccess(Object o) {
                        CountDownTimerUtil.startCountDown(mBtn_get_code);
                        SmartToast.show("已发送成功，请查看");
                    }
                });
               break;
            case R.id.btn_register:
                // Arguments go in the order phone, code, password, confirmation, agreement flag.
                // No local check is made here, so the trimmed values go straight to the presenter.
                mPresenter.register(mEt_phone.getText().toString().trim(), mEt_code.getText().toString().trim()
                , mEt_pass.getText().toString().trim(), mEt_confirm_pass.getText().toString().trim(), isCheckeds, new OnRequestListener<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        SmartToast.show("注册成功");
                        // Closing returns to the screen that opened this one; no login is
                        // performed.
                        finish();
                    }
                });
                break;
           case R.id.toAgreement:
               ARouter.getInstance().build("/register/protocol").navigation();
                break;
            default:
                break;
        }

    }



}
