/*
 * Lays children out normally, then cuts the measured height toward a pixel limit according to a
 * 0..1 progress that a 250 ms ValueAnimator moves each time the bound button is clicked. Each
 * click flips the expanded flag and swaps the button icon. Every animation frame requests a
 * layout, so onMeasure reapplies the current progress.
 */
package com.cydefen.gaomi.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 可折叠布局: the bound button folds the layout down to the limit height (dp) and opens it again.
 */
public class ExpandLinearLayout extends LinearLayout {

    private int limitHeight;
    private boolean expanded = true;
    /** 0 = folded, 1 = open; drives the animated height */
    private float progress = 1f;
    private ImageView mButton;
    private int expandIconRes;
    private int collapseIconRes;
    private ValueAnimator animator;

    public ExpandLinearLayout(Context context) {
        super(context);
    }

    public ExpandLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLimitHeight(int limitHeight) {
        // dp to pixels rounded to nearest: 100 dp at density 2.75 gives 275.5, then 275.
        this.limitHeight = (int) (limitHeight * getResources().getDisplayMetrics().density + 0.5f);
        requestLayout();
    }

    /**
     * The button shows expandIconRes while folded and collapseIconRes while open.
     */
    public void bindExpandButton(ImageView button, int expandIconRes, int collapseIconRes) {
        this.mButton = button;
        this.expandIconRes = expandIconRes;
        this.collapseIconRes = collapseIconRes;
        button.setImageResource(expanded ? collapseIconRes : expandIconRes);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    private void toggle() {
        expanded = !expanded;
        if (mButton != null) {
            mButton.setImageResource(expanded ? collapseIconRes : expandIconRes);
        }
        if (animator != null) {
            animator.cancel();
        }
        // Starting from the current progress rather than an end value lets a click mid-animation
        // reverse smoothly; the running animator is cancelled first so two never write progress at
        // once.
        animator = ValueAnimator.ofFloat(progress, expanded ? 1f : 0f);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                requestLayout();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int full = getMeasuredHeight();
        // Only ever shrinks: a limit of 0 or one at least the natural height leaves the measure
        // alone. E.g. limit 200, natural 600, progress 0.5 gives 200 + 400 * 0.5 = 400.
        if (limitHeight > 0 && limitHeight < full) {
            int height = (int) (limitHeight + (full - limitHeight) * progress);
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }
}
