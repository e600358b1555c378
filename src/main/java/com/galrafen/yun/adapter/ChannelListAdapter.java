/*
 * Shows the channels of a device as rows labelled CH1, CH2 and so on, with a select mode for
 * picking configured channels. A channel counts as configured when its MAC is non-empty.
 * Unconfigured rows show blank details and, outside select mode, an add button; configured rows
 * show their details and, in select mode, a checkbox. Selection is kept twice, as each bean's
 * select flag and as positions in selectIndexList, and setSelect(true) resets both. The connection
 * icon shows a toast for the channel's state, and the add button hands the position and channel to
 * the Click listener.
 */
package com.galrafen.yun.adapter;

import android.text.TextUtils;
import android.view.View;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.ChannelManageBean;
import com.galrafen.yun.databinding.ChannelManageListItemBinding;
import com.galrafen.yun.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChannelListAdapter extends BaseLoadAdapter<ChannelManageBean, ChannelListAdapter.Click> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.channel_manage_list_item;
    }

    public static final int ALL_ADD = 1;

    public static final int NO_DATA = 2;

    public static final int HAS_NO_DATA = 3;

    private List<Integer> selectIndexList = new ArrayList<>();

    private boolean isSelect;

    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {

        ChannelManageListItemBinding viewDataBingding = (ChannelManageListItemBinding) holder.getViewDataBingding();
        final ChannelManageBean channel = list.get(position);
        // Checkbox and add button never show together; in select mode an unconfigured row shows
        // neither.
        viewDataBingding.ivSelect.setVisibility(isSelect && !TextUtils.isEmpty(channel.getMac()) ? View.VISIBLE : View.GONE);
        viewDataBingding.ivAdd.setVisibility(TextUtils.isEmpty(channel.getMac()) && !isSelect ? View.VISIBLE : View.GONE);
        viewDataBingding.ivSelect.setBackgroundResource(channel.isSelect() ? R.mipmap.check_true : R.mipmap.search_add_no_select);
        viewDataBingding.ivIcon.setBackgroundResource(getIcon(channel.getConnState()));
        // Channel numbers start at 1, e.g. position 0 is CH1.
        viewDataBingding.tvChannel.setText("CH" + (position + 1));
        viewDataBingding.tvSerialNumberText.setText(TextUtils.isEmpty(channel.getMac()) ? "" : channel.getDescription());
        viewDataBingding.tvAgreementText.setText(TextUtils.isEmpty(channel.getMac()) ? "" : getAgreement(channel.getProtocolType()));
        viewDataBingding.tvIPText.setText(TextUtils.isEmpty(channel.getMac()) ? "" : channel.getIp());
        viewDataBingding.tvMacText.setText(channel.getMac());
        viewDataBingding.tvUserNameText.setText(TextUtils.isEmpty(channel.getMac()) ? "" : channel.getUserName());
        // For configured channels the password is masked; it is never shown as text.
        viewDataBingding.tvPasswordText.setText(!TextUtils.isEmpty(channel.getMac()) ? "******" : "");
        viewDataBingding.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // States 0, 1 and 2 map to not configured, connection failed and connection
                // succeeded; other states show no toast.
                if (channel.getConnState() == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getResources().getString(R.string.channel_not_configured));
                } else if (channel.getConnState() == 1) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getResources().getString(R.string.front_end_camera_connection_failed));
                } else if (channel.getConnState() == 2) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getResources().getString(R.string.front_end_camera_connection_success));
                }
            }
        });
        viewDataBingding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickItem(position, channel);
                }
            }
        });
        viewDataBingding.clRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks toggle only in select mode and only on configured rows.
                if (!isSelect || TextUtils.isEmpty(channel.getMac())) return;
                channel.setSelect(!channel.isSelect());
                if (channel.isSelect()) {
                    // Positions are appended in click order, so the list is not sorted.
                    selectIndexList.add(position);
                } else {
                    selectIndexList.remove((Integer) position);//一定要把他当成Object对象才可以
                }
                notifyItemChanged(position);
            }
        });
    }


    public void addData(ChannelManageBean bean) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(bean);
        notifyDataSetChanged();
    }


    public String getAgreement(int type) {
        // Codes not listed here are shown as ONVIF; -1 gives an empty label.
        switch (type) {
            case -1:
                return "";
            case 0:
                return "ONVIF";
            case 2:
                return "I9";
            case 22:
                return "RTSP";
            case 25:
                return "SLNK";
            default:
                return "ONVIF";
        }
    }

    public int getIcon(int state) {
        // Unknown states get the same grey icon as state 0.
        switch (state) {
            case 0:
                return R.mipmap.ic_channel_grey;
            case 1:
                return R.mipmap.ic_channel_red;
            case 2:
                return R.mipmap.ic_channel_manage;
            default:
                return R.mipmap.ic_channel_grey;

        }
    }

    public interface Click {
        void onClickItem(int position, ChannelManageBean bean);
    }

    /**
     * Returns the live list, so callers see later clicks and clears.
     */
    public List<Integer> getSelectIndexList() {
        return selectIndexList;
    }


    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
        // Entering select mode clears earlier picks; leaving it keeps the flags and indexes, which
        // are only hidden.
        if (isSelect) {
            selectIndexList.clear();
            for (ChannelManageBean bean : list) {
                bean.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

}
