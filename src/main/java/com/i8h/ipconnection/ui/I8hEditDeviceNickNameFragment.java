/*
 * Edits the display name of a direct-connection device: setInfo must supply the device before
 * init, which binds the name and hint fields and a title bar with a save action. Saving validates
 * the text against length and the names of other listed devices, then calls
 * IPDirectConnectionController.editDeviceName. The SET_DEVICE_NICKNAME result comes back through
 * the bus, and on success it is relayed to the preview screen before this screen closes.
 */
package com.i8h.ipconnection.ui;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.ChannelNvrName;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.EditDeviceNicknameLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.fragment2.BaseFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class I8hEditDeviceNickNameFragment extends BaseFragment<EditDeviceNicknameLayoutBinding>
        implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "I8hEditDeviceNickNameFragment";

    /**
     * Must be set through setInfo before the view is created, because init and onViewStateRestored
     * read its device name with no null check.
     */
    I8HDeviceInfo info = null;
    ObservableField<String> name = new ObservableField<>();
    ObservableField<String> hint = new ObservableField<>();


    private ChannelNvrName mChannelNvrName;


    @Override
    public int getLayoutId() {
        return R.layout.edit_device_nickname_layout;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().setHint(hint);
        setHint(mActivity.getResources().getString(R.string.please_enter_device_name));
        getViewDataBinding().title.setInit(
                mActivity.getResources().getString(R.string.modify_device_name),
                mActivity.getResources().getString(R.string.light_bord_save),
                this
        );
        setName(info.getDeviceName());
        getViewDataBinding().setName(name);
    }


    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == EventType.SET_DEVICE_NICKNAME) {
            // Only success is handled here; a non-zero arg1 produces no toast and leaves the
            // screen open.
            if (msg.arg1 == 0) {
                // Uses the application context and resources context, so the toast does not depend
                // on this fragment's activity.
                ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                        SeeApplication.getResourcesContext().getResources().getString(R.string.edit_device_nickname_success));
                // Builds a new Message with the same what, arg1 and obj instead of passing msg on,
                // and addresses it to the bus tag "I8hPreviewFragment".
                LiveDataBusController.getInstance().sendBusMessage(
                        "I8hPreviewFragment",
                        Message.obtain(null, msg.what, msg.arg1, 0, msg.obj)
                );

                mActivity.onBackPressed();
            }
        }
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_right:
                // An empty field is refused here, so checkDeviceNewName only receives non-empty
                // text from this path.
                if (!TextUtils.isEmpty(name.get())) {
                    String error_msg = checkDeviceNewName(name.get());
                    if (TextUtils.isEmpty(error_msg)) {
                        IPDirectConnectionController.getInstance().editDeviceName(info, name.get());
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, error_msg);
                    }

                } else {
                    ToastUtils.getToastUtils().showToast(mActivity,
                            mActivity.getResources().getString(R.string.can_not_empty));
                }
                break;
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    public void setName(String name) {
        this.name.set(name);
        this.name.notifyChange();
    }

    public void setInfo(I8HDeviceInfo info) {
        this.info = info;
    }

    public void setHint(String hint) {
        this.hint.set(hint);
        this.hint.notifyChange();
    }

    /**
     * Returns an empty string when the name is acceptable. The duplicate check compares with each
     * listed device's shown name, which is its serial number when its name is blank; the device
     * being edited is in that list too, so submitting its current name unchanged also reports the
     * name as taken.
     */
    private String checkDeviceNewName(String name) {
        String error_msg = "";
        boolean isExsit = false;
        ArrayList<I8HDeviceInfo> list = IPDirectConnectionController.getInstance().getDeviceList();
        if (list != null) {
            for (I8HDeviceInfo device : list) {
                if (!TextUtils.isEmpty(name) && name.equals(TextUtils.isEmpty(device.getDeviceName()) ? device.getSerialNo() : device.getDeviceName())) {
                    isExsit = true;
                    break;
                }
            }
        }
        if ("".equals(name)) {
            error_msg = mActivity.getResources().getString(R.string.device_new_old_name_cannot_same);
        } else if (TextUtils.isEmpty(name)) {
            error_msg = mActivity.getResources().getString(R.string.device_name_cannot_empty);
        } else if (!"".equals(name) && isExsit) {
            error_msg = mActivity.getResources().getString(R.string.device_name_is_exsit);
        } else if (name.length() - getChina(name) + getChina(name) * 2 > 30) {
            error_msg = mActivity.getResources().getString(R.string.please_limit_to_30_characters);
        }
        return error_msg;
    }

    /**
     * Counts characters in the CJK Unified Ideographs range U+4E00 to U+9FA5, one per match.
     */
    int getChina(String str) {
        int i = 0;
        String regEx = "[\u4e00-\u9fa5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        while (m.find()) {
            i++;
        }
        return i;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The clear button only empties the bound field; nothing is sent until the save action is
        // tapped.
        getViewDataBinding().clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setName("");
            }
        });
        // Resets the text to the device's stored name after state restore, which replaces any
        // restored edit.
        setName(info.getDeviceName());
    }

    @Override
    public void onDestroyView() {
        setName("");
        hideSoftInput();
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }
}
