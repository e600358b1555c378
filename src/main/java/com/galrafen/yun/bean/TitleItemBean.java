/*
 * Holds what one settings row shows and which setting it stands for. A page builds each row
 * through one of the init overloads, which all end in the four-argument form, and the adapter
 * reads the row back through the getters. itemName and itemType have no setters, so init is the
 * only place that sets them, while the right text, right image and check state can be changed
 * later with their setters.
 */
package com.galrafen.yun.bean;

/**
 * One row of a settings list (DeviceSetAdapter). T names the kind of value the row stands for;
 * the row itself does not use it.
 */
public class TitleItemBean<T> {
    /**
     * Item type of the title row; DeviceSetAdapter shows it with the title layout.
     */
    public static final int TYPE_TITLE = 512;
    private String itemName;
    /**
     * Image at the right of the row, 0 for none.
     */
    private int rightImageResId;
    /**
     * Text at the right of the row (the current value).
     */
    private String itemRightInfo;
    /**
     * What the row sets; TYPE_TITLE for the title row.
     */
    private int itemType;
    /**
     * True for a check-box row, whose image follows selectStatus.
     */
    private boolean rightImIsSelect;
    /**
     * Checked state of a check-box row; the adapter reads it and setSelectStatus changes it.
     */
    private boolean selectStatus;
    /**
     * True to show the red dot of a waiting update.
     */
    private boolean upgradeStatus;

    public String getItemName() {
        return itemName;
    }

    public int getRightImageResId() {
        return rightImageResId;
    }

    public void setRightImageResId(int rightImageResId) {
        this.rightImageResId = rightImageResId;
    }

    public String getItemRightInfo() {
        return itemRightInfo;
    }

    public void setItemRightInfo(String itemRightInfo) {
        this.itemRightInfo = itemRightInfo;
    }

    public int getItemType() {
        return itemType;
    }

    public boolean getRightImIsSelect() {
        return rightImIsSelect;
    }

    public boolean getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(boolean selectStatus) {
        this.selectStatus = selectStatus;
    }

    public boolean isUpgradeStatus() {
        return upgradeStatus;
    }

    /**
     * The title row at the head of a settings list.
     */
    public void init() {
        // Empty name and text, no image, and itemType TYPE_TITLE (512), so the adapter picks the
        // title layout instead of a settings row.
        init("", 0, "", TYPE_TITLE);
    }

    /**
     * A row with an image at its right (an arrow, a switch, a check box) and no text there.
     */
    public void init(String itemName, int rightImageResId, int itemType) {
        // The right text becomes an empty string, not null.
        init(itemName, rightImageResId, "", itemType);
    }

    /**
     * A row with its name, the text at its right and, when rightImageResId is not 0, an image.
     * itemType tells the page which row was clicked.
     */
    public void init(String itemName, int rightImageResId, String itemRightInfo, int itemType) {
        // All four fields are overwritten, so calling init again turns the row into another
        // setting; selectStatus and upgradeStatus keep their old values.
        this.itemName = itemName;
        this.rightImageResId = rightImageResId;
        this.itemRightInfo = itemRightInfo;
        this.itemType = itemType;
    }
}
