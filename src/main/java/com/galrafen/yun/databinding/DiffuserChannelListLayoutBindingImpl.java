/*
 * Keeps the select TextView's label in step with one observable Boolean. When the select field
 * holds true, the label shows the no_select_all string; otherwise it shows the select_all string.
 * setSelect and change notifications set dirty bit 0x1 and request a rebind. executeBindings
 * copies and clears the mask under the lock, then loads the string through the root view's context
 * and writes it. The constructor's invalidateAll sets the full-refresh bit, so the label is
 * written on the first pass.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class DiffuserChannelListLayoutBindingImpl extends DiffuserChannelListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are views found by id alone. Slot 0 is the root ConstraintLayout and slot 1
        // is the select label, which carry expressions.
        sViewsWithIds.put(R.id.root2, 2);
        sViewsWithIds.put(R.id.gl, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.sure, 6);
        sViewsWithIds.put(R.id.cancle, 7);
    }

    public DiffuserChannelListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots cover indices 0 to 7 used here and in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DiffuserChannelListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // this.root is the ConstraintLayout field taken from slot 0, while the bare root two lines
        // below is the constructor's View parameter.
        this.root.setTag(null);
        this.select.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 test in executeBindings, so a full refresh always rewrites
                // the label.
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
        // Only BR.select is accepted; any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (BR.select == variableId) {
            setSelect((ObservableField<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelect(@Nullable ObservableField<Boolean> Select) {
        // Slot 0 must match case 0 in onFieldChange, so that the field's notifications reach
        // onChangeSelect.
        updateRegistration(0, Select);
        this.selectObservable = Select;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.select);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelect((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelect(ObservableField<Boolean> Select, int fieldId) {
        // A value-changing ObservableField.set notifies with BR._all, so it marks select dirty,
        // and returning true lets the base class schedule a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectText = null;
        java.lang.Boolean selectGet = null;
        boolean dbSelect = false;
        androidx.databinding.ObservableField<java.lang.Boolean> select = selectObservable;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read select != null
                    if (select != null) {
                        // read select.get()
                        selectGet = select.get();
                    }
                // safeUnbox maps a null field or a null value to false, so with nothing bound the
                // label shows select_all.
                dbSelect = ViewDataBinding.safeUnbox(selectGet);
            if ((dirtyFlags & 0x3L) != 0) {
                if(dbSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read select.get() ? @string/no_select_all : @string/select_all
                selectText = dbSelect ? getRoot().getContext().getString(R.string.no_select_all) : getRoot().getContext().getString(R.string.select_all);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for a select change (0x1) or a full refresh (0x2). For example, mask 0x1 with
            // the field holding true writes the no_select_all text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.select, selectText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): select
        flag 1 (0x2L): null
        flag 2 (0x4L): select.get() == false
        flag 3 (0x8L): select.get() == true
    flag mapping end*/
}
