/*
 * Connects UserInfomationFragment to its layout. The constructor finds twelve views under the
 * given root by id, checks that each has the expected class, and stores it in the matching
 * fragment field. unbind later drops all of them. The constructor must run once the view exists
 * and before the fragment touches these fields, and unbind may run at most once per binding.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleView;

public class UserInfomationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private UserInfomationFragment target;

  /**
   * Every lookup goes through Utils.findRequiredViewAsType, which throws when the id is absent
   * from source or the view has another class. The quoted field text names the field in that
   * error, so a single missing id in the layout aborts the whole binding.
   */
  @UiThread
  public UserInfomationFragment_ViewBinding(UserInfomationFragment target, View source) {
    this.target = target;

    target.userInfoLayoutTitle = Utils.findRequiredViewAsType(source, R.id.user_info_layout_title, "field 'userInfoLayoutTitle'", TitleView.class);
    target.userInfoLayoutUserIcon = Utils.findRequiredViewAsType(source, R.id.user_info_layout_user_icon, "field 'userInfoLayoutUserIcon'", ImageView.class);
    target.userInfoLayoutEditPassword = Utils.findRequiredViewAsType(source, R.id.user_info_layout_edit_password, "field 'userInfoLayoutEditPassword'", ConstraintLayout.class);
    target.userInfoLayoutEditNicknameTvRight = Utils.findRequiredViewAsType(source, R.id.user_info_layout_edit_nickname_tv_right, "field 'userInfoLayoutEditNicknameTvRight'", TextView.class);
    target.userInfoLayoutEditNickname = Utils.findRequiredViewAsType(source, R.id.user_info_layout_edit_nickname, "field 'userInfoLayoutEditNickname'", ConstraintLayout.class);
    target.userInfoLayoutExitLogin = Utils.findRequiredViewAsType(source, R.id.user_info_layout_exit_login, "field 'userInfoLayoutExitLogin'", TextView.class);
    target.mEwmLayout = Utils.findRequiredViewAsType(source, R.id.user_info_layout_edit_ewm, "field 'mEwmLayout'", ConstraintLayout.class);
    target.mAccountTransfer = Utils.findRequiredViewAsType(source, R.id.user_info_layout_edit_account_transfer, "field 'mAccountTransfer'", ConstraintLayout.class);
    target.unAccount = Utils.findRequiredViewAsType(source, R.id.user_info_layout_edit_unaccount, "field 'unAccount'", ConstraintLayout.class);
    target.account2 = Utils.findRequiredViewAsType(source, R.id.account2, "field 'account2'", TextView.class);
    target.bindPhone = Utils.findRequiredViewAsType(source, R.id.user_info_layout_bind_phone, "field 'bindPhone'", ConstraintLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfomationFragment target = this.target;
    // Clearing target before nulling the fields makes every later unbind call fail with this
    // exception rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userInfoLayoutTitle = null;
    target.userInfoLayoutUserIcon = null;
    target.userInfoLayoutEditPassword = null;
    target.userInfoLayoutEditNicknameTvRight = null;
    target.userInfoLayoutEditNickname = null;
    target.userInfoLayoutExitLogin = null;
    target.mEwmLayout = null;
    target.mAccountTransfer = null;
    target.unAccount = null;
    target.account2 = null;
    target.bindPhone = null;
    target.userName = null;
  }
}
