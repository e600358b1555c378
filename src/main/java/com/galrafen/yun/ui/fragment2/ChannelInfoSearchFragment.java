/*
 * Shows and edits one camera channel found by a device search: protocol, IP, mask, gateway, user
 * name and password. setChannelManageBean must be called before init, since init reads the channel
 * bean at once, and setDeviceInfoBean before a save that changes network values, which reads the
 * device id. Each row opens an editor or a protocol picker in the R.id.fl container, and its
 * result returns through contextResult or typeSelectResult to update the bean or local fields. On
 * save, changed network values go first to the device through the view model, and a later
 * SET_IPMAC_NETWORK message finishes the save exactly as an unchanged save does: the bean is
 * posted back on the bus and the screen closes.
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
import com.galrafen.yun.databinding.ChannelInfoSearchLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.ContextEditDialogFragment;
import com.galrafen.yun.ui.dialog.TypeSelectFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.ChannelInfoSearchModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 搜索的时候相机信息
 */
public class ChannelInfoSearchFragment extends BaseViewModelFragment<ChannelInfoSearchModel, ChannelInfoSearchLayoutBinding>
        implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, ContextEditDialogFragment.ContextResult, TypeSelectFragment.SelectResult {

    /**
     * Key under which this fragment registers on, and unregisters from, the live data bus.
     */
    public static final String TAG = "ChannelInfoFragment";

    /**
     * Supplies the device id that saveData sends the network settings to.
     */
    private DeviceInfoBean deviceInfoBean = null;
    private ChannelManageBean channelManageBean = null;

    /**
     * Protocol label bound to the layout; updated through setAgreementType so the view refreshes.
     */
    private ObservableField<String> agreementType = new ObservableField<>("");

    /**
     * Bound user name; editor results land here, and saveData2 reads the shown text back into the
     * bean.
     */
    private ObservableField<String> userName = new ObservableField<>("");

    /**
     * Protocol choices shown by the picker; the list order defines what selectAgreement indexes.
     */
    private List<TypeSelectBean> agreementList = new ArrayList<>();

    /**
     * An index into agreementList, not a protocol code; it is turned into a code only in
     * saveData2.
     */
    private int selectAgreement = 0;

    /**
     * Password from the bean or the editor, kept apart from the bean until saveData2 copies it in,
     * and only when non-empty.
     */
    private String mPassword = "";

    /**
     * 校验保存的时候是否出错
     */
    private String checkSaveIsError(String ip, String mask, String gateWay)
    {
        // An empty result means all checks passed; otherwise the message of the first failing
        // check is returned.
        String errorStr = "";
        if (TextUtils.isEmpty(ip) || !Utils.isIPV4(ip))
        {
            errorStr = mActivity.getResources().getString(R.string.please_enter_the_correct_ip_address);
        }
        else if (TextUtils.isEmpty(mask) || !Utils.isIPV4(gateWay))
        {
            errorStr = mActivity.getResources().getString(R.string.please_enter_the_correct_gateway_address);
        }
        else if (TextUtils.isEmpty(gateWay))
        {
            errorStr = mActivity.getResources().getString(R.string.please_enter_the_correct_subnet_mask);
        }
        return errorStr;
    }


    /**
     * 创建选择协议fragment
     */
    private void createAgreementFragment(int id)
    {
        TypeSelectFragment fragment = new TypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(fragment))
        {
            // The picker gets the current index so it can mark it, and echoes id back to
            // typeSelectResult.
            fragment.initData(id, mActivity.getResources().getString(R.string.agreement),
                    mActivity.getResources().getString(R.string.please_select_agreement), agreementList,
                    selectAgreement, this);
            addFragment(fragment, R.id.fl , "TypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * 创建协议的列表
     */
    private List<TypeSelectBean> createAgreementList(List<Integer> agreementList)
    {
        this.agreementList.clear();
        // A null or empty input gives the default order SLNK(25), I9(2), ONVIF(0), which
        // getSelectAgreement's indices 0, 1, 2 rely on.
        if (agreementList == null || agreementList.size() == 0)
        {
            this.agreementList.add(new TypeSelectBean(25, getAgreementType(25)));
            this.agreementList.add(new TypeSelectBean(2, getAgreementType(2)));
            this.agreementList.add(new TypeSelectBean(0, getAgreementType(0)));
        }
        else
        {
            // Otherwise the given codes are kept in their given order, each with its label.
            for (int i = 0; i < agreementList.size(); i++)
            {
                this.agreementList.add(new TypeSelectBean(agreementList.get(i), getAgreementType(agreementList.get(i))));
            }
        }
        return  this.agreementList;
    }

    /**
     * 0：Onvif  2：I9  22：RTSP  25：slnk
     */
    public String getAgreementType(int type)
    {
        // Any code not matched below keeps this default, so for example 7 gives "ONVIF".
        String agreementType = "ONVIF";
        if (type == 22)
        {
            agreementType = "RTSP";
        }
        else if (type == 2)
        {
            agreementType = "I9";
        }
        else if (type == 25)
        {
            agreementType = "SLNK";
        }
        else if (type == 0)
        {
            agreementType = "ONVIF";
        }
        return agreementType;
    }

    /**
     * 创建IP fragment
     */
    private void createIpFragment(int id)
    {
        ContextEditDialogFragment fragment = new ContextEditDialogFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(fragment))
        {
            // The editor is seeded with the value currently shown, and id comes back to
            // contextResult to pick the field to update.
            fragment.setInit(mActivity.getResources().getString(R.string.ip_address),
                    getViewDataBinding().tvIPText.getText().toString(), id, this);
            addFragment(fragment, R.id.fl, ContextEditDialogFragment.TAG);
        }
    }


    /**
     * 创建mask fragment
     */
    private void createMaskFragment(int id)
    {
        ContextEditDialogFragment fragment = new ContextEditDialogFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(fragment))
        {
            fragment.setInit(mActivity.getResources().getString(R.string.mask),
                    getViewDataBinding().tvMaskText.getText().toString(), id, this);
            addFragment(fragment, R.id.fl, ContextEditDialogFragment.TAG);
        }
    }

    /**
     * 创建gateway fragment
     */
    private void createGatewayFragment(int id)
    {
        ContextEditDialogFragment fragment = new ContextEditDialogFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(fragment))
        {
            fragment.setInit(mActivity.getResources().getString(R.string.gateway_address),
                    getViewDataBinding().tvGatewayText.getText().toString(), id, this);
            addFragment(fragment, R.id.fl, ContextEditDialogFragment.TAG);
        }
    }

    /**
     * 创建username fragment
     */
    private void createUserNameFragment(int id)
    {
        ContextEditDialogFragment fragment = new ContextEditDialogFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(fragment))
        {
            fragment.setInit(mActivity.getResources().getString(R.string.username),
                    getViewDataBinding().tvUserNameText.getText().toString(), id, this);
            addFragment(fragment, R.id.fl, ContextEditDialogFragment.TAG);
        }
    }


    /**
     * 创建password fragment
     */
    private void createPasswordFragment(int id)
    {
        ContextEditDialogFragment fragment = new ContextEditDialogFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(fragment))
        {
            // Seeded from mPassword rather than a text view, since the password is not bound to
            // the layout.
            fragment.setInit(mActivity.getResources().getString(R.string.password),
                    mPassword, id, false, true, this);
            addFragment(fragment, R.id.fl, ContextEditDialogFragment.TAG);
        }
    }

    @Override
    public void contextResult(int id, String result)
    {
        // Invalid input shows a toast and returns early, so the bean is untouched and the editor
        // is not dismissed; valid input falls through to rebinding and a back press.
        switch (id)
        {
            case R.id.clIP:
                if (!TextUtils.isEmpty(result) && Utils.isIPV4(result))
                {
                    channelManageBean.setIp(result);
                }
                else
                {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_enter_the_correct_ip_address));
                    return;
                }
                break;
            // The mask is only checked for being non-empty here, not for IPv4 form.
            case R.id.clMask:
                if (TextUtils.isEmpty(result))
                {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_enter_the_correct_subnet_mask));
                    return;
                }
                channelManageBean.setNetMask(result);
                break;
            case R.id.clGateway:
                if (!TextUtils.isEmpty(result) && Utils.isIPV4(result))
                {
                    channelManageBean.setGateway(result);
                }
                else
                {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_enter_the_correct_gateway_address));
                    return;
                }
                break;
            // Only the observable changes here; the bean receives the user name in saveData2.
            case R.id.clUserName:
                setUserName(result);
                break;
            // The password stays local until saveData2; the bean keeps its old value meanwhile.
            case R.id.clPassword:
                mPassword = result;
                break;
        }

        // Rebinding the bean refreshes the IP, mask and gateway rows with the values just set.
        getViewDataBinding().setBean(channelManageBean);
        mActivity.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.channel_info_search_layout;
    }

    @Override
    public Class<ChannelInfoSearchModel> getModelClass() {
        return ChannelInfoSearchModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    protected void init() {
        // Registered under TAG so bus messages addressed to this fragment can arrive; removed
        // again in onDestroyView.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.camera_information),
                this);
        // The bean's numeric protocol code is turned into its label for display.
        setAgreementType(getAgreementType(channelManageBean.getProtocolType()));
        getViewDataBinding().setBean(channelManageBean);
        getViewDataBinding().setAgreementType(agreementType);
        setUserName(channelManageBean.getUserName());
        getViewDataBinding().setUserName(userName);
        getViewDataBinding().clAgreement.setOnClickListener(this);
        getViewDataBinding().clIP.setOnClickListener(this);
        getViewDataBinding().clMask.setOnClickListener(this);
        getViewDataBinding().clGateway.setOnClickListener(this);
        getViewDataBinding().tvSave.setOnClickListener(this);
        getViewDataBinding().clUserName.setOnClickListener(this);
        getViewDataBinding().clPassword.setOnClickListener(this);
        // 默认的协议列表
        createAgreementList(new ArrayList<>());
    }


    @Override
    public void onFastClick(View view) {

    }

    @Override
    public boolean handleMessage(Message message) {
        // arg1 is passed through to both loading calls so a show and its dismiss refer to the same
        // dialog; the host must be MainAcitivty for the casts to work.
        switch (message.what)
        {
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty)mActivity).creatLoadDialog(mActivity.getResources().getString(R.string.loading_data), message.arg1);
                break;
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty)mActivity).cancleLoadDialog(message.arg1);
                break;
            case EventType.SET_IPMAC_NETWORK:
                saveData2();
                break;
        }
        // Returns false in every case, including handled messages.
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // Any fragment in the overlay container consumes the back press, even one that is not
        // removed here; false lets the host handle it.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null)
        {
            if (fragment instanceof TypeSelectFragment || fragment instanceof ContextEditDialogFragment)
            {
                removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId())
        {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.clIP:
                createIpFragment(view.getId());
                break;
            case R.id.clAgreement:
                createAgreementFragment(view.getId());
                break;
            case R.id.clMask:
                createMaskFragment(view.getId());
                break;
            case R.id.clGateway:
                createGatewayFragment(view.getId());
                break;
            case R.id.clUserName:
                createUserNameFragment(view.getId());
                break;
            case R.id.clPassword:
                createPasswordFragment(view.getId());
                break;
            case R.id.tvSave:
                // Values are taken trimmed from the views, which show the bean after contextResult
                // updated it.
                String ip = getViewDataBinding().tvIPText.getText().toString().trim();
                String mask = getViewDataBinding().tvMaskText.getText().toString().trim();
                String gateWay = getViewDataBinding().tvGatewayText.getText().toString().trim();
                String errorStr = checkSaveIsError(ip, mask, gateWay);
                if (TextUtils.isEmpty(errorStr))
                {
                    // Compared with the snapshot taken in setChannelManageBean; e.g. a changed IP
                    // sends the network settings first and saveData2 runs later on
                    // SET_IPMAC_NETWORK, while no change saves at once.
                    if (!mIP.equals(ip) || !mMask.equals(mask) || !mGateway.equals(gateWay))
                    {
                        saveData();
                    }
                    else
                    {
                        saveData2();
                    }
                }
                else
                {
                    ToastUtils.getToastUtils().showToast(mActivity, errorStr);
                }
                break;
        }
    }

    private void saveData()
    {
        // Every bean field is sent, so the IP, mask and gateway already set by contextResult go
        // out, but Password is still the bean's old one because mPassword is applied only in
        // saveData2.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ConnNum", channelManageBean.getConnNum());
            jsonObject.put("Description", channelManageBean.getDescription());
            jsonObject.put("DeviceName", channelManageBean.getDeviceName());
            jsonObject.put("DeviceType", channelManageBean.getDeviceType());
            jsonObject.put("Dns1", channelManageBean.getDns1());
            jsonObject.put("Dns2", channelManageBean.getDns2());
            jsonObject.put("Domain", channelManageBean.getDomain());
            jsonObject.put("EnableQuickAdd", channelManageBean.getEnableQuickAdd());
            jsonObject.put("Gateway", channelManageBean.getGateway());
            jsonObject.put("IP", channelManageBean.getIp());
            jsonObject.put("LinkProtocol", channelManageBean.getLinkProtocol());
            jsonObject.put("Mac", channelManageBean.getMac());
            jsonObject.put("NetMask", channelManageBean.getNetMask());
            jsonObject.put("Password", channelManageBean.getPassword());
            jsonObject.put("PhyIdx", channelManageBean.getPhyIdx());
            jsonObject.put("ProtocolType", channelManageBean.getProtocolType());
            jsonObject.put("VideoPort", channelManageBean.getVideoPort());
            jsonObject.put("UserName", channelManageBean.getUserName());
            jsonObject.put("PoeSearch", channelManageBean.getPoeSearch());
            jsonObject.put("SoftVersion", channelManageBean.getSoftVersion());

            // On a JSONException the stack trace is printed and nothing is sent, with no message
            // to the user.
            baseViewModel.setIpMacNetwork(deviceInfoBean.getDeviceId(), jsonObject);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }


    private void saveData2()
    {
        // The guard skips an out-of-range index, e.g. 3 for RTSP against the three-entry default
        // list, leaving the protocol code unchanged.
        if (selectAgreement < agreementList.size())
        {
            channelManageBean.setProtocolType(agreementList.get(selectAgreement).getCode());
        }
        // The user name comes from the shown text, which reflects the userName observable.
        String userNameStr = getViewDataBinding().tvUserNameText.getText().toString().trim();
        channelManageBean.setUserName(userNameStr);
        if (!TextUtils.isEmpty(mPassword))
        {
            channelManageBean.setPassword(mPassword);
        }

        // Hands the edited bean, as the message object, to the listener registered as
        // ChannelManageSearchFragment.
        LiveDataBusController.getInstance().sendBusMessage("ChannelManageSearchFragment",
                Message.obtain(null, EventType.CHANNEL_SEARCH_INFO_SAVE, 0, 0, channelManageBean));

        mActivity.onBackPressed();
    }

    public void setAgreementType(String agreementType) {
        // notifyChange forces bound views to refresh even when set sees the same value.
        this.agreementType.set(agreementType);
        this.agreementType.notifyChange();
    }

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

    public void setChannelManageBean(ChannelManageBean channelManageBean) {
        // Computed from the code before the list exists, using the default list order.
        selectAgreement =  getSelectAgreement(channelManageBean.getProtocolType());
        // Snapshot of the original network values, compared on save to decide whether the device
        // must be updated.
        this.mIP = channelManageBean.getIp();
        this.mMask = channelManageBean.getNetMask();
        this.mGateway = channelManageBean.getGateway();
        this.mPassword = channelManageBean.getPassword();
        this.channelManageBean = channelManageBean;
    }

    /**
     * Maps a code to its default-list index: 25 and unmatched codes give 0, 2 gives 1, 0 gives 2,
     * and 22 gives 3.
     */
    private int getSelectAgreement(int protocolType)
    {
        int selectAgreement = 0;
        switch (protocolType)
        {
            case 0:
                selectAgreement = 2;
                break;
            case 2:
                selectAgreement = 1;
                break;
            case 22:
                selectAgreement = 3;
                break;
        }
        return selectAgreement;
    }

    @Override
    public void typeSelectResult(int id, int pos, TypeSelectBean bean) {
        // Only the protocol picker's id is handled; pos is stored, and its code is applied to the
        // bean at save time.
        if (id == R.id.clAgreement)
        {
            selectAgreement = pos;
            setAgreementType(bean.getValue());
        }
    }

    /**
     * Original IP, mask and gateway, filled by setChannelManageBean for change detection on save.
     */
    private String mIP = "";
    private String mMask = "";
    private String mGateway = "";

    public void setUserName(String userName) {
        // notifyChange forces the bound user name row to refresh even when set sees the same
        // value.
        this.userName.set(userName);
        this.userName.notifyChange();
    }
}
