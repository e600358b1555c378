/*
 * Shows a list of sub-devices, one per channel, with a channel number parsed from the text after
 * "-CH" in each device name. Each row's icon and text colour depend on two things: the online
 * status set through setOnline, and whether the channel is in the supported set from
 * setsupportList. The channel list set through setChannelListInfoBean supplies display names. Only
 * rows that are online and supported react to taps, and a tap toggles the row in selectedItems, a
 * map from device id to row position. getSelect, isSelect and setSelectAll read or change that
 * selection in bulk.
 */
package com.galrafen.yun.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunDevicePropertyBean;
import com.galrafen.yun.bean.ChannelListInfoBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.databinding.MediaPlayNewListItemLayout2Binding;
import com.galrafen.yun.other.SeeApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiffuserChannelListAdapter extends BaseLoadAdapter<DeviceInfoBean, DiffuserChannelListAdapter.ItemClick> {
    /**
     * Used as a set: setsupportList stores each channel number as both key and value, so only key
     * lookups matter.
     */
    Map<Integer, Integer> supportChannels;
    private ChannelListInfoBean mChannelListInfoBean;
    /**
     * Device id to the row position last seen for it; bindItemViewHolder refreshes the position
     * whenever a selected row is bound.
     */
    Map<String, Integer> selectedItems = new HashMap<>();
    /**
     * Device name to status, null until setOnline is first called; while it is null, every row
     * looks offline and channel names stay empty.
     */
    Map<String, AliyunDevicePropertyBean.ChannelStatusBean> onlineStatuses = null;

    /**
     * Returns the display name of the first listed channel whose number matches the item's "-CH"
     * suffix, or "" if none matches. For "Hub-CH3", the split gives ["Hub", "3"], so the channel
     * is 3. A suffix that is not a number throws NumberFormatException to the caller.
     */
    private String getChannelName(List<ChannelListInfoBean.ChannelStatusBean> list, DeviceInfoBean item) {
        if (list != null) {
            for (ChannelListInfoBean.ChannelStatusBean bean : list) {
                if (item != null) {
                    String[] channelNo = item.getDeviceName().split("-CH");
                    if (channelNo != null && channelNo.length >= 2) {
                        int c = Integer.parseInt(channelNo[1]);
                        if (c == bean.getChannel()) {
                            return bean.getChannelName();
                        }
                    }
                }
            }
        }
        return "";
    }

    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder vh, int position) {
        DeviceInfoBean item = list.get(position);
        if (item != null) {
            MediaPlayNewListItemLayout2Binding viewDataBingding = (MediaPlayNewListItemLayout2Binding) vh.getViewDataBingding();
            viewDataBingding.setBean(item);
            // A new empty field is bound each time, so a row never shows the name from the view's
            // previous row.
            ObservableField tt = new ObservableField<>("");
            viewDataBingding.setChannelName(tt);
            AliyunDevicePropertyBean.ChannelStatusBean status = null;
            if (onlineStatuses != null) {
                status = onlineStatuses.get(item.deviceName);
                if (mChannelListInfoBean != null) {
                    // A parse failure in getChannelName leaves the name empty instead of failing
                    // the bind.
                    try {
                        String channelName = getChannelName(mChannelListInfoBean.getChannelStatus(), item);
                        tt.set(channelName);
                        tt.notifyChange();
                    } catch (Exception e) {
                    }
                }
                // Status 1 counts as online. An online but unsupported channel gets the gray
                // online icon, and any other status gets the offline icon.
                if (status != null && status.getStatus() == 1) {
                    if (isSupport(item)) {
                        viewDataBingding.im.setBackgroundResource(R.mipmap.sub_device_online);
                        viewDataBingding.t2.setTextColor(SeeApplication.getResourcesContext().getResources().getColor(R.color.font_base_color_gray_new));
                    } else {
                        viewDataBingding.im.setBackgroundResource(R.mipmap.sub_device_online_gray);
                        viewDataBingding.t2.setTextColor(SeeApplication.getResourcesContext().getResources().getColor(R.color.font_base_color_gray));
                    }
                } else {
                    viewDataBingding.im.setBackgroundResource(R.mipmap.sub_device_offline_gray);
                    viewDataBingding.t2.setTextColor(SeeApplication.getResourcesContext().getResources().getColor(R.color.font_base_color_gray));
                }
            } else {
                viewDataBingding.im.setBackgroundResource(R.mipmap.sub_device_offline_gray);
                viewDataBingding.t2.setTextColor(SeeApplication.getResourcesContext().getResources().getColor(R.color.font_base_color_gray));
            }
            if (selectedItems != null) {
                ObservableField<Boolean> objectObservableField = new ObservableField<>();
                Integer integer = selectedItems.get(item.getDeviceId());
                // A selected row re-records its current position, which the click handler later
                // uses for notifyItemChanged.
                if (integer != null) {
                    objectObservableField.set(true);
                    selectedItems.put(item.getDeviceId(), position);
                } else {
                    objectObservableField.set(false);
                }
                viewDataBingding.setShow(objectObservableField);
            }
            AliyunDevicePropertyBean.ChannelStatusBean finalStatus = status;
            vh.getViewDataBingding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored unless the row is online and supported at bind time.
                    if (status(finalStatus, item)) {
                        Integer key = selectedItems.remove(item.getDeviceId());
                        if (key != null) {
                            notifyItemChanged(key);
                        } else {
                            // A missing key means the row was not selected, so the tap adds it; a
                            // present key is removed, which deselects it.
                            selectedItems.put(item.getDeviceId(), position);
                        }
                        notifyDataSetChanged();
                        if (listener != null) {
                            // The String that itemClick returns is not used.
                            listener.itemClick(item, position);
                        }
                    }
                }
            });
        }
    }

    /**
     * Only status 1 together with a supported channel makes a row tappable; a null status or null
     * item gives false.
     */
    public boolean status(AliyunDevicePropertyBean.ChannelStatusBean status, DeviceInfoBean item) {
        if (status != null && status.getStatus() == 1) {
            if (item != null && isSupport(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A name without a number after "-CH" maps to channel -1, which counts as supported only if -1
     * was put in the set.
     */
    private boolean isSupport(DeviceInfoBean item) {
        if (item == null || TextUtils.isEmpty(item.getDeviceName())) {
            return false;
        }
        if (supportChannels == null) {
            return false;
        }
        int ch;
        try {
            ch = getChannelNo(item);
        } catch (NumberFormatException e) {
            ch = -1;
        }
        Integer supportCh = supportChannels.get(ch);
        if (supportCh != null)
            return true;
        return false;
    }

    /**
     * Returns -1 for a null item, an empty name or a name without "-CH", but throws if the text
     * after it is not an integer.
     */
    public int getChannelNo(DeviceInfoBean item) {
        if (item == null || TextUtils.isEmpty(item.getDeviceName())) {
            return -1;
        }
        String[] channelNo = item.getDeviceName().split("-CH");
        if (channelNo != null && channelNo.length >= 2) {
            return Integer.parseInt(channelNo[1]);
        }
        return -1;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Falls back to the list item layout only when the base class gives no layout id, reported
        // as 0.
        if (super.getLayoutId(viewType) == 0) {
            return R.layout.media_play_new_list_item_layout2;
        }
        return super.getLayoutId(viewType);
    }

    /**
     * Gathers the bean's own getChannelNo for each selected id found in the list. The order
     * follows HashMap iteration, and ids no longer in the list are skipped.
     */
    public List<Integer> getSelect() {
        ArrayList<Integer> list1 = new ArrayList<>();
        if (list != null) {
            for (Map.Entry<String, Integer> tp : selectedItems.entrySet()) {
                for (DeviceInfoBean item : list) {
                    if (tp.getKey().equals(item.getDeviceId())) {
                        list1.add(item.getChannelNo());
                        break;
                    }
                }
            }
        }
        return list1;
    }

    /**
     * The selection counts as all selected when its size equals the number of supported channels.
     * If supportChannels was never set, the size call throws and false is returned.
     */
    public Boolean isSelect() {
        try {
            return selectedItems.size() == supportChannels.size();
        } catch (Exception e) {
            return false;
        }
    }

    public void setChannelListInfoBean(ChannelListInfoBean bean) {
        mChannelListInfoBean = bean;
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the map on each call and rebinds every row; a later entry with the same device name
     * replaces an earlier one.
     */
    public void setOnline(ArrayList<AliyunDevicePropertyBean.ChannelStatusBean> status) {
        if (onlineStatuses != null) {
            onlineStatuses.clear();
        } else {
            onlineStatuses = new HashMap<>();
        }
        for (AliyunDevicePropertyBean.ChannelStatusBean bean : status) {
            onlineStatuses.put(bean.getDeviceName(), bean);
        }
        notifyDataSetChanged();
    }

    public void setSelectAll(Boolean isSelect) {
        // Adds the first row matching each supported channel and keeps existing selections. Unlike
        // a tap, it does not check online status.
        if (isSelect) {
            if (list == null) {
                return;
            }
            for (Map.Entry<Integer, Integer> tmp2 : supportChannels.entrySet()) {
                for (int i = 0; i < list.size(); i++) {
                    DeviceInfoBean item = list.get(i);
                    if (tmp2.getKey().intValue() == item.getChannelNo()) {
                        selectedItems.put(item.getDeviceId(), i);
                        break;
                    }
                }
            }
        } else {
            selectedItems.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * A null list leaves the set empty, so every row becomes unsupported and untappable.
     */
    public void setsupportList(List<Integer> list) {
        if (supportChannels == null) {
            supportChannels = new HashMap<>();
        } else {
            supportChannels.clear();
        }
        if (list != null) {
            for (Integer item : list) {
                supportChannels.put(item, item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Called after a valid row tap has updated the selection.
     */
    public interface ItemClick {
        String itemClick(DeviceInfoBean item, int position);
    }
}
