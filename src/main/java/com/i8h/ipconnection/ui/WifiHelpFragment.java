/*
 * Shows a help panel with a title, a scrollable body and an acknowledge button. It is built
 * through getInstance, so the text and display mode are stored before the view exists. init binds
 * the two observable strings and, depending on the mode, hides either the title or the body and
 * rewires the ConstraintLayout params so the remaining view takes the freed space. Pressing the
 * acknowledge button calls the listener's remove, leaving dismissal to the host; without a
 * listener the button does nothing.
 */
package com.i8h.ipconnection.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.WifiHelpLayoutBinding;
import com.galrafen.yun.ui.fragment2.BaseFragment;

public class WifiHelpFragment extends BaseFragment<WifiHelpLayoutBinding>{
    public static final String TAG = "WifiHelpFragment";
    /**
     * Chooses which of the title and body are shown; the default mode shows both and needs no
     * layout change.
     */
    enum Show {
        SHOW_TITLE_CONTENT,
        SHOW_TITLE_HIDE_CONTENT,
        SHOW_CONTENT_HIDE_TITLE,
    }


    ObservableField<String> title;
    ObservableField<String> context;
    Show showMode = Show.SHOW_TITLE_CONTENT;
    private FragmentListener listener;

    /**
     * Use this instead of the bare constructor, which leaves title and context null, so init would
     * bind null fields.
     */
    public static WifiHelpFragment getInstance(String title,String content,Show showMode){
        WifiHelpFragment wifiHelpFragment = new WifiHelpFragment();
        wifiHelpFragment.initData(title,content,showMode);
        return wifiHelpFragment;
    }


    private void initData(String title,String content,Show showMode){
        this.title = new ObservableField<>(title);
        this.context = new ObservableField<>(content);
        this.showMode = showMode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wifi_help_layout;
    }

    @Override
    protected void init() {
        getViewDataBinding().setContext(context);
        getViewDataBinding().setTitle(title);
        getViewDataBinding().iSee.setOnClickListener(this);
        if(showMode == Show.SHOW_CONTENT_HIDE_TITLE){
            getViewDataBinding().title.setVisibility(View.GONE);
            // With the title gone, the scroll view is pinned to the parent's top (0 is
            // ConstraintLayout's parent id), its link below the title is cleared with -1, and it
            // gets a 15dp top margin.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().sc.getLayoutParams();
            layoutParams.topToTop = 0;
            layoutParams.topToBottom = -1;
            layoutParams.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_15);
            getViewDataBinding().sc.setLayoutParams(layoutParams);
        }else if(showMode == Show.SHOW_TITLE_HIDE_CONTENT){
            getViewDataBinding().sc.setVisibility(View.GONE);
            // With the body gone, the title's bottom is anchored to the top of the acknowledge
            // button and its top margin is dropped, so it fills the body's place.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().title.getLayoutParams();
            layoutParams.bottomToTop = R.id.i_see;
            layoutParams.topMargin = 0;
            getViewDataBinding().title.setLayoutParams(layoutParams);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()){
            case R.id.i_see:
                if(listener !=null){
                    listener.remove();
                }
                break;
        }
    }
    public void setListener(FragmentListener listener) {
        this.listener = listener;
    }
    public interface FragmentListener{
        void remove();
    }
}
