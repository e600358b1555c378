/*
 * Holds the detection areas of a device setting in two forms: the JSON string DetectArea that Gson
 * serializes and the parsed list DetectAreaBean that the app edits. After loading,
 * detectAreaStrToBean fills the list from the string. Before sending, toJSONObject calls
 * detectAreaBeanToStr so that the string matches the list. Areas are looked up by id and are
 * created when missing.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartLinkAreaBean implements Parcelable {
    private Integer SupportPointNum;//浮点坐标区域数量
    private Integer SupportRegionNum;//矩形坐标区域数量

    private String DetectArea;
    @Expose(serialize = false,deserialize = false)
    private transient List<SmartLinkDetectAreaBean> DetectAreaBean;


    public Integer getSupportPointNum() {
        return SupportPointNum;
    }

    public void setSupportPointNum(Integer supportPointNum) {
        SupportPointNum = supportPointNum;
    }

    public Integer getSupportRegionNum() {
        return SupportRegionNum;
    }

    public void setSupportRegionNum(Integer supportRegionNum) {
        SupportRegionNum = supportRegionNum;
    }

    public List<SmartLinkDetectAreaBean> getDetectAreaBean() {
        return DetectAreaBean;
    }



    public void setDetectAreaBean(List<SmartLinkDetectAreaBean> detectAreaBean) {
        DetectAreaBean = detectAreaBean;
    }


    public void detectAreaBeanToStr(){
        // Any exception is swallowed, and DetectArea keeps its earlier value.
        try {
            Gson gsonb = new Gson();
            DetectArea=gsonb.toJson(DetectAreaBean);
        }catch (Exception e){

        }

    }
    public void detectAreaStrToBean(){
        try {
            Gson gsonb = new Gson();
            // An empty or null string yields an empty list, so later lookups can append to it.
            if (TextUtils.isEmpty(DetectArea))
                DetectAreaBean = new ArrayList<>();
            else
                DetectAreaBean=gsonb.fromJson(DetectArea,new TypeToken<List<SmartLinkDetectAreaBean>>() {}.getType());

        }catch (Exception e){

        }

    }
    public static final Creator<SmartLinkAreaBean> CREATOR = new Creator<SmartLinkAreaBean>() {
        @Override
        public SmartLinkAreaBean createFromParcel(Parcel in) {
            return new SmartLinkAreaBean(in);
        }

        @Override
        public SmartLinkAreaBean[] newArray(int size) {
            return new SmartLinkAreaBean[size];
        }
    };

    public SmartLinkDetectAreaBean getDetectAreaForSN(Integer areaSn){

        if (DetectAreaBean!=null) {
            for (SmartLinkDetectAreaBean sa : DetectAreaBean) {
                if (areaSn == sa.getAreaId())
                    return sa;
            }
        }
        // No area with this id exists yet, so one is created, cleared with creatClean(4), appended
        // to the list and returned. Each call with a new id therefore makes the list one entry
        // longer.
        SmartLinkDetectAreaBean sa =new SmartLinkDetectAreaBean();
        sa.setAreaId(areaSn);
        sa.creatClean(4);
        getDetectAreaBean().add(sa);

        return sa;
    }
    public void clear(Integer areaSn,DeviceSetFragmentHelp.BaseType baseType,int cc ) {
        SmartLinkDetectAreaBean shapePoints = getDetectAreaForSN(areaSn);
        if (shapePoints == null) {
            shapePoints = new SmartLinkDetectAreaBean();
            shapePoints.setAreaId(areaSn);
            shapePoints.creatClean(cc);
            getDetectAreaBean().add(shapePoints);
        }
        // Retrograde areas are cleared with their current detect line passed back in; all other
        // types get the plain clear with cc.
        if (baseType == DeviceSetFragmentHelp.BaseType.smart_retrograde) {//逆行
            shapePoints.creatClean(shapePoints.getDetectLine(),cc);
        } else
            shapePoints.creatClean(cc);
    }
    public SmartLinkAreaBean() {
        // Starts with an empty list so that lookups and appends work before any parse.
        DetectAreaBean=new ArrayList<>();
    }

    protected SmartLinkAreaBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
    public JSONObject toJSONObject() {
        // Refreshes DetectArea first. Gson then writes the non-null fields under their field
        // names, such as SupportPointNum and DetectArea, and leaves out the transient list. The
        // method returns null if the text cannot be parsed into a JSONObject.
        detectAreaBeanToStr();
        Gson gson = new GsonBuilder().create();
        String str = gson.toJson(this);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
