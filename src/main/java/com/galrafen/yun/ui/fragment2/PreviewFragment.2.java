package com.galrafen.yun.ui.fragment2;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import androidx.databinding.ObservableField;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.PreviewLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.WebViewActivity;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.dialog.PresetDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.DoubleClick;
import com.galrafen.yun.view.PlayView.VideoPlayHelper;
import com.galrafen.yun.view.RemoteControlView;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.PreviewFragmentHelp;
import com.galrafen.yun.viewmodel.PreviewViewModel;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class PreviewFragment extends BaseViewModelFragment<PreviewViewModel, PreviewLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, ContextDialogFragment.Click, VideoPlayHelper.PlayStatusListener, VideoPlayHelper.GetScreenListener, RemoteControlView.RemoteListener, View.OnTouchListener, StandardTypeSelectFragment.SelectResult {

    private ObservableField<Boolean> fullScreen,landfunction;

    private int nowScreenSpil = 1;

    private DeviceInfoBean mEnterDevice = null;

    private PreviewSplitScreenFragment previewSplitScreenFragment;



    private PtzControlFragment ptzControlFragment;
    private Map<Integer, VideoPlayHelper> videoMap = new LinkedHashMap<>();
    //用于记录最后一次多分屏切换 , -1 单分屏
    private int lastScreenSpil = -1;
    private PreviewChannelListFragment previewChannelListFragment;

    private int isDoubleClickSplitScreen = 0;
    //根据不同的入口对应不同类型 的多分屏显示
    public enum EnterDeviceType {
        //ipc
        ENTER_TYPE_IPC,
        //nvr
        ENTER_TYPE_NVR,
        //虚拟按键所有摄像头
        ENTER_TYPE_VIRTUAL,
        //虚拟按键双目摄像头
        ENTER_TYPE_BINOCULAR,
    }

    private EnterDeviceType mEnterDeviceType = EnterDeviceType.ENTER_TYPE_IPC;
    private int nowSelectIndex = 0;

    /**
     * Builds the click handler shared by all sixteen video panes. Every pane case is empty and
     * falls through to the last one, so all panes run the same code; the pane itself is told apart
     * later through the view id.
     */
    private DoubleClick creatDoubleClick() {

        return new DoubleClick(new DoubleClick.DoubleClickInterface() {
            @Override
            public void doubleClick(View view) {
                switch (view.getId()) {
                    case R.id.mediaplaylayoutvideo1: {

                    }
                    case R.id.mediaplaylayoutvideo2: {

                    }
                    case R.id.mediaplaylayoutvideo3: {

                    }
                    case R.id.mediaplaylayoutvideo4: {

                    }
                    case R.id.mediaplaylayoutvideo5: {

                    }
                    case R.id.mediaplaylayoutvideo6: {

                    }
                    case R.id.mediaplaylayoutvideo7: {

                    }
                    case R.id.mediaplaylayoutvideo8: {

                    }
                    case R.id.mediaplaylayoutvideo9: {

                    }
                    case R.id.mediaplaylayoutvideo10: {

                    }
                    case R.id.mediaplaylayoutvideo11: {

                    }
                    case R.id.mediaplaylayoutvideo12: {

                    }
                    case R.id.mediaplaylayoutvideo13: {

                    }
                    case R.id.mediaplaylayoutvideo14: {

                    }
                    case R.id.mediaplaylayoutvideo15: {

                    }
                    case R.id.mediaplaylayoutvideo16: {
                        removePtzFragment();
                        // Toggling between a single pane and a grid. lastScreenSpil remembers
                        // which grid to come back to, and -1 means no grid has been shown yet. The
                        // value 1 is never assigned here, so the first test only excludes it
                        // defensively.
                        if (nowScreenSpil == 1 && lastScreenSpil != 1 && lastScreenSpil != -1) {

                            // The return path depends on how the single pane was reached. A result
                            // of 1 restores the remembered grid without the extra flag, any other
                            // nonzero value restores the earlier single-screen state, and 0
                            // restores the grid with the flag set. Recording is stopped before
                            // every layout change.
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

                        } else if (nowScreenSpil == 1 && lastScreenSpil == -1) {
                            lastScreenSpil = 4;
                            oneToFourSpil(lastScreenSpil, true);
                        } else {
                            //由高分屏切到单分屏

                            if (nowScreenSpil != 1) {
                                //把需要切换的iotid记录一下
                                recordLast4SceenIotid();

                                // A pane that has a helper but no iotid has no video source.
                                // Zooming it to single pane is refused with a toast, and the
                                // layout is left unchanged. A null helper does not trigger the
                                // refusal.
                                int selectIndex = previewFragmentHelp.getSelectIndex(view.getId());
                                VideoPlayHelper sPlayTool = videoMap.get(selectIndex);
                                if (sPlayTool != null && TextUtils.isEmpty(sPlayTool.getIotid())) {
                                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.confirm_whether_there_video_source_selected_split));
                                    return;
                                }
                                // Maps each pane id to its 0-based slot, for example video1 -> 0
                                // and video16 -> 15. The selection only moves when it differs, so
                                // a double click on the pane that is already selected skips
                                // changeSelectIndex.
                                switch (view.getId()) {
                                    case R.id.mediaplaylayoutvideo1: {
                                        if (getNowSelectIndex() != 0) {
                                            changeSelectIndex(getNowSelectIndex(), 0);
                                        }
                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo2: {
                                        if (getNowSelectIndex() != 1) {
                                            changeSelectIndex(getNowSelectIndex(), 1);
                                        }
                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo3: {

                                        if (getNowSelectIndex() != 2) {
                                            changeSelectIndex(getNowSelectIndex(), 2);
                                        }
                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo4: {
                                        if (getNowSelectIndex() != 3) {
                                            changeSelectIndex(getNowSelectIndex(), 3);
                                        }
                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo5: {
                                        if (getNowSelectIndex() != 4) {
                                            changeSelectIndex(getNowSelectIndex(), 4);
                                        }
                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo6: {
                                        if (getNowSelectIndex() != 5) {
                                            changeSelectIndex(getNowSelectIndex(), 5);
                                        }
                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo7: {
                                        if (getNowSelectIndex() != 6) {
                                            changeSelectIndex(getNowSelectIndex(), 6);
                                        }
                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo8: {
                                        if (getNowSelectIndex() != 7) {
                                            changeSelectIndex(getNowSelectIndex(), 7);
                                        }
                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo9: {
                                        if (getNowSelectIndex() != 8) {
                                            changeSelectIndex(getNowSelectIndex(), 8);
                                        }
                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo10: {
                                        if (getNowSelectIndex() != 9) {
                                            changeSelectIndex(getNowSelectIndex(), 9);
                                        }
                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo11: {
                                        if (getNowSelectIndex() != 10) {
                                            changeSelectIndex(getNowSelectIndex(), 10);
                                        }
                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo12: {
                                        if (getNowSelectIndex() != 11) {
                                            changeSelectIndex(getNowSelectIndex(), 11);
                                        }

                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo13: {
                                        if (getNowSelectIndex() != 12) {
                                            changeSelectIndex(getNowSelectIndex(), 12);
                                        }

                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo14: {
                                        if (getNowSelectIndex() != 13) {
                                            changeSelectIndex(getNowSelectIndex(), 13);
                                        }

                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo15: {
                                        if (getNowSelectIndex() != 14) {
                                            changeSelectIndex(getNowSelectIndex(), 14);
                                        }

                                        break;
                                    }
                                    case R.id.mediaplaylayoutvideo16: {
                                        if (getNowSelectIndex() != 15) {
                                            changeSelectIndex(getNowSelectIndex(), 15);
                                        }

                                        break;
                                    }
                                    default:
                                        break;

                                }

                                // Recording on every pane is stopped before the layout collapses,
                                // so no recording is left attached to a pane that is about to be
                                // hidden.
                                stopAllRecord();
                                setSingleScreen();
                            }

                        }
                        break;

                    }
                    default:
                        break;
                }
            }

            @Override
            public void singleClick(View view) {
                switch (view.getId()) {

                    case R.id.mediaplaylayoutvideo1: {

                    }
                    case R.id.mediaplaylayoutvideo2: {

                    }
                    case R.id.mediaplaylayoutvideo3: {

                    }
                    case R.id.mediaplaylayoutvideo4: {

                    }
                    case R.id.mediaplaylayoutvideo5: {

                    }
                    case R.id.mediaplaylayoutvideo6: {

                    }
                    case R.id.mediaplaylayoutvideo7: {

                    }
                    case R.id.mediaplaylayoutvideo8: {

                    }
                    case R.id.mediaplaylayoutvideo9: {

                    }
                    case R.id.mediaplaylayoutvideo10: {

                    }
                    case R.id.mediaplaylayoutvideo11: {

                    }
                    case R.id.mediaplaylayoutvideo12: {

                    }
                    case R.id.mediaplaylayoutvideo13: {

                    }
                    case R.id.mediaplaylayoutvideo14: {

                    }
                    case R.id.mediaplaylayoutvideo15: {

                    }
                    // In full screen, the first tap only reveals the landscape controls. Message 2
                    // is re-armed for 5000 ms; any earlier message 2 is removed first, so repeated
                    // taps restart the timer rather than stacking it. The method then returns
                    // early, so the shared selection code below is not reached on this path.
                    case R.id.mediaplaylayoutvideo16: {
                        removePtzFragment();
                        if (fullScreen.get() && !landfunction.get()) {
                            setLandFunction(true);
                            hand.removeMessages(2);
                            hand.sendMessageDelayed(Message.obtain(null, 2, 0), 5000L);
                            if (nowScreenSpil == 4 || nowScreenSpil == 9 || nowScreenSpil == 16) {
                                int selectIndex = previewFragmentHelp.getSelectIndex(view.getId());
                                VideoPlayHelper sPlayTool = videoMap.get(selectIndex);
                                if (sPlayTool != null && TextUtils.isEmpty(sPlayTool.getIotid())) {
                                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.confirm_whether_there_video_source_selected_split));
                                    return;
                                }
                                if (nowSelectIndex != selectIndex) {
                                    changeSelectIndex(nowSelectIndex, selectIndex);
                                }
                            }
                            return;
                        } else {
                            // In full screen with the controls already visible, a tap hides them
                            // and cancels the pending message 2. The tap then goes on to select a
                            // pane like a normal tap.
                            if (fullScreen.get()) {
                                setLandFunction(false);
                                hand.removeMessages(2);
                            }
                        }
                        // Pane selection only applies to the 4, 9 and 16 grids. In single pane
                        // there is nothing else to pick.
                        if (nowScreenSpil == 4 || nowScreenSpil == 9 || nowScreenSpil == 16) {
                            int selectIndex = previewFragmentHelp.getSelectIndex(view.getId());
                            VideoPlayHelper sPlayTool = videoMap.get(selectIndex);
                            if (sPlayTool != null && TextUtils.isEmpty(sPlayTool.getIotid())) {
                                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.confirm_whether_there_video_source_selected_split));
                                return;
                            }
                            if (nowSelectIndex != selectIndex) {
                                changeSelectIndex(nowSelectIndex, selectIndex);
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }

            }
        });
    }
    /**
     * A new instance is created on every call. The fragmentIsAdd check therefore tests a fresh
     * object, and the previous instance reference is overwritten.
     */
    private void creatPreviewSplitScreenFragment() {
        previewSplitScreenFragment = new PreviewSplitScreenFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(previewSplitScreenFragment)) {
            addFragment(previewSplitScreenFragment, R.id.fl, "PreviewSplitScreenFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    private void creatMediaPlayNewListFragment() {
        previewChannelListFragment = new PreviewChannelListFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(previewChannelListFragment)) {
            boolean nvrDevice = DevicePkTypeUtil.isNvrDevice(mEnterDevice);
            //通道列表的显示类型：2 虚拟入口，1 NVR，0 其它
            int showType = 0;
            if (mEnterDeviceType == EnterDeviceType.ENTER_TYPE_VIRTUAL) {
                showType = 2;
            } else if (nvrDevice) {
                showType = 1;
            }
            previewChannelListFragment.setData(previewFragmentHelp.getMediaPlayList(mEnterDevice), mEnterDevice, showType);
            Map nowPlayDevice = getNowPlayDevice();
            previewChannelListFragment.setSelectData(nowPlayDevice);
            previewChannelListFragment.setChannelListInfoBean(baseViewModel.getChannelListInfoBean());

            // Channel info is requested only for an NVR entry device. The null check keeps
            // getDeviceId from being called when no device was passed in.
            if (mEnterDevice != null && nvrDevice) {
                getChannleInfo(mEnterDevice.getDeviceId());
            }
            addFragment(previewChannelListFragment, R.id.fl, "PreviewChannelListFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    private PreviewFragmentHelp previewFragmentHelp;

    /**
     * The PTZ fragment is reused across calls, unlike the list and split fragments. Its layout
     * flag is set again before each add, because the grid size may have changed since the last
     * time it was shown.
     */
    private void creatPtzFreagment() {
        if (ptzControlFragment == null) {
            ptzControlFragment = new PtzControlFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(ptzControlFragment)) {
            if (getNowScreenSpil() == 4 || getNowScreenSpil() == 9 || getNowScreenSpil() == 16) {
                ptzControlFragment.setLayout(true);
            } else {
                ptzControlFragment.setLayout(false);
            }
            addFragment(ptzControlFragment, R.id.fl, "PtzControlFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }


    /**
     * selectIndex is an interval in seconds. Dividing by 30 and subtracting 1 turns it into a list
     * position: 30 -> 0, 60 -> 1, 90 -> 2, 120 -> 3. A value below 30 gives -1, and a value that
     * is not a multiple of 30 rounds down.
     */
    private void creatMainFontTypeFragment(int selectIndex) {

        // The order of the list must follow the 30-second steps, because the initial position is
        // derived by dividing by 30.
        ArrayList<String> timeType = new ArrayList<>();
        timeType.add("30" + SeeApplication.getResourcesContext().getResources().getString(R.string.second));
        timeType.add("60" + SeeApplication.getResourcesContext().getResources().getString(R.string.second));
        timeType.add("90" + SeeApplication.getResourcesContext().getResources().getString(R.string.second));
        timeType.add("120" + SeeApplication.getResourcesContext().getResources().getString(R.string.second));
        StandardTypeSelectFragment standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            int index = selectIndex / 30;
            standardTypeSelectFragment.initData(-1, mActivity.getResources().getString(R.string.time_interval), mActivity.getResources().getString(R.string.set_time_interval_generating_tours), timeType, index - 1, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }
    private void creatPresetPorint2(String title, int index) {
        PresetDialogFragment presetDialogFragment = new PresetDialogFragment();
        presetDialogFragment.init(title, index);
        presetDialogFragment.show(getChildFragmentManager(), "PresetDialogFragment");
    }
    /**
     * The 4G customer id is read through a chain of getters, and any of them may return null. The
     * whole launch sits inside a try block, so a failure anywhere in it leaves the tap with no
     * effect instead of crashing.
     */
    private void creatShowWeb4GFragment2(DeviceInfoBean deviceInfoBean, String url) {
        try {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The value 3 is the type key that WebViewActivity reads from this bundle.
            bundle.putInt("type", 3);
            bundle.putString("title", mActivity.getResources().getString(R.string.g4_data_plan));
            bundle.putString("cardType4g", deviceInfoBean.getDevicePropertyBean().getNetLteConfigBean().getCustomerID());
            bundle.putString("url", url);
            intent.putExtras(bundle);
            intent.setClass(mActivity, WebViewActivity.class);
            mActivity.startActivity(intent);
        } catch (Exception e) {

        }
    }

}
