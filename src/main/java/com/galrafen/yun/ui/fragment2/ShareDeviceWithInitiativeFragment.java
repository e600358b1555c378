/*
 * Lets the user name a friend to share with, either by typing an account or by scanning the
 * friend's user QR code, and drives a multi-step sharing flow through the parent
 * ShareDeviceFragment. init registers the fragment on LiveDataBusController under TAG and
 * onDestroyView removes it; while registered, handleMessage receives the scan result, account
 * lookup reply and rule creation reply. A typed account, or one sent as SHARER_QR_DATA, goes to
 * getIdentityFromServer; the lookup reply stores the friend's identity id in the id field and
 * calls creatShareRule2. A scanned user QR skips the lookup and takes the id from the code. A
 * successful rule reply then calls shareDevicesAndScenes with the stored id.
 */
package com.galrafen.yun.ui.fragment2;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.HttpResultQueryAccount;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.databinding.ShareDeviceWithInitiativeLayoutBinding;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.activity.ScanCodeActivity2;
import com.galrafen.yun.util.DeviceQrUtil2;
import com.galrafen.yun.util.MatchesUtil;
import com.galrafen.yun.util.SpanUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;
import com.galrafen.yun.ui.activity.ScanCodeActivity;

public class ShareDeviceWithInitiativeFragment extends BaseFragment<ShareDeviceWithInitiativeLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick {
    public static final String TAG = "ShareDeviceWithInitiativeFragment";
    /**
     * Input bound to the layout's account field; it is created only in init when the bean is set,
     * so setText checks for null.
     */
    private ObservableField<String> text;
    private ShareRuleHasPowerBean shareRuleHasPowerBean;
    /**
     * Identity id of the chosen friend, kept between the rule creation request and its
     * SHARER_SHARING_RULES reply; init resets it to empty.
     */
    private String id = "";

    @Override
    public int getLayoutId() {
        return R.layout.share_device_with_initiative_layout;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.SHARER_QR:
                // The intent extras carry the scanner text under ScanCodeActivity.SCAN_RESULT.
                // DeviceQrUtil2 classifies it, and only USER_INFO_QR continues; every other listed
                // type gets its own toast.
                Intent data = (Intent) msg.obj;
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString(ScanCodeActivity.SCAN_RESULT);
                DeviceQrUtil2.QRType qrType = DeviceQrUtil2.parseQRtype(scanResult);
                switch (qrType) {
                    case DO_NOT_KNOW_QR:
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.parse_qr_error));
                        break;
                    case DEVICE_SERIAL_NUMBER_QR:
                    case DEVICE_SERIAL_NUMBER_QR_HAS_TAG:
                    case DEVICE_NO_ACTIVATED_QR:
                    case SERIAL_NUMBER_HAS_PK_DN:
                    case DEVICE_ACTIVATED_QR:
                    case SERIAL_NUMBER_ERROR:
                    case SERIAL_NUMBER_ERROR_HAS_PK_DN:
                    case DEVICE_ACTIVATED_QR_IOT:
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.qr_code_device_qr_code), 5000);
                        break;
                    case QUERY_DEVICE_PASSWORD:
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.qr_code_qurey_device_qr_code), 5000);
                        break;
                    case USER_INFO_QR:
                        try {
                            // A user QR is expected as v=vendor&u=user&i=id; for example
                            // v=V&u=U&i=7 splits into vendor V, user U and id 7, and any missing
                            // part stays empty.
                            if (!scanResult.startsWith("v=")) {
                                ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.share_choose37));
                                return false;
                            }
                            String[] res = scanResult.split("&");
                            Log.e("wy", "===res[]====" + new Gson().toJson(res));
                            String vendor = "";
                            String usr = "";
                            String usrid = "";


                            if (res.length >= 1) {
                                vendor = res[0].replace("v=", "");
                            }

                            if (res.length >= 2) {
                                usr = res[1].replace("u=", "");
                            }
                            if (res.length >= 3) {
                                usrid = res[2].replace("i=", "");
                            }

                            // Codes from another vendor are rejected before any id is stored.
                            if (!vendor.equals(StringConstantResource.APP_VENDOR)) {
                                ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.share_choose8));
                                return false;
                            }
                            // The scanned id is stored directly, skipping the server lookup, and
                            // the rule is created with the user part of the code.
                            if (!TextUtils.isEmpty(usrid)) {
                                id = usrid;
                                ((ShareDeviceFragment) getParentFragment()).creatShareRule2(shareRuleHasPowerBean, usr);
                            } else {
                                ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.share_choose10));
                            }
                        } catch (Exception e) {
                            // Any exception while parsing ends with the same toast as a code that
                            // lacks the v= prefix.
                            e.printStackTrace();
                            ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.share_choose37));
                        }
                        break;
                    case SHARE_QR:
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.qr_code_sharing_device), 5000);
                        break;
                }

                break;

            case EventType.SHARER_QR_DATA:
                // An account string delivered on the bus follows the same lookup as a typed one;
                // empty text gets the share_choose9 toast.
                String account = (String) msg.obj;
                if (!TextUtils.isEmpty(account)) {
                    ((ShareDeviceFragment) getParentFragment()).getIdentityFromServer(account);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.share_choose9));
                }

                break;
            case EventType.SHARER_GET_IDENTIFYID:
                // An arg1 of 0 marks success; otherwise msg.obj carries the error text shown as a
                // toast.
                if (msg.arg1 == 0) {
                    HttpResultQueryAccount httpResultQueryAccount = (HttpResultQueryAccount) msg.obj;
                    if (httpResultQueryAccount != null) {
                        if (httpResultQueryAccount.getBody() != null) {
                            // The local identityId holds the body's user id. When it equals the
                            // user id held by UserInfoController, the parent is told over the bus
                            // to dismiss its loading view and the share stops.
                            String identityId = httpResultQueryAccount.getBody().getUserId();
                            if (identityId.equals(UserInfoController.getInstance().getUserInfoBean().getUserId())) {
                                LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SHARER_GET_IDENTIFYID, 0));
                                ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.share_choose11));
                                return false;
                            }
                            // The field id takes the body's identity id for the later
                            // shareDevicesAndScenes call, while creatShareRule2 receives the user
                            // id. An empty identity id also dismisses loading and stops, and a
                            // response with a null body is ignored.
                            id = httpResultQueryAccount.getBody().getIdentityId();
                            if (!TextUtils.isEmpty(id)) {
                                ((ShareDeviceFragment) getParentFragment()).creatShareRule2(shareRuleHasPowerBean, identityId);
                            } else {
                                LiveDataBusController.getInstance().sendBusMessage("ShareDeviceFragment", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.SHARER_GET_IDENTIFYID, 0));
                                ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.share_choose10));
                            }
                        }
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                }
                break;
            case EventType.SHARER_SHARING_RULES:
                // Device and scene sharing starts only after the rule was created successfully and
                // an id was stored.
                if (msg.arg1 == 0) {
                    if (!TextUtils.isEmpty(id)) {
                        ((ShareDeviceFragment) getParentFragment()).shareDevicesAndScenes(id);
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                }
                break;
        }
        return false;
    }

    /**
     * 开始扫二维码识别
     */
    private void startQRCode() {
        // The camera permission check needs the host activity to be MainAcitivty; when it returns
        // false nothing is launched.
        boolean flag = ((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.CAMERA);
        if (flag) {
            Intent intent = new Intent(mActivity, ScanCodeActivity2.class);
            int requestCode = IntegerConstantResource.REQ_QR_CODE_FORM_SHARE;
            intent.putExtra("requestCode", requestCode);
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void init() {
        // Registration lets the bus deliver this fragment's messages to handleMessage; it is
        // undone in onDestroyView.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);

        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.shared_friend), this);
        String str = mActivity.getResources().getString(R.string.share_note);
        String str1 = mActivity.getResources().getString(R.string.notice) + ":";
        // The red span runs from the end of the notice label to the end of the text; for example a
        // label of Notice: (7 characters) leaves those 7 unstyled and colors the two line breaks
        // and the note.
        SpannableString ss = SpanUtil.getSpannableStringColor(str1 + "\n\n" + str, str1.length(), (str1 + "\n\n" + str).length(), R.color.red_base);
        getViewDataBinding().tv2.setText(ss);

        // Listeners and the bound text exist only when the bean was set beforehand; without it the
        // buttons stay inert and text stays null.
        if (shareRuleHasPowerBean != null) {
            getViewDataBinding().scan.setOnClickListener(this);
            getViewDataBinding().share.setOnClickListener(this);
            getViewDataBinding().clear.setOnClickListener(this);
            text = new ObservableField<>("");
            getViewDataBinding().setText(text);
            id = "";
        }

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches init, so a destroyed view no longer receives bus messages.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.scan:
                startQRCode();
                break;
            case R.id.clear:
                setText("");
                break;
            case R.id.share:
                // Input is accepted when MatchesUtil.isDigit passes or it contains @; the
                // emptiness check only runs after that format check.
                if (MatchesUtil.isDigit(text.get()) || text.get().contains("@")) {
                    if (!TextUtils.isEmpty(text.get())) {
                        ((ShareDeviceFragment) getParentFragment()).getIdentityFromServer(text.get());
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.share_choose9));
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.please_enter_the_correct_friend_account));
                }

                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    void setText(String title) {
        if (text != null) {
            text.set(title);
            // ObservableField.set notifies observers only when the value changes, so notifyChange
            // forces the binding to refresh even when the same string is set again.
            text.notifyChange();
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Clears the account field after every state restore, once the superclass has restored the
        // views.
        setText("");
    }

    public void setShareRuleHasPowerBean(ShareRuleHasPowerBean shareRuleHasPowerBean) {
        this.shareRuleHasPowerBean = shareRuleHasPowerBean;
    }
}
