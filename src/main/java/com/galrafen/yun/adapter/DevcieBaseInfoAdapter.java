/*
 * Binds device information rows through data binding and routes taps on each row to one of three
 * callbacks, chosen by which view was touched. Rows of view type 1 get the item binding, and every
 * other type goes to the base class's load-state display.
 */
package com.galrafen.yun.adapter;

import android.view.View;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.AboutDeviceItemBean;
import com.galrafen.yun.databinding.AboutDeviceItemLayoutBinding;

public class DevcieBaseInfoAdapter extends BaseLoadAdapter<AboutDeviceItemBean, DevcieBaseInfoAdapter.Click> {
    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        int itemType = holder.getViewType();
        switch (itemType) {
            case 1:
                final AboutDeviceItemBean item = list.get(position);
                if (null == item)
                    return;
                AboutDeviceItemLayoutBinding binding = (AboutDeviceItemLayoutBinding) holder.getViewDataBingding();
                binding.setInfo(item);

                // One listener serves the icon, the switch and the row root, telling them apart by
                // view id; any id other than im or sw counts as a row tap.
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int id = view.getId();
                        switch (id) {
                            case R.id.im:
                                // listener is called without a null check, so a Click must be set
                                // before rows can be tapped.
                                listener.onImClick(item, position);
                                break;
                            case R.id.sw:
                                // The switch state flips before the callback runs, so the callback
                                // sees the new value; 0 becomes 1 and any other value becomes 0.
                                item.setSwitchState(item.getSwitchState() == 0 ? 1 : 0);
                                listener.onSwitchClick(item, position);
                                break;
                            default:
                                listener.onItemClick(item, position);
                                break;
                        }
                    }
                };

                binding.im.setOnClickListener(onClickListener);
                binding.sw.setOnClickListener(onClickListener);
                binding.getRoot().setOnClickListener(onClickListener);
                break;
            default:
                showLoadState(holder, position);
                break;
        }

    }

    @Override
    public int getLayoutId(int position) {
        // Uses the base class's layout when it gives one, and the item layout when it returns 0.
        int id = super.getLayoutId(position);
        if(id ==0){
            id = R.layout.about_device_item_layout;
        }
        return id;
    }

    public interface Click {
        public void onItemClick(AboutDeviceItemBean item, int postion);

        public void onSwitchClick(AboutDeviceItemBean item, int postion);

        public void onImClick(AboutDeviceItemBean item, int postion);
    }
}
