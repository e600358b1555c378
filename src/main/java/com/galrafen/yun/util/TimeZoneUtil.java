/*
 * Provides time-formatting and time-zone helpers, plus checks that decide whether a share rule
 * applies at the current moment. Counts of seconds or milliseconds become zero-padded clock
 * strings, and HH:mm strings are moved between device local time and GMT through
 * localTimeToGMTHour and localTimeToGMTminute. Two static tables map either a zone index or a
 * minute offset to labels from the app's time_zone string array; they are built lazily and cached
 * by getTimeZoneHashMap. checkRuleTime calls checkRuleweek, which calls CompareTimeZoneIsSame to
 * rotate the rule's weekday mask when the rule's zone is on a different calendar date.
 */
package com.galrafen.yun.util;

import android.util.Log;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.ShareChBean;
import com.galrafen.yun.bean.ShareRuleBean;
import com.galrafen.yun.bean.ShareTimeBean;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.IntegerConstantResource;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class TimeZoneUtil {
    /**
     * Minute-offset-keyed labels (-720 to 780) in ascending order; null until initTimeZone runs,
     * then reused by every later getTimeZoneHashMap call.
     */
    private static LinkedHashMap<Integer, String> timeZoneHashMap;
    /**
     * Index-keyed labels (0 to 33, with no key 8), using the same keys as getTimeZoneMap; null
     * until initTimeZoneNVR runs.
     */
    private static LinkedHashMap<Integer, String> timeZoneNvrHashMap;

    /**
     * Formats a second count as HH:mm:ss. Hours are not capped at 24, so 90000 gives 25:00:00.
     */
    public static String secToTime(int time) {
        // Wraps a negative value one day forward, so -3600 becomes 82800 and prints 23:00:00.
        if (time < 0)
            time = 86400 + time;
        int hour = time / 3600;
        int minute = (time - hour * 3600) / 60;
        int second = (time - hour * 3600) - minute * 60;
        StringBuffer sb = new StringBuffer();
        // A zero or negative part prints as 00, so no minus sign can appear in any field.
        if (hour <= 0) {
            sb.append("00:");
        } else {
            if (hour > 0 && hour < 10) {
                sb.append("0");
            }
            sb.append(hour + ":");
        }
        if (minute <= 0) {
            sb.append("00:");
        } else {
            if (minute > 0 && minute < 10) {
                sb.append("0");
            }
            sb.append(minute + ":");
        }
        if (second <= 0) {
            sb.append("00");
        } else if (second > 0 && second < 10) {
            sb.append("0" + second);
        } else {
            sb.append(second);
        }
        return sb.toString();
    }

    /**
     * Formats a second count as HH:mm; leftover seconds are dropped by integer division, so 3725
     * gives 01:02. Negative input is not wrapped and prints as 00:00.
     */
    public static String secToTime2(int time) {
        int hour = time / 3600;
        int minute = (time - hour * 3600) / 60;
        StringBuffer sb = new StringBuffer();
        if (hour <= 0) {
            sb.append("00:");
        } else {
            if (hour > 0 && hour < 10) {
                sb.append("0");
            }
            sb.append(hour + ":");
        }
        if (minute <= 0) {
            sb.append("00");
        } else if (minute > 0 && minute < 10) {
            sb.append("0" + minute);
        } else {
            sb.append(minute);
        }
        return sb.toString();
    }

    /**
     * Formats a second count as mm:ss without carrying into hours, so 3725 gives 62:05.
     */
    public static String secToTime3(int time) {
        int minute = time / 60;
        int second = time - minute * 60;
        StringBuffer sb = new StringBuffer();
        if (minute <= 0) {
            sb.append("00:");
        } else {
            if (minute > 0 && minute < 10) {
                sb.append("0");
            }
            sb.append(minute + ":");
        }
        if (second <= 0) {
            sb.append("00");
        } else if (second > 0 && second < 10) {
            sb.append("0" + second);
        } else {
            sb.append(second);
        }
        return sb.toString();
    }

    /**
     * Returns the 25 strings "0" through "24", so both 0 and 24 are included.
     */
    public static ArrayList<String> dayHour() {
        ArrayList<String> dayHour = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            dayHour.add(i + "");
        }
        return dayHour;
    }

    /**
     * Truncates to whole seconds before formatting, so 1999 ms gives 00:00:01.
     */
    public static String millisecondsToTime(int mSec) {
        int second;
        second = mSec / 1000;
        return secToTime(second);
    }

    /**
     * Same truncation, formatted as mm:ss through secToTime3, so 61000 ms gives 01:01.
     */
    public static String millisecondsToTime2(int mSec) {
        int second;
        second = mSec / 1000;
        return secToTime3(second);
    }

    /**
     * Offset of the default zone at this instant, daylight saving included, in minutes; UTC+05:30
     * gives 19800000 ms, which is 330.
     */
    public static int getTimeZoneOffset() {
        TimeZone timeZone = new GregorianCalendar().getTimeZone();
        int offset = timeZone.getOffset(System.currentTimeMillis());
        int offsetMinutes = offset / 1000 / 60;
        return offsetMinutes;
    }

    /**
     * The current instant as yyyy-MM-dd HH:mm:ss in UTC, whatever the device zone is.
     */
    public static String getTimeZoneText() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date();
        String s = format.format(date);
        return s;
    }


    /**
     * Compares today's day-of-month in the default zone with the same instant in GMT plus the
     * given hours. It returns 0 when they match, 1 when the target's day number is smaller, and -1
     * when it is larger. Only the day number is compared, so on the 1st a target still on the 31st
     * gives -1.
     */
    public static int CompareTimeZoneIsSame(double offset) {
        try {
            Calendar c = Calendar.getInstance();
            long timeInMillis = System.currentTimeMillis();
            c.setTimeInMillis(timeInMillis);
            int date1 = c.get(Calendar.DATE);

            // The offset is truncated to whole hours: 5.5 gives "GMT+5", -3.5 gives "GMT-3" and 0
            // gives "GMT0".
            String rawName = "GMT" + (offset > 0 ? "+" + (int) offset : (int) offset);

            Calendar cu2 = Calendar.getInstance();
            TimeZone timeZoneNVR = TimeZone.getTimeZone(rawName);
            cu2.setTimeZone(timeZoneNVR);
            cu2.setTimeInMillis(timeInMillis);

            int hour = cu2.get(Calendar.HOUR);  //获取当前时分秒
            int date2 = cu2.get(Calendar.DATE);
            if (date2 == date1) {
                return 0;
            } else if (date2 < date1) {
                return 1;
            } else {
                return -1;
            }

        } catch (Exception e) {
            // Any failure is reported as the same day, so callers leave the weekday mask
            // unshifted.
            return 0;
        }
    }

    /**
     * type为1时返回以分钟偏移为键的时区表，否则返回以序号为键的时区表
     */
    public static HashMap<Integer, String> getTimeZoneHashMap(int type) {
        // Only the IPC device type gets the minute-keyed table; any other type gets the
        // index-keyed one. Each table is built once and the same instance is returned afterwards,
        // so a caller that changes it changes it for everyone.
        if (type == IntegerConstantResource.DEVICE_TYPE_IPC) {
            if (timeZoneHashMap == null)
                initTimeZone();
            return timeZoneHashMap;
        }
        if (timeZoneNvrHashMap == null)
            initTimeZoneNVR();
        return timeZoneNvrHashMap;
    }

    /**
     * Rebuilds the index-keyed table from the first 33 entries of R.array.time_zone; a shorter
     * array throws ArrayIndexOutOfBoundsException part-way through.
     */
    public static void initTimeZoneNVR() {
        timeZoneNvrHashMap = new LinkedHashMap<>();

        String[] strings = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.time_zone);
        timeZoneNvrHashMap.put(0, strings[0]);
        timeZoneNvrHashMap.put(1, strings[1]);
        timeZoneNvrHashMap.put(2, strings[2]);
        timeZoneNvrHashMap.put(3, strings[3]);
        timeZoneNvrHashMap.put(4, strings[4]);
        timeZoneNvrHashMap.put(5, strings[5]);
        timeZoneNvrHashMap.put(6, strings[6]);
        timeZoneNvrHashMap.put(7, strings[7]);
        // Key 8 is skipped, so from here on the key is the array index plus one. Key 14 gets
        // strings[13], the same label that initTimeZone files under 0 minutes and that
        // getTimeZoneMap maps 14 to.
        timeZoneNvrHashMap.put(9, strings[8]);
        timeZoneNvrHashMap.put(10, strings[9]);
        timeZoneNvrHashMap.put(11, strings[10]);
        timeZoneNvrHashMap.put(12, strings[11]);
        timeZoneNvrHashMap.put(13, strings[12]);
        timeZoneNvrHashMap.put(14, strings[13]);
        timeZoneNvrHashMap.put(15, strings[14]);
        timeZoneNvrHashMap.put(16, strings[15]);
        timeZoneNvrHashMap.put(17, strings[16]);
        timeZoneNvrHashMap.put(18, strings[17]);
        timeZoneNvrHashMap.put(19, strings[18]);
        timeZoneNvrHashMap.put(20, strings[19]);
        timeZoneNvrHashMap.put(21, strings[20]);
        timeZoneNvrHashMap.put(22, strings[21]);
        timeZoneNvrHashMap.put(23, strings[22]);
        timeZoneNvrHashMap.put(24, strings[23]);
        timeZoneNvrHashMap.put(25, strings[24]);
        timeZoneNvrHashMap.put(26, strings[25]);
        timeZoneNvrHashMap.put(27, strings[26]);
        timeZoneNvrHashMap.put(28, strings[27]);
        timeZoneNvrHashMap.put(29, strings[28]);
        timeZoneNvrHashMap.put(30, strings[29]);
        timeZoneNvrHashMap.put(31, strings[30]);
        timeZoneNvrHashMap.put(32, strings[31]);
        timeZoneNvrHashMap.put(33, strings[32]);
    }

    /**
     * Rebuilds the minute-keyed table from the same 33 labels, in ascending offset order that the
     * LinkedHashMap keeps for iteration.
     */
    public static void initTimeZone() {
        timeZoneHashMap = new LinkedHashMap<>();

        String[] strings = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.time_zone);
        timeZoneHashMap.put(-720, strings[0]);
        timeZoneHashMap.put(-660, strings[1]);
        timeZoneHashMap.put(-600, strings[2]);
        timeZoneHashMap.put(-540, strings[3]);
        timeZoneHashMap.put(-480, strings[4]);
        timeZoneHashMap.put(-420, strings[5]);
        timeZoneHashMap.put(-360, strings[6]);
        timeZoneHashMap.put(-300, strings[7]);
        timeZoneHashMap.put(-240, strings[8]);
        timeZoneHashMap.put(-210, strings[9]);
        timeZoneHashMap.put(-180, strings[10]);
        timeZoneHashMap.put(-120, strings[11]);
        timeZoneHashMap.put(-60, strings[12]);
        timeZoneHashMap.put(0, strings[13]);
        timeZoneHashMap.put(60, strings[14]);
        timeZoneHashMap.put(120, strings[15]);
        timeZoneHashMap.put(180, strings[16]);
        timeZoneHashMap.put(210, strings[17]);
        timeZoneHashMap.put(240, strings[18]);
        timeZoneHashMap.put(270, strings[19]);
        timeZoneHashMap.put(300, strings[20]);
        timeZoneHashMap.put(330, strings[21]);
        timeZoneHashMap.put(345, strings[22]);
        timeZoneHashMap.put(360, strings[23]);
        timeZoneHashMap.put(390, strings[24]);
        timeZoneHashMap.put(420, strings[25]);
        timeZoneHashMap.put(480, strings[26]);
        timeZoneHashMap.put(540, strings[27]);
        timeZoneHashMap.put(570, strings[28]);
        timeZoneHashMap.put(600, strings[29]);
        timeZoneHashMap.put(660, strings[30]);
        timeZoneHashMap.put(720, strings[31]);
        timeZoneHashMap.put(780, strings[32]);
    }

    /**
     * Builds a new index-to-minute map on each call, with the same keys as the index-keyed label
     * table; for example, 22 maps to 330, which is +5:30.
     */
    public static Map<Integer, Integer> getTimeZoneMap() {
        Map<Integer, Integer> tempMap = new LinkedHashMap<>();
        tempMap.put(0, -12 * 60);
        tempMap.put(1, -11 * 60);
        tempMap.put(2, -10 * 60);
        tempMap.put(3, -9 * 60);
        tempMap.put(4, -8 * 60);
        tempMap.put(5, -7 * 60);
        tempMap.put(6, -6 * 60);
        tempMap.put(7, -5 * 60);
        // Index 8 is absent here as well, so the index tables stay aligned.
        tempMap.put(9, -4 * 60);
        tempMap.put(10, -210);// -3.30
        tempMap.put(11, -180);// -3
        tempMap.put(12, -120);//-2
        tempMap.put(13, -60);
        tempMap.put(14, 0);
        tempMap.put(15, 60);
        tempMap.put(16, 120);
        tempMap.put(17, 180);//3
        tempMap.put(18, 210);// 3.3
        tempMap.put(19, 4 * 60);
        tempMap.put(20, 270);// 4.30
        tempMap.put(21, 5 * 60);//5
        tempMap.put(22, 330);//5.3
        tempMap.put(23, 345);//5.45
        tempMap.put(24, 360);//6
        tempMap.put(25, 390);//6.30
        tempMap.put(26, 420);//7
        tempMap.put(27, 480);//8
        tempMap.put(28, 540);//9
        tempMap.put(29, 570);//9.3
        tempMap.put(30, 10 * 60);
        tempMap.put(31, 660);//11
        tempMap.put(32, 720);//12
        tempMap.put(33, 780);//13
        return tempMap;
    }

    /**
     * Returns the local offset in minutes, built only from whole hours. zoneOffset and dstOffset
     * are each divided by 3600000 with truncation, so UTC+05:30 yields 300, not 330.
     */
    public static Integer getTimeZone() {
        Date dt = new Date();
        Calendar cal = Calendar.getInstance();
        int zoneOffset = cal.get(Calendar.ZONE_OFFSET);
        int dstOffset = cal.get(Calendar.DST_OFFSET);
        int hourOffset = -(zoneOffset / 3600000 + dstOffset / 3600000);
        // The calendar is moved back by hourOffset hours plus hourOffset milliseconds. For UTC+8
        // the difference from dt is 28800008 ms, and dividing by 60000 gives 480.
        cal.add(Calendar.MILLISECOND, hourOffset);
        cal.add(Calendar.HOUR, hourOffset);
        Long NowTime = cal.getTimeInMillis();
        Long NowTime2 = Long.valueOf(dt.getTime());
        return Integer.valueOf(Long.valueOf((NowTime2 - NowTime) / 60000L).intValue());
    }

    /**
     * 返回中文的时区信息
     */
    public static String intToTimeZoneName(int timezone) {
        // Only offset 8 has a name; every other value returns an empty string.
        switch (timezone) {
            case 8:
                return "（UTC+08:00）北京时间";

        }
        return "";
    }

    /**
     * 返回给定时区（小时）当天的日期 yyyy-MM-dd
     */
    public static String getFormatedDateString(float timeZone) {
        // Offsets outside -12 to +13 hours fall back to 0.
        if (timeZone > 13 || timeZone < -12) {
            timeZone = 0.0F;
        }
        // Converts hours to milliseconds, so 5.5 gives 19800000.
        int tempTimeZone = (int) ((timeZone * 60 * 60) * 1000);
        String[] availableIDs = TimeZone.getAvailableIDs(tempTimeZone);
        TimeZone rightTimeZone = null;
        // When no zone ID has this raw offset, the device's default zone is used instead.
        if (availableIDs.length == 0) {
            rightTimeZone = TimeZone.getDefault();
        } else {
            // A SimpleTimeZone with this raw offset has no daylight-saving rules, so the date
            // follows the fixed offset; the ID only serves as its name.
            rightTimeZone = new SimpleTimeZone(tempTimeZone, availableIDs[0]);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(rightTimeZone); // 设置时区
        return sdf.format(new Date());
    }

    /**
     * Formats both instants as yyyyMMdd in the default zone and compares the strings, so the
     * result follows the device's calendar day.
     */
    public static boolean twoTimeIsSameDay(long time1, long time2) {
        try {
            Date dt1 = new Date(time1);
            Date dt2 = new Date(time2);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
            String dateStr1 = formatter.format(dt1);
            String dateStr2 = formatter.format(dt2);
            if (dateStr1.equals(dateStr2)) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Parses a yyyy-MM-dd HH:mm:ss string as UTC and reformats it in the default zone. After a
     * parse failure, date stays null and the format step throws NullPointerException.
     */
    public static String utcToLocal(String utcTime) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));//实例化一个UTC时区的时间，
        try {
            date = sdf.parse(utcTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reuses the same formatter with only its zone switched, so "2000-01-01 12:00:00" prints
        // as 20:00:00 in a UTC+8 zone.
        sdf.setTimeZone(TimeZone.getDefault());// 默认时区
        String tempDate = sdf.format(date.getTime());
        return tempDate;
    }

    //小于10时补零为两位数字
    public static String formatTime(int time) {
        return (time < 10 ? "0" : "") + time;
    }

    /**
     * Returns whether localTime, in epoch milliseconds, falls strictly between this year's start
     * and end transitions. Each rule string holds digit pairs at 0-1 (month), 2-3 (week), 4-5 (day
     * of week), 7-8 (hour), 9-10 (minute) and 11-12 (second); the character at 6 is not read. A
     * string shorter than 13 characters or containing non-digits makes it return false.
     */
    public static boolean isSaving(long localTime, String starttime, String endtime) {

        Log.i("=====summerBegin=====", "=====summerBegin=====" + starttime);
        long dst = 0;
        long dstEnd = 0;

        // The year comes from the current clock, not from localTime.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        try {
            int startMonth = Integer.parseInt(starttime.substring(0, 2	));
            int endMonth = Integer.parseInt(endtime.substring(0, 2));
            int startWeek = Integer.parseInt(starttime.substring(2, 4));
            int endWeek = Integer.parseInt(endtime.substring(2, 4));
            int startDayWeek = Integer.parseInt(starttime.substring(4, 6));
            int endDayWeek = Integer.parseInt(endtime.substring(4, 6));
            Log.i("====isSaving====", "=====startMonth====" + startMonth + "=====startWeek====" + startWeek + "=====startDayWeek====" + startDayWeek);
            int startHour = Integer.parseInt(starttime.substring(7, 9));
            int endHour = Integer.parseInt(endtime.substring(7, 9));
            int startMinute = Integer.parseInt(starttime.substring(9, 11));
            int endMinute = Integer.parseInt(endtime.substring(9, 11));
            int startSecond = Integer.parseInt(starttime.substring(11, 13));
            int endSecond = Integer.parseInt(endtime.substring(11, 13));
            // Week and day are stored zero-based and passed one-based; digits 03, 01 and 00 with
            // time 020000 give March, WEEK_OF_MONTH 2, DAY_OF_WEEK 1 (Sunday), 02:00:00.
            dst = getDataSecond(year, startMonth, startWeek + 1, startDayWeek + 1, startHour, startMinute, startSecond);
            // A start month later than the end month means the saving period spans the new year,
            // so it runs from last year into this one when localTime is before this year's end,
            // otherwise from this year into the next.
            if (startMonth > endMonth) {
                dstEnd = getDataSecond(year, endMonth, endWeek + 1, endDayWeek + 1, endHour, endMinute, endSecond);
                if (localTime < dstEnd)
                    dst = getDataSecond(year - 1, startMonth, startWeek + 1, startDayWeek + 1, startHour, startMinute, startSecond);
                else
                    dstEnd = getDataSecond(year + 1, endMonth, endWeek + 1, endDayWeek + 1, endHour, endMinute, endSecond);
            } else
                dstEnd = getDataSecond(year, endMonth, endWeek + 1, endDayWeek + 1, endHour, endMinute, endSecond);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        // Both bounds are exclusive, so a time exactly at a transition counts as outside.
        if (localTime > dst && localTime < dstEnd)
            return true;
        return false;

    }

    /**
     * Result is epoch milliseconds, though the name says seconds. The calendar starts from "now",
     * so any field not set here (milliseconds) keeps its current value.
     */
    public static long getDataSecond(int year, int month, int week, int dayweek, int starthour, int startminte, int startseconds) {
        Date date = null;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // Calendar months are zero-based, so 3 becomes Calendar.MARCH.
        calendar.set(Calendar.MONTH, month - 1);
        // Because WEEK_OF_MONTH and DAY_OF_WEEK are set after DAY_OF_MONTH, the calendar resolves
        // the day from them, using the default locale's first day of week.
        calendar.set(Calendar.WEEK_OF_MONTH, week);
        calendar.set(Calendar.DAY_OF_WEEK, dayweek);
        calendar.set(Calendar.HOUR_OF_DAY, starthour);
        calendar.set(Calendar.MINUTE, startminte);
        calendar.set(Calendar.SECOND, startseconds);
        date = calendar.getTime();
        return date.getTime();
    }

    /**
     * Returns hours from GMT as a double that keeps half and quarter hours: the raw offset of the
     * default zone, since GMT's raw offset is 0, plus one hour while daylight saving is active.
     */
    public static double localTimeToGMTHour() {
        TimeZone tz = TimeZone.getDefault();
        //1.先求当前时区和gmt时区相差毫秒值：
        TimeZone gmtTz = TimeZone.getTimeZone("GMT");
        int offset = tz.getRawOffset() - gmtTz.getRawOffset();
        //2.如果当前是夏令时要再加上一小时：
        if (isDaylight(tz, new Date())) {
            offset = offset + 1 * 1000 * 60 * 60;
        }
        //3.总相差小时数：
        double hourDouble = (double) offset / (double) (1000 * 60 * 60);

        return hourDouble;
    }

    /**
     * Takes the fractional hour as minutes, keeping the sign: 5.5 gives 30, -3.5 gives -30, 5.75
     * gives 45.
     */
    public static int localTimeToGMTminute(double hourDouble) {
        //4.相差分钟数：
        return (int) ((hourDouble - (int) hourDouble) * 60);
    }

    /**
     * 本地时间（时区）转换为格林威治时间
     *
     * @param localTime hour:minute
     */
    public static String localTimeToGMT(String localTime) {
        try {
            // Expects H:m; a missing part or non-number is caught, and the input string is
            // returned unchanged.
            String[] strings = localTime.split(":");
            int hour = Integer.parseInt(strings[0]);
            int minute = Integer.parseInt(strings[1]);
            double hourOfset = localTimeToGMTHour();
            int minuteOfset = localTimeToGMTminute(hourOfset);

            //3.总相差小时数：
            hour = hour - (int) hourOfset;
            //4.相差分钟数：
            minute = minute - minuteOfset;

            //5.格林威治时间。如果相差分钟小于零，则减一小时。
            if (minute < 0) {
                // Borrows an hour when needed. For local 01:10 at +5.5, hour -4 and minute -20
                // become -5 and 40, then the wrap below gives 19:40.
                hour = hour - 1;
                minute = minute + 60;
            } else if (minute >= 60) {
                hour = hour + 1;
                minute = minute - 60;
            }

            //判断小时是否为正数
            if (hour >= 24) {
                hour = hour - 24;
            } else if (hour < 0) {
                hour = 24 + hour;
            }
            localTime = formatTime(hour) + ":" + formatTime(minute);

        } catch (Exception e) {
        }
        return localTime;
    }

    /**
     * Inverse of localTimeToGMT. For GMT 22:50 at +5.5, hour 27 and minute 80 become 28 and 20,
     * then wrap to 04:20; unparsable input is returned unchanged.
     */
    public static String GMTTolocalTime(String gmtTime) {
        try {
            String[] strings = gmtTime.split(":");
            int hour = Integer.parseInt(strings[0]);
            int minute = Integer.parseInt(strings[1]);
            double hourOfset = localTimeToGMTHour();
            int minuteOfset = localTimeToGMTminute(hourOfset);

            //3.总相差小时数：
            hour = hour + (int) hourOfset;
            //4.相差分钟数：
            minute = minute + minuteOfset;

            //5.如果相差分钟小于零，则减一小时。
            if (minute < 0) {
                hour = hour - 1;
                minute = minute + 60;
            } else if (minute >= 60) {
                hour = hour + 1;
                minute = minute - 60;
            }

            //判断小时是否为正数
            if (hour >= 24) {
                hour = hour - 24;
            } else if (hour < 0) {
                hour = 24 + hour;
            }
            gmtTime = formatTime(hour) + ":" + formatTime(minute);

        } catch (Exception e) {
        }
        return gmtTime;
    }


    public static boolean isDaylight(TimeZone tz, Date date) {
        // True only if the zone observes daylight saving and the given date falls inside it.
        return tz.useDaylightTime() && tz.inDaylightTime(date);
    }

    /**
     * True when any bean's iot id equals uuid; a null or empty list gives false.
     */
    public static boolean checkRuleCH(List<ShareChBean> shareChBeans, String uuid) {
        if (shareChBeans != null && shareChBeans.size() > 0) {
            for (ShareChBean shareChBean : shareChBeans) {
                if (shareChBean.getIotId().equals(uuid)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when the rule exists, today's weekday bit is set, and the current time of day falls
     * inside any listed window. A window whose start and end are both 00:00 means the whole day,
     * and a window that fails to parse is skipped.
     */
    public static boolean checkRuleTime(ShareRuleBean shareRuleBean) {
        if (shareRuleBean != null) {
            long lo = System.currentTimeMillis();
            Calendar cd = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            // Formatting now as HH:mm and parsing it back drops the date and seconds, so d1, d2
            // and d3 are all times on the same epoch day and can be compared directly.
            String date = sdf.format(lo);
            if (checkRuleweek(shareRuleBean)) {
                ArrayList<ShareTimeBean> timeList = shareRuleBean.time;
                if (timeList != null) {
                    for (ShareTimeBean time : timeList) {
                        try {
                            if ("00:00".equals(time.start) && "00:00".equals(time.end)) {
                                return true;
                            }
                            cd.setTime(sdf.parse(date));//当前时间转化为毫秒
                            long d1 = cd.getTimeInMillis();

                            cd.setTime(sdf.parse(time.start));//开始时间转化为毫秒
                            long d2 = cd.getTimeInMillis();

                            cd.setTime(sdf.parse(time.end));//结束时间转化为毫秒
                            long d3 = cd.getTimeInMillis();

                            //结束时间小于开始时间时,时段跨过零点
                            if (d3 < d2) {
                                if (d1 >= d2 || (d1 + 60 * 60 * 24 * 1000) < (d3 + 60 * 60 * 24 * 1000)) {
                                    return true;
                                }
                            } else if (d2 <= d1 && d1 < d3) {
                                return true;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The rule's week mask uses bit 0x01 for Monday through bit 0x40 for Sunday. It is rotated one
     * day when the rule's zone is on a different date from the device, then tested against today's
     * bit.
     */
    public static boolean checkRuleweek(ShareRuleBean shareRuleBean) {
        int week = shareRuleBean.week;
        if (CompareTimeZoneIsSame(shareRuleBean.weekTimeZone) == 1) {   //周总量向左位移
            //判断最高位是否数值为1
            week <<= 1;
            if ((shareRuleBean.week & 0x40) > 0) {
                week = (byte) week + 1;
            }
        } else if (CompareTimeZoneIsSame(shareRuleBean.weekTimeZone) == -1) { //周总量向右位移
            //判断最低位是否数值为1
            week >>= 1;
            if ((shareRuleBean.week & 0x01) > 0) {
                week += 0x40;
            }
        }

        Date date = new Date();
        Calendar calendar = Calendar.getInstance();//获得一个日历的实例
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.setTime(date);//设置日历时间

        //获得今天是本周的的第几天（以周日为第一天）
        boolean mFirstDayMonday = calendar.getFirstDayOfWeek() == Calendar.SUNDAY;//周日是否第一天
        // The flag is always true because the line above sets Sunday as the first day; DAY_OF_WEEK
        // - 1 maps Sunday to 0, which then becomes 7.
        int weekday = mFirstDayMonday ? calendar.get(Calendar.DAY_OF_WEEK) - 1 : calendar.get(Calendar.DAY_OF_WEEK);
        if (weekday == 0) {
            weekday = 7;
        }
        // Turns Monday through Sunday (1 to 7) into the single bits 0x01 to 0x40 used by the mask.
        switch (weekday) {
            case 1:
                weekday = 0x01;
                break;
            case 2:
                weekday = 0x02;
                break;
            case 3:
                weekday = 0x04;
                break;
            case 4:
                weekday = 0x08;
                break;
            case 5:
                weekday = 0x10;
                break;
            case 6:
                weekday = 0x20;
                break;
            case 7:
                weekday = 0x40;
                break;
        }
        if ((weekday & week) > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断输入时间和当前系统时间间隔（小时）
     */
    public static long dateDiff(String date, String dateFormat) {
        // Returns the absolute gap between the parsed date and now, in whole hours, truncated; a
        // time 90 minutes ago or ahead gives 1. A parse failure gives 0.
        SimpleDateFormat df = new SimpleDateFormat(dateFormat);
        // 获取当前时间
        long now = System.currentTimeMillis();
        try {
            // 当前时间减去输入时间
            long diff = now - df.parse(date).getTime();
            // A future date makes diff negative, so the date is parsed again and the subtraction
            // reversed to keep the result positive.
            if (diff < 0) {
                diff = df.parse(date).getTime() - now;
            }
            // 获取天数(1天=1000*3600*24)
            long day = diff / (1000 * 60 * 60 * 24);
            return diff / (1000 * 3600);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;// 解析失败时返回0
    }
}
