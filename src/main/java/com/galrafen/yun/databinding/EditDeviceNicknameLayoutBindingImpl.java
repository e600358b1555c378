/*
 * Keeps the name field and the search EditText in step in both directions, and drives the hint and
 * the clear icon from the two observable fields. Setters and field listeners only raise dirty bits
 * and request a rebind. executeBindings takes a snapshot of the bits, clears them, and then
 * updates just the views whose inputs changed. Text typed by the user flows back through the
 * inverse listener into name.set(), which raises the name bit again.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

/**
 * Binds name both ways to the search EditText, shows hint as its hint, and hides the clear icon
 * while name is empty. Dirty bits: 0x1 name, 0x2 hint, 0x4 a full rebind (which also installs the
 * text watcher).
 */
public class EditDeviceNicknameLayoutBindingImpl extends EditDeviceNicknameLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slots 1 to 2 are the tagged views; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes the text typed into the EditText back into the bound field.
    private androidx.databinding.InverseBindingListener searchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called from the text watcher on each text change. It reads the name field at call time,
        // so a field installed later through setName still receives the typed text.
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(search);
            androidx.databinding.ObservableField<java.lang.String> nameField = EditDeviceNicknameLayoutBindingImpl.this.name;
            // While no field is set, the typed text is kept only by the view.
            if (nameField != null) {
                // The set() call reaches onChangeName, which raises bit 0x1, so the clear icon's
                // visibility is recomputed from the new text in the next pass.
                nameField.set(callbackArg0);
            }
        }
    };

    public EditDeviceNicknameLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: the root at 0, search and clear at 1 and 2, and the title from the
        // id map at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EditDeviceNicknameLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, 0 for name and 1 for hint, matching the
        // updateRegistration calls and the onFieldChange switch below.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.search.setTag(null);
        this.clear.setTag(null);
        setRootTag(root);
        // This first full rebind is what installs the text watcher, so typed text reaches name
        // only after the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 falls inside both combined masks, 0x5 and 0x6, as well as the
                // watcher mask, so every view is refreshed and the watcher is installed again.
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
        if (BR.name == variableId) {
            setName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.hint == variableId) {
            setHint((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable androidx.databinding.ObservableField<java.lang.String> Name) {
        // Detaches the listener from the previous name field and attaches it to the new one, so
        // set() calls on an old field no longer reach this binding.
        updateRegistration(0, Name);
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable androidx.databinding.ObservableField<java.lang.String> Hint) {
        updateRegistration(1, Hint);
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, 0 for name and 1 for
        // hint. Any other slot is ignored, and a false result means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // An ObservableField reports set() with field id 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHint(androidx.databinding.ObservableField<java.lang.String> Hint, int fieldId) {
        // An ObservableField reports set() with field id 0.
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
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared under the lock, a change that arrives during this pass
            // raises a fresh bit and is handled by the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> name = this.name;
        androidx.databinding.ObservableField<java.lang.String> hint = this.hint;
        java.lang.String nameGet = null;
        java.lang.String hintGet = null;
        int clearVisibility = 0;

        // The mask 0x5 is the name bit or the full bit. For example, if name holds "cam", the
        // search text becomes "cam" and clear follows textIsEmpty("cam"); with no name field,
        // nameGet stays null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (name != null) {
                    // read name.get()
                    nameGet = name.get();
                }
                // read Utils.textIsEmpty(name.get()) ? View.GONE : View.VISIBLE
                clearVisibility = com.galrafen.yun.util.Utils.textIsEmpty(nameGet) ? View.GONE : View.VISIBLE;
        }
        // The mask 0x6 is the hint bit or the full bit. If the field is null, hintGet stays null
        // and setHint removes the hint.
        if ((dirtyFlags & 0x6L) != 0) {
                if (hint != null) {
                    // read hint.get()
                    hintGet = hint.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.clear.setVisibility(clearVisibility);
            // After the user types, this writes back the same string.
            // TextViewBindingAdapter.setText returns early when the contents match, which keeps
            // the cursor in place and fires no further change callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, nameGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.search.setHint(hintGet);
        }
        // Only the full bit installs the watcher, so changes to name or hint never add a second
        // one.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.search, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchandroidTextAttrChanged);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): hint
        flag 2 (0x4L): null
    flag mapping end*/
}
