/*
 * Helpers that set a Paint's color from an index and blend two ARGB colors by a fraction. The two
 * methods are independent and share no state, so they can be called in any order.
 */
package com.cydefen.gaomi.util;

import android.graphics.Color;
import android.graphics.Paint;

public class ColorUtil {

    /**
     * 根据下标设置画笔颜色信息
     */
    public static void setPaintColor(Paint tablePaint, int index) {
        // index % 6 is negative for a negative index. For example, -1 % 6 is -1, so no case
        // matches and the paint keeps its current color.
        switch (index % 6) {
            case 0:
                tablePaint.setColor(Color.parseColor("#00000000"));
                break;
            case 1:
                tablePaint.setColor(Color.parseColor("#00000000"));
                break;
            case 2:
                tablePaint.setColor(Color.parseColor("#00000000"));
                break;
            case 3:
                tablePaint.setColor(Color.parseColor("#00000000"));
                break;
            case 4:
                tablePaint.setColor(Color.parseColor("#00000000"));
                break;
            case 5:
                tablePaint.setColor(Color.parseColor("#00000000"));
                break;
        }
    }

    /**
     * 计算渐变颜色
     * 当百分比小于0的时候会被认为是0,
     * 当百分比大于1的时候会被认为是1.
     *
     * @param startValue 起始颜色
     * @param endValue 结束颜色
     * @param fraction 渐变百分比, from 0 to 1
     * @return 渐变后的颜色
     */
    public static int computeGradientColor(int startValue, int endValue, float fraction){
        // Clamping keeps fraction in [0, 1], so the blended channels never leave the range between
        // the start and end values.
        if (fraction < 0) {
            fraction = 0;
        }
        if (fraction > 1) {
            fraction = 1;
        }
        // Each difference can be negative when the end channel is lower than the start, which
        // makes that channel fade downward.
        int alphaDiff = Color.alpha(endValue) - Color.alpha(startValue);
        int redDiff = Color.red(endValue) - Color.red(startValue);
        int greenDiff = Color.green(endValue) - Color.green(startValue);
        int blueDiff = Color.blue(endValue) - Color.blue(startValue);
        // Each channel is start + fraction * diff, rounded. For example, red 0 to 255 at fraction
        // 0.5 gives 127.5, which rounds to 128.
        return Color.argb(Math.round(Color.alpha(startValue) + fraction * alphaDiff),
                Math.round(Color.red(startValue) + fraction * redDiff),
                Math.round(Color.green(startValue) + fraction * greenDiff),
                Math.round(Color.blue(startValue) + fraction * blueDiff));
    }

}
