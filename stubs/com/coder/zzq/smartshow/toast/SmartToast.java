// Stand-in for SmartShow's SmartToast (not served): one reused Toast, shown on the main thread.
package com.coder.zzq.smartshow.toast;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.coder.zzq.smartshow.core.SmartShow;

public final class SmartToast {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private SmartToast() {
    }

    public static void show(final CharSequence msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    show(msg);
                }
            });
            return;
        }
        // A new message replaces the one on screen instead of queueing behind it.
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(SmartShow.getContext(), msg, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
