/*
 * Builds a shareable QR image for a device and hands it to the system share flow. setQrKey must
 * run before init, because init reads qrKey. init works out how many shares are left from the
 * parent ShareDeviceFragment, encodes qrKey as a 750x750 QR code, and renders a caption bitmap
 * with getNewBitMap. addBitmap then stacks the two images into the one shown on screen. Tapping
 * share writes that image to a timestamped PNG, whose path is kept so that handleMessage can later
 * delete it from storage and the media store.
 */
package com.galrafen.yun.ui.fragment2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Message;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.ShareDeviceWithQrLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.BitmapThumbnailUtil;
import com.galrafen.yun.util.CacheUtil;
import com.galrafen.yun.util.FileUtils;
import com.galrafen.yun.util.ShareFileUtils;
import com.galrafen.yun.util.SpanUtil;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;

public class ShareDeviceWithQRFragment extends BaseFragment<ShareDeviceWithQrLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick {
    public static final String TAG = "ShareDeviceWithQRFragment";
    public static final String qrkey = "qrKey=";
    /**
     * Combined QR-plus-caption image. It stays null if generation failed, and the share click
     * checks for that.
     */
    private Bitmap qrCode;
    private String mSurplusShareCount = "";
    private String shareDeadline = "";
    /**
     * Last PNG written by creatImage. handleMessage deletes this file.
     */
    private String path;
    private String leftSharedNum;

    String qrKey = "";


    @Override
    public int getLayoutId() {
        return R.layout.share_device_with_qr_layout;
    }

    @Override
    protected void init() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof ShareDeviceFragment) {
            mSurplusShareCount = ((ShareDeviceFragment) fragment).getSurplusShareCount();
            // Default when the parent gives no count string.
            String d = "32";
            if(!TextUtils.isEmpty(mSurplusShareCount)){
                // Expects two integers joined by '/' and takes the second minus the first, so
                // "3/10" gives "7". A string without '/' or with non-numeric parts throws here,
                // before the try block below.
                String[] shareCountAll = mSurplusShareCount.split("/");
                d = String.valueOf(Integer.parseInt(shareCountAll[1]) - Integer.parseInt(shareCountAll[0]));
            }
            leftSharedNum = d;
        }
        // Cleared so that a file written while an earlier view was showing is not deleted by
        // handleMessage.
        path = null;
        // Expiry shown is the current time plus 1,800,000 ms, which is 30 minutes.
        getViewDataBinding().tv5.setText(mActivity.getResources().getString(R.string.expiration_time) + ":" + TimeUtils.millisecondToTime2(System.currentTimeMillis() + 1800000L));
        // Registration under TAG is undone in onDestroyView.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        ((MainAcitivty) mActivity).changeStatusColor(R.color.white);
        String s = mActivity.getResources().getString(R.string.share_note);
        String s2 = mActivity.getResources().getString(R.string.notice) + ":";
        String s3 = s2 + "\n\n" + s;
        // The colour range runs from the end of the "notice:" heading to the end of the combined
        // text.
        SpannableString spannableString = SpanUtil.getSpannableStringColor(s3, s2.length(), s3.length(), R.color.red_base);
        getViewDataBinding().tv2.setText(spannableString);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.share_qr), this);
        getViewDataBinding().share.setOnClickListener(this);

        // A key equal to the bare "qrKey=" constant is treated as unusable and only shows the
        // failure toast.
        if (!qrKey.equals(qrkey)) {
            try {
                shareDeadline = TimeUtils.millisecondToDate2(System.currentTimeMillis() + 1800000L);
                // Fills the "*a" and "*b" placeholders in the caption template with the deadline
                // and the remaining share count.
                String a = mActivity.getResources().getString(R.string.share_qrCode_str).replace("*a", "" + shareDeadline).replace("*b", "" + leftSharedNum);
                Bitmap newBitMap = getNewBitMap(a);
                HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator().setBitmapMargin(3).create();
                // Any exception from encoding, drawing or combining is caught below, and qrCode
                // may then still be null.
                qrCode = ScanUtil.buildBitmap(qrKey, HmsScanBase.QRCODE_SCAN_TYPE, 750, 750, options);
                qrCode = addBitmap(qrCode, newBitMap);
                getViewDataBinding().qrimage.setImageBitmap(qrCode);
            } catch (Exception e) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.creat_qr_fail));
            }
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.creat_qr_fail));
        }
    }


    private Bitmap addBitmap(Bitmap firstBitmap, Bitmap secondBitmap) {
        // Pads the wider image by 60 px and leaves 30 px of extra height. A 750x750 QR and a
        // 750x240 caption give 810x1020. The QR is drawn at x=30, y=0 and the caption at x=30,
        // y=760. Undrawn areas stay transparent, because ARGB_8888 bitmaps start cleared.
        int width = Math.max(firstBitmap.getWidth(), secondBitmap.getWidth()) + 60;
        Bitmap result = Bitmap.createBitmap(width, firstBitmap.getHeight() + secondBitmap.getHeight() + 30, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(firstBitmap, width / 2 - firstBitmap.getWidth() / 2, 0, null);
        canvas.drawBitmap(secondBitmap, width / 2 - secondBitmap.getWidth() / 2, firstBitmap.getHeight() + 10, null);
        return result;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.share:
            case R.id.tv_right:
                if (qrCode != null) {
                    creatImage(qrCode);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onFastClick(View v) {

    }


    private void creatImage(Bitmap storeImage) {
        // A millisecond timestamp in the name keeps each save in its own file.
        path = FileUtils.getFileStoragePathUserImage() + (System.currentTimeMillis()) + ".png";
        boolean saveImage = BitmapThumbnailUtil.createImageFileForQR(storeImage, path);
        if (saveImage) {
            // Android 10 (Q) and above go through the copy-based share helper; older versions
            // share the path directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ShareFileUtils.shareFileToCopy(mActivity, path, ShareFileUtils.FileType.FILE_IMAGE);
            } else {
                ShareFileUtils.shareFile(mActivity, path,  ShareFileUtils.FileType.FILE_IMAGE);
            }
        } else {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
        }
    }

    /**
     * 把文字转换成Bitmap
     */
    public Bitmap getNewBitMap(String content) {
        int width = 750;
        int height = 240;
        // 创建一个空的Bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // 在这个空的bitmap上创建一个画布
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(mActivity.getResources().getDimension(R.dimen.font_size_14));
        String text = content;
        // Wraps the text at 742 px, centred, with normal line spacing. Drawing starts 6 px right
        // and 20 px down, so text beyond roughly 220 px of height falls outside the 240 px bitmap
        // and is cut off.
        StaticLayout staticLayout = new StaticLayout(text, textPaint, width - 8, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
        canvas.translate(6, 20);
        staticLayout.draw(canvas);
        return bitmap;
    }


    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // For this message id, removes the saved share image and refreshes the media store
            // entry for that path. Returning false for every message lets it be handled elsewhere
            // too.
            case 12:
                if(!TextUtils.isEmpty(path)){
                    CacheUtil.deleteFile(path);
                    CacheUtil.updateMediaStore(mActivity, path);
                }
                break;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }


    public void setQrKey(String deviceId) {
        // Produces "<vendor key>=<vendor>&qrKey=<deviceId>" from string resources. This is the
        // exact payload encoded into the QR code.
        qrKey = SeeApplication.getResourcesContext().getResources().getString(R.string.app_vendor_string) + "=" + SeeApplication.getResourcesContext().getResources().getString(R.string.app_vendor);
        qrKey += "&qrKey=" + deviceId;
    }
}
