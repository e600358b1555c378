/*
 * Starts adding a device to the account by one of several routes and turns the replies into bus
 * messages. The pk/dn route chains two calls through CallBack: a device info query whose reply
 * adds netType to a device bean, then a bind whose success is posted to StayAddFragment. The token
 * route updates DeviceListController under two keys once the reply reports success.
 * addDevice(iotid) and addDevice2 hand their work to AddDeviceController without this view model
 * as callback, so their results never reach CallBack.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;

import com.aliyun.alink.business.devicecenter.api.discovery.IOnDeviceTokenGetListener;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.bean.AddSearchDeviceResultBean;
import com.galrafen.yun.bean.AliyunDeviceBean;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.controller.AddDeviceController;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import org.json.JSONException;
import org.json.JSONObject;

public class StayAddViewModel extends BaseFragmentViewModel implements HttpResultCallBack {

    /**
     * Holds no fields, so there is nothing to release when the view is destroyed.
     */
    @Override
    public void clearDataFor0nDestroyView() {
    }

    // 根据dn 和 pk 查询单个设备
    public void addDevice(String pk, String dn) {
        // Only pk and dn are set here; CallBack later reads a bean back from the reply bundle
        // under "AliyunDeviceBean", adds netType to it and binds it.
        AliyunDeviceBean addBean = new AliyunDeviceBean();
        addBean.pk = pk;
        addBean.dn = dn;
        // This view model is passed as the callback, so the query reply is handled in CallBack;
        // the 0 is handed to the controller as given.
        DeviceListController.getInstance().queryDeviceInfo(addBean, 0, this);
    }

    public void addDevice(String productKey, String iotid, String token) {
        // The arguments are reordered to token, iotid, productKey for the controller; CallBack
        // later reads iotid, productKey and deviceName back from the request params.
        DeviceListController.getInstance().addDeviceForToken(token, iotid, productKey, this);
    }

    public void addDevice(String iotid) {
        // No callback is passed, so whatever this lookup yields is handled inside
        // AddDeviceController and never reaches CallBack.
        AddDeviceController.getInstance().getPKDNtoTaken(iotid);
    }

    public void addDevice2(String productKey, String deviceName) {
        // Asks the local device SDK for a bind token for this productKey and deviceName, passing
        // 120000 and 5000 as its timing arguments.
        LocalDeviceMgr.getInstance().getDeviceToken(AApplication.getInstance(), productKey, deviceName, 120000, 5000, new IOnDeviceTokenGetListener() {
            @Override
            public void onSuccess(String token) {
                // The argument order here is deviceName, productKey, token, which differs from
                // DeviceListController.addDeviceForToken used above.
                AddDeviceController.getInstance().addDeviceForToken(deviceName, productKey, token);
            }

            @Override
            public void onFail(String msg) {
                // On failure the main activity is told to hide its loading view, with
                // ADD_DEVICE_LAN_RECOVER_WIFI in arg1 and -99 in arg2.
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null,
                        EventType.DISMISS_LOADING_VIEW, EventType.ADD_DEVICE_LAN_RECOVER_WIFI, -99));
            }
        });
    }

    @Override
    public void CallBack(Message msg) {
        // Every reply is expected to carry a ParcelablePoolObject in obj; any other object type
        // throws ClassCastException here, before the switch.
        ParcelablePoolObject poolObject = (ParcelablePoolObject) msg.obj;
        Bundle data = poolObject.getData();
        switch (msg.what) {
            // device token query
            case EventType.USER_BIND_DEVICE_FOR_TOKEN: {
                // Only arg1 0 counts as success; for any other value nothing is updated.
                if (msg.arg1 == 0) {
                    AliyunIoTRequest request = data.getParcelable("AliyunIoTRequest");
                    String iotid = (String) request.getParams().get(StringConstantResource.AILYUN_REQUEST_TOKEN);
                    String productKey = (String) request.getParams().get("productKey");
                    String deviceName = (String) request.getParams().get("deviceName");
                    // The same update is applied under two keys: the iotid, and productKey
                    // followed by deviceName (for example "a1B2" + "cam01" gives "a1B2cam01"),
                    // each with 1 and "00:00".
                    DeviceListController.getInstance().upStayAddBean(iotid, 1, "00:00");
                    DeviceListController.getInstance().upStayAddBean(productKey + deviceName, 1, "00:00");
                }
                break;
            }
            // device info query by dn and pk
            case EventType.QUERY_PRODUCTINFO_PRODUCTKEY: {
                AliyunDeviceBean searchDeviceBean = data.getParcelable("AliyunDeviceBean");
                if (msg.arg1 == 0) {
                    AliyunIoTResponse response = data.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    try {
                        // The response data is parsed as JSON; a missing netType becomes ""
                        // through optString, and a parse failure skips the bind without any
                        // message.
                        JSONObject jsonObject = new JSONObject(response.getData());
                        searchDeviceBean.netType = jsonObject.optString("netType");
                        // Binding passes this view model as the callback again, so the bind reply
                        // also returns to this method.
                        DeviceListController.getInstance().bindDevice(searchDeviceBean, 0, this);
                    } catch (JSONException e) {
                    }
                }
                break;
            }

            case EventType.USER_BIND_DEVICE:      //bind
            {
                if (msg.arg1 == 0) {
                    AliyunDeviceBean successBean = data.getParcelable("AliyunDeviceBean");
                    // The fragment gets an AddSearchDeviceResultBean whose first field is pk+dn,
                    // the same key form used with upStayAddBean above, and whose last field is
                    // empty; a failed bind posts nothing.
                    LiveDataBusController.getInstance().sendBusMessage("StayAddFragment",
                            Message.obtain(null, EventType.USER_BIND_DEVICE, 0, 0,
                                    new AddSearchDeviceResultBean(successBean.pk + successBean.dn, successBean.pk, successBean.dn, "")));

                }
                break;
            }


        }
    }

}
