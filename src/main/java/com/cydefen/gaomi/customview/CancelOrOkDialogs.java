/*
 * Builds its whole layout in code: a rounded white card with the message, a hairline, and a row of
 * two equal text buttons split by a one-pixel divider. The buttons route to the overridable ok()
 * and cancel(), whose defaults simply close the dialog. The window is made transparent and 80% of
 * the screen wide so only the rounded card shows.
 */
package com.cydefen.gaomi.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 确认对话框: shows a message with 取消 / 确定; subclasses override ok() and cancel().
 */
public class CancelOrOkDialogs extends Dialog {

    private final String message;

    public CancelOrOkDialogs(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        // Converts dp sizes to pixels: at density 2.0 the 8dp corner becomes 16px and the 24dp
        // padding 48px.
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        TextView mTv_message = new TextView(context);
        // Platform ids let code holding the dialog reach the message and the buttons through
        // findViewById.
        mTv_message.setId(android.R.id.message);
        mTv_message.setText(message);
        mTv_message.setTextColor(Color.parseColor("#333333"));
        mTv_message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTv_message.setGravity(Gravity.CENTER);
        int pad = (int) (24 * density);
        mTv_message.setPadding(pad, pad, pad, pad);
        root.addView(mTv_message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // A height of 1 here is one raw pixel, not 1dp.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView mTv_cancel = makeButton(context, android.R.id.button2, "取消", Color.parseColor("#999999"));
        TextView mTv_ok = makeButton(context, android.R.id.button1, "确定", Color.parseColor("#3F8CFF"));
        // Width 0 with weight 1 on both buttons splits the row evenly around the 1px divider; each
        // button is 48dp high.
        buttons.addView(mTv_cancel, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(mTv_ok, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mTv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        mTv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ok();
            }
        });
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background removes the default dialog frame so the rounded
            // corners are visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width is 80% of the screen width in pixels, e.g. 1080px gives 864px; the height
            // follows the content.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView makeButton(Context context, int id, String text, int color) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    /**
     * 确定
     */
    public void ok() {
        // Overrides that still want the dialog closed must call super.ok() or dismiss().
        dismiss();
    }

    /**
     * 取消 (also runs on Back and on a touch outside)
     */
    @Override
    public void cancel() {
        // Dialog.cancel() fires any OnCancelListener and then dismisses; an override that skips
        // super.cancel() leaves the dialog open, also on Back.
        super.cancel();
    }
}
