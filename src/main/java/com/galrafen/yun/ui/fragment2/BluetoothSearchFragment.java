/*
 * Runs the Bluetooth device search screen: it gets location and Bluetooth permissions, scans for
 * devices, and lists only those whose name contains "bz-". Permission results, scan events and
 * connection results all arrive through handleMessage, registered under TAG with
 * LiveDataBusController. Tapping a device hands it to the view model, which shows a loading view;
 * on success the same view model goes to the Wi-Fi setup screen. A loading dialog tagged
 * BLUETOOTH_FOUND_DEVICE_STOP covers each scan, and the matching stop event closes it.
 */
package com.galrafen.yun.ui.fragment2;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableString;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.BluetoothDeviceAdapter;
import com.galrafen.yun.controller.BluetoothController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.BluetoothAddDeviceLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.ContextDialogFragment2;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.BluetoothAddDeviceViewModel;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;
import com.galrafen.yun.util.PermissionsNewUtils;

import java.util.ArrayList;

public class BluetoothSearchFragment extends BaseViewModelFragment<BluetoothAddDeviceViewModel, BluetoothAddDeviceLayoutBinding>
        implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick, BluetoothDeviceAdapter.itemClick, ContextDialogFragment2.Click{
    public static final String TAG = "BluetoothSearchFragment";
    /**
     * Stays null until initView finds Bluetooth on, so the title's right button uses null to tell
     * whether setup ever finished.
     */
    private ArrayList<BluetoothDevice> list;
    private BluetoothDeviceAdapter bluetoothDeviceAdapter;
    /**
     * Bound to the looper of the thread that builds the fragment; it only carries the delayed
     * first scan, and onDestroyView clears it.
     */
    Handler h = new Handler();


    @Override
    public int getLayoutId() {
        return R.layout.bluetooth_add_device_layout;
    }

    @Override
    public Class<BluetoothAddDeviceViewModel> getModelClass() {
        return BluetoothAddDeviceViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Scopes the view model to this fragment, so the instance passed on to the Wi-Fi setup
        // screen is the one that ran chatt.
        return this;
    }

    @Override
    protected void init() {
        // Registered before any permission check, because denied or pending checks resume through
        // handleMessage with the request tags used below.
        LiveDataBusController.getInstance().addRegister(TAG,this,null);
        ((MainAcitivty)mActivity).changeStatusColor(R.color.white);
        getViewDataBinding().title.setImRightShow(R.mipmap.title_serach);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.bluetooth_distribution_network),this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The && short-circuits: Bluetooth permissions are checked only after the location
            // check passes. If either check returns false, setup waits for the matching tag in
            // handleMessage.
            if(((MainAcitivty)mActivity).checkAppPermission(true,this,IntegerConstantResource.SELECT_COUNTRYFAGMENT_INT_TAG, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)&&((MainAcitivty)mActivity).checkAppPermission(true,this, IntegerConstantResource.BLUETOOTH_SEARCH_INT_TAG, PermissionsNewUtils.PERMISSION_BLUETOOTH_SCAN, PermissionsNewUtils.PERMISSION_BLUETOOTH_CONNECT)){
                initView();
            }
        }else {
            // Below Android 12 the legacy BLUETOOTH and BLUETOOTH_ADMIN permissions are checked in
            // place of scan and connect.
            if(((MainAcitivty)mActivity).checkAppPermission(true,this,IntegerConstantResource.SELECT_COUNTRYFAGMENT_INT_TAG, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)&&((MainAcitivty)mActivity).checkAppPermission(true,this, IntegerConstantResource.BLUETOOTH_SEARCH_INT_TAG, PermissionsNewUtils.PERMISSION_BLUETOOTH, PermissionsNewUtils.PERMISSION_BLUETOOTH_ADMIN)){
                initView();
            }
        }
    }

    private void creatBluetoothSetWifiFragment(BluetoothAddDeviceViewModel bluetoothAddDeviceViewModel){
        ((MainAcitivty)mActivity).creatBluetoothSetWifiFragment(bluetoothAddDeviceViewModel);
    }

    private void initView() {
        if(BluetoothController.getInstance().checkBluetooth()){
            // A new list and adapter are made each time, so calling this again after a failed
            // start leaves no stale rows.
            list = new ArrayList<>();
            bluetoothDeviceAdapter = new BluetoothDeviceAdapter();
            bluetoothDeviceAdapter.setListener(this);
            bluetoothDeviceAdapter.setData(list);
            getViewDataBinding().rv.setAdapter(bluetoothDeviceAdapter);
            // The first scan starts 500 ms after the adapter is attached, not at once.
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    findBluetooth();

                }
            },500);

        }else {
            //蓝牙未打开
            createContextDialog(mActivity.getResources().getString(R.string.bluetooth_no_turned_on),0);
        }
    }

    /**
     * Returns true only when Bluetooth is on and the controller reports that a scan started. Only
     * then is a loading dialog shown; it stays up until the BLUETOOTH_FOUND_DEVICE_STOP event
     * closes it.
     */
    private boolean findBluetooth() {
        if(BluetoothController.getInstance().checkBluetooth()){
            boolean find = BluetoothController.getInstance().findBluetooth();
            if(find){
                ((MainAcitivty)mActivity).creatLoadDialog("",EventType.BLUETOOTH_FOUND_DEVICE_STOP);
            }
            return find;
        }else {
            // Request code 0 is passed to the dialog, but neither selectTrue nor selectFalse reads
            // it.
            createContextDialog(mActivity.getResources().getString(R.string.bluetooth_no_turned_on),0);
            return false;
        }

    }

    @Override
    public void onDestroyView() {
        // Teardown runs before super: view model data is cleared, the pending first scan is
        // dropped, the bus callback is removed and the controller is shut down, so no late event
        // reaches this finished view.
        baseViewModel.clearDataFor0nDestroyView();
        h.removeCallbacksAndMessages(null);
        LiveDataBusController.getInstance().removeRegister(TAG,this,null);
        BluetoothController.getInstance().onDestroy();
        super.onDestroyView();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            // After the location request reports back, the Bluetooth pair for the running SDK
            // level is checked. initView runs only if arg1 is DENY_LOCATION_PERMISSION, arg2 is 0
            // and that check passes.
            case IntegerConstantResource.SELECT_COUNTRYFAGMENT_INT_TAG:
                //定位权限已授予，继续申请蓝牙权限
                if(msg.arg1 == EventType.DENY_LOCATION_PERMISSION && msg.arg2 == 0 && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? ((MainAcitivty)mActivity).checkAppPermission(true,this,IntegerConstantResource.BLUETOOTH_SEARCH_INT_TAG, PermissionsNewUtils.PERMISSION_BLUETOOTH_SCAN, PermissionsNewUtils.PERMISSION_BLUETOOTH_CONNECT) : ((MainAcitivty)mActivity).checkAppPermission(true,this,IntegerConstantResource.BLUETOOTH_SEARCH_INT_TAG, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN))){
                    initView();
                }
                break;
            case IntegerConstantResource.BLUETOOTH_SEARCH_INT_TAG:
                // The Bluetooth permission result reuses the same arg1 and arg2 test, then starts
                // the view directly.
                if(msg.arg1 == EventType.DENY_LOCATION_PERMISSION && msg.arg2 == 0){
                    initView();
                }
                break;
            // Closes the loading view that onClick opened. arg1 of 1 shows a toast and removes
            // fragments up to AddDeviceForOptionsFragment; any other value opens the Wi-Fi setup
            // screen.
            case EventType.BLUETOOTH_CHATT:
                ((MainAcitivty)mActivity).handleMessage(Message.obtain(null,EventType.DISMISS_LOADING_VIEW,EventType.BLUETOOTH_CHATT,0));
                if(msg.arg1 == 1){
                    ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.failed_obtain_bluetooth_chatt_service_please_try_again),5000);
                    ((MainAcitivty)mActivity).removeListToTagFragment(R.id.home,"AddDeviceForOptionsFragment");
                }else {
                    creatBluetoothSetWifiFragment(baseViewModel);
                    return false;
                }
                break;
            case EventType.BLUETOOTH_DISCONNECTED:
                //蓝牙连接中断
                ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.bluetooth_connection_abnormally_interrupted_please_try_again),5000);
                ((MainAcitivty)mActivity).removeListToTagFragment(R.id.home,"MainPageFragment");

                ((MainAcitivty)mActivity).cancleLoadDialog();
                break;
            case EventType.BLUETOOTH_FOUND_DEVICE_FAILED:
                //蓝牙连接中断
                ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.bluetooth_connection_interrupted_please_restart_device_reconnect));
                ((MainAcitivty)mActivity).removeListToTagFragment(R.id.home,"AddDeviceForOptionsFragment");
                break;
            // Closes the scan dialog opened in findBluetooth. A scan that found no matching device
            // gets a toast pointing to the rescan button.
            case EventType.BLUETOOTH_FOUND_DEVICE_STOP:
                ((MainAcitivty)mActivity).cancleLoadDialog(EventType.BLUETOOTH_FOUND_DEVICE_STOP);
                if(list.size() ==0){
                    ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.no_available_device_found_click_button_upper_right_corner_scan_again));
                }


                break;
            // A device whose name is null is skipped. Each matching report is added with no
            // duplicate check, and the whole list is handed to the adapter again.
            case EventType.BLUETOOTH_FOUND_DEVICE:
                //只显示名称含 "bz-" 的设备
                if(((BluetoothDevice) msg.obj).getName() != null && ((BluetoothDevice) msg.obj).getName().contains("bz-")) {
                    list.add((BluetoothDevice) msg.obj);
                    bluetoothDeviceAdapter.setData(list);
                }
                break;
            default:
                break;
        }

        return false;
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()){
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.im_right:
                // A null list means setup never finished, for example because Bluetooth was off,
                // so the whole setup is retried. Otherwise a rescan runs, and the list is cleared
                // only if the scan started.
                if(list == null){
                    initView();
                }else if(findBluetooth()){
                    list.clear();
                    bluetoothDeviceAdapter.setData(list);
                }
                break;
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(View view, BluetoothDevice bluetoothDevice) {
        // chatt runs first; its result returns as BLUETOOTH_CHATT, which closes this loading view.
        baseViewModel.chatt(bluetoothDevice);
        ((MainAcitivty)mActivity).handleMessage(Message.obtain(null,EventType.SHOW_LOADING_VIEW,EventType.BLUETOOTH_CHATT,0));
    }

    public void createContextDialog(String content, int requestCode) {
        ContextDialogFragment2 instance = ContextDialogFragment2.getInstance();
        // The dialog box is sized from two dimension resources, width then height, in pixels.
        int[] size = new int[]{mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260), mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_160)};
        instance.setInit(mActivity.getResources().getString(R.string.network_configuration_failed), new SpannableString(content), size, true,false, false, this, requestCode);
        instance.setInitLeftRight(mActivity.getResources().getString(R.string.to_open_it), R.color.base_blue, mActivity.getResources().getString(R.string.cancle), R.color.red);
        addNoAnimFragment(instance, R.id.fl, ContextDialogFragment2.TAG);

    }

    @Override
    public void selectTrue(int requestCode) {
        // Closes the dialog only, leaving the screen as it was.
        removeFragment(R.id.fl);
    }

    @Override
    public void selectFalse(int requestCode) {
        removeFragment(R.id.fl);
        // Closes the dialog and opens the system Bluetooth settings so the user can turn Bluetooth
        // on.
        mActivity.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }
}
