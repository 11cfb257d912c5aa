/*
 * Gesture verification screen whose outcome depends on the "gestureFlg" intent extra. After a
 * successful pattern, 1 turns off the gesture flag, clears the stored pattern and goes to
 * MainActivity; 2 sends the user to SettingPatternPswActivity to set a new one; 3 goes straight to
 * MainActivity. A forgot-pattern path also exists: tapping tv_verification opens a popup asking
 * for the login password. The presenter checks that password, and on success the gesture lock is
 * cleared and MainActivity opens. initView must run first, since it creates the presenter, reads
 * the flag and registers this activity as the gesture view's callback.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.ChaosGestureView;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.PasswordEditText;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.ui.MainActivity;
import com.coder.zzq.smartshow.toast.SmartToast;

import java.util.List;

/**
 * 验证手势密码
 */
public class StartPatternPswActivity extends BaseActivity implements ChaosGestureView.GestureCallBack{

    /**
     * Stays -1 when the extra is absent; then no branch in gestureVerifySuccessListener matches,
     * so a successful pattern does nothing.
     */
    private int gestureFlg = -1;
    private ChaosGestureView gestureView;
    private TextView  tv_user_name;
    private CustomPopupWindow resetGusterPop;
    private UserPresenter mPresenter;
    @Override
    public void initView() {

        mPresenter = new UserPresenter(this);
        gestureFlg = getIntent().getIntExtra("gestureFlg",-1);

        gestureView = (ChaosGestureView) findViewById(R.id.gesture1);
        // Registering this activity means ChaosGestureView reports each verification result to
        // gestureVerifySuccessListener.
        gestureView.setGestureCallBack(this);
        //清空缓存
        gestureView.clearCacheLogin();
    }

    @Override
    public void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_start_pattern_psw;
    }

    @Override
    public void gestureVerifySuccessListener(int useTimes, List<ChaosGestureView.GestureBean> gestureBeen, boolean isVerifySuccess) {
        // Only a successful verification is acted on, and gestureFlg alone picks the branch.
        if(isVerifySuccess){
            if(gestureFlg == 1){
                // The saved gesture flag is turned off before the stored pattern is cleared, so
                // both are cleared before MainActivity opens.
                Saver.putGestureFlag(false);
                gestureView.clearCache();
                SmartToast.show("清空手势密码成功");
                startActivity(new Intent(StartPatternPswActivity.this,MainActivity.class));
                finish();
            }else if(gestureFlg == 2){
                SmartToast.show("验证手势密码成功,请重新设置");
                startActivity(new Intent(StartPatternPswActivity.this,SettingPatternPswActivity.class));
                finish();
            }else if(gestureFlg == 3){
                 startActivity(new Intent(StartPatternPswActivity.this,MainActivity.class));
                 finish();
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @OnClick(R.id.tv_verification)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verification:
                initCheckPassPop();
                // The popup is rebuilt by initCheckPassPop on every tap, so each attempt starts
                // with an empty password field.
                resetGusterPop.showCenter(R.layout.activity_close_pattern_psw);
                break;
        }
    }

    private void initCheckPassPop(){
        // setOutSideCancel(false) keeps the popup open on outside taps; only the cancel button or
        // a successful check dismisses it.
        resetGusterPop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true)
                .setOutSideCancel(false)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_reset_guster)
                .builder();

        PasswordEditText et_pass = (PasswordEditText) resetGusterPop.getItemView(R.id.et_pass);

        TextView tv_cancel = (TextView) resetGusterPop.getItemView(R.id.tv_cancel);//取消
        TextView tv_confirm = (TextView) resetGusterPop.getItemView(R.id.tv_confirm);//确认
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or whitespace-only input shows a prompt and sends no request. The
                // emptiness test trims, but the text is sent untrimmed, so " abc " goes out with
                // its spaces.
                if (!TextUtils.isEmpty(et_pass.getText().toString().trim())) {
                    // Only the success callback is overridden. A correct password turns the
                    // gesture flag off, clears the stored pattern, dismisses the popup, opens
                    // MainActivity and finishes this screen.
                    mPresenter.check_password(et_pass.getText().toString(), new OnRequestListener<String>() {
                        @Override
                        public void onRequestSuccess(String str) {
                                //清空手势密码
                                Saver.putGestureFlag(false);
                                gestureView.clearCache();
                                Toast.makeText(StartPatternPswActivity.this, "清空手势密码成功,请重新设置手势密码", Toast.LENGTH_LONG).show();
                                resetGusterPop.dismiss();//操作成功销毁popwindow
                                Intent intent = new Intent(StartPatternPswActivity.this,MainActivity.class);
                                startActivity(intent);
                                finish();
                        }
                    });
                } else {
                    SmartToast.show("请输入登录密码进行验证");
                }

            }
        });
        // Cancel only closes the popup and leaves the gesture settings unchanged.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetGusterPop.dismiss();
            }
        });
    }
}
