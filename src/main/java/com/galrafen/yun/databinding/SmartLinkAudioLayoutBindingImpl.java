/*
 * Turns the four observable variables of the audio screen into view state, and feeds edits made in
 * the EditText back into the text variable. Each setter registers its ObservableField under a
 * local slot (0 text, 1 type, 2 audioType, 3 time), sets the matching dirty bit and requests a
 * rebind. Later changes inside a registered field reach onFieldChange, which sets the same bit.
 * executeBindings takes and clears the bits under the object's lock, recomputes only the groups
 * whose bits are set, and then applies them. The 0x10 bit, set by invalidateAll, forces every
 * group and also attaches the text watcher.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class SmartLinkAudioLayoutBindingImpl extends SmartLinkAudioLayoutBinding  {

    /**
     * No included layouts exist here. sViewsWithIds gives views that need only an id a fixed slot
     * from 10 to 22 in the bindings array. Slots 0 to 9 hold the root and the views this class
     * writes to.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.cl1, 12);
        sViewsWithIds.put(R.id.gl1, 13);
        sViewsWithIds.put(R.id.cl1_tv1, 14);
        sViewsWithIds.put(R.id.cl1_tv2, 15);
        sViewsWithIds.put(R.id.audio_t1, 16);
        sViewsWithIds.put(R.id.cl2_tv1, 17);
        sViewsWithIds.put(R.id.voice_record_record, 18);
        sViewsWithIds.put(R.id.voice_record_record1, 19);
        sViewsWithIds.put(R.id.voice_record_record2, 20);
        sViewsWithIds.put(R.id.audition, 21);
        sViewsWithIds.put(R.id.save, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener textandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher after the EditText content changes. It reads the current
        // string and stores it in textValue, so typing flows back into the shared ObservableField.
        // If no text variable has been set, the input is only kept in the view. When set reports a
        // change on the registered field, onChangeText marks bit 0x1, which schedules a rebind of
        // the clear button and the EditText.
        @Override
        public void onChange() {
            // Inverse of text.getText()
            //         is text.setText((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(text);
            // localize variables for thread safety
            // textValue != null
            boolean textValueJavaLangObjectNull = false;
            // textValue
            androidx.databinding.ObservableField<java.lang.String> textValue = SmartLinkAudioLayoutBindingImpl.this.textValue;

            textValueJavaLangObjectNull = (textValue) != (null);
            if (textValueJavaLangObjectNull) {
                textValue.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty bits: 0x1 textValue, 0x2 type, 0x4 audioType, 0x8 timeValue, 0x10 everything
    private long mDirtyFlags = -1L;

    /**
     * Public entry for binding a view of this layout. mapBindings walks the root and fills a
     * 23-entry array (slots 0 to 22) with its views, and the private constructor then hands them
     * out.
     */
    public SmartLinkAudioLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the local field count, one observer slot per ObservableField variable. It gives
     * the views to the superclass in that constructor's parameter order, and the casts fix which
     * slot holds which view: for example, slot 4 is the EditText, slot 9 the time label and slot 0
     * the root.
     */
    private SmartLinkAudioLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            );
        // Clearing the tags on the bound views drops the markers mapBindings used to find them.
        // setRootTag then records this binding on the root.
        this.audio1.setTag(null);
        this.audio2.setTag(null);
        this.audioSpeech.setTag(null);
        this.clear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.text.setTag(null);
        this.textSpeech.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Leaves only the 0x10 bit set, so the first executeBindings fills every view and installs
        // the text watcher.
        invalidateAll();
    }

    /**
     * Reports true while any dirty bit is set. That holds from construction, a setter or a field
     * change until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with just the 0x10 bit rather than OR-ing it in. Every group tests its
     * own bit together with 0x10, so this one bit is enough to refresh all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Routes a variable by its BR id to the typed setter, and returns false for ids this layout
     * does not declare. An object that is not an ObservableField fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.type == variableId) {
            setType((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.audioType == variableId) {
            setAudioType((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.time == variableId) {
            setTime((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the change listener from the previous field to the new one,
     * or drops it for null, so only the field currently set can mark bit 0x1 later.
     * notifyPropertyChanged tells observers of this binding that the text variable itself was
     * replaced.
     */
    @Override
    public void setText(@Nullable androidx.databinding.ObservableField<java.lang.String> TextValue) {
        updateRegistration(0, TextValue);
        this.textValue = TextValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    /**
     * Follows the same steps as setText with slot 1 and bit 0x2. setAudioType uses slot 2 with bit
     * 0x4, and setTime uses slot 3 with bit 0x8.
     */
    @Override
    public void setType(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> TypeValue) {
        updateRegistration(1, TypeValue);
        this.type = TypeValue;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public void setAudioType(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> AudioTypeValue) {
        updateRegistration(2, AudioTypeValue);
        this.audioType = AudioTypeValue;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.audioType);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable androidx.databinding.ObservableField<java.lang.Integer> TimeValue) {
        updateRegistration(3, TimeValue);
        this.timeValue = TimeValue;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    /**
     * Called when a registered ObservableField reports a change. localFieldId is the slot given to
     * updateRegistration and picks the handler; any other id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAudioType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all), which is what ObservableField.set sends, marks
     * bit 0x1; other property ids are ignored. Returning true lets the base class schedule
     * executeBindings.
     */
    private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> TextValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableField<java.lang.Boolean> TypeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioType(androidx.databinding.ObservableField<java.lang.Boolean> AudioTypeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(androidx.databinding.ObservableField<java.lang.Integer> TimeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost. The four variables are
        // then copied to locals, so a setter running meanwhile cannot swap them mid-pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textValueGet = null;
        int textValueModelJavaLangStringLength = 0;
        boolean textValueModelJavaLangStringLengthInt0 = false;
        int textValueLengthInt0ViewVISIBLEViewGONE = 0;
        boolean typeBooleanTrue = false;
        int typeBooleanTrueCom1seeColorWhite = 0;
        int typeBooleanFalseCom1seeColorBaseBlueCom1seeColorWhite = 0;
        android.graphics.drawable.Drawable typeBooleanTrueCom1seeYunRoundedRectangleBlueBase8 = null;
        android.graphics.drawable.Drawable typeBooleanFalseCom1seeYunRoundedRectangleBlueBase8 = null;
        int typeBooleanTrueViewGONEViewVISIBLE = 0;
        int typeBooleanTrueViewVISIBLEViewGONE = 0;
        boolean audioTypeValue = false;
        android.graphics.drawable.Drawable audioTypeValueCom1seeYunCheckFalseCom1seeYunCheckTrue = null;
        android.graphics.drawable.Drawable audioTypeValueCom1seeYunCheckTrueCom1seeYunCheckFalse = null;
        java.lang.Integer timeValueGet = null;
        java.lang.String commonSecToTime3TimeValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> textValue = this.textValue;
        androidx.databinding.ObservableField<java.lang.Boolean> type = this.type;
        androidx.databinding.ObservableField<java.lang.Boolean> audioType = this.audioType;
        androidx.databinding.ObservableField<java.lang.Integer> timeValue = this.timeValue;

        // Runs when the text bit or the everything bit is set (0x1 | 0x10 = 0x11). A null field or
        // a null string counts as length 0. For null or "", the clear button becomes GONE; for
        // "ab", the length 2 makes it VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {

                // read TextValue.get()
                textValueGet = (textValue != null) ? textValue.get() : null;

                // read (TextValue.get()).length()
                textValueModelJavaLangStringLength = (textValueGet != null) ? textValueGet.length() : 0;

                // read (TextValue.get()).length() > 0
                textValueModelJavaLangStringLengthInt0 = (textValueModelJavaLangStringLength) > (0);
            if((dirtyFlags & 0x11L) != 0) {
                if(textValueModelJavaLangStringLengthInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read (TextValue.get()).length() > 0 ? View.VISIBLE : View.GONE
                textValueLengthInt0ViewVISIBLEViewGONE = ((textValueModelJavaLangStringLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null field or null value counts as false. With true, textSpeech gets the
        // rounded_rectangle_blue_base_8 background and white text, while audioSpeech gets
        // rounded_rectangle_bg_ui_8 with base_blue text; mboundView3 is shown and mboundView8
        // hidden. With false, all of these swap.
        if ((dirtyFlags & 0x12L) != 0) {

                // read Type.get(), null counts as false
                typeBooleanTrue = safeUnbox((type != null) ? type.get() : null);
            if((dirtyFlags & 0x12L) != 0) {
                if(typeBooleanTrue) {
                        dirtyFlags |= 0x40L | 0x100L | 0x4000L | 0x40000L | 0x100000L | 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L | 0x2000L | 0x20000L | 0x80000L | 0x200000L;
                }
            }

                // read Type.get() ? @color/white : @color/base_blue
                typeBooleanTrueCom1seeColorWhite = ((typeBooleanTrue) ? (getRoot().getContext().getResources().getColor(R.color.white)) : (getRoot().getContext().getResources().getColor(R.color.base_blue)));

                // read Type.get() ? @color/base_blue : @color/white
                typeBooleanFalseCom1seeColorBaseBlueCom1seeColorWhite = ((typeBooleanTrue) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.white)));

                // read Type.get() ? @drawable/rounded_rectangle_blue_base_8 : @drawable/rounded_rectangle_bg_ui_8
                typeBooleanTrueCom1seeYunRoundedRectangleBlueBase8 = ((typeBooleanTrue) ? (getRoot().getContext().getDrawable(R.drawable.rounded_rectangle_blue_base_8)) : (getRoot().getContext().getDrawable(R.drawable.rounded_rectangle_bg_ui_8)));

                // read Type.get() ? @drawable/rounded_rectangle_bg_ui_8 : @drawable/rounded_rectangle_blue_base_8
                typeBooleanFalseCom1seeYunRoundedRectangleBlueBase8 = ((typeBooleanTrue) ? (getRoot().getContext().getDrawable(R.drawable.rounded_rectangle_bg_ui_8)) : (getRoot().getContext().getDrawable(R.drawable.rounded_rectangle_blue_base_8)));

                // read Type.get() ? View.GONE : View.VISIBLE
                typeBooleanTrueViewGONEViewVISIBLE = ((typeBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read Type.get() ? View.VISIBLE : View.GONE
                typeBooleanTrueViewVISIBLEViewGONE = ((typeBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With true, audio1 gets the check_true image and audio2 check_false; false gives the
        // reverse. The two image views therefore always carry opposite images, and null counts as
        // false.
        if ((dirtyFlags & 0x14L) != 0) {

                // read AudioType.get(), null counts as false
                audioTypeValue = safeUnbox((audioType != null) ? audioType.get() : null);
            if((dirtyFlags & 0x14L) != 0) {
                if(audioTypeValue) {
                        dirtyFlags |= 0x400L | 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x8000L;
                }
            }

                // read AudioType.get() ? @mipmap/check_false : @mipmap/check_true
                audioTypeValueCom1seeYunCheckFalseCom1seeYunCheckTrue = ((audioTypeValue) ? (getRoot().getContext().getDrawable(R.mipmap.check_false)) : (getRoot().getContext().getDrawable(R.mipmap.check_true)));

                // read AudioType.get() ? @mipmap/check_true : @mipmap/check_false
                audioTypeValueCom1seeYunCheckTrueCom1seeYunCheckFalse = ((audioTypeValue) ? (getRoot().getContext().getDrawable(R.mipmap.check_true)) : (getRoot().getContext().getDrawable(R.mipmap.check_false)));
        }
        // A null field or a null value is unboxed to 0, so the time label still receives the
        // result of secToTime3(0).
        if ((dirtyFlags & 0x18L) != 0) {

                if (timeValue != null) {
                    // read timeValue.get()
                    timeValueGet = timeValue.get();
                }

                // read TimeZoneUtil.secToTime3(TimeValue.get())
                commonSecToTime3TimeValueGet = com.galrafen.yun.util.TimeZoneUtil.secToTime3(safeUnbox(timeValueGet));
        }

        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.audio1, audioTypeValueCom1seeYunCheckTrueCom1seeYunCheckFalse);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.audio2, audioTypeValueCom1seeYunCheckFalseCom1seeYunCheckTrue);
        }
        // Every value is computed above before any view is touched. Each block below reuses the
        // mask of its group, so a view is written only when its source variable or the everything
        // bit changed.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.audioSpeech, typeBooleanFalseCom1seeYunRoundedRectangleBlueBase8);
            this.audioSpeech.setTextColor(typeBooleanFalseCom1seeColorBaseBlueCom1seeColorWhite);
            this.mboundView3.setVisibility(typeBooleanTrueViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(typeBooleanTrueViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textSpeech, typeBooleanTrueCom1seeYunRoundedRectangleBlueBase8);
            this.textSpeech.setTextColor(typeBooleanTrueCom1seeColorWhite);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.clear.setVisibility(textValueLengthInt0ViewVISIBLEViewGONE);
            // This also runs after the inverse listener stores typed text, because that store
            // marks bit 0x1 as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, textValueGet);
        }
        // Only the everything bit attaches the watcher, so it is installed on the pass after
        // invalidateAll rather than on each text change. The three null callbacks leave the
        // inverse listener as the only active one.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, commonSecToTime3TimeValueGet);
        }
    }
}
