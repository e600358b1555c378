/*
 * Shows a dismissible list of channels or devices and hands a tapped entry to the parent preview
 * fragment so it can switch what is playing. setData and setSelectData must be called before init,
 * because the adapter receives the list, type and selection only once, there. updataAdapter then
 * refreshes the rows after the caller has changed the shared list or map.
 */
package com.i8h.ipconnection.ui;

import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.i8h.ipconnection.adapter.I8hChannelListAdapter;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.PreviewChannelListLayoutBinding;
import com.galrafen.yun.ui.fragment2.BaseFragment;

import java.util.List;
import java.util.Map;

public class I8hMediaPlayChannelFragment extends BaseFragment<PreviewChannelListLayoutBinding>
        implements LiveDataBusController.LiveDataBusCallBack, I8hChannelListAdapter.ItemClick {
    public static final String TAG = "I8hMediaPlayChannelFragment";

    /**
     * Values for the type passed through setData to the adapter, one for a single camera and one
     * for a recorder.
     */
    public static final int TYPE_IPC = 0;
    public static final int TYPE_NVR = 1;

    private I8hChannelListAdapter previewChannelListAdapter;
    private List<I8HDeviceInfo> list;

    I8HDeviceInfo device;
    int type;

    /**
     * Selection map shared by reference with the adapter, so updataAdapter is enough to show
     * changes the caller makes to it.
     */
    Map<String, Integer> selectMap;

    @Override
    public int getLayoutId() {
        return R.layout.preview_channel_list_layout;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().closeList.setOnClickListener(this);
        getViewDataBinding().root2.setOnClickListener(this);

        previewChannelListAdapter = new I8hChannelListAdapter();
        getViewDataBinding().rv.setAdapter(previewChannelListAdapter);
        previewChannelListAdapter.setType(type);
        previewChannelListAdapter.setListener(this);
        previewChannelListAdapter.setData(list);
        previewChannelListAdapter.setSelect(selectMap);
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.close_list:
            // Tapping the root view closes the list the same way as the close button.
            case R.id.root2:
                mActivity.onBackPressed();
                break;

        }
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public String itemClick(I8HDeviceInfo o, int postion) {
        Fragment fragment1 = getParentFragment();
        if (fragment1 instanceof I8hPreviewFragment) {
            return ((I8hPreviewFragment) fragment1).changePlaySrc(o);
        } else {
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    public void setData(List<I8HDeviceInfo> list, I8HDeviceInfo device, int type) {
        this.list = list;
        this.device = device;
        this.type = type;
    }

    public void setSelectData(Map map) {
        this.selectMap = map;
    }

    public void updataAdapter() {
        // Does nothing before init has created the adapter.
        if (previewChannelListAdapter != null) previewChannelListAdapter.notifyDataSetChanged();
    }
}
