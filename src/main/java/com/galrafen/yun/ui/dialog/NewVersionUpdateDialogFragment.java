/*
 * Shows an update prompt built from a VersionBean that setUpdataVersionBean must supply before the
 * dialog is shown. initCreat fills in the change log and hides the cancel button and its divider
 * when the update is forced or the installed build is below the bean's upgrade version. On
 * confirm, after the storage permission check, bits of the upgrade type choose between opening a
 * store page and downloading the APK. The dialog then closes unless the installed build is below
 * the upgrade version.
 */
package com.galrafen.yun.ui.dialog;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.VersionBean;
import com.galrafen.yun.other.AliyunDownApkFile;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BaseDialogFragment;
import com.galrafen.yun.util.VersionUpdataUtils;

public class NewVersionUpdateDialogFragment extends BaseDialogFragment {
    public static final String TAG = "NewVersionUpdateDialogFragment";
    VersionBean bean;
    @BindView(R.id.updata_version_title)
    TextView updataVersionTitle;
    @BindView(R.id.updata_version_log)
    TextView updataVersionLog;
    @BindView(R.id.updata_version_cancle)
    TextView updataVersionCancle;
    @BindView(R.id.updata_version_sure)
    TextView updataVersionSure;
    @BindView(R.id.line1)
    View line1;

    @Override
    public int[] getDialogWH() {
        return new int[]{mActivity.getResources().getDimensionPixelSize(R.dimen.dp_280),
                mActivity.getResources().getDimensionPixelSize(R.dimen.dp_230)};
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_version_update_layout;
    }

    @Override
    public void initCreat() {
        getDialog().setCanceledOnTouchOutside(false);
        if(bean!=null){
            updataVersionLog.setText(spliLog(bean.getLogs()));
            // Cancel is hidden when force is 1 or the installed versionCode is below
            // getUpgradeVersion; either case leaves confirm as the only button.
            updataVersionCancle.setVisibility(bean.getForce()==1|| checkRecentlyMandatoryUpgradeVersion()?View.GONE:View.VISIBLE);
            line1.setVisibility(bean.getForce()==1|| checkRecentlyMandatoryUpgradeVersion()?View.GONE:View.VISIBLE);
            updataVersionSure.setOnClickListener(this);
            updataVersionCancle.setOnClickListener(this);
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.updata_version_sure:{
                // When checkAppPermission returns false the click is dropped and the dialog stays
                // open, so confirm has to be pressed again.
                if(!((MainAcitivty)mActivity).checkAppPermission(true,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    return;
                }
                // upgrade type is a set of bit flags
                if(StringConstantResource.UPDATA_FOR_GOOGLE){
                    if((bean.getUpgradeType()&0x10)>0){
                        VersionUpdataUtils.goToGooglePlayBrowser(mActivity);
                    }else if((bean.getUpgradeType()&8)>0){
                        AliyunDownApkFile.getInstance().DownApk(bean, null);
                    }else{
                        VersionUpdataUtils.goToGooglePlayBrowser(mActivity);
                    }
                }else {
                    if((bean.getUpgradeType()&4)>0){
                        AliyunDownApkFile.getInstance().DownApk(bean, null);
                    }else if((bean.getUpgradeType()&2)>0){
                        VersionUpdataUtils.goToYingyongbaoBrowser(mActivity);
                    }else{
                        AliyunDownApkFile.getInstance().DownApk(bean, null);
                    }
                }
                // Below the upgrade version the dialog stays open after the update starts;
                // otherwise control falls through into the cancel case and dismisses.
                if(checkRecentlyMandatoryUpgradeVersion()){
                    return;
                }
            }
            case R.id.updata_version_cancle:
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * Compares the installed versionCode with the bean's upgrade version; any exception, including
     * one from a null bean, gives false.
     */
    private boolean checkRecentlyMandatoryUpgradeVersion() {
        try {
            PackageInfo packageInfo = AApplication.getInstance().getPackageManager().getPackageInfo(AApplication.getInstance().getPackageName(), 0);
            if(packageInfo.versionCode<bean.getUpgradeVersion()){
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // A forced update consumes every key, so the back key cannot dismiss it.
        if(bean!=null&&bean.getForce()==1){
            return true;
        }
        return super.onKey(dialog, keyCode, event);
    }

    /**
     * Appends CRLF after each ';'-separated part: "a;b" becomes "a\r\nb\r\n". A null log throws
     * inside the try and yields an empty string.
     */
    private String spliLog(String logs) {
        String s="";
        try {
            String[] split = logs.split(";");
            for (String c:split) {
                s+=(c+"\r\n");
            }
        }catch (Exception e){

        }
        return s;
    }

    public void setUpdataVersionBean(VersionBean bean) {
        this.bean = bean;
    }

}
