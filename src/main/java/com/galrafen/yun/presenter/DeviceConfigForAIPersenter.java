/*
 * Device settings screens use this presenter to send requests to devices and to handle the
 * replies. Each request method builds a JSON parameter object, usually a TransControlv2 envelope
 * with TransType, Opt, TransUrl, PayloadType, PayloadLen and a Payload string. It hands that
 * object, an event code and this object as callback to DeviceListController or UserInfoController,
 * and usually also asks the view for a loading indicator. Replies come back through CallBack,
 * which switches on the event code and reads a success or error value from the Bundle. It may
 * store the result in DB and in fields, shows toasts, and sends a result Message to the view
 * through MessageToView. Device removal is a chain: restore-default or reboot, then server-side
 * deletion, then unbinding, with up to three delayed retries counted in resetConnect.
 */
package com.galrafen.yun.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunDevicePropertyBean;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.AliyunServiceQueryBean;
import com.galrafen.yun.bean.BaseInfoAbilityBean;
import com.galrafen.yun.bean.ChannelListInfoBean;
import com.galrafen.yun.bean.DaylightSavingTimeBean;
import com.galrafen.yun.bean.DeviceAbilityBean;
import com.galrafen.yun.bean.DeviceBaseInfoBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DeviceInfoHasPageResultBean;
import com.galrafen.yun.bean.DevicePropertyBean;
import com.galrafen.yun.bean.DevicePushSetBean;
import com.galrafen.yun.bean.DriveSetBean;
import com.galrafen.yun.bean.FindDevPswResultBean;
import com.galrafen.yun.bean.FirmwareUpgradeBean;
import com.galrafen.yun.bean.FirmwareUpgradeCheckBean;
import com.galrafen.yun.bean.FirmwareUpgradeProgressBean;
import com.galrafen.yun.bean.MicrophoneVolumeBean;
import com.galrafen.yun.bean.NVRChildDeviceInfoBean;
import com.galrafen.yun.bean.NetCardCollectionBean;
import com.galrafen.yun.bean.NetCardInfoBean;
import com.galrafen.yun.bean.OSDPayloadBean;
import com.galrafen.yun.bean.PersonResultBean;
import com.galrafen.yun.bean.PushSetBean;
import com.galrafen.yun.bean.ResultBean;
import com.galrafen.yun.bean.TimeSetBean;
import com.galrafen.yun.bean.TransControlV2Bean;
import com.galrafen.yun.bean.TransControlV2DataBean;
import com.galrafen.yun.bean.TransControlV2NVRBean;
import com.galrafen.yun.bean.VoiceAlarmLinkBean;
import com.galrafen.yun.controller.AlarmController;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.sql.DB;
import com.galrafen.yun.util.OSDUtil;
import com.galrafen.yun.util.ShowLoadWindowUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every request passes this instance as the HttpResultCallBack, so all replies come back through
 * the single CallBack switch. The fields below are written both by request methods, when they read
 * a DB-cached copy, and by CallBack, when a fresh reply lands. A getter therefore returns
 * whichever of the two arrived last.
 */
public class DeviceConfigForAIPersenter extends BaseFragmentPersenter implements HttpResultCallBack {
    public static final String TAG = "DeviceSetFragment";

    /**
     * Parsed device information. It is filled first from the service_Baseinfo cache row in
     * getDeviceBaseInfo and then replaced by the ALIYUNSERVICE_GET_BASEINFO reply. Both sources
     * also send the bean to the view.
     */
    private DeviceBaseInfoBean mDeviceBaseInfoBean;
    /**
     * Capability bean that getDiveceAbility loads from the service_DeviceAbility cache and the
     * ALIYUNSERVICE_GET_DEVICEABILITY reply replaces. The reply message carries no object, so the
     * view must read this through getDeviceAbilityBean.
     */
    private DeviceAbilityBean mDeviceAbilityBean;
    /**
     * Holds the flag of the latest restoreDefault call, because the RestoreDefault reply does not
     * carry it. CallBack uses it to choose the branch: 0 shows the restore result, while 1 or 2
     * continues into server deletion. Any other value only dismisses the loading view. If two
     * restores overlap, both replies use the later flag.
     */
    private int mFlagValue;
    /**
     * Shared by both deletion retry paths, UNBIND_ACCOUNT_DEVICE and DELET_DEVICE_TO_OUR_SERVICE.
     * A failure with arg2 equal to REQUEST_RESET_HTTP retries only while the count is below 3, and
     * each retry adds 1. Example: failures seen at counts 0, 1 and 2 are retried, and the fourth,
     * at count 3, falls through to error handling. Success resets the count to 0 in both paths.
     */
    private int resetConnect = 0;//删除失败后的重试次数，最多重试三次
    /**
     * Progress of getDiveceAbility. It becomes START_REQUEST on entry, NO_REQUEST once a cached
     * copy is parsed, and REQUESTING when a network request goes out. It returns to NO_REQUEST
     * when the reply arrives, whether it succeeded or failed.
     */
    private RequestAbilityStatus nowRequestAbilityStatus = RequestAbilityStatus.NO_REQUEST;
    /**
     * Network-card details. They come from the service_netcard_info cache in either getNetCardInfo
     * overload, or from the ALIYUNSERVICE_GET_NETCARD_LIST_INFO reply, which writes that cache row
     * back.
     */
    private NetCardInfoBean mNetCardInfoBean;
    /**
     * Filled from the service_BaseinfoAbility cache or from its reply, but never sent to the view
     * as a message object. Screens read it through getBaseInfoAbilityBean after the reply message
     * arrives.
     */
    private BaseInfoAbilityBean mBaseInfoAbilityBean;
    /**
     * 设备通道信息
     */
    private ChannelListInfoBean mChannelListInfoBean;

    /**
     * Channel number to child info for NVR devices. The key is the Ch value taken from the echoed
     * request payload in the GET_NVR_CHILD_DEVICE_INFO reply. A later reply for the same channel
     * replaces the entry, and nothing in this class removes entries.
     */
    Map<Integer, NVRChildDeviceInfoBean> nvrChildDeviceInfoMap = new HashMap<>();

    /**
     * The lifecycle hooks hold no work. Requests start only when the view calls one of the methods
     * below.
     */
    @Override
    public void onCreat() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    /**
     * Only defers to the base class. Delayed retry Runnables already posted by CallBack are not
     * cancelled here and may still run afterwards.
     */
    @Override
    public void onDestory() {
        super.onDestory();
    }


    /**
     * Sends a one-key drive SET through TransControlv2. The inner data bean wraps the
     * DriveSetBean, converted by Gson to a JsonObject with Type 1. That bean is serialised to a
     * string and embedded as Payload in the outer envelope with TransUrl frmOneKeyDriveCfg. The
     * reply comes back as SET_DRIVE_SET, which CallBack handles together with
     * SET_MICROPHONE_VOLUME.
     */
    public void setDriveSetBean(DriveSetBean driveSetBean, DeviceInfoBean deviceInfoBean) {
        TransControlV2DataBean bean = new TransControlV2DataBean();
        bean.setCh(1);//V2版本固定1
        bean.setDev(1);//V2版本固定1
        bean.setType(1);//GET操作类型=0，SET操作类型=1
        bean.setData(new Gson().toJsonTree(driveSetBean).getAsJsonObject());
        TransControlV2Bean v2Bean = new TransControlV2Bean();
        v2Bean.setTransType(1);//V2版本固定1
        v2Bean.setOpt(1);
        v2Bean.setPayloadType(0);//V2版本固定0
        String payload = new Gson().toJson(bean);
        // PayloadLen is String.length(), which counts UTF-16 characters rather than encoded bytes.
        // A 42-character payload gives 42, and each non-ASCII character still counts as one.
        v2Bean.setPayloadLen(payload.length());
        v2Bean.setPayload(payload);
        v2Bean.setTransUrl("frmOneKeyDriveCfg");
        String payloadStr = new Gson().toJson(v2Bean);
        try {
            // The Gson text is parsed again into an org.json JSONObject because aliyunService
            // takes that type. If parsing throws, nothing is sent and no loading view appears; the
            // exception is only printed.
            JSONObject jsonObject = new JSONObject(payloadStr);
            DeviceListController.getInstance().aliyunService(EventType.SET_DRIVE_SET, deviceInfoBean.getDeviceId(), "TransControlv2", jsonObject, this);
            // The loading message carries the event code in arg1, and the DISMISS_LOADING_VIEW in
            // CallBack uses the same code to close the matching indicator.
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_DRIVE_SET, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * GET counterpart of setDriveSetBean. It sends Type 0 with an empty Data object to
     * frmOneKeyDriveCfg. The GET_DRIVE_SET reply gives the view either a DriveSetBean with arg1 0
     * or a failure with arg1 1.
     */
    public void getDriveSetBean(DeviceInfoBean deviceInfoBean) {
        TransControlV2DataBean bean = new TransControlV2DataBean();
        bean.setCh(1);//V2版本固定1
        bean.setDev(1);//V2版本固定1
        bean.setType(0);//GET操作类型=0，SET操作类型=1
        bean.setData(new JsonObject());
        TransControlV2Bean v2Bean = new TransControlV2Bean();
        v2Bean.setTransType(1);//V2版本固定1
        v2Bean.setOpt(1);//GET操作类型=1，SET操作类型=0
        v2Bean.setPayloadType(0);//V2版本固定0
        String payload = new Gson().toJson(bean);
        v2Bean.setPayloadLen(payload.length());
        v2Bean.setPayload(payload);
        v2Bean.setTransUrl("frmOneKeyDriveCfg");
        String payloadStr = new Gson().toJson(v2Bean);
        try {
            JSONObject jsonObject = new JSONObject(payloadStr);
            DeviceListController.getInstance().aliyunService(EventType.GET_DRIVE_SET, deviceInfoBean.getDeviceId(), "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_DRIVE_SET, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Only devices whose list type is DEVICE_TYPE_IPC get a request. For any other type the method
     * returns without sending anything or showing a loading view. It reads frmAudioPara, and the
     * reply reaches the view as GET_MICROPHONE_VOLUME.
     */
    public void getMicrophoneVolume(DeviceInfoBean deviceInfoBean) {
        if (deviceInfoBean.getDeviceListType() == IntegerConstantResource.DEVICE_TYPE_IPC) {
            TransControlV2DataBean bean = new TransControlV2DataBean();
            bean.setCh(1);//V2版本固定1
            bean.setDev(1);//V2版本固定1
            bean.setType(0);//GET操作类型=0，SET操作类型=1
            bean.setData(new JsonObject());
            TransControlV2Bean v2Bean = new TransControlV2Bean();
            v2Bean.setTransType(1);//V2版本固定1
            v2Bean.setOpt(1);//GET操作类型=1，SET操作类型=0
            v2Bean.setPayloadType(0);//V2版本固定0
            String payload = new Gson().toJson(bean);
            v2Bean.setPayloadLen(payload.length());
            v2Bean.setPayload(payload);
            v2Bean.setTransUrl("frmAudioPara");
            String payloadStr = new Gson().toJson(v2Bean);
            try {
                JSONObject jsonObject = new JSONObject(payloadStr);
                DeviceListController.getInstance().aliyunService(EventType.GET_MICROPHONE_VOLUME, deviceInfoBean.getDeviceId(), "TransControlv2", jsonObject, this);
                MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_MICROPHONE_VOLUME, 0));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * SET for frmAudioPara with the MicrophoneVolumeBean serialised as Data, again for IPC devices
     * only. On success CallBack toasts success or failure according to the result code in the
     * reply payload.
     */
    public void setMicrophoneVolume(DeviceInfoBean deviceInfoBean, MicrophoneVolumeBean microphoneVolumeBean) {
        if (deviceInfoBean.getDeviceListType() == IntegerConstantResource.DEVICE_TYPE_IPC) {
            TransControlV2DataBean bean = new TransControlV2DataBean();
            bean.setCh(1);//V2版本固定1
            bean.setDev(1);//V2版本固定1
            bean.setType(1);//GET操作类型=0，SET操作类型=1
            bean.setData(new Gson().toJsonTree(microphoneVolumeBean).getAsJsonObject());
            TransControlV2Bean v2Bean = new TransControlV2Bean();
            v2Bean.setTransType(1);//V2版本固定1
            v2Bean.setOpt(1);
            v2Bean.setPayloadType(0);//V2版本固定0
            String payload = new Gson().toJson(bean);
            v2Bean.setPayloadLen(payload.length());
            v2Bean.setPayload(payload);
            v2Bean.setTransUrl("frmAudioPara");
            String payloadStr = new Gson().toJson(v2Bean);
            try {
                JSONObject jsonObject = new JSONObject(payloadStr);
                DeviceListController.getInstance().aliyunService(EventType.SET_MICROPHONE_VOLUME, deviceInfoBean.getDeviceId(), "TransControlv2", jsonObject, this);
                MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_MICROPHONE_VOLUME, 0));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Calls the NetCardCollection service with no parameters. In CallBack the list is sent on only
     * when it holds at least one card; an empty or missing list ends with a dismiss and an error
     * toast.
     */
    public void getNetCardCollection(String deviceIotId) {
        DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_NETCARD_LIST_COLLECTION, deviceIotId, "NetCardCollection", null, this);
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_GET_NETCARD_LIST_COLLECTION, 0));
    }

    /**
     * Cache-then-fetch. It looks up the DB row for the current user, this device and the key
     * service_netcard_info. Non-empty content is parsed and posted to the view at once. The
     * NetInfo service is then queried when the row is missing or stale. The reply's CallBack
     * branch writes fresh JSON back under the same key, so later calls have something to show
     * straight away.
     */
    public void getNetCardInfo(String deviceIotId) {
        AliyunServiceQueryBean aliyunServiceQueryBean = DB.getInstance().queryAliyunService(UserInfoController.getInstance().getUserInfoBean().getUserId(), deviceIotId, "service_netcard_info");
        if (aliyunServiceQueryBean != null && !TextUtils.isEmpty(aliyunServiceQueryBean.getContent())) {
            mNetCardInfoBean = new Gson().fromJson(aliyunServiceQueryBean.getContent(), NetCardInfoBean.class);
            if (mNetCardInfoBean != null) {
                MessageToView(Message.obtain(null, EventType.ALIYUNSERVICE_GET_NETCARD_LIST_INFO, 0, 0, mNetCardInfoBean));
            }
        }

        // Long.parseLong needs the stored time to be a decimal millisecond count, or it throws
        // NumberFormatException out of this method. With a limit of 1 ms, almost any stored row
        // counts as stale. Example: stored 1000, now 1002, difference 2 > 1, so a request is sent.
        // A cache hit is therefore usually followed by a second, fresh message to the view.
        if (aliyunServiceQueryBean == null || System.currentTimeMillis() - Long.parseLong(aliyunServiceQueryBean.getTime()) > 1) {
            DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_NETCARD_LIST_INFO, deviceIotId, "NetInfo", null, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_GET_NETCARD_LIST_INFO, 0));
        }
    }

    /**
     * Same flow as the overload above, but it asks NetInfo about one interface through IfNo. The
     * cache key does not include ifNo, so the cached message shown first may come from a call made
     * for another interface.
     */
    public void getNetCardInfo(String ifNo, String deviceIotId) {
        AliyunServiceQueryBean aliyunServiceQueryBean = DB.getInstance().queryAliyunService(UserInfoController.getInstance().getUserInfoBean().getUserId(), deviceIotId, "service_netcard_info");
        if (aliyunServiceQueryBean != null && !TextUtils.isEmpty(aliyunServiceQueryBean.getContent())) {
            mNetCardInfoBean = new Gson().fromJson(aliyunServiceQueryBean.getContent(), NetCardInfoBean.class);
            if (mNetCardInfoBean != null) {
                MessageToView(Message.obtain(null, EventType.ALIYUNSERVICE_GET_NETCARD_LIST_INFO, 0, 0, mNetCardInfoBean));
            }
        }

        if (aliyunServiceQueryBean == null || System.currentTimeMillis() - Long.parseLong(aliyunServiceQueryBean.getTime()) > 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                // A null ifNo leaves IfNo out of the request, because JSONObject.put with a null
                // value removes the key. The request is still sent in that case.
                jsonObject.put("IfNo", ifNo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_NETCARD_LIST_INFO, deviceIotId, "NetInfo", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_GET_NETCARD_LIST_INFO, 0));
        }
    }

    /**
     * Cache-then-fetch for the key service_Channel_info, calling ChannelStatus with Mode 0. The
     * reply handler gives channels their CH labels before caching, so cached and fresh data show
     * the same names.
     */
    public void getChannelInfo(String deviceIotId) {
        AliyunServiceQueryBean aliyunServiceQueryBean = DB.getInstance().queryAliyunService(UserInfoController.getInstance().getUserInfoBean().getUserId(), deviceIotId, "service_Channel_info");
        if (aliyunServiceQueryBean != null && !TextUtils.isEmpty(aliyunServiceQueryBean.getContent())) {
            mChannelListInfoBean = new Gson().fromJson(aliyunServiceQueryBean.getContent(), ChannelListInfoBean.class);
            if (mChannelListInfoBean != null) {
                MessageToView(Message.obtain(null, EventType.ALIYUNSERVICE_GET_CHANNEL_INFO, 0, 0, mChannelListInfoBean));
            }
        }

        if (aliyunServiceQueryBean == null || System.currentTimeMillis() - Long.parseLong(aliyunServiceQueryBean.getTime()) > 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("Mode", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_CHANNEL_INFO, deviceIotId, "ChannelStatus", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_GET_CHANNEL_INFO, 0));
        }
    }

    /**
     * Cache-then-fetch for device information from the DevInfo service, cached under
     * service_Baseinfo. The view may receive ALIYUNSERVICE_GET_BASEINFO twice, first from the
     * cache and then from the reply.
     */
    public void getDeviceBaseInfo(String deviceIotId) {
        AliyunServiceQueryBean aliyunServiceQueryBean = DB.getInstance().queryAliyunService(UserInfoController.getInstance().getUserInfoBean().getUserId(), deviceIotId, "service_Baseinfo");
        if (aliyunServiceQueryBean != null && !TextUtils.isEmpty(aliyunServiceQueryBean.getContent())) {
            mDeviceBaseInfoBean = new Gson().fromJson(aliyunServiceQueryBean.getContent(), DeviceBaseInfoBean.class);
            if (mDeviceBaseInfoBean != null) {
                MessageToView(Message.obtain(null, EventType.ALIYUNSERVICE_GET_BASEINFO, 0, 0, mDeviceBaseInfoBean));
            }
        }

        if (aliyunServiceQueryBean == null || System.currentTimeMillis() - Long.parseLong(aliyunServiceQueryBean.getTime()) > 1) {
            DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_BASEINFO, deviceIotId, "DevInfo", null, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_GET_BASEINFO, 0));
        }
    }

    /**
     * Calls DevInfo directly with no cache and no loading view. Its reply,
     * ALIYUNSERVICE_GET_BASEINFO_TEST, is forwarded with arg1 0 whatever the outcome. A failed
     * call therefore arrives with whatever the success key holds, possibly null.
     */
    public void testGetDeviceBaseInfo(String deviceIotId) {
        DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_BASEINFO_TEST, deviceIotId, "DevInfo", null, this);
    }

    /**
     * Unlike the other cached getters, a cache hit only fills mBaseInfoAbilityBean and posts
     * nothing to the view. The BaseInfoAbility request then follows when the row is missing or
     * older than 1 ms.
     */
    public void getDeviceBaseInfoAbility(String deviceIotId) {
        AliyunServiceQueryBean aliyunServiceQueryBean = DB.getInstance().queryAliyunService(UserInfoController.getInstance().getUserInfoBean().getUserId(), deviceIotId, "service_BaseinfoAbility");
        if (aliyunServiceQueryBean != null && !TextUtils.isEmpty(aliyunServiceQueryBean.getContent())) {
            mBaseInfoAbilityBean = new Gson().fromJson(aliyunServiceQueryBean.getContent(), BaseInfoAbilityBean.class);
        }
        if (aliyunServiceQueryBean == null || System.currentTimeMillis() - Long.parseLong(aliyunServiceQueryBean.getTime()) > 1) {
            DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_BASEINFOABILITY, deviceIotId, "BaseInfoAbility", null, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_GET_BASEINFOABILITY, 0));
        }
    }

    public BaseInfoAbilityBean getBaseInfoAbilityBean() {
        return mBaseInfoAbilityBean;
    }

    public DeviceAbilityBean getDeviceAbilityBean() {
        return mDeviceAbilityBean;
    }

    /**
     * Lets a screen see whether an ability request is still in flight. While the value is
     * REQUESTING, getDeviceAbilityBean may still return the cached or older bean.
     */
    public RequestAbilityStatus getNowRequestAbilityStatus() {
        return nowRequestAbilityStatus;
    }

    /**
     * Child devices are fetched by the controller. The GET_CHAILD_DEVICE reply sorts the children,
     * stores them in DeviceListController under the parent's iotId, and forwards the page bean.
     */
    public void getChildDevice(DeviceInfoBean deviceInfoBean) {
        DeviceListController.getInstance().getChildDevice(deviceInfoBean, this);
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_CHAILD_DEVICE, 0));
    }

    /**
     * Returns the info stored by the last successful GET_NVR_CHILD_DEVICE_INFO reply for this
     * channel, or null when none has arrived yet.
     */
    public NVRChildDeviceInfoBean getNVRChildDeviceInfo(int cid) {
        Map<Integer, NVRChildDeviceInfoBean> map = nvrChildDeviceInfoMap;
        return map != null ? map.get(Integer.valueOf(cid)) : null;
    }

    /**
     * OSDUtil builds the request for channel cid, and the reply is matched back to cid through Ch
     * in the echoed payload. Unlike most requests, the event code rides as a boxed Integer in
     * msg.obj rather than in arg1. The dismiss in CallBack uses the same form, so the two must
     * change together.
     */
    public void getNVRChildDeviceInfo(DeviceInfoBean deviceInfoBean, int cid) {
        TransControlV2NVRBean nvrBean = OSDUtil.creatTransControlV2NVRBeanGetChildDeviceInfo(cid);
        try {
            String payloadStr = new Gson().toJson(nvrBean);
            JSONObject jsonObject = new JSONObject(payloadStr);
            DeviceListController.getInstance().aliyunService(EventType.GET_NVR_CHILD_DEVICE_INFO, deviceInfoBean.getDeviceId(), "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, Integer.valueOf(EventType.GET_NVR_CHILD_DEVICE_INFO)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Generic TransControlv2 GET (Opt 1). TransUrl, the payload string and its length come from
     * the caller and are not checked against each other. The reply, GET_PERSON_ENBLE, falls in the
     * shared GET group in CallBack, which forwards the success object.
     */
    public void getDevicePersonEable(String iotid, String TransUrl, String payload, int payloadLen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 1);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(EventType.GET_PERSON_ENBLE, iotid, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_PERSON_ENBLE, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * TransControlv2 SET (Opt 0) with the caller's payload. The SET_LINK_CONFIG reply is sent to
     * the view as a message string, success or a set_failed text; no toast is shown.
     */
    public void setDevicePersonLink(String iotid, String TransUrl, String payload, int payloadLen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 0);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(EventType.SET_LINK_CONFIG, iotid, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_LINK_CONFIG, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * GET whose event code comes from the caller. Both the loading view and the reply use that
     * code, so the reply is handled by whichever CallBack case matches it. An unmatched code
     * reaches the default branch, which drops it without dismissing the loading view.
     */
    public void getDeviceSmartEable(int type, String iotid, String TransUrl, String payload, int payloadLen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 1);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(type, iotid, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, type, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * GET with a caller-chosen event code and no loading view. A GET_SMART_ABILITY reply, for
     * instance, forwards a VoiceAlarmLinkBean only when its result code is 0.
     */
    public void getSmartAbility(String iotid, String TransUrl, String payload, int payloadLen, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 1);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(type, iotid, "TransControlv2", jsonObject, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * SET (Opt 0) with a caller-chosen event code and a loading view. Which CallBack branch
     * handles the reply depends entirely on that code.
     */
    public void setDeviceLink(String iotid, String TransUrl, String payload, int payloadLen, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 0);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(type, iotid, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, type, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * GET with a caller-chosen event code. The full request JSON, payload included, is logged at
     * error level before sending.
     */
    public void getDeviceLink(String iotid, String TransUrl, String payload, int payloadLen, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 1);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            Log.e("wy", "==getDeviceLink=" + jsonObject.toString());

            DeviceListController.getInstance().aliyunService(type, iotid, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, type, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * GET under the fixed code GET_LINK_CONFIG, with the request logged first. The reply is
     * handled in the shared GET group.
     */
    public void getDevicePersonLink(String iotid, String TransUrl, String payload, int payloadLen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 1);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            Log.e("wy", "==getDevicePersonLink=" + jsonObject.toString());

            DeviceListController.getInstance().aliyunService(EventType.GET_LINK_CONFIG, iotid, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_LINK_CONFIG, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * GET under GET_EBIKE_LINK_CONFIG, with the request logged. Like the other GET group members,
     * failure produces only a toast.
     */
    public void getDeviceEbikeLink(String iotid, String TransUrl, String payload, int payloadLen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 1);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            Log.e("wy", "==getDeviceEbikeLink=" + jsonObject.toString());

            DeviceListController.getInstance().aliyunService(EventType.GET_EBIKE_LINK_CONFIG, iotid, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_EBIKE_LINK_CONFIG, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * SET under SET_EBIKE_LINK_CONFIG. The reply shares the link-config branch, which sends the
     * view a success or failure string in obj.
     */
    public void setDeviceEbikeLink(String iotid, String TransUrl, String payload, int payloadLen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 0);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(EventType.SET_EBIKE_LINK_CONFIG, iotid, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_EBIKE_LINK_CONFIG, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * GET with a caller code and no loading view. For GET_ALARM_LINK the reply recovers
     * DetectLinkType from the echoed request and returns it in arg2, so the payload's Data object
     * should carry that field.
     */
    public void getAlarmLink(String iotid, String TransUrl, String payload, int payloadLen, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 1);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            Log.e("wy", "==getAlarmLink=" + jsonObject.toString());

            DeviceListController.getInstance().aliyunService(type, iotid, "TransControlv2", jsonObject, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * SET with a caller code and a loading view. For SET_ALARM_LINK the reply returns the
     * request's DetectLinkType in arg2 together with a result string.
     */
    public void setAlarmLink(String iotid, String TransUrl, String payload, int payloadLen, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 0);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            Log.e("wy", "==setAlarmLink=" + jsonObject.toString());

            DeviceListController.getInstance().aliyunService(type, iotid, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, type, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * GET under GET_EBIKE_CONFIG, reply handled in the shared GET group.
     */
    public void getDeviceEbike(String iotid, String TransUrl, String payload, int payloadLen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 1);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(EventType.GET_EBIKE_CONFIG, iotid, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_EBIKE_CONFIG, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * SET under SET_EBIKE_CONFIG. CallBack toasts success only when the reply's PersonResultBean
     * result code is 0, and otherwise stays silent after dismissing.
     */
    public void setDeviceEbike(String iotid, String TransUrl, String payload, int payloadLen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 0);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(EventType.SET_EBIKE_CONFIG, iotid, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_EBIKE_CONFIG, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * GET under GET_PERSON_CONFIG, reply handled in the shared GET group.
     */
    public void getDevicePerson(String iotid, String TransUrl, String payload, int payloadLen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 1);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(EventType.GET_PERSON_CONFIG, iotid, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_PERSON_CONFIG, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * GET under GET_SOUND_CONFIG, reply handled in the shared GET group.
     */
    public void getDevicePersonSound(String iotid, String TransUrl, String payload, int payloadLen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 1);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(EventType.GET_SOUND_CONFIG, iotid, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_SOUND_CONFIG, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * SET under SET_PERSON_CONFIG. Success toasts and forwards only for result code 0, while
     * failure toasts set_failed with the error text in brackets.
     */
    public void setDevicePerson(String iotid, String TransUrl, String payload, int payloadLen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 0);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(EventType.SET_PERSON_CONFIG, iotid, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_PERSON_CONFIG, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Uses the AudioAlarmConfig service directly rather than TransControlv2. It sends Method 1
     * with Dev and Channel both fixed at 1, and shows no loading view. The event code is the
     * caller's.
     */
    public void getAIVoiceConfig(String iotid, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Method", 1);
            jsonObject.put("Dev", 1);
            jsonObject.put("Channel", 1);
            Log.e("wy", "==getAIVoiceConfig=" + jsonObject.toString());
            DeviceListController.getInstance().aliyunService(type, iotid, "AudioAlarmConfig", jsonObject, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * NVR form of getAIVoiceConfig. The only difference is that Channel carries cid instead of 1.
     */
    public void getNvrAIVoiceConfig(String iotid, int type, int cid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Method", 1);
            jsonObject.put("Dev", 1);
            jsonObject.put("Channel", cid);
            Log.e("wy", "==getAIVoiceConfig=" + jsonObject.toString());
            DeviceListController.getInstance().aliyunService(type, iotid, "AudioAlarmConfig", jsonObject, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends Method 2 with ResList. ResList is put as a JSON string value, so any list text inside
     * it is sent quoted and escaped rather than as a nested array.
     */
    public void setAIVoiceConfig(String iotid, int type, String ResList) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Method", 2);//固定传值2
            jsonObject.put("Dev", 1);//固定传值1
            jsonObject.put("Channel", 1);//固定传值1
            jsonObject.put("ResList", ResList);
            Log.e("wy", "==setAIVoiceConfig=" + jsonObject.toString());
            DeviceListController.getInstance().aliyunService(type, iotid, "AudioAlarmConfig", jsonObject, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * TransControlv2 GET with a caller code and a loading view. For ALARM_CONFIG_GET, CallBack
     * forwards the success object or toasts the error.
     */
    public void getAlarmConfig(String iotid, String TransUrl, String payload, int payloadLen, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 1);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(type, iotid, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, type, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends Opt 1 and shows no loading view. The reply branch, for example AUDIO_SET or
     * AUDIO_CUSTOM_SET, toasts success only when the ResultBean code is 0.
     */
    public void setAudio(String iotid, String TransUrl, String payload, int payloadLen, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 1);
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(type, iotid, "TransControlv2", jsonObject, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same envelope as setAudio, but this one shows a loading view under the caller's event code.
     */
    public void setAudioDefault(String iotid, String TransUrl, String payload, int payloadLen, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 1);
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(type, iotid, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, type, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * TransControlv2 call under DEVICE_REBOOT, with Opt 1 and no loading view.
     */
    public void deviceReboot(String iotid, String TransUrl, String payload, int payloadLen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 1);
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(EventType.DEVICE_REBOOT, iotid, "TransControlv2", jsonObject, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls UpgradeFirmware with the firmware metadata. Any exception is caught and printed, and
     * nothing is sent in that case. In the reply only arg1 == 1 counts as failure; every other
     * value is read as success with a FirmwareUpgradeCheckBean.
     */
    public void deviceFirmwareUpgradeCheck(String iotId, String version, String buildDate, int fileSize, String md5, String firmwareUrl) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Version", version);
            jsonObject.put("BuildDate", buildDate);
            jsonObject.put("FileSize", fileSize);
            jsonObject.put("Md5", md5);
            jsonObject.put("FirmwareUrl", firmwareUrl);
            DeviceListController.getInstance().aliyunService(EventType.DEVICE_FIRMWARE_UPGRADE_CHECK, iotId, "UpgradeFirmware", jsonObject, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls GetUpgradeProgress with no parameters and no loading view, so it can be called
     * repeatedly without stacking indicators. A failure toasts and forwards arg1 1 with a null
     * obj.
     */
    public void deviceFirmwareUpgradeProgress(String iotId) {
        try {
            DeviceListController.getInstance().aliyunService(EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, iotId, "GetUpgradeProgress", null, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The controller runs the upgrade query. The reply carries either an error string (arg1 1) or
     * a FirmwareUpgradeBean in obj.
     */
    public void deviceFirmwareUpgradeRequest(String iotId, String deviceModel, String softwareVersion, String hardwareVersion, String language) {
        DeviceListController.getInstance().deviceFirmwareUpgradeRequest(iotId, deviceModel, softwareVersion, hardwareVersion, language, this);
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.DEVICE_FIRMWARE_UPGRADE_REQUEST, 0));
    }

    /**
     * The reply turns the platform's property JSON into a DevicePropertyBean, updates the
     * controller's copy, and forwards it. Empty data or failure sends arg1 1 and no object. No
     * dismiss is sent in that branch.
     */
    public void getDeviceProperty(String deviceIotId) {
        DeviceListController.getInstance().getDeviceProperty(deviceIotId, this);
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_DEVICE_PROPERTY, 0));
    }

    /**
     * The GET_ALARM_SWITCH_VALUE reply reads AlarmSwitch.value from the property JSON and forwards
     * it as a boxed Integer in obj.
     */
    public void getAlarmSwitchValue(String deviceIotId) {
        DeviceListController.getInstance().getAlarmSwitchValue(deviceIotId, this);
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_ALARM_SWITCH_VALUE, 0));
    }

    /**
     * The controller writes the alarm switch. The reply only dismisses and toasts, and sends no
     * result message.
     */
    public void setAlarmSwitchValue(String deviceIotId, int value) {
        DeviceListController.getInstance().setAlarmSwitchValue(deviceIotId, value, this);
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_ALARM_SWITCH_VALUE, 0));
    }

    /**
     * The GET_PUSH_SET reply builds a DevicePushSetBean from a JSON array of per-event settings
     * and sends it straight to the view.
     */
    public void getPushSet(String deviceIotId) {
        DeviceListController.getInstance().getPushSet(deviceIotId, this);
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_PUSH_SET, 0));
    }

    public void getPushTime(String deviceIotId) {
        DeviceListController.getInstance().getPushTime(deviceIotId, this);
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_PUSH_TIME, 0));
    }

    /**
     * The cache row serves only to decide whether to fetch; its content is never shown. The
     * caller's method value goes in Method. The reply shares ALIYUNSERVICE_GET_TIME_SET_INFO with
     * setTimeBean, and CallBack tells the two apart by arg2 == 2.
     */
    public void getTimeSet(String deviceIotId, int frm_time_config_query) {
        AliyunServiceQueryBean aliyunServiceQueryBean = DB.getInstance().queryAliyunService(UserInfoController.getInstance().getUserInfoBean().getUserId(), deviceIotId, "service_time_set");
        if (aliyunServiceQueryBean == null || System.currentTimeMillis() - Long.parseLong(aliyunServiceQueryBean.getTime()) > 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("Method", frm_time_config_query);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_TIME_SET_INFO, deviceIotId, "TimeConfig", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_GET_TIME_SET_INFO, 0));
        }
    }

    /**
     * Same pattern as getTimeSet for SummerTimeConfig, checking the daylight_saving_time row for
     * staleness only.
     */
    public void getDaylightSavingTime(String deviceIotId, int method) {
        AliyunServiceQueryBean aliyunServiceQueryBean = DB.getInstance().queryAliyunService(UserInfoController.getInstance().getUserInfoBean().getUserId(), deviceIotId, "daylight_saving_time");
        if (aliyunServiceQueryBean == null || System.currentTimeMillis() - Long.parseLong(aliyunServiceQueryBean.getTime()) > 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("Method", method);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DAYLIGHT_SAVING_TIME, deviceIotId, "SummerTimeConfig", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DAYLIGHT_SAVING_TIME, 0));
        }
    }

    /**
     * Uses the same event code as getDaylightSavingTime. A reply with arg2 == 2 is handled as a
     * completed set: refresh the list, toast, and forward with no bean.
     */
    public void setDaylightSavingTime(String iotId, JSONObject jsobj) {
        DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DAYLIGHT_SAVING_TIME, iotId, "SummerTimeConfig", jsobj, this);
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DAYLIGHT_SAVING_TIME, 0));
    }

    public void setPushSet(DevicePushSetBean deviceInfoBean) {
        DeviceListController.getInstance().setPushSet(deviceInfoBean, this);
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_PUSH_SET, 0));
    }

    /**
     * No loading view. The SET_DEVICE_PROPERTY reply only toasts on failure and never messages the
     * view.
     */
    public void setDeviceProperty(String iotid, int value) {
        DeviceListController.getInstance().setDeviceProperty(iotid, value, this);
    }

    public void setPushTime(String deviceIotId, int pushTime) {
        DeviceListController.getInstance().setPushTime(deviceIotId, pushTime, this);
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_PUSH_TIME, 0));
    }


    /**
     * Shares the time-config event code with getTimeSet. The success branch with arg2 == 2
     * refreshes the device list and toasts, and any other arg2 forwards a TimeSetBean.
     */
    public void setTimeBean(String iotId, JSONObject jsobj) {
        DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_TIME_SET_INFO, iotId, "TimeConfig", jsobj, this);
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_GET_TIME_SET_INFO, 0));
    }

    /**
     * Separate event code whose successful reply always refreshes the list and toasts
     * time_set_success, then forwards arg1 and arg2. A failure only toasts.
     */
    public void setTimeBean2(String iotId, JSONObject jsobj) {
        DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_TIME_SET_INFO2, iotId, "TimeConfig", jsobj, this);
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_GET_TIME_SET_INFO2, 0));
    }

    /**
     * No loading view is shown for ability requests, though CallBack still sends a dismiss. The
     * status field records each step. A usable cache gives NO_REQUEST, and the request is still
     * sent when no bean is held, no row exists, or the row is older than 1 ms. That last case
     * leaves REQUESTING until CallBack resets it.
     */
    public void getDiveceAbility(String iotid) {
        nowRequestAbilityStatus = RequestAbilityStatus.START_REQUEST;
        AliyunServiceQueryBean aliyunServiceQueryBean = DB.getInstance().queryAliyunService(UserInfoController.getInstance().getUserInfoBean().getUserId(), iotid, "service_DeviceAbility");
        if (aliyunServiceQueryBean != null && !TextUtils.isEmpty(aliyunServiceQueryBean.getContent())) {
            mDeviceAbilityBean = new Gson().fromJson(aliyunServiceQueryBean.getContent(), DeviceAbilityBean.class);
            nowRequestAbilityStatus = RequestAbilityStatus.NO_REQUEST;
        }
        // Checking mDeviceAbilityBean also forces a fetch when the cached content was empty or
        // parsed to null. The short-circuit order keeps Long.parseLong from running when the row
        // is null.
        if (mDeviceAbilityBean == null || aliyunServiceQueryBean == null || System.currentTimeMillis() - Long.parseLong(aliyunServiceQueryBean.getTime()) > 1) {
            DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_GET_DEVICEABILITY, iotid, "DevConfigAbility", null, this);
            nowRequestAbilityStatus = RequestAbilityStatus.REQUESTING;
        }
    }


    /**
     * On success the reply copies nickName from the echoed request onto the controller's
     * DeviceInfoBean, then forwards the original message. On failure it forwards the message too,
     * so the view must check arg1.
     */
    public void editDeviceName(String iotId, String deviceName) {
        DeviceListController.getInstance().editDeviceName(iotId, deviceName, this);
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_DEVICE_NICKNAME, 0));
    }

    public void resetDevice(DeviceInfoBean deviceInfoBean) {
        resetDevice(deviceInfoBean.getDeviceId());
    }

    /**
     * Sends the Reboot service with a fixed DelayTime of 8. The loading view appears only when
     * aliyunService returns true. The ALIYUNSERVICE_DEVICE_RESET reply toasts the outcome and asks
     * the device list to refresh after success.
     */
    public void resetDevice(String deviceIotId) {
        JSONObject jsobj = new JSONObject();
        try {
            jsobj.put("DelayTime", 8);
            if (DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_RESET, deviceIotId, "Reboot", jsobj, this)) {
                MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_RESET, 0));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reboot with a caller-given DelayTime, as the first step of deletion. Its reply, whatever
     * arg1 says, continues with deletDeviceToOurService. The indicator uses the NORESPONSEBACK
     * variant with DELETE_DEVICE_TYPE and stays up until the deletion chain ends.
     */
    public void resetDeviceForDelet(String deviceIotId, int millisecond) {
        JSONObject jsobj = new JSONObject();
        try {
            jsobj.put("DelayTime", millisecond);
            DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_RESET_FOR_DELETE_DEVICE, deviceIotId, "Reboot", jsobj, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW_NORESPONSEBACK, EventType.DELETE_DEVICE_TYPE, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * When the controller returns false, the deletion loading view is closed at once. Otherwise
     * the DELET_DEVICE_TO_OUR_SERVICE reply continues the chain with deletDevice, or retries this
     * method after 3 s.
     */
    public void deletDeviceToOurService(String deviceIotId) {
        if (!DeviceListController.getInstance().deletDeviceToOurService(deviceIotId, this)) {
            MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW_NORESPONSEBACK, EventType.DELETE_DEVICE_TYPE, 0));
        }
    }

    /**
     * Last step of the removal chain, with no loading message of its own. UNBIND_ACCOUNT_DEVICE
     * retries by calling this method again, and its success closes the indicator and removes
     * alarms and the list entry.
     */
    public void deletDevice(String deviceIotId) {
        DeviceListController.getInstance().deletDevice(deviceIotId, this);
    }

    /**
     *
     * @param deviceInfoBean
     * @param flag 0、2：各配置项都恢复默认；1：各配置项保持不变；
     *             1、2 在设备返回后从服务器删除设备
     */
    public void restoreDefault(DeviceInfoBean deviceInfoBean, int flag) {
        // Stored before sending because CallBack decides what to do after the reply from this
        // value.
        mFlagValue = flag;
        JSONObject jsobj = new JSONObject();
        try {
            // Flags 0 and 2 set every section to 1, and flag 1 sets them to 0 while keeping
            // IoTReboot at 1. Any other flag sends an empty object. After the reply, flags 1 and 2
            // go on to server deletion whatever the result, while 0 toasts the result.
            if (flag == 0 || flag == 2) {
                jsobj.put("Network", 1);
                jsobj.put("Alarm", 1);
                jsobj.put("Account", 1);
                jsobj.put("OtherCfg", 1);
                jsobj.put("IoTReboot", 1);
            } else if (flag == 1) {
                jsobj.put("Network", 0);
                jsobj.put("Alarm", 0);
                jsobj.put("Account", 0);
                jsobj.put("OtherCfg", 0);
                jsobj.put("IoTReboot", 1);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loading view is shown only when aliyunService returns true, so a call that returns
        // false leaves the screen without an indicator.
        if (DeviceListController.getInstance().aliyunService(EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT, deviceInfoBean.getDeviceId(), "RestoreDefault", jsobj, this)) {
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT, 0));
        }
    }

    /**
     * The DELETE_SHARED_DEVICE reply reads info[0].mainId from the echoed request. It asks the
     * controller to drop that device's children and the device itself, then reports success.
     */
    public void deleteSharedDevice(DeviceInfoBean deviceInfoBean) {
        DeviceListController.getInstance().deleteSharedDevice(deviceInfoBean, this);
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.DELETE_SHARED_DEVICE, 0));
    }

    /**
     * Goes through UserInfoController rather than the device controller. On success the toast
     * shows the server's message from the result body.
     */
    public void findDevicePsw(String oldPassword, String newPassword, int codeType, String code) {
        UserInfoController.getInstance().findDevicePassword(oldPassword, newPassword, codeType, code, this);
        MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.TOOL_FIND_DEV_PSW, 0));
    }


    /**
     * The most general envelope: the caller picks Opt (0 for Set, 1 for Get) as well as the event
     * code, TransUrl and payload. A loading view is always requested under that code.
     */
    public void transData(String iotId, String TransUrl, String payload, int payloadLen, int type, int opt) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", opt);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(type, iotId, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, type, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * msg.obj must be a ParcelablePoolObject, otherwise the cast throws before any branch runs.
     * Most branches treat arg1 == 0 as success, though the firmware branches test arg1 == 1 as
     * failure. A branch either returns after handling, or sets resultMessage and breaks to the
     * single MessageToView at the end.
     */
    @Override
    public void CallBack(Message msg) {
        Bundle bundle = ((ParcelablePoolObject) msg.obj).getData();
        Message resultMessage = null;
        switch (msg.what) {

            // arg2 holds the event code of the request that found the device offline. It is used
            // to close that request's loading view. Only the NVR child-info request also gets a
            // failure result (arg1 1), so its waiting screen can end.
            case EventType.DEVICE_OFFLINE://设备离线
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline));
                dismissLoading(msg.arg2);
                MessageToView(Message.obtain(null, EventType.DEVICE_OFFLINE));
                if (msg.arg2 != EventType.GET_NVR_CHILD_DEVICE_INFO) {
                    return;
                }
                resultMessage = Message.obtain(null, EventType.GET_NVR_CHILD_DEVICE_INFO, 1, 0);
                break;

            // Success asks DeviceListNewFragment, through the bus, to refresh with a delay, then
            // toasts and forwards arg1 and arg2. Failure toasts only when an AliyunIoTResponse
            // error is present, and sends nothing further.
            case EventType.ALIYUNSERVICE_GET_TIME_SET_INFO2://设置时间
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.DELAYED_REFRESH_LIST));
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.time_set_success));
                    resultMessage = Message.obtain(null, msg.what, msg.arg1, msg.arg2);
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                    return;
                }
                break;

            case EventType.SET_DEVICE_NICKNAME://编辑更改设备名称
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    // The new name is taken from the echoed request's params, not from the
                    // response. The in-memory bean changes only if the controller still knows this
                    // iotId.
                    AliyunIoTRequest bundleParcelable = bundle.getParcelable("AliyunIoTRequest");
                    String iotId = (String) bundleParcelable.getParams().get("iotId");
                    DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(iotId);
                    if (deviceInfoBean != null) {
                        deviceInfoBean.setDeviceNickName((String) bundleParcelable.getParams().get("nickName"));
                    }
                    MessageToView(msg);
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.edit_device_nickname_success));
                } else {
                    // The error can be a String or an AliyunIoTResponse. Any other type, or null,
                    // produces no toast, but the message is still forwarded.
                    Object errorMsgObject = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorMsgObject instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) errorMsgObject);
                    } else if (errorMsgObject instanceof AliyunIoTResponse) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), (AliyunIoTResponse) errorMsgObject);
                    }
                    MessageToView(msg);
                }
                return;

            case EventType.UNBIND_ACCOUNT_DEVICE://删除设备
                // Success ends the removal chain. It closes the NORESPONSEBACK indicator, resets
                // the retry count, and clears alarms and the list entry for the iotId from the
                // echoed request.
                if (msg.arg1 == 0) {
                    MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW_NORESPONSEBACK, EventType.DELETE_DEVICE_TYPE, 0));
                    resetConnect = 0;
                    AliyunIoTRequest bundleParcelable = bundle.getParcelable("AliyunIoTRequest");
                    String iotId = (String) bundleParcelable.getParams().get("iotId");
                    if (!TextUtils.isEmpty(iotId)) {
                        AlarmController.getInstance().deviceDelete(iotId);//删除该设备的报警
                        DeviceListController.getInstance().removeDeviceInfoBean(iotId);//从设备列表删除该设备
                    }
                    MessageToView(msg);
                } else if (msg.arg2 == HttpTypeSource.REQUEST_RESET_HTTP && resetConnect < 3) {
                    resetConnect++;
                    String iotId = bundle.getString("iotId");
                    // new Handler() binds to the calling thread's Looper, so this branch needs
                    // CallBack to run on a Looper thread. The retry calls deletDevice again after
                    // 3000 ms.
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            DeviceConfigForAIPersenter.this.deletDevice(iotId);
                        }
                    };
                    handler.postDelayed(runnable, 3 * 1000);

                } else {
                    // Final failure: closes the indicator, toasts the error text, and forwards the
                    // original message.
                    MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW_NORESPONSEBACK, EventType.DELETE_DEVICE_TYPE, 0));
                    Object errorMsgObject = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorMsgObject instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) errorMsgObject);
                    } else if (errorMsgObject instanceof AliyunIoTResponse) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) errorMsgObject).getLocalizedMsg());
                    }
                    MessageToView(msg);
                }
                return;

            case EventType.GET_CHAILD_DEVICE://取得NVR子设备信息
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_CHAILD_DEVICE, 0));
                if (msg.arg1 == 0) {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // The response data is parsed with fastjson into a paged result. Its data list
                    // is sorted in place before both the controller and the view receive it, so
                    // the two see the same order.
                    DeviceInfoHasPageResultBean deviceInfoHasPageResultBean = JSON.parseObject(aliyunIoTResponse.getData(), DeviceInfoHasPageResultBean.class);
                    AliyunIoTRequest bundleParcelable = bundle.getParcelable("AliyunIoTRequest");
                    String iotId = (String) bundleParcelable.getParams().get("iotId");
                    ArrayList<DeviceInfoBean> childList = deviceInfoHasPageResultBean.data;
                    Utils.childDeviceInfoBeanSort(childList);
                    DeviceListController.getInstance().setDeviceChild(iotId, (ArrayList) childList);
                    resultMessage = Message.obtain(null, EventType.GET_CHAILD_DEVICE, msg.arg1, 0, deviceInfoHasPageResultBean);
                } else {
                    Object errorMsgObject = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorMsgObject instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) errorMsgObject);
                    } else if (errorMsgObject instanceof AliyunIoTResponse) {
                        AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) errorMsgObject;
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), aliyunIoTResponse.getLocalizedMsg());
                    }

                    // Failure forwards the original arg1 without an object, after toasting
                    // whichever error type arrived.
                    resultMessage = Message.obtain(null, EventType.GET_CHAILD_DEVICE, msg.arg1, 0);
                }
                break;

            case EventType.GET_DEVICE_PROPERTY://取得设备属性（所有）
                if (msg.arg1 == 0) {
                    // No dismiss is sent in this branch. Empty response data is reported the same
                    // way as a failed call, with arg1 1.
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    String jsonData = aliyunIoTResponse.getData();
                    if (!TextUtils.isEmpty(jsonData)) {
                        Gson gson = new Gson();
                        AliyunDevicePropertyBean bn = gson.fromJson(jsonData, AliyunDevicePropertyBean.class);
                        DevicePropertyBean devicePropertyBean = new DevicePropertyBean();
                        devicePropertyBean.AliyunDevicePropertyBeanToDevicePropertyBean(bn);
                        AliyunIoTRequest bundleParcelable = bundle.getParcelable("AliyunIoTRequest");
                        String iotId = (String) bundleParcelable.getParams().get("iotId");
                        DeviceListController.getInstance().updataDeviceProperty(devicePropertyBean, iotId);
                        resultMessage = Message.obtain(null, EventType.GET_DEVICE_PROPERTY, 0, 0, devicePropertyBean);
                    } else {
                        resultMessage = Message.obtain(null, EventType.GET_DEVICE_PROPERTY, 1, 0);
                    }
                } else {
                    resultMessage = Message.obtain(null, EventType.GET_DEVICE_PROPERTY, 1, 0);
                }
                break;

            case EventType.ALIYUNSERVICE_GET_DEVICEABILITY://取得设备能力（DevConfigAbility）
                // Reset before the outcome is checked, so a failed reply also ends the REQUESTING
                // state.
                nowRequestAbilityStatus = RequestAbilityStatus.NO_REQUEST;
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    Gson gson = new Gson();
                    mDeviceAbilityBean = (DeviceAbilityBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    String json = gson.toJson(mDeviceAbilityBean);
                    // The bean is cached as Gson JSON under the reply's iotId. The next
                    // getDiveceAbility call can then show it immediately.
                    DB.getInstance().insterOrUpdataAliyunService(UserInfoController.getInstance().getUserInfoBean().getUserId(), bundle.getString("iotId"), "service_DeviceAbility", json);
                    resultMessage = Message.obtain(null, EventType.ALIYUNSERVICE_GET_DEVICEABILITY, 0, 0);
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                    return;
                }
                break;

            case EventType.ALIYUNSERVICE_GET_BASEINFOABILITY://取得BASE信息能力
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    Gson gson = new Gson();
                    // Stored for getBaseInfoAbilityBean and cached under service_BaseinfoAbility.
                    // The forwarded message carries no object.
                    mBaseInfoAbilityBean = (BaseInfoAbilityBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    String json = gson.toJson(mBaseInfoAbilityBean);
                    DB.getInstance().insterOrUpdataAliyunService(UserInfoController.getInstance().getUserInfoBean().getUserId(), bundle.getString("iotId"), "service_BaseinfoAbility", json);
                    resultMessage = Message.obtain(null, EventType.ALIYUNSERVICE_GET_BASEINFOABILITY, 0, 0);
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                    return;
                }
                break;

            case EventType.ALIYUNSERVICE_GET_BASEINFO://取得设备信息（DevInfo）
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    Gson gson = new Gson();
                    // Cached under service_Baseinfo and also forwarded in obj. On failure this
                    // branch toasts getLocalizedMsg rather than the full error.
                    mDeviceBaseInfoBean = (DeviceBaseInfoBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    String json = gson.toJson(mDeviceBaseInfoBean);
                    DB.getInstance().insterOrUpdataAliyunService(UserInfoController.getInstance().getUserInfoBean().getUserId(), bundle.getString("iotId"), "service_Baseinfo", json);
                    resultMessage = Message.obtain(null, EventType.ALIYUNSERVICE_GET_BASEINFO, 0, 0, mDeviceBaseInfoBean);
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), aliyunIoTResponse.getLocalizedMsg());
                    }
                    return;
                }
                break;

            case EventType.ALIYUNSERVICE_GET_CHANNEL_INFO://取得通道信息
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    Gson gson = new Gson();
                    mChannelListInfoBean = (ChannelListInfoBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);

                    String deviceIotId = bundle.getString("iotId");
                    DeviceInfoBean channelDeviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(deviceIotId);
                    // For an IPC device only the first channel is renamed, to CH01. A device the
                    // controller does not know falls into the else branch and every channel is
                    // renamed.
                    if (channelDeviceInfoBean != null && channelDeviceInfoBean.getDeviceListType() == IntegerConstantResource.DEVICE_TYPE_IPC) {
                        if (mChannelListInfoBean != null && mChannelListInfoBean.getChannelStatus() != null && mChannelListInfoBean.getChannelStatus().size() > 0) {
                            mChannelListInfoBean.getChannelStatus().get(0).setChannelName("CH01");
                        }
                    } else {
                        if (mChannelListInfoBean != null && mChannelListInfoBean.getChannelStatus() != null) {
                            for (ChannelListInfoBean.ChannelStatusBean channelStatusBean : mChannelListInfoBean.getChannelStatus()) {
                                // Channels below 10 get a leading zero, others do not. Examples:
                                // channel 7 becomes CH07, 12 becomes CH12, and 100 becomes CH100.
                                channelStatusBean.setChannelName("CH" + (channelStatusBean.getChannel() < 10 ? "0" + channelStatusBean.getChannel() : channelStatusBean.getChannel()));
                            }
                        }
                    }

                    // The names are set before caching, so later cache reads in getChannelInfo
                    // show the same labels.
                    String json = gson.toJson(mChannelListInfoBean);
                    DB.getInstance().insterOrUpdataAliyunService(UserInfoController.getInstance().getUserInfoBean().getUserId(), deviceIotId, "service_Channel_info", json);
                    resultMessage = Message.obtain(null, EventType.ALIYUNSERVICE_GET_CHANNEL_INFO, 0, 0, mChannelListInfoBean);
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                    return;
                }
                break;

            case EventType.ALIYUNSERVICE_GET_NETCARD_LIST_INFO://取得网卡信息
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    Gson gson = new Gson();
                    mNetCardInfoBean = (NetCardInfoBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    String iotId = bundle.getString("iotId");
                    String json = gson.toJson(mNetCardInfoBean);
                    // Written back under service_netcard_info, the key both getNetCardInfo
                    // overloads read.
                    DB.getInstance().insterOrUpdataAliyunService(UserInfoController.getInstance().getUserInfoBean().getUserId(), iotId, "service_netcard_info", json);
                    resultMessage = Message.obtain(null, EventType.ALIYUNSERVICE_GET_NETCARD_LIST_INFO, 0, 0, mNetCardInfoBean);
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                    return;
                }
                break;

            case EventType.ALIYUNSERVICE_GET_TIME_SET_INFO://取得时间配置信息
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    TimeSetBean timeSetBean = (TimeSetBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // arg2 == 2 marks the reply to a set: the list refreshes and a toast shows,
                    // and no TimeSetBean goes to the view. Any other arg2 forwards the bean as
                    // query data.
                    if (msg.arg2 == 2) {
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.DELAYED_REFRESH_LIST));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.time_set_success));
                        resultMessage = Message.obtain(null, msg.what, msg.arg1, msg.arg2);
                    } else {
                        resultMessage = Message.obtain(null, EventType.ALIYUNSERVICE_GET_TIME_SET_INFO, 0, 0, timeSetBean);
                    }
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                    return;
                }
                break;

            case EventType.DELET_DEVICE_TO_OUR_SERVICE://从服务器删除设备
                // Success does not close the indicator. The chain moves on to deletDevice, whose
                // UNBIND_ACCOUNT_DEVICE reply closes it.
                if (msg.arg1 == 0) {
                    resetConnect = 0;
                    deletDevice(bundle.getString("iotId"));
                    return;
                } else if (msg.arg2 == HttpTypeSource.REQUEST_RESET_HTTP && resetConnect < 3) {
                    resetConnect++;
                    String iotId = bundle.getString("iotId");
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            DeviceConfigForAIPersenter.this.deletDeviceToOurService(iotId);
                        }
                    };
                    handler.postDelayed(runnable, 3 * 1000);
                    return;
                }
                // Final failure closes the indicator and resets the counter, so a later deletion
                // starts with three fresh retries. The view receives no result message.
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW_NORESPONSEBACK, EventType.DELETE_DEVICE_TYPE, 0));

                resetConnect = 0;

                Object deleteErrorObject = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);

                if (deleteErrorObject instanceof String) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) deleteErrorObject);
                } else if (deleteErrorObject instanceof AliyunIoTResponse) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) deleteErrorObject).getLocalizedMsg());
                }
                return;

            case EventType.ALIYUNSERVICE_DEVICE_RESET: {//重启设备
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_RESET, 0));
                // Success toasts and asks DeviceListNewFragment for a delayed refresh. Nothing is
                // forwarded to this presenter's view in either case.
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.DELAYED_REFRESH_LIST));
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_reset_success));
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                }
            }
            return;

            case EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT://恢复默认
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT, 0));
                // Flag 0 shows the restore outcome. Flags 1 and 2 start server deletion without
                // checking arg1, so a failed restore still leads to deletion.
                int mMethod = mFlagValue;//0：提示恢复结果；1、2：从服务器删除设备
                if (mMethod == 0) {
                    if (msg.arg1 == 0) {
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.DELAYED_REFRESH_LIST));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_restore_default_success));
                    } else {
                        AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                        if (aliyunIoTResponse != null) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), aliyunIoTResponse.getLocalizedMsg());
                        }
                    }
                } else if (mMethod == 1 || mMethod == 2) {
                    deletDeviceToOurService(bundle.getString("iotId"));
                }
                return;

            case EventType.GET_PUSH_SET://取得推送设置
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    AliyunIoTRequest bundleParcelable = bundle.getParcelable("AliyunIoTRequest");
                    String iotId = (String) bundleParcelable.getParams().get("iotId");
                    // The data should be a JSON array of per-event push settings. Any other JSON
                    // shape leaves the map empty, and text that is not JSON makes JsonParser
                    // throw.
                    String jsonData = aliyunIoTResponse.getData();
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    JsonElement element = parser.parse(jsonData);
                    Map<String, PushSetBean> items = new HashMap<String, PushSetBean>();
                    if (element.isJsonArray()) {
                        JsonArray jsonArray = element.getAsJsonArray();
                        for (JsonElement jsonElement : jsonArray) {
                            PushSetBean mPushSetBean = gson.fromJson(jsonElement, PushSetBean.class);
                            // The map is keyed by event name, so a later element with the same
                            // name replaces an earlier one.
                            items.put(mPushSetBean.getEventName(), mPushSetBean);
                        }
                    }

                    DevicePushSetBean devicePushSetBean = new DevicePushSetBean();
                    devicePushSetBean.setChannelIotid(iotId);
                    DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(iotId);

                    // The nickname is preferred when not empty, then the device name. An empty
                    // string is used when the controller no longer knows the device.
                    String deviceInfoName = deviceInfoBean == null ? "" : (TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName());

                    devicePushSetBean.setChannelName(deviceInfoName);
                    devicePushSetBean.setPown(items);
                    MessageToView(Message.obtain(null, EventType.GET_PUSH_SET, 0, 0, devicePushSetBean));
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                }
                return;

            // Both set operations share one outcome: a success toast, or the platform error as a
            // toast. Nothing is forwarded to the view.
            case EventType.SET_PUSH_SET://设置推送
            case EventType.SET_PUSH_TIME://设置推送时间
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                }
                return;

            // The reboot result is not checked, and deletion starts in every case.
            case EventType.ALIYUNSERVICE_DEVICE_RESET_FOR_DELETE_DEVICE://重启后从服务器删除设备
                deletDeviceToOurService(bundle.getString("iotId"));
                return;

            case EventType.DEVICE_FIRMWARE_UPGRADE_REQUEST://固件升级
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                // Only arg1 == 1 is a failure, and its error string is forwarded in obj. Any other
                // value is read as success with a FirmwareUpgradeBean.
                if (msg.arg1 == 1) {
                    String messageStr = bundle.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    resultMessage = Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_REQUEST, 1, 0, messageStr);
                } else {
                    FirmwareUpgradeBean firmwareUpgradeBean = (FirmwareUpgradeBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    resultMessage = Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_REQUEST, 0, 0, firmwareUpgradeBean);
                }
                break;
            case EventType.DEVICE_FIRMWARE_UPGRADE_CHECK://固件升级检查
                // No dismiss here because deviceFirmwareUpgradeCheck shows no loading view.
                if (msg.arg1 == 1) {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), aliyunIoTResponse.getLocalizedMsg());
                    }
                    resultMessage = Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_CHECK, 1, 0);
                } else {
                    FirmwareUpgradeCheckBean firmwareUpgradeCheckBean = (FirmwareUpgradeCheckBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    resultMessage = Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_CHECK, 0, 0, firmwareUpgradeCheckBean);
                }
                break;
            case EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS://固件升级进度
                if (msg.arg1 == 1) {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), aliyunIoTResponse.getLocalizedMsg());
                    }
                    resultMessage = Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, 1, 0, null);
                } else {
                    FirmwareUpgradeProgressBean firmwareUpgradeProgressBean = (FirmwareUpgradeProgressBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    resultMessage = Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, 0, 0, firmwareUpgradeProgressBean);
                }
                break;

            case EventType.DELETE_SHARED_DEVICE://删除分享的设备
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 1) {
                    String messageSTR = bundle.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), messageSTR);
                    return;
                }
                // mainId is read from info[0] of the echoed request body. A JSONException only
                // skips the local removal, and success is still forwarded.
                String httpRequest = bundle.getString("httpRequest");
                try {
                    JSONObject jsonObject = new JSONObject(httpRequest);
                    JSONArray infoJSONArray = jsonObject.getJSONArray("info");
                    JSONObject infoJSONObject = infoJSONArray.getJSONObject(0);
                    String mainId = infoJSONObject.getString("mainId");
                    if (!TextUtils.isEmpty(mainId)) {
                        DeviceListController.getInstance().deletChildDevice(mainId);
                        DeviceListController.getInstance().deletDevice(mainId, this);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                resultMessage = Message.obtain(null, EventType.DELETE_SHARED_DEVICE, 0, 0);
                break;

            case EventType.ALIYUNSERVICE_DAYLIGHT_SAVING_TIME://取得夏令时配置信息
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    DaylightSavingTimeBean daylightSavingTimeBean = (DaylightSavingTimeBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // Same arg2 == 2 rule as the time-config branch: a set toasts and refreshes,
                    // while a query forwards the DaylightSavingTimeBean.
                    if (msg.arg2 == 2) {
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.DELAYED_REFRESH_LIST));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                        resultMessage = Message.obtain(null, msg.what, msg.arg1, msg.arg2);
                    } else {
                        resultMessage = Message.obtain(null, EventType.ALIYUNSERVICE_DAYLIGHT_SAVING_TIME, 0, 0, daylightSavingTimeBean);
                    }
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                    return;
                }
                break;

            case EventType.ALIYUNSERVICE_GET_NETCARD_LIST_COLLECTION://取得网卡列表
                if (msg.arg1 == 0) {
                    NetCardCollectionBean netCardCollectionBean = (NetCardCollectionBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // Success sends no dismiss; the view receives the collection instead. An empty
                    // or missing list dismisses and toasts etcard_list_error.
                    if (netCardCollectionBean != null && netCardCollectionBean.getNetCards() != null && netCardCollectionBean.getNetCards().size() > 0) {
                        resultMessage = Message.obtain(null, EventType.ALIYUNSERVICE_GET_NETCARD_LIST_COLLECTION, 0, 0, netCardCollectionBean);
                    } else {
                        MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.etcard_list_error));
                        return;
                    }
                } else {
                    // Failure forwards a DISMISS_LOADING_VIEW as the result message instead of an
                    // error toast.
                    resultMessage = Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0);
                }
                break;

            case EventType.GET_PUSH_TIME://取得推送时间间隔
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    AliyunIoTRequest bundleParcelable = bundle.getParcelable("AliyunIoTRequest");
                    String iotId = (String) bundleParcelable.getParams().get("iotId");

                    String jsobj = aliyunIoTResponse.getData();
                    try {
                        JSONObject jsonObject = new JSONObject(jsobj);
                        jsonObject.getInt("eventInterval");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                }
                return;

            case EventType.GET_NVR_CHILD_DEVICE_INFO://取得NVR子设备信息
                // The dismiss uses a boxed Integer obj to match the SHOW sent by
                // getNVRChildDeviceInfo.
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, Integer.valueOf(EventType.GET_NVR_CHILD_DEVICE_INFO)));
                if (msg.arg1 == 0) {
                    NVRChildDeviceInfoBean nvrChildDeviceInfoBean = (NVRChildDeviceInfoBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (nvrChildDeviceInfoBean != null) {
                        // The channel is taken from Ch inside the echoed request's Payload string.
                        // A missing Payload or Ch reports failure with arg1 1 and a
                        // connection-check toast.
                        String httpRequest1 = bundle.getString("ailyunServiceRequest");
                        try {
                            JSONObject jsonObject = new JSONObject(httpRequest1);
                            if (jsonObject.has("Payload")) {
                                String payload = jsonObject.getString("Payload");
                                JSONObject payloadJSONObject = new JSONObject(payload);
                                if (payloadJSONObject.has("Ch")) {
                                    int cid = payloadJSONObject.getInt("Ch");
                                    nvrChildDeviceInfoMap.put(cid, nvrChildDeviceInfoBean);
                                    MessageToView(Message.obtain(null, EventType.GET_NVR_CHILD_DEVICE_INFO, 0, 0));
                                    return;
                                }
                                MessageToView(Message.obtain(null, EventType.GET_NVR_CHILD_DEVICE_INFO, 1, 0));
                                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.please_check_whether_channel_device_connected_properly));
                            } else {
                                MessageToView(Message.obtain(null, EventType.GET_NVR_CHILD_DEVICE_INFO, 1, 0));
                                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.please_check_whether_channel_device_connected_properly));
                            }
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Reached on a failed call, a null bean, or a JSONException while reading the
                // echo. All three give the same failure message and toast.
                MessageToView(Message.obtain(null, EventType.GET_NVR_CHILD_DEVICE_INFO, 1, 0));
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.please_check_whether_channel_device_connected_properly));
                return;

            case EventType.GET_MICROPHONE_VOLUME://取得麦克风音量
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_MICROPHONE_VOLUME, 0));
                if (msg.arg1 == 0) {
                    MicrophoneVolumeBean microphoneVolumeBean = (MicrophoneVolumeBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // A successful call with no bean is still reported as a failure (arg1 1) with
                    // a data_error toast.
                    if (microphoneVolumeBean != null) {
                        resultMessage = Message.obtain(null, EventType.GET_MICROPHONE_VOLUME, 0, 0, microphoneVolumeBean);
                    } else {
                        MessageToView(Message.obtain(null, EventType.GET_MICROPHONE_VOLUME, 1, 0));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
                        return;
                    }
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                    resultMessage = Message.obtain(null, EventType.GET_MICROPHONE_VOLUME, 1, 0);
                }
                break;

            case EventType.GET_DRIVE_SET://取得一键驾驶配置
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_DRIVE_SET, 0));
                if (msg.arg1 == 0) {
                    DriveSetBean driveSetBean = (DriveSetBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (driveSetBean != null) {
                        resultMessage = Message.obtain(null, EventType.GET_DRIVE_SET, 0, 0, driveSetBean);
                    } else {
                        MessageToView(Message.obtain(null, EventType.GET_DRIVE_SET, 1, 0));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
                        return;
                    }
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                    resultMessage = Message.obtain(null, EventType.GET_DRIVE_SET, 1, 0);
                }
                break;

            case EventType.SET_MICROPHONE_VOLUME://设置麦克风音量
            case EventType.SET_DRIVE_SET://设置一键驾驶配置
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    OSDPayloadBean osdPayloadBean = (OSDPayloadBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // The reply's OSD result code decides the toast: non-zero means set_failed.
                    // Nothing is forwarded for either operation.
                    if (osdPayloadBean.getResult().intValue() != 0) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                    }
                } else {
                    // An error that is not a String is cast to AliyunIoTResponse, so these calls
                    // expect only those two error types.
                    Object errorMsgObject = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (errorMsgObject instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) errorMsgObject);
                    } else {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), (AliyunIoTResponse) errorMsgObject);
                    }
                }
                return;

            case EventType.GET_DISK_INFO_FOR_UPDATA:
            case EventType.GET_DISK_INFO:
            case EventType.SET_DISK_FORMAT:
            case EventType.GET_DISK_PROGRESS:
            case EventType.GET_DISK_NVR_INFO:
            case EventType.SET_DISK_NVR_FORMAT:
            case EventType.ALARM_CONFIG_GET:
            case EventType.GET_VIDEO_HIDE:
            case EventType.GET_VIDEO_PERSON:
                // Shared by the disk, alarm-config and video GETs. Success forwards the parsed
                // success object untouched, and failure only toasts.
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    resultMessage = Message.obtain(null, msg.what, 0, 0, bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG));
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                    return;
                }
                break;

            case EventType.GET_DISK_NVR_PROGRESS://NVR磁盘进度
                // No dismiss here because getDiskNVRProgress shows no loading view.
                if (msg.arg1 == 0) {
                    resultMessage = Message.obtain(null, EventType.GET_DISK_NVR_PROGRESS, 0, 0, bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG));
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), aliyunIoTResponse.getLocalizedMsg());
                    }
                    return;
                }
                break;

            case EventType.GET_PERSON_CONFIG:
            case EventType.GET_SOUND_CONFIG:
            case EventType.GET_LINK_CONFIG:
            case EventType.GET_EBIKE_CONFIG:
            case EventType.GET_EBIKE_LINK_CONFIG:
            case EventType.GET_PERSON_ENBLE:
            case EventType.GET_EBIKE_ENBLE:
            case EventType.GET_VOICE_LINK:
                // Shared by the person, sound, link and e-bike GETs. Failures are shown as toasts
                // from a String or AliyunIoTResponse, and nothing is forwarded.
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    resultMessage = Message.obtain(null, msg.what, 0, 0, bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG));
                } else {
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) object).getLocalizedMsg());
                    }
                    return;
                }
                break;

            case EventType.GET_DEVICE_VOICE://声音
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    resultMessage = Message.obtain(null, msg.what, 0, 0, bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG));
                } else {
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    // The error object is logged as Gson JSON before the toast.
                    Log.e("wy", "GET_DEVICE_VOICE====" + new Gson().toJson(object));
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) object).getLocalizedMsg());
                    }
                    return;
                }
                break;

            case EventType.SET_PERSON_CONFIG://设置人形
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    PersonResultBean bn = (PersonResultBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    Log.e("wy", "======getStatusCode===" + (bn == null ? null : bn.getResultCode()));
                    // A result code other than 0, or a null bean, returns silently after the
                    // dismiss, with no toast and no result message.
                    if (bn != null && bn.getResultCode() == 0) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.smart_string_person) + SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                        resultMessage = Message.obtain(null, msg.what, msg.arg1, 0);
                    } else {
                        return;
                    }
                } else {
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        // The toast reads person label, set_failed, then the error text in
                        // brackets.
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.smart_string_person) + SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed) + "(" + ((String) object) + ")");
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.smart_string_person) + SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed) + "(" + ((AliyunIoTResponse) object).getLocalizedMsg() + ")");
                    }
                    return;
                }
                break;

            case EventType.SET_EBIKE_CONFIG://设置电动车
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    PersonResultBean bn = (PersonResultBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    Log.e("wy", "======SET_EBIKE_CONFIG===" + (bn == null ? null : bn.getResultCode()));
                    // Same rule as the person branch: only result code 0 toasts success and
                    // forwards. A non-zero code returns without a message.
                    if (bn != null && bn.getResultCode() == 0) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.electrocar) + SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                        resultMessage = Message.obtain(null, msg.what, msg.arg1, 0);
                    } else {
                        return;
                    }
                } else {
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.electrocar) + SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed) + "(" + ((String) object) + ")");
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.electrocar) + SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed) + "(" + ((AliyunIoTResponse) object).getLocalizedMsg() + ")");
                    }
                    return;
                }
                break;

            case EventType.SET_LINK_CONFIG:
            case EventType.SET_EBIKE_LINK_CONFIG:
            case EventType.SET_VOICE_LINK:
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    PersonResultBean bn = (PersonResultBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    Log.e("wy", "======getStatusCode===" + (bn == null ? null : bn.getResultCode()));
                    // The view gets the outcome as a string in obj rather than a toast, so it
                    // decides how to show it.
                    if (bn != null && bn.getResultCode() == 0) {
                        String personWhiteListState = SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS);
                        resultMessage = Message.obtain(null, msg.what, msg.arg1, 0, personWhiteListState);
                    } else {
                        return;
                    }
                } else {
                    String message;
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);//可能是String，也可能是AliyunIoTResponse
                    if (object instanceof String) {
                        // The failure text is set_failed followed directly by the error detail,
                        // with no separator added.
                        message = SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed) + (String) object;
                    } else {
                        AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) object;
                        message = SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed) + aliyunIoTResponse.getLocalizedMsg();
                    }
                    resultMessage = Message.obtain(null, msg.what, msg.arg1, 0, message);
                }
                break;

            case EventType.SET_DEVICE_VOICE://上传
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    // A ResultBean code other than 0 shows the http_error_code_1001 text, even
                    // though the call itself succeeded.
                    ResultBean resultBean = (ResultBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (resultBean != null && resultBean.getCode() == 0) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                SeeApplication.getResourcesContext().getResources().getString(R.string.http_error_code_1001));
                    }
                } else {
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) object).getLocalizedMsg());
                    }
                }
                return;

            case EventType.GET_VOICE_CONFIG:
                // No dismiss in this branch. A failure is forwarded with arg1 1 and the error
                // text, so the view must handle it.
                if (msg.arg1 == 0) {
                    resultMessage = Message.obtain(null, msg.what, 0, 0, bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG));
                } else {
                    String message;
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);//可能是String，也可能是AliyunIoTResponse
                    if (object instanceof String) {
                        message = (String) object;
                    } else {
                        message = ((AliyunIoTResponse) object).getLocalizedMsg();
                    }
                    resultMessage = Message.obtain(null, msg.what, 1, 0, message);
                }
                break;

            case EventType.SET_VOICE_CONFIG:
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    ResultBean resultBean = (ResultBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // Only code 0 toasts. A successful call with any other code shows nothing.
                    if (resultBean != null && resultBean.getCode() == 0) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                    }
                } else {
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    } else {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), (AliyunIoTResponse) object);
                    }
                }
                return;

            case EventType.GET_SMART_ABILITY://声音报警联动
                if (msg.arg1 == 0) {
                    VoiceAlarmLinkBean voiceAlarmLinkBean = (VoiceAlarmLinkBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // Forwarded only when the bean's result code is 0. Otherwise the branch
                    // dismisses under GET_ALARM_LINK_ALL rather than this event's code, then
                    // toasts voice_string29 with failed.
                    if (voiceAlarmLinkBean != null && voiceAlarmLinkBean.getResultcode() == 0) {
                        resultMessage = Message.obtain(null, msg.what, 0, 0, voiceAlarmLinkBean);
                    } else {
                        MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_ALARM_LINK_ALL, 0));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                SeeApplication.getResourcesContext().getResources().getString(R.string.voice_string29) + SeeApplication.getResourcesContext().getResources().getString(R.string.failed));
                        return;
                    }
                } else {
                    String message;
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);//可能是String，也可能是AliyunIoTResponse
                    if (object instanceof String) {
                        message = (String) object;
                    } else {
                        AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) object;
                        message = aliyunIoTResponse.getLocalizedMsg();
                    }
                    resultMessage = Message.obtain(null, msg.what, 1, 0, message);
                }
                break;

            case EventType.SET_ALARM_LINK://联动设置，arg2带回请求中的DetectLinkType
                // The echoed request is parsed as Payload (a JSON string), then Data, then
                // DetectLinkType. optInt gives 0 when the key is missing, and any parse error also
                // leaves 0. Example: Data {"DetectLinkType":3} gives arg2 3.
                String serviceRequest = bundle.getString("ailyunServiceRequest");
                int detectLinkType = 0;
                if (!TextUtils.isEmpty(serviceRequest)) {
                    try {
                        JSONObject jsonObject = new JSONObject(serviceRequest);
                        String payload = jsonObject.getString("Payload");
                        JSONObject payloadJSONObject = new JSONObject(payload);
                        JSONObject dataJSONObject = payloadJSONObject.getJSONObject("Data");
                        detectLinkType = dataJSONObject.optInt("DetectLinkType");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Log.e("wy", "=detectLinkType==" + detectLinkType);
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    PersonResultBean bn = (PersonResultBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    Log.e("wy", "======getStatusCode===" + (bn == null ? null : bn.getResultCode()));
                    String str = "";
                    // A successful call whose result code is not 0 still forwards arg1 0, but with
                    // an empty string in obj.
                    if (bn != null && bn.getResultCode() == 0) {
                        str = SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS);
                    }
                    resultMessage = Message.obtain(null, msg.what, 0, detectLinkType, str);
                } else {
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                    stringBuilder.append("(");
                    if (object instanceof String) {
                        stringBuilder.append((String) object);
                    } else {
                        AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) object;
                        stringBuilder.append(aliyunIoTResponse.getLocalizedMsg());
                    }
                    stringBuilder.append(")");
                    // Failure forwards arg1 1 with set_failed and the error detail in brackets,
                    // keeping the link type in arg2.
                    resultMessage = Message.obtain(null, msg.what, 1, detectLinkType, stringBuilder.toString());
                }
                break;

            case EventType.GET_ALARM_LINK://联动获取，arg2带回请求中的DetectLinkType
                // Same DetectLinkType recovery as SET_ALARM_LINK, defaulting to 0, so the view can
                // tell which link type the data belongs to.
                String serviceRequest2 = bundle.getString("ailyunServiceRequest");
                int detectLinkType2 = 0;
                if (!TextUtils.isEmpty(serviceRequest2)) {
                    try {
                        JSONObject jsonObject = new JSONObject(serviceRequest2);
                        String payload = jsonObject.getString("Payload");
                        JSONObject payloadJSONObject = new JSONObject(payload);
                        JSONObject dataJSONObject = payloadJSONObject.getJSONObject("Data");
                        detectLinkType2 = dataJSONObject.optInt("DetectLinkType");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Log.e("wy", "=detectLinkType==" + detectLinkType2);
                if (msg.arg1 == 0) {
                    resultMessage = Message.obtain(null, msg.what, 0, detectLinkType2, bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG));
                } else {
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    String str;
                    if (object instanceof String) {
                        str = (String) object;
                    } else {
                        AliyunIoTResponse aliyunIoTResponse = (AliyunIoTResponse) object;
                        str = aliyunIoTResponse.getLocalizedMsg();
                    }
                    resultMessage = Message.obtain(null, msg.what, 1, detectLinkType2, str);
                }
                break;

            case EventType.TOOL_FIND_DEV_PSW://找回设备密码
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.TOOL_FIND_DEV_PSW, 0));
                if (msg.arg1 == 0) {
                    // The success path toasts the server's body message and sends arg1 0 directly.
                    // Failure falls to the common send with arg1 1.
                    FindDevPswResultBean findDevPswResultBean = (FindDevPswResultBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    MessageToView(Message.obtain(null, EventType.TOOL_FIND_DEV_PSW, 0, 0));
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), findDevPswResultBean.getBody().getShowMessage());
                    return;
                }
                resultMessage = Message.obtain(null, EventType.TOOL_FIND_DEV_PSW, 1, 0);
                break;

            case EventType.ALIYUNSERVICE_GET_BASEINFO_TEST:
                // No arg1 check: a failed call is forwarded with arg1 0 and whatever the success
                // key holds.
                DeviceBaseInfoBean deviceBaseInfoBean = (DeviceBaseInfoBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                resultMessage = Message.obtain(null, EventType.ALIYUNSERVICE_GET_BASEINFO_TEST, 0, 0, deviceBaseInfoBean);
                break;

            case EventType.SET_DEVICE_PROPERTY://执行指令操作
                if (msg.arg1 != 0) {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                }
                return;

            case EventType.GET_ALARM_SWITCH_VALUE://获取报警开关值
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    String jsonData = aliyunIoTResponse.getData();
                    if (TextUtils.isEmpty(jsonData)) {
                        return;
                    }
                    Gson gson = new Gson();
                    // The switch value is AlarmSwitch.value from the property JSON. Empty data
                    // returns after the dismiss without a result.
                    int alarmSwitchValue = gson.fromJson(jsonData, AliyunDevicePropertyBean.class).getAlarmSwitch().getValue();
                    resultMessage = Message.obtain(null, EventType.GET_ALARM_SWITCH_VALUE, 0, 0, alarmSwitchValue);
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                    return;
                }
                break;

            case EventType.SET_ALARM_SWITCH_VALUE://设置报警开关值
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                } else {
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (object instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                    } else {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), (AliyunIoTResponse) object);
                    }
                }
                return;

            case EventType.ALARM_CONFIG_SET:
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    ResultBean resultBean = (ResultBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (resultBean != null && resultBean.getCode() == 0) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                        // Only code 0 forwards, passing the reply's arg1 and arg2 through. A
                        // non-zero code toasts set_failed and stops.
                        resultMessage = Message.obtain(null, msg.what, msg.arg1, msg.arg2);
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                        return;
                    }
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                    return;
                }
                break;

            case EventType.AUDIO_SET:
            case EventType.AUDIO_CUSTOM_SET:
            case EventType.SET_VIDEO_HIDE:
            case EventType.SET_VIDEO_PERSON:
                // Shared by the audio and video SETs. The ResultBean code picks the success or
                // failure toast, and nothing is forwarded.
                MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 0) {
                    ResultBean resultBean = (ResultBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if (resultBean != null && resultBean.getCode() == 0) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.SET_SUCCESS));
                    } else {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.set_failed));
                    }
                } else {
                    AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (aliyunIoTResponse != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), aliyunIoTResponse);
                    }
                }
                return;

            default:
                // Event codes with no case here are dropped without a dismiss, so any loading view
                // shown under such a code stays up.
                return;
        }

        // Every branch that breaks has set resultMessage, and only those branches reach this send.
        MessageToView(resultMessage);
    }

    /**
     * Besides messaging the view, this closes ShowLoadWindowUtil directly. Only the offline branch
     * uses it.
     */
    private void dismissLoading(int cmd) {
        MessageToView(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, cmd, 0));
        ShowLoadWindowUtil.dismiss();
    }

    /**
     * Values of nowRequestAbilityStatus. See getDiveceAbility for the order in which they are set.
     */
    public enum RequestAbilityStatus {
        START_REQUEST, REQUESTING, NO_REQUEST
    }

    /**
     * TransControlv2 GET under GET_DISK_INFO. The reply is forwarded by the shared disk branch.
     */
    public void getDiskInfo(String iotid, String TransUrl, String payload, int payloadLen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 1);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(EventType.GET_DISK_INFO, iotid, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_DISK_INFO, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * GET under GET_DISK_PROGRESS with a loading view, which the shared disk branch dismisses.
     */
    public void getDiskProgress(String iotid, String TransUrl, String payload, int payloadLen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 1);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(EventType.GET_DISK_PROGRESS, iotid, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_DISK_PROGRESS, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The only disk request without a loading view. Its reply branch sends no dismiss either,
     * keeping the two in step.
     */
    public void getDiskNVRProgress(String iotid, String TransUrl, String payload, int payloadLen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 1);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(EventType.GET_DISK_NVR_PROGRESS, iotid, "TransControlv2", jsonObject, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * GET under GET_DISK_NVR_INFO, handled in the shared disk branch.
     */
    public void getDiskNVRInfo(String iotid, String TransUrl, String payload, int payloadLen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 1);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(EventType.GET_DISK_NVR_INFO, iotid, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_DISK_NVR_INFO, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same disk-info GET as getDiskInfo, but under GET_DISK_INFO_FOR_UPDATA, so a screen can tell
     * a refresh apart from the first load.
     */
    public void getDiskInfoForUpdata(String iotid, String TransUrl, String payload, int payloadLen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 1);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(EventType.GET_DISK_INFO_FOR_UPDATA, iotid, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_DISK_INFO_FOR_UPDATA, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * SET (Opt 0) under SET_DISK_FORMAT. The shared branch forwards the success object or toasts
     * the error.
     */
    public void setDiskFormat(String iotid, String TransUrl, String payload, int payloadLen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 0);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(EventType.SET_DISK_FORMAT, iotid, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_DISK_FORMAT, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * NVR form of setDiskFormat under SET_DISK_NVR_FORMAT, handled by the same shared branch.
     */
    public void setDiskNVRFormat(String iotid, String TransUrl, String payload, int payloadLen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TransType", 1);//版本类型，固定传1
            jsonObject.put("Opt", 0);//操作。0=Set；1=Get。
            jsonObject.put("TransUrl", TransUrl);//待透传的处理程序
            jsonObject.put("PayloadType", 0);//数据包类型，固定传0。
            jsonObject.put("PayloadLen", payloadLen);//数据包长度。
            jsonObject.put("Payload", payload);//数据包内容。
            DeviceListController.getInstance().aliyunService(EventType.SET_DISK_NVR_FORMAT, iotid, "TransControlv2", jsonObject, this);
            MessageToView(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_DISK_NVR_FORMAT, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
