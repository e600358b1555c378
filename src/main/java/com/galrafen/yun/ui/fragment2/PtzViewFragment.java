/*
 * Provides a pan-tilt-zoom control panel that sends its control commands to the parent fragment
 * when that parent is a PtzNewFragment. It keeps the current speed, preset number, type and
 * network flag in observable fields that are bound to the layout. Direction input comes from the
 * RemoteControlView, while the iris, zoom and focus buttons send a start command on touch-down and
 * a stop command on release or cancel. The preset text box is checked as the user types and can
 * also be filled from a popup list of numbers. onDestroyView unregisters from the LiveDataBus and
 * clears pending handler work.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.galrafen.yun.adapter.TextAdapter;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.PtzViewLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.RemoteControlView;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;
import java.util.List;

public class PtzViewFragment extends BaseFragment<PtzViewLayoutBinding> implements RemoteControlView.RemoteListener, LiveDataBusController.LiveDataBusCallBack, View.OnTouchListener, TextAdapter.onClick {
    public static final String TAG = "PtzViewFragment";
    /**
     * Holds the speed as a decimal string that is parsed with Integer.parseInt each time a command
     * is sent, so it must stay numeric; init seeds it with "2" and the seek bar keeps it at 1 or
     * above.
     */
    private ObservableField<String> speed = new ObservableField<>();
    /**
     * Mirrors the preset edit box and may hold an empty string after the user clears the box.
     */
    private ObservableField<String> preset = new ObservableField<>();
    /**
     * type and wifi are written only by initData and are read by the layout binding.
     */
    private ObservableField<Integer> type = new ObservableField<>();
    private ObservableField<Boolean> wifi = new ObservableField<>();
    private PopupWindow mPopupWindow;
    private TextAdapter textAdapter;
    private RecyclerView recyclerView;

    /**
     * Builds the preset picker once and reuses the same window on later calls, so the adapter,
     * listener and list are attached only the first time; picking a row reaches onItemClick.
     */
    public void creatPopup() {
        if (null == mPopupWindow) {
            mPopupWindow = new PopupWindow();
            View view = LayoutInflater.from(mActivity).inflate(R.layout.calendar_popup_layout, null, false);
            mPopupWindow.setContentView(view);
            mPopupWindow.setHeight((int) mActivity.getResources().getDimension(R.dimen.dp_136));
            mPopupWindow.setWidth((int) mActivity.getResources().getDimension(R.dimen.dp_120));
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setElevation(100);
            recyclerView = view.findViewById(R.id.calendar_popup_layout_rl);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            textAdapter = new TextAdapter();
            textAdapter.setListener(this);
            recyclerView.setAdapter(textAdapter);
            // preset point numbers 0..255
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < 256; i++) {
                strings.add(i + "");
            }
            textAdapter.setData(strings);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.ptz_view_layout;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }


    /**
     * Main-looper handler: any message it receives sends a stop command, and setPreset also uses
     * it to delay the cursor move; onDestroyView clears both kinds of pending work.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The zero speed passed here is not what the parent receives, because onRemoteListener
            // substitutes the current speed field.
            onRemoteListener(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP, 0, 0);
        }
    };

    @Override
    protected void init() {
        // Paired with removeRegister in onDestroyView so the bus never keeps a callback to a
        // destroyed view.
        LiveDataBusController.getInstance().addRegister(TAG,this,null);
        // Defaults are set before the fields are bound, so the layout first shows preset "0" and
        // speed "2".
        setPreset("0");
        setSpeed("2");
        getViewDataBinding().setSpeed(speed);
        getViewDataBinding().setType(type);
        getViewDataBinding().setPreset(preset);
        getViewDataBinding().setWifi(wifi);
        getViewDataBinding().ptz.setRemoteListener(this);
        getViewDataBinding().diaphragmAdd.setOnClickListener(this);
        getViewDataBinding().diaphragmReduce.setOnClickListener(this);
        getViewDataBinding().zoomAdd.setOnClickListener(this);
        getViewDataBinding().zoomReduce.setOnClickListener(this);
        getViewDataBinding().focusAdd.setOnClickListener(this);
        getViewDataBinding().focusReduce.setOnClickListener(this);
        getViewDataBinding().seekbar.setOnClickListener(this);
        // Because onTouch returns true, it consumes every event on these six buttons, so the click
        // listeners set above them do not fire and all of their behaviour comes from onTouch.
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
        // Built here so that mPopupWindow exists before any item click tries to dismiss it.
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
                // string1 is the text with its last character removed and is used to undo the
                // keystroke that made the value invalid; for example "256" reverts to "25".
                String string = s.toString();
                String string1 = "";
                if (string.length() > 0) {
                    string1 = string.substring(0, string.length() - 1) ;
                }
                // Empty input is accepted as it is, so preset can be "" at this point.
                if (string.equals("")) {

                } else if (string.contains(".")) {
                    // A decimal point is rejected, and the text reverts to what it was before the
                    // last character.
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_correct_preset_point_number));
                    setPreset(string1);
                } else {
                    try {
                        // A lone "-" or a number too large for int throws here and is handled by
                        // the catch below; "-5" parses and is rejected by the range check.
                        int parseInt = Integer.parseInt(string);
                        // The valid range is 0 to 255; for example "300" shows the toast and the
                        // box reverts to "30".
                        if (parseInt > 255 || parseInt < 0) {
                            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_correct_preset_point_number));
                            setPreset(string1);
                        } else if (parseInt > 0) {
                            // strip a leading zero
                            if (string.substring(0, 1).equals("0")) {
                                // A lone "0" parses to 0 and skips this branch, so it stays; "07"
                                // parses to 7 and the box becomes "7".
                                setPreset(string.substring(1));
                            }
                        }
                    } catch (Exception e) {
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_correct_preset_point_number));
                        setPreset(string1);
                    }
                }
            }
        });
        // Progress 2 matches the seeded speed "2"; the listener is attached afterwards, so this
        // call does not go through setSpeed.
        getViewDataBinding().seekbar.setProgress(2);
        getViewDataBinding().seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 maps to "1", so speed never drops below 1; progress 5 gives "5".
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
    public void onSingleClick(View v) {

    }

    @Override
    public void onFastClick(View v) {

    }


    /**
     * ObservableField.set notifies only when the value differs, so notifyChange forces the binding
     * to refresh even when the same value is set again.
     */
    public void setSpeed(String speed1) {
        if (speed != null) {
            speed.set(speed1);
            speed.notifyChange();
        }
    }

    /**
     * A null value is ignored. After the update, a 200 ms delayed task moves the caret to the end
     * of the edit box, so it follows text replaced by the validator.
     */
    public void setPreset(String preset1) {
        if (preset1 != null) {
            preset.set(preset1);

            preset.notifyChange();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getViewDataBinding().presetEt.setSelection(getViewDataBinding().presetEt.getText().length());
                }
            }, 200);
        }
    }


    public void setType(int type1) {
        if (type != null) {
            type.set(type1);
            type.notifyChange();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCloseViewImage() {

    }

    /**
     * Routes through onRemoteListener, so button commands get the same speed substitution as
     * direction commands.
     */
    public void setCmd(int cmd, int speed, int direction) {
        onRemoteListener(cmd, speed, direction);
    }


    /**
     * Forwards type and data2 unchanged, but replaces data1 with the parsed speed field. Nothing
     * is sent when the parent is not a PtzNewFragment, and a non-numeric speed throws
     * NumberFormatException.
     */
    @Override
    public void onRemoteListener(int type, int data1, int data2) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof PtzNewFragment) {
            ((PtzNewFragment) fragment).onRemoteListener(type, Integer.parseInt(speed.get()), data2);
        }
    }

    /**
     * Remembers which button was pressed, so that the release or cancel event stops that same
     * control and restores its icon.
     */
    int nowTouch = 0;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                nowTouch = v.getId();
                switch (v.getId()) {
                    case R.id.diaphragm_add:
                        setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_IRIS_IN, Integer.parseInt(speed.get()), 1);
                        getViewDataBinding().diaphragmAdd.setImageResource(R.mipmap.add_blue);
                        break;
                    case R.id.diaphragm_reduce:
                        setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_IRIS_OUT, Integer.parseInt(speed.get()), 1);
                        getViewDataBinding().diaphragmReduce.setImageResource(R.mipmap.reduce_blue);
                        break;
                    case R.id.zoom_add:
                        // The speed argument here is 2, but onRemoteListener forwards the current
                        // speed field in its place.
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
                }
                break;
            // Moves are ignored, so the started command keeps running until release or cancel.
            case MotionEvent.ACTION_MOVE:
                break;
            // Release or cancel always sends command 100 with zeros and restores the unpressed
            // icon.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                switch (nowTouch) {
                    case R.id.diaphragm_add:
                        setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP, 0, 0);
                        getViewDataBinding().diaphragmAdd.setImageResource(R.mipmap.add);
                        break;
                    case R.id.diaphragm_reduce:
                        setCmd(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP, 0, 0);
                        getViewDataBinding().diaphragmReduce.setImageResource(R.mipmap.reduce);
                        break;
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
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the up and cancel events coming to this listener after a
        // down.
        return true;

    }

    /**
     * Fills the preset with the picked number, which is then shown in the edit box, and closes the
     * popup; any exception from dismiss is swallowed.
     */
    @Override
    public void onItemClick(String data, int inAdapterPosition, int adapterPosition) {
        setPreset(data);

        try {
            mPopupWindow.dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG,this,null);
        // Drops pending stop messages and caret runnables so none of them reach the binding after
        // the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Sets the fields without calling notifyChange, so the layout refreshes only when the new
     * value differs from the current one.
     */
    public void initData(int fishEyeType, boolean mobileNetType) {
        type.set(fishEyeType);
        wifi.set(mobileNetType);
    }
}
