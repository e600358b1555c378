/*
 * Lists the Wi-Fi networks a device can see and lets the user move the device to another one,
 * working through a WifiModifyPersenter. initCreat requests the Wi-Fi info and shows the refresh
 * spinner. The reply comes back in handleMessage, which stores the current SSID and the scanned
 * list and refreshes the adapter. Tapping a network other than the current one opens a password
 * dialog, and editChange2 sends the change for the tapped entry. A success result shows a confirm
 * dialog, and selectSure2 with code 0 resets the device.
 */
package com.galrafen.yun.ui.fragment;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.WifiModifyAdapter;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.FacePicBean;
import com.galrafen.yun.bean.WifIChangeBean;
import com.galrafen.yun.presenter.WifiModifyPersenter;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BasePresenterFragment;
import com.galrafen.yun.ui.dialog.StandardBigDialogFragment;
import com.galrafen.yun.ui.dialog.StandardEditWifiDialogFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleView;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

public class WifiModifyFragment extends BasePresenterFragment<WifiModifyPersenter> {
    public static final String TAG = "WifiModifyFragment";
    /**
     * Must be set through setDeviceInfoBean before initCreat, since getWifiInfo, changeWifi and
     * resetDevice read its id without a null check.
     */
    DeviceInfoBean deviceInfoBean;
    @BindView(R.id.wifi_change_title)
    TitleView mTitleView;
    @BindView(R.id.wifi_change_lv)
    ListView mListView;
    @BindView(R.id.wifi_change_sw)
    SwipeRefreshLayout mSl;
    /**
     * setList replaces this reference on each scan result, so code that kept the old list sees it
     * emptied rather than updated.
     */
    List<WifIChangeBean.WifiScanListDTO> mList = new ArrayList<>();
    private WifiModifyAdapter mAdapter;
    //获取到的数据
    WifIChangeBean.WifiScanListDTO mCurBean;
    String mCurSsid = "";
    StandardEditWifiDialogFragment mStandardEditWifiDlogFragment;


    @Override
    public int getLayoutId() {
        return R.layout.wifi_modify_layout;
    }

    @Override
    public WifiModifyPersenter creatPersenter() {
        return new WifiModifyPersenter();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Both loading cases cast the host activity to MainAcitivty and pass arg1 through, so
            // this fragment has to be hosted by that activity.
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).
                        creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
            case EventType.ALIYUNSERVICE_GET_WIFIINFO:
                // The spinner stops on every reply before arg1 is checked, and only an arg1 of 0
                // has its payload read.
                mSl.setRefreshing(false);
                if (msg.arg1 == 0) {
                    WifIChangeBean wifIChangeBean = (WifIChangeBean) msg.obj;
                    // A reply without work info or a scan list counts as no usable Wi-Fi: work
                    // modes 1 and 0 each show their own toast, and any other mode, or a null one,
                    // shows nothing.
                    if (wifIChangeBean == null || wifIChangeBean.getWorkInfo() == null || wifIChangeBean.getWifiScanList() == null) {
                        if (wifIChangeBean != null) {
                            if (wifIChangeBean.getWorkMode() != null) {
                                int param = wifIChangeBean.getWorkMode();
                                switch (param) {
                                    case 1:
                                        ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.wifi_not_config));
                                        break;
                                    case 0:
                                        ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.wifi_not_open));
                                        break;
                                }
                            }
                        }
                    } else {
                        if (mList == null) {
                            mList = new ArrayList<>();
                        }
                        // This empties the old list, which the adapter was built with, before
                        // setList swaps in the new one; refresh then gives the adapter the new
                        // list and SSID.
                        mList.clear();

                        setCurSsid(wifIChangeBean.getWorkInfo().getSsid());
                        setList(wifIChangeBean.getWifiScanList());
                        mAdapter.refresh(mList, mCurSsid);
                    }
                }
                break;
            case EventType.ALIYUNSERVICE_CHANGE_WIFI://修改WIFI
                if (msg.arg1 == 0) {
                    FacePicBean facePicBean = (FacePicBean) msg.obj;
                    if (facePicBean != null) {
                        if (facePicBean.getResultCode() == 0) {
                            // Only a result code of 0 shows the confirm dialog, which is built
                            // with code 0, the only code selectSure2 acts on; every '2' in the
                            // message text is replaced by '1'.
                            showDialogBigFragment(getString(R.string.device_set2_string11), getString(R.string.device_set2_string12).replace("2", "1"), 0);
                        }
                    }
                }
                break;
        }
        return false;
    }


    @Override
    public void initCreat() {
        mTitleView.setTitleColor(R.color.font_base_color);
        mTitleView.setLayoutBg(R.color.white);
        mTitleView.initTitleView(R.mipmap.arrow_left, mActivity.getResources().getString(R.string.switch_wifi), this);
        getWifiInfo();

        mSl.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The spinner is turned on here for the first fetch, because setRefreshing does not fire
        // the refresh listener; a pull-to-refresh calls getWifiInfo again.
        mSl.setRefreshing(true);
        mSl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getWifiInfo();
            }
        });
        mAdapter = new WifiModifyAdapter(mActivity, mList, mCurSsid);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mCurBean = mList.get(position);
                if (mCurBean == null) {
                    return;
                }
                // Tapping the network the device already uses only shows a toast; getSsid must not
                // be null here, because equals is called on it.
                if (mCurBean.getSsid().equals(mCurSsid)) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.connected_current_wifi_network));
                    return;
                }
                chooseEditFragment(mCurBean.getSsid());
            }
        });

    }

    /**
     * 构造
     */
    private void chooseEditFragment(String name) {
        mStandardEditWifiDlogFragment = new StandardEditWifiDialogFragment<>();
        if (FragmentCheckUtil.dialogFragmentIsShow(mStandardEditWifiDlogFragment)) {
            return;
        }
        mStandardEditWifiDlogFragment.initData(name);
        mStandardEditWifiDlogFragment.show(getChildFragmentManager(), "StandardEditWifiDialogFragment");
    }


    /**
     * 构造第二个更换wifi的提醒
     */
    private void showDialogBigFragment(String title, String str, int code) {
        StandardBigDialogFragment mStandardDialogFragment = new StandardBigDialogFragment<>();
        mStandardDialogFragment.initContent(title, str, getString(R.string.sure), code, true);
        mStandardDialogFragment.showNow(getChildManager(), "StandardDialogFragment");
    }


    @Override
    public void leftClick() {
        // Goes back only when flagLeftClick returns false, then always runs the base handling.
        if (!flagLeftClick()) {
            mActivity.onBackPressed();
        }
        super.leftClick();
    }

    @Override
    public void onSingleClick(View v) {
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean onBackPressed() {

        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears whatever list mList points to now, which after a scan is the list setList stored.
        if (mList != null) {
            mList.clear();
        }
    }


    //====数据显示跟改变==================================================================================

    /**
     * 获取wifi info
     */
    public void getWifiInfo() {
        if (mPersenter != null) {
            mPersenter.getWifiInfo(deviceInfoBean.getDeviceId(), EventType.ALIYUNSERVICE_GET_WIFIINFO);
        }
    }

    /**
     * 修改wifi
     */
    public void changeWifi(String wifi, String pasw, int authType, int encrypType) {
        if (mPersenter != null) {
            mPersenter.changeWifi(deviceInfoBean.getDeviceId(), wifi, pasw, authType, encrypType);
        }
    }

    /**
     * 改变选择之后的第二次提醒
     */
    public void selectSure2(int code) {
        // Only code 0 resets the device; any other code does nothing.
        if (code == 0) {
            resetDevice();
        }
    }

    /**
     * 最后一次改变
     */
    public void editChange2(String pwss) {
        // Sends the SSID and auth type of the entry last tapped, together with the entered
        // password.
        changeWifi(mCurBean.getSsid(), pwss, mCurBean.getAuthType(), EventType.ALIYUNSERVICE_CHANGE_WIFI);
    }

    /**
     * 重置从设备
     */
    public void resetDevice() {
        if (mPersenter != null) {
            mPersenter.resetDevice(deviceInfoBean);
        }
    }


    public DeviceInfoBean getDeviceInfoBean() {
        return deviceInfoBean;
    }

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

    public List<WifIChangeBean.WifiScanListDTO> getList() {
        return mList;
    }

    public void setList(List<WifIChangeBean.WifiScanListDTO> list) {
        mList = list;
    }

    public String getCurSsid() {
        return mCurSsid;
    }

    public void setCurSsid(String curSsid) {
        mCurSsid = curSsid;
    }

}
