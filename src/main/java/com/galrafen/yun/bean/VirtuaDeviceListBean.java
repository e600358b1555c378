/*
 * Declares an empty bean type with no fields or methods.
 */
package com.galrafen.yun.bean;

public class VirtuaDeviceListBean {
}
