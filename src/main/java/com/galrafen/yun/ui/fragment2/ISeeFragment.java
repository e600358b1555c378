/*
 * Shows a title and a scrolling content text with a confirm button that triggers the activity's
 * back handling. `getInstance` stores the title, content and a `Show` mode, and `init` binds them
 * later. For the two partial modes, `init` hides either the title or the content view and
 * re-anchors the remaining view's constraints.
 */
package com.galrafen.yun.ui.fragment2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.ISeeLayoutBinding;

public class ISeeFragment extends BaseFragment<ISeeLayoutBinding> {
    public static final String TAG = ISeeFragment.class.getSimpleName();
    ObservableField<String> content;
    ObservableField<String> title;
    Show show = Show.SHOW_TITLE_CONTENT;

    @Override
    public int getLayoutId() {
        return R.layout.i_see_layout;
    }

    /**
     * Values are stored on the new instance and only bound to the layout once `init` runs.
     */
    public static ISeeFragment getInstance(String title, String content,Show show) {
        ISeeFragment setNetWorkFragment = new ISeeFragment();
        setNetWorkFragment.initData(title, content,show);
        return setNetWorkFragment;
    }

    private void initData(String title, String content,Show show) {
        this.title = new ObservableField<>(title);
        this.content = new ObservableField<>(content);
        this.show = show;
    }


    @Override
    protected void init() {
        getViewDataBinding().setContext(content);
        getViewDataBinding().setTitle(title);
        getViewDataBinding().iSee.setOnClickListener(this);
        // Content-only mode: with the title gone, the scroll view's top is pinned to the parent
        // with a dp_15 margin, and topToBottom = -1 drops its link to the hidden title.
        if (show == Show.SHOW_CONTENT_HIDE_TITLE) {
            getViewDataBinding().title.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().sc.getLayoutParams();
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToBottom = -1;
            layoutParams.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_15);
            getViewDataBinding().sc.setLayoutParams(layoutParams);
        }else if(show == Show.SHOW_TITLE_HIDE_CONTENT){
            getViewDataBinding().sc.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().title.getLayoutParams();
            layoutParams.bottomToTop = R.id.i_see;
            layoutParams.topMargin = 0;
            getViewDataBinding().title.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onSingleClick(View v) {
        if(v.getId()==R.id.i_see){
            // Goes through the activity's back handling; this fragment's `onBackPressed` returns
            // false, so the back action is not consumed here.
            mActivity.onBackPressed();
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean onBackPressed() {
        return false;//false代表继续下发
    }

    /**
     * SHOW_TITLE_CONTENT is the default and leaves the inflated layout unchanged.
     */
    enum Show {
        SHOW_TITLE_CONTENT,
        SHOW_TITLE_HIDE_CONTENT,
        SHOW_CONTENT_HIDE_TITLE;
    }
}
