/*
 * Shows one device channel's video encoding settings as a list of rows, lets the user change each
 * one through a slide-in selection panel, and submits them through ChannelEncodeConfigPersenter.
 * initCreat requests the main stream's encoding ability. handleMessage answers ability messages by
 * requesting the settings, and an encode message stores them as a live bean plus a baseline copy
 * and rebuilds the rows. A row tap opens the panel through OnItemViewClick, and typeSelectResult
 * converts the chosen text into the live bean and redraws. Save compares the live bean with its
 * copy before calling setDeviceEncode.
 */
package com.galrafen.yun.ui.fragment;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.DeviceSetAdapter;
import com.galrafen.yun.bean.AliyunChannelEncodeBean;
import com.galrafen.yun.bean.ChannelEcondeAbilityBean;
import com.galrafen.yun.bean.ChannelEncodeBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.TitleItemBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.presenter.ChannelEncodeConfigPersenter;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BasePresenterFragment;
import com.galrafen.yun.ui.dialog.CustomizeBiteDialogFragment;
import com.galrafen.yun.ui.dialog.StandardDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectionFragment;
import com.galrafen.yun.util.DataPropertyComparUtil;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the adapter's row-click listener, the selection panel's result receiver and the title
 * bar's click handler, so all three callbacks land in this object and work on the same
 * nowChannelEncodeBean. When mType is 6 or 7, the option texts from the ability maps are shown as
 * they are. For any other value, the fixed words "Main Stream", "Aux Stream", "VBR", "CBR" and
 * "FULL" are swapped for localized strings on display and swapped back before conversion.
 */
public class ChannelEncodeConfigFragment extends BasePresenterFragment<ChannelEncodeConfigPersenter> implements DeviceSetAdapter.OnItemClick, StandardTypeSelectionFragment.SelectResult, TitleViewForStandard.TitleClick {
    /**
     * Key used both to register and to unregister this fragment with LiveDataBusController, so the
     * two calls must keep passing the same value.
     */
    public static final String TAG = "ChannelEncodeConfigFragment";
    /**
     * Live settings that every selection edits in place. It is null until the first encode message
     * carrying a bean arrives and again after onDestroyView; typeSelectResult ignores results
     * while it is null.
     */
    private ChannelEncodeBean nowChannelEncodeBean;
    /**
     * Result of DataPropertyComparUtil.copyData taken when settings arrive. It is never edited
     * here, so it stays the baseline the save action compares the live bean against.
     */
    private ChannelEncodeBean copyChannelEncodeBean;
    /**
     * Title bar set up in initCreat with the encode_set text, the light_bord_save action and this
     * fragment as its click listener.
     */
    @BindView(R.id.channel_channel_encode_set_layout_title)
    TitleViewForStandard channelChannelEncodeSetLayoutTitle;
    /**
     * Device whose channel is edited. getChannelEncodeBean, both getDeviceEcodeAbility overloads
     * and getTitleName dereference it, so setDeviceInfoBean must run before initCreat.
     */
    DeviceInfoBean deviceInfoBean;
    @BindView(R.id.channel_channel_encode_set_layout_rl)
    RecyclerView channelChannelEncodeSetLayoutRl;
    /**
     * Holds the row list. initItemData replaces its data, and OnItemViewClick reads the rows back
     * by position to find each current value.
     */
    private DeviceSetAdapter deviceSetAdapter;
    /**
     * Most recent selection panel; chooseChannelFragment replaces it with a new instance on every
     * row tap.
     */
    private StandardTypeSelectionFragment standardTypeSelectionFragment;
    /**
     * Created on the first custom bitrate request and reused afterwards, so its ability bean is
     * set again before every show.
     */
    private CustomizeBiteDialogFragment customizeBiteDlogFragment;
    /**
     * Device mode, read in initCreat, on row taps and on results. Modes 6 and 7 take the raw
     * ability texts, and other values use the localized mapping. It stays 0 unless setType runs
     * first.
     */
    private int mType = 0;
    /**
     * Runs the setup in the order the rest of the fragment depends on: the presenter gets mType
     * first, the fragment registers for messages, the title and list are wired with this as
     * listener, and only then is the stream-0 ability requested. The reply to that request starts
     * the settings load in handleMessage.
     */
    @Override
    public void initCreat() {
        mPersenter.setType(mType);
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        channelChannelEncodeSetLayoutTitle.setInit(mActivity.getResources().getString(R.string.encode_set), mActivity.getResources().getString(R.string.light_bord_save), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        deviceSetAdapter = new DeviceSetAdapter();
        channelChannelEncodeSetLayoutRl.setLayoutManager(linearLayoutManager);
        channelChannelEncodeSetLayoutRl.setAdapter(deviceSetAdapter);
        deviceSetAdapter.setListener(this);
        // Stream type 0 is the main stream here, matching getChannelEncodeBean(0) for the main
        // ability message in handleMessage and in selectSure.
        getDeviceEcodeAbility(0);
    }

    @Override
    public ChannelEncodeConfigPersenter creatPersenter() {
        return new ChannelEncodeConfigPersenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.channel_encode_config_layout;
    }

    /**
     * Builds the display name. A device without a parent uses its nickname, or its name when the
     * nickname is empty. A child device takes its parent's display name plus the second
     * dash-separated part of its own name; for example, own name "Cam-2" and parent nickname
     * "Door" give "Door-2".
     */
    String getTitleName() {
        String titleName = mActivity.getResources().getString(R.string.device_name);
        if (TextUtils.isEmpty(deviceInfoBean.getFatherDeviceId())) {
            titleName = TextUtils.isEmpty(deviceInfoBean.getDeviceNickName()) ? deviceInfoBean.getDeviceName() : deviceInfoBean.getDeviceNickName();
        } else {
            // A null parent lookup or a child name without a dash throws here; the exception is
            // swallowed and the generic device_name string set above is returned.
            try {
                //子设备名称由父设备名称加通道部分组成
                DeviceInfoBean fatherDeviceInfoBean = DeviceListController.getInstance().getDeviceInfoBean(deviceInfoBean.getFatherDeviceId());
                String[] names = deviceInfoBean.getDeviceName().split("-");
                String fatherName = TextUtils.isEmpty(fatherDeviceInfoBean.getDeviceNickName()) ? fatherDeviceInfoBean.getDeviceName() : fatherDeviceInfoBean.getDeviceNickName();
                titleName = fatherName + "-" + names[1];
            } catch (Exception e) {
                //保留默认名称
            }
        }
        return titleName;
    }

    /**
     * Dispatches on msg.what and always returns false. An encode reply, main or child, closes the
     * UPDATA_CHANNEL_ENCODED loading dialog and redraws. A main ability message or its exception
     * code loads stream 0 settings, and the child exception code loads stream 1. Loading show and
     * hide messages pass arg1 through as the dialog key.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_MAIN:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_CHILD:
                ((MainAcitivty) mActivity).cancleLoadDialog(EventType.UPDATA_CHANNEL_ENCODED);
                // A reply without a bean only closes the dialog; the previous live bean, its copy
                // and the rows stay as they were.
                if (msg.obj != null) {
                    setChannelEncodeBean((ChannelEncodeBean) msg.obj);
                    initItemData(nowChannelEncodeBean);
                }
                break;
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_MAIN:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_MAIN_EXCEPTION:
                getChannelEncodeBean(0);
                break;
            // Same code that typeSelectResult passes as codeType when it asks for a missing
            // child-stream ability, so this branch continues that request by loading the child
            // settings.
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_CHILD_EXCEPTION:
                getChannelEncodeBean(1);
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

    /**
     * Requests one stream's settings for this device, 0 for main and 1 for child as used in
     * handleMessage; it does nothing while the presenter is null.
     */
    public void getChannelEncodeBean(int streamType) {
        if (mPersenter != null) {
            mPersenter.getDeviceEcode(deviceInfoBean.getDeviceId(), streamType);
        }
    }


    /**
     * Single-argument form used by initCreat. The two-argument form below also passes a codeType,
     * which typeSelectResult sets to the main or child exception event code.
     */
    public void getDeviceEcodeAbility(int streamType) {
        if (mPersenter != null) {
            mPersenter.getDeviceEcodeAbility(deviceInfoBean.getDeviceId(), streamType);
        }
    }

    public void getDeviceEcodeAbility(int codeType, int streamType) {
        if (mPersenter != null) {
            mPersenter.getDeviceEcodeAbility(deviceInfoBean.getDeviceId(), codeType, streamType);
        }
    }

    /**
     * Consumes back only while something occupies R.id.fl. A selection panel leaves with the same
     * slide_down animations used to add it, and anything else is removed plainly. It returns false
     * when the container is empty, so the activity handles back itself.
     */
    @Override
    public boolean onBackPressed() {
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            if (fragment instanceof StandardTypeSelectionFragment) {
                removeFragment((StandardTypeSelectionFragment) fragment, R.anim.slide_down_in, R.anim.slide_down_out);
            } else {
                removeFragment(R.id.fl);
            }
            return true;
        }
        return false;
    }

    /**
     * The back id forwards to the activity's back handling, so an open panel is closed first
     * through onBackPressed. The right-hand title action is save.
     */
    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_right:
                if (nowChannelEncodeBean != null) {
                    // Submits only when moreConsistent returns true for the live bean and its
                    // copy. Otherwise the modify_data_before_submitting toast is shown and nothing
                    // is sent.
                    boolean isConsistent = DataPropertyComparUtil.moreConsistent(nowChannelEncodeBean, copyChannelEncodeBean);
                    if (isConsistent) {
                        AliyunChannelEncodeBean aliyunChannelEncodeBean = nowChannelEncodeBean.getAliyunChannelEncodeBean();
                        // A negative bitrate with no inBit yet gets inBit derived through
                        // bitRateToInbit and bitrate set to -1 before sending. customBite already
                        // stores a positive inBit for modes other than 6 and 7, so that path skips
                        // this step. For modes 6 and 7, customBite stores bitrate 0, which is not
                        // negative.
                        if (aliyunChannelEncodeBean != null && aliyunChannelEncodeBean.getBitrate() < 0 && aliyunChannelEncodeBean.getInBit() <= 0) {//如果是自定义码流.则设置 inBit
                            aliyunChannelEncodeBean.setInBit(aliyunChannelEncodeBean.bitRateToInbit());
                            aliyunChannelEncodeBean.setBitrate(-1);
                        }
                        if (mPersenter != null) {
                            mPersenter.setDeviceEncode(nowChannelEncodeBean.getIotid(), aliyunChannelEncodeBean);
                        }
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.modify_data_before_submitting));
                    }
                } else {
                    // No settings have been stored yet, for instance when the encode reply carried
                    // no bean, so there is nothing to compare or send.
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_parameter_cannot_set));
                }
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * Builds the option texts for the tapped row and finds the current one by reading the
     * right-hand text of the matching adapter row. Rows sit one place below their encode_set_array
     * index because creatTitleBean drops entry 0, so entry 2 (AV type) is row 1 and entry 9
     * (I-frame interval) is row 8. The index stays -1 when the row is missing or no text matches.
     */
    @Override
    public void OnItemViewClick(TitleItemBean titleName, int position) {
        // Without an AliyunChannelEncodeBean there are no values to show or edit, so the
        // encode_info_error_is_reopen_view dialog is shown with position 0 instead of a panel.
        AliyunChannelEncodeBean aliyunChannelEncodeBean = nowChannelEncodeBean.getAliyunChannelEncodeBean();
        if (aliyunChannelEncodeBean == null) {
            CreatDialog(0);
            return;
        }
        // Any exception below, such as a null ability for the current stream or a null row text,
        // ends in the data_error toast and no panel opens.
        try {
            switch (titleName.getItemType()) {
                // Stream choice offers the localized main and child names, and the current one is
                // decided by comparing row 0's text with the main name.
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_ENCIDE_SET:
                    List<String> omsList = new ArrayList<>();
                    omsList.add(mActivity.getResources().getString(R.string.stream_type_main));
                    omsList.add(mActivity.getResources().getString(R.string.stream_type_child));
                    // The index passed on is taken from STREAMTYPE_MAIN and STREAMTYPE_CHILD, so
                    // it relies on these constants equalling the positions of main and child in
                    // omsList.
                    int clickStreamType = -1;
                    List<TitleItemBean> listStreamType = deviceSetAdapter.getList();
                    if (listStreamType != null && listStreamType.size() > 1) {
                        TitleItemBean items = listStreamType.get(0);
                        if (items != null) {
                            // Any text other than the main name, including an empty one, counts as
                            // child.
                            String weatherHand = items.getItemRightInfo();
                            if (weatherHand.equals(mActivity.getResources().getString(R.string.stream_type_main))) {
                                clickStreamType = IntegerConstantResource.STREAMTYPE_MAIN;
                            } else {
                                clickStreamType = IntegerConstantResource.STREAMTYPE_CHILD;
                            }
                        }
                    }
                    chooseChannelFragment(titleName.getItemType(), mActivity.getResources().getStringArray(R.array.encode_set_array)[1], omsList, clickStreamType);
                    break;
                // AV type row; the options come from the current stream's AV type map, and row 1
                // holds the current value.
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_CODE_STREAM_TYPE:
                    List<String> avList = new ArrayList<>();
                    int clickAvType = -1;
                    List<TitleItemBean> listAvType = deviceSetAdapter.getList();
                    // Modes 6 and 7 list the map texts unchanged and match row 1 against them
                    // directly.
                    if (mType == 7 || mType == 6) {
                        avList.addAll(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()).getAVTypeMap().values());
                        if (listAvType != null && listAvType.size() > 2) {
                            TitleItemBean items = listAvType.get(1);
                            if (items != null) {
                                String weatherHand = items.getItemRightInfo();
                                // Each miss resets the index to -1 and the first hit stops the
                                // loop, so the result is the first matching position. For example,
                                // row text "B" against options [A, B, C] gives 1.
                                for (int index = 0; index < avList.size(); index++) {
                                    if (avList.get(index).equals(weatherHand)) {
                                        clickAvType = index;
                                        break;
                                    } else {
                                        clickAvType = -1;
                                    }
                                }
                            }
                        }
                        chooseChannelFragment(titleName.getItemType(), mActivity.getResources().getStringArray(R.array.encode_set_array)[2], avList, clickAvType);
                    } else {
                        // Other modes show "Main Stream" as av_type_video and "Aux Stream" as
                        // av_type_media. Any other map text becomes an empty entry, which keeps
                        // positions aligned with the map but never matches a non-empty row text.
                        avList.addAll(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()).getAVTypeMap().values());
                        List<String> omsList1 = new ArrayList<>();
                        for (int index = 0; index < avList.size(); index++) {
                            if (avList.get(index).equals("Main Stream")) {
                                omsList1.add(mActivity.getResources().getString(R.string.av_type_video));
                            } else if (avList.get(index).equals("Aux Stream")) {
                                omsList1.add(mActivity.getResources().getString(R.string.av_type_media));
                            } else {
                                omsList1.add("");
                            }
                        }
                        if (listAvType != null && listAvType.size() > 2) {
                            TitleItemBean items = listAvType.get(1);
                            if (items != null) {
                                String weatherHand = items.getItemRightInfo();
                                for (int index = 0; index < omsList1.size(); index++) {
                                    if (omsList1.get(index).equals(weatherHand)) {
                                        clickAvType = index;
                                        break;
                                    } else {
                                        clickAvType = -1;
                                    }
                                }
                            }
                        }
                        chooseChannelFragment(titleName.getItemType(), mActivity.getResources().getStringArray(R.array.encode_set_array)[2], omsList1, clickAvType);
                    }
                    break;
                // Resolution row; options are the ability's resolution texts, and row 2 holds the
                // current one.
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_RESOLUTION_RATIO:
                    List<String> resolutionList = new ArrayList<>();
                    int clickResolution = -1;
                    resolutionList.addAll(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()).getResolutionMap().values());
                    List<TitleItemBean> listResolution = deviceSetAdapter.getList();
                    if (listResolution != null && listResolution.size() > 3) {
                        TitleItemBean items = listResolution.get(2);
                        if (items != null) {
                            String resolution = items.getItemRightInfo();
                            for (int index = 0; index < resolutionList.size(); index++) {
                                if (resolutionList.get(index).equals(resolution)) {
                                    clickResolution = index;
                                    break;
                                } else {
                                    clickResolution = -1;
                                }
                            }
                        }
                    }
                    chooseChannelFragment(titleName.getItemType(), mActivity.getResources().getStringArray(R.array.encode_set_array)[3], resolutionList, clickResolution);
                    break;
                // Bitrate type row, matched against row 3. Modes other than 6 and 7 show "VBR" and
                // "CBR" as str_vbr and str_cbr and blank out any other text.
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_TYPE:
                    List<String> omsList2 = new ArrayList<>();
                    int clickBitType = -1;
                    List<TitleItemBean> listBitTpe = deviceSetAdapter.getList();
                    if (mType == 7 || mType == 6) {
                        omsList2.addAll(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()).getBitTypeMap().values());
                        if (listBitTpe != null && listBitTpe.size() > 4) {
                            TitleItemBean items = listBitTpe.get(3);
                            if (items != null) {
                                String weatherHand = items.getItemRightInfo();
                                for (int index = 0; index < omsList2.size(); index++) {
                                    if (omsList2.get(index).equals(weatherHand)) {
                                        clickBitType = index;
                                        break;
                                    } else {
                                        clickBitType = -1;
                                    }
                                }
                            }
                        }
                        chooseChannelFragment(titleName.getItemType(), mActivity.getResources().getStringArray(R.array.encode_set_array)[4], omsList2, clickBitType);
                    } else {
                        omsList2.addAll(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()).getBitTypeMap().values());
                        List<String> omsList3 = new ArrayList<>();
                        for (int index = 0; index < omsList2.size(); index++) {
                            if (omsList2.get(index).equals("VBR")) {
                                omsList3.add(mActivity.getResources().getString(R.string.str_vbr));
                            } else if (omsList2.get(index).equals("CBR")) {
                                omsList3.add(mActivity.getResources().getString(R.string.str_cbr));
                            } else {
                                omsList3.add("");
                            }
                        }
                        if (listBitTpe != null && listBitTpe.size() > 4) {
                            TitleItemBean items = listBitTpe.get(3);
                            if (items != null) {
                                String weatherHand = items.getItemRightInfo();
                                for (int index = 0; index < omsList3.size(); index++) {
                                    if (omsList3.get(index).equals(weatherHand)) {
                                        clickBitType = index;
                                        break;
                                    } else {
                                        clickBitType = -1;
                                    }
                                }
                            }
                        }
                        chooseChannelFragment(titleName.getItemType(), mActivity.getResources().getStringArray(R.array.encode_set_array)[4], omsList3, clickBitType);
                    }
                    break;
                // Bitrate row, matched against row 4. The options are exactly the ability's
                // bitrate texts; a choice that typeSelectResult converts to -1 opens the custom
                // bitrate dialog there.
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_LIMIT:
                    List<String> bitRateList = new ArrayList<>();
                    int clickBitRate = -1;
                    bitRateList.addAll(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()).getBitRateMap().values());
                    List<TitleItemBean> listBitRate = deviceSetAdapter.getList();
                    if (listBitRate != null && listBitRate.size() > 5) {
                        TitleItemBean items = listBitRate.get(4);
                        if (items != null) {
                            String resolution = items.getItemRightInfo();
                            for (int index = 0; index < bitRateList.size(); index++) {
                                if (bitRateList.get(index).equals(resolution)) {
                                    clickBitRate = index;
                                    break;
                                } else {
                                    clickBitRate = -1;
                                }
                            }
                        }
                    }
                    chooseChannelFragment(titleName.getItemType(), mActivity.getResources().getStringArray(R.array.encode_set_array)[5], bitRateList, clickBitRate);
                    break;
                // Frame rate row, read from row 5. The ability is fetched once here, and both
                // branches reuse it.
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_FRAME_RATE:
                    List<String> frameRateList = new ArrayList<>();
                    int clickFrameRate = -1;
                    ChannelEcondeAbilityBean channelEcondeAbilityBean = getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType());
                    List<TitleItemBean> listFrameRate = deviceSetAdapter.getList();
                    if (mType == 7 || mType == 6) {
                        frameRateList.addAll(channelEcondeAbilityBean.getFrameRateMap().values());
                        if (listFrameRate != null && listFrameRate.size() > 6) {
                            TitleItemBean items = listFrameRate.get(5);
                            if (items != null) {
                                String frameRate = items.getItemRightInfo();
                                for (int index = 0; index < frameRateList.size(); index++) {
                                    if (frameRateList.get(index).equals(frameRate)) {
                                        clickFrameRate = index;
                                        break;
                                    } else {
                                        clickFrameRate = -1;
                                    }
                                }
                            }
                        }
                    } else {
                        // Other modes show "FULL" as str_frame_full and keep every other frame
                        // rate text. This branch opens its panel with the translated list and
                        // returns.
                        frameRateList.addAll(channelEcondeAbilityBean.getFrameRateMap().values());
                        List<String> frameRate1 = new ArrayList<>();
                        for (int index = 0; index < frameRateList.size(); index++) {
                            if (frameRateList.get(index).equals("FULL")) {
                                frameRate1.add(mActivity.getResources().getString(R.string.str_frame_full));
                            } else {
                                frameRate1.add(frameRateList.get(index));
                            }
                        }
                        if (listFrameRate != null && listFrameRate.size() > 6) {
                            TitleItemBean items = listFrameRate.get(5);
                            if (items != null) {
                                String frameRate = items.getItemRightInfo();
                                for (int index = 0; index < frameRate1.size(); index++) {
                                    if (frameRateList.get(index).equals(frameRate)) {
                                        clickFrameRate = index;
                                        break;
                                    } else {
                                        clickFrameRate = -1;
                                    }
                                }
                            }
                        }
                        chooseChannelFragment(titleName.getItemType(), mActivity.getResources().getStringArray(R.array.encode_set_array)[6], frameRate1, clickFrameRate);
                        return;
                    }
                    // Reached only in modes 6 and 7, which show the untranslated frame rate texts.
                    chooseChannelFragment(titleName.getItemType(), mActivity.getResources().getStringArray(R.array.encode_set_array)[6], frameRateList, clickFrameRate);
                    break;
                // Image quality uses six fixed localized levels instead of ability data;
                // typeSelectResult later turns the chosen text into a number with picQualityToInt.
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_IMAGE_QUALITY:
                    List<String> picQualityList = new ArrayList<>();
                    picQualityList.add(mActivity.getResources().getString(R.string.pic_quality_0));
                    picQualityList.add(mActivity.getResources().getString(R.string.pic_quality_1));
                    picQualityList.add(mActivity.getResources().getString(R.string.pic_quality_2));
                    picQualityList.add(mActivity.getResources().getString(R.string.pic_quality_3));
                    picQualityList.add(mActivity.getResources().getString(R.string.pic_quality_4));
                    picQualityList.add(mActivity.getResources().getString(R.string.pic_quality_5));
                    int clickPicQuality = -1;
                    List<TitleItemBean> listPicQuality = deviceSetAdapter.getList();
                    if (listPicQuality != null && listPicQuality.size() > 7) {
                        TitleItemBean items = listPicQuality.get(6);
                        if (items != null) {
                            String frameRate = items.getItemRightInfo();
                            for (int index = 0; index < picQualityList.size(); index++) {
                                if (picQualityList.get(index).equals(frameRate)) {
                                    clickPicQuality = index;
                                    break;
                                } else {
                                    clickPicQuality = -1;
                                }
                            }
                        }
                    }
                    chooseChannelFragment(titleName.getItemType(), mActivity.getResources().getStringArray(R.array.encode_set_array)[7], picQualityList, clickPicQuality);
                    break;
                // Encoder type row; options are the ability's video encoder texts, and row 7 holds
                // the current one.
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_ENCODE_TYPE:
                    List<String> videoEncTypeList = new ArrayList<>();
                    videoEncTypeList.addAll(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()).getVideoEncTypeMap().values());
                    int clickVideoEncType = -1;
                    List<TitleItemBean> listvVideoEncType = deviceSetAdapter.getList();
                    if (listvVideoEncType != null && listvVideoEncType.size() > 8) {
                        TitleItemBean items = listvVideoEncType.get(7);
                        if (items != null) {
                            String videoEncType = items.getItemRightInfo();
                            for (int index = 0; index < videoEncTypeList.size(); index++) {
                                if (videoEncTypeList.get(index).equals(videoEncType)) {
                                    clickVideoEncType = index;
                                    break;
                                } else {
                                    clickVideoEncType = -1;
                                }
                            }
                        }
                    }
                    chooseChannelFragment(titleName.getItemType(), mActivity.getResources().getStringArray(R.array.encode_set_array)[8], videoEncTypeList, clickVideoEncType);
                    break;
                // I-frame interval choices are the fixed values 10 to 100 inclusive, 91 entries,
                // so a current value of 25 sits at index 15. A stored value outside this range,
                // such as the 200 set for "S265", matches nothing and leaves the index at -1.
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_I_FRAME:
                    List<String> iFrameIntervalList = new ArrayList<>();
                    for (int index = 10; index < 101; index++) {
                        iFrameIntervalList.add(index + "");
                    }
                    int clickFrameInterVal = -1;
                    List<TitleItemBean> listIFrameInterval = deviceSetAdapter.getList();
                    if (listIFrameInterval != null && listIFrameInterval.size() >= 9) {
                        TitleItemBean items = listIFrameInterval.get(8);
                        if (items != null) {
                            String iFrameInterval = items.getItemRightInfo();
                            for (int index = 0; index < iFrameIntervalList.size(); index++) {
                                if (iFrameIntervalList.get(index).equals(iFrameInterval)) {
                                    clickFrameInterVal = index;
                                    break;
                                } else {
                                    clickFrameInterVal = -1;
                                }
                            }
                        }
                    }
                    chooseChannelFragment(titleName.getItemType(), mActivity.getResources().getStringArray(R.array.encode_set_array)[9], iFrameIntervalList, clickFrameInterVal);
                    break;
            }
        } catch (Exception e) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
        }

    }

    /**
     * Creates a fresh selection panel on each call and hands it the row's item type, title, an
     * empty subtitle, the options, the current index (-1 for none) and this fragment as receiver.
     * It then slides the panel into R.id.fl. The item type comes back unchanged in
     * typeSelectResult and picks the case there.
     */
    private void chooseChannelFragment(int itemType, String title, List<String> msg, int cowIndex) {

        standardTypeSelectionFragment = new StandardTypeSelectionFragment();
        boolean isAdd = FragmentCheckUtil.fragmentIsAdd(standardTypeSelectionFragment);
        if (!isAdd) {
            standardTypeSelectionFragment.initData(itemType, title, "", msg, cowIndex, this);
            addFragment(standardTypeSelectionFragment, R.id.fl, "StandardTypeSelectionFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * Applies the panel's choice to the live bean. Each value case turns the chosen text into the
     * device's number with the matching AliyunChannelEncodeBean converter and the current stream's
     * ability. It returns early when that number equals the stored one and otherwise stores it.
     * Nothing is sent to the device here; changes wait for the save action.
     */
    @Override
    public void typeSelectResult(int itemType, int cow, String msg) {
        // Results that arrive after onDestroyView cleared the bean are dropped.
        if (nowChannelEncodeBean == null) {
            return;
        }
        switch (itemType) {
            // Switching streams does not edit the bean. It loads the other stream's settings,
            // which replace both the live bean and its copy, so unsaved edits to the current
            // stream are discarded. Choosing the stream already shown changes nothing except a
            // redraw.
            case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_ENCIDE_SET:
                if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType() != nowChannelEncodeBean.getAliyunChannelEncodeBean().streamTypeToInt(msg)) {
                    ChannelEcondeAbilityBean channelEcondeAbilityBean = getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().streamTypeToInt(msg));
                    // When getEcodeAbility has nothing for the new stream, the ability is
                    // requested first, with the main exception code as codeType for stream 0 and
                    // the child code otherwise. handleMessage then loads the settings when that
                    // code comes back.
                    if (channelEcondeAbilityBean == null) {
                        getDeviceEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().streamTypeToInt(msg) == 0 ? EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_MAIN_EXCEPTION : EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_CHILD_EXCEPTION, nowChannelEncodeBean.getAliyunChannelEncodeBean().streamTypeToInt(msg));
                        return;
                    }
                    // The ability is already known, so the new stream's settings are requested
                    // directly.
                    getChannelEncodeBean(nowChannelEncodeBean.getAliyunChannelEncodeBean().streamTypeToInt(msg));
                }
                break;
            // Modes 6 and 7 convert the panel text directly. Other modes first map the localized
            // text back to "Main Stream" or "Aux Stream", leaving an empty string when it matches
            // neither.
            case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_CODE_STREAM_TYPE:
                int avtpye = 0;
                if (mType == 7 || mType == 6) {
                    avtpye = nowChannelEncodeBean.getAliyunChannelEncodeBean().avTypeToInt(msg, getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                    if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getAVType() == avtpye) {//数据相同不做修改
                        return;
                    }
                    nowChannelEncodeBean.getAliyunChannelEncodeBean().setAVType(avtpye);
                } else {
                    String avType = "";
                    if (msg.equals(mActivity.getResources().getString(R.string.av_type_video))) {
                        avType = "Main Stream";
                    } else if (msg.equals(mActivity.getResources().getString(R.string.av_type_media))) {
                        avType = "Aux Stream";
                    }
                    // avTypeToIntDouble takes the place of avTypeToInt for devices
                    // DevicePkTypeUtil reports as binocular; both receive the same text and
                    // ability.
                    if (DevicePkTypeUtil.isBinocularDevice(deviceInfoBean)) {//双目设备提交数据为对应类型.
                        avtpye = nowChannelEncodeBean.getAliyunChannelEncodeBean().avTypeToIntDouble(avType, getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                    } else {
                        avtpye = nowChannelEncodeBean.getAliyunChannelEncodeBean().avTypeToInt(avType, getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                    }
                    if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getAVType() == avtpye) {//数据相同不做修改
                        return;
                    }
                    nowChannelEncodeBean.getAliyunChannelEncodeBean().setAVType(avtpye);
                }

                break;
            // Resolution text to number; an unchanged value returns without redrawing.
            case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_RESOLUTION_RATIO:
                int resolution = nowChannelEncodeBean.getAliyunChannelEncodeBean().resolutionToInt(msg, getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getResolution() != resolution) {//数据相同不做修改
                    nowChannelEncodeBean.getAliyunChannelEncodeBean().setResolution(resolution);
                } else {
                    return;
                }
                break;
            // Mirrors the AV type case. Modes other than 6 and 7 map str_vbr and str_cbr back to
            // "VBR" and "CBR", and binocular devices use bitTypeToIntDouble.
            case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_TYPE:
                int bitType = 0;
                if (mType == 7 || mType == 6) {
                    bitType = nowChannelEncodeBean.getAliyunChannelEncodeBean().bitTypeToInt(msg, getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                    if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getBitType() == bitType) {//数据相同不做修改
                        return;
                    }
                    nowChannelEncodeBean.getAliyunChannelEncodeBean().setBitType(bitType);
                } else {
                    String bittype = "";
                    if (msg.equals(mActivity.getResources().getString(R.string.str_vbr))) {
                        bittype = "VBR";
                    } else if (msg.equals(mActivity.getResources().getString(R.string.str_cbr))) {
                        bittype = "CBR";
                    }
                    if (DevicePkTypeUtil.isBinocularDevice(deviceInfoBean)) {//双目设备提交数据为对应类型.
                        bitType = nowChannelEncodeBean.getAliyunChannelEncodeBean().bitTypeToIntDouble(bittype, getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                    } else {
                        bitType = nowChannelEncodeBean.getAliyunChannelEncodeBean().bitTypeToInt(bittype, getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                    }
                    if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getBitType() == bitType) {//数据相同不做修改
                        return;
                    }
                    nowChannelEncodeBean.getAliyunChannelEncodeBean().setBitType(bitType);
                }
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_LIMIT:
                int bitRate = nowChannelEncodeBean.getAliyunChannelEncodeBean().bitRateToInt(msg, getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                // A text that converts to -1 opens the custom bitrate dialog with the current
                // stream's ability and returns with the bean unchanged; customBite is where a
                // custom rate gets stored.
                if (bitRate == -1) {
                    ChannelEcondeAbilityBean channelEcondeAbilityBean = getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType());
                    creatCustomBiteDialogFragment(channelEcondeAbilityBean);
                    return;
                } else {
                    if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getBitrate() != bitRate) {
                        nowChannelEncodeBean.getAliyunChannelEncodeBean().setBitrate(bitRate);
                    } else {
                        return;
                    }
                }
                break;
            // Modes 6 and 7 convert the text as it is. Other modes reassign msg from
            // str_frame_full back to "FULL" before converting and leave every other text
            // unchanged.
            case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_FRAME_RATE:
                int frameRate = 0;
                if (mType == 7 || mType == 6) {
                    frameRate = nowChannelEncodeBean.getAliyunChannelEncodeBean().frameRateToInt(msg, getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                    if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getFrameRate() == frameRate) {//数据相同不做修改
                        return;
                    }
                    nowChannelEncodeBean.getAliyunChannelEncodeBean().setFrameRate(frameRate);
                } else {
                    if (msg.equals(mActivity.getResources().getString(R.string.str_frame_full))) {
                        msg = "FULL";
                    }
                    frameRate = nowChannelEncodeBean.getAliyunChannelEncodeBean().frameRateToInt(msg, getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                    if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getFrameRate() == frameRate) {//数据相同不做修改
                        return;
                    }
                    nowChannelEncodeBean.getAliyunChannelEncodeBean().setFrameRate(frameRate);
                }
                break;
            // Quality level from the fixed six-entry list; an unchanged value skips the redraw.
            case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_IMAGE_QUALITY:
                int picQuality = nowChannelEncodeBean.getAliyunChannelEncodeBean().picQualityToInt(msg);
                if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getPicQuality() != picQuality) {
                    nowChannelEncodeBean.getAliyunChannelEncodeBean().setPicQuality(picQuality);
                } else {
                    return;
                }
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_ENCODE_TYPE:
                // The I-frame interval is adjusted before the encoder type is compared: "S265"
                // sets it to 200, and any other type caps it at 100, so 200 left from "S265"
                // becomes 100. Because this runs first, the interval change stays on the bean even
                // when the encoder type is unchanged and the case returns without redrawing.
                if (msg.equals("S265")) {
                    nowChannelEncodeBean.getAliyunChannelEncodeBean().setIFrameInterval(200);
                } else {
                    if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getIFrameInterval() > 100) {
                        nowChannelEncodeBean.getAliyunChannelEncodeBean().setIFrameInterval(100);
                    }
                }
                int viedoEncType = nowChannelEncodeBean.getAliyunChannelEncodeBean().videoEncTypeToInt(msg, getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getVideoEncType() != viedoEncType) {
                    nowChannelEncodeBean.getAliyunChannelEncodeBean().setVideoEncType(viedoEncType);
                } else {
                    return;
                }
                break;
            // The text is expected to be one of the numeric entries built in OnItemViewClick,
            // since parseInt throws on anything else. There is no same-value check, so this case
            // always redraws.
            case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_I_FRAME:
                nowChannelEncodeBean.getAliyunChannelEncodeBean().setIFrameInterval(Integer.parseInt(msg));
                break;
            default:
                return;
        }
        // Rebuilds every row from the live bean; reached by the stream case and by every value
        // case that stored a new number.
        initItemData(nowChannelEncodeBean);

    }

    /**
     * Shows the single dialog instance only when FragmentCheckUtil reports it is not already shown
     * under the same tag, so repeated requests do not stack dialogs. The ability bean is set
     * before each show, so the dialog holds the current stream's data.
     */
    private void creatCustomBiteDialogFragment(ChannelEcondeAbilityBean channelEcondeAbilityBean) {
        if (customizeBiteDlogFragment == null) {
            customizeBiteDlogFragment = new CustomizeBiteDialogFragment();
        }
        boolean isAdd = FragmentCheckUtil.dialogFragmentIsShow(customizeBiteDlogFragment, "CustomizeBiteDialogFragment", getChildManager());
        if (!isAdd) {
            customizeBiteDlogFragment.setChannelEcondeAbilityBean(channelEcondeAbilityBean);
            customizeBiteDlogFragment.showNow(getChildManager(), "CustomizeBiteDialogFragment");
        }
    }

    /**
     * Ignores position. It opens a loading dialog keyed by UPDATA_CHANNEL_ENCODED, which the
     * encode reply in handleMessage closes, and reloads the main stream (0) settings.
     */
    public void selectSure(int position) {
        ((MainAcitivty) mActivity).creatLoadDialog("", EventType.UPDATA_CHANNEL_ENCODED);
        getChannelEncodeBean(0);
    }

    /**
     * Shows the encode_info_error_is_reopen_view prompt in the child fragment manager and passes
     * position through to it; OnItemViewClick calls this with 0.
     */
    private void CreatDialog(int position) {
        StandardDialogFragment standardDialogFragment = new StandardDialogFragment();
        standardDialogFragment.initContent(mActivity.getString(R.string.encode_info_error_is_reopen_view), position);
        standardDialogFragment.show(getChildManager(), "StandardDialogFragment");
    }

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

    /**
     * Stores the arriving bean as the live settings and the result of
     * DataPropertyComparUtil.copyData as the save baseline, so each load resets what the save
     * action compares.
     */
    public void setChannelEncodeBean(ChannelEncodeBean channelEncodeBean) {
        nowChannelEncodeBean = channelEncodeBean;
        copyChannelEncodeBean = DataPropertyComparUtil.copyData(channelEncodeBean, ChannelEncodeBean.class);
    }

    /**
     * Unregisters with the same TAG used in initCreat before the view is torn down, then clears
     * the live bean so that late panel results are ignored.
     */
    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
        nowChannelEncodeBean = null;

    }

    /**
     * Makes one row by comparing title with each encode_set_array entry in turn. Entry 0 yields
     * null, which initItemData skips. Entries 1 to 9 show the bean's current value as right-hand
     * text with an arrow and the matching item type. Row order therefore follows array order,
     * which OnItemViewClick relies on when it reads rows 0 to 8.
     */
    private TitleItemBean creatTitleBean(String title, int cow, ChannelEncodeBean channelEncodeBean) {
        TitleItemBean titleItemBean = new TitleItemBean();
        if (mActivity.getResources().getStringArray(R.array.encode_set_array)[0].equals(title)) {
            titleItemBean = null;
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[1].equals(title)) {
            titleItemBean.init(title, R.mipmap.arrow_right_gray, channelEncodeBean.getAliyunChannelEncodeBean().streamTypeToString(), IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_ENCIDE_SET);
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[2].equals(title)) {
            if (mType == 7 || mType == 6) {
                String avtype = channelEncodeBean.getAliyunChannelEncodeBean().avTypeToString(getEcodeAbility(channelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                titleItemBean.init(title, R.mipmap.arrow_right_gray, avtype, IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_CODE_STREAM_TYPE);
            } else {
                // Other modes show "Main Stream" and "Aux Stream" as localized texts and any other
                // value as an empty string. This is the same mapping OnItemViewClick uses for its
                // options, so the row text can be matched to one of them.
                String avtype = channelEncodeBean.getAliyunChannelEncodeBean().avTypeToString(getEcodeAbility(channelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                String avtypeString = "";
                if (avtype.equals("Main Stream")) {
                    avtypeString = mActivity.getResources().getString(R.string.av_type_video);
                } else if (avtype.equals("Aux Stream")) {
                    avtypeString = mActivity.getResources().getString(R.string.av_type_media);
                }
                titleItemBean.init(title, R.mipmap.arrow_right_gray, avtypeString, IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_CODE_STREAM_TYPE);
            }

        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[3].equals(title)) {
            titleItemBean.init(title, R.mipmap.arrow_right_gray, channelEncodeBean.getAliyunChannelEncodeBean().resolutionToString(getEcodeAbility(channelEncodeBean.getAliyunChannelEncodeBean().getStreamType())), IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_RESOLUTION_RATIO);
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[4].equals(title)) {
            if (mType == 7 || mType == 6) {
                String bitType = channelEncodeBean.getAliyunChannelEncodeBean().bitTypeToString(getEcodeAbility(channelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                titleItemBean.init(title, R.mipmap.arrow_right_gray, bitType, IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_TYPE);
            } else {
                String biteType = channelEncodeBean.getAliyunChannelEncodeBean().bitTypeToString(getEcodeAbility(channelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                String bitRateGet = "";
                if (biteType.equals("VBR")) {
                    bitRateGet = mActivity.getResources().getString(R.string.str_vbr);
                } else if (biteType.equals("CBR")) {
                    bitRateGet = mActivity.getResources().getString(R.string.str_cbr);
                }
                titleItemBean.init(title, R.mipmap.arrow_right_gray, bitRateGet, IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_TYPE);
            }

        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[5].equals(title)) {
            titleItemBean.init(title, R.mipmap.arrow_right_gray, channelEncodeBean.getAliyunChannelEncodeBean().bitRateToString(getEcodeAbility(channelEncodeBean.getAliyunChannelEncodeBean().getStreamType())), IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_LIMIT);
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[6].equals(title)) {
            if (mType == 7 || mType == 6) {
                String frameRateGet = channelEncodeBean.getAliyunChannelEncodeBean().frameRateToString(getEcodeAbility(channelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                titleItemBean.init(title, R.mipmap.arrow_right_gray, frameRateGet, IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_FRAME_RATE);
            } else {
                // Modes other than 6 and 7 show "FULL" as str_frame_full and keep other frame rate
                // texts, matching the option list built for this row.
                String frameRateGet = channelEncodeBean.getAliyunChannelEncodeBean().frameRateToString(getEcodeAbility(channelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                if (frameRateGet.equals("FULL")) {
                    frameRateGet = mActivity.getResources().getString(R.string.str_frame_full);
                }
                titleItemBean.init(title, R.mipmap.arrow_right_gray, frameRateGet, IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_FRAME_RATE);

            }

        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[7].equals(title)) {
            titleItemBean.init(title, R.mipmap.arrow_right_gray, channelEncodeBean.getAliyunChannelEncodeBean().picQualityToString(), IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_IMAGE_QUALITY);
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[8].equals(title)) {
            titleItemBean.init(title, R.mipmap.arrow_right_gray, channelEncodeBean.getAliyunChannelEncodeBean().videoEncTypeToString(getEcodeAbility(channelEncodeBean.getAliyunChannelEncodeBean().getStreamType())), IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_ENCODE_TYPE);
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[9].equals(title)) {
            titleItemBean.init(title, R.mipmap.arrow_right_gray, channelEncodeBean.getAliyunChannelEncodeBean().iFrameIntervalToString(), IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_I_FRAME);
        } else {
            // A title that matches no array entry still produces a row, filled by the no-argument
            // init.
            titleItemBean.init();
        }
        return titleItemBean;
    }

    /**
     * Rebuilds the whole row list from the encode_set_array titles and replaces the adapter data.
     * The list has one row fewer than the array has entries, since entry 0 is dropped.
     */
    private void initItemData(ChannelEncodeBean channelEncodeBean) {
        String[] items = mActivity.getResources().getStringArray(R.array.encode_set_array);
        ArrayList<TitleItemBean> list = new ArrayList<>();
        for (int index = 0; index < items.length; index++) {
            TitleItemBean titleItemBean = creatTitleBean(items[index], index, channelEncodeBean);
            if (titleItemBean != null) {
                list.add(titleItemBean);
            }
        }
        deviceSetAdapter.setData(list);
    }

    /**
     * Looks up the presenter's ability data for a stream type. The stream-switch case in
     * typeSelectResult checks the result for null, while OnItemViewClick relies on its catch when
     * the result is null.
     */
    private ChannelEcondeAbilityBean getEcodeAbility(int streamType) {
        return mPersenter.getChannelEcondeAbilityBean(streamType);
    }

    /**
     * Stores a typed custom rate in inBit and marks bitrate as custom, 0 for modes 6 and 7 and -1
     * otherwise, then redraws. With -1 and a positive inBit, save sends both as they are, because
     * its conversion runs only when inBit is 0 or less.
     */
    public void customBite(int bite) {//自定义码流
        if (mType == 7 || mType == 6) {
            nowChannelEncodeBean.getAliyunChannelEncodeBean().setBitrate(0);
        } else {
            nowChannelEncodeBean.getAliyunChannelEncodeBean().setBitrate(-1);
        }
        nowChannelEncodeBean.getAliyunChannelEncodeBean().setInBit(bite);
        initItemData(nowChannelEncodeBean);
    }
    /**
     * Must run before initCreat, which passes mType to the presenter. Later calls change only the
     * display and conversion branches here, not the type the presenter received.
     */
    public void setType(int type) {
        this.mType = type;
    }
}
