/*
 * Caches the account's devices, channel children, share rules, shared users and click counts, and
 * sends the IoT cloud and own-server requests that fill and change them. Requests go through Model
 * in ParcelablePoolObject bundles; results of those sent with this class as callback come back to
 * CallBack, which dispatches on msg.what, updates the cache and retries some failures.
 * Reconciliation treats server entries missing from the map as stale, so setDeviceMap must come
 * before getOurDeviceMap. Screens learn of changes through LiveDataBusController, and a downstream
 * listener applies pushed online status; many accesses lock on intLock.
 */
package com.galrafen.yun.controller;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileConnectListener;
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileDownstreamListener;
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel;
import com.aliyun.alink.linksdk.channel.mobile.api.MobileConnectState;
import com.aliyun.alink.linksdk.cmp.core.base.CmpError;
import com.aliyun.alink.linksdk.tmp.device.panel.PanelDevice;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.alink.linksdk.tools.AError;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunDeviceBean;
import com.galrafen.yun.bean.AliyunDevicePropertyBean;
import com.galrafen.yun.bean.AliyunDevice_IoTResponseBean;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.CloudNewBean;
import com.galrafen.yun.bean.DeviceGroupInfo;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DeviceInfoHasPageResultBean;
import com.galrafen.yun.bean.DevicePropertyBean;
import com.galrafen.yun.bean.DevicePushSetBean;
import com.galrafen.yun.bean.DeviceStatusBean;
import com.galrafen.yun.bean.HttpResultShareRuleBean;
import com.galrafen.yun.bean.HttpResultShareRuleListBean;
import com.galrafen.yun.bean.HttpResultShareUserListBean;
import com.galrafen.yun.bean.OfflineTimeBean;
import com.galrafen.yun.bean.OurDeviceInfoBean;
import com.galrafen.yun.bean.ParameterVerifyBean;
import com.galrafen.yun.bean.PushSetBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.bean.StayAddBean;
import com.galrafen.yun.bean.TransControlV2Bean;
import com.galrafen.yun.bean.TransControlV2DataBean;
import com.galrafen.yun.bean.TransControlV2NVRDataBean;
import com.galrafen.yun.bean.UserInfoBean;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.sql.DB;
import com.galrafen.yun.util.AliyunErrorInfoUtils;
import com.galrafen.yun.util.AliyunServiceUtil;
import com.galrafen.yun.util.CrashReportBuglyUtil;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.EncryptionUtil;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself as the HttpResultCallBack for its own cache-related requests, so their results
 * arrive in CallBack below; requests made with a caller-supplied callback never reach that
 * handling.
 */
public class DeviceListController extends BaseController implements HttpResultCallBack {
    /**
     * Lazily created shared instance returned by getInstance; the constructor is public as well,
     * and every instance registers its own downstream listener.
     */
    private static DeviceListController mDeviceListController;
    /**
     * Used only as the lock object of synchronized blocks; its value 1 is never read, and all
     * those blocks exclude each other because they lock this one shared Integer object.
     */
    private Integer intLock = 1;
    /**
     * Cached IPC count (device list type 1) kept by setDeviceTypeNum; unlike getIpcNumDirectly it
     * includes group entries and is only as fresh as the last recount.
     */
    private int mIpcNum = 0;
    /**
     * Cached NVR count (device list type 0), rebuilt by the same recounts as mIpcNum and zeroed by
     * clean.
     */
    private int mNvrNum = 0;
    /**
     * Set true only when the own-server device list request fails with an error code other than
     * 1018; a successful answer, code 1018 and clean all set it back to false.
     */
    private boolean deviceListRequestFail = false;
    /**
     * Becomes true when setDeviceMap installs a map and false again in clean, so callers can tell
     * whether a list has been supplied for this session.
     */
    private boolean mDeviceIsFirstReflash = false;
    /**
     * Starts as OBTAIN_COMPLETE; the getDeviceShareRule form that uses this class as callback
     * moves it to GETTING, and the GET_DEVICE_SHARE_RULE result moves it to OBTAIN_COMPLETE or
     * GET_FAIL.
     */
    private ShareRuleState mShareRuleState = ShareRuleState.OBTAIN_COMPLETE;

    /**
     * Double-checked creation under the class lock: the outer null test skips locking once the
     * instance exists, and the inner one stops two threads that both saw null from each creating
     * an instance.
     */
    public static DeviceListController getInstance() {
        if (mDeviceListController == null) {
            synchronized (DeviceListController.class) {
                if (mDeviceListController == null) {
                    mDeviceListController = new DeviceListController();
                }
            }
        }
        return mDeviceListController;
    }


    /**
     * Progress of the share-rule download: GETTING while a request is out, OBTAIN_COMPLETE after
     * success (also the starting value), GET_FAIL after a failure or a request that could not be
     * built.
     */
    public enum ShareRuleState {
        GETTING, OBTAIN_COMPLETE, GET_FAIL
    }

    /**
     * Registering here means the status listener is active from the first getInstance call, before
     * any device map is set; pushes arriving while the device and child maps are empty change
     * nothing.
     */
    public DeviceListController() {
        registerDownstreamListener();
    }


    /**
     * 设备列表
     */
    public Map<String, DeviceInfoBean> map = new HashMap<>();

    //设备最近一次的上/下线时间戳对象
    public Map<String, Long> onOffLineMap = new HashMap<>();
    /**
     * 多通道设备
     */
    private Map<String, List<DeviceInfoBean>> mapChild = new HashMap<>();
    /**
     * 设备的分享
     */
    private Map<String, Map<String, ShareRuleHasPowerBean>> mapShareRule = new HashMap<>();
    /**
     * 自己的设备分享给的用户
     */
    private Map<String, List<UserInfoBean>> mapShared = new HashMap<>();

    /**
     * 设备打开次数
     */
    private Map<String, Integer> mDeviceClickNum = new HashMap<>();

    /**
     * uid对身份的映射
     */
    private Map<String, String> userIdentityMap = new HashMap<>();
    /**
     * 待完成添加的设备
     */
    private Map<String, StayAddBean> stayMap = new HashMap<>();


    /**
     * 存储设备组
     */
    private Map<String, List<DeviceGroupInfo.BodyBean.DeviceListBean>> mapGroup = new HashMap<>();

    /**
     * Rebuilds mapGroup from scratch keyed by group id, so groups missing from names disappear and
     * a repeated group id keeps the device list of its last occurrence; names must not be null.
     */
    public void setDevice4Group(List<DeviceGroupInfo.BodyBean> names) {
        mapGroup.clear();
        for (int i = 0; i < names.size(); i++) {
            mapGroup.put(names.get(i).getGroupId(), names.get(i).getDeviceList());
        }
    }

    /**
     * Logs the whole group map as JSON on every call before the lookup; an unknown group id
     * returns null rather than an empty list.
     */
    public List<DeviceGroupInfo.BodyBean.DeviceListBean> getDevice4Group(String key) {
        Log.e("wy", "====templist====" + new Gson().toJson(mapGroup));
        return mapGroup.get(key);
    }


    /**
     * Entry point for results of requests sent with this class as callback: msg.what names the
     * request, arg1 is 0 on success and non-zero on failure, and the bundle read from msg.obj
     * holds both the request fields this class put there (iotId, AliyunIoTRequest, httpRequest,
     * fail counts) and the result.
     */
    @Override
    public void CallBack(Message msg) {
        // msg.obj must be a ParcelablePoolObject; any other object throws ClassCastException here
        // before any case runs.
        Bundle data = ((ParcelablePoolObject) msg.obj).getData();
        switch (msg.what) {
            // Offline time for one device, requested by getDeviceOfflineTime; failures are dropped
            // without retry.
            case EventType.GET_DEVICE_OFFLINE_TIME: {
                /*设备下线时间*/
                if (msg.arg1 == 0) {
                    AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    String iotid = data.getString("iotId");
                    // Parsed with fastjson from the response data string; the device must still be
                    // cached, the parsed bean and its time present, and its status not online, or
                    // nothing is stored.
                    OfflineTimeBean offlineTimeBean = JSON.parseObject(aliyunIoTResponse.getData(), OfflineTimeBean.class);
                    DeviceInfoBean deviceInfoBean = map.get(iotid);
                    if (deviceInfoBean != null && offlineTimeBean != null && offlineTimeBean.getTime() != null && offlineTimeBean.getStatus() != IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) {
                        // The stored value is the text formatted by TimeUtils, not the raw
                        // timestamp.
                        deviceInfoBean.setOfflineTime(TimeUtils.millisecondToDateForDeviceOfflineTiem(offlineTimeBean.getTime()));
                    }
                }
                break;
            }
            // Result of getOurDeviceMap, the device list kept on the own server.
            case EventType.GET_DEVICE_TO_OUR_SERVICE: {
                /*从我们服务器获取设备列表*/
                if (msg.arg1 == 0) {
                    // Order matters: the flag is cleared, the cloud cache is reconciled with the
                    // server list (which may unbind and drop shared devices), and only then are
                    // offline times requested, so no request goes out for a device just removed.
                    setDeviceListRequestFail(false);
                    checkDeviceValidityFormOurAndAliyun(data.<OurDeviceInfoBean>getParcelableArrayList(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG));
                    getDevicesOfflineTime();
                    break;
                }
                // The failure path runs under the lock because it may clear map and mapChild.
                synchronized (intLock) {
                    // Error code 1018 is handled as an empty server list rather than a failure:
                    // with nothing on the server, reconciliation asks the server to add every
                    // owned cached device and unbinds and drops every other one. Example: a cache
                    // with owned A and shared B sends an add request for A and removes B.
                    if (data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE) == 1018) {
                        setDeviceListRequestFail(false);
                        checkDeviceValidityFormOurAndAliyun(new ArrayList<OurDeviceInfoBean>());
                    } else {
                        // Any other error empties the device and child caches, notifies the list
                        // screens, shows the list-failed toast and sends
                        // LIST_BINDING_BY_ACCOUNT_GET_FAIL to DeviceListNewFragment; share rules
                        // are left untouched.
                        setDeviceListRequestFail(true);
                        /*请求失败清除设备map*/
                        map.clear();
                        mapChild.clear();
                        notifyUpdataDeviceList();
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_device_list));
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.LIST_BINDING_BY_ACCOUNT_GET_FAIL));
                    }
                }
                break;
            }
            // Result of getDeviceProperty when this class is the callback.
            case EventType.GET_DEVICE_PROPERTY: {
                /*设备属性*/
                if (msg.arg1 == 0) {
                    AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // The device id is read back from the request's params, because the response
                    // data carries only the property JSON.
                    String iotid = (String) ((AliyunIoTRequest) data.getParcelable("AliyunIoTRequest")).getParams().get("iotId");
                    String stringData = aliyunIoTResponse.getData();
                    // An empty data string skips the update, but DEVICE_ITEM_UPDATA is still sent
                    // afterwards.
                    if (!TextUtils.isEmpty(stringData)) {
                        Gson gson = new Gson();
                        AliyunDevicePropertyBean aliyunDevicePropertyBean = gson.fromJson(stringData, AliyunDevicePropertyBean.class);
                        DevicePropertyBean devicePropertyBean = new DevicePropertyBean();
                        // Gson parses the cloud shape into AliyunDevicePropertyBean, which is then
                        // handed to the new DevicePropertyBean's conversion method.
                        devicePropertyBean.AliyunDevicePropertyBeanToDevicePropertyBean(aliyunDevicePropertyBean);
                        synchronized (intLock) {
                            DeviceInfoBean deviceInfoBean = map.get(iotid);
                            // With the property stored the channel count is known, so
                            // checkChildDeviceCount can ask for children again when fewer are
                            // cached than channels.
                            if (deviceInfoBean != null) {
                                updataDeviceProperty(devicePropertyBean, deviceInfoBean, iotid);
                                checkChildDeviceCount(iotid);
                            }
                            // Runs even when the device is gone; queryHasCloud returns at once for
                            // a null bean or one without a serial number.
                            queryHasCloud(deviceInfoBean);
                        }
                    }
                    /*刷新列表*/
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.DEVICE_ITEM_UPDATA, iotid));
                } else {
                    // Retry with the count carried in the bundle: getDeviceProperty starts it at
                    // 0, each retry stores count+1, and a failure whose count is already 3 is
                    // dropped. Trace: attempts carry 0, 1, 2 and 3, so one request plus at most
                    // three retries.
                    int failCount = data.getInt("ailyun_request_failcount");
                    AliyunIoTRequest aliyunIoTRequest = (AliyunIoTRequest) data.getParcelable("AliyunIoTRequest");
                    // A fresh pool object is taken for the retry, so only the count and the
                    // AliyunIoTRequest carry over, and the retry always reports back to this
                    // class.
                    ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
                    Bundle requestData = poolObject.getData();
                    if (failCount < 3) {
                        failCount = failCount + 1;
                        requestData.putInt("ailyun_request_failcount", failCount);
                        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
                        Message retryMsg = Message.obtain(null, EventType.GET_DEVICE_PROPERTY, 1, 0, poolObject);
                        Model.peekInstance().requestAliyun(retryMsg, this);
                    }
                }
                break;
            }
            // Result of unbinding a device from the account, sent by deletDevice.
            case EventType.UNBIND_ACCOUNT_DEVICE: {
                /*阿里云解绑设备*/
                if (msg.arg1 == 0) {
                    try {
                        // When arg2 equals ADD_DEVICE_TO_OUR_SERVICE and the request carried an
                        // iotId, the add-failed toast is shown before the removal.
                        if (msg.arg2 == EventType.ADD_DEVICE_TO_OUR_SERVICE && !TextUtils.isEmpty((String) ((AliyunIoTRequest) data.getParcelable("AliyunIoTRequest")).getParams().get("iotId"))) {
                            /*服务器删设备显示添加失败*/
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.add_device_fail));
                        }
                        // The id comes from the request params again; removeDeviceInfoBean drops
                        // the device, its rules and children and notifies the list, while an empty
                        // id is only written to the crash report.
                        String iotid = (String) ((AliyunIoTRequest) data.getParcelable("AliyunIoTRequest")).getParams().get("iotId");
                        if (!TextUtils.isEmpty(iotid)) {
                            getInstance().removeDeviceInfoBean(iotid);
                        } else {
                            CrashReportBuglyUtil.crashReport("delete device iotid is empty");
                        }

                    } catch (Exception e) {
                        CrashReportBuglyUtil.crashReport("delete device" + e.getMessage());
                    }
                } else {
                    // A failed unbind is reported with the error text only; the device stays
                    // cached and no retry is made.
                    String errorMsg = (String) data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    CrashReportBuglyUtil.crashReport("delete device failed" + errorMsg);
                }
                break;
            }
            // The result of adding a device to the own server needs no handling here.
            case EventType.ADD_DEVICE_TO_OUR_SERVICE:
                break;
            // Second step of deletDeviceToOurService: once the own server has dropped the device,
            // the cloud unbind follows with this class as callback, and its UNBIND_ACCOUNT_DEVICE
            // result removes the cached entry.
            case EventType.DELET_DEVICE_TO_OUR_SERVICE: {
                /*从我们服务器删除后再解绑阿里云*/
                if (msg.arg1 == 0) {
                    String iotId = data.getString("iotId");
                    deletDevice(iotId, this);
                }
                break;
            }
            // Result of getSharedUserInfo for one device.
            case EventType.SHARED_USER_INFO: {
                /*分享的用户信息*/
                if (msg.arg1 == 0) {
                    HttpResultShareUserListBean httpResultShareUserListBean = (HttpResultShareUserListBean) data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    String iotid = data.getString("iotId");
                    // A null list or body leaves mapShared as it was; otherwise the device's
                    // shared-user list is replaced wholesale by the converted entries.
                    if (httpResultShareUserListBean != null && httpResultShareUserListBean.getBody() != null) {
                        ArrayList<UserInfoBean> userInfoBeans = new ArrayList<UserInfoBean>();
                        for (HttpResultShareUserListBean.BodyBean shareInfoBean : httpResultShareUserListBean.getBody()) {
                            UserInfoBean userInfoBean = new UserInfoBean();
                            userInfoBean.shareInfoToUserInfoBean(shareInfoBean);
                            userInfoBeans.add(userInfoBean);
                        }
                        mapShared.put(iotid, userInfoBeans);
                    }
                    // Message.obtain has no (Handler, int, int) form, so the 0 here and the 1
                    // below are boxed into msg.obj: 0 for success, 1 for failure.
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.UPDATA_SHARED_LIST, 0));
                } else {
                    LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.UPDATA_SHARED_LIST, 1));
                }
                break;
            }
            // Result of getDeviceShareRule; each row names a main device (mainId), a share user
            // (shareId) and a channel (iotId).
            case EventType.GET_DEVICE_SHARE_RULE: {
                /*分享规则*/
                if (msg.arg1 == 0) {
                    setShareRuleState(ShareRuleState.OBTAIN_COMPLETE);
                    HttpResultShareRuleListBean httpResultShareRuleListBean = (HttpResultShareRuleListBean) data.get(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // This local map shadows the field map only inside the success branch; the
                    // failure branch below reads the device cache.
                    Map<String, Map<String, ShareRuleHasPowerBean>> map = new HashMap<>();
                    // Trace: rows (A,u1,c1), (A,u1,c2), (A,u2,c3) give A -> {u1: first row's bean
                    // with children c1 and c2; u2: third row's bean with child c3}; the second
                    // row's own bean is discarded and only its channel is kept.
                    for (HttpResultShareRuleBean httpResultShareRuleBean : httpResultShareRuleListBean.list) {
                        Map<String, ShareRuleHasPowerBean> uidmap = new HashMap<>();
                        // Each row's rule is shifted by correctTimeZone and correctWeekTimeZone
                        // and its sharelist sorted before storing, the same steps formatShareRule
                        // applies to rules from the device list.
                        httpResultShareRuleBean.getShareRuleHasPowerBean().rule
                                .correctTimeZone();
                        httpResultShareRuleBean.getShareRuleHasPowerBean().rule.correctWeekTimeZone();
                        if (httpResultShareRuleBean.getShareRuleHasPowerBean().sharelist != null) {
                            Collections.sort(httpResultShareRuleBean.getShareRuleHasPowerBean().sharelist);
                        }
                        // The identity is recorded for every row, so a user seen on several rows
                        // keeps the identity from the last one.
                        addUidIdentity(httpResultShareRuleBean.getShareId(), httpResultShareRuleBean.getShareIdentity());
                        // The first row for a main device creates its per-user map with that row's
                        // bean. Every new user for a device has its row's channel added as a
                        // child when it is stored.
                        if (map.get(httpResultShareRuleBean.getMainId()) == null) {
                            /*这个设备暂时无分享*/
                            uidmap.put(httpResultShareRuleBean.getShareId(), httpResultShareRuleBean.getShareRuleHasPowerBean());
                            httpResultShareRuleBean.getShareRuleHasPowerBean().addChildIotid(httpResultShareRuleBean.getIotId());
                            map.put(httpResultShareRuleBean.getMainId(), uidmap);
                        } else {
                            /*这个设备已有分享*/
                            Map<String, ShareRuleHasPowerBean> uidMap = map.get(httpResultShareRuleBean.getMainId());
                            ShareRuleHasPowerBean ruleHasPowerBean = uidMap.get(httpResultShareRuleBean.getShareId());
                            if (ruleHasPowerBean != null) {
                                /*这个用户分享过，将子通道加入到这个map*/
                                ruleHasPowerBean.addChildIotid(httpResultShareRuleBean.getIotId());
                            } else {
                                httpResultShareRuleBean.getShareRuleHasPowerBean().addChildIotid(httpResultShareRuleBean.getIotId());
                                uidMap.put(httpResultShareRuleBean.getShareId(), httpResultShareRuleBean.getShareRuleHasPowerBean());
                            }
                        }
                    }
                    // addDeviceRule replaces each listed device's whole per-user map in
                    // mapShareRule and then requests the shared users' details.
                    getInstance().addDeviceRule(map);
                } else {
                    // Failure path; the state becomes GET_FAIL first and may be set back below.
                    setShareRuleState(ShareRuleState.GET_FAIL);
                    // For error code 1016 the request JSON kept under httpRequest is read back and
                    // its info array walked: a cached device with owned 0 is dropped without a
                    // list message and unbound, while one with owned 1 puts the state back to
                    // OBTAIN_COMPLETE. A request without info throws JSONException, which is only
                    // printed.
                    if (data.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE) == 1016) {
                        String httpRequest = data.getString("httpRequest");
                        try {
                            JSONObject jsonObject = new JSONObject(httpRequest);
                            JSONArray jsonArray = jsonObject.getJSONArray("info");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                String mainid = jsonObject1.getString("mainId");
                                DeviceInfoBean deviceInfoBean = map.get(mainid);
                                if (deviceInfoBean != null && deviceInfoBean.getOwned() == 0) {
                                    removeDeviceInfoBeanNoSendMessage(mainid);
                                    deletDevice(mainid, this);
                                }
                                if (deviceInfoBean != null && deviceInfoBean.getOwned() == 1) {
                                    setShareRuleState(ShareRuleState.OBTAIN_COMPLETE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any other error empties the device map and share rules through
                        // cleanDeviceMap and shows the network-error toast.
                        cleanDeviceMap();
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.network_error));
                    }
                }
                // Sent after success and failure alike; arg1 1 marks the update as coming from the
                // share-rule result, where other list updates use 0.
                sendMessageDeviceListUpdata(1);
                break;
            }
            // Result of queryHasCloud; iotId is read first because both branches need it.
            case EventType.QUERY_HAS_CLOUD: {
                /*云存储信息*/
                String iotid = data.getString("iotId");
                if (msg.arg1 == 0) {
                    // On success the cloud bean is stored on the cached device and that one item
                    // is redrawn; a device removed meanwhile is skipped.
                    CloudNewBean cloudBean = (CloudNewBean) data.get(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (cloudBean != null) {
                        synchronized (intLock) {
                            DeviceInfoBean deviceInfoBean = map.get(iotid);
                            if (deviceInfoBean != null) {
                                deviceInfoBean.setCloudNewBean(cloudBean);
                                /*发更新信息广播*/
                                LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.DEVICE_ITEM_UPDATA, iotid));
                            }
                        }
                    }
                } else {
                    // Only error code 1000616 leads to an item redraw, with nothing stored; other
                    // errors and a missing code do nothing. The value is cast to Integer, so the
                    // code has to be stored as an int.
                    Object errorCodeObject = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_CODE);
                    if (errorCodeObject != null && ((Integer) errorCodeObject) == 1000616) {
                        synchronized (intLock) {
                            DeviceInfoBean deviceInfoBean = map.get(iotid);
                            if (deviceInfoBean != null) {
                                /*发更新信息广播*/
                                LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.DEVICE_ITEM_UPDATA, iotid));
                            }
                        }
                    }
                }
                break;
            }
            // Result of childDeviceBind for one channel.
            case EventType.USER_BIND_CHILD_DEVICE: {
                /*绑定子设备*/
                if (msg.arg1 == 0) {
                    DeviceInfoBean childDeviceInfoBean = (DeviceInfoBean) data.getParcelable("AliyunDeviceBean");
                    String fatherDeviceid = data.getString("fatherDeviceid");
                    synchronized (intLock) {
                        DeviceInfoBean father = map.get(fatherDeviceid);
                        // This break leaves the whole switch case and releases the lock, so
                        // nothing happens when the father was removed meanwhile.
                        if (father == null) break;
                        List<DeviceInfoBean> childlist = mapChild.get(fatherDeviceid);
                        if (childlist != null) {
                            for (DeviceInfoBean childBean : childlist) {
                                // A cached child with the same device name sets childBound to 1 on
                                // the child bean taken from the request bundle.
                                if (childBean.getDeviceName().equals(childDeviceInfoBean.getDeviceName())) {
                                    childDeviceInfoBean.setChildBound(1);
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Failed child unbinds from deletChildDevice or deletChildDeviceSign retry with the
            // same 0-to-3 count as property reads; success needs no action.
            case EventType.UNBIND_ACCOUNT_CHILD_DEVICE: {
                /*解绑子设备，失败重试*/
                if (msg.arg1 == 0) {
                    break;
                }
                int failCount = data.getInt("ailyun_request_failcount");
                AliyunIoTRequest aliyunIoTRequest = (AliyunIoTRequest) data.getParcelable("AliyunIoTRequest");
                ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
                Bundle requestData = poolObject.getData();
                if (failCount < 3) {
                    failCount = failCount + 1;
                    requestData.putInt("ailyun_request_failcount", failCount);
                    requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
                    Message retryMsg = Message.obtain(null, EventType.UNBIND_ACCOUNT_CHILD_DEVICE, 1, 0, poolObject);
                    Model.peekInstance().requestAliyun(retryMsg, this);
                }
                break;
            }

            // Result of getChildDevice; the page of children is parsed with fastjson and the
            // father id read from the request params.
            case EventType.GET_CHAILD_DEVICE: {
                /*子设备列表*/
                if (msg.arg1 == 0) {
                    DeviceInfoHasPageResultBean deviceInfoHasPageResultBean = JSON.parseObject(((AliyunIoTResponse) data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)).getData(),
                            DeviceInfoHasPageResultBean.class);
                    String fatherDeviceId = (String) ((AliyunIoTRequest) data.getParcelable("AliyunIoTRequest")).getParams().get("iotId");
                    synchronized (intLock) {
                        DeviceInfoBean father = map.get(fatherDeviceId);
                        // Children are stored only while the father is still cached; the break
                        // exits the case and releases the lock.
                        if (father == null) break;
                        ArrayList<DeviceInfoBean> childs = deviceInfoHasPageResultBean.data;
                        // Steps in order: sort with Utils' child ordering, stamp the father id and
                        // a channel number taken from each name, store (which also binds unbound
                        // children of an owned father), then compare with the channel count, which
                        // may start another child query.
                        Utils.childDeviceInfoBeanSort(childs);
                        childDeviceSetFatherChannelNo(fatherDeviceId, childs);
                        setDeviceChild(fatherDeviceId, childs);
                        checkChildDeviceCount(fatherDeviceId);
                    }
                } else {
                    // Same retry rule as property reads: counts 0, 1 and 2 retry, count 3 gives
                    // up.
                    int failCount = data.getInt("ailyun_request_failcount");
                    AliyunIoTRequest aliyunIoTRequest = (AliyunIoTRequest) data.getParcelable("AliyunIoTRequest");
                    ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
                    Bundle requestData = poolObject.getData();
                    if (failCount < 3) {
                        failCount = failCount + 1;
                        requestData.putInt("ailyun_request_failcount", failCount);
                        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
                        Message retryMsg = Message.obtain(null, EventType.GET_CHAILD_DEVICE, 1, 0, poolObject);
                        Model.peekInstance().requestAliyun(retryMsg, this);
                    } else {
                        //多次重试失败 错误提示
                        Object errorMsg = data.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                        // After the last retry the error is toasted when it is a String, or as its
                        // localized text when it is an AliyunIoTResponse; any other type ends
                        // silently.
                        if (errorMsg instanceof String) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) errorMsg);
                        } else if (errorMsg instanceof AliyunIoTResponse) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) errorMsg).getLocalizedMsg());
                        }
                    }
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * 请求设备下线时间
     */
    private void getDeviceOfflineTime(String iotId) {
        // Requests /thing/status/get for one device; an empty id sends nothing. The iotId is also
        // stored plainly in the bundle because the GET_DEVICE_OFFLINE_TIME case reads it with
        // getString rather than from the request params.
        if (TextUtils.isEmpty(iotId)) return;
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/thing/status/get");
        aliyunIoTRequest.setAPIVersion("1.0.4");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("iotId", iotId);
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        requestData.putString("iotId", iotId);

        Message msg = Message.obtain(null, EventType.GET_DEVICE_OFFLINE_TIME, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, this);
    }

    /**
     * 请求所有不在线设备的下线时间
     */
    private void getDevicesOfflineTime() {
        // Sends one offline-time request for each cached device whose status is not online; the
        // map is walked without taking intLock.
        if (map != null) {
            Iterator iter = map.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                if (((DeviceInfoBean) entry.getValue()).getStatus() != IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) {
                    getDeviceOfflineTime(((DeviceInfoBean) entry.getValue()).getDeviceId());
                }
            }
        }
    }


    /**
     * Returns the time-window bind path for every device, so the path != null checks in the bind
     * methods always pass; deviceBean and its netType must not be null because netType is
     * dereferenced.
     */
    private String getPathByDevice(AliyunDeviceBean deviceBean) {
        deviceBean.netType.toUpperCase();
        String path = "/awss/time/window/user/bind";
        return path;
    }


    /**
     * Needs a logged-in user, since the user id is read from UserInfoController; in this class it
     * runs only after a device has actually left the cache.
     */
    void deleteAliyunProperty(String iotId) {
        DB.getInstance().deletAliyunService(UserInfoController.getInstance().getUserInfoBean().getUserId(), iotId, "property");
    }

    /**
     * 更新首页设备列表
     */
    public void notifyUpdataDeviceList() {
        // Public name for the arg1-0 list broadcast to the list and add-name screens.
        sendMessageDeviceListUpdata();
    }


    /**
     * Lets screens tell a failed list download from an empty list.
     */
    public boolean isDeviceListRequestFail() {
        return deviceListRequestFail;
    }

    public void setDeviceListRequestFail(boolean deviceListRequestFail) {
        this.deviceListRequestFail = deviceListRequestFail;
    }

    /**
     * 是否已设置过设备列表
     */
    public boolean isDeviceIsFirstReflash() {
        return mDeviceIsFirstReflash;
    }

    /**
     * Installs the caller's map itself, not a copy, as the live cache under the lock, so later
     * changes made through either reference are seen by both; it also marks the list as set.
     */
    public void setDeviceMap(Map<String, DeviceInfoBean> map) {
        synchronized (intLock) {
            mDeviceIsFirstReflash = true;
            this.map = map;
        }
    }

    public ShareRuleState getShareRuleState() {
        return mShareRuleState;
    }

    /**
     * Written without the lock; CallBack and getDeviceShareRule are the writers in this class.
     */
    public void setShareRuleState(ShareRuleState mShareRuleState) {
        this.mShareRuleState = mShareRuleState;
    }

    /**
     * Resets per-account state under the lock: the pending own-server list request is cancelled
     * first, then the caches and counts are cleared, then every request still registered to this
     * controller is cancelled. mapShared, userIdentityMap, stayMap and mapGroup are kept.
     */
    public void clean() {
        synchronized (intLock) {
            mDeviceIsFirstReflash = false;
            map.clear();
            Model.peekInstance().cancelHttp(DeviceListController.this, EventType.GET_DEVICE_TO_OUR_SERVICE);
            deviceListRequestFail = false;
            mapChild.clear();
            mapShareRule.clear();
            mDeviceClickNum.clear();
            onOffLineMap.clear();
            mIpcNum = 0;
            mNvrNum = 0;
            Model.peekInstance().cancelHttp(DeviceListController.this);
        }
    }

    /**
     * Empties the device map and share rules, cancels a pending list download, recounts (both
     * counts become 0 on the empty map) and notifies the screens; child lists stay.
     */
    public void cleanDeviceMap() {
        synchronized (intLock) {
            map.clear();
            Model.peekInstance().cancelHttp(DeviceListController.this, EventType.GET_DEVICE_TO_OUR_SERVICE);
            mapShareRule.clear();
            setDeviceTypeNum(map, true);
            sendMessageDeviceListUpdata();
        }
    }


    /**
     * Drops shared-user lists and share rules but keeps the devices.
     */
    public void clearShared() {
        mapShared.clear();
        mapShareRule.clear();
    }

    /**
     * Returns the live child map without the lock.
     */
    public Map<String, List<DeviceInfoBean>> getChildDeviceMap() {
        return mapChild;
    }

    /**
     * 获取设备表
     */
    public Map<String, DeviceInfoBean> getDeviceMap() {
        // The lock covers only reading the field; the returned map is the live cache, and anything
        // done with it afterwards is outside the lock.
        synchronized (intLock) {
            return map;
        }
    }

    /**
     * 获取设备表的副本
     */
    public Map<String, DeviceInfoBean> getDeviceMapDeepCopy() {
        // Copies the entries into a new HashMap under the lock; the DeviceInfoBean values are the
        // same objects, so a change to a bean shows in both maps while adding or removing keys
        // does not.
        Map<String, DeviceInfoBean> tmap = new HashMap<>();
        synchronized (intLock) {
            tmap.putAll(map);
            return tmap;
        }
    }

    /**
     * 获取设备列表，不含设备组
     */
    public ArrayList<DeviceInfoBean> getDeviceList() {
        // Skips entries whose deviceId4group is exactly "group"; order follows HashMap iteration
        // and is unspecified.
        ArrayList<DeviceInfoBean> deviceList = new ArrayList<>();
        for (Map.Entry<String, DeviceInfoBean> entry : map.entrySet()) {
            DeviceInfoBean deviceInfoBean = entry.getValue();
            if (!TextUtils.isEmpty(deviceInfoBean.getDeviceId4group()) && deviceInfoBean.getDeviceId4group().equals("group")) {
                continue;
            }
            deviceList.add(deviceInfoBean);
        }
        return deviceList;
    }


    /**
     * 添加设备
     *
     * @param deviceInfoBean
     */
    public void addDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        // The whole add runs under the lock. A note with user and device id goes to the crash
        // report first, any exception there (for example no logged-in user) being ignored; then
        // the bean is stored by device id, replacing an entry with the same id, counts are
        // rebuilt, screens notified, and armed state and properties requested when needed.
        synchronized (intLock) {
            if (deviceInfoBean != null) {
                try {
                    String crashMessage = "addDeviceInfoBean=" + UserInfoController.getInstance().getUserInfoBean().getUserId() + "*" + deviceInfoBean.getDeviceId();
                    CrashReportBuglyUtil.crashReport(crashMessage);
                } catch (Exception e) {
                }

                map.put(deviceInfoBean.getDeviceId(), deviceInfoBean);
                setDeviceTypeNum(map, true);
                sendMessageDeviceListUpdata();
                // Armed state is read only for device types DevicePkTypeUtil selects; the request
                // goes through aliyunService with this class as callback.
                if (DevicePkTypeUtil.isGetArmedState(deviceInfoBean)) {
                    getWifiDeviceArmedState(deviceInfoBean.getDeviceId());
                }

                // A bean that already carries properties is not asked again.
                if (deviceInfoBean.getDevicePropertyBean() == null) {
                    getDeviceProperty(deviceInfoBean.getDeviceId());
                }
            }
        }
    }

    /**
     * Group entries only go into the map: no recount, no screen message and no property or
     * armed-state requests.
     */
    public void addDeviceInfoBean4Group(DeviceInfoBean deviceInfoBean) {
        synchronized (intLock) {
            if (deviceInfoBean != null) {
                map.put(deviceInfoBean.getDeviceId(), deviceInfoBean);
            }
        }
    }

    /**
     * The parameter shadows the field map. Each device's per-user rule map replaces the previous
     * one in mapShareRule, then user details are requested for that device's share ids.
     */
    public void addDeviceRule(Map<String, Map<String, ShareRuleHasPowerBean>> map) {
        for (Map.Entry<String, Map<String, ShareRuleHasPowerBean>> item : map.entrySet()) {
            mapShareRule.put(item.getKey(), item.getValue());
            getsharedUserInfoForDevice(item.getValue(), item.getKey());
        }
    }

    /**
     * 映射uid和其身份
     *
     * @param uid
     * @param identity
     */
    public void addUidIdentity(String uid, String identity) {
        // A later identity for the same uid overwrites the earlier one.
        userIdentityMap.put(uid, identity);
    }

    /**
     * 获取uid对应的身份
     *
     * @param uid
     * @return
     */
    public String getIdentityFromUid(String uid) {
        // Null for a uid never recorded.
        return userIdentityMap.get(uid);
    }

    /**
     * 通过二维码加入分享
     */
    public void addUserJoinShare(String userid, String token, String identity, String iotid, String graphCode, HttpResultCallBack
            callBack) {
        // Builds the signed own-server request: the list for httParameterMd5 holds userid, token,
        // graphCode and identity in that order, and its randomIndexString and md5VerifyString go
        // out as state and encode beside the same values. The QR code is sent under the key
        // qrcode, and the iotId travels in the bundle only.
        try {
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle data = poolObject.getData();
            JSONObject jsonObject = new JSONObject();
            ArrayList<String> jsonArrayList = new ArrayList<>();
            jsonArrayList.add(userid);
            jsonArrayList.add(token);
            jsonArrayList.add(graphCode);
            jsonArrayList.add(identity);
            ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(jsonArrayList);
            jsonObject.put("userId", userid);
            jsonObject.put("token", token);
            jsonObject.put("qrcode", graphCode);
            jsonObject.put("userIdentity", identity);
            jsonObject.put("state", parameterVerifyBean.randomIndexString);
            jsonObject.put("encode", parameterVerifyBean.md5VerifyString);
            data.putString("httpRequest", jsonObject.toString());
            data.putString("iotId", iotid);
            Message message = Message.obtain(null, EventType.USER_JOIN_SHARE, 1, 0, poolObject);
            Model.peekInstance().request(message, callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 增加点击次数
     */
    public void addClickCount(String iotid) {
        // The first click stores 1 and each later one adds 1; the new count is passed to
        // DB.getInstance() before the in-memory map is updated, and DEVICE_LIST_UPDATA_FOR_SORT
        // goes to the list screen.
        Integer count = mDeviceClickNum.get(iotid);

        Integer clickCount;
        if (count == null) {
            clickCount = 1;
        } else {
            clickCount = count + 1;
        }
        DB.getInstance().insterOrUpdataDeviceClickCount(iotid, clickCount);
        mDeviceClickNum.put(iotid, clickCount);
        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.DEVICE_LIST_UPDATA_FOR_SORT));
    }

    /**
     * 获取设备点击次数
     */
    public int getDeviceClickCount(String iotId) {
        // -1, not 0, for a device with no recorded count.
        Integer count = mDeviceClickNum.get(iotId);
        if (count == null) return -1;
        return count;
    }

    /**
     * 将已有的设备添加到我们的服务器
     *
     * @param iotId
     */
    public void addDevice(String iotId) {
        // Looks the bean up under the lock and sends the add request while still holding it; an
        // unknown id sends nothing.
        synchronized (intLock) {
            DeviceInfoBean deviceInfoBean = map.get(iotId);
            if (deviceInfoBean == null) return;
            addDevice(deviceInfoBean);
        }
    }

    /**
     * 将设备添加到我们的服务器, 传入name
     *
     * @param iotId
     */
    public void addDevice(String iotId, String name) {
        // Signed add request for one device under the given name with one channel; the signature
        // list is userId, token, serverSite, the logged-in user's identity and the device-list
        // JSON, in that order, matching the fields sent. Its result arrives as
        // ADD_DEVICE_TO_OUR_SERVICE, which CallBack leaves alone.
        try {
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle data = poolObject.getData();
            JSONObject jsonObject = new JSONObject();
            ArrayList<String> jsonArrayList = new ArrayList<>();
            JSONObject object = new JSONObject();
            object.put("iotId", iotId);
            object.put("deviceName", name);
            object.put("chNum", 1);
            JSONArray deviceList = new JSONArray();
            deviceList.put(object);
            jsonArrayList.add(UserInfoController.getInstance().getUserInfoBean().getUserId());
            jsonArrayList.add(UserInfoController.getInstance().getUserInfoBean().getToken());
            jsonArrayList.add(UserInfoController.getInstance().getUserInfoBean().getServerSite());
            jsonArrayList.add(UserInfoController.getInstance().getUserInfoBean().getIdentity());
            jsonArrayList.add(deviceList.toString());
            ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(jsonArrayList);
            jsonObject.put("userId", UserInfoController.getInstance().getUserInfoBean().getUserId());
            jsonObject.put("token", UserInfoController.getInstance().getUserInfoBean().getToken());
            jsonObject.put("serverSite", UserInfoController.getInstance().getUserInfoBean().getServerSite());
            jsonObject.put("userIdentity", UserInfoController.getInstance().getUserInfoBean().getIdentity());
            jsonObject.put("state", parameterVerifyBean.randomIndexString);
            jsonObject.put("encode", parameterVerifyBean.md5VerifyString);
            jsonObject.put("info", deviceList);
            data.putString("httpRequest", jsonObject.toString());
            data.putString("iotId", name);
            Message message = Message.obtain(null, EventType.ADD_DEVICE_TO_OUR_SERVICE, 1, 0, poolObject);
            Model.peekInstance().request(message, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 将设备添加到我们的服务器
     *
     * @param deviceInfoBean
     */
    private void addDevice(DeviceInfoBean deviceInfoBean) {
        // Same request shape as the public add with a name, except that userIdentity and the
        // signature use the bean's identity id instead of the user's, and the bundle's iotId is
        // the device id. A null bean sends nothing.
        if (deviceInfoBean != null) {
            try {
                ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
                Bundle data = poolObject.getData();
                JSONObject jsonObject = new JSONObject();
                ArrayList<String> jsonArrayList = new ArrayList<>();
                JSONObject object = new JSONObject();
                object.put("iotId", deviceInfoBean.getDeviceId());
                object.put("deviceName", deviceInfoBean.getDeviceName());
                object.put("chNum", 1);
                JSONArray deviceList = new JSONArray();
                deviceList.put(object);
                jsonArrayList.add(UserInfoController.getInstance().getUserInfoBean().getUserId());
                jsonArrayList.add(UserInfoController.getInstance().getUserInfoBean().getToken());
                jsonArrayList.add(UserInfoController.getInstance().getUserInfoBean().getServerSite());
                jsonArrayList.add(deviceInfoBean.getIdentityId());
                jsonArrayList.add(deviceList.toString());
                ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(jsonArrayList);
                jsonObject.put("userId", UserInfoController.getInstance().getUserInfoBean().getUserId());
                jsonObject.put("token", UserInfoController.getInstance().getUserInfoBean().getToken());
                jsonObject.put("serverSite", UserInfoController.getInstance().getUserInfoBean().getServerSite());
                jsonObject.put("userIdentity", deviceInfoBean.getIdentityId());
                jsonObject.put("state", parameterVerifyBean.randomIndexString);
                jsonObject.put("encode", parameterVerifyBean.md5VerifyString);
                jsonObject.put("info", deviceList);
                data.putString("httpRequest", jsonObject.toString());
                data.putString("iotId", deviceInfoBean.getDeviceId());
                Message message = Message.obtain(null, EventType.ADD_DEVICE_TO_OUR_SERVICE, 1, 0, poolObject);
                Model.peekInstance().request(message, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 解析返回数据中的ResultCode
     *
     * @param dataString
     * @return
     */
    private int checkResultCode(String dataString) {
        // Returns the ResultCode field of a JSON object string, or 0 when the field is absent or
        // the string is not JSON. Example: {"ResultCode":5} gives 5, while {"x":1} and "abc" give
        // 0, which the caller treats as success.
        JSONObject jsonObject;
        int resultcode = 0;
        try {
            jsonObject = new JSONObject(dataString);
            if (jsonObject.has("ResultCode")) {
                resultcode = jsonObject.getInt("ResultCode");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return resultcode;
    }


    /**
     * Called from setDeviceChild under the lock: only a father with owned 1 gets its children
     * checked, and each child with childBound 0 gets its own bind request.
     */
    private void checkbindChildDevice(String fatherDeviceId, ArrayList<DeviceInfoBean> childList) {
        //主设备为自己的，绑定尚未绑定的子设备
        DeviceInfoBean father = map.get(fatherDeviceId);
        if (father != null && father.getOwned() == 1) {
            for (DeviceInfoBean child : childList) {
                if (child.childBound == 0) {
                    childDeviceBind(fatherDeviceId, child, this);
                }
            }
        }
    }

    /**
     * The child bean and father id travel in the bundle so the USER_BIND_CHILD_DEVICE case can
     * find the father again; path and version match the device bind calls.
     */
    private void childDeviceBind(String fatherDeviceId, DeviceInfoBean childDeviceInfoBean, HttpResultCallBack callBack) {
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/awss/time/window/user/bind");
        aliyunIoTRequest.setAPIVersion("1.0.8");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("productKey", childDeviceInfoBean.getProductKey());
        aliyunIoTRequest.getParams().put("deviceName", childDeviceInfoBean.getDeviceName());

        requestData.putParcelable("AliyunDeviceBean", childDeviceInfoBean);
        requestData.putString("fatherDeviceid", fatherDeviceId);
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg = Message.obtain(null, EventType.USER_BIND_CHILD_DEVICE, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callBack);
    }

    public void checkChildDeviceCount(String id) {
        // Asks for children again only when the father's property is known, at least one child is
        // cached and the channel count exceeds the cached number. Example: 8 channels with 4
        // cached children triggers a query; 4 channels with 8 cached does not, as
        // getChildDeviceInfoBean trims on read; no cached children never triggers one here.
        synchronized (intLock) {
            DeviceInfoBean father = map.get(id);
            List<DeviceInfoBean> childdeviceInfoBeanList = mapChild.get(id);
            if (father != null) {
                if (father.getDevicePropertyBean() != null && childdeviceInfoBeanList != null && childdeviceInfoBeanList.size() > 0) {
                    if (father.getDevicePropertyBean().getChanNum() > childdeviceInfoBeanList.size()) {
                        //通道数多于已获取的子设备，重新获取
                        getChildDevice(id, this);
                    }
                }
            }
        }
    }

    public boolean checkDeviceIsExist(String name, String pk) {
        // True only when one cached device matches both device name and product key; an empty name
        // or key returns false without scanning.
        boolean isExists = false;
        synchronized (intLock) {
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pk)) return isExists;
            for (Map.Entry<String, DeviceInfoBean> entry : map.entrySet()) {
                DeviceInfoBean deviceInfoBean = entry.getValue();
                if (name.equals(deviceInfoBean.getDeviceName()) && pk.equals(deviceInfoBean.getProductKey())) {
                    isExists = true;
                    break;
                }
            }
        }
        return isExists;
    }


    /**
     * Children are stored only for a cached father, replacing any earlier list, and then unbound
     * children of an owned father are bound.
     */
    public void setDeviceChild(String iotid, ArrayList<DeviceInfoBean> datas) {
        synchronized (intLock) {
            if (map.get(iotid) != null) {
                mapChild.put(iotid, datas);
                checkbindChildDevice(iotid, datas);
            }
        }
    }

    /**
     * Group form: stores the list for a cached father without any bind requests.
     */
    public void setDeviceChild4Group(String iotid, ArrayList<DeviceInfoBean> datas) {
        synchronized (intLock) {
            if (map.get(iotid) != null) {
                mapChild.put(iotid, datas);
            }
        }
    }

    /**
     * 获取子设备，数量不超过通道数
     */
    public List<DeviceInfoBean> getChildDeviceInfoBean(String iotid) {
        // A positive channel count caps the result: with 4 channels and 6 cached children a new
        // list of the first 4 is returned. Without a property, or with a count of 0 or less, the
        // live cached list (or null) comes back as is.
        synchronized (intLock) {
            DeviceInfoBean father = map.get(iotid);
            int chanNum;
            if (father != null && father.getDevicePropertyBean() != null && father.getDevicePropertyBean().getChanNum() > 0) {
                chanNum = father.getDevicePropertyBean().getChanNum();
            } else {
                chanNum = -1;
            }
            List<DeviceInfoBean> childs = mapChild.get(iotid);
            if (childs != null && childs.size() > chanNum && chanNum != -1) {
                return new ArrayList<>(childs.subList(0, chanNum));
            }
            return childs;
        }
    }

    /**
     * 获取子设备，数量不超过通道数
     */
    public List<DeviceInfoBean> getDeviceChild(String iotid) {
        // Like getChildDeviceInfoBean but without the lock and with the channel count used even
        // when it is 0: 6 children and 0 channels give an empty list, 6 children and 4 channels a
        // new list of the first 4, and no property the live list.
        DeviceInfoBean father = map.get(iotid);
        int chanNum;
        if (father != null && father.getDevicePropertyBean() != null) {
            chanNum = father.getDevicePropertyBean().getChanNum();
        } else {
            chanNum = -1;
        }
        List<DeviceInfoBean> childs = mapChild.get(iotid);
        if (childs != null && childs.size() > chanNum && chanNum != -1) {
            ArrayList<DeviceInfoBean> mTemp = new ArrayList<>();
            for (int i = 0; i < chanNum; i++) {
                mTemp.add(childs.get(i));
            }
            return mTemp;
        }
        return childs;
    }

    public void childDeviceSetFatherChannelNo(String fatherDeviceId, ArrayList<DeviceInfoBean> childs) {
        // Stamps every child with the father id and a channel number that Utils derives from the
        // device name; a null list is ignored.
        if (childs != null) {
            for (DeviceInfoBean deviceInfoBean : childs) {
                deviceInfoBean.setFatherDeviceId(fatherDeviceId);
                deviceInfoBean.setChannelNo(Utils.childDeviceInfoBeanNameInt(deviceInfoBean.getDeviceName()));
            }
        }
    }

    public void checkDeviceValidityFormOurAndAliyun(List<OurDeviceInfoBean> deviceList) {
        // The whole reconciliation runs under the lock, and deviceList must not be null. First
        // pass: each server entry is indexed by iotId; one missing from the cloud cache is deleted
        // on the server (as a share when owned is 0, otherwise from the own server only), and a
        // cached one has its share data parsed by formatShareRule.
        synchronized (intLock) {
            Map<String, OurDeviceInfoBean> onlineInfo = new HashMap<>();
            for (OurDeviceInfoBean deviceInfoBean : deviceList) {
                onlineInfo.put(deviceInfoBean.getIotId(), deviceInfoBean);
                DeviceInfoBean hasCache = map.get(deviceInfoBean.getIotId());
                if (hasCache == null) {
                    /*我们服务器有的设备，阿里云没有，删除我们服务器*/
                    if (deviceInfoBean.getOwned() == 0) {
                        deleteSharedDevice(deviceInfoBean.getIotId(), this);
                    } else {
                        deletDeviceToOurServiceNoDeletAliyun(deviceInfoBean.getIotId(), false, this);
                    }
                    continue;
                }
                formatShareRule(deviceInfoBean);
            }

            // Second pass over the cache: a device the server does not list is added to the server
            // when owned is 1; otherwise it is unbound from the cloud and dropped from the cache.
            Iterator<Map.Entry<String, DeviceInfoBean>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, DeviceInfoBean> enrty = iterator.next();
                OurDeviceInfoBean hasOurDeviceInfoBean = onlineInfo.get(enrty.getKey());
                if (hasOurDeviceInfoBean == null) {
                    /*阿里云有的设备，我们服务器没有：自己的设备添加到我们服务器，分享的设备删除*/
                    if (enrty.getValue().getOwned() == 1) {
                        addDevice(enrty.getValue());
                    } else {
                        deletDevice(enrty.getKey(), this);

                        // iterator.remove takes the entry out during the walk without
                        // ConcurrentModificationException; the following call then finds no map
                        // entry, so it only drops that device's share rules and children.
                        iterator.remove();
                        removeDeviceInfoBeanNoSendMessage(enrty.getKey());
                    }
                }
            }
            // Rebuilds the counts and starts property and child queries for what is left, then
            // tells the screens once.
            initDeviceMap();
            sendMessageDeviceListUpdata();
        }
    }

    /*处理分享列表，将我们服务器分享列表分析存储*/
    private void formatShareRule(OurDeviceInfoBean deviceInfoBean) {
        // Owned device: each share entry with a parsable rule is time-zone corrected, has its
        // sharelist sorted and is stored under the share id, and every entry, parsable or not,
        // becomes a shared-user record. The device's rule map and user list are replaced only when
        // the server lists at least one share.
        if (deviceInfoBean.getOwned() == 1) {
            /*设备属于自己,查看我们服务器信息*/
            List<OurDeviceInfoBean.ShareInfoBean> shareInfoBeans = deviceInfoBean.getShareInfo();
            if (shareInfoBeans != null && shareInfoBeans.size() > 0) {
                HashMap<String, ShareRuleHasPowerBean> userRule = new HashMap<>();
                ArrayList<UserInfoBean> userInfo = new ArrayList<>();
                for (OurDeviceInfoBean.ShareInfoBean shareinfo : shareInfoBeans) {
                    ShareRuleHasPowerBean shareRuleHasPowerBean = JSON.parseObject(shareinfo.getRule(), ShareRuleHasPowerBean.class);
                    if (shareRuleHasPowerBean != null) {
                        shareRuleHasPowerBean.rule
                                .correctTimeZone();
                        shareRuleHasPowerBean.rule.correctWeekTimeZone();
                        if (shareRuleHasPowerBean.sharelist != null) {
                            Collections.sort(shareRuleHasPowerBean.sharelist);
                        }
                        addUidIdentity(shareinfo.getShareId(), shareinfo.getShareIdentity());
                        userRule.put(shareinfo.getShareId(), shareRuleHasPowerBean);
                    }

                    UserInfoBean userInfo_ = new UserInfoBean();
                    userInfo_.ourDeviceInfoBeanToUserInfoBean(shareinfo);
                    userInfo.add(userInfo_);
                }
                mapShareRule.put(deviceInfoBean.getIotId(), userRule);
                mapShared.put(deviceInfoBean.getIotId(), userInfo);
            }
        } else {
            /*不是我的设备*/
            String rule = deviceInfoBean.getRule();
            // Shared device: the single rule is stored under the current user's id, even when
            // fastjson returns null for it. The owner's id is copied to the cached bean before
            // queryHasCloud, which uses it for devices not owned.
            if (!TextUtils.isEmpty(rule)) {
                HashMap<String, ShareRuleHasPowerBean> userRule = new HashMap<>();
                ShareRuleHasPowerBean shareRuleHasPowerBean = JSON.parseObject(rule, ShareRuleHasPowerBean.class);
                if (shareRuleHasPowerBean != null) {
                    shareRuleHasPowerBean.rule
                            .correctTimeZone();
                    shareRuleHasPowerBean.rule.correctWeekTimeZone();
                    if (shareRuleHasPowerBean.sharelist != null) {
                        Collections.sort(shareRuleHasPowerBean.sharelist);
                    }
                }
                userRule.put(UserInfoController.getInstance().getUserInfoBean().getUserId(), shareRuleHasPowerBean);
                DeviceInfoBean ainfaceinfoBean = map.get(deviceInfoBean.getIotId());
                if (ainfaceinfoBean != null) {
                    ainfaceinfoBean.setMasterUserId(deviceInfoBean.getUserId());
                    queryHasCloud(ainfaceinfoBean);
                }
                mapShareRule.put(deviceInfoBean.getIotId(), userRule);
            }
        }
    }

    /**
     * The counts are zeroed here and setDeviceTypeNum is called without its own reset; then
     * properties, children and cloud data are requested for the current map.
     */
    private void initDeviceMap() {

        mIpcNum = 0;
        mNvrNum = 0;
        setDeviceTypeNum(map);
        updataDevicePropertyMap();
        queryChildDevice(map);
        queryDeviceCloud(map);
    }

    private void queryDeviceCloud(Map<String, DeviceInfoBean> map) {
    }

    private void queryChildDevice(Map<String, DeviceInfoBean> maps) {
        synchronized (intLock) {
            // Each qualifying device gets its own child query with this class as callback, so
            // results land in the GET_CHAILD_DEVICE case.
            for (Map.Entry<String, DeviceInfoBean> entry : maps.entrySet()) {
                DeviceInfoBean deviceInfoBean = entry.getValue();
                // Devices with list type 0 (counted as NVR) and gun-ball cameras have children to query.
                if (deviceInfoBean.getDeviceListType() == 0 || DevicePkTypeUtil.getPkDeviceType(deviceInfoBean.productKey) == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_GUN_BALL)
                    getChildDevice(deviceInfoBean);
            }
        }
    }

    private void sendMessageDeviceListUpdata() {
        sendMessageDeviceListUpdata(0);
    }

    /**
     * Broadcasts DEVICE_LIST_UPDATA to DeviceListNewFragment and AddDeviceEditNameFragment with
     * messageType in arg1: 1 after share-rule results, 0 otherwise.
     */
    private void sendMessageDeviceListUpdata(int messageType) {
        List<String> sendNameList = LiveDataBusController.getInstance().creatChannelList("DeviceListNewFragment", "AddDeviceEditNameFragment");
        LiveDataBusController.getInstance().sendBusMessage(sendNameList, Message.obtain(null, EventType.DEVICE_LIST_UPDATA, messageType, 0));
    }

    /*为没有属性的设备请求属性*/
    private void updataDevicePropertyMap() {
        // Only devices without properties get requests, and their armed state is requested in the
        // same pass when DevicePkTypeUtil selects them; devices that already have properties get
        // neither.
        synchronized (intLock) {
            for (Map.Entry<String, DeviceInfoBean> entry : map.entrySet()) {
                DeviceInfoBean deviceInfoBean = entry.getValue();
                if (deviceInfoBean.getDevicePropertyBean() == null) {
                    getDeviceProperty(deviceInfoBean.getDeviceId());
                    if (DevicePkTypeUtil.isGetArmedState(deviceInfoBean)) {
                        getWifiDeviceArmedState(deviceInfoBean.getDeviceId());
                    }
                }
            }
        }
    }


    private void setDeviceTypeNum(Map<String, DeviceInfoBean> dataMap) {
        // Adds to the current counts without zeroing them; callers such as initDeviceMap zero the
        // fields first.
        setDeviceTypeNum(dataMap, false);
    }

    /**
     * 设置nvr和ipc的数量
     */
    private void setDeviceTypeNum(Map<String, DeviceInfoBean> dataMap, boolean deleteDevice) {
         /*防止重复计数*/
        if (deleteDevice) {
            // Without the reset flag counts accumulate: counting a map with 3 IPCs twice gives 6.
            // List types other than 0 and 1 are not counted.
            mNvrNum = 0;
            mIpcNum = 0;
        }
        for (Map.Entry<String, DeviceInfoBean> entry : dataMap.entrySet()) {
            DeviceInfoBean deviceInfoBean = entry.getValue();
            if (deviceInfoBean.getDeviceListType() == 1) {
                mIpcNum++;
            } else if (deviceInfoBean.getDeviceListType() == 0) {
                mNvrNum++;
            }
        }
    }

    /**
     * 返回实时值
     *
     * @return
     */
    public int getNvrNumDirectly() {
        // Counts type-0 devices in the live map under the lock while skipping group entries, which
        // the cached mNvrNum includes.
        synchronized (intLock) {
            int nvrCount = 0;
            for (Map.Entry<String, DeviceInfoBean> entry : map.entrySet()) {
                DeviceInfoBean deviceInfoBean = entry.getValue();
                if (!TextUtils.isEmpty(deviceInfoBean.getDeviceId4group()) && deviceInfoBean.getDeviceId4group().equals("group")) {
                    continue;
                }
                if (deviceInfoBean.getDeviceListType() == 0) {
                    nvrCount++;
                }
            }
            return nvrCount;
        }
    }

    public int getIpcNumDirectly() {
        // Same live count for list type 1.
        synchronized (intLock) {
            int ipcCount = 0;
            for (Map.Entry<String, DeviceInfoBean> entry : map.entrySet()) {
                DeviceInfoBean deviceInfoBean = entry.getValue();
                if (!TextUtils.isEmpty(deviceInfoBean.getDeviceId4group()) && deviceInfoBean.getDeviceId4group().equals("group")) {
                    continue;
                }
                if (deviceInfoBean.getDeviceListType() == 1) {
                    ipcCount++;
                }
            }
            return ipcCount;
        }
    }


    /**
     * Value from the last recount, which may lag behind the map between changes.
     */
    public int getIpcNum() {
        return mIpcNum;
    }

    public int getNvrNum() {
        return mNvrNum;
    }

    /**
     * 更新设备属性
     *
     * @param devicePropertyBean
     * @param iotid
     */
    public void updataDeviceProperty(DevicePropertyBean devicePropertyBean, String iotid) {
        // No lock and no screen message; an unknown id is ignored.
        DeviceInfoBean deviceInfoBean = map.get(iotid);
        if (deviceInfoBean != null) {
            updataDeviceProperty(devicePropertyBean, deviceInfoBean, iotid);
        }
    }


    public void updataDeviceProperty(DevicePropertyBean devicePropertyBean, DeviceInfoBean deviceInfoBean, String iotid) {
        // Only replaces the device's property bean; callers send any screen update themselves.
        deviceInfoBean.setDevicePropertyBean(devicePropertyBean);
    }


    /**
     * Writes the AlarmFrequencyLevel property through /thing/properties/set; the result goes only
     * to the given callback.
     */
    public void setDeviceProperty(String iotid, int value, HttpResultCallBack callBack) {
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/thing/properties/set");
        aliyunIoTRequest.setAPIVersion("1.0.2");  // API 版本号
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("iotId", iotid);
        Map<String, Integer> item = new HashMap<>();
        item.put("AlarmFrequencyLevel", value);
        aliyunIoTRequest.getParams().put("items", item);
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg = Message.obtain(null, EventType.SET_DEVICE_PROPERTY, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callBack);

    }

    /**
     * Re-reads one device's properties with this class as callback, so the cache update and item
     * redraw follow through GET_DEVICE_PROPERTY.
     */
    public void updataDevicePropertyForCard(String iotid) {
        if (!TextUtils.isEmpty(iotid)) {
            getDeviceProperty(iotid);
        }
    }


    public void deleteSharedDevice(DeviceInfoBean deviceInfoBean, HttpResultCallBack callBack) {
        deleteSharedDevice(deviceInfoBean.getDeviceId(), callBack);
    }

    /**
     * Asks the own server to remove the current user from the shares of mainId; the signature list
     * is userId, token and the info JSON. Any exception, including a missing logged-in user, is
     * printed and nothing is sent.
     */
    public void deleteSharedDevice(String iotId, HttpResultCallBack callBack) {
        try {
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle data = poolObject.getData();
            JSONObject jsonObject = new JSONObject();
            ArrayList<String> jsonArrayList = new ArrayList<>();
            JSONObject object = new JSONObject();
            object.put("mainId", iotId);
            object.put("shareId", UserInfoController.getInstance().getUserInfoBean().getUserId());
            JSONArray info = new JSONArray();
            info.put(object);
            jsonArrayList.add(UserInfoController.getInstance().getUserInfoBean().getUserId());
            jsonArrayList.add(UserInfoController.getInstance().getUserInfoBean().getToken());
            jsonArrayList.add(info.toString());
            ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(jsonArrayList);
            jsonObject.put("userId", UserInfoController.getInstance().getUserInfoBean().getUserId());
            jsonObject.put("token", UserInfoController.getInstance().getUserInfoBean().getToken());
            jsonObject.put("state", parameterVerifyBean.randomIndexString);
            jsonObject.put("encode", parameterVerifyBean.md5VerifyString);
            jsonObject.put("info", info);
            data.putString("httpRequest", jsonObject.toString());
            Message message = Message.obtain(null, EventType.DELETE_SHARED_DEVICE, 1, 0, poolObject);
            Model.peekInstance().request(message, callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取设备属性
     *
     * @return
     */
    public void getDeviceProperty(String iotId) {
        // Default form with this class as callback, so retries and cache updates apply.
        getDeviceProperty(iotId, this);
    }

    /**
     * The fail count starts at 0 for the retry logic in CallBack; with another callback neither
     * retries nor cache updates come from this class.
     */
    public void getDeviceProperty(String iotId, HttpResultCallBack callBack) {
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/thing/properties/get");
        aliyunIoTRequest.setAPIVersion("1.0.2");  // API 版本号
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("iotId", iotId);
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        requestData.putInt("ailyun_request_failcount", 0);
        Message msg = Message.obtain(null, EventType.GET_DEVICE_PROPERTY, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callBack);

    }

    /**
     * 设置设备推送时间
     *
     * @return
     */
    public void setPushTime(String iotid, int value, HttpResultCallBack callBack) {
        // Event type is fixed to 1, and value becomes the eventInterval sent to the vision config
        // endpoint.
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/vision/customer/bizevent/config/set");
        aliyunIoTRequest.setAPIVersion("1.0.2");  // API 版本号
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("iotId", iotid);
        aliyunIoTRequest.getParams().put("eventType", 1);
        aliyunIoTRequest.getParams().put("eventInterval", value);

        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg = Message.obtain(null, EventType.SET_PUSH_TIME, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callBack);
    }


    /**
     * 绑定设备
     */
    public void bindDevice(AliyunDeviceBean deviceBean, HttpResultCallBack callBack) {
        // Binds a device through the time-window path with product key and device name; the bean
        // is put in the bundle for the caller's USER_BIND_DEVICE handling.
        String path = getPathByDevice(deviceBean);
        if (path != null) {
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle requestData = poolObject.getData();

            AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
            aliyunIoTRequest.setPath(path);
            aliyunIoTRequest.setAPIVersion("1.0.8");
            aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
            aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
            aliyunIoTRequest.getParams().put("productKey", deviceBean.pk);
            aliyunIoTRequest.getParams().put("deviceName", deviceBean.dn);
            //附带其他参数
            requestData.putParcelable("AliyunDeviceBean", deviceBean);
            requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
            Message msg = Message.obtain(null, EventType.USER_BIND_DEVICE, 1, 0, poolObject);
            Model.peekInstance().requestAliyun(msg, callBack);
        }
    }

    /**
     * 绑定设备
     */
    public void bindDevice(AliyunDeviceBean deviceBean, String serialNo, int failCount, HttpResultCallBack callBack) {
        // Adds a serial number and a fail count to the bundle so the caller can retry.
        String path = getPathByDevice(deviceBean);
        if (path != null) {
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle requestData = poolObject.getData();

            AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
            aliyunIoTRequest.setPath(path);
            aliyunIoTRequest.setAPIVersion("1.0.8");
            aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
            aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
            aliyunIoTRequest.getParams().put("productKey", deviceBean.pk);
            aliyunIoTRequest.getParams().put("deviceName", deviceBean.dn);
            //附带其他参数
            requestData.putParcelable("AliyunDeviceBean", deviceBean);
            requestData.putString("serialNo", serialNo);
            requestData.putInt("ailyun_request_failcount", failCount);
            requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
            Message msg = Message.obtain(null, EventType.USER_BIND_DEVICE, 1, 0, poolObject);
            Model.peekInstance().requestAliyun(msg, callBack);
        }
    }

    /**
     * 绑定设备
     */
    public void bindDevice(AliyunDeviceBean deviceBean, int failCount, HttpResultCallBack callBack) {
        // Like the serialNo form, but the serial number comes from the bean itself.
        String path = getPathByDevice(deviceBean);
        if (path != null) {
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle requestData = poolObject.getData();

            AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
            aliyunIoTRequest.setPath(path);
            aliyunIoTRequest.setAPIVersion("1.0.8");
            aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
            aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
            aliyunIoTRequest.getParams().put("productKey", deviceBean.pk);
            aliyunIoTRequest.getParams().put("deviceName", deviceBean.dn);

            //附带其他参数
            requestData.putParcelable("AliyunDeviceBean", deviceBean);
            requestData.putInt("ailyun_request_failcount", failCount);
            requestData.putString("serialNo", deviceBean.sn);
            requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
            Message msg = Message.obtain(null, EventType.USER_BIND_DEVICE, 1, 0, poolObject);
            Model.peekInstance().requestAliyun(msg, callBack);
        }
    }

    /**
     * 绑定设备
     */
    public void bindDevice(AliyunDeviceBean deviceBean, String nickName, HttpResultCallBack callBack) {
        // Carries a nickname in the bundle for the caller to use after binding.
        String path = getPathByDevice(deviceBean);
        if (path != null) {
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle requestData = poolObject.getData();

            AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
            aliyunIoTRequest.setPath(path);
            aliyunIoTRequest.setAPIVersion("1.0.8");
            aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
            aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
            aliyunIoTRequest.getParams().put("productKey", deviceBean.pk);
            aliyunIoTRequest.getParams().put("deviceName", deviceBean.dn);

            //附带其他参数
            requestData.putParcelable("AliyunDeviceBean", deviceBean);
            requestData.putString("nickName", nickName);
            requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
            Message msg = Message.obtain(null, EventType.USER_BIND_DEVICE, 1, 0, poolObject);
            Model.peekInstance().requestAliyun(msg, callBack);
        }
    }

    /**
     * 绑定设备
     */
    public void bindDeviceActivate(AliyunDeviceBean deviceBean, String nickName, HttpResultCallBack callBack) {
        // Same as the nickname form but reported as USER_BIND_DEVICE_ACTIVATE, so a caller can
        // handle activation separately.
        String path = getPathByDevice(deviceBean);
        if (path != null) {
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle requestData = poolObject.getData();

            AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
            aliyunIoTRequest.setPath(path);
            aliyunIoTRequest.setAPIVersion("1.0.8");
            aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
            aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
            aliyunIoTRequest.getParams().put("productKey", deviceBean.pk);
            aliyunIoTRequest.getParams().put("deviceName", deviceBean.dn);

            //附带其他参数
            requestData.putParcelable("AliyunDeviceBean", deviceBean);
            requestData.putString("nickName", nickName);
            requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
            Message msg = Message.obtain(null, EventType.USER_BIND_DEVICE_ACTIVATE, 1, 0, poolObject);
            Model.peekInstance().requestAliyun(msg, callBack);
        }
    }

    /**
     * 绑定设备
     */
    public void bindDevice4Search(AliyunDeviceBean deviceBean, String nickName, int what, int failCount, HttpResultCallBack callBack) {
        // The caller's own event code becomes msg.what, so several bind flows can share one
        // callback; the fail count goes along for retries.
        String path = getPathByDevice(deviceBean);
        if (path != null) {
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle requestData = poolObject.getData();

            AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
            aliyunIoTRequest.setPath(path);
            aliyunIoTRequest.setAPIVersion("1.0.8");
            aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
            aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
            aliyunIoTRequest.getParams().put("productKey", deviceBean.pk);
            aliyunIoTRequest.getParams().put("deviceName", deviceBean.dn);
            //附带其他参数
            requestData.putParcelable("AliyunDeviceBean", deviceBean);
            requestData.putString("nickName", nickName);
            requestData.putInt("ailyun_request_failcount", failCount);
            requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
            Message msg = Message.obtain(null, what, 1, 0, poolObject);
            Model.peekInstance().requestAliyun(msg, callBack);
        }
    }

    /**
     * Same as above without a fail count, so a handler reading the count from the bundle gets
     * getInt's default of 0.
     */
    public void bindDevice4Search(AliyunDeviceBean deviceBean, String nickName, int what, HttpResultCallBack callBack) {
        String path = getPathByDevice(deviceBean);
        if (path != null) {
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle requestData = poolObject.getData();
            AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
            aliyunIoTRequest.setPath(path);
            aliyunIoTRequest.setAPIVersion("1.0.8");
            aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
            aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
            aliyunIoTRequest.getParams().put("productKey", deviceBean.pk);
            aliyunIoTRequest.getParams().put("deviceName", deviceBean.dn);
            //附带其他参数
            requestData.putParcelable("AliyunDeviceBean", deviceBean);
            requestData.putString("nickName", nickName);
            requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
            Message msg = Message.obtain(null, what, 1, 0, poolObject);
            Model.peekInstance().requestAliyun(msg, callBack);
        }
    }

    /**
     * Binds by a share QR key with a fail count of 0, writing a log line on every call.
     */
    public void bindDeviceForQR(String qrkey, HttpResultCallBack callback) {
        Log.e("MainAcitivty", "444");
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();
        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/uc/scanBindByShareQrCode");
        aliyunIoTRequest.setAPIVersion("1.0.8");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("qrKey", qrkey);
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        requestData.putInt("ailyun_request_failcount", 0);
        Message msg = Message.obtain(null, EventType.BIND_DEVICE_QRCODE, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callback);
    }

    /**
     * Retry form: resends an already built request with the caller's count and a type value kept
     * in the bundle.
     */
    public void bindDeviceForQR(AliyunIoTRequest aliyunIoTRequest, int count, int type, HttpResultCallBack callback) {
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        requestData.putInt("ailyun_request_failcount", count);
        requestData.putInt("type", type);
        Message msg = Message.obtain(null, EventType.BIND_DEVICE_QRCODE, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callback);
    }

    /**
     * Binds with a token under the token path; the token goes in under
     * StringConstantResource.AILYUN_REQUEST_TOKEN.
     */
    public void addDeviceForToken(String deviceName, String productKey, String token, int failCount, HttpResultCallBack callback) {
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/awss/token/user/bind");
        aliyunIoTRequest.setAPIVersion("1.0.8");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("productKey", productKey);
        aliyunIoTRequest.getParams().put("deviceName", deviceName);
        aliyunIoTRequest.getParams().put(StringConstantResource.AILYUN_REQUEST_TOKEN, token);
        requestData.putInt("ailyun_request_failcount", failCount);
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg = Message.obtain(null, EventType.USER_BIND_DEVICE_FOR_TOKEN, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callback);
    }

    public void addDeviceForToken(String deviceName, String productKey, String token, HttpResultCallBack callback) {
        // First attempt, with the fail count at 0.
        addDeviceForToken(deviceName, productKey, token, 0, callback);

    }

    /**
     * Retry form that reuses the caller's built request.
     */
    public void addDeviceForToken(AliyunIoTRequest aliyunIoTRequest, int failCount, HttpResultCallBack callback) {
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();
        requestData.putInt("ailyun_request_failcount", failCount);
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg = Message.obtain(null, EventType.USER_BIND_DEVICE_FOR_TOKEN, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callback);
    }

    public void editShareRule(String deviceid, String uid, ShareRuleHasPowerBean shareRuleHasPowerBeant) {
        // Copies rule, power and sharelist into the stored bean in place, so every holder of that
        // bean sees the change; an unknown device or user is ignored.
        Map<String, ShareRuleHasPowerBean> map = mapShareRule.get(deviceid);
        if (map == null) return;
        ShareRuleHasPowerBean shareRuleHasPowerBean = map.get(uid);
        if (shareRuleHasPowerBean == null) return;
        shareRuleHasPowerBean.rule = shareRuleHasPowerBeant.rule;
        shareRuleHasPowerBean.power = shareRuleHasPowerBeant.power;
        shareRuleHasPowerBean.sharelist = shareRuleHasPowerBeant.sharelist;
    }


    /**
     * 设置设备分享规则
     *
     * @param shareRuleHasPowerBeans
     */
    public void setDeviceRule(Map<String, Map<String, ShareRuleHasPowerBean>> shareRuleHasPowerBeans) {
        // Merges without clearing: devices absent from the argument keep their rules, each listed
        // device's user map is replaced, and shared-user details are then requested per device.
        mapShareRule.putAll(shareRuleHasPowerBeans);
        getsharedUserInfo(shareRuleHasPowerBeans);
    }

    private void getsharedUserInfo(Map<String, Map<String, ShareRuleHasPowerBean>> map) {
        for (Map.Entry<String, Map<String, ShareRuleHasPowerBean>> item : map.entrySet()) {
            getsharedUserInfoForDevice(item.getValue(), item.getKey());
        }
    }

    private void getsharedUserInfoForDevice(Map<String, ShareRuleHasPowerBean> item, String iotId) {
        // Sends the share ids (the map keys) of one device; an empty map makes getSharedUserInfo
        // report failure to ShareDeviceFragment without a request.
        JSONArray jsonArray = new JSONArray();
        for (Map.Entry<String, ShareRuleHasPowerBean> item_ : item.entrySet()) {
            jsonArray.put(item_.getKey());
        }
        getSharedUserInfo(UserInfoController.getInstance().getUserInfoBean().getUserId(), UserInfoController.getInstance().getUserInfoBean().getToken(), iotId, jsonArray, this);
    }

    /**
     * 获取分享规则，结果由本类处理
     */
    public boolean getDeviceShareRule(String userId, String token, JSONArray array) {
        // Returns true once the request is queued, not when rules arrive; progress shows in
        // mShareRuleState. A null array leaves info out of both the signature list and the JSON; a
        // JSON failure sets GET_FAIL and returns false.
        try {
            setShareRuleState(ShareRuleState.GETTING);
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle data = poolObject.getData();
            JSONObject jsonObject = new JSONObject();
            ArrayList<String> jsonArrayList = new ArrayList<>();
            jsonArrayList.add(userId);
            jsonArrayList.add(token);
            if (array != null) {
                jsonArrayList.add(array.toString());
            }
            ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(jsonArrayList);
            jsonObject.put("userId", userId);
            jsonObject.put("token", token);
            if (array != null) {
                jsonObject.put("info", array);
            }
            jsonObject.put("state", parameterVerifyBean.randomIndexString);
            jsonObject.put("encode", parameterVerifyBean.md5VerifyString);
            data.putString("httpRequest", jsonObject.toString());
            Message message = Message.obtain(null, EventType.GET_DEVICE_SHARE_RULE, 1, 0, poolObject);
            Model.peekInstance().request(message, this);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            setShareRuleState(ShareRuleState.GET_FAIL);
            return false;
        }
    }

    /**
     * Same request for a caller's callback; mShareRuleState is not touched and the share-rule
     * handling in this class's CallBack does not run.
     */
    public boolean getDeviceShareRule(String userId, String token, JSONArray array, HttpResultCallBack callBack) {
        try {
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle data = poolObject.getData();
            JSONObject jsonObject = new JSONObject();
            ArrayList<String> jsonArrayList = new ArrayList<>();
            jsonArrayList.add(userId);
            jsonArrayList.add(token);
            if (array != null) {
                jsonArrayList.add(array.toString());
            }
            ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(jsonArrayList);
            jsonObject.put("userId", userId);
            jsonObject.put("token", token);
            if (array != null) {
                jsonObject.put("info", array);
            }
            jsonObject.put("state", parameterVerifyBean.randomIndexString);
            jsonObject.put("encode", parameterVerifyBean.md5VerifyString);
            data.putString("httpRequest", jsonObject.toString());
            Message message = Message.obtain(null, EventType.GET_DEVICE_SHARE_RULE, 1, 0, poolObject);
            Model.peekInstance().request(message, callBack);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取当前用户对设备的分享规则
     *
     * @param deviceInfoBean
     * @return
     */
    public ShareRuleHasPowerBean getShareRule(DeviceInfoBean deviceInfoBean) {
        // Null when either the device or the logged-in user is missing.
        if (deviceInfoBean != null && UserInfoController.getInstance().getUserInfoBean() != null)
            return getShareRule(deviceInfoBean.getDeviceId(), UserInfoController.getInstance().getUserInfoBean().getUserId());
        else return null;
    }

    /**
     * 获取设备分享规则
     *
     * @param deviceid
     * @param userid
     * @return
     */
    public ShareRuleHasPowerBean getShareRule(String deviceid, String userid) {
        try {
            // A device with no rule map makes get on null throw, which the catch turns into null,
            // the same result as a user with no rule.
            return mapShareRule.get(deviceid).get(userid);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取已分享的用户信息
     *
     * @param deviceid
     */
    public void getSharedInfo(String deviceid) {
        // Re-requests shared-user details for a device that has rules; without rules nothing is
        // sent.
        Map<String, ShareRuleHasPowerBean> shareRuleHasPowerBeans = mapShareRule.get(deviceid);
        /*去我们服务器获取分享用户列表*/
        if (shareRuleHasPowerBeans != null)
            getsharedUserInfoForDevice(shareRuleHasPowerBeans, deviceid);
    }

    public ArrayList<UserInfoBean> getSharedInfoList(String deviceid) {
        // Always a new list, empty when nothing is stored, so callers may change it freely.
        List<UserInfoBean> userInfoBeans = mapShared.get(deviceid);
        if (userInfoBeans == null) return new ArrayList<>();
        ArrayList<UserInfoBean> mTemp = new ArrayList<>();
        mTemp.addAll(userInfoBeans);
        return mTemp;
    }


    /**
     * 删除指定用户的分享
     *
     * @param iotId
     * @param map
     */
    public void deletSharedInfoList(String iotId, HashMap<String, List<String>> map) {
        // Only the keys of map are used: each shared user whose id is a key leaves the device's
        // shared-user list and its rule map. The UPDATA_SHARED_LIST message carries no obj here,
        // and an unknown device returns before any message.
        List<UserInfoBean> userInfoBeans = mapShared.get(iotId);
        if (userInfoBeans == null) return;
        Iterator<UserInfoBean> infoBeanIterator = userInfoBeans.iterator();
        while (infoBeanIterator.hasNext()) {
            UserInfoBean bean = infoBeanIterator.next();
            List<String> inMap = map.get(bean.getUserId());
            if (inMap != null) {
                infoBeanIterator.remove();
                Map<String, ShareRuleHasPowerBean> thirdLevel = mapShareRule.get(iotId);
                if (thirdLevel != null) {
                    thirdLevel.remove(bean.getUserId());
                }
            }
        }
        LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.UPDATA_SHARED_LIST));
    }


    public void getSharedUserInfo(String userId, String token, String iotId, JSONArray array, HttpResultCallBack callBack) {

        try {
            // An empty id list is reported at once as failure (obj 1) without a request; otherwise
            // the signature covers userId, token and the id array, and the iotId goes into the
            // bundle for the SHARED_USER_INFO case.
            if (array.length() <= 0) {
                LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.UPDATA_SHARED_LIST, 1));
                return;
            }
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle data = poolObject.getData();
            JSONObject jsonObject = new JSONObject();
            ArrayList<String> jsonArrayList = new ArrayList<>();
            jsonArrayList.add(userId);
            jsonArrayList.add(token);
            jsonArrayList.add(array.toString());
            ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(jsonArrayList);
            jsonObject.put("userId", userId);
            jsonObject.put("token", token);
            jsonObject.put("state", parameterVerifyBean.randomIndexString);
            jsonObject.put("encode", parameterVerifyBean.md5VerifyString);
            jsonObject.put("info", array);
            data.putString("iotId", iotId);
            data.putString("httpRequest", jsonObject.toString());
            Message message = Message.obtain(null, EventType.SHARED_USER_INFO, 1, 0, poolObject);
            Model.peekInstance().request(message, callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public boolean query4ElementInfo(String uid, HttpResultCallBack callback) {
        // Plain JSON with uid only and no signature; the uid is also kept in the bundle.
        try {
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle data = poolObject.getData();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", uid);
            data.putString("httpRequest", jsonObject.toString());
            data.putString("uid", uid);
            Message message = Message.obtain(null, EventType.QUERY_4_ELEMENT_INFO, 1, 0, poolObject);
            Model.peekInstance().request(message, callback);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same shape as query4ElementInfo, reported as QUERY_LICENSE_INFO.
     */
    public boolean queryLicenseInfo(String uid, HttpResultCallBack callback) {
        try {
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle data = poolObject.getData();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", uid);
            data.putString("httpRequest", jsonObject.toString());
            data.putString("uid", uid);
            Message message = Message.obtain(null, EventType.QUERY_LICENSE_INFO, 1, 0, poolObject);
            Model.peekInstance().request(message, callback);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 查询设备的云存储信息
     */
    public void queryHasCloud(DeviceInfoBean deviceInfoBean) {
        // Sends only for a device with a property serial number. An owned device (owned 1) uses
        // the logged-in user's id; any other uses the owner id set by formatShareRule and is
        // skipped while that is empty. The result goes to the QUERY_HAS_CLOUD case.
        try {
            if (deviceInfoBean != null && deviceInfoBean.getDevicePropertyBean() != null && !TextUtils.isEmpty(deviceInfoBean.getDevicePropertyBean().getSerialNo())) {
                ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
                Bundle data = poolObject.getData();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("sn", deviceInfoBean.getDevicePropertyBean().getSerialNo());
                String userId = UserInfoController.getInstance().getUserInfoBean().getUserId();
                if (deviceInfoBean.getOwned() != 1) {
                    /*分享的设备使用主人的id*/
                    userId = deviceInfoBean.getMasterUserId();
                    if (TextUtils.isEmpty(userId)) {
                        return;
                    }
                }
                jsonObject.put("user_id", userId);
                data.putString("httpRequest", jsonObject.toString());
                data.putString("iotId", deviceInfoBean.getDeviceId());
                Message message = Message.obtain(null, EventType.QUERY_HAS_CLOUD, 1, 0, poolObject);
                Model.peekInstance().request(message, this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean getOurDeviceMap(Map<String, DeviceInfoBean> deviceMap) {
        // Requests the own-server device list signed with userId and token; the result goes to the
        // GET_DEVICE_TO_OUR_SERVICE case, which reconciles it with the current cache.
        try {
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle data = poolObject.getData();
            JSONObject jsonObject = new JSONObject();
            ArrayList<String> jsonArrayList = new ArrayList<>();
            jsonArrayList.add(UserInfoController.getInstance().getUserInfoBean().getUserId());
            jsonArrayList.add(UserInfoController.getInstance().getUserInfoBean().getToken());
            ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(jsonArrayList);
            jsonObject.put("userId", UserInfoController.getInstance().getUserInfoBean().getUserId());
            jsonObject.put("token", UserInfoController.getInstance().getUserInfoBean().getToken());
            jsonObject.put("state", parameterVerifyBean.randomIndexString);
            jsonObject.put("encode", parameterVerifyBean.md5VerifyString);
            data.putString("httpRequest", jsonObject.toString());
            Message message = Message.obtain(null, EventType.GET_DEVICE_TO_OUR_SERVICE, 1, 0, poolObject);
            Model.peekInstance().request(message, this);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void getDeviceBindUserInfo(AliyunDeviceBean deviceBean, HttpResultCallBack callBack) {
    }

    public void getDeviceBindUserInfo(AliyunDevice_IoTResponseBean responseBean, HttpResultCallBack callBack) {
        // Asks the own server about a device's binding by its device name, signed over userId,
        // token and that name; the response bean travels in the bundle. Any exception ends the
        // call silently with no request.
        try {
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle data = poolObject.getData();
            JSONObject jsonObject = new JSONObject();
            ArrayList<String> jsonArrayList = new ArrayList<>();
            new JSONObject().put("iotId", responseBean.getAliyunDeviceBean().iotId);
            jsonArrayList.add(UserInfoController.getInstance().getUserInfoBean().getUserId());
            jsonArrayList.add(UserInfoController.getInstance().getUserInfoBean().getToken());
            jsonArrayList.add(responseBean.getAliyunDeviceBean().dn);
            ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(jsonArrayList);
            jsonObject.put("userId", UserInfoController.getInstance().getUserInfoBean().getUserId());
            jsonObject.put("token", UserInfoController.getInstance().getUserInfoBean().getToken());
            jsonObject.put("deviceName", responseBean.getAliyunDeviceBean().dn);
            jsonObject.put("state", parameterVerifyBean.randomIndexString);
            jsonObject.put("encode", parameterVerifyBean.md5VerifyString);
            data.putString("httpRequest", jsonObject.toString());
            data.putParcelable("AliyunDevice_IoTResponseBean", responseBean);
            Message message = Message.obtain(null, EventType.GET_DEVICE_BIND_USER_INFO, 1, 0, poolObject);
            Model.peekInstance().request(message, callBack);
        } catch (Exception e) {
        }
    }

    /**
     * 获取推送设置
     */
    public void getPushSet(String iotid, HttpResultCallBack callBack) {
        // Reads the device's notice list from the message center.
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/message/center/device/notice/list");
        aliyunIoTRequest.setAPIVersion("1.0.6");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("iotId", iotid);
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg = Message.obtain(null, EventType.GET_PUSH_SET, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callBack);
    }

    public void deviceFirmwareUpgradeRequest(String vendor, String serialNo, String deviceVersion, String buildDate, String language, HttpResultCallBack callBack) {
        // Plain JSON with vendor, serial, version, build date and language and no signature; any
        // exception is swallowed.
        try {
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle data = poolObject.getData();
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("request_vendor", vendor);
            jsonObject.put("request_serialNo", serialNo);
            jsonObject.put("request_version", deviceVersion);
            jsonObject.put("request_buildDate", buildDate);
            jsonObject.put("language", language);

            data.putString("httpRequest", jsonObject.toString());
            Message msg = Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_REQUEST, 1, 0, poolObject);
            Model.peekInstance().request(msg, callBack);
        } catch (Exception e) {

        }
    }


    /**
     * 设置推送设置 单个变量设置
     */
    public void setPushSet(PushSetBean pushSetBean, String iotid, HttpResultCallBack callBack) {
        // Sets one notice switch: eventId is sent as a string and noticeEnabled as given.
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/message/center/device/notice/set");
        aliyunIoTRequest.setAPIVersion("1.0.6");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("iotId", iotid);
        aliyunIoTRequest.getParams().put(StringConstantResource.AILYUN_REQUEST_EVENTID, "" + pushSetBean.getEventId());
        aliyunIoTRequest.getParams().put(StringConstantResource.AILYUN_REQUEST_NOTICEENABLED, pushSetBean.isNoticeEnabled());
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg = Message.obtain(null, EventType.SET_PUSH_SET, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callBack);
    }


    /**
     * 设置推送设置，发往指定设备
     */
    public void setPushSet(DevicePushSetBean pushSetBean, String iotid, HttpResultCallBack callBack) {
        // One separate request per entry in getPown(), all with the same callback, so the callback
        // fires once per entry; an empty map sends nothing.
        for (Map.Entry entry : pushSetBean.getPown().entrySet()) {
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle requestData = poolObject.getData();

            AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
            aliyunIoTRequest.setPath("/message/center/device/notice/set");
            aliyunIoTRequest.setAPIVersion("1.0.6");
            aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
            aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
            aliyunIoTRequest.getParams().put("iotId", iotid);
            aliyunIoTRequest.getParams().put(StringConstantResource.AILYUN_REQUEST_EVENTID, "" + ((PushSetBean) entry.getValue()).getEventId());
            aliyunIoTRequest.getParams().put(StringConstantResource.AILYUN_REQUEST_NOTICEENABLED, ((PushSetBean) entry.getValue()).isNoticeEnabled());
            requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
            Message msg = Message.obtain(null, EventType.SET_PUSH_SET, 1, 0, poolObject);
            Model.peekInstance().requestAliyun(msg, callBack);
        }
    }

    /**
     * 设置推送设置
     */
    public void setPushSet(DevicePushSetBean pushSetBean, HttpResultCallBack callBack) {
        // Same loop, but every request targets the bean's channel iotId.
        for (Map.Entry entry : pushSetBean.getPown().entrySet()) {
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle requestData = poolObject.getData();

            AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
            aliyunIoTRequest.setPath("/message/center/device/notice/set");
            aliyunIoTRequest.setAPIVersion("1.0.6");
            aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
            aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
            aliyunIoTRequest.getParams().put("iotId", pushSetBean.getChannelIotid());
            aliyunIoTRequest.getParams().put(StringConstantResource.AILYUN_REQUEST_EVENTID, "" + ((PushSetBean) entry.getValue()).getEventId());
            aliyunIoTRequest.getParams().put(StringConstantResource.AILYUN_REQUEST_NOTICEENABLED, ((PushSetBean) entry.getValue()).isNoticeEnabled());
            requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
            Message msg = Message.obtain(null, EventType.SET_PUSH_SET, 1, 0, poolObject);
            Model.peekInstance().requestAliyun(msg, callBack);
        }
    }

    /**
     * 获取推送时间
     */
    public void getPushTime(String iotid, HttpResultCallBack callBack) {
        // Reads the event interval for event type 1.
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/vision/customer/bizevent/config/get");
        aliyunIoTRequest.setAPIVersion("1.0.2");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("iotId", iotid);
        aliyunIoTRequest.getParams().put("eventType", 1);
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg = Message.obtain(null, EventType.GET_PUSH_TIME, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callBack);
    }

    /**
     * 查询设备录像
     */
    public void testQueryRecord(String iotid, HttpResultCallBack callBack) {
        // Record query from a fixed beginTime up to now, where endTime is the current time in
        // seconds.
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/vision/customer/record/query");
        aliyunIoTRequest.setAPIVersion("2.1.3");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("iotId", iotid);
        aliyunIoTRequest.getParams().put("beginTime", 1500000000);
        aliyunIoTRequest.getParams().put("endTime", System.currentTimeMillis() / 1000L);
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg = Message.obtain(null, EventType.GET_RECORD_LIST, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callBack);
    }


    public ArrayList<StayAddBean> getStayAddList() {
        // New list on each call; order follows HashMap iteration.
        ArrayList<StayAddBean> mTemp = new ArrayList<>();
        if (stayMap.size() == 0) return mTemp;
        for (Map.Entry<String, StayAddBean> entry : stayMap.entrySet()) {
            mTemp.add(entry.getValue());
        }
        return mTemp;
    }

    public void setStayAddBean(String uid, StayAddBean stayAddBean) {
        // Stores when the uid has no entry or the new bean's type is not 1, so a type-1 bean never
        // replaces an existing one. Example: with an entry present, a type-1 bean is ignored and a
        // type-2 bean replaces it.
        if (stayMap.get(uid) == null || stayAddBean.type != 1) {
            stayMap.put(uid, stayAddBean);
            LiveDataBusController.getInstance().sendBusMessage("StayAddFragment", Message.obtain(null, EventType.UP_DATA_STAY_ADD_LIST));
        }
    }

    public void upStayAddBean(String deviceId, int state, String time) {
        // Updates state and time in place; unknown ids are ignored and send no message.
        if (stayMap.get(deviceId) == null) return;
        stayMap.get(deviceId).state = state;
        stayMap.get(deviceId).time = time;
        LiveDataBusController.getInstance().sendBusMessage("StayAddFragment", Message.obtain(null, EventType.UP_DATA_STAY_ADD_LIST));
    }

    public void removeStayAddBean(String deviceId) {
        // Removes and notifies only when the id is present.
        if (stayMap.get(deviceId) == null) return;
        stayMap.remove(deviceId);
        LiveDataBusController.getInstance().sendBusMessage("StayAddFragment", Message.obtain(null, EventType.UP_DATA_STAY_ADD_LIST));

    }


    /**
     * 修改设备名称
     *
     * @param iotId
     * @param nickname
     * @param callback
     */
    public boolean editDeviceName(String iotId, String nickname, HttpResultCallBack callback) {

        // Always returns true once queued; the cached bean's name is not changed here.
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/uc/setDeviceNickName");
        aliyunIoTRequest.setAPIVersion("1.0.2");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("iotId", iotId);
        aliyunIoTRequest.getParams().put("nickName", nickname);
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg = Message.obtain(null, EventType.SET_DEVICE_NICKNAME, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callback);
        return true;
    }


    /**
     * 调用设备服务，结果经callBack返回
     */
    public boolean aliyunService(final int what, final String iotId, final String identifier, final JSONObject args, final HttpResultCallBack callBack) {
        // Calls a device service through PanelDevice and turns the SDK result into a Message with
        // what, arg1 0 or 1, and a pool bundle for callBack. Returns true once invokeService is
        // called and false only if building the request throws; the outcome arrives in onComplete.
        try {
            PanelDevice panelDevice = new PanelDevice(iotId);
            JSONObject request = new JSONObject();
            request.put("iotId", iotId);
            request.put("identifier", identifier);
            // A null args is sent as an empty object.
            if (args != null) {
                request.put("args", args);
            } else {
                request.put("args", new JSONObject());
            }
            Log.e("=====aliyunService====", "====object==" + request.toString());
            panelDevice.invokeService(request.toString(), new IPanelCallback() {
                @Override
                public void onComplete(boolean isSuccess, @Nullable Object result) {
                    Log.e("=====aliyunService====", "identifier=" + identifier + "**Object=" + new Gson().toJson(result));
                    ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
                    Bundle data = poolObject.getData();
                    Message message;
                    // CmpError: only the localized text for its code is sent, with arg1 1 and no
                    // iotId.
                    if (result instanceof CmpError) {
                        AliyunIoTResponse response = new AliyunIoTResponse();
                        response.setLocalizedMsg(AliyunErrorInfoUtils.getAilyunModelErrorInfo(((CmpError) result).getCode()));
                        data.putParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG, response);
                        message = Message.obtain(null, what, 1, 0, poolObject);
                    } else if (result instanceof AError) {
                        AliyunIoTResponse response = new AliyunIoTResponse();
                        AError error = (AError) result;
                        response.setLocalizedMsg(AliyunErrorInfoUtils.getAilyunModelErrorInfo(error.getCode()));
                        response.setCode(error.getCode());
                        data.putParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG, response);
                        data.putString("iotId", iotId);
                        if (args != null) {
                            data.putString("ailyunServiceRequest", args.toString());
                        }
                        message = Message.obtain(null, what, 1, 0, poolObject);
                    } else {
                        try {
                            // Any other result is parsed as JSON from its toString; a
                            // JSONException anywhere below yields what with arg1 1.
                            JSONObject resultObject = new JSONObject(result.toString());
                            if (!isSuccess) {
                                // When isSuccess is false and the message is "device offline", the
                                // cached device is marked offline and DEVICE_OFFLINE is sent with
                                // the original what in arg2; the reset and restore-default calls
                                // are excluded and take the error path.
                                if (resultObject.has("message") && "device offline".equals(resultObject.getString("message"))
                                        && what != EventType.ALIYUNSERVICE_DEVICE_RESET_FOR_DELETE_DEVICE && what != EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT && what != EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT_ALL) {
                                    /*设备离线*/
                                    DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(iotId);
                                    if (deviceInfoBean != null) {
                                        deviceInfoBean.setStatus(IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE);
                                    }
                                    data.putString("iotId", iotId);
                                    if (args != null) {
                                        data.putString("ailyunServiceRequest", args.toString());
                                    }
                                    message = Message.obtain(null, EventType.DEVICE_OFFLINE, 1, what, poolObject);
                                } else {
                                    // Other failures: the code is mapped to localized text when
                                    // AliyunErrorInfoUtils knows it, and a blank identity id also
                                    // sends TOKEN_ERROR to MainAcitivty and uses the token-error
                                    // text.
                                    Gson gson = new Gson();
                                    data.putString("iotId", iotId);
                                    AliyunIoTResponse response = gson.fromJson(result.toString(), AliyunIoTResponse.class);
                                    String ailyunErrorInfo = AliyunErrorInfoUtils.getAilyunErrorInfo(response.getCode());
                                    if (!TextUtils.isEmpty(ailyunErrorInfo)) {
                                        response.setLocalizedMsg(ailyunErrorInfo);
                                    }
                                    if (response.getCode() == IntegerConstantResource.ALIYUN_SERVICE_IDENTITY_ID_IS_BLANK) {
                                        LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.TOKEN_ERROR));
                                        response.setLocalizedMsg(SeeApplication.getResourcesContext().getResources().getString(R.string.token_error));
                                    }
                                    if (args != null) {
                                        data.putString("ailyunServiceRequest", args.toString());
                                    }
                                    data.putParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG, response);
                                    message = Message.obtain(null, what, 1, 0, poolObject);
                                }
                            } else if (!resultObject.has("code") || resultObject.getInt("code") != 200) {
                                if (resultObject.has("message") && "device offline".equals(resultObject.getString("message"))
                                        && what != EventType.ALIYUNSERVICE_DEVICE_RESET_FOR_DELETE_DEVICE && what != EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT && what != EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT_ALL) {
                                    /*设备离线*/
                                    DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(iotId);
                                    if (deviceInfoBean != null) {
                                        deviceInfoBean.setStatus(IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE);
                                    }
                                    data.putString("iotId", iotId);
                                    if (args != null) {
                                        data.putString("ailyunServiceRequest", args.toString());
                                    }
                                    message = Message.obtain(null, EventType.DEVICE_OFFLINE, 1, what, poolObject);
                                } else {
                                    if (args != null) {
                                        data.putString("ailyunServiceRequest", args.toString());
                                    }
                                    data.putString("iotId", iotId);
                                    message = Message.obtain(null, what, 1,
                                            args == null || !args.has("Method") ? 0 : args.getInt("Method"), poolObject);
                                }
                            } else {
                                // Code 200: the data string is checked for a ResultCode, and a
                                // non-zero one becomes an error carrying that code and its
                                // localized text.
                                String dataString = resultObject.getString("data");
                                int resultCode = checkResultCode(dataString);
                                int resultFlag;
                                if (resultCode != 0) {
                                    AliyunIoTResponse response = new AliyunIoTResponse();
                                    response.setCode(resultCode);
                                    response.setLocalizedMsg(AliyunErrorInfoUtils.getAilyunModelErrorInfo(resultCode));
                                    response.setMessage(AliyunErrorInfoUtils.getAilyunModelErrorInfo(resultCode));
                                    data.putParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG, response);
                                    resultFlag = 1;
                                } else if (what == 36 || what == 37) {
                                    resultFlag = 0;
                                } else {
                                    try {
                                        // Other event codes have the data formatted by
                                        // AliyunServiceUtil.resultFromat for what; any exception
                                        // there becomes code -1 with the data-error text.
                                        data.putParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG, AliyunServiceUtil.resultFromat(what, dataString));
                                        resultFlag = 0;
                                    } catch (Exception e) {
                                        AliyunIoTResponse response = new AliyunIoTResponse();
                                        response.setCode(-1);
                                        response.setLocalizedMsg(SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
                                        response.setMessage(SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
                                        data.putParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG, response);
                                        resultFlag = 1;
                                    }
                                }
                                if (what == 36 || what == 37) {
                                    data.putInt("cmd", args.getInt("Cmd"));
                                } else {
                                    data.putString("iotId", iotId);
                                    if (args != null) {
                                        data.putString("ailyunServiceRequest", args.toString());
                                    }
                                }
                                // arg1 carries resultFlag (0 success, 1 failure) and arg2 carries
                                // args' Method or 0.
                                message = Message.obtain(null, what, resultFlag,
                                        args == null || !args.has("Method") ? 0 : args.getInt("Method"), poolObject);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            message = Message.obtain(null, what, 1, 0, poolObject);
                        }
                    }
                    // A null callBack drops the result, though an offline status change above has
                    // already been applied.
                    if (callBack != null) {
                        callBack.CallBack(message);
                    }
                }
            });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取wifi设备的布防状态
     */
    private void getWifiDeviceArmedState(String iotId) {
        // Reads alarm config through TransControlv2: the inner data bean (empty data, type 0, dev
        // 1, ch 1) is serialized as the payload, its character length goes into payloadLen, and
        // frmIotAlarmCfg is the transfer URL, with this class as the ALARM_CONFIG_GET callback.
        TransControlV2Bean transControlV2Bean = new TransControlV2Bean();
        TransControlV2DataBean transControlV2DataBean = new TransControlV2DataBean();
        transControlV2DataBean.setData(new JsonObject());
        transControlV2DataBean.setType(0);
        transControlV2DataBean.setDev(1);
        transControlV2DataBean.setCh(1);
        transControlV2Bean.setTransType(1);
        transControlV2Bean.setOpt(1);
        transControlV2Bean.setPayloadType(0);
        String payload = new Gson().toJson(transControlV2DataBean);
        transControlV2Bean.setPayloadLen(payload.length());
        transControlV2Bean.setPayload(payload);
        transControlV2Bean.setTransUrl("frmIotAlarmCfg");
        String requestString = new Gson().toJson(transControlV2Bean);
        try {
            aliyunService(EventType.ALARM_CONFIG_GET, iotId, "TransControlv2", new JSONObject(requestString), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置wifi设备的布防状态
     */
    public boolean setWifiDeviceArmedState(DeviceInfoBean deviceInfoBean, JsonObject object, HttpResultCallBack callBack) {
        // Same envelope as the read but with type 1 and the caller's data; returns true even when
        // the JSON conversion fails.
        TransControlV2Bean transControlV2Bean = new TransControlV2Bean();
        TransControlV2DataBean transControlV2DataBean = new TransControlV2DataBean();
        transControlV2DataBean.setData(object);
        transControlV2DataBean.setType(1);
        transControlV2DataBean.setDev(1);
        transControlV2DataBean.setCh(1);
        transControlV2Bean.setTransType(1);
        transControlV2Bean.setOpt(1);
        transControlV2Bean.setPayloadType(0);
        String payload = new Gson().toJson(transControlV2DataBean);
        transControlV2Bean.setPayloadLen(payload.length());
        transControlV2Bean.setPayload(payload);
        transControlV2Bean.setTransUrl("frmIotAlarmCfg");
        String requestString = new Gson().toJson(transControlV2Bean);
        try {
            JSONObject args = new JSONObject(requestString);
            aliyunService(EventType.ALARM_CONFIG_SET, deviceInfoBean.getDeviceId(), "TransControlv2", args, callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * IPC完全恢复出厂设置
     */
    public boolean setFullRecoveryIpc(String iotId, JsonObject object, HttpResultCallBack callBack) {
        // Restore command with opt 2 and type 1; payloadLen here is the byte count from getBytes
        // in the default charset, which differs from the character count used by the alarm calls
        // only for non-ASCII payloads.
        TransControlV2Bean transControlV2Bean = new TransControlV2Bean();
        TransControlV2DataBean transControlV2DataBean = new TransControlV2DataBean();
        transControlV2DataBean.setData(object);
        transControlV2DataBean.setType(1);
        transControlV2DataBean.setDev(1);
        transControlV2DataBean.setCh(1);
        transControlV2Bean.setTransType(1);
        transControlV2Bean.setOpt(2);
        boolean result = false;
        transControlV2Bean.setPayloadType(0);
        String payload = new Gson().toJson(transControlV2DataBean);
        transControlV2Bean.setPayloadLen(payload.getBytes().length);
        transControlV2Bean.setPayload(payload);
        transControlV2Bean.setTransUrl("frmDeviceRestore");
        String requestString = new Gson().toJson(transControlV2Bean);
        try {
            result = aliyunService(EventType.SET_FULL_RECOVERY, iotId, "TransControlv2", new JSONObject(requestString), callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * NVR通道完全恢复出厂设置
     */
    public boolean setFullRecoveryNvr(String iotId, int channel, JsonObject object, HttpResultCallBack callBack) {
        // Channel form: the channel number and frmDeviceRestore go inside a
        // TransControlV2NVRDataBean payload, and frmTranIPCCmd is the outer transfer URL.
        TransControlV2NVRDataBean nvrDataBean = new TransControlV2NVRDataBean();
        nvrDataBean.setCh(channel);
        nvrDataBean.setCommand("frmDeviceRestore");
        nvrDataBean.setType(1);
        nvrDataBean.setData(object);
        TransControlV2Bean transControlV2Bean = new TransControlV2Bean();
        transControlV2Bean.setTransType(1);
        transControlV2Bean.setOpt(2);
        boolean result = false;
        transControlV2Bean.setPayloadType(0);
        String payload = new Gson().toJson(nvrDataBean);
        transControlV2Bean.setPayloadLen(payload.getBytes().length);
        transControlV2Bean.setPayload(payload);
        transControlV2Bean.setTransUrl("frmTranIPCCmd");
        String requestString = new Gson().toJson(transControlV2Bean);
        try {
            result = aliyunService(EventType.SET_FULL_RECOVERY, iotId, "TransControlv2", new JSONObject(requestString), callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * NVR通道重启
     */
    public boolean setResetChannel(String iotId, int channel, JsonObject object, HttpResultCallBack callBack) {
        // Same channel envelope with frmDeviceReboot, reported as SET_CHANNEL_RESTART.
        TransControlV2NVRDataBean nvrDataBean = new TransControlV2NVRDataBean();
        nvrDataBean.setCh(channel);
        nvrDataBean.setCommand("frmDeviceReboot");
        nvrDataBean.setType(1);
        nvrDataBean.setData(object);
        TransControlV2Bean transControlV2Bean = new TransControlV2Bean();
        transControlV2Bean.setTransType(1);
        transControlV2Bean.setOpt(2);
        boolean result = false;
        transControlV2Bean.setPayloadType(0);
        String payload = new Gson().toJson(nvrDataBean);
        transControlV2Bean.setPayloadLen(payload.getBytes().length);
        transControlV2Bean.setPayload(payload);
        transControlV2Bean.setTransUrl("frmTranIPCCmd");
        String requestString = new Gson().toJson(transControlV2Bean);
        try {
            result = aliyunService(EventType.SET_CHANNEL_RESTART, iotId, "TransControlv2", new JSONObject(requestString), callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * IPC简单恢复出厂设置
     */
    public boolean setSimpleRecoveryIpc(String iotId, JsonObject object, HttpResultCallBack callBack) {
        // Builds the same envelope as setFullRecoveryIpc; only the event code SET_SIMPLE_RECOVERY
        // and the caller's data object differ.
        TransControlV2Bean transControlV2Bean = new TransControlV2Bean();
        TransControlV2DataBean transControlV2DataBean = new TransControlV2DataBean();
        transControlV2DataBean.setData(object);
        transControlV2DataBean.setType(1);
        transControlV2DataBean.setDev(1);
        transControlV2DataBean.setCh(1);
        transControlV2Bean.setTransType(1);
        transControlV2Bean.setOpt(2);
        boolean result = false;
        transControlV2Bean.setPayloadType(0);
        String payload = new Gson().toJson(transControlV2DataBean);
        transControlV2Bean.setPayloadLen(payload.getBytes().length);
        transControlV2Bean.setPayload(payload);
        transControlV2Bean.setTransUrl("frmDeviceRestore");
        String requestString = new Gson().toJson(transControlV2Bean);
        try {
            result = aliyunService(EventType.SET_SIMPLE_RECOVERY, iotId, "TransControlv2", new JSONObject(requestString), callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * NVR通道简单恢复出厂设置
     */
    public boolean setSimpleRecoveryNvr(String iotId, int channel, JsonObject object, HttpResultCallBack callBack) {
        // Channel form of the simple restore, identical to setFullRecoveryNvr except for the event
        // code.
        TransControlV2NVRDataBean nvrDataBean = new TransControlV2NVRDataBean();
        nvrDataBean.setCh(channel);
        nvrDataBean.setCommand("frmDeviceRestore");
        nvrDataBean.setType(1);
        nvrDataBean.setData(object);
        TransControlV2Bean transControlV2Bean = new TransControlV2Bean();
        transControlV2Bean.setTransType(1);
        transControlV2Bean.setOpt(2);
        boolean result = false;
        transControlV2Bean.setPayloadType(0);
        String payload = new Gson().toJson(nvrDataBean);
        transControlV2Bean.setPayloadLen(payload.getBytes().length);
        transControlV2Bean.setPayload(payload);
        transControlV2Bean.setTransUrl("frmTranIPCCmd");
        String requestString = new Gson().toJson(transControlV2Bean);
        try {
            result = aliyunService(EventType.SET_SIMPLE_RECOVERY, iotId, "TransControlv2", new JSONObject(requestString), callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


    private void registerDownstreamListener() {
        // Claims every topic (shouldHandle returns true) but acts only when the first argument is
        // /thing/status, whose second argument is parsed into a DeviceStatusBean.
        MobileChannel.getInstance().registerDownstreamListener(true, new IMobileDownstreamListener() {
            @Override
            public boolean shouldHandle(String topic) {
                return true;
            }

            @Override
            public void onCommand(String s, String s1) {
                if ("/thing/status".equals(s)) {
                    // Any exception, such as malformed JSON or a missing status, is swallowed, so
                    // a bad push changes nothing.
                    try {
                        DeviceStatusBean deviceStatusBean = new Gson().fromJson(s1, DeviceStatusBean.class);
                        if (deviceStatusBean == null) {
                            return;
                        }
                        synchronized (intLock) {
                            DeviceInfoBean deviceInfoBean = map.get(deviceStatusBean.getIotId());
                            boolean needUpDate = false;
                            // A child id only gets its timestamp recorded when newer than the
                            // stored one; an older push is skipped with continue and the search
                            // goes on through other fathers. No status is set and no screen
                            // message is sent for children.
                            if (deviceInfoBean == null) {
                                /*map中找不到，可能是子设备，只记录上下线时间*/
                                for (Map.Entry<String, List<DeviceInfoBean>> entry : mapChild.entrySet()) {
                                    boolean isChild = false;
                                    List<DeviceInfoBean> list = entry.getValue();
                                    for (int i = 0; i < list.size(); i++) {
                                        DeviceInfoBean deviceInfoBean_ = list.get(i);
                                        if (deviceInfoBean_.getDeviceId().equals(deviceStatusBean.getIotId())) {
                                            Long oldStartTime = onOffLineMap.get(deviceStatusBean.getIotId());
                                            if (oldStartTime != null && oldStartTime >= deviceStatusBean.getStatus().getTime()) {
                                                continue;
                                            }
                                            onOffLineMap.put(deviceStatusBean.getIotId(), deviceStatusBean.getStatus().getTime());
                                            isChild = true;
                                        }
                                    }
                                    if (isChild) {
                                        //找到了子设备，跳出
                                        break;
                                    }
                                }
                            } else {
                                // Cached device: the first push, or one with a later time than the
                                // stored one, is applied. Example: with 1000 stored, a push at 900
                                // is ignored and one at 1100 is stored and applied.
                                Long oldStartTime = onOffLineMap.get(deviceStatusBean.getIotId());
                                if (oldStartTime == null) {
                                    onOffLineMap.put(deviceStatusBean.getIotId(), deviceStatusBean.getStatus().getTime());
                                    needUpDate = true;
                                } else {
                                    if (oldStartTime < deviceStatusBean.getStatus().getTime()) {
                                        onOffLineMap.put(deviceStatusBean.getIotId(), deviceStatusBean.getStatus().getTime());
                                        needUpDate = true;
                                    }
                                }

                            }
                            // The status is applied, a non-online status starts an offline-time
                            // request, and the list is notified only when the value changed.
                            if (deviceInfoBean != null && needUpDate) {
                                int currentState = deviceInfoBean.getStatus();
                                deviceInfoBean.setStatus(deviceStatusBean.getStatus().getValue());
                                if (deviceStatusBean.getStatus().getValue() != IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) {
                                    getDeviceOfflineTime(deviceInfoBean.getDeviceId());
                                }
                                if (currentState != deviceStatusBean.getStatus().getValue()) {
                                    sendMessageDeviceListUpdata();
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
        // Connect-state changes are received but ignored.
        MobileChannel.getInstance().registerConnectListener(true, new IMobileConnectListener() {
            @Override
            public void onConnectStateChange(MobileConnectState mobileConnectState) {
            }
        });
    }


    /**
     * Writes the AlarmSwitch property through /thing/properties/set.
     */
    public void setAlarmSwitchValue(String iotid, int value, HttpResultCallBack callBack) {
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/thing/properties/set");
        aliyunIoTRequest.setAPIVersion("1.0.2");  // API 版本号
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("iotId", iotid);
        Map<String, Integer> item = new HashMap<>();
        item.put("AlarmSwitch", value);
        aliyunIoTRequest.getParams().put("items", item);
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg = Message.obtain(null, EventType.SET_ALARM_SWITCH_VALUE, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callBack);
    }

    /**
     * Same properties read as getDeviceProperty but reported as GET_ALARM_SWITCH_VALUE to the
     * caller, with no fail count and no cache update.
     */
    public void getAlarmSwitchValue(String iotid, HttpResultCallBack callBack) {
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/thing/properties/get");
        aliyunIoTRequest.setAPIVersion("1.0.2");  // API 版本号
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("iotId", iotid);
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg = Message.obtain(null, EventType.GET_ALARM_SWITCH_VALUE, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callBack);
    }

    public void getChildDevice(DeviceInfoBean deviceInfoBean) {
        // Default form with this class as callback, so results fill mapChild.
        getChildDevice(deviceInfoBean, this);
    }


    /**
     * Asks for the first page only, up to 128 children, with zh-CN names; the fail count starts at
     * 0 for the GET_CHAILD_DEVICE retries.
     */
    public void getChildDevice(DeviceInfoBean deviceInfoBean, HttpResultCallBack callBack) {
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/living/device/subdevice/query");
        aliyunIoTRequest.setAPIVersion("1.0.0");  // API 版本号
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("iotId", deviceInfoBean.deviceId);
        aliyunIoTRequest.getParams().put("pageNo", 1);
        aliyunIoTRequest.getParams().put("pageSize", 128);
        aliyunIoTRequest.getParams().put("lang", "zh-CN");
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        requestData.putInt("ailyun_request_failcount", 0);
        Message msg = Message.obtain(null, EventType.GET_CHAILD_DEVICE, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callBack);
    }

    /**
     * Same query by id, for when only the father id is at hand.
     */
    public void getChildDevice(String iotIds, HttpResultCallBack callBack) {
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/living/device/subdevice/query");
        aliyunIoTRequest.setAPIVersion("1.0.0");  // API 版本号
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("iotId", iotIds);
        aliyunIoTRequest.getParams().put("pageNo", 1);
        aliyunIoTRequest.getParams().put("pageSize", 128);
        aliyunIoTRequest.getParams().put("lang", "zh-CN");
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        requestData.putInt("ailyun_request_failcount", 0);
        Message msg = Message.obtain(null, EventType.GET_CHAILD_DEVICE, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callBack);
    }

    public void deletChildDevice(String iotIds) {
        // One unbind per cached child, with the sub-device flag true and this class as callback;
        // mapChild is not changed here, and an unknown father sends nothing.
        List<DeviceInfoBean> infoBeans = mapChild.get(iotIds);
        if (infoBeans == null) return;
        for (DeviceInfoBean deviceInfoBean : infoBeans) {
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle requestData = poolObject.getData();

            AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
            aliyunIoTRequest.setPath("/uc/unbindAccountAndDev");
            aliyunIoTRequest.setAPIVersion("1.0.2");  // API 版本号
            aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
            aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
            aliyunIoTRequest.getParams().put("iotId", deviceInfoBean.getDeviceId());
            aliyunIoTRequest.getParams().put(StringConstantResource.AILYUN_REQUEST_UNBINDSUBDEVICE, true);
            requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
            requestData.putInt("ailyun_request_failcount", 0);
            Message msg = Message.obtain(null, EventType.UNBIND_ACCOUNT_CHILD_DEVICE, 1, 0, poolObject);
            Model.peekInstance().requestAliyun(msg, this);
        }
    }

    public void deletChildDeviceSign(String iotId) {
        // Unbinds one channel with the sub-device flag false; an empty id sends nothing.
        if (!TextUtils.isEmpty(iotId)) {
            ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
            Bundle requestData = poolObject.getData();

            AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
            aliyunIoTRequest.setPath("/uc/unbindAccountAndDev");
            aliyunIoTRequest.setAPIVersion("1.0.2");  // API 版本号
            aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
            aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
            aliyunIoTRequest.getParams().put("iotId", iotId);
            aliyunIoTRequest.getParams().put(StringConstantResource.AILYUN_REQUEST_UNBINDSUBDEVICE, false);
            requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
            requestData.putInt("ailyun_request_failcount", 0);
            Message msg = Message.obtain(null, EventType.UNBIND_ACCOUNT_CHILD_DEVICE, 1, 0, poolObject);
            Model.peekInstance().requestAliyun(msg, this);
        }
    }

    public DeviceInfoBean getDeviceInfoBean(String iotid) {
        // Locked lookup; null for an unknown id.
        synchronized (intLock) {
            return map.get(iotid);
        }
    }

    /*删除设备信息*/
    public DeviceInfoBean removeDeviceInfoBean(String iotid) {
        // Removes the device, its rules and its children under the lock; only when a device was
        // actually removed are counts rebuilt, screens notified and deleteAliyunProperty called.
        // Returns the removed bean or null.
        synchronized (intLock) {
            DeviceInfoBean deviceInfoBean = map.remove(iotid);
            mapShareRule.remove(iotid);
            mapChild.remove(iotid);
            if (deviceInfoBean != null) {
                setDeviceTypeNum(map, true);
                sendMessageDeviceListUpdata();
                deleteAliyunProperty(iotid);
            }
            return deviceInfoBean;
        }
    }

    /*删除设备信息*/
    public DeviceInfoBean removeDeviceInfoBeanNoSendMessage(String iotid) {
        // Same as removeDeviceInfoBean without the screen message, for callers that notify once
        // after several removals.
        synchronized (intLock) {
            DeviceInfoBean deviceInfoBean = map.remove(iotid);
            mapShareRule.remove(iotid);
            mapChild.remove(iotid);
            if (deviceInfoBean != null) {
                setDeviceTypeNum(map, true);
                deleteAliyunProperty(iotid);
            }
            return deviceInfoBean;
        }
    }

    /*从我们服务器删除设备*/
    public boolean deletDeviceToOurService(String iotid, HttpResultCallBack callBack) {
        // Default form with the toast flag set.
        return deletDeviceToOurService(iotid, true, callBack);
    }

    public boolean deletDeviceToOurService(String iotid, boolean showToast, HttpResultCallBack callBack) {
        // Signed own-server delete for one id; when this class is the callback, the
        // DELET_DEVICE_TO_OUR_SERVICE result then unbinds from the cloud. Returns false for an
        // empty id or a JSON failure, true once queued.
        if (!TextUtils.isEmpty(iotid)) {
            try {
                ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
                Bundle data = poolObject.getData();
                JSONObject jsonObject = new JSONObject();
                ArrayList<String> jsonArrayList = new ArrayList<>();
                JSONArray info = new JSONArray();
                info.put(iotid);
                jsonArrayList.add(UserInfoController.getInstance().getUserInfoBean().getUserId());
                jsonArrayList.add(UserInfoController.getInstance().getUserInfoBean().getToken());
                jsonArrayList.add(info.toString());
                ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(jsonArrayList);
                jsonObject.put("userId", UserInfoController.getInstance().getUserInfoBean().getUserId());
                jsonObject.put("token", UserInfoController.getInstance().getUserInfoBean().getToken());
                jsonObject.put("state", parameterVerifyBean.randomIndexString);
                jsonObject.put("encode", parameterVerifyBean.md5VerifyString);
                jsonObject.put("info", info);
                data.putString("httpRequest", jsonObject.toString());
                data.putString("iotId", iotid);
                data.putBoolean("showtoast", showToast);
                Message message = Message.obtain(null, EventType.DELET_DEVICE_TO_OUR_SERVICE, 1, 0, poolObject);
                Model.peekInstance().request(message, callBack);
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /*只删服务器*/
    public boolean deletDeviceToOurServiceNoDeletAliyun(String iotid, boolean showToast, HttpResultCallBack callBack) {
        // Same request under DELET_DEVICE_TO_OUR_SERVICE_NO_DELET_ALIYUN, so the cloud unbind in
        // the DELET_DEVICE_TO_OUR_SERVICE case does not follow.
        if (!TextUtils.isEmpty(iotid)) {
            try {
                ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
                Bundle data = poolObject.getData();
                JSONObject jsonObject = new JSONObject();
                ArrayList<String> jsonArrayList = new ArrayList<>();
                JSONArray info = new JSONArray();
                info.put(iotid);
                jsonArrayList.add(UserInfoController.getInstance().getUserInfoBean().getUserId());
                jsonArrayList.add(UserInfoController.getInstance().getUserInfoBean().getToken());
                jsonArrayList.add(info.toString());
                ParameterVerifyBean parameterVerifyBean = EncryptionUtil.httParameterMd5(jsonArrayList);
                jsonObject.put("userId", UserInfoController.getInstance().getUserInfoBean().getUserId());
                jsonObject.put("token", UserInfoController.getInstance().getUserInfoBean().getToken());
                jsonObject.put("state", parameterVerifyBean.randomIndexString);
                jsonObject.put("encode", parameterVerifyBean.md5VerifyString);
                jsonObject.put("info", info);
                data.putString("httpRequest", jsonObject.toString());
                data.putString("iotId", iotid);
                data.putBoolean("showtoast", showToast);
                Message message = Message.obtain(null, EventType.DELET_DEVICE_TO_OUR_SERVICE_NO_DELET_ALIYUN, 1, 0, poolObject);
                Model.peekInstance().request(message, callBack);
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /*删除设备*/
    public void deletDevice(String iotid, HttpResultCallBack callBack) {
        // First attempt, with 0 in arg2.
        deletDevice(iotid, 0, callBack);
    }


    /**
     * Unbinds from the account with sub-devices included; failcount rides in arg2 of the request
     * message, which the UNBIND_ACCOUNT_DEVICE case compares with ADD_DEVICE_TO_OUR_SERVICE.
     */
    public void deletDevice(String iotid, int failcount, HttpResultCallBack callBack) {
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();
        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/uc/unbindAccountAndDev");
        aliyunIoTRequest.setAPIVersion("1.0.2");  // API 版本号
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("iotId", iotid);
        aliyunIoTRequest.getParams().put(StringConstantResource.AILYUN_REQUEST_UNBINDSUBDEVICE, true);
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg = Message.obtain(null, EventType.UNBIND_ACCOUNT_DEVICE, 1, failcount, poolObject);
        Model.peekInstance().requestAliyun(msg, callBack);
    }

    /**
     * Time-window bind by key and name with no bean in the bundle, reported as
     * TRANSFER_BIND_DEVICE.
     */
    public void bindDevice(String productKey, String deviceName, HttpResultCallBack callback) {

        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle data = poolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/awss/time/window/user/bind");
        aliyunIoTRequest.setAPIVersion("1.0.8");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("productKey", productKey);
        aliyunIoTRequest.getParams().put("deviceName", deviceName);

        data.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg = Message.obtain(null, EventType.TRANSFER_BIND_DEVICE, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callback);
    }

    /**
     * Reads the account-device record for one id.
     */
    public void queryDeviceInfoForIotid(String iotid, HttpResultCallBack callBack) {

        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();

        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/uc/getByAccountAndDev");
        aliyunIoTRequest.setAPIVersion("1.0.2");  // API 版本号
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("iotId", iotid);
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg = Message.obtain(null, EventType.GET_ACCOUNT_DEV, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callBack);
    }

    /**
     * 查询产品信息
     */
    public void queryDeviceInfo(AliyunDeviceBean deviceBean, String nickName, HttpResultCallBack callBack) {
        // Looks up product info by the bean's product key; the bean and nickname travel in the
        // bundle for the caller.
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();
        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/thing/detailInfo/queryProductInfoByProductKey");
        aliyunIoTRequest.setAPIVersion("1.1.1");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("productKey", deviceBean.pk);
        requestData.putParcelable("AliyunDeviceBean", deviceBean);
        requestData.putString("nickName", nickName);
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg = Message.obtain(null, EventType.QUERY_PRODUCTINFO_PRODUCTKEY, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callBack);
    }

    /**
     * Same lookup without a nickname.
     */
    public void queryDeviceInfo(AliyunDeviceBean deviceBean, HttpResultCallBack callBack) {
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();
        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/thing/detailInfo/queryProductInfoByProductKey");
        aliyunIoTRequest.setAPIVersion("1.1.1");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("productKey", deviceBean.pk);
        requestData.putParcelable("AliyunDeviceBean", deviceBean);
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg = Message.obtain(null, EventType.QUERY_PRODUCTINFO_PRODUCTKEY, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callBack);
    }

    /**
     * Same lookup carrying a fail count for the caller's retries.
     */
    public void queryDeviceInfo(AliyunDeviceBean deviceBean, int failCount, HttpResultCallBack callBack) {
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();
        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/thing/detailInfo/queryProductInfoByProductKey");
        aliyunIoTRequest.setAPIVersion("1.1.1");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("productKey", deviceBean.pk);
        requestData.putParcelable("AliyunDeviceBean", deviceBean);
        requestData.putInt("ailyun_request_failcount", failCount);
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg = Message.obtain(null, EventType.QUERY_PRODUCTINFO_PRODUCTKEY, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callBack);
    }

    /**
     * Same lookup carrying a serial number and a fail count.
     */
    public void queryDeviceInfo(AliyunDeviceBean deviceBean, String serialNo, int failCount, HttpResultCallBack callBack) {
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();
        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/thing/detailInfo/queryProductInfoByProductKey");
        aliyunIoTRequest.setAPIVersion("1.1.1");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);  // RPC 请求使用 HTTPS 加密
        aliyunIoTRequest.setAuthType("iotAuth"); // 设备认证使用 iotAuth
        aliyunIoTRequest.getParams().put("productKey", deviceBean.pk);
        requestData.putParcelable("AliyunDeviceBean", deviceBean);
        requestData.putString("serialNo", serialNo);
        requestData.putInt("ailyun_request_failcount", failCount);
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg = Message.obtain(null, EventType.QUERY_PRODUCTINFO_PRODUCTKEY, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callBack);
    }

    /**
     * Retry form that resends a built request with the caller's count.
     */
    public void queryDeviceInfo(AliyunIoTRequest aliyunIoTRequest, int failCount, HttpResultCallBack callBack) {
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle requestData = poolObject.getData();

        requestData.putInt("ailyun_request_failcount", failCount);
        requestData.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        Message msg = Message.obtain(null, EventType.QUERY_PRODUCTINFO_PRODUCTKEY, 1, 0, poolObject);
        Model.peekInstance().requestAliyun(msg, callBack);
    }


    public void queryDeviceClickCount() {
        // Replaces the in-memory counts with the map returned for the current user, using that map
        // as is, or clears them when null.
        Map<String, Integer> temp = DB.getInstance().queryDeviceClickCount(UserInfoController.getInstance().getUserInfoBean().getUserId());
        if (temp != null) {
            mDeviceClickNum = temp;
        } else {
            mDeviceClickNum.clear();
        }
    }
}
