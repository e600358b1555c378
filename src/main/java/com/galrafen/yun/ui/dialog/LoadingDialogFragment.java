/*
 * Shows a non-cancelable loading message, optionally with a countdown that closes the dialog when
 * it runs out. setText and setCountdown may be called before or after creation; initCreat fills in
 * a default message when none is set and starts the countdown, and the handler steps it once per
 * second.
 */
package com.galrafen.yun.ui.dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.ui.base.BaseDialogFragment;

/** 加载UI弹窗 */
public class LoadingDialogFragment extends BaseDialogFragment{
    public static final String TAG = "LoadingDialogFragment";
    @BindView(R.id.tv)
    TextView tv;
    /**
     * When true, onKey consumes every key, so the back key cannot close the dialog.
     */
    boolean flag=false;
    /**
     * Caller-chosen id returned by getEventTag; set to -1 once the view is destroyed.
     */
    int tag=0;
    int countdown=0;
    /**
     * Each message, sent one second apart by updataCountdown, runs the next countdown step.
     */
    Handler h=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            updataCountdown();
        }
    };
    String text="";

    @Override
    public int[] getDialogWH() {
        return new int[]{mActivity.getResources().getDimensionPixelSize(R.dimen.loading_dialog_fragment_w),
                mActivity.getResources().getDimensionPixelSize(R.dimen.loading_dialog_fragment_h)};
    }

    public int getEventTag(){
        return tag;
    }

    @Override
    public int getLayoutId() {
        return R.layout.loading_dlog_layout;
    }

    @Override
    public void initCreat() {
        setCancelable(false);
        if(TextUtils.isEmpty(text)){
            text=mActivity.getResources().getString(R.string.loading_data);
        }
        tv.setText(text);
        if(countdown>0){
            updataCountdown();
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {

    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if(flag){
            return true;
        }
        return super.onKey(dialog, keyCode, event);
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * Stores the message and tag; the label updates at once only when the view exists and the
     * message is non-empty.
     */
    public void setText(String messges,int tag) {
        this.text = messges;
        this.tag=tag;
        if(tv!=null&&!TextUtils.isEmpty(text)){
            tv.setText(text);
        }
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    /**
     * Decrements before showing, so a countdown of 3 shows "(2)", then "(1)", then dismisses about
     * two seconds after the first call; a countdown of 1 dismisses at once.
     */
    void updataCountdown(){
        countdown--;
        if(countdown>0){
            tv.setText(text+"("+countdown+")");
            h.sendEmptyMessageDelayed(1,1000);
        }else {
            dismiss();
        }
    }

    public void updataText(){
        if(tv!=null&&!TextUtils.isEmpty(text)){
            tv.setText(text);
        }
    }


    @Override
    public void onDestroyView() {
        // Stops pending steps and zeroes countdown so no step runs after the view is gone.
        h.removeCallbacksAndMessages(null);
        countdown=0;
        super.onDestroyView();
        tag=-1;
    }
}
