/*
 * Binds a media playback screen layout to ten observable values, turning pause, screenshot,
 * fullscreen, speed, date and time state into drawables, visibility and text on fixed views. Each
 * setter registers its ObservableField in a numbered slot, sets one bit in mDirtyFlags and asks
 * for a rebind. A later change to any registered field reaches onFieldChange, which sets the same
 * bit. executeBindings then copies and clears the flags under the lock, computes only the values
 * whose bits are set, and writes them to the views. Bit 0x400 stands for a full refresh and is
 * part of every mask, so invalidateAll recomputes everything.
 */
package com.galrafen.yun.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.util.MediaPlayVideoNewFragmentUtil;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.BR;

/**
 * Slots 0 to 9 hold pause, landfunction, videotype, showshot, month, fullscreen, year, speed, day
 * and videotime, with dirty bits 0x1 through 0x200 in that same order.
 */
public class FragmentMediaPlayVideoLayoutDirectBindingImpl extends FragmentMediaPlayVideoLayoutDirectBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to positions 11 to 36 of the bindings array; positions 0 to 10 are the root
     * and the views that carry binding expressions, which mapBindings finds by tag instead of by
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.video_cl, 12);
        sViewsWithIds.put(R.id.function_cl, 13);
        sViewsWithIds.put(R.id.full_screen, 14);
        sViewsWithIds.put(R.id.monitor_l, 15);
        sViewsWithIds.put(R.id.shot_l, 16);
        sViewsWithIds.put(R.id.video_l, 17);
        sViewsWithIds.put(R.id.download, 18);
        sViewsWithIds.put(R.id.speed_remove, 19);
        sViewsWithIds.put(R.id.speed_add, 20);
        sViewsWithIds.put(R.id.video, 21);
        sViewsWithIds.put(R.id.speed_remove2, 22);
        sViewsWithIds.put(R.id.speed_add2, 23);
        sViewsWithIds.put(R.id.shot_land, 24);
        sViewsWithIds.put(R.id.video_land, 25);
        sViewsWithIds.put(R.id.monitor_land, 26);
        sViewsWithIds.put(R.id.day_cl, 27);
        sViewsWithIds.put(R.id.v1, 28);
        sViewsWithIds.put(R.id.v2, 29);
        sViewsWithIds.put(R.id.next_month, 30);
        sViewsWithIds.put(R.id.last_month, 31);
        sViewsWithIds.put(R.id.video_type, 32);
        sViewsWithIds.put(R.id.im, 33);
        sViewsWithIds.put(R.id.time_rule, 34);
        sViewsWithIds.put(R.id.rv, 35);
        sViewsWithIds.put(R.id.fl, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Row whose visibility always follows landscapeBack, both driven by the fullscreen and
     * landfunction values.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Text view that shows the videotype string.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * The 37 passed to mapBindings is the size of the bindings array, one more than the highest
     * index 36 used in sViewsWithIds.
     */
    public FragmentMediaPlayVideoLayoutDirectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMediaPlayVideoLayoutDirectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching indices 0 to 9 used by
        // updateRegistration and onFieldChange; each cast must match the view type found at that
        // array index or construction throws ClassCastException.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (com.galrafen.yun.view.timebar.TimeRuleView2) bindings[34]
            , (com.galrafen.yun.view.TitleViewForMediaPlay) bindings[11]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (com.i8h.ipconnection.view.PlayLayout4Direct) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            );
        // These are the views located by tag at indices 0 to 10; their binding tags are cleared
        // once they have been found.
        this.landscapeBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.monthDay.setTag(null);
        this.pause.setTag(null);
        this.pause2.setTag(null);
        this.showshot.setTag(null);
        this.speed.setTag(null);
        this.speed2.setTag(null);
        this.videoTime.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of OR-ing, because 0x400 alone is enough: every mask in
        // executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit remains set, including right after construction until the first
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the matching typed setter; an unknown id leaves variableSet false,
     * and a value that is not an ObservableField throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pause == variableId) {
            setPause((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.landfunction == variableId) {
            setLandfunction((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.videotype == variableId) {
            setVideotype((androidx.databinding.ObservableField<java.lang.String>) variable);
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
            setSpeed((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.day == variableId) {
            setDay((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.videotime == variableId) {
            setVideotime((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: move the slot's listener to the new field, store it,
     * set its dirty bit under the lock, notify observers of this binding, then request a rebind.
     * Passing null clears the slot, and executeBindings then reads the value as false or null
     * text.
     */
    @Override
    public void setPause(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Pause) {
        updateRegistration(0, Pause);
        this.pauseState = Pause;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pause);
        super.requestRebind();
    }
    @Override
    public void setLandfunction(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Landfunction) {
        // Slot 1, bit 0x2; this value only affects the views while fullscreen is true.
        updateRegistration(1, Landfunction);
        this.landfunctionState = Landfunction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.landfunction);
        super.requestRebind();
    }
    @Override
    public void setVideotype(@Nullable androidx.databinding.ObservableField<java.lang.String> Videotype) {
        updateRegistration(2, Videotype);
        this.videoTypeName = Videotype;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.videotype);
        super.requestRebind();
    }
    @Override
    public void setShowshot(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Showshot) {
        updateRegistration(3, Showshot);
        this.showshotState = Showshot;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showshot);
        super.requestRebind();
    }
    @Override
    public void setMonth(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Month) {
        // Slot 4, bit 0x10; month feeds both the monthDay text and the videoTime text.
        updateRegistration(4, Month);
        this.monthValue = Month;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.month);
        super.requestRebind();
    }
    @Override
    public void setFullscreen(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Fullscreen) {
        updateRegistration(5, Fullscreen);
        this.fullscreenState = Fullscreen;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fullscreen);
        super.requestRebind();
    }
    @Override
    public void setYear(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Year) {
        updateRegistration(6, Year);
        this.yearValue = Year;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.year);
        super.requestRebind();
    }
    @Override
    public void setSpeed(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Speed) {
        // Slot 7, bit 0x80; one value drives both the speed and speed2 texts.
        updateRegistration(7, Speed);
        this.speedValue = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.speed);
        super.requestRebind();
    }
    @Override
    public void setDay(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Day) {
        updateRegistration(8, Day);
        this.dayValue = Day;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }
    @Override
    public void setVideotime(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Videotime) {
        // Slot 9, bit 0x200; videotime feeds only the videoTime text, not monthDay.
        updateRegistration(9, Videotime);
        this.videoTimeValue = Videotime;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.videotime);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot number given to
     * updateRegistration, so the cases must keep the same numbering as the setters. Any other slot
     * returns false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePause((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLandfunction((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVideotype((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeShowshot((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMonth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeFullscreen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeYear((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeSpeed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeDay((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeVideotime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField set() reports BR._all as fieldId; only then is bit 0x1 marked and true
     * returned, which makes the base class schedule a rebind. Any other field id is ignored.
     */
    private boolean onChangePause(androidx.databinding.ObservableField<java.lang.Boolean> Pause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangePause, marking bit 0x2.
     */
    private boolean onChangeLandfunction(androidx.databinding.ObservableField<java.lang.Boolean> Landfunction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideotype(androidx.databinding.ObservableField<java.lang.String> Videotype, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowshot(androidx.databinding.ObservableField<java.lang.Boolean> Showshot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonth(androidx.databinding.ObservableField<java.lang.Integer> Month, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFullscreen(androidx.databinding.ObservableField<java.lang.Boolean> Fullscreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYear(androidx.databinding.ObservableField<java.lang.Integer> Year, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeed(androidx.databinding.ObservableField<java.lang.Integer> Speed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay(androidx.databinding.ObservableField<java.lang.Integer> Day, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangePause, marking bit 0x200.
     */
    private boolean onChangeVideotime(androidx.databinding.ObservableField<java.lang.Integer> Videotime, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every expression in this pass uses the same
        // observable objects even if a setter runs meanwhile.
        ObservableField<Boolean> pause = this.pauseState;
        ObservableField<Boolean> landfunction = this.landfunctionState;
        ObservableField<String> videotype = this.videoTypeName;
        ObservableField<Boolean> showshot = this.showshotState;
        ObservableField<Integer> month = this.monthValue;
        ObservableField<Boolean> fullscreen = this.fullscreenState;
        ObservableField<Integer> year = this.yearValue;
        ObservableField<Integer> speed = this.speedValue;
        ObservableField<Integer> day = this.dayValue;
        ObservableField<Integer> videotime = this.videoTimeValue;
        // These defaults reach a view only under the same mask that would have computed them, so a
        // skipped block never writes its default.
        Boolean landfunctionGet = null;
        Drawable pauseBackground = null;
        Drawable pause2Background = null;
        String videotypeGet = null;
        int showshotVisibility = 0;
        String monthDayText = null;
        String videoTimeText = null;
        boolean fullscreenGet = false;
        String speedText = null;
        int landscapeVisibility = 0;

        // Mask 0x401 is the pause bit plus full refresh; safeUnbox turns a null field or a null
        // value into false.
        if ((dirtyFlags & 0x401L) != 0) {
            boolean pauseGet = ViewDataBinding.safeUnbox(pause != null ? pause.get() : null);
            if ((dirtyFlags & 0x401L) != 0) {
                if (pauseGet) {
                    // Bits from 0x800 upward exist only in this local copy and record which branch
                    // was taken; of these, only 0x10000 is tested later in this method.
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80000L;
                }
            }
            // Example: pause true gives pause2 playback_function_resume_w and pause
            // playback_function_pause; pause false gives video_stop and playback_function_resume.
            pause2Background = pauseGet ? getRoot().getContext().getDrawable(R.mipmap.playback_function_resume_w)
                    : getRoot().getContext().getDrawable(R.mipmap.video_stop);
            pauseBackground = getRoot().getContext().getDrawable(
                    pauseGet ? R.mipmap.playback_function_pause : R.mipmap.playback_function_resume);
        }
        // A null videotype field leaves the text null.
        if ((dirtyFlags & 0x404L) != 0 && videotype != null) {
            videotypeGet = videotype.get();
        }
        if ((dirtyFlags & 0x408L) != 0) {
            boolean showshotGet = ViewDataBinding.safeUnbox(showshot != null ? showshot.get() : null);
            if ((dirtyFlags & 0x408L) != 0) {
                if (showshotGet) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // When false the screenshot view is GONE rather than INVISIBLE, so it takes no space
            // in the layout.
            showshotVisibility = showshotGet ? View.VISIBLE : View.GONE;
        }
        // 0x750 covers full refresh, videotime, day, year and month; 0x550 leaves out videotime.
        // Example: setDay sets 0x100, which matches both masks, so both texts are rebuilt;
        // setVideotime sets 0x200, which matches only 0x750, so only videoTimeText is rebuilt and
        // monthDay keeps its text.
        if ((dirtyFlags & 0x750L) != 0) {
            if ((dirtyFlags & 0x550L) != 0) {
                // The ObservableField objects themselves are passed to the helper, not their
                // current values.
                monthDayText = MediaPlayVideoNewFragmentUtil.monthDay(year, month, day);
            }
            videoTimeText = MediaPlayVideoNewFragmentUtil.updateTime(year, month, day, videotime);
        }
        // 0x422 joins fullscreen, landfunction and full refresh, so a change to either flag
        // recomputes the landscape visibility.
        if ((dirtyFlags & 0x422L) != 0) {
            fullscreenGet = ViewDataBinding.safeUnbox(fullscreen != null ? fullscreen.get() : null);
            if ((dirtyFlags & 0x422L) != 0) {
                if (fullscreenGet) {
                    // This bit gates the read of landfunction just below.
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // The text is whatever Utils.speed2 returns for the speed field, with an X appended.
            speedText = Utils.speed2(speed) + "X";
        }
        // the landfunction value is only read when fullscreen is on
        if ((dirtyFlags & 0x10000L) != 0 && landfunction != null) {
            landfunctionGet = landfunction.get();
        }
        if ((dirtyFlags & 0x422L) != 0) {
            // Example: fullscreen true and landfunction true give VISIBLE. Fullscreen false gives
            // GONE even when landfunction is true, because the ternary then yields false.
            boolean landscapeShown = fullscreenGet ? ViewDataBinding.safeUnbox(landfunctionGet) : false;
            if ((dirtyFlags & 0x422L) != 0) {
                if (landscapeShown) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            landscapeVisibility = landscapeShown ? View.VISIBLE : View.GONE;
        }

        // View writes start here. Each block uses the same mask as the block that computed its
        // value, so a view is touched only when one of its inputs changed or a full refresh was
        // requested.
        if ((dirtyFlags & 0x422L) != 0) {
            this.landscapeBack.setVisibility(landscapeVisibility);
            this.mboundView4.setVisibility(landscapeVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, videotypeGet);
        }
        if ((dirtyFlags & 0x550L) != 0) {
            TextViewBindingAdapter.setText(this.monthDay, monthDayText);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            ViewBindingAdapter.setBackground(this.pause, pauseBackground);
            ViewBindingAdapter.setBackground(this.pause2, pause2Background);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.showshot.setVisibility(showshotVisibility);
        }
        // speed and speed2 always receive identical text.
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBindingAdapter.setText(this.speed, speedText);
            TextViewBindingAdapter.setText(this.speed2, speedText);
        }
        // Written whenever year, month, day or videotime changed, since all four feed updateTime.
        if ((dirtyFlags & 0x750L) != 0) {
            TextViewBindingAdapter.setText(this.videoTime, videoTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
