/*
 * Shows a device's disks, lets the device owner format one, and then follows the format until it
 * finishes. initCreat picks the IPC or NVR path from the device's list type and asks the presenter
 * for disk info. Presenter results come back through handleMessage, keyed by EventType. Disk-info
 * replies fill mDiskParamList, and setView binds it to the list. A format-button tap stores the
 * chosen row in mHDNO, mDiskId, mHDType and formatBean, then opens a confirmation dialog.
 * selectTrue sends the format request. Progress polling loops through mHandler: each non-final
 * reply schedules one more query. setDeviceInfoBean must be called before initCreat runs.
 */
package com.galrafen.yun.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.util.Log;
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

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.DiskInfomationAdapter;
import com.galrafen.yun.bean.AlarmMessageBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.Disk4NVRParam;
import com.galrafen.yun.bean.DiskFormat4NVRBean;
import com.galrafen.yun.bean.DiskFormatBean;
import com.galrafen.yun.bean.DiskFormatProgress4NVRBean;
import com.galrafen.yun.bean.DiskFormatProgressBean;
import com.galrafen.yun.bean.DiskParam;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.presenter.DiskInfomationPersenter;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BasePresenterFragment;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.dialog.ContextScrollDialogFragment;
import com.galrafen.yun.ui.dialog.RetrieveDialogFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.SpanUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiskInfomationFragment extends BasePresenterFragment<DiskInfomationPersenter> implements com.galrafen.yun.ui.dialog.ContextScrollDialogFragment.Click,
        RetrieveDialogFragment.RetrieveData {

    public static final String TAG = "DiskInfomationFragment";
    /**
     * Delay in milliseconds before each progress query is sent.
     */
    private final int GET_DISK_PROGRESS_DELAY = 1000;
    /**
     * A progress reply with a nonzero arg1 is retried while failcount is below this. With 10,
     * failcount goes 0→10 over ten reposts, and the eleventh failure in a row shows the error
     * instead.
     */
    private final int MAX_TRY_COUNT = 10;
    @BindView(R.id.disk_loading)
    ProgressBar diskLoading;
    @BindView(R.id.hd_back)
    ImageView mBackImageView;
    @BindView(R.id.hd_lv)
    ListView mListView;
    @BindView(R.id.disk_status)
    TextView mStatusView;
    @BindView(R.id.disk_ok)
    Button mOKView;
    @BindView(R.id.hd_view)
    LinearLayout mDiskView;


    /**
     * Supplies the device id for every request, plus the ownership flag and list type. It stays
     * null until setDeviceInfoBean is called.
     */
    private DeviceInfoBean deviceInfoBean = null;
    /**
     * Counts failed progress replies. It is reset in initCreat and, on the NVR path, whenever a
     * progress reply carries data.
     */
    int failcount = 0;

    /**
     * Disk number of the row picked for formatting. It is set in the format-button callback,
     * matched against IPC progress entries, and passed to setDiskFormat and
     * creatDiskInfoFormatFragment.
     */
    int mHDNO = 0;
    /**
     * A single confirmation dialog, created lazily in CreatDialog and reused across taps.
     */
    private ContextScrollDialogFragment instance;
    /**
     * Disk id and type of the picked row. Only the NVR format request uses them.
     */
    private int mDiskId = 0;
    int mHDType = 0;
    /**
     * The picked row. selectTrue checks its capacity before sending any format request.
     */
    private DiskParam.DataBean.HDInfoListBean formatBean;
    /**
     * Starts as IPC and is replaced in initCreat. Any value other than DEVICE_TYPE_IPC takes the
     * NVR requests and reply cases.
     */
    int mDevType = IntegerConstantResource.DEVICE_TYPE_IPC;
    /**
     * onSingleClick returns early while this is true. The code here only ever assigns false, on
     * resume and whenever a format ends or fails.
     */
    boolean mClickEnable = false;
    /**
     * Rows the adapter shows. Each disk-info reply builds a new list, setDiskInfo can replace it,
     * and onDestroyView clears it.
     */
    List<DiskParam.DataBean.HDInfoListBean> mDiskParamList = null;

    /**
     * Every message, whatever its what, triggers exactly one progress query for the current device
     * type. The no-argument Handler binds to the looper of the thread that creates the fragment.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (mDevType == IntegerConstantResource.DEVICE_TYPE_IPC) {
                getDiskProgress();
            } else {
                getDiskNVRProgress();
            }
        }
    };

    /**
     * Schedules one delayed poll. Polling continues only because each non-final reply calls this
     * again, so one request is outstanding per reply.
     */
    public void UpdateStatus() {
        mHandler.sendEmptyMessageDelayed(0, GET_DISK_PROGRESS_DELAY);
    }

    @Override
    public DiskInfomationPersenter creatPersenter() {
        return new DiskInfomationPersenter();
    }

    /**
     * message.what selects the event. For progress and format events, arg1 of 0 means success, and
     * obj carries the parsed bean. The method always returns false.
     */
    @Override
    public boolean handleMessage(Message message) {
        DiskFormatProgressBean personResultBean = null;
        DiskFormatProgress4NVRBean personResultBean4NVR = null;
        switch (message.what) {
            case EventType.GET_DISK_INFO:
                if (message.obj != null) {
                    DiskParam personResultBean1 = (DiskParam) message.obj;
                    if (personResultBean1 != null && personResultBean1.getData() != null && personResultBean1.getData() != null && personResultBean1.getData().getHDInfoList() != null) {
                        List<DiskParam.DataBean.HDInfoListBean> mHDInfoListBean = personResultBean1.getData().getHDInfoList();
                        // An empty disk list returns early. The previous list and view stay as
                        // they were, and clicks stay unenabled.
                        if (mHDInfoListBean.size() == 0) {
                            return false;
                        }
                        mDiskParamList = new ArrayList<>();
                        for (int i = 0; i < mHDInfoListBean.size(); i++) {
                            mDiskParamList.add(mHDInfoListBean.get(i));
                        }
                        // setView binds the rows. setClickRepson(true) then lifts the toast gate
                        // in onSingleClick for views other than back.
                        setView();
                        setClickRepson(true);
                    }
                } else {
                    // A null obj means the query failed. The retry dialog answers through
                    // retrieveData.
                    creatRetrieveDataDialogFragment();
                }
                break;
            case EventType.GET_DISK_PROGRESS:
                if (message.arg1 == 0) {
                    if (message.obj != null) {
                        personResultBean = (DiskFormatProgressBean) message.obj;
                        if (personResultBean != null) {
                            if (personResultBean.getData() != null && personResultBean.getData() != null && personResultBean.getData().getProgressList() != null) {
                                List<DiskFormatProgressBean.DataBean.ProgressListBean> mList = personResultBean.getData().getProgressList();
                                // Only the entry whose DiskNo equals mHDNO counts. If no entry
                                // matches, nothing reposts and polling stops.
                                for (int i = 0; i < mList.size(); i++) {
                                    if (mList.get(i).getDiskNo() == mHDNO) {
                                        int progress = mList.get(i).getDiskProgress();
                                        // 100 is the final state: show done, reboot the device,
                                        // hide the spinner, re-enable OK and pop back to the
                                        // device list. Any other value polls again, so a reply of
                                        // 45 shows the progress prefix followed by "45%".
                                        if (progress == 100) {
                                            mStatusView.setText(getString(R.string.string_dev_diskformat5));
                                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.string_dev_diskformat5));
                                            mClickEnable = false;
                                            deviceReboot();
                                            diskLoading.setVisibility(View.GONE);
                                            mOKView.setClickable(true);
                                            callBackDeviceList();
                                        } else {
                                            UpdateStatus();
                                            mStatusView.setText(getString(R.string.string_dev_diskformat4) + progress + "%");

                                        }
                                    }
                                }
                            }
                        } else {
                            mClickEnable = false;
                            mStatusView.setText(getString(R.string.string_dev_diskformat6));
                            diskLoading.setVisibility(View.GONE);
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.string_dev_diskformat6));
                        }
                        Log.e("wy", "=personResultBean===" + new Gson().toJson(personResultBean));
                    }
                } else {
                    // On a failed reply, poll again until MAX_TRY_COUNT retries are used, then
                    // stop and show the failure text.
                    if (failcount < MAX_TRY_COUNT) {
                        failcount++;
                        UpdateStatus();
                    } else {
                        mClickEnable = false;
                        mStatusView.setText(getString(R.string.string_dev_diskformat6));
                        diskLoading.setVisibility(View.GONE);
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.string_dev_diskformat6));
                    }
                }
                break;
            case EventType.SET_DISK_FORMAT:
                // A successful format request opens the progress fragment for the device and
                // mHDNO. A failure only toasts.
                if (message.arg1 == 0) {
                    creatFormatProgress();
                } else {
                    mClickEnable = false;
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.string_dev_diskformat6));
                }
                break;
            case EventType.GET_DISK_NVR_INFO:
                if (message.obj != null) {
                    Disk4NVRParam personResultBean1 = (Disk4NVRParam) message.obj;
                    if (personResultBean1 != null && personResultBean1.getData() != null && personResultBean1.getData().getHDInfoList() != null) {
                        // The list is replaced before the empty check, so unlike the IPC path an
                        // empty NVR reply leaves an empty list.
                        mDiskParamList = new ArrayList<>();
                        List<Disk4NVRParam.DataBean.HDInfoListBean> mHDInfoListBean = personResultBean1.getData().getHDInfoList();
                        if (mHDInfoListBean.size() == 0) {
                            return false;
                        }
                        for (int i = 0; i < mHDInfoListBean.size(); i++) {
                            Disk4NVRParam.DataBean.HDInfoListBean bean = mHDInfoListBean.get(i);
                            // Each NVR entry is copied into a DiskParam row so the same adapter
                            // and click handling serve both device types. DiskType fills both
                            // HDType and DiskType, and HdStatus fills DiskStauts.
                            DiskParam.DataBean.HDInfoListBean infoListBean = new DiskParam.DataBean.HDInfoListBean();
                            infoListBean.setCapacity(bean.getCapacity());
                            infoListBean.setFreeSpace(bean.getFreeSpace());
                            infoListBean.setHDNo(bean.getHDNo());
                            infoListBean.setHDType(bean.getDiskType());
                            infoListBean.setDiskType(bean.getDiskType());
                            infoListBean.setDiskId(bean.getDiskId());
                            infoListBean.setDiskStauts(bean.getHdStatus());
                            mDiskParamList.add(infoListBean);
                        }
                        setView();
                        setClickRepson(true);
                    }
                } else {
                    creatRetrieveDataDialogFragment();
                }
                break;
            case EventType.GET_DISK_NVR_PROGRESS:
                if (message.arg1 == 0) {
                    if (message.obj != null) {
                        personResultBean4NVR = (DiskFormatProgress4NVRBean) message.obj;
                        Log.e(TAG, new Gson().toJson(personResultBean4NVR));
                        if (personResultBean4NVR != null) {
                            if (personResultBean4NVR.getData() != null) {
                                // The NVR reply carries one progress value for the disk being
                                // formatted. It is not matched by disk number.
                                int progress = personResultBean4NVR.getData().getCurFormatDiskProgress();
                                // Resetting on each data reply means the retry limit counts only
                                // consecutive failures.
                                failcount = 0;
                                if (progress == 100) {
                                    mStatusView.setText(getString(R.string.string_dev_diskformat5));
                                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.string_dev_diskformat5));
                                    mClickEnable = false;
                                    deviceReboot();
                                    diskLoading.setVisibility(View.GONE);
                                    mOKView.setClickable(true);
                                    callBackDeviceList();
                                } else {
                                    UpdateStatus();
                                    mStatusView.setText(getString(R.string.string_dev_diskformat4) + progress + "%");
                                }
                            }
                        } else {
                            failcount = 0;
                            mClickEnable = false;
                            mStatusView.setText(getString(R.string.string_dev_diskformat6));
                            diskLoading.setVisibility(View.GONE);
                            mOKView.setClickable(true);
                            onSingleClick(mOKView);
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.string_dev_diskformat6));
                        }

                        Log.e("wy", "=GET_DISK_NVR_PROGRESS===" + new Gson().toJson(personResultBean4NVR));
                    }
                } else {
                    // After the retries are used up, the failure path also re-enables OK. It calls
                    // onSingleClick(mOKView), which takes the disk_ok branch, hides the disk panel
                    // and sets the status color to white.
                    if (failcount < MAX_TRY_COUNT) {
                        failcount++;
                        UpdateStatus();
                    } else {
                        mClickEnable = false;
                        mStatusView.setText(getString(R.string.string_dev_diskformat6));
                        mOKView.setClickable(true);
                        onSingleClick(mOKView);
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.string_dev_diskformat6));
                    }
                }
                break;
            case EventType.SET_DISK_NVR_FORMAT:
                if (message.arg1 == 0) {
                    creatFormatProgress();
                } else {
                    mClickEnable = false;
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.string_dev_diskformat6));
                }
                break;
            // Loading dialogs are delegated to MainAcitivty, with arg1 passed through unchanged.
            // mActivity must be a MainAcitivty for the cast.
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(this.mActivity.getResources().getString(R.string.loading_data), message.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(message.arg1);
                break;
        }
        return false;
    }

    /**
     * Asks the activity to remove its non-base fragments, taking the user back to the device list.
     */
    private void callBackDeviceList() {
        ((MainAcitivty) mActivity).removeListNoBaseFragment();
    }

    /**
     * Opens the format-progress screen for the current device and the selected disk number.
     */
    private void creatFormatProgress() {
        ((MainAcitivty) mActivity).creatDiskInfoFormatFragment(deviceInfoBean, mHDNO);
    }

    @Override
    public int getLayoutId() {
        return R.layout.disk_infomation_layout;
    }

    /**
     * OK stays unclickable until a format finishes or fails. getDeviceInfoBean() is dereferenced
     * here, so the bean must already be set.
     */
    @Override
    public void initCreat() {
        mOKView.setClickable(false);
        mOKView.setOnClickListener(this);
        mBackImageView.setOnClickListener(this);
        mDevType = getDeviceInfoBean().getDeviceListType();
        failcount = 0;
        if (mDevType == IntegerConstantResource.DEVICE_TYPE_IPC) {
            getDiskInfo();
        } else {
            getDiskNVRInfo();
        }
    }

    /**
     * Anything in container R.id.fl, such as the confirmation dialog added by CreatDialog, is
     * removed first and the back press is consumed. Otherwise the press is left to the caller.
     */
    @Override
    public boolean onBackPressed() {
        if (getFragment(R.id.fl) != null) {
            removeNoAnimFragment(R.id.fl);
            return true;
        } else {
            return false;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    /**
     * Dropping pending poll messages stops progress queries from firing after the views are gone.
     */
    @Override
    public void onDestroyView() {
        mDiskParamList = null;
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * Sends command frmDeviceReboot with the envelope {"Type":0,"Dev":1,"Ch":1,"Data":…}, where
     * Data is a serialized AlarmMessageBean. The JSON string's length goes as the last argument,
     * the same pattern every request here uses.
     */
    public void deviceReboot() {
        if (mPersenter != null) {

            Gson gson = new Gson();
            HashMap hashMap = new HashMap();
            hashMap.put("Type", 0);
            hashMap.put("Dev", 1);
            hashMap.put("Ch", 1);
            hashMap.put("Data", new AlarmMessageBean());
            String getIp = gson.toJson(hashMap);
            mPersenter.deviceReboot(deviceInfoBean.getDeviceId(), "frmDeviceReboot", getIp, getIp.length());


        }
    }

    @Override
    public void onResume() {
        // Clears the click block each time the fragment becomes visible again.
        mClickEnable = false;
        super.onResume();
    }

    @Override
    public void onSingleClick(View v) {
        // Until disk info has loaded, every view except back and id -1 only shows a toast. Clicks
        // are then ignored while mClickEnable is true.
        if (v.getId() != R.id.hd_back && !isClickRepson() && v.getId() != -1) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_parameter_cannot_set));
            return;
        }
        if(mClickEnable){
            return;
        }
        switch (v.getId()) {
            case R.id.hd_back:
                // Back goes to the activity only when flagLeftClick() returns false.
                if (!flagLeftClick()) {
                    mActivity.onBackPressed();
                }
                break;
            case R.id.disk_ok:
                // OK hides the disk panel and sets the status color to white through the activity.
                mDiskView.setVisibility(View.GONE);
                ((MainAcitivty)mActivity).changeStatusColor(R.color.white);
                break;
            default:
                break;
        }
    }

    private void creatRetrieveDataDialogFragment() {
        // Offers a retry when disk info could not be read. The answer comes back through
        // retrieveData.
        RetrieveDialogFragment.getInstence(mActivity.getResources().getString(R.string.failed_get_disk_information), this).show(getChildFragmentManager(), "RetrieveDialogFragment");
    }

    @Override
    public void retrieveData(boolean isRetrieve) {
        // True re-issues the disk-info query that matches the device type. False leaves through
        // the activity's back handling.
        if (isRetrieve) {
            if (mDevType == IntegerConstantResource.DEVICE_TYPE_IPC) {
                getDiskInfo();
            } else {
                getDiskNVRInfo();
            }
        } else {
            mActivity.onBackPressed();
        }
    }

    public void getDiskNVRInfo() {
        if (mPersenter != null) {
            Gson gson = new Gson();
            HashMap hashMap = new HashMap();
            hashMap.put("Type", 0);
            hashMap.put("Dev", 1);
            hashMap.put("Ch", 1);
            // The NVR info query sends an empty JsonObject, which Gson writes as {}. The IPC
            // queries send an AlarmMessageBean instead.
            hashMap.put("Data", new JsonObject());
            String getIp = gson.toJson(hashMap);
            mPersenter.getDiskNVRInfo(deviceInfoBean.getDeviceId(), "frmGetHDInfo", getIp, getIp.length());
        }
    }

    public void getDiskInfo() {
        if (mPersenter != null) {
            Gson gson = new Gson();
            HashMap hashMap = new HashMap();
            hashMap.put("Type", 0);
            hashMap.put("Dev", 1);
            hashMap.put("Ch", 1);
            hashMap.put("Data", new AlarmMessageBean());
            String getIp = gson.toJson(hashMap);
            mPersenter.getDiskInfo(deviceInfoBean.getDeviceId(), "frmGetHDInfo", getIp, getIp.length());
        }
    }
    /**
     * Sends the same frmGetHDInfo payload as getDiskInfo, but through the presenter's
     * getDiskInfoForUpdata.
     */
    public void getDiskInfoForUpdata() {
        if (mPersenter != null) {
            Gson gson = new Gson();
            HashMap hashMap = new HashMap();
            hashMap.put("Type", 0);
            hashMap.put("Dev", 1);
            hashMap.put("Ch", 1);
            hashMap.put("Data", new AlarmMessageBean());
            String getIp = gson.toJson(hashMap);
            mPersenter.getDiskInfoForUpdata(deviceInfoBean.getDeviceId(), "frmGetHDInfo", getIp, getIp.length());
        }
    }

    /**
     * Sends frmGetHDFormatProgress for an IPC. The reply is read under GET_DISK_PROGRESS, matched
     * by mHDNO.
     */
    public void getDiskProgress() {
        if (mPersenter != null) {
            Gson gson = new Gson();
            HashMap hashMap = new HashMap();
            hashMap.put("Type", 0);
            hashMap.put("Dev", 1);
            hashMap.put("Ch", 1);
            hashMap.put("Data", new AlarmMessageBean());
            String getIp = gson.toJson(hashMap);
            Log.e("wy", "=getDiskProgress=" + getIp);
            mPersenter.getDiskProgress(deviceInfoBean.getDeviceId(), "frmGetHDFormatProgress", getIp, getIp.length());
        }
    }

    /**
     * Sends the same frmGetHDFormatProgress payload through the NVR presenter call. handleMessage
     * reads its reply as a single current-disk progress.
     */
    public void getDiskNVRProgress() {
        if (mPersenter != null) {
            Gson gson = new Gson();
            HashMap hashMap = new HashMap();
            hashMap.put("Type", 0);
            hashMap.put("Dev", 1);
            hashMap.put("Ch", 1);
            hashMap.put("Data", new AlarmMessageBean());
            String getIp = gson.toJson(hashMap);
            Log.e("wy", "=getDiskProgress=" + getIp);
            mPersenter.getDiskNVRProgress(deviceInfoBean.getDeviceId(), "frmGetHDFormatProgress", getIp, getIp.length());
        }
    }


    /**
     * Sends frmHDFormat with Type 1, Dev 1 and Ch 1, and a FormatList holding only HDNO. For
     * example, HDNO 2 sends FormatList [2].
     */
    public void setDiskFormat(int HDNO) {
        if (mPersenter != null) {
            Gson gson = new Gson();
            DiskFormatBean mBean = new DiskFormatBean();
            DiskFormatBean.DataBean mData = new DiskFormatBean.DataBean();
            List<Integer> mList = new ArrayList<>();
            mList.add(HDNO);
            mData.setFormatList(mList);
            mBean.setType(1);
            mBean.setDev(1);
            mBean.setCh(1);
            mBean.setData(mData);
            String getIp = gson.toJson(mBean);
            Log.e("wy", "=setDiskFormat=" + getIp);
            mPersenter.setDiskFormat(deviceInfoBean.getDeviceId(), "frmHDFormat", getIp, getIp.length());

        }
    }

    /**
     * Sends frmHDFormat with one FormatList entry of diskId and HDType, and FormatNum 1. Dev is
     * left unset here, unlike in setDiskFormat.
     */
    public void setDiskNVRFormat(int diskId, int HDType) {
        if (mPersenter != null) {
            Gson gson = new Gson();
            DiskFormat4NVRBean mBean = new DiskFormat4NVRBean();
            DiskFormat4NVRBean.DataBean mData = new DiskFormat4NVRBean.DataBean();
            List<DiskFormat4NVRBean.DataBean.FormatListBean> mList = new ArrayList<>();
            DiskFormat4NVRBean.DataBean.FormatListBean mFormatListBean = new DiskFormat4NVRBean.DataBean.FormatListBean();
            mFormatListBean.setDiskId(diskId);
            mFormatListBean.setDiskType(HDType);
            mList.add(mFormatListBean);
            mData.setFormatNum(1);
            mData.setFormatList(mList);
            mBean.setType(1);
            mBean.setCh(1);
            mBean.setData(mData);
            String getIp = gson.toJson(mBean);
            Log.e("wy", "=setDiskNVRFormat=" + getIp);
            mPersenter.setDiskNVRFormat(deviceInfoBean.getDeviceId(), "frmHDFormat", getIp, getIp.length());

        }
    }


    /**
     * Must be called before initCreat, which reads the list type from this bean.
     */
    public void setDeviceInfoBean(DeviceInfoBean mDeviceInfoBean) {
        this.deviceInfoBean = mDeviceInfoBean;
    }

    public DeviceInfoBean getDeviceInfoBean() {
        return deviceInfoBean;
    }

    /**
     * Replaces the rows without redrawing; setView must run to show them. The next disk-info reply
     * replaces them again.
     */
    public void setDiskInfo(List<DiskParam.DataBean.HDInfoListBean> mDiskParamList) {
        this.mDiskParamList = mDiskParamList;
    }

    /**
     * Builds a new adapter on each call from the current rows and the device list type. It then
     * registers the per-row button callback.
     */
    public void setView() {
        if (mDiskParamList != null && mDiskParamList.size() > 0) {
            DiskInfomationAdapter mDiskInfomationAdapter = new DiskInfomationAdapter(AApplication.getInstance(), mDiskParamList, getDeviceInfoBean().getDeviceListType());
            mListView.setAdapter(mDiskInfomationAdapter);
            mDiskInfomationAdapter.buttonSetOnclick(new DiskInfomationAdapter.ButtonInterface() {
                @Override
                public void onclick(View view, int position, int type) {
                    // type 7 is the format button
                    if(type == 7){
                        // Only a device with Owned equal to 1 may format. Any other value shows
                        // the not-manager toast.
                        if(getDeviceInfoBean().getOwned() == 1){
                            // Stores the picked row's fields. selectTrue and the progress screen
                            // read them after the dialog is confirmed.
                            formatBean = mDiskParamList.get(position);
                            mHDNO = mDiskParamList.get(position).getHDNo();
                            mDiskId = mDiskParamList.get(position).getDiskId();
                            mHDType = mDiskParamList.get(position).getHDType();
                            String name  ;
                            String tips;
                            if(mDevType == IntegerConstantResource.DEVICE_TYPE_IPC) {
                                // The IPC prompt shows mHDNO as is, while the NVR prompt shows
                                // mHDNO+1. HDNo 0 reads "(0)" on an IPC and "(1)" on an NVR.
                                name = mActivity.getResources().getString(R.string.do_you_need_format_sd_card) +"("+ mHDNO +")";
                                tips = name + "\n"+mActivity.getResources().getString(R.string.formatting_sd_card_requires_restarting_device_expected_resume_work_2_minutes);
                            }else{
                                name = mActivity.getResources().getString(R.string.whether_disk_needs_formatted)+"("+((mHDNO+1))+")";
                                tips = name + "\n"+mActivity.getResources().getString(R.string.formatting_disk_requires_restarting_device_expected_resume_work_2_minutes);
                            }
                            // Both spans run from the end of name to the end of tips. The question
                            // keeps the default style, and the newline plus restart warning become
                            // smaller and red.
                            SpannableString spannableString = SpanUtil.getSpannableStringSize(tips,name.length(),tips.length(),R.dimen.font_size_12);
                            SpanUtil.getSpannableStringColor(spannableString,name.length(),tips.length(),R.color.red_base);
                            CreatDialog(spannableString);
                        }else{
                            ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.you_not_device_manager));
                        }
                    }
                }
            });
        }
    }

    /**
     * A single dialog instance is reused, and it is added only when not already added, so repeated
     * taps do not stack copies. It goes into R.id.fl, where onBackPressed can remove it.
     */
    private void CreatDialog(SpannableString spannableString) {
        if (instance == null) {
            instance = ContextScrollDialogFragment.getInstance();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(instance)) {
            instance.setInit(mActivity.getResources().getString(R.string.kind_tips),spannableString, new int[]{mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260),mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_150)},true,true,false, this,0);
            addNoAnimFragment(instance, R.id.fl, ContextDialogFragment.TAG);
        }
    }

    @Override
    public void selectTrue(int status) {
        // Runs when the dialog is confirmed; status is not read. Nothing happens without a picked
        // row, and a capacity of 0 or less shows the unsupported toast instead of formatting.
        if(formatBean!=null){
            if(formatBean.getCapacity() > 0){
                if(mDevType == IntegerConstantResource.DEVICE_TYPE_IPC){
                    setDiskFormat(mHDNO);
                }else{
                    setDiskNVRFormat(mDiskId,mHDType);
                }
            }else{
                ToastUtils.getToastUtils().showToast(mActivity, SeeApplication.getResourcesContext().getResources().getString(R.string.disk_not_support_formatting));
            }
        }
    }

}
