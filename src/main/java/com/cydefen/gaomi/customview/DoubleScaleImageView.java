/*
 * Shows a drawable fitted and centred in the padded view through an image matrix, and feeds
 * touches to a GestureDetector that toggles a 2x zoom about the tap point on double tap, pans the
 * zoomed image on drag and turns a confirmed single tap into performClick. baseMatrix holds the
 * fitted state and drawMatrix the shown one. Each change of drawable or size rebuilds both through
 * resetMatrix and drops any zoom. Every zoom or pan passes through keepInside before the matrix is
 * applied.
 */
package com.cydefen.gaomi.customview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 双击缩放图片: fits the image in the view; a double tap zooms to 2x at the tap point and back, a
 * zoomed image can be dragged, a single tap is a click.
 */
public class DoubleScaleImageView extends ImageView {

    private static final float DOUBLE_SCALE = 2f;

    /**
     * Fit-to-view transform built by resetMatrix; a double tap while zoomed copies it back, so the
     * zoom and any panning are dropped together.
     */
    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final GestureDetector detector;
    private boolean zoomed;

    public DoubleScaleImageView(Context context) {
        this(context, null);
    }

    public DoubleScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Matrix scale type makes ImageView draw with the matrix given to setImageMatrix instead
        // of computing its own.
        setScaleType(ScaleType.MATRIX);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true here makes the detector keep the gesture; without it the later
                // scroll and tap callbacks would not arrive.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                performClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zoomed) {
                    drawMatrix.set(baseMatrix);
                } else {
                    // Scaling about the tap point leaves the tapped pixel under the finger;
                    // keepInside then shifts the result if the scale exposed an edge.
                    drawMatrix.postScale(DOUBLE_SCALE, DOUBLE_SCALE, e.getX(), e.getY());
                    keepInside();
                }
                zoomed = !zoomed;
                setImageMatrix(drawMatrix);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Refused before zooming, so an unzoomed image never moves.
                if (!zoomed) {
                    return false;
                }
                // distanceX and distanceY are the previous position minus the current one, so they
                // are negated to move the image with the finger.
                drawMatrix.postTranslate(-distanceX, -distanceY);
                keepInside();
                setImageMatrix(drawMatrix);
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetMatrix();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    /**
     * Fits the drawable in the view, centred, as FIT_CENTER does.
     */
    private void resetMatrix() {
        if (baseMatrix == null) {
            // called from ImageView's constructor, before the fields exist
            return;
        }
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        // Any new drawable or size starts unzoomed.
        zoomed = false;
        baseMatrix.reset();
        // Without a drawable, a laid-out content area and a known intrinsic size the base stays
        // identity, e.g. for a ColorDrawable that reports -1.
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        }
        drawMatrix.set(baseMatrix);
        setImageMatrix(drawMatrix);
    }

    /**
     * Keeps a zoomed image covering the view where it is larger than it, centred where smaller.
     */
    private void keepInside() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        // The drawable's own bounds mapped through drawMatrix give where the image now sits in the
        // content area.
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        float vw = getWidth() - getPaddingLeft() - getPaddingRight();
        float vh = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = 0;
        float dy = 0;
        // With content width 1000: a mapped width 800 at left 50 gets dx 100 - 50 = 50, centring
        // it; width 2000 at left 120 gets dx -120 so its left edge meets the view; at left -1200
        // (right 800) it gets dx 200 so its right edge meets it.
        if (rect.width() <= vw) {
            dx = (vw - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < vw) {
            dx = vw - rect.right;
        }
        if (rect.height() <= vh) {
            dy = (vh - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < vh) {
            dy = vh - rect.bottom;
        }
        drawMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While zoomed the parent is asked not to intercept, so a scrolling parent such as a pager
        // does not take the drag that pans the image.
        if (zoomed && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return detector.onTouchEvent(event);
    }
}
