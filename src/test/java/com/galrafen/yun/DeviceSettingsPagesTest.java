/*
 * End-to-end Robolectric tests that sign in, bind one or more devices through the add-device flow,
 * then walk the settings pages reached from the device list: advanced settings, OSD, lighting,
 * Wi-Fi, smart detection, humanoid linkage and detection area. Each test opens a page, waits for
 * the device's values to appear, changes one value, saves it, goes back and reopens the page to
 * check that the value reads back. All waiting goes through the shared AppHost, which runs the
 * app's clock until a condition holds or a timeout passes. The private helpers find fragments in
 * the activity's fragment tree, find text and lists in view trees, and tap the clickable view that
 * holds a text. Tests depend on call order: a page is opened with openRow, waited for with
 * waitFor, and left with back before its parent page is used again.
 */
package com.galrafen.yun;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.adapter.SmipleLoadViewHolder;
import com.galrafen.yun.bean.AliyunDeviceBean;
import com.galrafen.yun.bean.PointParam;
import com.galrafen.yun.controller.AddDeviceController;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.databinding.ChannelAlarmLayoutBinding;
import com.galrafen.yun.databinding.DeviceLightBoardConfigLayoutBinding;
import com.galrafen.yun.databinding.DeviceListItemBigLayoutBinding;
import com.galrafen.yun.databinding.DeviceOsdConfigLayoutBinding;
import com.galrafen.yun.databinding.Gb28181ConfigLayoutBinding;
import com.galrafen.yun.databinding.NotDisturbLayoutBinding;
import com.galrafen.yun.databinding.RtmpConfigLayoutBinding;
import com.galrafen.yun.databinding.SmartLinkConfigLayoutBinding;
import com.galrafen.yun.ui.fragment2.AdvancedConfigFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceEditNameFragment;
import com.galrafen.yun.ui.dialog.StandardBigDialogFragment;
import com.galrafen.yun.ui.dialog.StandardEditWifiDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectionFragment;
import com.galrafen.yun.ui.dialog.TimeSelectionDialogFragment;
import com.galrafen.yun.ui.fragment2.DeviceLightBoardConfigFragment;
import com.galrafen.yun.ui.fragment2.DeviceListNewFragment;
import com.galrafen.yun.ui.fragment2.DeviceOsdConfigFragment;
import com.galrafen.yun.ui.fragment2.DeviceSettingFragment;
import com.galrafen.yun.ui.fragment2.DeviceUsageScenariosFragment;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.ui.dialog.ContextScrollDialogFragment;
import com.galrafen.yun.ui.dialog.EditHasTitleDialogFragment;
import com.galrafen.yun.ui.fragment.AIHumanSetNVRFragment;
import com.galrafen.yun.ui.fragment.AIHumanoidLinkConfigFragment;
import com.galrafen.yun.ui.fragment.AIVideoHumanAreaSetFragment;
import com.galrafen.yun.ui.fragment.AIVideoHumanFragment;
import com.galrafen.yun.ui.fragment.ChannelHumanSetFragment;
import com.galrafen.yun.ui.fragment.DiskInfomationFragment;
import com.galrafen.yun.ui.fragment.HumanConfigFragment;
import com.galrafen.yun.ui.fragment.WifiModifyFragment;
import com.galrafen.yun.ui.fragment2.DiskFormatFragment;
import com.galrafen.yun.ui.fragment2.EditDeviceOsdContextFragment;
import com.galrafen.yun.ui.fragment2.GB28181ChannelAlarmFragment;
import com.galrafen.yun.ui.fragment2.GB28181ConfigFragment;
import com.galrafen.yun.ui.fragment2.GB28181SipFragment;
import com.galrafen.yun.ui.fragment2.NotDisturbFragment;
import com.galrafen.yun.ui.fragment2.PreviewFragment;
import com.galrafen.yun.ui.fragment2.RtmpConfigFragment;
import com.galrafen.yun.ui.fragment2.SmartConfigDetailedFragment;
import com.galrafen.yun.ui.fragment2.SmartConfigFragment;
import com.galrafen.yun.ui.fragment2.SmartLinkConfigFragment;
import com.galrafen.yun.ui.fragment2.SmartLinkRegionalSetFragment;
import com.galrafen.yun.ui.fragment2.WifiDeviceVideoManageFragment;
import com.galrafen.yun.ui.fragment2.gunballDeviceSet.DeviceOsdConfigByGunBallFragment;
import com.galrafen.yun.view.MyDrawView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * From the app's start, a bound device's settings pages open with the device's values, take a
 * change and show it again when reopened.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsPagesTest {
    /**
     * One app host per test, because JUnit 4 builds a new test-class instance for every test
     * method; every click, wait and fragment lookup below goes through it.
     */
    private final AppHost host = new AppHost();

    /**
     * Runs after every test, whether it passed or failed, so the next test starts from a freshly
     * started app.
     */
    @After
    public void endApp() {
        host.close();
    }

    /** A camera's advanced settings: usage scenarios, RTMP with do-not-disturb, GB28181, storage, simple restore. */
    @Test
    public void advancedSettingsPagesOpenWithValuesAndKeepChanges() throws Exception {
        // A random six-character suffix gives each run a device name that no earlier run used.
        // signInAndBind leaves the app on the device list, which openAdvanced starts from.
        SignInDeviceListTest.signInAndBind(host, "PKcam", "cam-" + UUID.randomUUID().toString().substring(0, 6));
        openAdvanced();
        // The scenario names come from the app's own resources, so the checks below follow the
        // current locale; index 0 is the value the device starts with and index 1 is the one
        // chosen.
        String[] scenes = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.scenarios);

        View page = openRow(advanced(), text(R.string.usage_scenarios), DeviceUsageScenariosFragment.class).getView();
        // The page fills its text only after the device answers, so the test polls for up to 15 s
        // instead of checking once.
        assertTrue(host.runUntil(() -> texts(page).contains(scenes[0]), Duration.ofSeconds(15)));
        host.click(page.findViewById(R.id.cl));
        // Gives the chooser opened by the click one second to appear before one of its texts is
        // tapped.
        host.run(Duration.ofSeconds(1));
        tapText(page, scenes[1]);
        // A usage-scenario choice is saved as soon as it is tapped, with no save button, so the
        // success toast is the only sign that the device took it.
        assertTrue(host.runUntil(() -> text(R.string.SET_SUCCESS).equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(15)));
        back(DeviceUsageScenariosFragment.class);
        // A fresh view from the reopened page; reading the old page view would only show the value
        // the test set itself.
        View reopened = openRow(advanced(), text(R.string.usage_scenarios), DeviceUsageScenariosFragment.class).getView();
        assertTrue(host.runUntil(() -> texts(reopened).contains(scenes[1]), Duration.ofSeconds(15)));
        back(DeviceUsageScenariosFragment.class);

        // RTMP: the device supports it; enabling it is kept, and its do-not-disturb page keeps a client switch
        RtmpConfigLayoutBinding rtmp = openRow(advanced(), text(R.string.rtmp_configuration), RtmpConfigFragment.class).getViewDataBinding();
        // The RTMP page is read at once, without waiting, because openRow has already returned the
        // resumed fragment with its binding filled.
        assertTrue(texts(rtmp.getRoot()).contains("1935"));
        assertEquals(Integer.valueOf(0), rtmp.getEnable().get());
        host.click(rtmp.rtmpEnable);
        saveThenBack(RtmpConfigFragment.class);
        rtmp = openRow(advanced(), text(R.string.rtmp_configuration), RtmpConfigFragment.class).getViewDataBinding();
        // The enable flag must read 1 here, where it read 0 before the click and the save.
        assertEquals(Integer.valueOf(1), rtmp.getEnable().get());
        host.click(rtmp.notDisturbLy);
        // The do-not-disturb page opens on top of the RTMP page, so rtmp.notDisturbLy stays usable
        // after this page is left.
        NotDisturbLayoutBinding quiet = waitFor(NotDisturbFragment.class).getViewDataBinding();
        assertEquals(Boolean.FALSE, quiet.getClient1().get());
        host.click(quiet.client1);
        saveThenBack(NotDisturbFragment.class);
        // Reopening through the same RTMP binding works because back only closed the
        // do-not-disturb page.
        host.click(rtmp.notDisturbLy);
        assertEquals(Boolean.TRUE, waitFor(NotDisturbFragment.class).getViewDataBinding().getClient1().get());
        back(NotDisturbFragment.class);
        back(RtmpConfigFragment.class);

        // GB28181: supported, enabling it is kept; its SIP page shows the device's platform values
        Gb28181ConfigLayoutBinding gb = openRow(advanced(), text(R.string.gb28181_configuration), GB28181ConfigFragment.class).getViewDataBinding();
        assertEquals(Integer.valueOf(0), gb.getEnable().get());
        // The GB28181 switch saves when it is clicked, so the toast left over from the RTMP save
        // is cleared first; otherwise the wait below could pass on that old toast.
        ShadowToast.reset();
        host.click(gb.rtmpEnable);
        assertTrue(host.runUntil(() -> text(R.string.SET_SUCCESS).equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(15)));
        back(GB28181ConfigFragment.class);
        gb = openRow(advanced(), text(R.string.gb28181_configuration), GB28181ConfigFragment.class).getViewDataBinding();
        assertEquals(Integer.valueOf(1), gb.getEnable().get());
        host.click(gb.sipLy);
        // The SIP page is checked for the device's platform address text only after waitFor has
        // returned it resumed.
        assertTrue(texts(waitFor(GB28181SipFragment.class).getView()).contains("127.0.0.1"));
        back(GB28181SipFragment.class);
        back(GB28181ConfigFragment.class);

        // Storage: the card reads normal; formatting it runs to its end
        View disk = openRow(advanced(), text(R.string.device_info_hd), DiskInfomationFragment.class).getView();
        // The card's state arrives from the device, so the check polls until the normal-state text
        // shows.
        assertTrue(host.runUntil(() -> texts(disk).contains(text(R.string.disk_state_normal)), Duration.ofSeconds(15)));
        host.click(disk.findViewById(R.id.item_hd_ly7));
        // The format row asks for confirmation in a scroll dialog; text_right is its confirm
        // button, and NavigationTest.shown picks that view within the dialog.
        host.click(NavigationTest.shown(waitFor(ContextScrollDialogFragment.class).getView(), R.id.text_right));
        View format = waitFor(DiskFormatFragment.class).getView();
        // Formatting is given 30 s instead of the usual 15 because the page only shows success
        // when the run ends.
        assertTrue(host.runUntil(() -> texts(format).contains(text(R.string.disk_formatted_successfully)), Duration.ofSeconds(30)));
        // leaving it returns to the device list
        back(DiskFormatFragment.class);
        // After formatting, the app closes the whole settings stack and returns to the device
        // list, so openAdvanced must start again from the list.
        waitForGone(DeviceSettingFragment.class);
        openAdvanced();

        // Simple restore: the settings go back to the device's first values
        tapText(advanced(), text(R.string.simple_restore_default));
        // Confirms the restore in the dialog; as with formatting, the app then leaves the settings
        // and returns to the device list.
        host.click(NavigationTest.shown(waitFor(ContextDialogFragment.class).getView(), R.id.text_right));
        waitForGone(DeviceSettingFragment.class);
        openAdvanced();
        View restored = openRow(advanced(), text(R.string.usage_scenarios), DeviceUsageScenariosFragment.class).getView();
        // After the restore the scenario reads back as index 0 again, undoing the index 1 choice
        // made at the start of this test.
        assertTrue(host.runUntil(() -> texts(restored).contains(scenes[0]), Duration.ofSeconds(15)));
        back(DeviceUsageScenariosFragment.class);
        // The RTMP enable flag, set to 1 earlier, reads 0 again after the restore.
        assertEquals(Integer.valueOf(0), openRow(advanced(), text(R.string.rtmp_configuration), RtmpConfigFragment.class).getViewDataBinding().getEnable().get());
    }

    /** GB28181 channel alarm: a video channel's level, set and saved, reads back when the page is reopened. */
    @Test
    public void gb28181ChannelAlarmKeepsAChannelLevel() throws Exception {
        SignInDeviceListTest.signInAndBind(host, "PKcam", "cam-" + UUID.randomUUID().toString().substring(0, 6));
        openAdvanced();
        Gb28181ConfigLayoutBinding gb = openRow(advanced(), text(R.string.gb28181_configuration), GB28181ConfigFragment.class).getViewDataBinding();
        // GB28181 is switched on first; the channel-alarm row is tapped only after that.
        host.click(gb.rtmpEnable);
        host.click(gb.channelAlarmConfigLy);
        ChannelAlarmLayoutBinding alarm = waitFor(GB28181ChannelAlarmFragment.class).getViewDataBinding();
        // The first channel's alarm level starts at 1; the dialog then sets it to 3, and the check
        // after reopening expects 3.
        assertEquals(Integer.valueOf(1), alarm.getParameterBean().getChanInfo().get(0).getLevel());
        host.click(alarm.videoChannelLevelLy);
        View edit = waitFor(EditHasTitleDialogFragment.class).getView();
        ((EditText) edit.findViewById(R.id.context)).setText("3");
        host.click(edit.findViewById(R.id.text_right));
        saveThenBack(GB28181ChannelAlarmFragment.class);
        host.click(gb.channelAlarmConfigLy);
        // Reopened through gb.channelAlarmConfigLy, because saveThenBack returned to the GB28181
        // page.
        assertEquals(Integer.valueOf(3), waitFor(GB28181ChannelAlarmFragment.class).getViewDataBinding().getParameterBean().getChanInfo().get(0).getLevel());
    }

    /**
     * Clears earlier toasts, taps the page's tv_right title button, waits up to 15 s for the
     * success toast, then leaves the page. This works only for pages that save through tv_right
     * and confirm with the SET_SUCCESS text; a timeout fails the test through assertTrue.
     */
    private void saveThenBack(Class<? extends Fragment> page) throws Exception {
        ShadowToast.reset();
        host.click(NavigationTest.shown(host.fragment(page).getView(), R.id.tv_right));
        assertTrue(host.runUntil(() -> text(R.string.SET_SUCCESS).equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(15)));
        back(page);
    }

    /** OSD of a camera (lattice file) and of a Wi-Fi camera (OSD file): both upload, save and read back a moved time. */
    @Test
    public void osdOfBothKindsKeepsAMovedTime() throws Exception {
        String cam = "cam-" + UUID.randomUUID().toString().substring(0, 6);
        String wifi = "wifi-" + UUID.randomUUID().toString().substring(0, 6);
        SignInDeviceListTest.signInAndBind(host, "PKcam", cam);
        // The second device is bound through the add-device flow directly, because signInAndBind
        // has already signed in.
        bind("a1O9RaKCB4A", wifi);
        // The same steps run once for each device name. openSettings(dn) picks that device's row,
        // so each pass works on its own device.
        for (String dn : new String[]{cam, wifi}) {
            DeviceOsdConfigLayoutBinding osd = openOsd(dn);
            // The dn argument names the failing device in the assertion message. Each device
            // starts with the text at position 3 and the time at position 1.
            assertTrue(dn, host.runUntil(() -> osd.getContextwhere().get() == 3 && osd.getTimewhere().get() == 1, Duration.ofSeconds(15)));
            // Tapping the bottom-right button moves the time from position 1 to position 4, which
            // is what the check after reopening expects.
            host.click(osd.timeRightDown);
            ShadowToast.reset();
            host.click(osd.title.getTvRight());
            assertTrue(dn, host.runUntil(() -> text(R.string.osd_configured_successfully).equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(15)));
            back(DeviceOsdConfigFragment.class);
            DeviceOsdConfigLayoutBinding reopened = openOsd(dn);
            assertTrue(dn, host.runUntil(() -> reopened.getTimewhere().get() == 4, Duration.ofSeconds(15)));
            back(DeviceOsdConfigFragment.class);
            // Back out of the settings page as well, so the next pass starts from the device list.
            back(DeviceSettingFragment.class);
        }
    }

    /** The gun-ball's OSD: its text, set and saved, reads back when the page is reopened. */
    @Test
    public void gunBallOsdKeepsItsText() throws Exception {
        // The returned binding's device id is the iot id that the device list keys its children
        // by.
        String iotId = SignInDeviceListTest.signInAndBind(host, "a1WnMCUKJ1d", "gb" + UUID.randomUUID().toString().substring(0, 6)).getInfo().getDeviceId();
        // The settings rows need the device's child entry in the list controller, so the test
        // waits until that entry exists before opening settings.
        assertTrue(host.runUntil(() -> DeviceListController.getInstance().getDeviceChild(iotId) != null, Duration.ofSeconds(15)));
        View settings = openSettings();
        // The same settings view is used to reopen the OSD page later, because back leaves the
        // settings page underneath.
        View osd = openRow(settings, text(R.string.device_set2_string6), DeviceOsdConfigByGunBallFragment.class).getView();
        // The OSD text starts as IPC; the check after reopening expects the typed text Gate
        // instead.
        assertTrue(host.runUntil(() -> texts(osd).contains("IPC"), Duration.ofSeconds(15)));
        host.click(osd.findViewById(R.id.context_context_tv));
        View edit = waitFor(EditDeviceOsdContextFragment.class).getView();
        ((EditText) edit.findViewById(R.id.context)).setText("Gate");
        host.click(edit.findViewById(R.id.text_right));
        ShadowToast.reset();
        host.click(NavigationTest.shown(osd, R.id.tv_right));
        assertTrue(host.runUntil(() -> text(R.string.osd_configured_successfully).equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(15)));
        back(DeviceOsdConfigByGunBallFragment.class);
        View reopened = openRow(settings, text(R.string.device_set2_string6), DeviceOsdConfigByGunBallFragment.class).getView();
        assertTrue(host.runUntil(() -> texts(reopened).contains("Gate"), Duration.ofSeconds(15)));
    }

    /** The gun-ball's Video set: it opens with its schedule; a start time, set and saved, reads back when the page is reopened. */
    @Test
    public void gunBallVideoSetKeepsItsStartTime() throws Exception {
        String iotId = SignInDeviceListTest.signInAndBind(host, "a1WnMCUKJ1d", "gb" + UUID.randomUUID().toString().substring(0, 6)).getInfo().getDeviceId();
        assertTrue(host.runUntil(() -> DeviceListController.getInstance().getDeviceChild(iotId) != null, Duration.ofSeconds(15)));
        View settings = openSettings();
        View page = openRow(settings, text(R.string.video_set), WifiDeviceVideoManageFragment.class).getView();
        // The schedule's end time 23:59 shows once the page has loaded the device's schedule.
        assertTrue(host.runUntil(() -> texts(page).contains("23:59"), Duration.ofSeconds(15)));
        host.click(page.findViewById(R.id.video_manage_stime));
        View time = waitFor(TimeSelectionDialogFragment.class).getView();
        ((TimePicker) time.findViewById(R.id.time_picker)).setCurrentHour(8);
        host.click(time.findViewById(R.id.dialog_sure));
        ShadowToast.reset();
        // On this page the view with id video_manage_sd_format is the one that saves the schedule,
        // and SET_SUCCESS confirms it.
        host.click(page.findViewById(R.id.video_manage_sd_format));
        assertTrue(host.runUntil(() -> text(R.string.SET_SUCCESS).equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(15)));
        back(WifiDeviceVideoManageFragment.class);
        View reopened = openRow(settings, text(R.string.video_set), WifiDeviceVideoManageFragment.class).getView();
        assertTrue(host.runUntil(() -> texts(reopened).contains("08:00"), Duration.ofSeconds(15)));
    }

    /** Lighting configuration: the camera's light values show; a day/night mode change is kept. */
    @Test
    public void lightingConfigurationKeepsADayNightModeChange() throws Exception {
        SignInDeviceListTest.signInAndBind(host, "PKcam", "cam-" + UUID.randomUUID().toString().substring(0, 6));
        DeviceLightBoardConfigLayoutBinding light = openLight();
        // The infrared-mode label appears only after the light values arrive, so its text is the
        // signal that loading has finished.
        assertTrue(host.runUntil(() -> texts(light.getRoot()).contains(text(R.string.light_cofig_InfraredMode)), Duration.ofSeconds(15)));
        assertTrue(texts(light.getRoot()).contains(text(R.string.light_cofig_day_ligth_external_trigger)));
        host.click(light.tv);
        // The day/night row opens a type selector; tapping the colour entry closes it and puts the
        // choice on the page, and light.sure then saves it.
        tapText(waitFor(StandardTypeSelectFragment.class).getView(), text(R.string.light_cofig_day_ligth_colours));
        ShadowToast.reset();
        host.click(light.sure);
        assertTrue(host.runUntil(() -> text(R.string.SET_SUCCESS).equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(15)));
        back(DeviceLightBoardConfigFragment.class);
        DeviceLightBoardConfigLayoutBinding reopened = openLight();
        assertTrue(host.runUntil(() -> texts(reopened.getRoot()).contains(text(R.string.light_cofig_day_ligth_colours)), Duration.ofSeconds(15)));
    }

    /** A Wi-Fi camera's Wi-Fi page lists the networks it sees with the joined one; a switch to another is kept. */
    @Test
    public void wifiPageKeepsASwitchedNetwork() throws Exception {
        SignInDeviceListTest.signInAndBind(host, "a1O9RaKCB4A", "wifi-" + UUID.randomUUID().toString().substring(0, 6));
        WifiModifyFragment wifi = openWifi();
        // getCurSsid returns the network the device reports it has joined, read from the fragment
        // itself rather than from its views.
        assertTrue(host.runUntil(() -> "StandIn-WiFi".equals(wifi.getCurSsid()), Duration.ofSeconds(15)));
        // The page's first ListView holds the networks the device sees.
        android.widget.ListView networks = (android.widget.ListView) lists(wifi.getView(), android.widget.ListView.class).get(0);
        assertTrue(host.runUntil(() -> texts(networks).contains("StandIn-WiFi-2"), Duration.ofSeconds(15)));
        // Every visible row holding the second network's name gets an item click, with the row
        // index used as both position and id.
        for (int i = 0; i < networks.getChildCount(); i++) {
            if (texts(networks.getChildAt(i)).contains("StandIn-WiFi-2")) {
                networks.performItemClick(networks.getChildAt(i), i, i);
            }
        }
        // Choosing a network asks for its password in an edit dialog; dialog_edittext_sure sends
        // it.
        View edit = waitFor(StandardEditWifiDialogFragment.class).getView();
        ((android.widget.EditText) edit.findViewById(R.id.dialog_edittext_edit)).setText("secret123");
        host.click(edit.findViewById(R.id.dialog_edittext_sure));
        // the app then restarts the device onto that network
        host.click(waitFor(StandardBigDialogFragment.class).getView().findViewById(R.id.big_dialog_layout_sure));
        // The confirm dialog must close before back is pressed, or back would close that dialog
        // instead of the page.
        waitForGone(StandardBigDialogFragment.class);
        back(WifiModifyFragment.class);
        // The page is reopened from the advanced page, which back left showing.
        WifiModifyFragment reopened = openRow(advanced(), text(R.string.switch_wifi), WifiModifyFragment.class);
        assertTrue(host.runUntil(() -> "StandIn-WiFi-2".equals(reopened.getCurSsid()), Duration.ofSeconds(15)));
    }

    /** Smart detection lists the camera's detections; area invasion shows its values and detection area, and keeps a switch. */
    @Test
    public void smartDetectionAreaInvasionKeepsItsSwitch() throws Exception {
        SignInDeviceListTest.signInAndBind(host, "PKcam", "cam-" + UUID.randomUUID().toString().substring(0, 6));
        View smart = openRow(openSettings(), text(R.string.smart_string_ai), SmartConfigFragment.class).getView();
        // Detection names here are literal English texts, not resource strings, so these checks
        // assume an English locale.
        assertTrue(host.runUntil(() -> texts(smart).contains("Area intrusion"), Duration.ofSeconds(15)));
        View area = openRow(smart, "Area intrusion", SmartConfigDetailedFragment.class).getView();
        assertTrue(host.runUntil(() -> texts(area).contains("Enable"), Duration.ofSeconds(15)));
        // Before detection is enabled, the area page shows no Detection area row; after the save
        // it does.
        assertTrue(!texts(area).contains("Detection area"));
        tapText(area, "Enable");
        saveThenBack(SmartConfigDetailedFragment.class);
        View reopened = openRow(smart, "Area intrusion", SmartConfigDetailedFragment.class).getView();
        // Once enabled, the reopened page shows its sensitivity, target and area rows together.
        assertTrue(host.runUntil(() -> texts(reopened).containsAll(java.util.Arrays.asList("Sensitivity", "Detection target", "Detection area")), Duration.ofSeconds(15)));
        SmartLinkRegionalSetFragment detectionArea = openRow(reopened, "Detection area", SmartLinkRegionalSetFragment.class);
        // The detection-area page has loaded once its serial-number label shows.
        assertTrue(host.runUntil(() -> texts(detectionArea.getView()).contains("Detection area serial number"), Duration.ofSeconds(15)));
    }

    /** A Wi-Fi camera's area intrusion, switched on: its sound linkage loads (1 broadcast), and a switched-on linkage is kept. */
    @Test
    public void smartLinkageKeepsItsSwitch() throws Exception {
        SignInDeviceListTest.signInAndBind(host, "a1O9RaKCB4A", "wifi-" + UUID.randomUUID().toString().substring(0, 6));
        View smart = openRow(openSettings(), text(R.string.smart_string_ai), SmartConfigFragment.class).getView();
        assertTrue(host.runUntil(() -> texts(smart).contains("Area intrusion"), Duration.ofSeconds(15)));
        View area = openRow(smart, "Area intrusion", SmartConfigDetailedFragment.class).getView();
        assertTrue(host.runUntil(() -> texts(area).contains("Enable"), Duration.ofSeconds(15)));
        tapText(area, "Enable");
        saveThenBack(SmartConfigDetailedFragment.class);
        View reopened = openRow(smart, "Area intrusion", SmartConfigDetailedFragment.class).getView();
        assertTrue(host.runUntil(() -> texts(reopened).contains("Detection area"), Duration.ofSeconds(15)));
        SmartLinkConfigLayoutBinding link = (SmartLinkConfigLayoutBinding) openRow(reopened, "Sound linkage", SmartLinkConfigFragment.class).getViewDataBinding();
        // The broadcast count is a string field, so it is compared with "1" rather than with a
        // number.
        assertTrue(host.runUntil(() -> "1".equals(link.getNumberNroadcasts().get()), Duration.ofSeconds(15)));
        // The linkage starts switched off (0); after the click and save it must read 1.
        assertEquals(Integer.valueOf(0), link.getEnableSwitch().get());
        host.click(link.linkEnble);
        saveThenBack(SmartLinkConfigFragment.class);
        // Reopened from the same detailed page, which saveThenBack left showing.
        SmartLinkConfigLayoutBinding again = (SmartLinkConfigLayoutBinding) openRow(reopened, "Sound linkage", SmartLinkConfigFragment.class).getViewDataBinding();
        assertTrue(host.runUntil(() -> again.getEnableSwitch().get() == 1, Duration.ofSeconds(15)));
    }

    /** Humanoid configuration (Smart detection) of a Wi-Fi camera and of a recorder's channel: a switched-on detection is kept. */
    @Test
    public void humanoidConfigurationKeepsItsSwitch() throws Exception {
        SignInDeviceListTest.signInAndBind(host, "a1O9RaKCB4A", "wifi-" + UUID.randomUUID().toString().substring(0, 6));
        // The Wi-Fi camera's humanoid page uses the person_sw switch and the person_save button;
        // the recorder page below uses other ids.
        switchHumanoidOn(openSettings(), ChannelHumanSetFragment.class, R.id.person_sw, R.id.person_save);
        back(SmartConfigFragment.class);
        // Back to the device list, where the recorder's row is then found by name.
        back(DeviceSettingFragment.class);
        String nvr = "nvr" + UUID.randomUUID().toString().substring(0, 6);
        bind("a14DlpdtDGF", nvr);
        // the phone allows what the preview asks for
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO);
        host.click(row(nvr).play);
        waitFor(PreviewFragment.class);
        // The pattern matches a positive rate with no leading zero, such as 512 kb/s, and never 0
        // kb/s, so it holds only once a channel is streaming.
        host.until("a channel playing", () -> host.texts().stream().anyMatch(t -> t.matches("[1-9]\\d* kb/s")), Duration.ofSeconds(15));
        // The preview's im_right title button opens the recorder's settings page.
        host.click(NavigationTest.shown(host, R.id.im_right));
        switchHumanoidOn(waitFor(DeviceSettingFragment.class).getView(), AIHumanSetNVRFragment.class, R.id.person_nvr_sw1, R.id.person_nvr_save);
    }

    /** Smart detection, Humanoid configuration: its page loads (minimum size 50), switched on and saved, shows on when reopened. */
    private void switchHumanoidOn(View settings, Class<? extends Fragment> page, int enable, int save) throws Exception {
        // Smart detection opens first, and the humanoid page opens from its list; the smart view
        // stays usable after back, so the page can be reopened from it.
        View smart = openRow(settings, text(R.string.smart_string_ai), SmartConfigFragment.class).getView();
        View human = openRow(smart, text(R.string.humanoid_configuration), page).getView();
        // The minimum size 50 shows once the page has loaded the device's humanoid values.
        assertTrue(host.runUntil(() -> texts(human).contains("50"), Duration.ofSeconds(15)));
        Switch on = human.findViewById(enable);
        // The switch must start off; otherwise the check after reopening could pass without the
        // save having changed anything.
        assertFalse(on.isChecked());
        host.click(on);
        ShadowToast.reset();
        host.click(human.findViewById(save));
        // showedToast looks through every toast shown since the reset, not just the latest, and
        // the expected text is the person label joined to the success text with no space between
        // them.
        assertTrue(host.runUntil(() -> ShadowToast.showedToast(text(R.string.smart_string_person) + text(R.string.SET_SUCCESS)), Duration.ofSeconds(15)));
        // Waits until no HumanConfigFragment is left in the activity's fragment tree, so the
        // reopen below builds the humanoid page again.
        back(HumanConfigFragment.class);
        View reopened = openRow(smart, text(R.string.humanoid_configuration), page).getView();
        // The switch is looked up again in the reopened view, because the earlier Switch belongs
        // to the closed page.
        assertTrue(host.runUntil(() -> ((Switch) reopened.findViewById(enable)).isChecked(), Duration.ofSeconds(15)));
        back(HumanConfigFragment.class);
    }

    /** Humanoid configuration of a Wi-Fi camera: a minimum size typed in, the bar not moved, saved, shows when reopened. */
    @Test
    public void humanoidConfigurationKeepsATypedMinimumSize() throws Exception {
        SignInDeviceListTest.signInAndBind(host, "a1O9RaKCB4A", "wifi-" + UUID.randomUUID().toString().substring(0, 6));
        View smart = openRow(openSettings(), text(R.string.smart_string_ai), SmartConfigFragment.class).getView();
        View human = openRow(smart, text(R.string.humanoid_configuration), ChannelHumanSetFragment.class).getView();
        assertTrue(host.runUntil(() -> texts(human).contains("50"), Duration.ofSeconds(15)));
        ((EditText) human.findViewById(R.id.person_et)).setText("80");
        ShadowToast.reset();
        host.click(human.findViewById(R.id.person_save));
        assertTrue(host.runUntil(() -> ShadowToast.showedToast(text(R.string.smart_string_person) + text(R.string.SET_SUCCESS)), Duration.ofSeconds(15)));
        back(HumanConfigFragment.class);
        View reopened = openRow(smart, text(R.string.humanoid_configuration), ChannelHumanSetFragment.class).getView();
        // The reopened field must show 80, replacing the loaded 50.
        assertTrue(host.runUntil(() -> "80".equals(((EditText) reopened.findViewById(R.id.person_et)).getText().toString()), Duration.ofSeconds(15)));
    }

    /** A Wi-Fi camera's humanoid linkage: it shows the device's sound; Sound ticked, Siren chosen on the Sound row and Light ticked, saved, read so when reopened. */
    @Test
    public void humanoidLinkageKeepsSoundAndLight() throws Exception {
        SignInDeviceListTest.signInAndBind(host, "a1O9RaKCB4A", "wifi-" + UUID.randomUUID().toString().substring(0, 6));
        View smart = openRow(openSettings(), text(R.string.smart_string_ai), SmartConfigFragment.class).getView();
        View human = openRow(smart, text(R.string.humanoid_configuration), ChannelHumanSetFragment.class).getView();
        assertTrue(host.runUntil(() -> texts(human).contains("50"), Duration.ofSeconds(15)));
        // The linkage page has loaded once it shows the device's sound, Alarm at the start; on
        // reopening it must show Siren.
        View link = openLinkage(human, "Alarm");
        // The sound box starts unticked, so a ticked box after reopening can only come from the
        // save.
        assertFalse(((CheckBox) link.findViewById(R.id.linkconfig_sound_cb)).isChecked());
        host.click(link.findViewById(R.id.linkconfig_sound_cb));
        host.click(link.findViewById(R.id.linkconfig_sound_ly));
        tapText(waitFor(StandardTypeSelectionFragment.class).getView(), "Siren");
        // The selector must close before the light box is clicked, or the click would land while
        // the selector still covers the page.
        waitForGone(StandardTypeSelectionFragment.class);
        host.click(link.findViewById(R.id.linkconfig_light_cb));
        host.click(link.findViewById(R.id.linkconfig_save));
        // This save is followed by two seconds of app time rather than a toast check; the reopened
        // page then shows whether it was kept.
        host.run(Duration.ofSeconds(2));
        back(AIHumanoidLinkConfigFragment.class);
        View reopened = openLinkage(human, "Siren");
        assertTrue(((CheckBox) reopened.findViewById(R.id.linkconfig_sound_cb)).isChecked());
        assertTrue(((CheckBox) reopened.findViewById(R.id.linkconfig_light_cb)).isChecked());
    }

    /** The ladder camera's humanoid detection area: an area drawn, closed and saved is drawn at its place when reopened. */
    @Test
    public void ladderHumanoidAreaReadsBackAtItsPlace() throws Exception {
        SignInDeviceListTest.signInAndBind(host, "a1gAC5kLjnf", "ladder-" + UUID.randomUUID().toString().substring(0, 6));
        View smart = openRow(openSettings(), text(R.string.smart_string_ai), SmartConfigFragment.class).getView();
        View area = openLadderArea(smart);
        MyDrawView draw = area.findViewById(R.id.zonesetting_drawview);
        // zonesetting_ly2 starts drawing; the taps below then add corners.
        host.click(area.findViewById(R.id.zonesetting_ly2));
        // taps on the drawing: a triangle
        for (float[] p : new float[][]{{100, 200}, {300, 200}, {300, 600}}) {
            // Each tap is sent as a single ACTION_UP event with down and event times of 0 and meta
            // state 0, straight to the inner drawing view.
            draw.findViewById(R.id.mydraw_view).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p[0], p[1], 0));
        }
        // Closing the shape through zonesetting_ly4 gives 4 points from the 3 taps, as the size
        // check below requires.
        host.click(area.findViewById(R.id.zonesetting_ly4));
        // A copy of the points taken before saving, so later changes to the drawing's own list do
        // not change what is compared.
        List<PointParam> drawn = new ArrayList<>(draw.getPointLists());
        host.click(area.findViewById(R.id.zonesetting_save));
        host.run(Duration.ofSeconds(2));
        back(AIVideoHumanAreaSetFragment.class);
        back(HumanConfigFragment.class);
        // Shape 1 of the reopened drawing's point map is compared point by point with the points
        // drawn before the save.
        List<PointParam> shown = ((MyDrawView) openLadderArea(smart).findViewById(R.id.zonesetting_drawview)).getPointMap().get(1);
        assertEquals(4, drawn.size());
        assertEquals(drawn.size(), shown.size());
        for (int i = 0; i < drawn.size(); i++) {
            // A tolerance of 0.01 lets small rounding from saving and loading pass while still
            // requiring the same place.
            assertEquals(drawn.get(i).getX(), shown.get(i).getX(), 0.01);
            assertEquals(drawn.get(i).getY(), shown.get(i).getY(), 0.01);
        }
    }

    /** The ladder camera's humanoid detection area: twenty points, as many as it takes, drawn, closed and saved, are all there when reopened. */
    @Test
    public void ladderHumanoidAreaOfTwentyPointsKeepsThemAll() throws Exception {
        SignInDeviceListTest.signInAndBind(host, "a1gAC5kLjnf", "ladder-" + UUID.randomUUID().toString().substring(0, 6));
        View smart = openRow(openSettings(), text(R.string.smart_string_ai), SmartConfigFragment.class).getView();
        View area = openLadderArea(smart);
        MyDrawView draw = area.findViewById(R.id.zonesetting_drawview);
        host.click(area.findViewById(R.id.zonesetting_ly2));
        // taps on the drawing: twenty corners around a circle
        for (int i = 0; i < 20; i++) {
            // Corners lie on a circle of radius 100 around (150, 300); for example i = 0 gives
            // (250, 300) and i = 5 gives (150, 400).
            double a = 2 * Math.PI * i / 20;
            draw.findViewById(R.id.mydraw_view).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (float) (150 + 100 * Math.cos(a)), (float) (300 + 100 * Math.sin(a)), 0));
        }
        host.click(area.findViewById(R.id.zonesetting_ly4));
        host.click(area.findViewById(R.id.zonesetting_save));
        host.run(Duration.ofSeconds(2));
        back(AIVideoHumanAreaSetFragment.class);
        back(HumanConfigFragment.class);
        List<PointParam> shown = ((MyDrawView) openLadderArea(smart).findViewById(R.id.zonesetting_drawview)).getPointMap().get(1);
        // 20 tapped corners plus the point added by closing make 21, matching the 3 plus 1 of the
        // triangle test.
        assertEquals(21, shown.size());
    }

    /** The ladder camera's Humanoid configuration, once loaded, then its Detection area page. */
    private View openLadderArea(View smart) throws Exception {
        View human = openRow(smart, text(R.string.humanoid_configuration), AIVideoHumanFragment.class).getView();
        // The switch turns enabled only once the device's values have loaded, so the area row is
        // tapped only after that.
        assertTrue(host.runUntil(() -> human.findViewById(R.id.videohide_nvr_sw1).isEnabled(), Duration.ofSeconds(15)));
        host.click(human.findViewById(R.id.videohide_nvr_zone_ly));
        return waitFor(AIVideoHumanAreaSetFragment.class).getView();
    }

    /** The humanoid linkage page, once it shows the device's sound and its links. */
    private View openLinkage(View human, String sound) throws Exception {
        // Taps the humanoid page's link row and returns the linkage page once it shows the given
        // sound text, failing after 15 s.
        host.click(human.findViewById(R.id.person_link));
        View link = waitFor(AIHumanoidLinkConfigFragment.class).getView();
        assertTrue(host.runUntil(() -> texts(link).contains(sound), Duration.ofSeconds(15)));
        return link;
    }

    // ---------------------------------------------------------------- helpers

    private WifiModifyFragment openWifi() throws Exception {
        // Opens settings and advanced settings for the only listed device, then the Wi-Fi
        // switching row.
        openAdvanced();
        return openRow(advanced(), text(R.string.switch_wifi), WifiModifyFragment.class);
    }

    private DeviceLightBoardConfigLayoutBinding openLight() throws Exception {
        // The lighting row is on the main settings page, not on the advanced page.
        return (DeviceLightBoardConfigLayoutBinding) openRow(openSettings(), text(R.string.lighting_configuration), DeviceLightBoardConfigFragment.class).getViewDataBinding();
    }

    private DeviceOsdConfigLayoutBinding openOsd(String dn) throws Exception {
        // The OSD row is opened from the named device's settings, so tests with two devices pick
        // the right one.
        return (DeviceOsdConfigLayoutBinding) openRow(openSettings(dn), text(R.string.device_set2_string6), DeviceOsdConfigFragment.class).getViewDataBinding();
    }

    /** The add-device flow's bind step for one more device, named (another name than the first's) as the app then asks. */
    private void bind(String pk, String dn) throws Exception {
        // The bean carries the product key, device name, a serial number derived from the name,
        // and a Wi-Fi network type; these are the fields the bind call is handed.
        AliyunDeviceBean bean = new AliyunDeviceBean();
        bean.pk = pk;
        bean.dn = dn;
        bean.sn = "SN" + dn;
        bean.netType = "NET_WIFI";
        // Starts the bind directly through the list controller, skipping the add-device steps
        // before it, and leaves the app on the naming page.
        DeviceListController.getInstance().bindDevice(bean, 0, AddDeviceController.getInstance());
        waitFor(AddDeviceEditNameFragment.class);
        // Picks the garage name, not the first device's name, and confirms it; the naming page
        // must close before the list is used.
        host.click(host.current().findViewById(R.id.garage));
        host.click(host.current().findViewById(R.id.sure));
        waitForGone(AddDeviceEditNameFragment.class);
    }

    /** From the device list: the device's settings, then its advanced settings. */
    private void openAdvanced() throws Exception {
        openSettings();
        // The advanced row sits on the settings page; the advanced page is then read back through
        // advanced().
        openRow(host.fragment(DeviceSettingFragment.class).getView(), text(R.string.device_set2_string4), AdvancedConfigFragment.class);
    }

    /** From the device list: the (only) listed device's settings. */
    private View openSettings() throws Exception {
        return openSettings(null);
    }

    /** From the device list: the settings of the listed device of that name (any, if null). */
    private View openSettings(String dn) throws Exception {
        // Taps the set button of that device's list row and returns the settings page once it is
        // resumed.
        host.click(row(dn).set);
        return waitFor(DeviceSettingFragment.class).getView();
    }

    /** The device list's row of the device of that name (any, if null). */
    private DeviceListItemBigLayoutBinding row(String dn) throws Exception {
        // The rows are the RecyclerView's attached children, so only rows laid out on screen are
        // searched.
        RecyclerView rv = waitFor(DeviceListNewFragment.class).getViewDataBinding().rv;
        // A one-element array carries the match out of the lambda, which may only capture
        // effectively final locals.
        DeviceListItemBigLayoutBinding[] row = new DeviceListItemBigLayoutBinding[1];
        assertTrue(dn, host.runUntil(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                DeviceListItemBigLayoutBinding b = (DeviceListItemBigLayoutBinding) ((SmipleLoadViewHolder) rv.getChildViewHolder(rv.getChildAt(i))).getViewDataBingding();
                // Since && binds tighter than ||, a null name matches the first row, and otherwise
                // a row matches only when it has info whose device name equals dn.
                if (dn == null || b.getInfo() != null && dn.equals(b.getInfo().getDeviceName())) {
                    row[0] = b;
                    return true;
                }
            }
            return false;
        }, Duration.ofSeconds(15)));
        // Returns the matched row, or fails the assertion, naming dn, after 15 s without one.
        return row[0];
    }

    private View advanced() {
        // Looked up again on each call, so it always returns the advanced page's current view,
        // including after the page has been rebuilt.
        return host.fragment(AdvancedConfigFragment.class).getView();
    }

    /** Back from the page, and its closing animation ends (a page reopened before then is not built anew). */
    private void back(Class<? extends Fragment> page) throws Exception {
        // Back goes to the current activity, so it closes whatever sits on top, whether a page or
        // a dialog.
        host.current().onBackPressed();
        waitForGone(page);
        // One more second lets the closing animation end; reopening earlier would bring back the
        // old page instead of a new one.
        host.run(Duration.ofSeconds(1));
    }

    /** Taps the row of that title in the first list under the view; the page it opens. */
    private <T extends Fragment> T openRow(View root, String title, Class<T> page) throws Exception {
        // Taps the row whose text equals the title, scrolling lists to it if needed, and waits up
        // to 15 s for the page it opens.
        tapText(root, title);
        return waitFor(page);
    }

    /** Taps the clickable view holding that text (scrolling lists to it), once the page shows it (at most 15 s). */
    private void tapText(View root, String wanted) throws Exception {
        // First looks for the text as the page shows it now, without scrolling.
        TextView found = findText(root, wanted);
        // The 15 s limit is wall-clock time, unlike the host.run waits inside the loop, which move
        // the app's own clock.
        for (long end = System.currentTimeMillis() + 15_000; found == null && System.currentTimeMillis() < end; ) {
            for (RecyclerView list : lists(root)) {
                for (int i = 0; found == null && i < list.getAdapter().getItemCount(); i++) {
                    // Scrolls every list one position at a time, letting 100 ms of app time pass
                    // after each step so new rows are bound before the search.
                    list.scrollToPosition(i);
                    host.run(Duration.ofMillis(100));
                    found = findText(list, wanted);
                }
            }
            if (found == null) {
                // If no list held the text, lets 500 ms pass and searches the whole page again,
                // which covers text that arrives late from the device.
                host.run(Duration.ofMillis(500));
                found = findText(root, wanted);
            }
        }
        if (found == null) {
            // The message lists every visible text under the page, to show what was there instead.
            throw new AssertionError("no " + wanted + " in " + texts(root));
        }
        View target = found;
        // Climbs from the text view to the nearest ancestor with a click listener; the climb stops
        // at the page root or where the parent is not a View, and that view is clicked.
        while (!target.hasOnClickListeners() && target.getParent() instanceof View && target != root) {
            target = (View) target.getParent();
        }
        host.click(target);
    }

    private static TextView findText(View view, String wanted) {
        // A view that is not VISIBLE (GONE or INVISIBLE) is skipped with its whole subtree, so
        // hidden rows never match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Depth-first in child order, so the first exact, case-sensitive match in tree order wins.
        if (view instanceof TextView && wanted.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Every RecyclerView in the tree, the root included, in depth-first order.
     */
    private static List<RecyclerView> lists(View view) {
        return lists(view, RecyclerView.class);
    }

    private static <T extends View> List<T> lists(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        // The view itself comes before its descendants, so index 0 is the outermost match.
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(lists(((ViewGroup) view).getChildAt(i), type));
        }
        return out;
    }

    /** The texts of the visible text views under a view, in tree order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A null view gives an empty list, so texts can be called on a page that has no view yet.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty texts are left out, so the list holds only text the user can read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static String text(int id) {
        // Resource strings are read from the running application, so they match what the pages
        // show in the same locale.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private void waitForGone(Class<? extends Fragment> type) throws Exception {
        assertTrue(type.getSimpleName() + " still shown", host.runUntil(() -> {
            // A page counts as gone when no fragment of the type is found or the one found is no
            // longer added; this gives up after 15 s.
            Fragment f = find(((FragmentActivity) host.current()).getSupportFragmentManager(), type);
            return f == null || !f.isAdded();
        }, Duration.ofSeconds(15)));
    }

    /** Lets time pass until a fragment of the type is shown (at most 15 s). */
    private <T extends Fragment> T waitFor(Class<T> type) throws Exception {
        // Shown means found, resumed and holding a view, so the caller can read its view and
        // binding at once.
        boolean shown = host.runUntil(() -> {
            T f = find(((FragmentActivity) host.current()).getSupportFragmentManager(), type);
            return f != null && f.isResumed() && f.getView() != null;
        }, Duration.ofSeconds(15));
        if (!shown) {
            // The latest toast goes into the message because it often says why the page did not
            // open.
            throw new AssertionError(type.getSimpleName() + " not shown; toast " + ShadowToast.getTextOfLatestToast());
        }
        // Looked up again after the wait, since the lambda cannot hand its result out.
        return find(((FragmentActivity) host.current()).getSupportFragmentManager(), type);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        // Searches fragments in the manager's order, checking each before its children, and
        // returns the first instance of the type, subclasses included.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            // Child managers are searched only for added fragments, so a detached fragment's
            // children are never returned.
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** A recorder channel holding no alarm times: its humanoid arm time page adds a row and saves it. */
    @Test
    public void nvrHumanoidArmTimeWithNoTimesSavesAnAddedRow() throws Exception {
        String nvr = "nvr" + UUID.randomUUID().toString().substring(0, 6);
        SignInDeviceListTest.signInAndBind(host, "a14DlpdtDGF", nvr);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO);
        host.click(row(nvr).play);
        waitFor(PreviewFragment.class);
        // The recorder's settings are opened from its preview, which must be playing a channel
        // first.
        host.until("a channel playing", () -> host.texts().stream().anyMatch(t -> t.matches("[1-9]\\d* kb/s")), Duration.ofSeconds(15));
        host.click(NavigationTest.shown(host, R.id.im_right));
        View smart = openRow(waitFor(DeviceSettingFragment.class).getView(), text(R.string.smart_string_ai), SmartConfigFragment.class).getView();
        AIHumanSetNVRFragment human = openRow(smart, text(R.string.humanoid_configuration), AIHumanSetNVRFragment.class);
        // Waits until the humanoid page shows its loaded minimum size of 50 before its values are
        // replaced.
        assertTrue(host.runUntil(() -> texts(human.getView()).contains("50"), Duration.ofSeconds(15)));
        // A link bean with audio number 1 and an empty alarm-time list, giving the channel no
        // alarm times.
        com.galrafen.yun.bean.PersonLinkBean.DataBean none = new com.galrafen.yun.bean.PersonLinkBean.DataBean();
        none.setAudioNo(1);
        none.setAlarmTime(new ArrayList<>());
        ((com.galrafen.yun.ui.fragment.DeviceConfigForAIFragment) human.getParentFragment()).setNVRPersonLinkBean(none, 1);
        host.run(Duration.ofSeconds(2));
        host.click(human.getView().findViewById(R.id.person_nvr_time));
        View time = waitFor(com.galrafen.yun.ui.fragment.AIHumanArmTimeNVRFragment.class).getView();
        // The arm-time page has loaded once the Monday label shows.
        assertTrue(host.runUntil(() -> texts(time).contains(text(R.string.monday)), Duration.ofSeconds(15)));
        // Adds one time row to the empty list; the save must then succeed with that single row.
        host.click(time.findViewById(R.id.theirtime_add));
        ShadowToast.reset();
        host.click(time.findViewById(R.id.theirtime_save));
        // As on the humanoid page, the toast text is the arm-time label joined to the success text
        // with no space.
        assertTrue(host.runUntil(() -> ShadowToast.showedToast(text(R.string.smart_string_theirtime) + text(R.string.SET_SUCCESS)), Duration.ofSeconds(15)));
    }
}
