/*
 * A plain value object for one grid cell: the date fields, plus the display flag and mark set
 * while a grid is built.
 */
package com.galrafen.yun.view.calendarview2;

/**
 * 日历中的一天，月份从1开始
 */
public class Calendar {
    private int year;
    private int month;
    private int day;
    /**
     * 是否当前显示的月份
     */
    private boolean currentMonth;
    /**
     * 标记颜色，0 为无标记
     */
    private int schemeColor;
    private String scheme;

    public Calendar() {
    }

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public boolean isSameDay(Calendar other) {
        // Returns false for null and compares only year, month and day, ignoring the flag and the
        // mark.
        return other != null && other.year == year && other.month == month && other.day == day;
    }

    /**
     * yyyyMMdd as a number, for ordering days
     */
    public int toInt() {
        // Month and day each take two decimal digits, so numeric order matches date order; e.g.
        // month 6 day 1 ends in 0601, which is above 0531 for May 31 of the same year.
        return year * 10000 + month * 100 + day;
    }

    @Override
    public String toString() {
        // Not zero-padded, so month 3 day 9 prints as the year followed by -3-9.
        return year + "-" + month + "-" + day;
    }
}
