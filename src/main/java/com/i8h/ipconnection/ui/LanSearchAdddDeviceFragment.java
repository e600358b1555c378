/*
 * Lists devices found by a LAN search, lets the user select some, and adds each one by logging in
 * through the IPDirectConnectionController singleton. init starts the search, and search results
 * and login outcomes come back as messages to handleMessage. searchResults feeds the adapter, and
 * its entries are marked ADD_SUCCESS or ADD_FAIL as the outcomes arrive. addCount tracks logins
 * still in flight, so the activity's loading dialog is cancelled only after the last one is
 * answered or fails. Child screens (IP edit, password edit, type picker, result notice) are added
 * into R.id.fl, and onBackPressed pops them.
 */
package com.i8h.ipconnection.ui;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.i8h.ipconnection.adapter.I8hSearchAdapter;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.IPConnnectionSearchBean;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.TypeSelectBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.I8hLanSearchAddDeviceLayoutBinding;
import com.galrafen.yun.ui.dialog.TypeSelectFragment;
import com.galrafen.yun.ui.fragment2.BaseFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.LoadDialog;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

public class LanSearchAdddDeviceFragment extends BaseFragment<I8hLanSearchAddDeviceLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, I8hSearchAdapter.ItemClick, LoadDialog.LoadDialogListener, NoSameDeviceFragment.FragmentListener, TypeSelectFragment.SelectResult {
    public static final String TAG = "LanSearchAdddDeviceFragment";
    //查看ip与修改密码
    private SearchEditIpFragment searchEditIpFragment;
    private SearchEditPasswordFragment searchEditPasswordFragment;
    /**
     * This is the list given to the adapter's setData on every new result. Its entries' select
     * state and failure code are changed in place, followed by notifyDataSetChanged.
     */
    List<IPConnnectionSearchBean> searchResults = new ArrayList<>();

    private ObservableField<Boolean> tvShow;
    //全选
    private ObservableField<Boolean> selectAll;
    /**
     * Local copy of the select-all state. An item click reloads it from the adapter, the
     * select-all button flips it, and a reset clears it.
     */
    private boolean isAllSelect;
    private I8hSearchAdapter ipSearchAdapter;
    private LoadDialog dialog;
    /**
     * Set when the search loading message arrives and cleared in dismiss. While it is true, the
     * reset button neither clears the list nor restarts the search.
     */
    private boolean isSearch = false;
    /**
     * Pending-login counter. It goes up once per device in addDevice and down on each immediate
     * failure in addDevice2 or on each login/add result message; at 0 the activity's
     * I8H_TASK_LOGIN_DEVICE dialog is cancelled.
     */
    private int addCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.i8h_lan_search_add_device_layout;
    }

    @Override
    protected void init() {
        // The matching removeRegister with the same TAG is in onDestroyView.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.lan_search_added), mActivity.getResources().getString(R.string.add), this);
        tvShow = new ObservableField<>(false);
        selectAll = new ObservableField<>(false);
        getViewDataBinding().setTvShow(tvShow);
        getViewDataBinding().setSelectAll(selectAll);
        getViewDataBinding().edits.setOnClickListener(this);
        getViewDataBinding().resetSearch.setOnClickListener(this);
        getViewDataBinding().selectAll.setOnClickListener(this);
        // The list and the counter are reset here so a recreated view starts empty with no logins
        // pending.
        searchResults.clear();
        ipSearchAdapter = new I8hSearchAdapter();
        getViewDataBinding().rl.setAdapter(ipSearchAdapter);
        addCount = 0;
        //开始搜索
        searchDevice();
        ipSearchAdapter.setListener(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.I8H_TASK_SEARCH_START_LOADING:
                // The dialog cannot be cancelled by the user; it and isSearch are cleared through
                // the dismiss callback.
                showLoadDialog(mActivity.getResources().getString(R.string.loading_data), 10, false);
                isSearch = true;
                break;
            case EventType.I8H_TASK_SEARCH_START:
                // A nonzero arg1 means the search could not start, so the loading dialog is closed
                // right away.
                if (msg.arg1 != 0) {
                    dismissLoadDialog();
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.lan_search_failed_please_try_again));
                }
                break;
            case EventType.UPDATE_SEARCH_DATA:
                //只添加尚未添加过的设备
                if (IPDirectConnectionController.getInstance().getDeviceInfo(((IPConnnectionSearchBean) msg.obj).getSerialNo()) == null) {
                    searchResults.add((IPConnnectionSearchBean) msg.obj);
                    if (ipSearchAdapter != null) {
                        ipSearchAdapter.setData(searchResults);
                        ipSearchAdapter.cleanMap();
                    }
                }
                break;
            case EventType.I8H_TASK_LOGIN_DEVICE:
            case EventType.I8H_ADD_DEVICE:
            case EventType.I8H_TASK_LOGIN_DEVICE_TO_ADD:
                // All three result events count one pending login down, whether they succeeded or
                // failed.
                if (addCountReduce() == 0) {
                    ((IpConnectionActivity) mActivity).cancleLoadDialog(EventType.I8H_TASK_LOGIN_DEVICE);
                }
                // arg1 of 0 is success. The matching row is found by comparing its serial number
                // with the result's device name, and only the first match is updated.
                if (msg.arg1 == 0) {
                    if (searchResults != null) {
                        for (IPConnnectionSearchBean deviceInfo : searchResults) {
                            if (deviceInfo.getSerialNo().equals(((I8HDeviceInfo) msg.obj).getDeviceName())) {
                                deviceInfo.setSelect(IPConnnectionSearchBean.ADD_SUCCESS);
                                ipSearchAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                } else {
                    if (searchResults != null) {
                        for (IPConnnectionSearchBean deviceInfo : searchResults) {
                            if (deviceInfo.getSerialNo().equals(((I8HDeviceInfo) msg.obj).getDeviceName())) {
                                deviceInfo.setSelect(IPConnnectionSearchBean.ADD_FAIL);
                                // arg2 is kept as the failure code, which
                                // createNoSameDeviceFragment later shows after the failure text.
                                deviceInfo.setFailureCode("" + msg.arg2);
                                ipSearchAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.add_device_fail) + msg.arg2);
                }
                break;
            case EventType.I8H_TASK_CHANGE_IP:
                if (msg.arg1 == 0) {
                    // On success the list is only redrawn; no fields of the entries are changed
                    // here.
                    ipSearchAdapter.notifyDataSetChanged();
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.SET_SUCCESS));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.set_failed));
                }
                break;
        }
        return false;
    }

    @Override
    public void onClickItem(IPConnnectionSearchBean deviceInfo) {
        // Rows that already have an add result open the result notice. Any other tap is a
        // selection change, and the select-all checkbox then follows the adapter's own state.
        if (deviceInfo.getSelect() == IPConnnectionSearchBean.ADD_SUCCESS || deviceInfo.getSelect() == IPConnnectionSearchBean.ADD_FAIL) {
            createNoSameDeviceFragment(deviceInfo);
        } else {
            isAllSelect = ipSearchAdapter.getIsSelectAll();
            setSelectAll(isAllSelect);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        Fragment fragment = getFragment(R.id.fl);
        // Pops whichever child sits in R.id.fl. The type picker leaves with the same slide
        // animations createSelectFragment adds it with. false leaves back handling to the caller.
        if (fragment instanceof SearchEditIpFragment || fragment instanceof SearchEditPasswordFragment) {
            removeNoAnimFragment(fragment);
            return true;
        }
        if (fragment instanceof NoSameDeviceFragment) {
            removeNoAnimFragment(fragment);
            return true;
        }
        if (fragment instanceof TypeSelectFragment) {
            removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
            return true;
        }
        return false;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        // Stays null on every branch that returns early. Only reset and select_all reach
        // setSelectAll at the end.
        Boolean isAllSelectMy = null;
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                return;
            case R.id.tv_right:
                addDevice();
                return;
            case R.id.reset_search:
                // During a running search, reset skips the clear and restart but still deselects
                // every row.
                if (!isSearch) {
                    searchResults.clear();
                    if (ipSearchAdapter != null) {
                        ipSearchAdapter.setData(searchResults);
                        ipSearchAdapter.cleanMap();
                    }
                    searchDevice();
                }
                if (ipSearchAdapter != null) {
                    isAllSelect = false;
                    ipSearchAdapter.selectAll(isAllSelect);
                }
                isAllSelectMy = false;
                break;
            case R.id.select_all:
                isAllSelect = !isAllSelect;
                if (ipSearchAdapter != null) {
                    ipSearchAdapter.selectAll(isAllSelect);
                    isAllSelectMy = isAllSelect;
                } else {
                    return;
                }
                break;
            case R.id.edits:
                //获取devices罗列修改  ，启动一个提示弹窗
                if (ipSearchAdapter.getList() == null || ipSearchAdapter.getList().size() == 0) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_device_selected_or_no_device_to_add));
                    return;
                }
                //选中了多个的时候  提示toast
                if (ipSearchAdapter.getIsSelectOne()) {
                    createSelectFragment(R.id.edits);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_select_device_that_needs_modified));
                }
                return;
            default:
                return;
        }
        setSelectAll(isAllSelectMy);
    }

    private void addDevice() {
        if (ipSearchAdapter != null) { // 验证
            // Each selected device is counted before addDevice2 runs. Example with two devices
            // where the first fails validation: count 1→0 cancels the dialog; the second raises it
            // to 1 and opens the dialog, and its result message brings it back to 0.
            List<IPConnnectionSearchBean> deviceList = ipSearchAdapter.getMap();
            if (deviceList.size() == 0) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_device_selected_or_no_device_to_add));
                return;
            }
            for (IPConnnectionSearchBean deviceInfo : deviceList) {
                addCountAdd();
                addDevice2(deviceInfo);
            }
        }
    }

    void addCountAdd() {
        addCount++;
    }

    int addCountReduce() {
        addCount--;
        return addCount;
    }

    /**
     * 添加设备 验证
     */
    public void addDevice2(IPConnnectionSearchBean deviceInfo) {
        // Uses the first network entry's local IP, falling back to the second when the first is
        // empty. getNetInfos must have at least one entry.
        String ip = deviceInfo.getNetInfos().get(0).getLocalIP();
        if (TextUtils.isEmpty(ip)) {
            if (deviceInfo.getNetInfos().size() > 1) {
                ip = deviceInfo.getNetInfos().get(1).getLocalIP();
            }
        }
        // The port defaults to "80". It is replaced by the second ports entry when the list holds
        // at least two and that entry is non-null; for example, ports [x, 8000] give "8000".
        String port = "80";
        if (deviceInfo.getPorts() != null && deviceInfo.getPorts().size() >= 2) {
            Integer p = deviceInfo.getPorts().get(1);
            if (p != null) {
                port = p.toString();
            }
        }
        String deviceId = deviceInfo.getSerialNo();
        String userName = deviceInfo.getUsername();
        String pwd = deviceInfo.getPassword();
        // An empty string from the check means the input is valid.
        String err = checkAddDeviceIsError(ip, port, deviceId);
        if (TextUtils.isEmpty(err)) {
            // A false return counts this device down immediately. A true return opens the
            // activity's dialog under the same I8H_TASK_LOGIN_DEVICE key that is cancelled when
            // the count reaches 0.
            if (!IPDirectConnectionController.getInstance().loginDevice("", ip, port, "554", deviceId, userName, pwd)) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.add_device_fail));
                if (addCountReduce() == 0) {
                    ((IpConnectionActivity) mActivity).cancleLoadDialog(EventType.I8H_TASK_LOGIN_DEVICE);
                }
            } else {
                ((IpConnectionActivity) mActivity).creatLoadDialog("", EventType.I8H_TASK_LOGIN_DEVICE);
            }
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, err);
            if (addCountReduce() == 0) {
                ((IpConnectionActivity) mActivity).cancleLoadDialog(EventType.I8H_TASK_LOGIN_DEVICE);
            }
        }
    }


    /**
     * Checks ip, port and deviceId in that order and returns the first error message. Called from
     * addDevice2, the port is never empty because it defaults to "80".
     */
    private String checkAddDeviceIsError(String ip, String port, String deviceId) {
        if (TextUtils.isEmpty(ip)) {
            return mActivity.getResources().getString(R.string.ip_address_no_empty);
        }
        if (TextUtils.isEmpty(port)) {
            return mActivity.getResources().getString(R.string.port_no_empty);
        }
        if (TextUtils.isEmpty(deviceId)) {
            return mActivity.getResources().getString(R.string.device_name_no_empty);
        }
        return "";
    }

    private void createSelectFragment(int id) {
        ArrayList<TypeSelectBean> l = new ArrayList<>();
        // Code 0 means change password and 1 means change IP; typeSelectResult treats any code
        // other than 0 as the IP change.
        l.add(new TypeSelectBean(0, mActivity.getResources().getString(R.string.i8h_change_password)));
        l.add(new TypeSelectBean(1, mActivity.getResources().getString(R.string.i8h_change_ip)));
        TypeSelectFragment createUserCheckTypeFragment = new TypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(createUserCheckTypeFragment)) {
            createUserCheckTypeFragment.initData(id, mActivity.getResources().getString(R.string.i8h_change_info), mActivity.getResources().getString(R.string.please_select_change_info), l, -1, this);
            addFragment(createUserCheckTypeFragment, R.id.fl, "TypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    private void createNoSameDeviceFragment(IPConnnectionSearchBean deviceInfo) {
        String title = mActivity.getResources().getString(R.string.binding_result);
        String content;
        if (deviceInfo.getSelect() == IPConnnectionSearchBean.ADD_SUCCESS) {
            content = mActivity.getResources().getString(R.string.added_device_success);
        } else {
            // The failure code is the arg2 string stored when the add failed.
            content = mActivity.getResources().getString(R.string.added_device_failed) + ":" + deviceInfo.getFailureCode();
        }
        NoSameDeviceFragment noSameDeviceFragment = NoSameDeviceFragment.getInstance(title, content, NoSameDeviceFragment.Show.SHOW_TITLE_CONTENT);
        noSameDeviceFragment.setListener(this);
        addNoAnimFragment(noSameDeviceFragment, R.id.fl, NoSameDeviceFragment.TAG);
    }

    @Override
    public void remove() {
        // Called from the result notice's confirm button; removes whatever fragment is currently
        // in R.id.fl.
        removeNoAnimFragment(R.id.fl);
    }

    public boolean searchDevice() {
        return IPDirectConnectionController.getInstance().searchDevice();
    }

    public void searchDeviceStop() {
        IPDirectConnectionController.getInstance().searchDeviceStop();
    }

    public void showLoadDialog(String content, int loadType, boolean showCancle) {
        // The dialog is built once and then reused, so content and loadType only take effect on
        // the first call.
        if (dialog == null) {
            dialog = new LoadDialog(mActivity, content, loadType);
            dialog.setCancelable(showCancle);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setDialogListener(this);
        }
        dialog.show();
    }

    public void dismissLoadDialog() {
        if (dialog != null && dialog.isShowing()) {
            // cancelCount is called before dismiss on each close.
            dialog.cancelCount();
            dialog.dismiss();
        }
    }

    public void setSelectAll(Boolean isAllSelect) {
        selectAll.set(isAllSelect);
        selectAll.notifyChange();
    }

    public void setTvShow(Boolean isShow) {
        this.tvShow.set(isShow);
        this.tvShow.notifyChange();
    }

    /**
     * LoadDialog callback. It ends the search state, stops the controller's search, and shows the
     * empty hint when the adapter list is null or empty.
     */
    @Override
    public void dismiss() {
        isSearch = false;
        searchDeviceStop();
        setTvShow(ipSearchAdapter == null || ipSearchAdapter.getList() == null || ipSearchAdapter.getList().size() <= 0);
    }


    /**
     * 创建修改密码   结果
     */

    public void changeUserNamePassword(String userName, String pwd) {
        // Applies the credentials to every entry whose select state is SELECT. addDevice2 later
        // reads them back for the login.
        if (ipSearchAdapter != null && ipSearchAdapter.getList() != null) {
            List<IPConnnectionSearchBean> temp = ipSearchAdapter.getList();
            for (IPConnnectionSearchBean ipConnnectionSearchBean : temp) {
                if (ipConnnectionSearchBean.getSelect() == IPConnnectionSearchBean.SELECT) {

                    ipConnnectionSearchBean.setUsername(userName);
                    ipConnnectionSearchBean.setPassword(pwd);
                }
            }
            ipSearchAdapter.notifyDataSetChanged();
        }
    }

    public void changeIp(IPConnnectionSearchBean ipConnnectionSearchBean) {
        IPDirectConnectionController.getInstance().changeIp(ipConnnectionSearchBean);
    }

    @Override
    public void typeSelectResult(int requestCode, int resultCode, TypeSelectBean typeSelectBean) {
        // The password change needs getIsSelectOne. The IP change needs exactly one entry from
        // getIsSelect and returns silently when that list is null.
        if (typeSelectBean.getCode() == 0) {
            if (ipSearchAdapter.getIsSelectOne()) {
                creatSearchEditPasswordFragment();
            } else {
                //这里提示
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_select_device_that_needs_modified));
            }
        } else {
            ArrayList<IPConnnectionSearchBean> deviceInfoList = ipSearchAdapter.getIsSelect();
            if (deviceInfoList == null)
                return;
            if (deviceInfoList.size() == 0) {
                //这里提示
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_select_device_that_needs_modified));
            } else if (deviceInfoList.size() > 1) {
                //这里提示
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_select_device_one));
            } else {
                creatSearchEditIpFragment(deviceInfoList.get(0));
            }
        }
    }

    private void creatSearchEditIpFragment(IPConnnectionSearchBean deviceInfo) {
        // Both edit fragments are created lazily and reused. The IP fragment gets the chosen
        // device each time before it is added, and only if it is not already added.
        if (searchEditIpFragment == null) {
            searchEditIpFragment = new SearchEditIpFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(searchEditIpFragment)) {
            searchEditIpFragment.setIPConnnectionSearchBean(deviceInfo);
            addNoAnimFragment(searchEditIpFragment, R.id.fl, "SearchEditIpFragment");
        }
    }

    private void creatSearchEditPasswordFragment() {
        if (searchEditPasswordFragment == null) {
            searchEditPasswordFragment = new SearchEditPasswordFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(searchEditPasswordFragment)) {
            addNoAnimFragment(searchEditPasswordFragment, R.id.fl, "SearchEditPasswordFragment");
        }
    }
}
