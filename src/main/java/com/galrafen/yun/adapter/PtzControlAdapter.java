/*
 * Drives a grid or list of PTZ camera presets, each with a thumbnail, title, guard marker and a
 * check box for single selection. The last entry is always treated as an "add" slot: it gets a
 * fixed image, no title and no check box, and tapping it is forwarded to the add callback. setFlag
 * switches taps on other entries from "call preset" to toggling selection, and a long press turns
 * it on. Check state lives in the preset objects themselves, so the caller sees the selection
 * through its own list.
 */
package com.galrafen.yun.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.PTZ2Bean;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.GlideUtils;
import com.galrafen.yun.util.ToastUtils;

import java.util.List;

public class PtzControlAdapter extends android.widget.BaseAdapter {
    /**
     * May be null, in which case getCount reports 0; refresh swaps the whole list and rebinds.
     */
    List<PTZ2Bean.DataDTO.PresetListDTO> presetList;
    // 上下文
    Activity activity;
    // 视图容器
    LayoutInflater inflater;

    public void refresh(List<PTZ2Bean.DataDTO.PresetListDTO> presetList) {
        this.presetList = presetList;
        notifyDataSetChanged();
    }

    DeviceInfoBean deviceInfo;

    public PtzControlAdapter(Activity context, List<PTZ2Bean.DataDTO.PresetListDTO> presetList, DeviceInfoBean deviceInfo) {
        this.inflater = LayoutInflater.from(context);
        this.activity = context;
        this.presetList = presetList;
        this.deviceInfo = deviceInfo;
    }

    public boolean isSetFlag() {
        return setFlag;
    }

    /**
     * Select mode: shows the check box on every entry except the add slot and makes taps toggle
     * the selection instead of calling the preset.
     */
    boolean setFlag;

    public void setSetFlag(boolean setFlag) {
        this.setFlag = setFlag;
    }

    @Override
    public int getCount() {
        return presetList == null ? 0 : presetList.size();
    }

    @Override
    public Object getItem(int i) {
        return presetList == null ? null : presetList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, or 0 for a null list.
        return presetList == null ? 0 : i;
    }

    public void setClickListener(Ptz2AdapterOnclick clickListener) {
        this.clickListener = clickListener;
    }

    Ptz2AdapterOnclick clickListener;

    /**
     * Builds the local snapshot path from the signed-in user id, the device id and the preset
     * number. Any exception, such as no signed-in user, yields "", which makes the row show the
     * default image.
     */
    public String getLocalCaptureURL(int channelNum) {
        String url = "";
        try {
            url = FileNameUtils.creatScreenShotCruiseFileName(UserInfoController.getInstance().getUserInfoBean().getUserId(),
                    deviceInfo.getDeviceId(), channelNum);
        } catch (Exception e) {
        }
        return url;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // 自定义视图
        ViewHolder listItemView;
        // 重用convertView
        if (view == null) {
            view = inflater.inflate(R.layout.item_ptz2_, viewGroup, false);

            listItemView = new ViewHolder();
            // 获取控件对象
            listItemView.image = (ImageView) view.findViewById(R.id.item_ptz2_iv);
            listItemView.selectImage = (ImageView) view.findViewById(R.id.item_ptz2_iv_select);
            listItemView.titleText = (TextView) view.findViewById(R.id.item_ptz2_tv);
            listItemView.itemLayout = (RelativeLayout) view.findViewById(R.id.item_ptz2_rel);
            listItemView.guardImage = (ImageView) view.findViewById(R.id.guard_im);

            view.setTag(listItemView);
        } else {
            listItemView = (ViewHolder) view.getTag();
        }
        // homePosition 1 marks the guard (home) preset with an extra icon.
        if (presetList.get(position) != null && presetList.get(position).getHomePosition() == 1) {
            listItemView.guardImage.setVisibility(View.VISIBLE);
        } else {
            listItemView.guardImage.setVisibility(View.GONE);
        }
        if (setFlag) {
            listItemView.selectImage.setVisibility(View.VISIBLE);
        } else {
            listItemView.selectImage.setVisibility(View.GONE);
        }
        if (presetList.get(position).isCheck()) {
            listItemView.selectImage.setBackgroundResource(R.mipmap.check_select_true);
        } else {
            listItemView.selectImage.setBackgroundResource(R.mipmap.check_select_false);
        }
        listItemView.titleText.setText(presetList.get(position).getTitle());
        ViewHolder finalListItemView = listItemView;
        listItemView.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last position is the add slot. At 17 or more entries, counting that slot,
                // the add request is refused with a toast.
                if (position == getCount() - 1) {
                    if (presetList.size() >= 17) {
                        ToastUtils.getToastUtils().showToast(activity, activity.getString(R.string.ptz_max_16));
                        return;
                    }
                    if (clickListener != null) {
                        clickListener.ListViewAdapterClick(presetList.get(position), finalListItemView.itemLayout, position);
                    }
                } else {
                    // Selection is single-choice: tapping the checked preset unchecks it, and
                    // tapping another one clears all checks first.
                    if (setFlag == true) {
                        if (presetList.get(position).isCheck()) {
                            presetList.get(position).setCheck(false);
                        } else {
                            for (int i = 0; i < presetList.size(); i++) {
                                presetList.get(i).setCheck(false);
                            }
                            presetList.get(position).setCheck(true);
                        }
                        notifyDataSetChanged();
                    } else {
                        if (clickListener != null) {
                            clickListener.ListViewAdapterCallClick(presetList.get(position), finalListItemView.itemLayout, position);
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });
        listItemView.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickListener != null) {
                    clickListener.ListViewAdapterLongClick(presetList.get(position), finalListItemView.itemLayout, position);
                }
                // A long press enters select mode with only this preset checked. Returning true
                // consumes the touch so no click follows.
                for (int i = 0; i < presetList.size(); i++) {
                    presetList.get(i).setCheck(false);
                }
                presetList.get(position).setCheck(true);
                setSetFlag(true);
                notifyDataSetChanged();
                return true;
            }
        });
        listItemView.selectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选中选择或未选择
                if (presetList.get(position).isCheck()) {
                    presetList.get(position).setCheck(false);
                } else {
                    for (int i = 0; i < presetList.size(); i++) {
                        presetList.get(i).setCheck(false);
                    }
                    presetList.get(position).setCheck(true);
                }
                notifyDataSetChanged();
            }
        });
        // The error image also covers the empty path, so a preset with no snapshot gets the
        // default device picture.
        String localCapture = getLocalCaptureURL(presetList.get(position).getNo());//获取本地的截图
        if (!TextUtils.isEmpty(localCapture)) {
            GlideUtils.loadImage(activity, localCapture, GlideUtils.optionsAddErrorImage
                    (GlideUtils.createRequestOptionsNowCache(), R.mipmap.defult_device_im), listItemView.image);
        } else {
            GlideUtils.loadImage(activity, "", GlideUtils.optionsAddErrorImage
                    (GlideUtils.createRequestOptionsNowCache(), R.mipmap.defult_device_im), listItemView.image);
        }

        // Runs after the generic setup, so it overrides the image, check box and title for the add
        // slot that the earlier steps just set.
        if (position == presetList.size() - 1) {
            GlideUtils.loadImage(activity, "", GlideUtils.optionsAddErrorImage
                    (GlideUtils.createRequestOptionsNowCache(), R.mipmap.cruise_defult), listItemView.image);
            listItemView.selectImage.setVisibility(View.INVISIBLE);
            listItemView.titleText.setText("");
        }

        return view;
    }

    //定义ViewHolder类
    private class ViewHolder {
        ImageView image;
        ImageView selectImage;
        TextView titleText;
        RelativeLayout itemLayout;
        ImageView guardImage;
    }

    /**
     * 预置位条目的点击、长按回调
     */
    public interface Ptz2AdapterOnclick {
        /**
         * @param data  按钮对应的预置位
         * @param param 预置位对应的条目布局
         * @param index 预置位下标
         */
        void ListViewAdapterClick(PTZ2Bean.DataDTO.PresetListDTO data, View param, int index);

        /**
         * Called for a tap on a regular preset while select mode is off.
         */
        void ListViewAdapterCallClick(PTZ2Bean.DataDTO.PresetListDTO data, View param, int index);

        /**
         * @param data  按钮对应的预置位
         * @param param 预置位对应的条目布局
         * @param index 预置位下标
         */
        void ListViewAdapterLongClick(PTZ2Bean.DataDTO.PresetListDTO data, View param, int index);

    }


}
