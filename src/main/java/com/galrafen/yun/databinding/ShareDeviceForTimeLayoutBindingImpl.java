/*
 * Binds a layout to two observable fields: a Boolean that decides which of two time options is
 * highlighted, and an Integer that decides how many of four start/stop/time rows are shown. The
 * constructor unpacks the mapped view tree, keeps three views the parent does not expose and
 * schedules a first full bind. Setters and field-change callbacks only set dirty bits under the
 * object lock and request a rebind. executeBindings later takes and clears those bits, then writes
 * colors and visibilities for the inputs that changed. Bit 0x1 tracks the Boolean, 0x2 the Integer
 * and 0x4 a full invalidation.
 */
package com.galrafen.yun.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.BR;

public class ShareDeviceForTimeLayoutBindingImpl extends ShareDeviceForTimeLayoutBinding  {

    /**
     * No sub-layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to fixed slots in the bindings array. Slots 17 to 33 hold views found
     * by id. Slots 0 to 16 are not listed here; they are the root and the views the bindings write
     * to. The constructor's casts depend on these exact numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.choose_model, 18);
        sViewsWithIds.put(R.id.v1, 19);
        sViewsWithIds.put(R.id.start_tv1, 20);
        sViewsWithIds.put(R.id.stop_tv1, 21);
        sViewsWithIds.put(R.id.v2, 22);
        sViewsWithIds.put(R.id.start_tv2, 23);
        sViewsWithIds.put(R.id.stop_tv2, 24);
        sViewsWithIds.put(R.id.v3, 25);
        sViewsWithIds.put(R.id.start_tv3, 26);
        sViewsWithIds.put(R.id.stop_tv3, 27);
        sViewsWithIds.put(R.id.v4, 28);
        sViewsWithIds.put(R.id.start_tv4, 29);
        sViewsWithIds.put(R.id.stop_tv4, 30);
        sViewsWithIds.put(R.id.add, 31);
        sViewsWithIds.put(R.id.remove, 32);
        sViewsWithIds.put(R.id.fl, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * mapBindings walks the root's tree and returns an array of 34 views indexed as in
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public ShareDeviceForTimeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the parent is the number of observable slots, matching ids 0 (model) and 1
     * (showTime) used with updateRegistration. Each array index must hold the view type cast here,
     * or construction fails with ClassCastException.
     */
    private ShareDeviceForTimeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[31]
            , (TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[33]
            , (TextView) bindings[32]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[26]
            , (TextView) bindings[29]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            , (TextView) bindings[24]
            , (TextView) bindings[27]
            , (TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (TitleViewForStandard) bindings[17]
            , (View) bindings[19]
            , (View) bindings[22]
            , (View) bindings[25]
            , (View) bindings[28]
            );
        // Each bound view has its tag reset to null once it has been located.
        this.allTimeModel.setTag(null);
        this.customTimePeriodModel.setTag(null);
        // The root container and the two image views have no public fields in the parent, so they
        // are kept here. mboundView2 and mboundView4 take their visibility from the Boolean.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.start1.setTag(null);
        this.start2.setTag(null);
        this.start3.setTag(null);
        this.start4.setTag(null);
        this.stop1.setTag(null);
        this.stop2.setTag(null);
        this.stop3.setTag(null);
        this.stop4.setTag(null);
        this.time1.setTag(null);
        this.time2.setTag(null);
        this.time3.setTag(null);
        this.time4.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then makes the first
        // executeBindings pass write every bound view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4 alone. Both the 0x5 and 0x6 masks in executeBindings
     * include 0x4, so the next pass recomputes every color and visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes in a row are merged into one pass.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter, a field change or invalidateAll
     * and the next executeBindings, which clears the bits.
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
     * Dispatches by BR id to the two typed setters and returns false for any other id, so callers
     * can tell the variable does not belong to this layout. A value of the wrong type for a known
     * id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.showTime == variableId) {
            setShowTime((ObservableField<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the change listener to the new field in slot 0, stores it, marks bit 0x1 and schedules
     * a rebind. A null field is allowed; the Boolean then reads as false.
     */
    @Override
    public void setModel(@Nullable ObservableField<java.lang.Boolean> Model) {
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners of the model property itself, separately from the listener registered
        // on the field's value.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Same sequence as setModel, but for slot 1 and bit 0x2. A null field makes the row count read
     * as 0.
     */
    @Override
    public void setShowTime(@Nullable ObservableField<java.lang.Integer> showTime) {
        updateRegistration(1, showTime);
        this.showTime = showTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showTime);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration, so 0 routes to the model handler and 1 to the showTime handler.
     * Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeShowTime((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which ObservableField.set sends) marks bit 0x1. Other
     * property ids return false, so no rebind follows.
     */
    private boolean onChangeModel(ObservableField<java.lang.Boolean> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the Integer field, marking bit 0x2.
     */
    private boolean onChangeShowTime(ObservableField<java.lang.Integer> showTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass and writes only the views whose inputs are dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the lock. A change arriving while views are being
        // written then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer showTimeGet = null;
        int modelGetColorBaseColorGrayNewModelGetColorBaseBlue = 0;
        java.lang.Boolean modelGet = null;
        int modelGetColorFontBaseColorGrayNewModelGetColorBaseBlue = 0;
        int modelViewGONEViewVISIBLE = 0;
        int modelViewVISIBLEViewGONE = 0;
        // Reads both fields into locals once, so the whole pass works on one pair of references
        // even if a setter replaces them meanwhile.
        androidx.databinding.ObservableField<java.lang.Boolean> Model = this.model;
        androidx.databinding.ObservableField<java.lang.Integer> showTime = this.showTime;

        boolean modelAndroidDatabindingViewDataBindingSafeUnboxModelGet = false;
        boolean showTimeIntegerChange0 = false;
        boolean showTimeIntegerChange1 = false;
        boolean showTimeIntegerChange2 = false;
        boolean showTimeIntegerChange3 = false;
        int showTimeIntegerChange0Int0 = 0;
        int showTimeIntegerChange0ViewVISIBLEViewGONE = 0;
        int showTimeIntegerChange1ViewVISIBLEViewGONE = 0;
        int showTimeIntegerChange2ViewVISIBLEViewGONE = 0;
        int showTimeIntegerChange3ViewVISIBLEViewGONE = 0;
        // Model-driven values are recomputed when bit 0x1 or the invalidation bit 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {



                // safeUnbox turns a null field or a null value into false, so the false branch is
                // the default.
                if (Model != null) {
                    // read Model.get()
                    modelGet = Model.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Model.get())
                modelAndroidDatabindingViewDataBindingSafeUnboxModelGet = androidx.databinding.ViewDataBinding.safeUnbox(modelGet);
            if((dirtyFlags & 0x5L) != 0) {
                if(modelAndroidDatabindingViewDataBindingSafeUnboxModelGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // The two text colors are always opposites. When the Boolean is true, allTimeModel
                // gets base_blue and customTimePeriodModel gets font_base_color_gray_new; when it
                // is false, the colors swap.
                modelGetColorBaseColorGrayNewModelGetColorBaseBlue = ((modelAndroidDatabindingViewDataBindingSafeUnboxModelGet) ? (getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new)) : (getRoot().getContext().getResources().getColor(R.color.base_blue)));
                // Likewise, exactly one of the two image views is visible: mboundView2 for true,
                // mboundView4 for false.
                modelGetColorFontBaseColorGrayNewModelGetColorBaseBlue = ((modelAndroidDatabindingViewDataBindingSafeUnboxModelGet) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(Model.get()) ? View.GONE : View.VISIBLE
                modelViewGONEViewVISIBLE = ((modelAndroidDatabindingViewDataBindingSafeUnboxModelGet) ? (View.GONE) : (View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(Model.get()) ? View.VISIBLE : View.GONE
                modelViewVISIBLEViewGONE = ((modelAndroidDatabindingViewDataBindingSafeUnboxModelGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Row visibility is recomputed when bit 0x2 or the invalidation bit 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {

                // Row n (1 to 4) is visible when the value is at least n-1. For 2, rows 1 to 3
                // show and row 4 is gone. For 0, a null field or a null value, only row 1 shows.
                // Any negative value hides all four.
                if (showTime != null) {
                    // read showTime.get()
                    showTimeGet = showTime.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showTime.get())
                showTimeIntegerChange0Int0 = androidx.databinding.ViewDataBinding.safeUnbox(showTimeGet);


                // read androidx.databinding.ViewDataBinding.safeUnbox(showTime.get()) >= 0
                showTimeIntegerChange0 = (showTimeIntegerChange0Int0) >= (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(showTime.get()) >= 1
                showTimeIntegerChange1 = (showTimeIntegerChange0Int0) >= (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(showTime.get()) >= 2
                showTimeIntegerChange2 = (showTimeIntegerChange0Int0) >= (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(showTime.get()) >= 3
                showTimeIntegerChange3 = (showTimeIntegerChange0Int0) >= (3);
            if((dirtyFlags & 0x6L) != 0) {
                if(showTimeIntegerChange0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(showTimeIntegerChange1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(showTimeIntegerChange2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(showTimeIntegerChange3) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read showTime >= 0 ? View.VISIBLE : View.GONE
                showTimeIntegerChange0ViewVISIBLEViewGONE = ((showTimeIntegerChange0) ? (View.VISIBLE) : (View.GONE));
                // read showTime >= 1 ? View.VISIBLE : View.GONE
                showTimeIntegerChange1ViewVISIBLEViewGONE = ((showTimeIntegerChange1) ? (View.VISIBLE) : (View.GONE));
                // read showTime >= 2 ? View.VISIBLE : View.GONE
                showTimeIntegerChange2ViewVISIBLEViewGONE = ((showTimeIntegerChange2) ? (View.VISIBLE) : (View.GONE));
                // read showTime >= 3 ? View.VISIBLE : View.GONE
                showTimeIntegerChange3ViewVISIBLEViewGONE = ((showTimeIntegerChange3) ? (View.VISIBLE) : (View.GONE));
        }
        // Applies the model results: the text colors of the two option views and the visibility of
        // the two images.
        if ((dirtyFlags & 0x5L) != 0) {

            this.allTimeModel.setTextColor(modelGetColorFontBaseColorGrayNewModelGetColorBaseBlue);
            this.customTimePeriodModel.setTextColor(modelGetColorBaseColorGrayNewModelGetColorBaseBlue);
            this.mboundView2.setVisibility(modelViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(modelViewGONEViewVISIBLE);
        }
        // Each threshold result goes to the start, stop and time views of the same row, so those
        // three always appear and disappear together.
        if ((dirtyFlags & 0x6L) != 0) {

            this.start1.setVisibility(showTimeIntegerChange0ViewVISIBLEViewGONE);
            this.start2.setVisibility(showTimeIntegerChange1ViewVISIBLEViewGONE);
            this.start3.setVisibility(showTimeIntegerChange2ViewVISIBLEViewGONE);
            this.start4.setVisibility(showTimeIntegerChange3ViewVISIBLEViewGONE);
            this.stop1.setVisibility(showTimeIntegerChange0ViewVISIBLEViewGONE);
            this.stop2.setVisibility(showTimeIntegerChange1ViewVISIBLEViewGONE);
            this.stop3.setVisibility(showTimeIntegerChange2ViewVISIBLEViewGONE);
            this.stop4.setVisibility(showTimeIntegerChange3ViewVISIBLEViewGONE);
            this.time1.setVisibility(showTimeIntegerChange0ViewVISIBLEViewGONE);
            this.time2.setVisibility(showTimeIntegerChange1ViewVISIBLEViewGONE);
            this.time3.setVisibility(showTimeIntegerChange2ViewVISIBLEViewGONE);
            this.time4.setVisibility(showTimeIntegerChange3ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
