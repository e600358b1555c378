/*
 * Shows a confirm-style dialog from context_dlog_layout with a title, a styled body and a left and
 * a right button. A caller creates it with getInstance and then calls setInit to store the title,
 * body, pixel size, visibility flags, back-press flag, Click callback and optional type. init
 * copies those fields into the binding once, so setInit must run before the view is built. Both
 * buttons ask the activity to go back, and the right one then reports the stored type through
 * Click.selectTrue.
 */
package com.galrafen.yun.ui.dialog;

import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.ContextDlogLayoutBinding;
import com.galrafen.yun.ui.fragment2.BaseFragment;

public class ContextDialogFragment extends BaseFragment<ContextDlogLayoutBinding> {
    public static String TAG = "ContextDialogFragment";

    public static ContextDialogFragment getInstance() {
        return new ContextDialogFragment();
    }

    /**
     * Optional size in pixels: index 0 is the width and index 1 the height that resetView applies
     * to dialogCl.
     */
    public int[] ints;
    /**
     * Bound through setGropShow; because the binding holds the ObservableField itself, a later
     * set() still reaches bound views, but the constraint change made in init does not run again.
     */
    private ObservableField<Boolean> gropShow = new ObservableField<>(true);
    private ObservableField<Boolean> titleShow = new ObservableField<>(true);
    private boolean outSide = true;
    String title = "";
    SpannableString context = new SpannableString("");

    private Click click;

    /**
     * Leaves the layout size untouched when ints is null or either entry is 0; for example {600,
     * 400} makes dialogCl 600 px wide and 400 px high.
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
        return R.layout.context_dlog_layout;
    }

    @Override
    protected void init() {
        resetView();
        getViewDataBinding().title.setText(title);
        getViewDataBinding().context.setText(context);
        // The body is centered horizontally only while the title is shown; otherwise the layout's
        // own gravity stays.
        if (titleShow.get()) {
            getViewDataBinding().context.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        getViewDataBinding().textLeft.setOnClickListener(this);
        getViewDataBinding().textRight.setOnClickListener(this);
        getViewDataBinding().setGropShow(gropShow);
        // With gropShow false the right button is re-anchored: its left edge is tied to the parent
        // and its leftToRight link is cleared, so it no longer sits beside the left button.
        if (!gropShow.get()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().textRight.getLayoutParams();
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            getViewDataBinding().textRight.setLayoutParams(layoutParams);
        }
        getViewDataBinding().setTitleShow(titleShow);

    }

    @Override
    public boolean onBackPressed() {
        // Returns the outSide flag given to setInit, which is true when setInit was never called.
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
                // The back request comes first, then selectTrue gets the stored type, which is -1
                // when the seven-argument setInit was used.
                mActivity.onBackPressed();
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

    /**
     * Stays -1 unless the eight-argument setInit sets it, and is passed unchanged to
     * Click.selectTrue.
     */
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
