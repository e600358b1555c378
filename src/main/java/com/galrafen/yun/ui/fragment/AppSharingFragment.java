/*
 * Shows a QR code for sharing the app and lets the user share it as an image file. initCreat
 * registers on the message bus, shows a loading dialog and asks the activity for the download
 * link. The reply arrives in handleMessage, which builds the QR bitmap into qrCode and displays
 * it. The title bar's right button writes that bitmap to a PNG under the user image folder,
 * remembers the file's path and hands it to the share helper. onDestroyView removes the bus
 * registration made at creation.
 */
package com.galrafen.yun.ui.fragment;

import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.request.location.Retrofit;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.util.BitmapThumbnailUtil;
import com.galrafen.yun.util.CacheUtil;
import com.galrafen.yun.util.FileUtils;
import com.galrafen.yun.util.ShareFileUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleView;
import com.galrafen.yun.util.EventType;

public class AppSharingFragment extends BaseFragment {
    public static final String TAG = "AppSharingFragment";
    @BindView(R.id.share_device_show_qr_layout_title)
    TitleView shareDeviceShowQrLayoutTitle;
    @BindView(R.id.share_device_show_qr_layout_qrimage)
    ImageView shareDeviceShowQrLayoutQrimage;
    /**
     * Last generated QR bitmap. It stays null until a link reply has been encoded successfully;
     * until then sharing only shows an error toast.
     */
    private Bitmap qrCode;
    /**
     * Path of the most recently written PNG. It is reset on creation and used to delete that file
     * when a message with what 12 arrives.
     */
    private String path;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_device_show_qr_layout;
    }

    @Override
    public void initCreat() {
        path = null;
        // Registers with the bus under TAG. onDestroyView removes the registration using the same
        // key and instance.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        ((MainAcitivty) mActivity).changeStatusColor(R.color.white);
        shareDeviceShowQrLayoutTitle.setTitleColor(R.color.font_base_color);
        shareDeviceShowQrLayoutTitle.setLayoutBg(R.color.white);
        shareDeviceShowQrLayoutTitle.initTitleView(R.mipmap.arrow_left, mActivity.getResources().getString(R.string.share_qr), mActivity.getResources().getString(R.string.share), this);
        ((MainAcitivty) mActivity).creatLoadDialog("", EventType.APP_DOWNLOAD_LINK);
        ((MainAcitivty) mActivity).getAppDownLoadLink();
    }

    @Override
    public void onSingleClick(View v) {
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.APP_DOWNLOAD_LINK:
                ((MainAcitivty) mActivity).cancleLoadDialog(EventType.APP_DOWNLOAD_LINK);
                // arg1 chooses the text to encode: 0 encodes the string carried in msg.obj, and
                // any other value encodes the share URL from Retrofit.
                int isShowSafety = msg.arg1;
                try {
                    if (isShowSafety == 0) {
                        HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator()
                                .setBitmapMargin(3)
                                .create();
                        // Encodes a 300 by 300 pixel QR code with a margin of 3. A scan kit
                        // failure, or an obj that is not a String, lands in the catch below and
                        // shows the QR failure toast.
                        qrCode = ScanUtil.buildBitmap((String) msg.obj, HmsScanBase.QRCODE_SCAN_TYPE, 300, 300, options);
                        shareDeviceShowQrLayoutQrimage.setImageBitmap(qrCode);
                    } else {
                        HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator()
                                .setBitmapMargin(3)
                                .create();
                        // Same size and margin as the other branch, so both sources give an
                        // identical-looking image.
                        qrCode = ScanUtil.buildBitmap(Retrofit.getInstence().getShareUrl(), HmsScanBase.QRCODE_SCAN_TYPE, 300, 300, options);
                        shareDeviceShowQrLayoutQrimage.setImageBitmap(qrCode);
                    }
                } catch (Exception e) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.creat_qr_fail));
                }
                break;
            // If a PNG was written by an earlier share, deletes it and refreshes the media store
            // so the removed file is no longer listed.
            case 12:
                if (!TextUtils.isEmpty(path)) {
                    CacheUtil.deleteFile(path);
                    CacheUtil.updateMediaStore(mActivity, path);
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void leftClick() {
        // Runs the activity's back navigation only when flagLeftClick returns false, and calls the
        // base implementation in either case.
        if (!flagLeftClick()) {
            mActivity.onBackPressed();
        }
        super.leftClick();
    }


    @Override
    public void rigthClick() {
        super.rigthClick();
        // Sharing needs the bitmap from the link reply. Without it the user gets a data error
        // toast and no file is written.
        if (qrCode != null) {
            creatImage(qrCode);
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
        }
    }

    /**
     * 生成二维码图片
     */
    private void creatImage(Bitmap bitmap) {
        // Names the file with the current millisecond time, so each share writes a new file: a
        // call at time T writes T.png in the user image directory.
        path = FileUtils.getFileStoragePathUserImage() + System.currentTimeMillis() + ".png";
        // Shares only when the PNG was written successfully. Otherwise a data error toast is
        // shown, and path still names the file that was never written.
        if (BitmapThumbnailUtil.createImageFileForQR(bitmap, path)) {
            ShareFileUtils.shareFile(mActivity, path, ShareFileUtils.FileType.FILE_IMAGE);
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
        }
    }


    @Override
    public void onDestroyView() {
        // Undoes the bus registration made in initCreat before the base class tears down the view.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

}
