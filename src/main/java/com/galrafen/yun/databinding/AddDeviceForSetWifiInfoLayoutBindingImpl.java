/*
 * Implements the Wi-Fi name and password binding. The constructor finds the views and requests a
 * first pass. After that, a setter or a set() on a watched field only raises a bit in mDirtyFlags
 * and requests a rebind. executeBindings later pushes the flagged values into the EditTexts.
 * Typing flows the other way through two InverseBindingListeners, which write into whichever
 * ObservableField is current when they fire. mDirtyFlags is read and written under the instance
 * lock because setters and field callbacks can arrive while a pass is pending.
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
 * Binds the Wi-Fi name and password both ways: each ObservableField sets its EditText, and text
 * typed into an EditText is written back into its field. Dirty bits: 0x1 name, 0x2 password,
 * 0x4 a full rebind (which also installs the text watchers).
 */
public class AddDeviceForSetWifiInfoLayoutBindingImpl extends AddDeviceForSetWifiInfoLayoutBinding {

    /**
     * The layout includes no other layouts, so mapBindings has no included entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slots 1 to 2 are the tagged views; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_device_set_wifi_layout_title, 3);
        sViewsWithIds.put(R.id.add_device_set_wifi_layout_tv2, 4);
        sViewsWithIds.put(R.id.add_device_set_wifi_layout_check_wifi, 5);
        sViewsWithIds.put(R.id.add_device_set_wifi_layout_wifi_name_im, 6);
        sViewsWithIds.put(R.id.add_device_set_wifi_layout_wifi_password_im, 7);
        sViewsWithIds.put(R.id.add_device_set_wifi_layout_next, 8);
        sViewsWithIds.put(R.id.add_device_set_wifi_layout_no_find, 9);
    }

    /**
     * The root and the name EditText are found by their binding tags rather than by id, so they
     * are held privately instead of as public fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // Writes the text typed into the EditText back into the bound field.
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads this.name at call time, so a field handed to setName later is used without
            // reinstalling the watcher.
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            androidx.databinding.ObservableField<java.lang.String> nameField = AddDeviceForSetWifiInfoLayoutBindingImpl.this.name;
            // While no field is set, the typed text is kept only by the view.
            if (nameField != null) {
                // The set() comes back through onChangeName as bit 0x1. The next pass calls
                // setText with the same text, and TextViewBindingAdapter leaves an unchanged
                // EditText alone, so the edit does not loop or move the cursor.
                nameField.set(callbackArg0);
            }
        }
    };
    // Writes the text typed into the EditText back into the bound field.
    private androidx.databinding.InverseBindingListener addDeviceSetWifiLayoutWifiPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the name listener, but with bit 0x2 via onChangePassword on the way
            // back.
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addDeviceSetWifiLayoutWifiPassword);
            androidx.databinding.ObservableField<java.lang.String> passwordField = AddDeviceForSetWifiInfoLayoutBindingImpl.this.password;
            // While no field is set, the typed text is kept only by the view.
            if (passwordField != null) {
                passwordField.set(callbackArg0);
            }
        }
    };

    /**
     * mapBindings fills a 10-slot array: tagged views by their tag, and the rest by the ids in
     * sViewsWithIds.
     */
    public AddDeviceForSetWifiInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AddDeviceForSetWifiInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, slot 0 for name and slot 1 for password,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings needs the binding tags only to find these views; clearing them leaves the
        // views' tags free.
        this.addDeviceSetWifiLayoutWifiPassword.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that later lookups from the root view return it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first pass,
        // which pushes both values and installs the watchers.
        invalidateAll();
    }

    /**
     * 0x4 passes all three masks in executeBindings (0x5, 0x6 and 0x4), so every value is pushed
     * and both watchers are set again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flags, and again after any
     * setter call or field change.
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
     * Returns false for any id other than name or password, so callers can tell the variable is
     * not in this layout; a value that is not an ObservableField fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.password == variableId) {
            setPassword((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable androidx.databinding.ObservableField<java.lang.String> Name) {
        // Moves the change listener from the previous field to this one, or drops it on null, so
        // only the current field's set() marks the binding dirty.
        updateRegistration(0, Name);
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that the variable changed, separately from the
        // rebind requested below.
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setPassword(@Nullable androidx.databinding.ObservableField<java.lang.String> Password) {
        updateRegistration(1, Password);
        this.password = Password;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.password);
        super.requestRebind();
    }

    /**
     * Routes a change by the slot the field was registered in; returning true is what schedules
     * the rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field ids other than BR._all leave the flags alone and return false, so no rebind follows.
     */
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
    private boolean onChangePassword(androidx.databinding.ObservableField<java.lang.String> Password, int fieldId) {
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
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep one field per variable for the whole pass, even if a setter replaces it
        // meanwhile.
        androidx.databinding.ObservableField<java.lang.String> name = this.name;
        androidx.databinding.ObservableField<java.lang.String> password = this.password;
        java.lang.String nameGet = null;
        java.lang.String passwordGet = null;

        // 0x5 is the name bit or the full-rebind bit. For example, after only name.set() the flags
        // are 0x1: this block and the name setText run, while the password and watcher blocks are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // With no field, nameGet stays null and setText empties the EditText.
                if (name != null) {
                    // read name.get()
                    nameGet = name.get();
                }
        }
        // 0x6 is the password bit or the full-rebind bit; for flags 0x1 it is 0, so the password
        // box is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                if (password != null) {
                    // read password.get()
                    passwordGet = password.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nameGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addDeviceSetWifiLayoutWifiPassword, passwordGet);
        }
        // The watchers are installed on a full rebind only; they read the fields when they fire.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addDeviceSetWifiLayoutWifiPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addDeviceSetWifiLayoutWifiPasswordandroidTextAttrChanged);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): password
        flag 2 (0x4L): null
    flag mapping end*/
}
