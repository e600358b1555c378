/*
 * Builds display labels for devices, falling back to the device_name string resource when the
 * input is null or a lookup or parse fails inside a try. A device without a father id shows its
 * nickname, or its name if the nickname is empty. A device with a father id is treated as a
 * channel whose own name carries a "-" suffix. getName joins that suffix to the father's label
 * from the DeviceListController singleton, and getName2 joins it to a caller-supplied nickname.
 * getNameI8H instead appends a two-digit channel number.
 */
package com.galrafen.yun.util;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.other.SeeApplication;

public class MediaPlayNewListUtil {

    public static String getName(DeviceInfoBean deviceInfoBean){
        String ret = SeeApplication.getResourcesContext().getResources().getString(R.string.device_name);
        if(deviceInfoBean == null){
            ret = SeeApplication.getResourcesContext().getResources().getString(R.string.device_name);
        } else if(TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())){
            ret = TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName();
        } else {
            try{
                DeviceInfoBean fatherDeviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
                // Only the second "-" segment is used, so "Cam-3" under a father nicknamed "Home"
                // gives "Home-3". A name with no "-" makes arr[1] throw, and a null father makes
                // the getter call throw; both are swallowed, so the resource fallback is returned.
                String []arr = deviceInfoBean.getDeviceName().split("-");
                ret = TextUtils.isEmpty(fatherDeviceInfoBean.getDeviceNickName()) ?
                    fatherDeviceInfoBean.getDeviceName() + (TextUtils.isEmpty(arr[1]) ? "" : "-" + arr[1]) :
                    fatherDeviceInfoBean.getDeviceNickName() + (TextUtils.isEmpty(arr[1]) ? "" : "-" + arr[1]);
            } catch (Exception e) {
            }
        }
        return ret;
    }

    public static String getName2(DeviceInfoBean deviceInfoBean, ObservableField<String> nickName){
        String ret = SeeApplication.getResourcesContext().getResources().getString(R.string.device_name);
        if(deviceInfoBean == null){
            ret = SeeApplication.getResourcesContext().getResources().getString(R.string.device_name);
        } else if(TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())){
            ret = TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName();
        } else {
            try{
                // No father lookup here: "Cam-3" with nickname "Door" gives "3-Door", and with an
                // empty or null nickname gives just "3".
                String []arr = deviceInfoBean.getDeviceName().split("-");
                ret = arr[1];
                if(nickName != null && !TextUtils.isEmpty(nickName.get())){
                    ret += (TextUtils.isEmpty(nickName.get()) ? "" : "-" + nickName.get());
                }
            } catch (Exception e) {
            }
        }
        return ret;
    }

    public static String getNameI8H(I8HDeviceInfo deviceInfoBean, ObservableField<String> nickName){
        String ret = SeeApplication.getResourcesContext().getResources().getString(R.string.device_name);
        if(deviceInfoBean == null){
            ret = SeeApplication.getResourcesContext().getResources().getString(R.string.device_name);
        } else if(deviceInfoBean.getChannelNO() == -1){
            ret = deviceInfoBean.getDeviceName();
        } else {
            try{
                // Channels up to 9 get a leading zero, so channel 5 gives "Dev-05" and channel 12
                // gives "Dev-12".
                ret = deviceInfoBean.getDeviceName() + "-" + (deviceInfoBean.getChannelNO() > 9 ? deviceInfoBean.getChannelNO() : "0" + deviceInfoBean.getChannelNO());
            } catch (Exception e) {
            }
        }
        return ret;
    }
}
