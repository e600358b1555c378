/*
 * Builds the display strings for an SD-card recording settings screen from a
 * VideoManageBean.DataDTO and localized resources. Days, free space, card status, record mode and
 * the start and end of the schedule are each formatted on their own. A null bean, or missing data,
 * gives an empty string instead of an exception.
 */
package com.galrafen.yun.util;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.VideoManageBean;
import com.galrafen.yun.other.SeeApplication;

import java.util.List;

public class DeviceSetVideoManageWifiFragmentUtil {
    public static String day(VideoManageBean.DataDTO mData) {
        return mData != null ? mData.getSDRecordableDays() + SeeApplication.getResourcesContext().getResources().getString(R.string.video_manage_string11) : "";
    }

    public static String mb(Integer SdfreeCapacity) {
        return SdfreeCapacity != null ? SdfreeCapacity + "MB" : "";
    }

    public static String status(VideoManageBean.DataDTO mData) {
        // Status mapping: -1 gives disk_state_ipc1, 1 gives disk_record_state_v1, and 0 or any
        // other value gives disk_state_normal.
        String string = mData != null ? mData.getSDStatus() != -1 ? mData.getSDStatus() != 0 ? mData.getSDStatus() == 1 ? SeeApplication.getResourcesContext().getResources().getString(R.string.disk_record_state_v1) : SeeApplication.getResourcesContext().getResources().getString(R.string.disk_state_normal) : SeeApplication.getResourcesContext().getResources().getString(R.string.disk_state_normal) : SeeApplication.getResourcesContext().getResources().getString(R.string.disk_state_ipc1) : "";
        return string;
    }

    public static String model(int recordType) {
        String[] mode = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.record_mode);
        String model = "";
        // Only record types 1 to 3 index the record_mode array. Entry 0 is never used, and any
        // other value gives "".
        switch (recordType) {
            case 1:
                model = mode[1];
                break;
            case 2:
                model = mode[2];
                break;
            case 3:
                model = mode[3];
                break;
        }
        return model;
    }

    public static String startTime(VideoManageBean.DataDTO mData) {
        if (mData != null && mData.getRecordSched() != null) {
            List<Integer> time = mData.getRecordSched();
            // The schedule list is read as [startHour, startMinute, endHour, endMinute], so fewer
            // than four entries gives "". For example, [8, 5, 22, 30] gives a start of "08:05" and
            // an end of "22:30".
            if (time != null && time.size() >= 4) {
                return formatTime(time.get(0), time.get(1));
            }
        }
        return "";
    }

    public static String endTime(VideoManageBean.DataDTO mData) {
        if (mData != null && mData.getRecordSched() != null) {
            List<Integer> time = mData.getRecordSched();
            if (time != null && time.size() >= 4) {
                return formatTime(time.get(2), time.get(3));
            }
        }
        return "";
    }

    private static String formatTime(int hour, int minute) {
        // Hour and minute are each padded to two digits only when below 10; larger values are
        // written as they are.
        String time = (hour < 10 ? "0" : "") + hour;
        time += minute < 10 ? ":0" + minute : ":" + minute;
        return time;

    }


}
