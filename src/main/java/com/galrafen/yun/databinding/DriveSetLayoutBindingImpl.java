/*
 * Binds a DriveSetBean to the drive settings layout. Two ImageViews show open or closed switch
 * drawables for enableLight and enableAudio, and a TextView and a SeekBar show duration. Setting
 * the bean, or a notified property change, sets a bit in mDirtyFlags under the instance lock and
 * asks for a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. The bits are 0x1 for a new bean, 0x2 enableLight, 0x4 enableAudio, 0x8
 * duration and 0x10 full invalidation.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class DriveSetLayoutBindingImpl extends DriveSetLayoutBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expression to slots 5 to 9 of the bindings array.
        // Slots 0 to 4 hold the root and the bound views, giving 10 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.light_alarm_cl, 6);
        sViewsWithIds.put(R.id.sound_alarm_cl, 7);
        sViewsWithIds.put(R.id.alarm_time_cl, 8);
        sViewsWithIds.put(R.id.mic_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Sound switch image at slot 2; its background follows enableAudio.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public DriveSetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 10-slot array, which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DriveSetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The bean is registered as field 0 in
        // setBean and routed by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.SeekBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[5]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // The tags on bound views served only for lookup in mapBindings and are cleared here.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.micTv2.setTag(null);
        this.root.setTag(null);
        this.seekbarMic.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views, even when no bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x10 bit is needed here, because every mask used in executeBindings
                // includes it and one bit refreshes all views.
                mDirtyFlags = 0x10L;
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
        // Returns false for any variable id other than BR.bean, telling the caller the value was
        // not taken. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.galrafen.yun.bean.DriveSetBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.galrafen.yun.bean.DriveSetBean Bean) {
        // Moves the change listener from any previous bean to this one under local field id 0. A
        // null bean only drops the old registration.
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new bean refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.galrafen.yun.bean.DriveSetBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id reported by the bean to its dirty bit. BR._all, which stands for a change
     * to the whole object, maps to 0x1 like a new bean. Any other id returns false, so no rebind
     * is requested.
     */
    private boolean onChangeBean(com.galrafen.yun.bean.DriveSetBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.enableLight) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.enableAudio) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.duration) {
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
        synchronized(this) {
            // Copies and clears the bits under the lock, so changes that arrive while views update
            // set new bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrafen.yun.bean.DriveSetBean bean = this.bean;
        int beanDuration = 0;
        android.graphics.drawable.Drawable beanEnableLightInt1DrawableSwitchOpenDrawableSwitchClose = null;
        android.graphics.drawable.Drawable beanEnableAudioInt1DrawableSwitchOpenDrawableSwitchClose = null;
        android.text.SpannableString playLayoutUtilsSeekbarTextColorBeanDuration = null;

        // 0x1f is the union of all five bits, so the whole evaluation is skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Evaluate bean.enableLight == 1?
            if ((dirtyFlags & 0x13L) != 0) {
                int beanEnableLight = 0;
                // With a null bean, enableLight stays 0 and the switch shows closed.
                if (bean != null) {
                    beanEnableLight = bean.getEnableLight();
                }
                boolean beanEnableLightInt1 = beanEnableLight == 1;
                if ((dirtyFlags & 0x13L) != 0) {
                    if (beanEnableLightInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Only the value 1 counts as on; any other value, such as 0 or 2, shows
                // switch_close.
                beanEnableLightInt1DrawableSwitchOpenDrawableSwitchClose = beanEnableLightInt1 ? getRoot().getContext().getDrawable(R.mipmap.switch_open) : getRoot().getContext().getDrawable(R.mipmap.switch_close);
            }
            // Evaluate bean.enableAudio == 1?
            if ((dirtyFlags & 0x15L) != 0) {
                int beanEnableAudio = 0;
                if (bean != null) {
                    beanEnableAudio = bean.getEnableAudio();
                }
                boolean beanEnableAudioInt1 = beanEnableAudio == 1;
                if ((dirtyFlags & 0x15L) != 0) {
                    if (beanEnableAudioInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                beanEnableAudioInt1DrawableSwitchOpenDrawableSwitchClose = beanEnableAudioInt1 ? getRoot().getContext().getDrawable(R.mipmap.switch_open) : getRoot().getContext().getDrawable(R.mipmap.switch_close);
            }
            // Evaluate bean.duration
            if ((dirtyFlags & 0x19L) != 0) {
                if (bean != null) {
                    beanDuration = bean.getDuration();
                }
                // The duration is boxed and passed with 60 to PlayLayoutUtils.seekbarTextColor,
                // which returns the SpannableString shown in micTv2. A null bean gives duration 0.
                playLayoutUtilsSeekbarTextColorBeanDuration = com.galrafen.yun.util.PlayLayoutUtils.seekbarTextColor(Integer.valueOf(beanDuration), 60);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // Example: a notification for enableAudio alone leaves 0x4. Since 0x4 & 0x13 is 0,
            // this view is left alone; since 0x4 & 0x15 is nonzero, only mboundView2 below is
            // updated.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, beanEnableLightInt1DrawableSwitchOpenDrawableSwitchClose);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, beanEnableAudioInt1DrawableSwitchOpenDrawableSwitchClose);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The text and the SeekBar progress share one mask, so they always update together
            // from the same duration value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.micTv2, playLayoutUtilsSeekbarTextColorBeanDuration);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarMic, beanDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
