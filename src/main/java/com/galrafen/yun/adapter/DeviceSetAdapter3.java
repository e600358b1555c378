/*
 * Binds a list of title rows and item rows, with the row kind taken from each item's type. Item
 * rows show a name, right-hand text and an optional right image. That image is narrower for the
 * down-arrow icon and wider for every other icon. When the image is shown, the right-hand text is
 * anchored to it; otherwise the text is anchored to the parent's edge. Row clicks pass through a
 * shared 300 ms debounce before reaching the base adapter's listener. For selectable items, a
 * forwarded click also flips the checkbox state held in the item's right image id.
 */
package com.galrafen.yun.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.TitleItemBean2;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.IntegerConstantResource;

public class DeviceSetAdapter3 extends BaseAdapter<TitleItemBean2, DeviceSetAdapter3.OnItemClick> {
    /**
     * Checked when a row is bound, so a listener set later only reaches rows bound after that; the
     * tap handler checks it again before calling.
     */
    OnRightClick rightClickListener = null;
    final int titleViewType = 0;
    /**
     * View type for every row whose item type is not the title type.
     */
    final int itemViewType = 1;

    @Override
    protected void bindItemViewHolder(SmipleViewHolder holder, int position) {
        final TitleItemBean2 item = list.get(position);
        // Title rows need no binding, since their layout is shown as inflated.
        if (holder.getViewType() == titleViewType) {
        } else {
            if (item != null) {
                ((TextView) holder.getView(R.id.device_set_item_layout_tv)).setText(item.getItemName());
                TextView itemRightInfo = (TextView) holder.getView(R.id.device_set_item_layout_tv_right);
                ImageView itemRightImageSelect = (ImageView) holder.getView(R.id.device_set_item_layout_select);
                itemRightInfo.setText(item.getItemRightInfo());
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) itemRightInfo.getLayoutParams();
                // A right image id of zero hides the image and switches the text to the
                // parent-anchored layout below.
                if (item.getRightImageResId() != 0) {
                    if (itemRightImageSelect.getVisibility() != View.VISIBLE) {
                        itemRightImageSelect.setVisibility(View.VISIBLE);
                    }
                    // The down arrow gets a dp_24 width and any other image dp_38. Width is set on
                    // every bind because a recycled view keeps the params of the row it last
                    // showed.
                    if (item.getRightImageResId() != R.mipmap.arrow_down_gray) {
                        ConstraintLayout.LayoutParams itemRightImageSelectParams = (ConstraintLayout.LayoutParams) itemRightImageSelect.getLayoutParams();
                        itemRightImageSelectParams.width = SeeApplication.getMyApplication().getResources().getDimensionPixelOffset(R.dimen.dp_38);
                        itemRightImageSelect.setLayoutParams(itemRightImageSelectParams);
                    } else {
                        ConstraintLayout.LayoutParams itemRightImageSelectParams = (ConstraintLayout.LayoutParams) itemRightImageSelect.getLayoutParams();
                        itemRightImageSelectParams.width = SeeApplication.getMyApplication().getResources().getDimensionPixelOffset(R.dimen.dp_24);
                        itemRightImageSelect.setLayoutParams(itemRightImageSelectParams);
                    }
                    // No separate checkbox branch is needed here: the row click writes the
                    // checkbox image into the right image id, so this line shows the select state.
                    itemRightImageSelect.setBackgroundResource(item.getRightImageResId());
                    layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams.rightToLeft = R.id.device_set_item_layout_select;
                    layoutParams.rightMargin = 0;
                } else {
                    if (itemRightImageSelect.getVisibility() == View.VISIBLE) {
                        itemRightImageSelect.setVisibility(View.GONE);
                    }
                    layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
                    // getDimension returns a float that the cast truncates to whole pixels, unlike
                    // getDimensionPixelOffset above.
                    layoutParams.rightMargin = (int) AApplication.getInstance().getResources().getDimension(R.dimen.dp_20);
                }
                // Writing the params back is what makes the constraint changes take effect.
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
                // The item and position captured at this bind are what the listener receives.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            long currentTime = System.currentTimeMillis();
                            // Debounces forwarded clicks to one per 300 ms across the whole list;
                            // the toggle below runs only with a forwarded click.
                            if (currentTime - mLastClickTime > timeInterval) {
                                listener.OnItemViewClick(item, position);
                                mLastClickTime = currentTime;
                                // For a selectable item, the new state picks check_select_true or
                                // check_select_false as its right image, and notifyItemChanged
                                // rebinds the row so it shows.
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
        // A title-typed item uses view type 0; anything else uses 1.
        if (list.get(position).getItemType() == IntegerConstantResource.TITLE_ITEM_TYPE_ITEM_TITLE) {
            return titleViewType;
        }
        return itemViewType;
    }

    /**
     * Time of the last forwarded click, in milliseconds; zero at start, so the first click always
     * passes.
     */
    private long mLastClickTime;
    private long timeInterval = 300;

    @Override
    public int getLayoutId(int viewType) {
        // Title rows use the shared title layout; item rows use device_set_item_layout3.
        if (viewType == titleViewType) {
            return R.layout.device_set_title_layout;
        } else
            return R.layout.device_set_item_layout3;
    }

    /**
     * Listener type stored in the base adapter, called on debounced row clicks.
     */
    public interface OnItemClick {
        void OnItemViewClick(TitleItemBean2 item, int position);
    }

    /**
     * Called with the bound item and position when the right image is tapped.
     */
    public interface OnRightClick {
        void OnRightClick(TitleItemBean2 item, int position);
    }
}
