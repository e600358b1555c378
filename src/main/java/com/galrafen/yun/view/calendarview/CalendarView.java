/*
 * Holds the shown year and month and rebuilds mItems as the 42 day cells of that grid whenever the
 * month or the marks change. It draws each cell in a 7-column, 6-row layout sized to the view.
 * Taps and flings go through one GestureDetector: a tap is mapped to a cell index and then checked
 * against today and the shown month before any listener is called. A fling changes the month
 * through showMonth, the single place that updates the month, sets the default selection and fires
 * the change callbacks. Today is recomputed from the clock on every draw and tap, optionally at a
 * fixed hour offset.
 */
package com.galrafen.yun.view.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 月视图日历
 * <p>
 * Shows one month as a 6 x 7 grid starting on Sunday, with the tail of the previous month and the
 * head of the next one in grey. Days handed in with setMonthScheme get a coloured mark. A tap on
 * a day of the month selects it and is reported through OnCalendarSelectListener; a tap on a grey
 * day goes to OnCalendarMoveToOtherMonthListener; days after today are out of range. A
 * horizontal fling or scrollToNext / scrollToPre changes the month.
 */
public class CalendarView extends View {
    private static final int ROWS = 6;
    private static final int COLUMNS = 7;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor = Color.parseColor("#333333");
    private final int otherMonthTextColor = Color.parseColor("#CCCCCC");
    private final int outOfRangeTextColor = Color.parseColor("#AAAAAA");
    private final int selectColor = Color.parseColor("#2196F3");
    private final int selectTextColor = Color.WHITE;
    /**
     * Pixels per dp, used for the default height and the mark dot.
     */
    private float density;

    private int showYear;
    private int showMonth;
    /**
     * Compared by date rather than identity, because each rebuild creates new cell objects.
     */
    private Calendar selectCalendar;
    private final List<Calendar> mItems = new ArrayList<>();
    /**
     * 月份 -> 有标记的天（bit n-1 为第n天）、颜色和文字
     */
    private final SparseArray<int[]> monthSchemes = new SparseArray<>();
    /**
     * Both maps are keyed by month number alone, so a mark set for a month shows in that month of
     * any year displayed. The text is stored under the same key as the mask and colour.
     */
    private final SparseArray<String> monthSchemeTexts = new SparseArray<>();
    /**
     * 时区（小时），用于计算今天；未设置时用手机时区
     */
    private Integer timeZone = null;
    /**
     * 切换月份时是否默认选中该月第一天
     */
    private boolean monthViewChangeDefult = true;

    private OnCalendarSelectListener mCalendarSelectListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnYearChangeListener mYearChangeListener;
    private OnCalendarMoveToOtherMonthListener mMoveToOtherMonthListener;
    private GestureDetector mGestureDetector;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        // This runs before any setTimeZone call, so the first month and selection come from the
        // device time zone.
        Calendar today = getToday();
        showYear = today.getYear();
        showMonth = today.getMonth();
        selectCalendar = today;
        buildItems();
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector go on to report taps and flings.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onDayClick(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Flings that are more vertical than horizontal leave the month alone; a null
                // start event is ignored as well.
                if (e1 == null || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                // A finger moving right shows the previous month, and one moving left shows the
                // next.
                if (e2.getX() - e1.getX() > 0) {
                    scrollToPre();
                } else {
                    scrollToNext();
                }
                return true;
            }
        });
    }

    public interface OnCalendarSelectListener {
        /**
         * 点击了超出范围（今天之后）的日期
         */
        void onCalendarOutOfRange(Calendar calendar);

        /**
         * @param isClick true 为用户点击，false 为代码选中
         */
        boolean onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnCalendarMoveToOtherMonthListener {
        /**
         * 点击了上月或下月的日期
         */
        boolean onCalendarMoveToOtherMonth(Calendar calendar);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.mCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.mMonthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.mYearChangeListener = listener;
    }

    public void setOnCalendarMoveToOtherMonthListener(OnCalendarMoveToOtherMonthListener listener) {
        this.mMoveToOtherMonthListener = listener;
    }

    /**
     * @param timeZone 时区（小时），决定哪一天是今天
     */
    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
        // Only today's date depends on the offset, so a redraw is enough and the grid is not
        // rebuilt.
        invalidate();
    }

    public void setMonthViewChangeDefult(boolean monthViewChangeDefult) {
        this.monthViewChangeDefult = monthViewChangeDefult;
    }

    /**
     * Marks days of a month.
     *
     * @param month 月份（1~12）
     * @param days  bit n-1 set for day n
     * @param color 标记颜色
     * @param text  标记文字，可为空
     */
    public void setMonthScheme(int month, int days, int color, String text) {
        // Replaces any earlier mark for the same month. days is a 32-bit mask, so day 31 uses bit
        // 30. The grid is rebuilt because marks are copied into the cells.
        monthSchemes.put(month, new int[]{days, color});
        monthSchemeTexts.put(month, text);
        buildItems();
        invalidate();
    }

    public Calendar getSelectedCalendar() {
        return selectCalendar;
    }

    public int getCurYear() {
        return showYear;
    }

    public int getCurMonth() {
        return showMonth;
    }

    /**
     * Shows the month of the day and selects it, reported as not clicked.
     */
    public void scrollToCalendar(int year, int month, int day) {
        // Invalid dates return without any change. daysInMonth accounts for leap years, so day 29
        // of February passes only in a leap year.
        if (month < 1 || month > 12 || day < 1 || day > daysInMonth(year, month)) {
            return;
        }
        // selectDefault is false, so showMonth leaves the selection to the next line. The month
        // and year callbacks still fire before the select callback.
        showMonth(year, month, false);
        selectCalendar = findItem(year, month, day);
        invalidate();
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(selectCalendar, false);
        }
    }

    public void scrollToNext() {
        int year = showYear;
        int month = showMonth + 1;
        // December rolls over into January of the next year.
        if (month > 12) {
            month = 1;
            year++;
        }
        showMonth(year, month, true);
    }

    public void scrollToPre() {
        int year = showYear;
        int month = showMonth - 1;
        // January rolls back to December of the previous year.
        if (month < 1) {
            month = 12;
            year--;
        }
        showMonth(year, month, true);
    }

    private void showMonth(int year, int month, boolean selectDefault) {
        // A year change always counts as a month change, because the month numbers can match
        // across years.
        boolean yearChange = year != showYear;
        boolean monthChange = yearChange || month != showMonth;
        showYear = year;
        showMonth = month;
        // Cells are rebuilt even when the month is unchanged, which refreshes the marks and flags.
        buildItems();
        if (monthChange) {
            // The default selection needs both the caller's flag and monthViewChangeDefult.
            // Otherwise the old selection is kept, and it is highlighted only if its date lies in
            // the new month.
            if (selectDefault && monthViewChangeDefult) {
                selectCalendar = findItem(year, month, 1);
                if (mCalendarSelectListener != null) {
                    mCalendarSelectListener.onCalendarSelect(selectCalendar, false);
                }
            }
            // Callbacks fire in this order: selection, then year, then month.
            if (yearChange && mYearChangeListener != null) {
                mYearChangeListener.onYearChange(year);
            }
            if (mMonthChangeListener != null) {
                mMonthChangeListener.onMonthChange(year, month);
            }
        }
        invalidate();
    }

    private Calendar findItem(int year, int month, int day) {
        for (Calendar calendar : mItems) {
            if (calendar.getYear() == year && calendar.getMonth() == month && calendar.getDay() == day) {
                return calendar;
            }
        }
        // Used when the date is not in the grid: a new cell with no flag or mark.
        return new Calendar(year, month, day);
    }

    /**
     * The 42 days of the grid for the shown month.
     */
    private void buildItems() {
        mItems.clear();
        // clear() drops the current time and all fields, so set() below gives midnight of the 1st
        // with nothing left over.
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(showYear, showMonth - 1, 1);
        // Counts the days before the 1st in the first row. DAY_OF_WEEK starts at SUNDAY = 1, so a
        // month that starts on a Wednesday (4) gets 3 leading days from the previous month.
        int leading = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        c.add(java.util.Calendar.DAY_OF_MONTH, -leading);
        // 42 cells always hold the whole month: at most 6 leading days plus 31 is 37.
        for (int i = 0; i < ROWS * COLUMNS; i++) {
            Calendar calendar = new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
            // Both month and year are compared, so the grey days before and after are never
            // treated as the shown month.
            calendar.setCurrentMonth(calendar.getMonth() == showMonth && calendar.getYear() == showYear);
            int[] scheme = monthSchemes.get(calendar.getMonth());
            // Marks apply only to days of the shown month. Day n tests bit n-1; e.g. day 5 tests 1
            // << 4 = 16.
            if (calendar.isCurrentMonth() && scheme != null && (scheme[0] & (1 << (calendar.getDay() - 1))) != 0) {
                calendar.setSchemeColor(scheme[1]);
                calendar.setScheme(monthSchemeTexts.get(calendar.getMonth()));
            }
            mItems.add(calendar);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    private static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // getActualMaximum gives the real length for that year and month, e.g. 29 for February in
        // a leap year.
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private Calendar getToday() {
        java.util.Calendar c;
        if (timeZone != null) {
            // A fixed offset is applied by shifting UTC time by whole hours. With 8, 8 × 3,600,000
            // ms is added, and the UTC fields then read as the date at UTC+8.
            c = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            c.setTimeInMillis(System.currentTimeMillis() + timeZone * 3600000L);
        } else {
            c = java.util.Calendar.getInstance();
        }
        return new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private void onDayClick(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The cell is found from the position: with a width of 700 px each column is 100 px, so x
        // = 250 falls in column 2.
        int column = (int) (x / (getWidth() / (float) COLUMNS));
        int row = (int) (y / (getHeight() / (float) ROWS));
        int index = row * COLUMNS + column;
        // Points outside the grid are dropped. For rows the index bound does the check, since row
        // 6 gives index 42 or more.
        if (column < 0 || column >= COLUMNS || index < 0 || index >= mItems.size()) {
            return;
        }
        Calendar calendar = mItems.get(index);
        // Future days are reported as out of range before any other check, including grey days of
        // the next month.
        if (calendar.toInt() > getToday().toInt()) {
            if (mCalendarSelectListener != null) {
                mCalendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        // A tap on a grey day does not change the selection; the listener decides what happens.
        if (!calendar.isCurrentMonth()) {
            if (mMoveToOtherMonthListener != null) {
                mMoveToOtherMonthListener.onCalendarMoveToOtherMonth(calendar);
            }
            return;
        }
        selectCalendar = calendar;
        invalidate();
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(calendar, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super.onTouchEvent gets the event only when the detector returns false.
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Without an exact height the view asks for 44 dp per row, 264 dp in all. The width is
        // taken as given.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = (int) (ROWS * 44 * density);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellW = getWidth() / (float) COLUMNS;
        float cellH = getHeight() / (float) ROWS;
        // Selection circles use 40% of the smaller cell side, so neighbouring circles never touch.
        float radius = Math.min(cellW, cellH) * 0.4f;
        // Today is read once per frame, not once per cell.
        int today = getToday().toInt();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            float cx = (i % COLUMNS + 0.5f) * cellW;
            float cy = (i / COLUMNS + 0.5f) * cellH;
            // The isCurrentMonth check keeps a grey cell from lighting up when it shows the same
            // date as a selection kept from a neighbouring month.
            boolean selected = calendar.isSameDay(selectCalendar) && calendar.isCurrentMonth();
            if (selected) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(selectColor);
                canvas.drawCircle(cx, cy, radius, mPaint);
            }
            if (calendar.getSchemeColor() != 0) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(calendar.getSchemeColor());
                // The mark dot sits below the number, 0.75 of the radius down, with a 2.5 dp
                // radius.
                canvas.drawCircle(cx, cy + radius * 0.75f, 2.5f * density, mPaint);
            }
            // Text colour is chosen in this order: selected, then other month, then future, then
            // normal.
            if (selected) {
                mTextPaint.setColor(selectTextColor);
            } else if (!calendar.isCurrentMonth()) {
                mTextPaint.setColor(otherMonthTextColor);
            } else if (calendar.toInt() > today) {
                mTextPaint.setColor(outOfRangeTextColor);
            } else {
                mTextPaint.setColor(textColor);
            }
            // ascent is negative, so this centres the glyphs vertically; e.g. ascent -13 and
            // descent 3 put the baseline 5 px below the centre.
            float baseline = cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseline, mTextPaint);
        }
    }
}
