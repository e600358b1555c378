/*
 * Keeps the views of an OSD settings layout in step with fifteen observable fields: fonts, time
 * display, text overlays, device type and two on/off switches. Each setter, and each change event
 * from a field it already watches, sets one bit in the shared mDirtyFlags word and asks for a
 * rebind. Bit n belongs to observation slot n, so slot 0 is 0x1 and slot 14 is 0x4000; 0x8000
 * means rebuild everything. executeBindings later takes and clears that word under the lock. It
 * then works out texts, drawables, colors and visibilities only for the groups whose bits are set,
 * and writes them to the views behind the same masks.
 */
package com.galrafen.yun.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.util.OsdConfigFragmentUtil;
import com.galrafen.yun.util.viewutil.DeviceOsdConfigByGunBallUtill;
import com.galrafen.yun.BR;

/**
 * Holds every view handed to the base constructor, plus two it keeps itself. All rebinding state
 * lives in the single long mDirtyFlags, and every read or write of it takes the lock on this
 * object.
 */
public class DeviceOsdConfigGunBallLayoutBindingImpl extends DeviceOsdConfigGunBallLayoutBinding {

    /**
     * This layout has no included layouts, so mapBindings gets null here and maps views only by
     * tag and by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the R.id of each view that has no binding expression to its fixed slot, 29 to 56, in
     * the bindings array. Slots 0 to 28 hold the views that carry expressions, so a new id must
     * take an unused index that stays below the 57 given to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards, by mapBindings in the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 29);
        sViewsWithIds.put(R.id.v1, 30);
        sViewsWithIds.put(R.id.device_name_cl, 31);
        sViewsWithIds.put(R.id.device_name_im, 32);
        sViewsWithIds.put(R.id.osd_font_title, 33);
        sViewsWithIds.put(R.id.osd_font_body, 34);
        sViewsWithIds.put(R.id.osd_font_cl, 35);
        sViewsWithIds.put(R.id.osd_main_im, 36);
        sViewsWithIds.put(R.id.osd_font_sub_cl, 37);
        sViewsWithIds.put(R.id.osd_font_sub_im, 38);
        sViewsWithIds.put(R.id.osd_time_title, 39);
        sViewsWithIds.put(R.id.osd_time_body, 40);
        sViewsWithIds.put(R.id.im, 41);
        sViewsWithIds.put(R.id.time_format_cl, 42);
        sViewsWithIds.put(R.id.time_format_im, 43);
        sViewsWithIds.put(R.id.time_where_cl, 44);
        sViewsWithIds.put(R.id.time_show_format_cl_im, 45);
        sViewsWithIds.put(R.id.osd_context_title, 46);
        sViewsWithIds.put(R.id.osd_context_body, 47);
        sViewsWithIds.put(R.id.context_show_im, 48);
        sViewsWithIds.put(R.id.ctv, 49);
        sViewsWithIds.put(R.id.context_context_im, 50);
        sViewsWithIds.put(R.id.ctv1, 51);
        sViewsWithIds.put(R.id.context_context_im1, 52);
        sViewsWithIds.put(R.id.ctv2, 53);
        sViewsWithIds.put(R.id.context_context_im2, 54);
        sViewsWithIds.put(R.id.context_where_cl, 55);
        sViewsWithIds.put(R.id.fl, 56);
    }
    /**
     * Root ConstraintLayout from slot 0. Its tag is cleared in the constructor, and nothing else
     * here touches it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view from slot 20. executeBindings sets its background to switch_open or switch_close
     * from titleenble.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView20;

    /**
     * mapBindings walks root and fills a 57-entry array, big enough for the highest index used,
     * 56. The private constructor then reads views out of that array by index.
     */
    public DeviceOsdConfigGunBallLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array filled by mapBindings. From then on, each view is reached through the fields
     * set here rather than by lookup.
     */
    private DeviceOsdConfigGunBallLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of observation slots, matching updateRegistration slots 0 to 14 in
        // the setters. The casts must follow the base constructor's parameter order, because a
        // wrong index would hand one view to another field or throw ClassCastException.
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[30]
            );
        // Once mapping is done, the tags that let mapBindings find each bound view are cleared so
        // they do not linger on the views.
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
        this.deviceNameTv.setTag(null);
        this.i.setTag(null);
        // The root ConstraintLayout and the slot-20 image have no field in the base call above, so
        // they are read from the array here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        this.mboundView20.setTag(null);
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
        // Runs after every setTag(null) above, so that if root is one of the cleared views, the
        // binding tag it now receives is not wiped again.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view, even before
        // any setter is called.
        invalidateAll();
    }

    /**
     * Writes 0x8000 over the flags instead of OR-ing it in. That is enough because every test mask
     * in executeBindings includes 0x8000, so each group is recomputed. For example, 0x8000 &
     * 0x8400 is non-zero, so the context corner views are redrawn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, whether from a setter, a field change or
     * invalidateAll.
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
     * Sends a variable id from BR to its typed setter. Only the raw ObservableField type is
     * checked at run time: a null is stored as-is, and a non-ObservableField object throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        else if (BR.deviceType == variableId) {
            setDeviceType((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.titleenble == variableId) {
            setTitleenble((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else {
            // An id that is none of the fifteen leaves the binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Same pattern as every setter below: update slot n's observer, store the field, set bit 1<<n,
     * tell listeners, then request a rebind. Here n is 0 and the bit is 0x1.
     */
    @Override
    public void setTimeshowformat(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Timeshowformat) {
        // updateRegistration moves slot 0's listener from the previously held field to this one.
        // Passing null drops the listener, so later changes to the old field no longer reach
        // onFieldChange.
        updateRegistration(0, Timeshowformat);
        this.timeShowFormat = Timeshowformat;
        synchronized(this) {
            // OR-ing the bit keeps other pending bits, so several setters called before one rebind
            // all take effect in that single pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the variable itself was replaced. This is
        // separate from changes to the value inside it.
        notifyPropertyChanged(BR.timeshowformat);
        // requestRebind schedules executeBindings rather than running it at once, so a burst of
        // setter calls leads to one pass.
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Type) {
        // Slot 1, bit 0x2. type feeds three groups: the time-show-format text, the time-format
        // text and the wifi and showContext visibilities.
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
        // Slot 2, bit 0x4. timeenble only drives the background of view i.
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
        // Slot 3, bit 0x8. The text goes to osdMainTv through OsdStreamFont.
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
        // Slot 4, bit 0x10. timewhere picks which of the four time-corner views is highlighted.
        updateRegistration(4, Timewhere);
        this.timeWhere = Timewhere;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.timewhere);
        super.requestRebind();
    }
    @Override
    public void setContextcontext1(@Nullable androidx.databinding.ObservableField<java.lang.String> contextcontext1) {
        // Slot 5, bit 0x20. The raw string is copied into contextContextTv1 with no formatting.
        updateRegistration(5, contextcontext1);
        this.contextContext1 = contextcontext1;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.contextcontext1);
        super.requestRebind();
    }
    @Override
    public void setTimeshow(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Timeshow) {
        // Slot 6, bit 0x40. The text shown in tv comes from OsdShowTime.
        updateRegistration(6, Timeshow);
        this.timeShow = Timeshow;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.timeshow);
        super.requestRebind();
    }
    @Override
    public void setContextcontext2(@Nullable androidx.databinding.ObservableField<java.lang.String> contextcontext2) {
        // Slot 7, bit 0x80. The raw string goes to contextContextTv2.
        updateRegistration(7, contextcontext2);
        this.contextContext2 = contextcontext2;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.contextcontext2);
        super.requestRebind();
    }
    @Override
    public void setSubStreamFont(@Nullable androidx.databinding.ObservableField<java.lang.Integer> subStreamFont) {
        // Slot 8, bit 0x100. It is formatted by the same OsdStreamFont helper as the main stream,
        // but shown in osdFontSubTv.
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
        // Slot 9, bit 0x200 (1<<9 = 512). The time-format text also depends on type, so that text
        // is rebuilt under mask 0x8202.
        updateRegistration(9, Timeformat);
        this.timeFormat = Timeformat;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.timeformat);
        super.requestRebind();
    }
    @Override
    public void setContextwhere(@Nullable androidx.databinding.ObservableField<java.lang.Integer> contextwhere) {
        // Slot 10, bit 0x400. contextwhere picks the highlighted context-corner view.
        updateRegistration(10, contextwhere);
        this.contextWhere = contextwhere;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.contextwhere);
        super.requestRebind();
    }
    @Override
    public void setContextshow(@Nullable androidx.databinding.ObservableField<java.lang.Integer> contextshow) {
        // Slot 11, bit 0x800. The text comes from OsdContextFormat.
        updateRegistration(11, contextshow);
        this.contextShow = contextshow;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.contextshow);
        super.requestRebind();
    }
    @Override
    public void setContextcontext(@Nullable androidx.databinding.ObservableField<java.lang.String> contextcontext) {
        // Slot 12, bit 0x1000. The raw string goes to contextContextTv.
        updateRegistration(12, contextcontext);
        this.contextContext = contextcontext;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.contextcontext);
        super.requestRebind();
    }
    @Override
    public void setDeviceType(@Nullable androidx.databinding.ObservableField<java.lang.Integer> deviceType) {
        // Slot 13, bit 0x2000. The value is turned into the device name text by getGunBallType.
        updateRegistration(13, deviceType);
        this.deviceType = deviceType;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.deviceType);
        super.requestRebind();
    }
    @Override
    public void setTitleenble(@Nullable androidx.databinding.ObservableField<java.lang.Integer> titleenble) {
        // Slot 14, bit 0x4000 (1<<14 = 16384). It drives the background of mboundView20.
        updateRegistration(14, titleenble);
        this.titleEnable = titleenble;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.titleenble);
        super.requestRebind();
    }

    /**
     * Called by the base class when a watched field reports a change. localFieldId is the same
     * slot number given to updateRegistration, so case n marks bit 1<<n. Returning true asks the
     * base class to schedule a rebind.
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
                return onChangeDeviceType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeTitleenble((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // A slot outside 0 to 14 marks nothing and asks for no rebind.
        return false;
    }
    /**
     * Only a change reported with BR._all marks the slot dirty, and that is what
     * ObservableField.set sends. Any other field id returns false, so no rebind is requested for
     * it.
     */
    private boolean onChangeTimeshowformat(androidx.databinding.ObservableField<java.lang.Integer> Timeshowformat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
    private boolean onChangeContextcontext1(androidx.databinding.ObservableField<java.lang.String> contextcontext1, int fieldId) {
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
    private boolean onChangeContextcontext2(androidx.databinding.ObservableField<java.lang.String> contextcontext2, int fieldId) {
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
    private boolean onChangeContextwhere(androidx.databinding.ObservableField<java.lang.Integer> contextwhere, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContextshow(androidx.databinding.ObservableField<java.lang.Integer> contextshow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContextcontext(androidx.databinding.ObservableField<java.lang.String> contextcontext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceType(androidx.databinding.ObservableField<java.lang.Integer> deviceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleenble(androidx.databinding.ObservableField<java.lang.Integer> titleenble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a scheduled rebind. It first computes every value whose input bits are dirty, then
     * in a second phase writes them to the views under the same masks, so a view is never written
     * unless one of its inputs changed.
     */
    @Override
    protected void executeBindings() {
        // Working copy of the flags. The flags are taken from here on, so bits set during this
        // pass wait in mDirtyFlags for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing under the lock means a setter or field change that lands mid-pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every use below in this pass sees the same
        // field object even if a setter swaps it meanwhile.
        ObservableField<Integer> timeshowformat = this.timeShowFormat;
        ObservableField<Integer> type = this.type;
        ObservableField<Integer> timeenble = this.timeEnable;
        ObservableField<Integer> mainStreamFont = this.mainStreamFont;
        ObservableField<Integer> timewhere = this.timeWhere;
        ObservableField<String> contextcontext1 = this.contextContext1;
        ObservableField<Integer> timeshow = this.timeShow;
        ObservableField<String> contextcontext2 = this.contextContext2;
        ObservableField<Integer> subStreamFont = this.subStreamFont;
        ObservableField<Integer> timeformat = this.timeFormat;
        ObservableField<Integer> contextwhere = this.contextWhere;
        ObservableField<Integer> contextshow = this.contextShow;
        ObservableField<String> contextcontext = this.contextContext;
        ObservableField<Integer> deviceType = this.deviceType;
        ObservableField<Integer> titleenble = this.titleEnable;
        // Values default to null or 0. Each is only assigned inside its own dirty test and only
        // applied under that same test, so the defaults never reach a view.
        String timeShowFormatText = null;
        int showContextVisibility = 0;
        int wifiVisibility = 0;
        Drawable timeEnableDrawable = null;
        String mainStreamFontText = null;
        Drawable timeLeftDownDrawable = null;
        Drawable timeLeftUpDrawable = null;
        Drawable timeRightDownDrawable = null;
        Drawable timeRightUpDrawable = null;
        int timeLeftDownColor = 0;
        int timeLeftUpColor = 0;
        int timeRightDownColor = 0;
        int timeRightUpColor = 0;
        String contextContext1Text = null;
        String timeShowText = null;
        String contextContext2Text = null;
        String subStreamFontText = null;
        String timeFormatText = null;
        Drawable contextLeftDownDrawable = null;
        Drawable contextLeftUpDrawable = null;
        Drawable contextRightDownDrawable = null;
        Drawable contextRightUpDrawable = null;
        int contextLeftDownColor = 0;
        int contextLeftUpColor = 0;
        int contextRightDownColor = 0;
        int contextRightUpColor = 0;
        String contextShowText = null;
        String contextContextText = null;
        String gunBallType = null;
        Drawable titleEnableDrawable = null;

        // 0x8203 is timeshowformat 0x1, type 0x2, timeformat 0x200 and full 0x8000. If only 0x200
        // is set, neither inner test matches and nothing is computed here; the timeformat text is
        // handled further down under 0x8202.
        if ((dirtyFlags & 0x8203L) != 0) {
            if ((dirtyFlags & 0x8003L) != 0) {
                // Needs both timeshowformat and type, hence mask 0x8003. A change to either one
                // rebuilds the text.
                timeShowFormatText = OsdConfigFragmentUtil.timeShowFormat(timeshowformat, type);
            }
            if ((dirtyFlags & 0x8002L) != 0) {
                // Both flags depend only on type, so they are recomputed only under 0x8002.
                boolean wifi = OsdConfigFragmentUtil.isWifi(type);
                boolean showContext = OsdConfigFragmentUtil.showContext(type);
                if((dirtyFlags & 0x8002L) != 0) {
                    if(wifi) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x8002L) != 0) {
                    if(showContext) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. For example, if isWifi(type) is false then
                // wifiVisibility is 8, and the four wifi-only rows collapse and take no space.
                wifiVisibility = ((wifi) ? (0) : (8));
                showContextVisibility = ((showContext) ? (0) : (8));
            }
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            // safeUnbox turns a null Integer into 0, so a null field, or a field holding null,
            // counts as off. Only exactly 1 counts as on: a value of 2 also gives switch_close.
            boolean timeEnabled = ViewDataBinding.safeUnbox(timeenble != null ? timeenble.get() : null) == 1;
            if((dirtyFlags & 0x8004L) != 0) {
                if(timeEnabled) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            // Both drawables come from the root view's context and are looked up afresh on every
            // pass in which bit 0x4 or 0x8000 is set.
            timeEnableDrawable = timeEnabled ? getRoot().getContext().getDrawable(R.mipmap.switch_open) : getRoot().getContext().getDrawable(R.mipmap.switch_close);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            // Main and sub stream fonts share OsdStreamFont, so a change there affects both
            // osdMainTv and osdFontSubTv.
            mainStreamFontText = OsdConfigFragmentUtil.OsdStreamFont(mainStreamFont);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            // The stored value picks one corner: 1 left-up, 2 right-up, 3 left-down, 4 right-down.
            // A null field or value becomes 0, so no corner is selected.
            int timewhereValue = ViewDataBinding.safeUnbox(timewhere != null ? timewhere.get() : null);
            boolean timeWhere3 = timewhereValue == 3;
            boolean timeWhere2 = timewhereValue == 2;
            boolean timeWhere1 = timewhereValue == 1;
            boolean timeWhere4 = timewhereValue == 4;
            if((dirtyFlags & 0x8010L) != 0) {
                if(timeWhere3) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x8010L) != 0) {
                if(timeWhere2) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0x8010L) != 0) {
                if(timeWhere1) {
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0x8010L) != 0) {
                if(timeWhere4) {
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x10000000000000L;
                }
            }

                // The selected corner gets ellipse_blue and base_blue, and the other three get
                // ellipse_gray and the gray font color. For example, timewhere = 3 lights only
                // timeLeftDown, while 0 or 5 leaves all four gray.
                timeLeftDownDrawable = timeWhere3 ? getRoot().getContext().getDrawable(R.mipmap.ellipse_blue) : getRoot().getContext().getDrawable(R.mipmap.ellipse_gray);
                timeLeftDownColor = timeWhere3 ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second);
                timeRightUpColor = timeWhere2 ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second);
                timeRightUpDrawable = timeWhere2 ? getRoot().getContext().getDrawable(R.mipmap.ellipse_blue) : getRoot().getContext().getDrawable(R.mipmap.ellipse_gray);
                timeLeftUpColor = timeWhere1 ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second);
                timeLeftUpDrawable = timeWhere1 ? getRoot().getContext().getDrawable(R.mipmap.ellipse_blue) : getRoot().getContext().getDrawable(R.mipmap.ellipse_gray);
                timeRightDownColor = timeWhere4 ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second);
                timeRightDownDrawable = timeWhere4 ? getRoot().getContext().getDrawable(R.mipmap.ellipse_blue) : getRoot().getContext().getDrawable(R.mipmap.ellipse_gray);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
                // When the field itself is null the text stays null, and that null is what gets
                // written to contextContextTv1.
                if (contextcontext1 != null) {
                    contextContext1Text = contextcontext1.get();
                }
        }
        if ((dirtyFlags & 0x8040L) != 0) {
                // Receives the whole field, not its value, so handling of a null field or value is
                // left to OsdShowTime.
                timeShowText = OsdConfigFragmentUtil.OsdShowTime(timeshow);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
                if (contextcontext2 != null) {
                    contextContext2Text = contextcontext2.get();
                }
        }
        // Same helper as the main stream font, kept under its own bit 0x100 so that only
        // osdFontSubTv is rewritten.
        if ((dirtyFlags & 0x8100L) != 0) {
                subStreamFontText = OsdConfigFragmentUtil.OsdStreamFont(subStreamFont);
        }
        // 0x8202 covers timeformat 0x200, type 0x2 and full 0x8000, because OsdTimeFormat reads
        // both fields.
        if ((dirtyFlags & 0x8202L) != 0) {
                timeFormatText = OsdConfigFragmentUtil.OsdTimeFormat(timeformat, type);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            // Same corner scheme as the time block: 1 left-up, 2 right-up, 3 left-down, 4
            // right-down. A null turns into 0, which leaves every corner gray.
            int contextwhereValue = ViewDataBinding.safeUnbox(contextwhere != null ? contextwhere.get() : null);
            boolean contextWhere3 = contextwhereValue == 3;
            boolean contextWhere1 = contextwhereValue == 1;
            boolean contextWhere4 = contextwhereValue == 4;
            boolean contextWhere2 = contextwhereValue == 2;
            if((dirtyFlags & 0x8400L) != 0) {
                if(contextWhere3) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x8400L) != 0) {
                if(contextWhere1) {
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            if((dirtyFlags & 0x8400L) != 0) {
                if(contextWhere4) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x8400L) != 0) {
                if(contextWhere2) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x400000000000L;
                }
            }

                // For example, contextwhere = 1 makes only contextLeftUp blue with ellipse_blue,
                // and contextLeftDown, contextRightUp and contextRightDown fall back to gray.
                contextLeftDownColor = contextWhere3 ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second);
                contextLeftDownDrawable = contextWhere3 ? getRoot().getContext().getDrawable(R.mipmap.ellipse_blue) : getRoot().getContext().getDrawable(R.mipmap.ellipse_gray);
                contextLeftUpDrawable = contextWhere1 ? getRoot().getContext().getDrawable(R.mipmap.ellipse_blue) : getRoot().getContext().getDrawable(R.mipmap.ellipse_gray);
                contextLeftUpColor = contextWhere1 ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second);
                contextRightDownColor = contextWhere4 ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second);
                contextRightDownDrawable = contextWhere4 ? getRoot().getContext().getDrawable(R.mipmap.ellipse_blue) : getRoot().getContext().getDrawable(R.mipmap.ellipse_gray);
                contextRightUpColor = contextWhere2 ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second);
                contextRightUpDrawable = contextWhere2 ? getRoot().getContext().getDrawable(R.mipmap.ellipse_blue) : getRoot().getContext().getDrawable(R.mipmap.ellipse_gray);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
                // Formats contextshow through OsdContextFormat. The result goes to contextShowTv
                // under mask 0x8800.
                contextShowText = OsdConfigFragmentUtil.OsdContextFormat(contextshow);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
                // Same null handling as the other two context strings: a null field leaves
                // contextContextText null.
                if (contextcontext != null) {
                    contextContextText = contextcontext.get();
                }
        }
        if ((dirtyFlags & 0xa000L) != 0) {
                // 0xa000 is deviceType 0x2000 plus 0x8000. The Integer is passed as-is and is not
                // unboxed, so a null value reaches getGunBallType as null.
                gunBallType = DeviceOsdConfigByGunBallUtill.getGunBallType(deviceType != null ? deviceType.get() : null);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // 0xc000 is titleenble 0x4000 plus 0x8000. As with timeenble, only exactly 1 counts as
            // on, and null becomes 0, which means off.
            boolean titleEnabled = ViewDataBinding.safeUnbox(titleenble != null ? titleenble.get() : null) == 1;
            if((dirtyFlags & 0xc000L) != 0) {
                if(titleEnabled) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
                // This drawable is applied to mboundView20 further down, not to view i, which the
                // timeenble switch uses.
                titleEnableDrawable = titleEnabled ? getRoot().getContext().getDrawable(R.mipmap.switch_open) : getRoot().getContext().getDrawable(R.mipmap.switch_close);
        }
        // The write phase starts here. The showContext rows are contextContextCl, contextShowCl,
        // timeShowCl and timeShowFormatCl. The wifi rows are contextContextCl1, contextContextCl2,
        // contextContextEnableCl and timeEnableCl.
        if ((dirtyFlags & 0x8002L) != 0) {
            this.contextContextCl.setVisibility(showContextVisibility);
            this.contextContextCl1.setVisibility(wifiVisibility);
            this.contextContextCl2.setVisibility(wifiVisibility);
            this.contextContextEnableCl.setVisibility(wifiVisibility);
            this.contextShowCl.setVisibility(showContextVisibility);
            this.timeEnableCl.setVisibility(wifiVisibility);
            this.timeShowCl.setVisibility(showContextVisibility);
            this.timeShowFormatCl.setVisibility(showContextVisibility);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            // Uses mask 0x9000, matching the block that read contextcontext, so the text is only
            // written when that field or a full rebind changed.
            TextViewBindingAdapter.setText(this.contextContextTv, contextContextText);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            TextViewBindingAdapter.setText(this.contextContextTv1, contextContext1Text);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            TextViewBindingAdapter.setText(this.contextContextTv2, contextContext2Text);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            // Each corner gets its drawable and its text color together, so the dot and the label
            // of one corner always match.
            TextViewBindingAdapter.setDrawableLeft(this.contextLeftDown, contextLeftDownDrawable);
            this.contextLeftDown.setTextColor(contextLeftDownColor);
            TextViewBindingAdapter.setDrawableLeft(this.contextLeftUp, contextLeftUpDrawable);
            this.contextLeftUp.setTextColor(contextLeftUpColor);
            TextViewBindingAdapter.setDrawableLeft(this.contextRightDown, contextRightDownDrawable);
            this.contextRightDown.setTextColor(contextRightDownColor);
            TextViewBindingAdapter.setDrawableLeft(this.contextRightUp, contextRightUpDrawable);
            this.contextRightUp.setTextColor(contextRightUpColor);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            TextViewBindingAdapter.setText(this.contextShowTv, contextShowText);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            // Written only under 0xa000, so a change to any other field leaves the device name
            // text untouched.
            TextViewBindingAdapter.setText(this.deviceNameTv, gunBallType);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            // View i shows the timeenble switch state as its background drawable.
            ViewBindingAdapter.setBackground(this.i, timeEnableDrawable);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // Background of the slot-20 image follows titleenble.
            ViewBindingAdapter.setBackground(this.mboundView20, titleEnableDrawable);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            TextViewBindingAdapter.setText(this.osdFontSubTv, subStreamFontText);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            TextViewBindingAdapter.setText(this.osdMainTv, mainStreamFontText);
        }
        // Uses mask 0x8202, so a change to type alone also rewrites this text.
        if ((dirtyFlags & 0x8202L) != 0) {
            TextViewBindingAdapter.setText(this.timeFormatTv, timeFormatText);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            // Same paired drawable-and-color update as the context corners, driven by timewhere
            // under 0x8010.
            TextViewBindingAdapter.setDrawableLeft(this.timeLeftDown, timeLeftDownDrawable);
            this.timeLeftDown.setTextColor(timeLeftDownColor);
            TextViewBindingAdapter.setDrawableLeft(this.timeLeftUp, timeLeftUpDrawable);
            this.timeLeftUp.setTextColor(timeLeftUpColor);
            TextViewBindingAdapter.setDrawableLeft(this.timeRightDown, timeRightDownDrawable);
            this.timeRightDown.setTextColor(timeRightDownColor);
            TextViewBindingAdapter.setDrawableLeft(this.timeRightUp, timeRightUpDrawable);
            this.timeRightUp.setTextColor(timeRightUpColor);
        }
        if ((dirtyFlags & 0x8003L) != 0) {
            // Uses mask 0x8003, so it follows both timeshowformat and type.
            TextViewBindingAdapter.setText(this.timeShowFormatClTv, timeShowFormatText);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            // Shows the OsdShowTime text from timeshow. It is written only when bit 0x40 or 0x8000
            // was dirty.
            TextViewBindingAdapter.setText(this.tv, timeShowText);
        }
    }
    // dirty flag: one bit per observed variable (0x1L..0x4000L), 0x8000L requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
