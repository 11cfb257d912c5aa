/*
 * Draws 27 index labels in equal rows and, while a finger is down or moving, maps its y to a row
 * through letterIndex, highlights that row and tells the listener each time the row changes.
 * Lifting or cancelling clears the highlight and the grey pressed background.
 */
package com.cydefen.gaomi.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引栏 A–Z and #: reports the letter under the finger.
 */
public class IndexListBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Highlighted row, or -1 while no finger is down; the listener fires only when this changes.
     */
    private int choose = -1;
    private boolean touching;
    private OnTouchingLetterChangedListener listener;

    public IndexListBar(Context context) {
        this(context, null);
    }

    public IndexListBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexListBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Scaled density makes the 12 sp text follow the user's font size setting.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Index of the letter at height y in a bar of the given height with count equal rows; y above
     * or below the bar gives the first or last row, an empty bar gives -1.
     */
    public static int letterIndex(float y, int height, int count) {
        if (height <= 0 || count <= 0) {
            return -1;
        }
        // Rows scale by the fraction of the height: y 150 in a 270 px bar with 27 rows gives 15,
        // the "P" row; y -10 gives -1, clamped to 0, and y 300 gives 30, clamped to 26.
        int index = (int) (y / height * count);
        return Math.max(0, Math.min(count - 1, index));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touching) {
            canvas.drawColor(Color.parseColor("#1F000000"));
        }
        float rowHeight = (float) getHeight() / LETTERS.length;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == choose ? Color.parseColor("#3F8CFF") : Color.parseColor("#666666"));
            mPaint.setFakeBoldText(i == choose);
            // ascent is negative and descent positive, so subtracting half their sum moves the
            // baseline down until the glyphs centre on the row's middle.
            float baseline = rowHeight * i + rowHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the gesture while the finger slides
                    // along the bar.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                touching = true;
                int index = letterIndex(event.getY(), getHeight(), LETTERS.length);
                if (index != choose && index >= 0) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                choose = -1;
                invalidate();
                return true;
        }
        // Every other action is consumed too, so the bar keeps the whole gesture.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
