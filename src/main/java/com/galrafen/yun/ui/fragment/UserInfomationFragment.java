/*
 * Runs the personal settings screen: it fills the nickname, account and avatar views from
 * UserInfoController, opens child screens in the user_info_layout_fl container, and sends edits,
 * password changes, avatar uploads and account cancellation to UserInfomationPresenter. Results
 * and refresh requests arrive as bus messages through handleMessage, since initCreat registers the
 * fragment with LiveDataBusController under TAG and onDestroyView removes it. The avatar path runs
 * from camera or gallery into cameraSystemPicPath, then setTakePicture, then creatThumbnail with
 * EXIF rotation, then an upload. cameraSystemPicPath must be set before a picture result is
 * handled, and CreatPicFile sets it before the camera starts. The QR entry encodes vendor, user id
 * and identity into a bitmap and shows it in a child fragment.
 */
package com.galrafen.yun.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.UserInfoBean;
import com.galrafen.yun.controller.CustomVersionFeaturesController;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.presenter.UserInfomationPresenter;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BasePresenterFragment;
import com.galrafen.yun.ui.dialog.PicSelectionFragment;
import com.galrafen.yun.ui.dialog.StandardDialogFragment;
import com.galrafen.yun.ui.dialog.StandardKindTipsDialogFragment;
import com.galrafen.yun.ui.fragment2.AccountCancellationFragment;
import com.galrafen.yun.ui.fragment2.BindingOtherAccountFragment;
import com.galrafen.yun.ui.fragment2.ChangePasswordFragment;
import com.galrafen.yun.util.BitmapThumbnailUtil;
import com.galrafen.yun.util.FileUtils;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.GlideUtils;
import com.galrafen.yun.util.ShareFileUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleView;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Implements ImageLoadSelectCallBack so that creatPicModeFragment can pass this fragment to
 * ImageLoadFragment as its selection callback.
 */
public class UserInfomationFragment extends BasePresenterFragment<UserInfomationPresenter> implements ImageLoadFragment.ImageLoadSelectCallBack {
    /**
     * Serves as the key for registering with the bus and as a recipient name when this fragment
     * broadcasts UPDATA_USER_INFO.
     */
    public static final String TAG = "UserInfomationFragment";
    @BindView(R.id.user_info_layout_title)
    TitleView userInfoLayoutTitle;

    @BindView(R.id.user_info_layout_user_icon)
    ImageView userInfoLayoutUserIcon;
    @BindView(R.id.user_info_layout_edit_nickname_tv_right)
    TextView userInfoLayoutEditNicknameTvRight;

    @BindView(R.id.user_info_layout_edit_nickname)
    ConstraintLayout userInfoLayoutEditNickname;
    @BindView(R.id.user_info_layout_edit_password)
    ConstraintLayout userInfoLayoutEditPassword;
    @BindView(R.id.user_info_layout_exit_login)
    TextView userInfoLayoutExitLogin;

    @BindView(R.id.user_info_layout_edit_ewm)
    ConstraintLayout mEwmLayout; //二维码
    @BindView(R.id.user_name)
    TextView userName;//用户名，可修改
    @BindView(R.id.account2)
    TextView account2;//账号，用作展示，不可用于其他操作
    @BindView(R.id.user_info_layout_edit_account_transfer)
    ConstraintLayout mAccountTransfer; //账号转移
    @BindView(R.id.user_info_layout_edit_unaccount)
    ConstraintLayout unAccount; //注销账号
    @BindView(R.id.user_info_layout_bind_phone)
    ConstraintLayout bindPhone; //绑定其他账号

    private UserInfomationEditFragment userInfomationEditFragment;//用户信息修改

    private ChangePasswordFragment mChangePasswordFragment; //修改密码页

    private AccountCancellationFragment mAccountCancellationFragment; //注销账号页
    private BindingOtherAccountFragment mBindingOtherAccountFragment; //绑定其他账号页

    /**
     * Created on first use and kept for reuse, so repeated taps on the avatar reuse one instance
     * and never add a second copy.
     */
    private PicSelectionFragment picSelectionFragment;
    private ImageLoadFragment mImageLoadFragment;
    /**
     * Also set from the first path of a gallery selection, so it holds whichever image was picked
     * last.
     */
    private String cameraSystemPicPath;//保存拍摄的照片的地址

    @Override
    public int getLayoutId() {
        return R.layout.user_infomation_layout;
    }

    @Override
    public void initCreat() {
        // Paired with removeRegister in onDestroyView; messages for TAG are delivered to
        // handleMessage only between these two calls.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        userInfoLayoutTitle.setLayoutBg(R.color.white);
        userInfoLayoutTitle.setTitleColor(R.color.black);
        userInfoLayoutTitle.initTitleView(R.mipmap.arrow_left, mActivity.getResources().getString(R.string.personal_settings), this);

        UserInfoBean userInfoBean = UserInfoController.getInstance().getUserInfoBean();
        if (userInfoBean != null) {
            // Falls back to the account name, then to an empty string, when no nickname is set;
            // for example an empty nick and account "abc" show "abc".
            userInfoLayoutEditNicknameTvRight.setText(TextUtils.isEmpty(userInfoBean.getUserNick()) ? (TextUtils.isEmpty(userInfoBean.getAccount()) ? "" : userInfoBean.getAccount()) : userInfoBean.getUserNick());
            if (!TextUtils.isEmpty(userInfoBean.getUserAvatarUrl())) {
                GlideUtils.loadImage(this, userInfoBean.getUserAvatarUrl(), GlideUtils.optionsAddDefultErrorImage(GlideUtils.creatRequestCircleCropOptions(), R.mipmap.defult_user_image, R.mipmap.defult_user_image), userInfoLayoutUserIcon);
            }
        } else {
            // With no cached user, click handling is switched off; noClickInfo supplies the
            // user_info_error text for this state.
            setNoClickEvent(true);
        }
        if (userInfoBean != null) {
            account2.setText(userInfoBean.getAccount());
            userName.setText(userInfoBean.getUserNick());
        }
        userInfoLayoutEditNickname.setOnClickListener(this);
        userInfoLayoutEditPassword.setOnClickListener(this);
        userInfoLayoutUserIcon.setOnClickListener(this);
        userInfoLayoutExitLogin.setOnClickListener(this);
        mAccountTransfer.setOnClickListener(this);
        mEwmLayout.setOnClickListener(this);
        unAccount.setOnClickListener(this);
        bindPhone.setOnClickListener(this);
        // The bind-other-account row is made visible only when both the other-login feature and
        // the WeChat-login feature are enabled; otherwise its layout visibility is left as it is.
        if (CustomVersionFeaturesController.getInstance().getFeatures().isHasOtherLogin()) {
            if (CustomVersionFeaturesController.getInstance().getFeatures().isHasLoginWechat()){
                bindPhone.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean handleMessage(Message mes) {
        // Each case handles one bus or result code; the method returns false in every case.
        switch (mes.what) {
            case IntegerConstantResource.RETURNS_THE_RESULT_OF_IMAGE_SELECTION:
                // Only the first selected path is used, because the gallery picker is opened with
                // a limit of one image; a null or empty list does nothing.
                List<String> cameraNames = (List<String>) mes.obj;
                if (cameraNames != null && cameraNames.size() > 0) {
                    cameraSystemPicPath = cameraNames.get(0);
                    setTakePicture(0);
                }
                break;
            case IntegerConstantResource.TAKE_PICTURE://回调拍照的结果
                // No path arrives with this message; it relies on cameraSystemPicPath having been
                // set by CreatPicFile before the camera was launched.
                setTakePicture(0);
                break;
            case EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD:
                if (mes.arg1 == 0) {
                    ArrayList<String> list = new ArrayList<>();
                    // This fragment's own TAG is in the recipient list, so the UPDATA_USER_INFO
                    // case below also refreshes this screen after a passwordless login.
                    list.add(TAG);
                    list.add("PersonalCenterFragment");
                    LiveDataBusController.getInstance().sendBusMessage(list, Message.obtain(null, EventType.UPDATA_USER_INFO));
                }
                break;
            case EventType.EDIT_USER_INFO:
                if (mes.arg1 == 0) {
                    // An arg1 of 0 means the edit succeeded, so the top child screen, the edit
                    // form, is closed.
                    removeFragment(R.id.user_info_layout_fl);
                }
                break;
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), mes.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(mes.arg1);
                break;
            case EventType.EDIT_USER_PASSWORD:
                if (mes.arg1 == 0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.edit_password_success));
                    ((MainAcitivty) mActivity).exitLogin(EventType.EDIT_USER_PASSWORD);
                }
                break;
            case EventType.UPDATA_USER_INFO:
                UserInfoBean userInfoBean = UserInfoController.getInstance().getUserInfoBean();
                if (userInfoBean != null) {
                    userName.setText(userInfoBean.getUserNick());
                    if (!TextUtils.isEmpty(userInfoBean.getUserAvatarUrl())) {
                        GlideUtils.loadImage(this, userInfoBean.getUserAvatarUrl(), GlideUtils.optionsAddDefultErrorImage(GlideUtils.creatRequestCircleCropOptions(), R.mipmap.default_user_im, R.mipmap.default_user_im), userInfoLayoutUserIcon);
                    }
                } else {
                    // If the cached user is gone when a refresh arrives, the screen switches to
                    // its no-click state as in initCreat.
                    setNoClickEvent(true);
                }
                break;
        }
        return false;
    }

    @Override
    public UserInfomationPresenter creatPersenter() {
        return new UserInfomationPresenter();
    }

    @Override
    public void leftClick() {
        // The activity's back handling runs only when flagLeftClick returns false; super.leftClick
        // is called in both cases.
        if (!flagLeftClick()) {
            mActivity.onBackPressed();
        }
        super.leftClick();
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.user_info_layout_bind_phone:
                creatBindingOtherAccountFragment();
                break;

            case R.id.user_info_layout_user_icon://选择头像
                creatPicModeFragment();
                break;
            case R.id.user_info_layout_edit_ewm://生成二维码
                UserInfoController.getInstance().getUserInfoBean().getUserNick();
                // The QR content has the form v=<vendor>&u=<userId>&i=<identity>; the same string
                // goes to the QR fragment as its URL and is encoded as a 600 by 600 bitmap.
                String userId = UserInfoController.getInstance().getUserInfoBean().getUserId();
                UserInfoController.getInstance().getUserInfoBean().getUserAvatarUrl();
                String ide=  UserInfoController.getInstance().getUserInfoBean().getIdentity();
                String qrStr = "v="+ StringConstantResource.APP_VENDOR+"&u="+userId+"&i="+ide;
                UserInfomationQrFragment userInfomationQrFragment=new UserInfomationQrFragment();
                userInfomationQrFragment.setBit(getEwm(qrStr, 600));
                userInfomationQrFragment.setURL(qrStr);
                addFragment(userInfomationQrFragment, R.id.user_info_layout_fl, "UserInfomationQrFragment");
                break;
            case R.id.user_info_layout_edit_nickname://输入昵称
                creatEditFragment(UserInfomationEditFragment.TYPE_EDIT_NICKNAME);
                break;
            case R.id.user_info_layout_edit_password://修改密码
                creatEditPasswordFragment();
                break;
            case R.id.user_info_layout_edit_unaccount: //注销账号
                creatAccountCancellationFragment();
                break;
            case R.id.user_info_layout_exit_login://退出登录
                // The view id serves as the dialog's request code, and selectSure later compares
                // it with pos to decide which action to take.
                creatDialogHasKind(R.id.user_info_layout_exit_login, mActivity.getString(R.string.is_exit_login));
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * pos is compared with the view ids used as dialog request codes; ids that match neither
     * branch do nothing.
     */
    public void selectSure(int pos) {
        if (pos == R.id.user_info_layout_exit_login) {
            exitLogin();
        } else if (pos == R.id.user_info_layout_edit_unaccount) {
            int deviceNum = 0;
            // Counts only real devices: entries whose getDeviceId4group equals "group" are
            // skipped, so a map holding two devices and one group gives deviceNum 2.
            for (Map.Entry<String, DeviceInfoBean> entry : DeviceListController.getInstance().map.entrySet()) {
                if (!"group".equals(entry.getValue().getDeviceId4group())) {
                    deviceNum++;
                }
            }
            // Cancellation is refused with a toast if any device is still bound or if the device
            // list request failed; the presenter is called only when the list loaded and holds no
            // devices.
            if (DeviceListController.getInstance().isDeviceListRequestFail() || deviceNum > 0) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.go_to_device_list_delete_all_devices));
                return;
            } else {
                mPersenter.cancleAccount();
            }

        }
    }

    private void creatDialog(int what, SpannableString message) {
        StandardDialogFragment standardDialogFragment = new StandardDialogFragment();
        standardDialogFragment.initContent(message, what);
        standardDialogFragment.show(getChildManager(), "StandardDialogFragment");
    }

    private void creatDialogHasKind(int what, SpannableString message) {
        StandardKindTipsDialogFragment standardDialogFragment = new StandardKindTipsDialogFragment();
        standardDialogFragment.initContent(message, what);
        standardDialogFragment.show(getChildManager(), "StandardKindTipsDialogFragment");
    }

    private void creatDialogHasKind(int what, String message) {
        StandardKindTipsDialogFragment standardDialogFragment = new StandardKindTipsDialogFragment();
        standardDialogFragment.initContent(message, what);
        standardDialogFragment.show(getChildManager(), "StandardKindTipsDialogFragment");
    }

    private void exitLogin() {

        ((MainAcitivty) mActivity).exitLogin(IntegerConstantResource.USER_LOGIN_OUT);
    }

    @Override
    public boolean onBackPressed() {

        // The top child in the container is asked first; if it consumes back, nothing else
        // happens.
        Fragment fragment = getFragment(R.id.user_info_layout_fl);
        if (fragment != null) {
            if (fragment instanceof AccountCancellationFragment) {
                if (((AccountCancellationFragment) fragment).onBackPressed()) {
                    return true;
                }

            } else if (fragment instanceof BindingOtherAccountFragment) {
                if (((BindingOtherAccountFragment) fragment).onBackPressed()) {
                    return true;
                }
            } else if (fragment instanceof ChangePasswordFragment) {
                if (((ChangePasswordFragment) fragment).onBackPressed()) {
                    return true;
                }
            }
            // If the child does not consume back, or is of another type, the child is removed and
            // back counts as handled; false is returned only when the container is empty, so the
            // activity handles it.
            removeFragment(R.id.user_info_layout_fl);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters after the view is destroyed, so no bus message reaches handleMessage once
        // the bound views are gone.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
    }

    @Override
    public String noClickInfo() {
        super.noClickInfo();
        String error = mActivity.getResources().getString(R.string.user_info_error);

        return error;
    }


    private void takePicture() {
        // Nothing happens unless the activity reports camera permission; passing true presumably
        // lets it request the permission.
        if (((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.CAMERA)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Also sets cameraSystemPicPath as a side effect, which the TAKE_PICTURE result later
            // reads.
            File file = CreatPicFile();
            Uri imageUri;
            if (file != null) {
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(mActivity, AApplication.getInstance().getPackageName() + ".fileprovider", file);
                } else {
                    imageUri = Uri.fromFile(file);
                }
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                // 指定存储路径，这样就可以保存原图了
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Started from the activity, so the result arrives there under the TAKE_PICTURE
                // request code, not in this fragment.
                mActivity.startActivityForResult(intent, IntegerConstantResource.TAKE_PICTURE);
            }

        }
    }

    File CreatPicFile() {
        // Names have one-second resolution, so two captures in the same second map to the same
        // file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String picFileName = FileUtils.getFileStoragePathUserImage() + timeStamp + ".jpg";
        cameraSystemPicPath = picFileName;
        File file = new File(picFileName);
        return file;
    }

    private void creatEditFragment(int what) {
        if (userInfomationEditFragment == null) {
            userInfomationEditFragment = new UserInfomationEditFragment();
        }
        // The fragment is added only if it is not already attached, and the edit type is set just
        // before adding it.
        if (!FragmentCheckUtil.fragmentIsAdd(userInfomationEditFragment)) {
            userInfomationEditFragment.setEditType(what);
            addFragment(userInfomationEditFragment, R.id.user_info_layout_fl, "UserInfomationEditFragment");
        }
    }

    private void creatPicModeFragment() {
        if (picSelectionFragment == null) {
            picSelectionFragment = new PicSelectionFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(picSelectionFragment)) {
            picSelectionFragment.setPictureModeCallBack(new PicSelectionFragment.PictureModeCallBack() {
                @Override
                public void takePicture() {
                    // The camera is launched before the selection sheet is removed, and the sheet
                    // is removed by container, which takes off whatever fragment is on top there.
                    UserInfomationFragment.this.takePicture();
                    removeFragment(R.id.user_info_layout_fl);
                }

                @Override
                public void photoAlbum() {
                    // Removed by tag here, and the gallery is opened with a limit of one image and
                    // this fragment as its callback.
                    removeFragment("PicSelectionFragment");
                    creatImageLoadFragment(UserInfomationFragment.this, 1);
                }

                @Override
                public void cancle() {
                    removeFragment(R.id.user_info_layout_fl);
                }
            });
            addFragment(picSelectionFragment, R.id.user_info_layout_fl, "PicSelectionFragment");
        }
    }

    private void creatImageLoadFragment(ImageLoadFragment.ImageLoadSelectCallBack callBack, int selectNum) {
        if (mImageLoadFragment == null) {
            mImageLoadFragment = new ImageLoadFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(mImageLoadFragment)) {
            mImageLoadFragment.setInit(callBack, selectNum);
            addFragment(mImageLoadFragment, R.id.user_info_layout_fl, "ImageLoadFragment");
        }
    }

    public void requestNickName(String nickName) {
        if (mPersenter != null) {
            // Only the nickname is filled in; the other five fields are sent as empty strings.
            mPersenter.editUserInfo(EventType.EDIT_USER_NAME, nickName, "", "", "", "", "");
        }
    }

    public void requestPassword(String oldPassword, String newPassword) {
        if (mPersenter != null) {
            mPersenter.editPasssword(oldPassword, newPassword);
        }
    }

    public void setTakePicture(int reslut) {
        // An empty path and a failed thumbnail both show the same file_path_error toast and upload
        // nothing.
        if (TextUtils.isEmpty(cameraSystemPicPath)) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.file_path_error));
            return;
        }
        if (mPersenter == null) return;
        // The path is split at its last slash, for example "/x/y/IMG.jpg" into "/x/y" and
        // "IMG.jpg"; the thumbnail path is split the same way for the upload.
        int lastIndex = cameraSystemPicPath.lastIndexOf("/");
        String directory = cameraSystemPicPath.substring(0, lastIndex);
        String fileName = cameraSystemPicPath.substring(lastIndex + 1, cameraSystemPicPath.length());
        String thumbnail = creatThumbnail(directory, fileName);
        if (TextUtils.isEmpty(thumbnail)) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.file_path_error));
            return;
        }
        int lastIndex2 = thumbnail.lastIndexOf("/");
        String directory2 = thumbnail.substring(0, lastIndex2);
        String filename2 = thumbnail.substring(lastIndex2 + 1, thumbnail.length());
        // The upload gets the thumbnail's directory, its file name and a URI built from its full
        // path, not the original photo.
        mPersenter.uploadFile(directory2, filename2, ShareFileUtils.creatUri(ShareFileUtils.FileType.FILE_IMAGE, thumbnail));
    }

    /**
     * Returns the thumbnail path on success and an empty string on any failure, including an empty
     * directory, an exception, or createLiteImage returning false.
     */
    public String creatThumbnail(String directory, String filename) {
        if (TextUtils.isEmpty(directory)) {
            return "";
        }
        try {
            int ei =1;
            Bitmap srcBitmap;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10 and later, files in this app's Android/data folder can still be
                // read by path; other images are read through the ContentResolver using a URI from
                // ShareFileUtils.
                if (directory.contains("Android/data/" + SeeApplication.getResourcesContext().getResources().getString(R.string.application_id))) {//从沙盒获取的数据
                    ei = getImageOrientation(directory + "/" + filename);
                    srcBitmap = BitmapFactory.decodeFile(directory + "/" + filename);
                } else {
                    // Two separate streams are opened, because reading EXIF consumes the first
                    // stream before the bitmap is decoded.
                    ei = getImageOrientation(mActivity.getContentResolver().openInputStream(ShareFileUtils.creatUri(ShareFileUtils.FileType.FILE_IMAGE, directory + "/" + filename)));
                    srcBitmap = BitmapFactory.decodeStream(mActivity.getContentResolver().openInputStream(ShareFileUtils.creatUri(ShareFileUtils.FileType.FILE_IMAGE, directory + "/" + filename)));
                }
            } else {
                ei = getImageOrientation(directory + "/" + filename);
                srcBitmap = BitmapFactory.decodeFile(directory + "/" + filename);
            }
            // 90, 180 and 270 degree orientations are undone; the fallback value 1 returned by
            // getImageOrientation equals ORIENTATION_NORMAL, so an unreadable file is left as it
            // is.
            switch (ei) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    srcBitmap = rotateBitmap(srcBitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    srcBitmap = rotateBitmap(srcBitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    srcBitmap =    rotateBitmap(srcBitmap, 270);
                    break;

                case ExifInterface.ORIENTATION_NORMAL:
                    break;
                default:
                    // Other EXIF values, such as the mirrored variants, get a zero-degree pass, so
                    // mirroring is not undone.
                    srcBitmap = rotateBitmap(srcBitmap, 0);
                    break;
            }
            // The thumbnail always goes to the user image folder with a "Thumbnail_" prefix, for
            // example Thumbnail_IMG.jpg, whatever folder the source was in.
            String thumbPath = FileUtils.getFileStoragePathUserImage() + "Thumbnail_" + filename;
            if (BitmapThumbnailUtil.createLiteImage(srcBitmap, thumbPath)) {
                return thumbPath;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    private Bitmap rotateBitmap(Bitmap srcBitmap, float degrees) {
        // A failed decode gives null, which is passed on unchanged to createLiteImage.
        if (srcBitmap == null) {
            return null;
        }
        int w = srcBitmap.getWidth();
        int h = srcBitmap.getHeight();
        Matrix m = new Matrix();
        m.setRotate(degrees);
        Bitmap bitmap = Bitmap.createBitmap(srcBitmap, 0, 0, w, h, m, false);
        // createBitmap can hand back the source itself when nothing changes; that instance must
        // not be recycled, because it is the result.
        if (bitmap.equals(srcBitmap)) {
            return bitmap;
        }
        // The source is recycled to free its pixel memory, because callers keep only the rotated
        // copy.
        srcBitmap.recycle();
        return bitmap;
    }
    public static int getImageOrientation(String file) {
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(file);
            // Returns the EXIF orientation tag, which defaults to ORIENTATION_NORMAL when the tag
            // is missing.
            int ei = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            return ei;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 1 is ORIENTATION_NORMAL, so a read error is treated as an upright image.
        return 1;
    }
    /**
     * Reads the same orientation as the path version but from a stream, for content URIs; the
     * stream is left open for the caller.
     */
    public static int getImageOrientation(InputStream inputStream) {
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(inputStream);
            int ei = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            return ei;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 1;
    }
    /**
     * 生成二維碼
     *
     * @param URL  数据内容
     * @param size 二维码大小
     */
    public Bitmap getEwm(String URL, int size) {
        Bitmap bitmap = null;
        try {
            // A margin of 3 is placed around the code; the bitmap is size by size, so 600 gives
            // 600 by 600.
            HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator().setBitmapMargin(3).create();
            bitmap = ScanUtil.buildBitmap(URL, HmsScanBase.QRCODE_SCAN_TYPE, size, size, options);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns null if building fails; the QR fragment then gets a null bitmap.
        return bitmap;
    }

    /**
     * 注销账号
     */
    public void cancleAccount() {
        // Does nothing when no presenter exists, whereas selectSure calls the presenter directly
        // only after the device check.
        if (mPersenter != null) {
            mPersenter.cancleAccount();
        }
    }

    private void creatAccountCancellationFragment(){
        if(mAccountCancellationFragment==null){
            mAccountCancellationFragment = new AccountCancellationFragment();
        }
        // Each child screen below is created once, reused, and added under its own tag only when
        // it is not already attached, so repeated taps never stack duplicates.
        if(!FragmentCheckUtil.fragmentIsAdd(mAccountCancellationFragment)){
            addFragment(mAccountCancellationFragment,R.id.user_info_layout_fl,"AccountCancellationFragment");
        }
    }
    private void creatBindingOtherAccountFragment(){
        if(mBindingOtherAccountFragment==null){
            mBindingOtherAccountFragment = new BindingOtherAccountFragment();
        }
        if(!FragmentCheckUtil.fragmentIsAdd(mBindingOtherAccountFragment)){
            addFragment(mBindingOtherAccountFragment,R.id.user_info_layout_fl,"BindingOtherAccountFragment");
        }
    }
    private void creatEditPasswordFragment(){
        if(mChangePasswordFragment==null){
            mChangePasswordFragment = new ChangePasswordFragment();
        }
        if(!FragmentCheckUtil.fragmentIsAdd(mChangePasswordFragment)){
            addFragment(mChangePasswordFragment,R.id.user_info_layout_fl,"ChangePasswordFragment");
        }
    }
}
