/*
 * Shows a device's service screen with up to three panels: a cloud-storage recording switch, the
 * current cloud-storage package, and the 4G SIM card. init reads mDeviceInfoBean to decide which
 * panels appear and to fill them, so setDeviceInfoBean has to be called before it. Panel text
 * lives in observable fields bound to the layout. Asynchronous results from the view model arrive
 * through handleMessage via the bus registration, which updates those fields or opens a purchase
 * page. Panel clicks either launch WebViewActivity with a built URL or ask the view model to fetch
 * or change state.
 */
package com.galrafen.yun.ui.fragment2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.Card4GFlowInfoBean;
import com.galrafen.yun.bean.CloudNewBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.H5PayURL;
import com.galrafen.yun.bean.YunInfoBean;
import com.galrafen.yun.controller.CustomVersionFeaturesController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.databinding.CloudServiceLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.request.location.Retrofit;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.activity.WebViewActivity;
import com.galrafen.yun.util.AndroidDes3Util;
import com.galrafen.yun.util.ClipboardManagerUtil;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.LanguageUtil;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.CloudServiceViewModel;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

public class CloudServiceFragment extends BaseViewModelFragment<CloudServiceViewModel, CloudServiceLayoutBinding> implements  TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack {
    /**
     * TAG is also the key for the bus registration that init adds and onDestroyView removes.
     */
    public static final String TAG = "CloudServiceFragment";
    /**
     * These fields are bound to the layout as st1 to st4 and yunOpen in init, and each is written
     * only through its setter below.
     */
    ObservableField<String> productName=new ObservableField<>("");
    ObservableField<String> carrierName=new ObservableField<>("");
    ObservableField<String> ccid=new ObservableField<>("");
    ObservableField<String> validUntil=new ObservableField<>("");
    ObservableField<Boolean> yunOpen=new ObservableField<>(false);

    /**
     * Stays null until setDeviceInfoBean; init, the visibility checks and the click handlers all
     * read it.
     */
    DeviceInfoBean mDeviceInfoBean=null;


    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public Class<CloudServiceViewModel> getModelClass() {
        return CloudServiceViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cloud_service_layout;
    }

    @Override
    protected void init() {
        // Registers this fragment so bus messages reach handleMessage; it stays registered until
        // onDestroyView.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.service), this);
        // The switch panel appears only for owners (getOwned() == 1), and its state is fetched
        // right away; the answer comes back as CUSTOMER_RECORD_SWITCH_GET.
        if (showYunOpen()) {
            getViewDataBinding().yunOpenCl.setVisibility(View.VISIBLE);
            getYunOpen();
        } else {
            getViewDataBinding().yunOpenCl.setVisibility(View.GONE);
        }
        if (showYun()) {
            getViewDataBinding().yunCl.setVisibility(View.VISIBLE);
            // The package panel starts from the cached device info. The end time is in seconds and
            // is scaled to milliseconds before formatting, so 1700000000 becomes 1700000000000.
            CloudNewBean cloudNewBean = mDeviceInfoBean.getCloudNewBean();
            if (cloudNewBean != null && cloudNewBean.getWorkingProduct() != null && cloudNewBean.getWorkingProduct().getProduct() != null) {
                setStr1(cloudNewBean.getWorkingProduct().getProduct().getName());
                setStr4(mActivity.getResources().getString(R.string.valid_until) + ":" + TimeUtils.millisecondToDate2(cloudNewBean.getWorkingProduct().getEndTime() * 1000L));
            } else {
                setStr1(mActivity.getResources().getString(R.string.currently_cloud_service_package_please_purchase_first));
                setStr4("");
            }
        } else {
            getViewDataBinding().yunCl.setVisibility(View.GONE);
        }
        if (showG4Open()) {
            getViewDataBinding().g4Cl.setVisibility(View.VISIBLE);
            // If the property chain is missing, the panel stays visible with empty text. If it is
            // present but the CCID is empty, the panel is hidden.
            if (mDeviceInfoBean != null && mDeviceInfoBean.getDevicePropertyBean() != null && mDeviceInfoBean.getDevicePropertyBean().getNetLteConfigBean() != null) {
                if(!TextUtils.isEmpty(mDeviceInfoBean.getDevicePropertyBean().getNetLteConfigBean().getCCID())){
                    String operator= SeeApplication.getResourcesContext().getResources().getString(R.string.no_information);
                    // The device-reported service info is compared with three fixed carrier names,
                    // each mapped to its localized string; any other value keeps no_information.
                    if("中国移动".equals(mDeviceInfoBean.getDevicePropertyBean().getNetLteConfigBean().getServiceInfo())){
                        operator=SeeApplication.getResourcesContext().getResources().getString(R.string.china_mobile);
                    }else if("中国电信".equals(mDeviceInfoBean.getDevicePropertyBean().getNetLteConfigBean().getServiceInfo())){
                        operator=SeeApplication.getResourcesContext().getResources().getString(R.string.china_telecom);
                    }else if("中国联通".equals(mDeviceInfoBean.getDevicePropertyBean().getNetLteConfigBean().getServiceInfo())){
                        operator=SeeApplication.getResourcesContext().getResources().getString(R.string.china_unicom);
                    }
                    setStr2(operator);
                    setStr3(mDeviceInfoBean.getDevicePropertyBean().getNetLteConfigBean().getCCID());
                }else{
                    getViewDataBinding().g4Cl.setVisibility(View.GONE);
                }
            }
        } else {
            getViewDataBinding().g4Cl.setVisibility(View.GONE);
        }
        // The fields are observable, so binding them after they are filled still lets the layout
        // pick up every later change.
        getViewDataBinding().setSt1(productName);
        getViewDataBinding().setSt2(carrierName);
        getViewDataBinding().setSt3(ccid);
        getViewDataBinding().setSt4(validUntil);
        getViewDataBinding().setYunOpen(yunOpen);
        getViewDataBinding().yunCl.setOnClickListener(this);
        getViewDataBinding().g4Cl.setOnClickListener(this);
        getViewDataBinding().yunOpenCl.setOnClickListener(this);
        getViewDataBinding().im6.setOnClickListener(this);
        // The empty-state view shows only when no panel would carry content. The 4G panel counts
        // as empty when its feature is off or no CCID was stored, e.g. cloud feature off plus a 4G
        // device with an empty CCID shows noData.
        if(!showYunOpen()&&!showYun()&&(!showG4Open()||TextUtils.isEmpty(ccid.get()))){
            getViewDataBinding().noData.setVisibility(View.VISIBLE);
        }else {
            getViewDataBinding().noData.setVisibility(View.GONE);
        }



    }





    @Override
    public boolean handleMessage(Message msg) {
        // Every case only updates fields, opens a page or toggles the loading dialog, and the
        // method returns false for all messages.
        switch (msg.what){
            // cloud storage switch state loaded
            case EventType.CUSTOMER_RECORD_SWITCH_GET:{
                // arg1 == 0 marks success and arg2 carries the state (1 means on). Any other arg1
                // leaves the switch as it was.
                if(msg.arg1==0){
                    if(msg.arg2==1){
                        setYunOpen(true);
                    }else {
                        setYunOpen(false);
                    }
                }
                break;
            }
            // cloud storage switch state changed
            case EventType.CUSTOMER_RECORD_SWITCH_SET:{
                if(msg.arg1==0){
                    if(msg.arg2==1){
                        setYunOpen(true);
                    }else {
                        setYunOpen(false);
                    }
                   // The confirmation toast appears only after a successful set, never on failure.
                   ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.set_cloud_storage_control_status_successfully));
                }
                break;
            }
            // current cloud storage package
            case EventType.GET_YUN_INFO:{
                // Any nonzero arg1 or an obj that is not a YunInfoBean falls back to the
                // please-purchase text with no expiry.
                if(msg.arg1==0&&msg.obj instanceof  YunInfoBean){
                    YunInfoBean yunInfoBean=(YunInfoBean) msg.obj;
                    setStr1(yunInfoBean.getOrderName());
                    setStr4(mActivity.getResources().getString(R.string.valid_until) + ":" + TimeUtils.millisecondToDate2(yunInfoBean.endTime * 1000L));
                }else {
                    setStr1(mActivity.getResources().getString(R.string.currently_cloud_service_package_please_purchase_first));
                    setStr4("");
                }
                break;
            }
            // 4G data plan info
            case EventType.QUERY_4G_FLOW:{
                // A null bean or an expiry of 0 counts as no plan. Otherwise the package name goes
                // to the second field and the seconds-based expiry, scaled by 1000, to the third.
                Card4GFlowInfoBean card4GFlowInfoBean=(Card4GFlowInfoBean)msg.obj;
                if(card4GFlowInfoBean!=null&&card4GFlowInfoBean.getExpiredTime()!=0L){
                    setStr2(card4GFlowInfoBean.getPackageName());
                    setStr3( mActivity.getResources().getString(R.string.valid_until) + ":" + TimeUtils.millisecondToDate2(card4GFlowInfoBean.getExpiredTime() * 1000L));
                }else {
                    setStr2(mActivity.getResources().getString(R.string.no_4G_data_plan_please_purchase_first));
                    setStr3("");
                }
                break;
            }
            // 4G data plan purchase page
            case EventType.QUERY_4G_URL:{
                // This answers the get4gURL request sent when the 4G panel is clicked.
                H5PayURL h5PayURL=(H5PayURL)msg.obj;
                creatShowWeb4GFragment2(mDeviceInfoBean,h5PayURL.purchaseUrl);
                break;
            }
            // show loading dialog
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty)mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data),msg.arg1);
                break;
            // hide loading dialog
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty)mActivity). cancleLoadDialog(msg.arg1);
                break;

        }
        // Returning false for every message, including unhandled ones.
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.yun_cl:
                // Only owners may open the cloud purchase page; everyone else gets a no-permission
                // toast.
                if(mDeviceInfoBean.getOwned()==1) {
                    creatShowWebFragment2(mDeviceInfoBean);
                }else {
                    ToastUtils.getToastUtils().showToast(mActivity,getResources().getString(R.string.no_have_this_right));
                }
                break;
            case R.id.g4_cl:
                // Asynchronous: the page opens only once QUERY_4G_URL arrives with the purchase
                // URL.
                baseViewModel.get4gURL(mDeviceInfoBean);
                break;
            case R.id.yun_open_cl:
                // This requests the opposite state. The visible switch flips only when
                // CUSTOMER_RECORD_SWITCH_SET later reports success.
                setIsYunOpen(!yunOpen.get());
                break;
            case R.id.im6:
                // Copies whatever CCID is stored, which stays empty when the device had none.
                ClipboardManagerUtil.copy(ccid.get());
                ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.iccid_copied));
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }



    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean){
        mDeviceInfoBean=deviceInfoBean;
    }
    /**
     * ObservableField.set notifies only when the value differs, so notifyChange forces a rebind
     * even when the same text is written again; the other setters follow the same pattern.
     */
    public void setStr1(String name){
        productName.set(name);
        productName.notifyChange();
    }
    public void setStr2(String name){
        carrierName.set(name);
        carrierName.notifyChange();
    }
    public void setStr3(String ccid1){
        ccid.set(ccid1);
        ccid.notifyChange();
    }
    public void setStr4(String name){
        validUntil.set(name);
        validUntil.notifyChange();
    }

    public void setYunOpen(boolean isYunOpen){
        yunOpen.set(isYunOpen);
        yunOpen.notifyChange();
    }
    /**
     * The package panel needs the cloud feature and a device that is not a gun-ball 4G type.
     */
    boolean showYun(){
        return CustomVersionFeaturesController.getInstance().getFeatures().isHasYun() && !DevicePkTypeUtil.isGunBall4G(mDeviceInfoBean);
    }
    /**
     * Same rule as showYun plus ownership, so a non-owner sees the package but not the switch.
     */
    boolean showYunOpen(){
        return CustomVersionFeaturesController.getInstance().getFeatures().isHasYun()&& !DevicePkTypeUtil.isGunBall4G(mDeviceInfoBean) && mDeviceInfoBean.getOwned() == 1;
    }
    /**
     * The 4G panel needs the 4G feature and a device that is either plain 4G or gun-ball 4G.
     */
    private boolean showG4Open(){
        if(CustomVersionFeaturesController.getInstance().getFeatures().isHas4G())
            return DevicePkTypeUtil.is4G(mDeviceInfoBean) || DevicePkTypeUtil.isGunBall4G(mDeviceInfoBean);
        return false;
    }

    //跳转云存储
    private void creatShowWebFragment2(DeviceInfoBean deviceInfoBean) {
        // Type 3 and the title are passed to WebViewActivity along with the cloud-service page
        // URL.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        bundle.putString("title", mActivity.getResources().getString(R.string.video_cloud_storage));
        // The nickname is preferred and the device name is the fallback when the nickname is
        // empty.
        String name= TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName();
        // The name is encoded twice, so the value in the query string is double-encoded and
        // decoding it once still leaves the single-encoded form.
        name= AndroidDes3Util.toURLEncoded(name);
        name= AndroidDes3Util.toURLEncoded(name);
        // The URL carries user id, serial number, online flag ("1" only when status equals the
        // online constant, else "0"), server site, raw ownership value, nickname, application id
        // and language. If the property bean is missing, a data-error toast shows instead.
        if (mDeviceInfoBean != null && mDeviceInfoBean.getDevicePropertyBean() != null) {
            bundle.putString("url", Retrofit.getInstence().getH5Url() + "/cloudService/index.html?userId=" + UserInfoController.getInstance().getUserInfoBean().getUserId() + "&serialNo=" + mDeviceInfoBean.getDevicePropertyBean().getSerialNo() +
                    "&online=" + (mDeviceInfoBean.getStatus() == IntegerConstantResource.DEVICE_LOGIN_STATUS_ONLINE ? "1" : "0") + "&site=" +
                    UserInfoController.getInstance().getUserInfoBean().getServerSite() +
                    "&owner=" + mDeviceInfoBean.getOwned() + "&nickName=" + name + "&package=" + AApplication.getInstance().getResources().getString(R.string.application_id) + "&language=" + LanguageUtil.getLanguage());
            intent.putExtras(bundle);
            intent.setClass(mActivity, WebViewActivity.class);
            mActivity.startActivity(intent);
        }else {
            ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.data_error));
        }
    }
    /**
     * The customer ID from the LTE config is passed as cardType4g. An exception while building the
     * intent, such as a null in that chain, is caught, and then no page opens.
     */
    private void creatShowWeb4GFragment2(DeviceInfoBean deviceInfoBean,String url) {
        try {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            bundle.putString("title", mActivity.getResources().getString(R.string.g4_data_plan));
            bundle.putString("cardType4g",deviceInfoBean.getDevicePropertyBean().getNetLteConfigBean().getCustomerID());
            bundle.putString("url",url);
            intent.putExtras(bundle);
            intent.setClass(mActivity, WebViewActivity.class);
            mActivity.startActivity(intent);
        } catch (Exception E) {

        }
    }
    private void getYunOpen(){
        // The result comes back through handleMessage as CUSTOMER_RECORD_SWITCH_GET.
        baseViewModel.getYunOpen(mDeviceInfoBean.getDeviceId());
    }

    private void setIsYunOpen(boolean open){
        // The loading dialog opens only when the view model accepted the request. The message has
        // no target and is handled directly, with CUSTOMER_RECORD_SWITCH_SET in arg1 as the dialog
        // key.
        if(baseViewModel.setYunOpen(mDeviceInfoBean.getDeviceId(), open)){
            handleMessage(Message.obtain(null,EventType.SHOW_LOADING_VIEW,EventType.CUSTOMER_RECORD_SWITCH_SET,0));
        }
    }
    @Override
    public void onDestroyView() {
        // The fields outlive the view, so clearing them keeps a rebuilt view from showing the
        // previous device's values. The bus registration is removed before the base teardown.
        setStr1("");
        setStr2("");
        setStr3("");
        setStr4("");
        setYunOpen(false);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

}
