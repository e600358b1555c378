// Stand-in for the unserved one-tap phone login SDK's token listener: both methods get a JSON
// result with code and msg (and token on success).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
