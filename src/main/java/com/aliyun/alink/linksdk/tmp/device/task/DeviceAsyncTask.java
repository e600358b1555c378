/*
 * Base class for device tasks that run over a ConnectFlow and report to an IDevListener. The Task
 * type parameter is the concrete subclass, so each setter returns it for chaining. The untyped
 * AsyncTask2 hooks are adapted by casting the request to ConnectFlow and the response to
 * FlowResult, so onResult leads to onFlowComplete and onError leads to onFlowError. The connection
 * is taken from the device in the constructor and in prepare, and in acceptFlow when it is still
 * missing.
 */
package com.aliyun.alink.linksdk.tmp.device.task;

import com.aliyun.alink.linksdk.tmp.api.DeviceBasicData;
import com.aliyun.alink.linksdk.tmp.config.DeviceConfig;
import com.aliyun.alink.linksdk.tmp.connect.ConnectFlow;
import com.aliyun.alink.linksdk.tmp.connect.ConnectionHandle;
import com.aliyun.alink.linksdk.tmp.connect.FlowResult;
import com.aliyun.alink.linksdk.tmp.device.Device;
import com.aliyun.alink.linksdk.tmp.devicemodel.DeviceModel;
import com.aliyun.alink.linksdk.tmp.listener.IDevListener;
import com.aliyun.alink.linksdk.tmp.listener.IDevRawDataListener;
import com.aliyun.alink.linksdk.tmp.utils.ErrorInfo;
import com.aliyun.alink.linksdk.tmp.utils.LogCat;

public abstract class DeviceAsyncTask<Task> extends AsyncTask2 {
    protected static final String DEVICE_TAG = "[Tmp]DeviceAsyncTask";
    protected DeviceBasicData basicData;

    protected ConnectionHandle connection;

    protected Object context;

    protected Device device;

    protected DeviceConfig deviceConfig;

    protected DeviceModel deviceModel;

    protected boolean enabled;

    /**
     * Separate from the inherited TaskListener field: this listener gets the device-level
     * onSuccess or onFail with the context object.
     */
    protected IDevListener listener2;

    protected IDevRawDataListener rawDataListener;

    protected Task self;

    public DeviceAsyncTask(Device device2, IDevListener iDevListener) {
        this.device = device2;
        this.listener2 = iDevListener;
        // Unchecked cast that only holds when Task is the subclass's own type; otherwise a
        // setter's return value fails with ClassCastException where the caller uses it.
        this.self = (Task) this;
        this.enabled = true;
        Device device3 = this.device;
        if (device3 != null) {
            this.connection = device3.getConnection();
        }
    }

    public Task setBasicData(DeviceBasicData basicData2) {
        this.basicData = basicData2;
        return this.self;
    }

    public Task setDeviceConfig(DeviceConfig deviceConfig2) {
        this.deviceConfig = deviceConfig2;
        return this.self;
    }

    public Task setConnection(ConnectionHandle connectionHandle) {
        this.connection = connectionHandle;
        return this.self;
    }

    public Task setDevice(Device device2) {
        this.device = device2;
        return this.self;
    }

    public Task setDeviceModel(DeviceModel deviceModel2) {
        this.deviceModel = deviceModel2;
        return this.self;
    }

    public Task setListener(IDevListener iDevListener) {
        this.listener2 = iDevListener;
        return this.self;
    }

    public Task setRawDataListener(IDevRawDataListener iDevRawDataListener) {
        this.rawDataListener = iDevRawDataListener;
        return this.self;
    }

    public Task setContext(Object obj) {
        this.context = obj;
        return this.self;
    }

    public Task setEnabled(boolean z) {
        this.enabled = z;
        return this.self;
    }

    /**
     * Clearing listener2 before the call means a later success or error finds it null and only
     * logs, so the caller hears at most once. onSuccess gets the context and null; the flow result
     * and errorInfo are not passed on.
     */
    protected void notifyFlowSuccess(ConnectFlow connectFlow, FlowResult flowResult, ErrorInfo errorInfo) {
        if (this.listener2 == null) {
            LogCat.e(DEVICE_TAG, "onFlowComplete handler empty error");
            return;
        }
        IDevListener iDevListener = this.listener2;
        this.listener2 = null;
        iDevListener.onSuccess(this.context, null);
    }

    @Override
    public void onError(Object obj, ErrorInfo errorInfo) {
        // A request that is not a ConnectFlow throws ClassCastException here.
        onFlowError((ConnectFlow) obj, errorInfo);
    }

    @Override
    public void onResult(Object obj, Object obj2, ErrorInfo errorInfo) {
        onFlowComplete((ConnectFlow) obj, (FlowResult) obj2, errorInfo);
    }

    @Override
    public boolean prepare() {
        // When a device is set, this replaces any connection given through setConnection. It
        // always returns true.
        Device device2 = this.device;
        if (device2 != null) {
            this.connection = device2.getConnection();
        }
        return true;
    }

    public boolean acceptFlow(AsyncTask2 asyncTask2, ConnectFlow connectFlow, FlowResult flowResult) {
        // Unlike prepare, this keeps an existing connection and only fills it in when it is null.
        if (this.device != null && this.connection == null) {
            this.connection = this.device.getConnection();
        }
        // super is needed here, because this class's own accept calls back into acceptFlow and
        // would loop. The base version always returns true.
        return super.accept(asyncTask2, (Object) connectFlow, (Object) flowResult);
    }

    @Override
    public boolean accept(AsyncTask2 asyncTask2, Object obj, Object obj2) {
        return acceptFlow(asyncTask2, (ConnectFlow) obj, (FlowResult) obj2);
    }

    /**
     * 任务完成回调处理
     *
     * @param flow         当前任务
     * @param output       任务成功的返回对象
     * @param errorInfo    任务失败的错误返回对象
     */
    public void onFlowComplete(ConnectFlow flow, FlowResult output, ErrorInfo errorInfo) {
        notifyFlowSuccess(flow, output, errorInfo);
    }

    /**
     * Follows the same one-shot rule as notifyFlowSuccess, but it logs at warning level and passes
     * errorInfo through to onFail.
     */
    protected void notifyFlowFail(ConnectFlow connectFlow, ErrorInfo errorInfo) {
        if (this.listener2 == null) {
            LogCat.w(DEVICE_TAG, "onFlowError empty error");
            return;
        }
        IDevListener iDevListener = this.listener2;
        this.listener2 = null;
        iDevListener.onFail(this.context, errorInfo);
    }

    public void onFlowError(ConnectFlow connectFlow, ErrorInfo errorInfo) {
        notifyFlowFail(connectFlow, errorInfo);
    }
}
