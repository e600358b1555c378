/*
 * Carries a daylight saving rule (type, enable flag, offset, and start and stop days) between JSON
 * and Android parcels. The Gson fields have capitalised names and are marked @Expose. Inside
 * DayBean only the packed strings "Day" and Time are exposed, while the numeric month, week, day,
 * hour, minute and second stay local. The format methods pack the numbers into those strings and
 * the parse methods unpack them, so the two forms agree only after one of these calls. Parcels
 * carry every field, numeric and string, in a fixed order.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DaylightSavingTimeBean implements Parcelable {

    @Expose
    private int Type;
    @Expose
    private int Enable;
    @Expose
    private int Offset;
    @Expose
    private DayBean StartDay;
    @Expose
    private DayBean StopDay;

    public DaylightSavingTimeBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, three ints and then the start and stop
     * days; changing one side without the other shifts every later field.
     */
    protected DaylightSavingTimeBean(Parcel in) {
        Type = in.readInt();
        Enable = in.readInt();
        Offset = in.readInt();
        StartDay = in.readParcelable(DayBean.class.getClassLoader());
        StopDay = in.readParcelable(DayBean.class.getClassLoader());
    }

    public static final Creator<DaylightSavingTimeBean> CREATOR = new Creator<DaylightSavingTimeBean>() {
        @Override
        public DaylightSavingTimeBean createFromParcel(Parcel in) {
            return new DaylightSavingTimeBean(in);
        }

        @Override
        public DaylightSavingTimeBean[] newArray(int size) {
            return new DaylightSavingTimeBean[size];
        }
    };

    public int getEnable() {
        return Enable;
    }

    public int getOffset() {
        return Offset;
    }

    public DayBean getStartDay() {
        return StartDay;
    }

    public DayBean getStopDay() {
        return StopDay;
    }

    public int getType() {
        return Type;
    }

    public void setEnable(int enable) {
        Enable = enable;
    }

    public void setOffset(int offset) {
        Offset = offset;
    }

    public void setStartDay(DayBean startDay) {
        StartDay = startDay;
    }

    public void setStopDay(DayBean stopDay) {
        StopDay = stopDay;
    }

    public void setType(int type) {
        Type = type;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Type);
        dest.writeInt(Enable);
        dest.writeInt(Offset);
        dest.writeParcelable(StartDay, flags);
        dest.writeParcelable(StopDay, flags);
    }

    public static class DayBean implements Parcelable {
        @Expose(serialize = false, deserialize = false)
        private int month;
        /**
         * Sent in JSON under the key "Day" as six digits: month, week and day, two digits each.
         */
        @Expose()
        @SerializedName(value = "Day")
        private String MonthWeekDay;
        @Expose(serialize = false, deserialize = false)
        private int week;
        @Expose(serialize = false, deserialize = false)
        private int day;
        @Expose(serialize = false, deserialize = false)
        private int hour;
        @Expose
        private String Time;
        @Expose(serialize = false, deserialize = false)
        private int minute;
        @Expose(serialize = false, deserialize = false)
        private int second;

        public DayBean() {
        }

        /**
         * The read order here must match DayBean.writeToParcel, which writes six ints and then the
         * two strings.
         */
        protected DayBean(Parcel in) {
            month = in.readInt();
            week = in.readInt();
            day = in.readInt();
            hour = in.readInt();
            minute = in.readInt();
            second = in.readInt();
            MonthWeekDay = in.readString();
            Time = in.readString();
        }

        public static final Creator<DayBean> CREATOR = new Creator<DayBean>() {
            @Override
            public DayBean createFromParcel(Parcel in) {
                return new DayBean(in);
            }

            @Override
            public DayBean[] newArray(int size) {
                return new DayBean[size];
            }
        };

        /**
         * Zero-pads month, week and day to two digits each and joins them; for example, month 3,
         * week 2 and day 7 give "030207". A value outside 0–99 does not fit two digits and changes
         * the string's length, which the fixed offsets in parseMonthWeekDay do not expect.
         */
        public void formatMonthWeekDay() {
            String monthWeekDay = "";
            if (month < 10) {
                monthWeekDay = monthWeekDay + "0";
            }

            monthWeekDay = monthWeekDay + month;
            if (week < 10) {
                monthWeekDay = monthWeekDay + "0";
            }
            monthWeekDay = monthWeekDay + week;
            if (day < 10) {
                monthWeekDay = monthWeekDay + "0";
            }
            monthWeekDay = monthWeekDay + day;

            this.setMonthWeekDay(monthWeekDay);
        }

        /**
         * Builds HHMMSS from hour and minute with the seconds always "00"; for example, hour 7 and
         * minute 5 give "070500". The second field is not used, so a later parseTime sets it to 0.
         */
        public void formatTime() {
            String time = "";
            if (hour < 10) {
                time = time + "0";
            }
            time = time + hour;
            if (minute < 10) {
                time = time + "0";
            }
            time = time + minute;

            this.setTime(time + "00");
        }

        public int getDay() {
            return day;
        }

        public int getHour() {
            return hour;
        }

        public int getMinute() {
            return minute;
        }

        public int getMonth() {
            return month;
        }

        public String getMonthWeekDay() {
            return MonthWeekDay;
        }

        public int getSecond() {
            return second;
        }

        public String getTime() {
            return Time;
        }

        public int getWeek() {
            return week;
        }

        /**
         * Reverses formatMonthWeekDay by reading characters 0–2, 2–4 and 4–6 as month, week and
         * day; for example, "031205" gives 3, 12 and 5. The string must be non-null and at least
         * six characters long, with each slice an integer, or the method throws.
         */
        public void parseMonthWeekDay() {
            month = Integer.parseInt(this.MonthWeekDay.substring(0, 2));
            week = Integer.parseInt(this.MonthWeekDay.substring(2, 4));
            day = Integer.parseInt(this.MonthWeekDay.substring(4, 6));
        }

        /**
         * Slices Time the same way as HHMMSS; for example, "070500" gives hour 7, minute 5 and
         * second 0.
         */
        public void parseTime() {
            hour = Integer.parseInt(this.Time.substring(0, 2));
            minute = Integer.parseInt(this.Time.substring(2, 4));
            second = Integer.parseInt(this.Time.substring(4, 6));
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setMonthWeekDay(String monthWeekDay) {
            MonthWeekDay = monthWeekDay;
        }

        public void setSecond(int second) {
            this.second = second;
        }

        public void setTime(String time) {
            Time = time;
        }

        public void setWeek(int week) {
            this.week = week;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(month);
            dest.writeInt(week);
            dest.writeInt(day);
            dest.writeInt(hour);
            dest.writeInt(minute);
            dest.writeInt(second);
            dest.writeString(MonthWeekDay);
            dest.writeString(Time);
        }
    }
}
