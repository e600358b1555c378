/*
 * Shows the phone's Wi-Fi credentials to a device being set up, both as QR codes and as a sound
 * message, then starts a token-based bind when the user taps next. init builds four codes: one
 * combined code with SSID, password and region, and one code for each field alone. It shows the
 * combined code, then a main-looper handler rotates the four codes once a second. At the same time
 * a JzwavePlayer plays the same fields while the music stream is raised. The old volume is
 * restored exactly once, either on next or in onDestroyView. setWIFIData has to run before init,
 * because init reads ssid and password.
 */
package com.galrafen.yun.ui.fragment2;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.libra.jzwave.JzwavePlayer;
import com.galrafen.yun.R;
import com.galrafen.yun.controller.AcceptFromController;
import com.galrafen.yun.controller.AddDeviceController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.SoundPoolController;
import com.galrafen.yun.databinding.AddDeviceForShowQrLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.StandardInterfaceDialogFragment;
import com.galrafen.yun.util.SHA256withRSAUtils;
import com.galrafen.yun.view.TitleViewForStandard;

import org.json.JSONObject;

public class AddDeviceForShowQRFragment extends BaseFragment<AddDeviceForShowQrLayoutBinding> implements TitleViewForStandard.TitleClick , StandardInterfaceDialogFragment.SelectResult, AcceptFromController, LiveDataBusController.LiveDataBusCallBack {
    /**
     * Key under which this fragment registers with and unregisters from LiveDataBusController.
     */
    public static final String TAG = "AddDeviceForWIFIQRFragment";
    /**
     * Holds the combined code with all three fields; qrCodeS, qrCodeP and qrCodeR each hold one
     * field alone.
     */
    private Bitmap qrCodeA;
    private Bitmap qrCodeS;
    private Bitmap qrCodeP;
    private Bitmap qrCodeR;


    private JzwavePlayer jzwavePlayer;
    /**
     * Stay empty unless setWIFIData runs before init, in which case the codes and the sound
     * message encode empty strings.
     */
    String ssid = "";
    String password = "";
    /**
     * Computed in init and handed to AddDeviceController.getPKDNtoTaken when next is tapped.
     */
    private String token;

    /**
     * msg.what is a running counter, and its value modulo 4 picks the bitmap; for example, what=5
     * gives 1, which shows qrCodeS. init first sends what=1, so the order shown is S, P, R, A, S,
     * and so on, one per second.
     */
    Handler qrCodeCycleHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int index = msg.what % 4;
            switch (index) {
                case 0:
                    if (qrCodeA != null && getViewDataBinding().addDeicceLanQrLayoutIm != null) {
                        getViewDataBinding().addDeicceLanQrLayoutIm.setImageBitmap(qrCodeA);
                    }
                    break;
                case 1:
                    if (qrCodeS != null && getViewDataBinding().addDeicceLanQrLayoutIm != null) {
                        getViewDataBinding().addDeicceLanQrLayoutIm.setImageBitmap(qrCodeS);
                    }
                    break;
                case 2:
                    if (qrCodeP != null && getViewDataBinding().addDeicceLanQrLayoutIm != null) {
                        getViewDataBinding().addDeicceLanQrLayoutIm.setImageBitmap(qrCodeP);
                    }
                    break;
                case 3:
                    if (qrCodeR != null && getViewDataBinding().addDeicceLanQrLayoutIm != null) {
                        getViewDataBinding().addDeicceLanQrLayoutIm.setImageBitmap(qrCodeR);
                    }
                    break;
                default:
                    break;
            }
            // Requeues itself with the counter raised by one, so the rotation runs until
            // removeCallbacksAndMessages(null) clears it in onSingleClick or onDestroyView.
            qrCodeCycleHandler.sendEmptyMessageDelayed(++msg.what, 1000);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.add_device_for_show_qr_layout;
    }

    @Override
    protected void init() {
        // These two registrations are undone in onDestroyView.
        AddDeviceController.getInstance().addAcceptFromController(this);
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        if (mActivity != null) {
            ((MainAcitivty) mActivity).keepScreenLight();
        }
        getViewDataBinding().addDeicceLanQrLayoutTitle.setInit(mActivity.getResources().getString(R.string.scan_qr_code), this);
        getViewDataBinding().addDeicceLanQrLayoutTv.setText(mActivity.getResources().getString(R.string.when_you_hear_received_wifi_password_click_next));
        getViewDataBinding().addDeicceLanQrLayoutTv.setOnClickListener(this);
        JSONObject SJson = new JSONObject();
        JSONObject PJson = new JSONObject();
        JSONObject RJson = new JSONObject();
        JSONObject AJson = new JSONObject();
        try {
            SJson.put("s", ssid);
            PJson.put("p", password);
            // Falls back to 0 when the short region id can't be parsed as an integer; the
            // exception is swallowed.
            int shortRegionId = 0;
            try {
                shortRegionId = Integer.parseInt(IoTSmart.getShortRegionId());
            } catch (Exception e) {
            }
            RJson.put("r", shortRegionId);
            AJson.put("s", ssid);
            AJson.put("p", password);
            AJson.put("r", shortRegionId);
            //生成二维码图片对象
            HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator().setBitmapMargin(3).create();
            qrCodeA = ScanUtil.buildBitmap(AJson.toString(), HmsScanBase.QRCODE_SCAN_TYPE, 1000, 1000, options);
            qrCodeS = ScanUtil.buildBitmap(SJson.toString(), HmsScanBase.QRCODE_SCAN_TYPE, 1000, 1000, options);
            qrCodeP = ScanUtil.buildBitmap(PJson.toString(), HmsScanBase.QRCODE_SCAN_TYPE, 1000, 1000, options);
            qrCodeR = ScanUtil.buildBitmap(RJson.toString(), HmsScanBase.QRCODE_SCAN_TYPE, 1000, 1000, options);

            // The combined code is set at once, because the first handler message only arrives
            // after one second.
            if (qrCodeA != null) {
                getViewDataBinding().addDeicceLanQrLayoutIm.setImageBitmap(qrCodeA);
            }
            qrCodeCycleHandler.sendEmptyMessageDelayed(1, 1000);
            // The token is the upper-cased result of SHA256withRSAUtils.token, built from the
            // fixed prefix, city and password.
            token = creatToken("123456789abc", ssid, "ccbbaa", password);
            jzwavePlayer = new JzwavePlayer();
            // When the volume could not be raised, the hint text is shown after one second and
            // checkVolem starts polling on the same handler.
            boolean res = setTryMaxStreamMusic();
            if (!res) {
                qrCodeCycleHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getViewDataBinding().addDeicceLanQrLayoutTv3.setVisibility(View.VISIBLE);
                        checkVolem();
                    }
                }, 1000);
            } else {
                getViewDataBinding().addDeicceLanQrLayoutTv3.setVisibility(View.GONE);
            }

            // Fields are joined with "<|>"; for example, SSID "Home", password "abc" and region 2
            // give "s:Home<|>p:abc<|>r:2".
            String playMsg = "s:" + ssid + "<|>" + "p:" + password + "<|>" + "r:" + shortRegionId;
            jzwavePlayer.play(playMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        soundflag = true;
        getViewDataBinding().next.setOnClickListener(this);
    }

    /**
     * The ssid argument does not take part in the value returned.
     */
    private  String creatToken(String devicePrefix, String ssid, String city, String password) {
        String token = SHA256withRSAUtils.token(devicePrefix, city, password).toUpperCase();
        return token;
    }


    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            // Stops the sound and restores the saved volume. Setting it back to -1 stops
            // onDestroyView from restoring it a second time. Then it halts the rotation, asks the
            // controller to bind with the token and opens the loading fragment.
            case R.id.next:
                if (jzwavePlayer != null) {
                    jzwavePlayer.stop();
                }

                if (mAudioManager != null && lastStreamVolume != -1) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, lastStreamVolume, 0);
                    lastStreamVolume = -1;
                }
                qrCodeCycleHandler.removeCallbacksAndMessages(null);

                AddDeviceController.getInstance().getPKDNtoTaken(token);
                ((MainAcitivty) mActivity).creatAddDeviceLoadFragment();
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * Returning true marks the back press as handled here; the activity's exit routine does the
     * navigation.
     */
    @Override
    public boolean onBackPressed() {
        ((MainAcitivty) mActivity).addDeviceForWifiExit();
        return true;
    }

    @Override
    public boolean handleMessage(Message message) {

        return false;
    }

    /**
     * Must be called before init, since init reads these fields once to build the codes and the
     * sound message.
     */
    public void setWIFIData(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
    }
    /**
     * 显示添加设备超时消息提示
     */
    public void QRTimeOut() {
        // Status type 0 is passed to the dialog.
        showDialogFragment(mActivity.getResources().getString(R.string.device_scan_code_timeout_qr_code_has_expired), 0);
    }

    /**
     * 显示dialog消息
     *
     * @param message           提示内容
     * @param statusDialogShare 消息类型
     */
    public void showDialogFragment(String message, int statusDialogShare) {
        //普通消息提示框
        StandardInterfaceDialogFragment mStandardInterfaceDialogFragment = new StandardInterfaceDialogFragment();
        // With cancel hidden, the dialog offers only its confirm action. Its result comes back to
        // selectResult, which ignores it.
        mStandardInterfaceDialogFragment.hideCanle();
        mStandardInterfaceDialogFragment.initContent(message, statusDialogShare, true);
        mStandardInterfaceDialogFragment.setInterface(this);
        // showNow commits the dialog fragment at once instead of queuing the transaction.
        mStandardInterfaceDialogFragment.showNow(getChildFragmentManager(), "StandardDialogFragment");
    }

    @Override
    public void selectResult(boolean yesorno, int type) {

    }

    /**
     * Mirrors init: stops playback, restores the volume if it was changed and not yet restored,
     * and clears all pending rotation and polling callbacks. It also releases the screen-on
     * request and unregisters from both controllers.
     */
    @Override
    public void onDestroyView() {
        if (jzwavePlayer != null) {
            jzwavePlayer.stop();
        }
        if (mAudioManager != null && lastStreamVolume != -1) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, lastStreamVolume, 0);
            lastStreamVolume = -1;
        }
        qrCodeCycleHandler.removeCallbacksAndMessages(null);
        if (mActivity != null) {
            ((MainAcitivty) mActivity).stopScreenLight();
        }
        soundflag = false;
        // voiceId is never set in this class, so this stops stream id 0.
        SoundPoolController.getInstance().getSoundPool().stop(voiceId);
        AddDeviceController.getInstance().removeAcceptFromController(this);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    private AudioManager mAudioManager;
    /**
     * -1 means nothing to restore; any other value is the music volume as it was before init.
     */
    private int lastStreamVolume = -1;
    /**
     * Saves the current volume, then returns true if it is already at least 70% of the maximum.
     * Otherwise it sets the maximum and returns true only if reading it back confirms the change.
     * For example, with a maximum of 15 the threshold is 10.5, so a volume of 10 is raised to 15.
     */
    private boolean setTryMaxStreamMusic() {
        mAudioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
        lastStreamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxStreamMusic = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (lastStreamVolume >= maxStreamMusic * 0.7) {
            return true;
        } else {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxStreamMusic, 0);
            if (maxStreamMusic == mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the volume through a local AudioManager, not the field, and polls once per second
     * until it reaches 10% of the maximum. For example, with a maximum of 15 the threshold is 1.5,
     * so a volume of 2 passes and addDeicceLanQrLayoutTv is hidden.
     */
    private void checkVolem() {
        AudioManager mAudioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
        int streamMusic = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxStreamMusic = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (streamMusic >= maxStreamMusic * 0.1) {
            getViewDataBinding().addDeicceLanQrLayoutTv.setVisibility(View.GONE);
        } else {
            qrCodeCycleHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkVolem();
                }
            }, 1000);
        }
    }

    /**
     * Set true in init and false in onDestroyView; nothing else in this class reads it.
     */
    boolean soundflag = true;
    int voiceId = 0;

}
