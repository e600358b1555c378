/*
 * Binds the alarm list screen to four observable values: a select-all flag, an edit flag, a type
 * string and a time in milliseconds. Each setter registers its observable under its own slot, sets
 * one dirty bit and requests a rebind. A later change to a value comes back through onFieldChange,
 * which sets the same bit. executeBindings takes and clears the dirty bits under the lock. It then
 * writes only the views whose bit, or the full-rebind bit 0x10, is set. The edit flag switches two
 * constraint groups in opposite directions, the select flag picks the select-all label, and the
 * time is formatted through TimeUtils.alarmMillisecondToDate.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.BR;

public class AlarmListLayoutBindingImpl extends AlarmListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed in slots 6 to
        // 18 of the bindings array; slots 0 to 5 hold the tagged views that expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.cl, 7);
        sViewsWithIds.put(R.id.sl, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.cl3, 10);
        sViewsWithIds.put(R.id.gl, 11);
        sViewsWithIds.put(R.id.gl1, 12);
        sViewsWithIds.put(R.id.gl2, 13);
        sViewsWithIds.put(R.id.clear, 14);
        sViewsWithIds.put(R.id.edit, 15);
        sViewsWithIds.put(R.id.delete, 16);
        sViewsWithIds.put(R.id.read, 17);
        sViewsWithIds.put(R.id.fl, 18);
    }
    /**
     * The root layout and the two groups have no public field, so they are held here; this lets
     * their binding tags be cleared and lets executeBindings set the groups' visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;

    public AlarmListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 19 slots, which is the highest slot
        // number, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AlarmListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the observable slots 0 to 3 used by updateRegistration for select, edit,
        // type and time; each cast assumes its slot holds the view type the layout puts there.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the binding tags, so they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.selectAll.setTag(null);
        this.time.setTag(null);
        this.type.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view again.
        setRootTag(root);
        // Sets the dirty state so the first executeBindings writes every view, including the
        // select-all drawable and colour that only a full rebind sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x10 alone is enough because every block in
                // executeBindings tests it through the masks 0x11, 0x12, 0x14, 0x18 and 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit left by the constructor, counts as
            // pending until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids change nothing and return false, so a caller can tell that this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.select == variableId) {
            setSelect((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.edit == variableId) {
            setEdit((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.type == variableId) {
            setType((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.time == variableId) {
            setTime((androidx.databinding.ObservableField<java.lang.Long>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelect(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Select) {
        // Registering before storing moves the listener to the new observable under slot 0, so its
        // later set calls reach onFieldChange case 0.
        updateRegistration(0, Select);
        this.selectFlag = Select;
        synchronized(this) {
            // Only bit 0x1 is added. Example: with dirty at 0x0 it becomes 0x1, and
            // executeBindings then runs only the 0x11 blocks, so only the select-all label is
            // refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.select);
        super.requestRebind();
    }
    @Override
    public void setEdit(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Edit) {
        // Slot 1 and bit 0x2 tie the edit flag to the two group visibilities only.
        updateRegistration(1, Edit);
        this.editFlag = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable androidx.databinding.ObservableField<java.lang.String> Type) {
        // Slot 2 and bit 0x4 drive only the type text.
        updateRegistration(2, Type);
        this.typeValue = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable androidx.databinding.ObservableField<java.lang.Long> Time) {
        // Slot 3 and bit 0x8 drive only the formatted time text.
        updateRegistration(3, Time);
        this.timeValue = Time;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so these case numbers must match
        // the setters; any other slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEdit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTime((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelect(androidx.databinding.ObservableField<java.lang.Boolean> Select, int fieldId) {
        // ObservableField.set reports its change as BR._all, so only that id sets bit 0x1;
        // returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEdit(androidx.databinding.ObservableField<java.lang.Boolean> Edit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableField<java.lang.String> Type, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(androidx.databinding.ObservableField<java.lang.Long> Time, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means bits that setters add on other threads during
        // this pass are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works on one set of observables.
        androidx.databinding.ObservableField<java.lang.Long> time = timeValue;
        java.lang.String androidDatabindingTypeCastStringTimeGetValueTimeUtilsAlarmMillisecondToDate = null;
        int mEditMEditGetValueViewGoneViewVisible = 0;
        int mEditMEditGetValueViewVisibleViewGone = 0;
        boolean mEditMEditGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> edit = editFlag;
        androidx.databinding.ObservableField<java.lang.String> type = typeValue;
        androidx.databinding.ObservableField<java.lang.Boolean> select = selectFlag;
        java.lang.String mSelectMMSelectGetValueSelectNoAllSelectAll = null;
        java.lang.String androidDatabindingTypeCastStringTypeGetValue = null;
        boolean mSelectMMSelectGetValue = false;

        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null observable or a null value into false.
            mSelectMMSelectGetValue = ViewDataBinding.safeUnbox(select != null ? select.get() : null);
            if((dirtyFlags & 0x11L) != 0) {
                if(mSelectMMSelectGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // Example: select holds true, so the label becomes the no_select_all string; false or
            // null gives select_all.
            if (mSelectMMSelectGetValue) {
                    mSelectMMSelectGetValueSelectNoAllSelectAll = selectAll.getResources().getString(R.string.no_select_all);
            }
            else {
                    mSelectMMSelectGetValueSelectNoAllSelectAll = selectAll.getResources().getString(R.string.select_all);
            }
        }

        // A null type observable leaves the string null, and the view is still written with it
        // below.
        if ((dirtyFlags & 0x14L) != 0) {
            if (type != null) {
                androidDatabindingTypeCastStringTypeGetValue = type.get();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            mEditMEditGetValue = ViewDataBinding.safeUnbox(edit != null ? edit.get() : null);
            if((dirtyFlags & 0x12L) != 0) {
                if(mEditMEditGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(mEditMEditGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // The two values are always opposites: edit true gives GONE for mboundView4 and
            // VISIBLE for mboundView5, and false gives the reverse, so exactly one group shows
            // after each pass.
            mEditMEditGetValueViewGoneViewVisible = ((mEditMEditGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            mEditMEditGetValueViewVisibleViewGone = ((mEditMEditGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null time becomes 0 through safeUnbox, and that 0 is still passed to the
            // formatter.
            androidDatabindingTypeCastStringTimeGetValueTimeUtilsAlarmMillisecondToDate = TimeUtils.alarmMillisecondToDate(ViewDataBinding.safeUnbox(time != null ? time.get() : null));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView4.setVisibility(mEditMEditGetValueViewGoneViewVisible);
            this.mboundView5.setVisibility(mEditMEditGetValueViewVisibleViewGone);
        }
        // The drawable and colour are fixed, so they are set only on a full rebind and never when
        // a single variable changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.selectAll, getRoot().getContext().getDrawable(R.mipmap.alarm_select_no));
            this.selectAll.setTextColor(getRoot().getContext().getResources().getColor(R.color.font_base_color_new));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // This runs when select changed or on a full rebind, and uses the label chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAll, mSelectMMSelectGetValueSelectNoAllSelectAll);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, androidDatabindingTypeCastStringTimeGetValueTimeUtilsAlarmMillisecondToDate);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, androidDatabindingTypeCastStringTypeGetValue);
        }
    }
    // bits: 0x1 select, 0x2 edit, 0x4 type, 0x8 time, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
