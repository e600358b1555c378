/*
 * Binds share-message records into list rows. Each row gets a localized status string mapped from
 * the numeric status, and a sentence built from the device name and aliases whose order depends on
 * whether getIsReceiver() is 0. It also shows a formatted creation time and a fixed title. Data
 * comes in through setData, which hands it to the base adapter, and bindItemViewHolder fills each
 * row. A tap on a row goes to the OnClick listener registered through setOnclick.
 */
package com.galrafen.yun.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.ShareMessageBean;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.TimeUtils;

import java.util.List;

public class MsgCenterAdapter extends BaseAdapter<ShareMessageBean.DataBean, MsgCenterAdapter.OnClick> {

    /**
     * Set by setOnclick and null until then; while it is null, row taps are ignored.
     */
    private OnClick buttonInterface;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.message_center_item_layout;
    }


    @Override
    protected void bindItemViewHolder(SmipleViewHolder holder, int position) {
        ShareMessageBean.DataBean dataBean = list.get(position);
        // A null entry skips all binding, so the row's views keep whatever they already show.
        if (dataBean != null) {
            TextView messageCenterItemTitle = (TextView) holder.getView(R.id.message_center_item_title);
            TextView messageCenterItemTime = (TextView) holder.getView(R.id.message_center_item_time);
            TextView messageCenterItemDo = (TextView) holder.getView(R.id.message_center_item_do);
            TextView messageCenterItemContent = (TextView) holder.getView(R.id.message_center_item_content);
            ImageView messageCenterItemIv = (ImageView) holder.getView(R.id.message_center_item_iv);
            ImageView im2 = (ImageView) holder.getView(R.id.im2);
            int status = dataBean.getStatus();
            // im2 is hidden and the status text is shown on every bind, so no visibility state
            // carries over from an earlier binding of these views.
            im2.setVisibility(View.GONE);
            messageCenterItemDo.setVisibility(View.VISIBLE);

            // The listener field is read when the tap happens, not at bind time, so a listener
            // registered after binding still receives taps; the position passed is the one
            // captured at bind time.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (buttonInterface != null) {
                        buttonInterface.onclick(position, dataBean);
                    }
                }
            });

            String strStatus = "";

            // Statuses -1 through 6 each map to their own string. Both 99 and any unlisted value
            // fall through to share_choose27, so a status of 7 also shows share_choose27.
            switch (status) {
                case -1:
                    strStatus = SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose19);
                    break;
                case 0:
                    strStatus = SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose20);
                    break;
                case 1:
                    strStatus = SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose21);
                    break;
                case 2:
                    strStatus = SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose22);
                    break;
                case 3:
                    strStatus = SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose23);
                    break;
                case 4:
                    strStatus = SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose24);
                    break;
                case 5:
                    strStatus = SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose25);
                    break;
                case 6:
                    strStatus = SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose26);
                    break;
                case 99:
                default:
                    strStatus = SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose27);
            }
            messageCenterItemDo.setText(strStatus);

            // When getIsReceiver() is 0 the text reads share_choose28 + device name +
            // share_choose29 + receiver alias. Otherwise it reads initiator alias + share_choose31
            // + device name + share_choose32. TextUtils.isEmpty is true for null, so a missing
            // name becomes "" instead of the literal "null" that string concatenation would
            // produce.
            if (dataBean.getIsReceiver() == 0) {
                messageCenterItemIv.setBackgroundResource(R.mipmap.message_share);
                messageCenterItemContent.setText(
                        SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose28) +
                                (TextUtils.isEmpty(dataBean.getDeviceName()) ? "" : dataBean.getDeviceName()) +
                                SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose29) +
                                (TextUtils.isEmpty(dataBean.getReceiverAlias()) ? "" : dataBean.getReceiverAlias()));
            } else {
                messageCenterItemIv.setBackgroundResource(R.mipmap.message_share2);
                messageCenterItemContent.setText((TextUtils.isEmpty(dataBean.getInitiatorAlias()) ? "" : dataBean.getInitiatorAlias()) +
                        SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose31) +
                        (TextUtils.isEmpty(dataBean.getDeviceName()) ? "" : dataBean.getDeviceName()) +
                        SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose32));
            }
            // The creation timestamp is turned into display text by TimeUtils.millisecondToTime.
            messageCenterItemTime.setText(TimeUtils.millisecondToTime(dataBean.getGmtCreate()));
            messageCenterItemTitle.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose33));
        }
    }

    /**
     * Only delegates to the base implementation and adds no extra handling.
     */
    @Override
    public void setData(List<ShareMessageBean.DataBean> list) {
        super.setData(list);
    }

    /**
     * Replaces any earlier listener, and passing null turns row taps off.
     */
    public void setOnclick(OnClick listener) {
        this.buttonInterface = listener;
    }


    /**
     * Receives the row position and the bean bound to that row.
     */
    public interface OnClick {
        void onclick(int position, final ShareMessageBean.DataBean dataBean);
    }
}
