/*
 * Shows the advanced settings list for one directly connected device and sends each row tap either
 * to a child screen or to a confirm dialog. init registers the fragment on LiveDataBusController
 * under TAG and takes its rows from the parent I8hDeviceSetFragment. onClick opens child fragments
 * in the R.id.fl container, or shows a ContextDialogFragment whose numeric type comes back through
 * selectTrue. selectTrue passes reboot, restore and channel-reset requests to the parent. The
 * outcome of a restore or channel restart arrives as a bus message in handleMessage, which hides
 * the loading view and shows a toast. setDeviceInfo must run before any row is tapped, because
 * onClick and getType read deviceInfo.
 */
package com.i8h.ipconnection.ui;

import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.ViewModel.I8HAdvancedConfigViewModel;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.util.I8HPermissionUtils;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.AdvancedConfigAdapter;
import com.galrafen.yun.bean.DeviceSetItemBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.AdvancedConfigLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.fragment2.BaseViewModelFragment;
import com.galrafen.yun.ui.fragment2.UpdateFirmwareInfoFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;

import java.util.List;

public class I8HAdvancedConfigFragment
        extends BaseViewModelFragment<I8HAdvancedConfigViewModel,AdvancedConfigLayoutBinding>
        implements TitleViewForStandard.TitleClick, AdvancedConfigAdapter.ItemClick, LiveDataBusController.LiveDataBusCallBack, ContextDialogFragment.Click {
    public static final String TAG = "I8HAdvancedConfigFragment";
    private AdvancedConfigAdapter adapter;
    private List<DeviceSetItemBean> list;
    private I8HDeviceInfo deviceInfo;
    /**
     * Set by setDeviceInfo to one of the four TYPE_ constants below, or to -1 for a device's own
     * entry that is not an IPC; in the shown code only createDialog reads it, to choose the dialog
     * height.
     */
    private int type = TYPE_IPC;
    public static final int TYPE_IPC = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_NVR_IPC = 2;
    public static final int TYPE_NVR_WIFI = 3;
    /**
     * Recomputes a code from deviceInfo on each call instead of reading the type field. A device's
     * own entry (channel -1) gives TYPE_WIFI when isXhr is true and TYPE_IPC otherwise; a channel
     * entry gives 7 or 6 on the same test. For example, a channel 2 entry with isXhr false yields
     * 6, and that value is what createChannelEncodeSetNewFragment receives.
     */
    public int getType(){
        int type=TYPE_IPC;
        I8HDeviceInfo deviceInfo =this.deviceInfo;
        if(deviceInfo.getChannelNO()==-1){//本设备
            type= deviceInfo.isXhr()?TYPE_WIFI:TYPE_IPC;
        }else{//通道
            type= deviceInfo.isXhr()?7:6;
        }
        return type;
    }
    @Override
    public int getLayoutId() {
        return R.layout.advanced_config_layout;
    }

    @Override
    public Class<I8HAdvancedConfigViewModel> getModelClass() {
        return I8HAdvancedConfigViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    protected void init() {
        // This registration is what delivers bus messages to handleMessage; onDestroyView removes
        // it again.
        LiveDataBusController.getInstance().addRegister(TAG, this,null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.device_set2_string4),this);

        adapter=new AdvancedConfigAdapter();
        getViewDataBinding().rv.setAdapter(adapter);
        adapter.setListener(this);
        // Rows come only from a parent I8hDeviceSetFragment; under any other parent the list stays
        // null and null is passed to the adapter.
        Fragment fragment=getParentFragment();
        if(fragment instanceof I8hDeviceSetFragment){
            list=((I8hDeviceSetFragment) fragment).getAdvancedDataList();
        }
        adapter.setData(list);

    }

    @Override
    public void onSingleClick(View v) {
        if(v.getId()==R.id.back){
            mActivity.onBackPressed();
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * Closes the child shown in R.id.fl, first letting the flip, encode and firmware screens
     * consume the press themselves. Returns false only when the container is empty, so the caller
     * handles the press.
     */
    @Override
    public boolean onBackPressed() {
        Fragment fragment=getFragment(R.id.fl);
        if(fragment!=null){
            if(fragment instanceof I8HDeviceVideoFlipFragment){
                if(((I8HDeviceVideoFlipFragment) fragment).onBackPressed()){
                    return true;
                }
                removeFragment(R.id.fl);
                return true;
            } else if(fragment instanceof I8HChannelEncodeConfigFragment){
                if(((I8HChannelEncodeConfigFragment) fragment).onBackPressed()){
                    return true;
                }
                removeFragment(R.id.fl);
                return true;
            }else if(fragment instanceof UpdateFirmwareInfoFragment){
                if(((UpdateFirmwareInfoFragment) fragment).onBackPressed()){
                    return true;
                }
            }
            removeFragment(fragment);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(DeviceSetItemBean bean) {
        // Every row is blocked with an offline toast unless the device reports the logged-in
        // state, including rows that only open local screens.
        if(deviceInfo.getIsLogin()!=I8HDeviceInfo.I8HDEVICE_LOGINED){
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.device_offline));
            return;
        }

        // The dialog type codes passed below must match the cases in selectTrue: 0 reboot, 2
        // simple restore, 3 full restore, 4 channel restart.
        switch (bean.getType()){
            case coding_set:{
                createChannelEncodeSetNewFragment(getType());
            }
            break;
            case video_flip_set:{
                    createVideoFlipFragment();
            }
            break;
            case time_set:{
                    ((IpConnectionActivity) mActivity).createDeviceTimeSetFragment(deviceInfo);
            }
            break;
            case disinfo:{
                    ((IpConnectionActivity) mActivity).createDiskManageFragment(deviceInfo,null);
            }
            break;
            case reoot_set:{
                    // Only the admin account may reboot, but an empty user name also passes this
                    // test. For example, user "guest" stops here with a toast, while an empty name
                    // goes on to the permission check.
                    if(!TextUtils.isEmpty(deviceInfo.getUserName())&&!deviceInfo.getUserName().equals("admin")){
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.no_reset_permission));
                        return;
                    }

                    // When the permission check fails, neither a dialog nor a toast is shown.
                    if(I8HPermissionUtils.checkPermissionHasReset( deviceInfo)) {
                        createDialog(0, mActivity.getResources().getString(R.string.is_reset_device));
                    }

            }
            break;
            case simple_restore:{
                createDialog160(2, mActivity.getResources().getString(R.string.only_restores_general_configuration_data_and_not_involve_restoring_network_unbinding_device));
            }
            break;
            case fully_restore:{
                // The full-restore warning mentions unbinding the user only for isXhr devices;
                // other devices get the shorter text.
                int str=R.string.restore_all_configuration_data_device_and_actively_unbind_user_relationship;
                if(!deviceInfo.isXhr()){
                    str=R.string.restore_all_configuration_data_device;
                }
                createDialog160(3, getResources().getString(str));
            }
            break;
            case channel_restart:{
                createDialog(4, mActivity.getResources().getString(R.string.is_reset_channel));
            }
            break;
            default:
                break;
        }

    }

    /**
     * Gives the new screen the shared deviceInfo and adds it to R.id.fl under its tag, so
     * onBackPressed treats it as the child to close first.
     */
    private void createVideoFlipFragment() {
        I8HDeviceVideoFlipFragment fragment=new I8HDeviceVideoFlipFragment();
        fragment.setDeviceInfo(deviceInfo);
        String tag="I8HDeviceVideoFlipFragment";
        if(!FragmentCheckUtil.fragmentIsAdd(fragment)) {
            addFragment(fragment, R.id.fl, tag);
        }
    }


    /**
     * Adds a 260dp-wide dialog to R.id.fl without animation, so onBackPressed removes it like any
     * child screen. The type argument is handed back to selectTrue when the user confirms.
     */
    private void createDialog(int type,String title){
        ContextDialogFragment fragment2=ContextDialogFragment.getInstance();
        int width=mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260);
        // height follows the device type field, not the dialog type
        int height=this.type==1? mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_160):mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120);
        fragment2.setInit(mActivity.getResources().getString(R.string.kind_tips),
                new SpannableString(title),
                new int []{width,height},true,true,false,this,type);
        addNoAnimFragment(fragment2,R.id.fl, ContextDialogFragment.TAG);
    }

    /**
     * Same as createDialog, except that the height is always 160dp; used for the longer restore
     * warnings.
     */
    private void createDialog160(int type,String title){
        ContextDialogFragment fragment2=ContextDialogFragment.getInstance();
        int width=mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260);
        int height=mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_160);
        fragment2.setInit(mActivity.getResources().getString(R.string.kind_tips),
                new SpannableString(title),
                new int []{width,height},true,true,false,this,type);
        addNoAnimFragment(fragment2,R.id.fl, ContextDialogFragment.TAG);
    }

    /**
     * Each confirmed action is passed on to the parent I8hDeviceSetFragment; under any other
     * parent, confirming does nothing.
     */
    @Override
    public void selectTrue(int type) {
        switch (type){
            case 0:
               Fragment fragment=getParentFragment();
                if(fragment instanceof I8hDeviceSetFragment){
                    ((I8hDeviceSetFragment) fragment).deviceReboot();
                }
                break;
            case 1:
                break;
            case 2:
               fragment=getParentFragment();
                if(fragment instanceof I8hDeviceSetFragment) {
                    ((I8hDeviceSetFragment) fragment).restoreDevice("Simple");
                }
                break;
            case 3:
               fragment=getParentFragment();
                if(fragment instanceof I8hDeviceSetFragment) {
                    ((I8hDeviceSetFragment) fragment).restoreDevice("All");
                }
                break;
            case 4:
                fragment=getParentFragment();
                if(fragment instanceof I8hDeviceSetFragment){
                    ((I8hDeviceSetFragment) fragment).resetChannel();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Handles the results of the restore and channel-restart requests that the parent sends; arg1
     * of 0 means success. It returns false for every message.
     */
    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            case EventType.I8H_SET_SIMPLE_RECOVERY:
            case EventType.I8H_SET_FULL_RECOVERY:{
                // The loading view is dismissed before the result is checked, so it also closes on
                // failure; msg.what is passed along as arg1.
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
               // On success the toast is shown first, and then removeListNoBaseAllFragment is
               // called; this requires the host activity to be IpConnectionActivity, since
               // mActivity is cast to it.
               if(msg.arg1==0) {
                   String str;
                   if(msg.what==EventType.I8H_SET_SIMPLE_RECOVERY){
                        str=SeeApplication.getResourcesContext().getResources().getString(R.string.device_simple_restore_default_success);
                   }else{
                       str=SeeApplication.getResourcesContext().getResources().getString(R.string.device_full_restore_default_success);
                   }
                   ToastUtils.getToastUtils().showToast(AApplication.getInstance(), str);
                   ((IpConnectionActivity)mActivity).removeListNoBaseAllFragment();
               }
               else{
                   String str;
                   if(msg.what==EventType.I8H_SET_SIMPLE_RECOVERY){
                       str=SeeApplication.getResourcesContext().getResources().getString(R.string.device_simple_restore_default_failed);
                   }else{
                       str=SeeApplication.getResourcesContext().getResources().getString(R.string.device_full_restore_default_failed);
                   }
                   ToastUtils.getToastUtils().showToast(AApplication.getInstance(), str);
               }
            }
            break;
            case EventType.I8H_SET_CHANNEL_RESTART:{
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if(msg.arg1==0) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),SeeApplication.getResourcesContext().getResources().getString(R.string.device_channel_restart_success));
                    ((IpConnectionActivity)mActivity).removeListNoBaseAllFragment();
                }
                else{
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),SeeApplication.getResourcesContext().getResources().getString(R.string.device_channel_restart_failed));
                }
            }
            break;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Drops the bus registration made in init before the view is destroyed.
        LiveDataBusController.getInstance().removeRegister(TAG,this,null);
        super.onDestroyView();
    }


    /**
     * 创建帧率码率修改
     */
  public void createChannelEncodeSetNewFragment(int type){
      // Hands the code from getType, not the type field, to the encode screen, and adds it to
      // R.id.fl so onBackPressed can close it.
      I8HChannelEncodeConfigFragment fragment=new I8HChannelEncodeConfigFragment();
        fragment.setDeviceInfoBean(deviceInfo);
        fragment.setType(type);
        String tag="I8HChannelEncodeConfigFragment";
        if(!FragmentCheckUtil.fragmentIsAdd(fragment)) {
            addFragment(fragment, R.id.fl,tag);
        }
  }

    /**
     * Stores the device and derives the type field. A device's own IPC entry gives TYPE_WIFI or
     * TYPE_IPC depending on isXhr, and the own entry of any other device type gives -1. A channel
     * entry gives TYPE_NVR_WIFI or TYPE_NVR_IPC; for example, channel 0 of an isXhr device yields
     * 3.
     */
    public void setDeviceInfo(I8HDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;

        if(deviceInfo.getChannelNO()==-1){
            if(deviceInfo.getDeviceType()!= I8HDeviceInfo.I8HDeviceType.IPC){
                // Returning early leaves type at -1, so createDialog uses the 120dp height for
                // such devices.
                type=-1;
                return;
            }
            type=deviceInfo.isXhr()?TYPE_WIFI:TYPE_IPC;
        }else{
            type=deviceInfo.isXhr()?TYPE_NVR_WIFI:TYPE_NVR_IPC;
        }
    }
}
