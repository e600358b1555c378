/*
 * Builds playback requests (record searches, replay start and stop, speed, pause, audio,
 * screenshots and a device time query) and queues each as an android Message on the shared
 * IPDirectConnectionController. The event code either comes from the caller or is fixed per
 * method. Each request travels in an I8HReplayRequsetBean carrying the user handle, the channel
 * and usually a JSON string in its context field. Date handling turns a seconds timestamp or a
 * "year-month-day" string into separate numeric fields with leading zeros trimmed. The record
 * searches and the time query also post a SHOW_LOADING_VIEW message to "IpConnectionActivity".
 */
package com.i8h.ipconnection.ViewModel;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HReplayRequsetBean;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.viewmodel.BaseFragmentViewModel;
import com.galrafen.yun.util.EventType;

import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class I8HPlayBackViewModel extends BaseFragmentViewModel {
    /**
     * No fields are held, so there is nothing to clear when the view goes.
     */
    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * Wraps one object of Channel, StreamType and AudioFlag in a JSON array; if building it throws
     * JSONException, the array is sent empty. The channel parameter sets the bean's channel,
     * separately from the Channel value inside the JSON.
     */
    public void setVoice(long operator, int channel, int eZopen_LANDeviceChan_9000, int eZopern_VoiceTalkStreamType_Main, int eZopen_LANCommunal_Open, int what) {
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject voice = new JSONObject();
            voice.put("Channel", eZopen_LANDeviceChan_9000);
            voice.put("StreamType", eZopern_VoiceTalkStreamType_Main);
            voice.put("AudioFlag", eZopen_LANCommunal_Open);
            jsonArray.put(voice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        I8HReplayRequsetBean requsetBean = new I8HReplayRequsetBean();
        requsetBean.setUserHandler(operator);
        requsetBean.setContext(jsonArray.toString());
        requsetBean.setChannel(channel);
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, what, requsetBean));
    }

    /**
     * Sends only the handle and channel. setPause builds an identical bean, so the two differ only
     * by the what code the caller passes in.
     */
    public void setSpeed(long operator, int channel, int what) {
        I8HReplayRequsetBean requsetBean = new I8HReplayRequsetBean();
        requsetBean.setUserHandler(operator);
        requsetBean.setChannel(channel);
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, what, requsetBean));
    }

    public void setPause(long operator, int channel, int what) {
        I8HReplayRequsetBean requsetBean = new I8HReplayRequsetBean();
        requsetBean.setUserHandler(operator);
        requsetBean.setChannel(channel);
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, what, requsetBean));
    }

    /**
     * Starts replay from sTime, given in seconds, up to 23:59:59 of the same local day. Both times
     * are moved back by the default zone's raw offset and sent with ZoneTime 0, and the fragment
     * rides along as request data. Integer.valueOf can throw NumberFormatException, which the
     * JSONException catch does not stop, so it reaches the caller.
     */
    public void startReplay4IPC(long operator, long sTime, int channel, int streamType, int fileType, int isAnd, String strUserName, String strPassword, Fragment fragment, int what) {
        JSONObject jsonObject = new JSONObject();
        JSONObject startTime = new JSONObject();
        JSONObject stopTime = new JSONObject();
        try {
            // Seconds become milliseconds for the TimeUtils formatters, e.g. 1,700,000,000 becomes
            // 1,700,000,000,000.
            long stime = sTime * 1000;
            // local date of the start, used to build the end of that day
            String dayTs[] = TimeUtils.millisecondToTimev2(stime).split("-");
            // getRawOffset ignores daylight saving. For UTC+8 it is 28,800,000 ms, so a start
            // shown as 10:30:00 is formatted as 02:30:00.
            long raw = TimeZone.getDefault().getRawOffset();
            stime = stime - raw;
            Log.e("wy", "=====timezone===" + raw + "=======" + stime);
            // The dash-separated fields are read in order as year, month, day, hour, minute and
            // second.
            String tS[] = TimeUtils.millisecondToTimev2(stime).split("-");
            StringBuilder sb = new StringBuilder();
            // Concatenates the local year, month and day fields without separators and appends
            // 235959, naming the last second of that day.
            sb.append(dayTs[0]).append(dayTs[1]).append(dayTs[2]).append("235959");

            long timep = TimeUtils.dateToMillisecondv2(sb.toString());
            // The parsed value is multiplied by 1000, treating it as seconds, and is then shifted
            // by the same raw offset as the start, so both ends use one reference.
            timep = timep * 1000 - raw;
            String etime = TimeUtils.millisecondToTimev2(timep);
            String eTs[] = etime.split("-");
            Log.e("wy", "=====etime===" + etime);

            String Year = tS.length > 0 ? tS[0] : "0";
            // A field starting with "0" has all its zeros removed, so "07" becomes "7" while "10"
            // stays as it is. Only "00" yields an empty string, and the checks below for hour,
            // minute and second turn that back into "0".
            String Month = tS.length > 1 ? (tS[1].startsWith("0") ? tS[1].replace("0", "") : tS[1]) : "0";
            String Day = tS.length > 2 ? (tS[2].startsWith("0") ? tS[2].replace("0", "") : tS[2]) : "0";
            String Hour = tS.length > 3 ? (tS[3].startsWith("0") ? tS[3].replace("0", "") : tS[3]) : "0";
            if (TextUtils.isEmpty(Hour)) {
                Hour = "0";
            }
            String Minute = tS.length > 4 ? (tS[4].startsWith("0") ? tS[4].replace("0", "") : tS[4]) : "0";
            if (TextUtils.isEmpty(Minute)) {
                Minute = "0";
            }
            String Second = tS.length > 5 ? (tS[5].startsWith("0") ? tS[5].replace("0", "") : tS[5]) : "0";
            if (TextUtils.isEmpty(Second)) {
                Second = "0";
            }
            // The stop fields follow the same trimming rules as the start fields.
            String Eyear = eTs.length > 0 ? eTs[0] : "0";
            String Emonth = eTs.length > 1 ? (eTs[1].startsWith("0") ? eTs[1].replace("0", "") : eTs[1]) : "0";
            String EDay = eTs.length > 2 ? (eTs[2].startsWith("0") ? eTs[2].replace("0", "") : eTs[2]) : "0";
            String EHour = eTs.length > 3 ? (eTs[3].startsWith("0") ? eTs[3].replace("0", "") : eTs[3]) : "0";
            if (TextUtils.isEmpty(EHour)) {
                EHour = "0";
            }
            String EMin = eTs.length > 4 ? (eTs[4].startsWith("0") ? eTs[4].replace("0", "") : eTs[4]) : "0";
            if (TextUtils.isEmpty(EMin)) {
                EMin = "0";
            }
            String EConT = eTs.length > 5 ? (eTs[5].startsWith("0") ? eTs[5].replace("0", "") : eTs[5]) : "0";
            if (TextUtils.isEmpty(EConT)) {
                EConT = "0";
            }
            startTime.put("Year", Integer.valueOf(Year));
            startTime.put("Month", Integer.valueOf(Month));
            startTime.put("Day", Integer.valueOf(Day));
            startTime.put("Hour", Integer.valueOf(Hour));
            startTime.put("Minute", Integer.valueOf(Minute));
            startTime.put("Second", Integer.valueOf(Second));
            // ZoneTime 0 goes with the offset shift above, while startReplay sends unshifted local
            // fields with ZoneTime 8.
            startTime.put("ZoneTime", 0);
            stopTime.put("Year", Integer.valueOf(Eyear));
            stopTime.put("Month", Integer.valueOf(Emonth));
            stopTime.put("Day", Integer.valueOf(EDay));
            stopTime.put("Hour", Integer.valueOf(EHour));
            stopTime.put("Minute", Integer.valueOf(EMin));
            stopTime.put("Second", Integer.valueOf(EConT));
            stopTime.put("ZoneTime", 0);
            jsonObject.put("Channel", channel);
            jsonObject.put("StreamType", streamType);
            jsonObject.put("LinkMode", 0);
            jsonObject.put("IsAnd", isAnd);
            jsonObject.put("FileType", fileType);
            jsonObject.put("Username", strUserName);
            jsonObject.put("Password", strPassword);
            jsonObject.put("SelfClean", 1);
            jsonObject.put("StartTime", startTime);
            jsonObject.put("StopTime", stopTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        I8HReplayRequsetBean requsetBean = new I8HReplayRequsetBean();
        requsetBean.setUserHandler(operator);
        requsetBean.setChannel(channel);
        requsetBean.setContext(jsonObject.toString());
        requsetBean.setRequstData(fragment);
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, what, requsetBean));
    }


    /**
     * Sends the same request as startReplay4IPC, except that the start fields are the formatted
     * sTime with no offset shift. The stop is built directly as 23:59:59 on the start's year,
     * month and day, and both carry ZoneTime 8. As there, a NumberFormatException from
     * Integer.valueOf is not caught here.
     */
    public void startReplay(long operator, long sTime, int channel, int streamType, int fileType, int isAnd, String strUserName, String strPassword, Fragment fragment, int what) {
        JSONObject jsonObject = new JSONObject();
        JSONObject startTime = new JSONObject();
        JSONObject stopTime = new JSONObject();
        try {
            String tS[] = TimeUtils.millisecondToTimev2(sTime * 1000).split("-");
            String Year = tS.length > 0 ? tS[0] : "0";
            String Month = tS.length > 1 ? (tS[1].startsWith("0") ? tS[1].replace("0", "") : tS[1]) : "0";
            String Day = tS.length > 2 ? (tS[2].startsWith("0") ? tS[2].replace("0", "") : tS[2]) : "0";
            String Hour = tS.length > 3 ? (tS[3].startsWith("0") ? tS[3].replace("0", "") : tS[3]) : "0";
            if (TextUtils.isEmpty(Hour)) {
                Hour = "0";
            }
            String Minute = tS.length > 4 ? (tS[4].startsWith("0") ? tS[4].replace("0", "") : tS[4]) : "0";
            if (TextUtils.isEmpty(Minute)) {
                Minute = "0";
            }
            String Second = tS.length > 5 ? (tS[5].startsWith("0") ? tS[5].replace("0", "") : tS[5]) : "0";
            if (TextUtils.isEmpty(Second)) {
                Second = "0";
            }
            startTime.put("Year", Integer.valueOf(Year));
            startTime.put("Month", Integer.valueOf(Month));
            startTime.put("Day", Integer.valueOf(Day));
            startTime.put("Hour", Integer.valueOf(Hour));
            startTime.put("Minute", Integer.valueOf(Minute));
            startTime.put("Second", Integer.valueOf(Second));
            startTime.put("ZoneTime", 8);
            stopTime.put("Year", Integer.valueOf(Year));
            stopTime.put("Month", Integer.valueOf(Month));
            stopTime.put("Day", Integer.valueOf(Day));
            // The stop time reuses the start's date strings, so the window never crosses midnight.
            stopTime.put("Hour", 23);
            stopTime.put("Minute", 59);
            stopTime.put("Second", 59);
            stopTime.put("ZoneTime", 8);
            jsonObject.put("Channel", channel);
            jsonObject.put("StreamType", streamType);
            jsonObject.put("LinkMode", 0);
            jsonObject.put("IsAnd", isAnd);
            jsonObject.put("FileType", fileType);
            jsonObject.put("Username", strUserName);
            jsonObject.put("Password", strPassword);
            jsonObject.put("SelfClean", 1);
            jsonObject.put("StartTime", startTime);
            jsonObject.put("StopTime", stopTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        I8HReplayRequsetBean requsetBean = new I8HReplayRequsetBean();
        requsetBean.setUserHandler(operator);
        requsetBean.setChannel(channel);
        requsetBean.setContext(jsonObject.toString());
        requsetBean.setRequstData(fragment);
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, what, requsetBean));
    }

    /**
     * Stopping sends only the handle, always on channel 1, whatever channel the replay used.
     */
    public void stopReplay(long operator, int what) {
        I8HReplayRequsetBean requsetBean = new I8HReplayRequsetBean();
        requsetBean.setUserHandler(operator);
        requsetBean.setChannel(1);
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, what, requsetBean));
    }

    /**
     * The file path is carried in the context field, where other requests carry JSON.
     */
    public void screenShot(String path, long operator, int channel, int what) {
        I8HReplayRequsetBean requsetBean = new I8HReplayRequsetBean();
        requsetBean.setUserHandler(operator);
        requsetBean.setChannel(channel);
        requsetBean.setContext(path);
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, what, requsetBean));
    }

    /**
     * Asks the device for its time using the common Type/Dev/Ch/Data envelope on channel 1. A
     * device whose channel number is other than -1 gets the NVR event code and -1 gets the IPC
     * one, and the loading view is keyed to whichever was chosen.
     */
    public void queryTimeZone(I8HDeviceInfo offlinePlaybackListBeen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Type", 0);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch", 1);
            jsonObject.put("Data", new JSONObject());
        } catch (Exception e) {
            e.printStackTrace();
        }
        I8HReplayRequsetBean requsetBean = new I8HReplayRequsetBean();
        requsetBean.setUserHandler(offlinePlaybackListBeen.getOperator());
        requsetBean.setChannel(1);
        requsetBean.setContext(jsonObject.toString());
        int what = offlinePlaybackListBeen.getChannelNO() != -1 ? EventType.I8H_DEVICE_SET_DEVICE_TIME_NVR : EventType.I8H_DEVICE_SET_DEVICE_TIME_IPC;
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, what, requsetBean));
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW, what, 0));
    }

    /**
     * Searches records over the whole day named by date, expected as "year-month-day", from
     * 00:00:00 to 23:59:59 without ZoneTime fields. time holds that day's midnight in seconds, cut
     * to int. If parsing throws, time stays 0 and the body keeps whatever was added before the
     * failure.
     */
    public void queryRecordList4IPC(long operator, String date, int channel, int fileType, int isAnd, int what, int type_Request) {
        JSONObject jsonObject = new JSONObject();
        int time = 0;
        try {
            // dateToMillisecondv3 parses date plus " 00:00:00", and dividing by 1000 gives
            // seconds: 1,700,000,000,000 ms becomes 1,700,000,000, which still fits in an int.
            time = (int) (TimeUtils.dateToMillisecondv3(date + " 00:00:00") / 1000);
            String[] values = date.split("-");
            String year = values.length > 0 ? values[0] : "0";
            // Uses the same leading-zero trim as above, so "05" becomes "5".
            String month = values.length > 1 ? (values[1].startsWith("0") ? values[1].replace("0", "") : values[1]) : "0";
            String day = values.length > 2 ? (values[2].startsWith("0") ? values[2].replace("0", "") : values[2]) : "0";
            JSONObject startTime = new JSONObject();
            JSONObject stopTime = new JSONObject();
            startTime.put("Year", Integer.valueOf(year));
            startTime.put("Month", Integer.valueOf(month));
            startTime.put("Day", Integer.valueOf(day));
            startTime.put("Hour", 0);
            startTime.put("Minute", 0);

            startTime.put("Second", 0);

            stopTime.put("Year", Integer.valueOf(year));
            stopTime.put("Month", Integer.valueOf(month));
            stopTime.put("Day", Integer.valueOf(day));
            stopTime.put("Hour", 23);
            stopTime.put("Minute", 59);
            stopTime.put("Second", 59);


            jsonObject.put("Channel", channel);
            jsonObject.put("FileType", fileType);
            jsonObject.put("IsAnd", isAnd);
            jsonObject.put("StartTime", startTime);
            jsonObject.put("StopTime", stopTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        I8HReplayRequsetBean requsetBean = new I8HReplayRequsetBean();
        requsetBean.setUserHandler(operator);
        requsetBean.setChannel(channel);
        requsetBean.setContext(jsonObject.toString());
        requsetBean.setTime(time);
        // type_Request travels as arg2 with arg1 set to 0; this is the only search that passes a
        // value beyond the bean. The loading message always names I8H_REPLAY_FINDFILE_IPC, not the
        // caller's what.
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, what, 0, type_Request, requsetBean));
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.I8H_REPLAY_FINDFILE_IPC, 0));
    }

    /**
     * Builds the same whole-day body as queryRecordList4IPC, but queues it without arg1 or arg2
     * and keys the loading view to I8H_REPLAY_FINDFILE_NVR.
     */
    public void queryRecordList4NVR(long operator, String date, int channel, int fileType, int isAnd, int what) {
        JSONObject jsonObject = new JSONObject();
        int time = 0;
        try {
            time = (int) (TimeUtils.dateToMillisecondv3(date + " 00:00:00") / 1000);
            String[] values = date.split("-");
            String year = values.length > 0 ? values[0] : "0";
            String month = values.length > 1 ? (values[1].startsWith("0") ? values[1].replace("0", "") : values[1]) : "0";
            String day = values.length > 2 ? (values[2].startsWith("0") ? values[2].replace("0", "") : values[2]) : "0";
            JSONObject startTime = new JSONObject();
            JSONObject stopTime = new JSONObject();
            startTime.put("Year", Integer.valueOf(year));
            startTime.put("Month", Integer.valueOf(month));
            startTime.put("Day", Integer.valueOf(day));
            startTime.put("Hour", 0);
            startTime.put("Minute", 0);

            startTime.put("Second", 0);

            stopTime.put("Year", Integer.valueOf(year));
            stopTime.put("Month", Integer.valueOf(month));
            stopTime.put("Day", Integer.valueOf(day));
            stopTime.put("Hour", 23);
            stopTime.put("Minute", 59);
            stopTime.put("Second", 59);


            jsonObject.put("Channel", channel);
            jsonObject.put("FileType", fileType);
            jsonObject.put("IsAnd", isAnd);
            jsonObject.put("StartTime", startTime);
            jsonObject.put("StopTime", stopTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        I8HReplayRequsetBean requsetBean = new I8HReplayRequsetBean();
        requsetBean.setUserHandler(operator);
        requsetBean.setChannel(channel);
        requsetBean.setContext(jsonObject.toString());
        requsetBean.setTime(time);
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, what, requsetBean));
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.I8H_REPLAY_FINDFILE_NVR, 0));
    }

    /**
     * Passes the caller's context string through unchanged under the fixed
     * I8H_REPLAY_FINDFILE_MONTH code, with no loading message.
     */
    public void queryRecordFile4Month(long operator, String context, int channel) {
        I8HReplayRequsetBean requsetBean = new I8HReplayRequsetBean();
        requsetBean.setUserHandler(operator);
        requsetBean.setChannel(channel);
        requsetBean.setContext(context);
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_REPLAY_FINDFILE_MONTH, requsetBean));
    }
}
