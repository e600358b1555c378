/*
 * Concrete binding for the add-device screen that keeps the group name input and an
 * ObservableField<String> in step both ways and sets the confirm text. Setters and field callbacks
 * OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock, pushes the field's text into the input and fills the confirm text. On a full bind it
 * also installs a text watcher whose listener writes each edit back to the field.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.BR;

public class VirtuaDeviceAddLayoutBindingImpl extends VirtuaDeviceAddLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by id into slots 3 to 8; slots 0 to 2, the
        // root, groupName and sure, come from layout binding tags, for nine slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv, 4);
        sViewsWithIds.put(R.id.tv2, 5);
        sViewsWithIds.put(R.id.im2, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.fl, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // writes text typed into groupName back to the bound field
    private InverseBindingListener groupNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text; while no field is set the edit stays only in the view and is
            // not copied anywhere.
            String textString = TextViewBindingAdapter.getTextString(VirtuaDeviceAddLayoutBindingImpl.this.groupName);
            ObservableField<String> groupNameField = VirtuaDeviceAddLayoutBindingImpl.this.groupNameState;
            if (groupNameField != null) {
                // Setting the field notifies this binding through slot 0, which schedules a rebind
                // that writes the same text back; TextViewBindingAdapter.setText leaves unchanged
                // text alone, so the round trip stops there.
                groupNameField.set(textString);
            }
        }
    };

    public VirtuaDeviceAddLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VirtuaDeviceAddLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the indices given to updateRegistration for groupName and
        // type.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[8]
            , (EditText) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (RecyclerView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (TitleViewForStandard) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        // Only the views that carry binding tags, groupName, the root and sure, need their tags
        // cleared.
        this.groupName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in every mask used by executeBindings, so a full bind sets the
                // input text, installs the watcher and fills the confirm text.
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
        if (BR.groupName == variableId) {
            setGroupName((ObservableField<String>) variable);
        }
        else if (BR.type == variableId) {
            setType((ObservableField<Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupName(@Nullable ObservableField<String> GroupName) {
        // Detaches from any previous field before watching this one, so changes to a replaced
        // field no longer update the input.
        updateRegistration(0, GroupName);
        this.groupNameState = GroupName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupName);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable ObservableField<Integer> Type) {
        updateRegistration(1, Type);
        this.typeState = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroupName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeType((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupName(ObservableField<String> GroupName, int fieldId) {
        // Only BR._all counts, which is what ObservableField.set reports, so each set marks bit
        // 0x1 for rebinding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(ObservableField<Integer> Type, int fieldId) {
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
            mDirtyFlags = 0;
        }
        ObservableField<String> groupName = this.groupNameState;
        ObservableField<Integer> type = this.typeState;
        // Reads the field only when bit 0x1 or 0x4 is set; for example, flags 0x2 from setType
        // alone leave groupNameGet null, and the input is not written because the same mask guards
        // setText.
        String groupNameGet = (dirtyFlags & 0x5L) != 0 && groupName != null ? groupName.get() : null;
        long typeDirty = dirtyFlags & 0x6L;
        String sureText;

        if (typeDirty != 0) {
            boolean typeIsZero = ViewDataBinding.safeUnbox(type != null ? type.get() : null) == 0;
            if (typeDirty != 0) {
                dirtyFlags |= typeIsZero ? 0x10L : 0x8L;
            }
            // The confirm text comes from R.string.next, through the root view's context, whenever
            // the type or a full bind is pending.
            sureText = getRoot().getContext().getResources().getString(R.string.next);
        } else {
            sureText = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.groupName, groupNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full bind, and setTextWatcher replaces any watcher it added earlier,
            // so repeated full binds do not stack listeners on the input.
            TextViewBindingAdapter.setTextWatcher(this.groupName, null, null, null, groupNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.sure, sureText);
        }
    }
    // dirty flag; 0x1 groupName, 0x2 type, 0x4 pending full bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
