/*
 * Defines the binding type for the share_new_item_layout layout: it holds four image views from
 * the inflated layout and one bindable user bean. The static inflate and bind factories all end in
 * ViewDataBinding, passing the default binding component when the caller gives none. A concrete
 * subclass must implement setUser and push the bean's values into the views.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.UserInfoBean;

public abstract class ShareNewItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView editNick;

  @NonNull
  public final ImageView im;

  @Bindable
  protected UserInfoBean mUser;

  /**
   * The subclass resolves each view and passes it in, so the argument order must match the field
   * list; _localFieldCount is how many observable fields the binding tracks.
   */
  protected ShareNewItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, ImageView edit, ImageView editNick, ImageView im) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.edit = edit;
    this.editNick = editNick;
    this.im = im;
  }

  /**
   * An implementation must store the bean in mUser, mark the binding dirty and request a rebind,
   * or the views keep showing the old user.
   */
  public abstract void setUser(@Nullable UserInfoBean user);

  @Nullable
  public UserInfoBean getUser() {
    return mUser;
  }

  @NonNull
  public static ShareNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.share_new_item_layout and returns the binding created for it.
    return ViewDataBinding.<ShareNewItemLayoutBinding>inflateInternal(inflater, R.layout.share_new_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root element's own layout parameters are not applied.
    return ViewDataBinding.<ShareNewItemLayoutBinding>inflateInternal(inflater, R.layout.share_new_item_layout, null, false, component);
  }

  public static ShareNewItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareNewItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes the view came from this same
    // layout.
    return (ShareNewItemLayoutBinding)bind(component, view, R.layout.share_new_item_layout);
  }
}
