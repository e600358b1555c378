/*
 * Holds one weekly sharing rule: a week value plus a list of start/end time slots, and converts
 * both between GMT and local time. Data read from the server goes through correctWeekTimeZone and
 * correctTimeZone, and data being sent back goes through toGMTTimeZone and toGMTWeekTimeZone. The
 * time zone offset is stored in the upper 16 bits of week, scaled by 100. It is unpacked into
 * weekTimeZone, which fastjson does not serialize.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.galrafen.yun.util.TimeZoneUtil;

import java.util.ArrayList;

public class ShareRuleBean implements Parcelable {
    @JSONField(name = "week")
    public int week;
    @JSONField(name = "time")
    public ArrayList<ShareTimeBean> time;

    //本地转换用的
    @JSONField(serialize = false)
    public double weekTimeZone = 0;

    //转换时区,GMT转为本地
    public void correctTimeZone() {
        if (time != null) {
            for (ShareTimeBean shareTimeBean : time) {
                // Slots whose start and end are both "00:00" are left untouched, both here and in
                // toGMTTimeZone.
                if ("00:00".equals(shareTimeBean.start) && "00:00".equals(shareTimeBean.end)) {
                    continue;
                }
                shareTimeBean.start = TimeZoneUtil.GMTTolocalTime(shareTimeBean.start);
                shareTimeBean.end = TimeZoneUtil.GMTTolocalTime(shareTimeBean.end);
            }
        }
    }

    //从week的高16位取出时区偏移
    public void correctWeekTimeZone() {

        if (week!=0) {
            // The arithmetic shift keeps the sign, so a week of (-500 << 16) + 5 gives i = -500,
            // weekTimeZone = -5.0 and week 5; this holds while the low part is below 65536.
            int i = week >> 16;
            weekTimeZone = i / 100.0;
            week -= i << 16;
        }
    }

    public void toGMTTimeZone() {
        if (time != null) {
            for (ShareTimeBean shareTimeBean : time) {
                if ("00:00".equals(shareTimeBean.start) && "00:00".equals(shareTimeBean.end)) {
                    continue;
                }
                shareTimeBean.start = TimeZoneUtil.localTimeToGMT(shareTimeBean.start);
                shareTimeBean.end = TimeZoneUtil.localTimeToGMT(shareTimeBean.end);
            }
        }
    }

    public void toGMTWeekTimeZone() {
        if (week != 0) {
            // A zero week is skipped. Each call adds the offset again, so the high bits come out
            // right only if they were zero before the call; a result of 8.0 from
            // localTimeToGMTHour adds 800 << 16.
            week += ((int) (TimeZoneUtil.localTimeToGMTHour() * 100)) << 16;


        }
    }

    public static final Creator<ShareRuleBean> CREATOR = new Creator<ShareRuleBean>() {
        @Override
        public ShareRuleBean createFromParcel(Parcel in) {
            return new ShareRuleBean(in);
        }

        @Override
        public ShareRuleBean[] newArray(int size) {
            return new ShareRuleBean[size];
        }
    };

    public ShareRuleBean() {
    }

    /**
     * Reads week and then the time list, in the order writeToParcel writes them; weekTimeZone is
     * not carried.
     */
    protected ShareRuleBean(Parcel in) {
        week = in.readInt();
        time = new ArrayList<>();
        in.readList(time, ShareTimeBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(week);
        dest.writeList(time);
    }
}
