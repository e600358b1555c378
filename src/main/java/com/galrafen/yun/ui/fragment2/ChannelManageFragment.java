/*
 * Shows and edits the channel list of one device. init registers for bus events, binds the shared
 * list to the adapter and asks the view model for the channels of the device given earlier through
 * setDeviceInfoBean. Results and edits from child screens (channel info, search) come back through
 * handleMessage, and a confirmed delete comes back through the dialog's selectTrue callback. Each
 * edit rewrites entries of list in place, converts the whole list to ChannelListData and sends it
 * with addChannelList. The device's reply then schedules a delayed reload through the main-thread
 * handler, and child screens stacked in the R.id.fl container are unwound first by onBackPressed.
 */
package com.galrafen.yun.ui.fragment2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.ailabs.tg.utils.CollectionUtils;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.ChannelListAdapter;
import com.galrafen.yun.bean.ChannelListBean;
import com.galrafen.yun.bean.ChannelListData;
import com.galrafen.yun.bean.ChannelManageBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.TypeSelectBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.ChannelManageLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.ChannelManageModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance is the listener for title clicks, bus messages, adapter item clicks and dialog
 * confirmation.
 */
public class ChannelManageFragment extends BaseViewModelFragment<ChannelManageModel, ChannelManageLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, ChannelListAdapter.Click, ContextDialogFragment.Click {


    public static final String TAG = "ChannelManageFragment";

    /**
     * True means the empty-state view is shown and the list and auto-bind button are hidden;
     * showNoData applies it.
     */
    private boolean isShow;
    /**
     * Toggles selection mode in the adapter and the modify/delete bar; it is reset to false after
     * each successful list load.
     */
    private boolean isEdit;
    /**
     * The same object is handed to the adapter and to the search fragment, so edits made in place
     * here are seen by both; setChannelListBean clears and refills it rather than replacing it.
     */
    private List<ChannelManageBean> list = new ArrayList<>();
    /**
     * Network cards offered to the channel info screen, rebuilt on each non-empty list load.
     */
    private List<TypeSelectBean> cardList = new ArrayList<>();
    private DeviceInfoBean deviceInfoBean = null;
    /**
     * Ascending positions in list of channels with no MAC address, filled by setChannelListBean;
     * auto-bind replaces the channels at these positions in order.
     */
    private List<Integer> indexList = new ArrayList<>();
    /**
     * Index of the single row tapped for search, or -1 when auto-bind searches for all unbound
     * channels; CHANNEL_SEARCH_SELECT uses it to choose between replacing one row or several.
     */
    private int mPosition = -1;

    private ChannelListAdapter adapter;

    /**
     * Must be called before init runs, because init, the reload handler and every save call
     * deviceInfoBean.getDeviceId() with no null check.
     */
    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    protected void init() {
        // Registering under TAG routes bus events to handleMessage until onDestroyView removes the
        // registration.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);

        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.channel_manage), mActivity.getResources().getString(R.string.compile), this);

        adapter = new ChannelListAdapter();
        // The adapter keeps the shared list reference, so later in-place changes to list reach it.
        adapter.setData(list);
        adapter.setListener(this);
        getViewDataBinding().rv.setAdapter(adapter);

        // The list stays visible until the first result decides otherwise.
        isShow = false;
        showNoData();

        getViewDataBinding().tvDelete.setOnClickListener(this);
        getViewDataBinding().tvModify.setOnClickListener(this);
        getViewDataBinding().tvAutoBind.setOnClickListener(this);

        // The result arrives later in handleMessage as GET_DEVICE_CHANNEL_LIST.
        baseViewModel.getChannelList(deviceInfoBean.getDeviceId());

    }


    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // The right title button toggles edit mode, and showEdit swaps its label between
                // edit and cancel.
                isEdit = !isEdit;
                showEdit();
                break;
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.tvAutoBind:
                if (CollectionUtils.isEmpty(list)){
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_devices_found));
                    return;
                }
                // Channels exist but all have a MAC, so auto-bind has nothing to fill.
                if (indexList.size() == 0){
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_unbound_channels));
                    return;
                }
                // Resetting to -1 makes the later search result spread over the unbound positions
                // instead of one row.
                mPosition = -1;
                // For example, three unbound channels make the search fragment look for 3 devices.
                createChannelManageSearchFragment(indexList.size());
                break;
            case R.id.tvDelete:
                if (CollectionUtils.isEmpty(adapter.getSelectIndexList())) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_device_selected));
                    return;
                }
                showDeleteDialog();
                break;
            case R.id.tvModify:
                if (CollectionUtils.isEmpty(adapter.getSelectIndexList())) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_device_selected));
                    return;
                }
                // The first selected row is passed as the template to edit, together with the
                // selection count; the saved values come back as CHANNEL_INFO_SAVE.
                createChannelInfoFragment(adapter.list.get(adapter.getSelectIndexList().get(0)), adapter.getSelectIndexList().size());
                break;
        }
    }

    private void showNoData() {
        // Exactly one of the list and the empty view is visible.
        getViewDataBinding().rv.setVisibility(isShow ? View.GONE : View.VISIBLE);
        getViewDataBinding().tvAutoBind.setVisibility(isShow ? View.GONE : View.VISIBLE);
        getViewDataBinding().noData.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public Class<ChannelManageModel> getModelClass() {
        return ChannelManageModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.channel_manage_layout;
    }

    @Override
    public void onFastClick(View view) {

    }

    private void showEdit() {
        adapter.setSelect(isEdit);
        // INVISIBLE rather than GONE keeps the auto-bind button's space in the layout while
        // editing.
        getViewDataBinding().tvAutoBind.setVisibility(isEdit ? View.INVISIBLE : View.VISIBLE);
        getViewDataBinding().ctModifyDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.channel_manage), mActivity.getResources().getString(isEdit ? R.string.cancle : R.string.compile), this);
    }

    @Override
    public boolean onBackPressed() {
        // A child screen in the overlay container, if any, handles back first.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            // The confirmation dialog is removed without animation, matching how showDeleteDialog
            // added it.
            if (fragment instanceof ContextDialogFragment){
                removeNoAnimFragment(R.id.fl);
                return true;
            }
            if (fragment instanceof ChannelInfoFragment) {
                // If the child consumes back itself it stays; otherwise it is removed below.
                if (((ChannelInfoFragment) fragment).onBackPressed())
                    return true;
            } else if (fragment instanceof ChannelManageSearchFragment) {
                if (((ChannelManageSearchFragment) fragment).onBackPressed()) {
                    return true;
                }
            } else {
                removeFragment(fragment);
                return true;
            }
            removeFragment(R.id.fl);
            return true;
        }
        // With no child screen, false lets the caller handle back.
        return false;
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.SET_SUCCESS));
            // The reloaded list comes back as GET_DEVICE_CHANNEL_LIST, which also leaves edit
            // mode.
            baseViewModel.getChannelList(deviceInfoBean.getDeviceId());
        }
    };

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.GET_DEVICE_CHANNEL_LIST:
                // Any payload that is not a ChannelListBean, null included, shows the empty state.
                if (msg.obj != null && msg.obj instanceof ChannelListBean) {
                    setChannelListBean((ChannelListBean) msg.obj);
                    isEdit = false;
                    showEdit();
                } else {
                    isShow = true;
                    showNoData();
                }
                break;
            case EventType.CHANNEL_INFO_SAVE:
                if (msg.obj != null && msg.obj instanceof ChannelManageBean) {
                    ChannelManageBean searchBean = (ChannelManageBean) msg.obj;
                    // Removing and re-inserting at the same index keeps the list length and order
                    // while each selected row is updated; with several rows selected each row
                    // keeps its own IP, see getChannelManageBean.
                    for (Integer i:adapter.getSelectIndexList()){
                        ChannelManageBean  channelManageBean = list.remove((int)i);
                        getChannelManageBean(channelManageBean, searchBean);
                        list.add(i,channelManageBean);
                    }
                    // The whole list is sent, not just the changed rows; the reply arrives as
                    // SET_DEVICE_CHANNEL_LIST.
                    List<ChannelListData> channelListDataList = new ArrayList<>();
                    for (ChannelManageBean channelManageBean : list) {
                        channelListDataList.add(getChannelListData(channelManageBean));
                    }
                    baseViewModel.addChannelList(deviceInfoBean.getDeviceId(), channelListDataList);
                }
                break;
            // After a set reply, the handler's message fires 3000 ms later, shows the success
            // toast and requests the list again.
            case EventType.SET_DEVICE_CHANNEL_LIST:
                // Reload the channel list after a short delay
                handler.sendEmptyMessageDelayed(EventType.SET_DEVICE_CHANNEL_LIST, 3 * 1000);
                break;
            case EventType.CHANNEL_SEARCH_SELECT:
                if (msg.obj != null && msg.obj instanceof ChannelListBean) {
                    ChannelListBean channelListBean = (ChannelListBean) msg.obj;
                    // A tapped row is replaced by the first search result.
                    if (mPosition != -1){
                        ChannelManageBean channelManageBean = list.remove(mPosition);
                        list.add(mPosition, channelListBean.getSearchData().get(0));
                    }else {
                        // Result i replaces the channel at the i-th unbound position, for example
                        // indexList [1, 4] with two results puts result 0 at index 1 and result 1
                        // at index 4; the loop runs over the result count, so that count must not
                        // exceed indexList's size.
                        for (int i = 0; i < channelListBean.getSearchData().size(); i++) {
                            ChannelManageBean channelManageBean = list.remove((int) indexList.get(i));
                            list.add(indexList.get(i), channelListBean.getSearchData().get(i));
                        }
                    }
                    List<ChannelListData> channelListDataList = new ArrayList<>();
                    for (ChannelManageBean channelManageBean : list) {
                        channelListDataList.add(getChannelListData(channelManageBean));
                    }
                    baseViewModel.addChannelList(deviceInfoBean.getDeviceId(), channelListDataList);
                }
                break;
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
        }
        // Returns false whichever message was handled.
        return false;
    }

    private void setChannelListBean(ChannelListBean channelListBean) {
        // On an empty result the empty state is shown and list, cardList and indexList keep their
        // previous contents.
        if (channelListBean == null ||
                CollectionUtils.isEmpty(channelListBean.getChannelListData())) {
            isShow = true;
            showNoData();
            return;
        }
        isShow = false;
        showNoData();
        cardList.clear();
        // Cards pair each reported PhyId with its description; when none are reported, two default
        // LAN entries with ids 1 and 2 are used.
        if (!CollectionUtils.isEmpty(channelListBean.getIfAbility())) {
            for (ChannelListBean.NetworkCardBean networkCardBean : channelListBean.getIfAbility()) {
                cardList.add(new TypeSelectBean(networkCardBean.getPhyId(), networkCardBean.getIfDesription()));
            }
        } else {
            cardList.add(new TypeSelectBean(1, "LAN1"));
            cardList.add(new TypeSelectBean(2, "LAN2"));
        }
        // A fresh list object replaces indexList rather than clearing the old one.
        indexList = new ArrayList<>();
        list.clear();
        for (int i = 0; i < channelListBean.getChannelListData().size(); i++) {
            ChannelManageBean channelManageBean = channelListBean.getChannelListData().get(i);
            // The text port mirrors the numeric video port, for example 8000 becomes "8000".
            channelManageBean.setPort("" + channelManageBean.getVideoPort());
            // Channels without a MAC address are not bound yet
            if (TextUtils.isEmpty(channelManageBean.getMac())) {
                indexList.add(i);
            }
        }
        // The result's own bean objects are added, so later in-place edits change those beans.
        list.addAll(channelListBean.getChannelListData());
        adapter.setData(list);
    }

    private void createChannelManageSearchFragment(int size) {
        ChannelManageSearchFragment fragment = new ChannelManageSearchFragment();
        // The check runs on the newly built instance.
        if (FragmentCheckUtil.fragmentIsAdd(fragment)) {
            return;
        }
        fragment.setDeviceInfoBean(deviceInfoBean);
        // The search screen gets the live list and how many devices to pick: 1 for a tapped row,
        // the unbound count for auto-bind.
        fragment.setManageList(list);
        fragment.setSize(size);
        addFragment(fragment, R.id.fl, "ChannelManageSearchFragment");
    }

    private void createChannelInfoFragment(ChannelManageBean channelManageBean, int size) {
        ChannelInfoFragment fragment = new ChannelInfoFragment();
        if (FragmentCheckUtil.fragmentIsAdd(fragment)) {
            return;
        }
        fragment.setDeviceInfoBean(deviceInfoBean);
        // cardList is passed so the info screen can offer the network cards.
        fragment.setChannelManageBean(channelManageBean, cardList);
        fragment.setSize(size);
        addFragment(fragment, R.id.fl, "ChannelInfoFragment");
    }


    /**
     * Copies the fields carried by the set request; the text port set in setChannelListBean is not
     * copied, only the numeric video port.
     */
    private ChannelListData getChannelListData(ChannelManageBean channelManageBean) {
        ChannelListData channelListData = new ChannelListData();
        channelListData.setDomain(channelManageBean.getDomain());
        channelListData.setConnState(channelManageBean.getConnState());
        channelListData.setDescription(channelManageBean.getDescription());
        channelListData.setDomainAux(channelManageBean.getDomainAux());
        channelListData.setIp(channelManageBean.getIp());
        channelListData.setLinkProtocol(channelManageBean.getLinkProtocol());
        channelListData.setNetMask(channelManageBean.getNetMask());
        channelListData.setPhyIdx(channelManageBean.getPhyIdx());
        channelListData.setUserName(channelManageBean.getUserName());
        channelListData.setPassword(channelManageBean.getPassword());
        channelListData.setMac(channelManageBean.getMac());
        channelListData.setProtocolType(channelManageBean.getProtocolType());
        channelListData.setVideoPort(channelManageBean.getVideoPort());
        return channelListData;
    }

    private void getChannelManageBean(ChannelManageBean channelManageBean, ChannelManageBean info) {
        if (adapter.getSelectIndexList().size() == 1) {
            channelManageBean.setIp(info.getIp());
        }
        // Protocol type 22 uses RTSP main/sub stream addresses
        channelManageBean.setDomain(info.getProtocolType() == 22 ? "rtsp://" + channelManageBean.getIp() + ":554/main" : channelManageBean.getIp());
        channelManageBean.setDomainAux(info.getProtocolType() == 22 ? "rtsp://" + channelManageBean.getIp() + ":554/sub" : channelManageBean.getIp());
        channelManageBean.setLinkProtocol(info.getLinkProtocol());
        channelManageBean.setPhyIdx(info.getPhyIdx());
        channelManageBean.setProtocolType(info.getProtocolType());
        channelManageBean.setVideoPort(info.getVideoPort());
        channelManageBean.setUserName(info.getUserName());
        channelManageBean.setPassword(info.getPassword());
    }

    @Override
    public void onClickItem(int position, ChannelManageBean channelManageBean) {
        // The tapped position is kept for CHANNEL_SEARCH_SELECT, and the search looks for one
        // device.
        mPosition = position;
        createChannelManageSearchFragment(1);
    }


    public void showDeleteDialog() {
        ContextDialogFragment contextDialogFragment = ContextDialogFragment.getInstance();
        // Dialog width and height in pixels, taken from dimension resources.
        int[] width = new int[]{mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260), mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_160)};
        contextDialogFragment.setInit(mActivity.getResources().getString(R.string.kind_tips),
                new SpannableString(mActivity.getResources().getString(R.string.please_confirm_the_device)),
                width, true, true, false, this);
        // Added to the same container so onBackPressed recognises and removes it.
        addNoAnimFragment(contextDialogFragment, R.id.fl, ContextDialogFragment.TAG);
    }


    @Override
    public void selectTrue(int position) {
        // Each selected row is replaced by an empty bean rather than removed, so the list length
        // and the positions of the other channels stay the same.
        for (Integer i : adapter.getSelectIndexList()) {
            list.remove((int)i);
            list.add(i,new ChannelManageBean());
        }
        List<ChannelListData> channelListDataList = new ArrayList<>();
        for (ChannelManageBean channelManageBean : list) {
            channelListDataList.add(getChannelListData(channelManageBean));
        }
        // The whole list is sent; the reply SET_DEVICE_CHANNEL_LIST triggers the delayed reload.
        baseViewModel.addChannelList(deviceInfoBean.getDeviceId(), channelListDataList);
    }
}
