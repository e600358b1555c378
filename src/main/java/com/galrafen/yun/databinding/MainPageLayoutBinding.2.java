package com.galrafen.yun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Base binding for the home page layout. It holds the views by id and the observable tab index,
 * and the subclass applies the index to the tab views.
 */
public abstract class MainPageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Group bottomBar;
    @NonNull
    public final ImageView homepageLayoutDeviceLabel;
    @NonNull
    public final ConstraintLayout homepageLayoutDevice;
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
     * Holds the selected tab index. Calling set on this field, or passing a new field to setType,
     * both lead to a repaint of the tabs.
     */
    @Bindable
    protected ObservableField<Integer> type;

    /**
     * _localFieldCount is the number of observables the subclass watches. The view arguments come
     * in a fixed order that callers must match exactly, since several share a type.
     */
    protected MainPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group bottomBar, androidx.constraintlayout.widget.ConstraintLayout homepageLayoutDevice
        , android.widget.ImageView homepageLayoutDeviceLabel, android.widget.TextView homepageLayoutDeviceLabelTxt
        , androidx.constraintlayout.widget.ConstraintLayout homepageLayoutDiscover, android.widget.ImageView homepageLayoutDiscoverLabel
        , android.widget.TextView homepageLayoutDiscoverLabelTxt, androidx.constraintlayout.widget.ConstraintLayout homepageLayoutFile
        , android.widget.ImageView homepageLayoutFileLabel, android.widget.TextView homepageLayoutFileLabelTxt
        , androidx.constraintlayout.widget.ConstraintLayout homepageLayoutMy, android.widget.ImageView homepageLayoutMyLabel
        , android.widget.TextView homepageLayoutMyLabelTxt, androidx.constraintlayout.widget.ConstraintLayout homepageLayoutPosition
        , android.widget.ImageView homepageLayoutPositionLabel, android.widget.TextView homepageLayoutPositionLabelTxt
        , androidx.viewpager.widget.ViewPager homepageLayoutVp
    ) {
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
     * Implementations must observe the given field, so that later set calls on it repaint the
     * tabs. Null is allowed and reads as index 0 downstream.
     */
    public abstract void setType(@Nullable ObservableField<Integer> Type);

    @Nullable
    public ObservableField<Integer> getType() {
        return type;
    }

}
