/*
 * Provides a pan-tilt-zoom control panel that runs inside a parent I8hPreviewFragment. It turns
 * swipes on a touch area, taps on a remote pad, held lens buttons and preset-point actions into
 * numeric PTZ commands. Those commands go to the parent through setCmd, setCmdStop or
 * setCmdPresetPoint, and each of these drops the command when the parent is of another type.
 * Speed, preset and mode live in ObservableFields bound to the layout and are created in init, so
 * init must run before any command path reads them. One main-thread Handler schedules delayed stop
 * commands and also defers cursor moves in the preset field. Swipe state (the start point and the
 * current direction) limits each gesture to one move command per change of direction.
 */
package com.i8h.ipconnection.ui;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.PtzControlAdapter;
import com.galrafen.yun.adapter.TextAdapter;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.I8hPtzControlLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.fragment2.BaseFragment;
import com.galrafen.yun.ui.fragment2.PreviewFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.RemoteControlView;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;

/**
 * One instance serves as the listener for clicks, lens-button touches, the remote pad, popup list
 * items and the event bus. Each callback tells its source apart only by the view id or command
 * value it receives.
 */
public class I8hPtzControlFragment extends BaseFragment<I8hPtzControlLayoutBinding> implements TextAdapter.onClick, View.OnTouchListener, RemoteControlView.RemoteListener, LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "I8hPtzControlFragment";
    PtzControlAdapter ptzControlAdapter;
    private PopupWindow mPopupWindow;
    private ObservableField<String> speed, preset;
    private ObservableField<Boolean> type;
    private RecyclerView rl;
    /**
     * Id of the lens button that got the last ACTION_DOWN, kept so the matching release can send
     * the stop for that same command.
     */
    private int nowTouch;
    private TextAdapter textAdapter;
    /**
     * Read only in init, so setLayout must be called before init for the guideline change to
     * apply.
     */
    private boolean resetLayout;
    /**
     * Runs on the main looper, so the stop it sends and the runnables posted to it run on the UI
     * thread. handleMessage ignores msg.what and always sends CLOUDEYE_PTZ_CTRL_STOP.
     */
    private Handler stopHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Step 0 sends this through the regular setCmd path with the current speed, not
            // through setCmdStop.
            onRemoteListener(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP, 0, 0);
        }
    };

    /**
     * NONE means no move command has been sent since the last release, so the next swipe past the
     * threshold always sends one.
     */
    enum Orientation {
        LEFT,
        RIGHT,
        BOTTOM,
        TOP,
        NONE
    }

    Orientation nowOrientation = Orientation.NONE;

    /**
     * Euclidean distance between two points, for example (0,0) and (30,40) give 50.
     */
    public static float getDistanceBetween2Points(float x1, float y1, float x2, float y2) {
        float distance = (float) Math.sqrt(Math.pow((double) (y2 - y1), 2.0) + Math.pow((double) (x2 - x1), 2.0));
        return distance;
    }

    private void initTouchView() {
        // Setting a click listener makes the view clickable, so its own onTouchEvent consumes
        // ACTION_DOWN. Because of that it keeps getting MOVE and UP events even though the touch
        // listener below returns false.
        getViewDataBinding().touchView.setOnClickListener(this);
        getViewDataBinding().touchView.setOnTouchListener(new View.OnTouchListener() {
            // Captured on ACTION_DOWN and never moved during the drag, so every MOVE event is
            // measured against the original touch point.
            float startX = 0, startY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float endY = event.getY();
                        float endX = event.getX();
                        // The 50 threshold is measured from the down point, not from the previous
                        // move. A move from (100,100) to (130,140) is exactly 50 and is only
                        // logged, while one to (160,100) is 60 and is classified (angle 0, right).
                        if (getDistanceBetween2Points(startX, startY, endX, endY) > 50) {
                            orientationHandling(startX, startY, endX, endY);
                        } else {
                            Log.e(TAG, "getDistanceBetween2Points min");
                        }

                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Lifting or cancelling the finger always sends one stop, even when no
                        // move command was sent for this gesture.
                        onRemoteListener(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP, 0, 0);
                        Log.e(TAG, "CLOUDEYE_PTZ_CTRL_STOP");
                        // Resetting the direction lets the next swipe in the same direction send
                        // its command again instead of being skipped as a repeat.
                        setNowOrientation(Orientation.NONE);
                        break;
                }
                // Returning false passes the event on to the view itself, which keeps the click on
                // touch_view working, so a tap still reaches onFastClick.
                return false;
            }
        });
    }

    /**
     * True when the parent is not an I8hPreviewFragment (the default of 1 is kept) or when its
     * getNowScreenSpil value is 1.
     */
    private boolean isNowScreenOne() {
        Fragment fragment = getParentFragment();
        int nowScreen = 1;
        if (fragment instanceof I8hPreviewFragment) {
            nowScreen = ((I8hPreviewFragment) fragment).getNowScreenSpil();
        }
        if (nowScreen == 1) {
            return true;
        }
        return false;
    }

    private void orientationHandling(float startX, float startY, float endX, float endY) {
        // The angle ranges below cover the whole of [-180, 180] with no gaps. Up is (45, 135],
        // left is (135, 180] or [-180, -135], down is (-135, -45], and right is (-45, 45]. A swipe
        // at exactly -45 counts as down and one at -135 counts as left.
        int rotationBetweenLines = getRotationBetweenLines(startX, startY, endX, endY);
        if ((rotationBetweenLines > 45 && rotationBetweenLines <= 135)) {
            //上
            if (getNowOrientation() == Orientation.TOP) {
                return;
            }
            Log.e(TAG, "startX=" + startX + " * startY=" + startY + " * x=" + endX + " * y=" + endY + " * rotationBetweenLines=" + rotationBetweenLines);
            setNowOrientation(Orientation.TOP);
            // The speed field holds the slider value as text and is parsed on every command, so it
            // must hold an integer string here.
            setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UP, Integer.parseInt(speed.get()), 0);
            Log.e(TAG, "CLOUDEYE_PTZ_CTRL_MOVE_UP");
        } else if (rotationBetweenLines > 135 && rotationBetweenLines <= 180
                || rotationBetweenLines <= -135 && rotationBetweenLines >= -180) {
            //左
            if (getNowOrientation() == Orientation.LEFT) {
                return;
            }
            Log.e(TAG, "startX=" + startX + " * startY=" + startY + " * x=" + endX + " * y=" + endY + " * rotationBetweenLines=" + rotationBetweenLines);
            setNowOrientation(Orientation.LEFT);
            setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_LEFT, Integer.parseInt(speed.get()), 0);
            Log.e(TAG, "CLOUDEYE_PTZ_CTRL_MOVE_LEFT");
        } else if (rotationBetweenLines > -135 && rotationBetweenLines <= -45) {
            //下
            if (getNowOrientation() == Orientation.BOTTOM) {
                return;
            }
            Log.e(TAG, "startX=" + startX + " * startY=" + startY + " * x=" + endX + " * y=" + endY + " * rotationBetweenLines=" + rotationBetweenLines);
            setNowOrientation(Orientation.BOTTOM);
            setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWN, Integer.parseInt(speed.get()), 0);
            Log.e(TAG, "CLOUDEYE_PTZ_CTRL_MOVE_DOWN");
        } else if ((rotationBetweenLines >= 0 && rotationBetweenLines <= 45)
                || (rotationBetweenLines <= 0 && rotationBetweenLines > -45)) {
            //右
            if (getNowOrientation() == Orientation.RIGHT) {
                return;
            }
            Log.e(TAG, "startX=" + startX + " * startY=" + startY + " * x=" + endX + " * y=" + endY + " * rotationBetweenLines=" + rotationBetweenLines);
            setNowOrientation(Orientation.RIGHT);
            setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_RIGHT, Integer.parseInt(speed.get()), 0);
            Log.e(TAG, "CLOUDEYE_PTZ_CTRL_MOVE_RIGHT");
        }
    }

    private void sendStopCmd(int cmd) {
        // Clears every pending message and runnable on the handler, including a pending cursor
        // move from setPreset. Repeated taps therefore push the stop back instead of queuing
        // several.
        stopHandler.removeCallbacksAndMessages(null);
        // The command is stored as msg.what, but handleMessage does not read it. The stop arrives
        // 300 ms after the last tap.
        stopHandler.sendEmptyMessageDelayed(cmd, 300);
    }

    private void setCmd(int cmd, int param, int step) {
        Fragment fragment = getParentFragment();
        // Only an I8hPreviewFragment parent receives the command. Under any other parent the call
        // does nothing.
        if (fragment instanceof I8hPreviewFragment) {
            ((I8hPreviewFragment) fragment).onRemoteListener(cmd, param, step);
        }
    }

    public void creatPopup() {
        // The popup is built once and reused, so later calls return without changes.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
            View view = LayoutInflater.from(mActivity).inflate(R.layout.calendar_popup_layout, null);
            mPopupWindow.setContentView(view);
            mPopupWindow.setHeight((int) mActivity.getResources().getDimension(R.dimen.dp_136));
            mPopupWindow.setWidth((int) mActivity.getResources().getDimension(R.dimen.dp_120));
            // Outside touches and focus together let a tap outside the popup dismiss it.
            mPopupWindow.setOutsideTouchable(true);
            //设置可聚焦
            mPopupWindow.setFocusable(true);
            //设置阴影
            mPopupWindow.setElevation(100);

            rl = (RecyclerView) view.findViewById(R.id.calendar_popup_layout_rl);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rl.setLayoutManager(linearLayoutManager);
            textAdapter = new TextAdapter();
            textAdapter.setListener(this);
            rl.setAdapter(textAdapter);
            ArrayList<String> strings = new ArrayList<>();
            // The list holds 0 to 255, the same range the preset text watcher accepts. Because of
            // this a preset number equals its adapter position, which the dropdown scroll relies
            // on.
            for (int i = 0; i < 256; i++) {
                strings.add("" + i);
            }
            textAdapter.setData(strings);

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.i8h_ptz_control_layout;
    }

    public Orientation getNowOrientation() {
        return nowOrientation;
    }

    /**
     * Returns the swipe angle in whole degrees within (-180, 180], measured counter-clockwise from
     * the positive x axis. Screen y grows downward, so a finger moving up (y < startY) gives a
     * positive angle. For example, start (0,0) and end (10,-10) give k1 = -1 and tanAngle = 45, so
     * the result is 45. When x equals startX, k1 becomes infinite and atan yields 90, which
     * becomes 90 for an upward move and -90 for a downward move.
     */
    public int getRotationBetweenLines(float startX, float startY, float x, float y) {
        int rotate = 0;

        // Float division does not throw. A vertical swipe gives an infinite slope, which atan
        // turns into 90, and identical points would give NaN, which the caller's distance check of
        // more than 50 rules out.
        float k1 = (y - startY) / (x - startX);
        float tanAngle = (float) (Math.atan(Math.abs(k1)) * 180 / Math.PI);
        if (x > startX && y > startY)    //第四象限
        {
            rotate = (int) -tanAngle;
        } else if (x > startX && y <= startY)  //第一象限
        {
            rotate = (int) tanAngle;
        } else if (x <= startX && y > startY) //第三象限
        {
            rotate = (int) (tanAngle - 180);
        } else //第二象限
        {
            rotate = (int) (180 - tanAngle);
        }
        return rotate;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    protected void init() {
        // Registration is keyed by TAG and undone in onDestroyView.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        // The starting speed "2" matches the slider progress set further down. That setProgress
        // happens before the change listener is attached, so it does not call setSpeed.
        speed = new ObservableField<>("2");
        type = new ObservableField<>(true);
        setNowOrientation(Orientation.NONE);
        preset = new ObservableField<>("0");
        getViewDataBinding().setSpeed(speed);
        getViewDataBinding().setType(type);
        getViewDataBinding().setPreset(preset);
        getViewDataBinding().ptzModel.setOnClickListener(this);
        getViewDataBinding().presetModel.setOnClickListener(this);
        getViewDataBinding().close.setOnClickListener(this);
        // Taps on the remote pad come back through onRemoteListener, where step -1 means stop.
        getViewDataBinding().ptz.setRemoteListener(this);
        getViewDataBinding().ptz.setType(1);
        getViewDataBinding().diaphragmAdd.setOnClickListener(this);
        getViewDataBinding().diaphragmReduce.setOnClickListener(this);
        getViewDataBinding().zoomAdd.setOnClickListener(this);
        getViewDataBinding().zoomReduce.setOnClickListener(this);
        getViewDataBinding().focusAdd.setOnClickListener(this);
        getViewDataBinding().focusReduce.setOnClickListener(this);
        getViewDataBinding().seekbar.setOnClickListener(this);
        // The six lens buttons get both click and touch listeners. The touch listener handles
        // press-and-hold and returns true.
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
        initTouchView();
        if (ptzControlAdapter != null) {
            ptzControlAdapter.setSetFlag(false);
        }
        // With resetLayout set, the guideline gl1 moves to 0 percent of the parent. Otherwise the
        // layout keeps its own guideline position.
        if (resetLayout) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().gl1.getLayoutParams();
            layoutParams.guidePercent = 0;
            getViewDataBinding().gl1.setLayoutParams(layoutParams);
        }
        // Must run before any dropdown click, which uses mPopupWindow and rl without a null check.
        creatPopup();
        getViewDataBinding().presetEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String num = s.toString();
                // The text minus its last character, used to undo the keystroke that made the
                // input invalid. For example, typing "6" after "25" gives "256" and reverts to
                // "25".
                String string = "";
                if (num.length() > 0) {
                    string = num.substring(0, num.length() - 1);
                }
                if (!num.equals("")) {
                    // A decimal point is rejected before parsing, so "1." reverts to "1".
                    if (num.contains(".")) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_correct_preset_point_number));
                        setPreset(string);
                        return;
                    }
                    try {
                        int n = Integer.parseInt(num);
                        // The range 0 to 255 matches the popup list. A value that parses but falls
                        // outside it is reverted with a toast.
                        if (n > 255 || n < 0) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_correct_preset_point_number));
                            setPreset(string);
                            return;
                        }
                        // Strips a single leading zero from a nonzero value, so "05" becomes "5".
                        // "0" and "00" parse to 0 and stay as typed.
                        if (n > 0 && num.substring(0, 1).equals("0")) {
                            setPreset(num.substring(1));
                        }
                    } catch (Exception e) {
                        // Any text that is not an integer, such as a lone "-", lands here and is
                        // reverted to its prefix.
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_correct_preset_point_number));
                        setPreset(string);
                    }

                }
            }
        });
        getViewDataBinding().seekbar.setProgress(2);
        getViewDataBinding().seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A progress of 0 is stored as "1", so the speed sent in commands is never 0.
                setSpeed(progress == 0 ? "1" : progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCloseViewImage() {

    }

    @Override
    public void onDestroyView() {
        ((I8hPreviewFragment) getParentFragment()).resetFlLayout(350);
        // The unregister key and listener match the addRegister call in init.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        // Drops queued stop messages and cursor runnables so none runs after the view is gone.
        stopHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View view) {
        switch (view.getId()) {
            case R.id.touch_view:
                // A stand-alone View carrying the mediaplaylayoutvideo4 id lets the parent handle
                // this tap as a click on that video view.
                View videoView = new View(mActivity);
                videoView.setId(R.id.mediaplaylayoutvideo4);
                Fragment fragment = getParentFragment();
                if (fragment instanceof PreviewFragment) {
                    ((I8hPreviewFragment) fragment).onFastClick(videoView);
                }
                break;
        }
    }

    @Override
    public void onItemClick(String result, int poi, int op) {
        // The item text is one of "0" to "255", so it always passes the preset text checks.
        setPreset(result);
        try {
            // dismiss is wrapped so that an exception while closing the popup does not escape the
            // item click.
            mPopupWindow.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void onRemoteListener(int cmd, int param, int step) {
        // The param from the pad is ignored. A stop goes out with zeros, and any other step sends
        // the current slider speed with step 1.
        if (step == -1) {
            setCmdStop(cmd, 0, 0);
        } else {
            setCmd(cmd, Integer.parseInt(speed.get()), 1);
        }
    }

    @Override
    public void onSingleClick(View view) {
        int cmd;
        switch (view.getId()) {
            case R.id.ptz_model:
                // true selects PTZ mode and false selects preset mode. The bound type field
                // switches which controls the layout shows.
                setType(true);
                break;
            case R.id.preset_model:
                setType(false);
                break;
            case R.id.close:
            case R.id.root:
                ((I8hPreviewFragment) getParentFragment()).removePtzFragment();
                break;
            case R.id.diaphragm_add:
                cmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_IRIS_IN;
                setCmd(cmd, Integer.parseInt(speed.get()), 1);
                sendStopCmd(cmd);
                break;
            case R.id.diaphragm_reduce:
                cmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_IRIS_OUT;
                setCmd(cmd, Integer.parseInt(speed.get()), 1);
                sendStopCmd(cmd);
                break;
            case R.id.zoom_add:
                cmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ZOOM_IN;
                // Zoom uses a fixed speed of 2 instead of the slider value, here and in onTouch.
                setCmd(cmd, 2, 1);
                sendStopCmd(cmd);
                break;
            case R.id.zoom_reduce:
                cmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ZOOM_OUT;
                setCmd(cmd, 2, 1);
                sendStopCmd(cmd);
                break;
            case R.id.focus_add:
                cmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_FOCUS_IN;
                setCmd(cmd, Integer.parseInt(speed.get()), 1);
                sendStopCmd(cmd);
                break;
            case R.id.focus_reduce:
                cmd = IntegerConstantResource.CLOUDEYE_PTZ_CTRL_FOCUS_OUT;
                setCmd(cmd, Integer.parseInt(speed.get()), 1);
                sendStopCmd(cmd);
                break;
            case R.id.delete:
                try {
                    // The same preset number goes out as both param and step. Empty or non-numeric
                    // text makes parseInt throw, and the catch shows a toast instead of sending.
                    setCmdPresetPoint(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_DELETE_PRESET, Integer.parseInt(preset.get()), Integer.parseInt(preset.get()));
                } catch (Exception e) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_correct_preset_point_number));
                }
                break;
            case R.id.set:
                try {
                    setCmdPresetPoint(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_SET_PRESET, Integer.parseInt(preset.get()), Integer.parseInt(preset.get()));
                } catch (Exception e) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_correct_preset_point_number));
                }
                break;
            case R.id.transfer:
                try {
                    setCmdPresetPoint(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_CALL_PRESET, Integer.parseInt(preset.get()), Integer.parseInt(preset.get()));
                } catch (Exception e) {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_correct_preset_point_number));
                }
                break;
            case R.id.dropdown:
                try {
                    // The popup is shown before the preset text is parsed. If parsing fails it
                    // stays open without scrolling and the exception is only printed.
                    if (!mPopupWindow.isShowing()) {
                        mPopupWindow.showAsDropDown(getViewDataBinding().presetEtCl, 0, 0);
                        // Scrolling to the preset number works as a position because item i of the
                        // list is the text of i.
                        rl.scrollToPosition(Integer.parseInt(preset.get()));
                    } else if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.im_right:
            case R.id.full_screen:
            case R.id.back:
                ((I8hPreviewFragment) getParentFragment()).onSingleClick(view);
                break;
        }
    }

    /**
     * Returning true consumes the whole gesture, so the standard click handling of these buttons
     * is bypassed. Press-and-hold starts the action on ACTION_DOWN and stops it on ACTION_UP or
     * ACTION_CANCEL instead.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The id is stored because ACTION_UP and ACTION_CANCEL must stop the command
                // started here.
                nowTouch = v.getId();
                switch (nowTouch) {
                    case R.id.diaphragm_add:
                        // Each pressed button shows its blue icon while held and gets its plain
                        // icon back on release.
                        getViewDataBinding().diaphragmAdd.setImageResource(R.mipmap.add_blue);
                        setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_IRIS_IN, Integer.parseInt(speed.get()), 1);
                        break;
                    case R.id.diaphragm_reduce:
                        getViewDataBinding().diaphragmReduce.setImageResource(R.mipmap.reduce_blue);
                        setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_IRIS_OUT, Integer.parseInt(speed.get()), 1);
                        break;
                    case R.id.zoom_add:
                        getViewDataBinding().zoomAdd.setImageResource(R.mipmap.add_blue);
                        setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ZOOM_IN, 2, 1);
                        break;
                    case R.id.zoom_reduce:
                        getViewDataBinding().zoomReduce.setImageResource(R.mipmap.reduce_blue);
                        setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ZOOM_OUT, 2, 1);
                        break;
                    case R.id.focus_add:
                        getViewDataBinding().focusAdd.setImageResource(R.mipmap.add_blue);
                        setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_FOCUS_IN, Integer.parseInt(speed.get()), 1);
                        break;
                    case R.id.focus_reduce:
                        getViewDataBinding().focusReduce.setImageResource(R.mipmap.reduce_blue);
                        setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_FOCUS_OUT, Integer.parseInt(speed.get()), 1);
                        break;

                }
                break;

            case MotionEvent.ACTION_UP://当松开的时候
            case MotionEvent.ACTION_CANCEL:
                // Each case sends the stop for the same command constant that the matching
                // ACTION_DOWN started, with param and step 0.
                switch (nowTouch) {
                    case R.id.diaphragm_add:
                        getViewDataBinding().diaphragmAdd.setImageResource(R.mipmap.add);
                        setCmdStop(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_IRIS_IN, 0, 0);
                        break;
                    case R.id.diaphragm_reduce:
                        getViewDataBinding().diaphragmReduce.setImageResource(R.mipmap.reduce);
                        setCmdStop(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_IRIS_OUT, 0, 0);
                        break;
                    case R.id.zoom_add:
                        getViewDataBinding().zoomAdd.setImageResource(R.mipmap.add);
                        setCmdStop(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ZOOM_IN, 0, 0);
                        break;
                    case R.id.zoom_reduce:
                        getViewDataBinding().zoomReduce.setImageResource(R.mipmap.reduce);
                        setCmdStop(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ZOOM_OUT, 0, 0);
                        break;
                    case R.id.focus_add:
                        getViewDataBinding().focusAdd.setImageResource(R.mipmap.add);
                        setCmdStop(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_FOCUS_IN, 0, 0);
                        break;
                    case R.id.focus_reduce:
                        getViewDataBinding().focusReduce.setImageResource(R.mipmap.reduce);
                        setCmdStop(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_FOCUS_OUT, 0, 0);
                        break;
                }

                break;
        }

        return true;
    }

    public void setCmdPresetPoint(int cmd, int param, int step) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof I8hPreviewFragment) {
            // Setting a preset passes only step to addPreset. Deleting passes all three values,
            // and every other command, including CLOUDEYE_PTZ_CTRL_CALL_PRESET, is sent as a call.
            if (cmd == IntegerConstantResource.CLOUDEYE_PTZ_CTRL_SET_PRESET) {
                ((I8hPreviewFragment) fragment).addPreset(step);
            } else if (cmd == IntegerConstantResource.CLOUDEYE_PTZ_CTRL_DELETE_PRESET) {
                ((I8hPreviewFragment) fragment).deletePresetPoint(cmd, param, step);
            } else {
                ((I8hPreviewFragment) fragment).callPresetPoint(cmd, param, step);
            }

        }
    }

    public void setCmdStop(int cmd, int param, int step) {
        Fragment fragment = getParentFragment();
        // Stops go to a separate parent method from the one setCmd uses, so the parent can handle
        // them apart.
        if (fragment instanceof I8hPreviewFragment) {
            ((I8hPreviewFragment) fragment).onRemoteListenerStop(cmd, param, step);
        }
    }

    public void setLayout(boolean b) {
        // Takes effect at the next init, which reads this flag once.
        resetLayout = b;
    }

    public void setNowOrientation(Orientation nowOrientation) {
        this.nowOrientation = nowOrientation;
    }

    public void setPreset(String s) {
        // A null string is ignored and leaves the preset field unchanged.
        if (s != null) {
            preset.set(s);
            // ObservableField.set notifies only when the stored reference changes, so this
            // explicit notify refreshes the binding even for the same string.
            preset.notifyChange();
            // Waits 200 ms, then puts the cursor at the end of whatever text the preset field
            // holds at that moment. The runnable is cancelled if sendStopCmd or onDestroyView
            // clears the handler first.
            stopHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getViewDataBinding().presetEt.setSelection(getViewDataBinding().presetEt.getText().length());
                }
            }, 200);
        }

    }

    public void setSpeed(String s) {
        // The field is created in init, so a slider callback or any caller that runs earlier is
        // ignored instead of failing.
        if (speed == null) {
            return;
        }
        speed.set(s);
        speed.notifyChange();
    }

    public void setType(Boolean s) {
        // Like setSpeed, a call before init has created the field does nothing.
        if (type == null) {
            return;
        }
        type.set(s);
        type.notifyChange();
    }
}
