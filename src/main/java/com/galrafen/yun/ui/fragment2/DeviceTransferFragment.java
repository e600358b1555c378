/*
 * Drives a step-by-step screen that hands a device over to another account. The tvButton clicks
 * move `state` from an explanation to account entry. Server replies then move it to code entry,
 * then to the transfer itself. `setCalibrationView` redraws the panel for each state. Requests go
 * through the view model, and their results come back as bus messages to `handleMessage`. A
 * verified code starts a chain of four requests: `restoreDefault`, `deleteDeviceToOurService`,
 * `deleteDevice` and `deviceTransfer`. Each success triggers the next call, and each failure
 * records its step in `failedType` so a retry resumes there. `setDeviceInfoBean` must supply the
 * device before any step runs.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.HttpResultQueryAccount;
import com.galrafen.yun.bean.VerificationCodeTokenInfoBean;
import com.galrafen.yun.controller.AlarmController;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.databinding.DeviceTransferLayoutBinding;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.HasTitleBlueWhiteDialogFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.DeviceTransferViewModel;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：设备转移
 */
public class DeviceTransferFragment extends BaseViewModelFragment<DeviceTransferViewModel, DeviceTransferLayoutBinding> implements
  TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack{
    /**
     * Also the key this fragment registers under on LiveDataBusController, and the first value
     * handed to VerificationCodeFragment, so results addressed to this name reach handleMessage.
     */
    public static final  String    TAG                            = "DeviceTransferFragment";

    /**
     * Selects which panel setCalibrationView shows; tvButton moves INIT to ENTER_ACCOUNT, while
     * SEND_CODE, TRANSFER, SUCCESS and FAILED are set from server results in handleMessage.
     */
    private              int       state                          = INIT;
    private static final int INIT  = 0;//初始化界面
    private static final int ENTER_ACCOUNT = 1;//输入账号界面
    private static final int SEND_CODE = 2;//发送验证码界面
    private static final int TRANSFER = 3;//转移设备界面
    private static final int SUCCESS = 4;//成功
    private static final int FAILED = 5;//失败

    //失败类型
    private static final int RESTORE = 0;//恢复出厂失败
    private static final int DELETE = 1;//运营服务删除设备失败
    private static final int DELETE_ALY = 2;//删除设备失败
    private static final int DEVICE_TRANSFER = 3;//转移设备失败

    /**
     * Records which link of the restore, delete, delete, transfer chain failed, so tvTransferAgain
     * restarts at that link instead of the beginning; a failed rebind leaves it unchanged.
     */
    private              int failedType = 0;//失败类型
    private DeviceInfoBean                         deviceInfoBean                       = null;
    /**
     * Target account, two-way bound to the input field and sent with every query, code and
     * transfer request.
     */
    private ObservableField<String>                account                              = new ObservableField<>("");
    /**
     * The signed-in user's own account, shown read-only on the layout.
     */
    private ObservableField<String>                accountMy                            = new ObservableField<>("");
    /**
     * Verification code typed by the user; checked for emptiness before verifyTransferCode.
     */
    private ObservableField<String>                code                                 = new ObservableField<>("");
    /**
     * Seconds left before another code may be sent; tvSendCode clicks are ignored while it is
     * above zero.
     */
    private int               mCountDown                           = 0;
    /**
     * Token returned by a successful code verification; deviceTransfer needs it, including on
     * retries.
     */
    private String transferToken = "";
    private String    accessToken          = "";


    /**
     * Set only when the user retries, from tvTransferAgain or the retry dialog, and cleared on
     * transfer success; chain failures open the retry dialog only while it is true.
     */
    private                        boolean                             isTransfer                          = false;


    /**
     * Set in setDeviceInfoBean; when true, restoreDefault targets the first child device's id
     * rather than the parent's.
     */
    private                        boolean                             isGunBall                           = false;

    /**
     * Child devices of an NVR or gun-ball device, otherwise empty; the whole list is passed to
     * deviceTransfer.
     */
    private                        List<DeviceInfoBean>                deviceInfoBeans = new ArrayList<>();//子设备集合
    /**
     * Message code for the local handler's one-second countdown tick.
     */
    private final int GET_VERIFICATION_CODE_COUNT_DOWN = 0x01;
    /**
     * Opens the image verification overlay in R.id.fl, tagged with this fragment's TAG and
     * "transfer_device"; the VERIFICATION_CODE_GET case then resends the code with the token it
     * carries.
     */
    private void createVerificationCodeFragment(String value1, String value2){
        VerificationCodeFragment verificationCodeFragment = new VerificationCodeFragment();
        if(!FragmentCheckUtil.fragmentIsAdd(verificationCodeFragment)) {
            verificationCodeFragment.setInit(value1, value2);
            addNoAnimFragment(verificationCodeFragment, R.id.fl, VerificationCodeFragment.TAG);
        }
    }


    /**
     * Must run before any click or bus message: it binds the three observable fields into the
     * layout and registers this fragment as the listener for the four buttons that onSingleClick
     * switches on.
     */
    private void initView(){
        setAccountMy(UserInfoController.getInstance().getUserInfoBean().account);
        getViewDataBinding().setAccountMy(accountMy);
        getViewDataBinding().setAccount(account);
        getViewDataBinding().setCode(code);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.device_transfer), this);

        getViewDataBinding().tvButton.setOnClickListener(this);
        getViewDataBinding().tvTransferAgain.setOnClickListener(this);
        getViewDataBinding().tvBinding.setOnClickListener(this);
        getViewDataBinding().tvSendCode.setOnClickListener(this);
    }


    /**
     * Shows the retry dialog in R.id.fl; type 1 means a failed rebind, any other value (callers
     * pass RESTORE) means a failed transfer. Its choice handler reruns bindDevice for type 1;
     * otherwise it restarts at restoreDefault whatever failedType holds. For example, after a
     * DELETE failure the dialog's retry goes back to restoreDefault, while tvTransferAgain would
     * go straight to deleteDeviceToOurService.
     */
    public void createDialogFragment(int type){

        String title =type==RESTORE?getResources().getString(R.string.transfer_again):getResources().getString(R.string.binding_resend);
        String content = type==RESTORE?getResources().getString(R.string.transfer_failed_resend):getResources().getString(R.string.binding_failed_resend);
        HasTitleBlueWhiteDialogFragment fragment = HasTitleBlueWhiteDialogFragment.getInstance();
        if(!FragmentCheckUtil.fragmentIsAdd(fragment)){
            // Dialog width and height in pixels, from 280dp by 176dp.
            int[] sizes = {getResources().getDimensionPixelSize(R.dimen.dp_280), getResources().getDimensionPixelSize(R.dimen.dp_176)};
            fragment.setInit(title, content, getResources().getString(R.string.retry), sizes, type, new HasTitleBlueWhiteDialogFragment.SelectResult(){
                @Override
                public void typeSelectResult(int type, int position, String item){
                    // This type is the callback's own argument, which shadows the outer parameter.
                    if(type == 1){
                        baseViewModel.bindDevice(deviceInfoBean.productKey, deviceInfoBean.deviceName);
                    }else{
                        // Marks the run as a retry so a further failure in the chain reopens this
                        // dialog.
                        isTransfer = true;
                        // For a gun-ball device get(0) needs at least one child in
                        // deviceInfoBeans.
                        baseViewModel.restoreDefault(isGunBall?deviceInfoBeans.get(0).getDeviceId():deviceInfoBean.getDeviceId(),isGunBall);
                    }
                }

            });
            addNoAnimFragment(fragment, R.id.fl, HasTitleBlueWhiteDialogFragment.TAG);
        }
    }

    @Override
    public int getLayoutId(){
        return R.layout.device_transfer_layout;
    }

    @Override
    protected void init(){
        // Registration under TAG lets view-model and sibling results reach handleMessage;
        // onDestroyView removes it. setCalibrationView then shows the INIT explanation panel.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        initView();
        setCalibrationView();

    }

    @Override
    public void onFastClick(View v){

    }

    @Override
    public boolean onBackPressed(){
        // R.id.fl hosts the retry dialog and the verification overlay; back closes that child
        // first and returns true to consume the press, otherwise returns false so the activity
        // handles it.
        Fragment fragment = getFragment(R.id.fl);
        if(fragment != null){
            removeNoAnimFragment(fragment);
            return true;
        }
        return false;
    }

    @Override
    public void onSingleClick(View v){
        switch(v.getId()){
            case R.id.back:
                mActivity.onBackPressed();
                // Leaving after SUCCESS also tells DeviceSettingFragment, through a
                // DEVICE_TRANSFER bus message, that the transfer happened.
                if(state == SUCCESS){
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.DEVICE_TRANSFER, 0, 0));
                }
                break;
            case R.id.tvSendCode:
                // Blocks resends until the countdown started by a successful send reaches zero.
                if(mCountDown > 0){
                    return;
                }
                // The first send carries an empty token; if the server demands an image check
                // (error 1057), the token from that check is used for the resend.
                baseViewModel.sendTransferCode(account.get(), "");
                break;
            case R.id.tvTransferAgain://再次转移
                // Each branch resumes the chain at the recorded failing link. The loading dialog
                // is keyed DEVICE_TRANSFER and is closed by whichever handler ends the chain.
                isTransfer = true;
                if(failedType == RESTORE){
                    baseViewModel.restoreDefault(isGunBall?deviceInfoBeans.get(0).getDeviceId():deviceInfoBean.getDeviceId(),isGunBall);
                }
                if(failedType == DELETE){
                    baseViewModel.deleteDeviceToOurService(deviceInfoBean.getDeviceId());
                }
                if(failedType == DELETE_ALY){
                    baseViewModel.deleteDevice(deviceInfoBean.getDeviceId());
                }
                if(failedType == DEVICE_TRANSFER){
                    baseViewModel.deviceTransfer(account.get(),transferToken,deviceInfoBean,deviceInfoBeans);
                }
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), EventType.DEVICE_TRANSFER);
                break;
            case R.id.tvBinding://重新绑定
                // Rebinds the device to the current account; the TRANSFER_BIND_DEVICE loading key
                // is closed by the bind and nickname handlers.
                baseViewModel.bindDevice(deviceInfoBean.productKey, deviceInfoBean.deviceName);
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), EventType.TRANSFER_BIND_DEVICE);
                break;
            case R.id.tvButton:
                // INIT advances locally. ENTER_ACCOUNT and SEND_CODE only send a request, and the
                // reply changes state in handleMessage. setCalibrationView below redraws after
                // every branch except SUCCESS, which returns early.
                if(state == INIT){
                    state = ENTER_ACCOUNT;
                }else if(state == ENTER_ACCOUNT){
                    // An empty account is rejected with a toast and no request is sent.
                    if(TextUtils.isEmpty(account.get())){
                        String tips = getResources().getString(R.string.account_cannot_empty);
                        ToastUtils.getToastUtils().showToast(mActivity, tips);
                        return;
                    }
                    baseViewModel.queryAccount(account.get());
                }else if(state == SEND_CODE){
                    // An empty code is rejected the same way, before any loading dialog appears.
                    if(TextUtils.isEmpty(code.get())){
                        ToastUtils.getToastUtils().showToast(mActivity, getResources().getString(R.string.please_enter_verification_code));
                        return;
                    }
                    baseViewModel.verifyTransferCode(account.get(), code.get());
                    ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), EventType.VERIFY_TRANSFER_CODE);
                }else if(state == TRANSFER){
                    state = FAILED;
                }else if(state == SUCCESS){
                    // On SUCCESS the button reads "complete" and acts like back, sending the same
                    // notice to DeviceSettingFragment.
                    mActivity.onBackPressed();
                    LiveDataBusController.getInstance().sendBusMessage("DeviceSettingFragment", Message.obtain(null, EventType.DEVICE_TRANSFER, 0, 0));
                    return;
                }
                setCalibrationView();
                break;
        }
    }



    /**
     * notifyChange forces a binding refresh even when set receives a value equal to the current
     * one, since ObservableField.set alone notifies only on change.
     */
    public void setAccountMy(String account){
        accountMy.set(account);
        accountMy.notifyChange();
    }

    /**
     * Resets the layout every time: all five panels hidden, tvButton visible as "next", retry and
     * rebind hidden, back shown. It then applies only the current state's changes, so nothing from
     * a previous state lingers. For example, TRANSFER shows clDeviceTransfer and hides both back
     * and tvButton, so the user cannot leave while the chain runs.
     */
    public void setCalibrationView(){
        getViewDataBinding().clExplain.setVisibility(View.GONE);
        getViewDataBinding().clAccount.setVisibility(View.GONE);
        getViewDataBinding().clVerificationCode.setVisibility(View.GONE);
        getViewDataBinding().clDeviceTransfer.setVisibility(View.GONE);
        getViewDataBinding().clTransfer.setVisibility(View.GONE);

        getViewDataBinding().tvButton.setVisibility(View.VISIBLE);
        getViewDataBinding().tvButton.setText(getResources().getString(R.string.next));
        getViewDataBinding().tvBinding.setVisibility(View.GONE);
        getViewDataBinding().tvTransferAgain.setVisibility(View.GONE);
        getViewDataBinding().title.getBack().setVisibility(View.VISIBLE);

        if(state == INIT){
            getViewDataBinding().clExplain.setVisibility(View.VISIBLE);
        }
        if(state == ENTER_ACCOUNT){
            getViewDataBinding().clAccount.setVisibility(View.VISIBLE);
        }
        if(state == SEND_CODE){
            getViewDataBinding().clVerificationCode.setVisibility(View.VISIBLE);
        }
        // Hiding back keeps the user on this screen until the chain reaches SUCCESS or FAILED.
        if(state == TRANSFER){
            getViewDataBinding().clDeviceTransfer.setVisibility(View.VISIBLE);
            getViewDataBinding().title.getBack().setVisibility(View.GONE);
            getViewDataBinding().tvButton.setVisibility(View.GONE);
        }
        // SUCCESS and FAILED share the clTransfer panel, told apart by text and image.
        if(state == SUCCESS){
            getViewDataBinding().clTransfer.setVisibility(View.VISIBLE);
            getViewDataBinding().tvTransfer.setText(getResources().getString(R.string.transfer_success));
            getViewDataBinding().ivTransfer.setImageResource(R.mipmap.disk_format_end);
            getViewDataBinding().tvButton.setText(getResources().getString(R.string.complete));
        }
        // FAILED replaces tvButton with the retry and rebind buttons.
        if(state == FAILED){
            getViewDataBinding().clTransfer.setVisibility(View.VISIBLE);
            getViewDataBinding().tvTransfer.setText(getResources().getString(R.string.transfer_failed));
            getViewDataBinding().ivTransfer.setImageResource(R.mipmap.img_operation_failed);
            getViewDataBinding().tvButton.setVisibility(View.GONE);
            getViewDataBinding().tvBinding.setVisibility(View.VISIBLE);
            getViewDataBinding().tvTransferAgain.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Receives bus results, where arg1 of 0 means success and obj carries a Bundle or bean; every
     * path returns false.
     */
    @Override
    public boolean handleMessage(Message msg){
        switch(msg.what){
            case EventType.SHARER_GET_IDENTIFYID://查询账号
                Bundle bundle2 = (Bundle) msg.obj;
                if(msg.arg1 == 0){
                    HttpResultQueryAccount httpResultQueryAccount = bundle2.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if(httpResultQueryAccount != null && httpResultQueryAccount.getBody() != null){
                        // Transferring to oneself is refused by comparing the found user id with
                        // the signed-in one.
                        if(httpResultQueryAccount.getBody().getUserId().equals(UserInfoController.getInstance().getUserInfoBean().getUserId())){

                            ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.please_do_not_enter_your_own_account));
                            return false;
                        }
                        // Only a non-empty identity id moves to SEND_CODE; otherwise an error
                        // toast is shown and the state stays.
                        if(!TextUtils.isEmpty(httpResultQueryAccount.getBody().getIdentityId())){
                            state = SEND_CODE;
                            setCalibrationView();

                        }else{

                            ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.http_error_code_1008));
                        }
                    }
                }else{
                    String err = bundle2.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    ToastUtils.getToastUtils().showToast(mActivity, err);
                }
                break;
            case EventType.SEND_TRANSFER_CODE://发送转移验证码
                Bundle bundle3 = (Bundle) msg.obj;
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.what);
                if(msg.arg1 == 0){

                    // Starts a 180-second resend lock; the first tick arrives after 1000 ms.
                    mCountDown = 180;
                    handler.sendEmptyMessageDelayed(GET_VERIFICATION_CODE_COUNT_DOWN, 1000);
                    return false;
                }else{
                    int errorCode = bundle3.getInt(HttpTypeSource.REQUEST_RESULT_ERROR_CODE);
                    String errorMsg = bundle3.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    //需要图形验证码
                    if(errorCode == 1057){

                        String str = SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME, "imageInfo");
                        if(TextUtils.isEmpty(str)){
                            baseViewModel.getVerificationImageInfo();
                        }else{
                            createVerificationCodeFragment(TAG, "transfer_device");
                        }
                    }else{

                        ToastUtils.getToastUtils().showToast(mActivity, errorMsg);
                    }
                    return false;
                }
            case EventType.GET_VERIFICATION_CODE_IMAGE_INFO:
                if(msg.arg1 == 0){
                    createVerificationCodeFragment(TAG, "transfer_device");
                }
                break;

            case EventType.VERIFICATION_CODE_GET:
                VerificationCodeTokenInfoBean tokenInfo = (VerificationCodeTokenInfoBean) msg.obj;
                // Resends the code with the token produced by the image check.
                baseViewModel.sendTransferCode(account.get(), tokenInfo.getToken());
                break;

            case EventType.SET_AILYUN_NICKNAME:
                ((MainAcitivty) mActivity).cancleLoadDialog(EventType.TRANSFER_BIND_DEVICE);
                mActivity.onBackPressed();//返回
                //开始发送验证码
                VerificationCodeTokenInfoBean codeInfo = (VerificationCodeTokenInfoBean) msg.obj;
                baseViewModel.sendTransferCode(account.get(), codeInfo.getToken());
                break;

            case EventType.VERIFY_TRANSFER_CODE://校验转移验证码
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.what);
                if(msg.arg1 == 0){
                    //恢复出厂设置
                    transferToken = (String) msg.obj;
                    state = TRANSFER;
                    setCalibrationView();


                    // Stops the countdown ticks, since the code panel is hidden from here on.
                    handler.removeCallbacksAndMessages(null);
                    // First link of the chain; its result arrives as
                    // ALIYUNSERVICE_DEVICE_RESTOREDEFAULT.
                    baseViewModel.restoreDefault(isGunBall?deviceInfoBeans.get(0).getDeviceId():deviceInfoBean.getDeviceId(), isGunBall);
                }else{


                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.verification_code_verification_failed));
                }
                break;
            case EventType.ALIYUNSERVICE_DEVICE_RESTOREDEFAULT://恢复出厂设置
                // Each chain failure closes the DEVICE_TRANSFER loading dialog, sets FAILED with
                // its own failedType, and shows the retry dialog only when isTransfer is set.
                if(msg.arg1 == 0){
                    //恢复出厂设置成功后，运营服务删除设备
                    baseViewModel.deleteDeviceToOurService(deviceInfoBean.getDeviceId());
                }else{
                    ((MainAcitivty) mActivity).cancleLoadDialog(EventType.DEVICE_TRANSFER);
                    state = FAILED;
                    failedType = RESTORE;
                    setCalibrationView();

                    if(isTransfer){
                        createDialogFragment(RESTORE);
                    }
                }
                break;
            case EventType.DELET_DEVICE_TO_OUR_SERVICE://运营服务删除设备
                // Third link: the device is deleted, and its result arrives as
                // UNBIND_ACCOUNT_DEVICE.
                if(msg.arg1 == 0){//运营服务删除设备成功后
                    baseViewModel.deleteDevice(deviceInfoBean.getDeviceId());
                }else{
                    ((MainAcitivty) mActivity).cancleLoadDialog(EventType.DEVICE_TRANSFER);
                    state = FAILED;
                    failedType = DELETE;
                    setCalibrationView();

                    if(isTransfer){
                        createDialogFragment(RESTORE);
                    }
                }
                break;
            case EventType.UNBIND_ACCOUNT_DEVICE://删除设备
                if(msg.arg1 == 0){//删除设备成功，转移设备
                    // The device is dropped from local alarms and the device list before the final
                    // transfer request.
                    AlarmController.getInstance().deviceDelete(deviceInfoBean.getDeviceId());
                    DeviceListController.getInstance().removeDeviceInfoBean(deviceInfoBean.getDeviceId());
                    baseViewModel.deviceTransfer(account.get(), transferToken, deviceInfoBean, deviceInfoBeans);
                }else{
                    ((MainAcitivty) mActivity).cancleLoadDialog(EventType.DEVICE_TRANSFER);
                    state = FAILED;
                    failedType = DELETE_ALY;
                    setCalibrationView();

                    if(isTransfer){
                        createDialogFragment(RESTORE);
                    }

                }
                break;
            case EventType.TRANSFER_BIND_DEVICE://重新绑定设备
                if(msg.arg1 == 0){
                    // Asks MainAcitivty over the bus to dismiss the rebind loading view.
                    LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.TRANSFER_BIND_DEVICE, 0));
                    Bundle bundle11 = (Bundle) msg.obj;
                    // Falls back to the stored device id unless the response data is JSON with an
                    // "iotId" member, which then overrides it.
                    String iotId = deviceInfoBean.deviceId;
                    AliyunIoTResponse response = bundle11.getParcelable(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG);
                    if(response != null){
                        if(!TextUtils.isEmpty(response.getData())){
                            JsonObject jsonObject = new Gson().fromJson(response.getData(), JsonObject.class);
                            if(jsonObject.has("iotId")){
                                iotId = jsonObject.get("iotId").getAsString();
                            }
                        }
                    }
                    // arg1 is 1 for non-NVR devices and 0 for NVRs; the device bean rides as obj
                    // for DeviceListNewFragment.
                    Message message = Message.obtain(null, msg.what, !DevicePkTypeUtil.isNvrDevice(deviceInfoBean.getProductKey()) ? 1 : 0, 0, deviceInfoBean);
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", message);

                    // Without a nickname the rebind is finished; otherwise editName restores it
                    // under the iotId worked out above.
                    if(TextUtils.isEmpty(deviceInfoBean.getDeviceNickName())){
                        ((MainAcitivty) mActivity).cancleLoadDialog(EventType.TRANSFER_BIND_DEVICE);
                        mActivity.onBackPressed();
                    }else{
                        baseViewModel.editName(iotId, deviceInfoBean.getDeviceNickName());
                    }

                }else{
                    ((MainAcitivty) mActivity).cancleLoadDialog(EventType.TRANSFER_BIND_DEVICE);
                    // Rebind failure shows FAILED but leaves failedType alone, and always opens
                    // the dialog with type 1 so its retry rebinds.
                    state = FAILED;
                    setCalibrationView();

                    createDialogFragment(1);
                }
                break;
            case EventType.SET_DEVICE_NICKNAME://更改设备备注成功或者失败
                if(msg.arg1 == 0){
                    // Success also stores the nickname through setNickName. Both branches close
                    // the rebind loading, go back, and resend the code with the token in msg.obj.
                    baseViewModel.setNickName(deviceInfoBean.getDeviceId(), deviceInfoBean.getDeviceNickName());
                    ((MainAcitivty) mActivity).cancleLoadDialog(EventType.TRANSFER_BIND_DEVICE);
                    mActivity.onBackPressed();//返回

                    //开始发送验证码
                    VerificationCodeTokenInfoBean info = (VerificationCodeTokenInfoBean) msg.obj;
                    baseViewModel.sendTransferCode(account.get(), info.getToken());

                }else{
                    ((MainAcitivty) mActivity).cancleLoadDialog(EventType.TRANSFER_BIND_DEVICE);
                    mActivity.onBackPressed();//返回
                    ((MainAcitivty) mActivity).cancleLoadDialog(EventType.TRANSFER_BIND_DEVICE);
                    mActivity.onBackPressed();//返回
                    //开始发送验证码
                    VerificationCodeTokenInfoBean info = (VerificationCodeTokenInfoBean) msg.obj;
                    baseViewModel.sendTransferCode(account.get(), info.getToken());
                }
                break;

            // Lets other components close or open the loading dialog by bus, with arg1 as the
            // dialog key.
            case EventType.DISMISS_LOADING_VIEW://关闭loading
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
            case EventType.SHOW_LOADING_VIEW://显示loading
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            case EventType.DEVICE_TRANSFER://转移设备结果
                ((MainAcitivty) mActivity).cancleLoadDialog(EventType.DEVICE_TRANSFER);
                ArrayList<Parcelable> successList;
                // Success needs arg1 of 0 and a non-empty parcelable list in the bundle; for
                // example, arg1 0 with an empty list still counts as a DEVICE_TRANSFER failure.
                if(msg.arg1 == 0 && (successList = ((Bundle) msg.obj).getParcelableArrayList(HttpTypeSource.REQUEST_RESULT_SUCCESS_MSG)) != null && successList.size() > 0){
                    state = SUCCESS;
                    isTransfer = false;
                }else{
                    state = FAILED;
                    failedType = DEVICE_TRANSFER;
                }
                setCalibrationView();

                // Success clears isTransfer just above, so the dialog appears only when a retried
                // transfer fails again.
                if(isTransfer){
                    createDialogFragment(RESTORE);
                }
                break;
        }

        return false;
    }

    /**
     * Drives the resend countdown: each tick relabels tvSendCode and schedules the next one until
     * mCountDown runs out.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            switch(msg.what){
                case GET_VERIFICATION_CODE_COUNT_DOWN:

                    // Post-decrement: starting at 180, the first tick shows "(179)" and a later
                    // tick shows "(0)". The next check sees 0, leaves -1, and the else branch
                    // restores 0 and the normal label, about 181 seconds after the send.
                    if(mCountDown-- > 0){
                        String appendText = "(" + mCountDown + ")";
                        String tmpText = mActivity.getResources().getString(R.string.send_resend) + appendText;
                        getViewDataBinding().tvSendCode.setText(tmpText);
                        getViewDataBinding().tvSendCode.setTextColor(getResources().getColor(R.color.color_85));
                        getViewDataBinding().tvSendCode.setTextSize(15);
                        handler.sendEmptyMessageDelayed(GET_VERIFICATION_CODE_COUNT_DOWN, 1000);
                    }else{
                        mCountDown = 0;
                        getViewDataBinding().tvSendCode.setText(mActivity.getResources().getString(R.string.send_verification_code));
                        getViewDataBinding().tvSendCode.setTextColor(getResources().getColor(R.color.base_blue));
                        getViewDataBinding().tvSendCode.setTextSize(17);
                    }
                    break;
            }
        }
    };

    /**
     * Must be called before the fragment runs, since every step reads deviceInfoBean. The NVR
     * check comes first, so an NVR loads its children without setting isGunBall.
     */
    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean){
        this.deviceInfoBean = deviceInfoBean;
        if(deviceInfoBean.getDeviceType() == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_NVR){
            deviceInfoBeans = DeviceListController.getInstance().getChildDeviceInfoBean(deviceInfoBean.getDeviceId());
        }else if(DevicePkTypeUtil.isGunBall(deviceInfoBean)){
            isGunBall = true;
            deviceInfoBeans = DeviceListController.getInstance().getChildDeviceInfoBean(deviceInfoBean.getDeviceId());
        }else{
            // Other device types carry no children, so deviceTransfer receives an empty list.
            deviceInfoBeans = new ArrayList<>();
        }

    }

    @Override
    public Class<DeviceTransferViewModel> getModelClass(){
        return DeviceTransferViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner(){
        return this;
    }

    @Override
    public void onDestroyView(){
        // Unregisters from the bus and drops pending ticks so neither can touch the binding after
        // the view is gone, then clears the device fields and countdown before the superclass
        // tears down.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        handler.removeCallbacksAndMessages(null);
        deviceInfoBean=null;
        deviceInfoBeans=null;
        mCountDown=0;
        super.onDestroyView();
    }
}
