/*
 * Draws detection overlays (rule lines, arrows, result boxes, face boxes with temperature and mask
 * labels, and counter text) on a translucent texture view. Callers fill the three keyed maps and
 * call the setRenderSrc4* builders, which turn map entries into LineBean or TextBean items in one
 * shared list. drawSmartView then hands that list to a SmartFrameRenderer driven by a
 * GLTextureThread. The thread exists only between onSurfaceTextureAvailable and
 * onSurfaceTextureDestroyed, so the lifecycle and render calls do nothing outside that window.
 * Source coordinates run 0..1 with y growing downward, so every y is stored as 1 - y before
 * conversion.
 */
package com.galrafen.yun.yuv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.galrafen.yun.R;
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

public class SmartFrameTextureView extends ZoomableTextureView implements TextureView.SurfaceTextureListener {


    /**
     * Only applied to the GL thread when the surface becomes available. A later setRenderMode call
     * changes requestRender's gating but not the running thread's mode.
     */
    private int mRendererMode = 1;
    private SmartFrameRenderer mRenderer;
    /**
     * Null until the surface texture is available and again after it is destroyed. Every
     * forwarding method checks for null.
     */
    private GLTextureThread mGLThread;

    /**
     * Three 0..255 components, turned into a packed colour by rgbToColor for text or passed as-is
     * to line items.
     */
    public static final int[] redColor = new int[]{0xf0, 0x00, 0x1d};

    public static final int[] greenColor = new int[]{0x2c, 0xf0, 0x00};

    /**
     * Rule geometry per key. setRenderSrc4ResultFrame looks up a rule under the same key as a
     * result, and setRenderSrc4SmartFrame redraws every entry without removing it.
     */
    public ConcurrentHashMap<Integer, SmartFrameModel> rulePointsDic = new ConcurrentHashMap<>();
    /**
     * Results and face data are drained by their setRenderSrc4* builders. Each of these maps is
     * also locked as a whole so that a snapshot or clear sees a consistent set of keys.
     */
    public ConcurrentHashMap<Integer, SmartResultModel> resultRectsDic = new ConcurrentHashMap<>();
    public ConcurrentHashMap<Integer, SmartFaceResultModel> faceDic = new ConcurrentHashMap<>();

    int[] blueColor = new int[]{0x11, 0x7f, 0xfc};

    /**
     * Picks the colour for rule drawing in setRenderSrc4SmartFrame: true gives redColor, false
     * gives greenColor.
     */
    private boolean rulePointColor = false;

    public SmartFrameTextureView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setSurfaceTextureListener(this);
        mRenderer = new SmartFrameRenderer();
        // Mode 0 is the only mode in which requestRender forwards to the GL thread. This replaces
        // the field's initial 1 before any surface exists.
        setRenderMode(0);
        rulePointColor = false;
        // Makes the whole overlay partly see-through, so lines and text never fully hide what lies
        // beneath.
        setAlpha(0.7f);
    }

    /**
     * Empties all three maps, each under its own lock, then drops the renderer's current draw list
     * so the next frame shows nothing.
     */
    public void clearSmartView() {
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
            mRenderer.setDrawSrc(null);
        }

        if (mRenderer != null) {
            mRenderer.clearSrc();
        }
    }


    /**
     * Needs at least ten points, but only indices 0, 1, 2, 3, 6 and 7 are read. Points 0 and 1
     * form the shaft, points 2 and 3 join point 0 as one head, and points 6 and 7 join point 1 as
     * the other. The vertices are appended in pairs for a LINE_SEGMENT item.
     */
    public void drawArrowPoints(List<PointParam> items, int[] color, SmartFrameModel smartFrameModel, LinkedList<LineBean> lineList) {
        if (items.size() < 10) {
            return;
        }
        LinkedList<Float> list = new LinkedList<>();
        PointParam p1 = items.get(0);
        PointParam p2 = items.get(1);
        list.add(p1.x);
        list.add(1 - p1.y);
        list.add(p2.x);
        list.add(1 - p2.y);
        PointParam p3 = items.get(2);
        PointParam p4 = items.get(3);
        PointParam p5 = items.get(6);
        PointParam p6 = items.get(7);

        // Writes into the model itself: a non-counter frame is forced to type 0, so only the head
        // at point 1 is drawn. This reset remains on the model after the call.
        if (smartFrameModel.getIvsFrameType() != SmartUtils.ANTS_COM_IVS_NODE_TYPE_COUNTER) {
            smartFrameModel.setCounter_DetectType(0);
        }
        // Type 1 adds only the head at point 0, and type 2 adds both heads. Type 0 adds only the
        // head at point 1. Any other value leaves just the shaft.
        switch (smartFrameModel.getCounter_DetectType()) {
            case 1:
            {
                list.add(p3.x);
                list.add(1 - p3.y);
                list.add(p1.x);
                list.add(1 - p1.y);
                list.add(p4.x);
                list.add(1 - p4.y);
                list.add(p1.x);
                list.add(1 - p1.y);
            }
            break;


            case 2:
            {
                list.add(p3.x);
                list.add(1 - p3.y);
                list.add(p1.x);
                list.add(1 - p1.y);
                list.add(p4.x);
                list.add(1 - p4.y);
                list.add(p1.x);
                list.add(1 - p1.y);
            }
            // falls through to the second arrow head
            case 0:
            {
                list.add(p5.x);
                list.add(1 - p5.y);
                list.add(p2.x);
                list.add(1 - p2.y);
                list.add(p6.x);
                list.add(1 - p6.y);
                list.add(p2.x);
                list.add(1 - p2.y);
            }
            break;
        }

        LineBean lineBean = new LineBean(CoordinateTransformationUtil.drawType.LINE_SEGMENT, CoordinateTransformationUtil.coordinateToOpenGl2(list), color);

        lineList.add(lineBean);
    }

    /**
     * Draws the arrow first, if present, then the rule outline as an open LINE_STRIP through
     * extPointsArr in order. Counter frames get no extra closing segment, and object frames get
     * none either.
     */
    public void drawSmartModel(SmartFrameModel smartFrameModel, int[] color, LinkedList<LineBean> lineList) {
        if (smartFrameModel.arrowPointsArr != null && smartFrameModel.arrowPointsArr.size() > 0) {

            drawArrowPoints(smartFrameModel.arrowPointsArr, color, smartFrameModel, lineList);
        }

        if (smartFrameModel.extPointsArr != null && smartFrameModel.extPointsArr.size() > 0) {
            LinkedList<Float> list = new LinkedList<>();
            for (int i = 0; i < smartFrameModel.extPointsArr.size(); i++) {
                PointParam pointParam = smartFrameModel.extPointsArr.get(i);
                list.add(pointParam.x);
                list.add(1 - pointParam.y);
            }
            LineBean lineBean = new LineBean(CoordinateTransformationUtil.drawType.LINE_STRIP, CoordinateTransformationUtil.coordinateToOpenGl2(list), color);

            lineList.add(lineBean);


            if (smartFrameModel.ivsFrameType != SmartUtils.ANTS_COM_IVS_NODE_TYPE_COUNTER) {
                switch (smartFrameModel.ivsFrameType) {
                    case SmartUtils.ANTS_COM_IVS_NODE_TYPE_OBJECT:
                    {
                        break;
                    }
                    // For example, a three-point region (0,0),(1,0),(1,1) gets the strip plus an
                    // extra strip from (1,1) back to (0,0). With a single point, the closing strip
                    // starts and ends at that point.
                    case SmartUtils.ANTS_COM_IVS_NODE_TYPE_WIRE:
                    case SmartUtils.ANTS_COM_IVS_NODE_TYPE_REGION:
                    case SmartUtils.ANTS_COM_IVS_NODE_TYPE_RETROGRADE:
                    case SmartUtils.ANTS_COM_IVS_NODE_TYPE_ABSENT:
                    {//最后一个点到开始的点连线
                        PointParam pStart = smartFrameModel.extPointsArr.get(0);

                        int count = smartFrameModel.extPointsArr.size();
                        PointParam pEnd = smartFrameModel.extPointsArr.get(count - 1);

                        LinkedList<Float> items = new LinkedList<>();
                        items.add(pEnd.x);
                        items.add(1 - pEnd.y);
                        items.add(pStart.x);
                        items.add(1 - pStart.y);

                        LineBean lineBean2 = new LineBean(CoordinateTransformationUtil.drawType.LINE_STRIP, CoordinateTransformationUtil.coordinateToOpenGl2(items), color);
                        lineList.add(lineBean2);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Each rectangle is drawn in blueColor as a five-vertex strip: top-left, top-right,
     * bottom-right, bottom-left, and top-left again to close it. For example, x=0.1, y=0.2, w=0.3,
     * h=0.4 gives (0.1,0.8), (0.4,0.8), (0.4,0.4), (0.1,0.4), (0.1,0.8) before OpenGL conversion.
     */
    public void drawSmartResultModel(SmartResultModel smartResultModel, LinkedList<LineBean> lineList) {
        if (smartResultModel.extRectsArray != null && smartResultModel.extRectsArray.size() > 0) {
            LinkedList<Float> list;
            for (int i = 0; i < smartResultModel.extRectsArray.size(); i++) {
                RectParam rectParam = smartResultModel.extRectsArray.get(i);
                PointParam p1 = new PointParam(rectParam.x, rectParam.y);
                PointParam p2 = new PointParam(rectParam.x + rectParam.w, rectParam.y);
                PointParam p3 = new PointParam(p1.x, rectParam.y + rectParam.h);
                PointParam p4 = new PointParam(rectParam.x + rectParam.w, rectParam.y + rectParam.h);
                list = new LinkedList<>();
                list.add(p1.x);
                list.add(1 - p1.y);
                list.add(p2.x);
                list.add(1 - p2.y);

                list.add(p4.x);
                list.add(1 - p4.y);
                list.add(p3.x);
                list.add(1 - p3.y);
                list.add(p1.x);
                list.add(1 - p1.y);

                LineBean lineBean = new LineBean(CoordinateTransformationUtil.drawType.LINE_STRIP, CoordinateTransformationUtil.coordinateToOpenGl2(list), blueColor);
                lineList.add(lineBean);
            }
        }

        // Runs even when there are no rectangles, so counter text is still added for a result with
        // an empty box list.
        showCountView(smartResultModel, lineList);
    }

    /**
     * Replaces the renderer's draw list with the list built by the setRenderSrc4* methods. The
     * list is passed by reference, not rebuilt here.
     */
    public void drawSmartView(LinkedList<LineBean> list) {
        if (mRenderer != null) {
            mRenderer.setDrawSrc(list);
        }
    }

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

    public SmartFrameRenderer getRenderer() {
        return mRenderer;
    }

    /**
     * onDestroy, onPause and onResume only forward to the GL thread. They do nothing before the
     * surface exists or after it has been destroyed.
     */
    public void onDestroy() {
        if (mGLThread != null) {
            mGLThread.onDestroy();
        }
    }

    public void onPause() {
        if (mGLThread != null) {
            mGLThread.onPause();
        }
    }

    public void onResume() {
        if (mGLThread != null) {
            mGLThread.onResume();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        // A new thread is created each time the surface appears, and it reuses the same renderer.
        // Calling start before onSurfaceChanged means the thread is already running when it
        // receives the size.
        mGLThread = new GLTextureThread(surfaceTexture, mRenderer);
        mGLThread.setRenderMode(mRendererMode);
        mGLThread.start();
        mGLThread.onSurfaceChanged(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mGLThread != null) {
            mGLThread.onDestroy();
            mGLThread = null;
        }
        // Returning true tells TextureView that this listener will not use the SurfaceTexture
        // again, so the view releases it.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        // Assumes the thread exists, which holds only if a size change never arrives before the
        // surface is available or after it has been destroyed.
        mGLThread.onSurfaceChanged(width, height);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    public void requestRender() {
        Log.e("SmartFrameTextureView", this.getWidth() + "**" + this.getHeight());
        // In any mode other than 0 the call is ignored, apart from the log line.
        if (mRendererMode == 0) {
            if (mGLThread != null) {
                mGLThread.requestRender();
            }
        }
    }


    public void setRenderMode(int renderMode) {
        mRendererMode = renderMode;
    }

    /**
     * Copies faceDic under its lock, builds the overlay from the copy without holding the lock,
     * and then removes the copied keys. Keys that were absent from the copy stay for the next
     * pass. Each face box is a closed strip like the result boxes, with text added depending on
     * dwVersion.
     */
    public void setRenderSrc4FaceFrame(LinkedList<LineBean> lineList) {
        ConcurrentHashMap<Integer, SmartFaceResultModel> dicTemp = new ConcurrentHashMap<>();
        synchronized (faceDic) {
            for (Map.Entry<Integer, SmartFaceResultModel> entry : faceDic.entrySet()) {
                int key = entry.getKey();
                SmartFaceResultModel item = entry.getValue();
                dicTemp.put(key, item);
            }
        }

        // Set once outside the loops and changed only in the version-302 branch. A face handled in
        // the older branch therefore uses whatever colour the previous version-302 face left.
        int[] lineColor = greenColor;
        for (Map.Entry<Integer, SmartFaceResultModel> entry : dicTemp.entrySet()) {
            SmartFaceResultModel value = entry.getValue();
            if (value != null) {
                if (value.getSmartFaceModels() != null && value.getSmartFaceModels().size() > 0) {
                    for (int i = 0; i < value.getSmartFaceModels().size(); i++) {
                        SmartFaceModel smartFaceModel = value.getSmartFaceModels().get(i);
                        if (smartFaceModel.getRectParam() != null) {

                            RectParam rectParam = smartFaceModel.getRectParam();
                            PointParam p1 = new PointParam(rectParam.x, rectParam.y);
                            PointParam p2 = new PointParam(rectParam.x + rectParam.w, rectParam.y);
                            PointParam p3 = new PointParam(p1.x, rectParam.y + rectParam.h);
                            PointParam p4 = new PointParam(rectParam.x + rectParam.w, rectParam.y + rectParam.h);
                            LinkedList<Float> list = new LinkedList<>();
                            // Version 302 colours the temperature text by temp_valid and the box
                            // by liveness.
                            if (smartFaceModel.getDwVersion() == 302) {


                                int[] indexColor;
                                if (smartFaceModel.getTemp_valid() == 1) {
                                    //显示绿色的
                                    indexColor = greenColor;
                                } else {
                                    indexColor = redColor;
                                }


                                // When liveness is 0, the text is anchored at the bottom-left
                                // corner p3 instead of the top-left p1. The two diagonals p1-p4
                                // and p2-p3 are also put at the front of the vertex list, ahead of
                                // the box outline added below.
                                if (smartFaceModel.getLiveness() == 0) {
                                    lineColor = redColor;

                                    GLText text = new GLText(smartFaceModel.getTemp(), CoordinateTransformationUtil.rgbToColor(indexColor), 24, 0);
                                    Bitmap bitmap2 = CoordinateTransformationUtil.creatBitmap(text);//生成bitmap


                                    float textLoc[] = new float[]{p3.x, 1 - p3.y};
                                    // The anchor is in 0..1 space. The bitmap's pixel size and the
                                    // view's measured size are passed so the quad can be sized,
                                    // which means measured sizes of zero before layout are passed
                                    // straight into that conversion.
                                    float textLoc2[] = CoordinateTransformationUtil.textVertexCoordinates(textLoc, bitmap2.getWidth(), bitmap2.getHeight()
                                            , this.getMeasuredWidth(), this.getMeasuredHeight());
                                    float textLoc3[] = CoordinateTransformationUtil.coordinateToOpenGl(textLoc2);
                                    TextBean temText = new TextBean(CoordinateTransformationUtil.drawType.TEXT, textLoc3,
                                            redColor, bitmap2);
                                    lineList.add(temText);
                                    list.add(p1.x);
                                    list.add(1 - p1.y);
                                    list.add(p4.x);
                                    list.add(1 - p4.y);

                                    list.add(p2.x);
                                    list.add(1 - p2.y);
                                    list.add(p3.x);
                                    list.add(1 - p3.y);

                                } else {
                                    lineColor = greenColor;

                                    GLText text = new GLText(smartFaceModel.getTemp(), CoordinateTransformationUtil.rgbToColor(indexColor), 24, 0);
                                    Bitmap bitmap2 = CoordinateTransformationUtil.creatBitmap(text);//生成bitmap

                                    float textLoc[] = new float[]{p1.x, 1 - p1.y};
                                    float textLoc2[] = CoordinateTransformationUtil.textVertexCoordinates(textLoc, bitmap2.getWidth(), bitmap2.getHeight()
                                            , this.getMeasuredWidth(), this.getMeasuredHeight());

                                    float textLoc3[] = CoordinateTransformationUtil.coordinateToOpenGl(textLoc2);
                                    TextBean temText = new TextBean(CoordinateTransformationUtil.drawType.TEXT, textLoc3,
                                            redColor, bitmap2);
                                    lineList.add(temText);

                                }
                            } else//老版本接口
                            {
                                // The older format draws labels only when temp is non-empty and
                                // does not start with "0".
                                if (!TextUtils.isEmpty(smartFaceModel.getTemp()) && !smartFaceModel.getTemp().startsWith("0")) {
                                    int[] indexColor;
                                    int[] indexColor2;
                                    String temp = smartFaceModel.getTemp();
                                    String temp_max = smartFaceModel.getMax_temp();
                                    String temp1 = temp + "(" + temp_max + ")";
                                    // This is a String comparison, so the order is lexicographic,
                                    // not numeric. For example, "37.8" against "37.5" compares
                                    // greater and gives redColor.
                                    if (temp.compareTo(temp_max) > 0) {
                                        indexColor = redColor;

                                    } else {
                                        indexColor = greenColor;

                                    }
                                    // The "(max)" label is always given greenColor. indexColor2 is
                                    // then reassigned for the mask label below.
                                    indexColor2 = greenColor;


                                    GLText text = new GLText(temp, CoordinateTransformationUtil.rgbToColor(indexColor), 24, 0);
                                    Bitmap bitmap2 = CoordinateTransformationUtil.creatBitmap(text);//生成bitmap

                                    float textLoc[] = new float[]{p1.x, 1 - p1.y};
                                    float textLoc2[] = CoordinateTransformationUtil.textVertexCoordinates(textLoc, bitmap2.getWidth(), bitmap2.getHeight()
                                            , this.getMeasuredWidth(), this.getMeasuredHeight());

                                    float textLoc3[] = CoordinateTransformationUtil.coordinateToOpenGl(textLoc2);
                                    TextBean temText = new TextBean(CoordinateTransformationUtil.drawType.TEXT, textLoc3,
                                            redColor, bitmap2);
                                    lineList.add(temText);


                                    // The max text starts at p1.x plus the width of the temp text,
                                    // converted from pixels to the 0..1 coordinates.
                                    float locs_max[] = new float[]{p1.x + (float) bitmap2.getWidth() / this.getMeasuredWidth(), 1 - p1.y};


                                    GLText text_max = new GLText("(" + temp_max + ")", CoordinateTransformationUtil.rgbToColor(indexColor2), 24, 0);
                                    Bitmap bitmap_max = CoordinateTransformationUtil.creatBitmap(text_max);//生成bitmap

                                    float textLocMax[] = CoordinateTransformationUtil.textVertexCoordinates(locs_max, bitmap_max.getWidth(), bitmap_max.getHeight()
                                            , this.getMeasuredWidth(), this.getMeasuredHeight());

                                    float textLoc3_max[] = CoordinateTransformationUtil.coordinateToOpenGl(textLocMax);

                                    TextBean temText_max = new TextBean(CoordinateTransformationUtil.drawType.TEXT, textLoc3_max,
                                            redColor, bitmap_max);
                                    lineList.add(temText_max);


                                    {


                                        // The mask label is chosen only from whether emask equals
                                        // 2. Any other value, including unknown ones, gives the
                                        // no-mask string and redColor.
                                        String strMask = "";

                                        //是否戴口罩

                                        if (smartFaceModel.getEmask() == 2) {
                                            strMask = SeeApplication.getResourcesContext().getResources().getString(R.string.string_have_mask);
                                        } else {
                                            strMask = SeeApplication.getResourcesContext().getResources().getString(R.string.string_no_mask);
                                        }
                                        if (smartFaceModel.getEmask() == 2) {
                                            indexColor2 = greenColor;

                                        } else {
                                            indexColor2 = redColor;
                                        }

                                        // Places the label 0.33 of the view height below the box's
                                        // bottom edge, in source coordinates, before the y flip.
                                        // For example, p3.y = 0.5 gives an anchor y of 1 - 0.83 =
                                        // 0.17.
                                        float locs_mask[] = new float[]{p3.x, 1 - (p3.y + 0.33f)};

                                        GLText text_mask = new GLText(strMask, CoordinateTransformationUtil.rgbToColor(indexColor2), 24, 0);
                                        Bitmap bitmap_mask = CoordinateTransformationUtil.creatBitmap(text_mask);//生成bitmap
                                        float textLocMax_mask[] = CoordinateTransformationUtil.textVertexCoordinates(locs_mask, bitmap_mask.getWidth(), bitmap_mask.getHeight()
                                                , this.getMeasuredWidth(), this.getMeasuredHeight());

                                        float textLoc3_mask[] = CoordinateTransformationUtil.coordinateToOpenGl(textLocMax_mask);

                                        TextBean temText_mask = new TextBean(CoordinateTransformationUtil.drawType.TEXT, textLoc3_mask,
                                                redColor, bitmap_mask);
                                        lineList.add(temText_mask);
                                    }

                                }
                            }


                            // The closed outline is added for every face that has a rect, whatever
                            // its version. For liveness 0 it follows the diagonals already in the
                            // list.
                            list.add(p1.x);
                            list.add(1 - p1.y);
                            list.add(p2.x);
                            list.add(1 - p2.y);

                            list.add(p4.x);
                            list.add(1 - p4.y);
                            list.add(p3.x);
                            list.add(1 - p3.y);
                            list.add(p1.x);
                            list.add(1 - p1.y);

                            LineBean lineBean = new LineBean(CoordinateTransformationUtil.drawType.LINE_STRIP,
                                    CoordinateTransformationUtil.coordinateToOpenGl2(list), lineColor);
                            lineList.add(lineBean);
                        }
                    }
                }
            }
        }

        synchronized (faceDic) {
            for (Map.Entry<Integer, SmartFaceResultModel> entry : dicTemp.entrySet()) {
                faceDic.remove(entry.getKey());
            }
        }
    }

    /**
     * Uses the same copy, draw and remove-copied-keys pattern as the face builder. Each result is
     * paired with the rule under the same key, which is drawn in blueColor unless it is a counter
     * rule, and that rule stays in rulePointsDic.
     */
    public void setRenderSrc4ResultFrame(LinkedList<LineBean> lineList) {
        ConcurrentHashMap<Integer, SmartResultModel> dicTemp = new ConcurrentHashMap<>();
        synchronized (resultRectsDic) {
            for (Map.Entry<Integer, SmartResultModel> entry : resultRectsDic.entrySet()) {
                int key = entry.getKey();
                SmartResultModel item = entry.getValue();
                dicTemp.put(key, item);
            }
        }

        for (Map.Entry<Integer, SmartResultModel> entry : dicTemp.entrySet()) {
            SmartResultModel smartResultModel = entry.getValue();
            drawSmartResultModel(smartResultModel, lineList);

            // The lock is held only for the lookup and drawing of one rule, not across the whole
            // loop.
            synchronized (rulePointsDic) {
                SmartFrameModel smartFrameModel = rulePointsDic.get(entry.getKey());
                if (smartFrameModel != null) {
                    if (smartFrameModel.ivsFrameType != SmartUtils.ANTS_COM_IVS_NODE_TYPE_COUNTER) {
                        drawSmartModel(smartFrameModel, blueColor, lineList);
                    }
                }
            }
        }
        synchronized (resultRectsDic) {
            for (Map.Entry<Integer, SmartResultModel> entry : dicTemp.entrySet()) {
                resultRectsDic.remove(entry.getKey());
            }
        }

    }

    /**
     * The lock is held for the whole pass, so rules cannot be added or cleared while they are
     * being drawn. Entries are never removed here, so each call redraws the full rule set.
     */
    public void setRenderSrc4SmartFrame(LinkedList<LineBean> lineList) {
        synchronized (rulePointsDic) {
            for (Map.Entry<Integer, SmartFrameModel> entry : rulePointsDic.entrySet()) {
                SmartFrameModel item = entry.getValue();

                if (rulePointColor) {
                    drawSmartModel(item, redColor, lineList);
                } else {
                    drawSmartModel(item, greenColor, lineList);
                }
            }
        }
    }

    /**
     * Changes only the flag. The new colour appears once setRenderSrc4SmartFrame builds a new
     * list, and a frame is requested only when isNeedFlashFrame is set and the renderer exists,
     * subject to requestRender's mode check.
     */
    public void setRulePointColor(boolean rulePointColor, boolean isNeedFlashFrame) {
        this.rulePointColor = rulePointColor;
        if (mRenderer != null && isNeedFlashFrame) {
            requestRender();
        }
    }


    public void showCountView(SmartResultModel smartResultModel, LinkedList<LineBean> lineList) {

        if (smartResultModel == null) {
            return;
        }
        if (smartResultModel.ivsFrameType != SmartUtils.ANTS_COM_IVS_NODE_TYPE_COUNTER) {
            return;
        }
        // A counter-type result is assumed to be a SmartResultCountModel. The cast throws
        // ClassCastException for any other subclass.
        SmartResultCountModel smartResultCountModel = (SmartResultCountModel) smartResultModel;
        if (smartResultCountModel.real_rate_enable == 0
                && smartResultCountModel.total_enable == 0) {
            return;
        }
        // For example, with only rate enabled, real_count 3 and rate_alarm_num 10, the text is
        // "Flow Rate:3/10 " with a trailing space. With both enabled, " Total Rate:…" follows the
        // space.
        String strInfo = "";
        if (smartResultCountModel.real_rate_enable != 0) {
            strInfo += "Flow Rate:" + smartResultCountModel.real_count + "/" + smartResultCountModel.rate_alarm_num;
        }

        strInfo += " ";

        if (smartResultCountModel.total_enable != 0) {
            strInfo += "Total Rate:" + smartResultCountModel.total_count + "/" + smartResultCountModel.total_alarm_num;
        }

        // The position is stored as numerator/denominator pairs. For example, x = 1/4 and y = 1/2
        // gives (0.25, 0.5), then (0.25, 0.5) after the flip. A zero denominator yields Infinity
        // or NaN because the division is done in float.
        PointParam pointParam = new PointParam(smartResultCountModel.pos.x.numerator * 1f / smartResultCountModel.pos.x.denominator, smartResultCountModel.pos.y.numerator * 1f / smartResultCountModel.pos.y.denominator);
        float textLoc[] = new float[]{pointParam.x, 1 - pointParam.y};

        GLText text = new GLText(strInfo, CoordinateTransformationUtil.rgbToColor(redColor), 24, 0);
        Bitmap bitmap2 = CoordinateTransformationUtil.creatBitmap(text);//生成bitmap

        float textLoc2[] = CoordinateTransformationUtil.textVertexCoordinates(textLoc, bitmap2.getWidth(), bitmap2.getHeight()
                , this.getMeasuredWidth(), this.getMeasuredHeight());

        float textLoc3[] = CoordinateTransformationUtil.coordinateToOpenGl(textLoc2);
        TextBean textBeanCount = new TextBean(CoordinateTransformationUtil.drawType.TEXT, textLoc3,
                redColor, bitmap2);
        lineList.add(textBeanCount);
    }

}
