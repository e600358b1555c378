/*
 * Lets the user pick which child devices (channels) of the parent device a share covers, as a step
 * of creating or editing a share in the enclosing ShareDeviceFragment. init reads the parent's
 * device, loads its child devices from DeviceListController and builds one selectable row per
 * child. In edit mode, rows whose device id appears in the existing share list start checked. A
 * select-all flag, an ObservableField bound to the layout, is kept in step with the rows by
 * OnItemClick and the select-all button. On the right title button the checked rows become
 * ShareChBean entries in the share rule, which goes back to the parent either to create a share or
 * to edit one along with the ids of removed channels.
 */
package com.galrafen.yun.ui.fragment2;

import android.view.View;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.ShareDeviceForChannelAdapter;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.ShareAdapterItemBean;
import com.galrafen.yun.bean.ShareChBean;
import com.galrafen.yun.bean.ShareRuleBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.bean.ShareTimeBean;
import com.galrafen.yun.bean.UserInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.databinding.ShareDeviceForChannelLayoutBinding;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.TitleViewForStandard;

import java.util.ArrayList;
import java.util.List;

public class ShareDeviceForChannelFragment extends BaseFragment<ShareDeviceForChannelLayoutBinding> implements TitleViewForStandard.TitleClick, ShareDeviceForChannelAdapter.ItemClick {


    public static final String TAG = "ShareDeviceForChannelFragment";
    private ShareDeviceForChannelAdapter shareDeviceForChannelAdapter;

    /**
     * Child devices of the parent, fetched in init; when this is null or empty, no rows are built.
     */
    private List<DeviceInfoBean> childDeviceInfoBean;
    //默认type1为分享新增，2为分享编辑
    private int type = ShareDeviceFragment.CHILD_TYPE_CREAT;
    // type===2时候 用户信息
    UserInfoBean user = null;
    // type===2时候 分享规则和协助规则
    ShareRuleHasPowerBean shareRule = null;

    /**
     * Bound to the layout's select-all state. It is created in init, so setSelectAll cannot run
     * before init.
     */
    ObservableField<Boolean> selectAll = null;

    // 选择通道/////////////////////////////////////////////////////////////////////------------
    private List<ShareAdapterItemBean> creatWeekItem() {
        // Builds one type-3 row per child device, titled through Utils.childDeviceInfoBeanName.
        // Each row keeps its device id so the complete handler can read it back.
        List<ShareAdapterItemBean> listBean = new ArrayList<>();
        //type===2进入编辑协助 有分享多设备
        if (childDeviceInfoBean != null) {
            boolean do_it = true;
            // Rows are pre-checked only when editing with a non-empty existing share list;
            // otherwise every row starts unchecked.
            if (type != ShareDeviceFragment.CHILD_TYPE_CREAT && shareRule != null && shareRule.sharelist != null && shareRule.sharelist.size() != 0) {
                boolean this_it;
                for (int i = 0; i < childDeviceInfoBean.size(); i++) {
                    DeviceInfoBean deviceInfoBean = childDeviceInfoBean.get(i);
                    this_it = false;
                    // A device counts as checked when any existing share entry has the same iot
                    // id.
                    for (ShareChBean shareChBean : shareRule.sharelist) {
                        //传过来的分享通道和这个ID一样 就为选中
                        if (shareChBean.getIotId().equals(deviceInfoBean.deviceId)) {
                            this_it = true;
                            break;
                        }
                    }
                    if (!this_it) {
                        // A single unchecked device is enough to keep select-all off.
                        do_it = false;
                    }
                    String titleString = Utils.childDeviceInfoBeanName(deviceInfoBean.getDeviceName());
                    ShareAdapterItemBean allChannel = new ShareAdapterItemBean(titleString, this_it, 3);
                    allChannel.setDeviceId(deviceInfoBean.deviceId);
                    listBean.add(allChannel);
                }
                // Select-all is only switched on here, never off; it already starts false from
                // init.
                if (do_it) setSelectAll(true);
            } else {
                for (int i = 0; i < childDeviceInfoBean.size(); i++) {
                    DeviceInfoBean deviceInfoBean = childDeviceInfoBean.get(i);
                    String titleString = Utils.childDeviceInfoBeanName(deviceInfoBean.getDeviceName());
                    ShareAdapterItemBean allChannel = new ShareAdapterItemBean(titleString, false, 3);
                    allChannel.setDeviceId(deviceInfoBean.deviceId);
                    listBean.add(allChannel);
                }
            }
        }
        return listBean;
    }


    // 对比
    private ArrayList<String> getRemoveCh(List<ShareChBean> nowChan, List<ShareChBean> oldChan) {
        ArrayList<String> removeCh = new ArrayList<>();
        if (nowChan == null || oldChan == null) {
            return removeCh;
        }
        boolean removeThis = false;
        for (ShareChBean oldChanBean : oldChan) {
            removeThis = false;
            for (ShareChBean nowChanBean : nowChan) {
                if (nowChanBean.getIotId().equals(oldChanBean.getIotId())) {
                    removeThis = true;
                    break;
                }
            }
            if (!removeThis) removeCh.add(oldChanBean.getIotId());
        }
        return removeCh;
    }

    private void parseChannel() {
        List<ShareAdapterItemBean> listBean = creatWeekItem();
        shareDeviceForChannelAdapter.setData(listBean);
    }

    /**
     * Sets every row's check state and redraws the whole list. Before the adapter exists, it does
     * nothing.
     */
    private void weekSelectAll(boolean is) {
        if (shareDeviceForChannelAdapter != null) {
            List<ShareAdapterItemBean> list = shareDeviceForChannelAdapter.getList();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    ShareAdapterItemBean shareAdapterItemBean = list.get(i);
                    shareAdapterItemBean.setIsselect(is);
                }
                shareDeviceForChannelAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void OnItemClick(ShareAdapterItemBean itemBean, int position) {
        // Recomputes select-all from every row after a tap, so the flag is on only when all rows
        // are checked. An empty list leaves it true.
        List<ShareAdapterItemBean> list = shareDeviceForChannelAdapter.getList();
        boolean is = true;
        for (ShareAdapterItemBean bean : list) {
            if (!bean.isIsselect()) is = false;
        }
        setSelectAll(is);
    }

    @Override
    public int getLayoutId() {
        return R.layout.share_device_for_channel_layout;
    }

    @Override
    protected void init() {
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.share_channel), mActivity.getResources().getString(R.string.complete), this);
        getViewDataBinding().selectAllTime.setOnClickListener(this);
        selectAll = new ObservableField<>(false);
        getViewDataBinding().setSelect(selectAll);
        shareDeviceForChannelAdapter = new ShareDeviceForChannelAdapter();
        shareDeviceForChannelAdapter.setListener(this);
        getViewDataBinding().rv.setAdapter(shareDeviceForChannelAdapter);
        // The parent fragment must be a ShareDeviceFragment, or this cast fails.
        DeviceInfoBean fatherDeviceInfoBean = ((ShareDeviceFragment) getParentFragment()).getDeviceInfoBean();
        childDeviceInfoBean = DeviceListController.getInstance().getChildDeviceInfoBean(fatherDeviceInfoBean.getDeviceId());
        if (childDeviceInfoBean != null && childDeviceInfoBean.size() != 0) parseChannel();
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
        int id = v.getId();
        if (id == R.id.back) {
            mActivity.onBackPressed();
        } else if (id == R.id.tv_right) {
            // Checked rows become share entries in row order.
            List<ShareChBean> weeks = new ArrayList<>();
            List<ShareAdapterItemBean> itemBeans = shareDeviceForChannelAdapter.getList();
            for (int i = 0; i < itemBeans.size(); i++) {
                ShareAdapterItemBean shareAdapterItemBean = itemBeans.get(i);
                if (shareAdapterItemBean.isIsselect()) {
                    ShareChBean shareChBean = new ShareChBean();
                    // The channel number is the title with "CH" removed, so "CH3" gives 3. A title
                    // with any other non-digit text makes parseInt throw NumberFormatException.
                    ShareAdapterItemBean shareAdapterItemBean1 = itemBeans.get(i);
                    // 原CH1
                    shareChBean.setCh(Integer.parseInt(shareAdapterItemBean1.getTitle().replace("CH", "")));
                    shareChBean.setIotId(itemBeans.get(i).getDeviceId());
                    shareChBean.setDeviceName(shareAdapterItemBean1.getTitle());
                    weeks.add(shareChBean);
                }
            }
            if (weeks.size() == 0) {
                ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.please_select_channel_share));
            } else {
                // 移除的分享通道
                ArrayList<String> removeCh = getRemoveCh(weeks, shareRule.sharelist);
                // The old list is replaced only after the removed ids have been computed from it.
                shareRule.setSharelist(weeks);
                if (type == ShareDeviceFragment.CHILD_TYPE_CREAT) {
                    ((ShareDeviceFragment) getParentFragment()).creatShareNewType(shareRule);
                } else {
                    // Edit path: the rule's local schedule is converted to GMT before it is sent.
                    ShareRuleBean shareRuleBean = shareRule.rule;
                    // <<16 ==*65536
                    shareRuleBean.week = (((int) (100 * TimeZoneUtil.localTimeToGMTHour())) << 16) + shareRuleBean.week;
                    // Slots are converted to GMT in order. The loop stops at the first slot whose
                    // start and end both equal the zero_hour string, leaving that slot and all
                    // later ones unchanged.
                    for (ShareTimeBean timeBean : shareRuleBean.time) {
                        if (timeBean.start.equals(mActivity.getResources().getString(R.string.zero_hour)) && timeBean.end.equals(mActivity.getResources().getString(R.string.zero_hour))) {
                            break;
                        } else {
                            timeBean.start = TimeZoneUtil.localTimeToGMT(timeBean.start);
                            timeBean.end = TimeZoneUtil.localTimeToGMT(timeBean.end);
                        }
                    }
                    ((ShareDeviceFragment) getParentFragment()).editShare(user, shareRule, removeCh);
                }
            }
        } else if (id == R.id.select_all_time) {
            // Select-all flips the flag, and all rows follow it to the opposite of its current
            // value.
            if (selectAll.get()) {
                setSelectAll(false);
                weekSelectAll(false);
            } else {
                setSelectAll(true);
                weekSelectAll(true);
            }
        }
    }

    /**
     * 设置类型--EDIT-OR-NEW
     */
    public void setInit(int typemy, UserInfoBean userInfoBeanmy, ShareRuleHasPowerBean shareRuleHasPowerBeanmy) {
        // Stores the mode, user and rule that creatWeekItem and the complete handler read, so it
        // must be called before init.
        type = typemy;
        user = userInfoBeanmy;
        shareRule = shareRuleHasPowerBeanmy;
    }

    public void setSelectAll(Boolean agree) {
        // A null value is ignored. notifyChange forces a binding refresh even when set left the
        // value unchanged.
        if (agree != null) {
            selectAll.set(agree);
            selectAll.notifyChange();
        }
    }

}
