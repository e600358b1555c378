/*
 * Gives typed access to the views of the video tutorial layout: a frame for the video, the
 * constraint root and a title bar. The static inflate and bind methods hand the layout resource to
 * the data-binding runtime, which builds the concrete binding and passes the looked-up views into
 * the protected constructor. Each overload without a component argument forwards the process-wide
 * default component to the deprecated overload that takes one.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class VideoTutorialLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flVideo;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TitleViewForStandard title;
    /**
     * Views arrive already resolved from the inflated hierarchy, and _localFieldCount sizes the
     * runtime's table of observed fields, which the concrete binding sets to zero.
     */
    protected VideoTutorialLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flVideo, ConstraintLayout root, TitleViewForStandard title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flVideo = flVideo;
        this.root = root;
        this.title = title;
    }
    @NonNull
    public static VideoTutorialLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoTutorialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoTutorialLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments keep their usual LayoutInflater meaning; the runtime
        // is given this layout's resource id and returns the matching binding.
        return ViewDataBinding.<VideoTutorialLayoutBinding>inflateInternal(inflater, R.layout.video_tutorial_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static VideoTutorialLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and detached, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<VideoTutorialLayoutBinding>inflateInternal(inflater, R.layout.video_tutorial_layout, null, false, component);
    }
    public static VideoTutorialLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideoTutorialLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view instead of inflating; the cast assumes the view is
        // the root of video_tutorial_layout.
        return (VideoTutorialLayoutBinding)ViewDataBinding.bind(component, view, R.layout.video_tutorial_layout);
    }
}
