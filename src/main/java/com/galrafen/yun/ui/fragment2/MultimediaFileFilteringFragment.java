/*
 * Edits a media filter made of a start date and a device name, and posts it to MultimediaFragment
 * over the LiveDataBus. Before the screen opens, the caller supplies the bean through
 * setMediaFileFilterBean, the device names through setData and a type through setType. init fills
 * any unset field with the any-date or all-devices label. The pickers open in R.id.fl and write
 * back through setDate and typeSelectResult, and confirming sends the filter and closes the
 * screen.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.MediaFileFilterBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.MultimediaFileFilteringLayoutBinding;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultimediaFileFilteringFragment extends BaseFragment<MultimediaFileFilteringLayoutBinding> implements CalendarFragment2.Click, StandardTypeSelectFragment.SelectResult {
    public final static String TAG = "MultimediaFileFilteringFragment";
    List<String> deviceNameList = null;
    Map<String, TextView> map = new HashMap<>();
    MediaFileFilterBean bean;
    /**
     * Passed unchanged as arg1 of the filter message.
     */
    int type = 0;
    private CalendarFragment2 calendarFragment;
    private StandardTypeSelectFragment standardTypeSelectFragment;

    public static MultimediaFileFilteringFragment getInstance() {
        return new MultimediaFileFilteringFragment();
    }


    @Override
    public void onFastClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.multimedia_file_filtering_layout;
    }

    @Override
    protected void init() {
        // Without a supplied bean a fresh one is used; its zero start time and empty device name
        // then get the default labels below.
        if (bean == null) {
            bean = new MediaFileFilterBean();
        }
        getViewDataBinding().setBean(bean);
        if (map != null && map.size() > 0) {
            map.clear();
        }
        getViewDataBinding().startTimeCl.setOnClickListener(this);
        getViewDataBinding().startTime.setOnClickListener(this);
        getViewDataBinding().startTimeIm.setOnClickListener(this);
        getViewDataBinding().filterDeviceIm.setOnClickListener(this);
        getViewDataBinding().filterDevice.setOnClickListener(this);
        getViewDataBinding().filterDeviceCl.setOnClickListener(this);
        getViewDataBinding().root.setOnClickListener(this);
        getViewDataBinding().sure.setOnClickListener(this);
        // A start time of 0 means no date limit and is shown with the any-date label.
        if (bean.getStartTimeInt() == 0) {
            bean.setStartTime(mActivity.getResources().getString(R.string.any_date));
        }
        if (TextUtils.isEmpty(bean.getFilterDeviceName())) {
            bean.setFilterDeviceName(mActivity.getResources().getString(R.string.all_device));
        }
    }

    public void setMediaFileFilterBean(MediaFileFilterBean bean) {
        this.bean = bean;
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.start_time:
            case R.id.start_time_im:
            case R.id.start_time_cl:
                creatCalendarFragment();
                break;
            case R.id.filter_device_cl:
            case R.id.filter_device_im:
            case R.id.filter_device_name:
                // Needs the device names from setData. All-devices goes at index 0. Example: names
                // [A, B] with B current give [all, A, B] and preselect 2, and an unknown name
                // falls back to 0.
                List<String> list = new ArrayList<>();
                list.addAll(deviceNameList);
                list.add(0, mActivity.getResources().getString(R.string.all_device));
                creatModelFragment(0, list, getStringIndex((ArrayList<String>) list, bean.getFilterDeviceName()));
                break;
            case R.id.sure:
                // The all-devices label is sent as an empty device name.
                MediaFileFilterBean filterBean = bean.creatMediaFileFilterBean();
                if (filterBean.getFilterDeviceName().equals(mActivity.getResources().getString(R.string.all_device))) {
                    filterBean.setFilterDeviceName("");
                }
                LiveDataBusController.getInstance().sendBusMessage("MultimediaFragment", Message.obtain(null, EventType.FILTER_MEDIA_FILE, type, 0, filterBean));
                //发送筛选条件后继续执行，关闭页面
            case R.id.root:
                mActivity.onBackPressed();
                break;

        }
    }

    private void creatCalendarFragment() {
        // A new calendar is made on each tap; it gets the stored date, or -1 when no date is set.
        calendarFragment = new CalendarFragment2();
        if (!FragmentCheckUtil.fragmentIsAdd(calendarFragment)) {
            calendarFragment.setClick(this);
            calendarFragment.setNowDate(bean.getStartTimeInt() == 0 ? -1 : bean.getStartTimeInt());//设置日历-1 初始到任意时间
            addNoAnimFragment(calendarFragment, R.id.fl, "CalendarFragment");
        }
    }

    /**
     * The picker slides in over R.id.fl, so onBackPressed can close it, and it reports the choice
     * through typeSelectResult.
     */
    private void creatModelFragment(int type, List<String> lsit, int select) {
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            standardTypeSelectFragment.initData(type, mActivity.getResources().getString(R.string.filter_device), mActivity.getResources().getString(R.string.please_select_following_equipment), lsit, select, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * Linear search; it returns 0 for a null list or no match, which is the all-devices entry.
     */
    private int getStringIndex(ArrayList<String> list, String string) {
        if (list == null) return 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(string)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public boolean onBackPressed() {
        // Closes an open picker first and consumes the back press.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            removeNoAnimFragment(R.id.fl);
            return true;
        }
        return false;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void typeSelectResult(int type, int position, String text) {
        // Stores the chosen text as it is; the all-devices label is converted only on confirm.
        if (bean != null) {
            bean.setFilterDeviceName(text);
        }
    }

    @Override
    public void setDate(Long date) {
        // -1 from the calendar resets the date to 0 with the any-date label; any other value is
        // stored and formatted by TimeUtils.millisecondToDate.
        if (date == -1) {
            bean.setStartTimeInt(0l);
            bean.setStartTime(mActivity.getResources().getString(R.string.any_date));
        } else {
            bean.setStartTimeInt(date);
            bean.setStartTime(TimeUtils.millisecondToDate(date));
        }
    }

    public void setData(List<String> deviceNameList) {
        this.deviceNameList = deviceNameList;
    }


}
