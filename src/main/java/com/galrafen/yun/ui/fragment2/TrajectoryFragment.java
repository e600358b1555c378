/*
 * Edits a PTZ cruise trajectory: which presets it visits and how long it dwells at each. It also
 * switches the trajectory on and off. All device work goes through the parent fragment, which must
 * be a PtzNewFragment or PtzControlFragment; with any other parent those calls do nothing. init
 * asks the parent for presets and the saved trajectory, and the replies come back through
 * handleMessage as LiveDataBusController events. Once both mList and mMap are filled, initAdapter
 * builds the grid. Adapter callbacks then edit mMap and enable the save button, and the save and
 * switch clicks send the result back through the parent.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.TrajectoryAdapter;
import com.galrafen.yun.bean.AliyunIoTResponse;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.PTZ2Bean;
import com.galrafen.yun.bean.TrajectoryBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.TrajectoryLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TrajectoryFragment extends BaseFragment<TrajectoryLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TrajectoryAdapter.TrajectoryAdapterOnclick {

    public static final String TAG = "TrajectoryFragment";

    /**
     * Presets shown in the grid. The list object is kept and only refilled, so every adapter built
     * by initAdapter receives this same list.
     */
    List<PTZ2Bean.DataDTO.PresetListDTO> mList = new ArrayList<>();


    /**
     * Trajectory entries keyed by preset number, in the order they were received or added. It is
     * null until the first successful GET_TRAJECTORY reply and is set back to null in
     * onDestroyView.
     */
    LinkedHashMap<Integer, TrajectoryBean.ListDTO> mMap;

    /**
     * Bound to the cruise switch in the layout; it is true when the device reports the trajectory
     * as enabled.
     */
    ObservableField<Boolean> sw = new ObservableField<>(false);
    /**
     * Bound to the save button; it is set by local edits in the adapter and cleared after a
     * successful SET_TRAJECTORY.
     */
    ObservableField<Boolean> clickEnble = new ObservableField<>(false);
    /**
     * Lets the switch click act only once a trajectory with at least one entry exists, either read
     * from the device or just saved.
     */
    boolean isSwitch = false;

    TrajectoryAdapter mTrajectoryAdapter;
    /**
     * Entry whose dwell time was last clicked; the MODIFY_CRUISE_INTERVAL reply uses its preset
     * number to know which entry to update.
     */
    TrajectoryBean.ListDTO bean;


    /**
     * Returns null when the parent is neither known PTZ fragment; the value is handed to the
     * adapter as-is.
     */
    private DeviceInfoBean getDeviceInfoBean() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof PtzNewFragment) {
            return ((PtzNewFragment) parentFragment).getDeviceInfoBean();
        }
        if (parentFragment instanceof PtzControlFragment) {
            return ((PtzControlFragment) parentFragment).getDeviceInfoBean();
        }
        return null;
    }

    private void getPreset() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof PtzNewFragment) {
            ((PtzNewFragment) parentFragment).getPreset2();
        } else if (parentFragment instanceof PtzControlFragment) {
            ((PtzControlFragment) parentFragment).getPreset2();

        }
    }

    private void getTrajectory() {

        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof PtzNewFragment) {
            ((PtzNewFragment) parentFragment).getTrajectory();
        } else if (parentFragment instanceof PtzControlFragment) {
            ((PtzControlFragment) parentFragment).getTrajectory();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.trajectory_layout;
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
        // The save click sends the adapter's current entry list, not mMap. The switch click flips
        // sw before the request, so the open/close call carries the new value.
        switch (v.getId()) {
            case R.id.rename:
                if (clickEnble.get() && mList != null) {
                    setTrajectory(mTrajectoryAdapter.getTrajectoryBean(), sw.get());
                }
                break;
            case R.id.person_nvr_sw1:
                if (isSwitch) {
                    setSw(!sw.get());
                    setTrajectoryOpenOrClose(sw.get());
                }
                break;
        }
    }

    @Override
    protected void init() {
        // Registered before the two requests below so that their replies can be delivered to
        // handleMessage.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);

        getPreset();
        getTrajectory();
        isSwitch = false;
        setClickEnble(false);
        getViewDataBinding().setSw(sw);
        getViewDataBinding().setClickEnble(clickEnble);
        getViewDataBinding().rename.setOnClickListener(this);
        getViewDataBinding().personNvrSw1.setOnClickListener(this);

    }


    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            // Success replies carry the bean in msg.obj; failure replies (arg1 != 0) carry an
            // AliyunIoTResponse that is shown as an error toast.
            case EventType.PRESET_GET:
                PTZ2Bean.DataDTO info = (PTZ2Bean.DataDTO) msg.obj;
                if (info != null && info.getPresetList() != null) {
                    mList.clear();
                    // If the last preset's title is exactly "266", that preset is dropped. For
                    // example, titles "1", "2", "266" leave "1", "2".
                    mList.addAll(info.getPresetList());
                    if (mList.size() > 0) {
                        PTZ2Bean.DataDTO.PresetListDTO date = mList.get(mList.size() - 1);
                        if (date != null) {
                            String mTitle = date.getTitle();
                            // A last preset with a null title is kept.
                            if ("266".equals(mTitle)) {
                                mList.remove(date);
                            }
                        }
                    }
                }
                // Runs even when info is null, so an existing map still gets a grid built from
                // whatever mList holds.
                initAdapter();
                break;
            case EventType.GET_TRAJECTORY:
                if (msg.arg1 == 0) {
                    // A new map each time, so entries removed on the device do not linger. A
                    // repeated preset number keeps its first position but takes the later entry.
                    mMap = new LinkedHashMap<>();
                    TrajectoryBean info9 = (TrajectoryBean) msg.obj;
                    setSw(info9 != null && info9.getEnable() == 1);
                    if (info9 != null && info9.getList() != null) {
                        for (int i = 0; i < info9.getList().size(); i++) {
                            mMap.put(info9.getList().get(i).getPresetNo(), info9.getList().get(i));
                        }
                        if (info9.getList().size() > 0) {
                            isSwitch = true;
                        }
                    }
                    initAdapter();
                } else {
                    AliyunIoTResponse mAPiResult = (AliyunIoTResponse) msg.obj;
                    if (mAPiResult != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), mAPiResult);
                    }
                }
                break;
            case EventType.SET_TRAJECTORY:
                if (msg.arg1 == 0) {
                   setClickEnble(false);
                    // After a save, the switch stays usable only if the saved map has entries;
                    // saving an empty map also turns the switch off.
                    if (mMap.size() > 0) {
                        isSwitch = true;
                    } else {
                        isSwitch = false;
                        sw.set(false);
                    }

                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.trajectory_generated_successfully));
                } else {
                    AliyunIoTResponse mAPiResult = (AliyunIoTResponse) msg.obj;
                    if (mAPiResult != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), mAPiResult);
                    }
                }
                break;

            case EventType.OPEN_TRAJECTORY:
            case EventType.CLOSE_TRAJECTORY:
                if (msg.arg1 == 0) {

                    // Both events share one handler; msg.what picks the success message text.
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(msg.what == EventType.OPEN_TRAJECTORY ? R.string.cruise_started_successfully : R.string.close_cruise_successfully));
                } else {
                    AliyunIoTResponse mAPiResult = (AliyunIoTResponse) msg.obj;
                    if (mAPiResult != null) {
                        ToastUtils.getToastUtils().showToastAliyunError(AApplication.getInstance(), mAPiResult);
                    }
                }
                break;
            case EventType.MODIFY_CRUISE_INTERVAL:

                // msg.arg1 carries the new dwell time. It is written both into the map entry and
                // into the adapter, so that a later save sends the new value.
                if (bean != null) {
                    TrajectoryBean.ListDTO bean1 = mMap.get(bean.getPresetNo());
                    if (bean1 != null) {
                        bean1.setDwell(msg.arg1);
                    }
                    if (mTrajectoryAdapter != null) {
                        mTrajectoryAdapter.updata(bean.getPresetNo(), msg.arg1);
                    }

                }
                break;
        }
        return false;
    }

    private void initAdapter() {

        // Whichever of PRESET_GET or GET_TRAJECTORY arrives second builds the adapter. Each later
        // reply replaces the adapter and re-attaches this fragment as its click listener.
        if (mList != null && mMap != null) {
            mTrajectoryAdapter = new TrajectoryAdapter(mActivity, mList, mMap, getDeviceInfoBean());
            getViewDataBinding().gv.setAdapter(mTrajectoryAdapter);
            mTrajectoryAdapter.setClickListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering first stops bus replies from reaching a view that is being torn down.
        // Clearing both collections means the grid is rebuilt only after fresh replies on the next
        // init.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        mMap = null;
        mList.clear();
        setSw(false);
        super.onDestroyView();
    }


    /**
     * An empty list is always sent with isOn false, so saving no presets cannot switch the cruise
     * on.
     */
    private void setTrajectory(List<TrajectoryBean.ListDTO> data, boolean isOn) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof PtzNewFragment) {
            ((PtzNewFragment) parentFragment).setTrajectory(data, data.size() == 0 ? false : isOn);
        } else if (parentFragment instanceof PtzControlFragment) {
            ((PtzControlFragment) parentFragment).setTrajectory(data, data.size() == 0 ? false : isOn);

        }

    }

    private void setTrajectoryOpenOrClose(Boolean mBoolean) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof PtzNewFragment) {
            ((PtzNewFragment) parentFragment).setTrajectoryOpenOrClose(mBoolean);
        } else if (parentFragment instanceof PtzControlFragment) {
            ((PtzControlFragment) parentFragment).setTrajectoryOpenOrClose(mBoolean);
        }
    }

    @Override
    public void ListViewAdapterClick(TrajectoryBean.ListDTO bean, boolean isOpen) {
        // A checked preset adds or replaces its entry under its preset number, and an unchecked
        // one removes it. Either way the save button becomes enabled.
        setClickEnble(true);
        if (isOpen) {
            mMap.put(bean.getPresetNo(), bean);
        } else {
            mMap.remove(bean.getPresetNo());
        }
    }

    /**
     * notifyChange forces the binding to refresh even when the value is unchanged, since
     * ObservableField.set only notifies on a change.
     */
    public void setClickEnble(boolean mb) {
        clickEnble.set(mb);
        clickEnble.notifyChange();
    }

    public void setSw(boolean f) {
        sw.set(f);
        sw.notifyChange();
    }

    @Override
    public void timeClick(TrajectoryBean.ListDTO data) {
        setClickEnble(true);
        // Stored before forwarding so that the parent's later MODIFY_CRUISE_INTERVAL reply can
        // find the entry.
        bean = data;
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof PtzNewFragment) {
            ((PtzNewFragment) parentFragment).timeClick(data);
        } else if (parentFragment instanceof PtzControlFragment) {
            ((PtzControlFragment) parentFragment).timeClick(data);
        }
    }

}
