/*
 * Binds ten observable fields of a remote record playback screen to the views of its layout. Each
 * setter stores its field, registers a change listener under local slot 0–9 and sets the matching
 * bit in mDirtyFlags, and later changes to that field set the same bit through onFieldChange.
 * executeBindings takes and clears those bits under the lock, then recomputes and pushes only the
 * view values whose masks include a set bit. Bit 0x400 means a full refresh and is in every mask,
 * so invalidateAll updates every view on the next pass. Bits 0x1 to 0x200 follow slot order:
 * pause, landfunction, videotype, showshot, month, fullscreen, year, speed, day, videotime.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.util.MediaPlayVideoNewFragmentUtil;
import com.galrafen.yun.BR;

public class RemoteRecordLayoutBindingImpl extends RemoteRecordLayoutBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11–33 of the bindings array. Slots 0–10 are not listed here;
        // mapBindings finds them by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_cl, 11);
        sViewsWithIds.put(R.id.function_cl, 12);
        sViewsWithIds.put(R.id.full_screen, 13);
        sViewsWithIds.put(R.id.monitor_l, 14);
        sViewsWithIds.put(R.id.shot_l, 15);
        sViewsWithIds.put(R.id.video_l, 16);
        sViewsWithIds.put(R.id.speed_remove, 17);
        sViewsWithIds.put(R.id.speed_add, 18);
        sViewsWithIds.put(R.id.video, 19);
        sViewsWithIds.put(R.id.speed_remove2, 20);
        sViewsWithIds.put(R.id.speed_add2, 21);
        sViewsWithIds.put(R.id.shot_land, 22);
        sViewsWithIds.put(R.id.video_land, 23);
        sViewsWithIds.put(R.id.monitor_land, 24);
        sViewsWithIds.put(R.id.day_cl, 25);
        sViewsWithIds.put(R.id.v1, 26);
        sViewsWithIds.put(R.id.v2, 27);
        sViewsWithIds.put(R.id.next_month, 28);
        sViewsWithIds.put(R.id.last_month, 29);
        sViewsWithIds.put(R.id.video_type, 30);
        sViewsWithIds.put(R.id.im, 31);
        sViewsWithIds.put(R.id.time_rule, 32);
        sViewsWithIds.put(R.id.rv, 33);
    }
    /**
     * Slot 0 (the layout root), slot 4 and slot 9 are bound views that get no public field in the
     * base class, so this class keeps its own references.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * One bit per observable slot plus 0x400 for a full refresh, always read and written under the
     * lock on this. Starting at -1 sets every bit, so hasPendingBindings reports true even before
     * the constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RemoteRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the highest slot, 33, plus one, so every index used below exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private RemoteRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots this binding registers with updateRegistration (ids
        // 0–9). Each view argument is cast from its slot in the order the base constructor
        // declares its parameters, so slots and parameters must stay in step.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (com.galrafen.yun.view.timebar.TimeRuleView2) bindings[32]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (com.galrafen.yun.view.NewMediaPlayLayout2) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            );
        // Clears the binding tags through which mapBindings found the tagged views, now that they
        // are held as fields.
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
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // Runs last, after all view references are set, so the first pass fills every bound view
        // even if no variable is ever set; null fields then unbox to false or null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: only 0x400 is kept, and every mask in executeBindings
                // includes it, so the next pass still refreshes all views.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so callers can tell the variable
        // was ignored. The casts check only for ObservableField; any other object type throws
        // ClassCastException here.
        boolean variableSet = true;
        if (BR.pause == variableId) {
            setPause((ObservableField<Boolean>) variable);
        }
        else if (BR.landfunction == variableId) {
            setLandfunction((ObservableField<Boolean>) variable);
        }
        else if (BR.videotype == variableId) {
            setVideotype((ObservableField<String>) variable);
        }
        else if (BR.showshot == variableId) {
            setShowshot((ObservableField<Boolean>) variable);
        }
        else if (BR.month == variableId) {
            setMonth((ObservableField<Integer>) variable);
        }
        else if (BR.fullscreen == variableId) {
            setFullscreen((ObservableField<Boolean>) variable);
        }
        else if (BR.year == variableId) {
            setYear((ObservableField<Integer>) variable);
        }
        else if (BR.speed == variableId) {
            setSpeed((ObservableField<Float>) variable);
        }
        else if (BR.day == variableId) {
            setDay((ObservableField<Integer>) variable);
        }
        else if (BR.videotime == variableId) {
            setVideotime((ObservableField<Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPause(@Nullable ObservableField<Boolean> Pause) {
        // updateRegistration moves slot 0's listener to the new field, or removes it when the
        // field is null. Bit 0x1 then marks both pause button backgrounds for recomputation.
        // notifyPropertyChanged informs observers of this binding itself, and requestRebind
        // schedules the pass.
        updateRegistration(0, Pause);
        this.pauseValue = Pause;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pause);
        super.requestRebind();
    }
    @Override
    public void setLandfunction(@Nullable ObservableField<Boolean> Landfunction) {
        // Bit 0x2 shares mask 0x422 with fullscreen, because both fields feed the same visibility
        // value.
        updateRegistration(1, Landfunction);
        this.landfunctionValue = Landfunction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.landfunction);
        super.requestRebind();
    }
    @Override
    public void setVideotype(@Nullable ObservableField<String> Videotype) {
        // Bit 0x4 affects only the text in mboundView9.
        updateRegistration(2, Videotype);
        this.videotypeValue = Videotype;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.videotype);
        super.requestRebind();
    }
    @Override
    public void setShowshot(@Nullable ObservableField<Boolean> Showshot) {
        // Bit 0x8 affects only the visibility of showshot.
        updateRegistration(3, Showshot);
        this.showshotValue = Showshot;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showshot);
        super.requestRebind();
    }
    @Override
    public void setMonth(@Nullable ObservableField<Integer> Month) {
        // Month, year and day each set a bit that falls in both 0x550 (the monthDay text) and
        // 0x750 (the videoTime text).
        updateRegistration(4, Month);
        this.monthValue = Month;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.month);
        super.requestRebind();
    }
    @Override
    public void setFullscreen(@Nullable ObservableField<Boolean> Fullscreen) {
        // Bit 0x20 sets both the fullscreen check and the landfunction read that depends on it.
        updateRegistration(5, Fullscreen);
        this.fullscreenValue = Fullscreen;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fullscreen);
        super.requestRebind();
    }
    @Override
    public void setYear(@Nullable ObservableField<Integer> Year) {
        updateRegistration(6, Year);
        this.yearValue = Year;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.year);
        super.requestRebind();
    }
    @Override
    public void setSpeed(@Nullable ObservableField<Float> Speed) {
        // Bit 0x80 affects only the speed and speed2 texts.
        updateRegistration(7, Speed);
        this.speedValue = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.speed);
        super.requestRebind();
    }
    @Override
    public void setDay(@Nullable ObservableField<Integer> Day) {
        updateRegistration(8, Day);
        this.dayValue = Day;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }
    @Override
    public void setVideotime(@Nullable ObservableField<Integer> Videotime) {
        // Bit 0x200 is in 0x750 but not 0x550, so it refreshes the videoTime text but not the
        // monthDay text.
        updateRegistration(9, Videotime);
        this.videotimeValue = Videotime;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.videotime);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. An unknown slot returns false, so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePause((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeLandfunction((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeVideotype((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeShowshot((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeMonth((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeFullscreen((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeYear((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeSpeed((ObservableField<Float>) object, fieldId);
            case 8 :
                return onChangeDay((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeVideotime((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePause(ObservableField<Boolean> Pause, int fieldId) {
        // ObservableField reports a set() as a BR._all change, and only that sets the dirty bit.
        // Returning true tells the base class to schedule a rebind; any other id returns false and
        // leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandfunction(ObservableField<Boolean> Landfunction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideotype(ObservableField<String> Videotype, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowshot(ObservableField<Boolean> Showshot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonth(ObservableField<Integer> Month, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFullscreen(ObservableField<Boolean> Fullscreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYear(ObservableField<Integer> Year, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private  boolean onChangeSpeed(ObservableField<Float> Speed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay(ObservableField<Integer> Day, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideotime(ObservableField<Integer> Videotime, int fieldId) {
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
        // Copies and clears the bits in one locked step. A change that arrives during this pass
        // sets bits in the fresh mDirtyFlags and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field into a local once, so a setter running during the pass cannot swap a
        // field halfway through.
        androidx.databinding.ObservableField<java.lang.Boolean> pause = pauseValue;
        androidx.databinding.ObservableField<java.lang.Boolean> landfunction = landfunctionValue;
        androidx.databinding.ObservableField<java.lang.Integer> videotime = videotimeValue;
        androidx.databinding.ObservableField<java.lang.Float> speed = speedValue;
        androidx.databinding.ObservableField<java.lang.Boolean> fullscreen = fullscreenValue;
        androidx.databinding.ObservableField<java.lang.Integer> month = monthValue;
        java.lang.String videotypeGetJava = null;
        androidx.databinding.ObservableField<java.lang.Boolean> showshot = showshotValue;
        androidx.databinding.ObservableField<java.lang.String> videotype = videotypeValue;
        androidx.databinding.ObservableField<java.lang.Integer> day = dayValue;
        androidx.databinding.ObservableField<java.lang.Integer> year = yearValue;

        java.lang.String speedUtilsJavaSpeed1JavaXXStringJava = null;
        java.lang.String monthDayMediaPlayVideoNewFragmentUtilJavaMonthDayYearMonthDay = null;
        int landfunctionDroidViewViewDataBindingSafeUnboxfullscreenJavaLandfunctionViewVISIBLEViewGONE = 0;
        java.lang.Boolean landfunctionGetJava = null;
        boolean pauseDroidViewViewDataBindingSafeUnboxpauseJava = false;
        java.lang.String videotimeGetJava = null;
        java.lang.Boolean pauseGetJava = null;
        boolean fullscreenDroidViewViewDataBindingSafeUnboxfullscreenJava = false;
        android.graphics.drawable.Drawable pausePauseDroidViewViewDataBindingSafeUnboxpauseJavaGetContext10GetDrawablePauseDroidViewViewDataBindingSafeUnboxpauseJavaGetContext11GetDrawablePause = null;
        int showshotDroidViewViewDataBindingSafeUnboxshowshotJavaViewGONEViewVISIBLE = 0;
        boolean fullscreenDroidViewViewDataBindingSafeUnboxfullscreenJavaLandfunctionGetJava = false;
        android.graphics.drawable.Drawable pause2PauseDroidViewViewDataBindingSafeUnboxpauseJavaGetContext3GetDrawablePause2DroidViewViewDataBindingSafeUnboxpauseJavaGetContext4GetDrawablePause2 = null;
        java.lang.String videotypeGetJava1 = null;
        java.lang.Boolean fullscreenGetJava = null;
        boolean showshotDroidViewViewDataBindingSafeUnboxshowshotJava = false;
        java.lang.Boolean showshotGetJava1 = null;

        // Mask 0x401 means pause changed or a full refresh. A null field or null value unboxes to
        // false. True gives pause the playback_function_pause drawable and pause2
        // playback_function_resume_w; false gives playback_function_resume and video_stop.
        if ((dirtyFlags & 0x401L) != 0) {
                if (pause            != null) {
                    // read pause.get()
                    pauseGetJava = pause.get();
                }
                // read DataBindingSafeUnbox.unbox(pause.get())
                pauseDroidViewViewDataBindingSafeUnboxpauseJava = androidx.databinding.ViewDataBinding.safeUnbox(pauseGetJava);
            // Branch marker bits (0x800 through 0x100000) are added only to the local copy. Of
            // these, only 0x10000 is tested again later in this method.
            if((dirtyFlags & 0x401L) != 0) {
                if(pauseDroidViewViewDataBindingSafeUnboxpauseJava) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
            }

            // read DataBindingSafeUnbox.unbox(pause.get()) ? getRoot().getContext().getDrawable(R.mipmap.playback_function_resume_w) : getRoot().getContext().getDrawable(R.mipmap.video_stop)
            pause2PauseDroidViewViewDataBindingSafeUnboxpauseJavaGetContext3GetDrawablePause2DroidViewViewDataBindingSafeUnboxpauseJavaGetContext4GetDrawablePause2 = pauseDroidViewViewDataBindingSafeUnboxpauseJava ? getRoot().getContext().getDrawable(R.mipmap.playback_function_resume_w) : getRoot().getContext().getDrawable(R.mipmap.video_stop);
                // read DataBindingSafeUnbox.unbox(pause.get()) ? getRoot().getContext().getDrawable(R.mipmap.playback_function_pause) : getRoot().getContext().getDrawable(R.mipmap.playback_function_resume)
                pausePauseDroidViewViewDataBindingSafeUnboxpauseJavaGetContext10GetDrawablePauseDroidViewViewDataBindingSafeUnboxpauseJavaGetContext11GetDrawablePause = pauseDroidViewViewDataBindingSafeUnboxpauseJava ? getRoot().getContext().getDrawable(R.mipmap.playback_function_pause) : getRoot().getContext().getDrawable(R.mipmap.playback_function_resume);
        }
        // A null videotype field leaves the text null.
        if ((dirtyFlags & 0x404L) != 0) {
                if (videotype            != null) {
                    // read videotype.get()
                    videotypeGetJava1 = videotype.get();
                }


                // read videotype.get()
                videotypeGetJava = videotypeGetJava1;
        }
        // True gives VISIBLE and false gives GONE, so a null field or null value hides the view.
        if ((dirtyFlags & 0x408L) != 0) {
                if (showshot            != null) {
                    // read showshot.get()
                    showshotGetJava1 = showshot.get();
                }
                // read DataBindingSafeUnbox.unbox(showshot.get())
                showshotDroidViewViewDataBindingSafeUnboxshowshotJava = androidx.databinding.ViewDataBinding.safeUnbox(showshotGetJava1);
            if((dirtyFlags & 0x408L) != 0) {
                if(showshotDroidViewViewDataBindingSafeUnboxshowshotJava) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read DataBindingSafeUnbox.unbox(showshot.get()) ? View.VISIBLE : View.GONE
                showshotDroidViewViewDataBindingSafeUnboxshowshotJavaViewGONEViewVISIBLE = showshotDroidViewViewDataBindingSafeUnboxshowshotJava ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The two util calls receive the ObservableField objects themselves, not their values.
        // Example: setVideotime alone sets 0x200, and 0x200 & 0x750 is nonzero, so updateTime
        // runs. But 0x200 & 0x550 is zero, so monthDay is not called and the monthDay setText
        // below is skipped.
        if ((dirtyFlags & 0x750L) != 0) {



                // read MediaPlayVideoNewFragmentUtil.monthDay(year, month, day)
                monthDayMediaPlayVideoNewFragmentUtilJavaMonthDayYearMonthDay = ((dirtyFlags & 0x550L) != 0) ? MediaPlayVideoNewFragmentUtil.monthDay(year, month, day) : null;
            // read MediaPlayVideoNewFragmentUtil.updateTime(year, month, day, videotime)
            videotimeGetJava = MediaPlayVideoNewFragmentUtil.updateTime(year, month, day, videotime);
        }
        // Mask 0x422 means fullscreen, landfunction or a full refresh. A true result records
        // 0x10000, which gates the landfunction read further down.
        if ((dirtyFlags & 0x422L) != 0) {
                if (fullscreen            != null) {
                    // read fullscreen.get()
                    fullscreenGetJava = fullscreen.get();
                }
                // read DataBindingSafeUnbox.unbox(fullscreen.get())
                fullscreenDroidViewViewDataBindingSafeUnboxfullscreenJava = androidx.databinding.ViewDataBinding.safeUnbox(fullscreenGetJava);
            if((dirtyFlags & 0x422L) != 0) {
                if(fullscreenDroidViewViewDataBindingSafeUnboxfullscreenJava) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // The same string goes to both speed and speed2; for example, a Utils.speed result of "2"
        // shows as "2X".
        if ((dirtyFlags & 0x480L) != 0) {



                // read Utils.speed(speed) + "X"
                speedUtilsJavaSpeed1JavaXXStringJava = (com.galrafen.yun.util.Utils.speed(speed)) + "X";
        }
        // landfunction is read only when fullscreen was true in this pass. Otherwise
        // landfunctionGetJava stays null, and the check below does not use it.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (landfunction            != null) {
                    // read landfunction.get()
                    landfunctionGetJava = landfunction.get();
                }
        }
        // The result is VISIBLE only when both values are true. If fullscreen is false, the
        // expression is FALSE and gives GONE. If fullscreen is true but landfunction holds null,
        // safeUnbox gives false and the result is also GONE.
        if ((dirtyFlags & 0x422L) != 0) {
                // read DataBindingSafeUnbox.unbox(fullscreen.get() ? landfunction.get() : false)
                fullscreenDroidViewViewDataBindingSafeUnboxfullscreenJavaLandfunctionGetJava = androidx.databinding.ViewDataBinding.safeUnbox(fullscreenDroidViewViewDataBindingSafeUnboxfullscreenJava ? landfunctionGetJava : java.lang.Boolean.FALSE);
                if(fullscreenDroidViewViewDataBindingSafeUnboxfullscreenJavaLandfunctionGetJava) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }


                // read DataBindingSafeUnbox.unbox(fullscreen.get() ? landfunction.get() : false) ? View.VISIBLE : View.GONE
                landfunctionDroidViewViewDataBindingSafeUnboxfullscreenJavaLandfunctionViewVISIBLEViewGONE = fullscreenDroidViewViewDataBindingSafeUnboxfullscreenJavaLandfunctionGetJava ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // landscapeBack and mboundView4 always receive the same visibility.
        if ((dirtyFlags & 0x422L) != 0) {
            this.landscapeBack.setVisibility(landfunctionDroidViewViewDataBindingSafeUnboxfullscreenJavaLandfunctionViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(landfunctionDroidViewViewDataBindingSafeUnboxfullscreenJavaLandfunctionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, videotypeGetJava);
        }
        if ((dirtyFlags & 0x550L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthDay, monthDayMediaPlayVideoNewFragmentUtilJavaMonthDayYearMonthDay);
        }
        // The drawables are applied as view backgrounds, not as image sources.
        if ((dirtyFlags & 0x401L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.pause, pausePauseDroidViewViewDataBindingSafeUnboxpauseJavaGetContext10GetDrawablePauseDroidViewViewDataBindingSafeUnboxpauseJavaGetContext11GetDrawablePause);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.pause2, pause2PauseDroidViewViewDataBindingSafeUnboxpauseJavaGetContext3GetDrawablePause2DroidViewViewDataBindingSafeUnboxpauseJavaGetContext4GetDrawablePause2);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.showshot.setVisibility(showshotDroidViewViewDataBindingSafeUnboxshowshotJavaViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed, speedUtilsJavaSpeed1JavaXXStringJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed2, speedUtilsJavaSpeed1JavaXXStringJava);
        }
        // The videoTime text updates on year, month, day or videotime changes; monthDay above
        // skips videotime.
        if ((dirtyFlags & 0x750L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTime, videotimeGetJava);
        }
    }

}
