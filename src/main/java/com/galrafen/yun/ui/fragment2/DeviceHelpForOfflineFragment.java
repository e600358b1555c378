/*
 * Shows a help screen for offline devices that closes on tap. init loads the device_link_break
 * string array into a DeviceHelpForOfflineAdapter on the list. A tap on the root view closes the
 * screen through the activity's back press.
 */
package com.galrafen.yun.ui.fragment2;

import android.view.View;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.BaseLoadAdapter;
import com.galrafen.yun.adapter.DeviceHelpForOfflineAdapter;
import com.galrafen.yun.databinding.DeviceHelpForOfflineLayoutBinding;

import java.util.Arrays;
import java.util.List;

public class DeviceHelpForOfflineFragment extends BaseFragment<DeviceHelpForOfflineLayoutBinding> {

    public static final String TAG = "DeviceOfflineHelpFragment";

    @Override
    public int getLayoutId() {
        return R.layout.device_help_for_offline_layout;
    }


    @Override
    protected void init() {

        getViewDataBinding().root.setOnClickListener(this);


        // Each array entry becomes one list row, in array order.
        List<String> data = Arrays.asList(mActivity.getResources().getStringArray(R.array.device_link_break));
        BaseLoadAdapter<String, DeviceHelpForOfflineAdapter.itemClick> baseLoadAdapter = new DeviceHelpForOfflineAdapter();
        baseLoadAdapter.setData(data);

        getViewDataBinding().rv.setAdapter(baseLoadAdapter);
    }

    @Override
    public boolean onBackPressed() {

        return false;
    }


    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {

        if (view.getId() == R.id.root) {
            mActivity.onBackPressed();
        }

    }


}
