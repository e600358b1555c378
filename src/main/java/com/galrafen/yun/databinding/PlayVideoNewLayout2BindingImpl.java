/*
 * Binds eight observable values (channel name, network type, offline flag, progress flag, error
 * text, reset flag, pause flag and recording time) onto the views of a video-playback layout. Each
 * setter registers its observable under a local field id from 0 to 7, stores it, and sets the
 * matching dirty bit. onFieldChange sends later value changes to the onChange methods, which set
 * the same bits. executeBindings takes and clears the bits under the object's lock, reads only the
 * observables whose bits are set, and pushes text and visibility to the views. invalidateAll sets
 * bit 8, which every mask in executeBindings includes, so the next pass refreshes every bound
 * view.
 */
package com.galrafen.yun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.yuv.GLTextureView;
import com.galrafen.yun.BR;

public class PlayVideoNewLayout2BindingImpl extends PlayVideoNewLayout2Binding {

    /**
     * There are no included sub-layouts, so mapBindings finds every view directly in this view
     * hierarchy.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to fixed slots 9 to 21 of the bindings
     * array. Slots 0 to 8 are left for the nine views found by their binding tags, which is why
     * mapBindings is given 22 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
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

    public PlayVideoNewLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 22-element array, which the private constructor
        // then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private PlayVideoNewLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count, one listener slot for each observable id (0 to 7) that
        // the setters register. Each cast must match the real view type at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 8
                , (TextView) bindings[5]
                , (Guideline) bindings[11]
                , (AppCompatTextView) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[1]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (ImageView) bindings[20]
                , (ImageView) bindings[18]
                , (ImageView) bindings[17]
                , (ImageView) bindings[21]
                , (ImageView) bindings[19]
                , (ImageView) bindings[14]
                , (TextView) bindings[8]
                , (GLTextureView) bindings[9]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[12]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[13]
        );
        // Clears the tags that mapBindings used to find these nine views, so the tags do not stay
        // on the views after mapping.
        this.channelName.setTag(null);
        this.playVideoRoot.setTag(null);
        this.progressbar.setTag(null);
        this.record.setTag(null);
        this.tv.setTag(null);
        this.tvNetworkType.setTag(null);
        this.videoOffline.setTag(null);
        this.videoPause.setTag(null);
        this.videoReset.setTag(null);
        // Stores this binding on root, so a later binding lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Sets bit 8, so the first executeBindings pass writes every bound view even if no setter
        // has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.channelName == variableId) {
            setChannelName((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else if (BR.networkType == variableId) {
            setNetworkType((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else if (BR.offLine == variableId) {
            setOffLine((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        } else if (BR.showProgressbar == variableId) {
            setShowProgressbar((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        } else if (BR.error == variableId) {
            setError((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else if (BR.videoReset == variableId) {
            setVideoReset((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        } else if (BR.videoPause == variableId) {
            setVideoPause((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        } else if (BR.videoTime == variableId) {
            setVideoTime((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChannelName(@Nullable androidx.databinding.ObservableField<java.lang.String> ChannelName) {
        updateRegistration(0, ChannelName);
        this.channelNameField = ChannelName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding about the new observable. requestRebind then
        // asks for executeBindings to run later instead of running it here.
        notifyPropertyChanged(BR.channelName);
        super.requestRebind();
    }

    @Override
    public void setNetworkType(@Nullable androidx.databinding.ObservableField<java.lang.String> NetworkType) {
        // Id 1 and bit 0x2 drive the tvNetworkType text and visibility.
        updateRegistration(1, NetworkType);
        this.networkTypeField = NetworkType;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.networkType);
        super.requestRebind();
    }

    @Override
    public void setOffLine(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> OffLine) {
        // Id 2 and bit 0x4 drive only the visibility of videoOffline.
        updateRegistration(2, OffLine);
        this.offLineField = OffLine;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.offLine);
        super.requestRebind();
    }

    @Override
    public void setShowProgressbar(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> ShowProgressbar) {
        // Id 3 and bit 0x8 drive only the progressbar visibility.
        updateRegistration(3, ShowProgressbar);
        this.showProgressbarField = ShowProgressbar;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showProgressbar);
        super.requestRebind();
    }

    @Override
    public void setError(@Nullable androidx.databinding.ObservableField<java.lang.String> Error) {
        // Id 4 and bit 0x10 drive the text and visibility of tv.
        updateRegistration(4, Error);
        this.errorField = Error;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setVideoReset(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> VideoReset) {
        // Id 5 and bit 0x20 drive only the videoReset visibility.
        updateRegistration(5, VideoReset);
        this.videoResetField = VideoReset;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.videoReset);
        super.requestRebind();
    }

    @Override
    public void setVideoPause(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> VideoPause) {
        // Id 6 and bit 0x40 drive only the videoPause visibility.
        updateRegistration(6, VideoPause);
        this.videoPauseField = VideoPause;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.videoPause);
        super.requestRebind();
    }

    @Override
    public void setVideoTime(@Nullable androidx.databinding.ObservableField<java.lang.String> VideoTime) {
        // Id 7 and bit 0x80 drive the text and visibility of record.
        updateRegistration(7, VideoTime);
        this.videoTimeField = VideoTime;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.videoTime);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeChannelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeNetworkType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeOffLine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeShowProgressbar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVideoReset((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeVideoPause((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeVideoTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChannelName(androidx.databinding.ObservableField<java.lang.String> ChannelName, int fieldId) {
        // Only BR._all, the id that ObservableField.set reports, marks the field dirty; other
        // property ids return false. Example: channelName.set("Cam 1") sets bit 0x1, so the next
        // pass rewrites the channelName text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNetworkType(androidx.databinding.ObservableField<java.lang.String> NetworkType, int fieldId) {
        // Same rule as onChangeChannelName, but for bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOffLine(androidx.databinding.ObservableField<java.lang.Boolean> OffLine, int fieldId) {
        // Same rule as onChangeChannelName, but for bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowProgressbar(androidx.databinding.ObservableField<java.lang.Boolean> ShowProgressbar, int fieldId) {
        // Same rule as onChangeChannelName, but for bit 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeError(androidx.databinding.ObservableField<java.lang.String> Error, int fieldId) {
        // Same rule as onChangeChannelName, but for bit 0x10.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoReset(androidx.databinding.ObservableField<java.lang.Boolean> VideoReset, int fieldId) {
        // Same rule as onChangeChannelName, but for bit 0x20.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoPause(androidx.databinding.ObservableField<java.lang.Boolean> VideoPause, int fieldId) {
        // Same rule as onChangeChannelName, but for bit 0x40.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoTime(androidx.databinding.ObservableField<java.lang.String> VideoTime, int fieldId) {
        // Same rule as onChangeChannelName, but for bit 0x80.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each observable field once into a local, so the whole pass works with the same
        // observables even if a setter swaps one meanwhile.
        androidx.databinding.ObservableField<java.lang.String> channelName = this.channelNameField;
        androidx.databinding.ObservableField<java.lang.String> networkType = this.networkTypeField;
        androidx.databinding.ObservableField<java.lang.Boolean> offLine = this.offLineField;
        androidx.databinding.ObservableField<java.lang.Boolean> showProgressbar = this.showProgressbarField;
        androidx.databinding.ObservableField<java.lang.String> error = this.errorField;
        androidx.databinding.ObservableField<java.lang.Boolean> videoReset = this.videoResetField;
        androidx.databinding.ObservableField<java.lang.Boolean> videoPause = this.videoPauseField;
        androidx.databinding.ObservableField<java.lang.String> videoTime = this.videoTimeField;

        // These defaults are written to a view only under the same mask that computes them, so a
        // skipped block never leaks its default onto a view.
        java.lang.String networkTypeGet = null;
        java.lang.String channelNameGet = null;
        java.lang.Boolean showProgressbarGet = null;
        java.lang.Boolean offLineGet = null;
        java.lang.Boolean videoResetGet = null;
        java.lang.Boolean videoPauseGet = null;
        java.lang.String videoTimeGet = null;
        java.lang.String errorGet = null;
        boolean networkTypeEmpty = false;
        boolean offLineValue = false;
        boolean showProgressbarValue = false;
        boolean errorEmpty = false;
        boolean videoResetValue = false;
        boolean videoPauseValue = false;
        boolean videoTimeEmpty = false;
        int networkTypeVisibility = 0;
        int offLineVisibility = 0;
        int showProgressbarVisibility = 0;
        int errorVisibility = 0;
        int videoResetVisibility = 0;
        int videoPauseVisibility = 0;
        int videoTimeVisibility = 0;

        // Each mask is the field's own bit plus 0x100, so a block runs either because that field
        // changed or because of a full rebind.
        if ((dirtyFlags & 0x101L) != 0) {
            if (channelName != null) {
                // read ChannelName.get()
                channelNameGet = channelName.get();
            }
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // A null observable leaves the value null. The null then goes to Utils.textIsEmpty and
            // to setText unchanged.
            if (networkType != null) {
                // read NetworkType.get()
                networkTypeGet = networkType.get();
            }
            networkTypeEmpty = Utils.textIsEmpty(networkTypeGet);

            if ((dirtyFlags & 0x102L) != 0) {
                if (networkTypeEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // tvNetworkType is GONE when Utils.textIsEmpty reports the network text empty, and
            // VISIBLE otherwise.
            networkTypeVisibility = ((networkTypeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // safeUnbox turns a null Boolean, from an unset value or a null observable, into
            // false. This hides the offline view by default.
            if (offLine != null) {
                // read OffLine.get()
                offLineGet = offLine.get();
            }
            // read ViewDataBinding.safeUnbox(OffLine.get())
            offLineValue = ViewDataBinding.safeUnbox(offLineGet);

            if ((dirtyFlags & 0x104L) != 0) {
                if (offLineValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // read ViewDataBinding.safeUnbox(OffLine.get()) ? View.VISIBLE : View.GONE
            offLineVisibility = (offLineValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // Example: showProgressbar.set(true) sets bit 0x8, and 0x8 & 0x108 is nonzero, so the
            // progressbar becomes VISIBLE. set(null) gives false through safeUnbox and therefore
            // GONE.
            if (showProgressbar != null) {
                // read ShowProgressbar.get()
                showProgressbarGet = showProgressbar.get();
            }
            // read ViewDataBinding.safeUnbox(ShowProgressbar.get())
            showProgressbarValue = ViewDataBinding.safeUnbox(showProgressbarGet);

            if ((dirtyFlags & 0x108L) != 0) {
                if (showProgressbarValue) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }

            // read ViewDataBinding.safeUnbox(ShowProgressbar.get()) ? View.VISIBLE : View.GONE
            showProgressbarVisibility = (showProgressbarValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            if (error != null) {
                // read Error.get()
                errorGet = error.get();
            }
            // The error text controls its own visibility: tv is GONE when Utils.textIsEmpty
            // reports it empty.
            errorEmpty = Utils.textIsEmpty(errorGet);

            if ((dirtyFlags & 0x110L) != 0) {
                if (errorEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // read Utils.textIsEmpty(Error.get()) ? View.GONE : View.VISIBLE
            errorVisibility = ((errorEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x120L) != 0) {

            if (videoReset != null) {
                // read VideoReset.get()
                videoResetGet = videoReset.get();
            }
            // The reset icon follows the flag directly: true shows videoReset, while false or null
            // hides it.
            videoResetValue = ViewDataBinding.safeUnbox(videoResetGet);

            if ((dirtyFlags & 0x120L) != 0) {
                if (videoResetValue) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }

            videoResetVisibility = (videoResetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            if (videoPause != null) {
                // read VideoPause.get()
                videoPauseGet = videoPause.get();
            }
            // The pause icon follows the flag the same way: true shows videoPause, while false or
            // null hides it.
            videoPauseValue = ViewDataBinding.safeUnbox(videoPauseGet);

            if ((dirtyFlags & 0x140L) != 0) {
                if (videoPauseValue) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }

            videoPauseVisibility = (videoPauseValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            if (videoTime != null) {
                // read VideoTime.get()
                videoTimeGet = videoTime.get();
            }
            // The recording time text decides whether record is shown, so an empty time hides the
            // label instead of showing a blank one.
            videoTimeEmpty = Utils.textIsEmpty(videoTimeGet);

            if ((dirtyFlags & 0x180L) != 0) {
                if (videoTimeEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            // read Utils.textIsEmpty(VideoTime.get()) ? View.GONE : View.VISIBLE
            videoTimeVisibility = ((videoTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The view writes reuse the masks of the compute blocks, so a view is touched only when
        // the value it shows was just recomputed. With flags 0x40 alone, only videoPause changes.
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, channelNameGet);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.progressbar.setVisibility(showProgressbarVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Text and visibility of record come from the same get() read, so they cannot disagree
            // within one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.record, videoTimeGet);
            this.record.setVisibility(videoTimeVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // tv shows the error text and its visibility, computed together in the 0x110 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, errorGet);
            this.tv.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetworkType, networkTypeGet);
            this.tvNetworkType.setVisibility(networkTypeVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // Only the visibility of videoOffline is bound; its contents are not touched here.
            this.videoOffline.setVisibility(offLineVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.videoPause.setVisibility(videoPauseVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.videoReset.setVisibility(videoResetVisibility);
        }
    }

    // dirty flag: bits 0-7 track the observable fields, bit 8 forces a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
