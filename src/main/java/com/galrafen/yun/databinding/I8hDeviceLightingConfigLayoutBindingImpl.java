/*
 * Binds eleven observable values to the views of a lighting configuration screen: switch state,
 * light mode, luminance, day-light window, start and end times, a type selector and a speed
 * figure. Each value has a local field id from 0 to 10 and a matching dirty bit (1 << id), and bit
 * 0x800 means "recompute everything". Setters and observable change callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits, recomputes
 * only the expressions whose inputs are dirty through LightingConfigFragmentUtil and
 * PlayLayoutUtils, and writes the results to the views. mDirtyFlags is only read or written inside
 * synchronized(this) blocks.
 */
package com.galrafen.yun.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.util.LightingConfigFragmentUtil;
import com.galrafen.yun.util.PlayLayoutUtils;
import com.galrafen.yun.BR;

/**
 * Implements the abstract setters of the base binding class. The speed observable is stored in
 * speedValue because the name speed already belongs to the TextView that shows it.
 */
public class I8hDeviceLightingConfigLayoutBindingImpl extends I8hDeviceLightingConfigLayoutBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15 to 30 are filled from this table. Slots 0 to 14 hold the root and the views
        // that carry binding expressions, which mapBindings finds by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.video, 16);
        sViewsWithIds.put(R.id.im, 17);
        sViewsWithIds.put(R.id.v2, 18);
        sViewsWithIds.put(R.id.start_tv2, 19);
        sViewsWithIds.put(R.id.stop_tv2, 20);
        sViewsWithIds.put(R.id.light_model_cl, 21);
        sViewsWithIds.put(R.id.light_model_im, 22);
        sViewsWithIds.put(R.id.light_open_cl, 23);
        sViewsWithIds.put(R.id.light_open_im, 24);
        sViewsWithIds.put(R.id.v1, 25);
        sViewsWithIds.put(R.id.start_tv1, 26);
        sViewsWithIds.put(R.id.stop_tv1, 27);
        sViewsWithIds.put(R.id.contrast_tv, 28);
        sViewsWithIds.put(R.id.sure, 29);
        sViewsWithIds.put(R.id.fl, 30);
    }
    /**
     * The root ConstraintLayout from slot 0, kept only so that its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public I8hDeviceLightingConfigLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: slots 0 through 30, where 30 is the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private I8hDeviceLightingConfigLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observable local fields, matching ids 0 to 10 in updateRegistration
        // and onFieldChange. The casts must follow the parameter order of the base constructor,
        // and a slot holding the wrong view type throws ClassCastException here.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[18]
            , (com.i8h.ipconnection.view.I8hPlayLayout) bindings[16]
            );
        // Resets to null the tags that mapBindings used to locate the bound views in slots 0 to
        // 14.
        this.contrastTv2.setTag(null);
        this.lightDayCl.setTag(null);
        this.lightLuminance.setTag(null);
        this.lightModelTv.setTag(null);
        this.lightOpenTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekbarLightLuminance.setTag(null);
        this.speed.setTag(null);
        this.start1.setTag(null);
        this.start2.setTag(null);
        this.stop1.setTag(null);
        this.stop2.setTag(null);
        this.time1.setTag(null);
        this.time2.setTag(null);
        this.tv.setTag(null);
        // Stores this binding on the root view so that the root can be traced back to it.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the first rebind writes to all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask tested in executeBindings, so this one bit forces
                // every expression and every view write. Assigning the value instead of OR-ing it
                // also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so any pending work shows up in this object's own
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was not taken. A value that is not an ObservableField throws ClassCastException
        // in the matching branch, and because of erasure the element type is not checked.
        boolean variableSet = true;
        if (BR.lightConfigType == variableId) {
            setLightConfigType((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.lightswitch == variableId) {
            setLightswitch((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.startdaytime == variableId) {
            setStartdaytime((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.modle == variableId) {
            setModle((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.luminance == variableId) {
            setLuminance((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.starttime == variableId) {
            setStarttime((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.type == variableId) {
            setType((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.enddayTime == variableId) {
            setEnddayTime((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.endTime == variableId) {
            setEndTime((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.daylight == variableId) {
            setDaylight((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.speed == variableId) {
            setSpeed((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLightConfigType(@Nullable androidx.databinding.ObservableField<java.lang.Integer> LightConfigType) {
        // Registers this binding as a listener on the new observable under local id 0, so later
        // set() calls on it reach onFieldChange with localFieldId 0.
        updateRegistration(0, LightConfigType);
        this.lightConfigType = LightConfigType;
        synchronized(this) {
            // Each setter pairs local id n with bit 1 << n. Here id 0 gives 0x1, and for example
            // setEndTime uses id 8 and bit 0x100.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, which is separate from scheduling the view
        // update on the next line.
        notifyPropertyChanged(BR.lightConfigType);
        super.requestRebind();
    }
    @Override
    public void setLightswitch(@Nullable androidx.databinding.ObservableField<java.lang.Integer> lightswitch) {
        updateRegistration(1, lightswitch);
        this.lightswitch = lightswitch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lightswitch);
        super.requestRebind();
    }
    @Override
    public void setStartdaytime(@Nullable androidx.databinding.ObservableField<java.lang.Integer> startdaytime) {
        updateRegistration(2, startdaytime);
        this.startdaytime = startdaytime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.startdaytime);
        super.requestRebind();
    }
    @Override
    public void setModle(@Nullable androidx.databinding.ObservableField<java.lang.String> modle) {
        updateRegistration(3, modle);
        this.modle = modle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.modle);
        super.requestRebind();
    }
    @Override
    public void setLuminance(@Nullable androidx.databinding.ObservableField<java.lang.Integer> luminance) {
        updateRegistration(4, luminance);
        this.luminance = luminance;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.luminance);
        super.requestRebind();
    }
    @Override
    public void setStarttime(@Nullable androidx.databinding.ObservableField<java.lang.Integer> starttime) {
        updateRegistration(5, starttime);
        this.starttime = starttime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.starttime);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable androidx.databinding.ObservableField<java.lang.Integer> type) {
        updateRegistration(6, type);
        this.type = type;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setEnddayTime(@Nullable androidx.databinding.ObservableField<java.lang.Integer> enddayTime) {
        updateRegistration(7, enddayTime);
        this.enddayTime = enddayTime;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.enddayTime);
        super.requestRebind();
    }
    @Override
    public void setEndTime(@Nullable androidx.databinding.ObservableField<java.lang.Integer> endTime) {
        updateRegistration(8, endTime);
        this.endTime = endTime;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.endTime);
        super.requestRebind();
    }
    @Override
    public void setDaylight(@Nullable androidx.databinding.ObservableField<java.lang.Integer> daylight) {
        updateRegistration(9, daylight);
        this.daylight = daylight;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.daylight);
        super.requestRebind();
    }
    @Override
    public void setSpeed(@Nullable androidx.databinding.ObservableField<java.lang.Integer> speed) {
        updateRegistration(10, speed);
        // The speed observable is stored in speedValue because speed is the TextView.
        // executeBindings reads speedValue back into a local named speed.
        this.speedValue = speed;
        synchronized(this) {
            // Local id 10 gives bit 0x400, the highest input bit below the 0x800 invalidate-all
            // bit.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.speed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Ids outside 0 to 10 return false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLightConfigType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLightswitch((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStartdaytime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLuminance((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeStarttime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeEnddayTime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeEndTime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeDaylight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeSpeed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLightConfigType(androidx.databinding.ObservableField<java.lang.Integer> LightConfigType, int fieldId) {
        // ObservableField.set notifies with BR._all, so this is the path a changed value takes.
        // Any other fieldId is ignored and returns false, and returning true tells the base class
        // to schedule executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLightswitch(androidx.databinding.ObservableField<java.lang.Integer> lightswitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartdaytime(androidx.databinding.ObservableField<java.lang.Integer> startdaytime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModle(androidx.databinding.ObservableField<java.lang.String> modle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLuminance(androidx.databinding.ObservableField<java.lang.Integer> luminance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStarttime(androidx.databinding.ObservableField<java.lang.Integer> starttime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableField<java.lang.Integer> type, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnddayTime(androidx.databinding.ObservableField<java.lang.Integer> enddayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndTime(androidx.databinding.ObservableField<java.lang.Integer> endTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDaylight(androidx.databinding.ObservableField<java.lang.Integer> daylight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeed(androidx.databinding.ObservableField<java.lang.Integer> speed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A change that arrives after this point sets
        // fresh bits and asks for another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so that the whole pass uses one set of observables, even
        // if a setter replaces a field in the meantime.
        ObservableField<Integer> lightConfigType = this.lightConfigType;
        ObservableField<Integer> lightswitch = this.lightswitch;
        ObservableField<Integer> startdaytime = this.startdaytime;
        ObservableField<String> modle = this.modle;
        ObservableField<Integer> luminance = this.luminance;
        ObservableField<Integer> starttime = this.starttime;
        ObservableField<Integer> type = this.type;
        ObservableField<Integer> enddayTime = this.enddayTime;
        ObservableField<Integer> endTime = this.endTime;
        ObservableField<Integer> daylight = this.daylight;
        ObservableField<Integer> speed = this.speedValue;
        // These defaults (0 is View.VISIBLE, null text) are placeholders only. Each view write
        // below uses the same mask as the computation that fills its value, so a default never
        // reaches a view, and the mask pairs must stay matched when editing.
        int lightDayClVisibility = 0;
        int lightLuminanceVisibility = 0;
        int time1Visibility = 0;
        int time2Visibility = 0;
        int luminanceGet = 0;
        SpannableString contrastText = null;
        String lightOpenText = null;
        String lightModelText = null;
        String start1Text = null;
        String start2Text = null;
        String stop1Text = null;
        String stop2Text = null;
        String dayLightText = null;
        String speedText = null;

        // 0xa43 covers lightConfigType, lightswitch, type, daylight and the 0x800 invalidate-all
        // bit. The inner 0x841 narrows this to lightConfigType, type or 0x800. For example, if
        // only lightswitch changed (0x2), the outer test passes, the inner one fails and
        // lightDayCl is left alone.
        if ((dirtyFlags & 0xa43L) != 0) {
            if ((dirtyFlags & 0x841L) != 0) {
                // safeUnbox turns a null type observable or a null value into 0 before
                // showDayLight2 sees it.
                boolean showDayLight = LightingConfigFragmentUtil.showDayLight2(lightConfigType, ViewDataBinding.safeUnbox(type != null ? type.get() : null));
                if ((dirtyFlags & 0x841L) != 0) {
                    if (showDayLight) {
                        // Bits 0x1000 to 0x80000 sit above the eleven input bits and 0x800. They
                        // are set only on the local copy to record which branch was taken, and
                        // they are never written back to mDirtyFlags.
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                lightDayClVisibility = showDayLight ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x843L) != 0) {
            // Only lightswitch or 0x800 changes the two visibilities below. lightConfigType and
            // type reach only lightOpenText.
            if ((dirtyFlags & 0x802L) != 0) {
                Integer lightswitchGet = null;
                if (lightswitch != null) {
                    lightswitchGet = lightswitch.get();
                }
                // A null observable or a null value unboxes to 0, which hides both the luminance
                // row and time1.
                int lightswitchValue = ViewDataBinding.safeUnbox(lightswitchGet);
                // Example: lightswitch 3 makes time1 and the luminance row VISIBLE. Lightswitch 0
                // makes both GONE. Lightswitch 1 hides time1 but shows the luminance row.
                boolean lightswitchIsThree = lightswitchValue == 3;
                boolean lightswitchIsZero = lightswitchValue == 0;
                if ((dirtyFlags & 0x802L) != 0) {
                    if (lightswitchIsThree) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x802L) != 0) {
                    if (lightswitchIsZero) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                time1Visibility = lightswitchIsThree ? View.VISIBLE : View.GONE;
                lightLuminanceVisibility = lightswitchIsZero ? View.GONE : View.VISIBLE;
            }
            // Sits outside the 0x802 block because the text depends on lightswitch, type and
            // lightConfigType, so a change to any of the three recomputes it.
            lightOpenText = LightingConfigFragmentUtil.dayLightSwitch2(lightswitch, type, lightConfigType);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            // start2 and stop2 show the day-light window (startdaytime 0x4, enddayTime 0x80).
            // start1 and stop1 show starttime 0x20 and endTime 0x100.
            start2Text = LightingConfigFragmentUtil.time(startdaytime);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            lightModelText = LightingConfigFragmentUtil.dayLightMode(modle);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            contrastText = LightingConfigFragmentUtil.videoColor(luminance);
            // One luminance value drives both the contrast text and the seekbar position. A null
            // value gives progress 0.
            luminanceGet = ViewDataBinding.safeUnbox(luminance != null ? luminance.get() : null);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            start1Text = LightingConfigFragmentUtil.time(starttime);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            stop2Text = LightingConfigFragmentUtil.time(enddayTime);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            stop1Text = LightingConfigFragmentUtil.time(endTime);
        }
        // 0xa41 covers lightConfigType, type, daylight and 0x800, which are the inputs of
        // dayLightTimeShow2.
        if ((dirtyFlags & 0xa41L) != 0) {
            boolean showDayLightTime = LightingConfigFragmentUtil.dayLightTimeShow2(type, lightConfigType, daylight);
            if ((dirtyFlags & 0xa41L) != 0) {
                if (showDayLightTime) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            time2Visibility = showDayLightTime ? View.VISIBLE : View.GONE;
            // 0xa00 restricts the day-light text to daylight or 0x800 changes, because type and
            // lightConfigType do not feed dayLight.
            if ((dirtyFlags & 0xa00L) != 0) {
                dayLightText = LightingConfigFragmentUtil.dayLight(daylight);
            }
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // The Integer is passed without unboxing, so calculateInternetSpeed receives null when
            // the observable or its value is null.
            speedText = PlayLayoutUtils.calculateInternetSpeed(speed != null ? speed.get() : null);
        }
        // Every value is computed before any view is changed. The guards below use the same masks
        // as the computations above them.
        if ((dirtyFlags & 0x810L) != 0) {
            TextViewBindingAdapter.setText(this.contrastTv2, contrastText);
            SeekBarBindingAdapter.setProgress(this.seekbarLightLuminance, luminanceGet);
        }
        // Must stay 0x841, the mask under which lightDayClVisibility is computed, not the wider
        // 0xa43.
        if ((dirtyFlags & 0x841L) != 0) {
            this.lightDayCl.setVisibility(lightDayClVisibility);
        }
        // Both visibilities come from lightswitch alone, so they share the 0x802 guard.
        if ((dirtyFlags & 0x802L) != 0) {
            this.lightLuminance.setVisibility(lightLuminanceVisibility);
            this.time1.setVisibility(time1Visibility);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            TextViewBindingAdapter.setText(this.lightModelTv, lightModelText);
        }
        // 0x843 matches the outer block that computes lightOpenText.
        if ((dirtyFlags & 0x843L) != 0) {
            TextViewBindingAdapter.setText(this.lightOpenTv, lightOpenText);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            TextViewBindingAdapter.setText(this.speed, speedText);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            TextViewBindingAdapter.setText(this.start1, start1Text);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            TextViewBindingAdapter.setText(this.start2, start2Text);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            TextViewBindingAdapter.setText(this.stop1, stop1Text);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            TextViewBindingAdapter.setText(this.stop2, stop2Text);
        }
        // 0xa41 matches the block that computes time2Visibility from dayLightTimeShow2.
        if ((dirtyFlags & 0xa41L) != 0) {
            this.time2.setVisibility(time2Visibility);
        }
        // 0xa00 matches the inner test that fills dayLightText.
        if ((dirtyFlags & 0xa00L) != 0) {
            TextViewBindingAdapter.setText(this.tv, dayLightText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
