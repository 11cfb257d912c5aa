/*
 * Static 2D geometry on PointF values: distance, slope, midpoint, and the two points where a
 * perpendicular through a circle's center meets the circle. Slope returns null for vertical lines,
 * and getIntersectionPoints accepts that null.
 */
package com.cydefen.gaomi.util;

import android.graphics.PointF;

/**
 * 数学运算
 */
public class MathUtil {

    /**
     * a²+b²=c²
     *
     * @return 两点间的距离
     */
    public static float getTwoPointDistance(PointF point1, PointF point2) {
        // For example, (0,0) and (3,4) give sqrt(9+16) = 5.
        return (float) Math.sqrt(Math.pow(point1.x - point2.x, 2) + Math.pow(point1.y - point2.y, 2));
    }

    /**
     * 根据点坐标计算线的斜率, 注意直线不存在斜率,即与y轴平行
     */
    public static Float getLineSlope(float betweenX, float upX, float betweenY, float upY) {
        // A zero x difference means a vertical line, reported as null instead of an infinite
        // slope.
        if (upX - betweenX == 0) {
            return null;
        } else {
            return (upY - betweenY) / (upX - betweenX);
        }
    }

    /**
     * 根据点坐标计算线的斜率, 注意直线不存在斜率,即与y轴平行
     */
    public static Float getLineSlope(PointF point1, PointF point2) {
        if (point2.x - point1.x == 0) {
            return null;
        } else {
            return (point2.y - point1.y) / (point2.x - point1.x);
        }
    }

    /**
     * 获取两点之间的中点
     */
    public static PointF getMiddlePoint(PointF point1, PointF point2) {
        return new PointF((point1.x + point2.x) / 2, (point1.y + point2.y) / 2);
    }

    /**
     * 根据圆心、圆半径、斜率,计算过圆心且与该斜率的直线垂直的直线与圆相交的两点
     */
    public static PointF[] getIntersectionPoints(PointF centerPoint, float radius, Float slope) {
        // With θ = atan(slope), the offset r(sin θ, -cos θ) is perpendicular to the direction (cos
        // θ, sin θ). For example, slope 0 gives the points (cx, cy-r) and (cx, cy+r). A null slope
        // gives horizontal offsets of ±r.
        float radian, xOffset = 0, yOffset = 0;
        if (slope != null) {
            radian = (float) Math.atan(slope);
            xOffset = (float) (Math.sin(radian) * radius);
            yOffset = (float) (Math.cos(radian) * radius);
        } else {
            xOffset = radius;
        }
        PointF[] intersectionPoint = new PointF[2];
        intersectionPoint[0] = new PointF(centerPoint.x + xOffset, centerPoint.y - yOffset);
        intersectionPoint[1] = new PointF(centerPoint.x - xOffset, centerPoint.y + yOffset);

        return intersectionPoint;
    }
}
