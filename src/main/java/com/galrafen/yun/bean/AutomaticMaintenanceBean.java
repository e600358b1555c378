/*
 * Holds a device's automatic reboot schedule, read and written as JSON through Gson's Expose and
 * SerializedName annotations and passed between Android components as a Parcelable. Alongside the
 * saved fields it keeps a set of edit buffers (weekList, dayList, monList, weekTime, dayTime,
 * monTime). initData fills any missing saved lists with zeros, then init copies the saved values
 * into the buffers. setSure copies back only the buffers for the current autoRebootMode.
 * setAutoRebootMode re-runs init, so it needs initData to have run first, and it discards any
 * buffer edits that setSure has not copied back.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AutomaticMaintenanceBean extends BaseObservable implements Parcelable {
    /**
     * 自动重启模式 1-按天重启  2-按周重启  3-按具体日期重启  4-按月重启
     */
    @Expose
    @SerializedName("AutoRebootMode")
    private int autoRebootMode;

    /**
     * 每天设备重启的时间
     */
    @Expose
    @SerializedName("EveryDayTime")
    private int everyDayTime;

    /**
     * One WeekDTO per weekday; initData creates seven, each disabled and with time 0.
     */
    @Expose
    @SerializedName("Week")
    private List<WeekDTO> week;

    /**
     * Month-mode list; initData seeds 31 zeros. setSure case 4 replaces its contents from monList.
     */
    @Expose
    @SerializedName("MonthDay")
    private List<Integer> monthDay;

    /**
     * Edit buffer for monthDay. Gson skips it when it filters by Expose.
     */
    @Expose(serialize = false, deserialize = false)
    private List<Integer> monList;

    /**
     * Month-mode time; setSure case 4 copies it from monTime.
     */
    @Expose
    @SerializedName("MonthTime")
    private int monthTime;

    /**
     * 具体日期的含义是具体的一个时间点，使用数组表示
     */
    @Expose
    @SerializedName("DateTime")
    private List<Integer> dateTime;

    /**
     * Edit buffer for dateTime; setSure case 3 copies it back.
     */
    @Expose(serialize = false, deserialize = false)
    private List<Integer> dayList;
    /**
     * Edit buffer holding one enable flag per weekday; weekTime is a single time shared by every
     * day.
     */
    @Expose(serialize = false, deserialize = false)
    private List<Integer> weekList;
    @Expose(serialize = false, deserialize = false)
    private int weekTime = 0;
    @Expose(serialize = false, deserialize = false)
    private int dayTime = 0;
    @Expose(serialize = false, deserialize = false)
    private int monTime = 0;


    /**
     * Read from JSON but never written back out, so it only reports what the other side supports.
     */
    @Expose(serialize = false, deserialize = true)
    @SerializedName("SupportMode")
    private List<Integer> supportMode;


    /**
     * Starts supportMode as an empty list, so getSupportMode is non-null when the JSON has no
     * SupportMode key.
     */
    public AutomaticMaintenanceBean() {
        supportMode = new ArrayList<>();
    }

    /**
     * The saved fields and supported modes travel through a Parcel; the edit buffers come back
     * null, so call initData before use.
     */
    protected AutomaticMaintenanceBean(Parcel in) {
        // Read order must match writeToParcel exactly: mode, daily time, week list, month time,
        // monthDay, dateTime, supportMode.
        autoRebootMode = in.readInt();
        everyDayTime = in.readInt();
        week = in.createTypedArrayList(WeekDTO.CREATOR);
        monthTime = in.readInt();
        monthDay = in.readArrayList(Integer.class.getClassLoader());
        dateTime = in.readArrayList(Integer.class.getClassLoader());
        supportMode = in.readArrayList(Integer.class.getClassLoader());
    }


    /**
     * Only lists that are null get defaults, so lists already received from JSON or a Parcel are
     * kept as they are.
     */
    public void initData() {
        Integer a = 0;
        if (week == null) {
            week = new ArrayList<>();
            if (weekList == null) {
                weekList = new ArrayList<>();
            }
            // Seven entries, one per weekday, each disabled with time 0.
            for (int i = 0; i < 7; i++) {
                WeekDTO dto = new WeekDTO();
                dto.enable = 0;
                dto.time = 0;
                week.add(dto);
                weekList.add(a);
            }
        }

        if (monthDay == null) {
            monthDay = new ArrayList<>();
            for (int i = 0; i < 31; i++) {
                monthDay.add(a);
            }
        }

        if (dateTime == null) {
            dateTime = new ArrayList<>();
            // Six zero entries make up the default date-mode time point.
            for (int i = 0; i < 6; i++) {
                dateTime.add(a);
            }
        }

        init();
    }

    /**
     * init throws if week, dateTime or monthDay is null. weekTime takes the time of the last
     * enabled day, so enables 0,1,0,1 with times 300 and 600 give 600. If no day is enabled,
     * weekTime keeps its previous value.
     */
    private void init() {

        monTime = monthTime;
        dayTime = everyDayTime;

        if (weekList == null) {
            weekList = new ArrayList<>();
        }
        // The list is cleared before refilling so repeated init calls do not grow it. A list
        // passed to setWeekList is emptied and refilled in place.
        weekList.clear();
        for (WeekDTO dto : week) {
            weekList.add(dto.enable);
            if (dto.enable == 1) {
                weekTime = dto.time;
            }
        }

        if (dayList == null) {
            dayList = new ArrayList<>();
        }
        dayList.clear();
        for (Integer i : dateTime) {
            dayList.add(i);
        }

        if (monList == null) {
            monList = new ArrayList<>();
        }
        monList.clear();
        for (Integer i : monthDay) {
            monList.add(i);
        }
    }

    public int getAutoRebootMode() {
        return autoRebootMode;
    }

    /**
     * Re-syncs every buffer from the saved fields, so switching modes in the editor drops unsaved
     * edits.
     */
    public void setAutoRebootMode(int autoRebootMode) {
        this.autoRebootMode = autoRebootMode;
        init();
    }

    public List<Integer> getWeekList() {
        return weekList;
    }

    public void setWeekList(List<Integer> weekList) {
        this.weekList = weekList;
    }

    public List<Integer> getMonList() {
        return monList;
    }

    public void setMonList(List<Integer> monList) {
        this.monList = monList;
    }

    public List<Integer> getDayList() {
        return dayList;
    }

    public void setDayList(List<Integer> dayList) {
        this.dayList = dayList;
    }

    public int getWeekTime() {
        return weekTime;
    }

    public void setWeekTime(int weekTime) {
        this.weekTime = weekTime;
    }

    public int getDayTime() {
        return dayTime;
    }

    public void setDayTime(int dayTime) {
        this.dayTime = dayTime;
    }

    public int getMonTime() {
        return monTime;
    }

    public void setMonTime(int monTime) {
        this.monTime = monTime;
    }

    public List<Integer> getSupportMode() {
        return supportMode;
    }

    /**
     * Commits only the buffers for the current mode; saved values for the other modes stay
     * untouched. Mode 0 or an unknown mode changes nothing. Example: in mode 2, weekList
     * 1,0,0,0,0,0,1 with weekTime 120 rebuilds week as seven entries, all with time 120, and only
     * the first and last enabled.
     */
    public void setSure() {
        switch (autoRebootMode) {
            default:
            case 0:
                break;
            case 1:
                everyDayTime = dayTime;
                break;
            case 2:
                week.clear();
                // The loop variable is each weekday's enable flag, not the supportMode field it
                // shadows.
                for (Integer supportMode : weekList) {
                    WeekDTO dto = new WeekDTO();
                    dto.enable = supportMode;
                    dto.time = weekTime;
                    week.add(dto);
                }
                break;
            case 3:
                // Clearing and refilling keeps the same list object, so other holders of the
                // reference see the new values.
                dateTime.clear();
                dateTime.addAll(dayList);
                break;
            case 4:
                monthDay.clear();
                monthDay.addAll(monList);
                monthTime = monTime;
                break;
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The edit buffers are not written, so a copy rebuilt from a Parcel needs initData. Write
     * order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(autoRebootMode);
        dest.writeInt(everyDayTime);
        dest.writeTypedList(week);
        dest.writeInt(monthTime);
        dest.writeList(monthDay);
        dest.writeList(dateTime);
        dest.writeList(supportMode);
    }


    /**
     * One weekday's enable flag and reboot time. It is Bindable for data binding and carried as a
     * typed list inside the outer bean's Parcel.
     */
    public static class WeekDTO extends BaseObservable implements Parcelable {
        /**
         * 1:使能该天的自动重启功能 0:不使能
         */
        @Bindable
        @Expose
        @SerializedName("Enable")
        private int enable;
        @Bindable
        @Expose
        @SerializedName("Time")
        private int time;

        /**
         * Reads enable and then time, matching writeToParcel.
         */
        protected WeekDTO(Parcel in) {
            enable = in.readInt();
            time = in.readInt();
        }

        public static final Creator<WeekDTO> CREATOR = new Creator<WeekDTO>() {
            @Override
            public WeekDTO createFromParcel(Parcel in) {
                return new WeekDTO(in);
            }

            @Override
            public WeekDTO[] newArray(int size) {
                return new WeekDTO[size];
            }
        };


        public WeekDTO() {
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(enable);
            dest.writeInt(time);
        }

    }


    public static final Creator<AutomaticMaintenanceBean> CREATOR = new Creator<AutomaticMaintenanceBean>() {
        @Override
        public AutomaticMaintenanceBean createFromParcel(Parcel in) {
            return new AutomaticMaintenanceBean(in);
        }

        @Override
        public AutomaticMaintenanceBean[] newArray(int size) {
            return new AutomaticMaintenanceBean[size];
        }
    };


}
