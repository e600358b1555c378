/*
 * Shows discovered devices as a selectable list and keeps the selection in each row's bean.
 * Tapping a row flips it between selected and not selected, unless it is already marked added or
 * add-failed, then passes the bean to the ItemClick listener. The bulk helpers below read or
 * rewrite that same per-bean state across the whole list and refresh the views.
 */
package com.i8h.ipconnection.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.i8h.ipconnection.bean.IPConnnectionSearchBean;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.BaseLoadAdapter;
import com.galrafen.yun.adapter.SmipleLoadViewHolder;
import com.galrafen.yun.databinding.I8hSearchAdapterLayoutBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class I8hSearchAdapter  extends BaseLoadAdapter<IPConnnectionSearchBean,I8hSearchAdapter.ItemClick> {

    @Override
    public int getLayoutId(int viewType) {
        // When the base class returns 0 for a view type, the search row layout is used instead.
        int layoutId = super.getLayoutId(viewType);
        if(layoutId == 0){
            layoutId = R.layout.i8h_search_adapter_layout;
        }
        return layoutId;
    }

    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder viewHolder, int position) {
        // View type 1 is a device row; any other type is handed to showLoadState.
        if (viewHolder.getViewType() == 1) {
            IPConnnectionSearchBean bean = list.get(position);
            if (bean != null) {
                I8hSearchAdapterLayoutBinding viewDataBingding = (I8hSearchAdapterLayoutBinding) viewHolder.getViewDataBingding();
                viewDataBingding.setBean(bean);
                // DRVType 3 gets the ipc icon; every other value, including unexpected ones, gets
                // the nvr icon.
                if(bean.getDRVType() == 3){
                    viewDataBingding.ipSearchAdapterLayoutType.setBackgroundResource(R.mipmap.device_type_ipc_online);
                }else{
                    viewDataBingding.ipSearchAdapterLayoutType.setBackgroundResource(R.mipmap.deivce_type_nvr);
                }
                // 0: not selected, 1: selected, 2: added, 3: add failed
                if(bean.getSelect() == IPConnnectionSearchBean.SELECT){
                    viewDataBingding.ipSearchAdapterLayoutSelect.setBackgroundResource(R.mipmap.check_select_true);
                }else if(bean.getSelect() == IPConnnectionSearchBean.NO_SELECT){
                    viewDataBingding.ipSearchAdapterLayoutSelect.setBackgroundResource(R.mipmap.check_select_false);
                }else if(bean.getSelect() == IPConnnectionSearchBean.ADD_SUCCESS){
                    viewDataBingding.ipSearchAdapterLayoutSelect.setBackgroundResource(R.mipmap.search_add_success);
                }else if(bean.getSelect() == IPConnnectionSearchBean.ADD_FAIL){
                    viewDataBingding.ipSearchAdapterLayoutSelect.setBackgroundResource(R.mipmap.search_add_fail);
                }
                viewDataBingding.ipSearchAdapterLayoutRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Added and failed rows keep their state; only the other two states flip,
                        // so SELECT becomes NO_SELECT and back. The listener is still called on
                        // every tap, including taps on added rows.
                        if(bean.getSelect() != IPConnnectionSearchBean.ADD_SUCCESS && bean.getSelect() != IPConnnectionSearchBean.ADD_FAIL){
                            bean.setSelect(bean.getSelect() == IPConnnectionSearchBean.SELECT ? IPConnnectionSearchBean.NO_SELECT : IPConnnectionSearchBean.SELECT);
                            notifyItemChanged(position);
                        }
                        if(listener != null){
                            listener.onClickItem(bean);
                        }
                    }
                });
            }
        } else {
            showLoadState(viewHolder, position);
        }


    }

    public void cleanMap() {
        // Clears the user's picks but keeps add results, so added and failed rows keep their
        // markers after a reset.
        for (IPConnnectionSearchBean bean : list) {
            if(bean.getSelect() != IPConnnectionSearchBean.ADD_SUCCESS && bean.getSelect() != IPConnnectionSearchBean.ADD_FAIL){
                bean.setSelect(IPConnnectionSearchBean.NO_SELECT);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of the rows in SELECT; a null list gives an empty result.
     */
    public List<IPConnnectionSearchBean> getMap() {
        ArrayList<IPConnnectionSearchBean> devices = new ArrayList<>();

        if (list != null) {
            for (IPConnnectionSearchBean bean : list) {
                if(bean.getSelect() == IPConnnectionSearchBean.SELECT){
                    devices.add(bean);
                }
            }
        }
        return devices;
    }

    /**
     * Returns true as soon as one row is SELECT; a null or empty list gives false.
     */
    public boolean getIsSelectOne() {
        boolean isSelect = false;
        if (list != null && list.size() != 0) {
            for (IPConnnectionSearchBean bean : list) {
                if(bean.getSelect() == IPConnnectionSearchBean.ADD_SUCCESS || bean.getSelect() == IPConnnectionSearchBean.ADD_FAIL){
                    continue;
                }
                if (bean.getSelect() == IPConnnectionSearchBean.SELECT) {
                    isSelect = true;
                    break;
                }
            }
        }
        return isSelect;
    }

    /**
     * Returns true only when no selectable row is NO_SELECT and at least one row is not yet added.
     * Example: three rows, two ADD_SUCCESS and one SELECT, give size 2, which is not 3, so the
     * result is true. If all three were added, size equals 3 and the result is false. An empty
     * list also gives false.
     */
    public boolean getIsSelectAll() {
        boolean isSelect = true;
        int size = 0;
        for (IPConnnectionSearchBean bean : list) {
            if(bean.getSelect() == IPConnnectionSearchBean.ADD_SUCCESS || bean.getSelect() == IPConnnectionSearchBean.ADD_FAIL){
                size ++;
                continue;
            }
            if (bean.getSelect() == IPConnnectionSearchBean.NO_SELECT) {
                isSelect = false;
                break;
            }
        }
        return size == list.size() ? false : isSelect;
    }

    /**
     * Skipping added rows does not change the result, since those are never SELECT.
     */
    public ArrayList<IPConnnectionSearchBean> getIsSelect() {
        ArrayList<IPConnnectionSearchBean> items = new ArrayList<>();
        for (IPConnnectionSearchBean bean : this.list) {
            if(bean.getSelect() == IPConnnectionSearchBean.ADD_SUCCESS || bean.getSelect() == IPConnnectionSearchBean.ADD_FAIL){
                continue;
            }
            if (bean.getSelect() == IPConnnectionSearchBean.SELECT) {
                items.add(bean);
            }
        }

        return items;
    }
    /**
     * Added and failed rows stay as they are. Nothing is refreshed when the list is null or empty.
     */
    public void selectAll(boolean isSelect) {
        if (list != null && list.size() != 0) {
            for (IPConnnectionSearchBean bean : list) {
                if(bean.getSelect() == IPConnnectionSearchBean.ADD_SUCCESS || bean.getSelect() == IPConnnectionSearchBean.ADD_FAIL){
                    continue;
                }
                bean.setSelect((isSelect ? IPConnnectionSearchBean.SELECT : IPConnnectionSearchBean.NO_SELECT));
            }
            notifyDataSetChanged();
        }

    }

    /**
     * Receives the tapped row's bean after any toggle has been applied.
     */
    public interface ItemClick {
        void onClickItem(IPConnnectionSearchBean bean);
    }
}
