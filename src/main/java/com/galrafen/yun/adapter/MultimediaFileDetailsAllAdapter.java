/*
 * Shows a list that mixes date header rows and media rows. Header rows read "today" or a date,
 * followed by a file count. Media rows load a thumbnail through Glide and, for a non-zero
 * fileType, show a play icon and a duration. When selectMode is 1, each media row shows a check
 * icon, and a tap toggles both the bean's select flag and its entry in selectedItems, keyed by
 * file path. Each tap then calls selsectChange on the listener. The select-all, select-none and
 * checkIsSelectAll methods work from the same map and from the count of non-title rows. Calling
 * setData or setType resets the selection.
 */
package com.galrafen.yun.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.MediaFileBean;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.GlideUtils;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.VideoTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultimediaFileDetailsAllAdapter extends BaseAdapter<MediaFileBean, Object> {

    /**
     * getLayoutId gives itemViewType the media row layout and any other type the header layout.
     */
    final int titleViewType = 0;
    final int itemViewType = 1;
    /**
     * Registered through setClick. In this adapter only selsectChange is invoked, after a tap
     * toggles selection and after setData while in selection mode.
     */
    MediaFileAdapterLongClick longClickListener;
    // 0: normal mode, 1: selection mode
    int selectMode;

    /**
     * Keyed by file path, so two beans with the same path share one entry and count once toward
     * checkIsSelectAll.
     */
    Map<String, MediaFileBean> selectedItems = new HashMap<>();

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == itemViewType) {
            return R.layout.media_file_item_layout;
        }
        return R.layout.media_file_title_layout;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets the header layout whatever its bean's isTitle flag says.
        if (position == 0) {
            return titleViewType;
        }
        if (list.get(position).isTitle()) {
            return titleViewType;
        }
        return itemViewType;
    }

    @Override
    public void setData(List<MediaFileBean> list) {
        // New data empties selectedItems. In selection mode the listener is told, so it can
        // refresh anything that depends on the selection.
        super.setData(list);
        selectedItems.clear();
        if (selectMode == 1) {
            if (longClickListener != null) {
                longClickListener.selsectChange();
            }
        }
    }


    private long timeInterval = 300;
    private long mLastClickTime;

    @Override
    protected void bindItemViewHolder(SmipleViewHolder holder, int position) {
        if (list == null) {
            return;
        }
        MediaFileBean bean = list.get(position);
        if (bean != null) {
            if (bean.isTitle()) {
                TextView mediaFileTitleLayoutTv = (TextView) holder.getView(R.id.media_file_title_layout_tv);
                String title = "";
                // Both dates are formatted with msecToYearMonthDayWeek and compared as strings. If
                // they match, the header says str_today; otherwise it shows a year-month-day date.
                // The final text is title, three spaces, str_amount_to, a space and the count, for
                // example "<today>   <amount_to> 12".
                if (TimeUtils.msecToYearMonthDayWeek(Calendar.getInstance().getTime().getTime()).equals(TimeUtils.msecToYearMonthDayWeek(bean.getFileCreatTime()))) {
                    title = SeeApplication.getResourcesContext().getResources().getString(R.string.str_today);
                } else {
                    title = TimeUtils.msecToYearMonthDay(bean.getFileCreatTime());
                }
                mediaFileTitleLayoutTv.setText(title + "   " + SeeApplication.getResourcesContext().getResources().getString(R.string.str_amount_to) + " " + bean.getFileCount());
            } else {
                ImageView mediaFileItemLayoutFileIm = (ImageView) holder.getView(R.id.media_file_item_layout_file_im);
                ImageView mediaFileItemLayoutPlay = (ImageView) holder.getView(R.id.media_file_item_layout_play);
                TextView mediaFileItemLayoutDuration = (TextView) holder.getView(R.id.media_file_item_layout_duration);
                // fileType 0 hides the play icon and the duration. Any other value shows both,
                // with the duration read from the file at the local path.
                if (bean.getFileType() == 0) {
                    mediaFileItemLayoutPlay.setVisibility(View.GONE);
                    mediaFileItemLayoutDuration.setVisibility(View.GONE);
                } else {
                    mediaFileItemLayoutPlay.setVisibility(View.VISIBLE);
                    mediaFileItemLayoutDuration.setVisibility(View.VISIBLE);
                    String localVideoDurationStr = VideoTimeUtil.getLocalVideoDurationStr(bean.getFilePath());
                    mediaFileItemLayoutDuration.setText(localVideoDurationStr);
                }
                // Hardware bitmaps are disallowed and the image is center-cropped;
                // defult_device_im is shown if loading fails.
                RequestOptions req = GlideUtils.creatRequestOptionsDisallowHardwareConfig().centerCrop().error(R.mipmap.defult_device_im);
                GlideUtils.loadImage(mediaFileItemLayoutFileIm, bean.getFilePath(), req, mediaFileItemLayoutFileIm);

                if (selectMode == 0) {
                    holder.getView(R.id.media_file_item_layout_select).setVisibility(View.GONE);
                } else {
                    // Selection mode: the check icon reflects the bean's current flag, and the
                    // whole row becomes the toggle.
                    ImageView mediaFileItemLayoutSelect = (ImageView) holder.getView(R.id.media_file_item_layout_select);
                    mediaFileItemLayoutSelect.setVisibility(View.VISIBLE);
                    mediaFileItemLayoutSelect.setBackgroundResource(bean.isSelect() ? R.mipmap.check_select_true : R.mipmap.check_select_false_gray);
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The bean flag and selectedItems are updated together so they stay in
                            // step. The icon is changed directly instead of rebinding the row.
                            boolean isSelect = bean.isSelect();
                            if (isSelect) {
                                bean.setSelect(false);
                                mediaFileItemLayoutSelect.setBackgroundResource(R.mipmap.check_select_false_gray);
                                selectedItems.remove(bean.getFilePath());
                            } else {
                                bean.setSelect(true);
                                mediaFileItemLayoutSelect.setBackgroundResource(R.mipmap.check_select_true);
                                selectedItems.put(bean.getFilePath(), bean);
                            }
                            // The field is read when the tap happens, so a listener set after
                            // binding is still reached.
                            MediaFileAdapterLongClick longClickListener = MultimediaFileDetailsAllAdapter.this.longClickListener;
                            if (longClickListener != null) {
                                longClickListener.selsectChange();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Reports all selected when the selected count equals the number of non-title rows and the
     * list is not empty. For example, 2 headers and 5 files with 5 selected gives true, while an
     * empty list gives false even though both counts are 0.
     */
    public boolean checkIsSelectAll() {
        if (selectedItems == null) {
            return false;
        } else if (list == null) {
            return false;
        } else if (selectedItems.size() == noTitleSize() && list.size() != 0) {
            return true;
        }
        return false;
    }

    /**
     * Counts rows whose isTitle is false, and returns 0 for a null list.
     */
    public int noTitleSize() {
        int size = 0;
        if (list == null) {
            return size;
        } else {
            for (MediaFileBean bean : list) {
                if (!bean.isTitle()) {
                    size++;
                }
            }
            return size;
        }
    }

    /**
     * Clears both the map and every bean's flag before the mode changes, then redraws everything
     * so check icons appear or disappear.
     */
    public void setType(int type) {
        selectedItems.clear();
        clearSelect();
        this.selectMode = type;
        notifyDataSetChanged();
    }

    //全选
    public void setSelectAll() {
        // Header rows are skipped; every media bean is flagged and stored by its path.
        selectedItems.clear();
        if (list != null) {
            for (MediaFileBean bean : list) {
                if (!bean.isTitle()) {
                    bean.setSelect(true);
                    selectedItems.put(bean.getFilePath(), bean);
                }
            }
        }
        notifyDataSetChanged();
    }

    //全不选
    public void setSelectAllNo() {
        // The map is emptied first and then only the flags of media beans are reset.
        selectedItems.clear();
        if (list != null) {
            for (MediaFileBean bean : list) {
                if (!bean.isTitle()) {
                    bean.setSelect(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    //清除选中
    public void clearSelect() {
        if (list != null) {
            for (MediaFileBean bean : list) {
                bean.setSelect(false);
            }
        }
    }

    /**
     * Returns a new list of the selected file paths; because the source is a HashMap, the order is
     * unspecified.
     */
    public List<String> getSelectList() {
        List<String> list = new ArrayList<>(selectedItems.keySet());
        return list;
    }

    public void setClick(MediaFileAdapterLongClick clickListener) {
        this.longClickListener = clickListener;
    }

    public interface MediaFileAdapterLongClick {
        //回调选择的变化 去刷新是否全选的状态
        void selsectChange();

        void adapterLongClick();

        void adapeterClick(MediaFileBean bean, int postion);

    }

}
