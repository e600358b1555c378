/*
 * Classifies camera and recorder devices into type codes that drive which settings pages, tabs and
 * features the app shows. getDeviceType is the hub: for a top-level device it maps the product key
 * and then lets the reported devType string override it, while for a child device it looks up the
 * parent through DeviceListController and reads the type code of the child's channel. Almost every
 * predicate and config-type method calls getDeviceType and tests the result against a fixed set of
 * DeviceType values. The results depend on DeviceListController already holding the parent device
 * and its channel status list.
 */
package com.galrafen.yun.util;

import android.text.TextUtils;

import com.alibaba.ailabs.tg.utils.CollectionUtils;
import com.galrafen.yun.bean.AliyunDevicePropertyBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DevicePropertyBean;
import com.galrafen.yun.controller.DeviceListController;

/**
 * Holds only static methods and constants; it keeps no state of its own and reads shared device
 * data only through the DeviceListController singleton.
 */
public class DevicePkTypeUtil {

    /**
     * Integer config-type codes returned by getDeviceOsdConfigType, getDeviceTabType,
     * getAdvancedConfigType and getAlarmPushConfigType; callers compare against these values, so
     * each must stay distinct.
     */
    public static final int TYPE_IPC = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_4G = 2;
    public static final int TYPE_WIFI_4G = 3;
    public static final int TYPE_DOUBLE_EYE = 4;
    public static final int TYPE_NVR = 5; //主设备是NVR
    public static final int TYPE_NVR_IPC = 6; //子设备是有线
    public static final int TYPE_NVR_WIFI = 7; //子设备是wifi或者4G

    public static final int TYPE_GUN_BALL_IPC = 8; //枪球-有线
    public static final int TYPE_GUN_BALL_WIFI = 9; //枪球-wifi
    public static final int TYPE_GUN_BALL_4G = 10;  //枪球-4G

    public static final int TYPE_T41_WIFI = 11; //T41 WIFI
    public static final int TYPE_T41_4G = 12; //T41-4G
    public static final int TYPE_T41_WIRED = 13; //T41-有线

    /**
     * These keys hold the same values as the literals compared in getPkDeviceType, getDevicePkType
     * and getDevicePkTypeForString for the wifi, 4G and wifi-4G products.
     */
    public static final String DEVICE_WIFI_KEY = "a1O9RaKCB4A";
    public static final String DEVICE_4G_KEY = "a1dYnwitxHF";
    public static final String DEVICE_WIFI_4G_KEY = "a11iBlJMVXz";

    /**
     * Coarse type used only by getDevicePkType; it has no T41, gun-ball subtype or child-device
     * entries, so it cannot express the devType overrides that getDeviceType applies.
     */
    public enum DevicePkType {
        DEVICE_TYPE_WIFI, //wifi窄带
        DEVICE_TYPE_IPC, //ipc广谱
        DEVICE_TYPE_4G, //4g窄带
        DEVICE_TYPE_LADDER_CONTROL, //AI智能云台
        DEVICE_TYPE_NVR, //NVR
        DEVICE_TYPE_BINOCULAR, //双目IPC
        DEVICE_TYPE_WIFI_4G,
        DEVICE_TYPE_GUN_BALL //枪球广谱
    }

    /**
     * Returns a display label chosen by product key alone; a null or unmatched key falls through
     * to the default "IPCAM", because equals on a literal is simply false for null.
     */
    public static String getDevicePkTypeForString(String pk, DevicePropertyBean devicePropertyBean) {
        String result = "IPCAM";
        if ("a1O9RaKCB4A".equals(pk)) { //wifi
            result = "WIFI-IPCAM";
        } else if ("a11iBlJMVXz".equals(pk)) { //wifi 4G
            result = "4GDEMO-IPCAM";
        } else if ("a14DlpdtDGF".equals(pk)) { //NVR
            result = "NVR";
        } else if ("a1EqoQWKhve".equals(pk)) { //双目摄像机
            result = "Binocular-IPCAM";
        } else if ("a1gAC5kLjnf".equals(pk)) { //天梯摄像机 /AI-IPCAM
            result = "AI-IPCAM";
        } else if ("a1dYnwitxHF".equals(pk)) { //4G ipc
            result = "4G-IPCAM";
        } else if ("a1WnMCUKJ1d".equals(pk)) { //枪球
            result = "GUN-BALL-IPCAM";
        }
        return result;
    }

    /**
     * True only for plain wifi and T41 wifi top-level devices; the same set as isShowYun and
     * isWifi.
     */
    public static boolean isDeviceListShowCloud(DeviceInfoBean deviceInfoBean) {
        DeviceType deviceType = getDeviceType(deviceInfoBean);
        return deviceType == DeviceType.DEVICE_TYPE_WIFI || deviceType == DeviceType.DEVICE_TYPE_T41_WIFI;
    }

    public static boolean is4G(DeviceInfoBean deviceInfoBean) {
        DeviceType deviceType = getDeviceType(deviceInfoBean);
        return deviceType == DeviceType.DEVICE_TYPE_4G || deviceType == DeviceType.DEVICE_TYPE_WIFI_4G ||
                deviceType == DeviceType.DEVICE_TYPE_T41_4G;
    }

    public static boolean isShowYun(DeviceInfoBean deviceInfoBean) {
        DeviceType deviceType = getDeviceType(deviceInfoBean);
        return deviceType == DeviceType.DEVICE_TYPE_WIFI || deviceType == DeviceType.DEVICE_TYPE_T41_WIFI;
    }

    /**
     * A device that already has a father id is returned unchanged. Otherwise the first child
     * registered under its deviceId is returned, and any exception from the lookup, such as an
     * empty child list, yields null.
     */
    public static DeviceInfoBean getChildDevice(DeviceInfoBean deviceInfoBean) {
        if (!TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
            return deviceInfoBean;
        }
        try {
            return DeviceListController.getInstance().getChildDeviceInfoBean(deviceInfoBean.deviceId).get(0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Covers the wifi, wifi-4G, 4G, T41 wifi and T41 4G types; child types and T41 wired are
     * excluded.
     */
    public static boolean isQueryCloud(DeviceInfoBean deviceInfoBean) { //是否可查询云空间
        DeviceType deviceType = getDeviceType(deviceInfoBean);
        return deviceType == DeviceType.DEVICE_TYPE_WIFI || deviceType == DeviceType.DEVICE_TYPE_WIFI_4G ||
                deviceType == DeviceType.DEVICE_TYPE_4G || deviceType == DeviceType.DEVICE_TYPE_T41_WIFI ||
                deviceType == DeviceType.DEVICE_TYPE_T41_4G;
    }

    /**
     * The T41 top-level types and the gun-ball types reach the default and get TYPE_IPC. For
     * children, wired, T41 wifi and T41 4G channels map to TYPE_NVR_IPC, which differs from
     * getAdvancedConfigType.
     */
    public static int getDeviceOsdConfigType(DeviceInfoBean deviceInfoBean) {
        DeviceType deviceType = getDeviceType(deviceInfoBean);
        int configType = TYPE_IPC;
        switch (deviceType) {
            case DEVICE_TYPE_BINOCULAR: //双目 双目只支持IPC的一些配置
                configType = TYPE_DOUBLE_EYE;
                break;
            case DEVICE_TYPE_WIFI:
            case DEVICE_TYPE_WIFI_4G:
                configType = TYPE_WIFI;
                break;
            case SON_DEVICE_TYPE_IPC:
            case SON_DEVICE_TYPE_T41_WIFI:
            case SON_DEVICE_TYPE_T41_4G:
            case SON_DEVICE_TYPE_T41_WIRED:
                configType = TYPE_NVR_IPC;
                break;
            case SON_DEVICE_TYPE_WIFI_4G:
            case SON_DEVICE_TYPE_WIFI:
                configType = TYPE_NVR_WIFI;
                break;
            default:
                configType = TYPE_IPC;
                break;
        }
        return configType;
    }

    /**
     * Only wifi, T41 wifi, NVR and gun-ball wifi devices get a non-default tab type; gun-ball wifi
     * shares TYPE_NVR with the recorder.
     */
    public static int getDeviceTabType(DeviceInfoBean deviceInfoBean) {
        DeviceType deviceType = getDeviceType(deviceInfoBean);
        int configType = TYPE_IPC;
        switch (deviceType) {
            case DEVICE_TYPE_WIFI:
            case DEVICE_TYPE_T41_WIFI:
                configType = TYPE_WIFI;
                break;
            case DEVICE_TYPE_NVR:
            case DEVICE_TYPE_IPC_GUN_BALL_WIFI:
                configType = TYPE_NVR;
                break;
            default:
                configType = TYPE_IPC;
                break;
        }
        return configType;
    }

    /**
     * 获取设备的高级配置的类型
     *
     * @param deviceInfoBean
     * @return
     */
    public static int getAdvancedConfigType(DeviceInfoBean deviceInfoBean) {
        // Each top-level variant gets its own code. Children split into TYPE_NVR_WIFI for the
        // wifi, wifi-4G, T41 4G and T41 wifi channels and TYPE_NVR_IPC for the wired ones. For
        // example, a child on a type-13 channel resolves to SON_DEVICE_TYPE_T41_WIFI and returns
        // TYPE_NVR_WIFI.
        DeviceType deviceType = getDeviceType(deviceInfoBean);
        int configType = TYPE_IPC;
        switch (deviceType) {
            case DEVICE_TYPE_WIFI_4G:
                configType = TYPE_WIFI_4G;
                break;
            case DEVICE_TYPE_WIFI:
                configType = TYPE_WIFI;
                break;
            case DEVICE_TYPE_T41_WIFI:
                configType = TYPE_T41_WIFI;
                break;
            case DEVICE_TYPE_T41_4G:
                configType = TYPE_T41_4G;
                break;
            case DEVICE_TYPE_T41_WIRED:
                configType = TYPE_T41_WIRED;
                break;
            case DEVICE_TYPE_4G:
                configType = TYPE_4G;
                break;
            case SON_DEVICE_TYPE_WIFI:
            case SON_DEVICE_TYPE_WIFI_4G:
            case SON_DEVICE_TYPE_T41_4G:
            case SON_DEVICE_TYPE_T41_WIFI:
                configType = TYPE_NVR_WIFI;
                break;
            case SON_DEVICE_TYPE_IPC: //NVR有线子设备
            case SON_DEVICE_TYPE_T41_WIRED:
                configType = TYPE_NVR_IPC;
                break;
            case DEVICE_TYPE_IPC_GUN_BALL_ETH0: //主动定义的   枪球有线
                configType = TYPE_GUN_BALL_IPC;
                break;
            case DEVICE_TYPE_IPC_GUN_BALL_4G: //主动定义的     4G 枪球
                configType = TYPE_GUN_BALL_4G;
                break;
            case DEVICE_TYPE_IPC_GUN_BALL_WIFI: //主动定义的  wifi 枪球
                configType = TYPE_GUN_BALL_WIFI;
                break;
            case DEVICE_TYPE_BINOCULAR: //双目 双目只支持IPC的一些配置
                configType = TYPE_DOUBLE_EYE;
                break;
            default:
                configType = TYPE_IPC;
                break;
        }
        return configType;
    }

    public static int getAlarmPushConfigType(DeviceInfoBean deviceInfoBean) {
        // Checked first so that a child of a binocular parent gets TYPE_DOUBLE_EYE even though its
        // own resolved type is a SON_ value.
        boolean isBinocularDevice = isChildBinocularDevice(deviceInfoBean);
        int configType = TYPE_IPC;
        if (isBinocularDevice) {
            configType = TYPE_DOUBLE_EYE;
        } else {
            DeviceType deviceType = getDeviceType(deviceInfoBean);
            switch (deviceType) {
                case DEVICE_TYPE_BINOCULAR:
                    configType = TYPE_DOUBLE_EYE;
                    break;
                // Every child channel type, whether wifi or wired, collapses to TYPE_NVR_IPC for
                // alarm push settings.
                case SON_DEVICE_TYPE_T41_4G:
                case SON_DEVICE_TYPE_T41_WIFI:
                case SON_DEVICE_TYPE_WIFI_4G:
                case SON_DEVICE_TYPE_WIFI:
                case SON_DEVICE_TYPE_T41_WIRED:
                case SON_DEVICE_TYPE_IPC:
                    configType = TYPE_NVR_IPC;
                    break;
                case DEVICE_TYPE_NVR:
                    configType = TYPE_NVR;
                    break;
                default:
                    configType = TYPE_IPC;
                    break;
            }
        }
        return configType;
    }

    /**
     * Same product-key table as getPkDeviceType, but it returns the older DevicePkType enum; a
     * null or unmatched key gives DEVICE_TYPE_IPC.
     */
    public static DevicePkType getDevicePkType(String pk, DevicePropertyBean devicePropertyBean) {
        DevicePkType result = DevicePkType.DEVICE_TYPE_IPC;
        if ("a1O9RaKCB4A".equals(pk)) { //wifi
            result = DevicePkType.DEVICE_TYPE_WIFI;
        } else if ("a14DlpdtDGF".equals(pk)) { //NVR
            result = DevicePkType.DEVICE_TYPE_NVR;
        } else if ("a1EqoQWKhve".equals(pk)) { //双目摄像机
            result = DevicePkType.DEVICE_TYPE_BINOCULAR;
        } else if ("a1gAC5kLjnf".equals(pk)) { //天梯摄像机
            result = DevicePkType.DEVICE_TYPE_LADDER_CONTROL;
        } else if ("a1dYnwitxHF".equals(pk)) { //4G ipc
            result = DevicePkType.DEVICE_TYPE_4G;
        } else if ("a11iBlJMVXz".equals(pk)) { //wifi 4G ipc
            result = DevicePkType.DEVICE_TYPE_WIFI_4G;
        } else if ("a1WnMCUKJ1d".equals(pk)) { //枪球
            result = DevicePkType.DEVICE_TYPE_GUN_BALL;
        }
        return result;
    }

    /**
     * Values starting DEVICE_TYPE_ describe top-level devices and come from getPkDeviceType plus
     * the devType overrides in getDeviceType. DEVICE_TYPE_UNKNOWN is returned for null input or a
     * failed child lookup.
     */
    public enum DeviceType {
        DEVICE_TYPE_IPC, //有线的IPC 都归到这里
        DEVICE_TYPE_4G, //4g窄带
        DEVICE_TYPE_LADDER_CONTROL, //AI智能云台
        DEVICE_TYPE_WIFI, //wifi窄带
        DEVICE_TYPE_WIFI_4G,
        DEVICE_TYPE_GUN_BALL, //枪球广谱
        DEVICE_TYPE_T41_WIRED, //T41-有线
        DEVICE_TYPE_T41_WIFI, // T41 WIFI
        DEVICE_TYPE_T41_4G,//T41-4G
        DEVICE_TYPE_T41_NORMAL_WIFI, //普货 T41 WIFI
        DEVICE_TYPE_T41_NORMAL_4G,//普货 T41-4G
        DEVICE_TYPE_IPC_GUN_BALL_WIFI, //枪球wifi
        DEVICE_TYPE_IPC_GUN_BALL_4G, //枪球4g
        DEVICE_TYPE_IPC_GUN_BALL_ETH0, //枪球-有线
        DEVICE_TYPE_NVR, //NVR
        DEVICE_TYPE_BINOCULAR, //双目IPC
        DEVICE_TYPE_POE, //POE
        DEVICE_TYPE_UNKNOWN, //未知设备

        /**
         * Child-device values, produced only by getSonDeviceType from a parent's channel type
         * code.
         */
        SON_DEVICE_TYPE_IPC,//有线的IPC 都归到这里
        SON_DEVICE_TYPE_WIFI, //wifi窄带
        SON_DEVICE_TYPE_WIFI_4G,
        SON_DEVICE_TYPE_T41_WIRED, //T41-有线
        SON_DEVICE_TYPE_T41_WIFI, // T41 WIFI
        SON_DEVICE_TYPE_T41_4G,//T41-4G
        SON_DEVICE_TYPE_UNKNOWN, //子设备未知设备
    }

    /**
     * A child is judged by its parent's type; if the parent is not in the controller,
     * getDeviceType receives null and the answer is false.
     */
    public static boolean isChildBinocularDevice(DeviceInfoBean deviceInfoBean) {
        //子设备按其父设备判断
        if (!TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
            return isBinocularDevice(DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId()));
        }
        return isBinocularDevice(deviceInfoBean);
    }

    public static boolean isBinocularDevice(DeviceInfoBean deviceInfoBean) { //双目
        return getDeviceType(deviceInfoBean) == DeviceType.DEVICE_TYPE_BINOCULAR;
    }

    public static boolean isLadderControlDevice(DeviceInfoBean deviceInfoBean) {
        return getDeviceType(deviceInfoBean) == DeviceType.DEVICE_TYPE_LADDER_CONTROL;
    }

    /**
     * Returns the complement of the set used by isQueryCloud and isGetArmedState, so any type
     * outside those five, UNKNOWN included, gives true.
     */
    public static boolean isNotNoCard(DeviceType deviceType) {
        return !(deviceType == DeviceType.DEVICE_TYPE_WIFI || deviceType == DeviceType.DEVICE_TYPE_WIFI_4G ||
                deviceType == DeviceType.DEVICE_TYPE_4G || deviceType == DeviceType.DEVICE_TYPE_T41_WIFI ||
                deviceType == DeviceType.DEVICE_TYPE_T41_4G);
    }

    /**
     * Same five types as isQueryCloud.
     */
    public static boolean isGetArmedState(DeviceInfoBean deviceInfoBean) {
        DeviceType deviceType = getDeviceType(deviceInfoBean);
        return deviceType == DeviceType.DEVICE_TYPE_WIFI || deviceType == DeviceType.DEVICE_TYPE_WIFI_4G ||
                deviceType == DeviceType.DEVICE_TYPE_4G || deviceType == DeviceType.DEVICE_TYPE_T41_WIFI ||
                deviceType == DeviceType.DEVICE_TYPE_T41_4G;
    }

    /**
     * Matches only the wired T41 type; T41 wifi, 4G and normal variants give false.
     */
    public static boolean isT41(DeviceInfoBean deviceInfoBean) {
        DeviceType deviceType = getDeviceType(deviceInfoBean);
        return deviceType == DeviceType.DEVICE_TYPE_T41_WIRED;
    }
    /**
     * The explicit null check returns false, the same answer getDeviceType's UNKNOWN result would
     * give.
     */
    public static boolean isNvrDevice(DeviceInfoBean deviceInfoBean) {
        if(deviceInfoBean==null){
            return false;
        }
        DeviceType deviceType = getDeviceType(deviceInfoBean);
        return deviceType == DeviceType.DEVICE_TYPE_NVR;
    }

    /**
     * Decides from the product key alone, without any devType override or parent lookup.
     */
    public static boolean isNvrDevice(String productKey) {
        DeviceType deviceType = getPkDeviceType(productKey);
        return deviceType == DeviceType.DEVICE_TYPE_NVR;
    }

    /**
     * Starts from DEVICE_TYPE_IPC, so a null, empty or unmatched key is treated as a wired camera.
     * The gun-ball key gives the generic DEVICE_TYPE_GUN_BALL, and only a devType override in
     * getDeviceType can refine it.
     */
    public static DeviceType getPkDeviceType(String pk) {
        DeviceType result = DeviceType.DEVICE_TYPE_IPC;
        if ("a1O9RaKCB4A".equals(pk)) { //wifi
            result = DeviceType.DEVICE_TYPE_WIFI;
        } else if ("a14DlpdtDGF".equals(pk)) { //NVR
            result = DeviceType.DEVICE_TYPE_NVR;
        } else if ("a1EqoQWKhve".equals(pk)) { //双目摄像机
            result = DeviceType.DEVICE_TYPE_BINOCULAR;
        } else if ("a1gAC5kLjnf".equals(pk)) { //天梯摄像机
            result = DeviceType.DEVICE_TYPE_LADDER_CONTROL;
        } else if ("a1dYnwitxHF".equals(pk)) { //4G ipc
            result = DeviceType.DEVICE_TYPE_4G;
        } else if ("a11iBlJMVXz".equals(pk)) { //wifi 4G ipc
            result = DeviceType.DEVICE_TYPE_WIFI_4G;
        } else if ("a1WnMCUKJ1d".equals(pk)) { //枪球
            result = DeviceType.DEVICE_TYPE_GUN_BALL;
        }
        return result;
    }

    /**
     * Maps a parent's per-channel type code to a child type. Codes 7, 10, 11, 12, 13 and 14 have
     * explicit cases; every other code, including unlisted ones, gives SON_DEVICE_TYPE_IPC, so
     * SON_DEVICE_TYPE_UNKNOWN is not produced here.
     */
    public static DeviceType getSonDeviceType(int type) {
        DeviceType result = DeviceType.SON_DEVICE_TYPE_IPC;
        switch (type) {
            case 7:  //设备类型：7:NVR T41有线
                result = DeviceType.SON_DEVICE_TYPE_T41_WIRED;
                break;
            case 10:  //设备类型：10:NVR T20-WIFI
            case 11:  //设备类型：11:NVR-T20-窄带WIFI
                result = DeviceType.SON_DEVICE_TYPE_WIFI;
                break;
            case 12:  //设备类型：12:NVR T20-4G-WIFI
                result = DeviceType.SON_DEVICE_TYPE_WIFI_4G;
                break;
            case 13:  //设备类型：13:NVR-T41-WIFI
                result = DeviceType.SON_DEVICE_TYPE_T41_WIFI;
                break;
            case 14:  //设备类型：14:NVR-T41-4G
                result = DeviceType.SON_DEVICE_TYPE_T41_4G;
                break;
            default:
                result = DeviceType.SON_DEVICE_TYPE_IPC;
                break;
        }
        return result;
    }

    /**
     * Resolves the device type that most methods here rely on, returning DEVICE_TYPE_UNKNOWN for
     * null input.
     */
    public static DeviceType getDeviceType(DeviceInfoBean deviceInfoBean) {
        DeviceType result = DeviceType.DEVICE_TYPE_UNKNOWN;
        if(deviceInfoBean==null){
            return result;
        }
        try {
            // An empty or null father id marks a top-level device, which is classified by product
            // key first.
            if (TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) { //父设备
                result = DevicePkTypeUtil.getPkDeviceType(deviceInfoBean.productKey);
                if (deviceInfoBean.getDevicePropertyBean() != null) {
                    //devType 优先于 productKey 判断
                    String devType = deviceInfoBean.getDevicePropertyBean().getDevType();
                    // A devType matching none of these strings leaves the product-key result in
                    // place, so a gun-ball key with an unlisted devType stays
                    // DEVICE_TYPE_GUN_BALL.
                    if ("IPC-T41-ETH0".equals(devType)) {
                        result = DeviceType.DEVICE_TYPE_T41_WIRED;
                    } else if ("IPC-T41-WIFI".equals(devType)) {
                        result = DeviceType.DEVICE_TYPE_T41_WIFI;
                    } else if ("IPC-T41-4G".equals(devType)) {
                        result = DeviceType.DEVICE_TYPE_T41_4G;
                    } else if ("IPC-T41-NORMAL-WIFI".equals(devType)) {
                        result = DeviceType.DEVICE_TYPE_T41_NORMAL_WIFI;
                    } else if ("IPC-T41-NORMAL-4G".equals(devType)) {
                        result = DeviceType.DEVICE_TYPE_T41_NORMAL_4G;
                    } else if ("IVR-POE".equals(devType)) {
                        result = DeviceType.DEVICE_TYPE_POE;
                    } else if ("IPC-GUN-BALL-WIFI".equals(devType)) {
                        result = DeviceType.DEVICE_TYPE_IPC_GUN_BALL_WIFI;
                    } else if ("IPC-GUN-BALL-4G".equals(devType)) {
                        result = DeviceType.DEVICE_TYPE_IPC_GUN_BALL_4G;
                    } else if ("IPC-GUN-BALL-ETH0".equals(devType)) {
                        result = DeviceType.DEVICE_TYPE_IPC_GUN_BALL_ETH0;
                    }
                }
            } else {
                //先获取父设备信息, 再按通道取子设备类型
                DeviceInfoBean son = null;
                String fatherDeviceId = deviceInfoBean.getFatherDeviceId();
                // Despite its name, this variable holds the parent device fetched by the child's
                // father id.
                son = DeviceListController.getInstance().getDeviceInfoBean(fatherDeviceId);
                // If the parent is missing or has no channel list, the result stays
                // DEVICE_TYPE_UNKNOWN.
                if (son != null && !CollectionUtils.isEmpty(son.getDevicePropertyBean().getChannelStatusBeanList())) {
                    // Channel numbers start at 1, so channel 3 reads list index 2; a channel
                    // number of -1 reads index 0. An index outside the list throws, the exception
                    // is swallowed, and the result stays UNKNOWN.
                    AliyunDevicePropertyBean.ChannelStatusBean channelStatusBean = son.getDevicePropertyBean().getChannelStatusBeanList().get(deviceInfoBean.getChannelNo()==-1?0:deviceInfoBean.getChannelNo() - 1);
                    if (channelStatusBean == null) {
                        return result;
                    }
                    result = getSonDeviceType(channelStatusBean.getType());
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * True for every type except the two normal T41 variants, including UNKNOWN from null input.
     */
    public static boolean isNewPtz(DeviceInfoBean deviceInfoBean) {
        DeviceType deviceType = getDeviceType(deviceInfoBean);
        return deviceType != DeviceType.DEVICE_TYPE_T41_NORMAL_WIFI &&
                deviceType != DeviceType.DEVICE_TYPE_T41_NORMAL_4G;
    }

    /**
     * Narrow check: plain wifi and T41 wifi only.
     */
    public static boolean isWifi(DeviceInfoBean deviceInfoBean) {
        DeviceType deviceType = getDeviceType(deviceInfoBean);
        return deviceType == DeviceType.DEVICE_TYPE_WIFI || deviceType == DeviceType.DEVICE_TYPE_T41_WIFI;
    }

    /**
     * Wider check than isWifi: it also counts wifi-4G and T41 4G.
     */
    public static boolean isWIFI(DeviceInfoBean deviceInfoBean) {
        DeviceType deviceType = getDeviceType(deviceInfoBean);
        return deviceType == DeviceType.DEVICE_TYPE_WIFI || deviceType == DeviceType.DEVICE_TYPE_WIFI_4G ||
                deviceType == DeviceType.DEVICE_TYPE_T41_WIFI || deviceType == DeviceType.DEVICE_TYPE_T41_4G;
    }

    /**
     * Requires a non-null bean. It repeats the parent and channel lookup of getDeviceType but
     * tests the raw channel codes 10, 11 and 12 directly, so T41 wifi (13) counts as false here.
     */
    public static boolean isChildWIFI(DeviceInfoBean deviceInfoBean) {
        boolean result = false;
        if (!TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) { //子设备
            DeviceInfoBean son = null;
            String fatherDeviceId = deviceInfoBean.getFatherDeviceId();
            son = DeviceListController.getInstance().getDeviceInfoBean(fatherDeviceId);
            if (son != null && son.getDevicePropertyBean() != null && !CollectionUtils.isEmpty(son.getDevicePropertyBean().getChannelStatusBeanList())) {
                try {
                    // Unlike getDeviceType, there is no substitution for channel -1, so it reads
                    // index -2, throws, and the catch gives false.
                    AliyunDevicePropertyBean.ChannelStatusBean channelStatusBean = son.getDevicePropertyBean().getChannelStatusBeanList().get((deviceInfoBean.getChannelNo() - 1));
                    if (channelStatusBean.getType() == 10 || channelStatusBean.getType() == 11 || channelStatusBean.getType() == 12) {
                        result = true;
                    }
                } catch (Exception e) {
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * 是否是枪球
     *
     * @param deviceInfoBean
     * @return
     */
    public static boolean isGunBall(DeviceInfoBean deviceInfoBean) {
        // Only devType-derived gun-ball variants count; a device with the gun-ball product key but
        // no matching devType resolves to DEVICE_TYPE_GUN_BALL and gives false.
        DeviceType deviceType = getDeviceType(deviceInfoBean);
        return deviceType == DeviceType.DEVICE_TYPE_IPC_GUN_BALL_ETH0 || deviceType == DeviceType.DEVICE_TYPE_IPC_GUN_BALL_4G || deviceType == DeviceType.DEVICE_TYPE_IPC_GUN_BALL_WIFI;
    }

    public static boolean isGunBallWifi(DeviceInfoBean deviceInfoBean) {
        DeviceType deviceType = getDeviceType(deviceInfoBean);
        return deviceType == DeviceType.DEVICE_TYPE_IPC_GUN_BALL_WIFI;
    }

    public static boolean isGunBall4G(DeviceInfoBean deviceInfoBean) {
        DeviceType deviceType = getDeviceType(deviceInfoBean);
        return deviceType == DeviceType.DEVICE_TYPE_IPC_GUN_BALL_4G;
    }

    /**
     * 是否是所有系列的IPC
     *
     * @param deviceInfoBean
     * @return
     */
    public static boolean isAllIPC(DeviceInfoBean deviceInfoBean) {
        // Covers the top-level single-lens camera types; recorder, binocular, gun-ball, normal
        // T41, POE, child and unknown types give false.
        DeviceType deviceType = getDeviceType(deviceInfoBean);
        return deviceType == DeviceType.DEVICE_TYPE_IPC || deviceType == DeviceType.DEVICE_TYPE_T41_WIRED ||
                deviceType == DeviceType.DEVICE_TYPE_4G || deviceType == DeviceType.DEVICE_TYPE_WIFI ||
                deviceType == DeviceType.DEVICE_TYPE_T41_WIFI || deviceType == DeviceType.DEVICE_TYPE_WIFI_4G ||
                deviceType == DeviceType.DEVICE_TYPE_T41_4G || deviceType == DeviceType.DEVICE_TYPE_LADDER_CONTROL;
    }

    /**
     * Same as isWIFI but also includes the wired T41 type.
     */
    public static boolean isLightWIFI(DeviceInfoBean deviceInfoBean) {
        DeviceType deviceType = getDeviceType(deviceInfoBean);
        return deviceType == DeviceType.DEVICE_TYPE_WIFI || deviceType == DeviceType.DEVICE_TYPE_WIFI_4G ||
                deviceType == DeviceType.DEVICE_TYPE_T41_WIFI || deviceType == DeviceType.DEVICE_TYPE_T41_4G ||
                deviceType == DeviceType.DEVICE_TYPE_T41_WIRED;
    }

    /**
     * 获取主设备
     *
     * @return
     */
    public static DeviceInfoBean getMainDevice(DeviceInfoBean deviceInfoBean) {
        // For a child, returns whatever the controller holds for the father id, which is null when
        // the parent is not loaded; a top-level device is returned as itself.
        if (!TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
            return DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
        }
        return deviceInfoBean;
    }
}
