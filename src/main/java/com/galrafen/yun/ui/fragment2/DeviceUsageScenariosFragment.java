/*
 * Shows a device's usage scene and lets the user pick one of two. init builds a two-entry option
 * list labelled from the scenarios string array, then asks the view model for the current scene.
 * The bus reply maps scene code 1 or 2 to list index 0 or 1 and shows its label. Scene 0 reports
 * the feature as unsupported, and a missing or malformed reply opens a retry dialog. Tapping the
 * row opens a TypeSelectFragment over the list, and its choice is written back only after a
 * supported scene has been read. The field select is the index shared by the reply handler, the
 * picker and its result.
 */
package com.galrafen.yun.ui.fragment2;

import android.annotation.SuppressLint;
import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.TypeSelectBean;
import com.galrafen.yun.bean.UsageSceneBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.DeviceUsageScenariosLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.RetrieveDialogFragment;
import com.galrafen.yun.ui.dialog.TypeSelectFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.PlayView.VideoPlayHelper;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.DeviceUsageScenariosModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

public class DeviceUsageScenariosFragment extends BaseViewModelFragment<DeviceUsageScenariosModel, DeviceUsageScenariosLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick, VideoPlayHelper.PlayStatusListener, VideoPlayHelper.GetScreenListener, TypeSelectFragment.SelectResult, RetrieveDialogFragment.RetrieveData {
    public static final String TAG = "DeviceUsageScenariosFragment";
    private DeviceInfoBean mDeviceInfoBean;
    private ObservableField<String> model = new ObservableField<>();
    /**
     * Labels for the options: index 0 labels scene code 1 and index 1 labels scene code 2 in the
     * default list.
     */
    private String[] stringArray;
    /**
     * Becomes true only after a reply with a non-zero scene, and gates typeSelectResult.
     */
    private boolean isSet = false;

    @Override
    public int getLayoutId() {
        return R.layout.device_usage_scenarios_layout;
    }

    @Override
    public Class<DeviceUsageScenariosModel> getModelClass() {
        return DeviceUsageScenariosModel.class;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.usage_scenarios), this);
        // Must be loaded before createStrategyList, which indexes it for labels.
        stringArray = SeeApplication.getResourcesContext().getResources().getStringArray(R.array.scenarios);
        // Shows a blank label until the device answers.
        setModel("");
        getViewDataBinding().setModel(model);
        getViewDataBinding().cl.setOnClickListener(this);

        List<Integer> list = new ArrayList<>();
        // An empty input list makes createStrategyList build the default two entries, codes 1 and
        // 2.
        createStrategyList(list);
        // mDeviceInfoBean must already be set here, or this call fails.
        baseViewModel.getSceneConfig(mDeviceInfoBean.getDeviceId());
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @SuppressLint("LongLogTag")
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // 显示加载框
            case EventType.SHOW_LOADING_VIEW:
                ((MainAcitivty) mActivity).creatLoadDialog(mActivity.getResources().getString(com.galrafen.yun.R.string.loading_data), msg.arg1);
                break;
            // 关闭加载框
            case EventType.DISMISS_LOADING_VIEW:
                ((MainAcitivty) mActivity).cancleLoadDialog(msg.arg1);
                break;
            // 使用场景配置
            case EventType.GET_SCENE_CONFIG:
                // A null or wrong-typed reply counts as a failed read and offers a retry instead
                // of updating the label.
                if (msg.obj == null || !(msg.obj instanceof UsageSceneBean)) {
                    createRetrieveDataDialogFragment();
                    break;
                }
                UsageSceneBean usageSceneBean = (UsageSceneBean) msg.obj;
                // Scene 0 leaves isSet false, so later picks are refused. For example, scene 2
                // sets select to 1 and shows stringArray[1]. Any other non-zero code sets isSet
                // but keeps the label and select unchanged.
                if (usageSceneBean.getScene() == 0)
                    ToastUtils.getToastUtils().showToast(AApplication.getInstance(), mActivity.getResources().getString(R.string.not_support_this_feature));
                else {
                    if (usageSceneBean.getScene() == 1) {
                        select = 0;
                        setModel(stringArray[select]);
                    } else if (usageSceneBean.getScene() == 2) {
                        select = 1;
                        setModel(stringArray[select]);
                    }
                    isSet = true;
                }
                break;
        }
        return false;
    }

    private void createModelFragment(int layoutId) {
        // A new picker is built on every tap, fed the shared list and the current select as the
        // preselected index, and slid into R.id.fl.
        TypeSelectFragment modelFragment = new TypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(modelFragment)) {
            modelFragment.initData(layoutId, mActivity.getResources().getString(R.string.usage_scenarios), mActivity.getResources().getString(R.string.please_select_usage_scenarios), list, select, this);
            addFragment(modelFragment, R.id.fl, "TypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.cl:
                createModelFragment(v.getId());
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void changePlayStatus(String toastMsg, VideoPlayHelper.PlayStatus playStatus) {

    }

    @Override
    public void offlineHelp() {

    }

    @Override
    public int getNowScreenSpil() {
        return 0;
    }

    @Override
    public boolean onBackPressed() {
        // Any child in fl consumes the back press, returning true so this screen stays. Only a
        // TypeSelectFragment child is actually removed.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            if (fragment instanceof TypeSelectFragment) {
                removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
            }
            return true;
        }
        return false;
    }

    @Override
    public int getScreen() {
        return 0;
    }

    @Override
    public void moveVideo(boolean isLeft) {

    }

    @Override
    public void onDestroyView() {
        // Clears the shared option list that the picker was given.
        list.clear();
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.mDeviceInfoBean = deviceInfoBean;
    }

    public void setModel(String value) {
        model.set(value);
        model.notifyChange();
    }

    private List<TypeSelectBean> list = new ArrayList<>();

    /**
     * The parameter select hides the field of the same name. A non-empty input uses each value
     * both as the entry code and as the stringArray index, so input [1] gives code 1 labelled
     * stringArray[1].
     */
    private List<TypeSelectBean> createStrategyList(List<Integer> select) {
        list.clear();
        if (select == null || select.size() == 0) {
            list.add(new TypeSelectBean(1, stringArray[0]));
            list.add(new TypeSelectBean(2, stringArray[1]));
            return list;
        }
        for (int i = 0; i < select.size(); i++) {
            list.add(new TypeSelectBean(select.get(i), stringArray[select.get(i)]));
        }
        return list;
    }

    @Override
    public void typeSelectResult(int id, int p, TypeSelectBean bean) {
        // p is the picked index and bean.getCode() is the scene code sent to the device. For
        // example, picking the second default entry gives p = 1 and code 2.
        if (isSet) {
            select = p;
            setModel(bean.getValue());
            baseViewModel.setSceneConfig(mDeviceInfoBean.getDeviceId(), bean.getCode());
        } else ToastUtils.getToastUtils().showToast(AApplication.getInstance(), mActivity.getResources().getString(R.string.not_support_this_feature));
    }

    /**
     * Starts at 0, so the picker preselects the first entry before any reply arrives.
     */
    private int select = 0;

    /**
     * Returns the index of the first entry whose code matches, or 0 when none matches or the list
     * is empty.
     */
    private int getSelectIndex(List<TypeSelectBean> list, Integer fluLightStrategy) {
        int s = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCode() == fluLightStrategy) {
                s = i;
                break;
            }
        }
        return s;
    }

    /**
     * 获取使用场景失败，提示用户去重试获取
     */
    private void createRetrieveDataDialogFragment() {
        String msg = mActivity.getResources().getString(R.string.failed_get_usage_scenarios_information);
        // The dialog answers through retrieveData on this fragment.
        RetrieveDialogFragment retrieveDialogFragment = RetrieveDialogFragment.getInstence(msg, this);
        retrieveDialogFragment.show(getChildFragmentManager(), "RetrieveDialogFragment");
    }

    @Override
    public void retrieveData(boolean retry) {
        // Retry sends the same scene read again, and its reply comes back through handleMessage.
        // Declining leaves the screen.
        if (retry) {
            baseViewModel.getSceneConfig(mDeviceInfoBean.getDeviceId());
        } else
            mActivity.onBackPressed();
    }
}
