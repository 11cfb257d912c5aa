/*
 * Gesture-pattern unlock screen that shows the user's avatar and hands the pattern check to a
 * ChaosGestureView. The view calls back into gestureVerifySuccessListener, which acts on the
 * "gestureFlg" intent extra: it clears the stored gesture and opens MainActivity, opens
 * SettingPatternPswActivity so a new pattern can be set, or opens MainActivity directly, finishing
 * this screen in each case. Tapping tv_verification instead opens a popup whose confirm button
 * clears the gesture, logs out and restarts at LoginActivity.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.ChaosGestureView;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.PasswordEditText;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.ui.MainActivity;
import com.cydefen.gaomi.ui.activity.login.LoginActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.coder.zzq.smartshow.toast.SmartToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

public class OpenPatternPswActivity extends BaseActivity implements ChaosGestureView.GestureCallBack {
    private ChaosGestureView gestureView;
    /**
     * Mode set by the caller: 1 clears the pattern, 2 verifies it before a reset, and 3 unlocks
     * into the app; -1 means no extra was passed, and then a successful match does nothing.
     */
    private int gestureFlg = -1;
    private CircleImageView mIv_head;
    private TextView tv_user_name;
    private CustomPopupWindow resetGusterPop;
    private UserPresenter mPresenter;
    @Override
    public void initView() {
        // On Lollipop and later the layout extends under a transparent status bar.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
       mPresenter =new UserPresenter(this);
        gestureFlg = getIntent().getIntExtra("gestureFlg",-1);
        gestureView = (ChaosGestureView) findViewById(R.id.gesture1);
        mIv_head = (CircleImageView) findViewById(R.id.iv_head);
        gestureView.setGestureCallBack(this);
        gestureView.clearCacheLogin();

    }

    @Override
    public void initData() {
        // Logged-in users get their saved avatar loaded through Glide, which shows the default
        // head image as a fallback when the avatar value is null; otherwise the default image is
        // set directly as the background.
        if (Saver.getLoginState()) {
            RequestOptions options = new RequestOptions()
                    .fallback(R.mipmap.ic_default_head);
            Glide.with(getActivity())
                    .load(Saver.getAvator())
                    .apply(options)
                    .into(mIv_head);
        } else {
            mIv_head.setBackgroundResource(R.mipmap.ic_default_head);
        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_open_pattern_psw;
    }


    @Override
    public void gestureVerifySuccessListener(int type, List<ChaosGestureView.GestureBean> gusterList, boolean flag) {
        // Only a successful match (flag true) acts, so a failed attempt leaves the screen as it
        // is; type and the point list are not used here.
        if (flag) {
            //清空手势图案密码 跳转
            if (gestureFlg == 1) {
                Saver.putGestureFlag(false);
                gestureView.clearCache();
                SmartToast.show("清空手势密码成功");
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else if (gestureFlg == 2) {
                //验证通过 跳转下个页面 重新设置密码
                SmartToast.show("验证手势密码成功,请重新设置");
                startActivity(new Intent(this, SettingPatternPswActivity.class));
                finish();
            } else if(gestureFlg==3){
                //登录状态的情况
                startActivity(new Intent(this, MainActivity.class));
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
               initResetLogin();
               // initResetLogin rebuilds the popup on every tap, so each showing gets fresh views
               // and listeners.
               resetGusterPop.showCenter(R.layout.activity_close_pattern_psw);
                break;
        }
    }

    private void initResetLogin() {
        resetGusterPop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true)
                .setOutSideCancel(false)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_reset_login).builder();

        final PasswordEditText mEt_pass = (PasswordEditText) resetGusterPop.getItemView(R.id.et_pass);
        TextView mTv_cancel = (TextView) resetGusterPop.getItemView(R.id.tv_cancel);
        TextView mTv_confirm = (TextView) resetGusterPop.getItemView(R.id.tv_confirm);
        mTv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 清除手势密码并退出登录
                Saver.putGestureFlag(false);
                gestureView.clearCache();
                resetGusterPop.dismiss();
                // Once the gesture data is cleared and the popup dismissed, the session is ended,
                // the launcher badge count is removed and the open activities are closed before
                // LoginActivity starts and this screen finishes.
                Saver.logout();
                ShortcutBadger.removeCount((OpenPatternPswActivity.this).getActivity());
                removeALLActivity();
                Intent intent = new Intent(OpenPatternPswActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        mTv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the popup and leaves the gesture data and the login
                // untouched.
                resetGusterPop.dismiss();
            }
        });
    }
}
