/*
 * Keeps the views of the media play layout in step with seven bound values: six ObservableField
 * holders and one DeviceInfoBean. Each setter and each change callback sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object's
 * lock. It then derives text, a drawable and visibilities, mostly through PlayLayoutUtils, and
 * writes a view only when a bit that feeds it is set. Bit 0x80 means a full refresh and is part of
 * every mask that guards a view write, so the constructor's invalidateAll makes the first pass set
 * every bound view.
 */
package com.galrafen.yun.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.util.PlayLayoutUtils;
import com.galrafen.yun.view.NewMediaPlayLayout;
import com.galrafen.yun.view.PTZPositionView2;
import com.galrafen.yun.BR;

/**
 * Slots of the bindings array are fixed. Slots 0 to 13 are the views reached by binding tags, and
 * each has its tag cleared in the constructor. Slots 14 to 40 are found by id through
 * sViewsWithIds.
 */
public class MediaPlayNewLayoutBindingImpl extends MediaPlayNewLayoutBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array. It holds 27 entries, filling
     * slots 14 through 40.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.im, 14);
        sViewsWithIds.put(R.id.tv2, 15);
        sViewsWithIds.put(R.id.full_screen, 16);
        sViewsWithIds.put(R.id.tvRemind, 17);
        sViewsWithIds.put(R.id.media_play_cl, 18);
        sViewsWithIds.put(R.id.video_cl, 19);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo1, 20);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo2, 21);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo3, 22);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo4, 23);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo5, 24);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo6, 25);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo7, 26);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo8, 27);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo9, 28);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo10, 29);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo11, 30);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo12, 31);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo13, 32);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo14, 33);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo15, 34);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo16, 35);
        sViewsWithIds.put(R.id.clarity_l, 36);
        sViewsWithIds.put(R.id.talk_l, 37);
        sViewsWithIds.put(R.id.shot_l, 38);
        sViewsWithIds.put(R.id.video_l, 39);
        sViewsWithIds.put(R.id.monitor_l, 40);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll. Bits 0x1 to 0x40 stand for registration slots 0 to 6 in setter order, and
     * 0x80 for a full refresh. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * These four views are held only by this class, not by the parent binding; each comes from its
     * slot in the private constructor.
     */
    @NonNull
    private final ConstraintLayout contentCl;
    @NonNull
    private final ConstraintLayout controlsCl;
    @NonNull
    private final ConstraintLayout overlayCl;
    @NonNull
    private final TextView speedText;

    public MediaPlayNewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 41-slot array, one slot per tagged or
        // id-listed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private MediaPlayNewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching ids 0 to 6 used by updateRegistration.
        // The casts must follow the parent constructor's parameter order; a swapped slot hands the
        // wrong view to a field or fails the cast.
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[36]
            , (TextView) bindings[9]
            , (AppCompatImageView) bindings[16]
            , (ImageView) bindings[14]
            , (ImageView) bindings[10]
            , (PTZPositionView2) bindings[11]
            , (ConstraintLayout) bindings[18]
            , (NewMediaPlayLayout) bindings[20]
            , (NewMediaPlayLayout) bindings[29]
            , (NewMediaPlayLayout) bindings[30]
            , (NewMediaPlayLayout) bindings[31]
            , (NewMediaPlayLayout) bindings[32]
            , (NewMediaPlayLayout) bindings[33]
            , (NewMediaPlayLayout) bindings[34]
            , (NewMediaPlayLayout) bindings[35]
            , (NewMediaPlayLayout) bindings[21]
            , (NewMediaPlayLayout) bindings[22]
            , (NewMediaPlayLayout) bindings[23]
            , (NewMediaPlayLayout) bindings[24]
            , (NewMediaPlayLayout) bindings[25]
            , (NewMediaPlayLayout) bindings[26]
            , (NewMediaPlayLayout) bindings[27]
            , (NewMediaPlayLayout) bindings[28]
            , (ImageView) bindings[40]
            , (TextView) bindings[7]
            , (ImageView) bindings[38]
            , (ImageView) bindings[13]
            , (ImageView) bindings[8]
            , (ImageView) bindings[37]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (AppCompatTextView) bindings[17]
            , (ConstraintLayout) bindings[19]
            , (ImageView) bindings[39]
            , (TextView) bindings[2]
            );
        // Clears the binding tags left on the views after mapBindings has used them to place each
        // view in its slot.
        this.bottomCl.setTag(null);
        this.flow.setTag(null);
        this.landscapeBack.setTag(null);
        this.landscapePtz.setTag(null);
        this.contentCl = (ConstraintLayout) bindings[0];
        this.contentCl.setTag(null);
        this.controlsCl = (ConstraintLayout) bindings[12];
        this.controlsCl.setTag(null);
        this.overlayCl = (ConstraintLayout) bindings[3];
        this.overlayCl.setTag(null);
        this.speedText = (TextView) bindings[5];
        this.speedText.setTag(null);
        this.operator.setTag(null);
        this.showshot.setTag(null);
        this.signal.setTag(null);
        this.topCl.setTag(null);
        this.tv.setTag(null);
        this.yunService.setTag(null);
        // Ties this binding to the root view, so a later lookup on that view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, since 0x80 alone passes every mask that
                // guards a write in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, per-variable or full-refresh, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id not listed returns false and changes nothing. A value of
        // the wrong type fails its unchecked cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.dirvecount == variableId) {
            setDirvecount((ObservableField<String>) variable);
        }
        else if (BR.landfunction == variableId) {
            setLandfunction((ObservableField<Boolean>) variable);
        }
        else if (BR.showshot == variableId) {
            setShowshot((ObservableField<Boolean>) variable);
        }
        else if (BR.fullscreen == variableId) {
            setFullscreen((ObservableField<Boolean>) variable);
        }
        else if (BR.speed == variableId) {
            setSpeed((ObservableField<Integer>) variable);
        }
        else if (BR.onespil == variableId) {
            setOnespil((ObservableField<Boolean>) variable);
        }
        else if (BR.bean == variableId) {
            setBean((DeviceInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDirvecount(@Nullable ObservableField<String> Dirvecount) {
        // Every setter follows the same steps. updateRegistration stops listening to the object
        // previously in this slot and listens to the new one; null just clears the slot. Then the
        // field is stored, the slot's dirty bit is set under the lock, and a rebind is requested.
        updateRegistration(0, Dirvecount);
        this.dirvecount = Dirvecount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dirvecount);
        super.requestRebind();
    }
    @Override
    public void setLandfunction(@Nullable ObservableField<Boolean> Landfunction) {
        updateRegistration(1, Landfunction);
        this.landfunction = Landfunction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.landfunction);
        super.requestRebind();
    }
    @Override
    public void setShowshot(@Nullable ObservableField<Boolean> Showshot) {
        updateRegistration(2, Showshot);
        // The holder is stored in showshotState because the name showshot is taken by the view
        // field.
        this.showshotState = Showshot;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showshot);
        super.requestRebind();
    }
    @Override
    public void setFullscreen(@Nullable ObservableField<Boolean> Fullscreen) {
        updateRegistration(3, Fullscreen);
        this.fullscreen = Fullscreen;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fullscreen);
        super.requestRebind();
    }
    @Override
    public void setSpeed(@Nullable ObservableField<Integer> Speed) {
        updateRegistration(4, Speed);
        this.speed = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.speed);
        super.requestRebind();
    }
    @Override
    public void setOnespil(@Nullable ObservableField<Boolean> Onespil) {
        updateRegistration(5, Onespil);
        this.onespil = Onespil;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onespil);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable DeviceInfoBean Bean) {
        // Slot 6 registers the bean itself as an Observable, so a whole-object change on it
        // reaches onChangeBean.
        updateRegistration(6, Bean);
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case must match its
        // setter's slot number.
        switch (localFieldId) {
            case 0 :
                return onChangeDirvecount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLandfunction((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeShowshot((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeFullscreen((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeSpeed((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeOnespil((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeBean((DeviceInfoBean) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeDirvecount(ObservableField<String> Dirvecount, int fieldId) {
        // Only whole-object notifications count; ObservableField.set reports BR._all. Any other
        // field id, such as a single property of the bean, is ignored and returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // True tells ViewDataBinding that the change matters, so it schedules another
        // executeBindings pass.
        return true;
    }
    private boolean onChangeLandfunction(ObservableField<Boolean> Landfunction, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeShowshot(ObservableField<Boolean> Showshot, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeFullscreen(ObservableField<Boolean> Fullscreen, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeSpeed(ObservableField<Integer> Speed, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeOnespil(ObservableField<Boolean> Onespil, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeBean(DeviceInfoBean Bean, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step. A change that arrives during this pass
        // then sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that a setter running mid-pass cannot swap the objects
        // this pass reads.
        ObservableField<String> dirvecount = this.dirvecount;
        ObservableField<Boolean> landfunction = this.landfunction;
        ObservableField<Boolean> showshotState = this.showshotState;
        ObservableField<Boolean> fullscreen = this.fullscreen;
        ObservableField<Integer> speed = this.speed;
        ObservableField<Boolean> onespil = this.onespil;
        DeviceInfoBean bean = this.bean;

        Boolean onespilGet = null;
        String dirvecountGet;
        String operatorText;
        int beanGet4gVISIBLEGONE;
        Drawable rootGetContextGetDrawableSignal;
        int yunBeanAndroidViewVISIBLEGONE;
        int isShowDriveVISIBLEGONE;
        String yunServiceAndroidStringCloudYunBeanGet;

        // 0xc1 is bean (0x40), dirvecount (0x1) and full refresh (0x80), because overlayCl's
        // visibility depends on both values.
        if ((dirtyFlags & 0xc1L) != 0) {
            // The text is read only when dirvecount or a full refresh is flagged; otherwise the
            // null is never written, since the tv write also needs 0x81.
            dirvecountGet = (dirtyFlags & 0x81L) != 0 && dirvecount != null ? dirvecount.get() : null;
            if ((dirtyFlags & 0xc0L) != 0) {
                // The bean is handed to PlayLayoutUtils as it stands, including null.
                boolean beanGet4g = PlayLayoutUtils.show4g(bean);
                int beanGetSignalStrengthBean = PlayLayoutUtils.signalStrength(bean);
                operatorText = PlayLayoutUtils.getOperator(bean);
                boolean yunBeanGet = PlayLayoutUtils.showYun(bean);
                yunServiceAndroidStringCloudYunBeanGet = PlayLayoutUtils.getCloud(bean);
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (beanGet4g) {
                            // Bits above 0x80 only record which branch was taken, in the local
                            // copy. They never reach mDirtyFlags and no view write tests them.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (yunBeanGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                beanGet4gVISIBLEGONE = ((beanGet4g) ? (View.VISIBLE) : (View.GONE));
                // signalStrength returns a drawable resource id, which is resolved against the
                // root view's context.
                rootGetContextGetDrawableSignal = getRoot().getContext().getDrawable(beanGetSignalStrengthBean);
                yunBeanAndroidViewVISIBLEGONE = ((yunBeanGet) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                // Reached when only dirvecount changed. These placeholder values are never
                // written, because the bean-driven writes need 0xc0.
                rootGetContextGetDrawableSignal = null;
                operatorText = null;
                yunServiceAndroidStringCloudYunBeanGet = null;
                yunBeanAndroidViewVISIBLEGONE = 0;
                beanGet4gVISIBLEGONE = 0;
            }
            // Needs both bean and dirvecount, so it is recomputed when either is flagged.
            boolean isShowDrive = PlayLayoutUtils.isShowDrive(bean, dirvecount);
            if ((dirtyFlags & 0xc1L) != 0) {
                if (isShowDrive) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            isShowDriveVISIBLEGONE = ((isShowDrive) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            rootGetContextGetDrawableSignal = null;
            yunServiceAndroidStringCloudYunBeanGet = null;
            operatorText = null;
            dirvecountGet = null;
            isShowDriveVISIBLEGONE = 0;
            yunBeanAndroidViewVISIBLEGONE = 0;
            beanGet4gVISIBLEGONE = 0;
        }

        int showshotStateGetVISIBLEGONE;
        if ((dirtyFlags & 0x84L) != 0) {
            // safeUnbox turns a null holder or a null value into false, so either case hides
            // showshot.
            boolean showshotStateGetUnbox = ViewDataBinding.safeUnbox(showshotState != null ? showshotState.get() : null);
            if ((dirtyFlags & 0x84L) != 0) {
                if (showshotStateGetUnbox) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            showshotStateGetVISIBLEGONE = ((showshotStateGetUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            showshotStateGetVISIBLEGONE = 0;
        }

        boolean fullscreenGetUnbox;
        int fullscreenGetOVISIBLEGONE;
        // 0xaa covers fullscreen, landfunction, onespil and full refresh, since fullscreen also
        // heads the chain that decides landscapeBack and landscapePtz.
        if ((dirtyFlags & 0xaaL) != 0) {
            fullscreenGetUnbox = ViewDataBinding.safeUnbox(fullscreen != null ? fullscreen.get() : null);
            if ((dirtyFlags & 0x88L) != 0) {
                if (fullscreenGetUnbox) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xaaL) != 0) {
                if (fullscreenGetUnbox) {
                        // 0x20000 marks fullscreen as true and is the only gate for reading
                        // landfunction below.
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // top and bottom bars are hidden in full screen
            fullscreenGetOVISIBLEGONE = (((dirtyFlags & 0x88L) != 0 && fullscreenGetUnbox) ? (View.GONE) : (View.VISIBLE));
        }
        else {
            fullscreenGetUnbox = false;
            fullscreenGetOVISIBLEGONE = 0;
        }

        // 0x90 is speed plus full refresh. A null holder passes null to calculateInternetSpeed.
        String speedGetCalculateInternetSpeedGet = (dirtyFlags & 0x90L) != 0
                ? PlayLayoutUtils.calculateInternetSpeed(speed != null ? speed.get() : null) : null;

        // landfunction is read only when fullscreen came out true; in every other case it stays
        // null.
        Boolean landfunctionGet = (dirtyFlags & 0x20000L) != 0 && landfunction != null ? landfunction.get() : null;
        boolean landfunctionGetUnbox;
        int landfunctionGetUnboxLandscapeBack_VISIBILITY;
        if ((dirtyFlags & 0xaaL) != 0) {
            // When fullscreen is false this unboxes Boolean.FALSE. For example, with fullscreen
            // false and landfunction true, the result is still false.
            landfunctionGetUnbox = ViewDataBinding.safeUnbox(fullscreenGetUnbox ? landfunctionGet : Boolean.FALSE);
            if ((dirtyFlags & 0x8aL) != 0) {
                if (landfunctionGetUnbox) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xaaL) != 0) {
                if (landfunctionGetUnbox) {
                        // 0x200000 marks landfunction as true within fullscreen and gates the
                        // onespil read below.
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // landscapeBack is visible only when fullscreen and landfunction are both true. If
            // only onespil is dirty the value comes out VISIBLE, but the 0x8a test on the write
            // skips it.
            landfunctionGetUnboxLandscapeBack_VISIBILITY = (((dirtyFlags & 0x8aL) != 0 && !landfunctionGetUnbox) ? (View.GONE) : (View.VISIBLE));
        }
        else {
            landfunctionGetUnbox = false;
            landfunctionGetUnboxLandscapeBack_VISIBILITY = 0;
        }

        if ((dirtyFlags & 0x200000L) != 0 && onespil != null) {
            onespilGet = onespil.get();
        }

        int onespilLandscapePtz_VISIBILITY;
        if ((dirtyFlags & 0xaaL) != 0) {
            // The three flags chain: fullscreen true, landfunction true and onespil true give
            // VISIBLE. Any of them false or null gives GONE, for example fullscreen true,
            // landfunction true and onespil false.
            boolean onespilGetUnbox = ViewDataBinding.safeUnbox(landfunctionGetUnbox ? onespilGet : Boolean.FALSE);
            if ((dirtyFlags & 0xaaL) != 0) {
                if (onespilGetUnbox) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            onespilLandscapePtz_VISIBILITY = ((!onespilGetUnbox) ? (View.GONE) : (View.VISIBLE));
        }
        else {
            onespilLandscapePtz_VISIBILITY = 0;
        }

        // Write phase: each view is touched only when a bit feeding its value is set, so an
        // unrelated change leaves it alone.
        if ((dirtyFlags & 0x88L) != 0) {
            this.bottomCl.setVisibility(fullscreenGetOVISIBLEGONE);
            this.topCl.setVisibility(fullscreenGetOVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // flow, operator and signal share the 4G visibility, while yunService follows the
            // separate showYun result.
            this.flow.setVisibility(beanGet4gVISIBLEGONE);
            TextViewBindingAdapter.setText(this.operator, operatorText);
            this.operator.setVisibility(beanGet4gVISIBLEGONE);
            ViewBindingAdapter.setBackground(this.signal, rootGetContextGetDrawableSignal);
            this.signal.setVisibility(beanGet4gVISIBLEGONE);
            TextViewBindingAdapter.setText(this.yunService, yunServiceAndroidStringCloudYunBeanGet);
            this.yunService.setVisibility(yunBeanAndroidViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            this.landscapeBack.setVisibility(landfunctionGetUnboxLandscapeBack_VISIBILITY);
        }
        if ((dirtyFlags & 0xaaL) != 0) {
            this.landscapePtz.setVisibility(onespilLandscapePtz_VISIBILITY);
            // controlsCl shares landscapePtz's visibility, so both appear only when the full chain
            // of three flags is true.
            this.controlsCl.setVisibility(onespilLandscapePtz_VISIBILITY);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.overlayCl.setVisibility(isShowDriveVISIBLEGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.speedText, speedGetCalculateInternetSpeedGet);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.showshot.setVisibility(showshotStateGetVISIBLEGONE);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // dirvecountGet is null here if the holder is null, which clears the text.
            TextViewBindingAdapter.setText(this.tv, dirvecountGet);
        }
    }
}
