/*
 * Caches SIM card information per device iotId and keeps it fresh. Each query method builds a
 * signed JSON request, puts it with the iotId into a pooled Bundle, and sends it through Model
 * with this object as callback. CallBack stores a Card4GInfoBean2 per iotId, holding either the
 * reply or just an error code, and tells the "PreviewFragment" channel to refresh. addCard4gInfo
 * registers devices, and a five-minute timer in refreshHandler asks DeviceListController to
 * refresh properties for every registered iotId.
 */
package com.galrafen.yun.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.Card4GInfoBean2;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DevicePropertyBean;
import com.galrafen.yun.bean.ParameterVerifyBean;
import com.galrafen.yun.bean.TrafficPackageBean;
import com.galrafen.yun.downfile.MD5Util;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.EncryptionUtil;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Card4GController extends BaseController implements HttpResultCallBack {
    /**
     * Both values are read from string resources when the class loads, so SeeApplication's context
     * must already exist. mCard4GAppKey ends the string that getSign hashes, and mCard4GId is sent
     * as appId by queryEastCardInfo.
     */
    public final static String mCard4GAppKey = SeeApplication.getResourcesContext().getResources().getString(R.string.card_app_key);
    public final static String mCard4GId = SeeApplication.getResourcesContext().getResources().getString(R.string.card_app_secret);
    public final static String GUO_FENG_TYPE = "001";
    public final static String guoFengApiKey = "YOUR_GUOFENG_API_KEY";
    public final static String guoFengUserId = "1";

    private static Card4GController mCard4GController;

    /**
     * Maps iotId to card info, and its key set is what updataInfo refreshes. Entries are added by
     * addCard4gInfo and CallBack and removed by removeDeviceInfoBean and clean.
     */
    private HashMap<String, Card4GInfoBean2> mapCardInfo = new HashMap<>();
    private ArrayList<TrafficPackageBean> mTrafficPackageList;

    /**
     * Created without a Looper, so it runs on the thread that first builds the singleton. Any
     * message it receives triggers updataInfo.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            updataInfo();
        }
    };

    public static Card4GController getInstance() {
        if (mCard4GController == null) {
            synchronized (Card4GController.class) {
                if (mCard4GController == null) {
                    mCard4GController = new Card4GController();
                }
            }
        }
        return mCard4GController;
    }

    public Card4GController() {
        // Arms the first refresh 300000 ms (5 minutes) after construction, and updataInfo re-arms
        // it after each run.
        refreshHandler.sendEmptyMessageDelayed(0, 300000);
    }

    @Override
    public void CallBack(Message message) {
        // Treats message.obj as the ParcelablePoolObject whose Bundle holds the result and the
        // "iotId" key used below.
        ParcelablePoolObject thePoolObject = (ParcelablePoolObject) message.obj;
        Bundle bundle = thePoolObject.getData();
        int theErrorCode;
        String theErrorMessage;
        String iotId;
        DeviceInfoBean theDeviceInfoBean;
        Card4GInfoBean2 mTempCard4GInfoBean;
        switch (message.what) {
            case EventType.QUERY_GUO_FENG_CARD_INFO:
            case EventType.QUERY_CARD_INFO:
                // arg1 of 0 means success. A reply is cached only when DeviceListController knows
                // the device and has its property and default network config beans. Otherwise the
                // reply is dropped and no refresh notice is sent.
                if (message.arg1 == 0) {
                    //成功
                    mTempCard4GInfoBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    iotId = bundle.getString("iotId");
                    theDeviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(iotId);
                    if (theDeviceInfoBean != null && theDeviceInfoBean.getDevicePropertyBean() != null &&
                            theDeviceInfoBean.getDevicePropertyBean().getNetDefaultConfigBean() != null) {
                        // The threshold is taken from the device property, overriding any value
                        // the reply carried.
                        mTempCard4GInfoBean.setThreshold(theDeviceInfoBean.getDevicePropertyBean().getTrafficThreshold());
                        mapCardInfo.put(iotId, mTempCard4GInfoBean);
                    } else {
                        return;
                    }
                } else {
                    //失败
                    theErrorCode = bundle.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE);
                    theErrorMessage = bundle.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    // A failure with error code 0 or an empty message is ignored and leaves any
                    // earlier entry in place.
                    if (theErrorCode == 0 || TextUtils.isEmpty(theErrorMessage)) {
                        return;
                    }
                    iotId = bundle.getString("iotId");
                    theDeviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(iotId);
                    if (theDeviceInfoBean != null && theDeviceInfoBean.getDevicePropertyBean() != null &&
                            theDeviceInfoBean.getDevicePropertyBean().getNetDefaultConfigBean() != null) {
                        // A real failure replaces the entry with a fresh bean that holds only the
                        // error code, so earlier card data for this iotId is discarded.
                        mTempCard4GInfoBean = new Card4GInfoBean2();
                        mTempCard4GInfoBean.setErrorCode(theErrorCode);
                        mapCardInfo.put(iotId, mTempCard4GInfoBean);
                    } else {
                        return;
                    }
                }
                NoticeRefreshCardInfo(iotId);
                break;
            case EventType.QUERY_EAST_CARD_INFO:
                if (message.arg1 == 0) {
                    //成功
                    mTempCard4GInfoBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    iotId = bundle.getString("iotId");
                    theDeviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(iotId);
                    if (theDeviceInfoBean != null && theDeviceInfoBean.getDevicePropertyBean() != null &&
                            theDeviceInfoBean.getDevicePropertyBean().getNetDefaultConfigBean() != null) {
                        mTempCard4GInfoBean.setThreshold(theDeviceInfoBean.getDevicePropertyBean().getTrafficThreshold());
                        // Unlike the QUERY_CARD_INFO branch, this branch also copies the ICCID
                        // from the device's LTE config into the bean.
                        mTempCard4GInfoBean.setIccid(theDeviceInfoBean.getDevicePropertyBean().getNetLteConfigBean().getCCID());
                        mapCardInfo.put(iotId, mTempCard4GInfoBean);
                    } else {
                        return;
                    }
                } else {
                    //失败
                    theErrorCode = bundle.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE);
                    theErrorMessage = bundle.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    if (theErrorCode == 0 || TextUtils.isEmpty(theErrorMessage)) {
                        return;
                    }
                    iotId = bundle.getString("iotId");
                    theDeviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(iotId);
                    if (theDeviceInfoBean != null && theDeviceInfoBean.getDevicePropertyBean() != null &&
                            theDeviceInfoBean.getDevicePropertyBean().getNetDefaultConfigBean() != null) {
                        mTempCard4GInfoBean = new Card4GInfoBean2();
                        mTempCard4GInfoBean.setErrorCode(theErrorCode);
                        mapCardInfo.put(iotId, mTempCard4GInfoBean);
                    } else {
                        return;
                    }
                }
                NoticeRefreshCardInfo(iotId);
                break;
            case EventType.QUERY_CARD_TRAFFIC_PACKAGE:
                ArrayList<TrafficPackageBean> mTrafficPackageBean2;
                if (message.arg1 == 0) {
                    // Only a successful reply overwrites mTrafficPackageList. A failure passes on
                    // an empty list and leaves the previous list for getTrafficPackageList.
                    this.mTrafficPackageList = bundle.getParcelableArrayList(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    mTrafficPackageBean2 = this.mTrafficPackageList;
                } else {
                    mTrafficPackageBean2 = new ArrayList<>();
                }
                NoticeRefreshTrafficPackageInfo(mTrafficPackageBean2);
                break;
            default:
                break;
        }
    }

    //定时刷新设备属性与4G卡信息
    private void updataInfo() {
        if (mapCardInfo != null) {
            for (Map.Entry<String, Card4GInfoBean2> item : mapCardInfo.entrySet()) {
                String iotID = item.getKey();
                // Asks DeviceListController to refresh the properties of each registered card
                // device.
                DeviceListController.getInstance().updataDevicePropertyForCard(iotID);
                DeviceListController.getInstance().getDeviceInfoBean(iotID);
            }
        }
        // Clearing pending messages before rescheduling keeps exactly one refresh queued, even if
        // refreshHandler was sent a message early.
        refreshHandler.removeCallbacksAndMessages(null);
        refreshHandler.sendEmptyMessageDelayed(0, 300000);
    }

    private void NoticeRefreshCardInfo(String iotId) {
        // Sends UPDATA_CARD_INFO, with the iotId as obj, to the "PreviewFragment" channel only.
        List<String> channelList = LiveDataBusController.getInstance().creatChannelList("PreviewFragment");
        //通知预览页刷新4G卡信息
        LiveDataBusController.getInstance().sendBusMessage(channelList, Message.obtain(null, EventType.UPDATA_CARD_INFO, iotId));
    }

    private void NoticeRefreshTrafficPackageInfo(ArrayList<TrafficPackageBean> trafficPackageList) {
    }

    /**
     * Registers a device for periodic refresh only when it has an iotId and a non-empty CCID in
     * its LTE config. An existing entry, including a cached reply, is kept as it is.
     */
    public void addCard4gInfo(String iotID, DevicePropertyBean theDevicePropertyBean) {
        if (TextUtils.isEmpty(iotID) || theDevicePropertyBean == null || theDevicePropertyBean.getNetLteConfigBean() == null ||
                TextUtils.isEmpty(theDevicePropertyBean.getNetLteConfigBean().getCCID())) {
            return;
        }
        Card4GInfoBean2 mCard4GInfoBean2 = mapCardInfo.get(iotID);
        if (mCard4GInfoBean2 == null) {
            mCard4GInfoBean2 = new Card4GInfoBean2();
            mapCardInfo.put(iotID, mCard4GInfoBean2);
        }
    }

    public void clean() {
        mapCardInfo.clear();
    }

    public Card4GInfoBean2 getCardInfo(String theIotId) {
        return mapCardInfo.get(theIotId);
    }

    /**
     * Sorts the caller's list in place, joins the entries with "&", appends "&apiKey=" and
     * mCard4GAppKey, and returns the MD5 of that string. For example, simId=A, appId=B,
     * timeStamp=5 and orderedData=1 sort to appId=B&orderedData=1&simId=A&timeStamp=5, so the
     * signature does not depend on insertion order.
     */
    public String getSign(List<String> list) {
        Collections.sort(list);
        String laststring = "";
        for (String str : list) {
            if (TextUtils.isEmpty(laststring)) laststring = laststring + str;
            else laststring = laststring + "&" + str;
        }
        return MD5Util.getStringMD5(laststring + "&apiKey=" + mCard4GAppKey);
    }

    public ArrayList<TrafficPackageBean> getTrafficPackageList() {
        return mTrafficPackageList;
    }

    public boolean queryCardInfo(String theCard4GNumberId, String theIotId) {
        // Delegates to queryEastCardInfo, so replies come back under QUERY_EAST_CARD_INFO.
        return queryEastCardInfo(theCard4GNumberId, theIotId);
    }

    public boolean queryEastCardInfo(String theCard4GNumberId, String theIotId) {
        try {
            // A 20-character id is cut to its first 19 characters before signing and sending, and
            // other lengths pass unchanged. The id must be non-null, since the catch below handles
            // only JSONException.
            if (theCard4GNumberId.length() == 20) {
                theCard4GNumberId = theCard4GNumberId.substring(0, 19);
            }
            ParcelablePoolObject mParcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle bundle = mParcelablePoolObject.getData();
            JSONObject jsonObject = new JSONObject();
            String orderedData = "1";
            //接入平台分配的appId String
            String appId = mCard4GId;
            //时间戳，精确到秒
            int time = (int) (System.currentTimeMillis() / 1000);
            List<String> list = new ArrayList<>();
            list.add("simId=" + theCard4GNumberId);
            list.add("appId=" + appId);
            list.add("timeStamp=" + time);
            list.add("orderedData=" + orderedData);
            // These four pairs mirror the JSON fields below, so a field changed in one place must
            // be changed in the other.
            String sign = getSign(list);

            jsonObject.put("orderedData", orderedData);
            jsonObject.put("simId", theCard4GNumberId);
            jsonObject.put("appId", appId);
            jsonObject.put("timeStamp", time);
            jsonObject.put("sign", sign);

            bundle.putString("httpRequest", jsonObject.toString());
            // CallBack reads "iotId" back from the reply bundle to find the device the result
            // belongs to.
            bundle.putString("iotId", theIotId);
            bundle.putString("simId", theCard4GNumberId);
            Message mMessage = Message.obtain(null, EventType.QUERY_EAST_CARD_INFO, 1, 0, mParcelablePoolObject);
            Model.peekInstance().request(mMessage, this);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean queryGuofengCardInfo(String theCard4GNumberId, String theIotId) {
        try {
            ParcelablePoolObject mParcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle bundle = mParcelablePoolObject.getData();
            JSONObject jsonObject = new JSONObject();
            long time = System.currentTimeMillis() / 1000;
            // The signature covers userId, apikey and times only. The card number is sent but not
            // signed.
            String sign = getGuoFengSign(time);

            jsonObject.put("userId", guoFengUserId);
            jsonObject.put("cardno", theCard4GNumberId);
            jsonObject.put("times", time);
            jsonObject.put("sign", sign);

            bundle.putString("httpRequest", jsonObject.toString());
            bundle.putString("iotId", theIotId);
            bundle.putString("cardno", theCard4GNumberId);
            // QUERY_GUO_FENG_CARD_INFO shares its CallBack branch with QUERY_CARD_INFO, which is
            // the type queryTianJiCardInfo uses.
            Message mMessage = Message.obtain(null, EventType.QUERY_GUO_FENG_CARD_INFO, 1, 0, mParcelablePoolObject);
            Model.peekInstance().request(mMessage, this);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    private String getGuoFengSign(long time) {
        return MD5Util.getStringMD5("userId=" + guoFengUserId + "&apikey=" + guoFengApiKey + "&times=" + time);
    }

    public boolean queryTianJiCardInfo(String theCard4GNumberId, String theIotId) {
        try {
            ParcelablePoolObject mParcelablePoolObject = Model.peekInstance().getPoolObject();
            Bundle bundle = mParcelablePoolObject.getData();
            int time = (int) (System.currentTimeMillis() / 1000);
            JSONObject jsonObject = new JSONObject();
            ArrayList<String> list = new ArrayList<>();
            list.add(theCard4GNumberId);
            list.add("YOUR_TIANJI_APP_KEY");
            list.add("YOUR_TIANJI_APP_SECRET");
            list.add(StringConstantResource.APP_VENDOR);
            list.add("" + time);
            // The card number, app key, app secret, vendor and time go to
            // EncryptionUtil.httParameterMd5. Its randomIndexString and md5VerifyString become the
            // state and encode fields.
            ParameterVerifyBean mPairBean = EncryptionUtil.httParameterMd5(list);
            jsonObject.put("vendor", StringConstantResource.APP_VENDOR);
            jsonObject.put("iccid", theCard4GNumberId);
            jsonObject.put("queryTime", time);
            jsonObject.put("appSecret", "YOUR_TIANJI_APP_SECRET");
            jsonObject.put("appKey", "YOUR_TIANJI_APP_KEY");
            jsonObject.put("state", mPairBean.randomIndexString);
            jsonObject.put("encode", mPairBean.md5VerifyString);

            bundle.putString("iotId", theIotId);
            bundle.putString("httpRequest", jsonObject.toString());
            Message mMessage = Message.obtain(null, EventType.QUERY_CARD_INFO, 1, 0, mParcelablePoolObject);
            Model.peekInstance().request(mMessage, this);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void removeDeviceInfoBean(String iotId) {
        mapCardInfo.remove(iotId);
    }

    /**
     * Updates only an entry that is already cached, and ignores an unknown iotId. A later
     * successful reply sets the threshold again from the device property.
     */
    public void updataThreshold(String theIotId, int threshold) {
        Card4GInfoBean2 temp = mapCardInfo.get(theIotId);
        if (temp != null) {
            temp.setThreshold(threshold);
        }
    }
}
