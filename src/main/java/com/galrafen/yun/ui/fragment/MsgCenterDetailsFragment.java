/*
 * Shows one device-sharing message and lets the user refuse, agree to or cancel it. setData must
 * be called before the view is created, because initCreat reads mPushMessageBean to build the text
 * and choose which controls are visible. Button clicks go through which(). It forwards the item
 * position, the message and an action code to the parent MsgCenterFragment, then closes this
 * screen via the activity's back handling.
 */
package com.galrafen.yun.ui.fragment;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.ShareMessageBean;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.util.TimeUtils;

public class MsgCenterDetailsFragment extends BaseFragment<MsgCenterFragment> {


    public static final String TAG = "StationLetterDetailsFragment";

    @BindView(R.id.title)
    TextView mMsgTitle;
    @BindView(R.id.time)
    TextView mMsgTime;
    @BindView(R.id.context)
    TextView mMsgContext;

    @BindView(R.id.refuse)
    TextView mRefuse;
    @BindView(R.id.argee)
    TextView mArage;
    @BindView(R.id.cancle)
    TextView mCancle;
    @BindView(R.id.tv)
    TextView mTv;

    @BindView(R.id.close)
    ImageView mClose;

    @BindView(R.id.root)
    View root;

    @BindView(R.id.root2)
    View root2;
    /**
     * Set only by setData. While it is null, initCreat only registers listeners and leaves the
     * text views as laid out.
     */
    ShareMessageBean.DataBean mPushMessageBean;
    /**
     * Position of the message in the parent's list, passed back unchanged; stays -1 if setData was
     * never called.
     */
    int postion = -1;

    /**
     * Mode 1 shows the status text only, mode 2 shows agree and refuse, and mode 3 shows cancel
     * only. Cases 1 and 3 break to hide agree and refuse, while case 2 returns early to keep them
     * visible. Any other value changes nothing.
     */
    void tvShow(int isShow) {
        switch (isShow) {
            case 1:
                mTv.setVisibility(View.VISIBLE);
                mCancle.setVisibility(View.GONE);
                break;
            case 2:
                mTv.setVisibility(View.GONE);
                mCancle.setVisibility(View.GONE);
                mArage.setVisibility(View.VISIBLE);
                mRefuse.setVisibility(View.VISIBLE);
                return;
            case 3:
                mTv.setVisibility(View.GONE);
                mCancle.setVisibility(View.VISIBLE);
                break;
            default:
                return;
        }
        mArage.setVisibility(View.GONE);
        mRefuse.setVisibility(View.GONE);
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void initCreat() {
        mClose.setOnClickListener(this);
        root.setOnClickListener(this);
        root2.setOnClickListener(this);
        mRefuse.setOnClickListener(this);
        mArage.setOnClickListener(this);
        mCancle.setOnClickListener(this);
        if (mPushMessageBean != null) {
            String context;
            mMsgTitle.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose33));
            // When getIsReceiver() is 0, the sentence is built around the device name and the
            // receiver alias; any other value builds it around the initiator alias and the device
            // name. Empty or null parts become "" so the fixed phrases still join.
            if (mPushMessageBean.getIsReceiver() == 0) {
                context = SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose28);
                context += TextUtils.isEmpty(mPushMessageBean.getDeviceName()) ? "" : mPushMessageBean.getDeviceName();
                context += SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose29);
                context += TextUtils.isEmpty(mPushMessageBean.getReceiverAlias()) ? "" : mPushMessageBean.getReceiverAlias();
            } else {
                context = TextUtils.isEmpty(mPushMessageBean.getInitiatorAlias()) ? "" : mPushMessageBean.getInitiatorAlias();
                context += SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose31);
                context += TextUtils.isEmpty(mPushMessageBean.getDeviceName()) ? "" : mPushMessageBean.getDeviceName();
                context += SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose32);
            }
            mMsgContext.setText(context);
            mMsgTitle.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose33));
            mMsgTime.setText(TimeUtils.millisecondToTime(mPushMessageBean.getGmtCreate()));
            // Statuses 0 to 6 and 99 each pick a label, and unknown statuses fall back to the 99
            // label; all of these then show only the label via tvShow(1). For example, status 2
            // shows share_choose22 with the action buttons hidden.
            switch (mPushMessageBean.getStatus()) {
                case 0:
                    mTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose20));
                    break;
                case 1:
                    mTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose21));

                    break;
                case 2:
                    mTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose22));

                    break;
                case 3:
                    mTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose23));

                    break;
                case 4:
                    mTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose24));

                    break;
                case 5:
                    mTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose25));

                    break;
                case 6:
                    mTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose26));

                    break;
                case 99:
                    mTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose27));

                    break;
                // Status -1 returns before tvShow(1). If getIsReceiver() is 0, only cancel is
                // offered; otherwise agree and refuse are shown.
                case -1:
                    if (mPushMessageBean.getIsReceiver() == 0) {//和我有关的
                        tvShow(3);
                    } else {//不是我邀请的

                        tvShow(2);
                    }
                    return;
                default:
                    mTv.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.share_choose27));
                    break;
            }
            tvShow(1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.msg_center_details_layout;
    }

    @Override
    public void leftClick() {
        // super.leftClick() runs before the activity's back handling here.
        super.leftClick();
        mActivity.onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Never consumes the back press, so the activity handles it.
        return false;
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {
        // root2 gets a listener in initCreat but matches no case here, so its clicks do nothing.
        switch (view.getId()) {
            case R.id.close:
            case R.id.root:
                mActivity.onBackPressed();
                break;
            case R.id.refuse:
                which(1);
                break;
            case R.id.argee:
                which(2);
                break;
            case R.id.cancle:
                which(3);
                break;
        }
    }

    /**
     * The codes passed on are 1 for refuse, 2 for agree and 3 for cancel. If the parent is not a
     * MsgCenterFragment, nothing is sent and the screen stays open.
     */
    private void which(int isarage) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MsgCenterFragment) {
            ((MsgCenterFragment) parentFragment).which(postion, mPushMessageBean, isarage);
            mActivity.onBackPressed();
        }

    }

    /**
     * The values are read only in initCreat, so this must be called before the view is created for
     * them to show.
     */
    public void setData(ShareMessageBean.DataBean dataBean, int postion) {
        mPushMessageBean = dataBean;
        this.postion = postion;
    }
}
