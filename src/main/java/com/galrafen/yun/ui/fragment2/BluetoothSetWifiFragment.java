/*
 * Collects the Wi-Fi name and password that a device being added over Bluetooth should join, then
 * hands them to the activity for the next step. The SSID is read from the phone's current
 * connection, either on resume or when handleMessage gets the location-permission tag, and the
 * password is prefilled from a per-SSID preference store. Pressing Next runs the checks in
 * onSingleClick and then in selectResult type 0, and only then calls next(). Every dialog reports
 * back through selectResult with a type code: 0 is the Next flow, 1 the GPS prompt and 2 the
 * network dialogs. A spoken prompt plays once its sound finishes loading, gated by soundflag.
 */
package com.galrafen.yun.ui.fragment2;

import android.Manifest;
import android.content.Intent;
import android.media.SoundPool;
import android.net.wifi.WifiInfo;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.PreferenceController;
import com.galrafen.yun.controller.SoundPoolController;
import com.galrafen.yun.databinding.BluetoothSetWifiLayoutBinding;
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
import com.galrafen.yun.viewmodel.BluetoothAddDeviceViewModel;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

/**
 * Acts as the title-bar click target, the listener for its own dialogs and a LiveDataBus callback
 * registered under TAG.
 */
public class BluetoothSetWifiFragment extends BaseViewModelFragment<BluetoothAddDeviceViewModel, BluetoothSetWifiLayoutBinding> implements TitleViewForStandard.TitleClick, StandardInterfaceDialogFragment.SelectResult, LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "BluetoothSetWifiFragment";
    /**
     * Set only through setViewModel; next() passes it to the activity, and onDestroyView clears
     * its data only when it is non-null.
     */
    BluetoothAddDeviceViewModel viewModel;
    /**
     * True while the password is shown as plain text; the password icon flips it.
     */
    private boolean showHidePassword;
    /**
     * Holds the connection last read by setWifiInfo, and the 2.4 GHz check in selectResult uses
     * it; it stays null until Wi-Fi info has been read.
     */
    private WifiInfo nowWifiInfo;
    /**
     * The load-complete listener plays only while this is true; onDestroyView clears it so a sound
     * that finishes loading later stays silent.
     */
    private boolean soundflag;
    private Handler handler;
    /**
     * voiceId is the sample id from SoundPool.load; streamId is the id returned by play, and
     * next() and onDestroyView stop it.
     */
    int voiceId=0;
    int streamId=0;
   /**
    * Both fields are created in init and bound into the layout, so setName and setPassword need
    * init to have run first.
    */
   private ObservableField<String> name;
    private ObservableField<String> password;
    @Override
    public Class<BluetoothAddDeviceViewModel> getModelClass() {
        return BluetoothAddDeviceViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    /**
     * The permission-granted tag re-reads the current Wi-Fi, and CLEAR_PASSWORD empties the
     * password field; any other tag is ignored, and false is returned in all cases.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case IntegerConstantResource.ADD_DEVICE_SET_WIFI_INFOMATION_INT_TAG: {
                setWifiInfo();
                break;
            }
            case EventType.CLEAR_PASSWORD: {
                setPassword("");
                break;
            }
        }
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bluetooth_set_wifi__layout;
    }

    @Override
    protected void init() {
        // Registers on the bus first so CLEAR_PASSWORD events that arrive during setup are not
        // lost.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().addDeviceSetWifiLayoutTitle.setInit(mActivity.getResources().getString(R.string.select_wifi), this);
        showHidePassword = false;
        getViewDataBinding().addDeviceSetWifiLayoutNext.setOnClickListener(this);
        soundflag = true;


        getViewDataBinding().addDeviceSetWifiLayoutWifiNameIm.setOnClickListener(this);
        getViewDataBinding().addDeviceSetWifiLayoutWifiPasswordIm.setOnClickListener(this);
        // The fields must exist before they are bound, and before setWifiInfo can run from
        // onResume or from the delayed permission callback.
        name=new ObservableField<>();
        password=new ObservableField<>();
        getViewDataBinding().setName(name);
        getViewDataBinding().setPassword(password);
        // A no-argument Handler posts to the looper of the thread running init; onDestroyView
        // removes its callbacks so the permission request cannot fire after the view is gone.
        handler = new Handler();
        // After 300 ms this asks the activity for the location permissions and passes the
        // set-Wi-Fi tag, which is the value handleMessage matches to call setWifiInfo.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((MainAcitivty) mActivity).checkAppPermission(true, BluetoothSetWifiFragment.this, IntegerConstantResource.ADD_DEVICE_SET_WIFI_INFOMATION_INT_TAG, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        }, 300);

        // With GPS off, a dialog with code 1 is shown; confirming it reaches selectResult type 1,
        // which opens the location settings.
        if (!com.galrafen.yun.util.Utils.isOPenGPS(mActivity)) {
            openGps();
        }
        initSound();
    }

    /**
     * Only a cancel on a type 2 dialog goes on with next(), and only the 5 GHz dialog shows a
     * cancel button, so that is the one way to continue despite a warning.
     */
    @Override
    public void selectResult(boolean sure, int type) {
        if (sure) {
            switch (type) {
                case 0: {
                    //下一步
                    String ssid = name.get().trim();
                    String wifiPassword = password.get().trim();
                    if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(wifiPassword)) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.wifi_account_password_cannot_empty));
                        return;
                    }
                    if (wifiPassword.length() < 8) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.wifi_password_greater_8));
                        return;
                    }
                    // A connection that is not 2.4 GHz opens a dialog: confirming opens the Wi-Fi
                    // settings, and cancelling continues through the else branch below.
                    if (!WifiUtil.is24gWifi(nowWifiInfo)) {
                        creatDialog(2, mActivity.getResources().getString(R.string.current_connection_5G));
                        return;
                    }
                    if (!TextUtils.isEmpty(ssid)) {
                        // Any SSID containing "IPCAM_" stops the flow; creatDialog3 hides cancel,
                        // so the only way out is switching networks and next() is not reached.
                        if (ssid.contains("IPCAM_")) {
                            creatDialog3(2, mActivity.getResources().getString(R.string.phone_connected_camera_wifi));
                            return;
                        }
                    }
                    next();
                    break;
                }

                case 1: {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    mActivity.startActivityForResult(intent, 0);
                    break;
                }
                case 2: {
                    if (mActivity != null) {
                        WifiUtil.openSystemWifi(mActivity);//打开手机wifi
                    }
                    break;
                }
            }
        } else if (type == 2) {
            // cancel on the network dialog: continue with the current network
            next();
        }
    }

    public void selectSure(int type) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        mActivity.startActivityForResult(intent, 0);
    }

    private void openGps() {
        StandardDialogFragment standardDialogFragment = new StandardDialogFragment();
        standardDialogFragment.initContent(mActivity.getResources().getString(R.string.opengps), 1);
        standardDialogFragment.showNow(getChildFragmentManager(), "StandardDialogFragment");
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.add_device_set_wifi_layout_no_find:
                // The int array carries the width and height dimensions for the explanation
                // dialog.
                showDialogBigFragment(mActivity.getResources().getString(R.string.cannot_find_wifi), mActivity.getResources().getString(R.string.cannot_find_wifi_explan), 0, new int[]{AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.encode_set_dialog_fragment_w), AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_200)});
                break;
            case R.id.add_device_set_wifi_layout_next:

                // Wi-Fi must be on before the fields are read; otherwise the user gets a toast and
                // nothing else happens.
                if (!WifiUtil.checkWifiIsOpen()) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.check_if_wifi_turned_on));
                    return;
                }
                String ssid = name.get().trim();
                String wifiPassword = password.get().trim();
                if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(wifiPassword)) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.wifi_account_password_cannot_empty));
                    return;
                }
                if (wifiPassword.length() < 8) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.wifi_password_greater_8));
                    return;
                }
                // Goes through selectResult instead of calling next() directly, so the 2.4 GHz and
                // "IPCAM_" checks also run.
                selectResult(true, 0);
                break;
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.add_device_set_wifi_layout_wifi_name_im:
                if (mActivity != null) {
                    WifiUtil.openSystemWifi(mActivity);//打开手机wifi
                }
                break;

            case R.id.add_device_set_wifi_layout_wifi_password_im:
                // Flips between the masked and visible password variations, each combined with
                // TYPE_CLASS_TEXT, and swaps the icon to match.
                if (showHidePassword) {
                    showHidePassword = false;
                    getViewDataBinding().addDeviceSetWifiLayoutWifiPasswordIm.setBackgroundResource(R.mipmap.hide_password);
                    getViewDataBinding().addDeviceSetWifiLayoutWifiPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    showHidePassword = true;
                    getViewDataBinding().addDeviceSetWifiLayoutWifiPasswordIm.setBackgroundResource(R.mipmap.show_password);
                    getViewDataBinding().addDeviceSetWifiLayoutWifiPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Places the cursor at the end after the input type changes; for example,
                // "abcd1234" gives selection 8, and a null value gives 0.
                getViewDataBinding().addDeviceSetWifiLayoutWifiPassword.setSelection(password.get() == null ? 0 : password.get().length());
                break;
            case R.id.add_device_set_wifi_layout_tv2: {
                showDialogBigFragment(mActivity.getResources().getString(R.string.what_requirements_device_wifi_routing), mActivity.getResources().getString(R.string.what_requirements_device_wifi_routing_explan), 0, new int[]{AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.encode_set_dialog_fragment_w), AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_400)});
                break;
            }
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, for example after returning from the Wi-Fi settings, so the SSID
        // and saved password follow the phone's current network.
        if (WifiUtil.checkWifiIsOpen()) {
            setWifiInfo();
        } else {
            // With Wi-Fi off, this dialog has no cancel button; confirming reaches selectResult
            // type 2, which opens the system Wi-Fi settings.
            creatDialog2(2, mActivity.getResources().getString(R.string.turn_on_mobile_wifi));
        }

    }

    private void setWifiInfo() {
        if (WifiUtil.checkWifiIsOpen()) {
            nowWifiInfo = WifiUtil.getNowWifiInfo();
            if (nowWifiInfo != null) {
                String ssid = nowWifiInfo.getSSID();
                // WifiInfo reports the SSID wrapped in quotes, so they are stripped: "\"Home\""
                // becomes Home. A bare "\"\"" is length 2 and stays unchanged.
                if (ssid.length() > 2 && ssid.charAt(0) == '"' && ssid.charAt(ssid.length() - 1) == '"') {
                    ssid = ssid.substring(1, ssid.length() - 1);
                }
                setName(ssid);
                // Overwrites whatever password was typed with the one saved for this SSID.
                checkwifiPassWord(ssid);
            }
        } else {
            // Only the name is cleared when Wi-Fi is off; the password field keeps its value.
            setName("");
        }
    }

    @Override
    public void onDestroyView() {
        if(viewModel!=null)
            viewModel.clearDataFor0nDestroyView();
        // Cancels pending callbacks, unregisters from the bus and stops the prompt before super
        // tears the view down.
        handler.removeCallbacksAndMessages(null);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        soundflag = false;
        ((MainAcitivty) mActivity).changeStatusColor(R.color.white);
        SoundPoolController.getInstance().getSoundPool().stop(streamId);
        super.onDestroyView();

    }

    private void checkwifiPassWord(String ssid) {
        // Looks up passwords by SSID in the dedicated Wi-Fi password preferences, the same store
        // that setWifi writes to.
        setPassword(PreferenceController.getPasswordWifi(PreferenceController.getSharedPreferences(PreferenceController.SHAREDPREFERENCES_WIFI_PASSWORD), ssid));
    }

    private void setWifi(String ssid, String password) {
        PreferenceController.setPasswordWifi(PreferenceController.getSharedPreferences(PreferenceController.SHAREDPREFERENCES_WIFI_PASSWORD), ssid, password);
    }

    private void showDialogBigFragment(String title, String content, int code, int[] ints) {
        StandardKnowDialogFragment standardKnowDialogFragment = new StandardKnowDialogFragment();
        SpanUtil.getSpannableStringSize(content, 0, content.length(), R.dimen.font_size_14);
        standardKnowDialogFragment.initContent(title, content, code, true);
        standardKnowDialogFragment.setInts(ints);
        standardKnowDialogFragment.setLineSpacing(1.2);
        standardKnowDialogFragment.showNow(getChildFragmentManager(), "StandardKnowDialogFragment");
    }

    /**
     * Offers both choices: sure is labelled switch network, and cancel is labelled continue, which
     * selectResult turns into next().
     */
    private void creatDialog(int code, String content) {
        StandardInterfaceDialogFragment standardInterfaceDialogFragment = new StandardInterfaceDialogFragment();
        standardInterfaceDialogFragment.setSure(mActivity.getResources().getString(R.string.switch_network));
        standardInterfaceDialogFragment.setCancle(mActivity.getResources().getString(R.string.continue_distribute_network));
        standardInterfaceDialogFragment.initContent(content, code, true);
        standardInterfaceDialogFragment.setInterface(this);
        standardInterfaceDialogFragment.show(getChildFragmentManager(), "StandardInterfaceDialogFragment");
    }

    /**
     * Hides cancel and passes false as the third initContent argument, unlike the other two
     * builders, which pass true.
     */
    private void creatDialog2(int code, String content) {
        StandardInterfaceDialogFragment standardInterfaceDialogFragment = new StandardInterfaceDialogFragment();
        standardInterfaceDialogFragment.hideCanle();

        standardInterfaceDialogFragment.initContent(content, code, false);
        standardInterfaceDialogFragment.setInterface(this);


        standardInterfaceDialogFragment.show(getChildFragmentManager(), "StandardInterfaceDialogFragment");
    }

    /**
     * Shows only the switch-network button, so the flow cannot go on from this dialog.
     */
    private void creatDialog3(int code, String content) {
        StandardInterfaceDialogFragment standardInterfaceDialogFragment = new StandardInterfaceDialogFragment();
        standardInterfaceDialogFragment.setSure(mActivity.getResources().getString(R.string.switch_network));
        standardInterfaceDialogFragment.hideCanle();
        standardInterfaceDialogFragment.initContent(content, code, true);
        standardInterfaceDialogFragment.setInterface(this);
        standardInterfaceDialogFragment.show(getChildFragmentManager(), "StandardInterfaceDialogFragment");
    }

    /**
     * Stops the prompt, saves the password under the SSID so later visits prefill it, calls
     * sendInitReset on the base view model, and then hands the credentials and the supplied view
     * model to the activity.
     */
    private void next() {
        SoundPoolController.getInstance().getSoundPool().stop(streamId);
        String ssid = name.get().trim();
        String wifiPassword = password.get().trim();
        setWifi(ssid, wifiPassword);
        baseViewModel.sendInitReset();
        ((MainAcitivty) mActivity).creatBluetoothAddDeviceFragment(ssid, wifiPassword, viewModel);
    }
    private void initSound() {
         // The "CN" language picks the wifi clip and any other language picks wifi_en; load runs
         // asynchronously and returns the sample id.
         voiceId = SoundPoolController.getInstance().getSoundPool().load(SeeApplication.getMyApplication(), "CN".equals(LanguageUtil.getLanguageToCN_EN2()) ? R.raw.wifi : R.raw.wifi_en, 1);

        // The listener is set on the shared SoundPool from SoundPoolController. It plays once
        // (loop 0) at full volume only when status is 0, which SoundPool uses for success, and
        // only if the view is still alive.
        SoundPoolController.getInstance().getSoundPool().setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                if (status == 0&&soundflag) {
                    streamId = soundPool.play(voiceId, 1, 1, 1, 0, 1);
                }
            }
        });
    }

    /**
     * ObservableField.set notifies only when the value changes, so notifyChange forces a rebind
     * even when the same SSID is set again.
     */
    public void setName(String name) {
        this.name.set(name);
        this.name.notifyChange();
    }

    /**
     * Like setName, this forces a notification so that the same value still refreshes the bound
     * field.
     */
    public void setPassword(String password) {
        this.password.set(password);
        this.password.notifyChange();
    }
    /**
     * Must be called before next() if the activity is to receive a non-null view model.
     */
    public void setViewModel(BluetoothAddDeviceViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
