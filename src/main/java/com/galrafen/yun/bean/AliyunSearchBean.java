/*
 * Observable holder for one device search result, used for data binding. The constructor goes
 * through the setters, so setting status notifies bound views, while errorString and info are
 * plain fields.
 */
package com.galrafen.yun.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.galrafen.yun.BR;

public class AliyunSearchBean  extends BaseObservable {
    @Bindable
    int status	;
    @Bindable
    String errorString;
    SearchDeviceInfoBean info;

    public AliyunSearchBean(int status,SearchDeviceInfoBean info) {
        setStatus(status);
        setInfo(info);
    }

    public String getErrorString() {
        return errorString;
    }

    public SearchDeviceInfoBean getInfo() {
        return info;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Unlike setStatus, this does not call notifyPropertyChanged, so views bound to errorString
     * are not refreshed by this setter alone.
     */
    public void setErrorString(String errorString) {
        this.errorString = errorString;
    }

    public void setInfo(SearchDeviceInfoBean info) {
        this.info = info;
    }

    public void setStatus(int status) {
        this.status = status;
        // BR.status is the generated binding id for the @Bindable status field; without this call,
        // bound views keep the old status.
        notifyPropertyChanged(BR.status);
    }
}
