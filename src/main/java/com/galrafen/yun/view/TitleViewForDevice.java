/*
 * Device-list title bar built with data binding. It inflates its layout, binds observable fields
 * for type, drop-down state and search text, and forwards taps on its buttons to a
 * TitleViewForSearch.TitleClick. Search mode is tracked in isSearch and applied by changeIsSearch,
 * which swaps the title, add and drop-down controls for the search box and the cancel button.
 * selectType and isSearch together decide whether the add-device and drop-down controls show: type
 * 2 keeps them hidden, and other types show them only when not searching.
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
import com.galrafen.yun.databinding.TitleViewDeviceLayoutBinding;

public class TitleViewForDevice extends FrameLayout implements View.OnClickListener {

    Context context;
    /**
     * Bound to the layout; true by default and changed through changeType, which takes isIPC.
     */
    private ObservableField<Boolean> type;
    private TitleViewForSearch.TitleClick click;
    private ObservableField<Boolean> dropDown;
    private ObservableField<Boolean> isSearch;
    private ObservableField<String> search;
    private TitleViewDeviceLayoutBinding inflate;
    private TextWatcher mTextWatcher;
    /**
     * Selection recorded by selectType; the value 2 hides the add-device and drop-down controls,
     * and they stay hidden after search mode closes.
     */
    int selectType = 0;

    public TitleViewForDevice(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TitleViewForDevice(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleViewForDevice(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TitleViewForDevice(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context) {
        this.context = context;
        // Inflating with attachToParent true places the layout inside this FrameLayout. The
        // observable fields are created and handed to the binding before any setter can touch
        // them.
        inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.title_view_device_layout, this, true);
        type = new ObservableField<>(true);
        dropDown = new ObservableField<>(false);
        isSearch = new ObservableField<>(false);
        search = new ObservableField<>("");
        inflate.setDropDown(dropDown);
        inflate.setType(type);
        inflate.setSearch(search);
        // Every listed control forwards to onClick. clear is then given its own listener, which
        // replaces this one, so a clear tap empties the search text and never reaches the click
        // callback.
        inflate.clear.setOnClickListener(this);
        inflate.cancle.setOnClickListener(this);
        inflate.dropdown.setOnClickListener(this);
        inflate.addDevice.setOnClickListener(this);
        inflate.searchDevice.setOnClickListener(this);
        inflate.sacnQrCode.setOnClickListener(this);
        inflate.ipModel.setOnClickListener(this);
        inflate.p2pModel.setOnClickListener(this);
        inflate.clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                inflate.search.setText("");
            }
        });
    }


    /**
     * ObservableField.set notifies only when the value changes; notifyChange makes the bound
     * layout refresh even when the value is the same.
     */
    private void setDropDown(Boolean b) {
        dropDown.set(b);
        dropDown.notifyChange();
    }

    private void setIsSearch(Boolean b) {
        isSearch.set(b);
        isSearch.notifyChange();
    }

    private void setType(Boolean b) {
        type.set(b);
        type.notifyChange();
    }

    public boolean getDropDown() {
        return dropDown.get();
    }

    public boolean getIsSearch() {
        return isSearch.get();
    }

    public boolean getType() {
        return type.get();
    }
    

    public String getEdit() {
        return search.get();
    }

    public View getAddDevice() {
        return inflate.addDevice;
    }

    public void changeDropDown() {
        setDropDown(!dropDown.get());
    }

    public void changeDropDown(boolean isOpen) {
        setDropDown(isOpen);
    }


    public void changeIsSearch() {
        // isSearch is not handed to the binding, so each control's visibility is switched by hand
        // after the flag is flipped. Example: with selectType 2, leaving search restores the title
        // and the search button but keeps add-device and drop-down INVISIBLE.
        setIsSearch(!isSearch.get());
        if (getIsSearch()) {
            inflate.addDevice.setVisibility(INVISIBLE);
            inflate.titleTv.setVisibility(GONE);
            inflate.dropdown.setVisibility(INVISIBLE);
            inflate.searchDevice.setVisibility(GONE);
            inflate.searchCl.setVisibility(VISIBLE);
            inflate.cancle.setVisibility(VISIBLE);
        } else {
            inflate.searchCl.setVisibility(GONE);

            inflate.cancle.setVisibility(GONE);
            inflate.titleTv.setVisibility(VISIBLE);
            inflate.searchDevice.setVisibility(VISIBLE);
            if(selectType==2) {
                inflate.addDevice.setVisibility(INVISIBLE);
                inflate.dropdown.setVisibility(INVISIBLE);
            }else {
                inflate.addDevice.setVisibility(VISIBLE);
                inflate.dropdown.setVisibility(VISIBLE);
            }
        }
    }


    /**
     * Skips the update when isIPC already matches, so the layout is not refreshed needlessly.
     */
    public void changeType(boolean isIPC) {
        if (isIPC != type.get()) {
            setType(isIPC);
        }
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
     * Takes TitleViewForSearch.TitleClick rather than this class's own TitleClick, so callers
     * implement that interface.
     */
    public void setClick(TitleViewForSearch.TitleClick click) {
        this.click = click;
    }

    public void selectType(int selectType){
        this.selectType = selectType;
        if(inflate!=null) {
            if(this.selectType == 2){
                inflate.addDevice.setVisibility(INVISIBLE);
                inflate.dropdown.setVisibility(INVISIBLE);
            }else {
                // While searching, the controls stay hidden; changeIsSearch shows them when search
                // mode closes, based on the stored selectType.
                if(isSearch.get()){
                    return;
                }
                inflate.addDevice.setVisibility(VISIBLE);
                inflate.dropdown.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Each call adds another watcher to the search box; earlier ones stay attached.
     */
    public void setTextWatcher(TextWatcher mTextWatcher) {
        this.mTextWatcher = mTextWatcher;
        if (inflate != null) {
            inflate.search.addTextChangedListener(this.mTextWatcher);
        }
    }
}
