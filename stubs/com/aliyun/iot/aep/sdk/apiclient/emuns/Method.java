// Stand-in for the unserved IoT app SDK API client: the HTTP method of an API request.
package com.aliyun.iot.aep.sdk.apiclient.emuns;

public enum Method {
    GET,
    POST
}
