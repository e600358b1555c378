// Stand-in for the unserved OSS SDK's upload result: the HTTP status and the object's ETag.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {

    private final int mStatusCode;
    private final String mETag;

    public PutObjectResult(int statusCode, String eTag) {
        mStatusCode = statusCode;
        mETag = eTag;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public String getETag() {
        return mETag;
    }
}
