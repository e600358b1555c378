/*
 * Presents the ways a user can add a device as a vertical list and sends each choice to the
 * matching flow in the hosting MainAcitivty, after the permission, Wi-Fi or Bluetooth checks that
 * flow needs. init registers the fragment with LiveDataBusController under TAG and with
 * AddDeviceController, and onDestroyView removes both, so handleMessage receives bind results only
 * while the view exists. handleMessage turns those results into a device-list refresh sent to
 * "DeviceListNewFragment" plus a name prompt, a toast, or a failure screen. When Bluetooth is off,
 * a confirm dialog is placed in R.id.fl, and onBackPressed and the dialog callbacks remove it from
 * there.
 */
package com.galrafen.yun.ui.fragment2;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.AddDeviceForOptionsAdapter;
import com.galrafen.yun.bean.AddDeviceChooseBean;
import com.galrafen.yun.bean.AliyunDeviceBean;
import com.galrafen.yun.bean.AliyunDevice_IoTResponseBean;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.AcceptFromController;
import com.galrafen.yun.controller.AddDeviceController;
import com.galrafen.yun.controller.BluetoothController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.AddDeviceForOptionsLayoutBinding;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.activity.ScanCodeActivity;
import com.galrafen.yun.ui.dialog.ContextDialogFragment2;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.WifiUtil;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceForOptionsFragment extends BaseFragment<AddDeviceForOptionsLayoutBinding>
        implements LiveDataBusController.LiveDataBusCallBack, AddDeviceForOptionsAdapter.onClick
        , TitleViewForStandard.TitleClick, AcceptFromController, ContextDialogFragment2.Click {


    public final static String TAG = "AddDeviceForOptionsFragment";
    private AddDeviceForOptionsAdapter addDeviceForOptionsAdapter;
    /**
     * Icons for the four indexed list entries built in creatAddDeviceChooseBean; the loop length
     * comes from this array, so both string arrays read there need at least as many entries.
     */
    int[] icons = new int[]{R.mipmap.add_device_qr, R.mipmap.add_device_san
            , R.mipmap.add_device_sn, R.mipmap.add_device_sn2};

    @Override
    public int getLayoutId() {
        return R.layout.add_device_for_options_layout;
    }


    @Override
    public boolean handleMessage(Message msg) {
        // Every path returns false; the result never depends on the message.
        switch (msg.what) {
            case EventType.USER_BIND_DEVICE:
            case EventType.GET_ACCOUNT_DEV:
                if (msg.arg1 == 0) {//成功
                    // On success arg2 decides what msg.obj holds: 10006 carries an
                    // AliyunDeviceBean, and any other value carries a ParcelablePoolObject that
                    // wraps the server response.
                    if (msg.arg2 == 10006) {//添加设备成功
                        AliyunDeviceBean aliyunDeviceBean = (AliyunDeviceBean) msg.obj;
                        // The refresh message's arg1 is 0 for an NVR product key and 1 otherwise,
                        // with arg2 set to 1; the add-flow fragments are removed before the name
                        // editor is opened for the new device.
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null,
                                EventType.UPATA_DEVICE_LIST_TO_REQUEST2,
                                DevicePkTypeUtil.isNvrDevice(aliyunDeviceBean.pk) ? 0 : 1, 1));
                        ((MainAcitivty) mActivity).removeListNoBaseAllFragment();
                        ((MainAcitivty) mActivity).creatFristEditName((AliyunDeviceBean) msg.obj);
                    }else{
                        // The success payload sits in the pool object's bundle under
                        // REQUEST_RESULT_SUCCESS_MSG; its data string is JSON parsed into
                        // DeviceInfoBean, whose product key picks arg1 the same way and which
                        // travels as msg.obj of the child-refresh message. Unlike the 10006
                        // branch, no name prompt follows.
                        ParcelablePoolObject parcelablePoolObject = (ParcelablePoolObject) (msg.obj);
                        AliyunIoTResponse aliyunIoTResponse = parcelablePoolObject.getData().getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                        DeviceInfoBean deviceInfoBean = JSON.parseObject(aliyunIoTResponse.getData(), DeviceInfoBean.class);
                        ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.add_device_success));
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null,
                                EventType.UPATA_DEVICE_LIST_TO_REQUEST_CHILD,
                                DevicePkTypeUtil.isNvrDevice(deviceInfoBean.getProductKey()) ? 0 : 1, 1, deviceInfoBean));
                        ((MainAcitivty) mActivity).removeListNoBaseAllFragment();
                    }
                } else {
                    // On failure arg2 -1 means msg.obj is ready-made text shown as is; any other
                    // value means it is an AliyunDevice_IoTResponseBean.
                    if (msg.arg2 == -1){
                        ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                    }
                    else{
                        AliyunDevice_IoTResponseBean mAliyunDevice_IoTResponseBean = (AliyunDevice_IoTResponseBean) msg.obj;
                        AliyunIoTResponse mAliyunIoTResponse = mAliyunDevice_IoTResponseBean.getAliyunIoTResponse();
                        if (mAliyunIoTResponse != null) {
                            // A response coded ALIYUN_SERVICE_DEVICE_IS_BINDED shows nothing here;
                            // any other code opens the failure screen with empty account and
                            // vendor, and a missing response falls back to a generic failure
                            // toast.
                            if (mAliyunIoTResponse.getCode() != IntegerConstantResource.ALIYUN_SERVICE_DEVICE_IS_BINDED)
                                ((MainAcitivty) mActivity).creatAddDeviceFail(mAliyunIoTResponse, "", "");
                        } else {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.add_device_fail));
                        }
                    }
                }
                break;
            // Both outcomes of the bound-user lookup open the failure screen; only success can
            // supply account and vendor, and a null bean passes a null response.
            case EventType.GET_DEVICE_BIND_USER_INFO:
                if (msg.arg1 == 0) {//成功
                    String account = "";
                    String vendor = "";
                    AliyunDevice_IoTResponseBean mAliyunDevice_IoTResponseBean = (AliyunDevice_IoTResponseBean) msg.obj;
                    // The bound-user info is read only when the bean and its info are present;
                    // otherwise the empty strings are passed.
                    boolean hasBindedInfo = mAliyunDevice_IoTResponseBean != null && mAliyunDevice_IoTResponseBean.getmDeviceBindedUserInfoBean() != null;
                    account = hasBindedInfo ? mAliyunDevice_IoTResponseBean.getmDeviceBindedUserInfoBean().getAccount() : "";
                    vendor = hasBindedInfo ? mAliyunDevice_IoTResponseBean.getmDeviceBindedUserInfoBean().getVendor() : "";
                    ((MainAcitivty) mActivity).creatAddDeviceFail(mAliyunDevice_IoTResponseBean != null ? mAliyunDevice_IoTResponseBean.getAliyunIoTResponse() : null
                            , account, vendor);
                } else {
                    // On failure account and vendor are always empty, whatever the bean holds.
                    AliyunDevice_IoTResponseBean mAliyunDevice_IoTResponseBean = (AliyunDevice_IoTResponseBean) msg.obj;
                    ((MainAcitivty) mActivity).creatAddDeviceFail(mAliyunDevice_IoTResponseBean != null ? mAliyunDevice_IoTResponseBean.getAliyunIoTResponse() : null
                            , "", "");
                }
                break;
        }
        return false;
    }


    @Override
    protected void init() {
        // Both registrations happen before the list is built; onDestroyView removes the same two.
        AddDeviceController.getInstance().addAcceptFromController(this);
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        addDeviceForOptionsAdapter = new AddDeviceForOptionsAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getViewDataBinding().recycler.setLayoutManager(linearLayoutManager);
        getViewDataBinding().recycler.setAdapter(addDeviceForOptionsAdapter);
        addDeviceForOptionsAdapter.setListener(this);
        addDeviceForOptionsAdapter.setData(creatAddDeviceChooseBean());
        // Passing this fragment as the title's click target is what routes the back button to
        // onSingleClick.
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.how_add), this);
    }

    /**
     * Builds five entries: four from the icons array paired by index with device_type_add titles
     * and device_type_add_explain texts, each index mapped to a fixed type (0 device QR, 1 scan
     * QR, 2 search, 3 serial number), then a Bluetooth entry from single strings. Final order:
     * device QR, Bluetooth, scan QR, search, serial number.
     */
    private List<AddDeviceChooseBean> creatAddDeviceChooseBean() {
        String[] types = mActivity.getResources().getStringArray(R.array.device_type_add);
        String[] content = mActivity.getResources().getStringArray(R.array.device_type_add_explain);
        List<AddDeviceChooseBean> list = new ArrayList<>();
        for (int i = 0; i < icons.length; i++) {
            AddDeviceChooseBean bean = new AddDeviceChooseBean();
            bean.setIcon(icons[i]);
            if (i == 0) {
                bean.setTitle(types[i]);
                bean.setContext(content[i]);
                bean.setType(AddDeviceChooseBean.DEVICE_TYPE_ADD_FOR_DEVICE_QR);
            } else if (i == 1) {
                bean.setTitle(types[i]);
                bean.setContext(content[i]);
                bean.setType(AddDeviceChooseBean.DEVICE_TYPE_ADD_FOR_QR);
            } else if (i == 2) {
                bean.setTitle(types[i]);
                bean.setContext(content[i]);
                bean.setType(AddDeviceChooseBean.DEVICE_TYPE_ADD_FOR_SEARCH);
            } else if (i == 3) {
                bean.setTitle(types[i]);
                bean.setContext(content[i]);
                bean.setType(AddDeviceChooseBean.DEVICE_TYPE_ADD_FOR_SN);
            }
            list.add(bean);
        }

        // The bluetooth option is always shown second
        AddDeviceChooseBean bean = new AddDeviceChooseBean();
        bean.setIcon(R.mipmap.add_device_bluetooth);
        bean.setTitle(mActivity.getResources().getString(R.string.bluetooth_distribution_network_added));
        bean.setContext(mActivity.getResources().getString(R.string.add_bluetooth_configuration_generated_device));
        bean.setType(AddDeviceChooseBean.DEVICE_TYPE_ADD_FOR_BLUETOOTH);
        // Inserting at index 1 shifts the former entries 1 to 3 down one place; it relies on the
        // loop having added at least one entry, which the four-element icons array ensures.
        list.add(1, bean);
        return list;
    }

    /**
     * Hands the chosen mode to MainAcitivty, which opens the LAN init screen; used by the
     * location-gated cases.
     */
    private void creatAddDeviceLANInitFragment(AddDeviceForDeviceInitFragment.AddDeviceType type) {
        ((MainAcitivty) mActivity).creatAddDeviceForLANInitFragment(type);
    }

    /**
     * Starts ScanCodeActivity only when the camera permission check passes, otherwise nothing
     * starts. The request code goes into the "requestCode" extra and to startActivityForResult on
     * the activity, so the scan result comes back through the activity, not this fragment.
     */
    private void startQRCode(int reqCode) {
        if (((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.CAMERA)) {
            Intent intent_camera = new Intent(mActivity, ScanCodeActivity.class);
            intent_camera.putExtra("requestCode", reqCode);
            // 启动一个 Intent
            mActivity.startActivityForResult(intent_camera, reqCode);
        }
    }


    @Override
    public void onFastClick(View view) {
    }

    @Override
    public void onSingleClick(View v) {
        if (v.getId() == R.id.back) {
            mActivity.onBackPressed();
        }
    }

    @Override
    public void onItemClick(AddDeviceChooseBean mAddDeviceChooseBean) {
        // Each case checks only what its own flow needs; a failed permission check returns without
        // starting anything and leaves the list on screen.
        switch (mAddDeviceChooseBean.getType()) {
            case AddDeviceChooseBean.DEVICE_TYPE_ADD_FOR_QR://扫码添加
                startQRCode(IntegerConstantResource.REQ_QR_CODE_FORM_ADD);
                break;
            case AddDeviceChooseBean.DEVICE_TYPE_ADD_FOR_DEVICE_QR:
                // The device-QR mode needs both location permissions before the LAN init screen
                // opens in QR_ADD mode.
                if (!((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
                    return;
                creatAddDeviceLANInitFragment(AddDeviceForDeviceInitFragment.AddDeviceType.QR_ADD);
                break;
            case AddDeviceChooseBean.DEVICE_TYPE_ADD_FOR_AP:
                if (!((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
                    return;
                creatAddDeviceLANInitFragment(AddDeviceForDeviceInitFragment.AddDeviceType.WIFI_ADD);
                break;
            case AddDeviceChooseBean.DEVICE_TYPE_ADD_FOR_SN://设备编号添加
                ((MainAcitivty) mActivity).creatAddDeviceForSerialNumberFragment();
                break;
            case AddDeviceChooseBean.DEVICE_TYPE_ADD_FOR_SEARCH:
                // Search needs Wi-Fi switched on; otherwise a toast asks the user to check it.
                if(WifiUtil.checkWifiIsOpen()) {
                    ((MainAcitivty) mActivity).creatAddDeviceForSearchFragment();
                }else{
                    ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.confirm_whether_wifi_turned_on));
                }
                break;
            case AddDeviceChooseBean.DEVICE_TYPE_ADD_FOR_BLUETOOTH://蓝牙配网
                if(BluetoothController.getInstance().checkBluetooth()){ //true代表打开
                    // From API 31 Bluetooth access is requested as BLUETOOTH_SCAN and
                    // BLUETOOTH_CONNECT, below it as BLUETOOTH and BLUETOOTH_ADMIN. Location is
                    // checked first in both branches, and because of the short-circuit ||, the
                    // Bluetooth pair is checked only after location passes.
                    if(Build.VERSION.SDK_INT >= 31) {
                        if (!((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                                || !((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.BLUETOOTH_SCAN,
                                Manifest.permission.BLUETOOTH_CONNECT))
                            return;
                    }else{
                        if (!((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                                || !((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.BLUETOOTH,
                                Manifest.permission.BLUETOOTH_ADMIN))
                            return;
                    }

                    ((MainAcitivty) mActivity).creatBluetoothSearchFragment();
                }else{
                    // Bluetooth off: the dialog is opened with request code 0, which selectTrue
                    // and selectFalse ignore.
                    creatSureCancleDialog(mActivity.getResources().getString(R.string.bluetooth_no_turned_on),0);
                }

                break;
        }
    }


    @Override
    public void onDestroyView() {
        // Unregistering here stops bus and controller results from reaching a fragment that no
        // longer has a view.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        AddDeviceController.getInstance().removeAcceptFromController(this);
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // Back first closes whatever sits in R.id.fl, such as the Bluetooth dialog, and consumes
        // the event; with nothing there it returns false so the activity handles back.
        Fragment mPopFragment = getFragment(R.id.fl);
        if(mPopFragment != null){
            removeFragment(mPopFragment);
            return true;
        }
        return false;
    }

    /**
     * Adds the dialog without animation into this fragment's R.id.fl container, with an offset
     * pair taken from the dp_260 and dp_160 dimensions. The title is always
     * network_configuration_failed, whatever text is passed.
     */
    public void creatSureCancleDialog(String text, int requestCode) {
        ContextDialogFragment2 mContextDialogFragment = ContextDialogFragment2.getInstance();
        int[] mOffsetXY = new int[]{mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260), mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_160)};
        mContextDialogFragment.setInit(mActivity.getResources().getString(R.string.network_configuration_failed)
                , new SpannableString(text), mOffsetXY,
                true,
                false,
                false,
                this,
                requestCode);
        mContextDialogFragment.setInitLeftRight(mActivity.getResources().getString(R.string.to_open_it), R.color.base_blue
                , mActivity.getResources().getString(R.string.cancle), R.color.red);
        addNoAnimFragment(mContextDialogFragment, R.id.fl, ContextDialogFragment2.TAG);
    }

    @Override
    public void selectTrue(int requestCode) {
        // Only closes the dialog.
        removeFragment(R.id.fl);
    }

    @Override
    public void selectFalse(int requestCode) {
        removeFragment(R.id.fl);
        // Closes the dialog, then opens the system Bluetooth settings so the user can switch
        // Bluetooth on.
        mActivity.startActivity(new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS));
    }
}
