/*
 * Turns an automatic maintenance setting bean into display strings: a dash-joined year-month-day,
 * an HH:mm time and a localized mode name. The mode code from getAutoRebootMode chooses where the
 * time comes from. Modes 1, 2 and 4 use getDayTime, getWeekTime and getMonTime, each packed as
 * hour and minute bytes. Mode 3 reads a one-off date and time from getDayList. Each method falls
 * back to a default instead of throwing: the current date, "00:00" or an empty string.
 */
package com.galrafen.yun.util.viewutil;

import android.content.res.Resources;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.AutomaticMaintenanceBean;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.TimeUtils;

public class AutomaticMaintenanceUtil {

    /**
     * Reads getDayList indices 0, 1 and 2 as year, month and day, zero-padding month and day below
     * 10, so month 3 and day 12 give "-03-12". A null bean, a list shorter than three or any other
     * exception is swallowed, and the current time formatted by TimeUtils.millisecondToDate is
     * returned instead.
     */
    public static String getMaintenanceDay(AutomaticMaintenanceBean automaticMaintenanceBean) {
        String day = TimeUtils.millisecondToDate(System.currentTimeMillis());
        try {
            day = automaticMaintenanceBean.getDayList().get(0) + "-"
                    + (automaticMaintenanceBean.getDayList().get(1) < 10 ? "0" + automaticMaintenanceBean.getDayList().get(1) : "" + automaticMaintenanceBean.getDayList().get(1)) + "-"
                    + (automaticMaintenanceBean.getDayList().get(2) < 10 ? "0" + automaticMaintenanceBean.getDayList().get(2) : "" + automaticMaintenanceBean.getDayList().get(2));
        } catch (Exception e) {
        }
        return day;
    }

    /**
     * Mode 0, any code not listed and a null bean all yield "00:00".
     */
    public static String getMaintenanceTime(AutomaticMaintenanceBean automaticMaintenanceBean) {
        String time = "00:00";
        if (automaticMaintenanceBean != null) {
            switch (automaticMaintenanceBean.getAutoRebootMode()) {
                case 0:
                    break;
                case 1:
                    time = intToTime(automaticMaintenanceBean.getDayTime());
                    break;
                case 2:
                    time = intToTime(automaticMaintenanceBean.getWeekTime());
                    break;
                case 4:
                    time = intToTime(automaticMaintenanceBean.getMonTime());
                    break;
                // The one-off mode takes hour and minute from getDayList indices 3 and 4,
                // zero-padded; a null or short list leaves "00:00".
                case 3:
                    try {
                        time = (automaticMaintenanceBean.getDayList().get(3) < 10 ? "0" + automaticMaintenanceBean.getDayList().get(3) : "" + automaticMaintenanceBean.getDayList().get(3))
                                + ":" + (automaticMaintenanceBean.getDayList().get(4) < 10 ? "0" + automaticMaintenanceBean.getDayList().get(4) : "" + automaticMaintenanceBean.getDayList().get(4));
                    } catch (Exception e) {
                    }
                    break;
            }
        }
        return time;
    }

    // Low byte holds the minute, next byte the hour
    private static String intToTime(int intData) {
        int c = intData & 0xff;
        int d = (intData >> 8) & 0xff;
        return (d < 10 ? "0" + d : "" + d) + ":" + (c < 10 ? "0" + c : c);
    }

    /**
     * Maps mode codes 0 to 4 to localized labels; a null bean or any other code returns an empty
     * string.
     */
    public static String getModelName(AutomaticMaintenanceBean automaticMaintenanceBean) {
        if (automaticMaintenanceBean != null) {
            int rebootMode = automaticMaintenanceBean.getAutoRebootMode();
            switch (rebootMode) {
                case 0:
                    return SeeApplication.getResourcesContext().getResources().getString(R.string.forbidden);
                case 1:
                    return SeeApplication.getResourcesContext().getResources().getString(R.string.everyDay);
                case 2:
                    return SeeApplication.getResourcesContext().getResources().getString(R.string.weekly);
                case 3:
                    return SeeApplication.getResourcesContext().getResources().getString(R.string.single);
                case 4:
                    return SeeApplication.getResourcesContext().getResources().getString(R.string.per_month);
            }
        }
        return "";
    }
}
