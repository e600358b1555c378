/*
 * Edits a device's RTMP push client settings one client entry at a time and saves them through
 * RtmpConfigViewModel. setData must supply the view model and device before init, which loads the
 * entry list and shows entry 0. Toggle rows flip flags on the selected entry. Address rows open an
 * EditHasTitleDialogFragment and the client row opens a StandardTypeSelectFragment, both inside
 * edit_fl, and their results come back through typeSelectResult. pushCfg is taken from
 * pushCfgList, so edits collect in the list until save sends it whole.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.RtmpConfigBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.RtmpClienConfigLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.dialog.EditHasTitleDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.RtmpConfigViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

//rtmp客户端界面【一键转播下面的一个信息配置界面】
public class RtmpClienConfigFragment extends BaseFragment<RtmpClienConfigLayoutBinding>
        implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, StandardTypeSelectFragment.SelectResult {
    public static final String TAG = "RtmpClienConfigFragment";

    /**
     * Zero-based index of the selected entry in pushCfgList, bound to the layout and passed to the
     * picker as its current choice.
     */
    ObservableField<Integer> number = new ObservableField<>(0);
    private StandardTypeSelectFragment mStandardTypeSelectionFragment;
    private EditHasTitleDialogFragment mEditHasTitleDlogFragment;
    /**
     * Replaced in init by the view model's list; the empty default only matters before then.
     */
    private List<RtmpConfigBean.PushCfgDTO> pushCfgList = new ArrayList<>();
    RtmpConfigBean.PushCfgDTO pushCfg = null;//当前选中的客户端配置
    RtmpConfigViewModel baseViewModel = null;
    DeviceInfoBean info = null;

    @Override
    public int getLayoutId() {
        return R.layout.rtmp_clien_config_layout;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(SeeApplication.getResourcesContext().getResources().getString(R.string.client_configuration),
                SeeApplication.getResourcesContext().getResources().getString(R.string.light_bord_save), this);//客户端配置，保存

        // baseViewModel comes from setData and is dereferenced here, so setData has to run first.
        pushCfgList = baseViewModel.getPushCfg();
        // Selects entry 0 when the list is non-empty; with an empty list nothing changes and
        // pushCfg keeps whatever setPushCfg gave it.
        setNumber(0);
        getViewDataBinding().setNumber(number);
        getViewDataBinding().setPushCfg(pushCfg);//客户端配置设置一下  pushCfg，现在是pushCfg是第[0]个元素，下面通过点击可以跳到其余的元素界面

        getViewDataBinding().clientLy.setOnClickListener(this);//一键转播第①个配置项【点击弹出】的当前子项
        getViewDataBinding().mainEnable.setOnClickListener(this);
        getViewDataBinding().mainAudioEnable.setOnClickListener(this);
        getViewDataBinding().mainRtmpAddressLy.setOnClickListener(this);
        getViewDataBinding().subEnable.setOnClickListener(this);
        getViewDataBinding().subAudioEnable.setOnClickListener(this);
        getViewDataBinding().subRtmpAddressLy.setOnClickListener(this);
    }

    @Override
    public boolean onBackPressed() {
        // Back first closes whatever editor or picker sits in edit_fl and consumes the press; only
        // when that container is empty does it fall through.
        Fragment fragment = getFragment(R.id.edit_fl);
        if (fragment != null) {
            removeNoAnimFragment(fragment);
            return true;
        }
        return false;
    }

    @Override
    public void onSingleClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {//一键转播-[客户端配置]
            mActivity.onBackPressed();//退出本界面
        } else if (id == R.id.main_enable) {//一键转播-[客户端配置]-MAIN 开关
            // Each toggle maps 0 to 1 and any other value to 0, writing straight into the selected
            // list entry.
            pushCfg.setMainEnable(pushCfg.getMainEnable() == 0 ? 1 : 0);//设置MAIN中继
        } else if (id == R.id.main_audio_enable) {//一键转播-[客户端配置]-MAIN 音频
            pushCfg.setMainEnableAudio(pushCfg.getMainEnableAudio() == 0 ? 1 : 0);
        } else if (id == R.id.main_rtmp_address_ly) {//一键转播-[客户端配置]-服务器地址
            creatEditHasTitleDlogFragment(view);
        } else if (id == R.id.sub_enable) {//一键转播-SUB
            pushCfg.setSubEnable(pushCfg.getSubEnable() == 0 ? 1 : 0);
        } else if (id == R.id.sub_audio_enable) {//一键转播-SUB-音频
            pushCfg.setSubEnableAudio(pushCfg.getSubEnableAudio() == 0 ? 1 : 0);
        } else if (id == R.id.sub_rtmp_address_ly) {//一键转播-SUB-地址
            creatEditHasTitleDlogFragment(view);
        } else if (id == R.id.client_ly) {
            creatSelectClient();//弹出中继选择菜单
        } else if (id == R.id.tv_right) {//一键转播-[客户端配置]-保存
            // Nothing is sent until this save; it posts the full list, so edits made to several
            // entries go out together.
            baseViewModel.setRtmpClientInfo(pushCfgList, info);//pushCfgList，info的结构跟服务器交互，保存一下
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    private void creatEditHasTitleDlogFragment(View view) {
        // The address editor is created once and reused, and it is only set up and shown when it
        // is not already added.
        if (mEditHasTitleDlogFragment == null) {
            mEditHasTitleDlogFragment = EditHasTitleDialogFragment.getInstance();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(mEditHasTitleDlogFragment)) {
            String title = "";
            String hintStr = "";
            String content = "";
            int type = 0;
            if (view.getId() == R.id.main_rtmp_address_ly) {
                title = SeeApplication.getResourcesContext().getResources().getString(R.string.server_address);
                hintStr = SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_server_address);
                type = EventType.MAIN_RTMP_ADDRESS;
                content = pushCfg.getMainUrl();
            } else if (view.getId() == R.id.sub_rtmp_address_ly) {
                title = SeeApplication.getResourcesContext().getResources().getString(R.string.server_address);
                hintStr = SeeApplication.getResourcesContext().getResources().getString(R.string.please_enter_server_address);
                type = EventType.SUB_RTMP_ADDRESS;
                content = pushCfg.getSubUrl();
            } else {
                return;
            }

            // Dialog size in pixels, 315dp wide by 176dp tall.
            int[] size;
            size = new int[]{
                    getResources().getDimensionPixelSize(R.dimen.dp_315),
                    getResources().getDimensionPixelSize(R.dimen.dp_176),
            };
            // The dialog reports back to this fragment's typeSelectResult with the MAIN or SUB
            // address type chosen above and the entered text.
            mEditHasTitleDlogFragment.setInit(title, content, hintStr,
                    size, type, this);
            addNoAnimFragment(mEditHasTitleDlogFragment, R.id.edit_fl, EditHasTitleDialogFragment.TAG);
        }
    }

    //弹出 第n个，点完之后，mainEnable,subEnable的值，跳到对应的信息界面
    private void creatSelectClient() {
        // A new picker is built on each call.
        mStandardTypeSelectionFragment = new StandardTypeSelectFragment();//中继选择菜单
        if (!FragmentCheckUtil.fragmentIsAdd(mStandardTypeSelectionFragment)) {
            List<String> titles = new ArrayList<>();
            // One label per entry, numbered from 1: three entries give "1", "2", "3".
            for (int i = 1; i <= pushCfgList.size(); i++) {
                titles.add(i + "");
            }
            //客户端选择
            mStandardTypeSelectionFragment.initData(EventType.RTMP_SELECT_CLIENT,
                    SeeApplication.getResourcesContext().getResources().getString(R.string.client),
                    SeeApplication.getResourcesContext().getResources().getString(R.string.please_select_client),
                    titles, number.get(), this);
            // Shown in edit_fl with a slide-down animation, so back removes it through
            // onBackPressed.
            addFragment(mStandardTypeSelectionFragment, R.id.edit_fl, "StandardTypeSelectionFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }

    public void setData(RtmpConfigViewModel baseViewModel, DeviceInfoBean info) {
        this.baseViewModel = baseViewModel;
        this.info = info;
    }

    public void setPushCfg(RtmpConfigBean.PushCfgDTO pushCfg) {
        this.pushCfg = pushCfg;
    }

    /**
     * Ignores indexes not below the list size (for example 2 with two entries), leaving the
     * selection and pushCfg unchanged.
     */
    public void setNumber(Integer number) {
        if (number < pushCfgList.size()) {
            this.number.set(number);
            this.number.notifyChange();
            setPushCfg(pushCfgList.get(number));//根据number设置，弹出正确的信息界面
        }
    }

    @Override
    public void typeSelectResult(int type, int number, String content) {
        switch (type) {//来源界面的tag
            case EventType.RTMP_SELECT_CLIENT://选择客户端中继，设置信息页面中的客户端第number个
                // The reported number is used directly as a pushCfgList index, so label "2" is
                // entry 1; the layout is then rebound to show that entry.
                pushCfg = pushCfgList.get(number);
                setNumber(number);
                getViewDataBinding().setPushCfg(pushCfg);
                break;
            case EventType.MAIN_RTMP_ADDRESS:
                // Address edits go into the currently selected entry only.
                pushCfg.setMainUrl(content);
                break;
            case EventType.SUB_RTMP_ADDRESS:
                pushCfg.setSubUrl(content);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the bus registration made in init before the view is torn down.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }
}
