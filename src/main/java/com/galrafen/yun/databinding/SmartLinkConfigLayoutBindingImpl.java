/*
 * Binds eight observable settings to the views of a linkage-configuration screen: an enable
 * switch, arming time, a type code, prompt voice, light duration, number of broadcasts, a PTZ
 * switch and a PTZ number. Each setter and each observed field change sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock, derives
 * texts, switch icons and visibilities, and writes only to views whose inputs are marked. The type
 * code and the enable switch together decide which rows are shown. The constructor captures every
 * view before invalidateAll queues the first full pass.
 */
package com.galrafen.yun.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.SmartConfigDetailedHelp;
import com.galrafen.yun.BR;

public class SmartLinkConfigLayoutBindingImpl extends SmartLinkConfigLayoutBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to slots 16 to 27 of the
        // bindings array; slots 0 to 15 hold the tagged views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.gl1, 17);
        sViewsWithIds.put(R.id.gl2, 18);
        sViewsWithIds.put(R.id.gl3, 19);
        sViewsWithIds.put(R.id.gl4, 20);
        sViewsWithIds.put(R.id.gl5, 21);
        sViewsWithIds.put(R.id.alarm_output, 22);
        sViewsWithIds.put(R.id.str, 23);
        sViewsWithIds.put(R.id.rv, 24);
        sViewsWithIds.put(R.id.gl6, 25);
        sViewsWithIds.put(R.id.gl7, 26);
        sViewsWithIds.put(R.id.fl, 27);
    }
    /**
     * Bit layout: 0x1 enableSwitch, 0x2 armingTime, 0x4 type, 0x8 promptVoice, 0x10 lightDuration,
     * 0x20 numberNroadcasts, 0x40 ptzEnableSwitch, 0x80 ptzNumber, 0x100 rebind everything. Bits
     * above 0x100 are only ever set on the local copy inside executeBindings. The initial -1 is
     * replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView promptText;
    @NonNull
    private final ImageView ptzIcon;
    @NonNull
    private final TextView ptzNameText;
    @NonNull
    private final ImageView enableIcon;
    @NonNull
    private final TextView armTimeText;
    @NonNull
    private final TextView linkText;
    @NonNull
    private final TextView numberText;

    public SmartLinkConfigLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 28-slot array, one slot per view
        // index used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SmartLinkConfigLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable-field slots; it must cover the local ids 0 to 7 passed
        // to updateRegistration in the setters.
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[11]
            , (FrameLayout) bindings[27]
            , (Guideline) bindings[17]
            , (Guideline) bindings[18]
            , (Guideline) bindings[19]
            , (Guideline) bindings[20]
            , (Guideline) bindings[21]
            , (Guideline) bindings[25]
            , (Guideline) bindings[26]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[14]
            , (RecyclerView) bindings[24]
            , (TextView) bindings[23]
            , (TitleViewForStandard) bindings[16]
            );
        // Clearing the binding tags once the views are captured leaves the layout's tag mechanism
        // free for other uses.
        this.armTime.setTag(null);
        this.audition.setTag(null);
        this.lightDuration.setTag(null);
        this.linkEnble.setTag(null);
        // Slot 0 is the root; the other private views here are plain text and icon views that the
        // base binding does not expose.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.promptText = (TextView) bindings[10];
        this.promptText.setTag(null);
        this.ptzIcon = (ImageView) bindings[13];
        this.ptzIcon.setTag(null);
        this.ptzNameText = (TextView) bindings[15];
        this.ptzNameText.setTag(null);
        this.enableIcon = (ImageView) bindings[2];
        this.enableIcon.setTag(null);
        this.armTimeText = (TextView) bindings[4];
        this.armTimeText.setTag(null);
        this.linkText = (TextView) bindings[6];
        this.linkText.setTag(null);
        this.numberText = (TextView) bindings[8];
        this.numberText.setTag(null);
        this.numberBroadcasts.setTag(null);
        this.promptVoice.setTag(null);
        this.ptzEnble.setTag(null);
        this.ptzNumber.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR: 0x100 is part of every view mask checked in executeBindings,
        // so it alone forces every view to update.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x100 full-rebind bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values match the ids given to updateRegistration in the setters;
        // changing one without the other routes a change to the wrong dirty bit. Returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEnableSwitch((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeArmingTime((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeType((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangePromptVoice((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeLightDuration((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeNumberNroadcasts((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangePtzEnableSwitch((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangePtzNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnableSwitch(ObservableField<Integer> EnableSwitch, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the field dirty; any
        // other id returns false and causes no rebind. The other onChange methods below follow the
        // same pattern with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArmingTime(ObservableField<Integer> ArmingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(ObservableField<Integer> Type, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromptVoice(ObservableField<Integer> PromptVoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLightDuration(ObservableField<String> LightDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumberNroadcasts(ObservableField<String> NumberNroadcasts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePtzEnableSwitch(ObservableField<Integer> PtzEnableSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePtzNumber(ObservableField<String> PtzNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that lands while the views are being written
        // sets a fresh bit in mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so a setter called mid-pass cannot swap a field between its
        // null check and its get.
        ObservableField<Integer> enableSwitch = this.enableSwitch;
        ObservableField<Integer> armingTime = this.armingTime;
        ObservableField<Integer> type = this.type;
        ObservableField<Integer> promptVoiceValue = this.promptVoiceValue;
        ObservableField<String> lightDurationValue = this.lightDurationValue;
        ObservableField<String> numberBroadcastsValue = this.numberBroadcastsValue;
        ObservableField<Integer> ptzEnableSwitch = this.ptzEnableSwitch;
        ObservableField<String> ptzNumberValue = this.ptzNumberValue;

        // enable switch icon
        Drawable enableDrawable;
        Integer enableSwitchGet;
        // 0x101 is the enableSwitch bit or the full-rebind bit.
        if ((dirtyFlags & 0x101L) != 0) {
            if (enableSwitch != null) {
                enableSwitchGet = enableSwitch.get();
            } else {
                enableSwitchGet = null;
            }
            // safeUnbox turns a null field or null value into 0, so an unset switch shows as off;
            // for example 1 or 2 give switch_open, while 0 or null give switch_close.
            boolean enableSwitchOff = ViewDataBinding.safeUnbox(enableSwitchGet) == 0;
            if ((dirtyFlags & 0x101L) != 0) {
                dirtyFlags |= enableSwitchOff ? 0x100000L : 0x80000L;
            }
            enableDrawable = enableSwitchOff ? getRoot().getContext().getDrawable(R.mipmap.switch_close)
                    : getRoot().getContext().getDrawable(R.mipmap.switch_open);
        } else {
            enableDrawable = null;
            enableSwitchGet = null;
        }

        // The helper receives the ObservableField itself, not its value, and may receive null when
        // armingTime was never set.
        String armTimeString = (dirtyFlags & 0x102L) != 0 ? SmartConfigDetailedHelp.getArmTime(armingTime) : null;

        // type dependent flags
        int typeGet;
        boolean typeNotPreset;
        boolean typeNormal;
        boolean typeNotLink;
        boolean typeNotNormal;
        int linkEnbleVisibility;
        // 0x155 covers enableSwitch, type, lightDuration, ptzEnableSwitch and the full-rebind bit,
        // because the link text (0x114) and the PTZ switch row (0x144) also need typeGet, not only
        // the visibilities.
        if ((dirtyFlags & 0x155L) != 0) {
            typeGet = ViewDataBinding.safeUnbox(type != null ? type.get() : null);
            if ((dirtyFlags & 0x105L) != 0) {
                // Type codes used below: 0 is the plain case, 1 shows the audition rows, 2 shows
                // the light-duration row; a null type unboxes to 0.
                typeNotPreset = typeGet != 2;
                typeNormal = typeGet == 0;
                typeNotLink = typeGet != 1;
                if ((dirtyFlags & 0x105L) != 0) {
                    // These derived bits record the type outcome on the local copy so later blocks
                    // can test it by mask: 0x8000 means type is not 0, 0x2000000 means type is 1,
                    // 0x80000000 means type is 2.
                    dirtyFlags |= typeNotPreset ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x105L) != 0) {
                    dirtyFlags |= typeNormal ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x104L) != 0) {
                    dirtyFlags |= typeNormal ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x105L) != 0) {
                    dirtyFlags |= typeNotLink ? 0x4000000L : 0x2000000L;
                }
                // linkEnble is hidden only for type 0; it is written only when 0x104 is dirty, so
                // a pass triggered only by the enable switch leaves it untouched.
                if ((dirtyFlags & 0x104L) != 0 && typeNormal) {
                    linkEnbleVisibility = View.GONE;
                } else {
                    linkEnbleVisibility = View.VISIBLE;
                }
            } else {
                typeNotPreset = false;
                typeNormal = false;
                typeNotLink = false;
                linkEnbleVisibility = 0;
            }
            if ((dirtyFlags & 0x144L) != 0) {
                // 0x2000 set here means type is 0, which the PTZ-row rule below relies on.
                typeNotNormal = typeGet != 0;
                if ((dirtyFlags & 0x144L) != 0) {
                    dirtyFlags |= typeNotNormal ? 0x4000L : 0x2000L;
                }
            } else {
                typeNotNormal = false;
            }
        } else {
            typeNotPreset = false;
            typeNormal = false;
            typeGet = 0;
            typeNotLink = false;
            linkEnbleVisibility = 0;
            typeNotNormal = false;
        }

        // prompt voice text
        String promptString;
        if ((dirtyFlags & 0x108L) != 0) {
            // Prompt voice 0 or null shows the default string; any other value, for example 1,
            // shows the user-custom string.
            boolean promptVoiceDefault = ViewDataBinding.safeUnbox(promptVoiceValue != null ? promptVoiceValue.get() : null) == 0;
            if ((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= promptVoiceDefault ? 0x1000000L : 0x800000L;
            }
            if (promptVoiceDefault) {
                promptString = getRoot().getContext().getString(R.string.default_str);
            } else {
                promptString = getRoot().getContext().getString(R.string.user_custom);
            }
        } else {
            promptString = null;
        }

        String linkString;
        if ((dirtyFlags & 0x114L) != 0) {
            // A null lightDuration field passes a null string, and typeGet is 0 unless block 0x155
            // ran, which it does whenever this mask 0x114 is dirty.
            linkString = SmartConfigDetailedHelp.stringFormatToLink(typeGet, lightDurationValue != null ? lightDurationValue.get() : null);
        } else {
            linkString = null;
        }

        String numberString;
        // The broadcast count is shown as stored, with no formatting.
        if ((dirtyFlags & 0x120L) != 0 && numberBroadcastsValue != null) {
            numberString = numberBroadcastsValue.get();
        } else {
            numberString = null;
        }

        // ptz switch icon and ptz number visibility
        Integer ptzEnableSwitchGet;
        int ptzNumberVisibility;
        Drawable ptzDrawable;
        if ((dirtyFlags & 0x140L) != 0) {
            if (ptzEnableSwitch != null) {
                ptzEnableSwitchGet = ptzEnableSwitch.get();
            } else {
                ptzEnableSwitchGet = null;
            }
            // A value of 1 shows the PTZ number row and an open icon; 0 or null hides the row and
            // shows the closed icon; -1 hides the row but, not being 0, shows the open icon.
            int ptzSwitchValue = ViewDataBinding.safeUnbox(ptzEnableSwitchGet);
            boolean ptzSwitchNotOn = ptzSwitchValue != 1;
            boolean ptzSwitchOff = ptzSwitchValue == 0;
            if ((dirtyFlags & 0x140L) != 0) {
                dirtyFlags |= ptzSwitchNotOn ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x140L) != 0) {
                dirtyFlags |= ptzSwitchOff ? 0x400000000L : 0x200000000L;
            }
            ptzNumberVisibility = ptzSwitchNotOn ? View.GONE : View.VISIBLE;
            ptzDrawable = ptzSwitchOff ? getRoot().getContext().getDrawable(R.mipmap.switch_close)
                    : getRoot().getContext().getDrawable(R.mipmap.switch_open);
        } else {
            ptzNumberVisibility = 0;
            ptzDrawable = null;
            ptzEnableSwitchGet = null;
        }

        // Like the arming time, the helper gets the field object and builds the PTZ name text from
        // it.
        String ptzName = (dirtyFlags & 0x180L) != 0 ? SmartConfigDetailedHelp.addPtzName(ptzNumberValue) : null;

        boolean armTimeShown;
        boolean lightDurationHidden;
        // 0x82008000 combines type-not-0, type-1 and type-2, so the enable value is read only when
        // one of those outcomes was recorded this pass.
        if ((dirtyFlags & 0x82008000L) != 0) {
            // If enableSwitch is null the fallback is the earlier snapshot, which is then also
            // null, so safeUnbox yields 0 and the switch counts as off.
            int enableValue = ViewDataBinding.safeUnbox(enableSwitch != null ? enableSwitch.get() : enableSwitchGet);
            // For a non-zero type the arming-time row needs the enable switch at 1; type 0 is
            // forced visible later.
            armTimeShown = (dirtyFlags & 0x8000L) != 0 && enableValue == 1;
            // For type 1 or 2 the dependent rows are hidden unless the enable switch is exactly 1,
            // so 0, 2 or null all hide them.
            lightDurationHidden = (dirtyFlags & 0x82000000L) != 0 && enableValue != 1;
        } else {
            lightDurationHidden = false;
            armTimeShown = false;
        }

        // Only for type 0 (bit 0x2000) does a PTZ switch of -1 hide the PTZ switch row.
        boolean ptzEnbleHidden = (dirtyFlags & 0x2000L) != 0
                && ViewDataBinding.safeUnbox(ptzEnableSwitch != null ? ptzEnableSwitch.get() : ptzEnableSwitchGet) == -1;

        int ptzEnbleVisibility;
        if ((dirtyFlags & 0x144L) != 0) {
            // Any non-zero type also hides the row, so it is visible only when type is 0 and the
            // PTZ switch is not -1; a null switch counts as 0 and leaves it visible.
            if (typeNotNormal) {
                ptzEnbleHidden = true;
            }
            if ((dirtyFlags & 0x144L) != 0) {
                dirtyFlags |= ptzEnbleHidden ? 0x400L : 0x200L;
            }
            ptzEnbleVisibility = ptzEnbleHidden ? View.GONE : View.VISIBLE;
        } else {
            ptzEnbleVisibility = 0;
        }

        int armTimeVisibility;
        int auditionVisibility;
        int lightDurationVisibility;
        if ((dirtyFlags & 0x105L) != 0) {
            // Type 0 shows the arming-time row whatever the enable switch holds.
            if (typeNormal) {
                armTimeShown = true;
            }
            // evaluated before lightDurationHidden is widened below
            boolean auditionHidden = typeNotLink ? true : lightDurationHidden;
            // Light duration survives only for type 2 with enable 1; any other type hides it.
            if (typeNotPreset) {
                lightDurationHidden = true;
            }
            if ((dirtyFlags & 0x105L) != 0) {
                dirtyFlags |= armTimeShown ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x105L) != 0) {
                dirtyFlags |= auditionHidden ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x105L) != 0) {
                dirtyFlags |= lightDurationHidden ? 0x40000L : 0x20000L;
            }
            // The derived bits just set are not read after this point; the visibilities come
            // straight from the booleans.
            armTimeVisibility = armTimeShown ? View.VISIBLE : View.GONE;
            auditionVisibility = auditionHidden ? View.GONE : View.VISIBLE;
            lightDurationVisibility = lightDurationHidden ? View.GONE : View.VISIBLE;
        } else {
            lightDurationVisibility = 0;
            armTimeVisibility = 0;
            auditionVisibility = 0;
        }

        // Each view is written only when its own inputs are dirty, which avoids redundant work on
        // unrelated changes.
        if ((dirtyFlags & 0x105L) != 0) {
            this.armTime.setVisibility(armTimeVisibility);
            this.audition.setVisibility(auditionVisibility);
            this.lightDuration.setVisibility(lightDurationVisibility);
            // Broadcast count and prompt voice follow the audition row, so all three appear or
            // disappear together.
            this.numberBroadcasts.setVisibility(auditionVisibility);
            this.promptVoice.setVisibility(auditionVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.linkEnble.setVisibility(linkEnbleVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.promptText, promptString);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            ViewBindingAdapter.setBackground(this.ptzIcon, ptzDrawable);
            this.ptzNumber.setVisibility(ptzNumberVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.ptzNameText, ptzName);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            ViewBindingAdapter.setBackground(this.enableIcon, enableDrawable);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.armTimeText, armTimeString);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            TextViewBindingAdapter.setText(this.linkText, linkString);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.numberText, numberString);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            this.ptzEnble.setVisibility(ptzEnbleVisibility);
        }
    }

    @Override
    public void setArmingTime(@Nullable ObservableField<Integer> armingTime) {
        // updateRegistration moves the change listener from the previous field to this one under
        // local id 1, so later set calls on the new field reach onChangeArmingTime. The setters
        // below follow the same order: register, store, mark the dirty bit, notify, then request a
        // rebind.
        updateRegistration(1, armingTime);
        this.armingTime = armingTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.armingTime);
        super.requestRebind();
    }

    @Override
    public void setEnableSwitch(@Nullable ObservableField<Integer> enableSwitch) {
        updateRegistration(0, enableSwitch);
        this.enableSwitch = enableSwitch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enableSwitch);
        super.requestRebind();
    }

    @Override
    public void setLightDuration(@Nullable ObservableField<String> lightDuration) {
        updateRegistration(4, lightDuration);
        // The lightDuration field is kept in lightDurationValue and watched under id 4 with bit
        // 0x10.
        this.lightDurationValue = lightDuration;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.lightDuration);
        super.requestRebind();
    }

    @Override
    public void setNumberNroadcasts(@Nullable ObservableField<String> numberNroadcasts) {
        updateRegistration(5, numberNroadcasts);
        // Setter and variable keep the spelling numberNroadcasts; the field is watched under id 5
        // with bit 0x20.
        this.numberBroadcastsValue = numberNroadcasts;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.numberNroadcasts);
        super.requestRebind();
    }

    @Override
    public void setPromptVoice(@Nullable ObservableField<Integer> promptVoice) {
        updateRegistration(3, promptVoice);
        this.promptVoiceValue = promptVoice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.promptVoice);
        super.requestRebind();
    }

    @Override
    public void setPtzEnableSwitch(@Nullable ObservableField<Integer> ptzEnableSwitch) {
        updateRegistration(6, ptzEnableSwitch);
        this.ptzEnableSwitch = ptzEnableSwitch;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.ptzEnableSwitch);
        super.requestRebind();
    }

    @Override
    public void setPtzNumber(@Nullable ObservableField<String> ptzNumber) {
        updateRegistration(7, ptzNumber);
        this.ptzNumberValue = ptzNumber;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.ptzNumber);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable ObservableField<Integer> type) {
        // Setting type marks only 0x4, yet most visibility masks include 0x4, so a new type
        // refreshes almost every conditional row.
        updateRegistration(2, type);
        this.type = type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter; an argument that is not an ObservableField
        // fails the cast with a ClassCastException.
        if (BR.enableSwitch == variableId) {
            setEnableSwitch((ObservableField<Integer>) variable);
        } else if (BR.armingTime == variableId) {
            setArmingTime((ObservableField<Integer>) variable);
        } else if (BR.type == variableId) {
            setType((ObservableField<Integer>) variable);
        } else if (BR.promptVoice == variableId) {
            setPromptVoice((ObservableField<Integer>) variable);
        } else if (BR.lightDuration == variableId) {
            setLightDuration((ObservableField<String>) variable);
        } else if (BR.numberNroadcasts == variableId) {
            setNumberNroadcasts((ObservableField<String>) variable);
        } else if (BR.ptzEnableSwitch == variableId) {
            setPtzEnableSwitch((ObservableField<Integer>) variable);
        } else {
            // An id none of the eight branches match returns false so the caller knows the
            // variable does not belong to this layout.
            if (BR.ptzNumber != variableId) {
                return false;
            }
            setPtzNumber((ObservableField<String>) variable);
        }
        return true;
    }
}
