/*
 * Inflates one history row and shows a group task's title in it; create builds the holder once,
 * and bind fills it again each time it is reused.
 */
package com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.aiot.lv.netdetect.R;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room.DevNetGroupTask;

public class DevNetHistoryViewHolder extends RecyclerView.ViewHolder {
    private TextView titleView;
    public DevNetHistoryViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title_tv);
    }

    static DevNetHistoryViewHolder create(ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_item_view_dev_history, parent, false);
        return new DevNetHistoryViewHolder(view);
    }

    public void bind(DevNetGroupTask item) {
        titleView.setText(item.getTitle());
    }
}
