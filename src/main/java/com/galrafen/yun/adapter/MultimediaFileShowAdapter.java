/*
 * ViewPager adapter over a list of views built in advance. Each page is simply the view at that
 * position: it is added to the container when the page is created and removed when it is
 * destroyed, so no view is inflated here.
 */
package com.galrafen.yun.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MultimediaFileShowAdapter extends PagerAdapter {
    /**
     * The constructor replaces this with the list it is given, so the empty default is discarded.
     */
    public List<View> mList = new ArrayList<>();

    public MultimediaFileShowAdapter(List<View> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by instantiateItem is the view itself, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view to remove is found by position, so the list needs to keep its order while pages
        // are attached.
        container.removeView(mList.get(position));
    }

}
