/*
 * Shows a device settings list of title rows and setting rows. Each setting row shows a name, a
 * right-hand text, an optional update badge and an optional right image or checkbox. Row taps
 * reach OnItemClick after a 300 ms debounce, and checkbox rows then flip their own state and
 * redraw. Taps on the right image reach OnRightClick only when one was registered with
 * setRightClick before binding.
 */
package com.galrafen.yun.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.TitleItemBean;
import com.galrafen.yun.other.IntegerConstantResource;

public class DeviceSetAdapter extends BaseAdapter<TitleItemBean, DeviceSetAdapter.OnItemClick> {
    final int viewTypeTitle = 0;
    final int viewTypeItem = 1;
    /**
     * Time of the last tap that reached the listener. It is shared by all rows, so a tap on any
     * row blocks taps on every other row for timeInterval ms.
     */
    private long mLastClickTime;
    private long timeInterval = 300; //避免过快点击

    OnRightClick rightClickListener = null; //判断是否需要注册该监听

    @Override
    protected void bindItemViewHolder(SmipleViewHolder bindHolder, final int position) {
        final TitleItemBean item = list.get(position);
        // Title rows bind nothing; only item rows fill in views and listeners.
        switch (bindHolder.getViewType()) {
            case viewTypeTitle:
                break;
            case viewTypeItem:
                if (item == null)
                    return;
                TextView textView = (TextView) bindHolder.getView(R.id.device_set_item_layout_tv);
                textView.setText(item.getItemName());
                TextView rightView = (TextView) bindHolder.getView(R.id.device_set_item_layout_tv_right);
                ImageView rightImageView = (ImageView) bindHolder.getView(R.id.device_set_item_layout_select);
                rightView.setText(item.getItemRightInfo());
                View sign = bindHolder.getView(R.id.device_set_item_layout_sign);
                if (item.isUpgradeStatus()) {
                    sign.setVisibility(View.VISIBLE);
                } else {
                    sign.setVisibility(View.GONE);
                }
                // The right text is anchored either left of the image or to the parent's right
                // edge with a 20dp margin. In these params -1 is ConstraintLayout's unset value
                // and 0 is the parent id.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rightView.getLayoutParams();
                // A row needs a non-zero image id to show the image at all, checkbox rows
                // included.
                if (item.getRightImageResId() != 0) {
                    if (rightImageView.getVisibility() != View.VISIBLE) {
                        rightImageView.setVisibility(View.VISIBLE);
                    }
                    // Checkbox rows (getRightImIsSelect true) show the checked or unchecked
                    // picture from their select flag; other rows show their own image resource.
                    rightImageView.setBackgroundResource(item.getRightImIsSelect() ? item.getSelectStatus() ? R.mipmap.check_select_true : R.mipmap.check_select_false : item.getRightImageResId());
                    layoutParams.rightToRight = -1;
                    layoutParams.rightToLeft = R.id.device_set_item_layout_select;
                    layoutParams.rightMargin = 0;
                } else {
                    if (rightImageView.getVisibility() == View.VISIBLE) {
                        rightImageView.setVisibility(View.GONE);
                    }
                    layoutParams.rightToRight = 0;
                    layoutParams.rightToLeft = -1;
                    layoutParams.rightMargin = (int) AApplication.getInstance().getResources().getDimension(R.dimen.dp_20);
                }

                rightView.setLayoutParams(layoutParams);
                // The image listener is attached only if one was registered before this bind, so a
                // later setRightClick affects only rows bound afterwards.
                if (rightClickListener != null) {
                    rightImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != rightClickListener) {
                                rightClickListener.OnRightClick(item,position);
                            }
                        }
                    });
                }

                bindHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            long currentTime = System.currentTimeMillis();
                            // For example, taps at 1000 ms and 1200 ms are 200 ms apart, not over
                            // 300, so the second is dropped and mLastClickTime stays 1000.
                            if (currentTime - mLastClickTime > timeInterval) {
                                listener.OnItemViewClick(item,position);
                                mLastClickTime = currentTime;
                                // Checkbox items toggle only with a click that reached the
                                // listener, so the shown state follows the applied one.
                                if (item.getRightImIsSelect()) {
                                    item.setSelectStatus(!item.getSelectStatus());
                                    // The image id is rewritten too, keeping it non-zero so the
                                    // rebind still shows the checkbox.
                                    item.setRightImageResId(item.getSelectStatus() ? R.mipmap.check_select_true : R.mipmap.check_select_false);
                                    notifyItemChanged(position);
                                }
                            }
                        }
                    }
                });
                break;
        }

    }


    @Override
    public int getLayoutId(int position) {
        // The layout is chosen by position: only the first row uses the title layout, whatever its
        // item type.
        if (position == 0)
            return R.layout.device_set_title_layout;
        else
            return R.layout.device_set_item_layout;
    }

    public void setRightClick(OnRightClick listener){
        rightClickListener = listener;
    }

    /**
     * The view type follows each item's type flag: title-type items get 0 and all others 1.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (list.get(position).getItemType() == IntegerConstantResource.TITLE_ITEM_TYPE_ITEM_TITLE) {
            viewType = viewTypeTitle;
        } else {
            viewType = viewTypeItem;
        }
        return viewType;
    }

    public interface OnItemClick {
       void OnItemViewClick(TitleItemBean bean, int position);

    }


    public interface OnRightClick{
        void OnRightClick(TitleItemBean bean, int position);

    }
}
