package com.i8h.ipconnection.bean;

/**
 * Result of a direct-connection command that gives back no data of its own; the same as the cloud one.
 */
public class ResultBean extends com.galrafen.yun.bean.ResultBean {
}
