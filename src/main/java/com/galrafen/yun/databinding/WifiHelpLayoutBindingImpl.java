/*
 * Concrete binding that pushes the two string observables into the layout's TextViews. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the object lock and writes text only to the views whose bits
 * are set. Bit 0x1 stands for title, 0x2 for context and 0x4 for a full refresh, so each view's
 * update is guarded by a mask of its own bit plus 0x4.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class WifiHelpLayoutBindingImpl extends WifiHelpLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 5 of the bindings array; the constructor takes slot 0 as the
        // root, slot 1 as the title view and slot 2 as the id-less context view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i_see, 3);
        sViewsWithIds.put(R.id.cl_title, 4);
        sViewsWithIds.put(R.id.sc, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public WifiHelpLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WifiHelpLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registrations, matching ids 0 and 1 used by setTitle
        // and setContext.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Views found by tag have their lookup tags cleared, and setRootTag then stores this
        // binding on the root so data binding can find it again later.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill both views, even before any observable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, because 0x4 is part of both masks that
                // executeBindings tests.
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
        if (BR.title == variableId) {
            setTitle((ObservableField<java.lang.String>) variable);
        }
        else if (BR.context == variableId) {
            setContext((ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable ObservableField<java.lang.String> Title) {
        // Moves registration slot 0 to the new observable and drops the listener on the previous
        // one; a null value only unregisters.
        updateRegistration(0, Title);
        this.titleObservable = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable ObservableField<java.lang.String> Context) {
        updateRegistration(1, Context);
        this.contextObservable = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeTitle((ObservableField<java.lang.String>) observable, fieldId);
        case 1 :
            return onChangeContext((ObservableField<java.lang.String>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<java.lang.String> Title, int fieldId) {
        // ObservableField.set notifies with BR._all, so that id marks title dirty; any other field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContext(ObservableField<java.lang.String> Context, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and reset inside the lock, so a change that arrives while the views
            // are being updated sets fresh bits and stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleGet = null;
        java.lang.String contextGet = null;
        androidx.databinding.ObservableField<java.lang.String> title = titleObservable;
        androidx.databinding.ObservableField<java.lang.String> context = contextObservable;

        // Example: after setContext alone the flags are 0x2. Then 0x2 & 0x5 is 0, so the title is
        // neither read nor written, while 0x2 & 0x6 updates the context view.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read title.get()
                    titleGet = ((title != null) ? title.get() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                    // read context.get()
                    contextGet = ((context != null) ? context.get() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contextGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): context
        flag 2 (0x4L): all
    flag mapping end*/
}
