/*
 * Pairs an I8HDeviceOperationHelp.OperationType with two int values, icon and context, for one
 * operation entry. The constructor takes them in the order type, icon, context, which differs from
 * the field order. Every field can be replaced through its setter.
 */
package com.i8h.ipconnection.bean;

import com.i8h.ipconnection.help.I8HDeviceOperationHelp;

public class OperationItemBean {
    private I8HDeviceOperationHelp.OperationType type;
    private int context;
    private int icon;

    public OperationItemBean(I8HDeviceOperationHelp.OperationType type, int icon, int context) {
        this.context = context;
        this.icon = icon;
        this.type = type;
    }

    public int getContext() {
        return context;
    }

    public int getIcon() {
        return icon;
    }

    public I8HDeviceOperationHelp.OperationType getType() {
        return type;
    }

    public void setContext(int context) {
        this.context = context;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setType(I8HDeviceOperationHelp.OperationType type) {
        this.type = type;
    }
}
