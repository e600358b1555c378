/*
 * Binds a firmware update info layout to two observable version strings, showing each in its own
 * text view as a localized label, a space and the value. The setters and the change callbacks of
 * the observed fields record what changed as bits in mDirtyFlags under the object's lock, then
 * request a rebind. executeBindings later takes and clears those bits. It rewrites only the text
 * views whose own bit, or the full-refresh bit, is set. The constructor resolves the inflated view
 * tree into an array indexed as in sViewsWithIds and hands the views to the superclass.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class UpdateFirmwareInfoLayoutBindingImpl extends UpdateFirmwareInfoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to fixed slots 3 to 7 of the
        // bindings array. Slots 0 to 2 are not listed here; the constructor reads them as the root
        // and the two version text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.update_log, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.tv, 6);
        sViewsWithIds.put(R.id.fl, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UpdateFirmwareInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must exceed the highest slot used, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UpdateFirmwareInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable fields, matching the registration ids 0 and 1 used by
        // the two setters. The views follow the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newVersion.setTag(null);
        this.nowVersion.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view can find it.
        setRootTag(root);
        // Forces a first pass that writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value. 0x4 is the
                // full-refresh bit, and both masks in executeBindings (0x5 and 0x6) contain it, so
                // both texts are rebuilt.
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
        // Returns false for any id other than the two version variables, leaving state untouched.
        boolean variableSet = true;
        if (BR.newVersion == variableId) {
            setNewVersion((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.nowVersion == variableId) {
            setNowVersion((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewVersion(@Nullable androidx.databinding.ObservableField<java.lang.String> NewVersion) {
        // Registers the field under local id 0, so its own changes arrive in onFieldChange with
        // that id.
        updateRegistration(0, NewVersion);
        this.newVersionField = NewVersion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newVersion);
        super.requestRebind();
    }
    @Override
    public void setNowVersion(@Nullable androidx.databinding.ObservableField<java.lang.String> NowVersion) {
        updateRegistration(1, NowVersion);
        this.nowVersionField = NowVersion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nowVersion);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNowVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewVersion(androidx.databinding.ObservableField<java.lang.String> NewVersion, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its value is set, marks the text
        // dirty. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNowVersion(androidx.databinding.ObservableField<java.lang.String> NowVersion, int fieldId) {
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
            // Taking and clearing the bits in one locked step means that changes arriving while
            // binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newVersionAndroidStringObject = null;
        androidx.databinding.ObservableField<java.lang.String> newVersionField = this.newVersionField;
        java.lang.String nowVersionAndroidStringObject = null;
        androidx.databinding.ObservableField<java.lang.String> nowVersionField = this.nowVersionField;
        java.lang.String androidStringLatestFirmwareVersionNewVersionGetMNewVersion = null;
        java.lang.String androidStringCurrentFirmwareVersionNowVersionGetMNowVersion = null;

        // Mask 0x5 is the newVersion bit or the full-refresh bit. After setNewVersion alone the
        // flags are 0x1, so this block runs and the nowVersion block (mask 0x6) is skipped. A null
        // field or null value is appended as the text null.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read newVersionField.get()
                    newVersionAndroidStringObject = (newVersionField != null) ? newVersionField.get() : null;

                    // read (@string/latest_firmware_version) + (" ") + newVersionField.get()
                    androidStringLatestFirmwareVersionNewVersionGetMNewVersion = getRoot().getContext().getString(R.string.latest_firmware_version)
                        + " "
                        + (newVersionAndroidStringObject);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                    // read nowVersionField.get()
                    nowVersionAndroidStringObject = (nowVersionField != null) ? nowVersionField.get() : null;

                    // read (@string/current_firmware_version) + (" ") + nowVersionField.get()
                    androidStringCurrentFirmwareVersionNowVersionGetMNowVersion = getRoot().getContext().getString(R.string.current_firmware_version)
                        + " "
                        + (nowVersionAndroidStringObject);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newVersion, androidStringLatestFirmwareVersionNewVersionGetMNewVersion);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowVersion, androidStringCurrentFirmwareVersionNowVersionGetMNowVersion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newVersion
        flag 1 (0x2L): nowVersion
        flag 2 (0x4L): null
    flag mapping end*/
}
