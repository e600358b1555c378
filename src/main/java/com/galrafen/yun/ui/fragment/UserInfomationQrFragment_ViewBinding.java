/*
 * Connects UserInfomationQrFragment to its layout. The constructor finds the title, the two image
 * views and the text view under source by id, checks their classes and assigns the fragment
 * fields; unbind nulls them again.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleView;

public class UserInfomationQrFragment_ViewBinding implements Unbinder {
  private UserInfomationQrFragment target;

  @UiThread
  public UserInfomationQrFragment_ViewBinding(UserInfomationQrFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    target.im2 = Utils.findRequiredViewAsType(source, R.id.im2, "field 'im2'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfomationQrFragment target = this.target;
    // Nulling target first makes a second unbind throw rather than silently repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.im = null;
    target.im2 = null;
    target.tv = null;
  }
}
