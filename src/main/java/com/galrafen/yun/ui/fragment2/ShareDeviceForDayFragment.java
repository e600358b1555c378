/*
 * Lets the user pick the days of the week for a device share rule and then opens the time step.
 * The chosen days live in obsWeek as a 7-bit mask that is bound to the layout, while the adapter's
 * items carry the matching per-day selected flags. On "next", the mask and a time-zone offset are
 * packed into a ShareRuleBean, and ShareDeviceForTimeFragment is opened in container R.id.fl.
 * setInit must supply type, user and shareRule before init runs, because edit mode reads
 * shareRule.rule.week there.
 */
package com.galrafen.yun.ui.fragment2;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.ShareDeviceForChannelAdapter;
import com.galrafen.yun.bean.ShareAdapterItemBean;
import com.galrafen.yun.bean.ShareRuleBean;
import com.galrafen.yun.bean.ShareRuleHasPowerBean;
import com.galrafen.yun.bean.UserInfoBean;
import com.galrafen.yun.databinding.ShareDeviceForDayLayoutBinding;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.ShareWeekAndContentUtils;
import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;

import java.util.ArrayList;
import java.util.List;

public class ShareDeviceForDayFragment extends BaseFragment<ShareDeviceForDayLayoutBinding> implements TitleViewForStandard.TitleClick, ShareDeviceForChannelAdapter.ItemClick {


    public static final String TAG = "ShareDeviceForTimeFragment";
    /**
     * CHILD_TYPE_CREAT means a new rule is being built. Any other value means shareRule is being
     * edited.
     */
    private int type = ShareDeviceFragment.CHILD_TYPE_CREAT;//1创建
    UserInfoBean user = null;
    ShareRuleHasPowerBean shareRule = null;

    /**
     * Day mask with Monday to Saturday in bits 0 to 5 and Sunday in bit 6, so 127 means every day.
     * Both init and the select-all toggle replace it.
     */
    private ObservableField<Integer> obsWeek;

    private ShareDeviceForChannelAdapter shareDeviceForChannelAdapter;

    private ShareDeviceForTimeFragment shareDeviceForTimeFragment;

    /**
     * ObservableField.set skips notification when the value is unchanged, so notifyChange forces
     * the bound views to refresh anyway.
     */
    public void setObsWeek(Integer obsWeek) {
        this.obsWeek.set(obsWeek);
        this.obsWeek.notifyChange();
    }


    @Override
    public void OnItemClick(ShareAdapterItemBean bean, int position) {


        // Maps the list index to a bit. Index 0 (Sunday, the first week_array2 entry) gives -1,
        // which wraps to bit 6 (64). Index 3 gives bit 2 (4).
        int selPos = position - 1;
        if (selPos == -1) {
            selPos = 6;
        }

        // The bean's flag is taken as the new state, so the bit is added when it becomes selected
        // and subtracted when it is cleared. Plain add and subtract only stay correct while the
        // bit really was clear or set before the click.
        if (bean.isIsselect()) {
            setObsWeek(obsWeek.get() + (1 << selPos));
        } else {
            setObsWeek(obsWeek.get() - (1 << selPos));
        }
    }


    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;

            case R.id.select_all_time:
                // Toggles between no days and all days, and updates each list item so the
                // checkboxes stay in step with the mask.
                if (ShareWeekAndContentUtils.hasAlldayBoolean(obsWeek.get())) {
                    setObsWeek(0);
                    weekSelectAll(false);
                } else {
                    setObsWeek(127);
                    weekSelectAll(true);
                }
                break;
            case R.id.tv_right:

                ShareRuleBean shareRuleBean = creatShareRule();
                String error_tip = checkShareBean(shareRuleBean);
                if (TextUtils.isEmpty(error_tip)) {
                    // Create mode wraps the new rule in a fresh power bean and opens the time step
                    // with 1. Edit mode copies only the packed week into the existing rule and
                    // opens it with 3.
                    if (type == ShareDeviceFragment.CHILD_TYPE_CREAT) {
                        ShareRuleHasPowerBean powerBean = new ShareRuleHasPowerBean();
                        powerBean.rule = shareRuleBean;
                        creatShareNewTimeFragment2(1,user,powerBean);
                    } else {
                        if(shareRule != null){
                            shareRule.rule.week = shareRuleBean.week;
                            creatShareNewTimeFragment2(3,user,shareRule);
                        }else{
                            ToastUtils.getToastUtils().showToast(mActivity,mActivity.getResources().getString(R.string.data_error));
                        }


                    }


                } else {
                    // The info error is not shown as a toast. Only the missing-days message
                    // reaches the user.
                    if (!error_tip.equals(mActivity.getResources().getString(R.string.share_time_info_error))) {
                        ToastUtils.getToastUtils().showToast(mActivity, error_tip);
                    }
                }
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.share_device_for_day_layout;
    }

    @Override
    protected void init() {


        if (type == ShareDeviceFragment.CHILD_TYPE_CREAT) {
            obsWeek = new ObservableField<>(0);
            getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.share_time), mActivity.getResources().getString(R.string.next), this);

        } else {
            getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.share_time), mActivity.getResources().getString(R.string.next), this);
            // Masking with 127 drops the time-zone offset kept in the high 16 bits and keeps only
            // the seven day bits.
            obsWeek = new ObservableField<>(shareRule.rule.week & 127);
        }
        getViewDataBinding().selectAllTime.setOnClickListener(this);
        getViewDataBinding().setWeek(obsWeek);
        shareDeviceForChannelAdapter = new ShareDeviceForChannelAdapter();
        shareDeviceForChannelAdapter.setListener(this);
        getViewDataBinding().rv.setAdapter(shareDeviceForChannelAdapter);
        parseWeek();

    }

    private void parseWeek() {
        List<ShareAdapterItemBean> list = creatWeekItem();
        shareDeviceForChannelAdapter.setData(list);
    }

    private List<ShareAdapterItemBean> creatWeekItem() {

        String[] weeks = mActivity.getResources().getStringArray(R.array.week_array2);
        List<ShareAdapterItemBean> list = new ArrayList<>();
        // Without a rule to read, every day starts unselected, which matches the initial mask of
        // 0.
        if (type == ShareDeviceFragment.CHILD_TYPE_CREAT || shareRule == null) {
            for (int i = 0; i < weeks.length; i++) {
                ShareAdapterItemBean shareAdapterItemBean = new ShareAdapterItemBean(weeks[i], false, 1);
                list.add(shareAdapterItemBean);
            }
        } else {


            for (int i = 0; i < weeks.length; i++) {

                boolean isSelect = false;
                switch (i) {

                    case 0:
                        // A negative result from the helper is treated as the day being set. The
                        // index order must match week_array2, Sunday first.
                        if (ShareWeekAndContentUtils.hasSunday(shareRule.rule.week) < 0) {
                            isSelect = true;
                        }
                        break;
                    case 1:
                        if (ShareWeekAndContentUtils.hasMonday(shareRule.rule.week) < 0) {
                            isSelect = true;
                        }
                        break;
                    case 2:
                        if (ShareWeekAndContentUtils.hasTuesday(shareRule.rule.week) < 0) {
                            isSelect = true;
                        }
                        break;
                    case 3:
                        if (ShareWeekAndContentUtils.hasWednesday(shareRule.rule.week) < 0) {
                            isSelect = true;
                        }
                        break;
                    case 4:
                        if (ShareWeekAndContentUtils.hasThursday(shareRule.rule.week) < 0) {
                            isSelect = true;
                        }
                        break;
                    case 5:
                        if (ShareWeekAndContentUtils.hasFriday(shareRule.rule.week) < 0) {
                            isSelect = true;
                        }
                        break;
                    case 6:
                        if (ShareWeekAndContentUtils.hasSaturday(shareRule.rule.week) < 0) {
                            isSelect = true;
                        }
                        break;
                }
                ShareAdapterItemBean shareAdapterItemBean = new ShareAdapterItemBean(weeks[i], isSelect, 1);
                list.add(shareAdapterItemBean);
            }

        }

        return list;
    }

    /**
     * Only the adapter items are changed here. The caller updates obsWeek separately.
     */
    private void weekSelectAll(boolean isAll) {

        if (shareDeviceForChannelAdapter != null) {
            List<ShareAdapterItemBean> shareAdapterItemBeans = shareDeviceForChannelAdapter.getList();
            if (shareAdapterItemBeans != null) {
                for (ShareAdapterItemBean shareAdapterItemBean : shareAdapterItemBeans) {
                    shareAdapterItemBean.setIsselect(isAll);
                }
                shareDeviceForChannelAdapter.notifyDataSetChanged();
            }
        }
    }

    private ShareRuleBean creatShareRule() {
        ShareRuleBean shareRuleBean = new ShareRuleBean();
        shareRuleBean.week = obsWeek.get();
        // time zone offset (in hundredths of an hour) goes into the high 16 bits
        shareRuleBean.week += ((int) (TimeZoneUtil.localTimeToGMTHour() * 100.0) << 16);
        // Example: an offset of 8.0 hours gives 800 << 16 = 52428800, so a full week of 127 is
        // stored as 52428927. The shift leaves the low 16 bits zero, so the day mask survives. A
        // negative offset makes the whole value negative. The cast truncates fractions of a
        // hundredth.
        return shareRuleBean;
    }

    private String checkShareBean(ShareRuleBean shareRuleBean) {
        // An empty string means the rule is valid. The check tests obsWeek directly, so no days
        // selected is the first error reported.
        if (obsWeek.get() == 0) {
            return mActivity.getResources().getString(R.string.please_set_week);
        } else if (shareRuleBean == null) {
            return mActivity.getResources().getString(R.string.share_time_info_error);
        } else {
            return "";
        }
    }

    private void creatShareNewTimeFragment2(int type,UserInfoBean user,ShareRuleHasPowerBean bean) {


        // The child fragment is created once and reused. While it is still added, a repeat click
        // neither re-runs setInit nor adds it again.
        if (shareDeviceForTimeFragment == null) {
            shareDeviceForTimeFragment = new ShareDeviceForTimeFragment();
        }

        if (!FragmentCheckUtil.fragmentIsAdd(shareDeviceForTimeFragment)) {
            shareDeviceForTimeFragment.setInit(type,user,bean);
            addFragment(shareDeviceForTimeFragment, R.id.fl, "ShareDeviceForTimeFragment");
        }

    }

    /**
     * Must be called before the fragment initialises, since init and creatWeekItem branch on these
     * values.
     */
    public void setInit(int type,UserInfoBean user,ShareRuleHasPowerBean shareRule) {
        this.type = type;
        this.user = user;
        this.shareRule = shareRule;
    }

    @Override
    public boolean onBackPressed() {
        // The child in R.id.fl gets the back press first. If it does not consume it, the child is
        // removed and the press is still consumed. false is returned only when no child is shown.
        Fragment fragment = getFragment(R.id.fl);
        if(fragment != null){
            if(fragment instanceof ShareDeviceForTimeFragment){
                if(((ShareDeviceForTimeFragment)fragment).onBackPressed()){ return true;}
            }
            removeFragment(fragment);
            return true;
        }
        return false;
    }
}
