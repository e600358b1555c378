/*
 * Lists strings for a calendar popup and reports the tapped string, its bound position and the
 * current text type to the listener. textType starts at MONTH_TYPE and is read when the tap
 * happens, not when the row is bound. Calling setTextType therefore changes what taps on already
 * shown rows report.
 */
package com.galrafen.yun.adapter;

import android.view.View;
import android.widget.TextView;

import com.galrafen.yun.R;

public class TextAdapter extends BaseAdapter<String, TextAdapter.onClick> {
    public static int MONTH_TYPE = 1;
    public static int YEAR_TYPE = 0;
    int textType = MONTH_TYPE;

    public interface onClick {
        void onItemClick(String item, int textType, int position);
    }

    @Override
    protected void bindItemViewHolder(SmipleViewHolder holder, int position) {
        final String item = list.get(position);
        TextView textView = holder.getView(R.id.calendar_popup_layout_tv);
        textView.setText(item);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound.
                if (listener != null)
                    listener.onItemClick(item, textType, position);
            }
        });

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.calendar_popup_item;
    }

    public void setTextType(int textType) {
        this.textType = textType;
    }
}
