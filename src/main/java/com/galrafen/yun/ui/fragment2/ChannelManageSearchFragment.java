/*
 * Scans for channels on the device held in deviceInfoBean, merges the results by MAC and lets the
 * user pick channels to pass back to the channel manage page. init starts the scan; when the bus
 * delivers START_CHANNEL_SEARCH, a main-looper Handler polls getChannelSearch four times. Each
 * GET_CHANNEL_SEARCH reply is added to getList, and the reply that comes while isNumber is 4 ends
 * the scan and builds the list. setDeviceInfoBean, setManageList and setSize must be called before
 * init runs, because init reads deviceInfoBean and size.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.ailabs.tg.utils.CollectionUtils;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.ChannelSearchListAdapter;
import com.galrafen.yun.bean.ChannelListBean;
import com.galrafen.yun.bean.ChannelManageBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.ChannelManageSearchLayoutBinding;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.LoadDialog;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.ChannelManageSearchModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通道管理-搜索页面
 */
public class ChannelManageSearchFragment extends BaseViewModelFragment<ChannelManageSearchModel, ChannelManageSearchLayoutBinding> implements TitleViewForStandard.TitleClick,
        LiveDataBusController.LiveDataBusCallBack, ChannelSearchListAdapter.Click, LoadDialog.LoadDialogListener {
    public static final String TAG = "ChannelManageSearchFragment";

    /**
     * When true, the list and confirm button are hidden and the no-data view is shown; showNoData
     * applies it.
     */
    private boolean isShow;//是否显示没有数据页面
    private boolean isSearch;//是否正在搜索中

    private LoadDialog dialog;

    /**
     * Deduplicated results shown by the adapter; selection indices and mPosition both index into
     * this list.
     */
    private List<ChannelManageBean> list = new ArrayList<>();//以设备mac去重的通道列表
    private ChannelSearchListAdapter adapter;
    private List<ChannelManageBean> manageList = new ArrayList<>();//通道管理的通道列表
    /**
     * Raw results gathered over all polling rounds, duplicates included, until setChannelListBean
     * merges them.
     */
    private List<ChannelManageBean> getList = new ArrayList<>();//回调获取的通道列表
    private DeviceInfoBean deviceInfoBean= null;
    /**
     * Counts the getChannelSearch polls in the current round; the value 4 marks the last one.
     */
    private int isNumber = 0;
    /**
     * Index in list of the row opened for editing, used when CHANNEL_SEARCH_INFO_SAVE comes back.
     */
    private int mPosition = -1;
    private int size = 1;

    @Override
    public int getLayoutId() {
        return R.layout.channel_manage_search_layout;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public Class<ChannelManageSearchModel> getModelClass() {
        return ChannelManageSearchModel.class;
    }

    @Override
    protected void init() {
        // Registers under TAG so bus messages sent to this name reach handleMessage; onDestroyView
        // removes the same registration.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.channel_manage),
                mActivity.getResources().getString(R.string.search), this);

        adapter = new ChannelSearchListAdapter();
        adapter.setData(list);
        adapter.setSize(size);
        adapter.setListener(this);
        getViewDataBinding().rv.setAdapter(adapter);
        getViewDataBinding().tvConfirm.setOnClickListener(this);

        isSearch = true;
        // Only starts the scan; results arrive later through the bus, beginning with
        // START_CHANNEL_SEARCH.
        baseViewModel.startChannelSearch(deviceInfoBean.getDeviceId());

        isShow = false;
        showNoData();
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_right:
                // Refresh: resets the poll counter and drops earlier results so the new round
                // starts from an empty list.
                isSearch = true;
                isNumber = 0;
                list.clear();
                getList.clear();
                showLoadDialog(mActivity.getResources().getString(R.string.loading_data), 11, false);
                baseViewModel.startChannelSearch(deviceInfoBean.getDeviceId());
                break;
            case R.id.tvConfirm:
                if (CollectionUtils.isEmpty(adapter.getSelectIndexList())) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_device_selected));
                } else {
                    mPosition = -1;
                    confirm();
                }
                break;
        }
    }

    /**
     * 选择的通道添加到通道管理
     */
    private void confirm() {
        List<ChannelManageBean> list = new ArrayList<>();
        List<Integer> selectList = adapter.getSelectIndexList();
        for (Integer isSelect:selectList) {
            // Selected indices point into the field list, not into this local list, which only
            // collects the chosen beans.
            list.add(this.list.get(isSelect));
        }

        ChannelListBean bean = new ChannelListBean();
        bean.setSearchData(list);

        // Sends the chosen channels by bus to the receiver registered as "ChannelManageFragment",
        // then leaves the page.
        LiveDataBusController.getInstance().sendBusMessage("ChannelManageFragment", Message.obtain(null, EventType.CHANNEL_SEARCH_SELECT, 0,0, bean));
        mActivity.onBackPressed();
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case EventType.CHANNEL_SEARCH_INFO_SAVE:
                // 修改通道信息后同步更新UI
                if (message.obj != null && message.obj instanceof ChannelManageBean) {
                    ChannelManageBean bean = (ChannelManageBean) message.obj;
                    // Removing and reinserting at mPosition keeps the row in place while updating
                    // its IP, protocol and network fields.
                    ChannelManageBean manageBean = list.remove(mPosition);
                    getChannelManageBean(manageBean, bean);
                    list.add(mPosition, manageBean);
                    adapter.setData(list);
                }
                break;
            case EventType.START_CHANNEL_SEARCH:
                showLoadDialog(mActivity.getResources().getString(R.string.loading_data), 10, false);
                // First poll runs 3 s later; the Handler then repeats every 2 s.
                handler.sendEmptyMessageDelayed(EventType.START_CHANNEL_SEARCH, 3000);
                break;
            case EventType.GET_CHANNEL_SEARCH:
                if (message.obj != null && message.obj instanceof ChannelListBean) {
                    ChannelListBean channelListBean = (ChannelListBean) message.obj;
                    if (channelListBean != null) {
                        if (!CollectionUtils.isEmpty(channelListBean.getSearchData()))
                            getList.addAll(channelListBean.getSearchData());
                    }
                    // Results keep building up until the reply that arrives after the fourth poll,
                    // which stops the scan on the device and shows the merged list.
                    if (isNumber == 4) {
                        baseViewModel.endChannelSearch(deviceInfoBean.getDeviceId());
                        setChannelListBean();
                    }
                } else {
                    // A reply with no ChannelListBean is treated as no results and shows the
                    // no-data view.
                    isShow = true;
                    showNoData();
                }
                break;
        }
        return false;
    }

    private void getChannelManageBean(ChannelManageBean bean1, ChannelManageBean bean2) {
        bean1.setIp(bean2.getIp());
        bean1.setProtocolType(bean2.getProtocolType());
        // The agreement label is rebuilt from the new protocol type, so an earlier combined label
        // such as "RTSP+ONVIF" is replaced by one name.
        bean1.setAgreement(getAgreementType(bean2.getProtocolType()));
        bean1.setNetMask(bean2.getNetMask());
        bean1.setGateway(bean2.getGateway());
    }

    /**
     * Polls run on the main thread: at 3, 5, 7 and 9 s after START_CHANNEL_SEARCH isNumber goes 1
     * to 4, each with a getChannelSearch call; the tick at 11 s finds 4, resets it to 0 and stops
     * rescheduling.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isNumber < 4) {
                isNumber++;
                baseViewModel.getChannelSearch(deviceInfoBean.getDeviceId());
                handler.sendEmptyMessageDelayed(EventType.START_CHANNEL_SEARCH, 2000);
            } else {
                isNumber = 0;
            }
        }
    };

    /**
     * 数据去重，以mac作为通道的唯一标识
     */
    private List<ChannelManageBean> disposeData(List<ChannelManageBean> list) {
        List<ChannelManageBean> list2 = new ArrayList<>();

        // The managed list is turned into one JSON string so a quick contains check can tell
        // whether a MAC is already managed.
        String manageJson = "";
        if (!CollectionUtils.isEmpty(manageList)) {
            manageJson = new Gson().toJson(manageList);
        }
        Map<String, ChannelManageBean> map = new HashMap<>();
        ChannelManageBean bean2;
        for (ChannelManageBean bean : list) {
            String mac = bean.getMac();
            bean2 = map.get(mac);
            // The first bean seen for a MAC is kept and marked; later beans with the same MAC only
            // change its protocol label.
            if (bean2 == null) {
                map.put(mac, bean);
                bean.setAgreement(getAgreementType(bean.getProtocolType()));
                //不在通道管理列表中的为新增设备
                if (manageJson.contains(bean.getMac())) {
                    bean.setAdded(true);
                    for (int i = 0; i<manageList.size(); i++) {
                        if (mac.equals(manageList.get(i).getMac())) {
                            bean.setChannel(i + 1);
                            bean.setConnState(manageList.get(i).getConnState());
                            break;
                        }
                    }
                } else {
                    bean.setAdded(false);
                    // Channel -1 marks a device that is not yet in channel management.
                    bean.setChannel(-1);
                }
            } else if (bean2.getProtocolType() == 0 && bean.getProtocolType() != 0) {
                //如果设备mac相同后同时有多个协议，则显示多个协议名称（如：xxx+xxx，以+号连接）
                bean2.setAgreement(getAgreementType(bean.getProtocolType()) + "+" + getAgreementType(bean2.getProtocolType()));
                bean2.setProtocolType(bean.getProtocolType());
            } else if (bean2.getProtocolType() != 0 && bean.getProtocolType() == 0) {
                bean2.setAgreement(getAgreementType(bean2.getProtocolType()) + "+" + getAgreementType(bean.getProtocolType()));
            }
        }

        // HashMap iteration order decides the row order, so it need not match the order of the
        // search results.
        for (String key : map.keySet()){
            list2.add(map.get(key));
        }

        return list2;
    }

    /**
     * Maps 2 to I9, 22 to RTSP and 25 to SLNK; every other type, 0 included, gives ONVIF.
     */
    public String getAgreementType(int type) {
        String data = "ONVIF";
        switch (type) {
            case 2:
                data = "I9";
                break;
            case 22:
                data = "RTSP";
                break;
            case 25:
                data = "SLNK";
                break;
            default:
                break;
        }

        return data;
    }

    /**
     * Returns the 1-based position of the MAC in manageList, or -1 when it is not there.
     */
    private int getChannelNo(String mac) {
        for (int i = 0; i<manageList.size(); i++) {
            if (mac.equals(manageList.get(i).getMac())) {
                return i + 1;
            }
        }
        return -1;
    }

    private void setChannelListBean() {
        // With no results from any poll, only the no-data view is shown and list keeps its old
        // contents.
        if (CollectionUtils.isEmpty(getList))
            isShow = true;
        else {
            list.clear();
            List<ChannelManageBean> list1 = disposeData(getList);
            list.addAll(list1);
            adapter.setData(list);
            // Turns on row selection in the adapter once merged results are shown.
            adapter.setSelect(true);
            isShow = false;
        }
        showNoData();
    }

    private void showNoData() {
        getViewDataBinding().rv.setVisibility(isShow?View.GONE:View.VISIBLE);
        getViewDataBinding().tvConfirm.setVisibility(isShow?View.GONE:View.VISIBLE);
        getViewDataBinding().noData.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    @Override
    public boolean onBackPressed() {
        // 当前fragment中添加子fragment时 加上子Fragmnet的处理逻辑
        Fragment fragment = getFragment(R.id.fl);
        if (null != fragment) {
            if (fragment instanceof ChannelInfoSearchFragment){
                ChannelInfoSearchFragment parsFragment = (ChannelInfoSearchFragment) fragment;
                // The child gets first chance to handle back; it is removed only if it returns
                // false.
                if (!parsFragment.onBackPressed()){
                    removeFragment(R.id.fl);
                }
            }else {
                removeFragment(fragment);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onClickItem(int pos, ChannelManageBean model) {
        mPosition = pos;
        // The position is stored so the CHANNEL_SEARCH_INFO_SAVE reply from the child page can
        // update the same row.
        createChannelInfoSearchFragment(model);
    }

    // 创建通道信息-编辑、查看编辑
    private void createChannelInfoSearchFragment(ChannelManageBean bean) {
        ChannelInfoSearchFragment fragment = new ChannelInfoSearchFragment();
        // 同一个Fragment只允许创建一个
        if (FragmentCheckUtil.fragmentIsAdd(fragment)) return;
        fragment.setDeviceInfoBean(deviceInfoBean);
        fragment.setChannelManageBean(bean);
        addFragment(fragment, R.id.fl, "ChannelInfoFragment");
    }

    public void showLoadDialog(String value, int type, boolean cancel) {
        // The dialog is built once; later calls show it again with the text and type from the
        // first call.
        if (dialog == null) {
            dialog = new LoadDialog(mActivity, value, type);
            dialog.setCancelable(cancel);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setDialogListener(this);
        }
        dialog.show();
    }

    @Override
    public void dismiss() {
        // Called through LoadDialogListener when the loading dialog goes away, marking the search
        // as no longer running.
        isSearch = false;
    }

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

    public void setManageList(List<ChannelManageBean> manageList) {
        // Stored by reference; disposeData reads it for added state, channel numbers and
        // connection state.
        this.manageList = manageList;
    }

    public void setSize(int size) {
        // Passed to the adapter only in init, so later calls do not change the adapter.
        this.size = size;
    }
}
