/*
 * Builds a title bar with a back control, a title and a right-hand slot that shows either text or
 * an image, from a data-bound layout inflated in init. The four ObservableFields are handed to the
 * binding once, so the setters change them in place and call notifyChange to redraw. Clicks on
 * back, on the right text and, once an image id is applied, on the right image go through onClick
 * to the TitleClick given by setClick or setInit. The setInit overloads fill the title, the right
 * text and its visibility in one call.
 */
package com.galrafen.yun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.TitleViewForStandardLayoutBinding;

public class TitleViewForStandard extends FrameLayout implements View.OnClickListener {

    Context context;

    private TitleViewForStandardLayoutBinding inflate;

    private TitleClick click;

    /**
     * init and setImRightShow(int) set the two show flags as an opposite pair, while the setInit
     * overloads and setTvRightShow change only the text flag.
     */
    ObservableField<String> title = new ObservableField<>("");
    ObservableField<String> tvRight = new ObservableField<>("");
    ObservableField<Boolean> tvRightShow = new ObservableField<>(true);
    ObservableField<Boolean> imRightShow = new ObservableField<>(false);
    /**
     * Drawable resource id for the right image; 0 means no image, and the right text is shown
     * instead.
     */
    int imRightRes = 0;

    public TitleViewForStandard(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TitleViewForStandard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleViewForStandard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TitleViewForStandard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.title_view_for_standard_layout, this, true);
        // The right image gets its listener only when a nonzero image id is applied.
        inflate.back.setOnClickListener(this);
        inflate.tvRight.setOnClickListener(this);

        inflate.setTitle(title);
        inflate.setTvright(tvRight);
        inflate.setTvrightshow(tvRightShow);
        inflate.setImrightshow(imRightShow);
        // Field initializers run before init here, so imRightRes is still 0 and the else branch
        // runs: the right text is shown and the right image is hidden, with no click listener.
        if (imRightRes!=0){
            inflate.imRight.setBackgroundResource(imRightRes);
            inflate.imRight.setOnClickListener(this);
            setImRightShow(true);
            setTvRightShow(false);
        }else {
            setImRightShow(false);
            setTvRightShow(true);
        }
    }

    public View getBack() {
        return inflate.back;
    }

    public View getImRight() {
        return inflate.imRight;
    }

    public View getTvRight() {
        return inflate.tvRight;
    }

    @Override
    public void onClick(View v) {
        if (click!=null){
            click.onSingleClick(v);
        }
    }

    public interface TitleClick {
        void onSingleClick(View v);
    }

    public void setClick(TitleClick click) {
        this.click = click;
    }

    public void setImRightRes(int imRightRes) {
        this.imRightRes = imRightRes;
    }

    /**
     * Stores the id and, once the layout exists, applies it: a nonzero id is set as the image
     * background, the image becomes clickable and the slot switches to the image; 0 switches the
     * slot back to the text.
     */
    public void setImRightShow(int imRightRes) {
        setImRightRes(imRightRes);
        if (inflate!=null){
            if (imRightRes!=0){
                inflate.imRight.setBackgroundResource(this.imRightRes);
                inflate.imRight.setOnClickListener(this);
                setImRightShow(true);
                setTvRightShow(false);
            }else {
                setImRightShow(false);
                setTvRightShow(true);
            }
        }
    }

    public void setImRightShow(boolean imRightShow) {
        this.imRightShow.set(imRightShow);
        this.imRightShow.notifyChange();
    }

    /**
     * Title-only form: the right text is cleared and hidden, and the image flag is left as it is.
     */
    public void setInit(String title, TitleClick click){
        setTitle(title);
        setTvRight("");
        setTvRightShow(false);
        setClick(click);
    }

    public void setInit(String title, String tvRight, TitleClick click){
        setTitle(title);
        setTvRight(tvRight);
        setTvRightShow(true);
        setClick(click);
    }

    public void setInit(String title, String tvRight, boolean tvRightShow, TitleClick click){
        setTitle(title);
        setTvRight(tvRight);
        setTvRightShow(tvRightShow);
        setClick(click);
    }

    public void setTitle(String t) {
        title.set(t);
        title.notifyChange();
    }

    public void setTvRight(String t){
        tvRight.set(t);
        tvRight.notifyChange();
    }

    public void setTvRightShow(boolean t) {
        tvRightShow.set(t);
        tvRightShow.notifyChange();
    }
}
