package com.galrafen.yun.ui.fragment;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.MsgCenterAdapter;
import com.galrafen.yun.bean.AliyunDeviceBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DeviceInfoHasPageResultBean;
import com.galrafen.yun.bean.ShareMessageBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.downfile.MD5Util;
import com.galrafen.yun.presenter.PersonalCenterPersenter;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BasePresenterFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

/**
 * Message-center screen for device-share notices. Lists them, loads more at the bottom, and routes
 * the bus messages that the presenter and other screens send under TAG.
 */
public class MsgCenterFragment extends BasePresenterFragment<PersonalCenterPersenter> implements SwipeRefreshLayout.OnRefreshListener, MsgCenterAdapter.OnClick {
    public static final String TAG = "MsgCenterFragment";
    @BindView(R.id.message_center_back)
    ImageView mBackView;
    @BindView(R.id.message_center_edit)
    TextView mEditTextView;
    @BindView(R.id.message_center_select)
    TextView mSelectTextView;
    @BindView(R.id.message_center_complete)
    TextView mCompleteTextView;
    @BindView(R.id.message_center_read)
    ImageView mReadImageView;
    @BindView(R.id.message_center_delete)
    ImageView mDeleteImageView;
    @BindView(R.id.message_center_edit_ly)
    RelativeLayout mEditLayout;
    @BindView(R.id.message_center_select_ly)
    LinearLayout mSelectLayout;
    @BindView(R.id.message_center_sl)
    SwipeRefreshLayout alarmLayoutSwipeRefresh;
    @BindView(R.id.message_center_rv)
    RecyclerView alarmLayoutRv;
    private MsgCenterAdapter mMsgCenterAdapter;
    /**
     * Holds TYPE_EVENT or TYPE_EDIT. TYPE_SHOW and TYPE_DEVICE use the same values 0 and 1, so
     * compare a mode only against constants from its own pair.
     */
    int nowType = 0;
    public static final int TYPE_EVENT = 0;
    public static final int TYPE_EDIT = 1;
    public static final int TYPE_SHOW = 0;
    public static final int TYPE_DEVICE = 1;


    /**
     * Set by which() before a share is answered, and read later when the device list arrives to
     * find the shared device and build the join condition.
     */
    String mShareDeviceName = "";
    String mShareNickName = "";
    /**
     * Always the filtered list last given to the adapter. which() indexes it by adapter position,
     * so it must stay in step with what the adapter shows.
     */
    List<ShareMessageBean.DataBean> mCurDataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.msg_center_layout;
    }

    @Override
    public PersonalCenterPersenter creatPersenter() {
        return new PersonalCenterPersenter();
    }

    @Override
    public void initCreat() {
        // Registers under TAG so the bus can deliver messages to handleMessage. This is undone in
        // onDestroyView, which prevents delivery to a fragment whose views are gone.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        mBackView.setOnClickListener(this);
        mEditTextView.setOnClickListener(this);
        mSelectTextView.setOnClickListener(this);
        mCompleteTextView.setOnClickListener(this);
        mReadImageView.setOnClickListener(this);
        mDeleteImageView.setOnClickListener(this);

        alarmLayoutSwipeRefresh.setOnRefreshListener(this);
        alarmLayoutSwipeRefresh.setColorSchemeResources(R.color.base_blue, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        mMsgCenterAdapter = new MsgCenterAdapter();
        mMsgCenterAdapter.setOnclick(this);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        alarmLayoutRv.setLayoutManager(manager);
        alarmLayoutRv.setAdapter(mMsgCenterAdapter);
        alarmLayoutRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItem = 0;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    lastVisibleItem = linearManager.findLastVisibleItemPosition();//获取最后一个可见view的位置
                }

                if (mMsgCenterAdapter == null)
                    return;
                // 滑到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mMsgCenterAdapter.getItemCount()) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    // Skips loading more when the items do not fill a screen.
                    if (linearManager.getItemCount() < linearManager.getChildCount()) {
                        // 小于一屏，不需要加载
                        return;
                    }

                    // 加载更多
                    if (mPersenter != null) {
                        mPersenter.getMoreNoticeList();
                    }
                }
            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.GET_ACCOUNT_DEV:
                // Only arg1 == 0 counts as success. The device list is then told to refresh, with
                // arg1 set to 0 for NVR products and 1 for others, and the new device becomes the
                // default first editable one.
                if (msg.arg1 == 0) {
                    // 刷新
                    LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment",
                            Message.obtain(null, EventType.UPATA_DEVICE_LIST_TO_REQUEST_CHILD,
                                    DevicePkTypeUtil.isNvrDevice(((DeviceInfoBean) msg.obj).getProductKey()) ? 0 : 1, 1, msg.obj));
                    LiveDataBusController.getInstance().sendBusMessage("MainPageFragment", Message.obtain(null, EventType.CHANGE_SELECT_FOR_VP));
                    // 把新添加的设备设为默认首个编辑设备
                    AliyunDeviceBean bean = new AliyunDeviceBean();
                    bean.iotId = ((DeviceInfoBean) msg.obj).getDeviceId();
                    bean.pk = ((DeviceInfoBean) msg.obj).getProductKey();
                    bean.dn = ((DeviceInfoBean) msg.obj).getDeviceName();
                    creatFristEditName(bean);
                }
                break;
            case EventType.SHARER_UPDATE_LIST:
                // Refiltered on every list update, so entries without both aliases and "-CH"
                // channel entries never reach the adapter.
                mCurDataList = batchList2(mPersenter.getList());
                mMsgCenterAdapter.setData(mCurDataList);
                break;
            case EventType.SHARER_UPDATE_LIST_STATE:
                if (alarmLayoutSwipeRefresh.isRefreshing()) {
                    alarmLayoutSwipeRefresh.setRefreshing(false);
                }
                break;
            case EventType.SHARER_CONFIRM:
                // On a successful answer with code 65813 (the accept path in which()), the device
                // list is fetched again.
                if (msg.arg1 == 0) {
                    mPersenter.getALiYunDeviceList();
                }
                break;
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
            case EventType.SHARER_ALIYUN_DEVICE_LIST://返回设备列表
                DeviceInfoHasPageResultBean bean = (DeviceInfoHasPageResultBean) msg.obj;
                if (bean != null && bean.data != null) {
                    for (DeviceInfoBean b : bean.data) {
                        // The condition is an MD5 hash of nickname_deviceName_userId_vendor, built
                        // from the fields set in which(). It does not depend on b, so it is the
                        // same on every pass of the loop.
                        String condition = mShareNickName + "_" + mShareDeviceName + "_" + UserInfoController.getInstance().getUserInfoBean().getUserId() + "_" + getString(R.string.app_vendor);
                        condition = MD5Util.getStringMD5Lower(condition);
                        // Only the first device whose name matches exactly triggers a join. If
                        // nothing matches, no request is sent.
                        if (b.getDeviceName().equals(mShareDeviceName)) {
                            //获取到iotid
                            mPersenter.addUserJoinShare(condition, b.getDeviceId());
                            break;
                        }
                    }
                }
                break;
        }
        return false;
    }

    private void creatFristEditName(AliyunDeviceBean bean) {
        ((MainAcitivty) mActivity).creatFristEditName(bean);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.message_center_back:
                if (flagLeftClick()) {
                    return;
                }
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
        // Back first closes a details page opened into R.id.fl. The screen itself closes only when
        // no details page is open.
        if (getFragment(R.id.fl) != null) {
            removeFragment(R.id.fl);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onRefresh() {
        //下拉刷新
        if (mPersenter != null) {
            mPersenter.getShareNoticeList();
        }
    }

    @Override
    public void onclick(int index, ShareMessageBean.DataBean dataBean) {
        MsgCenterDetailsFragment stationLetterDetailsFragment = new MsgCenterDetailsFragment();
        stationLetterDetailsFragment.setData(dataBean, index);
        addFragment(stationLetterDetailsFragment, R.id.fl, "StationLetterDetailsFragment");
    }

    /**
     * which is 1, 2 or 3, meaning refuse, accept or revoke. The status is changed locally before
     * the request is sent, so the list updates at once. Any other value only redraws the list.
     * position must be valid in mCurDataList, or get throws.
     */
    public void which(int position, ShareMessageBean.DataBean dataBean, int which) {
        mShareDeviceName = dataBean.getDeviceName();
        mShareNickName = dataBean.getInitiatorAlias();
        switch (which) {
            case 1:
                mCurDataList.get(position).setStatus(1);
                mPersenter.confirmShare(0, dataBean.getBatchId(), EventType.SHARER_REFUSE);
                break;
            case 2:
                mCurDataList.get(position).setStatus(0);
                mPersenter.confirmShare(1, dataBean.getBatchId(), EventType.SHARER_CONFIRM);
                break;
            case 3://撤销
                mCurDataList.get(position).setStatus(2);
                mPersenter.cancelShare(dataBean.getBatchId());
                break;
        }
        mMsgCenterAdapter.setData(mCurDataList);
    }


    /**
     * Returns an empty list for a null bean or null data. Drops null entries, entries with a null
     * name, and names containing "-CH".
     */
    public List<ShareMessageBean.DataBean> batchList(ShareMessageBean messageBean) {
        List<ShareMessageBean.DataBean> list = new ArrayList<>();
        if (messageBean == null || messageBean.getDatar() == null) {
            return list;
        }
        List<ShareMessageBean.DataBean> dataBeanList = messageBean.getDatar();
        for (int index = 0; index < dataBeanList.size(); index++) {
            ShareMessageBean.DataBean dataBean = dataBeanList.get(index);
            if (dataBean == null || dataBean.getDeviceName() == null) {
                continue;
            }
            if (!dataBean.getDeviceName().contains("-CH")) {
                //通道过滤
                list.add(dataBean);
            }
        }

        return list;
    }


    /**
     * Same filter as batchList, but it also requires non-empty receiver and initiator aliases. A
     * null input list throws.
     */
    public List<ShareMessageBean.DataBean> batchList2(List<ShareMessageBean.DataBean> dataBeanList) {
        List<ShareMessageBean.DataBean> list = new ArrayList<>();

        for (int index = 0; index < dataBeanList.size(); index++) {
            ShareMessageBean.DataBean dataBean = dataBeanList.get(index);
            if (dataBean == null || dataBean.getDeviceName() == null) {
                continue;
            }
            if (!TextUtils.isEmpty(dataBean.getReceiverAlias()) && !TextUtils.isEmpty(dataBean.getInitiatorAlias())) {
                if (!dataBean.getDeviceName().contains("-CH")) {
                    //通道过滤
                    list.add(dataBean);
                }
            }

        }
        return list;
    }


}
