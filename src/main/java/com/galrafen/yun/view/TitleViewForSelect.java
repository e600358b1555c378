/*
 * Wraps a data-bound two-option title bar in a FrameLayout. Every constructor calls init, which
 * inflates the layout into this view, gives the layout the shared ObservableField type and sends
 * clicks from four child views to onClick. onClick passes the clicked view on to the registered
 * TitleClick, so the caller tells the options apart by v. setType, setInit and updataType all
 * write type and notify, so the binding redraws the selection.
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
import com.galrafen.yun.databinding.TitleViewForSelectLayoutBinding;

public class TitleViewForSelect extends FrameLayout implements View.OnClickListener {

    Context context;

    /**
     * Holds which option is selected and starts as true; it is the same object the binding reads,
     * so it is changed in place rather than replaced.
     */
    ObservableField<Boolean> type = new ObservableField<>(true);

    private TitleViewForSelectLayoutBinding inflate;

    private TitleClick click;

    public TitleViewForSelect(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TitleViewForSelect(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleViewForSelect(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TitleViewForSelect(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        // attachToRoot true adds the inflated layout as a child of this FrameLayout.
        inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.title_view_for_select_layout, this, true);
        inflate.setType(type);
        inflate.selectTvLeft.setOnClickListener(this);
        inflate.selectTvRight.setOnClickListener(this);
        inflate.tvLeft.setOnClickListener(this);
        inflate.tvRight.setOnClickListener(this);
    }

    public Boolean getType() {
        return type.get();
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before setClick is called, or after null is passed to it, are
        // dropped.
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

    public void setInit(boolean type, TitleClick click){
        setType(type);
        setClick(click);
    }

    public void setType(boolean t) {
        // set notifies only when the stored value changes, so notifyChange makes the binding
        // refresh even when the same value is set again.
        type.set(t);
        type.notifyChange();
    }

    public void updataType(boolean t){
        setType(t);
    }
}
