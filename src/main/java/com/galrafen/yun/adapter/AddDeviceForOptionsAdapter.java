/*
 * Shows add-device choices as rows with a title, a description and an icon, and forwards a tapped
 * row's AddDeviceChooseBean to an onClick listener. Every position uses
 * add_device_choose_item_layout.
 */
package com.galrafen.yun.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.AddDeviceChooseBean;

public class AddDeviceForOptionsAdapter extends BaseAdapter<AddDeviceChooseBean,AddDeviceForOptionsAdapter.onClick>{
    @Override
    protected void bindItemViewHolder(SmipleViewHolder holder, int position) {
        // A null list or a null entry returns before anything is bound, so the row gets no new
        // click listener or text.
        if (list==null||list.get(position)==null) return;
        AddDeviceChooseBean chooseBean = list.get(position);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null) listener.onItemClick(chooseBean);
            }
        });
        TextView title = (TextView) holder.getView(R.id.title);
        TextView context = (TextView) holder.getView(R.id.context);
        ImageView im = (ImageView) holder.getView(R.id.icon);
        // An empty title or description, or an icon id of 0, leaves that view as it is, so a
        // recycled row keeps whatever value it already shows.
        if (!TextUtils.isEmpty(chooseBean.getTitle())){
            title.setText(chooseBean.getTitle());
        }
        if (!TextUtils.isEmpty(chooseBean.getContext())){
            context.setText(chooseBean.getContext());
        }
        if (chooseBean.getIcon()!=0){
            im.setBackgroundResource(chooseBean.getIcon());
        }
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.add_device_choose_item_layout;
    }
    public interface onClick{
        void onItemClick(AddDeviceChooseBean bean);
    }
}
