/*
 * Drives the device list screen's cloud requests and its list sorting. Each request is an
 * AliyunIoTRequest put into a pooled Bundle and wrapped in a Message whose what is an EventType,
 * then handed to Model with this object as the HttpResultCallBack. Results come back through
 * CallBack, which reads the same Bundle, updates devices held by DeviceListController and forwards
 * outcomes over LiveDataBusController to named pages, mostly DeviceListNewFragment. The device
 * list is fetched page by page, with the list gathered so far riding in the Bundle until the last
 * page replaces the controller's device map. The sort methods reorder a caller's list in place
 * with bubble passes.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DeviceInfoHasPageResultBean;
import com.galrafen.yun.bean.DeviceSetConfigBean;
import com.galrafen.yun.bean.FirmwareUpgradeProgressBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;
import com.galrafen.yun.request.location.HttpTypeSource;
import com.galrafen.yun.ui.fragment2.DeviceListNewFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * CallBack is the single result entry for the requests issued here, so the Bundle keys each
 * request writes must match what the matching case reads back.
 */
public class DeviceListNewViewModel extends BaseFragmentViewModel implements HttpResultCallBack {


    @Override
    public void clearDataFor0nDestroyView() {

    }

    /**
     * 分页请求设备列表，请求完最后一页后更新设备存储并通知页面。
     *
     * @param pageNo             请求的页码
     * @param deviceInfoBeanList 已获取的设备列表
     * @return 请求是否成功发出
     */
    public boolean getDeviceList(int pageNo, ArrayList<DeviceInfoBean> deviceInfoBeanList) {
        boolean success = true;
        // Returns false only if building or dispatching the request throws; the cloud reply
        // arrives later in CallBack under LIST_BINDING_BY_ACCOUNT. clearShared runs on every page
        // request, including the follow-up pages that CallBack issues, not only on the first.
        try {
            //清空DeviceListController里的Shared数据
            DeviceListController.getInstance().clearShared();
            ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle bundle = parcelablePoolObject.getData();
            AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
            aliyunIoTRequest.setPath("/uc/listBindingByAccount");
            aliyunIoTRequest.setAPIVersion("1.0.8");
            aliyunIoTRequest.setScheme(Scheme.HTTPS);
            aliyunIoTRequest.setAuthType("iotAuth");
            aliyunIoTRequest.getParams().put("isSubDevice", false);
            aliyunIoTRequest.getParams().put("pageNo", pageNo);
            // Pages hold up to 100 devices; CallBack uses the returned total and pageSize to
            // decide whether to fetch pageNo + 1.
            aliyunIoTRequest.getParams().put("pageSize", 100);
            bundle.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
            // The devices gathered so far travel in the Bundle under device_list, so CallBack can
            // append the next page to them without keeping any field on this object.
            bundle.putParcelableArrayList("device_list", deviceInfoBeanList);
            // arg1 is set to 1 here; CallBack treats an arg1 of 0 as success and any other value
            // as failure.
            Message message = Message.obtain(null, EventType.LIST_BINDING_BY_ACCOUNT, 1, 0, parcelablePoolObject);
            Model.peekInstance().requestAliyun(message, this);
            //设置设备列表云端请求标志
            DeviceListController.getInstance().setDeviceListRequestFail(true);
        } catch (Exception e) {
            success = false;
        }
        return success;
    }

    /**
     * Starts a fresh fetch from page 1 with an empty list; the two-argument version already
     * catches its own exceptions, so this normally returns that method's result.
     */
    public boolean getDeviceList() {
        try {
            return getDeviceList(1, new ArrayList<DeviceInfoBean>());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Delegates the rename to DeviceListController with this object as the callback; the boolean
     * returned is the controller's own result.
     */
    public boolean editNickName(DeviceInfoBean deviceInfo) {
        return DeviceListController.getInstance().editDeviceName(deviceInfo.getDeviceId(), deviceInfo.getEditNickName(), this);
    }

    /**
     * 根据子设备iotId查询出所属主设备对象。
     *
     * @param iotId 设备iotId
     * @return 设备本身，或子设备所属的主设备
     */
    public DeviceInfoBean getFatherDeviceForIot(String iotId) {
        // A direct hit means iotId is itself a top-level device, and that device is returned as
        // is.
        DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(iotId);
        if (deviceInfoBean == null) {//如果deviceList中查不到，需要在子设备列表查找
            Map<String, List<DeviceInfoBean>> childDeviceMap = DeviceListController.getInstance().getChildDeviceMap();
            // Child map keys are parent device ids. The first child list containing iotId decides
            // the parent, and the labeled break stops both loops at that match. If no list holds
            // it, or the parent id has no entry in the device map, null is returned.
            Iterator<Map.Entry<String, List<DeviceInfoBean>>> iterator = childDeviceMap.entrySet().iterator();
            label:
            while (iterator.hasNext()) {
                Map.Entry<String, List<DeviceInfoBean>> entry = iterator.next();
                // Entries whose child list is null are skipped rather than iterated.
                if (entry.getValue() != null) {
                    List<DeviceInfoBean> childList = entry.getValue();
                    for (int i = 0; i < childList.size(); i++) {
                        DeviceInfoBean childDevice = childList.get(i);
                        if (childDevice.getDeviceId().equals(iotId)) {
                            deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(entry.getKey());
                            break label;
                        }
                    }
                }
            }
        }
        return deviceInfoBean;
    }

    /**
     * 请求设备分享规则
     *
     * @param deviceId deviceId
     */
    public void requestShareRule(String deviceId) {
        try {
            // The rule query takes an array of objects keyed mainId; here it holds exactly one,
            // for deviceId, and the current user's id and token are sent along with it.
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mainId", deviceId);
            jsonArray.put(jsonObject);
            if (jsonArray.length() > 0) {
                DeviceListController.getInstance().getDeviceShareRule(UserInfoController.getInstance().getUserInfoBean().getUserId(), UserInfoController.getInstance().getUserInfoBean().getToken(), jsonArray);
            }
        } catch (JSONException e) {
            // A JSONException from put leaves the request unsent, and nothing is reported to the
            // caller.
            e.printStackTrace();
        }
    }

    public void getDeviceConfigAbility(String iotId, int ch, int type) {
        try {
            // Ch and ConfigType are the service's input fields; the reply comes back in CallBack
            // under GET_DEVICE_CONFIG_ABILITY.
            JSONObject params = new JSONObject();
            params.put("Ch", ch);
            params.put("ConfigType", type);
            DeviceListController.getInstance().aliyunService(EventType.GET_DEVICE_CONFIG_ABILITY, iotId, "DeviceConfigAbility", params, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deviceFirmwareUpgradeProgress(String iotId) {
        try {
            // GetUpgradeProgress takes no parameters. The loading view is shown on MainAcitivty
            // with this event in arg1, and CallBack dismisses it with the same arg1 whether the
            // reply arrives as this event or as DEVICE_OFFLINE carrying this event in arg2.
            DeviceListController.getInstance().aliyunService(EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, iotId, "GetUpgradeProgress", null, this);
            LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 修改防区布撤防状态,对应的iotid 对应 防区状态
     *
     * @param iotId 根据iotid
     * @param ac    防区状态
     */
    public void setArmedState(String iotId, int ac) {
        // Sets the device's ArmState property through the generic property-set path, where items
        // maps property names to their new values.
        ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
        Bundle bundle = parcelablePoolObject.getData();
        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/thing/properties/set");
        aliyunIoTRequest.setAPIVersion("1.0.2");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);
        aliyunIoTRequest.setAuthType("iotAuth");
        aliyunIoTRequest.getParams().put("iotId", iotId);
        Map<String, Object> itemsMap = new HashMap<>();
        itemsMap.put("ArmState", ac);
        aliyunIoTRequest.getParams().put("items", itemsMap);
        bundle.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        // iotId and ArmState are also stored directly in the Bundle, so CallBack can apply the
        // confirmed state without reading the request's items map.
        bundle.putString("iotId", iotId);
        bundle.putInt("ArmState", ac);
        Message message = Message.obtain(null, EventType.SET_ALARM_ARMSTATE, 1, 0, parcelablePoolObject);
        Model.peekInstance().requestAliyun(message, this);
        // The loading view is shown after dispatch; the callback's SET_ALARM_ARMSTATE case reports
        // to the same fragment on both success and failure.
        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_ALARM_ARMSTATE, 0));
    }

    /**
     * Builds the same property-set request as setArmedState but for NickName, sent under
     * SET_AILYUN_NICKNAME and with no loading view.
     */
    public void setNickName(String iotId, String nickName) {
        ParcelablePoolObject parcelablePoolObject = Model.peekInstance().getPoolObject();
        Bundle bundle = parcelablePoolObject.getData();
        AliyunIoTRequest aliyunIoTRequest = new AliyunIoTRequest();
        aliyunIoTRequest.setPath("/thing/properties/set");
        aliyunIoTRequest.setAPIVersion("1.0.2");
        aliyunIoTRequest.setScheme(Scheme.HTTPS);
        aliyunIoTRequest.setAuthType("iotAuth");
        aliyunIoTRequest.getParams().put("iotId", iotId);
        Map<String, Object> itemsMap = new HashMap<>();
        itemsMap.put("NickName", nickName);
        aliyunIoTRequest.getParams().put("items", itemsMap);
        bundle.putParcelable("AliyunIoTRequest", aliyunIoTRequest);
        bundle.putString("iotId", iotId);
        bundle.putString("NickName", nickName);
        Message message = Message.obtain(null, EventType.SET_AILYUN_NICKNAME, 1, 0, parcelablePoolObject);
        Model.peekInstance().requestAliyun(message, this);
    }

    @Override
    public void CallBack(Message msg) {//请求结束回调
        // The requests built here attach a ParcelablePoolObject as obj, and the cast and Bundle
        // read depend on that.
        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) msg.obj;
        Bundle bundle = parcelablePoolObject.getData();
        switch (msg.what) {
            case EventType.LIST_BINDING_BY_ACCOUNT:
                if (msg.arg1 == 0) {
                    try {
                        AliyunIoTResponse aliyunIoTResponse = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                        // The response data is JSON text, parsed into a page result carrying data,
                        // total, pageNo and pageSize.
                        DeviceInfoHasPageResultBean deviceInfoHasPageResultBean = JSON.parseObject(aliyunIoTResponse.getData(), DeviceInfoHasPageResultBean.class);
                        if (deviceInfoHasPageResultBean != null) {
                            // The list is the one put in by getDeviceList; a missing one starts
                            // empty. A null data list adds nothing but still goes through the
                            // last-page check.
                            ArrayList<DeviceInfoBean> deviceInfoBeanList = bundle.getParcelableArrayList("device_list");
                            if (deviceInfoBeanList == null) {
                                deviceInfoBeanList = new ArrayList<>();
                            }
                            if (deviceInfoHasPageResultBean.data != null) {
                                deviceInfoBeanList.addAll(deviceInfoHasPageResultBean.data);
                            }
                            //判断是否最后一页
                            int allPage = (int) Math.ceil((double) deviceInfoHasPageResultBean.total / deviceInfoHasPageResultBean.pageSize);
                            // Example: total 250 with pageSize 100 gives ceil(2.5) = 3, so the
                            // replies for pages 1 and 2 request the next page and page 3 finishes
                            // the fetch. Total 0 gives 0 pages, so the first reply finishes the
                            // fetch with an empty map.
                            if (deviceInfoHasPageResultBean.pageNo < allPage) {
                                //再次请求下一页数据
                                getDeviceList(deviceInfoHasPageResultBean.pageNo + 1, deviceInfoBeanList);
                            } else {//最后一页，整理所有设备并更新存储
                                // The LinkedHashMap keeps server order; a repeated deviceId
                                // replaces the earlier bean's value but keeps the position where
                                // that id first appeared.
                                Map<String, DeviceInfoBean> deviceInfoMap = new LinkedHashMap<>();
                                for (DeviceInfoBean deviceInfoBean : deviceInfoBeanList) {
                                    deviceInfoMap.put(deviceInfoBean.getDeviceId(), deviceInfoBean);//设备map替换
                                }
                                // The map is handed to the controller before the empty check, so
                                // even an empty result replaces the stored device map.
                                DeviceListController.getInstance().setDeviceMap(deviceInfoMap);//置换列表存储
                                // An account with no devices clears the request flag and all
                                // stored devices, then tells the fragment the fetch ended, with
                                // arg1 1 and no message.
                                if (deviceInfoMap.size() == 0) {
                                    //设备列表为空
                                    DeviceListController.getInstance().setDeviceListRequestFail(false);//清空设备列表请求标志
                                    DeviceListController.getInstance().cleanDeviceMap();//清空所有设备存储
                                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.LIST_BINDING_BY_ACCOUNT, 1, 0));
                                } else {
                                    //设备列表不为空
                                    if (!DeviceListController.getInstance().getOurDeviceMap(deviceInfoMap)) {
                                        //清空设备缓存，然后提示
                                        DeviceListController.getInstance().cleanDeviceMap();
                                        // When getOurDeviceMap returns false, the cache is cleared
                                        // and a network error toast is shown before the fragment
                                        // is notified. When it returns true, this method sends the
                                        // fragment nothing.
                                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.network_error));
                                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.LIST_BINDING_BY_ACCOUNT, 1, 0));
                                    }

                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while parsing or storing, including a null response
                        // object, reports failed_get_device_list to the fragment.
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.LIST_BINDING_BY_ACCOUNT, 1, 0, SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_device_list)));
                    }
                } else {
                    // A failed request sends two messages carrying the same text: the usual
                    // LIST_BINDING_BY_ACCOUNT failure and LIST_BINDING_BY_ACCOUNT_GET_FAIL.
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.LIST_BINDING_BY_ACCOUNT, 1, 0, SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_device_list)));
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.LIST_BINDING_BY_ACCOUNT_GET_FAIL, SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_device_list)));
                }
                //设备列表请求结束，通知添加设备命名页面
                LiveDataBusController.getInstance().sendBusMessage("AddDeviceEditNameFragment", Message.obtain(null, EventType.DEVICE_LIST_UPDATA));
                // The AddDeviceEditNameFragment update above is sent after every reply, including
                // intermediate pages that only triggered the next request.
                break;
            case EventType.SET_DEVICE_NICKNAME:
                if (msg.arg1 == 0) {
                    // The original request comes back in the Bundle, so iotId and nickName are
                    // read from its params. The cached bean is updated only if the controller
                    // still holds it.
                    AliyunIoTRequest aliyunIoTRequest = bundle.getParcelable("AliyunIoTRequest");
                    String iotId = (String) aliyunIoTRequest.getParams().get("iotId");
                    DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(iotId);
                    if (deviceInfoBean != null) {
                        deviceInfoBean.setDeviceNickName((String) aliyunIoTRequest.getParams().get("nickName"));
                    }
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.SET_DEVICE_NICKNAME, 0, 0));
                } else {
                    // The error payload may be a plain String or an AliyunIoTResponse, whose
                    // localized message is used; anything else yields an empty message.
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    String errMsg = "";
                    if (object instanceof String) {
                        errMsg = (String) object;
                    } else if (object instanceof AliyunIoTResponse) {
                        errMsg = ((AliyunIoTResponse) object).getLocalizedMsg();
                    }
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.SET_DEVICE_NICKNAME, 1, 0, errMsg));
                }
                break;
            case EventType.SET_ALARM_ARMSTATE:
                if (msg.arg1 == 0) {
                    AliyunIoTRequest aliyunIoTRequest = bundle.getParcelable("AliyunIoTRequest");
                    String iotId = (String) aliyunIoTRequest.getParams().get("iotId");
                    // ArmState is read from the Bundle int stored by setArmedState. The device's
                    // property bean is updated only when both the bean and its property bean
                    // exist.
                    int ArmState = bundle.getInt("ArmState");
                    DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(iotId);
                    if (deviceInfoBean != null && deviceInfoBean.getDevicePropertyBean() != null) {
                        deviceInfoBean.getDevicePropertyBean().setArmState(ArmState);
                    }
                    // Success carries the new state in arg2 and the iotId in obj, so the fragment
                    // can refresh a single row.
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.SET_ALARM_ARMSTATE, 0, ArmState, iotId));

                } else {
                    Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    String errMsg = "";
                    if (object instanceof String) {
                        errMsg = (String) object;
                    } else if (object instanceof AliyunIoTResponse) {
                        AliyunIoTResponse poTResponse = (AliyunIoTResponse) object;
                        errMsg = poTResponse.getLocalizedMsg();
                    }
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.SET_ALARM_ARMSTATE, 1, 0, errMsg));
                }
                break;
            case EventType.GET_DEVICE_CONFIG_ABILITY:
                // The loading view is dismissed before branching, using the same arg1 that
                // deviceFirmwareUpgradeProgress uses.
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, 0));
                if (msg.arg1 == 0) {
                    // On success the parsed config bean is forwarded as obj with arg1 0.
                    DeviceSetConfigBean deviceSetConfigBean = (DeviceSetConfigBean) bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.GET_DEVICE_CONFIG_ABILITY, 0, 0, deviceSetConfigBean));
                } else {
                    // On failure only the iotId from the Bundle is forwarded, with arg1 1.
                    String iotId = bundle.getString("iotId");
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.GET_DEVICE_CONFIG_ABILITY, 1, 0, iotId));
                }
                break;
            case EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS:
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, 0));
                String iotId = bundle.getString("iotId");
                if (msg.arg1 == 0) {
                    FirmwareUpgradeProgressBean firmwareUpgradeProgressBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // Status values 3 through 8 take the toast branch, and the fragment gets no
                    // message. Any other status, or a null bean, lets the fragment continue with
                    // iotId.
                    if (firmwareUpgradeProgressBean != null && (firmwareUpgradeProgressBean.getStatus() == 3
                            || firmwareUpgradeProgressBean.getStatus() == 4
                            || firmwareUpgradeProgressBean.getStatus() == 5
                            || firmwareUpgradeProgressBean.getStatus() == 6
                            || firmwareUpgradeProgressBean.getStatus() == 7
                            || firmwareUpgradeProgressBean.getStatus() == 8
                    )) {
                        //设备正在升级
                        LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, 0));
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getResources().getString(R.string.device_being_upgraded));
                    } else {
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, 0, 0, iotId));
                    }
                } else {
                    // A failed progress query is reported exactly like a status outside 3 through
                    // 8, with arg1 0 and the iotId, so the fragment still proceeds.
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, 0, 0, iotId));
                }
                break;
            case EventType.DEVICE_OFFLINE:
                // An offline device answers a service call with 6205, the request's what in arg2.
                // For the upgrade-progress check it counts as that check's failure: the loading
                // dialog closes and the settings screen still opens.
                if (msg.arg2 == EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS) {
                    LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, 0));
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS, 0, 0, bundle.getString("iotId")));
                }
                break;
            case EventType.ALARM_CONFIG_SET:
                // Both outcomes forward the iotId from the Bundle; only arg1 differs, 0 for
                // success and 1 for failure.
                String deviceIdGet = bundle.getString("iotId");
                if (msg.arg1 == 0) {
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.ALARM_CONFIG_SET, 0, 0, deviceIdGet));
                } else {
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.ALARM_CONFIG_SET, 1, 0, deviceIdGet));
                }
                break;
        }
    }

    /**
     * 默认排序
     *
     * @param deviceInfoBeanlist 待排序列表
     */
    public List<DeviceInfoBean> defultSort(List<DeviceInfoBean> deviceInfoBeanlist) {
        // Null or empty input is returned unchanged. Otherwise the list is sorted in place with
        // bubble passes, where pass i carries the largest remaining item to index size - 1 - i.
        if (deviceInfoBeanlist != null && deviceInfoBeanlist.size() > 0) {
            String fatherName;
            String childName;
            for (int i = 0; i < deviceInfoBeanlist.size(); i++) {
                for (int j = 1; j < deviceInfoBeanlist.size() - i; j++) {
                    DeviceInfoBean deviceInfoBean1 = deviceInfoBeanlist.get(j - 1);
                    DeviceInfoBean deviceInfoBean2 = deviceInfoBeanlist.get(j);
                    if (TextUtils.isEmpty(deviceInfoBean1.getDeviceNickName())) {
                        // The sort key is the nickname when it is non-empty, and the device name
                        // otherwise.
                        fatherName = deviceInfoBean1.getDeviceName();
                    } else {
                        fatherName = deviceInfoBean1.getDeviceNickName();
                    }
                    if (TextUtils.isEmpty(deviceInfoBean2.getDeviceNickName())) {
                        childName = deviceInfoBean2.getDeviceName();
                    } else {
                        childName = deviceInfoBean2.getDeviceNickName();
                    }
                    // String.compareTo compares UTF-16 code units, so the order is case-sensitive:
                    // "Zed" sorts before "alpha". Example: keys ["b", "a"] swap to ["a", "b"].
                    if (childName.compareTo(fatherName) < 0) {
                        DeviceInfoBean temp = deviceInfoBeanlist.get(j - 1);
                        deviceInfoBeanlist.set(j - 1, deviceInfoBeanlist.get(j));
                        deviceInfoBeanlist.set(j, temp);
                    } else if (childName.compareTo(fatherName) == 0) {
                        //名称相同时在线设备排前
                        if (deviceInfoBean1.getStatus() != IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE && deviceInfoBean2.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) {
                            // Equal keys swap only when the earlier device is not online and the
                            // later one is. Online devices therefore rise within a run of equal
                            // names, and other equal pairs keep their order.
                            DeviceInfoBean temp = deviceInfoBeanlist.get(j - 1);
                            deviceInfoBeanlist.set(j - 1, deviceInfoBeanlist.get(j));
                            deviceInfoBeanlist.set(j, temp);
                        }
                    }
                }

            }
        }
        return deviceInfoBeanlist;
    }

    /**
     * 在线离线排序
     *
     * @param deviceInfoBeanlist 待排序列表
     * @return 排序后的列表
     */
    public List<DeviceInfoBean> onOffLineSort(List<DeviceInfoBean> deviceInfoBeanlist) {
        // Only a not-online-before-online pair is swapped, so the result is a stable partition:
        // [off A, on B, off C, on D] becomes [B, D, A, C].
        if (deviceInfoBeanlist != null && deviceInfoBeanlist.size() > 0) {
            for (int i = 0; i < deviceInfoBeanlist.size(); i++) {
                for (int j = 1; j < deviceInfoBeanlist.size() - i; j++) {
                    DeviceInfoBean deviceInfoBean1 = deviceInfoBeanlist.get(j - 1);
                    DeviceInfoBean deviceInfoBean2 = deviceInfoBeanlist.get(j);
                    if (deviceInfoBean1.getStatus() != IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE && deviceInfoBean2.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) {
                        DeviceInfoBean temp = deviceInfoBeanlist.get(j - 1);
                        deviceInfoBeanlist.set(j - 1, deviceInfoBeanlist.get(j));
                        deviceInfoBeanlist.set(j, temp);
                    }
                }
            }
        }
        return deviceInfoBeanlist;
    }

    /**
     * 点击次数排序
     *
     * @param deviceInfoBeanlist 待排序列表
     */
    public List<DeviceInfoBean> clickLineSort(List<DeviceInfoBean> deviceInfoBeanlist) {
        if (deviceInfoBeanlist != null && deviceInfoBeanlist.size() > 0) {
            for (int i = 0; i < deviceInfoBeanlist.size(); i++) {
                for (int j = 1; j < deviceInfoBeanlist.size() - i; j++) {
                    DeviceInfoBean deviceInfoBean1 = deviceInfoBeanlist.get(j - 1);
                    DeviceInfoBean deviceInfoBean2 = deviceInfoBeanlist.get(j);
                    // Click counts are fetched from the controller for both items on every
                    // comparison, so sorting n devices makes on the order of n squared lookups.
                    int count1 = DeviceListController.getInstance().getDeviceClickCount(deviceInfoBean1.getDeviceId());
                    int count2 = DeviceListController.getInstance().getDeviceClickCount(deviceInfoBean2.getDeviceId());
                    // Higher counts move forward, giving descending order; equal counts fall back
                    // to online-first, as in defultSort.
                    if (count2 > count1) {
                        DeviceInfoBean temp = deviceInfoBeanlist.get(j - 1);
                        deviceInfoBeanlist.set(j - 1, deviceInfoBeanlist.get(j));
                        deviceInfoBeanlist.set(j, temp);
                    } else if (count2 == count1) {
                        if (deviceInfoBean1.getStatus() != IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE && deviceInfoBean2.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) {
                            DeviceInfoBean temp = deviceInfoBeanlist.get(j - 1);
                            deviceInfoBeanlist.set(j - 1, deviceInfoBeanlist.get(j));
                            deviceInfoBeanlist.set(j, temp);
                        }
                    }
                }
            }
        }
        return deviceInfoBeanlist;
    }


    /**
     * 列表样式排序
     *
     * @param deviceInfoBeanlist 待排序列表
     * @param sortJyp            排序样式
     * @return 排序后的列表
     */
    public List<DeviceInfoBean> sortDeviceList(List<DeviceInfoBean> deviceInfoBeanlist, Integer sortJyp) {
        // A null list yields a new empty list; any other input is sorted in place, and the same
        // list instance is returned.
        if (deviceInfoBeanlist == null) {
            return new ArrayList<>();
        }
        List<DeviceInfoBean> deviceInfoBeanlistNew = deviceInfoBeanlist;
        if (sortJyp == DeviceListNewFragment.ON_OFF_LINE_SORT) {
            deviceInfoBeanlistNew = onOffLineSort(deviceInfoBeanlist);
        } else if (sortJyp == DeviceListNewFragment.CLICK_FREQUENCY) {
            deviceInfoBeanlistNew = clickLineSort(deviceInfoBeanlist);
        } else {
            // Any sortJyp other than the two fragment constants falls through to the name sort.
            deviceInfoBeanlistNew = defultSort(deviceInfoBeanlist);
        }
        return deviceInfoBeanlistNew;
    }

}
