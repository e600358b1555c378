/*
 * Shows the users a device is shared with, and runs the steps that create, edit and delete those
 * shares as child fragments stacked in the container R.id.fl. init wires the views and asks the
 * view model for the share count. Results come back as Messages into handleMessage, which starts
 * the next request in the chain (count, then share rule, then sharer list) and finally fills the
 * adapter. A request that returns true shows a loading dialog keyed by an event type, and the
 * matching result case dismisses it by that same key. Confirmation dialogs report back through
 * selectTrue with an integer type, while nowErrorType and deleteUser carry state from the step
 * that opened a dialog to that callback.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.ShareDeviceAdapter;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.bean.UserInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.databinding.ShareDeviceLayoutBinding;
import com.galrafen.yun.downfile.MD5Util;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.Retrofit;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ShareFileUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.ShareDeviceViewModel;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class ShareDeviceFragment extends BaseViewModelFragment<ShareDeviceViewModel, ShareDeviceLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick, ContextDialogFragment.Click, ShareDeviceAdapter.ItemClick {

    public static final String TAG = "ShareDeviceFragment";
    /**
     * Limits shareType to the three share modes below. The value -1, which lies outside this set,
     * means no mode has been chosen yet.
     */
    @IntDef(flag = true, value = {
            SHARE_TYPE_QR,
            SHARE_TYPE_FRIEND,
            SHARE_TYPE_URL,
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface SHARE_TYPE {
    }

    public static final int SHARE_TYPE_QR = 1;
    public static final int SHARE_TYPE_FRIEND = 2;
    public static final int SHARE_TYPE_URL = 3;
    /**
     * CHILD_TYPE_* values are passed as the operation to the child step fragments: 1 opens them
     * for a new share, 3 opens them to edit an existing sharer.
     */
    public static final int CHILD_TYPE_CREAT = 1;
    public static final int CHILD_TYPE_EDIT_USER = 3;
    /**
     * Must be set through setDeviceInfoBean before init runs; if it is null, init shows a toast
     * and backs out of the screen.
     */
    private DeviceInfoBean deviceInfoBean;
    /**
     * Children of an NVR device. Its size is passed to creatRule, and when a fetch leaves it
     * empty, clicks are blocked.
     */
    private List<DeviceInfoBean> mChildList = new ArrayList<>();
    /**
     * Raw "used/total" text from the share count, shown in the counter label.
     */
    private String surplusShareCount = "";
    /**
     * Created only in init when a device is present; setStr depends on it existing.
     */
    private ObservableField<String> shareText;
    private ShareDeviceAdapter shareDeviceAdapter;
    /**
     * Null means the sharer list has not been loaded yet. The delete_all handling treats null
     * differently from an empty list.
     */
    private ArrayList<UserInfoBean> shareInfoBeans;
    /**
     * Each child step fragment is created lazily on first use, and that same instance is reused
     * afterwards.
     */
    private ShareDeviceForContextFragment shareDeviceForContextFragment;
    private ShareDeviceForDayFragment shareDeviceForDayFragment;
    private ShareDeviceForChannelFragment shareDeviceForChannelFragment;
    private ShareDeviceSelectShareTypeFragment shareDeviceSelectShareTypeFragment;
    private ShareDeviceWithInitiativeFragment shareDeviceWithInitiativeFragment;
    private ShareDeviceWithQRFragment shareDeviceShowQRFragment;
    private ShareDeviceModifySelectFragment shareDeviceModifySelectFragment;
    @SHARE_TYPE
    int shareType = -1;

    @Override
    protected void init() {
        // Reset so the sharer list counts as unloaded until the UPDATA_SHARED_LIST case fills it.
        shareInfoBeans = null;

        // Registers under TAG with the bus controller, whose callback interface this fragment
        // implements.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        shareType = -1;
        if (deviceInfoBean != null) {
            shareText = new ObservableField<>("");
            // Uses the device name as the title when the nickname is empty.
            getViewDataBinding().title.setInit(TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName(), this);
            getViewDataBinding().deleteAll.setOnClickListener(this);
            getViewDataBinding().addShare.setOnClickListener(this);
            shareDeviceAdapter = new ShareDeviceAdapter();
            shareDeviceAdapter.setListener(this);
            getViewDataBinding().rv.setAdapter(shareDeviceAdapter);
            getViewDataBinding().setStr(shareText);

            // The loading view is shown only when shareCountUser returns true. It is keyed by
            // SHARE_COUNT_USER so the result case can dismiss the same dialog.
            if (baseViewModel.shareCountUser(deviceInfoBean)) {
                handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SHARE_COUNT_USER, 0));
            }
            // For an NVR, cached children are used when the controller already has them; otherwise
            // they are fetched, and the GET_CHAILD_DEVICE case fills mChildList.
            if (DevicePkTypeUtil.isNvrDevice(deviceInfoBean)) {
                List<DeviceInfoBean> deviceInfoBeans = DeviceListController.getInstance().getDeviceChild(deviceInfoBean.getDeviceId());
                if (deviceInfoBeans==null||deviceInfoBeans.size()<=0){
                    baseViewModel.getChildDevice(deviceInfoBean);
                }else{
                    mChildList.clear();
                    mChildList.addAll(deviceInfoBeans);
                }
            }
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.deviceInfo_error));
            mActivity.onBackPressed();
        }
    }

    /**
     * Opens a one-line confirmation dialog, 260 by 120 dp, under the "kind tips" title. The type
     * is handed back to selectTrue so it knows which action was confirmed.
     */
    private void creatDialog(int type, String content) {
        ContextDialogFragment dialogFragment = ContextDialogFragment.getInstance();
        int[] widthAndHeight = new int[2];
        widthAndHeight[0] = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260);
        widthAndHeight[1] = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120);
        dialogFragment.setInit(mActivity.getResources().getString(R.string.kind_tips)
                , new SpannableString(content), widthAndHeight, true, true, false, this, type);
        addNoAnimFragment(dialogFragment, R.id.fl, ContextDialogFragment.TAG);
    }

    /**
     * Same as the overload above, but with a caller-supplied title and a taller 185 dp box.
     */
    private void creatDialog(int type, String title, SpannableString content) {
        ContextDialogFragment dialogFragment = ContextDialogFragment.getInstance();
        int[] widthAndHeight = new int[2];
        widthAndHeight[0] = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260);
        widthAndHeight[1] = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_185);
        dialogFragment.setInit(title, new SpannableString(content), widthAndHeight, true, true, false, this, type);
        addNoAnimFragment(dialogFragment, R.id.fl, ContextDialogFragment.TAG);
    }


    /**
     * The step is added only when it is not already in the container, so repeated taps do not
     * stack duplicates. setInit runs before the add so the fragment has its arguments when it
     * starts.
     */
    private void creatShareNewTimeFragment(int operation, UserInfoBean userInfoBean, ShareRuleHasPowerBean shareRuleHasPowerBean) {
        if (shareDeviceForDayFragment == null) {
            shareDeviceForDayFragment = new ShareDeviceForDayFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(shareDeviceForDayFragment)) {
            shareDeviceForDayFragment.setInit(operation, userInfoBean, shareRuleHasPowerBean);
            addFragment(shareDeviceForDayFragment, R.id.fl, "ShareDeviceForTimeFragment");
        }
    }


    public void creatShareNewContextFragment(int operation, UserInfoBean userInfoBean, ShareRuleHasPowerBean shareRuleHasPowerBean) {
        if (shareDeviceForContextFragment == null) {
            shareDeviceForContextFragment = new ShareDeviceForContextFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(shareDeviceForContextFragment)) {
            shareDeviceForContextFragment.setInit(operation, userInfoBean, shareRuleHasPowerBean);
            addFragment(shareDeviceForContextFragment, R.id.fl, "ShareDeviceForContextFragment");
        }
    }

    public void creatShareNewChannelFragment(int operation, UserInfoBean userInfoBean, ShareRuleHasPowerBean shareRuleHasPowerBean) {
        if (shareDeviceForChannelFragment == null) {
            shareDeviceForChannelFragment = new ShareDeviceForChannelFragment();
        }

        if (!FragmentCheckUtil.fragmentIsAdd(shareDeviceForChannelFragment)) {
            shareDeviceForChannelFragment.setInit(operation, userInfoBean, shareRuleHasPowerBean);
            addFragment(shareDeviceForChannelFragment, R.id.fl, "ShareDeviceForChannelFragment");
        }
    }

    public void creatShareNewType(ShareRuleHasPowerBean shareRuleHasPowerBean) {
        if (shareDeviceSelectShareTypeFragment == null) {
            shareDeviceSelectShareTypeFragment = new ShareDeviceSelectShareTypeFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(shareDeviceSelectShareTypeFragment)) {
            shareDeviceSelectShareTypeFragment.setShareRuleHasPowerBean(shareRuleHasPowerBean);
            addFragment(shareDeviceSelectShareTypeFragment, R.id.fl, "ShareDeviceSelectShareTypeFragment");
        }
    }

    /**
     * Clears everything stacked in fl before adding, so the friend screen replaces the earlier
     * steps instead of sitting on top of them.
     */
    public void creatShareToFriendFragment(ShareRuleHasPowerBean shareRuleHasPowerBean) {
        if (shareDeviceWithInitiativeFragment == null) {
            shareDeviceWithInitiativeFragment = new ShareDeviceWithInitiativeFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(shareDeviceWithInitiativeFragment)) {
            removeListFragment(R.id.fl);
            shareDeviceWithInitiativeFragment.setShareRuleHasPowerBean(shareRuleHasPowerBean);
            addFragment(shareDeviceWithInitiativeFragment, R.id.fl, "ShareDeviceWithInitiativeFragment");
        }
    }

    /**
     * qrKey is the payload of a successful SUBMIT_SHARING_RULES result.
     */
    private void creatShareQRShowFragment(String qrKey) {
        if (shareDeviceShowQRFragment == null) {
            shareDeviceShowQRFragment = new ShareDeviceWithQRFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(shareDeviceShowQRFragment)) {
            shareDeviceShowQRFragment.setQrKey(qrKey);
            addFragment(shareDeviceShowQRFragment, R.id.fl, "ShareDeviceWithQRFragment");
        }
    }


    private void creatShareEditChooseFragment(UserInfoBean userInfoBean, ShareRuleHasPowerBean shareRuleHasPowerBean) {
        if (shareDeviceModifySelectFragment == null) {
            shareDeviceModifySelectFragment = new ShareDeviceModifySelectFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(shareDeviceModifySelectFragment)) {
            shareDeviceModifySelectFragment.setInit(userInfoBean, shareRuleHasPowerBean);
            addFragment(shareDeviceModifySelectFragment, R.id.fl, "ShareDeviceModifySelectFragment");
        }
    }

    /**
     * Shows loading keyed GET_DEVICE_SHARE_RULE only if the request started. Called after the
     * count shows at least one used share, and again as a retry from dialog type 3.
     */
    private void getShareRule() {
        if (baseViewModel.getShareRule(deviceInfoBean.deviceId)) {
            handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_DEVICE_SHARE_RULE, 0));
        }
    }

    public DeviceInfoBean getDeviceInfoBean() {
        return deviceInfoBean;
    }

    public void getChildDeivce(){


    }

    /**
     * When the view model refuses the request, a failure toast is shown at once and no loading
     * view appears. On success, the DELET_SHARING_RULES case receives the result.
     */
    protected void deletShare(DeviceInfoBean deviceInfoBean, ArrayList<UserInfoBean> shareInfoBeans) {
        ArrayList<String> strings = new ArrayList<>();
        strings.add(deviceInfoBean.getDeviceId());
        if (baseViewModel.deletShareDevice(deviceInfoBean, shareInfoBeans)) {
            handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.DELET_SHARING_RULES, 0));
        } else {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.delet_device_share_error));
        }
    }

    /**
     * With surplusShareCount "3/32", the label reads as the "shared" string followed by "(3/32)".
     */
    private void updataShowSurplusShareCount() {
        setStr(mActivity.getResources().getString(R.string.shared) + "(" + surplusShareCount + ")");
    }


    /**
     * Free share slots, computed as total minus used. It stays 8 until a count arrives, and
     * becomes 32 when fetching the count fails.
     */
    int mShareRemainNumber = 8;

    /**
     * Records which load failed, so confirming dialog type 3 retries the right step.
     */
    enum ErrorType {
        NONE,
        GET_SHARE_COUNT,
        GET_SHARE_RULE,
        GET_SHARE_USER_INFO,

    }

    ErrorType nowErrorType = ErrorType.NONE;

    /**
     * Any value other than GET_SHARE_COUNT or GET_SHARE_RULE, including NONE, gets the user-info
     * failure message.
     */
    void creatRefreshDialog() {
        creatDialog(3, nowErrorType == ErrorType.GET_SHARE_COUNT ? mActivity.getResources().getString(R.string.get_share_count_fail) : nowErrorType == ErrorType.GET_SHARE_RULE ? mActivity.getResources().getString(R.string.get_share_rule_fail) : mActivity.getResources().getString(R.string.get_share_user_info_fail));
    }

    /**
     * Dispatches on msg.what. For result events, arg1 == 0 means success and obj holds the payload
     * or the error text. For SHOW_LOADING_VIEW and DISMISS_LOADING_VIEW, arg1 is the key of the
     * loading dialog. Every path returns false.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.EDIT_SHARING_RULES:
                // Dismisses first, so the loading dialog closes on both success and failure.
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.EDIT_SHARING_RULES, 0));
                if (msg.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.modify_success));
                    removeListFragment("ShareDeviceModifySelectFragment", R.id.fl);
                    return false;
                }
                ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                break;
            case EventType.SHARE_COUNT_USER:
                if (msg.arg1 == 0) {
                    // Trace: "3/32" gives strUsed "3" and strTotal "32", so mShareRemainNumber is
                    // 29, and because used is not 0 the share rule is fetched next. "0/32" gives
                    // 32 and only dismisses the loading view. Both parts must parse as integers,
                    // because Integer.valueOf throws NumberFormatException on empty or non-numeric
                    // text.
                    surplusShareCount = msg.obj.toString();
                    updataShowSurplusShareCount();
                    // the count arrives as "used/total"
                    String[] split = msg.obj.toString().split("/");
                    String strUsed = "";
                    String strTotal = "";

                    if (split.length >= 1) {
                        strUsed = split[0];
                    }
                    if (split.length >= 2) {
                        strTotal = split[1];
                    }
                    mShareRemainNumber = Integer.valueOf(strTotal) - Integer.valueOf(strUsed);
                    if (0 != Integer.valueOf(strUsed)) {
                        getShareRule();
                    } else {
                        handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SHARE_COUNT_USER, 0));
                    }
                } else {
                    handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SHARE_COUNT_USER, 0));
                    // On failure, shows the fallback 0/32 and 32 free slots, then records the
                    // error so confirming the dialog calls shareCountUser again.
                    surplusShareCount = "0/32";
                    updataShowSurplusShareCount();
                    mShareRemainNumber = 32;
                    nowErrorType = ErrorType.GET_SHARE_COUNT;
                    creatRefreshDialog();
                    return false;
                }
                break;
            case EventType.SHARER_TO_OTHER:
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SHARER_TO_OTHER, 0));
                if (msg.arg1 == 0) {
                    // Success clears the whole step stack in fl. obj is toasted on both outcomes,
                    // so it is cast to a String message.
                    removeListFragment(R.id.fl);
                }

                ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                break;
            case EventType.GET_DEVICE_SHARE_RULE:
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_DEVICE_SHARE_RULE, 0));
                if (msg.arg1 == 0) {
                    // Asks the controller for this device's sharers; the list itself is read in
                    // the UPDATA_SHARED_LIST case.
                    DeviceListController.getInstance().getSharedInfo(deviceInfoBean.getDeviceId());
                } else {
                    nowErrorType = ErrorType.GET_SHARE_RULE;
                    creatRefreshDialog();
                    return false;
                }
                break;
            case EventType.DELET_SHARING_RULES:
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.DELET_SHARING_RULES, 0));
                if (msg.arg1 == 0) {
                    // obj is a map passed to the controller so it drops the deleted sharers from
                    // its cached list. The count is then requested again without a loading view,
                    // which restarts the count, rule and list chain.
                    DeviceListController.getInstance().deletSharedInfoList(deviceInfoBean.getDeviceId(), (HashMap<String, List<String>>) msg.obj);
                    baseViewModel.shareCountUser(deviceInfoBean);
                    return false;
                }
                ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                break;
            case EventType.UPDATA_SHARED_LIST:
                // Uses the GET_DEVICE_SHARE_RULE key because that matches the loading view shown
                // by getShareRule.
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_DEVICE_SHARE_RULE, 0));
                if (msg.arg1 == 0) {
                    // Clearing nowErrorType marks the load chain as finished without error.
                    nowErrorType = ErrorType.NONE;
                    shareInfoBeans = DeviceListController.getInstance().getSharedInfoList(deviceInfoBean.getDeviceId());
                    shareDeviceAdapter.setData(shareInfoBeans);
                    return false;
                } else {
                    nowErrorType = ErrorType.GET_SHARE_USER_INFO;
                    creatRefreshDialog();
                    return false;
                }
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                return false;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                return false;
            case EventType.GET_SHARER_QRCODE:
                // Only arg1 == 1 is handled here: it dismisses the loading view started by
                // creatRule and toasts a String obj. Other arg1 values leave that loading view for
                // SUBMIT_SHARING_RULES to close.
                if (msg.arg1 == 1) {
                    handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_SHARER_QRCODE, 0));
                    if (msg.obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                    }
                }
                return false;
            case EventType.SUBMIT_SHARING_RULES:
                // Uses the GET_SHARER_QRCODE key because that is the key creatRule used when it
                // showed the loading view.
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_SHARER_QRCODE, 0));
                if (msg.arg1 == 0) {
                    String qrKey = (String) msg.obj;
                    // QR mode replaces the step stack with the QR screen. Any other mode,
                    // including the unset -1, builds a link and hands it to the share helper.
                    if (shareType == SHARE_TYPE_QR) {
                        removeListFragment(R.id.fl);
                        creatShareQRShowFragment(qrKey);
                    } else {
                        String host = Retrofit.getInstence().getBaseAccountUrl();
                        // expireTime is the current Unix time in seconds plus 1800, which is 30
                        // minutes ahead; at 1,700,000,000 seconds it is 1,700,001,800. The host
                        // comes from the account base URL, and vendor and qrKey are appended as
                        // query parameters.
                        String url = host + "/static/share/seeEasy.html?" + "appVendor=" + SeeApplication.getResourcesContext().getResources().getString(R.string.app_vendor) + "&qrKey=" + qrKey + "&expireTime=" + ((System.currentTimeMillis() / 1000) + 1800);
                        ShareFileUtils.shareLink(mActivity, url);
                    }
                    return false;
                } else {
                    if (msg.obj instanceof String) {
                        ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                    }
                    return false;
                }
            case EventType.GET_CHAILD_DEVICE:
                // On success, the children are copied from the controller. An empty list or a
                // failed fetch blocks clicks and opens dialog type 0, whose confirmation requests
                // the children again.
                if (msg.arg1 == 0) {
                    List<DeviceInfoBean> deviceChild = DeviceListController.getInstance().getDeviceChild(deviceInfoBean.getDeviceId());
                    mChildList.clear();
                    if (deviceChild != null) {
                        mChildList.addAll(deviceChild);
                    }
                    if (mChildList==null||mChildList.size()==0){
                        setNoClickEvent(true);
                        creatDialog(0, mActivity.getResources().getString(R.string.device_child_dismiss));
                        return false;
                    }
                }else{
                    setNoClickEvent(true);
                    creatDialog(0, mActivity.getResources().getString(R.string.device_child_dismiss));
                    return false;
                }
                // Reached only when at least one child exists; clicks are allowed again.
                setNoClickEvent(false);
                break;
        }
        return false;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public Class<ShareDeviceViewModel> getModelClass() {
        return ShareDeviceViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.share_device_layout;
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.add_share:
                // A new share starts at the time step, with no user and no rule.
                creatShareNewTimeFragment(CHILD_TYPE_CREAT, null, null);
                break;
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.delete_all:
                // A null list means it was never loaded and shows the "no sharers" toast. An empty
                // loaded list shows a different toast. Otherwise the confirm dialog of type 4
                // opens.
                if (shareInfoBeans != null) {
                    if (shareInfoBeans.size() > 0) {
                        creatDialog(4, mActivity.getResources().getString(R.string.confirm_delete_all_shared_users));
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.confirm_device_shared));
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.device_has_no_sharers));
                }
                break;
        }
    }

    public String getSurplusShareCount() {
        return surplusShareCount;
    }

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

    public void setShareType(@SHARE_TYPE int shareType) {
        this.shareType = shareType;
    }

    /**
     * notifyChange after set forces observers to refresh even when the text equals the current
     * value, because ObservableField.set notifies only on a change. Requires shareText to have
     * been created in init.
     */
    public void setStr(String string) {
        shareText.set(string);
        shareText.notifyChange();
    }

    /**
     * Builds the rule JSON and requests a share QR code. For an NVR, the id list holds the NVR id
     * first and then each cached child id, and the child count comes from mChildList. If the view
     * model returns false, nothing else happens. Otherwise the loading view is keyed
     * GET_SHARER_QRCODE, the key the GET_SHARER_QRCODE and SUBMIT_SHARING_RULES cases dismiss.
     */
    public void creatRule(ShareRuleHasPowerBean shareRuleHasPowerBean) {
        if (deviceInfoBean.getDeviceListType() == IntegerConstantResource.DEVICE_TYPE_NVR) {
            JSONArray jsonArray = baseViewModel.creatRule(deviceInfoBean, shareRuleHasPowerBean, mChildList.size());
            ArrayList<String> strings = new ArrayList<>();
            strings.add(deviceInfoBean.getDeviceId());
            List<DeviceInfoBean> deviceInfoBeans = DeviceListController.getInstance().getDeviceChild(deviceInfoBean.getDeviceId());
            if(deviceInfoBeans!=null){
                for (DeviceInfoBean child:deviceInfoBeans){
                    strings.add(child.getDeviceId());
                }
            }
            if (!baseViewModel.getSharerQrCode(strings, jsonArray)) {
                return;
            }
        } else {
            JSONArray jsonArray = baseViewModel.creatRule(deviceInfoBean, shareRuleHasPowerBean, 0);
            ArrayList<String> strings = new ArrayList<>();
            strings.add(deviceInfoBean.getDeviceId());
            if (!baseViewModel.getSharerQrCode(strings, jsonArray)) {
                return;
            }
        }

        handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_SHARER_QRCODE, 0));
    }

    /**
     * Submits the rule for sharing with a friend. The description is the lower-case MD5 of nick,
     * device name, friend id and vendor joined by "_"; for example, "a", "cam", "7" and "v" hash
     * "a_cam_7_v". The loading view is keyed SHARER_SHARING_RULES.
     */
    public void creatShareRule2(ShareRuleHasPowerBean shareRuleHasPowerBean, String friendBeanId) {
        if (deviceInfoBean.getDeviceListType() == IntegerConstantResource.DEVICE_TYPE_NVR) {
            JSONArray jsonArray = baseViewModel.creatRule(deviceInfoBean, shareRuleHasPowerBean, mChildList.size());
            ArrayList<String> strings = new ArrayList<>();
            strings.add(deviceInfoBean.getDeviceId());
            List<DeviceInfoBean> deviceInfoBeans = DeviceListController.getInstance().getDeviceChild(deviceInfoBean.getDeviceId());
            if(deviceInfoBeans!=null){
                for (DeviceInfoBean child:deviceInfoBeans){
                    strings.add(child.getDeviceId());
                }
            }
            String description = MD5Util.getStringMD5Lower(UserInfoController.getInstance().getUserInfoBean().getUserNick() + "_" + deviceInfoBean.getDeviceName() + "_" + (friendBeanId) + "_" + getString(R.string.app_vendor));
            if (!baseViewModel.submitSharingRules(jsonArray, description, EventType.SHARER_SHARING_RULES)) {
                return;
            }
        } else {
            JSONArray jsonArray = baseViewModel.creatRule(deviceInfoBean, shareRuleHasPowerBean, 0);
            ArrayList<String> strings = new ArrayList<>();
            strings.add(deviceInfoBean.getDeviceId());
            String description = MD5Util.getStringMD5Lower(UserInfoController.getInstance().getUserInfoBean().getUserNick() + "_" + deviceInfoBean.getDeviceName() + "_" + (friendBeanId) + "_" + getString(R.string.app_vendor));
            if (!baseViewModel.submitSharingRules(jsonArray, description, EventType.SHARER_SHARING_RULES)) {
                return;
            }
        }

        handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SHARER_SHARING_RULES, 0));
    }

    /**
     * Shows loading keyed SHARER_GET_IDENTIFYID only when the identity request started.
     */
    public void getIdentityFromServer(String identityKey) {
        if (baseViewModel.getIdentityFromServer(identityKey)) {
            handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SHARER_GET_IDENTIFYID, 0));
        }
    }

    /**
     * Shares the device directly with targetId. For an NVR, the id list is the NVR plus its
     * children, capped at 32 ids in total: an NVR with 31 children (32 ids) passes, one with 32
     * children (33 ids) is rejected. The loading view is keyed SHARER_TO_OTHER, which the
     * SHARER_TO_OTHER case dismisses.
     */
    public void shareDevicesAndScenes(String targetId) {
        if (deviceInfoBean.getDeviceListType() == IntegerConstantResource.DEVICE_TYPE_NVR) {
            ArrayList<String> strings = new ArrayList<>();
            strings.add(deviceInfoBean.getDeviceId());
            List<DeviceInfoBean> deviceInfoBeans = DeviceListController.getInstance().getDeviceChild(deviceInfoBean.getDeviceId());
            if(deviceInfoBeans!=null){
                for (DeviceInfoBean child:deviceInfoBeans){
                    strings.add(child.getDeviceId());
                }
            }
            if (strings.size() > 32) {
                ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.share_can_not_over_64));
                // Before returning on the over-limit case, dismisses any loading view shown under
                // the SHARER_SHARING_RULES key.
                handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SHARER_SHARING_RULES, 0));
                return;
            }
            if (!baseViewModel.shareDevicesAndScenes(targetId, strings)) {
                return;
            }
        } else {
            ArrayList<String> strings = new ArrayList<>();
            strings.add(deviceInfoBean.getDeviceId());
            if (!baseViewModel.shareDevicesAndScenes(targetId, strings)) {
                return;
            }
        }

        handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.SHARER_TO_OTHER, 0));
    }

    @Override
    public void onItemClick(View view, UserInfoBean userInfoBean) {
        switch (view.getId()) {
            case R.id.edit:
                ShareRuleHasPowerBean shareRule = DeviceListController.getInstance().getShareRule(deviceInfoBean.deviceId, userInfoBean.getUserId());
                if (shareRule != null) {
                    creatShareEditChooseFragment(userInfoBean, shareRule);
                }
                break;
            case R.id.delete:
                deleteUser = userInfoBean;
                creatDialog(5, mActivity.getResources().getString(R.string.confirm_delete_current_sharing_user));
                break;
        }
    }


    public void editTime(UserInfoBean userInfoBean, ShareRuleHasPowerBean shareRuleHasPowerBean) {
        creatShareNewTimeFragment(CHILD_TYPE_EDIT_USER, userInfoBean, shareRuleHasPowerBean);
    }

    public void editChannel(UserInfoBean userInfoBean, ShareRuleHasPowerBean shareRuleHasPowerBean) {
        creatShareNewChannelFragment(CHILD_TYPE_EDIT_USER, userInfoBean, shareRuleHasPowerBean);
    }

    public void editRule(UserInfoBean userInfoBean, ShareRuleHasPowerBean shareRuleHasPowerBean) {
        creatShareNewContextFragment(CHILD_TYPE_EDIT_USER, userInfoBean, shareRuleHasPowerBean);
    }

    /**
     * Edits without a channel selection by passing an empty channel list.
     */
    public void editShare(UserInfoBean userInfoBean, ShareRuleHasPowerBean shareRuleHasPowerBean) {
        ArrayList<String> channelList = new ArrayList<>();
        editShare(userInfoBean,shareRuleHasPowerBean,channelList);
    }

    public void editShare(UserInfoBean userInfoBean, ShareRuleHasPowerBean shareRuleHasPowerBean, ArrayList<String> channelList) {
        ArrayList<UserInfoBean> beans = new ArrayList<>();
        beans.add(userInfoBean);
        // The loading view keyed EDIT_SHARING_RULES is dismissed by the EDIT_SHARING_RULES case.
        if (baseViewModel.editRule(deviceInfoBean, beans, shareRuleHasPowerBean,channelList)) {
            handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.EDIT_SHARING_RULES, 0));
        }
    }

    /**
     * Set by the item delete click and read when dialog type 5 is confirmed; it is not cleared
     * afterwards.
     */
    private UserInfoBean deleteUser = null;

    @Override
    public void selectTrue(int type) {
        if (type==0){
            ShareDeviceViewModel shareDeviceViewModel = baseViewModel;
            if(shareDeviceViewModel!=null){
                shareDeviceViewModel.getChildDevice(deviceInfoBean);
            }
            return;
        }
        if (type == 3) {
            if (nowErrorType == ErrorType.GET_SHARE_COUNT) {
                baseViewModel.shareCountUser(deviceInfoBean);
            } else if (nowErrorType == ErrorType.GET_SHARE_RULE) {
                getShareRule();
            } else {
                // The remaining cases, GET_SHARE_USER_INFO or NONE, request the sharer info again.
                DeviceListController.getInstance().getSharedInfo(deviceInfoBean.getDeviceId());
            }
        } else if (type == 4) {
            // The list is checked again at confirmation time rather than relying on the check made
            // when the dialog opened.
            if (shareInfoBeans != null && shareInfoBeans.size() > 0) {
                deletShare(deviceInfoBean, shareInfoBeans);
            } else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.confirm_device_shared));
            }
        } else if (type == 5) {
            if (deleteUser != null) {
                ArrayList<UserInfoBean> deletUsers = new ArrayList<>();
                deletUsers.add(deleteUser);
                deletShare(deviceInfoBean, deletUsers);
            } else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.confirm_device_shared));
            }
        }
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Scopes the view model to this fragment, so each instance has its own.
        return this;
    }

    @Override
    public boolean onBackPressed() {
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            if (fragment instanceof ContextDialogFragment) {
                removeNoAnimFragment(ContextDialogFragment.TAG);
            } else {
                if (fragment instanceof ShareDeviceForDayFragment) {
                    if (((ShareDeviceForDayFragment) fragment).onBackPressed()) {
                        return true;
                    }
                } else if (fragment instanceof ShareDeviceSelectShareTypeFragment) {
                    removeListFragment(R.id.fl);
                    return true;
                }
                removeFragment(R.id.fl);
            }
            return true;
        }
        return false;
    }
}
