// Stand-in for the unserved OpenAccount SDK's UI service: the profile lives in memory on this
// device; an update merges the given fields and reports the new session on the main thread.
package com.alibaba.sdk.android.openaccount.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;

import java.util.LinkedHashMap;
import java.util.Map;

public class LocalOpenAccountUIService implements OpenAccountUIService {

    private final Map<String, Object> mProfile = new LinkedHashMap<>();

    @Override
    public void updateProfile(Context context, Map<String, Object> params, final LoginCallback callback) {
        final OpenAccountSession session;
        synchronized (mProfile) {
            if (params != null) {
                mProfile.putAll(params);
            }
            session = new OpenAccountSession(mProfile);
        }
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(session);
            }
        });
    }
}
