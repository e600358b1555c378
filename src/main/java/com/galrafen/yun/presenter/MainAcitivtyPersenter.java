/*
 * Checks for app updates and fetches the app download link through UserInfoController, receiving
 * results in CallBack. The last VersionBean received is kept in a field that four result branches
 * write and getVersion reads. Update results go to the view through MessageToView. Other results
 * go to named fragments through LiveDataBusController. compreVersion decides whether an update
 * applies by comparing the installed versionCode with the server version and the upgrade-type
 * bits, and optionally shows an up-to-date toast. onDestory cancels pending HTTP work registered
 * with this presenter.
 */
package com.galrafen.yun.presenter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.ComprehensiveBean;
import com.galrafen.yun.bean.ServerNotifyBean;
import com.galrafen.yun.bean.VersionBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.SystemController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.ArrayList;

/**
 * Presenter for the main activity that handles version and download-link results.
 */
public class MainAcitivtyPersenter extends BaseActivityPersenter implements HttpResultCallBack {

    /**
     * Last VersionBean received. It is replaced on each successful version or download-link reply,
     * and it may become null when a comprehensive reply has no version info.
     */
    private VersionBean versionBean;

    @Override
    public void CallBack(Message msg) {
        ParcelablePoolObject resultObject = (ParcelablePoolObject) msg.obj;
        Bundle bundle = resultObject.getData();
        switch (msg.what) {
            // The bus message is sent only when compreVersion finds an applicable update, and with
            // no toast. Failures are ignored.
            case EventType.HAS_UPDATA_VERSION2:
                if (msg.arg1 == 0) {
                    ComprehensiveBean bean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    versionBean = bean.getVersionInfo();
                    if (versionBean != null && compreVersion(versionBean, false)) {
                        LiveDataBusController.getInstance().sendBusMessage("AboutAppFragment", Message.obtain(null, EventType.HAS_UPDATA_VERSION2, versionBean));
                    }
                }
                break;
            case EventType.APP_DOWNLOAD_LINK:
                if (msg.arg1 == 0) {

                    versionBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    // The cached bean's URI goes to AppSharingFragment with arg1 0. A failure
                    // sends arg1 1 with no URI.
                    LiveDataBusController.getInstance().sendBusMessage("AppSharingFragment", Message.obtain(null, EventType.APP_DOWNLOAD_LINK, 0, 0, versionBean.getUri()));
                } else {
                    LiveDataBusController.getInstance().sendBusMessage("AppSharingFragment", Message.obtain(null, EventType.APP_DOWNLOAD_LINK, 1, 0));
                }
                break;
            case EventType.GET_UPDATA_VERSION2:
                // the comprehensive result is reported to the view as a version check result
                if (msg.arg1 == 0) {
                    ComprehensiveBean bean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    versionBean = bean.getVersionInfo();
                    // The server notice is stored only when it has both a non-empty title and a
                    // non-empty message.
                    if (bean.getNotifyInfo() != null && !TextUtils.isEmpty(bean.getNotifyInfo().title) && !TextUtils.isEmpty(bean.getNotifyInfo().message)) {
                        ArrayList<ServerNotifyBean> beans = new ArrayList<>();
                        beans.add(bean.getNotifyInfo());
                        SystemController.getInstance().setServerNotifyBean(beans);
                    }
                    // arg2 is 1 when an update applies and -1 otherwise. Whether compreVersion
                    // also shows the up-to-date toast depends on the showtoast bundle flag.
                    MessageToView(Message.obtain(null, EventType.GET_UPDATA_VERSION, msg.arg1, compreVersion(versionBean, bundle.getBoolean("showtoast")) ? 1 : -1, versionBean));
                    return;
                } else {
                    if (bundle.getBoolean("showtoast")) {
                        Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                        // Error code 1018 is shown as the up-to-date message, not as an error.
                        // Otherwise a String error is shown as is, and an AliyunIoTResponse is
                        // shown by its localized message.
                        if (bundle.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE) == 1018) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.YOU_ARE_UP_TO_DATE));
                        } else if (object instanceof String) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                        } else if (object instanceof AliyunIoTResponse) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) object).getLocalizedMsg());
                        }
                    }
                    // Failures reach the view with the original non-zero arg1 and arg2 0, a value
                    // that success never produces.
                    MessageToView(Message.obtain(null, EventType.GET_UPDATA_VERSION, msg.arg1, 0));
                }
                break;
            // Same handling as GET_UPDATA_VERSION2, except that the payload is already a
            // VersionBean and no server notice is read.
            case EventType.GET_UPDATA_VERSION:
                if (msg.arg1 == 0) {
                    versionBean = bundle.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    MessageToView(Message.obtain(null, EventType.GET_UPDATA_VERSION, msg.arg1, compreVersion(versionBean, bundle.getBoolean("showtoast")) ? 1 : -1, versionBean));

                } else {
                    if (bundle.getBoolean("showtoast")) {
                        Object object = bundle.get(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                        if (bundle.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE) == 1018) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.YOU_ARE_UP_TO_DATE));
                        } else if (object instanceof String) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), (String) object);
                        } else if (object instanceof AliyunIoTResponse) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), ((AliyunIoTResponse) object).getLocalizedMsg());
                        }
                    }
                    MessageToView(Message.obtain(null, EventType.GET_UPDATA_VERSION, msg.arg1, 0));

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreat() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestory() {
        // Asks the Model to cancel HTTP requests registered with this presenter as callback.
        Model.peekInstance().cancelHttp(this);
    }

    /**
     * 检查更新
     *
     * @param appID
     * @param secret
     * @param toastOrnot
     */
    public void checkUpdataVersion(String appID, String secret, boolean toastOrnot) {
        // Passes this presenter as the callback, so the reply comes back through CallBack.
        UserInfoController.getInstance().checkUpdataVersion2(appID, secret, toastOrnot, this);
    }

    /**
     * 获取版本更新类型
     *
     * @param appID
     * @param secret
     */
    public void hasUpdataVersion(String appID, String secret) {
        UserInfoController.getInstance().hasUpdataVersion(appID, secret, this);
    }

    /**
     * Reuses the cached bean's URI when one exists. Only when nothing is cached does it request
     * the download link, whose reply sets the cache in CallBack.
     */
    public void getVersion() {
        if (versionBean == null) {
            UserInfoController.getInstance().getAppDownLoadLink(StringConstantResource.PACKAGE_NAME, StringConstantResource.AILYUN_CN, false, this);
        } else {
            LiveDataBusController.getInstance().sendBusMessage("AppSharingFragment", Message.obtain(null, EventType.APP_DOWNLOAD_LINK, 0, 0, versionBean.getUri()));
        }
    }


    /**
     * 是否更新
     *
     * @param versionBean
     * @param toastOrnot  是否显示toast
     * @return
     */
    private boolean compreVersion(VersionBean versionBean, boolean toastOrnot) {
        // Returns true only when the server version is higher than the installed versionCode and
        // the upgrade type has a bit enabled for this build.
        PackageManager pk = AApplication.getInstance().getPackageManager();

        PackageInfo pi = null;
        try {
            // Reads the installed package's info. If the package is not found, an exception is
            // thrown and the catch below returns false.
            pi = pk.getPackageInfo(StringConstantResource.LOCAL_FILE_ADDRESS, 0);
            boolean aBoolean = false;
            // Google builds check bits 16 and 8; other builds check bits 4 and 2. For example,
            // upgradeType 6 passes here in a non-Google build (6 & 4 = 4) but fails in a Google
            // build (6 & 16 = 0 and 6 & 8 = 0).
            if (StringConstantResource.UPDATA_FOR_GOOGLE) {
                aBoolean = ((versionBean.getUpgradeType() & 16) > 0 || (versionBean.getUpgradeType() & 8) > 0);
            } else {
                aBoolean = (versionBean.getUpgradeType() & 4) > 0 || (versionBean.getUpgradeType() & 2) > 0;
            }
            // The server version must be a numeric string. Example: installed versionCode 120,
            // server "121", upgradeType 4 in a non-Google build gives true.
            if (versionBean.getVersion() != null && pi.versionCode < Integer.parseInt(versionBean.getVersion()) && aBoolean) {
                return true;
            } else {
                if (toastOrnot) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.YOU_ARE_UP_TO_DATE));
                }
                return false;


            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 应用市场是否需要更新
     *
     * @param versionBean
     * @return
     */
    private boolean appStoreUpdate(VersionBean versionBean) {
        // Returns false for every input.
        return false;
    }

}
