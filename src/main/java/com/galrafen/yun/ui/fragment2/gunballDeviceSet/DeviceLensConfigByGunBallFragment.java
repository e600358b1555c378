/*
 * Fragment that plays a device's live video and lets the user view, change and save its lens
 * settings: mirror mode, wide dynamic mode and level, backlight mode and IR-cut trigger. The
 * device list must be supplied through setDeviceInfoBean before init runs, because init plays and
 * queries the entry at index `type`. The fetched config arrives on the LiveDataBusController
 * through handleMessage; it fills the bound observables and builds the option lists that the
 * pickers show. Each picker is a StandardTypeSelectFragment added into R.id.fl, and its answer
 * comes back through typeSelectResult. Saving sends the same bean back, carrying the edited
 * values.
 */
package com.galrafen.yun.ui.fragment2.gunballDeviceSet;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.LensConfigBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.DeviceLensConfigGunBallLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.RetrieveDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.ui.fragment2.BaseViewModelFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.view.PlayView.VideoPlayHelper;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.DeviceLensConfigViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click handler, bus callback, video listener, retry-dialog callback and
 * picker-result receiver, so every one of these flows ends in a method of this class.
 */
public class DeviceLensConfigByGunBallFragment extends BaseViewModelFragment<DeviceLensConfigViewModel, DeviceLensConfigGunBallLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick, VideoPlayHelper.PlayStatusListener, VideoPlayHelper.GetScreenListener, RetrieveDialogFragment.RetrieveData, StandardTypeSelectFragment.SelectResult {
  /**
   * Key that registers and unregisters this fragment with the LiveDataBusController.
   */
  public static final String TAG = "DeviceLensConfigFragment";
  /**
   * Observables bound to the layout in initViewData; the setters below write them and force a view
   * refresh.
   */
  private ObservableField<Integer> speed = new ObservableField<>();
  private ObservableField<Integer> mirror = new ObservableField<>();
  private ObservableField<Integer> dynamicModel = new ObservableField<>();
  private ObservableField<Integer> dynamicLevel = new ObservableField<>();
  private ObservableField<Integer> backlight = new ObservableField<>();
  private ObservableField<Integer> trigger = new ObservableField<>();
  /**
   * Position of the selected device, shared by typeList and list; it starts at 0, so the first
   * device is shown first.
   */
  private ObservableField<Integer> type = new ObservableField<>(0);
  /**
   * Stays null until a GET_LENS_CONFIG message delivers a bean; the option builders and saveDate
   * both read it.
   */
  LensConfigBean lensConfigBean = null;
  /**
   * Filled only by setDeviceInfoBean and indexed by `type`, so it must hold at least type + 1
   * entries before init.
   */
  private List<DeviceInfoBean> list = new ArrayList<>();
  /**
   * Built only when the fetched config lists supported mirror modes; until then it stays null.
   */
  private List<String> mirrorList = null;
  private List<String> dynamicModeList = null;
  private List<String> dynamicLevelList = null;
  private List<String> backlightList = null;
  private List<String> triggerList = null;
  /**
   * Device labels in a fixed order, ball at position 0 and gun at 1, matching the positions used
   * in list.
   */
  private List<String> typeList = new ArrayList<>();
  // Refreshes the shown video traffic every 2 seconds
  Handler handler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      // 3 is the only message code this handler acts on; initViewData posts it first and each run
      // posts it again.
      if (msg.what == 3) {
        // Traffic is shown only while playback is in PREPARE_PLAY; in any other state the field
        // reads 0.
        if (videoPlayHelper.getPlayStatus() == VideoPlayHelper.PlayStatus.PREPARE_PLAY) {
          setSpeed(videoPlayHelper.getVideoTraffic());
        } else {
          setSpeed(0);
        }
        // Re-posting makes the refresh loop endless; it stops only when onDestroyView removes the
        // pending messages.
        handler.sendMessageDelayed(Message.obtain(null, 3, 0), 2000L);
      }
    }
  };
  private VideoPlayHelper videoPlayHelper;

  @Override
  public int getLayoutId() {
    return R.layout.device_lens_config_gun_ball_layout;
  }

  @Override
  public Class<DeviceLensConfigViewModel> getModelClass() {
    return DeviceLensConfigViewModel.class;
  }

  @Override
  public ViewModelStoreOwner getViewModelStoreOwner() {
    return DeviceLensConfigByGunBallFragment.this;
  }

  @Override
  protected void init() {
    LiveDataBusController.getInstance().addRegister(TAG, this, null);
    getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.lens_config), mActivity.getResources().getString(R.string.light_bord_save), DeviceLensConfigByGunBallFragment.this);
    typeList.clear();
    typeList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.ball));
    typeList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.gun));
    initPlay();
    initViewData();
    // Asynchronous request. The answer, or a failure without a bean, arrives later as a
    // GET_LENS_CONFIG message.
    baseViewModel.getLensConfig(list.get(type.get()).getDeviceId());
  }

  /**
   * Listeners and the texture view are set before startVideo, so the first status and frames have
   * somewhere to go.
   */
  private void initPlay() {
    videoPlayHelper = new VideoPlayHelper(AApplication.getInstance());
    videoPlayHelper.setPlayStatusListener(this);
    videoPlayHelper.setScreenListener(this);
    videoPlayHelper.setTextureView(getViewDataBinding().video);
    videoPlayHelper.videoPrepare();
    videoPlayHelper.setIotid(list.get(type.get()));
    videoPlayHelper.setFromType(VideoPlayHelper.SETTING);
    videoPlayHelper.startVideo();
  }

  /**
   * Seeds defaults shown until the device config arrives. Level starts at 1 because the level
   * picker subtracts 1 to get a list position.
   */
  private void initViewData() {
    setSpeed(0);
    handler.sendMessageDelayed(Message.obtain(null, 3, 0), 2000L);
    setMirror(0);
    setDynamicMode(0);
    setDynamicLevel(1);
    setBacklight(0);
    setTrigger(0);
    getViewDataBinding().setSpeed(speed);
    getViewDataBinding().setMirror(mirror);
    getViewDataBinding().setDynamicMode(dynamicModel);
    getViewDataBinding().setDynamicLevel(dynamicLevel);
    getViewDataBinding().setBacklight(backlight);
    getViewDataBinding().setTrigger(trigger);
    getViewDataBinding().setType(type);
    getViewDataBinding().deviceNameCl.setOnClickListener(this);
    getViewDataBinding().clMirrorMode.setOnClickListener(this);
    getViewDataBinding().clWideDynamicMode.setOnClickListener(this);
    getViewDataBinding().clWideDynamicLevel.setOnClickListener(this);
    getViewDataBinding().clBacklightMode.setOnClickListener(this);
    getViewDataBinding().clIRCUTTrigger.setOnClickListener(this);
    getViewDataBinding().save.setOnClickListener(this);
  }

  @Override
  public void onFastClick(View v) {

  }

  @Override
  public void onDestroyView() {
    // Clearing the handler ends the 2-second refresh, which would otherwise keep reading the
    // player after it is released.
    handler.removeCallbacksAndMessages(null);
    LiveDataBusController.getInstance().removeRegister(TAG, this, null);
    videoPlayHelper.stop();
    videoPlayHelper.release();
    super.onDestroyView();
  }

  @Override
  public boolean handleMessage(Message message) {
    switch (message.what) {
      case EventType.GET_LENS_CONFIG:
        // Any payload that is not a LensConfigBean, null included, leads to the retry dialog
        // rather than filling the form.
        if (message.obj != null && message.obj instanceof LensConfigBean) {
          lensConfigBean = (LensConfigBean) message.obj;
          if (lensConfigBean != null) {
            setLensConfigData(lensConfigBean);
            // Lists are built after the bean is stored because every option builder reads the
            // lensConfigBean field.
            initList();
            setClickRepson(true);
          }
        } else {
          createRetrieveDataDialogFragment();
        }
        break;
      case EventType.SHOW_LOADING_VIEW:
        ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), message.arg1);
        break;
      case EventType.DISMISS_LOADING_VIEW:
        ((MainAcitivty) mActivity).cancleLoadDialog(message.arg1);
        break;
    }
    return false;
  }

  private void initList() {
    initMinors();
    initDynamicMode();
    initDynamicLevel();
    initBacklight();
    initTrigger();
  }

  /**
   * Copies the device's current codes into the observables, which also updates the bound views.
   */
  private void setLensConfigData(LensConfigBean lensConfigBean) {
    setMirror(lensConfigBean.getMinorMode());
    setDynamicMode(lensConfigBean.getWdrMode());
    setDynamicLevel(lensConfigBean.getWdrLevel());
    setBacklight(lensConfigBean.getLightCorrectMode());
    setTrigger(lensConfigBean.getIrcutMode());

  }

  /**
   * Maps codes 0 to 5 to flip labels and drops unknown codes, so a label's position follows the
   * order of the supported list rather than its code. Example: supported [0, 1, 3] gives none,
   * horizontal, 180 at positions 0, 1 and 2.
   */
  private void initMinors() {
    if (lensConfigBean != null && lensConfigBean.getSupportMinors() != null) {
      mirrorList = new ArrayList<>();
      for (int minor : lensConfigBean.getSupportMinors()) {
        String mirrorStr = null;
        switch (minor) {
          case 0:
            mirrorStr = mActivity.getResources().getString(R.string.pic_flip_none);
            break;
          case 1:
            mirrorStr = mActivity.getResources().getString(R.string.pic_flip_horizontal);
            break;
          case 2:
            mirrorStr = mActivity.getResources().getString(R.string.pic_flip_vertical);
            break;
          case 3:
            mirrorStr = mActivity.getResources().getString(R.string.pic_flip_180);
            break;
          case 4:
            mirrorStr = mActivity.getResources().getString(R.string.pic_flip_90);
            break;
          case 5:
            mirrorStr = mActivity.getResources().getString(R.string.pic_flip_270);
            break;
        }
        if (mirrorStr != null) {
          mirrorList.add(mirrorStr);
        }
      }
    }
  }

  /**
   * Without a supported list the defaults are array entries 0, 2 and 3. With a list, only codes 0,
   * 2 and 3 are kept, so entry 1 is never offered.
   */
  private void initDynamicMode() {
    dynamicModeList = new ArrayList<>();
    List<String> dynamicModeStrings = Arrays.asList(SeeApplication.getResourcesContext().getResources().getStringArray(R.array.wide_dynamic_mode));
    if (lensConfigBean == null || lensConfigBean.getSupportWDRModes() == null) {
      dynamicModeList.add(dynamicModeStrings.get(0));
      dynamicModeList.add(dynamicModeStrings.get(2));
      dynamicModeList.add(dynamicModeStrings.get(3));
    } else {
      for (int dynamicMode : lensConfigBean.getSupportWDRModes()) {
        String dynamicModeStr = null;
        switch (dynamicMode) {
          case 0:
            dynamicModeStr = dynamicModeStrings.get(0);
            break;
          case 2:
            dynamicModeStr = dynamicModeStrings.get(2);
            break;
          case 3:
            dynamicModeStr = dynamicModeStrings.get(3);
            break;
        }
        if (dynamicModeStr != null) {
          dynamicModeList.add(dynamicModeStr);
        }
      }
    }
  }

  /**
   * Levels use codes 1 to 3; entry 0 of the level array is never offered.
   */
  private void initDynamicLevel() {
    dynamicLevelList = new ArrayList<>();
    List<String> dynamicLevelStrings = Arrays.asList(SeeApplication.getResourcesContext().getResources().getStringArray(R.array.wide_dynamic_level));
    if (lensConfigBean == null || lensConfigBean.getSupportWDRLevels() == null) {
      dynamicLevelList.add(dynamicLevelStrings.get(1));
      dynamicLevelList.add(dynamicLevelStrings.get(2));
      dynamicLevelList.add(dynamicLevelStrings.get(3));
    } else {
      for (int dynamicLevel : lensConfigBean.getSupportWDRLevels()) {
        String dynamicLevelStr = null;
        switch (dynamicLevel) {
          case 1:
            dynamicLevelStr = dynamicLevelStrings.get(1);
            break;
          case 2:
            dynamicLevelStr = dynamicLevelStrings.get(2);
            break;
          case 3:
            dynamicLevelStr = dynamicLevelStrings.get(3);
            break;
        }
        if (dynamicLevelStr != null) {
          dynamicLevelList.add(dynamicLevelStr);
        }
      }
    }
  }

  /**
   * Backlight codes 0 to 2 map directly to the same positions of backlight_model.
   */
  private void initBacklight() {
    backlightList = new ArrayList<>();
    List<String> backlightStrings = Arrays.asList(SeeApplication.getResourcesContext().getResources().getStringArray(R.array.backlight_model));
    if (lensConfigBean == null || lensConfigBean.getSupportLightCorrectModes() == null) {
      backlightList.add(backlightStrings.get(0));
      backlightList.add(backlightStrings.get(1));
      backlightList.add(backlightStrings.get(2));
    } else {
      for (int backlight : lensConfigBean.getSupportLightCorrectModes()) {
        String backlightStr = null;
        switch (backlight) {
          case 0:
            backlightStr = backlightStrings.get(0);
            break;
          case 1:
            backlightStr = backlightStrings.get(1);
            break;
          case 2:
            backlightStr = backlightStrings.get(2);
            break;
        }
        if (backlightStr != null) {
          backlightList.add(backlightStr);
        }
      }
    }
  }

  /**
   * Builds the IR-cut labels from codes 0 and 1 found in the supported light-correction list, with
   * entries 0 and 1 as the fallback.
   */
  private void initTrigger() {
    triggerList = new ArrayList<>();
    List<String> triggerStrings = Arrays.asList(SeeApplication.getResourcesContext().getResources().getStringArray(R.array.trigger));
    if (lensConfigBean == null || lensConfigBean.getSupportLightCorrectModes() == null) {
      triggerList.add(triggerStrings.get(0));
      triggerList.add(triggerStrings.get(1));
    } else {
      for (int light : lensConfigBean.getSupportLightCorrectModes()) {
        String lightStr = null;
        switch (light) {
          case 0:
            lightStr = triggerStrings.get(0);
            break;
          case 1:
            lightStr = triggerStrings.get(1);
            break;
        }
        if (lightStr != null) {
          triggerList.add(lightStr);
        }
      }
    }
  }

  @Override
  public void onSingleClick(View v) {
    // Picker rows pass their own view id so typeSelectResult can tell which setting the answer
    // belongs to. The title's right text and the save button both save.
    switch (v.getId()) {
      case R.id.back:
        mActivity.onBackPressed();
        break;
      case R.id.tv_right:
      case R.id.save:
        saveDate();
        break;
      case R.id.cl_mirror_mode:
        createMirrorModeFragment(v.getId());
        break;
      case R.id.cl_wide_dynamic_mode:
        createDynamicModeFragment(v.getId());
        break;
      case R.id.cl_wide_dynamic_level:
        createDynamicLevelFragment(v.getId());
        break;
      case R.id.cl_backlight_mode:
        createBacklightModelFragment(v.getId());
        break;
      case R.id.cl_IRCUT_Trigger:
        createTriggerFragment(v.getId());
        break;
      case R.id.device_name_cl:
        createDeviceNameFragment(v.getId());
        break;
    }
  }

  /**
   * The user's answer comes back through retrieveData.
   */
  private void createRetrieveDataDialogFragment() {
    RetrieveDialogFragment retrieveDialogFragment = RetrieveDialogFragment.getInstence(mActivity.getResources().getString(R.string.failed_get_lens_config_information), this);
    retrieveDialogFragment.show(getChildFragmentManager(), "RetrieveDialogFragment");
  }

  @Override
  public void retrieveData(boolean result) {
    if (result) {
      baseViewModel.getLensConfig(list.get(type.get()).getDeviceId());
    } else {
      mActivity.onBackPressed();
    }
  }

  /**
   * Each picker gets its view id, title, prompt, option labels and current position, and is added
   * into R.id.fl with slide animations; onBackPressed removes it.
   */
  private void createBacklightModelFragment(int viewId) {
    StandardTypeSelectFragment mirrorModeSelectFragment = new StandardTypeSelectFragment();
    if (!FragmentCheckUtil.fragmentIsAdd(mirrorModeSelectFragment)) {
      mirrorModeSelectFragment.initData(viewId, mActivity.getResources().getString(R.string.backlight_mode), mActivity.getResources().getString(R.string.please_select_backlight_mode), backlightList, backlight.get(), this);
      addFragment(mirrorModeSelectFragment, R.id.fl, "TypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
    }
  }

  private void createMirrorModeFragment(int viewId) {
    StandardTypeSelectFragment mirrorModeSelectFragment = new StandardTypeSelectFragment();
    if (!FragmentCheckUtil.fragmentIsAdd(mirrorModeSelectFragment)) {
      mirrorModeSelectFragment.initData(viewId, mActivity.getResources().getString(R.string.mirror_mode), mActivity.getResources().getString(R.string.please_select_mirror_mode), mirrorList, mirror.get(), this);
      addFragment(mirrorModeSelectFragment, R.id.fl, "TypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
    }
  }

  private void createDynamicModeFragment(int viewId) {
    StandardTypeSelectFragment mirrorModeSelectFragment = new StandardTypeSelectFragment();
    if (!FragmentCheckUtil.fragmentIsAdd(mirrorModeSelectFragment)) {
      // Converts the mode code to a list position for the default order [0, 2, 3]: code 3 gives 2,
      // code 2 gives 1, and code 0 stays at 0.
      mirrorModeSelectFragment.initData(viewId, mActivity.getResources().getString(R.string.wide_dynamic_mode), mActivity.getResources().getString(R.string.please_select_wide_dynamic_mode), dynamicModeList, dynamicModel.get() > 0 ? dynamicModel.get() - 1 : 0, this);
      addFragment(mirrorModeSelectFragment, R.id.fl, "TypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
    }
  }

  private void createDynamicLevelFragment(int viewId) {
    StandardTypeSelectFragment mirrorModeSelectFragment = new StandardTypeSelectFragment();
    if (!FragmentCheckUtil.fragmentIsAdd(mirrorModeSelectFragment)) {
      // Level codes start at 1, so code 1 selects position 0 and code 3 selects position 2.
      mirrorModeSelectFragment.initData(viewId, mActivity.getResources().getString(R.string.wide_dynamic_level), mActivity.getResources().getString(R.string.please_select_wide_dynamic_level), dynamicLevelList, dynamicLevel.get() - 1, this);
      addFragment(mirrorModeSelectFragment, R.id.fl, "TypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
    }
  }

  private void createTriggerFragment(int viewId) {
    StandardTypeSelectFragment typeSelectFragment = new StandardTypeSelectFragment();
    if (!FragmentCheckUtil.fragmentIsAdd(typeSelectFragment)) {
      typeSelectFragment.initData(viewId, mActivity.getResources().getString(R.string.IRCUT_trigger), mActivity.getResources().getString(R.string.please_select_trigger), triggerList, trigger.get(), this);
      addFragment(typeSelectFragment, R.id.fl, "TypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
    }
  }

  private void createDeviceNameFragment(int viewId) {
    StandardTypeSelectFragment typeSelectFragment = new StandardTypeSelectFragment();
    if (!FragmentCheckUtil.fragmentIsAdd(typeSelectFragment)) {
      typeSelectFragment.initData(viewId, mActivity.getResources().getString(R.string.device), mActivity.getResources().getString(R.string.please_select_device), typeList, type.get(),this);
      addFragment(typeSelectFragment, R.id.fl, "TypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
    }
  }

  @Override
  public void typeSelectResult(int id, int selectResultId, String result) {
    switch (id) {
      case R.id.cl_mirror_mode:
        setMirror(stringToInt(result, SeeApplication.getResourcesContext().getResources().getStringArray(R.array.mirror_model)));
        break;
      case R.id.cl_wide_dynamic_mode:
        setDynamicMode(stringToInt(result, SeeApplication.getResourcesContext().getResources().getStringArray(R.array.wide_dynamic_mode)));
        break;
      case R.id.cl_wide_dynamic_level:
        setDynamicLevel(stringToInt(result, SeeApplication.getResourcesContext().getResources().getStringArray(R.array.wide_dynamic_level)));
        break;
      case R.id.cl_backlight_mode:
        setBacklight(stringToInt(result, SeeApplication.getResourcesContext().getResources().getStringArray(R.array.backlight_model)));
        break;
      case R.id.cl_IRCUT_Trigger:
        setTrigger(stringToInt(result, SeeApplication.getResourcesContext().getResources().getStringArray(R.array.trigger)));
        break;
      case R.id.device_name_cl:
        // Picking the device already shown does nothing. Otherwise the video is restarted on the
        // new device and its config is fetched again.
        if (type.get() != selectResultId){
          setType(selectResultId);
          changePlaySrc(list.get(type.get()));
          retrieveData(true);
        }
        break;
      default:
        break;
    }
  }

  /**
   * Stops and clears the current stream before binding the new device. A null bean, or a player
   * not yet created, leaves playback unchanged.
   */
  public void changePlaySrc(DeviceInfoBean bean) {
    if (bean != null && videoPlayHelper != null) {
      videoPlayHelper.stopClean();
      videoPlayHelper.setIotid(bean);
      videoPlayHelper.startVideo();
    }
  }

  /**
   * Returns the index of the first equal entry, or strings.length if none matches. Example: "c" in
   * [a, b, c] gives 2, while "x" gives 3. A null element in the array would throw.
   */
  private int stringToInt(String string, String[] strings) {
    int i = 0;
    for (String s : strings) {
      if (s.equals(string)) {
        break;
      } else {
        i += 1;
      }
    }
    return i;
  }

  /**
   * Needs a fetched lensConfigBean. It writes the current observables into the bean, serializes it
   * with Gson, rebuilds it as a JSONObject, adds "Method" = 2 and sends it for the current device.
   * Only JSONException is caught.
   */
  private void saveDate() {
    try {
      lensConfigBean.setMinorMode(mirror.get());
      lensConfigBean.setWdrMode(dynamicModel.get());
      lensConfigBean.setWdrLevel(dynamicLevel.get());
      lensConfigBean.setLightCorrectMode(backlight.get());
      lensConfigBean.setIrcutMode(trigger.get());
      Gson gson = new Gson();
      String sti = gson.toJson(lensConfigBean);
      JSONObject jsonObject = new JSONObject(sti);
      jsonObject.put("Method", 2);
      baseViewModel.setLensConfig(list.get(type.get()).getDeviceId(), jsonObject);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void changePlayStatus(String iotid, VideoPlayHelper.PlayStatus playStatus) {
  }

  @Override
  public void moveVideo(boolean flag) {
  }

  @Override
  public void offlineHelp() {
  }

  /**
   * This screen shows a single video, so both screen queries report 0.
   */
  @Override
  public int getScreen() {
    return 0;
  }

  @Override
  public int getNowScreenSpil() {
    return 0;
  }

  @Override
  public boolean onBackPressed() {
    Fragment fragment = getFragment(R.id.fl);
    if (fragment != null) {
      if (fragment instanceof Fragment) {
        removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * notifyChange is called after set because ObservableField.set notifies only when the value
   * changes, and each setter here should refresh the bound view every time.
   */
  public void setSpeed(int speed) {
    this.speed.set(speed);
    this.speed.notifyChange();
  }

  public void setMirror(int mirror) {
    this.mirror.set(mirror);
    this.mirror.notifyChange();
  }

  public void setDynamicLevel(int dynamicLevel) {
    this.dynamicLevel.set(dynamicLevel);
    this.dynamicLevel.notifyChange();
  }

  public void setDynamicMode(int dynamicModel) {
    this.dynamicModel.set(dynamicModel);
    this.dynamicModel.notifyChange();
  }

  public void setBacklight(int backlight) {
    this.backlight.set(backlight);
    this.backlight.notifyChange();
  }

  public void setTrigger(int trigger) {
    this.trigger.set(trigger);
    this.trigger.notifyChange();
  }

  public void setType(int type) {
    this.type.set(type);
    this.type.notifyChange();
  }

  /**
   * Appends without clearing, so calling it twice adds a second set of devices after the first.
   */
  public void setDeviceInfoBean(List<DeviceInfoBean> list) {
    this.list.addAll(list);
  }
}
