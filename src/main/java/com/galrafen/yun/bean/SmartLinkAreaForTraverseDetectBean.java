/*
 * Holds a traverse-detection setting whose lines exist in two forms: a Gson-serialized string in
 * detectLine and a live list of DetectLine objects in detectLineBean. Callers edit the list.
 * detectLineBeanToStr or toJSONObject copies the list into the string for sending, and
 * detectLineStrToBean rebuilds the list from a received string. Lines are found by their LineId.
 * The creataClean methods and resetB place a default or resized segment and two helper points
 * computed by AuxiliaryLineUtil.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.AuxiliaryLineUtil;
import com.galrafen.yun.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * traverseDetect (连绊线检测）
 */
public class SmartLinkAreaForTraverseDetectBean implements Parcelable {
    /**
     最大支持的线的数量。
     */
    @SerializedName("SupportLineNum")
    private Integer supportLineNum;
    /**
     检测线数组。
     */
    @SerializedName("DetectLine")
    private String detectLine;

    /**
     * transient keeps this list out of Gson output, so only the detectLine string reaches the
     * JSON, and the two must be synced by hand.
     */
    @Expose(deserialize = false, serialize = false)
    private transient List<DetectLine> detectLineBean;

    /**
     * Starts with an empty list so that lookups and appends work before any string has been
     * parsed.
     */
    public SmartLinkAreaForTraverseDetectBean() {
        detectLineBean = new ArrayList<>();
    }

    /**
     * Reads nothing and does not allocate the list, so an instance made here has null fields and a
     * null detectLineBean until detectLineStrToBean or setDetectLineBean runs.
     */
    protected SmartLinkAreaForTraverseDetectBean(Parcel in) {
    }

    public static final Creator<SmartLinkAreaForTraverseDetectBean> CREATOR = new Creator<SmartLinkAreaForTraverseDetectBean>() {
        @Override
        public SmartLinkAreaForTraverseDetectBean createFromParcel(Parcel in) {
            return new SmartLinkAreaForTraverseDetectBean(in);
        }

        @Override
        public SmartLinkAreaForTraverseDetectBean[] newArray(int size) {
            return new SmartLinkAreaForTraverseDetectBean[size];
        }
    };

    /**
     * Find-or-create: returns the line whose LineId equals index, comparing by value. If none
     * exists, it appends a new one and allocates the list first when it is null.
     */
    private DetectLine getDetectLineSN(int index) {
        if (detectLineBean != null) {
            for (DetectLine detectLine : detectLineBean) {
                if (index == detectLine.getLineId()) {
                    return detectLine;
                }
            }
        }
        // The new line is appended to the existing lines and given the default segment through
        // creataClean(int).
        DetectLine detectLine = new DetectLine();
        detectLine.setLineId(index);
        if (detectLineBean == null) {
            detectLineBean = new ArrayList<>();
        }
        detectLineBean.add(detectLine);
        creataClean(index);
        return detectLine;
    }

    public void clear(int index) {
        creataClean(index);
    }

    /**
     * Replaces the whole list with a single line that has no LineId, so any existing lines are
     * dropped. The segment runs from (0.2, 0.5) to (0.8, 0.5). getaABS gets offset 0.1 and a frame
     * of screen width by width / 1.6, for example 1080 by 675 pixels. Its first pair becomes
     * pointA and its second pointB.
     */
    public void creataClean(){
        List<DetectLine> lines = new ArrayList<>();
        //线段
        List<List<Float>> pointL = new ArrayList<>();
        List<Float> p1 = new ArrayList<>();
        List<Float> p2 = new ArrayList<>();
        p1.add(0.2f);
        p1.add(0.5f);
        p2.add(0.8f);
        p2.add(0.5f);
        pointL.add(p1);
        pointL.add(p2);

        List<Float> pointA = new ArrayList<>();
        List<Float> pointB = new ArrayList<>();
        Float[] floats = AuxiliaryLineUtil.getaABS(p1.get(0), p1.get(1), p2.get(0), p2.get(1), 0.1f, ScreenUtil.getScreenWidthInPx(SeeApplication.getResourcesContext()), ScreenUtil.getScreenWidthInPx(SeeApplication.getResourcesContext()) / 1.6);
        pointA.add(floats[0]);
        pointA.add(floats[1]);

        pointB.add(floats[2]);
        pointB.add(floats[3]);

        DetectLine detectLine = new DetectLine();
        detectLine.setPointB(pointB);
        detectLine.setPointA(pointA);
        detectLine.setPoint(pointL);
        lines.add(detectLine);
        setDetectLineBean(lines);
    }

    /**
     * Resets an existing line in place to the same defaults as creataClean(). If no line has this
     * LineId, nothing changes and no line is created.
     */
    public void creataClean(int index){
        DetectLine detectLine = null;
        for (DetectLine line : detectLineBean) {
            // The stored id is an Integer compared to an int; a line with a null id never matches.
            if(line.getLineId() != null && line.getLineId() == index){
                detectLine = line;
                break;
            }
        }
        if(detectLine!= null){
            //线段
            List<List<Float>> pointL = new ArrayList<>();
            List<Float> p1 = new ArrayList<>();
            List<Float> p2 = new ArrayList<>();
            p1.add(0.2f);
            p1.add(0.5f);
            p2.add(0.8f);
            p2.add(0.5f);
            pointL.add(p1);
            pointL.add(p2);

            List<Float> pointA = new ArrayList<>();
            List<Float> pointB = new ArrayList<>();
            Float[] floats = AuxiliaryLineUtil.getaABS(p1.get(0), p1.get(1), p2.get(0), p2.get(1), 0.1f,ScreenUtil.getScreenWidthInPx(SeeApplication.getResourcesContext()), ScreenUtil.getScreenWidthInPx(SeeApplication.getResourcesContext()) / 1.6);
            pointA.add(floats[0]);
            pointA.add(floats[1]);

            pointB.add(floats[2]);
            pointB.add(floats[3]);
            detectLine.setPointB(pointB);
            detectLine.setPointA(pointA);
            detectLine.setPoint(pointL);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Writes LineId, Point and PointB of each line as a JSON array; pointA is transient and is not
     * written. A failure is ignored and leaves the previous string in place.
     */
    public void detectLineBeanToStr(){
        try {
            Gson gson = new GsonBuilder().create();
            detectLine = gson.toJson(detectLineBean);
        }catch (Exception e){

        }
    }

    /**
     * A null or empty string yields an empty list, and if parsing throws, the old list is kept.
     * pointA never comes back from the string, so it has to be recomputed, for example with
     * DetectLine.getA().
     */
    public void detectLineStrToBean(){
        try {
            if(TextUtils.isEmpty(detectLine)){
                detectLineBean = new ArrayList<>();
            }else {
                detectLineBean = new Gson().fromJson(detectLine, new TypeToken<List<DetectLine>>() {
                }.getType());
            }
        }catch (Exception e){

        }
    }

    public List<DetectLine> getDetectLineBean() {
        return detectLineBean;
    }

    /**
     * Lookup only: unlike getDetectLineSN, it never creates a line and returns null when the list
     * is null or no entry matches.
     */
    public DetectLine getDetectLineForSN(Integer sn) {
        if(detectLineBean !=null ){
            for (DetectLine detectLine : detectLineBean) {
                if(sn == detectLine.getLineId()){
                    return detectLine;
                }
            }
        }

        return null;
    }

    public Integer getSupportLineNum() {
        return supportLineNum;
    }

    /**
     * Recomputes the helper points of line index for a drawing area of w by h, creating the line
     * first if needed. The offset is 10% of h, so h = 600 gives 60. Here the first returned pair
     * goes to pointB and the second to pointA, the reverse of creataClean. pointB must already
     * hold two entries because set is used on it, while pointA is created as [0, 0] when missing.
     */
    public void resetB(int index,double w,double h){
        DetectLine detectLine = getDetectLineSN(index);
        List<List<Float>> pointL = detectLine.getPoint();
        Float[] floats = AuxiliaryLineUtil.getaABS(pointL.get(0).get(0), pointL.get(0).get(1), pointL.get(1).get(0), pointL.get(1).get(1), (float) (0.1f *h), w, h);
        detectLine.getPointB().set(0,floats[0]);
        detectLine.getPointB().set(1,floats[1]);
        if(detectLine.getPointA()==null){
            List<Float> pointA = new ArrayList<>();
            pointA.add(0f);
            pointA.add(0f);
            detectLine.setPointA(pointA);
        }
        detectLine.getPointA().set(0,floats[2]);
        detectLine.getPointA().set(1,floats[3]);

    }

    public void setDetectLineBean(List<DetectLine> detectLineBean) {
        this.detectLineBean = detectLineBean;
    }

    public void setSupportLineNum(Integer supportLineNum) {
        this.supportLineNum = supportLineNum;
    }

    /**
     * Syncs the list into detectLine first, then lets Gson write SupportLineNum and DetectLine.
     * Gson omits nulls by default, so an unset SupportLineNum is absent. DetectLine ends up as a
     * string holding an array, not a nested array. Returns null if org.json cannot parse the
     * result.
     */
    public JSONObject toJSONObject(){
        detectLineBeanToStr();
        Gson gson2 = new GsonBuilder().create();
        String jsonStr2 = gson2.toJson(this);
        JSONObject detectDataMess = null;
        try {
            detectDataMess = new JSONObject(jsonStr2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return detectDataMess;
    }

    /**
     * One detection line: an id, a two-point segment in relative coordinates, and two helper
     * points. Only pointB of the helper points is serialized.
     */
    public class DetectLine{
        /**
         线的id
         */
        @SerializedName("LineId")
        private Integer lineId;
        /**
         线的位置坐标
         */
        @SerializedName("Point")
        private List<List<Float>> point;// 0.5 0  0.5  1
        @Expose(deserialize = false, serialize = false)
        private transient List<Float> pointA; // 设置生成的第一个点
        @SerializedName("PointB")
        private List<Float> pointB; //x,y


        /**
         * Fills pointA only when it is null or empty. getb gives two candidate points, and the one
         * farther from pointB is kept; on a tie, the first candidate wins. Any exception, such as
         * from a missing point or pointB, is swallowed and can leave pointA null or empty.
         */
        public void getA(){
            try {
                if(pointA!= null && pointA.size()>0){
                    return;
                }
                Float[] floats = AuxiliaryLineUtil.getb(point.get(0).get(0), point.get(0).get(1), point.get(1).get(0), point.get(1).get(1), 0.1f, ScreenUtil.getScreenWidthInPx(SeeApplication.getResourcesContext()), ScreenUtil.getScreenWidthInPx(SeeApplication.getResourcesContext()) / 1.6);
                double distance1 = AuxiliaryLineUtil.getDistance(floats[0], floats[1], pointB.get(0), pointB.get(1));
                double distance2 = AuxiliaryLineUtil.getDistance(floats[2], floats[3], pointB.get(0), pointB.get(1));
                if(pointA == null){
                    pointA = new ArrayList<>();
                }
                if(distance1 < distance2){
                    pointA.add(floats[2]);
                    pointA.add(floats[3]);
                }else{
                    pointA.add(floats[0]);
                    pointA.add(floats[1]);
                }
            }catch (Exception e){

            }
        }

        public Integer getLineId() {
            return lineId;
        }

        public List<List<Float>> getPoint() {
            return point;
        }

        public List<Float> getPointA() {
            return pointA;
        }

        public List<Float> getPointB() {
            return pointB;
        }

        /**
         * Resets the segment to the vertical midline (0.5, 0) to (0.5, 1) and pointB to (0.55,
         * 0.5), which is 0.05 right of the segment's midpoint. pointA is created if missing but
         * never cleared, so old entries survive and a later getA() returns without recomputing.
         */
        public void init() {
            if (point == null) {
                point = new ArrayList<>();
            }
            point.clear();
            List<Float> p1 = new ArrayList<>();
            p1.add(0.5F);
            p1.add(0F);
            point.add(p1);
            List<Float> p2 = new ArrayList<>();
            p2.add(0.5F);
            p2.add(1F);
            point.add(p2);

            if (pointA == null) {
                pointA = new ArrayList<>();
            }

            if (pointB == null) {
                pointB = new ArrayList<>();
            }
            pointB.clear();
            pointB.add(0.55F);
            pointB.add(0.5F);
        }

        public void setLineId(Integer lineId) {
            this.lineId = lineId;
        }

        public void setPoint(List<List<Float>> point) {
            this.point = point;
        }

        public void setPointA(List<Float> pointA) {
            this.pointA = pointA;
        }

        public void setPointB(List<Float> pointB) {
            this.pointB = pointB;
        }
    }
}
