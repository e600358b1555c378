/*
 * Device title bar for its own layout, with search mode and search text held as observable fields
 * bound to that layout. changeIsSearch only flips isSearch and leaves any visible change to the
 * bound layout. Taps on the p2p, add, search, cancel and p2p-model controls are forwarded to a
 * TitleViewForSearch.TitleClick, while the clear button empties the search box itself.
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
import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.TitleViewDeviceI8hLayoutBinding;

public class TitleViewForDeviceI8H extends FrameLayout implements View.OnClickListener {

    Context context;
    private TitleViewForSearch.TitleClick click;
    private ObservableField<Boolean> isSearch;
    private ObservableField<String> search;
    private TitleViewDeviceI8hLayoutBinding inflate;
    private TextWatcher mTextWatcher;

    public TitleViewForDeviceI8H(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TitleViewForDeviceI8H(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleViewForDeviceI8H(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TitleViewForDeviceI8H(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context) {
        this.context = context;
        inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.title_view_device_i8h_layout, this, true);
        isSearch = new ObservableField<>(false);
        search = new ObservableField<>("");
        // Both fields are handed to the binding right after they are created, before any public
        // method can change them.
        inflate.setIsSearch(isSearch);
        inflate.setSearch(search);
        inflate.toP2p.setOnClickListener(this);
        inflate.clear.setOnClickListener(this);
        inflate.cancle.setOnClickListener(this);
        inflate.addDevice.setOnClickListener(this);
        inflate.searchDevice.setOnClickListener(this);
        inflate.p2pModel.setOnClickListener(this);
        // Replaces the forwarding listener set on clear above, so clear taps only empty the search
        // text.
        inflate.clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                inflate.search.setText("");
            }
        });
    }



    /**
     * set notifies only when the value changes; notifyChange forces the bound layout to refresh.
     */
    private void setIsSearch(Boolean b) {
        isSearch.set(b);
        isSearch.notifyChange();
    }



    public boolean getIsSearch() {
        return isSearch.get();
    }


    /**
     * Returns the observable search value shared with the layout.
     */
    public String getEdit() {
        return search.get();
    }

    public View getAddDevice() {
        return inflate.addDevice;
    }


    public void changeIsSearch() {
        setIsSearch(!isSearch.get());
    }


    @Override
    public void onClick(View v) {
        if (click != null)
            click.onSingleClick(v);
    }

    public interface TitleClick {
        void onSingleClick(View v);
    }

    public void setEdit(String edit) {
        if(search!=null) {
            search.set(edit);
            search.notifyChange();
        }
    }


    /**
     * Takes TitleViewForSearch.TitleClick, not the nested TitleClick declared in this class.
     */
    public void setClick(TitleViewForSearch.TitleClick click) {
        this.click = click;
    }

    /**
     * Adds a watcher on each call; earlier ones stay attached to the search box.
     */
    public void setTextWatcher(TextWatcher mTextWatcher) {
        this.mTextWatcher = mTextWatcher;
        if (inflate != null) {
            inflate.search.addTextChangedListener(this.mTextWatcher);
        }
    }
}
