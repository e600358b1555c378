/*
 * Shows a list of string options and reports the tapped option, with its index and a caller tag,
 * to a callback, then closes through the host activity. Views are injected by the generated
 * binding class, and the title and context strings are copied into plain TextViews once in
 * initCreat. initData must therefore run before initCreat. The list length picks one of three
 * container heights. Cancel and the outer root close the selector without a callback.
 */
package com.galrafen.yun.ui.dialog;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.StandardTypeSelectAdapter;
import com.galrafen.yun.ui.base.BaseFragment;

import java.util.List;

public class StandardTypeSelectionFragment extends BaseFragment implements StandardTypeSelectAdapter.OnItemClick {

    /**
     * Injected from the inflated layout by StandardTypeSelectionFragment_ViewBinding and set to
     * null on unbind, so they are usable only between those two points.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.root)
    ConstraintLayout root;



    public static final String TAG = "StandardTypeSelectionFragment";
    private List<String> strings = null;
    private int selectIndex = -1;
    private StandardTypeSelectAdapter mStandardTypeSelectAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.standard_type_selection_layout;
    }
    /**
     * Read only in initCreat; changing them afterwards does not update the TextViews.
     */
    String mTitle = "";
    String mContext = "";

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

    private int typeFrom = -1;

    /**
     * Stores values for initCreat, keeping the list by reference; i becomes the adapter's
     * preselected position.
     */
    public void initData(int fromType, String mTitles, String mContexts,
                         List<String> strings, int i, SelectResult back) {
        typeFrom = fromType;
        this.strings = strings;
        selectIndex = i;
        mTitle = mTitles;
        mContext = mContexts;
        this.back = back;
    }

    /**
     * Returns the first matching position, or 0 when nothing matches; for ["X","Y"] and "Z" it
     * returns 0.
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
    public void initCreat() {
        cancle.setOnClickListener(this);
        title.setText(mTitle);
        context.setText(mContext);
        mStandardTypeSelectAdapter = new StandardTypeSelectAdapter();
        mStandardTypeSelectAdapter.setListener(this);
        mStandardTypeSelectAdapter.setData(strings);
        rv.setAdapter(mStandardTypeSelectAdapter);
        mStandardTypeSelectAdapter.setSelect(selectIndex);
        ConstraintLayout.LayoutParams layout = (ConstraintLayout.LayoutParams)cl.getLayoutParams();
        // More than 3 items gives dp_220, exactly 3 gives dp_208, 1 or 2 gives dp_160; a null or
        // empty list leaves the height unchanged.
        if (strings != null && strings.size() > 0) {
            if (strings.size() > 3) {
                layout.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_220);
            } else if (strings.size() == 3) {
                layout.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_208);
            } else {
                layout.height = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_160);
            }
        }
        cancle.setOnClickListener(this);
        cl.setLayoutParams(layout);
        cl.setOnClickListener(this);
        root.setOnClickListener(this);

    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        // Clicks on cl reach here but match no case, so a tap inside the panel does not close it.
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

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
