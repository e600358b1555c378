/*
 * Lists Bluetooth devices by name and reports the tapped device to an itemClick listener.
 */
package com.galrafen.yun.adapter;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.view.View;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.BluetoothItemLayoutBinding;

public class BluetoothDeviceAdapter extends BaseLoadAdapter<BluetoothDevice, BluetoothDeviceAdapter.itemClick> {

    @Override
    public int getLayoutId(int viewType) {
        // Every view type, the footer included, uses the Bluetooth item layout.
        return R.layout.bluetooth_item_layout;
    }

    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        final BluetoothDevice device = list.get(position);
        if (device != null) {
            BluetoothItemLayoutBinding binding = (BluetoothItemLayoutBinding) holder.getViewDataBingding();
            // Devices with a null or empty name are shown by their address instead.
            binding.name.setText(TextUtils.isEmpty(device.getName())?device.getAddress():device.getName());
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are dropped while no listener is set.
                    if(listener!=null)
                        listener.onClick(binding.getRoot(),device);
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids follow list order rather than the device.
        return position;
    }

    public interface itemClick{
        void onClick(View view,BluetoothDevice device);
    }
}
