/*
 * Plain holder for a phone lookup result: phone, email, region, ISO code, device data, a result
 * code and two message strings, each reached through a getter and setter. It is not Parcelable,
 * carries no serialization annotations and has no logic of its own.
 */
package com.galrafen.yun.bean;

public class PhoneResult {
    private String deviceData;
    private String email;
    private String errorString;
    private String isoCode;
    private String phone;
    private String region;
    /**
     * A boxed Integer, so an unset result code stays null, and callers must check it before
     * unboxing.
     */
    private Integer resultCode;
    private String showMessage;

    public String getDevicedata() {
        return deviceData;
    }

    public String getEmail() {
        return email;
    }

    public String getErrorString() {
        return errorString;
    }

    public String getIsocode() {
        return isoCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegion() {
        return region;
    }

    public Integer getResultcode() {
        return resultCode;
    }

    public String getShowMessage() {
        return showMessage;
    }

    public void setDevicedata(String deviceData) {
        this.deviceData = deviceData;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setErrorString(String errorString) {
        this.errorString = errorString;
    }

    public void setIsocode(String isoCode) {
        this.isoCode = isoCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setResultcode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    public void setShowMessage(String showMessage) {
        this.showMessage = showMessage;
    }
}
