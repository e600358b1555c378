/*
 * Base for data-binding fragments that own a view model. onCreateView fetches the subclass's
 * view-model class from the store owner the subclass supplies, before the superclass's
 * onCreateView runs, so baseViewModel is already set by then. onDestroyView cancels the view
 * model's HTTP work before the view is torn down. The click-response flag is reset to false each
 * time the view is created, and a helper switches a SeekBar's interactivity on or off.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.viewmodel.BaseFragmentViewModel;

public abstract  class BaseViewModelFragment<T extends BaseFragmentViewModel,V extends ViewDataBinding>   extends BaseFragment<V> {

    public T baseViewModel;

    public abstract Class<T> getModelClass();
    public abstract ViewModelStoreOwner getViewModelStoreOwner();
    public boolean  clickRepson =false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseViewModel = new ViewModelProvider(getViewModelStoreOwner()).get(getModelClass());
        View view= super.onCreateView(inflater,container,savedInstanceState);
        setClickRepson(false);
        return view;
    }

    @Override
    public void  onDestroyView(){
        // Guarded because baseViewModel is only assigned in onCreateView.
        if(baseViewModel!=null){
            baseViewModel.cancleHttp();
        }

        super.onDestroyView();
    }

    public boolean isClickRepson() {
        return clickRepson;
    }

    public void setClickRepson(boolean clickRepson) {
        this.clickRepson = clickRepson;
    }

    /**
     * A null seekBar is ignored; clickable, enabled and focusable always change together to the
     * value of isTouch.
     */
    public void setSeekBarTouch(SeekBar seekBar, boolean isTouch){
        if(seekBar!=null){
            seekBar.setClickable(isTouch?true:false);
            seekBar.setEnabled(isTouch?true:false);
            seekBar.setFocusable(isTouch?true:false);
        }
    }
}
