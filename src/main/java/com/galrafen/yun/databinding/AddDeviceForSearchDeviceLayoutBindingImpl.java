/*
 * Implements the search device layout binding, turning the three observable inputs into text and
 * visibility on three views. Each setter registers a listener on its ObservableField in a numbered
 * slot, stores it, raises a dirty bit and requests a rebind. Later changes inside those fields
 * come back through onFieldChange, which raises the same bit. executeBindings takes and clears the
 * dirty word under the object lock, recomputes only values whose own bit or the invalidate-all bit
 * is set, and then writes them to the views. The bits are 0x1 schedule, 0x2 status, 0x4 sureshow
 * and 0x8 everything.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class AddDeviceForSearchDeviceLayoutBindingImpl extends AddDeviceForSearchDeviceLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views found by id are listed. Slots 1 to 3 hold the schedule, status and sure text
        // views that carry bound expressions, so the id slots start at 4.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.fl, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public AddDeviceForSearchDeviceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddDeviceForSearchDeviceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[6]
            , (com.galrafen.yun.view.RadarView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the three bound views once mapping is done.
        this.schedule.setTag(null);
        this.status.setTag(null);
        this.sure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; every mask tested in executeBindings includes it,
                // so all three values are recomputed.
                mDirtyFlags = 8;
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
        // Returns false for an id this layout does not declare. A value of the wrong type fails
        // with ClassCastException at the cast, or later when its content is read.
        if (BR.schedule == variableId) {
            setSchedule((ObservableField<Integer>) variable);
        }
        else if (BR.status == variableId) {
            setStatus((ObservableField<String>) variable);
        }
        else if (BR.sureshow == variableId) {
            setSureshow((ObservableField<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchedule(@Nullable ObservableField<Integer> Schedule) {
        // Moves the listener in slot 0 from the previous field to the new one, so edits to a
        // replaced field no longer mark this binding dirty.
        updateRegistration(0, Schedule);
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself before scheduling the view update.
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable ObservableField<String> Status) {
        updateRegistration(1, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setSureshow(@Nullable ObservableField<Boolean> Sureshow) {
        updateRegistration(2, Sureshow);
        this.mSureshow = Sureshow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sureshow);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot changes nothing and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSchedule((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeStatus((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSureshow((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSchedule(ObservableField<Integer> Schedule, int fieldId) {
        // ObservableField.set notifies with BR._all, so whole-value changes set the schedule bit
        // and return true to request a rebind.
        if (fieldId == com.galrafen.yun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(ObservableField<String> Status, int fieldId) {
        if (fieldId == com.galrafen.yun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSureshow(ObservableField<Boolean> Sureshow, int fieldId) {
        if (fieldId == com.galrafen.yun.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scheduleText = null;
        androidx.databinding.ObservableField<java.lang.Integer> schedule = mSchedule;
        int sureVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> status = mStatus;
        androidx.databinding.ObservableField<java.lang.Boolean> sureshow = mSureshow;
        java.lang.Integer scheduleGet = null;
        java.lang.String statusGet = null;
        boolean sureshowValue = false;
        java.lang.Boolean sureshowGet = null;

        // 0x9 is the schedule bit or the invalidate-all bit.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null field or a null value unboxes to 0, giving "0%"; a value of 42 gives "42%".
            if (schedule != null) {
                scheduleGet = schedule.get();
            }
            // Progress shown as a percentage
            scheduleText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(scheduleGet)) + "%";
        }
        // Status text is passed through as is, and stays null when the field or its value is null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (status != null) {
                statusGet = status.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (sureshow != null) {
                sureshowGet = sureshow.get();
            }
            // Null unboxes to false, so the sure view is hidden with GONE unless the value is
            // exactly true.
            sureshowValue = ViewDataBinding.safeUnbox(sureshowGet);
            if((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= sureshowValue ? 0x20L : 0x10L;
            }
            sureVisibility = sureshowValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Views are written only after all values are computed, and only for values whose bits
        // were set, so an untouched view keeps whatever it already shows.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schedule, scheduleText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, statusGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.sure.setVisibility(sureVisibility);
        }
    }

}
