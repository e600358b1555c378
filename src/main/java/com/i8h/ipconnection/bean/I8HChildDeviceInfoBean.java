package com.i8h.ipconnection.bean;

public class I8HChildDeviceInfoBean {
}
