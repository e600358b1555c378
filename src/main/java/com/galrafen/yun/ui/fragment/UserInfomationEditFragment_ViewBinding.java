/*
 * Puts the title bar, the five edit fields, the three input groups and the nickname clear button
 * into a UserInfomationEditFragment, and sets the same ten fields back to null on unbind.
 */
package com.galrafen.yun.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleView;

public class UserInfomationEditFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and any later unbind then throws IllegalStateException.
   */
  private UserInfomationEditFragment target;

  @UiThread
  public UserInfomationEditFragment_ViewBinding(UserInfomationEditFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or holds a view of another type. So source must
    // contain all ten views, including the groups that init hides.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.editUserOldpassword = Utils.findRequiredViewAsType(source, R.id.edit_user_oldpassword, "field 'editUserOldpassword'", EditText.class);
    target.editUserNewpassword = Utils.findRequiredViewAsType(source, R.id.edit_user_newpassword, "field 'editUserNewpassword'", EditText.class);
    target.editUserSureNewpassword = Utils.findRequiredViewAsType(source, R.id.edit_user_sure_newpassword, "field 'editUserSureNewpassword'", EditText.class);
    target.editUserPasswordCl = Utils.findRequiredViewAsType(source, R.id.edit_user_password_cl, "field 'editUserPasswordCl'", ConstraintLayout.class);
    target.editUserNickname = Utils.findRequiredViewAsType(source, R.id.edit_user_nickname, "field 'editUserNickname'", EditText.class);
    target.editUserNicknameCl = Utils.findRequiredViewAsType(source, R.id.edit_user_nickname_cl, "field 'editUserNicknameCl'", ConstraintLayout.class);
    target.editUserAddre = Utils.findRequiredViewAsType(source, R.id.edit_user_addre, "field 'editUserAddre'", EditText.class);
    target.editUserAddressCl = Utils.findRequiredViewAsType(source, R.id.edit_user_address_cl, "field 'editUserAddressCl'", ConstraintLayout.class);
    target.editUserNickClear = Utils.findRequiredViewAsType(source, R.id.edit_user_nick_clear, "field 'editUserNickClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so all ten of its view fields
    // can still be set to null after the binding drops its own reference.
    UserInfomationEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.editUserOldpassword = null;
    target.editUserNewpassword = null;
    target.editUserSureNewpassword = null;
    target.editUserPasswordCl = null;
    target.editUserNickname = null;
    target.editUserNicknameCl = null;
    target.editUserAddre = null;
    target.editUserAddressCl = null;
    target.editUserNickClear = null;
  }
}
