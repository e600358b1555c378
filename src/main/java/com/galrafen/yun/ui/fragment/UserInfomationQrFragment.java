/*
 * Shows the current user's nickname and avatar as held by UserInfoController, plus a QR code that
 * encodes the string passed to setURL, with the avatar drawn as the code's logo. initCreat reads
 * the user bean. When it has an avatar URL, Glide loads the image asynchronously as a
 * circle-cropped bitmap and the code is built in the load callbacks; otherwise the bundled default
 * image is used at once. Either way the same bitmap goes to im, and through getEwm to im2 as a 600
 * by 600 code, so setURL has to be called before the view is set up.
 */
package com.galrafen.yun.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.UserInfoBean;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.util.GlideUtils;
import com.galrafen.yun.view.TitleView;

public class UserInfomationQrFragment extends BaseFragment {

    public static final String TAG = "UserInfomationQrFragment";
    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.im)
    ImageView im;

    @BindView(R.id.im2)
    ImageView im2;
    @BindView(R.id.tv)
    TextView tv;

    Bitmap bit = null;
    /**
     * Text encoded into the QR code. It is read in initCreat or in the Glide callbacks, not when
     * it is set.
     */
    String ewm = "";


    public void setBit(Bitmap bit) {
        this.bit = bit;
    }

    public void setURL(String url) {
        this.ewm = url;
    }

    public UserInfomationQrFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_infomation_qr_layout;
    }

    /**
     * The title gets a white bar, black text and a left arrow, and this fragment is passed as the
     * title's listener so that leftClick handles the arrow. Nothing below the title is filled when
     * UserInfoController has no user bean.
     */
    @Override
    public void initCreat() {
        title.setLayoutBg(R.color.white);
        title.setTitleColor(R.color.black);
        title.initTitleView(R.mipmap.arrow_left, mActivity.getResources().getString(R.string.account_qr_code), this);
        UserInfoBean userInfoBean = UserInfoController.getInstance().getUserInfoBean();
        if (userInfoBean != null) {
            tv.setText(userInfoBean.getUserNick());

            if (!TextUtils.isEmpty(userInfoBean.getUserAvatarUrl())) {
                RequestOptions userIconDefultRequestOptions = GlideUtils.creatRequestCircleCropOptions();
                userIconDefultRequestOptions = GlideUtils.optionsAddDefultErrorImage(userIconDefultRequestOptions, R.mipmap.defult_user_image, R.mipmap.defult_user_image);
                // Both listener methods return false, which leaves Glide's normal flow in place.
                // On success the bitmap still reaches the SimpleTarget below, which shows it and
                // builds the code. On failure the listener itself supplies the default image and
                // code.
                Glide.with(this).asBitmap().load(userInfoBean.getUserAvatarUrl()).apply(userIconDefultRequestOptions).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // The cast requires the default user image resource to decode as a
                        // BitmapDrawable.
                        Bitmap defaultIcon = ((BitmapDrawable) getResources().getDrawable(R.mipmap.defult_user_image)).getBitmap();
                        im.setImageBitmap(defaultIcon);

                        // A null result means getEwm caught an exception, and in that case im2
                        // keeps whatever it showed before.
                        Bitmap cb = getEwm(ewm, 600, defaultIcon);
                        if (cb != null) {
                            im2.setImageBitmap(cb);
                        }

                        // 默认加载失败的是否、false仍然需要走原来的显示错误图片流程，true、不会走原来显示错误图片流程。
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                        // 默认加载成功的是否、false仍然需要走原来的显示图片流程，true、不会走原来显示图片流程。
                        return false;
                    }
                }).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        im.setImageBitmap(resource);
                        // The logo here is the circle-cropped avatar, so the code in im2 always
                        // carries the same picture shown in im.
                        Bitmap cb = getEwm(ewm, 600, resource);
                        if (cb != null) {
                            im2.setImageBitmap(cb);
                        }
                    }
                });

            } else {
                Bitmap defaultIcon = ((BitmapDrawable) getResources().getDrawable(R.mipmap.defult_user_image)).getBitmap();
                im.setImageBitmap(defaultIcon);
                Bitmap cb = getEwm(ewm, 600, defaultIcon);
                if (cb != null) {
                    im2.setImageBitmap(cb);
                }
            }

        }

    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View view) {

    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }


    @Override
    public void leftClick() {
        mActivity.onBackPressed();
        super.leftClick();
    }

    /**
     * Builds a w by w QR bitmap of url with the HMS scan kit, using a margin of 3 and the given
     * bitmap as the logo. Any exception is printed and null is returned, so callers must check the
     * result.
     */
    public Bitmap getEwm(String url, int w, Bitmap bitmap) {
        Bitmap qrBitmap = null;
        try {
            //必要参数:设置二维码边框;自定义二维码中小图标。
            HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator().setBitmapMargin(3).setQRLogoBitmap(bitmap).create();
            qrBitmap = ScanUtil.buildBitmap(url, HmsScanBase.QRCODE_SCAN_TYPE, w, w, options);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return qrBitmap;
    }

}
