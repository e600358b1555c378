/*
 * Offers three choices: cancel, take a picture, or pick from the album. The chosen one is
 * forwarded to a callback that the owner registers with setPictureModeCallBack. initCreat routes
 * the three views' clicks to this fragment, and onSingleClick picks the callback method by view
 * id. The two capture choices first pass the hosting activity's permission check, so the fragment
 * must be hosted by MainAcitivty.
 */
package com.galrafen.yun.ui.dialog;

import android.Manifest;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BaseFragment;

public class PicSelectionFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "PicSelectionFragment";
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.take_picture)
    TextView takePicture;
    @BindView(R.id.photo_album)
    TextView photoAlbum;

    /**
     * Null until setPictureModeCallBack runs. While it is null, every choice, cancel included,
     * does nothing.
     */
    PictureModeCallBack callBack;

    @Override
    public int getLayoutId() {
        return R.layout.pic_select_layout;
    }

    @Override
    public void initCreat() {
        cancle.setOnClickListener(this);
        takePicture.setOnClickListener(this);
        photoAlbum.setOnClickListener(this);
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                if (null != callBack) {
                    callBack.cancle();
                }
                break;
            case R.id.take_picture:
                if (null != callBack) {
                    // Camera capture needs both storage permissions and the camera permission.
                    // Because of &&, the camera check runs only after the storage check passes,
                    // and takePicture is called only when both return true.
                    if (((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)&&
                            ((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.CAMERA)) {
                        callBack.takePicture();
                    }

                }
                break;
            case R.id.photo_album:
                if (null != callBack) {
                    // The album needs only the storage pair, not the camera permission.
                    boolean is = ((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (is) {
                        callBack.photoAlbum();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    public interface PictureModeCallBack {
         void  takePicture();
         void  photoAlbum();
         void cancle();
    }
    public void       setPictureModeCallBack( PictureModeCallBack callBack){
        this.callBack=callBack;
    }
    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
