/*
 * Personal centre screen showing the user's avatar and display name, an account-binding row when
 * the stored account is empty, and a vertical list of settings entries. The list is built from a
 * string array whose index decides each entry's item type and icon, with two entries gated by
 * feature flags and a mall entry that may be put in front. Item taps arrive in OnItemViewClick and
 * header taps arrive in onSingleClick; both mostly forward to navigation methods on the
 * MainAcitivty host. The fragment registers with LiveDataBusController in initCreat and
 * unregisters in onDestroyView under the same key, and handleMessage refreshes the binding row,
 * name and avatar when the matching events arrive.
 */
package com.galrafen.yun.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.DeviceSetAdapter2;
import com.galrafen.yun.bean.TitleItemBean2;
import com.galrafen.yun.bean.UserInfoBean;
import com.galrafen.yun.controller.CustomVersionFeaturesController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.presenter.PersonalCenterPersenter;
import com.galrafen.yun.request.location.Retrofit;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BasePresenterFragment;
import com.galrafen.yun.ui.dialog.StandardDialogFragment;
import com.galrafen.yun.util.GlideUtils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;

public class PersonalCenterFragment extends BasePresenterFragment<PersonalCenterPersenter> implements
        DeviceSetAdapter2.OnItemClick {
    public static final String TAG = PersonalCenterFragment.class.getSimpleName();
    @BindView(R.id.exit)
    ImageView exit;
    @BindView(R.id.edit)
    ImageView edit;
    @BindView(R.id.exit_fl)
    ConstraintLayout exit_fl;
    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.bind)
    ConstraintLayout bind;
    @BindView(R.id.my_layout_rv)
    RecyclerView myLayoutRv;
    @BindView(R.id.user_info)
    ConstraintLayout userInfo;

    private String currentAccount;
    /**
     * Created in initCreat and filled once by initListData; OnItemViewClick receives its taps
     * because this fragment is set as its listener.
     */
    private DeviceSetAdapter2 mDeviceSetAdapter;


    @Override
    public PersonalCenterPersenter creatPersenter() {
        return new PersonalCenterPersenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.personal_center_layout;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.BINDING_PHONE:
                // The bind row is shown only when user info exists and its account is empty; null
                // user info or a non-empty account hides it.
                UserInfoBean userInfoBean = UserInfoController.getInstance().getUserInfoBean();
                if (userInfoBean != null && TextUtils.isEmpty(userInfoBean.getAccount())) {
                    bind.setVisibility(View.VISIBLE);
                } else {
                    bind.setVisibility(View.GONE);
                }
                break;
            case EventType.UPDATA_USER_INFO:
                UserInfoBean userInfoBean1 = UserInfoController.getInstance().getUserInfoBean();
                if (userInfoBean1 != null) {
                    // The display name falls back in order: nickname, then account, then "". For
                    // example, an empty nickname with account "abc" shows "abc".
                    userName.setText(TextUtils.isEmpty(userInfoBean1.getUserNick()) ? (TextUtils.isEmpty(userInfoBean1.getAccount()) ? "" : userInfoBean1.getAccount()) : userInfoBean1.getUserNick());
                    // The avatar is reloaded only for a non-empty URL; otherwise the image already
                    // shown stays in place.
                    if (!TextUtils.isEmpty(userInfoBean1.getUserAvatarUrl())) {
                        GlideUtils.loadImage(PersonalCenterFragment.this, userInfoBean1.getUserAvatarUrl(), GlideUtils.optionsAddDefultErrorImage(GlideUtils.creatRequestCircleCropOptions(), R.mipmap.default_user_im, R.mipmap.default_user_im), userIcon);

                    }
                }
                break;
        }
        return false;
    }

    @Override
    public void initCreat() {
        // The key string must match the one passed to removeRegister in onDestroyView, or the
        // registration is never removed.
        LiveDataBusController.getInstance().addRegister("PersonalCenterFragment", this, null);
        // The fragment is the click listener for these views; the ids exit, exit_fl, edit and
        // user_info are handled in onSingleClick.
        exit.setOnClickListener(this);
        exit_fl.setOnClickListener(this);
        edit.setOnClickListener(this);
        userInfo.setOnClickListener(this);
        bind.setOnClickListener(this);

        UserInfoBean userInfoBean = UserInfoController.getInstance().getUserInfoBean();
        if (userInfoBean != null) {
            // initCreat only ever shows the bind row here; hiding it again depends on the
            // BINDING_PHONE message.
            if (TextUtils.isEmpty(userInfoBean.getAccount())) {
                bind.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(userInfoBean.getUserAvatarUrl())) {
                GlideUtils.loadImage(PersonalCenterFragment.this, userInfoBean.getUserAvatarUrl(), GlideUtils.optionsAddDefultErrorImage(GlideUtils.creatRequestCircleCropOptions(), R.mipmap.defult_user_image, R.mipmap.defult_user_image), userIcon);
            }
            userName.setText(TextUtils.isEmpty(userInfoBean.getUserNick()) ? (TextUtils.isEmpty(userInfoBean.getAccount()) ? "" : userInfoBean.getAccount()) : userInfoBean.getUserNick());
        }

        mDeviceSetAdapter = new DeviceSetAdapter2();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        myLayoutRv.setAdapter(mDeviceSetAdapter);
        myLayoutRv.setLayoutManager(linearLayoutManager);
        // The listener is set before initListData fills the adapter, so taps on the first items
        // shown already reach OnItemViewClick.
        mDeviceSetAdapter.setListener(PersonalCenterFragment.this);
        initListData();

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.exit:
            // Both exit views open the same confirmation, and both pass R.id.exit so that
            // selectSure can recognise the answer.
            case R.id.exit_fl:
                CreatDialog(R.id.exit);
                break;
            case R.id.user_info:
            case R.id.edit:
                editUserInfo();
                break;
        }
    }

    private void CreatDialog(int id) {
        StandardDialogFragment standardDialogFragment = new StandardDialogFragment();
        // The id given to the dialog is the value that selectSure compares with R.id.exit. The
        // dialog is shown on the child fragment manager.
        standardDialogFragment.initContent(mActivity.getString(R.string.is_exit_login), id);
        standardDialogFragment.show(getChildManager(), "StandardDialogFragment");
    }


    private void exitLogin() {
        ((MainAcitivty) mActivity).exitLogin(IntegerConstantResource.USER_LOGIN_OUT);
    }

    /**
     * 更换状态栏颜色
     */
    public void changeStatusColor() {
        // This does nothing while mActivity is null; otherwise the host's status bar is set to
        // white.
        if (mActivity != null)
            ((MainAcitivty) mActivity).changeStatusColor(R.color.white);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the same key as in initCreat stops messages from reaching
        // handleMessage once the views are gone.
        LiveDataBusController.getInstance().removeRegister("PersonalCenterFragment", this, null);
    }


    /**
     * 编辑用户信息
     */
    private void editUserInfo() {
        ((MainAcitivty) mActivity).creatUserInfoFragment();
    }

    public void selectSure(int id) {
        // Only R.id.exit triggers logout; any other id is ignored.
        if (id == R.id.exit) {
            exitLogin();
        }
    }

    /**
     * The array index decides each item's type and icon in creatTitleBean, so the entries of
     * R.array.my_set_array must stay in the same order as its switch cases.
     */
    private void initListData() {
        String[] resArray = mActivity.getResources().getStringArray(R.array.my_set_array);
        ArrayList<TitleItemBean2> list = new ArrayList<TitleItemBean2>();
        for (int i = 0; i < resArray.length; i++) {
            TitleItemBean2 config = null;
            // Index 6 is included only when video tutorials are enabled, and index 7 only when
            // direct connect is enabled. With an 11-entry array and only video tutorials disabled,
            // the list holds indices 0–5 and 7–10, which is 10 items.
            if (i == 6) {
                if (!CustomVersionFeaturesController.getInstance().getFeatures().isHasVideoTutorials()) {
                    continue;
                }
                config = creatTitleBean(resArray[i], i);
                if (config == null) {
                    continue;
                }
            } else if (i == 7) {
                if (!CustomVersionFeaturesController.getInstance().getFeatures().isHasDirectConnect()) {
                    continue;
                }
                config = creatTitleBean(resArray[i], i);
                if (config == null) {
                    continue;
                }
            } else {
                config = creatTitleBean(resArray[i], i);
                if (config == null) {
                    continue;
                }
            }
            list.add(config);
        }

        // When this flag is set, the mall item is inserted at position 0 after the loop, so it
        // appears above every array entry.
        if (CustomVersionFeaturesController.getInstance().getFeatures().isFeixunkeMall()) {
            String mall = mActivity.getResources().getString(R.string.mall);
            TitleItemBean2 config = new TitleItemBean2();
            config.init(mall, R.mipmap.arrow_right_gray, IntegerConstantResource.TITLE_ITEM_TYPE_MY_MALL);
            config.setLeftImageResId(R.mipmap.mall);
            list.add(0, config);
        }

        // The adapter is given the finished list once; later changes to the flags are not
        // reflected until initListData runs again.
        mDeviceSetAdapter.setData(list);
    }

    private TitleItemBean2 creatTitleBean(String resString, int positon) {
        TitleItemBean2 config = new TitleItemBean2();
        // Every entry uses the same grey right arrow and differs only in its type and left icon.
        // Positions above 10 fall to the default init() with no type or icon.
        switch (positon) {
            case 0:
                config.init(resString, R.mipmap.arrow_right_gray, IntegerConstantResource.TITLE_ITEM_TYPE_MY_MESSAGE_CENTER);
                config.setLeftImageResId(R.mipmap.message_center);
                break;
            case 1:
                config.init(resString, R.mipmap.arrow_right_gray, IntegerConstantResource.TITLE_ITEM_TYPE_SYSTEM_NOTIFICATION);
                config.setLeftImageResId(R.mipmap.system_message);
                break;
            case 2:
                config.init(resString, R.mipmap.arrow_right_gray, IntegerConstantResource.TITLE_ITEM_TYPE_NOTIFICATION_SET);
                config.setLeftImageResId(R.mipmap.open_push);
                break;
            case 3:
                config.init(resString, R.mipmap.arrow_right_gray, IntegerConstantResource.TITLE_ITEM_TYPE_MY_LOCAL_SET);
                config.setLeftImageResId(R.mipmap.location_set);
                break;
            case 4:
                config.init(resString, R.mipmap.arrow_right_gray, IntegerConstantResource.TITLE_ITEM_TYPE_MY_CLEAR_CACHE);
                config.setLeftImageResId(R.mipmap.clear_cache);
                break;
            case 5:
                config.init(resString, R.mipmap.arrow_right_gray, IntegerConstantResource.TITLE_ITEM_TYPE_MY_FEEDBACK);
                config.setLeftImageResId(R.mipmap.face_book);
                break;
            case 6:
                config.init(resString, R.mipmap.arrow_right_gray, IntegerConstantResource.TITLE_ITEM_TYPE_MY_VIDEO_TUTORIAL);
                config.setLeftImageResId(R.mipmap.video_tutorial);
                break;
            case 7:
                config.init(resString, R.mipmap.arrow_right_gray, IntegerConstantResource.TITLE_ITEM_TYPE_IPCONNECTION);
                config.setLeftImageResId(R.mipmap.ip_connection);
                break;
            case 8:
                config.init(resString, R.mipmap.arrow_right_gray, IntegerConstantResource.TITLE_ITEM_TYPE_MY_HELP);
                config.setLeftImageResId(R.mipmap.help);
                break;
            case 9:
                config.init(resString, R.mipmap.arrow_right_gray, IntegerConstantResource.TITLE_ITEM_TYPE_MY_ABOUT);
                config.setLeftImageResId(R.mipmap.about);
                break;
            case 10:
                // This literal type must equal the literal case in OnItemViewClick, or tapping the
                // entry does nothing.
                config.init(resString, R.mipmap.arrow_right_gray, 594);
                config.setLeftImageResId(R.mipmap.set_about);
                break;
            default:
                config.init();
        }
        return config;

    }

    @Override
    public void OnItemViewClick(TitleItemBean2 bean, int pos) {
        // Dispatch is by item type rather than by list position, so putting the mall item in front
        // does not shift which action each row triggers. Types without a case are ignored.
        switch (bean.getItemType()) {
            case IntegerConstantResource.TITLE_ITEM_TYPE_MY_MESSAGE_CENTER:
                creatMessageCenterFragment();
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_MY_LOCAL_SET:
                creatLocatFragment();
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_NOTIFICATION_SET:
                creatNotificationFragment();
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_MY_VIDEO_TUTORIAL:
                creatDemoFragment();
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_MY_HELP:
                // The help screen receives its URL from the Retrofit singleton at tap time, not
                // when the list is built.
                creatHelpFragment(Retrofit.getInstence().getHelpUrl());
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_MY_ABOUT:
                creatAboutFragment();
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_MY_FEEDBACK:
                creatFeedbackFragment();
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_MY_CLEAR_CACHE:
                creatCacheFragment();
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_IPCONNECTION:
                ((MainAcitivty) mActivity).toI8hActivity();
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_SYSTEM_NOTIFICATION:
                creatSystemNotificationFragment();
                break;
            case 594:
                creatToolFragment();
                break;
            case IntegerConstantResource.TITLE_ITEM_TYPE_MY_MALL:
                Uri webSite = Uri.parse("https://mall.example/shop/wap/#/index");//实例一个uri对象
                // ACTION_VIEW hands the address to whichever app handles it; startActivity throws
                // ActivityNotFoundException if no app on the device can.
                Intent web = new Intent(Intent.ACTION_VIEW,webSite);//实例一个Intent
                mActivity.startActivity(web);//启动
                break;
        }
    }

    /**
     * Each helper below casts mActivity to MainAcitivty, so this fragment must be hosted by that
     * activity or these calls throw ClassCastException.
     */
    private void creatSystemNotificationFragment() {
        ((MainAcitivty) mActivity).creatSystemNotificationFragment();
    }

    private void creatMessageCenterFragment() {
        ((MainAcitivty) mActivity).creatMessageCenterFragment();
    }

    private void creatToolFragment() {
        ((MainAcitivty) mActivity).creatToolFragment();
    }

    private void creatLocatFragment() {
        ((MainAcitivty) mActivity).creatLocatFragment();
    }

    private void creatCacheFragment() {
        ((MainAcitivty) mActivity).creatCacheFragment();
    }

    private void creatNotificationFragment() {
        ((MainAcitivty) mActivity).creatNotificationFragment();
    }

    private void creatFeedbackChooseFragment() {
        ((MainAcitivty) mActivity).creatFeedbackChooseFragment();
    }

    private void creatDemoFragment() {
        ((MainAcitivty) mActivity).creatDemoFragment();
    }

    private void creatFeedbackFragment() {
        ((MainAcitivty) mActivity).creatFeedbackFragment();
    }


    private void creatHelpFragment(String shopUrl) {
        ((MainAcitivty) mActivity).creatHelpFragment(shopUrl);
    }


    private void creatAboutFragment() {
        ((MainAcitivty) mActivity).creatAboutFragment();
    }
}
