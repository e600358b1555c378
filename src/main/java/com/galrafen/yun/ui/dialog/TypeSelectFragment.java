/*
 * Shows a selectable list of TypeSelectBean items with a title and an optional description, and
 * hands the tapped item to a SelectResult callback. A caller fills it with initData before the
 * view is built, because init reads the stored list, selected index, texts and callback when it
 * wires the binding and the TypeSelectAdapter. Tapping an item goes back and then reports the
 * item; tapping cancel or the backdrop only goes back.
 */
package com.galrafen.yun.ui.dialog;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.TypeSelectAdapter;
import com.galrafen.yun.bean.TypeSelectBean;
import com.galrafen.yun.databinding.TypeSelectLayoutBinding;
import com.galrafen.yun.ui.fragment2.BaseFragment;

import java.util.List;

public class TypeSelectFragment extends BaseFragment<TypeSelectLayoutBinding> implements TypeSelectAdapter.OnItemClick {

    public static final String TAG = "TypeSelectFragment";

    /**
     * Null or empty leaves the panel height as the layout sets it.
     */
    private List<TypeSelectBean> typeList = null;
    private int selectIndex = -1;
    private ObservableField<String> title = new ObservableField<>("");
    private ObservableField<String> context = new ObservableField<>("");
    /**
     * Opaque id echoed back unchanged in the callback, so one SelectResult can tell which caller
     * opened the list.
     */
    private int viewId = -1;

    private TypeSelectAdapter mTypeSelectAdapter;

    @Override
    public void OnClick(int postion, TypeSelectBean typeSelectBean) {
        mActivity.onBackPressed();
        if (back != null) {
            back.typeSelectResult(viewId, postion, typeSelectBean);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.type_select_layout;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected void init() {
        getViewDataBinding().cancle.setOnClickListener(this);
        getViewDataBinding().setTitle(title);
        getViewDataBinding().setContext(context);

        mTypeSelectAdapter = new TypeSelectAdapter();
        mTypeSelectAdapter.setListener(this);
        mTypeSelectAdapter.setData(typeList);
        mTypeSelectAdapter.setSelect(selectIndex);
        getViewDataBinding().rv.setAdapter(mTypeSelectAdapter);
        getViewDataBinding().rv.scrollToPosition(selectIndex);
        // Without a description, the title's bottom-to-top link is cleared (-1 is UNSET) and the
        // title is pinned to the parent's top and bottom (0 is PARENT_ID), which centres it
        // vertically.
        if (TextUtils.isEmpty(context.get())) {
            ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) getViewDataBinding().title.getLayoutParams();
            constraintParams.topToTop = 0;
            constraintParams.bottomToBottom = 0;
            constraintParams.bottomToTop = -1;
            getViewDataBinding().title.setLayoutParams(constraintParams);
        }
        ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) getViewDataBinding().cl.getLayoutParams();
        // Panel height grows in steps with the item count: more than 5 items gives dp_260, 4 or 5
        // gives dp_220, exactly 3 gives dp_208, and 1 or 2 gives dp_160; for example, 4 items take
        // the dp_220 branch.
        if (typeList != null && typeList.size() > 0) {
            if (typeList.size() > 5) {
                constraintParams.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_260);
            } else if (typeList.size() > 3) {
                constraintParams.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_220);

            } else if (typeList.size() == 3) {
                constraintParams.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_208);
            } else {
                constraintParams.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_160);

            }
        }
        getViewDataBinding().cl.setLayoutParams(constraintParams);
        // The panel gets its own click listener, which onSingleClick ignores, so taps inside it
        // are consumed instead of reaching the root and closing the list.
        getViewDataBinding().cl.setOnClickListener(this);
        getViewDataBinding().root.setOnClickListener(this);
    }

    public void initData(int viewId, String title, String context, List<TypeSelectBean> typeList, int selectIndex, SelectResult back) {
        this.viewId = viewId;
        setTitle(title);
        setContext(context);
        this.typeList = typeList;
        this.selectIndex = selectIndex;
        this.back = back;
    }


    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
            case R.id.root:
                mActivity.onBackPressed();
                break;
        }
    }

    /**
     * notifyChange follows set because set alone stays silent when the new value equals the old
     * one; setTitle does the same.
     */
    public void setContext(String context) {
        this.context.set(context);
        this.context.notifyChange();
    }

    public void setTitle(String title) {
        this.title.set(title);
        this.title.notifyChange();
    }

    SelectResult back = null;

    public interface SelectResult {
        void typeSelectResult(int viewId, int index, TypeSelectBean bean);
    }

}
