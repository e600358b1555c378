/*
 * Walks the app under Robolectric from its launch to each screen, using the clicks a person would
 * make, and checks that the screen opens. Each test builds its own AppHost and starts with
 * toSignIn or signIn. It then clicks views found by shown or row and lets time pass with run or
 * until. Last, it checks the fragment or activity that is current. shown and row search only the
 * current activity's decor view, so a popup window is read through Robolectric's shadow
 * application instead. signIn binds the camera after the account exists and before it waits for
 * the device list.
 */
package com.galrafen.yun;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.aiot.lv.netdetect.ui.AllDetectActivity;
import com.aliyun.iot.aep.sdk.apiclient.LocalIoTCloud;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.galrafen.yun.bean.StayAddBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.fragment.DetectionToolFragment;
import com.galrafen.yun.ui.fragment.UserInfomationFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceForSelectDeviceTypeFragment;
import com.galrafen.yun.ui.fragment2.DeviceListNewFragment;
import com.galrafen.yun.ui.fragment2.PreviewFragment;
import com.galrafen.yun.ui.fragment2.ReceiveAlarmSwitchFragment;
import com.galrafen.yun.ui.fragment2.StayAddFragment;
import com.i8h.ipconnection.ui.IpConnectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * From the launcher screen a person reaches, by clicks on the app's own views, the IP direct
 * connection, the device list, a device's preview, the add-device screens, the account pages and
 * the detection tool; each opens without crashing.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Product key and device name bound in signIn; deviceListOpensPreviewAndAddDevice waits for
     * CAMERA_DN among the screen's texts, so the two must stay in step.
     */
    static final String CAMERA_PK = "StandInCam";
    static final String CAMERA_DN = "cam-0001";

    /** Launch, agree to the privacy terms: the sign-in screen. */
    static Activity toSignIn(AppHost host) throws Exception {
        // Launching first is required: the privacy dialog is looked up among dialogs for up to 5
        // s, and only its confirm button leads on to the sign-in page.
        host.launch();
        host.until("privacy dialog", () -> host.dialogView(R.id.privacy_dialog_sure) != null, Duration.ofSeconds(5));
        host.click(host.view(R.id.privacy_dialog_sure));
        // The wait needs both MainAcitivty and a login view inside it, and the activity that until
        // hands back is what toSignIn returns.
        return host.until("sign-in screen", () -> host.current() instanceof MainAcitivty
                && host.current().findViewById(R.id.login) != null, Duration.ofSeconds(8));
    }

    /**
     * Signs in on the sign-in screen. With a camera, the account has one camera bound that is
     * online (it is bound as the account comes into being, before the device list asks for it).
     */
    static void signIn(AppHost host, boolean withCamera) throws Exception {
        // The two fields are filled before agree_im and login are clicked, in the order a person
        // follows on the page.
        Activity main = toSignIn(host);
        ((EditText) main.findViewById(R.id.h_auto_4)).setText("13800000000");
        ((EditText) main.findViewById(R.id.h_auto_5)).setText("abc12345");
        host.click(host.view(R.id.agree_im));
        host.click(host.view(R.id.login));
        LocalIoTCloud cloud = LocalIoTCloud.get();
        // The bind below goes to the signed-in account, so it must wait here, up to 15 s, until
        // LocalIoTCloud reports one.
        host.until("IoT sign-in", () -> cloud.currentAccount() != null, Duration.ofSeconds(15));
        if (withCamera) {
            Map<String, Object> params = new HashMap<>();
            params.put("productKey", CAMERA_PK);
            params.put("deviceName", CAMERA_DN);
            // The bind request is handled directly by the cloud and must answer code 200; only
            // afterwards is the device list awaited, so the camera is already bound when the list
            // asks.
            assertEquals(200, cloud.handle(new IoTRequestBuilder().setPath("/awss/time/window/user/bind").setParams(params).build()).getCode());
        }
        host.until("device list", () -> host.fragment(DeviceListNewFragment.class) != null, Duration.ofSeconds(15));
        // One more second of run time passes before any test clicks on the list.
        host.run(Duration.ofSeconds(1));
    }

    /** The first shown view with this id on the current screen: visible, with an area on the screen. */
    static View shown(View root, int id) {
        // Depth-first search in child order: a view that is not VISIBLE hides its whole subtree. A
        // view with the id but no area on screen yields null for that branch, and the parent's
        // loop moves on to the next sibling.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root.getGlobalVisibleRect(new Rect()) ? root : null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = shown(((ViewGroup) root).getChildAt(i), id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static View shown(AppHost host, int id) {
        View decor = host.current().getWindow().getDecorView();
        // drawn once, as the phone draws its frames: a pager's page change ends where its scroll ends
        decor.draw(new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888)));
        View v = shown(decor, id);
        if (v == null) {
            // The failure names the id's resource entry and lists every text on screen, so a wrong
            // screen shows up in the message.
            throw new AssertionError("no shown view " + host.current().getResources().getResourceEntryName(id) + "; shown: " + host.texts());
        }
        return v;
    }

    @Test
    public void signInScreenOpensIpDirectConnection() throws Exception {
        AppHost host = new AppHost();
        toSignIn(host);
        // The build's features (this app has AP connect) turn the Wi-Fi direct entry on.
        host.until("Wi-Fi direct entry", () -> host.current().findViewById(R.id.wifi_connection).getVisibility() == View.VISIBLE,
                Duration.ofSeconds(5));
        host.click(host.view(R.id.wifi_connection));
        // run returns the activity current after 2 s of run time, which must be the IP connection
        // screen opened in Wi-Fi mode and not closing.
        Activity ip = host.run(Duration.ofSeconds(2));
        assertTrue(ip instanceof IpConnectionActivity);
        assertTrue(ip.getIntent().getBooleanExtra("IS_WIFI_CONNECTION", false));
        assertTrue(!ip.isFinishing());
    }

    @Test
    public void deviceListOpensPreviewAndAddDevice() throws Exception {
        AppHost host = new AppHost();
        signIn(host, true);
        host.until("camera in the list", () -> host.texts().contains(CAMERA_DN), Duration.ofSeconds(10));

        // With only the one camera bound, the first shown play button belongs to its row.
        host.click(shown(host, R.id.play));
        PreviewFragment preview = host.fragment(PreviewFragment.class);
        assertNotNull("preview opened", preview);
        host.run(Duration.ofSeconds(2));
        assertTrue(preview.isResumed());

        // Back to the device list first, since add_device is looked for among the list's shown
        // views.
        host.current().onBackPressed();
        host.run(Duration.ofSeconds(1));
        host.click(shown(host, R.id.add_device));
        // The choice menu is a PopupWindow, outside the activity's decor view, so it is taken from
        // the shadow application's latest popup.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView choices = popup.getContentView().findViewById(R.id.calendar_popup_layout_rl);
        host.click(choices.getChildAt(1)); // manual add
        host.run(Duration.ofSeconds(1));
        assertNotNull(host.fragment(AddDeviceForSelectDeviceTypeFragment.class));
    }

    @Test
    public void personalCenterOpensAccountPagesAndDetectionTool() throws Exception {
        AppHost host = new AppHost();
        signIn(host, false);
        host.click(shown(host, R.id.homepage_layout_my));
        host.run(Duration.ofSeconds(1));
        host.click(shown(host, R.id.user_info));
        host.run(Duration.ofSeconds(1));
        assertNotNull(host.fragment(UserInfomationFragment.class));
        host.current().onBackPressed();
        host.run(Duration.ofSeconds(1));

        RecyclerView list = (RecyclerView) shown(host, R.id.my_layout_rv);
        // The detection tool row is found by its text, so it has to be on screen: scrolling to the
        // last position brings the end of the list into view.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // a person scrolls to the end
        host.run(Duration.ofMillis(300));
        host.click(row(host, "Detection tool"));
        host.run(Duration.ofSeconds(1));
        assertNotNull(host.fragment(DetectionToolFragment.class));
        // The same entry NetDetectTest uses opens AllDetectActivity after 2 s.
        host.click(shown(host, R.id.tool_find_dev_psw_ly));
        Activity detect = host.run(Duration.ofSeconds(2));
        assertTrue(detect instanceof AllDetectActivity);
    }

    /** The device list's Devices to add opens its page, which lists a device left pending. */
    @Test
    public void devicesToAddOpensWithAPendingDevice() throws Exception {
        AppHost host = new AppHost();
        signIn(host, false);
        // parked as the LAN search's add parks a found device the cloud did not take
        StayAddBean pending = new StayAddBean("PKcamcam-pending", "PKcam", "cam-pending", "cam-pending", 0);
        pending.type = 1;
        // 10 * 60 * 1000L is 600000 ms, ten minutes; the L makes the product a long.
        pending.setTimeLong(10 * 60 * 1000L);
        // Stored under its own id in the DeviceListController singleton before the click, so the
        // page already has it when it opens.
        DeviceListController.getInstance().setStayAddBean(pending.id, pending);
        host.click(shown(host, R.id.tvToBeAdded));
        host.until("pending device listed", () -> host.fragment(StayAddFragment.class) != null
                && host.texts().contains("cam-pending"), Duration.ofSeconds(5));
    }

    /** Receive alarms, switched on from the personal center, reads on when opened again. */
    @Test
    public void receiveAlarmsSwitchedOnReadsOnWhenReopened() throws Exception {
        AppHost host = new AppHost();
        signIn(host, false);
        host.click(shown(host, R.id.homepage_layout_my));
        host.run(Duration.ofSeconds(1));
        host.click(row(host, "Receive alarms"));
        host.run(Duration.ofSeconds(1));
        host.click(host.fragment(ReceiveAlarmSwitchFragment.class).getView().findViewById(R.id.sound_alarm_cl));
        // Drawables from one resource share a ConstantState, so equal states show that a
        // background was loaded from switch_open.
        Drawable.ConstantState on = host.current().getDrawable(R.mipmap.switch_open).getConstantState();
        BooleanSupplier readsOn = () -> {
            // the page's switch, h_auto_1 among its rows (its title has an h_auto_1 of its own)
            View rows = (View) host.fragment(ReceiveAlarmSwitchFragment.class).getView().findViewById(R.id.sound_alarm_cl).getParent();
            Drawable shown = rows.findViewById(R.id.h_auto_1).getBackground();
            return shown != null && on.equals(shown.getConstantState());
        };
        host.until("switched on", readsOn, Duration.ofSeconds(10));
        // Leaving and reopening the page makes the second check read the switch from what was
        // kept, not from the tap just made.
        host.current().onBackPressed();
        host.run(Duration.ofSeconds(1));
        host.click(row(host, "Receive alarms"));
        host.run(Duration.ofSeconds(1));
        host.until("reopened reads on", readsOn, Duration.ofSeconds(10));
    }

    /** The clickable row of a list that shows this text. */
    static View row(AppHost host, String text) {
        // Finds the first visible TextView with exactly this text, then climbs parents until one
        // has a click listener, the row a tap would reach.
        View found = find(host.current().getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no row " + text + "; shown: " + host.texts());
        }
        while (!found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        return found;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares against any CharSequence, so styled text matches by its
        // characters alone.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
