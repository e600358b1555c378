/*
 * Lets the user draw a detection area over live video for one of four numbered detect types, and
 * set a per-type scale with a seek bar. The result goes into the shared AIVideoHumanFragment.mMap
 * entry for the current channel. init binds the listeners, registers and prepares a
 * VideoPlayHelper for channel 0, and loads the stored points and scale for type 1; onResume then
 * starts playback with the parent's device id. Before a type switch or a save, getMap must run
 * first: it captures the slider value and drawn lines into two pending maps keyed by detect type.
 * save() then writes every pending entry into the humanoid parameter list at index type minus 1.
 * The Save button finally hands the updated bean to the parent fragment.
 */
package com.galrafen.yun.ui.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.VideoPersonBean;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectionFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ScreenUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.MyDrawView;
import com.galrafen.yun.view.PlayLayout;
import com.galrafen.yun.view.VideoPlayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hosted by a DeviceConfigForAIFragment parent, and acts as the result callback for the detect
 * type selector it opens. Portrait and landscape each have their own controls, but both sets route
 * through the single onClick below.
 */
public class AIVideoHumanAreaSetFragment extends BaseFragment<DeviceConfigForAIFragment> implements View.OnClickListener, StandardTypeSelectionFragment.SelectResult {

    public static final String TAG = "AIVideoHumanAreaSetFragment";
    @BindView(R.id.zonesetting_back)
    ImageView mBackView;//返回按钮

    @BindView(R.id.zonesetting_view)
    PlayLayout mVideoPlayUtil;//视频播放

    @BindView(R.id.zonesetting_porly)
    LinearLayout mPorLayout;//竖屏布局

    @BindView(R.id.zonesetting_drawview)
    MyDrawView mMyDrawView;//绘图

    @BindView(R.id.zonesetting_ly1)
    LinearLayout mDetectLayout;//检测类型布局
    @BindView(R.id.zonesetting_tv1)
    TextView mDetectTextView;//检测类型

    @BindView(R.id.zonesetting_ly2)
    RelativeLayout mDrawLayout;//绘制布局
    @BindView(R.id.zonesetting_tv2)
    TextView mDrawTextView;//绘制文字

    @BindView(R.id.zonesetting_ly3)
    RelativeLayout mClearLayout;//清除布局、

    @BindView(R.id.zonesetting_ly4)
    RelativeLayout mCloseLayout;//闭合布局
    @BindView(R.id.zonesetting_tv4)
    TextView mCloseTextView;//闭合文字

    @BindView(R.id.zonesetting_sb)
    SeekBar mSeekBar;//进度条

    @BindView(R.id.zonesetting_target_tv)
    TextView mTargetTextView;//目标文字

    @BindView(R.id.zonesetting_save)
    TextView mSaveTextView;//保存

    @BindView(R.id.zonesetting_landly)
    LinearLayout mLandLayout;//横屏布局

    @BindView(R.id.zonesetting_viewly)
    LinearLayout mViewLayout;//视频布局
    /**
     * Landscape copies of the detect, draw, clear and close controls share click cases with their
     * portrait twins; only the detect label is written on both.
     */
    @BindView(R.id.zonesetting_ly1_land)
    LinearLayout mDetectLayout4Land;//检测类型布局
    @BindView(R.id.zonesetting_tv1_land)
    TextView mDetectTextView4Land;//检测类型

    @BindView(R.id.zonesetting_ly2_land)
    RelativeLayout mDrawLayout4Land;//绘制布局

    @BindView(R.id.zonesetting_ly3_land)
    RelativeLayout mClearLayout4Land;//清除布局、

    @BindView(R.id.zonesetting_ly4_land)
    RelativeLayout mCloseLayout4Land;//闭合布局

    @BindView(R.id.zonesetting_notice1)
    TextView mNotice1TextView;//注意1
    @BindView(R.id.zonesetting_notice2)
    TextView mNotice2TextView;//注意2
    @BindView(R.id.zonesetting_notice3)
    TextView mNotice3TextView;//注意3
    @BindView(R.id.zonesetting_notice4)
    TextView mNotice4TextView;//注意4

    /**
     * Holds the selector opened by chooseChannelFragment, and is replaced with a new instance each
     * time it opens.
     */
    private StandardTypeSelectionFragment mChannelEncodeSetDialogFragment;
    /**
     * Filled by init with the labels "1" to "4", which are parsed back to integers as detect
     * types.
     */
    List<String> mDetectTypeLists = new ArrayList<>();
    long mCurTime = 0L;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Because init runs from here, the listeners, the player helper and the type 1 state are
     * rebuilt each time the fragment's view is restored or created.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        init();
    }

    /**
     * Needs init to have registered a helper for channel 0 first; otherwise startVideo throws.
     */
    @Override
    public void onResume() {
        super.onResume();
        startVideo(0, getMyParentFragment().getDeviceInfoBean().getDeviceId());
    }

    public void init() {
        mVideoPlayUtil.setOnClickListener(this);
        mVideoPlayUtil.setShowResetFlag(true);
        // Must come before prepareVideo, which throws when no helper is registered for the
        // channel.
        setVideoConfiguration(mVideoPlayUtil, 0);
        prepareVideo(0);

        mBackView.setOnClickListener(this);
        mSaveTextView.setOnClickListener(this);
        mDetectLayout.setOnClickListener(this);//检测类型
        mDrawLayout.setOnClickListener(this);//绘制
        mClearLayout.setOnClickListener(this);//清除
        mCloseLayout.setOnClickListener(this);//闭合
        mDetectLayout4Land.setOnClickListener(this);
        mDrawLayout4Land.setOnClickListener(this);  //绘制

        mClearLayout4Land.setOnClickListener(this);   //清除

        mCloseLayout4Land.setOnClickListener(this);

        // Clearing first keeps a repeated init from appending a second set of labels.
        mDetectTypeLists.clear();
        for (int i = 1; i < 5; i++) {
            mDetectTypeLists.add(i + "");
        }

        // The label follows the slider live, but the draw view's scale only changes when the drag
        // ends.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mTargetTextView.setText("(" + progress + ")");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mMyDrawView.setScaleNum(seekBar.getProgress());
            }
        });

        // The screen always opens on detect type 1, and its labels say so. Points come from the
        // shared point map, and the scale from the shared scale map, falling back to 0.
        mDetectTextView.setText(mDetectTypeLists.get(0));
        mDetectTextView4Land.setText(mDetectTypeLists.get(0));
        mMyDrawView.setDetectType(1);
        mMyDrawView.setForDetectAbsentFlag(true);
        mMyDrawView.setPointMap(AIVideoHumanFragment.getPointMap());
        // The scale map holds boxed values, so a missing type is checked for null here instead of
        // being unboxed into setProgress.
        if (AIVideoHumanFragment.getScaleMap().get(mMyDrawView.getDetectType()) == null) {
            mSeekBar.setProgress(0);
            mTargetTextView.setText("(" + mSeekBar.getProgress() + ")");
        } else {
            mSeekBar.setProgress(AIVideoHumanFragment.getScaleMap().get(mMyDrawView.getDetectType()));
            mTargetTextView.setText("(" + mSeekBar.getProgress() + ")");
        }
        mNotice1TextView.setText(getString(R.string.smart_string_notice1));
        mNotice2TextView.setText(getString(R.string.smart_string_notice2));
        mNotice3TextView.setText(getString(R.string.smart_string_notice3));
        // Only three notices are filled in; the fourth is blanked.
        mNotice4TextView.setText("");

        // Pushes the restored progress into the draw view directly, because onStopTrackingTouch
        // fires only after a user drag.
        mMyDrawView.setScaleNum(mSeekBar.getProgress());
    }

    /**
     * Maps a channel number to its player helper; this fragment only ever uses channel 0.
     */
    private Map<Integer, VideoPlayHelper> videoMap = new HashMap<>();

    private void prepareVideo(int channelNo) {
        VideoPlayHelper mVideoPlayHelper = videoMap.get(channelNo);
        if (mVideoPlayHelper == null) {
            throw new NullPointerException("videoPlayHelper is null for startPlayVideo");
        }
        mVideoPlayHelper.videoPrepare();
    }

    /**
     * The device id is set on the helper before playback starts, so each resume plays the parent's
     * current device.
     */
    private void startVideo(int channelNo, String iotId) {
        VideoPlayHelper mVideoPlayHelper = videoMap.get(channelNo);
        if (mVideoPlayHelper == null) {
            throw new NullPointerException("videoPlayHelper is null for startPlayVideo");
        }
        mVideoPlayHelper.setIotid(iotId);
        mVideoPlayHelper.startVideo();
    }

    /**
     * Any helper already registered for the channel is stopped and released before being replaced,
     * so running init again leaves at most one live helper per channel.
     */
    private void setVideoConfiguration(PlayLayout textureView, int channelNo) {
        VideoPlayHelper oldHelper = videoMap.get(channelNo);
        if (oldHelper != null) {
            oldHelper.stop();
            oldHelper.release();
        }
        VideoPlayHelper mVideoPlayHelper = new VideoPlayHelper(AApplication.getInstance());
        mVideoPlayHelper.setTextureView(textureView);
        videoMap.put(channelNo, mVideoPlayHelper);
    }


    /**
     * Pending slider values keyed by detect type, written into the bean's scale by save().
     */
    ConcurrentHashMap<Integer, Integer> mTargetMap = new ConcurrentHashMap<>();
    /**
     * Pending drawn point lists keyed by detect type, taken from the draw view's ebike list and
     * written as counter points by save().
     */
    ConcurrentHashMap<Integer, List<List<Float>>> mCountWireMap = new ConcurrentHashMap<>();


    /**
     * Reads the slider value and the detect type label from the controls of the current
     * orientation. For any orientation other than portrait or landscape, both strings stay empty
     * and it returns false; it also rejects values above 10000. For example, with progress 35 and
     * label "2", it records 35 for type 2 and returns true.
     */
    public boolean getMap() {
        String proStr = "";
        String typeStr = "";
        //主要是为了点击保存前，把mTargetMap和mCountWireMap设置数据了，不然典型行为检测会清空数据数据
        //注意getMap要点击典型行为检测设置之前要执行，点击保存之前要执行
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            proStr = mSeekBar.getProgress() + "";
            typeStr = mDetectTextView.getText().toString();
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            proStr = mSeekBar.getProgress() + "";
            typeStr = mDetectTextView4Land.getText().toString();
        } else {
            proStr = "";
            typeStr = "";
        }
        if (TextUtils.isEmpty(proStr)) {
            return false;
        } else if (!Utils.isInteger(proStr)) {
            return false;
        } else if (Integer.valueOf(proStr) > 10000) {
            return false;
        }

        // The label comes from mDetectTypeLists, so it parses to a type from 1 to 4, and the draw
        // view is switched to it before its lines are read.
        mMyDrawView.setDetectType(Integer.valueOf(typeStr));

        List<List<Float>> countLists = new ArrayList<>();
        // A new outer list is filled, so the map entry does not share the draw view's outer list.
        if (mMyDrawView.getEbikeList() != null && mMyDrawView.getEbikeList().size() > 0) {
            countLists.addAll(mMyDrawView.getEbikeList());
        }

        // Nothing is stored when no lines are drawn, so a wire saved earlier for this type
        // survives.
        if (countLists.size() > 0) {
            if (mCountWireMap.get(mMyDrawView.getDetectType()) != null) {
                mCountWireMap.replace(mMyDrawView.getDetectType(), countLists);
            } else {
                mCountWireMap.put(mMyDrawView.getDetectType(), countLists);
            }
        }
        // The slider value is recorded for the type whether or not an entry already exists;
        // replace and put end with the same map contents here.
        if (mTargetMap.get(mMyDrawView.getDetectType()) != null) {
            mTargetMap.replace(mMyDrawView.getDetectType(), Integer.valueOf(proStr));
        } else {
            mTargetMap.put(mMyDrawView.getDetectType(), Integer.valueOf(proStr));
        }
        return true;
    }


    /**
     * Run on clear, it writes the placeholder counter point [[0, 20]] into the current channel's
     * bean for the active type. The humanoid parameter list is indexed by type minus 1, so type 1
     * maps to index 0; the list must hold at least as many entries as the type number.
     */
    public void remove() {
        if (AIVideoHumanFragment.mMap.get(AIVideoHumanFragment.mCurChannel) == null) {
            // With no bean for the current channel, the clear only shows an error toast and the
            // bean is left as is.
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.data_error));
            return;
        }

        List<VideoPersonBean.DataDTO.HumanoidParamDTO> humanoidParamDTOS = AIVideoHumanFragment.mMap.get(AIVideoHumanFragment.mCurChannel).getHumanoidParam();
        List<List<Integer>> testList = new ArrayList<>();
        List<Integer> list1 = new ArrayList<>();
        list1.add(0);
        list1.add(20);
        testList.add(list1);
        humanoidParamDTOS.get(mMyDrawView.getDetectType() - 1).setCounterPoint(testList);
        AIVideoHumanFragment.mMap.get(AIVideoHumanFragment.mCurChannel).setHumanoidParam(humanoidParamDTOS);
    }

    /**
     * Writes every pending type, not just the one on screen, because both maps keep entries across
     * type switches until they are removed.
     */
    public void save() {
        if (AIVideoHumanFragment.mMap.get(AIVideoHumanFragment.mCurChannel) == null) {
            ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.current_parameter_cannot_set));
            return;
        }
        //保存传值

        List<VideoPersonBean.DataDTO.HumanoidParamDTO> humanoidParamDTOS = AIVideoHumanFragment.mMap.get(AIVideoHumanFragment.mCurChannel).getHumanoidParam();
        for (Map.Entry<Integer, List<List<Float>>> entry : mCountWireMap.entrySet()) {
            List<List<Float>> countList = entry.getValue();
            List<List<Integer>> testList = new ArrayList<>();
            for (int i = 0; i < countList.size(); i++) {
                List<Float> tempList = countList.get(i);
                List<Integer> tempList2 = new ArrayList<>();
                for (int j = 0; j < tempList.size(); j++) {
                    // The cast truncates each coordinate toward zero, so a drawn point of 12.7,
                    // 40.2 is stored as 12, 40.
                    tempList2.add((int) tempList.get(j).floatValue());
                }
                // i always equals the list's current size, so this appends in order.
                testList.add(i, tempList2);
            }
            humanoidParamDTOS.get(entry.getKey() - 1).setCounterPoint(testList);
        }

        for (Map.Entry<Integer, Integer> entry : mTargetMap.entrySet()) {
            // Each recorded slider value becomes the scale of the parameter at index type minus 1.
            humanoidParamDTOS.get(entry.getKey() - 1).setScale(entry.getValue());
        }
        // The edited list is set back on the same bean that the Save button later passes to the
        // parent.
        AIVideoHumanFragment.mMap.get(AIVideoHumanFragment.mCurChannel).setHumanoidParam(humanoidParamDTOS);
    }


    @Override
    public int getLayoutId() {
        return R.layout.ai_video_human_area_set_layout;
    }

    @Override
    public void initCreat() {

    }

    /**
     * Back first closes the detect type selector if it occupies the fl container, and consumes the
     * press; otherwise it returns false so the caller handles back.
     */
    @Override
    public boolean onBackPressed() {
        if (getFragment(R.id.fl) instanceof StandardTypeSelectionFragment) {
            removeFragment(R.id.fl);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zonesetting_back:
                // Leaves without navigating back when flagLeftClick() returns true.
                if (flagLeftClick()) {
                    return;
                }
                mActivity.onBackPressed();
                break;
            case R.id.zonesetting_ly1:  //检测类型
            case R.id.zonesetting_ly1_land:  //检测类型
                // The current type's lines and slider value are captured and written into the bean
                // before the selector opens. This way they are not lost when editChange clears the
                // draw view for the new type.
                if (getMap()) {
                    save();//切换之前需要保存数据，为了后续切换回来后展示的数据
                    chooseChannelFragment(v.getId(), getString(R.string.smart_string_nondetectionzone), mDetectTypeLists);
                } else {
                    // Shown when getMap rejects the slider value, such as above 10000 or in an
                    // orientation that is neither portrait nor landscape.
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getString(R.string.dev_wifi_config_string_is_invailb) + getString(R.string.smart_string_targetthan));
                }
                break;
            case R.id.zonesetting_ly2:  //绘制
            case R.id.zonesetting_ly2_land:   //绘制
                // Toggles drawing; stopping only lowers the flag and keeps the points drawn so
                // far.
                if (!mMyDrawView.mStartDrawFlag) {
                    mMyDrawView.startDraw();
                    mDrawTextView.setText(getString(R.string.string_stopdraw));
                } else {
                    mMyDrawView.mStartDrawFlag = false;
                    mDrawTextView.setText(getString(R.string.smart_string_startdraw));
                }
                break;
            case R.id.zonesetting_ly3:  //清除
            case R.id.zonesetting_ly3_land:  //清除
                // Clearing wipes the view, drops the pending wire so save() will not write it
                // back, and puts the placeholder point into the bean.
                mMyDrawView.onClear();
                mCountWireMap.remove(mMyDrawView.getDetectType());
                remove();
                break;
            case R.id.zonesetting_ly4:  //闭合
            case R.id.zonesetting_ly4_land:  //闭合
                // Closing the shape also ends drawing mode, which is why the label is reset to
                // start drawing.
                mMyDrawView.closeLine();
                mMyDrawView.mStartDrawFlag = false;
                mDrawTextView.setText(getString(R.string.smart_string_startdraw));
                break;
            case R.id.zonesetting_save:  //保存
                // Same capture and write as a type switch; after that, the whole bean for the
                // current channel goes to the parent.
                if (getMap()) {
                    save();
                    getMyParentFragment().setVideoPersonBean(AIVideoHumanFragment.mMap.get(AIVideoHumanFragment.mCurChannel), 1, 1);
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getString(R.string.dev_wifi_config_string_is_invailb) + getString(R.string.smart_string_targetthan));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {

    }

    /**
     * In portrait, the video area is the full screen width and a fixed 900 pixels tall, and the
     * draw view gets the same size. In landscape, the height is the value from getSrceenHeightv2
     * minus 150, and the draw view takes four fifths of the width. For example, with width 2000
     * and height 1000, the draw view becomes 1600 by 850.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mLandLayout.setVisibility(View.GONE);
            mPorLayout.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams linearParams1 = mViewLayout.getLayoutParams();
            linearParams1.width = ScreenUtil.getSrceenWidth(AApplication.getInstance());
            linearParams1.height = 900;
            mViewLayout.setLayoutParams(linearParams1);
            mMyDrawView.setWH(ScreenUtil.getSrceenWidth(AApplication.getInstance()), 900);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mLandLayout.setVisibility(View.VISIBLE);
            mPorLayout.setVisibility(View.GONE);
            ViewGroup.LayoutParams linearParams1 = mViewLayout.getLayoutParams();
            linearParams1.width = ScreenUtil.getSrceenWidth(AApplication.getInstance());
            linearParams1.height = ScreenUtil.getSrceenHeightv2(AApplication.getInstance()) - 150;
            mViewLayout.setLayoutParams(linearParams1);

            mMyDrawView.setWH(ScreenUtil.getSrceenWidth(AApplication.getInstance()) * 4 / 5, ScreenUtil.getSrceenHeightv2(AApplication.getInstance()) - 150);
        }
    }


    /**
     * Applies a type chosen in the selector. It updates both labels, leaves drawing mode and drops
     * the points in progress, then reloads the shared point map. It also reloads the type's stored
     * scale, or 0 when none is stored.
     */
    public void editChange(String mStandardName, int selectNum) {
        mDetectTextView.setText(mStandardName);
        mDetectTextView4Land.setText(mStandardName);
        mMyDrawView.setDetectType(Integer.valueOf(mDetectTextView.getText().toString()));
        mMyDrawView.mStartDrawFlag = false;
        mMyDrawView.mPointLists.clear();
        mDrawTextView.setText(getString(R.string.smart_string_startdraw));
        mMyDrawView.setPointMap(AIVideoHumanFragment.getPointMap());
        if (AIVideoHumanFragment.getScaleMap().get(mMyDrawView.getDetectType()) == null) {
            mSeekBar.setProgress(0);
            mTargetTextView.setText("(" + mSeekBar.getProgress() + ")");
        } else {
            mSeekBar.setProgress(AIVideoHumanFragment.getScaleMap().get(mMyDrawView.getDetectType()));
            mTargetTextView.setText("(" + mSeekBar.getProgress() + ")");
        }

        String proStr = "";
        // Both branches take the slider value; only an orientation that is neither portrait nor
        // landscape gives an empty string, which falls back to 0.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            proStr = mSeekBar.getProgress() + "";
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            proStr = mSeekBar.getProgress() + "";
        } else {
            proStr = "";
        }
        if (TextUtils.isEmpty(proStr)) {
            proStr = "0";
        }
        mMyDrawView.setScaleNum(Integer.valueOf(proStr));
    }

    /**
     * Called by the selector with the picked label, which is forwarded unchanged to editChange.
     */
    @Override
    public void typeSelectResult(int requestCode, int selectNum, String mStandardName) {
        editChange(mStandardName, selectNum);
    }

    /**
     * Preselects the row matching the current portrait label, so label "3" gives index 2, or -1
     * when no row matches. The selector is added to the fl container under a tag, where
     * onBackPressed can find and remove it.
     */
    private void chooseChannelFragment(int requestCode, String title, List<String> mOSD_type) {
        mChannelEncodeSetDialogFragment = new StandardTypeSelectionFragment();
        if (FragmentCheckUtil.fragmentIsAdd(mChannelEncodeSetDialogFragment)) {
            return;
        }
        int selectNum = -1;
        String editStr = mDetectTextView.getText().toString();
        for (int i = 0; i < mOSD_type.size(); i++) {
            if (editStr.equals(mOSD_type.get(i))) {
                selectNum = i;
                break;
            }
        }
        mChannelEncodeSetDialogFragment.initData(requestCode, title, "", mOSD_type, selectNum, this);
        addFragment(mChannelEncodeSetDialogFragment, R.id.fl, "StandardTypeSelectionFragment");
    }

    /**
     * Returning false leaves every message unhandled by this fragment.
     */
    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helpers still registered. On view recreation init() stops and releases
        // the old helper itself when it registers a new one.
        release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Stops and releases each registered helper, then empties the map. Any later prepareVideo or
     * startVideo throws until init registers a new helper.
     */
    private void release() {
        Iterator<Map.Entry<Integer, VideoPlayHelper>> iteratorVideo = videoMap.entrySet().iterator();
        while (iteratorVideo.hasNext()) {
            Map.Entry<Integer, VideoPlayHelper> item = iteratorVideo.next();
            VideoPlayHelper mVideoPlayHelper = item.getValue();
            if (mVideoPlayHelper != null) {
                mVideoPlayHelper.stop();
                mVideoPlayHelper.release();
            }
        }
        videoMap.clear();
    }

}
