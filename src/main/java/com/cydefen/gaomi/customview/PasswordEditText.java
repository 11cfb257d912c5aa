/*
 * Puts a drawn eye icon in the right compound-drawable slot of an EditText and switches between a
 * password transformation and a plain one when a touch is released over the icon.
 * setPasswordVisible keeps the visible flag, the icon's open state and the cursor in step. The
 * icon redraws itself from its open flag.
 */
package com.cydefen.gaomi.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 密码输入框: the text is hidden; the eye at the right end shows or hides it.
 */
public class PasswordEditText extends EditText {

    private final EyeDrawable mEyeDrawable;
    private boolean visible;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        // editTextStyle as default keeps the normal edit-text look for views inflated from XML.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 20 dp, truncated to whole pixels, used as the icon's square bounds.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        mEyeDrawable = new EyeDrawable();
        // setCompoundDrawables draws with the bounds the drawable already has, so they are set
        // first.
        mEyeDrawable.setBounds(0, 0, size, size);
        Drawable[] d = getCompoundDrawables();
        // Keeps any left, top and bottom drawables from XML or style and replaces only the right
        // one.
        setCompoundDrawables(d[0], d[1], mEyeDrawable, d[3]);
        setPasswordVisible(false);
    }

    private void setPasswordVisible(boolean visible) {
        this.visible = visible;
        mEyeDrawable.open = visible;
        // Changing the transformation method can move the cursor, so its position is read first
        // and restored when it still lies within the text.
        int selection = getSelectionEnd();
        setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        if (selection >= 0 && selection <= length()) {
            setSelection(selection);
        }
        mEyeDrawable.invalidateSelf();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release toggles; the down and moves still reach EditText, e.g. for focus.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // getTotalPaddingRight covers the right padding plus the icon and its drawable
            // padding, so the hit band runs from the icon's left edge to the inner side of the
            // right padding.
            int iconLeft = getWidth() - getTotalPaddingRight();
            if (event.getX() >= iconLeft && event.getX() <= getWidth() - getPaddingRight()) {
                setPasswordVisible(!visible);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 眼睛图标; crossed out while the password is hidden.
     */
    private static class EyeDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boolean open;

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float w = b.width();
            float h = b.height();
            paint.setColor(open ? Color.parseColor("#3F8CFF") : Color.parseColor("#999999"));
            // Stroke width is a twelfth of the icon width, e.g. 60 px bounds at density 3 give 5
            // px.
            paint.setStrokeWidth(w / 12);
            paint.setStyle(Paint.Style.STROKE);
            // Eye outline inset 5 percent at the sides and 25 percent top and bottom, then a
            // filled pupil at the centre with radius 14 percent of the width.
            canvas.drawOval(new RectF(b.left + w * 0.05f, b.top + h * 0.25f, b.right - w * 0.05f, b.bottom - h * 0.25f), paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), w * 0.14f, paint);
            if (!open) {
                // The slash runs from near bottom left to near top right, inset by 10 percent.
                canvas.drawLine(b.left + w * 0.1f, b.bottom - h * 0.1f, b.right - w * 0.1f, b.top + h * 0.1f, paint);
            }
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
            return PixelFormat.TRANSLUCENT;
        }
    }
}
