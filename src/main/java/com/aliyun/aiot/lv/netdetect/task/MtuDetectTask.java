/*
 * Finds the largest packet size that reaches a host by sending single pings of chosen payload
 * sizes and checking whether a reply comes back. run creates an MtuSearcher, and its start reads
 * the settings and begins a linear search that steps down by 100 from the initial size. The first
 * size that gets a reply switches to a binary search between that size and the last size that
 * failed. Each step starts from the ping callback of the step before, so the search is a chain of
 * asynchronous calls ending in one Callback.onResult, which run turns into an MtuResult holding
 * the size found or -1. cancel sets a flag that stops the chain at its next step, and it also
 * stops the running ping.
 */
package com.aliyun.aiot.lv.netdetect.task;

import android.text.TextUtils;
import android.util.Log;

import com.aliyun.aiot.lv.netdetect.beans.settings.DetectSettings;
import com.aliyun.aiot.lv.netdetect.beans.settings.MtuResult;
import com.aliyun.aiot.lv.netdetect.task.async.AsyncDetectTask;
import com.aliyun.aiot.lv.netdetect.utils.LogUtil;
import com.aliyun.aiot.lv.networkutils.DetectorTaskCallBack;
import com.aliyun.aiot.lv.networkutils.NetUtils;
import com.aliyun.aiot.lv.networkutils.beans.PingParams;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MtuDetectTask extends AsyncDetectTask<DetectSettings, MtuResult> {
    private static String TAG = "MTUAsyncTask";
    /**
     * Set on each run, so cancel acts on the searcher of the latest run and does nothing before
     * the first run.
     */
    private MtuSearcher searcher;

    /**
     * 使用PING命令,对不同MTU包大小进行探测,以确认穿透路由器的最大MTU值 ，
     * 实现原理:  MTU小于最大包大小,那么它将被路由器拒绝,导致没有echo reply回包
     */
    @Override
    public void run(DetectSettings settings, Consumer<MtuResult> consumer) {
        searcher = new MtuSearcher();
        searcher.start(settings, new MtuSearcher.Callback() {
            @Override
            public void onResult(Boolean isSuc, int mtu) {
                LogUtil.d(TAG,"task isSuc:"+isSuc+"    mtu:"+mtu);
                if (consumer != null) {
                    MtuResult mtuResult = new MtuResult();
                    // mtu already includes the 28 header bytes added back by the searcher, so a
                    // passing 1472-byte payload arrives here as 1500.
                    if (isSuc) {
                        mtuResult.setValue(mtu);
                    } else {
                        mtuResult.setValue(-1);
                    }
                    consumer.accept(mtuResult);
                }
            }
        });
    }


    @Override
    public boolean isRunning() {
        return true;
    }

    @Override
    public void cancel() {
        LogUtil.d(TAG, "task cancelTask");
        // Null until run has been called, so cancelling before that has no effect.
        if (searcher != null) {
            searcher.cancel();
        }
    }

    private static class MtuSearcher {
        /**
         * Static, so every searcher in the process shares this retry count; it is reset to 0 after
         * a reply and after the retries run out.
         */
        private static int retries;
        /**
         * Sizes in the searcher are ping payload sizes, 28 bytes (20-byte IPv4 header plus 8-byte
         * ICMP header) below the packet size, so the default 1472 stands for a 1500-byte packet.
         */
        private int initMtu = 1500 - 28;
        /**
         * Holds the last size the linear search gave up on, which becomes the failing upper bound
         * of the binary search.
         */
        private int curMtu;
        private int maxRetries = 1;
        private int timeout = 10;
        /**
         * Checked only at the start of each search step, so a ping already in flight can still
         * report through its own callback.
         */
        private boolean cancelled = false;


        /**
         * Returns the number in front of "received" in the ping summary. Each ping sends one
         * packet, so this is 1 for a reply and 0 for none. Null or empty output, no match or a
         * parse exception gives -1, which both searches treat as failure.
         */
        private int parseReceivedCount(String output) {
            if (output != null && !TextUtils.isEmpty(output)) {
                try {
                    String patternStr = "(\\d*) received";
                    Pattern pattern = Pattern.compile(patternStr);
                    Matcher matcher = pattern.matcher(output);
                    if (matcher.find()) {
                        String received = matcher.group(1);
                        Log.i(TAG, "received:" + received);
                        if (TextUtils.isDigitsOnly(received)) {
                            return Integer.parseInt(received);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return -1;
        }

        public interface Callback {
            void onResult(Boolean isSuc, int mtu);
        }

        /**
         * 二分法查找 指定mtu值
         */
        private void searchMtuBinary(String ip, final int left, final int right, Callback callback) {

            if (cancelled) {
                LogUtil.d(TAG, "task cancelled return");
                return;
            }

            // left is a size known to fail and right a size known to pass, so left > right and mid
            // probes between them; for example left 1472 and right 1372 give mid 1422.
            final int mid = (left + right) / 2;
            sendPing(ip, mid, new DetectorTaskCallBack() {
                // Each ping gets its own buffer: onProcessing fills it line by line, and
                // onFinished parses it once.
                StringBuffer output = new StringBuffer();

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.onResult(false, -1);
                    }
                }

                @Override
                public void onFinished() {
                    int received = parseReceivedCount(output.toString());
                    output.setLength(0);
                    switch (received) {
                        // No reply at mid: the same bounds are retried up to maxRetries times
                        // before mid is treated as failing.
                        case 0:
                            if (retries < maxRetries) {
                                retries++;
                                searchMtuBinary(ip, left, right, callback);
                                return;
                            } else {
                                retries = 0;
                            }

                            // When mid is one above right, no size lies between them, so right is
                            // the largest passing size. Example: left 1424, right 1422, mid 1423
                            // fails, and the result is 1422 + 28 = 1450.
                            if (mid - right == 1) {
                                //终止其搜索,找到匹配的mtu值
                                callback.onResult(true, right + 28);
                                return;
                            }

                            // mid becomes the new failing bound.
                            searchMtuBinary(ip, mid, right, callback);
                            break;
                        case 1:
                            // A reply at mid makes mid the new passing bound. If left is just one
                            // above mid, mid is the answer: with left 1424 and right 1422, a reply
                            // at 1423 yields 1451.
                            retries = 0;
                            if (left - mid == 1) {
                                //终止其搜索,找到匹配的mtu值
                                if (callback != null) {
                                    callback.onResult(true, mid + 28);
                                }
                                return;
                            }
                            searchMtuBinary(ip, left, mid, callback);
                            break;
                        // -1 from a parse failure, or any other count, ends the whole search as
                        // failed.
                        default:
                            if (callback != null) {
                                callback.onResult(false, -1);
                            }
                            break;
                    }
                }

                @Override
                public void onProcessing(String output) {
                    this.output.append(output + "\r\n");
                }
            });
        }

        /**
         * 线性查找法， 使用步长100
         */
        private void searchMtuLinear(String ip, final int mtu, Callback callback) {

            if (cancelled) {
                LogUtil.d(TAG, "task cancelled return");
                return;
            }

            sendPing(ip, mtu, new DetectorTaskCallBack() {
                StringBuffer output = new StringBuffer();

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.onResult(false, -1);
                    }
                }

                @Override
                public void onFinished() {
                    int received = parseReceivedCount(output.toString());
                    output.setLength(0);

                    switch (received) {
                        // At the first size that gets a reply, the search is done if this is the
                        // starting size. Otherwise the answer lies between this size and curMtu,
                        // the last size that failed, so the binary search continues with curMtu as
                        // left and this size as right.
                        case 1:
                            Log.d(TAG, "onFinished     curMtu:" + mtu + "    initMtu:" + initMtu);
                            retries = 0;
                            if (mtu == initMtu) {
                                //终止其搜索,找到匹配的mtu值
                                if (callback != null) {
                                    callback.onResult(true, mtu + 28);
                                }
                                return;
                            }
                            searchMtuBinary(ip, curMtu, mtu, callback);
                            break;
                        // No reply: the same size is retried, then the search steps down by 100
                        // and remembers the failed size in curMtu. From 1472 the sizes tried are
                        // 1472, 1372, … 172, 72. If 72 also fails, the search reports failure,
                        // because sizes of 100 or less are not lowered further.
                        case 0:
                            if (retries < maxRetries) {
                                retries++;
                                searchMtuLinear(ip, mtu, callback);
                            } else {
                                retries = 0;
                                if (mtu > 100) {
                                    curMtu = mtu;
                                    searchMtuLinear(ip, mtu - 100, callback);
                                } else {
                                    if (callback != null) {
                                        callback.onResult(false, -1);
                                    }
                                }
                            }
                            break;
                        default:
                            if (callback != null) {
                                callback.onResult(false, -1);
                            }
                            break;
                    }
                }

                @Override
                public void onProcessing(String output) {
                    this.output.append(output + "\r\n");
                }
            });
        }


        /**
         * Each probe is one ping whose payload is mtuSize, with the timeout from the settings; its
         * outcome arrives only through callBack.
         */
        private void sendPing(String target, int mtuSize, DetectorTaskCallBack callBack) {
            PingParams params = new PingParams();
            params.setDest(target);
            params.setCount(1);
            params.setSize(mtuSize);
            params.setTimeout(timeout);
            params.setMtuDiscovery(0);
            NetUtils.ping(params, callBack);
        }

        public void start(DetectSettings settings, final Callback callback) {
            //获取探测的候选起始值
            if (settings.getMtu() > 100 && settings.getMtu() <= 1500) {
                // Only a configured size in (100, 1500] replaces the default; for example 1400
                // gives a starting payload of 1372.
                initMtu = settings.getMtu() - 28;
            }
            curMtu = initMtu;
            //获取设定探测的出错重数
            maxRetries = settings.getRetries() - 1;
            //获取设定的超时时间
            timeout = settings.getTimeout();
            // maxRetries is one less than the configured count. A setting of 3 means each size is
            // pinged up to 3 times before it counts as failing, and 0 or 1 means a single try.
            searchMtuLinear(settings.getHost(), initMtu, callback);
        }

        public void cancel() {
            // The flag is set before the ping is stopped, so any step that the stopped ping
            // triggers returns at its cancelled check.
            cancelled = true;
            NetUtils.stopPing();
        }
    }
}
