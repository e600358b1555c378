/*
 * Connects three observable fields to the device-name dialog. titleShow and gropShow switch title
 * and textLeft between visible and gone, and contextText fills the EditText and shows the clear
 * image only when that text is not empty. Each setter registers its field under its own local id,
 * sets one dirty bit under the instance lock and asks for a rebind; later set calls on a field
 * reach onFieldChange and set the same bit. executeBindings takes and clears the bits and updates
 * just the matching views. A text watcher, attached on full rebinds, writes user edits back into
 * contextText, which closes a two-way loop.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class EditDeviceNameDlogLayoutBindingImpl extends EditDeviceNameDlogLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression, placed at slots 5 to 8 of the 9-slot bindings array.
        sViewsWithIds.put(R.id.gline1, 5);
        sViewsWithIds.put(R.id.dialog_cl, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.text_right, 8);
    }

    public EditDeviceNameDlogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditDeviceNameDlogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields: 0 is titleShow, 1 is gropShow and 2 is
        // contextText. These match the updateRegistration ids and the onFieldChange cases.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags on the bound views after mapBindings has used them.
        this.clear.setTag(null);
        this.context.setTag(null);
        this.dialogClRoot.setTag(null);
        this.textLeft.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The first pass binds all views and attaches the text watcher, since both need bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of the masks 0x9, 0xa and 0xc, and on its own it gates the text
                // watcher.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false and leaves all state unchanged.
        boolean variableSet = true;
        if (BR.titleShow == variableId) {
            setTitleShow((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.gropShow == variableId) {
            setGropShow((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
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
    public void setTitleShow(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> TitleShow) {
        // Swaps the listener to the new field at local id 0. Passing null drops the old listener,
        // and the title then reads as false.
        updateRegistration(0, TitleShow);
        this.titleShow = TitleShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleShow);
        super.requestRebind();
    }
    @Override
    public void setGropShow(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> GropShow) {
        // Works like setTitleShow, but for local id 1 and bit 0x2.
        updateRegistration(1, GropShow);
        this.gropShow = GropShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gropShow);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable androidx.databinding.ObservableField<java.lang.String> Context) {
        // Stores the observable in contextText, while the name context stays on the EditText; uses
        // local id 2 and bit 0x4.
        updateRegistration(2, Context);
        this.contextText = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeGropShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeContext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports every set with BR._all, so that is the only id handled. Other ids
     * return false and request nothing.
     */
    private boolean onChangeTitleShow(androidx.databinding.ObservableField<java.lang.Boolean> TitleShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGropShow(androidx.databinding.ObservableField<java.lang.Boolean> GropShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContext(androidx.databinding.ObservableField<java.lang.String> Context, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock; bits set during binding wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field
        androidx.databinding.ObservableField<java.lang.Boolean> titleShow1 = titleShow;
        androidx.databinding.ObservableField<java.lang.Boolean> gropShow1 = gropShow;
        androidx.databinding.ObservableField<java.lang.String> context = contextText;

        // Defaults for when a bit is clear: null text and visibility 0. They are applied only to
        // views whose mask matches.
        java.lang.String contextGet = null;
        int titleShow1GetInt0Int8 = 0;
        int gropShow1GetInt0Int8 = 0;
        int contextGetTextIsEmptyInt8Int0 = 0;

        // Evaluate ViewDataBinding.safeUnbox(titleShow1.get())
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null field or a null value into false, so the title is then
            // hidden.
            boolean titleShow1GetViewDataBindingSafeUnboxTitleShow1Get = ViewDataBinding.safeUnbox(titleShow1 != null ? titleShow1.get() : null);
                if((dirtyFlags & 0x9L) != 0) {
                        if(titleShow1GetViewDataBindingSafeUnboxTitleShow1Get) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
            // 0 is View.VISIBLE and 8 is View.GONE. For example, titleShow holding true gives 0.
            titleShow1GetInt0Int8 = titleShow1GetViewDataBindingSafeUnboxTitleShow1Get ? (0) : (8);
        }
        // Evaluate ViewDataBinding.safeUnbox(gropShow1.get())
        if ((dirtyFlags & 0xaL) != 0) {
            boolean gropShow1GetViewDataBindingSafeUnboxGropShow1Get = ViewDataBinding.safeUnbox(gropShow1 != null ? gropShow1.get() : null);
                if((dirtyFlags & 0xaL) != 0) {
                        if(gropShow1GetViewDataBindingSafeUnboxGropShow1Get) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
            gropShow1GetInt0Int8 = gropShow1GetViewDataBindingSafeUnboxGropShow1Get ? (0) : (8);
        }
        // Evaluate Utils.textIsEmpty(context.get()) ? 8 : 0
        if ((dirtyFlags & 0xcL) != 0) {
            // contextGet is read only here, so the EditText text below is set only when bit 0x4 or
            // bit 0x8 is present.
            contextGet = context != null ? context.get() : null;
            boolean contextGetUtilsTextIsEmptyContextGet = com.galrafen.yun.util.Utils.textIsEmpty(contextGet);
                if((dirtyFlags & 0xcL) != 0) {
                        if(contextGetUtilsTextIsEmptyContextGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
            // The clear image is GONE (8) when Utils.textIsEmpty reports the text empty; otherwise
            // it stays VISIBLE (0).
            if (contextGetUtilsTextIsEmptyContextGet) {
                contextGetTextIsEmptyInt8Int0 = 8;
            }
        }

        // Batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: typing into an empty field sets contextText, whose notification adds 0x4.
            // Since 0x4 & 0xc is nonzero, the clear image shows and the text is set again to the
            // same value.
            this.clear.setVisibility(contextGetTextIsEmptyInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.context, contextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full rebinds (bit 0x8). The three callback slots are null, so only
            // the inverse listener receives text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.context, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // textLeft follows gropShow and is GONE unless the field holds true.
            this.textLeft.setVisibility(gropShow1GetInt0Int8);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.title.setVisibility(titleShow1GetInt0Int8);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener contextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the EditText named context, because the local of that name in executeBindings is
        // out of scope here. It then stores the string into contextText.
        @Override
        public void onChange() {
            // Writes the edited text back into the bound context field
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(context);
            androidx.databinding.ObservableField<java.lang.String> contextTextField = contextText;
            // contextTextField != null
            boolean contextTextFieldJavaLangObjectNull = false;



            // When contextText is unset the edit is not saved, and the typed text stays only in
            // the view.
            contextTextFieldJavaLangObjectNull = (contextTextField) != (null);
            if (contextTextFieldJavaLangObjectNull) {


                contextTextField.set((java.lang.String) callbackArg0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
