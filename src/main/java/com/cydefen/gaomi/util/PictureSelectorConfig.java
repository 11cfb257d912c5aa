/*
 * Declares initMultiConfig, whose empty body makes any call to it do nothing.
 */
package com.cydefen.gaomi.util;

import android.app.Activity;

public class PictureSelectorConfig {

    public static void initMultiConfig(Activity activity, int resultCode) {
    }

}
