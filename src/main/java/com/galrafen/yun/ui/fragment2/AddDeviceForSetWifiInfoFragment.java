/*
 * Collects the Wi-Fi name and password a device will be provisioned with during the add-device
 * flow. init binds two ObservableFields to the layout, registers with LiveDataBusController, asks
 * the host activity for location permission after a 300 ms delay, prompts for GPS if it is off and
 * loads a voice prompt. onResume and the permission message both read the current connection into
 * the name field and fill in any password saved for that SSID. Tapping next validates the input
 * and enters selectResult with type 0. That step shows a 5G or camera-hotspot dialog, or calls
 * next(), which saves the password and hands name and password to the host activity. The host is
 * cast to IpConnectionActivity when type is I8_WIFI_ADD and to MainAcitivty otherwise, so setType
 * must match the activity the fragment lives in.
 */
package com.galrafen.yun.ui.fragment2;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.net.wifi.WifiInfo;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.ui.IpConnectionActivity;
import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.PreferenceController;
import com.galrafen.yun.controller.SoundPoolController;
import com.galrafen.yun.databinding.AddDeviceForSetWifiInfoLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.StandardDialogFragment;
import com.galrafen.yun.ui.dialog.StandardInterfaceDialogFragment;
import com.galrafen.yun.ui.dialog.StandardKnowDialogFragment;
import com.galrafen.yun.util.LanguageUtil;
import com.galrafen.yun.util.SpanUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.util.WifiUtil;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.other.IntegerConstantResource;

/**
 * 设置wifi界面
 */
public class AddDeviceForSetWifiInfoFragment extends BaseFragment<AddDeviceForSetWifiInfoLayoutBinding> implements TitleViewForStandard.TitleClick, StandardInterfaceDialogFragment.SelectResult, LiveDataBusController.LiveDataBusCallBack {
    /**
     * Key under which this fragment registers with LiveDataBusController in init and unregisters
     * in onDestroyView.
     */
    public static final String TAG = "AddDeviceForSetWifiInfoFragment";
    /**
     * Created in init, so setName and setPassword only work once init has run.
     */
    private ObservableField<String> name;
    private ObservableField<String> password;
    /**
     * True while the password is shown as plain text; flipped by the eye icon in onSingleClick.
     */
    private boolean showHidePassword;
    /**
     * Gates the voice prompt when its load finishes; cleared in onDestroyView so a late load plays
     * nothing after the view is gone.
     */
    private boolean soundFlag;
    /**
     * Last connection read by setWifiInfo; selectResult passes it to the 2.4G check.
     */
    private WifiInfo nowWifiInfo;
    //addtype
    private AddDeviceForDeviceInitFragment.AddDeviceType type = AddDeviceForDeviceInitFragment.AddDeviceType.QR_ADD;
    /**
     * Created in init on the main thread; onDestroyView clears its pending permission check.
     */
    private Handler handler;

    /**
     * Looks up the password stored by setWifi under this SSID and puts it into the password field.
     */
    private void checkwifiPassWord(String name) {
        String pws = PreferenceController.getPasswordWifi(PreferenceController.getSharedPreferences(PreferenceController.SHAREDPREFERENCES_WIFI_PASSWORD), name);
        setPassword(pws);
    }

    /**
     * Two-button dialog reporting through selectResult with the given type; with type 2, sure
     * opens system Wi-Fi settings and cancel continues with next().
     */
    private void creatDialog(int type, String hint) {
        StandardInterfaceDialogFragment mStandardInterfaceDialogFragment = new StandardInterfaceDialogFragment<>();
        mStandardInterfaceDialogFragment.setSure(mActivity.getResources().getString(R.string.switch_network));
        mStandardInterfaceDialogFragment.setCancle(mActivity.getResources().getString(R.string.continue_distribute_network));
        mStandardInterfaceDialogFragment.initContent(hint, type, true);
        mStandardInterfaceDialogFragment.setInterface(this);
        mStandardInterfaceDialogFragment.show(getChildFragmentManager(), "StandardInterfaceDialogFragment");
    }

    /**
     * Single-button dialog with cancel hidden, so only the sure branch of selectResult can follow.
     */
    private void creatDialog2(int type, String hint) {
        StandardInterfaceDialogFragment mStandardInterfaceDialogFragment = new StandardInterfaceDialogFragment<>();
        mStandardInterfaceDialogFragment.hideCanle();
        mStandardInterfaceDialogFragment.initContent(hint, type, false);
        mStandardInterfaceDialogFragment.setInterface(this);
        mStandardInterfaceDialogFragment.show(getChildFragmentManager(), "StandardInterfaceDialogFragment");
    }

    /**
     * Like creatDialog but without cancel, so the only way on is switching networks.
     */
    private void creatDialog3(int type, String hint) {
        StandardInterfaceDialogFragment mStandardInterfaceDialogFragment = new StandardInterfaceDialogFragment<>();
        mStandardInterfaceDialogFragment.setSure(mActivity.getResources().getString(R.string.switch_network));
        mStandardInterfaceDialogFragment.hideCanle();
        mStandardInterfaceDialogFragment.initContent(hint, type, true);
        mStandardInterfaceDialogFragment.setInterface(this);
        mStandardInterfaceDialogFragment.show(getChildFragmentManager(), "StandardInterfaceDialogFragment");
    }

    /**
     * Sample id returned by SoundPool.load; streamId is the id returned by play and stays 0 until
     * the prompt plays.
     */
    int voiceId = 0;
    int streamId = 0;

    /**
     * Loads the Chinese or English Wi-Fi prompt into the shared pool; the listener plays it once
     * loading reports success, if soundFlag is still set.
     */
    private void initSound() {
        int id = "CN".equals(LanguageUtil.getLanguageToCN_EN2()) ? R.raw.wifi : R.raw.wifi_en;//声音设置
        voiceId = SoundPoolController.getInstance().getSoundPool().load(SeeApplication.getMyApplication(), id, 1);
        SoundPoolController.getInstance().getSoundPool().setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                // SoundPool reports status 0 when a sample loaded successfully.
                if (i1 == 0) {
                    if (soundFlag) {
                        // Plays at full left and right volume, priority 1, no loop, normal rate;
                        // keeps the stream id so next() and onDestroyView can stop it.
                        streamId = soundPool.play(voiceId, 1, 1, 1, 0, 1);
                    }
                }
            }
        });
    }

    /**
     * Reached only from selectResult after name and password passed validation; saves the
     * password, then opens the next step for the add type.
     */
    private void next() {
        SoundPoolController.getInstance().getSoundPool().stop(streamId);
        // Reads the fields again and trims them so the saved and forwarded values match what was
        // validated.
        String name = AddDeviceForSetWifiInfoFragment.this.name.get().trim();
        String password = AddDeviceForSetWifiInfoFragment.this.password.get().trim();
        setWifi(name, password);
        if (type == AddDeviceForDeviceInitFragment.AddDeviceType.WIFI_ADD) {
            ((MainAcitivty) AddDeviceForSetWifiInfoFragment.this.mActivity).creatAddDeviceConnectWifiFragment(name, password);
        } else if (type == AddDeviceForDeviceInitFragment.AddDeviceType.QR_ADD) {
            ((MainAcitivty) AddDeviceForSetWifiInfoFragment.this.mActivity).creatAddDeviceLANQRFragment(name, password);
        } else if (type == AddDeviceForDeviceInitFragment.AddDeviceType.I8_WIFI_ADD) {
            ((IpConnectionActivity) mActivity).createAddDeviceConnectWifiFragment(type, name, password);
        }
    }

    /**
     * showNow adds the GPS dialog at once, while init is still running.
     */
    private void openGps() {
        StandardDialogFragment mStandardDialogFragment = new StandardDialogFragment<>();
        mStandardDialogFragment.initContent(mActivity.getResources().getString(R.string.opengps), 1);
        mStandardDialogFragment.showNow(getChildFragmentManager(), "StandardDialogFragment");
    }

    /**
     * Stores the password keyed by SSID, replacing any earlier entry for the same name.
     */
    private void setWifi(String name, String password) {
        SharedPreferences preferences = PreferenceController.getSharedPreferences(PreferenceController.SHAREDPREFERENCES_WIFI_PASSWORD);
        PreferenceController.setPasswordWifi(preferences, name, password);
    }

    /**
     * size holds width and height in pixels, taken from dimension resources by the callers.
     */
    private void showDialogBigFragment(String title, String content, int type, int[] size) {
        StandardKnowDialogFragment mStandardKnowDialogFragment = new StandardKnowDialogFragment();
        SpanUtil.getSpannableStringSize(content, 0, content.length(), R.dimen.font_size_14);
        mStandardKnowDialogFragment.initContent(title, content, type, true);
        mStandardKnowDialogFragment.setInts(size);
        mStandardKnowDialogFragment.setLineSpacing(1.2);
        mStandardKnowDialogFragment.showNow(getChildFragmentManager(), "StandardKnowDialogFragment");
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_device_for_set_wifi_info_layout;
    }

    @Override
    protected void init() {
        // Registration is undone in onDestroyView with the same TAG.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().addDeviceSetWifiLayoutTitle.setInit(mActivity.getResources().getString(R.string.connect_network), this);
        showHidePassword = false;
        String str = mActivity.getResources().getString(R.string.please_not_connect_to_5G_band_wifi);
        // Everything after the first comma is colored and underlined; with no comma indexOf gives
        // -1, so styling starts at 0 and covers the whole text.
        int index = str.indexOf(",");
        SpannableString mSpannableString = SpanUtil.getSpannableStringColor(str, index + 1, str.length(), R.color.food_orange);
        SpanUtil.getSpannableStringLine(mSpannableString, index + 1, str.length());
        getViewDataBinding().addDeviceSetWifiLayoutTv2.setText(mSpannableString);
        getViewDataBinding().addDeviceSetWifiLayoutTv2.setOnClickListener(this);
        getViewDataBinding().addDeviceSetWifiLayoutCheckWifi.setOnClickListener(this);
        getViewDataBinding().addDeviceSetWifiLayoutNext.setOnClickListener(this);
        // Set before initSound so the load listener is allowed to play.
        soundFlag = true;
        getViewDataBinding().addDeviceSetWifiLayoutNoFind.setText(SpanUtil.addLine(mActivity.getResources().getString(R.string.cannot_find_wifi)));
        getViewDataBinding().addDeviceSetWifiLayoutNoFind.setOnClickListener(this);
        getViewDataBinding().addDeviceSetWifiLayoutWifiNameIm.setOnClickListener(this);
        getViewDataBinding().addDeviceSetWifiLayoutWifiPasswordIm.setOnClickListener(this);

        // Fields are created before being bound so the layout and setName/setPassword share the
        // same instances.
        name = new ObservableField<>();
        password = new ObservableField<>();
        getViewDataBinding().setName(name);
        getViewDataBinding().setPassword(password);
        //只能是主线程handler
        handler = new Handler();
        // After 300 ms the host activity checks the location permissions with this fragment and
        // the tag; handleMessage reacts to that tag by rereading the Wi-Fi info.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //运行在主线程 非耗时
                if (type == AddDeviceForDeviceInitFragment.AddDeviceType.I8_WIFI_ADD) {
                    ((IpConnectionActivity) mActivity).checkAppPermission(true, AddDeviceForSetWifiInfoFragment.this, IntegerConstantResource.ADD_DEVICE_SET_WIFI_INFOMATION_INT_TAG
                            , Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                } else {
                    ((MainAcitivty) mActivity).checkAppPermission(true, AddDeviceForSetWifiInfoFragment.this, IntegerConstantResource.ADD_DEVICE_SET_WIFI_INFOMATION_INT_TAG
                            , Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                }
            }
        }, 300);
        //检测GPS
        if (!Utils.isOPenGPS(mActivity)) {
            // GPS off shows a dialog asking the user to turn it on.
            openGps();
        }
        initSound();
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.add_device_set_wifi_layout_next:
                // Wi-Fi must be on before the form is checked.
                if (!WifiUtil.checkWifiIsOpen()) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.check_if_wifi_turned_on));
                } else {
                    String name = this.name.get().trim();
                    String password = this.password.get().trim();
                    //校验数据有效
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.wifi_account_password_cannot_empty));
                    } else {
                        // Passwords under 8 characters are rejected; for example "1234567" gives
                        // the too-short toast.
                        if (password.length() < 8) {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.wifi_password_greater_8));
                        } else {
                            // Hands over to selectResult case 0, which repeats these checks and
                            // adds the 2.4G and camera-hotspot checks.
                            selectResult(true, 0);
                        }
                    }
                }
                break;
            case R.id.add_device_set_wifi_layout_no_find:
                // Same dialog layout as the routing-requirements hint below, but 200 dp high
                // instead of 400 dp.
                showDialogBigFragment(mActivity.getResources().getString(R.string.cannot_find_wifi)
                        , mActivity.getResources().getString(R.string.cannot_find_wifi_explan), 0, new int[]{AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.encode_set_dialog_fragment_w), AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_200)});
                break;
            case R.id.add_device_set_wifi_layout_tv2:
                showDialogBigFragment(mActivity.getResources().getString(R.string.what_requirements_device_wifi_routing)
                        , mActivity.getResources().getString(R.string.what_requirements_device_wifi_routing_explan), 0, new int[]{AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.encode_set_dialog_fragment_w), AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_400)});
                break;
            case R.id.add_device_set_wifi_layout_wifi_name_im:
                if (mActivity != null) {
                    // Opens system Wi-Fi settings; onResume rereads the SSID when the user comes
                    // back.
                    WifiUtil.openSystemWifi(mActivity);
                }
                break;
            case R.id.add_device_set_wifi_layout_wifi_password_im:
                if (showHidePassword) {
                    showHidePassword = false;
                    getViewDataBinding().addDeviceSetWifiLayoutWifiPasswordIm.setBackgroundResource(R.mipmap.hide_password);
                    // Hidden state: plain text class with the password variation masks the
                    // characters.
                    getViewDataBinding().addDeviceSetWifiLayoutWifiPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    showHidePassword = true;
                    getViewDataBinding().addDeviceSetWifiLayoutWifiPasswordIm.setBackgroundResource(R.mipmap.show_password);
                    getViewDataBinding().addDeviceSetWifiLayoutWifiPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text, or at 0 when the field is null.
                getViewDataBinding().addDeviceSetWifiLayoutWifiPassword.setSelection(password.get() == null ? 0 : password.get().length());
                break;
            case R.id.back:
                mActivity.onBackPressed();
                break;
        }
    }

    @Override
    public void onFastClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example from Wi-Fi settings, so the name follows
        // the current connection.
        if (WifiUtil.checkWifiIsOpen()) {
            setWifiInfo();
        } else {
            // Type 2 means sure opens Wi-Fi settings; this dialog has no cancel.
            creatDialog2(2, mActivity.getResources().getString(R.string.turn_on_mobile_wifi));
        }
    }

    //读取当前连接的wifi名称并填入已保存的密码
    private void setWifiInfo() {
        if (WifiUtil.checkWifiIsOpen()) {
            nowWifiInfo = WifiUtil.getNowWifiInfo();
            // With no connection info the fields keep their previous values.
            if (nowWifiInfo != null) {
                String ssid = nowWifiInfo.getSSID();
                // getSSID wraps UTF-8 names in quotes, e.g. "\"Home\"" becomes Home; a value of
                // just two quotes is left as it is.
                if (ssid.length() > 2 && ssid.charAt(0) == '"' && ssid.charAt(ssid.length() - 1) == '"') {
                    ssid = ssid.substring(1, ssid.length() - 1);
                }
                setName(ssid);
                checkwifiPassWord(ssid);
            }
        } else {
            // Wi-Fi off clears only the name; the password field is left unchanged.
            setName("");
        }
    }


    public void setName(String str) {
        name.set(str);
        // Forces observers to update even when set received the value already held.
        name.notifyChange();
    }

    public void setPassword(String str) {
        password.set(str);
        password.notifyChange();
    }

    /**
     * Defaults to QR_ADD; decides which host activity class is cast to and which next step next()
     * opens.
     */
    public void setType(AddDeviceForDeviceInitFragment.AddDeviceType type) {
        this.type = type;
    }

    @Override
    public void onDestroyView() {
        // Drops the delayed permission check so it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        // Cleared before stopping the stream so a load that completes afterwards does not start
        // the prompt again.
        soundFlag = false;
        if (type == AddDeviceForDeviceInitFragment.AddDeviceType.I8_WIFI_ADD) {
            ((IpConnectionActivity) mActivity).changeStatusColor(R.color.white);
        } else {
            ((MainAcitivty) mActivity).changeStatusColor(R.color.white);
        }
        SoundPoolController.getInstance().getSoundPool().stop(streamId);
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // Leaving this step is handled by the host activity; the method always returns true.
        if (type == AddDeviceForDeviceInitFragment.AddDeviceType.I8_WIFI_ADD) {
            ((IpConnectionActivity) mActivity).addDeviceForWifiExit();
        } else {
            ((MainAcitivty) mActivity).addDeviceForWifiExit();
        }
        return true;
    }

    @Override
    public void selectResult(boolean sure, int type) {
        // type is the dialog type: 0 validates and proceeds, 1 opens location settings, 2 opens
        // Wi-Fi settings; of the cancel results, only type 2 is handled.
        if (sure) {
            switch (type) {
                case 0:
                    String name = this.name.get().trim();
                    String password = this.password.get().trim();
                    //校验数据有效
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.wifi_account_password_cannot_empty));
                    } else {
                        if (password.length() < 8) {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.wifi_password_greater_8));
                        } else {
                            //2.4G检测 dialog提示
                            if (!WifiUtil.is24gWifi(nowWifiInfo)) {
                                creatDialog(2, mActivity.getResources().getString(R.string.current_connection_5G));
                            } else {
                                // An SSID containing IPCAM_ suggests the phone is on a camera
                                // hotspot; that dialog only offers switching networks.
                                if (!TextUtils.isEmpty(name) && name.contains("IPCAM_")) {
                                    //可能是相机热点
                                    creatDialog3(2, mActivity.getResources().getString(R.string.phone_connected_camera_wifi));
                                } else {
                                    next();
                                }
                            }

                        }
                    }
                    break;
                case 1:
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);//GPS设置界面
                    // Request code 0; the result is not handled here.
                    mActivity.startActivityForResult(intent, 0);
                    break;
                case 2:
                    //切换网络
                    if (mActivity != null) {
                        WifiUtil.openSystemWifi(mActivity);
                    }
                    break;
            }
        } else {
            switch (type) {
                case 2:
                    //继续配网
                    next();
                    break;
            }
        }
    }

    /**
     * Opens location settings like selectResult type 1; the type argument is ignored.
     */
    public void selectSure(int type) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);//GPS设置界面
        mActivity.startActivityForResult(intent, 0);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // This tag comes from the permission request posted in init.
            case IntegerConstantResource.ADD_DEVICE_SET_WIFI_INFOMATION_INT_TAG://判断是否需要位置授权后拉取wifi确保可以获取名称
                setWifiInfo();
                break;
        }
        return false;
    }
}
