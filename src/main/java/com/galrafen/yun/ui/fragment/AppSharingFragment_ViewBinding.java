/*
 * Fills the app sharing fragment's two view fields, the title bar and the QR image view, from the
 * inflated layout, and clears them again in unbind. A missing or mistyped view throws during
 * construction, and a second unbind throws because the target is already null.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleView;

public class AppSharingFragment_ViewBinding implements Unbinder {
  private AppSharingFragment target;

  @UiThread
  public AppSharingFragment_ViewBinding(AppSharingFragment target, View source) {
    this.target = target;

    target.shareDeviceShowQrLayoutTitle = Utils.findRequiredViewAsType(source, R.id.share_device_show_qr_layout_title, "field 'shareDeviceShowQrLayoutTitle'", TitleView.class);
    target.shareDeviceShowQrLayoutQrimage = Utils.findRequiredViewAsType(source, R.id.share_device_show_qr_layout_qrimage, "field 'shareDeviceShowQrLayoutQrimage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSharingFragment target = this.target;
    // A repeated unbind is detected because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareDeviceShowQrLayoutTitle = null;
    target.shareDeviceShowQrLayoutQrimage = null;
  }
}
