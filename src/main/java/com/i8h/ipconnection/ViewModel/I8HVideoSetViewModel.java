/*
 * Reads and writes a channel's recording plan. deviceRecordingPlan and setDeviceRecordingPlan each
 * queue a request through IPDirectConnectionController.addTask and post SHOW_LOADING_VIEW to
 * "IpConnectionActivity". handleMessage is registered on LiveDataBusController under TAG by
 * onCreat and removed by onDestroyView. For each of the two plan events, it dismisses the loading
 * view, then forwards a parsed plan to "DeviceConfigVideoSetFragment" or shows a toast.
 */
package com.i8h.ipconnection.ViewModel;

import android.os.Message;
import android.util.Log;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HReplayRequsetBean;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.RecordPlanBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.viewmodel.BaseFragmentViewModel;
import com.galrafen.yun.util.EventType;

import org.json.JSONArray;
import org.json.JSONObject;

public class I8HVideoSetViewModel extends BaseFragmentViewModel implements LiveDataBusController.LiveDataBusCallBack {

    /**
     * Bus registration key used by both onCreat and onDestroyView; the two must pass the same key.
     */
    public static final String TAG = "I8HVideoSetViewModel";

    public void onCreat() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
    }

    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
    }

    /**
     * For both events, arg1 == 0 is taken as success, and obj is cast to an I8HReplayRequsetBean
     * whose getResultData holds the payload. The loading view is dismissed first in each case, and
     * the method always returns false.
     */
    @Override
    public boolean handleMessage(Message msg) {
        String showMessage;
        ToastUtils toastUtils;
        switch (msg.what) {
            case EventType.I8H_CHANNEL_SET_RECORD_PLAN: {
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.I8H_CHANNEL_SET_RECORD_PLAN, 0));

                toastUtils = null;
                // Success with a non-null plan: parseRecordSched runs before forwarding, and the
                // early return skips the toast below.
                if (msg.arg1 == 0) {
                    I8HReplayRequsetBean replayBean = (I8HReplayRequsetBean) msg.obj;
                    RecordPlanBean planBean = (RecordPlanBean) replayBean.getResultData();
                    if (planBean != null) {
                        planBean.parseRecordSched();
                        LiveDataBusController.getInstance().sendBusMessage("DeviceConfigVideoSetFragment",
                                Message.obtain(null, EventType.I8H_CHANNEL_SET_RECORD_PLAN, planBean));
                        return false;
                    }

                    // Success with a null result: a fresh RecordPlanBean is parsed and forwarded.
                    // Control then falls through to the error toast, so the fragment gets a blank
                    // plan and the error string is also shown.
                    planBean = new RecordPlanBean();
                    planBean.parseRecordSched();
                    LiveDataBusController.getInstance().sendBusMessage("DeviceConfigVideoSetFragment",
                            Message.obtain(null, EventType.I8H_CHANNEL_SET_RECORD_PLAN, planBean));
                }

                // Reached when arg1 is not 0, and after the null-result case above.
                toastUtils = ToastUtils.getToastUtils();
                toastUtils.showToast(AApplication.getInstance(), AApplication.getInstance().getString(R.string.http_error_code_1001));

                break;
            }
            case EventType.I8H_CHANNEL_SET_RECORD_PLAN_SET:
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.I8H_CHANNEL_SET_RECORD_PLAN_SET, 0));

                toastUtils = null;
                showMessage = null;
                if (msg.arg1 == 0) {
                    I8HReplayRequsetBean replayBean = (I8HReplayRequsetBean) msg.obj;

                    // The result for the set event is a Boolean. True picks the success text and
                    // false the failure text, and the shared toast call below shows whichever was
                    // picked.
                    if ((Boolean) replayBean.getResultData()) {
                        toastUtils = ToastUtils.getToastUtils();
                        showMessage = AApplication.getInstance().getString(R.string.set_recording_plan_success);
                    }
                    else {
                        toastUtils = ToastUtils.getToastUtils();
                        showMessage = AApplication.getInstance().getString(R.string.set_failed);
                    }

                    toastUtils.showToast(AApplication.getInstance(), showMessage);

                    break;
                }

                // Any arg1 other than 0 shows the generic error string.
                toastUtils = ToastUtils.getToastUtils();
                toastUtils.showToast(AApplication.getInstance(), AApplication.getInstance().getString(R.string.http_error_code_1001));

                break;
        }

        return false;
    }

    /**
     * Queries the plan with Type 0 and an empty Data string. Ch and the bean's channel both map -1
     * to 1, and setTime receives getChanNum. If building the JSON throws, the trace is printed and
     * the partly filled object is still sent.
     */
    public void deviceRecordingPlan(I8HDeviceInfo i8HDeviceInfo, int dataType) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("Type", 0);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch", i8HDeviceInfo.getChannelNO() == -1 ? 1 : i8HDeviceInfo.getChannelNO());
            jsonObject.put("Data", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        I8HReplayRequsetBean i8HReplayRequsetBean = new I8HReplayRequsetBean();
        i8HReplayRequsetBean.setUserHandler(i8HDeviceInfo.getOperator());
        i8HReplayRequsetBean.setChannel(i8HDeviceInfo.getChannelNO() == -1 ? 1 : i8HDeviceInfo.getChannelNO());
        i8HReplayRequsetBean.setContext(jsonObject.toString());
        i8HReplayRequsetBean.setTime(i8HDeviceInfo.getChanNum());

        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_CHANNEL_SET_RECORD_PLAN, i8HReplayRequsetBean));

        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity",
                Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.I8H_CHANNEL_SET_RECORD_PLAN, 0));
    }

    /**
     * Writes the plan with Type 1. Data nests RecordTime, PreRecordTime, RecordMode and
     * RecordSched, the last wrapped in a JSONArray built from getRecordSched. The channel mapping
     * and setTime match deviceRecordingPlan. If building the JSON throws, the trace is printed and
     * whatever keys were added so far are still sent.
     */
    public void setDeviceRecordingPlan(I8HDeviceInfo i8HDeviceInfo, RecordPlanBean recordPlanBean) {
        JSONObject jsonObject = new JSONObject();

        try {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("RecordTime", recordPlanBean.getRecordTime());
            jsonObject1.put("PreRecordTime", recordPlanBean.getPreRecordTime());
            jsonObject1.put("RecordMode", recordPlanBean.getRecordMode());
            JSONArray jsonArray = new JSONArray(recordPlanBean.getRecordSched());
            jsonObject1.put("RecordSched", jsonArray);

            jsonObject.put("Type", 1);
            jsonObject.put("Dev", 1);
            jsonObject.put("Ch", i8HDeviceInfo.getChannelNO() == -1 ? 1 : i8HDeviceInfo.getChannelNO());
            jsonObject.put("Data", jsonObject1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("wy", "setRecordPlan=====" + jsonObject.toString());

        I8HReplayRequsetBean i8HReplayRequsetBean = new I8HReplayRequsetBean();
        i8HReplayRequsetBean.setUserHandler(i8HDeviceInfo.getOperator());
        i8HReplayRequsetBean.setChannel(i8HDeviceInfo.getChannelNO() == -1 ? 1 : i8HDeviceInfo.getChannelNO());
        i8HReplayRequsetBean.setContext(jsonObject.toString());
        i8HReplayRequsetBean.setTime(i8HDeviceInfo.getChanNum());

        // This event type must match the handleMessage case that dismisses the loading view posted
        // below.
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_CHANNEL_SET_RECORD_PLAN_SET, i8HReplayRequsetBean));

        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity",
                Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.I8H_CHANNEL_SET_RECORD_PLAN_SET, 0));
    }

    @Override
    public void clearDataFor0nDestroyView() {

    }
}
