/*
 * Binds seven observable fields to a video playback layout, turning a Boolean into a VISIBLE/GONE
 * visibility and a String into a text plus a visibility chosen by whether that text is empty.
 * Setters and field-change callbacks OR a bit into the shared mDirtyFlags mask under the object's
 * lock and then request a rebind. executeBindings later snapshots and clears that mask and updates
 * only the views whose bits are set. Bits 0x1 to 0x40 follow the local field ids 0 to 6 used by
 * updateRegistration and onFieldChange, and 0x80 marks a full invalidate.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.BR;

public class I8hPlayVideoLayoutBindingImpl extends I8hPlayVideoLayoutBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array that mapBindings fills. The constructor
     * casts slots 5 to 14 to fixed view types, so an index changed here must match the cast there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textureview, 5);
        sViewsWithIds.put(R.id.channel_name, 6);
        sViewsWithIds.put(R.id.ptz_direction_up, 7);
        sViewsWithIds.put(R.id.ptz_direction_down, 8);
        sViewsWithIds.put(R.id.ptz_direction_left, 9);
        sViewsWithIds.put(R.id.ptz_direction_right, 10);
        sViewsWithIds.put(R.id.ptz_direction_left_up, 11);
        sViewsWithIds.put(R.id.ptz_direction_right_up, 12);
        sViewsWithIds.put(R.id.ptz_direction_left_down, 13);
        sViewsWithIds.put(R.id.ptz_direction_right_down, 14);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x80. Bit
     * meanings: 0x1 videoReset, 0x2 channelName, 0x4 videoPause, 0x8 videoTime, 0x10 offLine, 0x20
     * showProgressbar, 0x40 error, 0x80 full rebind. It is only read or written inside
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public I8hPlayVideoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot per view at indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private I8hPlayVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, matching the ids 0 to 6 that onFieldChange dispatches on.
        super(bindingComponent, root, 7, (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ProgressBar) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13], (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12], (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4], (com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[2]);
        // Clears the tags on the views in slots 0 to 4, so they no longer carry layout markers
        // once mapping is done; the root then gets this binding as its tag.
        this.playVideoRoot.setTag(null);
        this.progressbar.setTag(null);
        this.record.setTag(null);
        this.tv.setTag(null);
        this.videoReset.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, including the 0x80 bit from
     * invalidateAll. Reading under the lock keeps the check in step with setters running on other
     * threads.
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
     * Dispatches on the BR id to the typed setter and returns false for an unknown id. The
     * unchecked cast means a value that is not an ObservableField throws ClassCastException here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.videoReset == variableId) {
            setVideoReset((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        } else if (BR.channelName == variableId) {
            setChannelName((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else if (BR.videoPause == variableId) {
            setVideoPause((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        } else if (BR.videoTime == variableId) {
            setVideoTime((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else if (BR.offLine == variableId) {
            setOffLine((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        } else if (BR.showProgressbar == variableId) {
            setShowProgressbar((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        } else if (BR.error == variableId) {
            setError((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the field: it registers no listener, sets no dirty bit and requests no rebind,
     * and executeBindings writes no view from it. setVideoPause and setOffLine behave the same
     * way.
     */
    @Override
    public void setChannelName(@Nullable androidx.databinding.ObservableField<java.lang.String> ChannelName) {
        this.channelNameValue = ChannelName;
    }

    @Override
    public void setVideoPause(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> VideoPause) {
        this.videoPause = VideoPause;
    }

    /**
     * Registers a listener under local field id 3, so later set calls on the field reach
     * onFieldChange case 3. It then marks bit 0x8, notifies this binding's observers and asks for
     * a rebind. setVideoReset, setShowProgressbar and setError take the same steps with ids 0, 5,
     * 6 and bits 0x1, 0x20, 0x40.
     */
    @Override
    public void setVideoTime(@Nullable androidx.databinding.ObservableField<java.lang.String> VideoTime) {
        updateRegistration(3, VideoTime);
        this.videoTime = VideoTime;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.videoTime);
        super.requestRebind();
    }

    @Override
    public void setOffLine(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> OffLine) {
        this.offLine = OffLine;
    }

    @Override
    public void setVideoReset(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> VideoReset) {
        updateRegistration(0, VideoReset);
        this.videoResetValue = VideoReset;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoReset);
        super.requestRebind();
    }

    @Override
    public void setShowProgressbar(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> ShowProgressbar) {
        updateRegistration(5, ShowProgressbar);
        this.showProgressbar = ShowProgressbar;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showProgressbar);
        super.requestRebind();
    }

    @Override
    public void setError(@Nullable androidx.databinding.ObservableField<java.lang.String> Error) {
        updateRegistration(6, Error);
        this.error = Error;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock. A change made while views are being written
        // then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so each block works on the same objects even if a
        // setter swaps a field during this pass.
        androidx.databinding.ObservableField<java.lang.Boolean> videoResetValue = this.videoResetValue;
        androidx.databinding.ObservableField<java.lang.String> videoTime = this.videoTime;
        androidx.databinding.ObservableField<java.lang.Boolean> showProgressbar = this.showProgressbar;
        androidx.databinding.ObservableField<java.lang.String> error = this.error;
        int androidxDatabindingViewDataBindingSafeUnboxVideoResetValueVisibleGone = 0;
        boolean videoResetValueGet = false;
        java.lang.String videoTimeTextIsEmptyVideoTimeGetRecordAndroidStringEmptyStringVideoTime = null;
        int videoTimeTextIsEmptyVideoTimeGetRecordAndroidStringEmptyStringVideoTime2 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowProgressbarVisibleGone = 0;
        boolean showProgressbarGet = false;
        boolean textIsEmptyErrorGetTvAndroidStringEmptyStringError = false;
        java.lang.String errorTextIsEmptyErrorGetTvAndroidStringEmptyString = null;
        int textIsEmptyErrorGetTvAndroidStringEmptyStringError2 = 0;

        // Each mask pairs one field's bit with 0x80, so its block runs when that field changed or
        // after invalidateAll. For example, after setError only 0x40 is set: 0x40 & 0xc0 is
        // nonzero, so tv is updated, while 0x40 & 0x88 is zero, so record is left alone.
        if ((dirtyFlags & 0x81L) != 0) {


            // A null field or a null value unboxes to false, which maps to GONE; true maps to
            // VISIBLE.
            videoResetValueGet = ViewDataBinding.safeUnbox(videoResetValue != null ? videoResetValue.get() : null);
            if ((dirtyFlags & 0x81L) != 0) {
                if (videoResetValueGet) {
                    // These extra bits record the branch taken and are set on the local copy only,
                    // so mDirtyFlags never holds them.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            androidxDatabindingViewDataBindingSafeUnboxVideoResetValueVisibleGone = videoResetValueGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x88L) != 0) {



            // The videoTime text goes to record, and record is GONE when Utils.textIsEmpty reports
            // that text empty, VISIBLE otherwise.
            videoTimeTextIsEmptyVideoTimeGetRecordAndroidStringEmptyStringVideoTime = videoTime != null ? videoTime.get() : null;
            // The error block below reuses this boolean, so record's visibility is fixed into its
            // own int here before the value is overwritten.
            textIsEmptyErrorGetTvAndroidStringEmptyStringError = Utils
                    .textIsEmpty(videoTimeTextIsEmptyVideoTimeGetRecordAndroidStringEmptyStringVideoTime);
            if ((dirtyFlags & 0x88L) != 0) {
                if (textIsEmptyErrorGetTvAndroidStringEmptyStringError) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }


            videoTimeTextIsEmptyVideoTimeGetRecordAndroidStringEmptyStringVideoTime2 = textIsEmptyErrorGetTvAndroidStringEmptyStringError ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xa0L) != 0) {


            showProgressbarGet = ViewDataBinding.safeUnbox(showProgressbar != null ? showProgressbar.get() : null);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (showProgressbarGet) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }


            androidxDatabindingViewDataBindingSafeUnboxShowProgressbarVisibleGone = showProgressbarGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xc0L) != 0) {



            // The error text follows the same rule as videoTime: tv is GONE when Utils.textIsEmpty
            // reports the error empty, VISIBLE otherwise.
            errorTextIsEmptyErrorGetTvAndroidStringEmptyString = error != null ? error.get() : null;
            textIsEmptyErrorGetTvAndroidStringEmptyStringError = Utils
                    .textIsEmpty(errorTextIsEmptyErrorGetTvAndroidStringEmptyString);
            if ((dirtyFlags & 0xc0L) != 0) {
                if (textIsEmptyErrorGetTvAndroidStringEmptyStringError) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


            textIsEmptyErrorGetTvAndroidStringEmptyStringError2 = textIsEmptyErrorGetTvAndroidStringEmptyStringError ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // Views are written only after every value has been computed, each guarded by the same
            // mask as the block that computed its value.
            this.progressbar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowProgressbarVisibleGone);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            TextViewBindingAdapter.setText(this.record, videoTimeTextIsEmptyVideoTimeGetRecordAndroidStringEmptyStringVideoTime);
            this.record.setVisibility(videoTimeTextIsEmptyVideoTimeGetRecordAndroidStringEmptyStringVideoTime2);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The error text sets both the text and the visibility of tv.
            TextViewBindingAdapter.setText(this.tv, errorTextIsEmptyErrorGetTvAndroidStringEmptyString);
            this.tv.setVisibility(textIsEmptyErrorGetTvAndroidStringEmptyStringError2);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.videoReset.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVideoResetValueVisibleGone);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each case forwards to a handler
        // that sets the matching bit. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0: {
                return onChangeVideoReset((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeChannelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeVideoPause((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeVideoTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 4: {
                return onChangeOffLine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 5: {
                return onChangeShowProgressbar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 6: {
                return onChangeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeVideoReset(androidx.databinding.ObservableField<java.lang.Boolean> videoResetValue, int fieldId) {
        // Only BR._all, the id that ObservableField.set reports, marks the field dirty, and
        // returning true lets the base class request a rebind. Any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChannelName(androidx.databinding.ObservableField<java.lang.String> ChannelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoPause(androidx.databinding.ObservableField<java.lang.Boolean> VideoPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoTime(androidx.databinding.ObservableField<java.lang.String> videoTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOffLine(androidx.databinding.ObservableField<java.lang.Boolean> OffLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowProgressbar(androidx.databinding.ObservableField<java.lang.Boolean> showProgressbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeError(androidx.databinding.ObservableField<java.lang.String> error, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x80 rather than ORing it in; because every mask in executeBindings includes
            // 0x80, the next pass recomputes and writes all four bound views anyway.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
}
