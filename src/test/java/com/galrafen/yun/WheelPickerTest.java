/*
 * Drives the app against a local StandInCamera recorder. setUp starts the camera, publishes its
 * address through a system property and adds it by IP and port. It then opens the recorder's time
 * settings and switches daylight saving on, so that every test begins with the start-time row
 * showing the default rule. The tests open the picker from that row and turn its wheels with
 * synthetic touch drags. They then check what the row shows after "sure" or "cancel". tearDown
 * closes the app host, removes the recorder from the process-wide device store, clears the
 * property and stops the camera.
 */
package com.galrafen.yun;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.databinding.I8hAddDeviceLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.TimeSelectionFragment;
import com.i8h.ipconnection.ui.I8HDeviceTimeSetFragment;
import com.i8h.ipconnection.ui.I8hAddDeviceFragment;
import com.i8h.ipconnection.ui.IpConnectionActivity;
import com.itheima.wheelpicker.WheelPicker;
import com.sylazo.I8H.shadows.StandInCamera;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The wheel picker of the daylight saving rule (TimeSelectionFragment), reached from the app's
 * start: sign-in screen, IP direct connection, a recorder added by address (the stand-in camera),
 * its settings, "time zone time", then the start time row.
 */
@RunWith(RobolectricTestRunner.class)
public class WheelPickerTest {
    /**
     * Incremented before use, so the first setUp in a run makes serial "STANDIN081" and the next
     * "STANDIN082".
     */
    private static int serials;
    private StandInCamera camera;
    private AppHost host;
    private String serial;

    @Before
    public void setUp() throws Exception {
        // A two-channel recorder; its daylight saving rule by default runs from the 2nd Sunday of
        // March 02:00 to the 5th Sunday of October 03:00 (the device counts months and weeks from 0).
        serial = "STANDIN08" + (++serials);
        camera = new StandInCamera("admin", "secret", serial, 2);
        // The port returned here is the one typed into the add form in openTimeSettings.
        int port = camera.start(0);
        // Set before openTimeSettings launches the app, and cleared again in tearDown.
        System.setProperty(StandInCamera.PROPERTY, camera.address());
        host = new AppHost();
        openTimeSettings(port);
    }

    @After
    public void tearDown() throws Exception {
        host.close();
        // The device store is process-wide: leave no recorder behind for the next test class.
        com.galrafen.yun.sql.DB.getInstance().deletI8HDeviceInfo("0", serial);
        System.clearProperty(StandInCamera.PROPERTY);
        camera.close();
    }

    /** Launch, privacy, IP connection, add the recorder by address, its settings, "time zone time". */
    private void openTimeSettings(int port) throws Exception {
        host.launch();
        host.run(Duration.ofSeconds(3));
        // The privacy dialog must be agreed to first; the check below stops the test unless
        // MainAcitivty is current after that run.
        host.dialogView(R.id.privacy_dialog_sure).performClick();
        assertTrue(host.run(Duration.ofSeconds(4)) instanceof MainAcitivty);
        host.click(host.view(R.id.connection));
        assertTrue(host.run(Duration.ofSeconds(1)) instanceof IpConnectionActivity);
        host.click(host.view(R.id.add_device));
        host.run(Duration.ofSeconds(1));
        host.click(host.view(R.id.manully_cl));
        host.run(Duration.ofSeconds(1));
        I8hAddDeviceLayoutBinding form = (I8hAddDeviceLayoutBinding) host.fragment(I8hAddDeviceFragment.class).getViewDataBinding();
        form.ipE.setText("127.0.0.1");
        form.portE.setText(String.valueOf(port));
        form.userNameE.setText("admin");
        form.passwordE.setText("secret");
        // Clearing old toasts makes the wait below end only on a toast from this click; a failure
        // toast would also end it, but then the equality check fails.
        ShadowToast.reset();
        host.click(form.add);
        host.until("device added", () -> ShadowToast.getTextOfLatestToast() != null, Duration.ofSeconds(10));
        assertEquals(host.current().getString(R.string.add_device_success), ShadowToast.getTextOfLatestToast());
        host.run(Duration.ofSeconds(1));

        // The recorder's list item is found by its serial text, and its set button opens the
        // settings list.
        host.click(row(serial).findViewById(R.id.set));
        String timeZoneTime = host.current().getString(R.string.time_zone_time);
        // Also waiting for no dialog keeps the click from being made while a dialog is still up.
        host.until("settings list", () -> row(timeZoneTime) != null && host.dialogs().isEmpty(), Duration.ofSeconds(5));
        host.click(row(timeZoneTime));
        // The recorder's daylight saving is off at first: switched on, its rule rows show.
        String daylightSaving = host.current().getResources().getStringArray(R.array.device_time_set)[6];
        host.until("time settings loaded", () -> row(daylightSaving) != null && host.dialogs().isEmpty(), Duration.ofSeconds(10));
        host.click(row(daylightSaving));
        host.until("daylight saving rows shown", () -> startRow() != null, Duration.ofSeconds(10));
        // The device's March (2 when counted from 0) shows as 3, and its 2nd week as week 2.
        assertEquals("3 month, week 2 Sunday 2 h 0 min", rightText(startRow()));
    }

    /** The clickable row (a list item) showing this text, or null. */
    private View row(String text) {
        View view = find(host.current().getWindow().getDecorView(), text);
        // Climbs from the matching TextView to the direct child of the RecyclerView, so the whole
        // list item is returned and clickable.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, String text) {
        // An invisible or gone view is skipped with its whole subtree, so text on a hidden page is
        // never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the characters of any CharSequence, styled text included; the
        // first match in depth-first child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View startRow() {
        // Index 7 of device_time_set is the start-time label; it is only visible once daylight
        // saving is on.
        return row(host.current().getResources().getStringArray(R.array.device_time_set)[7]);
    }

    private static String rightText(View row) {
        return ((TextView) row.findViewById(R.id.device_set_item_layout_tv_right)).getText().toString();
    }

    /**
     * Needs the time settings page with daylight saving on, as setUp leaves it; a missing fragment
     * fails with the given message.
     */
    private TimeSelectionFragment openPicker() throws Exception {
        host.click(startRow());
        host.run(Duration.ofSeconds(1));
        TimeSelectionFragment picker = host.fragment(TimeSelectionFragment.class);
        assertNotNull("the wheel picker page opens", picker);
        return picker;
    }

    private WheelPicker wheel(int id) {
        // A view of this id that is not a WheelPicker fails the test with a ClassCastException.
        return (WheelPicker) host.view(id);
    }

    /** A finger drag on the wheel: up by the given number of items (negative: down). */
    private void drag(WheelPicker wheel, int items) throws Exception {
        // This assumes five visible items: a height of 500 gives 100 px per item. drag(month, 2)
        // then moves the finger from y 250 to 150 and lifts it at 50, while drag(hour, -1) goes
        // from 250 to 300 to 350.
        float item = wheel.getHeight() / 5f;
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        // All three events share the down time t, so the wheel sees one 100 ms gesture; the 300 ms
        // run afterwards lets the wheel settle on an item.
        long t = SystemClock.uptimeMillis();
        touch(wheel, t, MotionEvent.ACTION_DOWN, x, y);
        touch(wheel, t + 50, MotionEvent.ACTION_MOVE, x, y - items * item / 2);
        touch(wheel, t + 100, MotionEvent.ACTION_UP, x, y - items * item);
        host.run(Duration.ofMillis(300));
    }

    private static void touch(View view, long time, int action, float x, float y) {
        // Meta state 0 means no modifier keys. recycle is called once the synchronous dispatch has
        // returned.
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void wheelsShowTheRuleAndThePickedValuesReachTheTimeSettings() throws Exception {
        openPicker();
        // The wheels hold the fragment's data, shown on screen, and stand on the device's rule.
        WheelPicker month = wheel(R.id.time_choose_layout_month);
        WheelPicker hour = wheel(R.id.time_choose_layout_hour);
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"), month.getData());
        assertEquals(24, hour.getData().size());
        assertEquals(7, wheel(R.id.time_choose_layout_day).getData().size());
        assertTrue(month.isShown() && month.getHeight() > 0 && month.getWidth() > 0);
        // The initial picks match the rule: month 3, week 2, hour 2.
        assertEquals("3", month.getData().get(month.getSelectedItemPosition()));
        assertEquals("2", wheel(R.id.time_choose_layout_week).getData().get(wheel(R.id.time_choose_layout_week).getSelectedItemPosition()));
        assertEquals("2", hour.getData().get(hour.getSelectedItemPosition()));

        // Turning the month wheel up by two items picks May; the hour wheel down by one, 1 o'clock.
        drag(month, 2);
        drag(hour, -1);
        assertEquals("5", month.getData().get(month.getSelectedItemPosition()));
        assertEquals("1", hour.getData().get(hour.getSelectedItemPosition()));

        // "Sure" hands the picks back to the time settings page, which shows them on its row.
        host.click(host.view(R.id.time_choose_layout_sure));
        host.run(Duration.ofSeconds(1));
        assertNull(host.fragment(TimeSelectionFragment.class));
        assertNotNull(host.fragment(I8HDeviceTimeSetFragment.class));
        // Only month and hour changed, from 3 to 5 and from 2 to 1; the week, day and minute
        // remain as they were.
        assertEquals("5 month, week 2 Sunday 1 h 0 min", rightText(startRow()));

        // Opened again, the wheels stand on the picked values.
        openPicker();
        month = wheel(R.id.time_choose_layout_month);
        assertEquals("5", month.getData().get(month.getSelectedItemPosition()));
    }

    @Test
    public void cancelDropsTheDragAndSureWithoutADragKeepsTheRule() throws Exception {
        openPicker();
        // Without the cancel, these drags would move the month from 3 to 6 and the minute down by
        // ten items.
        drag(wheel(R.id.time_choose_layout_month), 3);
        drag(wheel(R.id.time_choose_layout_minute), -10);
        host.click(host.view(R.id.time_choose_layout_cancel));
        host.run(Duration.ofSeconds(1));
        assertNull(host.fragment(TimeSelectionFragment.class));
        assertEquals("3 month, week 2 Sunday 2 h 0 min", rightText(startRow()));

        // Reopened, the earlier drag is forgotten; sure with untouched wheels returns the rule as it was.
        openPicker();
        WheelPicker month = wheel(R.id.time_choose_layout_month);
        assertEquals("3", month.getData().get(month.getSelectedItemPosition()));
        host.click(host.view(R.id.time_choose_layout_sure));
        host.run(Duration.ofSeconds(1));
        assertNull(host.fragment(TimeSelectionFragment.class));
        assertEquals("3 month, week 2 Sunday 2 h 0 min", rightText(startRow()));
    }
}
