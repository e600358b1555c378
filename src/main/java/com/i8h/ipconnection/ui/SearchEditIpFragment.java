/*
 * Lets the user edit the IP address, subnet mask and gateway of the first network entry of a
 * searched device, then hands the result to the parent fragment. setIPConnnectionSearchBean must
 * be called before init runs, because init reads the bean's first net info to seed three
 * observable fields bound to the layout. On confirm, each field is checked with
 * Utils.validateIPAddress. The first failure shows a toast and keeps the screen open. When all
 * three pass, the values are written back into the bean, passed to a LanSearchAdddDeviceFragment
 * parent through changeIp, and the screen closes.
 */
package com.i8h.ipconnection.ui;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.i8h.ipconnection.bean.IPConnnectionSearchBean;
import com.galrafen.yun.R;
import com.galrafen.yun.databinding.SearchEditIpLayoutBinding;
import com.galrafen.yun.ui.fragment2.BaseFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;

public class SearchEditIpFragment extends BaseFragment<SearchEditIpLayoutBinding> {
    public static final String TAG = "SearchEditIpFragment";
    private IPConnnectionSearchBean bean;
    private ObservableField<String> ip;
    private ObservableField<String> net;
    private ObservableField<String> gat;

    @Override
    public int getLayoutId() {
        return R.layout.search_edit_ip_layout;
    }

    @Override
    protected void init() {
        // Reads index 0 of getNetInfos, so a null bean or an empty list makes init fail; only the
        // first entry is ever edited.
        ip = new ObservableField<>(bean.getNetInfos().get(0).getLocalIP());
        net = new ObservableField<>(bean.getNetInfos().get(0).getNetmask());
        gat = new ObservableField<>(bean.getNetInfos().get(0).getGateway());
        getViewDataBinding().setIp(ip);
        getViewDataBinding().setNet(net);
        getViewDataBinding().setGat(gat);
        getViewDataBinding().root.setOnClickListener(this);
        getViewDataBinding().sure.setOnClickListener(this);
        getViewDataBinding().cancle.setOnClickListener(this);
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
        switch (view.getId()) {
            case R.id.cancle:
            case R.id.root:
                // Cancel and a tap on the root only break to the shared back call below, which
                // closes the screen without saving anything.
                break;
            case R.id.sure:
                Fragment lanSearchAdddDeviceFragment = getParentFragment();
                // The checks run in IP, mask, gateway order and each returns early, so the user
                // sees only the message for the first invalid field.
                if (!Utils.validateIPAddress(ip.get())) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_enter_the_correct_ip_address));
                    return;
                }
                if (!Utils.validateIPAddress(net.get())) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_enter_the_correct_subnet_mask));
                    return;
                }
                if (!Utils.validateIPAddress(gat.get())) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_enter_the_correct_gateway_address));
                    return;
                }
                // The bean is changed only when the parent is a LanSearchAdddDeviceFragment; with
                // any other parent the valid input is dropped, but the screen still closes.
                if (lanSearchAdddDeviceFragment instanceof LanSearchAdddDeviceFragment) {
                    bean.getNetInfos().get(0).setLocalIP(ip.get());
                    bean.getNetInfos().get(0).setNetmask(net.get());
                    bean.getNetInfos().get(0).setGateway(gat.get());
                    ((LanSearchAdddDeviceFragment) lanSearchAdddDeviceFragment).changeIp(bean);
                }
                break;
            default:
                // A click on any other view returns here without closing the screen.
                return;
        }
        mActivity.onBackPressed();
    }

    public void setIPConnnectionSearchBean(IPConnnectionSearchBean bean) {
        this.bean = bean;
    }
}
