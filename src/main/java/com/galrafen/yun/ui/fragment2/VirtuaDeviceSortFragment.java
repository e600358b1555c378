/*
 * Lets the user reorder a virtual group's devices by long-press dragging and then save the group
 * with that order. The caller must pass the devices and the group id and name through setData
 * before init runs, because init hands the list to the adapter. The save goes through the view
 * model, and the reply comes back on the bus. On success it tells VirtuaDeviceFragment to refresh
 * and clears the back stack down to the main page.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.VirtuaDeviceSortAdapter;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.VirtuaDeviceSortLayoutBinding;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.VirtuaDeviceAddViewModel;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.request.location.HttpTypeSource;

import java.util.Collections;
import java.util.List;

public class VirtuaDeviceSortFragment extends BaseViewModelFragment<VirtuaDeviceAddViewModel, VirtuaDeviceSortLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "VirtuaDeviceSortFragment";
    /**
     * Set only through setData. It becomes the adapter's data, and drags reorder it through the
     * adapter's list.
     */
    List<DeviceInfoBean> list = null;
    private VirtuaDeviceSortAdapter virtuaDeviceSortAdapter;
    /**
     * A group id of "0" picks the "added" success toast; any other id picks "modified".
     */
    String groupName = "";
    String groupId = "";

    @Override
    public int getLayoutId() {
        return R.layout.virtua_device_sort_layout;
    }

    @Override
    public Class<VirtuaDeviceAddViewModel> getModelClass() {
        return VirtuaDeviceAddViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each message arriving under this TAG must carry a ParcelablePoolObject, because the cast
        // is made before the message type is checked.
        Bundle bundle = ((ParcelablePoolObject) msg.obj).getData();
        switch (msg.what) {
            case EventType.ADD_GROUP_DEVICE:
                if (msg.arg1 == 0) {
                    if ("0".equals(groupId)) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.added_successfully));

                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.successfully_modified));

                    }
                    // The list screen re-fetches on this message, so the saved order shows once
                    // this screen is removed.
                    LiveDataBusController.getInstance().sendBusMessage(VirtuaDeviceFragment.TAG, Message.obtain(null, EventType.GROUP_DEVICE_REFRESH));
                    ((MainAcitivty) mActivity).removeListToTagFragment(R.id.home, "MainPageFragment");
                } else {
                    String msgstr = bundle.getString(HttpTypeSource.REQUEST_RESULT_ERROR_MSG);
                    ToastUtils.getToastUtils().showToast(mActivity, msgstr);
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The drag helper is attached after the adapter is set, so it works on the loaded list.
     */
    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.channel_sorting), this);

        virtuaDeviceSortAdapter = new VirtuaDeviceSortAdapter();
        virtuaDeviceSortAdapter.setData(list);
        getViewDataBinding().rv.setAdapter(virtuaDeviceSortAdapter);
        helper.attachToRecyclerView(getViewDataBinding().rv);
        getViewDataBinding().sure.setOnClickListener(this);

    }

    @Override
    public void onFastClick(View view) {

    }


    /**
     * Save sends the adapter's current list, so the order produced by dragging is what gets
     * stored.
     */
    @Override
    public void onSingleClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            mActivity.onBackPressed();
        } else if (id == R.id.sure) {
            if (baseViewModel != null) {
                baseViewModel.updata(groupName, groupId, virtuaDeviceSortAdapter.getList());
            }
        }
    }

    /**
     * Must be called before init; values set later are not seen by the adapter that init already
     * built.
     */
    public void setData(List<DeviceInfoBean> list, String id, String name) {
        this.list = list;
        groupName = name;
        groupId = id;
    }

    /**
     * ItemTouchHelper 实现 item 的拖拽
     */
    ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        //是否可拖拽(长按拖)
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        //拖拽方向：网格上下左右，列表上下
        @Override
        public int getMovementFlags(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
            // The GridLayoutManager check must come first, since a grid layout manager is also a
            // LinearLayoutManager and would otherwise get only vertical moves.
            int dragFlags = 0;
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            // Swipe is disabled, so onSwiped is never triggered.
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        // Moves the item one step at a time to keep the other items in order. Example: from 1 to 3
        // swaps (1,2) then (2,3), so the item lands at 3 and the items that were at 2 and 3 shift
        // up by one.
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(virtuaDeviceSortAdapter.getList(), i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(virtuaDeviceSortAdapter.getList(), i, i - 1);
                }
            }
            // Returning true reports the move as done, so the helper keeps dragging from the new
            // position.
            virtuaDeviceSortAdapter.notifyItemMoved(from, to);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        // A full rebind once the drag ends refreshes every row after the one-step moves.
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            virtuaDeviceSortAdapter.notifyDataSetChanged();
        }
    });

    /**
     * Unregisters the same TAG and callback given in init, so no reply reaches this fragment after
     * its view is gone.
     */
    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }
}
