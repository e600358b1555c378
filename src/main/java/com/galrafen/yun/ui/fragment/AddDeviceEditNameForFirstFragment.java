/*
 * Lets the user name a newly added device, either by typing or by tapping a preset room name,
 * while a spoken prompt plays once its sound clip has loaded. There are two confirm paths. If
 * setAliyunDeviceBean found a matching DeviceInfoBean in DeviceListController, the name is
 * validated and sent to "DeviceListNewFragment" as EDIT_DEVICE_NICK_NAME. Otherwise that fragment
 * is asked to refresh and the presenter renames the device by iotId. handleMessage treats
 * SET_DEVICE_NICKNAME as the rename outcome: arg1 1 shows an error toast, and anything else leaves
 * the screen.
 */
package com.galrafen.yun.ui.fragment;

import android.media.SoundPool;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunDeviceBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.SoundPoolController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.presenter.AddDeviceEditNameForFirstPersenter;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BasePresenterFragment;
import com.galrafen.yun.util.LanguageUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleView;
import com.galrafen.yun.util.EventType;

import java.util.Map;

public class AddDeviceEditNameForFirstFragment extends BasePresenterFragment<AddDeviceEditNameForFirstPersenter> {

    public final static String TAG = "AddDeviceEditNameForFirstFragment";

    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.device_name_et)
    EditText deviceNameEt;
    @BindView(R.id.ivClean)
    ImageView ivClean;
    @BindView(R.id.living_room)
    TextView livingRoom;
    @BindView(R.id.door)
    TextView door;
    @BindView(R.id.bedroom)
    TextView bedroom;
    @BindView(R.id.corridor)
    TextView corridor;
    @BindView(R.id.shop)
    TextView shop;
    @BindView(R.id.storehouse)
    TextView storehouse;
    @BindView(R.id.garage)
    TextView garage;
    @BindView(R.id.garden)
    TextView garden;
    @BindView(R.id.sure)
    TextView sure;

    /**
     * Device handed in through setAliyunDeviceBean; its pk and dn are used to find the matching
     * list entry, and its iotId is used when no match exists.
     */
    private AliyunDeviceBean mGetAliyunDeviceBean = null;
    /**
     * Matching entry from DeviceListController; its presence selects the validated bus path in
     * onSingleClick.
     */
    DeviceInfoBean bean = null;

    /**
     * Returns a message to show, or "" when the name is acceptable. It requires bean to be
     * non-null because it reads bean.deviceNickName; onSingleClick calls it only in that case.
     */
    private String checkDeviceNewName(String newName) {

        for (Map.Entry<String, DeviceInfoBean> entry : DeviceListController.getInstance().getDeviceMap().entrySet()) {

            if(!TextUtils.isEmpty(entry.getValue().getDeviceId4group()) && entry.getValue().getDeviceId4group().equals("group")){
                continue;
            }
            String nickName = entry.getValue().getDeviceNickName();
            if(TextUtils.isEmpty(nickName)) {
                nickName = entry.getValue().getDeviceName();
            }
            if (!TextUtils.isEmpty(nickName)) {
                if (nickName.equals(newName)) {
                    break;
                }
            }
        }
        // A null or empty old nickname is treated as "", so the comparison below cannot throw; for
        // example, old "Garage" and new "Garage" yields the same-name message.
        String oldName = bean.deviceNickName;
        if (TextUtils.isEmpty(oldName)) {
            oldName = "";
        }

        if (TextUtils.isEmpty(newName)) {
            return mActivity.getResources().getString(R.string.device_name_cannot_empty);
        } else if (oldName.equals(newName)) {
            return mActivity.getResources().getString(R.string.device_new_old_name_cannot_same);
        }else if(newName.length()>60) {
            return mActivity.getResources().getString(R.string.device_name_length_error);
        } else {
            return "";
        }
    }

    @Override
    public AddDeviceEditNameForFirstPersenter creatPersenter() {
        return new AddDeviceEditNameForFirstPersenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_device_edit_name_layout;
    }

    @Override
    public void initCreat() {

        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        title.initTitleView(R.mipmap.arrow_left_white, mActivity.getResources().getString(R.string.edit_device_nickname), this);

        sure.setOnClickListener(this);
        livingRoom.setOnClickListener(this);
        door.setOnClickListener(this);
        bedroom.setOnClickListener(this);
        corridor.setOnClickListener(this);
        shop.setOnClickListener(this);
        storehouse.setOnClickListener(this);
        garage.setOnClickListener(this);
        garden.setOnClickListener(this);
        // The flag must be true before loading starts so the load-complete callback is allowed to
        // play the clip.
        soundflag = true;
        initSound();
        // Pre-fills the field with the device's name, not its nickname.
        if (bean != null) {
            deviceNameEt.setText(bean.getDeviceName());
        }
    }

    @Override
    public void onSingleClick(View v) {

        switch (v.getId()) {
            case R.id.sure:
                // Trimming first means input made only of spaces is rejected by the empty check.
                String deviceName = deviceNameEt.getText().toString().trim();
                if (TextUtils.isEmpty(deviceName)) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.can_not_empty));
                    return;
                }
                if (bean != null) {
                    if(!TextUtils.isEmpty(deviceName)){
                        String tips = checkDeviceNewName(deviceName);
                        if (!TextUtils.isEmpty(tips)) {
                            ToastUtils.getToastUtils().showToast(mActivity, tips);
                            return;
                        }
                        bean.setEditNickName(deviceName);
                        // The edited nickname travels on the bean itself; in this path the
                        // presenter is not called.
                        LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.EDIT_DEVICE_NICK_NAME, bean));
                    }
                } else {
                    // The refresh request is sent before the rename, even when the missing device
                    // bean ends this branch with a data-error toast.
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST2));
                    if (mGetAliyunDeviceBean != null) {
                        mPersenter.editName(deviceName, mGetAliyunDeviceBean.iotId);
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                    }
                }
                break;
            case R.id.living_room:
                // Preset buttons only fill the field; nothing is saved until "sure" is pressed.
                deviceNameEt.setText(mActivity.getResources().getString(R.string.living_room));
                break;
            case R.id.door:
                deviceNameEt.setText(mActivity.getResources().getString(R.string.door));

                break;
            case R.id.bedroom:
                deviceNameEt.setText(mActivity.getResources().getString(R.string.bedroom));

                break;
            case R.id.corridor:
                deviceNameEt.setText(mActivity.getResources().getString(R.string.corridor));

                break;
            case R.id.shop:
                deviceNameEt.setText(mActivity.getResources().getString(R.string.shop));

                break;
            case R.id.storehouse:
                deviceNameEt.setText(mActivity.getResources().getString(R.string.storehouse));
                break;
            case R.id.garage:
                deviceNameEt.setText(mActivity.getResources().getString(R.string.garage));
                break;
            case R.id.garden:
                deviceNameEt.setText(mActivity.getResources().getString(R.string.garden));
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void leftClick() {
        // The base handling runs before the activity's back press.
        super.leftClick();
        mActivity.onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Never consumes back, so the activity handles it.
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.SET_DEVICE_NICKNAME:// result of renaming the device
                // arg1 1 means failure, and obj is expected to be the message text; any other
                // value closes the screen through the activity's back press.
                if (msg.arg1 == 1) {
                    ToastUtils.getToastUtils().showToast(mActivity, (String) msg.obj);
                } else {
                    mActivity.onBackPressed();
                }
                break;
            case EventType.DEVICE_LIST_UPDATA:// look up the matching device in the device list
                // The first list entry whose product key and device name equal the device's pk and
                // dn wins; with no match, bean keeps its previous value, which may be null.
                if (mGetAliyunDeviceBean != null) {
                    for (int i = 0; i < DeviceListController.getInstance().getDeviceList().size(); i++) {
                        DeviceInfoBean infoBean = DeviceListController.getInstance().getDeviceList().get(i);
                        if (infoBean.getProductKey().equals(mGetAliyunDeviceBean.pk) && infoBean.getDeviceName().equals(mGetAliyunDeviceBean.dn)) {
                            bean = infoBean;
                            break;
                        }
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // This runs after the EditText restores its own text and overwrites it. The order is the
        // bean's device name, then the device's dn, then empty.
        if (bean != null) {
            deviceNameEt.setText(bean.getDeviceName());
        } else if (mGetAliyunDeviceBean != null) {
            deviceNameEt.setText(mGetAliyunDeviceBean.dn);
        }else{
            deviceNameEt.setText("");
        }
    }

    @Override
    public void onDestroyView() {

        // Clearing the flag stops a clip that finishes loading later from playing; stop then ends
        // any stream this screen already started.
        soundflag = false;
        ((MainAcitivty)mActivity).changeStatusColor(R.color.white);
        SoundPoolController.getInstance().getSoundPool().stop(streamId);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
        // bean is cleared last, after the base teardown, so the next view depends on a fresh
        // setAliyunDeviceBean lookup.
        bean = null;
    }

    /**
     * Must be called with the device list already loaded, because the lookup runs at once against
     * DeviceListController's current list.
     */
    public void setAliyunDeviceBean(AliyunDeviceBean mGetAliyunDeviceBean) {
        this.mGetAliyunDeviceBean = mGetAliyunDeviceBean;
        handleMessage(Message.obtain(null, EventType.DEVICE_LIST_UPDATA));
    }

    /**
     * voiceId is the loaded sample, and streamId is the stream playing it (0 until it plays).
     * soundflag gates playback between initCreat and onDestroyView.
     */
    int voiceId = 0;
    int streamId = 0;
    boolean soundflag = true;

    private void initSound() {
        // Picks one of two raw clips according to the result of getLanguageToCN_EN2 compared with
        // "CN", and loads it into the shared SoundPool from SoundPoolController.
        voiceId = SoundPoolController.getInstance().getSoundPool().load(SeeApplication.getMyApplication(), LanguageUtil.getLanguageToCN_EN2() == "CN" ? R.raw.frist_name : R.raw.frist_name_en, 1);
        // The listener is set on the shared pool and fires for whichever sample finishes loading;
        // whatever the sampleId, it plays voiceId.
        SoundPoolController.getInstance().getSoundPool().setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                if (status == 0 && soundflag) {
                    // Status 0 is a successful load. The clip plays once (loop 0) at full volume
                    // on both channels, priority 1 and normal rate.
                    streamId = soundPool.play(voiceId, 1, 1, 1, 0, 1);
                }
            }
        });
    }
}
