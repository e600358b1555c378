/*
 * Lists devices found by a search, drawing each row from an AliyunSearchBean and letting the user
 * tick rows before they are added. A bean's status field holds both the selection and the add
 * result: 0 is unticked, 1 is ticked, and 2 and 3 show the add-success and add-fail icons. A row
 * click flips 0 and 1 and reports through the Click listener whether every row is now ticked. Rows
 * in any other status pass the bean to onClickItem instead. refreshAddStatus writes add results
 * back by device name, and getListStatus summarises the whole list from the same field.
 */
package com.galrafen.yun.adapter;

import android.view.View;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.AddSearchDeviceResultBean;
import com.galrafen.yun.bean.AliyunSearchBean;
import com.galrafen.yun.databinding.AliyunSearchDeviceItemBinding;
import com.galrafen.yun.util.DevicePkTypeUtil;

import java.util.ArrayList;

public class AliyunSearchDeviceAdapter extends BaseLoadAdapter<AliyunSearchBean, AliyunSearchDeviceAdapter.Click> {
    @Override
    public int getLayoutId(int viewType) {
        // The base class returns the footer layout for the footer view type and 0 otherwise, so
        // every non-footer row falls back to the search item layout.
        int i = super.getLayoutId(viewType);
        if (i == 0) {
            i = R.layout.aliyun_search_device_item;
        }
        return i;
    }

    public static final int ALL_ADD = 1;

    public static final int NO_DATA = 2;

    public static final int HAS_NO_DATA = 3;

    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        // View type 1 is the base class's item type; any other holder is the load-more footer and
        // is filled by showLoadState.
        if(holder.getViewType()==1){
            AliyunSearchDeviceItemBinding viewDataBingding = (AliyunSearchDeviceItemBinding) holder.getViewDataBingding();

            final AliyunSearchBean bean = list.get(position);
            viewDataBingding.tvIp.setText(getIpString(bean));
            viewDataBingding.tvDN.setText(getDNString(bean));
            viewDataBingding.im.setBackgroundResource(getIcon(bean));
            viewDataBingding.im2.setBackgroundResource(getStatus(bean));
            // position is captured at bind time; notifyItemChanged rebinds that row so im2 picks
            // up the new status icon.
            viewDataBingding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(bean.getStatus()==0){
                        bean.setStatus(1);
                        notifyItemChanged(position);
                        if(listener!=null){
                            listener.selectStatusChange(isSelectAll());
                        }
                        return;
                    }
                    if(bean.getStatus()==1){
                        bean.setStatus(0);
                        notifyItemChanged(position);
                        if(listener!=null){
                            listener.selectStatusChange(isSelectAll());
                        }
                        return;
                    }
                    // Reached only for statuses other than 0 and 1, so rows already added or
                    // failed open the item instead of toggling.
                    if(listener!=null){
                        listener.onClickItem(bean);
                    }
                }
            });
        }else{
            showLoadState(holder,position);
        }
    }

    public String getDNString(AliyunSearchBean bean) {
        if (bean == null || bean.getInfo() == null)
            return "";
        return "DN:" + bean.getInfo().DeviceName;
    }

    public String getIpString(AliyunSearchBean bean) {
        if (bean == null || bean.getInfo() == null)
            return "";
        return "IP:" + bean.getInfo().LocalIP;
    }

    public void refreshAddStatus(int code,AddSearchDeviceResultBean bean){
        for(AliyunSearchBean b:list){
            // Only the first bean whose device name equals the result's dn is updated; code
            // becomes its status, so 2 or 3 switch the row to the success or fail icon.
            if(b.getInfo().getDeviceName().equals(bean.dn)){
                b.setStatus(code);
                b.setErrorString(bean.getError());
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void addData(AliyunSearchBean bean){
        if(list==null){
            list=new ArrayList<>();
        }
        list.add(bean);
        notifyDataSetChanged();
    }

    public interface Click {
        void onClickItem(AliyunSearchBean bean);

        void selectStatusChange(boolean isAll);
    }


    /**
     * 判断是否都勾选
     */
    private boolean isSelectAll() {
        // True when no bean has status 0; added (2) or failed (3) rows don't count against it, and
        // an empty list counts as all ticked.
        boolean isSelectAll = true;
        for (AliyunSearchBean bean : list) {
            if (bean.getStatus() == 0) {
                isSelectAll = false;
                break;
            }
        }
        return isSelectAll;
    }


    private int getIcon(AliyunSearchBean bean) {
        // Unknown product types and beans without info fall back to the IPC icon.
        int s = R.mipmap.device_type_ipc_online;
        if (bean != null && bean.getInfo() != null) {
            DevicePkTypeUtil.DeviceType type = DevicePkTypeUtil.getPkDeviceType(bean.getInfo().getProductKey());
            if (type == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_IPC) {
                s = (R.mipmap.device_type_ipc_online);
            } else if (type == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_NVR) {
                s = (R.mipmap.deivce_type_nvr);
            } else if (type == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_WIFI) {
                s = (R.mipmap.wifi_online);
            } else if (type == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_4G || type == DevicePkTypeUtil.DeviceType.DEVICE_TYPE_WIFI_4G) {
                s = (R.mipmap.device_type_4g);
            }
        }
        return s;
    }


    public static int getStatus(AliyunSearchBean bean) {
        if (bean == null || bean.getInfo() == null) return R.mipmap.search_add_no_select;
        int status = bean.getStatus();
        switch (status) {
            case 0:
                return R.mipmap.search_add_no_select;
            case 1:
                return R.mipmap.search_add_select;
            case 2:
                return R.mipmap.search_add_success;
            case 3:
                return R.mipmap.search_add_fail;
        }
        // Statuses outside 0 to 3 show the unticked icon.
        return R.mipmap.search_add_no_select;

    }

    public void setSelectAll(boolean isSelect) {
        // Only flips between 0 and 1, so rows already marked added or failed keep their result
        // when select-all changes.
        for (AliyunSearchBean bean : list) {
            if (isSelect) {
                if (bean.getStatus() == 0)
                    bean.setStatus(1);
            } else {
                if (bean.getStatus() == 1)
                    bean.setStatus(0);
            }
        }
        notifyDataSetChanged();
    }

    public int getListStatus() {
        // Any bean still at 0 or 1 has not been added, which gives HAS_NO_DATA; ALL_ADD needs
        // every bean at another status. For example, statuses [2,3] give ALL_ADD, while [2,1] give
        // HAS_NO_DATA.
        if (list == null || list.size() == 0) {
            return NO_DATA;
        }
        for (AliyunSearchBean b : list) {
            if (b.getStatus() == 0 || b.getStatus() == 1) {
                return HAS_NO_DATA;
            }
        }
        return ALL_ADD;
    }
}
