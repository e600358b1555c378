/*
 * Drives a pan-tilt-zoom control panel that sits inside a parent PreviewFragment and turns swipes,
 * held buttons, a speed slider and preset-number input into camera commands. Commands and data
 * requests go to the parent, mostly only when getParentFragment() is a PreviewFragment, while some
 * calls cast it without checking. Replies arrive through handleMessage from the
 * LiveDataBusController registration made in init and removed in onDestroyView. A tab value of 0,
 * 1 or 2 chooses between plain control, the preset child and the trajectory child, which setType
 * and dealWith swap into R.id.fl. Swipe commands are deduplicated through nowOrientation, and taps
 * on lens buttons are followed by a delayed stop from mHandler.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.PtzControlAdapter;
import com.galrafen.yun.adapter.TextAdapter;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.GuardBean;
import com.galrafen.yun.bean.OSDPayloadBean;
import com.galrafen.yun.bean.PTZ2Bean;
import com.galrafen.yun.bean.TrajectoryBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.PtzControlLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.dialog.StandardDialogFragment;
import com.galrafen.yun.ui.dialog.StandardEditDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.PtzFragmentUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.RemoteControlView;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance is the callback target for the direction pad, the lens buttons' touches, the preset
 * popup rows, bus messages and the guard-time picker.
 */
public class PtzControlFragment extends BaseFragment<PtzControlLayoutBinding> implements RemoteControlView.RemoteListener, View.OnTouchListener, TextAdapter.onClick, LiveDataBusController.LiveDataBusCallBack, StandardTypeSelectFragment.SelectResult {
    /**
     * Key used both to register and to unregister with LiveDataBusController; both calls must use
     * the same value.
     */
    public static final String TAG = "PtzControlFragment";
    /**
     * When true before init runs, the swipe listener on the touch area is not installed; set
     * through setLayout.
     */
    private boolean resetLayout;
    PtzControlAdapter mPtzControlAdapter;
    /**
     * Preset number as text, bound to the layout and kept by the text watcher in init to a whole
     * number from 0 to 255; parsed with Integer.parseInt when set, call or delete is pressed.
     */
    private ObservableField<String> preset;
    /**
     * Speed as text, kept a positive integer string because the slider maps progress 0 to "1";
     * onRemoteListener parses it for every command it forwards.
     */
    private ObservableField<String> speed;
    /**
     * Selected tab: 0 plain control, 1 presets, 2 trajectory, as set from onSingleClick.
     */
    private ObservableField<Integer> type;
    private PopupWindow mPopupWindow;
    private RecyclerView popupRecyclerView;

    private TextAdapter textAdapter;
    /**
     * True only when the selected device passes every Wi-Fi and new-PTZ check in init; it gates
     * the preset tab and the preset and guard fetch at the end of init.
     */
    private ObservableField<Boolean> wifi;
    /**
     * Preset entries used for duplicate-name checks, free-number lookup and the rename, delete and
     * guard actions; getPoint and the selection loops in onSingleClick skip entries numbered 266.
     */
    List<PTZ2Bean.DataDTO.PresetListDTO> mList = new ArrayList<>();
    /**
     * Preset picked by the last rename, delete or guard action; read later by selectSure and
     * typeSelectResult once the dialog answers.
     */
    PTZ2Bean.DataDTO.PresetListDTO mCurPresetBean = null;
    /**
     * Both children are created once and reused, so replaceFragment swaps the same instances and
     * isAdded tells whether each can receive forwarded messages.
     */
    PresetFragment mPresetFragment = new PresetFragment();
    TrajectoryFragment mTrajectoryFragment = new TrajectoryFragment();

    /**
     * Shows a confirmation dialog carrying position as its tag; the delete action passes
     * R.id.delete2, the id that selectSure checks for.
     */
    private void creatDialog(int position, String content) {
        StandardDialogFragment standardDialogFragment = new StandardDialogFragment<>();
        standardDialogFragment.initContent(content, position);
        standardDialogFragment.show(getChildFragmentManager(), "StandardDialogFragment");
    }

    /**
     * Shows the edit dialog with the given title and the leftButtonText; the rename action passes
     * the current preset title there.
     */
    private void creatEditDialog(String title, String leftButtonText, int tag) {
        StandardEditDialogFragment standardEditDialogFragment = new StandardEditDialogFragment<>();
        standardEditDialogFragment.initData(title, leftButtonText, tag, "", "", 0);
        standardEditDialogFragment.show(getChildFragmentManager(), "StandardEditDialogFragment");
    }

    /**
     * Applies a tab change to the R.id.fl container. Tab 1 shows the preset child only when
     * PtzFragmentUtil.showWifiPreset accepts the wifi flag, and otherwise empties the container
     * and shows the no-Wi-Fi hint. Tab 2 shows the trajectory child and hides the hint. Any other
     * value empties the container and hides the hint.
     */
    private void dealWith(int type) {
        if (type == 1) {
            if (!PtzFragmentUtil.showWifiPreset(false, wifi.get())) {
                // Removes whatever child is present so a previous tab's content does not stay
                // behind the hint.
                Fragment fragment = getFragment(R.id.fl);
                if (fragment != null) {
                    removeFragment(fragment);
                }
                getViewDataBinding().presetModelNoWifi.setVisibility(View.VISIBLE);
                return;
            }
            replaceFragment(mPresetFragment, R.id.fl, "PresetFragment");
        } else if (type == 2) {
            getViewDataBinding().presetModelNoWifi.setVisibility(View.GONE);
            replaceFragment(mTrajectoryFragment, R.id.fl, "TrajectoryFragment");
        } else {
            Fragment fragment = getFragment(R.id.fl);
            if (fragment != null) {
                removeFragment(fragment);
            }
            getViewDataBinding().presetModelNoWifi.setVisibility(View.GONE);
        }
    }

    /**
     * Straight-line distance; for (0,0) to (30,40) it is exactly 50, which the swipe handler
     * treats as too short because it needs more than 50.
     */
    public static float getDistanceBetween2Points(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt(Math.pow(y2 - y1, 2) + Math.pow(x2 - x1, 2));
    }

    /**
     * Installs swipe handling on the video touch area. DOWN records the start point, and each MOVE
     * farther than 50 pixels from it picks a direction. UP or CANCEL sends stop and clears the
     * remembered direction so the next swipe can send again.
     */
    private void initTouchView() {
        getViewDataBinding().touchView.setOnClickListener(this);
        getViewDataBinding().touchView.setOnTouchListener(new View.OnTouchListener() {
            // The start point is kept across the MOVE events of one gesture and is not updated on
            // MOVE, so direction is measured from where the finger went down.
            private float start_y = 0;
            private float start_x = 0;

            @Override
            public boolean onTouch(View view, android.view.MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case android.view.MotionEvent.ACTION_DOWN:
                        start_x = motionEvent.getX();
                        start_y = motionEvent.getY();
                        break;
                    case android.view.MotionEvent.ACTION_MOVE:
                        float end_y = motionEvent.getY();
                        float end_x = motionEvent.getX();
                        if (getDistanceBetween2Points(start_x, start_y, end_x, end_y) > 50) {
                            orientationHandling(start_x, start_y, end_x, end_y);
                        } else {
                            Log.e(TAG, "getDistanceBetween2Points min");
                        }
                        break;
                    case android.view.MotionEvent.ACTION_CANCEL:
                    case android.view.MotionEvent.ACTION_UP:
                        // stop command
                        onRemoteListener(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP, 0, 0);
                        Log.e(TAG, "CLOUDEYE_PTZ_CTRL_STOP");
                        setNowOrientation(Orientation.NONE);
                        break;
                    default:
                        break;

                }
                // Returning false leaves the event to the view's own handling, so the click
                // listener set above can still fire for short taps.
                return false;
            }
        });
    }

    /**
     * Maps the swipe angle into four 90-degree sectors: up for (45,135], left beyond 135 in either
     * sign, down for (-135,-45], right for (-45,45]. A command is sent only when the sector
     * differs from nowOrientation, so a long swipe in one direction issues one move command rather
     * than one per MOVE event. Example: from (0,0) to (30,-100) the angle is 73, giving up.
     */
    private void orientationHandling(float start_x, float start_y, float end_x, float end_y) {
        int rotation = getRotationBetweenLines(start_x, start_y, end_x, end_y);
        // Placeholder until a branch picks a command; every early return skips sending.
        int cloud_eye_cmd = Integer.MAX_VALUE;
        if (rotation > 45 && rotation <= 135) {
            if (getNowOrientation() == Orientation.TOP) {
                return;
            }
            // 向上
            cloud_eye_cmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UP;
            setNowOrientation(Orientation.TOP);
        } else if ((rotation > 135 && rotation <= 180) || (rotation <= -135 && rotation >= -180)) {
            if (getNowOrientation() == Orientation.LEFT) {
                return;
            }
            // 向左
            cloud_eye_cmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_LEFT;
            setNowOrientation(Orientation.LEFT);
        } else if (rotation > -135 && rotation <= -45) {
            if (getNowOrientation() == Orientation.BOTTOM) {
                return;
            }
            // 向下
            cloud_eye_cmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWN;
            setNowOrientation(Orientation.BOTTOM);
        } else if ((rotation >= 0 && rotation <= 45) || (rotation <= 0 && rotation > -45)) {
            if (getNowOrientation() == Orientation.RIGHT) {
                return;
            }
            // 向右
            cloud_eye_cmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_RIGHT;
            setNowOrientation(Orientation.RIGHT);
        } else {
            return;
        }
        // The slider speed is parsed here, and onRemoteListener reads the same field again when
        // forwarding.
        setCmd(cloud_eye_cmd, Integer.parseInt(speed.get()), 0);
    }

    enum Orientation {
        LEFT,
        RIGHT,
        BOTTOM,
        TOP,
        NONE
    }


    /**
     * Last direction sent by a swipe, NONE between gestures; used to suppress repeats.
     */
    Orientation nowOrientation = Orientation.NONE;


    /**
     * Main-thread handler whose messages each send a stop command, whatever their what value.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onRemoteListener(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP, 0, 0);
        }
    };

    /**
     * Restarts the 300 ms stop timer. Pending stops are dropped first, so rapid taps keep the lens
     * moving and a single stop follows 300 ms after the last tap.
     */
    private void sendStopCmd() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(0, 300);
    }

    /**
     * Forwards a preset set, call or delete request with its number to the parent; nothing happens
     * when the parent is not a PreviewFragment.
     */
    private void setCmdPresetPoint(int type, int move, Integer no) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewFragment) {
            PreviewFragment fragment1 = (PreviewFragment) fragment;
            fragment1.onRemoteListenerPresetPoint(type, move, no);
        }
    }

    /**
     * Returns the line's angle in whole degrees from -180 to 180, with positive values upward
     * because screen y grows downward. The absolute slope gives a base angle from 0 to 90, and the
     * end point's quadrant picks its sign and offset. A purely vertical swipe divides by zero,
     * giving infinity, whose arc tangent is 90. Example: (0,0) to (-100,-100) has base 45 and
     * falls through to the upper-left case, 180-45=135.
     */
    public int getRotationBetweenLines(float LineA_start_x, float LineA_start_y, float LineA_end_x, float LineA_end_y) {
        float rotation = 0;

        rotation = (float) (Math.atan(Math.abs((LineA_end_y - LineA_start_y) / (LineA_end_x - LineA_start_x))) * 180 / Math.PI);


        // A flat swipe to the right has base 0 and lands here, returning 0.
        if (LineA_end_x > LineA_start_x && LineA_end_y >= LineA_start_y) {
            //向右下方 四象限
            return (int) (-rotation);
        }
        if (LineA_end_x > LineA_start_x && LineA_end_y < LineA_start_y) {
            //向右上方 一象限
            return (int) rotation;
        }

        // A vertical downward swipe also lands here, since end_x equals start_x: base 90 gives
        // -90.
        if (LineA_end_x <= LineA_start_x && LineA_end_y > LineA_start_y) {
            //向左下方 三象限
            return (int) (rotation - 180);
        }
        //向左上方 二象限
        return (int) (180 - rotation);
    }

    /**
     * Asks the parent to move to preset no; ignored when the parent is not a PreviewFragment.
     */
    public void callPreset(Integer no) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewFragment) {
            PreviewFragment fragment1 = (PreviewFragment) fragment;
            fragment1.callPreset(no);
        }
    }

    /**
     * Unchecks every preset entry; a null or empty list leaves nothing to do.
     */
    public void clearFlag() {
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setCheck(false);
            }
        }
    }

    /**
     * Casts the parent without a type check, so this needs a PreviewFragment parent; the chosen
     * interval comes back to the given selectResult.
     */
    public void creatGuardTime(StandardTypeSelectFragment.SelectResult selectResult) {
        ((PreviewFragment) getParentFragment()).creatGuardTime(selectResult);
    }

    /**
     * Builds the preset-number popup once and reuses it afterwards. Its rows hold the strings "0"
     * to "255", so a row's index equals its preset number, which the dropdown relies on when it
     * scrolls to the current value.
     */
    public void creatPopup() {
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
            View view = LayoutInflater.from(mActivity).inflate(R.layout.calendar_popup_layout, null);
            mPopupWindow.setContentView(view);
            mPopupWindow.setHeight((int) mActivity.getResources().getDimension(R.dimen.dp_136));
            mPopupWindow.setWidth((int) mActivity.getResources().getDimension(R.dimen.dp_120));
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setElevation(100);
            popupRecyclerView = view.findViewById(R.id.calendar_popup_layout_rl);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            popupRecyclerView.setLayoutManager(linearLayoutManager);
            textAdapter = new TextAdapter();
            // Row taps come back to onItemClick, which writes the number into preset and closes
            // the popup.
            textAdapter.setListener(this);
            popupRecyclerView.setAdapter(textAdapter);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < 256; i++) {
                list.add("" + i);
            }
            textAdapter.setData(list);
        }

    }

    /**
     * Casts the parent without a type check, so this needs a PreviewFragment parent.
     */
    public void deleteGuard() {
        ((PreviewFragment) getParentFragment()).deleteGuard();
    }

    /**
     * Asks the parent to delete preset no; ignored when the parent is not a PreviewFragment.
     */
    public void deletePreset(Integer no) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewFragment) {
            PreviewFragment fragment1 = (PreviewFragment) fragment;
            fragment1.deletePreset(no);
        }
    }

    /**
     * Returns the parent's selected device, or null when the parent is not a PreviewFragment; init
     * checks for null before reading its properties.
     */
    public DeviceInfoBean getDeviceInfoBean() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewFragment) {
            PreviewFragment fragment1 = (PreviewFragment) fragment;
            return fragment1.getSelectDeviceInfoBean();
        }
        return null;
    }

    public void getGuard() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewFragment) {
            PreviewFragment fragment1 = (PreviewFragment) fragment;
            fragment1.getGuard();
        }
    }

    /**
     * Delegates to the preset child, which holds the guard selection.
     */
    public PTZ2Bean.DataDTO.PresetListDTO getGuardBean() {
        return mPresetFragment.getGuardBean();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ptz_control_layout;
    }

    public Orientation getNowOrientation() {
        return nowOrientation;
    }

    /**
     * Picks the lowest preset number from 1 to 16 not used by an entry in mList, ignoring entries
     * numbered 266. Example: used numbers 1, 2 and 4 give 3; when all sixteen are used it falls
     * back to 1.
     */
    public int getPoint() {
        List<Integer> list = new ArrayList<>();
        list.clear();
        for (int i = 1; i < 17; i++) {
            list.add(i);
        }
        List<Integer> list1 = new ArrayList<>();
        list1.clear();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getNo() != 266) {
                list1.add(mList.get(i).getNo());
            }
        }
        List<Integer> list2 = new ArrayList<>();
        list2.clear();
        for (Integer i : list) {
            if (list1.contains(i)) {
                continue;
            }
            list2.add(i);
        }

        return list2.size() > 0 ? list2.get(0) : 1;
    }

    /**
     * Asks the parent to fetch presets; the reply is handled by the PRESET_GET case of
     * handleMessage when it arrives over the bus.
     */
    public void getPreset() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewFragment) {
            PreviewFragment fragment1 = (PreviewFragment) fragment;
            fragment1.getPreset();
        }
    }

    /**
     * When the preset child already has entries, its list is posted on the bus under the
     * "TrajectoryFragment" key as PRESET_GET without a new request; only when that list is empty
     * or missing does it ask the parent to fetch presets.
     */
    public void getPreset2() {
        if (mPresetFragment != null && mPresetFragment.getList() != null && mPresetFragment.getList().size() > 0) {
            PTZ2Bean.DataDTO dataDTO = new PTZ2Bean.DataDTO();
            dataDTO.setPresetList(mPresetFragment.getList());
            LiveDataBusController.getInstance().sendBusMessage("TrajectoryFragment", Message.obtain(null, EventType.PRESET_GET, dataDTO));
        } else {
            getPreset();
        }
    }

    /**
     * Asks the parent to fetch trajectories; ignored when the parent is not a PreviewFragment.
     */
    public void getTrajectory() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewFragment) {
            PreviewFragment fragment1 = (PreviewFragment) fragment;
            fragment1.getTrajectory();
        }
    }

    /**
     * Routes bus replies to the children. Guard replies with header code 0 become the matching
     * _NEW event for the preset child, and other codes show a failure toast. Returns false on
     * every path.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case EventType.GUARD_DELETE:
                OSDPayloadBean osdPayloadBean = (OSDPayloadBean) (message.obj);
                // A success reply is dropped without a toast when the preset child is not
                // attached, since there is no list to refresh.
                if (osdPayloadBean != null && osdPayloadBean.getHeader().getCode() == 0) {
                    if (!mPresetFragment.isAdded()) {
                        return false;
                    }
                    mPresetFragment.handleMessage(Message.obtain(null, EventType.GUARD_DELETE_NEW));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.failed_delete_guard));
                }
                break;

            case EventType.GUARD_SET:
                OSDPayloadBean osd = (OSDPayloadBean) message.obj;
                if (osd != null && osd.getHeader().getCode() == 0) {
                    if (!mPresetFragment.isAdded()) {
                        return false;
                    }
                    mPresetFragment.handleMessage(Message.obtain(null, EventType.GUARD_SET_NEW));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.failed_set_guard));
                }
                break;

            case EventType.PRESET_GET:
                PTZ2Bean bean = (PTZ2Bean) message.obj;
                // A present header with a non-zero code is an error reply; a null bean passes this
                // check and is then caught by the next one.
                if (bean != null && bean.getHeader() != null && bean.getHeader().getCode() != 0) {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.data_error));
                    return false;
                }
                if (bean == null || bean.getData() == null || bean.getData().getPresetList() == null) {
                    return false;
                }
                // Each attached child gets the same preset data, so the trajectory tab can list
                // presets too.
                if (mPresetFragment.isAdded()) {
                    mPresetFragment.handleMessage(Message.obtain(null, EventType.PRESET_GET, bean.getData()));
                }
                if (mTrajectoryFragment.isAdded()) {
                    mTrajectoryFragment.handleMessage(Message.obtain(null, EventType.PRESET_GET, bean.getData()));
                }
                break;
            // Set and delete replies go to the preset child in a new Message with the same what
            // and obj.
            case EventType.PRESET_SET:
            case EventType.PRESET_DELETE:
                if (mPresetFragment.isAdded()) {
                    mPresetFragment.handleMessage(Message.obtain(null, message.what, message.obj));
                }
                break;
        }

        return false;
    }

    /**
     * Sets up the panel each time the view is built: shows the trajectory tab only when the device
     * reports supportCruise 1, creates the bound observable fields, wires listeners, and fetches
     * presets and guard when wifi is true. The selected device must be non-null here, since
     * productKey is read from it on the first lines.
     */
    @Override
    protected void init() {
        DeviceInfoBean bean = ((PreviewFragment) getParentFragment()).getSelectDeviceInfoBean();
        boolean isTest = DevicePkTypeUtil.DEVICE_WIFI_KEY.equals(bean.productKey) || DevicePkTypeUtil.DEVICE_WIFI_4G_KEY.equals(bean.productKey);
        if (getDeviceInfoBean() != null && getDeviceInfoBean().getDevicePropertyBean() != null && getDeviceInfoBean().getDevicePropertyBean().getSupportCruise() == 1) {
            getViewDataBinding().trajectoryModel.setVisibility(View.VISIBLE);
        } else {
            getViewDataBinding().trajectoryModel.setVisibility(View.GONE);
        }

        // Registered under TAG; onDestroyView removes the same registration.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        speed = new ObservableField<>("2");
        type = new ObservableField<>(0);
        // All four conditions must hold; a device with one of the two Wi-Fi keys that fails
        // isNewPtz yields false.
        boolean isWifi = bean != null && DevicePkTypeUtil.isWIFI(bean) && isTest && DevicePkTypeUtil.isNewPtz(bean);
        setNowOrientation(Orientation.NONE);
        preset = new ObservableField<>("0");
        wifi = new ObservableField<>(isWifi);
        getViewDataBinding().setSpeed(speed);
        getViewDataBinding().setType(type);
        getViewDataBinding().setWifi(wifi);
        getViewDataBinding().setPreset(preset);
        getViewDataBinding().ptzModel.setOnClickListener(this);
        getViewDataBinding().presetModel.setOnClickListener(this);
        getViewDataBinding().trajectoryModel.setOnClickListener(this);
        getViewDataBinding().close.setOnClickListener(this);
        getViewDataBinding().ptz.setRemoteListener(this);
        getViewDataBinding().diaphragmAdd.setOnClickListener(this);
        getViewDataBinding().diaphragmReduce.setOnClickListener(this);
        getViewDataBinding().zoomAdd.setOnClickListener(this);
        getViewDataBinding().zoomReduce.setOnClickListener(this);
        getViewDataBinding().focusAdd.setOnClickListener(this);
        getViewDataBinding().focusReduce.setOnClickListener(this);
        getViewDataBinding().seekbar.setOnClickListener(this);
        getViewDataBinding().diaphragmAdd.setOnTouchListener(this);
        getViewDataBinding().diaphragmReduce.setOnTouchListener(this);
        getViewDataBinding().zoomAdd.setOnTouchListener(this);
        getViewDataBinding().zoomReduce.setOnTouchListener(this);
        getViewDataBinding().focusAdd.setOnTouchListener(this);
        getViewDataBinding().focusReduce.setOnTouchListener(this);
        getViewDataBinding().set.setOnClickListener(this);
        getViewDataBinding().delete.setOnClickListener(this);
        getViewDataBinding().transfer.setOnClickListener(this);
        getViewDataBinding().dropdown.setOnClickListener(this);

        getViewDataBinding().back.setOnClickListener(this);
        getViewDataBinding().imRight.setOnClickListener(this);
        getViewDataBinding().yunService.setOnClickListener(this);
        getViewDataBinding().fullScreen.setOnClickListener(this);
        // Skipped when setLayout(true) was called before the view was built.
        if (!resetLayout) {
            initTouchView();
        }
        // Clears the adapter's set flag when an adapter is attached; with none, nothing happens.
        if (mPtzControlAdapter != null) {
            mPtzControlAdapter.setSetFlag(false);
        }
        creatPopup();
        // Keeps the preset text to a whole number from 0 to 255. A dot, a value outside that range
        // or text that does not parse shows a toast and writes back the text minus its final
        // character. A value above 0 with a leading zero loses the zero. Examples: "256" becomes
        // "25", "07" becomes "7", "0" is kept.
        getViewDataBinding().presetEt.addTextChangedListener(new TextWatcher() {

            /**
             * 编辑框的内容发生改变之前的回调方法
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            /**
             * 编辑框的内容正在发生改变时的回调方法
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            /**
             * 编辑框的内容改变以后的回调方法
             */
            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString();
                String fixText = "";
                // Text without its final character, the value restored when the new text is
                // rejected; for empty input it stays empty and the watcher does nothing.
                if (s.length() > 0) {

                    fixText = s.toString().substring(0, s.length() - 1);
                }
                if (!inputText.equals("")) {
                    if (inputText.contains(".")) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_correct_preset_point_number));

                        setPreset(fixText);
                        return;
                    } else {

                        try {
                            // Input such as "-", or digits too long for an int, throws here and
                            // reaches the shared rejection below; "-5" parses and is rejected by
                            // the range check.
                            int integer = Integer.parseInt(inputText);
                            if (integer > 255 || integer < 0) {
                                ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_correct_preset_point_number));

                                setPreset(fixText);
                                return;
                            }
                            if (integer > 0) {
                                if (inputText.substring(0, 1).equals("0")) {
                                    setPreset(inputText.substring(1));
                                    return;
                                }
                            }
                            // Valid input is left as typed.
                            return;
                        } catch (Exception e) {

                        }
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_correct_preset_point_number));
                        setPreset(fixText);
                        return;
                    }
                }
            }

        });
        // Matches the initial speed "2" so slider and field agree before the first drag.
        getViewDataBinding().seekbar.setProgress(2);
        getViewDataBinding().seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is raised to 1, so the parsed speed is never 0.
                setSpeed(progress == 0 ? "1" : progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Presets and guard are fetched only for devices that qualified as Wi-Fi above.
        if (wifi.get()) {
            getPreset();
            getGuard();
        }

    }

    /**
     * Returns true and shows a duplicate-name toast at the first entry whose title equals name;
     * the comparison is exact and case-sensitive.
     */
    public boolean isSameName(String name) {
        if (mList != null) {
            for (PTZ2Bean.DataDTO.PresetListDTO bean : mList) {
                if (bean.getTitle().equals(name)) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.duplication_names));
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCloseViewImage() {

    }

    /**
     * Asks the parent to reset its layout, unregisters from the bus and clears every pending
     * mHandler task, including the delayed cursor move that would otherwise touch the binding
     * after the view is gone.
     */
    @Override
    public void onDestroyView() {
        ((PreviewFragment) getParentFragment()).resetFlLayout(false, 350);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * A fast click on the touch area reaches the parent as a new View carrying id
     * mediaplaylayoutvideo4, so the parent handles it as it would that id.
     */
    @Override
    public void onFastClick(View v) {
        if (v.getId() == R.id.touch_view) {
            v = new View(mActivity);
            v.setId(R.id.mediaplaylayoutvideo4);
            Fragment fragment = getParentFragment();
            if (fragment instanceof PreviewFragment) {
                PreviewFragment fragment1 = (PreviewFragment) fragment;
                fragment1.onFastClick(v);
            }
        }
    }

    /**
     * Writes the chosen row's number into preset; any error from dismissing the popup is
     * swallowed.
     */
    @Override
    public void onItemClick(String data, int position, int flag) {
        setPreset(data);
        try {
            mPopupWindow.dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * The speed argument is not used: the current slider value is parsed from the speed field and
     * sent with cmd and zoom.
     */
    @Override
    public void onRemoteListener(int cmd, int speed, int zoom) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewFragment) {
            PreviewFragment fragment1 = (PreviewFragment) fragment;
            fragment1.onRemoteListener(cmd, Integer.parseInt(this.speed.get()), zoom);
        }
    }

    /**
     * Dispatches clicks by view id. Navigation ids go to the parent, and the three tab ids call
     * setType with 0, 1 or 2. Lens buttons send a command followed by the delayed stop, and preset
     * buttons parse the typed number, showing a toast when it is not an integer.
     */
    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
            case R.id.im_right:
            case R.id.yun_service:
            case R.id.full_screen:
                ((PreviewFragment) getParentFragment()).onSingleClick(v);
                break;
            case R.id.close:
                ((PreviewFragment) getParentFragment()).removePtzFragment();
                break;
            case R.id.preset_model:
                setType(1);
                break;
            case R.id.ptz_model:
                setType(0);
                break;
            case R.id.trajectory_model:
                setType(2);
                break;
            case R.id.diaphragm_add:
                setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_IRIS_IN, Integer.parseInt(speed.get()), 1);
                sendStopCmd();
                break;
            case R.id.diaphragm_reduce:
                setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_IRIS_OUT, Integer.parseInt(speed.get()), 1);
                sendStopCmd();
                break;
            case R.id.zoom_add:
                setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ZOOM_IN, 2, 1);
                sendStopCmd();
                break;
            case R.id.zoom_reduce:
                setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ZOOM_OUT, 2, 1);
                sendStopCmd();
                break;
            case R.id.focus_add:
                setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_FOCUS_IN, Integer.parseInt(speed.get()), 1);
                sendStopCmd();
                break;
            case R.id.focus_reduce:
                setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_FOCUS_OUT, Integer.parseInt(speed.get()), 1);
                sendStopCmd();
                break;
            case R.id.set:
                try {
                    setCmdPresetPoint(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_SET_PRESET, 1, Integer.parseInt(preset.get()));
                } catch (Exception e) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_correct_preset_point_number));
                }

                break;
            case R.id.transfer:
                try {
                    setCmdPresetPoint(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_CALL_PRESET, 1, Integer.parseInt(preset.get()));
                } catch (Exception e) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_correct_preset_point_number));
                }
                break;
            case R.id.delete:
                try {
                    setCmdPresetPoint(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_DELETE_PRESET, 1, Integer.parseInt(preset.get()));
                } catch (Exception e) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_correct_preset_point_number));
                }
                break;
            // Toggles the popup below the preset input and scrolls to the row matching the current
            // number; a non-numeric value throws after the popup is shown, and the exception is
            // logged.
            case R.id.dropdown:
                try {
                    if (!mPopupWindow.isShowing()) {

                        mPopupWindow.showAsDropDown(getViewDataBinding().presetEtCl, 0, 0);
                        popupRecyclerView.scrollToPosition(Integer.parseInt(preset.get()));
                    } else {
                        if (mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Needs at least two entries in mList and takes the last checked entry not numbered
            // 266. It keeps that entry in mCurPresetBean and opens the rename dialog with its
            // title; with no such entry a select-one toast is shown.
            case R.id.rename:
                PTZ2Bean.DataDTO.PresetListDTO bean = null;
                if (mList != null && mList.size() > 1) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isCheck()) {
                            if (mList.get(i).getNo() == 266) {
                            } else {
                                bean = mList.get(i);
                            }
                        }
                    }
                }
                if (bean != null) {
                    mCurPresetBean = bean;
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.ptz_select_one));
                    return;
                }
                creatEditDialog(getString(R.string.ptz_modify_title), mCurPresetBean.getTitle(), 0);
                break;
            // Same selection as rename, then asks for confirmation with this view's id as tag,
            // which selectSure later matches.
            case R.id.delete2:
                PTZ2Bean.DataDTO.PresetListDTO bean2 = null;
                if (mList != null && mList.size() > 1) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isCheck()) {
                            if (mList.get(i).getNo() == 266) {
                            } else {
                                bean2 = mList.get(i);
                            }
                        }
                    }
                }
                if (bean2 != null) {
                    mCurPresetBean = bean2;
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.ptz_select_one));
                    return;
                }
                creatDialog(v.getId(), getString(R.string.ptz_is_delete));
                break;
            // Same selection as rename, then opens the guard interval picker with this fragment as
            // callback, so typeSelectResult receives the choice.
            case R.id.set_guard:
                PTZ2Bean.DataDTO.PresetListDTO bean3 = null;
                if (mList != null && mList.size() > 1) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isCheck()) {
                            if (mList.get(i).getNo() == 266) {
                            } else {
                                bean3 = mList.get(i);
                            }
                        }
                    }
                }
                if (bean3 != null) {
                    mCurPresetBean = bean3;
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.ptz_select_one));
                    return;
                }
                creatGuardTime(this);
                break;
        }
    }

    /**
     * Hold-to-act handler for the zoom, focus and iris buttons. DOWN starts the command and shows
     * the highlighted icon. UP or CANCEL sends stop and restores the normal icon.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The id is saved on DOWN and read on UP or CANCEL, so the release stops and restores the
        // icon of the button that was pressed.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                nowTouch = view.getId();
                switch (nowTouch) {
                    case R.id.zoom_add:
                        setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ZOOM_IN, 2, 1);
                        getViewDataBinding().zoomAdd.setImageResource(R.mipmap.add_blue);
                        break;
                    case R.id.zoom_reduce:
                        setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ZOOM_OUT, 2, 1);
                        getViewDataBinding().zoomReduce.setImageResource(R.mipmap.reduce_blue);
                        break;
                    case R.id.focus_add:
                        setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_FOCUS_IN, Integer.parseInt(speed.get()), 1);
                        getViewDataBinding().focusAdd.setImageResource(R.mipmap.add_blue);
                        break;
                    case R.id.focus_reduce:
                        setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_FOCUS_OUT, Integer.parseInt(speed.get()), 1);
                        getViewDataBinding().focusReduce.setImageResource(R.mipmap.reduce_blue);
                        break;
                    case R.id.diaphragm_add:
                        setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_IRIS_IN, Integer.parseInt(speed.get()), 1);
                        getViewDataBinding().diaphragmAdd.setImageResource(R.mipmap.add_blue);
                        break;
                    case R.id.diaphragm_reduce:
                        setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_IRIS_OUT, Integer.parseInt(speed.get()), 1);
                        getViewDataBinding().diaphragmReduce.setImageResource(R.mipmap.reduce_blue);
                        break;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                switch (nowTouch) {
                    case R.id.zoom_add:
                        setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP, 0, 0);
                        getViewDataBinding().zoomAdd.setImageResource(R.mipmap.add);
                        break;
                    case R.id.zoom_reduce:
                        setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP, 0, 0);
                        getViewDataBinding().zoomReduce.setImageResource(R.mipmap.reduce);
                        break;
                    case R.id.focus_add:
                        setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP, 0, 0);
                        getViewDataBinding().focusAdd.setImageResource(R.mipmap.add);
                        break;
                    case R.id.focus_reduce:
                        setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP, 0, 0);
                        getViewDataBinding().focusReduce.setImageResource(R.mipmap.reduce);
                        break;
                    case R.id.diaphragm_add:
                        setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP, 0, 0);
                        getViewDataBinding().diaphragmAdd.setImageResource(R.mipmap.add);
                        break;
                    case R.id.diaphragm_reduce:
                        setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP, 0, 0);
                        getViewDataBinding().diaphragmReduce.setImageResource(R.mipmap.reduce);
                        break;
                }
                break;
        }
        // Returning true consumes the gesture, so this listener keeps receiving its later events,
        // and the view's own click handling does not run for these buttons.
        return true;
    }

    /**
     * Id of the lens button pressed in the current gesture; 0 until the first press, which matches
     * no case since resource ids are non-zero.
     */
    private int nowTouch;

    /**
     * Only the delete confirmation is acted on; it deletes the preset stored in mCurPresetBean by
     * the delete action.
     */
    public void selectSure(int tag) {
        if (tag == R.id.delete2) {
            deletePreset(mCurPresetBean.getNo());
        }
    }

    /**
     * Sends through onRemoteListener only when the parent is a PreviewFragment; onRemoteListener
     * makes the same check again.
     */
    public void setCmd(int type, int move, int zoom) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewFragment) {
            onRemoteListener(type, move, zoom);
        }
    }

    /**
     * Casts the parent without a type check, so this needs a PreviewFragment parent.
     */
    public void setGuard(GuardBean bean) {
        ((PreviewFragment) getParentFragment()).setGuard(bean);
    }

    public void setLayout(boolean b) {
        resetLayout = b;
    }

    public void setNowOrientation(Orientation nowOrientation) {
        this.nowOrientation = nowOrientation;
    }

    /**
     * Casts the parent without a type check, so this needs a PreviewFragment parent.
     */
    public void setPreset(int no, String name, int type) {
        ((PreviewFragment) getParentFragment()).setPreset(no, name, type);
    }

    /**
     * Null is ignored. After the field update, the input cursor is moved to the end 200 ms later
     * on mHandler, which onDestroyView clears.
     */
    public void setPreset(String s) {
        if (s != null) {
            preset.set(s);
            preset.notifyChange();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getViewDataBinding().presetEt.setSelection(getViewDataBinding().presetEt.getText().length());
                }
            }, 200);
        }
    }

    public void setPreset2(Integer no) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewFragment) {
            PreviewFragment fragment1 = (PreviewFragment) fragment;
            fragment1.setPreset2(no);
        }
    }

    /**
     * Guarded because speed is created in init; a call before that is ignored.
     */
    public void setSpeed(String s) {
        if (speed != null) {
            speed.set(s);
            speed.notifyChange();
        }
    }

    public void setTrajectory(List<TrajectoryBean.ListDTO> list, boolean isAdd) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewFragment) {
            PreviewFragment fragment1 = (PreviewFragment) fragment;
            fragment1.setTrajectory(list, isAdd);
        }
    }

    public void setTrajectoryOpenOrClose(Boolean b) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewFragment) {
            PreviewFragment fragment1 = (PreviewFragment) fragment;
            fragment1.setTrajectoryOpenOrClose(b);
        }
    }

    /**
     * Ignored before init creates the type field; otherwise updates the bound tab value and swaps
     * the container content through dealWith.
     */
    public void setType(int type) {
        if (this.type != null) {
            this.type.set(type);
            this.type.notifyChange();
            dealWith(type);
        }

    }

    public void timeClick(TrajectoryBean.ListDTO bean) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PreviewFragment) {
            PreviewFragment fragment1 = (PreviewFragment) fragment;
            fragment1.timeClick(bean);
        }
    }

    /**
     * Reads the chosen row index as a reset time of (index+1)*10, so index 0 gives 10 and index 2
     * gives 30, paired with the selected preset's number; nothing is built when no preset was
     * selected.
     */
    @Override
    public void typeSelectResult(int tag, int index, String data) {
        if (mCurPresetBean != null) {
            GuardBean guardBean = new GuardBean();
            guardBean.setResetTime((index + 1) * 10);
            guardBean.setPresetNo(mCurPresetBean.getNo());
        }
    }


}
