/*
 * Lets the user choose an area type and draw person-detection regions over a live preview of
 * channel 0 of the parent's device, then hands the result to the parent fragment. All regions live
 * in the shared static ChannelHumanSetFragment.mDetectPersonChObj. init gives it to MyDrawView2,
 * and save passes it to getMyParentFragment().setPersonBean. Video runs through one
 * VideoPlayHelper kept in videoMap: init creates and prepares it, onResume starts it with the
 * device id, and onDestroy stops and releases it. The type picker is a
 * StandardTypeSelectionFragment placed in R.id.fl that reports back through typeSelectResult,
 * which writes the choice to both the portrait and landscape labels.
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
import com.galrafen.yun.bean.PersonBean;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AIHumanAreaSetFragment extends BaseFragment<com.galrafen.yun.ui.fragment.DeviceConfigForAIFragment> implements View.OnClickListener, StandardTypeSelectionFragment.SelectResult {
    public static final String TAG = "AIPersonZonesettingFragment";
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
    @BindView(R.id.zonesetting3_porly)
    LinearLayout mPorLayout;

    @BindView(R.id.zonesetting3_ly5)
    RelativeLayout mSelectAllLayout;

    /**
     * Entries shown by the area-type picker. Index 0 is the string that typeSelectResult and the
     * clear handlers compare against to choose detect type 0. init clears the list before
     * refilling it, so a second init does not duplicate entries.
     */
    List<String> mDetectTypeLists = new ArrayList<>();
    private StandardTypeSelectionFragment mChannelEncodeSetDialogFragment;

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false reports the message as not handled, since this fragment acts on no
        // messages.
        return false;
    }

    public void init() {
        mVideoPlayUtil.setOnClickListener(this);
        mVideoPlayUtil.setShowResetFlag(true);



        // The helper for channel 0 must be in videoMap before prepareVideo and the later
        // startVideo in onResume, because both throw NullPointerException when the map has no
        // entry for the index.
        setVideoConfiguration(mVideoPlayUtil, 0);
        prepareVideo(0);
        mBackView.setOnClickListener(this);
        mSaveTextView.setOnClickListener(this);
        mDetectLayout.setOnClickListener(this);
        mDrawLayout.setOnClickListener(this);
        mClearLayout.setOnClickListener(this);
        mSelectAllLayout.setOnClickListener(this);
        mDetectLayout4Land.setOnClickListener(this);
        mDrawLayout4Land.setOnClickListener(this);
        mClearLayout4Land.setOnClickListener(this);
        // Starts in type 0, which matches the first picker entry written into mDetectTextView
        // below; the draw view works against the shared object set on the next line.
        mMyDrawView.setDetectType(0);
        mMyDrawView.setDetectPersonChObj(ChannelHumanSetFragment.mDetectPersonChObj);
        mNotice1TextView.setText(getString(R.string.smart_string_notice1));
        mNotice2TextView.setText(getString(R.string.smart_string_notice6));
        mNotice3TextView.setText("");
        mNotice4TextView.setText("");

        mDetectTypeLists.clear();
        mDetectTypeLists.add(getString(R.string.smart_string_nondetectionzone));
        mDetectTypeLists.add(getString(R.string.smart_string_noarea));

        mDetectTextView.setText(getString(R.string.smart_string_nondetectionzone));

    }

    /**
     * Counts how many of the four mask regions hold a shape, giving 0 to 4, and typeSelectResult
     * adds 1 to pick the draw view's detect type. There is no null check, so a null shared object
     * throws NullPointerException here.
     */
    public int numberOfMaskRegion() {
        int count = 0;
        count += isMaskRegionPainted(ChannelHumanSetFragment.mDetectPersonChObj.getMaskRegion0());//画了+1
        count += isMaskRegionPainted(ChannelHumanSetFragment.mDetectPersonChObj.getMaskRegion1());//画了+1
        count += isMaskRegionPainted(ChannelHumanSetFragment.mDetectPersonChObj.getMaskRegion2());//画了+1
        count += isMaskRegionPainted(ChannelHumanSetFragment.mDetectPersonChObj.getMaskRegion3());//画了+1
        return count;
    }

    //没画0 画了1
    public int isMaskRegionPainted(com.galrafen.yun.bean.PersonBean.DataBean.DetectRegionBean maskRegion) {
        // A region counts as empty only when all four values are below 0.0001f, so negative values
        // also count as empty. For example, x=0, y=0, w=0.25, h=0 returns 1 because w alone
        // reaches the threshold.
        if (maskRegion.getX() < 0.0001f && maskRegion.getY() < 0.0001f && maskRegion.getW() < 0.0001f && maskRegion.getH() < 0.0001f) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zonesetting3_back:
                // flagLeftClick comes from BaseFragment, and the activity's back handling runs
                // only when it returns false.
                if (!flagLeftClick()) {
                    mActivity.onBackPressed();
                }
                break;
            case R.id.zonesetting3_save:
                save();
                break;
            case R.id.zonesetting3_ly1_land:
            case R.id.zonesetting3_ly2:
                // Both ids open the same picker. The landscape button preselects from the
                // landscape label and the portrait button from the portrait label, and
                // typeSelectResult keeps the two labels equal.
                if (v.getId() == R.id.zonesetting3_ly1_land) {
                    chooseChannelFragment(v.getId(), mDetectTextView4Land.getText().toString(), getString(R.string.smart_string_areatype), mDetectTypeLists);
                } else {
                    chooseChannelFragment(v.getId(), mDetectTextView.getText().toString(), getString(R.string.smart_string_areatype), mDetectTypeLists);
                }
                break;

            case R.id.zonesetting3_ly2_land:
            case R.id.zonesetting3_ly3:
                // Toggles drawing through the draw view's public flag: stopping only clears the
                // flag, while starting goes through startDraw. Both labels change so the portrait
                // and landscape buttons read the same.
                if (mMyDrawView.mStartDrawFlag) {
                    mMyDrawView.mStartDrawFlag = false;
                    mDraw4TextView.setText(getString(R.string.smart_string_startdraw));
                    mDraw4TextView4Land.setText(getString(R.string.smart_string_startdraw));
                } else {
                    mMyDrawView.startDraw();
                    mDraw4TextView.setText(getString(R.string.string_stopdraw));
                    mDraw4TextView4Land.setText(getString(R.string.string_stopdraw));
                }
                break;
            case R.id.zonesetting3_ly3_land:
                mMyDrawView.onClear();
                mMyDrawView.clearAllPoint();
                // After clearing, the type is reset from the label: 0 for the first picker entry,
                // otherwise 1, without the mask-region count that typeSelectResult uses.
                if (mDetectTextView4Land.getText().toString().equals(getString(R.string.smart_string_nondetectionzone))) {
                    mMyDrawView.setDetectType(0);
                } else {
                    mMyDrawView.setDetectType(1);
                }
                break;
            case R.id.zonesetting3_ly4:
                mMyDrawView.onClear();
                mMyDrawView.clearAllPoint();
                if (mDetectTextView.getText().toString().equals(getString(R.string.smart_string_nondetectionzone))) {
                    mMyDrawView.setDetectType(0);
                } else {
                    mMyDrawView.setDetectType(1);
                }
                break;
            // Select-all clears and resets the type like the portrait clear button, then asks the
            // draw view to select all points. typeSelectResult hides this button for any choice
            // other than the first entry.
            case R.id.zonesetting3_ly5:
                mMyDrawView.onClear();
                mMyDrawView.clearAllPoint();
                if (mDetectTextView.getText().toString().equals(getString(R.string.smart_string_nondetectionzone))) {
                    mMyDrawView.setDetectType(0);
                } else {
                    mMyDrawView.setDetectType(1);
                }
                selectAll();
                break;
        }
    }

    /**
     * Clears the points of the regions that match the current type: the detect region for type 0,
     * or all four mask regions for any other type.
     */
    public void remove() {
        if (mMyDrawView.getDetectType() == 0) {
            mMyDrawView.clearPoint(ChannelHumanSetFragment.mDetectPersonChObj.getDetectRegion());
        } else {
            mMyDrawView.clearPoint(ChannelHumanSetFragment.mDetectPersonChObj.getMaskRegion0());
            mMyDrawView.clearPoint(ChannelHumanSetFragment.mDetectPersonChObj.getMaskRegion1());
            mMyDrawView.clearPoint(ChannelHumanSetFragment.mDetectPersonChObj.getMaskRegion2());
            mMyDrawView.clearPoint(ChannelHumanSetFragment.mDetectPersonChObj.getMaskRegion3());
        }
    }

    public void selectAll() {
        if (mMyDrawView != null) {
            mMyDrawView.selectAllPoint();
        }
    }


    public void save() {
        // Without the shared object there is nothing to hand over, so a toast is shown and the
        // parent is left untouched.
        if (ChannelHumanSetFragment.mDetectPersonChObj == null) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.current_parameter_cannot_set));
            return;
        }
        getMyParentFragment().setPersonBean(ChannelHumanSetFragment.mDetectPersonChObj);
    }

    @Override
    public int getLayoutId() {
        return R.layout.channel_human_area_set_layout;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = getResources().getConfiguration().orientation;
        // 1 and 2 are Configuration.ORIENTATION_PORTRAIT and ORIENTATION_LANDSCAPE, read from the
        // fragment's resources rather than newConfig. Portrait fixes the preview at screen width
        // by 900 px. Landscape uses getSrceenHeightv2 minus 150 and gives the draw view four
        // fifths of the width: with 2400 wide and 1080 returned, the preview is 2400 by 930 and
        // the drawing area 1920 by 930.
        if (orientation == 1) {
            mLandLayout.setVisibility(View.GONE);
            mPorLayout.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = mViewLayout.getLayoutParams();
            layoutParams.width = ScreenUtil.getSrceenWidth(AApplication.getInstance());
            layoutParams.height = 900;
            mViewLayout.setLayoutParams(layoutParams);
            mMyDrawView.setWH(ScreenUtil.getSrceenWidth(AApplication.getInstance()), 900);
        } else if (orientation == 2) {
            mLandLayout.setVisibility(View.VISIBLE);
            mPorLayout.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = mViewLayout.getLayoutParams();
            layoutParams.width = ScreenUtil.getSrceenWidth(AApplication.getInstance());
            layoutParams.height = ScreenUtil.getSrceenHeightv2(AApplication.getInstance()) - 150;
            mViewLayout.setLayoutParams(layoutParams);
            mMyDrawView.setWH(ScreenUtil.getSrceenWidth(AApplication.getInstance()) * 4 / 5, ScreenUtil.getSrceenHeightv2(AApplication.getInstance()) - 150);
        }

    }

    @Override
    public void initCreat() {
        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts channel 0 on every resume with the parent's device id. This relies on the helper
        // still being in videoMap, which holds until onDestroy calls release.
        startVideo(0,getMyParentFragment().getDeviceInfoBean().getDeviceId());
    }

    @Override
    public boolean onBackPressed() {
        // Back first closes an open area-type picker and consumes the event; otherwise it returns
        // false so the caller handles it.
        if (getFragment(R.id.fl) instanceof StandardTypeSelectionFragment) {
            removeFragment(R.id.fl);
            return true;
        }
        return false;
    }

    private void chooseChannelFragment(final int id, String string, String title, List<String> datas) {
        mChannelEncodeSetDialogFragment = new StandardTypeSelectionFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(mChannelEncodeSetDialogFragment)) {
            // checkId becomes the index of the current label in datas, or -1 when datas is null,
            // empty or lacks the label. With the label equal to the second entry it becomes 1, and
            // the picker preselects that row.
            int checkId = -1;
            if (datas != null && datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).equals(string)) {
                        checkId = i;
                        break;
                    }
                }
            }
            // The clicked view id is passed through and this fragment is registered as the
            // SelectResult callback, so the choice comes back through typeSelectResult.
            mChannelEncodeSetDialogFragment.initData(id, title, "", datas, checkId, this);
            addFragment(mChannelEncodeSetDialogFragment, R.id.fl, "StandardTypeSelectionFragment");
        }
    }


    @Override
    public void typeSelectResult(int id, int resId, String result) {
        // Both labels take the choice so the buttons in either layout read the same type.
        mDetectTextView.setText(result);
        mDetectTextView4Land.setText(result);
        if (result.equals(getString(R.string.smart_string_nondetectionzone))) {
            mMyDrawView.setDetectType(0);
            mSelectAllLayout.setVisibility(View.VISIBLE);
        } else {
            // Mask types are numbered after the regions already drawn: with two mask regions
            // painted the draw view gets type 3, and with none it gets 1.
            mMyDrawView.setDetectType(numberOfMaskRegion() + 1);
            mSelectAllLayout.setVisibility(View.GONE);
        }
        // Requests a redraw so the new type shows at once.
        mMyDrawView.invalidate();
    }

    //======================================视频设置================================================
    private void setVideoConfiguration(PlayLayout mPlayLayout, int channelIndex) {
        final VideoPlayHelper videoPlayHelper = new VideoPlayHelper(AApplication.getInstance());
        videoPlayHelper.setTextureView(mPlayLayout);
        videoMap.put(channelIndex, videoPlayHelper);
    }

    /**
     * Video helpers keyed by channel index. Only index 0 is used here, and release empties the
     * map.
     */
    private Map<Integer, VideoPlayHelper> videoMap = new HashMap<>();

    private void prepareVideo(int channelIndex) {
        VideoPlayHelper videoPlayHelper = videoMap.get(channelIndex);
        if (videoPlayHelper != null) {
            videoPlayHelper.videoPrepare();
        } else {
            throw new NullPointerException("videoPlayHelper is null for startPlayVideo");
        }
    }

    private void startVideo(int channelIndex, String iotId) {
        VideoPlayHelper videoPlayHelper = videoMap.get(channelIndex);
        if (videoPlayHelper != null) {
            videoPlayHelper.setIotid(iotId);
            videoPlayHelper.startVideo();
        } else {
            throw new NullPointerException("videoPlayHelper is null for startPlayVideo");
        }
    }

    private void release() {
        // Each helper is stopped before it is released, then the map is cleared, so any later
        // startVideo or prepareVideo call throws NullPointerException.
        Iterator<Map.Entry<Integer, VideoPlayHelper>> iterator = videoMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, VideoPlayHelper> entry = iterator.next();
            VideoPlayHelper videoPlayHelper = entry.getValue();
            if (videoPlayHelper != null) {
                videoPlayHelper.stop();
                videoPlayHelper.release();
            }
        }
        videoMap.clear();
    }
}
