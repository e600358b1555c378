/*
 * Shows a fixed explanation of sharing permissions, with a title and a body from string resources,
 * closed by a single acknowledge button. The size comes from dimension resources read through the
 * application instance. A DeviceInfoBean can be stored and read back through the accessors.
 */
package com.galrafen.yun.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.ui.base.BaseDialogFragment;

//权限描述弹框
public class SharePermissionDescribeDialogFragment extends BaseDialogFragment {
    public static final String TAG = "SharePermissionDescribeDialogFragment";
    DeviceInfoBean deviceInfoBean;
    @BindView(R.id.sharing_permission_description_title)
    TextView sharingPermissionDescriptionTitle;
    @BindView(R.id.sharing_permission_description_log)
    TextView sharingPermissionDescriptionLog;
    @BindView(R.id.i_see)
    TextView iSee;


    @Override
    public int[] getDialogWH() {
        // The width reuses the encode-settings dialog dimension, and the height is the dp_336
        // dimension, both in pixels.
        int DEFAULT_W = AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.encode_set_dialog_fragment_w);
        int DEFAULT_H = AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_336);
        return new int[]{DEFAULT_W, DEFAULT_H};
    }


    public DeviceInfoBean getDeviceInfoBean() {
        return deviceInfoBean;
    }

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.share_permission_describe_layout;
    }

    @Override
    public void initCreat() {
        // The texts are set in code from resources each time the dialog is created.
        iSee.setOnClickListener(this);
        sharingPermissionDescriptionTitle.setText(mActivity.getResources().getString(R.string.sharing_permission_description));
        sharingPermissionDescriptionLog.setText(mActivity.getResources().getString(R.string.sharing_permission_description_context1));
    }


    @Override
    public void onSingleClick(View v) {
        // The only handled id is the acknowledge button, which closes the dialog, and other ids do
        // nothing.
        switch (v.getId()) {
            case R.id.i_see:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
