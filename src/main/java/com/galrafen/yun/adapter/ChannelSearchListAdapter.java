/*
 * Shows channel search results in a list. Channels that are already added show their channel
 * number, online icon and an "added" label; the rest show a selection mark and an edit button.
 * Tapping a row that is not added toggles its selection, keeping selectIndexList in step with each
 * bean's select flag. It refuses new picks once size entries are chosen. The edit button passes
 * the row straight to the Click listener, setSize and setSelect configure multi-select, and
 * addData appends beans one at a time.
 */
package com.galrafen.yun.adapter;

import android.view.View;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.ChannelManageBean;
import com.galrafen.yun.databinding.ChannelSearchListItemBinding;
import com.galrafen.yun.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChannelSearchListAdapter extends BaseLoadAdapter<ChannelManageBean, ChannelSearchListAdapter.Click> {
    /**
     * Holds the adapter positions of selected rows; each entry matches a bean whose select flag is
     * true.
     */
    private List<Integer> selectIndexList = new ArrayList<>(); //多选模式记录选中的项
    /**
     * The default of 1 allows a single pick until setSize raises the limit.
     */
    private int size = 1; //多选模式允许最大数量


    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        ChannelSearchListItemBinding binding = (ChannelSearchListItemBinding) holder.getViewDataBingding();
        ChannelManageBean bean = list.get(position);

        binding.tvAdded.setVisibility(bean.isAdded() ? View.VISIBLE : View.GONE); //已添加文案
        binding.ivIcon.setVisibility(bean.isAdded() ? View.VISIBLE : View.INVISIBLE); //在线状态图标
        binding.tvChannel.setVisibility(bean.isAdded() ? View.VISIBLE : View.INVISIBLE); //通道号
        binding.ivSelect.setVisibility(bean.isAdded() ? View.GONE : View.VISIBLE); //多选模式选中图标
        binding.ivEdit.setVisibility(bean.isAdded() ? View.GONE : View.VISIBLE);  //单选/编辑 按钮

        // The mark follows the bean's own select flag, so the rebind after notifyItemChanged shows
        // the toggled state.
        binding.ivSelect.setBackgroundResource(bean.isSelect() ? R.mipmap.check_true : R.mipmap.search_add_no_select);

        binding.tvChannel.setText("CH" + bean.getChannel());
        binding.tvSerialNumberText.setText(bean.getDescription());
        binding.ivIcon.setBackgroundResource(getIcon(bean.getConnState()));
        binding.tvAgreementText.setText(getAgreement(bean.getProtocolType()));
        binding.tvIPText.setText(bean.getIp());
        binding.tvMacText.setText(bean.getMac());
        binding.tvUserNameText.setText(bean.getUserName());

        binding.ivEdit.setOnClickListener(new View.OnClickListener() { //单选模式/编辑按钮
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClickItem(position, bean);
                }
            }
        });

        binding.clRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Added channels cannot be selected, so taps on them do nothing.
                if (bean.isAdded()) return;
                // Deselecting always works; only a new pick is blocked, when the count already
                // equals size. For example, with size 4 and four rows chosen, a fifth tap shows
                // the limit toast and changes nothing.
                if (!bean.isSelect() && selectIndexList.size() == size) {  //多选模式选满
                    // The string's %d placeholder is filled by plain text replacement with the
                    // limit.
                    String format = AApplication.getInstance().getResources().getString(R.string.select_up_to);
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), format.replace("%d", "" + size));
                    return;
                }

                bean.setSelect(!bean.isSelect());

                if (bean.isSelect()) {
                    selectIndexList.add(position);//选中
                } else {
                    // The cast to Integer makes remove delete the matching value rather than the
                    // element at that index.
                    selectIndexList.remove((Integer) position);//去掉
                }
                // Only this row rebinds, which redraws its selection mark.
                ChannelSearchListAdapter.this.notifyItemChanged(position);
            }
        });
    }


    @Override
    public int getLayoutId(int position) {
        return R.layout.channel_search_list_item;
    }


    public interface Click {
        void onClickItem(int position, ChannelManageBean bean);
    }

    public void addData(ChannelManageBean bean) { //添加通道
        // The backing list is created on first use, so adding works before any data was loaded.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(bean);
        notifyDataSetChanged();
    }

    /**
     * Any state other than 1 or 2 falls to the grey icon.
     */
    public int getIcon(int connState) {
        switch (connState) {
            case 1:
                return R.mipmap.ic_channel_red; //已断开
            case 2:
                return R.mipmap.ic_channel_manage;//已连接
            case 0:
            default:
                return R.mipmap.ic_channel_grey;//不可用


        }
    }

    /**
     * Returns the field itself, so callers see later taps and any clear made by setSelect.
     */
    public List<Integer> getSelectIndexList() {
        return selectIndexList;
    }


    /**
     * Maps protocol codes to display names: -1 gives an empty label, and any unlisted code shows
     * as ONVIF, the same as 0.
     */
    public String getAgreement(int protocolType) {
        switch (protocolType) {
            case -1:
                return "";
            case 2:
                return "I9";
            case 0:
                return "ONVIF";
            case 22:
                return "RTSP";
            case 25:
                return "SLNK";
            default:
                return "ONVIF";
        }
    }

    /**
     * Passing true clears every bean's select flag and the index list before a full refresh; false
     * only refreshes the rows.
     */
    public void setSelect(boolean select) { //从单选切换到多选吧选中清空
        if(select){
            selectIndexList.clear();
            for(ChannelManageBean bean : list){
                bean.setSelect(false);
            }
        }

        notifyDataSetChanged();

    }

    public void setSize(int size) {
        this.size = size;
    }
}
