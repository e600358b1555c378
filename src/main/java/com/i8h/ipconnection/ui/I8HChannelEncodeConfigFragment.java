/*
 * Shows and edits a device channel's video encoding settings as a tappable list, then submits them
 * through the view model. init hands the device type to I8HChannelEncodeConfigViewModel and asks
 * it for the main stream's encode ability. Results arrive in handleMessage, which chains an
 * ability reply to getChannelEncodeBean and redraws the list from the returned ChannelEncodeBean
 * through initItemData and creatTitleBean. Tapping a row opens a StandardTypeSelectFragment with
 * choices built from that ability, and typeSelectResult writes the chosen value into the shared
 * nowChannelEncodeBean in place and redraws. The save button sends that bean to the device, and
 * setType and setDeviceInfoBean must be called before the view is initialised.
 */
package com.i8h.ipconnection.ui;

import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.i8h.ipconnection.ViewModel.I8HChannelEncodeConfigViewModel;
import com.i8h.ipconnection.bean.AliyunChannelEncodeBean;
import com.i8h.ipconnection.bean.ChannelEncodeBean;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.DeviceSetAdapter;
import com.galrafen.yun.bean.ChannelEcondeAbilityBean;
import com.galrafen.yun.bean.TitleItemBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.I8hChannelEncodeConfigLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.CustomizeBiteDialogFragment;
import com.galrafen.yun.ui.dialog.StandardDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.ui.fragment2.BaseViewModelFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own adapter click listener, selector result callback, title-bar listener and
 * LiveData bus receiver, so row taps, choices, title clicks and device results all come back into
 * this one object and share its fields.
 */
public class I8HChannelEncodeConfigFragment extends BaseViewModelFragment<I8HChannelEncodeConfigViewModel, I8hChannelEncodeConfigLayoutBinding> implements DeviceSetAdapter.OnItemClick, StandardTypeSelectFragment.SelectResult, TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack  {
    /**
     * Key under which the fragment registers with LiveDataBusController in init and unregisters in
     * onDestroyView; both calls must use the same string.
     */
    public static final String TAG = "I8HChannelEncodeConfigFragment";
    /**
     * Device whose encoding is read and written; it is passed to every view-model request, so
     * setDeviceInfoBean has to run before init makes the first request.
     */
    I8HDeviceInfo deviceInfo;
    private DeviceSetAdapter deviceSetAdapter;
    /**
     * Holds the most recent selector; chooseChannelFragment replaces it with a fresh instance on
     * each row tap.
     */
    private StandardTypeSelectFragment standardTypeSelectFragment;
    /**
     * Kept across taps so the custom bitrate dialog is created once and reused for every later
     * custom choice.
     */
    private CustomizeBiteDialogFragment  customizeBiteDlogFragment;
    /**
     * Working copy of the current stream's settings. It is replaced whenever the device returns
     * encode data, edited in place by typeSelectResult and customBite, and sent as it is on save.
     * It is null until the first encode result arrives and again after onDestroyView.
     */
    private ChannelEncodeBean nowChannelEncodeBean;
    /**
     * Device type handed to the view model. Types 6 and 7 show the device's own option strings,
     * and any other value swaps a few known strings for localized labels in both the rows and the
     * selector.
     */
    private int mType = 0;

    /**
     * Must be called before init, which copies the value into the view model before onCreat.
     */
    public void setType(int type) {
        mType = type;
    }
    @Override
    public int getLayoutId() {
        return R.layout.i8h_channel_encode_config_layout;
    }

    /**
     * Closes an overlay in the R.id.fl container first. The selector slides down with the same
     * animations it opened with, and any other child is removed plainly. Returns true only when
     * something was removed, otherwise the host handles back itself.
     */
    @Override
    public boolean onBackPressed() {
        Fragment fragemnt = getFragment(R.id.fl);
        if (fragemnt != null) {
            if (fragemnt instanceof StandardTypeSelectFragment) {
                removeFragment((StandardTypeSelectFragment) fragemnt, R.anim.slide_down_in, R.anim.slide_down_out);
            } else {
                removeFragment(R.id.fl);
            }
            return true;
        }
        return false;
    }

    /**
     * Shows a dialog with the encode-info error text; type is passed on to the dialog unchanged.
     */
    private void CreatDialog(int type) {
        StandardDialogFragment fragment = new StandardDialogFragment();
        fragment.initContent(mActivity.getString(R.string.encode_info_error_is_reopen_view), type);
        fragment.show(getChildFragmentManager(), "StandardDialogFragment");
    }
    /**
     * Builds a new selector and gives it the option list, the preselected index (-1 when nothing
     * matched) and this fragment as the result callback. It then adds the selector to R.id.fl with
     * a slide-down animation, and the choice comes back in typeSelectResult with the same type
     * value.
     */
    private void chooseChannelFragment(int type, String title, List<String> data, int selectPosition) {
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            standardTypeSelectFragment.initData(type, title, "", data, selectPosition, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * Reuses one dialog instance and shows it only when it is not already showing, so repeated
     * taps on the custom bitrate option do not stack dialogs. showNow commits the dialog at once
     * rather than on a later frame.
     */
    private void creatCustomBiteDialogFragment(ChannelEcondeAbilityBean bean) {
        if (customizeBiteDlogFragment == null) {
            customizeBiteDlogFragment = new CustomizeBiteDialogFragment();
        }
        if (!FragmentCheckUtil.dialogFragmentIsShow(customizeBiteDlogFragment, "CustomizeBiteDialogFragment", getChildFragmentManager())) {
            customizeBiteDlogFragment.setChannelEcondeAbilityBean(bean);
            customizeBiteDlogFragment.showNow(getChildFragmentManager(), "CustomizeBiteDialogFragment");
        }
    }

    /**
     * Turns one name from R.array.encode_set_array into a list row by matching it against the
     * array entries by position. It reads the value from the current stream's
     * AliyunChannelEncodeBean and tags the row with an item type that OnItemViewClick later
     * switches on. Entry 0 yields null and is left out, so adapter row k shows array entry k+1. A
     * name matching no entry yields an empty bean from init().
     */
    private TitleItemBean creatTitleBean(String name, int position, ChannelEncodeBean encodeBean) {
        TitleItemBean titleItemBeanTv = new TitleItemBean();
        String str;
        int type;
        if (mActivity.getResources().getStringArray(R.array.encode_set_array)[0].equals(name)) {
            //编码设置
            return null;
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[1].equals(name)) {
            //主次码流
            str = encodeBean.getAliyunChannelEncodeBean().streamTypeToString();
            type = IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_ENCIDE_SET;
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[2].equals(name)) {
            //音视频编码类型
            if (mType == 7 || mType == 6) {
                // Every value-to-text conversion except stream type, picture quality and I-frame
                // interval takes the ability of the current stream, so the label reflects the
                // option set that stream reports.
                str = encodeBean.getAliyunChannelEncodeBean().avTypeToString(getEcodeAbility(encodeBean.getAliyunChannelEncodeBean().getStreamType()));
                type = IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_CODE_STREAM_TYPE;
            } else {
                str = encodeBean.getAliyunChannelEncodeBean().avTypeToString(getEcodeAbility(encodeBean.getAliyunChannelEncodeBean().getStreamType()));
                // For types other than 6 and 7 the raw stream names are relabeled, and any other
                // value shows blank. OnItemViewClick builds its options with the same mapping, so
                // the row text can be found among them.
                if(str.equals("Main Stream")){
                    str = mActivity.getResources().getString(R.string.av_type_video);
                }else if(str.equals("Aux Stream")){
                    str = mActivity.getResources().getString(R.string.av_type_media);
                }else{
                    str = "";
                }
                type = IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_CODE_STREAM_TYPE;
            }
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[3].equals(name)) {
            //分辨率
            str = encodeBean.getAliyunChannelEncodeBean().resolutionToString(getEcodeAbility(encodeBean.getAliyunChannelEncodeBean().getStreamType()));
            type = IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_RESOLUTION_RATIO;
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[4].equals(name)) {
            //码率类型
            if (mType == 7 || mType == 6) {
                str = encodeBean.getAliyunChannelEncodeBean().bitTypeToString(getEcodeAbility(encodeBean.getAliyunChannelEncodeBean().getStreamType()));
                type = IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_TYPE;
            } else {
                str = encodeBean.getAliyunChannelEncodeBean().bitTypeToString(getEcodeAbility(encodeBean.getAliyunChannelEncodeBean().getStreamType()));
                // Same relabeling for the bitrate type: VBR and CBR get localized labels, and
                // anything else becomes blank.
                if(str.equals("VBR")){
                    str = mActivity.getResources().getString(R.string.str_vbr);
                }else if(str.equals("CBR")){
                    str = mActivity.getResources().getString(R.string.str_cbr);
                }else{
                    str = "";
                }
                type = IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_TYPE;
            }

        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[5].equals(name)) {
            //码率
            str = encodeBean.getAliyunChannelEncodeBean().bitRateToString(getEcodeAbility(encodeBean.getAliyunChannelEncodeBean().getStreamType()));
            type = IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_LIMIT;
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[6].equals(name)) {
            //帧率
            if (mType == 7 || mType == 6) {
                str = encodeBean.getAliyunChannelEncodeBean().frameRateToString(getEcodeAbility(encodeBean.getAliyunChannelEncodeBean().getStreamType()));
                type = IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_FRAME_RATE;
            } else {
                str = encodeBean.getAliyunChannelEncodeBean().frameRateToString(getEcodeAbility(encodeBean.getAliyunChannelEncodeBean().getStreamType()));
                // Only FULL is translated here; numeric frame rates keep the text returned by
                // frameRateToString.
                if(str.equals("FULL")){
                    str = mActivity.getResources().getString(R.string.str_frame_full);
                }
                type = IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_FRAME_RATE;
            }
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[7].equals(name)) {
            //画质清晰度
            str = encodeBean.getAliyunChannelEncodeBean().picQualityToString();
            type = IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_IMAGE_QUALITY;
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[8].equals(name)) {
            //编码方式
            str = encodeBean.getAliyunChannelEncodeBean().videoEncTypeToString(getEcodeAbility(encodeBean.getAliyunChannelEncodeBean().getStreamType()));
            type = IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_ENCODE_TYPE;
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[9].equals(name)) {
            //间隔帧数
            str = encodeBean.getAliyunChannelEncodeBean().iFrameIntervalToString();
            type = IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_I_FRAME;
        } else {
            // Names outside the array's ten known entries still produce a row, but with empty
            // content from init().
            titleItemBeanTv.init();
            return titleItemBeanTv;
        }
        // Each shown row gets the right-arrow icon, the current value as right-hand text and its
        // item type.
        titleItemBeanTv.init(name, R.mipmap.arrow_right_gray, str, type);
        return titleItemBeanTv;
    }

    /**
     * Asks the view model for the ability of a stream type. typeSelectResult treats a null result
     * as not loaded yet and requests it from the device, while OnItemViewClick relies on its try
     * block when it is null.
     */
    private ChannelEcondeAbilityBean getEcodeAbility(int ecode) {
        return baseViewModel.getChannelEcondeAbilityBean(ecode);
    }

    /**
     * Device results and loading requests arrive here. An encode result for either stream closes
     * the loading dialog opened under UPDATA_CHANNEL_ENCODED, replaces the working bean and
     * redraws. A null payload leaves the current bean and list as they were, though the dialog is
     * still closed.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_MAIN:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_CHILD:
                ((IpConnectionActivity) mActivity).cancleLoadDialog(EventType.UPDATA_CHANNEL_ENCODED);
                if (msg.obj != null) {
                    setChannelEncodeBean((ChannelEncodeBean) msg.obj);
                    initItemData(nowChannelEncodeBean);
                }
                break;
            // An ability reply, normal or exception, is followed by fetching that stream's encode
            // settings: main maps to stream 0 and child to 1. The list is therefore drawn only
            // after both steps have completed.
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_MAIN:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_MAIN_EXCEPTION:
                getChannelEncodeBean(0);
                break;
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_CHILD:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_CHILD_EXCEPTION:
                getChannelEncodeBean(1);
                break;
            // arg1 carries the key that opens and later cancels the same loading dialog.
            case EventType.SHOW_LOADING_VIEW:
                ((IpConnectionActivity) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                ((IpConnectionActivity) mActivity).cancleLoadDialog(msg.arg1);
                break;
            default:
                break;
        }
        // Returns false for every message, handled or not.
        return false;
    }

    /**
     * The type goes to the view model before onCreat. The bus registration and the adapter are set
     * up before the first request, whose answer ends in initItemData and deviceSetAdapter.setData.
     */
    @Override
    protected void init() {
        baseViewModel.setType(mType);
        baseViewModel.onCreat();
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        // The title bar gets the encode-set caption and a save button; its clicks land in
        // onSingleClick.
        getViewDataBinding().channelChannelEncodeSetLayoutTitle
                .setInit(mActivity.getResources().getString(R.string.encode_set), mActivity.getResources().getString(R.string.light_bord_save), this);
        LinearLayoutManager mManager = new LinearLayoutManager(mActivity);
        deviceSetAdapter = new DeviceSetAdapter();
        getViewDataBinding().channelChannelEncodeSetLayoutRl.setLayoutManager(mManager);
        getViewDataBinding().channelChannelEncodeSetLayoutRl.setAdapter(deviceSetAdapter);
        deviceSetAdapter.setListener(this);
        // Starts the chain ability, then encode data, then list, passing 0 as what.
        getDeviceEcodeAbility(0);
    }

    @Override
    public void onDestroyView() {
        // Unregisters with the same TAG and lets the view model release its work before the view
        // goes away. Clearing the bean means a recreated view offers nothing to edit until fresh
        // data arrives.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        baseViewModel.onDestroyView();
        super.onDestroyView();
        nowChannelEncodeBean = null;
    }

    @Override
    public Class<I8HChannelEncodeConfigViewModel> getModelClass() {
        return I8HChannelEncodeConfigViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        // Title-bar clicks: back defers to the activity, and the right button submits.
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_right:
                //提交
                if (nowChannelEncodeBean != null) {
                    AliyunChannelEncodeBean bean = nowChannelEncodeBean.getAliyunChannelEncodeBean();
                    if (bean != null) {
                        // A negative bitrate with no inBit set, for example -1 with 0, gets inBit
                        // filled from bitRateToInbit, and the bitrate stays -1. This covers a
                        // custom bitrate marker that never received a typed value.
                        if (bean.getBitrate() < 0 && bean.getInBit() <= 0) {
                            bean.setInBit(bean.bitRateToInbit());
                            bean.setBitrate(-1);
                        }
                    }
                    // The bean is sent as edited, including every change made since the last
                    // encode result.
                    if(baseViewModel != null) {
                        baseViewModel.setDeviceEncode(deviceInfo, bean);
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.modify_data_before_submitting));
                }

                break;
            default:
                break;
        }
    }

    /**
     * Builds the choices for the tapped row and opens the selector. The current choice is found by
     * comparing each option text with the right-hand text of the row at a fixed adapter index, so
     * the options must use the same relabeling creatTitleBean applied. No match leaves
     * selectPosition at -1.
     */
    @Override
    public void OnItemViewClick(TitleItemBean itemBean, int position) {
        //判断基础数据是否为空
        if (nowChannelEncodeBean.getAliyunChannelEncodeBean() == null) {
            CreatDialog(0);
            return;
        }
        // Any exception while reading abilities or rows, such as a null ability for the current
        // stream, ends in a data-error toast instead of a crash.
        try {
            ArrayList<String> list = new ArrayList();
            int selectPosition = -1;
            int type = 0;
            String title = "";
            switch (itemBean.getItemType()) {
                // 码流
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_ENCIDE_SET: {
                    // Two fixed choices. Main is preselected when the first row shows the main
                    // label and child otherwise; with fewer than two rows nothing is preselected.
                    list.add(mActivity.getResources().getString(R.string.stream_type_main));
                    list.add(mActivity.getResources().getString(R.string.stream_type_child));
                    List list1 = deviceSetAdapter.getList();
                    if (list1 != null && list1.size() > 1) {
                        TitleItemBean bean = (TitleItemBean) list1.get(0);
                        if (bean != null) {
                            if (bean.getItemRightInfo().equals(mActivity.getResources().getString(R.string.stream_type_main))) {
                                selectPosition = 0;
                            } else {
                                selectPosition = 1;
                            }
                        }
                    }

                    type = itemBean.getItemType();
                    title = mActivity.getResources().getStringArray(R.array.encode_set_array)[1];
                    break;
                }
                // 音视频编码类型
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_CODE_STREAM_TYPE:
                    // Types 6 and 7 list the device's own strings, which are opened by the common
                    // chooseChannelFragment call after the switch.
                    if (mType == 7 || mType == 6) {
                        list.addAll(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()).getAVTypeMap().values());
                        selectPosition = -1;
                        List list2 = deviceSetAdapter.getList();
                        if (list2 != null && list2.size() > 2) {
                            // Adapter row 1 is array entry 2, because entry 0 never becomes a row.
                            TitleItemBean bean = (TitleItemBean) list2.get(1);
                            if (bean != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).equals(bean.getItemRightInfo())) {
                                        selectPosition = i;
                                        break;
                                    }
                                }
                            }
                        }
                        type = itemBean.getItemType();
                        title = mActivity.getResources().getStringArray(R.array.encode_set_array)[2];
                    } else {
                        // Other types relabel each option as creatTitleBean does and open the
                        // selector here. The early return keeps the raw list from being shown, and
                        // typeSelectResult maps the chosen label back.
                        list.addAll(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()).getAVTypeMap().values());
                        List<String> list1 = new ArrayList<>();
                        for(int i = 0; i < list.size(); i++){
                            String str = list.get(i);
                            if(str.equals("Main Stream")){
                                list1.add(mActivity.getResources().getString(R.string.av_type_video));
                            }else if(str.equals("Aux Stream")){
                                list1.add(mActivity.getResources().getString(R.string.av_type_media));
                            }else{
                                list1.add("");
                            }
                        }
                        selectPosition = -1;
                        List list2 = deviceSetAdapter.getList();
                        if (list2 != null && list2.size() > 2) {
                            TitleItemBean bean = (TitleItemBean) list2.get(1);
                            if (bean != null) {
                                for (int i = 0; i < list1.size(); i++) {
                                    if (list1.get(i).equals(bean.getItemRightInfo())) {
                                        selectPosition = i;
                                        break;
                                    }
                                }
                            }
                        }
                        type = itemBean.getItemType();
                        title = mActivity.getResources().getStringArray(R.array.encode_set_array)[2];
                        chooseChannelFragment(type, title, list1, selectPosition);
                        return;
                    }
                    break;
                //分辨率
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_RESOLUTION_RATIO: {
                    // Resolution row, adapter index 2 for array entry 3. Options come in the map's
                    // value order, so the matched index is the position the selector shows.
                    list.addAll(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()).getResolutionMap().values());
                    selectPosition = -1;
                    List list2 = deviceSetAdapter.getList();
                    if (list2 != null && list2.size() > 3) {
                        TitleItemBean bean = (TitleItemBean) list2.get(2);
                        if (bean != null) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).equals(bean.getItemRightInfo())) {
                                    selectPosition = i;
                                    break;
                                }
                            }
                        }
                    }
                    type = itemBean.getItemType();
                    title = mActivity.getResources().getStringArray(R.array.encode_set_array)[3];
                    break;
                }
                //码率类型
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_TYPE:
                    if (mType == 7 || mType == 6) {
                        // Types 6 and 7 list raw bitrate types; adapter row 3 holds array entry 4.
                        list.addAll(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()).getBitTypeMap().values());
                        selectPosition = -1;
                        List list2 = deviceSetAdapter.getList();
                        if (list2 != null && list2.size() > 4) {
                            TitleItemBean bean = (TitleItemBean) list2.get(3);
                            if (bean != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).equals(bean.getItemRightInfo())) {
                                        selectPosition = i;
                                        break;
                                    }
                                }
                            }
                        }
                        type = itemBean.getItemType();
                        title = mActivity.getResources().getStringArray(R.array.encode_set_array)[4];
                    } else {
                        // Labels are built in the same order as the raw list, so index i in list1
                        // still refers to the same option as index i in list.
                        list.addAll(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()).getBitTypeMap().values());
                        List<String> list1 = new ArrayList<>();
                        for(int i = 0; i < list.size(); i++){
                            String str = list.get(i);
                            if(str.equals("VBR")){
                                list1.add(mActivity.getResources().getString(R.string.str_vbr));
                            }else if(str.equals("CBR")){
                                list1.add(mActivity.getResources().getString(R.string.str_cbr));
                            }else{
                                list1.add("");
                            }
                        }
                        selectPosition = -1;
                        List list2 = deviceSetAdapter.getList();
                        if (list2 != null && list2.size() > 4) {
                            TitleItemBean bean = (TitleItemBean) list2.get(3);
                            if (bean != null) {
                                for (int i = 0; i < list1.size(); i++) {
                                    if (list1.get(i).equals(bean.getItemRightInfo())) {
                                        selectPosition = i;
                                        break;
                                    }
                                }
                            }
                        }
                        type = itemBean.getItemType();
                        title = mActivity.getResources().getStringArray(R.array.encode_set_array)[4];
                        chooseChannelFragment(type, title, list1, selectPosition);
                        return;
                    }
                    break;
                // 码率
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_LIMIT: {
                    // Bitrate row, adapter index 4. The ability's bitrate options may include an
                    // entry that bitRateToInt turns into -1, which opens the custom dialog in
                    // typeSelectResult.
                    list.addAll(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()).getBitRateMap().values());
                    selectPosition = -1;
                    List list2 = deviceSetAdapter.getList();
                    if (list2 != null && list2.size() > 5) {
                        TitleItemBean bean = (TitleItemBean) list2.get(4);
                        if (bean != null) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).equals(bean.getItemRightInfo())) {
                                    selectPosition = i;
                                    break;
                                }
                            }
                        }
                    }
                    type = itemBean.getItemType();
                    title = mActivity.getResources().getStringArray(R.array.encode_set_array)[5];
                    break;
                }
                //帧率
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_FRAME_RATE:
                    // Frame-rate options, adapter row 5 for array entry 6.
                    list.addAll(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()).getFrameRateMap().values());
                    if (mType == 7 || mType == 6) {
                        selectPosition = -1;
                        List list2 = deviceSetAdapter.getList();
                        if (list2 != null && list2.size() > 6) {
                            TitleItemBean bean = (TitleItemBean) list2.get(5);
                            if (bean != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).equals(bean.getItemRightInfo())) {
                                        selectPosition = i;
                                        break;
                                    }
                                }
                            }
                        }
                        type = itemBean.getItemType();
                        title = mActivity.getResources().getStringArray(R.array.encode_set_array)[6];
                    } else {
                        // Unlike the other relabeled rows, unknown frame-rate strings are kept as
                        // they are and only FULL is translated.
                        List<String> list1 = new ArrayList<>();
                        for(int i = 0; i < list.size(); i++){
                            String str = list.get(i);
                            if(str.equals("FULL")){
                                list1.add(mActivity.getResources().getString(R.string.str_frame_full));
                            }else{
                                list1.add(list.get(i));
                            }
                        }
                        selectPosition = -1;
                        List list2 = deviceSetAdapter.getList();
                        if (list2 != null && list2.size() > 6) {
                            TitleItemBean bean = (TitleItemBean) list2.get(5);
                            if (bean != null) {
                                for (int i = 0; i < list1.size(); i++) {
                                    if (list1.get(i).equals(bean.getItemRightInfo())) {
                                        selectPosition = i;
                                        break;
                                    }
                                }
                            }
                        }
                        type = itemBean.getItemType();
                        title = mActivity.getResources().getStringArray(R.array.encode_set_array)[6];
                        chooseChannelFragment(type, title, list1, selectPosition);
                        return;
                    }
                    break;
                //画质清晰度
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_IMAGE_QUALITY: {
                    // Six fixed quality labels; picQualityToInt later receives the chosen label
                    // text, not its index.
                    list.add(mActivity.getResources().getString(R.string.pic_quality_0));
                    list.add(mActivity.getResources().getString(R.string.pic_quality_1));
                    list.add(mActivity.getResources().getString(R.string.pic_quality_2));
                    list.add(mActivity.getResources().getString(R.string.pic_quality_3));
                    list.add(mActivity.getResources().getString(R.string.pic_quality_4));
                    list.add(mActivity.getResources().getString(R.string.pic_quality_5));
                    selectPosition = -1;
                    List list2 = deviceSetAdapter.getList();
                    if (list2 != null && list2.size() > 7) {
                        TitleItemBean bean = (TitleItemBean) list2.get(6);
                        if (bean != null) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).equals(bean.getItemRightInfo())) {
                                    selectPosition = i;
                                    break;
                                }
                            }
                        }
                    }
                    type = itemBean.getItemType();
                    title = mActivity.getResources().getStringArray(R.array.encode_set_array)[7];
                    break;
                }
                //编码方式
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_ENCODE_TYPE: {
                    // Encode-type options, adapter row 7 for array entry 8; the chosen text also
                    // drives the I-frame interval in typeSelectResult.
                    list.addAll(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()).getVideoEncTypeMap().values());
                    selectPosition = -1;
                    List list2 = deviceSetAdapter.getList();
                    if (list2 != null && list2.size() > 8) {
                        TitleItemBean bean = (TitleItemBean) list2.get(7);
                        if (bean != null) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).equals(bean.getItemRightInfo())) {
                                    selectPosition = i;
                                    break;
                                }
                            }
                        }
                    }
                    type = itemBean.getItemType();
                    title = mActivity.getResources().getStringArray(R.array.encode_set_array)[8];
                    break;
                }
                //间隔帧数
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_I_FRAME: {
                    // Offers 10 to 100 inclusive, 91 entries. A current interval of 25 is
                    // preselected at index 15, while one outside the range, such as 200 after
                    // choosing S265, matches nothing and leaves -1.
                    for (int i = 10; i < 101; i++) {
                        list.add(i + "");
                    }
                    selectPosition = -1;
                    List list2 = deviceSetAdapter.getList();
                    // Row 8 is array entry 9, the last row.
                    if (list2 != null && list2.size() >= 9) {
                        TitleItemBean bean = (TitleItemBean) list2.get(8);
                        if (bean != null) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).equals(bean.getItemRightInfo())) {
                                    selectPosition = i;
                                    break;
                                }
                            }
                        }
                    }
                    type = itemBean.getItemType();
                    title = mActivity.getResources().getStringArray(R.array.encode_set_array)[9];
                    break;
                }
                default:
                    // A row type with no case here opens nothing.
                    return;
            }
            chooseChannelFragment(type, title, list, selectPosition);
        } catch (Exception e) {
            // The toast replaces the selector; the bean and the list stay untouched.
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
        }
    }

    @Override
    public void typeSelectResult(int type, int selectPosition, String selectContent) {
        if (nowChannelEncodeBean != null) {
            int chooseInt;
            switch (type) {
                default:
                    return;
                // Switching stream does not edit the bean; it fetches the other stream's settings
                // instead. When that stream's ability is cached the fetch is direct, otherwise the
                // ability is requested with the matching exception event so handleMessage follows
                // with the fetch. The new data replaces the working bean, dropping unsaved edits
                // to the previous stream.
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_ENCIDE_SET:
                    //码流数据
                    if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType() == nowChannelEncodeBean.getAliyunChannelEncodeBean().streamTypeToInt(selectContent)) {
                        return;
                    }
                    if (getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().streamTypeToInt(selectContent)) != null) {
                        getChannelEncodeBean(nowChannelEncodeBean.getAliyunChannelEncodeBean().streamTypeToInt(selectContent));
                    } else {
                        getDeviceEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().streamTypeToInt(selectContent) == 0 ? EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_MAIN_EXCEPTION : EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_CHILD_EXCEPTION, nowChannelEncodeBean.getAliyunChannelEncodeBean().streamTypeToInt(selectContent));
                    }
                    return;
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_CODE_STREAM_TYPE:
                    if (mType == 7 || mType == 6) {
                        chooseInt = nowChannelEncodeBean.getAliyunChannelEncodeBean().avTypeToInt(selectContent, getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                        if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getAVType() == chooseInt) {
                            return;
                        }
                    } else {
                        // Reverses the relabeling done in OnItemViewClick; an unrecognised label
                        // becomes an empty string before conversion.
                        String avTypeMainStr = "";
                        if (selectContent.equals(mActivity.getResources().getString(R.string.av_type_video))) {
                            avTypeMainStr = "Main Stream";
                        } else if (selectContent.equals(mActivity.getResources().getString(R.string.av_type_media))) {
                            avTypeMainStr = "Aux Stream";
                        }
                        chooseInt = nowChannelEncodeBean.getAliyunChannelEncodeBean().avTypeToInt(avTypeMainStr, getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                        if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getAVType() == chooseInt) {
                            return;
                        }
                    }

                    nowChannelEncodeBean.getAliyunChannelEncodeBean().setAVType(chooseInt);
                    break;
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_RESOLUTION_RATIO:
                    chooseInt = nowChannelEncodeBean.getAliyunChannelEncodeBean().resolutionToInt(selectContent, getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                    if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getResolution() == chooseInt) {
                        return;
                    }
                    nowChannelEncodeBean.getAliyunChannelEncodeBean().setResolution(chooseInt);
                    break;
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_TYPE:
                    if (mType == 7 || mType == 6) {
                        chooseInt = nowChannelEncodeBean.getAliyunChannelEncodeBean().bitTypeToInt(selectContent, getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                        if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getBitType() == chooseInt) {
                            return;
                        }
                    } else {
                        // Maps the localized VBR or CBR label back to its raw name; anything else
                        // is converted as an empty string.
                        String bitTypeMainStr = "";
                        if (selectContent.equals(mActivity.getResources().getString(R.string.str_vbr))) {
                            bitTypeMainStr = "VBR";
                        } else if (selectContent.equals(mActivity.getResources().getString(R.string.str_cbr))) {
                            bitTypeMainStr = "CBR";
                        }
                        chooseInt = nowChannelEncodeBean.getAliyunChannelEncodeBean().bitTypeToInt(bitTypeMainStr, getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                        if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getBitType() == chooseInt) {
                            return;
                        }
                    }
                    nowChannelEncodeBean.getAliyunChannelEncodeBean().setBitType(chooseInt);
                    break;
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_LIMIT:
                    // A result of -1 marks the custom entry. The custom bitrate dialog opens with
                    // the stream's ability, and the bean stays unchanged until customBite is
                    // called.
                    chooseInt = nowChannelEncodeBean.getAliyunChannelEncodeBean().bitRateToInt(selectContent, getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                    if (chooseInt == -1) {
                        creatCustomBiteDialogFragment(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                        return;
                    } else if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getBitrate() == chooseInt) {
                        return;
                    } else {
                        nowChannelEncodeBean.getAliyunChannelEncodeBean().setBitrate(chooseInt);
                    }
                    break;
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_FRAME_RATE:
                    if (mType == 7 || mType == 6) {
                        chooseInt = nowChannelEncodeBean.getAliyunChannelEncodeBean().frameRateToInt(selectContent, getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                        if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getFrameRate() == chooseInt) {
                            return;
                        }
                    } else {
                        // Only the FULL label is mapped back; numeric choices pass through as the
                        // selector showed them.
                        String frameStr = "";
                        if (selectContent.equals(mActivity.getResources().getString(R.string.str_frame_full))) {
                            frameStr = "FULL";
                        } else {
                            frameStr = selectContent;
                        }
                        chooseInt = nowChannelEncodeBean.getAliyunChannelEncodeBean().frameRateToInt(frameStr, getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                        if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getFrameRate() == chooseInt) {
                            return;
                        }
                    }
                    nowChannelEncodeBean.getAliyunChannelEncodeBean().setFrameRate(chooseInt);
                    break;
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_IMAGE_QUALITY:
                    // The quality label text is converted directly, without a stream ability.
                    chooseInt = nowChannelEncodeBean.getAliyunChannelEncodeBean().picQualityToInt(selectContent);
                    if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getPicQuality() == chooseInt) {
                        return;
                    } else {
                        nowChannelEncodeBean.getAliyunChannelEncodeBean().setPicQuality(chooseInt);
                    }
                    break;
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_ENCODE_TYPE:
                    // Picking S265 forces the I-frame interval to 200, and any other type caps it
                    // at 100, so 200 becomes 100 when leaving S265. This runs before the equality
                    // check, so the interval change is kept even when the encode type is unchanged
                    // and the early return skips the redraw.
                    if (selectContent.equals("S265")) {
                        nowChannelEncodeBean.getAliyunChannelEncodeBean().setIFrameInterval(200);
                    } else {
                        if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getIFrameInterval() > 100) {
                            nowChannelEncodeBean.getAliyunChannelEncodeBean().setIFrameInterval(100);
                        }
                    }
                    chooseInt = nowChannelEncodeBean.getAliyunChannelEncodeBean().videoEncTypeToInt(selectContent, getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                    if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getVideoEncType() == chooseInt) {
                        return;
                    } else {
                        nowChannelEncodeBean.getAliyunChannelEncodeBean().setVideoEncType(chooseInt);
                    }
                    break;
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_I_FRAME:
                    // The selector offers only numeric strings from 10 to 100, so parsing succeeds
                    // for its choices. There is no equality check, so the list is always redrawn.
                    nowChannelEncodeBean.getAliyunChannelEncodeBean().setIFrameInterval(Integer.parseInt(selectContent));
                    break;
            }
            // Rebuilds every row from the edited bean so that each displayed value matches the
            // bean.
            initItemData(nowChannelEncodeBean);
        }
    }

    /**
     * Stores a custom bitrate typed by the user. The bitrate field becomes 0 for types 6 and 7 and
     * -1 otherwise, and the number itself goes into inBit; save later checks the -1 marker
     * together with inBit. A loaded bean is required.
     */
    public void customBite(int countPersecond) {
        if (mType == 7 || mType == 6) {
            nowChannelEncodeBean.getAliyunChannelEncodeBean().setBitrate(0);
        } else {
            nowChannelEncodeBean.getAliyunChannelEncodeBean().setBitrate(-1);
        }
        nowChannelEncodeBean.getAliyunChannelEncodeBean().setInBit(countPersecond);
        initItemData(nowChannelEncodeBean);
    }

    /**
     * Opens a loading dialog under UPDATA_CHANNEL_ENCODED, which handleMessage closes when encode
     * data arrives, and reloads the main stream (0) whatever selectType holds.
     */
    public void selectSure(int selectType) {
        ((MainAcitivty)mActivity).creatLoadDialog("", EventType.UPDATA_CHANNEL_ENCODED);
        getChannelEncodeBean(0);
    }

    /**
     * Rebuilds the whole adapter list in array order, skipping names for which creatTitleBean
     * returns null. This keeps every row index used in OnItemViewClick one less than its array
     * index.
     */
    private void initItemData(ChannelEncodeBean encodeBean) {
        String[] itemNames = mActivity.getResources().getStringArray(R.array.encode_set_array);
        ArrayList<TitleItemBean> list = new ArrayList<>();
        TitleItemBean itemBean;
        for (int i = 0; i < itemNames.length; i++) {
            itemBean = creatTitleBean(itemNames[i], i, encodeBean);
            if (itemBean != null) {
                list.add(itemBean);
            }
        }
        deviceSetAdapter.setData(list);
    }

    /**
     * Replaces the working bean without redrawing; handleMessage calls initItemData right after.
     */
    public void setChannelEncodeBean(ChannelEncodeBean encodeBean) {
        this.nowChannelEncodeBean = encodeBean;
    }

    /**
     * Asks the view model for one stream's encode settings, 0 for main and 1 for child as used in
     * handleMessage. Does nothing without a view model.
     */
    public void getChannelEncodeBean(int streamType) {
        if(baseViewModel != null) {
            baseViewModel.getDeviceEcode(deviceInfo, streamType);
        }
    }

    /**
     * Single-argument form used by init; what is passed through unchanged.
     */
    public void getDeviceEcodeAbility(int what) {
        if(baseViewModel != null) {
            baseViewModel.getDeviceEcodeAbility(deviceInfo,what);
        }
    }

    /**
     * Form used when switching streams: what carries the event constant chosen in
     * typeSelectResult, and stream is the stream to query.
     */
    public void getDeviceEcodeAbility(int what, int stream) {
        if(baseViewModel != null) {
            baseViewModel.getDeviceEcodeAbility(deviceInfo,what, stream);
        }
    }

    /**
     * Must be set before init, because the first ability request there is made with this device.
     */
    public void setDeviceInfoBean(I8HDeviceInfo deviceInfo){
        this.deviceInfo = deviceInfo;
    }

}
