/*
 * OkHttp EventListener that times the phases of one call and logs a NetEventModel as JSON when the
 * call ends or fails. FACTORY gives each call its own listener, with a sequential id starting at 1
 * and the request URL. Each start event stamps wall-clock milliseconds into a field, and the
 * matching end event writes the difference into the model. Any duration of ten minutes or more is
 * replaced by 0. The serve time is derived at response body end from the request and response
 * stamps.
 */
package com.galrafen.yun.request.location;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Response;

public class NetEventListener extends EventListener  {

    public static final String TAG = "NetEventListener";

    public static final Factory FACTORY = new Factory() {
        // Shared by every call made through this factory; AtomicLong gives distinct ids even when
        // create runs on several threads at once.
        final AtomicLong callIdCounter = new AtomicLong(1);

        @Override public EventListener create(Call call) {
            long callId = callIdCounter.getAndIncrement();
            NetEventModel model = new NetEventModel(callId,call.request().url().toString());
            return new NetEventListener(callId,System.nanoTime(),model);
        }
    };

    final long callId;
    final long createNanos;

    private long callStart;
    private long dnsStart;
    private long connectStart;
    private long secureConnectStart;
    private long requestStart;
    private long responseStart;

    private NetEventModel model;
    /**
     * 1000*60*10 = 600000 ms, which is ten minutes; durations at or above this value are stored as
     * 0.
     */
    public long MAX_TIME = 1000*60*10l;

    public NetEventListener(long callId, long createNanos, NetEventModel model) {
        this.callId = callId;
        this.createNanos = createNanos;
        this.model = model;
    }

    @Override
    public void callStart(Call call) {
        // Wall-clock millis, not createNanos, are used for every duration.
        callStart = System.currentTimeMillis();
    }

    @Override
    public void callEnd(Call call) {
        model.fetch_duration = System.currentTimeMillis() - callStart;
        // If callStart never ran, the stamp is 0 and the difference equals the current epoch
        // millis, far above MAX_TIME, so the value becomes 0.
        if(model.fetch_duration>=MAX_TIME) {
            model.fetch_duration=0l;
        }
        // Both success and failure log at error level with the same "callEnd" prefix.
        Log.e(TAG,"callEnd"+new Gson().toJson(model));
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        model.fetch_duration = System.currentTimeMillis() - callStart;
        if(model.fetch_duration>=MAX_TIME) {
            model.fetch_duration=0l;
        }
        Log.e(TAG,"callEnd"+new Gson().toJson(model));
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        dnsStart = System.currentTimeMillis();
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        model.dns_duration = System.currentTimeMillis() - dnsStart;
        if(model.dns_duration>=MAX_TIME) {
            model.dns_duration = 0l;
        }
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        connectStart = System.currentTimeMillis();
    }

    @Override
    public void secureConnectStart(Call call) {
        secureConnectStart = System.currentTimeMillis();
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        model.secure_duration = System.currentTimeMillis() - secureConnectStart;
        if(model.secure_duration>=MAX_TIME) {
            model.secure_duration = 0l;
        }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        model.connect_duration =System.currentTimeMillis() - connectStart;
        if(model.connect_duration>=MAX_TIME) {
            model.connect_duration = 0l;
        }
        // connectEnd restamps requestStart and zeroes request_duration, so a connection set up
        // just before sending does not count as request time; requestHeadersStart stamps again
        // later.
        requestStart = System.currentTimeMillis();
        model.request_duration = 0;
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        model.connect_duration =System.currentTimeMillis() - connectStart;
        if(model.connect_duration>=MAX_TIME) {
            model.connect_duration = 0l;
        }
    }

    @Override
    public void requestHeadersStart(Call call) {
        // Start of the request phase; the duration runs from here to headers end, or to body end
        // when there is a body.
        requestStart = System.currentTimeMillis();
    }

    @Override
    public void responseHeadersStart(Call call) {
        responseStart = System.currentTimeMillis();
        // Zeroed so a value from an earlier response on this listener does not linger until
        // headers end.
        model.response_duration = 0;
    }

    @Override
    public void responseBodyStart(Call call) {
        // Stamps only when responseHeadersStart did not, so the response time still has a start.
        if(responseStart==0) {
            responseStart = System.currentTimeMillis();
        }
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        // Overwrites the headers-end value, so for a request with a body the duration covers
        // headers plus body, measured from requestStart.
        model.request_duration = System.currentTimeMillis()-requestStart;
        if(model.request_duration>=MAX_TIME) {
            model.request_duration = 0l;
        }
    }

    @Override
    public void requestHeadersEnd(Call call, okhttp3.Request request) {
        model.request_duration = System.currentTimeMillis()-requestStart;
        if(model.request_duration>=MAX_TIME) {
            model.request_duration = 0l;
        }
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        // First set at headers end; responseBodyEnd later overwrites it with the time to the end
        // of the body.
        model.response_duration = System.currentTimeMillis()-responseStart;
        if(model.response_duration>=MAX_TIME) {
            model.response_duration = 0l;
        }
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        model.response_duration = System.currentTimeMillis()-responseStart;
        if(model.response_duration>=MAX_TIME) {
            model.response_duration = 0l;
        }
        // Response start minus request end: with requestStart 1000, request_duration 50 and
        // responseStart 1300 this gives 250; only values of ten minutes or more are zeroed, so a
        // negative gap is kept.
        model.serve_duration =responseStart-(requestStart+model.request_duration);
        if(model.serve_duration>=MAX_TIME) {
            model.serve_duration = 0l;
        }
    }

    public NetEventModel getModel() {
        return model;
    }
}
