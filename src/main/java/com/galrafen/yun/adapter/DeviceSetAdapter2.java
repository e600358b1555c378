/*
 * Binds a settings-style list in which rows are either title rows or item rows, chosen from each
 * item's type. Item rows show a name, right-hand text, an optional left image, an optional upgrade
 * marker and an optional right image or checkbox. The right-hand text is re-anchored on each bind
 * depending on whether a right image is present. Row clicks are debounced and passed to the base
 * adapter's listener. For selectable items, a forwarded click also flips the select state and
 * rebinds that row.
 */
package com.galrafen.yun.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.TitleItemBean2;
import com.galrafen.yun.other.IntegerConstantResource;

public class DeviceSetAdapter2 extends BaseAdapter<TitleItemBean2, DeviceSetAdapter2.OnItemClick> {
    /**
     * Read at bind time: the right image gets a click handler only if this is non-null when the
     * row is bound, and the handler checks it again on each tap.
     */
    OnRightClick rightClickListener = null;
    /**
     * View type for title rows; getLayoutId maps it to the title layout, and bindItemViewHolder
     * binds nothing for it.
     */
    final int titleViewType = 0;
    final int itemViewType = 1;

    @Override
    protected void bindItemViewHolder(SmipleViewHolder holder, int position) {
        final TitleItemBean2 item = list.get(position);
        if (holder.getViewType() == titleViewType) {
        } else {
            if (item != null) {
                ((TextView) holder.getView(R.id.device_set_item_layout_tv)).setText(item.getItemName());
                TextView itemRightInfo = (TextView) holder.getView(R.id.device_set_item_layout_tv_right);
                ImageView itemRightImageSelect = (ImageView) holder.getView(R.id.device_set_item_layout_select);
                itemRightInfo.setText(item.getItemRightInfo());
                ImageView imageView = (ImageView) holder.getView(R.id.device_set_item_layout_im);
                // A zero id means no left image, and the view's background is then left as it was.
                if (item.getLeftImageResId() != 0) {
                    imageView.setBackgroundResource(item.getLeftImageResId());
                }
                View leftSign = holder.getView(R.id.device_set_item_layout_sign);
                if (item.isUpgradeStatus()) {
                    leftSign.setVisibility(View.VISIBLE);
                } else {
                    leftSign.setVisibility(View.GONE);
                }
                // The right text ends at the left edge of the right image when there is one, with
                // no margin; otherwise it is pinned to the parent's right edge with a dp_20
                // margin.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) itemRightInfo.getLayoutParams();
                if (item.getRightImageResId() != 0) {
                    if (itemRightImageSelect.getVisibility() != View.VISIBLE) {
                        itemRightImageSelect.setVisibility(View.VISIBLE);
                    }
                    // Selectable items show the checkbox image for their current select state
                    // instead of their own right image id.
                    if (item.getRightImIsSelect()) {
                        itemRightImageSelect.setBackgroundResource(item.getSelectStatus() ? R.mipmap.check_select_true : R.mipmap.check_select_false);
                    } else {
                        itemRightImageSelect.setBackgroundResource(item.getRightImageResId());
                    }
                    layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams.rightToLeft = R.id.device_set_item_layout_select;
                    layoutParams.rightMargin = 0;
                } else {
                    if (itemRightImageSelect.getVisibility() == View.VISIBLE) {
                        itemRightImageSelect.setVisibility(View.GONE);
                    }
                    layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams.rightMargin = (int) AApplication.getInstance().getResources().getDimension(R.dimen.dp_20);
                }
                // Setting the params back is what applies the changed constraints to the view.
                itemRightInfo.setLayoutParams(layoutParams);
                if (rightClickListener != null) {
                    itemRightImageSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (rightClickListener != null) {
                                rightClickListener.OnRightClick(item, position);
                            }
                        }
                    });
                }
                // The whole row is the click target, and the item and position are the ones
                // captured at this bind.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            long currentTime = System.currentTimeMillis();
                            // Item clicks within 300 ms of the last forwarded one are dropped, and
                            // the checkbox toggles only with a click that reaches the listener.
                            if (currentTime - mLastClickTime > timeInterval) {
                                listener.OnItemViewClick(item, position);
                                mLastClickTime = currentTime;
                                // The toggle also stores the matching checkbox image as the right
                                // image id, so the id stays non-zero and the image stays visible;
                                // notifyItemChanged rebinds only this row.
                                if (item.getRightImIsSelect()) {
                                    item.setSelectStatus(!item.getSelectStatus());
                                    item.setRightImageResId(item.getSelectStatus() ? R.mipmap.check_select_true : R.mipmap.check_select_false);
                                    notifyItemChanged(position);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the item's type decides the view type; every non-title type gets the item layout.
        if (list.get(position).getItemType() == IntegerConstantResource.TITLE_ITEM_TYPE_ITEM_TITLE) {
            return titleViewType;
        }
        return itemViewType;
    }

    /**
     * Shared by all rows, so the 300 ms window applies to the whole list rather than to each row;
     * timeInterval is in milliseconds.
     */
    private long mLastClickTime;
    private long timeInterval = 300;

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == titleViewType) {
            return R.layout.device_set_title_layout;
        } else
            return R.layout.device_set_item_layout2;
    }

    /**
     * Type of the base adapter's listener field, called on debounced whole-row clicks.
     */
    public interface OnItemClick {
        void OnItemViewClick(TitleItemBean2 item, int position);
    }

    /**
     * Callback for taps on a row's right image; it receives that row's item and position as
     * captured at bind time.
     */
    public interface OnRightClick {
        void OnRightClick(TitleItemBean2 item, int position);
    }
}
