/*
 * Connects the name-entry fragment to its inflated layout. The constructor looks up the name
 * field, the confirm text, eight more text views, the title bar and a clear icon by resource id,
 * and stores each in the fragment's fields; unbind() later clears those same fields. The
 * constructor runs on the UI thread once the layout exists, and unbind() may run only once per
 * binding.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleView;

public class AddDeviceEditNameForFirstFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); a null here marks this binding as already released.
   */
  private AddDeviceEditNameForFirstFragment target;

  @UiThread
  public AddDeviceEditNameForFirstFragment_ViewBinding(AddDeviceEditNameForFirstFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the requested class, so the layout must contain all twelve ids.
    target.deviceNameEt = Utils.findRequiredViewAsType(source, R.id.device_name_et, "field 'deviceNameEt'", EditText.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    target.livingRoom = Utils.findRequiredViewAsType(source, R.id.living_room, "field 'livingRoom'", TextView.class);
    target.door = Utils.findRequiredViewAsType(source, R.id.door, "field 'door'", TextView.class);
    target.bedroom = Utils.findRequiredViewAsType(source, R.id.bedroom, "field 'bedroom'", TextView.class);
    target.corridor = Utils.findRequiredViewAsType(source, R.id.corridor, "field 'corridor'", TextView.class);
    target.shop = Utils.findRequiredViewAsType(source, R.id.shop, "field 'shop'", TextView.class);
    target.storehouse = Utils.findRequiredViewAsType(source, R.id.storehouse, "field 'storehouse'", TextView.class);
    target.garage = Utils.findRequiredViewAsType(source, R.id.garage, "field 'garage'", TextView.class);
    target.garden = Utils.findRequiredViewAsType(source, R.id.garden, "field 'garden'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.ivClean, "field 'ivClean'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceEditNameForFirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a second unbind() fails the check above and
    // throws, instead of touching the fragment again.
    this.target = null;

    target.deviceNameEt = null;
    target.sure = null;
    target.livingRoom = null;
    target.door = null;
    target.bedroom = null;
    target.corridor = null;
    target.shop = null;
    target.storehouse = null;
    target.garage = null;
    target.garden = null;
    target.title = null;
    target.ivClean = null;
  }
}
