/*
 * Lets the user choose channels for talk-back inside a PreviewFragment. setData supplies the
 * channel list, the supported channels and the device before init. init binds the adapter, marks
 * which channels are online from the device's property bean, asks the view model to refresh
 * properties, and gets channel info either from setChannelListInfoBean or from the parent
 * PreviewFragment. Bus messages GET_DEVICE_PROPERTY and ALIYUNSERVICE_GET_CHANNEL_INFO update the
 * adapter later. Confirming closes this screen and passes the sorted chosen channels to the
 * parent's prepareTalkBack.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.DiffuserChannelListAdapter;
import com.galrafen.yun.bean.ChannelListInfoBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.DiffuserChannelListLayoutBinding;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.viewmodel.PreviewChannelListViewModel;
import com.galrafen.yun.util.EventType;

import java.util.Collections;
import java.util.List;

/**
 * 喊话频道选择界面
 */
public class DiffuserChannelListFragment extends BaseViewModelFragment<PreviewChannelListViewModel, DiffuserChannelListLayoutBinding> implements DiffuserChannelListAdapter.ItemClick, LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "DiffuserChannelListFragment";
    private DiffuserChannelListAdapter previewChannelListAdapter;
    private List<DeviceInfoBean> list;
    private List<Integer> supportList;
    DeviceInfoBean mDeviceInfoBean;
    /**
     * Mirrors whether the adapter has everything selected, and drives the select-all control
     * through data binding.
     */
    ObservableField<Boolean> select = new ObservableField<>();
    ChannelListInfoBean mChannelListInfoBean;

    /**
     * Can be called before or after init. Before init, the bean is only stored and then applied in
     * init. After init, it goes straight to the adapter.
     */
    public void setChannelListInfoBean(ChannelListInfoBean channelListInfoBean) {
        this.mChannelListInfoBean = channelListInfoBean;
        if (previewChannelListAdapter != null) {
            previewChannelListAdapter.setChannelListInfoBean(this.mChannelListInfoBean);
        }
    }

    @Override
    public void onDestroyView() {
        // The bus registration is removed first, so no message reaches the adapter while the view
        // is torn down. The view model's data is cleared next.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        if (null != baseViewModel) {
            baseViewModel.clearDataFor0nDestroyView();
        }
        super.onDestroyView();
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().cancle.setOnClickListener(this);
        getViewDataBinding().root2.setOnClickListener(this);
        getViewDataBinding().select.setOnClickListener(this);
        getViewDataBinding().sure.setOnClickListener(this);
        setSelect(false);
        getViewDataBinding().setSelect(select);
        previewChannelListAdapter = new DiffuserChannelListAdapter();
        getViewDataBinding().rv.setAdapter(previewChannelListAdapter);
        previewChannelListAdapter.setListener(this);
        previewChannelListAdapter.setData(list);
        previewChannelListAdapter.setsupportList(supportList);
        if (mDeviceInfoBean != null) {
            // Online state is applied only when the device has a non-empty channel status list.
            // Otherwise the adapter is left as it is.
            if (mDeviceInfoBean.getDevicePropertyBean() != null && mDeviceInfoBean.getDevicePropertyBean().getChannelStatusBeanList() != null && mDeviceInfoBean.getDevicePropertyBean().getChannelStatusBeanList().size() > 0) {
                previewChannelListAdapter.setOnline(mDeviceInfoBean.getDevicePropertyBean().getChannelStatusBeanList());
            }
            updateDevicePropertyBean();
            // A stored channel bean is used directly. Otherwise the parent PreviewFragment is
            // asked, and its answer arrives as ALIYUNSERVICE_GET_CHANNEL_INFO. No request is made
            // if the parent is any other type.
            if (mChannelListInfoBean != null) {
                previewChannelListAdapter.setChannelListInfoBean(mChannelListInfoBean);
            } else {
                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof PreviewFragment) {
                    ((PreviewFragment) parentFragment).getChannleInfo(mDeviceInfoBean.getDeviceId());
                }
            }
        } else {
            // Without a device the adapter still shows the list, but no online state or channel
            // info is loaded.
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
        }
    }


    private void updateDevicePropertyBean() {
        if (null != baseViewModel) {
            baseViewModel.updateDevicePropertyBean(mDeviceInfoBean.getDeviceId());
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case EventType.GET_DEVICE_PROPERTY:
                // The status list is read from the held mDeviceInfoBean, not from the message.
                if (mDeviceInfoBean != null && mDeviceInfoBean.getDevicePropertyBean() != null && mDeviceInfoBean.getDevicePropertyBean().getChannelStatusBeanList() != null && mDeviceInfoBean.getDevicePropertyBean().getChannelStatusBeanList().size() > 0) {
                    previewChannelListAdapter.setOnline(mDeviceInfoBean.getDevicePropertyBean().getChannelStatusBeanList());
                }
                break;
            case EventType.ALIYUNSERVICE_GET_CHANNEL_INFO:
                if ((message.obj instanceof ChannelListInfoBean)) {
                    previewChannelListAdapter.setChannelListInfoBean((ChannelListInfoBean) message.obj);
                }
                break;
            default:
                break;
        }
        return false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.diffuser_channel_list_layout;
    }

    @Override
    public String itemClick(DeviceInfoBean info, int type) {
        // After each item tap, select follows adapter.isSelect(). The returned empty string is the
        // only result.
        setSelect(previewChannelListAdapter.isSelect());
        return "";
    }


    @Override
    public void onFastClick(View v) {

    }

    /**
     * Must run before init, because init hands these values to the adapter.
     */
    public void setData(List<DeviceInfoBean> data, List<Integer> supportList, DeviceInfoBean mDeviceInfoBean) {
        this.list = data;
        this.supportList = supportList;
        this.mDeviceInfoBean = mDeviceInfoBean;
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.cancle:
            case R.id.root2:
                mActivity.onBackPressed();
                break;
            case R.id.select:
                // Toggles select-all. For example, false becomes true and every row is selected.
                // init sets select to false, so the unboxing here never sees null.
                setSelect(!(select.get()));
                previewChannelListAdapter.setSelectAll(select.get());
                break;
            case R.id.sure:
                if (previewChannelListAdapter != null) {
                    List<Integer> select = previewChannelListAdapter.getSelect();
                    if (select != null && select.size() != 0) {
                        // Sorts in place in ascending order, so taps on 3 then 1 give [1, 3]. The
                        // parent is read before onBackPressed pops this screen, while this
                        // fragment is still attached.
                        Collections.sort(select);
                        Fragment parentFragment = getParentFragment();
                        mActivity.onBackPressed();
                        if (parentFragment instanceof PreviewFragment) {
                            ((PreviewFragment) parentFragment).prepareTalkBack(select);
                        }
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_select_channel));
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onBackPressed() {
        // Always returns false, so the host handles back.
        return false;
    }

    public void setSelect(Boolean select) {
        this.select.set(select);
        this.select.notifyChange();
    }

    @Override
    public Class<PreviewChannelListViewModel> getModelClass() {
        return PreviewChannelListViewModel.class;
    }


    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    /**
     * Redraws every row after a caller has changed the list that was passed in through setData.
     */
    public void updataAdapter() {
        if (previewChannelListAdapter != null) {
            previewChannelListAdapter.notifyDataSetChanged();
        }
    }
}
