/*
 * Builds three children in code inside a RelativeLayout: a 48 dp back button at the left, a
 * single-line title centred in the bar, and a right text button hidden while empty. Title and
 * right text come from app:titleText and app:rightText when inflated, or from the setters later.
 * Clicks on either button go to one OnTitleBarClickListener. With no listener set, the back button
 * finishes the Activity found by unwrapping the view's context.
 */
package com.cydefen.gaomi.customview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydefen.gaomi.R;

/**
 * 标题栏: back button on the left, centred title, optional right text (app:titleText, app:rightText).
 */
public class TitleBar extends RelativeLayout {

    private ImageView mIv_back;
    private TextView mTv_title;
    private TextView mTv_right;
    private OnTitleBarClickListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 48 dp minimum height matches the fixed height of the back and right buttons.
        setMinimumHeight(dp(48));
        if (getBackground() == null) {
            // White only when no background came from XML or a style.
            setBackgroundColor(Color.WHITE);
        }
        mIv_back = new ImageView(context);
        // Framework ids give the children ids without adding app resources, so callers can find
        // them by id.
        mIv_back.setId(android.R.id.home);
        mIv_back.setImageDrawable(new BackDrawable(dp(2)));
        // 14 dp padding on a 48 dp square leaves a 20 dp area for the arrow.
        mIv_back.setPadding(dp(14), dp(14), dp(14), dp(14));
        LayoutParams backParams = new LayoutParams(dp(48), dp(48));
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(mIv_back, backParams);

        mTv_title = new TextView(context);
        mTv_title.setId(android.R.id.title);
        mTv_title.setTextColor(Color.parseColor("#333333"));
        mTv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTv_title.setSingleLine(true);
        mTv_title.setEllipsize(TextUtils.TruncateAt.END);
        mTv_title.setGravity(Gravity.CENTER);
        // Screen width minus 192 dp leaves 96 dp on each side of the centred title, so a long
        // title ellipsizes before reaching the buttons; e.g. 1080 px at density 3 gives 1080 - 576
        // = 504 px.
        mTv_title.setMaxWidth(getResources().getDisplayMetrics().widthPixels - dp(192));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTv_title, titleParams);

        mTv_right = new TextView(context);
        mTv_right.setId(android.R.id.button1);
        mTv_right.setTextColor(Color.parseColor("#333333"));
        mTv_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTv_right.setSingleLine(true);
        mTv_right.setGravity(Gravity.CENTER);
        mTv_right.setPadding(dp(14), 0, dp(14), 0);
        // Fixed 48 dp height gives the whole bar height as touch area, while the width follows the
        // text plus 14 dp padding on each side.
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(mTv_right, rightParams);

        mIv_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftButtonClickListener(v);
                } else {
                    // 没有设置监听时默认关闭当前页面
                    Activity activity = findActivity(getContext());
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        });
        mTv_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right button does nothing without a listener.
                if (listener != null) {
                    listener.onRightButtonClickListener(v);
                }
            }
        });

        String title = null;
        String right = null;
        if (attrs != null) {
            // Missing attributes read as null, which leaves the title empty and the right button
            // hidden; the TypedArray is recycled once both strings are read.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            title = a.getString(R.styleable.TitleBar_titleText);
            right = a.getString(R.styleable.TitleBar_rightText);
            a.recycle();
        }
        setTitle(title);
        setRightText(right);
    }

    public void setTitle(String title) {
        mTv_title.setText(title);
    }

    public void setRightText(String text) {
        mTv_right.setText(text);
        // GONE for null or empty text, so the right button takes no space and gets no clicks.
        mTv_right.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        this.listener = listener;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 2 dp at density 2.625 gives 5.25 + 0.5 = 5.75, then 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Activity findActivity(Context context) {
        // Walks the chain of base contexts, e.g. through a ContextThemeWrapper, until an Activity
        // turns up; reaching a base context that is not a wrapper gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public interface OnTitleBarClickListener {
        void onLeftButtonClickListener(View v);

        void onRightButtonClickListener(View v);
    }

    /**
     * 返回箭头 "<"
     */
    private static class BackDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Reused across draws and reset each time, so drawing allocates no new path.
         */
        private final Path path = new Path();

        BackDrawable(int strokeWidth) {
            paint.setColor(Color.parseColor("#333333"));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // Round caps and joins soften the ends and tip of the 2 dp stroke.
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float h = b.height();
            path.reset();
            // Chevron with its tip at 25 percent of the width and mid height, its arms ending at
            // 65 percent of the width and at 10 and 90 percent of the height.
            path.moveTo(b.left + b.width() * 0.65f, b.top + h * 0.1f);
            path.lineTo(b.left + b.width() * 0.25f, b.top + h * 0.5f);
            path.lineTo(b.left + b.width() * 0.65f, b.top + h * 0.9f);
            canvas.drawPath(path, paint);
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
