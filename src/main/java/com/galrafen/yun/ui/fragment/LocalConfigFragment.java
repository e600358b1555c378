/*
 * Shows a local settings screen as a RecyclerView list whose rows are rebuilt from
 * SharedPreferences each time a setting changes. initCreat sets up the title bar and the adapter,
 * then calls initItemData, which reads the stored values and hands a fresh row list to
 * DeviceSetAdapter3. A row click reaches OnItemViewClick. Switch rows flip a stored boolean and
 * rebuild the list. Choice rows open a StandardTypeSelectionFragment in the R.id.fl container; its
 * selection comes back through typeSelectResult, is stored, and triggers another rebuild. While
 * that chooser is shown, onBackPressed removes it instead of leaving the screen.
 */
package com.galrafen.yun.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.DeviceSetAdapter3;
import com.galrafen.yun.bean.AliyunIoTRequest;
import com.galrafen.yun.bean.TitleItemBean2;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.StringConstantResource;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectionFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.view.TitleView;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocalConfigFragment extends BaseFragment implements DeviceSetAdapter3.OnItemClick, StandardTypeSelectionFragment.SelectResult {


    public static String TAG = "LocalConfigFragment";
    @BindView(R.id.local_set_layout_title)
    TitleView localSetLayoutTitle;
    @BindView(R.id.local_set_layout_rl)
    RecyclerView localSetLayoutRl;
    /**
     * Created in initCreat, so initItemData and the click handlers rely on initCreat having run
     * first.
     */
    private DeviceSetAdapter3 deviceSetAdapter;
    /**
     * Row titles from R.array.locat_set_array, reloaded on every rebuild; initItemData reads
     * indexes 0 to 4, so the array needs at least five entries.
     */
    private String[] stringArray = {};
    /**
     * A new instance is made each time the chooser opens; it reports back to this fragment through
     * SelectResult.typeSelectResult.
     */
    private StandardTypeSelectionFragment mChannelEncodeSetDialogFragment;

    @Override
    public int getLayoutId() {
        return R.layout.locat_config_layout;
    }

    @Override
    public void leftClick() {
        // The activity's back handling runs only when flagLeftClick() returns false;
        // super.leftClick() runs in both cases.
        if (!flagLeftClick()) {
            mActivity.onBackPressed();
        }
        super.leftClick();
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {

    }

    @Override
    public void initCreat() {
        ((MainAcitivty) mActivity).changeStatusColor(R.color.white);
        //标题
        localSetLayoutTitle.setTitleColor(R.color.font_base_color);
        localSetLayoutTitle.setLayoutBg(R.color.white);
        localSetLayoutTitle.initTitleView(R.mipmap.arrow_left, mActivity.getResources().getString(R.string.locat_setting), this);

        // initItemData is called last because it pushes rows straight into deviceSetAdapter, which
        // must exist and be attached by then.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        deviceSetAdapter = new DeviceSetAdapter3();
        localSetLayoutRl.setLayoutManager(linearLayoutManager);
        localSetLayoutRl.setAdapter(deviceSetAdapter);
        deviceSetAdapter.setListener(this);
        initItemData();
    }


    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void OnItemViewClick(TitleItemBean2 data, int pos) {
        // Switch rows store the negation of the current stored value and break to the rebuild
        // below. For example, a stored false for "soft_decod" becomes true, and the rebuilt row
        // shows R.mipmap.switch_open. Chooser rows return early because their value is stored, and
        // the list rebuilt, later in typeSelectResult.
        switch (data.getItemType()) {
            //消息免打扰
            case IntegerConstantResource.TITLE_ITEM_TYPE_LOCAT_ALERT_NOTIFICATION:
                SharedPreferencesUtils.setSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME,
                        "alert_notifications", !alertNotifications());
                break;
            //高级通知
            case IntegerConstantResource.TITLE_ITEM_TYPE_LOCAT_RECORD_AHEAD_TIME:
                // The row's current right-hand text is passed so the chooser can preselect the
                // matching option; the dialog title is the row's own label from locat_set_array.
                chooseChannelFragment(data.getItemType(), data.getItemRightInfo(), mActivity.getResources().getStringArray(R.array.locat_set_array)[0],
                        Arrays.asList(mActivity.getResources().getStringArray(R.array.message_advance_second)));
                return;
            //网络类型
            case IntegerConstantResource.TITLE_ITEM_TYPE_LOCAT_NETWORK_TYPE:
                SharedPreferencesUtils.setSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME,
                        "network_type", !isShowNetworkType());
                break;
            //录像文件存储配额
            case IntegerConstantResource.TITLE_ITEM_TYPE_LOCAT_DISK_SPACE:
                chooseChannelFragment(data.getItemType(), data.getItemRightInfo(), mActivity.getResources().getStringArray(R.array.locat_set_array)[1],
                        Arrays.asList(mActivity.getResources().getStringArray(R.array.disk_space)));
                return;
            //录像回放开机自启
            case IntegerConstantResource.TITLE_ITEM_TYPE_LOCAT_RECORD_PLAY:
                SharedPreferencesUtils.setSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME, "record_play", !startRecordPlay());

                break;
            //解码方式
            case IntegerConstantResource.TITLE_ITEM_TYPE_LOCAT_SOFT_DECOD:
                SharedPreferencesUtils.setSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME,
                        "soft_decod", !softDecode());
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_LOCAT_SMART_RESULT:
                // The key carries the current user's id, so each user keeps a separate value.
                SharedPreferencesUtils.setSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME,
                        "smartresult_" + UserInfoController.getInstance().getUserInfoBean().getUserId(), !getSmartReSult());
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_LOCAT_SMART_RULE:
                SharedPreferencesUtils.setSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME,
                        "smartrule_" + UserInfoController.getInstance().getUserInfoBean().getUserId(), !getSmartRule());
                break;
            default:
                // Unknown item types return without rebuilding the list.
                return;
        }
        // Rebuilding reloads every row from SharedPreferences, so the switch icon always reflects
        // the stored value after a toggle.
        initItemData();
    }

    /***
     * 消息免打扰
     */
    private boolean alertNotifications() {
        // Read through getSharedPreferencesDataBoolDefultReturnTrue, whereas startRecordPlay and
        // isShowNetworkType use getSharedPreferencesDataBool.
        boolean soft_decod = SharedPreferencesUtils.
                getSharedPreferencesDataBoolDefultReturnTrue(StringConstantResource.SHAREDPREFERENCES_NAME,
                        "alert_notifications");
        return soft_decod;
    }


    /***
     * 解码
     */
    private boolean softDecode() {
        boolean soft_decod = SharedPreferencesUtils.
                getSharedPreferencesDataBoolDefultReturnTrue(StringConstantResource.SHAREDPREFERENCES_NAME,
                        "soft_decod");
        return soft_decod;
    }

    /***
     * 录像回显函数
     */
    private boolean startRecordPlay() {
        boolean start_record_play = SharedPreferencesUtils.
                getSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME,
                        "record_play");
        return start_record_play;
    }

    private boolean isShowNetworkType() {
        boolean smart_result_setting = SharedPreferencesUtils.
                getSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME,
                        "network_type");
        return smart_result_setting;
    }

    /**
     * Reads a per-user flag keyed "smartresult_" plus the user id. Any exception from the user
     * lookup or the read is printed, and the method returns false.
     */
    public boolean getSmartReSult() {
        try {
            boolean smart_result_setting = SharedPreferencesUtils.
                    getSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME,
                            "smartresult_" + UserInfoController.getInstance().getUserInfoBean().getUserId());
            return smart_result_setting;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same pattern as getSmartReSult, for the "smartrule_" key.
     */
    public boolean getSmartRule() {
        try {
            boolean smart_rule_setting = SharedPreferencesUtils.
                    getSharedPreferencesDataBool(StringConstantResource.SHAREDPREFERENCES_NAME,
                            "smartrule_" + UserInfoController.getInstance().getUserInfoBean().getUserId());
            return smart_rule_setting;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Builds five rows in a fixed order: two choice rows that show the stored string on the right,
     * then three switch rows whose icon is switch_open or switch_close. When nothing is stored,
     * each choice row falls back to the first entry of its options array, for example element 0 of
     * message_advance_second.
     */
    private void initItemData() {
        stringArray = mActivity.getResources().getStringArray(R.array.locat_set_array);
        List<TitleItemBean2> list = new ArrayList<>();
        String message_advance = SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME,
                "message_advance", mActivity.getResources().getStringArray(R.array.message_advance_second)[0]);
        TitleItemBean2<String> titleItemBen = new TitleItemBean2<>();
        titleItemBen.init(stringArray[0], R.mipmap.arrow_down_gray, message_advance, IntegerConstantResource.TITLE_ITEM_TYPE_LOCAT_RECORD_AHEAD_TIME);
        list.add(titleItemBen);

        TitleItemBean2<String> titleItemBen2 = new TitleItemBean2<>();
        String disk_space = SharedPreferencesUtils.getSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME,
                "disk_space", mActivity.getResources().getStringArray(R.array.disk_space)[0]);
        titleItemBen2.init(stringArray[1], R.mipmap.arrow_down_gray, disk_space, IntegerConstantResource.TITLE_ITEM_TYPE_LOCAT_DISK_SPACE);
        list.add(titleItemBen2);

        TitleItemBean2<Integer> titleItemBen3 = new TitleItemBean2<>();
        // Switch rows use the init overload without right text. The type constant ties each row
        // back to its case in OnItemViewClick.
        titleItemBen3.init(stringArray[2], startRecordPlay() ? R.mipmap.switch_open : R.mipmap.switch_close, IntegerConstantResource.TITLE_ITEM_TYPE_LOCAT_RECORD_PLAY);
        list.add(titleItemBen3);

        TitleItemBean2<Integer> titleItemBen4 = new TitleItemBean2<>();
        titleItemBen4.init(stringArray[3], softDecode() ? R.mipmap.switch_open : R.mipmap.switch_close, IntegerConstantResource.TITLE_ITEM_TYPE_LOCAT_SOFT_DECOD);
        list.add(titleItemBen4);

        TitleItemBean2<Integer> titleItemBen6 = new TitleItemBean2<>();
        titleItemBen6.init(stringArray[4], isShowNetworkType() ? R.mipmap.switch_open : R.mipmap.switch_close, IntegerConstantResource.TITLE_ITEM_TYPE_LOCAT_NETWORK_TYPE);
        list.add(titleItemBen6);
        // Replaces the adapter's whole data set rather than patching rows in place.
        deviceSetAdapter.setData(list);
    }


    /**
     * Builds an AliyunIoTRequest (HTTPS, "iotAuth", noticeMode MESSAGE) and places it in the pool
     * object's Bundle under "AliyunIoTRequest". It then sends it as a GET_PUSH_TIME message with
     * arg1 1; the callback does nothing with the reply.
     */
    private void getPushModel() {
        ParcelablePoolObject poolObject = Model.peekInstance().getPoolObject();
        Bundle bundle = poolObject.getData();
        AliyunIoTRequest request = new AliyunIoTRequest();
        request.setPath("/living/message/device/notice/user/config/set");
        request.setAPIVersion("1.0.0");
        request.setScheme(Scheme.HTTPS);
        request.setAuthType("iotAuth");
        request.getParams().put("noticeMode", "MESSAGE");
        bundle.putParcelable("AliyunIoTRequest", request);
        // The pool object travels as msg.obj, which is how the request Bundle reaches
        // requestAliyun.
        Message msg = Message.obtain(null, EventType.GET_PUSH_TIME, 1, 0, poolObject);

        //service请求
        Model.peekInstance().requestAliyun(msg, new HttpResultCallBack() {
            @Override
            public void CallBack(Message msg) {

            }
        });

    }

    /***
     * 弹窗选择频道
     *
     * @param currentItem
     * @param rightString
     * @param title
     * @param data
     */
    private void chooseChannelFragment(int currentItem, String rightString, String title, List<String> data) {
        // The loop finds the option equal to rightString so the chooser can preselect it. With
        // data ["5s","10s"] and rightString "10s", selectIndex becomes 1; with no match, null data
        // or empty data it stays -1.
        mChannelEncodeSetDialogFragment = new StandardTypeSelectionFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(mChannelEncodeSetDialogFragment)) {//如果没添加
            int selectIndex = -1;
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).equals(rightString)) {
                        selectIndex = i;
                        break;
                    }
                }
            }
            mChannelEncodeSetDialogFragment.initData(currentItem, title, "", data ,
                    selectIndex, this);
            // The chooser goes into the R.id.fl container under this tag; onBackPressed later
            // removes whatever occupies that container.
            addFragment(mChannelEncodeSetDialogFragment, R.id.fl, "StandardTypeSelectionFragment");
        }
    }


    @Override
    public void typeSelectResult(int type, int index, String value) {
        // type is the item type that chooseChannelFragment passed along, so it selects which key
        // to write. These keys are the same ones initItemData reads, so the rebuild shows the
        // chosen value on the row.
        switch (type) {
            case IntegerConstantResource.TITLE_ITEM_TYPE_LOCAT_RECORD_AHEAD_TIME:
                SharedPreferencesUtils.setSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME,
                        "message_advance", value);
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_LOCAT_DISK_SPACE:
                SharedPreferencesUtils.setSharedPreferencesDataString(StringConstantResource.SHAREDPREFERENCES_NAME,
                        "disk_space", value);
                break;
            default:
                // Types with no stored choice return without rebuilding.
                return;

        }
        initItemData();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true after removing the chooser, so only the chooser closes; returns false when
        // R.id.fl holds nothing.
        if (getFragment(R.id.fl) != null) {//已经添加了就销毁
            removeFragment(R.id.fl);
            return true;
        }
        return false;
    }
}
