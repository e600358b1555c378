/*
 * Shows a searchable list of countries from IoTSmart and passes the chosen one to a parent
 * LoginFragment. init sets getPermission, so the next onResume starts the fetch; a permission
 * message can start it again. On success, or on failure with mLocationList already loaded,
 * initCountry stores the full list, fills the adapter, and preselects the "CN" entry when GPS is
 * on; otherwise it asks the user to open GPS. Accepting that opens the system location settings,
 * and onResume checks GPS again through isGotoGps. A failure with no fallback shows a retry
 * dialog, which refetches and loads a local list as the fallback.
 */
package com.galrafen.yun.ui.fragment2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.SelectCountryListAdapter;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.SelectCountryLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.dialog.ContextDialogFragment2;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.TitleView;
import com.galrafen.yun.view.TitleViewForSearch;
import com.galrafen.yun.util.EventType;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.ArrayList;
import java.util.List;

public class SelectCountryFragment extends BaseFragment<SelectCountryLayoutBinding> implements TitleView.titleClick,
        SelectCountryListAdapter.ItemClick, TextWatcher, ContextDialogFragment.Click, TitleViewForSearch.TitleClick,
        LiveDataBusController.LiveDataBusCallBack, ContextDialogFragment2.Click {
    /**
     * Buffer for search results, cleared and refilled on each non-empty query and handed to the
     * adapter.
     */
    List<IoTSmart.Country> mList = new ArrayList<>();
    /**
     * Fallback list from Utils.getCountryList, loaded only when the retry dialog is accepted;
     * onDestroyView clears it.
     */
    List<IoTSmart.Country> mLocationList;
    private SelectCountryListAdapter channelEncodeAdapter;
    /**
     * Set by setType; LoginFragment.PHONE_TYPE limits the choice to China.
     */
    private int formType;
    /**
     * Bound selection, which stays null until a country is picked or preselected.
     */
    private ObservableField<IoTSmart.Country> mCountry;
    public static final String TAG = "SelectCountryFragment";
    /**
     * One-shot flag: while it is true, the next onResume fetches the list and then resets it.
     */
    private boolean getPermission;
    /**
     * Full unfiltered list; it stays null until a load succeeds, and search is ignored until then.
     */
    private List<IoTSmart.Country> dataList;

    public SelectCountryFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_country_layout;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EventType.DENY_LOCATION_PERMISSION:
                // arg1 == 1 defers the fetch to the next onResume by setting the flag.
                if (msg.arg1 == 1) {
                    getPermission = true;
                }
                break;
            case IntegerConstantResource.SELECT_COUNTRYFAGMENT_INT_TAG:
                if (msg.arg1 == EventType.DENY_LOCATION_PERMISSION) {
                    if (msg.arg2 == 0) {//0是授权，1是拒绝
                        getCountryList();
                    }
                }
                break;
        }
        return false;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        // Resets state on each view creation, so a new view always triggers a fresh fetch in
        // onResume.
        dataList = null;
        isGotoGps = false;
        getPermission = true;

        ((MainAcitivty) mActivity).changeStatusColor(R.color.white);
        mCountry = new ObservableField<>();
        getViewDataBinding().setCountry(mCountry);
        getViewDataBinding().countryTitle.setTextWatcher(this);
        getViewDataBinding().countryTitle.setClick(this);
        getViewDataBinding().complete.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getViewDataBinding().countryRv.setLayoutManager(manager);
        channelEncodeAdapter = new SelectCountryListAdapter();
        getViewDataBinding().countryRv.setAdapter(channelEncodeAdapter);
        channelEncodeAdapter.setListener(this);
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.complete:
                IoTSmart.Country country = mCountry.get();
                if (country != null) {
                    if (formType == LoginFragment.PHONE_TYPE) {
                        // Phone registration is refused for any non-China code, and no country is
                        // passed on.
                        if (!Utils.isChina(country.code)) {
                            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.see_mobile_registration_only_supports_in_chinese));
                            return;
                        }
                    }
                    Fragment parentFragment = getParentFragment();
                    // Only a LoginFragment parent receives the selection; under any other parent
                    // the click does nothing.
                    if (parentFragment instanceof LoginFragment) {
                        ((LoginFragment) parentFragment).setCountry(country, formType);
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.please_select_country));
                }
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (dataList != null) {
            // An empty query restores the full list; otherwise both sides are lowercased, so
            // typing "AN" matches an areaName such as "Japan".
            if (TextUtils.isEmpty(s.toString())) {
                channelEncodeAdapter.setData(dataList);
            } else {
                mList.clear();
                for (IoTSmart.Country country : dataList) {
                    if (country.areaName.toLowerCase().contains(s.toString().toLowerCase())) {
                        mList.add(country);
                    }
                }
                channelEncodeAdapter.setData(mList);
            }
        }
    }

    @Override
    public void onItemClick(IoTSmart.Country country, int pos) {
        setCountry(country);
    }

    @Override
    public void leftClick() {
        mActivity.onBackPressed();
    }

    @Override
    public void rigthClick() {

    }

    @Override
    public void centerTvClick() {

    }

    @Override
    public boolean onBackPressed() {
        // A dialog open in fl is closed first, and the back press is consumed.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            removeNoAnimFragment(fragment);
            return true;
        }
        return false;
    }

    @Override
    public void selectFalse(int formType) {
    }

    /**
     * Set when the user is sent to the location settings, so onResume checks GPS again on return.
     */
    private boolean isGotoGps = false;

    @Override
    public void selectTrue(int formType) {
        // formType 0 comes from the fetch-failure dialog and 1 from the open-GPS dialog.
        if (formType == 0) {
            getCountryList();
            // getCountryList is started before this assignment, so onFail can use the local list
            // only if the callback runs after this line.
            mLocationList = Utils.getCountryList(mActivity);
            mActivity.onBackPressed();
        } else if (formType == 1) {
            isGotoGps = true;
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // The return is noticed in onResume through isGotoGps, not through an activity result.
            mActivity.startActivityForResult(intent, 0);
        }
    }

    Handler h = new Handler(Looper.getMainLooper());
    private ContextDialogFragment2 getCountry;

    public void creatSureCancleDialog(String mChannelId, int formType) {
        // A new dialog on each call, unlike the reused one in creatSureCancleDialog4.
        ContextDialogFragment dog = new ContextDialogFragment();
        int sizes[] = new int[2];
        sizes[0] = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260);
        sizes[1] = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_160);
        dog.setInit("", new SpannableString(mChannelId), sizes, true, false, false, this, formType);
        addNoAnimFragment(dog, R.id.fl, ContextDialogFragment.TAG);
    }

    public void creatSureCancleDialog4(String mChannelId, int formType) {
        // Reused and guarded by the added-check, so repeated failures never stack dialogs in fl.
        if (getCountry == null) {
            getCountry = new ContextDialogFragment2();
        }
        if (!FragmentCheckUtil.fragmentIsAdd(getCountry)) {
            int sizes[] = new int[2];
            sizes[0] = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260);
            sizes[1] = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_160);
            getCountry.setInit("", new SpannableString(mChannelId), sizes, false, false, false, this, formType);
            addNoAnimFragment(getCountry, R.id.fl, ContextDialogFragment2.TAG);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Clears the search box on every state restore.
        getViewDataBinding().countryTitle.setEdit("");
        super.onViewStateRestored(savedInstanceState);
    }

    public void setType(int formType) {
        this.formType = formType;
    }

    private void getCountryList() {//获取国家列表
        IoTSmart.getCountryList(new IoTSmart.ICountryListGetCallBack() {
            @Override
            public void onFail(String s, int i, String s1) {
                // Falls back to the local list when one was loaded; otherwise the retry dialog
                // opens with type 0.
                if (mLocationList != null) {
                    initCountry(mLocationList);
                } else {
                    ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(), "onFail s=" + s + "*i=" + i + "*s1=" + s1);
                    creatSureCancleDialog4(mActivity.getResources().getString(R.string.account_get_country_fail), 0);
                }
            }

            @Override
            public void onSucess(List<IoTSmart.Country> list) {
                initCountry(list);
            }
        });
    }

    private void initCountry(List<IoTSmart.Country> list) {
        this.dataList = list;
        channelEncodeAdapter.setData(dataList);
        // The "CN" preselection happens only when GPS is on; otherwise the type 1 dialog asks the
        // user to enable it.
        if (Utils.isOPenGPS(mActivity)) {
            setCountry();
        } else {
            creatSureCancleDialog(mActivity.getResources().getString(R.string.opengps), 1);
        }
    }

    private void setCountry() {
        for (IoTSmart.Country country : dataList) {
            // The first entry with domainAbbreviation "CN" is selected; with no match, the
            // selection stays as it was.
            if ("CN".equals(country.domainAbbreviation)) {
                setCountry(country);
                break;
            }
        }
    }

    public void setCountry(IoTSmart.Country country) {
        mCountry.set(country);
        // Forces a refresh even when set sees the same object, which ObservableField.set would
        // skip.
        mCountry.notifyChange();
    }

    @Override
    public void onDestroyView() {
        ((MainAcitivty) mActivity).changeStatusColor(R.color.base_blue);
        mLocationList = null;
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isGotoGps) {
            // Cleared before the check, so each return from the settings runs the check once.
            isGotoGps = false;
            if (Utils.isOPenGPS(mActivity)) {
                setCountry();
            } else {
                creatSureCancleDialog(mActivity.getResources().getString(R.string.opengps), 1);
            }
        }
        // Fetches once after init or after a permission message, then clears the flag so later
        // resumes do not refetch.
        if (getPermission) {
            getCountryList();
            getPermission = false;
        }
    }
}
