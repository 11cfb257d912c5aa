/*
 * Draws a square 3x3 grid of rings sized to the view and turns one finger drag into an ordered
 * list of points, adding any point the stroke jumps over. On finger-up the list goes to
 * onPatternDone, which reads the pattern stored in SharedPreferences. With none stored it runs a
 * two-draw setup; otherwise it compares the drawing against the stored text and counts failures
 * until the view locks. A failed step paints the pattern red and a delayed runnable clears it, and
 * every finished drawing is reported to the optional callback with a try count and a success flag.
 */
package com.cydefen.gaomi.customview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码 3x3: with no stored pattern it sets one (drawn twice), otherwise it verifies against it.
 */
public class ChaosGestureView extends View {

    /**
     * Only checked while setting a pattern; verification accepts any length that matches.
     */
    private static final int MIN_POINTS = 4;
    /** 验证时允许绘错的次数, 用完后本界面不再接受绘制 */
    private static final int MAX_ERRORS = 5;
    private static final String TOO_MANY = "手势密码错误次数过多，请使用其他方式验证";
    private static final String PREF_NAME = "gesture";
    private static final String KEY_PATTERN = "gesture_pwd";

    /**
     * One paint is reused for rings, dots and lines, so each drawing step sets its own style,
     * colour and width first.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<GestureBean> selected = new ArrayList<>();
    private GestureCallBack gestureCallBack;
    /** 已尝试次数 */
    private int count;
    /** 验证时已绘错的次数 */
    private int errors;
    /** 设置模式下第一次绘制的图案 */
    private String firstPattern;
    /**
     * Red drawing state; it also hides the segment that follows the finger.
     */
    private boolean error;
    /**
     * -1 means no finger is down; onDraw uses it to skip the trailing segment.
     */
    private float touchX = -1;
    private float touchY = -1;

    /**
     * Shared end of a red error display and of clearCacheLogin: empties the selection and redraws.
     */
    private final Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            error = false;
            selected.clear();
            invalidate();
        }
    };

    public ChaosGestureView(Context context) {
        this(context, null);
    }

    public ChaosGestureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChaosGestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGestureCallBack(GestureCallBack gestureCallBack) {
        this.gestureCallBack = gestureCallBack;
    }

    /**
     * 清空缓存: forgets the tries made so far and a half-set pattern.
     */
    public void clearCacheLogin() {
        count = 0;
        errors = 0;
        firstPattern = null;
        removeCallbacks(resetRunnable);
        // Runs the reset right away on the calling thread instead of waiting for a posted one.
        resetRunnable.run();
    }

    /**
     * 清空手势密码
     */
    public void clearCache() {
        // commit() writes synchronously, so the next finished drawing already finds no stored
        // pattern and enters setup; the error count is left unchanged.
        getPrefs().edit().remove(KEY_PATTERN).commit();
        firstPattern = null;
    }

    private SharedPreferences getPrefs() {
        return getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A pattern as text, point indexes row by row from 0 to 8, e.g. "0,1,2,5".
     */
    public static String encode(List<GestureBean> list) {
        StringBuilder sb = new StringBuilder();
        for (GestureBean bean : list) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            // Index is row * 3 + column, e.g. points (1,1) then (0,2) give "4,6".
            sb.append(bean.getY() * 3 + bean.getX());
        }
        return sb.toString();
    }

    /**
     * Whether a drawn pattern equals the stored one (same points in the same order).
     */
    public static boolean matches(List<GestureBean> drawn, String stored) {
        // An empty drawing or a null stored value never matches.
        return stored != null && !drawn.isEmpty() && stored.equals(encode(drawn));
    }

    /**
     * Index 0..8 of the point whose circle (radius) holds (x, y) on a 3x3 grid of cells starting
     * at (left, top), or -1.
     */
    public static int hitIndex(float x, float y, float left, float top, float cell, float radius) {
        // floor rather than an int cast, so a point just left of or above the grid gives -1 and is
        // rejected instead of rounding to column or row 0.
        int col = (int) Math.floor((x - left) / cell);
        int row = (int) Math.floor((y - top) / cell);
        if (col < 0 || col > 2 || row < 0 || row > 2) {
            return -1;
        }
        float dx = x - (left + cell * col + cell / 2);
        float dy = y - (top + cell * row + cell / 2);
        // Example with left = top = 0, cell 100 and radius 25: (160, 40) falls in column 1, row 0,
        // centre (150, 50), squared distance 200 <= 625, so index 1; (130, 10) gives 400 + 1600 =
        // 2000 and -1.
        return dx * dx + dy * dy <= radius * radius ? row * 3 + col : -1;
    }

    private float cell() {
        // The smaller inner side sets the cell, keeping the grid square; e.g. a 400x600 view
        // without padding gets cells of 133.3.
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float gridLeft() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - cell() * 3) / 2;
    }

    private float gridTop() {
        // Centres the square grid in the spare space: for that 400x600 view the top is (600 - 400)
        // / 2 = 100 and the left is 0.
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - cell() * 3) / 2;
    }

    private boolean isSelected(int index) {
        for (GestureBean bean : selected) {
            if (bean.getY() * 3 + bean.getX() == index) {
                return true;
            }
        }
        return false;
    }

    private void select(int index) {
        // -1 from hitIndex and points already in the pattern are ignored, so each point appears at
        // most once.
        if (index < 0 || isSelected(index)) {
            return;
        }
        if (!selected.isEmpty()) {
            // 跨过中间点时自动连上
            GestureBean last = selected.get(selected.size() - 1);
            int col = index % 3, row = index / 3;
            // Both coordinate sums even means a grid point lies exactly halfway: from 0 (0,0) to 2
            // (2,0) the middle is 0 / 2 * 3 + 2 / 2 = 1, and from 0 to 8 it is 4; from 0 to 1 the
            // column sum is odd, so nothing is added.
            if ((last.getX() + col) % 2 == 0 && (last.getY() + row) % 2 == 0) {
                int middle = (last.getY() + row) / 2 * 3 + (last.getX() + col) / 2;
                if (middle != index && !isSelected(middle)) {
                    selected.add(new GestureBean(middle % 3, middle / 3));
                }
            }
        }
        selected.add(new GestureBean(index % 3, index / 3));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cell();
        float left = gridLeft();
        float top = gridTop();
        // Ring radius is a quarter cell, the same radius onTouchEvent passes to hitIndex, so the
        // touch target matches the drawn ring.
        float radius = cell / 4;
        int color = error ? Color.parseColor("#F5484F") : Color.parseColor("#3F8CFF");
        mPaint.setStrokeWidth(radius / 8);
        for (int i = 0; i < 9; i++) {
            float cx = left + cell * (i % 3) + cell / 2;
            float cy = top + cell * (i / 3) + cell / 2;
            boolean on = isSelected(i);
            mPaint.setStyle(Paint.Style.STROKE);
            // Unselected rings are grey; selected ones take the current blue or red colour and get
            // a filled centre dot.
            mPaint.setColor(on ? color : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(cx, cy, radius, mPaint);
            if (on) {
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx, cy, radius / 3, mPaint);
            }
        }
        mPaint.setColor(color);
        mPaint.setStrokeWidth(radius / 6);
        for (int i = 1; i < selected.size(); i++) {
            GestureBean a = selected.get(i - 1);
            GestureBean b = selected.get(i);
            canvas.drawLine(left + cell * a.getX() + cell / 2, top + cell * a.getY() + cell / 2,
                    left + cell * b.getX() + cell / 2, top + cell * b.getY() + cell / 2, mPaint);
        }
        // The loose segment to the finger is drawn only while a finger is down and not during an
        // error display.
        if (!selected.isEmpty() && touchX >= 0 && !error) {
            GestureBean last = selected.get(selected.size() - 1);
            canvas.drawLine(left + cell * last.getX() + cell / 2, top + cell * last.getY() + cell / 2, touchX, touchY, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Locked after MAX_ERRORS failures until clearCacheLogin resets errors; the toast is shown
        // once per gesture, on finger-up, instead of on every move.
        if (errors >= MAX_ERRORS) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Toast.makeText(getContext(), TOO_MANY, Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch cancels a pending reset so it cannot wipe the pattern now being
                // drawn.
                removeCallbacks(resetRunnable);
                error = false;
                selected.clear();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through
            case MotionEvent.ACTION_MOVE:
                // ACTION_DOWN also reaches this case, so the point under the first touch is
                // hit-tested.
                touchX = event.getX();
                touchY = event.getY();
                select(hitIndex(touchX, touchY, gridLeft(), gridTop(), cell(), cell() / 4));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchX = -1;
                touchY = -1;
                if (event.getAction() == MotionEvent.ACTION_UP && !selected.isEmpty()) {
                    // A copy is passed because selected is cleared on success or by the delayed
                    // reset, while the callback keeps the list it was given.
                    onPatternDone(new ArrayList<>(selected));
                } else {
                    // A cancelled gesture or an empty finger-up is dropped without counting as a
                    // try.
                    selected.clear();
                }
                invalidate();
                return true;
        }
        return true;
    }

    private void onPatternDone(List<GestureBean> list) {
        // Counts every finished drawing, in setup as well as in verification.
        count++;
        String stored = getPrefs().getString(KEY_PATTERN, null);
        boolean success = false;
        if (stored == null) {
            // 设置手势密码
            if (list.size() < MIN_POINTS) {
                // In setup a too-short drawing keeps any first pattern already recorded, so the
                // user only redraws the confirmation.
                showError("至少连接" + MIN_POINTS + "个点，请重新绘制");
            } else if (firstPattern == null) {
                firstPattern = encode(list);
                selected.clear();
                Toast.makeText(getContext(), "请再次绘制手势密码", Toast.LENGTH_SHORT).show();
            } else if (firstPattern.equals(encode(list))) {
                getPrefs().edit().putString(KEY_PATTERN, firstPattern).commit();
                firstPattern = null;
                selected.clear();
                success = true;
                Toast.makeText(getContext(), "手势密码设置成功", Toast.LENGTH_SHORT).show();
            } else {
                // A mismatch throws the first drawing away, so setup starts over from the first
                // draw.
                firstPattern = null;
                showError("两次绘制不一致，请重新绘制");
            }
        } else if (matches(list, stored)) {
            selected.clear();
            success = true;
        } else {
            errors++;
            // E.g. after the third wrong drawing errors is 3 and the message offers 2 more; the
            // fifth shows TOO_MANY and locks the view.
            showError(errors < MAX_ERRORS ? "手势密码错误，还可以再绘制" + (MAX_ERRORS - errors) + "次" : TOO_MANY);
        }
        if (gestureCallBack != null) {
            // Called for every finished drawing; success is false on the first setup draw and on
            // every error.
            gestureCallBack.gestureVerifySuccessListener(count, list, success);
        }
    }

    private void showError(String msg) {
        error = true;
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        // Keeps the red pattern on screen for 800 ms before the reset clears it.
        postDelayed(resetRunnable, 800);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending reset so it does not run against a detached view.
        removeCallbacks(resetRunnable);
        super.onDetachedFromWindow();
    }

    public interface GestureCallBack {
        void gestureVerifySuccessListener(int count, List<GestureBean> list, boolean isVerifySuccess);
    }

    /**
     * 手势点: column x and row y, 0..2.
     */
    public static class GestureBean {
        private int x;
        private int y;

        public GestureBean(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }
    }
}
