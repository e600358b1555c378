/*
 * Declares the view references of the channel-list preview layout: a close image, a guideline, the
 * root ConstraintLayout, a second plain view and a RecyclerView. The concrete binding sets each
 * public final field once through the constructor. The static inflate and bind overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and resolve against
 * R.layout.preview_channel_list_layout.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;

public abstract class PreviewChannelListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeList;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View root2;

  @NonNull
  public final RecyclerView rv;

  /**
   * The view arguments come from the subclass's bindings array in this order; the concrete binding
   * passes 0 for _localFieldCount.
   */
  protected PreviewChannelListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeList, Guideline gl, ConstraintLayout root, View root2,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeList = closeList;
    this.gl = gl;
    this.root = root;
    this.root2 = root2;
    this.rv = rv;
  }

  @NonNull
  public static PreviewChannelListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewChannelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<PreviewChannelListLayoutBinding>inflateInternal(inflater, R.layout.preview_channel_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PreviewChannelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreviewChannelListLayoutBinding>inflateInternal(inflater, R.layout.preview_channel_list_layout, null, false, component);
  }

  @NonNull
  public static PreviewChannelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PreviewChannelListLayoutBinding bind(@NonNull View view) {
    // Attaches a binding to a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewChannelListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id and casts it to this type.
    return (PreviewChannelListLayoutBinding)bind(component, view, R.layout.preview_channel_list_layout);
  }
}
