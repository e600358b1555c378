/*
 * Shows a notice with a title and content, optionally hiding one of them and re-anchoring the
 * other in the ConstraintLayout. The i_see button calls listener.remove(), so the host removes
 * this fragment. getInstance should be used, because initData creates the observable fields that
 * init binds; without it title and content stay null.
 */
package com.i8h.ipconnection.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.NoSameDeviceLayoutBinding;
import com.galrafen.yun.ui.fragment2.BaseFragment;

public class NoSameDeviceFragment extends BaseFragment<NoSameDeviceLayoutBinding> {
    public static final String TAG = "NoSameDeviceFragment";
    ObservableField<String> title;
    ObservableField<String> content;
    Show showMode = Show.SHOW_TITLE_CONTENT;

    /**
     * SHOW_TITLE_CONTENT leaves the layout as inflated; the other two modes change constraints in
     * init.
     */
    enum Show {
        SHOW_TITLE_CONTENT,//全显示
        SHOW_TITLE_HIDE_CONTENT,//显示标题
        SHOW_CONTENT_HIDE_TITLE//只显示内容
    }

    public static NoSameDeviceFragment getInstance(String title, String content, Show showMode) {
        NoSameDeviceFragment fragment = new NoSameDeviceFragment();
        fragment.initData(title, content, showMode);
        return fragment;
    }

    private void initData(String title, String content, Show showMode) {
        this.title = new ObservableField<>(title);
        this.content = new ObservableField<>(content);
        this.showMode = showMode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.no_same_device_layout;
    }

    @Override
    protected void init() {
        getViewDataBinding().setContext(content);
        getViewDataBinding().setTitle(title);
        getViewDataBinding().iSee.setOnClickListener(this);
        // With the title gone, the content view is pinned to the parent's top with a dp_15 margin,
        // and its link below the title is unset.
        if (showMode == Show.SHOW_CONTENT_HIDE_TITLE) {
            getViewDataBinding().title.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().sc.getLayoutParams();
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_15);
            getViewDataBinding().sc.setLayoutParams(layoutParams);
        } else if (showMode == Show.SHOW_TITLE_HIDE_CONTENT) {
            getViewDataBinding().sc.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().title.getLayoutParams();
            layoutParams.bottomToTop = R.id.i_see;
            layoutParams.topMargin = 0;
            getViewDataBinding().title.setLayoutParams(layoutParams);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back is not consumed here; the host's onBackPressed removes this fragment from R.id.fl.
        return false;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.i_see:
                if (listener != null) {
                    listener.remove();
                }
                break;
        }
    }

    public void setListener(FragmentListener listener) {
        this.listener = listener;
    }

    private FragmentListener listener;

    public interface FragmentListener {
        void remove();
    }
}
