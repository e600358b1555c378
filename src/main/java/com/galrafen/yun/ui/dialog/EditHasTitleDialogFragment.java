/*
 * Shows a titled one-field text editor for a single setting and, on confirm, checks the entered
 * text against a rule picked by typeFrom before handing it back. The caller first calls setInit to
 * store the title, starting text, hint, optional size, typeFrom code and callback. init then
 * copies these into the data-bound layout, switches the field to number input for some codes and,
 * 200 ms later, moves the cursor to the end and opens the keyboard. onSingleClick runs the
 * matching check: a failure shows a toast and keeps the dialog open, a pass calls back and closes
 * it through the activity's back handling.
 */
package com.galrafen.yun.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.EditDeviceNameDlogLayoutBinding;
import com.galrafen.yun.ui.fragment2.BaseFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditHasTitleDialogFragment extends BaseFragment<EditDeviceNameDlogLayoutBinding> {

    public interface SelectResult{
        void typeSelectResult(int typefrom,int type,String content);
    }

    public static String TAG = "EditHasTitleDialogFragment";

    /**
     * Two-way text bound to the layout's input field. It is null until the first setInit, which
     * creates it; later setInit calls update the same instance, so init reads whatever setInit
     * last stored.
     */
    private ObservableField<String> contextName;
    private ObservableField<Boolean> gropShow=new ObservableField<>(true);
    private ObservableField<Boolean> titleShow=new ObservableField<>(true);
    /**
     * Optional width and height in pixels for the dialog container, applied by resetView only when
     * both entries are non-zero.
     */
    public  int[] ints;
    private boolean outSide =true;
    String title="",hint="";
    /**
     * Posts the delayed focus step from init; onDestroyView clears it so it cannot run after the
     * view is gone.
     */
    Handler h=new Handler();
    /**
     * Receives (typeFrom, -1, text) when a value passes its check; when null, confirm just closes
     * the dialog.
     */
    StandardTypeSelectFragment.SelectResult back=null;
    int typeFrom=0;

    public static EditHasTitleDialogFragment getInstance(){
        return new EditHasTitleDialogFragment();
    }

    public EditHasTitleDialogFragment(){

    }

    /**
     * Maps a layout id code to the toast text shown when its value fails the range check; codes
     * with no entry here get an empty string.
     */
    private String getRemindString(int typefrom){
        if(typefrom == R.id.alarm_level_ly){
            return mActivity.getResources().getString(R.string.out_of_alarm_channel_level_value_range);
        }
        if(typefrom == R.id.video_channel_level_ly){
            return mActivity.getResources().getString(R.string.video_alarm_level_value_range_exceeded);
        }
        if(typefrom == R.id.registration_validity_period_ly){
            return mActivity.getResources().getString(R.string.exceeds_registration_validity_period_value_range);
        }
        if(typefrom == R.id.sip_server_port_ly
                || typefrom == R.id.local_port_ly
                ||typefrom == R.id.multicast_port_ly){
            return mActivity.getResources().getString(R.string.port_value_range_is_1_65535).replace("1","0");
        }
        if(typefrom == R.id.heartbeat_period_ly){
            return mActivity.getResources().getString(R.string.heartbeat_period_value_range_is_0_65535);
        }
        if(typefrom == R.id.number_heartbeat_timeouts_ly){
            return mActivity.getResources().getString(R.string.range_heartbeat_timeout_times_is_0_65535);
        }
        return "";
    }

    /**
     * A null array, or a zero in either slot, keeps the size given by the layout.
     */
    private void resetView(){
        if(ints!=null&&ints[0]!=0&&ints[1]!=0){
            ViewGroup.LayoutParams layoutParams = getViewDataBinding().dialogCl.getLayoutParams();
            layoutParams.width=ints[0];
            layoutParams.height=ints[1];
            getViewDataBinding().dialogCl.setLayoutParams(layoutParams);
        }
    }

    //display the soft keyboard
    private void showInputTips(EditText mSearchEdit) {
        // The field is made focusable and focused first so the soft keyboard attaches to it.
        mSearchEdit.setFocusable(true);
        mSearchEdit.setFocusableInTouchMode(true);
        mSearchEdit.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) mSearchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mSearchEdit, 0);
    }


    int getChina(String msg){
        String chinese = "[\u4e00-\u9fa5]";
        int count = 0;
        Pattern pattern = Pattern.compile(chinese);
        Matcher matcher = pattern.matcher(msg);
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_device_name_dlog_layout;
    }

    @Override
    protected void init() {
        resetView();
        getViewDataBinding().context.setHint(hint);
        getViewDataBinding().title.setText(title);
        getViewDataBinding().setContext(contextName);
        getViewDataBinding().textLeft.setOnClickListener(this);
        getViewDataBinding().textRight.setOnClickListener(this);
        getViewDataBinding().clear.setOnClickListener(this);
        // Only these codes switch the field to number input; any other code keeps the input type
        // set in the layout.
        if(typeFrom==EventType.RTMP_EDIT_PORT||typeFrom== R.id.sip_server_port_ly
                ||typeFrom== R.id.multicast_port_ly|| R.id.alarm_level_ly==typeFrom
                || R.id.video_channel_level_ly==typeFrom|| R.id.heartbeat_period_ly ==typeFrom
                || R.id.number_heartbeat_timeouts_ly ==typeFrom|| R.id.registration_validity_period_ly ==typeFrom){
            getViewDataBinding().context.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        getViewDataBinding().setGropShow(gropShow);
        getViewDataBinding().setTitleShow(titleShow);

        // The 200 ms delay lets the view attach before focusing; the cursor is placed after the
        // prefilled text, then the keyboard opens.
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                getViewDataBinding().context.setSelection(getViewDataBinding().context.getText().length());
                showInputTips(getViewDataBinding().context);
            }
        },200);
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()){
            // Checks run in order. The first failure shows a toast and breaks out of the switch,
            // which skips both the callback and the close so the user can correct the value. Text
            // that does not parse as an int, such as "" or "12a", fails through the caught
            // exception.
            case R.id.text_right:
                if(typeFrom==EventType.SMARTCONFIG_VIOLATION_IME
                    ||typeFrom==EventType.SMARTCONFIG_LENGTH_STAY
                    ||typeFrom==EventType.SMARTCONFIG_LEAVE_TIME){
                    try {
                        int data=Integer.parseInt(contextName.get());
                        // Inclusive range 10 to 3600: "5" and "4000" fail, "10" and "3600" pass.
                        if(data<10||data>3600){
                            ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.please_enter_words_between_10_3600));
                            break;
                        }
                    }catch (Exception e){
                        ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.please_enter_words_between_10_3600));
                        break;
                    }
                }
                if(typeFrom==EventType.RTMP_EDIT_PORT){
                    try {
                        int data=Integer.parseInt(contextName.get());
                        if(data<1||data>65535){
                            ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.port_value_range_is_1_65535));
                            break;
                        }
                    }catch (Exception e){
                        ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.port_value_range_is_1_65535));
                        break;
                    }
                }
                // Accepted range for these codes is 0 to 65535; the toast text comes from
                // getRemindString.
                if(typeFrom == R.id.sip_server_port_ly||typeFrom== R.id.multicast_port_ly
                        ||typeFrom== R.id.heartbeat_period_ly ||typeFrom== R.id.number_heartbeat_timeouts_ly
                        ||typeFrom== R.id.local_port_ly){
                    try {
                        int data=Integer.parseInt(contextName.get());
                        if(data<0||data>65535){
                            ToastUtils.getToastUtils().showToast(mActivity,getRemindString(typeFrom));
                            break;
                        }
                    }catch (Exception e){
                        ToastUtils.getToastUtils().showToast(mActivity,getRemindString(typeFrom));;
                        break;
                    }
                }
                if(typeFrom== R.id.alarm_level_ly
                    || R.id.video_channel_level_ly==typeFrom
                    || R.id.registration_validity_period_ly ==typeFrom){
                    // For these codes the toast appears when the text does not parse as an int,
                    // for example an empty field or "3000000000", which is beyond int range.
                    try {
                        int data=Integer.parseInt(contextName.get());
                        if(data<Integer.MIN_VALUE||data>Integer.MAX_VALUE){
                            ToastUtils.getToastUtils().showToast(mActivity,getRemindString(typeFrom));
                            break;
                        }
                    }catch (Exception e){
                        ToastUtils.getToastUtils().showToast(mActivity,getRemindString(typeFrom));
                        break;
                    }
                }
                // Each CJK ideograph counts as two units and every other char as one, with a limit
                // of 30; "门口ab" scores 4 - 2 + 2*2 = 6.
                if(typeFrom==EventType.SMARTCONFIG_ALARM_INPUT_NAME){
                    String data=contextName.get();
                    int china=getChina(data);
                    if(data.length()-china+china*2>30){
                        ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.please_limit_to_30_characters));
                        break;
                    }
                }
                // There is no break after the callback, so control falls through into text_left
                // and an accepted value also closes the dialog.
                if(back!=null){
                    back.typeSelectResult(typeFrom,-1,contextName.get());
                }
            case R.id.text_left:
                mActivity.onBackPressed();
                break;
            case R.id.clear:
                // Clearing the bound field empties the text box through the data binding.
                contextName.set("");
                break;
        }

    }

    @Override
    public boolean onBackPressed() {
        return outSide;
    }

    /**
     * Must run before the view is created for init to see these values. Each call resets both
     * visibility flags and outSide to true and replaces the callback.
     */
    public void setInit(String title,String context,String hint,int[] ints,int typeFrom,StandardTypeSelectFragment.SelectResult back){
        this.title=title;
        if(contextName==null){
            contextName=new ObservableField<>(context);
        }else {
            contextName.set(context);
        }
        setInts(ints);
        this.hint=hint;
        this.gropShow.set(true);
        this.titleShow.set(true);
        this.outSide=true;
        this.typeFrom=typeFrom;
        this.back=back;
    }

    /**
     * Same as the full form, with an empty hint.
     */
    public void setInit(String title,String context,int[] ints,int typeFrom,StandardTypeSelectFragment.SelectResult back){
        setInit(title, context, "", ints, typeFrom, back);
    }

    public void setInts(int[] ints) {
        this.ints = ints;
    }

    @Override
    public void onDestroyView() {
        // Drops the pending focus runnable and hides the keyboard before the base class tears the
        // view down.
        h.removeCallbacksAndMessages(null);
        hideSoftInput();
        super.onDestroyView();
    }
}
