/*
 * Describes a detection area as a polygon of relative [x, y] points, with an id and the id of a
 * linked detection line, where -1 means no link. creatClean fills a preset polygon chosen by
 * vertex count and sets that link. Gson maps the three fields to AreaId, Point and DetectLine.
 */
package com.galrafen.yun.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SmartLinkDetectAreaBean {
    /**
     id
     */
    @SerializedName("AreaId")
    private Integer areaId;
    /**
     区域的相对位置坐标
     */
    @SerializedName("Point")
    private List<List<Float>> point;
    /**
     * 关联检测线
     */
    @SerializedName("DetectLine")
    private Integer detectLine = -1;

    public SmartLinkDetectAreaBean() {

    }

    /**
     * Builds the same preset polygon but with the link set to -1.
     */
    public void creatClean(int num) {
        creatClean(-1, num);
    }

    /**
     * Sets the linked line to sn and replaces point with a fresh preset, leaving areaId untouched.
     * num 3 gives a triangle with apex (0.5, 0.12) and base at y 0.80. 5 gives a house-shaped
     * pentagon and 6 a hexagon. Any other value, including 4 or 0, gives the square from (0.1,
     * 0.1) to (0.9, 0.9). Lists the chosen shape does not use are discarded.
     */
    public void creatClean(int sn, int num) {
        detectLine = sn;
        List<Float> f1 = new ArrayList<>();
        List<Float> f2 = new ArrayList<>();
        List<Float> f3 = new ArrayList<>();
        List<Float> f4 = new ArrayList<>();
        List<Float> f5 = new ArrayList<>();
        List<Float> f6 = new ArrayList<>();

        if(num == 3){
            point = new ArrayList<>();
            f1.add(0.5F);
            f1.add(0.12F);
            f2.add(0.08F);
            f2.add(0.80F);
            f3.add(0.9F);
            f3.add(0.80F);

            point.add(f1);
            point.add(f2);
            point.add(f3);
        }else if (num==5) {
            point = new ArrayList<>();
            f1.add(0.5F);
            f1.add(0.12F);
            f2.add(0.24F);
            f2.add(0.34F);
            f3.add(0.24F);
            f3.add(0.9F);
            f4.add(0.76F);
            f4.add(0.9F);
            f5.add(0.76F);
            f5.add(0.34F);
            point.add(f1);
            point.add(f2);
            point.add(f3);
            point.add(f4);
            point.add(f5);
        }else if(num==6){
            point = new ArrayList<>();

            f1.add(0.36F);
            f1.add(0.23F);

            f2.add(0.24F);
            f2.add(0.5F);

            f3.add(0.36F);
            f3.add(0.76F);

            f4.add(0.63F);
            f4.add(0.76F);

            f5.add(0.76F);
            f5.add(0.5F);

            f6.add(0.63F);
            f6.add(0.23F);
            point.add(f1);
            point.add(f2);
            point.add(f3);
            point.add(f4);
            point.add(f5);
            point.add(f6);
        }else {
            point = new ArrayList<>();
            f1.add(0.1F);
            f1.add(0.1F);

            f2.add(0.9F);
            f2.add(0.1F);

            f3.add(0.9F);
            f3.add(0.9F);

            f4.add(0.1F);
            f4.add(0.9F);
            point.add(f1);
            point.add(f2);
            point.add(f3);
            point.add(f4);
        }
    }

    public Integer getAreaId() {
        return areaId;
    }

    public Integer getDetectLine() {
        return detectLine;
    }

    public List<List<Float>> getPoint() {
        return point;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public void setDetectLine(Integer detectLine) {
        this.detectLine = detectLine;
    }

    public void setPoint(List<List<Float>> point) {
        this.point = point;
    }
}
