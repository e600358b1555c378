/*
 * Implements the user item binding. Views are pulled into a slot array by id or tag, and setUser
 * records the bean and marks a dirty bit. A later executeBindings call reads the nickname and
 * avatar URL and writes them into the text view and the round image. mDirtyFlags is shared between
 * the setters and the binding pass. Bit 0x1 marks a user change and bit 0x2 marks a full
 * invalidation, and either bit makes the next pass refresh both views.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class ShareNewItemLayoutBindingImpl extends ShareNewItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 (root, image, text) are absent
     * because they are located by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.edit_nick, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ShareNewItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, indexes 0 to 5, which is one more than the highest index used
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShareNewItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means no observable fields are watched, which matches onFieldChange always
        // returning false. The slots map delete=3, edit=4, editNick=5, im=1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag that mapBindings used to find this view, so the view's tag is free for
        // other uses.
        this.im.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Sets the invalidate bit so the first binding pass fills both views even if setUser is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; executeBindings masks with 0x3, so this
                // alone is enough to refresh the views.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.user is accepted. A value of the wrong type throws ClassCastException, and
            // any other id returns false without side effects.
            if (BR.user == variableId) {
                setUser((com.galrafen.yun.bean.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.galrafen.yun.bean.UserInfoBean User) {
        // The field is set before the dirty bit so that a pass triggered by the bit reads the new
        // bean.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them under the lock; a setUser arriving during the pass sets
        // a fresh bit and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNick = null;
        com.galrafen.yun.bean.UserInfoBean user = mUser;
        java.lang.String userAvatarUrl = null;

        // Example: after setUser the flags are 0x1, and 0x1 & 0x3 is nonzero, so both values are
        // read. A null user leaves both values null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    // read User.userNick
                    userNick = user.getUserNick();
                    // read User.userAvatarUrl
                    userAvatarUrl = user.getUserAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // R.mipmap.defult_user_image2 is handed to the adapter along with the URL, which may
            // be null.
            com.galrafen.yun.bindingAdapter.ImageViewAdapter.setImageRoundUrl(this.im, userAvatarUrl, R.mipmap.defult_user_image2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
      flag mapping end*/
}
