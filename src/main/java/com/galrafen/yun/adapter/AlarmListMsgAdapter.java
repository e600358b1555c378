/*
 * Shows alarm push messages with per-row selection for batch actions. Each item row gets a device
 * name looked up through DeviceListController and a thumbnail chosen through the listener's
 * hasPic. Its check mark is read from selectedMessages, a map keyed by message keyId. The shared
 * edit field decides what a row tap does: toggle selection while editing, otherwise call the
 * listener's onclick. selectAll, setSelectAllNo, checkIsSelectAll and both getSelectList methods
 * all work on that map, setData clears it and setDataKeepSelect leaves it unchanged.
 */
package com.galrafen.yun.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.bumptech.glide.request.RequestOptions;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AlarmEventIdPicBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.PushMessageBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.databinding.AlarmNewItemLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.GlideUtils;
import com.galrafen.yun.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmListMsgAdapter extends BaseLoadAdapter<PushMessageBean,AlarmListMsgAdapter.AlarmMessageNewAdapterLongClick>{
    /**
     * Keyed by keyId, so selecting two messages with the same keyId keeps only one entry.
     */
    Map<String, PushMessageBean> selectedMessages = new HashMap<>();
    /**
     * A single ObservableField handed to every bound row, so changing it through setEdit affects
     * all rows that read it.
     */
    public ObservableField<Boolean> edit = new ObservableField<>(false);
    /**
     * Set through setDeviceInfo and read only by the isGunBall check that picks how gateway
     * messages are named.
     */
    DeviceInfoBean deviceInfo;

    /**
     * Replaces the rows but leaves selectedMessages untouched, so selections survive a reload,
     * including keys no longer in the new list.
     */
    public void setDataKeepSelect(List<PushMessageBean> list){
        super.setData(list);
    }
    @Override
    public void setData(List<PushMessageBean> list){
        super.setData(list);
        selectedMessages.clear();
    }

    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        if (holder.getViewType()==1){
            PushMessageBean item = list.get(position);
            if (item==null) return;
            AlarmNewItemLayoutBinding viewDataBingding = (AlarmNewItemLayoutBinding) holder.getViewDataBingding();
            viewDataBingding.setInfo(item);
            viewDataBingding.setEdit(edit);
            // The name follows one of three paths. A message without a gateway id looks up its own
            // iotId and shows the nickname, falling back to the device name, or the product name
            // when the device is unknown.
            if (TextUtils.isEmpty(item.getGatewayId())){
                DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(item.getExtData().getIotId());
                viewDataBingding.name.setText(deviceInfoBean==null?item.getExtData().getProductName():(TextUtils.isEmpty(deviceInfoBean.getDeviceNickName())?deviceInfoBean.getDeviceName():deviceInfoBean.getDeviceNickName()));
            }else if (DevicePkTypeUtil.isGunBall(deviceInfo)){//是枪球
                DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(item.getGatewayId());
                viewDataBingding.name.setText(deviceInfoBean==null?item.getExtData().getProductName():(TextUtils.isEmpty(deviceInfoBean.getDeviceNickName())?deviceInfoBean.getDeviceName():deviceInfoBean.getDeviceNickName()));
            }else {//NVR
                if (!TextUtils.isEmpty(item.getNvrDeviceName())){
                    viewDataBingding.name.setText(item.getNvrDeviceName());
                }else {
                    DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(item.getGatewayId());
                    String name = deviceInfoBean==null?item.getExtData().getProductName():(TextUtils.isEmpty(deviceInfoBean.getDeviceNickName())?deviceInfoBean.getDeviceName():deviceInfoBean.getDeviceNickName());
                    // The child whose deviceId equals the message's iotId adds its name in
                    // brackets, and setNvrDeviceName caches the result so later binds take the
                    // shortcut above.
                    List<DeviceInfoBean> deviceChild = DeviceListController.getInstance().getDeviceChild(item.getGatewayId());
                    viewDataBingding.name.setText(name);
                    if (deviceChild!=null){
                        for (DeviceInfoBean bean : deviceChild){
                            if (bean.getDeviceId().equals(item.getExtData().getIotId())){
                                // Example: device "Door" and child "cam1" give "Door(cam1)". When
                                // no child matches, the text stays the plain device name.
                                String s = name + "(" + Utils.childDeviceInfoBeanName(bean.getDeviceName()) + ")";
                                viewDataBingding.name.setText(s);
                                item.setNvrDeviceName(s);
                                break;
                            }
                        }

                    }else {
                        viewDataBingding.name.setText(name);
                    }
                }
            }
            // With no extension data or no listener, the default device image is shown.
            if (item.getExtData()==null||listener==null){
                GlideUtils.loadImage(AApplication.getInstance(), R.mipmap.defult_device_im ,GlideUtils.creatRequestOptions().error(R.mipmap.defult_device_im),viewDataBingding.im);
            }else {
                // A non-null AlarmEventIdPicBean from hasPic supplies the picture URL, loaded
                // through loadImageCache with rounded corners and the default device image as
                // fallback.
                if (listener.hasPic(item)!=null){
                    RequestOptions options = GlideUtils.optionsAddDefultErrorImage(GlideUtils.optionsRoundedCorners(), R.mipmap.defult_device_im, R.mipmap.defult_device_im);
                    GlideUtils.loadImageCache(AApplication.getInstance(),listener.hasPic(item).getPicUrl(),options,viewDataBingding.im);
                }else {
                    if ((item.getExtData()==null||TextUtils.isEmpty(item.getExtData().getIcon()))){

                    }
                    // When hasPic returns null, the default device image is shown.
                    GlideUtils.loadImage(AApplication.getInstance(), R.mipmap.defult_device_im ,GlideUtils.creatRequestOptions().error(R.mipmap.defult_device_im),viewDataBingding.im);
                }
            }
            ImageView im = viewDataBingding.select;
            // The check icon is read from the map on every bind, so a recycled row shows the
            // selection state of the message it now holds.
            if (selectedMessages.get(item.getKeyId())!=null){
                im.setBackgroundResource(R.mipmap.check_true);
            }else {
                im.setBackgroundResource(R.mipmap.check_false);
            }
            viewDataBingding.play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null) listener.onclick(view,item);
                }
            });
            // In edit mode a row tap toggles the selection and swaps the check icon directly
            // without a rebind; outside edit mode it calls onclick like the play button. Without a
            // listener nothing happens.
            viewDataBingding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        if (edit.get()){
                            if (selectedMessages.get(item.getKeyId())!=null){
                                viewDataBingding.select.setBackgroundResource(R.mipmap.check_false);
                                selectedMessages.remove(item.getKeyId());
                            }else {
                                viewDataBingding.select.setBackgroundResource(R.mipmap.check_true);
                                selectedMessages.put(item.getKeyId(), item);
                            }
                            listener.selsectChange();
                        }else {
                            listener.onclick(view,item);
                        }
                    }

                }
            });
            // The check icon toggles selection whether or not edit mode is on, then calls
            // selsectChange.
            viewDataBingding.select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        if (selectedMessages.get(item.getKeyId())!=null){
                            viewDataBingding.select.setBackgroundResource(R.mipmap.check_false);
                            selectedMessages.remove(item.getKeyId());
                        }else {
                            viewDataBingding.select.setBackgroundResource(R.mipmap.check_true);
                            selectedMessages.put(item.getKeyId(), item);
                        }
                        listener.selsectChange();
                    }
                }
            });
        }else {
            showLoadState(holder,position);
        }
    }

    public interface AlarmMessageNewAdapterLongClick{
        void onclick(View v,PushMessageBean bean);
        void selsectChange();
        /**
         * hasPic returns the picture record for a message, or null, in which case the default
         * image is shown.
         */
        AlarmEventIdPicBean hasPic(PushMessageBean bean);
    }

    @Override
    public int getLayoutId(int position) {
        int layoutId = super.getLayoutId(position);
        return layoutId==0?R.layout.alarm_new_item_layout:layoutId;
    }

    /**
     * An empty typeName or the all_type string returns every selected key; otherwise only keys of
     * messages whose title equals typeName. Example: selections titled "Motion" and "Sound" with
     * typeName "Motion" give one key. Order follows HashMap iteration, not list order.
     */
    public List<String> getSelectList(String typeName){
        List<String> selectKeys = new ArrayList<>();
        if (TextUtils.isEmpty(typeName)||SeeApplication.getResourcesContext().getResources().getString(R.string.all_type).equals(typeName)) {
            selectKeys.addAll(selectedMessages.keySet());
        } else {
            for (Map.Entry<String, PushMessageBean> entry : selectedMessages.entrySet()) {
                if (entry.getValue().getTitle().equals(typeName)) {
                    selectKeys.add(entry.getKey());
                }
            }
        }
        return selectKeys;
    }

    /**
     * Same filter as getSelectList, but it returns the selected messages instead of their keys.
     */
    public List<PushMessageBean> getSelectList2(String typeName){
        List<PushMessageBean> selectKeys = new ArrayList<>();
        if (TextUtils.isEmpty(typeName)||SeeApplication.getResourcesContext().getResources().getString(R.string.all_type).equals(typeName)) {
            selectKeys.addAll(selectedMessages.values());
        } else {
            for (Map.Entry<String, PushMessageBean> entry : selectedMessages.entrySet()) {
                if (entry.getValue().getTitle().equals(typeName)) {
                    selectKeys.add(entry.getValue());
                }
            }
        }
        return selectKeys;
    }


    public void setDeviceInfo(DeviceInfoBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * True only for a non-empty list whose size equals the number of selected entries; e.g. 3 rows
     * and 3 selections gives true, 3 rows and 2 selections false.
     */
    public boolean checkIsSelectAll() {
        return selectedMessages != null && list != null && list.size() != 0 && selectedMessages.size() == list.size();
    }
    /**
     * Clears every selection and rebinds, so all check icons return to unchecked.
     */
    public void setSelectAllNo() {
        selectedMessages.clear();
        notifyDataSetChanged();
    }
    /**
     * Puts each row under its keyId; rows sharing a keyId become one entry, and then
     * checkIsSelectAll sees fewer selections than rows.
     */
    public void selectAll() {
        if (list != null) {
            for (PushMessageBean pushMessageBean : list) {
                selectedMessages.put(pushMessageBean.getKeyId(), pushMessageBean);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Setting the shared field and rebinding switches every row between tap-to-open and
     * tap-to-select.
     */
    public void setEdit(boolean edit){
        this.edit.set(edit);
        notifyDataSetChanged();
    }
}
