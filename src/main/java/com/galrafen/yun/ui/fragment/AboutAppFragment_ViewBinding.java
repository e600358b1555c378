/*
 * Connects AboutAppFragment's annotated fields to views in its inflated layout and clears them
 * again. The constructor looks up each id in source and writes the result into the target's field,
 * raising an error if a required view is missing. unbind nulls every field and can run only once.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleView;

public class AboutAppFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private AboutAppFragment target;

  @UiThread
  public AboutAppFragment_ViewBinding(AboutAppFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks the found view against the given class; the quoted field
    // name appears in the error message when the lookup fails.
    target.aboutLayoutTitle = Utils.findRequiredViewAsType(source, R.id.about_layout_title, "field 'aboutLayoutTitle'", TitleView.class);
    target.aboutLayoutVersion = Utils.findRequiredViewAsType(source, R.id.about_layout_version, "field 'aboutLayoutVersion'", TextView.class);
    target.aboutLayoutCopyRight = Utils.findRequiredViewAsType(source, R.id.copy_right, "field 'aboutLayoutCopyRight'", TextView.class);
    target.aboutLayoutLogo = Utils.findRequiredViewAsType(source, R.id.about_layout_logo, "field 'aboutLayoutLogo'", ImageView.class);
    target.aboutLayoutContactCustomerService = Utils.findRequiredViewAsType(source, R.id.about_layout_contact_customer_service, "field 'aboutLayoutContactCustomerService'", ConstraintLayout.class);
    target.aboutLayoutUpdataVersion = Utils.findRequiredViewAsType(source, R.id.about_layout_updata_version, "field 'aboutLayoutUpdataVersion'", ConstraintLayout.class);
    target.aboutLayoutShareFriend = Utils.findRequiredViewAsType(source, R.id.about_layout_share_friend, "field 'aboutLayoutShareFriend'", ConstraintLayout.class);
    // These three fields are typed as plain View, so no cast is needed and only presence is
    // checked.
    target.aboutLayoutUserAgreement = Utils.findRequiredView(source, R.id.about_layout_user_agreement, "field 'aboutLayoutUserAgreement'");
    target.aboutLayoutPrivacyPolicy = Utils.findRequiredView(source, R.id.about_layout_privacy_policy, "field 'aboutLayoutPrivacyPolicy'");
    target.hasUpdataVersion = Utils.findRequiredView(source, R.id.has_updata_version, "field 'hasUpdataVersion'");
    target.aboutLayoutFl = Utils.findRequiredViewAsType(source, R.id.about_layout_fl, "field 'aboutLayoutFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAppFragment target = this.target;
    // A repeated unbind fails here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's own null checks, such as the one on hasUpdataVersion,
    // detect that its views are gone.
    target.aboutLayoutTitle = null;
    target.aboutLayoutVersion = null;
    target.aboutLayoutCopyRight = null;
    target.aboutLayoutLogo = null;
    target.aboutLayoutContactCustomerService = null;
    target.aboutLayoutUpdataVersion = null;
    target.aboutLayoutShareFriend = null;
    target.aboutLayoutUserAgreement = null;
    target.aboutLayoutPrivacyPolicy = null;
    target.hasUpdataVersion = null;
    target.aboutLayoutFl = null;
  }
}
