/*
 * Reads and writes recording settings and formats storage for a device or one of its channels.
 * Each request method builds a Gson-serialized map, wraps it in an I8HReplayRequsetBean, queues it
 * through IPDirectConnectionController.addTask and posts SHOW_LOADING_VIEW to
 * "IpConnectionActivity". handleMessage, registered on the bus under TAG by onCreat, dismisses
 * that loading view for the matching event. It then forwards results to
 * "WifiDeviceVideoManageFragment" or shows a toast. A channel number of -1 selects the plain
 * request; any other number adds a "Command" key and sets arg1 to 1 on the task message.
 */
package com.i8h.ipconnection.ViewModel;

import android.os.Message;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HReplayRequsetBean;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.VideoManageBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.viewmodel.BaseFragmentViewModel;
import com.galrafen.yun.util.EventType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class I8HWifiDeviceVideoManageViewModel extends BaseFragmentViewModel implements LiveDataBusController.LiveDataBusCallBack {

    public static final String TAG = "I8HWifiDeviceVideoManageViewModel";

    public void onCreat() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
    }

    public void onDestroyView() {
    }

    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * In each case arg1 == 0 means success and obj is cast to an I8HReplayRequsetBean. The loading
     * view is dismissed before anything else, and the method always returns false.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.VIDEO_MANAGE_GET:
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                // On success the VideoManageBean result, null or not, is forwarded as is. On
                // failure the error string is shown with msg.obj appended to it.
                if (msg.arg1 == 0) {
                    I8HReplayRequsetBean i8HReplayRequsetBean = (I8HReplayRequsetBean) msg.obj;
                    VideoManageBean videoManageBean = (VideoManageBean) i8HReplayRequsetBean.getResultData();
                    LiveDataBusController.getInstance().sendBusMessage("WifiDeviceVideoManageFragment", Message.obtain(null, EventType.VIDEO_MANAGE_GET, videoManageBean));
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getString(R.string.http_error_code_1001) + msg.obj);
                }
                break;
            case EventType.VIDEO_MANAGE_SET:
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.VIDEO_MANAGE_SET, 0));
                // The && short-circuits, so obj is cast only when arg1 is 0. A successful reply
                // whose result is false shows the same failure toast as a failed one.
                if (msg.arg1 == 0 && (Boolean) ((I8HReplayRequsetBean) msg.obj).getResultData()) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getString(R.string.set_failed));
                }
                break;
            case EventType.VIDEO_MANAGE_SDFORMAT:
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                // Only a successful format is forwarded to the fragment, as a message with the
                // same what, arg1 and arg2 and no obj.
                if (msg.arg1 == 0 && (Boolean) ((I8HReplayRequsetBean) msg.obj).getResultData())
                {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.string_dev_diskformat5));
                    LiveDataBusController.getInstance().
                            sendBusMessage("WifiDeviceVideoManageFragment",Message.obtain(null,
                                    msg.what,msg.arg1,msg.arg2));
                }
                else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.string_dev_diskformat6));
                }
                break;
        }
        return false;
    }

    /**
     * Queries recording settings with Type 0 and an empty JSONObject as Data. Example: channelNO
     * -1 gives Ch 1, no Command and arg1 0; channelNO 3 gives Ch 3, Command "frmIotRecordCfg" and
     * arg1 1. getChanNum goes into setTime. An exception thrown before addTask is printed, and
     * nothing is queued and no loading view appears.
     */
    public void getVideoManage(I8HDeviceInfo i8HDeviceInfo) {
        try {
            Gson gson = new Gson();
            Map map = new HashMap();
            map.put("Type", 0);
            map.put("Dev", 1);
            map.put("Ch", i8HDeviceInfo.getChannelNO() == -1 ? 1 : i8HDeviceInfo.getChannelNO());
            map.put("Data", new JSONObject());
            if (i8HDeviceInfo.getChannelNO() != -1) {
                map.put("Command", "frmIotRecordCfg");
            }
            String context = gson.toJson(map);
            I8HReplayRequsetBean i8HReplayRequsetBean = new I8HReplayRequsetBean();
            i8HReplayRequsetBean.setUserHandler(i8HDeviceInfo.getOperator());
            i8HReplayRequsetBean.setChannel(i8HDeviceInfo.getChannelNO() == -1 ? 1 : i8HDeviceInfo.getChannelNO());
            i8HReplayRequsetBean.setContext(context);
            i8HReplayRequsetBean.setTime(i8HDeviceInfo.getChanNum());

            // arg1 is 0 for a channel number of -1 and 1 otherwise, matching whether Command was
            // added above.
            IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.VIDEO_MANAGE_GET, i8HDeviceInfo.getChannelNO() == -1 ? 0 : 1, 0, i8HReplayRequsetBean));

            LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity",
                    Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.VIDEO_MANAGE_GET, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the record mode and schedule with Type 1. They travel as a VideoManageBean.DataDTO
     * under Data, so that class's Gson field names set the JSON keys. Channel, Command and arg1
     * follow the same rule as getVideoManage.
     */
    public void setVideoManage(I8HDeviceInfo i8HDeviceInfo, int recordMode, List<Integer> sched) {
        try {
            Gson gson = new Gson();
            Map map = new HashMap();
            map.put("Type", 1);
            map.put("Dev", 1);
            map.put("Ch", i8HDeviceInfo.getChannelNO() == -1 ? 1 : i8HDeviceInfo.getChannelNO());

            if (i8HDeviceInfo.getChannelNO() != -1) {
                map.put("Command", "frmIotRecordCfg");
            }

            VideoManageBean.DataDTO dataDTO = new VideoManageBean.DataDTO();
            dataDTO.setRecordMode(recordMode);
            dataDTO.setRecordSched(sched);

            map.put("Data", dataDTO);
            String context = gson.toJson(map);
            I8HReplayRequsetBean i8HReplayRequsetBean = new I8HReplayRequsetBean();
            i8HReplayRequsetBean.setUserHandler(i8HDeviceInfo.getOperator());
            i8HReplayRequsetBean.setChannel(i8HDeviceInfo.getChannelNO() == -1 ? 1 : i8HDeviceInfo.getChannelNO());
            i8HReplayRequsetBean.setContext(context);
            i8HReplayRequsetBean.setTime(i8HDeviceInfo.getChanNum());

            IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.VIDEO_MANAGE_SET, i8HDeviceInfo.getChannelNO() == -1 ? 0 : 1, 0, i8HReplayRequsetBean));

            LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity",
                    Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.VIDEO_MANAGE_SET, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Formats storage with Type 1 and an empty JSONObject as Data; for channel devices Command is
     * "frmIotSDFormat". The VIDEO_MANAGE_SDFORMAT case in handleMessage dismisses the loading view
     * posted here.
     */
    public void setVideoManageSDFormat(I8HDeviceInfo i8HDeviceInfo) {
        try {
            Gson gson = new Gson();
            Map map = new HashMap();
            map.put("Type", 1);
            map.put("Dev", 1);
            map.put("Ch", i8HDeviceInfo.getChannelNO() == -1 ? 1 : i8HDeviceInfo.getChannelNO());

            if (i8HDeviceInfo.getChannelNO() != -1) {
                map.put("Command", "frmIotSDFormat");
            }
            map.put("Data",new JSONObject());
            String context = gson.toJson(map);
            I8HReplayRequsetBean i8HReplayRequsetBean = new I8HReplayRequsetBean();
            i8HReplayRequsetBean.setUserHandler(i8HDeviceInfo.getOperator());
            i8HReplayRequsetBean.setChannel(i8HDeviceInfo.getChannelNO() == -1 ? 1 : i8HDeviceInfo.getChannelNO());
            i8HReplayRequsetBean.setContext(context);
            i8HReplayRequsetBean.setTime(i8HDeviceInfo.getChanNum());

            IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.VIDEO_MANAGE_SDFORMAT, i8HDeviceInfo.getChannelNO() == -1 ? 0 : 1, 0, i8HReplayRequsetBean));

            LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity",
                    Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.VIDEO_MANAGE_SDFORMAT, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
