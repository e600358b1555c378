/*
 * Gives typed fields for eight views of R.layout.drive_set_layout: four ConstraintLayouts (one of
 * them the field root), two TextViews, a SeekBar and a title view. It also holds one bindable
 * DriveSetBean. The static inflate and bind methods pass the layout id to ViewDataBinding and cast
 * the result. setBean is abstract, so a subclass decides how the bean reaches the views, and
 * getBean returns only what was last stored, which is null before any set.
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

public abstract class DriveSetLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout alarmTimeCl;
    @NonNull
    public final ConstraintLayout lightAlarmCl;
    @NonNull
    public final TextView micTv;
    @NonNull
    public final TextView micTv2;
    /**
     * Kept apart from the _root given to super; getRoot() returns that view, not this field.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SeekBar seekbarMic;
    @NonNull
    public final ConstraintLayout soundAlarmCl;
    @NonNull
    public final TitleViewForStandard title;
    @Bindable
    protected DriveSetBean bean;

    /**
     * Views arrive already located, in the order the subclass passes them, and are only stored
     * here for callers.
     */
    protected DriveSetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout alarmTimeCl, ConstraintLayout lightAlarmCl, TextView micTv,
                                    TextView micTv2, ConstraintLayout root, SeekBar seekbarMic,
                                    ConstraintLayout soundAlarmCl, TitleViewForStandard title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmTimeCl = alarmTimeCl;
        this.lightAlarmCl = lightAlarmCl;
        this.micTv = micTv;
        this.micTv2 = micTv2;
        this.root = root;
        this.seekbarMic = seekbarMic;
        this.soundAlarmCl = soundAlarmCl;
        this.title = title;
    }

    @Nullable
    public DriveSetBean getBean() {
        return bean;
    }

    public abstract void setBean(@Nullable DriveSetBean bean);

    @NonNull
    public static DriveSetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DriveSetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return (DriveSetLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drive_set_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DriveSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DriveSetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, using the given component.
        return (DriveSetLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drive_set_layout, null, false, component);
    }

    /**
     * For a view already inflated from drive_set_layout, using the default component held by
     * DataBindingUtil.
     */
    public static DriveSetLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DriveSetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DriveSetLayoutBinding) ViewDataBinding.bind(component, view, R.layout.drive_set_layout);
    }
}
