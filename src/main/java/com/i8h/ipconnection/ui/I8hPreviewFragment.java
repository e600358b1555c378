/*
 * Runs a live video preview screen for one device or for the channels of a multi-channel recorder,
 * laid out as a grid of 1, 4, 9 or 16 tiles. setVideoConfiguration builds sixteen
 * I8HVideoPlayHelper objects keyed 0 to 15 in videoHelpers, one per tile view. selectIndex and
 * selectDeviceInfoBean name the tile that every toolbar action (record, snapshot, talk, monitor,
 * clarity, smart rules, PTZ, presets) works on. Tile clicks, toolbar clicks and bus messages sent
 * to handleMessage drive the flow: layout switches go through screenSpilChange, oneToFourSpil,
 * setSingleScreen and setRestoreSingleScreen, while results for the shared play handle, intercom
 * and snapshots arrive as messages. Tile state is copied by hand into the operation adapter items
 * at positions 1 to 4 and 8 and into the landscape image buttons, so any change to recording,
 * audio, talk or stream type must also refresh those icons; init builds the grid only when a
 * device was selected beforehand, for example through setClickEnterDevice.
 */
package com.i8h.ipconnection.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.ViewModel.I8hPreviewViewModel;
import com.i8h.ipconnection.adapter.I8HOperationAdapter;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.OperationItemBean;
import com.i8h.ipconnection.controller.IPDirectConnectionController;
import com.i8h.ipconnection.help.I8HDeviceOperationHelp;
import com.i8h.ipconnection.help.I8HMediaPlayHelp;
import com.i8h.ipconnection.util.AudioRecordUtil2;
import com.i8h.ipconnection.util.I8HPermissionUtils;
import com.i8h.ipconnection.util.StreamData;
import com.i8h.ipconnection.view.I8HVideoPlayHelper;
import com.i8h.ipconnection.view.I8hPlayLayout;
import com.sylazo.I8H.I8HAPI;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.StartVoiceCom;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.FragmentI8hMediaPlayNvrLayoutBinding;
import com.galrafen.yun.databinding.I8hPreviewLayoutBinding;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.ui.fragment2.BaseViewModelFragment;
import com.galrafen.yun.ui.fragment2.PtzControlFragment;
import com.galrafen.yun.util.FileNameUtils;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.LifecycleMonitor;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.DoubleClick;
import com.galrafen.yun.view.RemoteControlView;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.view.VideoPlayHelper;
import com.galrafen.yun.viewhelp.MediaPlayHelp;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 预览界面
 *
 */
public class I8hPreviewFragment extends BaseViewModelFragment<I8hPreviewViewModel, I8hPreviewLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick, VideoPlayHelper.PlayStatusListener, I8HVideoPlayHelper.ChannelVideoChang, RemoteControlView.RemoteListener, I8HOperationAdapter.ItemClick {
    /**
     * Key under which this fragment registers with LifecycleMonitor and LiveDataBusController in
     * init; onDestroyView removes both registrations with the same key, so the two uses must stay
     * equal.
     */
    public static final String TAG = "I8hPreviewFragment";
    /**
     * 设定倒计时
     */
    public static final int DRIVE_COUNTDOWN = 1;

    /**
     * uiHandler message code: resetFlLayout(int) posts it with a delay, and the handler answers by
     * calling resetFlLayout(false). creatI8hPtzControlFragment removes any pending one before it
     * changes the fl constraints itself.
     */
    public static final int RESET_FL_LAYOUT = 100;
    /**
     * Split-screen values equal the number of visible tiles. They are passed straight to
     * MediaPlayHelp.resetLayout and i8HMediaPlayHelp list builders, and moveVideo uses them as the
     * loop bound over tile keys 0 to n-1.
     */
    public static final int SCREEN_SPIL_ONE = 1;
    public static final int SCREEN_SPIL_FOUR = 4;
    public static final int SCREEN_SPIL_NINE = 9;
    public static final int SCREEN_SPIL_SIXTEEN = 16;

    /**
     * Child fragment references below are replaced with a new instance each time the matching
     * creat... method runs; they are not reused across openings.
     */
    private I8hMediaPlayChannelFragment previewChannelListFragment;
    private I8HPreviewSplitScreenFragment mI8HPreviewSplitScreenFragment;
    private I8hPtzControlFragment mI8hPtzControlFragment;
    /**
     * Message codes for uiHandler. SHOW_SHOT_IMAGE hides the snapshot thumbnail, and
     * SHOW_LANDSCAPE_FUNCTION hides the landscape controls; senders also put SHOW_SHOT_IMAGE into
     * the obj of SHOW_LANDSCAPE_FUNCTION messages, which the handler does not read.
     */
    public static final int SHOW_SHOT_IMAGE = 0;
    public static final int SHOW_LANDSCAPE_FUNCTION = 2;
    public static final int SCREEN_SHOT_COVER = 4;
    public static final int SHOW_VIDEO_TRAFFIC = 3;

    /**
     * Inflated by initVideo into the mediaPlay container. It stays null until then, which is why
     * several helpers check it before touching the landscape buttons.
     */
    private FragmentI8hMediaPlayNvrLayoutBinding mFragmentI8hMediaPlayNvrLayoutBinding;
    /**
     * Observable flags bound into the layouts. showPtz and fullScreen are created in init,
     * showShot, landfunction and oneSpil in initVideo, and showPtz2 at the end of init; each
     * setter below does nothing while its field is still null.
     */
    private ObservableField<Boolean> showShot;
    private ObservableField<Boolean> landfunction;
    private ObservableField<Boolean> showPtz;
    private ObservableField<Boolean> showPtz2;
    private ObservableField<Boolean> fullScreen;
    private ObservableField<Boolean> oneSpil;

    /**
     * 单分屏下是否通过滑动切换了设备
     */
    private boolean screenSpilOneMove;
    /**
     * 进入预览时的设备
     */
    private I8HDeviceInfo mEnterDevice;

    /**
     * Holds the device list given by setClickEnterDevice and the index bookkeeping used to build
     * play lists for each split size and for swiping.
     */
    private I8HMediaPlayHelp i8HMediaPlayHelp = new I8HMediaPlayHelp();
    /**
     * 所有分屏view和助手类
     */
    Map<Integer, I8HVideoPlayHelper> videoHelpers = new LinkedHashMap<>();
    /**
     * Key of the selected tile in videoHelpers. It is -1 until changeSelectIndex succeeds on a
     * tile that has a device, and most toolbar handlers read videoHelpers.get(selectIndex), which
     * is null while it is -1.
     */
    int selectIndex = -1;
    /**
     * setClickEnterDevice overwrites this before init: single view for a standalone device, four
     * tiles for an NVR.
     */
    private int nowScreenSpil = SCREEN_SPIL_ONE;
    /**
     * Set to true as soon as a start-talk task is queued, before the device answers; the
     * I8H_START_VOICECOM failure branch sets it back to false.
     */
    private boolean mLiveIntercomStatus = false;
    private I8HOperationAdapter adapter;
    private I8HDeviceOperationHelp mI8HDeviceOperationHelp;
    /**
     * Handle returned in StartVoiceCom.getResult. It keys the helper entry in StreamData and is
     * sent with every stop request; after a successful stop it is reset to -1.
     */
    private long mLiveIntercomResult;
    /**
     * 记录上一次分屏值,用来双击切换后对前一个分屏已经操作的功能值
     */
    private int lastScreenSpil = -1;
    /**
     * Raised when the user leaves for playback or device settings, and lowered again on
     * APP_ENTER_FRONT_DESK or WEB_ACTIVITY_CLOSE; only the getter exposes it.
     */
    private boolean disableVideo;
    /**
     * 记录是否是双击切换了分屏模式
     */
    private int isDoubleClickSplitScreen = 0;
    /**
     * 记录最后4分屏各个索引对应的iotid
     */
    private HashMap<Integer, String> lastIndexIotid = new HashMap<>();

    /**
     * Becomes true when an I8H_CHANNEL_REAL_PLAY message reports success (arg1 0) and false in
     * onDestroyView.
     */
    private boolean NRVPlayReady = false;
    /**
     * At most one audio capture thread is kept: each successful talk start stops the previous one
     * before creating a new one, and a successful stop or onDestroyView ends it and clears the
     * field.
     */
    private AudioRecordUtil2 audioRecordUtil2;
    private String screenCapturePath;
    /**
     * Time of the last accepted swipe. moveVideo rejects swipes that come less than
     * moveTimeInterval (1000 ms) after it, for example a swipe at t=1500 after one at t=1000.
     */
    private long mLastMoveTime;
    private long moveTimeInterval = 1000L;
    /**
     * 当前选中的设备
     */
    I8HDeviceInfo selectDeviceInfoBean;

    /**
     * Bound to the main looper, so the delayed hides it runs touch views on the UI thread whatever
     * thread posted them.
     */
    Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Dispatch is on msg.what only; codes with no case, and SCREEN_SHOT_COVER, are
            // consumed without effect.
            switch (msg.what) {
                case SHOW_SHOT_IMAGE:
                    //关闭截图显示
                    setShowShot(false);
                    break;
                case RESET_FL_LAYOUT:
                    resetFlLayout(false);
                    break;
                case SHOW_LANDSCAPE_FUNCTION:
                    //5s关闭横屏功能
                    setLandFunction(false);
                    break;
                case SCREEN_SHOT_COVER:
                    break;
            }
        }
    };

    /**
     * Time of the last double click that was acted on, shared by all sixteen tiles so a double
     * click on any tile counts.
     */
    long lastDoubleClickTime = 0;

    /**
     * One DoubleClick instance serves all sixteen tiles; both callbacks branch on the view id and
     * ignore ids of other views.
     */
    private DoubleClick creatDoubleClick() {
        return new DoubleClick(new DoubleClick.DoubleClickInterface() {
            @Override
            public void doubleClick(View v) {
                // Double click on a tile switches between the single view and a multi-tile view;
                // which multi layout comes back depends on lastScreenSpil and the
                // isDoubleClickSplitScreen state (0 none, 1 restored, 2 entered single by double
                // click).
                switch (v.getId()) {
                    case R.id.mediaplaylayoutvideo16:
                    case R.id.mediaplaylayoutvideo15:
                    case R.id.mediaplaylayoutvideo14:
                    case R.id.mediaplaylayoutvideo13:
                    case R.id.mediaplaylayoutvideo12:
                    case R.id.mediaplaylayoutvideo11:
                    case R.id.mediaplaylayoutvideo10:
                    case R.id.mediaplaylayoutvideo9:
                    case R.id.mediaplaylayoutvideo8:
                    case R.id.mediaplaylayoutvideo7:
                    case R.id.mediaplaylayoutvideo6:
                    case R.id.mediaplaylayoutvideo5:
                    case R.id.mediaplaylayoutvideo4:
                    case R.id.mediaplaylayoutvideo3:
                    case R.id.mediaplaylayoutvideo2:
                    case R.id.mediaplaylayoutvideo1:
                        // A double click arriving within 800 ms of the previous handled one is
                        // dropped. Example: handled at t=1000, next at t=1500 gives 500, which is
                        // not above 800, so the method returns without switching again.
                        long clickTime = System.currentTimeMillis();
                        long clickSpace = clickTime - lastDoubleClickTime;//计算上次及这次点击的时间间隔
                        if (clickSpace > 800) {//间隔超过800ms，可相信不是双击操作
                            lastDoubleClickTime = clickTime;
                        } else {
                            return;
                        }
                        // Any open PTZ panel is closed before the layout changes, since that panel
                        // depends on the current split.
                        removePtzFragment();
                        // Single view with a remembered multi layout. State 1 goes through
                        // oneToFourSpil without last4Mode, which ends in setRestoreSingleScreen;
                        // state 2 calls setRestoreSingleScreen directly; state 0, reached by the
                        // split menu or a swipe, rebuilds lastScreenSpil tiles around the selected
                        // device.
                        if (nowScreenSpil == SCREEN_SPIL_ONE && lastScreenSpil != SCREEN_SPIL_ONE && lastScreenSpil != -1) {
                            if (isDoubleClickSplitScreen() == 1) {
                                stopAllRecord();
                                oneToFourSpil(lastScreenSpil);
                            } else if (isDoubleClickSplitScreen() != 0) {
                                stopAllRecord();
                                setRestoreSingleScreen();
                            } else {
                                stopAllRecord();
                                oneToFourSpil(lastScreenSpil, true);
                            }
                        } else {
                            // Either a multi view, or a single view without history. In a multi
                            // view the tapped tile becomes the selected single view and the method
                            // returns; in a single view with lastScreenSpil -1 the code falls
                            // through to open four tiles.
                            if (nowScreenSpil != SCREEN_SPIL_ONE || lastScreenSpil != -1) {
                                if (nowScreenSpil != SCREEN_SPIL_ONE) {
                                    // Device keys of all tiles are saved before the switch so
                                    // setRestoreSingleScreen can put each device back at the same
                                    // index.
                                    recordLast4SceenIotid();
                                    //多分屏双击进入单画面时处理逻辑
                                    int index = i8HMediaPlayHelp.getSelectIndex(v.getId());
                                    I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(index);
                                    if (videoPlayHelper != null && videoPlayHelper.getDeviceInfoBean() == null) {
                                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.confirm_whether_there_video_source_selected_split));
                                        return;
                                    }

                                    // Maps tile view ids mediaplaylayoutvideo1..16 to keys 0..15,
                                    // and only moves the selection when the tapped tile is not
                                    // already selected, so a double click on the selected tile
                                    // keeps its audio and talk state.
                                    switch (v.getId()) {
                                        case R.id.mediaplaylayoutvideo1:
                                            if (getNowSelectIndex() != 0) {
                                                changeSelectIndex(getNowSelectIndex(), 0);
                                            }
                                            break;
                                        case R.id.mediaplaylayoutvideo2:
                                            if (getNowSelectIndex() != 1) {
                                                changeSelectIndex(getNowSelectIndex(), 1);
                                            }
                                            break;
                                        case R.id.mediaplaylayoutvideo3:
                                            if (getNowSelectIndex() != 2) {
                                                changeSelectIndex(getNowSelectIndex(), 2);
                                            }
                                            break;
                                        case R.id.mediaplaylayoutvideo4:
                                            if (getNowSelectIndex() != 3) {
                                                changeSelectIndex(getNowSelectIndex(), 3);
                                            }
                                            break;
                                        case R.id.mediaplaylayoutvideo5:
                                            if (getNowSelectIndex() != 4) {
                                                changeSelectIndex(getNowSelectIndex(), 4);
                                            }
                                            break;
                                        case R.id.mediaplaylayoutvideo6:
                                            if (getNowSelectIndex() != 5) {
                                                changeSelectIndex(getNowSelectIndex(), 5);
                                            }
                                            break;
                                        case R.id.mediaplaylayoutvideo7:
                                            if (getNowSelectIndex() != 6) {
                                                changeSelectIndex(getNowSelectIndex(), 6);
                                            }
                                            break;
                                        case R.id.mediaplaylayoutvideo8:
                                            if (getNowSelectIndex() != 7) {
                                                changeSelectIndex(getNowSelectIndex(), 7);
                                            }
                                            break;
                                        case R.id.mediaplaylayoutvideo9:
                                            if (getNowSelectIndex() != 8) {
                                                changeSelectIndex(getNowSelectIndex(), 8);
                                            }
                                            break;
                                        case R.id.mediaplaylayoutvideo10:
                                            if (getNowSelectIndex() != 9) {
                                                changeSelectIndex(getNowSelectIndex(), 9);
                                            }
                                            break;
                                        case R.id.mediaplaylayoutvideo11:
                                            if (getNowSelectIndex() != 10) {
                                                changeSelectIndex(getNowSelectIndex(), 10);
                                            }
                                            break;
                                        case R.id.mediaplaylayoutvideo12:
                                            if (getNowSelectIndex() != 11) {
                                                changeSelectIndex(getNowSelectIndex(), 11);
                                            }
                                            break;
                                        case R.id.mediaplaylayoutvideo13:
                                            if (getNowSelectIndex() != 12) {
                                                changeSelectIndex(getNowSelectIndex(), 12);
                                            }
                                            break;
                                        case R.id.mediaplaylayoutvideo14:
                                            if (getNowSelectIndex() != 13) {
                                                changeSelectIndex(getNowSelectIndex(), 13);
                                            }
                                            break;
                                        case R.id.mediaplaylayoutvideo15:
                                            if (getNowSelectIndex() != 14) {
                                                changeSelectIndex(getNowSelectIndex(), 14);
                                            }
                                            break;
                                        case R.id.mediaplaylayoutvideo16:
                                            if (getNowSelectIndex() != 15) {
                                                changeSelectIndex(getNowSelectIndex(), 15);
                                            }
                                            break;
                                    }
                                    // Recording on every tile stops first, because setSingleScreen
                                    // pauses all tiles other than the selected one.
                                    stopAllRecord();
                                    setSingleScreen();
                                }
                                // The multi-to-single case is complete here; only the
                                // single-without-history case reaches oneToFourSpil below.
                                return;
                            } else {
                                // First double click in a single view that never had a multi
                                // layout defaults to four tiles.
                                lastScreenSpil = SCREEN_SPIL_FOUR;
                            }
                            // last4Mode true makes oneToFourSpil rebuild the grid around the
                            // selected device instead of restoring saved tiles.
                            oneToFourSpil(lastScreenSpil, true);
                        }
                        break;
                }
            }

            // Single click: in a multi view it moves the selection to the tapped tile; in full
            // screen it also toggles the landscape controls. A single view ignores the click apart
            // from those controls.
            @Override
            public void singleClick(View v) {
                switch (v.getId()) {
                    case R.id.mediaplaylayoutvideo16:
                    case R.id.mediaplaylayoutvideo15:
                    case R.id.mediaplaylayoutvideo14:
                    case R.id.mediaplaylayoutvideo13:
                    case R.id.mediaplaylayoutvideo12:
                    case R.id.mediaplaylayoutvideo11:
                    case R.id.mediaplaylayoutvideo10:
                    case R.id.mediaplaylayoutvideo9:
                    case R.id.mediaplaylayoutvideo8:
                    case R.id.mediaplaylayoutvideo7:
                    case R.id.mediaplaylayoutvideo6:
                    case R.id.mediaplaylayoutvideo5:
                    case R.id.mediaplaylayoutvideo4:
                    case R.id.mediaplaylayoutvideo3:
                    case R.id.mediaplaylayoutvideo2:
                    case R.id.mediaplaylayoutvideo1:
                        //多分屏下单击切换选中的窗口,全屏时控制横屏功能栏的显示
                        removePtzFragment();
                        // Full screen with hidden controls: show them and start a fresh 5 s
                        // auto-hide timer. removeMessages first stops an older timer from hiding
                        // them early.
                        if (fullScreen.get() && !landfunction.get()) {
                            setLandFunction(true);
                            uiHandler.removeMessages(SHOW_LANDSCAPE_FUNCTION);
                            // The obj of this message is not read by uiHandler, which only
                            // switches on what.
                            uiHandler.sendMessageDelayed(Message.obtain(null, SHOW_LANDSCAPE_FUNCTION, SHOW_SHOT_IMAGE), 5000L);
                            // Tile selection only applies in 4, 9 or 16 tile layouts; in the
                            // single view the click just toggled the controls.
                            if (nowScreenSpil == SCREEN_SPIL_FOUR || nowScreenSpil == SCREEN_SPIL_NINE || nowScreenSpil == SCREEN_SPIL_SIXTEEN) {
                                int index = i8HMediaPlayHelp.getSelectIndex(v.getId());
                                I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(index);
                                if (videoPlayHelper != null && videoPlayHelper.getDeviceInfoBean() == null) {
                                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.confirm_whether_there_video_source_selected_split));
                                    return;
                                }
                                // changeSelectIndex resets the old tile (recording, zoom, audio,
                                // talk, icons) before switching, so it is skipped when the tapped
                                // tile is already selected.
                                if (selectIndex != index) {
                                    changeSelectIndex(selectIndex, index);
                                }
                            } else {
                                return;
                            }
                        } else {
                            // Controls already visible in full screen: this tap hides them at once
                            // and cancels the pending auto-hide.
                            if (fullScreen.get()) {
                                setLandFunction(false);
                                uiHandler.removeMessages(SHOW_LANDSCAPE_FUNCTION);
                            }
                            // Outside full screen the click is a plain tile selection in multi
                            // views; an empty tile refuses with the same toast as the double click
                            // path.
                            if (nowScreenSpil == SCREEN_SPIL_FOUR || nowScreenSpil == SCREEN_SPIL_NINE || nowScreenSpil == SCREEN_SPIL_SIXTEEN) {
                                int index = i8HMediaPlayHelp.getSelectIndex(v.getId());
                                I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(index);
                                if (videoPlayHelper != null && videoPlayHelper.getDeviceInfoBean() == null) {
                                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.confirm_whether_there_video_source_selected_split));
                                    return;
                                }
                                if (selectIndex != index) {
                                    changeSelectIndex(selectIndex, index);
                                }
                            } else {
                                return;
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Order matters here: the observables exist before they are bound, initFunction fills the
     * adapter before initPreview sets item 8, and initVideo inside initPreview creates the helpers
     * that initSmart and the try block read.
     */
    @Override
    protected void init() {
        // Registers for bus messages, which arrive in handleMessage until onDestroyView removes
        // the registration.
        LifecycleMonitor.getInstance().setTag(TAG);
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().mediaPlayLayoutLoding.setVisibility(View.GONE);
        showPtz = new ObservableField<>(true);
        fullScreen = new ObservableField<>(false);
        getViewDataBinding().setFullscreen(fullScreen);
        getViewDataBinding().setShowptz(showPtz);
        //保持手机亮屏幕
        ((IpConnectionActivity) mActivity).keepScreenLight();

        // Portrait PTZ pad reports moves through onRemoteListener; the landscape pad is wired the
        // same way in initVideo.
        getViewDataBinding().ptzPosition.setRemoteListener(this);
        // Builds the operation grid first; initPreview, initVideo and the icon refresh helpers all
        // read adapter.getList() by fixed position.
        initFunction();
        initPreview();
        initSmart();
        // Exceptions here are swallowed. With no device selected before init, videoHelpers is
        // empty and get(0) is null, so the cover loop and showPtz2 are skipped and showPtz2 stays
        // null.
        try {
            if (selectDeviceInfoBean == null) {
                setSelectDeviceInfoBean(videoHelpers.get(0).getDeviceInfoBean());
            }
            // Starts the periodic cover snapshot loop described at delayedScreenShot.
            delayedScreenShot();

            // A standalone device (channel -1) is checked for PTZ permission as channel 1,
            // matching the other PTZ checks.
            showPtz2 = new ObservableField<>(I8HPermissionUtils.checkPermissionHasPTZ(selectDeviceInfoBean, selectDeviceInfoBean.getChannelNO() != -1 ? selectDeviceInfoBean.getChannelNO() : 1, false) ? true : false);
            mFragmentI8hMediaPlayNvrLayoutBinding.setShowPtz2(showPtz2);
        } catch (Exception e) {
        }
    }

    /**
     * Single view refreshes the smart-frame overlay of the selected tile only; multi views refresh
     * every helper. The loop uses i as the map key, which matches keys 0..15 put by
     * setVideoConfiguration.
     */
    public void initSmart() {
        Log.e("wy", "==initSmart==");
        // Reads the tile's current video resolution and passes it to showSmartFrameView, which
        // uses it to draw the overlay.
        if (nowScreenSpil == SCREEN_SPIL_ONE) {
            I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(selectIndex);
            if (videoPlayHelper != null) {
                int[] videoResoluion = videoPlayHelper.getVideoResolution();
                videoPlayHelper.getPlayLayout().showSmartFrameView(videoResoluion);
            }
        } else {
            for (int i = 0; i < videoHelpers.size(); i++) {
                I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(i);
                if (videoPlayHelper != null) {
                    int[] videoResoluion = videoPlayHelper.getVideoResolution();
                    videoPlayHelper.getPlayLayout().showSmartFrameView(videoResoluion);
                }
            }
        }
    }

    /**
     * The operation list order is set by createOperationEnum. The rest of this class reads items
     * by position: 1 record, 2 talk, 3 monitor, 4 clarity, 8 smart rule.
     */
    private void initFunction() {
        mI8HDeviceOperationHelp = new I8HDeviceOperationHelp();
        List<OperationItemBean> list = mI8HDeviceOperationHelp.createOperationItemBean(mI8HDeviceOperationHelp.createOperationEnum());
        adapter = new I8HOperationAdapter();
        adapter.setListener(this);
        adapter.setData(list);
        // Five columns, so the operation items wrap into rows of five.
        getViewDataBinding().rvOperation.setLayoutManager(new GridLayoutManager(mActivity, 5));
        getViewDataBinding().rvOperation.setAdapter(adapter);
        getViewDataBinding().openList.setOnClickListener(this);
    }

    /**
     * Runs only when a device was selected beforehand. Without one the title, video grid and smart
     * icon are not set up.
     */
    private void initPreview() {
        if (getSelectDeviceInfoBean() != null) {
            getViewDataBinding().title.setImRightShow(R.mipmap.item_set_online);
            getViewDataBinding().title.setInit(getTitleName(selectDeviceInfoBean), this);
            initVideo();
            // Guards on size 9 because item index 8 holds the smart-rule icon; the icon state
            // comes from the stored flag for the selected tile's serial.
            if (adapter != null && adapter.getList() != null && adapter.getList().size() >= 9) {
                adapter.getList().get(8).setIcon(getSmartRlue() ? R.mipmap.smart_show : R.mipmap.smart_hide);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds the grid: inflate, wire clicks, create observables, lay out for the current split,
     * create sixteen helpers, start the play list on sub streams, then select tile 0.
     */
    private void initVideo() {
        // attachToRoot true places the grid inside the mediaPlay container at once, so the binding
        // fields can be used right away.
        mFragmentI8hMediaPlayNvrLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.fragment_i8h_media_play_nvr_layout, getViewDataBinding().mediaPlay, true);
        DoubleClick doubleClick = creatDoubleClick();
        mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo1.setOnClickListener(doubleClick);
        mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo2.setOnClickListener(doubleClick);
        mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo3.setOnClickListener(doubleClick);
        mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo4.setOnClickListener(doubleClick);
        mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo5.setOnClickListener(doubleClick);
        mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo6.setOnClickListener(doubleClick);
        mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo7.setOnClickListener(doubleClick);
        mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo8.setOnClickListener(doubleClick);
        mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo9.setOnClickListener(doubleClick);
        mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo10.setOnClickListener(doubleClick);
        mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo11.setOnClickListener(doubleClick);
        mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo12.setOnClickListener(doubleClick);
        mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo13.setOnClickListener(doubleClick);
        mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo14.setOnClickListener(doubleClick);
        mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo15.setOnClickListener(doubleClick);
        mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo16.setOnClickListener(doubleClick);

        mFragmentI8hMediaPlayNvrLayoutBinding.clarityL.setOnClickListener(this);
        mFragmentI8hMediaPlayNvrLayoutBinding.landscapeBack.setOnClickListener(this);
        mFragmentI8hMediaPlayNvrLayoutBinding.videoL.setOnClickListener(this);
        mFragmentI8hMediaPlayNvrLayoutBinding.shotL.setOnClickListener(this);
        mFragmentI8hMediaPlayNvrLayoutBinding.talkL.setOnClickListener(this);
        mFragmentI8hMediaPlayNvrLayoutBinding.monitorL.setOnClickListener(this);
        mFragmentI8hMediaPlayNvrLayoutBinding.landscapePtz.setRemoteListener(this);//左右云台。

        mFragmentI8hMediaPlayNvrLayoutBinding.showshot.setOnClickListener(this);
        mFragmentI8hMediaPlayNvrLayoutBinding.fullScreen.setOnClickListener(this);
        // Initial flags: no snapshot thumbnail, landscape controls hidden, oneSpil recomputed by
        // screenSpilChange below.
        showShot = new ObservableField<>(false);
        landfunction = new ObservableField<>(false);
        oneSpil = new ObservableField<>(false);
        mFragmentI8hMediaPlayNvrLayoutBinding.setFullscreen(fullScreen);
        mFragmentI8hMediaPlayNvrLayoutBinding.setOnespil(oneSpil);
        mFragmentI8hMediaPlayNvrLayoutBinding.setLandfunction(landfunction);
        // A fresh grid has no double-click history.
        setDoubleClickSplitScreen(0);
        mFragmentI8hMediaPlayNvrLayoutBinding.setShowshot(showShot);
        // Layout is set before the helpers exist; screenSpilChange only needs the binding. The
        // default display index 0 is used here.
        screenSpilChange(getNowScreenSpil());
        // Creates the sixteen helpers; startVideo below throws when its key has no helper, so this
        // must run first.
        setVideoConfiguration();
        // Single view: the help class is told the starting device, then tile 0 plays it on the sub
        // stream. Multi views: tile i plays the i-th device of the play list, and tiles past the
        // list end stay empty.
        if (getNowScreenSpil() == SCREEN_SPIL_ONE) {
            i8HMediaPlayHelp.setInitOneIndex(getSelectDeviceInfoBean());
            startVideo(0, getSelectDeviceInfoBean(), I8HVideoPlayHelper.StreamType.SUB_STREAM);
        } else if (getNowScreenSpil() == SCREEN_SPIL_FOUR) {
            List<I8HDeviceInfo> playList = i8HMediaPlayHelp.getPlayList(getSelectDeviceInfoBean(), getNowScreenSpil());
            for (int i = 0; i < playList.size(); i++) {
                startVideo(i, playList.get(i), I8HVideoPlayHelper.StreamType.SUB_STREAM);
            }
        } else if (getNowScreenSpil() == SCREEN_SPIL_NINE) {
            List<I8HDeviceInfo> playList = i8HMediaPlayHelp.getPlayList(getSelectDeviceInfoBean(), getNowScreenSpil());
            for (int i = 0; i < playList.size(); i++) {
                startVideo(i, playList.get(i), I8HVideoPlayHelper.StreamType.SUB_STREAM);
            }
        } else if (getNowScreenSpil() == SCREEN_SPIL_SIXTEEN) {
            List<I8HDeviceInfo> playList = i8HMediaPlayHelp.getPlayList(getSelectDeviceInfoBean(), getNowScreenSpil());
            for (int i = 0; i < playList.size(); i++) {
                startVideo(i, playList.get(i), I8HVideoPlayHelper.StreamType.SUB_STREAM);
            }
        }
        // last -1 skips resetting a previous tile; tile 0 becomes selected if it has a device.
        changeSelectIndex(-1, 0);
    }

    /**
     * Assigns a device and opens it with the helper's current stream type. A missing helper at
     * that key throws at once, for example after release cleared the map.
     */
    private void startVideo(int index, I8HDeviceInfo deviceInfo) {
        I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(index);
        if (videoPlayHelper == null) {
            throw new NullPointerException("videoPlayHelper is null for startPlayVideo");
        }

        videoPlayHelper.setDeviceInfoBean(deviceInfo);
        openVideo(videoPlayHelper);
    }

    /**
     * Same as above, but sets the stream type before opening so openVideo sees the new type.
     */
    private void startVideo(int index, I8HDeviceInfo deviceInfo, I8HVideoPlayHelper.StreamType streamType) {
        I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(index);
        if (videoPlayHelper == null) {
            throw new NullPointerException("videoPlayHelper is null for startPlayVideo");
        }

        videoPlayHelper.setDeviceInfoBean(deviceInfo);
        videoPlayHelper.setStreamType(streamType);
        openVideo(videoPlayHelper);
    }

    /**
     * 打开视频:单设备和通道1直接播放,其他通道已有播放句柄时播放,否则显示加载
     *
     * @param videoPlayHelper
     */
    private void openVideo(I8HVideoPlayHelper videoPlayHelper) {
        // A tile with no device is left as it is.
        if (videoPlayHelper.getDeviceInfoBean() != null) {
            if (videoPlayHelper.getDeviceInfoBean().getChannelNO() == -1
                    || (videoPlayHelper.getDeviceInfoBean().getChannelNO() == 1 && videoPlayHelper.getStreamType() == I8HVideoPlayHelper.StreamType.SUB_STREAM)
                    || (videoPlayHelper.getDeviceInfoBean().getChannelNO() == 1 && videoPlayHelper.getStreamType() == I8HVideoPlayHelper.StreamType.MAIN_STREAM)
                    || (videoPlayHelper.getDeviceInfoBean().getChannelNO() != 1 && videoPlayHelper.getRealPlayId() != 0)
            ) {
                // Starts at once for a standalone device (channel -1), for channel 1 on either
                // stream, and for any other channel once a non-zero real-play id has been stored
                // in the helper.
                videoPlayHelper.startVideo();
            } else {
                // Otherwise waits: for example channel 3 with realPlayId 0 shows the spinner until
                // I8H_CHANNEL_REAL_PLAY delivers an id and calls startVideo2.
                videoPlayHelper.showProgressbar();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.i8h_preview_layout;
    }

    @Override
    public Class<I8hPreviewViewModel> getModelClass() {
        return I8hPreviewViewModel.class;
    }

    /**
     * Click handler for views outside the grid: title bar, portrait buttons and the landscape
     * control bar. Most actions first require preview permission on the selected device.
     */
    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            // Leaving or entering full screen also closes an open PTZ panel, whose layout depends
            // on the orientation.
            case R.id.full_screen:
                removePtzFragment();
                fullScreenChange(!fullScreen.get());
                break;
            case R.id.split_screen:
                creatPreviewSplitScreenFragment();
                break;
            // Snapshot of the selected tile; the result comes back later as SNAPSHOT_COMPLETED.
            case R.id.shot_l:
                //截图功能
                if (!I8HPermissionUtils.checkPermissionHasPreview(getSelectDeviceInfoBean()))
                    return;
                I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(selectIndex);
                if (videoPlayHelper != null) {
                    screenShot(videoPlayHelper);
                }
                break;
            // Recording needs preview permission plus storage permissions; a denied request stops
            // here.
            case R.id.video_l:
                if (!I8HPermissionUtils.checkPermissionHasPreview(getSelectDeviceInfoBean()))
                    return;
                if (!((IpConnectionActivity) mActivity).checkAppPermission(true, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    return;
                }
                //录像功能
                I8HVideoPlayHelper videoPlayHelper1 = videoHelpers.get(selectIndex);
                if (videoPlayHelper1 != null && adapter != null && adapter.getList() != null) {
                    // Item 1 is the record entry, passed in so toVideo can flip its icon together
                    // with videoL.
                    OperationItemBean item = adapter.getList().get(1);
                    toVideo(item, videoPlayHelper1);
                }
                break;
            // PTZ needs preview permission and PTZ permission on the selected channel (a
            // standalone device is checked as channel 1).
            case R.id.ptz:
                if (!I8HPermissionUtils.checkPermissionHasPreview(getSelectDeviceInfoBean()))
                    return;
                //点击云台
                if (I8HPermissionUtils.checkPermissionHasPTZ(getSelectDeviceInfoBean(), getSelectDeviceInfoBean().getChannelNO() != -1 ? getSelectDeviceInfoBean().getChannelNO() : 1)) {
                    creatI8hPtzControlFragment();
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_ptz_permission));
                }
                break;
            // Opens the device/channel list over the preview.
            case R.id.open_list:
                //设备列表
                creatMediaPlayNewListFragment();
                break;
            // The portrait back button and the landscape back button both go through the activity
            // back handling, which reaches onBackPressed here.
            case R.id.back:
            case R.id.landscape_back:
                //返回事件
                mActivity.onBackPressed();
                break;
            case R.id.playback:
                //回放
                if (((IpConnectionActivity) mActivity).enterI8HPlayBackFragment(getSelectDeviceInfoBean(), i8HMediaPlayHelp.getMediaPlayList())) {
                    // Only when the activity accepted the playback screen: every tile is paused
                    // with its texture hidden, and disableVideo marks the preview as left.
                    pauseVideo(true);
                    setDisableVideo(true);
                }
                break;
            // Clarity toggles the selected tile between sub and main stream; item 4 carries the
            // clarity icon and label.
            case R.id.clarity_l:
                //切换清晰度
                if (!I8HPermissionUtils.checkPermissionHasPreview(getSelectDeviceInfoBean()))
                    return;
                if (adapter != null && adapter.getList() != null) {
                    OperationItemBean item = adapter.getList().get(4);
                    onClickClarity(item);
                }
                break;
            case R.id.monitor_l:
                //监听
                if (!I8HPermissionUtils.checkPermissionHasPreview(getSelectDeviceInfoBean()))
                    return;
                // Monitoring cannot be toggled while talk is on; the user gets a toast instead.
                if (mLiveIntercomStatus) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.talkback_open_unable_operate_monitor));
                    return;
                }
                changMonitorStatus();
                break;
            case R.id.talk_l:
                if (!I8HPermissionUtils.checkPermissionHasPreview(getSelectDeviceInfoBean()))
                    return;
                //对讲
                onClickTale();
                break;
            // Smart rules are toggled through setSmart, which stores the flag per serial number.
            case R.id.smart_rlue:
                //智能规则
                if (!I8HPermissionUtils.checkPermissionHasPreview(getSelectDeviceInfoBean()))
                    return;
                setSmart();
                break;
            // Settings open unconditionally; the preview pauses and hides its textures like for
            // playback.
            case R.id.im_right:
            case R.id.tv_right:
                //启动设置界面
                ((IpConnectionActivity)mActivity).creatDeviceSetFragment(selectDeviceInfoBean);
                pauseVideo(true);
                setDisableVideo(true);
                break;
        }
    }

    @Override
    public void changeChannelVideo(int channel, long realPlayId, boolean streamType) {
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void changePlayStatus(String iotId, VideoPlayHelper.playStatus playStatus) {
    }

    /**
     * Bus message entry point, run for messages addressed to TAG. It returns false for every
     * message.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.I8H_CHANNEL_REAL_PLAY:
                //播放句柄返回
                if (msg.arg1 == 0) {
                    // Success: the play handle in obj is stored into every helper, since all
                    // channels of a recorder share it.
                    setNRVPlayReady(true);
                    for (Map.Entry<Integer, I8HVideoPlayHelper> integerVideoPlayHelperEntry : videoHelpers.entrySet()) {
                        integerVideoPlayHelperEntry.getValue().setRealPlayId((long) msg.obj);
                        I8HDeviceInfo deviceInfo = integerVideoPlayHelperEntry.getValue().getDeviceInfoBean();
                        if (deviceInfo != null) {
                            //通道1的子码流不在这里打开
                            if (!(deviceInfo.getChannelNO() == 1 && integerVideoPlayHelperEntry.getValue().getStreamType() == I8HVideoPlayHelper.StreamType.SUB_STREAM)) {
                                // Channel 1 on the sub stream was already started by openVideo, so
                                // only the other tiles that were waiting for the handle start
                                // here.
                                integerVideoPlayHelperEntry.getValue().startVideo2();
                            }
                        }
                    }
                } else {
                    // Failure: the same set of waiting tiles switch to their reset view.
                    for (Map.Entry<Integer, I8HVideoPlayHelper> integerVideoPlayHelperEntry : videoHelpers.entrySet()) {
                        I8HDeviceInfo deviceInfo = integerVideoPlayHelperEntry.getValue().getDeviceInfoBean();
                        if (deviceInfo != null) {
                            //通道1的子码流不在这里处理
                            if (!(deviceInfo.getChannelNO() == 1 && integerVideoPlayHelperEntry.getValue().getStreamType() == I8HVideoPlayHelper.StreamType.SUB_STREAM)) {
                                integerVideoPlayHelperEntry.getValue().showRest();
                            }
                        }
                    }
                }
                break;
            case EventType.SET_DEVICE_NICKNAME:
                //更新标题
                if (getViewDataBinding() != null && getViewDataBinding().title != null) {
                    // obj carries the new nickname string, shown as the title text.
                    getViewDataBinding().title.setInit((String) msg.obj, this);
                }
                break;
            // Intercom start result. The activity's loading view is dismissed first for both
            // outcomes.
            case EventType.I8H_START_VOICECOM:
                //开启对讲结果
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                // arg1 other than 1 means the start succeeded; arg2 equal to 1 suppresses the
                // success toast.
                if (msg.arg1 != 1) {
                    if (msg.arg2 != 1) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.success_turn_intercom));
                    }
                    // The handle from the result is kept for stop requests and as the StreamData
                    // key.
                    StartVoiceCom startVoiceCom = (StartVoiceCom) msg.obj;
                    mLiveIntercomResult = startVoiceCom.getResult();
                    // Any previous capture thread is stopped before a new one is created with the
                    // handle and channel, so only one thread sends audio.
                    if (audioRecordUtil2 != null) {
                        audioRecordUtil2.stopRecordThread();
                    }
                    audioRecordUtil2 = new AudioRecordUtil2(mActivity, mLiveIntercomResult, startVoiceCom.getChannel());
                    audioRecordUtil2.startRecordThread();
                    // The selected tile enters talk mode and is registered in StreamData under the
                    // talk handle.
                    videoHelpers.get(selectIndex).startVoicecom();
                    StreamData.getInstance().addMap(mLiveIntercomResult, videoHelpers.get(selectIndex));
                    // Recorder channels also get their audio output opened during talk; a
                    // standalone device does not.
                    if (getSelectDeviceInfoBean().getChannelNO() != -1) {
                        I8HVideoPlayHelper helper = videoHelpers.get(selectIndex);
                        if (helper != null)
                            helper.opentCloseAudio2(true);
                    }
                } else {
                    // Failure: talk icons go back to idle, the status flag is cleared and the
                    // toast shows the failure code from arg2.
                    if (adapter != null && adapter.getList() != null) {
                        adapter.getList().get(2).setIcon(R.mipmap.function_talk);
                        adapter.notifyDataSetChanged();
                    }

                    if (mFragmentI8hMediaPlayNvrLayoutBinding.talkL != null)
                        mFragmentI8hMediaPlayNvrLayoutBinding.talkL.setImageResource(R.mipmap.function_talk_w);

                    mLiveIntercomStatus = false;
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.failed_turn_intercom) + msg.arg2);
                }
                break;
            // Intercom stop result. arg1 equal to 1 means the stop failed, so the UI goes back to
            // the talking state and the flag is set again.
            case EventType.I8H_STOP_VOICECOM:
                //关闭对讲结果
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, msg.what, 0));
                if (msg.arg1 == 1) {
                    if (adapter != null && adapter.getList() != null) {
                        adapter.getList().get(2).setIcon(R.mipmap.function_talk_close);
                        adapter.notifyDataSetChanged();
                    }
                    if (mFragmentI8hMediaPlayNvrLayoutBinding.talkL != null)
                        mFragmentI8hMediaPlayNvrLayoutBinding.talkL.setImageResource(R.mipmap.function_talk_w_close);
                    mLiveIntercomStatus = true;
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.failed_turn_off_intercom) + msg.arg2);
                } else {
                    // Success: capture thread stops and is dropped, the tile leaves talk mode and
                    // its StreamData entry is removed.
                    if (audioRecordUtil2 != null) {
                        audioRecordUtil2.stopRecordThread();
                        audioRecordUtil2 = null;
                    }
                    videoHelpers.get(selectIndex).stopVoicecom();
                    StreamData.getInstance().removeMap(mLiveIntercomResult);
                    if (msg.arg2 != 1) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.success_turn_off_intercom));
                    }
                    // -1 marks that no talk handle is held.
                    mLiveIntercomResult = -1L;
                    if (getSelectDeviceInfoBean().getChannelNO() != -1) {
                        I8HVideoPlayHelper helper = videoHelpers.get(selectIndex);
                        if (helper != null)
                            helper.opentCloseAudio2(false);
                    }
                    // If monitoring was on when talk started and the user ended talk, audio is
                    // reopened and the monitor icons show it on again.
                    if (isTurnOffIntercomMonitoring && isActivelyCloseIntercom) {
                        I8HVideoPlayHelper helper = videoHelpers.get(selectIndex);
                        if (helper != null) {
                            helper.opentCloseAudio2(true);
                            if (adapter != null) {
                                adapter.getList().get(3).setIcon(R.mipmap.funtion_jianting_close);
                                adapter.notifyDataSetChanged();
                            }
                            if (mFragmentI8hMediaPlayNvrLayoutBinding.monitorL != null)
                                mFragmentI8hMediaPlayNvrLayoutBinding.monitorL.setImageResource(R.mipmap.function_monitor_w_close);
                        }
                    }
                    // Cleared on every successful stop, so a stop caused by switching tiles does
                    // not restore monitoring later.
                    isActivelyCloseIntercom = false;
                }
                break;
            case EventType.I8H_RECORD_STOP: {
                //停止当前窗口录像
                I8HVideoPlayHelper recordHelper = videoHelpers.get(selectIndex);
                // Stops recording on the selected tile only.
                if (recordHelper != null) {
                    stopRecord(recordHelper);
                }
                break;
            }
            case EventType.SNAPSHOT_COMPLETED:
                //截图结果
                if (msg.arg1 == 0) {
                    // arg1 0 means success; the device list screen is told that media files
                    // changed.
                    LiveDataBusController.getInstance().sendBusMessage("I8H_DeviceListFragment", Message.obtain(null, EventType.UPDATA_MEDIA_FILE));
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.screen_shot_success));
                    try {
                        // obj is either a content Uri or a file path string; both are decoded the
                        // same way.
                        if (msg.obj instanceof Uri) {
                            Uri uri = (Uri) msg.obj;
                            Bitmap bitmap = BitmapFactory.decodeStream(mActivity.getContentResolver().openInputStream(uri));
                            int height = bitmap.getHeight();
                            int width = bitmap.getWidth();
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mFragmentI8hMediaPlayNvrLayoutBinding.showshot.getLayoutParams();
                            // Thumbnail width is fixed by dp_120 and height follows the image
                            // ratio: a 1920x1080 shot gives dp_120 pixels times 1080/1920 =
                            // 0.5625.
                            layoutParams.height = (int) (mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120) * ((float) height / width));
                            mFragmentI8hMediaPlayNvrLayoutBinding.showshot.setLayoutParams(layoutParams);
                            // Restarts the 3 s hide timer so a second snapshot keeps its thumbnail
                            // for the full time.
                            uiHandler.removeMessages(SHOW_SHOT_IMAGE);
                            uiHandler.sendEmptyMessageDelayed(SHOW_SHOT_IMAGE, 3000);
                            setShowShot(true);
                            mFragmentI8hMediaPlayNvrLayoutBinding.showshot.setImageBitmap(bitmap);
                        } else {
                            // Decode or stream errors are caught below and only printed; no
                            // thumbnail is shown then.
                            String filePath = (String) msg.obj;
                            Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(filePath));
                            int height = bitmap.getHeight();
                            int width = bitmap.getWidth();
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mFragmentI8hMediaPlayNvrLayoutBinding.showshot.getLayoutParams();
                            layoutParams.height = (int) (mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120) * ((float) height / width));
                            mFragmentI8hMediaPlayNvrLayoutBinding.showshot.setLayoutParams(layoutParams);
                            uiHandler.removeMessages(SHOW_SHOT_IMAGE);
                            uiHandler.sendEmptyMessageDelayed(SHOW_SHOT_IMAGE, 3000);
                            setShowShot(true);
                            mFragmentI8hMediaPlayNvrLayoutBinding.showshot.setImageBitmap(bitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Non-zero arg1: the snapshot failed, only a toast is shown.
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.screen_shot_fail_video_is_play));
                }
                break;
            // Split count chosen from the split menu arrives in arg1; nothing happens when it
            // equals the current split.
            case EventType.CHANGE_SPLIT_SCREEN:
                //切换分屏数
                if (getNowScreenSpil() != msg.arg1) {
                    // The current split is remembered before switching so a later double click can
                    // return to it.
                    lastScreenSpil = getNowScreenSpil();
                    // A menu switch clears double-click history, so oneToFourSpil and
                    // setRestoreSingleScreen treat it as a fresh layout.
                    setDoubleClickSplitScreen(0);
                    // To one tile goes through fourToOneSpil; any other count rebuilds the grid
                    // around the selected device.
                    if (msg.arg1 == SCREEN_SPIL_ONE) {
                        fourToOneSpil();
                    } else {
                        oneToFourSpil(msg.arg1, true);
                    }
                }
                break;
            // Going to background pauses every tile and hides the textures; resumeVideo shows them
            // again.
            case EventType.APP_ENTER_BACKGROUND:
                pauseVideo(true);
                break;
            // Back to foreground, or a web screen closed: re-enable, drop pinch zoom, resume tiles
            // and reapply the smart-rule flag of the selected tile.
            case EventType.APP_ENTER_FRONT_DESK:
            case EventType.WEB_ACTIVITY_CLOSE:
                setDisableVideo(false);
                cleanAllScale();
                resumeVideo();
                setVideoHelpSmartRlue(getSmartRlue());
                break;
        }
        // Returns false for every message type.
        return false;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    /**
     * 切换全屏和竖屏布局
     *
     */
    private void fullScreenChange(boolean show) {
        ((IpConnectionActivity) mActivity).changeStatusBar(show);
        ((IpConnectionActivity) mActivity).screenCrientation(show);
        // One params variable is reused: first for the guideline gl, then for the media-play
        // container mediaPlayCl.
        ConstraintLayout.LayoutParams layoutParams;
        // Entering full screen shows the landscape controls and starts the 5 s auto-hide timer.
        if (show) {
            setLandFunction(show);
            setFullScreen(show);
            uiHandler.sendMessageDelayed(Message.obtain(null, SHOW_LANDSCAPE_FUNCTION, SHOW_SHOT_IMAGE), 5000);
            // guidePercent 1.0 with guideBegin -1 on gl; -1 is the unset value, so only the
            // percent applies.
            layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().gl.getLayoutParams();
            // 1.0 puts the guide at the far edge, and margins drop to 0 so the grid uses the whole
            // width.
            layoutParams.guidePercent = 1.0f;
            layoutParams.guideBegin = -1;
            getViewDataBinding().gl.setLayoutParams(layoutParams);
            layoutParams = (ConstraintLayout.LayoutParams) mFragmentI8hMediaPlayNvrLayoutBinding.mediaPlayCl.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
        } else {
            setLandFunction(show);
            setFullScreen(show);
            // Leaving full screen switches back to a fixed offset of dp_382 with the percent
            // unset, and 8 dp side margins.
            layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().gl.getLayoutParams();
            layoutParams.guideBegin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_382);
            layoutParams.guidePercent = -1;
            getViewDataBinding().gl.setLayoutParams(layoutParams);
            layoutParams = (ConstraintLayout.LayoutParams) mFragmentI8hMediaPlayNvrLayoutBinding.mediaPlayCl.getLayoutParams();
            layoutParams.leftMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
            layoutParams.rightMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
        }
        // Applies the margins chosen in whichever branch ran.
        mFragmentI8hMediaPlayNvrLayoutBinding.mediaPlayCl.setLayoutParams(layoutParams);
        // Zoom is cleared because the tile size changed; exceptions from it are ignored.
        try {
            cleanAllScale();
        } catch (Exception e) {
        }
    }

    /**
     * 延时恢复fl的布局
     */
    public void resetFlLayout(int delay) {
        // Posts RESET_FL_LAYOUT after delay milliseconds; the empty obj is not read.
        Message message = Message.obtain(null, RESET_FL_LAYOUT, "");
        uiHandler.sendMessageDelayed(message, delay);
    }

    /**
     * true anchors the top of fl below gl and clears topToTop; false sets topToTop to 0 (the
     * parent id) and clears topToBottom. Only one top constraint is active at a time.
     */
    public void resetFlLayout(boolean setFull) {
        ConstraintLayout.LayoutParams flLayoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().fl.getLayoutParams();
        if (setFull) {
            flLayoutParams.topToTop = -1;
            flLayoutParams.topToBottom = R.id.gl;
        } else {
            flLayoutParams.topToTop = 0;
            flLayoutParams.topToBottom = -1;
        }
        getViewDataBinding().fl.setLayoutParams(flLayoutParams);
    }


    /**
     * 切换为单屏
     */
    public void setSingleScreen() {
        // Double-click entry point; marks the state as 2 and remembers the split.
        setSingleScreen(true);
    }

    /**
     * 设置单屏
     */
    public void setSingleScreen(Boolean flag) {
        // flag true comes from a double click and saves the current split; the menu path passes
        // false because CHANGE_SPLIT_SCREEN already saved it.
        if (flag) {
            setDoubleClickSplitScreen(2);
            lastScreenSpil = getNowScreenSpil();
        }
        // Lays out one tile showing the selected key.
        I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(getNowSelectIndex());
        if (videoPlayHelper != null) {
            screenSpilChange(SCREEN_SPIL_ONE, getNowSelectIndex());
        }
        // Other tiles are hidden and paused, not stopped, so setRestoreSingleScreen can resume
        // them without reopening.
        for (Map.Entry<Integer, I8HVideoPlayHelper> integerVideoPlayHelperEntry : videoHelpers.entrySet()) {
            if (integerVideoPlayHelperEntry.getKey() != selectIndex) {
                I8HVideoPlayHelper videoPlayHelper1 = integerVideoPlayHelperEntry.getValue();
                videoPlayHelper1.showHide(false);
                videoPlayHelper1.pause();
            }
        }
    }

    /**
     * 单屏切换为之前的多分屏
     *
     * @param screenSpil
     */
    private void oneToFourSpil(int screenSpil) {
        // Restore path: last4Mode false makes oneToFourSpil use setRestoreSingleScreen when a
        // layout is remembered.
        oneToFourSpil(screenSpil, false);
    }

    /**
     * 一屏切换为n分屏
     *
     * @param screenSpil
     */
    private void oneToFourSpil(int screenSpil, boolean last4Mode) {
        // Two paths: with a remembered layout and no swipe in single view it restores or rebuilds;
        // otherwise it rebuilds from the help class's index list. Both put the selected device
        // into tile 0 and fill the other tiles from a play list.
        try {
            // isScreenSpilOneMove means the single view was swiped to another device, so saved
            // tiles no longer match and the else path builds fresh lists.
            if (lastScreenSpil != -1 && !isScreenSpilOneMove()) {
                // Without last4Mode the saved tiles are simply brought back.
                if (!last4Mode) {
                    cleanAllScale();
                    stopAllRecord();
                    setRestoreSingleScreen();
                } else {
                    // last4Mode: layout first, then zoom clear, then the play list for the
                    // selected device at the new split.
                    stopAllRecord();
                    screenSpilChange(screenSpil, getNowSelectIndex());
                    cleanAllScale();
                    // getNowSelectIndex is the tile that was enlarged; the block below moves its
                    // device into tile 0 when it is elsewhere.
                    I8HVideoPlayHelper selectVideoPlayHelper = videoHelpers.get(getNowSelectIndex());
                    if (selectVideoPlayHelper.getDeviceInfoBean() != null) {
                        List<I8HDeviceInfo> playList = i8HMediaPlayHelp.getPlayList(selectVideoPlayHelper.getDeviceInfoBean(), screenSpil);
                        // Tile 0 already holding the selection needs no move.
                        if (getNowSelectIndex() != 0) {
                            // Standalone devices are stopped and reopened in tile 0, carrying over
                            // stream type and audio state.
                            if (getSelectDeviceInfoBean().getChannelNO() == -1) {
                                I8HDeviceInfo mediaPlayBean = selectVideoPlayHelper.getDeviceInfoBean();
                                boolean isVolame = selectVideoPlayHelper.getVolume();
                                I8HVideoPlayHelper.StreamType streamType = selectVideoPlayHelper.getStreamType();
                                // The old tile is stopped before tile 0 opens the same device.
                                selectVideoPlayHelper.stopClean();

                                I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(0);
                                videoPlayHelper.stopClean();
                                videoPlayHelper.setStreamType(streamType);
                                videoPlayHelper.opentCloseAudio2(isVolame);
                                videoPlayHelper.setDeviceInfoBean(mediaPlayBean);
                                openVideo(videoPlayHelper);
                            } else {
                                I8HDeviceInfo mediaPlayBean = selectVideoPlayHelper.getDeviceInfoBean();
                                boolean isVolame = selectVideoPlayHelper.getVolume();
                                I8HVideoPlayHelper.StreamType streamType = selectVideoPlayHelper.getStreamType();
                                // Recorder channels share one play handle, so the stream is moved
                                // between views by unbinding and binding instead of stopping and
                                // reopening.
                                selectVideoPlayHelper.unbindStreamView();

                                I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(0);
                                videoPlayHelper.stopClean();
                                videoPlayHelper.setStreamType(streamType);
                                videoPlayHelper.opentCloseAudio2(isVolame);
                                videoPlayHelper.setDeviceInfoBean(mediaPlayBean);
                                videoPlayHelper.bindStreamView();
                            }
                            // Selection follows the device into tile 0 and the old tile's state is
                            // reset.
                            changeSelectIndex(getNowSelectIndex(), 0);
                        }
                        // The first list entry is dropped because tile 0 keeps the device it
                        // already shows.
                        playList.remove(0);
                        // Standalone devices: every other tile is cleared, muted, set to sub
                        // stream and filled in key order.
                        if (getSelectDeviceInfoBean().getChannelNO() == -1) {
                            for (Map.Entry<Integer, I8HVideoPlayHelper> integerVideoPlayHelperEntry : videoHelpers.entrySet()) {
                                // Tile 0 is not reopened; only its recording stops.
                                if (integerVideoPlayHelperEntry.getKey() != 0) {
                                    integerVideoPlayHelperEntry.getValue().stopClean();
                                    integerVideoPlayHelperEntry.getValue().setStreamType(I8HVideoPlayHelper.StreamType.SUB_STREAM);
                                    integerVideoPlayHelperEntry.getValue().opentCloseAudio2(false);
                                    // When the list runs out, the remaining tiles stay cleared
                                    // with no new device.
                                    if (playList.size() > 0) {
                                        integerVideoPlayHelperEntry.getValue().setDeviceInfoBean(playList.remove(0));
                                        openVideo(integerVideoPlayHelperEntry.getValue());
                                    }
                                } else {
                                    stopRecord(integerVideoPlayHelperEntry.getValue());
                                }
                            }
                        } else {
                            // Records channels whose stream stays open so the second loop can
                            // rebind them instead of reopening.
                            Map exitsChannel = new HashMap();
                            for (Map.Entry<Integer, I8HVideoPlayHelper> integerVideoPlayHelperEntry : videoHelpers.entrySet()) {
                                if (integerVideoPlayHelperEntry.getKey() != 0) {
                                    // A tile keeps its stream only if its channel is in the list,
                                    // runs the sub stream and is playing; for example a tile on
                                    // main stream is stopped and reopened.
                                    if (hasWaitOpenChannel(integerVideoPlayHelperEntry.getValue().getChannel(), integerVideoPlayHelperEntry.getValue().getStreamType(), integerVideoPlayHelperEntry.getValue().getPlayStatus(), playList)) {
                                        exitsChannel.put(integerVideoPlayHelperEntry.getValue().getChannel(), "");
                                        integerVideoPlayHelperEntry.getValue().unbindStreamView();
                                        integerVideoPlayHelperEntry.getValue().setStreamType(I8HVideoPlayHelper.StreamType.SUB_STREAM);
                                    } else {
                                        integerVideoPlayHelperEntry.getValue().stopClean();
                                        integerVideoPlayHelperEntry.getValue().setStreamType(I8HVideoPlayHelper.StreamType.SUB_STREAM);
                                    }
                                    integerVideoPlayHelperEntry.getValue().opentCloseAudio2(false);
                                } else {
                                    stopRecord(integerVideoPlayHelperEntry.getValue());
                                }
                            }

                            // Assigns the remaining list entries to tiles 1 and up in key order.
                            for (Map.Entry<Integer, I8HVideoPlayHelper> integerVideoPlayHelperEntry : videoHelpers.entrySet()) {
                                if (integerVideoPlayHelperEntry.getKey() != 0 && playList.size() > 0) {
                                    I8HDeviceInfo mediaPlayBean = playList.remove(0);
                                    integerVideoPlayHelperEntry.getValue().setDeviceInfoBean(mediaPlayBean);
                                    //之前没有打开过的通道才需要重新播放
                                    if (exitsChannel.get(mediaPlayBean.getChannelNO()) == null) {
                                        // Channels not found in exitsChannel need a fresh open;
                                        // found ones just rebind the running stream.
                                        openVideo(integerVideoPlayHelperEntry.getValue());
                                    } else {
                                        integerVideoPlayHelperEntry.getValue().bindStreamView();
                                    }
                                }
                            }
                        }
                        // Tile 0 selected again so icons reflect the final state.
                        changeSelectIndex(getNowSelectIndex(), 0);
                    }
                }
            } else {
                // Fresh build path: stop recording, lay out at the new split, clear zoom.
                stopAllRecord();
                screenSpilChange(screenSpil, getNowSelectIndex());
                cleanAllScale();
                // A menu or first-time switch drops the remembered split; last4Mode keeps it.
                if (!last4Mode) {
                    lastScreenSpil = -1;
                }
                // Set when the selected tile gets a different device and needs a final selection
                // refresh.
                boolean ischange = false;
                // The list depends on the selected index and the split size.
                List<I8HDeviceInfo> playList = i8HMediaPlayHelp.getOneToFourDeviceInfoList(getNowSelectIndex(), screenSpil);
                // When the selected device already appears in the list and the help class reports
                // a source change, the selected tile switches to the device for its index (skipped
                // after a swipe).
                if (i8HMediaPlayHelp.checkIsRepeat(videoHelpers.get(getNowSelectIndex()).getDeviceInfoBean(), playList) && i8HMediaPlayHelp.isChangesrc(videoHelpers.get(getNowSelectIndex()).getDeviceInfoBean(), getNowSelectIndex()) && !isScreenSpilOneMove()) {
                    ischange = true;
                    I8HVideoPlayHelper haveI8hDevice = videoHelpers.get(getNowSelectIndex());
                    haveI8hDevice.stopVideo(true);
                    I8HDeviceInfo mediaPlayBean1 = i8HMediaPlayHelp.getIndexDeviceInfo(getNowSelectIndex());
                    haveI8hDevice.setStreamType(I8HVideoPlayHelper.StreamType.SUB_STREAM);
                    haveI8hDevice.setDeviceInfoBean(mediaPlayBean1);
                    openVideo(haveI8hDevice);
                    setSelectDeviceInfoBean(mediaPlayBean1);
                    updataFunctionStatus(getNowSelectIndex());
                } else if (getNowSelectIndex() != 0) {
                    if (getSelectDeviceInfoBean().getChannelNO() == -1) {
                        // After a swipe the device's own position in the list is used for the
                        // reset; otherwise the selected index is.
                        if (isScreenSpilOneMove()) {
                            I8HVideoPlayHelper oldVideoPlayHelper = videoHelpers.get(getNowSelectIndex());
                            I8HDeviceInfo mediaPlayBean = oldVideoPlayHelper.getDeviceInfoBean();
                            boolean isVolame = oldVideoPlayHelper.getVolume();
                            I8HVideoPlayHelper.StreamType streamType = oldVideoPlayHelper.getStreamType();
                            oldVideoPlayHelper.stopVideo(true);

                            I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(0);
                            videoPlayHelper.stopClean();
                            videoPlayHelper.setStreamType(streamType);
                            videoPlayHelper.opentCloseAudio2(isVolame);
                            videoPlayHelper.setDeviceInfoBean(mediaPlayBean);
                            openVideo(videoPlayHelper);

                            // Index of the swiped-to device in the help class's list, used to
                            // realign the tile order.
                            int oldIndex = i8HMediaPlayHelp.getDeviceIndex(videoPlayHelper.getDeviceInfoBean());
                            i8HMediaPlayHelp.fourToOneSpliChangIndexReset(oldIndex);
                        } else {
                            I8HVideoPlayHelper oldVideoPlayHelper = videoHelpers.get(getNowSelectIndex());
                            I8HDeviceInfo mediaPlayBean = oldVideoPlayHelper.getDeviceInfoBean();
                            boolean isVolame = oldVideoPlayHelper.getVolume();
                            I8HVideoPlayHelper.StreamType streamType = oldVideoPlayHelper.getStreamType();
                            oldVideoPlayHelper.stopVideo(true);

                            I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(0);
                            videoPlayHelper.stopClean();
                            videoPlayHelper.setStreamType(streamType);
                            videoPlayHelper.opentCloseAudio2(isVolame);
                            videoPlayHelper.setDeviceInfoBean(mediaPlayBean);
                            openVideo(videoPlayHelper);
                            // Tells the help class the device at this index now sits in tile 0.
                            i8HMediaPlayHelp.fourToOneSpliChangIndex(getNowSelectIndex());
                        }
                        changeSelectIndex(getNowSelectIndex(), 0);
                    } else {
                        // Recorder channels: the same move done by unbinding and binding the
                        // shared stream.
                        if (isScreenSpilOneMove()) {
                            I8HVideoPlayHelper oldVideoPlayHelper = videoHelpers.get(getNowSelectIndex());
                            I8HDeviceInfo mediaPlayBean = oldVideoPlayHelper.getDeviceInfoBean();
                            boolean isVolame = oldVideoPlayHelper.getVolume();
                            I8HVideoPlayHelper.StreamType streamType = oldVideoPlayHelper.getStreamType();
                            oldVideoPlayHelper.unbindStreamView();

                            I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(0);
                            videoPlayHelper.stopClean();
                            videoPlayHelper.setStreamType(streamType);
                            videoPlayHelper.opentCloseAudio2(isVolame);
                            videoPlayHelper.setDeviceInfoBean(mediaPlayBean);
                            videoPlayHelper.bindStreamView();

                            // Same realignment as the standalone swipe case.
                            int oldIndex = i8HMediaPlayHelp.getDeviceIndex(videoPlayHelper.getDeviceInfoBean());
                            i8HMediaPlayHelp.fourToOneSpliChangIndexReset(oldIndex);
                        } else {
                            I8HVideoPlayHelper oldVideoPlayHelper = videoHelpers.get(getNowSelectIndex());
                            I8HDeviceInfo mediaPlayBean = oldVideoPlayHelper.getDeviceInfoBean();
                            boolean isVolame = oldVideoPlayHelper.getVolume();
                            I8HVideoPlayHelper.StreamType streamType = oldVideoPlayHelper.getStreamType();
                            oldVideoPlayHelper.unbindStreamView();

                            I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(0);
                            videoPlayHelper.stopClean();
                            videoPlayHelper.setStreamType(streamType);
                            videoPlayHelper.opentCloseAudio2(isVolame);
                            videoPlayHelper.setDeviceInfoBean(mediaPlayBean);
                            videoPlayHelper.bindStreamView();
                            i8HMediaPlayHelp.fourToOneSpliChangIndex(getNowSelectIndex());
                        }

                        changeSelectIndex(getNowSelectIndex(), 0);
                    }
                }

                // Recomputed because the index changes above alter which devices fill the other
                // tiles.
                playList = i8HMediaPlayHelp.getOneToFourDeviceInfoList(getNowSelectIndex(), screenSpil);

                // Standalone devices: every tile except the selected key is cleared and refilled;
                // the selected key only stops recording.
                if (getSelectDeviceInfoBean().getChannelNO() == -1) {
                    for (Map.Entry<Integer, I8HVideoPlayHelper> integerVideoPlayHelperEntry : videoHelpers.entrySet()) {
                        // The key is compared with getNowSelectIndex as updated above, usually 0
                        // after the move.
                        if (getNowSelectIndex() != integerVideoPlayHelperEntry.getKey()) {
                            integerVideoPlayHelperEntry.getValue().stopClean();
                            integerVideoPlayHelperEntry.getValue().setStreamType(I8HVideoPlayHelper.StreamType.SUB_STREAM);
                            integerVideoPlayHelperEntry.getValue().opentCloseAudio2(false);
                            if (playList.size() > 0) {
                                I8HDeviceInfo mediaPlayBean = playList.remove(0);
                                integerVideoPlayHelperEntry.getValue().setDeviceInfoBean(mediaPlayBean);
                                openVideo(integerVideoPlayHelperEntry.getValue());
                            }
                        } else {
                            stopRecord(integerVideoPlayHelperEntry.getValue());
                        }
                    }
                } else {
                    // Recorder channels: the same keep-or-stop and rebind logic as the last4Mode
                    // branch, with tile 0 fixed as the selected tile.
                    Map exitsChannel = new HashMap();
                    for (Map.Entry<Integer, I8HVideoPlayHelper> integerVideoPlayHelperEntry : videoHelpers.entrySet()) {
                        // Tile 0 is excluded here by key, not by selection.
                        if (integerVideoPlayHelperEntry.getKey() != 0) {
                            if (hasWaitOpenChannel(integerVideoPlayHelperEntry.getValue().getChannel(), integerVideoPlayHelperEntry.getValue().getStreamType(), integerVideoPlayHelperEntry.getValue().getPlayStatus(), playList)) {
                                exitsChannel.put(integerVideoPlayHelperEntry.getValue().getChannel(), "");
                                integerVideoPlayHelperEntry.getValue().unbindStreamView();
                                integerVideoPlayHelperEntry.getValue().setStreamType(I8HVideoPlayHelper.StreamType.SUB_STREAM);
                            } else {
                                integerVideoPlayHelperEntry.getValue().stopClean();
                                integerVideoPlayHelperEntry.getValue().setStreamType(I8HVideoPlayHelper.StreamType.SUB_STREAM);
                            }
                            integerVideoPlayHelperEntry.getValue().opentCloseAudio2(false);

                        } else {
                            stopRecord(integerVideoPlayHelperEntry.getValue());
                        }
                    }

                    // Fills tiles 1 and up from the list in key order, opening only channels whose
                    // stream was not kept.
                    for (Map.Entry<Integer, I8HVideoPlayHelper> integerVideoPlayHelperEntry : videoHelpers.entrySet()) {
                        if (integerVideoPlayHelperEntry.getKey() != 0) {
                            if (playList.size() > 0) {
                                I8HDeviceInfo mediaPlayBean = playList.remove(0);
                                integerVideoPlayHelperEntry.getValue().setDeviceInfoBean(mediaPlayBean);
                                //之前没有打开过的通道才需要重新播放
                                if (exitsChannel.get(mediaPlayBean.getChannelNO()) == null) {
                                    openVideo(integerVideoPlayHelperEntry.getValue());
                                } else {
                                    integerVideoPlayHelperEntry.getValue().bindStreamView();
                                }
                            }
                        }
                    }
                }
                // The selected tile changed device, so selection is applied again to tile 0.
                if (ischange) {
                    changeSelectIndex(getNowSelectIndex(), 0);
                }
            }
            // The swipe flag is cleared after a rebuild; an exception above skips this, since the
            // catch is empty.
            setScreenSpilOneMove(false);
        } catch (Exception e) {
        }
    }

    /**
     * 检察上一次通道的流是否打开,并且打开的是子码流
     */
    private boolean hasWaitOpenChannel(int channel, I8HVideoPlayHelper.StreamType streamType, VideoPlayHelper.playStatus playStatus, List<I8HDeviceInfo> mediaPlayBeans) {
        // True when the channel is in the list and its tile plays the sub stream in any status
        // other than NO_PALY. Example: a tile on channel 5, sub stream, playing, with channel 5
        // listed gives true; a null list gives false.
        if (mediaPlayBeans != null) {
            for (I8HDeviceInfo mediaPlayBean : mediaPlayBeans) {
                // Only the sub stream is reused because the rebuilt tiles all run the sub stream.
                if (channel == mediaPlayBean.getChannelNO() && streamType == I8HVideoPlayHelper.StreamType.SUB_STREAM && playStatus != VideoPlayHelper.playStatus.NO_PALY)
                    return true;
            }
        }
        return false;
    }

    /**
     * N分屏切换为单分屏
     */
    private void fourToOneSpil() {
        //停止录像
        stopAllRecord();
        // false: the split was already saved by CHANGE_SPLIT_SCREEN, and the double-click state
        // stays as that handler set it.
        setSingleScreen(false);
    }

    /**
     * Creates one helper per tile: key i maps to the view mediaplaylayoutvideo(i+1), for i from 0
     * to 15.
     */
    private void setVideoConfiguration() {
        for (int i = 0; i < 16; i++) {
            I8hPlayLayout videoForThree = null;
            switch (i) {
                case 0:
                    videoForThree = mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo1;
                    break;
                case 1:
                    videoForThree = mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo2;
                    break;
                case 2:
                    videoForThree = mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo3;
                    break;
                case 3:
                    videoForThree = mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo4;
                    break;
                case 4:
                    videoForThree = mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo5;
                    break;
                case 5:
                    videoForThree = mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo6;
                    break;
                case 6:
                    videoForThree = mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo7;
                    break;
                case 7:
                    videoForThree = mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo8;
                    break;
                case 8:
                    videoForThree = mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo9;
                    break;
                case 9:
                    videoForThree = mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo10;
                    break;
                case 10:
                    videoForThree = mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo11;
                    break;
                case 11:
                    videoForThree = mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo12;
                    break;
                case 12:
                    videoForThree = mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo13;
                    break;
                case 13:
                    videoForThree = mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo14;
                    break;
                case 14:
                    videoForThree = mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo15;
                    break;
                case 15:
                    videoForThree = mFragmentI8hMediaPlayNvrLayoutBinding.mediaplaylayoutvideo16;
                    break;
            }
            // Helpers are built on the application instance, not the activity, and report play
            // status and channel changes back to this fragment.
            I8HVideoPlayHelper videoPlayHelper = new I8HVideoPlayHelper(AApplication.getInstance());
            videoPlayHelper.setPlayStatusListener(this);
            videoPlayHelper.setChannelVideoChang(this);
            videoPlayHelper.setTextureView(videoForThree);
            // LinkedHashMap keeps insertion order, so loops over videoHelpers visit tiles in order
            // 0..15; a second call puts new helpers under the same keys.
            videoHelpers.put(i, videoPlayHelper);
        }

    }

    /**
     * Read by code outside this class; this fragment only writes it.
     */
    public boolean isDisableVideo() {
        return disableVideo;
    }

    public void setDisableVideo(boolean disableVideo) {
        this.disableVideo = disableVideo;
    }


    /**
     * * 暂停
     */
    public void pauseVideo() {
        // Pauses without hiding the textures.
        pauseVideo(false);
    }

    /**
     * * 暂停
     */
    public void pauseVideo(boolean showBackground) {
        // For each tile: stop recording, optionally hide the texture, then pause. The monitor and
        // talk calls act on the selected tile and return early after the first pass because their
        // state is already off.
        for (Map.Entry<Integer, I8HVideoPlayHelper> integerVideoPlayHelperEntry : videoHelpers.entrySet()) {
            I8HVideoPlayHelper value = integerVideoPlayHelperEntry.getValue();
            if (value != null) {
                // stopRecord checks getIsVideo again, so this outer test only skips a call.
                if (value.getIsVideo()) {
                    stopRecord(value);
                }
                // Hidden textures are shown again by resumeVideo.
                if (showBackground) {
                    value.getPlayLayout().getTextureView().setVisibility(View.GONE);
                }
                closeMonitorStatus();
                closeTalkBack();
                value.pause();
            }
        }
    }

    /**
     * 停止所有的录像
     */
    private void stopAllRecord() {
        for (Map.Entry<Integer, I8HVideoPlayHelper> integerVideoPlayHelperEntry : videoHelpers.entrySet()) {
            if (integerVideoPlayHelperEntry.getValue() == null) continue;
            if (integerVideoPlayHelperEntry.getValue().getIsVideo()) {
                stopRecord(integerVideoPlayHelperEntry.getValue());
            }
        }
    }

    /**
     * 停止录像
     */
    private void stopRecord(I8HVideoPlayHelper videoPlayHelper) {
        // Does nothing for null or a tile that is not recording.
        if (videoPlayHelper == null) return;
        // Expects adapter to be set, which initFunction does in init.
        if (!videoPlayHelper.getIsVideo()) return;
        videoPlayHelper.stopMP4();
        // Record icons go back to idle in both the grid and the landscape bar; the landscape part
        // needs the binding.
        adapter.getList().get(1).setIcon(R.mipmap.function_video);
        adapter.notifyDataSetChanged();

        if (mFragmentI8hMediaPlayNvrLayoutBinding == null) return;
        mFragmentI8hMediaPlayNvrLayoutBinding.videoL.setImageResource(R.mipmap.function_video_w);
    }

    /**
     * 继续播放
     */
    public void resumeVideo() {
        // After a double click into the single view (state 2) only the selected tile is shown and
        // started; the others stay paused until the layout is restored.
        if (isDoubleClickSplitScreen() == 2) {
            I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(getNowSelectIndex());
            if (videoPlayHelper != null) {
                if (videoPlayHelper.getPlayLayout().getTextureView().getVisibility() == View.GONE) {
                    videoPlayHelper.getPlayLayout().getTextureView().setVisibility(View.VISIBLE);
                }
                videoPlayHelper.startVideo();
            }
        } else {
            // Otherwise every tile that has a device is made visible and restarted; empty tiles
            // stay as they are.
            for (Map.Entry<Integer, I8HVideoPlayHelper> integerVideoPlayHelperEntry : videoHelpers.entrySet()) {
                if (integerVideoPlayHelperEntry.getValue().getDeviceInfoBean() != null) {
                    if (integerVideoPlayHelperEntry.getValue().getPlayLayout().getTextureView().getVisibility() == View.GONE) {
                        integerVideoPlayHelperEntry.getValue().getPlayLayout().getTextureView().setVisibility(View.VISIBLE);
                    }
                    integerVideoPlayHelperEntry.getValue().startVideo();
                }
            }
        }
    }


    /**
     * 设备是否有预览权限,设备为空时视为有权限
     *
     * @param deviceInfo
     */
    public boolean isIotIdHasPreviewPermission(I8HDeviceInfo deviceInfo) {
        // A tile with no device counts as allowed, so empty tiles are not marked as lacking
        // permission.
        if (deviceInfo == null) return true;
        return I8HPermissionUtils.checkPermissionHasPreview(deviceInfo);
    }

    /**
     * 切换分屏数
     */
    public void screenSpilChange(int screenSpil) {
        // Lays out with display index 0.
        screenSpilChange(screenSpil, 0);
    }

    /**
     * 切换分屏数,并且重新布置大小
     */
    public void screenSpilChange(int screenSpil, int displayIndex) {
        // Without the binding nothing changes, not even nowScreenSpil; before initVideo use
        // setNowScreenSpil directly.
        if (mFragmentI8hMediaPlayNvrLayoutBinding == null) return;
        setNowScreenSpil(screenSpil);
        // displayIndex chooses which tile the single-view layout shows.
        MediaPlayHelp.resetLayout(getNowScreenSpil(), mFragmentI8hMediaPlayNvrLayoutBinding.videoCl, displayIndex);
        setOneSpil();
    }

    /**
     * 点击设置默认设备信息
     *
     * @param deviceInfo
     * @param allDeviceInfoBeans
     * @return
     */
    public boolean setClickEnterDevice(I8HDeviceInfo deviceInfo, List<I8HDeviceInfo> allDeviceInfoBeans) {
        // Loads the device list into the help class before choosing the entry device; the list is
        // skipped when null.
        if (allDeviceInfoBeans != null) {
            i8HMediaPlayHelp.setData(allDeviceInfoBeans);
            i8HMediaPlayHelp.setDeviceType(deviceInfo);
            i8HMediaPlayHelp.getDeviceListAvailable();
        }
        // With a null device only the list is loaded and true is returned.
        if (deviceInfo != null) {
            mEnterDevice = deviceInfo;
            // An NVR opens on its first available channel from the list, but only when it reports
            // more than 0 channels.
            if (deviceInfo.getDeviceType() == I8HDeviceInfo.I8HDeviceType.NVR) {
                if (deviceInfo.getChanNum() > 0) {
                    setSelectDeviceInfoBean(i8HMediaPlayHelp.getFirstBean());
                }
            } else {
                setSelectDeviceInfoBean(deviceInfo);
            }
            // Returns false when nothing could be selected, for example an NVR with 0 channels.
            if (getSelectDeviceInfoBean() == null) {
                return false;
            }
            // Standalone devices start in the single view, NVRs in four tiles.
            if (deviceInfo.getDeviceType() != I8HDeviceInfo.I8HDeviceType.NVR) {
                setNowScreenSpil(SCREEN_SPIL_ONE);
            } else {
                setNowScreenSpil(SCREEN_SPIL_FOUR);
            }
        }
        return true;
    }

    /**
     * Set by moveVideo in the single view and cleared at the end of oneToFourSpil.
     */
    public void setScreenSpilOneMove(boolean screenSpilOneMove) {
        this.screenSpilOneMove = screenSpilOneMove;
    }

    public boolean isScreenSpilOneMove() {
        return screenSpilOneMove;
    }

    /**
     * 切换设备播放地址
     *
     * @param mediaPlay
     */
    public String changePlaySrc(I8HDeviceInfo mediaPlay) {
        // After a swipe the help class's single index follows the new device first.
        if (isScreenSpilOneMove()) {
            i8HMediaPlayHelp.changeOneIndex(mediaPlay);
        }
        I8HVideoPlayHelper haveMediaPlay = videoHelpers.get(getNowSelectIndex());
        // Switches only when the channel differs; two standalone devices both report channel -1,
        // so that case returns an empty string.
        if (haveMediaPlay != null && haveMediaPlay.getChannel() != mediaPlay.getChannelNO()) {
            I8HDeviceInfo mediaPlayBean = haveMediaPlay.getDeviceInfoBean();
            changeOpenDevice(mediaPlay, false);
            setSelectDeviceInfoBean(mediaPlay);
            // Picking a device in single view clears double-click history.
            if (nowScreenSpil == SCREEN_SPIL_ONE) {
                setDoubleClickSplitScreen(0);
            }
            // Returns the key of the device that was replaced: the serial for a standalone device,
            // else serial + FILE_NAME_INTERVAL + channel; for example channel 2 gives serial,
            // separator, 2.
            return mediaPlayBean.getChannelNO() == -1 ? mediaPlayBean.getSerialNo() : mediaPlayBean.getSerialNo() + FileNameUtils.FILE_NAME_INTERVAL + mediaPlayBean.getChannelNO();
        }
        return "";
    }

    private void recordLast4SceenIotid() {
        // Tiles without a device get no entry, so restoring leaves them untouched.
        HashMap<Integer, String> lastFourIotid = new HashMap<>();
        for (Map.Entry<Integer, I8HVideoPlayHelper> integerVideoPlayHelperEntry : videoHelpers.entrySet()) {
            if (integerVideoPlayHelperEntry.getValue().getDeviceInfoBean() != null) {
                String i;
                // Key format is the serial for a standalone device and serial_channel otherwise;
                // tile 2 on channel 3 gives serial_3.
                if (integerVideoPlayHelperEntry.getValue().getDeviceInfoBean().getChannelNO() == -1) {
                    i = integerVideoPlayHelperEntry.getValue().getDeviceInfoBean().getSerialNo();
                } else {
                    i = integerVideoPlayHelperEntry.getValue().getDeviceInfoBean().getSerialNo() + "_" + integerVideoPlayHelperEntry.getValue().getDeviceInfoBean().getChannelNO();
                }
                lastFourIotid.put(integerVideoPlayHelperEntry.getKey(), i);
            }
        }
        // Replaces the saved map content with this snapshot.
        setLastIndexIotid(lastFourIotid);
    }

    /**
     * 切換为之前四分屏模式
     */
    public void setRestoreSingleScreen() {
        // State 1 records that the previous multi layout was brought back.
        setDoubleClickSplitScreen(1);
        //切换为之前的分屏播放
        setNowScreenSpil(lastScreenSpil);
        // Lays out the restored split with display index 0 when the selected tile exists.
        I8HVideoPlayHelper helper = videoHelpers.get(selectIndex);
        if (helper != null) {
            screenSpilChange(getNowScreenSpil());
        }
        // The selected device is not shown in any other tile, so the paused tiles can just be
        // shown and resumed.
        if (checkDeviceIsOpen(helper.getDeviceInfoBean()) == -1) {
            int i = 0;
            for (Map.Entry<Integer, I8HVideoPlayHelper> integerVideoPlayHelperEntry : videoHelpers.entrySet()) {
                // The selected tile only has its zoom cleared.
                if (integerVideoPlayHelperEntry.getKey() == selectIndex) {
                    cleanAllScale();
                } else if (i < nowScreenSpil - 1) {
                    i++;
                    I8HVideoPlayHelper videoPlayHelper = integerVideoPlayHelperEntry.getValue();
                    videoPlayHelper.showHide(true);
                    // Tiles without preview permission show the no-permission view instead of
                    // resuming.
                    if (isIotIdHasPreviewPermission(videoPlayHelper.getDeviceInfoBean())) {
                        if (videoPlayHelper != null) {
                            videoPlayHelper.onResume();
                        }
                    } else {
                        if (videoPlayHelper != null) {
                            videoPlayHelper.showNoPermission();
                        }
                    }
                }
            }
        } else {
            // The selected device also sits in another tile, so the saved keys are replayed: each
            // device is started at its saved index.
            HashMap<Integer, String> hashMap = getLastIndexIotid();
            if (hashMap.size() > 0) {
                // The selected tile is paused before the saved devices restart.
                helper.pause();
                for (Map.Entry<Integer, String> integerStringEntry : hashMap.entrySet()) {
                    I8HDeviceInfo deviceInfo = i8HMediaPlayHelp.getDeviceInfo(integerStringEntry.getValue());
                    if (deviceInfo != null) {
                        startVideo(integerStringEntry.getKey(), deviceInfo);
                    }
                }
                // The saved map is emptied after use and tile 0 becomes the selection.
                setLastIndexIotid(new HashMap<>());
                changeSelectIndex(getNowSelectIndex(), 0);
            }

        }
    }

    /**
     * 检察设备是否已经在界面上播放显示了
     *
     * @param deviceInfo
     * @return 返回这个下标值  -1代表没有播放
     */
    public int checkDeviceIsOpen(I8HDeviceInfo deviceInfo) {
        // Searches every tile except the selected one and returns the first matching key, or -1.
        for (Map.Entry<Integer, I8HVideoPlayHelper> integerVideoPlayHelperEntry : videoHelpers.entrySet()) {
            if (integerVideoPlayHelperEntry.getValue().getDeviceInfoBean() != null
                    && deviceInfo != null && integerVideoPlayHelperEntry.getKey() != getNowSelectIndex()) {
                // Standalone devices match by serial; recorder channels match by channel number
                // alone. Example: selected channel 4 and tile 2 on channel 4 returns 2.
                if (deviceInfo.getChannelNO() == -1 ? integerVideoPlayHelperEntry.getValue().getDeviceInfoBean().getSerialNo().equals(deviceInfo.getSerialNo()) :
                        integerVideoPlayHelperEntry.getValue().getDeviceInfoBean().getChannelNO() == deviceInfo.getChannelNO()) {
                    return integerVideoPlayHelperEntry.getKey();
                }
            }
        }
        return -1;
    }

    /**
     * 更改播放的设备
     *
     * @param deviceInfo
     * @param delete
     */
    public I8HDeviceInfo changeOpenDevice(I8HDeviceInfo deviceInfo, boolean delete) {
        // Replaces the device in the selected tile and returns the one it had, or null when there
        // is no selected helper.
        I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(selectIndex);
        I8HDeviceInfo old = null;
        if (videoPlayHelper != null) {
            // delete first makes the texture view visible again.
            if (delete) {
                videoPlayHelper.showTextureView();
            }
            old = videoPlayHelper.getDeviceInfoBean();
            // Talk, video, recording and monitoring end on the old device before the new one is
            // assigned and opened.
            destoryLiveIntercomV2();
            videoPlayHelper.stopVideo2(true);
            stopRecord(videoPlayHelper);
            closeMonitorStatus();
            videoPlayHelper.setDeviceInfoBean(deviceInfo);
            openVideo(videoPlayHelper);
            // Stream type is kept, so the clarity icons are refreshed to match it, then the smart
            // flag for the new serial is applied.
            sureDefinition(videoPlayHelper.getStreamType());
            setVideoHelpSmartRlue(getSmartRlue());
        }
        return old;
    }

    /**
     * 点击监听播放
     */
    private void changMonitorStatus() {
        // Toggles audio on the selected tile unless it is still loading, then shows the resulting
        // state in item 3 and monitorL.
        I8HVideoPlayHelper ic = videoHelpers.get(selectIndex);
        if (ic != null) {
            // While the spinner shows, audio is not toggled but the icons are still refreshed to
            // the current state.
            if (ic.isShowProgress()) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_get_please_wait));
            } else {
                ic.opentCloseAudio2(!ic.getVolume());
            }
            if (adapter != null && adapter.getList() != null) {
                // Recorder channels show the monitor-off icon in the grid while talk is on,
                // because talk opens audio itself.
                if ((getSelectDeviceInfoBean().getChannelNO() == -1)) {
                    adapter.getList().get(3).setIcon(ic.getVolume() ? R.mipmap.funtion_jianting_close : R.mipmap.funtion_jianting);
                } else {
                    if (mLiveIntercomStatus) {
                        adapter.getList().get(3).setIcon(R.mipmap.funtion_jianting);
                    } else {
                        adapter.getList().get(3).setIcon(ic.getVolume() ? R.mipmap.funtion_jianting_close : R.mipmap.funtion_jianting);
                    }
                }
                adapter.notifyDataSetChanged();
            }
            if (mFragmentI8hMediaPlayNvrLayoutBinding.monitorL != null)
                mFragmentI8hMediaPlayNvrLayoutBinding.monitorL.setImageResource(ic.getVolume() ? R.mipmap.function_monitor_w_close : R.mipmap.function_monitor_w);
        }
    }

    /**
     * 关闭监听播放
     */
    private void closeMonitorStatus() {
        // Acts only when audio is on; then mutes it and resets both monitor icons.
        I8HVideoPlayHelper ic = videoHelpers.get(selectIndex);
        if (ic != null && ic.getVolume()) {
            ic.opentCloseAudio2(false);
            if (adapter != null && adapter.getList() != null) {
                adapter.getList().get(3).setIcon(R.mipmap.funtion_jianting);
                adapter.notifyDataSetChanged();
            }
            if (mFragmentI8hMediaPlayNvrLayoutBinding.monitorL != null)
                mFragmentI8hMediaPlayNvrLayoutBinding.monitorL.setImageResource(R.mipmap.function_monitor_w);
        }
    }

    /**
     * Each message first clears everything else queued, so repeated posts collapse into one. What
     * 1 toggles monitoring; onClickClarity posts it 1000 ms after muting to turn audio back on.
     */
    Handler monitorHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            monitorHandler.removeCallbacksAndMessages(null);
            if (msg.what == 1) {
                changMonitorStatus();
            }
        }
    };

    /**
     * What 0 captures a cover snapshot and schedules the next one; what 1 toggles monitoring.
     * Pending messages are cleared first.
     */
    Handler screenShotCoverHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            screenShotCoverHandler.removeCallbacksAndMessages(null);
            switch (msg.what) {
                case 0:
                    screenShotCover();
                    break;
                case 1:
                    changMonitorStatus();
                    break;
            }
        }
    };

    /**
     * Switches the selected tile between sub and main stream. The icon shows the new stream, and
     * talk or monitoring are paused around the restart.
     */
    private void onClickClarity(OperationItemBean bean) {
        I8HVideoPlayHelper ic = videoHelpers.get(selectIndex);
        if (ic == null) {
            return;
        }
        // A tile that is not playing cannot change clarity.
        if (ic.getPlayStatus() == VideoPlayHelper.playStatus.NO_PALY) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.change_definition_fail_video_is_play));
            return;
        }
        //是否打开了喊话功能,切换码流
        boolean isTalk = false;
        // Talk is stopped before the restart (arg1 1, selectIndex, current handle) and started
        // again afterwards; mLiveIntercomStatus is left unchanged.
        if (mLiveIntercomStatus) {
            IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_STOP_VOICECOM, 1, selectIndex, mLiveIntercomResult));
            isTalk = true;
        } else {
            // Without talk, monitoring is muted now and toggled back on by monitorHandler after
            // 1000 ms.
            if (ic.getVolume()) {
                ic.opentCloseAudio2(false);
                monitorHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
        // Sub goes to main and main to sub; each restart is stopVideo(false), new type, openVideo.
        if (ic.getStreamType() == I8HVideoPlayHelper.StreamType.SUB_STREAM) {
            bean.setIcon(R.mipmap.function_hd);
            bean.setContext(R.string.definition_hd);
            if (ic.getPlayStatus() != VideoPlayHelper.playStatus.NO_PALY) {
                ic.stopVideo(false);
                ic.setStreamType(I8HVideoPlayHelper.StreamType.MAIN_STREAM);
                openVideo(ic);
            }
        } else {
            bean.setIcon(R.mipmap.function_sd);
            bean.setContext(R.string.definition_sd);
            if (ic.getPlayStatus() != VideoPlayHelper.playStatus.NO_PALY) {
                ic.stopVideo(false);
                ic.setStreamType(I8HVideoPlayHelper.StreamType.SUB_STREAM);
                openVideo(ic);
            }
        }
        // Talk restarts on the tile's channel, or channel 0 for a standalone device, with arg2 1
        // on the task.
        if (isTalk) {
            int channel = ic.getChannel();
            if (selectDeviceInfoBean.getChannelNO() == -1) {
                channel = 0;
            }
            StartVoiceCom comInfo = new StartVoiceCom(selectDeviceInfoBean.getOperator(), channel, 2, StreamData.getInstance());
            IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_START_VOICECOM, 0, 1, comInfo));
        }

        // Landscape icon follows the tile's stream type after the switch.
        if (mFragmentI8hMediaPlayNvrLayoutBinding.clarityL != null)
            mFragmentI8hMediaPlayNvrLayoutBinding.clarityL.setImageResource(ic.getStreamType() == I8HVideoPlayHelper.StreamType.SUB_STREAM ? R.mipmap.function_sd_w : R.mipmap.function_hd_w);
        adapter.notifyDataSetChanged();
    }

    /**
     * Talk button in the landscape bar. It needs intercom permission and audio recording
     * permission, then stops or starts talk on the selected tile.
     */
    private void onClickTale() {
        if (I8HPermissionUtils.checkPermissionHasIntercom(getSelectDeviceInfoBean())
                && ((IpConnectionActivity) mActivity).checkAppPermission(true, android.Manifest.permission.RECORD_AUDIO)) {
            // isActivelyCloseIntercom marks a user stop, so the stop result may restore
            // monitoring.
            if (mLiveIntercomStatus) {
                isActivelyCloseIntercom = true;
                closeTalkBack();
            } else {
                I8HVideoPlayHelper helper = videoHelpers.get(selectIndex);
                if (helper != null) {
                    // Monitor state is saved before closing it, so the stop result can reopen
                    // audio.
                    isTurnOffIntercomMonitoring = helper.getVolume();
                    closeMonitorStatus();
                    // A loading tile cannot start talk; monitoring has already been closed at this
                    // point.
                    if (helper.isShowProgress()) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_get_please_wait));
                        return;
                    }
                    openTalkBack(helper.getChannel());
                }
            }
        }
    }

    /**
     * Queues a talk start and marks talk as on right away; the start result undoes this on
     * failure. A second call while talking returns at once.
     */
    private void openTalkBack(int channel) {
        if (mLiveIntercomStatus) return;
        if (adapter != null && adapter.getList() != null) {
            adapter.getList().get(2).setIcon(R.mipmap.function_talk_close);
            adapter.notifyDataSetChanged();
        }
        if (mFragmentI8hMediaPlayNvrLayoutBinding.talkL != null)
            mFragmentI8hMediaPlayNvrLayoutBinding.talkL.setImageResource(R.mipmap.function_talk_w_close);
        // Standalone devices talk on channel 0, recorder channels on the tile's channel.
        int talkChannel = selectDeviceInfoBean.getChannelNO() == -1 ? 0 : channel;
        StartVoiceCom comInfo = new StartVoiceCom(selectDeviceInfoBean.getOperator(), talkChannel, 2, StreamData.getInstance());
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_START_VOICECOM, comInfo));
        mLiveIntercomStatus = true;
    }

    /**
     * Grid version of the talk toggle; it updates the given item directly and checks loading
     * before touching monitoring.
     */
    private void onClickTalk(OperationItemBean bean) {
        //当前正在双向对讲
        if (mLiveIntercomStatus) {
            // Stop is queued directly with arg1 0, selectIndex and the current handle, and the
            // flag is cleared immediately.
            isActivelyCloseIntercom = true;
            if (mFragmentI8hMediaPlayNvrLayoutBinding.talkL != null)
                mFragmentI8hMediaPlayNvrLayoutBinding.talkL.setImageResource(R.mipmap.function_talk_w);
            bean.setIcon(R.mipmap.function_talk);
            IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_STOP_VOICECOM, 0, selectIndex, mLiveIntercomResult));
            if (getSelectDeviceInfoBean().getChannelNO() != -1) {
                I8HVideoPlayHelper helper = videoHelpers.get(selectIndex);
                if (helper != null)
                    helper.opentCloseAudio2(false);
            }
            mLiveIntercomStatus = false;
        } else {
            // Start path: refuse while loading, save and close monitoring, choose the channel,
            // queue StartVoiceCom and mark talk as on.
            I8HVideoPlayHelper helper = videoHelpers.get(selectIndex);
            if (helper != null) {
                if (helper.isShowProgress()) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_get_please_wait));
                    return;
                }
                // Saved so a user stop can reopen monitoring in the I8H_STOP_VOICECOM handler.
                isTurnOffIntercomMonitoring = helper.getVolume();
                if (helper.getVolume()) {
                    helper.opentCloseAudio2(false);
                    adapter.getList().get(3).setIcon(R.mipmap.funtion_jianting);
                    if (mFragmentI8hMediaPlayNvrLayoutBinding.monitorL != null)
                        mFragmentI8hMediaPlayNvrLayoutBinding.monitorL.setImageResource(R.mipmap.function_monitor_w);
                }
                int channel = helper.getChannel();
                if (selectDeviceInfoBean.getChannelNO() == -1) {
                    channel = 0;
                }
                bean.setIcon(R.mipmap.function_talk_close);
                if (mFragmentI8hMediaPlayNvrLayoutBinding.talkL != null)
                    mFragmentI8hMediaPlayNvrLayoutBinding.talkL.setImageResource(R.mipmap.function_talk_w_close);
                StartVoiceCom comInfo = new StartVoiceCom(selectDeviceInfoBean.getOperator(), channel, 2, StreamData.getInstance());
                IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_START_VOICECOM, comInfo));
                mLiveIntercomStatus = true;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads the stored smart-rule flag for the selected tile's serial, or false when there is no
     * tile or device.
     */
    private boolean getSmartRlue() {
        I8HVideoPlayHelper ic = videoHelpers.get(selectIndex);
        boolean isSmartRlue = false;
        if (ic != null && ic.getDeviceInfoBean() != null) {
            String iotId = ic.getDeviceInfoBean().getSerialNo();
            // Key is smartrule_0_ plus the serial, so every channel of one serial shares the flag.
            isSmartRlue = SharedPreferencesUtils.getSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "smartrule_0_" + iotId);
        }
        return isSmartRlue;
    }

    /**
     * 显示或隐藏智能规则
     */
    private void setSmart() {
        // Toggles the stored flag unless the tile is loading. A tile without a device applies
        // false without storing anything.
        I8HVideoPlayHelper ic = videoHelpers.get(selectIndex);
        if (ic != null) {
            if (ic.isShowProgress()) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_get_please_wait));
            } else {
                boolean isSmartRlue = false;
                if (ic.getDeviceInfoBean() != null) {
                    String iotId = ic.getDeviceInfoBean().getSerialNo();
                    isSmartRlue = !SharedPreferencesUtils.getSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "smartrule_0_" + iotId);
                    SharedPreferencesUtils.setSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "smartrule_0_" + iotId, isSmartRlue);
                }
                // Standalone: only the selected helper gets the flag. Recorder channels: every
                // helper does, matching the shared per-serial key.
                if (getSelectDeviceInfoBean() != null && getSelectDeviceInfoBean().getChannelNO() == -1) {
                    ic.setSmartRuleFlag(isSmartRlue);
                } else {
                    for (Map.Entry<Integer, I8HVideoPlayHelper> integerVideoPlayHelperEntry : videoHelpers.entrySet()) {
                        integerVideoPlayHelperEntry.getValue().setSmartRuleFlag(isSmartRlue);
                    }
                }
                // Overlay on the selected tile is shown or hidden to match.
                if (isSmartRlue) {
                    ic.showSmartView();
                } else {
                    ic.hideSmartView();
                }
            }
        }
    }

    /**
     * 切换智能规则
     */
    private void setVideoHelpSmartRlue(boolean isInterIntelligenceRule) {
        // Applies a flag to the selected tile only and shows or hides its overlay.
        I8HVideoPlayHelper ic = videoHelpers.get(selectIndex);
        if (ic != null) {
            ic.setSmartRuleFlag(isInterIntelligenceRule);
            if (isInterIntelligenceRule) {
                ic.showSmartView();
            } else {
                ic.hideSmartView();
            }
        }
        // Grid icon is read back from storage, not from the argument.
        updataSmartStatus();
    }

    public void updataSmartStatus() {
        // Needs at least 9 items because the smart icon is at index 8.
        if (adapter != null && adapter.getList() != null && adapter.getList().size() >= 9) {
            adapter.getList().get(8).setIcon(getSmartRlue() ? R.mipmap.smart_show : R.mipmap.smart_hide);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 开始或停止录像
     *
     * @param operationItemBean
     * @param informationClass
     */
    private void toVideo(OperationItemBean operationItemBean, I8HVideoPlayHelper informationClass) {
        // Stop path: refused with a toast when recordTime() reports the clip as too short,
        // otherwise stop and reset both icons.
        if (informationClass.getIsVideo()) {
            // When this returns false, recording continues and no icon changes.
            boolean recordTime = informationClass.recordTime();
            if (!recordTime) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.recording_time_too_short));
                return;
            }
            informationClass.stopMP4();
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.stop_video));
            operationItemBean.setIcon(R.mipmap.function_video);
            adapter.notifyDataSetChanged();
            if (mFragmentI8hMediaPlayNvrLayoutBinding == null) return;
            mFragmentI8hMediaPlayNvrLayoutBinding.videoL.setImageResource(R.mipmap.function_video_w);
        } else {
            // Start path: icons only change when creatMP4 succeeds.
            if (!informationClass.creatMP4()) return;
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.start_video));
            operationItemBean.setIcon(R.mipmap.function_video_close);
            adapter.notifyDataSetChanged();
            if (mFragmentI8hMediaPlayNvrLayoutBinding == null) return;
            mFragmentI8hMediaPlayNvrLayoutBinding.videoL.setImageResource(R.mipmap.function_video_w_close);
        }
    }

    /**
     * 按码流类型刷新清晰度按钮显示
     *
     * @param streamType
     */
    private void sureDefinition(I8HVideoPlayHelper.StreamType streamType) {
        // Sets the clarity item (index 4) icon and label, then the landscape icon, from the given
        // stream type.
        if (adapter != null && adapter.getList() != null) {
            adapter.getList().get(4).setIcon(streamType == I8HVideoPlayHelper.StreamType.SUB_STREAM ? R.mipmap.function_sd : R.mipmap.function_hd);
            adapter.getList().get(4).setContext(streamType == I8HVideoPlayHelper.StreamType.SUB_STREAM ? R.string.definition_sd : R.string.definition_hd);
            adapter.notifyDataSetChanged();
        }
        if (mFragmentI8hMediaPlayNvrLayoutBinding.clarityL != null)
            mFragmentI8hMediaPlayNvrLayoutBinding.clarityL.setImageResource(streamType == I8HVideoPlayHelper.StreamType.SUB_STREAM ? R.mipmap.function_sd_w : R.mipmap.function_hd_w);
    }

    /**
     * 只要是设备切换方法都会执行这个方法,用来刷新UI界面显示
     *
     * @param channel
     */
    private void changeSelectIndex(int last, int channel) {
        // Resets the previous tile (stop recording, clear zoom, mute, close talk, default icons)
        // and removes its highlight when last is 0 or more.
        if (last >= 0) {
            I8HVideoPlayHelper lastVideoHelper = videoHelpers.get(last);
            if (lastVideoHelper != null) {
                resetHelperState(lastVideoHelper);
                lastVideoHelper.showHidePlayVideoRootPadding(false);
            }
        }
        // New tile is highlighted before its device is checked.
        I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(channel);
        if (videoPlayHelper != null)
            videoPlayHelper.showHidePlayVideoRootPadding(true);
        I8HDeviceInfo mediaPlayBean = videoPlayHelper.getDeviceInfoBean();
        // A tile with no device keeps the highlight, but selectIndex and the selected device stay
        // unchanged.
        if (mediaPlayBean == null) {
            return;
        }
        // Selected device comes first because setNowSelectIndex reads its channel.
        setSelectDeviceInfoBean(mediaPlayBean);
        setNowSelectIndex(channel);
    }

    /**
     * Ends recording, zoom, monitoring and talk on a tile and puts every function icon back to its
     * idle look.
     */
    void resetHelperState(I8HVideoPlayHelper informationClass) {
        if (informationClass.getIsVideo()) {
            informationClass.stopMP4();
        }
        cleanAllScale();
        if (informationClass.getVolume()) {
            informationClass.opentCloseAudio2(false);
        }
        if (mLiveIntercomStatus) {
            closeTalkBack();
        }
        // Landscape icons are reset without checks, so the grid binding must exist.
        mFragmentI8hMediaPlayNvrLayoutBinding.clarityL.setImageResource(R.mipmap.function_sd_w);
        mFragmentI8hMediaPlayNvrLayoutBinding.talkL.setImageResource(R.mipmap.function_talk_w);
        mFragmentI8hMediaPlayNvrLayoutBinding.monitorL.setImageResource(R.mipmap.function_monitor_w);
        mFragmentI8hMediaPlayNvrLayoutBinding.videoL.setImageResource(R.mipmap.function_video_w);
        // Grid items 1..4 are reset only when at least 8 items exist.
        if (adapter != null && adapter.getList() != null && adapter.getList().size() >= 8) {
            adapter.getList().get(1).setIcon(R.mipmap.function_video);
            adapter.getList().get(2).setIcon(R.mipmap.function_talk);
            adapter.getList().get(3).setIcon(R.mipmap.funtion_jianting);
            adapter.getList().get(4).setIcon(R.mipmap.function_sd);
            adapter.getList().get(4).setContext(R.string.definition_sd);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 点击设备更新功能按钮显示
     *
     * @param channel
     */
    private void updataFunctionStatus(int channel) {
        // Copies a tile's state into the icons: talk from the shared flag, monitor from audio,
        // clarity from stream type, record from recording state.
        I8HVideoPlayHelper informationClass = videoHelpers.get(channel);
        if (informationClass == null) {
            return;
        }
        if (mFragmentI8hMediaPlayNvrLayoutBinding == null) return;
        // Needs at least 9 items; with fewer nothing is refreshed.
        if (adapter != null && adapter.getList() != null && adapter.getList().size() >= 9) {
            if (mFragmentI8hMediaPlayNvrLayoutBinding.talkL != null)
                mFragmentI8hMediaPlayNvrLayoutBinding.talkL.setImageResource(mLiveIntercomStatus ? R.mipmap.function_talk_w_close : R.mipmap.function_talk_w);
            if (mFragmentI8hMediaPlayNvrLayoutBinding.monitorL != null)
                mFragmentI8hMediaPlayNvrLayoutBinding.monitorL.setImageResource(informationClass.getVolume() ? R.mipmap.function_monitor_w_close : R.mipmap.function_monitor_w);
            if (mFragmentI8hMediaPlayNvrLayoutBinding.clarityL != null)
                mFragmentI8hMediaPlayNvrLayoutBinding.clarityL.setImageResource(informationClass.getStreamType() == I8HVideoPlayHelper.StreamType.SUB_STREAM ? R.mipmap.function_sd_w : R.mipmap.function_hd_w);
            if (mFragmentI8hMediaPlayNvrLayoutBinding.videoL != null)
                mFragmentI8hMediaPlayNvrLayoutBinding.videoL.setImageResource(informationClass.getIsVideo() ? R.mipmap.function_video_w_close : R.mipmap.function_video_w);

            adapter.getList().get(1).setIcon(informationClass.getIsVideo() ? R.mipmap.function_video_close : R.mipmap.function_video);
            adapter.getList().get(2).setIcon(mLiveIntercomStatus ? R.mipmap.function_talk_close : R.mipmap.function_talk);
            // Same rule as changMonitorStatus: recorder channels show monitor off while talk is
            // on.
            if ((getSelectDeviceInfoBean().getChannelNO() == -1)) {
                adapter.getList().get(3).setIcon(informationClass.getVolume() ? R.mipmap.funtion_jianting_close : R.mipmap.funtion_jianting);
            } else {
                if (mLiveIntercomStatus) {
                    adapter.getList().get(3).setIcon(R.mipmap.funtion_jianting);
                } else {
                    adapter.getList().get(3).setIcon(informationClass.getVolume() ? R.mipmap.funtion_jianting_close : R.mipmap.funtion_jianting);
                }
            }
            adapter.getList().get(4).setIcon(informationClass.getStreamType() == I8HVideoPlayHelper.StreamType.SUB_STREAM ? R.mipmap.function_sd : R.mipmap.function_hd);
            adapter.getList().get(4).setContext(informationClass.getStreamType() == I8HVideoPlayHelper.StreamType.SUB_STREAM ? R.string.definition_sd : R.string.definition_hd);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置当前选中的设备,并刷新云台按钮和标题显示
     *
     * @param deviceInfo
     */
    public void setSelectDeviceInfoBean(I8HDeviceInfo deviceInfo) {
        // Null is ignored and the previous selection stays.
        if (deviceInfo == null) return;

        selectDeviceInfoBean = deviceInfo;
        // Without PTZ permission both PTZ flags hide; channel -1 is checked as channel 1.
        if (!I8HPermissionUtils.checkPermissionHasPTZ(deviceInfo, deviceInfo.getChannelNO() == -1 ? 1 : deviceInfo.getChannelNO(), false)) {
            setShowPtz(false);
            setShowPtz2(false);
        } else {
            // With permission the portrait PTZ also depends on calculatePtzShow, while showPtz2
            // shows.
            setShowPtz(i8HMediaPlayHelp.calculatePtzShow(mActivity) ? true : false);
            setShowPtz2(true);
        }

        // Title shows the device name or channel label from getTitleName.
        if (getViewDataBinding() != null && getViewDataBinding().title != null) {
            getViewDataBinding().title.setImRightShow(R.mipmap.item_set_online);
            getViewDataBinding().title.setInit(getTitleName(deviceInfo), this);
        }
    }

    /**
     * Returns the device name for a standalone device, a channel label otherwise, and the
     * device_name string for null.
     */
    private String getTitleName(I8HDeviceInfo deviceInfo) {
        String name = mActivity.getResources().getString(R.string.device_name);
        if (deviceInfo == null) {
            name = mActivity.getResources().getString(R.string.device_name);
        } else {
            if (deviceInfo.getChannelNO() == -1) {
                name = deviceInfo.getDeviceName();
            } else {
                try {
                    // Channels up to 9 get a leading zero: channel 3 gives CH03, channel 12 gives
                    // CH12.
                    name = "CH" + (deviceInfo.getChannelNO() > 9 ? deviceInfo.getChannelNO() : "0" + deviceInfo.getChannelNO());
                } catch (Exception e) {
                }
            }
        }
        return name;
    }

    /**
     * Click on a grid operation item, dispatched on its type; most cases first require preview
     * permission on the selected device.
     */
    @Override
    public void onClick(OperationItemBean operationItemBean) {
        switch (operationItemBean.getType()) {
            case device_video:
                if (!I8HPermissionUtils.checkPermissionHasPreview(getSelectDeviceInfoBean()))
                    return;
                if (!((IpConnectionActivity) mActivity).checkAppPermission(true, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    return;
                }
                I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(selectIndex);
                if (videoPlayHelper != null) {
                    toVideo(operationItemBean, videoPlayHelper);
                }
                break;
            // Same as the playback button: the preview pauses only when the activity opened
            // playback.
            case playback:
                //回放
                if (((IpConnectionActivity) mActivity).enterI8HPlayBackFragment(getSelectDeviceInfoBean(), i8HMediaPlayHelp.getMediaPlayList())) {
                    pauseVideo(true);
                    setDisableVideo(true);
                }
                break;
            case device_clarity:
                if (!I8HPermissionUtils.checkPermissionHasPreview(getSelectDeviceInfoBean()))
                    return;
                onClickClarity(operationItemBean);
                break;
            case device_talk:
                if (!I8HPermissionUtils.checkPermissionHasPreview(getSelectDeviceInfoBean()))
                    return;
                if (!I8HPermissionUtils.checkPermissionHasIntercom(getSelectDeviceInfoBean()))
                    return;
                if (!((IpConnectionActivity) mActivity).checkAppPermission(true, android.Manifest.permission.RECORD_AUDIO)) {
                    return;
                }
                onClickTalk(operationItemBean);
                break;
            // Monitoring toggled inline; blocked while talk is on or the tile is loading.
            case device_monitor:
                if (!I8HPermissionUtils.checkPermissionHasPreview(getSelectDeviceInfoBean()))
                    return;
                if (mLiveIntercomStatus) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.talkback_open_unable_operate_monitor));
                    return;
                }
                I8HVideoPlayHelper ic = videoHelpers.get(selectIndex);
                if (ic != null) {
                    if (ic.isShowProgress()) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_get_please_wait));
                    } else {
                        // Icon follows the audio state read after the toggle.
                        ic.opentCloseAudio2(!ic.getVolume());
                        operationItemBean.setIcon(ic.getVolume() ? R.mipmap.funtion_jianting_close : R.mipmap.funtion_jianting);
                        adapter.notifyDataSetChanged();
                        if (mFragmentI8hMediaPlayNvrLayoutBinding.monitorL != null)
                            mFragmentI8hMediaPlayNvrLayoutBinding.monitorL.setImageResource(ic.getVolume() ? R.mipmap.function_monitor_w_close : R.mipmap.function_monitor_w);
                    }
                }
                break;
            case split_screen:
                creatPreviewSplitScreenFragment();
                break;
            // PTZ panel opens only with PTZ permission on the selected channel.
            case device_ptz:
                //点击云台
                if (I8HPermissionUtils.checkPermissionHasPTZ(getSelectDeviceInfoBean(), getSelectDeviceInfoBean().getChannelNO() != -1 ? getSelectDeviceInfoBean().getChannelNO() : 1)) {
                    creatI8hPtzControlFragment();
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_ptz_permission));
                }
                break;
            case device_shot:
                //截图功能
                if (!I8HPermissionUtils.checkPermissionHasPreview(getSelectDeviceInfoBean()))
                    return;
                I8HVideoPlayHelper videoPlayHelper1 = videoHelpers.get(selectIndex);
                if (videoPlayHelper1 != null) {
                    screenShot(videoPlayHelper1);
                }
                break;
            case device_smart:
                if (!I8HPermissionUtils.checkPermissionHasPreview(getSelectDeviceInfoBean()))
                    return;
                onClickSmart(operationItemBean);
                break;
        }
    }

    /**
     * Grid version of setSmart: no loading check, and the given item's icon is updated directly.
     */
    private void onClickSmart(OperationItemBean operationItemBean) {
        I8HVideoPlayHelper ic = videoHelpers.get(selectIndex);
        if (ic != null) {
            boolean isSmartRlue = false;
            if (ic.getDeviceInfoBean() != null) {
                String iotId = ic.getDeviceInfoBean().getSerialNo();
                isSmartRlue = !SharedPreferencesUtils.getSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "smartrule_0_" + iotId);
                SharedPreferencesUtils.setSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "smartrule_0_" + iotId, isSmartRlue);
            }
            // Same rule as setSmart: one helper for standalone devices, all helpers for recorder
            // channels.
            if (getSelectDeviceInfoBean() != null && getSelectDeviceInfoBean().getChannelNO() == -1) {
                ic.setSmartRuleFlag(isSmartRlue);
            } else {
                for (Map.Entry<Integer, I8HVideoPlayHelper> integerVideoPlayHelperEntry : videoHelpers.entrySet()) {
                    integerVideoPlayHelperEntry.getValue().setSmartRuleFlag(isSmartRlue);
                }
            }
            operationItemBean.setIcon(isSmartRlue ? R.mipmap.smart_show : R.mipmap.smart_hide);
            if (isSmartRlue) {
                ic.showSmartView();
            } else {
                ic.hideSmartView();
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens the device/channel list in fl with the full list, the entry device, 1 for an NVR or 0
     * otherwise, and the devices now playing.
     */
    private void creatMediaPlayNewListFragment() {
        previewChannelListFragment = new I8hMediaPlayChannelFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(previewChannelListFragment)) {
            // Uses mEnterDevice, so setClickEnterDevice must have set it.
            previewChannelListFragment.setData(i8HMediaPlayHelp.getMediaPlayList(), mEnterDevice, mEnterDevice.getDeviceType() == I8HDeviceInfo.I8HDeviceType.NVR ? 1 : 0);
            previewChannelListFragment.setSelectData(getNowPlayDevice());
            addFragment(previewChannelListFragment, R.id.fl, "I8hMediaPlayChannelFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * Builds the set of devices now shown, keyed like the list fragment expects, each with value
     * 0.
     */
    private Map getNowPlayDevice() {
        Map map = new LinkedHashMap();
        if (getNowScreenSpil() == SCREEN_SPIL_ONE) {
            I8HVideoPlayHelper helper = videoHelpers.get(getNowSelectIndex());
            I8HDeviceInfo deviceInfoBean = helper.getDeviceInfoBean();
            if (deviceInfoBean != null) {
                // NVR keys are serial + "@_@" + channel, for example serial@_@2; standalone keys
                // are the serial.
                map.put(mEnterDevice.getDeviceType() == I8HDeviceInfo.I8HDeviceType.NVR ? deviceInfoBean.getSerialNo() + "@_@" + deviceInfoBean.getChannelNO() : deviceInfoBean.getSerialNo(), 0);
            }
        } else {
            // Multi views add every tile with a device in tile order; duplicate keys collapse into
            // one entry.
            for (Map.Entry<Integer, I8HVideoPlayHelper> integerVideoPlayHelperEntry : videoHelpers.entrySet()) {
                I8HDeviceInfo deviceInfoBean = integerVideoPlayHelperEntry.getValue().getDeviceInfoBean();
                if (deviceInfoBean != null) {
                    map.put(mEnterDevice.getDeviceType() == I8HDeviceInfo.I8HDeviceType.NVR ? deviceInfoBean.getSerialNo() + "@_@" + deviceInfoBean.getChannelNO() : deviceInfoBean.getSerialNo(), 0);
                }
            }
        }
        return map;
    }

    /**
     * Only removes fl's fragment when it is the PTZ panel; other panels stay.
     */
    public void removePtzFragment() {
        Fragment pZFragment = getFragment(R.id.fl);
        if (pZFragment instanceof I8hPtzControlFragment) {
            removeFragment(pZFragment, R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * Opens the split-count chooser in fl; its choice returns as CHANGE_SPLIT_SCREEN.
     */
    private void creatPreviewSplitScreenFragment() {
        mI8HPreviewSplitScreenFragment = new I8HPreviewSplitScreenFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(mI8HPreviewSplitScreenFragment)) {
            addFragment(mI8HPreviewSplitScreenFragment, R.id.fl, "PreviewSplitScreenFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * Multi views move fl below gl for the PTZ panel, and the panel is told which layout it is in.
     */
    private void creatI8hPtzControlFragment() {
        mI8hPtzControlFragment = new I8hPtzControlFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(mI8hPtzControlFragment)) {
            if (getNowScreenSpil() == SCREEN_SPIL_FOUR || getNowScreenSpil() == SCREEN_SPIL_NINE || getNowScreenSpil() == SCREEN_SPIL_SIXTEEN) {
                // A pending RESET_FL_LAYOUT is cancelled so it cannot move fl back while the panel
                // opens.
                uiHandler.removeMessages(RESET_FL_LAYOUT);
                resetFlLayout(true);
                mI8hPtzControlFragment.setLayout(true);
            } else {
                mI8hPtzControlFragment.setLayout(false);
            }
            addFragment(mI8hPtzControlFragment, R.id.fl, "I8hPtzControlFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * 显示云台操作的提示图片
     *
     * @param showFlag
     */
    private void showImgTag(int showFlag, I8HVideoPlayHelper videoPlayHelper) {
        // Passes the PTZ action code to the help class, which draws the hint on the given tile.
        i8HMediaPlayHelp.showImgTag(showFlag, videoPlayHelper);
    }

    /**
     * Clears the hint using the stop code.
     */
    @Override
    public void onCloseViewImage() {
        showImgTag(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP, videoHelpers.get(selectIndex));
    }

    /**
     * Back handling: leave full screen first, then close a child panel in fl; returns true when
     * consumed.
     */
    @Override
    public boolean onBackPressed() {
        // In full screen back only switches to portrait.
        if (fullScreen.get()) {
            fullScreenChange(!fullScreen.get());
            return true;
        } else {
            // Channel list and split chooser are removed with animation, a PtzControlFragment
            // leaves back to the caller by returning false, and any other child is removed from
            // fl.
            Fragment fragment = getFragment(R.id.fl);
            if (fragment != null) {
                if (fragment instanceof I8hMediaPlayChannelFragment) {
                    removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
                } else if (fragment instanceof I8HPreviewSplitScreenFragment) {
                    removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
                } else if (fragment instanceof PtzControlFragment) {
                    return false;
                } else {
                    removeFragment(R.id.fl);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Tear-down order: screen light off, bus unregistered so no more results arrive, talk and
     * capture thread stopped, players released, play-ready cleared, then super.
     */
    @Override
    public void onDestroyView() {
        ((IpConnectionActivity) mActivity).stopScreenLight();
        // Unregisters with the same TAG used in init.
        LifecycleMonitor.getInstance().removeTag(TAG);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        if (mLiveIntercomStatus) {
            closeTalkBack();
        }
        if (audioRecordUtil2 != null) {
            audioRecordUtil2.stopRecordThread();
            audioRecordUtil2 = null;
        }
        // Players are released before super.onDestroyView.
        destroyRelease();
        setNRVPlayReady(false);
        super.onDestroyView();
    }

    /**
     * Takes a last cover snapshot without rescheduling, cancels pending cover messages, then
     * releases players.
     */
    private void destroyRelease() {
        screenShotCover(false);
        screenShotCoverHandler.removeCallbacksAndMessages(null);
        release();
    }

    /**
     * 视频的释放
     */
    private void release() {
        // NVR: the shared real-play handle is stopped once using the first non-null helper, then
        // each helper releases its channel. Other devices: each helper releases fully. Then the
        // map and StreamData are emptied; exceptions are ignored.
        try {
            if (mEnterDevice != null && mEnterDevice.getDeviceType() == I8HDeviceInfo.I8HDeviceType.NVR) {
                boolean first = false;
                for (Map.Entry<Integer, I8HVideoPlayHelper> integerVideoPlayHelperEntry : videoHelpers.entrySet()) {
                    I8HVideoPlayHelper value = integerVideoPlayHelperEntry.getValue();
                    if (value != null) {
                        // The handle is the same in every helper because handleMessage stores one
                        // value into all of them.
                        if (!first) {
                            IPDirectConnectionController.getInstance().getI8HApi();
                            I8HAPI.StopRealPlay(value.getRealPlayId());
                            first = true;
                        }
                        value.releaseForchannel();
                    }
                }
            } else {
                for (Map.Entry<Integer, I8HVideoPlayHelper> integerVideoPlayHelperEntry : videoHelpers.entrySet()) {
                    I8HVideoPlayHelper value = integerVideoPlayHelperEntry.getValue();
                    if (value != null) {
                        value.release();
                    }
                }
            }
            // After this the map is empty, so startVideo throws until setVideoConfiguration runs
            // again.
            videoHelpers.clear();
            StreamData.getInstance().removeAll();
        } catch (Exception e) {
        }
    }

    /**
     * PTZ pad callback; in full screen the auto-hide timer is held while the pad is in use.
     */
    @Override
    public void onRemoteListener(int action, int speed, int degree) {
        if (fullScreen.get()) {
            uiHandler.removeMessages(SHOW_LANDSCAPE_FUNCTION);
        }
        // degree -1 means release, handled as a stop with speed and degree 0.
        if (degree == -1) {
            onRemoteListenerStop(action, 0, 0);
        } else {
            if (baseViewModel != null) {
                // Sends the command with the selected device's operator and the selected tile's
                // channel, then shows the hint for the action.
                baseViewModel.onRemoteListener(getSelectDeviceInfoBean().getOperator(), videoHelpers.get(selectIndex).getChannel(), action, speed, degree);
                showImgTag(action, videoHelpers.get(selectIndex));
            }
        }
    }

    /**
     * Stop: restarts the 5 s auto-hide in full screen, sends the stop and clears the hint.
     */
    public void onRemoteListenerStop(int action, int speed, int degree) {
        if (fullScreen.get()) {
            uiHandler.sendMessageDelayed(Message.obtain(null, SHOW_LANDSCAPE_FUNCTION, SHOW_SHOT_IMAGE), 5000);
        }
        if (baseViewModel != null) {
            baseViewModel.onRemoteListenerStop(getSelectDeviceInfoBean().getOperator(), videoHelpers.get(selectIndex).getChannel(), action, speed, degree);
            showImgTag(IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP, videoHelpers.get(selectIndex));
        }
    }

    /**
     * Swipe paging: multi views load the next or previous page of devices into all tiles; the
     * single view steps to the next or previous device.
     */
    @Override
    public void moveVideo(boolean next) {
        // No paging when the split is at least the number of available devices; for example 4
        // tiles and 3 devices returns.
        if (getNowScreenSpil() >= i8HMediaPlayHelp.getDeviceListAvailable().size()) {
            return;
        }
        // Throttled to one swipe per moveTimeInterval, with a toast for rejected swipes.
        long currentTime = System.currentTimeMillis();
        //限制滑动切换的频率
        if (currentTime - mLastMoveTime < moveTimeInterval) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.video_move_wait));
            return;
        }
        mLastMoveTime = currentTime;
        // Multi view: the next page starts after tile 0's device and the previous page ends before
        // the last tile's device.
        if (getNowScreenSpil() == SCREEN_SPIL_FOUR || getNowScreenSpil() == SCREEN_SPIL_NINE || getNowScreenSpil() == SCREEN_SPIL_SIXTEEN) {
            ArrayList<I8HDeviceInfo> nextList;
            if (next) {
                nextList = i8HMediaPlayHelp.getNext(0, getNowScreenSpil());
            } else {
                nextList = i8HMediaPlayHelp.getLast(getNowScreenSpil() - 1, getNowScreenSpil());
            }
            // Each tile is cleared; the tile showing the selected device also gets its state reset
            // and drops to the sub stream.
            for (int i = 0; i < getNowScreenSpil(); i++) {
                I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(i);
                I8HDeviceInfo deviceInfoBean = videoPlayHelper.getDeviceInfoBean();
                if (deviceInfoBean != null) {
                    videoPlayHelper.stopClean();
                    if (deviceInfoBean.getChannelNO() == -1
                            ? deviceInfoBean.getSerialNo().equals(getSelectDeviceInfoBean().getSerialNo())
                            : deviceInfoBean.getChannelNO() == getSelectDeviceInfoBean().getChannelNO()) {
                        resetHelperState(videoPlayHelper);
                        videoPlayHelper.setStreamType(I8HVideoPlayHelper.StreamType.SUB_STREAM);
                    }
                }
                // Tiles get the page entries in order; the tile at the selected index also becomes
                // the selected device. Tiles past the page end stay cleared.
                if (nextList.size() > i) {
                    videoPlayHelper.setDeviceInfoBean(nextList.get(i));
                    if (i == getNowSelectIndex()) {
                        setSelectDeviceInfoBean(nextList.get(i));
                    }
                    videoPlayHelper.setStreamType(I8HVideoPlayHelper.StreamType.SUB_STREAM);
                    openVideo(videoPlayHelper);
                }
            }
        } else if (getNowScreenSpil() == SCREEN_SPIL_ONE) {
            // Single view: saved tiles and double-click history are dropped, and the swipe flag
            // makes a later layout switch build fresh lists.
            setLastIndexIotid(new HashMap<>());
            setDoubleClickSplitScreen(0);
            setScreenSpilOneMove(true);
            ArrayList<I8HDeviceInfo> nextOne;
            if (next) {
                nextOne = i8HMediaPlayHelp.getNextOne(getNowSelectIndex(), getSelectDeviceInfoBean());
            } else {
                nextOne = i8HMediaPlayHelp.getLastOne(getNowSelectIndex(), getSelectDeviceInfoBean());
            }
            // Only a one-item result is applied; an empty result leaves the tile unchanged.
            if (nextOne.size() == 1) {
                I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(getNowSelectIndex());
                I8HDeviceInfo deviceInfoBean = videoPlayHelper.getDeviceInfoBean();
                if (deviceInfoBean != null) {
                    videoPlayHelper.stopClean();
                    if (deviceInfoBean.getChannelNO() == -1
                            ? deviceInfoBean.getSerialNo().equals(getSelectDeviceInfoBean().getSerialNo())
                            : deviceInfoBean.getChannelNO() == getSelectDeviceInfoBean().getChannelNO()) {
                        resetHelperState(videoPlayHelper);
                        videoPlayHelper.setStreamType(I8HVideoPlayHelper.StreamType.SUB_STREAM);
                    }
                }
                I8HVideoPlayHelper nextVideoPlayHelper = videoHelpers.get(getNowSelectIndex());
                nextVideoPlayHelper.setDeviceInfoBean(nextOne.get(0));
                setSelectDeviceInfoBean(nextOne.get(0));
                openVideo(nextVideoPlayHelper);
                updataFunctionStatus(getNowSelectIndex());
            }
        }
        // Applies the stored smart flag of the new selection.
        setVideoHelpSmartRlue(getSmartRlue());
    }

    /**
     * 新增预置位
     *
     * @param ponitId
     */
    public void addPreset(int ponitId) {
        // Presets act on the selected tile's channel through the view model; nothing happens
        // before the view model exists.
        if (baseViewModel != null) {
            I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(selectIndex);
            baseViewModel.addPreset(getSelectDeviceInfoBean().getOperator(), ponitId, videoPlayHelper.getChannel());
        }
    }

    /**
     * 删除预置位
     *
     * @param ponitId
     */
    public void deletePresetPoint(int channel, int pointType, int ponitId) {
        // The channel and pointType arguments are not read; the channel comes from the selected
        // tile.
        if (baseViewModel != null) {
            I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(selectIndex);
            baseViewModel.deletePreset(getSelectDeviceInfoBean().getOperator(), ponitId, videoPlayHelper.getChannel());
        }
    }

    /**
     * 预置位调用
     *
     * @param ponitId
     */
    public void callPresetPoint(int channel, int pointType, int ponitId) {
        // Same channel rule as deletePresetPoint.
        if (baseViewModel != null) {
            I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(selectIndex);
            baseViewModel.callPreset(getSelectDeviceInfoBean().getOperator(), ponitId, videoPlayHelper.getChannel());
        }
    }

    /**
     * PTZ visibility is updated before the flag changes.
     */
    public void setFullScreen(Boolean fullScreen) {
        if (this.fullScreen != null) {
            showHidePtz(fullScreen);
            this.fullScreen.set(fullScreen);
            // notifyChange makes observers rebind even when set found the value unchanged.
            this.fullScreen.notifyChange();
        }
    }

    /**
     * Also refreshes oneSpil, which the layout reads together with landfunction.
     */
    public void setLandFunction(Boolean landfunction) {
        if (this.landfunction != null) {
            this.landfunction.set(landfunction);
            this.landfunction.notifyChange();
            setOneSpil();
        }
    }

    public void setShowShot(Boolean show) {
        if (this.showShot != null) {
            this.showShot.set(show);
            this.showShot.notifyChange();
        }
    }

    public void setShowPtz(Boolean show) {
        if (this.showPtz != null) {
            this.showPtz.set(show);
            this.showPtz.notifyChange();
        }
    }

    public void setShowPtz2(Boolean show) {
        if (this.showPtz2 != null) {
            this.showPtz2.set(show);
            this.showPtz2.notifyChange();
        }
    }

    /**
     * True only in the single view.
     */
    public void setOneSpil() {
        if (this.oneSpil != null) {
            this.oneSpil.set(getNowScreenSpil() == SCREEN_SPIL_ONE);
            this.oneSpil.notifyChange();
        }
    }

    /**
     * Leaving full screen shows the portrait PTZ only with permission and when calculatePtzShow
     * agrees; entering full screen always hides it.
     */
    private void showHidePtz(Boolean showHide) {
        if (!showHide) {
            Boolean ptzShow = i8HMediaPlayHelp.calculatePtzShow(mActivity);
            if (I8HPermissionUtils.checkPermissionHasPTZ(selectDeviceInfoBean, selectDeviceInfoBean.getChannelNO() == -1 ? 1 : selectDeviceInfoBean.getChannelNO(), false) && ptzShow) {
                setShowPtz(true);
                return;
            }
        }
        setShowPtz(false);
    }

    /**
     * Schedules the next cover snapshot: after 1000 ms when no cover file exists for the serial,
     * otherwise after 60000 * 2 = 120000 ms. Pending ones are cancelled first.
     */
    private void delayedScreenShot() {
        screenShotCoverHandler.removeCallbacksAndMessages(null);
        if (selectDeviceInfoBean == null) return;
        // Lookup by serial, so one cover is kept per serial number.
        if (TextUtils.isEmpty(FileNameUtils.containScreenShotCoverFileName(selectDeviceInfoBean.getSerialNo()))) {
            screenShotCoverHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            screenShotCoverHandler.sendEmptyMessageDelayed(0, 60000 * 2);
        }
    }

    public int getNowScreenSpil() {
        return nowScreenSpil;
    }

    public void setNowScreenSpil(int nowScreenSpil) {
        this.nowScreenSpil = nowScreenSpil;
    }

    /**
     * Snapshot of a tile unless it is loading; needs storage permissions. The file name uses the
     * entry device's name for recorder channels, the device's own name otherwise.
     */
    private void screenShot(I8HVideoPlayHelper videoPlayHelper) {
        if (videoPlayHelper.isShowProgress()) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_get_please_wait));
        } else {
            if (((IpConnectionActivity) mActivity).checkAppPermission(true, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Path is created here and handed to the helper; the result returns as
                // SNAPSHOT_COMPLETED.
                String path = FileNameUtils.creatScreenShotFileName(selectDeviceInfoBean.getSerialNo(), selectDeviceInfoBean.getChannelNO() != -1 ? mEnterDevice.getDeviceName() : selectDeviceInfoBean.getDeviceName());
                File file = new File(path);
                videoPlayHelper.screenShot(path);
            }
        }
    }

    private void screenShotCover() {
        screenShotCover(true);
    }

    /**
     * Captures a cover only when the selected tile is in PREPARE_PLAY, swallows errors, and
     * reschedules when makeLoop is true.
     */
    private void screenShotCover(boolean makeLoop) {
        try {
            I8HVideoPlayHelper videoPlayHelper = videoHelpers.get(selectIndex);
            if (videoPlayHelper.getPlayStatus() == VideoPlayHelper.playStatus.PREPARE_PLAY) {
                String path = FileNameUtils.creatScreenShotCoverFileName(selectDeviceInfoBean.getSerialNo());
                File file = new File(path);
                videoPlayHelper.screenShotCover(file);
            }
        } catch (Exception e) {
        } finally {
            // The finally block keeps the loop going even when the capture throws.
            if (makeLoop)
                delayedScreenShot();
        }
    }

    /**
     * Values are 0, 1 or 2, as listed at setDoubleClickSplitScreen.
     */
    public int isDoubleClickSplitScreen() {
        return isDoubleClickSplitScreen;
    }

    /**
     * 双击分屏状态:0未切换,1恢复为之前的多分屏,2由多分屏切换为单屏
     */
    public void setDoubleClickSplitScreen(int doubleClickSplitScreen) {
        // Read by the double-click handler to pick the restore path and by resumeVideo to decide
        // whether to restart only the selected tile.
        this.isDoubleClickSplitScreen = doubleClickSplitScreen;
    }

    /**
     * Stops talk only if it is on.
     */
    private void destoryLiveIntercomV2() {
        if (mLiveIntercomStatus) {
            closeTalkBack();
        }
    }

    /**
     * Queues a stop and marks talk as off at once; the stop result restores the talking UI if the
     * device refuses.
     */
    private void closeTalkBack() {
        // Nothing to do when talk is already off.
        if (!mLiveIntercomStatus) return;
        if (adapter != null && adapter.getList() != null) {
            adapter.getList().get(2).setIcon(R.mipmap.function_talk);
            adapter.notifyDataSetChanged();
        }
        if (mFragmentI8hMediaPlayNvrLayoutBinding.talkL != null)
            mFragmentI8hMediaPlayNvrLayoutBinding.talkL.setImageResource(R.mipmap.function_talk_w);
        mLiveIntercomStatus = false;
        // Sent with arg1 0, the selected index and the held handle.
        IPDirectConnectionController.getInstance().addTask(Message.obtain(null, EventType.I8H_STOP_VOICECOM, 0, selectIndex, mLiveIntercomResult));
        if (getSelectDeviceInfoBean().getChannelNO() != -1) {
            I8HVideoPlayHelper helper = videoHelpers.get(selectIndex);
            if (helper != null)
                helper.opentCloseAudio2(false);
        }
    }

    /**
     * Saved monitor state when talk started; read by the stop result.
     */
    private boolean isTurnOffIntercomMonitoring = false;//开启对讲时监听是否处于打开状态
    /**
     * Set only by the user's talk toggle and cleared after each successful stop.
     */
    private boolean isActivelyCloseIntercom = false;//是否是主动关闭对讲

    /**
     * Returns the live map, not a copy.
     */
    public HashMap<Integer, String> getLastIndexIotid() {
        return lastIndexIotid;
    }

    /**
     * Copies into the kept map instead of replacing it, so references from getLastIndexIotid stay
     * valid.
     */
    public void setLastIndexIotid(HashMap<Integer, String> lastIndexIotid) {
        this.lastIndexIotid.clear();
        this.lastIndexIotid.putAll(lastIndexIotid);
    }

    public boolean isNRVPlayReady() {
        return NRVPlayReady;
    }

    public void setNRVPlayReady(boolean NRVPlayReady) {
        this.NRVPlayReady = NRVPlayReady;
    }

    public int getNowSelectIndex() {
        return selectIndex;
    }

    /**
     * Monitoring and talk are closed on the old tile before the index changes, because both act on
     * videoHelpers.get(selectIndex).
     */
    public void setNowSelectIndex(int selectIndex) {
        closeMonitorStatus();
        closeTalkBack();
        this.selectIndex = selectIndex;
        // Needs a selected device; only standalone devices refresh the smart icon here.
        if (selectDeviceInfoBean.getChannelNO() == -1) {
            updataSmartStatus();
        }
        updataFunctionStatus(selectIndex);
    }

    public I8HDeviceInfo getSelectDeviceInfoBean() {
        return selectDeviceInfoBean;
    }

    /**
     * Clears pinch zoom on every tile; called when tile sizes or selection change.
     */
    private void cleanAllScale() {
        for (Map.Entry<Integer, I8HVideoPlayHelper> integerVideoPlayHelperEntry : videoHelpers.entrySet()) {
            integerVideoPlayHelperEntry.getValue().getPlayLayout().clearScale();
        }
    }
}
