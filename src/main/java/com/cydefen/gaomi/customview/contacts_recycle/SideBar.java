/*
 * Draws the characters given to setIndexStr as a vertical column of equal rows, centred when the
 * column is shorter than the view. A touch or drag maps the finger's y to a row through
 * IndexListBar.letterIndex. It highlights that row and reports its character to the listener each
 * time the row changes; lifting or cancelling clears the highlight. onDraw and onTouchEvent
 * compute the same row height and top offset, so the two must stay in step.
 */
package com.cydefen.gaomi.customview.contacts_recycle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cydefen.gaomi.customview.IndexListBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧边索引栏: shows the letters of the current list and reports the one under the finger.
 */
public class SideBar extends View {

    private final List<String> indexes = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted row, -1 for none.
     */
    private int choose = -1;
    /**
     * True while a finger is down, which tints the background.
     */
    private boolean touching;
    private indexChangeListener listener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Each character of tags is one index, e.g. "ABZ#"; commas and spaces are skipped.
     */
    public void setIndexStr(String tags) {
        indexes.clear();
        if (tags != null) {
            for (int i = 0; i < tags.length(); i++) {
                char c = tags.charAt(i);
                if (c != ',' && !Character.isWhitespace(c)) {
                    // For example "A, B,#" gives A, B and #.
                    indexes.add(String.valueOf(c));
                }
            }
        }
        // A new list drops the old highlight, which could point past its end.
        choose = -1;
        invalidate();
    }

    public void setIndexChangeListener(indexChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexes.isEmpty()) {
            return;
        }
        if (touching) {
            canvas.drawColor(Color.parseColor("#1F000000"));
        }
        // Rows keep a readable height; a short list sits centred instead of being stretched.
        float rowHeight = Math.min((float) getHeight() / indexes.size(), 24 * getResources().getDisplayMetrics().density);
        // Example: a height of 600 px, 5 letters and density 2 give rows of min(120, 48) = 48 px,
        // a 240 px column and a top offset of 180.
        float top = (getHeight() - rowHeight * indexes.size()) / 2;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < indexes.size(); i++) {
            mPaint.setColor(i == choose ? Color.parseColor("#3F8CFF") : Color.parseColor("#666666"));
            // Centres each letter vertically in its row; ascent is negative.
            float baseline = top + rowHeight * i + rowHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(indexes.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) {
            // With no letters the touch is not consumed, so it reaches the views behind.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                touching = true;
                float rowHeight = Math.min((float) getHeight() / indexes.size(), 24 * getResources().getDisplayMetrics().density);
                float top = (getHeight() - rowHeight * indexes.size()) / 2;
                // y is made relative to the letter column, and the column height is rounded to
                // whole pixels for letterIndex.
                int index = IndexListBar.letterIndex(event.getY() - top, Math.round(rowHeight * indexes.size()), indexes.size());
                // Negative results are ignored, and the listener fires only on entering a new row,
                // not on every move inside one.
                if (index >= 0 && index != choose) {
                    choose = index;
                    if (listener != null) {
                        listener.indexChanged(indexes.get(index));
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
        return true;
    }

    public interface indexChangeListener {
        void indexChanged(String index);
    }
}
