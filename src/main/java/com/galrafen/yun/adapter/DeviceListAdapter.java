/*
 * Renders the device list in one of two layouts chosen by showModel. The large card has playback,
 * alarm, share, cloud service, settings and arming controls; the compact row does not. Both forms
 * bind the device bean and pick a type icon from the device kind and online status. Both load a
 * saved screenshot as the cover when the device is online, and a grey block otherwise. Every
 * clickable view forwards to the single itemClick callback with the view and the bean, so the
 * caller dispatches by view id.
 */
package com.galrafen.yun.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DevicePropertyBean;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.databinding.DeviceListItemBigLayoutBinding;
import com.galrafen.yun.databinding.DeviceListItemMinLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.GlideUtils;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.ui.fragment2.DeviceListNewFragment;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.List;

public class DeviceListAdapter extends BaseLoadAdapter<DeviceInfoBean, DeviceListAdapter.itemClick> {
    /**
     * Starts in large-card mode; getItemViewType also returns this value as the view type.
     */
    int showModel = DeviceListNewFragment.SHOW_MODEL_BIG; //0-大图模式 1-小图模式

    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        final DeviceInfoBean info = list.get(position);
        if (info == null) return;
        if (showModel == DeviceListNewFragment.SHOW_MODEL_BIG) {
            DeviceListItemBigLayoutBinding binding = (DeviceListItemBigLayoutBinding) holder.getViewDataBingding();
            binding.setInfo(info);
            DevicePropertyBean devicePropertyBean = info.getDevicePropertyBean();
            binding.setInfoProperty(devicePropertyBean);
            // Button labels are read from the resource context of SeeApplication on each bind.
            binding.playbackTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.playback));
            binding.alarmTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.alarm));
            binding.shareTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.share));
            binding.yunTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.service));
            binding.setTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.settings));
            binding.viewHelp.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.view_help));
            binding.setTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.settings));
            binding.offlineTimeTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.offline_time)+":");

            // The arm icon is set only when property data exists. Online devices use the plain
            // pictures and other statuses the second variants; armState 0 picks disarm and any
            // other value picks arm.
            if (devicePropertyBean != null) {
                if (info.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) {
                    binding.deviceArm.setBackgroundResource(devicePropertyBean.getArmState() == 0 ? R.mipmap.disarm : R.mipmap.arm);
                } else {
                    binding.deviceArm.setBackgroundResource(devicePropertyBean.getArmState() == 0 ? R.mipmap.disarm2 : R.mipmap.arm2);
                }
            }
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClick(view, info);
                    }
                }
            };
            // A stored boolean under a per-user, per-device key marks unread alarm messages and
            // shows the badge dot.
            if (SharedPreferencesUtils.getSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, getDeviceName(info.getDeviceId()))) {   //有未读消息
                binding.alarmread.setVisibility(View.VISIBLE);
            } else { //无未读消息
                binding.alarmread.setVisibility(View.GONE);

            }

            binding.set.setOnClickListener(onClickListener);
            binding.deivceNickName.setOnClickListener(onClickListener);
            binding.yun.setOnClickListener(onClickListener);
            binding.share.setOnClickListener(onClickListener);
            binding.alarm.setOnClickListener(onClickListener);
            binding.playback.setOnClickListener(onClickListener);
            binding.viewHelp.setOnClickListener(onClickListener);
            binding.play.setOnClickListener(onClickListener);
            binding.play2.setOnClickListener(onClickListener);
            binding.deviceArm.setOnClickListener(onClickListener);
            DevicePkTypeUtil.DeviceType deviceType = DevicePkTypeUtil.getDeviceType(info);
            setDeviceListTypeIcon(binding.deviceType, deviceType, info.getStatus());

            // The last-offline-time row shows only for a device that is not online and whose
            // properties carry a non-empty last online time.
            if (info.getDevicePropertyBean() != null && !TextUtils.isEmpty(info.getDevicePropertyBean().getLastOnlineTime()) && info.getStatus() != IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) {
                binding.offlineTimeLy.setVisibility(View.VISIBLE);
            } else {
                binding.offlineTimeLy.setVisibility(View.GONE);
            }
            //放到绑定后
            binding.playback.setVisibility(View.INVISIBLE);
            // Both the playback and cloud service buttons are reset on every bind, so a recycled
            // card does not keep the swap made for an earlier device.
            binding.playbackTv.setVisibility(View.INVISIBLE);
            binding.yun.setVisibility(View.VISIBLE);
            binding.yunTv.setVisibility(View.VISIBLE);
            // Playback and cloud service share one slot. The swap to playback happens when owned
            // is anything other than 1 or the tab type is NVR; for example, an owned Wi-Fi camera
            // keeps the cloud service button.
            if (info.getOwned() != 1 || DevicePkTypeUtil.getDeviceTabType(info) == DevicePkTypeUtil.TYPE_NVR) {  //非本人绑定或页签类型为5时显示回放
                binding.playback.setVisibility(View.VISIBLE);
                binding.playbackTv.setVisibility(View.VISIBLE);
                binding.yun.setVisibility(View.GONE);
                binding.yunTv.setVisibility(View.GONE);
            }

            // An empty file name shows the default device picture; any non-online status shows the
            // grey block whatever the file name.
            String fileImage = getFileImage(info.getDeviceId());
            if (info.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) {
                if (!TextUtils.isEmpty(fileImage)) {
                    GlideUtils.load(binding.play, fileImage, R.mipmap.defult_device_im);
                } else {
                    GlideUtils.load(binding.play, R.mipmap.defult_device_im, R.mipmap.defult_device_im);
                }
            } else {
                GlideUtils.load(binding.play, R.drawable.rounded_rectangle_new_gray, R.drawable.rounded_rectangle_new_gray);
            }
        } else { //小图模式
            // Compact mode binds the same bean and type icon but only three clickable views.
            DeviceListItemMinLayoutBinding binding = (DeviceListItemMinLayoutBinding) holder.getViewDataBingding();
            binding.setInfo(info);
            DevicePkTypeUtil.DeviceType deviceType = DevicePkTypeUtil.getDeviceType(info);
            setDeviceListTypeIcon(binding.deviceType, deviceType, info.getStatus());

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        listener.onClick(view, info);
                    }

                }
            };
            binding.itemMinRoot.setOnClickListener(onClickListener);
            binding.play2.setOnClickListener(onClickListener);
            binding.viewHelp.setOnClickListener(onClickListener);

            // The second play button and the help link get listeners but stay hidden in the
            // compact row.
            binding.play2.setVisibility(View.GONE);
            binding.viewHelp.setVisibility(View.GONE);

            // Uses the same cover rule as the large card.
            String fileImage = getFileImage(info.getDeviceId());
            if (info.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) {
                if (!TextUtils.isEmpty(fileImage)) {
                    GlideUtils.load(binding.play, fileImage, R.mipmap.defult_device_im);
                } else {
                    GlideUtils.load(binding.play, R.mipmap.defult_device_im, R.mipmap.defult_device_im);
                }
            } else {
                GlideUtils.load(binding.play, R.drawable.rounded_rectangle_new_gray, R.drawable.rounded_rectangle_new_gray);
            }

        }

    }


    public List<DeviceInfoBean> getDataList() {
        return list;
    }

    public interface itemClick {
        public void onClick(View view, DeviceInfoBean bean);
    }


    public String getDeviceName(String DeviceId) {
        // Builds the unread-alarm preference key as userId*deviceId*notice_num, with an empty user
        // part when no user info is loaded. For example, user "u1" and device "d9" give
        // "u1*d9*notice_num".
        return (null == UserInfoController.getInstance().getUserInfoBean() ? "" : UserInfoController.getInstance().getUserInfoBean().getUserId()) + "*" + DeviceId + "*" + "notice_num";

    }

    public String getFileImage(String deviceId) {
        return FileNameUtils.containScreenShotCoverFileName(deviceId);

    }

    /**
     * Device kinds are grouped into 4G, binocular, Wi-Fi, wired camera, NVR and ladder-control
     * icons, each with an online and an offline picture chosen by status. icon stays 0 for any
     * kind not listed, and the background is then left untouched.
     */
    public void setDeviceListTypeIcon(ImageView view, DevicePkTypeUtil.DeviceType deviceType, int status) {
        int icon = 0;

        switch (deviceType) {
            case DEVICE_TYPE_IPC_GUN_BALL_4G:
            case DEVICE_TYPE_4G:
            case DEVICE_TYPE_WIFI_4G:
            case DEVICE_TYPE_T41_4G:
                icon = status == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE ? R.mipmap.device_type_4g : R.mipmap.device_type_4g_offline;
                break;
            case DEVICE_TYPE_BINOCULAR:
                icon = status == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE ? R.mipmap.device_type_double_eye : R.mipmap.device_type_double_eye_offline;
                break;
            case DEVICE_TYPE_WIFI:
            case DEVICE_TYPE_T41_WIFI:
                icon = status == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE ? R.mipmap.wifi_online : R.mipmap.wifi_offline;
                break;
            case DEVICE_TYPE_IPC_GUN_BALL_WIFI:
            case DEVICE_TYPE_IPC_GUN_BALL_ETH0:
            case DEVICE_TYPE_IPC:
            case DEVICE_TYPE_GUN_BALL:
            case DEVICE_TYPE_UNKNOWN:
            case DEVICE_TYPE_T41_WIRED:
                icon = status == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE ? R.mipmap.device_type_ipc_online : R.mipmap.device_type_ipc_offline;
                break;
            case DEVICE_TYPE_NVR:
                icon = status == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE ? R.mipmap.deivce_type_nvr : R.mipmap.deivce_type_nvr_offline;
                break;
            case DEVICE_TYPE_LADDER_CONTROL:
                icon = status == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE ? R.mipmap.deivce_type_ladder_control : R.mipmap.deivce_type_ladder_control_offline;
                break;
        }
        if (icon != 0) {
            view.setBackgroundResource(icon);
        }
    }

    @Override
    public int getLayoutId(int position) {
        // A non-zero layout from the base class wins. Otherwise the layout follows showModel, and
        // any value other than big gives the compact layout.
        int id = super.getLayoutId(position);
        if (id == 0) {
            if (showModel == DeviceListNewFragment.SHOW_MODEL_BIG) {
                id = R.layout.device_list_item_big_layout;

            } else {
                id = R.layout.device_list_item_min_layout;
            }
        }
        return id;
    }

    @Override
    public int getItemCount() {
        // Returns 0 before any data is set, so the list can show empty without a null list.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not tied to a particular device.
        return position;
    }

    /**
     * Does not notify the adapter; rows already bound keep their layout until the caller refreshes
     * them.
     */
    public void setShowModel(int showModel) {
        this.showModel = showModel;
    }

    /**
     * All rows share one view type, which differs between the two modes, so holders built for the
     * old layout are not reused for the new one.
     */
    public int getItemViewType(int position) {
        return showModel;
    }


}
