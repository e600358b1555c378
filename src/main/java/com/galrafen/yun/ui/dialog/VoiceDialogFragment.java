/*
 * Bottom-anchored dialog that lists AlarmVoiceBean entries and passes the tapped one to whichever
 * of four known parent fragment types hosts it. The list comes from initData and is read when
 * initCreat builds the adapter. setOutSide(true), called before the dialog is set up, makes it
 * swallow key events and ignore outside touches, so an item choice is the only shown way to close
 * it. Each choice dismisses the dialog, whether or not the parent type matched.
 */
package com.galrafen.yun.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.VoiceAdapter;
import com.galrafen.yun.bean.AlarmVoiceBean;
import com.galrafen.yun.ui.base.BaseDialogFragment;
import com.galrafen.yun.ui.fragment.AIHumanSetNVRFragment;
import com.galrafen.yun.ui.fragment.AISoundAlarmOutputFragment;
import com.galrafen.yun.ui.fragment.AIVideoHumanFragment;
import com.galrafen.yun.ui.fragment.ChannelHumanSetFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *  语音选择dialog
 */
public class VoiceDialogFragment<T> extends BaseDialogFragment {

    private T t;
    @BindView(R.id.dialog_voice_alarm_lv)
    ListView mListView;
    public static final String TAG = "VoiceDialogFragment";

    List<AlarmVoiceBean> mList = new ArrayList<>();
    VoiceAdapter mAdapter = null;

    @Override
    public int[] getDialogWH() {
        // -1 and -2 are the LayoutParams values MATCH_PARENT and WRAP_CONTENT, giving a full-width
        // dialog that is as tall as its content.
        return new int[]{-1, -2};
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_voice_alarm;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LoadWindowBottomDialogStyle);
        setBottomFlag(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Dims the content behind the dialog to half strength.
        getDialog().getWindow().setDimAmount(0.5f);
    }

    private boolean mOutSide;

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes every key, including back, so the dialog cannot be closed from
        // the keyboard while mOutSide is set.
        if (mOutSide) {
            return true;
        }
        return super.onKey(dialog, keyCode, event);
    }

    public void setOutSide(boolean outSide) {
        this.mOutSide = outSide;
    }

    @Override
    public void initCreat() {
        if (mOutSide) {
            getDialog().setCanceledOnTouchOutside(false);
        }
        mAdapter = new VoiceAdapter(mActivity, mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Fragment fragment = getParentFragment();
                // Only these four parent types receive the chosen voice; any other parent gets
                // nothing, but the dialog still dismisses.
                if (fragment instanceof AISoundAlarmOutputFragment) {
                    ((AISoundAlarmOutputFragment) fragment).editChange2(mList.get(position));
                } else if (fragment instanceof ChannelHumanSetFragment) {
                    ((ChannelHumanSetFragment) fragment).editChange2(mList.get(position));
                } else if (fragment instanceof AIHumanSetNVRFragment) {
                    ((AIHumanSetNVRFragment) fragment).editChange2(mList.get(position));
                }  else if (fragment instanceof AIVideoHumanFragment) {
                    ((AIVideoHumanFragment) fragment).editChange2(mList.get(position));
                }
                // Allows state loss, so dismissing does not throw if the host has already saved
                // its state.
                dismissAllowingStateLoss();
            }
        });
    }


    public void initData(List<AlarmVoiceBean> voiceBeans) {
        // Read by initCreat when it builds the adapter, so this must be called before the dialog
        // is created.
        this.mList = voiceBeans;
    }


    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }


    private boolean hideCancle;

    public void hideCanle() {
        hideCancle = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view, so a reused instance starts without the flag.
        hideCancle = false;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {

        }
    }

}
