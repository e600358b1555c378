package com.galrafen.yun.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.VersionBean;
import com.galrafen.yun.controller.CustomVersionFeaturesController;
import com.galrafen.yun.controller.DownLoadController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.location.Retrofit;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.activity.WebViewActivity;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.ui.dialog.NewVersionUpdateDialogFragment;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.GlideUtils;
import com.galrafen.yun.util.ShareFileUtils;
import com.galrafen.yun.util.ShowLoadWindowUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.TitleView;
import com.galrafen.yun.util.EventType;

public class AboutAppFragment extends BaseFragment {

    /**
     * Key under which this fragment registers with LiveDataBusController; add and remove must pass
     * the same value or the registration is left behind.
     */
    public final static String TAG = "AboutAppFragment";
    @BindView(R.id.about_layout_title)
    TitleView aboutLayoutTitle;
    @BindView(R.id.about_layout_version)
    TextView aboutLayoutVersion;
    @BindView(R.id.copy_right)
    TextView aboutLayoutCopyRight;
    @BindView(R.id.about_layout_logo)
    ImageView aboutLayoutLogo;
    @BindView(R.id.about_layout_contact_customer_service)
    ConstraintLayout aboutLayoutContactCustomerService;
    @BindView(R.id.about_layout_updata_version)
    ConstraintLayout aboutLayoutUpdataVersion;
    @BindView(R.id.about_layout_share_friend)
    ConstraintLayout aboutLayoutShareFriend;
    @BindView(R.id.about_layout_user_agreement)
    View aboutLayoutUserAgreement;
    @BindView(R.id.about_layout_privacy_policy)
    View aboutLayoutPrivacyPolicy;
    /**
     * Update marker; it stays in its layout state until a HAS_UPDATA_VERSION2 message makes it
     * visible.
     */
    @BindView(R.id.has_updata_version)
    View hasUpdataVersion;
    @BindView(R.id.about_layout_fl)
    FrameLayout aboutLayoutFl;

    private NewVersionUpdateDialogFragment newVersionUpdateDlogFragment;

    @Override
    public int getLayoutId() {
        return R.layout.about_app_layout;
    }

    @Override
    public void initCreat() {

        // Needed before the version query below, so the answer can reach handleMessage;
        // onDestroyView undoes it with removeRegister.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);

        aboutLayoutTitle.initTitleView(R.mipmap.arrow_left, mActivity.getResources().getString(R.string.about_us), this);
        aboutLayoutTitle.setLayoutBg(R.color.white);
        aboutLayoutTitle.setTitleColor(R.color.font_base_color);

        aboutLayoutContactCustomerService.setOnClickListener(this);
        aboutLayoutUpdataVersion.setOnClickListener(this);
        aboutLayoutShareFriend.setOnClickListener(this);
        aboutLayoutUserAgreement.setOnClickListener(this);
        aboutLayoutPrivacyPolicy.setOnClickListener(this);

        String copyRight = mActivity.getResources().getString(R.string.copyRight).replace("%s", mActivity.getResources().getString(R.string.app_name));
        aboutLayoutCopyRight.setText(copyRight);

        // The share entry is removed from layout (GONE, not INVISIBLE) unless the custom-features
        // flag enables app sharing.
        if (CustomVersionFeaturesController.getInstance().getFeatures().isHasAppShareFriend()) {
            aboutLayoutShareFriend.setVisibility(View.VISIBLE);
        } else {
            aboutLayoutShareFriend.setVisibility(View.GONE);
        }

        // The launcher icon is drawn through Glide with the circle-crop options, so the logo
        // appears round.
        GlideUtils.loadImage((Context) mActivity, (Object) R.mipmap.ic_launcher, GlideUtils.creatRequestCircleCropOptions(), aboutLayoutLogo);

        try {
            // The package looked up is StringConstantResource.LOCAL_FILE_ADDRESS; if it cannot be
            // found the exception is only printed, and the version label keeps the text from the
            // layout, as it also does when versionName is null or empty.
            String versionName = mActivity.getPackageManager().getPackageInfo(StringConstantResource.LOCAL_FILE_ADDRESS, 0).versionName;
            if (!TextUtils.isEmpty(versionName)) {
                aboutLayoutVersion.setText(mActivity.getResources().getString(R.string.now_version) + versionName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((MainAcitivty)mActivity).hasUpdataVersion(StringConstantResource.PACKAGE_NAME, StringConstantResource.AILYUN_CN);
    }

    @Override
    public void onSingleClick(View v) {
        // Dispatches clicks by view id; ids not listed here, such as the title's left arrow, are
        // handled through leftClick.
        switch (v.getId()) {

            case R.id.about_layout_contact_customer_service:
                // Opens a QQ chat with the customer-service number through the mqqwpa scheme; if
                // starting the activity throws, nothing is shown.
                if (Utils.isQQClientAvailable(mActivity)) {
                    try {
                        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + mActivity.getResources().getString(R.string.customer_service_qq);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        mActivity.startActivity(intent);
                    } catch (Exception e) {

                    }
                } else {
                    // Without QQ, "%s" in the hint is replaced by "QQ" and shown as a toast.
                    String hint = mActivity.getResources().getString(R.string.Please_contact_customer_service_after_installing).replace("%s", "QQ");
                    ToastUtils.getToastUtils().showToast(mActivity, hint);
                }
                break;
            case R.id.about_layout_updata_version:
                // A null versionBean means no HAS_UPDATA_VERSION2 has arrived for this view yet,
                // so the activity is asked to check again; otherwise the cached bean goes to the
                // activity as GET_UPDATA_VERSION with arg1 0 and arg2 1, the same pair this
                // class's handleMessage requires before it offers the dialog.
                if (versionBean == null) {
                    ((MainAcitivty) mActivity).checkUpdataVersion(StringConstantResource.PACKAGE_NAME, StringConstantResource.AILYUN_CN);
                } else {
                    ((MainAcitivty) mActivity).handleMessage(Message.obtain(null, EventType.GET_UPDATA_VERSION, 0, 1, versionBean));
                }
                break;
            case R.id.about_layout_share_friend:
                creatShowAppShareFragment();
                break;
            case R.id.about_layout_user_agreement:
                creatShowWebFragment();
                break;
            case R.id.about_layout_privacy_policy:
                creatShowWebFragment2();
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void leftClick() {
        // The activity's back handling runs only when flagLeftClick returns false; the base
        // leftClick runs either way.
        if (!flagLeftClick()) {
            mActivity.onBackPressed();
        }

        super.leftClick();
    }

    @Override
    public boolean onBackPressed() {
        // A child fragment in about_layout_fl takes the back press: it is removed and true is
        // returned. With no child, false lets the caller handle back.
        if (getFragment(R.id.about_layout_fl) != null) {
            removeFragment(R.id.about_layout_fl);
            return true;
        }

        return false;
    }

    private void creatShowAppShareFragment() {
        // The link shared is the share URL held by Retrofit.getInstence(); ShareFileUtils builds
        // the share intent from it.
        String sharetitle = Retrofit.getInstence().getShareUrl();
        ShareFileUtils.shareLink(mActivity, sharetitle);
    }

    /**
     * Update info from the last HAS_UPDATA_VERSION2 message; null until one arrives, and reset in
     * onDestroyView.
     */
    VersionBean versionBean;

    @Override
    public boolean handleMessage(Message msg) {
        // Always returns false, whichever message it handles.
        switch (msg.what) {
            case EventType.HAS_UPDATA_VERSION2: {// a newer version exists: show the marker and keep its data
                // The bean is stored only while the marker view is bound (non-null), so a message
                // arriving with no bound view leaves versionBean unchanged.
                if (hasUpdataVersion != null) {
                    hasUpdataVersion.setVisibility(View.VISIBLE);
                    versionBean = (VersionBean) msg.obj;
                }
            }
            break;
            case EventType.GET_UPDATA_VERSION: {
                // Only arg1 == 0 with arg2 == 1 opens the dialog; any other pair is ignored. The
                // log text is passed through Utils.spliLog before display.
                if (msg.arg1 == 0 && msg.arg2 == 1) {// offer the update dialog
                    VersionBean newVersion = (VersionBean) msg.obj;
                    ShowLoadWindowUtil.showDialogUpdateApp(mActivity,
                            false,
                            SeeApplication.getResourcesContext().getResources().getString(R.string.find_new_version),
                            Utils.spliLog(newVersion.getLogs()),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.str_update_later),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // "Later" only closes the dialog; the cached bean stays, so
                                    // the update entry can offer it again.
                                    ShowLoadWindowUtil.dismiss();
                                }
                            },
                            SeeApplication.getResourcesContext().getResources().getString(R.string.str_update),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The download starts and the dialog closes only when both
                                    // storage permissions check out; otherwise the dialog stays
                                    // open. The target path is derived from the download URI, and
                                    // the bean's MD5 goes along to DownLoadController.
                                    if (((MainAcitivty) mActivity).checkAppPermission(true, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        DownLoadController.getInstance().downFile(newVersion.getUri(), FileNameUtils.creatApkWritePath(newVersion.getUri()), true, true, true, newVersion.getMd5(), false);
                                        ShowLoadWindowUtil.dismiss();
                                    }
                                }
                            });

                }
            }
            break;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Dropping the cached bean means a newly created view starts from the version query again
        // instead of reusing old data.
        versionBean = null;
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    private void creatShowWebFragment() {
        // The "type" extra is 0 here and 2 for the privacy page; the URL is passed through
        // Utils.userAgreementAndPrivacyCN_TW before WebViewActivity receives it.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("title", mActivity.getResources().getString(R.string.user_agreement));
        bundle.putString("url", Utils.userAgreementAndPrivacyCN_TW(Retrofit.getInstence().getUserAgreementUrl()));
        intent.putExtras(bundle);
        intent.setClass(mActivity, WebViewActivity.class);
        mActivity.startActivity(intent);
    }

    private void creatShowWebFragment2() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("title", mActivity.getResources().getString(R.string.privacy_policy));
        // Same as the agreement page, but with type 2, the privacy title and the privacy URL.
        bundle.putString("url", Utils.userAgreementAndPrivacyCN_TW(Retrofit.getInstence().getPrivacyUrl()));
        intent.putExtras(bundle);
        intent.setClass(mActivity, WebViewActivity.class);
        mActivity.startActivity(intent);
    }

}
