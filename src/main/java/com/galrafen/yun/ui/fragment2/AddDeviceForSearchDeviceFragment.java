/*
 * Searches the local network through SearchAPI, queues the devices that reply, then binds each one
 * through the view model while showing progress and status text in observable fields. startSearch
 * waits 500 ms, starts the search with this fragment as callback, and stops it 10 s later.
 * SearchCallBack parses each reply and posts it as message 111 to the main-looper handler, which
 * filters it into mDevLists. Message 1 ticks the progress every second until it reaches 100, when
 * a dialog reports the bound count or a failure. Bind results come back as BIND_DEVICE_BY_SEARCH
 * and raise addDevice, and nowStatus (SEARCH, ADDDEVICE, NONE) blocks leaving the screen while it
 * is not NONE.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.gson.Gson;
import com.p2p.cloudclientsdk.SearchAPI;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunDeviceBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.SearchDeviceInfoBean;
import com.galrafen.yun.bean.SearchDnBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.AddDeviceForSearchDeviceLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.dialog.ContextDialogFragment2;
import com.galrafen.yun.util.DeviceQrUtil2;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.AddDeviceForSearchDeviceViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceForSearchDeviceFragment extends BaseViewModelFragment<AddDeviceForSearchDeviceViewModel, AddDeviceForSearchDeviceLayoutBinding> implements
        TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, ContextDialogFragment2.Click {
    public static final String TAG = "Add" + "ForSearchDevice";
    /**
     * Used both as the tick message's what, which matches case 1, and as the tick delay
     * multiplier: 1 * 1000 = 1000 ms.
     */
    private final int SCHEDULE_TYPE = 1;
    /**
     * Count of successful binds; if it is still 0 when progress reaches 100, the failure dialog is
     * shown.
     */
    private int addDevice = 0;
    /**
     * Raised for every reply handled as message 111, including ones filtered out, so the status
     * count can exceed mDevLists.size().
     */
    private int searchDevice = 0;
    private ObservableField<Integer> schedule;
    private ObservableField<String> status;
    private ObservableField<Boolean> sureShow;
    Gson mGson = new Gson();
    /**
     * Queue of devices to bind; each has a unique device name not already in
     * DeviceListController's list.
     */
    List<SearchDeviceInfoBean> mDevLists = new ArrayList<>();
    /**
     * Bound to the main looper, so list changes and field updates from search replies all run on
     * the main thread.
     */
    Handler mSearchHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Progress grows by 3 and is capped at 100: 0, 3, … 99, then 99 + 3 = 102 >
                    // 100 gives 100, about 34 ticks after start.
                    setSchedule(schedule.get() >= 100 || schedule.get() + 3 > 100 ? 100 : schedule.get() + 3);
                    // At 100 no further tick is posted, so progress stops there.
                    if (schedule.get() == 100) {
                        // Still binding with no success counted: shows the retry dialog (type 0)
                        // and ends the run.
                        if (nowStatus == Status.ADDDEVICE&&addDevice==0) {
                            String text = mActivity.getResources().getString(R.string.automatic_addition_failed_please_confirm_whether_device_works_abnormally);
                            creatDialog(0, text);
                            setStatus(text);
                            nowStatus = Status.NONE;
                        } else if (nowStatus == Status.ADDDEVICE  && addDevice>0) {
                            nowStatus = Status.NONE;
                            String text = mActivity.getResources().getString(R.string.devices_have_been_added_successfully).replace("%d", "" + getAddDevice());
                            creatDialog2(1, text);
                            LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST2));
                        }
                    } else {
                        updataPro();
                    }
                    break;
                case 111:
                    String text = mActivity.getResources().getString(R.string.devices_have_been_searched_ready_added_automatically);
                    // The counter rises before the null check and the filters.
                    setSearchDevice(getSearchDevice() + 1);
                    text = text.replace("%d", "" + getSearchDevice());
                    setStatus(text);
                    final SearchDeviceInfoBean searchDeviceInfoBean = (SearchDeviceInfoBean) msg.obj;
                    if (searchDeviceInfoBean != null) {
                        boolean isdel = true;
                        // Only replies with a non-empty name and product key and a serial number
                        // accepted by checkIsSerialNo are considered.
                        if (!TextUtils.isEmpty(searchDeviceInfoBean.getDeviceName()) && !TextUtils.isEmpty(searchDeviceInfoBean.getProductKey()) && DeviceQrUtil2.checkIsSerialNo(searchDeviceInfoBean.getSerialNo())) {
                            for (DeviceInfoBean itBean : DeviceListController.getInstance().getDeviceList()) {
                                //已经添加过的设备进行过滤
                                if (itBean.getDeviceName().equals(searchDeviceInfoBean.getDeviceName())) {
                                    isdel = false;
                                    break;
                                }
                            }
                            for (SearchDeviceInfoBean listBean : mDevLists) {
                                if (searchDeviceInfoBean.getDeviceName().equals(listBean.getDeviceName())) {
                                    isdel = false;
                                    break;
                                }
                            }
                            if (isdel) {
                                // Repeated replies for a device already queued are skipped, so
                                // each device is bound once.
                                mDevLists.add(searchDeviceInfoBean);
                            }
                        }

                    }
                    break;
            }

        }
    };
    private Status nowStatus = Status.NONE;

    @Override
    public int getLayoutId() {
        return R.layout.add_device_for_search_device_layout;
    }

    @Override
    protected void init() {
        // Paired with SearchAPI.Uninit in onDestroyView.
        SearchAPI.Init();
        mDevLists.clear();
        nowStatus = Status.NONE;
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        setAddDevice(0);
        setSearchDevice(0);
        getViewDataBinding().ratingBar.start();
        getViewDataBinding().title.setTitle(mActivity.getResources().getString(R.string.add_device));
        getViewDataBinding().title.setClick(this);
        getViewDataBinding().sure.setOnClickListener(this);
        sureShow = new ObservableField<>(false);
        schedule = new ObservableField<>(0);
        status = new ObservableField<>("");
        getViewDataBinding().setSchedule(schedule);
        getViewDataBinding().setSureshow(sureShow);
        getViewDataBinding().setStatus(status);
        // startSearch calls setStatus, so the observable fields must be created before this call.
        startSearch();

    }


    @Override
    public boolean onBackPressed() {
        // While searching or binding, back only shows a toast; otherwise removal runs after 200 ms
        // on mSearchHandler.
        if (nowStatus != Status.NONE) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.automatically_searching_adding_devices_please_be_patient));
        } else {
            mSearchHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((MainAcitivty) mActivity).removeListNoBaseAllFragment();
                }
            }, 200);
        }
        // Returns true on both paths, so the back press is always handled here.
        return true;
    }

    @Override
    public void onDestroyView() {
        if (null != baseViewModel) {
            baseViewModel.clearDataFor0nDestroyView();
        }
        SearchAPI.Uninit();
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        // Cancels pending ticks, queued replies and the delayed start/stop runnables, so none runs
        // against a destroyed view.
        mSearchHandler.removeCallbacksAndMessages(null);
        if (nowStatus == Status.SEARCH) {
            SearchAPI.StopSearch();
        }
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                if (nowStatus != Status.NONE) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.automatically_searching_adding_devices_please_be_patient));
                } else {
                    ((MainAcitivty) mActivity).removeListNoBaseAllFragment();
                }

                break;
            // Retry: clears the queue, counters and progress, hides the button, then starts a new
            // search.
            case R.id.sure:
                mDevLists.clear();
                nowStatus = Status.NONE;
                setAddDevice(0);
                setSearchDevice(0);
                setSchedule(0);
                setSureShow(false);
                startSearch();
                break;
        }
    }

    private void startSearch() {
        // Status starts with a found count of 0.
        setStatus(mActivity.getResources().getString(R.string.devices_have_been_searched_ready_added_automatically).replace("%d", "0"));
        nowStatus = Status.SEARCH;
        updataPro();
        // Search starts 500 ms after this call and stops 10000 ms after it starts.
        mSearchHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SearchAPI.StartSearch(38001, AddDeviceForSearchDeviceFragment.this);
                mSearchHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SearchAPI.StopSearch();
                        // With devices queued, binding begins; otherwise the failure dialog shows,
                        // the tick is removed and progress is forced to 100.
                        if (mDevLists.size() > 0) {
                            String text = mActivity.getResources().getString(R.string.devices_have_been_searched_being_added_automatically);
                            text = text.replace("%d", mDevLists.size() + "");
                            setStatus(text);
                            addDevice();
                        } else {
                            String text = mActivity.getResources().getString(R.string.failed_search_device_please_confirm_device_connected_router_normally);
                            setStatus(text);
                            creatDialog(0, text);
                            mSearchHandler.removeMessages(SCHEDULE_TYPE);
                            setSearchDevice(0);
                            setSchedule(100);
                            nowStatus = Status.NONE;
                        }

                    }
                }, 10000);
            }
        }, 500);

    }

    /**
     * Sends one bind request per queued device, each with netType "NET_CELLULAR"; successes are
     * counted in handleMessage.
     */
    private void addDevice() {
        nowStatus = Status.ADDDEVICE;
        String text = mActivity.getResources().getString(R.string.devices_have_been_added_successfully);
        text = text.replace("%d", "" + 0);
        setStatus(text);

        for (int i = 0; i < mDevLists.size(); i++) {
            SearchDeviceInfoBean bean = mDevLists.get(i);
            AliyunDeviceBean aliyunDeviceBean = new AliyunDeviceBean();
            aliyunDeviceBean.dn = bean.getDeviceName();
            aliyunDeviceBean.pk = bean.getProductKey();
            aliyunDeviceBean.netType = "NET_CELLULAR";
            baseViewModel.bindDevice4Search(aliyunDeviceBean, "", EventType.BIND_DEVICE_BY_SEARCH);
        }
    }

    /**
     * Cancel/retry dialog; selectTrue with type 0 restarts the search and selectFalse goes back.
     */
    private void creatDialog(int type, String content) {
        ContextDialogFragment2 dialog = ContextDialogFragment2.getInstance();
        int limit[] = {mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260), mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_150)};
        dialog.setInitLeftRight(mActivity.getResources().getString(R.string.cancle), mActivity.getResources().getString(R.string.retry));
        dialog.setInit(mActivity.getResources().getString(R.string.kind_tips), new SpannableString(content), limit, true, true, false, this, type);
        addNoAnimFragment(dialog, R.id.fl, ContextDialogFragment.TAG);
    }

    /**
     * Dialog with no left/right labels set, a shorter height and false for the first flag, unlike
     * creatDialog.
     */
    private void creatDialog2(int type, String content) {
        ContextDialogFragment2 dialog = ContextDialogFragment2.getInstance();
        int limit[] = {mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260), mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120)};
        dialog.setInit(mActivity.getResources().getString(R.string.kind_tips), new SpannableString(content), limit, false, true, false, this, type);
        addNoAnimFragment(dialog, R.id.fl, ContextDialogFragment.TAG);
    }

    private void updataPro() {
        mSearchHandler.sendMessageDelayed(Message.obtain(null, SCHEDULE_TYPE), SCHEDULE_TYPE * 1000);
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {

            case EventType.BIND_DEVICE_BY_SEARCH:
                SearchDnBean searchDnBean = (SearchDnBean) message.obj;
                // A null obj leaves the success count unchanged.
                if (searchDnBean != null) {
                    setAddDevice(getAddDevice() + 1);
                    String text = mActivity.getResources().getString(R.string.devices_have_been_added_successfully);
                    text = text.replace("%d", "" + getAddDevice());
                    setStatus(text);
                }
                break;

            default:
                break;
        }
        return false;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    public int getAddDevice() {
        return addDevice;
    }

    public void setAddDevice(int addDevice) {
        this.addDevice = addDevice;
    }

    public int getSearchDevice() {
        return searchDevice;
    }

    public void setSearchDevice(int searchDevice) {
        this.searchDevice = searchDevice;
    }

    @Override
    public Class<AddDeviceForSearchDeviceViewModel> getModelClass() {
        return AddDeviceForSearchDeviceViewModel.class;
    }

    enum Status {
        SEARCH, ADDDEVICE, NONE
    }

    /**
     * Any dialog's negative choice goes back, whatever the type.
     */
    @Override
    public void selectFalse(int type) {
        mActivity.onBackPressed();
    }

    @Override
    public void selectTrue(int type) {
        // Type 0 comes from creatDialog: the dialog in R.id.fl is removed and a click on the sure
        // button is simulated to restart.
        if (type == 0) {
            removeNoAnimFragment(R.id.fl);
            onSingleClick(getViewDataBinding().sure);
        } else {
            mActivity.onBackPressed();
        }

    }

    /**
     * notifyChange forces an update even when set received the value already held, since
     * ObservableField.set notifies only on change.
     */
    public void setSchedule(Integer x) {
        this.schedule.set(x);
        this.schedule.notifyChange();
    }

    public void setStatus(String x) {
        this.status.set(x);
        this.status.notifyChange();
    }

    public void setSureShow(Boolean x) {
        this.sureShow.set(x);
        this.sureShow.notifyChange();
    }

    /**
     * 搜索设备回调
     */

    public void SearchCallBack(byte[] pDevDomain, int iDevDomaLen, Object usercontex) {

        // The whole byte array is decoded with the platform default charset and parsed as JSON.
        String mSearchJs = new String(pDevDomain);
        Log.e(TAG, mSearchJs);
        SearchDeviceInfoBean itBean = mGson.fromJson(mSearchJs, SearchDeviceInfoBean.class);

        if (itBean != null) {
            // Replies whose business model is 1 are dropped.
            if (itBean.getBusinessModel() == 1) {
                return;
            }

            // Passed to the handler as what 111 so that queueing runs on the main thread.
            Message mMsg = mSearchHandler.obtainMessage();
            mMsg.obj = itBean;
            mMsg.what = 111;
            mSearchHandler.sendMessage(mMsg);

        }
    }


}
