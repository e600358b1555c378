package com.galrafen.yun.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.presenter.BaseFragmentPersenter;

public abstract class BasePresenterFragment<T extends BaseFragmentPersenter> extends BaseFragment {

    public T mPersenter;

    /**
     * The presenter is recreated on every attach or new view and dropped in onDestroyView, so it is tied to
     * the view's lifetime.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mPersenter=creatPersenter();
        mPersenter.attchView(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreat runs after the base class has inflated the view, so the presenter can reach it.
        if (mPersenter==null){
            mPersenter=creatPersenter();
            mPersenter.attchView(this);
        }
        View view =super.onCreateView(inflater, container, savedInstanceState);
        if (mPersenter!=null)
            mPersenter.onCreat();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the presenter here means it is null between onDestroyView and the next
        // onCreateView, such as on the back stack. In that state onPause and onResume skip it.
        super.onDestroyView();
        if (mPersenter!=null){
            mPersenter.onDestory();
            mPersenter.deatchView();
            mPersenter=null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPersenter!=null)
            mPersenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPersenter!=null)
            mPersenter.onResume();
    }

    public abstract T creatPersenter();
}
