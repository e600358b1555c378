/*
 * Plain holder for one call's id, URL and phase durations in milliseconds, filled by
 * NetEventListener and logged as JSON through Gson, so field names become JSON keys; 0 means
 * unmeasured or over ten minutes.
 */
package com.galrafen.yun.request.location;

public class NetEventModel {
    public long callId;
    public String url;
    //http请求总耗时时间
    public long fetch_duration;
    //DNS 解析耗时
    public long dns_duration;
    //http 与服务器建立连接耗时
    public long connect_duration;
    //安全连接握手耗时
    public long secure_duration;
    //请求发送耗时
    public long request_duration;
    //等待服务器响应时间
    public long serve_duration;
    //响应接收耗时
    public long response_duration;

    public NetEventModel(long callid, String url) {
        this.callId = callid;
        this.url = url;
    }
}
