// Stand-in for the unserved OSS SDK's client-side error (no connection, unreadable file, ...).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
