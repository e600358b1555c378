/*
 * Turns two ObservableField<Boolean> flags into view state: selectAllState picks one text view's
 * label text, and tvShow makes another text view visible or gone. Replacing either field, or
 * calling set on it, sets a dirty bit under the lock and requests a rebind. executeBindings
 * captures and clears the bits, then updates only the views whose masks match. A full invalidation
 * also gives the label its fixed left drawable and text color, which no flag change touches.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.BR;

public class I8hLanSearchAddDeviceLayoutBindingImpl extends I8hLanSearchAddDeviceLayoutBinding
{
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * IDs of views with no expression map to mapBindings slots 3 to 8; slots 0 to 2 hold the root
     * and the two bound text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits are 0x1 for the selectAll flag, 0x2 for the tvShow flag and 0x4 for full invalidation;
     * every access is under synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatTextView selectAllLabel;
    @NonNull
    private final AppCompatTextView tvShowView;
    
    static {
        sViewsWithIds = new SparseIntArray();
        I8hLanSearchAddDeviceLayoutBindingImpl.sViewsWithIds.put(R.id.title, 3);
        I8hLanSearchAddDeviceLayoutBindingImpl.sViewsWithIds.put(R.id.select_all, 4);
        I8hLanSearchAddDeviceLayoutBindingImpl.sViewsWithIds.put(R.id.reset_search, 5);
        I8hLanSearchAddDeviceLayoutBindingImpl.sViewsWithIds.put(R.id.edits, 6);
        I8hLanSearchAddDeviceLayoutBindingImpl.sViewsWithIds.put(R.id.rl, 7);
        I8hLanSearchAddDeviceLayoutBindingImpl.sViewsWithIds.put(R.id.fl, 8);
    }
    
    public I8hLanSearchAddDeviceLayoutBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 9 is the number of view slots, indices 0 to 8.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, I8hLanSearchAddDeviceLayoutBindingImpl.sIncludes, I8hLanSearchAddDeviceLayoutBindingImpl.sViewsWithIds));
    }
    
    private I8hLanSearchAddDeviceLayoutBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // 2 observable local fields: selectAll in slot 0 and tvShow in slot 1.
        super(dataBindingComponent, view, 2, (ConstraintLayout)array[6], (FrameLayout)array[8], (ConstraintLayout)array[5], (RecyclerView)array[7], (ConstraintLayout)array[4], (TitleViewForStandard)array[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag(null);
        this.selectAllLabel = (AppCompatTextView)array[1];
        this.selectAllLabel.setTag(null);
        this.tvShowView = (AppCompatTextView)array[2];
        this.tvShowView.setTag(null);
        this.setRootTag(view);
        // Sets the flags to 0x4 so the first pass runs every branch, including the fixed drawable
        // and color.
        this.invalidateAll();
    }
    
    /**
     * ObservableField.set notifies with BR._all, so that id alone marks the label dirty; any other
     * id returns false.
     */
    private boolean onChangeSelectAll(final ObservableField<Boolean> observableField, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeTvShow(final ObservableField<Boolean> observableField, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers follow the updateRegistration calls in the two setters.
        if (localFieldId == 0) {
            return this.onChangeSelectAll((ObservableField<Boolean>)object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return this.onChangeTvShow((ObservableField<Boolean>)object, fieldId);
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ObservableField<Boolean> selectAllState = this.selectAllState;
        final ObservableField<Boolean> tvShow = this.tvShow;
        String selectAllText = null;
        // label text toggles between "select all" and "deselect all"
        if ((mDirtyFlags & 0x5L) != 0L) {
            // safeUnbox turns a null field or a null value into false. For example, true shows
            // no_select_all, while false or null shows select_all.
            final boolean selectAllOn = ViewDataBinding.safeUnbox(selectAllState != null ? selectAllState.get() : null);
            if (selectAllOn) {
                mDirtyFlags |= 0x40L;
            }
            else {
                mDirtyFlags |= 0x20L;
            }
            if (selectAllOn) {
                selectAllText = this.selectAllLabel.getResources().getString(R.string.no_select_all);
            }
            else {
                selectAllText = this.selectAllLabel.getResources().getString(R.string.select_all);
            }
        }
        int tvShowVisibility = 0;
        // 0x6 combines the tvShow bit with full invalidation; tvShowVisibility stays 0, which is
        // View.VISIBLE, unless the flag is false or null.
        if ((mDirtyFlags & 0x6L) != 0L) {
            final boolean tvShowOn = ViewDataBinding.safeUnbox(tvShow != null ? tvShow.get() : null);
            if (tvShowOn) {
                mDirtyFlags |= 0x10L;
            }
            else {
                mDirtyFlags |= 0x8L;
            }
            if (!tvShowOn) {
                tvShowVisibility = View.GONE;
            }
        }
        // Only the full-invalidation bit passes this test, so flag changes never reset the label's
        // drawable or color.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            TextViewBindingAdapter.setDrawableLeft(this.selectAllLabel, this.getRoot().getContext().getDrawable(R.mipmap.alarm_select_no));
            this.selectAllLabel.setTextColor(this.getRoot().getContext().getResources().getColor(R.color.font_base_color_new));
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            // With mask 0x5, a change to tvShow alone (0x2) leaves the label text untouched.
            TextViewBindingAdapter.setText(this.selectAllLabel, selectAllText);
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            // A null tvShow field counts as false, so the view is hidden.
            this.tvShowView.setVisibility(tvShowVisibility);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits; 0x4 belongs to both masks 0x5 and 0x6, so every view is
            // updated.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public void setSelectAll(@Nullable final ObservableField<Boolean> selectAll) {
        // Moves the listener from the old field to the new one in slot 0; null only unregisters.
        this.updateRegistration(0, selectAll);
        this.selectAllState = selectAll;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // BR.selectAll is the variable id, even though the backing field is named selectAllState.
        this.notifyPropertyChanged(BR.selectAll);
        super.requestRebind();
    }
    
    @Override
    public void setTvShow(@Nullable final ObservableField<Boolean> tvShow) {
        this.updateRegistration(1, tvShow);
        this.tvShow = tvShow;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.tvShow);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Casts without checking, so the caller must pass an ObservableField<Boolean> for either
        // id; unknown ids return false.
        if (BR.selectAll == variableId) {
            this.setSelectAll((ObservableField<Boolean>)variable);
            return true;
        }
        if (BR.tvShow == variableId) {
            this.setTvShow((ObservableField<Boolean>)variable);
            return true;
        }
        return false;
    }
}
