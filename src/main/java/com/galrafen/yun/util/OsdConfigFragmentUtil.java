/*
 * Turns on-screen-display settings held in data-binding ObservableField<Integer> values into
 * display text and visibility flags. Labels are read from the application's string resources
 * through SeeApplication, and the date-order and clock-format methods also take a version field.
 * Version 6 reads the same format code differently from every other version. Every method is
 * static and reads only its arguments and resources, so bindings may call them in any order.
 */
package com.galrafen.yun.util;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;

public class OsdConfigFragmentUtil {
    /**
     * True for version 7 or 1. The field must hold a value, because each comparison unboxes it and
     * a null would throw NullPointerException.
     */
    public static boolean isWifi(ObservableField<Integer> version) {
        return version.get() == 7 || version.get() == 1;
    }

    /**
     * 隐藏显示时间标题显示
     */
    public static String OsdContextFormat(ObservableField<Integer> timeShow) {
        // Defaults to the show-time label. A null field is therefore treated as shown, and only an
        // exact 0 switches to the hide-time label.
        String showTime = SeeApplication.getResourcesContext().getResources().getString(R.string.show_time);
        if (timeShow.get() != null && timeShow.get() == 0) {
            showTime = SeeApplication.getResourcesContext().getResources().getString(R.string.hide_time);
        }
        return showTime;
    }

    /**
     * True when the value is 0 or 6. As in isWifi, the field must not be empty, because the
     * comparisons unbox it.
     */
    public static boolean showContext(ObservableField<Integer> showPara) {
        return showPara.get() == 0 || showPara.get() == 6;
    }

    /**
     * OSD字体大小显示
     */
    public static String OsdStreamFont(ObservableField<Integer> osdStreamFont) {
        // Appends the point unit to the number, for example 16 gives "16pt". An empty field gives
        // an empty string instead of "nullpt".
        if (osdStreamFont.get() != null && osdStreamFont.get() != null) {
            return String.valueOf(osdStreamFont.get()) + "pt";
        }
        return "";
    }

    /**
     * Returns a date-order label. Version 6 maps code 1 to year-first, 2 to day-first, and
     * anything else, null included, to month-first. Other versions map 1 to month-first and 2 to
     * day-first, and keep year-first otherwise. A null version always yields the year-first
     * default.
     */
    public static String OsdTimeFormat(ObservableField<Integer> timeShowFormat, ObservableField<Integer> version) {
        String format = "yyyy-mm-dd hh:mm:ss";
        if (version.get() != null) {
            if (version.get() == 6) {
                if (timeShowFormat.get() != null && timeShowFormat.get() == 1) {
                    format = "yyyy-mm-dd hh:mm:ss";
                } else if (timeShowFormat.get() != null && timeShowFormat.get() == 2) {
                    format = "dd-mm-yyyy hh:mm:ss";
                } else {
                    format = "mm-dd-yyyy hh:mm:ss";
                }
            } else {
                if (timeShowFormat.get() != null && timeShowFormat.get() == 1) {
                    format = "mm-dd-yyyy hh:mm:ss";
                } else if (timeShowFormat.get() != null && timeShowFormat.get() == 2) {
                    format = "dd-mm-yyyy hh:mm:ss";
                }
            }
        }
        return format;
    }

    /**
     * 时间显示制式
     */
    public static String timeShowFormat(ObservableField<Integer> timeShowFormat, ObservableField<Integer> version) {
        // The mapping of code 1 is inverted between versions. For version 6, only code 1 gives
        // 24-hour and any other value, null included, gives 12-hour. For other versions, code 1
        // gives 12-hour and anything else stays 24-hour. A null version returns 24-hour.
        String hour_clock_24 = SeeApplication.getResourcesContext().getResources().getString(R.string.hour_clock_24);
        if (version.get() != null) {
            if (version.get() == 6) {
                hour_clock_24 = SeeApplication.getResourcesContext().getResources().getString(R.string.hour_clock_12);
                if (timeShowFormat.get() != null && timeShowFormat.get() == 1) {
                    hour_clock_24 = SeeApplication.getResourcesContext().getResources().getString(R.string.hour_clock_24);
                }
            } else {
                if (timeShowFormat.get() != null && timeShowFormat.get() == 1) {
                    hour_clock_24 = SeeApplication.getResourcesContext().getResources().getString(R.string.hour_clock_12);
                }
            }
        }
        return hour_clock_24;
    }

    /**
     * 时间显示制式
     */
    public static String timeShowFormat2(ObservableField<Integer> timeShowFormat, ObservableField<Integer> version) {
        // The version's value is never inspected; it only has to be non-null. A format code of
        // exactly 0 selects 12-hour, and every other case keeps 24-hour.
        String hour_clock_24 = SeeApplication.getResourcesContext().getResources().getString(R.string.hour_clock_24);
        if (version.get() != null && timeShowFormat.get() != null && timeShowFormat.get() == 0) {
            hour_clock_24 = SeeApplication.getResourcesContext().getResources().getString(R.string.hour_clock_12);
        }
        return hour_clock_24;
    }

    /**
     * 显示时间标题显示
     */
    public static String OsdShowTime(ObservableField<Integer> timeShow) {
        // Produces the same result as OsdContextFormat for the same field: hide-time only for an
        // exact 0, otherwise show-time.
        String showTime = SeeApplication.getResourcesContext().getResources().getString(R.string.show_time);
        if (timeShow.get() != null && timeShow.get() == 0) {
            showTime = SeeApplication.getResourcesContext().getResources().getString(R.string.hide_time);
        }
        return showTime;
    }
}
