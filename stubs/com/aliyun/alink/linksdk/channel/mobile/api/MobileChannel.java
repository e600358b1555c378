// Stand-in for the unserved IoT mobile channel SDK: the app's push channel from the cloud. It is
// connected while an account is signed in (LoginBusiness stand-in) and disconnected otherwise.
// The stand-in cloud's devices never change state, so nothing is pushed downstream. Listeners are
// called on the main thread.
package com.aliyun.alink.linksdk.channel.mobile.api;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobileChannel {
    private static final MobileChannel INSTANCE = new MobileChannel();

    private final List<IMobileDownstreamListener> downstreamListeners = new CopyOnWriteArrayList<>();
    private final List<IMobileConnectListener> connectListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile MobileConnectState state = MobileConnectState.DISCONNECTED;

    public static MobileChannel getInstance() {
        return INSTANCE;
    }

    public void registerDownstreamListener(boolean sticky, IMobileDownstreamListener listener) {
        if (listener != null && !downstreamListeners.contains(listener)) {
            downstreamListeners.add(listener);
        }
    }

    public void registerConnectListener(boolean sticky, final IMobileConnectListener listener) {
        if (listener == null || connectListeners.contains(listener)) {
            return;
        }
        connectListeners.add(listener);
        if (sticky) {
            final MobileConnectState current = state;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onConnectStateChange(current);
                }
            });
        }
    }

    /**
     * Called by the sign-in stand-in: connected after a login, disconnected after a logout.
     */
    public void setConnectState(final MobileConnectState newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (IMobileConnectListener listener : connectListeners) {
                    listener.onConnectStateChange(newState);
                }
            }
        });
    }
}
