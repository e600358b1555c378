/*
 * Implements the regional-settings binding. At construction it locates the layout's views, clears
 * their binding tags and schedules a full first pass. The setters, and the listeners on the two
 * ObservableField variables, only OR bits into mDirtyFlags (0x1 name, 0x2 area-type field, 0x4
 * type, 0x8 everything) and request a rebind. executeBindings later takes and clears those bits,
 * asks SmartLinkRegionalSetUtil for visibilities and texts, and writes only the views whose inputs
 * are dirty. Every read and write of the flags is synchronized on the instance, so a setter racing
 * a binding pass cannot lose a bit.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class SmartLinkRegionalSetLayoutBindingImpl extends SmartLinkRegionalSetLayoutBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 20 of the bindings array; slots 0 to 8, not listed here, are
     * filled from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.im, 10);
        sViewsWithIds.put(R.id.video, 11);
        sViewsWithIds.put(R.id.play, 12);
        sViewsWithIds.put(R.id.im2, 13);
        sViewsWithIds.put(R.id.direction_switch, 14);
        sViewsWithIds.put(R.id.test_line_switch, 15);
        sViewsWithIds.put(R.id.precautions_title, 16);
        sViewsWithIds.put(R.id.gl, 17);
        sViewsWithIds.put(R.id.clear, 18);
        sViewsWithIds.put(R.id.save, 19);
        sViewsWithIds.put(R.id.fl, 20);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    /**
     * 21 is the size of the bindings array, one slot for each index 0 to 20 read below.
     */
    public SmartLinkRegionalSetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SmartLinkRegionalSetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves listener slots 0 and 1, used by setName and setAreaType. Array positions
        // must match the id map above, e.g. bindings[14] is the view with id direction_switch.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.galrafen.yun.view.SmartLinkPlayLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Tags are cleared once the views are mapped; setRootTag then stores this binding on the
        // root so later lookups for that view find it.
        this.areaType.setTag(null);
        this.direction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.precautionsText.setTag(null);
        this.regionalSelect.setTag(null);
        this.testLine.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass can touch them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes every mask in executeBindings (0xd,
                // 0xc and 0xa), so all views are written whatever the other bits were.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for setting a variable by BR id; returns false for ids this layout does not
     * declare, and the casts throw ClassCastException on a value of the wrong type.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.areaType == variableId) {
            setAreaType((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.type == variableId) {
            setType((com.galrafen.yun.viewhelp.DeviceSetFragmentHelp.BaseType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Name) {
        // Moves the slot-0 listener from the previous field to Name, so set calls on the old field
        // stop marking this binding dirty; passing null just unregisters.
        updateRegistration(0, Name);
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding object itself, separate from the view update that
        // requestRebind schedules.
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setAreaType(@Nullable androidx.databinding.ObservableField<java.lang.Integer> AreaType) {
        // Same as setName but in slot 1, and the value goes into areaTypeField.
        updateRegistration(1, AreaType);
        this.areaTypeField = AreaType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.areaType);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable com.galrafen.yun.viewhelp.DeviceSetFragmentHelp.BaseType Type) {
        // No updateRegistration here: type is not observed, so changing the object in place does
        // not refresh the views; it must be passed through setType again.
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 is name and 1 is the
        // area-type field; returning true asks the framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAreaType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.Integer> Name, int fieldId) {
        // ObservableField.set notifies with BR._all, so every set on the field lands here; other
        // property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAreaType(androidx.databinding.ObservableField<java.lang.Integer> AreaType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a change arriving while views are being written sets
        // fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> name = this.name;
        androidx.databinding.ObservableField<java.lang.Integer> areaTypeField = this.areaTypeField;
        com.galrafen.yun.viewhelp.DeviceSetFragmentHelp.BaseType type = this.type;
        int areaTypeVisibility = 0;
        int directionVisibility = 0;
        int testLineVisibility = 0;
        int regionalVisibility = 0;
        java.lang.String precautions = null;
        java.lang.String regionalName = null;
        java.lang.String regionalContext = null;
        java.lang.String areaTypeText = null;

        // 0xd covers name, type or full refresh, the inputs of regionalContext; 0xc covers type or
        // full refresh. After setName alone the flags are 0x1, so 0x1 & 0xd is nonzero but 0x1 &
        // 0xc is zero: only regionalContext is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // section visibility and texts depend only on the device type
                boolean showAreaType = com.galrafen.yun.util.SmartLinkRegionalSetUtil.showAreaType(type);
                precautions = com.galrafen.yun.util.SmartLinkRegionalSetUtil.precautions(type);
                boolean showTestLine = com.galrafen.yun.util.SmartLinkRegionalSetUtil.showTestLine(type);
                boolean showRegional = com.galrafen.yun.util.SmartLinkRegionalSetUtil.showRegional(type);
                regionalName = com.galrafen.yun.util.SmartLinkRegionalSetUtil.regionalName(type);
                boolean showDirection = com.galrafen.yun.util.SmartLinkRegionalSetUtil.showDirection(type);
                if((dirtyFlags & 0xcL) != 0) {
                    if(showAreaType) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(showTestLine) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(showRegional) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(showDirection) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // A true result gives VISIBLE and false gives GONE, so a hidden section also takes
                // no space in the layout.
                areaTypeVisibility = ((showAreaType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                testLineVisibility = ((showTestLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                regionalVisibility = ((showRegional) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                directionVisibility = ((showDirection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Depends on both type and name, so it is redone when either one changes.
            regionalContext = com.galrafen.yun.util.SmartLinkRegionalSetUtil.regionalContext(type, name);
        }
        // 0xa covers the area-type field or full refresh; setType alone gives 0x4, and 0x4 & 0xa
        // is zero, so this text is left as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            areaTypeText = com.galrafen.yun.util.SmartLinkRegionalSetUtil.areaType(areaTypeField);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The write step uses the same masks as the compute step; otherwise the default 0
            // (VISIBLE) and null texts of a skipped computation would overwrite the views.
            this.areaType.setVisibility(areaTypeVisibility);
            this.direction.setVisibility(directionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, regionalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.precautionsText, precautions);
            this.regionalSelect.setVisibility(regionalVisibility);
            this.testLine.setVisibility(testLineVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, regionalContext);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, areaTypeText);
        }
    }
}
