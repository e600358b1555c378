/*
 * Ties a presenter to the activity lifecycle: onCreate obtains it from creatPersenter, attaches
 * this activity as its view and calls onCreat before super.onCreate runs. Pause and resume are
 * forwarded, and onDestroy notifies, detaches and clears it.
 */
package com.galrafen.yun.ui.base;

import android.os.Bundle;

import com.galrafen.yun.presenter.BaseActivityPersenter;
import com.galrafen.yun.presenter.PersenterToView;

/**
 * Description:使用presenter
 */
public abstract class BasePresenterActivity<T extends BaseActivityPersenter>  extends BaseActivity implements PersenterToView {

    public T mPersenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // creatPersenter must not return null, since the next line dereferences the result
        // unconditionally.
        mPersenter=creatPersenter();
        mPersenter.attchView(this);
        mPersenter.onCreat();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPersenter!=null){
            mPersenter.onDestory();
            mPersenter.deatchView();
            mPersenter=null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPersenter!=null){
            mPersenter.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPersenter!=null){
            mPersenter.onResume();
        }
    }

    public abstract T creatPersenter();

}
