/*
 * Carries the parts of a request (scheme, method, host, path, API version, auth type, mock type,
 * id and a parameter map) and flattens them to a Parcel so the request can be handed between
 * Android components. A new instance starts with an empty parameter map. Enums are sent as their
 * ordinals, strings in declaration order and the map last. The Parcel constructor reads in that
 * same order.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Method;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AliyunIoTRequest implements Parcelable {

    /**
     * Calling getMap here means a freshly built request has a non-null, empty mParams ready for
     * callers to fill.
     */
    public AliyunIoTRequest() {
         getMap();
    }

    public Method getMethod() {
        return mMethod;
    }

    public void setMethod(Method method) {
        this.mMethod = method;
    }


    public Scheme getScheme() {
        return mScheme;
    }

    public void setScheme(Scheme scheme) {
        this.mScheme = scheme;
    }

    public String getHost() {
        return mHost;
    }

    public void setHost(String host) {
        this.mHost = host;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        this.mPath = path;
    }

    public String getAPIVersion() {
        return mAPIVersion;
    }

    public void setAPIVersion(String APIVersion) {
        this.mAPIVersion = APIVersion;
    }

    public String getAuthType() {
        return mAuthType;
    }

    public void setAuthType(String authType) {
        this.mAuthType = authType;
    }


    public String getMockType() {
        return mMockType;
    }

    public void setMockType(String mockType) {
        this.mMockType = mockType;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    private Scheme mScheme;
    private Method mMethod;
    private String mHost;
    private String mPath;

    private String mAPIVersion;
    private String mAuthType;
    private String mMockType;
    private String mId;


    /**
     * Keeps the caller's map itself, so later changes the caller makes to that map show up in this
     * request.
     */
    public void setParams(HashMap params) {
        this.mParams = params;
    }

    private Map<String, Object> mParams;

    public Map getParams() {
        return mParams;
    }

    public JSONObject getJSONObject() {
        return new JSONObject();
    }

    /**
     * Replaces mParams with a new empty HashMap on every call and returns it for filling. For
     * example, setParams(m) followed by getMap() drops m and leaves the request with no params.
     */
    public Map getMap() {
        mParams = new HashMap<>();
        return mParams;
    }


    /**
     * Enums arrive as ordinals, with -1 meaning null. For example, an int of 1 becomes
     * Scheme.values()[1]. Both sides must use the same enum declaration order for the mapping to
     * hold.
     */
    public AliyunIoTRequest(Parcel in) {
        int tmpMScheme = in.readInt();
        mScheme = tmpMScheme == -1 ? null : Scheme.values()[tmpMScheme];
        int tmpMMethod = in.readInt();
        mMethod = tmpMMethod == -1 ? null : Method.values()[tmpMMethod];
        mHost = in.readString();
        mPath = in.readString();
        mAPIVersion = in.readString();
        mAuthType = in.readString();
        mMockType = in.readString();
        mId = in.readString();
        // Read last because writeToParcel writes the map last, and HashMap's class loader is used
        // to rebuild the values.
        mParams = in.readHashMap(HashMap.class.getClassLoader());
    }

    public static final Creator<AliyunIoTRequest> CREATOR = new Creator<AliyunIoTRequest>() {
        @Override
        public AliyunIoTRequest createFromParcel(Parcel in) {
            return new AliyunIoTRequest(in);
        }

        @Override
        public AliyunIoTRequest[] newArray(int size) {
            return new AliyunIoTRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 can never clash with a real ordinal, since ordinals start at 0, so it safely marks a
        // missing scheme or method.
        dest.writeInt(mScheme == null ? -1 : mScheme.ordinal());
        dest.writeInt(mMethod == null ? -1 : mMethod.ordinal());
        dest.writeString(mHost);
        dest.writeString(mPath);
        dest.writeString(mAPIVersion);
        dest.writeString(mAuthType);
        dest.writeString(mMockType);
        dest.writeString(mId);
        dest.writeMap(mParams);
    }
}
