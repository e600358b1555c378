/*
 * Shows why adding a device failed. The caller passes the service's error response, the bound
 * account and a vendor string through the setters, and initCreat() then renders them once when the
 * view is created. The error line prefers a text looked up from the error code and falls back to
 * the response's localized message. If an account is given, its characters at indices 3 to 6 are
 * masked and shown either as an administrator account or inside a sentence, depending on whether
 * the vendor equals the app's own vendor constant. The host must be a MainAcitivty.
 */
package com.galrafen.yun.ui.fragment;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.util.AliyunErrorInfoUtils;
import com.galrafen.yun.view.TitleView;

public class AddDeviceFailResultFragment extends BaseFragment {


    public static final String TAG = "AddDeviceFailResultFragment";

    @BindView(R.id.adddevice_fail_layout_title)
    TitleView adddeviceFailLayoutTitle;
    @BindView(R.id.adddevice_fail_layout_error_msg)
    TextView adddeviceFailLayoutErrorMsg;
    @BindView(R.id.adddevice_fail_layout_error_code)
    TextView adddeviceFailLayoutErrorCode;
    @BindView(R.id.adddevice_fail_layout_bind_user_account)
    LinearLayout addDeviceFailLayoutBindUserAccount;
    @BindView(R.id.adddevice_fail_bind_user_account)
    TextView addDeviceFailBindUserAccount;


    private int fromType;
    String bindUserAccount="";
    String vendor="";
    /**
     * Stays null unless setErrorMsg() is called; while it is null, initCreat() sets neither the
     * message nor the account row's visibility.
     */
    AliyunIoTResponse error;

    @Override
    public int getLayoutId() {
        return R.layout.add_device_fail_result_layout;
    }

    @Override
    public void initCreat() {
        (( MainAcitivty)mActivity).changeStatusColor(R.color.white);
        adddeviceFailLayoutTitle.setLayoutBg(R.color.white);
        adddeviceFailLayoutTitle.setTitleColor(R.color.font_base_color);
        adddeviceFailLayoutTitle.initTitleView(R.mipmap.arrow_left, mActivity.getResources().getString(R.string.explain), this);

        if (error!=null) {
            String errInfo = AliyunErrorInfoUtils.getAilyunErrorInfo(error.getCode());
            // A null or empty lookup result, as TextUtils.isEmpty counts it, selects the
            // response's localized message.
            adddeviceFailLayoutErrorMsg.setText(mActivity.getResources().getString(R.string.error_message) + ":" + ( TextUtils.isEmpty(errInfo)?error.getLocalizedMsg():errInfo));

            if (!TextUtils.isEmpty(bindUserAccount)) {
                addDeviceFailLayoutBindUserAccount.setVisibility(View.VISIBLE);
                // mask the middle digits of the bound account
                String replace = String.valueOf(new StringBuffer(bindUserAccount).replace(3,  7, "xxxx"));
                // The constant goes first so that a null vendor compares false and takes the
                // sentence branch instead of throwing.
                if (StringConstantResource.APP_VENDOR.equals(vendor)) {
                    addDeviceFailBindUserAccount.setText(mActivity.getResources().getString(R.string.administrator_account) + "" + replace);
                } else {
                    addDeviceFailBindUserAccount.setText(mActivity.getResources().getString(R.string.explain_device_is_being_bound) + "" + replace + mActivity.getResources().getString(R.string.explain_account_bound));
                }
            } else {
                addDeviceFailLayoutBindUserAccount.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Must be called before initCreat(); later calls do not refresh the text already shown.
     */
    public void setErrorMsg(AliyunIoTResponse errorResponse) {
        error=errorResponse;
    }

    public void setType(int type) {
        fromType = type;
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onSingleClick(View v) {


    }

    @Override
    public void onFastClick(View v) {

    }
    @Override
    public void leftClick() {
        if (!flagLeftClick()) {
            mActivity.onBackPressed();
        }
        super.leftClick();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        (( MainAcitivty)mActivity).changeStatusColor(R.color.white);
    }


    public   void setBindUserAccount(String BindUserAccount) {
        bindUserAccount=BindUserAccount;
    }

    public void setBindUsrVendor(String BindUserVendor) {
        vendor= BindUserVendor;
    }
}
