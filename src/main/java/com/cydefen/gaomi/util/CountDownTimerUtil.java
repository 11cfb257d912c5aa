/*
 * Disables the given button and writes a seconds countdown on it once a second for 60 seconds,
 * then enables it again with a retry label. Each call builds and starts its own timer, and nothing
 * keeps a reference to it.
 */
package com.cydefen.gaomi.util;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 获取验证码按钮的60秒倒计时, 倒计时期间按钮不可点
 */
public class CountDownTimerUtil {

    private static final long TOTAL_TIME = 60 * 1000;

    public static void startCountDown(final Button button) {
        button.setEnabled(false);
        new CountDownTimer(TOTAL_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds, so a tick with 59,990 ms left
                // shows (59990 + 999) / 1000 = 60 rather than 59.
                button.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText("重新获取");
            }
        }.start();
    }
}
