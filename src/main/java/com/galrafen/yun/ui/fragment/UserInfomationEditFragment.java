/*
 * Edits either the user's nickname or password, chosen by nowEditType. setEditType has to be
 * called before the view is created, because init reads the mode during initCreat to set the title
 * and show the matching input group. The title's right button leads to editSure, which checks the
 * entered text. Valid text goes to the parent UserInfomationFragment's requestNickName or
 * requestPassword; invalid text only shows a toast. onViewStateRestored refills or clears the
 * fields each time view state is restored, and onPause takes focus away from them.
 */
package com.galrafen.yun.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.UserInfoBean;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleView;

public class UserInfomationEditFragment extends BaseFragment<UserInfomationFragment> implements View.OnClickListener {

    public final static String TAG = "UserInfomationEditFragment";
    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.edit_user_oldpassword)
    EditText editUserOldpassword;
    @BindView(R.id.edit_user_newpassword)
    EditText editUserNewpassword;
    @BindView(R.id.edit_user_sure_newpassword)
    EditText editUserSureNewpassword;
    @BindView(R.id.edit_user_password_cl)
    ConstraintLayout editUserPasswordCl;
    @BindView(R.id.edit_user_nickname)
    EditText editUserNickname;
    @BindView(R.id.edit_user_nickname_cl)
    ConstraintLayout editUserNicknameCl;
    @BindView(R.id.edit_user_addre)
    EditText editUserAddre;
    @BindView(R.id.edit_user_address_cl)
    ConstraintLayout editUserAddressCl;
    @BindView(R.id.edit_user_nick_clear)
    ImageView editUserNickClear;
    /**
     * The edit modes accepted by setEditType. init turns any other value into TYPE_EDIT_NICKNAME.
     */
    public final static int TYPE_EDIT_NICKNAME = 1;
    public final static int TYPE_EDIT_PASSWORD = 2;
    public final static int TYPE_EDIT_ADDRESS = 3;
    /**
     * Nickname editing is the default. init, editSure and onViewStateRestored all read this.
     */
    private int nowEditType = TYPE_EDIT_NICKNAME;

    @Override
    public int getLayoutId() {
        return R.layout.user_infomation_edit_layout;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void initCreat() {
        title.setLayoutBg(R.color.white);
        title.setTitleColor(R.color.font_base_color);
        init();
    }

    private void init() {
        // The clear button is wired in every mode, including address mode, which returns early
        // below.
        editUserNickClear.setOnClickListener(this);
        switch (nowEditType) {
            case TYPE_EDIT_NICKNAME:
                title.initTitleView(R.mipmap.arrow_left, mActivity.getResources().getString(R.string.edit_nickname), mActivity.getResources().getString(R.string.light_bord_save), this);
                editUserNicknameCl.setVisibility(View.VISIBLE);
                editUserPasswordCl.setVisibility(View.GONE);
                break;
            case TYPE_EDIT_PASSWORD:
                title.initTitleView(R.mipmap.arrow_left, mActivity.getResources().getString(R.string.edit_password), mActivity.getResources().getString(R.string.complete), this);
                editUserNicknameCl.setVisibility(View.GONE);
                editUserPasswordCl.setVisibility(View.VISIBLE);
                break;
            // Address mode returns at once, so this method sets neither the title nor the
            // visibility of any group, not even the address group.
            case TYPE_EDIT_ADDRESS:
                return;
            default:
                // An unknown type, for example 0, is stored as nickname mode, so editSure and
                // onViewStateRestored later act on the nickname too.
                nowEditType = TYPE_EDIT_NICKNAME;
                title.initTitleView(R.mipmap.arrow_left, mActivity.getResources().getString(R.string.edit_nickname), mActivity.getResources().getString(R.string.light_bord_save), this);
                editUserNicknameCl.setVisibility(View.VISIBLE);
                editUserPasswordCl.setVisibility(View.GONE);
                break;
        }
        // Reached only in nickname and password modes, and the address group is hidden in both.
        editUserAddressCl.setVisibility(View.GONE);

    }


    @Override
    public void leftClick() {
        // The activity's back handling runs only when flagLeftClick returns false. The base
        // leftClick runs afterwards in both cases.
        if (!flagLeftClick()) {
            mActivity.onBackPressed();
        }
        super.leftClick();
    }

    @Override
    public boolean onBackPressed() {
        // Always returns false, so this fragment never handles a back press itself.
        return false;
    }

    @Override
    public void rigthClick() {
        super.rigthClick();
        // The base rigthClick runs first. Then the current mode's input is checked and, if it
        // passes, submitted.
        editSure();
    }

    private void editSure() {
        switch (nowEditType) {
            case TYPE_EDIT_NICKNAME:
               // Every space is removed, not only those at the ends. For example " a b c " becomes
               // "abc", and that is the value checked and sent.
               String nickname = editUserNickname.getText().toString().replace(" ", "");
                if (checkNickname(nickname)) {
                    requestNickName(nickname);
                }
                break;
            case TYPE_EDIT_PASSWORD:
                // Password fields are taken exactly as typed, spaces included.
                String oldpassword = editUserOldpassword.getText().toString();
                String newpassword = editUserNewpassword.getText().toString();
                String surenewpassword = editUserSureNewpassword.getText().toString();
                if (checkPassword(oldpassword, newpassword, surenewpassword)) {
                    requestPassword(oldpassword, newpassword);
                }
                break;
            // Address mode and any other value submit nothing.
            default:
                break;
        }
    }

    /**
     * 检测昵称
     */
    private boolean checkNickname(String trim) {
        // The checks run in this order: equal to the stored nickname, then empty, then longer than
        // the nickname_max_length integer resource. The first one that fails shows its toast and
        // returns false. For example, a stored "abc" with input "abc" is rejected before any
        // length check.
        UserInfoBean userInfoBean = UserInfoController.getInstance().getUserInfoBean();
        if (userInfoBean != null && userInfoBean.getUserNick() != null && userInfoBean.getUserNick().equals(trim)) {

            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.old_and_new_nicknames_match));
        } else if (TextUtils.isEmpty(trim)) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_enter_a_new_nickname));
        } else if (trim.length() > mActivity.getResources().getInteger(R.integer.nickname_max_length)) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.nickname_cannot_be_longer_than_20));
        } else {
            return true;
        }
        return false;
    }

    /**
     * 检测密码
     */
    private boolean checkPassword(String old, String newpass, String sureNew) {
        // The checks run in order: old password empty, old length outside 6 to 16, old equal to
        // new, new length outside 6 to 16, confirmation different. Both bounds are inclusive. For
        // example, old "123456" with new "12345" fails on the new length (5 < 6). Old "123456"
        // with new and confirmation "abcdefg" returns true and shows no toast.
        String showText = "";
        if (TextUtils.isEmpty(old)) {
            showText = getString(R.string.please_enter_old_password);
        } else if (old.length() < 6 || old.length() > 16) {
            showText = getString(R.string.current_password_length_6_16_digits);
        } else if (old.equals(newpass)) {
            showText = getString(R.string.old_and_new_passwords_match);
        } else if (newpass.length() < 6 || newpass.length() > 16) {
            showText = getString(R.string.new_password_length_6_16_digits);
        } else {
            if (newpass.equals(sureNew)) return true;
            else
                showText = mActivity.getResources().getString(R.string.new_password_not_match);
        }
        ToastUtils.getToastUtils().showToast(mActivity, showText);
        return false;
    }

    private void requestPassword(String oldpassword, String newpassword) {
        // Passes the new password as the first argument and the old one as the second to the
        // parent fragment.
        getMyParentFragment().requestPassword(newpassword, oldpassword);
    }

    private void requestNickName(String trim) {
        // Only the parent fragment acts on the nickname. This class only checks it first.
        getMyParentFragment().requestNickName(trim);
    }

    private void requestAddress(String sureNewpassword) {
    }

    private void request(String msg, int type) {
    }

    /**
     * init reads this when the view is created. A later call changes what editSure and
     * onViewStateRestored do, but not the title or the visible group.
     */
    public void setEditType(int type) {
        this.nowEditType = type;
    }

    @Override
    public void onSingleClick(View v) {
        // Only the nickname clear button is handled here. Any other id does nothing.
        switch (v.getId()) {
            case R.id.edit_user_nick_clear:
                editUserNickname.getText().clear();
                break;
        }

    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // This runs on each view state restore, so restored text is thrown away. The password and
        // address fields end up empty, and the nickname field holds the stored nickname in
        // nickname mode and is empty otherwise.
        editUserOldpassword.getText().clear();
        editUserNewpassword.getText().clear();
        if (nowEditType == TYPE_EDIT_NICKNAME)
            editUserNickname.setText(UserInfoController.getInstance().getUserInfoBean().getUserNick());
        else
            editUserNickname.getText().clear();

        editUserSureNewpassword.getText().clear();
        editUserAddre.getText().clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Focus is taken from all five inputs whenever the fragment pauses.
        editUserOldpassword.clearFocus();
        editUserNewpassword.clearFocus();
        editUserSureNewpassword.clearFocus();
        editUserNickname.clearFocus();
        editUserAddre.clearFocus();
    }
}
