package com.i8h.ipconnection.bean;

/**
 * Encoding of one stream of a channel on the direct connection; the same as the cloud one.
 */
public class AliyunChannelEncodeBean extends com.galrafen.yun.bean.AliyunChannelEncodeBean {
}
