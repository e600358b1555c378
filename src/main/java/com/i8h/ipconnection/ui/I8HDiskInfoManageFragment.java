/*
 * Lists the disks of a device and lets the admin account format one of them. On start it asks the
 * presenter for disk information, and the answer comes back as a bus event in one of two shapes.
 * NVR results are copied into the camera row type so one adapter can show both. Tapping a row's
 * format button opens a confirmation dialog in the fl container. Confirming sends a format
 * request, and a successful reply opens the format progress screen in that same container.
 */
package com.i8h.ipconnection.ui;

import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.ailabs.tg.utils.CollectionUtils;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.i8h.ipconnection.persenter.I8HDiskInfoManagePresenter;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.DiskInfomationAdapter;
import com.galrafen.yun.bean.Disk4NVRParam;
import com.galrafen.yun.bean.DiskParam;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.base.BasePresenterFragment;
import com.galrafen.yun.ui.dialog.ContextScrollDialogFragment;
import com.galrafen.yun.ui.dialog.RetrieveDialogFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.SpanUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog callbacks: Click delivers the format confirmation to selectTrue, and RetrieveData
 * delivers the retry choice to retrieveData.
 */
public class I8HDiskInfoManageFragment extends BasePresenterFragment<I8HDiskInfoManagePresenter> implements
        ContextScrollDialogFragment.Click, RetrieveDialogFragment.RetrieveData {

    public static final String TAG = "I8HDiskInfoManageFragment";
    @BindView(R.id.hd_back)
    ImageView mBackImageView;
    @BindView(R.id.hd_lv)
    ListView mListView;
    @BindView(R.id.disk_loading)
    ProgressBar diskLoading;
    @BindView(R.id.disk_status)
    TextView mStatusView;
    @BindView(R.id.disk_ok)
    Button mOKView;
    @BindView(R.id.hd_view)
    LinearLayout mDiskView;

    private I8HDeviceInfo deviceInfoBean = null;
    /**
     * Rows shown by the adapter, always in the camera row type; null until loaded and again after
     * the view is destroyed.
     */
    private List<DiskParam.DataBean.HDInfoListBean> mDiskParamList = null;
    /**
     * Row chosen for formatting; selectTrue checks its capacity before any request is sent.
     */
    private DiskParam.DataBean.HDInfoListBean formatBean;
    private ContextScrollDialogFragment instance;
    /**
     * Identity of the chosen disk: mHDNO is sent for camera formats and passed to the progress
     * screen, while mDiskId and mHDType are sent for NVR formats.
     */
    private int mHDNO = 0;
    private int mDiskId = 0;
    private int mHDType = 0;
    /**
     * Defaults to IPC until setDeviceInfoBean overrides it; every branch below treats any non-IPC
     * type as NVR.
     */
    private I8HDeviceInfo.I8HDeviceType mDevType = I8HDeviceInfo.I8HDeviceType.IPC;
    /**
     * When true, onSingleClick ignores every click; onResume and a failed format set it back to
     * false.
     */
    private boolean mClickEnable = false;

    @Override
    public int getLayoutId() {
        return R.layout.i8h_disk_infomation_layout;
    }

    @Override
    public I8HDiskInfoManagePresenter creatPersenter() {
        return new I8HDiskInfoManagePresenter();
    }

    @Override
    public void initCreat() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        // The OK button starts unclickable; like the other non-back views, it only responds once a
        // loaded disk list calls setClickRepson(true).
        mOKView.setClickable(false);
        mOKView.setOnClickListener(this);
        mBackImageView.setOnClickListener(this);
        // setDeviceInfoBean must already have run, because this first request sends
        // deviceInfoBean; the reply arrives in handleMessage as an IPC or NVR disk info event.
        getDiskInfo();

    }

    public void setView() {
        // A null or empty list shows nothing new, and any previous adapter stays in place.
        if (CollectionUtils.isEmpty(mDiskParamList)) {
            return;
        }
        DiskInfomationAdapter adapter = new DiskInfomationAdapter(AApplication.getInstance(), mDiskParamList,
                mDevType == I8HDeviceInfo.I8HDeviceType.IPC ? 1 : 0);
        mListView.setAdapter(adapter);
        adapter.buttonSetOnclick(new DiskInfomationAdapter.ButtonInterface() {
            @Override
            public void onclick(View view, int position, int code) {
                // code 7: format button
                if (code == 7) {
                    // Only the user name admin may format; any other user gets a not-manager toast
                    // and no dialog.
                    if (!deviceInfoBean.getUserName().equals("admin")) {
                        ToastUtils.getToastUtils().showToast(mActivity,
                                mActivity.getResources().getString(R.string.you_not_device_manager));
                        return;
                    }
                    // The chosen row's values are stored now and read later, when the user
                    // confirms in selectTrue.
                    formatBean= mDiskParamList.get(position);
                    mHDNO = mDiskParamList.get(position).getHDNo();
                    mDiskId=mDiskParamList.get(position).getDiskId();
                    mHDType = mDiskParamList.get(position).getHDType();
                    String DeviceStr;
                    if (mDevType == I8HDeviceInfo.I8HDeviceType.IPC) {
                        String strMsg = mActivity.getResources().getString(R.string.do_you_need_format_sd_card)
                                + "(" + mHDNO + ")";
                        DeviceStr = mActivity.getResources().getString(
                                R.string.formatting_sd_card_requires_restarting_device_expected_resume_work_2_minutes);
                        String strDialogTitle = strMsg + "\n" + DeviceStr;
                        // The first line keeps its normal look; from the end of strMsg to the end
                        // of the text, the restart warning is shrunk to font_size_12 and coloured
                        // red.
                        SpannableString spannableTitle1 = SpanUtil.getSpannableStringSize(strDialogTitle, strMsg.length(), strDialogTitle.length(), R.dimen.font_size_12);
                        String spanTitle = strDialogTitle;
                        SpanUtil.getSpannableStringColor(spannableTitle1, strMsg.length(), spanTitle.length(), R.color.red_base);
                        createDialog(spannableTitle1);//创建信息红色提示框
                    } else {
                        String strMsg = mActivity.getResources().getString(R.string.whether_disk_needs_formatted)
                                + "(" + (1 + mHDNO) + ")";
                        DeviceStr = mActivity.getResources().getString(
                                R.string.formatting_disk_requires_restarting_device_expected_resume_work_2_minutes);
                        String strDialogTitle = strMsg + "\n" + DeviceStr;
                        SpannableString spannableTitle2 = SpanUtil.getSpannableStringSize(strDialogTitle, strMsg.length(), strDialogTitle.length(), R.dimen.font_size_12);
                        String spanTitle = strDialogTitle;
                        SpanUtil.getSpannableStringColor(spannableTitle2, strMsg.length(), spanTitle.length(), R.color.red_base);
                        createDialog(spannableTitle2);//创建信息红色提示框
                    }
                }
            }
        });
    }


    private void createFormatProgress() {
        // The progress screen receives mHDNO from the confirmed row, the disk number it matches in
        // non-NVR progress replies.
        I8HDiskFormatFragment fragment = new I8HDiskFormatFragment();
        fragment.initData(deviceInfoBean, mHDNO);
        if (!FragmentCheckUtil.fragmentIsAdd(fragment)) {
            addFragment(fragment, R.id.fl, I8HDiskFormatFragment.TAG);
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case EventType.I8H_GET_DISK_INFO:
                // Every disk info reply, success or not, first tells the activity to dismiss its
                // loading view.
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                if (message.arg1 == 0) {
                    I8HSettingsRequestBean bean = (I8HSettingsRequestBean) message.obj;
                    DiskParam.DataBean dataBean = (DiskParam.DataBean) bean.getResultData();
                    if (dataBean != null && dataBean.getHDInfoList() != null) {
                        List<DiskParam.DataBean.HDInfoListBean> list = dataBean.getHDInfoList();
                        // An empty list returns before mDiskParamList is touched, so nothing new
                        // is shown and non-back clicks stay disabled.
                        if (list.size() == 0) return false;
                        mDiskParamList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            // Rows are copied into a new list instead of keeping the reply's own
                            // list.
                            mDiskParamList.add(list.get(i));
                        }
                        setView();
                        setClickRepson(true);
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                            AApplication.getInstance().getResources().getString(R.string.error_code)
                                    + message.arg2);
                    // On a failed query the error code from arg2 is shown, then a dialog offers a
                    // retry or leaving.
                    creatRetrieveDataDialogFragment();
                }
                break;
            case EventType.I8H_GET_DISK_NVR_INFO:
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                if (message.arg1 == 0) {
                    I8HSettingsRequestBean bean = (I8HSettingsRequestBean) message.obj;
                    Disk4NVRParam.DataBean dataBean = (Disk4NVRParam.DataBean) bean.getResultData();
                    if (dataBean != null && dataBean.getHDInfoList() != null) {
                        // Here the list is replaced before the empty check, so an empty NVR reply
                        // leaves mDiskParamList empty rather than unchanged.
                        mDiskParamList = new ArrayList<DiskParam.DataBean.HDInfoListBean>();
                        List<Disk4NVRParam.DataBean.HDInfoListBean> list = dataBean.getHDInfoList();
                        if (list.size() == 0) return false;
                        for (int i = 0; i < list.size(); i++) {
                            // Each NVR row is converted into the camera row type; its disk type
                            // fills both HDType and DiskType, and hdStatus becomes DiskStauts.
                            DiskParam.DataBean.HDInfoListBean hdInfoListBean = new DiskParam.DataBean.HDInfoListBean();
                            hdInfoListBean.setCapacity(list.get(i).getCapacity());
                            hdInfoListBean.setFreeSpace(list.get(i).getFreeSpace());
                            hdInfoListBean.setHDNo(list.get(i).getHDNo());
                            hdInfoListBean.setHDType(list.get(i).getDiskType());
                            hdInfoListBean.setDiskId(list.get(i).getDiskId());
                            hdInfoListBean.setDiskStauts(list.get(i).getHdStatus());
                            hdInfoListBean.setDiskType(list.get(i).getDiskType());
                            mDiskParamList.add(hdInfoListBean);
                        }
                        setView();
                        setClickRepson(true);
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                            AApplication.getInstance().getResources().getString(R.string.error_code)
                                    + message.arg2);
                    creatRetrieveDataDialogFragment();
                }
                break;
            case EventType.I8H_SET_DISK_FORMAT:
            // Camera and NVR format replies are handled the same way.
            case EventType.I8H_SET_DISK_NVR_FORMAT:
                //磁盘格式化
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity",
                        Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                if (message.arg1 == 0) {
                    //格式化成功跳转进度条界面
                    createFormatProgress();
                } else {
                    mClickEnable = false;
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(),
                            SeeApplication.getResourcesContext().getResources().getString(R.string.string_dev_diskformat6));
                }
                break;
        }
        return false;


    }


    @Override
    public boolean onBackPressed() {
        // Any fragment in the fl container, whether the confirmation dialog or the format progress
        // screen, is removed without animation and the press is consumed; with none, the press is
        // reported as not handled.
        if (getFragment(R.id.fl) != null) {
            removeNoAnimFragment(R.id.fl);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The list is dropped and the bus registration removed before the superclass tears the
        // view down.
        mDiskParamList = null;
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View v) {

    }


    @Override
    public void onSingleClick(View view) {
        // Until the disk list loads, any view other than back shows a cannot-set toast; an id of
        // -1 is ignored silently.
        if (view.getId() != R.id.hd_back && !isClickRepson()) {
            if (view.getId() == -1) return;
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_parameter_cannot_set));
            return;
        }
        if (mClickEnable) return;
        switch (view.getId()) {
            case R.id.hd_back:
                // If flagLeftClick returns true, the press is treated as handled there; otherwise
                // the activity's back press runs.
                if (!flagLeftClick()) {
                    mActivity.onBackPressed();
                }
                break;
            case R.id.disk_ok:
                // Hides the disk panel and sets the status bar colour to white.
                mDiskView.setVisibility(View.GONE);
                ((IpConnectionActivity) mActivity).changeStatusColor(R.color.white);
                break;

        }
    }

    public void setDeviceInfoBean(I8HDeviceInfo deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
        // mDevType follows the device and chooses between camera and NVR requests and labels
        // throughout.
        mDevType = deviceInfoBean.getDeviceType();
    }


    public I8HDeviceInfo getDeviceInfoBean() {
        return deviceInfoBean;
    }


    public void setDiskInfo(List<DiskParam.DataBean.HDInfoListBean> hdInfoListBeans) {
        // Only replaces the data; the list view changes when setView builds a new adapter.
        mDiskParamList = hdInfoListBeans;
    }

    public void getDiskInfo() {
        mPersenter.getDiskInfo(deviceInfoBean);
    }


    public void setDiskFormat(int mHDNo) {
        mPersenter.setDiskFormat(deviceInfoBean, mHDNo);
    }

    /**
     * When called from selectTrue, hdNO is the disk id of the chosen row, not its disk number.
     */
    public void setDiskNVRFormat(int hdNO, int hdType) {
        mPersenter.setDiskNVRFormat(deviceInfoBean, hdNO, hdType);
    }

    @Override
    public void selectTrue(int position) {
        // A missing chosen row or a capacity of zero or less is refused with a not-supported
        // toast, so no request is sent.
        if(formatBean==null||formatBean.getCapacity()<=0){
            ToastUtils.getToastUtils().showToast(mActivity,
                    SeeApplication.getResourcesContext().getResources().getString(R.string.disk_not_support_formatting));
            return;
        }
        // Camera devices format by disk number; NVR devices format by disk id and type.
        if (mDevType == I8HDeviceInfo.I8HDeviceType.IPC) {
            setDiskFormat(mHDNO);
        } else {
            setDiskNVRFormat(mDiskId, mHDType);
        }
    }

    @Override
    public void retrieveData(boolean isSure) {
        // A retry repeats the disk info query; declining leaves through the activity's back press.
        if (isSure) {
            getDiskInfo();
        } else {
            mActivity.onBackPressed();
        }
    }

    private void creatRetrieveDataDialogFragment() {
        RetrieveDialogFragment retrieveDialogFragment = RetrieveDialogFragment.getInstence(mActivity.getResources().getString(R.string.failed_get_disk_information), this);
        retrieveDialogFragment.show(getChildFragmentManager(), "RetrieveDialogFragment");

    }

    private void createDialog(SpannableString spSTitle) {
        // One dialog instance is reused, so if it is already added, another tap does nothing.
        if (instance == null) {
            instance = ContextScrollDialogFragment.getInstance();
        }
        if (FragmentCheckUtil.fragmentIsAdd(instance)) {
            return;
        }
        // Dialog size is dp_260 by dp_150 in pixels, passed as a width-height pair.
        int width = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260);
        int height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_150);
        int[] msg = {width, height};
        instance.setInit(mActivity.getResources().getString(R.string.kind_tips), spSTitle, msg,
                true, true, false,
                this, 0);
        // The dialog goes into the fl container, which onBackPressed clears.
        addNoAnimFragment(instance, R.id.fl, TAG);
    }

    @Override
    public void onResume() {
        // Clicks are enabled again on every resume.
        mClickEnable = false;
        super.onResume();
    }
}
