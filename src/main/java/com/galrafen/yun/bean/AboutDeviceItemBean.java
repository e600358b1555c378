/*
 * Holds one row of a device-information list for data binding: a title, a text, a
 * DeviceSetFragmentHelp.AboutDeviceType tag, an int image value and an int switch state, all given
 * to the constructor. Only the switch state is @Bindable and only its setter notifies observers,
 * so a bound view updates on its own just for that value.
 */
package com.galrafen.yun.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp;
import com.galrafen.yun.BR;

public class AboutDeviceItemBean extends BaseObservable {
    private String context;
    /**
     * Plain int passed through unchanged; nothing here checks its value.
     */
    private int rightImage;
    //页面bean
    private String title;
    /**
     * Kept as given; the bean itself never reads it or branches on it.
     */
    private DeviceSetFragmentHelp.AboutDeviceType type;


    @Bindable
    private int switchState;
    /**
     * Assigns the fields directly, so building the object sends no change notice.
     */
    public AboutDeviceItemBean(
            String title,
            String context,
            DeviceSetFragmentHelp.AboutDeviceType type,
            int rightImage,
            int switchState
                               ){
        this.title=title;
        this.context=context;
        this.type=type;
        this.rightImage=rightImage;
        this.switchState=switchState;
    }
    public String getContext() {
        return context;
    }

    public int getRightImage() {
        return rightImage;
    }

    public int getSwitchState() {
        return switchState;
    }

    public String getTitle() {
        return title;
    }

    public DeviceSetFragmentHelp.AboutDeviceType getType() {
        return type;
    }

    /**
     * Like the other plain setters here, changes the field without notifying observers.
     */
    public void setContext(String context) {
        this.context = context;
    }
    public void setRightImage(int rightImage) {
        this.rightImage = rightImage;
    }


    /**
     * Stores first and notifies second, so an observer reacting to the notice already reads the
     * new value.
     */
    public void setSwitchState(int switchState) {
        this.switchState = switchState;
        notifyPropertyChanged(BR.switchState);
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(DeviceSetFragmentHelp.AboutDeviceType type) {
        this.type = type;
    }
}
