/*
 * Binds ten observable fields of a playback screen to its views: pause state, landscape-panel
 * flag, screenshot flag, year, month, day, speed, video time, fullscreen and black-cover flag.
 * Each setter registers its field under a local id 0–9 and sets the matching bit in mDirtyFlags.
 * Later changes of a registered field arrive through onFieldChange and set the same bit.
 * executeBindings takes and clears the bits under the object lock, recomputes only the values
 * whose inputs are dirty, and then writes only the affected views. Bit 0x400 means a full refresh
 * and is part of every view-writing mask, so invalidateAll updates every bound view.
 */
package com.galrafen.yun.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.util.MediaPlayVideoNewFragmentUtil;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.IconTextView;
import com.galrafen.yun.view.NewMediaPlayLayout2;
import com.galrafen.yun.view.timebar.TimeRuleView2;
import com.galrafen.yun.BR;

public class BallRemoteRecordLayoutBindingImpl extends BallRemoteRecordLayoutBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id go to slots 12–35 of the bindings array. Slots 0–11 hold the root
        // and the eleven views tagged for binding, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_cl, 12);
        sViewsWithIds.put(R.id.function_cl, 13);
        sViewsWithIds.put(R.id.day_cl, 14);
        sViewsWithIds.put(R.id.last_month, 15);
        sViewsWithIds.put(R.id.v1, 16);
        sViewsWithIds.put(R.id.v2, 17);
        sViewsWithIds.put(R.id.next_month, 18);
        sViewsWithIds.put(R.id.full_screen, 19);
        sViewsWithIds.put(R.id.video, 20);
        sViewsWithIds.put(R.id.video2, 21);
        sViewsWithIds.put(R.id.ivPicInPic2, 22);
        sViewsWithIds.put(R.id.speed_remove2, 23);
        sViewsWithIds.put(R.id.speed_add2, 24);
        sViewsWithIds.put(R.id.shot_land, 25);
        sViewsWithIds.put(R.id.video_land, 26);
        sViewsWithIds.put(R.id.monitor_land, 27);
        sViewsWithIds.put(R.id.ivPicInPic, 28);
        sViewsWithIds.put(R.id.time_rule, 29);
        sViewsWithIds.put(R.id.function, 30);
        sViewsWithIds.put(R.id.shot_l, 31);
        sViewsWithIds.put(R.id.video_l, 32);
        sViewsWithIds.put(R.id.monitor_l, 33);
        sViewsWithIds.put(R.id.speed_l, 34);
        sViewsWithIds.put(R.id.fl_s, 35);
    }
    /**
     * Bits 0x1 through 0x200 each stand for one variable, in setter order, and 0x400 stands for
     * everything. The constructor's invalidateAll replaces the -1 start value with 0x400, and
     * every later write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout from slot 0. It is kept here only so its binding tag can be
     * cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public BallRemoteRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the size of the bindings array, one slot for each indexed view 0–35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private BallRemoteRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the local field count, which must match the ten observable ids 0–9 that the
        // setters pass to updateRegistration.
        super(bindingComponent, root, 10
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[14]
            , (FrameLayout) bindings[35]
            , (AppCompatImageView) bindings[19]
            , (ConstraintLayout) bindings[30]
            , (ConstraintLayout) bindings[13]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[15]
            , (IconTextView) bindings[33]
            , (AppCompatImageView) bindings[27]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (IconTextView) bindings[31]
            , (AppCompatImageView) bindings[25]
            , (AppCompatImageView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatImageView) bindings[24]
            , (IconTextView) bindings[34]
            , (AppCompatImageView) bindings[23]
            , (TimeRuleView2) bindings[29]
            , (View) bindings[16]
            , (View) bindings[17]
            , (View) bindings[3]
            , (View) bindings[4]
            , (NewMediaPlayLayout2) bindings[20]
            , (NewMediaPlayLayout2) bindings[21]
            , (ConstraintLayout) bindings[12]
            , (IconTextView) bindings[32]
            , (AppCompatImageView) bindings[26]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[11]
            );
        // Each view that mapBindings found by its binding tag gets that tag reset to null once it
        // sits in the bindings array.
        this.clVideoOperation.setTag(null);
        this.landscapeBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthDay.setTag(null);
        this.pause.setTag(null);
        this.pause2.setTag(null);
        this.showshot.setTag(null);
        this.speed2.setTag(null);
        this.vBlack.setTag(null);
        this.vWhite.setTag(null);
        this.videoPause.setTag(null);
        this.videoTime.setTag(null);
        // The root tag is set before invalidateAll, so the first scheduled pass computes and
        // writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any per-variable bits; the single 0x400
                // bit already satisfies every check in executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a field change or invalidateAll, means
            // executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised BR id is forwarded to its typed setter. The cast fails at runtime if the
        // object is not an ObservableField, but the element type is not checked.
        if (BR.pause == variableId) {
            setPause((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.landfunction == variableId) {
            setLandfunction((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.showshot == variableId) {
            setShowshot((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.month == variableId) {
            setMonth((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.fullscreen == variableId) {
            setFullscreen((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.year == variableId) {
            setYear((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.speed == variableId) {
            setSpeed((androidx.databinding.ObservableField<java.lang.Float>) variable);
        }
        else if (BR.day == variableId) {
            setDay((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.videotime == variableId) {
            setVideotime((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.showBlack == variableId) {
            setShowBlack((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else {
            // For an unknown id, nothing is stored and false is returned so the caller knows the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPause(@Nullable androidx.databinding.ObservableField<Boolean> Pause) {
        // updateRegistration must come first: it moves the change listener from the old field to
        // the new one under local id 0, so later set() calls on the field reach onFieldChange.
        // Then bit 0x1 schedules the pause-dependent views.
        updateRegistration(0, Pause);
        this.mPause = Pause;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pause);
        super.requestRebind();
    }
    @Override
    public void setLandfunction(@Nullable androidx.databinding.ObservableField<Boolean> Landfunction) {
        // Local id 1, bit 0x2. It only feeds landscape visibility, which is recomputed under mask
        // 0x412 together with fullscreen.
        updateRegistration(1, Landfunction);
        this.mLandfunction = Landfunction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.landfunction);
        super.requestRebind();
    }
    @Override
    public void setShowshot(@Nullable androidx.databinding.ObservableField<Boolean> Showshot) {
        // Local id 2, bit 0x4. It drives only the screenshot view's visibility.
        updateRegistration(2, Showshot);
        this.mShowshot = Showshot;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showshot);
        super.requestRebind();
    }
    @Override
    public void setMonth(@Nullable androidx.databinding.ObservableField<Integer> Month) {
        // Local id 3, bit 0x8. It is part of both 0x4a8 and 0x5a8, so a month change refreshes
        // both the month-day text and the video-time text.
        updateRegistration(3, Month);
        this.mMonth = Month;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.month);
        super.requestRebind();
    }
    @Override
    public void setFullscreen(@Nullable androidx.databinding.ObservableField<Boolean> Fullscreen) {
        // Local id 4, bit 0x10. It affects vWhite through 0x410 and landscape visibility through
        // 0x412.
        updateRegistration(4, Fullscreen);
        this.mFullscreen = Fullscreen;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fullscreen);
        super.requestRebind();
    }
    @Override
    public void setYear(@Nullable androidx.databinding.ObservableField<Integer> Year) {
        // Local id 5, bit 0x20. Like month and day, it refreshes both date texts.
        updateRegistration(5, Year);
        this.mYear = Year;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.year);
        super.requestRebind();
    }
    @Override
    public void setSpeed(@Nullable androidx.databinding.ObservableField<Float> Speed) {
        // Local id 6, bit 0x40. It drives only the speed2 text.
        updateRegistration(6, Speed);
        this.mSpeed = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.speed);
        super.requestRebind();
    }
    @Override
    public void setDay(@Nullable androidx.databinding.ObservableField<Integer> Day) {
        // Local id 7, bit 0x80. It feeds both date texts.
        updateRegistration(7, Day);
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }
    @Override
    public void setVideotime(@Nullable androidx.databinding.ObservableField<Integer> Videotime) {
        // Local id 8, bit 0x100. It is in 0x5a8 but not in 0x4a8, so it refreshes only the
        // videoTime text.
        updateRegistration(8, Videotime);
        this.mVideotime = Videotime;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.videotime);
        super.requestRebind();
    }
    @Override
    public void setShowBlack(@Nullable androidx.databinding.ObservableField<Boolean> ShowBlack) {
        // Local id 9, bit 0x200. It drives only vBlack's visibility.
        updateRegistration(9, ShowBlack);
        this.mShowBlack = ShowBlack;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.showBlack);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so case n handles the field
        // registered by the setter with bit 1<<n. Returning true asks the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePause((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLandfunction((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeShowshot((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMonth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeFullscreen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeYear((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeSpeed((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 7 :
                return onChangeDay((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVideotime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeShowBlack((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePause(androidx.databinding.ObservableField<java.lang.Boolean> Pause, int fieldId) {
        // Only a whole-object change (BR._all) marks the pause bit. Any other property id returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandfunction(androidx.databinding.ObservableField<java.lang.Boolean> Landfunction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowshot(androidx.databinding.ObservableField<java.lang.Boolean> Showshot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonth(androidx.databinding.ObservableField<java.lang.Integer> Month, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFullscreen(androidx.databinding.ObservableField<java.lang.Boolean> Fullscreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYear(androidx.databinding.ObservableField<java.lang.Integer> Year, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeed(androidx.databinding.ObservableField<java.lang.Float> Speed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay(androidx.databinding.ObservableField<java.lang.Integer> Day, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideotime(androidx.databinding.ObservableField<java.lang.Integer> Videotime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowBlack(androidx.databinding.ObservableField<java.lang.Boolean> ShowBlack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits in mDirtyFlags and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so each computation in this pass sees the same objects
        // even if a setter swaps them meanwhile.
        ObservableField<Boolean> pause = mPause;
        ObservableField<Boolean> landfunction = mLandfunction;
        ObservableField<Boolean> showshot = mShowshot;
        ObservableField<Integer> month = mMonth;
        ObservableField<Boolean> fullscreen = mFullscreen;
        ObservableField<Integer> year = mYear;
        ObservableField speed = mSpeed;
        ObservableField<Integer> day = mDay;
        ObservableField<Integer> videotime = mVideotime;
        ObservableField<Boolean> showBlack = mShowBlack;
        // This stays null unless fullscreen is true, because landfunction is read only when the
        // local 0x400000 bit is set below.
        Boolean landfunctionValue = null;

        Drawable pauseBackground;
        Drawable pause2Background;
        int videoPauseVisibility;
        // This runs when pause changed or on a full refresh. The higher bits OR'd into the local
        // copy record which branch was taken and are not written back to mDirtyFlags.
        if ((dirtyFlags & 0x401L) != 0) {
            // safeUnbox turns a missing field or a null value into false, so the not-paused
            // drawables are shown and videoPause is GONE.
            boolean paused = ViewDataBinding.safeUnbox(pause != null ? pause.get() : null);
            if ((dirtyFlags & 0x401L) != 0) {
                if (paused) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            // When paused, videoPause is shown, pause2 gets the resume_w image and pause gets the
            // pause image. Otherwise they get video_stop and resume.
            videoPauseVisibility = paused ? View.VISIBLE : View.GONE;
            pause2Background = paused ? getRoot().getContext().getDrawable(R.mipmap.playback_function_resume_w) : getRoot().getContext().getDrawable(R.mipmap.video_stop);
            pauseBackground = paused ? getRoot().getContext().getDrawable(R.mipmap.playback_function_pause) : getRoot().getContext().getDrawable(R.mipmap.playback_function_resume);
        } else {
            // These defaults are never applied, since the view writes for these three use the same
            // 0x401 mask.
            pauseBackground = null;
            pause2Background = null;
            videoPauseVisibility = 0;
        }

        int showshotVisibility;
        // Mask 0x404 is the showshot bit or a full refresh. A null value means GONE.
        if ((dirtyFlags & 0x404L) != 0) {
            boolean showshotValue = ViewDataBinding.safeUnbox(showshot != null ? showshot.get() : null);
            if ((dirtyFlags & 0x404L) != 0) {
                if (showshotValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            showshotVisibility = showshotValue ? View.VISIBLE : View.GONE;
        } else {
            showshotVisibility = 0;
        }

        String videoTimeText;
        String monthDayText;
        // 0x5a8 covers year, month, day, videotime and full refresh. The utility methods receive
        // the ObservableField objects themselves, which may be null.
        if ((dirtyFlags & 0x5a8L) != 0) {
            // The month-day text is recomputed only when year, month or day changed. With only
            // videotime dirty (0x100), 0x100 & 0x4a8 is 0, so this stays null, and the matching
            // write below is skipped as well.
            monthDayText = (dirtyFlags & 0x4a8L) != 0 ? MediaPlayVideoNewFragmentUtil.monthDay(year, month, day) : null;
            videoTimeText = MediaPlayVideoNewFragmentUtil.updateTime(year, month, day, videotime);
        } else {
            monthDayText = null;
            videoTimeText = null;
        }

        boolean fullscreenValue;
        int vWhiteVisibility;
        // fullscreen is read when either it or landfunction changed, because landscape visibility
        // needs both values. vWhite, however, depends only on the fullscreen bit (0x410).
        if ((dirtyFlags & 0x412L) != 0) {
            fullscreenValue = ViewDataBinding.safeUnbox(fullscreen != null ? fullscreen.get() : null);
            if ((dirtyFlags & 0x410L) != 0) {
                if (fullscreenValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x412L) != 0) {
                if (fullscreenValue) {
                        // Setting local bit 0x400000 is what allows landfunction to be read at the
                        // step below, so outside fullscreen the landscape flag is never consulted.
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x410L) != 0) {
                // vWhite is the inverse of fullscreen: GONE in fullscreen, VISIBLE otherwise,
                // including when the field is null.
                vWhiteVisibility = fullscreenValue ? View.GONE : View.VISIBLE;
            } else {
                vWhiteVisibility = 0;
            }
        } else {
            fullscreenValue = false;
            vWhiteVisibility = 0;
        }

        // Utils.speed formats the raw speed field, and "X" is appended. The text is built only
        // when the speed bit or a full refresh is set.
        String speedText = (dirtyFlags & 0x440L) != 0 ? Utils.speed(speed) + "X" : null;

        int vBlackVisibility;
        // Mask 0x600 is the showBlack bit or a full refresh. A null value gives GONE.
        if ((dirtyFlags & 0x600L) != 0) {
            boolean showBlackValue = ViewDataBinding.safeUnbox(showBlack != null ? showBlack.get() : null);
            if ((dirtyFlags & 0x600L) != 0) {
                if (showBlackValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            vBlackVisibility = showBlackValue ? View.VISIBLE : View.GONE;
        } else {
            vBlackVisibility = 0;
        }

        // This is read only after the fullscreen step found fullscreen true and set 0x400000 in
        // this pass's local flags.
        if ((dirtyFlags & 0x400000L) != 0 && landfunction != null) {
            landfunctionValue = landfunction.get();
        }

        int landscapeVisibility;
        if ((dirtyFlags & 0x412L) != 0) {
            // visible only in fullscreen with the landscape function panel on
            boolean landscapeVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(fullscreenValue ? ViewDataBinding.safeUnbox(landfunctionValue) : false));
            if ((dirtyFlags & 0x412L) != 0) {
                if (landscapeVisible) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // For example, with fullscreen true and landfunction null, safeUnbox(null) is false,
            // so both landscape views become GONE. They become VISIBLE only with fullscreen and
            // landfunction both true.
            landscapeVisibility = landscapeVisible ? View.VISIBLE : View.GONE;
        } else {
            landscapeVisibility = 0;
        }

        // View writes come after all values are computed. Each uses the same mask as its
        // computation, so a view whose inputs did not change keeps its current state.
        if ((dirtyFlags & 0x412L) != 0) {
                this.clVideoOperation.setVisibility(landscapeVisibility);
                this.landscapeBack.setVisibility(landscapeVisibility);
        }
        // Guarded by 0x4a8 rather than 0x5a8, so a videotime-only pass does not overwrite the
        // month-day text with the null computed above.
        if ((dirtyFlags & 0x4a8L) != 0) {
            TextViewBindingAdapter.setText(this.monthDay, monthDayText);
        }
        // Both backgrounds and videoPause's visibility come from the single pause value, so they
        // always change together.
        if ((dirtyFlags & 0x401L) != 0) {
            ViewBindingAdapter.setBackground(this.pause, pauseBackground);
            ViewBindingAdapter.setBackground(this.pause2, pause2Background);
            this.videoPause.setVisibility(videoPauseVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
                this.showshot.setVisibility(showshotVisibility);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            TextViewBindingAdapter.setText(this.speed2, speedText);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.vBlack.setVisibility(vBlackVisibility);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.vWhite.setVisibility(vWhiteVisibility);
        }
        // This text updates whenever any date part or videotime changes.
        if ((dirtyFlags & 0x5a8L) != 0) {
            TextViewBindingAdapter.setText(this.videoTime, videoTimeText);
        }
    }
}
