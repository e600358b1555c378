/*
 * Drives the main page's five-tab bottom bar from one observed integer. An ObservableField holds
 * the selected tab index, and each tab's label pair gets a highlighted or plain background and a
 * blue or gray text color from it. setType, or a change inside that field, sets a dirty bit and
 * schedules a rebind. executeBindings later snapshots and clears the bits, recomputes all five
 * tabs from the current value and writes the results to the views, which the constructor located
 * once through mapBindings and handed to the MainPageLayoutBinding constructor. All reads and
 * writes of mDirtyFlags synchronize on this, so setters, field callbacks and the binding pass
 * never update the flags at the same moment.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class MainPageLayoutBindingImpl extends MainPageLayoutBinding {

    /**
     * Null because no included layouts need binding objects of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and put in slots 11 to
        // 17, after the tagged views in slots 0 to 10; mapBindings needs both sets to fill its
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homepage_layout_my, 11);
        sViewsWithIds.put(R.id.homepage_layout_device, 12);
        sViewsWithIds.put(R.id.homepage_layout_file, 13);
        sViewsWithIds.put(R.id.homepage_layout_discover, 14);
        sViewsWithIds.put(R.id.homepage_layout_position, 15);
        sViewsWithIds.put(R.id.homepage_layout_vp, 16);
        sViewsWithIds.put(R.id.bottom_bar, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MainPageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index 0 through 17 used by the
        // casts below; adding a view to the layout means growing this count and the slot numbers
        // together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MainPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, only type, which is registered at slot 0.
        // The cast order must match the parameter order of the MainPageLayoutBinding constructor,
        // so a reorder there needs the same reorder here.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Clears the binding markers from the label views and the root once mapping is done, so
        // their tags are free for other use.
        this.homepageLayoutDeviceLabel.setTag(null);
        this.homepageLayoutDeviceLabelTxt.setTag(null);
        this.homepageLayoutDiscoverLabel.setTag(null);
        this.homepageLayoutDiscoverLabelTxt.setTag(null);
        this.homepageLayoutFileLabel.setTag(null);
        this.homepageLayoutFileLabelTxt.setTag(null);
        this.homepageLayoutMyLabel.setTag(null);
        this.homepageLayoutMyLabelTxt.setTag(null);
        this.homepageLayoutPositionLabel.setTag(null);
        this.homepageLayoutPositionLabelTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass binds every tab even if no type is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the full-rebind bit, rather than OR-ing it in, since
                // a full pass covers whatever else was pending. Bit 0x1 marks a new or changed
                // type; the field starts with every bit set until the constructor's call here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains, that is, between a setter or invalidateAll and the
        // next executeBindings.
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
        // Only BR.type is accepted; any other id leaves the binding unchanged and returns false. A
        // value for BR.type that is not an ObservableField fails the cast with a
        // ClassCastException.
        if (BR.type == variableId) {
            setType((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Type) {
        // Registering at slot 0 moves the change listener from the previous field to this one, and
        // a null Type leaves no field observed; later set calls on the field then arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Type);
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding learn that the type variable itself was replaced.
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableField<java.lang.Integer> Type, int fieldId) {
        // 0 is BR._all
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets a pass of its own instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> type = this.type;
        java.lang.Integer typeGet = null;
        android.graphics.drawable.Drawable deviceLabelDrawable = null;
        android.graphics.drawable.Drawable discoverLabelDrawable = null;
        android.graphics.drawable.Drawable fileLabelDrawable = null;
        android.graphics.drawable.Drawable myLabelDrawable = null;
        android.graphics.drawable.Drawable positionLabelDrawable = null;
        int deviceLabelColor = 0;
        int discoverLabelColor = 0;
        int fileLabelColor = 0;
        int myLabelColor = 0;
        int positionLabelColor = 0;

        // Recomputes only when the type changed (0x1) or a full rebind was asked for (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (type != null) {
                    typeGet = type.get();
                }

                // safeUnbox turns both a null field and a field holding null into 0, so either
                // case selects the device tab.
                int typeValue = ViewDataBinding.safeUnbox(typeGet);
                // the selected tab: 0 device, 1 file, 2 discover, 3 position, 4 my
                boolean isDiscover = (typeValue) == (2);
                boolean isFile = (typeValue) == (1);
                boolean isMy = (typeValue) == (4);
                boolean isDevice = (typeValue) == (0);
                boolean isPosition = (typeValue) == (3);
            // Each of the five blocks below ORs one of two bit pairs into the local dirtyFlags
            // copy, depending on whether its tab is the selected one; mDirtyFlags itself is not
            // changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(isDiscover) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isFile) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isMy) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isDevice) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isPosition) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // For example, a type holding 2 makes isDiscover true, so the discover label gets
                // discover_label_select and base_blue text, while the other four get their plain
                // drawables and font_base_color_gray_new. A value such as 7 matches no tab and
                // leaves all five plain.
                discoverLabelDrawable = isDiscover ? getRoot().getContext().getDrawable(R.mipmap.discover_label_select) : getRoot().getContext().getDrawable(R.mipmap.discover_label);
                discoverLabelColor = isDiscover ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new);
                fileLabelColor = isFile ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new);
                fileLabelDrawable = isFile ? getRoot().getContext().getDrawable(R.mipmap.media_label_select) : getRoot().getContext().getDrawable(R.mipmap.media_label);
                myLabelDrawable = isMy ? getRoot().getContext().getDrawable(R.mipmap.my_label_select) : getRoot().getContext().getDrawable(R.mipmap.my_label);
                myLabelColor = isMy ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new);
                deviceLabelDrawable = isDevice ? getRoot().getContext().getDrawable(R.mipmap.device_label_select) : getRoot().getContext().getDrawable(R.mipmap.device_label);
                deviceLabelColor = isDevice ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new);
                positionLabelColor = isPosition ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new);
                positionLabelDrawable = isPosition ? getRoot().getContext().getDrawable(R.mipmap.position_label_select) : getRoot().getContext().getDrawable(R.mipmap.position_label);
        }

        // Uses the same condition as the computation above, so the views only ever receive freshly
        // computed values; a pass with neither bit set leaves the labels as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.homepageLayoutDeviceLabel, deviceLabelDrawable);
            this.homepageLayoutDeviceLabelTxt.setTextColor(deviceLabelColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.homepageLayoutDiscoverLabel, discoverLabelDrawable);
            this.homepageLayoutDiscoverLabelTxt.setTextColor(discoverLabelColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.homepageLayoutFileLabel, fileLabelDrawable);
            this.homepageLayoutFileLabelTxt.setTextColor(fileLabelColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.homepageLayoutMyLabel, myLabelDrawable);
            this.homepageLayoutMyLabelTxt.setTextColor(myLabelColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.homepageLayoutPositionLabel, positionLabelDrawable);
            this.homepageLayoutPositionLabelTxt.setTextColor(positionLabelColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
