/*
 * Adds a device to the user's cloud account: it classifies scanned QR text, looks up product or
 * licence data, binds the device and reports progress to the screens. Entry points such as
 * addDeviceForQr, addLocalDevice and getPKDNtoTaken start asynchronous requests through
 * DeviceListController or Model, with this object as the callback. Every reply comes back to
 * CallBack, which branches on msg.what and reads its inputs back from the ParcelablePoolObject
 * bundle. Failed steps are retried by posting delayed messages to messageHandler, which sends the
 * same request again with the fail count in arg2. Loading views and dialogs go out over
 * LiveDataBusController to named screens, while results reach the newest registered receiver
 * through dispenseMessage.
 */
package com.galrafen.yun.controller;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.add.IAddDeviceListener;
import com.aliyun.alink.business.devicecenter.api.add.ProvisionStatus;
import com.aliyun.alink.business.devicecenter.api.add.RegionInfo;
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigCenter;
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigParams;
import com.aliyun.alink.business.devicecenter.api.discovery.IOnDeviceTokenGetListener;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.framework.region.RegionManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunDeviceBean;
import com.galrafen.yun.bean.AliyunDevice_IoTResponseBean;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceBindedUserInfoBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DeviceInfoHasPageResultBean;
import com.galrafen.yun.bean.FourElementInfo;
import com.galrafen.yun.bean.ParameterVerifyBean;
import com.galrafen.yun.bean.UserInfoBean;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.ui.dialog.StandardInterfaceDialogFragment;
import com.galrafen.yun.util.CrashReportBuglyUtil;
import com.galrafen.yun.util.DeviceQrUtil2;
import com.galrafen.yun.util.EncryptionUtil;
import com.galrafen.yun.util.SpanUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;
import com.galrafen.yun.request.location.HttpTypeSource;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.ui.activity.ScanCodeActivity;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the HTTP result sink (CallBack) and the listener for the batch dialog
 * (selectResult). Every request in this class passes `this` as its callback, so one object must
 * stay alive for the whole add flow; getInstance provides that object.
 */
public class AddDeviceController extends BaseController implements HttpResultCallBack, StandardInterfaceDialogFragment.SelectResult {
    public static final String TAG = "AddDeviceController";
    /**
     * Created lazily by getInstance. Callbacks registered with `this` all land on this one object,
     * so its fields carry state between separate requests and retries.
     */
    private static AddDeviceController mAddDeviceController;
    /**
     * Read by the token-bind and token-lookup retry loops in CallBack. When true, the next failure
     * ends the loop at once and reports the failure instead of sending again.
     */
    private boolean cancleAddDeviceForToken = false;
    /**
     * Retry count for the 4-element licence lookup, kept outside the request because the resend
     * built in CallBack carries only the uid. It is set back to 0 on success and when retrying
     * ends.
     */
    private int query4ElementFailCount = 0;
    /**
     * Provisioning phase. It is set to DISTRIBUTION_NETWORK when a SoftAP run starts and back to
     * NO_START on its result or on stopAddDevice.
     */
    private AddDeviceStatus mNowStatus = AddDeviceStatus.NO_START;
    /**
     * Bound to the main looper, so delayed retries resume on the UI thread whatever thread
     * delivered the failure. In each message, arg2 is the fail count being passed forward and obj
     * is the request, bean or uid to send again.
     */
    Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Maps each retry message back onto its request call. Product info, plain bind and
            // token bind go straight to DeviceListController. The 4-element and token-check cases
            // go through this class's own methods, so their loading view and bundle setup run
            // again.
            switch (msg.what) {
                case EventType.QUERY_PRODUCTINFO_PRODUCTKEY: {
                    AliyunIoTRequest aiLiyRequst = (AliyunIoTRequest) msg.obj;
                    DeviceListController.getInstance().queryDeviceInfo(aiLiyRequst, msg.arg2, AddDeviceController.this);
                }
                break;
                case EventType.USER_BIND_DEVICE:
                    AliyunDeviceBean aliyunDeviceBean = (AliyunDeviceBean) msg.obj;
                    // Calls DeviceListController.bindDevice directly, so a retry does not repeat
                    // this class's cached-list duplicate check.
                    DeviceListController.getInstance().bindDevice(aliyunDeviceBean, msg.arg2, AddDeviceController.this);
                    break;
                case EventType.USER_BIND_DEVICE_FOR_TOKEN:
                    AliyunIoTRequest aiLiyRequst2 = (AliyunIoTRequest) msg.obj;
                    DeviceListController.getInstance().addDeviceForToken(aiLiyRequst2, msg.arg2, AddDeviceController.this);
                    break;
                case EventType.QUERY_4_ELEMENT_INFO:
                    // Here msg.obj is the bare uid string, not a pool object; the fail count
                    // travels in query4ElementFailCount instead of arg2.
                    query4ElementInfo((String) msg.obj);
                    break;
                case EventType.GET_PK_DN_FOR_TOKEN:
                    AliyunIoTRequest aiLiyRequst3 = (AliyunIoTRequest) msg.obj;
                    getPKDNtoTaken(aiLiyRequst3, msg.arg2);
                    break;
            }
        }
    };

    /**
     * Alias for dispenseMessage, so every result sent to the view goes through its main-thread
     * hand-off.
     */
    private void MessageToView(Message msg) {
        dispenseMessage(msg);
    }

    /**
     * Double-checked creation under the class lock. The outer test skips locking once the instance
     * exists; the inner test stops two racing threads from each creating one.
     */
    public static AddDeviceController getInstance() {
        if (mAddDeviceController == null) {
            synchronized (AddDeviceController.class) {
                if (mAddDeviceController == null) {
                    mAddDeviceController = new AddDeviceController();
                }
            }
        }
        return mAddDeviceController;
    }

    /**
     * True only for one or more ASCII letters or digits. An empty string fails because of the '+',
     * and any space, dash or non-ASCII character fails too: "AB12" passes, "AB-12" does not.
     * Callers check for emptiness first, because Pattern.matcher throws on null.
     */
    public static boolean isLetterDigit(String str) {
        String regex = "^[a-zA-Z0-9]+$";
        boolean isMatch = Pattern.compile(regex).matcher(str).matches();
        if (isMatch) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Second-pass parser, reached from the QUERY_DEVICE_BATCH reply once the batch list has been
     * refreshed. It mirrors parseNewQR, but when a serial's batch is still unknown it shows the
     * highlighted no_find_batch dialog instead of calling refreshDeviceBatch. That way a batch
     * missing even from the refreshed list cannot start another refresh. QR types it does not
     * list, such as SHARE_QR, fall through and do nothing.
     */
    private void parseNewQR2(String QRScanResult) {
        DeviceQrUtil2.QRType qrType = DeviceQrUtil2.parseQRtype(QRScanResult);
        switch (qrType) {
            case DEVICE_ACTIVATED_QR_IOT: {
                Map<String, String> result = DeviceQrUtil2.parseQRContent(QRScanResult, qrType);
                // An IOT value of "0" means the device is still initialising. A missing value is
                // not "0", so it passes on to the next test.
                if ("0".equals(result.get(DeviceQrUtil2.IOT))) {
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.device_initializing));
                    return;
                }
                // An ACTIVE value of "0" stops the flow with the not-authenticated toast before
                // any network call.
                if ("0".equals(result.get(DeviceQrUtil2.ACTIVE))) {
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.device_isnot_authentication));
                    return;
                }
                // The batch test runs only when the QR carries a serial. Without one, the code
                // goes straight to the product key and device name.
                if (!TextUtils.isEmpty(result.get(DeviceQrUtil2.SERIALNO))) {
                    String serialNo = result.get(DeviceQrUtil2.SERIALNO);
                    if (!DeviceQrUtil2.checkIsSerialNo(serialNo)) {
                        String temp = SeeApplication.getResourcesContext().getResources().getString(R.string.no_find_batch);
                        int idex = temp.indexOf("%s");
                        // substring(0, 4) below needs at least four characters, so a serial of
                        // three or fewer gets the generic qr_error2 toast instead of the dialog.
                        if (TextUtils.isEmpty(serialNo) || serialNo.length() <= 3) {
                            ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.qr_error2));
                            return;
                        }
                        // The first four characters are treated as the batch prefix. For example,
                        // serial "AB12XYZ" gives "AB12", which is logged through crashReport and
                        // shown in the dialog.
                        String wrongNo = serialNo.substring(0, 4);
                        CrashReportBuglyUtil.crashReport("serial_number_error=" + wrongNo);
                        // A prefix of "http" means the scan held a web link rather than a serial,
                        // so the user is asked to check the device's internet connection instead.
                        if ("http".equals(wrongNo)) {
                            ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.confirm_whether_device_connected_internet));
                            return;
                        }
                        // idex was taken from the template before replacement, so it still marks
                        // where the prefix starts. With "%s" at index 6, "AB12" fills 6 to 10 and
                        // is coloured red. The whole text is then set to font_size_14, and
                        // everything after the last "?" is resized to font_size_12 in red. If the
                        // template has no "?", last is -1 and that final span covers the whole
                        // text.
                        String realResult = temp.replace("%s", wrongNo);
                        int last = realResult.lastIndexOf("?");
                        SpannableString spanString = SpanUtil.getSpannableStringColor(realResult, idex, idex + wrongNo.length(), R.color.red);
                        spanString = SpanUtil.getSpannableStringSize(spanString, 0, realResult.length(), R.dimen.font_size_14);
                        spanString = SpanUtil.getSpannableStringSizeColor(spanString, last + 1, realResult.length(), R.dimen.font_size_12, R.color.red);
                        // arg1 is 1 here, the same value selectResult requires in what before it
                        // starts refreshDeviceBatch on confirm.
                        LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.CREAT_QR_PARSE_DIALOG, 1, 0, spanString));
                        return;
                    }
                }
                // The product lookup needs both product key and device name. Its reply arrives in
                // CallBack under QUERY_PRODUCTINFO_PRODUCTKEY and leads on to the bind.
                if (!TextUtils.isEmpty(result.get(DeviceQrUtil2.DEVICENAME)) && !TextUtils.isEmpty(result.get(DeviceQrUtil2.PRODUCTKEY))) {
                    AliyunDeviceBean aliyunDeviceBean = new AliyunDeviceBean();
                    aliyunDeviceBean.pk = result.get(DeviceQrUtil2.PRODUCTKEY);
                    aliyunDeviceBean.dn = result.get(DeviceQrUtil2.DEVICENAME);
                    queryDeviceInfo(aliyunDeviceBean);
                } else {
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.parse_qr_error));
                }
            }
            break;
            // Same steps as the IOT variant above, except there is no initialisation flag to test.
            case DEVICE_ACTIVATED_QR: {
                //设备已激活二维码
                Map<String, String> result = DeviceQrUtil2.parseQRContent(QRScanResult, qrType);
                if ("0".equals(result.get(DeviceQrUtil2.ACTIVE))) {
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.device_isnot_authentication));
                    return;
                }
                if (!TextUtils.isEmpty(result.get(DeviceQrUtil2.SERIALNO))) {
                    String serialNo = result.get(DeviceQrUtil2.SERIALNO);
                    if (!DeviceQrUtil2.checkIsSerialNo(serialNo)) {
                        String temp = SeeApplication.getResourcesContext().getResources().getString(R.string.no_find_batch);
                        int idex = temp.indexOf("%s");
                        if (TextUtils.isEmpty(serialNo) || serialNo.length() <= 3) {
                            ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.qr_error2));
                            return;
                        }
                        String wrongNo = serialNo.substring(0, 4);
                        CrashReportBuglyUtil.crashReport("serial_number_error=" + wrongNo);
                        if ("http".equals(wrongNo)) {
                            ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.confirm_whether_device_connected_internet));
                            return;
                        }
                        String realResult = temp.replace("%s", wrongNo);
                        int last = realResult.lastIndexOf("?");
                        SpannableString spanString = SpanUtil.getSpannableStringColor(realResult, idex, idex + wrongNo.length(), R.color.red);
                        spanString = SpanUtil.getSpannableStringSize(spanString, 0, realResult.length(), R.dimen.font_size_14);
                        spanString = SpanUtil.getSpannableStringSizeColor(spanString, last + 1, realResult.length(), R.dimen.font_size_12, R.color.red);
                        LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.CREAT_QR_PARSE_DIALOG, 1, 0, spanString));
                        return;
                    }
                }
                if (!TextUtils.isEmpty(result.get(DeviceQrUtil2.DEVICENAME)) && !TextUtils.isEmpty(result.get(DeviceQrUtil2.PRODUCTKEY))) {
                    AliyunDeviceBean aliyunDeviceBean = new AliyunDeviceBean();
                    aliyunDeviceBean.pk = result.get(DeviceQrUtil2.PRODUCTKEY);
                    aliyunDeviceBean.dn = result.get(DeviceQrUtil2.DEVICENAME);
                    queryDeviceInfo(aliyunDeviceBean);
                } else {
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.parse_qr_error));
                }
            }
            break;
            // The whole scan text is the bad serial here, so its first four characters go into the
            // dialog. Unlike the parsed-serial cases, there is no "http" test.
            case SERIAL_NUMBER_ERROR: {
                String temp = SeeApplication.getResourcesContext().getResources().getString(R.string.no_find_batch);
                int idex = temp.indexOf("%s");
                if (TextUtils.isEmpty(QRScanResult) || QRScanResult.length() <= 3) {
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.qr_error2));
                    return;
                }
                String wrongNo = QRScanResult.substring(0, 4);
                CrashReportBuglyUtil.crashReport("serial_number_error=" + wrongNo);

                String realResult = temp.replace("%s", wrongNo);
                int last = realResult.lastIndexOf("?");
                SpannableString spanString = SpanUtil.getSpannableStringColor(realResult, idex, idex + wrongNo.length(), R.color.red);
                spanString = SpanUtil.getSpannableStringSize(spanString, 0, realResult.length(), R.dimen.font_size_14);
                spanString = SpanUtil.getSpannableStringSizeColor(spanString, last + 1, realResult.length(), R.dimen.font_size_12, R.color.red);
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.CREAT_QR_PARSE_DIALOG, 1, 0, spanString));
            }
            break;
            // Unlike parseNewQR, this pass looks up the product with the one-argument
            // queryDeviceInfo, so no serial travels with the lookup.
            case SERIAL_NUMBER_HAS_PK_DN: {
                Map<String, String> result = DeviceQrUtil2.parseQRContent(QRScanResult, qrType);
                if (!TextUtils.isEmpty(result.get(DeviceQrUtil2.SERIALNO))) {
                    String serialNo = result.get(DeviceQrUtil2.SERIALNO);
                    if (!DeviceQrUtil2.checkIsSerialNo(serialNo)) {
                        String temp = SeeApplication.getResourcesContext().getResources().getString(R.string.no_find_batch);
                        int idex = temp.indexOf("%s");
                        if (TextUtils.isEmpty(serialNo) || serialNo.length() <= 3) {
                            ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.qr_error2));
                            return;
                        }
                        String wrongNo = serialNo.substring(0, 4);
                        CrashReportBuglyUtil.crashReport("serial_number_error=" + wrongNo);
                        if ("http".equals(wrongNo)) {
                            ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                                    SeeApplication.getResourcesContext().getResources().getString(R.string.confirm_whether_device_connected_internet));
                            return;
                        }
                        String realResult = temp.replace("%s", wrongNo);
                        int last = realResult.lastIndexOf("?");
                        SpannableString spanString = SpanUtil.getSpannableStringColor(realResult, idex, idex + wrongNo.length(), R.color.red);
                        spanString = SpanUtil.getSpannableStringSize(spanString, 0, realResult.length(), R.dimen.font_size_14);
                        spanString = SpanUtil.getSpannableStringSizeColor(spanString, last + 1, realResult.length(), R.dimen.font_size_12, R.color.red);
                        LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.CREAT_QR_PARSE_DIALOG, 1, 0, spanString));
                        return;
                    }
                }
                if (!TextUtils.isEmpty(result.get(DeviceQrUtil2.DEVICENAME)) && !TextUtils.isEmpty(result.get(DeviceQrUtil2.PRODUCTKEY))) {
                    AliyunDeviceBean aliyunDeviceBean = new AliyunDeviceBean();
                    aliyunDeviceBean.pk = result.get(DeviceQrUtil2.PRODUCTKEY);
                    aliyunDeviceBean.dn = result.get(DeviceQrUtil2.DEVICENAME);
                    queryDeviceInfo(aliyunDeviceBean);
                } else {
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.parse_qr_error));
                }
            }
            break;
            // Needs both a serial and an ACTIVE flag. An active device whose batch is recognised
            // goes on to the 4-element licence lookup by serial; an unknown batch shows the
            // dialog.
            case DEVICE_NO_ACTIVATED_QR: {
                Map<String, String> result = DeviceQrUtil2.parseQRContent(QRScanResult, qrType);
                if (!TextUtils.isEmpty(result.get(DeviceQrUtil2.SERIALNO)) && !TextUtils.isEmpty(result.get(DeviceQrUtil2.ACTIVE))) {
                    if ("0".equals(result.get(DeviceQrUtil2.ACTIVE))) {
                        ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                                SeeApplication.getResourcesContext().getResources().getString(R.string.device_isnot_authentication));
                    } else {
                        if (!DeviceQrUtil2.checkIsSerialNo(result.get(DeviceQrUtil2.SERIALNO))) {
                            String temp = SeeApplication.getResourcesContext().getResources().getString(R.string.no_find_batch);
                            int idex = temp.indexOf("%s");
                            // Defaults to the full scan text. When a serial is present and the
                            // scan text is longer than three characters, the serial's first four
                            // characters are used instead.
                            String wrongNo = QRScanResult;
                            if (!TextUtils.isEmpty(result.get(DeviceQrUtil2.SERIALNO)) && QRScanResult.length() > 3) {
                                wrongNo = result.get(DeviceQrUtil2.SERIALNO).substring(0, 4);
                            }
                            String realResult = temp.replace("%s", wrongNo);
                            int last = realResult.lastIndexOf("?");
                            SpannableString spanString = SpanUtil.getSpannableStringColor(realResult, idex, idex + wrongNo.length(), R.color.red);
                            spanString = SpanUtil.getSpannableStringSize(spanString, 0, realResult.length(), R.dimen.font_size_14);
                            spanString = SpanUtil.getSpannableStringSizeColor(spanString, last + 1, realResult.length(), R.dimen.font_size_12, R.color.red);
                            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.CREAT_QR_PARSE_DIALOG, 1, 0, spanString));
                            return;
                        }
                        query4ElementInfo(result.get(DeviceQrUtil2.SERIALNO));
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.parse_qr_error));
                }
            }
            break;
        }
    }

    /**
     * Starts the product lookup with fail count 0 and shows the loading view tagged
     * QUERY_PRODUCTINFO_PRODUCTKEY. CallBack dismisses that tag when the lookup gives up or when
     * the bind that follows succeeds or finally fails.
     */
    private void queryDeviceInfo(AliyunDeviceBean aliyunDeviceBean) {
        Log.e(TAG, "33");
        DeviceListController.getInstance().queryDeviceInfo(aliyunDeviceBean, 0, this);
        LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.QUERY_PRODUCTINFO_PRODUCTKEY, 0));
    }

    /**
     * Loads one device's details by iotId; used once a share join has succeeded.
     */
    private void queryDeviceInfoForIotid(String iotId) {
        DeviceListController.getInstance().queryDeviceInfoForIotid(iotId, this);
    }

    /**
     * Same as the one-argument form, but it carries the QR's serial. CallBack can then read it
     * back as "serialNo" and pass it to the bind, which stores it in the bean's sn on failure.
     */
    private void queryDeviceInfo(AliyunDeviceBean aliyunDeviceBean, String serialNo) {
        Log.e(TAG, "22");
        DeviceListController.getInstance().queryDeviceInfo(aliyunDeviceBean, serialNo, 0, this);
        LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.QUERY_PRODUCTINFO_PRODUCTKEY, 0));
    }

    /**
     * Asks for the account's bound devices (first page of up to 128, sub-devices excluded) so
     * CallBack can tell whether a bind that returned an error took effect anyway. Only that first
     * page is searched.
     */
    private void queryDeviceList(AliyunDeviceBean aliyunDeviceBean, int addFailCount) {
        // Keys put into this bundle are the ones the LIST_BINDING_BY_ACCOUNT case reads back from
        // data. The fail count passed in has already been raised by the caller.
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle data = poolObject.getData();
        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/uc/listBindingByAccount");
        aliyunIoTRequest.setAPIVersion("1.0.8");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);
        aliyunIoTRequest.setAuthType("iotAuth");
        aliyunIoTRequest.getParams().put("isSubDevice", false);
        aliyunIoTRequest.getParams().put("pageNo", 1);
        aliyunIoTRequest.getParams().put("pageSize", 128);
        data.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        data.putInt("ailyun_request_failcount", addFailCount);
        data.putParcelable("AliyunDeviceBean", aliyunDeviceBean);

        Message message = Message.obtain(null, EventType.LIST_BINDING_BY_ACCOUNT, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(message, this);
    }

    /**
     * Single entry point for every asynchronous reply this class starts. msg.what names the
     * request, and an arg1 of 0 means success while other values mean failure. msg.obj is the pool
     * object whose bundle holds the original inputs (request, bean, fail count, serial) and the
     * outcome under REQUEST_RESULT_SUCCESS_MSG or REQUEST_RESULT_ERROR_MSG. Retries are scheduled
     * here and come back in through messageHandler.
     */
    @Override
    public void CallBack(Message msg) {
        // This cast runs before any branching, so a reply whose obj is not a ParcelablePoolObject
        // fails here for every case.
        Bundle data = ((ParcelablePoolObject) msg.obj)
                .getData();
        AliyunIoTResponse response;
        switch (msg.what) {
            case EventType.TV_LOGIN: {
                //电视登录结果
                String login = SeeApplication.getResourcesContext().getString(R.string.login);
                // The loading view is closed under the UNBIND_ACCOUNT_FOR_OTHER tag. Any arg1
                // other than 1 counts as a successful login.
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.UNBIND_ACCOUNT_FOR_OTHER, 0));
                String result;
                if (msg.arg1 == 1) {
                    result = login + SeeApplication.getResourcesContext().getString(R.string.failed);
                } else {
                    result = login + SeeApplication.getResourcesContext().getString(R.string.success);
                }
                ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(), result);
            }
            break;
            case EventType.LIST_BINDING_BY_ACCOUNT: {
                //绑定失败后查询已绑定设备列表，设备已在列表中则视为绑定成功
                AliyunDeviceBean aliyunDeviceBean = data.getParcelable("AliyunDeviceBean");
                int addFailCount = data.getInt("ailyun_request_failcount");
                // The list counts only on success, and only if the parsed data array holds a
                // device whose name equals the bean's dn. The product key is not compared.
                if (msg.arg1 == 0) {
                    AliyunIoTResponse aliyunIoTResponse = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    DeviceInfoHasPageResultBean resultBean = JSON.parseObject(aliyunIoTResponse.getData(), DeviceInfoHasPageResultBean.class);
                    if (resultBean != null && aliyunDeviceBean != null && resultBean.data != null) {
                        for (DeviceInfoBean deviceInfoBean : resultBean.data) {
                            if (deviceInfoBean.getDeviceName().equals(aliyunDeviceBean.dn)) {
                                // Closes both bind loading tags, then reports the bind with the
                                // same arg2 as a direct bind success, so the view handles it as an
                                // ordinary success.
                                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.USER_BIND_DEVICE, 0));
                                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.USER_BIND_DEVICE_ACTIVATE, 0));
                                MessageToView(Message.obtain(null, EventType.USER_BIND_DEVICE, msg.arg1, HttpTypeSource.MANAGER_USER_ADD_DEVICE_ARG2, aliyunDeviceBean));
                                return;
                            }
                        }
                    }
                }
                // The device was not found or the list call failed, so the bind retries resume
                // after 3 seconds with the raised count. That count was below 3 before raising, so
                // the next bind failure at count 3 meets the limit and stops.
                Message message = Message.obtain(null, EventType.USER_BIND_DEVICE, 0, addFailCount, aliyunDeviceBean);
                messageHandler.sendMessageDelayed(message, 3000);
            }
            break;
            case EventType.UNBIND_ACCOUNT_DEVICE: {
                // On success the iotId is taken from the original request params, removed from the
                // cached device list, and the device list fragment is told.
                if (msg.arg1 == 0) {
                    AliyunIoTRequest aliyunIoTRequest = data.getParcelable("AliyunIoTRequest");
                    String iotIdddd = (String) aliyunIoTRequest.getParams().get("iotId");
                    if (!TextUtils.isEmpty(iotIdddd)) {
                        DeviceListController.getInstance().removeDeviceInfoBean(iotIdddd);
                    }
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, msg.what, msg.arg1, 0));
                } else {
                    // Error payloads are either a plain String or an AliyunIoTResponse, and each
                    // is toasted its own way; any other type shows nothing. The same pattern
                    // recurs in the cases below.
                    Object object = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    } else if (object instanceof AliyunIoTResponse) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) object).getLocalizedMsg());
                    }
                    MessageToView(msg);
                }
            }
            break;
            case EventType.QUERY_PRODUCTINFO_PRODUCTKEY:
                //获取单个设备接口信息
                Log.e(TAG, "44");
                // A successful product lookup contributes only netType. The bean and serial come
                // back from the bundle and go straight into the bind with a fresh fail count of 0.
                // A JSON parse error is only logged.
                if (msg.arg1 == 0) {
                    AliyunIoTResponse aliyunIoTResponse = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    try {
                        JSONObject jsonObject = new JSONObject(aliyunIoTResponse.getData());
                        String netType = jsonObject.optString("netType");
                        AliyunDeviceBean aliyunDeviceBean = data.getParcelable("AliyunDeviceBean");
                        String serialNo = data.getString("serialNo");//批次号，获取到

                        aliyunDeviceBean.netType = netType;
                        if (msg.what == EventType.QUERY_PRODUCTINFO_PRODUCTKEY) {
                            bindDevice(aliyunDeviceBean, serialNo, 0);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    int addFailCount = data.getInt("ailyun_request_failcount");
                    AliyunIoTRequest request = data.getParcelable("AliyunIoTRequest");
                    // Retry trace: a failure reported with count 0 sends again with 1 after 5
                    // seconds, and so on. The failure that reports 8 stops, so at most 8 resends
                    // follow the first call. The resend carries the original AliyunIoTRequest, not
                    // the bean.
                    if (addFailCount < 8) {
                        Message message = Message.obtain(null, EventType.QUERY_PRODUCTINFO_PRODUCTKEY, 0, addFailCount + 1, request);
                        messageHandler.sendMessageDelayed(message, 5000);
                    } else {
                        LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.QUERY_PRODUCTINFO_PRODUCTKEY, 0));
                        Object object = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                        if (object instanceof String) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                        } else if (object instanceof AliyunIoTResponse) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) object).getLocalizedMsg());
                        }
                        // The view gets only what and arg1 here, without the error object that was
                        // just toasted.
                        MessageToView(Message.obtain(null, msg.what, msg.arg1, 0));
                    }
                }
                break;
            case EventType.USER_BIND_DEVICE:
                //绑定设备接口信息
                Log.e(TAG, "55");
                // The bind reply may carry the new iotId in its data JSON. When present, it is
                // copied into the bean before the bean is handed to the view with
                // MANAGER_USER_ADD_DEVICE_ARG2.
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.QUERY_PRODUCTINFO_PRODUCTKEY, 0));
                    AliyunDeviceBean aliyunDeviceBean = data.getParcelable("AliyunDeviceBean");

                    AliyunIoTResponse aliyunIoTResponse = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (aliyunIoTResponse != null) {
                        if (!TextUtils.isEmpty(aliyunIoTResponse.getData())) {
                            Gson gson = new Gson();
                            JsonObject json = gson.fromJson(aliyunIoTResponse.getData(), JsonObject.class);
                            if (json.has("iotId")) {
                                aliyunDeviceBean.iotId = json.get("iotId").getAsString();
                            }
                        }
                    }

                    MessageToView(Message.obtain(null, msg.what, msg.arg1, HttpTypeSource.MANAGER_USER_ADD_DEVICE_ARG2, aliyunDeviceBean));
                    return;
                } else {
                    // The serial from the bundle is stored in sn first, so every later report from
                    // this branch carries it.
                    int addFailCount = data.getInt("ailyun_request_failcount");
                    AliyunDeviceBean aliyunDeviceBean = data.getParcelable("AliyunDeviceBean");

                    String serialNo = data.getString("serialNo");//批次号，获取到
                    aliyunDeviceBean.sn = serialNo;

                    // Failures at counts 0, 1 and 2 retry with 1, 2 and 3; the failure at count 3
                    // ends the loop. Codes 20056, 6221 and 9201 first check the bound list, in
                    // case the device was bound despite the error, and any other error retries
                    // after 3 seconds. Each && pair groups before the ||, so every code test
                    // requires an AliyunIoTResponse.
                    if (addFailCount < 3) {
                        addFailCount = addFailCount + 1;

                        Object object = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                        if ((object instanceof AliyunIoTResponse) && ((AliyunIoTResponse) object).getCode() == 20056
                                || (object instanceof AliyunIoTResponse) && ((AliyunIoTResponse) object).getCode() == 6221
                                || (object instanceof AliyunIoTResponse) && ((AliyunIoTResponse) object).getCode() == 9201
                        ) {
                            queryDeviceList(aliyunDeviceBean, addFailCount);
                            return;
                        }


                        Message message = Message.obtain(null, EventType.USER_BIND_DEVICE, 0, addFailCount, aliyunDeviceBean);
                        messageHandler.sendMessageDelayed(message, 3000);
                    } else {
                        LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.QUERY_PRODUCTINFO_PRODUCTKEY, 0));
                        try {
                            Object object = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);

                            if (object instanceof String) {
                                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                            } else if (object instanceof AliyunIoTResponse) {
                                AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) object;
                                AliyunDevice_IoTResponseBean aliyunDevice_ioTResponseBean = new AliyunDevice_IoTResponseBean();
                                aliyunDevice_ioTResponseBean.setAliyunDeviceBean(aliyunDeviceBean);
                                aliyunDevice_ioTResponseBean.setAliyunIoTResponse(aliyunIoTResponse);
                                // Either already-bound code leads to a lookup of the account that
                                // owns the device; its reply arrives as GET_DEVICE_BIND_USER_INFO.
                                if (aliyunIoTResponse.getCode() == IntegerConstantResource.ALIYUN_SERVICE_DEVICE_IS_BINDED || aliyunIoTResponse.getCode() == IntegerConstantResource.ALIYUN_SERVICE_DEVICE_IS_BINDED_28612) {
                                    getDeviceBindUserInfo(aliyunDevice_ioTResponseBean);
                                } else {
                                    // For codes 6221 or 9201 on the
                                    // DevicePkTypeUtil.DEVICE_WIFI_KEY product, the user is sent
                                    // into a setup flow instead of seeing an error. Bluetooth
                                    // adding is chosen when the serial passes
                                    // Utils.isBluetoothWifi; otherwise the Wi-Fi init screen
                                    // opens.
                                    if ((aliyunIoTResponse.getCode() == 6221 || aliyunIoTResponse.getCode() == 9201)
                                            && aliyunDevice_ioTResponseBean.getAliyunDeviceBean() != null
                                            && DevicePkTypeUtil.DEVICE_WIFI_KEY.equals(aliyunDevice_ioTResponseBean.getAliyunDeviceBean().pk)) {
                                        if (!TextUtils.isEmpty(serialNo) && Utils.isBluetoothWifi(serialNo)) {
                                            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.TO_BLUETOOTH_ADD_DEVICE));
                                        } else {
                                            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.CREAT_WIFI_INIT_FRAGMENT));
                                        }
                                        return;
                                    }
                                    // Other errors reach the view wrapped together with the bean,
                                    // so it has both the device and the server response.
                                    MessageToView(Message.obtain(null, msg.what, msg.arg1, msg.arg2, aliyunDevice_ioTResponseBean));

                                }
                            }

                        } catch (Exception e) {
                            // Any exception while building the report still tells the view that
                            // the bind failed, only without the wrapped details.
                            MessageToView(Message.obtain(null, msg.what, msg.arg1, msg.arg2));
                        }
                    }
                }
                break;
            // arg2 tells the two refresh paths apart. A value of 1 comes from the no-argument
            // refreshDeviceBatch started from the dialog, which only needs the list refreshed and
            // a success toast. A value of 0 comes from the QR path, which must also re-check the
            // batch after handing the reply to SystemController.
            case EventType.QUERY_DEVICE_BATCH:
                if (msg.arg2 == 1) {
                    LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                    SystemController.getInstance().CallBack(msg);
                    if (msg.arg1 == 0) {
                        ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                                SeeApplication.getResourcesContext().getResources().getString(R.string.batch_refresh_success));
                    }
                } else {
                    SystemController.getInstance().CallBack(msg);
                    try {
                        String code = data.getString("device_batch");
                        // If the batch is now recognised, the scan is parsed again with
                        // parseNewQR2, which cannot start another refresh. Otherwise the dialog
                        // names the full batch string rather than a four-character prefix. Any
                        // exception here is swallowed and nothing is shown.
                        if (DeviceQrUtil2.checkIsSerialNo(code)) {
                            String QRScanResult = data.getString(ScanCodeActivity.SCAN_RESULT);
                            parseNewQR2(QRScanResult);
                        } else {
                            String temp = SeeApplication.getResourcesContext().getResources().getString(R.string.no_find_batch);
                            int idex = temp.indexOf("%s");

                            String deviceBatch = data.getString("device_batch");

                            String realResult = temp.replace("%s", deviceBatch);
                            int last = realResult.lastIndexOf("?");
                            SpannableString spanString = SpanUtil.getSpannableStringColor(realResult, idex, idex + deviceBatch.length(), R.color.red);
                            spanString = SpanUtil.getSpannableStringSize(spanString, 0, realResult.length(), R.dimen.font_size_14);
                            spanString = SpanUtil.getSpannableStringSizeColor(spanString, last + 1, realResult.length(), R.dimen.font_size_12, R.color.red);
                            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.CREAT_QR_PARSE_DIALOG, 1, 0, spanString));
                        }

                    } catch (Exception e) {
                    }

                }
                break;
            // On success the device detail is parsed and added to the cached list before the view
            // is told; a failure only toasts.
            case EventType.GET_ACCOUNT_DEV:
                if (msg.arg1 == 0) {
                    response = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    DeviceInfoBean mDeviceInfoBean = JSON.parseObject(response.getData(), DeviceInfoBean.class);
                    DeviceListController.getInstance().addDeviceInfoBean(mDeviceInfoBean);
                    MessageToView(msg);
                    Log.e("wy", "GET_ACCOUNT_DEV====" + data);
                } else {
                    Object object = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    } else if (object instanceof AliyunIoTResponse) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) object).getLocalizedMsg());
                    }
                }
                break;
            // A share-code bind succeeds with a list of iotIds. The qrKey is taken from the
            // original request params so it can be joined to the share below.
            case EventType.BIND_DEVICE_QRCODE:
                if (msg.arg1 == 0) {
                    AliyunIoTRequest aliyunIoTRequest = (AliyunIoTRequest) data.getParcelable("AliyunIoTRequest");
                    final String qrKey = (String) aliyunIoTRequest.getParams().get("qrKey");
                    AliyunIoTResponse aliyunIoTResponse = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    try {
                        JSONObject jsonObject = new JSONObject(aliyunIoTResponse.getData());
                        JSONArray array = jsonObject.getJSONArray("iotIdList");
                        // An empty list counts as not bound yet. Only requests marked
                        // BIND_TYPE_FAIL_TIMEOUT retry, with counts 0, 1 and 2 sending again as 1,
                        // 2 and 3; anything else fails with add_device_fail.
                        if (array.length() == 0) {
                            int addFailCount = data.getInt("ailyun_request_failcount");
                            int type = data.getInt("type");
                            if (type == EventType.BIND_TYPE_FAIL_TIMEOUT && addFailCount < 3) { //绑定结果为空时延时重试，最多3次
                                int finalAddFailCount = addFailCount;
                                // Each retry uses two timers: at 5 seconds the device list
                                // fragment refreshes, and at 10 seconds the share bind is sent
                                // again with the raised count and BIND_TYPE_FAIL_TIMEOUT. new
                                // Handler() binds to the calling thread's Looper, so the thread
                                // that runs CallBack needs one for these timers.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST2));
                                    }
                                }, 5000);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        int addFailCount = finalAddFailCount + 1;
                                        DeviceListController.getInstance().bindDeviceForQR(aliyunIoTRequest, addFailCount, EventType.BIND_TYPE_FAIL_TIMEOUT, AddDeviceController.this);
                                    }
                                }, 10000);
                                return;
                            } else {
                                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                                ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                        SeeApplication.getResourcesContext().getResources().getString(R.string.add_device_fail));
                                return;
                            }
                        } else {
                            // Only the first iotId in the list is joined to the share.
                            String iotId = (String) array.get(0);
                            addUserJoinShare(qrKey, iotId);
                            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Object object = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    final AliyunIoTRequest aliyunIoTRequest = (AliyunIoTRequest) data.getParcelable("AliyunIoTRequest");
                    int addFailCount = data.getInt("ailyun_request_failcount");
                    // Failed binds retry on the same 5- and 10-second timers. Once the count
                    // reaches 3, the device list is refreshed one more time before the error is
                    // shown.
                    if (addFailCount < 3) { //绑定失败时延时重试，最多3次
                        int finalAddFailCount = addFailCount;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST2));
                            }
                        }, 5000);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                int addFailCount = finalAddFailCount + 1;
                                DeviceListController.getInstance().bindDeviceForQR(aliyunIoTRequest, addFailCount, EventType.BIND_TYPE_FAIL_TIMEOUT, AddDeviceController.this);
                            }
                        }, 10000);
                        return;
                    } else {
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST2));
                    }

                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    } else if (object instanceof AliyunIoTResponse) {
                        // Server errors here go through showToastAliyunError rather than a
                        // localized-message toast.
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), (AliyunIoTResponse) object);
                    }
                }
                // Reached after a successful share join, after a JSON parse error, or after a
                // final failure. It closes the loading view with tag -1 and forwards the raw
                // reply.
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, -1, 0));

                MessageToView(msg);
                break;
            // The iotId comes back from the bundle. On success the device details are loaded and
            // its share rule fetched with a one-element array of the form [{"mainId": iotId}]. On
            // failure the device bound by the share-code step is removed again with deletDevice.
            case EventType.USER_JOIN_SHARE: {
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                final String iotId = data.getString("iotId");
                if (msg.arg1 == 0) {
                    queryDeviceInfoForIotid(iotId);

                    try {
                        JSONArray iotidListObj = new JSONArray();
                        JSONObject jsonData = new JSONObject();
                        jsonData.put("mainId", iotId);
                        iotidListObj.put(jsonData);
                        DeviceListController.getInstance().getDeviceShareRule(UserInfoController.getInstance().getUserInfoBean().getUserId(), UserInfoController.getInstance().getUserInfoBean().getToken(), iotidListObj);
                    } catch (JSONException e) {
                    }
                } else {
                    deletDevice(iotId);

                    Object object = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    } else if (object instanceof AliyunIoTResponse) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) object).getLocalizedMsg());
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.add_share_device_fail));
                    }
                }
            }
            break;
            // The success reply supplies only iotId. Product key, device name and token are read
            // back from the original request params to build the bean for the view.
            case EventType.USER_BIND_DEVICE_FOR_TOKEN: {
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.USER_BIND_DEVICE_FOR_TOKEN, 0));
                    response = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    AliyunIoTRequest aliyunIoTRequest = data.getParcelable("AliyunIoTRequest");
                    try {
                        JSONObject jsonObject = new JSONObject(response.getData());
                        AliyunDeviceBean aliyunDeviceBean = new AliyunDeviceBean();
                        aliyunDeviceBean.iotId = jsonObject.optString("iotId");
                        aliyunDeviceBean.pk = (String) aliyunIoTRequest.getParams().get("productKey");
                        aliyunDeviceBean.dn = (String) aliyunIoTRequest.getParams().get("deviceName");
                        aliyunDeviceBean.token = (String) aliyunIoTRequest.getParams().get(StringConstantResource.AILYUN_REQUEST_TOKEN);
                        MessageToView(Message.obtain(null, EventType.USER_BIND_DEVICE_FOR_TOKEN, 0, 0,
                                aliyunDeviceBean));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    int addFailCount = data.getInt("ailyun_request_failcount");
                    AliyunIoTRequest aliyunIoTRequest = data.getParcelable("AliyunIoTRequest");
                    // Retries every 5 seconds while the count is below 8 and the flow is not
                    // cancelled, so a failure at count 7 is the last to send again. The resend
                    // carries the request itself, which messageHandler passes back to
                    // DeviceListController.addDeviceForToken.
                    if (addFailCount < 8 && !cancleAddDeviceForToken) {
                        addFailCount = addFailCount + 1;
                        Message message = Message.obtain(null, EventType.USER_BIND_DEVICE_FOR_TOKEN, 0, addFailCount, aliyunIoTRequest);
                        messageHandler.sendMessageDelayed(message, 5000);
                    } else {
                        LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.USER_BIND_DEVICE_FOR_TOKEN, 0));

                        Object object = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                        AliyunDeviceBean aliyunDeviceBean = data.getParcelable("AliyunDeviceBean");
                        if (object instanceof String) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                        } else if (object instanceof AliyunIoTResponse) {
                            AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) object;
                            AliyunDevice_IoTResponseBean aliyunDevice_ioTResponseBean = new AliyunDevice_IoTResponseBean();
                            aliyunDevice_ioTResponseBean.setAliyunDeviceBean(aliyunDeviceBean);
                            aliyunDevice_ioTResponseBean.setAliyunIoTResponse(aliyunIoTResponse);
                            // Only ALIYUN_SERVICE_DEVICE_IS_BINDED leads to the owner lookup here;
                            // the 28612 variant accepted in the plain bind path goes to the view
                            // instead.
                            if (aliyunIoTResponse.getCode() == IntegerConstantResource.ALIYUN_SERVICE_DEVICE_IS_BINDED) {
                                getDeviceBindUserInfo(aliyunDevice_ioTResponseBean);
                            } else {
                                MessageToView(Message.obtain(null, msg.what, msg.arg1, msg.arg2, aliyunDevice_ioTResponseBean));
                            }
                            // In the AliyunIoTResponse case MainAcitivty also receives the wrapped
                            // result. Every final failure then sends it one more message carrying
                            // just what and arg1.
                            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, msg.what, msg.arg1, msg.arg2, aliyunDevice_ioTResponseBean));
                        }
                        LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, msg.what, msg.arg1, 0));
                    }
                }
            }
            break;
            // The licence's main info supplies the product key and device name, and its sn is set
            // to the scanned uid. The product lookup then continues as it would for a QR that
            // carried the key and name directly. Missing licence data ends the flow with the
            // unknown-error toast.
            case EventType.QUERY_4_ELEMENT_INFO:
                if (msg.arg1 == 0) {
                    query4ElementFailCount = 0;
                    FourElementInfo fourElementInfo = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (fourElementInfo.getLicenseInfo() != null && fourElementInfo.getLicenseInfo().getMainInfo() != null) {
                        FourElementInfo.LicenseInfoBean.MainInfoBean licenseInfoBean = fourElementInfo.getLicenseInfo().getMainInfo();
                        licenseInfoBean.setSn(data.getString("uid"));
                        AliyunDeviceBean aliyunDeviceBean = new AliyunDeviceBean();
                        aliyunDeviceBean.pk = licenseInfoBean.getProductKey();
                        aliyunDeviceBean.dn = licenseInfoBean.getDeviceName();

                        queryDeviceInfo(aliyunDeviceBean);
                    } else {
                        LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.unknow_errror));
                    }
                } else {
                    int addFailCount = Math.max(data.getInt("ailyun_request_failcount"), query4ElementFailCount);
                    Object error_msg_obj = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    // Error code 10002 or arg2 == 2 is treated as worth retrying. The resend
                    // message has no arg2, so the fail count is kept in query4ElementFailCount
                    // and the 3-try limit holds across resends.
                    if (data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE) == HttpTypeSource.REQUEST_RESULT_DEVICE_BURN_ERROR_CODE_10002 || msg.arg2 == HttpTypeSource.REQUEST_RESET_HTTP) {
                        // Trace: the first failure gives max(0, 0) = 0, stores 1 and sends again
                        // after 3 seconds. The next failures store 2 and then 3. At 3 the limit is
                        // met, the field is cleared and the error shown, so at most three resends
                        // follow the first call. Whatever count the bundle holds on a resend, max
                        // keeps the field's value.
                        if (addFailCount < 3) {
                            query4ElementFailCount = addFailCount + 1;
                            String uid = data.getString("uid");
                            Message message = Message.obtain(null, EventType.QUERY_4_ELEMENT_INFO, uid);
                            messageHandler.sendMessageDelayed(message, 3000);
                            return;
                        }
                    }
                    // Reached on an error that is not retried or once the limit is hit. Clearing
                    // the field lets the next scan start from zero.
                    query4ElementFailCount = 0;
                    LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                    if (error_msg_obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) error_msg_obj);
                        MessageToView(msg);
                        return;
                    } else if (error_msg_obj instanceof AliyunIoTResponse) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) error_msg_obj).getLocalizedMsg());
                    }
                    MessageToView(msg);
                }
                break;
            // The token is read from the request before branching, so the final failure can hand
            // it to the view. A successful check yields the product key and device name, which
            // feed addDeviceForToken to bind the device.
            case EventType.GET_PK_DN_FOR_TOKEN: {
                AliyunIoTRequest aliyunIoTRequest = data.getParcelable("AliyunIoTRequest");
                String token = (String) aliyunIoTRequest.getParams().get(StringConstantResource.AILYUN_REQUEST_TOKEN);
                if (msg.arg1 == 0) {
                    AliyunIoTResponse aliyunIoTResponse = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    try {
                        JSONObject jsonObject = new JSONObject(aliyunIoTResponse.getData());
                        //缺少iotId时按解析失败处理
                        jsonObject.getString("iotId");
                        String productKey = jsonObject.getString("productKey");
                        String deviceName = jsonObject.getString("deviceName");
                        addDeviceForToken(deviceName, productKey, token);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    int addFailCount = data.getInt("ailyun_request_failcount");
                    // Up to 24 resends, 5 seconds apart, for at least 120 seconds of waiting in
                    // total. removeMessages drops any resend already queued, so after this point
                    // at most one retry is pending.
                    if (addFailCount < 24 && !cancleAddDeviceForToken) {
                        addFailCount = addFailCount + 1;
                        messageHandler.removeMessages(EventType.GET_PK_DN_FOR_TOKEN);
                        Message message = Message.obtain(null, EventType.GET_PK_DN_FOR_TOKEN, 0, addFailCount, aliyunIoTRequest);
                        messageHandler.sendMessageDelayed(message, 5000);
                    } else {
                        LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_PK_DN_FOR_TOKEN, 0));

                        Message message = Message.obtain(null, msg.what, msg.arg1, 0, token);
                        MessageToView(message);
                    }
                }
            }
            break;
            // The wrapped bind result comes back from the bundle. On success the owner info is
            // attached before forwarding with arg1 0; any failure forwards the same wrapper with
            // arg1 1.
            case EventType.GET_DEVICE_BIND_USER_INFO: {
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_DEVICE_BIND_USER_INFO, 0));
                if (msg.arg1 == 0) {
                    DeviceBindedUserInfoBean deviceBindedUserInfoBean = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    AliyunDevice_IoTResponseBean aliyunDevice_ioTResponseBean = data.getParcelable("AliyunDevice_IoTResponseBean");
                    if (aliyunDevice_ioTResponseBean != null) {
                        aliyunDevice_ioTResponseBean.setmDeviceBindedUserInfoBean(deviceBindedUserInfoBean);
                    }
                    MessageToView(Message.obtain(null, EventType.GET_DEVICE_BIND_USER_INFO, 0, 0,
                            aliyunDevice_ioTResponseBean));
                } else {
                    int errorCode = data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE);
                    AliyunDevice_IoTResponseBean aliyunDevice_ioTResponseBean = data.getParcelable("AliyunDevice_IoTResponseBean");
                    if (errorCode == 1023) {

                    } else {
                        String errorMsg = data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    }
                    MessageToView(Message.obtain(null, EventType.GET_DEVICE_BIND_USER_INFO, 1, 0,
                            aliyunDevice_ioTResponseBean));
                }
            }
            break;
        }
    }


    /**
     * Joins the current user to the share for this device using their id, token and identity. The
     * reply arrives as USER_JOIN_SHARE, which closes the loading view shown here.
     */
    private void addUserJoinShare(String qrKey, String deviceIotId) {
        DeviceListController.getInstance().addUserJoinShare(UserInfoController.getInstance().getUserInfoBean().getUserId(), UserInfoController.getInstance().getUserInfoBean().getToken(),
                UserInfoController.getInstance().getUserInfoBean().getIdentity(), deviceIotId, qrKey, this);
        LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.USER_JOIN_SHARE, 0));
    }

    /**
     * Refuses a device already in the cached list, matched by device name and product key: it
     * closes any loading view and toasts device_exist. Otherwise it starts the bind, whose reply
     * arrives as USER_BIND_DEVICE.
     */
    private void bindDevice(AliyunDeviceBean aliyunDeviceBean, int addFailCount) {
        if (DeviceListController.getInstance().checkDeviceIsExist(aliyunDeviceBean.dn, aliyunDeviceBean.pk)) {
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, -1, 0));
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                    SeeApplication.getResourcesContext().getResources().getString(R.string.device_exist));
        } else {
            DeviceListController.getInstance().bindDevice(aliyunDeviceBean, addFailCount, this);
        }
    }

    /**
     * Same duplicate check, but the serial goes along so the USER_BIND_DEVICE reply can read it
     * back.
     */
    private void bindDevice(AliyunDeviceBean aliyunDeviceBean, String serialNo, int addFailCount) {
        if (DeviceListController.getInstance().checkDeviceIsExist(aliyunDeviceBean.dn, aliyunDeviceBean.pk)) {
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, -1, 0));
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                    SeeApplication.getResourcesContext().getResources().getString(R.string.device_exist));
        } else {
            DeviceListController.getInstance().bindDevice(aliyunDeviceBean, serialNo, addFailCount, this);
        }
    }

    /**
     * Hands the router's name and password to the SDK during provisioning, with 120 as the timeout
     * argument. If either value is empty the result is ADD_DEVICE_LAN_WIFI_INFO_ERROR, so a
     * network without a password cannot be used here.
     */
    private void setAddDeviceWifiInfo(String wifiName, String wifiPassword) {
        if (!TextUtils.isEmpty(wifiName) && !TextUtils.isEmpty(wifiPassword)) {
            AddDeviceBiz.getInstance().toggleProvision(wifiName, wifiPassword, 120);
        } else {
            MessageToView(Message.obtain(null, EventType.ADD_DEVICE_LAN_WIFI_INFO_ERROR));
        }
    }

    /**
     * Acts only on the confirm (value true) of the dialog with what 1. It re-downloads the batch
     * list, and the loading view appears only when that request was actually sent.
     */
    @Override
    public void selectResult(boolean value, int what) {
        if (what == 1) {
            if (value) {
                if (refreshDeviceBatch()) {
                    LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.QUERY_DEVICE_BATCH, 0));
                }

            }
        }
    }

    /**
     * Parses only scanner results tagged REQ_QR_CODE_FORM_ADD, reading the text from the intent
     * extras under ScanCodeActivity.SCAN_RESULT.
     */
    public void addDeviceForQr(int resultCode, Intent intent) {
        if (resultCode == IntegerConstantResource.REQ_QR_CODE_FORM_ADD && intent != null) {
            String QRScanResult = intent.getExtras().getString(ScanCodeActivity.SCAN_RESULT);
            parseNewQR(QRScanResult);
        }
    }

    /**
     * Empty or null text is ignored without any message.
     */
    public void addDeviceForQr(String QRScanResult) {
        if (!TextUtils.isEmpty(QRScanResult)) {
            parseNewQR(QRScanResult);
        }
    }

    /**
     * First-pass dispatcher for scanned text. Bad or foreign codes are rejected with a toast. An
     * unknown batch goes to refreshDeviceBatch, whose reply re-parses with parseNewQR2. Good codes
     * start one of four flows: product lookup by key and name, licence lookup by serial,
     * share-code bind, or TV login.
     */
    public void parseNewQR(String QRScanResult) {
        DeviceQrUtil2.QRType qrType = DeviceQrUtil2.parseQRtype(QRScanResult);
        Log.e(TAG, "11");
        switch (qrType) {
            case DO_NOT_KNOW_QR:
                ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                        SeeApplication.getResourcesContext().getResources().getString(R.string.parse_qr_error));
                break;
            case SERIAL_NUMBER_ERROR: {
                String temp = SeeApplication.getResourcesContext().getResources().getString(R.string.no_find_batch);
                int idex = temp.indexOf("%s");
                if (TextUtils.isEmpty(QRScanResult) || QRScanResult.length() <= 3) {
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.qr_error2));
                    return;
                }
                String wrongNo = QRScanResult.substring(0, 4);
                CrashReportBuglyUtil.crashReport("serial_number_error=" + wrongNo);

                String realResult = temp.replace("%s", wrongNo);
                int last = realResult.lastIndexOf("?");
                SpannableString spanString = SpanUtil.getSpannableStringColor(realResult, idex, idex + wrongNo.length(), R.color.red);
                spanString = SpanUtil.getSpannableStringSize(spanString, 0, realResult.length(), R.dimen.font_size_14);
                spanString = SpanUtil.getSpannableStringSizeColor(spanString, last + 1, realResult.length(), R.dimen.font_size_12, R.color.red);
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.CREAT_QR_PARSE_DIALOG, 1, 0, spanString));
            }
            break;
            // The text is parsed with the DEVICE_ACTIVATED_QR layout only to extract the serial
            // for the dialog; any key and name it carries are not used.
            case SERIAL_NUMBER_ERROR_HAS_PK_DN: {
                String temp2 = SeeApplication.getResourcesContext().getResources().getString(R.string.no_find_batch);
                Map<String, String> result = DeviceQrUtil2.parseQRContent(QRScanResult, DeviceQrUtil2.QRType.DEVICE_ACTIVATED_QR);
                if (TextUtils.isEmpty(result.get(DeviceQrUtil2.SERIALNO))) {
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.qr_error2));
                    return;
                }
                String serialNo = result.get(DeviceQrUtil2.SERIALNO);
                int idex2 = temp2.indexOf("%s");
                if (TextUtils.isEmpty(serialNo) || serialNo.length() <= 3) {
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.qr_error2));
                    return;
                }
                String wrongNo = serialNo.substring(0, 4);
                CrashReportBuglyUtil.crashReport("serial_number_error=" + wrongNo);
                if ("http".equals(wrongNo)) {
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.confirm_whether_device_connected_internet));
                    return;
                }

                String realResult2 = temp2.replace("%s", wrongNo);
                int last2 = realResult2.lastIndexOf("?");
                SpannableString spanString2 = SpanUtil.getSpannableStringColor(realResult2, idex2, idex2 + wrongNo.length(), R.color.red);
                spanString2 = SpanUtil.getSpannableStringSize(spanString2, 0, realResult2.length(), R.dimen.font_size_14);
                spanString2 = SpanUtil.getSpannableStringSizeColor(spanString2, last2 + 1, realResult2.length(), R.dimen.font_size_12, R.color.red);
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.CREAT_QR_PARSE_DIALOG, 1, 0, spanString2));
            }
            break;
            case SHARE_QR: {
                //分享码
                Map<String, String> result = DeviceQrUtil2.parseQRContent(QRScanResult, qrType);
                // A vendor field, when present, must equal app_vendor; a code without a vendor
                // skips this test.
                if (!TextUtils.isEmpty(result.get(DeviceQrUtil2.VENDOR))) {
                    if (!result.get(DeviceQrUtil2.VENDOR).equals(SeeApplication.getResourcesContext().getResources().getString(R.string.app_vendor))) {
                        ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                                SeeApplication.getResourcesContext().getResources().getString(R.string.equipment_manufacturer_consistent));
                        return;
                    }
                }
                if (!TextUtils.isEmpty(result.get(DeviceQrUtil2.QRKEY))) {
                    addDeviceForQRShare(result.get(DeviceQrUtil2.QRKEY));
                } else {
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.parse_qr_error));
                }
            }
            break;

            //设备激活二维码
            case DEVICE_ACTIVATED_QR_IOT: {
                Map<String, String> result = DeviceQrUtil2.parseQRContent(QRScanResult, qrType);
                if ("0".equals(result.get(DeviceQrUtil2.IOT))) {
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.device_initializing));
                    return;
                }
                if ("0".equals(result.get(DeviceQrUtil2.ACTIVE))) {
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.device_isnot_authentication));
                    return;
                } else {
                    // An unrecognised batch is not reported yet. The batch list is refreshed
                    // first, and the scan is checked again when that reply arrives.
                    if (!TextUtils.isEmpty(result.get(DeviceQrUtil2.SERIALNO))) {
                        String serialNo = result.get(DeviceQrUtil2.SERIALNO);
                        if (!DeviceQrUtil2.checkIsSerialNo(serialNo)) {
                            refreshDeviceBatch(QRScanResult, serialNo);
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(result.get(DeviceQrUtil2.DEVICENAME)) && !TextUtils.isEmpty(result.get(DeviceQrUtil2.PRODUCTKEY))) {
                        AliyunDeviceBean aliyunDeviceBean = new AliyunDeviceBean();
                        aliyunDeviceBean.pk = result.get(DeviceQrUtil2.PRODUCTKEY);
                        aliyunDeviceBean.dn = result.get(DeviceQrUtil2.DEVICENAME);
                        queryDeviceInfo(aliyunDeviceBean);
                        return;
                    }
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.parse_qr_error));
                }


            }
            break;
            //设备激活二维码
            case DEVICE_ACTIVATED_QR: {
                Map<String, String> result = DeviceQrUtil2.parseQRContent(QRScanResult, qrType);
                if ("0".equals(result.get(DeviceQrUtil2.ACTIVE))) {
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.device_isnot_authentication));
                    return;
                } else {
                    if (!TextUtils.isEmpty(result.get(DeviceQrUtil2.SERIALNO))) {
                        String serialNo = result.get(DeviceQrUtil2.SERIALNO);
                        if (!DeviceQrUtil2.checkIsSerialNo(serialNo)) {
                            refreshDeviceBatch(QRScanResult, serialNo);
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(result.get(DeviceQrUtil2.DEVICENAME)) && !TextUtils.isEmpty(result.get(DeviceQrUtil2.PRODUCTKEY))) {
                        AliyunDeviceBean aliyunDeviceBean = new AliyunDeviceBean();
                        aliyunDeviceBean.pk = result.get(DeviceQrUtil2.PRODUCTKEY);
                        aliyunDeviceBean.dn = result.get(DeviceQrUtil2.DEVICENAME);
                        queryDeviceInfo(aliyunDeviceBean);
                        return;
                    }
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.parse_qr_error));
                }
            }
            break;
            case SERIAL_NUMBER_HAS_PK_DN: {
                Map<String, String> result = DeviceQrUtil2.parseQRContent(QRScanResult, qrType);
                if (!TextUtils.isEmpty(result.get(DeviceQrUtil2.SERIALNO))) {
                    String serialNo = result.get(DeviceQrUtil2.SERIALNO);
                    if (!DeviceQrUtil2.checkIsSerialNo(serialNo)) {
                        refreshDeviceBatch(QRScanResult, serialNo);
                        return;
                    }
                }
                if (!TextUtils.isEmpty(result.get(DeviceQrUtil2.DEVICENAME)) && !TextUtils.isEmpty(result.get(DeviceQrUtil2.PRODUCTKEY))) {
                    AliyunDeviceBean aliyunDeviceBean = new AliyunDeviceBean();
                    aliyunDeviceBean.pk = result.get(DeviceQrUtil2.PRODUCTKEY);
                    aliyunDeviceBean.dn = result.get(DeviceQrUtil2.DEVICENAME);
                    // Unlike the activated codes, the serial travels with the lookup (an empty
                    // string when absent) so the bind can record it.
                    queryDeviceInfo(aliyunDeviceBean, TextUtils.isEmpty(result.get(DeviceQrUtil2.SERIALNO)) ? "" : result.get(DeviceQrUtil2.SERIALNO));
                } else {
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.parse_qr_error));
                }
            }
            break;
            case DEVICE_SERIAL_NUMBER_QR_HAS_TAG:
            case DEVICE_SERIAL_NUMBER_QR: {
                Map<String, String> result = DeviceQrUtil2.parseQRContent(QRScanResult, qrType);
                if (!TextUtils.isEmpty(result.get(DeviceQrUtil2.SERIALNO))) {
                    // Serial-only codes must be plain letters and digits before the licence lookup
                    // by serial is sent.
                    if (!isLetterDigit(result.get(DeviceQrUtil2.SERIALNO))) {
                        ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(), SeeApplication.getResourcesContext().getResources().getString(R.string.qr_code_format_error));
                    } else {
                        query4ElementInfo(result.get(DeviceQrUtil2.SERIALNO));
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.parse_qr_error));
                }
            }
            break;
            case DEVICE_NO_ACTIVATED_QR: {
                Map<String, String> result = DeviceQrUtil2.parseQRContent(QRScanResult, qrType);
                if (!TextUtils.isEmpty(result.get(DeviceQrUtil2.SERIALNO)) && !TextUtils.isEmpty(result.get(DeviceQrUtil2.ACTIVE))) {
                    if ("0".equals(result.get(DeviceQrUtil2.ACTIVE))) {
                        ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                                SeeApplication.getResourcesContext().getResources().getString(R.string.device_isnot_authentication));
                    } else {
                        if (!DeviceQrUtil2.checkIsSerialNo(result.get(DeviceQrUtil2.SERIALNO))) {
                            refreshDeviceBatch(QRScanResult, result.get(DeviceQrUtil2.SERIALNO));
                            return;
                        }
                        query4ElementInfo(result.get(DeviceQrUtil2.SERIALNO));
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.parse_qr_error));
                }
            }
            break;
            // Codes that belong to other features get only a 5-second hint toast.
            case QUERY_DEVICE_PASSWORD:
                ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                        SeeApplication.getResourcesContext().getResources().getString(R.string.qr_code_qurey_device_qr_code), 5000);
                break;
            //用户二维码
            case USER_INFO_QR:
                ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(),
                        SeeApplication.getResourcesContext().getResources().getString(R.string.qr_code_user_qr_code), 5000);
                break;
            case TV_LOGIN:
                // cheakTvLoginError returns either a String error to toast or a Map holding the
                // login "token". Any other result does nothing.
                Object loginInfo = DeviceQrUtil2.cheakTvLoginError(QRScanResult);
                if (loginInfo instanceof String) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) loginInfo);
                } else if (loginInfo instanceof Map) {
                    toLoginTv((String) ((Map) loginInfo).get("token"));
                }
                break;
        }
    }

    /**
     * Sends a TV login request that signs userId, token and the scanned code, in that order,
     * through EncryptionUtil.httParameterMd5. Its random index is sent as "state" and its digest
     * as "encode". It returns false without sending when no user is logged in or the JSON cannot
     * be built. The reply arrives as TV_LOGIN.
     */
    private boolean toLoginTv(String token) {
        try {
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle data = poolObject.getData();
            UserInfoBean userInfoBean = UserInfoController.getInstance().getUserInfoBean();
            if (userInfoBean == null) {
                return false;
            }
            JSONObject jsonObject = new JSONObject();
            ArrayList<String> stringList = new ArrayList<>();
            stringList.add(userInfoBean.getUserId());
            stringList.add(userInfoBean.getToken());
            stringList.add(token);
            ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(stringList);
            jsonObject.put("userId", userInfoBean.getUserId());
            jsonObject.put("token", userInfoBean.getToken());
            jsonObject.put("qrcode", token);
            jsonObject.put("state", parameterVerifyBean.randomIndexString);
            jsonObject.put("encode", parameterVerifyBean.md5VerifyString);
            data.putString("httpRequest", jsonObject.toString());

            Message message = Message.obtain(null, EventType.TV_LOGIN, 1, 1, poolObject);
            Model.peekInstance().request(message, this);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * SoftAP provisioning variant that reports to IpConnectionActivity and stops once the device
     * is on the network. On success it sends I8_TO_SEARCH_ADD_DEVICE instead of binding by token.
     * The loading view opens with 120 in arg2.
     */
    public void addLocalDeviceI8(String wifiName, String wifiHash) {
        LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ADD_DEVICE_LAN_RECOVER_WIFI, 120));
        setNowStatus(AddDeviceStatus.DISTRIBUTION_NETWORK);
        // The device description and the global provisioning settings built by
        // adjustmentDeviceInfo are installed before the run starts.
        AddDeviceBiz.getInstance().setDevice(adjustmentDeviceInfo());
        AddDeviceBiz.getInstance().startAddDevice(AApplication.getInstance(), new IAddDeviceListener() {

            @Override
            public void onProvisionStatus(ProvisionStatus provisionStatus) {
                Log.e(TAG, "onProvisionStatus=" + provisionStatus);
                // The user must join the device's own access point, so the loading view is closed
                // (arg2 -99) and the view is asked to guide the user.
                if (provisionStatus == ProvisionStatus.SAP_NEED_USER_TO_CONNECT_DEVICE_AP) {
                    LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ADD_DEVICE_LAN_RECOVER_WIFI, -99));
                    MessageToView(Message.obtain(null, EventType.ADD_DEVICE_LAN_CONNECT_DEVICE_AP));
                } else if (provisionStatus == ProvisionStatus.SAP_NEED_USER_TO_RECOVER_WIFI) {

                } else if (provisionStatus == ProvisionStatus.QR_PROVISION_READY) {
                }
            }

            @Override
            public void onProvisioning() {
                Log.e(TAG, "onProvisioning");
            }

            @Override
            public void onProvisionedResult(boolean isSuccess, DeviceInfo deviceInfo, DCErrorCode dcErrorCode) {
                // The status returns to NO_START on any result. A non-zero error code ends the run
                // with an error report and stopAddDevice; Integer.parseInt expects the SDK's code
                // to be numeric.
                setNowStatus(AddDeviceStatus.NO_START);
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ADD_DEVICE_LAN_RECOVER_WIFI, 0));
                //配网结果
                if (dcErrorCode != null && Integer.parseInt(dcErrorCode.code) != 0) {
                    Log.e(TAG, "onProvisionedResult  Integer.parseInt(dcErrorCode.code) =" + Integer.parseInt(dcErrorCode.code));
                    MessageToView(Message.obtain(null, EventType.ADD_DEVICE_LAN_CONFIGURE_NETWORK_ERROR, dcErrorCode));
                    stopAddDevice();
                    return;
                }

                // On success the error object, which may be null, is passed along with
                // I8_TO_SEARCH_ADD_DEVICE; this variant does not bind the device itself.
                MessageToView(Message.obtain(null, EventType.I8_TO_SEARCH_ADD_DEVICE, dcErrorCode));
            }

            @Override
            public void onProvisionPrepare(int networkType) {
                Log.e(TAG, "onProvisionPrepare");
                // Only networkType 1 triggers handing over the Wi-Fi name and password captured
                // from this method's arguments.
                if (1 == networkType) {
                    setAddDeviceWifiInfo(wifiName, wifiHash);
                }
            }

            @Override
            public void onPreCheck(boolean isOK, DCErrorCode errorCode) {
                Log.e(TAG, "onPreCheck  " + isOK);
                // A failed pre-check is reported, the SDK run is stopped and the loading view
                // closed, in that order.
                if (!isOK) {
                    //没有找到设备
                    MessageToView(Message.obtain(null, EventType.ADD_DEVICE_LAN_PARAMETER_ERROR, errorCode));
                    stopAddDevice();
                    LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ADD_DEVICE_LAN_RECOVER_WIFI, -99));
                    return;
                }
            }
        });
    }

    /**
     * Full SoftAP flow for MainAcitivty: put the device onto the router, get its bind token, then
     * bind it to the account through addDeviceForToken. The listener has the same shape as in
     * addLocalDeviceI8 but sends its bus messages to MainAcitivty.
     */
    public void addLocalDevice(String wifiName, String wifiPasssword) {
        LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ADD_DEVICE_LAN_RECOVER_WIFI, 120));
        setNowStatus(AddDeviceStatus.DISTRIBUTION_NETWORK);
        AddDeviceBiz.getInstance().setDevice(adjustmentDeviceInfo());
        AddDeviceBiz.getInstance().startAddDevice(AApplication.getInstance(), new IAddDeviceListener() {

            @Override
            public void onProvisionStatus(ProvisionStatus provisionStatus) {
                Log.e(TAG, "onProvisionStatus=" + provisionStatus);
                if (provisionStatus == ProvisionStatus.SAP_NEED_USER_TO_CONNECT_DEVICE_AP) {
                    LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ADD_DEVICE_LAN_RECOVER_WIFI, 0));
                    MessageToView(Message.obtain(null, EventType.ADD_DEVICE_LAN_CONNECT_DEVICE_AP));
                } else if (provisionStatus == ProvisionStatus.SAP_NEED_USER_TO_RECOVER_WIFI) {

                } else if (provisionStatus == ProvisionStatus.QR_PROVISION_READY) {
                }
            }

            @Override
            public void onProvisioning() {
                Log.e(TAG, "onProvisioning");
            }

            @Override
            public void onProvisionedResult(boolean isSuccess, DeviceInfo deviceInfo, DCErrorCode dcErrorCode) {
                Log.e(TAG, "onProvisionedResult");
                setNowStatus(AddDeviceStatus.NO_START);
                //配网结果
                if (dcErrorCode != null && Integer.parseInt(dcErrorCode.code) != 0) {
                    Log.e(TAG, "onProvisionedResult  Integer.parseInt(dcErrorCode.code) =" + Integer.parseInt(dcErrorCode.code));
                    LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ADD_DEVICE_LAN_RECOVER_WIFI, -99));
                    MessageToView(Message.obtain(null, EventType.ADD_DEVICE_LAN_CONFIGURE_NETWORK_ERROR, dcErrorCode));
                    stopAddDevice();
                    return;
                }
                // A token returned by provisioning is used at once. Otherwise LocalDeviceMgr looks
                // for it on the local network, with 60 * 1000 and 1000 * 5 as its timeout and
                // interval. A miss ends the run with ADD_DEVICE_LAN_GET_TOKEN_ERROR, carrying the
                // provisioning error object.
                if (deviceInfo.token != null) {
                    Log.e(TAG, "onProvisionedResult  addDeviceForToken");
                    addDeviceForToken(deviceInfo.deviceName, deviceInfo.productKey, deviceInfo.token);
                } else {
                    LocalDeviceMgr.getInstance().getDeviceToken(AApplication.getInstance(), deviceInfo.productKey, deviceInfo.deviceName, 60 * 1000, 1000 * 5, new IOnDeviceTokenGetListener() {
                        @Override
                        public void onSuccess(String token) {
                            Log.e(TAG, "onProvisionedResult  onSuccess=" + token);
                            addDeviceForToken(deviceInfo.deviceName, deviceInfo.productKey, token);
                        }

                        @Override
                        public void onFail(String errorstring) {
                            Log.e(TAG, "onProvisionedResult  onFail=" + errorstring);
                            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ADD_DEVICE_LAN_RECOVER_WIFI, -99));
                            MessageToView(Message.obtain(null, EventType.ADD_DEVICE_LAN_GET_TOKEN_ERROR, dcErrorCode));
                            stopAddDevice();
                        }
                    });
                }
            }

            @Override
            public void onProvisionPrepare(int networkType) {
                Log.e(TAG, "onProvisionPrepare");
                if (1 == networkType) {
                    setAddDeviceWifiInfo(wifiName, wifiPasssword);
                }
            }

            @Override
            public void onPreCheck(boolean isOK, DCErrorCode errorCode) {
                Log.e(TAG, "onPreCheck  " + isOK);
                if (!isOK) {
                    //没有找到设备
                    MessageToView(Message.obtain(null, EventType.ADD_DEVICE_LAN_PARAMETER_ERROR, errorCode));
                    stopAddDevice();
                    LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ADD_DEVICE_LAN_RECOVER_WIFI, 0));
                    return;
                }
            }
        });
    }

    /**
     * Describes a SoftAP run for any product (productKey null, protocol 2.0, link type forced to
     * SoftAP). As a side effect it replaces the global ProvisionConfigCenter settings: the device
     * AP prefix list becomes just "IPCAM_", and the Wi-Fi recovery step after SoftAP is skipped.
     * The region comes from RegionManager's stored short id, which must parse as an int.
     */
    public DeviceInfo adjustmentDeviceInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.productKey = null;
        deviceInfo.protocolVersion = "2.0";
        deviceInfo.linkType = "ForceAliLinkTypeSoftAP";
        ProvisionConfigParams provisionConfigParams = new ProvisionConfigParams();
        provisionConfigParams.deviceApPrefixList = new ArrayList<String>();
        provisionConfigParams.deviceApPrefixList.add("IPCAM_");
        provisionConfigParams.ignoreSoftAPRecoverWiFi = true;
        ProvisionConfigCenter.getInstance().setProvisionConfiguration(provisionConfigParams);

        RegionInfo regionInfo = new RegionInfo();
        regionInfo.shortRegionId = Integer.parseInt(RegionManager.getStoredShortRegionId());
        deviceInfo.regionInfo = regionInfo;
        return deviceInfo;
    }

    private void setNowStatus(AddDeviceStatus status) {
        mNowStatus = status;
    }

    /**
     * Phases of local provisioning; the methods of this class set only NO_START and
     * DISTRIBUTION_NETWORK.
     */
    enum AddDeviceStatus {
        //未开始
        NO_START,
        //正在寻找设备
        FIND_DEVICE,
        //正在配网
        DISTRIBUTION_NETWORK

    }


    public AddDeviceStatus getNowStatus() {
        return mNowStatus;
    }

    /**
     * Stops the SDK run and resets the status. The provisioning listeners above call it on every
     * failure they report.
     */
    public void stopAddDevice() {
        AddDeviceBiz.getInstance().stopAddDevice();
        setNowStatus(AddDeviceStatus.NO_START);
    }

    /**
     * Binds by device name, product key and token. The loading view carries the add_device text,
     * and the reply arrives as USER_BIND_DEVICE_FOR_TOKEN, which retries on failure.
     */
    public void addDeviceForToken(String deviceName, String productkey, String token) {
        DeviceListController.getInstance().addDeviceForToken(deviceName, productkey, token, this);
        LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.USER_BIND_DEVICE_FOR_TOKEN, 0, SeeApplication.getResourcesContext().getResources().getString(R.string.add_device)));
    }

    /**
     * Starts a share-code bind; the reply is handled under BIND_DEVICE_QRCODE, which joins the
     * share or retries.
     */
    public void addDeviceForQRShare(String qrKey) {
        DeviceListController.getInstance().bindDeviceForQR(qrKey, this);
        LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.BIND_DEVICE_QRCODE, 0));
    }

    /**
     * Requests the batch list for APP_VENDOR with arg2 1, so the reply only refreshes and toasts.
     * It returns false only if the JSON body cannot be built.
     */
    public boolean refreshDeviceBatch() {
        try {
            ParcelablePoolObject poolObject = Model.peekInstance()
                    .getPoolObject();
            Bundle data = poolObject.getData();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", StringConstantResource.APP_VENDOR);

            data.putString("httpRequest", jsonObject.toString());
            Message message = Message.obtain(null, EventType.QUERY_DEVICE_BATCH, 1, 1, poolObject);
            Model.peekInstance().request(message, this);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The same request with arg2 0, plus the scan text and batch stored in the bundle, so the
     * QUERY_DEVICE_BATCH reply can re-check the batch and re-parse the scan.
     */
    public boolean refreshDeviceBatch(String QRScanResult, String batch) {
        try {
            ParcelablePoolObject poolObject = Model.peekInstance()
                    .getPoolObject();
            Bundle data = poolObject.getData();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", StringConstantResource.APP_VENDOR);

            data.putString("httpRequest", jsonObject.toString());
            data.putString("QRScanResult", QRScanResult);
            data.putString("device_batch", batch);
            Message message = Message.obtain(null, EventType.QUERY_DEVICE_BATCH, 1, 0, poolObject);
            Model.peekInstance().request(message, this);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /***
     * 通过配网token查询设备的productKey和deviceName
     */
    public void getPKDNtoTaken(AliyunIoTRequest aliyunIoTRequest, int addFailCount) {
        // Sends the token check through requestAliyun with the fail count and request in the
        // bundle; the GET_PK_DN_FOR_TOKEN case reads both to decide on the next retry.
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle data = poolObject.getData();

        data.putInt("ailyun_request_failcount", addFailCount);
        data.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message message = Message.obtain(null, EventType.GET_PK_DN_FOR_TOKEN, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(message, this);
    }

    /**
     * Starts a token lookup with fail count 0.
     */
    public void getPKDNtoTaken(String deviceInfoBean) {
        getPKDNtoTaken(deviceInfoBean, 0);
    }

    /**
     * Builds the /awss/token/check request (API 1.0.9, HTTPS, iotAuth) carrying the provisioning
     * token, then sends it with the given fail count.
     */
    public void getPKDNtoTaken(String deviceInfoBean, int addFailCount) {
        //生成请求
        AliyunIoTRequest aiLiyRequst = new AliyunIoTRequest();

        //设置request
        aiLiyRequst.setPath("/awss/token/check");
        aiLiyRequst.setAPIVersion("1.0.9");
        aiLiyRequst.setScheme(Scheme.HTTPS);
        aiLiyRequst.setAuthType("iotAuth");
        aiLiyRequst.getParams().put(StringConstantResource.AILYUN_REQUEST_TOKEN, deviceInfoBean);

        getPKDNtoTaken(aiLiyRequst, addFailCount);
    }

    /**
     * The loading view is shown only when DeviceListController accepts the request; the reply
     * comes back as QUERY_4_ELEMENT_INFO.
     */
    public void query4ElementInfo(String uid) {
        boolean success = DeviceListController.getInstance().query4ElementInfo(uid, this);
        if (success) {
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.QUERY_4_ELEMENT_INFO, 0));
        }
    }


    /**
     * Unbinds the device by iotId; the share-join failure path uses it to remove a device bound by
     * the share-code step.
     */
    public void deletDevice(String iotID) {
        DeviceListController.getInstance().deletDevice(iotID, this);
    }

    /**
     * Delivers the message only to the last receiver in acceptFromList, always on the main thread.
     * Called from the main thread it runs at once; from any other thread it is posted to
     * mainHandler, and the list is read when the post runs. An empty list drops the message.
     */
    @Override
    public void dispenseMessage(Message msg) {
        //保证消息在子线程也可以执行回调
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (acceptFromList.size() > 0) {
                acceptFromList.get(acceptFromList.size() - 1).handleMessage(msg);
            }
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (acceptFromList.size() > 0) {
                        acceptFromList.get(acceptFromList.size() - 1).handleMessage(msg);
                    }
                }
            });
        }
    }


    /**
     * Looks up the account already bound to the device. The wrapped bind result travels with the
     * request, so the GET_DEVICE_BIND_USER_INFO reply can attach the owner info to it.
     */
    public void getDeviceBindUserInfo(AliyunDevice_IoTResponseBean aliyunDevice_ioTResponseBean) {
        DeviceListController.getInstance().getDeviceBindUserInfo(aliyunDevice_ioTResponseBean, this);
        LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_DEVICE_BIND_USER_INFO, 0));
    }
}
