/*
 * Binds eight observable values to the video-play layout: channel name, network type, offline
 * flag, progress-bar flag, error text, reset flag, pause flag and video time. Each setter
 * registers its ObservableField under a local id from 0 to 7 and raises one bit in mDirtyFlags. A
 * later change inside a registered field reaches onFieldChange, which raises the same bit.
 * executeBindings takes and clears the bits under the object lock, reads only the fields whose bit
 * or the 0x100 full-refresh bit is set, and writes text or visibility to the matching views. Text
 * values hide their view when Utils.textIsEmpty reports them empty; Boolean values show their view
 * only when true.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.galrafen.yun.R;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.BR;

public class PlayVideoNewLayoutBindingImpl extends PlayVideoNewLayoutBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; these ids fill slots 9 to 21, and
        // mapBindings fills slots 0 to 8 from the views that carry binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textureview, 9);
        sViewsWithIds.put(R.id.open_time, 10);
        sViewsWithIds.put(R.id.gl, 11);
        sViewsWithIds.put(R.id.video_offline2, 12);
        sViewsWithIds.put(R.id.view_help, 13);
        sViewsWithIds.put(R.id.ptz_direction_up, 14);
        sViewsWithIds.put(R.id.ptz_direction_down, 15);
        sViewsWithIds.put(R.id.ptz_direction_left, 16);
        sViewsWithIds.put(R.id.ptz_direction_right, 17);
        sViewsWithIds.put(R.id.ptz_direction_left_up, 18);
        sViewsWithIds.put(R.id.ptz_direction_right_up, 19);
        sViewsWithIds.put(R.id.ptz_direction_left_down, 20);
        sViewsWithIds.put(R.id.ptz_direction_right_down, 21);
    }

    /**
     * One bit per variable in local-id order (0x1 channel name, 0x2 network type, 0x4 offline, 0x8
     * progress bar, 0x10 error, 0x20 reset, 0x40 pause, 0x80 video time), plus 0x100 to rebind
     * everything. The value starts at -1 (every bit set) until the constructor's invalidateAll
     * replaces it with 0x100. Every read and write is done under synchronized(this).
     */
    private long mDirtyFlags = -1;
    public PlayVideoNewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array, so the slots run from 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private PlayVideoNewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding tracks, matching the local ids 0 to 7
        // given to updateRegistration. The casts hand each slot to the parent constructor in
        // parameter order, so a slot renumbered in the id table must be moved here as well.
        super(bindingComponent, root, 8
                , (AppCompatTextView) bindings[5], (Guideline) bindings[11], (AppCompatTextView) bindings[10], (ConstraintLayout) bindings[0], (ProgressBar) bindings[1], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[14], (AppCompatTextView) bindings[8], (ZoomableTextureView) bindings[9], (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7], (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[12], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[13]);
        // These nine views were found through their binding tags during mapBindings; each tag is
        // cleared once the view is mapped.
        this.channelName.setTag(null);
        this.playVideoRoot.setTag(null);
        this.progressbar.setTag(null);
        this.record.setTag(null);
        this.tv.setTag(null);
        this.tvNetworkType.setTag(null);
        this.videoOffline.setTag(null);
        this.videoPause.setTag(null);
        this.videoReset.setTag(null);
        // Stores this binding as the root's tag. invalidateAll then schedules the first full pass,
        // so the views get their initial text and visibility even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x100 is part of every section mask in
                // executeBindings, so it covers any bits that were already pending.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter call, a field change or invalidateAll until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to its typed setter. An unknown id changes nothing and returns false. A
        // value that is not an ObservableField fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.channelName == variableId) {
            setChannelName((ObservableField<String>) variable);
        }
        else if (BR.networkType == variableId) {
            setNetworkType((ObservableField<String>) variable);
        }
        else if (BR.offLine == variableId) {
            setOffLine((ObservableField<Boolean>) variable);
        }
        else if (BR.showProgressbar == variableId) {
            setShowProgressbar((ObservableField<Boolean>) variable);
        }
        else if (BR.error == variableId) {
            setError((ObservableField<String>) variable);
        }
        else if (BR.videoReset == variableId) {
            setVideoReset((ObservableField<Boolean>) variable);
        }
        else if (BR.videoPause == variableId) {
            setVideoPause((ObservableField<Boolean>) variable);
        }
        else if (BR.videoTime == variableId) {
            setVideoTime((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannelName(@Nullable ObservableField<String> ChannelName) {
        // Ties this field to local id 0 in place of any field registered there before, so changes
        // inside it come back to onFieldChange as case 0.
        updateRegistration(0, ChannelName);
        this.mChannelName = ChannelName;
        synchronized(this) {
            // Bit 0x1 selects the channel-name section of executeBindings, whose mask is 0x101.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding about the new variable, then schedules a pass to
        // write it to the views.
        notifyPropertyChanged(BR.channelName);
        super.requestRebind();
    }
    @Override
    public void setNetworkType(@Nullable ObservableField<String> NetworkType) {
        // Same steps as setChannelName, using id 1 and bit 0x2; this drives the network-type text
        // and its visibility.
        updateRegistration(1, NetworkType);
        this.mNetworkType = NetworkType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.networkType);
        super.requestRebind();
    }
    @Override
    public void setOffLine(@Nullable ObservableField<Boolean> OffLine) {
        // Id 2 and bit 0x4 drive only the visibility of the offline view.
        updateRegistration(2, OffLine);
        this.mOffLine = OffLine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.offLine);
        super.requestRebind();
    }
    @Override
    public void setShowProgressbar(@Nullable ObservableField<Boolean> ShowProgressbar) {
        // Id 3 and bit 0x8 drive the progress bar's visibility.
        updateRegistration(3, ShowProgressbar);
        this.mShowProgressbar = ShowProgressbar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showProgressbar);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable ObservableField<String> error) {
        // Id 4 and bit 0x10 drive the error text and its visibility on tv.
        updateRegistration(4, error);
        this.mError = error;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }
    @Override
    public void setVideoReset(@Nullable ObservableField<Boolean> VideoReset) {
        // Id 5 and bit 0x20 drive the reset view's visibility.
        updateRegistration(5, VideoReset);
        this.mVideoReset = VideoReset;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.videoReset);
        super.requestRebind();
    }
    @Override
    public void setVideoPause(@Nullable ObservableField<Boolean> VideoPause) {
        // Id 6 and bit 0x40 drive the pause view's visibility.
        updateRegistration(6, VideoPause);
        this.mVideoPause = VideoPause;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.videoPause);
        super.requestRebind();
    }
    @Override
    public void setVideoTime(@Nullable ObservableField<String> videoTime) {
        // Id 7 and bit 0x80 drive the record view's text and visibility.
        updateRegistration(7, videoTime);
        this.mVideoTime = videoTime;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.videoTime);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, so these case numbers must stay in
        // step with the setters; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChannelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeNetworkType((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeOffLine((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeShowProgressbar((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeError((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVideoReset((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeVideoPause((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeVideoTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChannelName(ObservableField<String> ChannelName, int fieldId) {
        // ObservableField.set reports its change as BR._all, and only that id marks the channel
        // name dirty; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkType(ObservableField<String> NetworkType, int fieldId) {
        // Same rule as onChangeChannelName, raising 0x2 for the network type.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOffLine(ObservableField<Boolean> OffLine, int fieldId) {
        // Raises 0x4 so the offline visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowProgressbar(ObservableField<Boolean> ShowProgressbar, int fieldId) {
        // Raises 0x8 for the progress bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(ObservableField<String> error, int fieldId) {
        // Raises 0x10 for the error text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoReset(ObservableField<Boolean> VideoReset, int fieldId) {
        // Raises 0x20 for the reset view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoPause(ObservableField<Boolean> VideoPause, int fieldId) {
        // Raises 0x40 for the pause view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoTime(ObservableField<String> videoTime, int fieldId) {
        // Raises 0x80 for the video time.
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
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one set of references.
        ObservableField<String> channelName = this.mChannelName;
        ObservableField<String> networkType = this.mNetworkType;
        ObservableField<Boolean> offLine = this.mOffLine;
        Boolean videoPauseGet = null;
        ObservableField<String> videoTime = this.mVideoTime;
        ObservableField<Boolean> showProgressbar = this.mShowProgressbar;
        ObservableField<Boolean> videoReset = this.mVideoReset;
        ObservableField<Boolean> videoPause = this.mVideoPause;
        ObservableField<String> error = this.mError;
        Boolean videoResetGet = null;
        String channelNameGet = null;
        Boolean offLineGet = null;
        String videoTimeGet = null;
        boolean videoTimeGetEmpty = false;
        int tvNetworkTypeVISIBLEtvNetworkTypeGONE = 0;
        boolean networkTypeGetEmpty = false;
        boolean showProgressbarGet = false;
        int videoOfflineVISIBLEVideoOfflineGONE = 0;
        int videoPauseVISIBLEVideoPauseGONE = 0;
        String networkTypeGet = null;
        Boolean showProgressbarGet1 = null;
        int videoResetVISIBLEVideoResetGONE = 0;
        int recordVISIBLERecordGONE = 0;
        String errorGet = null;
        boolean errorGetEmpty = false;
        int progressbarVISIBLEProgressbarGONE = 0;
        boolean videoOfflineJavaLangBooleanFALSEOfflineGet = false;
        int tvVISIBLETvGONE = 0;

        // Each section tests its own bit together with 0x100. After setError alone only 0x10 is
        // set: 0x10 & 0x110 is nonzero, so the error section runs, while 0x10 & 0x101 is zero, so
        // the channel name stays as it is.
        if ((dirtyFlags & 0x101L) != 0) {



                // If no field is set, channelNameGet stays null and null is written as the text.
                if (channelName != null) {
                    // read channelName.get()
                    channelNameGet = channelName.get();
                }
        }
        if ((dirtyFlags & 0x102L) != 0) {



                // If the field is null, networkTypeGet stays null, and visibility follows whatever
                // Utils.textIsEmpty returns for null.
                if (networkType != null) {
                    // read networkType.get()
                    networkTypeGet = networkType.get();
                }


                // read Utils.textIsEmpty(networkType.get())
                networkTypeGetEmpty = Utils.textIsEmpty(networkTypeGet);
            if((dirtyFlags & 0x102L) != 0) {
                if(networkTypeGetEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read Utils.textIsEmpty(networkType.get()) ? View.GONE : View.VISIBLE
                tvNetworkTypeVISIBLEtvNetworkTypeGONE = (networkTypeGetEmpty) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x104L) != 0) {



                // safeUnbox turns a null field or a null value into false, so the offline view
                // stays GONE until the field holds true.
                if (offLine != null) {
                    // read offLine.get()
                    offLineGet = offLine.get();
                }


                // read ViewDataBinding.safeUnbox(offLine.get())
                videoOfflineJavaLangBooleanFALSEOfflineGet = ViewDataBinding.safeUnbox(offLineGet);
            if((dirtyFlags & 0x104L) != 0) {
                if(videoOfflineJavaLangBooleanFALSEOfflineGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read ViewDataBinding.safeUnbox(offLine.get()) ? View.VISIBLE : View.GONE
                videoOfflineVISIBLEVideoOfflineGONE = (videoOfflineJavaLangBooleanFALSEOfflineGet) ? View.VISIBLE : View.GONE;
        }
        // The mask is 0x180 because the video-time bit is 0x80. The value feeds both the record
        // text and its visibility.
        if ((dirtyFlags & 0x180L) != 0) {



                if (videoTime != null) {
                    // read videoTime.get()
                    videoTimeGet = videoTime.get();
                }


                // read Utils.textIsEmpty(videoTime.get())
                videoTimeGetEmpty = Utils.textIsEmpty(videoTimeGet);
            if((dirtyFlags & 0x180L) != 0) {
                if(videoTimeGetEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read Utils.textIsEmpty(videoTime.get()) ? View.GONE : View.VISIBLE
                recordVISIBLERecordGONE = (videoTimeGetEmpty) ? View.GONE : View.VISIBLE;
        }
        // The progress bar is VISIBLE only when the field holds true; null or false gives GONE.
        if ((dirtyFlags & 0x108L) != 0) {



                if (showProgressbar != null) {
                    // read showProgressbar.get()
                    showProgressbarGet1 = showProgressbar.get();
                }


                // read ViewDataBinding.safeUnbox(showProgressbar.get())
                showProgressbarGet = ViewDataBinding.safeUnbox(showProgressbarGet1);
            if((dirtyFlags & 0x108L) != 0) {
                if(showProgressbarGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read ViewDataBinding.safeUnbox(showProgressbar.get()) ? View.VISIBLE : View.GONE
                progressbarVISIBLEProgressbarGONE = (showProgressbarGet) ? View.VISIBLE : View.GONE;
        }
        // The error text goes to tv, which is hidden when Utils.textIsEmpty reports the text
        // empty.
        if ((dirtyFlags & 0x110L) != 0) {



                if (error != null) {
                    // read error.get()
                    errorGet = error.get();
                }


                // read Utils.textIsEmpty(error.get())
                errorGetEmpty = Utils.textIsEmpty(errorGet);
            if((dirtyFlags & 0x110L) != 0) {
                if(errorGetEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read Utils.textIsEmpty(error.get()) ? View.GONE : View.VISIBLE
                tvVISIBLETvGONE = (errorGetEmpty) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x120L) != 0) {



                // videoResetGet first holds the raw value, then its unboxed form, where null
                // becomes false.
                if (videoReset != null) {
                    // read videoReset.get()
                    videoResetGet = videoReset.get();
                }


                // read ViewDataBinding.safeUnbox(videoReset.get())
                videoResetGet = ViewDataBinding.safeUnbox(videoResetGet);
            if((dirtyFlags & 0x120L) != 0) {
                if(videoResetGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read ViewDataBinding.safeUnbox(videoReset.get()) ? View.VISIBLE : View.GONE
                videoResetVISIBLEVideoResetGONE = (videoResetGet) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x140L) != 0) {



                // Same pattern as the reset section: a null pause value unboxes to false and hides
                // the pause view.
                if (videoPause != null) {
                    // read videoPause.get()
                    videoPauseGet = videoPause.get();
                }


                // read ViewDataBinding.safeUnbox(videoPause.get())
                videoPauseGet = ViewDataBinding.safeUnbox(videoPauseGet);
            if((dirtyFlags & 0x140L) != 0) {
                if(videoPauseGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read ViewDataBinding.safeUnbox(videoPause.get()) ? View.VISIBLE : View.GONE
                videoPauseVISIBLEVideoPauseGONE = (videoPauseGet) ? View.VISIBLE : View.GONE;
        }
        // Views are written only after every value has been computed, each under the same mask as
        // its read, so a view is touched only when its source changed or a full refresh is
        // pending.
        if ((dirtyFlags & 0x101L) != 0) {

            TextViewBindingAdapter.setText(this.channelName, channelNameGet);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.progressbar.setVisibility(progressbarVISIBLEProgressbarGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The record view shows the video time and is hidden when that text is empty.
            TextViewBindingAdapter.setText(this.record, videoTimeGet);
            this.record.setVisibility(recordVISIBLERecordGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // tv carries the error text and its visibility.
            TextViewBindingAdapter.setText(this.tv, errorGet);
            this.tv.setVisibility(tvVISIBLETvGONE);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            TextViewBindingAdapter.setText(this.tvNetworkType, networkTypeGet);
            this.tvNetworkType.setVisibility(tvNetworkTypeVISIBLEtvNetworkTypeGONE);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // Only the visibility of videoOffline is bound; its content is not set here.
            this.videoOffline.setVisibility(videoOfflineVISIBLEVideoOfflineGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The pause view appears only while the pause field holds true.
            this.videoPause.setVisibility(videoPauseVISIBLEVideoPauseGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The reset view appears only while the reset field holds true.
            this.videoReset.setVisibility(videoResetVISIBLEVideoResetGONE);
        }
    }
}
