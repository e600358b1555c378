/*
 * Device picker in which each row shows a DeviceInfoBean and a selected flag. A tap toggles that
 * device in selectMap, which is keyed by device id and capped at 16 entries. setSelect seeds the
 * map from existing virtual-device entries, and getSelect reads it back in list order. selectMap
 * is the state shared by binding, taps, setSelect and getSelect.
 */
package com.galrafen.yun.adapter;

import android.view.View;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.VirtuaDeviceBean;
import com.galrafen.yun.databinding.VirtuaDeviceAddItemLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VirtuaDeviceAddAdapter extends BaseLoadAdapter<DeviceInfoBean, VirtuaDeviceAddAdapter.itemClick> {
    /**
     * Keyed by device id. It can hold beans that are not in the adapter list when setSelect builds
     * them from old entries.
     */
    private Map<String, DeviceInfoBean> selectMap = new LinkedHashMap<String, DeviceInfoBean>();

    @Override
    protected void bindItemViewHolder(final SmipleLoadViewHolder holder, int position) {
        final DeviceInfoBean bean = list.get(position);
        if (bean != null) {
            VirtuaDeviceAddItemLayoutBinding viewDataBingding = (VirtuaDeviceAddItemLayoutBinding) holder.getViewDataBingding();
            viewDataBingding.setBean(bean);
            // A fresh observable is built on each bind from the map, so a recycled row shows the
            // current state of its own device; the click handler captures this field.
            final ObservableField<Boolean> selectField = new ObservableField<>(selectMap.get(bean.getDeviceId()) != null);
            viewDataBingding.setSelect(selectField);
            viewDataBingding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectMap.get(bean.getDeviceId()) == null) {
                        // With 16 devices already chosen, tapping a 17th shows a toast and changes
                        // nothing; deselecting is never blocked.
                        if (selectMap.size() >= 16) {
                            ToastUtils.getToastUtils().showToast(SeeApplication.getResourcesContext(), SeeApplication.getResourcesContext().getString(R.string.only_up_16_devices_selected));
                            return;
                        }
                        selectMap.put(bean.getDeviceId(), bean);
                        selectField.set(true);
                    } else {
                        selectMap.remove(bean.getDeviceId());
                        selectField.set(false);
                    }
                    selectField.notifyChange();
                }
            });
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.virtua_device_add_item_layout;
    }


    /**
     * Walks the adapter list, not the map, so results follow list order, and map entries whose id
     * is absent from the list are not returned. Example: map {A, X}, list [B, A] gives [A].
     */
    public List<DeviceInfoBean> getSelect() {
        List<DeviceInfoBean> beans = new ArrayList<>();
        for (DeviceInfoBean dto : list) {
            if (selectMap.get(dto.getDeviceId()) != null) {
                beans.add(dto);
            }
        }
        return beans;
    }

    /**
     * Replaces the whole selection. No 16-entry cap is applied here.
     */
    public void setSelect(List<VirtuaDeviceBean.VirtuaDeviceListDTO> olds) {
        selectMap.clear();
        if (olds != null && olds.size() > 0) {
            Iterator<VirtuaDeviceBean.VirtuaDeviceListDTO> it = olds.iterator();
            while (it.hasNext()) {
                VirtuaDeviceBean.VirtuaDeviceListDTO dto = it.next();
                DeviceInfoBean deviceBean = null;
                // With an empty or null list, every old entry is converted through
                // creatDeviceInfoBean instead of being matched.
                if (getList() != null && getList().size() > 0) {
                    boolean finded = false;
                    for (DeviceInfoBean bean : getList()) {
                        // A match stores the list's own bean, so getSelect can return it.
                        if (dto.getSubId().equals(bean.getDeviceId())) {
                            selectMap.put(bean.getDeviceId(), bean);
                            finded = true;
                            // Every processed entry is removed through the iterator, which avoids
                            // a ConcurrentModificationException; the caller's olds list is empty
                            // afterwards.
                            it.remove();
                            break;
                        }
                    }
                    if (!finded) {
                        // An entry with no match in the list is still selected through a bean
                        // built from it; a null result is dropped.
                        deviceBean = dto.creatDeviceInfoBean();
                        if (deviceBean != null) {
                            selectMap.put(deviceBean.getDeviceId(), deviceBean);
                        }
                        it.remove();
                    }
                } else {
                    deviceBean = dto.creatDeviceInfoBean();
                    if (deviceBean != null) {
                        selectMap.put(deviceBean.getDeviceId(), deviceBean);
                    }
                    it.remove();
                }

            }
        }
    }

    public interface itemClick {
        void onClick(View v, VirtuaDeviceBean bean);
    }
}
