/*
 * Keeps two observable strings, a Wi‑Fi name and password, in sync with two EditText fields in
 * both directions. The setters register an observer for each field and set a dirty bit.
 * executeBindings reads and clears those bits under a lock and pushes values into the text fields.
 * On the first pass it also attaches text watchers whose inverse listeners copy typed text back
 * into the observables. mDirtyFlags is the state shared by all of these paths, and every read or
 * write of it is guarded by synchronized(this).
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class BluetoothSetWifiLayoutBindingImpl extends BluetoothSetWifiLayoutBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, slots 3 to 11. Slots 0, 1 and 2
        // (the root and the two EditTexts) are not listed here; they are found through their
        // binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_device_set_wifi_layout_wifi_name_im, 3);
        sViewsWithIds.put(R.id.add_device_set_wifi_layout_wifi_password_im, 4);
        sViewsWithIds.put(R.id.wifi, 5);
        sViewsWithIds.put(R.id.cl1, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.add_device_set_wifi_layout_next, 8);
        sViewsWithIds.put(R.id.add_device_set_wifi_layout_line2, 9);
        sViewsWithIds.put(R.id.add_device_set_wifi_layout_line3, 10);
        sViewsWithIds.put(R.id.add_device_set_wifi_layout_title, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener addDeviceSetWifiLayoutWifiNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs through the watcher attached in executeBindings each time the name field's text
        // changes.
        @Override
        public void onChange() {
            // copy the typed text back into the bound name
            String enteredName = TextViewBindingAdapter.getTextString(addDeviceSetWifiLayoutWifiName);
            // The field is read at call time, so a later setName with a different observable
            // receives the text instead of the old one. If no observable is bound, the typed text
            // is dropped.
            ObservableField<String> name = BluetoothSetWifiLayoutBindingImpl.this.name;
            if (name != null) {
                name.set(enteredName);
            }
        }
    };
    private InverseBindingListener addDeviceSetWifiLayoutWifiPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the typed text back into the bound password
            String enteredPassword = TextViewBindingAdapter.getTextString(addDeviceSetWifiLayoutWifiPassword);
            // Same rule as the name listener: whichever password observable is current gets the
            // text, and a null one means the text is not stored anywhere.
            ObservableField<String> password = BluetoothSetWifiLayoutBindingImpl.this.password;
            if (password != null) {
                password.set(enteredPassword);
            }
        }
    };

    public BluetoothSetWifiLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BluetoothSetWifiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for password and slot 1 for name, matching
        // the ids passed to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Clears the binding tags on the views that were located by tag, so they are not mapped a
        // second time.
        this.addDeviceSetWifiLayoutWifiName.setTag(null);
        this.addDeviceSetWifiLayoutWifiPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the text watchers get attached
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough to run every block. For
                // example, 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so both texts are set and the
                // watchers are attached. This also replaces the all-ones starting value of the
                // field.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not use, so the caller can tell the variable
        // was not accepted.
        boolean variableSet = true;
        if (BR.password == variableId) {
            setPassword((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.name == variableId) {
            setName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassword(@Nullable androidx.databinding.ObservableField<java.lang.String> Password) {
        // Moves the observer from the old field to the new one (or drops it when null) before the
        // reference is replaced. Slot 0 is what routes later change events to onChangePassword.
        updateRegistration(0, Password);
        this.password = Password;
        synchronized(this) {
            // ORs the bit in, so a pending name or initial bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.password);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable androidx.databinding.ObservableField<java.lang.String> Name) {
        // Slot 1 routes change events from this field to onChangeName.
        updateRegistration(1, Name);
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Other property ids are ignored and return false, so only whole-value changes mark the
     * password text for refresh.
     */
    private boolean onChangePassword(androidx.databinding.ObservableField<java.lang.String> Password, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Typing in the name field calls name.set through the inverse listener, which arrives here and
     * sets bit 0x2. The value then flows back through setText on the next pass.
     */
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // field id 0 means the whole observable changed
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
        // Takes a snapshot and clears the bits under the lock. A change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addDeviceSetWifiLayoutWifiPasswordJavaLangStringPasswordGet = null;
        // Local copies keep one consistent pair of observables for the whole pass, even if a
        // setter swaps one meanwhile.
        androidx.databinding.ObservableField<java.lang.String> password = this.password;
        java.lang.String nameGet = null;
        androidx.databinding.ObservableField<java.lang.String> name = this.name;
        java.lang.String addDeviceSetWifiLayoutWifiNameJavaLangStringNameGet = null;

        // 0x5 combines the password bit (0x1) and the initial bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null observable leaves the value null, which is then passed to setText.
                if (password != null) {
                    // read password.get()
                    addDeviceSetWifiLayoutWifiPasswordJavaLangStringPasswordGet = password.get();
                }
        }
        // 0x6 combines the name bit (0x2) and the initial bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (name != null) {
                    // read name.get()
                    nameGet = name.get();
                }


                addDeviceSetWifiLayoutWifiNameJavaLangStringNameGet = nameGet;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addDeviceSetWifiLayoutWifiName, addDeviceSetWifiLayoutWifiNameJavaLangStringNameGet);
        }
        // Runs only when the initial bit is set, that is after invalidateAll, so the watchers are
        // not re-added on every name or password change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addDeviceSetWifiLayoutWifiName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addDeviceSetWifiLayoutWifiNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addDeviceSetWifiLayoutWifiPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addDeviceSetWifiLayoutWifiPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addDeviceSetWifiLayoutWifiPassword, addDeviceSetWifiLayoutWifiPasswordJavaLangStringPasswordGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): password
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
