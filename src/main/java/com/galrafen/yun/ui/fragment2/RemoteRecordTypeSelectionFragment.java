/*
 * Lists the recording video types for remote playback and reports the chosen index to the parent
 * player fragment. fromType picks both the string array (video_type2 for YUN, video_type for CARD)
 * and the panel height, so setFromType has to be called before init. The selected index is kept in
 * the bound ObservableField type and in the adapter. A tapped label is mapped back to an index in
 * OnClick and sent through changeType to the parent, and the fragment then closes itself via back.
 */
package com.galrafen.yun.ui.fragment2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.i8h.ipconnection.ui.MediaPlayVideo4DirectFragment;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.StandardTypeSelectAdapter;
import com.galrafen.yun.databinding.RemoteRecordTypeSelectionLayoutBinding;
import com.galrafen.yun.other.SeeApplication;

import java.util.Arrays;
import java.util.List;

public class RemoteRecordTypeSelectionFragment extends BaseFragment<RemoteRecordTypeSelectionLayoutBinding>
        implements StandardTypeSelectAdapter.OnItemClick {
    public static final String TAG = "RemoteRecordTypeSelectionFragment";

    /**
     * Where the selector was opened from; CARD maps labels to indexes 0-4, YUN only to 0 and 1.
     */
    public enum FromType {
        CARD,
        YUN,
    }

    /**
     * Selected index, bound to the layout; starts at 0.
     */
    ObservableField<Integer> type = new ObservableField<>(0);
    private StandardTypeSelectAdapter mStandardTypeSelectAdapter;
    private FromType fromType = FromType.CARD;//默认是从卡视频回放进入

    @Override
    public int getLayoutId() {
        return R.layout.remote_record_type_selection_layout;
    }

    @Override
    protected void init() {
        getViewDataBinding().setType(type);

        getViewDataBinding().cancle.setOnClickListener(this);

        mStandardTypeSelectAdapter = new StandardTypeSelectAdapter();
        // The adapter highlight starts from the current index, which setType may already have
        // changed before init.
        mStandardTypeSelectAdapter.setSelect(type.get());
        mStandardTypeSelectAdapter.setListener(this);
        //云端使用 video_type2，卡回放使用 video_type
        String[] s = fromType == FromType.YUN ?
                SeeApplication.getResourcesContext().getResources().getStringArray(R.array.video_type2)
                : SeeApplication.getResourcesContext().getResources().getStringArray(R.array.video_type);
        List<String> types = Arrays.asList(s);
        mStandardTypeSelectAdapter.setData(types);
        getViewDataBinding().rv.setAdapter(mStandardTypeSelectAdapter);

        // The CARD panel is 220dp tall and the YUN panel 160dp.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().cl.getLayoutParams();
        layoutParams.height = fromType == FromType.CARD ?
                mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_220)
                : mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_160);
        getViewDataBinding().cl.setLayoutParams(layoutParams);

        // Giving the panel its own listener makes it take its taps, which onSingleClick ignores,
        // so only taps outside it reach root and close the selector.
        getViewDataBinding().cl.setOnClickListener(this);
        getViewDataBinding().root.setOnClickListener(this);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View view) {
        int id = view.getId();
        if (id == R.id.cancle || id == R.id.root) {
            mActivity.onBackPressed();
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    public void setFromType(FromType fromType) {
        this.fromType = fromType;
    }

    /**
     * Maps a label to its index in the array for the current fromType. YUN recognizes only entry 1
     * and CARD entries 1-4; anything else becomes 0. For CARD with no earlier match the checks
     * read s2[4], so that array needs at least five entries.
     */
    public void setType(String s) {
        String[] s2 = fromType == FromType.YUN ?
                SeeApplication.getResourcesContext().getResources().getStringArray(R.array.video_type2)
                : SeeApplication.getResourcesContext().getResources().getStringArray(R.array.video_type);
        int t = 0;
        if (fromType == FromType.YUN && s.equals(s2[1])) {
            t = 1;
        } else if (fromType == FromType.CARD && s.equals(s2[1])) {
            t = 1;
        } else if (fromType == FromType.CARD && s.equals(s2[2])) {
            t = 2;
        } else if (fromType == FromType.CARD && s.equals(s2[3])) {
            t = 3;
        } else if (fromType == FromType.CARD && s.equals(s2[4])) {
            t = 4;
        }
        setType(t);
    }

    public void setType(Integer type) {
        this.type.set(type);
        // set alone notifies only when the value changes; notifyChange forces observers to refresh
        // even when the index is unchanged.
        this.type.notifyChange();
        // The adapter is null until init, so a call made earlier only updates the field.
        if (mStandardTypeSelectAdapter != null) {
            mStandardTypeSelectAdapter.setSelect(type);
        }
    }

    @Override
    public void OnClick(String s) {
        String[] s2 = fromType == FromType.YUN ?
                SeeApplication.getResourcesContext().getResources().getStringArray(R.array.video_type2)
                : SeeApplication.getResourcesContext().getResources().getStringArray(R.array.video_type);

        // Same mapping as setType(String); the first check needs no fromType test because index 1
        // is valid for both sources.
        if (s.equals(s2[1])) {
            changeType(1);
        } else if (fromType == FromType.CARD && s.equals(s2[2])) {
            changeType(2);
        } else if (fromType == FromType.CARD && s.equals(s2[3])) {
            changeType(3);
        } else if (fromType == FromType.CARD && s.equals(s2[4])) {
            changeType(4);
        } else {
            changeType(0);
        }
    }

    /**
     * The selection is stored and passed to changeVideoType only for the two known parent types.
     * The fragment closes through back in every case, even under another parent.
     */
    private void changeType(int type) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof RemoteRecordBaseFragment) {
            setType(type);
            ((RemoteRecordBaseFragment) fragment).changeVideoType(type);
        } else if (fragment instanceof MediaPlayVideo4DirectFragment) {
            setType(type);
            ((MediaPlayVideo4DirectFragment) fragment).changeVideoType(type);
        }
        mActivity.onBackPressed();
    }
}
