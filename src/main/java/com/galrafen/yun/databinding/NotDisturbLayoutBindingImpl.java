/*
 * Keeps the views of the do-not-disturb layout in step with six bound values: four Boolean switch
 * observables, an Integer observable and a NotDisturbBean. Each setter stores its value, registers
 * a listener under a local id from 0 to 5 and sets the matching bit in mDirtyFlags. onFieldChange
 * sets the same bit when a registered object reports a whole-object change. executeBindings then
 * takes and clears the bits under a lock and refreshes only the views whose inputs are dirty: four
 * switch backgrounds, a weekday label from the number, and sixteen start and end time labels from
 * the number and the bean. Bit 0x40 stands for a full refresh and is part of every update mask, so
 * invalidateAll redraws every bound view.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;
import com.galrafen.yun.util.NotDisturbUtils;
import com.galrafen.yun.BR;

/**
 * The views come from the parent class's fields, and bound values are turned into view content in
 * executeBindings.
 */
public class NotDisturbLayoutBindingImpl extends NotDisturbLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no bound expression to slots 22 to 57 of the bindings
     * array, after the 22 slots (0 to 21) that hold the root and the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 22);
        sViewsWithIds.put(R.id.line1, 23);
        sViewsWithIds.put(R.id.week_ly, 24);
        sViewsWithIds.put(R.id.client_eidt, 25);
        sViewsWithIds.put(R.id.time1, 26);
        sViewsWithIds.put(R.id.time1_tv1, 27);
        sViewsWithIds.put(R.id.time1_tv, 28);
        sViewsWithIds.put(R.id.time2, 29);
        sViewsWithIds.put(R.id.time2_tv1, 30);
        sViewsWithIds.put(R.id.time2_tv, 31);
        sViewsWithIds.put(R.id.time3, 32);
        sViewsWithIds.put(R.id.time3_tv1, 33);
        sViewsWithIds.put(R.id.time3_tv, 34);
        sViewsWithIds.put(R.id.time4, 35);
        sViewsWithIds.put(R.id.time4_tv1, 36);
        sViewsWithIds.put(R.id.time4_tv, 37);
        sViewsWithIds.put(R.id.time5, 38);
        sViewsWithIds.put(R.id.time5_tv1, 39);
        sViewsWithIds.put(R.id.time5_tv, 40);
        sViewsWithIds.put(R.id.time6, 41);
        sViewsWithIds.put(R.id.time6_tv1, 42);
        sViewsWithIds.put(R.id.time6_tv, 43);
        sViewsWithIds.put(R.id.time7, 44);
        sViewsWithIds.put(R.id.time7_tv1, 45);
        sViewsWithIds.put(R.id.time7_tv, 46);
        sViewsWithIds.put(R.id.time8, 47);
        sViewsWithIds.put(R.id.time8_tv1, 48);
        sViewsWithIds.put(R.id.time8_tv, 49);
        sViewsWithIds.put(R.id.week_gp, 50);
        sViewsWithIds.put(R.id.line, 51);
        sViewsWithIds.put(R.id.allow_interruption, 52);
        sViewsWithIds.put(R.id.allow_interruption1, 53);
        sViewsWithIds.put(R.id.allow_interruption2, 54);
        sViewsWithIds.put(R.id.allow_interruption3, 55);
        sViewsWithIds.put(R.id.allow_interruption4, 56);
        sViewsWithIds.put(R.id.fl, 57);
    }
    /**
     * The root at slot 0 and the weekday label at slot 1 are not fields of the parent class, so
     * they are held here; mboundView1 receives the text from NotDisturbUtils.weekFormat.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public NotDisturbLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 58-element array, so the largest
        // slot used here, 57, must stay below that size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private NotDisturbLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable ids (0 to 5) used by updateRegistration and
        // onFieldChange. Each cast picks a view by its slot, so changing a slot in sViewsWithIds
        // or in the layout requires the matching index here.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[57]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.view.View) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.view.View) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.view.View) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.view.View) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (android.view.View) bindings[48]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            );
        // Clears the tags that the layout used to mark bound views during mapping. The root is
        // then tagged with this binding by setRootTag.
        this.client1.setTag(null);
        this.client2.setTag(null);
        this.client3.setTag(null);
        this.client4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.time1End.setTag(null);
        this.time1Start.setTag(null);
        this.time2End.setTag(null);
        this.time2Start.setTag(null);
        this.time3End.setTag(null);
        this.time3Start.setTag(null);
        this.time4End.setTag(null);
        this.time4Start.setTag(null);
        this.time5End.setTag(null);
        this.time5Start.setTag(null);
        this.time6End.setTag(null);
        this.time6Start.setTag(null);
        this.time7End.setTag(null);
        this.time7Start.setTag(null);
        this.time8End.setTag(null);
        this.time8Start.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every bound view even if
        // no setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x40 alone. Every mask in executeBindings
                // includes 0x40, so all blocks run on the next pass.
                mDirtyFlags = 0x40L;
        }
        // Schedules a pass of executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the lone 0x40 left by invalidateAll. It
        // reads under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value to its typed setter by its BR id. An object of the wrong type for that id
     * throws ClassCastException, and an unknown id returns false without touching any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.client1 == variableId) {
            setClient1((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.client2 == variableId) {
            setClient2((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.number == variableId) {
            setNumber((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.client3 == variableId) {
            setClient3((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.notDistur == variableId) {
            setNotDistur((com.galrafen.yun.bean.NotDisturbBean) variable);
        }
        else if (BR.client4 == variableId) {
            setClient4((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClient1(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Client1) {
        // updateRegistration moves the listener from the previous observable to the new one, so
        // later set() calls on it reach onFieldChange with id 0. Trace: after setClient1,
        // dirtyFlags is 0x1; of the masks 0x41, 0x42, 0x44, 0x54, 0x48 and 0x60, only 0x41
        // matches, so only client1's background is rewritten.
        updateRegistration(0, Client1);
        this.client1Flag = Client1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.client1);
        super.requestRebind();
    }
    @Override
    public void setClient2(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Client2) {
        updateRegistration(1, Client2);
        this.client2Flag = Client2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.client2);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Number) {
        // The number feeds two outputs. Bit 0x4 is in mask 0x44 for the weekday label and in mask
        // 0x54 for the sixteen time labels, so a new number re-formats both.
        updateRegistration(2, Number);
        this.numberValue = Number;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }
    @Override
    public void setClient3(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Client3) {
        updateRegistration(3, Client3);
        this.client3Flag = Client3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.client3);
        super.requestRebind();
    }
    @Override
    public void setNotDistur(@Nullable com.galrafen.yun.bean.NotDisturbBean NotDistur) {
        // Bit 0x10 appears only in mask 0x54, so a new bean refreshes the time labels but not the
        // weekday label or the switches.
        updateRegistration(4, NotDistur);
        this.notDisturbBean = NotDistur;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
        notifyPropertyChanged(BR.notDistur);
        super.requestRebind();
    }
    @Override
    public void setClient4(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Client4) {
        // Bit 0x20 matches only mask 0x60, which drives client4's background.
        updateRegistration(5, Client4);
        this.client4Flag = Client4;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.client4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int mDirtyFlags_) {
        // Maps the local id given to updateRegistration back to that object's handler. The
        // returned boolean tells the base class whether a rebind is needed, and an id outside 0 to
        // 5 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeClient1((androidx.databinding.ObservableField<java.lang.Boolean>) variable, mDirtyFlags_);
            case 1 :
                return onChangeClient2((androidx.databinding.ObservableField<java.lang.Boolean>) variable, mDirtyFlags_);
            case 2 :
                return onChangeNumber((androidx.databinding.ObservableField<java.lang.Integer>) variable, mDirtyFlags_);
            case 3 :
                return onChangeClient3((androidx.databinding.ObservableField<java.lang.Boolean>) variable, mDirtyFlags_);
            case 4 :
                return onChangeNotDistur((com.galrafen.yun.bean.NotDisturbBean) variable, mDirtyFlags_);
            case 5 :
                return onChangeClient4((androidx.databinding.ObservableField<java.lang.Boolean>) variable, mDirtyFlags_);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeClient1(androidx.databinding.ObservableField<java.lang.Boolean> ClientFlag, int fieldId) {
        // A notification for a single property id returns false and leaves the flags untouched, so
        // only a whole-object change causes a redraw.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClient2(androidx.databinding.ObservableField<java.lang.Boolean> ClientFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumber(androidx.databinding.ObservableField<java.lang.Integer> numberValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClient3(androidx.databinding.ObservableField<java.lang.Boolean> ClientFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotDistur(com.galrafen.yun.bean.NotDisturbBean NotDistur, int fieldId) {
        // Applies the same rule to the bean: a change reported for one named property does not
        // refresh the time labels; only a whole-object notification does.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClient4(androidx.databinding.ObservableField<java.lang.Boolean> ClientFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step. A setter that runs while this pass is
        // reading values sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> clientFlag = null;
        androidx.databinding.ObservableField<java.lang.Boolean> clientFlag2 = null;
        // Each field is read once, so every block in this pass works with the same object even if
        // a setter replaces it meanwhile.
        androidx.databinding.ObservableField<java.lang.Integer> numberValue = this.numberValue;
        androidx.databinding.ObservableField<java.lang.Boolean> clientFlag3 = null;
        com.galrafen.yun.bean.NotDisturbBean notDisturbBean = this.notDisturbBean;
        androidx.databinding.ObservableField<java.lang.Boolean> clientFlag4 = null;
        java.lang.String tem1CharSequence = null;
        android.graphics.drawable.Drawable clientFlag31 = null;
        android.graphics.drawable.Drawable clientFlag41 = null;
        android.graphics.drawable.Drawable clientFlag21 = null;
        android.graphics.drawable.Drawable clientFlag11 = null;
        java.lang.String time1EndText = null;
        java.lang.String time1StartText = null;
        java.lang.String time2EndText = null;
        java.lang.String time2StartText = null;
        java.lang.String time3EndText = null;
        java.lang.String time3StartText = null;
        java.lang.String time4EndText = null;
        java.lang.String time4StartText = null;
        java.lang.String time5EndText = null;
        java.lang.String time5StartText = null;
        java.lang.String time6EndText = null;
        java.lang.String time6StartText = null;
        java.lang.String time7EndText = null;
        java.lang.String time7StartText = null;
        java.lang.String time8EndText = null;
        java.lang.String time8StartText = null;

        // 0x7f covers bits 0 to 6, so no value is computed when neither an input bit nor the
        // full-refresh bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Runs when client1 changed or on a full refresh (0x1 | 0x40).
                if ((dirtyFlags & 0x41L) != 0) {
                        // read client1Flag.get()
                        clientFlag = client1Flag;

                        boolean client1FlagJavaLangBooleanFalse = false;
                    // safeUnbox turns a null Boolean into false, so a missing observable or an
                    // unset value shows the switch_close image.
                    if ((dirtyFlags & 0x41L) != 0) {
                        // read client1Flag.get()
                        client1FlagJavaLangBooleanFalse = safeUnbox(clientFlag != null ? clientFlag.get() : null);
                    }

                    if((dirtyFlags & 0x41L) != 0) {
                        if(client1FlagJavaLangBooleanFalse) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read client1Flag.get() ? @mipmap/switch_open : @mipmap/switch_close
                        clientFlag11 = client1FlagJavaLangBooleanFalse ? getRoot().getContext().getDrawable(R.mipmap.switch_open) : getRoot().getContext().getDrawable(R.mipmap.switch_close);
                }
                // Same steps for client2, selected by 0x2 | 0x40.
                if ((dirtyFlags & 0x42L) != 0) {
                        // read client2Flag.get()
                        clientFlag2 = client2Flag;

                        boolean client2FlagJavaLangBooleanFalse = false;
                    if ((dirtyFlags & 0x42L) != 0) {
                        // read client2Flag.get()
                        client2FlagJavaLangBooleanFalse = safeUnbox(clientFlag2 != null ? clientFlag2.get() : null);
                    }

                    if((dirtyFlags & 0x42L) != 0) {
                        if(client2FlagJavaLangBooleanFalse) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read client2Flag.get() ? @mipmap/switch_open : @mipmap/switch_close
                        clientFlag21 = client2FlagJavaLangBooleanFalse ? getRoot().getContext().getDrawable(R.mipmap.switch_open) : getRoot().getContext().getDrawable(R.mipmap.switch_close);
                }
                // weekFormat receives the observable itself, not its current value.
                if ((dirtyFlags & 0x44L) != 0) {
                        // read NotDisturbUtils.weekFormat(numberValue)
                        tem1CharSequence = NotDisturbUtils.weekFormat(numberValue);
                }
                // Recomputes all sixteen labels together when the number, the bean or the
                // full-refresh bit is dirty. Row k uses slot k-1, with true for the start text and
                // false for the end text; for example, time3Start is formatTime(bean, number, 2,
                // true).
                if ((dirtyFlags & 0x54L) != 0) {
                        time5EndText = NotDisturbUtils.formatTime(notDisturbBean, numberValue, 4,false);
                        time4EndText = NotDisturbUtils.formatTime(notDisturbBean, numberValue, 3,false);
                        time5StartText = NotDisturbUtils.formatTime(notDisturbBean, numberValue, 4,true);
                        time4StartText = NotDisturbUtils.formatTime(notDisturbBean, numberValue, 3,true);
                        time8StartText = NotDisturbUtils.formatTime(notDisturbBean, numberValue, 7,true);
                        time1StartText = NotDisturbUtils.formatTime(notDisturbBean, numberValue, 0,true);
                        time3EndText = NotDisturbUtils.formatTime(notDisturbBean, numberValue, 2,false);
                        time2EndText = NotDisturbUtils.formatTime(notDisturbBean, numberValue, 1,false);
                        time1EndText = NotDisturbUtils.formatTime(notDisturbBean, numberValue, 0,false);
                        time6StartText = NotDisturbUtils.formatTime(notDisturbBean, numberValue, 5,true);
                        time7StartText = NotDisturbUtils.formatTime(notDisturbBean, numberValue, 6,true);
                        time2StartText = NotDisturbUtils.formatTime(notDisturbBean, numberValue, 1,true);
                        time3StartText = NotDisturbUtils.formatTime(notDisturbBean, numberValue, 2,true);
                        time8EndText = NotDisturbUtils.formatTime(notDisturbBean, numberValue, 7,false);
                        time7EndText = NotDisturbUtils.formatTime(notDisturbBean, numberValue, 6,false);
                        time6EndText = NotDisturbUtils.formatTime(notDisturbBean, numberValue, 5,false);
                }
                // Same steps for client3, selected by 0x8 | 0x40.
                if ((dirtyFlags & 0x48L) != 0) {
                        // read client3Flag.get()
                        clientFlag3 = client3Flag;

                        boolean client3FlagJavaLangBooleanFalse = false;
                    if ((dirtyFlags & 0x48L) != 0) {
                        // read client3Flag.get()
                        client3FlagJavaLangBooleanFalse = safeUnbox(clientFlag3 != null ? clientFlag3.get() : null);
                    }

                    if((dirtyFlags & 0x48L) != 0) {
                        if(client3FlagJavaLangBooleanFalse) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read client3Flag.get() ? @mipmap/switch_open : @mipmap/switch_close
                        clientFlag31 = ((client3FlagJavaLangBooleanFalse) ? (getRoot().getContext().getDrawable(R.mipmap.switch_open)) : (getRoot().getContext().getDrawable(R.mipmap.switch_close)));
                }
                // Same steps for client4, selected by 0x20 | 0x40.
                if ((dirtyFlags & 0x60L) != 0) {
                        // read client4Flag.get()
                        clientFlag4 = client4Flag;

                        boolean client4FlagJavaLangBooleanFalse = false;
                    if ((dirtyFlags & 0x60L) != 0) {
                        // read client4Flag.get()
                        client4FlagJavaLangBooleanFalse = safeUnbox(clientFlag4 != null ? clientFlag4.get() : null);
                    }

                    if((dirtyFlags & 0x60L) != 0) {
                        if(client4FlagJavaLangBooleanFalse) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read client4Flag.get() ? @mipmap/switch_open : @mipmap/switch_close
                        clientFlag41 = client4FlagJavaLangBooleanFalse ? (getRoot().getContext().getDrawable(R.mipmap.switch_open)) : (getRoot().getContext().getDrawable(R.mipmap.switch_close));
                }
        }
        // Views are written after all values are computed, using the same masks, so a view is
        // written only when its inputs were dirty. With dirtyFlags 0x4, only mboundView1 and the
        // time labels change.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.client3, clientFlag31);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.client1, clientFlag11);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.client2, clientFlag21);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.client4, clientFlag41);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tem1CharSequence);
        }
        // Each view is paired with the formatTime result computed for its own row and side above.
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time1End, time1EndText);
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time1Start, time1StartText);
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time2End, time2EndText);
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time2Start, time2StartText);
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time3End, time3EndText);
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time3Start, time3StartText);
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time4End, time4EndText);
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time4Start, time4StartText);
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time5End, time5EndText);
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time5Start, time5StartText);
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time6End, time6EndText);
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time6Start, time6StartText);
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time7End, time7EndText);
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time7Start, time7StartText);
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time8End, time8EndText);
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time8Start, time8StartText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): client1Flag
        flag 1 (0x2L): client2Flag
        flag 2 (0x4L): numberValue
        flag 3 (0x8L): client3Flag
        flag 4 (0x10L): notDisturbBean
        flag 5 (0x20L): client4Flag
        flag 6 (0x40L): null
    flag mapping end*/
}
