// Stand-in for FingerprintIdentify (not served), standing in for the device's fingerprint sensor: each touch reads system property "standin.fingerprint".
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

/**
 * "standin.fingerprint": unset or "none" = no sensor (onFailed(false)); "locked" = sensor locked
 * (onStartFailedByDeviceLocked); "match" / "nomatch" = the finger the sensor reads, one touch a second
 * until a match or until the allowed attempts are used up (then onFailed(true)).
 */
public class FingerprintIdentify {

    private static final long TOUCH_INTERVAL_MS = 1000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public FingerprintIdentify(Context context) {
    }

    public void startIdentify(final int maxAvailableTimes, final BaseFingerprint.FingerprintIdentifyListener listener) {
        mHandler.post(new Runnable() {
            private int mAvailable = maxAvailableTimes;

            @Override
            public void run() {
                String finger = System.getProperty("standin.fingerprint", "none");
                if ("locked".equals(finger) && mAvailable == maxAvailableTimes) {
                    listener.onStartFailedByDeviceLocked();
                } else if ("locked".equals(finger)) {
                    listener.onFailed(true);
                } else if ("match".equals(finger)) {
                    listener.onSucceed();
                } else if ("nomatch".equals(finger)) {
                    mAvailable--;
                    if (mAvailable > 0) {
                        listener.onNotMatch(mAvailable);
                        mHandler.postDelayed(this, TOUCH_INTERVAL_MS);
                    } else {
                        listener.onFailed(true);
                    }
                } else {
                    listener.onFailed(false);
                }
            }
        });
    }

    public void cancelIdentify() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
