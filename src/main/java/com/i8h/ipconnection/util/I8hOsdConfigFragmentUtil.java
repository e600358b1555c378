/*
 * Turns OSD settings held in ObservableField<Integer> into the labels and flags the OSD screen
 * shows, reading label text from the app's resources. A null value usually keeps the default
 * label, but isWifi and showContext need a value.
 */
package com.i8h.ipconnection.util;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;

/*
 *  Description: OSD页面 数据转换封装
 */

public class I8hOsdConfigFragmentUtil {

    //时间显示
    public static String OsdShowTime(ObservableField<Integer> isDisplayOSDTIme){
        // Defaults to the show label; only 0 switches to hide, so null or any other value means
        // show.
        String defaultRio  = SeeApplication.getResourcesContext().getResources().getString(R.string.show_time) ;

        if (isDisplayOSDTIme.get() != null) {
            if (isDisplayOSDTIme.get() == 0) {
                defaultRio  =  SeeApplication.getResourcesContext().getResources().getString(R.string.hide_time) ;
            }
        }

        return defaultRio;
    }


    //显示上下文
    public static String OsdContextFormat(ObservableField<Integer> isDisplayOSDContext){
        // Same rule and the same show/hide-time strings as OsdShowTime: only 0 gives the hide
        // label.
        String defaultRio  = SeeApplication.getResourcesContext().getResources().getString(R.string.show_time) ;

        if (isDisplayOSDContext.get() != null) {
            if (isDisplayOSDContext.get() == 0) {
                defaultRio  =  SeeApplication.getResourcesContext().getResources().getString(R.string.hide_time) ;
            }
        }
        return defaultRio;
    }



    //字体大小文字
    public static String OsdStreamFont(ObservableField<Integer> StreamFont){
        String streamStr = "";
        // A null value gives an empty string; 12 gives "12pt".
        if (StreamFont.get() != null){
            if (StreamFont.get() != null){
                streamStr = String.valueOf(StreamFont.get()) + "pt";
            }
        }
        return streamStr;
    }


    //网络类型为3或0时返回true
    public static boolean isWifi(ObservableField<Integer> networkType){
        // get() is unboxed, so the field must hold a value; 3 or 0 give true, 1 gives false.
        return networkType.get() == 3 || networkType.get() == 0;
    }

    //模式为1或2时显示内容
    public static boolean showContext(ObservableField<Integer> videoReverseAndDisplayMode){
        // Also unboxes get(), so a null value is not allowed; 1 or 2 give true.
        return videoReverseAndDisplayMode.get() == 1 || videoReverseAndDisplayMode.get() == 2;
    }


    //时间显示制式(12/24小时)
    public static String timeShowFormat(ObservableField<Integer> hourTypeOSD,ObservableField<Integer>timeTypeOSD){
        // A null timeType gives 24-hour. With timeType 2 the result is 12-hour unless hourType is
        // 1; with any other timeType it is 24-hour unless hourType is 1. So hourType 1 flips the
        // choice.
        String show24H  = SeeApplication.getResourcesContext().getResources().getString(R.string.hour_clock_24) ;

        String defaultRio  = show24H;

        if (timeTypeOSD.get()!=null) {
            if (timeTypeOSD.get() == 2) {
                defaultRio = SeeApplication.getResourcesContext().getResources().getString(R.string.hour_clock_12);
                if (hourTypeOSD.get() !=null) {
                    if (hourTypeOSD.get() == 1) {
                        defaultRio = SeeApplication.getResourcesContext().getResources().getString(R.string.hour_clock_24);
                    }
                }
            } else {
                if (hourTypeOSD.get() !=null) {
                    if (hourTypeOSD.get() == 1) {
                        defaultRio = SeeApplication.getResourcesContext().getResources().getString(R.string.hour_clock_12);
                    }
                }
            }
        }

        return defaultRio;
    }




    //时间显示制式(12/24小时)
    public static String timeShowFormat2(ObservableField<Integer> hourTypeOSD,ObservableField<Integer>timeTypeOSD){
        // 12-hour only when both fields are set and hourType is 0; otherwise 24-hour.
        String defaultRio  = SeeApplication.getResourcesContext().getResources().getString(R.string.hour_clock_24) ;

        if (timeTypeOSD.get()!=null && hourTypeOSD.get()!=null) {
            if (hourTypeOSD.get() == 0){
                defaultRio = SeeApplication.getResourcesContext().getResources().getString(R.string.hour_clock_12);
            }

        }

        return defaultRio;
    }
    //OSD时间格式
    public static String OsdTimeFormat(ObservableField<Integer> hourTypeOSD,ObservableField<Integer>timeTypeOSD){
        // A null timeType gives yyyy-mm-dd. With timeType 2, hourType 1 gives yyyy-mm-dd, 2 gives
        // dd-mm-yyyy, and anything else gives mm-dd-yyyy. With another timeType, 1 gives
        // mm-dd-yyyy, 2 gives dd-mm-yyyy, and anything else keeps yyyy-mm-dd.
        String defaultRio  = "yyyy-mm-dd hh:mm:ss" ;
        String formatUS = "dd-mm-yyyy hh:mm:ss";
        if (timeTypeOSD.get()!=null) {
            if (timeTypeOSD.get()==2){
                if (hourTypeOSD.get()!=null && hourTypeOSD.get()==1){
                    defaultRio = "yyyy-mm-dd hh:mm:ss" ;
                }else if (hourTypeOSD.get()!=null && hourTypeOSD.get()==2){
                    defaultRio = formatUS ;
                }else {
                    defaultRio = "mm-dd-yyyy hh:mm:ss" ;
                }
            }else{
                if (hourTypeOSD.get()!=null && hourTypeOSD.get() == 1){
                    defaultRio = "mm-dd-yyyy hh:mm:ss" ;
                }else if (hourTypeOSD.get()!=null && hourTypeOSD.get() == 2){
                    defaultRio = formatUS ;
                }
            }
        }

        return defaultRio ;
    }
}
