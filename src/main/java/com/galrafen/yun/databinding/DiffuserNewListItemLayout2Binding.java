/*
 * Gives typed access to the views of R.layout.diffuser_new_list_item_layout2 and holds three
 * bindable variables: an observable Boolean show, an observable String channelName and a
 * DeviceInfoBean. The static inflate and bind methods pass the layout id to ViewDataBinding and
 * cast the result to this type. The setters are abstract, so a subclass such as
 * DiffuserNewListItemLayout2BindingImpl decides how a change to each variable reaches the views.
 * The getters return only the last value a setter stored, and they return null before any setter
 * runs.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;

public abstract class DiffuserNewListItemLayout2Binding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; the subclass finds this view by its R.id.im id rather than
     * by a binding tag.
     */
    @NonNull
    public final AppCompatImageView im;
    @NonNull
    public final AppCompatTextView t2;
    @Bindable
    protected ObservableField<Boolean> show;
    @Bindable
    protected ObservableField<String> channelName;
    @Bindable
    protected DeviceInfoBean bean;

    /**
     * Receives views the subclass has already located; _localFieldCount sizes the observable slots
     * ViewDataBinding keeps, and the Impl passes 3, one for each bindable field here.
     */
    protected DiffuserNewListItemLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                                AppCompatImageView im, AppCompatTextView t2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.im = im;
        this.t2 = t2;
    }

    @Nullable
    public ObservableField<Boolean> getShow() {
        return show;
    }

    /**
     * Implementations must store the field, watch it for changes and schedule a rebind; null is
     * accepted.
     */
    public abstract void setShow(
            @Nullable ObservableField<Boolean> show);

    @Nullable
    public ObservableField<String> getChannelName() {
        return channelName;
    }

    public abstract void setChannelName(
            @Nullable ObservableField<String> channelName);

    @Nullable
    public DeviceInfoBean getBean() {
        return bean;
    }

    public abstract void setBean(@Nullable DeviceInfoBean bean);

    @NonNull
    public static DiffuserNewListItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DiffuserNewListItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new item view is
        // not added to it.
        return (DiffuserNewListItemLayout2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.diffuser_new_list_item_layout2,
                root, attachToRoot, component);
    }

    @NonNull
    public static DiffuserNewListItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DiffuserNewListItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return (DiffuserNewListItemLayout2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.diffuser_new_list_item_layout2, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the view passed must be that layout's root.
     */
    public static DiffuserNewListItemLayout2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiffuserNewListItemLayout2Binding bind(@NonNull View view, @Nullable Object component) {
        return (DiffuserNewListItemLayout2Binding) ViewDataBinding.bind(component, view, R.layout.diffuser_new_list_item_layout2);
    }
}
