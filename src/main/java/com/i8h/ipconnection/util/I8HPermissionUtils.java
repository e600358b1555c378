/*
 * Answers whether a device's permission bean grants playback, PTZ, preview, settings, intercom,
 * reset or disk rights. Per-channel rights are Boolean lists read at index channel-1, and
 * device-wide rights are single flags. A null device gives false, mostly without a toast. A
 * missing bean usually makes IPDirectConnectionController request the user's permissions and shows
 * a get-permission toast, still returning false. Denials show a toast unless a flag turns it off.
 * creatAdminPermission fills a grant-all bean for a device's channels, and getChannelIndex finds a
 * channel's list position.
 */
package com.i8h.ipconnection.util;

import android.util.Log;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HDeviceInfo.I8HPermissionType;
import com.i8h.ipconnection.bean.I8HDevicePermissionBean;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.galrafen.yun.R;
import com.galrafen.yun.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class I8HPermissionUtils {
    private static final String TAG = "I8HPermissionUtils";


    /**
     * @param iDevInfo   设备
     * @param channel    通道号(从1开始，-1为无效通道)
     * @return  是否有回放权限
     */
    public static boolean checkPermissionHasPlayback(I8HDeviceInfo iDevInfo, int channel) {
        // A null device returns false with no toast.
        if (iDevInfo != null) {
            // A bean with channel -1 falls to the else branch below and is refused with a
            // no-playback toast.
            if (iDevInfo.getPermissionBean() != null && channel != -1) {
                // Size is checked before get(channel-1): with 4 entries, channel 3 reads index 2,
                // while channel 5 fails the size test and is refused.
                if(channel>=0 && iDevInfo.getPermissionBean().getPlaybackPermission().size()>=channel
                        && iDevInfo.getPermissionBean().getPlaybackPermission().get(channel-1)){
                    return true;
                }else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getResources().getString(R.string.no_playback_permission));
                    return false;
                }
            } else {
                if (channel != -1) {
                    // Starts a permission fetch; this call still returns false, so the caller must
                    // check again later.
                    IPDirectConnectionController.getInstance().getUserPermission(iDevInfo);
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),AApplication.getInstance().getResources().getString(R.string.get_permission));

                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),AApplication.getInstance().getResources().getString(R.string.no_playback_permission));
                }
                return false;
            }
        } else {
            return false;
        }
    }
    /**
     *
     * @param iDevInfo   设备
     * @param channel    通道号(从1开始，-1为无效通道)
     * @return  是否有云台权限(无权限时不提示)
     */
    public static boolean checkPermissionHasPTZ(I8HDeviceInfo iDevInfo, int channel){
        // Passes isByMessage false: denial is silent, but a missing bean still requests
        // permissions and shows a toast.
        return I8HPermissionUtils.checkPermissionHasPTZ(iDevInfo,channel,false);
    }

    /**
     *
     * @param iDevInfo   设备
     * @param channel    通道号(从1开始，-1为无效通道)
     * @param isByMessage 无权限时是否提示
     * @return  是否有云台权限
     */
    public static boolean checkPermissionHasPTZ(I8HDeviceInfo iDevInfo, int channel,boolean isByMessage) {
        if (iDevInfo != null) {
            if (iDevInfo.getPermissionBean() != null && channel != -1) {
                 // Example: 2 entries and channel 2 read index 1; channel 3 exceeds the size and
                 // is refused.
                 if(iDevInfo.getPermissionBean().getPtzPermission().size()>=channel
                        && iDevInfo.getPermissionBean().getPtzPermission().get(channel-1)){
                    return true;
                }else {
                     if (isByMessage){
                         ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getResources().getString(R.string.no_ptz_permission));
                     }
                    return false;
                }
            } else {
                if (channel != -1) {
                    IPDirectConnectionController.getInstance().getUserPermission(iDevInfo);
                    // Shown whatever isByMessage is.
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),AApplication.getInstance().getResources().getString(R.string.get_permission));

                } else {
                    if (isByMessage) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getResources().getString(R.string.no_ptz_permission));
                    }
                }
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 权限未获取时会请求设备权限
     * @param iDevInfo
     * @return 是否有预览权限，无权限时提示“无预览权限”
     */
    public static boolean checkPermissionHasPreview(I8HDeviceInfo iDevInfo) {
        // Passes true, so a denial shows the no-preview toast.
        return I8HPermissionUtils.checkPermissionHasPreview(iDevInfo, true);
    }
    /**
     *
     * @param I8HDeviceInfo 自定义 设备
     * @param notTips 为true时，无权限会提示
     * @return
     */
    public static boolean checkPermissionHasPreview(I8HDeviceInfo I8HDeviceInfo, boolean notTips) {

        // A null device returns false without a toast.
        if (I8HDeviceInfo==null){
            return false;
        }
        if (I8HDeviceInfo.getPermissionBean()!=null){
                // Size checks come first so that get() stays in range; an empty list gives false.
                if( (I8HDeviceInfo.getChannelNO() == -1 && I8HDeviceInfo.getPermissionBean().getPreviewPermission().size() != 0 && (boolean)I8HDeviceInfo.getPermissionBean().getPreviewPermission().get(0))|| //不带通道(-1)时取第一个
                        (I8HDeviceInfo.getChannelNO()!= -1 && I8HDeviceInfo.getPermissionBean().getPreviewPermission().size() >= I8HDeviceInfo.getChannelNO() && (boolean)I8HDeviceInfo.getPermissionBean().getPreviewPermission().get(I8HDeviceInfo.getChannelNO()-1))//带通道
                ) {
                    return true;
                }else {
                    if (notTips){
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(),AApplication.getInstance().getResources().getString(R.string.no_preview_permission));
                    }
                    return false;
                }

        }else{
            // Requests permissions only when none have been asked for, so no repeat request is
            // made while fetching; any other type returns false silently.
            if (I8HDeviceInfo.getPermissionType() == I8HPermissionType.NONE_PERMISSION){
                IPDirectConnectionController.getInstance().getUserPermission(I8HDeviceInfo);
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(),AApplication.getInstance().getResources().getString(R.string.get_permission));
            }
            return false;
        }

    }


    /**
     *
     * @param I8HDeviceInfo 自定义 设备
     * @param channel 输入的通道，用于判断通道
     *      *         ---- 对于普通的单摄像头，固定为1
     *      *         ---- 对于NVR的多摄像头，最大为nvr的通道号
     *      *         ---- -1时取第一个通道
     * @return 该通道是否有预览权限
     */
    public static boolean checkPermissionHasPreview(I8HDeviceInfo I8HDeviceInfo,int channel) {
        if (I8HDeviceInfo==null){
            // Unlike the two-argument overload, a null device here shows the no-preview toast.
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),AApplication.getInstance().getResources().getString(R.string.no_preview_permission));
            return false;
        }
        if (I8HDeviceInfo.getPermissionBean()!=null){
            boolean hasPermission = false;
            // Same rule as above but with the caller's channel: -1 reads index 0, and n reads
            // index n-1 if the list has at least n entries.
            if( (channel == -1 && I8HDeviceInfo.getPermissionBean().getPreviewPermission().size() != 0 && (boolean)I8HDeviceInfo.getPermissionBean().getPreviewPermission().get(0))|| //不带通道(-1)时取第一个
                    (channel!= -1 &&  I8HDeviceInfo.getPermissionBean().getPreviewPermission().size()>= channel && (boolean) I8HDeviceInfo.getPermissionBean().getPreviewPermission().get(channel-1))//带通道
            ) {
                hasPermission = true;
            }
            // Every denial shows the toast here; there is no flag to silence it.
            if(!hasPermission)
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(),AApplication.getInstance().getResources().getString(R.string.no_preview_permission));
            return hasPermission;
        }else{
            // Requests permissions unconditionally when the bean is missing.
            IPDirectConnectionController.getInstance().getUserPermission(I8HDeviceInfo);
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),AApplication.getInstance().getResources().getString(R.string.get_permission));
            return false;
        }
    }

    /**
     * @param iDevInfo   设备
     * @return  是否有设置权限
     */
    public static boolean checkPermissionHasSet(I8HDeviceInfo iDevInfo) {
        if (iDevInfo != null) {
            if (iDevInfo.getPermissionBean() != null) {
                // Settings is one device-wide flag, so no channel is involved.
                if( iDevInfo.getPermissionBean().getSetPermission()){
                    return true;
                }else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getResources().getString(R.string.no_set_permission));
                    return false;
                }
            } else {
                    IPDirectConnectionController.getInstance().getUserPermission(iDevInfo);
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),AApplication.getInstance().getResources().getString(R.string.get_permission));
                return false;
            }
        } else {
            return false;
        }
    }
    /**
     * @param iDevInfo   设备
     * @return  是否有对讲权限
     */
    public static boolean checkPermissionHasIntercom(I8HDeviceInfo iDevInfo) {
        if (iDevInfo != null) {
            if (iDevInfo.getPermissionBean() != null) {
                // Device-wide flag, checked the same way as settings.
                if( iDevInfo.getPermissionBean().getIntercomPermission()){
                    return true;
                }else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getResources().getString(R.string.no_intercom_permission));
                    return false;
                }
            } else {
                    IPDirectConnectionController.getInstance().getUserPermission(iDevInfo);
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),AApplication.getInstance().getResources().getString(R.string.get_permission));

                return false;
            }
        } else {
            return false;
        }
    }
    /**
     * @param iDevInfo   设备
     * @return  是否有恢复出厂权限
     */
    public static boolean checkPermissionHasReset(I8HDeviceInfo iDevInfo) {
        if (iDevInfo != null) {
            if (iDevInfo.getPermissionBean() != null) {
                // Device-wide flag; denial shows the reset toast.
                if( iDevInfo.getPermissionBean().getResetPermission()){
                    return true;
                }else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getResources().getString(R.string.no_reset_permission));
                    return false;
                }
            } else {
                IPDirectConnectionController.getInstance().getUserPermission(iDevInfo);
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(),AApplication.getInstance().getResources().getString(R.string.get_permission));
                return false;
            }
        } else {
            return false;
        }
    }
    /**
     * @param iDevInfo   设备
     * @return  是否有磁盘权限
     */
    public static boolean checkPermissionHasDisk(I8HDeviceInfo iDevInfo) {
        if (iDevInfo != null) {
            if (iDevInfo.getPermissionBean() != null) {
                // Denial shows the generic no-permission toast.
                if( iDevInfo.getPermissionBean().getDiskPermission()){
                    return true;
                }else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getResources().getString(R.string.no_permission));
                    return false;
                }
            } else {
                IPDirectConnectionController.getInstance().getUserPermission(iDevInfo);
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(),AApplication.getInstance().getResources().getString(R.string.get_permission));
                return false;
            }
        } else {
            return false;
        }
    }
    /**
     * @param iDevInfo   设备
     * @return  权限是否已获取
     */
    public static boolean checkPermissionIsOk(I8HDeviceInfo iDevInfo) {

        // iDevInfo must not be null; unlike the other checks it is used without a null test.
        if (iDevInfo.getPermissionType() == I8HPermissionType.OK_PERMISSION){
            return true;
        }else if (iDevInfo.getPermissionType() == I8HPermissionType.GETING_PERMISSION) {
            // While a fetch is in progress, only a toast is shown, with no new request.
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),AApplication.getInstance().getResources().getString(R.string.getting_permission));
            return false;
        }else if(iDevInfo.getPermissionType() == I8HPermissionType.NONE_PERMISSION){
            IPDirectConnectionController.getInstance().getUserPermission(iDevInfo);
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),AApplication.getInstance().getResources().getString(R.string.get_permission));
            return false;
        }
        // Any other permission type returns false with no toast or request.
        return false;
    }


    /**
     * 创建管理员权限
     */
    public static void creatAdminPermission(I8HDeviceInfo info) {
        // A null device is left alone.
        if (info!=null){
            I8HDevicePermissionBean i8HDevicePermissionBean = new I8HDevicePermissionBean();
            i8HDevicePermissionBean.setDiskPermission(true);
            i8HDevicePermissionBean.setIntercomPermission(true);
            i8HDevicePermissionBean.setSetPermission(true);
            i8HDevicePermissionBean.setResetPermission(true);
            // Adds one true entry per channel to each list, so index i stands for channel i+1;
            // with 4 channels the lists gain 4 entries and the channel list gains 1 to 4.
            for(int i = 0;i<info.getChanNum();i++){
                i8HDevicePermissionBean.getPtzPermission().add(true);
                i8HDevicePermissionBean.getPreviewPermission().add(true);
                i8HDevicePermissionBean.getPlaybackPermission().add(true);
                // The list is created only on the first loop pass; with zero channels it stays as
                // it was.
                if (info.getChannelList()==null){
                    info.setChannelList(new ArrayList<>());
                }
                // Appends rather than replaces, so calling this twice adds 1 to n to the channel
                // list again.
                info.getChannelList().add(i+1);
            }
            info.setPermissionType(I8HPermissionType.OK_PERMISSION);
            info.setPermissionBean(i8HDevicePermissionBean);
        }
    }

    /**
     * 获取通道在权限列表里面的index
     * @param channelList
     * @param channelNO
     * @return 通道的index，不存在时返回-1
     */
    public static int getChannelIndex(List<Integer> channelList,int channelNO ){
        int result = -1;
        if (channelList!=null){
            for (int i=0;i<channelList.size();i++){
                // The Integer is unboxed, so values are compared: [1,3,5] with channel 3 returns
                // 1.
                if (channelList.get(i)==channelNO){
                    result = i;
                    break;
                }
            }
        }
        // Logged at error level on every call, found or not.
        Log.e(TAG,"result="+result);
        return result;
    }




}
