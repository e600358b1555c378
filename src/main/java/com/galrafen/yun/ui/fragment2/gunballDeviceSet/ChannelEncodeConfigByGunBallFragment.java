/*
 * Shows and edits the video-encoding settings of a paired camera setup, one ball unit and one gun
 * unit, chosen through a device row. Startup asks the view model for the capability set of the
 * selected unit and stream. The bus event that answers triggers a fetch of the current encoding,
 * whose reply is copied as a reference and rendered as list rows. Tapping a row opens a picker
 * whose choice is mapped back to a number through the capability set, written into the live bean
 * and rendered again. Saving sends the live bean only when the comparison with the reference lets
 * it through.
 */
package com.galrafen.yun.ui.fragment2.gunballDeviceSet;

import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.DeviceSetAdapter;
import com.galrafen.yun.bean.AliyunChannelEncodeBean;
import com.galrafen.yun.bean.ChannelEcondeAbilityBean;
import com.galrafen.yun.bean.ChannelEncodeBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.TitleItemBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.ChannelEncodeConfigGunBallLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.CustomizeBiteDialogFragment;
import com.galrafen.yun.ui.dialog.StandardDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectionFragment;
import com.galrafen.yun.ui.fragment2.BaseViewModelFragment;
import com.galrafen.yun.util.DataPropertyComparUtil;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.ChannelEncodeConfigViewModel;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself on the bus under TAG so its handleMessage receives the view model's replies,
 * and acts as the callback for list rows, the option picker and the title bar. setDeviceInfoBean
 * has to be called before init, because every request indexes the device list with selectGunBall.
 */
public class ChannelEncodeConfigByGunBallFragment extends BaseViewModelFragment<ChannelEncodeConfigViewModel, ChannelEncodeConfigGunBallLayoutBinding>
        implements LiveDataBusController.LiveDataBusCallBack, DeviceSetAdapter.OnItemClick, StandardTypeSelectionFragment.SelectResult, TitleViewForStandard.TitleClick, StandardTypeSelectFragment.SelectResult {

    /**
     * Feeds the settings rows; OnItemViewClick reads rows back by fixed position to learn the
     * value currently shown.
     */
    private DeviceSetAdapter deviceSetAdapter;
    /**
     * Live encoding being edited; each fetch reply replaces it, and picker results and customBite
     * change it in place.
     */
    private ChannelEncodeBean nowChannelEncodeBean;
    /**
     * Copy taken when a fetch reply arrives; the save step compares the live bean against it.
     */
    private ChannelEncodeBean copyChannelEncodeBean;
    /**
     * Created once on first use and reused for every later custom bitrate entry.
     */
    private CustomizeBiteDialogFragment customizeBiteDlogFragment;
    private StandardTypeSelectFragment standardTypeSelectionFragment;
    /**
     * Key under which this fragment registers on and unregisters from the bus.
     */
    public static final String TAG = "ChannelEncodeConfigFragment";

    /**
     * Device variant passed in through setType. For 6 and 7 the capability strings are shown as
     * they are; for any other value the stream type, bitrate type and full frame rate are shown as
     * translated labels.
     */
    private int mType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.channel_encode_config_gun_ball_layout;
    }

    @Override
    public Class<ChannelEncodeConfigViewModel> getModelClass() {
        return ChannelEncodeConfigViewModel.class;
    }

    /**
     * The view model is scoped to this fragment rather than to the hosting activity.
     */
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    /**
     * Handles bus messages from the view model. Capability replies, plain or exception variant,
     * all lead to fetching the current encoding: main events fetch stream 0 and child events fetch
     * stream 1. Encoding replies close the loading dialog opened by selectSure and, when a bean
     * arrives, replace the reference copy and rebuild the rows. Always returns false.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_MAIN:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_SET_CHILD:
                ((MainAcitivty) mActivity).cancleLoadDialog(EventType.UPDATA_CHANNEL_ENCODED);
                // A reply without a bean leaves the previous data and rows in place.
                if (message.obj != null) {
                    setChannelEncodeBean((ChannelEncodeBean) message.obj);
                    initItemData(nowChannelEncodeBean);
                }
                break;
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_GUN_MAIN:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_BALL_MAIN:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_GUN_MAIN_EXCEPTION:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_BALL_MAIN_EXCEPTION:
                getChannelEncodeBean(0);
                break;
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_GUN_CHILD:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_BALL_CHILD:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_GUN_CHILD_EXCEPTION:
            case EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_BALL_CHILD_EXCEPTION:
                getChannelEncodeBean(1);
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

    @Override
    public void onDestroyView() {
        // Unregistering before the view goes away keeps late replies from reaching this fragment.
        // Clearing the live bean afterwards makes typeSelectResult ignore any picker result that
        // still arrives.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
        nowChannelEncodeBean = null;
    }

    @Override
    public void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        baseViewModel.setType(mType);
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().channelChannelEncodeSetLayoutTitle.setInit(mActivity.getResources().getString(R.string.encode_set), mActivity.getResources().getString(R.string.light_bord_save), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        deviceSetAdapter = new DeviceSetAdapter();
        getViewDataBinding().channelChannelEncodeSetLayoutRl.setLayoutManager(linearLayoutManager);
        getViewDataBinding().channelChannelEncodeSetLayoutRl.setAdapter(deviceSetAdapter);
        deviceSetAdapter.setListener(this);
        getDeviceEcodeAbility(0);
    }

    @Override
    public void OnItemViewClick(TitleItemBean bean, int position) {
        AliyunChannelEncodeBean aliyunChannelEncodeBean = nowChannelEncodeBean.getAliyunChannelEncodeBean();
        // Without the nested encoding bean no option can be resolved, so a dialog offering to
        // reopen the view is shown instead.
        if (aliyunChannelEncodeBean == null) {
            //提示数据错误
            CreatDialog(0);
            return;
        }
        try {
            int selectIndex = -1;
            List<String> list = null;
            switch (bean.getItemType()) {
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_ENCIDE_SET:
                    list=new ArrayList<>();
                    list.add(mActivity.getResources().getString(R.string.stream_type_main));
                    list.add(mActivity.getResources().getString(R.string.stream_type_child));
                    List<TitleItemBean> data = deviceSetAdapter.getList();
                    if (data != null && data.size() > 1) {
                        TitleItemBean temp = data.get(1);
                        if (temp != null) {
                            // Row 1 shows the localized main or child label; any text other than
                            // the main label preselects child, index 1.
                            selectIndex = (temp.getItemRightInfo().equals(mActivity.getResources().getString(R.string.stream_type_main)) ? 0 : 1);
                        }
                    }
                    chooseChannelFragment(bean.getItemType(),mActivity.getResources().getStringArray(R.array.encode_set_array)[1],list, selectIndex);
                    break;
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_CODE_STREAM_TYPE:
                    list=new ArrayList<>();
                    // Variants 6 and 7 list the capability names directly, so the row text can be
                    // matched against them as is.
                    if (mType == 7||mType==6) {
                        list.addAll(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()).getAVTypeMap().values());
                        List<TitleItemBean> dataAv = deviceSetAdapter.getList();
                        if (dataAv != null && dataAv.size() > 2) {
                            TitleItemBean temp = dataAv.get(2);
                            if (temp != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).equals(temp.getItemRightInfo())) {
                                        selectIndex = i;
                                        break;
                                    }
                                }

                            }
                        }
                        chooseChannelFragment(bean.getItemType(),mActivity.getResources().getStringArray(R.array.encode_set_array)[2],list, selectIndex);
                    } else {
                        list.addAll(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()).getAVTypeMap().values());
                        // Translates each capability name to a localized label. A name other than
                        // "Main Stream" or "Aux Stream" becomes an empty entry, so the positions
                        // stay aligned with the names and with the reverse mapping in
                        // typeSelectResult.
                        List<String> rightTuples=new ArrayList<>();
                        for (int i=0;i<list.size();i++){
                            String avStr=list.get(i);
                            if(avStr.equals("Main Stream")){
                                rightTuples.add(mActivity.getResources().getString(R.string.av_type_video));
                            }else if(avStr.equals("Aux Stream")){
                                rightTuples.add(mActivity.getResources().getString(R.string.av_type_media));
                            }else {
                                rightTuples.add("");
                            }
                        }
                        List<TitleItemBean> dataAv = deviceSetAdapter.getList();
                        if (dataAv != null && dataAv.size() > 2) {
                            TitleItemBean temp = dataAv.get(2);
                            if (temp != null) {
                                for (int i = 0; i < rightTuples.size(); i++) {
                                    if (rightTuples.get(i).equals(temp.getItemRightInfo())) {
                                        selectIndex = i;
                                        break;
                                    }
                                }

                            }
                        }
                        chooseChannelFragment(bean.getItemType(),mActivity.getResources().getStringArray(R.array.encode_set_array)[2],rightTuples, selectIndex);
                    }
                    break;
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_RESOLUTION_RATIO:
                    list=new ArrayList<>();
                     // Options come from the capability set of the stream the live bean holds, in
                     // the order the map yields its values.
                     list.addAll(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()).getResolutionMap().values());
                    List<TitleItemBean> dataResolution = deviceSetAdapter.getList();
                    if (dataResolution != null && dataResolution.size() > 3) {
                        TitleItemBean temp = dataResolution.get(3);
                        if (temp != null) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).equals(temp.getItemRightInfo())) {
                                    selectIndex = i;
                                    break;
                                }
                            }

                        }
                    }
                    chooseChannelFragment(bean.getItemType(),  mActivity.getResources().getStringArray(R.array.encode_set_array)[3],list, selectIndex);
                    break;
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_TYPE:
                    list=new ArrayList<>();
                    if (mType == 7||mType==6) {
                        list.addAll(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()).getBitTypeMap().values());
                        List<TitleItemBean> dataBitType = deviceSetAdapter.getList();
                        if (dataBitType != null && dataBitType.size() > 4) {
                            TitleItemBean temp = dataBitType.get(4);
                            if (temp != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).equals(temp.getItemRightInfo())) {
                                        selectIndex = i;
                                        break;
                                    }
                                }

                            }
                        }
                        chooseChannelFragment(bean.getItemType(), mActivity.getResources().getStringArray(R.array.encode_set_array)[4],list, selectIndex);
                    } else {
                        list.addAll(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()).getBitTypeMap().values());
                        // Same translation as for stream type. Anything other than "VBR" or "CBR"
                        // becomes an empty entry, and typeSelectResult maps an empty label back to
                        // an empty name.
                        List<String> rightTuples=new ArrayList<>();
                        for (int i=0;i<list.size();i++){
                            String bitTypeStr=list.get(i);
                            if(bitTypeStr.equals("VBR")){
                                rightTuples.add(mActivity.getResources().getString(R.string.str_vbr));
                            }else if(bitTypeStr.equals("CBR")){
                                rightTuples.add(mActivity.getResources().getString(R.string.str_cbr));
                            }else {
                                rightTuples.add("");
                            }
                        }
                        List<TitleItemBean> dataBitType = deviceSetAdapter.getList();
                        if (dataBitType != null && dataBitType.size() > 4) {
                            TitleItemBean temp = dataBitType.get(4);
                            if (temp != null) {
                                for (int i = 0; i < rightTuples.size(); i++) {
                                    if (rightTuples.get(i).equals(temp.getItemRightInfo())) {
                                        selectIndex = i;
                                        break;
                                    }
                                }

                            }
                        }
                        chooseChannelFragment(bean.getItemType(), mActivity.getResources().getStringArray(R.array.encode_set_array)[4], rightTuples, selectIndex);
                    }
                    break;
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_LIMIT:
                    list=new ArrayList<>();
                    // The chosen string later goes through bitRateToInt, and a result of -1 opens
                    // the custom bitrate dialog instead of storing a value.
                    list.addAll(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()).getBitRateMap().values());
                    List<TitleItemBean> dataBitRate = deviceSetAdapter.getList();
                    if (dataBitRate != null && dataBitRate.size() > 5) {
                        TitleItemBean temp = dataBitRate.get(5);
                        if (temp != null) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).equals(temp.getItemRightInfo())) {
                                    selectIndex = i;
                                    break;
                                }
                            }

                        }
                    }
                    chooseChannelFragment(bean.getItemType(), mActivity.getResources().getStringArray(R.array.encode_set_array)[5], list, selectIndex);
                    break;
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_FRAME_RATE:
                    list=new ArrayList<>();
                    // Fetched once here and shared by both branches below.
                    ChannelEcondeAbilityBean channelEcondeAbilityBean = getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType());
                    if (mType == 7||mType==6) {
                        list.addAll(channelEcondeAbilityBean.getFrameRateMap().values());
                        List<TitleItemBean> dataFremRate = deviceSetAdapter.getList();
                        if (dataFremRate != null && dataFremRate.size() > 6) {
                            TitleItemBean fremRate = dataFremRate.get(6);
                            if (fremRate != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).equals(fremRate.getItemRightInfo())) {
                                        selectIndex = i;
                                        break;
                                    }
                                }
                            }
                        }
                        chooseChannelFragment(bean.getItemType(), mActivity.getResources().getStringArray(R.array.encode_set_array)[6],list, selectIndex);

                    } else {
                        list.addAll(channelEcondeAbilityBean.getFrameRateMap().values());
                        // Only "FULL" is replaced by a localized label; numeric rates pass through
                        // unchanged, so a row showing "25" matches the entry "25".
                        List<String> rightTuples=new ArrayList<>();
                        for (int i=0;i<list.size();i++){
                            String fremStr=list.get(i);
                            if(fremStr.equals("FULL")){
                                rightTuples.add(mActivity.getResources().getString(R.string.str_frame_full));
                            }else {
                                rightTuples.add(list.get(i));
                            }
                        }
                        List<TitleItemBean> dataFremRate = deviceSetAdapter.getList();
                        if (dataFremRate != null && dataFremRate.size() > 6) {
                            TitleItemBean fremRate = dataFremRate.get(6);
                            if (fremRate != null) {
                                for (int i = 0; i < rightTuples.size(); i++) {
                                    if (rightTuples.get(i).equals(fremRate.getItemRightInfo())) {
                                        selectIndex = i;
                                        break;
                                    }
                                }

                            }
                        }
                        chooseChannelFragment(bean.getItemType(), mActivity.getResources().getStringArray(R.array.encode_set_array)[6],rightTuples, selectIndex);
                    }

                    break;
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_IMAGE_QUALITY:
                    list=new ArrayList<>();
                    // Six fixed labels, not taken from the capability set; picQualityToInt turns
                    // the chosen label back into a number.
                    list.add(mActivity.getResources().getString(R.string.pic_quality_0));
                    list.add(mActivity.getResources().getString(R.string.pic_quality_1));
                    list.add(mActivity.getResources().getString(R.string.pic_quality_2));
                    list.add(mActivity.getResources().getString(R.string.pic_quality_3));
                    list.add(mActivity.getResources().getString(R.string.pic_quality_4));
                    list.add(mActivity.getResources().getString(R.string.pic_quality_5));
                    List<TitleItemBean> dataRateQuality = deviceSetAdapter.getList();
                    if (dataRateQuality != null && dataRateQuality.size() > 7) {
                        TitleItemBean temp = dataRateQuality.get(7);
                        if (temp != null) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).equals(temp.getItemRightInfo())) {
                                    selectIndex = i;
                                    break;
                                }
                            }
                        }
                    }
                    chooseChannelFragment(bean.getItemType(), mActivity.getResources().getStringArray(R.array.encode_set_array)[7],list, selectIndex);
                    break;
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_ENCODE_TYPE:
                    list=new ArrayList<>();
                    // Encoder names come from the capability set; typeSelectResult compares the
                    // chosen name with "S265" to adjust the I-frame interval.
                    list.addAll(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()).getVideoEncTypeMap().values());
                    List<TitleItemBean> dataenc = deviceSetAdapter.getList();
                    if (dataenc != null && dataenc.size() > 8) {
                        TitleItemBean temp = dataenc.get(8);
                        if (temp != null) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).equals(temp.getItemRightInfo())) {
                                    selectIndex = i;
                                    break;
                                }
                            }
                        }
                    }
                    chooseChannelFragment(bean.getItemType(), mActivity.getResources().getStringArray(R.array.encode_set_array)[8],list, selectIndex);
                    break;
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_GUNBALL_SWITCH:
                    list=new ArrayList<>();
                    // Ball first, then gun, matching DEVICE_TYPE_BALL 0 and DEVICE_TYPE_GUN 1, so
                    // the picked index is stored directly as selectGunBall.
                    list.add(mActivity.getResources().getString(R.string.ball));
                    list.add(mActivity.getResources().getString(R.string.gun));
                    List<TitleItemBean> dataDevice = deviceSetAdapter.getList();
                    if (dataDevice != null && dataDevice.size() > 1) {
                        TitleItemBean temp = dataDevice.get(0);
                        if (temp != null) {
                            selectIndex = (temp.getItemRightInfo().equals(mActivity.getResources().getString(R.string.ball)) ? 0 : 1);
                        }
                    }
                    chooseChannelFragment(bean.getItemType(), mActivity.getResources().getString(R.string.device),list, selectIndex);
                    break;
                case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_I_FRAME:
                    list=new ArrayList<>();
                    // Interval choices run from 10 through 100 inclusive, 91 entries; a row
                    // showing "50" preselects index 40, while a value outside the range, such as
                    // 200, leaves -1.
                    for (int i = 10; i < 101; i++) {
                        list.add(i + "");
                    }
                    List<TitleItemBean> dataIfrem = deviceSetAdapter.getList();
                    if (dataIfrem != null && dataIfrem.size() >= 9) {
                        TitleItemBean temp = dataIfrem.get(9);
                        if (temp != null) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).equals(temp.getItemRightInfo())) {
                                    selectIndex = i;
                                    break;
                                }
                            }
                        }
                    }
                    chooseChannelFragment(bean.getItemType(), mActivity.getResources().getStringArray(R.array.encode_set_array)[9],list, selectIndex);
                    break;
            }
        } catch (Exception e) {
            // Covers every branch above, including a null capability set reached through a getter
            // chain.
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
        }
    }

    /**
     * Shows the prompt that the encoding data is broken and offers to reopen the view; type is
     * passed to the dialog unchanged.
     */
    private void CreatDialog(int type) {
        StandardDialogFragment standardDialogFragment = new StandardDialogFragment();
        standardDialogFragment.initContent(mActivity.getString(R.string.encode_info_error_is_reopen_view), type);
        standardDialogFragment.show(this.getChildFragmentManager(), "StandardDialogFragment");
    }


    /**
     * These kinds also serve as indexes into the device list and into the ball/gun picker options.
     */
    private final int DEVICE_TYPE_GUN=1;
    private final int DEVICE_TYPE_BALL=0;

    /**
     * Currently selected unit; it decides which device id every request uses and which cached
     * capability set is read.
     */
    private int selectGunBall=DEVICE_TYPE_BALL;

    /**
     * Indexed by selectGunBall: entry 0 serves the ball unit and entry 1 the gun unit, so it needs
     * both entries before the gun unit is picked.
     */
    List<DeviceInfoBean> list;
    public void setDeviceInfoBean(List<DeviceInfoBean> l){
        list=l;
    }


    @Override
    public void typeSelectResult(int type, int selectIndex, String str) {
        if(nowChannelEncodeBean==null)return;
        switch (type) {
            case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_ENCIDE_SET:
                // Switching stream reuses a cached capability set when the view model already
                // holds one and goes straight to the encoding fetch. Otherwise it requests the set
                // under the exception event variant, whose reply handleMessage also turns into a
                // fetch of the matching stream.
                if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType() != nowChannelEncodeBean.getAliyunChannelEncodeBean().streamTypeToInt(str)) {
                    if(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().streamTypeToInt(str))!=null) {
                        getChannelEncodeBean(nowChannelEncodeBean.getAliyunChannelEncodeBean().streamTypeToInt(str));
                    }else {
                        getDeviceEcodeAbility(getRequestType(nowChannelEncodeBean.getAliyunChannelEncodeBean().streamTypeToInt(str),selectGunBall,true), nowChannelEncodeBean.getAliyunChannelEncodeBean().streamTypeToInt(str));
                    }
                }
                return;
            case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_CODE_STREAM_TYPE:
                int avType = 0;
                if (mType == 7||mType==6) {
                    avType = nowChannelEncodeBean.getAliyunChannelEncodeBean().avTypeToInt(str,getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                    if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getAVType() == avType) {
                        return;
                    }
                } else {
                    // Reverses the label translation from OnItemViewClick so avTypeToInt gets
                    // capability names; an unknown label becomes an empty name.
                    if(str.equals(mActivity.getResources().getString(R.string.av_type_video))){
                        str="Main Stream";
                    }else if(str.equals(mActivity.getResources().getString(R.string.av_type_media))){
                        str="Aux Stream";
                    }else {
                        str="";
                    }
                    avType = nowChannelEncodeBean.getAliyunChannelEncodeBean().avTypeToInt(str,getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                    if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getAVType() == avType) {
                        return;
                    }
                }
                nowChannelEncodeBean.getAliyunChannelEncodeBean().setAVType(avType);

                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_RESOLUTION_RATIO:
                int resolution = nowChannelEncodeBean.getAliyunChannelEncodeBean().resolutionToInt(str,getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getResolution() == resolution) {
                    return;
                } else {
                    nowChannelEncodeBean.getAliyunChannelEncodeBean().setResolution(resolution);
                }
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_TYPE:
                int bitType = 0;
                if (mType == 7||mType==6) {
                    bitType = nowChannelEncodeBean.getAliyunChannelEncodeBean().bitTypeToInt(str,getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                    if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getBitType() == bitType) {
                        return;
                    }
                } else {

                    // Turns the localized labels back into "VBR" or "CBR" before the lookup; any
                    // other label becomes an empty name.
                    if(str.equals(mActivity.getResources().getString(R.string.str_vbr))){
                        str="VBR";
                    }else if(str.equals(mActivity.getResources().getString(R.string.str_cbr))){
                        str="CBR";
                    }else {
                        str="";
                    }

                    bitType = nowChannelEncodeBean.getAliyunChannelEncodeBean().bitTypeToInt(str,getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                    if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getBitType() == bitType) {
                        return;
                    }
                }
                nowChannelEncodeBean.getAliyunChannelEncodeBean().setBitType(bitType);

                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_LIMIT:
                int resultBit = nowChannelEncodeBean.getAliyunChannelEncodeBean().bitRateToInt(str,getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                // -1 marks the custom entry: the custom bitrate dialog opens, and the value
                // arrives later through customBite.
                if (resultBit == -1) {
                    creatCustomBiteDialogFragment(getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                    return;
                }
                if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getBitrate() == resultBit) {
                    return;
                } else {
                    nowChannelEncodeBean.getAliyunChannelEncodeBean().setBitrate(resultBit);
                }
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_FRAME_RATE:
                int fremRate = 0;
                if (mType == 7||mType==6) {
                    fremRate = nowChannelEncodeBean.getAliyunChannelEncodeBean().frameRateToInt(str,getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                    if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getFrameRate() == fremRate) {
                        return;
                    }
                } else {
                    // The localized full label becomes "FULL" again; numeric strings are looked up
                    // as they are.
                    if(str.equals(mActivity.getResources().getString(R.string.str_frame_full))){
                        str="FULL";
                    }
                    fremRate = nowChannelEncodeBean.getAliyunChannelEncodeBean().frameRateToInt(str,getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                    if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getFrameRate() == fremRate) {
                        return;
                    }
                }
                nowChannelEncodeBean.getAliyunChannelEncodeBean().setFrameRate(fremRate);

                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_IMAGE_QUALITY:
                // Takes no capability set, because the six quality labels are fixed.
                int quality = nowChannelEncodeBean.getAliyunChannelEncodeBean().picQualityToInt(str);
                if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getPicQuality() == quality) {
                    return;
                } else {
                    nowChannelEncodeBean.getAliyunChannelEncodeBean().setPicQuality(quality);
                }
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_ENCODE_TYPE:
                // S265 sets the interval to 200; any other encoder caps an interval above 100 to
                // 100, so 200 becomes 100, back inside the 10 to 100 picker range. This runs
                // before the encoder type is compared.
                if (str.equals("S265")) {
                    nowChannelEncodeBean.getAliyunChannelEncodeBean().setIFrameInterval(200);
                } else {
                    if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getIFrameInterval() > 100) {
                        nowChannelEncodeBean.getAliyunChannelEncodeBean().setIFrameInterval(100);
                    }
                }
                int enctype = nowChannelEncodeBean.getAliyunChannelEncodeBean().videoEncTypeToInt(str,getEcodeAbility(nowChannelEncodeBean.getAliyunChannelEncodeBean().getStreamType()));
                if (nowChannelEncodeBean.getAliyunChannelEncodeBean().getVideoEncType() == enctype) {
                    return;
                } else {
                    nowChannelEncodeBean.getAliyunChannelEncodeBean().setVideoEncType(enctype);
                }
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_GUNBALL_SWITCH:
                // Only picking the other unit triggers a reload, and the reload starts at stream 0
                // of that unit.
                if(selectIndex!=selectGunBall){
                    selectGunBall=selectIndex;
                    initChangeDevice(selectGunBall,0);
                }
                return;
            case IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_I_FRAME:
                // The string comes from the 10 to 100 option list, so parsing yields that number.
                nowChannelEncodeBean.getAliyunChannelEncodeBean().setIFrameInterval(Integer.parseInt(str));
                break;
            default:
                return;
        }
        // Reached only after a field has changed, so the rows show the edited value.
        initItemData(nowChannelEncodeBean);
    }

    /**
     * 设置原值
     *
     * @param nowChannelEncodeBean
     */
    public void setChannelEncodeBean(ChannelEncodeBean nowChannelEncodeBean) {
        // Keeps the given bean as the live one and stores a copy made by DataPropertyComparUtil as
        // the reference for the save check.
        this.nowChannelEncodeBean = nowChannelEncodeBean;
        copyChannelEncodeBean = DataPropertyComparUtil.copyData(nowChannelEncodeBean, ChannelEncodeBean.class);
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_right:
                //设置数据
                if (nowChannelEncodeBean != null) {
                    // A true result lets the save go ahead; false leaves the device untouched and
                    // shows a toast asking for a change first.
                    if (DataPropertyComparUtil.moreConsistent(nowChannelEncodeBean, copyChannelEncodeBean)) {
                        AliyunChannelEncodeBean aliyunChannelEncodeBean = nowChannelEncodeBean.getAliyunChannelEncodeBean();
                        if (aliyunChannelEncodeBean != null) {
                            // A negative bitrate that has no custom value yet gets inBit derived
                            // from bitRateToInbit, and the bitrate is pinned to -1 before sending.
                            if (aliyunChannelEncodeBean.getBitrate() < 0 && aliyunChannelEncodeBean.getInBit()<=0) {
                                aliyunChannelEncodeBean.setInBit(aliyunChannelEncodeBean.bitRateToInbit());
                                aliyunChannelEncodeBean.setBitrate(-1);
                            }
                        }
                        //设置
                        if (baseViewModel != null) {
                            // Sent with the iotid of the fetched bean; nothing is sent before the
                            // view model exists.
                            baseViewModel.setDeviceEncode(nowChannelEncodeBean.getIotid(), aliyunChannelEncodeBean);
                        }
                    } else {
                        //提示修改数据
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.modify_data_before_submitting));
                    }

                } else {
                    //提示数据错误
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.current_parameter_cannot_set));
                }

                break;
        }
    }


    @Override
    public void onFastClick(View v) {

    }

    /**
     * Rebuilds all rows from the given bean: one row per title of encode_set_array except title 0,
     * then the device row is inserted at position 0 showing ball or gun according to
     * selectGunBall. These positions are the ones OnItemViewClick reads back.
     */
    private void initItemData(ChannelEncodeBean bean) {
        String[] titleArray = mActivity.getResources().getStringArray(R.array.encode_set_array);
        ArrayList<TitleItemBean> data = new ArrayList<>();
        for (int i = 0; i < titleArray.length; i++) {
            TitleItemBean titleItemBean = creatTitleBean(titleArray[i], i, bean);
            if (titleItemBean != null) {
                data.add(titleItemBean);
            }
        }

        TitleItemBean titleItemBean = new TitleItemBean();
        // Uses the application's resource context rather than the activity for these labels.
        titleItemBean.init(SeeApplication.getResourcesContext().getString(R.string.device), R.mipmap.arrow_right_gray, selectGunBall==DEVICE_TYPE_BALL?SeeApplication.getResourcesContext().getString(R.string.ball):SeeApplication.getResourcesContext().getString(R.string.gun), IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_GUNBALL_SWITCH);
        data.add(0,titleItemBean);

        deviceSetAdapter.setData(data);
    }

    /**
     * Matches the title text against each array entry to pick which value of the bean the row
     * shows and which item type it carries. Title 0 yields null so no row is made, and a title
     * past entry 9 gets a default row. Capability-based values are formatted with the capability
     * set of the bean's current stream.
     */
    private TitleItemBean creatTitleBean(String itemText, int index, ChannelEncodeBean bean) {
        TitleItemBean titleItemBean = new TitleItemBean();
        if (mActivity.getResources().getStringArray(R.array.encode_set_array)[0].equals(itemText)) {
            titleItemBean=null;
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[1].equals(itemText)) {
            titleItemBean.init(itemText, R.mipmap.arrow_right_gray, bean.getAliyunChannelEncodeBean().streamTypeToString(), IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_ENCIDE_SET);
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[2].equals(itemText)) {
            if (mType == 7||mType==6) {
                titleItemBean.init(itemText, R.mipmap.arrow_right_gray, bean.getAliyunChannelEncodeBean().avTypeToString(getEcodeAbility(bean.getAliyunChannelEncodeBean().getStreamType())), IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_CODE_STREAM_TYPE);
            } else {
                String result= bean.getAliyunChannelEncodeBean().avTypeToString(getEcodeAbility(bean.getAliyunChannelEncodeBean().getStreamType()));
                String tempResult="";
                // A name other than the two known ones is shown as empty text.
                if(result.equals("Main Stream")){
                    tempResult=mActivity.getResources().getString(R.string.av_type_video);
                }else if(result.equals("Aux Stream")){
                    tempResult=mActivity.getResources().getString(R.string.av_type_media);
                }
                titleItemBean.init(itemText, R.mipmap.arrow_right_gray, tempResult, IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_CODE_STREAM_TYPE);
            }
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[3].equals(itemText)) {
            titleItemBean.init(itemText, R.mipmap.arrow_right_gray, bean.getAliyunChannelEncodeBean().resolutionToString(getEcodeAbility(bean.getAliyunChannelEncodeBean().getStreamType())), IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_RESOLUTION_RATIO);
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[4].equals(itemText)) {
            if (mType == 7||mType==6) {
                titleItemBean.init(itemText, R.mipmap.arrow_right_gray, bean.getAliyunChannelEncodeBean().bitTypeToString(getEcodeAbility(bean.getAliyunChannelEncodeBean().getStreamType())), IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_TYPE);
            } else {
                String bitTypeResult="";
                String bitTypeResultTemp=bean.getAliyunChannelEncodeBean().bitTypeToString(getEcodeAbility(bean.getAliyunChannelEncodeBean().getStreamType()));
                if(bitTypeResultTemp.equals("VBR")){
                    bitTypeResult=mActivity.getResources().getString(R.string.str_vbr);
                }else if(bitTypeResultTemp.equals("CBR")){
                    bitTypeResult=mActivity.getResources().getString(R.string.str_cbr);
                }
                titleItemBean.init(itemText, R.mipmap.arrow_right_gray, bitTypeResult, IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_TYPE);
            }
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[5].equals(itemText)) {
            titleItemBean.init(itemText, R.mipmap.arrow_right_gray, bean.getAliyunChannelEncodeBean().bitRateToString(getEcodeAbility(bean.getAliyunChannelEncodeBean().getStreamType())), IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_BITE_RATE_LIMIT);
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[6].equals(itemText)) {
            String rightInfo="";
            if (mType == 7||mType==6) {
               rightInfo=bean.getAliyunChannelEncodeBean().frameRateToString(getEcodeAbility(bean.getAliyunChannelEncodeBean().getStreamType()));
            } else {
               rightInfo=bean.getAliyunChannelEncodeBean().frameRateToString(getEcodeAbility(bean.getAliyunChannelEncodeBean().getStreamType()));
                // Only "FULL" is localized for display; other rates are shown as returned.
                if(rightInfo.equals("FULL")){
                    rightInfo=mActivity.getResources().getString(R.string.str_frame_full);
                }
            }
            titleItemBean.init(itemText, R.mipmap.arrow_right_gray, rightInfo, IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_FRAME_RATE);
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[7].equals(itemText)) {
            titleItemBean.init(itemText, R.mipmap.arrow_right_gray, bean.getAliyunChannelEncodeBean().picQualityToString(), IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_IMAGE_QUALITY);
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[8].equals(itemText)) {
            titleItemBean.init(itemText, R.mipmap.arrow_right_gray, bean.getAliyunChannelEncodeBean().videoEncTypeToString(getEcodeAbility(bean.getAliyunChannelEncodeBean().getStreamType())), IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_ENCODE_TYPE);
        } else if (mActivity.getResources().getStringArray(R.array.encode_set_array)[9].equals(itemText)) {
            titleItemBean.init(itemText, R.mipmap.arrow_right_gray, bean.getAliyunChannelEncodeBean().iFrameIntervalToString(), IntegerConstantResource.TITLE_ITEM_TYPE_CHANNEL_ENCODE_I_FRAME);
        } else {
            titleItemBean.init();
        }
        return titleItemBean;
    }


    /**
     * Builds a new picker for each tap and adds it to the R.id.fl container with a slide-down
     * animation. The picker reports the choice back through typeSelectResult with the same type.
     */
    private void chooseChannelFragment(int type,String title,List<String> list, int initIndex) {
        standardTypeSelectionFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectionFragment)) {
            standardTypeSelectionFragment.initData(type,title,"",list, initIndex, this);
            addFragment(standardTypeSelectionFragment, R.id.fl, "StandardTypeSelectionFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * Creates the dialog once and shows it only when it isn't already showing under its tag,
     * handing it the capability set of the current stream first.
     */
    private void creatCustomBiteDialogFragment(ChannelEcondeAbilityBean channelEcondeAbilityBean) {
        if (customizeBiteDlogFragment == null) {
            customizeBiteDlogFragment = new CustomizeBiteDialogFragment();
        }
        if (!FragmentCheckUtil.dialogFragmentIsShow(customizeBiteDlogFragment, "CustomizeBiteDialogFragment", getChildFragmentManager())) {
            customizeBiteDlogFragment.setChannelEcondeAbilityBean(channelEcondeAbilityBean);
            customizeBiteDlogFragment.showNow(this.getChildFragmentManager(), "CustomizeBiteDialogFragment");
        }
    }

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
        } else {
            return false;
        }
    }

    /**
     * Opens a loading dialog keyed UPDATA_CHANNEL_ENCODED, which handleMessage closes when the
     * encoding reply arrives, and fetches stream 0 of the selected unit again.
     */
    public void selectSure(int position) {
        //加载等待窗
        ((MainAcitivty) mActivity).creatLoadDialog("", EventType.UPDATA_CHANNEL_ENCODED);
        getChannelEncodeBean(0);
    }

    /**
     * 切カメラ
     * @param streamType
     */
    private void initChangeDevice(int deviceType,int streamType) {
        //查询原数据是否存在,存在拉取原数据，不存在查询后在拉取原数据
        if (getEcodeAbility(getQueryEcodeAbilityType(deviceType,streamType)) != null) {
            getChannelEncodeBean(streamType);
        } else {
            getDeviceEcodeAbility(streamType);
        }
    }

    /**
     * Maps unit and stream to the slot under which the view model keeps capability sets: gun main
     * 0, gun child 1, ball child 3; every other pair, ball main included, gives 2.
     */
    private int getQueryEcodeAbilityType(int type,int streamType){
        int abilityType=1;
        if(streamType==IntegerConstantResource.STREAMTYPE_MAIN&&type==DEVICE_TYPE_GUN){
            abilityType=0;
        }else if(streamType==IntegerConstantResource.STREAMTYPE_CHILD&&type==DEVICE_TYPE_GUN){
            abilityType=1;
        }else if(streamType==IntegerConstantResource.STREAMTYPE_CHILD&&type==DEVICE_TYPE_BALL){
            abilityType=3;
        }else {
            abilityType=2;
        }
        return abilityType;
    }

    /**
     * Chooses the bus event under which a capability reply comes back, by stream and unit, taking
     * the stream first, the reverse order of getQueryEcodeAbilityType. needEaqual true selects the
     * exception variants and false the plain ones. Any pair other than gun main, gun child or ball
     * child gets the ball main event.
     */
    private int getRequestType(int streamType,int type,boolean needEaqual){
        int abilityType=1;
        if(!needEaqual){
            if(streamType==IntegerConstantResource.STREAMTYPE_MAIN&&type==DEVICE_TYPE_GUN){
                abilityType=EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_GUN_MAIN;
            }else if(streamType==IntegerConstantResource.STREAMTYPE_CHILD&&type==DEVICE_TYPE_GUN){
                abilityType=EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_GUN_CHILD;
            }else if(streamType==IntegerConstantResource.STREAMTYPE_CHILD&&type==DEVICE_TYPE_BALL){
                abilityType=EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_BALL_CHILD;
            }else {
                abilityType=EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_BALL_MAIN;
            }
        }else {
            if(streamType==IntegerConstantResource.STREAMTYPE_MAIN&&type==DEVICE_TYPE_GUN){
                abilityType=EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_GUN_MAIN_EXCEPTION;
            }else if(streamType==IntegerConstantResource.STREAMTYPE_CHILD&&type==DEVICE_TYPE_GUN){
                abilityType=EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_GUN_CHILD_EXCEPTION;
            }else if(streamType==IntegerConstantResource.STREAMTYPE_CHILD&&type==DEVICE_TYPE_BALL){
                abilityType=EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_BALL_CHILD_EXCEPTION;
            }else {
                abilityType=EventType.ALIYUNSERVICE_DEVICE_ENCODE_ABILITY_BALL_MAIN_EXCEPTION;
            }
        }

        return abilityType;
    }

    /**
     * Receives the bitrate entered in the custom dialog. Variants 6 and 7 store bitrate 0 and
     * others store -1; the entered value goes into inBit, and the rows are rebuilt. Because inBit
     * is set here, the save step does not derive it again.
     */
    public void customBite(int bit){
            if(mType == 7||mType==6){
                nowChannelEncodeBean.getAliyunChannelEncodeBean().setBitrate(0);
            }else {
                nowChannelEncodeBean.getAliyunChannelEncodeBean().setBitrate(-1);
            }
            nowChannelEncodeBean.getAliyunChannelEncodeBean().setInBit(bit);
        initItemData(nowChannelEncodeBean);
    }

    /**
     * 获取原值
     *
     * @param streamType
     */
    public void getChannelEncodeBean(int streamType) {
        if (baseViewModel != null) {
            baseViewModel.getDeviceEcode(list.get(selectGunBall).getDeviceId(), streamType);
        }
    }

    /**
     * Uses the plain event variant for the selected unit, so handleMessage fetches the matching
     * stream once the set arrives.
     */
    public void getDeviceEcodeAbility(int streamType) {
      getDeviceEcodeAbility(getRequestType(streamType,selectGunBall,false),streamType);
    }

    /**
     * type is the bus event the reply is sent under, and it decides which stream handleMessage
     * fetches next.
     */
    public void getDeviceEcodeAbility(int type, int streamType) {
        if (baseViewModel != null) {
            baseViewModel.getDeviceEcodeAbility(list.get(selectGunBall).getDeviceId(), type, streamType);
        }
    }
    /**
     * 获取能力集值
     *
     * @param streamType
     */
    private ChannelEcondeAbilityBean getEcodeAbility(int streamType) {
        return baseViewModel.getChannelEcondeAbilityBean(getQueryEcodeAbilityType(selectGunBall,streamType));
    }

    /**
     * Needs to run before init, which passes the value on to the view model.
     */
    public void setType(int type) {
        this.mType = type;
    }
}
