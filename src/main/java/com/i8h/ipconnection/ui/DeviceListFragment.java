/*
 * Lists stored devices under two tabs, IPC and NVR, drawing each tab from
 * IPDirectConnectionController.getDeviceList. Refresh, whether on start or on pull, asks the
 * controller to query stored devices. The list is rebuilt in setAdapterData when a list-update
 * event reaches handleMessage through LiveDataBus, which also picks the tab. The title's search
 * box filters the current tab by a substring of the device name. Three ObservableFields bound to
 * the layout carry the selected tab and whether each type exists. Item clicks are routed to
 * IpConnectionActivity for help, settings, re-adding and playback.
 */
package com.i8h.ipconnection.ui;

import android.content.res.Configuration;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.ViewModel.DeviceListViewModel;
import com.i8h.ipconnection.adapter.DeviceListAdapter;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.i8h.ipconnection.util.I8HPermissionUtils;
import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.I8hDeviceListLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.dialog.StandardInterfaceDialogFragment;
import com.galrafen.yun.ui.fragment2.BaseViewModelFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.WifiUtil;
import com.galrafen.yun.view.TitleViewForSearch;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 设备列表
 */
public class DeviceListFragment extends BaseViewModelFragment<DeviceListViewModel, I8hDeviceListLayoutBinding> implements TitleViewForSearch.TitleClick, SwipeRefreshLayout.OnRefreshListener, TextWatcher, LiveDataBusController.LiveDataBusCallBack, DeviceListAdapter.itemClick, StandardInterfaceDialogFragment.SelectResult {
    public static final String TAG = "I8H_DeviceListFragment";
    private DeviceListAdapter deviceListAdapter;
    /**
     * True selects the IPC tab and false the NVR tab; every list read picks its device type from
     * this field.
     */
    private ObservableField<Boolean> selectType;
    /**
     * Recomputed from the size of the controller's IPC list on each setAdapterData.
     */
    private ObservableField<Boolean> hasIpcType;
    /**
     * Recomputed from the size of the controller's NVR list on each setAdapterData.
     */
    private ObservableField<Boolean> hasNvrType;
    private List<I8HDeviceInfo> mList;


    @Override
    public Class<DeviceListViewModel> getModelClass() {
        return DeviceListViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }


    @Override
    public int getLayoutId() {
        return R.layout.i8h_device_list_layout;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        ((IpConnectionActivity)mActivity).changeStatusColor(R.color.white);
        getViewDataBinding().title.setTextWatcher(this);
        getViewDataBinding().title.setClick(this);
        getViewDataBinding().sl.setOnRefreshListener(this);
        getViewDataBinding().sl.setColorSchemeResources(R.color.base_blue, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        getViewDataBinding().noDataIm.setOnClickListener(this);
        getViewDataBinding().deviceIpc.setOnClickListener(this);
        getViewDataBinding().deviceNvr.setOnClickListener(this);
        // Starts on the IPC tab; the first list-update event may switch it.
        selectType = new ObservableField<>(true);
        hasIpcType = new ObservableField<>(getHasIpcType());
        hasNvrType = new ObservableField<>(getHasNvrType());
        getViewDataBinding().setHasIpcType(hasIpcType);
        getViewDataBinding().setHasNvrType(hasNvrType);
        getViewDataBinding().setSelectType(selectType);
        deviceListAdapter = new DeviceListAdapter();
        deviceListAdapter.setListener(this);
        getViewDataBinding().tv.setAdapter(deviceListAdapter);
        // The adapter stays empty until handleMessage calls setAdapterData.
        onRefresh();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * An empty key shows the whole list, sorted in place, and a null list is passed straight to
     * the adapter. Otherwise only names that contain the key, case-sensitively, are kept: "Cam"
     * matches "FrontCam" but not "frontcam". Devices without a name never match.
     */
    private void searchDeviceList(String key, ArrayList<I8HDeviceInfo> list) {
        if (TextUtils.isEmpty(key)) {
            if (list != null) {
                Collections.sort(list);
            }
            deviceListAdapter.setData(list);
            return;
        }
        if (list == null) {
            return;
        }
        ArrayList<I8HDeviceInfo> searchlist = new ArrayList<>();
        for (I8HDeviceInfo deviceInfo : list) {
            String title = deviceInfo.getDeviceName();
            if (!TextUtils.isEmpty(title)) {
                if (title.contains(key)) {
                    searchlist.add(deviceInfo);
                }
            }
        }
        Collections.sort(searchlist);
        deviceListAdapter.setData(searchlist);
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.add_device:
                ((IpConnectionActivity)mActivity).creatAddDeviceFragment();
                break;
            case R.id.to_p2p:
                ((IpConnectionActivity)mActivity).toP2p();
                break;
            // There is no break here: after clearing the text and hiding the keyboard, execution
            // falls through to the search toggle.
            case R.id.cancle:
                getViewDataBinding().title.setEdit("");
                hideSoftInput();

            case R.id.search_device:
                getViewDataBinding().title.changeIsSearch();
                break;
            case R.id.clear:
                getViewDataBinding().title.setEdit("");
                break;
            case R.id.no_data_im:
                // Tapping the empty-state image triggers the title's add-device button.
                getViewDataBinding().title.getAddDevice().performClick();
                break;
            case R.id.device_ipc: //选择ipc
                // Only a real tab change updates the selection and rebuilds the adapter.
                if (!selectType.get()) {
                    setSelectType(true);
                    setAdapterData();
                }
                break;
            case R.id.device_nvr:// 选择 nvr
                if (selectType.get()) {
                    setSelectType(false);
                    setAdapterData();
                }

                break;

        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onRefresh() {
        IPDirectConnectionController.getInstance().querySqlI8HDeviceInfo("0");
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit re-filters the list of the currently selected tab.
        searchDeviceList(s.toString(), IPDirectConnectionController.getInstance().getDeviceList(selectType.get() ? I8HDeviceInfo.I8HDeviceType.IPC : I8HDeviceInfo.I8HDeviceType.NVR));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case EventType.UPDATE_SCREEN_SHOT_COVER:
                // The covers are redrawn only in portrait and once the adapter exists.
                if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && deviceListAdapter != null) {
                    deviceListAdapter.notifyDataSetChanged();
                }
                break;
            case EventType.UPDATE_I8HLIST:
            case EventType.UPDATE_I8HLIST_NO_CLEAN_SEARCH:
                // An arg2 of -1 skips ending the refresh and choosing the tab, and only rebuilds
                // the list.
                if (message.arg2 != -1) {
                    if (getViewDataBinding().sl.isRefreshing()) {
                        getViewDataBinding().sl.setRefreshing(false);
                        // A finished pull-to-refresh also clears the search text.
                        getViewDataBinding().title.setEdit("");
                    }
                    // with both types present, an NVR selection is kept
                    if (!getHasIpcType() && getHasNvrType()) {
                        setSelectType(false);
                    } else if (!getHasIpcType() || !getHasNvrType() || selectType.get()) {
                        setSelectType(true);
                    }
                }
                setAdapterData();
                break;

            default:
                break;
        }
        return false;
    }

    private void setAdapterData() {
        setHasIpcType(getHasIpcType());
        setHasNvrType(getHasNvrType());
        // In search mode the title's current text filters the list, and mList is left unchanged.
        if (getViewDataBinding().title.getIsSearch()) {
            //模糊查询
            searchDeviceList(getViewDataBinding().title.getEdit(), IPDirectConnectionController.getInstance().getDeviceList(selectType.get() ? I8HDeviceInfo.I8HDeviceType.IPC : I8HDeviceInfo.I8HDeviceType.NVR));
            getViewDataBinding().noData.setVisibility(deviceListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        } else {
            ArrayList<I8HDeviceInfo> list = IPDirectConnectionController.getInstance().getDeviceList(selectType.get() ? I8HDeviceInfo.I8HDeviceType.IPC : I8HDeviceInfo.I8HDeviceType.NVR);
            // The controller's list is sorted in place and kept in mList.
            Collections.sort(list);
            mList = list;
            deviceListAdapter.setData(list);
            getViewDataBinding().noData.setVisibility(deviceListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Each call fetches the full list of that type from the controller only to check whether it is
     * empty.
     */
    private Boolean getHasIpcType() {
        return IPDirectConnectionController.getInstance().getDeviceList(I8HDeviceInfo.I8HDeviceType.IPC).size() > 0;
    }

    private Boolean getHasNvrType() {
        return IPDirectConnectionController.getInstance().getDeviceList(I8HDeviceInfo.I8HDeviceType.NVR).size() > 0;
    }


    public void setHasNvrType(Boolean hasNvrType) {
        this.hasNvrType.set(hasNvrType);
        // notifyChange follows set because ObservableField.set sends no notification when the
        // stored value is the same.
        this.hasNvrType.notifyChange();
    }

    public void setHasIpcType(Boolean hasIpcType) {
        this.hasIpcType.set(hasIpcType);
        this.hasIpcType.notifyChange();
    }

    public void setSelectType(Boolean selectType) {
        this.selectType.set(selectType);
        this.selectType.notifyChange();
    }

    @Override
    public void onClick(View view, I8HDeviceInfo device) {
        switch (view.getId()) {
            case R.id.view_help:
                ((IpConnectionActivity)mActivity).creatDeviceOfflineHelpFragment();
                break;
            case R.id.set:
                ((IpConnectionActivity)mActivity).creatDeviceSetFragment(device);
                break;
            case R.id.play:
            case R.id.play2:
                // Only a logged-in device can play; any other device gets the offline toast on the
                // application context.
                if(device.getIsLogin() != I8HDeviceInfo.I8HDEVICE_LOGINED){
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline));
                }else{
                    // Playback also requires I8HPermissionUtils to accept the device; otherwise
                    // nothing happens here.
                    if (I8HPermissionUtils.checkPermissionIsOk(device)){
                        enterMediaPlay(device);
                    }
                }

                break;
            case R.id.tv_re_add:
                ((IpConnectionActivity)mActivity).creatI8hAddDeviceFragment(device);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    private void enterMediaPlay(I8HDeviceInfo device) {
        ArrayList<I8HDeviceInfo> iList = new ArrayList<>();
        // For an IPC, the playback list is every stored IPC, sorted. For other types the list is
        // empty, and only the device itself is passed.
        if (device.getDeviceType() == I8HDeviceInfo.I8HDeviceType.IPC) {
            iList.addAll(IPDirectConnectionController.getInstance().getDeviceList(I8HDeviceInfo.I8HDeviceType.IPC));
            Collections.sort(iList);
        }
        ((IpConnectionActivity) mActivity).enterNewMediaPlay(device, iList);
    }

    /**
     * Builds a dialog with its cancel button hidden; this fragment receives the dialog's result in
     * selectResult.
     */
    private void creatDialog2(int type,String msg) {
        StandardInterfaceDialogFragment standardInterfaceDialogFragment = new StandardInterfaceDialogFragment();
        standardInterfaceDialogFragment.hideCanle();
        standardInterfaceDialogFragment.initContent(msg, type, false);
        standardInterfaceDialogFragment.setInterface(this);
        standardInterfaceDialogFragment.show(getChildFragmentManager(), "StandardInterfaceDialogFragment");
    }



    @Override
    public void selectResult(boolean isOk, int key) {
        if (isOk) {
            switch (key) {
                // A confirmed key 2 opens the system Wi-Fi settings when the activity is still
                // attached; other keys and negative results do nothing.
                case 2:
                    if (mActivity != null) {
                        WifiUtil.openSystemWifi(mActivity);
                    }
                    break;
            }
        }
    }
}
