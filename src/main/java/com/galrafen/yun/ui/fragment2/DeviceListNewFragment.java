/*
 * Shows the signed-in user's devices as a pull-to-refresh list split into two groups by
 * DevicePkTypeUtil.isNvrDevice, with two more tabs (2 and 3) that host child fragments in one
 * shared container. onRefresh asks the view model for the list, and results come back as bus
 * messages to handleMessage. handleMessage splits the controller's list into ipcList and nvrList,
 * updates the tab flags, and gives the sorted, optionally search-filtered, group to
 * DeviceListAdapter. The selected tab, sort order and big/small layout live in ObservableFields
 * bound to the layouts and are stored per user in shared preferences. Row and toolbar clicks open
 * screens on MainAcitivty, and devices the user does not own pass share-rule checks first.
 */
package com.galrafen.yun.ui.fragment2;

import android.Manifest;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.DeviceListAdapter;
import com.galrafen.yun.adapter.TextAdapter;
import com.galrafen.yun.bean.AliyunDeviceBean;
import com.galrafen.yun.bean.AliyunDevice_IoTResponseBean;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DevicePropertyBean;
import com.galrafen.yun.bean.DeviceSetConfigBean;
import com.galrafen.yun.controller.AcceptFromController;
import com.galrafen.yun.controller.AddDeviceController;
import com.galrafen.yun.controller.CustomVersionFeaturesController;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.PreferenceController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.databinding.DeviceListFilterLayoutBinding;
import com.galrafen.yun.databinding.DeviceListNewLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.activity.ScanCodeActivity;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ScreenUtil;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForSearch;
import com.galrafen.yun.viewmodel.DeviceListNewViewModel;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;
import com.galrafen.yun.request.location.HttpTypeSource;
import com.galrafen.yun.adapter.BaseLoadAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeviceListNewFragment extends BaseViewModelFragment<DeviceListNewViewModel, DeviceListNewLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForSearch.TitleClick, TextWatcher, SwipeRefreshLayout.OnRefreshListener, DeviceListAdapter.itemClick, TextAdapter.onClick, AcceptFromController {
    /**
     * Non-NVR devices from the last list message. It stays null until the first DEVICE_LIST_UPDATA
     * or LIST_BINDING_BY_ACCOUNT arrives, and each of those replaces it with a fresh list.
     */
    private ArrayList<DeviceInfoBean> ipcList;
    /**
     * Devices that DevicePkTypeUtil.isNvrDevice accepts, rebuilt together with ipcList on every
     * list message.
     */
    private ArrayList<DeviceInfoBean> nvrList;
    /**
     * Filter popup for layout mode and sort order, shown under the title bar from the dropdown
     * button.
     */
    private PopupWindow mPopupWindow;
    /**
     * Small add-device menu anchored to the title's add button.
     */
    private PopupWindow mPopupWindowScan;
    private TextAdapter textAdapter;
    /**
     * Binding of the filter popup, created by creatPopup. initFilter binds model, sort and total
     * into it, so creatPopup must run first.
     */
    private DeviceListFilterLayoutBinding inflatePopup;
    /**
     * Sort values passed to the view model's sortDeviceList: 0 default, 1 online/offline, and
     * CLICK_FREQUENCY (2).
     */
    public static final int ON_OFF_LINE_SORT = 1;
    public static final int DEFULT_SORT = 0;
    /**
     * Layout modes: 0 uses the vertical LinearLayoutManager and 1 the two-column
     * GridLayoutManager. The same numbers are also passed to setSelectType for tabs 0 and 1.
     */
    public static final int SHOW_MODEL_BIG = 0;
    public static final int SHOW_MODEL_MIN = 1;
    /**
     * Visible tab: 0 shows ipcList, 1 shows nvrList, 2 hosts VirtuaDeviceFragment and 3 hosts
     * StayAddFragment. Code that picks a list treats every value other than 0 as nvrList.
     */
    private ObservableField<Integer> selectType;
    private ObservableField<Integer> sort;
    private ObservableField<Integer> model;
    /**
     * Tab-visibility flags bound into the layout. hasCustomizeType is kept true exactly when
     * hasIpcType or hasNvrType is true.
     */
    private ObservableField<Boolean> hasIpcType;
    private ObservableField<Boolean> hasNvrType;
    private ObservableField<Boolean> hasCustomizeType;
    /**
     * Device-count text shown in the filter popup. It is refreshed each time the popup opens.
     */
    private ObservableField<String> total;
    public static final String TAG = "DeviceListNewFragment";
    /**
     * Localized total-devices template. The dropdown case replaces its "%d" with the count text.
     */
    private String totalDevices = "";
    private DeviceListAdapter deviceListAdapter;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    /**
     * Device waiting for a nickname step. It is set while a nickname edit is in flight or after an
     * add succeeds, and onRefresh, onBackPressed and onClick all clear it.
     */
    private DeviceInfoBean tempDeviceInfoBean;
    /**
     * Third sort value (2), chosen by the sort_user button.
     */
    public static final int CLICK_FREQUENCY = 2;
    private StayAddFragment mToBeAddFragment;
    private VirtuaDeviceFragment virtuaDeviceFragment;
    /**
     * Device whose settings button was tapped. It is read later, when the firmware-progress or
     * config-ability reply arrives, to open the settings screen.
     */
    private DeviceInfoBean setDeviceInfoBean;

    @Override
    public int getLayoutId() {
        return R.layout.device_list_new_layout;
    }

    @Override
    public Class<DeviceListNewViewModel> getModelClass() {
        return DeviceListNewViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // The fragment itself owns the view model, so the view model lives only as long as this
        // fragment.
        return DeviceListNewFragment.this;
    }

    @Override
    protected void init() {
        // Registers on the message bus under "DeviceListNewFragment". onDestroyView removes it
        // with the same key, so the two strings must stay equal.
        LiveDataBusController.getInstance().addRegister("DeviceListNewFragment", DeviceListNewFragment.this, null);
        // Also listens to the add-device controller. This is undone in onDestroyView.
        AddDeviceController.getInstance().addAcceptFromController(DeviceListNewFragment.this);
        getViewDataBinding().title.setTextWatcher(DeviceListNewFragment.this);
        getViewDataBinding().title.setClick(DeviceListNewFragment.this);
        getViewDataBinding().sl.setOnRefreshListener(DeviceListNewFragment.this);
        getViewDataBinding().sl.setColorSchemeResources(R.color.base_blue, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        deviceListAdapter = new DeviceListAdapter();
        deviceListAdapter.setListener(DeviceListNewFragment.this);
        getViewDataBinding().noData.setOnClickListener(DeviceListNewFragment.this);
        getViewDataBinding().retryGetList.setOnClickListener(DeviceListNewFragment.this);
        getViewDataBinding().deviceIpc.setOnClickListener(DeviceListNewFragment.this);
        getViewDataBinding().deviceNvr.setOnClickListener(DeviceListNewFragment.this);
        getViewDataBinding().deviceCustom.setOnClickListener(DeviceListNewFragment.this);
        getViewDataBinding().tvToBeAdded.setOnClickListener(DeviceListNewFragment.this);
        // The adapter starts in the completed load state before any data is set.
        deviceListAdapter.setLoadState(BaseLoadAdapter.LOADING_COMPLETE);
        RecyclerView.ItemAnimator itemAnimator = getViewDataBinding().rv.getItemAnimator();
        // Turns off change animations so that the notifyItemChanged calls for cover, item and arm
        // updates redraw a row in place, without a cross-fade.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // The ObservableFields must exist before setSelectType and setHasIpcType/NvrType run,
        // because those methods read and write them.
        selectType = new ObservableField<>(SHOW_MODEL_BIG);
        hasIpcType = new ObservableField<>(false);
        hasNvrType = new ObservableField<>(false);
        hasCustomizeType = new ObservableField<>(false);
        // Restores the tab saved for this user id. setSelectType also attaches or removes the
        // child fragment that matches the tab.
        setSelectType(PreferenceController.getSelectDeviceType(UserInfoController.getInstance().getUserInfoBean().getUserId()));
        getViewDataBinding().setHasIpcType(hasIpcType);
        getViewDataBinding().setHasNvrType(hasNvrType);
        getViewDataBinding().setHasCustomizeType(hasCustomizeType);
        getViewDataBinding().setSelectType(selectType);
        // Set before setAdapter, because RecyclerView does not allow changing stable ids once the
        // adapter has observers.
        deviceListAdapter.setHasStableIds(true);
        getViewDataBinding().rv.setAdapter(deviceListAdapter);
        totalDevices = mActivity.getResources().getString(R.string.total_devices);
        // The order here matters: creatPopup builds inflatePopup, then initFilter binds model and
        // sort into it, and the layout manager choice below reads model.
        creatPopup();
        creatPopup2();
        initFilter();
        // Shows the spinner first. onRefresh turns it off at once if no request was started;
        // otherwise a list message turns it off later.
        getViewDataBinding().sl.setRefreshing(true);
        onRefresh();
        linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        gridLayoutManager = new GridLayoutManager(mActivity, 2);
        // Picks the layout from the restored mode, for example a stored "1:0" gives the two-column
        // grid.
        getViewDataBinding().rv.setLayoutManager(model.get() == SHOW_MODEL_BIG ? linearLayoutManager : gridLayoutManager);
        deviceListAdapter.setShowModel(model.get());
    }

    private void initFilter() {
        // Reads the per-user "model:sort" string, falling back to "" when there is no
        // UserInfoController instance.
        String filter = UserInfoController.getInstance() != null ? SharedPreferencesUtils.getSharedPreferencesDataString(PreferenceController.SHAREDPREFERENCES_USER_DEVICE_FILTTER, UserInfoController.getInstance().getUserInfoBean().getUserId()) : "";
        String[] swipe_filter_string = filter.split(":");
        // Only a string that splits into exactly two parts is used. For example "1:2" gives the
        // small grid with CLICK_FREQUENCY sort, while "" splits to one part and falls back to big
        // mode with default sort.
        if (swipe_filter_string.length == 2) {
            model = new ObservableField<>(Integer.parseInt(swipe_filter_string[0]));
            sort = new ObservableField<>(Integer.parseInt(swipe_filter_string[1]));
        } else {
            model = new ObservableField<>(SHOW_MODEL_BIG);
            sort = new ObservableField<>(DEFULT_SORT);
        }
        total = new ObservableField<>("");
        // The popup binds to the same ObservableField objects, so later setSort/setModel calls
        // update its checked state.
        inflatePopup.setMode(model);
        inflatePopup.setSort(sort);
        inflatePopup.setTotal(total);
    }

    /**
     * Asks the host activity to color the status bar white. It does nothing when the fragment is
     * detached.
     */
    public void changeStatusColor() {
        if (mActivity != null) {
            ((MainAcitivty) mActivity).changeStatusColor(R.color.white);
        }
    }

    /**
     * Clears any pending nickname device. It returns true, consuming the back press, only when a
     * fragment in R.id.fl was present and got removed; otherwise the caller handles back.
     */
    @Override
    public boolean onBackPressed() {
        tempDeviceInfoBean = null;
        if (getFragment(R.id.fl) != null) {
            removeFragment(R.id.fl);
            return true;
        }
        return false;
    }

    /**
     * Builds the filter popup once, full screen width and dp_260 high. Being focusable and
     * outside-touchable, it closes when the user taps outside it.
     */
    public void creatPopup() {
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
            inflatePopup = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.device_list_filter_layout, null, true);
            mPopupWindow.setContentView(inflatePopup.getRoot());
            mPopupWindow.setHeight((int) mActivity.getResources().getDimension(R.dimen.dp_260));
            mPopupWindow.setWidth(ScreenUtil.getSrceenWidth(mActivity));

            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
            inflatePopup.modeBig.setOnClickListener(DeviceListNewFragment.this);
            inflatePopup.modeSmall.setOnClickListener(DeviceListNewFragment.this);
            inflatePopup.sortDefault.setOnClickListener(DeviceListNewFragment.this);
            inflatePopup.sortOnline.setOnClickListener(DeviceListNewFragment.this);
            inflatePopup.sortUser.setOnClickListener(DeviceListNewFragment.this);

            mPopupWindow.setAnimationStyle(R.style.pop_animation);
            // When the popup closes by an outside tap, this resets the title's dropdown arrow so
            // the next dropdown click toggles from a closed state.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    getViewDataBinding().title.changeDropDown(false);
                }
            });
        }
    }

    /**
     * Builds the add-device menu once, dp_150 by dp_80, with a two-row list: scan QR code first,
     * then manual add.
     */
    public void creatPopup2() {
        if (mPopupWindowScan == null) {
            mPopupWindowScan = new PopupWindow();
            View view = LayoutInflater.from(mActivity).inflate(R.layout.calendar_popup_layout, null);
            mPopupWindowScan.setContentView(view);
            mPopupWindowScan.setHeight((int) mActivity.getResources().getDimension(R.dimen.dp_80));
            mPopupWindowScan.setWidth((int) mActivity.getResources().getDimension(R.dimen.dp_150));
            mPopupWindowScan.setOutsideTouchable(true);
            mPopupWindowScan.setFocusable(true);
            RecyclerView rv = view.findViewById(R.id.calendar_popup_layout_rl);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rv.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
            rv.setLayoutManager(layoutManager);
            textAdapter = new TextAdapter();
            textAdapter.setListener(DeviceListNewFragment.this);
            ArrayList<String> tags = new ArrayList<>();
            tags.add(mActivity.getResources().getString(R.string.scan_qr_describe));
            tags.add(mActivity.getResources().getString(R.string.manual_add));
            // onItemClick treats from 0 as scan and anything else as manual add, so the row order
            // here matches that branch.
            textAdapter.setData(tags);
            rv.setAdapter(textAdapter);
        }
    }

    @Override
    public void onClick(View view, DeviceInfoBean deviceInfoBean) {
        tempDeviceInfoBean = null;
        switch (view.getId()) {
            case R.id.play2:
            case R.id.play:
                // Offline devices cannot be previewed, so the tap ends with a toast.
                if (deviceInfoBean.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline));
                    return;
                }
                // For devices the user does not own, a cached share rule is required. If none is
                // cached, it is requested and the user is told to wait, so a second tap is needed
                // once the rule arrives.
                if (deviceInfoBean.getOwned() != 1) {
                    if (DeviceListController.getInstance().getShareRule(deviceInfoBean.getDeviceId(), UserInfoController.getInstance().getUserInfoBean().getUserId()) == null) {
                        baseViewModel.requestShareRule(deviceInfoBean.getDeviceId());
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.share_rule_geting));
                        return;
                    }
                    // With a cached rule, TimeZoneUtil.checkRuleTime decides whether viewing is
                    // allowed at this time.
                    if (!TimeZoneUtil.checkRuleTime(DeviceListController.getInstance().getShareRule(deviceInfoBean.getDeviceId(), UserInfoController.getInstance().getUserInfoBean().getUserId()).rule)) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_have_permission_view));
                        return;
                    }
                }
                enterMediaPlay(deviceInfoBean);
                // The click count is recorded after the preview opens.
                DeviceListController.getInstance().addClickCount(deviceInfoBean.getDeviceId());
                break;
            case R.id.yun:
                // Cloud service opens only when the build has the yun feature or the 4G feature.
                if (!CustomVersionFeaturesController.getInstance().getFeatures().isHasYun() && !CustomVersionFeaturesController.getInstance().getFeatures().isHas4G()) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_supported_yet));
                } else {
                    ((MainAcitivty) mActivity).creatServiceYunFragment(deviceInfoBean);
                }
                break;
            case R.id.alarm:
                if (deviceInfoBean.getOwned() != 1) {
                    if (DeviceListController.getInstance().getShareRule(deviceInfoBean.getDeviceId(), UserInfoController.getInstance().getUserInfoBean().getUserId()) == null) {
                        baseViewModel.requestShareRule(deviceInfoBean.getDeviceId());
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.share_rule_geting));
                        return;
                    }
                    if (!TimeZoneUtil.checkRuleTime(DeviceListController.getInstance().getShareRule(deviceInfoBean.getDeviceId(), UserInfoController.getInstance().getUserInfoBean().getUserId()).rule)) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_have_permission_view));
                        return;
                    }
                }
                ((MainAcitivty) mActivity).creatAlarmFragment(deviceInfoBean);
                break;
            case R.id.set:
                // The device is stored first, because the settings screen opens only later, when
                // DEVICE_FIRMWARE_UPGRADE_PROGRESS or GET_DEVICE_CONFIG_ABILITY reaches
                // handleMessage.
                setDeviceInfoBean = deviceInfoBean;
                baseViewModel.deviceFirmwareUpgradeProgress(deviceInfoBean.getDeviceId());
                break;
            case R.id.share:
                // owned == 1 opens creatShareNewFragment; any other value opens
                // creatSharerFragment.
                if (deviceInfoBean.owned == 1) {
                    ((MainAcitivty) mActivity).creatShareNewFragment(deviceInfoBean);
                } else {
                    ((MainAcitivty) mActivity).creatSharerFragment(deviceInfoBean);
                }
                break;
            case R.id.playback:
                if (deviceInfoBean.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_OFFLINE) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline));
                } else {
                    // DeviceCardDetailedFragment is removed only when the host reports that
                    // playback opened.
                    if (((MainAcitivty) mActivity).enterMediaPlayVideoNewFragmentFromDeviceList(deviceInfoBean)) {
                        ((MainAcitivty) mActivity).removeMvvmFragment("DeviceCardDetailedFragment");
                    }
                }
                break;
            case R.id.device_arm:
                // Only owners may arm. An arm state of 0 is set to 1 and any other value to 0; a
                // device with no property bean is left alone.
                if (deviceInfoBean.getOwned() == 1) {
                    DevicePropertyBean bean = deviceInfoBean.getDevicePropertyBean();
                    if (bean != null) {
                        if (bean.getArmState() == 0) {
                            baseViewModel.setArmedState(deviceInfoBean.getDeviceId(), 1);
                        } else {
                            baseViewModel.setArmedState(deviceInfoBean.getDeviceId(), 0);
                        }
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_permission));
                }
                break;
            case R.id.deivce_nick_name:
                creatShowEditName(deviceInfoBean);
                break;
            case R.id.view_help:
                ((MainAcitivty) mActivity).creatDeviceOfflineHelpFragment();
                break;
            // The small-grid cell opens the detail screen, with this fragment passed along.
            case R.id.item_min_root:
                ((MainAcitivty) mActivity).creatDeviceDetailedFragment(DeviceListNewFragment.this, deviceInfoBean);
                break;
        }
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.sort_user:
                // A sort button acts only when it changes the sort. It persists the choice, then
                // re-filters the current group with the typed text, using ipcList for tab 0 and
                // nvrList otherwise.
                if (sort.get() != CLICK_FREQUENCY) {
                    setSort(CLICK_FREQUENCY);
                    String text = getViewDataBinding().title.getEdit();
                    if (selectType.get() == 0) {
                        searchDeviceList(text, ipcList);
                    } else {
                        searchDeviceList(text, nvrList);
                    }
                }
                break;
            case R.id.sort_online:
                if (sort.get() != ON_OFF_LINE_SORT) {
                    setSort(ON_OFF_LINE_SORT);
                    String text = getViewDataBinding().title.getEdit();
                    if (selectType.get() == 0) {
                        searchDeviceList(text, ipcList);
                    } else {
                        searchDeviceList(text, nvrList);
                    }
                }
                break;
            case R.id.sort_default:
                if (sort.get() != DEFULT_SORT) {
                    setSort(DEFULT_SORT);
                    String text = getViewDataBinding().title.getEdit();
                    if (selectType.get() == 0) {
                        searchDeviceList(text, ipcList);
                    } else {
                        searchDeviceList(text, nvrList);
                    }
                }
                break;
            case R.id.mode_small:
                // Switching mode swaps the layout manager and tells the adapter, through setModel.
                if (model.get() != SHOW_MODEL_MIN) {
                    setModel(SHOW_MODEL_MIN);
                }
                break;
            case R.id.mode_big:
                if (model.get() != SHOW_MODEL_BIG) {
                    setModel(SHOW_MODEL_BIG);
                }
                break;
            case R.id.search_device:
                getViewDataBinding().title.changeIsSearch();
                break;
            case R.id.cancle:
                // Clears the text, hides the keyboard and leaves search mode.
                getViewDataBinding().title.setEdit("");
                hideSoftInput();
                getViewDataBinding().title.changeIsSearch();
                break;
            case R.id.clear:
                getViewDataBinding().title.setEdit("");
                break;
            case R.id.add_device:
                // Builds that use the Vaa9 add type open their own add screen. Others toggle the
                // add menu.
                if (CustomVersionFeaturesController.getInstance().getFeatures().isVaa9AddDeviceType()) {
                    ((MainAcitivty) mActivity).creatAddDeviceForVaa9Fragment();
                } else {
                    if (!mPopupWindowScan.isShowing()) {
                        // showAsDropDown needs the anchor attached to a window, so the menu is
                        // shown only then; it opens 24 px below the button.
                        if (getViewDataBinding().title.getAddDevice() != null && getViewDataBinding().title.getAddDevice().isAttachedToWindow()) {
                            mPopupWindowScan.showAsDropDown(getViewDataBinding().title.getAddDevice(), 0, 24);
                        }
                    } else {
                        if (mPopupWindowScan.isShowing()) {
                            mPopupWindowScan.dismiss();
                        }
                    }
                }
                break;
            case R.id.dropdown:
                // The arrow state is toggled first and then read back, so the popup opens when the
                // title now reports dropdown on and closes otherwise.
                getViewDataBinding().title.changeDropDown();
                if (getViewDataBinding().title.getDropDown()) {
                    if (!mPopupWindow.isShowing() && getViewDataBinding().title.isAttachedToWindow()) {
                        String count = getIPCNVRCount();
                        // The int map size is concatenated with the count text. With 5 devices, 3
                        // IPC and 2 NVR, "%d" becomes "5(IPC:3  NVR:2)".
                        setTotal(totalDevices.replace("%d", DeviceListController.getInstance().map.size() + count));
                        mPopupWindow.showAsDropDown(getViewDataBinding().title);
                    }
                } else {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }
                }
                break;
            case R.id.retry_get_list:
                // Hides the retry button and restarts the same refresh path as pull-to-refresh.
                getViewDataBinding().retryGetList.setVisibility(View.GONE);
                getViewDataBinding().sl.setRefreshing(true);
                onRefresh();
                break;
            case R.id.sacn_qr_code:
                startQRCode();
                break;
            case R.id.no_data:
                if (CustomVersionFeaturesController.getInstance().getFeatures().isVaa9AddDeviceType()) {
                    ((MainAcitivty) mActivity).creatAddDeviceForVaa9Fragment();
                } else {
                    // The empty-state button goes to the scanner with the add-device request code
                    // after a camera permission check.
                    if (((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.CAMERA)) {
                        startQRCode(IntegerConstantResource.REQ_QR_CODE_FORM_DEV);
                    }
                }
                break;
            case R.id.p2p_model:
                getViewDataBinding().title.changeType(true);
                break;
            case R.id.ip_model:
                getViewDataBinding().title.changeType(false);
                break;
            case R.id.device_ipc:
                // Tab changes for the two list tabs are saved per user: 0 for IPC and 1 for NVR,
                // passed to setSelectType as SHOW_MODEL_BIG (0) and SHOW_MODEL_MIN (1). The tab
                // then shows its group filtered by the current text.
                if (selectType.get() != 0) {
                    PreferenceController.setSelectDeviceType(0, UserInfoController.getInstance().getUserInfoBean().getUserId());
                    setSelectType(SHOW_MODEL_BIG);
                    searchDeviceList(getViewDataBinding().title.getEdit(), ipcList);
                }
                break;
            case R.id.device_nvr:
                if (selectType.get() != 1) {
                    PreferenceController.setSelectDeviceType(1, UserInfoController.getInstance().getUserInfoBean().getUserId());
                    setSelectType(SHOW_MODEL_MIN);
                    searchDeviceList(getViewDataBinding().title.getEdit(), nvrList);
                }
                break;
            case R.id.device_custom:
                // Tabs 2 and 3 are not saved; setSelectType only swaps the child fragment.
                if (selectType.get() != 2) {
                    setSelectType(2);
                }
                break;
            case R.id.tvToBeAdded:
                if (selectType.get() != 3) {
                    setSelectType(3); //跳转到待添加界面
                }
                break;
        }

    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (selectType.get() == 2) {
            if (virtuaDeviceFragment != null) {
                virtuaDeviceFragment.searchDeviceList(s.toString());
            }
        } else {
            String text = s.toString();
            searchDeviceList(text, (selectType.get() == 0) ? ipcList : nvrList);
        }
    }

    /**
     * Builds the per-group count text. IPC 3 and NVR 2 give "(IPC:3  NVR:2)", IPC 3 alone gives
     * "(IPC:3)", NVR 2 alone gives "(NVR:2)", and empty or null groups give "".
     */
    private String getIPCNVRCount() {
        String count = "";
        if (ipcList != null && ipcList.size() > 0) {
            count = "IPC:" + ipcList.size();
        }
        if (nvrList != null && nvrList.size() > 0) {
            if (TextUtils.isEmpty(count)) {
                count = "NVR:" + nvrList.size();
            } else {
                count = count + "  NVR:" + nvrList.size();
            }
        }
        if (!TextUtils.isEmpty(count)) {
            count = "(" + count + ")";
        }
        return count;
    }

    /**
     * A null group is treated as empty. Empty text shows the whole group sorted; otherwise the
     * result is the sorted subset that matches.
     */
    private void searchDeviceList(String text, ArrayList<DeviceInfoBean> deviceList) {
        if (deviceList == null) {
            deviceList = new ArrayList<>();
        }
        if (TextUtils.isEmpty(text)) {
            deviceListAdapter.setData(sortDeviceList(deviceList));
        } else {
            if (deviceList == null) {
                return;
            }
            ArrayList<DeviceInfoBean> searchList = new ArrayList<>();
            // Matching uses String.contains and is case-sensitive, checking the nickname first and
            // the device name only when the nickname does not match, so each device is added at
            // most once. For example, "cam" matches "Garage cam" but not "Cam 1".
            for (DeviceInfoBean deviceInfoBean : deviceList) {
                String deviceNickname = deviceInfoBean.getDeviceNickName();
                String deviceId = deviceInfoBean.getDeviceName();
                if (!TextUtils.isEmpty(deviceNickname) && deviceNickname.contains(text)) {
                    searchList.add(deviceInfoBean);
                } else {
                    if (!TextUtils.isEmpty(deviceId)) {
                        if (deviceId.contains(text)) {
                            searchList.add(deviceInfoBean);
                        }
                    }
                }
            }
            deviceListAdapter.setData(sortDeviceList(searchList));
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.DEVICE_LIST_UPDATA: {//设备列表刷新完成
                // A finished list refresh stops the spinner and rebuilds both groups from
                // DeviceListController's list.
                if (getViewDataBinding().sl.isRefreshing()) {
                    getViewDataBinding().sl.setRefreshing(false);
                }
                ArrayList<DeviceInfoBean> list = DeviceListController.getInstance().getDeviceList();
                ipcList = new ArrayList<>();
                nvrList = new ArrayList<>();
                // An empty or missing list shows the empty-state view and clears both type flags,
                // which also clears hasCustomizeType.
                if (list == null || list.size() == 0) {
                    getViewDataBinding().noData.setVisibility(View.VISIBLE);
                    getViewDataBinding().retryGetList.setVisibility(View.GONE);
                    setHasIpcType(false);
                    setHasNvrType(false);
                } else {
                    getViewDataBinding().retryGetList.setVisibility(View.GONE);
                    getViewDataBinding().noData.setVisibility(View.GONE);
                    checkHasIPCNVR(list, ipcList, nvrList);
                    if (ipcList.size() > 0) {
                        setHasIpcType(true);
                    } else {
                        setHasIpcType(false);
                    }
                    if (nvrList.size() > 0) {
                        setHasNvrType(true);
                    } else {
                        setHasNvrType(false);
                    }
                    if (nvrList.size() > 0) {
                        setHasNvrType(true);
                    } else {
                        setHasNvrType(false);
                    }
                }
                // When only one group has devices, that tab is selected, for example only NVRs
                // gives tab 1. This also replaces tab 2 or 3. With both groups or neither, the tab
                // is kept.
                if (hasIpcType.get() && !hasNvrType.get()) {
                    setSelectType(0);
                } else if (hasNvrType.get() && !hasIpcType.get()) {
                    setSelectType(1);
                }
                //搜索界面
                if (getViewDataBinding().title.getIsSearch()) {
                    searchDeviceList(getViewDataBinding().title.getEdit(), selectType.get() == 0 ? ipcList : nvrList);
                } else {
                    deviceListAdapter.setData(sortDeviceList((selectType.get() == 0) ? ipcList : nvrList));
                }
                // A device stored by UPATA_DEVICE_LIST_TO_REQUEST_CHILD opens the first-name
                // editor once the refreshed list has arrived. It is then cleared so the editor
                // opens only once.
                if (tempDeviceInfoBean != null) {
                    AliyunDeviceBean aliyunDeviceBean = new AliyunDeviceBean();
                    aliyunDeviceBean.dn = tempDeviceInfoBean.deviceName;
                    aliyunDeviceBean.pk = tempDeviceInfoBean.productKey;
                    ((MainAcitivty) mActivity).creatFristEditName(aliyunDeviceBean);
                    Log.e("AddDeviceController", "creatFristEditName33");
                    tempDeviceInfoBean = null;
                }
                // Tells PreviewFragment to refresh device status after each list update.
                LiveDataBusController.getInstance().sendBusMessage("PreviewFragment", Message.obtain(null, EventType.REFRESH_DEVICE_STATUS, 0, 0));
            }
            break;
            case EventType.LIST_BINDING_BY_ACCOUNT: {//刷新设备列表
                // Only arg1 == 1 is handled. This rebuild does not auto-select a tab or apply the
                // search text, and it always stops the spinner.
                if (msg.arg1 == 1) {
                    ArrayList<DeviceInfoBean> list = DeviceListController.getInstance().getDeviceList();
                    ipcList = new ArrayList<>();
                    nvrList = new ArrayList<>();
                    if (list == null || list.size() == 0) {
                        getViewDataBinding().noData.setVisibility(View.VISIBLE);
                        getViewDataBinding().retryGetList.setVisibility(View.GONE);
                        setHasIpcType(false);
                        setHasNvrType(false);
                    } else {
                        getViewDataBinding().retryGetList.setVisibility(View.GONE);
                        getViewDataBinding().noData.setVisibility(View.GONE);
                        checkHasIPCNVR(list, ipcList, nvrList);
                        if (ipcList.size() > 0) {
                            setHasIpcType(true);
                        } else {
                            setHasIpcType(false);
                        }
                        if (nvrList.size() > 0) {
                            setHasNvrType(true);
                        } else {
                            setHasNvrType(false);
                        }
                    }
                    getViewDataBinding().retryGetList.setVisibility(View.GONE);
                    getViewDataBinding().sl.setRefreshing(false);
                    deviceListAdapter.setData(sortDeviceList((selectType.get() == 0) ? ipcList : nvrList));
                }
            }
            break;
            case EventType.LIST_BINDING_BY_ACCOUNT_GET_FAIL: {//获取设备列表失败

                // The retry button replaces the empty-state view only when nothing is cached; with
                // a cached list the old rows stay on screen. A String in obj gets a fixed failure
                // toast.
                ArrayList<DeviceInfoBean> list = DeviceListController.getInstance().getDeviceList();
                if (list == null || list.size() == 0) {
                    getViewDataBinding().noData.setVisibility(View.GONE);
                    getViewDataBinding().retryGetList.setVisibility(View.VISIBLE);
                    if (msg.obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.failed_get_device_list));
                    }
                }
            }
            break;
            case EventType.CLOSE_REFRESH:
                getViewDataBinding().sl.setRefreshing(false);
                break;
            case EventType.SET_DEVICE_NICKNAME: {//修改昵称结果
                // Closes the loading dialog with the same SET_DEVICE_NICKNAME key that
                // EDIT_DEVICE_NICK_NAME used to open it.
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SET_DEVICE_NICKNAME, 0));
                // arg1 == 1 is a failure, and obj carries the message. Otherwise the editor is
                // closed, the new nickname is passed to the view model, and the pending device is
                // cleared.
                if (msg.arg1 == 1) {
                    ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                } else {
                    mActivity.onBackPressed();
                    if (tempDeviceInfoBean != null) {
                        baseViewModel.setNickName(tempDeviceInfoBean.getDeviceId(), tempDeviceInfoBean.deviceNickName);
                    }
                    tempDeviceInfoBean = null;
                }
            }
            break;
            case EventType.EDIT_DEVICE_NICK_NAME: {//修改设备昵称
                tempDeviceInfoBean = null;
                // arg1 == 0 submits the edited device. The loading dialog opens only when the view
                // model's editNickName returns true; any other arg1 just closes the editor.
                if (msg.arg1 == 0) {
                    if (msg.obj instanceof DeviceInfoBean) {
                        tempDeviceInfoBean = (DeviceInfoBean) msg.obj;
                        if (baseViewModel.editNickName((DeviceInfoBean) msg.obj)) {
                            msg = Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SET_DEVICE_NICKNAME, 0);
                            handleMessage(msg);
                        }
                    }
                } else {
                    mActivity.onBackPressed();
                }
            }
            break;
            case EventType.UPATA_DEVICE_LIST_TO_REQUEST2: {
                // With arg2 == 1, arg1 picks the tab: 0 selects tab 1 (NVR) and anything else tab
                // 0. The cached group is shown at once, then refreshed. GET_ACCOUNT_DEV builds
                // arg1 as 1 for a non-NVR product key, so such a device lands on tab 0.
                if (msg.arg2 == 1) {
                    if (msg.arg1 == 0) {
                        setSelectType(1);
                        searchDeviceList(getViewDataBinding().title.getEdit(), nvrList);
                        getViewDataBinding().retryGetList.setVisibility(View.GONE);
                        onRefresh();
                    } else {
                        setSelectType(0);
                        searchDeviceList(getViewDataBinding().title.getEdit(), ipcList);
                        getViewDataBinding().retryGetList.setVisibility(View.GONE);
                        onRefresh();
                    }
                } else {
                    getViewDataBinding().retryGetList.setVisibility(View.GONE);
                    onRefresh();
                }
            }
            break;
            case EventType.TRANSFER_BIND_DEVICE: {
                // Same tab choice as UPATA_DEVICE_LIST_TO_REQUEST2, but without an arg2 check:
                // arg1 0 selects NVR, anything else IPC, and then the list refreshes.
                if (msg.arg1 == 0) {
                    setSelectType(1);
                    searchDeviceList(getViewDataBinding().title.getEdit(), nvrList);
                    getViewDataBinding().retryGetList.setVisibility(View.GONE);
                    onRefresh();
                } else {
                    setSelectType(0);
                    searchDeviceList(getViewDataBinding().title.getEdit(), ipcList);
                    getViewDataBinding().retryGetList.setVisibility(View.GONE);
                    onRefresh();
                }
            }
            break;
            case EventType.UPATA_DEVICE_LIST_TO_REQUEST_CHILD: {//添加设备成功后切换类型并刷新
                // Same tab choice as UPATA_DEVICE_LIST_TO_REQUEST2 when arg2 == 1, but the list
                // refreshes in every case.
                if (msg.arg2 == 1) {
                    if (msg.arg1 == 0) {
                        setSelectType(1);
                        searchDeviceList(getViewDataBinding().title.getEdit(), nvrList);
                    } else {
                        setSelectType(0);
                        searchDeviceList(getViewDataBinding().title.getEdit(), ipcList);
                    }
                }
                onRefresh();
                // Stored after onRefresh because onRefresh clears tempDeviceInfoBean. Set in this
                // order, the device survives until DEVICE_LIST_UPDATA opens its name editor.
                tempDeviceInfoBean = (DeviceInfoBean) msg.obj;
            }
            break;
            case EventType.USER_BIND_DEVICE:
            case EventType.GET_ACCOUNT_DEV: {//添加设备结果
                // arg1 == 0 is a successful add. The MANAGER_USER_ADD_DEVICE_ARG2 source carries
                // an AliyunDeviceBean and opens the name editor right away, after re-dispatching a
                // tab switch and refresh.
                if (msg.arg1 == 0) {
                    if (msg.arg2 == HttpTypeSource.MANAGER_USER_ADD_DEVICE_ARG2) {
                        AliyunDeviceBean aliyunDeviceBean = (AliyunDeviceBean) msg.obj;
                        msg = Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST2,
                                !DevicePkTypeUtil.isNvrDevice(aliyunDeviceBean.pk) ? 1 : 0, 1);
                        handleMessage(msg);
                        ((MainAcitivty) mActivity).creatFristEditName(aliyunDeviceBean);
                        return false;
                    } else {
                        // Other sources carry a parcelable response whose data string fastjson
                        // parses into a DeviceInfoBean. That device goes out with
                        // UPATA_DEVICE_LIST_TO_REQUEST_CHILD, so its name editor opens after the
                        // refresh.
                        DeviceInfoBean bean = JSON.parseObject(((AliyunIoTResponse) ((ParcelablePoolObject) msg.obj).getData().getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)).getData(), DeviceInfoBean.class);
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.add_device_success));
                        msg = Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST_CHILD,
                                !DevicePkTypeUtil.isNvrDevice(bean.getProductKey()) ? 1 : 0, 1, bean);
                        handleMessage(msg);
                    }
                } else if (msg.arg2 == -1) {
                    ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                } else {
                    // Otherwise obj wraps the service response. An already-bound error code gets
                    // no failure screen here; any other code opens creatAddDeviceFail, and a
                    // missing response shows a generic toast.
                    AliyunIoTResponse info = ((AliyunDevice_IoTResponseBean) msg.obj).getAliyunIoTResponse();
                    if (info != null) {
                        if (info.getCode() != IntegerConstantResource.ALIYUN_SERVICE_DEVICE_IS_BINDED) {
                            ((MainAcitivty) mActivity).creatAddDeviceFail(info, "", "");
                        }
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.add_device_fail));
                    }
                }
            }
            break;
            case EventType.SHOW_LOADING_VIEW: {//加载狂显示
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
            }
            break;
            case EventType.DISMISS_LOADING_VIEW: {//取消加载狂
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
            }
            break;
            case EventType.GET_DEVICE_BIND_USER_INFO://添加设备失败提示
                if (mActivity != null) {
                    ((MainAcitivty) mActivity).handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, -1, 0));
                }
                // arg1 == 0 passes the current owner's account and vendor to the failure screen.
                // Both stay "" when the reply has no bound-user info.
                if (msg.arg1 == 0) {
                    AliyunDevice_IoTResponseBean mAliyunDevice_IoTResponseBean = ((AliyunDevice_IoTResponseBean) msg.obj);
                    String ownerId = "";
                    String domain = "";
                    if (mAliyunDevice_IoTResponseBean != null && mAliyunDevice_IoTResponseBean.getmDeviceBindedUserInfoBean() != null) {
                        ownerId = mAliyunDevice_IoTResponseBean.getmDeviceBindedUserInfoBean().getAccount();
                        domain = mAliyunDevice_IoTResponseBean.getmDeviceBindedUserInfoBean().getVendor();
                    }
                    ((MainAcitivty) mActivity).creatAddDeviceFail(mAliyunDevice_IoTResponseBean != null ? mAliyunDevice_IoTResponseBean.aliyunIoTResponse : null, ownerId, domain);
                } else {
                    AliyunDevice_IoTResponseBean mAliyunDevice_IoTResponseBean = ((AliyunDevice_IoTResponseBean) msg.obj);
                    ((MainAcitivty) mActivity).creatAddDeviceFail(mAliyunDevice_IoTResponseBean != null ? mAliyunDevice_IoTResponseBean.aliyunIoTResponse : null, "", "");
                }
                break;
            case EventType.UPDATE_MESSAGES_NUMBER: {
                // obj is a string id that the view model maps to a parent device. The per-user
                // flag key looks like "u1*d9*notice_num".
                if (!TextUtils.isEmpty((String) msg.obj)) {
                    DeviceInfoBean temp = baseViewModel.getFatherDeviceForIot((String) msg.obj);
                    if (temp != null) {
                        // Only the first time the flag goes from unset to true are the detail
                        // screen notified and all rows redrawn. REMOVE_ALRAM_RED sets the flag
                        // back to false.
                        if (!SharedPreferencesUtils.getSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, UserInfoController.getInstance().getUserInfoBean().getUserId() + "*" + temp.getDeviceId() + "*notice_num")) {
                            SharedPreferencesUtils.setSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, UserInfoController.getInstance().getUserInfoBean().getUserId() + "*" + temp.getDeviceId() + "*notice_num", true);
                            LiveDataBusController.getInstance().sendBusMessage("DeviceCardDetailedFragment", Message.obtain(null, EventType.UPDATE_MESSAGES_NUMBER, 0, 0, temp.getDeviceId()));
                            if (deviceListAdapter != null) {
                                deviceListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
            break;
            case EventType.DEVICE_ITEM_UPDATA:
            case EventType.UPDATE_SCREEN_SHOT_COVER:
                // Redraws only the first row whose device id equals obj. Ids not in the list now
                // shown, which may be filtered, are ignored.
                if (deviceListAdapter != null && msg.obj instanceof String && !TextUtils.isEmpty((String) msg.obj)) {
                    List<DeviceInfoBean> deviceInfoBeans = deviceListAdapter.getList();
                    if (deviceInfoBeans != null) {
                        for (int i = 0; i < deviceInfoBeans.size(); i++) {
                            if (deviceInfoBeans.get(i).getDeviceId().equals((String) msg.obj)) {
                                deviceListAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
                break;
            case EventType.SET_ALARM_ARMSTATE: {
                // Closes the arm-state loading dialog. arg1 == 1 is a failure whose obj is the
                // message, and handling stops there.
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SET_ALARM_ARMSTATE, 0));
                if (msg.arg1 == 1) {
                    ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                    return false;
                }
                if (deviceListAdapter != null && msg.obj instanceof String && !TextUtils.isEmpty((String) msg.obj)) {
                    List<DeviceInfoBean> deviceInfoBeans = deviceListAdapter.getList();
                    if (deviceInfoBeans != null) {
                        for (int i = 0; i < deviceInfoBeans.size(); i++) {
                            if (deviceInfoBeans.get(i).getDeviceId().equals((String) msg.obj)) {
                                deviceListAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
                // On success the row is redrawn, arg2 == 0 picks string_new_alarmon3 and any other
                // value string_new_alarmon1, and the detail screen is told.
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(msg.arg2 == 0 ? R.string.string_new_alarmon3 : R.string.string_new_alarmon1));
                LiveDataBusController.getInstance().sendBusMessage("DeviceCardDetailedFragment", Message.obtain(null, EventType.SET_ALARM_ARMSTATE));
            }
            break;
            case EventType.REMOVE_ALRAM_RED: {
                if (!TextUtils.isEmpty((String) msg.obj)) {
                    // Resets the notice flag for the device id in obj and redraws all rows.
                    SharedPreferencesUtils.setSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, UserInfoController.getInstance().getUserInfoBean().getUserId() + "*" + (String) msg.obj + "*notice_num", false);
                    deviceListAdapter.notifyDataSetChanged();
                }
            }
            break;
            case EventType.DEVICE_FIRMWARE_UPGRADE_PROGRESS:
                // Opens settings with an empty capability array only when arg1 == 0; other values
                // do nothing.
                if (msg.arg1 == 0) {
                    createDeviceSetNewFragment(setDeviceInfoBean, DeviceSettingFragment.FROM_TYPE_DEVICE_LIST, new String[]{});
                }
                break;
            case EventType.GET_DEVICE_CONFIG_ABILITY: {
                // Capabilities come from the reply when arg1 == 0 and the array is non-empty.
                // Settings open in every case, with an empty array as the fallback.
                String[] configAbility = new String[]{};
                if (msg.arg1 == 0) {
                    DeviceSetConfigBean bean = (DeviceSetConfigBean) msg.obj;
                    if (bean != null) {
                        if (bean.getConfigAbility() != null && bean.getConfigAbility().length > 0) {
                            configAbility = bean.getConfigAbility();
                        }
                    }
                }
                createDeviceSetNewFragment(setDeviceInfoBean, DeviceSettingFragment.FROM_TYPE_DEVICE_LIST, configAbility);
            }
            break;
            case EventType.UPDATE_SCREEN_SHOT: {
                if (deviceListAdapter != null) {
                    deviceListAdapter.notifyDataSetChanged();
                }
            }
            break;
        }
        return false;
    }

    /**
     * Appends every device to exactly one of the two given lists. Callers pass fresh empty lists,
     * so there is no duplication across calls.
     */
    private void checkHasIPCNVR(ArrayList<DeviceInfoBean> list, ArrayList<DeviceInfoBean> ipcList, ArrayList<DeviceInfoBean> nvrList) {
        for (DeviceInfoBean deviceInfoBean : list) {
            if (DevicePkTypeUtil.isNvrDevice(deviceInfoBean)) {
                nvrList.add(deviceInfoBean);
            } else {
                ipcList.add(deviceInfoBean);
            }
        }
    }

    private void creatShowEditName(DeviceInfoBean bean) {
        ((MainAcitivty) mActivity).creatShowEditName(bean);
    }

    /**
     * A null device, for example a settings reply with no device stored from a row tap, shows a
     * data-error toast instead of opening settings.
     */
    private void createDeviceSetNewFragment(DeviceInfoBean bean, int type, String[] configAbility) {
        if (bean != null) {
            ((MainAcitivty) mActivity).createDeviceSetNewFragment(bean, type, configAbility);
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
        }
    }

    @Override
    public void onRefresh() {
        tempDeviceInfoBean = null;
        if (selectType.get() == 2) {
            if (virtuaDeviceFragment != null) {
                virtuaDeviceFragment.onRefresh();
            }
        } else {
            if (baseViewModel != null) {
                if (!baseViewModel.getDeviceList()) {
                    getViewDataBinding().sl.setRefreshing(false);
                    return;
                }
            }
        }
    }

    /**
     * The view model does the sorting, using the current sort value 0, 1 or 2.
     */
    private List<DeviceInfoBean> sortDeviceList(List<DeviceInfoBean> list) {
        return baseViewModel.sortDeviceList(list, sort.get());
    }

    private void enterMediaPlay(DeviceInfoBean deviceInfoBean) {
        // The device type sets the preview mode: NVR and binocular types get their own modes and
        // everything else uses IPC. The whole current group, sorted as shown but not
        // search-filtered, goes with it.
        PreviewFragment.EnterDeviceType type = PreviewFragment.EnterDeviceType.ENTER_TYPE_IPC;
        if (deviceInfoBean.getDeviceType() == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_NVR) {
            type = PreviewFragment.EnterDeviceType.ENTER_TYPE_NVR;
        } else if (deviceInfoBean.getDeviceType() == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_BINOCULAR) {
            type = PreviewFragment.EnterDeviceType.ENTER_TYPE_BINOCULAR;
        }
        ((MainAcitivty) mActivity).enterNewMediaPlay(deviceInfoBean, type, sortDeviceList((selectType.get() == 0) ? ipcList : nvrList));
    }

    @Override
    public void onDestroyView() {
        // Unregisters with the same bus key and controller used in init, before the view is torn
        // down.
        LiveDataBusController.getInstance().removeRegister("DeviceListNewFragment", DeviceListNewFragment.this, null);
        AddDeviceController.getInstance().removeAcceptFromController(DeviceListNewFragment.this);
        super.onDestroyView();
    }

    public String getSearchContext() {
        // Returns the typed text only while the title is in search mode, and "" otherwise.
        return getViewDataBinding().title.getIsSearch() ? getViewDataBinding().title.getEdit() : "";
    }

    public void setSort(Integer sort) {
        if (UserInfoController.getInstance() != null) {
            // Persists "model:sort" with the current mode, for example mode 1 and sort 2 store
            // "1:2", which initFilter reads back.
            SharedPreferencesUtils.setSharedPreferencesDataString(PreferenceController.SHAREDPREFERENCES_USER_DEVICE_FILTTER, UserInfoController.getInstance().getUserInfoBean().getUserId(), model.get() + ":" + sort);
        }
        this.sort.set(sort);
        this.sort.notifyChange();
    }

    public void setModel(Integer model) {
        if (UserInfoController.getInstance() != null) {
            // Persists the new mode with the current sort, then swaps between the two layout
            // managers created in init and tells the adapter.
            SharedPreferencesUtils.setSharedPreferencesDataString(PreferenceController.SHAREDPREFERENCES_USER_DEVICE_FILTTER, UserInfoController.getInstance().getUserInfoBean().getUserId(), model + ":" + sort.get());
        }
        this.model.set(model);
        this.model.notifyChange();
        getViewDataBinding().rv.setLayoutManager(this.model.get() == SHOW_MODEL_BIG ? linearLayoutManager : gridLayoutManager);
        deviceListAdapter.setShowModel(this.model.get());
    }

    public void setTotal(String total) {
        this.total.set(total);
        this.total.notifyChange();
    }

    /**
     * Both child fragments share R.id.virtua_device_fl, so one is removed before the other is
     * added. Tabs 0 and 1 remove both.
     */
    public void setSelectType(int type) {
        selectType.set(type);
        selectType.notifyChange();
        getViewDataBinding().title.selectType(type);
        if (type == 3) {//待添加界面
            removeVirtuaDeviceFragment();
            createStayAddFragment();
        } else if (type == 2) {
            removeStayAddFragment();
            creatVirtuaDeviceFragment();
        } else {
            removeStayAddFragment();
            removeVirtuaDeviceFragment();
        }
    }

    /**
     * Reuses one instance and adds it only when it is not already added, so repeated tab-2
     * selections do not stack copies.
     */
    private void creatVirtuaDeviceFragment() {
        if (virtuaDeviceFragment == null) {
            virtuaDeviceFragment = new VirtuaDeviceFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(virtuaDeviceFragment)) {
            addNoAnimFragment(virtuaDeviceFragment, R.id.virtua_device_fl, "VirtuaDeviceFragment");
        }
    }

    private void removeVirtuaDeviceFragment() {
        if (virtuaDeviceFragment != null) {
            removeNoAnimFragment(virtuaDeviceFragment);
        }
    }

    /**
     * Same reuse rule for the to-be-added fragment, placed in the same container.
     */
    private void createStayAddFragment() {
        if (mToBeAddFragment == null) {
            mToBeAddFragment = new StayAddFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(mToBeAddFragment)) {
            addNoAnimFragment(mToBeAddFragment, R.id.virtua_device_fl, "StayAddFragment");
        }
    }

    private void removeStayAddFragment() {
        if (mToBeAddFragment != null) {
            removeNoAnimFragment(mToBeAddFragment);
        }
    }

    /**
     * Keeps hasCustomizeType equal to "either group has devices". For example, IPC false with NVR
     * true leaves it true, and both false set it false.
     */
    public void setHasIpcType(Boolean hasIpcType) {
        this.hasIpcType.set(hasIpcType);
        this.hasIpcType.notifyChange();
        if (!hasIpcType && !hasNvrType.get()) {
            if (hasCustomizeType.get()) {
                setHasCustomizeType(false);
            }
        } else if (hasIpcType || hasNvrType.get()) {
            if (!hasCustomizeType.get()) {
                setHasCustomizeType(true);
            }
        }
    }

    /**
     * Mirror of setHasIpcType, reading the current IPC flag.
     */
    public void setHasNvrType(Boolean hasNvrType) {
        this.hasNvrType.set(hasNvrType);
        this.hasNvrType.notifyChange();
        if (!hasNvrType && !hasIpcType.get()) {
            if (hasCustomizeType.get()) {
                setHasCustomizeType(false);
            }
        } else if (hasNvrType || hasIpcType.get()) {
            if (!hasCustomizeType.get()) {
                setHasCustomizeType(true);
            }
        }
    }

    /**
     * Setting it to true removes the to-be-added fragment, so a non-empty list update takes that
     * fragment off even on tab 3.
     */
    public void setHasCustomizeType(Boolean hasCustomizeType) {
        this.hasCustomizeType.set(hasCustomizeType);
        this.hasCustomizeType.notifyChange();
        if (hasCustomizeType) {
            removeStayAddFragment();
        }
    }

    /**
     * from 0 starts the scanner after a camera permission check; any other value opens the manual
     * add-by-type screen. The menu closes in both cases.
     */
    @Override
    public void onItemClick(String text, int position, int from) {
        if (from == 0) {
            if (((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.CAMERA)) {
                startQRCode(IntegerConstantResource.REQ_QR_CODE_FORM_DEV);
            }
        } else {
            ((MainAcitivty) mActivity).creatAddDeviceForDeviceTypeFragment();
        }
        mPopupWindowScan.dismiss();
    }

    /**
     * Runs only with camera permission. The request code goes into the intent and to
     * startActivityForResult, so the host activity receives the scan result under the same code.
     */
    private void startQRCode(int requestCode) {
        if (((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.CAMERA)) {
            Intent intent = new Intent(mActivity, ScanCodeActivity.class);
            intent.putExtra("requestCode", requestCode);
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Same as startQRCode(int) with REQ_QR_CODE_FORM_DEV as the request code.
     */
    private void startQRCode() {
        if (((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.CAMERA)) {
            Intent intent = new Intent(mActivity, ScanCodeActivity.class);
            intent.putExtra("requestCode", IntegerConstantResource.REQ_QR_CODE_FORM_DEV);
            mActivity.startActivityForResult(intent, IntegerConstantResource.REQ_QR_CODE_FORM_DEV);
        }
    }
}
