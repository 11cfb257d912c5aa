/*
 * Sets a window's status bar options through a chained builder. from() takes the activity, the
 * setters record the options, and process() applies them once on KitKat and later. process()
 * starts from the decor view's current system UI flags, changes only the layout and light-bar
 * bits, and writes them back in one call. With a transparent bar it also moves the given title
 * view down by the status bar height so its content is not covered.
 */
package com.cydefen.gaomi.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏设置: 透明状态栏(内容延伸到状态栏下, 标题栏加上状态栏的高度)和浅色状态栏(深色图标)
 */
public class StatusBarUtils {

    private final Activity activity;
    private View actionbarView;
    private boolean transparentStatusbar;
    private boolean lightStatusBar;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils from(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public StatusBarUtils setActionbarView(View view) {
        this.actionbarView = view;
        return this;
    }

    public StatusBarUtils setTransparentStatusbar(boolean transparentStatusbar) {
        this.transparentStatusbar = transparentStatusbar;
        return this;
    }

    public StatusBarUtils setLightStatusBar(boolean lightStatusBar) {
        this.lightStatusBar = lightStatusBar;
        return this;
    }

    public void process() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Reads the current flags so that bits set elsewhere survive the single write at the end.
        int flags = decorView.getSystemUiVisibility();
        if (transparentStatusbar) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                // The layout flags let content draw under the now-transparent bar, while keeping
                // the insets stable.
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            } else {
                // Before Lollipop the status bar color cannot be set, so a translucent bar is the
                // only option.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            processActionBar();
        }
        // The light-bar flag exists only from Marshmallow. It is cleared when not requested, so an
        // earlier light setting does not linger.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (lightStatusBar) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        // This is the only write, so none of the flag changes above take effect until here.
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * 标题栏在状态栏下面, 所以顶部留出状态栏的高度; 固定高度的标题栏同时加高
     */
    private void processActionBar() {
        if (actionbarView == null) {
            return;
        }
        int statusBarHeight = getStatusBarHeight();
        ViewGroup.LayoutParams params = actionbarView.getLayoutParams();
        // Only a fixed positive height is raised. MATCH_PARENT and WRAP_CONTENT are negative, and
        // a wrap-content bar grows through the padding alone.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            actionbarView.setLayoutParams(params);
        }
        // Both the height and the padding are added on top of their current values, so each call
        // of process with a transparent bar raises them by one more status bar height.
        actionbarView.setPadding(actionbarView.getPaddingLeft(), actionbarView.getPaddingTop() + statusBarHeight,
                actionbarView.getPaddingRight(), actionbarView.getPaddingBottom());
    }

    private int getStatusBarHeight() {
        // getIdentifier returns 0 when the platform has no such dimension, and the height then
        // counts as 0.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }
}
