/*
 * Drives the full network detection screen: getTaskInfo starts a detection run through the shared
 * NetDetectTaskManager and returns LiveData that receives the same AllDetectResultInfo object each
 * time partial or final results arrive. Results are merged field by field into that object by
 * applyResult, and results tagged with another task id are dropped, so only the latest run updates
 * the screen. startQueryNetInfo separately fills the network info LiveData, and cancelTask stops
 * the manager's running task.
 */
package com.aliyun.aiot.lv.netdetect.ui;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.aliyun.aiot.lv.netdetect.NetDetectTaskManager;
import com.aliyun.aiot.lv.netdetect.R;
import com.aliyun.aiot.lv.netdetect.beans.LvError;
import com.aliyun.aiot.lv.netdetect.beans.NetInfo;
import com.aliyun.aiot.lv.netdetect.beans.TaskResult;
import com.aliyun.aiot.lv.netdetect.beans.TaskResultInfo;
import com.aliyun.aiot.lv.netdetect.ui.state.AllDetectResultInfo;
import com.aliyun.aiot.lv.netdetect.utils.error.NetworkType;

import java.lang.ref.WeakReference;

public class AllDetectViewModel extends AndroidViewModel {
    /**
     * Every post sends the same detectTask instance, so observers see one object that is mutated
     * in place between posts.
     */
    private MutableLiveData<AllDetectResultInfo> allDetectInfo = new MutableLiveData<>();
    private AllDetectResultInfo detectTask;
    /**
     * Created once and kept in this field because the manager only receives a weak reference to
     * it; without this strong reference the callback could be collected mid-run.
     */
    private NetDetectTaskManager.TaskCallBack taskCallBack;
    private MutableLiveData<NetInfo> netInfo;
    private Application application;

    public AllDetectViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void cancelTask() {
        NetDetectTaskManager.getInstance().stopTask();
    }

    public MutableLiveData<AllDetectResultInfo> getAllDetectInfoLiveData() {
        return allDetectInfo;
    }

    public MutableLiveData<NetInfo> getNetInfo() {
        if (netInfo == null) {
            netInfo = new MutableLiveData<>();
        }
        return netInfo;
    }

    /**
     * 任务执行的信息livedata
     */
    public MutableLiveData<AllDetectResultInfo> getTaskInfo() {
        // The previous run's object is cleared and reused rather than replaced, so the LiveData
        // keeps posting one instance.
        if (detectTask == null) {
            detectTask = new AllDetectResultInfo();
        } else {
            detectTask.clearFields();
        }

        if (taskCallBack == null) {
            taskCallBack = new NetDetectTaskManager.TaskCallBack() {
                @Override
                public void onComplete(TaskResultInfo result) {
                    Log.d("TestMain", String.format("onComplete,preTaskId:%s\n%s",
                            detectTask.getTaskId(), result));

                    // Results from an earlier run, whose id no longer matches the id stored after
                    // startTask, are ignored; the final callback also marks the run as finished
                    // before merging.
                    if (!detectTask.getTaskId().equals(result.getTaskId())) {
                        return;
                    }

                    detectTask.setIsTaskRunning(false);
                    applyResult(result);
                    allDetectInfo.postValue(detectTask);
                }

                @Override
                public void onPartialComplete(TaskResultInfo result) {
                    Log.d("TestMain", String.format("onPartialComplete,preTaskId:%s\n%s",
                            detectTask.getTaskId(), result));

                    if (!detectTask.getTaskId().equals(result.getTaskId())) {
                        return;
                    }

                    applyResult(result);
                    allDetectInfo.postValue(detectTask);
                }
            };
        }

        // The id returned here is what the callbacks compare against; it is stored on detectTask
        // and the running flag set before the first post.
        String taskId = NetDetectTaskManager.getInstance().startTask(application,
                new WeakReference<>(taskCallBack));
        Log.d("TestMain", String.format("taskId:%s\t%s", taskId, detectTask.getTaskId()));
        detectTask.setTaskId(taskId);
        detectTask.setIsTaskRunning(true);

        allDetectInfo.postValue(detectTask);
        return allDetectInfo;
    }

    private void applyResult(TaskResultInfo result) {
        detectTask.setTaskId(result.getTaskId());
        TaskResult taskResult = result.getTaskResult();

        // The failure flags are copied even when null, but a message is only written when the flag
        // is true; isTrue treats null as false.
        Boolean getNetInfoFailed = taskResult.getGetNetInfoFailed();
        detectTask.setGetNetInfoFailed(getNetInfoFailed);
        if (isTrue(getNetInfoFailed)) {
            //获取网络信息失败的原因
            detectTask.setNetMessage(describeError(taskResult.getErrorGetNetInfo()));
        }

        Boolean getDevInfoFailed = taskResult.getGetDevInfoFailed();
        detectTask.setGetDevInfoFailed(getDevInfoFailed);
        if (isTrue(getDevInfoFailed)) {
            //获取获取设备信息失败的原因
            detectTask.setDevMessage(describeError(taskResult.getErrorGetDevInfo()));
        }

        // Ping, telnet, MTU and cost-time values are copied only when present, so a later partial
        // result does not erase values set by an earlier one.
        if (taskResult.getPingLivingSuc() != null) {
            detectTask.setPingLivingSuc(taskResult.getPingLivingSuc());
        }

        if (taskResult.getPingCloudVodSuc() != null) {
            detectTask.setPingCloudVodSuc(taskResult.getPingCloudVodSuc());
        }

        if (taskResult.getPingVodSuc() != null) {
            detectTask.setPingVodSuc(taskResult.getPingVodSuc());
        }

        if (taskResult.getTelnetLivingSuc() != null) {
            detectTask.setTelnetLivingSuc(taskResult.getTelnetLivingSuc());
        }

        if (taskResult.getTelnetCloudVodSuc() != null) {
            detectTask.setTelnetCloudVodSuc(taskResult.getTelnetCloudVodSuc());
        }

        if (taskResult.getTelnetVodSuc() != null) {
            detectTask.setTelnetVodSuc(taskResult.getTelnetVodSuc());
        }

        if (taskResult.getMtu() != null) {
            detectTask.setMtu(taskResult.getMtu());
        }

        if (taskResult.getOmpCostTime() != null) {
            detectTask.setOmpCostTime(taskResult.getOmpCostTime());
        }
        // Unlike the fields above, this and the TMP value below are overwritten on every result,
        // becoming null when the result has no matching error.
        detectTask.setNetInfo(describeError(taskResult.getErrorOmp()));

        if (taskResult.getTmpCostTime() != null) {
            detectTask.setTmpCostTime(taskResult.getTmpCostTime());
        }
        detectTask.setDevInfo(describeError(taskResult.getErrorTmp()));

        // Overall reachability is decided only once all six probes have reported: 1 when every
        // probe succeeded, -1 when every probe failed, and 0 for a mix, for example pings all
        // succeeding but one telnet failing.
        if (taskResult.getPingLivingSuc() != null
                && taskResult.getPingCloudVodSuc() != null
                && taskResult.getPingVodSuc() != null
                && taskResult.getTelnetLivingSuc() != null
                && taskResult.getTelnetCloudVodSuc() != null
                && taskResult.getTelnetVodSuc() != null) {
            int netAccessible = 0;
            if (taskResult.getPingLivingSuc()
                    && taskResult.getPingCloudVodSuc()
                    && taskResult.getPingVodSuc()
                    && taskResult.getTelnetLivingSuc()
                    && taskResult.getTelnetCloudVodSuc()
                    && taskResult.getTelnetVodSuc()) {
                netAccessible = 1;
            } else if (!taskResult.getPingLivingSuc()
                    && !taskResult.getPingCloudVodSuc()
                    && !taskResult.getPingVodSuc()
                    && !taskResult.getTelnetLivingSuc()
                    && !taskResult.getTelnetCloudVodSuc()
                    && !taskResult.getTelnetVodSuc()) {
                netAccessible = -1;
            }

            detectTask.setNetAccessible(netAccessible);
        }

    }

    private boolean isTrue(Boolean b) {
        if (b == null) {
            return false;
        }

        return b;
    }

    /**
     * 基于LvError对象生成直观的错误描述
     */
    private String describeError(LvError error) {
        // A missing error gives null, while a missing Application gives an empty string.
        if (error == null) {
            return null;
        }

        String msg = error.getMsg();
        int errorCode = error.getErrorCode();
        Application application = getApplication();
        if (application == null) {
            return "";
        }
        // An error code of -1 whose message ends with the hostname-resolution text is reported as
        // a connection failure; any other error uses a format string filled with the code and the
        // message.
        if (errorCode == -1 && !TextUtils.isEmpty(msg) && msg.endsWith("No address associated with hostname")) {
            return application.getString(R.string.lv_task_connect_fail);
        } else {
            return application.getString(R.string.lv_task_reg_error, errorCode, msg);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * 开始查询网络信息，最终更新到getNetInfo
     */
    @RequiresPermission(allOf = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION})
    public void startQueryNetInfo() {
        // Any exception while reading connection info falls back to a NetInfo of the other network
        // type with a null third value; setValue requires this method to run on the main thread.
        NetInfo netInfo;
        try {
            netInfo = NetDetectTaskManager.getInstance().getConnectNetInfo(application);
        } catch (Exception e) {
            e.printStackTrace();
            netInfo = new NetInfo(NetworkType.TYPE_OTHER.getValue(),
                    NetworkType.TYPE_OTHER.getLocalizedName(application), null);
        }
        getNetInfo().setValue(netInfo);
    }
}
