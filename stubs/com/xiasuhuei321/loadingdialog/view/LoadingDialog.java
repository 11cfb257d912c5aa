// Stand-in for LoadingDialog (not served): a progress dialog that turns into a success or failure message, then closes.
package com.xiasuhuei321.loadingdialog.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xiasuhuei321.loadingdialog.manager.StyleManager;

public class LoadingDialog {

    private static final long SHOW_RESULT_MS = 1000;
    private static StyleManager sStyle = new StyleManager();

    private final Dialog mDialog;
    private final ProgressBar mProgress;
    private final TextView mText;
    private final StyleManager mStyle = sStyle;
    private String mSuccessText = "加载成功";
    private String mFailedText = "加载失败";

    public LoadingDialog(Context context) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(60, 40, 60, 40);
        mProgress = new ProgressBar(context);
        mText = new TextView(context);
        mText.setText("加载中...");
        if (mStyle.getContentSize() > 0) {
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, mStyle.getContentSize());
        }
        content.addView(mProgress);
        content.addView(mText);
        mDialog = new Dialog(context);
        mDialog.setContentView(content);
        mDialog.setCancelable(!mStyle.isIntercept());
        mDialog.setCanceledOnTouchOutside(false);
    }

    public static void initStyle(StyleManager style) {
        sStyle = style;
    }

    public LoadingDialog setLoadingText(String text) {
        mText.setText(text);
        return this;
    }

    public LoadingDialog setSuccessText(String text) {
        mSuccessText = text;
        return this;
    }

    public LoadingDialog setFailedText(String text) {
        mFailedText = text;
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public void loadSuccess() {
        showResult(mSuccessText);
    }

    public void loadFailed() {
        showResult(mFailedText);
    }

    /**
     * The result here is the plain text with an optional fade; no tick or cross mark is drawn,
     * unlike the library's dialog.
     */
    private void showResult(String text) {
        mProgress.setVisibility(View.GONE);
        mText.setText(text);
        if (mStyle.isAnim()) {
            AlphaAnimation fade = new AlphaAnimation(0f, 1f);
            fade.setDuration(SHOW_RESULT_MS / (mStyle.getRepeatTime() + 1));
            fade.setRepeatCount(mStyle.getRepeatTime());
            fade.setRepeatMode(Animation.RESTART);
            mText.startAnimation(fade);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mDialog.isShowing() && mDialog.getWindow().getDecorView().isAttachedToWindow()) {
                    mDialog.dismiss();
                }
            }
        }, SHOW_RESULT_MS);
    }
}
