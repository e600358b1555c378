/*
 * Is the first step of the custom time flow. It shows one selectable row per weekday and keeps the
 * caller's weekList, one 1/0 flag per weekday in week_array order, in step with the rows. setData
 * must be called before init, because the row states and row clicks read weekList. The schedule
 * list given there is only held for the child SmartLinkTimeTimeListFragment, which "next" opens in
 * fl. A select-all toggle mirrors whether every row is selected. Back goes to the child first,
 * unless removeLinkTime has set isExit, in which case the press passes through so this fragment
 * can close too.
 */
package com.galrafen.yun.ui.fragment2;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.ShareDeviceForChannelAdapter;
import com.galrafen.yun.bean.RecordPlanTime;
import com.galrafen.yun.bean.ShareAdapterItemBean;
import com.galrafen.yun.databinding.SmartLinkTimeWeekListLayoutBinding;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.view.TitleViewForStandard;

import java.util.ArrayList;
import java.util.List;

/**
 * 按周选择生效的日期
 */
public class SmartLinkTimeWeekListFragment extends BaseFragment<SmartLinkTimeWeekListLayoutBinding>
        implements TitleViewForStandard.TitleClick, ShareDeviceForChannelAdapter.ItemClick {
    public static final String TAG = "SmartLinkTimeWeekListFragment";
    /**
     * Bound to the layout; it holds true only when every weekday row is selected.
     */
    private ObservableField<Boolean> isSelectAll;
    private ShareDeviceForChannelAdapter shareDeviceForChannelAdapter;
    List<RecordPlanTime> mRecordSchedMap;
    List<Integer> weekList;
    private SmartLinkTimeTimeListFragment smartLinkTimeTimeListFragment;
    /**
     * Set by removeLinkTime after the child saves, so onBackPressed returns false instead of
     * handling the child again.
     */
    boolean isExit=false;
    @Override
    public int getLayoutId() {
        return R.layout.smart_link_time_week_list_layout;
    }

    @Override
    protected void init() {
        isExit=false;
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.alarm_config_string15),mActivity.getResources().getString(R.string.next),this);
        shareDeviceForChannelAdapter = new ShareDeviceForChannelAdapter();
        shareDeviceForChannelAdapter.setListener(this);
        getViewDataBinding().rv.setAdapter(shareDeviceForChannelAdapter);
        getViewDataBinding().selectAllTime.setOnClickListener(this);
        parseWeek();
        isSelectAll = new ObservableField<>(false);
        getViewDataBinding().setWeek(isSelectAll);
        // Sets the initial toggle state from the rows; for example, every flag at 1 gives true.
        setIsSelect(isSelectAll());
    }
    public void removeLinkTime(){
        isExit=true;
        mActivity.onBackPressed();
    }
    @Override
    public boolean onBackPressed() {
        // Normally the child in fl gets the press first and is removed if it does not consume it.
        // In either case the press counts as handled.
        if(!isExit){
            Fragment fragment = getFragment(R.id.fl);
            if (fragment != null) {
                if (!((BaseFragment) fragment).onBackPressed()) {
                    removeFragment(fragment);
                }
                return true;
            }
        }

        return false;
    }
    private List<ShareAdapterItemBean> creatWeekItem() {
        List<ShareAdapterItemBean> shareAdapterItemBeans = new ArrayList<>();
        String[] stringArray = mActivity.getResources().getStringArray(R.array.week_array);
        for (int i = 0; i < stringArray.length; i++) {
            int j=i;
            boolean isSelect;
            // A null weekList leaves every row unselected. Otherwise flag i drives row i, so
            // weekList needs at least as many entries as week_array.
            if(weekList!=null&&weekList.get(j)==1)
                isSelect=true;
            else isSelect=false;
            ShareAdapterItemBean bean = new ShareAdapterItemBean(stringArray[i], isSelect, 1);
            shareAdapterItemBeans.add(bean);
        }
        return shareAdapterItemBeans;
    }

    /**
     * 生成星期列表并加载
     */
    private void parseWeek() {
        List<ShareAdapterItemBean> shareAdapterItemBeanList = creatWeekItem();
        shareDeviceForChannelAdapter.setData(shareAdapterItemBeanList);
    }
    @Override
    public void OnItemClick(ShareAdapterItemBean bean,int position) {
        // Copies the clicked row's selection into weekList at the same position as 1 or 0, then
        // re-evaluates the select-all toggle.
        weekList.set(position,bean.isIsselect()? 1:0);
        setIsSelect(isSelectAll());
    }

    private boolean isSelectAll() {
        if (shareDeviceForChannelAdapter == null) {
            return false;
        }
        List<ShareAdapterItemBean> list = shareDeviceForChannelAdapter.getList();
        if (list == null) {
            return false;
        }
        for (ShareAdapterItemBean shareAdapterItemBean : list
        ) {
            if (!shareAdapterItemBean.isIsselect()) {
                return false;
            }
        }
        return true;
    }

    private boolean isSelectOne() {
        if (shareDeviceForChannelAdapter == null) {
            return false;
        }
        List<ShareAdapterItemBean> list = shareDeviceForChannelAdapter.getList();
        if (list == null) {
            return false;
        }
        for (ShareAdapterItemBean shareAdapterItemBean : list
        ) {
            if (  shareAdapterItemBean.isIsselect()) {
                return  true;
            }
        }
        return false;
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
            case R.id.select_all_time:
                // Flips the toggle first, then applies the new value to every row and flag.
                setIsSelect(!isSelectAll.get());
                weekSelectAll(isSelectAll.get());
                break;
            case R.id.tv_right:
                creatSmartLinkTimeTimeListFragment();
                break;
        }
    }
    private void creatSmartLinkTimeTimeListFragment() {
        // A new child is made on each tap; in its own init it reads the periods from
        // getRecordSchedMap.
        smartLinkTimeTimeListFragment = new SmartLinkTimeTimeListFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(smartLinkTimeTimeListFragment)) {
            addFragment(smartLinkTimeTimeListFragment, R.id.fl, SmartLinkTimeTimeListFragment.TAG);
        }
    }
    private void weekSelectAll(boolean selectAll) {
        if (shareDeviceForChannelAdapter == null) {
            return;
        }
        List<ShareAdapterItemBean> list = shareDeviceForChannelAdapter.getList();
        if (list == null) {
            return;
        }
        // Rows and weekList are updated by the same index, then the list is redrawn once.
        for (int i=0;i<list.size();i++) {
            list.get(i).setIsselect(selectAll);
            weekList.set(i,selectAll? 1:0);
        }
        shareDeviceForChannelAdapter.notifyDataSetChanged();
    }
    /**
     * Keeps the given list objects themselves, so row clicks change the caller's weekList, and the
     * child's save sends this same list.
     */
    public void setData(List<Integer> weekList,List<RecordPlanTime> mRecordSchedMap){
        this.weekList=weekList;
        this.mRecordSchedMap=mRecordSchedMap;
    }
    public List<Integer> getWeekList(){
        return weekList;
    }
    public List<RecordPlanTime> getRecordSchedMap() {
        return mRecordSchedMap;
    }

    public void setIsSelect(Boolean isSelect) {
        this.isSelectAll.set(isSelect);
        isSelectAll.notifyChange();
    }
}
