/*
 * Formats do-not-disturb schedule values for display. formatTime takes the weekday list from the
 * bean's schedule map under key week-1, picks the RecordPlanTime at index hours, and renders its
 * start or end as zero-padded HH:MM. weekFormat maps a week value to a label from week_array, with
 * 0 meaning the all_week string.
 */
package com.galrafen.yun.util;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.NotDisturbBean;
import com.galrafen.yun.bean.RecordPlanTime;
import com.galrafen.yun.other.SeeApplication;

import java.util.List;

public class NotDisturbUtils {

    public static String formatTime(NotDisturbBean bean, ObservableField<Integer> week, int hours, boolean isStart){
        // This default is returned when bean or week is null, the map or weekday entry is missing,
        // or the lookup throws, for example on a bad index or a failed cast.
        String _mTiem = "00:00";
        if(bean != null && week != null){
            try {
                if(bean.getmRecordSchedMap() != null &&
                        bean.getmRecordSchedMap().get(week.get() - 1) != null){
                    RecordPlanTime recordPlanTime = (RecordPlanTime) ((List) bean.getmRecordSchedMap().get(week.get() - 1)).get(hours);
                    if(isStart){
                        // Single digits are padded, so 7 hours 5 minutes gives "07:05".
                        _mTiem = (recordPlanTime.getStartHour() > 9 ? ("" + recordPlanTime.getStartHour()) : ("0" + recordPlanTime.getStartHour()))
                                + ":" + (recordPlanTime.getStartMinute() > 9 ? ("" + recordPlanTime.getStartMinute()) : ("0" + recordPlanTime.getStartMinute()));
                    } else {
                        _mTiem = (recordPlanTime.getEndHour() > 9 ? ("" + recordPlanTime.getEndHour()) : ("0" + recordPlanTime.getEndHour()))
                                + ":" + (recordPlanTime.getEndMinute() > 9 ? ("" + recordPlanTime.getEndMinute()) : ("0" + recordPlanTime.getEndMinute()));
                    }
                }
            } catch (Exception e) {
            }
        }
        return _mTiem;
    }

    public static String weekFormat( ObservableField<Integer> week){
        String[] weekArray = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.week_array);
        String ret = weekArray[0];
        // Values from 1 to the array length select weekArray[week-1], and larger values keep the
        // first entry. A negative value reaches the array index outside any try and throws.
        if(week != null && (week.get() < weekArray.length + 1)){
            ret = week.get() == 0 ? SeeApplication.getResourcesContext().getResources().getString(R.string.all_week)
                    : weekArray[week.get() - 1];
        }
        return ret;
    }
}
