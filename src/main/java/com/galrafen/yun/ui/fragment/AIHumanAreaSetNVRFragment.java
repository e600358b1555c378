/*
 * Lets the user draw a human-detection zone or mask zones over live video of one NVR channel and
 * hands the edited region data to the parent fragment. init() builds a VideoPlayHelper for the
 * channel and prepares it, onResume() starts playback, and onDestroy() stops and releases every
 * helper. The region data lives in AIHumanSetNVRFragment.mPersonMap under
 * AIHumanSetNVRFragment.mCurChannel, while the video map and child device list use that value
 * minus one. The zone type picked in StandardTypeSelectionFragment comes back through
 * typeSelectResult and sets the draw view's detect type.
 */
package com.galrafen.yun.ui.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.PersonBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectionFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ScreenUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.MyDrawView2;
import com.galrafen.yun.view.PlayLayout;
import com.galrafen.yun.view.VideoPlayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AIHumanAreaSetNVRFragment extends BaseFragment<DeviceConfigForAIFragment> implements View.OnClickListener, StandardTypeSelectionFragment.SelectResult {

    public static final String TAG = "AIHumanAreaSetNVRFragment";

    @BindView(R.id.zonesetting3_back)
    ImageView mBackView;
    @BindView(R.id.zonesetting3_save)
    TextView mSaveTextView;

    @BindView(R.id.zonesetting3_view)
    PlayLayout mVideoPlayUtil;

    @BindView(R.id.zonesetting3_drawview)
    MyDrawView2 mMyDrawView;
    @BindView(R.id.zonesetting3_tv1_land)
    TextView mDetectTextView4Land;
    @BindView(R.id.zonesetting3_ly1_land)
    LinearLayout mDetectLayout4Land;

    @BindView(R.id.zonesetting3_ly2_tv)
    TextView mDraw4TextView4Land;
    @BindView(R.id.zonesetting3_ly2_land)
    RelativeLayout mDrawLayout4Land;

    @BindView(R.id.zonesetting3_ly3_land)
    RelativeLayout mClearLayout4Land;

    @BindView(R.id.zonesetting3_landly)
    LinearLayout mLandLayout;


    @BindView(R.id.zonesetting3_viewly)
    LinearLayout mViewLayout;

    @BindView(R.id.zonesetting3_notice1)
    TextView mNotice1TextView;
    @BindView(R.id.zonesetting3_notice2)
    TextView mNotice2TextView;
    @BindView(R.id.zonesetting3_notice3)
    TextView mNotice3TextView;
    @BindView(R.id.zonesetting3_notice4)
    TextView mNotice4TextView;

    @BindView(R.id.zonesetting3_ly1)
    RelativeLayout mViewLayout222;

    @BindView(R.id.zonesetting3_tv2)
    TextView mDetectTextView;

    @BindView(R.id.zonesetting3_ly2)
    LinearLayout mDetectLayout;

    @BindView(R.id.zonesetting3_tv3)
    TextView mDraw4TextView;
    @BindView(R.id.zonesetting3_ly3)
    RelativeLayout mDrawLayout;

    @BindView(R.id.zonesetting3_tv4)
    TextView zonesetting3Tv4;
    @BindView(R.id.zonesetting3_ly4)
    RelativeLayout mClearLayout;

    @BindView(R.id.zonesetting3_ly5)
    RelativeLayout mSelectAllLayout;

    @BindView(R.id.zonesetting3_porly)
    LinearLayout mPorLayout;

    /**
     * Dialog that lists the zone types; its choice comes back through typeSelectResult.
     */
    private StandardTypeSelectionFragment mChannelEncodeSetDialogFragment;

    /**
     * Zone type labels offered by the dialog. Index 0 is the non-detection-zone label, and the
     * code tells the chosen type apart by comparing label text.
     */
    List<String> mDetectTypeLists = new ArrayList<>();
    /**
     * Play helpers keyed by zero-based channel index. Filled by setVideoConfiguration, read by
     * prepareVideo and startVideo, and emptied by release.
     */
    private Map<Integer, VideoPlayHelper> videoMap = new HashMap<>();


    /**
     * Opens the type dialog with the entry equal to selectString preselected. For example, with
     * the list [non-detection zone, no area] and selectString equal to the second label,
     * selectedIndex becomes 1. If nothing matches, or the list is null or empty, it stays -1. The
     * clicked view id is passed as the channel argument.
     */
    private void chooseChannelFragment(int channel, String selectString, String title, List<String> channelList) {
        mChannelEncodeSetDialogFragment = new StandardTypeSelectionFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mChannelEncodeSetDialogFragment)) {
            return;
        }
        int selectedIndex = -1;
        if (channelList != null && channelList.size() > 0) {
            for (int i = 0; i < channelList.size(); i++) {
                if (channelList.get(i).equals(selectString)) {
                    selectedIndex = i;
                    break;
                }
            }
        }

        mChannelEncodeSetDialogFragment.initData(channel, title, "", channelList, selectedIndex, this);
        addFragment(mChannelEncodeSetDialogFragment, R.id.fl, "StandardTypeSelectionFragment");
    }

    /**
     * Zero-based channel index set in init(). It picks the play helper and the child device whose
     * id is used as the video source.
     */
    int mCurChannel = 0;

    @Override
    public int getLayoutId() {
        return R.layout.channel_human_area_set_layout;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }


    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void initCreat() {
        init();
    }

    /**
     * Requires setVideoConfiguration to have registered a helper for this channel, and throws
     * NullPointerException otherwise.
     */
    private void prepareVideo(int curChannel) {
        VideoPlayHelper videoPlayHelper = videoMap.get(curChannel);
        if (videoPlayHelper == null) {
            throw new NullPointerException("videoPlayHelper is null for startPlayVideo");
        }
        videoPlayHelper.videoPrepare();
    }

    /**
     * Passes the device id through setIotid before starting. It throws if no helper was registered
     * for the channel, for example after release() has emptied the map.
     */
    private void startVideo(int curChannel, String staticUrl) {
        VideoPlayHelper videoPlayHelper = videoMap.get(curChannel);
        if (videoPlayHelper == null) {
            throw new NullPointerException("videoPlayHelper is null for startPlayVideo");
        }
        videoPlayHelper.setIotid(staticUrl);
        videoPlayHelper.startVideo();
    }

    /**
     * Stops each helper before releasing it, then clears the map, so any later prepareVideo or
     * startVideo call throws.
     */
    private void release() {
        for (Map.Entry<Integer, VideoPlayHelper> entry : videoMap.entrySet()) {
            VideoPlayHelper playHelper = entry.getValue();
            if (playHelper != null) {
                playHelper.stop();
                playHelper.release();
            }
        }
        videoMap.clear();
    }

    /**
     * set channel configuration
     */
    private void setVideoConfiguration(PlayLayout videoView, int curChannel) {
        VideoPlayHelper videoPlayHelper = new VideoPlayHelper(AApplication.getInstance());
        videoPlayHelper.setTextureView(videoView);
        videoMap.put(curChannel, videoPlayHelper);
    }

    public void init() {
        // Converts to a zero-based index, so AIHumanSetNVRFragment channel 1 becomes index 0.
        // mPersonMap below is still keyed by the unadjusted value.
        mCurChannel = AIHumanSetNVRFragment.mCurChannel - 1;
        mVideoPlayUtil.setOnClickListener(this);
        mVideoPlayUtil.setShowResetFlag(true);

        // The helper must be registered before prepareVideo, which looks it up in videoMap.
        setVideoConfiguration(mVideoPlayUtil, mCurChannel);
        prepareVideo(mCurChannel);

        mBackView.setOnClickListener(this);
        mSaveTextView.setOnClickListener(this);
        mDetectLayout.setOnClickListener(this);
        mDrawLayout.setOnClickListener(this);
        mClearLayout.setOnClickListener(this);
        mSelectAllLayout.setOnClickListener(this);
        mDetectLayout4Land.setOnClickListener(this);
        mDrawLayout4Land.setOnClickListener(this);
        mClearLayout4Land.setOnClickListener(this);

        // Starts in detect type 0 to match the non-detection-zone label shown below, and gives the
        // draw view the current channel's region bean.
        mMyDrawView.setDetectType(0);
        mMyDrawView.setDetectPersonChObj(AIHumanSetNVRFragment.mPersonMap.get(AIHumanSetNVRFragment.mCurChannel));

        mNotice1TextView.setText(getString(R.string.smart_string_notice1));
        mNotice2TextView.setText(getString(R.string.smart_string_notice6));
        mNotice3TextView.setText("");
        mNotice4TextView.setText("");

        // Cleared first so that repeated init() calls do not duplicate the two labels.
        mDetectTypeLists.clear();
        mDetectTypeLists.add(getString(R.string.smart_string_nondetectionzone));
        mDetectTypeLists.add(getString(R.string.smart_string_noarea));
        mDetectTextView.setText(getString(R.string.smart_string_nondetectionzone));
    }

    @Override
    public void onSingleClick(View v) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.zonesetting3_save:
                save();
                break;

            case R.id.zonesetting3_ly1_land:
                // Landscape and portrait controls open the same dialog, each preselecting the
                // label it currently shows.
                chooseChannelFragment(v.getId(), mDetectTextView4Land.getText().toString(), getString(R.string.smart_string_areatype),
                        mDetectTypeLists);
                break;

            case R.id.zonesetting3_ly2:
                chooseChannelFragment(v.getId(), mDetectTextView.getText().toString(), getString(R.string.smart_string_areatype),
                        mDetectTypeLists);
                break;

            case R.id.zonesetting3_ly2_land:
            case R.id.zonesetting3_ly3:
                // toggle drawing mode, both orientations show the same label
                if (mMyDrawView.mStartDrawFlag) {
                    mMyDrawView.mStartDrawFlag = false;
                    mDraw4TextView.setText(getString(R.string.smart_string_startdraw));
                    mDraw4TextView4Land.setText(getString(R.string.smart_string_startdraw));
                }else {
                    mMyDrawView.startDraw();
                    mDraw4TextView.setText(getString(R.string.string_stopdraw));
                    mDraw4TextView4Land.setText(getString(R.string.string_stopdraw));
                }

                break;

            case R.id.zonesetting3_back:
                // When flagLeftClick() returns true, the back click is ignored.
                if (flagLeftClick()) {
                    return;
                }
                mActivity.onBackPressed();

                break;

            case R.id.zonesetting3_ly3_land:
                // Clearing wipes all drawn points, then resets the detect type from the current
                // label: 0 for a non-detection zone, otherwise 1.
                mMyDrawView.onClear();
                mMyDrawView.clearAllPoint();
                if (mDetectTextView4Land.getText().toString().equals(getString(R.string.smart_string_nondetectionzone))) {
                    mMyDrawView.setDetectType(0);
                }else {
                    mMyDrawView.setDetectType(1);
                }
                break;

            case R.id.zonesetting3_ly4:
                mMyDrawView.onClear();
                mMyDrawView.clearAllPoint();
                if (mDetectTextView.getText().toString().equals(getString(R.string.smart_string_nondetectionzone))) {
                    mMyDrawView.setDetectType(0);
                }else {
                    mMyDrawView.setDetectType(1);
                }
                break;

            case R.id.zonesetting3_ly5:
                mMyDrawView.onClear();
                mMyDrawView.clearAllPoint();
                // After the same reset as the clear buttons, every point is selected through
                // selectAll().
                if (mDetectTextView.getText().toString().equals(getString(R.string.smart_string_nondetectionzone))) {
                    mMyDrawView.setDetectType(0);
                }else {
                    mMyDrawView.setDetectType(1);
                }
                selectAll();
                break;

            default:
                break;
        }
    }

    /**
     * Returns 0 when x, y, w and h are all below 0.0001F, and 1 otherwise. For example, x=0, y=0,
     * w=0.5, h=0 gives 1. Negative values also count as unpainted.
     */
    public int isMaskRegionPainted(PersonBean.DataBean.DetectRegionBean detectRegion) {
        if ((detectRegion.getX() < 0.0001F &&
                detectRegion.getY() < 0.0001F &&
                detectRegion.getW() < 0.0001F &&
                detectRegion.getH() < 0.0001F)) {
            return 0;
        }
        return 1;
    }

    /**
     * Counts the painted mask regions of the current channel by summing isMaskRegionPainted over
     * the four slots, giving 0 to 4.
     */
    public int numberOfMaskRegion() {

        int sum = 0;
        sum += isMaskRegionPainted(AIHumanSetNVRFragment.mPersonMap.get(AIHumanSetNVRFragment.mCurChannel).getMaskRegion0());
        sum += isMaskRegionPainted(AIHumanSetNVRFragment.mPersonMap.get(AIHumanSetNVRFragment.mCurChannel).getMaskRegion1());
        sum += isMaskRegionPainted(AIHumanSetNVRFragment.mPersonMap.get(AIHumanSetNVRFragment.mCurChannel).getMaskRegion2());
        sum += isMaskRegionPainted(AIHumanSetNVRFragment.mPersonMap.get(AIHumanSetNVRFragment.mCurChannel).getMaskRegion3());

        return  sum;
    }

    /**
     * Returns true, consuming the back press, only when a type selection dialog occupies R.id.fl;
     * that dialog is then removed.
     */
    @Override
    public boolean onBackPressed() {
        boolean flag = false;
        if (getFragment(R.id.fl) instanceof StandardTypeSelectionFragment) {
            removeFragment(R.id.fl);
            flag = true;
        }
        return flag;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Looks up the child devices of the parent's device. The list must have an entry at
        // mCurChannel, whose device id becomes the video source.
        List<DeviceInfoBean> channels = DeviceListController.getInstance().getChildDeviceInfoBean(getMyParentFragment().getDeviceInfoBean().getDeviceId());
        startVideo(mCurChannel, channels.get(mCurChannel).getDeviceId());
    }

    /**
     * With detect type 0 it clears the points of the detect region; with any other type it clears
     * all four mask regions.
     */
    public void remove() {
        if (mMyDrawView.getDetectType() == 0) {
            mMyDrawView.clearPoint(AIHumanSetNVRFragment.mPersonMap.get(AIHumanSetNVRFragment.mCurChannel).getDetectRegion());
        } else {
            mMyDrawView.clearPoint(AIHumanSetNVRFragment.mPersonMap.get(AIHumanSetNVRFragment.mCurChannel).getMaskRegion0());
            mMyDrawView.clearPoint(AIHumanSetNVRFragment.mPersonMap.get(AIHumanSetNVRFragment.mCurChannel).getMaskRegion1());
            mMyDrawView.clearPoint(AIHumanSetNVRFragment.mPersonMap.get(AIHumanSetNVRFragment.mCurChannel).getMaskRegion2());
            mMyDrawView.clearPoint(AIHumanSetNVRFragment.mPersonMap.get(AIHumanSetNVRFragment.mCurChannel).getMaskRegion3());
        }
    }

    public void save() {
        // Shows a data-error toast and skips saving when the current channel has no region bean.
        if (AIHumanSetNVRFragment.mPersonMap.get(AIHumanSetNVRFragment.mCurChannel) == null) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
            return;
        }
        // Hands the shared bean, together with the unadjusted channel number, to the parent
        // fragment.
        getMyParentFragment().setNVRPersonBean(AIHumanSetNVRFragment.mPersonMap.get(AIHumanSetNVRFragment.mCurChannel), AIHumanSetNVRFragment.mCurChannel);
    }

    public void selectAll() {
        if (mMyDrawView != null) {
            mMyDrawView.selectAllPoint();
        }
    }

    /**
     * Updates both orientation labels so they stay in sync. For the non-detection zone it uses
     * type 0 and shows select-all. For the other choice it uses the painted mask count plus one,
     * so two painted masks give type 3, and it hides select-all. invalidate() then redraws the
     * overlay.
     */
    @Override
    public void typeSelectResult(int channel, int selectIndex, String selectString) {
        mDetectTextView.setText(selectString);
        mDetectTextView4Land.setText(selectString);
        if (selectString.equals(getString(R.string.smart_string_nondetectionzone))) {
            mMyDrawView.setDetectType(0);
            mSelectAllLayout.setVisibility(View.VISIBLE);

        } else {
            mMyDrawView.setDetectType(numberOfMaskRegion()+ 1);
            mSelectAllLayout.setVisibility(View.GONE);
        }

        mMyDrawView.invalidate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the orientation from the current resources, not from newConfig.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            mLandLayout.setVisibility(View.GONE);
            mPorLayout.setVisibility(View.VISIBLE);
            // In portrait the video container takes the screen width at a fixed 900 pixels high,
            // and the draw view is sized to match.
            ViewGroup.LayoutParams linearParams = mViewLayout.getLayoutParams();
            linearParams.width = ScreenUtil.getSrceenWidth(AApplication.getInstance());
            linearParams.height = 900;
            mViewLayout.setLayoutParams(linearParams);
            mMyDrawView.setWH(ScreenUtil.getSrceenWidth(AApplication.getInstance()), 900);

        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            mLandLayout.setVisibility(View.VISIBLE);
            mPorLayout.setVisibility(View.GONE);
            // In landscape the container height is the screen height minus 150. The draw view
            // takes four fifths of the width: with 1920 by 1080 reported, the container is 1920 by
            // 930 and the draw view 1536 by 930.
            ViewGroup.LayoutParams linearParams = mViewLayout.getLayoutParams();
            linearParams.width = ScreenUtil.getSrceenWidth(AApplication.getInstance());
            linearParams.height = ScreenUtil.getSrceenHeightv2(AApplication.getInstance()) - 150;
            mViewLayout.setLayoutParams(linearParams);
            mMyDrawView.setWH(ScreenUtil.getSrceenWidth(AApplication.getInstance()) * 4 / 5,
                    ScreenUtil.getSrceenHeightv2(AApplication.getInstance()) - 150);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the players after the base teardown.
        release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
