/*
 * Fills a list of disk-information rows, one per element of the supplied disk list, and reports
 * taps on a row's sections back to a registered listener. getView inflates or reuses a row, caches
 * its views in a ViewHolder, then writes labels and values in one of two layouts chosen by
 * showGbMode: GB mode adds an extra section and a disk-type text, and MB mode hides that section.
 * Label text is read from the resources supplied by SeeApplication.getResourcesContext(). Click
 * listeners on seven row sections forward the row position and a section index to the
 * ButtonInterface set through buttonSetOnclick.
 */
package com.galrafen.yun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DiskParam;
import com.galrafen.yun.other.SeeApplication;

import java.text.DecimalFormat;
import java.util.List;

public class DiskInfomationAdapter extends BaseAdapter {
    Context context = null;
    LayoutInflater inflater = null;

    List<DiskParam.DataBean.HDInfoListBean> diskList = null;
    /**
     * Fixed at construction, so changing the unit means building a new adapter; any value other
     * than 0 takes the MB branch in getView.
     */
    int showGbMode = 1;//0为显示GB，1为显示MB

    public DiskInfomationAdapter(Context context, List<DiskParam.DataBean.HDInfoListBean> diskList, int isGBMode) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.diskList = diskList;
        this.showGbMode = isGBMode;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the list view shows no rows instead of failing.
        return diskList == null ? 0 : diskList.size();
    }

    @Override
    public Object getItem(int position) {
        return diskList == null ? null : diskList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id.
        return diskList == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflates with attachToRoot false so the parent list view adds the row itself; the
            // holder is stored as the view's tag so later reuse of this view skips every
            // findViewById lookup.
            convertView = inflater.inflate(R.layout.item_device_hd_info2, parent, false);
            holder = new ViewHolder();
            holder.hdNoText = (TextView) convertView.findViewById(R.id.item_hd_tv1);
            holder.capacityText = (TextView) convertView.findViewById(R.id.item_hd_tv2);
            holder.freeSpaceText = (TextView) convertView.findViewById(R.id.item_hd_tv3);
            holder.diskStateText = (TextView) convertView.findViewById(R.id.item_hd_tv4);
            holder.unusedText5 = (TextView) convertView.findViewById(R.id.item_hd_tv5);
            holder.unusedText6 = (TextView) convertView.findViewById(R.id.item_hd_tv6);
            holder.usagePercentText = (TextView) convertView.findViewById(R.id.item_hd_tv8);
            holder.diskTypeText = (TextView) convertView.findViewById(R.id.item_hd_tv9);
            holder.diskIdLabel = (TextView) convertView.findViewById(R.id.item_hd_tvt1);
            holder.storageSizeLabel = (TextView) convertView.findViewById(R.id.item_hd_tvt2);
            holder.freeSizeLabel = (TextView) convertView.findViewById(R.id.item_hd_tvt3);
            holder.diskStateLabel = (TextView) convertView.findViewById(R.id.item_hd_tvt4);
            holder.recordStateLabel = (TextView) convertView.findViewById(R.id.item_hd_tvt5);
            holder.alarmStateLabel = (TextView) convertView.findViewById(R.id.item_hd_tvt6);
            holder.formatLabel = (TextView) convertView.findViewById(R.id.item_hd_tvt7);
            holder.writeRateLabel = (TextView) convertView.findViewById(R.id.item_hd_tvt8);
            holder.layout1 = (LinearLayout) convertView.findViewById(R.id.item_hd_ly1);
            holder.layout2 = (LinearLayout) convertView.findViewById(R.id.item_hd_ly2);
            holder.layout3 = (LinearLayout) convertView.findViewById(R.id.item_hd_ly3);
            holder.layout4 = (LinearLayout) convertView.findViewById(R.id.item_hd_ly4);
            holder.layout5 = (LinearLayout) convertView.findViewById(R.id.item_hd_ly5);
            holder.layout6 = (LinearLayout) convertView.findViewById(R.id.item_hd_ly6);
            holder.layout7 = (LinearLayout) convertView.findViewById(R.id.item_hd_ly7);
            holder.layout8 = (LinearLayout) convertView.findViewById(R.id.item_hd_ly8);
            holder.gbExtraLayout = (LinearLayout) convertView.findViewById(R.id.item_hd_ly9);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every text is set again on each call because a recycled row still holds the values of
        // the disk it showed before.
        holder.hdNoText.setText(diskList.get(position).getHDNo() + "");
        holder.diskIdLabel.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.disk_id_describe));
        holder.diskStateLabel.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.disk_state_describe));
        holder.recordStateLabel.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.disk_record_state_describe));
        holder.alarmStateLabel.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.disk_alarm_state_describe));
        holder.formatLabel.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.string_dev_disk_format));
        holder.writeRateLabel.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.write_rate));
        // Default state text; in GB mode it stays for any status other than 6 or 0.
        holder.diskStateText.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose27));
        // In GB mode the disk number is shown one higher than HDNo, sizes are divided by 1024 with
        // a "(GB)" label suffix, and the disk-type text is filled in.
        if (showGbMode == 0) {
            holder.gbExtraLayout.setVisibility(View.VISIBLE);
            holder.hdNoText.setText((diskList.get(position).getHDNo() + 1) + "");
            holder.storageSizeLabel.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.disk_storage_size_describe) + "(GB)");
            holder.freeSizeLabel.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.disk_free_size_describe) + "(GB)");
            holder.capacityText.setText(diskList.get(position).getCapacity() / 1024 + "");
            holder.freeSpaceText.setText(diskList.get(position).getFreeSpace() / 1024 + "");
            // Status 6 maps to the normal text and 0 to the unknown text; for other values the
            // text set before this branch stays.
            if (diskList.get(position).getDiskStauts() == 6) {
                holder.diskStateText.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.disk_state_normal));
            } else if (diskList.get(position).getDiskStauts() == 0) {
                holder.diskStateText.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.disk_state_unknown));
            }
            // Skips the division when capacity is zero and shows "0%" instead.
            if (diskList.get(position).getCapacity() != 0) {
                // Used space times 100 divided by capacity gives a percentage: capacity 1000 and
                // free space 250 give 75000 / 1000 = 75.0, which the "0.00" pattern shows as
                // "75.00%".
                float useSize = (float) ((diskList.get(position).getCapacity() - diskList.get(position).getFreeSpace()) * 100);
                float percentage = useSize / diskList.get(position).getCapacity();
                DecimalFormat df = new DecimalFormat("0.00");
                String percentageStr = df.format(percentage);
                String Str22 = percentageStr + "%";
                holder.usagePercentText.setText(Str22);
            } else {
                holder.usagePercentText.setText("0%");
            }
            setDiskType(holder.diskTypeText, diskList.get(position).getDiskType());
        } else {
            // MB mode hides the extra section and leaves the disk-type text unset.
            holder.gbExtraLayout.setVisibility(View.GONE);
            holder.hdNoText.setText(diskList.get(position).getHDNo() + "");
            holder.storageSizeLabel.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.disk_storage_size_describe) + "(MB)");
            holder.freeSizeLabel.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.disk_free_size_describe) + "(MB)");
            holder.capacityText.setText(diskList.get(position).getCapacity() + "");
            holder.freeSpaceText.setText(diskList.get(position).getFreeSpace() + "");

            // Here the status test is the reverse of GB mode: zero gives the normal text and any
            // nonzero status gives the share_choose27 text.
            if (diskList.get(position).getDiskStauts() != 0) {
                holder.diskStateText.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose27));
            } else {
                holder.diskStateText.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.disk_state_normal));
            }

            if (diskList.get(position).getCapacity() != 0) {
                //使用率
                float useSize = (float) ((diskList.get(position).getCapacity() - diskList.get(position).getFreeSpace()) * 100);
                float percentage = useSize / diskList.get(position).getCapacity();
                DecimalFormat df = new DecimalFormat("0.00");
                String percentageStr = df.format(percentage);
                String Str22 = percentageStr + "%";
                holder.usagePercentText.setText(Str22);
            } else {
                holder.usagePercentText.setText("0%");
            }
        }

        // Listeners are set again on each call because the anonymous class captures this call's
        // position; a recycled row keeping its old listener would report the wrong row.
        holder.layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonInterface != null) {

                    // Reports the row position and 1 as the section index; the six listeners below
                    // use 2 to 7. Taps are dropped while no listener is registered.
                    buttonInterface.onclick(v, position, 1);
                }
            }
        });

        holder.layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonInterface != null) {

                    buttonInterface.onclick(v, position, 2);
                }
            }
        });

        holder.layout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonInterface != null) {

                    buttonInterface.onclick(v, position, 3);
                }
            }
        });

        holder.layout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonInterface != null) {

                    buttonInterface.onclick(v, position, 4);
                }
            }
        });

        holder.layout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonInterface != null) {

                    buttonInterface.onclick(v, position, 5);
                }
            }
        });

        holder.layout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonInterface != null) {

                    buttonInterface.onclick(v, position, 6);
                }
            }
        });

        holder.layout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonInterface != null) {

                    buttonInterface.onclick(v, position, 7);
                }
            }
        });


        return convertView;
    }

    /**
     * Maps the type code to text: 1 ordinary, 2 eSATA, 3 NAS, 4 RAID, and any other value the
     * unknown-state text; a null view is ignored.
     */
    private void setDiskType(TextView textView, int diskType) {
        if (textView != null) {
            switch (diskType) {
                case 1://普通盘
                    textView.setText(SeeApplication.getResourcesContext().getString(R.string.ordinary_disk));
                    break;
                case 2://ESATA盘
                    textView.setText(SeeApplication.getResourcesContext().getString(R.string.esata_disk));
                    break;
                case 3:
                    textView.setText(SeeApplication.getResourcesContext().getString(R.string.nas_disk));

                    break;
                case 4://Raid盘
                    textView.setText(SeeApplication.getResourcesContext().getString(R.string.raid_disk));
                    break;
                default:
                    textView.setText(SeeApplication.getResourcesContext().getString(R.string.disk_state_unknown));
                    break;
            }
        }

    }

    /**
     * Holds the views found in one inflated row so they are looked up only once per view, not on
     * every bind.
     */
    private class ViewHolder {
        TextView hdNoText = null;
        TextView capacityText = null;
        TextView freeSpaceText = null;
        TextView diskStateText = null;

        TextView unusedText5 = null;
        TextView unusedText6 = null;

        TextView usagePercentText = null;

        TextView diskTypeText = null;

        TextView diskIdLabel = null;
        TextView storageSizeLabel = null;
        TextView freeSizeLabel = null;
        TextView diskStateLabel = null;
        TextView recordStateLabel = null;
        TextView alarmStateLabel = null;
        TextView formatLabel = null;
        TextView writeRateLabel = null;

        LinearLayout gbExtraLayout = null;

        LinearLayout layout1 = null;
        LinearLayout layout2 = null;
        LinearLayout layout3 = null;
        LinearLayout layout4 = null;
        LinearLayout layout5 = null;
        LinearLayout layout6 = null;
        LinearLayout layout7 = null;
        LinearLayout layout8 = null;

    }

    /**
     * 自定义按钮事件的接口
     */
    public interface ButtonInterface {
        /**
         * id receives the row position in the list and which receives the tapped section index, 1
         * to 7.
         */
        public void onclick(View view, int id, int which);
    }


    /**
     * Stays null until buttonSetOnclick is called; getView checks it at click time, so a listener
     * set after rows are shown still takes effect.
     */
    private ButtonInterface buttonInterface;

    public void buttonSetOnclick(ButtonInterface buttonInterface) {
        this.buttonInterface = buttonInterface;
    }
}
