/*
 * Tab host that swaps PtzViewFragment, PresetFragment or TrajectoryFragment into container fl. It
 * also relays the children's camera commands to its parent, which may be a PreviewFragment or a
 * PreviewGunBallFragment. setDeviceType has to be called before init, because init reads
 * deviceType once to decide isWifi. The selected tab is kept in the observable type, which is
 * bound to the layout; onSingleClick updates it and then changeChildFragment swaps the child. The
 * relay methods do nothing under any other parent, and the trajectory relays reach only a
 * PreviewGunBallFragment.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.GuardBean;
import com.galrafen.yun.bean.PTZ2Bean;
import com.galrafen.yun.bean.TrajectoryBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.PtzNewLayoutBinding;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.EventType;

import java.util.List;

public class PtzNewFragment extends BaseFragment<PtzNewLayoutBinding> {

    public static final String TAG = "PtzNewFragment";
    /**
     * Holds one of the TYPE_ values. It is bound to the layout in init and is also read by the
     * delayed child swap.
     */
    private ObservableField<Integer> type = new ObservableField<>(0);
    /**
     * True for the wifi and gun-ball device types. It decides whether the preset tab gets its own
     * child or is shown inside the PTZ view.
     */
    private ObservableField<Boolean> isWifi = new ObservableField<>(false);

    private final int TYPE_PTZ = 0;
    private final int TYPE_PRESET = 1;
    private final int TYPE_TRAJECTORY = 2;

    public static final int DEIVCE_TYPE_NO_WIFI = 0;
    public static final int DEIVCE_TYPE_WIFI = 1;
    public static final int DEIVCE_TYPE_GUN_BALL = 2;
    /**
     * Stays at no-wifi unless setDeviceType runs before init.
     */
    private int deviceType = DEIVCE_TYPE_NO_WIFI;

    @Override
    public int getLayoutId() {
        return R.layout.ptz_new_layout;
    }


    /**
     * The three children are created once per host and reused on every tab switch.
     */
    PtzViewFragment mPtzViewFragment = new PtzViewFragment();
    PresetFragment mPresetFragment = new PresetFragment();
    TrajectoryFragment mTrajectoryFragment = new TrajectoryFragment();

    @Override
    protected void init() {
        // deviceType is read only here, so changing it after init has no effect on isWifi.
        isWifi.set(deviceType == DEIVCE_TYPE_WIFI || deviceType == DEIVCE_TYPE_GUN_BALL);
        // The type is set before it is bound, so the layout first renders with the PTZ tab
        // selected.
        setType(TYPE_PTZ);

        getViewDataBinding().setType(type);

        getViewDataBinding().ptzModel.setOnClickListener(this);
        getViewDataBinding().presetModel.setOnClickListener(this);
        getViewDataBinding().trajectoryModel.setOnClickListener(this);
        getViewDataBinding().close.setOnClickListener(this);
        // The first swap runs 200 ms later and reads type at that moment, so it shows whichever
        // tab is current then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                changeChildFragment(type.get());
            }
        }, 200);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Tells whichever of the two parent types hosts this panel to reset its frame layout
        // before the view is torn down; under any other parent nothing is reset.
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewFragment) {
            ((PreviewFragment) fragment).resetFlLayout(false, 150);
        } else if (fragment instanceof PreviewGunBallFragment) {
            ((PreviewGunBallFragment) fragment).resetFlLayout(false, 150);
        }
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View view) {

    }

    public void setType(int type) {
        this.type.set(type);
        // notifyChange forces bound views to refresh even when the new value equals the old one.
        this.type.notifyChange();

        // The PTZ child hears about tab changes only while it is added. This is how, without wifi,
        // it learns that the preset tab was picked.
        if (FragmentCheckUtil.fragmentIsAdd(mPtzViewFragment)) {
            mPtzViewFragment.setType(type);
        }
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.ptz_model:
                // Each tab returns early when it is already selected, so re-tapping it neither
                // refreshes nor swaps.
                if (type.get() != TYPE_PTZ) {
                    setType(TYPE_PTZ);
                } else {
                    return;
                }
                break;
            case R.id.preset_model:
                if (TYPE_PRESET != type.get()) {
                    // Without wifi, the PTZ child is shown first and then the type becomes PRESET;
                    // the early return skips the swap at the end. Coming from trajectory, for
                    // example, initData receives 2, and PRESET is forwarded afterwards only if the
                    // child is already added.
                    if (isWifi.get()) {
                        setType(TYPE_PRESET);
                    } else {
                        // without wifi the preset list is shown inside the PTZ view
                        if (type.get() != TYPE_PTZ) {
                            changeChildFragment(TYPE_PTZ);
                        }
                        setType(TYPE_PRESET);
                        return;
                    }
                } else {
                    return;
                }
                break;
            case R.id.trajectory_model:
                if (TYPE_TRAJECTORY != type.get()) {
                    setType(TYPE_TRAJECTORY);
                } else {
                    return;
                }
                break;
            case R.id.close:
                // Under a gun-ball parent, the parent handles removal. Otherwise this fragment
                // removes itself through its FragmentManager, when one exists.
                Fragment parent = getParentFragment();
                if (parent instanceof PreviewGunBallFragment) {
                    ((PreviewGunBallFragment) parent).removePtzFragment();
                } else if (getFragmentManager() != null) {
                    getFragmentManager().beginTransaction().remove(this).commit();
                }
                return;
        }

        // Reached only after a tab actually changed; the early returns above skip it.
        changeChildFragment(type.get());
    }

    /**
     * The parameter shadows the field. The PTZ case passes the field's current value to initData,
     * which can differ from the argument. Unknown values return without touching the container.
     */
    private void changeChildFragment(int type) {
        BaseFragment fragment;
        String tag = "";
        switch (type) {
            case TYPE_PTZ:
                mPtzViewFragment.initData(this.type.get(), isWifi.get());
                fragment = mPtzViewFragment;
                tag = "PtzViewFragment";
                break;
            case TYPE_PRESET:
                fragment = mPresetFragment;
                tag = "PresetFragment";
                break;
            case TYPE_TRAJECTORY:
                fragment = mTrajectoryFragment;
                tag = "TrajectoryFragment";
                break;
            default:
                return;
        }
        // Puts the chosen child into container fl under its tag.
        replaceFragment(fragment, R.id.fl, tag);
    }

    /**
     * Forwards joystick events to whichever of the two parent types is present.
     */
    public void onRemoteListener(int x, int y, int z) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewFragment) {
            ((PreviewFragment) fragment).onRemoteListener(x, y, z);
        } else if (fragment instanceof PreviewGunBallFragment) {
            ((PreviewGunBallFragment) fragment).onRemoteListener(x, y, z);
        }
    }

    /**
     * The gun-ball parent is checked before the plain preview parent here and in the relays that
     * follow.
     */
    public void setPreset(int cmd, String name, int speed) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewGunBallFragment) {
            ((PreviewGunBallFragment) fragment).setPreset(cmd, name, speed);
        } else if (fragment instanceof PreviewFragment) {
            ((PreviewFragment) fragment).setPreset(cmd, name, speed);
        }
    }

    public void deletePreset(Integer cmd) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewGunBallFragment) {
            ((PreviewGunBallFragment) fragment).deletePreset(cmd);
        } else if (fragment instanceof PreviewFragment) {
            ((PreviewFragment) fragment).deletePreset(cmd);
        }
    }

    public void setPreset2(Integer cmd) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewGunBallFragment) {
            ((PreviewGunBallFragment) fragment).setPreset2(cmd);
        } else if (fragment instanceof PreviewFragment) {
            ((PreviewFragment) fragment).setPreset2(cmd);
        }
    }

    public void callPreset(Integer cmd) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewGunBallFragment) {
            ((PreviewGunBallFragment) fragment).callPreset(cmd);
        } else if (fragment instanceof PreviewFragment) {
            ((PreviewFragment) fragment).callPreset(cmd);
        }
    }

    public void getPreset() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewGunBallFragment) {
            ((PreviewGunBallFragment) fragment).getPreset();
        } else if (fragment instanceof PreviewFragment) {
            ((PreviewFragment) fragment).getPreset();
        }
    }

    public void getPreset2() {
        // When PresetFragment already holds a non-empty list, that list is wrapped in a DataDTO
        // and posted to "TrajectoryFragment" as PRESET_GET, so the parent is not asked again.
        // Otherwise the request falls back to getPreset through the parent.
        if (mPresetFragment != null && mPresetFragment.getList() != null && mPresetFragment.getList().size() > 0) {
            PTZ2Bean.DataDTO dataDTO = new PTZ2Bean.DataDTO();
            dataDTO.setPresetList(mPresetFragment.getList());
            LiveDataBusController.getInstance().sendBusMessage("TrajectoryFragment",
                    Message.obtain(null, EventType.PRESET_GET, dataDTO));
        } else {
            getPreset();
        }
    }

    /**
     * Only a gun-ball parent handles trajectories; under a PreviewFragment this call does nothing.
     */
    public void getTrajectory() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewGunBallFragment) {
            ((PreviewGunBallFragment) fragment).getTrajectory();
        }
    }

    public void getGuard() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewGunBallFragment) {
            ((PreviewGunBallFragment) fragment).getGuard();
        } else if (fragment instanceof PreviewFragment) {
            ((PreviewFragment) fragment).getGuard();
        }
    }

    public void creatGuardTime(StandardTypeSelectFragment.SelectResult selectResult) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewGunBallFragment) {
            ((PreviewGunBallFragment) fragment).creatGuardTime(selectResult);
        } else if (fragment instanceof PreviewFragment) {
            ((PreviewFragment) fragment).creatGuardTime(selectResult);
        }
    }

    public void setGuard(GuardBean guardBean) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewGunBallFragment) {
            ((PreviewGunBallFragment) fragment).setGuard(guardBean);
        } else if (fragment instanceof PreviewFragment) {
            ((PreviewFragment) fragment).setGuard(guardBean);
        }
    }

    public void deleteGuard() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewGunBallFragment) {
            ((PreviewGunBallFragment) fragment).deleteGuard();
        } else if (fragment instanceof PreviewFragment) {
            ((PreviewFragment) fragment).deleteGuard();
        }
    }

    public void setTrajectoryOpenOrClose(Boolean isOpen) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewGunBallFragment) {
            ((PreviewGunBallFragment) fragment).setTrajectoryOpenOrClose(isOpen);
        }
    }

    public void setTrajectory(List<TrajectoryBean.ListDTO> list, boolean isAddDefalut) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewGunBallFragment) {
            ((PreviewGunBallFragment) fragment).setTrajectory(list, isAddDefalut);
        }
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; here it is used only for the
     * delayed first swap in init.
     */
    Handler handler = new Handler();

    /**
     * Delegates the name check to PresetFragment and answers false when it is absent.
     */
    public boolean isSameName(String name) {
        if (mPresetFragment != null) {
            return mPresetFragment.isSameName(name);
        }
        return false;
    }

    public void timeClick(TrajectoryBean.ListDTO listDTO) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewGunBallFragment) {
            ((PreviewGunBallFragment) fragment).timeClick(listDTO);
        }
    }

    /**
     * Returns PresetFragment's guard entry, or null when that child is absent.
     */
    public PTZ2Bean.DataDTO.PresetListDTO getGuardBean() {
        if(mPresetFragment != null){
            return mPresetFragment.getGuardBean();
        }
        return null;
    }

    /**
     * Returns null when the parent is neither preview type.
     */
    public DeviceInfoBean getDeviceInfoBean() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewGunBallFragment) {
            return ((PreviewGunBallFragment) fragment).getSelectDeviceInfoBean();
        } else if (fragment instanceof PreviewFragment) {
            return ((PreviewFragment) fragment).getSelectDeviceInfoBean();
        }
        return null;
    }
}
