/*
 * Builds a two-button prompt on context_dlog_layout whose buttons report back through a Click
 * callback instead of closing the screen. setInit stores the title, styled body, optional pixel
 * size, visibility flags, back-press flag, callback and an optional type. setInitLeftRight can
 * replace the button labels and colors. init reads all of these once, so they must be set before
 * the view is created. The left button calls selectFalse and the right one selectTrue, each with
 * the stored type, and any closing is left to the callback.
 */
package com.galrafen.yun.ui.dialog;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.ContextDlogLayoutBinding;
import com.galrafen.yun.ui.fragment2.BaseFragment;

public class ContextDialogFragment2 extends BaseFragment<ContextDlogLayoutBinding> {
    public static String TAG = "ContextDialogFragment2";

    public static ContextDialogFragment2 getInstance() {
        return new ContextDialogFragment2();
    }

    /**
     * Optional pixel size for dialogCl: index 0 is the width and index 1 the height; null or a
     * zero entry keeps the layout size.
     */
    public int[] ints;

    private ObservableField<Boolean> gropShow = new ObservableField<>(true);
    private ObservableField<Boolean> titleShow = new ObservableField<>(true);
    private boolean outSide = true;
    String title = "";
    SpannableString context = new SpannableString("");

    private Click click;

    /**
     * Button label overrides; an empty string keeps the label from the layout.
     */
    private String r = "";
    private String l = "";
    /**
     * Color resource ids for the left and right labels; -1 means keep the layout's color.
     */
    int colorl = -1, colorr = -1;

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
        if (titleShow.get()) {
            getViewDataBinding().context.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        getViewDataBinding().textLeft.setOnClickListener(this);
        getViewDataBinding().textRight.setOnClickListener(this);
        getViewDataBinding().setGropShow(gropShow);
        // Without gropShow the right button's left edge is tied to the parent and its link to the
        // left button is cleared.
        if (!gropShow.get()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().textRight.getLayoutParams();
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            getViewDataBinding().textRight.setLayoutParams(layoutParams);
        }
        getViewDataBinding().setTitleShow(titleShow);
        // These overrides run last, so they win over what the layout set, and each one is skipped
        // when it was not set.
        if (!TextUtils.isEmpty(r))
            getViewDataBinding().textRight.setText(r);
        // colorr is a resource id resolved through the activity's resources, not a packed color
        // value.
        if (colorr != -1)
            getViewDataBinding().textRight.setTextColor(mActivity.getResources().getColor(colorr));
        if (!TextUtils.isEmpty(l))
            getViewDataBinding().textLeft.setText(l);
        if (colorl != -1)
            getViewDataBinding().textLeft.setTextColor(mActivity.getResources().getColor(colorl));
    }

    @Override
    public boolean onBackPressed() {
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
        // Neither branch closes the dialog; only the callback runs, and nothing happens when click
        // is null.
        switch (v.getId()) {
            case R.id.text_left:
                if (click != null) click.selectFalse(type);
                break;
            case R.id.text_right:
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
     * Stays -1 unless the eight-argument setInit sets it.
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

    /**
     * Sets labels and colors together; pass -1 as a color to keep the layout's color for that
     * button.
     */
    public void setInitLeftRight(String l, int lcolor, String r, int colorr) {
        this.r = r;
        this.l = l;
        this.colorl = lcolor;
        this.colorr = colorr;
    }

    /**
     * Changes only the labels; any colors already stored stay as they are.
     */
    public void setInitLeftRight(String l, String r) {
        this.r = r;
        this.l = l;
    }

    public void setInts(int[] ints) {
        this.ints = ints;
    }

    /**
     * selectTrue answers the right button and selectFalse the left one.
     */
    public interface Click {
        void selectTrue(int type);

        void selectFalse(int type);
    }


}
