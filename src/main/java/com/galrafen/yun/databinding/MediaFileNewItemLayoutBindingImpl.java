/*
 * Binds a media-file group header. The bean's title goes to the time text, the size of its list
 * goes to an unnamed count text, and a fixed arrow image is placed on toback. One observed slot
 * (0) holds the MediaFileListBean: setBean and bean notifications set bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears those bits under the lock before touching the views.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class MediaFileNewItemLayoutBindingImpl extends MediaFileNewItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title_cl and rv carry ids but no binding expressions, so mapBindings finds them by id
        // and places them in slots 4 and 5 of the six-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_cl, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * All bits start set, so pending work is reported until the constructor's invalidateAll
     * replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MediaFileNewItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MediaFileNewItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // Slot 0 is the root layout and slot 3 is the count text; neither has a public field, so
        // both are held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.time.setTag(null);
        this.toback.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 alone still refreshes both texts, because 0x2 & 0x3 is nonzero, and it
                // is the only bit that sets the arrow image.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.galrafen.yun.bean.MediaFileListBean) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.galrafen.yun.bean.MediaFileListBean Bean, int fieldId) {
        switch (fieldId) {
            // Only BR._all notifications from the bean request a rebind; a notification for a
            // single property returns false.
            case com.galrafen.yun.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrafen.yun.bean.MediaFileListBean bean = this.bean;
        java.lang.String beanTitle = null;
        java.lang.String valueOfBeanListSize = null;
        java.util.List<com.galrafen.yun.bean.MediaFileNewBean> beanList = null;
        int beanListSize = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean or a null list, the count falls back to beanListSize (0) and
                // the text reads "0"; a list of 3 items gives "3". The title stays null when the
                // bean is null.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.list
                    beanList = bean.getList();
                }


                // read String.valueOf(bean.list.size())
                valueOfBeanListSize = String.valueOf(beanList!=null?beanList.size():beanListSize);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, valueOfBeanListSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, beanTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The arrow image is constant, so it is set only on a full refresh.
            com.galrafen.yun.bindingAdapter.ImageViewAdapter.setMipMapImage(this.toback, R.mipmap.arrow_right_gray);
        }
    }

    @Override
    public void setBean(@Nullable com.galrafen.yun.bean.MediaFileListBean Bean) {
        // executeBindings never re-registers the bean, so this call is where observation of a new
        // bean begins and observation of the old one ends.
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.bean, which tells callers the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.galrafen.yun.bean.MediaFileListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
