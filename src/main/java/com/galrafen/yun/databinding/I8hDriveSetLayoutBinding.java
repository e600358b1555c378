/*
 * Abstract binding for the drive-settings layout. It holds final references to the layout's named
 * views and a bindable DriveSetBean. Every static bind and inflate factory ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.i8h_drive_set_layout, and uses the default
 * component when none is given. The concrete subclass fills the view fields through the protected
 * constructor and implements setBean, which is the only path by which the bean reaches the views.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DriveSetBean;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class I8hDriveSetLayoutBinding extends ViewDataBinding
{
    @NonNull
    public final ConstraintLayout alarmTimeCl;
    @NonNull
    public final ConstraintLayout lightAlarmCl;
    @NonNull
    public final TextView micTv;
    @NonNull
    public final TextView micTv2;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SeekBar seekbarMic;
    @NonNull
    public final ConstraintLayout soundAlarmCl;
    @NonNull
    public final TitleViewForStandard title;
    /**
     * Bound model that the subclass reads on each rebind. Null is allowed, and getBean returns
     * whatever was last stored.
     */
    @Bindable
    protected DriveSetBean bean;
    
    /**
     * _localFieldCount goes to the library so it can size its table of observed objects; the
     * subclass passes one for the bean.
     */
    protected I8hDriveSetLayoutBinding(final Object _bindingComponent, final View view, final int _localFieldCount, final ConstraintLayout alarmTimeCl, final ConstraintLayout lightAlarmCl, final TextView micTv, final TextView micTv2, final ConstraintLayout root, final SeekBar seekbarMic, final ConstraintLayout soundAlarmCl, final TitleViewForStandard title) {
        super(_bindingComponent, view, _localFieldCount);
        this.alarmTimeCl = alarmTimeCl;
        this.lightAlarmCl = lightAlarmCl;
        this.micTv = micTv;
        this.micTv2 = micTv2;
        this.root = root;
        this.seekbarMic = seekbarMic;
        this.soundAlarmCl = soundAlarmCl;
        this.title = title;
    }
    
    /**
     * Delegates to the two-argument form with the app-wide default DataBindingComponent.
     */
    public static I8hDriveSetLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static I8hDriveSetLayoutBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (I8hDriveSetLayoutBinding)ViewDataBinding.bind(component, view, R.layout.i8h_drive_set_layout);
    }
    
    @NonNull
    public static I8hDriveSetLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static I8hDriveSetLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static I8hDriveSetLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final Object component) {
        return (I8hDriveSetLayoutBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.i8h_drive_set_layout, viewGroup, attachToRoot, component);
    }
    
    @Deprecated
    @NonNull
    public static I8hDriveSetLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        return (I8hDriveSetLayoutBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.i8h_drive_set_layout, null, false, component);
    }
    
    @Nullable
    public DriveSetBean getBean() {
        return this.bean;
    }
    
    /**
     * The implementation registers the new bean for change callbacks, marks the bean dirty and
     * schedules a rebind.
     */
    public abstract void setBean(@Nullable final DriveSetBean p0);
}
