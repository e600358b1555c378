// Stand-in for the unserved OSS SDK's server-side error: the storage service answered with an
// error status.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {

    private final int mStatusCode;
    private final String mRawMessage;

    public ServiceException(int statusCode, String rawMessage) {
        super("HTTP " + statusCode + ": " + rawMessage);
        mStatusCode = statusCode;
        mRawMessage = rawMessage;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public String getRawMessage() {
        return mRawMessage;
    }
}
