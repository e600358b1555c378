/*
 * Channel picker shown over a preview: it lists the I8HDeviceInfo entries handed in through
 * setData and marks the selection map from setSelectData. Both must be set before init(), which
 * passes them to a new I8HPreviewChannelListAdapter. Item taps go through itemClick to the parent
 * MediaPlayVideo4DirectFragment, which switches the playing source. updataAdapter redraws the list
 * after the selection changes.
 */
package com.i8h.ipconnection.ui;

import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.i8h.ipconnection.adapter.I8HPreviewChannelListAdapter;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.PreviewChannelListLayoutBinding;
import com.galrafen.yun.ui.fragment2.BaseViewModelFragment;
import com.galrafen.yun.viewmodel.PreviewChannelListViewModel;

import java.util.List;
import java.util.Map;

public class I8HPreviewChannelListFragment extends BaseViewModelFragment<PreviewChannelListViewModel, PreviewChannelListLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, I8HPreviewChannelListAdapter.ItemClick {
    public final static String TAG = "PreviewChannelListFragment";
    /**
     * Read only in init, so a list set after init is not shown.
     */
    private List<I8HDeviceInfo> list;
    private I8HPreviewChannelListAdapter previewChannelListAdapter;
    /**
     * Raw map from setSelectData, passed to the adapter in init.
     */
    Map<Integer, Integer> selectedChannelMap;
    I8HDeviceInfo currentDeviceInfo;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.preview_channel_list_layout;
    }

    @Override
    public Class<PreviewChannelListViewModel> getModelClass() {
        return PreviewChannelListViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean handleMessage(Message message) {
        // No bus messages are handled here, although the fragment registers for them.
        return false;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().closeList.setOnClickListener(this);
        getViewDataBinding().root2.setOnClickListener(this);
        previewChannelListAdapter = new I8HPreviewChannelListAdapter();
        getViewDataBinding().rv.setAdapter(previewChannelListAdapter);
        previewChannelListAdapter.setListener(this);
        previewChannelListAdapter.setData(list);
        // Listener and data are set after the adapter is attached; updataAdapter later just asks
        // it to redraw.
        previewChannelListAdapter.setSelect(selectedChannelMap);

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            // Tapping the backdrop or the close button both close the list through the activity's
            // back handling.
            case R.id.root2:
            case R.id.close_list:
                mActivity.onBackPressed();
                break;
        }
    }

    @Override
    public void onFastClick(View v) {
    }

    public void setData(List<I8HDeviceInfo> list, I8HDeviceInfo currentDeviceInfo) {
        this.list = list;
        this.currentDeviceInfo = currentDeviceInfo;
    }

    public void setSelectData(Map channelList) {
        this.selectedChannelMap = channelList;
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        // The view model is cleared only when one exists.
        if (baseViewModel != null) {
            baseViewModel.clearDataFor0nDestroyView();
        }
        super.onDestroyView();
    }

    @Override
    public Integer itemClick(I8HDeviceInfo info, int position) {
        // Returns whatever changePlaySrc returns. When the parent is any other fragment or there
        // is none, -1 is returned and no source changes.
        Fragment parentFragment = getParentFragment();
        Integer i;
        if (parentFragment instanceof MediaPlayVideo4DirectFragment) {
            i = ((MediaPlayVideo4DirectFragment) parentFragment).changePlaySrc(info);
        }else{
            i=-1;
        }
        return i;
    }

    public void updataAdapter() {
        // The adapter is null before init, so calling this earlier does nothing.
        if (previewChannelListAdapter != null) {
            previewChannelListAdapter.notifyDataSetChanged();
        }
    }

}
