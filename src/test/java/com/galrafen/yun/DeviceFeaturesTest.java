/*
 * Drives the whole app under Robolectric from launch through sign-in and device binding, then
 * checks device features by tapping real views and polling until the UI or the local cloud reaches
 * an expected state. Every test works through one AppHost, which owns the running activity and
 * advances simulated time through run, runUntil and until. Screens are located with waitFor and
 * find, which search the fragment manager tree recursively, and read with texts, rowWith and
 * withText, which walk the visible view tree. Tests with two accounts sign in the receiver, log
 * out, act as the owner, log out, then sign in as the receiver again. LocalIoTCloud.get() both
 * injects device events and answers property reads directly.
 */
package com.galrafen.yun;

import android.view.MotionEvent;
import android.os.Message;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.Switch;

import com.aliyun.iot.aep.sdk.apiclient.LocalIoTCloud;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.galrafen.yun.adapter.SmipleLoadViewHolder;
import com.galrafen.yun.bean.AliyunDeviceBean;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.PushMessageBean;
import com.galrafen.yun.controller.AddDeviceController;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.CloudServiceLayoutBinding;
import com.galrafen.yun.databinding.AddDeviceForSnLayoutBinding;
import com.galrafen.yun.databinding.DeviceTransferLayoutBinding;
import com.galrafen.yun.databinding.LoginLayoutBinding;
import com.galrafen.yun.databinding.LoginLittelLayoutBinding;
import com.galrafen.yun.ui.dialog.StandardDialogFragment;
import com.galrafen.yun.ui.dialog.LoadingDialogFragment;
import com.galrafen.yun.ui.activity.ScanCodeActivity;
import com.galrafen.yun.ui.fragment.MsgCenterDetailsFragment;
import com.galrafen.yun.ui.fragment.MsgCenterFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceEditNameFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceForOptionsFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceForSNFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceForSelectDeviceTypeFragment;
import com.galrafen.yun.ui.fragment2.DeviceListNewFragment;
import com.galrafen.yun.ui.fragment2.DeviceTransferFragment;
import com.galrafen.yun.ui.fragment2.LoginFragment;
import com.galrafen.yun.ui.fragment2.PreviewGunBallFragment;
import com.galrafen.yun.ui.fragment2.ShareDeviceForChannelFragment;
import com.galrafen.yun.ui.fragment2.ShareDeviceForContextFragment;
import com.galrafen.yun.ui.fragment2.ShareDeviceForDayFragment;
import com.galrafen.yun.ui.fragment2.ShareDeviceForTimeFragment;
import com.galrafen.yun.ui.fragment2.ShareDeviceFragment;
import com.galrafen.yun.ui.fragment2.ShareDeviceSelectShareTypeFragment;
import com.galrafen.yun.ui.fragment2.ShareDeviceWithInitiativeFragment;
import com.galrafen.yun.ui.fragment2.ShareDeviceWithQRFragment;
import com.galrafen.yun.databinding.DeviceListItemBigLayoutBinding;
import com.galrafen.yun.databinding.PtzControlLayoutBinding;
import com.galrafen.yun.ui.dialog.PresetDialogFragment;
import com.galrafen.yun.ui.fragment2.AlarmListFragment;
import com.galrafen.yun.ui.fragment2.AlarmPushConfigFragment;
import com.galrafen.yun.ui.fragment2.AlarmPushItemSwitchFragment;
import com.galrafen.yun.ui.fragment2.AlarmPushTimeFragment;
import com.galrafen.yun.ui.fragment2.AlarmTypeSelectionFragment;
import com.galrafen.yun.ui.fragment2.CloudServiceFragment;
import com.galrafen.yun.ui.fragment2.DevcieBaseInfoFragment;
import com.galrafen.yun.ui.fragment2.DeviceSettingFragment;
import com.galrafen.yun.ui.fragment2.PresetFragment;
import com.galrafen.yun.ui.fragment2.PreviewFragment;
import com.galrafen.yun.ui.fragment2.PtzControlFragment;
import com.galrafen.yun.ui.fragment2.RemoteRecordFragment;
import com.galrafen.yun.ui.fragment2.RemoteRecordTypeSelectionFragment;
import com.galrafen.yun.ui.fragment2.TrajectoryFragment;
import com.galrafen.yun.view.timebar.TimeRuleView2;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.util.EventType;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * From the app's start, on devices bound through the app's bind step: the Wi-Fi camera's presets
 * and trajectory, the alarm push items and alarm type filter, the 4G camera's SIM and the
 * recorder's last online time, the record-type filter of card playback, a shared recorder's
 * channels, a transferred device and the gun-ball preview.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceFeaturesTest {
    /**
     * JUnit builds a new instance of the class for each test method, so each test gets its own
     * host and its own app run.
     */
    private final AppHost host = new AppHost();

    /**
     * Runs after every test, failing ones included, so the host is closed even when an assertion
     * throws midway.
     */
    @After
    public void endApp() {
        host.close();
    }

    /** The Wi-Fi camera's PTZ: a preset added on the grid is kept; its trajectory takes the preset and keeps it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a preset is saved with a snapshot of the live view
    public void wifiCameraKeepsAPresetAndItsTrajectory() throws Exception {
        // Six characters from a random UUID are hex digits, which gives a device name unlikely to
        // clash with one bound in another test or run.
        DeviceListItemBigLayoutBinding row = SignInDeviceListTest.signInAndBind(host, "a1O9RaKCB4A", "wifi" + UUID.randomUUID().toString().substring(0, 6));
        // Either play button may be the visible one, depending on the row's layout, so the test
        // taps whichever one is shown.
        host.click(row.play2.getVisibility() == View.VISIBLE ? row.play2 : row.play);
        PreviewFragment preview = waitFor(PreviewFragment.class);
        // Playback counts as started once any shown text reads a positive bitrate. "128 kb/s"
        // matches, but "0 kb/s" does not, because the first digit must be 1 to 9.
        host.until("playing", () -> host.texts().stream().anyMatch(t -> t.matches("[1-9]\\d* kb/s")), Duration.ofSeconds(10));
        host.click(preview.getView().findViewById(R.id.ptz));
        // The fragment's binding is cast to the PTZ layout binding so its pad, mode tabs and close
        // button can be reached directly.
        PtzControlLayoutBinding ptz = (PtzControlLayoutBinding) waitFor(PtzControlFragment.class).getViewDataBinding();
        assertEquals(View.VISIBLE, ptz.trajectoryModel.getVisibility());
        // a drag straight to the right pans right, and one straight down pans down
        PtzControlFragment control = waitFor(PtzControlFragment.class);
        // From the pad's start at (100, 100), a move to (200, 100) gives dx = 100 and dy = 0, a
        // pure rightward drag. The next call moves to (100, 200), giving dy = +100, which is
        // downward in screen coordinates.
        assertEquals("RIGHT", drag(ptz.touchView, control, 200, 100));
        assertEquals("BOTTOM", drag(ptz.touchView, control, 100, 200));
        host.click(ptz.presetModel);
        // The preset page's grid, taken from its binding, is polled below until the device's
        // preset list arrives.
        GridView grid = waitFor(PresetFragment.class).getViewDataBinding().gv;
        // no preset yet: the grid holds only its add tile
        assertTrue("add tile", host.runUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1, Duration.ofSeconds(15)));
        // The first child is the add tile. Its inner view item_ptz2_rel is the one that opens the
        // naming dialog.
        host.click(grid.getChildAt(0).findViewById(R.id.item_ptz2_rel));
        View dialog = waitFor(PresetDialogFragment.class).getView();
        ((EditText) dialog.findViewById(R.id.preset_porint_layout_edit_et)).setText("Gate");
        host.click(dialog.findViewById(R.id.preset_porint_layout_sure));
        // After saving, the count is 2: the add tile plus the new preset.
        assertTrue(host.runUntil(() -> grid.getAdapter().getCount() == 2, Duration.ofSeconds(15)));
        // The grid's text list goes in as the failure message, so a missing "Gate" shows what the
        // grid held instead.
        assertTrue(texts(grid).toString(), texts(grid).contains("Gate"));

        // the trajectory lists the preset; chosen and saved, it is chosen again when reopened
        host.click(ptz.trajectoryModel);
        // The trajectory page has a grid of its own, separate from the preset grid, and it is
        // searched under this fragment's view.
        TrajectoryFragment trajectory = waitFor(TrajectoryFragment.class);
        GridView presets = trajectory.getView().findViewById(R.id.gv);
        // Exactly one child is expected: the preset just added. The trajectory grid has no add
        // tile.
        assertTrue(host.runUntil(() -> presets.getAdapter() != null && presets.getChildCount() == 1, Duration.ofSeconds(15)));
        host.click(presets.getChildAt(0));
        // The view with id rename is the one tapped to save the chosen preset, and two seconds of
        // simulated time let the save run before the PTZ panel closes.
        host.click(trajectory.getView().findViewById(R.id.rename));
        host.run(Duration.ofSeconds(2));
        host.click(ptz.close);
        // Waiting until the panel is gone means that reopening it builds a new fragment, which is
        // why ptz is fetched again below.
        waitForGone(PtzControlFragment.class);

        host.click(preview.getView().findViewById(R.id.ptz));
        ptz = (PtzControlLayoutBinding) waitFor(PtzControlFragment.class).getViewDataBinding();
        host.click(ptz.presetModel);
        GridView reopened = waitFor(PresetFragment.class).getViewDataBinding().gv;
        // The reopened grid has to load "Gate" again. That shows the preset was kept, not just
        // drawn by the earlier page.
        assertTrue(host.runUntil(() -> reopened.getAdapter() != null && texts(reopened).contains("Gate"), Duration.ofSeconds(15)));
        host.click(ptz.trajectoryModel);
        TrajectoryFragment again = waitFor(TrajectoryFragment.class);
        GridView chosen = again.getView().findViewById(R.id.gv);
        // The select mark on the single preset shows that the saved trajectory choice was restored
        // when the page reopened.
        assertTrue(host.runUntil(() -> chosen.getChildCount() == 1
                && chosen.getChildAt(0).findViewById(R.id.select).getVisibility() == View.VISIBLE, Duration.ofSeconds(15)));
    }

    /** The Wi-Fi camera's PTZ: a held direction, or a drag on the pad, that the scrolling panel takes over (a cancel, not a lift) stops the camera. */
    @Test
    public void wifiCameraPtzStopsWhenItsGestureIsCancelled() throws Exception {
        // Binds a new device of the same product key, under a fresh random name, so this test does
        // not share state with the preset test.
        DeviceListItemBigLayoutBinding row = SignInDeviceListTest.signInAndBind(host, "a1O9RaKCB4A", "wifi" + UUID.randomUUID().toString().substring(0, 6));
        host.click(row.play2.getVisibility() == View.VISIBLE ? row.play2 : row.play);
        PreviewFragment preview = waitFor(PreviewFragment.class);
        host.until("playing", () -> host.texts().stream().anyMatch(t -> t.matches("[1-9]\\d* kb/s")), Duration.ofSeconds(10));
        host.click(preview.getView().findViewById(R.id.ptz));
        PtzControlLayoutBinding ptz = (PtzControlLayoutBinding) waitFor(PtzControlFragment.class).getViewDataBinding();
        // The direction arrows belong to the preview page, not to the PTZ panel, so they are
        // looked up under the preview's view.
        View up = preview.getView().findViewById(R.id.ptz_direction_up);
        View top = ptz.ptz.findViewById(R.id.ptz_top);
        // MotionEvent.obtain takes the down time, the event time, the action, x, y and the meta
        // state. A press on the top key shows the up arrow.
        top.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.VISIBLE, up.getVisibility());
        // A cancel, not an up, ends the press here. This is what a scrolling parent sends when it
        // takes over a gesture.
        top.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        // One second of simulated time lets any delayed handling of the cancel run before the
        // arrow is checked.
        host.run(Duration.ofSeconds(1));
        assertEquals(View.GONE, up.getVisibility());
        View right = preview.getView().findViewById(R.id.ptz_direction_right);
        // A drag on the pad from (100, 100) to (200, 100) is rightward, so the right arrow shows
        // while the finger is down.
        ptz.touchView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        ptz.touchView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 200, 100, 0));
        assertEquals(View.VISIBLE, right.getVisibility());
        ptz.touchView.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_CANCEL, 200, 100, 0));
        // This is checked straight after the cancel with no time run, so the right arrow must hide
        // at once.
        assertEquals(View.GONE, right.getVisibility());
    }

    /** Drags on the PTZ pad from (100, 100) to the given point and lifts; returns the direction the drag took. */
    private static String drag(View pad, PtzControlFragment control, float x, float y) {
        // Every drag starts from (100, 100), so the target point alone sets its direction.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, x, y, 0));
        // The direction is read between the move and the lift, while the drag is still under way.
        Object way = control.getNowOrientation();
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, x, y, 0));
        // String.valueOf turns a null direction into "null", so the caller's assertEquals fails
        // with a readable value instead of a NullPointerException.
        return String.valueOf(way);
    }

    /**
     * The camera's alarm event types: its push settings list them with their switches and keep a
     * switch turned off; its alarm list offers them as types to filter by, and "All types" lists every alarm again.
     */
    @Test
    public void alarmPushItemsAndTypeFilterListTheCamerasEvents() throws Exception {
        // The device name is kept because the events reported later must name the same device.
        String dn = "wifi" + UUID.randomUUID().toString().substring(0, 6);
        DeviceListItemBigLayoutBinding row = SignInDeviceListTest.signInAndBind(host, "a1O9RaKCB4A", dn);
        host.click(row.set);
        waitFor(DeviceSettingFragment.class);
        // Finds and taps the settings row titled with the push settings string, then waits for the
        // push configuration page.
        openSetting(R.string.push_set, AlarmPushConfigFragment.class);
        // rowWith climbs from the matching text to its nearest ancestor with a click listener,
        // which is the row that opens the item switch page.
        host.click(rowWith(host.fragment(AlarmPushConfigFragment.class).getView(), text(R.string.alarm_configuration)));
        RecyclerView items = waitFor(AlarmPushItemSwitchFragment.class).getViewDataBinding().rv;
        // The list fills in asynchronously, so the test waits for the motion item before reading
        // its switch.
        assertTrue(host.runUntil(() -> texts(items).contains("Motion detection"), Duration.ofSeconds(15)));
        Switch motion = (Switch) rowWith(items, "Motion detection").findViewById(R.id.device_push_set_item_switch);
        // The switch starts checked, so one tap turns it off.
        assertTrue(motion.isChecked());
        host.click(motion);
        // Two seconds let the toggle's request finish before the page is left.
        host.run(Duration.ofSeconds(2));
        host.current().onBackPressed();
        waitForGone(AlarmPushItemSwitchFragment.class);
        // Reopening rebuilds the list from loaded settings, so an unchecked switch here shows the
        // change was kept.
        host.click(rowWith(host.fragment(AlarmPushConfigFragment.class).getView(), text(R.string.alarm_configuration)));
        RecyclerView reopened = waitFor(AlarmPushItemSwitchFragment.class).getViewDataBinding().rv;
        assertTrue(host.runUntil(() -> texts(reopened).contains("Motion detection"), Duration.ofSeconds(15)));
        assertFalse(((Switch) rowWith(reopened, "Motion detection").findViewById(R.id.device_push_set_item_switch)).isChecked());
        // Three back presses close, in order, the item switch page, the push configuration page
        // and the device settings page.
        host.current().onBackPressed();
        host.current().onBackPressed();
        host.current().onBackPressed();
        waitForGone(DeviceSettingFragment.class);

        // Each event gets a distinct id built from the device name, so the two alarms stay
        // separate records.
        LocalIoTCloud.get().reportDeviceEvent("a1O9RaKCB4A", dn, "Motion detection", "Motion in view", "ev1-" + dn);
        LocalIoTCloud.get().reportDeviceEvent("a1O9RaKCB4A", dn, "Humanoid detection", "Person in view", "ev2-" + dn);
        host.click(row.alarm);
        AlarmListFragment alarms = waitFor(AlarmListFragment.class);
        RecyclerView listed = alarms.getView().findViewById(R.id.rv);
        // Both injected alarms have to be listed before the type filter is tried.
        assertTrue(host.runUntil(() -> listed.getAdapter().getItemCount() == 2, Duration.ofSeconds(15)));
        host.click(alarms.getView().findViewById(R.id.type));
        View types = waitFor(AlarmTypeSelectionFragment.class).getView();
        assertTrue(host.runUntil(() -> texts(types).contains("Motion detection"), Duration.ofSeconds(15)));
        // The selection offers "All types" and each reported event type, so a failure prints every
        // text the page showed.
        assertTrue(texts(types).toString(), texts(types).containsAll(Arrays.asList("All types", "Humanoid detection")));
        // filtered by one type, then "All types" lists every alarm again
        host.click(rowWith(types, "Humanoid detection"));
        // Filtering by the humanoid type leaves 1 of the 2 alarms.
        assertTrue(host.runUntil(() -> listed.getAdapter().getItemCount() == 1, Duration.ofSeconds(10)));
        host.click(alarms.getView().findViewById(R.id.type));
        // The type page closes after a choice, so it is waited for again before "All types" is
        // tapped.
        host.click(rowWith(waitFor(AlarmTypeSelectionFragment.class).getView(), "All types"));
        assertTrue(host.runUntil(() -> listed.getAdapter().getItemCount() == 2, Duration.ofSeconds(10)));
    }

    /** The 4G camera's SIM shows as its 4G item and in its About. */
    @Test
    public void fourGCameraShowsItsSim() throws Exception {
        DeviceListItemBigLayoutBinding row = SignInDeviceListTest.signInAndBind(host, "a1dYnwitxHF", "lte" + UUID.randomUUID().toString().substring(0, 6));
        // The row's yun button opens the cloud service page, whose 4G section must be visible for
        // this device.
        host.click(row.yun);
        CloudServiceLayoutBinding service = (CloudServiceLayoutBinding) waitFor(CloudServiceFragment.class).getViewDataBinding();
        assertEquals(View.VISIBLE, service.g4Cl.getVisibility());
        List<String> item = texts(service.getRoot());
        // orElse("none") turns a missing ICCID into a value that fails the match below, rather
        // than throwing inside the stream.
        String ccid = item.stream().filter(t -> t.startsWith("ICCID:")).findFirst().orElse("none");
        // Expects "ICCID:" followed by exactly 20 digits, shown alongside the carrier name from
        // the china_mobile string.
        assertTrue(item.toString(), ccid.matches("ICCID:\\d{20}") && item.contains(text(R.string.china_mobile)));
        host.current().onBackPressed();
        waitForGone(CloudServiceFragment.class);
        host.click(row.set);
        waitFor(DeviceSettingFragment.class);
        View about = openSetting(R.string.about_device, DevcieBaseInfoFragment.class).getView();
        // The About page shows the bare number. Cutting the 6 characters of "ICCID:" leaves the 20
        // digits that were found on the service page.
        assertTrue(texts(about).toString(), texts(about).contains(ccid.substring("ICCID:".length())));
    }

    /** A recorder's About shows when it came online. */
    @Test
    public void recorderAboutShowsWhenItCameOnline() throws Exception {
        DeviceListItemBigLayoutBinding recorder = SignInDeviceListTest.signInAndBind(host, "a14DlpdtDGF", "nvr" + UUID.randomUUID().toString().substring(0, 6));
        host.click(recorder.set);
        waitFor(DeviceSettingFragment.class);
        List<String> shown = texts(openSetting(R.string.about_device, DevcieBaseInfoFragment.class).getView());
        // The value is the text right after the "Last online" label in tree order. If the label is
        // missing, indexOf gives -1, so index 0 is read, and that first text fails the date
        // pattern below.
        String lastOnline = shown.get(shown.indexOf("Last online") + 1);
        // The pattern is four-digit year, month and day joined by dashes, then a space and hours,
        // minutes and seconds joined by colons.
        assertTrue(shown.toString(), lastOnline.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    /** An alarm of a recorder's channel is named after the recorder, then the channel. */
    @Test
    public void aRecorderChannelsAlarmIsNamedAfterTheRecorder() throws Exception {
        DeviceListItemBigLayoutBinding recorder = SignInDeviceListTest.signInAndBind(host, "a14DlpdtDGF", "nvr" + UUID.randomUUID().toString().substring(0, 6));
        String iotId = recorder.getInfo().getDeviceId();
        // The recorder's channels load after binding. Until then getDeviceChild may return null or
        // an empty list.
        assertTrue(host.runUntil(() -> DeviceListController.getInstance().getDeviceChild(iotId) != null
                && !DeviceListController.getInstance().getDeviceChild(iotId).isEmpty(), Duration.ofSeconds(15)));
        DeviceInfoBean nvr = DeviceListController.getInstance().getDeviceInfoBean(iotId);
        DeviceInfoBean channel = DeviceListController.getInstance().getDeviceChild(iotId).get(0);
        // The alarm is built for the first channel: iotId and extData name the channel, and
        // gatewayId names the recorder that owns it.
        PushMessageBean alarm = new Gson().fromJson("{\"keyId\":\"k1\",\"title\":\"Motion detection\",\"iotId\":\"" + channel.getDeviceId()
                + "\",\"gatewayId\":\"" + iotId + "\",\"gmtCreate\":1,\"extData\":{\"iotId\":\"" + channel.getDeviceId() + "\",\"productName\":\"a14DlpdtDGF\"}}", PushMessageBean.class);
        // nvrDeviceName() is called first, so that getNvrDeviceName below returns the value it
        // works out.
        alarm.nvrDeviceName();
        // The recorder's nickname is used, or its device name when the nickname is null or empty.
        String nvrName = nvr.getDeviceNickName() == null || nvr.getDeviceNickName().isEmpty() ? nvr.getDeviceName() : nvr.getDeviceNickName();
        // The expected form is the recorder's name followed by the channel's display name in
        // parentheses, using the same helper the app uses for channel names.
        assertEquals(nvrName + "(" + Utils.childDeviceInfoBeanName(channel.getDeviceName()) + ")", alarm.getNvrDeviceName());
    }

    /** An alarm marks the card record around its time with its type: the record-type selection lists that record or the timed one. */
    @Test
    public void cardRecordTypeSelectionFiltersByTheAlarmsType() throws Exception {
        String dn = "cam-" + UUID.randomUUID().toString().substring(0, 6);
        DeviceListItemBigLayoutBinding row = SignInDeviceListTest.signInAndBind(host, "PKcam", dn);
        // runUntil with a condition that is never true just advances 12 seconds of simulated time.
        // Its false result is ignored on purpose.
        host.runUntil(() -> false, Duration.ofSeconds(12)); // a timed record before the alarm's
        LocalIoTCloud.get().reportDeviceEvent("PKcam", dn, "Motion detection", "Motion in view", "ev-" + dn);
        host.click(row.play2.getVisibility() == View.VISIBLE ? row.play2 : row.play);
        host.click(waitFor(PreviewFragment.class).getView().findViewById(R.id.playback));
        RemoteRecordFragment playback = waitFor(RemoteRecordFragment.class);
        TimeRuleView2 bar = playback.getViewDataBinding().timeRule;
        // Two parts on the time bar are expected: the timed record made first, and the one around
        // the alarm.
        assertTrue(host.runUntil(() -> bar.getmTimePartList() != null && bar.getmTimePartList().size() == 2, Duration.ofSeconds(20)));
        RecyclerView listed = playback.getViewDataBinding().rv;
        // The record type labels are read from the app's own array, so the test follows whatever
        // text that array holds.
        String[] labels = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.video_type);
        host.click(playback.getView().findViewById(R.id.video_type));
        View types = waitFor(RemoteRecordTypeSelectionFragment.class).getView();
        // the app lists a motion-detection record under its second type
        host.click(rowWith(types, labels[2]));
        assertTrue(host.runUntil(() -> listed.getAdapter().getItemCount() == 1, Duration.ofSeconds(10)));
        // The alarm's part, second on the bar, carries type value 3.
        assertEquals(3, bar.getmTimePartList().get(1).type);
        // The single listed record's first text is kept, so the other filter can be shown to list
        // a different record.
        String alarmRecord = texts(listed).get(0);
        // Index 1 of the labels selects the other type. The list must again hold one record, and
        // its first text must differ from the alarm record's.
        host.click(rowWith(types, labels[1]));
        assertTrue(host.runUntil(() -> listed.getAdapter().getItemCount() == 1 && !texts(listed).get(0).equals(alarmRecord), Duration.ofSeconds(10)));
    }

    /** A recorder shared to another account: the receiver's preview plays its channels. */
    @Test
    public void aSharedRecordersChannelsPlayForTheReceiver() throws Exception {
        // Random local parts keep the two accounts apart from those of other tests and runs.
        String bob = "bob" + UUID.randomUUID().toString().substring(0, 6) + "@example.com";
        String ann = "ann" + UUID.randomUUID().toString().substring(0, 6) + "@example.com";
        // The receiving account signs in first, then logs out before the owner signs in.
        signIn(startAtSignIn(), bob);
        waitFor(DeviceListNewFragment.class);
        logOut();
        signIn(home(), ann);
        RecyclerView rv = waitFor(DeviceListNewFragment.class).getViewDataBinding().rv;
        String dn = "nvr" + UUID.randomUUID().toString().substring(0, 6);
        // Binds the recorder on the owner's account through the add-device bind step, naming it as
        // the app asks.
        bindDevice("a14DlpdtDGF", dn);
        assertTrue(host.runUntil(() -> rv.getChildCount() == 1, Duration.ofSeconds(15)));
        // row reads the first listed device row, which is the only one after the wait above.
        host.click(row(rv).share);
        host.click(waitFor(ShareDeviceFragment.class).getViewDataBinding().addShare);
        // The share wizard runs in order: all days, next; time, next; content, next; then the
        // channel step and the share type.
        host.click(waitFor(ShareDeviceForDayFragment.class).getView().findViewById(R.id.select_all_time));
        host.click(host.fragment(ShareDeviceForDayFragment.class).getView().findViewById(R.id.tv_right));
        host.click(waitFor(ShareDeviceForTimeFragment.class).getView().findViewById(R.id.tv_right));
        host.click(waitFor(ShareDeviceForContextFragment.class).getView().findViewById(R.id.tv_right));
        // a recorder's share names its channels: all of them
        host.click(waitFor(ShareDeviceForChannelFragment.class).getView().findViewById(R.id.select_all_time));
        host.click(host.fragment(ShareDeviceForChannelFragment.class).getView().findViewById(R.id.tv_right));
        host.click(waitFor(ShareDeviceSelectShareTypeFragment.class).getView().findViewById(R.id.share_friend));
        ShareDeviceWithInitiativeFragment friend = waitFor(ShareDeviceWithInitiativeFragment.class);
        // The first EditText under the page takes the receiving account.
        edits(friend.getView()).get(0).setText(bob);
        host.click(friend.getViewDataBinding().share);
        // The share_choose38 toast is taken as the sign that the share was sent.
        assertTrue(host.runUntil(() -> text(R.string.share_choose38).equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(15)));
        // One back press leaves the share flow. Waiting until the share page is gone comes before
        // the logout.
        host.current().onBackPressed();
        waitForGone(ShareDeviceFragment.class);
        logOut();

        signIn(home(), bob);
        RecyclerView bobsList = waitFor(DeviceListNewFragment.class).getViewDataBinding().rv;
        host.click(NavigationTest.shown(host, R.id.homepage_layout_my));
        host.run(Duration.ofSeconds(1));
        host.click(NavigationTest.row(host, "Message center"));
        RecyclerView messages = waitFor(MsgCenterFragment.class).getView().findViewById(R.id.message_center_rv);
        // The receiver's message center is expected to hold exactly one message.
        assertTrue(host.runUntil(() -> messages.getChildCount() == 1, Duration.ofSeconds(15)));
        host.click(messages.getChildAt(0));
        // The view with id argee accepts the share, after which the app asks for a name, as it
        // does when binding.
        host.click(waitFor(MsgCenterDetailsFragment.class).getView().findViewById(R.id.argee));
        waitFor(AddDeviceEditNameFragment.class);
        host.click(host.current().findViewById(R.id.door));
        host.click(host.current().findViewById(R.id.sure));
        waitForGone(AddDeviceEditNameFragment.class);
        // After naming, one back press leaves the message center, and the device tab then shows
        // the shared recorder.
        host.current().onBackPressed();
        waitForGone(MsgCenterFragment.class);
        host.click(NavigationTest.shown(host, R.id.homepage_layout_device));
        assertTrue(host.runUntil(() -> bobsList.getChildCount() == 1, Duration.ofSeconds(15)));
        String iotId = row(bobsList).getInfo().getDeviceId();
        assertTrue(host.runUntil(() -> DeviceListController.getInstance().getDeviceChild(iotId) != null
                && DeviceListController.getInstance().getDeviceChild(iotId).size() == 4, Duration.ofSeconds(15)));
        host.click(row(bobsList).play);
        // If the first tap opened no preview, two seconds pass and play is tapped once more.
        if (find(((FragmentActivity) host.current()).getSupportFragmentManager(), PreviewFragment.class) == null) {
            host.run(Duration.ofSeconds(2)); // the share's rule came: tap again
            host.click(row(bobsList).play);
        }
        waitFor(PreviewFragment.class);
        // Passes once any shown text reads a positive bitrate, as in the Wi-Fi test, within 15
        // seconds.
        host.until("a channel playing", () -> host.texts().stream().anyMatch(t -> t.matches("[1-9]\\d* kb/s")), Duration.ofSeconds(15));
    }

    /** A camera transferred to another account is online there. */
    @Test
    public void aTransferredCameraIsOnlineForItsNewOwner() throws Exception {
        String bob = "bob" + UUID.randomUUID().toString().substring(0, 6) + "@example.com";
        // The new owner's account is created by signing in once before the current owner binds the
        // camera.
        signIn(startAtSignIn(), bob);
        waitFor(DeviceListNewFragment.class);
        logOut();
        signIn(home(), "ann" + UUID.randomUUID().toString().substring(0, 6) + "@example.com");
        RecyclerView rv = waitFor(DeviceListNewFragment.class).getViewDataBinding().rv;
        bindDevice("PKcam", "cam-" + UUID.randomUUID().toString().substring(0, 6));
        assertTrue(host.runUntil(() -> rv.getChildCount() == 1, Duration.ofSeconds(15)));
        host.click(row(rv).set);
        waitFor(DeviceSettingFragment.class);
        DeviceTransferLayoutBinding b = openSetting(R.string.device_transfer, DeviceTransferFragment.class).getViewDataBinding();
        // The first tap on tvButton comes before the account is typed. The second, with the
        // account filled in, must bring up the verification code section.
        host.click(b.tvButton);
        b.etAccount.setText(bob);
        host.click(b.tvButton);
        assertTrue(host.runUntil(() -> b.clVerificationCode.getVisibility() == View.VISIBLE, Duration.ofSeconds(15)));
        host.click(b.tvSendCode);
        // The code is typed after send-code is tapped, and the third tap on tvButton submits the
        // transfer.
        b.etVerificationCode.setText("123456");
        host.click(b.tvButton);
        // Success is read from tvTransfer's text matching the transfer_success string, within 20
        // seconds.
        assertTrue(host.runUntil(() -> text(R.string.transfer_success).equals(b.tvTransfer.getText().toString()), Duration.ofSeconds(20)));
        // After success, tvButton leaves the flow. The settings page must close before the logout.
        host.click(b.tvButton);
        waitForGone(DeviceSettingFragment.class);
        logOut();

        signIn(home(), bob);
        RecyclerView bobsList = waitFor(DeviceListNewFragment.class).getViewDataBinding().rv;
        assertTrue(host.runUntil(() -> bobsList.getChildCount() == 1, Duration.ofSeconds(15)));
        // Status 1 is read from the row's device info, and the offline overlay must be gone.
        assertEquals(1, row(bobsList).getInfo().getStatus());
        assertEquals(View.GONE, row(bobsList).offlineBg.getVisibility());
    }

    /** The gun-ball camera opens in the gun-ball preview, where both its lenses play. */
    @Test
    public void gunBallPreviewPlaysBothLenses() throws Exception {
        DeviceListItemBigLayoutBinding row = SignInDeviceListTest.signInAndBind(host, "a1WnMCUKJ1d", "gb" + UUID.randomUUID().toString().substring(0, 6));
        String iotId = row.getInfo().getDeviceId();
        // Exactly two children are expected on this device, one for each lens, before preview is
        // opened.
        assertTrue(host.runUntil(() -> DeviceListController.getInstance().getDeviceChild(iotId) != null
                && DeviceListController.getInstance().getDeviceChild(iotId).size() == 2, Duration.ofSeconds(15)));
        host.click(row.play2.getVisibility() == View.VISIBLE ? row.play2 : row.play);
        // This device opens the gun-ball preview page, not the ordinary preview.
        waitFor(PreviewGunBallFragment.class);
        // the page shows the sum of what its playing lenses receive: twice a sub stream's 8 kb/s
        host.until("both lenses playing", () -> host.texts().contains("16 kb/s"), Duration.ofSeconds(15));
    }

    // ---------------------------------------------------------------- helpers

    private LoginFragment startAtSignIn() throws Exception {
        // Launches the app, lets its first screen settle for three seconds, then accepts the
        // privacy dialog.
        host.launch();
        host.run(Duration.ofSeconds(3));
        host.dialogView(R.id.privacy_dialog_sure).performClick();
        host.run(Duration.ofSeconds(4));
        // The fragment in the home container is cast to LoginFragment. Any other screen makes the
        // cast throw.
        return (LoginFragment) home();
    }

    /** E-mail sign-in with the account (password secret123), the agreement ticked. */
    private void signIn(Fragment login, String account) throws Exception {
        // The sign-in page may be inflated from one of two layouts, and the binding's runtime type
        // tells which.
        Object b = ((LoginFragment) login).getViewDataBinding();
        // Exactly one of s and l is non-null, and every field below is taken from that one.
        boolean little = b instanceof LoginLittelLayoutBinding;
        LoginLittelLayoutBinding s = little ? (LoginLittelLayoutBinding) b : null;
        LoginLayoutBinding l = little ? null : (LoginLayoutBinding) b;
        // Taps the e-mail option, fills in the account and password, ticks the agreement, then
        // taps sign-in, in the same order for both layouts.
        host.click(little ? s.loginEmail : l.loginEmail);
        (little ? s.loginName : l.loginName).setText(account);
        (little ? s.loginPassword : l.loginPassword).setText("secret123");
        host.click(little ? s.agreeIm : l.agreeIm);
        host.click(little ? s.login : l.login);
    }

    /** Personal center, exit, confirm: back on the sign-in screen. */
    private void logOut() throws Exception {
        // Opens the personal center tab and waits a second before tapping exit, which is shown on
        // that page.
        host.click(NavigationTest.shown(host, R.id.homepage_layout_my));
        host.run(Duration.ofSeconds(1));
        host.click(NavigationTest.shown(host, R.id.exit));
        host.run(Duration.ofSeconds(1));
        // Confirms the exit in the standard dialog.
        host.click(waitFor(StandardDialogFragment.class).getView().findViewById(R.id.dialog_layout_sure));
        // Passes only when the home container holds a resumed LoginFragment, so the next signIn
        // has its view ready.
        assertTrue(host.runUntil(() -> home() instanceof LoginFragment && home().isResumed(), Duration.ofSeconds(15)));
        // Clears recorded toasts, so a later check of the latest toast cannot see one from the
        // previous account.
        ShadowToast.reset();
    }

    private Fragment home() {
        // The home container of whatever activity is current holds the app's top-level page.
        return ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.home);
    }

    /** The add-device flow's bind step for the device, named "Door" as the app then asks. */
    private void bindDevice(String pk, String dn) throws Exception {
        // The serial number is "SN" plus the device name, so it is different for each random
        // device.
        AliyunDeviceBean bean = new AliyunDeviceBean();
        bean.pk = pk;
        bean.dn = dn;
        bean.sn = "SN" + dn;
        bean.netType = "NET_WIFI";
        // Calls the controller's bind step directly, skipping the network setup screens, and then
        // handles the naming page the app shows.
        DeviceListController.getInstance().bindDevice(bean, 0, AddDeviceController.getInstance());
        waitFor(AddDeviceEditNameFragment.class);
        // Picks the door option and confirms, then waits until the naming page is gone.
        host.click(host.current().findViewById(R.id.door));
        host.click(host.current().findViewById(R.id.sure));
        waitForGone(AddDeviceEditNameFragment.class);
    }

    private static DeviceListItemBigLayoutBinding row(RecyclerView rv) {
        // The first laid-out child's view holder carries the list item binding. Callers use this
        // only when the list shows one row.
        return (DeviceListItemBigLayoutBinding) ((SmipleLoadViewHolder) rv.getChildViewHolder(rv.getChildAt(0))).getViewDataBingding();
    }

    private static List<EditText> edits(View view) {
        // Collects every EditText under the view in depth-first pre-order, so index 0 is the first
        // field in layout order.
        List<EditText> out = new ArrayList<>();
        if (view instanceof EditText) {
            out.add((EditText) view);
        }
        // The instanceof check in the loop condition stops the walk at leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(edits(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private void waitForGone(Class<? extends Fragment> type) throws Exception {
        // A fragment counts as gone when no fragment of that type is found anywhere in the tree,
        // or when the one found is no longer added.
        assertTrue(type.getSimpleName() + " still shown", host.runUntil(() -> {
            Fragment f = find(((FragmentActivity) host.current()).getSupportFragmentManager(), type);
            return f == null || !f.isAdded();
        }, Duration.ofSeconds(15)));
    }

    /** Taps the device settings' row of that title; the page it opens. */
    private <T extends Fragment> T openSetting(int title, Class<T> page) throws Exception {
        // The settings list is a RecyclerView, so rows off screen have no views. Each position is
        // scrolled to before its holder is looked up.
        RecyclerView items = host.fragment(DeviceSettingFragment.class).getView().findViewById(R.id.base_body);
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            items.scrollToPosition(i);
            // 100 ms of simulated time let the scroll lay out the row. Until then
            // findViewHolderForAdapterPosition returns null.
            host.run(Duration.ofMillis(100));
            RecyclerView.ViewHolder holder = items.findViewHolderForAdapterPosition(i);
            // The first row whose texts include the title string is tapped, and the page it opens
            // is returned.
            if (holder != null && texts(holder.itemView).contains(text(title))) {
                host.click(holder.itemView);
                return waitFor(page);
            }
        }
        // If no row matches, the failure lists the texts shown last.
        throw new AssertionError("no settings row " + text(title) + " in " + texts(items));
    }

    /** The clickable row under a view that shows the text. */
    private static View rowWith(View root, String text) {
        // withText returns the first visible TextView, in pre-order, whose text equals the string
        // exactly.
        View found = withText(root, text);
        if (found == null) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        // Climbs until a view with a click listener is found. The climb stops at root, so root is
        // returned when no ancestor below it is clickable.
        while (!found.hasOnClickListeners() && found.getParent() instanceof View && found != root) {
            found = (View) found.getParent();
        }
        return found;
    }

    private static View withText(View v, String text) {
        // A view that is INVISIBLE or GONE is skipped along with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only whole-text equality counts. "Motion" does not match "Motion detection".
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A fragment counts as shown only when it is resumed and has a view, so callers can read its
     * widgets at once.
     */
    private <T extends Fragment> T waitFor(Class<T> type) throws Exception {
        boolean shown = host.runUntil(() -> {
            T f = find(((FragmentActivity) host.current()).getSupportFragmentManager(), type);
            return f != null && f.isResumed() && f.getView() != null;
        }, Duration.ofSeconds(15));
        // On a timeout, the error lists the texts on screen and the latest toast, to show where
        // the app stopped.
        if (!shown) {
            throw new AssertionError(type.getSimpleName() + " not shown; shown " + host.texts() + ", toast " + ShadowToast.getTextOfLatestToast());
        }
        // The fragment is looked up again after the wait, because the lambda's result is not kept.
        return find(((FragmentActivity) host.current()).getSupportFragmentManager(), type);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        // Depth-first search: each fragment is tested, then its own child fragments, before the
        // next sibling.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            // Only added fragments are searched for children, because getChildFragmentManager
            // throws on a fragment that is not attached.
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The texts of the visible text views under a view, in tree order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Invisible subtrees add nothing, so the list holds only texts a user could see.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty text views are skipped, so indices count only non-empty texts, which the About
        // checks rely on.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static String text(int id) {
        // Resolves a string resource through the test application, so the checks follow the app's
        // current locale strings.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** A camera's share QR code, typed on Add by serial number: the camera is added, named as the app then asks, and listed. */
    @Test
    public void aShareCodeTypedAsSerialNumberAddsTheCamera() throws Exception {
        String bob = "bob" + UUID.randomUUID().toString().substring(0, 6) + "@example.com";
        // As in the share test, the receiving account signs in once first, then logs out before
        // the owner binds a camera.
        signIn(startAtSignIn(), bob);
        waitFor(DeviceListNewFragment.class);
        logOut();
        signIn(home(), "ann" + UUID.randomUUID().toString().substring(0, 6) + "@example.com");
        RecyclerView rv = waitFor(DeviceListNewFragment.class).getViewDataBinding().rv;
        bindDevice("PKcam", "cam-" + UUID.randomUUID().toString().substring(0, 6));
        assertTrue(host.runUntil(() -> rv.getChildCount() == 1, Duration.ofSeconds(15)));
        host.click(row(rv).share);
        host.click(waitFor(ShareDeviceFragment.class).getViewDataBinding().addShare);
        host.click(waitFor(ShareDeviceForDayFragment.class).getView().findViewById(R.id.select_all_time));
        host.click(host.fragment(ShareDeviceForDayFragment.class).getView().findViewById(R.id.tv_right));
        host.click(waitFor(ShareDeviceForTimeFragment.class).getView().findViewById(R.id.tv_right));
        host.click(waitFor(ShareDeviceForContextFragment.class).getView().findViewById(R.id.tv_right));
        // This time the QR share type is chosen instead of sharing to a friend.
        host.click(waitFor(ShareDeviceSelectShareTypeFragment.class).getView().findViewById(R.id.share_qr));
        ImageView qr = waitFor(ShareDeviceWithQRFragment.class).getViewDataBinding().qrimage;
        // The share code is read back from the QR bitmap with the app's own decoder.
        String code = ScanCodeActivity.decodeQRCode(((BitmapDrawable) qr.getDrawable()).getBitmap());
        // Two back presses leave the QR page and then the share page.
        host.current().onBackPressed();
        host.current().onBackPressed();
        waitForGone(ShareDeviceFragment.class);
        logOut();

        signIn(home(), bob);
        RecyclerView bobsList = waitFor(DeviceListNewFragment.class).getViewDataBinding().rv;
        host.click(NavigationTest.shown(host, R.id.add_device));
        // Add-device opens a popup window. Its list is reached through the latest popup
        // Robolectric recorded.
        RecyclerView choices = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.calendar_popup_layout_rl);
        host.click(choices.getChildAt(1)); // manual add
        host.click(NavigationTest.shown(waitFor(AddDeviceForSelectDeviceTypeFragment.class).getView(), R.id.tv_right));
        // The serial-number option is found by its visible text, then its clickable row is tapped.
        host.click(rowWith(waitFor(AddDeviceForOptionsFragment.class).getView(), "Add by serial number"));
        AddDeviceForSnLayoutBinding sn = waitFor(AddDeviceForSNFragment.class).getViewDataBinding();
        // The decoded share code goes into the serial number page's product key field and is
        // submitted.
        sn.adddeviceLayoutProductKey.setText(code);
        host.click(sn.adddeviceLayoutAddSure);
        waitFor(AddDeviceEditNameFragment.class);
        host.click(host.current().findViewById(R.id.door));
        host.click(host.current().findViewById(R.id.sure));
        waitForGone(AddDeviceEditNameFragment.class);
        assertTrue(host.runUntil(() -> bobsList.getChildCount() == 1, Duration.ofSeconds(15)));
        // After naming, the serial number page must be gone as well, not just left behind under
        // the list.
        waitForGone(AddDeviceForSNFragment.class);
    }

    /**
     * The camera's push settings: its push interval, set to 45 s and then to 75 s on the bar, sets
     * its alarm frequency level to 1 and then 0; its alarm configuration page, once left, takes no
     * reply meant for it.
     */
    @Test
    public void alarmPushIntervalSetsItsLevelAndALeftItemPageTakesNoReply() throws Exception {
        DeviceListItemBigLayoutBinding row = SignInDeviceListTest.signInAndBind(host, "a1O9RaKCB4A", "wifi" + UUID.randomUUID().toString().substring(0, 6));
        host.click(row.set);
        waitFor(DeviceSettingFragment.class);
        View push = openSetting(R.string.push_set, AlarmPushConfigFragment.class).getView();
        host.click(rowWith(push, text(R.string.device_push_time)));
        // The push interval page's seek bar is the control being tested. Two seconds let the page
        // load its current value first.
        SeekBar bar = waitFor(AlarmPushTimeFragment.class).getViewDataBinding().seekbarMic;
        host.run(Duration.ofSeconds(2));
        // Each step pairs a target interval in seconds with the alarm frequency level the cloud
        // must then hold: 45 gives 1, and 75 gives 0.
        for (int[] step : new int[][]{{45, 1}, {75, 0}}) {
            // Turns a progress value into a touch x inside the bar's padding. With width 1000 and
            // 20 padding on each side, 45 gives 20 + 0.45 × 960 = 452.
            float x = bar.getPaddingLeft() + step[0] / 100f * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, 10, 0));
            // Checks that the tap landed on the intended progress before the cloud value is
            // polled.
            assertEquals(step[0], bar.getProgress());
            // Polls the cloud's stored property, not the page, so the level must reach the device
            // record.
            assertTrue(step[0] + " s", host.runUntil(() -> alarmFrequencyLevel(row.getInfo().getDeviceId()) == step[1], Duration.ofSeconds(15)));
        }
        host.current().onBackPressed();
        waitForGone(AlarmPushTimeFragment.class);
        host.click(rowWith(push, text(R.string.alarm_configuration)));
        waitFor(AlarmPushItemSwitchFragment.class);
        host.run(Duration.ofSeconds(2));
        host.current().onBackPressed();
        waitForGone(AlarmPushItemSwitchFragment.class);
        // A further second of simulated time passes before the bus message is sent.
        host.run(Duration.ofSeconds(1)); // its closing animation ends
        // Sends a show-loading message under the item page's tag after that page has closed.
        LiveDataBusController.getInstance().sendBusMessage(AlarmPushItemSwitchFragment.TAG, Message.obtain(null, EventType.SHOW_LOADING_VIEW, EventType.GET_PUSH_SET, 0));
        host.run(Duration.ofSeconds(1));
        Fragment loading = find(((FragmentActivity) host.current()).getSupportFragmentManager(), LoadingDialogFragment.class);
        // Passes when no loading dialog exists or the one found is not added, so the closed page
        // reacted to nothing.
        assertTrue(loading == null || !loading.isAdded());
    }

    /** The device's AlarmFrequencyLevel as the cloud holds it; -1 if it holds none. */
    private static int alarmFrequencyLevel(String iotId) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        // Asks the local cloud directly for the device's property map. getData is cast to a
        // JSONObject.
        JSONObject props = (JSONObject) LocalIoTCloud.get().handle(new IoTRequestBuilder()
                .setPath("/thing/properties/get").setParams(params).build()).getData();
        // optJSONObject gives null when the property is missing, and optInt gives -1 when it has
        // no integer value, so both cases read as -1.
        JSONObject level = props.optJSONObject("AlarmFrequencyLevel");
        return level == null ? -1 : level.optInt("value", -1);
    }
}
