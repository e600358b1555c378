/*
 * Shows a small chooser with two feedback routes, and a tap on the layout's root dismisses it.
 * Each click closes the chooser through the activity's back handling. The chat route starts a QQ
 * chat with the customer-service number from resources when the QQ client is installed, and
 * otherwise shows a toast. The feedback route closes the chooser first and then asks the activity
 * to open the feedback fragment.
 */
package com.galrafen.yun.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;

public class OpinionBackChooseFragment extends BaseFragment {

    public final static String TAG = "OpinionBackChooseFragment";

    @BindView(R.id.fragment_feedback_choose_layout_feed)
    TextView fragmentFeedbackChooseLayoutFeed;
    @BindView(R.id.fragment_feedback_choose_layout_qq)
    TextView fragmentFeedbackChooseLayoutQq;
    @BindView(R.id.fragment_feedback_choose_layout_cl)
    ConstraintLayout fragmentFeedbackChooseLayoutCl;
    @BindView(R.id.fragment_feedback_choose_layout_root)
    ConstraintLayout fragmentFeedbackChooseLayoutRoot;

    @Override
    public int getLayoutId() {
        return R.layout.opinion_back_choose_layout;
    }

    @Override
    public void initCreat() {
        // All three views share this fragment as listener; onSingleClick picks the route by view
        // ID.
        fragmentFeedbackChooseLayoutFeed.setOnClickListener(this);
        fragmentFeedbackChooseLayoutQq.setOnClickListener(this);
        fragmentFeedbackChooseLayoutRoot.setOnClickListener(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.fragment_feedback_choose_layout_qq:
                //拨打QQ客服
                //打开QQ
                if (Utils.isQQClientAvailable(mActivity)) {
                    try {
                        // The QQ number comes from a string resource and is appended to the chat
                        // URI; any exception when starting the chat, for example no activity
                        // handling the URI, is swallowed.
                        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + mActivity.getResources().getString(R.string.customer_service_qq);//uin是发送过去的qq号码
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        mActivity.startActivity(intent);
                    } catch (Exception e) {
                    }
                } else {
                    // The resource text holds a literal %s that is replaced by the app name with
                    // plain string replacement, not String.format.
                    String content = mActivity.getResources().getString(R.string.Please_contact_customer_service_after_installing).replace("%s", "QQ");
                    ToastUtils.getToastUtils().showToast(mActivity, content);
                }
                // The chooser closes whether or not the chat could be opened.
                mActivity.onBackPressed();
                break;
            case R.id.fragment_feedback_choose_layout_feed:
                // Closes the chooser before opening the feedback screen, so the feedback screen is
                // not placed on top of the chooser.
                mActivity.onBackPressed();
                ((MainAcitivty) mActivity).creatFeedbackFragment();
                break;
            case R.id.fragment_feedback_choose_layout_root:
                // A tap on the layout's root simply dismisses the chooser.
                mActivity.onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
