/*
 * Binds eight observable inputs onto the views of a playback layout: a drive-count string, Boolean
 * switches for landscape functions, snapshot, full screen, PTZ and picture-in-picture, an integer
 * speed, and a device info bean. Each setter or observed change sets one bit (0x1 to 0x80) in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, derives texts, drawables and visibilities only for the groups whose mask overlaps
 * the dirty bits, and then applies them. Bit 0x100 means refresh everything and is in every mask
 * that guards a view update. Visibility rules chain: picture-in-picture and the landscape controls
 * need full screen, and the landscape PTZ control also needs the landscape back control shown.
 */
package com.galrafen.yun.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.util.PlayLayoutUtils;
import com.galrafen.yun.view.NewMediaPlayLayout;
import com.galrafen.yun.view.PTZPositionView2;
import com.galrafen.yun.BR;

public class MediaPlayNewGunBallLayoutBindingImpl extends MediaPlayNewGunBallLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fills slots 16 to 31 of the bindings array with views looked up by id; slots 0 to 15
        // hold the bound views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im, 16);
        sViewsWithIds.put(R.id.tv2, 17);
        sViewsWithIds.put(R.id.full_screen, 18);
        sViewsWithIds.put(R.id.tvRemind, 19);
        sViewsWithIds.put(R.id.media_play_cl, 20);
        sViewsWithIds.put(R.id.video_cl, 21);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo1, 22);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo2, 23);
        sViewsWithIds.put(R.id.llBallMove, 24);
        sViewsWithIds.put(R.id.ivBallMove, 25);
        sViewsWithIds.put(R.id.ptz_l, 26);
        sViewsWithIds.put(R.id.clarity_l, 27);
        sViewsWithIds.put(R.id.video_l, 28);
        sViewsWithIds.put(R.id.shot_l, 29);
        sViewsWithIds.put(R.id.monitor_l, 30);
        sViewsWithIds.put(R.id.talk_l, 31);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x100, so
     * hasPendingBindings reports true from the start.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final ConstraintLayout mBoundView13;

    @NonNull
    private final AppCompatTextView mBoundView5;

    @NonNull
    private final ConstraintLayout mBoundView3;

    public MediaPlayNewGunBallLayoutBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the length of the bindings array: 16 bound views plus the 16 id-only views mapped
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private MediaPlayNewGunBallLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 8 is the number of observed inputs, matching localFieldId 0 to 7 in onFieldChange
        // and the indices given to updateRegistration. Each slot is cast to the view type the
        // superclass field declares, so a layout whose view type differs fails here with a
        // ClassCastException.
        super(
                bindingComponent,
                root,
                8,
                (ConstraintLayout) bindings[6],
                (AppCompatImageView) bindings[27],
                (AppCompatTextView) bindings[9],
                (AppCompatImageView) bindings[18],
                (AppCompatImageView) bindings[16],
                (AppCompatImageView) bindings[25],
                (AppCompatImageView) bindings[11],
                (PTZPositionView2) bindings[12],
                (LinearLayout) bindings[24],
                (ConstraintLayout) bindings[20],

                (NewMediaPlayLayout) bindings[22],
                (NewMediaPlayLayout) bindings[23],
                (AppCompatImageView) bindings[30], (AppCompatTextView) bindings[7],
                (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[26],
                (AppCompatImageView) bindings[29], (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[31], (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[19],
                (ConstraintLayout) bindings[21],
                (AppCompatImageView) bindings[28],

                (AppCompatTextView) bindings[2]

        );

        // Clears the tag each bound view carried when the array was built; all 16 bound slots, 0
        // to 15, are handled in this run of setTag calls.
        this.bottomCl.setTag(null);

        this.flow.setTag(null);

        this.landscapeBack.setTag(null);
        this.landscapePtz.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mBoundView13 = (ConstraintLayout) bindings[13];
        this.mBoundView13.setTag(null);

        this.mBoundView3 = (ConstraintLayout) bindings[3];
        this.mBoundView3.setTag(null);

        this.mBoundView5 = (AppCompatTextView) bindings[5];
        this.mBoundView5.setTag(null);
        this.operator.setTag(null);
        this.picInPicL.setTag(null);
        this.picInPicL2.setTag(null);
        this.showshot.setTag(null);
        this.signal.setTag(null);
        this.topCl.setTag(null);
        this.tv.setTag(null);
        this.yunService.setTag(null);


        // Ties the root view to this binding, then queues the first full pass through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and change callbacks use to write the flags, since
        // they may run on another thread.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending input bits. That loses nothing,
            // because 0x100 alone makes every view update in executeBindings run.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _mLocalFieldObject, int fieldId) {
        // localFieldId is the index the setter gave to updateRegistration. A true return marks the
        // binding dirty and lets the base class schedule a rebind, while an unknown id returns
        // false.
        switch (localFieldId) {

            case 0:
                return onChangeDirvecount((ObservableField<String>) _mLocalFieldObject, fieldId);
            case 1:
                return onChangeLandfunction((ObservableField<Boolean>) _mLocalFieldObject, fieldId);
            case 2:
                return onChangeShowshot((ObservableField<Boolean>) _mLocalFieldObject, fieldId);
            case 3:
                return onChangeFullscreen((ObservableField<Boolean>) _mLocalFieldObject, fieldId);
            case 4:
                return onChangePtzShow((ObservableField<Boolean>) _mLocalFieldObject, fieldId);
            case 5:
                return onChangeSpeed((ObservableField<Integer>) _mLocalFieldObject, fieldId);
            case 6:
                return onChangePicInPicShow((ObservableField<Boolean>) _mLocalFieldObject, fieldId);
            case 7:
                return onChangeBean((DeviceInfoBean) _mLocalFieldObject, fieldId);
        }
        return false;
    }

    /**
     * Only the whole-object change id marks the field dirty; other field ids return false and
     * cause no rebind. The handlers below follow the same pattern, with bits 0x2 to 0x80 for
     * fields 1 to 7.
     */
    private boolean onChangeDirvecount(
            ObservableField<String> Dirvecount,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLandfunction(
            ObservableField<Boolean> Landfunction,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowshot(
            ObservableField<Boolean> Showshot,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFullscreen(
            ObservableField<Boolean> Fullscreen,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePtzShow(
            ObservableField<Boolean> PtzShow,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpeed(
            ObservableField<Integer> Speed,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePicInPicShow(
            ObservableField<Boolean> PicInPicShow,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBean(
            DeviceInfoBean Bean,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.dirvecount == variableId) {
            setDirvecount((ObservableField<String>) variable);
        } else if (BR.landfunction == variableId) {
            setLandfunction((ObservableField<Boolean>) variable);
        } else if (BR.showshot == variableId) {
            setShowshot((ObservableField<Boolean>) variable);
        } else if (BR.fullscreen == variableId) {
            setFullscreen((ObservableField<Boolean>) variable);
        } else if (BR.ptzShow == variableId) {
            setPtzShow((ObservableField<Boolean>) variable);
        } else if (BR.speed == variableId) {
            setSpeed((ObservableField<Integer>) variable);
        } else if (BR.picInPicShow == variableId) {
            setPicInPicShow((ObservableField<Boolean>) variable);
        } else if (BR.bean == variableId) {
            setBean((DeviceInfoBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setDirvecount(@Nullable ObservableField<String> Dirvecount) {
        // Registers for change callbacks on the new field under index 0 before storing it, so
        // later set() calls on that field reach onChangeDirvecount. Each setter then sets its
        // dirty bit, notifies listeners of the property and asks for a rebind.
        updateRegistration(0, Dirvecount);
        this.dirvecount = Dirvecount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dirvecount);
        super.requestRebind();
    }

    @Override
    public void setLandfunction(@Nullable ObservableField<Boolean> Landfunction) {
        updateRegistration(1, Landfunction);
        this.landfunction = Landfunction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.landfunction);
        super.requestRebind();
    }

    @Override
    public void setShowshot(@Nullable ObservableField<Boolean> Showshot) {
        updateRegistration(2, Showshot);
        // The field is stored as showshotEnabled, while the view itself is the field named
        // showshot.
        this.showshotEnabled = Showshot;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showshot);
        super.requestRebind();
    }

    @Override
    public void setFullscreen(@Nullable ObservableField<Boolean> Fullscreen) {
        updateRegistration(3, Fullscreen);
        this.fullscreen = Fullscreen;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fullscreen);
        super.requestRebind();
    }

    @Override
    public void setPtzShow(@Nullable ObservableField<Boolean> PtzShow) {
        updateRegistration(4, PtzShow);
        this.ptzShow = PtzShow;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ptzShow);
        super.requestRebind();
    }

    @Override
    public void setSpeed(@Nullable ObservableField<Integer> Speed) {
        updateRegistration(5, Speed);
        this.speed = Speed;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.speed);
        super.requestRebind();
    }

    @Override
    public void setPicInPicShow(@Nullable ObservableField<Boolean> PicInPicShow) {
        updateRegistration(6, PicInPicShow);
        this.picInPicShow = PicInPicShow;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.picInPicShow);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable DeviceInfoBean Bean) {
        updateRegistration(7, Bean);
        this.bean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long _mDirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while this method runs sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            _mDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> Dirvecount = this.dirvecount;

        ObservableField<Boolean> Landfunction = this.landfunction;
        ObservableField<Boolean> Showshot = this.showshotEnabled;
        ObservableField<Boolean> Fullscreen = this.fullscreen;
        ObservableField<Boolean> PtzShow = this.ptzShow;
        ObservableField<Integer> Speed = this.speed;
        ObservableField<Boolean> PicInPicShow = this.picInPicShow;
        DeviceInfoBean Bean = this.bean;
        String dirvecountGet = null;
        // Locals start at VISIBLE or null. Each is computed only in a block whose mask matches and
        // applied only under a mask that implies that block ran, so the defaults never reach a
        // view.
        int signalVISIBLE = View.VISIBLE;
        Drawable signalImageView23 = null;

        int driveViewGONE = View.VISIBLE;
        String beanGet = null;
        int yunServiceVISIBLE = View.VISIBLE;
        String beanGet1 = null;
        int landscapeBackViewGONE = View.VISIBLE;
        int picInPicL2ViewGONE = View.VISIBLE;
        int landscapePtzViewGONE = View.VISIBLE;
        int showshotViewGONE = View.VISIBLE;
        int topClViewGONE = View.VISIBLE;
        String speedCalcu = null;
        Drawable picInPicLImageViewDrawable = null;
        Boolean landfunctionGet = null;
        Boolean picInPicShowGet = null;
        Boolean ptzShowGet = null;
        boolean fullscreenGetBoolean = false;
        boolean landscapeBackShowGetBoolean = false;
        // 0x181 covers the drive count (0x1), the bean (0x80) and a full refresh (0x100), which
        // are the inputs to the drive row and the bean-driven status views.
        if ((_mDirtyFlags & 0x181L) != 0) {


            if ((_mDirtyFlags & 0x101L) != 0) {

                if (Dirvecount != null) {
                    dirvecountGet = Dirvecount.get();
                }
            }
            // The operator text, cloud text, signal drawable and both bean visibilities come from
            // the bean alone, so they need only bit 0x80 or a full refresh.
            if ((_mDirtyFlags & 0x180L) != 0) {
                boolean beanShow4g = PlayLayoutUtils.show4g(Bean);
                int beanSignalStrength = PlayLayoutUtils.signalStrength(Bean);
                beanGet = PlayLayoutUtils.getOperator(Bean);
                boolean beanShowYun = PlayLayoutUtils.showYun(Bean);
                beanGet1 = PlayLayoutUtils.getCloud(Bean);
                // The bits ORed in here and below record which side of each condition was taken in
                // this pass. Only 0x40000, 0x1000000 and 0x10000000 are read again later in this
                // method.
                if ((_mDirtyFlags & 0x180L) != 0) {
                    if (beanShow4g) {
                        _mDirtyFlags |= 0x1000L;
                    } else {
                        _mDirtyFlags |= 0x800L;
                    }
                }
                if ((_mDirtyFlags & 0x180L) != 0) {
                    if (beanShowYun) {
                        _mDirtyFlags |= 0x100000L;
                    } else {
                        _mDirtyFlags |= 0x80000L;
                    }
                }

                signalVISIBLE = beanShow4g ? View.VISIBLE : View.GONE;
                // beanSignalStrength is used as a drawable resource id, so it must name an
                // existing drawable or the lookup throws.
                signalImageView23 = getRoot().getContext().getDrawable(beanSignalStrength);
                yunServiceVISIBLE = beanShowYun ? View.VISIBLE : View.GONE;
            }

            // isShowDrive depends on both the bean and the drive-count field, so it runs for any
            // bit in 0x181. The row is shown when it returns true and hidden with GONE otherwise.
            boolean beanDeviceInfoDrive = PlayLayoutUtils.isShowDrive(Bean, Dirvecount);
            if ((_mDirtyFlags & 0x181L) != 0) {
                if (beanDeviceInfoDrive) {
                    _mDirtyFlags |= 0x100000000L;
                } else {
                    _mDirtyFlags |= 0x80000000L;
                }
            }

            driveViewGONE = (beanDeviceInfoDrive) ? View.VISIBLE : View.GONE;
        }
        if ((_mDirtyFlags & 0x104L) != 0) {

            boolean showshotGetBoolean = false;

            // safeUnbox turns a null field or a null value into false, so a missing snapshot
            // switch hides the snapshot view.
            showshotGetBoolean = ViewDataBinding.safeUnbox(Showshot != null ? Showshot.get() : null);
            if ((_mDirtyFlags & 0x104L) != 0) {
                if (showshotGetBoolean) {
                    _mDirtyFlags |= 0x400000L;
                } else {
                    _mDirtyFlags |= 0x200000L;
                }
            }


            showshotViewGONE = ((showshotGetBoolean)) ? View.VISIBLE : View.GONE;
        }
        // 0x15a gathers landfunction (0x2), fullscreen (0x8), ptzShow (0x10), picInPicShow (0x40)
        // and a full refresh. Every visibility that depends on full screen needs the value read
        // here.
        if ((_mDirtyFlags & 0x15aL) != 0) {

            fullscreenGetBoolean = ViewDataBinding.safeUnbox(Fullscreen != null ? Fullscreen.get() : null);
            if ((_mDirtyFlags & 0x108L) != 0) {
                if (fullscreenGetBoolean) {
                    _mDirtyFlags |= 0x4000L;
                } else {
                    _mDirtyFlags |= 0x2000L;
                }
            }
            if ((_mDirtyFlags & 0x148L) != 0) {
                if (fullscreenGetBoolean) {
                    _mDirtyFlags |= 0x40000L;
                } else {
                    _mDirtyFlags |= 0x20000L;
                }
            }
            if ((_mDirtyFlags & 0x11aL) != 0) {
                if (fullscreenGetBoolean) {
                    _mDirtyFlags |= 0x10000000L;
                } else {
                    _mDirtyFlags |= 0x8000000L;
                }
            }

            if ((_mDirtyFlags & 0x108L) != 0) {
                // Full screen hides both the top and bottom bars, and leaving it shows them again.
                topClViewGONE = ((fullscreenGetBoolean)) ? View.GONE : View.VISIBLE;
            }
        }
        if ((_mDirtyFlags & 0x120L) != 0) {

            // A null speed field passes null to calculateInternetSpeed, which decides the text for
            // that case.
            speedCalcu = PlayLayoutUtils.calculateInternetSpeed(Speed != null ? Speed.get() : null);
        }
        if ((_mDirtyFlags & 0x140L) != 0) {

            if (PicInPicShow != null) {
                picInPicShowGet = PicInPicShow.get();
            }
            boolean getBoolean = ViewDataBinding.safeUnbox(picInPicShowGet);
            if ((_mDirtyFlags & 0x140L) != 0) {
                if (getBoolean) {
                    _mDirtyFlags |= 0x10000L;
                } else {
                    _mDirtyFlags |= 0x8000L;
                }
            }


            if (getBoolean) {
                picInPicLImageViewDrawable = getRoot().getContext().getDrawable(R.mipmap.pic_within_pic_open);
            } else {
                picInPicLImageViewDrawable = getRoot().getContext().getDrawable(R.mipmap.pic_within_pic_close);
            }
        }
        // 0x10000000 is set only when the 0x11a block saw full screen true, so landfunction is
        // read only when it can matter. Otherwise landfunctionGet stays null and the landscape
        // controls resolve to hidden.
        if ((_mDirtyFlags & 0x10000000L) != 0) {

            if (Landfunction != null) {
                landfunctionGet = Landfunction.get();
            }
        }
        if ((_mDirtyFlags & 0x40000L) != 0) {

            if (PicInPicShow != null) {
                picInPicShowGet = PicInPicShow.get();
            }
        }
        if ((_mDirtyFlags & 0x148L) != 0) {

            // shown only in full screen while picture-in-picture is on
            boolean picInPicLShowGetBoolean = ViewDataBinding.safeUnbox(fullscreenGetBoolean ? picInPicShowGet : Boolean.FALSE);

            if ((_mDirtyFlags & 0x148L) != 0) {
                if (picInPicLShowGetBoolean) {
                    _mDirtyFlags |= 0x400L;
                } else {
                    _mDirtyFlags |= 0x200L;
                }
            }


            picInPicL2ViewGONE = ((picInPicLShowGetBoolean)) ? View.VISIBLE : View.GONE;
        }
        if ((_mDirtyFlags & 0x11aL) != 0) {

            // shown only in full screen with the landscape functions on
            landscapeBackShowGetBoolean = ViewDataBinding.safeUnbox(fullscreenGetBoolean ? landfunctionGet : Boolean.FALSE);
            if ((_mDirtyFlags & 0x11aL) != 0) {
                if (landscapeBackShowGetBoolean) {
                    _mDirtyFlags |= 0x1000000L;
                } else {
                    _mDirtyFlags |= 0x800000L;
                }
            }
            if ((_mDirtyFlags & 0x10aL) != 0) {
                if (landscapeBackShowGetBoolean) {
                    _mDirtyFlags |= 0x40000000L;
                } else {
                    _mDirtyFlags |= 0x20000000L;
                }
            }

            // The extra mask test keeps VISIBLE when only ptzShow (0x10) is dirty. The value is
            // then unused, because the landscape back views are updated only under 0x10a.
            landscapeBackViewGONE = ((_mDirtyFlags & 0x10aL) != 0 && !landscapeBackShowGetBoolean) ? View.GONE : View.VISIBLE;
        }
        if ((_mDirtyFlags & 0x1000000L) != 0) {

            if (PtzShow != null) {
                ptzShowGet = PtzShow.get();
            }
        }
        if ((_mDirtyFlags & 0x11aL) != 0) {

            // The landscape PTZ control needs full screen, the landscape functions and the PTZ
            // switch all true. For example, fullscreen true, landfunction true and ptzShow null
            // give false, so the control is set to GONE.
            boolean landscapePtzShowGetBoolean = ViewDataBinding.safeUnbox(landscapeBackShowGetBoolean ? ptzShowGet : Boolean.FALSE);
            if ((_mDirtyFlags & 0x11aL) != 0) {
                if (landscapePtzShowGetBoolean) {
                    _mDirtyFlags |= 0x4000000L;
                } else {
                    _mDirtyFlags |= 0x2000000L;
                }
            }

            landscapePtzViewGONE = ((landscapePtzShowGetBoolean)) ? View.VISIBLE : View.GONE;
        }

        if ((_mDirtyFlags & 0x108L) != 0) {

            // Both bars share one visibility, driven only by full screen.
            this.bottomCl.setVisibility(topClViewGONE);
            this.topCl.setVisibility(topClViewGONE);
        }
        if ((_mDirtyFlags & 0x180L) != 0) {

            // flow, operator and signal share the 4G visibility from the bean, while the cloud
            // service text has its own.
            this.flow.setVisibility(signalVISIBLE);
            TextViewBindingAdapter.setText(this.operator, beanGet);
            this.operator.setVisibility(signalVISIBLE);
            ViewBindingAdapter.setBackground(this.signal, signalImageView23);
            this.signal.setVisibility(signalVISIBLE);
            TextViewBindingAdapter.setText(this.yunService, beanGet1);
            this.yunService.setVisibility(yunServiceVISIBLE);
        }
        if ((_mDirtyFlags & 0x10aL) != 0) {

            // The landscape back control and the container in slot 13 are shown and hidden
            // together.
            this.landscapeBack.setVisibility(landscapeBackViewGONE);
            this.mBoundView13.setVisibility(landscapeBackViewGONE);
        }
        if ((_mDirtyFlags & 0x11aL) != 0) {

            this.landscapePtz.setVisibility(landscapePtzViewGONE);
        }
        if ((_mDirtyFlags & 0x181L) != 0) {

            this.mBoundView3.setVisibility(driveViewGONE);
        }
        if ((_mDirtyFlags & 0x120L) != 0) {

            TextViewBindingAdapter.setText(this.mBoundView5, speedCalcu);
        }
        if ((_mDirtyFlags & 0x140L) != 0) {

            // Shows the open or closed picture-in-picture icon, picked from the picture-in-picture
            // switch alone and not from full screen.
            ImageViewBindingAdapter.setImageDrawable(this.picInPicL, picInPicLImageViewDrawable);
        }
        if ((_mDirtyFlags & 0x100L) != 0) {

            // picInPicL2 gets the closed icon only on a full refresh. Later picture-in-picture
            // changes alter only its visibility, never its image.
            ImageViewBindingAdapter.setImageDrawable(this.picInPicL2, getRoot().getContext().getDrawable(R.mipmap.pic_within_pic_close));
        }
        if ((_mDirtyFlags & 0x148L) != 0) {

            this.picInPicL2.setVisibility(picInPicL2ViewGONE);
        }
        if ((_mDirtyFlags & 0x104L) != 0) {

            // Set only when the snapshot switch changes or on a full refresh.
            this.showshot.setVisibility(showshotViewGONE);
        }
        if ((_mDirtyFlags & 0x101L) != 0) {

            // Shows the drive-count string as given, or null when the field or its value is null.
            TextViewBindingAdapter.setText(this.tv, dirvecountGet);
        }
    }

}
