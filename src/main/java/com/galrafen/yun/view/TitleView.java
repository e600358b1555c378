/*
 * Custom title bar that inflates one layout into itself, binds its views with ButterKnife and lets
 * callers set up a left image, a right image or right text, a center title and a search box
 * through the initTitleView overloads. Most overloads fill in defaults and funnel into one of two
 * full versions. One loads the left image from a resource id and the other from a URL, both
 * through Glide. Taps on the image, text, edit and back views all arrive at onClick, which maps
 * them to the titleClick stored by an initTitleView call. A TextWatcher set beforehand is attached
 * to the search box during a full setup.
 */
package com.galrafen.yun.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.galrafen.yun.R;
import com.galrafen.yun.util.Utils;

public class TitleView extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_left_im)
    ImageView titleLeftIm;
    @BindView(R.id.title_right_im)
    ImageView titleRightIm;
    @BindView(R.id.title_et)
    EditText titleEt;
    @BindView(R.id.title_et_ly)
    ConstraintLayout titleEtLy;



    @BindView(R.id.title_ly)
    ConstraintLayout titleLy;
    @BindView(R.id.title_right_tv)
    TextView titleRightTv;

    /**
     * Callback for taps; null until an initTitleView overload stores it, and onClick does nothing
     * while it is null.
     */
    titleClick click;
    /**
     * Context from the constructor, used for Glide requests and for resolving color resource ids.
     */
    Context context;
    /**
     * Watcher kept by setEditTextWatcher and only attached to titleEt when a full initTitleView
     * version runs, so it must be set before that call.
     */
    TextWatcher mTextWatcher;
    @BindView(R.id.back)
    ConstraintLayout back;

    /**
     * Receiver for the title bar's taps: the left image and back area go to leftClick, the right
     * image and right text go to rigthClick, and the center title goes to centerTvClick.
     */
    public interface titleClick {
        void leftClick();

        void rigthClick();

        void centerTvClick();
    }

    public TitleView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * color is a color resource id, resolved through the context's resources before it is applied;
     * the null check skips the call if binding has not filled the view.
     */
    public void setTitleColor(int color) {
        if (titleTv != null) {
            titleTv.setTextColor(context.getResources().getColor(color));
        }
    }

    void init(Context context) {
        this.context = context;
        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.title_view_layout, this);
        ButterKnife.bind(this, inflate);
        setOnClick();
    }

    private void setOnClick() {
        titleRightIm.setOnClickListener(this);
        titleLeftIm.setOnClickListener(this);
        titleTv.setOnClickListener(this);
        titleRightTv.setOnClickListener(this);
        titleEt.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    /**
     * Only stores the watcher; it takes effect at the next full initTitleView call, which adds it
     * to titleEt.
     */
    public void setEditTextWatcher(TextWatcher textWatcher) {
        mTextWatcher = textWatcher;
    }

    /**
     * Setting text also makes the right text visible, so no separate setTitleRightTVShow(true) is
     * needed.
     */
    public void setTitleRightTV(String text) {
        if (titleRightTv != null) {
            titleRightTv.setVisibility(VISIBLE);
            titleRightTv.setText(text);
        }
    }


    public void setTitleRightTVShow(boolean isShow) {
        if (titleRightTv != null) {
            titleRightTv.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    /**
     * Makes the search box unfocusable; a later tap on it goes through onClick, which makes it
     * focusable again and opens the keyboard.
     */
    public void cancleFocusEditText() {
        if (titleEt != null) {
            titleEt.setFocusable(false);
        }
    }

    /**
     * Full resource-based setup. An image is loaded through Glide only for a side that is VISIBLE,
     * and the left one is cropped to a circle when isCircle is set. Each side then takes the given
     * visibility, so INVISIBLE or GONE hides it without a load. Example: leftVisibility VISIBLE,
     * isCircle true and rightVisibility INVISIBLE give a circular left icon and an empty right
     * slot that still takes up space.
     */
    public void initTitleView(int leftRes, int rightRes, String centertTitle, int leftVisibility, int rightVisibility, int centerVisibility,
                              int editVisibility,
                              boolean isCircle, titleClick click) {
        // The right text is hidden at the start of this setup; setTitleRightTV can show it again
        // afterwards.
        titleRightTv.setVisibility(View.GONE);
        if (leftVisibility == VISIBLE) {
            if (isCircle)
                Glide.with(context).load(leftRes).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(titleLeftIm);
            else
                Glide.with(context).load(leftRes).into(titleLeftIm);
        }
        titleLeftIm.setVisibility(leftVisibility);
        if (rightVisibility == VISIBLE) {
            Glide.with(context).load(rightRes).into(titleRightIm);
        }
        titleRightIm.setVisibility(rightVisibility);
        // With a visible title the edit layout is hidden first, but the next statement sets it to
        // editVisibility in every case, so editVisibility decides whether it shows.
        if (centerVisibility == VISIBLE) {
            titleTv.setText(centertTitle);
            titleTv.setVisibility(centerVisibility);
            titleEtLy.setVisibility(GONE);
        } else titleTv.setVisibility(centerVisibility);
        titleEtLy.setVisibility(editVisibility);
        // Each call adds the stored watcher again; a TextView keeps every watcher added to it, so
        // two calls make it fire twice per edit.
        if (mTextWatcher != null)
            titleEt.addTextChangedListener(mTextWatcher);
        this.click = click;
    }

    /**
     * Same as the full version, with the search box layout GONE.
     */
    public void initTitleView(int leftRes, int rightRes, String centertTitle, int leftVisibility, int rightVisibility,
                              int centerVisibility,
                              boolean isCircle, titleClick click) {
        initTitleView(leftRes, rightRes, centertTitle, leftVisibility, rightVisibility, centerVisibility, View.GONE, isCircle, click);
    }

    /**
     * Shows a non-circular left icon and the title with no right image. It resolves to the (int,
     * String, int, int, boolean, titleClick) overload, which passes rightRes 0 and rightVisibility
     * INVISIBLE.
     */
    public void initTitleView(int leftRes, String centertTitle, titleClick click) {
        initTitleView(leftRes, centertTitle, VISIBLE, VISIBLE, false, click);
    }


    /**
     * URL-based left image with the right image INVISIBLE; rightRes 0 is never loaded because the
     * right side is not VISIBLE.
     */
    public void initTitleView(String url, String centertTitle, int leftVisibility,
                              int centerVisibility,
                              boolean isCircle, titleClick click) {
        initTitleView(url, 0, centertTitle, leftVisibility, INVISIBLE, centerVisibility, isCircle, click);
    }

    /**
     * The three zeros are View.VISIBLE, so the left URL image, the right image rightImage and the
     * title are all shown, and the search box is GONE.
     */
    public void initTitleView(String url, String centertTitle,
                              int rightImage,
                              boolean isCircle, titleClick click) {
        initTitleView(url, rightImage, centertTitle, 0,  0, 0, isCircle, click);
    }



    /**
     * Sets up the views directly rather than through a full version: left icon from leftRes, title
     * text, visible right text, right image INVISIBLE, and both the edit layout and the EditText
     * GONE. rigthTitleColor is applied as a color value, not resolved as a resource id as in
     * setTitleColor.
     */
    public void initTitleView(int leftRes, String leftTitle, String rightTitle, int rigthTitleColor,
                              titleClick click) {
        titleLeftIm.setVisibility(VISIBLE);
        Glide.with(context).load(leftRes).into(titleLeftIm);
        titleRightIm.setVisibility(INVISIBLE);
        titleTv.setText(leftTitle);
        titleTv.setVisibility(View.VISIBLE);
        titleEtLy.setVisibility(GONE);
        titleRightTv.setVisibility(View.VISIBLE);
        titleRightTv.setText(rightTitle);
        titleRightTv.setTextColor(rigthTitleColor);
        titleEt.setVisibility(GONE);
        this.click = click;
    }

    /**
     * Same as the previous overload, but the right text keeps its current color.
     */
    public void initTitleView(int leftRes, String leftTitle, String rightTitle,
                              titleClick click) {
        titleLeftIm.setVisibility(VISIBLE);
        Glide.with(context).load(leftRes).into(titleLeftIm);
        titleRightIm.setVisibility(INVISIBLE);
        titleTv.setText(leftTitle);
        titleTv.setVisibility(View.VISIBLE);
        titleEtLy.setVisibility(GONE);
        titleRightTv.setVisibility(View.VISIBLE);
        titleRightTv.setText(rightTitle);
        titleEt.setVisibility(GONE);
        this.click = click;
    }

    /**
     * Left icon, title and right image are all VISIBLE, the left icon is circular when isCirces is
     * set, and the search box is GONE.
     */
    public void initTitleView(int leftRes, String leftTitle, int rigthImg,
                              boolean isCirces,
                              titleClick click) {
        initTitleView(leftRes, rigthImg, leftTitle, VISIBLE, VISIBLE, VISIBLE, isCirces, click);
    }

    public void initTitleView(int leftRes, String centertTitle, int leftVisibility, int centerVisibility,
                              boolean isCirces,
                              titleClick click) {
        initTitleView(leftRes, 0, centertTitle, leftVisibility, INVISIBLE, centerVisibility, isCirces, click);
    }

    public void initTitleView(String url, int leftRes, String centertTitle, int leftVisibility, int rightVisibility,
                              int centerVisibility,
                              boolean isCircle, titleClick click) {
        initTitleView(url, leftRes, centertTitle, leftVisibility, rightVisibility, centerVisibility, View.GONE, isCircle, click);
    }

    /**
     * Mirrors the resource-based full version, with the left image loaded from url and the right
     * image from leftRes; unlike that version, it leaves the right text's visibility as it was.
     */
    public void initTitleView(String url, int leftRes, String centertTitle, int leftVisibility, int rightVisibility,
                              int centerVisibility,
                              int editVisibility,
                              boolean isCircle, titleClick click) {
        if (leftVisibility == VISIBLE) {
            if (isCircle)
                Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(titleLeftIm);
            else
                Glide.with(context).load(url).into(titleLeftIm);
        }
        titleLeftIm.setVisibility(leftVisibility);
        if (rightVisibility == VISIBLE) {
            Glide.with(context).load(leftRes).into(titleRightIm);
        }
        titleRightIm.setVisibility(rightVisibility);
        if (centerVisibility == VISIBLE) {
            titleTv.setText(centertTitle);
            titleTv.setVisibility(centerVisibility);
            titleEtLy.setVisibility(GONE);
        } else titleTv.setVisibility(centerVisibility);
        titleEtLy.setVisibility(editVisibility);
        if (mTextWatcher != null)
            titleEt.addTextChangedListener(mTextWatcher);
        this.click = click;
    }


    @Override
    public void onClick(View v) {
        // With no callback stored, taps are dropped, including the focus handling for the search
        // box below.
        if (click == null) {
            return;
        }
        // back and the left image both mean leftClick; the right image and right text both mean
        // rigthClick.
        switch (v.getId()) {
            case R.id.title_right_im:
            case R.id.title_right_tv:
                click.rigthClick();
                break;
            case R.id.back:
            case R.id.title_left_im:
                click.leftClick();
                break;
            case R.id.title_tv:
                click.centerTvClick();
                break;
            case R.id.title_et:
                // Already focused: return without touching focus or the keyboard again.
                if (titleEt.hasFocus()) {
                    return;
                }
                // Undoes cancleFocusEditText so the box can take focus before requestFocus.
                titleEt.setFocusable(true);
                titleEt.setFocusableInTouchMode(true);
                titleEt.requestFocus();

                // The keyboard check needs an Activity. When the context is not one, the cast
                // throws and the keyboard step is skipped, while the box keeps the focus it was
                // just given.
                try {
                    if (!Utils.isShowKeyboard((Activity) context))
                        Utils.ShowKeyboard();
                }catch (ClassCastException ignored){
                }
                break;
        }
    }

    /**
     * 设置标题背景
     *
     * @param resId 资源ID
     */
    public void setLayoutBg(int resId) {
        // resId is a color resource id; it is resolved and used as a plain background color.
        titleLy.setBackgroundColor(context.getResources().getColor(resId));
    }

    /**
     * 设置标题对齐方式
     *
     * @param gravity gravity
     */
    public void setTitleViewGravity(int gravity) {
        titleTv.setGravity(gravity);
    }

    /**
     * Shows only the center title: left image and right text GONE, right image INVISIBLE so its
     * space stays, and the search box hidden. The stored click callback is left unchanged.
     */
    public void initTitleViewOnlyHasTitle(String centertTitle, Object o) {
        titleLeftIm.setVisibility(GONE);
        titleRightTv.setVisibility(GONE);
        titleTv.setText(centertTitle);
        titleTv.setVisibility(View.VISIBLE);
        titleRightIm.setVisibility(INVISIBLE);
        titleTv.setText(centertTitle);
        titleTv.setVisibility(View.VISIBLE);
        titleEtLy.setVisibility(GONE);
        titleEt.setVisibility(GONE);
    }

    /**
     * color is a color resource id, resolved through the context before it is used as the hint
     * color.
     */
    public void setHint(String hint, int color) {
        titleEt.setHint(hint);
        titleEt.setHintTextColor(context.getResources().getColor(color));
    }

    /**
     * Changes the right image's layout params in place and reapplies them so the new width and
     * height take effect; values are pixels or LayoutParams constants.
     */
    public void resetRightImSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = titleRightIm.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        titleRightIm.setLayoutParams(layoutParams);
    }

    public void cancleForeground(boolean isLeft) {
        cancleForeground(isLeft, false);
    }

    /**
     * View.setForeground exists from API 23, so on older versions this does nothing. Passing null
     * removes any foreground drawable from the chosen image views.
     */
    public void cancleForeground(boolean isLeft, boolean isRight) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (isLeft)
                titleLeftIm.setForeground(null);
            if (isRight)
                titleRightIm.setForeground(null);
        }
    }


    /**
     * Changes only the title text and leaves visibility and the other views as they are.
     */
    public void olnyModificationTitleName(String s){
        titleTv.setText(s);
    }

    /**
     * Hands callers the search EditText directly, for example to read its text.
     */
    public EditText getTitleEditText(){
        return titleEt;
    }
}
