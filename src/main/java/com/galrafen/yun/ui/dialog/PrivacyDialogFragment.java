/*
 * First-run privacy consent dialog hosted by WelcomeActivity. initCreat builds the notice text
 * from two string resources and turns two phrases in it into blue, underlined links that call back
 * into the activity to show web pages. Confirming stores the first-time flag and asks the activity
 * to continue start-up. Cancelling, by button or back key, closes the dialog and tells the
 * activity through privacyCancle. Touches outside the dialog do not close it.
 */
package com.galrafen.yun.ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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

public class PrivacyDialogFragment extends BaseDialogFragment {
    public static final String TAG = "PrivacyDialogFragment";
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.privacy_dialog_cancel)
    TextView mTvDialogCancel;
    @BindView(R.id.privacy_dialog_sure)
    TextView privacyDialogSure;
    @BindView(R.id.privacy_dialog_log)
    TextView privacyDialogLog;
    @BindView(R.id.privacy_dialog_to)
    TextView privacyDialogTo;

    public PrivacyDialogFragment() {
        super();
    }

    public int getLayoutId() {
        return R.layout.privacy_dlog_layout;
    }

    @Override
    public int[] getDialogWH() {
        return new int[]{mActivity.getResources().getDimensionPixelSize(R.dimen.privacy_dialog_fragment_w), mActivity.getResources().getDimensionPixelSize(R.dimen.privacy_dialog_fragment_h)};
    }

    @Override
    public void initCreat() {
        getDialog().setCanceledOnTouchOutside(false);
        mTvDialogCancel.setOnClickListener(this);
        privacyDialogSure.setOnClickListener(this);

        // Each paragraph starts with four tabs as an indent, and the two notes are joined by a
        // newline.
        String str = "\t\t\t\t"
                + mActivity.getResources().getString(R.string.string_privary_note2)
                + "\n\t\t\t\t"
                + mActivity.getResources().getString(R.string.string_privary_note5);
        // The link phrases are lowercased before searching, so they match only where the notice
        // holds them in that form.
        String content1 = mActivity.getResources().getString(R.string.string_privary_note3).toLowerCase();
        String content2 = mActivity.getResources().getString(R.string.user_agreement).toLowerCase();
        int index = str.indexOf(content1);
        // When a phrase is not found, its index falls back to 0. Its spans then cover the first
        // characters of the notice, as many as the phrase is long, instead of starting at -1.
        if (index == -1) {
            index = 0;
        }
        int index1 = str.indexOf(content2);
        if (index1 == -1) {
            index1 = 0;
        }
        // Tapping the first phrase asks the activity for one web page and the second phrase for
        // another. Both casts require WelcomeActivity as the host.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ((WelcomeActivity) mActivity).creatShowWebFragment();
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ((WelcomeActivity) mActivity).creatShowWebFragment2();
            }
        };
        SpannableString spannableString = new SpannableString(str);
        // Click, color and underline spans are laid on the same range for each phrase, so a link
        // looks and acts as one unit.
        spannableString.setSpan(clickableSpan, index, index + content1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, index1, index1 + content2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(AApplication.getInstance().getResources().getColor(R.color.base_blue));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(AApplication.getInstance().getResources().getColor(R.color.base_blue));
        spannableString.setSpan(colorSpan, index, index + content1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan2, index1, index1 + content2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        UnderlineSpan span = new UnderlineSpan();
        UnderlineSpan span2 = new UnderlineSpan();
        spannableString.setSpan(span, index, index + content1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span2, index1, index1 + content2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        privacyDialogLog.setText(spannableString);
        // Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpans.
        privacyDialogLog.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.privacy_dialog_sure:
                SharedPreferences sharedPreferences = PreferenceController.getSharedPreferences(PreferenceController.SHAREDPREFERENCES_FIRST_TIME);
                // Stores the first-time preference flag as true; the activity then resumes
                // start-up before the dialog closes.
                PreferenceController.setFirstTime(sharedPreferences, true);
                ((WelcomeActivity) mActivity).init();
                dismissAllowingStateLoss();
                break;
            case R.id.privacy_dialog_to:
                creatShowWebFragment();
                break;
            case R.id.privacy_dialog_cancel:
                // Dismisses first, then lets the activity decide what declining means.
                dismissAllowingStateLoss();
                ((WelcomeActivity) mActivity).privacyCancle();
                break;
        }
    }

    @Override
    public void onFastClick(View view) {


    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        // Back is consumed and handled like the cancel button. Other keys return false and go on
        // to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissAllowingStateLoss();
            ((WelcomeActivity) mActivity).privacyCancle();
            return true;
        }
        return false;

    }

    /**
     * Opens the user agreement in WebViewActivity with type 0, the agreement title, and a URL
     * taken from Retrofit and passed through userAgreementAndPrivacyCN_TW.
     */
    private void creatShowWebFragment() {
        Intent intent = new Intent();
        Bundle data = new Bundle();
        data.putInt("type", 0);
        data.putString("title", mActivity.getResources().getString(R.string.user_agreement));
        data.putString("url", Utils.userAgreementAndPrivacyCN_TW(Retrofit.getInstence().getUserAgreementUrl()));
        intent.putExtras(data);
        intent.setClass(mActivity, WebViewActivity.class);
        mActivity.startActivity(intent);
    }


}
