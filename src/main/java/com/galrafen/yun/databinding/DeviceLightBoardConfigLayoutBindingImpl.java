/*
 * Binds the device light board configuration layout to eleven observable inputs and refreshes its
 * text, seek bar and visibilities when those inputs change. The constructor collects the views
 * into a 31-slot array, clears their tags and calls invalidateAll, so the first executeBindings
 * pass evaluates everything. Each setter registers its observable in a numbered slot (0 to 10),
 * sets the matching bit in mDirtyFlags and requests a rebind. A later change in that observable
 * comes back through onFieldChange, which sets the same bit. executeBindings takes and clears the
 * bits under the instance lock, recomputes only the values whose inputs are dirty, and writes them
 * to the views.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class DeviceLightBoardConfigLayoutBindingImpl extends DeviceLightBoardConfigLayoutBinding {

    /**
     * No other layout is included, so mapBindings gets null for the included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * Slots 15 to 30 come from this table, while slots 0 to 14 hold the root and the views that
     * expressions write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 31-element array (slots 0 to 30),
     * which the private constructor then unpacks into the typed view fields.
     */
    public DeviceLightBoardConfigLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DeviceLightBoardConfigLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 tells the base class how many observables this binding can watch, matching
        // registration slots 0 to 10 used by the setters and onFieldChange.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.SeekBar) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[18]
            , (com.galrafen.yun.view.NewMediaPlayLayout) bindings[16]
            );
        // Clears the tags that mapBindings used to find the bound views, on each of the fourteen
        // views an expression writes to and on the root layout.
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
        // Stores this binding on the root view so the view can be traced back to its binding.
        setRootTag(root);
        // Marks every expression dirty before the first pass; without it the views would keep the
        // layout's own values until some variable is set.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with flag 11 alone. Every mask tested in executeBindings includes
     * that bit (for example 0xc21 and 0x808), so the next pass recomputes and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        // The flags are read and written under the instance lock because setters, observable
        // callbacks and executeBindings all update them.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set; this layout has no included bindings, so only this
     * binding's own flags are consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter. The unchecked cast throws
     * ClassCastException if the object has the wrong type, and an id this layout doesn't use
     * returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.lightswitch == variableId) {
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
        else if (BR.bean == variableId) {
            setBean((com.galrafen.yun.bean.DeviceInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: swap the watched observable in its slot, store the
     * field, set its dirty bit, notify listeners of the property, then schedule a rebind. Passing
     * null stops watching the old observable; luminance null then gives seek bar progress 0, and
     * lightswitch null acts as 0.
     */
    @Override
    public void setLightswitch(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Lightswitch) {
        // The slot number passed to updateRegistration is what onFieldChange later receives as
        // localFieldId, so slot 0 must stay aligned with case 0 and with bit 0x1.
        updateRegistration(0, Lightswitch);
        this.lightswitch = Lightswitch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lightswitch);
        super.requestRebind();
    }
    @Override
    public void setStartdaytime(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Startdaytime) {
        updateRegistration(1, Startdaytime);
        this.startdaytime = Startdaytime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.startdaytime);
        super.requestRebind();
    }
    @Override
    public void setModle(@Nullable androidx.databinding.ObservableField<java.lang.String> Modle) {
        updateRegistration(2, Modle);
        this.modle = Modle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.modle);
        super.requestRebind();
    }
    @Override
    public void setLuminance(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Luminance) {
        updateRegistration(3, Luminance);
        this.luminance = Luminance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.luminance);
        super.requestRebind();
    }
    @Override
    public void setStarttime(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Starttime) {
        updateRegistration(4, Starttime);
        this.starttime = Starttime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.starttime);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Type) {
        updateRegistration(5, Type);
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setEnddayTime(@Nullable androidx.databinding.ObservableField<java.lang.Integer> EnddayTime) {
        updateRegistration(6, EnddayTime);
        this.enddayTime = EnddayTime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.enddayTime);
        super.requestRebind();
    }
    @Override
    public void setEndTime(@Nullable androidx.databinding.ObservableField<java.lang.Integer> EndTime) {
        updateRegistration(7, EndTime);
        this.endTime = EndTime;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.endTime);
        super.requestRebind();
    }
    @Override
    public void setDaylight(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Daylight) {
        updateRegistration(8, Daylight);
        this.daylight = Daylight;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.daylight);
        super.requestRebind();
    }
    @Override
    public void setSpeed(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Speed) {
        updateRegistration(9, Speed);
        // The speed observable is kept in speedValue, distinct from the speed text view that shows
        // its formatted value.
        this.speedValue = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.speed);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.galrafen.yun.bean.DeviceInfoBean Bean) {
        // The bean is watched in slot 10 like the observable fields, so its change notifications
        // also reach onFieldChange.
        updateRegistration(10, Bean);
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable reports a change. localFieldId is the
     * slot given to updateRegistration, and the return value says whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLightswitch((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStartdaytime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLuminance((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeStarttime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeEnddayTime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeEndTime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeDaylight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeSpeed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeBean((com.galrafen.yun.bean.DeviceInfoBean) object, fieldId);
        }
        // An unknown slot asks for no rebind.
        return false;
    }
    /**
     * Marks lightswitch dirty only when the whole object changed (BR._all, which
     * ObservableField.set reports); any other field id returns false and triggers no rebind.
     */
    private boolean onChangeLightswitch(androidx.databinding.ObservableField<java.lang.Integer> Lightswitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartdaytime(androidx.databinding.ObservableField<java.lang.Integer> Startdaytime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModle(androidx.databinding.ObservableField<java.lang.String> Modle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLuminance(androidx.databinding.ObservableField<java.lang.Integer> Luminance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStarttime(androidx.databinding.ObservableField<java.lang.Integer> Starttime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableField<java.lang.Integer> Type, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnddayTime(androidx.databinding.ObservableField<java.lang.Integer> EnddayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndTime(androidx.databinding.ObservableField<java.lang.Integer> EndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDaylight(androidx.databinding.ObservableField<java.lang.Integer> Daylight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeed(androidx.databinding.ObservableField<java.lang.Integer> Speed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bean likewise counts as changed only on a BR._all notification; a change reported for a
     * single property of the bean sets no bit and leaves the views as they are.
     */
    private boolean onChangeBean(com.galrafen.yun.bean.DeviceInfoBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the refresh pass: snapshot and clear the flags, copy the fields to locals, compute each
     * result whose inputs are dirty, then apply the results to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because clearing happens inside the lock, a change arriving during the pass sets fresh
        // bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so the whole pass works from one set of inputs even if a setter
        // runs meanwhile.
        androidx.databinding.ObservableField<java.lang.Integer> lightswitch = this.lightswitch;
        androidx.databinding.ObservableField<java.lang.Integer> startdaytime = this.startdaytime;
        androidx.databinding.ObservableField<java.lang.String> modle = this.modle;
        androidx.databinding.ObservableField<java.lang.Integer> luminance = this.luminance;
        androidx.databinding.ObservableField<java.lang.Integer> starttime = this.starttime;
        androidx.databinding.ObservableField<java.lang.Integer> type = this.type;
        androidx.databinding.ObservableField<java.lang.Integer> enddayTime = this.enddayTime;
        androidx.databinding.ObservableField<java.lang.Integer> endTime = this.endTime;
        androidx.databinding.ObservableField<java.lang.Integer> daylight = this.daylight;
        androidx.databinding.ObservableField<java.lang.Integer> speed = this.speedValue;
        com.galrafen.yun.bean.DeviceInfoBean bean = this.bean;

        // These defaults are only written to views under the same mask that computed them, so a
        // skipped default never reaches a view.
        int utilShowDayLightViewVISIBLEViewGONE = 0;
        int lightswitchInt0ViewGONEViewVISIBLE = 0;
        int lightswitchInt3ViewVISIBLEViewGONE = 0;
        int utilDayLightTimeShowViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxType = 0;
        int androidxDatabindingViewDataBindingSafeUnboxLuminance = 0;
        java.lang.String utilTimeStartdaytime = null;
        java.lang.String utilDayLightModeModle = null;
        android.text.SpannableString utilVideoColorLuminance = null;
        java.lang.String utilTimeStarttime = null;
        java.lang.String utilTimeEnddayTime = null;
        java.lang.String utilTimeEndTime = null;
        java.lang.String utilDayLightDaylight = null;
        java.lang.String calculateInternetSpeedSpeed = null;
        java.lang.String utilDayLightSwitchLightswitchTypeBean = null;

        // 0xc21 covers lightswitch, type, bean and the invalidate bit, the union of inputs for the
        // lightswitch and type values computed below.
        if ((dirtyFlags & 0xc21L) != 0) {
            if ((dirtyFlags & 0x801L) != 0) {
                // A null field or null value unboxes to 0. Example: lightswitch 3 makes time1 and
                // lightLuminance VISIBLE; 0 makes both GONE; 1 shows lightLuminance and hides
                // time1.
                int androidxDatabindingViewDataBindingSafeUnboxLightswitch = androidx.databinding.ViewDataBinding.safeUnbox(lightswitch != null ? lightswitch.get() : null);
                boolean lightswitchInt3 = androidxDatabindingViewDataBindingSafeUnboxLightswitch == 3;
                boolean lightswitchInt0 = androidxDatabindingViewDataBindingSafeUnboxLightswitch == 0;
                if (lightswitchInt3) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
                if (lightswitchInt0) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
                lightswitchInt3ViewVISIBLEViewGONE = lightswitchInt3 ? android.view.View.VISIBLE : android.view.View.GONE;
                lightswitchInt0ViewGONEViewVISIBLE = lightswitchInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // type is unboxed when type or bean is dirty because showDayLight below takes both and
            // runs under the same 0xc20 mask.
            if ((dirtyFlags & 0xc20L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxType = androidx.databinding.ViewDataBinding.safeUnbox(type != null ? type.get() : null);
            }
        }
        // Each of the four time fields is passed as the whole ObservableField to
        // LightingConfigFragmentUtil.time, so a null field reaches that method as is.
        if ((dirtyFlags & 0x802L) != 0) {
            utilTimeStartdaytime = com.galrafen.yun.util.LightingConfigFragmentUtil.time(startdaytime);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            utilDayLightModeModle = com.galrafen.yun.util.LightingConfigFragmentUtil.dayLightMode(modle);
        }
        // Luminance drives two views: formatted text for contrastTv2, and the raw number, 0 when
        // null, as the seek bar progress.
        if ((dirtyFlags & 0x808L) != 0) {
            utilVideoColorLuminance = com.galrafen.yun.util.LightingConfigFragmentUtil.videoColor(luminance);
            androidxDatabindingViewDataBindingSafeUnboxLuminance = androidx.databinding.ViewDataBinding.safeUnbox(luminance != null ? luminance.get() : null);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            utilTimeStarttime = com.galrafen.yun.util.LightingConfigFragmentUtil.time(starttime);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            utilTimeEnddayTime = com.galrafen.yun.util.LightingConfigFragmentUtil.time(enddayTime);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            utilTimeEndTime = com.galrafen.yun.util.LightingConfigFragmentUtil.time(endTime);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            utilDayLightDaylight = com.galrafen.yun.util.LightingConfigFragmentUtil.dayLight(daylight);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // Unlike the time helpers, calculateInternetSpeed receives the Integer value itself,
            // or null when the field or its value is null.
            calculateInternetSpeedSpeed = com.galrafen.yun.util.PlayLayoutUtils.calculateInternetSpeed(speed != null ? speed.get() : null);
        }
        // 0xd21 groups every result that also depends on bean: bean with daylight (0xd00), bean
        // with type (0xc20), and bean with lightswitch and type (0xc21).
        if ((dirtyFlags & 0xd21L) != 0) {
            if ((dirtyFlags & 0xd00L) != 0) {
                // Decides time2 visibility: true shows it, false hides it with GONE.
                boolean utilDayLightTimeShowBeanDaylight = com.galrafen.yun.util.LightingConfigFragmentUtil.dayLightTimeShow(bean, daylight);
                if (utilDayLightTimeShowBeanDaylight) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
                utilDayLightTimeShowViewVISIBLEViewGONE = utilDayLightTimeShowBeanDaylight ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                // Decides whether lightDayCl is shown, from bean and the type value unboxed above.
                boolean utilShowDayLightBeanType = com.galrafen.yun.util.LightingConfigFragmentUtil.showDayLight(bean, androidxDatabindingViewDataBindingSafeUnboxType);
                if (utilShowDayLightBeanType) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
                utilShowDayLightViewVISIBLEViewGONE = utilShowDayLightBeanType ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc21L) != 0) {
                // lightOpenTv's text comes from lightswitch, type and bean together, so a change
                // in any one of the three recomputes it.
                utilDayLightSwitchLightswitchTypeBean = com.galrafen.yun.util.LightingConfigFragmentUtil.dayLightSwitch(lightswitch, type, bean);
            }
        }
        // Views are written only for dirty inputs, so a change to one variable leaves the other
        // views untouched. Example: after setSpeed alone the flags are 0x200, and only the speed
        // text is rewritten.
        if ((dirtyFlags & 0x808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contrastTv2, utilVideoColorLuminance);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarLightLuminance, androidxDatabindingViewDataBindingSafeUnboxLuminance);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.lightDayCl.setVisibility(utilShowDayLightViewVISIBLEViewGONE);
        }
        // Both visibilities come from the single lightswitch value computed above.
        if ((dirtyFlags & 0x801L) != 0) {
            this.lightLuminance.setVisibility(lightswitchInt0ViewGONEViewVISIBLE);
            this.time1.setVisibility(lightswitchInt3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lightModelTv, utilDayLightModeModle);
        }
        if ((dirtyFlags & 0xc21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lightOpenTv, utilDayLightSwitchLightswitchTypeBean);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed, calculateInternetSpeedSpeed);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start1, utilTimeStarttime);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start2, utilTimeStartdaytime);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stop1, utilTimeEndTime);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stop2, utilTimeEnddayTime);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.time2.setVisibility(utilDayLightTimeShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, utilDayLightDaylight);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lightswitch
        flag 1 (0x2L): startdaytime
        flag 2 (0x4L): modle
        flag 3 (0x8L): luminance
        flag 4 (0x10L): starttime
        flag 5 (0x20L): type
        flag 6 (0x40L): enddayTime
        flag 7 (0x80L): endTime
        flag 8 (0x100L): daylight
        flag 9 (0x200L): speed
        flag 10 (0x400L): bean
        flag 11 (0x800L): null
        flag 12 (0x1000L): LightingConfigFragmentUtil.showDayLight(bean, type) is false
        flag 13 (0x2000L): LightingConfigFragmentUtil.showDayLight(bean, type) is true
        flag 14 (0x4000L): lightswitch == 3 is false
        flag 15 (0x8000L): lightswitch == 3 is true
        flag 16 (0x10000L): LightingConfigFragmentUtil.dayLightTimeShow(bean, daylight) is false
        flag 17 (0x20000L): LightingConfigFragmentUtil.dayLightTimeShow(bean, daylight) is true
        flag 18 (0x40000L): lightswitch == 0 is false
        flag 19 (0x80000L): lightswitch == 0 is true
    flag mapping end*/
}
