// Stand-in for PhotoView's PhotoViewAttacher (served versions lack onOutsidePhotoTap): pinch zoom, drag and photo taps on an ImageView.
package uk.co.senab.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener, View.OnClickListener, View.OnLayoutChangeListener {

    public interface OnPhotoTapListener {
        /** x and y are the tap's position on the photo, from 0 to 1. */
        void onPhotoTap(View view, float x, float y);

        void onOutsidePhotoTap();
    }

    private static final float MAX_SCALE = 3f;

    private final ImageView mImageView;
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final int mTouchSlop;
    private OnPhotoTapListener mPhotoTapListener;
    private float mDownX = Float.NaN;
    private float mDownY;
    private float mLastX;
    private float mLastY;
    private boolean mDragged;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        mTouchSlop = ViewConfiguration.get(imageView.getContext()).getScaledTouchSlop();
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                mSuppMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.setOnClickListener(this);
        imageView.addOnLayoutChangeListener(this);
        update();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    /** Fits the current drawable into the view again and resets the zoom. */
    public void update() {
        Drawable d = mImageView.getDrawable();
        int w = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        int h = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        mBaseMatrix.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && w > 0 && h > 0) {
            mBaseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        }
        mSuppMatrix.reset();
        apply();
    }

    private void apply() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        mImageView.setImageMatrix(mDrawMatrix);
    }

    private float getScale() {
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Only pinch zoom, drag and single taps are handled here. Unlike PhotoView's attacher, which
     * zooms on a double tap and flings the photo after a fast drag, this stub does neither.
     */
    @Override
    public boolean onTouch(View v, MotionEvent e) {
        mScaleDetector.onTouchEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                mDragged = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mDragged = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(e.getX() - mDownX, e.getY() - mDownY) > mTouchSlop) {
                    mDragged = true;
                }
                if (mDragged && !mScaleDetector.isInProgress() && e.getPointerCount() == 1 && getScale() > 1f) {
                    // The drag is applied with no bounds check, so the zoomed photo can be moved
                    // past the view's edges. PhotoView's attacher checks the matrix bounds after
                    // each drag and keeps the photo's edges against the view.
                    mSuppMatrix.postTranslate(e.getX() - mLastX, e.getY() - mLastY);
                    apply();
                }
                mLastX = e.getX();
                mLastY = e.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (!mDragged) {
                    v.performClick();
                }
                break;
        }
        return true;
    }

    /** A tap: at the touch point, or at the view's centre for a click without a touch. */
    @Override
    public void onClick(View v) {
        float x = Float.isNaN(mDownX) ? v.getWidth() / 2f : mDownX;
        float y = Float.isNaN(mDownX) ? v.getHeight() / 2f : mDownY;
        mDownX = Float.NaN;
        if (mPhotoTapListener == null) {
            return;
        }
        Drawable d = mImageView.getDrawable();
        RectF rect = null;
        if (d != null) {
            rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mDrawMatrix.mapRect(rect);
            rect.offset(mImageView.getPaddingLeft(), mImageView.getPaddingTop());
        }
        if (rect != null && rect.width() > 0 && rect.contains(x, y)) {
            mPhotoTapListener.onPhotoTap(v, (x - rect.left) / rect.width(), (y - rect.top) / rect.height());
        } else {
            mPhotoTapListener.onOutsidePhotoTap();
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            update();
        }
    }
}
