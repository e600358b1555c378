/*
 * Marks open channels the same way as the preview channel list, but keys its caller-owned map with
 * a string from channelKey that combines serial number and channel. Rows of different devices with
 * the same channel number therefore get different keys. Binding marks rows whose key is in the map
 * and refreshes their stored position. A tap on an unmarked row asks the ItemClick listener; when
 * the listener returns a non-empty key, that key is removed, the tapped row's key is stored, and
 * both rows are redrawn. No playback permission check is made here.
 */
package com.i8h.ipconnection.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.BaseLoadAdapter;
import com.galrafen.yun.adapter.SmipleLoadViewHolder;
import com.galrafen.yun.databinding.I8hPlayNewListItemLayout2Binding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.ToastUtils;

import java.util.Map;

public class I8hChannelListAdapter extends BaseLoadAdapter<I8HDeviceInfo, I8hChannelListAdapter.ItemClick> {
    // channel key -> adapter position of the channels currently opened
    Map<String, Integer> channelPositions;
    int type = 0;

    /**
     * A channel number of -1 gives the bare serial: serial S with channel 2 gives S +
     * FILE_NAME_INTERVAL + 2, while S with -1 gives just S.
     */
    String channelKey(I8HDeviceInfo i8HDeviceInfo){
        if (i8HDeviceInfo.getChannelNO() != -1){
            return i8HDeviceInfo.getSerialNo() + FileNameUtils.FILE_NAME_INTERVAL + i8HDeviceInfo.getChannelNO();
        }
        return i8HDeviceInfo.getSerialNo();
    }

    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        I8HDeviceInfo i8HDeviceInfo = list.get(position);
        if (i8HDeviceInfo == null) {
            return;
        }
        I8hPlayNewListItemLayout2Binding binding = (I8hPlayNewListItemLayout2Binding) holder.getViewDataBingding();
        binding.setBean(i8HDeviceInfo);
        binding.im.setBackgroundResource(R.mipmap.sub_device_online);


        if (channelPositions != null) {
            ObservableField<Boolean> observableField = new ObservableField<>();
            // The key is rebuilt from the bean on each bind and click, so a key returned by the
            // listener must match this exact format, separator included.
            if (channelPositions.get(channelKey(i8HDeviceInfo)) != null) {
                observableField.set(true);
                channelPositions.put(channelKey(i8HDeviceInfo), position);
            } else {
                observableField.set(false);
            }
            binding.setShow(observableField);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (channelPositions != null && channelPositions.get(channelKey(i8HDeviceInfo)) != null) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_is_open));
                        return;
                    }
                    // the listener returns the key of the channel that was replaced, or empty if none
                    String itemClick = listener.itemClick(i8HDeviceInfo, position);
                    // An empty or null key means nothing was replaced, and in that case the tapped
                    // row is neither stored nor redrawn.
                    if (!TextUtils.isEmpty(itemClick)){
                        Integer remove = channelPositions.remove(itemClick);
                        if (remove != null){
                            notifyItemChanged(remove);
                        }
                        channelPositions.put(channelKey(i8HDeviceInfo),position);
                        notifyItemChanged(position);
                    }

                }
            }
        });
    }

    @Override
    public int getLayoutId(int position) {
        int layout_id = super.getLayoutId(position);
        if (layout_id == 0) {
            layout_id = R.layout.i8h_play_new_list_item_layout2;
        }
        return layout_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public interface ItemClick {
        String itemClick(I8HDeviceInfo i8HDeviceInfo, int position);
    }



    /**
     * Keeps the caller's map by reference, so open-channel changes made here and by the caller are
     * seen by both.
     */
    public void setSelect(Map<String, Integer> map) {
        channelPositions = map;
    }

}
