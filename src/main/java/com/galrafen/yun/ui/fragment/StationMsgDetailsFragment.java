/*
 * Detail view for one server notification, showing its title, message text and start time. setData
 * must be called before initCreat runs, because the bean is read only there; without it the text
 * views keep their layout defaults. Tapping the close icon or the root view, or the title's left
 * action, goes back through the host activity.
 */
package com.galrafen.yun.ui.fragment;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.ServerNotifyBean;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.util.TimeUtils;

public class StationMsgDetailsFragment extends BaseFragment<StationMsgFragment> {
    public static final String TAG = StationMsgDetailsFragment.class.getSimpleName();
    @BindView(R.id.title)
    TextView mMsgTitle;
    @BindView(R.id.root)
    View root;
    @BindView(R.id.root2)
    View root2;
    @BindView(R.id.context)
    TextView mMsgContext;
    @BindView(R.id.time)
    TextView mMsgTime;
    @BindView(R.id.close)
    ImageView mClose;
    /**
     * Set only through setData and read once in initCreat; later changes to this field do not
     * update the views already shown.
     */
    ServerNotifyBean mPushMessageBean;

    @Override
    public int getLayoutId() {
        return R.layout.station_msg_details_layout;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void initCreat() {
        mClose.setOnClickListener(this);
        root.setOnClickListener(this);
        // root2 gets a listener but has no case in onSingleClick, so taps on it do nothing.
        root2.setOnClickListener(this);
        if (mPushMessageBean != null) {
            mMsgTitle.setText(mPushMessageBean.getTitle());
            mMsgContext.setText(mPushMessageBean.getMessage());
            // beginTime is parsed as whole seconds and multiplied by 1000 to get milliseconds; for
            // example "60" becomes 60000. A null or non-numeric value makes Long.parseLong throw
            // NumberFormatException.
            mMsgTime.setText(TimeUtils.millisecondToTime(Long.parseLong(mPushMessageBean.beginTime) * 1000));
        }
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
        switch (v.getId()) {
            case R.id.close:
            case R.id.root:
                mActivity.onBackPressed();
                break;
        }
    }

    @Override
    public void leftClick() {
        // The base handling runs first, and then the activity's back handling closes the screen.
        super.leftClick();
        mActivity.onBackPressed();
    }

    public void setData(ServerNotifyBean msgData) {
        this.mPushMessageBean = msgData;
    }
}
