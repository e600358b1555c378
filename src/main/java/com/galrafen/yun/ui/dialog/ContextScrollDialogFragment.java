/*
 * Shows a message dialog from context_scroll_dlog_layout with a title, a styled body and two
 * buttons. setInit stores the text, the optional pixel size, visibility flags, back-press flag,
 * Click callback and optional type. init copies these into the binding once, so setInit must run
 * first. Both buttons ask the activity to go back, and the right one then calls Click.selectTrue
 * with the stored type.
 */
package com.galrafen.yun.ui.dialog;

import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.ContextScrollDlogLayoutBinding;
import com.galrafen.yun.ui.fragment2.BaseFragment;

public class ContextScrollDialogFragment extends BaseFragment<ContextScrollDlogLayoutBinding> {
    public static String TAG = "ContextScrollDialogFragment";

    public static ContextScrollDialogFragment getInstance() {
        return new ContextScrollDialogFragment();
    }

    /**
     * Optional pixel size for dialogCl: index 0 is the width and index 1 the height.
     */
    public int[] ints;
    private ObservableField<Boolean> gropShow = new ObservableField<>(true);
    private ObservableField<Boolean> titleShow = new ObservableField<>(true);
    private boolean outSide = true;
    String title = "";
    SpannableString context = new SpannableString("");

    private Click click;

    /**
     * Keeps the layout size when ints is null or either entry is 0; {720, 960} would make dialogCl
     * 720 px wide and 960 px high.
     */
    private void resetView() {
        if (ints == null) {
            return;
        }
        if (ints[0] == 0 || ints[1] == 0) return;
        ViewGroup.LayoutParams layoutParams = getViewDataBinding().dialogCl.getLayoutParams();
        layoutParams.width = ints[0];
        layoutParams.height = ints[1];
        getViewDataBinding().dialogCl.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.context_scroll_dlog_layout;
    }

    @Override
    protected void init() {
        resetView();
        getViewDataBinding().title.setText(title);
        getViewDataBinding().context.setText(context);
        // The body is centered only while the title is shown.
        if (titleShow.get()) {
            getViewDataBinding().context.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        getViewDataBinding().textLeft.setOnClickListener(this);
        getViewDataBinding().textRight.setOnClickListener(this);
        // Visibility is left entirely to the layout's bindings; the button constraints are not
        // changed here.
        getViewDataBinding().setGropShow(gropShow);
        getViewDataBinding().setTitleShow(titleShow);

    }

    @Override
    public boolean onBackPressed() {
        // Returns the outSide flag from setInit, which is true when it was never set.
        return outSide;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.text_left:
                mActivity.onBackPressed();
                break;
            case R.id.text_right:
                mActivity.onBackPressed();
                // Runs after the back request; type is -1 unless the eight-argument setInit set
                // it.
                if (click != null) click.selectTrue(type);
                break;
        }
    }

    public void setInit(String title, SpannableString context, int[] ints, boolean gropShow, boolean titleShow, boolean outSide, Click click) {
        this.title = title;
        this.context = context;
        this.setInts(ints);
        this.gropShow.set(gropShow);
        this.titleShow.set(titleShow);
        this.outSide = outSide;
        this.click = click;
    }

    private int type = -1;

    public void setInit(String title, SpannableString context, int[] ints, boolean gropShow, boolean titleShow, boolean outSide, Click click, int type) {
        this.title = title;
        this.context = context;
        this.setInts(ints);
        this.gropShow.set(gropShow);
        this.titleShow.set(titleShow);
        this.outSide = outSide;
        this.click = click;
        this.type = type;


    }

    public void setInts(int[] ints) {
        this.ints = ints;
    }

    public interface Click {
        void selectTrue(int type);
    }


}
