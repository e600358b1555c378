/*
 * Shows the server maintenance notices cached in SystemController as a vertical list, with a
 * placeholder image when there are none. initCreat first fills the list from the cache, registers
 * with LiveDataBusController under TAG, and then asks SystemController for fresh notices.
 * handleMessage refreshes the list and the placeholder when a QUERY_SERVER_NOTIFY message arrives.
 * Tapping an item opens a details fragment in the fl container, and a back press closes that
 * fragment before the screen itself is left.
 */
package com.galrafen.yun.ui.fragment;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.StationMsgAdapter;
import com.galrafen.yun.bean.ServerNotifyBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.SystemController;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.view.TitleView;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;

/**
 * 站内信
 */
public class StationMsgFragment extends BaseFragment<PersonalCenterFragment> implements StationMsgAdapter.StationLetterAdapterClick {
    /**
     * The same key is used to register with and unregister from LiveDataBusController, so both
     * calls must see this value.
     */
    public static final String TAG = "StationMsgFragment";
    @BindView(R.id.title)
    TitleView mTitle;
    @BindView(R.id.rl)
    RecyclerView mRecyclerView;
    @BindView(R.id.media_file_layout_no_data)
    ImageView mNoData;
    /**
     * Created in initCreat. handleMessage calls it directly, so it relies on initCreat having run
     * first.
     */
    private StationMsgAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_station_msg_layout;
    }

    @Override
    public void onSingleClick(View view) {

    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // maintenance notices refreshed
            case EventType.QUERY_SERVER_NOTIFY:
                ArrayList<ServerNotifyBean> serverMaintenanceBean = SystemController.getInstance().getServerMaintenanceBean();
                // The placeholder shows for both a null and an empty list. With 3 cached notices
                // it is hidden and the adapter receives those 3.
                if (serverMaintenanceBean == null || serverMaintenanceBean.size() == 0) {
                    mNoData.setVisibility(View.VISIBLE);
                } else {
                    mNoData.setVisibility(View.GONE);
                }
                // A null list leaves the adapter's earlier data in place instead of clearing it.
                if (serverMaintenanceBean != null) {
                    adapter.setData(serverMaintenanceBean);
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void initCreat() {
        mTitle.initTitleView(R.mipmap.arrow_left, mActivity.getResources().getString(R.string.system_notification), this);
        mTitle.setLayoutBg(R.color.white);
        mTitle.setTitleColor(R.color.font_base_color);
        // Registering before queryMaintenanceServerInfo is called at the end of this method lets a
        // QUERY_SERVER_NOTIFY message caused by that query reach handleMessage.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        adapter = new StationMsgAdapter();
        // Item taps come back to this fragment through adapeterClick.
        adapter.setListener(this);
        LinearLayoutManager optionLayoutManager = new LinearLayoutManager(mActivity);
        optionLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(optionLayoutManager);
        mRecyclerView.setAdapter(adapter);
        DividerItemDecoration divider = new DividerItemDecoration(
                mRecyclerView.getContext(),
                optionLayoutManager.getOrientation()
        );
        // The dividers between rows use the rectangle_ui_bg drawable instead of the default one.
        divider.setDrawable(mActivity.getDrawable(R.drawable.rectangle_ui_bg));
        mRecyclerView.addItemDecoration(divider);
        // Shows the cached notices at once, so the list is not blank while the query below runs.
        // Unlike handleMessage, this passes the list to the adapter even when it is null.
        ArrayList<ServerNotifyBean> serverMaintenanceBean = SystemController.getInstance().getServerMaintenanceBean();
        if (serverMaintenanceBean == null || serverMaintenanceBean.size() == 0) {
            mNoData.setVisibility(View.VISIBLE);
        } else {
            mNoData.setVisibility(View.GONE);
        }
        adapter.setData(serverMaintenanceBean);
        // Requests fresh notices. When QUERY_SERVER_NOTIFY arrives, handleMessage reads the cache
        // again.
        SystemController.getInstance().queryMaintenanceServerInfo();
    }

    @Override
    public void leftClick() {
        super.leftClick();
        // The back arrow in the title bar hands off to the activity's back handling.
        mActivity.onBackPressed();

    }

    @Override
    public boolean onBackPressed() {
        // If a details fragment is in fl, it is removed and true is returned, so the first back
        // press closes only the details. With nothing there it returns false and leaves the back
        // press to the caller.
        BaseFragment myFragment = getFragment(R.id.fl);
        if (myFragment != null) {
            removeFragment(R.id.fl);
            return true;

        }
        return false;
    }


    @Override
    public void onDestroyView() {
        // Unregisters with the same TAG before the views are destroyed, so later refresh messages
        // no longer reach this fragment.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }
    private void creatDetails(ServerNotifyBean bean) {
        // Each tap builds a new details fragment holding the tapped notice and adds it to fl under
        // the tag "StationMsgDetailsFragment".
        StationMsgDetailsFragment detailsFragment = new StationMsgDetailsFragment();
        detailsFragment.setData(bean);
        addFragment(detailsFragment, R.id.fl, "StationMsgDetailsFragment");
    }

    @Override
    public void adapeterClick(ServerNotifyBean bean) {
        creatDetails(bean);
    }
}
