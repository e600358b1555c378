/*
 * Edits a device's on-screen display settings and writes them back to the device through the view
 * model: the time stamp, the title text, where each sits on screen, show/hide and enable flags,
 * and font sizes per stream. setDeviceInfoBean must run first, since it fixes the device kind in
 * type. init then seeds defaults, binds the observable fields to the layout and asks for the
 * current settings by one of four routes. The reply arrives in handleMessage, which fills the same
 * fields through the matching initData overload. Pickers and the title editor open in the R.id.fl
 * container and report back through typeSelectResult and setContext. Saving in setOsd rebuilds the
 * payload for the matching kind from the fields, plus any bean last received.
 */
package com.galrafen.yun.ui.fragment2;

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
import com.galrafen.yun.bean.IpcOSDBean;
import com.galrafen.yun.bean.LatticeBean;
import com.galrafen.yun.bean.LatticeDTO;
import com.galrafen.yun.bean.LatticeOsdBean;
import com.galrafen.yun.bean.NvrOSDBean;
import com.galrafen.yun.bean.OsdConfigBean;
import com.galrafen.yun.bean.TransControlV2Bean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.DeviceOsdConfigLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.OSDUtil;
import com.galrafen.yun.util.OsdStringToLatticeUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.DeviceOsdConfigViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as title-bar handler, message-bus subscriber, picker listener and title-editor listener at
 * once, so every child screen calls back into this one instance.
 */
public class DeviceOsdConfigFragment extends BaseViewModelFragment<DeviceOsdConfigViewModel, DeviceOsdConfigLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, StandardTypeSelectFragment.SelectResult, EditDeviceOsdContextFragment.OsdContextBack {
    public final static String TAG = "DeviceOsdConfigFragment";
    /**
     * Device kind set by setDeviceInfoBean. init and setOsd compare it with
     * DevicePkTypeUtil.TYPE_IPC, DevicePkTypeUtil.TYPE_WIFI, TYPE_FROM_MAIN_FONT and
     * TYPE_FROM_CONTEXT2 to choose the read and write routes, and the format pickers use it to
     * order their choices.
     */
    public int type = 0;
    /**
     * Source codes handed to the pickers and the title editor and returned in typeSelectResult or
     * setContext, so each result is routed to the right field.
     */
    public final static int TYPE_FROM_TIME_FORMAT = 0;
    public final static int TYPE_FROM_TIME_SHOW = 1;
    public final static int TYPE_FROM_CONTEXT_SHOW = 2;
    public final static int TYPE_FROM_TIME_FORMAT_SHOW = 3;
    public final static int TYPE_FROM_CONTEXT = 4;
    public final static int TYPE_FROM_CONTEXT1 = 5;
    public final static int TYPE_FROM_CONTEXT2 = 6;
    public final static int TYPE_FROM_MAIN_FONT = 7;
    public final static int TYPE_FROM_SUB_FONT = 8;
    /**
     * Must be set through setDeviceInfoBean before init, because every request reads the device
     * id, and the NVR routes also read the channel number, from it.
     */
    DeviceInfoBean info;
    /**
     * Each field below is bound to the layout in init, so its setter updates the screen, and
     * setOsd reads them back when saving. Show and enable flags use 1 for on and 0 for off;
     * positions use 1 to 4, as set by the four corner buttons.
     */
    ObservableField<Integer> mType = new ObservableField<>();
    ObservableField<Integer> timeshow = new ObservableField<>();
    ObservableField<Integer> timeformat = new ObservableField<>();
    /**
     * Font sizes hold the picker's point values (12, 18, 24, 36, 48, 60); -1 marks an NVR size
     * index outside 0..4.
     */
    ObservableField<Integer> mainStreamFont = new ObservableField<>();
    ObservableField<Integer> subStreamFont = new ObservableField<>();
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
    /**
     * Last settings read from the device, kept so setOsd can carry over fields this screen does
     * not edit; each stays null until its reply arrives.
     */
    private IpcOSDBean mOsdBean;
    private NvrOSDBean mNvrOsdBean;
    /**
     * Reused by setOsd as the base payload for the TYPE_WIFI and TYPE_FROM_MAIN_FONT kinds, and
     * cleared in onDestroyView.
     */
    private OsdConfigBean osdConfigBean;

    @Override
    public boolean handleMessage(Message msg) {
        // Replies posted by the view model arrive here under EventType codes. Each read reply is
        // stored in its field and shown only when non-null. The handler returns false in every
        // case.
        switch (msg.what) {
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
            // The TYPE_WIFI and TYPE_FROM_MAIN_FONT reads both reply with this code, so both are
            // parsed as OsdConfigBean. Non-null data is also required, because initData reads
            // everything through getData.
            case EventType.OSD_CONFIG_GET:
                this.osdConfigBean = (OsdConfigBean) msg.obj;
                if (osdConfigBean != null && osdConfigBean.getData() != null) {
                    initData(osdConfigBean);
                }
                break;
            case EventType.GET_OSD_INFO:
                this.mOsdBean = (IpcOSDBean) msg.obj;
                if (mOsdBean != null) {
                    initData(mOsdBean);
                }
                break;
            case EventType.GET_OSD_NVR_INFO:
                this.mNvrOsdBean = (NvrOSDBean) msg.obj;
                if (mNvrOsdBean != null) {
                    initData(mNvrOsdBean);
                }
                break;
        }
        return false;
    }

    /**
     * Shows an IPC reply. A stored location of 0 becomes 1, the top-left button. Font sizes are
     * divided before multiplying, so integer division truncates: a reported 40 gives 40 / 5 * 6 =
     * 48, and 15 gives 18. Any size from 0 to 4 gives 0, which setMainStreamFont or
     * setSubStreamFont then replaces with its default.
     */
    private void initData(IpcOSDBean osdBean) {
        if (osdBean == null) {
            return;
        }
        // Any exception stops the remaining steps silently. Fields set before the failing getter
        // keep their new value, and later ones keep their previous value.
        try {
            setTimeshow(osdBean.getIsShowOSD());
            setTimewhere(osdBean.getTimeLocation() == 0 ? 1 : osdBean.getTimeLocation());
            setTimeformat(osdBean.getoSDType());
            setTimeshowformat(osdBean.getoSDHourType());
            setContextshow(osdBean.getIsShowChanName());
            setMainStreamFont(osdBean.getFirstStreamOsdSize() / 5 * 6);
            setSubStreamFont(osdBean.getSecondStreamOsdSize() / 5 * 6);
            setContextcontext(osdBean.getChanName());
            setContextwhere(osdBean.getChanNameLocation() == 0 ? 1 : osdBean.getChanNameLocation());
        } catch (Exception e) {

        }

    }

    /**
     * Shows an NVR reply, which reports each font size as an index: 0 to 4 map to 12, 18, 24, 36
     * and 48, and any other index gives -1, which setOsd treats as leave unset. Time and title
     * positions come from the bean's own osdTimeLoction and osdContextLoction conversions.
     */
    private void initData(NvrOSDBean osdBean) {
        if (osdBean == null) {
            return;
        }
        try {
            int mainstream = osdBean.getFirstStreamOsdSize();
            switch (mainstream) {
                case 0:
                    setMainStreamFont(12);
                    break;
                case 1:
                    setMainStreamFont(18);
                    break;
                case 2:
                    setMainStreamFont(24);
                    break;
                case 3:
                    setMainStreamFont(36);
                    break;
                case 4:
                    setMainStreamFont(48);
                    break;
                default:
                    setMainStreamFont(-1);
                    break;
            }
            int substream = osdBean.getSecondStreamOsdSize();
            switch (substream) {
                case 0:
                    setSubStreamFont(12);
                    break;
                case 1:
                    setSubStreamFont(18);
                    break;
                case 2:
                    setSubStreamFont(24);
                    break;
                case 3:
                    setSubStreamFont(36);
                    break;
                case 4:
                    setSubStreamFont(48);
                    break;
                default:
                    setSubStreamFont(-1);
                    break;
            }
            // For this kind the time show flag is read from the week display field, and setOsd
            // writes it back there.
            setTimeshow(osdBean.getIsDisplayWeek());
            setTimewhere(osdBean.osdTimeLoction());
            setTimeformat(osdBean.getoSDType());
            setTimeshowformat(osdBean.getoSDHourType());
            setContextshow(osdBean.getIsShowChanName());
            setContextcontext(osdBean.getChanName());
            setContextwhere(osdBean.osdContextLoction());
        } catch (Exception e) {

        }

    }

    /**
     * Inverse of the NVR index table, so 36 gives 3; any other value, 60 included, gives 0. The
     * switch unboxes streamFont, so it must be non-null. setOsd calls it only after checking the
     * value is not -1.
     */
    private Integer getNvrFontSize(Integer streamFont) {
        switch (streamFont) {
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
     * Position of a point size in the six-entry main-font list, e.g. 24 gives 2. Null or any
     * unlisted size, -1 included, gives -1, which is passed to the picker as the current index.
     * The sub-font list uses it too, since its entries 12 and 18 sit at the same positions 0 and
     * 1.
     */
    private int getMainFontIndex(Integer streamFont) {
        if (streamFont == null) {
            return -1;
        }
        switch (streamFont) {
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

        }
        return -1;
    }


    /**
     * Shows a TYPE_WIFI or TYPE_FROM_MAIN_FONT reply. Locations of 0 become 1 and missing enable
     * flags become 1, matching init's defaults. Fonts use the same scaling as the IPC reply, so 40
     * becomes 48. A null time or title object throws, and the catch keeps whatever was set before
     * it.
     */
    private void initData(OsdConfigBean osdBean) {
        if (osdBean == null) {
            return;
        }
        try {
            setTimewhere(osdBean.getData().getTimeOsd().getLocation() == 0 ? 1 : osdBean.getData().getTimeOsd().getLocation());
            setTimeformat(osdBean.getData().getTimeOsd().getFormat());
            setContextcontext1(osdBean.getData().getTitleOsd().getFirstTiTle());
            setContextcontext2(osdBean.getData().getTitleOsd().getSecondTiTle());
            setMainStreamFont(osdBean.getData().getMainFontSize() / 5 * 6);
            setSubStreamFont(osdBean.getData().getSubFontSize() / 5 * 6);
            setTimeEnble(osdBean.getData().getTimeOsd().getEnable() == null ? 1 : osdBean.getData().getTimeOsd().getEnable());
            setTitleEnble(osdBean.getData().getTitleOsd().getEnable() == null ? 1 : osdBean.getData().getTitleOsd().getEnable());
            setContextwhere(osdBean.getData().getTitleOsd().getLocation() == 0 ? 1 : osdBean.getData().getTitleOsd().getLocation());
        } catch (Exception e) {

        }

    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.device_osd_config_layout;
    }

    @Override
    public Class<DeviceOsdConfigViewModel> getModelClass() {
        return DeviceOsdConfigViewModel.class;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.osd_string1), mActivity.getResources().getString(R.string.light_bord_save), this);
        // Defaults: time and title hidden, first entries of both format lists, both items at
        // top-left, empty titles, 48 main and 18 sub font, both enable flags on.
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
        // Image and text views of each row share one listener case, so tapping either part opens
        // the same picker or editor.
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
        // IPC reads with a TransControlV2Bean built by OSDUtil. TYPE_WIFI sends the config command
        // directly, and TYPE_FROM_MAIN_FONT sends the same command relayed through the NVR for
        // this channel. TYPE_FROM_CONTEXT2 hides the font rows and reads the NVR's own settings
        // for the channel.
        if (type == DevicePkTypeUtil.TYPE_IPC) {
            getOSDInfo(OSDUtil.creatTransControlV2HasLatticeBean(10));
        } else if (type == DevicePkTypeUtil.TYPE_WIFI) {
            getWifiOsd();
        } else if (type == TYPE_FROM_MAIN_FONT) {
            getNvrWifiOsd();
        } else if (type == TYPE_FROM_CONTEXT2) {
            getViewDataBinding().osdFontBody.setVisibility(View.GONE);
            getViewDataBinding().osdFontTitle.setVisibility(View.GONE);
            getOSDNvrInfo(OSDUtil.creatTransControlV2BeanNVR(1, info.getChannelNo()));
        }
        setTitleWhereMarginTop();
    }


    /**
     * Reads IPC settings; the reply arrives as GET_OSD_INFO. It is skipped silently when
     * baseViewModel is null, and info must already be set.
     */
    public void getOSDInfo(TransControlV2Bean bean) {
        if (baseViewModel != null) {
            baseViewModel.getOSDInfo(info.getDeviceId(), bean, EventType.GET_OSD_INFO);
        }

    }

    /**
     * Same view-model call as getOSDInfo, but tagged GET_OSD_NVR_INFO, so handleMessage parses the
     * reply as NvrOSDBean.
     */
    public void getOSDNvrInfo(TransControlV2Bean bean) {
        if (baseViewModel != null) {
            baseViewModel.getOSDInfo(info.getDeviceId(), bean, EventType.GET_OSD_NVR_INFO);
        }

    }

    private void setNvrOSDInfo(TransControlV2Bean bean) {
        if (baseViewModel != null) {
            baseViewModel.setOSDInfo(info.getDeviceId(), bean, EventType.SET_OSD_NVR_INFO);
        }

    }

    /**
     * Writes NVR settings through the view model's NVR-specific call; the reply code is
     * SET_OSD_NVR_INFO.
     */
    private void setNvrOSDInfo2(TransControlV2Bean bean) {
        if (baseViewModel != null) {
            baseViewModel.setOSDNvrInfo(info.getDeviceId(), bean, EventType.SET_OSD_NVR_INFO);
        }

    }

    /**
     * Writes IPC settings; the reply code is SET_OSD_INFO.
     */
    public void setOSDInfo(TransControlV2Bean bean) {
        if (baseViewModel != null) {
            baseViewModel.setOSDInfo(info.getDeviceId(), bean, EventType.SET_OSD_INFO);
        }

    }

    /**
     * Wraps the edited data in a map with Type 1 (the reads use Type 0) and device and channel 1,
     * and sends it as frmIotOsdCfg. The length passed is the byte count in the platform charset,
     * which exceeds the character count when a title holds non-ASCII characters.
     */
    public void setOSDConfig(OsdConfigBean.DataDTO data) {
        if (baseViewModel != null) {
            Gson gson = new Gson();
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("Type", 1);
            dataMap.put("Dev", 1);
            dataMap.put("Ch", 1);
            dataMap.put("Data", data);
            String content = gson.toJson(dataMap);
            baseViewModel.setOSDConfig(info.getDeviceId(), "frmIotOsdCfg", content, content.getBytes().length, EventType.OSD_CONFIG_SET);
        }


    }

    /**
     * Relayed variant of setOSDConfig. The inner command name moves into the payload under Command
     * and the channel comes from info. The outer command is frmTranIPCCmd and the reply code is
     * OSD_CONFIG_NVR_SET.
     */
    public void setNvrOSDConfig(OsdConfigBean.DataDTO data) {
        if (baseViewModel != null) {
            Gson gson = new Gson();
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("Type", 1);
            dataMap.put("Dev", 1);
            dataMap.put("Ch", info.getChannelNo());
            dataMap.put("Command", "frmIotOsdCfg");
            dataMap.put("Data", data);
            String content = gson.toJson(dataMap);
            baseViewModel.setOSDConfig(info.getDeviceId(), "frmTranIPCCmd", content, content.getBytes().length, EventType.OSD_CONFIG_NVR_SET);
        }


    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_right:
                setOsd();
                break;
            case R.id.tv:
            case R.id.im:
                creatTimeShowTypeFragment();
                break;
            case R.id.time_format_im:
            case R.id.time_format_tv:
                creatTimeFormatTypeFragment();
                break;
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
            case R.id.time_show_format_cl_im:
            case R.id.time_show_format_cl_tv:
                creatShowTimeFormatTypeFragment();
                break;
            case R.id.context_context_im:
            case R.id.context_context_tv:
                //创建编辑名称的界面
                creatShowEditName(TYPE_FROM_CONTEXT, contextcontext.get(), mActivity.getResources().getString(R.string.title_content));
                break;
            case R.id.context_context_im1:
            case R.id.context_context_tv1:
                //创建编辑名称的界面
                creatShowEditName(TYPE_FROM_CONTEXT1, contextcontext1.get(), mActivity.getResources().getString(R.string.osd_string10));
                break;
            case R.id.context_context_im2:
            case R.id.context_context_tv2:
                //创建编辑名称的界面
                creatShowEditName(TYPE_FROM_CONTEXT2, contextcontext2.get(), mActivity.getResources().getString(R.string.osd_string11));
                break;
            case R.id.context_show_im:
            case R.id.context_show_tv:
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
            case R.id.time_enable_cl:
                // Unboxes the current flag. init seeds it with 1 and setTimeEnble never stores
                // null, so it is set here; the title flag below works the same way.
                setTimeEnble(timeEnble.get() == 1 ? 0 : 1);
                break;
            case R.id.context_context_enable_cl:
                setTitleEnble(titleEnble.get() == 1 ? 0 : 1);
                break;
            case R.id.osd_font_cl:
                creatMainFontTypeFragment();
                break;
            case R.id.osd_font_sub_cl:
                creatSubFontTypeFragment();
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean onBackPressed() {
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            if (fragment instanceof StandardTypeSelectFragment) {
                removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
            } else if (fragment instanceof EditDeviceOsdContextFragment) {
                removeNoAnimFragment(fragment);
            } else {
                removeFragment(fragment);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        osdConfigBean = null;
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void typeSelectResult(int source, int selectIndex, String name) {
        if (source == TYPE_FROM_TIME_FORMAT) {
            setTimeformat(selectIndex);
        } else if (source == TYPE_FROM_TIME_SHOW) {
            setTimeshow(selectIndex == 1 ? 0 : 1);
        } else if (source == TYPE_FROM_TIME_FORMAT_SHOW) {
            setTimeshowformat(selectIndex);
        } else if (source == TYPE_FROM_CONTEXT_SHOW) {
            setContextshow(selectIndex == 1 ? 0 : 1);
        } else if (source == TYPE_FROM_MAIN_FONT) {
            setMainStreamFont(Integer.parseInt(name.replace("pt", "")));
        } else if (source == TYPE_FROM_SUB_FONT) {
            setSubStreamFont(Integer.parseInt(name.replace("pt", "")));

        }

    }

    /**
     * The chosen index goes unchanged into timeformat and is sent as the format code, so the list
     * order fixes what each code means. For TYPE_FROM_CONTEXT2, code 0 is month-first and code 1
     * year-first; other kinds have the reverse. Code 2 is day-first in both. The current value
     * preselects the list.
     */
    private void creatTimeFormatTypeFragment() {
        ArrayList<String> typeDataList = new ArrayList<>();
        if (type == TYPE_FROM_CONTEXT2) {
            typeDataList.add("mm-dd-yyyy hh:mm:ss");
            typeDataList.add("yyyy-mm-dd hh:mm:ss");
        } else {
            typeDataList.add("yyyy-mm-dd hh:mm:ss");
            typeDataList.add("mm-dd-yyyy hh:mm:ss");
        }
        typeDataList.add("dd-mm-yyyy hh:mm:ss");
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            standardTypeSelectFragment.initData(TYPE_FROM_TIME_FORMAT, mActivity.getResources().getString(R.string.osd_string3), mActivity.getResources().getString(R.string.please_select_time_format), typeDataList, timeformat.get(), this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * Show is index 0 and hide index 1, so a stored 0 (hidden) preselects 1; typeSelectResult
     * undoes the same swap.
     */
    private void creatTimeShowTypeFragment() {
        ArrayList<String> typeDataList = new ArrayList<>();
        typeDataList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.show_time));
        typeDataList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.hide_time));
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            standardTypeSelectFragment.initData(TYPE_FROM_TIME_SHOW, mActivity.getResources().getString(R.string.time_show), mActivity.getResources().getString(R.string.please_select_time_display_option), typeDataList, timeshow.get() == 0 ? 1 : 0, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * Offers six sizes; getMainFontIndex turns the current size into a list position.
     */
    private void creatMainFontTypeFragment() {
        ArrayList<String> typeDataList = new ArrayList<>();
        typeDataList.add("12pt");
        typeDataList.add("18pt");
        typeDataList.add("24pt");
        typeDataList.add("36pt");
        typeDataList.add("48pt");
        typeDataList.add("60pt");
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            int currentIndex = getMainFontIndex(mainStreamFont.get());
            standardTypeSelectFragment.initData(TYPE_FROM_MAIN_FONT, mActivity.getResources().getString(R.string.main_stream_font_size), mActivity.getResources().getString(R.string.please_select_font_size), typeDataList, currentIndex, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * Offers only 12pt and 18pt, for which getMainFontIndex gives 0 and 1.
     */
    private void creatSubFontTypeFragment() {
        ArrayList<String> typeDataList = new ArrayList<>();
        typeDataList.add("12pt");
        typeDataList.add("18pt");
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            int currentIndex = getMainFontIndex(subStreamFont.get());
            standardTypeSelectFragment.initData(TYPE_FROM_SUB_FONT, mActivity.getResources().getString(R.string.substream_font_size), mActivity.getResources().getString(R.string.please_select_font_size), typeDataList, currentIndex, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * As with the date format, the index is stored as timeshowformat directly. For
     * TYPE_FROM_CONTEXT2, code 0 is the 12-hour entry; for other kinds, code 0 is the 24-hour
     * entry.
     */
    private void creatShowTimeFormatTypeFragment() {
        ArrayList<String> typeDataList = new ArrayList<>();
        if (type == TYPE_FROM_CONTEXT2) {
            typeDataList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.hour_clock_12));
            typeDataList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.hour_clock_24));
        } else {
            typeDataList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.hour_clock_24));
            typeDataList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.hour_clock_12));
        }
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            standardTypeSelectFragment.initData(TYPE_FROM_TIME_FORMAT_SHOW, mActivity.getResources().getString(R.string.time_format), mActivity.getResources().getString(R.string.please_select_time_display_option), typeDataList, timeshowformat.get(), this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * Same show/hide swap as the time picker, applied to contextshow.
     */
    private void creatContextShowTypeFragment() {
        ArrayList<String> typeDataList = new ArrayList<>();
        typeDataList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.show_time));
        typeDataList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.hide_time));
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            standardTypeSelectFragment.initData(TYPE_FROM_CONTEXT_SHOW, mActivity.getResources().getString(R.string.title_display), mActivity.getResources().getString(R.string.please_select_title_display_option), typeDataList, contextshow.get() == 0 ? 1 : 0, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * One editor is created lazily and reused. It receives the title, the current text, two
     * dimension sizes, the source flag and the device kind from mType. The edited text comes back
     * through setContext with the same flag.
     */
    public void creatShowEditName(int sourceFlag, String content, String title) {
        if (editDeviceOsdContextFragment == null) {
            editDeviceOsdContextFragment = new EditDeviceOsdContextFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(editDeviceOsdContextFragment)) {
            int[] width = new int[]{getResources().getDimensionPixelSize(R.dimen.dp_315), getResources().getDimensionPixelSize(R.dimen.dp_176)};
            editDeviceOsdContextFragment.setInit(title, content, width, true, true, true, sourceFlag, mType.get(), this);
            addNoAnimFragment(editDeviceOsdContextFragment, R.id.fl, EditDeviceOsdContextFragment.TAG);
        }
    }

    @Override
    public void setContext(int sourceFlag, String strInput) {
        switch (sourceFlag) {
            case TYPE_FROM_CONTEXT:
                setContextcontext(strInput);
                break;
            case TYPE_FROM_CONTEXT1:
                setContextcontext1(strInput);
                break;
            case TYPE_FROM_CONTEXT2:
                setContextcontext2(strInput);
                break;
        }

    }

    /**
     * Read request for TYPE_WIFI: Type 0 with an empty data object, sent as frmIotOsdCfg, with the
     * reply arriving as OSD_CONFIG_GET. The length here is the character count of the JSON.
     * baseViewModel and info must already be set.
     */
    private void getWifiOsd() {
        Gson gson = new Gson();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("Type", 0);
        dataMap.put("Dev", 1);
        dataMap.put("Ch", 1);
        dataMap.put("Data", new JSONObject());
        String content = gson.toJson(dataMap);
        baseViewModel.getOSDConfig(info.getDeviceId(), "frmIotOsdCfg", content, content.length(), EventType.OSD_CONFIG_GET);
    }

    /**
     * Only the TYPE_FROM_CONTEXT2 and IPC kinds push the title-position block down by the dp_96
     * dimension; other kinds keep the layout's own margin.
     */
    private void setTitleWhereMarginTop() {
        if (type == TYPE_FROM_CONTEXT2 || type == DevicePkTypeUtil.TYPE_IPC) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getViewDataBinding().contextWhereCl.getLayoutParams();
            params.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_96);
            getViewDataBinding().contextWhereCl.setLayoutParams(params);
        }

    }

    /**
     * Read request for TYPE_FROM_MAIN_FONT: the frmIotOsdCfg name and the channel go inside the
     * payload, and the outer command is frmTranIPCCmd. It shares the OSD_CONFIG_GET reply code
     * with getWifiOsd, so handleMessage parses both as OsdConfigBean.
     */
    private void getNvrWifiOsd() {
        Gson gson = new Gson();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("Type", 0);
        dataMap.put("Dev", 1);
        dataMap.put("Ch", info.getChannelNo());
        dataMap.put("Command", "frmIotOsdCfg");
        dataMap.put("Data", new JSONObject());
        String content = gson.toJson(dataMap);
        baseViewModel.getNvrOSDConfig(info.getDeviceId(), "frmTranIPCCmd", content, content.length(), EventType.OSD_CONFIG_GET);
    }

    /**
     * Must run before init. It stores the device, derives the kind once and publishes it to mType,
     * which the layout and the title editor read.
     */
    public void setDeviceInfoBean(DeviceInfoBean info) {
        this.info = info;
        type = DevicePkTypeUtil.getDeviceOsdConfigType(info);
        setType(type);
    }

    /**
     * ObservableField.set notifies only when the reference changes, so each setter also calls
     * notifyChange to refresh the layout even when the value is unchanged.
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

    public void setContextcontext(String contextcontext) {
        this.contextcontext.set(contextcontext);
        this.contextcontext.notifyChange();
    }

    public void setContextshow(Integer contextshow) {
        this.contextshow.set(contextshow);
        this.contextshow.notifyChange();
    }

    public void setContextwhere(Integer contextwhere) {
        this.contextwhere.set(contextwhere);
        this.contextwhere.notifyChange();
    }

    public void setType(Integer type) {
        this.mType.set(type);
        this.mType.notifyChange();
    }

    public void setTitleEnble(Integer titleEnble) {
        this.titleEnble.set(titleEnble);
        this.titleEnble.notifyChange();
    }

    public void setTimeEnble(Integer timeEnble) {
        this.timeEnble.set(timeEnble);
        this.timeEnble.notifyChange();
    }

    public void setContextcontext1(String contextcontext1) {
        this.contextcontext1.set(contextcontext1);
        this.contextcontext1.notifyChange();
    }

    public void setContextcontext2(String contextcontext2) {
        this.contextcontext2.set(contextcontext2);
        this.contextcontext2.notifyChange();
    }

    /**
     * Null or 0 falls back to 48; any other value, -1 included, is kept. For example, a reported
     * main size of 0 scales to 0 and is shown as 48.
     */
    public void setMainStreamFont(Integer font) {
        if (font == null || font == 0) {
            font = 48;
        }
        this.mainStreamFont.set(font);
        this.mainStreamFont.notifyChange();
    }

    /**
     * Null or 0 falls back to 18; -1 is kept.
     */
    public void setSubStreamFont(Integer font) {
        if (font == null || font == 0) {
            font = 18;
        }
        this.subStreamFont.set(font);
        this.subStreamFont.notifyChange();
    }

    /**
     * Nothing is sent when the time and the title share a position; a toast explains why instead.
     * Any exception while building is caught and shown as a data-error toast, and then nothing is
     * sent either; examples are a null title or an unset field being unboxed.
     */
    private void setOsd() {
        try {
            if (type == DevicePkTypeUtil.TYPE_WIFI) {
                OsdConfigBean.DataDTO dataDTO;
                // Reuses the last fetched data, so fields this screen does not edit go back
                // unchanged. With no reply yet, empty time and title objects are created so the
                // getters below return non-null.
                if (osdConfigBean != null && osdConfigBean.getData() != null) {
                    dataDTO = osdConfigBean.getData();
                } else {
                    dataDTO = new OsdConfigBean.DataDTO();
                    dataDTO.setTimeOsd(new OsdConfigBean.DataDTO.TimeOsdDTO());
                    dataDTO.setTitleOsd(new OsdConfigBean.DataDTO.TitleOsdDTO());
                }
                dataDTO.getTimeOsd().setFormat(timeformat.get());
                dataDTO.getTimeOsd().setLocation(timewhere.get());
                // Fonts go back through the inverse scaling, e.g. 48 / 6 * 5 = 40. The sizes 12,
                // 18, 24, 36, 48 and 60 all survive the round trip with the read scaling: 18 gives
                // 15, which reads back as 18.
                dataDTO.setMainFontSize(mainStreamFont.get() / 6 * 5);
                dataDTO.setSubFontSize(subStreamFont.get() / 6 * 5);
                dataDTO.getTimeOsd().setEnable(timeEnble.get());
                dataDTO.getTitleOsd().setFirstTiTle(contextcontext1.get());
                dataDTO.getTitleOsd().setSecondTiTle(contextcontext2.get());
                dataDTO.getTitleOsd().setEnable(titleEnble.get());
                // Title bitmaps are rendered at font / 3 * 4, so 48 gives 64 and 18 gives 24.
                dataDTO.getTitleOsd().setLattice(setWifiLattice(contextcontext1.get(), contextcontext2.get(), mainStreamFont.get() / 3 * 4, subStreamFont.get() / 3 * 4));
                dataDTO.getTitleOsd().setLocation(contextwhere.get());
                if (timewhere.get() != contextwhere.get()) {
                    setOSDConfig(dataDTO);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_set_the_time_and_title_same_place));
                }
            } else if (type == TYPE_FROM_MAIN_FONT) {
                // Fills the same fields as the TYPE_WIFI branch but sends them relayed through
                // setNvrOSDConfig on the device's channel.
                OsdConfigBean.DataDTO dataDTO;
                if (osdConfigBean != null && osdConfigBean.getData() != null) {
                    dataDTO = osdConfigBean.getData();
                } else {
                    dataDTO = new OsdConfigBean.DataDTO();
                    dataDTO.setTimeOsd(new OsdConfigBean.DataDTO.TimeOsdDTO());
                    dataDTO.setTitleOsd(new OsdConfigBean.DataDTO.TitleOsdDTO());
                }
                dataDTO.setMainFontSize(mainStreamFont.get() / 6 * 5);
                dataDTO.setSubFontSize(subStreamFont.get() / 6 * 5);
                dataDTO.getTimeOsd().setFormat(timeformat.get());
                dataDTO.getTimeOsd().setLocation(timewhere.get());
                dataDTO.getTitleOsd().setFirstTiTle(contextcontext1.get());
                dataDTO.getTitleOsd().setSecondTiTle(contextcontext2.get());
                dataDTO.getTitleOsd().setLattice(setWifiLattice(contextcontext1.get(), contextcontext2.get(), mainStreamFont.get() / 3 * 4, subStreamFont.get() / 3 * 4));
                dataDTO.getTitleOsd().setLocation(contextwhere.get());
                dataDTO.getTitleOsd().setEnable(titleEnble.get());
                dataDTO.getTimeOsd().setEnable(timeEnble.get());
                if (timewhere.get() != contextwhere.get()) {
                    setNvrOSDConfig(dataDTO);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_set_the_time_and_title_same_place));
                }
            } else if (type == DevicePkTypeUtil.TYPE_IPC) {
                // Builds the IPC payload from the bound fields, with fonts scaled as in the other
                // branches.
                LatticeOsdBean latticeOsdBean = new LatticeOsdBean();
                latticeOsdBean.setEnable(contextshow.get());
                latticeOsdBean.setEnableDateOSD(timeshow.get());
                latticeOsdBean.setChanNameLocation(contextwhere.get());
                latticeOsdBean.setTimeLocation(timewhere.get());
                latticeOsdBean.setDateOSDHourType(timeshowformat.get());
                latticeOsdBean.setTimeLocation(timewhere.get());
                latticeOsdBean.setChanNameLocation(contextwhere.get());
                latticeOsdBean.setMainStreamFontSize(mainStreamFont.get() / 6 * 5);
                latticeOsdBean.setSubStreamFontSize(subStreamFont.get() / 6 * 5);
                latticeOsdBean.setText(contextcontext.get());
                // contextcontext must be non-null; a null title throws here and ends in the
                // data-error toast.
                latticeOsdBean.setTextLength(contextcontext.get().length());
                // Font name, colour and pixel positions are copied from the last IPC reply, so
                // they stay as the device had them. With no reply they are left unset.
                if (mOsdBean != null) {
                    latticeOsdBean.setFontName(mOsdBean.getFontName());
                    latticeOsdBean.setBitColor(mOsdBean.getBitColor());
                    latticeOsdBean.setPosX(mOsdBean.getChanNameTopLeftX());
                    latticeOsdBean.setPosY(mOsdBean.getChanNameTopLeftY());
                    latticeOsdBean.setDateOSDPosX(mOsdBean.getoSDTopLeftX());
                    latticeOsdBean.setDateOSDPosY(mOsdBean.getoSDTopLeftY());
                }
                latticeOsdBean.setDateOSDType(timeformat.get());
                LatticeOsdBean.MainDTO mainDTO = new LatticeOsdBean.MainDTO();
                // Renders the title twice, at the main and the sub size (font / 3 * 4). Each copy
                // is sent as single-line Base64 along with its raw byte length and bitmap width
                // and height.
                LatticeBean latticeBean = OsdStringToLatticeUtils.StringToLattice(contextcontext.get(), mainStreamFont.get() / 3 * 4);
                byte[] dataBuf = latticeBean.getB();
                mainDTO.setBytesArray(Base64.encodeToString(dataBuf, Base64.NO_WRAP));
                mainDTO.setBytesLength(dataBuf.length);
                mainDTO.setWidth(latticeBean.getBmp().getWidth());
                mainDTO.setHeight(latticeBean.getBmp().getHeight());
                latticeOsdBean.setMain(mainDTO);

                LatticeOsdBean.MainDTO subDTO = new LatticeOsdBean.MainDTO();
                latticeBean = OsdStringToLatticeUtils.StringToLattice(contextcontext.get(), subStreamFont.get() / 3 * 4);
                dataBuf = latticeBean.getB();
                subDTO.setBytesArray(Base64.encodeToString(dataBuf, Base64.NO_WRAP));
                subDTO.setBytesLength(dataBuf.length);
                subDTO.setWidth(latticeBean.getBmp().getWidth());
                subDTO.setHeight(latticeBean.getBmp().getHeight());
                latticeOsdBean.setSub(subDTO);
                Gson gson = new Gson();
                // Converts the bean into a Gson JsonObject tree, which OSDUtil wraps in the
                // request.
                JsonObject jsonObject = gson.fromJson(gson.toJson(latticeOsdBean), JsonObject.class);
                if (timewhere.get() != contextwhere.get()) {
                    setOSDInfo(OSDUtil.creatTransControlV2HasLatticeBean(jsonObject));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_set_the_time_and_title_same_place));
                }
            } else if (type == TYPE_FROM_CONTEXT2) {
                // NVR save: the four offset fields are zeroed, then positions are derived from the
                // corner codes by the bean's own conversions.
                NvrOSDBean nvrOSDBean = new NvrOSDBean();
                nvrOSDBean.setChanName(contextcontext.get());
                nvrOSDBean.setChanNameTopLeftH(0);
                nvrOSDBean.setChanNameTopLeftW(0);
                nvrOSDBean.setoSDTopLeftH(0);
                nvrOSDBean.setoSDTopLeftW(0);
                nvrOSDBean.osdTimeLoctionToXY(timewhere.get());
                nvrOSDBean.osdContextLoctionToXY(contextwhere.get());
                // Sizes become NVR indexes through getNvrFontSize, e.g. 24 gives 2. A -1 from an
                // unrecognised read leaves the field unset.
                if (mainStreamFont.get() != -1) {
                    nvrOSDBean.setFirstStreamOsdSize(getNvrFontSize(mainStreamFont.get()));
                }
                if (subStreamFont.get() != -1) {
                    nvrOSDBean.setSecondStreamOsdSize(getNvrFontSize(subStreamFont.get()));
                }
                if (mNvrOsdBean != null) {
                    // The OSD attribute is carried over from the last NVR reply, when there is
                    // one.
                    nvrOSDBean.setoSDAttribute(mNvrOsdBean.getoSDAttribute());
                }
                nvrOSDBean.setoSDHourType(timeshowformat.get());
                nvrOSDBean.setoSDType(timeformat.get());
                // The time show flag is written to the week display field, mirroring the read.
                nvrOSDBean.setIsDisplayWeek(timeshow.get());
                nvrOSDBean.setIsShowChanName(contextshow.get());
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(gson.toJson(nvrOSDBean), JsonObject.class);
                if (timewhere.get() != contextwhere.get()) {
                    setNvrOSDInfo2(OSDUtil.creatTransControlV2BeanNVR(jsonObject, info.getChannelNo()));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_set_the_time_and_title_same_place));
                }
            }
        } catch (Exception e) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
        }

    }

    /**
     * Renders each non-empty title at both the main and the sub size and stores it in the first or
     * second slot of the main and sub DTOs. An empty or null title leaves its slot unset, so with
     * both titles empty the result holds two empty DTOs.
     */
    private LatticeDTO setWifiLattice(String title1, String title2, int mainfont, int subFont) {
        LatticeDTO latticeDTO = new LatticeDTO();
        LatticeDTO.MainDTO mainDTO = new LatticeDTO.MainDTO();
        LatticeDTO.MainDTO subDTO = new LatticeDTO.MainDTO();
        latticeDTO.setMain(mainDTO);
        latticeDTO.setSub(subDTO);
        if (!TextUtils.isEmpty(title1)) {
            LatticeDTO.MainDTO.FirstTitleDTO firstTitleDTO = new LatticeDTO.MainDTO.FirstTitleDTO();
            LatticeDTO.MainDTO.FirstTitleDTO firstTitleDTO1 = new LatticeDTO.MainDTO.FirstTitleDTO();
            LatticeBean latticeBean = OsdStringToLatticeUtils.StringToLattice(title1, mainfont);
            LatticeBean latticeBean1 = OsdStringToLatticeUtils.StringToLattice(title1, subFont);
            // Base64 NO_WRAP keeps each bitmap on one line. The length is the raw byte count
            // before encoding, and width and height come from the rendered bitmap.
            String mainBase64 = Base64.encodeToString(latticeBean.getB(), Base64.NO_WRAP);
            firstTitleDTO.setLength(latticeBean.getB().length);
            firstTitleDTO.setWidth(latticeBean.getBmp().getWidth());
            firstTitleDTO.setHeight(latticeBean.getBmp().getHeight());
            firstTitleDTO.setData(mainBase64);

            String subBase64 = Base64.encodeToString(latticeBean1.getB(), Base64.NO_WRAP);
            firstTitleDTO1.setLength(latticeBean1.getB().length);
            firstTitleDTO1.setWidth(latticeBean1.getBmp().getWidth());
            firstTitleDTO1.setHeight(latticeBean1.getBmp().getHeight());
            firstTitleDTO1.setData(subBase64);

            mainDTO.setFirstTitle(firstTitleDTO);
            subDTO.setFirstTitle(firstTitleDTO1);
        }
        if (!TextUtils.isEmpty(title2)) {
            LatticeDTO.MainDTO.FirstTitleDTO firstTitleDTO = new LatticeDTO.MainDTO.FirstTitleDTO();
            LatticeDTO.MainDTO.FirstTitleDTO firstTitleDTO1 = new LatticeDTO.MainDTO.FirstTitleDTO();
            LatticeBean latticeBean = OsdStringToLatticeUtils.StringToLattice(title2, mainfont);
            LatticeBean latticeBean1 = OsdStringToLatticeUtils.StringToLattice(title2, subFont);
            String mainBase64 = Base64.encodeToString(latticeBean.getB(), Base64.NO_WRAP);
            firstTitleDTO.setLength(latticeBean.getB().length);
            firstTitleDTO.setWidth(latticeBean.getBmp().getWidth());
            firstTitleDTO.setHeight(latticeBean.getBmp().getHeight());
            firstTitleDTO.setData(mainBase64);

            String subBase64 = Base64.encodeToString(latticeBean1.getB(), Base64.NO_WRAP);
            firstTitleDTO1.setLength(latticeBean1.getB().length);
            firstTitleDTO1.setWidth(latticeBean1.getBmp().getWidth());
            firstTitleDTO1.setHeight(latticeBean1.getBmp().getHeight());
            firstTitleDTO1.setData(subBase64);

            // The second title uses the same FirstTitleDTO type and fill steps, stored through
            // setSecondTitle.
            mainDTO.setSecondTitle(firstTitleDTO);
            subDTO.setSecondTitle(firstTitleDTO1);
        }
        return latticeDTO;
    }
}
