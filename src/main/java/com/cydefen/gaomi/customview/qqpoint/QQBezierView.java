/*
 * Turns a TextView badge into a draggable dot. Once a finger moves past the touch slop, the view
 * hides itself and a BezierDrawable is added to the root view's overlay at the badge's centre.
 * Later moves drag the drawable's badge, which stays joined to a shrinking fixed dot until it is
 * maxDistance away. On release the overlay is removed, and the badge stays GONE if lifted beyond
 * that distance, otherwise it shows again. Touches that never pass the slop end with a click on
 * the nearest clickable ancestor.
 */
package com.cydefen.gaomi.customview.qqpoint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * 可拖拽的未读角标: dragged out far enough and let go it disappears, otherwise it snaps back; the
 * stretched badge is drawn with a bezier neck over the window. A plain tap goes to the row below.
 */
public class QQBezierView extends TextView {

    /**
     * Drag distance at which the neck breaks and a release dismisses the badge: 80 dp, e.g. 240 px
     * at density 3.
     */
    private final float maxDistance;
    private final int touchSlop;
    private BezierDrawable overlay;
    /**
     * Root view whose overlay holds the drawable during a drag; set in startDrag.
     */
    private ViewGroup root;
    private boolean dragging;
    private float downX;
    private float downY;

    public QQBezierView(Context context) {
        this(context, null);
    }

    public QQBezierView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QQBezierView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxDistance = 80 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setGravity(Gravity.CENTER);
        // The default red look is applied only when no background was given, so a styled
        // background and text colour are kept.
        if (getBackground() == null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#F5484F"));
            // A corner radius far larger than the badge rounds its ends fully, giving a circle or
            // pill.
            bg.setCornerRadius(100 * getResources().getDisplayMetrics().density);
            setBackground(bg);
            setTextColor(Color.WHITE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates stay valid while the view itself is hidden and the
                // drawable moves in root coordinates.
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from intercepting the moves.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: with a touch slop of 24 px, a drag of 15 px right and 20 px down
                // measures 25 px and starts the drag.
                if (!dragging && Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > touchSlop) {
                    startDrag();
                }
                if (dragging) {
                    int[] rootLoc = new int[2];
                    // Converts the finger's screen position into root coordinates, the space the
                    // overlay drawable is drawn in.
                    root.getLocationOnScreen(rootLoc);
                    overlay.moveTo(event.getRawX() - rootLoc[0], event.getRawY() - rootLoc[1]);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Only a lift counts as dismissal; a cancel always snaps the badge back.
                    boolean away = event.getAction() == MotionEvent.ACTION_UP && overlay.distance() > maxDistance;
                    root.getOverlay().remove(overlay);
                    overlay = null;
                    dragging = false;
                    setVisibility(away ? GONE : VISIBLE);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    clickRowBelow();
                }
                return true;
        }
        return true;
    }

    private void startDrag() {
        root = (ViewGroup) getRootView();
        int[] loc = new int[2];
        int[] rootLoc = new int[2];
        getLocationOnScreen(loc);
        root.getLocationOnScreen(rootLoc);
        // Badge centre in root coordinates, the start of both the fixed dot and the dragged badge.
        float cx = loc[0] - rootLoc[0] + getWidth() / 2f;
        float cy = loc[1] - rootLoc[1] + getHeight() / 2f;
        overlay = new BezierDrawable(cx, cy, Math.max(getWidth(), getHeight()) / 2f, getText().toString(), getTextSize());
        // Bounds cover the whole root, so the badge can be drawn anywhere in the window.
        overlay.setBounds(0, 0, root.getWidth(), root.getHeight());
        root.getOverlay().add(overlay);
        setVisibility(INVISIBLE);
        dragging = true;
    }

    private void clickRowBelow() {
        ViewParent parent = getParent();
        // Walks up the parents and clicks the first clickable one; if none is clickable, the tap
        // does nothing.
        while (parent instanceof View) {
            if (((View) parent).isClickable()) {
                ((View) parent).performClick();
                return;
            }
            parent = parent.getParent();
        }
    }

    /**
     * The fixed dot, the neck and the dragged badge.
     */
    private class BezierDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final float startX;
        private final float startY;
        private final float radius;
        private final String text;
        private float x;
        private float y;

        BezierDrawable(float startX, float startY, float radius, String text, float textSize) {
            this.startX = startX;
            this.startY = startY;
            this.x = startX;
            this.y = startY;
            this.radius = radius;
            this.text = text;
            paint.setColor(Color.parseColor("#F5484F"));
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(textSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        void moveTo(float x, float y) {
            this.x = x;
            this.y = y;
            invalidateSelf();
        }

        float distance() {
            return (float) Math.hypot(x - startX, y - startY);
        }

        @Override
        public void draw(Canvas canvas) {
            float d = distance();
            // The neck is drawn only while the badge is closer than maxDistance; d > 0 also keeps
            // sin and cos from dividing by zero.
            if (d < maxDistance && d > 0) {
                // The fixed dot shrinks linearly towards 30% of the radius, e.g. at half the max
                // distance r = 0.65 × radius.
                float r = radius * (1 - d / maxDistance * 0.7f);
                canvas.drawCircle(startX, startY, r, paint);
                // 两圆的切点由拖动方向的法线决定, 用中点做控制点画出两条贝塞尔曲线
                float sin = (y - startY) / d;
                float cos = (x - startX) / d;
                float midX = (startX + x) / 2;
                float midY = (startY + y) / 2;
                path.reset();
                // (-sin, cos) is the unit normal to the drag direction, so these points lie on
                // each circle's sides across the line joining the centres.
                path.moveTo(startX - r * sin, startY + r * cos);
                path.quadTo(midX, midY, x - radius * sin, y + radius * cos);
                path.lineTo(x + radius * sin, y - radius * cos);
                path.quadTo(midX, midY, startX + r * sin, startY - r * cos);
                path.close();
                canvas.drawPath(path, paint);
            }
            canvas.drawCircle(x, y, radius, paint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Ascent is negative, so this puts the text's vertical centre on the badge centre.
            canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because only the circles and neck are painted and the rest of the bounds
            // stays see-through.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
