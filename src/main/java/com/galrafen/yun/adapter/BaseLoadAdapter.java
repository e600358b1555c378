/*
 * RecyclerView adapter base that appends a load-more footer row after the data while a page is
 * loading or the end has been reached. loadState decides whether the footer exists:
 * LOADING_COMPLETE hides it, and any other state adds one extra row at the end. Subclasses supply
 * the item layout through getLayoutId and fill rows in bindItemViewHolder, calling showLoadState
 * for footer holders.
 */
package com.galrafen.yun.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.databinding.FootViewLayoutBinding;

import java.util.List;

public abstract class BaseLoadAdapter<T, V> extends RecyclerView.Adapter<SmipleLoadViewHolder> {

    public  List<T> list;
    public V listener;
    public final int TYPE_ITEM = 1;
    public final int TYPE_FOOTER = 2;

    public static final int LOADING = 1;
    public static final int LOADING_COMPLETE = 2;
    public static final int LOADING_END = 3;
    private int loadState = LOADING_COMPLETE;

    @Override
    public int getItemViewType(int position) {
        // Positions at or past the data size are the footer, e.g. with 5 items position 5 is the
        // footer row.
        if(list!=null&&position+1>list.size()){
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // The footer row is counted only outside LOADING_COMPLETE; a null list gives 0 either way,
        // so no footer appears without data.
        if(loadState==LOADING_COMPLETE){
            return list==null?0:list.size();
        }else{
            return list==null?0:list.size()+1;
        }
    }

    public int getLayoutId(int viewType) {
        if(viewType==TYPE_FOOTER){
            return R.layout.foot_view_layout;
        }
        // 0 means no layout here; subclasses replace it with their item layout.
        return 0;
    }


    @NonNull
    @Override
    public SmipleLoadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return SmipleLoadViewHolder.getHolder(AApplication.getInstance(), parent,getLayoutId(viewType), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull SmipleLoadViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    public void setData(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setListener(V listener) {
        this.listener = listener;
    }

    protected abstract void bindItemViewHolder(SmipleLoadViewHolder holder, int position);

    public List<T>getList() {
        return list;
    }

    /**
     * 为FooterView填充数据。
     */
    public void showLoadState(SmipleLoadViewHolder viewHolder,int position) {
        // Non-footer holders are ignored, and LOADING_COMPLETE changes nothing because
        // getItemCount drops the footer row in that state.
        if(viewHolder.getViewType()==TYPE_FOOTER){
            switch (loadState) {
                case LOADING: // 正在加载
                    ((FootViewLayoutBinding)viewHolder.getViewDataBingding()).loadingMore.setVisibility(View.VISIBLE);
                    ((FootViewLayoutBinding)viewHolder.getViewDataBingding()).loadingEnd.setVisibility(View.GONE);
                    break;
                case LOADING_COMPLETE: // 加载完成
                    break;
                case LOADING_END: // 加载到底
                    ((FootViewLayoutBinding)viewHolder.getViewDataBingding()).loadingMore.setVisibility(View.GONE);
                    ((FootViewLayoutBinding)viewHolder.getViewDataBingding()).loadingEnd.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置上拉加载状态
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // A full refresh is needed because the state change can add or remove the footer row.
        notifyDataSetChanged();
    }

    public int getLoadState() {
        return loadState;
    }

}
