/*
 * Shows the user's virtual device groups in a list and turns each group's member entries into real
 * devices or counts. The view model fetches the groups, and the result arrives through the bus
 * callback in handleMessage. It is then filtered by the parent fragment's search text and handed
 * to the adapter. Row taps open the add/edit screen or the media player, or show a summary dialog.
 * Both the media player path and the summary resolve each member's main/sub id pair against
 * DeviceListController, first as a main device and then as a child of its main device.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.VirtuaDeviceAdapter;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.bean.VirtuaDeviceBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.databinding.VirtuaDeviceLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.HasTitleBlueWhiteDialogFragment;
import com.galrafen.yun.util.ShowLoadWindowUtil;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.viewmodel.VirtuaDeviceViewModel;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Registered on the bus under TAG from init until onDestroyView; a refresh request sent to TAG by
 * other screens lands in handleMessage.
 */
public class VirtuaDeviceFragment extends BaseViewModelFragment<VirtuaDeviceViewModel, VirtuaDeviceLayoutBinding> implements VirtuaDeviceAdapter.itemClick, LiveDataBusController.LiveDataBusCallBack, HasTitleBlueWhiteDialogFragment.SelectResult {
    public static final String TAG = "VirtuaDeviceFragment";
    /**
     * Last full group list received. The adapter may be showing a filtered copy, but the add/edit
     * screens are always given this full list. It is set to null in onDestroyView.
     */
    private List<VirtuaDeviceBean> virtuaDeviceBeanList = new ArrayList<>();
    private VirtuaDeviceAdapter virtuaDeviceAdapter;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public Class<VirtuaDeviceViewModel> getModelClass() {
        return VirtuaDeviceViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.virtua_device_layout;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    /**
     * arg1 of 0 marks success; on failure obj carries the error text shown as a toast. Returning
     * false leaves the message to any other handling.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.GET_GROUP_DEVICE:
                // On success the list is only replaced when obj is an ArrayList, so any other
                // payload leaves the old list on screen.
                if (msg.arg1 == 0) {
                    if (msg.obj instanceof ArrayList) {
                        virtuaDeviceBeanList = (List<VirtuaDeviceBean>) msg.obj;
                        getSearch();
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                }
                break;
            // Posted to VirtuaDeviceFragment.TAG by the sort screen after a group is saved, so the
            // list is fetched again.
            case EventType.GROUP_DEVICE_REFRESH:
               onRefresh();
                break;

        }
        return false;
    }

    /**
     * The bus registration comes before the first fetch, so the GET_GROUP_DEVICE reply has a
     * receiver.
     */
    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().add.setOnClickListener(this);
        virtuaDeviceAdapter = new VirtuaDeviceAdapter();
        getViewDataBinding().rv.setAdapter(virtuaDeviceAdapter);
        virtuaDeviceAdapter.setListener(this);
        onRefresh();
    }

    public void onRefresh() {
        baseViewModel.getData();
    }

    @Override
    public void onFastClick(View view) {

    }

    /**
     * Opens the add screen with 0 and the current full list.
     */
    @Override
    public void onSingleClick(View view) {
        if (view.getId() == R.id.add) {
            ((MainAcitivty) mActivity).creatVirtuaDeviceAddFragment(0,virtuaDeviceBeanList);
        }
    }

    /**
     * When hosted inside DeviceListNewFragment, the parent's current search text is applied again
     * to fresh data; otherwise the whole list is shown.
     */
    private void getSearch() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof DeviceListNewFragment) {
            searchDeviceList(((DeviceListNewFragment) fragment).getSearchContext());
        } else {
            virtuaDeviceAdapter.setData(virtuaDeviceBeanList);
        }
    }

    /**
     * Matching is a plain case-sensitive substring test on the group name. Empty or null text
     * shows everything, and a null list (after onDestroyView) is treated as empty.
     */
    public void searchDeviceList(String content) {
        List<VirtuaDeviceBean> searchDeviceBeans = virtuaDeviceBeanList;
        if (searchDeviceBeans == null) {
            searchDeviceBeans = new ArrayList<>();
        }
        if (TextUtils.isEmpty(content)) {
            virtuaDeviceAdapter.setData(searchDeviceBeans);
            return;
        } else if (searchDeviceBeans == null) {
            return;
        }
        // Example: with groups "Home" and "Office" and content "ff", only "Office" is kept.
        List<VirtuaDeviceBean> deviceBeans = new ArrayList<>();
        for (int i = 0; i < searchDeviceBeans.size(); i++) {
            VirtuaDeviceBean device = searchDeviceBeans.get(i);
            String id = device.getGroupName();
            String name = device.getGroupName();
            if ((!TextUtils.isEmpty(id) && id.contains(content)) || (!TextUtils.isEmpty(name) && name.contains(content))) {
                deviceBeans.add(device);
            }
        }
        virtuaDeviceAdapter.setData(deviceBeans);
    }

    /**
     * The set button passes 1, the tapped group and the full list to the edit screen. A tap on the
     * row plays the group's devices, and im2 shows the count summary.
     */
    @Override
    public void onClick(View view, VirtuaDeviceBean virtuaDeviceBean) {
        switch (view.getId()) {
            case R.id.set:
                ((MainAcitivty) mActivity).creatVirtuaDeviceAddFragment(1,virtuaDeviceBean,virtuaDeviceBeanList);
                break;
            case R.id.root:
                // setData removes each resolved entry from the list it is given, so it works on
                // this copy and the group's own device list stays intact.
                ArrayList<VirtuaDeviceBean.VirtuaDeviceListDTO> deviceInfoBeans=new ArrayList<>();
                deviceInfoBeans.addAll(virtuaDeviceBean.getDeviceList());
                ((MainAcitivty) mActivity).enterNewMediaPlay(null,PreviewFragment.EnterDeviceType.ENTER_TYPE_VIRTUAL,setData(deviceInfoBeans));
                break;
            case R.id.im2:
                String biaotitou = mActivity.getResources().getString(R.string.virtua_device_info);
                ShowLoadWindowUtil.showMsg(mActivity, getResources().getString(R.string.device_info),
                        setCount(biaotitou, virtuaDeviceBean.getDeviceList()), true,
                        mActivity.getResources().getString(R.string.string_privary_read), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShowLoadWindowUtil.dismiss();
                            }
                        });
                break;
        }

    }

    /**
     * Counts the group's members and writes the totals into format by replacing %a (all), %b
     * (online), %c (offline), %d (share expired) and %e (no power). Example: three entries, namely
     * one owned online main device, one child whose main device has no share rule and one matching
     * nothing, give a=3, b=1, c=0, d=0, e=2.
     */
    public String setCount(String format, List<VirtuaDeviceBean.VirtuaDeviceListDTO> d) {
        int all = 0;
        int online = 0;
        int offline = 0;
        int exp = 0;
        int nopower = 0;
        if (d != null && d.size() > 0) {
            all = d.size();
            for (VirtuaDeviceBean.VirtuaDeviceListDTO deice : d) {
                // set once the entry was matched to a known device; unmatched entries count as no power
                boolean ismain = false;
                // Equal sub and main ids mark an entry that is itself a main device; otherwise
                // subId names a channel under mainId.
                if (deice.getSubId().equals(deice.getMainId())) {
                    //主书设备
                    ArrayList<DeviceInfoBean> deviceInfoBeans = DeviceListController.getInstance().getDeviceList();
                    if (deviceInfoBeans != null) {
                        for (DeviceInfoBean fatherDevice : deviceInfoBeans) {
                            if (fatherDevice.getDeviceId().equals(deice.getMainId())) {
                                ismain = true;
                                boolean power;
                                // A main device is usable if the user owns it, or if no share rule
                                // exists for it, or if its rule's time window is currently valid;
                                // an expired rule counts in %d and not in online or offline.
                                if (fatherDevice.getOwned() == 1) {
                                    power = true;
                                } else {
                                    ShareRuleHasPowerBean bean = DeviceListController.getInstance().getShareRule(fatherDevice.getDeviceId(), UserInfoController.getInstance().getUserInfoBean().userId);
                                    if (bean == null) {
                                        power = true;
                                    } else {
                                        power = TimeZoneUtil.checkRuleTime(bean.rule);
                                    }
                                    if (!power) {
                                        exp++;
                                    }
                                }
                                if (power) {
                                    if (fatherDevice.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) {
                                        online++;
                                    } else {
                                        offline++;
                                    }
                                }
                                break;
                            }
                        }
                    }
                } else {
                    //子设备
                    List<DeviceInfoBean> son = DeviceListController.getInstance().
                            getChildDeviceInfoBean(deice.getMainId());
                    // The parent is looked up separately, because ownership and sharing are
                    // decided on the main device while online status comes from the child.
                    if (son != null) {
                        DeviceInfoBean deviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(deice.getMainId());

                        for (DeviceInfoBean bean : son) {
                            if (bean.getDeviceId().equals(deice.getSubId())) {
                                ismain = true;
                                // A matched child whose parent is unknown still counts as matched,
                                // so it adds to %a only.
                                if (deviceInfoBean == null) {
                                    break;
                                }
                                // For a shared child, a missing rule or a channel not in the
                                // rule's share list counts as no power. An expired window counts
                                // as expired. Only a rule that passes both checks lets the child
                                // count as online or offline.
                                boolean power = false;
                                if (deviceInfoBean.getOwned() == 1) {
                                    power = true;
                                } else {
                                    ShareRuleHasPowerBean shareRuleHasPowerBean = DeviceListController.getInstance().getShareRule(bean.getFatherDeviceId(), UserInfoController.getInstance().getUserInfoBean().userId);
                                    if (shareRuleHasPowerBean == null) {
                                        nopower++;
                                    } else if (!TimeZoneUtil.checkRuleTime(shareRuleHasPowerBean.rule)) {
                                        exp++;
                                    } else if (!deice.getSubId().equals(deice.getMainId()) && !TimeZoneUtil.checkRuleCH(shareRuleHasPowerBean.sharelist, deice.getSubId())) {
                                        nopower++;
                                    } else {
                                        power = true;
                                    }
                                }
                                if (power) {
                                    if (bean.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE) {
                                        online++;
                                    } else {
                                        offline++;
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
                // Entries matching no known device, or whose child list lookup returned null, are
                // counted as no power.
                if (!ismain) {
                    nopower++;
                }
            }
        }
        return format.replace("%a", "" + all)
                .replace("%b", "" + online).replace("%c", "" + offline)
                .replace("%d", "" + exp)
                .replace("%e", "" + nopower);
    }

    /**
     * Resolves group entries to DeviceInfoBean objects for playback, keeping their order. Each
     * resolved entry is removed from d through the iterator, so the caller's list ends up holding
     * only what could not be resolved.
     */
    public List<DeviceInfoBean> setData(List<VirtuaDeviceBean.VirtuaDeviceListDTO> d) {
        List<DeviceInfoBean> daata = new ArrayList<>();
        if (d != null && d.size() > 0) {
            Iterator<VirtuaDeviceBean.VirtuaDeviceListDTO> iterator = d.iterator();
            while (iterator.hasNext()) {
                VirtuaDeviceBean.VirtuaDeviceListDTO deice = iterator.next();
                boolean ismain = false;
                // A known main device is used as is; a child is found among its main device's
                // children by subId.
                if (deice.getSubId().equals(deice.getMainId())) {
                    //主书设备
                    ArrayList<DeviceInfoBean> deviceInfoBeans = DeviceListController.getInstance().getDeviceList();
                    if (deviceInfoBeans != null) {
                        for (DeviceInfoBean fatherDevice : deviceInfoBeans) {
                            if (fatherDevice.getDeviceId().equals(deice.getMainId())) {
                                ismain = true;
                                daata.add(fatherDevice);
                                iterator.remove();
                                break;
                            }
                        }
                    }
                } else {
                    //子设备
                    List<DeviceInfoBean> son = DeviceListController.getInstance().
                            getChildDeviceInfoBean(deice.getMainId());
                    if (son != null) {
                        for (DeviceInfoBean bean : son) {
                            if (bean.getDeviceId().equals(deice.getSubId())) {
                                ismain = true;
                                daata.add(bean);
                                iterator.remove();
                                break;
                            }
                        }
                    }
                }
                // Unmatched entries fall back to a bean built from the entry itself. If that
                // returns null, the entry is skipped and left in d.
                if (!ismain) {
                    DeviceInfoBean bean=deice.creatDeviceInfoBean();
                    if (bean!=null){
                        daata.add(bean);
                        iterator.remove();
                    }
                }
            }
        }
        return daata;
    }

    /**
     * The bus registration is removed with the same TAG and callback given in init, so no messages
     * reach a fragment without a view.
     */
    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        virtuaDeviceBeanList = null;
        super.onDestroyView();
    }

    @Override
    public void typeSelectResult(int type, int code, String result) {

    }
}
