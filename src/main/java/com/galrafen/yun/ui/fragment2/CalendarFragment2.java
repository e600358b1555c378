/*
 * Shows a month calendar from the calendarview2 package inside a parent fragment and keeps a
 * year-and-month title in an ObservableField bound to the layout. It reports the user's chosen
 * day, in milliseconds, to a single Click callback. setNowDate and setType must run before init,
 * which reads them once to pick the starting month and, for TYPE_RECORD, to reshape the layout
 * into a white panel. On each month change, and at start in record mode, it asks a
 * RemoteRecordBaseFragment parent after 100 ms for the days that have files. UPDATA_HAS_FILE_DAY
 * messages reaching this LiveDataBusController callback are painted onto the month in red, and
 * onDestroyView cancels pending requests and unregisters.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.CalendarNewLayout2Binding;
import com.galrafen.yun.util.MonthBinaryUtils;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.view.calendarview2.CalendarView;
import com.galrafen.yun.util.EventType;

import java.util.Calendar;

public class CalendarFragment2 extends BaseFragment<CalendarNewLayout2Binding> implements
        CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener,
        CalendarView.OnYearChangeListener, CalendarView.OnCalendarMoveToOtherMonthListener, LiveDataBusController.LiveDataBusCallBack {
    private Click click;
    /**
     * -1L means no preset day; init then shows the current month and skips the delayed scroll.
     */
    private Long date = -1L;
    /**
     * Title suffixes, "-" and "" after init, appended after the year and month numbers.
     */
    private String year, month;
    private ObservableField<String> time;
    private int type = TYPE_ALARM;
    public static final int TYPE_ALARM = 1;
    public static final int TYPE_RECORD = 2;
    public static final String TAG = "CalendarFragment";

    @Override
    public int getLayoutId() {
        return R.layout.calendar_new_layout2;
    }

    /**
     * Holds the delayed parent requests so onDestroyView can drop them all at once.
     */
    Handler hand = new Handler();

    /**
     * Runs 100 ms later against whatever parent the fragment has then; only a
     * RemoteRecordBaseFragment parent is asked, and any other parent or none makes it a no-op.
     * month is 1-based.
     */
    private void getHasFileDay(int year, int month) {
        hand.postDelayed(new Runnable() {
            @Override
            public void run() {
                Fragment fragment = getParentFragment();
                if (fragment instanceof RemoteRecordBaseFragment) {
                    ((RemoteRecordBaseFragment) fragment).getHasFileDay(year, month);
                }
            }
        }, 100);
    }

    @Override
    protected void init() {
        // Must precede the first request so replies reach handleMessage.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        year = "-";
        month = "";
        // Created here, so setTime called before init throws NullPointerException.
        time = new ObservableField<>("");
        if (date != -1L) {
            try {
                // Splits on "-" expecting year, month, day; a failure is swallowed and leaves the
                // title empty with no request.
                String[] split = TimeUtils.millisecondToDate(date).split("-");
                setTime(split[0] + " " + year + " " + split[1] + " " + month);
                if (type == TYPE_RECORD) {
                    getHasFileDay(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
                }
            } catch (Exception e) {
            }
        } else {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH counts from 0, so 0 becomes month 1 in both the title and the
            // request.
            setTime(calendar.get(Calendar.YEAR) + " " + year + " " + (calendar.get(Calendar.MONTH) + 1) + " " + month);
            if (type == TYPE_RECORD) {
                getHasFileDay(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1));
            }
        }
        getViewDataBinding().setTime(time);

        getViewDataBinding().next.setOnClickListener(this);
        getViewDataBinding().root2.setOnClickListener(this);
        getViewDataBinding().root.setOnClickListener(this);
        getViewDataBinding().last.setOnClickListener(this);
        getViewDataBinding().tv1.setOnClickListener(this);

        getViewDataBinding().calendarViewLayoutCalendarView.setMonthViewChangeDefult(false);
        getViewDataBinding().calendarViewLayoutCalendarView.setOnCalendarSelectListener(this);
        getViewDataBinding().calendarViewLayoutCalendarView.setOnMonthChangeListener(this);
        getViewDataBinding().calendarViewLayoutCalendarView.setOnYearChangeListener(this);
        getViewDataBinding().calendarViewLayoutCalendarView.setOnCalendarMoveToOtherMonthListener(this);

        // Record mode stretches root2 from parent top to bottom (height 0 with both constraints)
        // and gives it a white background. It hides tv1, moves sl below tv with a 10 dp gap, and
        // shows and wires the exit button.
        if (type == TYPE_RECORD) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().root2.getLayoutParams();
            layoutParams.topToTop = ConstraintSet.PARENT_ID;
            layoutParams.topMargin = 0;
            layoutParams.height = 0;
            layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
            getViewDataBinding().root2.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
            getViewDataBinding().root2.setLayoutParams(layoutParams);
            getViewDataBinding().tv1.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) getViewDataBinding().sl.getLayoutParams();
            layoutParams1.bottomToBottom = ConstraintSet.UNSET;
            layoutParams1.topToBottom = R.id.tv;
            layoutParams1.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_10);
            getViewDataBinding().sl.setLayoutParams(layoutParams1);
            getViewDataBinding().exit.setVisibility(View.VISIBLE);
            getViewDataBinding().exit.setOnClickListener(this);
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) getViewDataBinding().tv.getLayoutParams();
            layoutParams2.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_10);
            getViewDataBinding().tv.setLayoutParams(layoutParams2);
        }
        if (date != -1L) {
            // Scrolls to the preset day 50 ms after init returns; any parse error leaves the
            // calendar on its default month.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        String[] split = TimeUtils.millisecondToDate(date).split("-");
                        getViewDataBinding().calendarViewLayoutCalendarView.scrollToCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                    } catch (Exception e) {
                    }
                }
            }, 50);
        }
    }

    /**
     * Read only in init; must be set before the view is created.
     */
    public void setNowDate(Long date) {
        this.date = date;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only the month (index 1 of the split Long in msg.obj) and arg1 reach setMonthScheme; the
        // color is always red_base and arg2 is not read. Messages arriving after detach or view
        // loss are ignored.
        if (msg.what == EventType.UPDATA_HAS_FILE_DAY) {
            if (isAdded() && getViewDataBinding() != null) {
                int[] ints = MonthBinaryUtils.yearMonthSeparation((Long) msg.obj);
                getViewDataBinding().calendarViewLayoutCalendarView.setMonthScheme(ints[1], msg.arg1, mActivity.getResources().getColor(R.color.red_base), "");
            }
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Cancel parent requests before the view goes away so none touches a destroyed binding.
        hand.removeCallbacksAndMessages(null);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            // With a Click, tv1 reports -1L and falls through to close like root and exit; without
            // one it returns and nothing closes. root2 is wired but has no case here.
            case R.id.tv1:
                if (click != null) {
                    click.setDate(-1L);
                } else {
                    return;
                }
            case R.id.root:
            case R.id.exit:
                mActivity.onBackPressed();
                break;
            case R.id.next:
                getViewDataBinding().calendarViewLayoutCalendarView.scrollToNext();
                break;
            case R.id.last:
                getViewDataBinding().calendarViewLayoutCalendarView.scrollToPre();
                break;
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onCalendarOutOfRange(com.galrafen.yun.view.calendarview2.Calendar calendar) {

    }

    @Override
    public boolean onCalendarMoveToOtherMonth(com.galrafen.yun.view.calendarview2.Calendar calendar) {
        // A tap on an adjacent month's day scrolls there and reports it without an isClick check.
        getViewDataBinding().calendarViewLayoutCalendarView.scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        if (click != null) {
            click.setDate(TimeUtils.dateToMillisecond(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay()));
        }
        return false;
    }

    @Override
    public boolean onCalendarSelect(com.galrafen.yun.view.calendarview2.Calendar calendar, boolean isClick) {
        // Only selections flagged isClick are reported, as milliseconds parsed from the unpadded
        // year-month-day string.
        if (isClick) {
            if (click != null) {
                click.setDate(TimeUtils.dateToMillisecond(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay()));
            }
        }
        return false;
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Gives year, "-", space, month, unlike init's spacing, and requests file days in every
        // mode.
        setTime(year + this.year + " " + month + this.month);
        getHasFileDay(year, month);
    }

    public interface Click {
        void setDate(Long date);
    }

    public void setClick(Click click) {
        this.click = click;
    }


    @Override
    public void onYearChange(int year) {

    }


    public void setTime(String time) {
        // notifyChange rebinds even when the new text equals the old, which set alone skips.
        this.time.set(time);
        this.time.notifyChange();
    }

    /**
     * Read only by init; TYPE_RECORD enables the panel layout and the startup file-day request.
     */
    public void setType(int type) {
        this.type = type;
    }

}
