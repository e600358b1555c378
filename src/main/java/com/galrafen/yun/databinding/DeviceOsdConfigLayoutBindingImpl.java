/*
 * Binds a ConstraintLayout screen of OSD settings rows to fourteen ObservableField values, turning
 * integer codes and strings into row text, switch images, highlighted corner options and row
 * visibility. Each setter, and each change notification from a registered observable, ORs its own
 * bit into mDirtyFlags and then a rebind is requested. executeBindings later takes and clears
 * those bits under the object's lock, computes only the outputs whose bits are set, and then
 * writes them into the views. Bit 14 (0x4000) is set only by invalidateAll and is part of every
 * mask, so a full invalidation recomputes and rewrites every bound view.
 */
package com.galrafen.yun.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.util.OsdConfigFragmentUtil;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.BR;

/**
 * Concrete binding for the layout: the superclass holds the public view fields and observable
 * fields, and this class fills them from the mapped view array and keeps the dirty-bit
 * bookkeeping.
 */
public class DeviceOsdConfigLayoutBindingImpl extends DeviceOsdConfigLayoutBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array, for views that have an id but take no
     * bound expression; mapBindings uses it to place them at fixed indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example R.id.title is found at slot 28, and the private constructor casts
        // bindings[28] to TitleViewForStandard for the superclass.
        sViewsWithIds.put(R.id.title, 28);
        sViewsWithIds.put(R.id.osd_font_title, 29);
        sViewsWithIds.put(R.id.osd_font_body, 30);
        sViewsWithIds.put(R.id.osd_font_cl, 31);
        sViewsWithIds.put(R.id.osd_main_im, 32);
        sViewsWithIds.put(R.id.osd_font_sub_cl, 33);
        sViewsWithIds.put(R.id.osd_font_sub_im, 34);
        sViewsWithIds.put(R.id.osd_time_title, 35);
        sViewsWithIds.put(R.id.osd_time_body, 36);
        sViewsWithIds.put(R.id.im, 37);
        sViewsWithIds.put(R.id.time_format_cl, 38);
        sViewsWithIds.put(R.id.time_format_im, 39);
        sViewsWithIds.put(R.id.time_where_cl, 40);
        sViewsWithIds.put(R.id.time_show_format_cl_im, 41);
        sViewsWithIds.put(R.id.osd_context_title, 42);
        sViewsWithIds.put(R.id.osd_context_body, 43);
        sViewsWithIds.put(R.id.context_show_im, 44);
        sViewsWithIds.put(R.id.ctv, 45);
        sViewsWithIds.put(R.id.context_context_im, 46);
        sViewsWithIds.put(R.id.ctv1, 47);
        sViewsWithIds.put(R.id.context_context_im1, 48);
        sViewsWithIds.put(R.id.ctv2, 49);
        sViewsWithIds.put(R.id.context_context_im2, 50);
        sViewsWithIds.put(R.id.context_where_cl, 51);
        sViewsWithIds.put(R.id.fl, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image at slot 19 with no public field; its background is driven by titleEnable, so it is
     * kept here to be set in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView19;

    /**
     * Entry point for inflation: walks the root view tree once to collect every bound or id-mapped
     * view before the private constructor hands them to the superclass.
     */
    public DeviceOsdConfigLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the size of the array, one slot per index 0 to 52, so the highest id-mapped slot
        // (52, R.id.fl) still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; each cast assumes the view at that slot has the matching
     * type, and a mismatch throws ClassCastException here.
     */
    private DeviceOsdConfigLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable local field ids (0 to 13) that updateRegistration and
        // onFieldChange use, one per setter.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (TitleViewForStandard) bindings[28]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings read to locate bound views, so those views no longer
        // carry them once they are mapped.
        this.contextContextCl.setTag(null);
        this.contextContextCl1.setTag(null);
        this.contextContextCl2.setTag(null);
        this.contextContextEnableCl.setTag(null);
        this.contextContextTv.setTag(null);
        this.contextContextTv1.setTag(null);
        this.contextContextTv2.setTag(null);
        this.contextLeftDown.setTag(null);
        this.contextLeftUp.setTag(null);
        this.contextRightDown.setTag(null);
        this.contextRightUp.setTag(null);
        this.contextShowCl.setTag(null);
        this.contextShowTv.setTag(null);
        this.i.setTag(null);
        // Slot 0 is the root ConstraintLayout itself; it is kept only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.osdFontSubTv.setTag(null);
        this.osdMainTv.setTag(null);
        this.timeEnableCl.setTag(null);
        this.timeFormatTv.setTag(null);
        this.timeLeftDown.setTag(null);
        this.timeLeftUp.setTag(null);
        this.timeRightDown.setTag(null);
        this.timeRightUp.setTag(null);
        this.timeShowCl.setTag(null);
        this.timeShowFormatCl.setTag(null);
        this.timeShowFormatClTv.setTag(null);
        this.tv.setTag(null);
        // Attaches this binding to the root view so the view can later be mapped back to its
        // binding.
        setRootTag(root);
        // Forces the first pass to compute every output, because no setter has run yet.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting bit 14, which every mask tested in executeBindings
     * includes, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending per-field bits are dropped, which
                // loses nothing because bit 14 alone makes every block run.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a setter or change
     * notification and the next executeBindings, which clears the bits.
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
     * Generic setter keyed by BR id; returns true when the id matched one of the fourteen
     * variables and false otherwise, leaving all state unchanged for an unknown id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.timeshowformat == variableId) {
            // The cast only checks for ObservableField, so any other object type fails here with
            // ClassCastException; the generic element type is not checked.
            setTimeshowformat((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.type == variableId) {
            setType((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.timeenble == variableId) {
            setTimeenble((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.mainStreamFont == variableId) {
            setMainStreamFont((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.timewhere == variableId) {
            setTimewhere((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.contextcontext1 == variableId) {
            setContextcontext1((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.timeshow == variableId) {
            setTimeshow((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.contextcontext2 == variableId) {
            setContextcontext2((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.subStreamFont == variableId) {
            setSubStreamFont((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.timeformat == variableId) {
            setTimeformat((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.contextwhere == variableId) {
            setContextwhere((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.contextshow == variableId) {
            setContextshow((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.contextcontext == variableId) {
            setContextcontext((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.titleenble == variableId) {
            setTitleenble((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else {
            // An unknown variable id is not an error; the false result lets the caller know
            // nothing was bound.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: re-register the listener under its field id, store the
     * field, set its dirty bit, notify, then request a rebind, so the new value is both observed
     * and rendered.
     */
    @Override
    public void setTimeshowformat(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Timeshowformat) {
        // Field id 0 here matches case 0 in onFieldChange, so later changes inside this
        // ObservableField route back to onChangeTimeshowformat.
        updateRegistration(0, Timeshowformat);
        this.timeShowFormatField = Timeshowformat;
        synchronized(this) {
            // Bit position equals the field id: id 0 gives 0x1, id 10 gives 0x400, id 13 gives
            // 0x2000.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself that the variable was replaced, separate from
        // the view update.
        notifyPropertyChanged(BR.timeshowformat);
        // Schedules executeBindings rather than running it now, so several setters in a row
        // collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Type) {
        // Type carries bit 0x2, which three masks test (0x4003, 0x4002, 0x4202), so changing it
        // recomputes the time display format text, the row visibilities and the time format text.
        updateRegistration(1, Type);
        this.typeField = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setTimeenble(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Timeenble) {
        updateRegistration(2, Timeenble);
        this.timeEnableField = Timeenble;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.timeenble);
        super.requestRebind();
    }
    @Override
    public void setMainStreamFont(@Nullable androidx.databinding.ObservableField<java.lang.Integer> MainStreamFont) {
        updateRegistration(3, MainStreamFont);
        this.mainStreamFontField = MainStreamFont;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mainStreamFont);
        super.requestRebind();
    }
    @Override
    public void setTimewhere(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Timewhere) {
        updateRegistration(4, Timewhere);
        this.timeWhereField = Timewhere;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.timewhere);
        super.requestRebind();
    }
    @Override
    public void setContextcontext1(@Nullable androidx.databinding.ObservableField<java.lang.String> Contextcontext1) {
        // Field id 5 and bit 0x20 affect only contextContextTv1's text.
        updateRegistration(5, Contextcontext1);
        this.contextContextField1 = Contextcontext1;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.contextcontext1);
        super.requestRebind();
    }
    @Override
    public void setTimeshow(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Timeshow) {
        updateRegistration(6, Timeshow);
        this.timeShowField = Timeshow;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.timeshow);
        super.requestRebind();
    }
    @Override
    public void setContextcontext2(@Nullable androidx.databinding.ObservableField<java.lang.String> Contextcontext2) {
        updateRegistration(7, Contextcontext2);
        this.contextContextField2 = Contextcontext2;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.contextcontext2);
        super.requestRebind();
    }
    @Override
    public void setSubStreamFont(@Nullable androidx.databinding.ObservableField<java.lang.Integer> SubStreamFont) {
        // Main and sub stream fonts go through the same formatter but carry separate bits (0x8 and
        // 0x100), so changing one leaves the other's text untouched.
        updateRegistration(8, SubStreamFont);
        this.subStreamFontField = SubStreamFont;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.subStreamFont);
        super.requestRebind();
    }
    @Override
    public void setTimeformat(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Timeformat) {
        updateRegistration(9, Timeformat);
        this.timeFormatField = Timeformat;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.timeformat);
        super.requestRebind();
    }
    @Override
    public void setContextwhere(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Contextwhere) {
        updateRegistration(10, Contextwhere);
        this.contextWhereField = Contextwhere;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.contextwhere);
        super.requestRebind();
    }
    @Override
    public void setContextshow(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Contextshow) {
        updateRegistration(11, Contextshow);
        this.contextShowField = Contextshow;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.contextshow);
        super.requestRebind();
    }
    @Override
    public void setContextcontext(@Nullable androidx.databinding.ObservableField<java.lang.String> Contextcontext) {
        updateRegistration(12, Contextcontext);
        this.contextContextField = Contextcontext;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.contextcontext);
        super.requestRebind();
    }
    @Override
    public void setTitleenble(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Titleenble) {
        // Field id 13 gives 0x2000, the highest per-field bit; the next bit up, 0x4000, is kept
        // for invalidateAll.
        updateRegistration(13, Titleenble);
        this.titleEnableField = Titleenble;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.titleenble);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the id passed to
     * updateRegistration, and a true result lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeshowformat((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTimeenble((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeMainStreamFont((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeTimewhere((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeContextcontext1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTimeshow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeContextcontext2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSubStreamFont((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeTimeformat((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeContextwhere((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeContextshow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeContextcontext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeTitleenble((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An id outside 0 to 13 is not a field this binding registered, so it is ignored.
        return false;
    }
    /**
     * Marks bit 0x1 only for a whole-object change (BR._all), which is how ObservableField.set
     * reports a new value.
     */
    private boolean onChangeTimeshowformat(androidx.databinding.ObservableField<java.lang.Integer> Timeshowformat, int fieldId) {
        // Any other property id returns false, so no dirty bit is set and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares the _all-only rule; a true result here later recomputes every output that depends on
     * type.
     */
    private boolean onChangeType(androidx.databinding.ObservableField<java.lang.Integer> Type, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeenble(androidx.databinding.ObservableField<java.lang.Integer> Timeenble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainStreamFont(androidx.databinding.ObservableField<java.lang.Integer> MainStreamFont, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimewhere(androidx.databinding.ObservableField<java.lang.Integer> Timewhere, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContextcontext1(androidx.databinding.ObservableField<java.lang.String> Contextcontext1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeshow(androidx.databinding.ObservableField<java.lang.Integer> Timeshow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContextcontext2(androidx.databinding.ObservableField<java.lang.String> Contextcontext2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubStreamFont(androidx.databinding.ObservableField<java.lang.Integer> SubStreamFont, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeformat(androidx.databinding.ObservableField<java.lang.Integer> Timeformat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContextwhere(androidx.databinding.ObservableField<java.lang.Integer> Contextwhere, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContextshow(androidx.databinding.ObservableField<java.lang.Integer> Contextshow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContextcontext(androidx.databinding.ObservableField<java.lang.String> Contextcontext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleenble(androidx.databinding.ObservableField<java.lang.Integer> Titleenble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request: takes a snapshot of the dirty bits, builds each derived value
     * only when its mask hits, and then writes to views in a second pass so each view is touched
     * at most once per call.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one synchronized block means a setter that runs during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works on one consistent set of
        // observables even if a setter swaps one mid-pass.
        androidx.databinding.ObservableField<java.lang.Integer> timeShowFormat = this.timeShowFormatField;
        androidx.databinding.ObservableField<java.lang.Integer> type = this.typeField;
        androidx.databinding.ObservableField<java.lang.Integer> timeEnable = this.timeEnableField;
        androidx.databinding.ObservableField<java.lang.Integer> mainStreamFont = this.mainStreamFontField;
        androidx.databinding.ObservableField<java.lang.Integer> timeWhere = this.timeWhereField;
        androidx.databinding.ObservableField<java.lang.String> contextContext1 = this.contextContextField1;
        androidx.databinding.ObservableField<java.lang.Integer> timeShow = this.timeShowField;
        androidx.databinding.ObservableField<java.lang.String> contextContext2 = this.contextContextField2;
        androidx.databinding.ObservableField<java.lang.Integer> subStreamFont = this.subStreamFontField;
        androidx.databinding.ObservableField<java.lang.Integer> timeFormat = this.timeFormatField;
        androidx.databinding.ObservableField<java.lang.Integer> contextWhere = this.contextWhereField;
        androidx.databinding.ObservableField<java.lang.Integer> contextShow = this.contextShowField;
        androidx.databinding.ObservableField<java.lang.String> contextContext = this.contextContextField;
        androidx.databinding.ObservableField<java.lang.Integer> titleEnable = this.titleEnableField;
        // Defaults used when an observable is null: texts stay null and colours and visibilities
        // stay 0, and the apply phase writes those values as they are.
        java.lang.String timeShowFormatText = null;
        int contextVisibility = 0;
        int wifiVisibility = 0;
        Drawable timeEnableDrawable = null;
        java.lang.String mainStreamFontText = null;
        Drawable timeLeftDownDrawable = null;
        Drawable timeLeftUpDrawable = null;
        Drawable timeRightDownDrawable = null;
        Drawable timeRightUpDrawable = null;
        int timeLeftDownColor = 0;
        int timeLeftUpColor = 0;
        int timeRightDownColor = 0;
        int timeRightUpColor = 0;
        java.lang.String contextContext1Text = null;
        java.lang.String timeShowText = null;
        java.lang.String contextContext2Text = null;
        java.lang.String subStreamFontText = null;
        java.lang.String timeFormatText = null;
        Drawable contextLeftDownDrawable = null;
        Drawable contextLeftUpDrawable = null;
        Drawable contextRightDownDrawable = null;
        Drawable contextRightUpDrawable = null;
        int contextLeftDownColor = 0;
        int contextLeftUpColor = 0;
        int contextRightDownColor = 0;
        int contextRightUpColor = 0;
        java.lang.String contextShowText = null;
        java.lang.String contextContextText = null;
        Drawable titleEnableDrawable = null;

        // 0x4203 covers bits 0, 1, 9 and 14; the inner tests narrow it, so a change of
        // timeShowFormat alone (0x1) reaches the format text but not the visibility block.
        if ((dirtyFlags & 0x4203L) != 0) {
                if ((dirtyFlags & 0x4003L) != 0) {
                    // Depends on two observables, so either bit 0x1 or 0x2 triggers it, both read
                    // through OsdConfigFragmentUtil.
                    timeShowFormatText = OsdConfigFragmentUtil.timeShowFormat(timeShowFormat, type);
                }
                if ((dirtyFlags & 0x4002L) != 0) {
                        // Both flags come only from type; the wifi flag controls one group of rows
                        // and showContext another.
                        boolean wifi = OsdConfigFragmentUtil.isWifi(type);
                        boolean showContext = OsdConfigFragmentUtil.showContext(type);
                        if((dirtyFlags & 0x4002L) != 0) {
                            if(wifi) {
                                    dirtyFlags |= 0x1000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000L;
                            }
                        }
                        if((dirtyFlags & 0x4002L) != 0) {
                            if(showContext) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                    // GONE removes the row from the layout entirely, so hidden rows take no space.
                    wifiVisibility = ((wifi) ? (View.VISIBLE) : (View.GONE));
                    contextVisibility = ((showContext) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // Runs for bit 0x4 or a full invalidation and picks the time switch image.
        if ((dirtyFlags & 0x4004L) != 0) {
                java.lang.Integer timeEnableGet = null;
                if (timeEnable != null) {
                    timeEnableGet = timeEnable.get();
                }
                // safeUnbox turns a null Integer into 0, so a null field or a null value counts as
                // off; only exactly 1 counts as on, and 2 also shows the closed switch.
                boolean timeEnabled = ViewDataBinding.safeUnbox(timeEnableGet) == 1;
                if((dirtyFlags & 0x4004L) != 0) {
                    if(timeEnabled) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // Drawables are loaded from the root view's context on every recompute; nothing is
                // cached between passes.
                timeEnableDrawable = ((timeEnabled) ? (getRoot().getContext().getDrawable(R.mipmap.switch_open)) : (getRoot().getContext().getDrawable(R.mipmap.switch_close)));
        }
        if ((dirtyFlags & 0x4008L) != 0) {
                // Formats the main stream font code into the osdMainTv text.
                mainStreamFontText = OsdConfigFragmentUtil.OsdStreamFont(mainStreamFont);
        }
        // Runs for bit 0x10 or a full invalidation and highlights one of four time position
        // options.
        if ((dirtyFlags & 0x4010L) != 0) {
                java.lang.Integer timeWhereGet = null;
                if (timeWhere != null) {
                    timeWhereGet = timeWhere.get();
                }
                // A null field or value unboxes to 0, which matches none of 1 to 4, so every
                // option shows gray.
                int timeWhereValue = ViewDataBinding.safeUnbox(timeWhereGet);
                boolean timeWhere3 = timeWhereValue == 3;
                boolean timeWhere2 = timeWhereValue == 2;
                boolean timeWhere1 = timeWhereValue == 1;
                boolean timeWhere4 = timeWhereValue == 4;
                if((dirtyFlags & 0x4010L) != 0) {
                    if(timeWhere3) {
                            dirtyFlags |= 0x10000L | 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L | 0x800000L;
                    }
                }
                if((dirtyFlags & 0x4010L) != 0) {
                    if(timeWhere2) {
                            dirtyFlags |= 0x40000L | 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L | 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x4010L) != 0) {
                    if(timeWhere1) {
                            dirtyFlags |= 0x40000000000L | 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L | 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x4010L) != 0) {
                    if(timeWhere4) {
                            dirtyFlags |= 0x1000000000000L | 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L | 0x8000000000000L;
                    }
                }
            // Value 3 highlights timeLeftDown, 2 timeRightUp, 1 timeLeftUp and 4 timeRightDown;
            // for example 2 makes timeRightUp blue with the blue ellipse while the other three
            // stay gray.
            timeLeftDownDrawable = ((timeWhere3) ? (getRoot().getContext().getDrawable(R.mipmap.ellipse_blue)) : (getRoot().getContext().getDrawable(R.mipmap.ellipse_gray)));
            timeLeftDownColor = ((timeWhere3) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second)));
            timeRightUpColor = ((timeWhere2) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second)));
            timeRightUpDrawable = ((timeWhere2) ? (getRoot().getContext().getDrawable(R.mipmap.ellipse_blue)) : (getRoot().getContext().getDrawable(R.mipmap.ellipse_gray)));
            timeLeftUpColor = ((timeWhere1) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second)));
            timeLeftUpDrawable = ((timeWhere1) ? (getRoot().getContext().getDrawable(R.mipmap.ellipse_blue)) : (getRoot().getContext().getDrawable(R.mipmap.ellipse_gray)));
            timeRightDownColor = ((timeWhere4) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second)));
            timeRightDownDrawable = ((timeWhere4) ? (getRoot().getContext().getDrawable(R.mipmap.ellipse_blue)) : (getRoot().getContext().getDrawable(R.mipmap.ellipse_gray)));
        }
        // With a null field the text stays null and is written as null to contextContextTv1.
        if ((dirtyFlags & 0x4020L) != 0) {
                if (contextContext1 != null) {
                    contextContext1Text = contextContext1.get();
                }
        }
        if ((dirtyFlags & 0x4040L) != 0) {
                // Formatted time display text for the tv view, recomputed only on bit 0x40 or a
                // full invalidation.
                timeShowText = OsdConfigFragmentUtil.OsdShowTime(timeShow);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
                if (contextContext2 != null) {
                    contextContext2Text = contextContext2.get();
                }
        }
        if ((dirtyFlags & 0x4100L) != 0) {
                // Same formatter as the main stream, written to osdFontSubTv.
                subStreamFontText = OsdConfigFragmentUtil.OsdStreamFont(subStreamFont);
        }
        // 0x4202 makes this text depend on both timeFormat (0x200) and type (0x2).
        if ((dirtyFlags & 0x4202L) != 0) {
                timeFormatText = OsdConfigFragmentUtil.OsdTimeFormat(timeFormat, type);
        }
        // Runs for bit 0x400 or a full invalidation and highlights one of four context position
        // options, with the same 0-for-null rule as the time positions.
        if ((dirtyFlags & 0x4400L) != 0) {
                java.lang.Integer contextWhereGet = null;
                if (contextWhere != null) {
                    contextWhereGet = contextWhere.get();
                }
                int contextWhereValue = ViewDataBinding.safeUnbox(contextWhereGet);
                boolean contextWhere3 = contextWhereValue == 3;
                boolean contextWhere1 = contextWhereValue == 1;
                boolean contextWhere4 = contextWhereValue == 4;
                boolean contextWhere2 = contextWhereValue == 2;
                if((dirtyFlags & 0x4400L) != 0) {
                    if(contextWhere3) {
                            dirtyFlags |= 0x100000L | 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L | 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x4400L) != 0) {
                    if(contextWhere1) {
                            dirtyFlags |= 0x4000000000000L | 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L | 0x20000000000000L;
                    }
                }
                if((dirtyFlags & 0x4400L) != 0) {
                    if(contextWhere4) {
                            dirtyFlags |= 0x4000000L | 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L | 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x4400L) != 0) {
                    if(contextWhere2) {
                            dirtyFlags |= 0x400000L | 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L | 0x200000000000L;
                    }
                }
            // Value 1 highlights contextLeftUp, 2 contextRightUp, 3 contextLeftDown and 4
            // contextRightDown; a value of 5 leaves all four gray.
            contextLeftDownColor = ((contextWhere3) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second)));
            contextLeftDownDrawable = ((contextWhere3) ? (getRoot().getContext().getDrawable(R.mipmap.ellipse_blue)) : (getRoot().getContext().getDrawable(R.mipmap.ellipse_gray)));
            contextLeftUpDrawable = ((contextWhere1) ? (getRoot().getContext().getDrawable(R.mipmap.ellipse_blue)) : (getRoot().getContext().getDrawable(R.mipmap.ellipse_gray)));
            contextLeftUpColor = ((contextWhere1) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second)));
            contextRightDownColor = ((contextWhere4) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second)));
            contextRightDownDrawable = ((contextWhere4) ? (getRoot().getContext().getDrawable(R.mipmap.ellipse_blue)) : (getRoot().getContext().getDrawable(R.mipmap.ellipse_gray)));
            contextRightUpColor = ((contextWhere2) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second)));
            contextRightUpDrawable = ((contextWhere2) ? (getRoot().getContext().getDrawable(R.mipmap.ellipse_blue)) : (getRoot().getContext().getDrawable(R.mipmap.ellipse_gray)));
        }
        if ((dirtyFlags & 0x4800L) != 0) {
                // Formatted context display text for contextShowTv, only on bit 0x800 or a full
                // invalidation.
                contextShowText = OsdConfigFragmentUtil.OsdContextFormat(contextShow);
        }
        // 0x5000 is bit 12 (contextContext) plus the invalidation bit.
        if ((dirtyFlags & 0x5000L) != 0) {
                if (contextContext != null) {
                    contextContextText = contextContext.get();
                }
        }
        // 0x6000 is bit 13 (titleEnable) plus the invalidation bit; only the value 1 selects the
        // open switch image.
        if ((dirtyFlags & 0x6000L) != 0) {
                java.lang.Integer titleEnableGet = null;
                if (titleEnable != null) {
                    titleEnableGet = titleEnable.get();
                }
                boolean titleEnabled = ViewDataBinding.safeUnbox(titleEnableGet) == 1;
                if((dirtyFlags & 0x6000L) != 0) {
                    if(titleEnabled) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                titleEnableDrawable = ((titleEnabled) ? (getRoot().getContext().getDrawable(R.mipmap.switch_open)) : (getRoot().getContext().getDrawable(R.mipmap.switch_close)));
        }
        // The apply phase repeats each mask from the compute phase so that a view is written only
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0x4002L) != 0) {
            // The showContext group is contextContextCl, contextShowCl, timeShowCl and
            // timeShowFormatCl; the wifi group is contextContextCl1, contextContextCl2,
            // contextContextEnableCl and timeEnableCl.
            this.contextContextCl.setVisibility(contextVisibility);
            this.contextContextCl1.setVisibility(wifiVisibility);
            this.contextContextCl2.setVisibility(wifiVisibility);
            this.contextContextEnableCl.setVisibility(wifiVisibility);
            this.contextShowCl.setVisibility(contextVisibility);
            this.timeEnableCl.setVisibility(wifiVisibility);
            this.timeShowCl.setVisibility(contextVisibility);
            this.timeShowFormatCl.setVisibility(contextVisibility);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            // A null text from a null observable is written as given, so the view shows whatever
            // TextViewBindingAdapter does with null.
            TextViewBindingAdapter.setText(this.contextContextTv, contextContextText);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            TextViewBindingAdapter.setText(this.contextContextTv1, contextContext1Text);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            TextViewBindingAdapter.setText(this.contextContextTv2, contextContext2Text);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            // Each option gets its left drawable and text colour together, so the ellipse and
            // label always change as a pair.
            TextViewBindingAdapter.setDrawableLeft(this.contextLeftDown, contextLeftDownDrawable);
            this.contextLeftDown.setTextColor(contextLeftDownColor);
            TextViewBindingAdapter.setDrawableLeft(this.contextLeftUp, contextLeftUpDrawable);
            this.contextLeftUp.setTextColor(contextLeftUpColor);
            TextViewBindingAdapter.setDrawableLeft(this.contextRightDown, contextRightDownDrawable);
            this.contextRightDown.setTextColor(contextRightDownColor);
            TextViewBindingAdapter.setDrawableLeft(this.contextRightUp, contextRightUpDrawable);
            this.contextRightUp.setTextColor(contextRightUpColor);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            TextViewBindingAdapter.setText(this.contextShowTv, contextShowText);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            // The time switch is shown through the background of the image i rather than a source
            // image.
            ViewBindingAdapter.setBackground(this.i, timeEnableDrawable);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // The title switch uses the private root-level image at slot 19 in the same way.
            ViewBindingAdapter.setBackground(this.mboundView19, titleEnableDrawable);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            TextViewBindingAdapter.setText(this.osdFontSubTv, subStreamFontText);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            TextViewBindingAdapter.setText(this.osdMainTv, mainStreamFontText);
        }
        if ((dirtyFlags & 0x4202L) != 0) {
            TextViewBindingAdapter.setText(this.timeFormatTv, timeFormatText);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            // Same pairing of ellipse and colour for the four time position options.
            TextViewBindingAdapter.setDrawableLeft(this.timeLeftDown, timeLeftDownDrawable);
            this.timeLeftDown.setTextColor(timeLeftDownColor);
            TextViewBindingAdapter.setDrawableLeft(this.timeLeftUp, timeLeftUpDrawable);
            this.timeLeftUp.setTextColor(timeLeftUpColor);
            TextViewBindingAdapter.setDrawableLeft(this.timeRightDown, timeRightDownDrawable);
            this.timeRightDown.setTextColor(timeRightDownColor);
            TextViewBindingAdapter.setDrawableLeft(this.timeRightUp, timeRightUpDrawable);
            this.timeRightUp.setTextColor(timeRightUpColor);
        }
        // Written for a change of timeShowFormat or type, matching the two inputs of the compute
        // step.
        if ((dirtyFlags & 0x4003L) != 0) {
            TextViewBindingAdapter.setText(this.timeShowFormatClTv, timeShowFormatText);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            // Last write of the pass; after this the cleared mDirtyFlags holds only bits set
            // during the pass.
            TextViewBindingAdapter.setText(this.tv, timeShowText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Timeshowformat
        flag 1 (0x2L): Type
        flag 2 (0x4L): Timeenble
        flag 3 (0x8L): MainStreamFont
        flag 4 (0x10L): Timewhere
        flag 5 (0x20L): Contextcontext1
        flag 6 (0x40L): Timeshow
        flag 7 (0x80L): Contextcontext2
        flag 8 (0x100L): SubStreamFont
        flag 9 (0x200L): Timeformat
        flag 10 (0x400L): Contextwhere
        flag 11 (0x800L): Contextshow
        flag 12 (0x1000L): Contextcontext
        flag 13 (0x2000L): Titleenble
        flag 14 (0x4000L): null
    flag mapping end*/
}
