/*
 * Feedback form screen in which the user enters contact details and a description and submits them
 * from the title bar's right action. A text watcher keeps a live "length/200" counter under the
 * description. rigthClick validates both fields and, if they pass, hands them to the presenter
 * together with the user id and token read from UserInfoController. Messages routed to
 * handleMessage show or hide the host activity's loading dialog and close the screen when a
 * FEED_BACK message arrives with arg1 equal to 0.
 */
package com.galrafen.yun.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.UserInfoBean;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.presenter.OpinionBackPersenter;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BasePresenterFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleView;
import com.galrafen.yun.util.EventType;

public class OpinionBackFragment extends BasePresenterFragment<OpinionBackPersenter>{
    public  static final String TAG = OpinionBackFragment.class.getSimpleName();

    @BindView(R.id.feedback_layout_title)
    TitleView feedbackLayoutTitle;
    @BindView(R.id.feedback_layout_contact_et)
    EditText feedbackLayoutContactEt;
    @BindView(R.id.feedback_layout_info_et)
    EditText feedbackLayoutInfoEt;
    @BindView(R.id.feedback_layout_info_count)
    TextView feedbackLayoutInfoCount;
    @Override
    public OpinionBackPersenter creatPersenter() {
        return new OpinionBackPersenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.opinion_back_layout;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each branch handles one event type, and unknown types are ignored; the method returns
        // false in every case.
        switch (msg.what){
            case EventType.FEED_BACK:
                // Only arg1 == 0 closes the screen through the same path as the back arrow; any
                // other FEED_BACK value leaves the form open with its text intact.
                if (msg.arg1 == 0) {
                    leftClick();
                }
                break;
            // mActivity is cast to MainAcitivty here and in the dismiss branch, so this fragment
            // must be hosted by that activity; arg1 is forwarded unchanged to both the create and
            // cancel calls.
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data),msg.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
        }
        return false;
    }

    @Override
    public void initCreat() {
         // The fragment itself is passed to the title view along with the left arrow icon, the
         // title text and the "complete" text.
         feedbackLayoutTitle.initTitleView(R.mipmap.arrow_left,mActivity.getResources().getString(R.string.feedback),
                 mActivity.getResources().getString(R.string.complete),OpinionBackFragment.this);
        feedbackLayoutTitle.setLayoutBg(R.color.white);
        feedbackLayoutTitle.setTitleColor(R.color.font_base_color);
        // The watcher below fires only on edits, so the label needs this initial value to match
        // the empty field.
        feedbackLayoutInfoCount.setText("0/200");
        feedbackLayoutInfoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input is not cut off at 200 characters; the counter only turns red. For example,
                // 205 characters show "205/200" in red, and the limit is enforced on submit in
                // rigthClick.
                int length = s.toString().length();
                if(length > 200){
                    feedbackLayoutInfoCount.setTextColor(mActivity.getResources().getColor(R.color.red));
                }else{
                    feedbackLayoutInfoCount.setTextColor(mActivity.getResources().getColor(R.color.font_base_color_new));
                }
                feedbackLayoutInfoCount.setText(length + "/200");
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {

    }

    @Override
    public void leftClick() {
        // flagLeftClick comes from the base class; only when it returns false does the activity's
        // back handling run first, and super.leftClick is called in both cases.
        if(!flagLeftClick()) {
            mActivity.onBackPressed();
        }
        super.leftClick();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // This runs after saved view state has been put back, so any restored text is discarded
        // and the form opens empty.
        feedbackLayoutContactEt.setText("");
        feedbackLayoutInfoEt.setText("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void rigthClick() {
        // The base handling runs before validation, so it happens even when a check below rejects
        // the input.
        super.rigthClick();
        String contact = feedbackLayoutContactEt.getText().toString();
        String info = feedbackLayoutInfoEt.getText().toString();
        // Checks run in a fixed order: empty contact, contact too long, empty description,
        // description too long. The first one that fails shows its toast and stops the method.
        if(TextUtils.isEmpty(contact)){
            ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.please_leave_your_contact_information));
            return;
        }
        // Contact length is capped at 50 characters inclusive: 50 passes, 51 is rejected.
        if(contact.length() > 50){
            ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.feedback_max_50));
            return;
        }
        if(TextUtils.isEmpty(info)){
            ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.please_describe_your_feedback));
            return;
        }
        // A description of up to 200 characters is sent; 201 or more falls through to the "max
        // 200" toast at the end.
        if(info.length() <= 200) {
            // If the presenter or the stored user info is null, the method returns without sending
            // anything and without showing a message.
            if (mPersenter != null){
                UserInfoBean userInfoBean = UserInfoController.getInstance().getUserInfoBean();
                if(userInfoBean != null){
                    mPersenter.sendFeedbackInfo(contact,info,userInfoBean.getUserId(),userInfoBean.getToken());
                }
            }
            return;
        }
        ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.feedback_max_200));
    }

}
