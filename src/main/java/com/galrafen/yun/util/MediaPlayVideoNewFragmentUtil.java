/*
 * Formats the playback date, and the date with a time of day, from observable year, month and day
 * fields as year-month-day strings with unpadded parts. updateTime also appends
 * TimeZoneUtil.secToTime of the play position.
 */
package com.galrafen.yun.util;

import androidx.databinding.ObservableField;

public class MediaPlayVideoNewFragmentUtil {


    public static String monthDay(ObservableField<Integer> year, ObservableField<Integer> month,
                                  ObservableField<Integer> day){
        // Any null field gives an empty string; month 7 and day 3 print as "-7-3", without
        // padding.
        return (year == null || month == null || day == null ? "" : String.valueOf(year.get()) + "-" + String.valueOf(month.get()) + "-" + String.valueOf(day.get()));
    }

    public static String updateTime(ObservableField<Integer> year, ObservableField<Integer> month, ObservableField<Integer> day, ObservableField<Integer> currentPlaySecs){
        String _time;

        if(year == null || month == null || day == null){
            _time = "";
        } else {
            // A negative play position is read as falling on the previous day, so the day value is
            // reduced by one before the time is appended.
            if(currentPlaySecs.get() < 0){
                _time = year.get() + "-" + month.get() + "-" + (day.get() - 1);
            } else {
                _time = year.get() + "-" + month.get() + "-" + day.get();
            }
            _time = _time + " " + TimeZoneUtil.secToTime(currentPlaySecs.get());
        }

        return _time;
    }
}
