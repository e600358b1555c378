/*
 * Hosts the app's main screen: a bottom bar of tabs and a ViewPager of child pages, with the
 * Discover and Position pages added only when both feature flags are on. init() registers with the
 * LiveDataBus, binds the observable tab index and bottom-bar clicks, then builds the pager after a
 * 500 ms delay. Page changes set the observable type and call selectChange, which recolours the
 * selected page's status bar. Back presses and bus messages are routed by the current type.
 * onDestroyView cancels the pending delayed tasks and unregisters from the bus.
 */
package com.galrafen.yun.ui.fragment2;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.MainPageAdapter;
import com.galrafen.yun.bean.DeviceGroupInfo;
import com.galrafen.yun.controller.CustomVersionFeaturesController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.databinding.MainPageLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.fragment.FeiXunKeMallFragment;
import com.galrafen.yun.ui.fragment.PersonalCenterFragment;
import com.galrafen.yun.ui.fragment.Vaa9DiscoverFragment;
import com.galrafen.yun.ui.fragment.Vaa9LocationFragment;
import com.galrafen.yun.util.CrashReportBuglyUtil;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;
import java.util.List;

public class MainPageFragment extends BaseFragment<MainPageLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack {

    public static final String TAG = "MainPageFragment";
    /**
     * Index of the selected tab, handed to the layout binding. It stays null when init() returns
     * early for a missing user, and it is read by the click, message and back handlers.
     */
    private ObservableField<Integer> type;
    /**
     * The tab constants match pager positions only when all five pages exist. Without Discover and
     * Position there are three pages, and onPageSelected maps position 2 to SELECT_MY.
     */
    private final int SELECT_DEVICE_LIST = 0;
    private final int SELECT_MEDIA_FILE = 1;
    private final int SELECT_DISCOVER = 2;
    private final int SELECT_MALL = 2;
    private final int SELECT_POSITION = 3;
    private final int SELECT_MY = 4;

    private DeviceListNewFragment mDeviceListFragment;
    private MultimediaFragment mMultimediaFragment;
    private PersonalCenterFragment mPersonalCenterFragment;
    private Vaa9DiscoverFragment mVaa9DiscoverFragment;
    private Vaa9LocationFragment mVaa9LocationFragment;
    private FeiXunKeMallFragment mFeiXunKeMallFragment;

    private MainPageAdapter mMainPageAdapter;
    /**
     * Child pages in pager order. It is filled once in initViewPage and passed to the adapter.
     */
    private List<Fragment> mChildFragmentList = new ArrayList<>();
    /**
     * Posts the delayed pager setup and share check from init(). Its queue is cleared in
     * onDestroyView.
     */
    private Handler initViewPageHandler;

    /**
     * 判断当前是否显示发现页面和位置页面
     */
    private boolean checkHasPosition() {
        // True only when both the Discovery and Positioning navigation features are enabled. This
        // one flag controls the page list and the visibility of both tab buttons.
        return CustomVersionFeaturesController.getInstance().getFeatures().isHasNavigationBarDiscovery() && CustomVersionFeaturesController.getInstance().getFeatures().isHasNavigationBarPositioning();
    }

    /**
     * Builds the pager, so it must run after init() has created type. Until it runs, every child
     * fragment field is null and selectChange would fail on them.
     */
    private void initViewPage() {
        if (getViewDataBinding().homepageLayoutVp != null) {
            // Five is at least the largest page count, so the pager never destroys a child page
            // once created.
            getViewDataBinding().homepageLayoutVp.setOffscreenPageLimit(5);
            getViewDataBinding().homepageLayoutVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // For example, without the optional pages the list is [device, media,
                    // personal]. Selecting position 2 sets type to 4 (SELECT_MY), so
                    // selectChange(4) recolours the personal center page.
                    if (!checkHasPosition() && position > 1) {
                        setType(SELECT_MY);
                    } else {
                        setType(position);
                    }
                    selectChange(type.get());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // All six fragments are created on each call, but only those added to
            // mChildFragmentList below are shown.
            mDeviceListFragment = new DeviceListNewFragment();
            mMultimediaFragment = new MultimediaFragment();
            mPersonalCenterFragment = new PersonalCenterFragment();
            mVaa9DiscoverFragment = new Vaa9DiscoverFragment();
            mVaa9LocationFragment = new Vaa9LocationFragment();
            mFeiXunKeMallFragment = new FeiXunKeMallFragment();

            mChildFragmentList.add(mDeviceListFragment);
            mChildFragmentList.add(mMultimediaFragment);
            // Insertion order must match the SELECT_* values: device 0, media 1, discover 2,
            // position 3, personal last.
            if (checkHasPosition()) {
                mChildFragmentList.add(mVaa9DiscoverFragment);
                mChildFragmentList.add(mVaa9LocationFragment);
            }
            mChildFragmentList.add(mPersonalCenterFragment);

            // The child fragment manager keeps the pages' lifecycle tied to this fragment.
            mMainPageAdapter = new MainPageAdapter(getChildFragmentManager());
            mMainPageAdapter.setData(mChildFragmentList);
            getViewDataBinding().homepageLayoutVp.setAdapter(mMainPageAdapter);

            // Opens at the current type, SELECT_DEVICE_LIST after init(). setCurrentItem may not
            // fire onPageSelected for the initial page, so selectChange is called directly.
            getViewDataBinding().homepageLayoutVp.setCurrentItem(type.get());
            selectChange(type.get());
        }
    }

    /**
     * Hides the soft keyboard before each page switch.
     */
    void allChildFragmentStateClear() {
        Utils.HideKeyboard(mActivity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_page_layout;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every branch falls through to return false, including unknown message codes.
        switch (msg.what) {
            case EventType.CHANGE_SELECT_FOR_VP: {
                // Switching the pager fires onPageSelected, which updates type and calls
                // selectChange.
                if (type.get() != SELECT_DEVICE_LIST && getViewDataBinding() != null) {
                    getViewDataBinding().homepageLayoutVp.setCurrentItem(SELECT_DEVICE_LIST);
                }
                break;
            }
            case IntegerConstantResource.REQ_QR_CODE_FORM_DEV: {
                // The QR-code result is forwarded only while the device list is the visible page.
                if (type.get() == SELECT_DEVICE_LIST && mDeviceListFragment != null) {
                    mDeviceListFragment.handleMessage(msg);
                }
                break;
            }
            case EventType.HIDE_BOTTOM_NAVIGATION_BAR: {
                // The Position and Discover buttons are also hidden or shown explicitly, but only
                // when the feature flag is on. When it is off they stay GONE as set in init().
                getViewDataBinding().bottomBar.setVisibility(View.GONE);
                if (checkHasPosition()) {
                    getViewDataBinding().homepageLayoutPosition.setVisibility(View.GONE);
                    getViewDataBinding().homepageLayoutDiscover.setVisibility(View.GONE);
                }
                break;
            }
            case EventType.SHOW_BOTTOM_NAVIGATION_BAR: {
                getViewDataBinding().bottomBar.setVisibility(View.VISIBLE);
                if (checkHasPosition()) {
                    getViewDataBinding().homepageLayoutPosition.setVisibility(View.VISIBLE);
                    getViewDataBinding().homepageLayoutDiscover.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
        return false;
    }

    @Override
    public void init() {
        // With no user info, the fragment reports the condition and skips the rest of setup.
        SeeApplication.getMyApplication().changeTW_TR(false);
        if (UserInfoController.getInstance().getUserInfoBean() == null) {
            CrashReportBuglyUtil.crashReport("HomePageFragment=UserInfoController.getInstance().getUserInfoBean() == null");
            // The main-looper handler lets the activity handle the token error 300 ms later. It
            // checks mActivity because the fragment may be detached by then.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mActivity != null) {
                        ((MainAcitivty) mActivity).handleMessage(Message.obtain(null, EventType.TOKEN_ERROR_USERNULL));
                    }
                }
            }, 300);
            return;
        }
        // Registers for bus callbacks under TAG. onDestroyView removes the registration with the
        // same key.
        LiveDataBusController.getInstance().addRegister(MainPageFragment.TAG, MainPageFragment.this, null);
        // type must exist before the binding, click handlers and pager read it.
        type = new ObservableField<>(SELECT_DEVICE_LIST);
        getViewDataBinding().setType(type);
        getViewDataBinding().homepageLayoutDevice.setOnClickListener(this);
        getViewDataBinding().homepageLayoutDiscover.setOnClickListener(this);
        getViewDataBinding().homepageLayoutFile.setOnClickListener(this);
        getViewDataBinding().homepageLayoutMy.setOnClickListener(this);
        getViewDataBinding().homepageLayoutPosition.setOnClickListener(this);


        // Both optional tab buttons follow the same flag as the optional pages, so a visible
        // button always has a page behind it.
        getViewDataBinding().homepageLayoutDiscover.setVisibility(checkHasPosition() ? View.VISIBLE : View.GONE);
        getViewDataBinding().homepageLayoutPosition.setVisibility(checkHasPosition() ? View.VISIBLE : View.GONE);

        // A Handler with no arguments uses the calling thread's looper.
        initViewPageHandler = new Handler();
        initViewPageHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initViewPage();
            }
        }, 500);

        ((MainAcitivty) mActivity).checkVersionForChangeState();
        // The share-fragment check runs 1000 ms after init(), after the 500 ms pager setup has
        // been posted.
        initViewPageHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((MainAcitivty) mActivity).CheckIsCreatAddDeviceShareFragment();
            }
        }, 1000);
    }

    @Override
    public void onSingleClick(View view) {
        // Each button moves the pager only if its page isn't already selected. The move fires
        // onPageSelected, which updates type. When only three pages exist, the ViewPager clamps
        // index 4 (SELECT_MY) to the last page, the personal center.
        switch (view.getId()) {
            case R.id.homepage_layout_device:
                if (type.get() != SELECT_DEVICE_LIST) {
                    getViewDataBinding().homepageLayoutVp.setCurrentItem(SELECT_DEVICE_LIST);
                }
                break;
            case R.id.homepage_layout_file:
                if (type.get() != SELECT_MEDIA_FILE) {
                    getViewDataBinding().homepageLayoutVp.setCurrentItem(SELECT_MEDIA_FILE);
                }
                break;
            case R.id.homepage_layout_discover:
                if (type.get() != SELECT_DISCOVER) {
                    getViewDataBinding().homepageLayoutVp.setCurrentItem(SELECT_DISCOVER);
                }
                break;
            case R.id.homepage_layout_my:
                if (type.get() != SELECT_MY) {
                    getViewDataBinding().homepageLayoutVp.setCurrentItem(SELECT_MY);
                }
                break;
            case R.id.homepage_layout_position:
                if (type.get() != SELECT_POSITION) {
                    getViewDataBinding().homepageLayoutVp.setCurrentItem(SELECT_POSITION);
                }
                break;
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public boolean onBackPressed() {
        // type is null if init() returned early. In that case, or if the matching child is null,
        // the method returns false.
        if (type != null) {
            if (type.get() == SELECT_DEVICE_LIST) {
                if (mDeviceListFragment != null) {
                    return mDeviceListFragment.onBackPressed();
                }
            } else if (type.get() == SELECT_MEDIA_FILE) {
                if (mMultimediaFragment != null) {
                    return mMultimediaFragment.onBackPressed();
                }
            } else if (type.get() == SELECT_DISCOVER) {
                if (mDeviceListFragment != null) {
                    return mDeviceListFragment.onBackPressed();
                }
            } else if (type.get() == SELECT_POSITION) {
                if (mVaa9LocationFragment != null) {
                    return mVaa9LocationFragment.onBackPressed();
                }
            } else if (type.get() == SELECT_MY) {
                if (mPersonalCenterFragment != null) {
                    return mPersonalCenterFragment.onBackPressed();
                }
            }
        }
        return false;
    }

    /**
     * set() notifies observers only when the value changes. notifyChange() forces a binding
     * refresh even when the same index is set again.
     */
    public void setType(Integer type) {
        this.type.set(type);
        this.type.notifyChange();
    }

    /**
     * Expects index to be a SELECT_* value and the child fragments to exist. Calling it before
     * initViewPage has run throws on a null fragment.
     */
    void selectChange(int index) {
        allChildFragmentStateClear();
        switch (index) {
            case SELECT_DEVICE_LIST:
                mDeviceListFragment.changeStatusColor();
                break;
            case SELECT_MEDIA_FILE:
                mMultimediaFragment.changeStatusColor();
                // Opening the media page forces a file-list refresh and asks the activity to check
                // storage read/write permissions.
                mMultimediaFragment.handleMessage(Message.obtain(null, EventType.FORCE_REFRESH_MEDIA_FILE));
                ((MainAcitivty) mActivity).checkAppPermission(true, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case SELECT_DISCOVER:
                mVaa9DiscoverFragment.changeStatusColor();
                break;
            case SELECT_POSITION:
                mVaa9LocationFragment.changeStatusColor();
                break;
            case SELECT_MY:
                mPersonalCenterFragment.changeStatusColor();
                break;
        }
    }

    public void refreshDeviceGroupList(DeviceGroupInfo deviceGroupInfo) {

    }

    @Override
    public void onDestroyView() {
        // init() leaves the handler unset when no user info is available
        if (initViewPageHandler != null) {
            // A null token removes every pending callback and message, so neither delayed runnable
            // from init() can run against a destroyed view.
            initViewPageHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
        // Unregisters after super so that bus callbacks stop once this view is gone.
        LiveDataBusController.getInstance().removeRegister(MainPageFragment.TAG, MainPageFragment.this, null);
    }
}
