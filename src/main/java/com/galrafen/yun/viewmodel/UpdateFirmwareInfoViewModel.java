/*
 * Drives firmware upgrades for a device and its channels. Each request method sends a named
 * service call with JSON params through DeviceListController, and most also post SHOW_LOADING_VIEW
 * to the "UpdateFirmwareInfo" bus. Replies return to CallBack with this view model as the
 * callback. There, loading is dismissed where it was shown, and the result bean, or an error flag
 * in arg1, is forwarded to the same bus. The progress calls show no loading view. CallBack polls
 * the channel support check itself: while the reported check status is 0 it quietly reissues the
 * query, and only a nonzero status is posted.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.FirmwareChildProgressBean;
import com.galrafen.yun.bean.FirmwareChildSupportBean;
import com.galrafen.yun.bean.FirmwareUpgradeBean;
import com.galrafen.yun.bean.FirmwareUpgradeCheckBean;
import com.galrafen.yun.bean.FirmwareUpgradeProgressBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateFirmwareInfoViewModel extends BaseFragmentViewModel implements HttpResultCallBack {

    /**
     * Opens the channel upgrade support check. Unlike getFirmwareChildInfo2 it shows a loading
     * view, which CallBack dismisses before falling into the shared support handling.
     */
    public void getFirmwareChildInfo(String iotId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Method", 2);
            // The reply to 20583 ends the wait state in CallBack and is then handled as 20587.
            DeviceListController.getInstance().aliyunService(EventType.FIRMWARE_CHILD_GET_UPDATA_INFO, iotId, "ChanIsUpgrade", jsonObject, this);
            // The loading message carries the event type in arg1, so the matching
            // DISMISS_LOADING_VIEW in CallBack can name the same value.
            LiveDataBusController.getInstance().sendBusMessage("UpdateFirmwareInfo", Message.obtain(null,
                    EventType.SHOW_LOADING_VIEW, EventType.FIRMWARE_CHILD_GET_UPDATA_INFO, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same ChanIsUpgrade query as getFirmwareChildInfo, but under the INFO2 event and
     * with no loading view. CallBack calls it again each time the check status is still 0, so each
     * poll stays out of sight.
     */
    public void getFirmwareChildInfo2(String iotId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Method", 2);
            DeviceListController.getInstance().aliyunService(EventType.FIRMWARE_CHILD_GET_UPDATA_INFO2, iotId, "ChanIsUpgrade", jsonObject, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a channel upgrade with Method 2 on ChanStartUpgrade. The reply dismisses loading and,
     * when arg1 is 0, forwards a FirmwareChildProgressBean.
     */
    public void firmwareUpgradeStart(String iotId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Method", 2);
            DeviceListController.getInstance().aliyunService(EventType.FIRMWARE_CHILD_STRAT_UPDATA, iotId, "ChanStartUpgrade", jsonObject, this);
            LiveDataBusController.getInstance().sendBusMessage("UpdateFirmwareInfo", Message.obtain(null,
                    EventType.SHOW_LOADING_VIEW, EventType.FIRMWARE_CHILD_STRAT_UPDATA, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same ChanStartUpgrade service as firmwareUpgradeStart but with Method 1, and shows
     * no loading view, so the page can call it repeatedly for progress.
     */
    public void deviceFirmwareChildUpgradeProgress(String iotId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Method", 1);
            DeviceListController.getInstance().aliyunService(EventType.FIRMWARE_CHILD_GET_UPDATA_PRO, iotId, "ChanStartUpgrade", jsonObject, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other requests, this goes through a dedicated controller method rather than
     * aliyunService. On error, CallBack forwards a String message instead of a response bean.
     */
    public void deviceFirmwareUpgradeRequest(String iotId, String firmwareVersion,String firmwareModule,String firmwareDevice,String fildUrl) {
        DeviceListController.getInstance().deviceFirmwareUpgradeRequest(iotId, firmwareVersion,firmwareModule,firmwareDevice,fildUrl, this);
        LiveDataBusController.getInstance().sendBusMessage("UpdateFirmwareInfo", Message.obtain(null,
                EventType.SHOW_LOADING_VIEW, EventType.DEVICE_FIRMWARE_UPGRADE_REQUEST, 0));
    }

    /**
     * Sends the target firmware's Version, BuildDate, FileSize, Md5 and FirmwareUrl as the
     * UpgradeFirmware params. The reply posts a FirmwareUpgradeCheckBean with arg1 0, or arg1 1
     * with no object after an optional toast.
     */
    public void deviceFirmwareUpgradeCheck(String iotId, String Version, String BuildDate, int FileSize, String Md5, String FirmwareUrl) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Version", Version);
            jsonObject.put("BuildDate", BuildDate);
            jsonObject.put("FileSize", FileSize);
            jsonObject.put("Md5", Md5);
            jsonObject.put("FirmwareUrl", FirmwareUrl);
            DeviceListController.getInstance().aliyunService(EventType.DEVICE_FIRMWARE_UPGRADE_CHECK, iotId, "UpgradeFirmware", jsonObject, this);
            LiveDataBusController.getInstance().sendBusMessage("UpdateFirmwareInfo", Message.obtain(null,
                    EventType.SHOW_LOADING_VIEW, EventType.DEVICE_FIRMWARE_UPGRADE_CHECK, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deviceFirmwareUpgradeProgress(String iotId) {
        try {
            // GetUpgradeProgress takes no params, so null is passed. No loading view is shown for
            // this call.
            DeviceListController.getInstance().aliyunService(EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, iotId, "GetUpgradeProgress", null, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a TransControlv2 call with TransType 1, Opt 1 and PayloadType 0 fixed. PayloadLen is
     * passed exactly as the caller gives it and is not derived from payloadBase64, so the caller
     * must keep the two consistent.
     */
    public void getDiskInfoForUpdata(String iotId, String url, String payloadBase64, int PayloadLen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);
            jsonObject.put("Opt", 1);
            jsonObject.put("TransUrl", url);
            jsonObject.put("PayloadType", 0);
            jsonObject.put("PayloadLen", PayloadLen);
            jsonObject.put("Payload", payloadBase64);
            DeviceListController.getInstance().aliyunService(EventType.GET_DISK_INFO_FOR_UPDATA, iotId, "TransControlv2", jsonObject, this);
            LiveDataBusController.getInstance().sendBusMessage("UpdateFirmwareInfo", Message.obtain(null,
                    EventType.SHOW_LOADING_VIEW, EventType.GET_DISK_INFO_FOR_UPDATA, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps no state, so nothing is cleared.
     */
    @Override
    public void clearDataFor0nDestroyView() {
    }

    @Override
    public void CallBack(Message msg) {
        // Each reply's bundle holds the success result under REQUEST_RESULT_SUCCESS_MSG or the
        // error under REQUEST_RESULT_ERROR_MSG; which one applies is decided by arg1 in each case.
        ParcelablePoolObject poolObject = (ParcelablePoolObject) msg.obj;
        Bundle data = poolObject.getData();
        switch (msg.what) {
            // firmware upgrade check
            case EventType.DEVICE_FIRMWARE_UPGRADE_CHECK: {
                // Loading is dismissed before the branch, so it goes away on both success and
                // failure.
                LiveDataBusController.getInstance().sendBusMessage("UpdateFirmwareInfo", Message.obtain(null,
                        EventType.DISMISS_LOADING_VIEW, EventType.DEVICE_FIRMWARE_UPGRADE_CHECK, 0));
                // Any arg1 other than 1 is treated as success here, whereas the disk info, channel
                // start and support cases below require arg1 to equal 0.
                if (msg.arg1 != 1) {
                    FirmwareUpgradeCheckBean checkBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("UpdateFirmwareInfo", Message.obtain(null,
                            EventType.DEVICE_FIRMWARE_UPGRADE_CHECK, 0, 0, checkBean));
                } else {
                    AliyunIoTResponse errorBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorBean != null) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), errorBean.getLocalizedMsg());
                    }
                    // The page gets arg1 1 on every failure, even when there was no error bean to
                    // toast.
                    LiveDataBusController.getInstance().sendBusMessage("UpdateFirmwareInfo", Message.obtain(null,
                            EventType.DEVICE_FIRMWARE_UPGRADE_CHECK, 1, 0));
                }
                break;
            }

            // firmware upgrade progress
            case EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS: {
                // No loading view is dismissed here, because deviceFirmwareUpgradeProgress never
                // shows one.
                if (msg.arg1 != 1) {
                    FirmwareUpgradeProgressBean progressBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // Logs the result code, progress and status joined by "*", for example
                    // "0*45*1".
                    Log.e("UpdateFirmwareInfo", "FirmwareUpgradeProgressBean=" + progressBean.getResultCode()+"*"+progressBean.getProgress()+"*"+progressBean.getStatus());
                    LiveDataBusController.getInstance().sendBusMessage("UpdateFirmwareInfo", Message.obtain(null,
                            EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, 0, 0, progressBean));
                } else {
                    AliyunIoTResponse errorBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    // A failure posts arg1 1 with a null object and shows no toast, unlike the
                    // channel progress case below.
                    LiveDataBusController.getInstance().sendBusMessage("UpdateFirmwareInfo", Message.obtain(null,
                            EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, 1, 0, null));
                }
                break;
            }

            // firmware upgrade request
            case EventType.DEVICE_FIRMWARE_UPGRADE_REQUEST: {
                LiveDataBusController.getInstance().sendBusMessage("UpdateFirmwareInfo", Message.obtain(null,
                        EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 != 1) {
                    FirmwareUpgradeBean firmware = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("UpdateFirmwareInfo", Message.obtain(null,
                            EventType.DEVICE_FIRMWARE_UPGRADE_REQUEST, 0, 0, firmware));
                } else {
                    // This error is read as a String, not as an AliyunIoTResponse, and is
                    // forwarded as the message object with arg1 1.
                    String errorBean = data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("UpdateFirmwareInfo", Message.obtain(null,
                            EventType.DEVICE_FIRMWARE_UPGRADE_REQUEST, 1, 0, errorBean));
                }
                break;
            }
            // disk info transfer
            case EventType.GET_DISK_INFO_FOR_UPDATA: {
                LiveDataBusController.getInstance().sendBusMessage("UpdateFirmwareInfo", Message.obtain(null,
                        EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                // On failure only a toast is shown; the page learns of the failure solely through
                // the DISMISS_LOADING_VIEW above.
                if (msg.arg1 == 0) {
                    Parcelable firmware = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("UpdateFirmwareInfo", Message.obtain(null,
                            EventType.GET_DISK_INFO_FOR_UPDATA, 0, 0, firmware));
                } else {
                    AliyunIoTResponse errorBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorBean != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), errorBean);
                    }
                }
                break;
            }

            // channel upgrade start
            case EventType.FIRMWARE_CHILD_STRAT_UPDATA: {
                LiveDataBusController.getInstance().sendBusMessage("UpdateFirmwareInfo", Message.obtain(null,
                        EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    FirmwareChildProgressBean upgradeBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // msg.what and msg.arg1 are forwarded unchanged; inside this branch they are
                    // FIRMWARE_CHILD_STRAT_UPDATA and 0.
                    LiveDataBusController.getInstance().sendBusMessage("UpdateFirmwareInfo", Message.obtain(null,
                            msg.what, msg.arg1, 0, upgradeBean));
                } else {
                    AliyunIoTResponse errorBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorBean != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), errorBean);
                    }
                }
                break;
            }
            // channel upgrade progress
            case EventType.FIRMWARE_CHILD_GET_UPDATA_PRO: {
                // Handled like the device-level progress case, except that a failure also toasts
                // the localized error when one is present.
                if (msg.arg1 != 1) {
                    FirmwareChildProgressBean progressBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("UpdateFirmwareInfo", Message.obtain(null,
                            EventType.FIRMWARE_CHILD_GET_UPDATA_PRO, 0, 0, progressBean));
                } else {
                    AliyunIoTResponse errorBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorBean != null) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), errorBean.getLocalizedMsg());
                    }
                    LiveDataBusController.getInstance().sendBusMessage("UpdateFirmwareInfo", Message.obtain(null,
                            EventType.FIRMWARE_CHILD_GET_UPDATA_PRO, 1, 0, null));
                }
                break;
            }
            // channel upgrade support check
            case EventType.FIRMWARE_CHILD_GET_UPDATA_INFO:
                // No break follows. After dismissing the loading view shown by
                // getFirmwareChildInfo, control falls into the INFO2 handling below, so the first
                // reply and the polled replies are processed alike.
                LiveDataBusController.getInstance().sendBusMessage("UpdateFirmwareInfo", Message.obtain(null,
                        EventType.DISMISS_LOADING_VIEW, EventType.FIRMWARE_CHILD_GET_UPDATA_INFO, 0));
            case EventType.FIRMWARE_CHILD_GET_UPDATA_INFO2: {
                // A nonzero arg1 ends the flow with no message to the page, so polling stops on
                // failure.
                if (msg.arg1 == 0) {
                    FirmwareChildSupportBean supportBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // A check status of 0 reissues the query at once through
                    // getFirmwareChildInfo2, for the iotId stored in the reply bundle and with no
                    // delay; any other status is forwarded as INFO2 with the bean. For example,
                    // replies with status 0, 0, then 1 cause two extra queries and one post.
                    if (supportBean.getCheckStatus() == 0) {
                        getFirmwareChildInfo2(data.getString("iotId"));
                    } else {
                        LiveDataBusController.getInstance().sendBusMessage("UpdateFirmwareInfo", Message.obtain(null,
                                EventType.FIRMWARE_CHILD_GET_UPDATA_INFO2, msg.arg1, 0, supportBean));
                    }
                }
                break;
            }
        }
    }
}
