/*
 * Shows the firmware update result layout; it binds no data, handles no clicks, and returns false
 * from onBackPressed.
 */
package com.galrafen.yun.ui.fragment2;

import android.view.View;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.UpdateFirmwareResultLayoutBinding;

public class UpdateFirmwareResultFragment extends BaseFragment<UpdateFirmwareResultLayoutBinding> {

    public static final String TAG = "UpdateFirmwareResultFragment";
    @Override
    public int getLayoutId() {
        return R.layout.update_firmware_result_layout;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {

    }

    @Override
    protected void init() {

    }


}
