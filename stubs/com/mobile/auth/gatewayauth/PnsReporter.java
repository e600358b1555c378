// Stand-in for the unserved one-tap phone login SDK's log reporter.
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    private volatile boolean mLoggerEnable;

    public void setLoggerEnable(boolean enable) {
        mLoggerEnable = enable;
    }

    public boolean isLoggerEnable() {
        return mLoggerEnable;
    }
}
