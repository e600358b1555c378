/*
 * Abstract binding for a media-play list item layout with one image view and one text view. It
 * also holds three bindable variables: an I8HDeviceInfo bean, an ObservableField<String> channel
 * name and an ObservableField<Boolean> show flag. Its bind and inflate factories end in
 * ViewDataBinding.bind or inflateInternal with R.layout.i8h_media_play_new_list_item_layout2, and
 * use the default component when none is passed. A concrete subclass supplies the two views
 * through the constructor and implements the three setters.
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

import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.galrafen.yun.R;

public abstract class I8hMediaPlayNewListItemLayout2Binding extends ViewDataBinding
{
    @NonNull
    public final AppCompatImageView im;
    @NonNull
    public final AppCompatTextView t2;
    /**
     * Device data for this list item; it may be null.
     */
    @Bindable
    protected I8HDeviceInfo bean;
    /**
     * Observable wrapper. The getter returns the wrapper rather than its current string, and it
     * may be null.
     */
    @Bindable
    protected ObservableField<String> channelName;
    @Bindable
    protected ObservableField<Boolean> show;
    
    /**
     * _localFieldCount sizes the library's table of observed variables for the subclass.
     */
    protected I8hMediaPlayNewListItemLayout2Binding(final Object _bindingComponent, final View view, final int _localFieldCount, final AppCompatImageView im, final AppCompatTextView t2) {
        super(_bindingComponent, view, _localFieldCount);
        this.im = im;
        this.t2 = t2;
    }
    
    /**
     * Delegates to the two-argument form with the default DataBindingComponent.
     */
    public static I8hMediaPlayNewListItemLayout2Binding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static I8hMediaPlayNewListItemLayout2Binding bind(@NonNull final View view, @Nullable final Object component) {
        return (I8hMediaPlayNewListItemLayout2Binding)ViewDataBinding.bind(component, view, R.layout.i8h_media_play_new_list_item_layout2);
    }
    
    @NonNull
    public static I8hMediaPlayNewListItemLayout2Binding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static I8hMediaPlayNewListItemLayout2Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static I8hMediaPlayNewListItemLayout2Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final Object component) {
        return (I8hMediaPlayNewListItemLayout2Binding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.i8h_media_play_new_list_item_layout2, viewGroup, attachToRoot, component);
    }
    
    @Deprecated
    @NonNull
    public static I8hMediaPlayNewListItemLayout2Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        return (I8hMediaPlayNewListItemLayout2Binding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.i8h_media_play_new_list_item_layout2, null, false, component);
    }
    
    @Nullable
    public I8HDeviceInfo getBean() {
        return this.bean;
    }
    
    @Nullable
    public ObservableField<String> getChannelName() {
        return this.channelName;
    }
    
    /**
     * Returns the wrapper itself, so callers must handle both a null wrapper and a null value from
     * get().
     */
    @Nullable
    public ObservableField<Boolean> getShow() {
        return this.show;
    }
    
    /**
     * The setters are abstract; each getter only returns what the matching setter last stored.
     */
    public abstract void setBean(@Nullable final I8HDeviceInfo p0);
    
    public abstract void setChannelName(@Nullable final ObservableField<String> p0);
    
    public abstract void setShow(@Nullable final ObservableField<Boolean> p0);
}
