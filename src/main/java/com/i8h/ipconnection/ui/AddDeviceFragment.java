/*
 * Shows the three ways to add a device and passes each choice to a different method of the hosting
 * IpConnectionActivity. The title's back button goes through the activity's own back handling. The
 * fragment keeps no state of its own and casts its activity to IpConnectionActivity on every
 * click.
 */
package com.i8h.ipconnection.ui;

import android.view.View;

import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.galrafen.yun.R;
import com.galrafen.yun.databinding.I8hAddDeviceTypeLayoutBinding;
import com.galrafen.yun.ui.fragment2.BaseFragment;
import com.galrafen.yun.view.TitleViewForStandard;

/**
 * 添加设备类型界面
 * */

public class AddDeviceFragment extends BaseFragment<I8hAddDeviceTypeLayoutBinding> implements TitleViewForStandard.TitleClick {
    public static final String TAG = "AddDeviceFragment";

    @Override
    public int getLayoutId() {
        return R.layout.i8h_add_device_type_layout;
    }

    @Override
    protected void init() {
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.add_device), this);
        getViewDataBinding().lanCl.setOnClickListener(this);
        getViewDataBinding().manullyCl.setOnClickListener(this);
        getViewDataBinding().clHotspotDirect.setOnClickListener(this);
    }

    @Override
    public boolean onBackPressed() {
        // Returns false, so this fragment never reports a back press as handled.
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.manully_cl:
                ((IpConnectionActivity)mActivity).creatI8hAddDeviceFragment(new I8HDeviceInfo());
                break;
            case R.id.lan_cl:
                ((IpConnectionActivity)mActivity).creatLanSearchAdddDeviceFragment();
                break;
            case R.id.clHotspotDirect:
                ((IpConnectionActivity)mActivity).createAddInitDeviceFragment();
                break;
            // The back id comes from the title view, which init registered with this fragment as
            // its click target.
            case R.id.back:
                mActivity.onBackPressed();
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }
}
