// Stand-in for the unserved OpenAccount SDK's session callback.
package com.alibaba.sdk.android.openaccount.callback;

import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;

public interface LoginCallback {

    void onSuccess(OpenAccountSession session);

    void onFailure(int code, String message);
}
