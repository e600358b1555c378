/*
 * Describes one entry in a device settings list: a display name, a type from
 * DeviceSetFragmentHelp.BaseType, an int icon, an optional config string and whether a red point
 * is shown. Only the red point can change after construction.
 */
package com.galrafen.yun.bean;

import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp;

public class DeviceSetItemBean {

    private String name;
    private DeviceSetFragmentHelp.BaseType type;
    /**
     * Stays null when the item is built with a name-first constructor.
     */
    private String config;
    /**
     * Stays false for the two constructors that take no showRedPoint argument.
     */
    private boolean showRedPoint = false;//当前是否需要显示红点
    private int icon;

    public DeviceSetItemBean(String name, DeviceSetFragmentHelp.BaseType type, int icon) {
        this.name = name;
        this.type = type;
        this.icon = icon;
    }

    /**
     * Config-first constructors take the name last, and both 4-argument overloads start with
     * (String, BaseType, int), so only the type of the last argument tells them apart; swapping
     * name and config still compiles.
     */
    public DeviceSetItemBean(String config, DeviceSetFragmentHelp.BaseType type, int icon, String name) {
        this.config = config;
        this.type = type;
        this.icon = icon;
        this.name = name;
    }

    public DeviceSetItemBean(String config, DeviceSetFragmentHelp.BaseType type, int icon, String name, boolean showRedPoint) {
        this.config = config;
        this.type = type;
        this.icon = icon;
        this.name = name;
        this.showRedPoint = showRedPoint;
    }

    public DeviceSetItemBean(String name, DeviceSetFragmentHelp.BaseType type, int icon, boolean showRedPoint) {
        this.name = name;
        this.type = type;
        this.icon = icon;
        this.showRedPoint = showRedPoint;
    }

    public String getConfig() {
        return config;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public DeviceSetFragmentHelp.BaseType getType() {
        return type;
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }
}
