// Stand-in for the unserved IoT app SDK API client: the scheme of an API request.
package com.aliyun.iot.aep.sdk.apiclient.emuns;

public enum Scheme {
    HTTP,
    HTTPS
}
