/*
 * Runs the app's screens under Robolectric through an AppHost, which launches the app, advances it
 * for a set span or until a condition holds, and clicks views, against StandInCamera servers
 * listening on loopback ports. Each test starts one or more cameras and writes their addresses
 * into StandInCamera.PROPERTY. It then walks from the splash and consent dialog to the IP
 * connection screen, adds a device through the manual form or the LAN search, exercises one
 * feature, and checks the result in views, toasts, saved files or the device store. State shared
 * across a test is the camera, the host and the hung flag, and tearDown undoes all of it. Private
 * helpers locate views by their visible text by walking the view tree.
 */
package com.galrafen.yun;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.databinding.I8hAddDeviceLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.i8h.ipconnection.adapter.I8hChannelListAdapter;
import com.i8h.ipconnection.ui.I8HVideoDownloadFragment;
import com.i8h.ipconnection.ui.I8hAddDeviceFragment;
import com.i8h.ipconnection.ui.MediaPlayVideo4DirectFragment;
import com.galrafen.yun.view.timebar.TimeRuleView2;
import com.i8h.ipconnection.ui.IpConnectionActivity;
import com.sylazo.I8H.shadows.StandInCamera;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The IP direct connection screen, reached from the sign-in screen's entry, adding a device by
 * address against the stand-in camera (the native SDK's side is the registered shadows).
 */
@RunWith(RobolectricTestRunner.class)
public class IpDirectConnectionTest {
    /**
     * The camera that startCamera started. tearDown closes it. Tests that start a second camera
     * hold it in a local variable and close it in their own finally block.
     */
    private StandInCamera camera;
    /**
     * JUnit 4 creates a new instance of the class for every test method, so each test gets its own
     * host and its own launched app.
     */
    private final AppHost host = new AppHost();
    /** Set when a screen's stop hangs: closing the screens would then hang as well. */
    private boolean hung;

    /**
     * Runs in a fixed order: the screens close first, then the device store entries are deleted,
     * then the property is cleared, and last the camera stops. Each step is guarded, so a test
     * that failed early still leaves the next test a clean start.
     */
    @After
    public void tearDown() throws Exception {
        // The app's screens leave no bus listeners behind for the next test.
        if (!hung) {
            host.close();
        }
        // The device store is process-wide: leave no device behind for the next test.
        for (String serial : new String[]{"STANDIN0001", "STANDIN0003", "STANDIN0004", "STANDIN0005", "STANDIN0006", "STANDIN0007", "STANDIN0009", "STANDIN0010", "STANDIN0011"}) {
            // "0" is the user folder used when signed out, the same id that savedFiles falls back
            // to. STANDIN0002 is not in the list because its add is meant to fail. STANDIN0008 is
            // not in the list because the LAN search finds it but never adds it.
            com.galrafen.yun.sql.DB.getInstance().deletI8HDeviceInfo("0", serial);
        }
        // Clearing the property keeps this test's closed cameras from being offered to the next
        // test, which publishes its own addresses.
        System.clearProperty(StandInCamera.PROPERTY);
        // Null when the test failed before reaching startCamera.
        if (camera != null) {
            camera.close();
        }
    }

    /**
     * Creates the camera with user "admin" and starts it on port 0, so the system picks a free
     * port and that port is returned. The camera's address becomes the only entry in the property.
     * Tests with two cameras overwrite the property afterwards with both addresses joined by a
     * comma, for example camera.address() + "," + recorder.address().
     */
    private int startCamera(String password, String serialNo, int channels) throws Exception {
        camera = new StandInCamera("admin", password, serialNo, channels);
        int port = camera.start(0);
        System.setProperty(StandInCamera.PROPERTY, camera.address());
        return port;
    }

    /** Splash, privacy consent, sign-in screen, its IP connection entry, then "add device", "manually". */
    private I8hAddDeviceLayoutBinding openManualAddForm(AppHost host) throws Exception {
        // Leaves the host on IpConnectionActivity with the manual form visible, which is the
        // precondition of add.
        openIpConnection(host);
        return manualAddForm(host);
    }

    /**
     * The waits are fixed spans: 3 s lets the splash reach the consent dialog, and 4 s after
     * consent must end on MainAcitivty. host.run returns the activity that is current when the
     * span ends, which the asserts check.
     */
    private void openIpConnection(AppHost host) throws Exception {
        host.launch();
        host.run(Duration.ofSeconds(3));
        host.dialogView(R.id.privacy_dialog_sure).performClick();
        assertTrue(host.run(Duration.ofSeconds(4)) instanceof MainAcitivty);

        host.current().findViewById(R.id.connection).performClick();
        Activity ip = host.run(Duration.ofSeconds(1));
        assertTrue(ip instanceof IpConnectionActivity);
    }

    /**
     * Must be called while the device list of IpConnectionActivity is the current screen. The test
     * that adds twice calls it again after returning to that list. The form is looked up by its
     * fragment tag and must be visible. Its data binding gives direct access to the form's fields.
     */
    private I8hAddDeviceLayoutBinding manualAddForm(AppHost host) throws Exception {
        Activity ip = host.current();
        ip.findViewById(R.id.add_device).performClick();
        host.run(Duration.ofSeconds(1));
        ip.findViewById(R.id.manully_cl).performClick();
        host.run(Duration.ofSeconds(1));
        Fragment form = ((FragmentActivity) ip).getSupportFragmentManager().findFragmentByTag("I8hAddDeviceFragment");
        assertTrue(form instanceof I8hAddDeviceFragment && form.isVisible());
        return (I8hAddDeviceLayoutBinding) ((I8hAddDeviceFragment) form).getViewDataBinding();
    }

    /** Fills the form as a user types, taps "add" and returns the toast the app answers with. */
    private String add(AppHost host, I8hAddDeviceLayoutBinding form, String ip, int port, String password) throws Exception {
        // Fills the form fields in the order a user would type them. The user name is always
        // "admin", which matches what startCamera gives every camera.
        form.ipE.setText(ip);
        form.portE.setText(String.valueOf(port));
        form.userNameE.setText("admin");
        form.passwordE.setText(password);
        // Resetting first makes the latest toast null until the app answers this tap. A toast left
        // from an earlier add therefore cannot satisfy the wait. If no toast comes within 10 s,
        // the method returns null and the caller's assertEquals fails.
        ShadowToast.reset();
        Thread.sleep(350); // the form takes a second tap within 300 ms (wall clock) as a double tap
        form.add.performClick();
        host.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, Duration.ofSeconds(10));
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Binds a free port and closes the socket when the try block ends, then returns that port
     * number. A connection to it then finds no listener, which gives the add form an address where
     * nothing answers.
     */
    private static int portWithNothingListening() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * Searches the tree depth first and returns the first RecyclerView whose adapter is the
     * channel list adapter, or null if there is none. The caller starts at the window's decor
     * view, so every view in the window is searched.
     */
    private static RecyclerView channelList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof I8hChannelListAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = channelList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void standInCameraLogsInAndListsItsChannels() throws Exception {
        // A recorder with four channels, so the channel list and the four-way split both have four
        // entries to show.
        int port = startCamera("secret", "STANDIN0001", 4);
        I8hAddDeviceLayoutBinding form = openManualAddForm(host);

        assertEquals(host.current().getString(R.string.add_device_success), add(host, form, "127.0.0.1", port, "secret"));
        host.run(Duration.ofSeconds(1));
        // Back on the device list: the recorder is listed under its serial number, online.
        assertTrue(host.texts().contains("STANDIN0001"));
        // The R.id.tv list is the device list. A count of exactly 1 shows that the add put in one
        // device and nothing more.
        RecyclerView devices = host.current().findViewById(R.id.tv);
        assertEquals(1, devices.getAdapter().getItemCount());

        // The same device again is refused as already added.
        form = manualAddForm(host);
        // Same address, port and serial as the first add, so the app answers with the device_exist
        // toast instead of adding a second entry.
        assertEquals(host.current().getString(R.string.device_exist), add(host, form, "127.0.0.1", port, "secret"));
        // Two back presses close the add screens and return to the device list. The fixed 1 s run
        // after them lets the list redraw.
        host.current().onBackPressed();
        host.current().onBackPressed();
        host.run(Duration.ofSeconds(1));

        // Opening it shows its live view; the channel list names the recorder's four channels.
        devices = host.current().findViewById(R.id.tv);
        // The first row is the only device, and its play button opens the live view.
        devices.getChildAt(0).findViewById(R.id.play).performClick();
        host.run(Duration.ofSeconds(2));
        host.current().findViewById(R.id.open_list).performClick();
        host.run(Duration.ofSeconds(1));
        // Searched from the decor view because the channel list is found through its adapter type,
        // not through an id on the activity.
        RecyclerView channels = channelList(host.current().getWindow().getDecorView());
        assertNotNull("channel list shown", channels);
        assertEquals(4, channels.getAdapter().getItemCount());
        // The label of channel 1 is the serial followed by "-01", which the test finds among the
        // texts on screen.
        assertTrue(host.texts().contains("STANDIN0001-01"));

        // Split four ways: each pane plays its own channel (its progress circle goes).
        host.current().onBackPressed();
        host.run(Duration.ofSeconds(1));
        // The split-screen entry is a list row found by its visible word. The tv2 option then
        // selects the layout with four panes.
        host.click(row(host, host.current().getString(R.string.screen_spilt)));
        host.run(Duration.ofSeconds(1));
        host.click(host.view(R.id.device_split_screen_layout_tv2));
        int[] panes = {R.id.mediaplaylayoutvideo1, R.id.mediaplaylayoutvideo2, R.id.mediaplaylayoutvideo3, R.id.mediaplaylayoutvideo4};
        // All four panes must be visible and each pane's progress bar must be hidden within 20 s.
        // A single pane that never gets frames fails the assert.
        assertTrue("four channels play", host.runUntil(() -> java.util.Arrays.stream(panes).allMatch(id -> host.view(id).getVisibility() == View.VISIBLE
                && host.view(id).findViewById(R.id.progressbar).getVisibility() != View.VISIBLE), Duration.ofSeconds(20)));
    }

    @Test
    public void failedAddsReportTheirErrorAndAddNothing() throws Exception {
        // The serial STANDIN0002 is used by no other test. tearDown does not delete it, because
        // this test proves it is never stored.
        int port = startCamera("secret", "STANDIN0002", 1);
        I8hAddDeviceLayoutBinding form = openManualAddForm(host);
        Activity ip = host.current();

        assertEquals(ip.getString(R.string.ip_address_no_empty), add(host, form, "", port, "secret"));
        assertEquals(ip.getString(R.string.illegal_domain_nam_or_ip_address), add(host, form, "300.1.1.1", port, "secret"));
        // An address where no camera answers.
        assertEquals(ip.getString(R.string.add_device_fail), add(host, form, "127.0.0.1", portWithNothingListening(), "secret"));
        // The stand-in camera refuses a wrong password.
        assertEquals(ip.getString(R.string.add_device_fail), add(host, form, "127.0.0.1", port, "wrong"));

        // The form stays open for another try, and nothing was added.
        assertTrue(((FragmentActivity) ip).getSupportFragmentManager().findFragmentByTag("I8hAddDeviceFragment").isVisible());
        host.current().onBackPressed();
        host.current().onBackPressed();
        host.run(Duration.ofSeconds(1));
        // Back on the device list, the serial must not appear among the texts on screen.
        assertFalse(host.texts().contains("STANDIN0002"));
    }

    @Test
    public void lanSearchFindsBothCamerasAndAddsTheOneChannelCameraWhichPlays() throws Exception {
        // A second camera, with four channels, whose lifetime is owned by this test through the
        // finally block.
        StandInCamera recorder = new StandInCamera("admin", "secret", "STANDIN0008", 4);
        try {
            recorder.start(0);
            startCamera("secret", "STANDIN0007", 1);
            // The property lists both addresses, so both cameras can answer the LAN search.
            System.setProperty(StandInCamera.PROPERTY, camera.address() + "," + recorder.address());
            openIpConnection(host);
            host.click(host.view(R.id.add_device));
            host.run(Duration.ofSeconds(1));
            host.click(host.view(R.id.lan_cl));
            RecyclerView found = (RecyclerView) host.view(R.id.rl);
            // The search is complete when the adapter holds two results and no dialog is left
            // open.
            host.until("both found, search over", () -> found.getAdapter().getItemCount() == 2 && host.dialogs().isEmpty(), Duration.ofSeconds(20));

            // Check the camera, give its user and password (edit, change password), then add.
            java.util.List<com.i8h.ipconnection.bean.IPConnnectionSearchBean> results = ((com.i8h.ipconnection.adapter.I8hSearchAdapter) found.getAdapter()).getList();
            // The order of the search results is not fixed. The test picks the position of
            // STANDIN0007, checks its serial against the first result, and scrolls there so its
            // row is bound and findable.
            found.scrollToPosition("STANDIN0007".equals(results.get(0).getSerialNo()) ? 0 : 1);
            host.run(Duration.ofSeconds(1));
            // Taps the row to check it, then opens the edit screen for the checked camera.
            host.click(row(host, "STANDIN0007"));
            host.click(host.view(R.id.edits));
            host.run(Duration.ofSeconds(1));
            host.click(find(host.current().getWindow().getDecorView(), host.current().getString(R.string.i8h_change_password)));
            host.run(Duration.ofSeconds(1));
            // The credentials page is found by its fragment class. Its fields take the same
            // admin/secret pair the camera was started with.
            View credentials = host.fragment(com.i8h.ipconnection.ui.SearchEditPasswordFragment.class).getView();
            ((android.widget.EditText) credentials.findViewById(R.id.user_name)).setText("admin");
            ((android.widget.EditText) credentials.findViewById(R.id.password)).setText("secret");
            host.click(credentials.findViewById(R.id.sure));
            host.run(Duration.ofSeconds(1));
            // tv_right is the add button of the LAN add page.
            host.click(host.fragment(com.i8h.ipconnection.ui.LanSearchAdddDeviceFragment.class).getView().findViewById(R.id.tv_right));
            // The add is confirmed through the connection controller's record of the device rather
            // than through a toast. The open dialogs must also have closed.
            assertTrue("added", host.runUntil(() -> com.i8h.ipconnection.controller.IPDirectConnectionController.getInstance().getDeviceInfo("STANDIN0007") != null && host.dialogs().isEmpty(), Duration.ofSeconds(20)));

            // Back on the device list: the camera's one channel plays.
            host.current().onBackPressed();
            host.current().onBackPressed();
            host.run(Duration.ofSeconds(1));
            // The row is found by the serial it shows, and its play button opens the live view.
            host.click(row(host, "STANDIN0007").findViewById(R.id.play));
            View window = host.view(R.id.mediaplaylayoutvideo1);
            assertTrue("the camera's channel plays", host.runUntil(() -> window.findViewById(R.id.progressbar).getVisibility() != View.VISIBLE, Duration.ofSeconds(20)));

            // Its settings' "About device" shows the camera's factory version.
            host.current().onBackPressed();
            host.run(Duration.ofSeconds(1));
            // The settings list loads from the camera, so the wait needs both the about-device row
            // to be present and no dialog open.
            host.click(row(host, "STANDIN0007").findViewById(R.id.set));
            String about = host.current().getString(R.string.about_device);
            host.until("settings list", () -> row(host, about) != null && host.dialogs().isEmpty(), Duration.ofSeconds(20));
            host.click(row(host, about));
            host.until("device information", () -> host.texts().contains("1.0.20260101"), Duration.ofSeconds(20));
        } finally {
            // Stops the recorder whether or not the test passes. The other camera is closed in
            // tearDown.
            recorder.close();
        }
    }

    /** The list row (a RecyclerView's child) showing this text on the current screen, or null. */
    private static View row(AppHost host, String text) {
        // Climbs from the matching text view until its parent is a RecyclerView, so the list item
        // itself is returned. If the text is missing, the result is null. If the climb reaches a
        // parent that is not a View, the result is also null.
        View view = find(host.current().getWindow().getDecorView(), text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    private static View find(View view, String text) {
        // Skips invisible and gone subtrees entirely, so text held by hidden views never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters with any CharSequence, including styled text. The
        // search is depth first and returns the first match in child order.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String rightText(View row) {
        // Reads the value shown on the right side of a settings row, which is how the tests read
        // the camera's current setting.
        return ((android.widget.TextView) row.findViewById(R.id.device_set_item_layout_tv_right)).getText().toString();
    }

    /** From the device list: the device's settings, then "time zone time", loaded. */
    private View openTimeZoneRow(AppHost host, String serial) throws Exception {
        // The settings list only fills after the camera answers, so each step waits for both its
        // row to appear and the dialogs to be gone.
        host.click(row(host, serial).findViewById(R.id.set));
        String timeZoneTime = host.current().getString(R.string.time_zone_time);
        assertTrue("settings list", host.runUntil(() -> row(host, timeZoneTime) != null && host.dialogs().isEmpty(), Duration.ofSeconds(20)));
        host.click(row(host, timeZoneTime));
        // The row label is taken from the device_time_set string array at index 2. The row is
        // looked up by that label after the page has loaded.
        String timeZone = host.current().getResources().getStringArray(R.array.device_time_set)[2];
        assertTrue("time settings", host.runUntil(() -> row(host, timeZone) != null && host.dialogs().isEmpty(), Duration.ofSeconds(20)));
        return row(host, timeZone);
    }

    @Test
    public void timeZoneChangedAndSavedShowsAgainOnReopen() throws Exception {
        int port = startCamera("secret", "STANDIN0003", 4);
        I8hAddDeviceLayoutBinding form = openManualAddForm(host);
        assertEquals(host.current().getString(R.string.add_device_success), add(host, form, "127.0.0.1", port, "secret"));
        host.run(Duration.ofSeconds(1));

        // The zone labels come from the app's own resources, so the asserts hold in whatever
        // language the resources resolve to.
        String[] zones = host.current().getResources().getStringArray(R.array.time_zone);
        View zoneRow = openTimeZoneRow(host, "STANDIN0003");
        assertEquals(zones[13], rightText(zoneRow)); // the recorder starts at UTC
        // Opens the zone picker and chooses zones[1], an entry different from the starting value,
        // so the save can be told apart from no save.
        host.click(zoneRow);
        host.until("zone list", () -> find(host.current().getWindow().getDecorView(), zones[1]) != null, Duration.ofSeconds(5));
        host.click(find(host.current().getWindow().getDecorView(), zones[1]));
        host.run(Duration.ofSeconds(1));
        // The row is looked up again after the choice rather than reusing zoneRow.
        assertEquals(zones[1], rightText(openedZoneRow(host)));
        ShadowToast.reset();
        // Saves the change. The wait accepts any toast, but also needs the dialogs to be closed.
        host.click(find(host.current().getWindow().getDecorView(), host.current().getString(R.string.light_bord_save)));
        assertTrue("saved", host.runUntil(() -> ShadowToast.getTextOfLatestToast() != null && host.dialogs().isEmpty(), Duration.ofSeconds(20)));

        // Back to the device list and in again: the recorder answers with the saved zone.
        host.current().onBackPressed();
        host.run(Duration.ofSeconds(1));
        host.current().onBackPressed();
        host.run(Duration.ofSeconds(1));
        assertEquals(zones[1], rightText(openTimeZoneRow(host, "STANDIN0003")));
    }

    /** From the device list: the camera's settings, "Advanced settings", then "Encode set", loaded. */
    private View openFrameRateRow(AppHost host, String serial) throws Exception {
        // Goes through "Advanced settings" and then "Encode set". The label of the frame rate row
        // is entry 6 of encode_set_array.
        host.click(row(host, serial).findViewById(R.id.set));
        String advanced = host.current().getString(R.string.device_set2_string4);
        host.until("settings list", () -> row(host, advanced) != null && host.dialogs().isEmpty(), Duration.ofSeconds(20));
        host.click(row(host, advanced));
        host.run(Duration.ofSeconds(1));
        host.click(row(host, host.current().getString(R.string.encode_set)));
        String frameRate = host.current().getResources().getStringArray(R.array.encode_set_array)[6];
        host.until("encode settings", () -> row(host, frameRate) != null && host.dialogs().isEmpty(), Duration.ofSeconds(20));
        return row(host, frameRate);
    }

    @Test
    public void encodeFrameRateSetShowsAgainOnReopen() throws Exception {
        int port = startCamera("secret", "STANDIN0009", 1);
        I8hAddDeviceLayoutBinding form = openManualAddForm(host);
        assertEquals(host.current().getString(R.string.add_device_success), add(host, form, "127.0.0.1", port, "secret"));
        host.run(Duration.ofSeconds(1));

        View frameRateRow = openFrameRateRow(host, "STANDIN0009");
        // Before any change, the row shows the app's str_frame_full label.
        assertEquals(host.current().getString(R.string.str_frame_full), rightText(frameRateRow));
        host.click(frameRateRow);
        host.run(Duration.ofSeconds(1));
        // the picker lists the camera's rates: FULL, 20, 15, ...
        ((RecyclerView) host.fragment(com.galrafen.yun.ui.dialog.StandardTypeSelectFragment.class).getView().findViewById(R.id.rv)).scrollToPosition(2);
        host.until("frame rates", () -> find(host.current().getWindow().getDecorView(), "15") != null, Duration.ofSeconds(5));
        host.click(find(host.current().getWindow().getDecorView(), "15"));
        host.run(Duration.ofSeconds(1));
        ShadowToast.reset();
        host.click(find(host.current().getWindow().getDecorView(), host.current().getString(R.string.light_bord_save)));
        // Only the set_encode_success toast counts. Any other toast keeps the wait going until its
        // 20 s limit.
        host.until("saved", () -> host.current().getString(R.string.set_encode_success).equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(20));

        // Back to the device list and in again: the camera answers with the saved frame rate.
        for (int i = 0; i < 3; i++) {
            host.current().onBackPressed();
            host.run(Duration.ofSeconds(1));
        }
        // Reopened from the device list, so the value shown is read from the camera, not kept from
        // the earlier page.
        assertEquals("15", rightText(openFrameRateRow(host, "STANDIN0009")));
    }

    /** From the device list: the camera's settings, then "Lighting configuration", its light mode read. */
    private com.galrafen.yun.databinding.I8hDeviceLightingConfigLayoutBinding openLighting(AppHost host, String serial) throws Exception {
        // The light mode text is empty until the camera's answer fills it. The wait therefore
        // shows the page is loaded before the binding is returned.
        host.click(row(host, serial).findViewById(R.id.set));
        String lighting = host.current().getString(R.string.lighting_configuration);
        host.until("settings list", () -> row(host, lighting) != null && host.dialogs().isEmpty(), Duration.ofSeconds(20));
        host.click(row(host, lighting));
        host.until("light mode read", () -> !((android.widget.TextView) host.view(R.id.light_model_tv)).getText().toString().isEmpty(), Duration.ofSeconds(20));
        return host.fragment(com.i8h.ipconnection.ui.I8HDeviceLightingConfigFragment.class).getViewDataBinding();
    }

    /** Taps this option of the page's open picker (scrolled to its end, where the last options are). */
    private static void pick(AppHost host, String text) throws Exception {
        // The search stays inside the picker's own view, so the same word elsewhere on the page
        // cannot match.
        View picker = host.fragment(com.galrafen.yun.ui.dialog.StandardTypeSelectFragment.class).getView();
        RecyclerView options = picker.findViewById(R.id.rv);
        // Scrolls to the last position so that the options at the end of the list are bound and
        // findable.
        options.scrollToPosition(options.getAdapter().getItemCount() - 1);
        host.until("option " + text, () -> find(picker, text) != null, Duration.ofSeconds(5));
        host.click(find(picker, text));
        host.run(Duration.ofSeconds(1));
    }

    @Test
    public void lightingModePeriodAndBrightnessSetShowAgainOnReopen() throws Exception {
        // The extra fifth argument gives this camera a different model string than the plain one.
        // Its lighting page uses different controls, which the loop chooses between.
        StandInCamera dome = new StandInCamera("admin", "secret", "STANDIN0011", 1, "ipc_iotwifi_dome");
        try {
            int port = startCamera("secret", "STANDIN0010", 1);
            int domePort = dome.start(0);
            System.setProperty(StandInCamera.PROPERTY, camera.address() + "," + dome.address());
            I8hAddDeviceLayoutBinding form = openManualAddForm(host);
            assertEquals(host.current().getString(R.string.add_device_success), add(host, form, "127.0.0.1", port, "secret"));
            host.run(Duration.ofSeconds(1));
            form = manualAddForm(host);
            assertEquals(host.current().getString(R.string.add_device_success), add(host, form, "127.0.0.1", domePort, "secret"));
            host.run(Duration.ofSeconds(1));
            String warm = host.current().getString(R.string.light_cofig_WarmLightMode);
            String timing = host.current().getString(R.string.timing);
            // The plain camera times its day and night (day from 20:30), the dome camera its light (on from 20:30).
            for (String serial : new String[]{"STANDIN0010", "STANDIN0011"}) {
                boolean plain = serial.equals("STANDIN0010");
                com.galrafen.yun.databinding.I8hDeviceLightingConfigLayoutBinding page = openLighting(host, serial);
                // Each camera starts in infrared mode, so reaching warm light shows a change.
                assertEquals(host.current().getString(R.string.light_cofig_InfraredMode), page.lightModelTv.getText().toString());
                host.click(page.lightModelTv);
                pick(host, warm);
                host.click(plain ? page.tv : page.lightOpenTv);
                pick(host, timing);
                host.click(plain ? page.start2 : page.start1);
                host.run(Duration.ofSeconds(1));
                // The time dialog is found by its fragment class. Setting hour 20 and minute 30 on
                // its picker produces the "20:30" that is checked after reopening.
                View clock = host.fragment(com.galrafen.yun.ui.dialog.TimeSelectDialogFragment.class).getView();
                ((android.widget.TimePicker) clock.findViewById(R.id.time_picker)).setHour(20);
                ((android.widget.TimePicker) clock.findViewById(R.id.time_picker)).setMinute(30);
                host.click(clock.findViewById(R.id.dialog_sure));
                host.run(Duration.ofSeconds(1));
                // The brightness is set on the seek bar directly, and the same 80 is asserted
                // after the page is reopened.
                page.seekbarLightLuminance.setProgress(80);
                ShadowToast.reset();
                host.click(page.sure);
                // Waits for the SET_SUCCESS toast in particular. The reset just before makes sure
                // a toast from the previous camera cannot match.
                host.until("saved", () -> host.current().getString(R.string.SET_SUCCESS).equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(20));

                // Back to the device list and in again: the camera answers with what was saved.
                host.current().onBackPressed();
                host.run(Duration.ofSeconds(1));
                host.current().onBackPressed();
                host.run(Duration.ofSeconds(1));
                // The reopened page is loaded from the camera, so the four asserts read back what
                // the camera stored.
                page = openLighting(host, serial);
                assertEquals(warm, page.lightModelTv.getText().toString());
                assertEquals(timing, (plain ? page.tv : page.lightOpenTv).getText().toString());
                assertEquals("20:30", (plain ? page.start2 : page.start1).getText().toString());
                assertEquals(80, page.seekbarLightLuminance.getProgress());
                // Two back presses return to the device list, where the next loop pass expects to
                // start.
                host.current().onBackPressed();
                host.run(Duration.ofSeconds(1));
                host.current().onBackPressed();
                host.run(Duration.ofSeconds(1));
            }
        } finally {
            dome.close();
        }
    }

    /**
     * Looks up the zone row by the same device_time_set label that openTimeZoneRow uses, on the
     * page as it currently stands.
     */
    private static View openedZoneRow(AppHost host) {
        return row(host, host.current().getResources().getStringArray(R.array.device_time_set)[2]);
    }

    /** The app's files (snapshots, recordings) of this device in the user's folder ("0" signed out). */
    private static java.util.List<String> savedFiles(String serial, String suffix) {
        // Falls back to "0" as the folder id when no user is signed in. A missing folder gives
        // null from listFiles, which is treated as empty.
        com.galrafen.yun.bean.UserInfoBean user = com.galrafen.yun.controller.UserInfoController.getInstance().getUserInfoBean();
        java.io.File[] files = new java.io.File(com.galrafen.yun.util.FileUtils.getFileStoragePathUid(user == null ? "0" : user.getUserId())).listFiles();
        java.util.List<String> names = new java.util.ArrayList<>();
        for (java.io.File file : files == null ? new java.io.File[0] : files) {
            // A file counts only if its name contains the serial, ends with the suffix, and is not
            // empty.
            if (file.getName().contains(serial) && file.getName().endsWith(suffix) && file.length() > 0) {
                names.add(file.getName());
            }
        }
        return names;
    }

    /** The preview's function button (a list item) showing this word, with its icon. */
    private static View button(AppHost host, int text) {
        // Finds the function button by its word and asserts that its icon has a background. If the
        // word is not shown, item is null and the call throws.
        View item = row(host, host.current().getString(text));
        assertNotNull(((android.widget.ImageView) item.findViewById(R.id.icon)).getBackground());
        return item;
    }

    @Test
    public void previewPlaysAChannelThenTakesASnapshotAndARecording() throws Exception {
        // Storage permissions are granted before the app starts, so the snapshot and the recording
        // can be written.
        int port = startCamera("secret", "STANDIN0004", 4);
        // The user has let the app keep files.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        I8hAddDeviceLayoutBinding form = openManualAddForm(host);
        assertEquals(host.current().getString(R.string.add_device_success), add(host, form, "127.0.0.1", port, "secret"));
        host.run(Duration.ofSeconds(1));
        host.click(row(host, "STANDIN0004").findViewById(R.id.play));

        // Channel 1's window gets frames: its progress circle goes.
        View window = host.view(R.id.mediaplaylayoutvideo1);
        assertTrue("channel 1 plays", host.runUntil(() -> window.findViewById(R.id.progressbar).getVisibility() != View.VISIBLE, Duration.ofSeconds(20)));

        // The function buttons show their words; a snapshot (its toast tells of it), then a recording of two seconds.
        ShadowToast.reset();
        host.click(button(host, R.string.screen_shot));
        // Checks the file first and the toast after, with a separate wait for each. A missing
        // toast is then reported apart from a missing file.
        assertTrue("snapshot saved", host.runUntil(() -> !savedFiles("STANDIN0004", ".jpg").isEmpty(), Duration.ofSeconds(20)));
        assertTrue("snapshot toast", host.runUntil(() -> host.current().getString(R.string.screen_shot_success).equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(5)));
        View record = button(host, R.string.video);
        host.click(record);
        host.run(Duration.ofSeconds(1));
        // A wall-clock pause between the start tap and the stop tap gives the recording two
        // seconds of frames.
        Thread.sleep(2000);
        host.click(record);
        assertTrue("recording saved", host.runUntil(() -> !savedFiles("STANDIN0004", ".mp4").isEmpty(), Duration.ofSeconds(20)));
    }

    /** Talk opened on a camera's live view: leaving the live view stops the microphone's recording. */
    @Test
    public void leavingTheLiveViewWhileTalkingStopsTheRecording() throws Exception {
        int port = startCamera("secret", "STANDIN0009", 1);
        // Granted before launch, so talkback can start recording without a permission prompt.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        I8hAddDeviceLayoutBinding form = openManualAddForm(host);
        assertEquals(host.current().getString(R.string.add_device_success), add(host, form, "127.0.0.1", port, "secret"));
        host.run(Duration.ofSeconds(1));
        host.click(row(host, "STANDIN0009").findViewById(R.id.play));
        View window = host.view(R.id.mediaplaylayoutvideo1);
        assertTrue("the camera plays", host.runUntil(() -> window.findViewById(R.id.progressbar).getVisibility() != View.VISIBLE, Duration.ofSeconds(20)));

        host.click(row(host, host.current().getString(R.string.talkback)));
        // Recording is detected from live threads, not from any view.
        assertTrue("talk records", host.runUntil(IpDirectConnectionTest::recording, Duration.ofSeconds(10)));
        host.current().onBackPressed();
        // The live view counts as closed once its preview fragment is gone. Only after that is the
        // recording thread expected to stop.
        host.until("live view closed", () -> host.fragment(com.i8h.ipconnection.ui.I8hPreviewFragment.class) == null, Duration.ofSeconds(5));
        assertTrue("the recording stops", host.runUntil(() -> !recording(), Duration.ofSeconds(5)));
    }

    private static boolean recording() {
        // Checks every live thread for an AudioRecordThread that is still running.
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t instanceof com.i8h.ipconnection.util.AudioRecordUtil2.AudioRecordThread && t.isAlive());
    }

    /** The PTZ pad of a camera's live view: a drag straight to the right pans right, and one straight down pans down. */
    @Test
    public void ptzPadPansRightAndDownForStraightDrags() throws Exception {
        // A camera with one channel is enough, since only the PTZ pad is exercised.
        int port = startCamera("secret", "STANDIN0010", 1);
        I8hAddDeviceLayoutBinding form = openManualAddForm(host);
        assertEquals(host.current().getString(R.string.add_device_success), add(host, form, "127.0.0.1", port, "secret"));
        host.run(Duration.ofSeconds(1));
        host.click(row(host, "STANDIN0010").findViewById(R.id.play));
        host.run(Duration.ofSeconds(2));
        host.click(row(host, host.current().getString(R.string.ptz)));
        host.until("PTZ pad", () -> host.fragment(com.i8h.ipconnection.ui.I8hPtzControlFragment.class) != null, Duration.ofSeconds(5));
        com.i8h.ipconnection.ui.I8hPtzControlFragment control = host.fragment(com.i8h.ipconnection.ui.I8hPtzControlFragment.class);
        View pad = ((com.galrafen.yun.databinding.I8hPtzControlLayoutBinding) control.getViewDataBinding()).touchView;
        // Both drags start at (100, 100). Going to (200, 100) moves +100 on x and 0 on y, which is
        // expected as RIGHT. Going to (100, 200) moves +100 on y, which is down in screen
        // coordinates and expected as BOTTOM.
        assertEquals("RIGHT", drag(pad, control, 200, 100));
        assertEquals("BOTTOM", drag(pad, control, 100, 200));
    }

    /** Drags on the PTZ pad from (100, 100) to the given point and lifts; returns the direction the drag took. */
    private static String drag(View pad, com.i8h.ipconnection.ui.I8hPtzControlFragment control, float x, float y) {
        // The events use times 0, 50 and 100 ms in order. The direction is read after the move and
        // before the lift, so it is the one the move set.
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        String way = String.valueOf(control.getNowOrientation());
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 100, android.view.MotionEvent.ACTION_UP, x, y, 0));
        return way;
    }

    /** Adds a recorder that has recorded for a few seconds, opens its preview, then playback. */
    private MediaPlayVideo4DirectFragment openPlayback(AppHost host, String serial) throws Exception {
        // Uses a four-channel recorder with storage permissions, which the download test relies
        // on.
        int port = startCamera("secret", serial, 4);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        I8hAddDeviceLayoutBinding form = openManualAddForm(host);
        assertEquals(host.current().getString(R.string.add_device_success), add(host, form, "127.0.0.1", port, "secret"));
        // The wall-clock pause lets the camera hold recorded seconds before playback asks for the
        // day's records.
        Thread.sleep(2000);
        host.run(Duration.ofSeconds(1));
        host.click(row(host, serial).findViewById(R.id.play));
        host.run(Duration.ofSeconds(2));
        host.click(row(host, host.current().getString(R.string.playback)));
        host.until("playback page", () -> host.fragment(MediaPlayVideo4DirectFragment.class) != null, Duration.ofSeconds(5));
        return host.fragment(MediaPlayVideo4DirectFragment.class);
    }

    @Test
    public void playbackListsTheDaysRecordPlaysItAndDownloadsAHalfHour() throws Exception {
        // The serial is used only by this test.
        openPlayback(host, "STANDIN0005");

        // The day's record shows on the time rule, and playing it shows the record's time.
        TimeRuleView2 rule = (TimeRuleView2) host.view(R.id.time_rule);
        // The time rule's part list is null or empty until the day's records arrive.
        assertTrue("record listed", host.runUntil(() -> rule.getmTimePartList() != null && !rule.getmTimePartList().isEmpty(), Duration.ofSeconds(20)));
        // The date is taken in UTC to match the recorder's clock. The time shown must be on that
        // date and must not end in 00:00:00, which shows playback has reached a real time.
        String today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString();
        android.widget.TextView time = (android.widget.TextView) host.view(R.id.video_time);
        assertTrue("record plays", host.runUntil(() -> time.getText().toString().startsWith(today) && !time.getText().toString().endsWith("00:00:00"), Duration.ofSeconds(20)));

        // Download the half hour that holds now, on the recorder's clock (it starts at UTC).
        host.click(host.view(R.id.download));
        host.until("download page", () -> host.fragment(I8HVideoDownloadFragment.class) != null, Duration.ofSeconds(5));
        // Rounds the current UTC time down to the half hour. For example, 14:47 gives 14:30 to
        // 15:00. At 23:40 the start is 23:30 and the end is 23:59, because adding thirty minutes
        // would wrap to 00:00.
        java.time.LocalTime from = java.time.LocalTime.now(java.time.ZoneOffset.UTC).withSecond(0).withNano(0);
        from = from.withMinute(from.getMinute() < 30 ? 0 : 30);
        java.time.LocalTime to = from.getHour() == 23 && from.getMinute() == 30 ? java.time.LocalTime.of(23, 59) : from.plusMinutes(30);
        // as the page's time picker sets them
        ((android.widget.TextView) host.view(R.id.start1)).setText(String.format("%02d", from.getHour()));
        ((android.widget.TextView) host.view(R.id.start2)).setText(String.format("%02d", from.getMinute()));
        ((android.widget.TextView) host.view(R.id.stop1)).setText(String.format("%02d", to.getHour()));
        ((android.widget.TextView) host.view(R.id.stop2)).setText(String.format("%02d", to.getMinute()));
        // The download can take up to 60 s. It counts as complete when the download_successful
        // text appears on screen.
        host.click(host.view(R.id.tv_download));
        String done = host.current().getString(R.string.download_successful);
        host.until("download complete", () -> host.texts().contains(done), Duration.ofSeconds(60));
        // The check passes if any file in the download folder starts with the serial and "_1_" and
        // is not empty.
        java.io.File[] files = new java.io.File(com.galrafen.yun.util.FileUtils.getFileDownloadPath("VideoDownload/")).listFiles();
        assertTrue(java.util.Arrays.stream(files).anyMatch(f -> f.getName().startsWith("STANDIN0005_1_") && f.length() > 0));
    }

    @Test
    public void previousDayWithoutRecordsThenDownloadLeavesTheAppResponsive() throws Exception {
        // The same start as the playback test, and the record must be playing before the day is
        // changed.
        MediaPlayVideo4DirectFragment playback = openPlayback(host, "STANDIN0006");
        assertTrue("record plays", host.runUntil(() -> host.texts().stream().anyMatch(t -> t.startsWith(java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString()) && !t.endsWith("00:00:00")), Duration.ofSeconds(20)));

        // The previous day has no record: the time bar stays moved while its time thread runs on.
        host.click(host.view(R.id.last_month));
        // The 1 s run and the 2 s wall-clock pause let the time thread keep running on the moved
        // time bar before it is stopped.
        host.run(Duration.ofSeconds(1));
        Thread.sleep(2000);
        // Download first stops the time thread; it must end (on a helper thread, so that a hang
        // fails this test instead of stopping the suite), then the download page opens.
        Thread stop = new Thread(playback::stopTimeThread);
        // As a daemon, the helper thread cannot keep the JVM from exiting if it never ends. join
        // waits at most 5 s.
        stop.setDaemon(true);
        stop.start();
        stop.join(5000);
        boolean stopped = !stop.isAlive();
        if (!stopped) {
            // The fault: let the waiting stop return so that this test's screens can still close
            // (the spinning daemon thread stays); if even that fails, they are left open.
            java.lang.reflect.Field flag = MediaPlayVideo4DirectFragment.class.getDeclaredField("timeThreadStopped");
            // Sets the fragment's private timeThreadStopped flag through reflection, so a waiting
            // stopTimeThread can return. hung is set only if the helper is still alive after
            // another 5 s.
            flag.setAccessible(true);
            flag.setBoolean(playback, true);
            stop.join(5000);
            hung = stop.isAlive();
        }
        // Asserted after the cleanup, so hung is already set when the assert fails and tearDown
        // acts on it.
        assertTrue("the time thread stops", stopped);
        host.click(host.view(R.id.download));
        host.until("download page", () -> host.fragment(I8HVideoDownloadFragment.class) != null, Duration.ofSeconds(5));
    }
}
