/*
 * Holds an icon, a status, a title and a type for one account-binding row shown through data
 * binding. Every field is @Bindable and every setter stores the value, then calls
 * notifyPropertyChanged with that field's BR id, so a bound view refreshes on any change.
 */
package com.galrafen.yun.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.galrafen.yun.BR;

public class AccountBindingBean extends BaseObservable {
    @Bindable
    int icon;
    @Bindable
    int status;
    @Bindable
    String title;
    @Bindable
    String type;

    public int getIcon() {
        return icon;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setIcon(int icon) {
        this.icon = icon;
        notifyPropertyChanged(BR.icon);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    /**
     * Goes through the setters rather than the fields, so each value also fires its notice; no
     * observer is attached yet, so those notices reach no one.
     */
    public AccountBindingBean(int icon, String title, int status, String type) {
        setIcon(icon);
        setType(type);
        setStatus(status);
        setTitle(title);
    }
}
