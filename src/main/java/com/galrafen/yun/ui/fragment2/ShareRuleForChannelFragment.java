/*
 * Lists the channels (child devices) of one device and marks each channel that appears in a share
 * rule's share list. setInit must be called before init, because init dereferences deviceInfo and
 * building the list dereferences shareRule. init looks up the children through
 * DeviceListController and builds adapter items only when at least one child exists. The
 * select-all control is hidden, but its bound flag is still set when every channel matched.
 */
package com.galrafen.yun.ui.fragment2;

import android.view.View;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.ShareDeviceForChannelAdapter;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.ShareAdapterItemBean;
import com.galrafen.yun.bean.ShareChBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.databinding.ShareDeviceForChannelLayoutBinding;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.TitleViewForStandard;

import java.util.ArrayList;
import java.util.List;

public class ShareRuleForChannelFragment extends BaseFragment<ShareDeviceForChannelLayoutBinding> implements TitleViewForStandard.TitleClick {
    public static final String TAG = "ShareDeviceForChannelFragment";
    ShareRuleHasPowerBean shareRule = null;
    private ShareDeviceForChannelAdapter shareDeviceForChannelAdapter;
    /**
     * Created in init, so setSelectAll must not be called earlier.
     */
    ObservableField<Boolean> selectAll = null;

    DeviceInfoBean deviceInfo;
    private List<DeviceInfoBean> childDeviceInfoBean;


    /**
     * Scans the share list linearly for each child (children × entries comparisons), matching
     * iotId against deviceId. A null share list leaves every item unselected. isAllSelect starts
     * true, so an empty child list would count as all selected; init avoids this by only calling
     * here with a non-empty list.
     */
    private List<ShareAdapterItemBean> creatWeekItem() {
        List<ShareAdapterItemBean> weekItem = new ArrayList<>();
        if (childDeviceInfoBean != null) {
            boolean isAllSelect = true;
            for (int i = 0; i < childDeviceInfoBean.size(); i++) {
                DeviceInfoBean cd = childDeviceInfoBean.get(i);
                boolean isSelect = false;
                List<ShareChBean> sharelist = shareRule.sharelist;
                if (sharelist != null) {
                    for (ShareChBean share : sharelist) {
                        String iotId = share.getIotId();
                        if (iotId.equals(cd.deviceId)) {
                            isSelect = true;
                            break;
                        }
                    }
                }
                if (!isSelect) {
                    isAllSelect = false;
                }
                // Item names come from Utils.childDeviceInfoBeanName applied to the raw device
                // name.
                ShareAdapterItemBean shareAdapterItemBean = new ShareAdapterItemBean(Utils.childDeviceInfoBeanName(cd.getDeviceName()), isSelect, 3);
                shareAdapterItemBean.setDeviceId(cd.deviceId);
                weekItem.add(shareAdapterItemBean);
            }
            if (isAllSelect) {
                setSelectAll(true);
            }
        }
        return weekItem;
    }


    private void parseChannel() {
        List<ShareAdapterItemBean> shareAdapterItemBeans = creatWeekItem();
        shareDeviceForChannelAdapter.setData(shareAdapterItemBeans);
    }


    @Override
    public int getLayoutId() {
        return R.layout.share_device_for_channel_layout;
    }

    @Override
    protected void init() {
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.share_channel), this);
        getViewDataBinding().selectAllTime.setOnClickListener(this);
        selectAll = new ObservableField<>(false);
        getViewDataBinding().setSelect(selectAll);
        // Hidden, although its binding flag is still kept up to date.
        getViewDataBinding().selectAllTime.setVisibility(View.GONE);
        shareDeviceForChannelAdapter = new ShareDeviceForChannelAdapter();
        getViewDataBinding().rv.setAdapter(shareDeviceForChannelAdapter);
        childDeviceInfoBean = DeviceListController.getInstance().getChildDeviceInfoBean(deviceInfo.getDeviceId());
        if (childDeviceInfoBean != null && childDeviceInfoBean.size() != 0) {
            parseChannel();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            default:
                break;
        }

    }

    @Override
    public void onFastClick(View v) {

    }


    public void setInit(ShareRuleHasPowerBean shareRule, DeviceInfoBean deviceId) {
        this.deviceInfo = deviceId;
        this.shareRule = shareRule;
    }


    public void setSelectAll(Boolean boo) {
        if (boo != null) {
            selectAll.set(boo);
            // set alone notifies only when the value changes. notifyChange forces the binding to
            // refresh even when the same value is set again. A null argument is ignored.
            selectAll.notifyChange();
        }
    }

}
