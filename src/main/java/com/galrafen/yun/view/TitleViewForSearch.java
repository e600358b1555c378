/*
 * Search title bar that inflates its layout through data binding, forwards back-button taps to a
 * TitleClick and empties the search box when clear is tapped. setEdit and setTextWatcher work on
 * the same EditText, so text set by setEdit reaches every attached watcher.
 */
package com.galrafen.yun.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.TitleViewForSearchLayoutBinding;

public class TitleViewForSearch extends FrameLayout implements View.OnClickListener {

    Context context;
    private TitleClick click;
    private TitleViewForSearchLayoutBinding inflate;
    private TextWatcher mTextWatcher;

    public TitleViewForSearch(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TitleViewForSearch(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleViewForSearch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TitleViewForSearch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        this.inflate = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.title_view_for_search_layout,this,true);
        // Only back forwards to the callback; clear is handled here.
        inflate.back.setOnClickListener(this);
        inflate.clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                inflate.search.setText("");
            }
        });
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

    /**
     * Writes straight into the EditText, which notifies every attached TextWatcher.
     */
    public void setEdit(String s) {
        if(inflate!=null) {
            inflate.search.setText(s);
        }
    }

    /**
     * Each call adds another watcher; earlier ones stay attached.
     */
    public void setTextWatcher(TextWatcher mTextWatcher) {
        this.mTextWatcher = mTextWatcher;
        if (inflate != null) {
            inflate.search.addTextChangedListener(this.mTextWatcher);
        }
    }
}
