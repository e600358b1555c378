/*
 * Plain public fields that fastjson fills from one page of a device list answer. Comparing total
 * with pageNo and pageSize tells the caller whether more pages remain.
 */
package com.galrafen.yun.bean;

import java.util.ArrayList;

/**
 * One page of a device list answer (/uc/listBindingByAccount, /living/device/subdevice/query),
 * read with fastjson.
 */
public class DeviceInfoHasPageResultBean {
    /**
     * Number of devices in all pages.
     */
    public int total;
    /**
     * Page of this answer, from 1.
     */
    public int pageNo;
    public int pageSize;
    /**
     * The devices of this page.
     */
    public ArrayList<DeviceInfoBean> data;
}
