/*
 * Two-way binds the sn field to the product key EditText. In the forward direction, setSn or a
 * change notified by the field raises bit 0 (0x1) and requests a rebind; executeBindings then
 * reads sn and sets the EditText's text. In the reverse direction, a text watcher installed when
 * bit 1 (0x2) is set, which only invalidateAll does, calls the inverse listener, and that listener
 * writes the EditText's text back into sn. Dirty flags are read and written only under the
 * binding's own lock.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

@SuppressWarnings("unchecked")
public class AddDeviceForSnLayoutBindingImpl extends AddDeviceForSnLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The product key EditText has no entry; the constructor still reads it from slot 1, which
        // mapBindings fills through that view's binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.adddevice_layout_product_icon, 3);
        sViewsWithIds.put(R.id.adddevice_layout_product_scan, 4);
        sViewsWithIds.put(R.id.adddevice_layout_line1, 5);
        sViewsWithIds.put(R.id.adddevice_layout_no_product_key_found, 6);
        sViewsWithIds.put(R.id.adddevice_layout_add_sure, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener adddeviceLayoutProductKeyandroidTextAttrChanged = new InverseBindingListener() {
        // Setting sn notifies this binding, which schedules setText again;
        // TextViewBindingAdapter.setText leaves the EditText alone when the text is unchanged, so
        // the round trip does not loop.
        @Override
        public void onChange() {
            // writes the edited text back into sn
            String snText = TextViewBindingAdapter.getTextString(adddeviceLayoutProductKey);
            ObservableField<String> sn = AddDeviceForSnLayoutBindingImpl.this.sn;
            // With no sn set, edits stay only in the EditText.
            if (sn != null) {
                sn.set(snText);
            }
        }
    };

    public AddDeviceForSnLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, the EditText at 1, and the mapped ids at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddDeviceForSnLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observation slot that setSn registers sn
        // in.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[2]
            );
        // Clears the binding tag on the EditText after it has been mapped to slot 1.
        this.adddeviceLayoutProductKey.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, not bit 0; executeBindings still refreshes the text because it
                // tests the combined mask 0x3, and it also installs the watcher.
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
        // Only BR.sn is accepted; the unchecked cast assumes the caller passes an
        // ObservableField<String>, and any other id returns false with no state changed.
        if (BR.sn == variableId) {
            setSn((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSn(@Nullable androidx.databinding.ObservableField<java.lang.String> Sn) {
        // Registering in slot 0 stops listening to any earlier field and starts listening to the
        // new one, so its changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Sn);
        this.sn = Sn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's sn property know the field was replaced, separately
        // from the view update requested next.
        notifyPropertyChanged(BR.sn);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSn(androidx.databinding.ObservableField<java.lang.String> Sn, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set raises, marks the text
        // dirty; other field ids return false and request nothing.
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
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // starts a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> sn = this.sn;
        java.lang.String snGet = null;

        // Example: after setSn only 0x1 is set, and 0x1 & 0x3 is nonzero, so the value is read and
        // the text set, while 0x1 & 0x2 is zero, so the watcher is not reinstalled.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null sn leaves snGet null, so the EditText is given null text.
                if (sn != null) {
                    snGet = sn.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adddeviceLayoutProductKey, snGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only under bit 1, so sn changes never reinstall the watcher; only the
            // after-change inverse listener is supplied, and the other three callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.adddeviceLayoutProductKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, adddeviceLayoutProductKeyandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sn
        flag 1 (0x2L): null
    flag mapping end*/
}
