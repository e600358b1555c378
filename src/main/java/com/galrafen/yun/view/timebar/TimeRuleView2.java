/*
 * Specialises the time rule for playback. Parts of the nested TimePart type carry a record type
 * that decides their colour and whether they are drawn, and labels are shifted by offset. Each
 * lift of the finger reaches onTimeSelected, which compares the part under the chosen time with
 * nowTimePart, so onReflashVideoPath fires only when the part changes. setTimePartList clears
 * nowTimePart and setCurrentTime2 sets it for that check. The extra listener is set through its
 * own overload of setOnTimeChangedListener and is kept apart from the base listener.
 */
package com.galrafen.yun.view.timebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.galrafen.yun.ui.fragment2.RemoteRecordTypeSelectionFragment;

import java.util.List;

/**
 * 回放时间轴
 * <p>
 * Adds to TimeRuleView the record type of each part (timing, alarm, motion, AI), a filter on the
 * shown type, a summer-time offset for the labels, and a listener that also hears when the chosen
 * time enters another part or falls outside every part.
 */
public class TimeRuleView2 extends TimeRuleView {
    /**
     * 录像类型：定时、报警、移动侦测、智能
     */
    public static final int RECORD_TYPE_TIMING = 0;
    public static final int RECORD_TYPE_ALARM = 1;
    public static final int RECORD_TYPE_MD = 3;
    public static final int RECORD_TYPE_AI = 4;
    /**
     * 全部类型
     */
    public static final int RECORD_TYPE_ALL = 99;

    private final int timingColor = Color.parseColor("#802196F3");
    private final int alarmColor = Color.parseColor("#80F0001D");
    private final int mdColor = Color.parseColor("#80FF9800");
    private final int aiColor = Color.parseColor("#804CAF50");

    /**
     * Kept apart from the base mListener; the two setters are overloads that take different
     * interfaces.
     */
    private OnTimeChangedListener mTimeChangedListener;
    private int nowRecordType = RECORD_TYPE_ALL;
    /**
     * 夏令时偏移（秒）
     */
    private long offset = 0;
    /**
     * Only partColor reads this: YUN uses two colours, and any other value uses the four-type
     * colouring.
     */
    private RemoteRecordTypeSelectionFragment.FromType formType = RemoteRecordTypeSelectionFragment.FromType.CARD;
    /**
     * The part the last chosen time fell in, so onReflashVideoPath is only sent on a change.
     */
    private TimePart nowTimePart;

    public TimeRuleView2(Context context) {
        super(context);
    }

    public TimeRuleView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeRuleView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 录像片段，startTime/endTime 为相对当天开始的秒数
     */
    public static class TimePart extends TimeRuleView.TimePart {
        /**
         * 录像类型，见 RECORD_TYPE_*
         */
        public int type;
        public String iotid;

        /**
         * A part has exactly one type, so each has* check returns 0 on a match and -1 otherwise.
         */
        private int indexOfType(int recordType) {
            return type == recordType ? 0 : -1;
        }

        /**
         * @return -1 when the part is not a timing record
         */
        public int hasTiming() {
            return indexOfType(RECORD_TYPE_TIMING);
        }

        public int hasAlarm() {
            return indexOfType(RECORD_TYPE_ALARM);
        }

        public int hasMd() {
            return indexOfType(RECORD_TYPE_MD);
        }

        public int hasAi() {
            return indexOfType(RECORD_TYPE_AI);
        }
    }

    public interface OnTimeChangedListener {
        /**
         * 拖动结束后选中的时间（秒）
         */
        void onTimeChanged(int time);

        /**
         * 选中的时间进入了另一个录像片段
         */
        void onReflashVideoPath(TimePart timePart);

        /**
         * 选中的时间不在任何录像片段内
         */
        void onTimeNotTimePart();

        /**
         * 每次触摸，time 为加上偏移后显示的时间
         */
        void ruleOnTouch(MotionEvent event, int time);
    }

    public void setOnTimeChangedListener(OnTimeChangedListener listener) {
        this.mTimeChangedListener = listener;
    }

    @SuppressWarnings("unchecked")
    public List<TimePart> getmTimePartList() {
        // The unchecked cast assumes the list given to setTimePartList holds this class's TimePart
        // objects.
        return (List<TimePart>) mTimePartList;
    }

    @Override
    public void setTimePartList(List<? extends TimeRuleView.TimePart> timePartList) {
        // Forgetting the previous part makes the first choice in the new list always report its
        // part.
        nowTimePart = null;
        super.setTimePartList(timePartList);
    }

    /**
     * Moves the rule even while the user is touching it, and remembers the part the time is in so
     * that the next choice inside the same part does not reload the path.
     */
    public void setCurrentTime2(int time) {
        currentTime = clampTime(time);
        TimeRuleView.TimePart part = findTimePart(currentTime);
        // When the time is in no part of this type, nowTimePart keeps its previous value.
        if (part instanceof TimePart) {
            nowTimePart = (TimePart) part;
        }
        invalidate();
    }

    /**
     * @param colorRes 刻度和文字颜色的资源id
     */
    public void setGradationColor(int colorRes) {
        // Takes a colour resource id and resolves it against this view's context.
        gradationColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    /**
     * Only parts of this type are drawn; 99 draws every part.
     */
    public void setNowRecordType(int type) {
        this.nowRecordType = type;
        invalidate();
    }

    public void setOffset(long offset) {
        this.offset = offset;
        invalidate();
    }

    public void setFormType(RemoteRecordTypeSelectionFragment.FromType formType) {
        this.formType = formType;
        invalidate();
    }

    @Override
    protected long labelOffset() {
        return offset;
    }

    @Override
    protected boolean isPartShown(TimeRuleView.TimePart part) {
        // Plain base parts and unknown filter values are always drawn.
        if (nowRecordType == RECORD_TYPE_ALL || !(part instanceof TimePart)) {
            return true;
        }
        TimePart p = (TimePart) part;
        switch (nowRecordType) {
            case RECORD_TYPE_TIMING:
                return p.hasTiming() > -1;
            case RECORD_TYPE_ALARM:
                return p.hasAlarm() > -1;
            case RECORD_TYPE_MD:
                return p.hasMd() > -1;
            case RECORD_TYPE_AI:
                return p.hasAi() > -1;
            default:
                return true;
        }
    }

    @Override
    protected int partColor(TimeRuleView.TimePart part) {
        if (!(part instanceof TimePart)) {
            return timingColor;
        }
        TimePart p = (TimePart) part;
        // For YUN any non-zero type counts as an alarm.
        if (formType == RemoteRecordTypeSelectionFragment.FromType.YUN) {
            // 云录像只分定时和报警
            return p.type != 0 ? alarmColor : timingColor;
        }
        // Each of the four types maps to its own colour; any other type falls through to the
        // timing colour.
        if (p.hasAlarm() > -1) {
            return alarmColor;
        } else if (p.hasMd() > -1) {
            return mdColor;
        } else if (p.hasAi() > -1) {
            return aiColor;
        }
        return timingColor;
    }

    @Override
    protected void onRuleTouch(MotionEvent event) {
        if (mTimeChangedListener != null) {
            // The listener gets the shown time with the offset added, while onTimeChanged below
            // gets the raw second; the long sum is cast to int.
            mTimeChangedListener.ruleOnTouch(event, (int) (currentTime + offset));
        }
    }

    /**
     * Reports the chosen time, then the part change: the new part when the time entered another
     * shown part, or onTimeNotTimePart when it is outside every shown part.
     */
    @Override
    protected void onTimeSelected(int time) {
        // The base listener, if one was set through the base setter, is called before this one.
        super.onTimeSelected(time);
        if (mTimeChangedListener == null) {
            return;
        }
        mTimeChangedListener.onTimeChanged(time);
        TimeRuleView.TimePart found = findTimePart(time);
        // Parts hidden by the type filter count as no part. nowTimePart is compared by identity,
        // so two lifts inside the same part give one onReflashVideoPath, while onTimeNotTimePart
        // is sent on every lift outside a part.
        if (found instanceof TimePart && isPartShown(found)) {
            if (found != nowTimePart) {
                nowTimePart = (TimePart) found;
                mTimeChangedListener.onReflashVideoPath(nowTimePart);
            }
        } else {
            nowTimePart = null;
            mTimeChangedListener.onTimeNotTimePart();
        }
    }
}
