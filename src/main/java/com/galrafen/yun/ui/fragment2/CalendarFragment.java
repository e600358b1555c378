/*
 * Shows a month calendar inside a parent fragment, keeps a year-and-month title in an
 * ObservableField bound to the layout, and reports the day the user picks through the Click or
 * Click2 callback. The owner calls setNowDate, setType, setTimeZone and setHeight before init
 * runs, because init reads them once. It uses them to choose the starting month and, for
 * TYPE_RECORD, to reshape the layout into a full panel. On every month change, and at start in
 * record mode, it asks the parent fragment after 100 ms which days have files. UPDATA_HAS_FILE_DAY
 * messages delivered to this registered LiveDataBusController callback are painted onto the month
 * with setMonthScheme, and onDestroyView cancels pending requests and unregisters.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.i8h.ipconnection.ui.MediaPlayVideo4DirectFragment;
import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.CalendarNewLayoutBinding;
import com.galrafen.yun.util.MonthBinaryUtils;
import com.galrafen.yun.util.ScreenUtil;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.view.calendarview.CalendarView;
import com.galrafen.yun.util.EventType;

import java.util.Calendar;

public class CalendarFragment extends BaseFragment<CalendarNewLayoutBinding> implements
        CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener,
        CalendarView.OnYearChangeListener, CalendarView.OnCalendarMoveToOtherMonthListener, LiveDataBusController.LiveDataBusCallBack {
    private Click click;
    private Click2 click2;
    /**
     * -1L means no preset day: init then titles the current month and skips the delayed scroll.
     */
    private Long date = -1L;
    /**
     * Not numbers but title suffixes, set in init to "-" and "", which are glued after the year
     * and month numbers.
     */
    private String year, month;
    private ObservableField<String> time;
    private int type = TYPE_ALARM;
    public static final int TYPE_ALARM = 1;
    public static final int TYPE_RECORD = 2;
    /**
     * -99 marks that setTimeZone was never called, so init leaves the calendar view's own time
     * zone alone.
     */
    private int timeZone = -99;
    /**
     * 0 means no fixed height; a nonzero pixel value pins the TYPE_RECORD panel to that height.
     */
    private int mHeight = 0;
    public static final String TAG = "CalendarFragment";

    @Override
    public int getLayoutId() {
        return R.layout.calendar_new_layout;
    }

    /**
     * Carries the delayed file-day requests so onDestroyView can cancel them all with
     * removeCallbacksAndMessages(null).
     */
    Handler hand = new Handler();

    /**
     * Asks the parent for the days of year/month that have files, 100 ms later; a parent of any
     * other type, or none, makes this a no-op. month is 1-based, as callers add 1 to
     * Calendar.MONTH.
     */
    private void getHasFileDay(int year, int month) {
        hand.postDelayed(new Runnable() {
            @Override
            public void run() {
                Fragment fragment = getParentFragment();
                if (fragment instanceof RemoteRecordBaseFragment) {
                    ((RemoteRecordBaseFragment) fragment).getHasFileDay(year, month);
                } else if (fragment instanceof MediaPlayVideo4DirectFragment) {
                    ((MediaPlayVideo4DirectFragment) fragment).getHasFileDay(year, month);
                }
            }
        }, 100);
    }

    @Override
    protected void init() {
        // Registered before any request is sent so replies reach handleMessage; undone in
        // onDestroyView.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        year = "-";
        month = "";
        // time must exist before setTime dereferences it, so calling setTime before init throws
        // NullPointerException.
        time = new ObservableField<>("");
        if (date != -1L) {
            try {
                // Expects year, month and day separated by "-", and parts 0 and 1 build the title;
                // any parse failure is swallowed, leaving the title empty and sending no file-day
                // request.
                String[] split = TimeUtils.millisecondToDate(date).split("-");
                setTime(split[0] + " " + year + " " + split[1] + " " + month);
                if (type == TYPE_RECORD) {
                    getHasFileDay(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
                }
            } catch (Exception e) {
            }
        } else {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH counts from 0, so the first month gives 0 + 1 = 1; the title reads
            // year, " - ", month and a trailing space.
            setTime(calendar.get(Calendar.YEAR) + " " + year + " " + (calendar.get(Calendar.MONTH) + 1) + " " + month);
            if (type == TYPE_RECORD) {
                getHasFileDay(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1));
            }
        }
        getViewDataBinding().setTime(time);

        getViewDataBinding().next.setOnClickListener(this);
        getViewDataBinding().root2.setOnClickListener(this);
        getViewDataBinding().root3.setOnClickListener(this);
        getViewDataBinding().root.setOnClickListener(this);
        getViewDataBinding().last.setOnClickListener(this);
        getViewDataBinding().tv1.setOnClickListener(this);
        if (timeZone != -99) {
            getViewDataBinding().calendarViewLayoutCalendarView.setTimeZone(timeZone);
        }
        getViewDataBinding().calendarViewLayoutCalendarView.setMonthViewChangeDefult(false);
        getViewDataBinding().calendarViewLayoutCalendarView.setOnCalendarSelectListener(this);
        getViewDataBinding().calendarViewLayoutCalendarView.setOnMonthChangeListener(this);
        getViewDataBinding().calendarViewLayoutCalendarView.setOnYearChangeListener(this);
        getViewDataBinding().calendarViewLayoutCalendarView.setOnCalendarMoveToOtherMonthListener(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().root2.getLayoutParams();

        // Record mode hides root3 and tv1 and turns root2 into a white panel stretched from parent
        // top to bottom (height 0 with both constraints fills the gap). It also shows and wires
        // the exit button.
        if (type == TYPE_RECORD) {
            getViewDataBinding().root3.setVisibility(View.GONE);
            layoutParams.topToTop = ConstraintSet.PARENT_ID;
            layoutParams.topMargin = 0;
            layoutParams.height = 0;
            layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
            getViewDataBinding().root2.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
            // With a fixed height the top constraint is dropped, so root2 stays anchored to the
            // parent bottom at mHeight pixels.
            if (mHeight != 0) {
                layoutParams.height = mHeight;
                layoutParams.topToTop = ConstraintSet.UNSET;
            }
            getViewDataBinding().root2.setLayoutParams(layoutParams);
            getViewDataBinding().tv1.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) getViewDataBinding().sl.getLayoutParams();
            layoutParams1.bottomToBottom = ConstraintSet.UNSET;
            layoutParams1.topToBottom = R.id.tv;
            layoutParams1.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_10);
            if (mHeight != 0) {
                // Leaves 45 dp above sl; e.g. mHeight 600 px at density 2 gives 600 - 90 = 510 px.
                layoutParams1.height = mHeight - ScreenUtil.dp2px(mActivity, 45);
            }
            getViewDataBinding().sl.setLayoutParams(layoutParams1);
            getViewDataBinding().exit.setVisibility(View.VISIBLE);
            getViewDataBinding().exit.setOnClickListener(this);
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) getViewDataBinding().tv.getLayoutParams();
            layoutParams2.topMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_10);
            getViewDataBinding().tv.setLayoutParams(layoutParams2);
        }
        if (date != -1L) {
            // Jumps the calendar to the preset day 50 ms later, after init has returned; parse
            // errors are ignored and the calendar keeps its default month.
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
     * Read only by init, so it must be set before the view is created; -1L selects the current
     * month.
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
        // msg.obj is a Long packing year and month, and only index 1 of its split (the month) is
        // used. arg1 is passed through unchanged, and the scheme color is red when arg2 is 0 and
        // white otherwise. The isAdded and binding checks drop messages that arrive after the view
        // is gone.
        if (msg.what == EventType.UPDATA_HAS_FILE_DAY) {
            if (isAdded() && getViewDataBinding() != null) {
                int[] ints = MonthBinaryUtils.yearMonthSeparation((Long) msg.obj);
                getViewDataBinding().calendarViewLayoutCalendarView.setMonthScheme(ints[1], msg.arg1, mActivity.getResources().getColor(msg.arg2 == 0 ? R.color.red_base : R.color.white), "");
            }
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Cancel pending parent requests first so none runs against a destroyed view.
        hand.removeCallbacksAndMessages(null);
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            // With a Click, tv1 reports -1L and falls through to close the screen like root3, root
            // and exit; without one it returns and the screen stays open. root2 is wired but has
            // no case, so its clicks do nothing here.
            case R.id.tv1:
                if (click != null) {
                    click.setDate(-1L);
                } else {
                    return;
                }
            case R.id.root3:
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
    public void onCalendarOutOfRange(com.galrafen.yun.view.calendarview.Calendar calendar) {

    }

    @Override
    public boolean onCalendarMoveToOtherMonth(com.galrafen.yun.view.calendarview.Calendar calendar) {
        // A day of the neighbouring month is scrolled to and reported at once, without the isClick
        // check used in onCalendarSelect.
        getViewDataBinding().calendarViewLayoutCalendarView.scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        if (click != null) {
            click.setDate(TimeUtils.dateToMillisecond(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay()));
        }
        return false;
    }

    @Override
    public boolean onCalendarSelect(com.galrafen.yun.view.calendarview.Calendar calendar, boolean isClick) {
        // Only selections flagged isClick are reported. click takes priority over click2, which
        // gets the unpadded year-month-day string instead of milliseconds.
        if (isClick) {
            if (click != null) {
                click.setDate(TimeUtils.dateToMillisecond(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay()));
            } else if (click2 != null) {
                click2.setDateChange(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
            }
        }
        return false;
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Gives year, "-", space, month with no trailing space, unlike init's spacing. It requests
        // file days whatever the type, while init does so only for TYPE_RECORD.
        setTime(year + this.year + " " + month + this.month);
        getHasFileDay(year, month);
    }

    public interface Click {
        void setDate(Long date);
    }

    public interface Click2 {
        void setDateChange(String date);
    }

    public void setClick(Click click) {
        this.click = click;
    }

    public void setClick2(Click2 click2) {
        this.click2 = click2;
    }

    @Override
    public void onYearChange(int year) {

    }

    public void setTimeZone(long timeZone) {
        // Narrowed to int; any value other than -99 is applied in init.
        this.timeZone = (int) timeZone;
    }

    /**
     * notifyChange forces a rebind even when the new text equals the current value, which set
     * alone would not do.
     */
    public void setTime(String time) {
        this.time.set(time);
        this.time.notifyChange();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * In pixels; 0 keeps the record panel stretched to the parent.
     */
    public void setHeight(int height) {
        this.mHeight = height;
    }
}
