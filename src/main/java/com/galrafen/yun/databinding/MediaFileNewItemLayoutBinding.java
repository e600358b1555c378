package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

/**
 * Base binding for media_file_new_item_layout: a title row with a count, a back arrow, and a
 * RecyclerView of the files in one MediaFileListBean.
 */
public abstract class MediaFileNewItemLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleCl;
    @NonNull
    public final android.widget.ImageView toback;
    // variables
    @Bindable
    protected com.galrafen.yun.bean.MediaFileListBean bean;

    /**
     * @param bindingComponent The bindings to bind to the views
     * @param root The view that owns the views to bind
     * @param localFieldCount The annotated field count (so far) for this binding class
     * @param rv The first bound view
     * @param time The second bound view
     */
    protected MediaFileNewItemLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv
        , android.widget.TextView time
        , androidx.constraintlayout.widget.ConstraintLayout titleCl
        , android.widget.ImageView toback
        ) {
        // localFieldCount tells the base class how many observable slots to reserve. The
        // implementation passes 1, for the bean.
        super(bindingComponent, root, localFieldCount);
        this.rv = rv;
        this.time = time;
        this.titleCl = titleCl;
        this.toback = toback;
    }

    /**
     * Implementations must re-register the new bean for change tracking and schedule a rebind, not
     * just store the field.
     */
    public abstract void setBean(@Nullable com.galrafen.yun.bean.MediaFileListBean bean);

    @Nullable
    public com.galrafen.yun.bean.MediaFileListBean getBean() {
        return bean;
    }

    @Nullable
    public static com.galrafen.yun.databinding.MediaFileNewItemLayoutBinding bind(@NonNull View root) {
        // bind returns null when the view is not the root of this layout.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use the above method to avoid use of this method without a DataBindingComponent
     * instance.
     */
    @Deprecated
    @Nullable
    public static com.galrafen.yun.databinding.MediaFileNewItemLayoutBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        // The cast holds only because the layout id fixes which generated class bind creates.
        // Passing another layout id would cause a ClassCastException.
        return (com.galrafen.yun.databinding.MediaFileNewItemLayoutBinding)bind(bindingComponent, root, R.layout.media_file_new_item_layout);
    }

    @NonNull
    public static com.galrafen.yun.databinding.MediaFileNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.galrafen.yun.databinding.MediaFileNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to avoid
     * the use of this method without a DataBindingComponent instance.
     */
    @Deprecated
    @NonNull
    public static com.galrafen.yun.databinding.MediaFileNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (com.galrafen.yun.databinding.MediaFileNewItemLayoutBinding)inflateInternal(inflater, R.layout.media_file_new_item_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Use {@link #inflate(LayoutInflater)} to avoid
     * the use of this method without a DataBindingComponent instance.
     */
    @Deprecated
    @NonNull
    public static com.galrafen.yun.databinding.MediaFileNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with no attach means the root view has no layout parameters until the
        // caller adds it to a parent.
        return (com.galrafen.yun.databinding.MediaFileNewItemLayoutBinding)inflateInternal(inflater, R.layout.media_file_new_item_layout,
                    null, false, bindingComponent);
    }
}
