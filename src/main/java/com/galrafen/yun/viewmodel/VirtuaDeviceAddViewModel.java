/*
 * Builds the list of devices a user can place in a virtual group and sends the group's save and
 * delete requests to the server. getDeviceData gathers cameras from the shared device controller
 * plus the NVR channels the user may see. getDeviceDataEdit appends group members missing from
 * that list, and updata turns the chosen list into numbered channel entries through
 * creatGroupDeviceList. updata and delete each sign their parameters with EncryptionUtil, put a
 * JSON body into a pooled Bundle and hand a Message to Model with this object as callback.
 * CallBack then forwards each reply over the LiveData bus to the fragment waiting for it.
 */
package com.galrafen.yun.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.ParameterVerifyBean;
import com.galrafen.yun.bean.ShareChBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.bean.VirtuaDeviceBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.EncryptionUtil;
import com.galrafen.yun.util.EventType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields: every list it returns is built fresh on each call, and server replies arrive
 * only through CallBack.
 */
public class VirtuaDeviceAddViewModel extends BaseFragmentViewModel implements HttpResultCallBack {
    /**
     * Starts from getDeviceData and appends, after it, each entry of an existing group whose subId
     * is non-empty and matches no deviceId in that list, converted by creatDeviceInfoBean. For
     * example, with current devices A and B and group entries B and C, the result is A, B, C. The
     * lookup checks the base list only, so a missing subId that appears twice in the input is
     * appended twice. A null or empty input returns the base list unchanged.
     */
    public List<DeviceInfoBean> getDeviceDataEdit(List<VirtuaDeviceBean.VirtuaDeviceListDTO> virtuaDeviceListDTOList){
        List<DeviceInfoBean> deviceData=getDeviceData();
        if (virtuaDeviceListDTOList!=null&&virtuaDeviceListDTOList.size()>0){
            ArrayList<VirtuaDeviceBean.VirtuaDeviceListDTO> deviceList=new ArrayList<>();
            for (VirtuaDeviceBean.VirtuaDeviceListDTO deviceListDTO:virtuaDeviceListDTOList ){
                if (!TextUtils.isEmpty(deviceListDTO.getSubId())) {
                    boolean isfind=false;
                    for (DeviceInfoBean deviceInfoBean:deviceData){
                        if (deviceInfoBean.getDeviceId().equals(deviceListDTO.getSubId())){
                            isfind=true;
                            break;
                        }
                    }
                    if (!isfind){
                        deviceList.add(deviceListDTO);
                    }
                }

            }
            if (deviceList.size()>0){
                for (VirtuaDeviceBean.VirtuaDeviceListDTO deviceListDTO:deviceList){
                    DeviceInfoBean deviceInfoBean=deviceListDTO.creatDeviceInfoBean();
                    deviceData.add(deviceInfoBean);
                }
            }

        }
        return deviceData;
    }
    /**
     * Returns a new list: devices of the seven camera types in the condition below, in the order
     * the controller gives them, followed by the visible channels of every NVR, sorted by display
     * name. Devices of any other type are left out, and an NVR itself is never listed, only its
     * children. A null or empty controller list yields an empty result.
     */
    public List<DeviceInfoBean> getDeviceData(){

        ArrayList<DeviceInfoBean> mListData=new ArrayList<>();
        ArrayList <DeviceInfoBean> iotList=new ArrayList<>();
        ArrayList <DeviceInfoBean> nvrList=new ArrayList<>();
        ArrayList <DeviceInfoBean> data= DeviceListController.getInstance().getDeviceList();

        if(data!=null&&data.size()>0){
            for (DeviceInfoBean  deviceInfoBean :data){
                if (deviceInfoBean.getDeviceType()== DevicePkTypeUtil.DeviceType.DEVICE_TYPE_4G
                        ||deviceInfoBean.getDeviceType()== DevicePkTypeUtil.DeviceType.DEVICE_TYPE_IPC
                        ||deviceInfoBean.getDeviceType()== DevicePkTypeUtil.DeviceType.DEVICE_TYPE_WIFI
                        ||deviceInfoBean.getDeviceType()== DevicePkTypeUtil.DeviceType.DEVICE_TYPE_WIFI_4G
                        ||deviceInfoBean.getDeviceType()== DevicePkTypeUtil.DeviceType.DEVICE_TYPE_T41_WIFI
                        ||deviceInfoBean.getDeviceType()== DevicePkTypeUtil.DeviceType.DEVICE_TYPE_T41_4G
                        ||deviceInfoBean.getDeviceType()== DevicePkTypeUtil.DeviceType.DEVICE_TYPE_T41_WIRED){
                    iotList.add(deviceInfoBean);
                } else if (deviceInfoBean.getDeviceType()== DevicePkTypeUtil.DeviceType.DEVICE_TYPE_NVR) {
                    addNvrDevice(deviceInfoBean,nvrList);
                }
            }
        }

        // Orders by nickname, falling back to deviceName when the nickname is empty;
        // String.compareTo is case-sensitive, so "Zed" sorts before "abc".
        Comparator<DeviceInfoBean> cup = new Comparator<DeviceInfoBean>() {
            @Override
            public int compare(DeviceInfoBean o1, DeviceInfoBean o2) {

                String name01=TextUtils.isEmpty(o1.deviceNickName)?o1.deviceName:o1.deviceNickName;
                String name02=TextUtils.isEmpty(o2.deviceNickName)?o2.deviceName:o2.deviceNickName;
                return name01.compareTo(name02);
            }
        };

        Collections.sort(mListData, cup);
        // Only the NVR channels are sorted; the camera entries keep controller order.
        Collections.sort(nvrList, cup);
        mListData.clear();
        mListData.addAll(iotList);
        mListData.addAll(nvrList);

        return mListData;
    }
    /**
     * Adds the children of one NVR to list. When the user owns it (getOwned() is 1), every child
     * is added. Otherwise a child is added only if its deviceId equals the iotId of some entry in
     * the share rule's sharelist, and nothing is added if the rule or its sharelist is null. The
     * inner break stops at the first match, so each child is added at most once.
     */
    private void addNvrDevice(DeviceInfoBean deviceInfoBean,ArrayList <DeviceInfoBean> list) {

        if (deviceInfoBean.getOwned()==1){
            List <DeviceInfoBean> mapData= DeviceListController.getInstance().getDeviceChild(deviceInfoBean.getDeviceId());
            if ( mapData!= null && mapData.size() > 0) {
                list.addAll(mapData);
            }
        }else {
            ShareRuleHasPowerBean shareRuleHasPowerBean= DeviceListController.getInstance().getShareRule(deviceInfoBean);
            List <DeviceInfoBean> mapData= DeviceListController.getInstance().getDeviceChild(deviceInfoBean.getDeviceId());
            if ( mapData!= null && mapData.size() > 0) {
                if (shareRuleHasPowerBean!=null&&shareRuleHasPowerBean.sharelist!=null) {
                    for (DeviceInfoBean child:mapData){
                        for (ShareChBean shareChBean:shareRuleHasPowerBean.sharelist){
                            if (shareChBean.getIotId().equals(child.getDeviceId())){
                                list.add(child);
                                break;
                            }
                        }
                    }
                }


            }

        }

    }
    /**
     * Sends the group with id iotId, name deviceName and members deviceInfoBeans as an
     * ADD_GROUP_DEVICE request; the reply comes back through CallBack. The strings fed to
     * httParameterMd5 are iotId, deviceName, userId, token and the items JSON, in that order. The
     * body carries the same values, so the list and the body must be changed together.
     */
    public void updata(String deviceName,String iotId,List<DeviceInfoBean>deviceInfoBeans){
        try {
            ParcelablePoolObject poolObject =   Model.peekInstance().getPoolObject();
            Bundle bundle= poolObject.getData();
            JSONObject jsonObject = new JSONObject();
            ArrayList<String> list=new ArrayList<>();
            JsonElement jsonArray=creatGroupDeviceList(deviceInfoBeans);
            list.add(iotId);
            list.add(deviceName);
            list.add(UserInfoController.getInstance().getUserInfoBean().getUserId());
            list.add(UserInfoController.getInstance().getUserInfoBean().getToken());
            list.add(jsonArray.toString());
            // state and encode are the two outputs of the signing step and travel in the body next
            // to the plain parameters.
            ParameterVerifyBean modifyVerifyBean=  EncryptionUtil.httParameterMd5(list);
            jsonObject.put("userId",UserInfoController.getInstance().getUserInfoBean().getUserId());
            jsonObject.put("token",UserInfoController.getInstance().getUserInfoBean().getToken());
            jsonObject.put("name",deviceName);
            jsonObject.put("id",iotId);
            jsonObject.put("state",modifyVerifyBean.randomIndexString);
            jsonObject.put("encode",modifyVerifyBean.md5VerifyString);
            // Gson's JsonArray is turned into an org.json JSONArray by reparsing its text, because
            // the body is built with JSONObject; the posted items therefore match the signed text.
            jsonObject.put("items",new JSONArray(jsonArray.toString()));
            bundle.putString("httpRequest",jsonObject.toString());
            Message msg = Message.obtain(null, EventType.ADD_GROUP_DEVICE, 1, 0, poolObject);
            Model.peekInstance().request(msg, this);
        } catch (JSONException e) {
            // A JSON failure is only logged: no request is sent, so CallBack is never reached for
            // this call.
            e.printStackTrace();
        }
    }
    /**
     * Turns the chosen devices into group entries whose channel is the list index, so the order of
     * the input sets the channels: the third device gets channel 2. subId is the device's own id
     * in both branches. mainId is the father's id when one is set and the device's own id
     * otherwise; for example, device X under father N gives subId X and mainId N, while a device C
     * with no father gives C and C.
     */
    private JsonArray creatGroupDeviceList(List<DeviceInfoBean> deviceInfoBeans){
        List<VirtuaDeviceBean.VirtuaDeviceListDTO> listDTOS=new ArrayList<>();
        for (int i=0;i<deviceInfoBeans.size();i++){
            DeviceInfoBean deviceInfoBean=deviceInfoBeans.get(i);
            VirtuaDeviceBean.VirtuaDeviceListDTO virtuaDeviceListDTO=new VirtuaDeviceBean.VirtuaDeviceListDTO();
            virtuaDeviceListDTO.setChannel(i);
            if(TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())){
                virtuaDeviceListDTO.setSubId(deviceInfoBean.getDeviceId());
                virtuaDeviceListDTO.setMainId(deviceInfoBean.getDeviceId());
            }else {
                virtuaDeviceListDTO.setSubId(deviceInfoBean.getDeviceId());
                virtuaDeviceListDTO.setMainId(deviceInfoBean.getFatherDeviceId());
            }
            listDTOS.add(virtuaDeviceListDTO);
        }
        Gson gson=new Gson();
        // The TypeToken keeps the generic element type so Gson serializes each entry as a
        // VirtuaDeviceListDTO.
        Type type=new TypeToken<List<VirtuaDeviceBean.VirtuaDeviceListDTO>>(){
        }.getType();
        return gson.toJsonTree(listDTOS,type).getAsJsonArray();
    }
    /**
     * Sends a DELET_GROUP_DEVICE request for group iotId. Here the signed strings are userId,
     * token and iotId, an order different from updata, and the body carries no items.
     */
    public void delete(String iotId){
        try {

            ParcelablePoolObject poolObject =   Model.peekInstance().getPoolObject();
            Bundle bundle= poolObject.getData();
            JSONObject jsonObject = new JSONObject();
            ArrayList<String> list=new ArrayList<>();
            JSONArray jsonArray=new JSONArray();
            jsonArray.put(iotId);
            list.add(UserInfoController.getInstance().getUserInfoBean().getUserId());
            list.add(UserInfoController.getInstance().getUserInfoBean().getToken());
            list.add(iotId);
            ParameterVerifyBean modifyVerifyBean=  EncryptionUtil.httParameterMd5(list);
            jsonObject.put("userId",UserInfoController.getInstance().getUserInfoBean().getUserId());
            jsonObject.put("token",UserInfoController.getInstance().getUserInfoBean().getToken());
            jsonObject.put("id",iotId);
            jsonObject.put("state",modifyVerifyBean.randomIndexString);
            jsonObject.put("encode",modifyVerifyBean.md5VerifyString);
            bundle.putString("httpRequest",jsonObject.toString());
            Message msg = Message.obtain(null, EventType.DELET_GROUP_DEVICE, 1, 0, poolObject);
            Model.peekInstance().request(msg, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Nothing is held between calls, so there is nothing to release.
     */
    @Override
    public void clearDataFor0nDestroyView() {

    }

    @Override
    public void CallBack(Message msg) {
        switch (msg.what) {
            // result of updata
            case EventType.ADD_GROUP_DEVICE:
                LiveDataBusController.getInstance().sendBusMessage("VirtuaDeviceSortFragment", Message.obtain(null, msg.what, msg.arg1, msg.arg2,msg.obj));
                break;
            // result of delete
            case EventType.DELET_GROUP_DEVICE:
                LiveDataBusController.getInstance().sendBusMessage("VirtuaDeviceAddFragment", Message.obtain(null, msg.what, msg.arg1, msg.arg2,msg.obj));
                break;
        }
    }
}
