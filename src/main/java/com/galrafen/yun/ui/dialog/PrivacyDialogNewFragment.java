/*
 * Shows the first-run privacy dialog, in which two paragraphs carry clickable, blue, underlined
 * links for the privacy policy and the user agreement, and two more carry plain text with the app
 * name filled in. initCreat builds and binds that text once the views are injected. The links, the
 * cancel button and the back key all call back into the host, which must be a WelcomeActivity or
 * the casts fail. Accepting stores the first-time flag before asking the host to continue, while
 * cancelling and the back key both close the dialog and report the refusal.
 */
package com.galrafen.yun.ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.controller.PreferenceController;
import com.galrafen.yun.request.location.Retrofit;
import com.galrafen.yun.ui.activity.WebViewActivity;
import com.galrafen.yun.ui.activity.WelcomeActivity;
import com.galrafen.yun.ui.base.BaseDialogFragment;
import com.galrafen.yun.util.Utils;

//新隐私弹框
public class PrivacyDialogNewFragment extends BaseDialogFragment {
    public static final String TAG = "PrivacyDialogNewFragment";
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.privacy_dialog_sure)
    TextView privacyDialogSure;
    @BindView(R.id.privacy_dialog_cancel)
    TextView mTvDialogCancel;
    @BindView(R.id.privacy_string_1)
    TextView tvPrivacyString1;
    @BindView(R.id.privacy_string_2)
    TextView tvPrivacyString2;
    @BindView(R.id.privacy_string_3)
    TextView tvPrivacyString3;
    @BindView(R.id.privacy_string_20)
    TextView tvPrivacyString20;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_privacy_new;
    }

    /**
     * Runs after the views are bound, so the injected TextViews are non-null here and each one
     * gets its final text in a single pass.
     */
    @Override
    public void initCreat() {
        // Touching outside must not close the dialog; the user has to choose a button or press
        // back.
        getDialog().setCanceledOnTouchOutside(false);
        String appName = mActivity.getResources().getString(R.string.app_name);
        String privacy_string_1 = mActivity.getResources().getString(R.string.privacy_string_1);
        String privacy_string_2 = mActivity.getResources().getString(R.string.privacy_string_2);
        String privacy_string_3 = mActivity.getResources().getString(R.string.privacy_string_3);
        String privacy_string_20 = mActivity.getResources().getString(R.string.privacy_string_20);
        // Plain replace rather than String.format, so only the literal "%s" markers are swapped
        // for the app name and any other percent signs stay as they are.
        String privacy_string_11 = privacy_string_1.replace("%s", appName);
        String privacy_string_22 = privacy_string_2.replace("%s", appName);
        String privacy_string_33 = privacy_string_3.replace("%s", appName);
        String privacy = mActivity.getResources().getString(R.string.privacy_policy);
        String useragreement = mActivity.getResources().getString(R.string.user_agreement);

        // The link phrases appear in lowercase inside the sentences, so the titles are lowercased
        // to let indexOf match them.
        privacy = privacy.toLowerCase();//将英文变为小写
        useragreement = useragreement.toLowerCase();//将英文变为小写

        // A phrase that is not found gives -1, which is clamped to 0 so the spans start at the
        // beginning of the sentence. For example, a 14-character title that is missing gets its
        // span on characters 0 to 14.
        int a = privacy_string_11.indexOf(privacy);
        if (a == -1) {
            a = 0;
        }
        int b = privacy_string_11.indexOf(useragreement);
        if (b == -1) {
            b = 0;
        }


        /**
         * 创建隐私策略点击
         */
        ClickableSpan clickablePrivacySpan = new ClickableSpan() {

            // Both link handlers cast mActivity to WelcomeActivity, so this dialog may only be
            // shown from that activity.
            @Override
            public void onClick(@NonNull View widget) {
                ((WelcomeActivity) mActivity).creatShowWebFragment();
            }
        };
        /**
         * 创建用户协议点击
         */
        ClickableSpan clickableCheckAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //协议相关，到协议页面
                ((WelcomeActivity) mActivity).creatShowWebFragment2();
            }
        };
        // The policy span covers [a, a + privacy.length()) and the agreement span covers [b, b +
        // useragreement.length()), with end offsets exclusive.
        SpannableString ss = new SpannableString(privacy_string_11);

        // The text is never edited afterwards, so the EXCLUSIVE/INCLUSIVE flags make no visible
        // difference here.
        ss.setSpan(clickablePrivacySpan, a, a + privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableCheckAgreement, b, b + useragreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each range needs its own colour and underline span object, so a new pair is made for
        // each phrase and again for the second sentence.
        ForegroundColorSpan privacyPolicySpan = new ForegroundColorSpan(AApplication.getInstance().getResources().getColor(R.color.base_blue));
        ForegroundColorSpan userAgreeSpan = new ForegroundColorSpan(AApplication.getInstance().getResources().getColor(R.color.base_blue));
        ss.setSpan(privacyPolicySpan, a, a + privacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(userAgreeSpan, b, b + useragreement.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        UnderlineSpan u_privacypolicy = new UnderlineSpan();
        UnderlineSpan u_agree = new UnderlineSpan();
        ss.setSpan(u_privacypolicy, a, a + privacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(u_agree, b, b + useragreement.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        // The second sentence repeats the same lookup and clamping, and it reuses the two
        // ClickableSpan objects, so its links open the same pages.
        int aa = privacy_string_20.indexOf(privacy);
        if (aa == -1) {
            aa = 0;
        }
        int bb = privacy_string_20.indexOf(useragreement);
        if (bb == -1) {
            bb = 0;
        }
        SpannableString ss2 = new SpannableString(privacy_string_20);

        ss2.setSpan(clickablePrivacySpan, aa, aa + privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(clickableCheckAgreement, bb, bb + useragreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan privacyPolicySpan2 = new ForegroundColorSpan(AApplication.getInstance().getResources().getColor(R.color.base_blue));
        ForegroundColorSpan userAgreeSpan2 = new ForegroundColorSpan(AApplication.getInstance().getResources().getColor(R.color.base_blue));
        ss2.setSpan(privacyPolicySpan2, aa, aa + privacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss2.setSpan(userAgreeSpan2, bb, bb + useragreement.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        UnderlineSpan u_privacypolicy2 = new UnderlineSpan();
        UnderlineSpan u_agree2 = new UnderlineSpan();
        ss2.setSpan(u_privacypolicy2, aa, aa + privacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss2.setSpan(u_agree2, bb, bb + useragreement.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tvPrivacyString1.setText(ss);
        // ClickableSpan.onClick only fires when the TextView has LinkMovementMethod, which also
        // routes the touch to the span under the finger.
        tvPrivacyString1.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyString2.setText(privacy_string_22);
        tvPrivacyString3.setText(privacy_string_33);
        tvPrivacyString20.setText(ss2);
        tvPrivacyString20.setMovementMethod(LinkMovementMethod.getInstance());

        // This fragment is registered as the listener for both buttons, and the switch in
        // onSingleClick tells them apart by view id.
        mTvDialogCancel.setOnClickListener(this);
        privacyDialogSure.setOnClickListener(this);
    }


    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.privacy_dialog_cancel:
                // Cancel closes the dialog first, then lets the host react to the refusal.
                dismissAllowingStateLoss();
                ((WelcomeActivity) mActivity).privacyCancle();
                break;
            case R.id.privacy_dialog_sure:
                // Accepting stores true in the first-time preferences before calling init on the
                // host, so whatever init reads already sees the choice.
                SharedPreferences sharedPreferences = PreferenceController.getSharedPreferences(PreferenceController.SHAREDPREFERENCES_FIRST_TIME);
                PreferenceController.setFirstTime(sharedPreferences, true);
                ((WelcomeActivity) mActivity).init();
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * 按键监听，响应键盘返回键
     *
     * @param dialog 暂时不使用
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back behaves exactly like Cancel, and returning true consumes the key so the dialog's
        // own back handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 监控/拦截/屏蔽返回键
            dismissAllowingStateLoss();
            ((WelcomeActivity) mActivity).privacyCancle();
            return true;
        }

        return false;
    }

    /**
     * Left empty, so nothing happens for any click delivered here.
     */
    @Override
    public void onFastClick(View v) {

    }

    /**
     * 打开用户协议页面
     */
    private void creatShowWebFragment() {
        // Builds the extras for WebViewActivity: type 0, the user-agreement title, and the
        // agreement URL from Retrofit after it passes through Utils.userAgreementAndPrivacyCN_TW.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("title", mActivity.getResources().getString(R.string.user_agreement));
        bundle.putString("url", Utils.userAgreementAndPrivacyCN_TW(Retrofit.getInstence().getUserAgreementUrl()));
        intent.putExtras(bundle);
        intent.setClass(mActivity, WebViewActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public int[] getDialogWH() {
        // Width and height come from dimension resources already converted to pixels for the
        // current screen density.
        int DEFAULT_W = mActivity.getResources().getDimensionPixelSize(R.dimen.privacy_dialog_fragment_w);
        int DEFAULT_H = mActivity.getResources().getDimensionPixelSize(R.dimen.privacy_dialog_fragment_h);
        return new int[]{DEFAULT_W, DEFAULT_H};
    }


}
