/*
 * Builds lists of drawing primitives (LineBean, plus TextBean for labels) for overlays described
 * in 0..1 coordinates, flipping each y to 1 - y before
 * CoordinateTransformationUtil.coordinateToOpenGl2 converts the points. Motion detection uses a 22
 * x 18 grid of 0/1 cells: calculateMoveMotiondetect edits a grid in place, copyMotiondetect gives
 * an independent row-by-row copy, and drawMotiondetect renders the set cells plus fixed grid
 * lines. The drawPorint overloads draw a detection polygon with one highlighted edge, and the w/h
 * variant also places "A" and "B" labels using getCentroid and getPorintB. drawDetectwire draws a
 * single detect line with an arrow toward point B.
 */
package com.galrafen.yun.viewhelp;

import android.graphics.Bitmap;

import com.galrafen.yun.bean.SmartLinkAreaForTraverseDetectBean;
import com.galrafen.yun.bean.SmartLinkDetectAreaBean;
import com.galrafen.yun.bean.XyBean;
import com.galrafen.yun.util.AuxiliaryLineUtil;
import com.galrafen.yun.yuv.CoordinateTransformationUtil;
import com.galrafen.yun.yuv.GLText;
import com.galrafen.yun.yuv.LineBean;
import com.galrafen.yun.yuv.MyGLSurfaceView;
import com.galrafen.yun.yuv.TextBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.locationtech.jts.geom.Point;

public class SmartDrawHelp {

    public static String TAG = "SmartDrawHelp";

    /**
     * Mutates motiondetect in place, with inclusive bounds on both rectangles. A cell inside the
     * first rectangle becomes 1. Otherwise, a cell inside the second rectangle becomes 0, unless
     * motiondetectB is non-null and holds a non-zero value at that cell. Where the rectangles
     * overlap, the first one wins. Example: first rectangle rows 2..3 by cols 4..5 and second rows
     * 1..3 by cols 4..5 set rows 2-3 and clear row 1 of cols 4-5. Cells outside both rectangles
     * keep their values.
     */
    public static void calculateMoveMotiondetect(List<List<Integer>> motiondetect, int startRow, int startCol, int endRow, int endCol, int startRowb, int startColb, int endRowb, int endColb, List<List<Integer>> motiondetectB) {
        for (int i = 0; i < motiondetect.size(); i++) {
            for (int j = 0; j < motiondetect.get(i).size(); j++) {
                if (i >= startRow && i <= endRow && j >= startCol && j <= endCol) {
                    motiondetect.get(i).set(j, 1);
                } else if (i >= startRowb && i <= endRowb && j >= startColb && j <= endColb && (motiondetectB==null||motiondetectB.get(i).get(j) == 0)) {
                    // When motiondetectB is non-null, it is indexed at every cell of the second
                    // rectangle, so it needs at least that shape.
                    motiondetect.get(i).set(j, 0);
                }
            }
        }
    }

    public static List<List<Integer>> copyMotiondetect(List<List<Integer>> motiondetect) {
        // Copies row by row, so editing a copied row never touches the source rows; the Integer
        // values themselves are immutable.
        List<List<Integer>> motiondetectCopy = new ArrayList<>();
        for (List<Integer> list : motiondetect) {
            List<Integer> rowCopy = new ArrayList<>();
            // Collections.copy needs the destination to be at least as long as the source, so the
            // row is first padded with list.size() nulls.
            Collections.addAll(rowCopy, new Integer[list.size()]);
            Collections.copy(rowCopy, list);
            motiondetectCopy.add(rowCopy);
        }
        return motiondetectCopy;
    }

    // The motion detect area is a 22 x 18 grid
    public static LinkedList<LineBean> drawMotiondetect(List<List<Integer>> motiondetectlist) {
        LinkedList<LineBean> lines = new LinkedList<>();
        // A null grid yields an empty list, with no grid lines either.
        if (motiondetectlist != null) {
            for (int i = 0; i < motiondetectlist.size(); i++) {
                for (int j = 0; j < motiondetectlist.get(i).size(); j++) {
                    // Each cell equal to 1 becomes a rectangle with column j over 22 and row i
                    // over 18, y flipped. For i=0, j=0 the corners are (0,1), (1/22,1), (0,17/18),
                    // (1/22,17/18), listed top-left, top-right, bottom-left, bottom-right.
                    if (motiondetectlist.get(i).get(j) == 1) {
                        LinkedList<Float> getPoint = new LinkedList<>();
                        getPoint.add((float) j / 22);
                        getPoint.add(1 - (float) i / 18);

                        getPoint.add((float) (j + 1) / 22);
                        getPoint.add(1 - (float) i / 18);

                        getPoint.add((float) j / 22);
                        getPoint.add(1 - (float) (i + 1) / 18);

                        getPoint.add((float) (j + 1) / 22);
                        getPoint.add(1 - (float) (i + 1) / 18);
                        lines.add(new LineBean(CoordinateTransformationUtil.drawType.RECTANGLE, CoordinateTransformationUtil.coordinateToOpenGl2(getPoint), MyGLSurfaceView.redColor));

                    }
                }
            }
            // Draws 21 interior vertical lines at x = ii/22, spanning y 1 to 0. The grid stays 22
            // x 18 whatever size the list has.
            for (int ii = 1; ii < 22; ii++) {

                LinkedList<Float> getPoint = new LinkedList<>();
                getPoint.add((float) ii / 22);

                getPoint.add(1 - (float) 0 / 18);

                getPoint.add((float) ii / 22);

                getPoint.add(1 - (float) 18 / 18);

                lines.add(new LineBean(CoordinateTransformationUtil.drawType.LINE_SEGMENT, CoordinateTransformationUtil.coordinateToOpenGl2(getPoint), MyGLSurfaceView.redColor));

            }
            // Draws 17 interior horizontal lines at y = 1 - jj/18, spanning the full width.
            for (int jj = 1; jj < 18; jj++) {

                LinkedList<Float> getPoint = new LinkedList<>();
                getPoint.add((float) 0 / 22);

                getPoint.add(1 - (float) jj / 18);

                getPoint.add((float) 22 / 22);

                getPoint.add(1 - (float) jj / 18);

                lines.add(new LineBean(CoordinateTransformationUtil.drawType.LINE_SEGMENT, CoordinateTransformationUtil.coordinateToOpenGl2(getPoint), MyGLSurfaceView.redColor));

            }
        }


        return lines;
    }

    public static LinkedList<LineBean> drawPorint(SmartLinkDetectAreaBean smartLinkDetectAreaBean) {
        // Draws the polygon as a red closed loop. detectLine is a 1-based edge number, and edge d
        // runs from point d-1 to point d, wrapping to point 0 at the end. With four points and
        // detectLine 4, the green edge joins points 3 and 0. A value of -1 means no edge is
        // highlighted; other values must lie in 1..size.
        LinkedList<LineBean> lines = new LinkedList<>();

        LinkedList<Float> point = new LinkedList<>();
        for (List<Float> a : smartLinkDetectAreaBean.getPoint()) {
            point.add(a.get(0));
            point.add(1 - a.get(1));
        }
        lines.add(new LineBean(CoordinateTransformationUtil.drawType.LINE_LOOP, CoordinateTransformationUtil.coordinateToOpenGl2(point), MyGLSurfaceView.redColor));

        if (smartLinkDetectAreaBean.getDetectLine() == -1) {
            return lines;
        }
        LinkedList<Float> point2 = new LinkedList<>();
        List<Float> a = smartLinkDetectAreaBean.getPoint().get(smartLinkDetectAreaBean.getDetectLine() - 1);
        point2.add(a.get(0));
        point2.add(1 - a.get(1));
        List<Float> b = smartLinkDetectAreaBean.getPoint().get((smartLinkDetectAreaBean.getDetectLine() >= smartLinkDetectAreaBean.getPoint().size()) ? 0 : smartLinkDetectAreaBean.getDetectLine());
        point2.add(b.get(0));
        point2.add(1 - b.get(1));
        lines.add(new LineBean(CoordinateTransformationUtil.drawType.LINE_SEGMENT, CoordinateTransformationUtil.coordinateToOpenGl2(point2), MyGLSurfaceView.greenColor));
        return lines;
    }

    public static LinkedList<LineBean> drawPorint(SmartLinkDetectAreaBean smartLinkDetectAreaBean, int w, int h) {
        // Any exception is swallowed, and the list built so far is returned, so a failure part-way
        // yields only the earlier primitives.
        LinkedList<LineBean> lines = new LinkedList<>();
        try {
            LinkedList<Float> point = new LinkedList<>();
            // An empty or missing point list is filled by calling creatClean(3) on the bean before
            // drawing, so this method can change the bean.
            if (smartLinkDetectAreaBean.getPoint() == null || smartLinkDetectAreaBean.getPoint().size() == 0) {
                smartLinkDetectAreaBean.creatClean(3);
            }
            for (List<Float> a : smartLinkDetectAreaBean.getPoint()) {
                point.add(a.get(0));
                point.add(1 - a.get(1));
            }
            lines.add(new LineBean(CoordinateTransformationUtil.drawType.LINE_LOOP, CoordinateTransformationUtil.coordinateToOpenGl2(point), MyGLSurfaceView.redColor));

            if (smartLinkDetectAreaBean.getDetectLine() == -1) {
                return lines;
            }
            LinkedList<Float> point2 = new LinkedList<>();
            // If detectLine - 1 is past the end of the point list, the start point falls back to
            // index 1 rather than throwing.
            List<Float> a = smartLinkDetectAreaBean.getPoint().get((smartLinkDetectAreaBean.getDetectLine() - 1 >= smartLinkDetectAreaBean.getPoint().size()) ? 1 : smartLinkDetectAreaBean.getDetectLine() - 1);
            point2.add(a.get(0));
            point2.add(1 - a.get(1));
            List<Float> b = smartLinkDetectAreaBean.getPoint().get((smartLinkDetectAreaBean.getDetectLine() >= smartLinkDetectAreaBean.getPoint().size()) ? 0 : smartLinkDetectAreaBean.getDetectLine());
            point2.add(b.get(0));
            point2.add(1 - b.get(1));
            lines.add(new LineBean(CoordinateTransformationUtil.drawType.LINE_SEGMENT, CoordinateTransformationUtil.coordinateToOpenGl2(point2), MyGLSurfaceView.greenColor));

            // Label A at the centroid of the area
            Point centroid = getCentroid(point);
            // The centroid is computed from the already flipped coordinates, so it is in the same
            // space that textVertexCoordinatesForCenter receives.
            float[] centroidCoord = new float[]{(float) centroid.getX(), (float) centroid.getY()};
            Bitmap bitmapA = CoordinateTransformationUtil.creatBitmap(new GLText("A", CoordinateTransformationUtil.rgbToColor(MyGLSurfaceView.greenColor), 36F, 0));
            float[] textCoordA = CoordinateTransformationUtil.coordinateToOpenGl(CoordinateTransformationUtil.textVertexCoordinatesForCenter(centroidCoord, bitmapA.getWidth(), bitmapA.getHeight(), w, h));
            lines.add(new TextBean(CoordinateTransformationUtil.drawType.TEXT, textCoordA, null, bitmapA));

            // Label B on the far side of the detect line
            float[] porintB = getPorintB(centroidCoord, new float[]{a.get(0), 1 - a.get(1), b.get(0), 1 - b.get(1)}, w, h);
            // porintB comes from the same flipped endpoints of the green edge, and getPorintB
            // picks the side of that edge away from the centroid.
            Bitmap bitmapB = CoordinateTransformationUtil.creatBitmap(new GLText("B", CoordinateTransformationUtil.rgbToColor(MyGLSurfaceView.greenColor), 36F, 0));
            float[] textCoordB = CoordinateTransformationUtil.coordinateToOpenGl(CoordinateTransformationUtil.textVertexCoordinatesForCenter(porintB, bitmapB.getWidth(), bitmapB.getHeight(), w, h));
            lines.add(new TextBean(CoordinateTransformationUtil.drawType.TEXT, textCoordB, null, bitmapB));

        } catch (Exception e) {

        }

        return lines;
    }

    public static LinkedList<LineBean> drawRectangleXYWH(Float x, Float y, Float w, Float h) {
        // x and y are the top-left corner, and the corners follow clockwise with y flipped. For
        // x=0.1, y=0.2, w=0.3, h=0.4, the corners are (0.1,0.8), (0.4,0.8), (0.4,0.4) and
        // (0.1,0.4). A null argument throws on unboxing.
        LinkedList<LineBean> lines = new LinkedList<>();
        LinkedList<Float> point = new LinkedList<>();
        point.add(x);
        point.add(1 - y);

        point.add(x + w);
        point.add(1 - y);

        point.add(x + w);
        point.add(1 - (y + h));

        point.add(x);
        point.add(1 - (y + h));

        lines.add(new LineBean(CoordinateTransformationUtil.drawType.LINE_LOOP, CoordinateTransformationUtil.coordinateToOpenGl2(point), MyGLSurfaceView.redColor));

        return lines;
    }


    //遍历
    public static LinkedList<LineBean> drawDetectwire(SmartLinkAreaForTraverseDetectBean.DetectLine detectLine, int w, int h) {
        // Draws the detect line in red from all its points. When pointB is set, it also adds a
        // green stem from B to the midpoint of the first two points, two arrow barbs and a "B"
        // label. Exceptions are swallowed, as in drawPorint.
        LinkedList<LineBean> lines = new LinkedList<>();
        try {

            LinkedList<Float> point = new LinkedList<>();
            for (List<Float> a : detectLine.getPoint()) {
                point.add(a.get(0));
                point.add(1 - a.get(1));
            }

            lines.add(new LineBean(CoordinateTransformationUtil.drawType.LINE_SEGMENT, CoordinateTransformationUtil.coordinateToOpenGl2(point), MyGLSurfaceView.redColor));

            // Without pointB, only the red line is returned.
            if (detectLine.getPointB() == null) {
                return lines;
            }

            //中点
            Float[] centroid = AuxiliaryLineUtil.getMidPoint(detectLine.getPoint().get(0).get(0), detectLine.getPoint().get(0).get(1), detectLine.getPoint().get(1).get(0), detectLine.getPoint().get(1).get(1));

            // Line from point B to the midpoint; the arrow segments are appended to the same list
            LinkedList<Float> pointarrowB = new LinkedList<>();
            pointarrowB.add(detectLine.getPointB().get(0));
            pointarrowB.add(1 - detectLine.getPointB().get(1));
            pointarrowB.add(centroid[0]);
            pointarrowB.add(1 - centroid[1]);
            lines.add(new LineBean(CoordinateTransformationUtil.drawType.LINE_SEGMENT, CoordinateTransformationUtil.coordinateToOpenGl2(pointarrowB), MyGLSurfaceView.greenColor));

            // Label B is offset 30px from point B, away from the midpoint
            Bitmap bitmapB = CoordinateTransformationUtil.creatBitmap(new GLText("B", CoordinateTransformationUtil.rgbToColor(MyGLSurfaceView.greenColor), 36F, 0));
            // The label centre is moved 30 px away from B, turned into 0..1 units by dividing by w
            // or h (30/1000 = 0.03 for w = 1000). x moves away from the midpoint. y uses the
            // unflipped values: it grows when B lies below the midpoint and shrinks otherwise, and
            // is then flipped.
            float[] textCoordB = CoordinateTransformationUtil.coordinateToOpenGl(CoordinateTransformationUtil.textVertexCoordinatesForCenter(new float[]{detectLine.getPointB().get(0) <= centroid[0] ? detectLine.getPointB().get(0) + (30F / w) : detectLine.getPointB().get(0) - (30F / w), 1 - (detectLine.getPointB().get(1) > centroid[1] ? detectLine.getPointB().get(1) + (30F / h) : detectLine.getPointB().get(1) - (30F / h))}, bitmapB.getWidth(), bitmapB.getHeight(), w, h));
            // The label is inserted at index 0, so it comes before the line primitives in the
            // returned list.
            lines.add(0, new TextBean(CoordinateTransformationUtil.drawType.TEXT, textCoordB, null, bitmapB));

            // arrow returns two barb endpoints, (arrow[0], arrow[1]) and (arrow[2], arrow[3]),
            // computed from the midpoint toward B.
            Float[] arrow = AuxiliaryLineUtil.arrow(centroid[0], centroid[1], detectLine.getPointB().get(0), detectLine.getPointB().get(1), w, h);
            // pointarrowB is never cleared, so each later call builds on the earlier points. The
            // first barb segment gets 4 points (the stem plus barb one), and the second gets 6.
            pointarrowB.add(detectLine.getPointB().get(0));
            pointarrowB.add(1 - detectLine.getPointB().get(1));
            pointarrowB.add(arrow[0]);
            pointarrowB.add(1 - arrow[1]);
            lines.add(new LineBean(CoordinateTransformationUtil.drawType.LINE_SEGMENT, CoordinateTransformationUtil.coordinateToOpenGl2(pointarrowB), MyGLSurfaceView.greenColor));

            pointarrowB.add(detectLine.getPointB().get(0));
            pointarrowB.add(1 - detectLine.getPointB().get(1));
            pointarrowB.add(arrow[2]);
            pointarrowB.add(1 - arrow[3]);
            lines.add(new LineBean(CoordinateTransformationUtil.drawType.LINE_SEGMENT, CoordinateTransformationUtil.coordinateToOpenGl2(pointarrowB), MyGLSurfaceView.greenColor));

        } catch (Exception e) {

        }

        return lines;
    }

    private static Point getCentroid(LinkedList<Float> point) {
        // Pairs consecutive floats into XyBean vertices. The loop bound i < size - 1 drops a
        // trailing unpaired value.
        ArrayList<XyBean> polygon = new ArrayList<>();
        for (int i = 0; i < point.size() - 1; i += 2) {
            XyBean coordinate = new XyBean();
            coordinate.setX(point.get(i));
            coordinate.setY(point.get(i + 1));
            polygon.add(coordinate);
        }

        return AuxiliaryLineUtil.getCentroid(polygon);
    }

    private static float[] getPorintB(float[] centroid, float[] porion, int w, int h) {
        // getb yields two candidate points around the edge, (b[0], b[1]) and (b[2], b[3]), using
        // the 50/1000 factor and the view size. The one farther from the area centroid is
        // returned, which puts "B" on the far side of the edge from "A". On a tie, the second
        // candidate is used.
        float[] porintB = new float[2];
        Float[] b = AuxiliaryLineUtil.getb(porion[0], porion[1], porion[2], porion[3], 50F / 1000F, w, h);
        double distance1 = AuxiliaryLineUtil.getDistance(centroid[0], centroid[1], b[0], b[1]);
        double distance2 = AuxiliaryLineUtil.getDistance(centroid[0], centroid[1], b[2], b[3]);

        if (distance1 > distance2) {
            porintB[0] = b[0];
            porintB[1] = b[1];
        } else {
            porintB[0] = b[2];
            porintB[1] = b[3];
        }

        return porintB;
    }
}
