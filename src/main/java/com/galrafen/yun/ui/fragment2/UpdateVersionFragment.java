/*
 * Shows an app update dialog for the VersionBean passed to setUpdataVersionBean, which must be
 * called before init fills the view. The release notes, split on ";", become lines. Cancel is
 * hidden, and back presses return true, for a forced or mandatory update. Confirm checks storage
 * permission, then picks an in-app APK download or a store page from bits of upgradeType.
 */
package com.galrafen.yun.ui.fragment2;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.view.View;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.VersionBean;
import com.galrafen.yun.databinding.NewVersionUpdateLayout2Binding;
import com.galrafen.yun.other.AliyunDownApkFile;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.VersionUpdataUtils;

public class UpdateVersionFragment extends BaseFragment<NewVersionUpdateLayout2Binding> {
    public static final String TAG = "UpdateVersionFragment";


    /**
     * 当前APP版本是否低于强制升级版本
     */
    private boolean checkRecentlyMandatoryUpgradeVersion() {
        // Any exception, including a package lookup failure, makes the update count as not
        // mandatory.
        try {
            PackageInfo info = AApplication.getInstance().getPackageManager().getPackageInfo(AApplication.getInstance().getPackageName(), 0);
            int appVersion = info.versionCode;
            if (appVersion < bean.getUpgradeVersion()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private String spliLog(String logs) {
        String lo = "";
        try {
            // For example "a;b" becomes "a\r\nb\r\n". A null log throws inside the try, so an
            // empty string is returned.
            String[] req = logs.split(";");
            for (String re : req) {
                lo = lo + re + "\r\n";
            }
        } catch (Exception e) {

        }
        return lo;
    }

    //升级信息
    VersionBean bean;


    @Override
    public int getLayoutId() {
        return R.layout.new_version_update_layout2;
    }


    @Override
    protected void init() {
        if (bean != null) {

            getViewDataBinding().updataVersionLog.setText(spliLog(bean.getLogs()));
            // Example: with force 0, an installed versionCode of 5 and an upgradeVersion of 7, the
            // update is mandatory, so cancel and its divider are hidden.
            int visibility = bean.getForce() != 1 && !checkRecentlyMandatoryUpgradeVersion() ? View.VISIBLE : View.GONE;
            getViewDataBinding().updataVersionCancle.setVisibility(visibility);
            getViewDataBinding().line1.setVisibility(visibility);
            getViewDataBinding().updataVersionSure.setOnClickListener(this);
            getViewDataBinding().updataVersionCancle.setOnClickListener(this);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Only the force flag is checked here, not the installed version.
        if (bean != null && bean.getForce() == 1) {

            return true;
        }
        return false;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.updata_version_sure:
                // Requires the host to be a MainAcitivty. If permission is not granted, nothing
                // else happens and the dialog stays open.
                if (!((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    break;
                }
                if (StringConstantResource.UPDATA_FOR_GOOGLE) {
                    // The store browser is used when bit 0x10 is set or bit 0x8 is clear. For
                    // example, upgradeType 0x8 downloads the APK, while 0x18 opens the store.
                    if (((bean.getUpgradeType() & 0x10) > 0) || ((bean.getUpgradeType() & 0x8) <= 0)) {
                        VersionUpdataUtils.goToGooglePlayBrowser(mActivity);
                    } else {
                        AliyunDownApkFile.getInstance().DownApk(bean, null);
                    }
                } else {
                    // The APK is downloaded when bit 0x4 is set or bit 0x2 is clear; only 0x2 set
                    // with 0x4 clear opens goToYingyongbaoBrowser.
                    if (((bean.getUpgradeType() & 0x4) > 0) || ((bean.getUpgradeType() & 0x2) <= 0)) {
                        AliyunDownApkFile.getInstance().DownApk(bean, null);
                    } else {
                        VersionUpdataUtils.goToYingyongbaoBrowser(mActivity);
                    }
                }
                if (checkRecentlyMandatoryUpgradeVersion()) {
                    break;
                }
                // 非强制升级时关闭页面
            case R.id.updata_version_cancle:
                mActivity.onBackPressed();

                break;
        }
    }

    public void setUpdataVersionBean(VersionBean updataVersionBean) {
        bean = updataVersionBean;
    }

}
