/*
 * Shows one day's media as a grid of tiles, each sized from the screen width to a 16:9 ratio. A
 * single ObservableField, showState, is bound into every tile and switches selection mode on and
 * off. In selection mode, a tap on a tile toggles its selection in selectMap, keyed by file path.
 * Otherwise the tap opens the file through the listener. The separate select control toggles
 * selection in either mode. After each toggle, the tile is redrawn and selectChange is called.
 */
package com.galrafen.yun.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.MediaFileNewBean;
import com.galrafen.yun.databinding.MediaFileListDetailedItemLayoutBinding;
import com.galrafen.yun.util.ScreenUtil;
import com.galrafen.yun.util.VideoTimeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultimediaFileDetailsDayAdapter extends BaseLoadAdapter<MediaFileNewBean, MultimediaFileDetailsDayAdapter.itemClick> {


    /**
     * One instance is shared by all bound tiles, so setShow updates every visible tile at once
     * without rebinding.
     */
    ObservableField<Boolean> showState = new ObservableField<>();


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.media_file_list_detailed_item_layout;
    }

    public Map<String, MediaFileNewBean> getSelectMap() {
        return selectMap;
    }

    /**
     * The current map is cleared before the reference is swapped. Passing in the map returned by
     * getSelectMap therefore empties it, because both calls act on the same object.
     */
    public void setSelectMap(Map<String, MediaFileNewBean> selectMap) {
        clearSelectMap();
        this.selectMap = selectMap;
    }

    Map<String, MediaFileNewBean> selectMap = new HashMap<>();

    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        MediaFileNewBean item = list.get(position);
        MediaFileListDetailedItemLayoutBinding m = (MediaFileListDetailedItemLayoutBinding) holder.getViewDataBingding();
        if (m != null && item != null) {
            m.setBean(item);
            m.setShow(showState);
            // The duration is read from the local file for every item, whatever its type.
            String localVideoDurationStr = VideoTimeUtil.getLocalVideoDurationStr(item.getFilePath());
            m.mediaFileItemLayoutDuration.setText(localVideoDurationStr);
            // This control toggles selection whether or not showState is set.
            m.select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (item.isSelect()) {
                        selectMap.remove(item.getFilePath());
                        item.setSelect(false);
                    } else {
                        item.setSelect(true);
                        selectMap.put(item.getFilePath(), item);
                    }
                    // Only this tile is redrawn, and then the listener is told so it can update
                    // counts or a select-all state.
                    notifyItemChanged(position);
                    if (listener != null) {
                        listener.selectChange();
                    }
                }
            });
            m.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In selection mode a tap on the tile acts like the select control; otherwise
                    // it opens the file, passing the index and the full list.
                    if (showState.get()) {
                        if (item.isSelect()) {
                            selectMap.remove(item.getFilePath());
                            item.setSelect(false);
                        } else {
                            item.setSelect(true);
                            selectMap.put(item.getFilePath(), item);
                        }
                        notifyItemChanged(position);
                        if (listener != null) {
                            listener.selectChange();
                        }
                    } else {
                        if (listener != null) {
                            listener.onClick(position, list);
                        }
                    }

                }
            });
        }
    }

    @NonNull
    @Override
    public SmipleLoadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SmipleLoadViewHolder holder = super.onCreateViewHolder(parent, viewType);
        MediaFileListDetailedItemLayoutBinding m = (MediaFileListDetailedItemLayoutBinding) holder.getViewDataBingding();
        ViewGroup.LayoutParams layoutParams = m.rootView.getLayoutParams();
        // Width is half of the screen width minus 40dp converted to pixels. Height uses integer
        // division before the multiply: a width of 500 gives 500/16 = 31, and 31*9 = 279 instead
        // of 281.
        layoutParams.width = (ScreenUtil.getSrceenWidth(AApplication.getInstance()) - ScreenUtil.dip2px(AApplication.getInstance(), 40)) / 2;
        layoutParams.height = layoutParams.width / 16 * 9;
        m.rootView.setLayoutParams(layoutParams);
        return holder;
    }

    /**
     * ObservableField.set notifies only when the value changes, so notifyChange forces observers
     * to refresh even when the same value is set again.
     */
    public void setShow(Boolean show) {
        showState.set(show);
        showState.notifyChange();
    }

    /**
     * Empties the map only; the beans' select flags are left as they are.
     */
    public void clearSelectMap() {
        selectMap.clear();
    }


    public interface itemClick {
        void onClick(int postion, List<MediaFileNewBean> list);

        void selectChange();
    }


}
