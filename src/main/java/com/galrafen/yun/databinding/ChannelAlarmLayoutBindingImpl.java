/*
 * Binds three observable inputs onto six text views of the channel alarm layout: a
 * GB28181ParameterBean and two ObservableField<Integer> indices, one for a channel and one for an
 * alarm. The other views are only looked up and handed to the base class. Each setter or change
 * notification sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits and recomputes only the texts whose inputs changed. The bean feeds the channel
 * and alarm info texts through GB28181Util together with the matching index, so a bean change
 * refreshes four views while an index change refreshes three.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class ChannelAlarmLayoutBindingImpl extends ChannelAlarmLayoutBinding {

    /**
     * No included layouts are declared, so nothing is mapped through sIncludes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, here slots 7 to 23. Slots 0 to 6
        // are the root and the six text views this binding writes to, and they are not in this
        // map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.video_channel_ly, 9);
        sViewsWithIds.put(R.id.client_eidt, 10);
        sViewsWithIds.put(R.id.video_channel_number_ly, 11);
        sViewsWithIds.put(R.id.video_channel_number_text, 12);
        sViewsWithIds.put(R.id.video_channel_level_ly, 13);
        sViewsWithIds.put(R.id.video_channel_level_text, 14);
        sViewsWithIds.put(R.id.video_channel_level_im, 15);
        sViewsWithIds.put(R.id.alarm_ly, 16);
        sViewsWithIds.put(R.id.alarm_eidt, 17);
        sViewsWithIds.put(R.id.alarm_number_ly, 18);
        sViewsWithIds.put(R.id.alarm_number_text, 19);
        sViewsWithIds.put(R.id.alarm_level_ly, 20);
        sViewsWithIds.put(R.id.alarm_level_text, 21);
        sViewsWithIds.put(R.id.alarm_level_im, 22);
        sViewsWithIds.put(R.id.edit_fl, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public ChannelAlarmLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, the highest slot (23) plus one. A view added to sViewsWithIds with
        // a higher slot needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ChannelAlarmLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching registration slots 0, 1 and 2 used by
        // the setters and onFieldChange. The casts pick views by the slots from sViewsWithIds in
        // the parameter order the base constructor expects. Reordering either side silently swaps
        // views of the same type or throws ClassCastException for different types.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[23]
            , (android.view.View) bindings[8]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to locate each bound view once it is stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so a later lookup on the same root finds it.
        setRootTag(root);
        // Replaces the all-ones initial value with flag 0x8, which is part of every mask in
        // executeBindings. The first pass therefore fills all six texts even before any setter
        // runs; with no inputs set, both number texts read "1".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x8 alone already selects every update in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts without checking, so a value whose class does not match the named
        // property fails at the cast with ClassCastException.
        if (BR.parameterBean == variableId) {
            setParameterBean((com.galrafen.yun.bean.GB28181ParameterBean) variable);
        }
        else if (BR.numberChannel == variableId) {
            setNumberChannel((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.numberAlarm == variableId) {
            setNumberAlarm((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else {
            // Ids this layout does not use return false and store nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParameterBean(@Nullable com.galrafen.yun.bean.GB28181ParameterBean ParameterBean) {
        // updateRegistration moves the listener in slot 0 from the previous bean to the new one,
        // or just drops it for null. This happens before the field is replaced, so notifications
        // from the old bean no longer reach onFieldChange.
        updateRegistration(0, ParameterBean);
        this.mParameterBean = ParameterBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the new bean. requestRebind schedules executeBindings
        // rather than running it, so several setter calls in a row collapse into one pass.
        notifyPropertyChanged(BR.parameterBean);
        super.requestRebind();
    }
    @Override
    public void setNumberChannel(@Nullable androidx.databinding.ObservableField<java.lang.Integer> NumberChannel) {
        // Same sequence as setParameterBean with slot 1 and bit 0x2. Passing the same field again
        // still marks it dirty.
        updateRegistration(1, NumberChannel);
        this.mNumberChannel = NumberChannel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.numberChannel);
        super.requestRebind();
    }
    @Override
    public void setNumberAlarm(@Nullable androidx.databinding.ObservableField<java.lang.Integer> NumberAlarm) {
        // Same sequence with slot 2 and bit 0x4, the alarm counterpart of setNumberChannel.
        updateRegistration(2, NumberAlarm);
        this.mNumberAlarm = NumberAlarm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.numberAlarm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks the base class
        // for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeParameterBean((com.galrafen.yun.bean.GB28181ParameterBean) object, fieldId);
            case 1 :
                return onChangeNumberChannel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeNumberAlarm((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParameterBean(com.galrafen.yun.bean.GB28181ParameterBean ParameterBean, int fieldId) {
        // Only whole-object notifications (BR._all) mark the bean dirty. A notification naming one
        // property returns false and triggers no rebind. ObservableField.set reports BR._all, so
        // index changes do reach bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumberChannel(androidx.databinding.ObservableField<java.lang.Integer> NumberChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumberAlarm(androidx.databinding.ObservableField<java.lang.Integer> NumberAlarm, int fieldId) {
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
            // Snapshot and clear under the lock. A change arriving while the texts below are
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once so the whole pass uses one consistent set. The null and 0 defaults
        // below never reach a view, because each setText is guarded by the same mask as the step
        // that computes its value.
        com.galrafen.yun.bean.GB28181ParameterBean parameterBean = this.mParameterBean;
        java.lang.String parameterBeanCmsPort = null;
        java.lang.String numberChannelJavaLangString01 = null;
        java.lang.String numberAlarmJavaLangString01 = null;
        java.lang.Integer numberChannelJavaLangInteger = null;
        int numberChannelValue = 0;
        int numberChannelValuePlusOne = 0;
        java.lang.String numberChannelJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.Integer> numberChannel = this.mNumberChannel;
        java.lang.Integer numberAlarmJavaLangInteger = null;
        int numberAlarmValue = 0;
        int numberAlarmValuePlusOne = 0;
        androidx.databinding.ObservableField<java.lang.Integer> numberAlarm = this.mNumberAlarm;
        java.lang.String numberAlarmJavaLangString = null;
        java.lang.String numberAlarmJavaLangString01MParameterBe = null;

        // 0xb is bean 0x1, channel 0x2 and invalidate-all 0x8 together. For example, if only
        // numberAlarm changed, flags are 0x4, 0x4 & 0xb is 0, and both channel lookups are
        // skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            // read GB28181Util.getChanInfo(parameterBean, numberChannel)
            numberChannelJavaLangString01 = com.galrafen.yun.util.GB28181Util.getChanInfo(parameterBean, numberChannel);
            // read GB28181Util.getChanLevelInfo(parameterBean, numberChannel)
            parameterBeanCmsPort = com.galrafen.yun.util.GB28181Util.getChanLevelInfo(parameterBean, numberChannel);
        }
        // 0xa is channel plus invalidate-all, so a bean change alone leaves the number text alone.
        // The text shows the index plus one: 0 gives "1" and 4 gives "5". A null field or null
        // value unboxes to 0 and gives "1", and Integer.MAX_VALUE wraps to "-2147483648".
        if ((dirtyFlags & 0xaL) != 0) {
                // read numberChannel.get()
                numberChannelJavaLangInteger = numberChannel != null ? numberChannel.get() : null;

            // read safeUnbox(numberChannel.get())
            numberChannelValue = androidx.databinding.ViewDataBinding.safeUnbox(numberChannelJavaLangInteger);
            // read safeUnbox(numberChannel.get())+ 1
            numberChannelValuePlusOne = numberChannelValue + 1;
            // read String.valueOf(safeUnbox(numberChannel.get())+ 1)
            numberChannelJavaLangString = java.lang.String.valueOf(numberChannelValuePlusOne);
        }
        // 0xd is bean 0x1, alarm 0x4 and invalidate-all 0x8, mirroring the channel lookups above.
        if ((dirtyFlags & 0xdL) != 0) {
            // read GB28181Util.getAlarmInfo(parameterBean, numberAlarm)
            numberAlarmJavaLangString = com.galrafen.yun.util.GB28181Util.getAlarmInfo(parameterBean, numberAlarm);
            // read GB28181Util.getAlarmLevelInfo(parameterBean, numberAlarm)
            numberAlarmJavaLangString01MParameterBe = com.galrafen.yun.util.GB28181Util.getAlarmLevelInfo(parameterBean, numberAlarm);
        }
        // 0xc is alarm plus invalidate-all. The same plus-one rule applies, so an alarm index of 2
        // shows "3".
        if ((dirtyFlags & 0xcL) != 0) {
                // read numberAlarm.get()
                numberAlarmJavaLangInteger = numberAlarm != null ? numberAlarm.get() : null;

            // read safeUnbox(numberAlarm.get())
            numberAlarmValue = androidx.databinding.ViewDataBinding.safeUnbox(numberAlarmJavaLangInteger);
            // read safeUnbox(numberAlarm.get())+ 1
            numberAlarmValuePlusOne = numberAlarmValue + 1;
            // read String.valueOf(safeUnbox(numberAlarm.get())+ 1)
            numberAlarmJavaLangString01 = java.lang.String.valueOf(numberAlarmValuePlusOne);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Writes happen after all values are computed, each under its compute mask; setText
            // leaves the view untouched when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, numberChannelJavaLangString);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, numberChannelJavaLangString01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, parameterBeanCmsPort);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, numberAlarmJavaLangString01);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, numberAlarmJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, numberAlarmJavaLangString01MParameterBe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parameterBean
        flag 1 (0x2L): numberChannel
        flag 2 (0x4L): numberAlarm
        flag 3 (0x8L): null
    flag mapping end*/
}
