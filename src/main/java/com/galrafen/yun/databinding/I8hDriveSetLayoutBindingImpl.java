/*
 * Pushes a DriveSetBean into the views. Two ImageView switches get an open or closed drawable from
 * enableLight and enableAudio, and micTv2's text and seekbarMic's progress come from duration.
 * Bean change callbacks, setBean and invalidateAll set bits in mDirtyFlags under the object's lock
 * and then request a rebind. executeBindings later swaps the flags to zero and updates only the
 * views whose mask overlaps the captured bits. The view array from mapBindings feeds both the
 * base-class fields and the two private switch views.
 */
package com.galrafen.yun.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DriveSetBean;
import com.galrafen.yun.util.PlayLayoutUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.BR;

public class I8hDriveSetLayoutBindingImpl extends I8hDriveSetLayoutBinding
{
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs that carry no binding expression to their slots in the mapBindings array,
     * slots 5 to 9; slots 0 to 4 hold the views with expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ImageView audioSwitch;
    /**
     * Bits are 0x1 for bean replaced or all fields changed, 0x2 for enableLight, 0x4 for
     * enableAudio, 0x8 for duration and 0x10 for full invalidation; every access is under
     * synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ImageView lightSwitch;
    
    static {
        sViewsWithIds = new SparseIntArray();
        I8hDriveSetLayoutBindingImpl.sViewsWithIds.put(R.id.title, 5);
        I8hDriveSetLayoutBindingImpl.sViewsWithIds.put(R.id.light_alarm_cl, 6);
        I8hDriveSetLayoutBindingImpl.sViewsWithIds.put(R.id.sound_alarm_cl, 7);
        I8hDriveSetLayoutBindingImpl.sViewsWithIds.put(R.id.alarm_time_cl, 8);
        I8hDriveSetLayoutBindingImpl.sViewsWithIds.put(R.id.mic_tv, 9);
    }
    
    public I8hDriveSetLayoutBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 10 is the number of view slots, which matches the indices 0 to 9 read by the private
        // constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, I8hDriveSetLayoutBindingImpl.sIncludes, I8hDriveSetLayoutBindingImpl.sViewsWithIds));
    }
    
    private I8hDriveSetLayoutBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 1 tells the base class there is one observable local field, the bean at index 0.
        super(dataBindingComponent, view, 1, (ConstraintLayout)array[8], (ConstraintLayout)array[6], (TextView)array[9], (TextView)array[3], (ConstraintLayout)array[0], (SeekBar)array[4], (ConstraintLayout)array[7], (TitleViewForStandard)array[5]);
        this.mDirtyFlags = -1L;
        (this.lightSwitch = (ImageView)array[1]).setTag(null);
        (this.audioSwitch = (ImageView)array[2]).setTag(null);
        // Clears the tags that mapBindings used to locate these bound views.
        this.micTv2.setTag(null);
        this.root.setTag(null);
        this.seekbarMic.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        this.setRootTag(view);
        // Narrows the flags to the full-invalidation bit, so the first executeBindings updates
        // every bound view.
        this.invalidateAll();
    }
    
    /**
     * Each recognised field id sets its own dirty bit and returns true so a rebind follows; any
     * other id returns false and causes no update.
     */
    private boolean onChangeBean(final DriveSetBean driveSetBean, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == BR.enableLight) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == BR.enableAudio) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == BR.duration) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the bean, is observed, so any other slot is rejected.
        return localFieldId == 0 && this.onChangeBean((DriveSetBean)object, fieldId);
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Reading and clearing under the lock means a change that arrives during the update sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DriveSetBean bean = this.bean;
        Drawable lightBackground = null;
        Drawable audioBackground = null;
        SpannableString seekbarTextColor = null;
        int beanDuration = 0;
        // 0x1F covers bits 0x1 through 0x10, so nothing is computed when no relevant bit is set.
        if ((mDirtyFlags & 0x1FL) != 0L) {
            // light switch image follows the bean's enableLight state
            if ((mDirtyFlags & 0x13L) != 0L) {
                int enableLight;
                if (bean != null) {
                    enableLight = bean.getEnableLight();
                }
                else {
                    enableLight = 0;
                }
                // Only the value 1 counts as on, and a null bean yields 0 and so switch_close. For
                // example, an enableLight change alone sets 0x2, which meets 0x13 but not 0x15 or
                // 0x19, so only lightSwitch is updated.
                final boolean lightOn = enableLight == 1;
                long lightBranchFlag;
                if (lightOn) {
                    lightBranchFlag = 256L;
                }
                else {
                    lightBranchFlag = 128L;
                }
                mDirtyFlags |= lightBranchFlag;
                if (lightOn) {
                    lightBackground = this.getRoot().getContext().getDrawable(R.mipmap.switch_open);
                }
                else {
                    lightBackground = this.getRoot().getContext().getDrawable(R.mipmap.switch_close);
                }
            }
            // audio switch image follows the bean's enableAudio state
            if ((mDirtyFlags & 0x15L) != 0L) {
                int enableAudio;
                if (bean != null) {
                    enableAudio = bean.getEnableAudio();
                }
                else {
                    enableAudio = 0;
                }
                // 0x15 combines the bean bit, the enableAudio bit and full invalidation; any other
                // value than 1, including a null bean's 0, shows switch_close.
                final boolean audioOn = enableAudio == 1;
                long audioBranchFlag;
                if (audioOn) {
                    audioBranchFlag = 64L;
                }
                else {
                    audioBranchFlag = 32L;
                }
                mDirtyFlags |= audioBranchFlag;
                if (audioOn) {
                    audioBackground = this.getRoot().getContext().getDrawable(R.mipmap.switch_open);
                }
                else {
                    audioBackground = this.getRoot().getContext().getDrawable(R.mipmap.switch_close);
                }
            }
            // 0x19 combines the bean, duration and full-invalidation bits. A null bean leaves
            // beanDuration at 0, which is still passed on.
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                if (bean != null) {
                    beanDuration = bean.getDuration();
                }
                // The duration and the constant 60 together produce the spannable text that is
                // later set on micTv2.
                seekbarTextColor = PlayLayoutUtils.seekbarTextColor(beanDuration, 60);
            }
        }
        // Views are written with the same masks used for computing, so a branch that was skipped
        // never writes its null default.
        if ((mDirtyFlags & 0x13L) != 0x0L) {
            ViewBindingAdapter.setBackground(this.lightSwitch, lightBackground);
        }
        if ((mDirtyFlags & 0x15L) != 0x0L) {
            ViewBindingAdapter.setBackground(this.audioSwitch, audioBackground);
        }
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            TextViewBindingAdapter.setText(this.micTv2, seekbarTextColor);
            // Progress takes the raw duration; the library adapter calls setProgress only when the
            // bar's current value differs.
            SeekBarBindingAdapter.setProgress(this.seekbarMic, beanDuration);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean executeBindings still has work to do.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The 0x10 bit is part of masks 0x13, 0x15 and 0x19, so it
            // subsumes any pending partial bits.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public void setBean(@Nullable final DriveSetBean bean) {
        // Moves the property listener from the old bean to the new one in local slot 0, so later
        // field changes arrive through onFieldChange; a null bean only unregisters.
        this.updateRegistration(0, bean);
        this.bean = bean;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its bean variable changed.
        this.notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for variable ids this layout does not declare.
        if (BR.bean == variableId) {
            this.setBean((DriveSetBean)variable);
            return true;
        }
        return false;
    }
}
