/*
 * Placeholder that MultimediaFragment adds to its container when the list is empty; init binds an
 * observable text to the layout and fills it with the no_data string.
 */
package com.galrafen.yun.ui.fragment2;

import android.view.View;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.NoDataLayoutBinding;

/**
 * 没有数据的界面
 */
public class NoDataFragment extends BaseFragment<NoDataLayoutBinding> {
    public static final String TAG = "NoDataFragment";


    /**
     * Holds an empty string until init sets the text.
     */
    ObservableField text = new ObservableField("");

    public static NoDataFragment getInstance() {
        return new NoDataFragment();
    }

    @Override
    protected void init() {
        getViewDataBinding().setText(text);
        setText(mActivity.getResources().getString(R.string.no_data));
    }

    /**
     * notifyChange makes the binding refresh even when set is given the same reference again,
     * which set alone would not report.
     */
    void setText(String str) {
        text.set(str);
        text.notifyChange();
    }

    @Override
    public int getLayoutId() {
        return R.layout.no_data_layout;
    }

    /**
     * 快速点击
     *
     * @param v
     */
    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View v) {

    }

}
