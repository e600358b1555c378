/*
 * Packs calendar values into integers. A day set is stored as a bitmask in which day n sets bit
 * n-1. A date is stored as a long with the year in the upper 32 bits, the month from bit 16 and
 * the day in the low 16 bits. Each Polymerization method has a Separation counterpart that
 * reverses it.
 */
package com.galrafen.yun.util;

import java.util.List;


public class MonthBinaryUtils {

    public static int addDayPolymerization(Integer hour, int hours){
        // The bit is added only when it is not already set, so adding day 3 to 1 gives 5, and
        // adding it again keeps 5.
        return daySeparation(hour, hours) ? hours : dayPolymerization(hour, hours);
    }

    private static int dayPolymerization(Integer day, int days){
        return days + (1 << (day - 1));
    }

    public static int dayPolymerization(List<Integer> days){
        int ret = 0;
        if(days != null){
            for(Integer day : days){
                // Bits are summed, not OR-ed, so a day listed twice adds its bit twice: days 3 and
                // 3 give 8.
                ret += (1 << (day - 1));
            }
        }
        return ret;
    }

    public static boolean daySeparation(Integer day, int days){
        boolean ret = false;
        try{
            // Java masks int shift counts to five bits, so day 33 tests the same bit as day 1. A
            // null day throws on unboxing; that is caught and returns false.
            if((days & (1 << (day - 1))) > 0){
                ret = true;
            }
        } catch (Exception e) {
        }
        return ret;
    }

    public static long yearMonthDayPolymerization(int year, int month, int day){
        // Any zero part yields 0. Year 2, month 3, day 4 gives (2<<32)+196608+4.
        return (year == 0 || month == 0 || day == 0) ? 0 : (((long)year << 32) + (month << 16) + day);
    }

    public static int[] yearMonthDaySeparation(long yearMonthDay){
        int []ret = new int[]{0, 0, 0};
        int day = (int)yearMonthDay;
        // Subtraction binds tighter than >>, so the low 32 bits are removed before the shift
        // recovers the year.
        ret[0] = (int)(yearMonthDay - day >> 32);
        // The cast to short keeps the low 16 bits as the day. Those bits are then subtracted and
        // the rest shifted down by 16 to give the month.
        ret[2] = (short)day;
        ret[1] = (day - ret[2] ) >> 16;

        return ret;
    }

    public static long yearMonthPolymerization(int year, int month){
        return (year == 0 || month == 0) ? 0 : (((long)year << 32) + month);
    }

    public static int[] yearMonthSeparation(long yearMonth){
        int []ret = new int[]{0, 0};
        ret[1] = (int)yearMonth;
        ret[0] = (int)(yearMonth - ret[1] >> 32);

        return ret;
    }
}
