/*
 * Describes one choice on an add-device screen: a title, a text, an int icon and an int type, with
 * plain getters and setters and no binding support. Two groups of int constants sit beside it, one
 * for device kinds and one for ways of adding a device.
 */
package com.galrafen.yun.bean;

public class AddDeviceChooseBean {

    /**
     * Device-kind codes run from 0 to 5, and the add-method codes below reuse the same range. For
     * example, 2 is the 4G kind in this group and AP in the other, so a reader must know which
     * group a value came from.
     */
    public static final int DEVICE_ADD_TYPE_WIFI=0;
    public static final int DEVICE_ADD_TYPE_IPC=1;
    public static final int DEVICE_ADD_TYPE_4G=2;
    public static final int DEVICE_ADD_TYPE_LADDER_CONTROL=3;
    public static final int DEVICE_ADD_TYPE_NVR=4;
    public static final int DEVICE_ADD_TYPE_CARD_MACHINE=5;

    //FOR_QR(扫描二维码) FOR_SEARCH(局域网搜索) FOR_SN(输入SN)
    //FOR_AP(AP配网)
    //FOR_DEVICE_QR(配对二维码)
    //FOR_BLUETOOTH(蓝牙配网)
    public static final int DEVICE_TYPE_ADD_FOR_QR = 0;
    public static final int DEVICE_TYPE_ADD_FOR_DEVICE_QR=1;
    public static final int DEVICE_TYPE_ADD_FOR_AP=2;
    public static final int DEVICE_TYPE_ADD_FOR_SN=3;
    public static final int DEVICE_TYPE_ADD_FOR_SEARCH = 4;
    public static final int DEVICE_TYPE_ADD_FOR_BLUETOOTH=5;
    String title;
    String context;
    int icon;
    /**
     * Plain int with no range check; any value is kept, including one outside both constant
     * groups.
     */
    int type;

    public String getContext() {
        return context;
    }
    public int getIcon() {
        return icon;
    }
    public String getTitle() {
        return title;
    }
    public int getType() {
        return type;
    }
    public void setContext(String context) {
        this.context = context;
    }
    public void setIcon(int icon) {
        this.icon = icon;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setType(int type) {
        this.type = type;
    }
}
