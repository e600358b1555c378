/*
 * Runs one ping with the settings from a PingConfig and hands a PingResult to the consumer. run
 * collects the ping output line by line in its callback. When the ping finishes, run stores the
 * raw text, and parseResult reads the packet counts, loss and round-trip times out of it with
 * regular expressions. An error delivers a result marked unsuccessful, and a finish with no output
 * delivers nothing.
 */
package com.aliyun.aiot.lv.netdetect.task;

import android.text.TextUtils;

import com.aliyun.aiot.lv.netdetect.beans.ping.PingConfig;
import com.aliyun.aiot.lv.netdetect.beans.ping.PingResult;
import com.aliyun.aiot.lv.netdetect.task.async.AsyncDetectTask;
import com.aliyun.aiot.lv.netdetect.utils.LogUtil;
import com.aliyun.aiot.lv.networkutils.DetectorTaskCallBack;
import com.aliyun.aiot.lv.networkutils.NetUtils;
import com.aliyun.aiot.lv.networkutils.beans.PingParams;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PingTask extends AsyncDetectTask<PingConfig, PingResult> {

    private static String TAG = "PingAsyncTask";


    /**
     * Fills counts and timings from the raw summary and leaves a field unset when its line is
     * missing. Example: "4 packets transmitted, 3 received, 25% packet loss" with "rtt
     * min/avg/max/mdev = 10.1/12.3/15.0/1.2 ms" gives transmitted 4, received 3, loss 25 and
     * round-trip times 10.1, 12.3, 15.0 and 1.2. An exception partway through keeps the fields
     * already set but marks the result unsuccessful.
     */
    private void parseResult(PingResult pingTaskResult) {
        if (pingTaskResult != null && !TextUtils.isEmpty(pingTaskResult.getOriginalResult())) {
            try {
                String output = pingTaskResult.getOriginalResult();
                String patternStr = "(\\d*) packets transmitted";
                Pattern pattern = Pattern.compile(patternStr);
                Matcher matcher = pattern.matcher(output);
                if (matcher.find()) {
                    String transmitted = matcher.group(1);
                    LogUtil.i(TAG, "transmitted:" + transmitted);
                    if (TextUtils.isDigitsOnly(transmitted)) {
                        pingTaskResult.setTransmitted(Integer.parseInt(transmitted));
                    }
                }

                patternStr = "(\\d*) received";
                pattern = Pattern.compile(patternStr);
                matcher = pattern.matcher(output);
                if (matcher.find()) {
                    String received = matcher.group(1);
                    LogUtil.i(TAG, "received:" + received);
                    if (TextUtils.isDigitsOnly(received)) {
                        pingTaskResult.setReceived(Integer.parseInt(received));
                    }
                }

                // Only the digits directly before "%" are captured.
                patternStr = "(\\d*)% packet loss";
                pattern = Pattern.compile(patternStr);
                matcher = pattern.matcher(output);
                if (matcher.find()) {
                    String packageLoss = matcher.group(1);
                    LogUtil.i(TAG, "packet loss:" + packageLoss);
                    if (TextUtils.isDigitsOnly(packageLoss)) {
                        Float aFloat = Float.parseFloat(packageLoss);
                        pingTaskResult.setPacketLoss(aFloat);
                    }
                }

                patternStr = "rtt min/avg/max/mdev = (\\d+\\.?\\d*)/(\\d+\\.?\\d*)/(\\d+\\.?\\d*)/(\\d+\\.?\\d*) ms";
                pattern = Pattern.compile(patternStr);
                matcher = pattern.matcher(output);
                // The pattern has four groups, so groupCount() is 4 whenever find() succeeds.
                if (matcher.find() && matcher.groupCount() == 4) {
                    pingTaskResult.setMinRtt(Double.valueOf(matcher.group(1)));
                    pingTaskResult.setAvgRtt(Double.valueOf(matcher.group(2)));
                    pingTaskResult.setMaxRtt(Double.valueOf(matcher.group(3)));
                    pingTaskResult.setMDevRtt(Double.valueOf(matcher.group(4)));
                }

            } catch (Exception e) {
                e.printStackTrace();
                pingTaskResult.setSuccess(false);
            }
        }
    }

    @Override
    public void run(PingConfig pingConfig, Consumer<PingResult> consumer) {
        PingParams params = new PingParams();
        params.setDest(pingConfig.getTarget());
        params.setCount(pingConfig.getCount());
        params.setSize(pingConfig.getPacketSize());
        params.setTimeout(pingConfig.getTimeout());
        params.setMtuDiscovery(pingConfig.getRetries());
        final PingResult result = new PingResult();
        NetUtils.ping(params, new DetectorTaskCallBack() {

            // The buffer belongs to this callback object, so each run has its own; lines are
            // joined with \r\n.
            StringBuffer output = new StringBuffer();

            @Override
            public void onError(int lineNumber, String err) {
                LogUtil.d(TAG, "onError  code:" + lineNumber + "   err:" + err);
                // The first argument is only logged; the result carries just the failed flag.
                result.setSuccess(false);
                if (consumer != null) consumer.accept(result);
            }

            @Override
            public void onFinished() {
                LogUtil.d(TAG, "onFinished");
                // Success here means only that some output arrived, and parseResult can set it
                // back to false. With empty output the consumer is never called.
                if (output.length() > 0) {
                    result.setSuccess(true);
                    result.setOriginalResult(output.toString());
                    parseResult(result);
                    LogUtil.d(TAG, "onFinished  pingTaskResult:" + result.toString());
                    if (consumer != null) consumer.accept(result);
                }
            }

            @Override
            public void onProcessing(String output) {
                LogUtil.d(TAG, "onProcessing: " + output);
                this.output.append(output + "\r\n");
            }
        });
    }

    @Override
    public boolean isRunning() {
        return true;
    }


}
