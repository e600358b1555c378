/*
 * Creates or edits a virtual device group: the user ticks devices in a list and enters a group
 * name. On confirm, the name and selection are checked and handed to the sort screen through
 * MainAcitivty. The caller configures the fragment before init runs, using setType for add or
 * edit, setList for the existing groups used in the duplicate-name check, and setVirtuaDeviceBean
 * for the group being edited. In edit mode, the title's delete action shows a confirmation dialog
 * in the fl container. Confirming calls the view model's delete, and the result arrives on the bus
 * as DELET_GROUP_DEVICE. On success it tells VirtuaDeviceFragment to refresh and closes the
 * screen.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.ailabs.tg.utils.CollectionUtils;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.VirtuaDeviceAddAdapter;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.VirtuaDeviceBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.VirtuaDeviceAddLayoutBinding;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.HasTitleBlueWhiteDialogFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ShowLoadWindowUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.VirtuaDeviceAddViewModel;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.ArrayList;
import java.util.List;

public class VirtuaDeviceAddFragment extends BaseViewModelFragment<VirtuaDeviceAddViewModel, VirtuaDeviceAddLayoutBinding> implements VirtuaDeviceAddAdapter.itemClick, TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, HasTitleBlueWhiteDialogFragment.SelectResult {
    public final static String TAG = "VirtuaDeviceAddFragment";
    /**
     * Only TYPE_ADD is tested in init, so any other value is treated as edit mode.
     */
    private int type = 0;
    private VirtuaDeviceAddAdapter virtuaDeviceAddAdapter;
    /**
     * Existing groups, used only by isDuplicateName. setList replaces this list.
     */
    private List<VirtuaDeviceBean> list = new ArrayList<>();
    private ObservableField<String> groupName = new ObservableField<String>("");
    public static final int TYPE_ADD = 0;
    public static final int TYPE_EDIT = 1;
    /**
     * Copy of the edited group's devices. It stays null until setVirtuaDeviceBean is called, and
     * it is passed to the view model and the adapter in edit mode.
     */
    List<VirtuaDeviceBean.VirtuaDeviceListDTO> deviceList;
    /**
     * Set to "0" when no group is given. typeSelectResult never sends a delete for "0".
     */
    private String groupId;
    private HasTitleBlueWhiteDialogFragment mHasTitleBlueWhiteDialogFragment;
    /**
     * The group's original name, so saving without renaming is not reported as a duplicate.
     */
    private String initName="";

    @Override
    public boolean onBackPressed() {
        // A dialog open in fl is closed first, and back is consumed. Only without one does the
        // host handle back.
        Fragment f = getFragment(R.id.fl);
        if (f != null) {
            removeNoAnimFragment(f);
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.virtua_device_add_layout;
    }

    @Override
    public Class<VirtuaDeviceAddViewModel> getModelClass() {
        return VirtuaDeviceAddViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // msg.obj is cast before msg.what is checked, so every message sent to this TAG must carry
        // a ParcelablePoolObject.
        Bundle data = ((ParcelablePoolObject) msg.obj).getData();
        if (msg.what == EventType.DELET_GROUP_DEVICE) {
            if (msg.arg1 == 0) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.delete_success));
                // The group list screen is told to refresh before this screen is popped.
                LiveDataBusController.getInstance().sendBusMessage("VirtuaDeviceFragment", Message.obtain(null, EventType.GROUP_DEVICE_REFRESH));
                mActivity.onBackPressed();
            } else {
                // On failure, the server's error text from the result bundle is shown.
                String error=data.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                ToastUtils.getToastUtils().showToast(mActivity,error);
            }
        }
        return false;
    }

    /**
     * Appends src to dst and returns dst, so deviceList is a new list. Later changes to the bean's
     * own list do not reach it.
     */
    private List<VirtuaDeviceBean.VirtuaDeviceListDTO> copyData(ArrayList<VirtuaDeviceBean.VirtuaDeviceListDTO> dst, List<VirtuaDeviceBean.VirtuaDeviceListDTO> src) {
        dst.addAll(src);
        return dst;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        virtuaDeviceAddAdapter = new VirtuaDeviceAddAdapter();
        getViewDataBinding().rv.setAdapter(virtuaDeviceAddAdapter);
        virtuaDeviceAddAdapter.setListener(this);
        getViewDataBinding().im2.setOnClickListener(this);
        getViewDataBinding().setGroupName(groupName);
        // Add mode shows all devices with nothing selected. Edit mode lets the view model build
        // the list from deviceList, and the adapter pre-selects those devices.
        if (type == TYPE_ADD) {
            getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.add_new_device), this);
            List<DeviceInfoBean> deviceInfoBeans = baseViewModel.getDeviceData();
            virtuaDeviceAddAdapter.setData(deviceInfoBeans);
        } else {
            // The edit-mode title gets a right-hand delete text, which handles R.id.tv_right in
            // onSingleClick.
            getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.modify_device), mActivity.getResources().getString(R.string.delete), this);
            List<DeviceInfoBean> deviceInfoBeans = baseViewModel.getDeviceDataEdit(deviceList);
            virtuaDeviceAddAdapter.setData(deviceInfoBeans);
            virtuaDeviceAddAdapter.setSelect(deviceList);
            virtuaDeviceAddAdapter.notifyDataSetChanged();
        }
        getViewDataBinding().sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view, VirtuaDeviceBean select) {
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.im2:
                ShowLoadWindowUtil.showMsg(mActivity, getResources().getString(R.string.device_info), mActivity.getResources().getString(R.string.custom_device_description), true, mActivity.getResources().getString(R.string.string_privary_read), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ShowLoadWindowUtil.dismiss();
                    }
                });
                break;
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_right:
                delete();
                break;
            case R.id.sure:
                // Checks run in order: empty name, more than 20 characters, duplicate name, then
                // no device selected. The first failure shows its toast and stops.
                if (TextUtils.isEmpty(groupName.get())) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_enter_group_name));
                } else if (groupName.get().length() > 20) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.group_name_length_error));
                } else if (isDuplicateName(groupName.get())) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.duplicate_device_name));
                } else if (virtuaDeviceAddAdapter.getSelect().size() == 0) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_select_least_1_device));
                } else {
                    // The adapter's current selection, the group id ("0" for a new group) and the
                    // typed name go on to the sort screen.
                    creatVirtuaDeviceSortFragment(virtuaDeviceAddAdapter.getSelect(), groupId, groupName.get());
                }
                break;
        }
    }

    public void setList(List<VirtuaDeviceBean> list) {
        this.list = list;
    }

    public void setVirtuaDeviceBean(VirtuaDeviceBean virtuaDeviceBean) {
        ArrayList<VirtuaDeviceBean.VirtuaDeviceListDTO> deviceList1 = new ArrayList<>();
        String groupName1="";
        // A null bean means a new group: empty device list, id "0" and empty name. initName is
        // left unchanged.
        if (virtuaDeviceBean == null) {
            deviceList = deviceList1;
            groupId = "0";
        } else {
            if (virtuaDeviceBean.getDeviceList() != null) {
                deviceList = copyData(deviceList1, virtuaDeviceBean.getDeviceList());
            } else {
                deviceList = deviceList1;
            }
            groupId = virtuaDeviceBean.getGroupId();
            initName=virtuaDeviceBean.getGroupName();
            groupName1=virtuaDeviceBean.getGroupName();
        }
        // Safe before init, because groupName is created with the fragment instance.
        setGroupName(groupName1);

    }

    private boolean isDuplicateName(String groupName) {
        // With no existing groups, no name counts as a duplicate.
        if (CollectionUtils.isEmpty(list)) {
            return false;
        }
        // For example, editing group "Kitchen" and keeping "Kitchen" returns false even though the
        // list holds a group with that name.
        if(!TextUtils.isEmpty(initName)&&initName.equals(groupName)){
            return false;
        }
        for (VirtuaDeviceBean bean : list) {
            String name = bean.getGroupName();
            // Exact, case-sensitive match against each existing group's name.
            if (groupName.equals(name)) {
                return true;
            }
        }
        return false;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setGroupName(String groupName1){
        groupName.set(groupName1);
        // notifyChange forces the bound field to refresh even for an equal value.
        groupName.notifyChange();
    }


    /**
     * The host activity must be MainAcitivty, because the cast is unconditional.
     */
    private void creatVirtuaDeviceSortFragment(List<DeviceInfoBean> list, String groupId, String groupName) {
        ((MainAcitivty) mActivity).creatVirtuaDeviceSortFragment(list, groupId, groupName);
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops bus messages from reaching this fragment after its view is
        // gone.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }


    public void delete() {
        // One dialog instance is created lazily and shared with
        // creatHasTitleBlueWhiteDialogFragment. The fragmentIsAdd check stops it from being added
        // twice.
        if (mHasTitleBlueWhiteDialogFragment == null) {
            mHasTitleBlueWhiteDialogFragment = HasTitleBlueWhiteDialogFragment.getInstance();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(mHasTitleBlueWhiteDialogFragment)) {
            String str=getResources().getString(R.string.delete_virtual_device_confirmation);
            String name=groupName.get();
            int height=getResources().getDimensionPixelSize(R.dimen.dp_176);
            // Names of 28 characters or more get the taller dp_220 height instead of dp_176. The
            // width is always dp_280.
            if(name.length()>=28){
                height=getResources().getDimensionPixelSize(R.dimen.dp_220);
            }
            int[] size={getResources().getDimensionPixelSize(R.dimen.dp_280), height};
            // The literal text "%d" in the confirmation string is replaced by the group name.
            String content=str.replace("%d",name);
            // This fragment is the result listener, so confirming the dialog reaches
            // typeSelectResult.
            mHasTitleBlueWhiteDialogFragment.setInit(getResources().getString(R.string.confirm_deletion), content,size, -1, true, true, this);
            addNoAnimFragment(mHasTitleBlueWhiteDialogFragment, R.id.fl, HasTitleBlueWhiteDialogFragment.TAG);
        }
    }

    @Override
    public void typeSelectResult(int type, int requestCode, String selectReason) {
        if(baseViewModel!=null){
            if(!"0".equals(groupId)){
                baseViewModel.delete(groupId);
            }
        }
    }
    /**
     * Shows the shared dialog with the device info title and fixed dp_280 by dp_176 size. The
     * caller supplies the listener, which replaces this fragment as the receiver for that showing.
     */
    public void creatHasTitleBlueWhiteDialogFragment(String textContent,HasTitleBlueWhiteDialogFragment.SelectResult mSelectResult) {
        if (mHasTitleBlueWhiteDialogFragment == null) {
            mHasTitleBlueWhiteDialogFragment = HasTitleBlueWhiteDialogFragment.getInstance();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(mHasTitleBlueWhiteDialogFragment)) {
            int[] size={getResources().getDimensionPixelSize(R.dimen.dp_280), getResources().getDimensionPixelSize(R.dimen.dp_176)};
            mHasTitleBlueWhiteDialogFragment.setInit(getResources().getString(R.string.device_info), textContent,size, -1, false, false, mSelectResult);
            addNoAnimFragment(mHasTitleBlueWhiteDialogFragment, R.id.fl, HasTitleBlueWhiteDialogFragment.TAG);
        }
    }
}
