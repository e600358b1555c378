/*
 * Describes one row of a settings list: a left title, a Type naming the setting the row stands
 * for, and what the right side shows, which is an arrow, a switch, a text value or a car/people
 * switch pair. Each constructor fixes which right-side parts are visible and fills the rest with
 * defaults. Only swich and rightString notify data binding when they change, so only those values
 * can update a bound row after it is built.
 */
package com.galrafen.yun.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.galrafen.yun.BR;

public class SmartConfigItemBean extends BaseObservable {

    String leftTitle;
    boolean showRightArrow;
    boolean showRightSwich;
    boolean showRightString;
    @Bindable
    int swich;
    int switchCar;
    int switchPeople;
    @Bindable
    String rightString;

    /**
     * Text row: the arrow and the text are shown, the switch is hidden, and swich is 0.
     */
    public SmartConfigItemBean(Type type, String leftTitle, String rightString) {
        setType(type);
        setLeftTitle(leftTitle);
        setShowRightArrow(true);
        setShowRightSwich(false);
        setShowRightString(true);
        setSwich(0);
        setRightString(rightString);
    }

    /**
     * Switch row: only the switch is shown, and rightString is set to an empty string.
     */
    public SmartConfigItemBean(Type type, String leftTitle, int swich) {
        setType(type);
        setLeftTitle(leftTitle);
        setShowRightArrow(false);
        setShowRightSwich(true);
        setShowRightString(false);
        setSwich(swich);
        setRightString("");
    }

    /**
     * Arrow-only row, with no text and no switch.
     */
    public SmartConfigItemBean(Type type, String leftTitle) {
        setType(type);
        setLeftTitle(leftTitle);
        setShowRightArrow(true);
        setShowRightSwich(false);
        setShowRightString(false);
        setSwich(0);
        setRightString("");
    }

    /**
     * All three right-side parts are hidden. The row keeps its state in switchCar and switchPeople
     * instead, and neither of these notifies binding.
     */
    public SmartConfigItemBean(Type type, String leftTitle, int switchCar, int switchPeople) {
        setType(type);
        setLeftTitle(leftTitle);
        setShowRightArrow(false);
        setShowRightSwich(false);
        setShowRightString(false);
        setSwich(0);
        setRightString("");
        setSwitchCar(switchCar);
        setSwitchPeople(switchPeople);

    }

    public int getSwitchCar() {
        return switchCar;
    }

    public void setSwitchCar(int switchCar) {
        this.switchCar = switchCar;
    }

    public int getSwitchPeople() {
        return switchPeople;
    }

    public void setSwitchPeople(int switchPeople) {
        this.switchPeople = switchPeople;
    }

    /**
     * Sets every display flag explicitly, for combinations the other constructors do not cover.
     */
    public SmartConfigItemBean(Type type, String leftTitle, boolean showRightArrow, boolean showRightSwich, boolean showRightString, String rightString, int swich) {
        setType(type);
        setLeftTitle(leftTitle);
        setShowRightArrow(showRightArrow);
        setShowRightSwich(showRightSwich);
        setShowRightString(showRightString);
        setSwich(swich);
        setRightString(rightString);
    }

    public SmartConfigItemBean() {
    }

    public String getLeftTitle() {
        return leftTitle;
    }

    public String getRightString() {
        return rightString;
    }

    public int getSwich() {
        return swich;
    }

    public Type getType() {
        return type;
    }

    public boolean isShowRightArrow() {
        return showRightArrow;
    }

    public boolean isShowRightString() {
        return showRightString;
    }

    public boolean isShowRightSwich() {
        return showRightSwich;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    public void setRightString(String rightString) {
        this.rightString = rightString;
        // BR.rightString is the binding id generated for the @Bindable rightString field; this
        // call makes bound views read it again.
        notifyPropertyChanged(BR.rightString);
    }

    public void setShowRightArrow(boolean showRightArrow) {
        this.showRightArrow = showRightArrow;
    }

    public void setShowRightString(boolean showRightString) {
        this.showRightString = showRightString;
    }

    public void setShowRightSwich(boolean showRightSwich) {
        this.showRightSwich = showRightSwich;
    }

    public void setSwich(int swich) {
        this.swich = swich;
        // Works like setRightString, but for the switch state.
        notifyPropertyChanged(BR.swich);
    }

    public void setType(Type type) {
        this.type = type;
    }

    Type type;

    /**
     * Names the setting a row stands for; the constructors only store it.
     */
    public static enum Type {
        type_enable,
        type_sensitivity,//敏感度
        type_min_humanoid_pixels,
        type_set_area,
        type_general_linkage_set,
        type_lighting_linkage_set,
        type_sound_linkage_set,
        type_detection_target,
        type_video_stream_overlay_detection_frame,
        type_length_stay,//逗留时间长度,区域入侵
        type_leave_time,//离开时间长度,区域离开
        type_min_number_people_duty,//人员告警人数
        type_sleep_detection,//休眠检测
        type_violation_ime,//违规时长
        type_alarm_in_parameter,
        type_serial_number,
        type_name,
        type_trigger_level,
        type_enable_humanoid_tracking,/*启用人形跟踪*/
        type_enable_track_zoom,
    }


}
