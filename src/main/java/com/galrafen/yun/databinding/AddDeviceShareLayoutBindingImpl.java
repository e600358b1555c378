/*
 * Binds a layout holding an EditText et, an ImageView clean, a title view and a TextView tv to one
 * ObservableField<String> named context, in both directions. setContext registers the field in
 * observer slot 0 and sets dirty bit 0x1, field changes reach onFieldChange and set the same bit,
 * and invalidateAll sets 0x2. executeBindings takes and clears those bits, writes the field's text
 * into et, and shows clean only when that text is non-empty. On a full rebind it also attaches
 * etandroidTextAttrChanged, which copies each edit of et back into the field, closing the loop.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class AddDeviceShareLayoutBindingImpl extends AddDeviceShareLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by view id; mapBindings fills the other slots from the views'
        // binding tags.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers

    private InverseBindingListener etandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of et once executeBindings has attached the watcher; if no
        // field is set, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of context.get()
            //         is context.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(et);
            // localize variables for thread safety
            // context != null
            boolean contextJavaLangObjectNull = false;
            // context
            androidx.databinding.ObservableField<java.lang.String> context = AddDeviceShareLayoutBindingImpl.this.context;

            contextJavaLangObjectNull = (context) != (null);
            if (contextJavaLangObjectNull) {

                // ObservableField.set notifies this binding through onChangeContext, which queues
                // a rebind; TextViewBindingAdapter.setText skips text equal to what et already
                // shows, so the echo does not re-enter this listener endlessly.
                context.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Guard flags
    private long mDirtyFlags = -1;

    public AddDeviceShareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 et, 2 clean, 3 title, 4 tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddDeviceShareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 is the context field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.clean.setTag(null);
        this.et.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings both fills et and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 alone passes both the 0x3 and the 0x2 checks in
                // executeBindings, so every binding runs.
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
        // Only BR.context is accepted, and any other id returns false; a value that is not an
        // ObservableField throws ClassCastException at the cast.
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
        // Moves observer slot 0 from the old field to the new one, so the old field no longer
        // triggers rebinds; null just drops the registration.
        updateRegistration(0, Context);
        this.context = Context;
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
        // field id 0 stands for a change of the whole object
        if (fieldId == BR._all) {
            // ObservableField.set notifies with BR._all, so edits take this branch; any other id
            // is ignored and returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a change that arrives mid-bind sets fresh
            // bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> context = this.context;
        int contextGetTextIsEmptyVisibility = 0;
        java.lang.String contextGetText = null;
        boolean contextGetTextIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null field gives null text, and TextUtils.isEmpty(null) is true: null or ""
                // hides clean (GONE), while "ab" shows it (VISIBLE).
                if (context != null) {
                    // read Context.get()
                    contextGetText = context.get();
                }


                // read TextUtils.isEmpty(Context.get())
                contextGetTextIsEmpty = android.text.TextUtils.isEmpty(contextGetText);
            // 0x8 (empty) and 0x4 (non-empty) are set only on the local copy and record which
            // branch of the visibility choice applies.
            if((dirtyFlags & 0x3L) != 0) {
                if(contextGetTextIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(Context.get()) ? View.GONE : View.VISIBLE
                contextGetTextIsEmptyVisibility = ((contextGetTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.clean.setVisibility(contextGetTextIsEmptyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, contextGetText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only under 0x2, so the watcher is attached on full rebinds and not after each
            // text change; the three null callbacks leave only the two-way listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
        }
    }
}
