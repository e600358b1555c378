/*
 * Shows alarm-link entries in a list view, one switch and one name per row, and keeps each entry's
 * check flag in step with its switch. getView inflates a row or reuses a recycled one, finding its
 * views through the ViewHolder kept in the view tag. The host registers a ButtonInterface with
 * buttonSetOnclick, and a toggle calls selsectChange and then onclick with type 1. refresh
 * replaces the list reference and asks the list view to rebind.
 */
package com.galrafen.yun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.VoiceAlarmLinkBean;

import java.util.List;

public class AISoundAlarmOutputAdapter extends android.widget.BaseAdapter {

    List<VoiceAlarmLinkBean.AlarmLinkBean> alarmList;
    private ButtonInterface buttonInterface;
    Context context;
    LayoutInflater inflater;

    public AISoundAlarmOutputAdapter(Context context, List<VoiceAlarmLinkBean.AlarmLinkBean> alarmList) {

        inflater = LayoutInflater.from(context);
        this.context = context;
        this.alarmList = alarmList;
    }

    public void buttonSetOnclick(ButtonInterface buttonInterface) {
        this.buttonInterface = buttonInterface;
    }

    /**
     * Callback for switch toggles; in this adapter onclick always receives type 1 and the entry
     * whose flag was just written.
     */
    public interface ButtonInterface {
        public void onclick(int position, VoiceAlarmLinkBean.AlarmLinkBean bean, int type);

        public void selsectChange();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return alarmList == null ? 0 : alarmList.size();
    }

    @Override
    public Object getItem(int position) {
        return alarmList == null ? null : alarmList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return alarmList == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_voice_alarm_layout, parent, false);
            holder = new ViewHolder();
            holder.switchView = convertView.findViewById(R.id.item_voice_alarm_sw);
            holder.nameView = convertView.findViewById(R.id.item_voice_alarm_tv);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Removing the listener before setChecked stops a recycled row's old listener from firing
        // during binding and changing another entry's flag.
        holder.switchView.setOnCheckedChangeListener(null);
        holder.switchView.setChecked(alarmList.get(position).isCheck()?true:false);
        holder.nameView.setText(alarmList.get(position).getAlarm());
        // The listener captures this call's position, so a toggle updates the entry the row shows
        // now.
        holder.switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    alarmList.get(position).setCheck(true);
                } else {
                    alarmList.get(position).setCheck(false);
                }
                if (buttonInterface != null) {
                    // selsectChange runs before onclick, and the check flag is already written, so
                    // both calls see the new state.
                    buttonInterface.selsectChange();
                    buttonInterface.onclick(position, alarmList.get(position), 1);
                }
            }
        });
        return convertView;
    }


    private class ViewHolder {
        TextView nameView;
        Switch switchView;
    }

    public void refresh(List<VoiceAlarmLinkBean.AlarmLinkBean> list) {
        // notifyDataSetChanged makes the list view call getView again for the visible rows with
        // the new list.
        this.alarmList = list;
        notifyDataSetChanged();
    }
}
