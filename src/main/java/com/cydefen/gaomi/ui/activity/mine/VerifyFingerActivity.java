/*
 * Asks the user to confirm identity by fingerprint before entering the main screen. initView shows
 * a non-cancelable dialog and starts identification. A match opens MainActivity and finishes this
 * screen, a mismatch reports the remaining tries, and a lock-out closes the dialog and sets
 * isLocked. Tapping the fingerprint image starts a new attempt only while not locked and no dialog
 * is showing. A gesture link, shown when a gesture password flag is saved, switches to the pattern
 * screen instead.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.ui.MainActivity;
import com.bumptech.glide.Glide;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class VerifyFingerActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imageView;
    private ImageView iv_finger_icon;
    private CustomPopupWindow verifyPop;
    private FingerprintIdentify mFingerprintIdentify;
    private Dialog dialog;
    private TextView tv_hand_login;
    /**
     * Set by onFailed and never cleared here, so once it is locked, tapping the fingerprint image
     * no longer restarts identification for this activity.
     */
    private boolean isLocked; //指纹锁定
    private TextView tv_mian_login;

    @Override
    public void initView() {

        iv_finger_icon = (ImageView) findViewById(R.id.iv_finger_icon);
        Glide.with(this).load(R.mipmap.ic_default_head).into(iv_finger_icon); //头像

        mFingerprintIdentify = new FingerprintIdentify(this);

        //dialog
        dialog = new Dialog(this, R.style.Dialog);
        dialog.setContentView(R.layout.item_dialog);
        // Not cancelable, so back or outside taps don't close it; only the cancel button or the
        // identify callbacks dismiss it.
        dialog.setCancelable(false);
        dialog.show();
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);//取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {// 取消对话框
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Cancelling identification along with the dialog stops the sensor from waiting
                // for a finger after the prompt is gone.
                mFingerprintIdentify.cancelIdentify();
            }
        });
        //验证指纹
        if (dialog.isShowing()) {
            initVerify();
        }

        //手势登录
        tv_hand_login = (TextView) findViewById(R.id.tv_hand_login);
        boolean flag = Saver.getGestureFlag();//手势密码
        if (flag) {
            tv_hand_login.setVisibility(View.VISIBLE);
        } else {
            tv_hand_login.setVisibility(View.GONE);
        }
        tv_hand_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ClosePatternPswActivity.class);
                intent.putExtra("gestureFlg",3);
                startActivity(intent);
                // Identification is cancelled before finish so the sensor stops listening once
                // this screen is left for the pattern screen.
                mFingerprintIdentify.cancelIdentify();
                finish();
            }
        });

        //点击指纹验证
        imageView = (ImageView) findViewById(R.id.iv_verify_finger);
        imageView.setOnClickListener(this);
        tv_mian_login = (TextView) findViewById(R.id.tv_mian_login);
        tv_mian_login.setOnClickListener(this);
    }

    /**
     * 验证指纹
     */
    private void initVerify() {
        // The 4 is the number of attempts allowed; after each miss onNotMatch reports how many
        // remain, e.g. 3 after the first.
        mFingerprintIdentify.startIdentify(4, new BaseFingerprint.FingerprintIdentifyListener() {
            @Override
            public void onSucceed() {
                Intent intent = new Intent(VerifyFingerActivity.this, MainActivity.class);
                startActivity(intent);
                // The dialog is dismissed before finish so it does not outlive the activity's
                // window.
                dialog.dismiss();
                finish();
            }

            @Override
            public void onNotMatch(int availableTimes) {
                SmartToast.show("验证失败，您还有" + availableTimes + "次机会");
            }

            @Override
            public void onFailed(boolean isDeviceLocked) {
                SmartToast.show("验证失败指纹暂被锁定");
                isLocked = true; //指纹锁定
                // Guarded so a dialog that is already closed is not dismissed again.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onStartFailedByDeviceLocked() {
                //第一次调用startIdentify失败，因为设备被暂时锁定
                SmartToast.show("验证失败，指纹已被锁定");
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_verify_finger;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_verify_finger:
                // Both checks are needed: a locked sensor cannot identify, and a showing dialog
                // means an attempt is already running.
                if (!isLocked && !dialog.isShowing()) {
                    dialog.show();
                    initVerify();
                }
                break;
        }
    }

    private void initNoticeDayPop() {
        verifyPop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true)
                .setOutSideCancel(false)
                .setwidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setheight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.item_dialog)
                .builder();
    }
}
