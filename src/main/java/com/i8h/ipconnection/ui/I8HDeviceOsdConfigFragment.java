/*
 * Lets the user view and edit the on-screen display settings of one camera or recorder channel:
 * time stamp, title text, their corner positions and the font sizes of the main and sub streams.
 * setDeviceInfo must run before init, because it picks one of four device variants, and that
 * choice decides which view-model call loads the settings and which JSON shape is saved. The
 * view-model's answers come back through handleMessage from the live-data bus. An initData
 * overload copies them into the bound ObservableFields, and each field is written only through its
 * setter, which also notifies the layout. Saving reads the same fields back in setOsd, converts
 * them and sends JSON through the view-model, and picker and editor overlays report their choices
 * through typeSelectResult and setContext.
 */
package com.i8h.ipconnection.ui;

import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.i8h.ipconnection.ViewModel.I8HDeviceOsdConfigViewModel;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.i8h.ipconnection.bean.I8HNvrOSDBean;
import com.i8h.ipconnection.bean.I8HSettingsRequestBean;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.IpcOSDBean;
import com.galrafen.yun.bean.LatticeBean;
import com.galrafen.yun.bean.LatticeDTO;
import com.galrafen.yun.bean.LatticeOsdBean;
import com.galrafen.yun.bean.OsdConfigBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.I8hDeviceOsdConfigLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.ui.fragment2.BaseViewModelFragment;
import com.galrafen.yun.ui.fragment2.EditDeviceOsdContextFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.OsdStringToLatticeUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;

public class I8HDeviceOsdConfigFragment extends BaseViewModelFragment<I8HDeviceOsdConfigViewModel, I8hDeviceOsdConfigLayoutBinding> implements TitleViewForStandard.TitleClick,  LiveDataBusController.LiveDataBusCallBack, StandardTypeSelectFragment.SelectResult, EditDeviceOsdContextFragment.OsdContextBack {
    public static final String TAG = "I8HDeviceOsdConfigFragment";


    /**
     * Device being configured, passed unchanged to every view-model load and save call; it is null
     * until setDeviceInfo runs.
     */
    private I8HDeviceInfo mI8HDeviceInfo;
    public static final int TYPE_WIFI = 0;
    public static final int TYPE_IPC = 1;
    public static final int TYPE_NVR = 2;
    public static final int TYPE_NVR_WIFI = 3;
    /**
     * Active device variant, set by setDeviceInfo; -1 means a non-IPC device with no channel, for
     * which init loads nothing and setOsd matches no branch.
     */
    public int type = TYPE_IPC;

    /**
     * Replaced by a new picker instance each time a selection list opens, so it only ever refers
     * to the latest list.
     */
    private StandardTypeSelectFragment standardTypeSelectFragment;
    /**
     * Created once and reused for every title edit; the three title fields are told apart by the
     * type code passed to setInit.
     */
    private EditDeviceOsdContextFragment editDeviceOsdContextFragment;

    ObservableField<Integer> typeObservable = new ObservableField<>();//0IPC和wifi, 1IPC, 2NVR, 3NVRwifi
    //时间显示true false
    ObservableField<Integer> timeShowObservable = new ObservableField<>();
    //时间格式
    ObservableField<Integer> timeFormatObservable = new ObservableField<>();

    /**
     * Main-stream font size in points as shown to the user; the default is 48, and -1 marks an
     * unknown recorder size that setOsd skips.
     */
    ObservableField<Integer> mainStreamFontObservable = new ObservableField<>();

    /**
     * Sub-stream font size in points; the default is 18, and -1 has the same meaning as for the
     * main stream.
     */
    ObservableField<Integer> subStreamFontObservable = new ObservableField<>();

    //时间显示位置
    ObservableField<Integer> timeWhereObservable = new ObservableField<>();
    //时间格式
    ObservableField<Integer> timeShowFormatObservable = new ObservableField<>();
    //标题显示状态
    ObservableField<Integer> contextShowObservable = new ObservableField<>();
    //标题文字
    ObservableField<String> contextContentObservable = new ObservableField<>();

    /**
     * First title line, used only by the two Wi-Fi variants; the plain IPC and NVR variants use
     * contextContentObservable instead.
     */
    ObservableField<String> contextContent1Observable = new ObservableField<>();

    /**
     * Second title line, used only by the Wi-Fi variants.
     */
    ObservableField<String> contextContent2Observable = new ObservableField<>();

    /**
     * Title corner: 1 top-left, 2 top-right, 3 bottom-left, 4 bottom-right, the same codes as
     * timeWhereObservable.
     */
    ObservableField<Integer> contextWhereObservable = new ObservableField<>();

    /**
     * Title on/off switch (1 on, 0 off), read only by the Wi-Fi save branches.
     */
    ObservableField<Integer> titleEnableObservable = new ObservableField<>();

    /**
     * Time on/off switch (1 on, 0 off), read only by the Wi-Fi save branches.
     */
    ObservableField<Integer> timeEnableObservable = new ObservableField<>();


    //时间格式类型
    public static final int TYPE_FROM_TIME_FORMAT = 0;
    //时间天显示类型
    public static final int TYPE_FROM_TIME_SHOW = 1;

    /**
     * Picker code for the title show/hide list.
     */
    public static final int TYPE_FROM_CONTEXT_SHOW = 2;

    /**
     * Picker code for the 12/24-hour list; TYPE_FROM_CONTEXT to TYPE_FROM_CONTEXT2 are editor
     * codes that come back through setContext.
     */
    public static final int TYPE_FROM_TIME_FORMAT_SHOW = 3;
    public static final int TYPE_FROM_CONTEXT = 4;

    public static final int TYPE_FROM_CONTEXT1 = 5;

    public static final int TYPE_FROM_CONTEXT2 = 6;
    /**
     * Picker codes for the two font-size lists, which return their text such as "36pt".
     */
    public static final int TYPE_FROM_MAIN_FONT = 7;
    public static final int TYPE_FROM_SUB_FONT = 8;


    /**
     * Last Wi-Fi settings read from the device; setOsd edits this same object in place and sends
     * it back, so fields that this screen does not show keep their device values.
     */
    private OsdConfigBean osdConfigBean;
    /**
     * Last NVR settings read, kept so that setOsd can send its OSD attribute back unchanged.
     */
    private I8HNvrOSDBean mNvrOsdBean;

    /**
     * Last IPC settings read, kept so that setOsd can carry its font name, colour and pixel
     * positions into the save request.
     */
    private IpcOSDBean mOsdBean;

    @Override
    protected void init() {
        // Registers under TAG before any load starts, so the view-model's answer cannot arrive
        // before this listener exists; onDestroyView removes it.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        // Defaults are set and bound first, so the screen shows sensible values until the device
        // answers, and it keeps them if the load fails.
        initViewData();
        initViewListener();
        if (type == TYPE_IPC) {
            baseViewModel.getOSDInfo(mI8HDeviceInfo);
        } else if (type == TYPE_WIFI) {
            baseViewModel.getWifiOSDInfo(mI8HDeviceInfo);
        }else if(type == TYPE_NVR_WIFI){
            baseViewModel.getNvrWifiOSDInfo(mI8HDeviceInfo);
        }else if(type == TYPE_NVR){
            // The NVR variant hides both font rows, so its font sizes come only from the device
            // and are sent back as read.
            getViewDataBinding().osdFontBody.setVisibility(View.GONE);
            getViewDataBinding().osdFontTitle.setVisibility(View.GONE);
            baseViewModel.getNvrOSDInfo(mI8HDeviceInfo);
        }
        // Runs after the variant is known, because the margin depends on it.
        setTitleWhereMarginTop();
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.i8h_device_osd_config_layout;
    }

    private void initViewData() {
        // Sets the title and a right-hand save button; its click arrives as R.id.tv_right and
        // calls setOsd.
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.osd_string1), mActivity.getResources().getString(R.string.light_bord_save), this);
        setTimeshow(0);
        setTimeformat(0);
        setTimeshowformat(0);
        // Both positions default to 1 (top-left), so setOsd refuses to save until the user or the
        // device separates them.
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
        // Binding happens after the defaults are set, so the first layout pass already sees values
        // rather than nulls.
        getViewDataBinding().setTimeenble(timeEnableObservable);
        getViewDataBinding().setTitleenble(titleEnableObservable);
        getViewDataBinding().setMainStreamFont(mainStreamFontObservable);
        getViewDataBinding().setSubStreamFont(subStreamFontObservable);
        getViewDataBinding().setContextcontext(contextContentObservable);
        getViewDataBinding().setContextcontext1(contextContent1Observable);
        getViewDataBinding().setContextcontext2(contextContent2Observable);
        getViewDataBinding().setContextshow(contextShowObservable);
        getViewDataBinding().setContextwhere(contextWhereObservable);
        getViewDataBinding().setTimeformat(timeFormatObservable);
        getViewDataBinding().setTimeshow(timeShowObservable);
        getViewDataBinding().setTimeshowformat(timeShowFormatObservable);
        getViewDataBinding().setTimewhere(timeWhereObservable);
        getViewDataBinding().setType(typeObservable);
    }

    private void initViewListener() {
        // Every listener is this fragment, so all taps are routed by view id in onSingleClick.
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

    }

    @Override
    public Class<I8HDeviceOsdConfigViewModel> getModelClass() {
        return I8HDeviceOsdConfigViewModel.class;
    }

    /**
     * Chooses the variant from two facts. Channel -1 is a standalone device, and only an IPC
     * device then gets a variant (Wi-Fi when isXhr is true and it is not a T41 model). Any other
     * channel number is an NVR channel, split the same way. Example: an IPC with isXhr true and
     * not T41 on channel -1 gives TYPE_WIFI.
     */
    public void setDeviceInfo(I8HDeviceInfo deviceInfo) {
        mI8HDeviceInfo = deviceInfo;

        if(deviceInfo.getChannelNO() == -1){
            if(deviceInfo.getDeviceType() == I8HDeviceInfo.I8HDeviceType.IPC){
                type = (deviceInfo.isXhr() && !Utils.isT41(deviceInfo)) ? TYPE_WIFI : TYPE_IPC;
            }else {
                type = -1;
            }
        }else {
            type = (deviceInfo.isXhr() && !Utils.isT41(deviceInfo)) ? TYPE_NVR_WIFI : TYPE_NVR;
        }

        // Publishes the variant to the layout, which uses it to choose which rows to show.
        setType(type);
    }

    /**
     * Converts the bound UI values into the JSON format that the active variant expects and hands
     * it to the matching view-model save call. The answer comes back later through handleMessage.
     */
    private void setOsd() {
        // Time and title may not share a corner. The comparison uses == on Integer objects.
        if (timeWhereObservable.get() == contextWhereObservable.get()) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.not_set_the_time_and_title_same_place));
            return;
        }
        try {
            if (type == TYPE_IPC) {

                LatticeOsdBean latticeOsdBean = new LatticeOsdBean();

                latticeOsdBean.setEnable(contextShowObservable.get());
                latticeOsdBean.setEnableDateOSD(timeShowObservable.get());
                latticeOsdBean.setChanNameLocation(contextWhereObservable.get());
                latticeOsdBean.setTimeLocation(timeWhereObservable.get());
                // The device's hour flag is the inverse of the UI index: UI 0, the first entry
                // (12-hour), is sent as 1, and UI 1 is sent as 0. initData(IpcOSDBean) inverts it
                // back.
                latticeOsdBean.setDateOSDHourType(timeShowFormatObservable.get() == 0 ? 1 : 0);
                latticeOsdBean.setTimeLocation(timeWhereObservable.get());
                latticeOsdBean.setChanNameLocation(contextWhereObservable.get());
                // The device stores sizes as 5/6 of the UI points, using integer division: 48
                // gives (48/6)*5 = 40 and 18 gives 3*5 = 15. initData reverses this with /5*6, and
                // 40 gives 48 again.
                latticeOsdBean.setMainStreamFontSize((mainStreamFontObservable.get() / 6) * 5);
                latticeOsdBean.setSubStreamFontSize((subStreamFontObservable.get() / 6) * 5);
                latticeOsdBean.setText(contextContentObservable.get());
                latticeOsdBean.setTextLength(contextContentObservable.get().length());

                // Without an earlier successful read, the font name, colour and pixel positions
                // are left at the bean's defaults.
                if(mOsdBean != null){
                    latticeOsdBean.setFontName(mOsdBean.getFontName());
                    latticeOsdBean.setBitColor(mOsdBean.getBitColor());
                    latticeOsdBean.setPosX(mOsdBean.getChanNameTopLeftX());
                    latticeOsdBean.setPosY(mOsdBean.getChanNameTopLeftY());
                    latticeOsdBean.setDateOSDPosX(mOsdBean.getoSDTopLeftX());
                    latticeOsdBean.setDateOSDPosY(mOsdBean.getoSDTopLeftY());
                }

                latticeOsdBean.setDateOSDType(timeFormatObservable.get());

                LatticeOsdBean.MainDTO mainDTO = new LatticeOsdBean.MainDTO();
                // The title is rendered to a bitmap at 4/3 of the UI size: 48pt becomes (48/3)*4 =
                // 64. The bitmap bytes are sent as unwrapped Base64 together with the byte count
                // and the bitmap dimensions.
                LatticeBean latticeBean = OsdStringToLatticeUtils.StringToLattice(contextContentObservable.get(), (mainStreamFontObservable.get() / 3) * 4);
                String data = Base64.encodeToString(latticeBean.getB(), Base64.NO_WRAP);
                mainDTO.setBytesArray(data);
                mainDTO.setBytesLength(latticeBean.getB().length);
                mainDTO.setWidth(latticeBean.getBmp().getWidth());
                mainDTO.setHeight(latticeBean.getBmp().getHeight());
                latticeOsdBean.setMain(mainDTO);

                LatticeOsdBean.MainDTO mainDTOSub = new LatticeOsdBean.MainDTO();
                // Same rendering for the sub stream, so 18pt becomes 24.
                LatticeBean latticeBeanSub = OsdStringToLatticeUtils.StringToLattice(contextContentObservable.get(), (subStreamFontObservable.get() / 3) * 4);
                String dataSub = Base64.encodeToString(latticeBeanSub.getB(), Base64.NO_WRAP);
                mainDTOSub.setBytesArray(dataSub);
                mainDTOSub.setBytesLength(latticeBeanSub.getB().length);
                mainDTOSub.setWidth(latticeBeanSub.getBmp().getWidth());
                mainDTOSub.setHeight(latticeBeanSub.getBmp().getHeight());
                latticeOsdBean.setSub(mainDTOSub);
                String jsonStr = new Gson().toJson(latticeOsdBean);
                baseViewModel.setOSDInfo(mI8HDeviceInfo, jsonStr);

            } else if (type == TYPE_WIFI) {
                OsdConfigBean.DataDTO timeOsd;
                // Reuses the object read from the device when there is one; otherwise it builds an
                // empty one with both sub-objects, so the getTimeOsd and getTitleOsd calls below
                // cannot fail.
                if (osdConfigBean != null && osdConfigBean.getData() != null) {
                    timeOsd = osdConfigBean.getData();
                } else {
                    timeOsd = new OsdConfigBean.DataDTO();
                    timeOsd.setTimeOsd(new OsdConfigBean.DataDTO.TimeOsdDTO());
                    timeOsd.setTitleOsd(new OsdConfigBean.DataDTO.TitleOsdDTO());
                }
                timeOsd.getTimeOsd().setFormat(timeFormatObservable.get());
                timeOsd.getTimeOsd().setLocation(timeWhereObservable.get());

                timeOsd.setMainFontSize((mainStreamFontObservable.get() / 6) * 5);
                timeOsd.setSubFontSize((subStreamFontObservable.get() / 6) * 5);
                timeOsd.getTimeOsd().setEnable(timeEnableObservable.get());
                timeOsd.getTitleOsd().setFirstTiTle(contextContent1Observable.get());
                timeOsd.getTitleOsd().setSecondTiTle(contextContent2Observable.get());
                timeOsd.getTitleOsd().setEnable(titleEnableObservable.get());
                // Both titles are rendered for both streams at 4/3 of their UI sizes; an empty
                // title produces no bitmap entry.
                timeOsd.getTitleOsd().setLattice(setWifiLattice(contextContent1Observable.get(), contextContent2Observable.get(),(mainStreamFontObservable.get() / 3) * 4, (subStreamFontObservable.get() / 3) * 4));
                timeOsd.getTitleOsd().setLocation(contextWhereObservable.get());

                String jsonStr = new Gson().toJson(timeOsd);
                baseViewModel.setOSDConfig(mI8HDeviceInfo, jsonStr);

            } else if (type == TYPE_NVR) {

                I8HNvrOSDBean nvrOSDBean = new I8HNvrOSDBean();
                nvrOSDBean.setChanName(contextContentObservable.get());
                // Zero width and height for both boxes; the corner codes are then turned into
                // coordinates by the bean's own LoctionToXY methods.
                nvrOSDBean.setChanNameTopLeftH(0);
                nvrOSDBean.setChanNameTopLeftW(0);
                nvrOSDBean.setoSDTopLeftH(0);
                nvrOSDBean.setoSDTopLeftW(0);
                nvrOSDBean.setTimeLocation(timeWhereObservable.get());
                nvrOSDBean.osdTimeLoctionToXY(timeWhereObservable.get());
                nvrOSDBean.setChanNameLocation(contextWhereObservable.get());
                nvrOSDBean.osdContextLoctionToXY(contextWhereObservable.get());
                // -1 means initData could not map the device's size index; the stream size is then
                // left unset rather than sent as a guess.
                if(mainStreamFontObservable.get() != -1){
                    nvrOSDBean.setFirstStreamOsdSize(getNvrFontSize(mainStreamFontObservable.get()));
                }
                if(subStreamFontObservable.get() != -1){
                    nvrOSDBean.setSecondStreamOsdSize(getNvrFontSize(subStreamFontObservable.get()));
                }
                if(mNvrOsdBean != null){
                    nvrOSDBean.setoSDAttribute(mNvrOsdBean.getoSDAttribute());
                }
                // Unlike the IPC branch, the NVR hour type and date format are sent exactly as the
                // list index.
                nvrOSDBean.setoSDHourType(timeShowFormatObservable.get());
                nvrOSDBean.setoSDType(timeFormatObservable.get());
                // The time show/hide switch is sent as the display-week flag for this variant.
                nvrOSDBean.setIsDisplayWeek(timeShowObservable.get());
                nvrOSDBean.setIsShowChanName(contextShowObservable.get());

                String jsonStr = new Gson().toJson(nvrOSDBean);
                baseViewModel.setOSDNvrInfo(mI8HDeviceInfo, jsonStr);
            } else if (type == TYPE_NVR_WIFI) {
                OsdConfigBean.DataDTO timeOsd;
                if (osdConfigBean != null && osdConfigBean.getData() != null) {
                    timeOsd = osdConfigBean.getData();
                } else {
                    timeOsd = new OsdConfigBean.DataDTO();
                    timeOsd.setTimeOsd(new OsdConfigBean.DataDTO.TimeOsdDTO());
                    timeOsd.setTitleOsd(new OsdConfigBean.DataDTO.TitleOsdDTO());
                }
                timeOsd.setMainFontSize((mainStreamFontObservable.get() / 6) * 5);
                timeOsd.setSubFontSize((subStreamFontObservable.get() / 6) * 5);
                timeOsd.getTimeOsd().setFormat(timeFormatObservable.get());
                timeOsd.getTimeOsd().setLocation(timeWhereObservable.get());
                timeOsd.getTitleOsd().setFirstTiTle(contextContent1Observable.get());
                timeOsd.getTitleOsd().setSecondTiTle(contextContent2Observable.get());
                timeOsd.getTitleOsd().setLattice(setWifiLattice(contextContent1Observable.get(), contextContent2Observable.get(),(mainStreamFontObservable.get() / 3) * 4, (subStreamFontObservable.get() / 3) * 4));
                timeOsd.getTitleOsd().setLocation(contextWhereObservable.get());
                timeOsd.getTitleOsd().setEnable(titleEnableObservable.get());
                timeOsd.getTimeOsd().setEnable(timeEnableObservable.get());
                String jsonStr = new Gson().toJson(timeOsd);
                baseViewModel.setNvrOSDConfig(mI8HDeviceInfo, jsonStr);

            }
        }catch (Exception e){
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
        }
    }

    /**
     * Builds the Wi-Fi title bitmaps. The first text goes into the firstTitle slots and the second
     * into the secondTitle slots, each rendered at size for the main stream and at sub for the sub
     * stream. Both main and sub are always attached, even when both texts are empty and they carry
     * no titles.
     */
    private LatticeDTO setWifiLattice(String context, String context1, int size, int sub){
        LatticeDTO latticeDTO = new LatticeDTO();
        LatticeDTO.MainDTO main = new LatticeDTO.MainDTO();
        LatticeDTO.MainDTO sub1 = new LatticeDTO.MainDTO();
        latticeDTO.setMain(main);
        latticeDTO.setSub(sub1);

        // Empty or null text is skipped, so the device gets no bitmap for that title line.
        if(!TextUtils.isEmpty(context)){
            LatticeDTO.MainDTO.FirstTitleDTO firstTitle = new LatticeDTO.MainDTO.FirstTitleDTO();
            LatticeDTO.MainDTO.FirstTitleDTO firstTitleSub = new LatticeDTO.MainDTO.FirstTitleDTO();

            LatticeBean latticeBean = OsdStringToLatticeUtils.StringToLattice(context, size);
            LatticeBean latticeBeanSub = OsdStringToLatticeUtils.StringToLattice(context, sub);

            // Length is the raw byte count, not the length of the Base64 text.
            String dataMain = Base64.encodeToString(latticeBean.getB(), Base64.NO_WRAP);
            firstTitle.setLength(latticeBean.getB().length);
            firstTitle.setWidth(latticeBean.getBmp().getWidth());
            firstTitle.setHeight(latticeBean.getBmp().getHeight());
            firstTitle.setData(dataMain);

            String dataSub = Base64.encodeToString(latticeBeanSub.getB(), Base64.NO_WRAP);
            firstTitleSub.setLength(latticeBeanSub.getB().length);
            firstTitleSub.setWidth(latticeBeanSub.getBmp().getWidth());
            firstTitleSub.setHeight(latticeBeanSub.getBmp().getHeight());
            firstTitleSub.setData(dataSub);

            main.setFirstTitle(firstTitle);
            sub1.setFirstTitle(firstTitleSub);

        }

        if(!TextUtils.isEmpty(context1)){
            LatticeDTO.MainDTO.FirstTitleDTO firstTitle = new LatticeDTO.MainDTO.FirstTitleDTO();
            LatticeDTO.MainDTO.FirstTitleDTO firstTitleSub = new LatticeDTO.MainDTO.FirstTitleDTO();

            LatticeBean latticeBean = OsdStringToLatticeUtils.StringToLattice(context1, size);
            LatticeBean latticeBeanSub = OsdStringToLatticeUtils.StringToLattice(context1, sub);

            String dataMain = Base64.encodeToString(latticeBean.getB(), Base64.NO_WRAP);
            firstTitle.setLength(latticeBean.getB().length);
            firstTitle.setWidth(latticeBean.getBmp().getWidth());
            firstTitle.setHeight(latticeBean.getBmp().getHeight());
            firstTitle.setData(dataMain);

            String dataSub = Base64.encodeToString(latticeBeanSub.getB(), Base64.NO_WRAP);
            firstTitleSub.setLength(latticeBeanSub.getB().length);
            firstTitleSub.setWidth(latticeBeanSub.getBmp().getWidth());
            firstTitleSub.setHeight(latticeBeanSub.getBmp().getHeight());
            firstTitleSub.setData(dataSub);

            // The second title reuses the FirstTitleDTO type but is stored in the secondTitle
            // slot.
            main.setSecondTitle(firstTitle);
            sub1.setSecondTitle(firstTitleSub);
        }
        return latticeDTO;

    }

    /**
     * 字体大小：
     0－12 pt;
     1－18 pt;
     2－24 pt;
     3－36 pt;
     4－48 pt
     * @param size
     * @return
     */
    private Integer getNvrFontSize(Integer size){
        // Any size outside the five listed, such as 60, falls through and maps to 0 (12 pt).
        int data = 0;
        switch (size){
            case 12:
                data = 0;
                break;
            case 18:
                data = 1;
                break;
            case 24:
                data = 2;
                break;
            case 36:
                data = 3;
                break;
            case 48:
                data = 4;
                break;

        }
        return data;
    }

    private void setTitleWhereMarginTop(){
        // Only the NVR and IPC variants move the title-position row down by dp_96; the Wi-Fi
        // variants keep the layout margin.
        if(type == TYPE_NVR || type == TYPE_IPC){
            ConstraintLayout.LayoutParams layoutParamsLinearLayout = (ConstraintLayout.LayoutParams) getViewDataBinding().contextWhereCl.getLayoutParams();
            layoutParamsLinearLayout.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_96);
            getViewDataBinding().contextWhereCl.setLayoutParams(layoutParamsLinearLayout);
            return;
        }
    }

    private void createTimeFormatTypeFragment() {
        ArrayList<String> beanList = new ArrayList<>();
        // NVR lists the month-first format first, so the same stored index means a different
        // format on NVR than on the other variants: 0 is mm-dd-yyyy on NVR but yyyy-mm-dd
        // elsewhere.
        if(type == TYPE_NVR){
            beanList.add("mm-dd-yyyy hh:mm:ss");
            beanList.add("yyyy-mm-dd hh:mm:ss");
        }else {
            beanList.add("yyyy-mm-dd hh:mm:ss");
            beanList.add("mm-dd-yyyy hh:mm:ss");
        }
        beanList.add("dd-mm-yyyy hh:mm:ss");
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            // The current format value is used directly as the pre-selected index, and the chosen
            // index comes back through typeSelectResult as the new format value.
            standardTypeSelectFragment.initData(TYPE_FROM_TIME_FORMAT, mActivity.getResources().getString(R.string.osd_string3), mActivity.getResources().getString(R.string.please_select_time_format), beanList, timeFormatObservable.get(), this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * Offers 12 to 60 pt for the main stream and pre-selects the current size by index.
     */
    private void creatMainFontTypeFragment() {
        ArrayList<String> beanList = new ArrayList<>();
        beanList.add("12pt");
        beanList.add("18pt");
        beanList.add("24pt");
        beanList.add("36pt");
        beanList.add("48pt");
        beanList.add("60pt");
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            // A size missing from the list, such as -1 or a value read back as 30, gives index -1,
            // so no entry is pre-selected.
            int i = getMainFontIndex(mainStreamFontObservable.get());
            standardTypeSelectFragment.initData(TYPE_FROM_MAIN_FONT, mActivity.getResources().getString(R.string.main_stream_font_size), mActivity.getResources().getString(R.string.please_select_font_size), beanList, i, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    private int getMainFontIndex(Integer size){
        if(size == null){
            return -1;
        }
        switch (size){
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
     * The sub stream offers only 12 and 18 pt, yet the index comes from the main-stream table.
     */
    private void creatSubFontTypeFragment() {
        ArrayList<String> beanList = new ArrayList<>();
        beanList.add("12pt");
        beanList.add("18pt");
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            int i = getMainFontIndex(subStreamFontObservable.get());
            standardTypeSelectFragment.initData(TYPE_FROM_SUB_FONT, mActivity.getResources().getString(R.string.substream_font_size), mActivity.getResources().getString(R.string.please_select_font_size), beanList, i, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    private void createTimeShowTypeFragment() {
        ArrayList<String> beanList = new ArrayList<>();
        beanList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.show_time));
        beanList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.hide_time));
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            // The list is show then hide, so the stored flag is inverted into an index: stored 1
            // (shown) pre-selects 0, and stored 0 pre-selects 1 (hide).
            standardTypeSelectFragment.initData(TYPE_FROM_TIME_SHOW, mActivity.getResources().getString(R.string.time_show), mActivity.getResources().getString(R.string.please_select_time_display_option), beanList, timeShowObservable.get() == 0 ? 1 : 0, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    private void createContextShowTypeFragment() {
        ArrayList<String> beanList = new ArrayList<>();
        // Reuses the show/hide time strings as the labels for the title list; the same inversion
        // applies.
        beanList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.show_time));
        beanList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.hide_time));
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            standardTypeSelectFragment.initData(TYPE_FROM_CONTEXT_SHOW, mActivity.getResources().getString(R.string.title_display), mActivity.getResources().getString(R.string.please_select_title_display_option), beanList, contextShowObservable.get() == 0 ? 1 : 0, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }


    private void createShowTimeFormatTypeFragment() {
        ArrayList<String> beanList = new ArrayList<>();
        beanList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.hour_clock_12));
        beanList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.hour_clock_24));
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            // Entry 0 is 12-hour and entry 1 is 24-hour, and the stored value is the index itself.
            standardTypeSelectFragment.initData(TYPE_FROM_TIME_FORMAT_SHOW, mActivity.getResources().getString(R.string.time_format), mActivity.getResources().getString(R.string.please_select_time_display_option), beanList, timeShowFormatObservable.get(), this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }


    @Override
    public void onSingleClick(View view) {
        // Corner buttons map to codes 1 top-left, 2 top-right, 3 bottom-left and 4 bottom-right
        // for both time and title.
        switch (view.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.im:
            case R.id.tv:
                createTimeShowTypeFragment();

                break;
            case R.id.tv_right:
                setOsd();
                break;
            case R.id.time_format_im:
            case R.id.time_format_tv:
                createTimeFormatTypeFragment();
                break;
            case R.id.osd_font_cl:
                creatMainFontTypeFragment();
                break;
            case R.id.osd_font_sub_cl:
                creatSubFontTypeFragment();
                break;
            case R.id.time_left_up:
                setTimewhere(1);
                break;
            case R.id.time_left_down:
                setTimewhere(3);
                break;
            case R.id.time_right_up:
                setTimewhere(2);
                break;
            case R.id.time_right_down:
                setTimewhere(4);
                break;
            case R.id.time_show_format_cl_im:
            case R.id.time_show_format_cl_tv:
                createShowTimeFormatTypeFragment();
                break;
            case R.id.context_context_im:
            case R.id.context_context_tv:
                // The plain title (IPC and NVR) and the two Wi-Fi title lines share one editor and
                // differ only in the type code, which setContext uses to route the text back.
                createShowEditName(TYPE_FROM_CONTEXT, contextContentObservable.get(), mActivity.getResources().getString(R.string.title_content));
                break;
            case R.id.context_context_im1:
            case R.id.context_context_tv1:
                createShowEditName(TYPE_FROM_CONTEXT1, contextContent1Observable.get(), mActivity.getResources().getString(R.string.osd_string10));
                break;
            case R.id.context_context_im2:
            case R.id.context_context_tv2:
                createShowEditName(TYPE_FROM_CONTEXT2, contextContent2Observable.get(), mActivity.getResources().getString(R.string.osd_string11));
                break;
            case R.id.context_show_im:
            case R.id.context_show_tv:
                createContextShowTypeFragment();
                break;
            case R.id.context_left_up:
                setContextwhere(1);
                break;
            case R.id.context_left_down:
                setContextwhere(3);
                break;
            case R.id.context_right_up:
                setContextwhere(2);
                break;
            case R.id.context_right_down:
                setContextwhere(4);
                break;
            case R.id.time_enable_cl:
                // Toggles between 1 and 0; a value other than 1 becomes 1.
                setTimeEnble(timeEnableObservable.get() == 1 ? 0 : 1);
                break;
            case R.id.context_context_enable_cl:
                setTitleEnble(titleEnableObservable.get() == 1 ? 0 : 1);
                break;
        }

    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public boolean handleMessage(Message message) {
        // Each answer first tells the host activity to remove its loading view. arg1 0 means
        // success with the result inside an I8HSettingsRequestBean, and any other arg1 shows arg2
        // as the error code.
        switch (message.what) {
            case EventType.I8H_GET_OSD_INFO:
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                if (message.arg1 == 0) {
                    // The result is cached, so that a later save can reuse fields this screen does
                    // not edit.
                    mOsdBean = (IpcOSDBean) ((I8HSettingsRequestBean)message.obj).getResultData();
                    if (mOsdBean != null) {
                        initData(mOsdBean);
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getResources().getString(R.string.error_code) + message.arg2);
                }
                break;
            // The same success and failure toasts cover every save, so a save reply is only
            // reported, not re-read.
            case EventType.I8H_SET_OSD_INFO:
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                if (message.arg1 == 0) {
                   ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.osd_configured_successfully));
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.osd_configuration_failed));
                }
                break;
            case EventType.I8H_OSD_CONFIG_GET:
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                if (message.arg1 == 0) {
                    osdConfigBean = (OsdConfigBean) ((I8HSettingsRequestBean)message.obj).getResultData();
                    if (osdConfigBean != null && osdConfigBean.getData() != null) {
                        initData(osdConfigBean);
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getResources().getString(R.string.error_code) + message.arg2);
                }
                break;
            case EventType.I8H_GET_OSD_NVR_INFO:
                LiveDataBusController.getInstance().sendBusMessage("IpConnectionActivity", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, message.what, 0));
                if (message.arg1 == 0) {
                    mNvrOsdBean = (I8HNvrOSDBean) ((I8HSettingsRequestBean)message.obj).getResultData();
                    if (mNvrOsdBean != null) {
                        initData(mNvrOsdBean);
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), AApplication.getInstance().getResources().getString(R.string.error_code) + message.arg2);
                }
                break;
        }
        // Returning false leaves the message for any other handlers of the bus.
        return false;
    }

    /**
     * Fills the fields from an IPC reading. A position of 0 becomes 1 (top-left), and sizes are
     * scaled from device units to points with /5*6, e.g. 15 gives 18. If a getter throws part way
     * through, the fields set up to that point keep their new values.
     */
    private void initData(IpcOSDBean ipcOSDBean){
        if(ipcOSDBean != null){
            try {
                setTimeshow(ipcOSDBean.getIsShowOSD());
                setTimewhere(ipcOSDBean.getTimeLocation() == 0 ? 1 : ipcOSDBean.getTimeLocation());
                setTimeformat(ipcOSDBean.getoSDType());
                // Inverse of the hour mapping in setOsd: device 0 becomes UI 1 (24-hour).
                setTimeshowformat(ipcOSDBean.getoSDHourType() == 0 ? 1 : 0);
                setContextshow(ipcOSDBean.getIsShowChanName());
                setMainStreamFont((ipcOSDBean.getFirstStreamOsdSize() / 5) * 6);
                setSubStreamFont((ipcOSDBean.getSecondStreamOsdSize() / 5) * 6);
                setContextcontext(ipcOSDBean.getChanName());
                setContextwhere(ipcOSDBean.getChanNameLocation() == 0 ? 1 : ipcOSDBean.getChanNameLocation());
            }catch (Exception e){

            }
        }
    }


    /**
     * Fills the fields from an NVR reading. Size indexes 0 to 4 map to 12, 18, 24, 36 and 48 pt,
     * and any other index becomes -1, so setOsd leaves that stream size out.
     */
    private void initData(I8HNvrOSDBean nvrOSDBean){
        try {
            Integer mainSize = null;
            switch (nvrOSDBean.getFirstStreamOsdSize()){
                case 0:
                    mainSize = 12;
                    break;
                case 1:
                    mainSize = 18;
                    break;
                case 2:
                    mainSize = 24;
                    break;
                case 3:
                    mainSize = 36;
                    break;
                case 4:
                    mainSize = 48;
                    break;
                default:
                    mainSize = -1;
                    break;

            }
            setMainStreamFont(mainSize);
            Integer subSize = null;
            switch (nvrOSDBean.getSecondStreamOsdSize()){
                case 0:
                    subSize = 12;
                    break;
                case 1:
                    subSize = 18;
                    break;
                case 2:
                    subSize = 24;
                    break;
                case 3:
                    subSize = 36;
                    break;
             case 4:
                    subSize = 48;
                    break;
                default:
                    subSize = -1;
                    break;

            }
            setSubStreamFont(subSize);
            setTimeshow(nvrOSDBean.getIsDisplayWeek());
            // NVR positions are taken as read; unlike the other variants, 0 is not turned into 1.
            setTimewhere(nvrOSDBean.getTimeLocation());
            setTimeformat(nvrOSDBean.getoSDType());
            setTimeshowformat(nvrOSDBean.getoSDHourType());
            setContextshow(nvrOSDBean.getIsShowChanName());
            setContextcontext(nvrOSDBean.getChanName());
            setContextwhere(nvrOSDBean.getChanNameLocation());

        }catch (Exception e){

        }
    }

    /**
     * Fills the fields from a Wi-Fi reading. Positions of 0 become 1, sizes are scaled with /5*6,
     * and a missing enable flag counts as 1 (on). The time show/hide and hour-format fields are
     * not touched by this reading.
     */
    private void initData(OsdConfigBean osdConfigBean) {
        if(osdConfigBean != null){
            try {
                setTimewhere(osdConfigBean.getData().getTimeOsd().getLocation() == 0 ? 1 : osdConfigBean.getData().getTimeOsd().getLocation());
                setTimeformat(osdConfigBean.getData().getTimeOsd().getFormat());
                setContextcontext1(osdConfigBean.getData().getTitleOsd().getFirstTiTle());
                setContextcontext2(osdConfigBean.getData().getTitleOsd().getSecondTiTle());
                setMainStreamFont((osdConfigBean.getData().getMainFontSize() / 5) * 6);
                setSubStreamFont((osdConfigBean.getData().getSubFontSize() / 5) * 6);
                setTimeEnble(osdConfigBean.getData().getTimeOsd().getEnable() == null ? 1 : osdConfigBean.getData().getTimeOsd().getEnable());

                setTitleEnble(osdConfigBean.getData().getTitleOsd().getEnable() == null ? 1 : osdConfigBean.getData().getTitleOsd().getEnable());

                setContextwhere(osdConfigBean.getData().getTitleOsd().getLocation() == 0 ? 1 : osdConfigBean.getData().getTitleOsd().getLocation());
            }catch (Exception e){

            }
        }
    }



    @Override
    public void onDestroyView() {
        // Drops the cached reading, so a recreated view builds its save request from a fresh load.
        osdConfigBean = null;
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }


    /**
     * Every setter below both stores the value and calls notifyChange, so the bound layout also
     * refreshes when the value is unchanged.
     */
    public void setTimewhere(Integer timewhere) {
        timeWhereObservable.set(timewhere);
        timeWhereObservable.notifyChange();
    }


    public void setTitleEnble(Integer titleEnble) {
        titleEnableObservable.set(titleEnble);
        titleEnableObservable.notifyChange();
    }


    public void setTimeEnble(Integer timeEnble) {
        timeEnableObservable.set(timeEnble);
        timeEnableObservable.notifyChange();
    }

    public void setTimeformat(Integer timeformat) {
        timeFormatObservable.set(timeformat);
        timeFormatObservable.notifyChange();
    }

    public void setTimeshowformat(Integer timeshowformat) {
        timeShowFormatObservable.set(timeshowformat);
        timeShowFormatObservable.notifyChange();
    }

    public void setContextshow(Integer contextshow) {
        contextShowObservable.set(contextshow);
        contextShowObservable.notifyChange();
    }

    public void setContextcontext(String contextcontext) {
        contextContentObservable.set(contextcontext);
        contextContentObservable.notifyChange();
    }

    public void setContextcontext1(String contextcontext1) {
        contextContent1Observable.set(contextcontext1);
        contextContent1Observable.notifyChange();
    }

    public void setContextcontext2(String contextcontext2) {
        contextContent2Observable.set(contextcontext2);
        contextContent2Observable.notifyChange();
    }

    public void setType(Integer type) {
        typeObservable.set(type);
        typeObservable.notifyChange();
    }

    public void setContextwhere(Integer contextwhere) {
        contextWhereObservable.set(contextwhere);
        contextWhereObservable.notifyChange();
    }

    /**
     * Null or 0 becomes the 18 pt default, so later /6 and /3 arithmetic never unboxes null; -1
     * passes through.
     */
    public void setSubStreamFont(Integer subStreamFont) {
        if(subStreamFont == null){
            subStreamFont = 18;
        }
        if(subStreamFont == 0){
            subStreamFont = 18;
        }
        subStreamFontObservable.set(subStreamFont);
        subStreamFontObservable.notifyChange();
    }

    /**
     * Null or 0 becomes the 48 pt default; -1 passes through for the same reason as on the sub
     * stream.
     */
    public void setMainStreamFont(Integer mainStreamFont) {
        if(mainStreamFont == null){
            mainStreamFont = 48;
        }
        if(mainStreamFont == 0){
            mainStreamFont = 48;
        }
        mainStreamFontObservable.set(mainStreamFont);
        mainStreamFontObservable.notifyChange();
    }

    public void setTimeshow(Integer timeshow) {
        timeShowObservable.set(timeshow);
        timeShowObservable.notifyChange();
    }

    /**
     * Opens the title editor in R.id.fl at dp_315 by dp_176 unless it is already added. The
     * variant is passed along, and the edited text comes back through setContext with the same
     * type code.
     */
    public void createShowEditName(int type, String context, String title) {
        if (editDeviceOsdContextFragment == null) {
            editDeviceOsdContextFragment = new EditDeviceOsdContextFragment();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(editDeviceOsdContextFragment)) {
            int[] size = new int[]{getResources().getDimensionPixelSize(R.dimen.dp_315), getResources().getDimensionPixelSize(R.dimen.dp_176)};

            editDeviceOsdContextFragment.setInit(title, context, size, true, true, true, type, typeObservable.get(), this);
            addNoAnimFragment(editDeviceOsdContextFragment, R.id.fl, EditDeviceOsdContextFragment.TAG);
        }
    }

    @Override
    public boolean onBackPressed() {
        Fragment byId = getFragment(R.id.fl);
        if (byId != null) {
            if (byId instanceof StandardTypeSelectFragment) {
                removeFragment(byId, R.anim.slide_down_in, R.anim.slide_down_out);
            } else if (byId instanceof EditDeviceOsdContextFragment) {
                removeNoAnimFragment(byId);
            } else {
                removeFragment(byId);
            }
            return true;
        }
        return false;
    }

    @Override
    public void typeSelectResult(int type, int position, String data) {
        switch (type) {
            case TYPE_FROM_TIME_FORMAT:
                setTimeformat(position);
                break;
            case TYPE_FROM_TIME_FORMAT_SHOW:
                setTimeshowformat(position);
                break;
            case TYPE_FROM_TIME_SHOW:
                setTimeshow(position == 1 ? 0 : 1);
                break;
            case TYPE_FROM_CONTEXT_SHOW:
                setContextshow(position == 1 ? 0 : 1);
                break;
            case TYPE_FROM_MAIN_FONT:
                setMainStreamFont(Integer.parseInt(data.replace("pt", "")));
                break;
            case TYPE_FROM_SUB_FONT:
                setSubStreamFont(Integer.parseInt(data.replace("pt", "")));
                break;
        }
    }

    @Override
    public void setContext(int type, String text) {
        switch (type) {
            case TYPE_FROM_CONTEXT:
                setContextcontext(text);
                break;
            case TYPE_FROM_CONTEXT1:
                setContextcontext1(text);
                break;
            case TYPE_FROM_CONTEXT2:
                setContextcontext2(text);
                break;
        }
    }
}
