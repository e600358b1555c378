/*
 * Shows live video from one device and lets the user mark a region on it, then hands that region
 * and a type code back to the parent fragment, which is the type given to BaseFragment. The caller
 * must pass the device, type and starting region through initDeviceInfoBean before initCreat runs.
 * initCreat then attaches a SimpleVideoPlayHelper to the PlayLayout2 view, which holds the
 * editable region. Clear empties the region in the view, complete reads it back and sends it up,
 * and onDestroyView stops and releases the player.
 */
package com.galrafen.yun.ui.fragment;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.MinionsRegionBean;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.PlayLayout2;
import com.galrafen.yun.view.SimpleVideoPlayHelper;
import com.galrafen.yun.view.TitleView;

public class WifiDeviceRegionSetFragment extends BaseFragment<WifiDeviceAlarmConfigFragment> {
    public static final String TAG = "WifiDeviceRegionSetFragment";


    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.clear)
    TextView clear;
    @BindView(R.id.complete)
    TextView complete;

    @BindView(R.id.play)
    PlayLayout2 play;

    DeviceInfoBean mDeviceInfoBean;
    /**
     * Code stored by initDeviceInfoBean and passed unchanged to the parent's setMinionsRegion; 1
     * is only the starting value.
     */
    int type = 1;
    MinionsRegionBean mMinionsRegionBean;
    private SimpleVideoPlayHelper simpleVideoPlayHelper;

    @Override
    public int getLayoutId() {
        return R.layout.wifi_device_region_set_layout;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void initCreat() {
        title.setLayoutBg(R.color.white);
        title.setTitleColor(R.color.black);
        title.initTitleView(R.mipmap.arrow_left, mActivity.getResources().getString(R.string.smart_string_zoneset), this);

        // Without both beans the title still works, but no video starts and clear and complete get
        // no click listener, so those buttons do nothing.
        if (mDeviceInfoBean == null || mMinionsRegionBean == null) {
            return;
        }

        simpleVideoPlayHelper = new SimpleVideoPlayHelper(mActivity);
        simpleVideoPlayHelper.setTextureView(play);
        if (mMinionsRegionBean != null) {
            play.setMinionsRegionBean(mMinionsRegionBean);
        }
        simpleVideoPlayHelper.setIotid(mDeviceInfoBean.deviceId);
        simpleVideoPlayHelper.videoPrepare();
        simpleVideoPlayHelper.startVideo();

        clear.setOnClickListener(this);
        complete.setOnClickListener(this);

    }

    /**
     * Must be called before initCreat, since initCreat reads these fields once and returns early
     * if either bean is null.
     */
    public void initDeviceInfoBean(DeviceInfoBean deviceInfoBean, int type, MinionsRegionBean minionsRegionBean) {
        mDeviceInfoBean = deviceInfoBean;
        this.type = type;
        mMinionsRegionBean = minionsRegionBean;
    }


    @Override
    public void leftClick() {
        if (mActivity != null) {
            mActivity.onBackPressed();
        }

        super.leftClick();
    }


    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.clear:
                if (play != null) {
                    play.clearMinionsRegionBean();
                }
                break;
            case R.id.complete:
                // Complete acts only if a starting region was passed in; the region sent back is
                // whatever the view holds now, not this field.
                if (mMinionsRegionBean == null) {
                    return;
                }
                if (play == null) {
                    return;
                }
                MinionsRegionBean minionsRegionBean = play.getMinionsRegionBean();
                if (minionsRegionBean != null) {
                    // With no parent fragment nothing is sent and the screen stays open.
                    if (getMyParentFragment() != null) {
                        getMyParentFragment().setMinionsRegion(minionsRegionBean, type);
                        mActivity.onBackPressed();
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.make_sure_locale_setting_correct));
                }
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

    @Override
    public void rigthClick() {
        super.rigthClick();
    }

    @Override
    public void onDestroyView() {
        // Stop, then release, before the view goes away; the helper is still null if initCreat
        // returned early.
        if (simpleVideoPlayHelper != null) {
            simpleVideoPlayHelper.stop();
            simpleVideoPlayHelper.release();
        }
        super.onDestroyView();
    }
}
