/*
 * Title bar for media playback, bound through data binding to an observable title and a flag for
 * the right image. The back button always forwards taps to the stored TitleClick. The title and
 * the right image forward taps only while setImRightShow(true) has registered them, which keeps
 * the flag and the listeners in step.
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
import com.galrafen.yun.databinding.TitleViewForMediaPlayLayoutBinding;

public class TitleViewForMediaPlay extends FrameLayout implements View.OnClickListener {
    /**
     * Created with the object, before init runs, so init can hand them to the binding.
     */
    ObservableField<String> title = new ObservableField<>("");
    ObservableField<Boolean> imRightShow = new ObservableField<>(false);
    Context context;
    private TitleViewForMediaPlayLayoutBinding inflate;
    private TitleClick click;

    public TitleViewForMediaPlay(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TitleViewForMediaPlay(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleViewForMediaPlay(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TitleViewForMediaPlay(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        this.inflate = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.title_view_for_media_play_layout,this,true);
        inflate.back.setOnClickListener(this);
        // Field initializers have already set imRightShow to false here, so title and right-image
        // listeners are registered only later, by setImRightShow(true).
        if(imRightShow.get()){
            inflate.title.setOnClickListener(this);
            inflate.imRight.setOnClickListener(this);
        }
        inflate.setTitle(title);
        inflate.setImrightshow(imRightShow);
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped until setClick stores a callback.
        if(click!=null)
            click.onSingleClick(v);
    }

    public interface TitleClick{
        void onSingleClick(View v);
    }

    public void setClick(TitleClick click) {
        this.click = click;
    }

    public void setTitle(String s) {
        title.set(s);
        title.notifyChange();
    }

    /**
     * Updates the bound flag and attaches or removes the title and right-image listeners to match,
     * so with false those views stop forwarding taps.
     */
    public void setImRightShow(boolean isShow) {
        imRightShow.set(isShow);
        imRightShow.notifyChange();
        if(inflate!=null) {
            if (isShow) {
                inflate.title.setOnClickListener(this);
                inflate.imRight.setOnClickListener(this);
            }else {
                inflate.title.setOnClickListener(null);
                inflate.imRight.setOnClickListener(null);
            }
        }
    }

    /**
     * Sets the title text and the click callback in one call.
     */
    public void setInit(String title, TitleClick click) {
        setTitle(title);
        setClick(click);
    }
}
