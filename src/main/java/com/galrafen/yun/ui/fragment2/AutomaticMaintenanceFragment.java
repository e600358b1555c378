/*
 * Shows a device's automatic-reboot schedule and lets the user edit and save it. init registers on
 * the LiveDataBus under TAG, wires the click rows and posts a request for the current settings.
 * handleMessage receives the GET_AUTOMATIC_MAINTENANCE reply, stores the bean, binds it and
 * rearranges the layout and list for its mode. Picker fragments opened in the child container
 * R.id.fl report back through typeSelectResult, setChioseDay and setChioseTime, which all edit the
 * same mAutomaticMaintenanceBean in place. The sure button sends that bean; setInfo must run
 * before init's posted request, because both read infoBean.getDeviceId().
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.AutomaticMaintenanceAdapter;
import com.galrafen.yun.bean.AutomaticMaintenanceBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.AutomaticMaintenanceLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.dialog.DateSelectDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.ui.dialog.TimeSelectDialogFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.AutomaticMaintenanceViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

public class AutomaticMaintenanceFragment extends BaseViewModelFragment<AutomaticMaintenanceViewModel, AutomaticMaintenanceLayoutBinding> implements LiveDataBusController.LiveDataBusCallBack, TitleViewForStandard.TitleClick, AutomaticMaintenanceAdapter.Click, StandardTypeSelectFragment.SelectResult {
    public static final String TAG = "AutomaticMaintenanceFragment";
    /**
     * Supplied through setInfo; it must be non-null before the posted request in init runs and
     * whenever the sure button is pressed.
     */
    DeviceInfoBean infoBean = null;
    /**
     * Replaced by an empty bean in init and then by the bean from a successful reply; every picker
     * callback mutates this instance rather than copying it.
     */
    AutomaticMaintenanceBean mAutomaticMaintenanceBean = null;
    private AutomaticMaintenanceAdapter automaticMaintenanceAdapter;
    private StandardTypeSelectFragment standardTypeSelectFragment;

    /**
     * Builds labels only for the modes listed in getSupportMode, in that order, and records the
     * index of the current mode. For example, supportMode [0, 1, 3] with autoRebootMode 3 gives
     * forbidden, everyDay, single and position 2. Codes outside 0–4 add no label, and position
     * stays -1 when the current mode is not listed.
     */
    private void creatModelFragment(int id) {
        ArrayList<String> mTypeList = new ArrayList<>();
        int position = -1;
        for (int i = 0; i < mAutomaticMaintenanceBean.getSupportMode().size(); i++) {
            // 模式: 0-禁用 1-每天 2-每周 3-单次 4-每月
            switch (mAutomaticMaintenanceBean.getSupportMode().get(i)) {
                case 0:
                    mTypeList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.forbidden));
                    if (mAutomaticMaintenanceBean.getAutoRebootMode() == 0) {
                        position = mTypeList.size() - 1;
                    }
                    break;
                case 1:
                    mTypeList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.everyDay));
                    if (mAutomaticMaintenanceBean.getAutoRebootMode() == 1) {
                        position = mTypeList.size() - 1;
                    }
                    break;
                case 2:
                    mTypeList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.weekly));
                    if (mAutomaticMaintenanceBean.getAutoRebootMode() == 2) {
                        position = mTypeList.size() - 1;
                    }
                    break;
                case 3:
                    mTypeList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.single));
                    if (mAutomaticMaintenanceBean.getAutoRebootMode() == 3) {
                        position = mTypeList.size() - 1;
                    }
                    break;
                case 4:
                    mTypeList.add(SeeApplication.getResourcesContext().getResources().getString(R.string.per_month));
                    if (mAutomaticMaintenanceBean.getAutoRebootMode() == 4) {
                        position = mTypeList.size() - 1;
                    }
                    break;
            }
        }
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            // The clicked view id is handed over so that typeSelectResult can tell which row
            // opened the picker; this fragment is the result callback.
            standardTypeSelectFragment.initData(id, mActivity.getResources().getString(R.string.maintenance_mode), mActivity.getResources().getString(R.string.please_select_maintenance_mode), mTypeList, position, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.automatic_maintenance_layout;
    }

    @Override
    public Class<AutomaticMaintenanceViewModel> getModelClass() {
        return AutomaticMaintenanceViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            // Reply to the request posted in init.
            case EventType.GET_AUTOMATIC_MAINTENANCE:
                // The loading view is dismissed before arg1 is checked, so it closes on failure as
                // well as on success.
                LiveDataBusController.getInstance().sendBusMessage("MainAcitivty", Message.obtain(null, EventType.DISMISS_LOADING_VIEW, EventType.GET_AUTOMATIC_MAINTENANCE, 0));

                // arg1 of 0 is the success case; on any other value the bean, binding and layout
                // are left as they were.
                if (message.arg1 == 0) {
                    mAutomaticMaintenanceBean = (AutomaticMaintenanceBean) message.obj;
                    // initData runs on the received bean before it is bound, so the binding and
                    // the mode checks below see its result.
                    mAutomaticMaintenanceBean.initData();
                    getViewDataBinding().setMaintain(mAutomaticMaintenanceBean);
                    resetLayout(mAutomaticMaintenanceBean.getAutoRebootMode());
                    initAdapter(mAutomaticMaintenanceBean);
                }
                break;
        }
        // Returns false on every path, including the handled case.
        return false;
    }

    /**
     * Used only to defer the first request; its pending callbacks are cleared in onDestroyView.
     */
    Handler handler = new Handler();

    @Override
    protected void init() {
        // Registration comes before the request is posted, so the reply can be delivered to
        // handleMessage.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        // Gives the pickers a bean to edit before the server reply arrives.
        mAutomaticMaintenanceBean = new AutomaticMaintenanceBean();
        getViewDataBinding().title.setInit(SeeApplication.getResourcesContext().getResources().getString(R.string.automatic_maintenance), this);

        // The row-wrapping flexbox lays out the week-day or month-day items that initAdapter
        // supplies.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mActivity);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//按主轴方向
        getViewDataBinding().rl.setLayoutManager(flexboxLayoutManager);
        automaticMaintenanceAdapter = new AutomaticMaintenanceAdapter();
        automaticMaintenanceAdapter.setListener(this);
        getViewDataBinding().rl.setAdapter(automaticMaintenanceAdapter);

        // These clicks go through BaseFragment.onClick, which debounces them before calling
        // onSingleClick.
        getViewDataBinding().maintenanceModeCl.setOnClickListener(this);
        getViewDataBinding().maintenanceDayCl.setOnClickListener(this);
        getViewDataBinding().maintenanceTimeCl.setOnClickListener(this);
        getViewDataBinding().sure.setOnClickListener(this);
        // Posting defers the request until after init returns and onCreateView finishes.
        handler.post(new Runnable() {
            @Override
            public void run() {
                baseViewModel.getAutomaticMaintenance(infoBean.getDeviceId());
            }
        });
    }

    /**
     * Back first closes whatever picker sits in R.id.fl and returns true to consume the press;
     * false lets the caller handle it.
     */
    @Override
    public boolean onBackPressed() {
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            removeFragment(fragment, R.anim.slide_down_in, R.anim.slide_down_out);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Removing callbacks and unregistering before super stops a late runnable or bus reply
        // from reaching a destroyed view.
        handler.removeCallbacksAndMessages(null);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.maintenance_mode_cl:
                creatModelFragment(v.getId());
                break;
            case R.id.maintenance_day_cl:
                // The current text is passed on, so it must be in year-month-day form for the
                // parser in showDateSelectDialogFragment.
                showDateSelectDialogFragment(v.getId(), getViewDataBinding().maintenanceDayTv.getText().toString());
                break;
            case R.id.maintenance_time_cl:
                showTimeChoiceFragment(v.getId(), getViewDataBinding().maintenanceTimeTv.getText().toString());
                break;
            case R.id.sure:
                // Sends the bean with every edit made since the last reply.
                baseViewModel.setAutomaticMaintenance(infoBean.getDeviceId(), mAutomaticMaintenanceBean);
                break;
        }
    }

    /**
     * Anchors the time row under the row that matters for the mode: daily under the mode row,
     * single under the day row, and weekly and monthly under the list rl. Mode 0 and any other
     * value leave the previous anchor in place.
     */
    void resetLayout(int type) {
        switch (type) {
            case 1:
                ((ConstraintLayout.LayoutParams) getViewDataBinding().maintenanceTimeCl.getLayoutParams()).topToBottom = R.id.maintenance_mode_cl;
                break;
            case 3:
                ((ConstraintLayout.LayoutParams) getViewDataBinding().maintenanceTimeCl.getLayoutParams()).topToBottom = R.id.maintenance_day_cl;
                break;
            case 2:
                ((ConstraintLayout.LayoutParams) getViewDataBinding().maintenanceTimeCl.getLayoutParams()).topToBottom = R.id.rl;
                break;
            case 4:
                ((ConstraintLayout.LayoutParams) getViewDataBinding().maintenanceTimeCl.getLayoutParams()).topToBottom = R.id.rl;
                break;
        }
    }


    @Override
    public void onclick(View v, Integer type, int position) {

    }

    /**
     * Only weekly (2) and monthly (4) fill the list; other modes leave the adapter's previous type
     * and data unchanged.
     */
    private void initAdapter(AutomaticMaintenanceBean mAutomaticMaintenanceBean) {
        switch (mAutomaticMaintenanceBean.getAutoRebootMode()) {
            case 2:
                automaticMaintenanceAdapter.setType(AutomaticMaintenanceAdapter.AUTOMATIC_MAINTENANCE_TYPE_WEEK);
                automaticMaintenanceAdapter.setData(mAutomaticMaintenanceBean.getWeekList());
                break;
            case 4:
                automaticMaintenanceAdapter.setType(AutomaticMaintenanceAdapter.AUTOMATIC_MAINTENANCE_TYPE_MONTH);
                automaticMaintenanceAdapter.setData(mAutomaticMaintenanceBean.getMonList());
                break;
        }
    }

    public void setInfo(DeviceInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    @Override
    public void typeSelectResult(int id, int position, String resultType) {
        if (id == R.id.maintenance_mode_cl) {
            if (SeeApplication.getResourcesContext().getResources().getString(R.string.everyDay).equals(resultType)) {
                mAutomaticMaintenanceBean.setAutoRebootMode(1);
            } else if (SeeApplication.getResourcesContext().getResources().getString(R.string.weekly).equals(resultType)) {
                mAutomaticMaintenanceBean.setAutoRebootMode(2);
            } else if (SeeApplication.getResourcesContext().getResources().getString(R.string.single).equals(resultType)) {
                mAutomaticMaintenanceBean.setAutoRebootMode(3);
            } else if (SeeApplication.getResourcesContext().getResources().getString(R.string.per_month).equals(resultType)) {
                mAutomaticMaintenanceBean.setAutoRebootMode(4);
            } else {
                mAutomaticMaintenanceBean.setAutoRebootMode(0);
            }

            getViewDataBinding().setMaintain(mAutomaticMaintenanceBean);
            resetLayout(mAutomaticMaintenanceBean.getAutoRebootMode());

            initAdapter(mAutomaticMaintenanceBean);
        }
    }

    /**
     * Splits the text on "-" and parses the first three parts as year, month and day. Text with
     * fewer parts or non-numeric parts throws before the picker is added.
     */
    private void showDateSelectDialogFragment(int id, String timeStr) {
        DateSelectDialogFragment dateSelectDialogFragment = new DateSelectDialogFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(dateSelectDialogFragment)) {
            String[] time = timeStr.split("-");
            dateSelectDialogFragment.setYMD(Integer.parseInt(time[0]), Integer.parseInt(time[1]), Integer.parseInt(time[2]));
            dateSelectDialogFragment.setFromType(id);
            addNoAnimFragment(dateSelectDialogFragment, R.id.fl, "DateSelectDialogFragment");
        }
    }

    /**
     * Writes into the first three slots of the bean's day list in place, so that list must already
     * hold at least three elements. Calls from any other id are ignored.
     */
    public void setChioseDay(int id, int year, int month, int day) {
        if (id == R.id.maintenance_day_cl) {
            List<Integer> mDateList = mAutomaticMaintenanceBean.getDayList();
            mDateList.set(0, year);
            mDateList.set(1, month);
            mDateList.set(2, day);
            getViewDataBinding().setMaintain(mAutomaticMaintenanceBean);
        }
    }

    /**
     * Expects "hour:minute" text; it is split on ":" and both parts are parsed as integers.
     */
    private void showTimeChoiceFragment(int id, String timeStr) {
        TimeSelectDialogFragment timeSelectDialogFragment = new TimeSelectDialogFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(timeSelectDialogFragment)) {
            String[] time = timeStr.split(":");
            timeSelectDialogFragment.setHourMinute(Integer.parseInt(time[0]), Integer.parseInt(time[1]));
            timeSelectDialogFragment.setFromType(id);
            addNoAnimFragment(timeSelectDialogFragment, R.id.fl, "TimeSelectDialogFragment");
        }
    }

    /**
     * Packs the time with the hour in the upper bits and the minute in the low 8 bits: hour 3,
     * minute 30 gives (3 << 8) + 30 = 798, stored in the field for daily, weekly or monthly mode.
     * Single mode instead writes hour and minute to slots 3 and 4 of the day list. Mode 0 stores
     * nothing but still rebinds.
     */
    public void setChioseTime(int id, int hour, int minute) {
        if (id == R.id.maintenance_time_cl) {
            switch (mAutomaticMaintenanceBean.getAutoRebootMode()) {
                case 1:
                    mAutomaticMaintenanceBean.setDayTime((hour << 8) + minute);
                    break;
                case 3: {
                    List<Integer> mDateList = mAutomaticMaintenanceBean.getDayList();
                    mDateList.set(3, hour);
                    mDateList.set(4, minute);
                }
                break;
                case 2:
                    mAutomaticMaintenanceBean.setWeekTime((hour << 8) + minute);
                    break;
                case 4:
                    mAutomaticMaintenanceBean.setMonTime((hour << 8) + minute);
                    break;
            }
            getViewDataBinding().setMaintain(mAutomaticMaintenanceBean);
        }
    }
}
