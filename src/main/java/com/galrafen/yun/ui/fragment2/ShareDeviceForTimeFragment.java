/*
 * Screen for choosing the time windows of a device share, as either one all-day window or up to
 * four custom HH:mm windows. Field model holds the mode (true means all day), and showTime holds
 * the index of the last custom row in use (0 to 3). setModel and setShowTime keep these fields and
 * the add/remove buttons in step. Tapping a time field opens a TimeSelectDialogFragment in
 * R.id.fl, and setChioseTime writes the picked value back. The right title button builds a list of
 * ShareTimeBean, storing custom windows in GMT. It writes that list into shareRule and hands it to
 * the grandparent ShareDeviceFragment, either to create a share or to edit one.
 */
package com.galrafen.yun.ui.fragment2;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.ShareRuleBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.bean.ShareTimeBean;
import com.galrafen.yun.bean.UserInfoBean;
import com.galrafen.yun.databinding.ShareDeviceForTimeLayoutBinding;
import com.galrafen.yun.ui.dialog.TimeSelectDialogFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class ShareDeviceForTimeFragment extends BaseFragment<ShareDeviceForTimeLayoutBinding> implements TitleViewForStandard.TitleClick {

    public static final String TAG = "ShareDeviceForTimeFragment";

    /**
     * Mode flag that click handlers and creatShareRuleTime read: true is the single all-day
     * window, false is the custom rows; init sets it before any click.
     */
    private ObservableField<Boolean> model;
    /**
     * Zero-based index of the last custom row in use, so the number of rows is showTime + 1;
     * onSingleClick caps it at 3, which means four rows.
     */
    private ObservableField<Integer> showTime;


    //1新增分享 3编辑分享
    private int type = ShareDeviceFragment.CHILD_TYPE_CREAT;
    /**
     * Set only through setInit. The right title button needs shareRule to be non-null, and in edit
     * mode init dereferences shareRule.rule, so setInit must run before init.
     */
    UserInfoBean user = null;
    ShareRuleHasPowerBean shareRule = null;


    /**
     * One Calendar and one formatter that every validityInspectionTime call reuses; they are
     * created in init, so validation before init would fail.
     */
    private Calendar mCalendar;
    private SimpleDateFormat mSimpleDateFormat;

    @Override
    public int getLayoutId() {
        return R.layout.share_device_for_time_layout;
    }

    @Override
    protected void init() {
        mCalendar = Calendar.getInstance();
        mSimpleDateFormat = new SimpleDateFormat("HH:mm");

        // In create mode the right button reads "next" because the flow continues; in any other
        // mode it reads "complete".
        if (type == ShareDeviceFragment.CHILD_TYPE_CREAT) {
            getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.share_time), mActivity.getResources().getString(R.string.next), this);
        } else {
            getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.share_time), mActivity.getResources().getString(R.string.complete), this);
        }
        model = new ObservableField<>();
        showTime = new ObservableField<>(0);
        getViewDataBinding().setShowTime(showTime);
        getViewDataBinding().allTimeModel.setOnClickListener(this);
        getViewDataBinding().add.setOnClickListener(this);
        getViewDataBinding().remove.setOnClickListener(this);
        getViewDataBinding().start1.setOnClickListener(this);
        getViewDataBinding().stop1.setOnClickListener(this);
        getViewDataBinding().start2.setOnClickListener(this);
        getViewDataBinding().stop2.setOnClickListener(this);
        getViewDataBinding().start3.setOnClickListener(this);
        getViewDataBinding().stop3.setOnClickListener(this);
        getViewDataBinding().start4.setOnClickListener(this);
        getViewDataBinding().stop4.setOnClickListener(this);
        getViewDataBinding().customTimePeriodModel.setOnClickListener(this);
        getViewDataBinding().setModel(model);


        // Only the edit mode fills the rows from the saved rule; any other mode starts in all-day
        // mode, which also resets row 1 and showTime.
        if (type == ShareDeviceFragment.CHILD_TYPE_EDIT_USER) {

            parseTime(shareRule.rule.time);
        } else {
            setModel(true);
        }
    }

    /**
     * Back first closes whatever child sits in R.id.fl and returns true so the host ignores the
     * press. The time picker is removed by the same tag showTimeChoiceFragment used to add it;
     * false lets the host handle back.
     */
    @Override
    public boolean onBackPressed() {
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            if (fragment instanceof TimeSelectDialogFragment) {
                removeNoAnimFragment("TimeSelectDialogFragment");
            } else {
                removeFragment(fragment);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.all_time_model:
                setModel(true);
                break;
            case R.id.custom_time_period_model:
                setModel(false);
                break;
            case R.id.remove:
                // No lower bound is checked here: the remove button is hidden when showTime is 0
                // in custom mode, and setShowTime hides it again on reaching 0.
                setShowTime(showTime.get() - 1);
                break;
            case R.id.add:
                // setShowTime does not update the add button, so this check is what stops a fifth
                // row. For example, at showTime 3 the tap only shows a toast.
                if (showTime.get() == 3) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.max_add_4_time));
                } else {
                    int st = showTime.get() + 1;
                    setShowTime(st);
                    // The newly shown row is reset to the zero-hour and end-hour texts. For
                    // example, going from showTime 1 to 2 resets row 3, so values left over from a
                    // removed row never come back.
                    switch (st) {
                        case 1:
                            getViewDataBinding().start2.setText(mActivity.getResources().getString(R.string.zero_hour));
                            getViewDataBinding().stop2.setText(mActivity.getResources().getString(R.string.end_hour));
                            break;
                        case 2:
                            getViewDataBinding().start3.setText(mActivity.getResources().getString(R.string.zero_hour));
                            getViewDataBinding().stop3.setText(mActivity.getResources().getString(R.string.end_hour));
                            break;
                        case 3:
                            getViewDataBinding().start4.setText(mActivity.getResources().getString(R.string.zero_hour));
                            getViewDataBinding().stop4.setText(mActivity.getResources().getString(R.string.end_hour));
                            break;
                    }
                }
                break;
            // A null rule from creatShareRuleTime means some custom row failed validation;
            // checkShareBean turns that into the info-error string.
            case R.id.tv_right:
                ShareRuleBean shareTime = creatShareRuleTime();
                String hint = checkShareBean(shareTime);
                if (!TextUtils.isEmpty(hint)) {
                    // The info-error hint gets no toast because validityInspectionTime has already
                    // shown a row-specific toast for the same failure.
                    if (!hint.equals(mActivity.getResources().getString(R.string.share_time_info_error))) {
                        ToastUtils.getToastUtils().showToast(mActivity, hint);
                    }
                } else {
                    if (type == ShareDeviceFragment.CHILD_TYPE_CREAT) {
                        if (shareRule != null) {
                            // The parent must be a ShareDeviceForDayFragment whose own parent is a
                            // ShareDeviceFragment, since both casts run unguarded; the built list
                            // replaces the rule's time before the hand-off.
                            shareRule.rule.time = shareTime.time;
                            ((ShareDeviceFragment) ((ShareDeviceForDayFragment) getParentFragment()).getParentFragment()).creatShareNewContextFragment(ShareDeviceFragment.CHILD_TYPE_CREAT, user, shareRule);
                            return;
                        }
                    } else {
                        if (shareRule != null) {
                            // Any type other than create is treated as an edit and sent to
                            // editShare with the same rule object.
                            shareRule.rule.time = shareTime.time;
                            ((ShareDeviceFragment) ((ShareDeviceForDayFragment) getParentFragment()).getParentFragment()).editShare(user, shareRule);
                            return;
                        }
                    }
                    // Only reached when shareRule was never supplied through setInit.
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
                }
                break;
            // Only row 1 checks the all-day mode, because all-day mode forces showTime to 0,
            // leaving row 1 as the only row in use.
            case R.id.start1:
                if (model.get()) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_need_select_time_at_all_times));
                    return;
                }
                String strt1 = getViewDataBinding().start1.getText().toString().trim();
                showTimeChoiceFragment(view.getId(), strt1);
                break;

            case R.id.start2:
                String strt2 = getViewDataBinding().start2.getText().toString().trim();
                showTimeChoiceFragment(view.getId(), strt2);
                break;
            case R.id.start3:
                String strt3 = getViewDataBinding().start3.getText().toString().trim();
                showTimeChoiceFragment(view.getId(), strt3);
                break;
            case R.id.start4:
                String strt4 = getViewDataBinding().start4.getText().toString().trim();
                showTimeChoiceFragment(view.getId(), strt4);

                break;
            case R.id.stop1:
                if (model.get()) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.no_need_select_time_at_all_times));
                    return;
                }
                String stt1 = getViewDataBinding().stop1.getText().toString().trim();
                showTimeChoiceFragment(view.getId(), stt1);
                break;
            case R.id.stop2:
                String stt2 = getViewDataBinding().stop2.getText().toString().trim();
                showTimeChoiceFragment(view.getId(), stt2);
                break;
            case R.id.stop3:
                String stt3 = getViewDataBinding().stop3.getText().toString().trim();
                showTimeChoiceFragment(view.getId(), stt3);
                break;
            case R.id.stop4:
                String stt4 = getViewDataBinding().stop4.getText().toString().trim();
                showTimeChoiceFragment(view.getId(), stt4);
                break;
        }
    }

    /**
     * Gives an empty string for any non-null rule and the info-error text for null, so the only
     * check is whether the rule was built.
     */
    private String checkShareBean(ShareRuleBean shareRuleBean) {
        String hint = "";
        if (shareRuleBean == null) {
            return mActivity.getResources().getString(R.string.share_time_info_error);
        }
        return hint;
    }

    /**
     * Returns null when any custom row is invalid; in all-day mode it always returns a rule.
     */
    private ShareRuleBean creatShareRuleTime() {
        ShareRuleBean shareRuleBean = new ShareRuleBean();
        if (!model.get()) {
            shareRuleBean.time = formatCustomTimeQuantum();
            if (shareRuleBean.time == null) {
                return null;
            }
        } else {
            shareRuleBean.time = formatAllTimeQuantum();
        }
        return shareRuleBean;
    }


    /**
     * All-day is stored as a single window whose start and end are both the zero-hour text.
     * parseTime reads that same pair back as all-day mode, and no GMT conversion is applied here.
     */
    private ArrayList<ShareTimeBean> formatAllTimeQuantum() {
        ArrayList<ShareTimeBean> shareTimeBeans = new ArrayList<>();
        ShareTimeBean shareTimeBean = new ShareTimeBean();
        shareTimeBean.start = mActivity.getResources().getString(R.string.zero_hour);
        shareTimeBean.end = mActivity.getResources().getString(R.string.zero_hour);
        shareTimeBeans.add(shareTimeBean);
        return shareTimeBeans;
    }

    /**
     * Validates rows 1 to showTime + 1 in order and stops at the first invalid row, returning
     * null; rows beyond showTime are ignored even if they hold text.
     */
    private ArrayList<ShareTimeBean> formatCustomTimeQuantum() {
        ArrayList<ShareTimeBean> shareTimeBeans = new ArrayList<>();
        ShareTimeBean shareTimeBean;
        for (int k = 0; k <= showTime.get(); k++) {
            switch (k) {
                case 0:
                    if (validityInspectionTime(getViewDataBinding().start1.getText().toString(), getViewDataBinding().stop1.getText().toString(), 1) <= 0) {
                        return null;
                    }
                    shareTimeBean = new ShareTimeBean();
                    // Custom windows are converted from local time to GMT through TimeZoneUtil
                    // before they are stored.
                    shareTimeBean.start = TimeZoneUtil.localTimeToGMT(getViewDataBinding().start1.getText().toString());
                    shareTimeBean.end = TimeZoneUtil.localTimeToGMT(getViewDataBinding().stop1.getText().toString());
                    shareTimeBeans.add(shareTimeBean);
                    break;
                case 1:
                    if (validityInspectionTime(getViewDataBinding().start2.getText().toString(), getViewDataBinding().stop2.getText().toString(), 2) <= 0) {
                        return null;
                    }
                    shareTimeBean = new ShareTimeBean();
                    shareTimeBean.start = TimeZoneUtil.localTimeToGMT(getViewDataBinding().start2.getText().toString());
                    shareTimeBean.end = TimeZoneUtil.localTimeToGMT(getViewDataBinding().stop2.getText().toString());
                    shareTimeBeans.add(shareTimeBean);
                    break;
                case 2:
                    if (validityInspectionTime(getViewDataBinding().start3.getText().toString(), getViewDataBinding().stop3.getText().toString(), 3) <= 0) {
                        return null;
                    }
                    shareTimeBean = new ShareTimeBean();
                    shareTimeBean.start = TimeZoneUtil.localTimeToGMT(getViewDataBinding().start3.getText().toString());
                    shareTimeBean.end = TimeZoneUtil.localTimeToGMT(getViewDataBinding().stop3.getText().toString());
                    shareTimeBeans.add(shareTimeBean);
                    break;
                case 3:
                    if (validityInspectionTime(getViewDataBinding().start4.getText().toString(), getViewDataBinding().stop4.getText().toString(), 4) <= 0) {
                        return null;
                    }
                    shareTimeBean = new ShareTimeBean();
                    shareTimeBean.start = TimeZoneUtil.localTimeToGMT(getViewDataBinding().start4.getText().toString());
                    shareTimeBean.end = TimeZoneUtil.localTimeToGMT(getViewDataBinding().stop4.getText().toString());
                    shareTimeBeans.add(shareTimeBean);
                    break;
            }
        }
        return shareTimeBeans;
    }


    /**
     * Entering all-day mode hides add/remove, puts the full-day texts back into row 1 and drops to
     * one row. model is set first, so setShowTime(0) returns early without touching the remove
     * button.
     */
    public void setModel(Boolean isModel) {
        model.set(isModel);
        model.notifyChange();

        if (isModel) {
            getViewDataBinding().add.setVisibility(View.GONE);
            getViewDataBinding().remove.setVisibility(View.GONE);
            if (getViewDataBinding().start1 != null && getViewDataBinding().stop1 != null) {
                getViewDataBinding().start1.setText(mActivity.getResources().getString(R.string.zero_hour));
                getViewDataBinding().stop1.setText(mActivity.getResources().getString(R.string.end_hour));
            }
            setShowTime(0);
        } else {
            // Leaving all-day mode rebuilds the button visibility from the current showTime: add
            // is hidden at the four-row cap, and remove is hidden when only one row is left.
            if (showTime.get() == 3) {
                getViewDataBinding().add.setVisibility(View.GONE);
            } else {
                getViewDataBinding().add.setVisibility(View.VISIBLE);
            }
            if (showTime.get() == 0) {
                getViewDataBinding().remove.setVisibility(View.GONE);
            } else {
                getViewDataBinding().remove.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * notifyChange forces observers to refresh even when the value is unchanged. In all-day mode
     * only the value changes, and the remove button keeps the visibility setModel gave it.
     */
    public void setShowTime(Integer time) {
        showTime.set(time);
        showTime.notifyChange();
        if (model.get()) {
            return;
        }

        if (time == 0) {
            getViewDataBinding().remove.setVisibility(View.GONE);
        } else {
            getViewDataBinding().remove.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must be called before the fragment's init runs, since init reads type and, in edit mode,
     * shareRule.
     */
    public void setInit(int type, UserInfoBean user, ShareRuleHasPowerBean shareRule) {
        this.type = type;
        this.user = user;
        this.shareRule = shareRule;
    }

    @Override
    public void onFastClick(View view) {
    }


    //1 结束时间大于开始时间或无法解析 -1 结束时间不大于开始时间
    public int validityInspectionTime(String start, String end, int num) {
        // Returns 1 when end is strictly after start, and -1 after a toast naming the row
        // otherwise. Text that cannot be parsed as HH:mm is logged and counted as valid (1).
        try {
            mCalendar.setTime(mSimpleDateFormat.parse(start));
            long s = mCalendar.getTimeInMillis();
            mCalendar.setTime(mSimpleDateFormat.parse(end));
            long e = mCalendar.getTimeInMillis();
            // Both times are parsed against the same base date, so only the clock times are
            // compared. For example, start 08:00 with end 08:00 gives 0, which is rejected, and an
            // end earlier than the start is rejected too.
            if (e - s > 0L) {
                return 1;
            }
            String s1 = mActivity.getResources().getString(R.string.wrong_time_setting);
            // The row number num (1 to 4) replaces the %d placeholder in the message text.
            s1 = s1.replace("%d", num + "");
            ToastUtils.getToastUtils().showToast(mActivity, s1);
            return -1;
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return 1;
    }


    /**
     * fromType is the view id that showTimeChoiceFragment passed to the dialog; an id that matches
     * none of the eight fields is ignored.
     */
    public void setChioseTime(int fromType, int hour, int min) {
        String val = formatTime(hour, min);
        switch (fromType) {
            case R.id.start1:
                getViewDataBinding().start1.setText(val);
                break;
            case R.id.stop1:
                getViewDataBinding().stop1.setText(val);
                break;
            case R.id.start2:
                getViewDataBinding().start2.setText(val);
                break;
            case R.id.stop2:
                getViewDataBinding().stop2.setText(val);
                break;
            case R.id.start3:
                getViewDataBinding().start3.setText(val);
                break;
            case R.id.stop3:
                getViewDataBinding().stop3.setText(val);
                break;
            case R.id.start4:
                getViewDataBinding().start4.setText(val);
                break;
            case R.id.stop4:
                getViewDataBinding().stop4.setText(val);
                break;
        }
    }

    /**
     * Pads the hour and the minute to two digits each: (9, 5) gives "09:05" and (14, 30) gives
     * "14:30".
     */
    private String formatTime(int h, int m) {
        String t = h < 10 ? "0" + h : h + "";
        String tm = m < 10 ? ":0" + m : ":" + m;
        return t + tm;
    }


    /**
     * The current text of the field must have the form H:M with integer parts, since it is split
     * on ':' and both parts are parsed without a guard.
     */
    private void showTimeChoiceFragment(int fromType, String time) {

        TimeSelectDialogFragment timeSelectDialogFragment = new TimeSelectDialogFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(timeSelectDialogFragment)) {
            String[] ts = time.split(":");
            timeSelectDialogFragment.setHourMinute(Integer.parseInt(ts[0]), Integer.parseInt(ts[1]));
            timeSelectDialogFragment.setFromType(fromType);
            // This tag has to stay equal to the one onBackPressed removes.
            addNoAnimFragment(timeSelectDialogFragment, R.id.fl, "TimeSelectDialogFragment");
        }
    }

    /**
     * A null list means all-day mode. Otherwise the fragment switches to custom mode and fills
     * rows in list order, with no GMT conversion of the stored texts.
     */
    private void parseTime(ArrayList<ShareTimeBean> times) {
        if (times == null) {
            setModel(true);
            return;
        }
        setModel(false);
        for (int k = 0; k < times.size(); k++) {
            ShareTimeBean shareTimeBean = times.get(k);
            // Any entry whose start and end are both the zero-hour text switches to all-day mode
            // and stops the loop, even when earlier entries have already filled rows.
            if (mActivity.getResources().getString(R.string.zero_hour).equals(shareTimeBean.start) && mActivity.getResources().getString(R.string.zero_hour).equals(shareTimeBean.end)) {
                setModel(true);
                break;
            } else {
                // showTime comes from the list length. For example, two entries give showTime 1,
                // and rows 1 and 2 receive entries 0 and 1.
                setShowTime(times.size() - 1);
                if (k == 0) {
                    getViewDataBinding().start1.setText(shareTimeBean.start);
                    getViewDataBinding().stop1.setText(shareTimeBean.end);
                } else if (k == 1) {
                    getViewDataBinding().start2.setText(shareTimeBean.start);
                    getViewDataBinding().stop2.setText(shareTimeBean.end);
                } else if (k == 2) {
                    getViewDataBinding().start3.setText(shareTimeBean.start);
                    getViewDataBinding().stop3.setText(shareTimeBean.end);
                } else {
                    // Every index from 3 upward lands in row 4, so in a list longer than four the
                    // last entry wins there.
                    getViewDataBinding().start4.setText(shareTimeBean.start);
                    getViewDataBinding().stop4.setText(shareTimeBean.end);
                }
            }
        }
    }
}
