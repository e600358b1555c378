/*
 * Issues device commands for an advanced device-settings screen and turns the asynchronous replies
 * into bus messages for the screens. Each request method builds a small parameter object, hands it
 * to DeviceListController with this object as the HttpResultCallBack, and usually posts
 * SHOW_LOADING_VIEW, tagged with the same event type, to a named bus target. CallBack receives the
 * reply under that event type, posts the matching DISMISS_LOADING_VIEW, shows toasts for errors,
 * and for most successful cases forwards a message to "AdvancedConfigFragment" at the end. The
 * restore methods store FlagValue in mFlagValue before sending, and CallBack reads it when the
 * reply arrives, so it must be set first. Some replies chain further requests, such as the
 * sub-device upgrade check, which leads to an info fetch.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunDevicePropertyBean;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.ConfigAbilityBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DevicePropertyBean;
import com.galrafen.yun.bean.FirmwareChildProgressBean;
import com.galrafen.yun.bean.FirmwareChildSupportBean;
import com.galrafen.yun.bean.FirmwareUpgradeBean;
import com.galrafen.yun.bean.FirmwareUpgradeCheckBean;
import com.galrafen.yun.bean.FirmwareUpgradeProgressBean;
import com.galrafen.yun.bean.GB28181ConfigBean;
import com.galrafen.yun.bean.RtmpConfigBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.HttpErrorCodeUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback for every request it issues, so all replies, whatever their origin, come
 * back through the single CallBack switch below.
 */
public class AdvancedConfigViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    /**
     * Last FlagValue given to any restore method. CallBack reads it for SET_SIMPLE_RECOVERY,
     * SET_FULL_RECOVERY and ALIYUNSERVICE_DEVICE_RESTOREDEFAULT, where any value other than 0
     * makes the reply silent apart from the loader dismissal. It is a single field, so a second
     * restore call made before the first reply arrives replaces the value the first reply will
     * see.
     */
    private int mFlagValue;

    /**
     * msg.what selects the case. In most cases arg1 0 means success, but some cases test arg1 == 1
     * for failure, so there any other nonzero arg1 takes the success branch. Cases that end in
     * break leave mMessage set and reach the send at the bottom, while cases that return send
     * nothing more.
     */
    @Override
    public void CallBack(Message msg) {
        // The bundle is read before the switch, so msg.obj must be a ParcelablePoolObject even for
        // events that fall to default. A non-matching type fails the cast, and a null obj makes
        // getData throw.
        Bundle bundle = ((ParcelablePoolObject) msg.obj).getData();
        // Every path that ends in break assigns this first, which Java's definite-assignment rule
        // requires for the final send.
        Message mMessage;
        AliyunIoTResponse aliyunIoTResponse;

        switch (msg.what) {
            // Shows the offline toast, then forwards a bare DEVICE_OFFLINE message with no
            // payload. No loader is dismissed here.
            case EventType.DEVICE_OFFLINE:
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline));
                mMessage = Message.obtain(null, EventType.DEVICE_OFFLINE);
                break;

            case EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT_ALL:
                // On success the event is forwarded with no payload and no loader dismissal. Only
                // the failure path below dismisses the loader and toasts the server's localized
                // message.
                if (msg.arg1 == 0) {
                    mMessage = Message.obtain(null, EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT_ALL);
                    break;
                }
                LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT_ALL, 0));
                aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                if (aliyunIoTResponse != null) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), aliyunIoTResponse.getLocalizedMsg());
                }
                return;

            case EventType.ALIYUNSERVICE_GET_DEVICEABILITY_MEUN:
                // Dismissal goes to the "MainAcitivty" target, matching the SHOW_LOADING_VIEW that
                // getDeviceConfigAbility posts there. It is sent before arg1 is checked, so the
                // loader closes on either outcome.
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    // The ability bean is passed on as obj with arg1 0. A failure only toasts and
                    // forwards nothing.
                    ConfigAbilityBean configAbilityBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    mMessage = Message.obtain(null, EventType.ALIYUNSERVICE_GET_DEVICEABILITY_MEUN, 0, 0, configAbilityBean);
                    break;
                }
                aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                if (aliyunIoTResponse != null) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), aliyunIoTResponse.getLocalizedMsg());
                }
                return;

            case EventType.GET_DEVICE_PROPERTY:
                if (msg.arg1 == 0) {
                    // The success payload is a raw response. Its getData JSON string is parsed
                    // with Gson into AliyunDevicePropertyBean, converted into a
                    // DevicePropertyBean, stored in DeviceListController, and forwarded.
                    AliyunIoTResponse resp = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    String data = resp.getData();
                    if (!TextUtils.isEmpty(data)) {
                        AliyunDevicePropertyBean aliyunDevicePropertyBean = new Gson().fromJson(data, AliyunDevicePropertyBean.class);
                        DevicePropertyBean devicePropertyBean = new DevicePropertyBean();
                        devicePropertyBean.AliyunDevicePropertyBeanToDevicePropertyBean(aliyunDevicePropertyBean);
                        // The iotId comes from the params of the request stored with the reply, so
                        // the property is filed against the device that was actually queried.
                        AliyunIoTRequest aliyunIoTRequest = bundle.getParcelable("AliyunIoTRequest");
                        String deviceIotId = (String) aliyunIoTRequest.getParams().get("iotId");
                        DeviceListController.getInstance().updataDeviceProperty(devicePropertyBean, deviceIotId);
                        mMessage = Message.obtain(null, EventType.GET_DEVICE_PROPERTY, 0, 0, devicePropertyBean);
                        break;
                    }
                }
                // Reached both when arg1 is nonzero and when the data string is empty, so the
                // fragment gets arg1 1 with no payload in either case.
                mMessage = Message.obtain(null, EventType.GET_DEVICE_PROPERTY, 1, 0);
                break;

            // Loader dismissal is tagged with this event. Success forwards arg1 and arg2
            // unchanged. Failure hands the whole error response to showToastAliyunError and
            // forwards nothing.
            case EventType.ALIYUNSERVICE_DEVICE_RESET:
                LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_RESET, 0));
                if (msg.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_reset_success));
                    mMessage = Message.obtain(null, EventType.ALIYUNSERVICE_DEVICE_RESET, msg.arg1, msg.arg2);
                } else {
                    AliyunIoTResponse aliyunIoTResponse1;
                    aliyunIoTResponse1 = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse1 != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse1);
                    }
                    return;
                }
                break;

            // Unlike the reset case, a failure here shows a fixed failure string instead of any
            // server message.
            case EventType.SET_CHANNEL_RESTART:
                LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SET_CHANNEL_RESTART, 0));
                if (msg.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_channel_restart_success));
                    mMessage = Message.obtain(null, EventType.SET_CHANNEL_RESTART, msg.arg1, msg.arg2);
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_channel_restart_failed));
                    return;
                }
                break;

            // Both recovery events share this code. msg.what picks which string resource is
            // toasted, and the iotId read from the bundle is forwarded as obj. Example: after
            // restoreFullByGunBall(bean, 1) the reply SET_FULL_RECOVERY only dismisses the loader,
            // because mFlagValue is 1, so there is no toast and nothing is forwarded.
            case EventType.SET_SIMPLE_RECOVERY:
            case EventType.SET_FULL_RECOVERY:
                LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (mFlagValue == 0) {
                    if (msg.arg1 == 0) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(msg.what == EventType.SET_SIMPLE_RECOVERY
                                ? R.string.device_simple_restore_default_success
                                : R.string.device_full_restore_default_success));
                        // The iotId key is read from the reply bundle, not from any field here, so
                        // the fragment learns which device was restored.
                        String iotId = bundle.getString("iotId");

                        mMessage = Message.obtain(null, msg.what, msg.arg1, msg.arg2, iotId);
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(msg.what == EventType.SET_SIMPLE_RECOVERY
                                ? R.string.device_simple_restore_default_failed
                                : R.string.device_full_restore_default_failed));
                        return;
                    }
                } else {
                    return;
                }
                break;

            // Gated by mFlagValue in the same way as the recovery cases. With 0, success forwards
            // arg1 and arg2, while failure toasts the localized message. With any other value the
            // case returns right after the dismissal.
            case EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT:
                LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT, 0));
                if (mFlagValue == 0) {
                    if (msg.arg1 == 0) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_restore_default_success));
                        mMessage = Message.obtain(null, EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT, msg.arg1, msg.arg2);
                        break;
                    }
                    AliyunIoTResponse errorResponse;
                    errorResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorResponse != null) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), errorResponse.getLocalizedMsg());
                    }
                }
                return;

            // Failure is tested as arg1 == 1. The error is read with getString, as a plain string
            // rather than a parcelable, and forwarded as obj with arg1 1. Any other arg1 is
            // treated as success and forwards the FirmwareUpgradeBean.
            case EventType.DEVICE_FIRMWARE_UPGRADE_REQUEST:
                LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 1) {
                    String err = bundle.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    mMessage = Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_REQUEST, 1, 0, err);
                } else {
                    FirmwareUpgradeBean firmwareUpgradeBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    mMessage = Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_REQUEST, 0, 0, firmwareUpgradeBean);
                }
                break;

            case EventType.DEVICE_FIRMWARE_UPGRADE_CHECK:
                LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                // Failure is tested as arg1 == 1. The toast is shown only when an error response
                // is present.
                if (msg.arg1 == 1) {
                    AliyunIoTResponse aliyunIoTResponse2;
                    aliyunIoTResponse2 = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);

                    if (aliyunIoTResponse2 != null) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), aliyunIoTResponse2.getLocalizedMsg());
                    }
                    // Failure is still forwarded, with arg1 1 and no payload, so the fragment
                    // learns of it even when no error response was present to toast.
                    mMessage = Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_CHECK, 1, 0);
                } else {
                    FirmwareUpgradeCheckBean firmwareUpgradeCheckBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    mMessage = Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_CHECK, 0, 0, firmwareUpgradeCheckBean);
                }
                break;

            // No loader is involved in either direction here, because
            // deviceFirmwareUpgradeProgress posts no SHOW_LOADING_VIEW. Failure, tested as arg1 ==
            // 1, forwards arg1 1 with a null payload after an optional toast.
            case EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS:
                if (msg.arg1 == 1) {
                    AliyunIoTResponse aliyunIoTResponse3;
                    aliyunIoTResponse3 = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);

                    if (aliyunIoTResponse3 != null) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), aliyunIoTResponse3.getLocalizedMsg());
                    }
                    mMessage = Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, 1, 0, null);
                } else {
                    FirmwareUpgradeProgressBean firmwareUpgradeProgressBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    mMessage = Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, 0, 0, firmwareUpgradeProgressBean);
                }
                break;

            // The error object may be a String or an AliyunIoTResponse, and the instanceof check
            // chooses the matching toast method. Success also needs a non-null bean with
            // resultCode 0. Otherwise a parse_error toast is shown, or the nonzero code is turned
            // into text by HttpErrorCodeUtils, and nothing is forwarded.
            case EventType.GET_RTMP_CONFIGE:
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_RTMP_CONFIGE, 0));
                if (msg.arg1 != 0) {
                    Object err = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (err instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) err);
                    } else {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), (AliyunIoTResponse) err);
                    }
                    return;
                }
                {
                    RtmpConfigBean rtmpConfigBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (rtmpConfigBean == null) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.parse_error));
                        return;
                    }
                    if (rtmpConfigBean.getResultCode() != 0) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), HttpErrorCodeUtils.errorCodeToString(rtmpConfigBean.getResultCode()));
                        return;
                    }
                    mMessage = Message.obtain(null, EventType.GET_RTMP_CONFIGE, 0, 0, rtmpConfigBean);
                }
                break;

            // Same pattern as the RTMP case, with dismissal sent to "MainAcitivty" to match
            // getGB28181Data.
            case EventType.GET_GB28181_CONFIGE:
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_GB28181_CONFIGE, 0));
                if (msg.arg1 != 0) {
                    Object err = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (err instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) err);
                    } else {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), (AliyunIoTResponse) err);
                    }
                    return;
                }
                {
                    GB28181ConfigBean gb28181ConfigBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (gb28181ConfigBean == null) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.parse_error));
                        return;
                    }
                    if (gb28181ConfigBean.getResultCode() != 0) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), HttpErrorCodeUtils.errorCodeToString(gb28181ConfigBean.getResultCode()));
                        return;
                    }
                    mMessage = Message.obtain(null, EventType.GET_GB28181_CONFIGE, 0, 0, gb28181ConfigBean);
                }
                break;

            // All traffic for this event goes to "DeviceSettingFragment". Success forwards the raw
            // success parcelable there directly and returns, so the shared send at the bottom,
            // which targets "AdvancedConfigFragment", is never reached.
            case EventType.GET_DISK_INFO_FOR_UPDATA:
                LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_DISK_INFO_FOR_UPDATA, 0));
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.GET_DISK_INFO_FOR_UPDATA, 0, 0, bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)));
                    return;
                } else {
                    aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                }
                return;

            // On failure, arg1 1 is forwarded immediately, before the toast, and the case returns.
            // On success the parcelable payload is forwarded with arg1 0 through the shared send.
            case EventType.GET_DISK_INFO:
                LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_DISK_INFO, 0));
                if (msg.arg1 != 0) {
                    LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, msg.what, 1, 0));
                    aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                    return;
                }
                mMessage = Message.obtain(null, msg.what, 0, 0, bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG));
                break;

            // First step of the sub-device upgrade chain. When support is 1, the case calls
            // getFirmwareChildInfo with the bundle's iotId and does not dismiss the loader, since
            // that call posts its own SHOW_LOADING_VIEW and the dismissal comes with its reply.
            // Unsupported, null-bean and failure outcomes dismiss the loader and toast. Nothing
            // reaches the shared send.
            case EventType.FIRMWARE_CHILD_IS_SUPPORT_UPDATA://检查是否支持升级
                if (msg.arg1 == 0) {
                    FirmwareChildSupportBean bean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (bean != null) {
                        if (bean.getSupport() == 1) {
                            getFirmwareChildInfo(bundle.getString("iotId"));
                        } else {
                            LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.current_channel_not_support_upgrade));
                        }
                    } else {
                        LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
                    }
                } else {
                    LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                    aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                }
                return;

            // The loader is dismissed only when checkStatus is nonzero. With checkStatus 0 the
            // bean is still forwarded, but the loader stays shown. The bean is used without a null
            // check.
            case EventType.FIRMWARE_CHILD_GET_UPDATA_INFO:
                if (msg.arg1 == 0) {
                    FirmwareChildSupportBean bean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (bean.getCheckStatus() != 0) {
                        LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                    }
                    mMessage = Message.obtain(null, msg.what, msg.arg1, 0, bean);
                    break;
                }
                LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                if (aliyunIoTResponse != null) {
                    ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                }
                return;

            // The loader is dismissed before the result is checked. Success forwards the progress
            // bean with arg1 unchanged, while failure toasts the error response.
            case EventType.FIRMWARE_CHILD_STRAT_UPDATA:
                LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    FirmwareChildProgressBean progressBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    mMessage = Message.obtain(null, msg.what, msg.arg1, 0, progressBean);
                    break;
                }
                aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                if (aliyunIoTResponse != null) {
                    ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                }
                return;

            // Progress poll for a sub-device. Like the main firmware progress case it touches no
            // loader. Failure, tested as arg1 == 1, forwards arg1 1 with a null payload.
            case EventType.FIRMWARE_CHILD_GET_UPDATA_PRO:
                if (msg.arg1 == 1) {
                    AliyunIoTResponse aliyunIoTResponse3;
                    aliyunIoTResponse3 = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);

                    if (aliyunIoTResponse3 != null) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), aliyunIoTResponse3.getLocalizedMsg());
                    }
                    mMessage = Message.obtain(null, EventType.FIRMWARE_CHILD_GET_UPDATA_PRO, 1, 0, null);
                } else {
                    FirmwareChildProgressBean progressBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    mMessage = Message.obtain(null, EventType.FIRMWARE_CHILD_GET_UPDATA_PRO, 0, 0, progressBean);
                }
                break;

            // Silent variant of the support check: it shows no toast and posts no loader messages.
            // Only support 1 leads on, to getFirmwareChildInfo2. Every other outcome ends here
            // with nothing sent.
            case EventType.FIRMWARE_CHILD_IS_SUPPORT_UPDATA2:
                if (msg.arg1 == 0) {
                    FirmwareChildSupportBean bean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (bean != null) {
                        if (bean.getSupport() == 1) {
                            getFirmwareChildInfo2(bundle.getString("iotId"));
                        }
                    }
                }
                return;

            // checkStatus 0 re-issues getFirmwareChildInfo2 at once, so this polls until the
            // status changes, with no delay in the code shown. Status 1 forwards the bean. Any
            // other status, or a failure, ends silently. Example: statuses 0, 0, 1 produce three
            // requests and one forwarded message.
            case EventType.FIRMWARE_CHILD_GET_UPDATA_INFO2:
                if (msg.arg1 == 0) {
                    FirmwareChildSupportBean bean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (bean.getCheckStatus() == 0) {
                        getFirmwareChildInfo2(bundle.getString("iotId"));
                        return;
                    }
                    if (bean.getCheckStatus() == 1) {
                        mMessage = Message.obtain(null, EventType.FIRMWARE_CHILD_GET_UPDATA_INFO2, msg.arg1, 0, bean);
                        break;
                    }
                }
                return;

            // Events this class does not handle are dropped without any bus message.
            default:
                return;
        }

        // Shared exit for every case that ended in break. The result always goes to
        // "AdvancedConfigFragment", whatever target the loader messages used.
        LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", mMessage);

    }

    /**
     * Empty, so mFlagValue is not reset when the view is destroyed.
     */
    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * 获取设备配置能力
     */
    public void getDeviceConfigAbility(DeviceInfoBean deviceInfoBean, int ConfigType) {
        // Asks channel 0 for the ability set named by ConfigType. The loader goes to
        // "MainAcitivty" right after the call, without checking aliyunService's return value.
        JSONObject items = new JSONObject();
        try {
            items.put("Ch", 0);
            items.put("ConfigType", ConfigType);
            DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_DEVICEABILITY_MEUN, deviceInfoBean.getDeviceId(), "DeviceConfigAbility", items, this);
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_GET_DEVICEABILITY_MEUN,
                    0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取设备属性
     *
     * @param deviceId 设备id
     */
    public void getDeviceProperty(String deviceId) {
        // The loader is posted whether or not the property request was accepted.
        DeviceListController.getInstance().getDeviceProperty(deviceId, this);
        LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_DEVICE_PROPERTY, 0));
    }

    /**
     * 重置设备
     *
     * @param deviceinfobean 设备信息
     */
    public void resetDevice(DeviceInfoBean deviceinfobean) {
        // Delegates to the String overload, using the bean's device id.
        resetDevice(deviceinfobean.getDeviceId());
    }

    public void resetDevice(String deviceId) {
        JSONObject items = new JSONObject();
        try {
            // The loader is shown only when aliyunService returns true, so a request it does not
            // accept leaves no loader waiting for a reply.
            items.put("DelayTime", 8);
            if (DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_RESET, deviceId, "Reboot", items, this)) {
                LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_RESET, 0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置通道
     *
     * @param deviceinfobean
     */
    public void resetChannel(DeviceInfoBean deviceinfobean) {
        // Sends the device id and channel number through setResetChannel. The loader is tagged
        // SET_CHANNEL_RESTART, which is the case CallBack handles with the channel-restart toasts.
        if (DeviceListController.getInstance().setResetChannel(deviceinfobean.getDeviceId(), deviceinfobean.getChannelNo(), null, this)) {
            LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_CHANNEL_RESTART, 0));
        }
    }

    //恢复设备默认设置
    public void restoreDefault(DeviceInfoBean deviceinfobean, int FlagValue) {
        // The flag is stored before sending so the reply case can read it. FlagValue 0 sets every
        // field to 1. FlagValue 1 sets them to 0 but keeps IoTReboot at 1. Any other value leaves
        // items empty, yet the request is still sent. Example: restoreDefault(bean, 1) sends
        // Network 0, Alarm 0, Account 0, OtherCfg 0, IoTReboot 1, and its reply is silent because
        // mFlagValue is 1.
        mFlagValue = FlagValue;
        JSONObject items = new JSONObject();
        try {
            if (mFlagValue == 0) {
                items.put("Network", 1);
                items.put("Alarm", 1);
                items.put("Account", 1);
                items.put("OtherCfg", 1);
                items.put("IoTReboot", 1);
            } else if (mFlagValue == 1) {
                items.put("Network", 0);
                items.put("Alarm", 0);
                items.put("Account", 0);
                items.put("OtherCfg", 0);
                items.put("IoTReboot", 1);   //无论选择哪个选项 重启 属性 都要置为1
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The send sits outside the try, so it still runs if a put throws, carrying whatever
        // fields were added before the exception.
        if (DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT, deviceinfobean.getDeviceId(), "RestoreDefault", items, this)) {
            LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT, 0));
        }
    }

    /**
     * 恢复设备默认设置
     *
     * @param deviceinfobean
     */
    public void restoreDefaultFull(DeviceInfoBean deviceinfobean, int FlagValue) {
        // Sends RestoreType 1 under ALIYUNSERVICE_DEVICE_RESTOREDEFAULT_ALL. The stored flag is
        // not consulted by that reply case, so the result is reported whatever FlagValue was.
        mFlagValue = FlagValue;
        JSONObject items = new JSONObject();
        try {
            items.put("RestoreType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT_ALL, deviceinfobean.getDeviceId(), "RestoreDefault", items, this)) {
            LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT_ALL, 0));
        }
    }

    /**
     * 恢复设备默认设置
     * 简易恢复
     *
     * @param deviceinfobean
     */
    public void restoreDefaultSimple(DeviceInfoBean deviceinfobean, int FlagValue) {
        // Sends the same field set that restoreDefault sends for 0, plus RestoreType 0. It reuses
        // the ALIYUNSERVICE_DEVICE_RESTOREDEFAULT event, so its reply goes through the same
        // flag-gated case.
        mFlagValue = FlagValue;
        JSONObject items = new JSONObject();
        try {
            items.put("Network", 1);
            items.put("Alarm", 1);
            items.put("Account", 1);
            items.put("OtherCfg", 1);
            items.put("IoTReboot", 1);
            items.put("RestoreType", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT, deviceinfobean.getDeviceId(), "RestoreDefault", items, this)) {
            LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT, 0));
        }
    }


    /**
     * 枪球设备恢复默认设置 简易恢复
     */
    public void restoreSimpleByGunBall(DeviceInfoBean deviceinfobean, int FlagValue) {
        // Sends only RestoreType 0 under SET_SIMPLE_RECOVERY. On success the reply case forwards
        // the iotId from the reply bundle.
        mFlagValue = FlagValue;
        JSONObject items = new JSONObject();
        try {
            items.put("RestoreType", 0);
            if (DeviceListController.getInstance().aliyunService(EventType.SET_SIMPLE_RECOVERY, deviceinfobean.deviceId, "RestoreDefault", items, this)) {
                LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_SIMPLE_RECOVERY, 0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 枪球设备恢复默认设置 完全恢复
     */
    public void restoreFullByGunBall(DeviceInfoBean deviceinfobean, int FlagValue) {
        // Sends only RestoreType 1 under SET_FULL_RECOVERY and shares the reply handling with the
        // simple variant.
        mFlagValue = FlagValue;
        JSONObject items = new JSONObject();
        try {
            items.put("RestoreType", 1);
            if (DeviceListController.getInstance().aliyunService(EventType.SET_FULL_RECOVERY, deviceinfobean.deviceId, "RestoreDefault", items, this)) {
                LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_FULL_RECOVERY, 0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 恢复默认设置 完全恢复
     */
    public void restoreFull(DeviceInfoBean deviceinfobean, int FlagValue) {
        // Builds a Gson JsonObject whose RestoreType is the string "All". An empty father device
        // id takes the per-device call. Otherwise the NVR call, which also carries the channel
        // number, is used. Both tag the loader SET_FULL_RECOVERY, and it is shown only when the
        // chosen call returns true.
        mFlagValue = FlagValue;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("RestoreType", "All");
        if (TextUtils.isEmpty(deviceinfobean.getFatherDeviceId())) {//非NVR设备
            if (DeviceListController.getInstance().setFullRecoveryIpc(deviceinfobean.getDeviceId(), jsonObject, this)) {
                LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_FULL_RECOVERY, 0));
            }
        } else {//NVR设备
            if (DeviceListController.getInstance().setFullRecoveryNvr(deviceinfobean.getDeviceId(), deviceinfobean.getChannelNo(), jsonObject, this)) {
                LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_FULL_RECOVERY, 0));
            }
        }
    }

    /**
     * 恢复默认设置 简易恢复
     */
    public void restoreSimple(DeviceInfoBean deviceinfobean, int FlagValue) {
        // Mirror of restoreFull with RestoreType "Simple", tagging the loader SET_SIMPLE_RECOVERY.
        mFlagValue = FlagValue;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("RestoreType", "Simple");
        if (TextUtils.isEmpty(deviceinfobean.getFatherDeviceId())) {//非NVR设备
            if (DeviceListController.getInstance().setSimpleRecoveryIpc(deviceinfobean.getDeviceId(), jsonObject, this)) {
                LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_SIMPLE_RECOVERY, 0));
            }
        } else {//NVR设备
            if (DeviceListController.getInstance().setSimpleRecoveryNvr(deviceinfobean.getDeviceId(), deviceinfobean.getChannelNo(), jsonObject, this)) {
                LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_SIMPLE_RECOVERY, 0));
            }
        }
    }


// ------- 获取是否能升级，进行升级的接口 ---------

    //获取是否能升级接口
    public void checkIsSupportUpdata(String deviceId) {
        // Sends Method 1 to "ChanIsUpgrade" to start the chain handled under
        // FIRMWARE_CHILD_IS_SUPPORT_UPDATA. A supported reply then triggers getFirmwareChildInfo,
        // which uses Method 2 on the same service. The loader is posted unconditionally.
        try {
            JSONObject items = new JSONObject();
            items.put("Method", 1);
            DeviceListController.getInstance().aliyunService(EventType.FIRMWARE_CHILD_IS_SUPPORT_UPDATA, deviceId, "ChanIsUpgrade", items, this);
            LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.FIRMWARE_CHILD_IS_SUPPORT_UPDATA, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取是否能升级接口，不通知界面开始请求
    public void checkIsSupportUpdata2(String deviceId) {
        // Same request as checkIsSupportUpdata under the second event type, without a loader, so
        // its whole chain runs without loader messages.
        try {
            JSONObject items = new JSONObject();
            items.put("Method", 1);
            DeviceListController.getInstance().aliyunService(EventType.FIRMWARE_CHILD_IS_SUPPORT_UPDATA2, deviceId, "ChanIsUpgrade", items, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //进行子设备升级请求
    public void firmwareUpgradeStart(String deviceId) {
        try {
            JSONObject items = new JSONObject();
            // Method 2 on "ChanStartUpgrade" starts the upgrade.
            // deviceFirmwareChildUpgradeProgress calls the same service with Method 1 and a
            // different event type.
            items.put("Method", 2);
            DeviceListController.getInstance().aliyunService(EventType.FIRMWARE_CHILD_STRAT_UPDATA, deviceId, "ChanStartUpgrade", items, this);
            LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.FIRMWARE_CHILD_STRAT_UPDATA, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取子设备升级进度
    public void deviceFirmwareChildUpgradeProgress(String deviceId) {
        try {
            JSONObject items = new JSONObject();
            // Posts no loader, matching the reply case, which also touches none, so it can be
            // called repeatedly for progress.
            items.put("Method", 1);
            DeviceListController.getInstance().aliyunService(EventType.FIRMWARE_CHILD_GET_UPDATA_PRO, deviceId, "ChanStartUpgrade", items, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called again from CallBack each time the reply shows checkStatus 0, and it posts no loader
     * between polls.
     */
    public void getFirmwareChildInfo2(String deviceId) {
        try {
            JSONObject items = new JSONObject();
            items.put("Method", 2);
            DeviceListController.getInstance().aliyunService(EventType.FIRMWARE_CHILD_GET_UPDATA_INFO2, deviceId, "ChanIsUpgrade", items, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached from the support-check reply and shows a loader, which its reply case dismisses only
     * once checkStatus is nonzero or the request fails.
     */
    public void getFirmwareChildInfo(String deviceId) {
        try {
            JSONObject items = new JSONObject();
            items.put("Method", 2);
            DeviceListController.getInstance().aliyunService(EventType.FIRMWARE_CHILD_GET_UPDATA_INFO, deviceId, "ChanIsUpgrade", items, this);
            LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment",
                    Message.obtain(null, EventType.SHOW_LOADING_VIEW,
                            EventType.FIRMWARE_CHILD_GET_UPDATA_INFO,  0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调用Aliyun接口进行设备固件升级请求
     * deviceId 设备序列号
     * imageVersion 目标升级版本号
     * extUrl 描述信息
     * md5 升级固件包 MD5 校验
     * url 升级固件包的远程地址
     */
    public void deviceFirmwareUpgradeRequest(String deviceId, String imageVersion, String extUrl, String md5, String url) {
        // Uses the controller's dedicated upgrade call instead of aliyunService. The loader is
        // posted without checking the result.
        DeviceListController.getInstance().deviceFirmwareUpgradeRequest(deviceId, imageVersion, extUrl, md5, url, this);
        LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.DEVICE_FIRMWARE_UPGRADE_REQUEST, 0));
    }

    /**
     * 设备升级检查
     */
    public void deviceFirmwareUpgradeCheck(String deviceId, String version, String buildDate, int fileSize, String md5, String firmwareUrl) {
        // The five fields describe the firmware to check. Because the send and the loader post are
        // inside the try, an exception from any put skips both.
        JSONObject items = new JSONObject();
        try {
            items.put("Version", version);
            items.put("BuildDate", buildDate);
            items.put("FileSize", fileSize);

            items.put("Md5", md5);//md5 升级固件包 MD5 校验
            items.put("FirmwareUrl", firmwareUrl);

            DeviceListController.getInstance().aliyunService(EventType.DEVICE_FIRMWARE_UPGRADE_CHECK, deviceId, "UpgradeFirmware", items, this);
            LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.DEVICE_FIRMWARE_UPGRADE_CHECK, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设备升级进度获取
     */
    public void deviceFirmwareUpgradeProgress(String deviceId) {
        try {
            // Passes null items, since this service takes no parameters here. No loader is posted,
            // matching the reply case.
            DeviceListController.getInstance().aliyunService(EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, deviceId, "GetUpgradeProgress", null, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

//---------------- RTMP推流配置页面   获取RTMP配置信息以及GB28181配置信息  -----------------------

    /**
     * 获取RTMP
     */
    public void getRtmpData(DeviceInfoBean deviceInfoBean) {
        // Sends Method 1 with Enable, RTMPPort and an empty PushCfg array. The loader targets
        // "MainAcitivty", matching where CallBack sends the dismissal.
        JSONObject items = new JSONObject();
        try {
            items.put("Method", 1);
            items.put("Enable", 1);
            items.put("RTMPPort", 1);
            JSONArray jsonArray = new JSONArray();//中括号
            items.put("PushCfg", jsonArray);
            DeviceListController.getInstance().aliyunService(EventType.GET_RTMP_CONFIGE, deviceInfoBean.deviceId, "RtmpPushConfig", items, this);
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_RTMP_CONFIGE, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取GB28181
     */
    public void getGB28181Data(DeviceInfoBean deviceInfoBean) {
        // Sends Method 1 with Enable and ProtocolType, paired with the GET_GB28181_CONFIGE reply
        // case. The loader targets "MainAcitivty".
        JSONObject items = new JSONObject();
        try {
            items.put("Method", 1);
            items.put("Enable", 1);
            items.put("ProtocolType", 1);
            DeviceListController.getInstance().aliyunService(EventType.GET_GB28181_CONFIGE, deviceInfoBean.deviceId, "GB28181ManagerHostsCfg", items, this);
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_GB28181_CONFIGE, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 磁盘工具 获取存储信息
     */
    public void getDiskInfo(String deviceId, String url, String queryInfo, int len) {
        // Wraps the caller's query string as a "TransControlv2" payload sent to url. PayloadLen is
        // taken from len as given and not computed from queryInfo, so the caller must keep the two
        // consistent.
        JSONObject items = new JSONObject();
        try {
            items.put("TransType", 1);
            items.put("Opt", 1);
            items.put("TransUrl", url);
            items.put("PayloadType", 0);
            items.put("PayloadLen", len);
            items.put("Payload", queryInfo);
            DeviceListController.getInstance().aliyunService(EventType.GET_DISK_INFO, deviceId, "TransControlv2", items, this);
            LiveDataBusController.getInstance().sendBusMessage("AdvancedConfigFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_DISK_INFO, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 磁盘工具 获取存储信息
     */
    public void getDiskInfoForUpdata(String deviceId, String url, String queryInfo, int len) {
        // Same payload as getDiskInfo, but under GET_DISK_INFO_FOR_UPDATA, so the loader and the
        // reply both go to "DeviceSettingFragment".
        JSONObject items = new JSONObject();
        try {
            items.put("TransType", 1);
            items.put("Opt", 1);
            items.put("TransUrl", url);
            items.put("PayloadType", 0);
            items.put("PayloadLen", len);
            items.put("Payload", queryInfo);
            DeviceListController.getInstance().aliyunService(EventType.GET_DISK_INFO_FOR_UPDATA, deviceId, "TransControlv2", items, this);
            LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_DISK_INFO_FOR_UPDATA, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
