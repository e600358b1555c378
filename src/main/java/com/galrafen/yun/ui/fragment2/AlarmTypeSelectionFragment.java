/*
 * Shows a list of alarm type names with the current choice marked, as a selector closed by its
 * cancel button or by tapping the root view. setData must be called before init, which passes the
 * list and the selection to the adapter. A picked name goes to the parent AlarmListFragment.
 */
package com.galrafen.yun.ui.fragment2;

import android.view.View;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.AlarmTypeSelectionAdapter;
import com.galrafen.yun.databinding.AlarmTypeSelectionLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class AlarmTypeSelectionFragment extends BaseFragment<AlarmTypeSelectionLayoutBinding> implements AlarmTypeSelectionAdapter.OnItemClick {

    public static final String TAG = "AlarmTypeSelectionFragment";
    private AlarmTypeSelectionAdapter alarmTypeSelectionAdapter;
    /**
     * List and selected name come only from setData and stay null if it is never called.
     */
    private List<String> strings;
    String select;

    @Override
    public int getLayoutId() {
        return R.layout.alarm_type_selection_layout;
    }

    @Override
    protected void init() {
        alarmTypeSelectionAdapter = new AlarmTypeSelectionAdapter();
        alarmTypeSelectionAdapter.setListener(this);
        getViewDataBinding().rv.setAdapter(alarmTypeSelectionAdapter);
        // The adapter gets the data only here, so a later setData call does not change what is
        // shown.
        alarmTypeSelectionAdapter.setData(strings);
        alarmTypeSelectionAdapter.setSelect(select);
        getViewDataBinding().cancle.setOnClickListener(this);
        getViewDataBinding().root.setOnClickListener(this);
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
        int id = v.getId();
        // Cancel and a tap on the root view both close through the activity's back handling.
        if (id == R.id.cancle || id == R.id.root) {
            mActivity.onBackPressed();
        }
    }

    public void setData(ArrayList<String> strings,String select) {
        this.strings = strings;
        this.select=select;
    }


    @Override
    public void OnClick(String str) {
        // A pick is forwarded only when this fragment is nested in a parent, and the cast requires
        // that parent to be an AlarmListFragment; this fragment does not close itself.
        if (getParentFragment() != null) {
            ((AlarmListFragment) getParentFragment()).setTypeFormChoose(str);
        }
    }
}
