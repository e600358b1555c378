/*
 * Shows the alarm push setting as a single on/off state kept in bean, where 1 means messages and
 * notices are pushed and 0 covers everything else. init asks the view model for the current
 * setting. The results of the get and set requests arrive through handleMessage, which updates
 * bean only when arg1 is 0. Tapping the sound-alarm row asks the view model for the opposite mode,
 * and the goto1 row opens the system app-details screen for this app.
 */
package com.galrafen.yun.ui.fragment2;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.ReceiveAlarmSwitchLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.ReceiveAlarmSwitchViewModel;
import com.galrafen.yun.util.EventType;

public class ReceiveAlarmSwitchFragment extends BaseViewModelFragment<ReceiveAlarmSwitchViewModel, ReceiveAlarmSwitchLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack {

    public static final String TAG = "ReceiveAlarmSwitchFragment";
    /**
     * Takes the value 1 only when the reply reports MESSAGE_AND_NOTICE; any other reply, including
     * MESSAGE, gives 0.
     */
    private ObservableField<Integer> bean;

    @Override
    public int getLayoutId() {
        return R.layout.receive_alarm_switch_layout;
    }

    @Override
    public Class<ReceiveAlarmSwitchViewModel> getModelClass() {
        return ReceiveAlarmSwitchViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // push setting results
            case EventType.GET_USER_PUSH_SET:
            case EventType.SET_USER_PUSH_SET:
                // arg1 of 0 is treated as success; other results leave bean unchanged. For
                // example, obj "MESSAGE" sets bean to 0.
                if (0 == msg.arg1) {
                    setBean(MESSAGE_AND_NOTICE.equals(msg.obj) ? 1 : 0);
                }
                break;

            // show loading dialog
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data),msg.arg1);
                break;
            // hide loading dialog
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
        }
        return false;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG,this,null);
        String[] myset = mActivity.getResources().getStringArray(R.array.my_set_array);
        getViewDataBinding().title.setInit(myset[2], this);
        // Created before getIsOpen and before binding, so both the reply handler and the layout
        // have a field to work with.
        bean = new ObservableField<>(0);  //1 开
        baseViewModel.getIsOpen();
        getViewDataBinding().setBean(bean);
        getViewDataBinding().soundAlarmCl.setOnClickListener(this);
        getViewDataBinding().tv.setText(myset[2]);//标题
        getViewDataBinding().goto1.setOnClickListener(this);
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.goto1:
                // 根据包名跳转到系统自带的应用程序信息界面
                Uri uri = Uri.parse("package:" + mActivity.getResources().getString(R.string.application_id));
                // The package name comes from the application_id string resource, not from the
                // running context.
                Intent rationalIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                startActivity(rationalIntent);
                break;
            case R.id.sound_alarm_cl:
                String isOpen;
                Integer integer = bean.get();
                // Requests MESSAGE when bean is on and MESSAGE_AND_NOTICE otherwise; bean itself
                // is not changed here and is updated only by the SET_USER_PUSH_SET reply.
                if (null != integer && 1 == integer) {
                    isOpen = MESSAGE;
                } else {
                    isOpen = MESSAGE_AND_NOTICE;
                }
                baseViewModel.setPushOpen(isOpen);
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

    /**
     * Mode strings that are sent to the view model and compared against the replies in
     * handleMessage.
     */
    final String MESSAGE_AND_NOTICE = "MESSAGE_AND_NOTICE";
    final String MESSAGE = "MESSAGE";
    final String NONE = "NONE";



    /**
     * notifyChange refreshes the binding even when the value has not changed.
     */
    public void setBean(Integer s) {
        if (bean != null) {
            bean.set(s);
            bean.notifyChange();
        }
    }


    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG,this,null);
        super.onDestroyView();
    }
}
