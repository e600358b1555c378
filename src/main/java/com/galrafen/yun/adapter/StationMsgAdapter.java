/*
 * Binds server notification beans to title, message and time text views fetched through
 * SmipleViewHolder's cached lookup, and reports a tapped notification to the listener. Every view
 * type uses the same station letter layout.
 */
package com.galrafen.yun.adapter;

import android.view.View;
import android.widget.TextView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.ServerNotifyBean;
import com.galrafen.yun.util.TimeUtils;

public class StationMsgAdapter extends BaseAdapter<ServerNotifyBean, StationMsgAdapter.StationLetterAdapterClick> {
    public interface StationLetterAdapterClick {
        void adapeterClick(ServerNotifyBean serverNotifyBean);
    }

    @Override
    protected void bindItemViewHolder(SmipleViewHolder holder, int position) {
        final ServerNotifyBean item = list.get(position);
        // Null entries are skipped without binding text or a click listener.
        if (item != null) {
            TextView tv = holder.getView(R.id.title);
            TextView context = holder.getView(R.id.context);
            TextView time = holder.getView(R.id.time);

            tv.setText(item.title);
            context.setText(item.message);
            // beginTime holds seconds as a string, and multiplying by 1000 gives milliseconds,
            // e.g. "1700000000" becomes 1700000000000. A null or non-numeric value makes
            // Long.parseLong throw NumberFormatException during binding.
            long temMillisecond = Long.parseLong(item.beginTime) * 1000;
            time.setText(TimeUtils.millisecondToTime(temMillisecond ));

            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.adapeterClick(item);
                }
            });

        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.station_letter_item_layout;
    }
}
