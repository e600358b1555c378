/*
 * Shows a channel list as a layer over a preview or remote-record screen. Tapping an entry asks
 * the parent fragment to switch what is playing. The owner must call setData, and may call
 * setSelectData, before the view is created, because init reads those fields to fill the adapter.
 * For NVR devices it shows each channel's online status and channel info, then refreshes both
 * through the view model, the parent PreviewFragment and LiveDataBusController messages.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.PreviewChannelListAdapter;
import com.galrafen.yun.bean.ChannelListInfoBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.PreviewChannelListLayoutBinding;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.viewmodel.PreviewChannelListViewModel;
import com.galrafen.yun.util.EventType;

import java.util.List;
import java.util.Map;

public class PreviewChannelListFragment extends BaseViewModelFragment<PreviewChannelListViewModel, PreviewChannelListLayoutBinding> implements PreviewChannelListAdapter.ItemClick,
        LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "PreviewChannelListFragment";
    /**
     * Device kinds, passed to the adapter and to PreviewFragment.changePlaySrc.
     */
    public static final int TYPE_IPC = 0;
    public static final int TYPE_NVR = 1;
    public static final int TYPE_VIRTUAL = 2;
    private List<DeviceInfoBean> list;
    DeviceInfoBean mDeviceInfoBean;
    ChannelListInfoBean mChannelListInfoBean;
    int type;//设备类型：IPC、NVR或虚拟。
    private PreviewChannelListAdapter previewChannelListAdapter;
    /**
     * Selection state set by setSelectData and handed to the adapter in init.
     */
    Map<String, Integer> map;


    @Override
    public int getLayoutId() {
        return R.layout.preview_channel_list_layout;
    }


    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().closeList.setOnClickListener(this);
        getViewDataBinding().root2.setOnClickListener(this);
        previewChannelListAdapter = new PreviewChannelListAdapter();
        getViewDataBinding().rv.setAdapter(previewChannelListAdapter);
        // The adapter is filled before the device check, so the list still appears when the error
        // toast is shown.
        previewChannelListAdapter.setType(type);
        previewChannelListAdapter.setListener(this);
        previewChannelListAdapter.setData(list);
        previewChannelListAdapter.setSelect(map);
        // A virtual type may have no device. Any other type without one shows an error and skips
        // the NVR handling below.
        if (mDeviceInfoBean == null && type != TYPE_VIRTUAL) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
            return;
        }
        if (type == TYPE_NVR) {
            // Shows the cached channel status at once, then asks the view model for fresh data,
            // which arrives as GET_DEVICE_PROPERTY.
            if (mDeviceInfoBean.getDevicePropertyBean() != null &&
                    mDeviceInfoBean.getDevicePropertyBean().getChannelStatusBeanList() != null &&
                    mDeviceInfoBean.getDevicePropertyBean().getChannelStatusBeanList().size() > 0) {
                previewChannelListAdapter.setOnline(mDeviceInfoBean.getDevicePropertyBean().getChannelStatusBeanList());
            }
            updateDevicePropertyBean();
            // Channel info given earlier through setChannelListInfoBean is used directly.
            // Otherwise it is requested from PreviewFragment and arrives as
            // ALIYUNSERVICE_GET_CHANNEL_INFO.
            if (mChannelListInfoBean != null) {
                previewChannelListAdapter.setChannelListInfoBean(mChannelListInfoBean);
            } else {
                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof PreviewFragment) {
                    ((PreviewFragment) parentFragment).getChannleInfo(mDeviceInfoBean.getDeviceId());
                }
            }
        }
    }

    private void updateDevicePropertyBean() {
        if (baseViewModel != null) {
            baseViewModel.updateDevicePropertyBean(mDeviceInfoBean.getDeviceId());
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.GET_DEVICE_PROPERTY:
                // The status is read from mDeviceInfoBean, not from the message payload.
                if (mDeviceInfoBean != null && mDeviceInfoBean.getDevicePropertyBean() != null &&
                        mDeviceInfoBean.getDevicePropertyBean().getChannelStatusBeanList() != null &&
                        mDeviceInfoBean.getDevicePropertyBean().getChannelStatusBeanList().size() > 0) {
                    previewChannelListAdapter.setOnline(mDeviceInfoBean.getDevicePropertyBean().getChannelStatusBeanList());
                }
                break;
            case EventType.ALIYUNSERVICE_GET_CHANNEL_INFO:
                // A payload of any other type is ignored.
                if (msg.obj instanceof ChannelListInfoBean) {
                    previewChannelListAdapter.setChannelListInfoBean((ChannelListInfoBean) msg.obj);
                }
                break;

        }
        return false;
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.close_list:
            // Both the close button and the background dismiss the list through the activity's
            // back handling.
            case R.id.root2:
                mActivity.onBackPressed();
                break;
        }
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        if (baseViewModel != null) {
            // Clears the view model's data along with the view.
            baseViewModel.clearDataFor0nDestroyView();
        }
        super.onDestroyView();
    }







    /**
     * Returns the play URL chosen by the parent, or null for any other parent. PreviewFragment
     * also gets the device type, while RemoteRecordBaseFragment gets only the bean.
     */
    @Override
    public String itemClick(DeviceInfoBean bean, int position) {
        Fragment parentFragment = getParentFragment();
        String url = null;
        if (parentFragment instanceof PreviewFragment) {
            url = ((PreviewFragment) parentFragment).changePlaySrc(bean, type);
        } else if (parentFragment instanceof RemoteRecordBaseFragment) {
            url = ((RemoteRecordBaseFragment) parentFragment).changePlaySrc(bean);
        }
        return url;
    }

    public void setData(List<DeviceInfoBean> list1, DeviceInfoBean bean, int type1) {
        list = list1;
        mDeviceInfoBean = bean;
        type = type1;
    }


    /**
     * Can be called before or after the view exists. The value is stored for init and also pushed
     * to an existing adapter.
     */
    public void setChannelListInfoBean(ChannelListInfoBean bean) {
        mChannelListInfoBean = bean;
        if (previewChannelListAdapter != null)
            previewChannelListAdapter.setChannelListInfoBean(bean);
    }

    public void setSelectData(Map<String, Integer> maps) {
        this.map = maps;
    }

    public void updataAdapter() {
        if (previewChannelListAdapter != null)
            previewChannelListAdapter.notifyDataSetChanged();
    }

    @Override
    public Class<PreviewChannelListViewModel> getModelClass() {
        return PreviewChannelListViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

}
