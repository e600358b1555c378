/*
 * Binds eight RecordPlanTime objects and one observable week value to the text views of a schedule
 * layout: a week label, plus a start text and a stop text for each of eight slots. Views are
 * located once, at construction, from a 55-slot array that mapBindings fills. Setters and change
 * callbacks never touch views; they only OR bits into the shared mDirtyFlags word and request a
 * rebind. executeBindings later takes and clears that word under the instance lock, recomputes
 * only the texts whose bits are set, and writes them. Each time text is an hour and a minute
 * passed through TimeZoneUtil.formatTime and joined with a colon, and a null object counts as 0
 * for every hour and minute.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;
import com.galrafen.yun.util.ShareWeekAndContentUtils;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.BR;

/**
 * Layout of mDirtyFlags as the code uses it. Bits 0–8 flag a setter call or a whole-object change,
 * in this order: time6, weekType, time5, time4, time3, time2, time1, time8, time7. Bits 9–40 hold
 * four single-property bits per time object (startHour, startMinute, endHour, endMinute): time6
 * uses 9–12, time5 13–16, time4 17–20, time3 21–24, time2 25–28, time1 29–32, time8 33–36 and
 * time7 37–40. Bit 41 forces every text to be recomputed.
 */
public class SmartLinkTimeListLayoutBindingImpl extends SmartLinkTimeListLayoutBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The ids here use slots 18–54, while
     * slot 0 (the root) and slot 1 (the week label) are read directly by the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 18 is cast to TitleViewForStandard in the constructor, so the view with this id
        // must be of that type or construction fails.
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.select_week, 19);
        sViewsWithIds.put(R.id.im, 20);
        sViewsWithIds.put(R.id.sc, 21);
        // The time1 to time8 containers use slots 22, 26, ... 50, four apart. Each slot's divider,
        // start label and stop label take the next three slots.
        sViewsWithIds.put(R.id.time1, 22);
        sViewsWithIds.put(R.id.v1, 23);
        sViewsWithIds.put(R.id.start_tv1, 24);
        sViewsWithIds.put(R.id.stop_tv1, 25);
        sViewsWithIds.put(R.id.time2, 26);
        sViewsWithIds.put(R.id.v2, 27);
        sViewsWithIds.put(R.id.start_tv2, 28);
        sViewsWithIds.put(R.id.stop_tv2, 29);
        sViewsWithIds.put(R.id.time3, 30);
        sViewsWithIds.put(R.id.v3, 31);
        sViewsWithIds.put(R.id.start_tv3, 32);
        sViewsWithIds.put(R.id.stop_tv3, 33);
        sViewsWithIds.put(R.id.time4, 34);
        sViewsWithIds.put(R.id.v4, 35);
        sViewsWithIds.put(R.id.start_tv4, 36);
        sViewsWithIds.put(R.id.stop_tv4, 37);
        sViewsWithIds.put(R.id.time5, 38);
        sViewsWithIds.put(R.id.v5, 39);
        sViewsWithIds.put(R.id.start_tv5, 40);
        sViewsWithIds.put(R.id.stop_tv5, 41);
        sViewsWithIds.put(R.id.time6, 42);
        sViewsWithIds.put(R.id.v6, 43);
        sViewsWithIds.put(R.id.start_tv6, 44);
        sViewsWithIds.put(R.id.stop_tv6, 45);
        sViewsWithIds.put(R.id.time7, 46);
        sViewsWithIds.put(R.id.v7, 47);
        sViewsWithIds.put(R.id.start_tv7, 48);
        sViewsWithIds.put(R.id.stop_tv7, 49);
        sViewsWithIds.put(R.id.time8, 50);
        sViewsWithIds.put(R.id.v8, 51);
        sViewsWithIds.put(R.id.start_tv8, 52);
        sViewsWithIds.put(R.id.stop_tv8, 53);
        // Slot 54 is the highest index, which is why mapBindings is asked for 55 slots.
        sViewsWithIds.put(R.id.fl, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Week label at slot 1. It is written only when bit 1 or bit 41 is set, with the text that
     * smartLinkWeek returns.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    /**
     * mapBindings walks the view tree under root and returns an array of 55 entries, with the
     * id-mapped views at the slots sIncludes and sViewsWithIds call for. That array is then handed
     * to the private constructor.
     */
    public SmartLinkTimeListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base class expects, keeps the two views only this class
     * uses, and ends with a full invalidation so the first rebind fills every text.
     */
    private SmartLinkTimeListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 matches the nine registration slots (0–8) that the setters pass to
        // updateRegistration. Any cast below throws ClassCastException if the layout puts a view
        // of another type at that slot.
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ScrollView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[18]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[51]
            );
        // Slot 0 is the top-level ConstraintLayout of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag now that the view sits in the array. The same is done below for the week
        // label and for the sixteen start and stop text views, which are the views that receive
        // text.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // start1 to start8 and stop1 to stop8 are the sixteen views written in executeBindings. No
        // other id-mapped view is written by this class.
        this.start1.setTag(null);
        this.start2.setTag(null);
        this.start3.setTag(null);
        this.start4.setTag(null);
        this.start5.setTag(null);
        this.start6.setTag(null);
        this.start7.setTag(null);
        this.start8.setTag(null);
        this.stop1.setTag(null);
        this.stop2.setTag(null);
        this.stop3.setTag(null);
        this.stop4.setTag(null);
        this.stop5.setTag(null);
        this.stop6.setTag(null);
        this.stop7.setTag(null);
        this.stop8.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the root
        // later.
        setRootTag(root);
        // Sets bit 41, so the first executeBindings writes all seventeen texts even if no setter
        // has run. Null time objects then show formatTime(0) for hours and minutes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The assignment replaces every pending bit with bit 41 alone. That is enough because each
        // mask tested in executeBindings contains 0x20000000000L, so all seventeen texts are
        // redone.
        synchronized(this) {
                mDirtyFlags = 0x20000000000L;
        }
        // Schedules executeBindings. Until it runs, hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit from a setter, a field change or invalidateAll is waiting.
        // executeBindings sets the word back to 0 before it computes anything.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true for the nine ids this layout declares. For any other id it becomes false and
        // nothing is stored, so the caller can tell the variable did not apply.
        boolean variableSet = true;
        if (BR.time6 == variableId) {
            // A null variable passes the cast and is stored. A value of another class throws
            // ClassCastException here.
            setTime6((com.galrafen.yun.bean.RecordPlanTime) variable);
        }
        else if (BR.weekType == variableId) {
            // The cast checks only the ObservableField class, not its Integer element type,
            // because generic types are erased at runtime.
            setWeekType((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.time5 == variableId) {
            setTime5((com.galrafen.yun.bean.RecordPlanTime) variable);
        }
        else if (BR.time4 == variableId) {
            setTime4((com.galrafen.yun.bean.RecordPlanTime) variable);
        }
        else if (BR.time3 == variableId) {
            setTime3((com.galrafen.yun.bean.RecordPlanTime) variable);
        }
        else if (BR.time2 == variableId) {
            setTime2((com.galrafen.yun.bean.RecordPlanTime) variable);
        }
        else if (BR.time1 == variableId) {
            setTime1((com.galrafen.yun.bean.RecordPlanTime) variable);
        }
        else if (BR.time8 == variableId) {
            setTime8((com.galrafen.yun.bean.RecordPlanTime) variable);
        }
        else if (BR.time7 == variableId) {
            setTime7((com.galrafen.yun.bean.RecordPlanTime) variable);
        }
        else {
            // Unknown id: no field, bit or rebind is touched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTime6(@Nullable com.galrafen.yun.bean.RecordPlanTime Time6) {
        updateRegistration(0, Time6);
        this.planTime6 = Time6;
        synchronized(this) {
            // Bit 0 lies in both time6 masks, so both its start and stop texts are recomputed,
            // including when Time6 is null and they become zero times.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the time6 variable itself was replaced, as distinct
        // from a property inside it changing.
        notifyPropertyChanged(BR.time6);
        super.requestRebind();
    }
    @Override
    public void setWeekType(@Nullable androidx.databinding.ObservableField<java.lang.Integer> WeekType) {
        updateRegistration(1, WeekType);
        this.weekType = WeekType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.weekType);
        super.requestRebind();
    }
    @Override
    public void setTime5(@Nullable com.galrafen.yun.bean.RecordPlanTime Time5) {
        updateRegistration(2, Time5);
        this.planTime5 = Time5;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.time5);
        super.requestRebind();
    }
    @Override
    public void setTime4(@Nullable com.galrafen.yun.bean.RecordPlanTime Time4) {
        updateRegistration(3, Time4);
        this.planTime4 = Time4;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.time4);
        super.requestRebind();
    }
    @Override
    public void setTime3(@Nullable com.galrafen.yun.bean.RecordPlanTime Time3) {
        updateRegistration(4, Time3);
        this.planTime3 = Time3;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.time3);
        super.requestRebind();
    }
    @Override
    public void setTime2(@Nullable com.galrafen.yun.bean.RecordPlanTime Time2) {
        updateRegistration(5, Time2);
        this.planTime2 = Time2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.time2);
        super.requestRebind();
    }
    @Override
    public void setTime1(@Nullable com.galrafen.yun.bean.RecordPlanTime Time1) {
        updateRegistration(6, Time1);
        this.planTime1 = Time1;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.time1);
        super.requestRebind();
    }
    @Override
    public void setTime8(@Nullable com.galrafen.yun.bean.RecordPlanTime Time8) {
        updateRegistration(7, Time8);
        this.planTime8 = Time8;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.time8);
        super.requestRebind();
    }
    @Override
    public void setTime7(@Nullable com.galrafen.yun.bean.RecordPlanTime Time7) {
        updateRegistration(8, Time7);
        this.planTime7 = Time7;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.time7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTime6((com.galrafen.yun.bean.RecordPlanTime) object, fieldId);
            case 1 :
                return onChangeWeekType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTime5((com.galrafen.yun.bean.RecordPlanTime) object, fieldId);
            case 3 :
                return onChangeTime4((com.galrafen.yun.bean.RecordPlanTime) object, fieldId);
            case 4 :
                return onChangeTime3((com.galrafen.yun.bean.RecordPlanTime) object, fieldId);
            case 5 :
                return onChangeTime2((com.galrafen.yun.bean.RecordPlanTime) object, fieldId);
            case 6 :
                return onChangeTime1((com.galrafen.yun.bean.RecordPlanTime) object, fieldId);
            case 7 :
                return onChangeTime8((com.galrafen.yun.bean.RecordPlanTime) object, fieldId);
            case 8 :
                return onChangeTime7((com.galrafen.yun.bean.RecordPlanTime) object, fieldId);
        }
        // Slots outside 0–8 are never registered here, so they report no change.
        return false;
    }
    // fieldId 0 marks a change of the whole object, the others single properties
    private boolean onChangeTime6(com.galrafen.yun.bean.RecordPlanTime Time6, int fieldId) {
        // A whole-object change sets bit 0, the same bit as setTime6, so both slot-6 texts are
        // redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.startHour) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.startMinute) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.endHour) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.endMinute) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Property ids other than these four (for example any other getter on RecordPlanTime)
        // cause no rebind.
        return false;
    }
    private boolean onChangeWeekType(androidx.databinding.ObservableField<java.lang.Integer> WeekType, int fieldId) {
        // Only the whole-object id is handled. A value set on the ObservableField notifies with
        // that id, which sets bit 1 and recomputes the week label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme as onChangeTime6, using bit 2 for the whole object and bits 13–16 for the four
     * properties.
     */
    private boolean onChangeTime5(com.galrafen.yun.bean.RecordPlanTime Time5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.startHour) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.startMinute) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.endHour) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.endMinute) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 for the whole object and bits 17–20 for the properties; start uses 17 and 18, stop
     * uses 19 and 20.
     */
    private boolean onChangeTime4(com.galrafen.yun.bean.RecordPlanTime Time4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.startHour) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.startMinute) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.endHour) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.endMinute) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 for the whole object and bits 21–24 for the properties.
     */
    private boolean onChangeTime3(com.galrafen.yun.bean.RecordPlanTime Time3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.startHour) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.startMinute) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.endHour) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.endMinute) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 for the whole object and bits 25–28 for the properties.
     */
    private boolean onChangeTime2(com.galrafen.yun.bean.RecordPlanTime Time2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.startHour) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.startMinute) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.endHour) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.endMinute) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 for the whole object and bits 29–32 for the properties. Bit 32 (0x100000000L) does not
     * fit in an int, so these constants must stay long literals.
     */
    private boolean onChangeTime1(com.galrafen.yun.bean.RecordPlanTime Time1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.startHour) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.startMinute) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.endHour) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == BR.endMinute) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 for the whole object and bits 33–36 for the properties.
     */
    private boolean onChangeTime8(com.galrafen.yun.bean.RecordPlanTime Time8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.startHour) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == BR.startMinute) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == BR.endHour) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == BR.endMinute) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 for the whole object and bits 37–40 for the properties, the highest per-property bits
     * before bit 41.
     */
    private boolean onChangeTime7(com.galrafen.yun.bean.RecordPlanTime Time7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.startHour) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == BR.startMinute) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == BR.endHour) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == BR.endMinute) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change that arrives after this
        // point sets fresh bits and requests another pass instead of being lost or applied
        // halfway.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so all texts in this pass come from the same objects even if a
        // setter replaces one meanwhile.
        com.galrafen.yun.bean.RecordPlanTime time6 = planTime6;
        androidx.databinding.ObservableField<java.lang.Integer> weekType = this.weekType;
        com.galrafen.yun.bean.RecordPlanTime time5 = planTime5;
        com.galrafen.yun.bean.RecordPlanTime time4 = planTime4;
        com.galrafen.yun.bean.RecordPlanTime time3 = planTime3;
        com.galrafen.yun.bean.RecordPlanTime time2 = planTime2;
        com.galrafen.yun.bean.RecordPlanTime time1 = planTime1;
        com.galrafen.yun.bean.RecordPlanTime time8 = planTime8;
        com.galrafen.yun.bean.RecordPlanTime time7 = planTime7;

        // Declared outside the time7 block and set to 0. When time7 is null it keeps 0, which
        // gives the same result as the explicit zeroing in the other slots.
        int time7StartHour = 0;

        // A text whose mask does not match stays null. Its setText below is skipped under the same
        // mask, so that null never reaches a view.
        java.lang.String time6StartText;
        java.lang.String time6StopText;
        // Union of the start and stop masks for time6: bit 0, bits 9–12 and bit 41.
        if ((dirtyFlags & 0x20000001e01L) != 0) {
                // Example: if only time6's startMinute changed, dirtyFlags is 0x400. ANDed with
                // 0x20000001801L it gives 0, so the stop text is not rebuilt; ANDed with
                // 0x20000000601L it gives 0x400, so the start text is.
                if ((dirtyFlags & 0x20000001801L) != 0) {
                        int endHour;
                        int endMinute;
                        // A null time6 shows as midnight-style zeros instead of throwing, because
                        // each getter call is guarded.
                        if (time6 != null) {
                            endHour = time6.getEndHour();
                            endMinute = time6.getEndMinute();
                        } else {
                            endHour = 0;
                            endMinute = 0;
                        }
                        // For endHour 9 and endMinute 5 the stop text becomes formatTime(9) + ":"
                        // + formatTime(5). The hour and the minute use the same formatter.
                        java.lang.String endHourText = TimeZoneUtil.formatTime(endHour);
                        java.lang.String endMinuteText = TimeZoneUtil.formatTime(endMinute);
                        time6StopText = endHourText + ":" + endMinuteText;
                } else {
                        time6StopText = null;
                }
                // Start mask for time6: bit 0, startHour bit 9, startMinute bit 10 and bit 41.
                if ((dirtyFlags & 0x20000000601L) != 0) {
                        int startMinute;
                        int startHour;
                        if (time6 != null) {
                            startMinute = time6.getStartMinute();
                            startHour = time6.getStartHour();
                        } else {
                            startHour = 0;
                            startMinute = 0;
                        }
                        java.lang.String startMinuteText = TimeZoneUtil.formatTime(startMinute);
                        time6StartText = TimeZoneUtil.formatTime(startHour) + ":" + startMinuteText;
                } else {
                        time6StartText = null;
                }
        } else {
                time6StartText = null;
                time6StopText = null;
        }

        // Only bit 1 (setter or value change) or bit 41 leads to a new week text.
        java.lang.String weekText = null;
        if ((dirtyFlags & 0x20000000002L) != 0) {
            // Receives the ObservableField itself, which is null until setWeekType is called with
            // a non-null value.
            weekText = ShareWeekAndContentUtils.smartLinkWeek(weekType);
        }

        java.lang.String time5StartText;
        java.lang.String time5StopText;
        // time5 follows the same pattern with bit 2 and bits 13–16. 0x1e000 covers 0x2000, 0x4000,
        // 0x8000 and 0x10000.
        if ((dirtyFlags & 0x2000001e004L) != 0) {
                // Start text for time5: bits 13 and 14 (0x6000) with bit 2 and bit 41.
                if ((dirtyFlags & 0x20000006004L) != 0) {
                        int startHour;
                        int startMinute;
                        if (time5 != null) {
                            startHour = time5.getStartHour();
                            startMinute = time5.getStartMinute();
                        } else {
                            startHour = 0;
                            startMinute = 0;
                        }
                        java.lang.String startHourText = TimeZoneUtil.formatTime(startHour);
                        java.lang.String startMinuteText = TimeZoneUtil.formatTime(startMinute);
                        time5StartText = startHourText + ":" + startMinuteText;
                } else {
                        time5StartText = null;
                }
                // Stop text for time5: bits 15 and 16 (0x18000) with bit 2 and bit 41.
                if ((dirtyFlags & 0x20000018004L) != 0) {
                        int endHour;
                        int endMinute;
                        if (time5 != null) {
                            endHour = time5.getEndHour();
                            endMinute = time5.getEndMinute();
                        } else {
                            endMinute = 0;
                            endHour = 0;
                        }
                        java.lang.String endHourText = TimeZoneUtil.formatTime(endHour);
                        java.lang.String endMinuteText = TimeZoneUtil.formatTime(endMinute);
                        time5StopText = endHourText + ":" + endMinuteText;
                } else {
                        time5StopText = null;
                }
        } else {
                time5StartText = null;
                time5StopText = null;
        }

        java.lang.String time4StartText;
        java.lang.String time4StopText;
        // time4 uses bit 3 with bits 17–20 (0x1e0000). Stop is checked before start here, but each
        // text depends only on its own mask, so the order does not change the result.
        if ((dirtyFlags & 0x200001e0008L) != 0) {
                // Stop text for time4 uses endHour bit 19 and endMinute bit 20 (0x180000).
                if ((dirtyFlags & 0x20000180008L) != 0) {
                        int endMinute;
                        int endHour;
                        if (time4 != null) {
                            endMinute = time4.getEndMinute();
                            endHour = time4.getEndHour();
                        } else {
                            endMinute = 0;
                            endHour = 0;
                        }
                        java.lang.String endMinuteText = TimeZoneUtil.formatTime(endMinute);
                        time4StopText = TimeZoneUtil.formatTime(endHour) + ":" + endMinuteText;
                } else {
                        time4StopText = null;
                }
                // Start text for time4 uses bits 17 and 18 (0x60000).
                if ((dirtyFlags & 0x20000060008L) != 0) {
                        int startMinute;
                        int startHour;
                        if (time4 != null) {
                            startMinute = time4.getStartMinute();
                            startHour = time4.getStartHour();
                        } else {
                            startHour = 0;
                            startMinute = 0;
                        }
                        java.lang.String startMinuteText = TimeZoneUtil.formatTime(startMinute);
                        time4StartText = TimeZoneUtil.formatTime(startHour) + ":" + startMinuteText;
                } else {
                        time4StartText = null;
                }
        } else {
                time4StopText = null;
                time4StartText = null;
        }

        java.lang.String time3StartText;
        java.lang.String time3StopText;
        // time3 uses bit 4 with bits 21–24 (0x1e00000); stop is 0x1800000 and start is 0x600000.
        if ((dirtyFlags & 0x20001e00010L) != 0) {
                if ((dirtyFlags & 0x20001800010L) != 0) {
                        int endHour;
                        int endMinute;
                        if (time3 != null) {
                            endHour = time3.getEndHour();
                            endMinute = time3.getEndMinute();
                        } else {
                            endHour = 0;
                            endMinute = 0;
                        }
                        java.lang.String endHourText = TimeZoneUtil.formatTime(endHour);
                        java.lang.String endMinuteText = TimeZoneUtil.formatTime(endMinute);
                        time3StopText = endHourText + ":" + endMinuteText;
                } else {
                        time3StopText = null;
                }
                if ((dirtyFlags & 0x20000600010L) != 0) {
                        int startHour;
                        int startMinute;
                        if (time3 != null) {
                            startHour = time3.getStartHour();
                            startMinute = time3.getStartMinute();
                        } else {
                            startMinute = 0;
                            startHour = 0;
                        }
                        java.lang.String startHourText = TimeZoneUtil.formatTime(startHour);
                        java.lang.String startMinuteText = TimeZoneUtil.formatTime(startMinute);
                        time3StartText = startHourText + ":" + startMinuteText;
                } else {
                        time3StartText = null;
                }
        } else {
                time3StopText = null;
                time3StartText = null;
        }

        java.lang.String time2StartText;
        java.lang.String time2StopText;
        // time2 uses bit 5 with bits 25–28 (0x1e000000); stop is 0x18000000 and start is
        // 0x6000000.
        if ((dirtyFlags & 0x2001e000020L) != 0) {
                if ((dirtyFlags & 0x20018000020L) != 0) {
                        int endMinute;
                        int endHour;
                        if (time2 != null) {
                            endMinute = time2.getEndMinute();
                            endHour = time2.getEndHour();
                        } else {
                            endMinute = 0;
                            endHour = 0;
                        }
                        java.lang.String endMinuteText = TimeZoneUtil.formatTime(endMinute);
                        time2StopText = TimeZoneUtil.formatTime(endHour) + ":" + endMinuteText;
                } else {
                        time2StopText = null;
                }
                if ((dirtyFlags & 0x20006000020L) != 0) {
                        int startHour;
                        int startMinute;
                        if (time2 != null) {
                            startHour = time2.getStartHour();
                            startMinute = time2.getStartMinute();
                        } else {
                            startMinute = 0;
                            startHour = 0;
                        }
                        java.lang.String startHourText = TimeZoneUtil.formatTime(startHour);
                        java.lang.String startMinuteText = TimeZoneUtil.formatTime(startMinute);
                        time2StartText = startHourText + ":" + startMinuteText;
                } else {
                        time2StartText = null;
                }
        } else {
                time2StopText = null;
                time2StartText = null;
        }

        java.lang.String time1StartText;
        java.lang.String time1StopText;
        // time1 uses bit 6 with bits 29–32 (0x1e0000000); start is 0x60000000 and stop is
        // 0x180000000.
        if ((dirtyFlags & 0x201e0000040L) != 0) {
                if ((dirtyFlags & 0x20060000040L) != 0) {
                        int startHour;
                        int startMinute;
                        if (time1 != null) {
                            startHour = time1.getStartHour();
                            startMinute = time1.getStartMinute();
                        } else {
                            startHour = 0;
                            startMinute = 0;
                        }
                        java.lang.String startHourText = TimeZoneUtil.formatTime(startHour);
                        java.lang.String startMinuteText = TimeZoneUtil.formatTime(startMinute);
                        time1StartText = startHourText + ":" + startMinuteText;
                } else {
                        time1StartText = null;
                }
                if ((dirtyFlags & 0x20180000040L) != 0) {
                        int endHour;
                        int endMinute;
                        if (time1 != null) {
                            endHour = time1.getEndHour();
                            endMinute = time1.getEndMinute();
                        } else {
                            endMinute = 0;
                            endHour = 0;
                        }
                        java.lang.String endHourText = TimeZoneUtil.formatTime(endHour);
                        java.lang.String endMinuteText = TimeZoneUtil.formatTime(endMinute);
                        time1StopText = endHourText + ":" + endMinuteText;
                } else {
                        time1StopText = null;
                }
        } else {
                time1StartText = null;
                time1StopText = null;
        }

        java.lang.String time8StartText;
        java.lang.String time8StopText;
        // time8 uses bit 7 with bits 33–36 (0x1e00000000); start is 0x600000000 and stop is
        // 0x1800000000.
        if ((dirtyFlags & 0x21e00000080L) != 0) {
                if ((dirtyFlags & 0x20600000080L) != 0) {
                        int startHour;
                        int startMinute;
                        if (time8 != null) {
                            startHour = time8.getStartHour();
                            startMinute = time8.getStartMinute();
                        } else {
                            startHour = 0;
                            startMinute = 0;
                        }
                        java.lang.String startHourText = TimeZoneUtil.formatTime(startHour);
                        java.lang.String startMinuteText = TimeZoneUtil.formatTime(startMinute);
                        time8StartText = startHourText + ":" + startMinuteText;
                } else {
                        time8StartText = null;
                }
                if ((dirtyFlags & 0x21800000080L) != 0) {
                        int endHour;
                        int endMinute;
                        if (time8 != null) {
                            endHour = time8.getEndHour();
                            endMinute = time8.getEndMinute();
                        } else {
                            endMinute = 0;
                            endHour = 0;
                        }
                        java.lang.String endHourText = TimeZoneUtil.formatTime(endHour);
                        java.lang.String endMinuteText = TimeZoneUtil.formatTime(endMinute);
                        time8StopText = endHourText + ":" + endMinuteText;
                } else {
                        time8StopText = null;
                }
        } else {
                time8StartText = null;
                time8StopText = null;
        }

        java.lang.String time7StopText;
        java.lang.String time7StartText;
        // time7 uses bit 8 with bits 37–40. The leading hex digit 3 in 0x3e000000100L combines bit
        // 41 (0x200…) with bit 40 (0x100…), and the e covers bits 37–39.
        if ((dirtyFlags & 0x3e000000100L) != 0) {
                // Stop mask 0x38000000100L: bit 41, endMinute bit 40, endHour bit 39 and bit 8.
                if ((dirtyFlags & 0x38000000100L) != 0) {
                        int endMinute;
                        int endHour;
                        if (time7 != null) {
                            endMinute = time7.getEndMinute();
                            endHour = time7.getEndHour();
                        } else {
                            endMinute = 0;
                            endHour = 0;
                        }
                        java.lang.String endMinuteText = TimeZoneUtil.formatTime(endMinute);
                        time7StopText = TimeZoneUtil.formatTime(endHour) + ":" + endMinuteText;
                } else {
                        time7StopText = null;
                }
                // Start mask 0x26000000100L: bit 41, startHour bit 37, startMinute bit 38 and bit
                // 8.
                if ((dirtyFlags & 0x26000000100L) != 0) {
                        int startMinute;
                        if (time7 != null) {
                            // Writes the hoisted variable, so after this block time7StartHour
                            // holds either the real hour or the initial 0.
                            time7StartHour = time7.getStartHour();
                            startMinute = time7.getStartMinute();
                        } else {
                            startMinute = 0;
                        }
                        java.lang.String startHourText = TimeZoneUtil.formatTime(time7StartHour);
                        java.lang.String startMinuteText = TimeZoneUtil.formatTime(startMinute);
                        time7StartText = startHourText + ":" + startMinuteText;
                } else {
                        time7StartText = null;
                }
        } else {
                time7StopText = null;
                time7StartText = null;
        }

        // The writes start only after every text has been computed. Each write fires only for its
        // own mask, so views whose inputs did not change are not touched.
        if ((dirtyFlags & 0x20000000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, weekText);
        }
        if ((dirtyFlags & 0x20060000040L) != 0) {
            // Written for time1's setter bit 6, its startHour or startMinute bits 29–30, or bit
            // 41.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start1, time1StartText);
        }
        if ((dirtyFlags & 0x20006000020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start2, time2StartText);
        }
        if ((dirtyFlags & 0x20000600010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start3, time3StartText);
        }
        if ((dirtyFlags & 0x20000060008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start4, time4StartText);
        }
        if ((dirtyFlags & 0x20000006004L) != 0) {
            // time5's start view is written for bit 2, bits 13–14 or bit 41.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start5, time5StartText);
        }
        if ((dirtyFlags & 0x20000000601L) != 0) {
            // time6's start view uses the same 0x20000000601L mask that built time6StartText, so
            // the text is never null merely because of a skipped branch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start6, time6StartText);
        }
        if ((dirtyFlags & 0x26000000100L) != 0) {
            // time7's start view is written for bit 8, bits 37–38 or bit 41.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start7, time7StartText);
        }
        if ((dirtyFlags & 0x20600000080L) != 0) {
            // time8's start view is written for bit 7, bits 33–34 or bit 41.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start8, time8StartText);
        }
        if ((dirtyFlags & 0x20180000040L) != 0) {
            // Stop views follow the stop masks; time1's stop view needs bit 6, bits 31–32 or bit
            // 41.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stop1, time1StopText);
        }
        if ((dirtyFlags & 0x20018000020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stop2, time2StopText);
        }
        if ((dirtyFlags & 0x20001800010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stop3, time3StopText);
        }
        if ((dirtyFlags & 0x20000180008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stop4, time4StopText);
        }
        if ((dirtyFlags & 0x20000018004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stop5, time5StopText);
        }
        if ((dirtyFlags & 0x20000001801L) != 0) {
            // time6's stop view is written for bit 0, bits 11–12 or bit 41.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stop6, time6StopText);
        }
        if ((dirtyFlags & 0x38000000100L) != 0) {
            // time7's stop view is written for bit 8, bits 39–40 or bit 41.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stop7, time7StopText);
        }
        if ((dirtyFlags & 0x21800000080L) != 0) {
            // Last write. Once it runs, every view whose bits were taken at the start of the pass
            // has its new text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stop8, time8StopText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
