// Stand-in for the unserved IoT camera video SDK: talk to a camera. start(iotId) asks the IoT
// cloud stand-in for the talk channel ("/vision/customer/stream/query"): for an online device the
// talk opens (onTalkReady, then onRecorderStart); otherwise the listener gets onError with the
// cloud's code as sub code (code 1 for a missing device id). stop() ends an open talk
// (onRecorderEnd). No audio is recorded or sent. Callbacks run on the main thread.
package com.aliyun.iotx.linkvisual.media.liveintercom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iotx.linkvisual.media.audio.AudioParams;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomError;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomMode;
import com.aliyun.iotx.linkvisual.media.liveintercom.listener.ILVLiveIntercomListener;

import java.util.HashMap;
import java.util.Map;

public class LVLiveIntercom {
    private final Context context;
    private final AudioParams audioParams;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LVLiveIntercomMode mode = LVLiveIntercomMode.DoubleTalk;
    private int gainLevel;
    private ILVLiveIntercomListener listener;
    private int session;
    private boolean talking;

    public LVLiveIntercom(Context context, AudioParams audioParams) {
        this.context = context;
        this.audioParams = audioParams;
    }

    public void setLiveIntercomMode(LVLiveIntercomMode mode) {
        this.mode = mode;
    }

    /**
     * The level is only stored and never applied, since this stub records no audio; in the SDK it
     * sets the gain of the talk audio sent to the device.
     */
    public void setGainLevel(int gainLevel) {
        this.gainLevel = gainLevel;
    }

    public void setLiveIntercomListener(ILVLiveIntercomListener listener) {
        this.listener = listener;
    }

    public void start(String iotId) {
        final int mySession = ++session;
        if (iotId == null || iotId.isEmpty()) {
            report(mySession, new LVLiveIntercomError(1, 0, "device id is empty"));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("streamType", 0);
        params.put("talk", mode == LVLiveIntercomMode.DoubleTalk ? 2 : 1);
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/vision/customer/stream/query")
                .setApiVersion("2.1.0")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                report(mySession, new LVLiveIntercomError(2, -1, String.valueOf(e)));
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse response) {
                if (response.getCode() == 200) {
                    open(mySession);
                    return;
                }
                report(mySession, new LVLiveIntercomError(2, response.getCode(), "no talk channel: " + response.getMessage()));
            }
        });
    }

    public void stop() {
        ++session;
        final ILVLiveIntercomListener l = listener;
        if (talking && l != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    l.onRecorderEnd();
                }
            });
        }
        talking = false;
    }

    public void release() {
        ++session;
        talking = false;
        listener = null;
    }

    /**
     * Only onTalkReady and onRecorderStart follow. This stub never calls onRecorderVolume, which
     * the SDK calls while the microphone records.
     */
    private void open(final int mySession) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ILVLiveIntercomListener l = listener;
                if (mySession == session) {
                    talking = true;
                    if (l != null) {
                        l.onTalkReady();
                        l.onRecorderStart();
                    }
                }
            }
        });
    }

    private void report(final int mySession, final LVLiveIntercomError error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ILVLiveIntercomListener l = listener;
                if (l != null && mySession == session) {
                    l.onError(error);
                }
            }
        });
    }
}
