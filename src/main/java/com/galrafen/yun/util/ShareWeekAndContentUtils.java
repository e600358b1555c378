/*
 * Decodes two 8-bit masks kept on a share rule into checks and display strings. One mask holds
 * weekdays, with Monday in bit 0 through Sunday in bit 6; the other holds permissions, from video
 * in bit 0 to cloud replay in bit 7. Each has* checker returns the negated bit value when the bit
 * is set and the positive bit value when it is clear, so callers test for a negative result. The
 * intTo* methods chain these checks into lists joined by "、" from localized resources, and
 * differentDates shifts the weekday mask by one day according to
 * TimeZoneUtil.CompareTimeZoneIsSame.
 */
package com.galrafen.yun.util;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.ShareChBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.bean.ShareTimeBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.other.SeeApplication;

import java.util.ArrayList;
import java.util.List;

public class ShareWeekAndContentUtils {


    //供周设置用
    public static int differentDates(ShareRuleHasPowerBean shareRuleHasPowerBean) {
        // The wrap checks below read the original mask while week is being shifted. On result 1
        // each day moves one later: 0x03 (Mon, Tue) becomes 0x06 (Tue, Wed). On -1 each day moves
        // one earlier: 0x03 becomes 0x01, and since Monday was set, 64 is added to give 0x41 (Mon,
        // Sun). Any other result returns the mask unchanged.
        int week = shareRuleHasPowerBean.rule.week;
        switch (TimeZoneUtil.CompareTimeZoneIsSame(shareRuleHasPowerBean.rule.weekTimeZone)) {
            case 1://较大
                week <<= 1;
                if (ShareWeekAndContentUtils.hasSunday(shareRuleHasPowerBean.rule.week) < 0) {
                    week = (byte) (week) + 1;
                }
                break;
            case -1://较小
                week >>= 1;
                if (ShareWeekAndContentUtils.hasMonday(shareRuleHasPowerBean.rule.week) < 0) {
                    week = week + 64;
                }
                break;
        }
        return week;
    }

    /**
     * Checks bit 0x40 of the permission mask, returning -64 when set and 64 when clear; like every
     * has* checker, only the sign carries the answer.
     */
    public static int hasAIConfiguration(int cast) {
        if ((cast & 0x40) > 0) {//可以
            return -64;
        } else {//不可以
            return 64;
        }
    }

    public static boolean hasAllPermissionBoolean(int result) {
        // True only when the value is 255 or more, which for an 8-bit mask means all eight
        // permission bits are set.
        return result >= 255;
    }

    public static int hasAllday(int cast) {
        // Negative when at least one of the seven day bits is set, not only when all are;
        // hasAlldayBoolean tests for all seven, that is exactly 127.
        if ((cast & 0x7F) > 0) {
            return -127;
        } else {
            return 127;
        }
    }

    public static boolean hasAlldayBoolean(int cast) {
        return cast == 127;
    }

    public static int hasChannel(String iotId, DeviceInfoBean deviceInfoBean) {
        int reslut = 1;//-1有，1没有
        List<ShareChBean> sharelist = new ArrayList<>();
        ShareRuleHasPowerBean shareRuleHasPowerBean = DeviceListController.getInstance().getShareRule(deviceInfoBean);
        // A missing rule, or a null or empty share list, counts as every channel shared and gives
        // -1. Only a non-empty list with no matching iotId gives 1.
        if (shareRuleHasPowerBean != null) {
            sharelist = shareRuleHasPowerBean.sharelist;
        }
        if (sharelist != null && sharelist.size() > 0) {
            boolean flag = false;
            for (int i = 0; i < sharelist.size(); i++) {
                ShareChBean sharedChannel = sharelist.get(i);
                // Matches on the exact iotId string and stops at the first hit.
                if (sharedChannel.getIotId().equals(iotId)) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                reslut = -1;
            }
        } else {
            reslut = -1;
        }
        return reslut;
    }

    public static int hasCloudReplay(int cast) {
        if ((cast & 0x80) > 0) {//可以
            return -128;
        } else {//不可以
            return 128;
        }
    }

    public static boolean hasContext(int cast, int context) {
        boolean flag;
        switch (context) {
            // Index 0 always passes without checking any bit. Indexes 1 to 7 map to record, video
            // control, time set, push alarm, device set, AI configuration and cloud replay, and
            // any other index fails.
            case 0:
                return true;
            case 1:
                flag = hasRecord(cast) < 0;
                break;
            case 2:
                flag = hasVideoControl(cast) < 0;
                break;
            case 3:
                flag = hasTimeSet(cast) < 0;
                break;
            case 4:
                flag = hasPushAlarm(cast) < 0;
                break;
            case 5:
                flag = hasDeviceSet(cast) < 0;
                break;
            case 6:
                flag = hasAIConfiguration(cast) < 0;
                break;
            case 7:
                flag = hasCloudReplay(cast) < 0;
                break;
            default:
                flag = false;
                break;
        }
        return flag;
    }

    public static int hasDeviceSet(int cast) {
        if ((cast & 0x20) > 0) {//可以
            return -32;
        } else {//不可以
            return 32;
        }
    }

    public static int hasFriday(int state) {
        if ((state & 0x10) > 0) {//可以
            return -16;
        } else {//不可以
            return 16;
        }
    }

    /**
     * Day checkers use the same sign convention on the weekday mask: Monday 0x01, Tuesday 0x02,
     * and so on up to Sunday 0x40.
     */
    public static int hasMonday(int state) {
        if ((state & 0x01) > 0) {//可以
            return -1;
        } else {//不可以
            return 1;
        }
    }

    public static int hasPushAlarm(int cast) {
        if ((cast & 0x10) > 0) {//可以
            return -16;
        } else {//不可以
            return 16;
        }
    }

    public static int hasRecord(int cast) {
        //录像回看
        if ((cast & 0x02) > 0) {//可以
            return -2;
        } else {//不可以
            return 2;
        }
    }

    public static int hasSaturday(int state) {
        if ((state & 0x20) > 0) {//可以
            return -32;
        } else {//不可以
            return 32;
        }
    }

    public static int hasSunday(int state) {
        if ((state & 0x40) > 0) {//可以
            return -64;
        } else {//不可以
            return 64;
        }
    }

    //供周设置用
    public static int hasThursday(int state) {
        if ((state & 0x08) > 0) {//可以
            return -8;
        } else {//不可以
            return 8;
        }
    }

    public static int hasTimeSet(int cast) {
        if ((cast & 0x08) > 0) {//可以
            return -8;
        } else {//不可以
            return 8;
        }
    }

    public static int hasTuesday(int state) {
        if ((state & 0x02) > 0) {//可以
            return -2;
        } else {//不可以
            return 2;
        }
    }

    public static int hasVideo(int cast) {
        if ((cast & 0x01) > 0) {//可以
            return -1;
        } else {//不可以
            return 1;
        }
    }

    public static int hasVideoControl(int cast) {
        if ((cast & 0x04) > 0) {//可以
            return -4;
        } else {//不可以
            return 4;
        }
    }

    public static int hasWednesday(int state) {
        if ((state & 0x04) > 0) {//可以
            return -4;
        } else {//不可以
            return 4;
        }
    }

    public static String intToCh(List<ShareChBean> shareList, DeviceInfoBean deviceInfoBean) {
        String starStopTime = "";
        int channelNum = 0;
        // A null or empty list produces the all-channels text, and so does a list whose size
        // equals the device's channel count. If the device property bean is null the count stays
        // 0, so any non-empty list is spelled out.
        if (shareList != null && shareList.size() > 0) {
            if (deviceInfoBean.getDevicePropertyBean() != null) {
                channelNum = deviceInfoBean.getDevicePropertyBean().getChanNum();
            }
            if (shareList.size() == channelNum) {
                starStopTime = starStopTime + SeeApplication.getResourcesContext().getResources()
                        .getString(R.string.all_media) + SeeApplication.getResourcesContext().getResources().getString(R.string.device_group_string3);
            } else {
                for (int i = 0; i < shareList.size(); i++) {
                    ShareChBean shareChBean = shareList.get(i);
                    int channel = shareChBean.getCh();
                    String value = "CH";
                    // Channels below 10 get a leading zero, so channels 3 and 12 give "CH03、CH12"
                    // in list order.
                    if (channel < 10) {
                        value = value + 0 + channel;
                    } else {
                        value = value + channel;
                    }

                    if (TextUtils.isEmpty(starStopTime)) {
                        starStopTime = value;
                    } else {
                        starStopTime = starStopTime + "、" + value;
                    }
                }
            }
        } else {
            starStopTime = starStopTime + SeeApplication.getResourcesContext().getResources()
                    .getString(R.string.all_media) + SeeApplication.getResourcesContext().getResources().getString(R.string.device_group_string3);
        }
        return starStopTime;
    }

    /**
     * 设备权限描述
     */
    public static String intToPower(int cast, DeviceInfoBean deviceInfoBean) {
        String power = "";
        Resources resources = SeeApplication.getResourcesContext().getResources();
        String[] stringArray = resources.getStringArray(R.array.share_device_context_type);
        // The entry at index 0 is always listed and the others follow in a fixed order. For
        // example, mask 0x84 (video control, cloud replay) gives array entries 0, 1 and 7.
        power = stringArray[0];
        if (hasVideoControl(cast) < 0) {
            power = power + "、" + stringArray[1];
        }
        if (hasDeviceSet(cast) < 0) {   // 设备参数设置(R)
            power = power + "、" + stringArray[2];
        }

        if (hasPushAlarm(cast) < 0) {   // 设备参数设置(M)
            power = power + "、" + stringArray[4];
        }

        if (hasAIConfiguration(cast) < 0) { // 智能配置
            // For devices where DevicePkTypeUtil.isWIFI holds, the AI bit is shown with the alarm
            // configuration string in place of array entry 5.
            if (DevicePkTypeUtil.isWIFI(deviceInfoBean)) {
                power = power + "、" + SeeApplication.getResourcesContext().getResources().getString(R.string.alarm_config_permisson);
            } else {
                power = power + "、" + stringArray[5];
            }

        }

        if (hasRecord(cast) < 0) {
            power = power + "、" + stringArray[6];
        }

        if (hasCloudReplay(cast) < 0) {
            power = power + "、" + stringArray[7];
        }
        return power;
    }

    public static String intToStartStopTime(ArrayList<ShareTimeBean> shareRuleList) {
        String starStopTime = "";
        for (ShareTimeBean shareTimeBeanTemp : shareRuleList) {
            // The first entry whose start and end both equal the zero_hour string returns the
            // all-period text at once, dropping any ranges collected before it. Otherwise each
            // entry adds "start-end", and an empty list returns "".
            if (SeeApplication.getResourcesContext().getResources().getString(R.string.zero_hour).equals(shareTimeBeanTemp.start) &&
                    SeeApplication.getResourcesContext().getResources().getString(R.string.zero_hour).equals(shareTimeBeanTemp.end)) {
                starStopTime = SeeApplication.getResourcesContext().getResources().getString(R.string.all_period);
                return starStopTime;
            } else {
                starStopTime = (TextUtils.isEmpty(starStopTime) ? "" : starStopTime + "、") + shareTimeBeanTemp.start + "-" + shareTimeBeanTemp.end;
            }
        }
        return starStopTime;
    }

    public static String intToWeek(int cast) {
        String weekTemp = "";
        // Days are listed Monday first whatever the input bit order: 0x41 gives Monday then
        // Sunday, and 0 gives an empty string.
        if (hasMonday(cast) < 0) {
            weekTemp = weekTemp + SeeApplication.getResourcesContext().getResources().getString(R.string.mon_chinese);
        }

        if (hasTuesday(cast) < 0) {
            weekTemp = weekTemp + (TextUtils.isEmpty(weekTemp) ? "" : "、")
                    + SeeApplication.getResourcesContext().getResources().getString(R.string.tue_chinese);
        }

        if (hasWednesday(cast) < 0) {
            weekTemp = weekTemp + (TextUtils.isEmpty(weekTemp) ? "" : "、")
                    + SeeApplication.getResourcesContext().getResources().getString(R.string.wed_chinese);
        }

        if (hasThursday(cast) < 0) {
            weekTemp = weekTemp + (TextUtils.isEmpty(weekTemp) ? "" : "、")
                    + SeeApplication.getResourcesContext().getResources().getString(R.string.thu_chinese);
        }

        if (hasFriday(cast) < 0) {
            weekTemp = weekTemp + (TextUtils.isEmpty(weekTemp) ? "" : "、")
                    + SeeApplication.getResourcesContext().getResources().getString(R.string.fri_chinese);
        }

        if (hasSaturday(cast) < 0) {
            weekTemp = weekTemp + (TextUtils.isEmpty(weekTemp) ? "" : "、")
                    + SeeApplication.getResourcesContext().getResources().getString(R.string.sat_chinese);
        }

        if (hasSunday(cast) < 0) {
            weekTemp = weekTemp + (TextUtils.isEmpty(weekTemp) ? "" : "、")
                    + SeeApplication.getResourcesContext().getResources().getString(R.string.sun_chinese);
        }
        return weekTemp;
    }

    public static String smartLinkWeek(ObservableField<Integer> smartSetWifiType) {
        Resources resources = SeeApplication.getResourcesContext().getResources();
        String[] smartlinkWeek = resources.getStringArray(R.array.week_array);
        // The field's value is used directly as the array index. A null value fails on unboxing,
        // and a value outside week_array throws ArrayIndexOutOfBoundsException.
        return smartlinkWeek[smartSetWifiType.get()];
    }
}
