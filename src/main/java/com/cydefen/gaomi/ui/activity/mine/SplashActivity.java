/*
 * Launch screen that draws behind a transparent status bar and, after a 2000 ms delay, picks the
 * next screen from saved flags. The choice order is fingerprint verification, then gesture unlock,
 * then home if logged in, otherwise login, and this screen finishes in every case. onDestroy
 * clears the handler's pending work, so a splash destroyed before the delay ends does not
 * navigate.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.ref.WeakReference;

public class SplashActivity extends BaseActivity {
    MyHandler myHandler;
    private UserPresenter mPresenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != myHandler) {
            // Passing null removes every pending callback and message, including the delayed jump
            // posted in initView.
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void initView() {
        // The layout flags and the setStatusBarColor call need API 21 or higher, so older devices
        // keep their default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        mPresenter = new UserPresenter(this);
        myHandler = new MyHandler(this);
        // initJump runs on the main thread 2000 ms after initView, unless onDestroy removes it
        // first.
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initJump();
            }
        }, 2000);

    }

    @Override
    public void initData() {

    }

    /**
     * The branches are checked in priority order. For example, with both the fingerprint and
     * gesture flags set, only VerifyFingerActivity opens.
     */
    private void initJump() {
        //跳转到验证指纹界面
        if (Saver.getFingerFlg()) {
            Intent intent = new Intent(SplashActivity.this, VerifyFingerActivity.class);
            startActivity(intent);
            finish();
        } else if (Saver.getGestureFlag()) {//手势解锁

            Intent intent = new Intent(getApplicationContext(), OpenPatternPswActivity.class);
            // Passes gestureFlg 3 to the pattern screen as an int extra.
            intent.putExtra("gestureFlg", 3);
            startActivity(intent);
            finish();
        } else if (Saver.getLoginState()) {
            ARouter.getInstance().build("/home/index").navigation();
            finish();
        } else {

            ARouter.getInstance().build("/user/login").navigation();
            finish();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_splash;
    }

    static class MyHandler extends Handler {
        /**
         * Keeps the activity behind a WeakReference, so this static handler class itself holds no
         * strong reference to it.
         */
        private final WeakReference<SplashActivity> mActivity;

        public MyHandler(SplashActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
