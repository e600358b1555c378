/*
 * Keeps a video playback screen's controls in step with four observable values: the current time
 * text, the total time text, a playing flag and a show flag. Each setter registers its
 * ObservableField in its own listener slot, sets one bit in mDirtyFlags and requests a rebind.
 * Later value changes come back through onFieldChange and set the same bit. executeBindings then
 * takes and clears the bits under the lock, and updates only the views whose bit, or the
 * invalidate-all bit, is set. Every access to mDirtyFlags is synchronized on the binding.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class MultimediaFilePlayLayoutBindingImpl extends MultimediaFilePlayLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Views that have ids but no bound expressions get fixed slots 6 to 8 in the bindings
        // array; slot 0 is the root and slots 1 to 5 are the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textureview, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.seekbar, 8);
    }
    /**
     * Slot 5; it is kept here instead of being passed to the parent constructor, and only its
     * visibility is ever set.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group controlsGroup;

    public MultimediaFilePlayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the five bound views at 1 to 5 and the three id-only views at
        // 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MultimediaFilePlayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable listener slots, one per variable (0 nowTime through 3
        // show); the casts follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.SeekBar) bindings[8]
            , (android.view.TextureView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the view tags that were used to locate the bound views during mapBindings.
        this.bigPlay.setTag(null);
        this.controlsGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.controlsGroup.setTag(null);
        this.nowTime.setTag(null);
        this.play.setTag(null);
        this.root.setTag(null);
        this.totalTime.setTag(null);
        // Links the binding to the root view so the binding can be found from that view.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and narrows the flags to 0x10
        // so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them: 0x10 alone matches every mask in
                // executeBindings (0x11, 0x12, 0x14, 0x18).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including invalidate-all, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this binding does not own; a value that is not an
        // ObservableField fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.nowTime == variableId) {
            setNowTime((androidx.databinding.ObservableField<String>) variable);
        }
        else if (BR.totalTime == variableId) {
            setTotalTime((androidx.databinding.ObservableField<String>) variable);
        }
        else if (BR.isPlay == variableId) {
            setIsPlay((androidx.databinding.ObservableField<Boolean>) variable);
        }
        else if (BR.show == variableId) {
            setShow((androidx.databinding.ObservableField<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNowTime(@Nullable androidx.databinding.ObservableField<String> NowTime) {
        // Slot 0 must match case 0 in onFieldChange; the call moves the change listener from any
        // previously registered field to this one.
        updateRegistration(0, NowTime);
        this.nowTimeText = NowTime;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread nowTime; the views themselves only change later,
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nowTime);
        super.requestRebind();
    }
    @Override
    public void setTotalTime(@Nullable androidx.databinding.ObservableField<String> TotalTime) {
        // Slot 1 and bit 0x2 pair with onChangeTotalTime.
        updateRegistration(1, TotalTime);
        this.totalTimeText = TotalTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.totalTime);
        super.requestRebind();
    }
    @Override
    public void setIsPlay(@Nullable androidx.databinding.ObservableField<Boolean> IsPlay) {
        // Slot 2 and bit 0x4 pair with onChangeIsPlay.
        updateRegistration(2, IsPlay);
        this.isPlay = IsPlay;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPlay);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable androidx.databinding.ObservableField<Boolean> Show) {
        // Slot 3 and bit 0x8 pair with onChangeShow.
        updateRegistration(3, Show);
        this.show = Show;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so these case numbers must stay
        // aligned with the setters.
        switch (localFieldId) {
            case 0 :
                return onChangeNowTime((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTotalTime((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeIsPlay((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeShow((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNowTime(androidx.databinding.ObservableField<String> nowTimeText, int fieldId) {
        // An ObservableField reports a new value as BR._all, and only that marks the text dirty;
        // any other id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalTime(androidx.databinding.ObservableField<String> totalTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsPlay(androidx.databinding.ObservableField<Boolean> isPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShow(androidx.databinding.ObservableField<Boolean> show, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a setter that replaces a field mid-pass cannot
        // mix old and new values within one pass.
        androidx.databinding.ObservableField<String> nowTimeText = this.nowTimeText;
        androidx.databinding.ObservableField<String> totalTimeText = this.totalTimeText;
        java.lang.String totalTimeTextGet = null;
        androidx.databinding.ObservableField<Boolean> isPlay = this.isPlay;
        java.lang.String nowTimeTextGet = null;
        androidx.databinding.ObservableField<Boolean> show = this.show;
        android.graphics.drawable.Drawable playBackground = null;
        java.lang.Boolean isPlayGet = null;
        int bigPlayVisibility = 0;
        int controlsGroupVisibility = 0;
        java.lang.Boolean showGet = null;
        boolean showGetValueFromProvider = false;
        boolean isPlayGetValueFromProvider = false;

        // Mask 0x11 is the nowTime bit plus invalidate-all. After setIsPlay alone (0x4), 0x4 &
        // 0x11 is 0 and this text is skipped; after invalidateAll (0x10) it is read.
        if ((dirtyFlags & 0x11L) != 0) {
            // A null field leaves the text null, and the setText call below then writes null to
            // the view.
            if (nowTimeText != null) {
                nowTimeTextGet = nowTimeText.get();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (totalTimeText != null) {
                totalTimeTextGet = totalTimeText.get();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (show != null) {
                    // read show.get()
                    showGet = show.get();
                }
                // safeUnbox turns a null Boolean, from a null field or a field with no value, into
                // false, so the controls group is then GONE.
                showGetValueFromProvider = ViewDataBinding.safeUnbox(showGet);
            if ((dirtyFlags & 0x18L) != 0) {
                if(showGetValueFromProvider) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read show.get() ? View.VISIBLE : View.GONE
            controlsGroupVisibility = ((!showGetValueFromProvider) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {



                if (isPlay != null) {
                    // read isPlay.get()
                    isPlayGet = isPlay.get();
                }
                // Same null-to-false rule: no isPlay value counts as not playing.
                isPlayGetValueFromProvider = ViewDataBinding.safeUnbox(isPlayGet);
            if ((dirtyFlags & 0x14L) != 0) {
                if(isPlayGetValueFromProvider) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

            // read isPlay.get() ? View.GONE : View.VISIBLE
            bigPlayVisibility = ((isPlayGetValueFromProvider) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read isPlay.get() ? @mipmap/video_stop : @mipmap/video_play
            playBackground = ((isPlayGetValueFromProvider) ? (getRoot().getContext().getDrawable(R.mipmap.video_stop)) : (getRoot().getContext().getDrawable(R.mipmap.video_play)));
        }
        // Views are written only after all values have been computed. With isPlay true, bigPlay is
        // GONE and play gets the video_stop drawable; with false or null, bigPlay is VISIBLE and
        // play gets video_play.
        if ((dirtyFlags & 0x14L) != 0) {

            this.bigPlay.setVisibility(bigPlayVisibility);
            ViewBindingAdapter.setBackground(this.play, playBackground);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.controlsGroup.setVisibility(controlsGroupVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowTime, nowTimeTextGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTime, totalTimeTextGet);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x10; it is
     * read and written only under the binding's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nowTimeText
        flag 1 (0x2L): totalTimeText
        flag 2 (0x4L): isPlay
        flag 3 (0x8L): show
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
