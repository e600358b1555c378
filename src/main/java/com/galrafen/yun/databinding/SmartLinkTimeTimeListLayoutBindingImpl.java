/*
 * Turns four RecordPlanTime values into hour:minute start and end texts on eight TextViews and
 * redraws only the texts whose inputs changed. Each setter stores its value and registers it under
 * a local field id so that property changes reach onFieldChange. The setter then sets a bit in
 * mDirtyFlags and requests a rebind, and onFieldChange maps each changed property to its own bit.
 * executeBindings takes and clears the flags under the instance lock and recomputes only the texts
 * whose mask overlaps them. Bit 0x100000, set by invalidateAll, lies in every mask, so a full
 * invalidation refreshes all eight views.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.RecordPlanTime;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.BR;

public class SmartLinkTimeTimeListLayoutBindingImpl extends SmartLinkTimeTimeListLayoutBinding {

    /**
     * No included layouts, so mapBindings resolves only the views of this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but no bound expression, with the array slot each takes. Slots
     * 0 to 8 hold the root and the eight bound text views; slots 9 to 27 come from this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.sc, 10);
        sViewsWithIds.put(R.id.time1, 11);
        sViewsWithIds.put(R.id.v1, 12);
        sViewsWithIds.put(R.id.start_tv1, 13);
        sViewsWithIds.put(R.id.stop_tv1, 14);
        sViewsWithIds.put(R.id.time2, 15);
        sViewsWithIds.put(R.id.v2, 16);
        sViewsWithIds.put(R.id.start_tv2, 17);
        sViewsWithIds.put(R.id.stop_tv2, 18);
        sViewsWithIds.put(R.id.time3, 19);
        sViewsWithIds.put(R.id.v3, 20);
        sViewsWithIds.put(R.id.start_tv3, 21);
        sViewsWithIds.put(R.id.stop_tv3, 22);
        sViewsWithIds.put(R.id.time4, 23);
        sViewsWithIds.put(R.id.v4, 24);
        sViewsWithIds.put(R.id.start_tv4, 25);
        sViewsWithIds.put(R.id.stop_tv4, 26);
        sViewsWithIds.put(R.id.fl, 27);
    }

    /**
     * The root ConstraintLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * 0x1, 0x2, 0x4 and 0x8 mark a newly set time2, time1, time4 and time3. A group of four bits
     * for startHour, startMinute, endHour and endMinute starts at 0x10 for time2, 0x100 for time1,
     * 0x1000 for time4 and 0x10000 for time3. 0x100000 means refresh everything. The value starts
     * with all bits set, and the constructor's invalidateAll then replaces it with 0x100000.
     */
    private long mDirtyFlags = -1L;

    public SmartLinkTimeTimeListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        // The count 28 covers slots 0 to 27.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28,
                sIncludes, sViewsWithIds));
    }

    private SmartLinkTimeTimeListLayoutBindingImpl(DataBindingComponent bindingComponent,
                                                   View root, Object[] bindingComponents) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 in the setters.
        // start1 to start4 come from slots 1, 3, 5 and 7, and stop1 to stop4 from slots 2, 4, 6
        // and 8.
        super(bindingComponent, root, 4, (FrameLayout) bindingComponents[27], (ScrollView) bindingComponents[10],
                (TextView) bindingComponents[1], (TextView) bindingComponents[3],
                (TextView) bindingComponents[5], (TextView) bindingComponents[7],
                (TextView) bindingComponents[13], (TextView) bindingComponents[17], (TextView) bindingComponents[21], (TextView) bindingComponents[25],
                (TextView) bindingComponents[2], (TextView) bindingComponents[4], (TextView) bindingComponents[6],
                (TextView) bindingComponents[8], (TextView) bindingComponents[14], (TextView) bindingComponents[18],
                (TextView) bindingComponents[22], (TextView) bindingComponents[26],
                (ConstraintLayout) bindingComponents[11], (ConstraintLayout) bindingComponents[15],
                (ConstraintLayout) bindingComponents[19], (ConstraintLayout) bindingComponents[23], (TitleViewForStandard) bindingComponents[9], (View) bindingComponents[12],
                (View) bindingComponents[16], (View) bindingComponents[20], (View) bindingComponents[24]);
        this.mboundView0 = (ConstraintLayout) bindingComponents[0];
        // mapBindings finds bound views through their tags, so these tags are cleared once the
        // array is filled.
        this.mboundView0.setTag(null);
        this.start1.setTag(null);
        this.start2.setTag(null);
        this.start3.setTag(null);
        this.start4.setTag(null);
        this.stop1.setTag(null);
        this.stop2.setTag(null);
        this.stop3.setTag(null);
        this.stop4.setTag(null);
        // Stores this binding on the root view so a later bind on that view finds it, then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending per-field bits are dropped; 0x100000
            // already lies in every mask, so no view is missed.
            this.mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a BR id to its setter and returns false for any other id. A value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.time2 == variableId) {
            setTime2((RecordPlanTime) variable);
        } else if (BR.time1 == variableId) {
            setTime1((RecordPlanTime) variable);
        } else if (BR.time4 == variableId) {
            setTime4((RecordPlanTime) variable);
        } else if (BR.time3 == variableId) {
            setTime3((RecordPlanTime) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTime1(@Nullable RecordPlanTime Time1) {
        // Moves the property listener from the old time1 to the new one under local field id 1.
        // The ids (time2 0, time1 1, time4 2, time3 3) must match the cases in onFieldChange.
        updateRegistration(1, Time1);
        this.planTime1 = Time1;
        synchronized (this) {
            // 0x2 lies in the masks for both start1 and stop1, so a new object redraws both views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.time1);
        // Only schedules executeBindings, so several setters called in a row can share one pass.
        super.requestRebind();
    }

    @Override
    public void setTime2(@Nullable RecordPlanTime Time2) {
        // Same steps as setTime1 with local id 0 and bit 0x1; setTime3 uses id 3 and bit 0x8, and
        // setTime4 uses id 2 and bit 0x4.
        updateRegistration(0, Time2);
        this.planTime2 = Time2;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.time2);
        super.requestRebind();
    }

    @Override
    public void setTime3(@Nullable RecordPlanTime Time3) {
        updateRegistration(3, Time3);
        this.planTime3 = Time3;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.time3);
        super.requestRebind();
    }

    @Override
    public void setTime4(@Nullable RecordPlanTime Time4) {
        updateRegistration(2, Time4);
        this.planTime4 = Time4;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.time4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id comes from updateRegistration in the setters. Returning true makes
        // the framework request a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTime2((RecordPlanTime) object, fieldId);
            case 1:
                return onChangeTime1((RecordPlanTime) object, fieldId);
            case 2:
                return onChangeTime4((RecordPlanTime) object, fieldId);
            case 3:
                return onChangeTime3((RecordPlanTime) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTime2(RecordPlanTime PlanTime, int fieldId) {
        // BR._all means the whole object changed, so the object bit 0x1 is set. Each single
        // property sets only its own bit, and any other property returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.startHour) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.startMinute) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.endHour) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.endMinute) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with object bit 0x2 and property bits 0x100 (startHour), 0x200 (startMinute),
     * 0x400 (endHour) and 0x800 (endMinute).
     */
    private boolean onChangeTime1(RecordPlanTime PlanTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.startHour) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.startMinute) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.endHour) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.endMinute) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Object bit 0x4, property bits 0x1000 to 0x8000 in the same order.
     */
    private boolean onChangeTime4(RecordPlanTime PlanTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.startHour) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == BR.startMinute) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == BR.endHour) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == BR.endMinute) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Object bit 0x8, property bits 0x10000 to 0x80000 in the same order.
     */
    private boolean onChangeTime3(RecordPlanTime PlanTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.startHour) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == BR.startMinute) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == BR.endHour) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == BR.endMinute) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each slot is read once, so the whole pass works from one set of values even if a setter
        // runs meanwhile.
        RecordPlanTime time2 = this.planTime2;
        RecordPlanTime time1 = this.planTime1;
        RecordPlanTime time4 = this.planTime4;
        RecordPlanTime time3 = this.planTime3;
        // A text stays null unless its mask matched, but each setText below runs under the same
        // mask that filled its text, so a null is never written by mistake.
        String time1StartText = null;
        String time1EndText = null;
        String time2StartText = null;
        String time2EndText = null;
        String time3StartText = null;
        String time3EndText = null;
        String time4StartText = null;
        String time4EndText = null;

        // The outer mask is the union of time2's start and end masks. Example: a change to time2's
        // endHour sets 0x40, which matches 0x1000c1 but not 0x100031, so only stop2 is rebuilt.
        if ((dirtyFlags & 0x1000f1L) != 0) {
            if ((dirtyFlags & 0x1000c1L) != 0) {
                int time2EndHour = 0;
                int time2EndMinute = 0;
                // A null time2 leaves both values at 0, so the view shows what formatTime gives
                // for 0 rather than being cleared.
                if (time2 != null) {
                    time2EndHour = time2.getEndHour();
                    time2EndMinute = time2.getEndMinute();
                }
                String hourText = TimeZoneUtil.formatTime(time2EndHour);
                String minuteText = TimeZoneUtil.formatTime(time2EndMinute);
                // Hour and minute are formatted separately and joined with a colon.
                time2EndText = hourText + ":" + minuteText;
            }
            if ((dirtyFlags & 0x100031L) != 0) {
                int time2StartHour = 0;
                int time2StartMinute = 0;
                if (time2 != null) {
                    time2StartHour = time2.getStartHour();
                    time2StartMinute = time2.getStartMinute();
                }
                String hourText = TimeZoneUtil.formatTime(time2StartHour);
                String minuteText = TimeZoneUtil.formatTime(time2StartMinute);
                time2StartText = hourText + ":" + minuteText;
            }
        }
        // Same steps for time1: 0x100c02 covers bits 0x400 and 0x800 for the end text, and
        // 0x100302 covers 0x100 and 0x200 for the start text.
        if ((dirtyFlags & 0x100f02L) != 0) {
            if ((dirtyFlags & 0x100c02L) != 0) {
                int time1EndHour = 0;
                int time1EndMinute = 0;
                if (time1 != null) {
                    time1EndHour = time1.getEndHour();
                    time1EndMinute = time1.getEndMinute();
                }
                String hourText = TimeZoneUtil.formatTime(time1EndHour);
                String minuteText = TimeZoneUtil.formatTime(time1EndMinute);
                time1EndText = hourText + ":" + minuteText;
            }
            if ((dirtyFlags & 0x100302L) != 0) {
                int time1StartMinute = 0;
                int time1StartHour = 0;
                if (time1 != null) {
                    time1StartMinute = time1.getStartMinute();
                    time1StartHour = time1.getStartHour();
                }
                String minuteText = TimeZoneUtil.formatTime(time1StartMinute);
                // The minute is formatted first, but the result still reads hour then minute.
                time1StartText = TimeZoneUtil.formatTime(time1StartHour) + ":" + minuteText;
            }
        }
        // time4 uses 0x10c004 for the end text (0x4000, 0x8000) and 0x103004 for the start text
        // (0x1000, 0x2000).
        if ((dirtyFlags & 0x10f004L) != 0) {
            if ((dirtyFlags & 0x10c004L) != 0) {
                int time4EndMinute = 0;
                int time4EndHour = 0;
                if (time4 != null) {
                    time4EndMinute = time4.getEndMinute();
                    time4EndHour = time4.getEndHour();
                }
                String minuteText = TimeZoneUtil.formatTime(time4EndMinute);
                time4EndText = TimeZoneUtil.formatTime(time4EndHour) + ":" + minuteText;
            }
            if ((dirtyFlags & 0x103004L) != 0) {
                int time4StartMinute = 0;
                int time4StartHour = 0;
                if (time4 != null) {
                    time4StartMinute = time4.getStartMinute();
                    time4StartHour = time4.getStartHour();
                }
                String minuteText = TimeZoneUtil.formatTime(time4StartMinute);
                time4StartText = TimeZoneUtil.formatTime(time4StartHour) + ":" + minuteText;
            }
        }
        // time3 uses 0x130008 for the start text (0x10000, 0x20000) and 0x1c0008 for the end text
        // (0x40000, 0x80000); working out start before end changes nothing.
        if ((dirtyFlags & 0x1f0008L) != 0) {
            if ((dirtyFlags & 0x130008L) != 0) {
                int time3StartMinute = 0;
                int time3StartHour = 0;
                if (time3 != null) {
                    time3StartMinute = time3.getStartMinute();
                    time3StartHour = time3.getStartHour();
                }
                String minuteText = TimeZoneUtil.formatTime(time3StartMinute);
                time3StartText = TimeZoneUtil.formatTime(time3StartHour) + ":" + minuteText;
            }
            if ((dirtyFlags & 0x1c0008L) != 0) {
                int time3EndHour = 0;
                int time3EndMinute = 0;
                if (time3 != null) {
                    time3EndHour = time3.getEndHour();
                    time3EndMinute = time3.getEndMinute();
                }
                String hourText = TimeZoneUtil.formatTime(time3EndHour);
                String minuteText = TimeZoneUtil.formatTime(time3EndMinute);
                time3EndText = hourText + ":" + minuteText;
            }
        }

        // A view whose mask did not match is not touched, so it keeps its current text. Each mask
        // here must stay equal to the one that built the text above, or a null text would be
        // written.
        if ((dirtyFlags & 0x100302L) != 0) {
            TextViewBindingAdapter.setText(this.start1, time1StartText);
        }
        if ((dirtyFlags & 0x100031L) != 0) {
            TextViewBindingAdapter.setText(this.start2, time2StartText);
        }
        if ((dirtyFlags & 0x130008L) != 0) {
            TextViewBindingAdapter.setText(this.start3, time3StartText);
        }
        if ((dirtyFlags & 0x103004L) != 0) {
            TextViewBindingAdapter.setText(this.start4, time4StartText);
        }
        if ((dirtyFlags & 0x100c02L) != 0) {
            TextViewBindingAdapter.setText(this.stop1, time1EndText);
        }
        if ((dirtyFlags & 0x1000c1L) != 0) {
            TextViewBindingAdapter.setText(this.stop2, time2EndText);
        }
        if ((dirtyFlags & 0x1c0008L) != 0) {
            TextViewBindingAdapter.setText(this.stop3, time3EndText);
        }
        if ((dirtyFlags & 0x10c004L) != 0) {
            TextViewBindingAdapter.setText(this.stop4, time4EndText);
        }
    }
}
