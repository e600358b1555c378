/*
 * Keeps a title bar's views in step with four observable values: a title string, a right-hand text
 * string, and two booleans that show or hide the right-hand text and the right-hand image. Setters
 * and observable change callbacks only set bits in a shared dirty mask and ask for a rebind.
 * executeBindings later takes and clears that mask under the lock and writes just the views whose
 * bits are set. The constructor must finish wiring the views before it calls invalidateAll, which
 * forces the first full pass.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.BR;
import com.galrafen.yun.R;

/**
 * Concrete binding for the standard title layout; the view fields and the four observable fields
 * it assigns are not declared here, so they come from the parent class.
 */
public class TitleViewForStandardLayoutBindingImpl extends TitleViewForStandardLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id; back lands in slot 4
        // of the array from mapBindings, which is the ConstraintLayout passed to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree into a 5-slot array: slot 0 is the root
     * ConstraintLayout, slots 1 to 3 are the three views that have expressions, and slot 4 is the
     * view with id back. The private constructor then unpacks that array.
     */
    public TitleViewForStandardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TitleViewForStandardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one slot for each observable that the setters
        // register under indexes 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that marked the bound views in the layout. setRootTag then links the
        // root view back to this binding so the binding can be looked up from it.
        this.imRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // Must stay last: it sets the every-field bit 0x10 and schedules the first
        // executeBindings, which needs every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it: 0x10 alone matches every mask in
                // executeBindings (0x11, 0x12, 0x14, 0x18), so all four view properties are
                // rewritten on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one left by a setter or a change
            // callback whose pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An unknown id changes nothing and returns
        // false, and a value that is not an ObservableField throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.tvrightshow == variableId) {
            setTvrightshow((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.tvright == variableId) {
            setTvright((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.imrightshow == variableId) {
            setImrightshow((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.title == variableId) {
            setTitle((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTvrightshow(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Tvrightshow) {
        // Registration slot 0: updateRegistration moves the listener from the previous field to
        // the new one, so later set calls on it reach onFieldChange with localFieldId 0. Bit 0x1
        // then marks only the right text's visibility for the next pass.
        updateRegistration(0, Tvrightshow);
        this.tvRightShow = Tvrightshow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tvrightshow);
        super.requestRebind();
    }
    @Override
    public void setTvright(@Nullable androidx.databinding.ObservableField<java.lang.String> Tvright) {
        // Same pattern as setTvrightshow, with slot 1 and bit 0x2, which drive only the right
        // text's content.
        updateRegistration(1, Tvright);
        this.tvRightText = Tvright;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tvright);
        super.requestRebind();
    }
    @Override
    public void setImrightshow(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Imrightshow) {
        // Same pattern with slot 2 and bit 0x4, which drive only the right image's visibility.
        updateRegistration(2, Imrightshow);
        this.imRightShow = Imrightshow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imrightshow);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable androidx.databinding.ObservableField<java.lang.String> Title) {
        // Same pattern with slot 3 and bit 0x8, which drive only the title text.
        updateRegistration(3, Title);
        this.titleText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * @return true if the field data was invalidated. false otherwise.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the setters gave to updateRegistration, so 0 to 3 map to the
        // four observables; any other id does not belong to this binding and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTvrightshow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTvright((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeImrightshow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvrightshow(androidx.databinding.ObservableField<java.lang.Boolean> Tvrightshow, int fieldId) {
        // Only a whole-value change marks the bit. BR._all is the id an ObservableField reports
        // when it is set; any other property id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeTvrightshow, for bit 0x2.
     */
    private boolean onChangeTvright(androidx.databinding.ObservableField<java.lang.String> Tvright, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x4.
     */
    private boolean onChangeImrightshow(androidx.databinding.ObservableField<java.lang.Boolean> Imrightshow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x8.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A setter or change callback that runs
        // during this pass therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each observable is read into a local once, so the whole pass works on one consistent set
        // of references.
        androidx.databinding.ObservableField<java.lang.Boolean> Tvrightshow = this.tvRightShow;
        int androidViewVISIBLETvrightA0AViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> Title = this.titleText;
        java.lang.Boolean androidDatabindingViewDataBindingSafeUnboxTvrightshowGet = null;
        androidx.databinding.ObservableField<java.lang.String> Tvright = this.tvRightText;
        int androidViewVISIBLEImrightshowA0AViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> Imrightshow = this.imRightShow;
        java.lang.String title = null;
        java.lang.Boolean androidDatabindingViewDataBindingSafeUnboxImrightshowGet = null;
        java.lang.String tvright = null;

        // 0x11 is the right-text visibility bit or the every-field bit. A null observable or a
        // null value unboxes to false, so the right text goes GONE. Example: setTvrightshow with a
        // field holding true sets 0x1; 0x1 & 0x11 is nonzero, so tvRight becomes VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {



                    // read androidDatabindingViewDataBindingSafeUnboxTvrightshowGet
                    androidDatabindingViewDataBindingSafeUnboxTvrightshowGet = androidx.databinding.ViewDataBinding.safeUnbox(Tvrightshow != null ? Tvrightshow.get() : null);
                if((dirtyFlags & 0x11L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(androidDatabindingViewDataBindingSafeUnboxTvrightshowGet)) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidDatabindingViewDataBindingSafeUnboxTvrightshowGet_androidViewVISIBLETvrightA0AViewGONE
                    androidViewVISIBLETvrightA0AViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(androidDatabindingViewDataBindingSafeUnboxTvrightshowGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Right text content (bit 0x2). A null observable leaves tvright null, and that null is
        // then written as the text.
        if ((dirtyFlags & 0x12L) != 0) {
                if (Tvright != null) {
                    // read Tvright.get()
                    tvright = Tvright.get();
                }
        }
        // Same visibility rule for the right image, keyed by bit 0x4.
        if ((dirtyFlags & 0x14L) != 0) {



                    // read androidDatabindingViewDataBindingSafeUnboxImrightshowGet
                    androidDatabindingViewDataBindingSafeUnboxImrightshowGet = androidx.databinding.ViewDataBinding.safeUnbox(Imrightshow != null ? Imrightshow.get() : null);
                if((dirtyFlags & 0x14L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(androidDatabindingViewDataBindingSafeUnboxImrightshowGet)) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidDatabindingViewDataBindingSafeUnboxImrightshowGet_androidViewVISIBLEImrightshowA0AViewGONE
                    androidViewVISIBLEImrightshowA0AViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(androidDatabindingViewDataBindingSafeUnboxImrightshowGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Title text (bit 0x8), read with the same null rule as the right text.
        if ((dirtyFlags & 0x18L) != 0) {
                if (Title != null) {
                    // read Title.get()
                    title = Title.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // Views are written only after every value is computed. Each write is guarded by the
            // same mask as its read, so a view is never set from a value left at its default.
            this.imRight.setVisibility(androidViewVISIBLEImrightshowA0AViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // tvRight takes its visibility and its text from separate bits, so changing one of its
            // observables leaves its other property alone.
            this.tvRight.setVisibility(androidViewVISIBLETvrightA0AViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, tvright);
        }
    }
    /* flag mapping
        flag 0 (0x1L): tvrightshow
        flag 1 (0x2L): tvright
        flag 2 (0x4L): imrightshow
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
