/*
 * Shows a row of toggleable day cells for automatic maintenance, each list entry being a 0/1 flag
 * for one day. In week mode the seven positions are labelled Sunday to Saturday and sized to their
 * text. In month mode each cell has a fixed 32dp width and shows its day number. setType must be
 * called before the data is bound, since binding reads the mode and setType does not refresh the
 * list itself. A click notifies the Click listener, flips the flag in place and pushes the new
 * value to the layout through an ObservableField.
 */
package com.galrafen.yun.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.AutomaticMaintenanceItemLayoutBinding;
import com.galrafen.yun.other.SeeApplication;

public class AutomaticMaintenanceAdapter extends BaseLoadAdapter<Integer, AutomaticMaintenanceAdapter.Click> {

    /**
     * Mode values for setType; WEEK is the default.
     */
    public static int AUTOMATIC_MAINTENANCE_TYPE_WEEK = 0;
    public static int AUTOMATIC_MAINTENANCE_TYPE_MONTH = 1;
    int maintenanceType = AUTOMATIC_MAINTENANCE_TYPE_WEEK;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.automatic_maintenance_item_layout;
    }

    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        Integer item = list.get(position);
        // A null entry leaves the row unbound.
        if (item!=null){
            AutomaticMaintenanceItemLayoutBinding viewDataBingding = (AutomaticMaintenanceItemLayoutBinding) holder.getViewDataBingding();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewDataBingding.tv.getLayoutParams();
            if(maintenanceType==AUTOMATIC_MAINTENANCE_TYPE_WEEK){
                layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                viewDataBingding.tv.setPadding(SeeApplication.getResourcesContext().getResources().getDimensionPixelOffset(R.dimen.dp_16),0,SeeApplication.getResourcesContext().getResources().getDimensionPixelOffset(R.dimen.dp_16),0);
            }else{
                layoutParams.width = SeeApplication.getResourcesContext().getResources().getDimensionPixelOffset(R.dimen.dp_32);
                viewDataBingding.tv.setPadding(0,0,0,0);
            }
            viewDataBingding.tv.setLayoutParams(layoutParams);
            setText(viewDataBingding, position);
            // A fresh ObservableField per bind carries the flag into the layout variable b, so the
            // click handler can update the cell without a full rebind.
            ObservableField<Integer> observable = new ObservableField<>(item);
            viewDataBingding.setB(observable);
            viewDataBingding.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the click does nothing, and the flag stays as it is; the
                    // listener sees the value from before the flip.
                    if(listener!=null) {
                        listener.onclick(v, list.get(position), position);
                        // Any value other than 0 becomes 0, so after a click the entry holds only
                        // 0 or 1.
                        if (list.get(position) == 0) {
                            list.set(position, 1);
                        } else {
                            list.set(position, 0);
                        }
                        observable.set(list.get(position));
                        observable.notifyChange();
                    }
                }
            });
        }
    }

    public void setType(int type){
        this.maintenanceType = type;
    }

    private void setText(AutomaticMaintenanceItemLayoutBinding viewDataBingding, int position) {
        if(maintenanceType==AUTOMATIC_MAINTENANCE_TYPE_MONTH){
            // Month cells are numbered from 1, e.g. position 4 shows 5.
            viewDataBingding.tv.setText(""+(position+1));
            return;
        }
        // Week positions run from Sunday at 0 to Saturday at 6; positions past 6 match no case and
        // keep whatever text the view had.
        switch (position) {
            case 0:
                viewDataBingding.tv.setText(SeeApplication.getResourcesContext().getString(R.string.sunday));
                break;
            case 1:
                viewDataBingding.tv.setText(SeeApplication.getResourcesContext().getString(R.string.monday));
                break;
            case 2:
                viewDataBingding.tv.setText(SeeApplication.getResourcesContext().getString(R.string.tuesday));
                break;
            case 3:
                viewDataBingding.tv.setText(SeeApplication.getResourcesContext().getString(R.string.wednesday));
                break;
            case 4:
                viewDataBingding.tv.setText(SeeApplication.getResourcesContext().getString(R.string.thursday));
                break;
            case 5:
                viewDataBingding.tv.setText(SeeApplication.getResourcesContext().getString(R.string.friday));
                break;
            case 6:
                viewDataBingding.tv.setText(SeeApplication.getResourcesContext().getString(R.string.saturday));
                break;
        }
    }

    public interface Click {
        void onclick(View view, Integer bean, int position);
    }
}
