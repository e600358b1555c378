/*
 * Lists push-notification items, each as a name and a switch showing the item's open flag. Turning
 * a switch writes the new state into the item and reports the item and its position to ItemClick.
 * Every row uses device_push_popu_item_layout2.
 */
package com.galrafen.yun.adapter;

import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DevicePushSetItemBean;

public class AlarmPushItemSwitchAdapter extends BaseAdapter<DevicePushSetItemBean,AlarmPushItemSwitchAdapter.ItemClick>{

    @Override
    protected void bindItemViewHolder(SmipleViewHolder holder, int position) {
        DevicePushSetItemBean item = list.get(position);
        // A null entry returns before any view is touched, so the row keeps what it showed before.
        if (item==null) return;
        TextView tv = (TextView) holder.getView(R.id.device_push_popu_item_layout_tv);
        Switch sw = (Switch) holder.getView(R.id.device_push_set_item_switch);
        tv.setText(item.getPushItemName());
        sw.setOnCheckedChangeListener(null);
        sw.setChecked(item.isPushItemIsOpen());
        // The previous listener is cleared before setChecked, so binding a recycled row does not
        // fire the old row's listener.
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With no listener a toggle moves only the switch; the item's flag stays
                // unchanged.
                if (listener!=null){
                    item.setPushItemIsOpen(isChecked);
                    listener.onItemClick(item,position);
                }
            }
        });
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.device_push_popu_item_layout2;
    }

    public interface ItemClick{
        void onItemClick(DevicePushSetItemBean bean,int position);
    }
}
