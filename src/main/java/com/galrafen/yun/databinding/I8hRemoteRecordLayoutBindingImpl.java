/*
 * Connects ten observable state holders to the views of the record layout through a 64-bit dirty
 * mask. Each setter subscribes to its holder and sets one bit, and each change callback sets the
 * same bit. executeBindings later reads the mask and recomputes only the view properties whose
 * inputs changed. A static table assigns id-only views to slots 11 to 34 of the bindings array
 * that the constructor unpacks, while slots 0 to 10 hold the views that receive bound values. Bit
 * 0x400 stands for all inputs at once and is part of every mask that guards a view update, so
 * invalidateAll forces a full refresh.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class I8hRemoteRecordLayoutBindingImpl extends I8hRemoteRecordLayoutBinding  {

    /**
     * Null here means mapBindings resolves no included-layout bindings for this hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the bindings array. Each slot must match the index the
        // constructor casts; for example, R.id.title goes to slot 11, which becomes the title
        // argument, and R.id.rv goes to slot 34, the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.video_cl, 12);
        sViewsWithIds.put(R.id.function_cl, 13);
        sViewsWithIds.put(R.id.full_screen, 14);
        sViewsWithIds.put(R.id.monitor_l, 15);
        sViewsWithIds.put(R.id.shot_l, 16);
        sViewsWithIds.put(R.id.video_l, 17);
        sViewsWithIds.put(R.id.speed_remove, 18);
        sViewsWithIds.put(R.id.speed_add, 19);
        sViewsWithIds.put(R.id.video, 20);
        sViewsWithIds.put(R.id.speed_remove2, 21);
        sViewsWithIds.put(R.id.speed_add2, 22);
        sViewsWithIds.put(R.id.shot_land, 23);
        sViewsWithIds.put(R.id.video_land, 24);
        sViewsWithIds.put(R.id.monitor_land, 25);
        sViewsWithIds.put(R.id.day_cl, 26);
        sViewsWithIds.put(R.id.v1, 27);
        sViewsWithIds.put(R.id.v2, 28);
        sViewsWithIds.put(R.id.next_month, 29);
        sViewsWithIds.put(R.id.last_month, 30);
        sViewsWithIds.put(R.id.video_type, 31);
        sViewsWithIds.put(R.id.im, 32);
        sViewsWithIds.put(R.id.time_rule, 33);
        sViewsWithIds.put(R.id.rv, 34);
    }
    /**
     * Three bound views have no public field: slot 0 is the root, slot 4 is a container whose
     * visibility follows the landscape state, and slot 9 is the text showing the video type.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings fills a 35-entry array, indices 0 to 34, so the highest slot in the id table
     * fits.
     */
    public I8hRemoteRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private I8hRemoteRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up equals the observable slots 0 to 9 used by updateRegistration. Every
        // cast index must agree with where that view was placed; for example, bindings[26] is
        // dayCl because R.id.day_cl maps to 26.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (com.galrafen.yun.view.timebar.TimeRuleView2) bindings[33]
            , (com.galrafen.yun.view.TitleViewForMediaPlay) bindings[11]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (com.i8h.ipconnection.view.I8hPlayLayout2) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            );
        // Once mapBindings has found slots 0 to 10, the tags it located them by are cleared from
        // those views. setRootTag then attaches this binding to the root so the binding can later
        // be found from that view.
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
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even if no setter is ever called.
        // Null holders then give false visibility flags, fallback drawables and null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            setSpeed((androidx.databinding.ObservableField<java.lang.Float>) variable);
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
        updateRegistration(1, Landfunction);
        this.landFunctionState = Landfunction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.landfunction);
        super.requestRebind();
    }
    @Override
    public void setVideotype(@Nullable androidx.databinding.ObservableField<java.lang.String> VideoType) {
        updateRegistration(2, VideoType);
        this.videoTypeState = VideoType;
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
        updateRegistration(4, Month);
        this.monthState = Month;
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
        this.yearState = Year;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.year);
        super.requestRebind();
    }
    @Override
    public void setSpeed(@Nullable androidx.databinding.ObservableField<java.lang.Float> Speed) {
        updateRegistration(7, Speed);
        this.speedState = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.speed);
        super.requestRebind();
    }
    @Override
    public void setDay(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Day) {
        updateRegistration(8, Day);
        this.dayState = Day;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }
    @Override
    public void setVideotime(@Nullable androidx.databinding.ObservableField<java.lang.Integer> VideoTime) {
        updateRegistration(9, VideoTime);
        this.videoTimeState = VideoTime;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.videotime);
        super.requestRebind();
    }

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
                return onChangeSpeed((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 8 :
                return onChangeDay((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeVideotime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePause(androidx.databinding.ObservableField<java.lang.Boolean> Pause, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the pause bit. Any
        // other property id is ignored and returns false, which triggers no rebind.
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
    private boolean onChangeVideotype(androidx.databinding.ObservableField<java.lang.String> VideoType, int fieldId) {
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
    private boolean onChangeSpeed(androidx.databinding.ObservableField<java.lang.Float> Speed, int fieldId) {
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
    private boolean onChangeVideotime(androidx.databinding.ObservableField<java.lang.Integer> VideoTime, int fieldId) {
        // Same rule as the other callbacks: only a whole-object change marks bit 0x200.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean videoTypeLandImViewLand = false;
        // Each holder is read once into a local, so a setter swapping a holder during the pass
        // cannot mix old and new holders within one update.
        androidx.databinding.ObservableField<java.lang.Boolean> pause = pauseState;
        androidx.databinding.ObservableField<java.lang.Boolean> landfunction = landFunctionState;
        androidx.databinding.ObservableField<java.lang.String> videotype = videoTypeState;
        androidx.databinding.ObservableField<java.lang.Boolean> showshot = showshotState;
        androidx.databinding.ObservableField<java.lang.Integer> month = monthState;
        androidx.databinding.ObservableField<java.lang.Boolean> fullscreen = fullscreenState;
        androidx.databinding.ObservableField<java.lang.Integer> year = yearState;
        androidx.databinding.ObservableField<java.lang.Float> speed = speedState;
        androidx.databinding.ObservableField<java.lang.Integer> day = dayState;
        androidx.databinding.ObservableField<java.lang.Integer> videotime = videoTimeState;

        // These defaults (null, false, 0) stay in place when a block's mask is clear. They are
        // then never applied, because each view update below is guarded by the same mask as the
        // block that computes its value.
        java.lang.Boolean pauseGet = null;
        boolean pauseJavaLangBooleanFalse = false;
        android.graphics.drawable.Drawable pauseViewColorAlpha0xffAndroidXAppCompatWidgetAppCompatImageViewAndroidViewViewCw = null;
        java.lang.String videotypeGet = null;
        java.lang.Boolean showshotGet = null;
        java.lang.Boolean fullscreenGet = null;
        java.lang.String monthDayJavaLangStringYearGetToStringMonthGetToStringDayGetToString = null;
        boolean showshotViewColorAlpha0xffAndroidXConstraintLayoutConstraintLayout32GetFullscreenIntBoolValueViewVISIBLEViewGONE = false;
        java.lang.String videoTimeMonthDayJavaLangStringYearGetToStringMonthGetToStringDayGetToStringVideotimeFormat = null;
        int showshotViewColorAlpha0xffAndroidXConstraintLayoutConstraintLayout32GetFullscreenIntBoolValueViewVISIBLEViewGONE1 = 0;
        android.graphics.drawable.Drawable pauseViewColorAlpha0xffAndroidXAppCompatWidgetAppCompatImageViewAndroidViewViewCwPause2ViewColorAlpha0xffAndroidXAppCompatWidgetAppCompatImageViewAndroidViewViewCw1 = null;
        java.lang.Boolean landfunctionGet = null;
        java.lang.String speedViewColorAlpha0xffAndroidXConstraintLayoutConstraintLayout32GetLandfunctionIntBoolValueJavaLangStringSpeedToStringX = null;
        boolean fullscreenViewColorAlpha0xffAndroidXConstraintLayoutConstraintLayout32ViewGONEViewVISIBLE = false;
        int landscapeVisibility = 0;

        // safeUnbox turns a null holder or null value into false. With pause true, pause gets
        // playback_function_pause and pause2 gets playback_function_resume_w. With pause false or
        // null, pause gets playback_function_resume and pause2 gets video_stop.
        if ((dirtyFlags & 0x401L) != 0) {
            if (pause != null) {
                // read pause.get()
                pauseGet = pause.get();
            }


            // read safeUnbox(pause.get())
            pauseJavaLangBooleanFalse = ViewDataBinding.safeUnbox(pauseGet);
        // The branch bits from 0x800 upward are written only into the local copy. They sit above
        // the ten input bits and 0x400, so they never reach mDirtyFlags.
        if((dirtyFlags & 0x401L) != 0) {
            if(pauseJavaLangBooleanFalse) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80000L;
            }
        }

                // read pause.get() ? @mipmap/playback_function_resume_w : @mipmap/video_stop
                pauseViewColorAlpha0xffAndroidXAppCompatWidgetAppCompatImageViewAndroidViewViewCw = ((pauseJavaLangBooleanFalse) ? (getRoot().getContext().getDrawable(R.mipmap.playback_function_resume_w)) : (getRoot().getContext().getDrawable(R.mipmap.video_stop)));
                // read pause.get() ? @mipmap/playback_function_pause : @mipmap/playback_function_resume
                pauseViewColorAlpha0xffAndroidXAppCompatWidgetAppCompatImageViewAndroidViewViewCwPause2ViewColorAlpha0xffAndroidXAppCompatWidgetAppCompatImageViewAndroidViewViewCw1 = ((pauseJavaLangBooleanFalse) ? (getRoot().getContext().getDrawable(R.mipmap.playback_function_pause)) : (getRoot().getContext().getDrawable(R.mipmap.playback_function_resume)));
        }
        // The video type string is read raw, and a null result passes straight to setText.
        if ((dirtyFlags & 0x404L) != 0) {

                if (videotype != null) {
                    // read videotype.get()
                    videotypeGet = videotype.get();
                }
        }
        // A showshot value of true gives VISIBLE. False, a null value or a null holder gives GONE.
        if ((dirtyFlags & 0x408L) != 0) {

                if (showshot != null) {
                    // read showshot.get()
                    showshotGet = showshot.get();
                }


                // read safeUnbox(showshot.get())
                showshotViewColorAlpha0xffAndroidXConstraintLayoutConstraintLayout32GetFullscreenIntBoolValueViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(showshotGet);
            if((dirtyFlags & 0x408L) != 0) {
                if(showshotViewColorAlpha0xffAndroidXConstraintLayoutConstraintLayout32GetFullscreenIntBoolValueViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read safeUnbox(showshot.get()) ? View.VISIBLE : View.GONE
                showshotViewColorAlpha0xffAndroidXConstraintLayoutConstraintLayout32GetFullscreenIntBoolValueViewVISIBLEViewGONE1 = ((showshotViewColorAlpha0xffAndroidXConstraintLayoutConstraintLayout32GetFullscreenIntBoolValueViewVISIBLEViewGONE) ? (android.widget.TextView.VISIBLE) : (android.widget.TextView.GONE));
        }
        // 0x750 covers the full-refresh bit plus video time, day, year and month. The inner 0x550
        // drops video time, so a change to video time alone (0x200) rebuilds the video time text
        // without calling monthDay. Both helpers receive the holders themselves, not unwrapped
        // values.
        if ((dirtyFlags & 0x750L) != 0) {
            if ((dirtyFlags & 0x550L) != 0) {

                // read MediaPlayVideoNewFragmentUtil.monthDay(year, month, day)
                monthDayJavaLangStringYearGetToStringMonthGetToStringDayGetToString = com.galrafen.yun.util.MediaPlayVideoNewFragmentUtil.monthDay(year, month, day);
            }

            // read MediaPlayVideoNewFragmentUtil.updateTime(year, month, day, videotime)
            videoTimeMonthDayJavaLangStringYearGetToStringMonthGetToStringDayGetToStringVideotimeFormat = com.galrafen.yun.util.MediaPlayVideoNewFragmentUtil.updateTime(year, month, day, videotime);
        }
        // Fullscreen is unboxed with null read as false. A true value sets local bit 0x10000, and
        // that bit alone decides whether landfunction is read further down.
        if ((dirtyFlags & 0x422L) != 0) {

                if (fullscreen != null) {
                    // read fullscreen.get()
                    fullscreenGet = fullscreen.get();
                }


                // read safeUnbox(fullscreen.get())
                fullscreenViewColorAlpha0xffAndroidXConstraintLayoutConstraintLayout32ViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(fullscreenGet);
            if((dirtyFlags & 0x422L) != 0) {
                if(fullscreenViewColorAlpha0xffAndroidXConstraintLayoutConstraintLayout32ViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Appends "X" to whatever Utils.speed returns, so a result of "2" would display as "2X".
        // The same string later goes to both speed views.
        if ((dirtyFlags & 0x480L) != 0) {

                // read Utils.speed(speed)
                speedViewColorAlpha0xffAndroidXConstraintLayoutConstraintLayout32GetLandfunctionIntBoolValueJavaLangStringSpeedToStringX = com.galrafen.yun.util.Utils.speed(speed) + "X";
        }
        // Landfunction is read only when fullscreen was true in this pass. Otherwise
        // landfunctionGet stays null.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (landfunction != null) {
                    // read landfunction.get()
                    landfunctionGet = landfunction.get();
                }
        }
        // Landscape mode needs both flags. With fullscreen true and landfunction true the result
        // is VISIBLE; fullscreen true with landfunction null unboxes to false and gives GONE;
        // fullscreen false gives GONE without reading landfunction. Because the mask includes 0x2,
        // a landfunction change alone still recomputes this.
        if ((dirtyFlags & 0x422L) != 0) {

            // read fullscreen.get() == true && landfunction.get() == true
            videoTypeLandImViewLand = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf((fullscreenViewColorAlpha0xffAndroidXConstraintLayoutConstraintLayout32ViewGONEViewVISIBLE) ? (ViewDataBinding.safeUnbox(landfunctionGet)) : (false)));
            if((dirtyFlags & 0x422L) != 0) {
                if(videoTypeLandImViewLand) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            // read fullscreen.get() == true && landfunction.get() == true ? View.VISIBLE : View.GONE
            landscapeVisibility = ((videoTypeLandImViewLand) ? (android.widget.TextView.VISIBLE) : (android.widget.TextView.GONE));
        }

        // One visibility value drives both the landscape back button and the slot 4 container, so
        // they always show or hide together.
        if ((dirtyFlags & 0x422L) != 0) {

            this.landscapeBack.setVisibility(landscapeVisibility);
            this.mboundView4.setVisibility(landscapeVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            // Runs on a video type change or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, videotypeGet);
        }
        // Uses the narrower date mask, so a video time change alone leaves the month-day text
        // untouched.
        if ((dirtyFlags & 0x550L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthDay, monthDayJavaLangStringYearGetToStringMonthGetToStringDayGetToString);
        }
        // Both pause drawables are applied as backgrounds, not as image sources, and each one
        // replaces the previous background.
        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.pause, pauseViewColorAlpha0xffAndroidXAppCompatWidgetAppCompatImageViewAndroidViewViewCwPause2ViewColorAlpha0xffAndroidXAppCompatWidgetAppCompatImageViewAndroidViewViewCw1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.pause2, pauseViewColorAlpha0xffAndroidXAppCompatWidgetAppCompatImageViewAndroidViewViewCw);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            // Only showshot's own visibility follows this flag.
            this.showshot.setVisibility(showshotViewColorAlpha0xffAndroidXConstraintLayoutConstraintLayout32GetFullscreenIntBoolValueViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // Both speed views receive the identical text in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed, speedViewColorAlpha0xffAndroidXConstraintLayoutConstraintLayout32GetLandfunctionIntBoolValueJavaLangStringSpeedToStringX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed2, speedViewColorAlpha0xffAndroidXConstraintLayoutConstraintLayout32GetLandfunctionIntBoolValueJavaLangStringSpeedToStringX);
        }
        if ((dirtyFlags & 0x750L) != 0) {

            // Rebuilt whenever video time or any date holder changes, or on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTime, videoTimeMonthDayJavaLangStringYearGetToStringMonthGetToStringDayGetToStringVideotimeFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pause
        flag 1 (0x2L): landfunction
        flag 2 (0x4L): videotype
        flag 3 (0x8L): showshot
        flag 4 (0x10L): month
        flag 5 (0x20L): fullscreen
        flag 6 (0x40L): year
        flag 7 (0x80L): speed
        flag 8 (0x100L): day
        flag 9 (0x200L): videotime
        flag 10 (0x400L): null
    flag mapping end*/
}
