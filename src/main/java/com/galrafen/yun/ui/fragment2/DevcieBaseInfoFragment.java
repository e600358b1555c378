/*
 * Shows a device's about list in a RecyclerView and copies an identifier to the clipboard when its
 * icon is tapped. setData has to supply the item list before init runs; otherwise init shows a
 * data-error toast and passes nothing to the adapter. The adapter reports clicks back through its
 * Click interface, and only the icon click acts.
 */
package com.galrafen.yun.ui.fragment2;

import android.view.View;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.DevcieBaseInfoAdapter;
import com.galrafen.yun.bean.AboutDeviceItemBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.databinding.DevcieBaseInfoLayoutBinding;
import com.galrafen.yun.util.ClipboardManagerUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp;

import java.util.List;

public class DevcieBaseInfoFragment extends BaseFragment<DevcieBaseInfoLayoutBinding> implements TitleViewForStandard.TitleClick, DevcieBaseInfoAdapter.Click {
    public static final String TAG = "DevcieBaseInfoFragment";
    DeviceInfoBean deviceInfoBean=null;
    /**
     * The item list is set by setData and read once in init.
     */
    List<AboutDeviceItemBean>creatAboutDeviceItemBean;



    @Override
    public int getLayoutId() {
        return R.layout.devcie_base_info_layout;
    }

    @Override
    protected void init() {
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.about_device),this);
        DevcieBaseInfoAdapter adapter=new DevcieBaseInfoAdapter();
        getViewDataBinding().rv.setAdapter(adapter);
        // A null list means setData was not called before init.
        if(creatAboutDeviceItemBean!=null){
            adapter.setData(creatAboutDeviceItemBean);
        }else {
            ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.data_error));
        }
        adapter.setListener(this);
    }
    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.back:
                mActivity.onBackPressed();
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onItemClick(AboutDeviceItemBean aboutDeviceItemBean, int position) {

    }

    @Override
    public void onImClick(AboutDeviceItemBean aboutDeviceItemBean, int position) {
        // Only the CCID, serial number, device id and IMEI items copy anything; icon clicks on
        // other types are ignored.
        if(aboutDeviceItemBean.getType()==DeviceSetFragmentHelp.AboutDeviceType.ccid
                ||aboutDeviceItemBean.getType()==DeviceSetFragmentHelp.AboutDeviceType.device_sn
                ||aboutDeviceItemBean.getType()==DeviceSetFragmentHelp.AboutDeviceType.deviceid
                ||aboutDeviceItemBean.getType()==DeviceSetFragmentHelp.AboutDeviceType.imei){
            // The copied text is the item's displayed value from getContext.
            ClipboardManagerUtil.copy(aboutDeviceItemBean.getContext());
            // Each copyable type gets its own toast, and IMEI falls through to the generic
            // copy-success message.
            if(aboutDeviceItemBean.getType()==DeviceSetFragmentHelp.AboutDeviceType.ccid) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.iccid_copied));
            }else if(aboutDeviceItemBean.getType()==DeviceSetFragmentHelp.AboutDeviceType.device_sn){
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.device_serial_number_copied));
            }else if(aboutDeviceItemBean.getType()==DeviceSetFragmentHelp.AboutDeviceType.deviceid){
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.device_cloud_id_copied));
            }else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.copy_success));
            }
        }
    }

    @Override
    public void onSwitchClick(AboutDeviceItemBean aboutDeviceItemBean, int position) {

    }


    /**
     * This keeps the caller's list reference rather than a copy, so changes made to it before init
     * are shown.
     */
    public void setData(List<AboutDeviceItemBean>creatAboutDeviceItemBean){
        this.creatAboutDeviceItemBean=creatAboutDeviceItemBean;
    }
    public void setInfo(DeviceInfoBean deviceInfoBean){
        this.deviceInfoBean=deviceInfoBean;
    }
}
