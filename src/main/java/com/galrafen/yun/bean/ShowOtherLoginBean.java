/*
 * A data-binding bean with three on/off flags, showWX, showOneClick and showPhone, that layouts
 * can read through the is-getters.
 */
package com.galrafen.yun.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ShowOtherLoginBean extends BaseObservable {
    public ShowOtherLoginBean(boolean showWX, boolean showOneClick, boolean showPhone) {
        // These setters only store the value and do not call notifyPropertyChanged, so they do not
        // refresh bound views by themselves.
        setShowWX(showWX);
        setShowOneClick(showOneClick);
        setShowPhone(showPhone);
    }

    public ShowOtherLoginBean() {
    }

    @Bindable
    boolean showWX;
    @Bindable
    boolean showOneClick;
    @Bindable
    boolean showPhone;

    public boolean isShowOneClick() {
        return showOneClick;
    }

    public boolean isShowPhone() {
        return showPhone;
    }

    public boolean isShowWX() {
        return showWX;
    }

    public void setShowOneClick(boolean showOneClick) {
        this.showOneClick = showOneClick;
    }

    public void setShowPhone(boolean showPhone) {
        this.showPhone = showPhone;
    }

    public void setShowWX(boolean showWX) {
        this.showWX = showWX;
    }
}
