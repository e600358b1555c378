/*
 * Builds control and query requests for one camera device (pan-tilt moves, presets, guard
 * position, cruise routes, one-key drive, channel list, firmware progress, storage status, 4G data
 * usage, cloud recording) and sends them through DeviceListController.aliyunService or
 * Model.request, passing itself as the callback. Every reply comes back into CallBack under the
 * event code it was sent with, inside a ParcelablePoolObject bundle. CallBack unpacks the success
 * or error payload and re-posts it on LiveDataBusController to a listener tag, mostly
 * "PreviewGunBallFragment", normalised to arg1 0 for success and 1 for failure. The only state is
 * the cached channel list, which is filled by a channel-info reply and cleared by
 * clearDataFor0nDestroyView.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.Card4GFlowInfoBean;
import com.galrafen.yun.bean.ChannelListInfoBean;
import com.galrafen.yun.bean.CloudNewBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DeviceInfoHasPageResultBean;
import com.galrafen.yun.bean.DriveSetBean;
import com.galrafen.yun.bean.FirmwareUpgradeProgressBean;
import com.galrafen.yun.bean.GuardBean;
import com.galrafen.yun.bean.NetLteConfigBean;
import com.galrafen.yun.bean.OneKeyDriveBean;
import com.galrafen.yun.bean.PTZ2Bean;
import com.galrafen.yun.bean.TrajectoryBean;
import com.galrafen.yun.bean.VideoManageBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.AliyunErrorInfoUtils;
import com.galrafen.yun.util.CardFor4GUtil;
import com.galrafen.yun.util.EncryptionUtil3;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own HttpResultCallBack: each request method passes this, so the reply to every
 * request built here arrives in CallBack with msg.what equal to the event code the request was
 * sent under.
 */
public class PreviewGunBallViewModel extends BaseFragmentViewModel implements HttpResultCallBack {

    /**
     * Last channel list returned for ALIYUNSERVICE_GET_CHANNEL_INFO. It is null until that reply
     * succeeds and null again after clearDataFor0nDestroyView, so callers of
     * getChannelListInfoBean must handle null.
     */
    private ChannelListInfoBean mChannelListInfoBean;

    /**
     * Dispatches replies by msg.what. msg.obj has to be a ParcelablePoolObject whose bundle holds
     * the payload under REQUEST_RESULT_SUCCESS_MSG or the error under REQUEST_RESULT_ERROR_MSG. In
     * every branch except the pan-tilt one, arg1 0 means success. Forwarded messages reuse that
     * convention, with 0 for success and 1 for failure, so a listener only has to check arg1.
     */
    @Override
    public void CallBack(Message msg) {
        // A null obj fails here when getData is called, so each request routed to this callback
        // has to carry a pool object.
        ParcelablePoolObject ppo = (ParcelablePoolObject) msg.obj;
        Bundle bd = ppo.getData();
        switch (msg.what) {
            // The old guard events forward under their own what code: on success with the success
            // parcelable and arg1 0, otherwise with arg1 1 and the error read as an
            // AliyunIoTResponse.
            case EventType.GUARD_GET:
            case EventType.GUARD_SET:
            case EventType.GUARD_DELETE: {
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage(
                            "PreviewGunBallFragment",
                            Message.obtain(null, msg.what, 0, 0, bd.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bd.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    LiveDataBusController.getInstance().sendBusMessage(
                            "PreviewGunBallFragment",
                            Message.obtain(null, msg.what, 1, 0, aliyunIoTResponse));
                }
                break;
            }
            // The _NEW guard codes also keep their own what value on the bus. The _NEW preset
            // codes further down are instead mapped back to the plain preset codes.
            case EventType.GUARD_GET_NEW:
            case EventType.GUARD_SET_NEW:
            case EventType.GUARD_DELETE_NEW: {
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage(
                            "PreviewGunBallFragment",
                            Message.obtain(null, msg.what, 0, 0, bd.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bd.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    LiveDataBusController.getInstance().sendBusMessage(
                            "PreviewGunBallFragment",
                            Message.obtain(null, msg.what, 1, 0, aliyunIoTResponse));
                }
                break;
            }
            // Code 36 is the event that onRemoteListener sends PtzControl commands under. In this
            // branch arg1 1, not 0, is the case that reads and shows the error; any other arg1
            // only logs the command echoed in the bundle.
            case 36:
            case 37: {
                //远程转向
                if (msg.arg1 != 1) {
                    // The bundle key "cmd" holds the pan-tilt command. Bundle.getInt returns 0
                    // when the key is absent.
                    int result = bd.getInt("cmd");
                    Log.e("PtzFragment", "11111onRemoteListener result=" + result);
                } else {
                    int result = bd.getInt("cmd");
                    Log.e("PtzFragment", "onRemoteListener result=" + result);
                    // Only the three preset commands (set, call, delete) raise a toast. A failure
                    // for any other command, such as a plain move, is only logged.
                    switch (result) {
                        case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_SET_PRESET:
                        case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_CALL_PRESET:
                        case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_DELETE_PRESET: {
                            // A String error is shown as it is; any other value is cast to
                            // AliyunIoTResponse and its localized message is shown.
                            Object error = bd.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                            if (error instanceof String) {
                                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) error);
                            } else {
                                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) error).getLocalizedMsg());
                            }
                            break;
                        }
                    }

                }
                break;
            }
            case EventType.GET_CHAILD_DEVICE: {
                // On success the parent iotId is taken from the original request stored under
                // "AliyunIoTRequest", so that request must travel in the bundle. The child list is
                // sorted and given to DeviceListController before the fragment is told, which
                // means the controller already holds the children when the fragment reacts.
                if (msg.arg1 == 0) {
                    AliyunIoTResponse response = bd.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // fastjson parses the raw data string into the paged result; its data field is
                    // the list of child devices.
                    DeviceInfoHasPageResultBean resultBean = JSON.parseObject(response.getData(), DeviceInfoHasPageResultBean.class);
                    AliyunIoTRequest request = bd.getParcelable("AliyunIoTRequest");
                    String parentIotId = (String) request.getParams().get("iotId");
                    ArrayList<DeviceInfoBean> childList = resultBean.data;
                    // Sorting comes first, so both controller calls below receive the sorted list.
                    Utils.childDeviceInfoBeanSort(childList);
                    DeviceListController.getInstance().childDeviceSetFatherChannelNo(parentIotId, childList);
                    DeviceListController.getInstance().setDeviceChild(parentIotId, childList);
                    LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment",
                            Message.obtain(null, EventType.GET_CHAILD_DEVICE, msg.arg1, 0, resultBean));
                } else {
                    // The error is turned into a string for the fragment: a String is passed
                    // through, an AliyunIoTResponse is mapped from its code through
                    // AliyunErrorInfoUtils, and any other value, null included, leaves the empty
                    // string.
                    Object error = bd.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    String errorMsg = "";
                    if (error instanceof String) {
                        errorMsg = (String) error;
                    } else if (error instanceof AliyunIoTResponse) {
                        errorMsg = AliyunErrorInfoUtils.getAilyunErrorInfo(((AliyunIoTResponse) error).getCode());
                    }
                    LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment",
                            Message.obtain(null, EventType.GET_CHAILD_DEVICE, msg.arg1, 0, errorMsg));
                }
                break;
            }
            case EventType.QUERY_4G_FLOW:
                // On success the iotId that queryFlow stored in the request bundle is copied onto
                // the returned Card4GFlowInfoBean, so the listener knows which device the usage
                // belongs to.
                if (msg.arg1 == 0) {
                    Card4GFlowInfoBean card4GFlowInfoBean = bd.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    card4GFlowInfoBean.setIotId(bd.getString("iotId"));
                    LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment", Message.obtain(null, EventType.QUERY_4G_FLOW, 0, 0, card4GFlowInfoBean));

                } else {
                    // The fragment is always told about a failure first, with no obj attached. A
                    // toast follows only when the error is a String and the error code is exactly
                    // 26.
                    LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment", Message.obtain(null, EventType.QUERY_4G_FLOW, 1, 0));
                    Object error_msg = bd.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    int error_code = bd.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE);
                    if (error_msg instanceof String && error_code == 26) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) error_msg);
                    }
                }
                break;

            case EventType.QUERY_HAS_CLOUD:
                // The cloud-recording result is not forwarded to this fragment. It is stored on
                // the cached DeviceInfoBean, and DeviceListNewFragment is asked to refresh that
                // item. A failure, a null payload or an iotId the controller does not know changes
                // nothing.
                if (msg.arg1 == 0) {
                    String cloudIotId = bd.getString("iotId");
                    if (msg.arg1 == 0) {
                        CloudNewBean data = (CloudNewBean) bd.get(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                        if (data != null) {
                            DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(cloudIotId);
                            if (deviceInfoBean != null) {
                                deviceInfoBean.setCloudNewBean(data);
                                LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment",
                                        Message.obtain(null, EventType.DEVICE_ITEM_UPDATA, cloudIotId));
                            }
                        }
                    }
                }

                break;
            //查询硬盘
            case EventType.VIDEO_MANAGE_GET: {
                // A message is forwarded only when the reported SD status is -1, with the status
                // in arg1 and the iotId as obj. Any other status, a failed request or an empty
                // iotId sends nothing at all.
                if (msg.arg1 == 0) {
                    VideoManageBean videoManageBean = bd.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // Each nested getter is checked for null in order before intValue is called,
                    // so a partial payload falls through without throwing.
                    if (videoManageBean != null && videoManageBean.getData() != null && videoManageBean.getData().getSDStatus() != null && videoManageBean.getData().getSDStatus().intValue() == -1) {
                        String iotId = bd.getString("iotId");
                        if (!TextUtils.isEmpty(iotId)) {
                            Message queryMsg = Message.obtain(null, msg.what, videoManageBean.getData().getSDStatus().intValue(), 0, iotId);
                            LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment", queryMsg);
                        }
                    }
                }
                break;
            }
            case EventType.PRESET_SET:
            // Set and delete replies are forwarded under their own codes with the same success and
            // failure shape as the guard events.
            case EventType.PRESET_DELETE: {
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment",
                            Message.obtain(null, msg.what, 0, 0, bd.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bd.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment",
                            Message.obtain(null, msg.what, 1, 0, aliyunIoTResponse));
                }
                break;
            }
            // PRESET_GET_NEW replies are re-posted as PRESET_GET, so one listener case handles
            // both the PresetControl and the TransControlv2 preset query. SET_NEW and DELETE_NEW
            // below are remapped the same way.
            case EventType.PRESET_GET_NEW: {
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment",
                            Message.obtain(null, EventType.PRESET_GET, 0, 0, bd.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bd.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment",
                            Message.obtain(null, EventType.PRESET_GET, 1, 0, aliyunIoTResponse));
                }
                break;
            }
            case EventType.PRESET_SET_NEW: {
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment",
                            Message.obtain(null, EventType.PRESET_SET, 0, 0, bd.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bd.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment",
                            Message.obtain(null, EventType.PRESET_SET, 1, 0, aliyunIoTResponse));
                }
                break;
            }
            case EventType.PRESET_DELETE_NEW: {
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment",
                            Message.obtain(null, EventType.PRESET_DELETE, 0, 0, bd.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bd.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment",
                            Message.obtain(null, EventType.PRESET_DELETE, 1, 0, aliyunIoTResponse));
                }
                break;
            }
            // The loading view shown by deviceFirmwareUpgradeProgress is dismissed first, whatever
            // the outcome, because that method always shows it before the reply arrives.
            case EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS: {
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, 0));
                String iotId = bd.getString("iotId");
                if (msg.arg1 == 0) {
                    FirmwareUpgradeProgressBean firmwareUpgradeProgressBean = bd.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // A status from 3 through 8 shows the device_being_upgraded toast and sends
                    // nothing to the fragment. A null bean, any other status or a failed query all
                    // forward the iotId with arg1 0.
                    if (firmwareUpgradeProgressBean != null && (firmwareUpgradeProgressBean.getStatus() == 3
                            || firmwareUpgradeProgressBean.getStatus() == 4
                            || firmwareUpgradeProgressBean.getStatus() == 5
                            || firmwareUpgradeProgressBean.getStatus() == 6
                            || firmwareUpgradeProgressBean.getStatus() == 7
                            || firmwareUpgradeProgressBean.getStatus() == 8)) {
                        LiveDataBusController.getInstance().sendBusMessage("MainAcitivty",
                                Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, 0));


                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getResources().getString(R.string.device_being_upgraded));

                    } else {
                        LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment",
                                Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, 0, 0, iotId));
                    }
                } else {
                    LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment",
                            Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, 0, 0, iotId));
                }
                break;
            }
            case EventType.ALIYUNSERVICE_GET_CHANNEL_INFO:
                // The dismiss for this request is posted to the fragment itself, with the request
                // code in arg1. A failure sends nothing further and leaves any previously cached
                // channel list in place.
                LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    // The bean is cached before it is forwarded, so getChannelListInfoBean already
                    // returns it when the listener runs.
                    mChannelListInfoBean = (ChannelListInfoBean) bd.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment",
                            Message.obtain(null, EventType.ALIYUNSERVICE_GET_CHANNEL_INFO, 0, 0, mChannelListInfoBean));
                }
                break;
            case EventType.START_DRIVE_GUN_BALL:
                // Success forwards the OneKeyDriveBean. Failure forwards an error string built as
                // in the child-device case, which is empty when the error is neither a String nor
                // an AliyunIoTResponse.
                if (msg.arg1 == 0) {
                    OneKeyDriveBean oneKeyDriveBean = bd.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment",
                            Message.obtain(null, EventType.START_DRIVE_GUN_BALL, 0, 0, oneKeyDriveBean));
                } else {
                    Object error = bd.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    String errorMsg = "";
                    if (error instanceof String) {
                        errorMsg = (String) error;
                    } else if (error instanceof AliyunIoTResponse) {
                        errorMsg = AliyunErrorInfoUtils.getAilyunErrorInfo(((AliyunIoTResponse) error).getCode());
                    }
                    LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment",
                            Message.obtain(null, EventType.START_DRIVE_GUN_BALL, 1, 0, errorMsg));
                }

                break;
            case EventType.STOP_DRIVE_GUN_BALL:
                if (msg.arg1 == 0) {
                    // The reply bean is read but not forwarded; the listener receives the
                    // localized SET_SUCCESS string as obj instead.
                    OneKeyDriveBean oneKeyDriveBean = bd.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    //停止
                    LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment",
                            Message.obtain(null, EventType.STOP_DRIVE_GUN_BALL, 0, 0, SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS)));
                } else {
                    Object error = bd.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    String errorMsg = "";
                    if (error instanceof String) {
                        errorMsg = (String) error;
                    } else if (error instanceof AliyunIoTResponse) {
                        errorMsg = AliyunErrorInfoUtils.getAilyunErrorInfo(((AliyunIoTResponse) error).getCode());
                    }
                    LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment",
                            Message.obtain(null, EventType.STOP_DRIVE_GUN_BALL, 1, 0, errorMsg));
                }

                break;
            case EventType.GET_DRIVE_GUN_BALL:
                // on success the request bundle itself is forwarded
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment",
                            Message.obtain(null, EventType.GET_DRIVE_GUN_BALL, 0, 0, bd));
                } else {
                    // Failure carries no obj, so a listener should read an obj only when arg1 is
                    // 0.
                    LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment",
                            Message.obtain(null, EventType.GET_DRIVE_GUN_BALL, 1, 0));
                }
                break;
            case EventType.GET_DRIVE_GUN_BALL_SET:
                // The DriveSetBean is only checked for null here, and then the whole bundle is
                // forwarded so the listener reads the bean from it. A null bean sends nothing, and
                // a failure sends the bundle's iotId string.
                if (msg.arg1 == 0) {
                    DriveSetBean driveSetBean = bd.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (driveSetBean != null) {
                        LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment",
                                Message.obtain(null, EventType.GET_DRIVE_GUN_BALL_SET, 0, 0, bd));

                    }
                } else {
                    LiveDataBusController.getInstance().sendBusMessage("PreviewGunBallFragment",
                            Message.obtain(null, EventType.GET_DRIVE_GUN_BALL_SET, 1, 0, bd.getString("iotId")));
                }

                break;
            case EventType.GET_TRAJECTORY:
                if (msg.arg1 == 0) {
                    // Trajectory replies go to "TrajectoryFragment", not to the preview fragment.
                    LiveDataBusController.getInstance().sendBusMessage("TrajectoryFragment",
                            Message.obtain(null, EventType.GET_TRAJECTORY, 0, 0, bd.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bd.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("TrajectoryFragment",
                            Message.obtain(null, EventType.GET_TRAJECTORY, 1, 0, aliyunIoTResponse));
                }

                break;
            case EventType.SET_TRAJECTORY:
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("TrajectoryFragment",
                            Message.obtain(null, EventType.SET_TRAJECTORY, 0, 0, bd.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bd.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("TrajectoryFragment",
                            Message.obtain(null, EventType.SET_TRAJECTORY, 1, 0, aliyunIoTResponse));
                }

                break;
            case EventType.OPEN_TRAJECTORY:
            // Open and close share one branch and keep msg.what, so the listener tells them apart
            // by their code.
            case EventType.CLOSE_TRAJECTORY: {
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("TrajectoryFragment",
                            Message.obtain(null, msg.what, 0, 0, bd.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bd.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("TrajectoryFragment",
                            Message.obtain(null, msg.what, 1, 0, aliyunIoTResponse));
                }
                break;
            }
            // Replies to setPointMoveConfig are consumed here without being forwarded, so
            // point-move results never reach a listener.
            case EventType.SET_POINT_MOVE_INFO:
                break;
        }
    }

    @Override
    public void clearDataFor0nDestroyView() {
        // After this the getter returns null until the next successful channel-info reply fills
        // the cache again.
        mChannelListInfoBean = null;
    }

    public ChannelListInfoBean getChannelListInfoBean() {
        return mChannelListInfoBean;
    }


    /**
     * 获取子设备
     *
     * @param deviceInfo 设备对象
     */
    public boolean getChildDevice(DeviceInfoBean deviceInfo) {
        // The reply is handled in CallBack because this view model is passed as the callback.
        DeviceListController.getInstance().getChildDevice(deviceInfo, this);
        // Returns true whatever happened to the request, so the value says nothing about success.
        return true;
    }


    /**
     * Builds a PtzControl request. The three preset commands carry the preset index under the key
     * "PersetIndex", spelled that way, and every other command carries speed instead. For example,
     * command CLOUDEYE_PTZ_CTRL_CALL_PRESET with americaPreset 3 sends Cmd and PersetIndex 3 and
     * ignores speed.
     */
    public void onRemoteListener(String deviceId, int command, int speed, int americaPreset) {
        try {
            JSONObject securityObj = new JSONObject();
            if (command == IntegerConstantResource.CLOUDEYE_PTZ_CTRL_SET_PRESET || command == IntegerConstantResource.CLOUDEYE_PTZ_CTRL_CALL_PRESET || command == IntegerConstantResource.CLOUDEYE_PTZ_CTRL_DELETE_PRESET) {
                securityObj.put("Cmd", command);
                securityObj.put("PersetIndex", americaPreset);
            } else {
                securityObj.put("Cmd", command);
                securityObj.put("Speed", speed);
            }


            Log.e("PtzFragment", "onRemoteListener=" + securityObj);

            // Event code 36 is what routes the reply to the pan-tilt branch of CallBack.
            DeviceListController.getInstance().aliyunService(36, deviceId, "PtzControl", securityObj, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * 请求关键帧
     */
    public void sendForcedIFrame(String deviceId, JSONObject obj) {
        // The caller's JSON is sent to StreamControl unchanged.
        DeviceListController.getInstance().aliyunService(EventType.FORCED_I_FRAME, deviceId, "StreamControl", obj, this);

    }

    /**
     * Wraps a record-config query in a TransControlv2 envelope. The inner map (Type 0, Dev 1, Ch
     * 1, empty Data) is serialized with Gson into a string that becomes Payload. The reply is
     * handled under VIDEO_MANAGE_GET, which forwards only an SD status of -1.
     */
    public void getWifiDeviceSD(String deviceId) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("Type", 0);
        map.put("Dev", 1);
        map.put("Ch", 1);
        map.put("Data", new JSONObject());
        String jsonStr = gson.toJson(map);
        JSONObject obj = new JSONObject();
        try {
            obj.put("TransType", 1);
            obj.put("Opt", 1);
            obj.put("TransUrl", "frmIotRecordCfg");
            obj.put("PayloadType", 0);
            // PayloadLen is String.length() of the same string placed in Payload, so the two
            // always describe the same text; the count is in UTF-16 chars.
            obj.put("PayloadLen", jsonStr.length());
            obj.put("Payload", jsonStr);
            DeviceListController.getInstance().aliyunService(EventType.VIDEO_MANAGE_GET, deviceId, "TransControlv2", obj, this);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    public void getDriveSetBean(DeviceInfoBean deviceInfoBean) {

    }

    /**
     * 查询流量卡套餐剩余流量
     */
    public void queryFlow(DeviceInfoBean deviceInfo) {
        // Sends a signed HTTP query for the 4G card's data usage through Model, and the reply
        // returns under QUERY_4G_FLOW. Nothing is sent when the CCID is empty. Any exception, such
        // as a device with no property bean or no LTE config, is caught below and only logged.
        try {
            //查询4g 卡流量详情
            ParcelablePoolObject p = Model.peekInstance().getPoolObject();
            NetLteConfigBean netLteConfigBean = deviceInfo.getDevicePropertyBean().getNetLteConfigBean();
            Bundle data = p.getData();
            //时间戳，精确到秒
            long timestamp = System.currentTimeMillis() / 1000;
            //随机数
            String Nonce = EncryptionUtil3.creatRandom();
            String ccid = netLteConfigBean.getCCID();
            //CustomerID
            String customerID = netLteConfigBean.getCustomerID();
            // The CCID identifies the card being queried, so without one the request is skipped
            // silently.
            if (!TextUtils.isEmpty(ccid)) {
                JSONObject mp = new JSONObject();
                // The signing map and the JSON body are filled from the same values: timestamp,
                // nonce, factory id (defaulting to "000"), ccid and net type (defaulting to
                // "CHN-CT"). Only the signing map also holds the package name and the
                // access-secret entry; the body carries the signature in their place.
                HashMap<String, String> hashMap = new HashMap<>();
                // The keys are lower-cased at runtime, so "Timestamp" becomes "timestamp",
                // "factoryId" becomes "factoryid" and "AccessSecret" becomes "accesssecret", while
                // the body keeps the mixed-case names.
                String keyName = "Timestamp".toLowerCase();
                // The signing map holds the timestamp as its decimal string, while the body puts
                // the same seconds value in as a number.
                hashMap.put(keyName, timestamp + "");
                keyName = "Nonce".toLowerCase();
                hashMap.put(keyName, Nonce);
                keyName = "factoryId".toLowerCase();
                hashMap.put(keyName, TextUtils.isEmpty(customerID) ? "000" : customerID);
                keyName = "ccid".toLowerCase();
                hashMap.put(keyName, ccid);
                keyName = "packageName".toLowerCase();
                hashMap.put(keyName, SeeApplication.getResourcesContext().getString(R.string.application_id));
                keyName = "netType".toLowerCase();
                hashMap.put(keyName, TextUtils.isEmpty(netLteConfigBean.getNetInfo()) ? "CHN-CT" : netLteConfigBean.getNetInfo());
                //TODO 需要放置保密的地方
                keyName = "AccessSecret".toLowerCase();
                hashMap.put(keyName, "YOUR_ACCESS_SECRET");
                String sign = CardFor4GUtil.getSign(hashMap);

                mp.put("Timestamp", timestamp);
                mp.put("Signature", sign);
                mp.put("Nonce", Nonce);
                mp.put("factoryId", TextUtils.isEmpty(customerID) ? "000" : customerID);
                mp.put("ccid", ccid);
                mp.put("netType", TextUtils.isEmpty(netLteConfigBean.getNetInfo()) ? "CHN-CT" : netLteConfigBean.getNetInfo());
                // The body goes in under "httpRequest". The iotId stored beside it is what
                // CallBack copies onto the returned flow bean.
                data.putString("httpRequest", mp.toString());
                data.putString("iotId", deviceInfo.getDeviceId());
                Message handlerMsg = Message.obtain(null, EventType.QUERY_4G_FLOW, 1, 0, p);
                Model.peekInstance().request(handlerMsg, (HttpResultCallBack) this);
            }
        } catch (Exception e) {
            Log.e("========queryFlow======", e.toString());
        }

    }


    /**
     * 查询设备是否有云录像
     */
    public void queryHasCloud(DeviceInfoBean deviceInfo) {
        try {
            // Sends an HTTP query with the device serial number and a user id, and the reply
            // returns under QUERY_HAS_CLOUD. The user id defaults to the logged-in user's id.
            ParcelablePoolObject p = Model.peekInstance().getPoolObject();
            Bundle data = p.getData();
            String deviceId = deviceInfo.getDevicePropertyBean().getSerialNo();
            JSONObject mp = new JSONObject();
            mp.put("sn", deviceId);
            String userId = UserInfoController.getInstance().getUserInfoBean().getUserId();
            // For a device whose getOwned() is not 1, the master user's id is used instead; if
            // that id is empty the query is skipped without any notice.
            if (deviceInfo.getOwned() != 1) {
                userId = deviceInfo.getMasterUserId();
                if (TextUtils.isEmpty(userId)) {
                    return;
                }
            }
            mp.put("user_id", userId);
            data.putString("httpRequest", mp.toString());
            // CallBack uses this iotId to find the cached device that gets the cloud result.
            data.putString("iotId", deviceInfo.getDeviceId());
            Message handlerMsg = Message.obtain(null, EventType.QUERY_HAS_CLOUD, 1, 0, p);
            Model.peekInstance().request(handlerMsg, (HttpResultCallBack) this);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取轨迹功能
     */
    public void getTrajectory(DeviceInfoBean deviceInfoBean) {
        try {
            // A Type 0 request to CruiseControl; the reply is forwarded to TrajectoryFragment
            // under GET_TRAJECTORY.
            JSONObject object = new JSONObject();
            object.put("Type", 0);
            DeviceListController.getInstance().aliyunService(EventType.GET_TRAJECTORY, deviceInfoBean.getDeviceId(), "CruiseControl", object, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置轨迹功能
     */
    public void setTrajectory(DeviceInfoBean deviceInfoBean, List<TrajectoryBean.ListDTO> listDTOS, boolean isOpen) {
        // Sends Type 1 with Enable (1 when isOpen) and the full route list. The list is serialized
        // with Gson and re-parsed into a JSONArray, so it nests as a real array instead of a
        // quoted string. For example, two points give "List" as an array of two objects.
        try {
            JSONObject object = new JSONObject();
            object.put("Type", 1);
            object.put("Enable", isOpen ? 1 : 0);
            Gson gson = new Gson();
            String cruiseList = gson.toJson(listDTOS);
            JSONArray array = null;
            array = new JSONArray(cruiseList);
            object.put("List", array);
            DeviceListController.getInstance().aliyunService(EventType.SET_TRAJECTORY, deviceInfoBean.getDeviceId(), "CruiseControl", object, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 巡航启动/停止
     */
    public void setTrajectoryOpenOrClose(DeviceInfoBean deviceInfoBean, Boolean isStart) {
        // Sends only Type 1 and Enable, with no List, under OPEN_TRAJECTORY or CLOSE_TRAJECTORY
        // chosen by isStart. A null isStart fails while unboxing, is caught below, and nothing is
        // sent.
        try {
            JSONObject object = new JSONObject();
            object.put("Type", 1);
            object.put("Enable", isStart ? 1 : 0);
            DeviceListController.getInstance().aliyunService(isStart ? EventType.OPEN_TRAJECTORY : EventType.CLOSE_TRAJECTORY,
                    deviceInfoBean.getDeviceId(), "CruiseControl", object, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 一键驱赶开启
     */
    public boolean startDrive(DeviceInfoBean deviceInfo) {
        // Sends Method 2 with Enable 1 to OneKeyDriveControl. The reply is forwarded under
        // START_DRIVE_GUN_BALL. The method returns false whether or not the request went out.
        try {
            JSONObject object = new JSONObject();
            //操作方式:	1一键启动 2一键停止
            object.put("Method", 2);
            object.put("Enable", 1);
            DeviceListController.getInstance().aliyunService(EventType.START_DRIVE_GUN_BALL, deviceInfo.getDeviceId(), "OneKeyDriveControl", object, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 一键驱赶停止
     */
    public boolean stopDrive(DeviceInfoBean deviceInfo) {
        // Uses the same Method 2 as startDrive but with Enable 0. It also returns false in every
        // case.
        try {
            JSONObject object = new JSONObject();
            object.put("Method", 2);
            object.put("Enable", 0);
            DeviceListController.getInstance().aliyunService(EventType.STOP_DRIVE_GUN_BALL, deviceInfo.getDeviceId(), "OneKeyDriveControl", object, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 获取一键驱赶状态
     */
    public void getDrive(DeviceInfoBean deviceInfo) {
        // Sends Method 1 with Enable 0. CallBack forwards the whole reply bundle for
        // GET_DRIVE_GUN_BALL rather than a parsed bean.
        try {
            JSONObject object = new JSONObject();
            object.put("Method", 1);
            object.put("Enable", 0);
            DeviceListController.getInstance().aliyunService(EventType.GET_DRIVE_GUN_BALL, deviceInfo.getDeviceId(), "OneKeyDriveControl", object, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取一键驱赶配置
     */
    public void getDriveSet(DeviceInfoBean deviceInfo) {
        // Sends Method 1 to OneKeyDriveCfg, with Duration, EnableAudio and EnableLight each fixed
        // at 1. The reply is handled under GET_DRIVE_GUN_BALL_SET.
        try {
            JSONObject object = new JSONObject();
            object.put("Method", 1);
            object.put("Duration", 1);
            object.put("EnableAudio", 1);
            object.put("EnableLight", 1);
            DeviceListController.getInstance().aliyunService(EventType.GET_DRIVE_GUN_BALL_SET, deviceInfo.getDeviceId(), "OneKeyDriveCfg", object, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取固件升级进度
     *
     * @param deviceId 设备iotId
     */
    public void deviceFirmwareUpgradeProgress(String deviceId) {
        try {
            // No parameters are sent. The loading view shown next is dismissed in CallBack when
            // the DEVICE_FIRMWARE_UPGRADE_PROGRESS reply arrives, whether it succeeds or fails.
            DeviceListController.getInstance().aliyunService(EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, deviceId, "GetUpgradeProgress", null, this);
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty",
                    Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, 0));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * 获取通道列表
     */
    public void getChannelInfo(String deviceId) {
        // The request is sent even if the put fails; in that case the parameters are empty. The
        // reply fills mChannelListInfoBean.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Mode", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_CHANNEL_INFO, deviceId, "ChannelStatus", jsonObject, this);
    }

    //预置点
    public boolean setPreset(String deviceId, String transUrl, int index, String name, int opt, int code) {
        // Builds a two-level TransControlv2 request. The inner command {Type 1, Dev 1, Ch 1,
        // Data{ApiVersion, No, Title, Opt}} is stringified into Payload, and PayloadLen is that
        // string's length. The reply comes back under the caller-supplied code, so the caller
        // chooses which CallBack case handles it. The return is aliyunService's result, or false
        // if building the JSON throws.
        JSONObject object = new JSONObject();
        try {
            object.put("Type", 1);
            object.put("Dev", 1);//设备号
            object.put("Ch", 1);//通道号
            JSONObject data = new JSONObject();
            data.put("ApiVersion", 1);//使用的协议的版本号
            data.put("No", index);//预置点号
            data.put("Title", name);//预置点名称
            data.put("Opt", opt);//预置点操作	0：预置点设定  1：预置点删除
            object.put("Data", data);
            String payload = object.toString();
            JSONObject payloadData = new JSONObject();
            payloadData.put("TransType", 1);//1表示透传码流  2表示媒体码流
            payloadData.put("Opt", 1);//1表示请求  2表示响应  3 表示通知
            payloadData.put("TransUrl", transUrl);//具体要透传的url地址
            payloadData.put("PayloadType", 0);//0：表示json格式数据  1：表示protobuf格式数据
            payloadData.put("PayloadLen", payload.length());//设置数据的长度
            payloadData.put("Payload", payload);//实际的数据内容
            return DeviceListController.getInstance().aliyunService(
                    code,
                    deviceId,
                    "TransControlv2",
                    payloadData, this);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    //预置点
    public boolean setPreset(String deviceId, String transUrl, int index, String name, int opt, int homePosition, int resetTime, int code) {
        // Same envelope as the shorter setPreset; Data additionally carries HomePosition and
        // ResetTime.
        JSONObject object = new JSONObject();
        try {
            object.put("Type", 1);
            object.put("Dev", 1);//设备号
            object.put("Ch", 1);//通道号
            JSONObject data = new JSONObject();
            data.put("ApiVersion", 1);//使用的协议的版本号
            data.put("No", index);//预置点号
            data.put("Title", name);//预置点名称
            data.put("Opt", opt);//预置点操作	0：预置点设定  1：预置点删除
            data.put("HomePosition", homePosition);
            data.put("ResetTime", resetTime);//复位时间
            object.put("Data", data);
            String payload = object.toString();
            JSONObject payloadData = new JSONObject();
            payloadData.put("TransType", 1);//1表示透传码流  2表示媒体码流
            payloadData.put("Opt", 1);//1表示请求  2表示响应  3 表示通知
            payloadData.put("TransUrl", transUrl);//具体要透传的url地址
            payloadData.put("PayloadType", 0);//0：表示json格式数据  1：表示protobuf格式数据
            payloadData.put("PayloadLen", payload.length());//设置数据的长度
            payloadData.put("Payload", payload);//实际的数据内容
            return DeviceListController.getInstance().aliyunService(
                    code,
                    deviceId,
                    "TransControlv2",
                    payloadData, this);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }


    //预置点
    public void setPreset(String deviceId, int opt, PTZ2Bean.DataDTO.PresetListDTO device, int code) {
        // Serializes the preset DTO with Gson, then writes Type 1 and Opt at the top level,
        // replacing any fields of the same name from the DTO. It returns nothing and catches every
        // exception, so callers cannot tell whether the request was sent.
        try {
            Gson gson = new Gson();
            String jsonStr = gson.toJson(device);
            JSONObject obj = new JSONObject(jsonStr);
            obj.put("Type", 1);
            obj.put("Opt", opt);
            DeviceListController.getInstance().aliyunService(code, deviceId, "PresetControl", obj, this);
        } catch (Exception e) {
        }
    }

    //预置点
    public boolean getPreset(String deviceId, String transUrl, int code) {
        // Unlike the TransControlv2 builders, sends a flat Type 0 query to PresetControl. Across
        // these preset methods, get sends Type 0, set 1, call 2 and delete 3.
        try {
            JSONObject object = new JSONObject();
            object.put("Type", 0);
            return DeviceListController.getInstance().aliyunService(code, deviceId, "PresetControl", object, this);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    //预置点
    public boolean deletePreset(String deviceId, String transUrl, int index, int code) {
        // Same TransControlv2 envelope as setPreset, but with inner Type 3 and a Data object
        // holding only ApiVersion and No.
        JSONObject object = new JSONObject();
        try {
            object.put("Type", 3);
            object.put("Dev", 1);//设备号
            object.put("Ch", 1);//通道号
            JSONObject data = new JSONObject();
            data.put("ApiVersion", 1);//使用的协议的版本号
            data.put("No", index);//预置点号
            object.put("Data", data);
            String payload = object.toString();
            JSONObject payloadData = new JSONObject();
            payloadData.put("TransType", 1);//1表示透传码流  2表示媒体码流
            payloadData.put("Opt", 1);//1表示请求  2表示响应  3 表示通知
            payloadData.put("TransUrl", transUrl);//具体要透传的url地址
            payloadData.put("PayloadType", 0);//0：表示json格式数据  1：表示protobuf格式数据
            payloadData.put("PayloadLen", payload.length());//设置数据的长度
            payloadData.put("Payload", payload);//实际的数据内容
            return DeviceListController.getInstance().aliyunService(
                    code,
                    deviceId,
                    "TransControlv2",
                    payloadData, this);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }


    //预置点
    public boolean deletePreset(String deviceId, int index, int code) {
        // Flat PresetControl form: Type 3 and No sit at the top level with no Dev, Ch or envelope.
        try {
            JSONObject object = new JSONObject();
            object.put("Type", 3);
            object.put("No", index);
            return DeviceListController.getInstance().aliyunService(code, deviceId, "PresetControl", object, this);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    //预置点
    public boolean callPreset(String deviceId, String transUrl, int index, int code) {
        // Same TransControlv2 envelope as deletePreset, but with inner Type 2.
        JSONObject object = new JSONObject();
        try {
            object.put("Type", 2);
            object.put("Dev", 1);//设备号
            object.put("Ch", 1);//通道号
            JSONObject data = new JSONObject();
            data.put("ApiVersion", 1);//使用的协议的版本号
            data.put("No", index);//预置点号
            object.put("Data", data);
            String payload = object.toString();
            JSONObject payloadData = new JSONObject();
            payloadData.put("TransType", 1);//1表示透传码流  2表示媒体码流
            payloadData.put("Opt", 1);//1表示请求  2表示响应  3 表示通知
            payloadData.put("TransUrl", transUrl);//具体要透传的url地址
            payloadData.put("PayloadType", 0);//0：表示json格式数据  1：表示protobuf格式数据
            payloadData.put("PayloadLen", payload.length());//设置数据的长度
            payloadData.put("Payload", payload);//实际的数据内容
            return DeviceListController.getInstance().aliyunService(
                    code,
                    deviceId,
                    "TransControlv2",
                    payloadData, this);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    //预置点
    public boolean callPreset(String deviceId, int index, int code) {
        // Flat PresetControl form of the call: Type 2 and No at the top level.
        try {
            JSONObject object = new JSONObject();
            object.put("Type", 2);
            object.put("No", index);
            return DeviceListController.getInstance().aliyunService(code, deviceId, "PresetControl", object, this);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    //看守位
    public boolean getGuard(String deviceId, String transUrl, int code) {
        // Sends a flat Type 0 query to HomePosition under the caller's code.
        try {
            JSONObject object = new JSONObject();
            object.put("Type", 0);
            return DeviceListController.getInstance().aliyunService(code, deviceId, "HomePosition", object, this);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    //看守位
    public boolean setGuard(String deviceId, String transUrl, int code, GuardBean obj) {
        // Data carries the guard bean's PresetNo and ResetTime. The envelope's Opt here is 0,
        // whereas the preset builders send 1.
        try {
            Gson gson = new Gson();
            JSONObject object = new JSONObject();
            object.put("Type", 1);
            object.put("Dev", 1);//设备号
            object.put("Ch", 1);//通道号
            JSONObject data = new JSONObject();
            data.put("PresetNo", obj.getPresetNo());//预置点号
            data.put("ResetTime", obj.getResetTime());//复位时间
            object.put("Data", data);
            String payload = object.toString();
            JSONObject payloadData = new JSONObject();
            payloadData.put("TransType", 1);//1表示透传码流  2表示媒体码流
            payloadData.put("Opt", 0);
            payloadData.put("TransUrl", transUrl);//具体要透传的url地址
            payloadData.put("PayloadType", 0);//0：表示json格式数据  1：表示protobuf格式数据
            payloadData.put("PayloadLen", payload.length());//设置数据的长度
            payloadData.put("Payload", payload);//实际的数据内容
            return DeviceListController.getInstance().aliyunService(
                    code,
                    deviceId,
                    "TransControlv2",
                    payloadData, this);

        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    //看守位
    public boolean deleteGuard(String deviceId, String transUrl, int code) {
        // The inner map (Type 2, Dev 1, Ch 1, empty Data) is serialized with Gson, and the
        // envelope's Opt is 3.
        Gson gson = new Gson();
        JSONObject object = new JSONObject();
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("Type", 2);
            map.put("Dev", 1);//设备号
            map.put("Ch", 1);//通道号
            map.put("Data", new JSONObject());
            String jsonStr = gson.toJson(map);
            object.put("TransType", 1);//1表示透传码流  2表示媒体码流
            object.put("Opt", 3);//1表示请求  2表示响应  3 表示通知
            object.put("TransUrl", transUrl);//具体要透传的url地址
            object.put("PayloadType", 0);//0：表示json格式数据  1：表示protobuf格式数据
            object.put("PayloadLen", jsonStr.length());//设置数据的长度
            object.put("Payload", jsonStr);//实际的数据内容
            return DeviceListController.getInstance().aliyunService(code, deviceId, "TransControlv2", object, this);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    //看守位
    public boolean deleteGuard(String deviceId) {
        // Flat HomePosition form with Type 2. Its event code is fixed at GUARD_DELETE_NEW, so
        // CallBack forwards the reply under that code.
        try {
            JSONObject object = new JSONObject();
            object.put("Type", 2);
            return DeviceListController.getInstance().aliyunService(
                    EventType.GUARD_DELETE_NEW,
                    deviceId,
                    "HomePosition",
                    object, this);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    //看守位
    public boolean setGuard(String deviceId, GuardBean obj) {
        // Sends the guard bean's fields plus Type 1 to HomePosition under the fixed GUARD_SET_NEW.
        // Gson's default settings leave out any null field of the bean.
        try {
            Gson gson = new Gson();
            String cruiseList = gson.toJson(obj);
            JSONObject objs = null;
            objs = new JSONObject(cruiseList);
            objs.put("Type", 1);
            return DeviceListController.getInstance().aliyunService(
                    EventType.GUARD_SET_NEW,
                    deviceId,
                    "HomePosition",
                    objs, this);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * percent is sent as PointX and value as PointY. The reply arrives under SET_POINT_MOVE_INFO,
     * which CallBack consumes without forwarding.
     */
    public void setPointMoveConfig(String deviceId, float percent, float value) {
        JSONObject objs = null;
        objs = new JSONObject();
        try {
            objs.put("PointX", percent);
            objs.put("PointY", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sent even if a put failed, carrying whichever fields were set before the failure.
        DeviceListController.getInstance().aliyunService(
                EventType.SET_POINT_MOVE_INFO,
                deviceId,
                "PointMove",
                objs, PreviewGunBallViewModel.this);
    }
}
