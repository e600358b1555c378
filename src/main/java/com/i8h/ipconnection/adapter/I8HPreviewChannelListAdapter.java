/*
 * Lists a device's channels on the preview screen and marks the ones already open, using a map
 * from channel number to position that the caller owns and passes in through setSelect. Binding
 * refreshes the stored position of every open channel it draws. A tap checks the map, then
 * playback permission, then asks the ItemClick listener which channel to replace. When the
 * listener names one, the map is updated in place, so the caller sees the change, and the affected
 * rows are redrawn.
 */
package com.i8h.ipconnection.adapter;

import android.view.View;

import androidx.databinding.ObservableField;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.util.I8HPermissionUtils;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.BaseLoadAdapter;
import com.galrafen.yun.adapter.SmipleLoadViewHolder;
import com.galrafen.yun.bean.AliyunDevicePropertyBean;
import com.galrafen.yun.bean.ChannelListInfoBean;
import com.galrafen.yun.databinding.I8hMediaPlayNewListItemLayout2Binding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.ToastUtils;

import java.util.Map;

public class I8HPreviewChannelListAdapter extends BaseLoadAdapter<I8HDeviceInfo, I8HPreviewChannelListAdapter.ItemClick> {
    private ChannelListInfoBean mChannelListInfoBean;
    Map<String, AliyunDevicePropertyBean.ChannelStatusBean> channelStatusMap = null;
    // channel number -> adapter position of the channels currently opened
    Map<Integer, Integer> channelPositions;

    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        I8HDeviceInfo i8HDeviceInfo = list.get(position);
        if (i8HDeviceInfo == null) {
            return;
        }
        I8hMediaPlayNewListItemLayout2Binding binding = (I8hMediaPlayNewListItemLayout2Binding) holder.getViewDataBingding();
        binding.setBean(i8HDeviceInfo);
        binding.setChannelName(new ObservableField<>(""));
        binding.im.setBackgroundResource(R.mipmap.sub_device_online);


        // With no map set, the show flag is never set here, so a recycled row keeps whatever flag
        // it had before.
        if (channelPositions != null) {
            ObservableField<Boolean> observableField = new ObservableField<>();
            if (channelPositions.get(i8HDeviceInfo.getChannelNO()) != null) {
                observableField.set(true);
                // Rewriting the position keeps the map current after rows shift; for example, if
                // channel 3 was stored at 2 and now binds at 4, a later replacement will redraw
                // row 4.
                channelPositions.put(i8HDeviceInfo.getChannelNO(), position);
            } else {
                observableField.set(false);
            }
            binding.setShow(observableField);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Tapping a channel that is already open only shows a toast and never reaches
                    // the listener.
                    if (channelPositions != null && channelPositions.get(i8HDeviceInfo.getChannelNO()) != null) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_is_open));
                        return;
                    }
                    // Permission is checked only for channels that are not already open, and a
                    // refusal also stops before the listener is called.
                    if (!I8HPermissionUtils.checkPermissionHasPlayback(i8HDeviceInfo, i8HDeviceInfo.getChannelNO())){
                        ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_playback_permission));
                        return;
                    }
                    // the listener returns the channel that was replaced, or -1/null if none
                    Integer itemClick = listener.itemClick(i8HDeviceInfo, position);
                    // Example: opening channel 5 at row 7 in place of channel 2 at row 1 removes
                    // key 2, redraws row 1 without the mark, then stores 5 -> 7 and redraws row 7
                    // with it.
                    if (itemClick != null && itemClick != -1) {
                        Integer remove = channelPositions.remove(itemClick);
                        // A returned channel that is not in the map yields null, so only the
                        // tapped row is stored and redrawn.
                        if (remove != null) {
                            notifyItemChanged(remove);
                        }
                        channelPositions.put(i8HDeviceInfo.getChannelNO(), position);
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
            layout_id = R.layout.i8h_media_play_new_list_item_layout2;
        }
        return layout_id;
    }

    public interface ItemClick {
        Integer itemClick(I8HDeviceInfo i8HDeviceInfo, int position);
    }

    public void setSelect(Map<Integer, Integer> map) {
        // Keeps the caller's map by reference, so this adapter and the caller share one set of
        // entries; channelStatusMap is reset to null at the same time.
        channelPositions = map;
        channelStatusMap = null;
    }
}
