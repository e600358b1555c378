/*
 * ListView adapter that shows the title of each AlarmVoiceBean in an item_textview row. It uses a
 * holder stored in the view tag. refresh swaps the data and redraws.
 */
package com.galrafen.yun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.AlarmVoiceBean;

import java.util.List;

public class VoiceAdapter extends android.widget.BaseAdapter {
    LayoutInflater inflater;
    Context context;
    List<AlarmVoiceBean> voices;


    public VoiceAdapter(Context context, List<AlarmVoiceBean> voices) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.voices = voices;
    }

    private ButtonInterface buttonInterface;

    public interface ButtonInterface {
        void onclick(int itemID, AlarmVoiceBean changeWIfiItem, int View);

        void selsectChange();
    }

    public void buttonSetOnclick(ButtonInterface buttonInterface) {
        this.buttonInterface = buttonInterface;
    }


    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows.
        return voices == null ? 0 : voices.size();
    }


    public Object getItem(int i) {
        return voices == null ? null : voices.get(i);
    }


    public long getItemId(int i) {
        // The position itself serves as the row id.
        return voices == null ? 0 : i;
    }

    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;
        // Inflation and findViewById run only when no recycled view is offered; reused views bring
        // their holder back through the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_textview, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.title = view.findViewById(R.id.item_textview_tv);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // ListView asks only for positions below getCount, so voices is non-null whenever this
        // runs.
        viewHolder.title.setText(voices.get(i).getTitle());

        return view;
    }

    private class ViewHolder {
        TextView title;

    }

    public void refresh(List<AlarmVoiceBean> wifiLists) {
        // Stores the given list reference, then notifyDataSetChanged makes the ListView query the
        // counts and rows again.
        this.voices = wifiLists;
        notifyDataSetChanged();
    }


}
