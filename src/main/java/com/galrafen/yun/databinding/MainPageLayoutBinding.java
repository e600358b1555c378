package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galrafen.yun.R;

/**
 * Abstract binding for the main page layout. It holds the bottom bar, five tab cells with their
 * icon and label, and the pager. One variable, type, is exposed.
 *
 * Base binding for the home page layout. It holds the views by id and the observable tab index,
 * and the subclass applies the index to the tab views.
 */
public abstract class MainPageLayoutBinding extends ViewDataBinding {
    /**
     * Holds the type set through setType. The subclass refreshes the views from it when it
     * changes.
     *
     * Holds the selected tab index. Calling set on this field, or passing a new field to setType,
     * both lead to a repaint of the tabs.
     */
    @Bindable
    protected ObservableField<Integer> type;
    @NonNull
    public final Group bottomBar;
    @NonNull
    public final ConstraintLayout homepageLayoutDevice;
    @NonNull
    public final ImageView homepageLayoutDeviceLabel;
    @NonNull
    public final TextView homepageLayoutDeviceLabelTxt;
    @NonNull
    public final ConstraintLayout homepageLayoutDiscover;
    @NonNull
    public final ImageView homepageLayoutDiscoverLabel;
    @NonNull
    public final TextView homepageLayoutDiscoverLabelTxt;
    @NonNull
    public final ConstraintLayout homepageLayoutFile;
    @NonNull
    public final ImageView homepageLayoutFileLabel;
    @NonNull
    public final TextView homepageLayoutFileLabelTxt;
    @NonNull
    public final ConstraintLayout homepageLayoutMy;
    @NonNull
    public final ImageView homepageLayoutMyLabel;
    @NonNull
    public final TextView homepageLayoutMyLabelTxt;
    @NonNull
    public final ConstraintLayout homepageLayoutPosition;
    @NonNull
    public final ImageView homepageLayoutPositionLabel;
    @NonNull
    public final TextView homepageLayoutPositionLabelTxt;
    @NonNull
    public final ViewPager homepageLayoutVp;
    /**
     * _localFieldCount is the number of observable slots the subclass registers. The view
     * arguments arrive already mapped from the inflated layout.
     *
     * _localFieldCount is the number of observables the subclass watches. The view arguments come
     * in a fixed order that callers must match exactly, since several share a type.
     */
    protected MainPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Group bottomBar, ConstraintLayout homepageLayoutDevice, ImageView homepageLayoutDeviceLabel,
        TextView homepageLayoutDeviceLabelTxt, ConstraintLayout homepageLayoutDiscover,
        ImageView homepageLayoutDiscoverLabel, TextView homepageLayoutDiscoverLabelTxt,
        ConstraintLayout homepageLayoutFile, ImageView homepageLayoutFileLabel,
        TextView homepageLayoutFileLabelTxt, ConstraintLayout homepageLayoutMy,
        ImageView homepageLayoutMyLabel, TextView homepageLayoutMyLabelTxt,
        ConstraintLayout homepageLayoutPosition, ImageView homepageLayoutPositionLabel,
        TextView homepageLayoutPositionLabelTxt, ViewPager homepageLayoutVp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.homepageLayoutDevice = homepageLayoutDevice;
        this.homepageLayoutDeviceLabel = homepageLayoutDeviceLabel;
        this.homepageLayoutDeviceLabelTxt = homepageLayoutDeviceLabelTxt;
        this.homepageLayoutDiscover = homepageLayoutDiscover;
        this.homepageLayoutDiscoverLabel = homepageLayoutDiscoverLabel;
        this.homepageLayoutDiscoverLabelTxt = homepageLayoutDiscoverLabelTxt;
        this.homepageLayoutFile = homepageLayoutFile;
        this.homepageLayoutFileLabel = homepageLayoutFileLabel;
        this.homepageLayoutFileLabelTxt = homepageLayoutFileLabelTxt;
        this.homepageLayoutMy = homepageLayoutMy;
        this.homepageLayoutMyLabel = homepageLayoutMyLabel;
        this.homepageLayoutMyLabelTxt = homepageLayoutMyLabelTxt;
        this.homepageLayoutPosition = homepageLayoutPosition;
        this.homepageLayoutPositionLabel = homepageLayoutPositionLabel;
        this.homepageLayoutPositionLabelTxt = homepageLayoutPositionLabelTxt;
        this.homepageLayoutVp = homepageLayoutVp;
    }

    /**
     * Implemented by the subclass, which also registers the field for change notification. Null is
     * accepted.
     *
     * Implementations must observe the given field, so that later set calls on it repaint the
     * tabs. Null is allowed and reads as index 0 downstream.
     */
    public abstract void setType(@Nullable ObservableField<Integer> Type);

    @Nullable
    public ObservableField<Integer> getType() {
        return type;
    }

    /**
     * Uses the default binding component set through DataBindingUtil, if there is one.
     */
    @NonNull
    public static MainPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates main_page_layout. With attachToRoot false, root supplies only the layout params.
     */
    @NonNull
    @Deprecated
    public static MainPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.main_page_layout, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view gets no layout params from a container.
     */
    @NonNull
    @Deprecated
    public static MainPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.main_page_layout, null, false, component);
    }

    /**
     * Binds a view that has already been inflated. The view must be the root of main_page_layout.
     */
    public static MainPageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast or argument error if the view does not come from this layout.
        return (MainPageLayoutBinding)ViewDataBinding.bind(component, view, R.layout.main_page_layout);
    }
}
