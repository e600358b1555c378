/*
 * Static helpers for drawing guide lines on an image: arrowhead wing points, a polygon centroid
 * computed with JTS, distances, slopes, midpoints, and the two endpoints of a short segment
 * centred on a line's midpoint and perpendicular to it. The variants that take zoomX and zoomY
 * first multiply the inputs by those factors. They do the geometry in that scaled space, so angles
 * and lengths are measured evenly on both axes, and then divide back. getaABS wraps geta, tests
 * the first endpoint of the result against the 0..1 range and retries with half the offset. No
 * state is shared between calls.
 */
package com.galrafen.yun.util;

import com.galrafen.yun.bean.XyBean;

import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateList;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.Polygon;

//辅助线
public class AuxiliaryLineUtil {
    //箭头
    public static Float[] arrow(float x1, float y1, float x2, float y2, double zoomX, double zoomY) {
        // Holds the two wing ends as [x0, y0, x00, y00]; the arrow tip itself is (x2, y2), which
        // the caller already has.
        Float[] arrow = new Float[4];
        double zoomedX2 = x2 * zoomX;
        // Working in the scaled space keeps the wing angle at 30 degrees and the wing length at 30
        // scaled units, even when zoomX differs from zoomY.
        double zoomedY2 = y2 * zoomY;
        //计算该线与x轴之间的夹角（单位是弧度）
        double angle = (float) Math.atan2(zoomedY2 - y1 * zoomY, zoomedX2 - x1 * zoomX);
        //每个箭头所在直线与线段的角度差
        double ariGap = Math.PI / 6.0;
        //每个箭头的长度
        double ariLenght = 30;
        //计算第一条的箭头的端点坐标
        float x0 = (float) (zoomedX2 - Math.cos((float) (angle - ariGap)) * ariLenght);
        // Each wing runs back from the tip along the line's direction, rotated by the gap. Example
        // with zoom 1 from (0,0) to (100,0): the angle is 0, so the first wing ends at (100 -
        // 25.98, 15) = (74.02, 15) and the second at (74.02, -15).
        float y0 = (float) (zoomedY2 - Math.sin((float) (angle - ariGap)) * ariLenght);
        //计算第二条的箭头的端点坐标
        float x00 = (float) (zoomedX2 - Math.cos((float) (angle + ariGap)) * ariLenght);
        float y00 = (float) (zoomedY2 - Math.sin((float) (angle + ariGap)) * ariLenght);

        //还原为缩放前的坐标
        arrow[0] = (float) (x0 / zoomX);
        // Dividing back requires zoomX and zoomY to be non-zero.
        arrow[1] = (float) (y0 / zoomY);
        arrow[2] = (float) (x00 / zoomX);
        arrow[3] = (float) (y00 / zoomY);

        return arrow;
    }


    /**
     * 获取多点（图形）的中心点
     */
    public static Point getCentroid(List<XyBean> points) {
        // 一个坐标数组，由坐标序列构成
        GeometryFactory gf = new GeometryFactory();
        //要构成一个面，必须保证第一个坐标点与最后一个坐标点坐标相同，形成闭合的环，否则求出的中心点是线段的中心点，并不是图形的中心点
        CoordinateList coordinateList = new CoordinateList();
        for (XyBean sXy : points) {
            // Points are added as given, and repeated points are kept.
            coordinateList.add(new Coordinate(sXy.getX(), sXy.getY()));
        }
        // Appends a copy of the first coordinate unless the last one already equals it. JTS needs
        // a closed ring of at least four coordinates, so fewer than three points make
        // createPolygon throw.
        coordinateList.closeRing();
        //createPolygon：用闭合的环构造多边形
        Polygon polygon = gf.createPolygon(coordinateList.toCoordinateArray());
        // The centroid is area-weighted over the polygon's interior, so it is not the plain
        // average of the input points.
        return polygon.getCentroid();
    }

    /**
     * 获取两点之间的距离
     */
    public static double getDistance(float x1, float y1, float x2, float y2) {
        // The squares are taken in float and only the root in double; for example, (0,0) to (3,4)
        // gives sqrt(9 + 16) = 5.
        float dxsq = (x2 - x1) * (x2 - x1);
        float dysq = (y2 - y1) * (y2 - y1);
        return Math.sqrt(dxsq + dysq);
    }

    /**
     * 获取中垂线的斜率
     */
    public static float getLinePerpendicularSlope(float x1, float y1, float x2, float y2) {
        float linePerpendicularSlope = 0;
        float k = getLineSlope(x1, y1, x2, y2);
        // getLineSlope reports 0 for both vertical and horizontal lines, so in either case this
        // method also returns 0.
        if (k == 0) {
            linePerpendicularSlope = 0;
        } else {
            //垂线的斜率 == -1/线的斜率
            linePerpendicularSlope = -1 / k;
        }
        // Otherwise the result is the negative reciprocal; for a slope of 2 this returns -1/2 =
        // -0.5.
        return linePerpendicularSlope;
    }

    /**
     * 获取线的斜率 ，k=(y2-y1)/(x2-x1)
     */
    public static float getLineSlope(float x1, float y1, float x2, float y2) {
        float k = 0;
        // Requiring x1 != x2 avoids dividing by zero on a vertical line. A horizontal line also
        // lands in the else branch, and its true slope is 0 anyway. Example: (0,0) to (2,4) gives
        // 4 / 2 = 2.
        if (x1 != x2 && y1 != y2) {
            k = (y2 - y1) / (x2 - x1);
        } else {
            k = 0;
        }
        return k;
    }

    //获取中点坐标
    public static Float[] getMidPoint(float x1, float y1, float x2, float y2) {
        Float[] midxy = new Float[2];
        // Example: (0,0) and (4,2) give (2,1).
        midxy[0] = (x1 + x2) / 2;
        midxy[1] = (y1 + y2) / 2;
        return midxy;
    }

    /**
     * Computes the same midpoint as getMidPoint but returns a primitive float array instead of
     * boxed Float values.
     */
    public static float[] getMidPoint2(float x1, float y1, float x2, float y2) {
        float[] midxy = new float[2];
        midxy[0] = (x1 + x2) / 2;
        midxy[1] = (y1 + y2) / 2;
        return midxy;
    }

    //两点连线中垂线上的首尾坐标
    public static Float[] geta(float x1, float y1, float x2, float y2, float offset) {
        Float[] linexys = new Float[4];
        // 得到首尾坐标的中点
        Float[] midxy = getMidPoint(x1, y1, x2, y2);
        // 得到首尾坐标之间的距离
        double len = getDistance(x1, y1, x2, y2);

        // (-dy, dx) / len is the unit normal to the segment, scaled here to length offset; the
        // double cast keeps the difference in double. Coincident points give len 0 and NaN
        // results.
        double addX = -((double) y2 - y1) / len * offset;
        double addY = ((double) x2 - x1) / len * offset;

        // Indexes 0-1 hold the midpoint plus the normal and 2-3 the midpoint minus it. Example:
        // (0,0) to (4,0) with offset 1 gives mid (2,0) and normal (0,1), so the result is [2, 1,
        // 2, -1].
        linexys[0] = (float) (midxy[0] + addX);
        linexys[1] = (float) (midxy[1] + addY);
        linexys[2] = (float) (midxy[0] - addX);
        linexys[3] = (float) (midxy[1] - addY);

        return linexys;
    }

    /**
     * In this zoomed variant the offset is measured in scaled units, and the endpoints come back
     * in the opposite order to the five-argument geta, with the minus side first.
     */
    public static Float[] geta(float x1, float y1, float x2, float y2, float offset, double zoomX, double zoomY) {
        Float[] linexys = new Float[4];

        double zoomedX1 = x1 * zoomX;
        double zoomedY1 = y1 * zoomY;
        double zoomedX2 = x2 * zoomX;
        double zoomedY2 = y2 * zoomY;

        // 得到首尾坐标的中点
        double[] midxy = new double[2];
        midxy[0] = (zoomedX1 + zoomedX2) / 2;
        midxy[1] = (zoomedY1 + zoomedY2) / 2;

        //getDistance
        double dx = zoomedX2 - zoomedX1;
        double dy = zoomedY2 - zoomedY1;
        // 得到首尾坐标之间的距离
        double len = Math.sqrt(dx * dx + dy * dy);

        // Example: with zoomX 100 and zoomY 50, (0,0) to (0.04,0) scales to (0,0)-(4,0). With
        // offset 1 the ends are (2, ±1), which divide back to about (0.02, ±0.02).
        double addX = -dy / len * offset;
        double addY = dx / len * offset;

        float newx1 = (float) ((midxy[0] + addX) / zoomX);
        float newy1 = (float) ((midxy[1] + addY) / zoomY);
        float newx2 = (float) ((midxy[0] - addX) / zoomX);
        float newy2 = (float) ((midxy[1] - addY) / zoomY);

        // The minus side comes first, so the example returns [0.02, -0.02, 0.02, 0.02].
        linexys[0] = newx2;
        linexys[1] = newy2;
        linexys[2] = newx1;
        linexys[3] = newy1;
        return linexys;
    }

    //两点连线中垂线上的首尾坐标，超出0~1范围时偏移量减半
    public static Float[] getaABS(float x1, float y1, float x2, float y2, float offset) {
        Float[] linepoint = geta(x1, y1, x2, y2, offset);

        // Only the first endpoint is tested, never the second. When it is out of range, the offset
        // is halved and geta runs again.
        if (linepoint[0] > 1 || linepoint[0] < 0 || linepoint[1] > 1 || linepoint[1] < 0) {//如果超过了图片还一边距离太长画不下则代入一半的偏移量
            linepoint = geta(x1, y1, x2, y2, offset / 2);
            // If the first endpoint is still outside 0..1, the two endpoints swap places, and
            // neither is checked again.
            if (linepoint[0] > 1 || linepoint[0] < 0 || linepoint[1] > 1 || linepoint[1] < 0) {
                float txy0 = linepoint[0];
                float txy1 = linepoint[1];
                linepoint[0] = linepoint[2];
                linepoint[1] = linepoint[3];
                linepoint[2] = txy0;
                linepoint[3] = txy1;
            }
        }
        return linepoint;
    }


    public static Float[] getaABS(float x1, float y1, float x2, float y2, float offset, double zoomX, double zoomY) {
        Float[] linepoint = geta(x1, y1, x2, y2, offset, zoomX, zoomY);
        // Applies the same fallback as the five-argument getaABS to the zoomed geta's output,
        // whose first endpoint is the minus side.
        if (linepoint[0] > 1 || linepoint[0] < 0 || linepoint[1] > 1 || linepoint[1] < 0) {//如果超过了图片还一边距离太长画不下则代入一半的偏移量
            linepoint = geta(x1, y1, x2, y2, offset / 2, zoomX, zoomY);
            if (linepoint[0] > 1 || linepoint[0] < 0 || linepoint[1] > 1 || linepoint[1] < 0) {
                float txy0 = linepoint[0];
                float txy1 = linepoint[1];
                linepoint[0] = linepoint[2];
                linepoint[1] = linepoint[3];
                linepoint[2] = txy0;
                linepoint[3] = txy1;
            }
        }
        return linepoint;
    }

    //另一种计算方式：偏移量不参与缩放
    public static Float[] getb(float x1, float y1, float x2, float y2, float offset, double zoomX, double zoomY) {
        Float[] linexys = new Float[4];

        double zoomedX1 = x1 * zoomX;
        double zoomedY1 = y1 * zoomY;
        double zoomedX2 = x2 * zoomX;
        double zoomedY2 = y2 * zoomY;

        // 得到首尾坐标的中点
        double[] midxy = new double[2];
        midxy[0] = (zoomedX1 + zoomedX2) / 2;
        midxy[1] = (zoomedY1 + zoomedY2) / 2;

        //getDistance
        double dx = zoomedX2 - zoomedX1;
        double dy = zoomedY2 - zoomedY1;
        // 得到首尾坐标之间的距离
        double len = Math.sqrt(dx * dx + dy * dy);

        double addX = -dy / len * offset;
        double addY = dx / len * offset;

        // Only the midpoint is divided back, and the normal is added afterwards. The offset is
        // therefore in original units, while its direction still comes from the scaled segment.
        // With the geta example and offset 0.01 this returns [0.02, -0.01, 0.02, 0.01].
        float newx1 = (float) (midxy[0] / zoomX + addX);
        float newy1 = (float) (midxy[1] / zoomY + addY);
        float newx2 = (float) (midxy[0] / zoomX - addX);
        float newy2 = (float) (midxy[1] / zoomY - addY);

        linexys[0] = newx2;
        linexys[1] = newy2;
        linexys[2] = newx1;
        linexys[3] = newy1;
        return linexys;
    }

}
