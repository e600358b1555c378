/*
 * Binds each I8HDeviceInfo row of the device list. It wires six views to one click listener that
 * passes the view and the device to the itemClick callback, and it picks a device-type badge from
 * the type and the login state. It then loads a cover into the play view with Glide. The cover
 * path comes from FileNameUtils through getFileImage. Glide's disk cache is turned off, so the
 * file is decoded again on each bind instead of being served from that cache. Item ids are
 * positions, and a list that is null counts as empty.
 */
package com.i8h.ipconnection.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.galrafen.yun.R;
import com.galrafen.yun.adapter.BaseLoadAdapter;
import com.galrafen.yun.adapter.SmipleLoadViewHolder;
import com.galrafen.yun.databinding.I8hDeviceListItemBigLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.FileNameUtils;

import java.util.List;

public class DeviceListAdapter extends BaseLoadAdapter<I8HDeviceInfo, DeviceListAdapter.itemClick> {
    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        I8HDeviceInfo i8HDeviceInfo = list.get(position);
        // A null entry returns before any view is touched, so the recycled holder keeps whatever
        // it showed before.
        if (i8HDeviceInfo == null) {
            return;
        }
        I8hDeviceListItemBigLayoutBinding binding = (I8hDeviceListItemBigLayoutBinding) holder.getViewDataBingding();
        binding.setInfo(i8HDeviceInfo);
        binding.viewHelp.setText(SeeApplication.getResourcesContext().getResources().getString(R.string.view_help));
        // One listener serves all six views, so receivers must tell the action apart by the View
        // passed in.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(view, i8HDeviceInfo);
                }
            }
        };
        binding.set.setOnClickListener(onClickListener);
        binding.deivceNickName.setOnClickListener(onClickListener);
        binding.viewHelp.setOnClickListener(onClickListener);
        binding.play.setOnClickListener(onClickListener);
        binding.play2.setOnClickListener(onClickListener);
        binding.tvReAdd.setOnClickListener(onClickListener);
        // Only IPC and NVR set a badge; any other type leaves the recycled view's previous
        // background in place.
        switch (i8HDeviceInfo.getDeviceType()) {
            case IPC:
                if (i8HDeviceInfo.getIsLogin() == I8HDeviceInfo.I8HDEVICE_LOGINED) {
                    binding.deviceType.setBackgroundResource(R.mipmap.device_type_ipc_online);
                } else {
                    binding.deviceType.setBackgroundResource(R.mipmap.device_type_ipc_offline);
                }
                break;
            case NVR:
                if (i8HDeviceInfo.getIsLogin() == I8HDeviceInfo.I8HDEVICE_LOGINED) {
                    binding.deviceType.setBackgroundResource(R.mipmap.deivce_type_nvr);
                } else {
                    binding.deviceType.setBackgroundResource(R.mipmap.deivce_type_nvr_offline);
                }
                break;
        }

        // Online devices show their cached screenshot cover; offline ones a gray placeholder
        String file = getFileImage(i8HDeviceInfo.getSerialNo());
        RequestBuilder<Drawable> requestBuilder;
        // Three outcomes: logged in with a cover file loads that file, with the default image as
        // placeholder and error fallback; logged in without a file loads the default image; not
        // logged in loads the gray rectangle.
        if (i8HDeviceInfo.getIsLogin() == I8HDeviceInfo.I8HDEVICE_LOGINED) {
            if (!TextUtils.isEmpty(file)) {
                RequestOptions transform = RequestOptions.bitmapTransform(new CenterCrop());

                requestBuilder = Glide.with(AApplication.getInstance()).load(file).apply(transform.diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.defult_device_im).placeholder(R.mipmap.defult_device_im));
            } else {
                requestBuilder = Glide.with(AApplication.getInstance()).load(R.mipmap.defult_device_im).apply(RequestOptions.bitmapTransform(new CenterCrop()).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.mipmap.defult_device_im));
            }
        } else {
            requestBuilder = Glide.with(AApplication.getInstance()).load(R.drawable.rounded_rectangle_new_gray).apply(RequestOptions.bitmapTransform(new CenterCrop()).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.rounded_rectangle_new_gray));
        }
        // into() ties the load to the view, so rebinding a recycled row replaces the earlier
        // request for that same view.
        requestBuilder.into(binding.play);
    }

    @Override
    public int getLayoutId(int position) {
        // Falls back to the big item layout only when the base class returns 0, which leaves the
        // base free to supply other layouts for some positions.
        int layout_id = super.getLayoutId(position);
        if (layout_id == 0) {
            layout_id = R.layout.i8h_device_list_item_big_layout;
        }
        return layout_id;
    }

    public List<I8HDeviceInfo> getDataList() {
        return list;
    }

    public interface itemClick {
        void onClick(View view, I8HDeviceInfo i8HDeviceInfo);
    }

    /**
     * Returns the stored cover path for a serial number; an empty result sends a logged-in device
     * to the default image.
     */
    public String getFileImage(String serialNumber) {
        return FileNameUtils.containScreenShotCoverFileName(serialNumber);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }
}
