/*
 * Lets the user name a newly added or existing device, either by typing or by picking a preset
 * room name. setAliyunDeviceBean stores the device's identifiers and looks the device up in
 * DeviceListController's list. With a match, the confirm button takes the nickname-edit path: it
 * checks the name against other devices and posts the edited bean to DeviceListNewFragment. With
 * no match, it asks the view model to set the name by iotId. Results arrive through handleMessage
 * on the LiveDataBus registration made in init and removed in onDestroyView, and a prompt sound
 * plays once loaded unless the view is already gone.
 */
package com.galrafen.yun.ui.fragment2;

import android.media.SoundPool;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunDeviceBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.SoundPoolController;
import com.galrafen.yun.databinding.AddDeviceEditNameLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.LanguageUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.AddDeviceEditNameViewModel;
import com.galrafen.yun.util.EventType;

import java.util.Map;

public class AddDeviceEditNameFragment extends BaseViewModelFragment<AddDeviceEditNameViewModel, AddDeviceEditNameLayoutBinding>
        implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick {
    public static final String TAG = "AddDeviceEditNameFragment";
    /**
     * Identifiers (pk, dn, iotId) of the device being named, supplied by setAliyunDeviceBean.
     */
    private AliyunDeviceBean mGetAliyunDeviceBean = null;
    /**
     * Matching entry from the device list; non-null selects the nickname-edit path in
     * onSingleClick.
     */
    private DeviceInfoBean bean = null;
    /**
     * Observable text bound to the layout through setName in init.
     */
    private ObservableField<String> name = new ObservableField<>("");
    /**
     * Cleared in onDestroyView so a sound that finishes loading afterwards is not played.
     */
    private boolean soundflag = true;
    private int voiceId = 0;
    /**
     * Stream of the playing prompt, kept so onDestroyView can stop it.
     */
    private int streamId = 0;

    /**
     * Runs the DEVICE_LIST_UPDATA lookup directly, so bean is set before init only if this is
     * called before the view is created.
     */
    public void setAliyunDeviceBean(AliyunDeviceBean mAliyunDeviceBean) {
        this.mGetAliyunDeviceBean = mAliyunDeviceBean;
        handleMessage(Message.obtain(null, EventType.DEVICE_LIST_UPDATA));
    }

    /*
        判断设备名称
     */
    private String checkDeviceNewName(String name) {
        // Collects whether any non-group device already uses the name, comparing against the
        // nickname or, when that is empty, the device name.
        Map<String, DeviceInfoBean> map = DeviceListController.getInstance().getDeviceMap();
        boolean isSame = false;
        if (map != null) {
            for (Map.Entry<String, DeviceInfoBean> entry : map.entrySet()) {
                DeviceInfoBean bean = entry.getValue();
                if (bean != null) {
                    String group = bean.getDeviceId4group();
                    // Entries marked "group" are skipped; a missing group value counts as a real
                    // device.
                    if (TextUtils.isEmpty(group) || !group.equals("group")) {
                        String oldName = bean.getDeviceNickName();
                        if (TextUtils.isEmpty(oldName)) {
                            oldName = bean.getDeviceName();
                        }
                        if (!TextUtils.isEmpty(oldName) && oldName.equals(name)) {
                            isSame = true;
                            break;
                        }
                    }
                }
            }
        }

        // Checks run in order empty, duplicate, length: a new 61-character name gets the length
        // error, but an existing 61-character name gets the duplicate error.
        if (TextUtils.isEmpty(name)) {
            return mActivity.getResources().getString(R.string.device_name_cannot_empty);
        } else if (isSame) {
            return mActivity.getResources().getString(R.string.device_new_old_name_cannot_same);
        }else if (name.length() > 60){
            return mActivity.getResources().getString(R.string.device_name_length_error);
        }
        // An empty result means the name passed all checks.
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_device_edit_name_layout;
    }

    @Override
    public Class<AddDeviceEditNameViewModel> getModelClass() {
        return AddDeviceEditNameViewModel.class;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case EventType.SET_DEVICE_NICKNAME://编辑设备昵称成功或失败
                // arg1 of 1 shows message.obj as a toast and keeps the screen; any other value
                // leaves it.
                if (message.arg1 == 1) {
                    ToastUtils.getToastUtils().showToast(mActivity, (String) message.obj);
                } else {
                    mActivity.onBackPressed();
                }
                break;
            case EventType.DEVICE_LIST_UPDATA://在设备列表中查找对应的设备
                if (null != mGetAliyunDeviceBean) {
                    // Matches on both product key and device name; the first match wins, and no
                    // match leaves bean unchanged.
                    for (int i = 0; i < DeviceListController.getInstance().getDeviceList().size(); i++) {
                        DeviceInfoBean bean = DeviceListController.getInstance().getDeviceList().get(i);
                        if (bean.getProductKey().equals(mGetAliyunDeviceBean.pk) && bean.getDeviceName().equals(mGetAliyunDeviceBean.dn)) {
                            this.bean = bean;
                            break;
                        }
                    }
                }
                break;
        }
        // Always returns false, whichever event was handled.
        return false;
    }

    @Override
    protected void init() {
        // Registered under TAG, the key used again in onDestroyView to unregister.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        ((MainAcitivty) mActivity).changeStatusColor(R.color.white);
        initSound();
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.edit_device_nickname), this);
        // Prefills the device name only when the lookup already found the device.
        if (null != bean) {
            setName(bean.getDeviceName());
        }
        getViewDataBinding().setName(name);
        getViewDataBinding().ivClean.setOnClickListener(this);
        getViewDataBinding().livingRoom.setOnClickListener(this);
        getViewDataBinding().door.setOnClickListener(this);
        getViewDataBinding().bedroom.setOnClickListener(this);
        getViewDataBinding().corridor.setOnClickListener(this);
        getViewDataBinding().shop.setOnClickListener(this);
        getViewDataBinding().storehouse.setOnClickListener(this);
        getViewDataBinding().garage.setOnClickListener(this);
        getViewDataBinding().garden.setOnClickListener(this);
        getViewDataBinding().sure.setOnClickListener(this);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Cleared first so the load listener cannot start a new stream during teardown.
        soundflag = false;
        ((MainAcitivty) mActivity).changeStatusColor(R.color.white);
        SoundPoolController.getInstance().getSoundPool().stop(streamId);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        // Dropped so a later view of this fragment must look the device up again.
        bean = null;
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View v) {
        String name;
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.ivClean:
                setName("");
                break;
            case R.id.living_room:
                getViewDataBinding().deviceNameEt.setText(mActivity.getResources().getString(R.string.living_room));
                break;
            case R.id.door:
                getViewDataBinding().deviceNameEt.setText(mActivity.getResources().getString(R.string.door));
                break;
            case R.id.bedroom:
                getViewDataBinding().deviceNameEt.setText(mActivity.getResources().getString(R.string.bedroom));
                break;
            case R.id.corridor:
                getViewDataBinding().deviceNameEt.setText(mActivity.getResources().getString(R.string.corridor));
                break;
            case R.id.shop:
                getViewDataBinding().deviceNameEt.setText(mActivity.getResources().getString(R.string.shop));
                break;
            case R.id.storehouse:
                getViewDataBinding().deviceNameEt.setText(mActivity.getResources().getString(R.string.storehouse));
                break;
            case R.id.garage:
                getViewDataBinding().deviceNameEt.setText(mActivity.getResources().getString(R.string.garage));
                break;
            case R.id.garden:
                getViewDataBinding().deviceNameEt.setText(mActivity.getResources().getString(R.string.garden));
                break;
            case R.id.sure:
                // Surrounding spaces are dropped before the empty check, so a name of only spaces
                // is rejected.
                name = getViewDataBinding().deviceNameEt.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.can_not_empty));
                    return;
                }
                if (null != bean) {//编辑设备昵称
                    if (!TextUtils.isEmpty(name)) {
                        String msg = checkDeviceNewName(name);
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.getToastUtils().showToast(mActivity, msg);
                            return;
                        }
                        // The new name rides on the bean itself; DeviceListNewFragment receives
                        // the bean as the message object.
                        bean.setEditNickName(name);
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.EDIT_DEVICE_NICK_NAME, bean));
                    }
                } else {//给设备设置别名
                    // Asks DeviceListNewFragment for a list refresh before the rename request is
                    // sent.
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST2));
                    if (null != mGetAliyunDeviceBean) {
                        // The view model renames the device by iotId; without the device
                        // identifiers only a data error toast is shown.
                        baseViewModel.editName(name, mGetAliyunDeviceBean.iotId);
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                    }
                }
                break;

        }
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after saved state is restored, so it overwrites any restored text with the device
        // name, falling back to dn, or clears the field.
        if (bean != null) {
            getViewDataBinding().deviceNameEt.setText(bean.getDeviceName());
        } else if (mGetAliyunDeviceBean != null) {
            getViewDataBinding().deviceNameEt.setText(mGetAliyunDeviceBean.dn);
        } else {
            getViewDataBinding().deviceNameEt.setText("");
        }
    }

    private void initSound() {
        String lan = LanguageUtil.getLanguageToCN_EN2();
        // Picks the Chinese or English prompt depending on the language returned by LanguageUtil.
        voiceId = SoundPoolController.getInstance().getSoundPool().load(SeeApplication.getMyApplication(), "CN" == lan ? R.raw.frist_name : R.raw.frist_name_en, 1);
        // The listener is set on the shared SoundPool from SoundPoolController, so it replaces any
        // listener set there earlier.
        SoundPoolController.getInstance().getSoundPool().setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                // A status of 0 means the sound loaded; it then plays once at full volume, with no
                // loop and normal rate.
                if (i1 == 0 && soundflag) {
                    streamId = soundPool.play(voiceId, 1, 1, 1, 0, 1f);
                }
            }
        });
    }

    public void setName(String name) {
        // The extra notifyChange forces bound views to refresh even when the same value is set
        // again.
        this.name.set(name);
        this.name.notifyChange();
    }

}
