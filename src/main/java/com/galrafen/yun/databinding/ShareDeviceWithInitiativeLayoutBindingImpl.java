/*
 * Keeps the account EditText and the clear icon in step with an ObservableField<String>. setText
 * registers the field in observer slot 0 and marks bit 0x1. A set() on that field reaches
 * onFieldChange and onChangeText, which mark the same bit, and both paths end in a scheduled
 * executeBindings. That method reads the field once and pushes the text and the icon's visibility
 * to the views. Typing flows the other way, through mboundView2androidTextAttrChanged into the
 * field, and every read and reset of mDirtyFlags happens under the object's lock.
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
 * Binds text both ways to the account EditText and hides the clear icon while text is empty.
 * Dirty bits: 0x1 text, 0x2 a full rebind (which also installs the text watcher).
 */
public class ShareDeviceWithInitiativeLayoutBindingImpl extends ShareDeviceWithInitiativeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slots 1 to 2 are the tagged views; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slots 1 and 2 go to the clear icon and the EditText; the
        // array size 7 covers all six views plus the root.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.scan, 4);
        sViewsWithIds.put(R.id.tv2, 5);
        sViewsWithIds.put(R.id.share, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    // Writes the text typed into the EditText back into the bound field.
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            androidx.databinding.ObservableField<java.lang.String> textField = ShareDeviceWithInitiativeLayoutBindingImpl.this.text;
            // While no field is set, the typed text is kept only by the view.
            if (textField != null) {
                // Typing "ab" sets the field to "ab"; the field then notifies, onChangeText marks
                // 0x1, and the next executeBindings recomputes the clear icon's visibility from
                // that value.
                textField.set(callbackArg0);
            }
        }
    };

    public ShareDeviceWithInitiativeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShareDeviceWithInitiativeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clear.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet executeBindings tests 0x3 for the text, so a full rebind
                // binds the text as well as installing the watcher.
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
        // Only BR.text is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.text == variableId) {
            setText((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable androidx.databinding.ObservableField<java.lang.String> Text) {
        // Moves observer slot 0 from the previous field to Text, so set() on a replaced field no
        // longer marks this binding dirty.
        updateRegistration(0, Text);
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        // Bits are ORed, so several setText calls before the rebind runs collapse into one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        // An ObservableField reports set() with field id 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library to schedule a rebind; other field ids are ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the field reference once, so the whole pass works with a single field even if
        // setText runs meanwhile.
        androidx.databinding.ObservableField<java.lang.String> text = this.text;
        java.lang.String textGet = null;
        // The 0 default is only read under the same 0x3 test that assigns it, so it is never
        // applied by itself.
        int clearVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no field set, textGet stays null, and both the EditText text and the icon
                // visibility are computed from null.
                if (text != null) {
                    // read text.get()
                    textGet = text.get();
                }
                // read Utils.textIsEmpty(text.get()) ? View.GONE : View.VISIBLE
                clearVisibility = com.galrafen.yun.util.Utils.textIsEmpty(textGet) ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.clear.setVisibility(clearVisibility);
            // TextViewBindingAdapter.setText leaves the view alone when its contents already
            // match, so text echoed back after typing does not reset the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full rebind, so the watcher is installed once per invalidateAll; only
            // the after-change inverse listener is given, and the other three callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
