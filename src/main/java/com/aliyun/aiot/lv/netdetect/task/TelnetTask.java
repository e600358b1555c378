/*
 * Checks whether a TCP port accepts a telnet connection within a timeout and returns the outcome
 * as a TelnetResult. compute connects with the Apache Commons Net TelnetClient and records
 * isAvailable() on success or false on any exception. The finally block disconnects an open
 * connection whatever happened before, and it logs rather than throws if that fails.
 */
package com.aliyun.aiot.lv.netdetect.task;

import android.util.Log;

import com.aliyun.aiot.lv.netdetect.beans.config.TelnetParams;
import com.aliyun.aiot.lv.netdetect.beans.telnet.TelnetResult;
import com.aliyun.aiot.lv.netdetect.task.async.AsyncComputeTask;

import org.apache.commons.net.telnet.TelnetClient;

public class TelnetTask extends AsyncComputeTask<TelnetParams, TelnetResult> {
    @Override
    public TelnetResult compute(TelnetParams params) {
        TelnetClient telnetClient = new TelnetClient();
        TelnetResult result = new TelnetResult();
        try {
            Log.d(this.tag, "telnet :" + params.toString());
            telnetClient.setConnectTimeout(params.getTimeoutInMilliseconds());
            Log.d(this.tag, "telnet start connect");
            telnetClient.connect(params.getIp(), params.getPort());
            Log.d(this.tag, "telnet connected");
            // Reached only when connect succeeded within the timeout.
            result.setValue(telnetClient.isAvailable());
            Log.d(this.tag, "telnet setResult");
        } catch (Exception e) {
            Log.d(this.tag, "telnet error:" + e.toString());
            result.setValue(false);
        } finally {
            Log.d(this.tag, "telnet finally");
            try {
                if (telnetClient.isConnected()) {
                    telnetClient.disconnect();
                }
            } catch (Exception e) {
                Log.d(this.tag, "telnet final error:" + e.toString());
            }
        }
        return result;
    }
}
