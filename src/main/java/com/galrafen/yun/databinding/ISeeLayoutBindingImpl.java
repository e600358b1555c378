/*
 * Binds two string observables to text views: the title value goes to the title view and the
 * context value to the unnamed text view in binding slot 2. Setters and change callbacks only
 * raise bits in mDirtyFlags under the object lock and then ask for a rebind. executeBindings later
 * takes and clears those bits in one locked step and rewrites only the views whose bits are set.
 * The constructor maps the five views, clears their tags and forces a first full rebind through
 * invalidateAll.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class ISeeLayoutBindingImpl extends ISeeLayoutBinding  {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id only and go to binding slots 3 and 4, which the constructor
        // passes to the parent as the i_see text view and a ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i_see, 3);
        sViewsWithIds.put(R.id.sc, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ISeeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots: slots 0 to 2 come from views tagged in the
        // layout, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ISeeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the title observable and slot
        // 1 the context observable, matching the ids in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the bound views once references are held, and setRootTag then marks
        // the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills both views even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: earlier bits, including the all-ones start
                // value, are replaced by the single bit 0x4, which both masks in executeBindings
                // include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after any setter or change callback, until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so callers can tell the variable is not part of this
        // layout. A value of the wrong type fails on the cast, while null is accepted.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.context == variableId) {
            setContext((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable androidx.databinding.ObservableField<java.lang.String> Title) {
        // updateRegistration moves the slot 0 listener from the old observable to the new one, so
        // set calls on a replaced field no longer mark this binding dirty.
        updateRegistration(0, Title);
        this.titleObservable = Title;
        synchronized(this) {
            // A new title marks only bit 0x1, so the next executeBindings leaves the context view
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable androidx.databinding.ObservableField<java.lang.String> Context) {
        updateRegistration(1, Context);
        this.contextObservable = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks for a rebind;
        // any other slot returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeContext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // ObservableField reports its own set calls with BR._all. Any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContext(androidx.databinding.ObservableField<java.lang.String> Context, int fieldId) {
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
        // The flags are copied and reset under one lock, so changes that arrive during the view
        // updates set bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> titleObservable = this.titleObservable;
        androidx.databinding.ObservableField<java.lang.String> contextObservable = this.contextObservable;
        java.lang.String contextObservableGet = null;
        java.lang.String titleObservableGet = null;

        // Mask 0x5 is the title bit 0x1 plus the full bit 0x4. For example, after only setContext,
        // dirtyFlags is 0x2: 0x2 & 0x5 is 0, so the title is neither read nor written, while 0x2 &
        // 0x6 is 0x2 and the context view is updated.
        if ((dirtyFlags & 0x5L) != 0) {
                if (titleObservable != null) {
                    titleObservableGet = titleObservable.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null observable leaves the value null, and that null is then passed to
                // setText.
                if (contextObservable != null) {
                    contextObservableGet = contextObservable.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contextObservableGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleObservableGet);
        }
    }
    // dirty flag bits: 0x1L title, 0x2L context, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
