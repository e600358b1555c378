/*
 * Prompts the user to initialize the device during an add-device flow, plays a spoken prompt, and
 * passes control on to the Wi-Fi setup step. init fills in the texts and starts loading the sound.
 * Playback starts in the load-complete listener only while soundFlag is true; onDestroyView clears
 * the flag and stops the stream. The type set with setType is handed to whichever host activity,
 * MainAcitivty or IpConnectionActivity, creates the next fragment, and a back press asks that host
 * to leave the flow.
 */
package com.galrafen.yun.ui.fragment2;

import android.media.SoundPool;
import android.text.SpannableString;
import android.view.View;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.ui.IpConnectionActivity;
import com.galrafen.yun.R;
import com.galrafen.yun.controller.SoundPoolController;
import com.galrafen.yun.databinding.AddDeviceForDeviceInitLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.StandardBigDialogFragment;
import com.galrafen.yun.util.LanguageUtil;
import com.galrafen.yun.util.SpanUtil;
import com.galrafen.yun.view.TitleViewForStandard;

/**
 * 提示设备初始化
 */
public class AddDeviceForDeviceInitFragment extends BaseFragment<AddDeviceForDeviceInitLayoutBinding> implements TitleViewForStandard.TitleClick{
    public static final String TAG="AddDeviceForDeviceInitFragment";
    /**
     * Defaults to WIFI_ADD; callers set it with setType before the tv2 click forwards it.
     */
    private AddDeviceType type= AddDeviceType.WIFI_ADD;
    /**
     * True from init until onDestroyView, so a load that finishes after the view is gone does not
     * start playback.
     */
    private boolean soundFlag;
    int voiceId = 0;
    /**
     * Stays 0 until playback starts, so onDestroyView may call stop(0) when nothing played.
     */
    private int streamId = 0;

    public void setType(AddDeviceType type) {
        this.type = type;
    }

    public enum AddDeviceType{
        WIFI_ADD,QR_ADD,I8_WIFI_ADD;
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_device_for_device_init_layout;
    }

    @Override
    protected void init() {
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.initialize_device),this);

        String _wifi_init = mActivity.getResources().getString(R.string.see_add_device_wifi_init);
        String wifi = mActivity.getResources().getString(R.string.open_mobile_client_WIFI_configuration);

        // Fills the template with "1" and the Wi-Fi label, then colors the first "1" found. For
        // example, "Step %d: %s" becomes "Step 1: Open WIFI", and the single character at index 5
        // is colored.
        String str = _wifi_init.replace("%d", "1").replace("%s", wifi);
        int i = str.indexOf("1");
        SpannableString spannableStringColor = com.galrafen.yun.util.SpanUtil.getSpannableStringColor(str,
                i, i + 1, R.color.food_orange);
        getViewDataBinding().tv1.setText(spannableStringColor);
        getViewDataBinding().tv3.setText(com.galrafen.yun.util.SpanUtil.addLine(mActivity.getResources().getString(R.string.did_not_hear_voice_prompt)));
        getViewDataBinding().tv2.setOnClickListener(this);
        getViewDataBinding().tv3.setOnClickListener(this);
        soundFlag=true;
        initSound();
    }
    private void initSound() {
        int raw;
        // Uses the Chinese recording when the language check gives "CN", and the English one
        // otherwise.
        if (LanguageUtil.getLanguageToCN_EN2() == "CN") {
            raw = R.raw.add_wifi_device_init;
        } else {
            raw = R.raw.add_wifi_device_init_en;
        }
        voiceId = SoundPoolController.getInstance().getSoundPool().load(SeeApplication.getMyApplication(), raw, 1);
        // The listener is set on the SoundPool that the controller shares, which replaces any
        // listener set there before. Playback starts once the clip finishes loading.
        SoundPoolController.getInstance().getSoundPool().setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                // i1 is the load status, and 0 means success; playback uses full volume on both
                // channels, priority 1, no loop and normal rate.
                if (i1 == 0&&soundFlag)
                    streamId = soundPool.play(voiceId, 1, 1, 1, 0, 1);
            }
        });
    }

    @Override
    public void onFastClick(View v) {

    }
    @Override
    public void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.back:{
                mActivity.onBackPressed();
            }
            break;
            // Hands the add type to the host activity so it can open the Wi-Fi setup fragment;
            // other hosts are ignored.
            case R.id.tv2:{
                if(mActivity!=null){
                    if(mActivity instanceof MainAcitivty){
                        ((MainAcitivty)mActivity).creatAddDeviceSetWifiFragment(type);
                    }else if(mActivity instanceof IpConnectionActivity){
                        ((IpConnectionActivity)mActivity).createAddDeviceSetWifiFragment(type);
                    }
                }
            }
            break;
            // Opens an explanation dialog sized by two dimension resources for users who heard no
            // prompt.
            case R.id.tv3:{
                showDialogBigFragment(mActivity.getResources().getString(R.string.did_not_hear_voice_prompt),
                        mActivity.getResources().getString(R.string.did_not_hear_voice_prompt_explan)+"",0,
                        new int[]{AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.encode_set_dialog_fragment_w),
                                AApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_200)});
            }
            break;
        }
    }
    /**
     * 显示说明弹窗
     */
    private void showDialogBigFragment(String tittle,String content,int gravity,int[] ints) {

        StandardBigDialogFragment standardBigDialogFragment=new StandardBigDialogFragment();
        SpanUtil.getSpannableStringSize(content, 0, content.length(), com.galrafen.yun.R.dimen.font_size_14);
        standardBigDialogFragment.initContent(tittle,content,gravity,true);
        standardBigDialogFragment.setInts(ints);
        standardBigDialogFragment.setLineSpacing(1.2);
        standardBigDialogFragment.showNow(getChildFragmentManager(), "StandardDialogFragment");

    }
    /**
     * Always consumes the back press while attached, leaving the host activity to close the
     * add-device flow.
     */
    @Override
    public boolean onBackPressed() {
        if(mActivity==null){
            return false;
        }
        if(mActivity instanceof MainAcitivty){
            ((MainAcitivty) mActivity).addDeviceForWifiExit();
        }else if(mActivity instanceof IpConnectionActivity){
            ((IpConnectionActivity)mActivity).addDeviceForWifiExit();
        }

        return true;
    }

    @Override
    public void onDestroyView() {
        // The flag is cleared before stop, so a load that completes later cannot start a new
        // stream.
        soundFlag=false;
        SoundPoolController.getInstance().getSoundPool().stop(streamId);
        super.onDestroyView();
    }
}
