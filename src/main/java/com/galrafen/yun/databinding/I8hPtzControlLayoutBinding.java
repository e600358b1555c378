/*
 * Holds typed references to the named views of the i8h_ptz_control_layout layout, plus three
 * observable variables: preset text, speed text and a Boolean type flag. Each static inflate and
 * bind factory passes that layout id to ViewDataBinding, which builds the concrete binding and
 * returns it cast to this type. The shorter overloads fill in DataBindingUtil's default component.
 * Callers then hand ObservableField instances to the abstract setters, whose implementation
 * subscribes to them and refreshes the views. The getters return whatever was last set.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.PTZPositionView;

public abstract class I8hPtzControlLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View back;
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final AppCompatTextView delete;
    @NonNull
    public final AppCompatImageView diaphragmAdd;
    @NonNull
    public final AppCompatImageView diaphragmReduce;
    @NonNull
    public final AppCompatImageView dropdown;
    @NonNull
    public final AppCompatImageView focusAdd;
    @NonNull
    public final AppCompatImageView focusReduce;
    @NonNull
    public final View fullScreen;
    @NonNull
    public final Guideline gl;
    @NonNull
    public final Guideline gl1;
    @NonNull
    public final View imRight;
    @NonNull
    public final EditText presetEt;
    @NonNull
    public final AppCompatTextView presetModel;
    @NonNull
    public final AppCompatTextView ptzModel;
    @NonNull
    public final AppCompatTextView set;
    @NonNull
    public final AppCompatTextView transfer;
    @NonNull
    public final AppCompatImageView zoomAdd;
    @NonNull
    public final AppCompatImageView zoomReduce;
    @NonNull
    public final AppCompatTextView diaphragm;
    @NonNull
    public final ConstraintLayout diaphragmCl;
    @NonNull
    public final AppCompatTextView focus;
    @NonNull
    public final ConstraintLayout focusCl;
    @NonNull
    public final ConstraintLayout presetEtCl;
    @NonNull
    public final PTZPositionView ptz;
    @NonNull
    public final SeekBar seekbar;
    @NonNull
    public final AppCompatTextView speed;
    @NonNull
    public final View touchView;
    @NonNull
    public final AppCompatTextView tv;
    @NonNull
    public final View v1;
    @NonNull
    public final View v2;
    @NonNull
    public final View v3;
    @NonNull
    public final View v4;
    @NonNull
    public final View v5;
    @NonNull
    public final View v6;
    @NonNull
    public final View yunService;
    @NonNull
    public final AppCompatTextView zoom;
    @NonNull
    public final ConstraintLayout zoomCl;
    /**
     * Backing stores for the three bindable variables. The implementation's setPreset, setType and
     * setSpeed write them, and the getters below read them directly, so each stays null until its
     * setter runs.
     */
    @Bindable
    protected ObservableField<String> mPreset;
    @Bindable
    protected ObservableField<String> mSpeed;
    @Bindable
    protected ObservableField<Boolean> mType;

    /**
     * Takes the root, the number of observable slots to reserve (three in the implementation:
     * preset, type and speed) and every view in a fixed order. That parameter order differs from
     * the order of the field declarations, so callers must match arguments by position.
     */
    protected I8hPtzControlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View back, AppCompatImageView close, AppCompatTextView delete, AppCompatTextView diaphragm,
        AppCompatImageView diaphragmAdd, ConstraintLayout diaphragmCl, AppCompatImageView diaphragmReduce,
        AppCompatImageView dropdown, AppCompatTextView focus, AppCompatImageView focusAdd,
        ConstraintLayout focusCl, AppCompatImageView focusReduce, View fullScreen,
        Guideline gl, Guideline gl1, View imRight, EditText presetEt,
        ConstraintLayout presetEtCl, AppCompatTextView presetModel, PTZPositionView ptz,
        AppCompatTextView ptzModel, SeekBar seekbar, AppCompatTextView set,
        AppCompatTextView speed, View touchView, AppCompatTextView transfer,
        AppCompatTextView tv, View v1, View v2, View v3, View v4, View v5,
        View v6, View yunService, AppCompatTextView zoom, AppCompatImageView zoomAdd,
        ConstraintLayout zoomCl, AppCompatImageView zoomReduce) {
        // The base constructor runs first: it records the root and sizes the per-slot listener
        // table that updateRegistration later fills by index.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.close = close;
        this.delete = delete;
        this.diaphragm = diaphragm;
        this.diaphragmAdd = diaphragmAdd;
        this.diaphragmCl = diaphragmCl;
        this.diaphragmReduce = diaphragmReduce;
        this.dropdown = dropdown;
        this.focus = focus;
        this.focusAdd = focusAdd;
        this.focusCl = focusCl;
        this.focusReduce = focusReduce;
        this.fullScreen = fullScreen;
        this.gl = gl;
        this.gl1 = gl1;
        this.imRight = imRight;
        this.presetEt = presetEt;
        this.presetEtCl = presetEtCl;
        this.presetModel = presetModel;
        this.ptz = ptz;
        this.ptzModel = ptzModel;
        this.seekbar = seekbar;
        this.set = set;
        this.speed = speed;
        this.touchView = touchView;
        this.transfer = transfer;
        this.tv = tv;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.v6 = v6;
        this.yunService = yunService;
        this.zoom = zoom;
        this.zoomAdd = zoomAdd;
        this.zoomCl = zoomCl;
        this.zoomReduce = zoomReduce;
    }

    @NonNull
    public static I8hPtzControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false, so the caller must
        // add the returned root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static I8hPtzControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, LayoutInflater uses it to build the root view's layout params;
        // attachToRoot then decides whether the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static I8hPtzControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // DataBindingUtil looks up the binding class registered for this layout id and returns an
        // instance of it, which is then cast to this type.
        return (I8hPtzControlLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.i8h_ptz_control_layout,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static I8hPtzControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (I8hPtzControlLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.i8h_ptz_control_layout, null, false, component);
    }

    public static I8hPtzControlLayoutBinding bind(@NonNull View view) {
        // Binds a view tree that was already inflated from i8h_ptz_control_layout, instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static I8hPtzControlLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (I8hPtzControlLayoutBinding)ViewDataBinding.bind(component, view, R.layout.i8h_ptz_control_layout);
    }

    /**
     * The implementation swaps which field is watched, so set() calls on a previously passed field
     * stop refreshing the views. With null, presetEt receives null text on the next rebind.
     */
    public abstract void setPreset(@Nullable ObservableField<String> Preset);

    @Nullable
    public ObservableField<String> getPreset() {
        return mPreset;
    }

    public abstract void setSpeed(@Nullable ObservableField<String> Speed);

    @Nullable
    public ObservableField<String> getSpeed() {
        return mSpeed;
    }

    /**
     * A null field or a null value inside it reads as false through safeUnbox on rebind, while
     * PtzFragmentUtil.showPreset still receives the field itself.
     */
    public abstract void setType(@Nullable ObservableField<Boolean> Type);

    @Nullable
    public ObservableField<Boolean> getType() {
        return mType;
    }
}
