/*
 * Overlays analysis results on a view. dispatchDraw first draws the child labels, then rule
 * outlines from rulePointsDic, then red result boxes from resultRectsDic, redrawing the matching
 * rule in red. Face boxes from faceDic come last, with temperature and mask text. Model
 * coordinates are fractions of the view, scaled by the measured width and height at draw time. The
 * three static maps are shared by every instance: result and face entries are removed after the
 * pass that draws them, while rules stay until clearSmartView. The top-level draw methods reset
 * the paths they fill before use.
 */
package com.galrafen.yun.view.scrawl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/*
布控结果显示类
 */
public class VMJDrawViewT extends LinearLayout{

    /**
     * Static, so every instance reads the same rules. Keys are rule ids, and drawResultFrame looks
     * up a result's key here, so a result and its rule must share a key.
     */
    public static ConcurrentHashMap<Integer, SmartFrameModel> rulePointsDic = new ConcurrentHashMap<Integer, SmartFrameModel>();

    /**
     * Pending results. drawResultFrame removes each one it drew, so a result shows for one draw
     * pass unless it is put back.
     */
    public static ConcurrentHashMap<Integer,SmartResultModel> resultRectsDic = new ConcurrentHashMap<Integer,SmartResultModel>();

    /**
     * Pending face results, drained after drawing by drawFaceFrame in the same way.
     */
    public static ConcurrentHashMap<Integer, SmartFaceResultModel> faceDic = new ConcurrentHashMap<>();


    /**
     * Stroke paint shared by rules, arrows and results. Its colour is set again before each use
     * because result drawing turns it red.
     */
    public Paint myPaint;
    public Paint facePaint;
    public Paint textPaint;

    /**
     * myPath collects rule outlines and arrows, and myRulePath collects result rectangles.
     */
    public Path myPath;
    public Path facePath;
    public Path myRulePath;

    /**
     * Four labels for counter results, created in createCountLabel and picked by wireId in
     * showCountView.
     */
    public List<TextView> countLabelArray = null;
    /**
     * Stroke width in pixels for myPaint and facePaint.
     */
    int LINE_WIDTH = 4;
    int SMT_ARR_COUNT = 4;
    Context mContext;

    TextView mTempTextView;

    /**
     * Sets up a green 4-pixel stroke paint and empty paths, then adds the four count labels, the
     * face paints and the text view as children.
     */
    public VMJDrawViewT(Context context) {
        super(context);
        mContext = context;
        myPaint =  new Paint();
        myPath = new Path();
        myRulePath = new Path();

        myPaint.setColor(Color.GREEN);

        myPaint.setStrokeWidth(LINE_WIDTH);
        myPaint.setStyle(Paint.Style.STROKE);


        createCountLabel();
        initFace();
    }

    /**
     * Same setup as the one-argument constructor, used when the view is inflated with attributes.
     */
    public VMJDrawViewT(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        myPaint =  new Paint();
        myPath = new Path();
        myRulePath = new Path();

        myPaint.setColor(Color.GREEN);

        myPaint.setStrokeWidth(LINE_WIDTH);
        myPaint.setStyle(Paint.Style.STROKE);


        createCountLabel();
        initFace();
    }

    public VMJDrawViewT(Context context, @Nullable AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VMJDrawViewT(Context context, @Nullable AttributeSet attrs,
                        int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    /**
     * Clears the faces and their path and blanks mTempTextView, but does not invalidate.
     * clearSmartView calls it and then requests the redraw.
     */
    public void clearFaceView(){
        synchronized (faceDic) {
            faceDic.clear();
        }
        facePath = null;
        facePath = new Path();
        mTempTextView.setText("");
    }



    /**
     * Empties rules, results and faces and blanks the count labels, then invalidates, so the next
     * pass finds every map empty.
     */
    public void clearSmartView(){
        synchronized (rulePointsDic) {
            rulePointsDic.clear();
        }

        synchronized (resultRectsDic) {
            resultRectsDic.clear();
        }
        myPath = null;
        myPath = new Path();

        myRulePath = null;
        myRulePath = new Path();
        if(countLabelArray!=null) {
            for (int i = 0; i < countLabelArray.size(); i++) {
                TextView comp = countLabelArray.get(i);
                comp.setText("");
            }
        }

        clearFaceView();
        invalidate();
    }

    public void createCountLabel(){
        countLabelArray = new ArrayList<TextView>();
        // The count is fixed at four. showCountView indexes this list by wireId, so a wireId
        // outside 0 to 3 throws IndexOutOfBoundsException.
        for(int i = 0;i<4;i++){
            TextView countView = new TextView(mContext);
            countView.setText("");
            countView.setTextColor(getResources().getColor(R.color.red));
            countLabelArray.add(countView);
            this.addView(countView);
        }
    }



    public void drawPoints(){
    }

    /**
     * super draws the child labels first, so the outlines lie over them. Rules come before results
     * so that drawResultFrame's red redraw of a triggered rule covers its normal colour.
     */
    protected  void dispatchDraw(Canvas canvas){
        super.dispatchDraw(canvas);
        drawSmartFrame(canvas);
        drawResultFrame(canvas);
        drawFaceFrame(canvas);
    }

    /*
 绘制规则框
  */
    public void drawSmartFrame(Canvas canvas){
        // Cleared here so outlines from the previous pass are not stroked again.
        if(myPath != null) {
            myPath.reset();
        }


        // Iterates while holding the map's monitor, the same lock the clear methods take.
        synchronized (rulePointsDic){
            for(Map.Entry<Integer ,SmartFrameModel> entry : rulePointsDic.entrySet()){

                SmartFrameModel model = entry.getValue();
                drawSmartModel(model,canvas,R.color.laser_color);

            }
        }
    }

    /**
     * Appends each rectangle of one result to myRulePath as a closed loop in pixels and strokes it
     * red, then hands the result to showCountView. For x 0.25 and w 0.5 on an 800-pixel-wide view,
     * the sides fall at 200 and 600.
     */
    public void drawSmartResultModel(Canvas canvas,SmartResultModel exceptArr){

        myPaint.setColor(Color.RED);
        myPaint.setStrokeWidth(LINE_WIDTH);

        // With no rectangles nothing is stroked, but the count label is still updated below.
        if(exceptArr.extRectsArray!=null && exceptArr.extRectsArray.size()>0 ) {

            for(int i = 0; i<exceptArr.extRectsArray.size();i++){

                RectParam rect = exceptArr.extRectsArray.get(i);

                PointParam topLeft = new PointParam(rect.x* getMeasuredWidth(),rect.y * getMeasuredHeight());
                PointParam topRight = new PointParam((rect.x + rect.w) * getMeasuredWidth(),
                        rect.y * getMeasuredHeight());
                PointParam bottomLeft = new PointParam(topLeft.x ,(rect.y + rect.h) * getMeasuredHeight());
                PointParam bottomRight = new PointParam((rect.x + rect.w) * getMeasuredWidth(),
                        (rect.y + rect.h) * getMeasuredHeight());

                myRulePath.moveTo(topLeft.x,topLeft.y);
                myRulePath.lineTo(topRight.x,topRight.y);
                myRulePath.lineTo(bottomRight.x,bottomRight.y);
                myRulePath.lineTo(bottomLeft.x,bottomLeft.y);
                myRulePath.lineTo(topLeft.x,topLeft.y);


            }
            // Drawn once per result, after all its rectangles. myRulePath is reset only in
            // drawResultFrame, so it also holds rectangles of results drawn earlier in the same
            // pass.
            canvas.drawPath(myRulePath,myPaint);
        }

       showCountView(exceptArr,canvas);
    }

    /*
    绘制返回的异常截图区域
     */
    public void drawResultFrame(Canvas canvas){
        if(myRulePath != null) {
            myRulePath.reset();
        }

        // The snapshot is taken under the lock, so drawing runs without holding it and only the
        // drawn keys are removed at the end. Results added meanwhile wait for the next pass.
        ConcurrentHashMap<Integer ,SmartResultModel> mTmpList = new ConcurrentHashMap<>();
        synchronized (resultRectsDic){

            for(Map.Entry<Integer ,SmartResultModel> entry : resultRectsDic.entrySet()){

                mTmpList.put(entry.getKey(),entry.getValue());
            }
        }

        for (ConcurrentHashMap.Entry<Integer, SmartResultModel> entry : mTmpList.entrySet()) {
            SmartResultModel exceptArr = entry.getValue();
            drawSmartResultModel(canvas,exceptArr);
            // A rule with this result's key is redrawn red unless it is a counter rule. Counter
            // rules keep their rule colour, and their result is reported through a count label.
            synchronized (rulePointsDic){
                SmartFrameModel model = rulePointsDic.get(entry.getKey());
                if (model != null){
                    int iFrameType = model.ivsFrameType;
                    if(iFrameType  != SmartUtils.ANTS_COM_IVS_NODE_TYPE_COUNTER)
                    {
                        // Reset so only this rule and its arrow are stroked red, not every rule
                        // drawn earlier into myPath.
                        if(myPath != null) {
                            myPath.reset();
                        }
                        drawSmartModel(model,canvas,R.color.red);
                    }
                }
            }

        }

        // Drops only the snapshotted keys.
        synchronized (resultRectsDic){

            for (ConcurrentHashMap.Entry<Integer, SmartResultModel> entry : mTmpList.entrySet()) {
                resultRectsDic.remove(entry.getKey());
            }
        }
    }

    /**
     * Snapshots faceDic as drawResultFrame does. For each face with a rectangle, it scales the box
     * to pixels, draws temperature and mask text with textPaint, strokes the box with facePaint,
     * and finally removes the drawn keys.
     */
    public void drawFaceFrame(Canvas canvas){
        if(facePath != null) {
            facePath.reset();
        }

        ConcurrentHashMap<Integer ,SmartFaceResultModel> mTmpList = new ConcurrentHashMap<>();
        synchronized (faceDic){

            for(Map.Entry<Integer ,SmartFaceResultModel> entry : faceDic.entrySet()){

                mTmpList.put(entry.getKey(),entry.getValue());
            }
        }

        for (ConcurrentHashMap.Entry<Integer, SmartFaceResultModel> entry : mTmpList.entrySet()) {
            SmartFaceResultModel faceResult = entry.getValue();
            // Null or empty results are skipped but are still removed at the end.
            if(faceResult == null || faceResult.getSmartFaceModels()==null ||
                    faceResult.getSmartFaceModels().size()<=0)
            {
                continue;
            }

            for(int j=0;j<faceResult.getSmartFaceModels().size();j++){
                SmartFaceModel faceModel = faceResult.getSmartFaceModels().get(j);

                if(faceModel.getRectParam() == null)
                    continue;

                RectParam faceRect =faceModel.getRectParam();

                if (faceRect != null) {
                    PointParam topLeft = new PointParam(faceRect.x* getMeasuredWidth(),faceRect.y * getMeasuredHeight());
                    PointParam topRight = new PointParam((faceRect.x + faceRect.w) * getMeasuredWidth(),
                            faceRect.y * getMeasuredHeight());
                    PointParam bottomLeft = new PointParam(topLeft.x ,(faceRect.y + faceRect.h) * getMeasuredHeight());
                    PointParam bottomRight = new PointParam((faceRect.x + faceRect.w) * getMeasuredWidth(),
                            (faceRect.y + faceRect.h) * getMeasuredHeight());

                    // facePaint's colour is set only in this branch, so faces of other versions
                    // use whatever colour it last had, which is green at start. The text colour
                    // follows temperature validity.
                    if(faceModel.getDwVersion() == 302){
                        //温湿度
                        if (faceModel.getTemp_valid() == 1) {//判断人脸测温是否有效
                            textPaint.setColor(Color.GREEN);
                        } else {
                            textPaint.setColor(Color.RED);
                        }
                        // Liveness 0 gives a red box, the temperature on its bottom edge, and two
                        // diagonals starting one pixel inside the corners, so the box is drawn
                        // crossed. Otherwise the box is green and the temperature sits just above
                        // its top edge, since drawText puts the baseline at y.
                        if(faceModel.getLiveness() == 0){
                            facePaint.setColor(Color.RED);
                            canvas.drawText(faceModel.getTemp(),bottomLeft.x,bottomLeft.y,textPaint);
                            facePath.moveTo(topLeft.x+1, topLeft.y+1);
                            facePath.lineTo(bottomRight.x, bottomRight.y);

                            facePath.moveTo(topRight.x+1, topRight.y+1);
                            facePath.lineTo(bottomLeft.x, bottomLeft.y);
                        }else{
                            facePaint.setColor(Color.GREEN);
                            canvas.drawText(faceModel.getTemp(),topLeft.x,topLeft.y,textPaint);
                        }
                    }else{
                        if(!TextUtils.isEmpty(faceModel.getTemp()) && !faceModel.getTemp().startsWith("0")) {
                            //温湿度
                            String temp = faceModel.getTemp();
                            String maxTemp = faceModel.getMax_temp();
                            String tempStr = temp + "(" + maxTemp + ")";
                            if(temp.compareTo(maxTemp) <= 0) {//当前温度不超过阈值为绿色，否则为红色
                                textPaint.setColor(Color.GREEN);
                            } else {
                                textPaint.setColor(Color.RED);
                            }
                            String str1 = temp;
                            canvas.drawText(str1,topLeft.x,topLeft.y,textPaint);
                            textPaint.setColor(Color.GREEN);
                            String str2 = "(" + maxTemp + ")";
                            // The limit starts 16 pixels per character of the value to the right;
                            // for "36.5" that is 4 × 16 = 64 pixels.
                            canvas.drawText(str2,topLeft.x + str1.length()*16,topLeft.y,textPaint);

                            // Emask 2 gives the have-mask string in green; any other value gives
                            // the no-mask string in red.
                            String maskStr= faceModel.getEmask() == 2 ?
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.string_have_mask) :
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.string_no_mask);
                            textPaint.setColor(faceModel.getEmask() == 2 ? Color.GREEN : Color.RED);
                            canvas.drawText(maskStr,bottomLeft.x,bottomLeft.y + 30,textPaint);
                        }
                    }

                    //温湿度 结束

                    facePath.moveTo(topLeft.x,topLeft.y);
                    // Closes the rectangle in the same path as any diagonals, so the single
                    // drawPath below strokes both in facePaint's colour.
                    facePath.lineTo(topRight.x,topRight.y);
                    facePath.lineTo(bottomRight.x,bottomRight.y);
                    facePath.lineTo(bottomLeft.x,bottomLeft.y);
                    facePath.lineTo(topLeft.x,topLeft.y);

                    // facePath is reset after each face, so each drawPath strokes only this face.
                    canvas.drawPath(facePath,facePaint);
                    facePath.reset();

                }

            }

        }
        // Removes only the faces drawn in this pass.
        synchronized (faceDic){

            for (ConcurrentHashMap.Entry<Integer, SmartFaceResultModel> entry : mTmpList.entrySet()) {
                faceDic.remove(entry.getKey());
            }
        }
    }

    /*
    绘制单一的布控规则
     */
    public void drawSmartModel(SmartFrameModel model, Canvas canvas,int color){

        //箭头绘制
        List<PointParam> arrowPointsArr = model.arrowPointsArr;
        // The arrow, if any, goes into myPath first and is stroked in the rule's colour.
        if(arrowPointsArr != null && arrowPointsArr.size() > 0)
        {
            drawArrowPoints(model.arrowPointsArr,canvas,color,model);
        }

        // Points are fractions of the view, traced as an open line; (0.1, 0.2) on an 800×600 view
        // becomes (80, 120).
        if(model.extPointsArr!=null && model.extPointsArr.size()>0) {

            for (int i = 0; i < model.extPointsArr.size(); i++) {
                // color is a resource id, resolved to an ARGB value here.
                myPaint.setColor(getResources().getColor(color));

                PointParam pointF = model.extPointsArr.get(i);
                if(i == 0) {
                    myPath.moveTo(pointF.x * getMeasuredWidth(), pointF.y * getMeasuredHeight());
                }else
                    myPath.lineTo(pointF.x * getMeasuredWidth(), pointF.y * getMeasuredHeight());

            }
            canvas.drawPath(myPath,myPaint);

            // 这些规则类型需要把终点与起点连起来
            int type = model.ivsFrameType;
            boolean isEndpoint = false;
            // Types not listed here, like counter and object, stay open. For the closing types,
            // the path is stroked a second time with the end-to-start segment added.
            switch (type){
                case SmartUtils.ANTS_COM_IVS_NODE_TYPE_COUNTER:
                case SmartUtils.ANTS_COM_IVS_NODE_TYPE_OBJECT:
                    isEndpoint = false;
                    break;
                case SmartUtils.ANTS_COM_IVS_NODE_TYPE_WIRE:
                case SmartUtils.ANTS_COM_IVS_NODE_TYPE_REGION:
                case SmartUtils.ANTS_COM_IVS_NODE_TYPE_RETROGRADE:
                case SmartUtils.ANTS_COM_IVS_NODE_TYPE_ABSENT:
                    isEndpoint = true;
                    break;
            }
            if(isEndpoint)
            {
                PointParam startPoint = model.extPointsArr.get(0);
                PointParam endPoint = model.extPointsArr.get(model.extPointsArr.size() - 1);

                myPath.moveTo(endPoint.x * getMeasuredWidth(), endPoint.y * getMeasuredHeight());
                myPath.lineTo(startPoint.x * getMeasuredWidth(), startPoint.y * getMeasuredHeight());
                canvas.drawPath(myPath,myPaint);
            }

        }

    }
    /*
    * 绘制箭头
    * params
    * List<PointParam> arrowPointsArr 箭头的数组
     */
    public void drawArrowPoints(List<PointParam> arrowPointsArr, Canvas canvas, int color, SmartFrameModel model){
        // 坐标转换
        int count = arrowPointsArr.size();
        // Lists shorter than 10 points draw no arrow; only indices 0 to 3, 6 and 7 are read.
        if(count < 10) return;

        myPaint.setColor(getResources().getColor(color));
        myPaint.setStrokeWidth(LINE_WIDTH);

        PointParam arrow0 = arrowPointsArr.get(0);
        PointParam arrow1 = arrowPointsArr.get(1);
        PointParam arrow2 = arrowPointsArr.get(2);
        PointParam arrow3 = arrowPointsArr.get(3);
        PointParam arrow6 = arrowPointsArr.get(6);
        PointParam arrow7 = arrowPointsArr.get(7);

        // Shaft from point 0 to point 1.
        myPath.moveTo(arrow0.x * getMeasuredWidth(), arrow0.y * getMeasuredHeight());
        myPath.lineTo(arrow1.x * getMeasuredWidth(), arrow1.y * getMeasuredHeight());

        // Non-counter rules have their detect type set to 0 on the model itself, so they always
        // get a single head at point 1.
        int iFrameType = model.getIvsFrameType();
        if( iFrameType != SmartUtils.ANTS_COM_IVS_NODE_TYPE_COUNTER){
            model.setCounter_DetectType(0);
        }
        // Type 0 draws a head at point 1 from points 6 and 7, type 1 a head at point 0 from points
        // 2 and 3, and type 2 both. Any other value leaves only the shaft.
        switch (model.getCounter_DetectType()){
            case 0:
                myPath.moveTo(arrow6.x * getMeasuredWidth(), arrow6.y * getMeasuredHeight());
                myPath.lineTo(arrow1.x * getMeasuredWidth(), arrow1.y * getMeasuredHeight());
                myPath.lineTo(arrow7.x * getMeasuredWidth(), arrow7.y * getMeasuredHeight());
                break;
            case 1:
                // 单向
                myPath.moveTo(arrow2.x * getMeasuredWidth(), arrow2.y * getMeasuredHeight());
                myPath.lineTo(arrow0.x * getMeasuredWidth(), arrow0.y * getMeasuredHeight());
                myPath.lineTo(arrow3.x * getMeasuredWidth(), arrow3.y * getMeasuredHeight());
                break;
            case 2:
                // 双向
                myPath.moveTo(arrow2.x * getMeasuredWidth(), arrow2.y * getMeasuredHeight());
                myPath.lineTo(arrow0.x * getMeasuredWidth(), arrow0.y * getMeasuredHeight());
                myPath.lineTo(arrow3.x * getMeasuredWidth(), arrow3.y * getMeasuredHeight());

                myPath.moveTo(arrow6.x * getMeasuredWidth(), arrow6.y * getMeasuredHeight());
                myPath.lineTo(arrow1.x * getMeasuredWidth(), arrow1.y * getMeasuredHeight());
                myPath.lineTo(arrow7.x * getMeasuredWidth(), arrow7.y * getMeasuredHeight());

                break;
        }
        canvas.drawPath(myPath,myPaint);
    }

    public void showCountView(SmartResultModel smartResultModel, Canvas canvas){

        // Only counter results are shown. They are cast to SmartResultCountModel and use the label
        // at index wireId.
        if(smartResultModel == null )
            return;

        int type = smartResultModel.ivsFrameType;
        if(type != SmartUtils.ANTS_COM_IVS_NODE_TYPE_COUNTER)
            return;
        SmartResultCountModel model = (SmartResultCountModel)smartResultModel;

        TextView mLabel = countLabelArray.get(model.wireId);

        // With both counters disabled, the label is blanked.
        if(model.real_rate_enable == 0 && model.total_enable == 0){
            mLabel.setText("");
            return;
        }
        // With real_rate_enable on, total_enable off, real_count 3 and rate_alarm_num 10, the text
        // is "Flow Rate:3/10 " with a trailing space.
        String showRetStr = (model.real_rate_enable != 0 ?  "Flow Rate:" + model.real_count + "/" + model.rate_alarm_num : "") +
                " " +
                (model.total_enable!= 0 ?  "Total Rate:" + model.total_count + "/" + model.total_alarm_num : "");



        // Position is the fraction numerator/denominator of the view size; 1/2 on an 800-pixel
        // width puts the label at x 400.
        PointParam pointF = new PointParam(model.pos.x.numerator*1.0f/model.pos.x.denominator*getMeasuredWidth(),
                model.pos.y.numerator*1.0f/model.pos.y.denominator*getMeasuredHeight());

        mLabel.setX(pointF.x);
        mLabel.setY(pointF.y);
        mLabel.setText(showRetStr);
        // setTextSize(float) takes scaled pixels, so this is 10 sp.
        mLabel.setTextSize(10);

    }
    /**
     * The face box paint is a green 4-pixel stroke and the text paint a filled 30-pixel font.
     * mTempTextView is added as a child and blanked by clearFaceView.
     */
    public void initFace(){
        facePaint = new Paint();
        facePath = new Path();
        facePaint.setColor(Color.GREEN);

        facePaint.setStrokeWidth(LINE_WIDTH);
        facePaint.setStyle(Paint.Style.STROKE);


        mTempTextView = new TextView(mContext);
        mTempTextView.setText("");
        mTempTextView.setTextColor(getResources().getColor(R.color.corner_color));
        addView(mTempTextView);

        textPaint = new  Paint();
        textPaint.setColor(Color.GREEN);
        textPaint.setStrokeWidth(1);
        textPaint.setTextSize(30);
        textPaint.setStyle(Paint.Style.FILL);
    }

}
