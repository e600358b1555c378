/*
 * Static helpers turn a device's lighting and picture settings, held in data-binding
 * ObservableFields, into display strings, visibility flags and a coloured progress label. Most
 * string helpers map an integer or string code to a localized resource through
 * SeeApplication.getResourcesContext(). They return an empty string when the field is null or the
 * code is not handled. dayLightSwitch picks a five-state or a three-state set of switch labels
 * from the day/night mode and the device's light type. dayLightSwitch2 makes that choice from
 * dayLight alone. The visibility helpers depend on whether the device has a father device ID,
 * whether it is Wi-Fi, and its light type.
 */
package com.galrafen.yun.util;

import android.text.SpannableString;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.other.SeeApplication;

public class LightingConfigFragmentUtil {

    /**
     * 灯光模式描述
     */
    public static String dayLightMode(ObservableField<String> dayLightModel) {
        // Stays empty for a null field or for any code other than Ir, Warm, White, Ir_Warm and
        // Ir_White.
        String desc = "";
        if (dayLightModel != null) {
            if (dayLightModel.get().equals("Ir")) {
                desc = SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_InfraredMode);
            } else if(dayLightModel.get().equals("Warm")) {
                desc = SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_WarmLightMode);
            } else if(dayLightModel.get().equals("White")) {
                desc = SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_WhiteLightMode);
            } else if(dayLightModel.get().equals("Ir_Warm")
                    || dayLightModel.get().equals("Ir_White")) {
                // Both combined infrared codes share the dual-light label.
                desc = SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_Dual_Light_mode);
            }
        }
        return desc;
    }

    /**
     * 日夜转变模式
     */
    public static String dayLight(ObservableField<Integer> dayLight) {
        // Codes 0 to 4 each map to one label. Any other code leaves the result empty.
        String mode = "";
        if (dayLight != null) {
            switch (dayLight.get()) {
                case 0:
                    mode = SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_day_ligth_external_trigger);
                    break;
                case 1:
                    mode = SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_day_ligth_automatic);
                    break;
                case 2:
                    mode = SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_day_ligth_colours);
                    break;
                case 3:
                    mode = SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_day_ligth_black_white);
                    break;
                case 4:
                    mode = SeeApplication.getResourcesContext().getResources().getString(R.string.timing);
                    break;
            }
        }
        return mode;
    }

    /**
     * 照明开关
     */
    public static String dayLightSwitch(ObservableField<Integer> lightSwitch, ObservableField<Integer> dayLight, DeviceInfoBean bean) {
        String desc = "";
        if (lightSwitch != null && dayLight != null) {
            // dayLight 3 or 4 selects the five-state label set. For example, dayLight 4 with
            // lightSwitch 3 gives the timing label.
            if (dayLight.get() == 3 || dayLight.get() == 4) {
                switch (lightSwitch.get()) {
                    case 1:
                        desc = SeeApplication.getResourcesContext().getResources().getString(R.string.normally_open);
                        break;
                    case 2:
                        desc = SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_automatic);
                        break;
                    case 3:
                        desc = SeeApplication.getResourcesContext().getResources().getString(R.string.timing);
                        break;
                    case 4:
                        desc = SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_day_ligth_external_trigger);
                        break;
                    case 0:
                    // Code 0 and any unlisted code both read as normally closed, so this branch
                    // never returns an empty string.
                    default:
                        desc = SeeApplication.getResourcesContext().getResources().getString(R.string.normally_closed);
                        break;
                }
            } else if (bean.getDevicePropertyBean() != null && bean.getDevicePropertyBean().getLightType() == 1) {
                switch (lightSwitch.get()) {
                    case 1:
                        desc = SeeApplication.getResourcesContext().getResources().getString(R.string.normally_open);
                        break;
                    case 2:
                        desc = SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_automatic);
                        break;
                    case 3:
                        desc = SeeApplication.getResourcesContext().getResources().getString(R.string.timing);
                        break;
                    case 4:
                        desc = SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_day_ligth_external_trigger);
                        break;
                    case 0:
                    default:
                        desc = SeeApplication.getResourcesContext().getResources().getString(R.string.normally_closed);
                        break;

                }
            } else {
                // All other devices get three states: 1 is manual, 2 is automatic, and everything
                // else, including 3 and 4, is close.
                switch (lightSwitch.get()) {
                    case 1:
                        desc = SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_Manual);
                        break;
                    case 2:
                        desc = SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_automatic);
                        break;
                    case 0:
                    default:
                        desc = SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_close);
                        break;

                }
            }
        }
        return desc;
    }

    /**
     * 照明开关
     */
    public static String dayLightSwitch2(ObservableField<Integer> lightSwitch, ObservableField<Integer> dayLight,ObservableField<Integer> lightType) {
        String desc = "";
        if (lightSwitch != null && dayLight != null) {
            // Unlike dayLightSwitch, the five-state set is chosen when dayLight is 0 or 3. The
            // device light type is not consulted.
            if (dayLight.get() == 0 || dayLight.get() == 3) {
                switch (lightSwitch.get()) {
                    case 1:
                        desc = SeeApplication.getResourcesContext().getResources().getString(R.string.normally_open);
                        break;
                    case 2:
                        desc = SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_automatic);
                        break;
                    case 3:
                        desc = SeeApplication.getResourcesContext().getResources().getString(R.string.timing);
                        break;
                    case 4:
                        desc = SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_day_ligth_external_trigger);
                        break;
                    case 0:
                    default:
                        desc = SeeApplication.getResourcesContext().getResources().getString(R.string.normally_closed);
                        break;
                }
            } else {
                // Every other dayLight value falls back to the three-state manual/automatic/close
                // labels.
                switch (lightSwitch.get()) {
                    case 1:
                        desc = SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_Manual);
                        break;
                    case 2:
                        desc = SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_automatic);
                        break;
                    case 0:
                    default:
                        desc = SeeApplication.getResourcesContext().getResources().getString(R.string.light_cofig_close);
                        break;

                }
            }
        }
        return desc;
    }

    /**
     * A device with no father device ID shows the option only when it is not Wi-Fi and its light
     * type is not 1. A child device hides it when dayLight is 3 or 4.
     */
    public static boolean showDayLight(DeviceInfoBean bean,int dayLight) {
        try {
            if(TextUtils.isEmpty(bean.getFatherDeviceId())) {
                return !DevicePkTypeUtil.isWIFI(bean) && bean.getDevicePropertyBean().getLightType() != 1;
            } else {
                if(dayLight == 3 || dayLight == 4) {
                    return false;
                }
                return true;
            }
        }catch (Exception e) {

        }
        // Reached only when the try block throws, for example on a null property bean, so the
        // option then stays visible.
        return true;
    }

    /**
     * Net result: dayLight 0 gives false, 1 gives true, 3 gives false, and any other value gives
     * true.
     */
    public static boolean showDayLight2(ObservableField<Integer> lightType,int dayLight) {
        if(dayLight == 0||dayLight==1) {
            return !(dayLight == 0);
        }
        return !(dayLight == 3);
    }

    public static boolean dayLightTimeShow(DeviceInfoBean bean,ObservableField<Integer> lightSwitch) {
        try {
            if(TextUtils.isEmpty(bean.getFatherDeviceId())) {
                // A top-level Wi-Fi device with light type 1 never shows the time setting. Any
                // exception inside the try makes the method return false.
                if (DevicePkTypeUtil.isWIFI(bean) && bean.getDevicePropertyBean().getLightType() == 1) {
                    return false;
                }
                // Otherwise the time setting is shown only when lightSwitch is 4.
                return lightSwitch.get() == 4;
            } else {
                // Child devices skip the Wi-Fi and light-type check.
                return lightSwitch.get() == 4;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean dayLightTimeShow2(ObservableField<Integer> mosaicType,ObservableField<Integer> lightType, ObservableField<Integer> lightSwitch) {
        // Only mosaicType 0 with lightType 1 forces false. For example, mosaicType 1, lightType 1
        // and lightSwitch 4 give true.
        if(mosaicType.get() == 0||mosaicType.get()==1) {
            if(mosaicType.get() == 0 && lightType.get() == 1) {
                return false;
            }
            return lightSwitch.get() == 4;
        }
        // Any mosaicType other than 0 or 1 depends on lightSwitch alone.
        return lightSwitch.get() == 4;
    }


    public static String time(ObservableField<Integer> testStarTime) {
        if (testStarTime != null) {
            // Formatting is delegated to TimeZoneUtil.secToTime2. A null field gives "00:00"
            // instead.
            return TimeZoneUtil.secToTime2(testStarTime.get());
        }
        return "00:00";
    }

    public static SpannableString videoColor(ObservableField<Integer> videoColorProgress) {
        // Builds "<value>/100". A null field gives "0/100".
        SpannableString spannableString = new SpannableString((videoColorProgress == null ? "0" : videoColorProgress.get()) + "/100");
        // "/100" is always 4 characters, so length - 4 is the boundary. For "75/100" (length 6),
        // indexes 0 to 2 ("75") get the base colour and 2 to 6 ("/100") get gray.
        SpanUtil.getSpannableStringColor(spannableString, 0, spannableString.length() - 4, R.color.font_base_color_new);
        SpanUtil.getSpannableStringColor(spannableString, spannableString.length() - 4, spannableString.length(), R.color.font_base_color_gray_new);
        return spannableString;
    }

    public static String videoFilp(ObservableField<Integer> videoFilp) {
        // The no-flip label is the default for a null field and for codes outside 1 to 5.
        String desc = SeeApplication.getResourcesContext().getResources().getString(R.string.pic_flip_none);
        if (videoFilp != null) {
            switch (videoFilp.get()) {
                case 1:
                    desc = SeeApplication.getResourcesContext().getResources().getString(R.string.pic_flip_horizontal);
                    break;
                case 2:
                    desc = SeeApplication.getResourcesContext().getResources().getString(R.string.pic_flip_vertical);
                    break;
                case 3:
                    desc = SeeApplication.getResourcesContext().getResources().getString(R.string.pic_flip_180);
                    break;
                case 4:
                    desc = SeeApplication.getResourcesContext().getResources().getString(R.string.pic_flip_90);
                    break;
                case 5:
                    desc = SeeApplication.getResourcesContext().getResources().getString(R.string.pic_flip_270);
                    break;
            }
        }
        return desc;
    }
}
