/*
 * Keeps a media-play title bar in step with two observable values: a Boolean that shows or hides
 * the right-hand image, and a String shown as the title text. Each setter registers its field
 * under a local slot, so later changes reach onFieldChange, set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and writes only the
 * views whose bits were set. Bit 0x1 belongs to the Boolean, 0x2 to the title and 0x4 to
 * invalidateAll, so the masks 0x5 and 0x6 mean "this value or everything changed".
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class TitleViewForMediaPlayLayoutBindingImpl extends TitleViewForMediaPlayLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the back container is found by resource ID, in slot 3 of the four-slot array; slots
        // 0 to 2 (root, title, image) are located without an ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TitleViewForMediaPlayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 4 views, indexed as the private
        // constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleViewForMediaPlayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the indices 0 and 1 that the setters
        // pass to updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are reset to null once mapBindings has used them to locate these views.
        this.imRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both views before any variable is set;
        // with no fields set, the image is hidden and the title text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with the invalidate-all bit
                // 0x4, which both masks in executeBindings include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; an unknown id returns false, and a value that is not an
        // ObservableField throws ClassCastException.
        if (BR.imrightshow == variableId) {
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
    public void setImrightshow(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Imrightshow) {
        // Registers the new field under slot 0 so its later changes come back through
        // onFieldChange case 0.
        updateRegistration(0, Imrightshow);
        this.imRightShow = Imrightshow;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings recompute the image visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imrightshow);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable androidx.databinding.ObservableField<java.lang.String> title) {
        updateRegistration(1, title);
        this.titleText = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeImrightshow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImrightshow(androidx.databinding.ObservableField<java.lang.Boolean> ImrightshowObject, int fieldId) {
        // Only a whole-value notification marks the Boolean dirty; any other property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> titleObject, int fieldId) {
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
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> imrightshow = this.imRightShow;
        androidx.databinding.ObservableField<java.lang.String> title = this.titleText;

        int imrightshowJavaLangObjectNull = 0;
        java.lang.Boolean imrightshowGet = null;
        java.lang.String titleGet = null;

        if ((dirtyFlags & 0x5L) != 0) {



                    // safeUnbox turns a null field or null value into false, giving 8 (View.GONE);
                    // true gives 0 (View.VISIBLE).
                    if (imrightshow != null) {
                        // read imrightshow.get()
                        imrightshowGet = imrightshow.get();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(imrightshowGet)) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(imrightshow.get()) ? 0 : 8
                    imrightshowJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(imrightshowGet) ? 0 : 8;
        }
        // Example: setTitle alone leaves dirtyFlags at 0x2, so 0x6 matches here and below while
        // 0x5 does not, and the image keeps its current visibility.
        if ((dirtyFlags & 0x6L) != 0) {



                    if (title != null) {
                        // read title.get()
                        titleGet = title.get();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Applied only under 0x5, so a title-only change never touches the image.
            this.imRight.setVisibility(imrightshowJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
