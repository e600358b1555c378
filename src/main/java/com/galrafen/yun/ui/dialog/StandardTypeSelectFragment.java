/*
 * Shows a list of string options, marks one as preselected, and reports the tapped option to a
 * caller-supplied callback before closing through the host activity's back handling. initData must
 * run before init, because init reads the list, the index and the texts only once. Title and
 * context text reach the layout through ObservableFields bound in init. The list length picks one
 * of three container heights. The cancel button and the outer root close the selector without
 * calling the callback.
 */
package com.galrafen.yun.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.StandardTypeSelectAdapter;
import com.galrafen.yun.databinding.StandardTypeSelectLayoutBinding;
import com.galrafen.yun.ui.fragment2.BaseFragment;

import java.util.List;

public class StandardTypeSelectFragment extends BaseFragment<StandardTypeSelectLayoutBinding>
        implements StandardTypeSelectAdapter.OnItemClick {

    public static final String TAG = "StandardTypeSelectFragment";
    private List<String> strings = null;
    private int selectIndex = -1;
    private StandardTypeSelectAdapter mStandardTypeSelectAdapter;
    /**
     * Observable holders bound into the layout in init, so setTitle and setContext calls made
     * after binding still update the views.
     */
    private ObservableField<String> title = new ObservableField<>("");
    private ObservableField<String> context = new ObservableField<>("");

    @Override
    public void OnClick(String str) {
        if (back != null) {
            int strIndex = getStrIndex(str);
            back.typeSelectResult(typeFrom, strIndex, str);
        }
        mActivity.onBackPressed();
    }

    public interface SelectResult {
        void typeSelectResult(int fromType, int index, String result);
    }

    /**
     * Caller tag passed back unchanged in typeSelectResult, so one callback can tell which
     * selector answered; it stays -1 until initData sets it.
     */
    private int typeFrom = -1;

    /**
     * Only stores values; the list is kept by reference, and i is the preselected position later
     * given to the adapter's setSelect.
     */
    public void initData(int fromType, String mTitle, String mContext,
                         List<String> strings, int i, SelectResult back) {
        typeFrom = fromType;
        this.strings = strings;
        selectIndex = i;
        setTitle(mTitle);
        setContext(mContext);
        this.back = back;
    }

    /**
     * Linear search for the first equal entry, returning 0 when nothing matches, so a miss reads
     * the same as the first item; for ["A","B","A"] and "A" the result is 0. A null list or a null
     * element throws.
     */
    private int getStrIndex(String str) {
        int index = 0;
        for (int i = 0; i < strings.size(); i++) {
            if (strings.get(i).equals(str)) {
                index = i;
                break;
            }
        }
        return index;
    }

    SelectResult back = null;

    @Override
    public int getLayoutId() {
        return R.layout.standard_type_select_layout;
    }

    @Override
    protected void init() {
        getViewDataBinding().cancle.setOnClickListener(this);
        getViewDataBinding().setTitle(title);
        getViewDataBinding().setContext(context);
        mStandardTypeSelectAdapter = new StandardTypeSelectAdapter();
        mStandardTypeSelectAdapter.setListener(this);
        mStandardTypeSelectAdapter.setData(strings);
        getViewDataBinding().rv.setAdapter(mStandardTypeSelectAdapter);
        mStandardTypeSelectAdapter.setSelect(selectIndex);
        // With empty context text, the title is pinned to the parent's top and bottom, and
        // bottomToTop = -1 (UNSET) drops its old anchor, which centres it vertically.
        if (TextUtils.isEmpty(context.get())) {
            ConstraintLayout.LayoutParams layout = (ConstraintLayout.LayoutParams) getViewDataBinding().title.getLayoutParams();
            layout.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layout.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layout.bottomToTop = -1;
            getViewDataBinding().title.setLayoutParams(layout);
        }
        ConstraintLayout.LayoutParams layout = (ConstraintLayout.LayoutParams) getViewDataBinding().cl.getLayoutParams();
        // Height by item count: more than 3 uses dp_220, exactly 3 uses dp_208, 1 or 2 uses
        // dp_160. A null or empty list keeps the layout's own height.
        if (strings != null && strings.size() > 0) {
            if (strings.size() > 3) {
                layout.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_220);
            } else if (strings.size() == 3) {
                layout.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_208);
            } else {
                layout.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_160);
            }
        }
        getViewDataBinding().cl.setLayoutParams(layout);
        getViewDataBinding().cl.setOnClickListener(this);
        getViewDataBinding().root.setOnClickListener(this);
    }

    @Override
    public void onSingleClick(View v) {
        // Only cancel and root close the selector. cl gets this listener but matches no case, so
        // taps inside the panel are consumed there instead of reaching root.
        switch (v.getId()) {
            case R.id.cancle:
            case R.id.root:
                mActivity.onBackPressed();
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * notifyChange is called after set because ObservableField.set notifies only when the value
     * differs; this forces a refresh even for an equal string.
     */
    public void setTitle(String str) {
        title.set(str);
        title.notifyChange();
    }

    public void setContext(String str) {
        context.set(str);
        context.notifyChange();
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }
}
