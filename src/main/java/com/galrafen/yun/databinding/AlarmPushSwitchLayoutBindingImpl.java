/*
 * Implements the alarm push switch binding. The constructor maps the views and requests a first
 * pass. After that, setBean or a set() on the current field only raises bit 0x1 and requests a
 * rebind. executeBindings then picks one of two drawables and applies it as the switch ImageView's
 * background. The flag word is taken and cleared under the instance lock, so a change during a
 * pass schedules another pass instead of being dropped.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

/**
 * Shows bean on the switch image: switch_open when bean is 1, switch_close otherwise (also for null).
 * Dirty bits: 0x1 bean, 0x2 a full rebind.
 */
public class AlarmPushSwitchLayoutBindingImpl extends AlarmPushSwitchLayoutBinding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slots 1 to 1 are the tagged views; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.sound_alarm_cl, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The switch image is found by its binding tag rather than by id, so it is held privately and
     * not exposed to callers.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * Four slots: the root at 0, the switch image at 1, title at 2 and sound_alarm_cl at 3.
     */
    public AlarmPushSwitchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AlarmPushSwitchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: bean, registered in slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // The binding tags were needed only by mapBindings; clearing them frees the views' tags.
        this.mboundView1.setTag(null);
        // Stores this binding on the root so lookups from the root view return it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones start value with 0x2. 0x2 alone still passes the 0x3 mask in
     * executeBindings, so the image is redrawn from the current bean.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Returns false for ids other than bean; a value that is not an ObservableField fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Bean) {
        // Stops watching the previous field and watches the new one in slot 0; with null nothing
        // is watched, and the next pass shows the off image.
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself, separately from the rebind requested below.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * Only slot 0 is ever registered; any other slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for a set() on the whole field, which is what schedules the rebind.
     */
    private boolean onChangeBean(androidx.databinding.ObservableField<java.lang.Integer> Bean, int fieldId) {
        // An ObservableField reports set() with field id 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step keeps a concurrent change from being
        // lost; it raises fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> bean = this.bean;
        java.lang.Integer beanGet = null;
        android.graphics.drawable.Drawable mboundView1Background = null;

        // 0x3 covers both the bean bit and the full-rebind bit, so either path recomputes the
        // image.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.get()
                    beanGet = bean.get();
                }
                // read safeUnbox(bean.get()) == 1 ? @mipmap/switch_open : @mipmap/switch_close
                boolean beanOn = ViewDataBinding.safeUnbox(beanGet) == 1;
                // safeUnbox turns a null Integer into 0, so a missing field or value counts as
                // off. For example, bean.set(1) gives 1 == 1 and switch_open, while set(0) or
                // set(2) give switch_close. Context.getDrawable needs API 21 or later.
                mboundView1Background = beanOn ? getRoot().getContext().getDrawable(R.mipmap.switch_open)
                        : getRoot().getContext().getDrawable(R.mipmap.switch_close);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The chosen drawable goes to the ImageView's background, not its image source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
