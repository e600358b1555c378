/*
 * Lists recorded alarm segments and highlights the one that contains the current playback time.
 * When the play position moves into a different segment, setNowTime asks the listener to scroll to
 * it. A tap on a segment reports it to the listener, moves nowTime to that segment's start and
 * redraws, with taps closer than clickInterval ignored. The type and showType observables are
 * shared by every row, so changing their value updates all bound rows at once.
 */
package com.galrafen.yun.adapter;

import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.databinding.RecordAlarmItemLayoutBinding;
import com.galrafen.yun.view.timebar.TimeRuleView2;

import java.util.List;

public class RecordAlarmAdapter extends BaseLoadAdapter<TimeRuleView2.TimePart, RecordAlarmAdapter.Click> {
    /**
     * Playback time in the same units as the segments' start and end times; -1 means nothing is
     * highlighted.
     */
    private int nowTime = -1;
    private ObservableField<String> type = new ObservableField<>("");
    /**
     * Starts at 99 until setShowType is called; the layout decides what each value shows.
     */
    private ObservableField<Integer> showType = new ObservableField<>(99);

    public void setShowType(Integer integer) {
        showType.set(integer);
        showType.notifyChange();
    }

    @Override
    protected void bindItemViewHolder(SmipleLoadViewHolder holder, int position) {
        final TimeRuleView2.TimePart imePart = list.get(position);
        if (imePart != null) {
            RecordAlarmItemLayoutBinding viewDataBingding = (RecordAlarmItemLayoutBinding) holder.getViewDataBingding();
            viewDataBingding.setBean(imePart);
            viewDataBingding.setType(type);
            if (showType != null) {
                viewDataBingding.setShowType(showType);
            }
            final TimeRuleView2.TimePart nextPart;
            if (position < list.size() - 1) {
                // 获取下一个时间段
                nextPart = list.get(position + 1);
            } else {
                // 如果是最后一个时间段，则没有下一个时间段
                nextPart = null;
            }
            if (nowTime != -1) {
                if (nowTime >= imePart.startTime && nowTime <= imePart.endTime) {
                    // When the time sits exactly on a boundary, the later segment wins. For
                    // segments [0,60] and [60,120] with nowTime 60, the first is not highlighted
                    // and the second is, which matches getIndexForTime returning i+1.
                    if (nextPart != null && nextPart.startTime == nowTime) {
                        //在前面
                        viewDataBingding.setSelect(new ObservableField<>(false));
                    } else {
                        viewDataBingding.setSelect(new ObservableField<>(true));
                    }
                } else {
                    viewDataBingding.setSelect(new ObservableField<>(false));
                }
            } else {
                viewDataBingding.setSelect(new ObservableField<>(false));
            }
            viewDataBingding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        long currentTime = System.currentTimeMillis();
                        // Debounce: a tap less than 800 ms after the last accepted tap is dropped.
                        if (currentTime - lastClickTime > clickInterval) {
                            lastClickTime = currentTime;
                            listener.onItemClick(imePart);
                            nowTime = imePart.startTime;
                            notifyDataSetChanged();
                        }
                    }
                }
            });
        }
        // Logged only when the item is not null.
        if (imePart != null) {
            Log.i("=====setBind=====", "=========imePart.startTime========" + imePart.startTime + "======nowTime======" + (nowTime));
        }
    }

    @Override
    public int getLayoutId(int i) {

        return R.layout.record_alarm_item_layout;
    }

    /**
     * Returns the index of the segment containing the given time using the same boundary rule as
     * the highlight, or -1 when the list is null, the time is -1, or no segment contains it.
     */
    private int getIndexForTime(int second) {
        if (list == null || second == -1) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            final TimeRuleView2.TimePart imePart = list.get(i);
            final TimeRuleView2.TimePart nextPart;
            if (i < list.size() - 1) {
                // 获取下一个时间段
                nextPart = list.get(i + 1);
            } else {
                // 如果是最后一个时间段，则没有下一个时间段
                nextPart = null;
            }
            if (second >= imePart.startTime && second <= imePart.endTime) {
                if (nextPart != null && nextPart.startTime == second) {
                    //在前面
                    return i + 1;
                } else {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void setData(List<TimeRuleView2.TimePart> data) {
        super.setData(data);
        // Forgets the last scrolled index so the next setNowTime scrolls even if the new data puts
        // the time at the same index.
        selectedIndex = -1;
    }

    public void setNowTime(int nowPlayTime) {
        nowTime = nowPlayTime;
        notifyDataSetChanged();
        Log.e("RemoteRecordFragment", System.currentTimeMillis() + "**3**" + nowPlayTime);
        int indexForTime = getIndexForTime(nowPlayTime);
        Log.e("RemoteRecordFragment", System.currentTimeMillis() + "**4**" + indexForTime);
        // Scrolls only when the index changes, so repeated time updates inside one segment don't
        // keep jumping the list.
        if (indexForTime != -1 && indexForTime != selectedIndex) {
            selectedIndex = indexForTime;
            if (listener != null) {
                listener.scrollToPostion(indexForTime);
            }
        }
    }

    public int getNowTime() {
        return nowTime;
    }

    /**
     * The new field reaches rows only when they are next bound, since nothing is refreshed here.
     */
    public void setType(ObservableField<String> type) {
        this.type = type;
        this.type.notifyChange();
    }

    int selectedIndex = -1;
    long lastClickTime = 0;
    int clickInterval = 800;

    public interface Click {
        boolean onItemClick(TimeRuleView2.TimePart timePart);

        void scrollToPostion(int position);
    }
}
