/*
 * ListView adapter that lists PTZ presets and lets the user pick an ordered subset as a
 * trajectory, each entry with a dwell time. trajectoryMap holds the chosen entries by preset
 * number and sequenceList keeps the order in which they were chosen. getView reads both to show
 * each row's order number and dwell. A row tap adds an entry to both structures or removes it from
 * both. getTrajectoryBean returns the chosen entries in order, and updata changes one entry's
 * dwell.
 */
package com.galrafen.yun.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.PTZ2Bean;
import com.galrafen.yun.bean.TrajectoryBean;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.GlideUtils;
import com.galrafen.yun.util.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TrajectoryAdapter extends android.widget.BaseAdapter {
    /**
     * Every preset shown, one row each. getCount, getItem and getView read it directly by
     * position.
     */
    List<PTZ2Bean.DataDTO.PresetListDTO> presetList;
    /**
     * Chosen entries keyed by preset number. The caller's map object is stored as given, so
     * additions and removals made here are visible through the caller's reference.
     */
    LinkedHashMap<Integer, TrajectoryBean.ListDTO> trajectoryMap;
    LayoutInflater inflater;
    Activity activity;
    DeviceInfoBean deviceInfo;
    /**
     * Preset numbers in the order they were chosen. An index here plus one is the number shown on
     * that preset's row.
     */
    List<Integer> sequenceList = new ArrayList<>();
    TrajectoryAdapterOnclick clickListener;
    boolean setFlag;

    public TrajectoryAdapter(Activity activity, List<PTZ2Bean.DataDTO.PresetListDTO> presetList, LinkedHashMap<Integer, TrajectoryBean.ListDTO> trajectoryMap, DeviceInfoBean deviceInfo) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.trajectoryMap = trajectoryMap;
        this.presetList = presetList;
        this.deviceInfo = deviceInfo;
        // Seeds the order from the map's keys. A LinkedHashMap iterates in insertion order, so the
        // initial numbering follows the order in which the caller filled the map.
        sequenceList.clear();
        initSequenceList();
    }

    public void setClickListener(TrajectoryAdapterOnclick onclick) {
        this.clickListener = onclick;
    }

    public void setSetFlag(boolean setFlag) {
        this.setFlag = setFlag;
    }

    public boolean isSetFlag() {
        return setFlag;
    }

    /**
     * 拿到序号
     */
    private int getIndex(TrajectoryBean.ListDTO dto) {
        // Stays 0 when the preset number is not in sequenceList, which displays the same as the
        // first entry, 1.
        int index = 0;
        for (int i = 0; i < sequenceList.size(); i++) {
            if (sequenceList.get(i) == dto.getPresetNo()) {
                index = i;
                break;
            }
        }
        return index;
    }

    private void initSequenceList() {
        // A null or empty map leaves the order empty.
        if (trajectoryMap != null && trajectoryMap.size() > 0) {
            sequenceList.addAll(trajectoryMap.keySet());
        }
    }

    @Override
    public int getCount() {
        return presetList == null ? 0 : presetList.size();
    }

    @Override
    public Object getItem(int position) {
        // With no preset list there is no item, so null is returned.
        return presetList == null ? null : presetList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return presetList == null ? 0 : position;
    }

    public String getLocalCaptureURL(int presetNo) {
        String capturePath = "";
        // Any exception while building the file name leaves the path empty.
        try {
            capturePath = FileNameUtils.creatScreenShotCruiseFileName(UserInfoController.getInstance().getUserInfoBean().getUserId(),
                    deviceInfo.getDeviceId(), presetNo);
        } catch (Exception ignored) {
        }
        return capturePath;
    }

    public void updata(int presetNo, int time) {
        // 当前时间变化

        TrajectoryBean.ListDTO dto = trajectoryMap.get(presetNo);
        // Only a currently chosen preset gets the new dwell. For any other number, the call just
        // refreshes the list.
        if (dto != null) {
            dto.setDwell(time);
        }

        notifyDataSetChanged();
    }

    public List<TrajectoryBean.ListDTO> getTrajectoryBean() {
        // Builds a new list in selection order and skips numbers that no longer have a map entry.
        // Later changes to the returned list don't alter the order kept here.
        List<TrajectoryBean.ListDTO> list = new ArrayList<>();
        for (Integer number : sequenceList) {
            TrajectoryBean.ListDTO dto = trajectoryMap.get(number);
            if (dto != null) {
                list.add(dto);
            }
        }

        return list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh row view is inflated and its children are looked up once. Recycled views reuse
        // the holder stored in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.trajectory_item_layout, parent, false);
            holder = new ViewHolder();
            holder.title = convertView.findViewById(R.id.title);
            holder.time = convertView.findViewById(R.id.time);
            holder.sn = convertView.findViewById(R.id.sn);
            holder.select = convertView.findViewById(R.id.select);
            holder.image = convertView.findViewById(R.id.im);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PTZ2Bean.DataDTO.PresetListDTO presetListDTO = presetList.get(position);
        if (presetListDTO != null) {
            holder.title.setText(presetListDTO.getTitle());
            String uri = getLocalCaptureURL(presetListDTO.getNo());
            TrajectoryBean.ListDTO mTrajectoryBean = trajectoryMap.get(presetListDTO.getNo());
            // Unchosen presets hide the order number and show 60, the same dwell a preset gets
            // when it is first chosen.
            if (mTrajectoryBean == null) {
                holder.sn.setVisibility(View.GONE);
                holder.time.setText("60");
                holder.select.setBackgroundResource(R.mipmap.not_selected_white);
            } else {
                // The shown order is 1-based, e.g. a preset third in sequenceList shows 3.
                int index = getIndex(mTrajectoryBean);
                holder.sn.setVisibility(View.VISIBLE);
                holder.sn.setText((index + 1) + "");
                holder.select.setBackgroundResource(R.drawable.oval_base_blue);
                holder.time.setText(mTrajectoryBean.getDwell() + "");
            }

            if (!TextUtils.isEmpty(uri)) {
                GlideUtils.loadImage(activity, uri,
                        GlideUtils.optionsAddErrorImage(GlideUtils.createRequestOptionsNowCache(), R.mipmap.defult_device_im), holder.image);
            } else {
                GlideUtils.loadImage(activity, "",
                        GlideUtils.optionsAddErrorImage(GlideUtils.createRequestOptionsNowCache(), R.mipmap.defult_device_im), holder.image);
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The map is read when the tap happens, not at bind time, so the tap acts on
                    // the current selection state.
                    TrajectoryBean.ListDTO dto = trajectoryMap.get(presetListDTO.getNo());
                    if (dto == null) {
                        // A newly chosen preset gets dwell 60 and goes to the end of the order, so
                        // it shows the next number, e.g. 4 when three are already chosen.
                        dto = new TrajectoryBean.ListDTO(presetListDTO.getNo(), 60);
                        trajectoryMap.put(presetListDTO.getNo(), dto);
                        sequenceList.add(presetListDTO.getNo());
                        notifyDataSetChanged();
                        if (clickListener != null)
                            clickListener.ListViewAdapterClick(dto, true);
                    } else {
                        //取消选择
                        trajectoryMap.remove(presetListDTO.getNo());

                        // remove(i) takes an int index, so it removes by position. Entries after
                        // it shift down one, which renumbers later presets, e.g. removing number 2
                        // of 3 turns the old 3 into 2.
                        for (int i = 0; i < sequenceList.size(); i++) {
                            if (sequenceList.get(i) == presetListDTO.getNo()) {
                                sequenceList.remove(i);
                            }
                        }

                        notifyDataSetChanged();
                        if (clickListener != null)
                            clickListener.ListViewAdapterClick(dto, false);
                    }
                }
            });

            holder.time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dwell editor opens only for a chosen preset. An unchosen one shows a
                    // toast asking for a selection first.
                    if (clickListener != null) {
                        TrajectoryBean.ListDTO trajectoryBean = trajectoryMap.get(presetListDTO.getNo());
                        if (trajectoryBean != null) {
                            if (clickListener != null)
                                clickListener.timeClick(trajectoryBean);
                        } else {
                            ToastUtils.getToastUtils().showToast(SeeApplication.getMyApplication(), SeeApplication.getResourcesContext().getString(R.string.please_select_changes_first));
                        }
                    }
                }
            });
        }
        return convertView;
    }

    public interface TrajectoryAdapterOnclick {
        /**
         * 勾选框的点击事件
         *
         * @param trajectoryBean Bean
         * @param select         是否选中
         */
        void ListViewAdapterClick(TrajectoryBean.ListDTO trajectoryBean, boolean select);

        /**
         * 设置停留时间
         *
         * @param trajectoryBean Bean
         */
        void timeClick(TrajectoryBean.ListDTO trajectoryBean);
    }

    /**
     * Child views of one row, looked up once and kept in the row view's tag for reuse.
     */
    private class ViewHolder {
        TextView title;
        TextView time;
        ImageView select;
        TextView sn;
        ImageView image;
    }
}
