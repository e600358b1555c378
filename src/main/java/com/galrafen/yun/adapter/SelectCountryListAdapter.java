/*
 * Shows a country list, each row with the area name and its dialing code prefixed by "+". Tapping
 * the name reports the country and its position to the listener.
 */
package com.galrafen.yun.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.galrafen.yun.R;
import com.galrafen.yun.util.Utils;

public class SelectCountryListAdapter extends BaseAdapter<IoTSmart.Country, SelectCountryListAdapter.ItemClick> {
    @Override
    protected void bindItemViewHolder(SmipleViewHolder holder, final int position) {
        final IoTSmart.Country country = list.get(position);
        // A row is bound only when the country has an area name; otherwise its views are left as
        // they are.
        if (!TextUtils.isEmpty(country.areaName)) {
            TextView view =
                    (TextView) holder.getView(R.id.channel_encode_adapter_item_layout_tv);
            TextView viewD = (TextView) holder.getView(R.id.tv2);
            viewD.setText("+" + country.code);
            String areaName = country.areaName;
            // The name shown is the converted areaName.
            areaName = Utils.taiWanName(areaName);
            view.setText(areaName);
            // Only the name text is clickable, not the dialing code or the rest of the row.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(country, position);
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.country_adapter_item_layout;
    }

    public interface ItemClick {
        void onItemClick(IoTSmart.Country country, int position);
    }

}
