/*
 * Converts between epoch times and date text, and builds the lists that time pickers use. Every
 * conversion goes through the private format and parse helpers, which create a new Locale.US
 * SimpleDateFormat on each call. That keeps the digits ASCII under any phone language and means no
 * formatter is shared between threads. Each parsing method either lets ParseException through or
 * replaces it with 0 or the current time. Week names come from string resources through weekName,
 * which takes Calendar's Sunday-first day numbers.
 */
package com.galrafen.yun.util;

import android.text.TextUtils;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.PushMessageBean;
import com.galrafen.yun.other.SeeApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间工具：毫秒/秒与日期文字互转，以及时间选择列表。
 * <p>
 * Date texts are "yyyy-MM-dd", date-times "yyyy-MM-dd HH:mm:ss"; without a zone argument the
 * phone's zone is used. A zone argument is a TimeZone id such as "GMT+08:00" (see offsetToZone).
 * Methods named ...v2 work in seconds, all others in milliseconds.
 */
public class TimeUtils {
    public static final String FORMAT_YMD = "yyyy-MM-dd";
    public static final String FORMAT_YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    /**
     * The compact device form to which parseDigits normalises any input before parsing.
     */
    public static final String FORMAT_DIGITS = "yyyyMMddHHmmss";

    /**
     * A blank zone keeps the formatter's default, the phone's zone. An id that
     * TimeZone.getTimeZone does not recognise silently becomes GMT.
     */
    private static SimpleDateFormat format(String pattern, String zone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        if (!TextUtils.isEmpty(zone)) {
            format.setTimeZone(TimeZone.getTimeZone(zone));
        }
        return format;
    }

    private static String format(long millisecond, String pattern, String zone) {
        return format(pattern, zone).format(new Date(millisecond));
    }

    /**
     * SimpleDateFormat is lenient by default, so month 13 rolls into the next year instead of
     * failing. Text after the last pattern field is ignored rather than rejected.
     */
    private static long parse(String text, String pattern, String zone) throws ParseException {
        if (text == null) {
            // Null is turned into a ParseException, so callers that catch it return their fallback
            // instead of failing with NullPointerException.
            throw new ParseException("null", 0);
        }
        return format(pattern, zone).parse(text.trim()).getTime();
    }

    /**
     * Reads a date-time written either "yyyy-MM-dd HH:mm:ss" or "yyyyMMddHHmmss" (any separators
     * are ignored); missing time fields count as 0.
     */
    private static long parseDigits(String text, String zone) throws ParseException {
        if (text == null) {
            throw new ParseException("null", 0);
        }
        StringBuilder digits = new StringBuilder(text.replaceAll("[^0-9]", ""));
        // Fewer than 8 digits cannot hold a full year, month and day, so such text is rejected.
        if (digits.length() < 8) {
            throw new ParseException(text, 0);
        }
        // Zero padding fills in missing fields: 8 digits become midnight of that day, and 12
        // digits gain "00" seconds.
        while (digits.length() < 14) {
            digits.append('0');
        }
        // Digits beyond 14 are dropped, so milliseconds or extra fields after the seconds are
        // ignored.
        return parse(digits.substring(0, 14), FORMAT_DIGITS, zone);
    }

    private static String weekName(int calendarDay) {
        int[] ids = {R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday,
                R.string.thursday, R.string.friday, R.string.saturday};
        // Calendar numbers Sunday 1 to Saturday 7, so subtracting 1 maps Sunday to index 0. The +7
        // before % 7 turns an input of 0 into index 6 instead of -1.
        return SeeApplication.getResourcesContext().getResources().getString(ids[(calendarDay - 1 + 7) % 7]);
    }

    // ------------------------------------------------------------------ date text <-> millisecond

    /**
     * "yyyy-MM-dd" 转当天 0 点的毫秒数；格式不对时返回 0
     */
    public static long dateToMillisecond(String date) {
        try {
            // Without a zone, the midnight is taken in the phone's zone, so the same text gives
            // different values on phones in different zones.
            return parse(date, FORMAT_YMD, null);
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * "yyyy-MM-dd" 在指定时区当天 0 点的毫秒数；格式不对时返回 0
     */
    public static long dateToMillisecondHasZone(String date, String zone) {
        try {
            return parse(date, FORMAT_YMD, zone);
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转毫秒；格式不对时返回当前时间
     */
    public static long dayToMillisecond(String time) {
        try {
            return parse(time, FORMAT_YMD_HMS, null);
        } catch (ParseException e) {
            // Bad text returns the current time instead of 0, unlike dateToMillisecondv3 with the
            // same pattern.
            return System.currentTimeMillis();
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转毫秒；格式不对时返回 0
     */
    public static long dateToMillisecondv3(String time) {
        try {
            return parse(time, FORMAT_YMD_HMS, null);
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 设备录像时间（"yyyyMMddHHmmss" 或 "yyyy-MM-dd HH:mm:ss"）转秒，按手机时区；格式不对时返回 0
     */
    public static long dateToMillisecondv2(String time) {
        try {
            // Dividing by 1000 gives whole seconds; the compact pattern never sets milliseconds.
            return parseDigits(time, null) / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 同 dateToMillisecondv2，按指定时区读，返回秒
     */
    public static long dateToMillisecondv2(String time, String zone) throws ParseException {
        // Unlike the one-argument form, this overload lets ParseException reach the caller.
        return parseDigits(time, zone) / 1000;
    }

    /**
     * 同 dateToMillisecondv2，按 UTC 读，返回秒
     */
    public static long dateToMillisecondv2ToUTC(String time) {
        try {
            // For the same text, this result is larger than the phone-zone reading by the phone's
            // offset; on a GMT+08:00 phone it is 28800 seconds more.
            return parseDigits(time, "UTC") / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 两个 "yyyy-MM-dd HH:mm:ss" 相差的秒数（end - start）
     */
    public static long CalculateTimeDifference(String end, String start) throws ParseException {
        // Both times are read in the phone zone, so the difference counts elapsed seconds across
        // day boundaries, and a negative result means end is earlier. Example: 10:00:00 to
        // 10:01:30 on the same day gives 90.
        return (parse(end, FORMAT_YMD_HMS, null) - parse(start, FORMAT_YMD_HMS, null)) / 1000;
    }

    /**
     * 今天减去该日期的天数："yyyy-MM-dd" 是今天为 0，昨天为 1，将来的日期为负数
     */
    public static int isYeaterday2(String date) throws ParseException {
        long day = parse(date, FORMAT_YMD, null);
        // Today is parsed back from its own text, so both values are midnights in the phone zone
        // and differ only by whole days.
        long today = parse(getNowTimeDay(), FORMAT_YMD, null);
        // Rounded, so a daylight-saving day of 23 or 25 hours still counts as one day.
        return (int) Math.round((today - day) / (24d * 60 * 60 * 1000));
    }

    // ------------------------------------------------------------------ millisecond -> text

    /**
     * 毫秒转 "yyyy-MM-dd"
     */
    public static String millisecondToDate(long millisecond) {
        return format(millisecond, FORMAT_YMD, null);
    }

    public static String millisecondToDateHasZone(long millisecond, String zone) {
        return format(millisecond, FORMAT_YMD, zone);
    }

    /**
     * 毫秒转 "yyyy-MM-dd HH:mm"（有效期、截止时间）
     */
    public static String millisecondToDate2(long millisecond) {
        return format(millisecond, "yyyy-MM-dd HH:mm", null);
    }

    /**
     * 毫秒转 "yyyy-MM-dd HH:mm:ss"
     */
    public static String millisecondToTime(long millisecond) {
        return format(millisecond, FORMAT_YMD_HMS, null);
    }

    public static String millisecondToTime(long millisecond, String zone) {
        return format(millisecond, FORMAT_YMD_HMS, zone);
    }

    /**
     * 毫秒转 "HH:mm"
     */
    public static String millisecondToTime2(long millisecond) {
        return format(millisecond, "HH:mm", null);
    }

    /**
     * 毫秒转 "yyyy-MM-dd-HH-mm-ss"，按 "-" 拆成年、月、日、时、分、秒
     */
    public static String millisecondToTimev2(long millisecond) {
        return format(millisecond, "yyyy-MM-dd-HH-mm-ss", null);
    }

    /**
     * 设备离线时间（毫秒）转 "yyyy-MM-dd HH:mm"；为空时返回 ""
     */
    public static String millisecondToDateForDeviceOfflineTiem(Long millisecond) {
        // Zero or a negative value counts as no record, like null. The early return also avoids
        // unboxing a null below.
        if (millisecond == null || millisecond <= 0) {
            return "";
        }
        return format(millisecond, "yyyy-MM-dd HH:mm", null);
    }

    /**
     * 设备时间显示 "yyyy-MM-dd HH:mm:ss"
     */
    public static String msecToString(long millisecond) {
        return format(millisecond, FORMAT_YMD_HMS, null);
    }

    public static String msecToString_ymd(long millisecond) {
        return format(millisecond, FORMAT_YMD, null);
    }

    public static String msecToString_ymdHasZone(long millisecond, String zone) {
        return format(millisecond, FORMAT_YMD, zone);
    }

    public static String msecToYearMonthDay(long millisecond) {
        return format(millisecond, FORMAT_YMD, null);
    }

    /**
     * "yyyy-MM-dd 星期X"
     */
    public static String msecToYearMonthDayWeek(long millisecond) {
        Calendar calendar = Calendar.getInstance();
        // The Calendar uses the phone zone, as the formatter does, so the date and the week name
        // describe the same day.
        calendar.setTimeInMillis(millisecond);
        return format(millisecond, FORMAT_YMD, null) + " " + weekName(calendar.get(Calendar.DAY_OF_WEEK));
    }

    /**
     * 报警列表日期标题；0 或空为今天
     */
    public static String alarmMillisecondToDate(long millisecond) {
        // A time of 0 or less shows today's date, so an entry without a time still gets a heading.
        return format(millisecond <= 0 ? System.currentTimeMillis() : millisecond, FORMAT_YMD, null);
    }

    /**
     * 报警条目的时间 "HH:mm:ss"；没有消息时返回 ""
     */
    public static String alarmToTime(PushMessageBean info) {
        if (info == null) {
            return "";
        }
        return format(info.getGmtCreate(), "HH:mm:ss", null);
    }

    /**
     * 今天的日期 "yyyy-MM-dd"
     */
    public static String getNowTimeDay() {
        return millisecondToDate(System.currentTimeMillis());
    }

    // ------------------------------------------------------------------ durations

    /**
     * 秒数转 "mm:ss"，满一小时转 "HH:mm:ss"（录像计时）
     */
    public static String intTo_ms(int second) {
        // Negative input is shown as 00:00. Example: 3725 seconds gives hour 1, minute 2, second
        // 5, so "01:02:05", while 125 gives "02:05".
        if (second < 0) {
            second = 0;
        }
        int hour = second / 3600;
        int minute = second % 3600 / 60;
        int sec = second % 60;
        if (hour > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, sec);
        }
        return String.format(Locale.US, "%02d:%02d", minute, sec);
    }

    /**
     * 倒计时秒数转 "mm:ss"
     */
    public static String countdownFormat(int second) {
        if (second < 0) {
            second = 0;
        }
        // Minutes are not capped at 59, so 3725 seconds gives "62:05".
        return String.format(Locale.US, "%02d:%02d", second / 60, second % 60);
    }

    /**
     * 时长（毫秒）转 "HH:mm"，如 600000 为 "00:10"
     */
    public static String hourToSecond(Long millisecond) {
        // Seconds are truncated and only hours and minutes are shown: 5400000 ms is 5400 s, giving
        // "01:30". Hours above 99 take more than two digits.
        long total = millisecond == null ? 0 : millisecond / 1000;
        return String.format(Locale.US, "%02d:%02d", total / 3600, total % 3600 / 60);
    }

    // ------------------------------------------------------------------ calendar

    public static int getDaysByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field, so today's date cannot affect getActualMaximum. The 1-based
        // month argument is shifted to Calendar's 0-based MONTH, so month 2 of a leap year gives
        // 29.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * "yyyy-MM" 或 "yyyy-MM-dd" 中的年份；读不出时为 0
     */
    public static int getYearByDate(String date) {
        return datePart(date, 0);
    }

    /**
     * "yyyy-MM" 或 "yyyy-MM-dd" 中的月份（1-12）；读不出时为 0
     */
    public static int getMonthByDate(String date) {
        return datePart(date, 1);
    }

    private static int datePart(String date, int index) {
        try {
            // Any failure, including null text, a missing part or a non-number, is caught and
            // returns 0; index 0 reads the year and index 1 the month.
            return Integer.parseInt(date.trim().split("-")[index].trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 星期数转名称：0 星期日，1 星期一 … 6 星期六
     */
    public static String intToWeek(int day) {
        // day % 7 + 1 turns 0 into Calendar's Sunday 1 and 6 into Saturday 7, and 7 wraps back to
        // Sunday.
        return weekName(day % 7 + 1);
    }

    /**
     * 录像计划的星期：R.array.week_array 的第 index 项（0 为第一项）；越界时取第一项
     */
    public static String intToWeek2(int index) {
        String[] weekArray = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.week_array);
        return index >= 0 && index < weekArray.length ? weekArray[index] : weekArray[0];
    }

    /**
     * intToWeek2 的反向：名称在 R.array.week_array 中的位置；不认识的名称为 0
     */
    public static int stringToWeek2(String week) {
        String[] weekArray = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.week_array);
        for (int i = 0; i < weekArray.length; i++) {
            // Matching is exact against the current language's strings, so a name saved under
            // another language maps to 0.
            if (weekArray[i].equals(week)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 星期名称列表（R.array.week_array 的全部项）
     */
    public static List<String> creatWeekList() {
        List<String> list = new ArrayList<>();
        for (String week : SeeApplication.getResourcesContext().getResources().getStringArray(R.array.week_array)) {
            list.add(week);
        }
        return list;
    }

    /**
     * 第几周 "1" … "5"
     */
    public static List<String> creaWeekList() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     * 小时 "0" … "23"
     */
    public static List<String> creatHourList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     * 分钟 "0" … "59"
     */
    public static List<String> creaMintueList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     * 时区偏移（分钟）转时区名，如 480 为 "GMT+08:00"，-330 为 "GMT-05:30"
     */
    public static String offsetToZone(int offsetMinutes) {
        int abs = Math.abs(offsetMinutes);
        // Working on the absolute value keeps both fields non-negative. The sign is taken from the
        // original offset, so -330 yields 05 and 30 after a single minus.
        return String.format(Locale.US, "GMT%s%02d:%02d", offsetMinutes < 0 ? "-" : "+", abs / 60, abs % 60);
    }
}
