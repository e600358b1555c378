/*
 * Shows a picture captcha, takes the user's typed answer and submits it with the image's hash
 * through the view model. On success it closes and forwards the token to the fragment that opened
 * it. setInit must be called before the user submits, to supply the caller's bus key and the
 * scene. loadImage reads the hash and image path from shared preferences under "imageInfo" and
 * keeps the hash for submission. The result comes back to handleMessage as a
 * GET_VERIFICATION_CODE_TOKEN message, through the bus registration made in init.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.VerificationCodeLayoutBinding;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.location.Retrofit;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.GlideUtils;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.viewmodel.VerificationCodeFragmentViewModel;
import com.galrafen.yun.util.EventType;

/**
 * 图形验证码页面
 */
public class VerificationCodeFragment extends BaseViewModelFragment<VerificationCodeFragmentViewModel, VerificationCodeLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack {
    /**
     * Bus key used for this fragment's registration, so messages sent to it reach handleMessage.
     */
    public static String TAG = "VerificationCodeFragment";
    /**
     * Bus key of the caller. While it is empty, a successful token is not forwarded to anyone.
     */
    private String fromTag = "";
    /**
     * Hash taken from the stored image info and sent with the typed code, so the answer is checked
     * against the image on screen. It stays null until an image is loaded.
     */
    private String hash;
    String scene;
    /**
     * Bound to the input field through the binding. It is created in init, so calling setContext
     * before init throws a NullPointerException.
     */
    ObservableField<String> context;

    @Override
    public int getLayoutId() {
        return R.layout.verification_code_layout;
    }

    @Override
    public Class<VerificationCodeFragmentViewModel> getModelClass() {
        return VerificationCodeFragmentViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == EventType.GET_VERIFICATION_CODE_TOKEN) {
            // arg1 of 0 means success. The page is popped first, then the token in msg.obj is sent
            // to fromTag as VERIFICATION_CODE_GET.
            if (msg.arg1 == 0) {
                mActivity.onBackPressed();
                if (!TextUtils.isEmpty(fromTag)) {
                    LiveDataBusController.getInstance().sendBusMessage(fromTag, Message.obtain(null, EventType.VERIFICATION_CODE_GET, msg.obj));
                }
            } else if (msg.arg2 == 1056) {
                // For the failure code 1056, the input is cleared and a new image is fetched. Any
                // other failure leaves the page unchanged.
                setContext("");
                loadImage();
            }
        }
        return false;
    }


    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        context = new ObservableField<>("");
        getViewDataBinding().setContext(context);
        getViewDataBinding().im.setOnClickListener(this);
        getViewDataBinding().refuse.setOnClickListener(this);
        getViewDataBinding().argee.setOnClickListener(this);
        getViewDataBinding().root.setOnClickListener(this);
        getViewDataBinding().cl.setOnClickListener(this);

        loadImage();
    }

    private void loadImage() {
        // The stored value holds the hash and the image path, joined by FILE_NAME_INTERVAL. If
        // nothing is stored, no image is loaded and hash keeps its previous value.
        String temp = SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "imageInfo");
        if (!TextUtils.isEmpty(temp)) {
            String[] temps = temp.split(FileNameUtils.FILE_NAME_INTERVAL);
            hash = temps[0];
            // For hash abc and path img, the URL is <base>/img?hash=abc&t=<now>. The changing
            // timestamp gives each tap a new URL, so a new image is fetched rather than a cached
            // one. A stored value without a separator makes temps[1] throw.
            GlideUtils.loadImage(this, Retrofit.getInstence().getBaseAccountUrl() + "/" + temps[1] + "?hash=" + temps[0] + "&t=" + System.currentTimeMillis(), GlideUtils.creatRequestOptions(), getViewDataBinding().im);
        }
    }

    /**
     * scene and fromTag are only read later, on submit and on success, so this can be called
     * before the fragment is shown.
     */
    public void setInit(String fromTag, String scene) {
        this.scene = scene;
        this.fromTag = fromTag;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back handling to the host.
        return false;
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }


    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.refuse:
            // Tapping the backdrop closes the page the same way the refuse button does.
            case R.id.root:
                mActivity.onBackPressed();
                break;
            case R.id.argee:
                // Empty input only shows a toast, and no request is made.
                if (!TextUtils.isEmpty(context.get())) {
                    baseViewModel.getVerificationCodeToken(context.get(),scene, hash);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.verification_code_cannot_empty));
                }
                break;
            case R.id.im:
                loadImage();
                break;
        }
    }


    public void setContext(String context) {
        this.context.set(context);
        // notifyChange makes the binding refresh even when the new text equals the old one.
        this.context.notifyChange();
    }

}
