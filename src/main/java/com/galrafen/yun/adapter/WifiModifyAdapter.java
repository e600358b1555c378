/*
 * ListView adapter for scanned Wi-Fi networks. Each row shows the SSID and a signal icon chosen
 * from four strength bands, and the network whose SSID equals selectedSsid gets the "s" variant of
 * its band's icon. refresh replaces the list and the selected SSID together.
 */
package com.galrafen.yun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.WifIChangeBean;

import java.util.List;

public class WifiModifyAdapter extends android.widget.BaseAdapter {
    LayoutInflater inflater;
    Context context;
    List<WifIChangeBean.WifiScanListDTO> wifiList;
    /**
     * Must be non-null, because getView calls equals on it for each row.
     */
    String selectedSsid;

    public WifiModifyAdapter(Context context, List<WifIChangeBean.WifiScanListDTO> wifiList, String selectedSsid) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.wifiList = wifiList;
        this.selectedSsid = selectedSsid;
    }

    private ButtonInterface buttonInterface;

    public interface ButtonInterface {
        void onclick(int itemID, WifIChangeBean.WifiScanListDTO changeWIfiItem, int View);

        void selsectChange();
    }

    public void buttonSetOnclick(ButtonInterface buttonInterface) {
        this.buttonInterface = buttonInterface;
    }


    public int getCount() {
        // A null list counts as empty.
        return wifiList == null ? 0 : wifiList.size();
    }


    public Object getItem(int i) {
        return wifiList == null ? null : wifiList.get(i);
    }


    public long getItemId(int i) {
        return wifiList == null ? 0 : i;
    }

    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;
        // Views are inflated only when not recycled; the holder kept in the tag saves repeated
        // findViewById calls.
        if (view == null) {
            view = inflater.inflate(R.layout.item_wifi_change, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.title = view.findViewById(R.id.item_wifichange_title);
            viewHolder.selectIcon = view.findViewById(R.id.item_wifichange_selete);
            viewHolder.signalIcon = view.findViewById(R.id.item_wifichange_signal);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        selectedSsid.equals(wifiList.get(i).getSsid());
        // The select icon is hidden on every row, so the chosen network shows only through the
        // icon variant.
        viewHolder.selectIcon.setVisibility(View.GONE);
        viewHolder.title.setText(wifiList.get(i).getSsid());
        // Bands: 1-29 uses icon1, 30-59 icon2, 60-79 icon3, and anything else (0, negatives, 80
        // and up) uses wifi_icon. Example: a signal of 45 gives wifi_icon2, or wifi_icon2s when
        // the SSID matches.
        int signal = wifiList.get(i).getSignal();
        if (signal > 0 && signal < 30) {
            // equals is called on selectedSsid, so a row with a null SSID just compares unequal.
            if (selectedSsid.equals(wifiList.get(i).getSsid())) {
                viewHolder.signalIcon.setBackgroundResource(R.mipmap.wifi_icon1s);
            } else {
                viewHolder.signalIcon.setBackgroundResource(R.mipmap.wifi_icon1);
            }
        } else if (signal >= 30 && signal < 60) {
            if (selectedSsid.equals(wifiList.get(i).getSsid())) {
                viewHolder.signalIcon.setBackgroundResource(R.mipmap.wifi_icon2s);
            } else {
                viewHolder.signalIcon.setBackgroundResource(R.mipmap.wifi_icon2);
            }
        } else if (signal >= 60 && signal < 80) {
            if (selectedSsid.equals(wifiList.get(i).getSsid())) {
                viewHolder.signalIcon.setBackgroundResource(R.mipmap.wifi_icon3s);
            } else {
                viewHolder.signalIcon.setBackgroundResource(R.mipmap.wifi_icon3);
            }
        } else {
            if (selectedSsid.equals(wifiList.get(i).getSsid())) {
                viewHolder.signalIcon.setBackgroundResource(R.mipmap.wifi_icons);
            } else {
                viewHolder.signalIcon.setBackgroundResource(R.mipmap.wifi_icon);
            }
        }

        return view;
    }

    private class ViewHolder {
        TextView title;
        ImageView selectIcon;
        ImageView signalIcon;

    }

    public void refresh(List<WifIChangeBean.WifiScanListDTO> wifiLists, String selectedSsid) {
        // Both fields are set before the notify call, so rows redraw with a matching list and
        // selection.
        this.wifiList = wifiLists;
        this.selectedSsid = selectedSsid;
        notifyDataSetChanged();
    }


}
