/*
 * Opening screen of password recovery: a titled page whose Next button launches the QR scanner.
 * startQRCode goes ahead only when the host MainAcitivty's camera permission check passes, then
 * starts ScanCodeActivity from the activity with REQ_QR_CODE_FORM_TOOL as both the request code
 * and the "requestCode" extra, so the scan result reaches the activity's onActivityResult, not
 * this fragment. Back presses are left to the host.
 */
package com.galrafen.yun.ui.fragment2;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.DeviceRetrievePasswordLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.activity.ScanCodeActivity;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.other.IntegerConstantResource;

public class DeviceRetrievePasswordFragment extends BaseFragment<DeviceRetrievePasswordLayoutBinding>
        implements TitleViewForStandard.TitleClick{
    public static final String TAG = DeviceRetrievePasswordFragment.class.getSimpleName();


    @Override
    protected void init() {
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.recover_password), this);
        getViewDataBinding().next.setOnClickListener(this);

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.next:
                startQRCode();
                break;
        }
    }

    private void startQRCode() {
        // When the permission check fails nothing is launched from here.
        if(((MainAcitivty)mActivity).checkAppPermission(true, Manifest.permission.CAMERA)){
            Intent intent = new Intent(mActivity, ScanCodeActivity.class);
            intent.putExtra("requestCode", IntegerConstantResource.REQ_QR_CODE_FORM_TOOL);
            mActivity.startActivityForResult(intent, IntegerConstantResource.REQ_QR_CODE_FORM_TOOL);
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean onBackPressed() {
        // Returning false lets the host handle every back press.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.device_retrieve_password_layout;
    }
}
