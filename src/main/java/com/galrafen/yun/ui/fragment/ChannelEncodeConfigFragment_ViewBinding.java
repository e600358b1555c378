/*
 * Binds ChannelEncodeConfigFragment's title view and RecyclerView from an inflated layout, and
 * releases them again. The constructor stores target and fills both fields. unbind may run once:
 * it drops target and nulls both fields.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public class ChannelEncodeConfigFragment_ViewBinding implements Unbinder {
  private ChannelEncodeConfigFragment target;

  @UiThread
  public ChannelEncodeConfigFragment_ViewBinding(ChannelEncodeConfigFragment target,
      View source) {
    this.target = target;

    target.channelChannelEncodeSetLayoutTitle = Utils.findRequiredViewAsType(source, R.id.channel_channel_encode_set_layout_title, "field 'channelChannelEncodeSetLayoutTitle'", TitleViewForStandard.class);
    target.channelChannelEncodeSetLayoutRl = Utils.findRequiredViewAsType(source, R.id.channel_channel_encode_set_layout_rl, "field 'channelChannelEncodeSetLayoutRl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelEncodeConfigFragment target = this.target;
    // Throws on a repeated unbind, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelChannelEncodeSetLayoutTitle = null;
    target.channelChannelEncodeSetLayoutRl = null;
  }
}
