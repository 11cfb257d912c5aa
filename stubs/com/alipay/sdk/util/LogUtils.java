// Stand-in for the Alipay SDK's LogUtils (not served for this class): logs through android.util.Log.
package com.alipay.sdk.util;

import android.util.Log;

public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
