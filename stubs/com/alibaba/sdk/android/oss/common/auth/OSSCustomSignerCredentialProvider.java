// Stand-in for the unserved OSS SDK's signer credential: the app signs each request's string to
// sign and returns the whole Authorization header value.
package com.alibaba.sdk.android.oss.common.auth;

public abstract class OSSCustomSignerCredentialProvider {

    public abstract String signContent(String content);
}
