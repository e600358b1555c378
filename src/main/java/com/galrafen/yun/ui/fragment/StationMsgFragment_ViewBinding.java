/*
 * Puts the list, the title bar and the no-data image into a StationMsgFragment, and sets them back
 * to null on unbind.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleView;

public class StationMsgFragment_ViewBinding implements Unbinder {
  /**
   * The first unbind clears this, so a second call throws instead of clearing the fields again.
   */
  private StationMsgFragment target;

  @UiThread
  public StationMsgFragment_ViewBinding(StationMsgFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view found is not of the given type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TitleView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.media_file_layout_no_data, "field 'mNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so its three view fields can
    // still be cleared.
    StationMsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitle = null;
    target.mNoData = null;
  }
}
