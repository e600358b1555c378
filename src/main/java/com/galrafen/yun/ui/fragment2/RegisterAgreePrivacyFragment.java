/*
 * Shows the registration consent text with tappable user-agreement and privacy-policy links, plus
 * refuse and agree buttons. init fills a template string with the two document names and makes
 * each name a blue ClickableSpan; each span opens WebViewActivity for its document. Refusing calls
 * SeeApplication.over(), and agreeing is passed on only to a RegisterAccountFragment parent.
 */
package com.galrafen.yun.ui.fragment2;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.RegisterAgreePrivacyLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.Retrofit;
import com.galrafen.yun.ui.activity.WebViewActivity;
import com.galrafen.yun.util.SpanUtil;
import com.galrafen.yun.util.Utils;

public class RegisterAgreePrivacyFragment extends BaseFragment<RegisterAgreePrivacyLayoutBinding> {
    public static final String TAG = "RegisterAgreePrivacyFragment";

    /**
     * Consent text after both placeholders are replaced; the span offsets below are measured
     * against this final string.
     */
    private String agreePrivacyPolicy;

    @Override
    public int getLayoutId() {
        return R.layout.register_agree_privacy_layout;
    }

    @Override
    protected void init() {
        getViewDataBinding().refuse.setOnClickListener(this);
        getViewDataBinding().argee.setOnClickListener(this);

        agreePrivacyPolicy = mActivity.getResources().getString(R.string.agree_privacy_policy_see);
        String privacyPolicyName = mActivity.getResources().getString(R.string.privacy_policy);
        String userPolicyName = mActivity.getResources().getString(R.string.user_agreement);

        // head is taken from the template before substitution, so "%d" must exist and come before
        // "%s" or the span misses the name (a missing "%d" gives -1). Example: "Agree %d and %s"
        // with "Terms" and "Privacy" gives head 6, user span 6..11 and privacy span 16..23 in the
        // 23-character result.
        int head = agreePrivacyPolicy.indexOf("%d");
        agreePrivacyPolicy = agreePrivacyPolicy.replace("%d", userPolicyName);
        agreePrivacyPolicy = agreePrivacyPolicy.replace("%s", privacyPolicyName);

        ClickableSpan userPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                creatShowWebFragment2();
            }
        };

        ClickableSpan privacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                creatShowWebFragment();
            }
        };

        SpannableString ss = new SpannableString(agreePrivacyPolicy);
        ss.setSpan(userPolicy, head, head + userPolicyName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpanUtil.getSpannableStringColor(ss, head, head + userPolicyName.length(), R.color.base_blue);

        // Assumes the privacy-policy name ends the text, i.e. "%s" is last in the template; the
        // span covers the final privacyPolicyName.length() characters.
        ss.setSpan(privacyPolicy, agreePrivacyPolicy.length() - privacyPolicyName.length(), agreePrivacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpanUtil.getSpannableStringColor(ss, agreePrivacyPolicy.length() - privacyPolicyName.length(), agreePrivacyPolicy.length(), R.color.base_blue);

        getViewDataBinding().agree.setText(ss);
        // ClickableSpan callbacks only fire when the TextView uses LinkMovementMethod.
        getViewDataBinding().agree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.refuse:
                //不同意
                SeeApplication.over();
                break;
            case R.id.argee:
                //同意
                Fragment fragment = getParentFragment();
                if (fragment instanceof RegisterAccountFragment) {
                    ((RegisterAccountFragment) fragment).argee();
                }
                break;
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    /**
     * Opened by the privacy-policy span. Both link handlers send type 2, a title and a URL passed
     * through Utils.userAgreementAndPrivacyCN_TW; they differ only in title and which Retrofit URL
     * they use.
     */
    public void creatShowWebFragment() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("title", getResources().getString(R.string.privacy_policy));
        bundle.putString("url", Utils.userAgreementAndPrivacyCN_TW(Retrofit.getInstence().getPrivacyUrl()));
        intent.putExtras(bundle);
        intent.setClass(mActivity, WebViewActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * Opened by the user-agreement span.
     */
    public void creatShowWebFragment2() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("title", getResources().getString(R.string.user_agreement));
        bundle.putString("url", Utils.userAgreementAndPrivacyCN_TW(Retrofit.getInstence().getUserAgreementUrl()));
        intent.putExtras(bundle);
        intent.setClass(mActivity, WebViewActivity.class);
        mActivity.startActivity(intent);
    }
}
