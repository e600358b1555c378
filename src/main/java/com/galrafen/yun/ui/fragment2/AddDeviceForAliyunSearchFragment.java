/*
 * Lists devices found by a LAN search and binds the ones the user selects to the account. init
 * acquires a Wi-Fi multicast lock, initializes SearchAPI and schedules a search 300 ms later. Each
 * search result goes through SearchCallBack, which parses the JSON and posts it to searchHandler,
 * so the adapter is changed on the main thread and devices already in DeviceListController's list
 * are skipped. The loading dialog's dismiss callback ends the search. addDevice sends one bind
 * request per selected row and counts it in addCount; handleMessage decrements that count on each
 * USER_BIND_DEVICE result and, at zero, hides the loading view and asks the device list to
 * refresh.
 */
package com.galrafen.yun.ui.fragment2;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.gson.Gson;
import com.p2p.cloudclientsdk.SearchAPI;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.AliyunSearchDeviceAdapter;
import com.galrafen.yun.bean.AddSearchDeviceResultBean;
import com.galrafen.yun.bean.AliyunSearchBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.SearchDeviceInfoBean;
import com.galrafen.yun.bean.StayAddBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.AddDeviceAliyunSearchLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.DeviceQrUtil2;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.LoadDialog;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.AddDeviceForAliyunSearchViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;

public class AddDeviceForAliyunSearchFragment extends BaseViewModelFragment<AddDeviceForAliyunSearchViewModel, AddDeviceAliyunSearchLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, AliyunSearchDeviceAdapter.Click, LoadDialog.LoadDialogListener {
    public static final String TAG="AddDeviceAliyunSearch";
    //是否正在扫描
    boolean isSearch=false;
    private WifiManager wifiManager;
    /**
     * Acquired in startSearch's delayed task and released in dismiss or stopSearch, so the Wi-Fi
     * interface keeps multicast packets only while a search runs.
     */
    private WifiManager.MulticastLock wifiManagerMylock;

    /**
     * Created on the first showLoadDialog call and reused for every later search; its dismissal
     * after searchTime ends the search through dismiss().
     */
    private LoadDialog mLoadDialog;
    /**
     * Bound to the main looper so that adapter changes happen on the UI thread, whatever thread
     * SearchCallBack is called on.
     */
    Handler searchHandler=new Handler(Looper.getMainLooper()){

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // Message 111 is posted only by SearchCallBack and carries a parsed
                // SearchDeviceInfoBean.
                case 111:{
                    {
                        SearchDeviceInfoBean bean = (SearchDeviceInfoBean) msg.obj;
                        // A result is kept only if it has a non-empty device name and product key
                        // and a serial number that DeviceQrUtil2 accepts.
                        if(bean!=null&&!TextUtils.isEmpty(bean.getDeviceName())&&!TextUtils.isEmpty(bean.getProductKey())&&DeviceQrUtil2.checkIsSerialNo(bean.getSerialNo())){
                            boolean isAdd=false;
                            // Linear scan by device name over the account's device list; a match
                            // means the device is already bound, so no row is made. For example,
                            // if the list holds "cam01", a result named "cam01" is dropped.
                            for(DeviceInfoBean item:DeviceListController.getInstance().getDeviceList()){
                                if(item.getDeviceName().equals(bean.getDeviceName())){
                                    isAdd=true;
                                    break;
                                }
                            }
                            if(!isAdd){
                                // New rows start in status 0. Elsewhere 1 marks a selected row, 2
                                // a successful bind and 3 a failed one.
                                AliyunSearchBean info=new AliyunSearchBean(0,bean);
                                aliyunSearchDeviceAdapter.addData(info);
                            }
                        }
                    }
                }
                break;
            }
        }
    };


    @Override
    public Class<AddDeviceForAliyunSearchViewModel> getModelClass() {
        return AddDeviceForAliyunSearchViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    /**
     * Passed to LoadDialog as the time for each search's loading dialog.
     */
    final int searchTime=10;
    private AliyunSearchDeviceAdapter aliyunSearchDeviceAdapter;
    /**
     * Bound into the layout and kept in step with the adapter's select-all state. It holds null
     * until init calls setSelectAll(false), and the select_all click unboxes it.
     */
    ObservableField<Boolean> selectAll=new ObservableField<>();
    //正在添加的个数
    private int addCount=0;
    public void setSelectAll(Boolean data){
        selectAll.set(data);
    }
    @Override
    public int getLayoutId() {
        return R.layout.add_device_aliyun_search_layout;
    }

    /**
     * Order matters: the lock, SearchAPI.Init and the adapter must all exist before startSearch,
     * because its delayed task uses the lock and the adapter.
     */
    @Override
    protected void init() {
        //添加锁
        wifiManager = (WifiManager)SeeApplication.getMyApplication().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiManagerMylock = wifiManager.createMulticastLock("mylock1");
        // Paired with SearchAPI.Uninit in onDestroyView.
        SearchAPI.Init();
        setSelectAll(false);
        // Registering under TAG routes LiveDataBus messages to handleMessage.
        LiveDataBusController.getInstance().addRegister(TAG,this,null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.lan_search_added),mActivity.getResources().getString(R.string.add),this);
        getViewDataBinding().selectAll.setOnClickListener(this);
        getViewDataBinding().setSelectAll(selectAll);
        getViewDataBinding().resetSearch.setOnClickListener(this);

        aliyunSearchDeviceAdapter=new AliyunSearchDeviceAdapter();
        getViewDataBinding().rv.setAdapter(aliyunSearchDeviceAdapter);
        aliyunSearchDeviceAdapter.setListener(this);
        isSearch=false;
        startSearch();
    }

    /**
     * Returns true when a new search was scheduled and false while one is already running.
     * isSearch is set at once rather than in the delayed task, so a second tap within the 300 ms
     * also returns false.
     */
    boolean  startSearch(){
        if(!isSearch){
            getViewDataBinding().noData.setVisibility(View.GONE);
            searchHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //添加锁
                    if(!wifiManagerMylock.isHeld()){
                        wifiManagerMylock.acquire();
                    }
                    // Clears the previous results before the new search starts.
                    aliyunSearchDeviceAdapter.setData(new ArrayList<>());
                    SearchAPI.StartSearch(38001,AddDeviceForAliyunSearchFragment.this);
                    // The dialog cannot be cancelled by the user; when it closes, dismiss() stops
                    // the search and resets isSearch.
                    showLoadDialog(mActivity.getResources().getString(R.string.loading_data),searchTime,false);
                }
            },300);

            isSearch=true;
            return true;
        }
        return false;
    }
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            // Adds a ready-made row from the bus; the null check covers messages that arrive
            // before init has created the adapter.
            case EventType.ALIYUN_SEARCH_DEVICE:{
                if(aliyunSearchDeviceAdapter!=null){
                    aliyunSearchDeviceAdapter.addData((AliyunSearchBean) msg.obj);
                }
            }
            break;
            case EventType.USER_BIND_DEVICE:{
                // arg1 of 0 marks the row as bound (status 2). Any other value marks it failed
                // (status 3) and records it as a pending device.
                if(msg.arg1==0){
                    aliyunSearchDeviceAdapter.refreshAddStatus(2,(AddSearchDeviceResultBean)msg.obj);
                }else {
                    AddSearchDeviceResultBean temp=(AddSearchDeviceResultBean)msg.obj;
                    aliyunSearchDeviceAdapter.refreshAddStatus(3,temp);
                    //放入停滞设备
                    StayAddBean stayAddBean=new StayAddBean(temp.pk+temp.dn,temp.pk,temp.dn,temp.dn,0);
                    stayAddBean.type=1;
                    stayAddBean.setTimeLong(10*60*1000L);
                    DeviceListController.getInstance().setStayAddBean(stayAddBean.id,stayAddBean);
                }
                // Runs once per bind result, so the loading view closes only on the last
                // outstanding result. For example, three selected rows set addCount to 3, and the
                // third result brings it to 0.
                if(addCountReduce()<=0){
                    //隐藏等待
                    ((MainAcitivty)mActivity).handleMessage(Message.obtain(null, EventType.DISMISS_LOADING_VIEW,EventType.USER_BIND_DEVICE,0));
                    //刷新数据
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment",Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST2));
                }
            }
            break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.back:{
                mActivity.onBackPressed();
            }
            break;
            // The title's right button ("add") binds the selected rows, unless the list is empty
            // or every device is already added.
            case R.id.tv_right:{
                int ret=aliyunSearchDeviceAdapter.getListStatus();
                if(ret==AliyunSearchDeviceAdapter.NO_DATA){
                    ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.please_confirm_whether_there_device_found));
                    return;
                }else if(ret==AliyunSearchDeviceAdapter.ALL_ADD){
                    ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.all_devices_have_added_no_device_add));
                    return;
                }
                addDevice();
            }
            break;
            case R.id.select_all:{
                int ret=aliyunSearchDeviceAdapter.getListStatus();
                if(ret==AliyunSearchDeviceAdapter.NO_DATA){
                    ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.please_confirm_whether_there_device_found));
                    return;
                }else if(ret==AliyunSearchDeviceAdapter.ALL_ADD){
                    ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.all_devices_have_added_no_device_select));
                    return;
                }
                // Both calls invert the current value of selectAll, so the adapter and the bound
                // flag flip together; the adapter must be updated first, while selectAll still
                // holds the old value.
                aliyunSearchDeviceAdapter.setSelectAll(!selectAll.get());
                setSelectAll(!selectAll.get());
            }
            break;
            case R.id.reset_search:{
                // The list is cleared and select-all reset only when a new search was actually
                // scheduled; taps during a running search change nothing.
                if(startSearch()){
                    aliyunSearchDeviceAdapter.setData(new ArrayList<>());
                    setSelectAll(false);
                }
            }
            break;
        }
    }
    //添加设备
    private void addDevice() {
        if(aliyunSearchDeviceAdapter==null||aliyunSearchDeviceAdapter.getList()==null){
            return ;
        }
        boolean isShow=false;
        for(AliyunSearchBean item:aliyunSearchDeviceAdapter.getList()){
            // Status 1 marks a row the user selected.
            if(item.getStatus()==1){
                if(item.getInfo()!=null&&!TextUtils.isEmpty(item.getInfo().getDeviceName())&&!TextUtils.isEmpty(item.getInfo().getProductKey())){
                    baseViewModel.addDevice(item.getInfo().getProductKey(),item.getInfo().getDeviceName());
                    // Each request raises addCount, and handleMessage's USER_BIND_DEVICE branch
                    // lowers it.
                    addCountAdd();
                    // The loading view is shown once, however many rows are sent.
                    if(!isShow){
                        //调起等待
                        ((MainAcitivty)mActivity).handleMessage(Message.obtain(null, EventType.SHOW_LOADING_VIEW,EventType.USER_BIND_DEVICE,0));
                        isShow=true;
                    }
                }
            }
        }
        // isShow stays false when no selected row had both a name and a product key, so no request
        // was sent.
        if(!isShow){
            ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.no_device_selected_or_no_device_to_add));
        }
    }

    @Override
    public void onDestroyView() {
        // The search is stopped and the lock released before SearchAPI.Uninit, and the fragment is
        // unregistered so bus messages no longer reach a destroyed view.
        stopSearch();
        SearchAPI.Uninit();
        LiveDataBusController.getInstance().removeRegister(TAG,this,null);
        super.onDestroyView();
    }

    private void stopSearch() {
        //释放锁
        if(wifiManagerMylock.isHeld()){
            wifiManagerMylock.release();
        }
        SearchAPI.StopSearch();
        isSearch=false;
    }

    @Override
    public boolean onBackPressed() {
        // Closes a result detail fragment shown in R.id.fl and consumes the back press; with none
        // showing, it returns false.
        Fragment fragment= getFragment(R.id.fl);
        if(fragment!=null){
            removeNoAnimFragment(fragment);
            return true;
        }
        return false;
    }
    private void creatISeeFragment(AliyunSearchBean bean){
        String title;
        String content;
        ISeeFragment.Show type;
        // Status 2 shows only the success title; any other status shows the failure title together
        // with the row's error string.
        if(bean.getStatus() == 2){
            title=mActivity.getResources().getString(R.string.added_successfully);
            content=bean.getErrorString();
            type= ISeeFragment.Show.SHOW_TITLE_HIDE_CONTENT;
        }else  {
            title=mActivity.getResources().getString(R.string.added_failed);
            content=bean.getErrorString();
            type= ISeeFragment.Show.SHOW_TITLE_CONTENT;
        }
        ISeeFragment iSeeFragment = ISeeFragment.getInstance(title,content, type);
        addNoAnimFragment(iSeeFragment, R.id.fl, "ISeeFragment");
    }
    @Override
    public void onClickItem(AliyunSearchBean item) {
        // Rows in status 0 or 1 do nothing when clicked.
        if(item.getStatus()==2){
            //跳转界面
            creatISeeFragment(item);
        }else if(item.getStatus()==3){
            //跳转界面
            creatISeeFragment(item);
        }
    }
    @Override
    public void selectStatusChange(boolean isSelectAll) {
        setSelectAll(isSelectAll);
    }
    /**
     * Called when the loading dialog closes; this ends each search. It stops the search and
     * releases the lock like stopSearch, and also shows a toast when nothing was found.
     */
    @Override
    public void dismiss() {
        //释放锁
        if(wifiManagerMylock.isHeld()){
            wifiManagerMylock.release();
        }
        SearchAPI.StopSearch();
        if(aliyunSearchDeviceAdapter.getList()==null||aliyunSearchDeviceAdapter.getList().size()==0){
            ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.no_device_found_lan_please_search_again));
        }
        isSearch=false;
    }

    public void SearchCallBack(byte[] datapoint, int apicmd, Object customdata) {
        // The bytes are decoded with the platform default charset. If Gson returns null, or the
        // business model is 1, the result is dropped.
        String json = new String(datapoint);
        SearchDeviceInfoBean bean = new Gson().fromJson(json, SearchDeviceInfoBean.class);
        if(bean!=null&&bean.getBusinessModel()!=1){
            Message message = Message.obtain();
            message.obj =bean;
            message.what = 111;
            searchHandler.sendMessage(message);
        }
    }
    //addCount 加 1
    void addCountAdd(){
        addCount++;
    }
    //addCount 减 1
    int addCountReduce(){
        addCount--;
        // Returns the count after the decrement, so handleMessage can test for zero directly.
        return addCount;
    }
    /**
     * msg and time take effect only when the dialog is first created; later calls re-show the same
     * dialog with its original text and time. isDismiss controls whether it can be cancelled.
     */
    public void showLoadDialog(String msg, int time,boolean isDismiss) {
        if (mLoadDialog==null){
            mLoadDialog=new LoadDialog(mActivity,msg,time);
            mLoadDialog.setCancelable(isDismiss);
            mLoadDialog.setCanceledOnTouchOutside(false);
            mLoadDialog.setDialogListener(this);
        }
        mLoadDialog.show();
    }
}
