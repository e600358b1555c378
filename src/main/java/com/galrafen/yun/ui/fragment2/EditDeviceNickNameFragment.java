/*
 * Lets the user rename either a standalone device or one channel of an NVR; an empty father device
 * id in the device info selects device mode, otherwise channel mode. In channel mode, init asks
 * the parent DeviceSettingFragment to fetch the current channel name, and the reply comes back
 * over the live-data bus into handleMessage, which fills the text field. On save, onSingleClick
 * validates the text with checkDeviceNewName and passes it to the parent's setDeviceNick or
 * setNvrChannelName. setInfo has to be called before the view is created, because init and
 * onViewStateRestored read info directly.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.ChannelNvrName;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.EditDeviceNicknameLayoutBinding;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditDeviceNickNameFragment extends BaseFragment<EditDeviceNicknameLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack {

    public static final String TAG = "EditDeviceNickNameFragment";
    /**
     * The device or channel being edited, supplied by setInfo and read by init, validation and
     * state restore.
     */
    DeviceInfoBean info = null;
    /**
     * Two-way bound to the input; setName both sets it and calls notifyChange so the view
     * refreshes even when the value is unchanged.
     */
    ObservableField<String> name = new ObservableField<>();
    ObservableField<String> hint = new ObservableField<>();
    /**
     * Latest channel-name reply from the bus; it stays null in device mode and until the reply
     * arrives.
     */
    private ChannelNvrName mChannelNvrName;

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.edit_device_nickname_layout;
    }


    @Override
    protected void init() {
        // Registering under TAG is what routes the channel-name event to handleMessage;
        // onDestroyView removes the same registration.
        LiveDataBusController.getInstance().addRegister(TAG,this,null);
        getViewDataBinding().setHint(hint);
        // Device mode shows the nickname when one is set and falls back to the device name
        // otherwise.
        if(TextUtils.isEmpty(info.getFatherDeviceId())) {
            setHint(mActivity.getResources().getString(R.string.please_enter_device_name));
            getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.modify_device_name), mActivity.getResources().getString(R.string.light_bord_save), this);
            setName(TextUtils.isEmpty(info.getDeviceNickName())? info.getDeviceName() : info.getDeviceNickName());
        } else {
            setHint(mActivity.getResources().getString(R.string.please_enter_channel_name));
            getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.modify_channel_name), mActivity.getResources().getString(R.string.light_bord_save), this);
            // Channel mode leaves the field empty for now; it is filled later when handleMessage
            // receives the fetched channel name.
            Fragment fragment = getParentFragment();
            if(fragment instanceof DeviceSettingFragment) {
                ((DeviceSettingFragment)fragment).getNvrChannelName(info);
            }
        }

        // Binding the name field comes after the device-mode branch has already given it a value.
        getViewDataBinding().setName(name);
    }


    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_right:
                // Empty text gets the can_not_empty toast; otherwise checkDeviceNewName returns an
                // empty string for a valid name or a message to show.
                if(!TextUtils.isEmpty(name.get())) {
                    String name1 = checkDeviceNewName(name.get());
                    if(TextUtils.isEmpty(name1)) {
                        Fragment fragment = getParentFragment();
                        if(fragment instanceof DeviceSettingFragment) {
                            // The new name is delivered only when the parent is a
                            // DeviceSettingFragment, and the mode decides which parent method
                            // receives it.
                            if(TextUtils.isEmpty(info.getFatherDeviceId())) {
                                ((DeviceSettingFragment)fragment).setDeviceNick(name.get());
                            } else {
                                ((DeviceSettingFragment)fragment).setNvrChannelName( name.get(), info);
                            }
                        }
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, name1);
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.can_not_empty));
                }
                break;
        }
    }

    /**
     * Returns an empty string when the name is acceptable, otherwise the message to show, checking
     * in this order: empty, equal to the current name, already used in the device map, then too
     * long.
     */
    private String checkDeviceNewName(String name) {
        if(!TextUtils.isEmpty(name)) {
            // Current name is the nickname, or the device name when no nickname is set; each map
            // entry below is compared by the same rule.
            String oldName = info.getDeviceNickName();
            if(TextUtils.isEmpty(oldName)) {
                oldName = info.getDeviceName();
            }
            if(!oldName.equals(name)) {
                Map<String, DeviceInfoBean> map = DeviceListController.getInstance().getDeviceMap();
                boolean same = false;
                if(map != null) {
                    for(Map.Entry<String, DeviceInfoBean> entry: map.entrySet()) {
                        DeviceInfoBean infoBean = entry.getValue();
                        if(infoBean != null) {
                        String groupId = infoBean.getDeviceId4group();
                        // Map entries whose group id is exactly "group" are skipped from the
                        // duplicate check.
                        if(!TextUtils.isEmpty(groupId) && groupId.equals("group")) {
                            continue;
                        }
                        String tempName = infoBean.getDeviceNickName();
                        if(TextUtils.isEmpty(tempName)) {
                            tempName = infoBean.getDeviceName();
                        }
                        if(!TextUtils.isEmpty(tempName) && tempName.equals(name)) {
                            same = true;
                            break;
                        }
                        }
                    }
                }
                if(!same) {
                    //检查中文字数
                 int china = getChina(name);
                    // Weighted length: a Chinese character counts 2 in device mode with a limit of
                    // 30, and 3 in channel mode with a limit of 31. For "客厅Camera" (2 Chinese, 6
                    // other) the device weight is 6+4=10 and the channel weight is 6+6=12.
                    if(TextUtils.isEmpty(info.getFatherDeviceId())) {
                        //2个字符长度是中文
                        if(name.length() - china + china*2 > 30 ) {
                            return mActivity.getResources().getString(R.string.please_limit_to_30_characters);
                        }
                    } else {
                        if(name.length() - china + china*3 > 31 ) {
                            // The 30-character message is reused with "30" replaced by "31".
                            return mActivity.getResources().getString(R.string.please_limit_to_30_characters).replace("30", "31");
                        }
                    }
                    return "";
                }
            } else {
                return mActivity.getResources().getString(R.string.device_new_old_name_cannot_same);
            }
        } else {
            return mActivity.getResources().getString(R.string.device_name_cannot_empty);
        }
        // Reached only when the duplicate scan set same to true.
        return mActivity.getResources().getString(R.string.device_name_is_exsit);
    }

    /**
     * Counts characters in the range U+4E00 to U+9FA5, one per find match; "ab中文" gives 2.
     */
    int getChina(String nickName) {
        Pattern pattern = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher matcher = pattern.matcher(nickName);
        //记录字符串中文字数
        int i = 0;
        while (matcher.find()) {
            i ++;
        }
        return i;
    }





    @Override
    public void onDestroyView() {
        // Clears the bound text, hides the keyboard and drops the bus registration before the view
        // is torn down.
        setName("");
        hideSoftInput();
        LiveDataBusController.getInstance().removeRegister(TAG,this,null);
        super.onDestroyView();
    }

    public void setName(String name) {
        this.name.set(name);
        this.name.notifyChange();
    }

    public void setHint(String hint) {
        this.hint.set(hint);
        this.hint.notifyChange();
    }

    public void setInfo(DeviceInfoBean bean) {
        this.info = bean;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        getViewDataBinding().clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setName("");
            }
        });
        // After restore, the shown name is recomputed: device mode always resets it, while channel
        // mode resets it only if a channel-name reply has already arrived and otherwise leaves the
        // field as is.
        String name1;
        if(TextUtils.isEmpty(info.getFatherDeviceId())) {
            name1 = TextUtils.isEmpty(info.getDeviceNickName())? info.getDeviceName() : info.getDeviceNickName();
        } else {
            if(mChannelNvrName == null || mChannelNvrName.getDeviceChannel() == null) {
                return;
            }
            name1 = mChannelNvrName.getDeviceChannel().getDeviceChanName();
        }
        setName(name1);
    }

    @Override
    public boolean handleMessage(Message message) {
        // Only the channel-name event is acted on, and false is returned for every message.
        if(message.what == EventType.ALIYUNSERVICE_GET_NVR_CHANNEL_NAME) {
            mChannelNvrName = (ChannelNvrName)message.obj;
            if(mChannelNvrName != null ) {
                if(mChannelNvrName.getDeviceChannel() != null) {
                    setName(mChannelNvrName.getDeviceChannel().getDeviceChanName());
                }
            }

        }
        return false;
    }
}
