/*
 * Drops a repeated click on the same view id inside a time window, tracking one last click for the
 * whole app.
 */
package com.cydefen.gaomi.util;

/**
 * 防止按钮连续点击
 */
public class ButtonUtils {

    private static long lastClickTime = 0;
    private static int lastViewId = -1;

    /**
     * 同一个控件在 diff 毫秒内再次点击时返回 true (应忽略这次点击)
     */
    public static boolean isFastDoubleClick(int viewId, long diff) {
        long time = System.currentTimeMillis();
        long interval = time - lastClickTime;
        // Example: view 5 clicked at 1000 and again at 1300 ms with diff 500 is ignored. An
        // ignored click does not restart the window.
        if (lastViewId == viewId && lastClickTime > 0 && interval < diff) {
            return true;
        }
        lastClickTime = time;
        lastViewId = viewId;
        return false;
    }
}
