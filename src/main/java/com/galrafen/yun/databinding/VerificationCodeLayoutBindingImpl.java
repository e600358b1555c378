/*
 * Implements two-way binding between the observable string contextValue and the EditText et.
 * Setting the field, or changing its value, marks bit 0x1 and requests a rebind, after which
 * executeBindings copies the value into et. The full-refresh bit 0x2 also installs a text watcher.
 * Its InverseBindingListener reads et's text and sets it into the field, which in turn marks the
 * field dirty again. The other views are only located and exposed.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class VerificationCodeLayoutBindingImpl extends VerificationCodeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 hold views without binding expressions; slot 0 is the root layout and slot
        // 1 is et.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.im, 4);
        sViewsWithIds.put(R.id.refuse, 5);
        sViewsWithIds.put(R.id.argee, 6);
    }

    public VerificationCodeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VerificationCodeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, registered as id 0 by setContext.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // this.root is the ConstraintLayout field from slot 0. The bare root in setRootTag below
        // is the constructor's View parameter, which shadows the field.
        this.et.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it both rewrites the text and attaches the watcher.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id but BR.context.
        if (BR.context == variableId) {
            setContext((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable androidx.databinding.ObservableField<java.lang.String> Context) {
        // Registers under local id 0, so later set calls on the field reach onChangeContext.
        updateRegistration(0, Context);
        this.contextValue = Context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContext(androidx.databinding.ObservableField<java.lang.String> Context, int fieldId) {
        // Only BR._all marks the text dirty; other ids return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a set coming from the watcher during this pass leaves
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contextGetContext = null;
        androidx.databinding.ObservableField<java.lang.String> contextValue = this.contextValue;

        // Mask 0x3 covers the context bit and the full-refresh bit, so any field change or full
        // refresh rewrites et. A null field writes null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (contextValue != null) {
                    // read context.get()
                    contextGetContext = contextValue.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, contextGetContext);
        }
        // Only the full-refresh bit attaches the watcher, so ordinary field changes do not
        // reinstall it.
        if ((dirtyFlags & 0x2L) != 0) {

            // With the three callbacks null, only the inverse listener reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
        }
    }
    // callback impls
        private InverseBindingListener etandroidTextAttrChanged = new InverseBindingListener() {
            // Runs after et's text changes. The text is copied into the field only when the field
            // is not null; with no field set, the edit is dropped.
            @Override
            public void onChange() {
                // Inverse of context.get()
                //         is context.set((java.lang.String) textString)
                java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et);
                // localize variables for thread safety
                // context != null
                boolean contextJavaLangObjectNull = false;
                // context
                androidx.databinding.ObservableField<java.lang.String> contextValue = VerificationCodeLayoutBindingImpl.this.contextValue;

                // The field is read into a local once, so the null check and the set use the same
                // reference.
                contextJavaLangObjectNull = (contextValue) != (null);
                if (contextJavaLangObjectNull) {

                    contextValue.set(((java.lang.String) textString));
                }
            }
        };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
}
