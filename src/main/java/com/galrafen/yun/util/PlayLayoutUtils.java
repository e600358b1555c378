/*
 * Static helpers for the playback screen's bindings. They derive flow-usage colours and text,
 * signal-strength icons, carrier names, and feature-visibility flags from DeviceInfoBean, and
 * build two-colour "value/max" SpannableStrings for seek bars. Visibility checks combine a
 * CustomVersionFeaturesController feature flag with device-type checks from DevicePkTypeUtil, and
 * short-circuit on a null device before those calls. Colour and icon results are resource ids, not
 * resolved values.
 */
package com.galrafen.yun.util;

import android.text.SpannableString;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.NetDefaultConfigBean;
import com.galrafen.yun.bean.NetLteConfigBean;
import com.galrafen.yun.controller.CustomVersionFeaturesController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.IntegerConstantResource;

public class PlayLayoutUtils {
    /**
     * v is the unused fraction of the allowance. For example, statisticsNum 1000 and loginNum 600
     * give 0.4, which is orange. A statisticsNum of -1 is always green. A statisticsNum of 0
     * divides by double zero without throwing: it gives -Infinity when loginNum > 0, or NaN when
     * both are 0, and both of those fall through to red.
     */
    public static int flowColor(int loginNum, int statisticsNum) {
        double v = (statisticsNum - loginNum) / (double) statisticsNum;
        if (v >= 0.5 || statisticsNum == -1) {
            return R.color.flow_green;
        } else if (v >= 0.3) {
            return R.color.flow_orange;
        } else {
            return R.color.flow_red;
        }
    }

    /**
     * The null check comes before DevicePkTypeUtil.isShowYun, so that call only ever sees a
     * non-null bean.
     */
    public static boolean showYun(DeviceInfoBean deviceInfoBean) {
        return CustomVersionFeaturesController.getInstance().getFeatures().isHasYun()
                && deviceInfoBean != null && DevicePkTypeUtil.isShowYun(deviceInfoBean);
    }

    /**
     * Beyond the feature flag and a 4G or gun-ball 4G type, the device must also report the online
     * login status.
     */
    public static boolean show4g(DeviceInfoBean deviceInfoBean) {
        return CustomVersionFeaturesController.getInstance().getFeatures().isHas4G()
                && deviceInfoBean != null && (DevicePkTypeUtil.is4G(deviceInfoBean) || DevicePkTypeUtil.isGunBall4G(deviceInfoBean)) && deviceInfoBean.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE;
    }

    /**
     * The bean must be non-null, because it is dereferenced directly.
     */
    public static String getCloud(DeviceInfoBean deviceInfoBean) {
        return deviceInfoBean.getCloud();
    }

    /**
     * For example, 512 gives "512 kb/s", and a null speed gives an empty string.
     */
    public static String calculateInternetSpeed(Integer speed) {
        String RetValue = "";
        if (speed != null) {
            RetValue = speed + " kb/s";
        }
        return RetValue;
    }

    /**
     * Any exception, such as a null bean or null property bean, is swallowed and leaves the
     * default signal_intensity5 in place.
     */
    public static int signalStrength(DeviceInfoBean deviceInfoBean) {
        int signalLevel = R.mipmap.signal_intensity5;
        try {
            NetLteConfigBean netLteConfigBean = deviceInfoBean.getDevicePropertyBean().getNetLteConfigBean();
            NetDefaultConfigBean netDefaultConfigBean = deviceInfoBean.getDevicePropertyBean().getmNetDefaultConfigBean();

            // Only network type 3 with LTE data shows graded bars. Any other type, or a null
            // default config, shows intensity 0. Type 3 without LTE data keeps the default.
            if (netDefaultConfigBean != null && netDefaultConfigBean.getNetType() == 3) {
                if (netLteConfigBean != null) {
                    // Integer division buckets the strength by 20. For example, 65 / 20 = 3
                    // selects intensity2. Values from -19 to 19 fall in case 0, and 80 to 119 give
                    // intensity1. Anything outside those buckets matches no case and keeps the
                    // default icon.
                    switch ((netLteConfigBean.getSignalStrength()) / 20) {
                        case 0:
                            signalLevel = R.mipmap.signal_intensity5_black;
                            break;
                        case 1:
                            signalLevel = R.mipmap.signal_intensity4_black;
                            break;
                        case 2:
                            signalLevel = R.mipmap.signal_intensity3_black;
                            break;
                        case 3:
                            signalLevel = R.mipmap.signal_intensity2_black;
                            break;
                        case 4:
                            signalLevel = R.mipmap.signal_intensity1_black;
                            break;
                        case 5:
                            signalLevel = R.mipmap.signal_intensity1_black;
                            break;
                        default:
                            break;
                    }
                }
            } else {//网络类型不是3时显示强度0

                signalLevel = R.mipmap.signal_intensity0_black;
            }
        } catch (Exception e) {
        }
        return signalLevel;
    }

    //移动、电信、联通等判断
    public static String getOperator(DeviceInfoBean deviceInfoBean) {
        String netRet = SeeApplication.getResourcesContext().getResources().getString(R.string.disk_state_unknown);
        if (deviceInfoBean != null && deviceInfoBean.getDevicePropertyBean() != null
                && deviceInfoBean.getDevicePropertyBean().getNetLteConfigBean() != null) {
            // The service string must exactly match one of the three carrier names. Any other
            // value, or missing LTE data, returns the unknown label.
            if ("中国移动".equals(deviceInfoBean.getDevicePropertyBean().getNetLteConfigBean().getServiceInfo())) {
                netRet = SeeApplication.getResourcesContext().getResources().getString(R.string.china_mobile);
            } else if ("中国电信".equals(deviceInfoBean.getDevicePropertyBean().getNetLteConfigBean().getServiceInfo())) {
                netRet = SeeApplication.getResourcesContext().getResources().getString(R.string.china_telecom);
            } else if ("中国联通".equals(deviceInfoBean.getDevicePropertyBean().getNetLteConfigBean().getServiceInfo())) {
                netRet = SeeApplication.getResourcesContext().getResources().getString(R.string.china_unicom);
            }
        }
        return netRet;
    }

    public static String flow(int usage, int statisticsNum) {
        // The text is built before the check, but statisticsNum 0 or -1 discards it and returns an
        // empty string.
        String s = Utils.mbToGB(usage) + "GB" + "/" + Utils.mbToGB(statisticsNum) + "GB";
        if (statisticsNum == 0 || statisticsNum == -1) {
            return "";
        }
        return s;
    }

    public static SpannableString videoColor(ObservableField<Integer> distance) {
        // The last four characters are always "/255"; the split below relies on that. A field
        // holding null prints as "null/255".
        String s = (distance == null ? "0" : distance.get()) + "/255";
        SpannableString spannableString = new SpannableString(s);
        SpanUtil.getSpannableStringColor(spannableString, 0, spannableString.length() - 4, R.color.font_base_color_new);
        SpanUtil.getSpannableStringColor(spannableString, spannableString.length() - 4, spannableString.length()
                , R.color.font_base_color_gray_new);
        return spannableString;
    }

    public static SpannableString seekbarTextColor(ObservableField<Integer> key, int max) {
        String s = key == null ? "0" : String.valueOf(key.get());
        s = s + "/" + max;
        SpannableString spannableString = new SpannableString(s);
        // The grey part is the slash plus the digits of max. For example, key 37 with max 100
        // gives "37/100", length 6, split at 6 - 3 - 1 = 2 into "37" and "/100".
        SpanUtil.getSpannableStringColor(spannableString, 0, spannableString.length() - (max + "").length() - 1, R.color.font_base_color_new);
        SpanUtil.getSpannableStringColor(spannableString, spannableString.length() - (max + "").length() - 1, spannableString.length()
                , R.color.font_base_color_gray_new);
        return spannableString;
    }
    public static SpannableString seekbarTextColor(ObservableField<Integer> key, String max) {
        String s = key == null ? "0" : String.valueOf(key.get());
        s = s + "/" + max;
        SpannableString spannableString = new SpannableString(s);
        // Same split as the int overload. A null max is appended and measured as "null", so the
        // split stays consistent.
        SpanUtil.getSpannableStringColor(spannableString, 0, spannableString.length() - (max + "").length() - 1, R.color.font_base_color_new);
        SpanUtil.getSpannableStringColor(spannableString, spannableString.length() - (max + "").length() - 1, spannableString.length()
                , R.color.font_base_color_gray_new);
        return spannableString;
    }

    public static SpannableString seekbarTextColor2(ObservableField<Integer> key) {
        String s = key == null ? "0" : String.valueOf(key.get());
        s = s + "/300S";
        SpannableString spannableString = new SpannableString(s);
        // The five characters of the fixed "/300S" suffix are greyed.
        SpanUtil.getSpannableStringColor(spannableString, 0, spannableString.length() - 5, R.color.font_base_color_new);
        SpanUtil.getSpannableStringColor(spannableString, spannableString.length() - 5, spannableString.length()
                , R.color.font_base_color_gray_new);
        return spannableString;
    }

    public static SpannableString seekbarTextColor(Integer progress, int max) {
        // A null progress shows as "0"; the split is the same as in the other overloads.
        String s = progress == null ? "0" : String.valueOf(progress);
        s = s + "/" + max;
        SpannableString spannableString = new SpannableString(s);
        SpanUtil.getSpannableStringColor(spannableString, 0, spannableString.length() - (max + "").length() - 1, R.color.font_base_color_new);
        SpanUtil.getSpannableStringColor(spannableString, spannableString.length() - (max + "").length() - 1, spannableString.length()
                , R.color.font_base_color_gray_new);
        return spannableString;
    }

    public static boolean isShowDrive(DeviceInfoBean deviceInfoBean, ObservableField<String> deviceManufacturer) {
        // The manufacturer text must be non-empty in addition to Utils.isShowDrive passing.
        return Utils.isShowDrive(deviceInfoBean) && deviceManufacturer != null && !TextUtils.isEmpty(deviceManufacturer.get());
    }
}
