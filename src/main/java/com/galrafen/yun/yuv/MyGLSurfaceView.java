/*
 * A translucent OpenGL ES 2.0 surface, stacked on top of the window, that draws overlays for
 * analysis rules, detection rectangles and face results. Callers fill the three concurrent maps.
 * The setRenderSrc4SmartFrame, setRenderSrc4ResultFrame and setRenderSrc4FaceFrame methods then
 * append LineBean and TextBean primitives to a caller-owned LinkedList, and that list goes to
 * MyGLRenderer through setRenderSrc or drawSmartView. Result and face entries are consumed: the
 * keys drawn in a pass are removed afterwards. Rule entries stay until clearSmartView. Incoming y
 * values grow downward, so every builder flips them with 1 - y before the
 * CoordinateTransformationUtil conversion.
 */
package com.galrafen.yun.yuv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.struct.CountRuleStruct;
import com.galrafen.yun.bean.struct.PointParam;
import com.galrafen.yun.bean.struct.RectParam;
import com.galrafen.yun.bean.struct.SmartFaceModel;
import com.galrafen.yun.bean.struct.SmartFaceResultModel;
import com.galrafen.yun.bean.struct.SmartFrameModel;
import com.galrafen.yun.bean.struct.SmartResultCountModel;
import com.galrafen.yun.bean.struct.SmartResultModel;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.SmartUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MyGLSurfaceView extends GLSurfaceView {

    private final String TAG = MyGLSurfaceView.class.getSimpleName();

    private final MyGLRenderer mRenderer;

    /**
     * RGB component triples that rgbToColor turns into label colors and that LineBean takes as
     * line colors; red and green also serve as the two rule colors chosen by rulePointColor.
     */
    public static final int[] redColor = new int[]{240, 0, 29};
    public static final int[] greenColor = new int[]{44, 240, 0};

    /**
     * All three maps share integer keys; setRenderSrc4ResultFrame uses a result's key to find its
     * matching rule in rulePointsDic.
     */
    public ConcurrentHashMap<Integer, SmartFrameModel> rulePointsDic;
    public ConcurrentHashMap<Integer, SmartResultModel> resultRectsDic;
    public ConcurrentHashMap<Integer, SmartFaceResultModel> faceDic;

    /**
     * Colors detection rectangles and the rule redrawn next to a result.
     */
    int[] blueColor = new int[]{17, 127, 252};

    public MyGLSurfaceView(Context context) {
        super(context);
        rulePointsDic = new ConcurrentHashMap<>();
        resultRectsDic = new ConcurrentHashMap<>();
        faceDic = new ConcurrentHashMap<>();
        // Create an OpenGL ES 2.0 context.
        setEGLContextClientVersion(2);
        // Requests 8-bit red, green, blue and alpha with a 16-bit depth buffer and no stencil; the
        // alpha channel is what lets the TRANSLUCENT holder format below show the content behind
        // the overlay.
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);

        // Set the Renderer for drawing on the GLSurfaceView
        mRenderer = new MyGLRenderer();
        setRenderer(mRenderer);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        // Places this surface above the window's own surface so the overlay is not hidden by other
        // views.
        setZOrderOnTop(true);
        rulePointColor = false;
        // Render the view only when there is a change in the drawing data
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /**
     * Picks the outline color in setRenderSrc4SmartFrame: true gives red, false gives green.
     */
    private boolean rulePointColor = false;

    /**
     * Only stores the flag; it affects output the next time setRenderSrc4SmartFrame builds a list,
     * so the caller must rebuild and resubmit the list for a color change to appear. Passing false
     * for isRender lets the caller batch the change with other updates.
     */
    public void setRulePointColor(boolean rulePointColor, boolean isRender) {
        this.rulePointColor = rulePointColor;
        if (mRenderer != null) {
            if (isRender) {
                requestRender();
            }
        }
    }

    /**
     * 清空
     */
    public void clearSmartView() {
        // Each map is locked on the same object the setRenderSrc4 methods use, so a clear cannot
        // interleave with a snapshot copy or a removal pass.
        synchronized (rulePointsDic) {
            rulePointsDic.clear();
        }
        synchronized (resultRectsDic) {
            resultRectsDic.clear();
        }
        synchronized (faceDic) {
            faceDic.clear();
        }
        if (mRenderer != null) {
            // Drops the renderer's current list first, then asks it to release its sources,
            // leaving nothing to draw on the next frame.
            mRenderer.setDrawSrc(null);
        }

        if (mRenderer != null) {
            mRenderer.clearSrc();
        }
    }

    /**
     * Builds one LINE_SEGMENT primitive in which each pair of points is a separate segment.
     * Indices 0 and 1 are the line ends, 2 and 3 are the arrowhead at end 0, and 6 and 7 are the
     * arrowhead at end 1. The counter detect type picks which arrowheads appear: 0 draws the head
     * at end 1, 1 draws it at end 0, 2 draws both, and any other value draws only the line.
     */
    public void drawArrowPoints(List<PointParam> arrowPointsArr, int[] colorValue, SmartFrameModel smartModel, LinkedList<LineBean> drawSrc) {
        // At least ten points are required, although only indices 0 to 7 are read; shorter lists
        // draw nothing.
        if (arrowPointsArr.size() < 10) {
            return;
        }
        LinkedList<Float> bodyVertex = new LinkedList<>();
        PointParam linePoint1 = arrowPointsArr.get(0);
        PointParam linePoint2 = arrowPointsArr.get(1);
        bodyVertex.add(linePoint1.x);
        bodyVertex.add(1f - linePoint1.y);

        bodyVertex.add(linePoint2.x);
        bodyVertex.add(1f - linePoint2.y);

        PointParam head1Point1 = arrowPointsArr.get(2);
        PointParam head1Point2 = arrowPointsArr.get(3);

        PointParam tailPoint = arrowPointsArr.get(6);
        PointParam tailPoint2 = arrowPointsArr.get(7);

        int type = smartModel.getIvsFrameType();
        // This writes into the model itself, so any frame type other than counter permanently gets
        // detect type 0 and always shows the head at end 1.
        if (type != SmartUtils.ANTS_COM_IVS_NODE_TYPE_COUNTER) {
            smartModel.setCounter_DetectType(0);
        }

        // For example, case 0 adds 8 floats to the 4 already present, giving 12 floats: 6 points
        // and therefore 3 segments (the line and two head strokes). Case 2 yields 20 floats and 5
        // segments.
        switch (smartModel.getCounter_DetectType()) {
            case 0://默认从后往前比较
                bodyVertex.add(tailPoint.x);
                bodyVertex.add(1f - tailPoint.y);

                bodyVertex.add(linePoint2.x);
                bodyVertex.add(1f - linePoint2.y);

                bodyVertex.add(tailPoint2.x);
                bodyVertex.add(1f - tailPoint2.y);

                bodyVertex.add(linePoint2.x);
                bodyVertex.add(1f - linePoint2.y);

                break;
            case 1://从前往后比较
                bodyVertex.add(head1Point1.x);
                bodyVertex.add(1f - head1Point1.y);

                bodyVertex.add(linePoint1.x);
                bodyVertex.add(1f - linePoint1.y);

                bodyVertex.add(head1Point2.x);
                bodyVertex.add(1f - head1Point2.y);

                bodyVertex.add(linePoint1.x);
                bodyVertex.add(1f - linePoint1.y);
                break;

            case 2://双向比较
                bodyVertex.add(head1Point1.x);
                bodyVertex.add(1f - head1Point1.y);

                bodyVertex.add(linePoint1.x);
                bodyVertex.add(1f - linePoint1.y);

                bodyVertex.add(head1Point2.x);
                bodyVertex.add(1f - head1Point2.y);

                bodyVertex.add(linePoint1.x);
                bodyVertex.add(1f - linePoint1.y);


                bodyVertex.add(tailPoint.x);
                bodyVertex.add(1f - tailPoint.y);

                bodyVertex.add(linePoint2.x);
                bodyVertex.add(1f - linePoint2.y);

                bodyVertex.add(tailPoint2.x);
                bodyVertex.add(1f - tailPoint2.y);

                bodyVertex.add(linePoint2.x);
                bodyVertex.add(1f - linePoint2.y);
                break;
            default:
                break;
        }

        LinkedList<Float> bodyOpenGLVertex = CoordinateTransformationUtil.coordinateToOpenGl2(bodyVertex);
        drawSrc.add(new LineBean(CoordinateTransformationUtil.drawType.LINE_SEGMENT, bodyOpenGLVertex, colorValue));
    }

    /**
     * Draws the optional arrow, then the rule's ext points as one open polyline, and for the
     * area-like types listed in the condition adds a closing segment. Nothing is drawn for a list
     * that is null or empty.
     */
    public void drawSmartModel(SmartFrameModel smartModel, int[] colorValue, LinkedList<LineBean> drawSrc) {
        if (smartModel.arrowPointsArr != null && smartModel.arrowPointsArr.size() > 0) {
            drawArrowPoints(smartModel.arrowPointsArr, colorValue, smartModel, drawSrc);
        }
        if (smartModel.extPointsArr != null && smartModel.extPointsArr.size() > 0) {
            LinkedList<Float> points = new LinkedList<>();
            for (int i = 0; i < smartModel.extPointsArr.size(); i++) {
                PointParam point = smartModel.extPointsArr.get(i);
                points.add(point.x);
                points.add(1f - point.y);
            }

            LinkedList<Float> openGLPoints = CoordinateTransformationUtil.coordinateToOpenGl2(points);
            drawSrc.add(new LineBean(CoordinateTransformationUtil.drawType.LINE_STRIP, openGLPoints, colorValue));

            // Close the polygon for area-type rules by joining the last point back to the first
            int type = smartModel.ivsFrameType;
            if (type != SmartUtils.ANTS_COM_IVS_NODE_TYPE_COUNTER && (type == SmartUtils.ANTS_COM_IVS_NODE_TYPE_WIRE || type == SmartUtils.ANTS_COM_IVS_NODE_TYPE_REGION || (type != SmartUtils.ANTS_COM_IVS_NODE_TYPE_OBJECT && (type == SmartUtils.ANTS_COM_IVS_NODE_TYPE_RETROGRADE || type == SmartUtils.ANTS_COM_IVS_NODE_TYPE_ABSENT)))) {
                // With points A, B and C, the first strip draws A-B-C and this adds C-A. A single
                // point produces a zero-length closing segment.
                PointParam point1 = smartModel.extPointsArr.get(0);
                PointParam point2 = smartModel.extPointsArr.get(smartModel.extPointsArr.size() - 1);

                LinkedList<Float> cpoints = new LinkedList<>();
                cpoints.add(point2.x);
                cpoints.add(1f - point2.y);
                cpoints.add(point1.x);
                cpoints.add(1f - point1.y);
                LinkedList<Float> copenGLPoints = CoordinateTransformationUtil.coordinateToOpenGl2(cpoints);
                drawSrc.add(new LineBean(CoordinateTransformationUtil.drawType.LINE_STRIP, copenGLPoints, colorValue));
            }
        }
    }

    /**
     * Outlines each rectangle (x, y, w, h) as a closed five-point strip: top-left, top-right,
     * bottom-right, bottom-left, then top-left again. For example, x=0.1, y=0.2, w=0.3, h=0.4
     * gives flipped points (0.1,0.8), (0.4,0.8), (0.4,0.4), (0.1,0.4), (0.1,0.8). Count text is
     * appended afterwards even when there are no rectangles.
     */
    public void drawSmartResultModel(SmartResultModel smartModel, LinkedList<LineBean> drawSrc) {
        if (smartModel.extRectsArray != null && smartModel.extRectsArray.size() > 0) {
            for (int i = 0; i < smartModel.extRectsArray.size(); i++) {
                RectParam rectParam = smartModel.extRectsArray.get(i);
                PointParam point1 = new PointParam(rectParam.x, rectParam.y);
                PointParam point2 = new PointParam(rectParam.x + rectParam.w, rectParam.y);
                PointParam point3 = new PointParam(point1.x, rectParam.y + rectParam.h);
                PointParam point4 = new PointParam(rectParam.x + rectParam.w, rectParam.y + rectParam.h);

                LinkedList<Float> points = new LinkedList<>();
                points.add(point1.x);
                points.add(1f - point1.y);
                points.add(point2.x);
                points.add(1f - point2.y);
                points.add(point4.x);
                points.add(1f - point4.y);
                points.add(point3.x);
                points.add(1f - point3.y);
                points.add(point1.x);
                points.add(1f - point1.y);

                LinkedList<Float> openGLPoints = CoordinateTransformationUtil.coordinateToOpenGl2(points);
                drawSrc.add(new LineBean(CoordinateTransformationUtil.drawType.LINE_STRIP, openGLPoints, blueColor));
            }
        }
        showCountView(smartModel, drawSrc);
    }

    /**
     * Same effect as setRenderSrc: the renderer takes the given list as its draw source.
     */
    public void drawSmartView(LinkedList<LineBean> drawSrc) {
        if (mRenderer != null) {
            mRenderer.setDrawSrc(drawSrc);
        }
    }

    /**
     * Delegates the green-to-red switch to the renderer without changing any list built here.
     */
    public void drawSmartViewChangeColorGToR() {
        if (mRenderer != null) {
            mRenderer.drawSmartViewChangeColorGToR();
        }
    }

    public void drawSmartViewChangeColorRToG() {
        if (mRenderer != null) {
            mRenderer.drawSmartViewChangeColorRToG();
        }
    }

    public void setRenderSrc(LinkedList<LineBean> drawSrc) {
        if (mRenderer != null) {
            mRenderer.setDrawSrc(drawSrc);
        }
    }

    /**
     * Copies faceDic under its lock, then builds the primitives without holding the lock so
     * producers are not blocked during bitmap creation. Afterwards it removes only the copied
     * keys, so each face result is drawn in one pass, and faces added under new keys meanwhile are
     * kept for the next pass.
     */
    public void setRenderSrc4FaceFrame(LinkedList<LineBean> drawSrc) {
        ConcurrentHashMap<Integer, SmartFaceResultModel> keyFaceModelDic = new ConcurrentHashMap<>();
        synchronized (faceDic) {
            for (Map.Entry<Integer, SmartFaceResultModel> entry : faceDic.entrySet()) {
                keyFaceModelDic.put(entry.getKey(), entry.getValue());
            }
        }

        // Declared once for the whole pass and assigned only in the version-302 branch, so other
        // faces take the color left by the last 302 face drawn, or green if none was drawn yet.
        int[] drawColorValue = greenColor;
        for (Map.Entry<Integer, SmartFaceResultModel> entry : keyFaceModelDic.entrySet()) {
            SmartFaceResultModel smartModel = entry.getValue();

            if (smartModel == null) continue;
            if (smartModel.getSmartFaceModels() != null && smartModel.getSmartFaceModels().size() > 0) {
                for (int i = 0; i < smartModel.getSmartFaceModels().size(); i++) {
                    SmartFaceModel faceModel = smartModel.getSmartFaceModels().get(i);
                    if (faceModel.getRectParam() != null) {
                        RectParam rectParam = faceModel.getRectParam();
                        PointParam point1 = new PointParam(rectParam.x, rectParam.y);
                        PointParam point2 = new PointParam(rectParam.x + rectParam.w, rectParam.y);
                        PointParam point3 = new PointParam(point1.x, rectParam.y + rectParam.h);
                        PointParam point4 = new PointParam(rectParam.x + rectParam.w, rectParam.y + rectParam.h);


                        LinkedList<Float> points = new LinkedList<>();

                        // For version 302, the temperature label is green when temp_valid is 1 and
                        // red otherwise. A face with liveness 0 gets a red box with its label at
                        // the bottom-left corner; any other face gets a green box with the label
                        // at the top-left.
                        if (faceModel.getDwVersion() == 302) {
                            int[] tempColor = (faceModel.getTemp_valid() == 1) ? greenColor : redColor;
                            if (faceModel.getLiveness() == 0) {//非活体
                                drawColorValue = redColor;
                                Bitmap bitmap = CoordinateTransformationUtil.creatBitmap(new GLText(faceModel.getTemp(), CoordinateTransformationUtil.rgbToColor(tempColor), 24f, 0));
                                float vertex[] = CoordinateTransformationUtil.textVertexCoordinates(new float[]{point3.x, 1f - point3.y}, bitmap.getWidth(), bitmap.getHeight(), getMeasuredWidth(), getMeasuredHeight());
                                float vertexArr[] = CoordinateTransformationUtil.coordinateToOpenGl(vertex);
                                drawSrc.add(new TextBean(CoordinateTransformationUtil.drawType.TEXT, vertexArr, redColor, bitmap));

                                // These four points, followed by the five added below, make the
                                // strip run corner to corner twice, so a non-live face is drawn as
                                // its box with an X across it.
                                points.add(point1.x);
                                points.add(1f - point1.y);
                                points.add(point4.x);
                                points.add(1f - point4.y);
                                points.add(point2.x);
                                points.add(1f - point2.y);
                                points.add(point3.x);
                                points.add(1f - point3.y);
                            } else {
                                drawColorValue = greenColor;
                                Bitmap bitmap = CoordinateTransformationUtil.creatBitmap(new GLText(faceModel.getTemp(), CoordinateTransformationUtil.rgbToColor(tempColor), 24f, 0));
                                float vertex[] = CoordinateTransformationUtil.textVertexCoordinates(new float[]{point1.x, 1f - point1.y}, bitmap.getWidth(), bitmap.getHeight(), getMeasuredWidth(), getMeasuredHeight());
                                float vertexArr[] = CoordinateTransformationUtil.coordinateToOpenGl(vertex);
                                drawSrc.add(new TextBean(CoordinateTransformationUtil.drawType.TEXT, vertexArr, redColor, bitmap));
                            }
                        } else {
                            // Temperature labels appear only when the temperature string is
                            // non-empty and does not start with "0"; otherwise only the box is
                            // drawn.
                            if (!TextUtils.isEmpty(faceModel.getTemp()) && !faceModel.getTemp().startsWith("0")) {

                                String temp = faceModel.getTemp();
                                String maxTemp = faceModel.getMax_temp();
                                String showText = temp + "(" + maxTemp + ")";
                                int[] tempColor = greenColor;
                                // This is a character-by-character string comparison, not a
                                // numeric one. For example, "37.8" against a maximum of "37.3" is
                                // positive, which selects red.
                                if (temp.compareTo(maxTemp) > 0) {
                                    tempColor = redColor;
                                } else {
                                    tempColor = greenColor;
                                }

                                Bitmap upBitmap = CoordinateTransformationUtil.creatBitmap(new GLText(temp, CoordinateTransformationUtil.rgbToColor(tempColor), 24f, 0));
                                float upVertex[] = CoordinateTransformationUtil.textVertexCoordinates(new float[]{point1.x, 1f - point1.y}, upBitmap.getWidth(), upBitmap.getHeight(), getMeasuredWidth(), getMeasuredHeight());
                                float upVertexArr[] = CoordinateTransformationUtil.coordinateToOpenGl(upVertex);
                                drawSrc.add(new TextBean(CoordinateTransformationUtil.drawType.TEXT, upVertexArr, redColor, upBitmap));

                                Bitmap downBitmap = CoordinateTransformationUtil.creatBitmap(new GLText("(" + maxTemp + ")", CoordinateTransformationUtil.rgbToColor(greenColor), 24f, 0));
                                // Places the "(max)" label to the right of the temperature by
                                // adding the temperature label's width, as a fraction of the
                                // view width, to the normalized x.
                                float downVertex[] = CoordinateTransformationUtil.textVertexCoordinates(new float[]{point1.x + upBitmap.getWidth() * 1f / getMeasuredWidth(), 1f - point1.y}, downBitmap.getWidth(), downBitmap.getHeight(), getMeasuredWidth(), getMeasuredHeight());
                                float downVertexArr[] = CoordinateTransformationUtil.coordinateToOpenGl(downVertex);
                                drawSrc.add(new TextBean(CoordinateTransformationUtil.drawType.TEXT, downVertexArr, redColor, downBitmap));

                                String maskDetail="";
                                // Only emask value 2 counts as wearing a mask and shows in green;
                                // every other value shows the no-mask text in red.
                                if(faceModel.getEmask()==2){
                                    maskDetail=SeeApplication.getResourcesContext().getResources().getString(R.string.string_have_mask);
                                }else{
                                    maskDetail=SeeApplication.getResourcesContext().getResources().getString(R.string.string_no_mask);
                                }
                                int[] maskColor = faceModel.getEmask()==2?greenColor:redColor;
                                Bitmap maskBitmap = CoordinateTransformationUtil.creatBitmap(new GLText(maskDetail, CoordinateTransformationUtil.rgbToColor(maskColor), 24f, 0));
                                // Adding 0.33 before the flip puts the mask label a third of the
                                // view height below the box's bottom-left corner.
                                float upVertex2[] = CoordinateTransformationUtil.textVertexCoordinates(new float[]{point3.x, 1f - (point3.y+0.33f)}, maskBitmap.getWidth(), maskBitmap.getHeight(), getMeasuredWidth(), getMeasuredHeight());
                                float upVertexArr2[] = CoordinateTransformationUtil.coordinateToOpenGl(upVertex2);

                                drawSrc.add(new TextBean(CoordinateTransformationUtil.drawType.TEXT, upVertexArr2, redColor, maskBitmap));
                            }
                        }

                        // Closes the rectangle; for live faces and non-302 faces, these five
                        // points are the whole outline.
                        points.add(point1.x);
                        points.add(1f - point1.y);
                        points.add(point2.x);
                        points.add(1f - point2.y);
                        points.add(point4.x);
                        points.add(1f - point4.y);
                        points.add(point3.x);
                        points.add(1f - point3.y);

                        points.add(point1.x);
                        points.add(1f - point1.y);

                        LinkedList<Float> openGLPoints = CoordinateTransformationUtil.coordinateToOpenGl2(points);
                        drawSrc.add(new LineBean(CoordinateTransformationUtil.drawType.LINE_STRIP, openGLPoints, drawColorValue));
                    }
                }
            }
        }

        synchronized (faceDic) {
            for (Map.Entry<Integer, SmartFaceResultModel> entry : keyFaceModelDic.entrySet()) {
                faceDic.remove(entry.getKey());
            }
        }
    }

    /**
     * Takes the same snapshot, draw and remove-by-key approach as the face pass. For each result
     * it draws the rectangles and any count text, then redraws the rule stored under the same key
     * in blue, as long as that rule is not a counter rule. Rules themselves are read but never
     * removed here.
     */
    public void setRenderSrc4ResultFrame(LinkedList<LineBean> drawSrc) {
        ConcurrentHashMap<Integer, SmartResultModel> keyResultModelDic = new ConcurrentHashMap<>();
        synchronized (resultRectsDic) {
            for (Map.Entry<Integer, SmartResultModel> entry : resultRectsDic.entrySet()) {
                keyResultModelDic.put(entry.getKey(), entry.getValue());
            }

        }

        for (Map.Entry<Integer, SmartResultModel> entry : keyResultModelDic.entrySet()) {
            SmartResultModel smartModel = entry.getValue();
            drawSmartResultModel(smartModel, drawSrc);

            // Only rulePointsDic is locked here; the results come from the snapshot, so
            // resultRectsDic is not held during drawing.
            synchronized (rulePointsDic) {
                SmartFrameModel smartFrameModel = rulePointsDic.get(entry.getKey());
                if (smartFrameModel != null && smartFrameModel.ivsFrameType != SmartUtils.ANTS_COM_IVS_NODE_TYPE_COUNTER) {//普通绊线规则不需要画
                    drawSmartModel(smartFrameModel, blueColor, drawSrc);
                }
            }
        }

        synchronized (resultRectsDic) {
            for (Map.Entry<Integer, SmartResultModel> entry : keyResultModelDic.entrySet()) {
                resultRectsDic.remove(entry.getKey());
            }
        }
    }


    /**
     * Draws every stored rule while holding the map's lock for the entire pass; rules are not
     * consumed, so repeated calls redraw them all.
     */
    public void setRenderSrc4SmartFrame(LinkedList<LineBean> drawSrc) {
        synchronized (rulePointsDic) {
            for (Map.Entry<Integer, SmartFrameModel> entry : rulePointsDic.entrySet()) {
                SmartFrameModel smartModel = entry.getValue();
                drawSmartModel(smartModel, rulePointColor ? redColor : greenColor, drawSrc);
            }
        }
    }

    /**
     * Adds one red text line, only for counter results that have rate or total display enabled.
     * The cast assumes every counter result is a SmartResultCountModel. For example, with only the
     * rate enabled the text is "Flow Rate:3/10 " with a trailing space; with both enabled it is
     * "Flow Rate:3/10 Total Rate:50/100".
     */
    public void showCountView(SmartResultModel smartResult, LinkedList<LineBean> drawSrc) {
        if (smartResult == null) {
            return;
        }
        int resultType = smartResult.ivsFrameType;
        if (resultType != SmartUtils.ANTS_COM_IVS_NODE_TYPE_COUNTER) {
            return;
        }
        SmartResultCountModel smartCountModel = (SmartResultCountModel) smartResult;

        if (smartCountModel.real_rate_enable == 0 && smartCountModel.total_enable == 0) {
            return;
        }

        String showContent = "";
        if (smartCountModel.real_rate_enable != 0) {//rate
            showContent = showContent + "Flow Rate:" + smartCountModel.real_count + "/" + smartCountModel.rate_alarm_num;
        }

        showContent = showContent + " ";

        if (smartCountModel.total_enable != 0) {//total
            showContent = showContent + "Total Rate:" + smartCountModel.total_count + "/" + smartCountModel.total_alarm_num;
        }

        CountRuleStruct.ANTS_COM_ABS_POINT absPoint = smartCountModel.pos;
        // The position is stored as numerator/denominator fractions. For example, 1/4 and 3/4 give
        // the normalized point (0.25, 0.75), which is flipped to 0.25 before placement.
        PointParam location = new PointParam((absPoint.x.numerator * 1.0f / absPoint.x.denominator), (absPoint.y.numerator * 1.0f / absPoint.y.denominator));

        Bitmap bitmap = CoordinateTransformationUtil.creatBitmap(new GLText(showContent, CoordinateTransformationUtil.rgbToColor(redColor), 24f, 0));
        float vertex[] = CoordinateTransformationUtil.textVertexCoordinates(new float[]{location.x, 1f - location.y}, bitmap.getWidth(), bitmap.getHeight(), getMeasuredWidth(), getMeasuredHeight());
        float vertexArr[] = CoordinateTransformationUtil.coordinateToOpenGl(vertex);
        drawSrc.add(new TextBean(CoordinateTransformationUtil.drawType.TEXT, vertexArr, redColor, bitmap));
    }
}
