/*
 * Shows the pending-add device list held by DeviceListController and runs two repeating
 * main-thread timers over it. Message what 0 fires every 10 s and asks the view model to add each
 * entry still in state 0, picking the addDevice variant by the entry's type and whether a token or
 * pk is present. Message what 1 fires every second, counts each pending entry's remaining time
 * down by 1000, marks it failed (state -1, "00:00") once less than 1000 is left, and redraws the
 * list. Bus messages mark an entry as added (state 1) after a successful bind, or reload the list.
 * onDestroyView unregisters from the bus and cancels both timers.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.StayAddAdapter;
import com.galrafen.yun.bean.AddSearchDeviceResultBean;
import com.galrafen.yun.bean.StayAddBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.StayAddLayoutBinding;
import com.galrafen.yun.util.ShowLoadWindowUtil;
import com.galrafen.yun.viewmodel.StayAddViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;

public class StayAddFragment extends BaseViewModelFragment<StayAddViewModel, StayAddLayoutBinding>
implements StayAddAdapter.itemClick, LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "StayAddFragment";
    private ArrayList<StayAddBean> mList = new ArrayList<>();
    private StayAddAdapter mAdapter;
    /**
     * Bound to the main looper, so both timer loops update the adapter on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://每10s重试添加一次
                    // The next run is scheduled before the empty-list return, so the retry loop
                    // keeps going even while the list is empty.
                    handler.sendEmptyMessageDelayed(0, 10 * 1000);
                    if (DeviceListController.getInstance().getStayAddList().size() == 0) {
                        return;
                    }
                    for (StayAddBean stayAddBean : DeviceListController.getInstance().getStayAddList()) {
                        // Only entries still in state 0 are retried; added (1) and timed-out (-1)
                        // entries are left alone.
                        if (stayAddBean.state != 0) {
                            continue;
                        }
                        // Type 0 uses the token, plus pk and dn when pk is set. Type 1 uses pk and
                        // dn. Type 2 uses the token form when a token exists and addDevice2
                        // otherwise. Any other type is skipped.
                        switch (stayAddBean.type) {
                            case 0:
                                if (!TextUtils.isEmpty(stayAddBean.pk)) {
                                    baseViewModel.addDevice(stayAddBean.tokenstr, stayAddBean.getPk(), stayAddBean.getDn());
                                } else {
                                    baseViewModel.addDevice(stayAddBean.tokenstr);
                                }
                                break;
                            case 1:
                                baseViewModel.addDevice(stayAddBean.getPk(), stayAddBean.getDn());
                                break;
                            case 2:
                                if (!TextUtils.isEmpty(stayAddBean.tokenstr)) {
                                    baseViewModel.addDevice(stayAddBean.tokenstr, stayAddBean.getPk(), stayAddBean.getDn());
                                } else {
                                    baseViewModel.addDevice2(stayAddBean.getPk(), stayAddBean.getDn());
                                }
                                break;
                        }
                    }
                    break;
                case 1: //处理进度
                    handler.sendEmptyMessageDelayed(1, 1000);//1s执行一次
                    if (DeviceListController.getInstance().getStayAddList().size() == 0) {
                        return;
                    }
                    for (StayAddBean stayAddBean : DeviceListController.getInstance().getStayAddList()) {
                        if (stayAddBean.state != 0) {
                            continue;
                        }
                        // For example, timeLong 2500 becomes 1500, then 500, and on the next tick
                        // the entry turns to state -1. That also ends its retries in the what-0
                        // loop.
                        if (stayAddBean.getTimeLong() >= 1000) {
                            stayAddBean.setTimeLong(stayAddBean.getTimeLong() - 1000);
                        } else {//认为超时了
                            stayAddBean.state = -1;
                            stayAddBean.time = "00:00";
                        }
                    }
                    // Redraws every second while the list is non-empty, which also shows removals
                    // and state changes made elsewhere.
                    mAdapter.setData(DeviceListController.getInstance().getStayAddList());
                    break;
            }

        }
    };

    /**
     * The popup text is chosen by state; any state other than 1 or -1 shows the "adding" text.
     */
    private void createISeeFragment(StayAddBean stayAddBean) {
        String title = mActivity.getResources().getString(R.string.adding);
        String content = mActivity.getResources().getString(R.string.adding_content);
        if (stayAddBean.state == 1) {
            title = mActivity.getResources().getString(R.string.added_successfully);
            content = mActivity.getResources().getString(R.string.added_success_content);
        } else if (stayAddBean.state == -1) {
            title = mActivity.getResources().getString(R.string.added_failed);
            content = mActivity.getResources().getString(R.string.added_failed_content);
        }
        ShowLoadWindowUtil.showMsg(mActivity, title, content, true, mActivity.getResources().getString(R.string.string_privary_read), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowLoadWindowUtil.dismiss();
            }
        });
    }

    private void getStayAddList() {
        mList = DeviceListController.getInstance().getStayAddList();
        mAdapter.setData(mList);
        // Pending what-0 messages are dropped before rescheduling, so repeated reloads keep a
        // single retry loop, and its first run comes 10 s later.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 10 * 1000);
    }

    private void initData() {
        getStayAddList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.stay_add_layout;
    }

    @Override
    public Class<StayAddViewModel> getModelClass() {
        return StayAddViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.USER_BIND_DEVICE:
                AddSearchDeviceResultBean addSearchDeviceResultBean = (AddSearchDeviceResultBean) msg.obj;
                // arg1 of 0 means success, and the entry with the result's id is set to state 1,
                // so retries and the countdown skip it. Other results leave the entry counting
                // down.
                if (msg.arg1 == 0) {//成功
                    DeviceListController.getInstance().upStayAddBean(addSearchDeviceResultBean.id, 1, "00:00");
                }
                break;
            case EventType.UP_DATA_STAY_ADD_LIST:
                getStayAddList();
                break;
        }
        // Returns false for every message type.
        return false;
    }

    @Override
    protected void init() {
        // Registers under TAG so the bus messages handled above reach this fragment until
        // onDestroyView.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        // The adapter must exist before initData, which calls setData on it.
        mAdapter = new StayAddAdapter();
        initData();
        mAdapter.setListener(this);
        getViewDataBinding().rv.setAdapter(mAdapter);

        // Starts the countdown loop; initData has already started the retry loop.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        v.getId();
    }

    @Override
    public void onClick(View v, StayAddBean stayAddBean) {
        switch (v.getId()) {
            case R.id.ivClose:
                // The list is redrawn on the next countdown tick, but that tick redraws only while
                // entries remain.
                DeviceListController.getInstance().removeStayAddBean(stayAddBean.id);
                break;
            case R.id.root:
                createISeeFragment(stayAddBean);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        // Clears both self-rescheduling loops; without this they would keep running after the view
        // is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
