/*
 * Fragment for editing the on-screen display of a paired gun and ball camera: the time overlay,
 * the title text, where each sits and the font size on the main and sub streams. init seeds
 * default values into the ObservableField members that the layout binds to, registers for bus
 * messages and requests the stored config for the device at index selectGunBall in list.
 * handleMessage copies a fetched GunBallOSDBean into those fields. Pickers and a text editor open
 * in R.id.fl and report back through typeSelectResult and setContext, keyed by the TYPE_FROM_*
 * codes. Saving rebuilds a GunBallOSDBean from the fields and sends it, so setDeviceInfoBean must
 * run before init.
 */
package com.galrafen.yun.ui.fragment2.gunballDeviceSet;

import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.GunBallOSDBean;
import com.galrafen.yun.bean.IpcOSDBean;
import com.galrafen.yun.bean.LatticeBean;
import com.galrafen.yun.bean.LatticeDTO;
import com.galrafen.yun.bean.NvrOSDBean;
import com.galrafen.yun.bean.TransControlV2Bean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.DeviceOsdConfigGunBallLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.ui.fragment2.BaseViewModelFragment;
import com.galrafen.yun.ui.fragment2.EditDeviceOsdContextFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.OSDUtil;
import com.galrafen.yun.util.OsdStringToLatticeUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.DeviceOsdConfigByGunBallViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as title-bar click handler, bus callback, picker result receiver and text-editor result
 * receiver at once; all results land in the ObservableField members through their setters.
 */
public class DeviceOsdConfigByGunBallFragment extends BaseViewModelFragment<DeviceOsdConfigByGunBallViewModel, DeviceOsdConfigGunBallLayoutBinding>
        implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack,
        StandardTypeSelectFragment.SelectResult, EditDeviceOsdContextFragment.OsdContextBack {
    public static final String TAG = "DeviceOsdConfigFragment";
    /**
     * Request codes handed to each picker or editor and returned unchanged in typeSelectResult or
     * setContext, so the callback knows which field the choice belongs to.
     */
    public static final int TYPE_FROM_TIME_FORMAT = 0;
    public static final int TYPE_FROM_TIME_SHOW = 1;
    public static final int TYPE_FROM_CONTEXT_SHOW = 2;
    public static final int TYPE_FROM_TIME_FORMAT_SHOW = 3;
    public static final int TYPE_FROM_CONTEXT = 4;
    public static final int TYPE_FROM_CONTEXT1 = 5;
    public static final int TYPE_FROM_CONTEXT2 = 6;
    public static final int TYPE_FROM_MAIN_FONT = 7;
    public static final int TYPE_FROM_SUB_FONT = 8;
    /**
     * Device OSD category taken from DevicePkTypeUtil in setDeviceInfoBean; it decides the order
     * of the time-format and hour-format lists and the title-position margin.
     */
    public int type = 0;
    /**
     * Each ObservableField is bound to the layout in init; its setter calls notifyChange after set
     * so the bound views refresh even when the value is equal.
     */
    ObservableField<Integer> mType = new ObservableField<>();
    ObservableField<Integer> mDeviceType = new ObservableField<>();
    /**
     * Integer flags for time and title display use 1 for shown and 0 for hidden; the show/hide
     * pickers list "show" at index 0, so the index is the inverse of the flag.
     */
    ObservableField<Integer> timeshow = new ObservableField<>();
    ObservableField<Integer> timeformat = new ObservableField<>();
    ObservableField<Integer> mainStreamFont = new ObservableField<>();
    ObservableField<Integer> subStreamFont = new ObservableField<>();
    /**
     * Positions 1 to 4 are top-left, top-right, bottom-left and bottom-right, matching the four
     * corner click handlers in onSingleClick.
     */
    ObservableField<Integer> timewhere = new ObservableField<>();
    ObservableField<Integer> timeshowformat = new ObservableField<>();
    ObservableField<Integer> contextshow = new ObservableField<>();
    ObservableField<String> contextcontext = new ObservableField<>();
    ObservableField<String> contextcontext1 = new ObservableField<>();
    ObservableField<String> contextcontext2 = new ObservableField<>();
    ObservableField<Integer> contextwhere = new ObservableField<>();
    ObservableField<Integer> titleEnble = new ObservableField<>();
    ObservableField<Integer> timeEnble = new ObservableField<>();
    private StandardTypeSelectFragment standardTypeSelectFragment;
    private EditDeviceOsdContextFragment editDeviceOsdContextFragment;
    private List<String> typeList = new ArrayList<>();
    /**
     * Indexes into typeList (ball at 0, gun at 1) and also into list, so the device list must hold
     * the ball entry first and the gun entry second.
     */
    private final int DEVICE_TYPE_GUN = 1;
    private final int DEVICE_TYPE_BALL = 0;
    /**
     * Index of the currently edited device; every fetch and save reads list.get(selectGunBall).
     */
    private int selectGunBall = DEVICE_TYPE_BALL;
    List<DeviceInfoBean> list;
    /**
     * Last config fetched from the device; setOsd copies font name, colour and pixel positions
     * from it so fields the screen does not edit are sent back as they were.
     */
    private GunBallOSDBean osdConfigBean;

    /**
     * 时间格式
     */
    private void creatTimeFormatTypeFragment() {
        // The order of the options sets what each index means; the picker's returned index is
        // stored as timeformat without translation.
        ArrayList<String> arrayList = new ArrayList<>();
        // For NVR_IPC devices the month-first format is index 0, otherwise year-first is index 0;
        // so timeformat 0 shows as "yyyy-mm-dd" on other types but "mm-dd-yyyy" on NVR_IPC.
        if (type == DevicePkTypeUtil.TYPE_NVR_IPC) {
            arrayList.add("mm-dd-yyyy hh:mm:ss");
            arrayList.add("yyyy-mm-dd hh:mm:ss");
        } else {
            arrayList.add("yyyy-mm-dd hh:mm:ss");
            arrayList.add("mm-dd-yyyy hh:mm:ss");
        }
        arrayList.add("dd-mm-yyyy hh:mm:ss");
        // A new picker instance is built for every open and kept in standardTypeSelectFragment,
        // which replaces the previous reference.
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            // Passes the current timeformat as the preselected index, together with the request
            // code, titles and options.
            standardTypeSelectFragment.initData(TYPE_FROM_TIME_FORMAT,
                    mActivity.getResources().getString(R.string.osd_string3),
                    mActivity.getResources().getString(R.string.please_select_time_format),
                    arrayList,
                    timeformat.get(), this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * 时间显示
     */
    private void creatTimeShowTypeFragment() {
        // Option 0 is "show" and option 1 is "hide", so the preselected index is the inverse of
        // the timeshow flag.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.show_time));
        arrayList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.hide_time));
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            standardTypeSelectFragment.initData(TYPE_FROM_TIME_SHOW,
                    mActivity.getResources().getString(R.string.time_show),
                    mActivity.getResources().getString(R.string.please_select_time_display_option),
                    arrayList,
                    timeshow.get() == 0 ? 1 : 0, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * 字体主码流
     */
    private void creatMainFontTypeFragment() {
        // Six sizes in points; their order matches the indexes returned by getMainFontIndex, and
        // typeSelectResult parses the chosen text back into a number.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("12pt");
        arrayList.add("18pt");
        arrayList.add("24pt");
        arrayList.add("36pt");
        arrayList.add("48pt");
        arrayList.add("60pt");
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            // Turns the stored point size into a list index, for example 48 gives 4; a size not in
            // the list gives -1.
            int oldValue = getMainFontIndex(mainStreamFont.get());
            standardTypeSelectFragment.initData(TYPE_FROM_MAIN_FONT,
                    mActivity.getResources().getString(R.string.main_stream_font_size),
                    mActivity.getResources().getString(R.string.please_select_font_size),
                    arrayList,
                    oldValue, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * 字体次码流
     */
    private void creatSubFontTypeFragment() {
        // The sub stream offers only 12pt and 18pt; getMainFontIndex gives 0 and 1 for those,
        // matching this list's order.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("12pt");
        arrayList.add("18pt");
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            int oldValue = getMainFontIndex(subStreamFont.get());
            standardTypeSelectFragment.initData(TYPE_FROM_SUB_FONT,
                    mActivity.getResources().getString(R.string.substream_font_size),
                    mActivity.getResources().getString(R.string.please_select_font_size),
                    arrayList,
                    oldValue, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * 标题显示
     */
    private void creatContextShowTypeFragment() {
        // Reuses the show/hide strings of the time picker, with the same inverted index as the
        // time display picker.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.show_time));
        arrayList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.hide_time));
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            standardTypeSelectFragment.initData(TYPE_FROM_CONTEXT_SHOW,
                    mActivity.getResources().getString(R.string.title_display),
                    mActivity.getResources().getString(R.string.please_select_title_display_option),
                    arrayList,
                    contextshow.get() == 0 ? 1 : 0, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * 获取码流字体大小所处索引
     */
    private int getMainFontIndex(Integer value) {
        // A null size, or any size outside the six listed, maps to -1.
        if (value == null) {
            return -1;
        }
        // Example: 36 returns 3 and 60 returns 5; the result is the position of that size in the
        // main-stream font list.
        switch (value) {
            case 12:
                return 0;
            case 18:
                return 1;
            case 24:
                return 2;
            case 36:
                return 3;
            case 48:
                return 4;
            case 60:
                return 5;
            default:
                break;

        }
        return -1;
    }

    /**
     * 展示时间上的格式
     */
    private void creatShowTimeFormatTypeFragment() {
        ArrayList<String> arrayList = new ArrayList<>();
        // Same ordering rule as the date format: NVR_IPC lists 12-hour first, other types list
        // 24-hour first, so timeshowformat 0 means 24-hour on other types.
        if (type == DevicePkTypeUtil.TYPE_NVR_IPC) {
            arrayList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.hour_clock_12));
            arrayList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.hour_clock_24));
        } else {
            arrayList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.hour_clock_24));
            arrayList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.hour_clock_12));
        }
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            standardTypeSelectFragment.initData(TYPE_FROM_TIME_FORMAT_SHOW,
                    mActivity.getResources().getString(R.string.time_format),
                    mActivity.getResources().getString(R.string.please_select_time_display_option),
                    arrayList,
                    timeshowformat.get(), this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.device_osd_config_gun_ball_layout;
    }

    @Override
    protected void init() {
        // Resets to the ball entry each time the view is built, so editing always starts on list
        // index 0.
        selectGunBall = DEVICE_TYPE_BALL;
        // Registration under TAG is removed in onDestroyView; bus messages are delivered to
        // handleMessage.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.osd_string1),
                mActivity.getResources().getString(R.string.light_bord_save), this);
        typeList.clear();
        typeList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.ball));
        typeList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.gun));
        // Defaults are stored before the fields are bound below, so the first layout pass already
        // shows them: time shown as 0, both positions top-left, main font 48, sub font 18, both
        // enables on.
        setTimeshow(0);
        setTimeformat(0);
        setTimeshowformat(0);
        setTimewhere(1);
        setContextcontext("");
        setContextcontext1("");
        setContextcontext2("");
        setContextshow(0);
        setContextwhere(1);
        setSubStreamFont(18);
        setMainStreamFont(48);
        setTimeEnble(1);
        setTitleEnble(1);
        setDeviceType(selectGunBall);
        // Binds the same ObservableField instances that the setters update; replacing a field
        // object later would break this link.
        getViewDataBinding().setTimeenble(timeEnble);
        getViewDataBinding().setTitleenble(titleEnble);
        getViewDataBinding().setMainStreamFont(mainStreamFont);
        getViewDataBinding().setSubStreamFont(subStreamFont);
        getViewDataBinding().setContextcontext(contextcontext);
        getViewDataBinding().setContextcontext1(contextcontext1);
        getViewDataBinding().setContextcontext2(contextcontext2);
        getViewDataBinding().setContextshow(contextshow);
        getViewDataBinding().setContextwhere(contextwhere);
        getViewDataBinding().setTimeformat(timeformat);
        getViewDataBinding().setTimeshow(timeshow);
        getViewDataBinding().setTimeshowformat(timeshowformat);
        getViewDataBinding().setTimewhere(timewhere);
        getViewDataBinding().setType(mType);
        getViewDataBinding().setDeviceType(mDeviceType);
        // Every clickable item routes to onSingleClick, which switches on the view id.
        getViewDataBinding().tv.setOnClickListener(this);
        getViewDataBinding().im.setOnClickListener(this);
        getViewDataBinding().osdFontCl.setOnClickListener(this);
        getViewDataBinding().osdFontSubCl.setOnClickListener(this);
        getViewDataBinding().timeFormatTv.setOnClickListener(this);
        getViewDataBinding().timeFormatIm.setOnClickListener(this);
        getViewDataBinding().timeLeftUp.setOnClickListener(this);
        getViewDataBinding().timeRightUp.setOnClickListener(this);
        getViewDataBinding().timeLeftDown.setOnClickListener(this);
        getViewDataBinding().timeRightDown.setOnClickListener(this);
        getViewDataBinding().timeShowFormatClIm.setOnClickListener(this);
        getViewDataBinding().timeShowFormatClTv.setOnClickListener(this);
        getViewDataBinding().contextContextIm.setOnClickListener(this);
        getViewDataBinding().contextContextTv.setOnClickListener(this);
        getViewDataBinding().contextContextIm1.setOnClickListener(this);
        getViewDataBinding().contextContextTv1.setOnClickListener(this);
        getViewDataBinding().contextContextIm2.setOnClickListener(this);
        getViewDataBinding().contextContextTv2.setOnClickListener(this);
        getViewDataBinding().contextShowIm.setOnClickListener(this);
        getViewDataBinding().contextShowTv.setOnClickListener(this);
        getViewDataBinding().contextLeftUp.setOnClickListener(this);
        getViewDataBinding().contextRightUp.setOnClickListener(this);
        getViewDataBinding().contextLeftDown.setOnClickListener(this);
        getViewDataBinding().contextRightDown.setOnClickListener(this);
        getViewDataBinding().timeEnableCl.setOnClickListener(this);
        getViewDataBinding().contextContextEnableCl.setOnClickListener(this);
        getViewDataBinding().deviceNameCl.setOnClickListener(this);
        // Requests the current config of the ball entry; the reply is taken from
        // OSD_CONFIG_GUN_BALL_GET in handleMessage and overwrites the defaults above.
        getGunBallOsd();
        // Runs after binding because it edits layout params of the bound contextWhereCl view.
        setTitleWhereMarginTop();
    }

    @Override
    public Class<DeviceOsdConfigByGunBallViewModel> getModelClass() {
        return DeviceOsdConfigByGunBallViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration from init before the view is torn down, so bus messages stop
        // reaching this instance.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        // Picker and editor openers return without saving; only tv_right triggers setOsd, and
        // other items write a field directly.
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.device_name_cl:
                createDeviceNameFragment(v.getId());
                break;
            case R.id.tv:
            case R.id.im:
                creatTimeShowTypeFragment();
                break;
            case R.id.time_enable_cl:
                // Toggles between 1 and 0; a null timeEnble would fail on unboxing.
                setTimeEnble(timeEnble.get() == 1 ? 0 : 1);
                break;
            case R.id.tv_right:
                // Save action: validates, builds and sends the config for the selected device.
                setOsd();
                break;
            case R.id.osd_font_cl://主码流字体
                creatMainFontTypeFragment();
                break;
            case R.id.osd_font_sub_cl://次码流字体
                creatSubFontTypeFragment();
                break;
            case R.id.time_format_tv:
            case R.id.time_format_im:
                creatTimeFormatTypeFragment();
                break;
            case R.id.time_show_format_cl_tv:
            case R.id.time_show_format_cl_im:
                creatShowTimeFormatTypeFragment();
                break;
            // Corner clicks set position codes 1 to 4 directly, without a picker.
            case R.id.time_left_up:
                setTimewhere(1);
                break;
            case R.id.time_right_up:
                setTimewhere(2);
                break;
            case R.id.time_left_down:
                setTimewhere(3);
                break;
            case R.id.time_right_down:
                setTimewhere(4);
                break;
            // Opens the text editor with the current title text; the result returns through
            // setContext with TYPE_FROM_CONTEXT.
            case R.id.context_context_tv:
            case R.id.context_context_im:
                //标题内容
                creatShowEditName(TYPE_FROM_CONTEXT, contextcontext.get(),
                        mActivity.getResources().getString(R.string.title_content));
                break;
            case R.id.context_context_tv1:
            case R.id.context_context_im1:
                creatShowEditName(TYPE_FROM_CONTEXT1, contextcontext1.get(),
                        mActivity.getResources().getString(R.string.osd_string10));
                break;
            case R.id.context_context_tv2:
            case R.id.context_context_im2:
                creatShowEditName(TYPE_FROM_CONTEXT2, contextcontext2.get(),
                        mActivity.getResources().getString(R.string.osd_string11));
                break;
            // Toggles the title enable flag between 1 and 0, like the time enable item.
            case R.id.context_context_enable_cl:
                //标题使能
                setTitleEnble(titleEnble.get() == 1 ? 0 : 1);
                break;
            case R.id.context_show_tv:
            case R.id.context_show_im:
                //标题显示
                creatContextShowTypeFragment();
                break;
            case R.id.context_left_up:
                setContextwhere(1);
                break;
            case R.id.context_right_up:
                setContextwhere(2);
                break;
            case R.id.context_left_down:
                setContextwhere(3);
                break;
            case R.id.context_right_down:
                setContextwhere(4);
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Only the child currently held in R.id.fl is closed; its removal uses the same kind of
        // animation that was used to add it.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            // Pickers slide down out, the text editor is removed without animation to match
            // addNoAnimFragment, and any other fragment uses the default removal.
            if (fragment instanceof StandardTypeSelectFragment) {
                removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
            } else if (fragment instanceof EditDeviceOsdContextFragment) {
                removeNoAnimFragment(fragment);
            } else {
                removeFragment(fragment);
            }
            // True tells the caller the back press was consumed by closing a child; false lets the
            // normal back handling run.
            return true;
        }
        return false;
    }

    @Override
    public void typeSelectResult(int type, int select, String context) {
        // Dispatches on the request code given when the picker was opened; the time format and
        // hour format codes store the index as is.
        if (type == TYPE_FROM_TIME_FORMAT) {
            setTimeformat(select);
        } else if (type == TYPE_FROM_TIME_SHOW) {
            // Converts the picker index back to the flag: index 0 (show) stores 1, index 1 (hide)
            // stores 0.
            setTimeshow(select == 1 ? 0 : 1);
        } else if (type == TYPE_FROM_TIME_FORMAT_SHOW) {
            setTimeshowformat(select);
        } else if (type == TYPE_FROM_CONTEXT_SHOW) {
            setContextshow(select == 1 ? 0 : 1);
        } else if (type == TYPE_FROM_MAIN_FONT) {
            // Parses the chosen label, for example "36pt" becomes 36; only the labels built in the
            // font pickers reach here.
            setMainStreamFont(Integer.parseInt(context.replace("pt", "")));
        } else if (type == TYPE_FROM_SUB_FONT) {
            setSubStreamFont(Integer.parseInt(context.replace("pt", "")));
        } else if (type == R.id.device_name_cl) {
            // Refetches only when the choice differs from the current device, so picking the same
            // entry keeps any unsaved edits.
            if (mDeviceType.get() != select) {
                selectGunBall = select;
                setDeviceType(selectGunBall);
                getGunBallOsd();
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Always returns false after handling, whatever the message id.
        switch (msg.what) {
            case EventType.OSD_CONFIG_GUN_BALL_GET:
                // A null payload is ignored, leaving the current fields and the previous
                // osdConfigBean value replaced by null.
                osdConfigBean = (GunBallOSDBean) msg.obj;
                if (osdConfigBean != null) {
                    initData(osdConfigBean);
                }
                break;
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
        }
        return false;
    }

    private void initData(GunBallOSDBean gunBallOSDBean) {
        try {
            // Checks the stored field rather than the argument; handleMessage assigns both to the
            // same object before calling.
            if (osdConfigBean != null) {
                setTimeshow(gunBallOSDBean.getEnableDateOSD());
                // A device position of 0 is shown as 1 (top-left), because the screen only knows
                // codes 1 to 4.
                setTimewhere(gunBallOSDBean.getTimeLocation() == 0 ? 1 : gunBallOSDBean.getTimeLocation());
                setTimeformat(gunBallOSDBean.getDateOSDType());
                setTimeshowformat(gunBallOSDBean.getDateOSDHourType());
                setContextshow(gunBallOSDBean.getEnable());
                // Device font sizes are scaled by 6/5 with integer division, for example 40 gives
                // 40 / 5 = 8, then 8 * 6 = 48; setOsd applies the reverse 5/6.
                setMainStreamFont(gunBallOSDBean.getMainStreamFontSize() / 5 * 6);
                setSubStreamFont(gunBallOSDBean.getSubStreamFontSize() / 5 * 6);
                // Missing text becomes an empty string so the editor and setOsd can read its
                // length.
                setContextcontext(gunBallOSDBean.getText() == null ? "" : gunBallOSDBean.getText());
                setContextwhere(gunBallOSDBean.getChanNameLocation() == 0 ? 1 : gunBallOSDBean.getChanNameLocation());
            }
        } catch (Exception e) {
        }
    }

    /**
     * IPC variant of the same mapping, with the same 0-to-1 position rule and 6/5 font scaling.
     */
    private void initData(IpcOSDBean ipcOSDBean) {
        if (ipcOSDBean != null) {
            // Any exception stops the copy part way; fields set before the failure keep their new
            // values and nothing is reported.
            try {
                setTimeshow(ipcOSDBean.getIsShowOSD());
                setTimewhere(ipcOSDBean.getTimeLocation() == 0 ? 1 : ipcOSDBean.getTimeLocation());
                setTimeformat(ipcOSDBean.getoSDType());
                setTimeshowformat(ipcOSDBean.getoSDHourType());
                setContextshow(ipcOSDBean.getIsShowChanName());
                setMainStreamFont(ipcOSDBean.getFirstStreamOsdSize() / 5 * 6);
                setSubStreamFont(ipcOSDBean.getSecondStreamOsdSize() / 5 * 6);
                setContextcontext(ipcOSDBean.getChanName());
                setContextwhere(ipcOSDBean.getChanNameLocation() == 0 ? 1 : ipcOSDBean.getChanNameLocation());
            } catch (Exception e) {
            }
        }
    }

    /**
     * NVR variant: font sizes arrive as list indexes and positions come from the bean's own
     * location helpers.
     */
    private void initData(NvrOSDBean nvrOSDBean) {
        if (nvrOSDBean != null) {
            try {
                // getFontSize turns index 0 to 4 into 12, 18, 24, 36 or 48 points; any other index
                // gives -1.
                setMainStreamFont(getFontSize(nvrOSDBean.getFirstStreamOsdSize()));
                Integer subStreamSize = getFontSize(nvrOSDBean.getSecondStreamOsdSize());
                // If the sub-stream index is unknown, the sub font keeps its value and the main
                // font is set to -1 instead.
                if (subStreamSize != -1) {
                    setSubStreamFont(subStreamSize);
                } else {
                    setMainStreamFont(-1);
                }
                // The time display flag is taken from getIsDisplayWeek in this variant.
                setTimeshow(nvrOSDBean.getIsDisplayWeek());
                setTimewhere(nvrOSDBean.osdTimeLoction());
                setTimeformat(nvrOSDBean.getoSDType());
                setTimeshowformat(nvrOSDBean.getoSDHourType());
                setContextshow(nvrOSDBean.getIsShowChanName());
                setContextcontext(nvrOSDBean.getChanName());
                setContextwhere(nvrOSDBean.osdContextLoction());
            } catch (Exception e) {
            }
        }
    }

    /**
     * A null value fails on unboxing in the switch; the caller's catch absorbs it.
     */
    private Integer getFontSize(Integer value) {
        switch (value) {
            case 0:
                return 12;
            case 1:
                return 18;
            case 2:
                return 24;
            case 3:
                return 36;
            case 4:
                return 48;
        }
        return -1;
    }

    /**
     * Reverse of getFontSize: 12 to 48 points map to 0 to 4, and any other value falls back to 0
     * rather than -1.
     */
    private Integer getNvrFontSize(Integer value) {
        switch (value) {
            case 12:
                return 0;
            case 18:
                return 1;
            case 24:
                return 2;
            case 36:
                return 3;
            case 48:
                return 4;
        }
        return 0;
    }

    /**
     * All setters in this group store the value and call notifyChange so bound views update.
     */
    public void setTimeshow(Integer timeshow) {
        this.timeshow.set(timeshow);
        this.timeshow.notifyChange();
    }

    public void setTimeformat(Integer timeformat) {
        this.timeformat.set(timeformat);
        this.timeformat.notifyChange();
    }

    public void setTimewhere(Integer timewhere) {
        this.timewhere.set(timewhere);
        this.timewhere.notifyChange();
    }

    public void setTimeshowformat(Integer timeshowformat) {
        this.timeshowformat.set(timeshowformat);
        this.timeshowformat.notifyChange();
    }

    public void setContextshow(Integer contextshow) {
        this.contextshow.set(contextshow);
        this.contextshow.notifyChange();
    }

    public void setContextcontext(String contextcontext) {
        this.contextcontext.set(contextcontext);
        this.contextcontext.notifyChange();
    }

    public void setContextwhere(Integer contextwhere) {
        this.contextwhere.set(contextwhere);
        this.contextwhere.notifyChange();
    }

    public void setType(Integer mType) {
        this.mType.set(mType);
        this.mType.notifyChange();
    }

    public void setDeviceType(Integer mDeviceType) {
        this.mDeviceType.set(mDeviceType);
        this.mDeviceType.notifyChange();
    }

    /**
     * A null or 0 size becomes 48; other values, including -1, are stored unchanged.
     */
    public void setMainStreamFont(Integer mSelectMainStreamFont) {
        if (mSelectMainStreamFont == null || mSelectMainStreamFont == 0) {
            mSelectMainStreamFont = 48;
        }
        mainStreamFont.set(mSelectMainStreamFont);
        mainStreamFont.notifyChange();
    }

    /**
     * Same rule for the sub stream with a default of 18 points.
     */
    public void setSubStreamFont(Integer mSelectMainStreamFont) {
        if (mSelectMainStreamFont == null || mSelectMainStreamFont == 0) {
            mSelectMainStreamFont = 18;
        }
        subStreamFont.set(mSelectMainStreamFont);
        subStreamFont.notifyChange();
    }

    public void setContextcontext1(String contextcontext1) {
        this.contextcontext1.set(contextcontext1);
        this.contextcontext1.notifyChange();
    }

    public void setContextcontext2(String contextcontext2) {
        this.contextcontext2.set(contextcontext2);
        this.contextcontext2.notifyChange();
    }

    public void setTimeEnble(Integer timeEnble) {
        this.timeEnble.set(timeEnble);
        this.timeEnble.notifyChange();
    }

    public void setTitleEnble(Integer titleEnble) {
        this.titleEnble.set(titleEnble);
        this.titleEnble.notifyChange();
    }

    /**
     * The current text is passed as title and the label as hint; the editor returns its result
     * through setContext under the given type.
     */
    public void creatShowEditName(int type, String title, String hint) {
        // One editor instance is created lazily and kept for later opens, unlike the pickers,
        // which are rebuilt each time.
        if (editDeviceOsdContextFragment == null) {
            editDeviceOsdContextFragment = new EditDeviceOsdContextFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(editDeviceOsdContextFragment)) {
            // Editor size as pixel values of the dp_315 and dp_176 dimensions.
            int[] context_sizes = new int[]{getResources().getDimensionPixelSize(R.dimen.dp_315),
                    getResources().getDimensionPixelSize(R.dimen.dp_176)};
            // Also passes the device OSD category from mType to the editor.
            editDeviceOsdContextFragment.setInit(hint, title, context_sizes, true, true, true,
                    type, mType.get(), this);
            addNoAnimFragment(editDeviceOsdContextFragment, R.id.fl, EditDeviceOsdContextFragment.TAG);
        }
    }

    @Override
    public void setContext(int type, String context) {
        // Routes edited text by request code to one of the three title fields; an unknown code is
        // ignored.
        switch (type) {
            case TYPE_FROM_CONTEXT:
                setContextcontext(context);
                break;
            case TYPE_FROM_CONTEXT1:
                setContextcontext1(context);
                break;
            case TYPE_FROM_CONTEXT2:
                setContextcontext2(context);
                break;
        }
    }

    /**
     * Offers the ball and gun entries from typeList; the picker reports back under the request
     * code given here, R.id.device_name_cl.
     */
    private void createDeviceNameFragment(int type) {
        StandardTypeSelectFragment select = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(select)) {
            // Preselects the index of the device currently edited.
            select.initData(type,
                    mActivity.getResources().getString(R.string.device),
                    mActivity.getResources().getString(R.string.please_select_device),
                    typeList, mDeviceType.get(), this);
            addFragment(select, R.id.fl, "TypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * Sends a request containing {"Method":1} for the device id of list entry selectGunBall; list
     * must already be set by setDeviceInfoBean.
     */
    private void getGunBallOsd() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Method", 1);
            baseViewModel.getOSDConfig(list.get(selectGunBall).getDeviceId(), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a lattice payload with main and sub sections, each holding up to two titles rendered
     * at size for main and size2 for sub.
     */
    private LatticeDTO setWifiLattice(String string1, String string2, int size, int size2) {
        LatticeDTO latticeDTO = new LatticeDTO();
        LatticeDTO.MainDTO main = new LatticeDTO.MainDTO();
        LatticeDTO.MainDTO sub = new LatticeDTO.MainDTO();
        latticeDTO.setMain(main);
        latticeDTO.setSub(sub);
        // An empty or null first string leaves the first title unset in both sections rather than
        // sending an empty bitmap.
        if (!TextUtils.isEmpty(string1)) {
            LatticeDTO.MainDTO.FirstTitleDTO mainDto = new LatticeDTO.MainDTO.FirstTitleDTO();
            LatticeDTO.MainDTO.FirstTitleDTO subDto = new LatticeDTO.MainDTO.FirstTitleDTO();
            // The same text is rendered twice, once per stream size; each render yields the raw
            // bytes and the bitmap whose dimensions are sent with them.
            LatticeBean latticeBean = OsdStringToLatticeUtils.StringToLattice(string1, size);
            LatticeBean latticeBean2 = OsdStringToLatticeUtils.StringToLattice(string1, size2);
            String main_byte = Base64.encodeToString(latticeBean.getB(), Base64.NO_WRAP);
            mainDto.setLength(latticeBean.getB().length);
            mainDto.setWidth(latticeBean.getBmp().getWidth());
            mainDto.setHeight(latticeBean.getBmp().getHeight());
            mainDto.setData(main_byte);
            String sub_byte = Base64.encodeToString(latticeBean2.getB(), Base64.NO_WRAP);
            subDto.setLength(latticeBean2.getB().length);
            subDto.setWidth(latticeBean2.getBmp().getWidth());
            subDto.setHeight(latticeBean2.getBmp().getHeight());
            subDto.setData(sub_byte);
            main.setFirstTitle(mainDto);
            sub.setFirstTitle(subDto);
        }
        // Second title follows the same steps and is stored under setSecondTitle.
        if (!TextUtils.isEmpty(string2)) {
            LatticeDTO.MainDTO.FirstTitleDTO mainDto = new LatticeDTO.MainDTO.FirstTitleDTO();
            LatticeDTO.MainDTO.FirstTitleDTO subDto = new LatticeDTO.MainDTO.FirstTitleDTO();
            LatticeBean latticeBean = OsdStringToLatticeUtils.StringToLattice(string2, size);
            LatticeBean latticeBean2 = OsdStringToLatticeUtils.StringToLattice(string2, size2);
            String main_byte = Base64.encodeToString(latticeBean.getB(), Base64.NO_WRAP);
            mainDto.setLength(latticeBean.getB().length);
            mainDto.setWidth(latticeBean.getBmp().getWidth());
            mainDto.setHeight(latticeBean.getBmp().getHeight());
            mainDto.setData(main_byte);

            String sub_byte = Base64.encodeToString(latticeBean2.getB(), Base64.NO_WRAP);
            subDto.setLength(latticeBean2.getB().length);
            subDto.setWidth(latticeBean2.getBmp().getWidth());
            subDto.setHeight(latticeBean2.getBmp().getHeight());
            subDto.setData(sub_byte);
            main.setSecondTitle(mainDto);
            sub.setSecondTitle(subDto);
        }
        // Main and sub sections are always present, even when both strings are empty.
        return latticeDTO;
    }

    /**
     * Builds the full config from the bound fields, renders the title as a bitmap for each stream
     * and sends it; any exception shows a data-error toast instead.
     */
    private void setOsd() {
        try {
            GunBallOSDBean gunBallOSDBean = new GunBallOSDBean();
            gunBallOSDBean.setEnable(contextshow.get());
            gunBallOSDBean.setEnableDateOSD(timeshow.get());
            gunBallOSDBean.setChanNameLocation(contextwhere.get());
            gunBallOSDBean.setTimeLocation(timewhere.get());
            gunBallOSDBean.setDateOSDHourType(timeshowformat.get());
            gunBallOSDBean.setTimeLocation(timewhere.get());
            gunBallOSDBean.setChanNameLocation(contextwhere.get());
            // Reverse of the 6/5 scaling in initData, for example 48 / 6 = 8, then 8 * 5 = 40; 18
            // gives 15.
            gunBallOSDBean.setMainStreamFontSize(mainStreamFont.get() / 6 * 5);
            gunBallOSDBean.setSubStreamFontSize(subStreamFont.get() / 6 * 5);
            gunBallOSDBean.setText(contextcontext.get());
            // A null title here throws, which the catch turns into the data-error toast.
            gunBallOSDBean.setTextLength(contextcontext.get().length());
            // Keeps device-only settings from the last fetch; without a fetch those fields stay
            // unset in the bean.
            if (osdConfigBean != null) {
                gunBallOSDBean.setFontName(osdConfigBean.getFontName());
                gunBallOSDBean.setBitColor(osdConfigBean.getBitColor());
                gunBallOSDBean.setPosX(osdConfigBean.getPosX());
                gunBallOSDBean.setPosY(osdConfigBean.getPosY());
                gunBallOSDBean.setDateOSDPosX(osdConfigBean.getDateOSDPosX());
                gunBallOSDBean.setDateOSDPosY(osdConfigBean.getDateOSDPosY());
            }
            gunBallOSDBean.setDateOSDType(timeformat.get());
            GunBallOSDBean.MainDTO main = new GunBallOSDBean.MainDTO();
            // Render size is the point size times 4/3 with integer division, for example 48 gives
            // 64 and 18 gives 24.
            LatticeBean latticeBean = OsdStringToLatticeUtils.StringToLattice(contextcontext.get(), mainStreamFont.get() / 3 * 4);
            String main_byte = Base64.encodeToString(latticeBean.getB(), Base64.NO_WRAP);
            main.setBytesArray(main_byte);
            main.setBytesLength(latticeBean.getB().length);
            main.setWidth(latticeBean.getBmp().getWidth());
            main.setHeight(latticeBean.getBmp().getHeight());
            gunBallOSDBean.setMain(main);
            GunBallOSDBean.MainDTO sub = new GunBallOSDBean.MainDTO();
            LatticeBean latticeBean2 = OsdStringToLatticeUtils.StringToLattice(contextcontext.get(), subStreamFont.get() / 3 * 4);
            String sub_byte = Base64.encodeToString(latticeBean2.getB(), Base64.NO_WRAP);
            sub.setBytesArray(sub_byte);
            sub.setBytesLength(latticeBean2.getB().length);
            sub.setWidth(latticeBean2.getBmp().getWidth());
            sub.setHeight(latticeBean2.getBmp().getHeight());
            gunBallOSDBean.setSub(sub);
            Gson gson = new Gson();
            // Converts the bean to a Gson tree through its JSON form so OSDUtil can wrap it.
            JsonObject jsonObject = gson.fromJson(gson.toJson(gunBallOSDBean), JsonObject.class);
            // Rejects the save when time and title share a corner, after the bean is built but
            // before anything is sent.
            if (timewhere.get() == contextwhere.get()) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_set_the_time_and_title_same_place));
                return;
            }
            // Channel argument is 1 for the ball entry and 2 for the gun entry.
            setOSDInfo(OSDUtil.creatTransControlV2HasLatticeBean(jsonObject, selectGunBall == 0 ? 1 : 2));
        } catch (Exception e) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
        }
    }


    /**
     * Does nothing when the view model is absent; the result is tagged with
     * EventType.SET_OSD_INFO.
     */
    public void setOSDInfo(TransControlV2Bean bean) {
        if (baseViewModel != null) {
            baseViewModel.setOSDInfo(list.get(selectGunBall).getDeviceId(), bean, EventType.SET_OSD_INFO);
        }
    }

    /**
     * Must be called before the view is built, because init reads list and type through
     * getGunBallOsd and setTitleWhereMarginTop.
     */
    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean, List<DeviceInfoBean> infoBeans) {
        this.list = infoBeans;
        // Derives the OSD category from the given device; setType publishes it to the layout
        // binding.
        this.type = DevicePkTypeUtil.getDeviceOsdConfigType(deviceInfoBean);
        setType(type);
    }

    /**
     * For NVR_IPC and IPC types only, sets the title-position block's top margin to dp_96; other
     * types keep the layout's margin.
     */
    private void setTitleWhereMarginTop() {
        if (type == DevicePkTypeUtil.TYPE_NVR_IPC || type == DevicePkTypeUtil.TYPE_IPC) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                    getViewDataBinding().contextWhereCl.getLayoutParams();
            layoutParams.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_96);
            getViewDataBinding().contextWhereCl.setLayoutParams(layoutParams);
        }
    }
}
