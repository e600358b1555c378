/*
 * Binds fourteen observable fields of an OSD config layout to its views: stream font labels, time
 * and context texts, four-way position rows, two on/off switches, and row visibility chosen by
 * type. Each setter registers its field under a local id from 0 to 13, sets dirty bit 1 shifted
 * left by that id in the shared mDirtyFlags, and requests a rebind. Later set() calls on a
 * registered field reach onFieldChange, which sets the same bit. executeBindings takes and clears
 * those bits under the lock, recomputes only the affected values (partly through
 * I8hOsdConfigFragmentUtil), then writes them to the views.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.i8h.ipconnection.util.I8hOsdConfigFragmentUtil;
import com.galrafen.yun.R;
import com.galrafen.yun.BR;

/**
 * Holds the two bound views that the superclass does not receive. All binding state lives in
 * mDirtyFlags, a long declared at the end of the class that starts with every bit set until the
 * constructor's invalidateAll narrows it to 0x4000.
 */
public class I8hDeviceOsdConfigLayoutBindingImpl extends I8hDeviceOsdConfigLayoutBinding  {

    /**
     * Stays null because this layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id from R.id to its slot in the array built by mapBindings. The ids listed here
     * fill slots 28 to 52, while slots 0 to 27 are located from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.title lands in slot 28, and the constructor casts bindings[28] to
        // TitleViewForStandard when passing it to the superclass. Changing a slot number here
        // needs the same change in that cast list.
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
    /**
     * Root ConstraintLayout from slot 0, kept here because it is not among the superclass
     * constructor arguments.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * ImageView from slot 19 whose background shows the title enable switch; it is also absent
     * from the superclass argument list.
     */
    @NonNull
    private final android.widget.ImageView mboundView19;

    /**
     * Scans root once into an array of 53 slots (0 to 52) and hands that array to the private
     * constructor.
     */
    public I8hDeviceOsdConfigLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the scanned views, passes most of them to the superclass as typed fields, clears
     * their tags and queues a first full bind.
     */
    private I8hDeviceOsdConfigLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable local fields this binding can register, one for each id 0
        // to 13 used by the setters and by onFieldChange. The casts that follow must keep the
        // superclass parameter order, and a view of another class fails here with
        // ClassCastException.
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
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[28]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on each view that is bound below, so the tags used while scanning the
        // layout do not stay on the live views.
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
        // The root and the slot 19 ImageView are held only in this class, so they are assigned and
        // untagged here directly.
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
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Without this call nothing is drawn until some variable is set, because the 0x4000 bit is
        // what makes every block in executeBindings run.
        invalidateAll();
    }

    /**
     * Forces the next executeBindings to recompute every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, so any per-field bits set earlier are dropped.
                // This is harmless because 0x4000 alone passes every mask in executeBindings; for
                // example, 0x4000 & 0x4010 is nonzero.
                mDirtyFlags = 0x4000L;
        }
        // Schedules a bind instead of running it immediately.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, from construction or any setter or field change until
     * executeBindings clears the flags. There are no child bindings to ask.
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
     * Routes a variable by its BR id to the typed setter, and returns false for an id this layout
     * does not declare, leaving all state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast checks only for ObservableField. A non-ObservableField fails here with
        // ClassCastException, while an ObservableField holding the wrong element type is accepted
        // and can fail later when its value is read. A null variable is stored, and
        // executeBindings treats it as an absent value.
        if (BR.timeshowformat == variableId) {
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
            // Any id not matched above lands here, so the method reports that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: register the new field for change callbacks, store it,
     * mark its dirty bit under the lock, notify observers of this binding, then request a rebind.
     * Registering first means later set() calls on the field reach onFieldChange with local id 0.
     */
    @Override
    public void setTimeshowformat(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Timeshowformat) {
        // Replaces any listener on the previously stored field under id 0, so changes to an old
        // field stop marking this binding dirty.
        updateRegistration(0, Timeshowformat);
        this.timeShowFormat = Timeshowformat;
        synchronized(this) {
            // Bit 0x1 is 1 shifted left by id 0; executeBindings tests it in 0x4003 and 0x4203
            // together with type's bit.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding itself learn that the timeshowformat variable was
        // replaced.
        notifyPropertyChanged(BR.timeshowformat);
        super.requestRebind();
    }
    /**
     * type feeds both visibility values, timeShowFormatText and timeFormatText, which is why its
     * bit 0x2 appears in the masks 0x4002, 0x4003, 0x4202 and 0x4203.
     */
    @Override
    public void setType(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Type) {
        updateRegistration(1, Type);
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setTimeenble(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Timeenble) {
        updateRegistration(2, Timeenble);
        this.timeEnable = Timeenble;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.timeenble);
        super.requestRebind();
    }
    @Override
    public void setMainStreamFont(@Nullable androidx.databinding.ObservableField<java.lang.Integer> mainStreamFont) {
        // Id 3 gives bit 0x8, which refreshes only osdMainTv.
        updateRegistration(3, mainStreamFont);
        this.mainStreamFont = mainStreamFont;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mainStreamFont);
        super.requestRebind();
    }
    @Override
    public void setTimewhere(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Timewhere) {
        // Id 4 gives bit 0x10; executeBindings turns this value into the highlight of one of the
        // four time position rows.
        updateRegistration(4, Timewhere);
        this.timeWhere = Timewhere;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.timewhere);
        super.requestRebind();
    }
    @Override
    public void setContextcontext1(@Nullable androidx.databinding.ObservableField<java.lang.String> Contextcontext1) {
        // Id 5 gives bit 0x20, and the text is copied unchanged into contextContextTv1.
        updateRegistration(5, Contextcontext1);
        this.contextContext1 = Contextcontext1;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.contextcontext1);
        super.requestRebind();
    }
    @Override
    public void setTimeshow(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Timeshow) {
        updateRegistration(6, Timeshow);
        this.timeShow = Timeshow;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.timeshow);
        super.requestRebind();
    }
    @Override
    public void setContextcontext2(@Nullable androidx.databinding.ObservableField<java.lang.String> Contextcontext2) {
        // Id 7 gives bit 0x80, and the text is copied unchanged into contextContextTv2.
        updateRegistration(7, Contextcontext2);
        this.contextContext2 = Contextcontext2;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.contextcontext2);
        super.requestRebind();
    }
    @Override
    public void setSubStreamFont(@Nullable androidx.databinding.ObservableField<java.lang.Integer> subStreamFont) {
        // Id 8 gives bit 0x100. The sub stream font goes through the same OsdStreamFont call as
        // the main one but lands in osdFontSubTv.
        updateRegistration(8, subStreamFont);
        this.subStreamFont = subStreamFont;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.subStreamFont);
        super.requestRebind();
    }
    @Override
    public void setTimeformat(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Timeformat) {
        // Id 9 gives bit 0x200. timeFormatText is rebuilt when either this bit or type's 0x2 is
        // set, since OsdTimeFormat takes both fields.
        updateRegistration(9, Timeformat);
        this.timeFormat = Timeformat;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.timeformat);
        super.requestRebind();
    }
    @Override
    public void setContextwhere(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Contextwhere) {
        // Id 10 gives bit 0x400, which drives the four context position rows the same way
        // timewhere drives the time rows.
        updateRegistration(10, Contextwhere);
        this.contextWhere = Contextwhere;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.contextwhere);
        super.requestRebind();
    }
    @Override
    public void setContextshow(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Contextshow) {
        // Id 11 gives bit 0x800; the value reaches contextShowTv through OsdContextFormat.
        updateRegistration(11, Contextshow);
        this.contextShow = Contextshow;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.contextshow);
        super.requestRebind();
    }
    @Override
    public void setContextcontext(@Nullable androidx.databinding.ObservableField<java.lang.String> Contextcontext) {
        // Id 12 gives bit 0x1000; together with 0x4000 it forms the 0x5000 mask that guards
        // contextContextTv.
        updateRegistration(12, Contextcontext);
        this.contextContext = Contextcontext;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.contextcontext);
        super.requestRebind();
    }
    @Override
    public void setTitleenble(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Titleenble) {
        // Id 13 is the last, giving bit 0x2000 and the mask 0x6000 for the background of the slot
        // 19 ImageView.
        updateRegistration(13, Titleenble);
        this.titleEnable = Titleenble;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.titleenble);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id passed to
     * updateRegistration, so case 0 is timeshowformat through case 13 for titleenble. The return
     * value says whether a rebind is needed.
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
        // No setter registers an id outside 0 to 13, so no rebind is requested here.
        return false;
    }
    /**
     * Only a whole-object change reported with BR._all marks the field dirty. ObservableField.set
     * reports its changes that way, so each new value sets bit 0x1.
     */
    private boolean onChangeTimeshowformat(androidx.databinding.ObservableField<java.lang.Integer> Timeshowformat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other property id is ignored, because the binding only ever reads the field's single
        // value.
        return false;
    }
    /**
     * Follows the same pattern for id 1: a changed type marks 0x2, which refreshes both visibility
     * values and both format texts.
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
    private boolean onChangeMainStreamFont(androidx.databinding.ObservableField<java.lang.Integer> mainStreamFont, int fieldId) {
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
    private boolean onChangeSubStreamFont(androidx.databinding.ObservableField<java.lang.Integer> subStreamFont, int fieldId) {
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
    /**
     * The bit 0x2000 set here must match the one setTitleenble uses; otherwise value changes and
     * field replacements would refresh different views.
     */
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
     * Computes all needed values first and writes views afterwards, skipping each part whose mask
     * shares no bit with the snapshot of dirty flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags inside the lock. A setter or field change that
            // arrives while views are being written sets its bit in the fresh mDirtyFlags and
            // requests another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, and every later step reads those copies.
        androidx.databinding.ObservableField<java.lang.Integer> timeshowformat = timeShowFormat;
        androidx.databinding.ObservableField<java.lang.Integer> type = this.type;
        androidx.databinding.ObservableField<java.lang.Integer> timeenble = timeEnable;
        androidx.databinding.ObservableField<java.lang.Integer> mainStreamFont = this.mainStreamFont;
        androidx.databinding.ObservableField<java.lang.Integer> timewhere = timeWhere;
        androidx.databinding.ObservableField<java.lang.String> contextcontext1 = contextContext1;
        androidx.databinding.ObservableField<java.lang.Integer> timeshow = timeShow;
        androidx.databinding.ObservableField<java.lang.String> contextcontext2 = contextContext2;
        androidx.databinding.ObservableField<java.lang.Integer> subStreamFont = this.subStreamFont;
        androidx.databinding.ObservableField<java.lang.Integer> timeformat = timeFormat;
        androidx.databinding.ObservableField<java.lang.Integer> contextwhere = contextWhere;
        androidx.databinding.ObservableField<java.lang.Integer> contextshow = contextShow;
        androidx.databinding.ObservableField<java.lang.String> contextcontext = contextContext;
        androidx.databinding.ObservableField<java.lang.Integer> titleenble = titleEnable;

        // Defaults for values whose block is skipped. Each value is written to its view only under
        // the same mask that computes it, so a default reaches a view only when a null field
        // leaves it unset.
        java.lang.String timeShowFormatText = null;
        int contextVisibility = 0;
        int wifiVisibility = 0;
        android.graphics.drawable.Drawable timeEnableDrawable = null;
        java.lang.String mainStreamFontText = null;
        android.graphics.drawable.Drawable timeLeftDownDrawable = null;
        int timeLeftDownColor = 0;
        android.graphics.drawable.Drawable timeLeftUpDrawable = null;
        int timeLeftUpColor = 0;
        android.graphics.drawable.Drawable timeRightDownDrawable = null;
        int timeRightDownColor = 0;
        android.graphics.drawable.Drawable timeRightUpDrawable = null;
        int timeRightUpColor = 0;
        java.lang.String contextcontext1Text = null;
        java.lang.String timeShowText = null;
        java.lang.String contextcontext2Text = null;
        java.lang.String subStreamFontText = null;
        java.lang.String timeFormatText = null;
        android.graphics.drawable.Drawable contextLeftDownDrawable = null;
        int contextLeftDownColor = 0;
        android.graphics.drawable.Drawable contextLeftUpDrawable = null;
        int contextLeftUpColor = 0;
        android.graphics.drawable.Drawable contextRightDownDrawable = null;
        int contextRightDownColor = 0;
        android.graphics.drawable.Drawable contextRightUpDrawable = null;
        int contextRightUpColor = 0;
        java.lang.String contextShowText = null;
        java.lang.String contextcontextText = null;
        android.graphics.drawable.Drawable titleEnableDrawable = null;

        // Passes whenever type, timeshowformat, timeformat or the full-refresh bit is dirty; the
        // inner tests then narrow the work further.
        if ((dirtyFlags & 0x4203L) != 0) {
            if ((dirtyFlags & 0x4003L) != 0) {
                // Both the format field and type go to the helper, so a change to either one
                // rebuilds the text for timeShowFormatClTv. For example, setType alone sets 0x2,
                // and 0x2 & 0x4003 is nonzero.
                timeShowFormatText = I8hOsdConfigFragmentUtil.timeShowFormat2(timeshowformat, type);
            }
            // Only type feeds these two flags, so a change to timeshowformat alone skips this
            // block.
            if ((dirtyFlags & 0x4002L) != 0) {
                // the device type decides which rows are shown
                boolean showContext = I8hOsdConfigFragmentUtil.showContext(type);
                boolean wifi = I8hOsdConfigFragmentUtil.isWifi(type);
                if ((dirtyFlags & 0x4002L) != 0) {
                    if (showContext) {
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x4002L) != 0) {
                    if (wifi) {
                        dirtyFlags |= 0x400000000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                // Uses GONE rather than INVISIBLE, so hidden rows give up their space in the
                // layout.
                contextVisibility = showContext ? View.VISIBLE : View.GONE;
                wifiVisibility = wifi ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            // A null field or null value unboxes to 0, so the switch reads as off. Only the value
            // 1 counts as on; any other number, such as 2, also shows off.
            boolean timeEnabled = ViewDataBinding.safeUnbox(timeenble != null ? timeenble.get() : null) == 1;
            if ((dirtyFlags & 0x4004L) != 0) {
                if (timeEnabled) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // Drawables are loaded from the root view's context on every pass where bit 0x4 or
            // 0x4000 is set.
            timeEnableDrawable = timeEnabled ? getRoot().getContext().getDrawable(R.mipmap.switch_open) : getRoot().getContext().getDrawable(R.mipmap.switch_close);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            // The helper receives the ObservableField itself, not its value, so a null field is
            // passed straight through to I8hOsdConfigFragmentUtil.
            mainStreamFontText = I8hOsdConfigFragmentUtil.OsdStreamFont(mainStreamFont);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            // Position codes 1 to 4 each pick one row. A null value unboxes to 0, which, like any
            // value outside 1 to 4, leaves all four rows gray.
            int timePosition = ViewDataBinding.safeUnbox(timewhere != null ? timewhere.get() : null);
            boolean timeIsThree = timePosition == 3;
            boolean timeIsTwo = timePosition == 2;
            boolean timeIsOne = timePosition == 1;
            boolean timeIsFour = timePosition == 4;
            if ((dirtyFlags & 0x4010L) != 0) {
                if (timeIsThree) {
                    dirtyFlags |= 0x10000L | 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x8000L | 0x800000L;
                }
            }
            if ((dirtyFlags & 0x4010L) != 0) {
                if (timeIsTwo) {
                    dirtyFlags |= 0x40000L | 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x20000L | 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x4010L) != 0) {
                if (timeIsOne) {
                    dirtyFlags |= 0x10000000000L | 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000L | 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x4010L) != 0) {
                if (timeIsFour) {
                    dirtyFlags |= 0x1000000000000L | 0x10000000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000000L | 0x8000000000000L;
                }
            }
            // Mapping used below: 1 highlights timeLeftUp, 2 timeRightUp, 3 timeLeftDown and 4
            // timeRightDown. For example, timewhere holding 2 makes timeIsTwo true, so timeRightUp
            // gets ellipse_blue and base_blue while the other three get ellipse_gray and
            // font_base_color_gray_new_second.
            timeLeftDownDrawable = timeIsThree ? getRoot().getContext().getDrawable(R.mipmap.ellipse_blue) : getRoot().getContext().getDrawable(R.mipmap.ellipse_gray);
            timeLeftDownColor = timeIsThree ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second);
            timeRightUpColor = timeIsTwo ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second);
            timeRightUpDrawable = timeIsTwo ? getRoot().getContext().getDrawable(R.mipmap.ellipse_blue) : getRoot().getContext().getDrawable(R.mipmap.ellipse_gray);
            timeLeftUpColor = timeIsOne ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second);
            timeLeftUpDrawable = timeIsOne ? getRoot().getContext().getDrawable(R.mipmap.ellipse_blue) : getRoot().getContext().getDrawable(R.mipmap.ellipse_gray);
            timeRightDownColor = timeIsFour ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second);
            timeRightDownDrawable = timeIsFour ? getRoot().getContext().getDrawable(R.mipmap.ellipse_blue) : getRoot().getContext().getDrawable(R.mipmap.ellipse_gray);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            // Plain pass-through with no helper; a null field yields null text.
            contextcontext1Text = contextcontext1 != null ? contextcontext1.get() : null;
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            // The result is written at the end of this method under the same 0x4040 mask.
            timeShowText = I8hOsdConfigFragmentUtil.OsdShowTime(timeshow);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            contextcontext2Text = contextcontext2 != null ? contextcontext2.get() : null;
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            // Same conversion as the main stream font, kept separate so each label refreshes only
            // on its own bit: 0x100 here versus 0x8.
            subStreamFontText = I8hOsdConfigFragmentUtil.OsdStreamFont(subStreamFont);
        }
        if ((dirtyFlags & 0x4202L) != 0) {
            // Guarded by 0x4202, which combines timeformat's 0x200, type's 0x2 and 0x4000, because
            // the helper reads both fields.
            timeFormatText = I8hOsdConfigFragmentUtil.OsdTimeFormat(timeformat, type);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            // Same scheme as timewhere, applied to the context rows: 1 left up, 2 right up, 3 left
            // down, 4 right down. The 0 produced by a null value highlights none.
            int contextPosition = ViewDataBinding.safeUnbox(contextwhere != null ? contextwhere.get() : null);
            boolean contextIsThree = contextPosition == 3;
            boolean contextIsOne = contextPosition == 1;
            boolean contextIsFour = contextPosition == 4;
            boolean contextIsTwo = contextPosition == 2;
            if ((dirtyFlags & 0x4400L) != 0) {
                if (contextIsThree) {
                    dirtyFlags |= 0x100000L | 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x80000L | 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x4400L) != 0) {
                if (contextIsOne) {
                    dirtyFlags |= 0x4000000000000L | 0x40000000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000000L | 0x20000000000000L;
                }
            }
            if ((dirtyFlags & 0x4400L) != 0) {
                if (contextIsFour) {
                    dirtyFlags |= 0x4000000L | 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L | 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x4400L) != 0) {
                if (contextIsTwo) {
                    dirtyFlags |= 0x400000L | 0x100000000000L;
                }
                else {
                    dirtyFlags |= 0x200000L | 0x80000000000L;
                }
            }
            // Each row gets both a dot drawable and a text color. At most one row is blue, because
            // contextPosition can equal only one of 1 to 4.
            contextLeftDownColor = contextIsThree ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second);
            contextLeftDownDrawable = contextIsThree ? getRoot().getContext().getDrawable(R.mipmap.ellipse_blue) : getRoot().getContext().getDrawable(R.mipmap.ellipse_gray);
            contextLeftUpDrawable = contextIsOne ? getRoot().getContext().getDrawable(R.mipmap.ellipse_blue) : getRoot().getContext().getDrawable(R.mipmap.ellipse_gray);
            contextLeftUpColor = contextIsOne ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second);
            contextRightDownColor = contextIsFour ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second);
            contextRightDownDrawable = contextIsFour ? getRoot().getContext().getDrawable(R.mipmap.ellipse_blue) : getRoot().getContext().getDrawable(R.mipmap.ellipse_gray);
            contextRightUpColor = contextIsTwo ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second);
            contextRightUpDrawable = contextIsTwo ? getRoot().getContext().getDrawable(R.mipmap.ellipse_blue) : getRoot().getContext().getDrawable(R.mipmap.ellipse_gray);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            // Display text for contextShowTv, built from the contextshow field.
            contextShowText = I8hOsdConfigFragmentUtil.OsdContextFormat(contextshow);
        }
        // Unlike the other two context texts, the null test sits in the guard here. With a null
        // field the text stays null and is still written below, which clears contextContextTv.
        if ((dirtyFlags & 0x5000L) != 0 && contextcontext != null) {
            contextcontextText = contextcontext.get();
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // Same on/off rule as timeenble: only 1 is on, while null and every other number are
            // off.
            boolean titleEnabled = ViewDataBinding.safeUnbox(titleenble != null ? titleenble.get() : null) == 1;
            if ((dirtyFlags & 0x6000L) != 0) {
                if (titleEnabled) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            titleEnableDrawable = titleEnabled ? getRoot().getContext().getDrawable(R.mipmap.switch_open) : getRoot().getContext().getDrawable(R.mipmap.switch_close);
        }

        // Only type changes visibility, through two groups. contextVisibility covers
        // contextContextCl, contextShowCl, timeShowCl and timeShowFormatCl, while wifiVisibility
        // covers contextContextCl1, contextContextCl2 and both enable rows.
        if ((dirtyFlags & 0x4002L) != 0) {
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
            // Writes contextcontextText, which stays null when the field is null, as handled
            // above.
            TextViewBindingAdapter.setText(this.contextContextTv, contextcontextText);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            TextViewBindingAdapter.setText(this.contextContextTv1, contextcontext1Text);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            TextViewBindingAdapter.setText(this.contextContextTv2, contextcontext2Text);
        }
        // Each context row gets its left drawable and text color in the same step, so the dot and
        // the label always agree on which row is selected.
        if ((dirtyFlags & 0x4400L) != 0) {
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
            // Sets the time enable switch drawable as a background, replacing whatever background
            // the layout gave this view.
            ViewBindingAdapter.setBackground(this.i, timeEnableDrawable);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // The slot 19 view, held only in this class, shows the title enable state through its
            // background.
            ViewBindingAdapter.setBackground(this.mboundView19, titleEnableDrawable);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            TextViewBindingAdapter.setText(this.osdFontSubTv, subStreamFontText);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            TextViewBindingAdapter.setText(this.osdMainTv, mainStreamFontText);
        }
        // Runs when timeformat or type changes, matching the mask used to compute timeFormatText.
        if ((dirtyFlags & 0x4202L) != 0) {
            TextViewBindingAdapter.setText(this.timeFormatTv, timeFormatText);
        }
        // All four time rows are rewritten together, even if only the highlighted one changed,
        // because no previous position is kept.
        if ((dirtyFlags & 0x4010L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.timeLeftDown, timeLeftDownDrawable);
            this.timeLeftDown.setTextColor(timeLeftDownColor);
            TextViewBindingAdapter.setDrawableLeft(this.timeLeftUp, timeLeftUpDrawable);
            this.timeLeftUp.setTextColor(timeLeftUpColor);
            TextViewBindingAdapter.setDrawableLeft(this.timeRightDown, timeRightDownDrawable);
            this.timeRightDown.setTextColor(timeRightDownColor);
            TextViewBindingAdapter.setDrawableLeft(this.timeRightUp, timeRightUpDrawable);
            this.timeRightUp.setTextColor(timeRightUpColor);
        }
        // Mask 0x4003 matches the computation above, so timeShowFormatClTv refreshes on a change
        // to timeshowformat or type.
        if ((dirtyFlags & 0x4003L) != 0) {
            TextViewBindingAdapter.setText(this.timeShowFormatClTv, timeShowFormatText);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            // Uses the timeshow text computed under the same 0x4040 mask; a skipped block never
            // reaches this write.
            TextViewBindingAdapter.setText(this.tv, timeShowText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
