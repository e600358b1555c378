/*
 * Lets the user edit one channel's settings: protocol, IP, port, network card, link type, user
 * name and password. The caller must hand over the bean with setChannelManageBean (and usually
 * setSize) before init runs, because init reads the bean at once. Tapping a row opens either a
 * text-edit dialog or a type-select list in container R.id.fl, passing the row id along.
 * contextResult and typeSelectResult get that id back, write the new value into the shared
 * channelManageBean and refresh the bound labels. Save checks the shown IP and port text, posts
 * the bean on the LiveData bus to ChannelManageFragment and then leaves the screen.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.ChannelManageBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.TypeSelectBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.ChannelInfoLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.ContextEditDialogFragment;
import com.galrafen.yun.ui.dialog.TypeSelectFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.ChannelInfoModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

/**
 * 通道配置界面
 */
public class ChannelInfoFragment extends BaseViewModelFragment<ChannelInfoModel, ChannelInfoLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, ContextEditDialogFragment.ContextResult, TypeSelectFragment.SelectResult {
    /**
     * Key under which this fragment registers with LiveDataBusController in init and unregisters
     * in onDestroyView.
     */
    public static final String TAG = "ChannelInfoFragment";
    private DeviceInfoBean deviceInfoBean = null; //设备信息bean
    private ChannelManageBean channelManageBean = null;
    /**
     * Channel count from the caller; init shows the IP row only when it equals 1.
     */
    private int size;
    /**
     * Labels bound into the layout for protocol, card and link type; the setters below keep them
     * in step with the bean's codes.
     */
    private ObservableField<String> agreementType = new ObservableField<>("");
    private ObservableField<String> cardType = new ObservableField<>("");
    private ObservableField<String> networkType = new ObservableField<>("");
    /**
     * Option lists for TypeSelectFragment; cardList is replaced by the list passed to
     * setChannelManageBean.
     */
    private List<TypeSelectBean> agreementList = new ArrayList<>();
    private List<TypeSelectBean> cardList = new ArrayList<>();
    private List<TypeSelectBean> networkList = new ArrayList<>();

    /**
     * List positions to preselect when a selector opens; seeded from the bean in
     * setChannelManageBean and updated by typeSelectResult.
     */
    private int selectAgreement = 0;
    private int selectCard = 0;
    private int selectNetwork = 0;



    @Override
    public int getLayoutId() {
        return R.layout.channel_info_layout;
    }

    @Override
    public Class<ChannelInfoModel> getModelClass() {
        return ChannelInfoModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // arg1 is passed unchanged to the activity's create and cancel dialog calls; the result is
        // always false.
        switch (msg.what) {
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), msg.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
        }
        return false;
    }

    @Override
    protected void init() {
        // Registration must be undone in onDestroyView, which removes it under the same TAG.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.channel_info), this);
        // The bean's codes are turned into labels here, so channelManageBean must be non-null by
        // now or init throws.
        setAgreementType(getAgreementType(channelManageBean.getProtocolType()));
        setCardType(getCardType(channelManageBean.getPhyIdx()));
        setNetworkType(getNetworkType(channelManageBean.getLinkProtocol()));
        getViewDataBinding().setBean(channelManageBean);
        getViewDataBinding().setAgreementType(agreementType);
        getViewDataBinding().setCardType(cardType);
        getViewDataBinding().setNetworkType(networkType);
        // With size 2, for example, the IP row is GONE and the IP cannot be edited from this
        // screen.
        getViewDataBinding().clIP.setVisibility(size == 1 ? View.VISIBLE : View.GONE);
        getViewDataBinding().clAgreement.setOnClickListener(this);
        getViewDataBinding().clIP.setOnClickListener(this);
        getViewDataBinding().clPort.setOnClickListener(this);
        getViewDataBinding().clNetworkCard.setOnClickListener(this);
        getViewDataBinding().clNetworkType.setOnClickListener(this);
        getViewDataBinding().clUserName.setOnClickListener(this);
        getViewDataBinding().clPassword.setOnClickListener(this);
        getViewDataBinding().tvSave.setOnClickListener(this);
        // An empty list makes createAgreementList use its default order 25, 2, 0, which is the
        // order getSelectAgreement maps protocol codes onto.
        createAgreementList(new ArrayList<>());
        // Codes 0, 1 and 2 land at positions 0, 1 and 2, so selectNetwork can be taken straight
        // from the bean's link protocol.
        createNetworkList();
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.clAgreement:
                createAgreementFragment(v.getId());
                break;
            case R.id.clIP:
                createIpFragment(v.getId());
                break;
            case R.id.clPort:
                createPortFragment(v.getId());
                break;
            case R.id.clNetworkCard:
                createNetworkCardFragment(v.getId());
                break;
            case R.id.clNetworkType:
                createNetworkFragment(v.getId());
                break;
            case R.id.clUserName:
                createUserNameFragment(v.getId());
                break;
            case R.id.clPassword:
                createPasswordFragment(v.getId());
                break;
            case R.id.tvSave:
                // Validation reads the text shown in the rows, not the bean, so it checks exactly
                // what the user sees.
                String text = checkSaveDataIsError(getViewDataBinding().tvIPText.getText().toString().trim(), getViewDataBinding().tvPortText.getText().toString().trim());
                if (TextUtils.isEmpty(text)) {
                    // The bean travels as the message obj with what CHANNEL_INFO_SAVE and both
                    // args 0; the receiver is whatever registered under "ChannelManageFragment".
                    LiveDataBusController.getInstance().sendBusMessage("ChannelManageFragment", Message.obtain(null, EventType.CHANNEL_INFO_SAVE, 0, 0, channelManageBean));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, text);
                    // On a validation error the break keeps the screen open; on success there is
                    // no break, so control drops into the back case.
                    break;
                }
                // 保存成功后与返回键一样关闭当前界面
            case R.id.back:
                mActivity.onBackPressed();
                break;
        }
    }

    /**
     * 创建端口输入框
     */
    private void createPortFragment(int id) {
        // The row id passed to setInit is what contextResult later receives to know which field
        // was edited; the port dialog starts from the port text currently shown.
        ContextEditDialogFragment contextEditDialogFragment = new ContextEditDialogFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(contextEditDialogFragment)) {
            contextEditDialogFragment.setInit( mActivity.getResources().getString(R.string.port2), getViewDataBinding().tvPortText.getText().toString(), id, true, false, this);
            addFragment(contextEditDialogFragment, R.id.fl, ContextEditDialogFragment.TAG);
        }
    }

    /**
     * 创建密码输入框
     */
    private void createPasswordFragment(int id) {
        ContextEditDialogFragment contextEditDialogFragment = new ContextEditDialogFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(contextEditDialogFragment)) {
            // Unlike the other text dialogs, the password one is filled from the bean rather than
            // from a view.
            contextEditDialogFragment.setInit( mActivity.getResources().getString(R.string.password), channelManageBean.getPassword(), id, false, true, this);
            addFragment(contextEditDialogFragment, R.id.fl, ContextEditDialogFragment.TAG);
        }
    }

    /**
     * 创建用户名输入框
     */
    private void createUserNameFragment(int id) {
        ContextEditDialogFragment contextEditDialogFragment = new ContextEditDialogFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(contextEditDialogFragment)) {
            // Uses the shorter setInit overload without the two boolean flags passed for port and
            // password.
            contextEditDialogFragment.setInit( mActivity.getResources().getString(R.string.username), getViewDataBinding().tvUserNameText.getText().toString(), id, this);
            addFragment(contextEditDialogFragment, R.id.fl, ContextEditDialogFragment.TAG);
        }
    }

    /**
     * 创建Ip输入框
     */
    private void createIpFragment(int id) {
        ContextEditDialogFragment contextEditDialogFragment = new ContextEditDialogFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(contextEditDialogFragment)) {
            contextEditDialogFragment.setInit( mActivity.getResources().getString(R.string.ip_address), getViewDataBinding().tvIPText.getText().toString(), id, this);
            addFragment(contextEditDialogFragment, R.id.fl, ContextEditDialogFragment.TAG);
        }
    }

    /**
     * 创建网络类型
     */
    private void createNetworkFragment(int id) {
        TypeSelectFragment typeSelectFragment = new TypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(typeSelectFragment)) {
            // selectNetwork marks the current choice in the list; the picked item comes back
            // through typeSelectResult with this row id.
            typeSelectFragment.initData(id, mActivity.getResources().getString(R.string.network_type), mActivity.getResources().getString(R.string.please_select_network_type), networkList, selectNetwork, this);
            addFragment(typeSelectFragment, R.id.fl, "TypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * 创建网卡选择界面
     */
    private void createNetworkCardFragment(int id) {
        TypeSelectFragment typeSelectFragment = new TypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(typeSelectFragment)) {
            // cardList here is the caller's list from setChannelManageBean, and selectCard is
            // phyIdx minus 1.
            typeSelectFragment.initData(id, mActivity.getResources().getString(R.string.network_card), mActivity.getResources().getString(R.string.please_select_network_card), cardList, selectCard, this);
            addFragment(typeSelectFragment, R.id.fl, "TypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * 创建协议选择界面
     */
    private void createAgreementFragment(int id) {
        TypeSelectFragment typeSelectFragment = new TypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(typeSelectFragment)) {
            typeSelectFragment.initData(id, mActivity.getResources().getString(R.string.agreement), mActivity.getResources().getString(R.string.please_select_agreement), agreementList, selectAgreement, this);
            addFragment(typeSelectFragment, R.id.fl, "TypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Any fragment in R.id.fl counts as open: the back press is consumed even when it is
        // neither dialog type, and false is returned only when the container is empty, letting the
        // caller close this screen.
        Fragment fragment = getFragment(R.id.fl);
        if (null != fragment) {
            if (fragment instanceof TypeSelectFragment || fragment instanceof ContextEditDialogFragment) {
                removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super so no bus message reaches the fragment after its view is gone.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    /**
     * 创建协议类型
     */
    private List<TypeSelectBean> createAgreementList(List<Integer> list1) {
        // Cleared first so each call rebuilds the list instead of adding to it.
        agreementList.clear();
        // Null or empty input gives three fixed entries: codes 25, 2 and 0, labelled SLNK, I9 and
        // ONVIF.
        if(null == list1 || list1.size() == 0){
            agreementList.add(new TypeSelectBean(25, getAgreementType(25)));
            agreementList.add(new TypeSelectBean(2, getAgreementType(2)));
            agreementList.add(new TypeSelectBean(0, getAgreementType(0)));
            return agreementList;
        }
        for (int i = 0; i < list1.size(); i++) {
            // Otherwise one entry per code in the given order; a code getAgreementType does not
            // know, such as 7, is labelled ONVIF.
            agreementList.add(new TypeSelectBean(list1.get(i), getAgreementType(list1.get(i))));
        }
        return agreementList;
    }

    /**
     * 创建网络类型
     */
    private List<TypeSelectBean> createNetworkList() {
        networkList.add(new TypeSelectBean(0, "TCP"));
        networkList.add(new TypeSelectBean(1, "UDP"));
        networkList.add(new TypeSelectBean(2, mActivity.getResources().getString(R.string.multicast)));
        return networkList;
    }

    /**
     * 创建网卡类型
     */
    private List<TypeSelectBean> createCardList() {
        cardList.add(new TypeSelectBean(1, "LAN1"));
        cardList.add(new TypeSelectBean(2, "LAN2"));
        return cardList;
    }

    /**
     * 获取协议类型
     */
    public String getAgreementType(int code) {
        // Unknown codes fall back to the ONVIF label; code 22 gives RTSP although the default list
        // never offers it.
        String type = "ONVIF";
        switch (code) {
            case 2:
                type = "I9";
                break;
            case 0:
                type = "ONVIF";
                break;
            case 22:
                type = "RTSP";
                break;
            case 25:
                type = "SLNK";
                break;
        }
        return type;
    }

    /**
     * 获取网络类型
     */
    public String getNetworkType(int code) {
        // Unknown link codes, such as 5, fall back to TCP; code 2 uses the localized multicast
        // string.
        String type = "TCP";
        switch (code) {
            case 0:
                type = "TCP";
                break;
            case 1:
                type = "UDP";
                break;
            case 2:
                type = mActivity.getResources().getString(R.string.multicast);
                break;
        }
        return type;
    }

    /**
     * 获取网卡类型
     */
    public String getCardType(int code) {
        // Only codes 1 and 2 are mapped; any other phyIdx, such as 0, shows LAN1.
        String type = "LAN1";
        switch (code) {
            case 1:
                type = "LAN1";
                break;
            case 2:
                type = "LAN2";
                break;
        }
        return type;
    }

    public void setAgreementType(String agreementType) {
        // ObservableField.set notifies only when the value changes, so notifyChange forces a
        // rebind even when the label is the same.
        this.agreementType.set(agreementType);
        this.agreementType.notifyChange();
    }

    public void setCardType(String cardType) {
        this.cardType.set(cardType);
        this.cardType.notifyChange();
    }

    public void setNetworkType(String networkType) {
        this.networkType.set(networkType);
        this.networkType.notifyChange();
    }

    @Override
    public void contextResult(int id, String context) {
        // id is the row id handed to the dialog in setInit, so each case matches the row that
        // opened it.
        switch (id) {
            case R.id.clIP:
                // An empty or non-IPv4 entry shows a toast and returns early, which leaves the
                // dialog open for another try and the bean unchanged.
                if (!TextUtils.isEmpty(context) && Utils.isIPV4(context)) {
                    channelManageBean.setIp(context);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_enter_the_correct_ip_address));
                    return;
                }
                break;
            case R.id.clPort:
                if (!TextUtils.isEmpty(context) && Utils.isPort(context)) {
                    // parseInt runs only after Utils.isPort has accepted the text.
                    int port = Integer.parseInt(context);
                    channelManageBean.setVideoPort( port);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_enter_the_correct_port_number));
                    return;
                }
                break;
            case R.id.clUserName:
                // User name and password are stored as entered with no check, so an empty value is
                // accepted.
                channelManageBean.setUserName(context);
                break;
            case R.id.clPassword:
                channelManageBean.setPassword(context);
                break;

        }
        // Rebinding the bean refreshes the row texts, then the activity's back action runs to
        // leave the dialog.
        getViewDataBinding().setBean(channelManageBean);
        mActivity.onBackPressed();
    }


    /**
     * 设置要修改的通道信息
     */
    public void setChannelManageBean(ChannelManageBean channelManageBean, List<TypeSelectBean> cardList) {
        channelManageBean.setVideoPort(channelManageBean.getVideoPort());
        // Used directly as a list position, which works because createNetworkList places code n at
        // position n.
        selectNetwork = channelManageBean.getLinkProtocol();
        // Card codes start at 1, so phyIdx 2 becomes position 1; this matches only if the caller's
        // card list holds code n at position n-1.
        selectCard = channelManageBean.getPhyIdx() - 1;
        selectAgreement = getSelectAgreement(channelManageBean.getProtocolType());
        this.channelManageBean = channelManageBean;
        // The caller's list object is kept as is, so init and the card selector show exactly what
        // the caller built.
        this.cardList = cardList;
    }

    /**
     * Turns a protocol code into a list position that follows the default order from
     * createAgreementList: 25 is 0, 2 is 1 and 0 is 2. Code 22 has no entry in that list, so it and
     * any other code fall back to 0.
     */
    private int getSelectAgreement(int protocolType) {
        switch (protocolType) {
            case 2:
                return 1;
            case 0:
                return 2;
            case 22:
                return 0;
        }
        return 0;
    }

    @Override
    public void typeSelectResult(int id, int select, TypeSelectBean typeSelectClass) {
        // select is the picked position, kept so the selector reopens on it; the item's code goes
        // into the bean and its value becomes the label.
        switch (id) {
            case R.id.clNetworkCard:
                selectCard = select;
                channelManageBean.setPhyIdx( typeSelectClass.getCode());
                setCardType(typeSelectClass.getValue());
                break;
            case R.id.clAgreement:
                selectAgreement = select;
                channelManageBean.setProtocolType( typeSelectClass.getCode());
                setAgreementType(typeSelectClass.getValue());
                break;
            case R.id.clNetworkType:
                selectNetwork = select;
                channelManageBean.setLinkProtocol(typeSelectClass.getCode());
                setNetworkType(typeSelectClass.getValue());
                break;
        }
    }

    /**
     * 校验IP和端口，返回错误提示，无错误时返回空串
     */
    private String checkSaveDataIsError(String value, String value2) {
        if (TextUtils.isEmpty(value) || !Utils.isIPV4(value)) {
            return mActivity.getResources().getString(R.string.please_enter_the_correct_ip_address);
        }
        // An empty string means both values passed, which the tvSave case tests with
        // TextUtils.isEmpty.
        if (!TextUtils.isEmpty(value2) && Utils.isPort(value2)) {
            return "";
        } else {
            return mActivity.getResources().getString(R.string.please_enter_the_correct_port_number);
        }
    }

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

    /**
     * Must be set before init, which reads it once to decide whether the IP row is visible.
     */
    public void setSize(int size) {
        this.size = size;
    }
}
