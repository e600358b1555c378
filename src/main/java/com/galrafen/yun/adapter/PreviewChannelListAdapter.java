/*
 * Shows a list of devices or channels for live preview. Each row gets an online/offline icon and a
 * mark for devices already open, and a tap asks the listener which device to replace. viewType
 * picks one of two layouts, in both getLayoutId and bindItemViewHolder. The second layout reads
 * its status from channelStatusMap, filled by setOnline, and its label from mChannelListInfoBean.
 * selectMap is supplied by the caller through setSelect, and this adapter edits it in place to
 * track which device is open at which adapter position.
 */
package com.galrafen.yun.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunDevicePropertyBean;
import com.galrafen.yun.bean.ChannelListInfoBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.databinding.MediaPlayNewListItemLayout2Binding;
import com.galrafen.yun.databinding.MediaPlayNewListItemLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreviewChannelListAdapter extends BaseLoadAdapter<DeviceInfoBean, PreviewChannelListAdapter.ItemClick> {
    /**
     * Maps device id to the adapter position where that device is shown as open. A null map turns
     * off both the open mark and the "already open" check.
     */
    Map<String, Integer> selectMap;
    /**
     * Channel status keyed by device name, rebuilt by setOnline and reset to null by setSelect.
     * While it is null, every row in the second layout shows the offline icon.
     */
    Map<String, AliyunDevicePropertyBean.ChannelStatusBean> channelStatusMap = null;
    private ChannelListInfoBean mChannelListInfoBean;
    /**
     * 0 and 2 select the plain item layout; any other value selects the second layout with channel
     * names and reported status.
     */
    int viewType = 0;

    public PreviewChannelListAdapter() {
    }

    /**
     * Finds the channel name for a device by taking the text after "-CH" in its device name as a
     * channel number. For example, "cam-CH3" splits to ["cam","3"] and matches the entry whose
     * channel is 3. It returns "" when the list is null, the bean is null, there is no "-CH", or
     * no channel matches.
     */
    private String getChannelName(List<ChannelListInfoBean.ChannelStatusBean> list, DeviceInfoBean bean) {
        if (list != null) {
            for (ChannelListInfoBean.ChannelStatusBean statusBean : list) {
                if (bean != null) {
                    String[] ss = bean.getDeviceName().split("-CH");
                    if (ss != null && ss.length >= 2) {
                        // A non-numeric suffix makes parseInt throw; the only caller here wraps
                        // the call in a catch, so the label then stays empty.
                        if (Integer.parseInt(ss[1]) == statusBean.getChannel()) {
                            return statusBean.getChannelName();
                        }
                    }
                }
            }
        }
        return "";
    }

    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        final DeviceInfoBean deviceInfo = list.get(position);
        if (deviceInfo != null) {
            if (viewType != 0 && viewType != 2) {
                final MediaPlayNewListItemLayout2Binding viewDataBingding = (MediaPlayNewListItemLayout2Binding) holder.getViewDataBingding();
                viewDataBingding.setBean(deviceInfo);
                // A fresh observable is made on every bind, so a recycled row never keeps the
                // previous device's label.
                final ObservableField<String> channelName = new ObservableField("");
                viewDataBingding.setChannelName(channelName);
                if (channelStatusMap != null) {
                    AliyunDevicePropertyBean.ChannelStatusBean channelStatusBean = channelStatusMap.get(deviceInfo.deviceName);
                    // The channel list is only consulted when status data exists, so names appear
                    // only after setOnline has been called.
                    if (mChannelListInfoBean != null) {
                        try {
                            channelName.set(getChannelName(mChannelListInfoBean.getChannelStatus(), deviceInfo));
                            channelName.notifyChange();
                        } catch (Exception e) {

                        }
                    }
                    if (channelStatusBean != null && channelStatusBean.getStatus() == 1) {
                        viewDataBingding.im.setBackgroundResource(R.mipmap.sub_device_online);
                    } else {
                        viewDataBingding.im.setBackgroundResource(R.mipmap.sub_device_offline);
                    }
                } else {
                    viewDataBingding.im.setBackgroundResource(R.mipmap.sub_device_offline);
                }
                if (selectMap != null) {
                    final ObservableField<Boolean> show = new ObservableField<>();

                    // Re-recording the position on each bind keeps the map pointing at the row's
                    // current position, which the click handler later passes to notifyItemChanged.
                    if (selectMap.get(deviceInfo.getDeviceId()) != null) {
                        show.set(true);
                        selectMap.put(deviceInfo.getDeviceId(), position);
                    } else {
                        show.set(false);
                    }
                    viewDataBingding.setShow(show);
                }
                viewDataBingding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            if (selectMap != null) {
                                if (selectMap.get(deviceInfo.getDeviceId()) != null) {
                                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                            SeeApplication.getResourcesContext().getResources().getString(R.string.device_is_open));
                                    return;
                                }
                            }
                            // The listener returns the id of the device this one replaces, or an
                            // empty string to do nothing. For example, with {A:0}, tapping B at
                            // position 2 while the listener returns "A" removes A, refreshes row
                            // 0, stores B:2 and refreshes row 2.
                            String itemClick = listener.itemClick(deviceInfo, position);
                            if (!TextUtils.isEmpty(itemClick)) {
                                Integer remove = selectMap.remove(itemClick);
                                if (remove != null) {
                                    notifyItemChanged(remove);
                                }
                                selectMap.put(deviceInfo.getDeviceId(), position);
                                notifyItemChanged(position);
                            }
                        }
                    }
                });
            } else {
                final MediaPlayNewListItemLayoutBinding viewDataBingding = (MediaPlayNewListItemLayoutBinding) holder.getViewDataBingding();
                viewDataBingding.setBean(deviceInfo);
                // This layout takes online state from the device bean itself rather than from
                // channelStatusMap.
                if (deviceInfo.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE) {
                    viewDataBingding.im.setBackgroundResource(R.mipmap.sub_device_offline);
                } else {
                    viewDataBingding.im.setBackgroundResource(R.mipmap.sub_device_online);
                }
                if (selectMap != null) {
                    final ObservableField<Boolean> show = new ObservableField<>();

                    if (selectMap.get(deviceInfo.getDeviceId()) != null) {
                        show.set(true);
                        selectMap.put(deviceInfo.getDeviceId(), position);
                    } else {
                        show.set(false);
                    }
                    viewDataBingding.setShow(show);
                }
                viewDataBingding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            if (selectMap != null) {
                                if (selectMap.get(deviceInfo.getDeviceId()) != null) {
                                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                                            SeeApplication.getResourcesContext().getResources().getString(R.string.device_is_open));
                                    return;
                                }
                            }
                            String itemClick = listener.itemClick(deviceInfo, position);
                            if (!TextUtils.isEmpty(itemClick)) {
                                Integer remove = selectMap.remove(itemClick);
                                if (remove != null) {
                                    notifyItemChanged(remove);
                                }
                                selectMap.put(deviceInfo.getDeviceId(), position);
                                notifyItemChanged(position);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getLayoutId(int i) {
        int layoutId = super.getLayoutId(i);
        // A non-zero id from the base class wins; otherwise the same viewType test as
        // bindItemViewHolder picks the layout, so the binding cast matches the inflated layout.
        if (layoutId == 0) {
            if (viewType != 0 && viewType != 2)
                return R.layout.media_play_new_list_item_layout2;
            return R.layout.media_play_new_list_item_layout;
        } else {
            return layoutId;

        }
    }

    public void setChannelListInfoBean(ChannelListInfoBean channelListInfoBean) {
        this.mChannelListInfoBean = channelListInfoBean;
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the status map from scratch, so channels missing from the new list show as offline,
     * then rebinds every row.
     */
    public void setOnline(ArrayList<AliyunDevicePropertyBean.ChannelStatusBean> channelStatusBeans) {
        if (channelStatusMap != null) {
            channelStatusMap.clear();
        } else {
            channelStatusMap = new HashMap<>();
        }
        for (AliyunDevicePropertyBean.ChannelStatusBean channelStatusBean : channelStatusBeans) {
            channelStatusMap.put(channelStatusBean.getDeviceName(), channelStatusBean);
        }
        notifyDataSetChanged();

    }

    /**
     * Does not refresh the list itself. Dropping the status data here makes later binds of the
     * second layout show offline until setOnline is called again.
     */
    public void setSelect(Map<String, Integer> selectMap) {
        this.selectMap = selectMap;
        channelStatusMap = null;
    }

    /**
     * Nothing is refreshed here, so only rows created or bound after the call use the new layout
     * choice.
     */
    public void setType(int type) {
        this.viewType = type;
    }

    public interface ItemClick {
        String itemClick(final DeviceInfoBean bean, int position);
    }
}
