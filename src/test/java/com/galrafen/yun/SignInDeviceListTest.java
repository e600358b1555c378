/*
 * Robolectric tests that drive the whole app through an AppHost, from the privacy dialog and
 * sign-in to the device list, device settings, alarms, sharing, transfer, firmware, card playback,
 * and how the password travels at sign-in. Each test signs into a fresh account, named with a
 * random suffix, and binds devices by calling DeviceListController.bindDevice directly, then names
 * them on the page the app opens. The static helpers take the host and advance the app's time only
 * through run and runUntil, failing when a page never appears. Toasts are checked by their latest
 * text and reset after each check so that a later check never sees an earlier message.
 */
package com.galrafen.yun;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.EditText;
import android.widget.TextView;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.apiclient.LocalIoTCloud;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.galrafen.yun.adapter.SmipleLoadViewHolder;
import com.galrafen.yun.bean.AliyunDeviceBean;
import com.galrafen.yun.controller.AddDeviceController;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.databinding.AlarmNewItemLayoutBinding;
import com.galrafen.yun.databinding.DeviceListItemBigLayoutBinding;
import com.galrafen.yun.databinding.DeviceTransferLayoutBinding;
import com.galrafen.yun.databinding.LoginLayoutBinding;
import com.galrafen.yun.databinding.LoginLittelLayoutBinding;
import com.galrafen.yun.standin.server.AccountServer;
import com.galrafen.yun.ui.fragment.MsgCenterDetailsFragment;
import com.galrafen.yun.ui.fragment.MsgCenterFragment;
import com.galrafen.yun.ui.fragment2.AddDeviceEditNameFragment;
import com.galrafen.yun.ui.fragment2.AlarmListFragment;
import com.galrafen.yun.ui.fragment2.DeviceListNewFragment;
import com.galrafen.yun.ui.fragment2.DeviceSettingFragment;
import com.galrafen.yun.ui.fragment2.DeviceSoundConfigFragment;
import com.galrafen.yun.ui.fragment2.DeviceTransferFragment;
import com.galrafen.yun.ui.fragment2.ChannelManageFragment;
import com.galrafen.yun.ui.fragment2.LoginFragment;
import com.galrafen.yun.ui.fragment2.ShareDeviceForContextFragment;
import com.galrafen.yun.ui.fragment2.ShareDeviceForDayFragment;
import com.galrafen.yun.ui.fragment2.ShareDeviceForTimeFragment;
import com.galrafen.yun.ui.fragment2.ShareDeviceFragment;
import com.galrafen.yun.ui.fragment2.ShareDeviceSelectShareTypeFragment;
import com.galrafen.yun.ui.fragment2.ShareDeviceWithInitiativeFragment;
import com.galrafen.yun.ui.fragment2.ShareDeviceWithQRFragment;
import com.galrafen.yun.ui.activity.ScanCodeActivity;
import com.galrafen.yun.ui.fragment2.PreviewFragment;
import com.galrafen.yun.ui.fragment2.RemoteRecordFragment;
import com.galrafen.yun.ui.fragment2.DevcieBaseInfoFragment;
import com.galrafen.yun.ui.fragment2.UpdateFirmwareInfoFragment;
import com.galrafen.yun.ui.fragment2.UpdateFirmwareProgerssFragment;
import com.galrafen.yun.ui.fragment2.UpdateFirmwareResultFragment;
import com.galrafen.yun.view.timebar.TimeRuleView2;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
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
import static org.robolectric.Shadows.shadowOf;

/**
 * From the app's start: account-password sign-in through the account server and the IoT cloud
 * reaches the device list, which lists what the account has bound; from a listed device its
 * settings and its alarm messages open.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInDeviceListTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own host, which
     * endApp closes.
     */
    private final AppHost host = new AppHost();

    /**
     * Closes the host after every test, including failed ones, so the app one test started does
     * not run on into the next.
     */
    @After
    public void endApp() {
        host.close();
    }

    @Test
    public void signInListsBoundDeviceThenSettingsAndAlarmsOpen() throws Exception {
        // Returns the sign-in page that shows once the privacy dialog is accepted.
        LoginFragment login = startAtSignIn(host);
        // Six hex characters of a random UUID make the account new on each run, so its device list
        // starts empty.
        String account = "alice" + UUID.randomUUID().toString().substring(0, 6) + "@example.com";
        signIn(host, login, account, "secret123");

        // Signed in: the device list of an account with nothing bound shows its no-data view.
        DeviceListNewFragment list = waitFor(host, DeviceListNewFragment.class);
        // The list fragment's own binding gives the RecyclerView that the later binding step
        // fills.
        RecyclerView rv = list.getViewDataBinding().rv;
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getViewDataBinding().noData.getVisibility());

        // The add-device flow's bind step binds a camera to the account in the IoT cloud; the
        // app then asks for its first name, and the list lists it under that name, online.
        String dn = bindCamera(host);
        // Waits for a laid-out child row, not just an adapter item, because row reads the first
        // child view.
        host.runUntil(() -> rv.getChildCount() == 1, Duration.ofSeconds(15));
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, list.getViewDataBinding().noData.getVisibility());
        // The binding of the first child row, whose views the following steps check and tap.
        DeviceListItemBigLayoutBinding row = row(rv);
        assertEquals("Door", row.deivceNickName.getText().toString());
        // The offline overlay is gone, so the list shows the device as online.
        assertEquals(View.GONE, row.offlineBg.getVisibility());
        // At the default screen size the home page leaves the list room: the row shows on screen.
        android.graphics.Rect onScreen = new android.graphics.Rect();
        // getGlobalVisibleRect returns false when the row is clipped away entirely, and a zero
        // height would mean no visible pixels.
        assertTrue("row shown " + onScreen, row.getRoot().getGlobalVisibleRect(onScreen) && onScreen.height() > 0);

        // Settings of the listed device: a device (not a channel) of one's own, so it can be deleted.
        host.click(row.set);
        // The settings page must be resumed with a view before its texts are read.
        DeviceSettingFragment settings = waitFor(host, DeviceSettingFragment.class);
        assertTrue(host.texts().contains(text(R.string.device_setting)));
        assertTrue(host.texts().contains(text(R.string.search_lan_string9)));
        // The delete entry shows because the account owns the device and it is not a channel.
        assertEquals(View.VISIBLE, settings.getView().findViewById(R.id.delete).getVisibility());
        host.current().onBackPressed();
        // The settings page must have left before the list row is tapped again, or the tap would
        // reach a page that is still closing.
        waitForGone(host, DeviceSettingFragment.class);

        // The camera reports an alarm; its alarm messages screen, titled with the device's
        // nickname, lists the message with its title and the device's name.
        LocalIoTCloud.get().reportDeviceEvent("PKcam", dn, "Motion detected", "Someone at the door", "ev1");
        // The row is looked up again from the list's first child and its alarm icon is tapped.
        host.click(row(rv).alarm);
        AlarmListFragment alarms = waitFor(host, AlarmListFragment.class);
        RecyclerView alarmRows = alarms.getView().findViewById(R.id.rv);
        // The message reaches the list asynchronously, so the test waits until a visible text in
        // the rows equals the alarm title.
        host.runUntil(() -> texts(alarmRows).contains("Motion detected"), Duration.ofSeconds(15));
        List<String> shown = texts(alarms.getView());
        // texts walks the view tree in order, so its first entry is the page title, which carries
        // the device's nickname.
        assertEquals("Door", shown.get(0));
        // Both the alarm title and the device name must be among the texts of the visible rows.
        assertTrue(shown.toString(), texts(alarmRows).containsAll(Arrays.asList("Motion detected", "Door")));
    }

    @Test
    public void emptyOrMalformedCredentialsShowTheAppsErrorAndStayOnSignIn() throws Exception {
        LoginFragment login = startAtSignIn(host);
        // Collects the fields from whichever sign-in layout was inflated.
        LoginViews v = new LoginViews(login);
        // Picks e-mail sign-in before any field is filled.
        host.click(v.email);

        // A valid account and password are typed without ticking the agreement, so the agreement
        // message must come before any field check.
        v.name.setText("bob@example.com");
        v.pwd.setText("secret123");
        host.click(v.go);
        // The local checks toast synchronously on the tap, so the toast is read at once without
        // waiting.
        assertToastThenStillSignIn(host, text(R.string.user_agreement_not_agreed));

        // The agreement is ticked once here and stays ticked for the remaining attempts.
        host.click(v.agree);
        v.name.setText("");
        host.click(v.go);
        assertToastThenStillSignIn(host, text(R.string.account_cannot_empty));

        // An account with no "@" brings up the error string named http_error_code_1003.
        v.name.setText("bob.example.com");
        host.click(v.go);
        assertToastThenStillSignIn(host, text(R.string.http_error_code_1003));

        v.name.setText("bob@example.com");
        v.pwd.setText("");
        host.click(v.go);
        assertToastThenStillSignIn(host, text(R.string.password_cannot_empty));

        // A five-character password is one short of the six-to-sixteen range that the expected
        // message's resource name states.
        v.pwd.setText("12345");
        host.click(v.go);
        assertToastThenStillSignIn(host, text(R.string.password_in_6_to_16));
    }

    @Test
    public void anExistingAccountRefusesAWrongPassword() throws Exception {
        // The account is created by its first sign-in with the right password.
        String account = "carol" + UUID.randomUUID().toString().substring(0, 6) + "@example.com";
        signIn(host, startAtSignIn(host), account, "secret123");
        // Reaching the device list proves that the first sign-in succeeded before logging out.
        waitFor(host, DeviceListNewFragment.class);
        logOut(host);

        // After logout the home fragment is the sign-in page, so the cast holds.
        signIn(host, (LoginFragment) home(host), account, "wrong4567");
        // The wrong-password answer comes back from the server asynchronously, unlike the local
        // checks, so the test waits for any toast first.
        host.runUntil(() -> ShadowToast.getLatestToast() != null, Duration.ofSeconds(15));
        assertToastThenStillSignIn(host, text(R.string.http_error_code_1005));

        // The sign-in page is read afresh from home; only the password is retyped, so the account
        // typed earlier must still be in its field.
        LoginViews v = new LoginViews((LoginFragment) home(host));
        v.pwd.setText("secret123");
        host.click(v.go);
        // The same account and the right password now reach the device list.
        waitFor(host, DeviceListNewFragment.class);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the share QR is drawn and read back as pixels
    public void aCameraSharedToAnotherAccountIsAcceptedAndListedThere() throws Exception {
        // Two fresh accounts: bob receives the shares and ann owns the camera.
        String bob = "bob" + UUID.randomUUID().toString().substring(0, 6) + "@example.com";
        String ann = "ann" + UUID.randomUUID().toString().substring(0, 6) + "@example.com";
        // bob signs in once so that his account exists before ann shares to it.
        signIn(host, startAtSignIn(host), bob, "secret123");
        waitFor(host, DeviceListNewFragment.class);
        logOut(host);

        // Ann binds a camera and shares it, every day all day, to Bob's account.
        signIn(host, (LoginFragment) home(host), ann, "secret123");
        RecyclerView rv = waitFor(host, DeviceListNewFragment.class).getViewDataBinding().rv;
        // The camera is bound to ann's account, and dn is its device name.
        String dn = bindCamera(host);
        host.runUntil(() -> rv.getChildCount() == 1, Duration.ofSeconds(15));
        // Opens ann's share flow for all days and all times, then chooses sharing to a friend by
        // account.
        shareAllDayAllTime(host, rv, R.id.share_friend);
        ShareDeviceWithInitiativeFragment friend = waitFor(host, ShareDeviceWithInitiativeFragment.class);
        // The first text field of the friend page takes the receiving account.
        edits(friend.getView()).get(0).setText(bob);
        host.click(friend.getViewDataBinding().share);
        // The share request is answered asynchronously, so the test waits for the success toast's
        // exact text.
        host.runUntil(() -> text(R.string.share_choose38).equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(15));
        assertEquals(text(R.string.share_choose38), ShadowToast.getTextOfLatestToast());
        host.current().onBackPressed();
        // One back press must close the share flow back to the device list.
        waitForGone(host, ShareDeviceFragment.class);
        logOut(host);

        // Bob's message center lists the share as waiting, with accept and refuse.
        signIn(host, (LoginFragment) home(host), bob, "secret123");
        RecyclerView bobsList = waitFor(host, DeviceListNewFragment.class).getViewDataBinding().rv;
        // Before accepting, bob's list has no devices.
        assertEquals(0, bobsList.getAdapter().getItemCount());
        // The "my" tab, then after a one-second wait the message-center row, found through
        // NavigationTest's helpers.
        host.click(NavigationTest.shown(host, R.id.homepage_layout_my));
        host.run(Duration.ofSeconds(1));
        host.click(NavigationTest.row(host, "Message center"));
        MsgCenterFragment center = waitFor(host, MsgCenterFragment.class);
        RecyclerView messages = center.getView().findViewById(R.id.message_center_rv);
        // The message list loads asynchronously; exactly one message, the share, is expected.
        host.runUntil(() -> messages.getChildCount() == 1, Duration.ofSeconds(15));
        // The message shows the waiting label and a sentence built from the sharer's account and
        // the device name.
        assertTrue(texts(messages).toString(), texts(messages).containsAll(Arrays.asList(text(R.string.share_choose19),
                ann + " shared the device " + dn + " with you")));
        // Tapping the message opens its details page, which offers both accept and refuse.
        host.click(messages.getChildAt(0));
        View details = waitFor(host, MsgCenterDetailsFragment.class).getView();
        assertEquals(View.VISIBLE, details.findViewById(R.id.refuse).getVisibility());
        // The accept view has the id argee.
        host.click(details.findViewById(R.id.argee));
        // The accept is answered asynchronously and confirmed by the toast whose text is
        // share_choose15.
        host.runUntil(() -> text(R.string.share_choose15).equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(15));
        assertEquals(text(R.string.share_choose15), ShadowToast.getTextOfLatestToast());

        // Accepted: the app asks Bob to name the camera; his device list lists it, shared with him.
        waitFor(host, AddDeviceEditNameFragment.class);
        // The name page is answered as in binding: tap the Door preset, then confirm.
        host.click(host.current().findViewById(R.id.door));
        host.click(host.current().findViewById(R.id.sure));
        waitForGone(host, AddDeviceEditNameFragment.class);
        // Back from the message center, then the device tab, so the list is the page on top.
        host.current().onBackPressed();
        waitForGone(host, MsgCenterFragment.class);
        host.click(NavigationTest.shown(host, R.id.homepage_layout_device));
        // The accepted camera appears in the list that bob's first sign-in already opened.
        host.runUntil(() -> bobsList.getChildCount() == 1, Duration.ofSeconds(15));
        // The row's device info carries the camera's device name.
        assertEquals(dn, row(bobsList).getInfo().getDeviceName());
        // getOwned is 0 for a device shared to the account, against 1 for the transferred device
        // later.
        assertEquals(0, row(bobsList).getInfo().getOwned());
        logOut(host);

        // Ann's share page lists Bob; she cancels his share, and it leaves Bob's list.
        signIn(host, (LoginFragment) home(host), ann, "secret123");
        RecyclerView annsList = waitFor(host, DeviceListNewFragment.class).getViewDataBinding().rv;
        host.runUntil(() -> annsList.getChildCount() == 1, Duration.ofSeconds(15));
        // The row's share icon opens ann's share page, which lists the accounts that hold a share.
        host.click(row(annsList).share);
        RecyclerView sharers = waitFor(host, ShareDeviceFragment.class).getViewDataBinding().rv;
        // Exactly one sharer, bob, is listed.
        host.runUntil(() -> sharers.getChildCount() == 1, Duration.ofSeconds(15));
        assertTrue(texts(sharers).toString(), texts(sharers).contains(bob));
        // The row's delete view asks for confirmation; after a one-second wait, the view
        // text_right confirms it.
        host.click(sharers.getChildAt(0).findViewById(R.id.delete));
        host.run(Duration.ofSeconds(1));
        host.click(NavigationTest.shown(host, R.id.text_right));
        // The share page's list empties once the cancel has been answered.
        host.runUntil(() -> sharers.getChildCount() == 0, Duration.ofSeconds(15));
        host.current().onBackPressed();
        waitForGone(host, ShareDeviceFragment.class);
        logOut(host);
        signIn(host, (LoginFragment) home(host), bob, "secret123");
        RecyclerView bobsListAfter = waitFor(host, DeviceListNewFragment.class).getViewDataBinding().rv;
        // No row is expected to appear, so a fixed three-second wait stands in for a condition
        // before the count is checked.
        host.run(Duration.ofSeconds(3));
        // The adapter count, not child count, shows that the cancelled share left bob's list
        // empty.
        assertEquals(0, bobsListAfter.getAdapter().getItemCount());
        logOut(host);

        // Shared again by QR code: the code ShareDeviceWithQRFragment shows, read by the scanner
        // and handed back as its result, adds the camera to Bob's list.
        signIn(host, (LoginFragment) home(host), ann, "secret123");
        RecyclerView annsListQr = waitFor(host, DeviceListNewFragment.class).getViewDataBinding().rv;
        host.runUntil(() -> annsListQr.getChildCount() == 1, Duration.ofSeconds(15));
        // The same all-day share flow, this time choosing the QR code way.
        shareAllDayAllTime(host, annsListQr, R.id.share_qr);
        ImageView qrImage = waitFor(host, ShareDeviceWithQRFragment.class).getViewDataBinding().qrimage;
        // The native graphics mode lets the drawn QR bitmap be read back as pixels and decoded
        // with the app's own decoder.
        String scanned = ScanCodeActivity.decodeQRCode(((BitmapDrawable) qrImage.getDrawable()).getBitmap());
        // String.valueOf puts "null" in the failure message when decoding finds no code.
        assertTrue(String.valueOf(scanned), scanned != null && scanned.contains("qrKey="));
        host.current().onBackPressed();
        // Two back presses must leave the share pages, which waitForGone then checks.
        host.current().onBackPressed();
        waitForGone(host, ShareDeviceFragment.class);
        logOut(host);
        signIn(host, (LoginFragment) home(host), bob, "secret123");
        DeviceListNewFragment bobsDevices = waitFor(host, DeviceListNewFragment.class);
        host.run(Duration.ofSeconds(2));
        // The camera permission is granted before the tap, and the tap on the empty-list view must
        // start ScanCodeActivity for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        host.click(bobsDevices.getViewDataBinding().noData);
        // The shadow records the activity that was started for a result instead of running it.
        ShadowActivity.IntentForResult scan = shadowOf(host.current()).getNextStartedActivityForResult();
        assertEquals(ScanCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The decoded text is handed back as the scanner's result under SCAN_RESULT, as if the
        // code had been read by the camera.
        shadowOf(host.current()).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(ScanCodeActivity.SCAN_RESULT, scanned));
        RecyclerView bobsListQr = bobsDevices.getViewDataBinding().rv;
        // Handling the result adds the shared camera to bob's list.
        host.runUntil(() -> bobsListQr.getChildCount() == 1, Duration.ofSeconds(15));
        assertEquals(dn, row(bobsListQr).getInfo().getDeviceName());
        // As with the friend share, the camera is listed as shared, not owned.
        assertEquals(0, row(bobsListQr).getInfo().getOwned());
    }

    /** From a listed device: its share page, a new share for every day all day, then the way to share (friend, QR or link). */
    private static void shareAllDayAllTime(AppHost host, RecyclerView list, int shareWay) throws Exception {
        // Each step waits for its page before tapping, because each tap opens the next page
        // asynchronously.
        host.click(row(list).share);
        host.click(waitFor(host, ShareDeviceFragment.class).getViewDataBinding().addShare);
        // select_all_time picks the whole day; each page's tv_right confirms it and moves on.
        host.click(waitFor(host, ShareDeviceForDayFragment.class).getView().findViewById(R.id.select_all_time));
        host.click(host.fragment(ShareDeviceForDayFragment.class).getView().findViewById(R.id.tv_right));
        host.click(waitFor(host, ShareDeviceForTimeFragment.class).getView().findViewById(R.id.tv_right));
        host.click(waitFor(host, ShareDeviceForContextFragment.class).getView().findViewById(R.id.tv_right));
        // shareWay is the id of the chosen way on the share-type page, such as share_friend or
        // share_qr.
        host.click(waitFor(host, ShareDeviceSelectShareTypeFragment.class).getView().findViewById(shareWay));
    }

    /** Ann transfers her camera, from its settings, to Bob's account: it leaves her list and shows, owned, in his. */
    @Test
    public void aCameraTransferredToAnotherAccountMovesToItsList() throws Exception {
        // The receiving account signs in once so that it exists before the transfer.
        String bob = "bob" + UUID.randomUUID().toString().substring(0, 6) + "@example.com";
        signIn(host, startAtSignIn(host), bob, "secret123");
        waitFor(host, DeviceListNewFragment.class);
        logOut(host);
        signIn(host, (LoginFragment) home(host), "ann" + UUID.randomUUID().toString().substring(0, 6) + "@example.com", "secret123");
        RecyclerView rv = waitFor(host, DeviceListNewFragment.class).getViewDataBinding().rv;
        String dn = bindCamera(host);
        host.runUntil(() -> rv.getChildCount() == 1, Duration.ofSeconds(15));
        host.click(row(rv).set);
        waitFor(host, DeviceSettingFragment.class);
        DeviceTransferFragment transfer = openSetting(host, R.string.device_transfer, DeviceTransferFragment.class);
        DeviceTransferLayoutBinding b = transfer.getViewDataBinding();
        // The first tap on tvButton moves on to the account entry, where the receiving account is
        // typed before the second tap.
        host.click(b.tvButton);
        b.etAccount.setText(bob);
        host.click(b.tvButton);
        // The verification-code section shows only after the account is accepted.
        assertTrue(host.runUntil(() -> b.clVerificationCode.getVisibility() == View.VISIBLE, Duration.ofSeconds(15)));
        host.click(b.tvSendCode);
        // After the code is sent, the code 123456 is typed and tvButton submits the transfer.
        b.etVerificationCode.setText("123456");
        host.click(b.tvButton);
        // The transfer waits up to twenty seconds for tvTransfer to read the success text.
        assertTrue(host.runUntil(() -> text(R.string.transfer_success).equals(b.tvTransfer.getText().toString()), Duration.ofSeconds(20)));
        // The final tvButton tap closes the transfer and the settings page.
        host.click(b.tvButton);
        waitForGone(host, DeviceSettingFragment.class);
        // The list drops the transferred camera, and its adapter count reaches zero.
        host.runUntil(() -> rv.getAdapter().getItemCount() == 0, Duration.ofSeconds(15));
        assertEquals(0, rv.getAdapter().getItemCount());
        logOut(host);

        signIn(host, (LoginFragment) home(host), bob, "secret123");
        RecyclerView bobsList = waitFor(host, DeviceListNewFragment.class).getViewDataBinding().rv;
        host.runUntil(() -> bobsList.getChildCount() == 1, Duration.ofSeconds(15));
        assertEquals(dn, row(bobsList).getInfo().getDeviceName());
        // getOwned is 1 here because a transferred camera is owned by the new account, unlike a
        // shared one.
        assertEquals(1, row(bobsList).getInfo().getOwned());
    }

    /** A bound camera is online: its sound settings show its values and keep a saved change. */
    @Test
    public void boundCameraSettingsPageKeepsAChangedValue() throws Exception {
        // Binds a camera with product key PKcam and returns its list row.
        DeviceListItemBigLayoutBinding row = signInAndBind(host, "PKcam", "cam-" + UUID.randomUUID().toString().substring(0, 6));
        host.click(row.set);
        waitFor(host, DeviceSettingFragment.class);
        // Finds the sound-configuration row in settings and opens its page.
        DeviceSoundConfigFragment sound = openSetting(host, R.string.sound_configuration, DeviceSoundConfigFragment.class);
        SeekBar mic = sound.getView().findViewById(R.id.seekbar_mic);
        // The microphone bar first shows 50, the value read for the new camera.
        assertTrue(host.runUntil(() -> mic.getProgress() == 50, Duration.ofSeconds(15)));
        mic.setProgress(80);
        // tv_right saves, and the success toast confirms the save.
        host.click(sound.getView().findViewById(R.id.tv_right));
        assertTrue(host.runUntil(() -> text(R.string.SET_SUCCESS).equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(15)));
        host.current().onBackPressed();
        // The sound page must be gone before its settings row is opened again.
        waitForGone(host, DeviceSoundConfigFragment.class);

        // Reopening reads the values anew, so a bar at 80 shows the change was kept, not just left
        // on screen.
        sound = openSetting(host, R.string.sound_configuration, DeviceSoundConfigFragment.class);
        SeekBar reopened = sound.getView().findViewById(R.id.seekbar_mic);
        // The failure message includes the progress the reopened bar shows.
        assertTrue("mic " + reopened.getProgress(), host.runUntil(() -> reopened.getProgress() == 80, Duration.ofSeconds(15)));
    }

    /** A bound camera's row shows its arm icon, disarmed; a tap arms the camera and the icon shows it armed. */
    @Test
    public void aTapOnTheArmIconArmsTheCamera() throws Exception {
        // Binds a camera and takes its list row.
        DeviceListItemBigLayoutBinding row = signInAndBind(host, "PKcam", "cam-" + UUID.randomUUID().toString().substring(0, 6));
        assertEquals(View.VISIBLE, row.deviceArm.getVisibility());
        // Drawables loaded from the same resource share a ConstantState, so comparing them tells
        // which icon the row shows.
        assertEquals(icon(R.mipmap.disarm), row.deviceArm.getBackground().getConstantState());
        host.click(row.deviceArm);
        // The toast whose text is string_new_alarmon1 confirms that the arm request was answered.
        assertTrue(host.runUntil(() -> text(R.string.string_new_alarmon1).equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(15)));
        // the camera is armed: the cloud reads its ArmState 1
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", row.getInfo().getDeviceId());
        // Queries the local IoT cloud directly for the device's properties by its iotId, bypassing
        // the app.
        JSONObject props = (JSONObject) LocalIoTCloud.get().handle(new IoTRequestBuilder()
                .setPath("/thing/properties/get").setParams(params).build()).getData();
        assertEquals(1, props.getJSONObject("ArmState").getInt("value"));
        // The row is fetched again from the list because the list may have redrawn it after
        // arming.
        assertEquals(icon(R.mipmap.arm), row(waitFor(host, DeviceListNewFragment.class).getViewDataBinding().rv).deviceArm.getBackground().getConstantState());
    }

    /** A bound recorder has channels: its settings' channel management lists each of them. */
    @Test
    public void boundRecorderChannelListOpens() throws Exception {
        // The product key a14DlpdtDGF binds a device that the test treats as a recorder with four
        // channels.
        DeviceListItemBigLayoutBinding row = signInAndBind(host, "a14DlpdtDGF", "nvr" + UUID.randomUUID().toString().substring(0, 6));
        host.click(row.set);
        waitFor(host, DeviceSettingFragment.class);
        // The first RecyclerView under the channel page holds the channel rows.
        ChannelManageFragment channels = openSetting(host, R.string.channel_manage, ChannelManageFragment.class);
        RecyclerView list = firstList(channels.getView());
        // Exactly four channel rows are expected.
        assertTrue(host.runUntil(() -> list.getAdapter().getItemCount() == 4, Duration.ofSeconds(15)));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Scrolling to each position and letting 200 ms pass makes that position's view holder
            // exist before its texts are read.
            list.scrollToPosition(i);
            host.run(Duration.ofMillis(200));
            names.addAll(texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        assertTrue(names.toString(), names.containsAll(Arrays.asList("CH1", "CH2", "CH3", "CH4")));
        // the app took the recorder's channels from the cloud as its sub-devices, for preview and playback
        String iotId = DeviceListController.getInstance().getDeviceList().get(0).getDeviceId();
        // The controller keeps the recorder's four channels as its sub-devices.
        assertEquals(4, DeviceListController.getInstance().getDeviceChild(iotId).size());
    }

    /** An alarm the camera reports shows, in its alarm messages, the picture the camera took. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void alarmShowsItsPicture() throws Exception {
        // The device name is kept so that the event reported next carries it.
        String dn = "cam-" + UUID.randomUUID().toString().substring(0, 6);
        DeviceListItemBigLayoutBinding row = signInAndBind(host, "PKcam", dn);
        // The event id is built from the device name, so each run reports a different event.
        LocalIoTCloud.get().reportDeviceEvent("PKcam", dn, "Motion detected", "Someone at the door", "ev-" + dn);
        host.click(row.alarm);
        RecyclerView alarmRows = waitFor(host, AlarmListFragment.class).getView().findViewById(R.id.rv);
        // Exactly one alarm row is expected.
        assertTrue(host.runUntil(() -> alarmRows.getChildCount() == 1, Duration.ofSeconds(15)));
        // The row's view holder is the app's SmipleLoadViewHolder, whose binding exposes the image
        // view im.
        ImageView picture = ((AlarmNewItemLayoutBinding) ((SmipleLoadViewHolder) alarmRows.getChildViewHolder(alarmRows.getChildAt(0))).getViewDataBingding()).im;
        // the app's placeholder is a ring, clear in its middle; the picture fills it
        assertTrue(host.runUntil(() -> Color.alpha(centre(picture)) == 255, Duration.ofSeconds(15)));
    }

    /** A camera records to its card from its bind on: card playback lists the day's records and plays one. */
    @Test
    public void cardPlaybackListsAndPlaysTheDaysRecords() throws Exception {
        DeviceListItemBigLayoutBinding row = signInAndBind(host, "PKcam", "cam-" + UUID.randomUUID().toString().substring(0, 6));
        // The play view depends on the layout: play2 when it shows, otherwise play.
        host.click(row.play2.getVisibility() == View.VISIBLE ? row.play2 : row.play);
        PreviewFragment preview = waitFor(host, PreviewFragment.class);
        host.click(preview.getView().findViewById(R.id.playback));
        RemoteRecordFragment playback = waitFor(host, RemoteRecordFragment.class);
        TimeRuleView2 bar = playback.getViewDataBinding().timeRule;
        // The time bar's part list fills once the day's records are loaded.
        assertTrue(host.runUntil(() -> bar.getmTimePartList() != null && !bar.getmTimePartList().isEmpty(), Duration.ofSeconds(20)));
        // it plays the record from the bar's time on: the bar follows the stream's position
        int start = bar.getmTimePartList().get(0).startTime;
        // The bar's current time must pass the first record's start by at least 3 while it plays.
        assertTrue(host.runUntil(() -> bar.getCurrentTime() >= start + 3, Duration.ofSeconds(15)));
        // Staying under start + 60 shows that the bar follows the stream instead of jumping ahead.
        assertTrue(bar.getCurrentTime() < start + 60);
    }

    /** A newer firmware published for the recorder is offered, installed through progress to its result; the recorder then runs it. */
    @Test
    public void newerFirmwareIsOfferedAndInstalled() throws Exception {
        // Publishes a newer firmware version on the account server before the recorder is bound.
        AccountServer.setFirmware("Stand-in", "V1.1.0", "2025-06-01", "Faster playback");
        // The finally block resets the account server so that later tests see its first firmware.
        try {
            DeviceListItemBigLayoutBinding row = signInAndBind(host, "a14DlpdtDGF", "nvr" + UUID.randomUUID().toString().substring(0, 6));
            host.click(row.set);
            waitFor(host, DeviceSettingFragment.class);
            UpdateFirmwareInfoFragment offer = openSetting(host, R.string.firmware_upgrade_title_up, UpdateFirmwareInfoFragment.class);
            String shown = texts(offer.getView()).toString();
            // The offer page shows both the current and the new version lines and the release
            // note.
            assertTrue(shown, shown.contains("V1.0.0 2024-01-01") && shown.contains("V1.1.0 2025-06-01") && shown.contains("Faster playback"));
            // The tv view starts the install; the progress page then gives way to the result page.
            host.click(offer.getViewDataBinding().tv);
            waitFor(host, UpdateFirmwareProgerssFragment.class);
            waitFor(host, UpdateFirmwareResultFragment.class);

            // Back on the list, the recorder's settings: the check now finds it up to date, and About shows the new version.
            host.current().onBackPressed();
            // The settings page closes once back is pressed from the result page.
            waitForGone(host, DeviceSettingFragment.class);
            host.run(Duration.ofSeconds(1)); // its exit animation ends before the list is tapped again
            // Clears toasts so that the up-to-date check below can only match a toast from this
            // second visit.
            ShadowToast.reset();
            // The list row is taken from the list fragment afresh for the second visit to
            // settings.
            host.click(row(waitFor(host, DeviceListNewFragment.class).getViewDataBinding().rv).set);
            waitFor(host, DeviceSettingFragment.class);
            // When the device is up to date the firmware row stays on settings, so the page waited
            // for is DeviceSettingFragment itself.
            openSetting(host, R.string.firmware_upgrade_title_up, DeviceSettingFragment.class);
            // showedToast checks every toast since the reset, not just the latest, so a later
            // toast cannot hide it.
            assertTrue(host.texts() + " " + ShadowToast.getTextOfLatestToast(),
                    host.runUntil(() -> ShadowToast.showedToast(text(R.string.YOU_ARE_UP_TO_DATE)), Duration.ofSeconds(15)));
            // The about page must list the new version with its release date.
            DevcieBaseInfoFragment about = openSetting(host, R.string.about_device, DevcieBaseInfoFragment.class);
            assertTrue(texts(about.getView()).toString(), host.runUntil(() -> texts(about.getView()).contains("V1.1.0 2025-06-01"), Duration.ofSeconds(5)));
        } finally {
            // Resets the account server even when an assertion above fails.
            AccountServer.reset();
        }
    }

    // ---------------------------------------------------------------- helpers

    /** An image as the app's resources give it, to compare with what a view shows. */
    private static Drawable.ConstantState icon(int id) {
        // Loads the drawable from the application's resources for comparison.
        return RuntimeEnvironment.getApplication().getDrawable(id).getConstantState();
    }

    /** The colour in the middle of what an image view shows. */
    private static int centre(ImageView view) {
        // An unlaid-out view has no pixels to sample, so 0, which is fully transparent, is
        // returned and callers keep waiting.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return 0;
        }
        // Draws the view into an ARGB bitmap of its own size; for a 200 by 100 view the pixel
        // sampled is at (100, 50).
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** From the app's start: signs in, binds a device through the add-device flow's bind step, names it; its list row. */
    static DeviceListItemBigLayoutBinding signInAndBind(AppHost host, String pk, String dn) throws Exception {
        // A new account for each call, so the bound device is the only row in its list.
        signIn(host, startAtSignIn(host), "dev" + UUID.randomUUID().toString().substring(0, 6) + "@example.com", "secret123");
        RecyclerView rv = waitFor(host, DeviceListNewFragment.class).getViewDataBinding().rv;
        bindDevice(host, pk, dn);
        // The single row the bound device produces must appear before it is returned.
        assertTrue(host.runUntil(() -> rv.getChildCount() == 1, Duration.ofSeconds(15)));
        return row(rv);
    }

    /**
     * Depth-first, in child order; returns the first RecyclerView found, the view itself if it is
     * one, or null when there is none.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // A view that is not a ViewGroup ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the device settings' row of that title; the page it opens. */
    private static <T extends Fragment> T openSetting(AppHost host, int title, Class<T> page) throws Exception {
        // The settings page's list of rows has the id base_body.
        RecyclerView items = host.fragment(DeviceSettingFragment.class).getView().findViewById(R.id.base_body);
        String name = text(title);
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            // Only rows near the screen have view holders, so each position is scrolled to and
            // given 100 ms before its holder is read.
            items.scrollToPosition(i);
            host.run(Duration.ofMillis(100));
            RecyclerView.ViewHolder holder = items.findViewHolderForAdapterPosition(i);
            // The holder can still be null after the scroll, so it is skipped rather than read.
            if (holder != null && texts(holder.itemView).contains(name)) {
                host.click(holder.itemView);
                // Waits for the page of the given type to be resumed.
                return waitFor(host, page);
            }
        }
        // No row carried that title; the message lists the texts of the rows still laid out.
        throw new AssertionError("no settings row " + name + " in " + texts(items));
    }


    private static LoginFragment startAtSignIn(AppHost host) throws Exception {
        // Starts the app, then gives it three seconds to show the privacy dialog.
        host.launch();
        host.run(Duration.ofSeconds(3));
        // Accepts the privacy dialog; the four-second wait that follows lets the sign-in page come
        // up.
        host.dialogView(R.id.privacy_dialog_sure).performClick();
        host.run(Duration.ofSeconds(4));
        // Throws ClassCastException if the home page is not the sign-in page.
        return (LoginFragment) home(host);
    }

    /** The sign-in screen's fields, from whichever of its two layouts the screen size picked. */
    private static final class LoginViews {
        /**
         * Both layouts bind the same field names, so the five views are copied out of whichever
         * one was inflated.
         */
        final EditText name, pwd;
        final View email, agree, go;

        LoginViews(LoginFragment login) {
            Object b = login.getViewDataBinding();
            // Any binding that is not the small layout is cast to LoginLayoutBinding, so a third
            // layout would fail here.
            if (b instanceof LoginLittelLayoutBinding) {
                LoginLittelLayoutBinding l = (LoginLittelLayoutBinding) b;
                name = l.loginName; pwd = l.loginPassword; email = l.loginEmail; agree = l.agreeIm; go = l.login;
            } else {
                LoginLayoutBinding l = (LoginLayoutBinding) b;
                name = l.loginName; pwd = l.loginPassword; email = l.loginEmail; agree = l.agreeIm; go = l.login;
            }
        }
    }

    /** Picks e-mail sign-in, types the account and password, ticks the agreement and taps Login. */
    private static void signIn(AppHost host, LoginFragment login, String account, String password) throws Exception {
        LoginViews v = new LoginViews(login);
        // Chooses e-mail sign-in before the fields are filled.
        host.click(v.email);
        v.name.setText(account);
        v.pwd.setText(password);
        // The agreement is ticked on every call, after the fields are typed.
        host.click(v.agree);
        // Sign-in runs asynchronously; callers wait for the next page themselves.
        host.click(v.go);
    }

    /** The add-device flow's bind step for a new camera, named "Door" as the app then asks; its device name. */
    private static String bindCamera(AppHost host) throws Exception {
        // PKcam and a random device name with a cam- prefix; bindDevice names it Door.
        return bindDevice(host, "PKcam", "cam-" + UUID.randomUUID().toString().substring(0, 6));
    }

    private static String bindDevice(AppHost host, String pk, String dn) throws Exception {
        // The bean carries the product key, the device name, a serial number made of SN plus the
        // device name, and the network type NET_WIFI.
        AliyunDeviceBean bean = new AliyunDeviceBean();
        bean.pk = pk;
        bean.dn = dn;
        bean.sn = "SN" + dn;
        bean.netType = "NET_WIFI";
        // Binds through the controller directly, skipping the add-device pages before the bind
        // step.
        DeviceListController.getInstance().bindDevice(bean, 0, AddDeviceController.getInstance());
        // The app asks for a name once the bind is done.
        waitFor(host, AddDeviceEditNameFragment.class);
        // Taps the Door preset and confirms; the name page must close before the device name is
        // returned.
        host.click(host.current().findViewById(R.id.door));
        host.click(host.current().findViewById(R.id.sure));
        waitForGone(host, AddDeviceEditNameFragment.class);
        return dn;
    }

    /** Personal center, exit, confirm: back on the sign-in screen. */
    private static void logOut(AppHost host) throws Exception {
        // The "my" tab, then its exit entry, each given a second to settle.
        host.click(NavigationTest.shown(host, R.id.homepage_layout_my));
        host.run(Duration.ofSeconds(1));
        host.click(NavigationTest.shown(host, R.id.exit));
        host.run(Duration.ofSeconds(1));
        // The exit is confirmed in the StandardDialogFragment that it opens.
        host.click(waitFor(host, com.galrafen.yun.ui.dialog.StandardDialogFragment.class).getView().findViewById(R.id.dialog_layout_sure));
        // Logout is done only when the home page is a resumed sign-in page.
        assertTrue("sign-in after exit", host.runUntil(() -> home(host) instanceof LoginFragment && home(host).isResumed(), Duration.ofSeconds(15)));
        // Clears the toasts so that none shown before logout reaches the next check.
        ShadowToast.reset();
    }

    /**
     * The toast must already be shown at the call, then two seconds pass and the home page must
     * still be the sign-in page.
     */
    private static void assertToastThenStillSignIn(AppHost host, String expected) throws Exception {
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
        host.run(Duration.ofSeconds(2));
        assertTrue(home(host) instanceof LoginFragment);
        // Clears the toasts so that the next check cannot pass on this toast.
        ShadowToast.reset();
    }

    private static String text(int id) {
        // Resolves a string resource in the application's current locale.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static DeviceListItemBigLayoutBinding row(RecyclerView rv) {
        // Binding of the list's first laid-out row; it throws if the list has no child.
        return (DeviceListItemBigLayoutBinding) ((SmipleLoadViewHolder) rv.getChildViewHolder(rv.getChildAt(0))).getViewDataBingding();
    }

    /** The text fields under a view, in tree order. */
    private static List<EditText> edits(View view) {
        // Unlike texts, this does not look at visibility, so hidden text fields are included too.
        List<EditText> out = new ArrayList<>();
        if (view instanceof EditText) {
            out.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(edits(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The texts of the visible text views under a view, in tree order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Any view that is not VISIBLE is skipped together with its subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // An empty text adds nothing; an EditText counts as a TextView, so typed text is included.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        // For a layout holding a visible title and one row with two labels, the list is the title,
        // then the two labels.
        return out;
    }

    private static void waitForGone(AppHost host, Class<? extends Fragment> type) throws Exception {
        // The wait ends when no fragment of that type is found or the one found is no longer
        // added; fifteen seconds at most.
        assertTrue(type.getSimpleName() + " still shown", host.runUntil(() -> {
            Fragment f = find(((FragmentActivity) host.current()).getSupportFragmentManager(), type);
            return f == null || !f.isAdded();
        }, Duration.ofSeconds(15)));
    }

    private static Fragment home(AppHost host) {
        // The fragment in the container with id home, which is either the sign-in page or the home
        // page.
        return ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.home);
    }

    /** Lets time pass until a fragment of the type is shown (at most 15 s). */
    private static <T extends Fragment> T waitFor(AppHost host, Class<T> type) throws Exception {
        // A fragment counts as shown only when it is found, resumed and has its view.
        boolean shown = host.runUntil(() -> {
            T f = find(((FragmentActivity) host.current()).getSupportFragmentManager(), type);
            return f != null && f.isResumed() && f.getView() != null;
        }, Duration.ofSeconds(15));
        if (!shown) {
            // The failure message names the home fragment and the latest toast, which usually tell
            // why the page never came.
            throw new AssertionError(type.getSimpleName() + " not shown; home is " + home(host) + ", toast " + ShadowToast.getTextOfLatestToast());
        }
        // The fragment is looked up again after the wait, since runUntil returns only whether the
        // condition held.
        return find(((FragmentActivity) host.current()).getSupportFragmentManager(), type);
    }

    /**
     * Searches the manager's fragments in order, and, before moving on, the child fragments of
     * each added one; the first match wins.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            // Fragments not added are skipped for their children, since their child managers hold
            // nothing shown.
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * Records the sign-in request's address as the account server receives it, and checks the
     * app's shared-preference files for the password.
     */
    @Test
    public void signInKeepsThePasswordOutOfTheAddressAndTheAppsFiles() throws Exception {
        LoginFragment login = startAtSignIn(host);
        // The sign-in request as the account server receives it (the address is what servers and
        // proxies log); the stand-in answers it as before.
        java.lang.reflect.Field running = AccountServer.class.getDeclaredField("running");
        java.lang.reflect.Field field = AccountServer.class.getDeclaredField("server");
        java.lang.reflect.Method handle = AccountServer.class.getDeclaredMethod("handle", com.sun.net.httpserver.HttpExchange.class);
        running.setAccessible(true);
        field.setAccessible(true);
        handle.setAccessible(true);
        Object standIn = running.get(null);
        com.sun.net.httpserver.HttpServer server = (com.sun.net.httpserver.HttpServer) field.get(standIn);
        // A CopyOnWriteArrayList, because the server's thread adds addresses while the test thread
        // reads them.
        List<String> addresses = new java.util.concurrent.CopyOnWriteArrayList<>();
        // HttpServer sends each request to the context with the longest matching path, so this one
        // takes the getCode request, records its address and passes the exchange to handle.
        server.createContext("/oauth/v2/getCode", ex -> {
            addresses.add(ex.getRequestURI().toString());
            try {
                handle.invoke(standIn, ex);
            } catch (ReflectiveOperationException e) {
                // HttpHandler.handle may throw only IOException, so reflection failures are
                // wrapped in it.
                throw new java.io.IOException(e);
            }
        });
        try {
            signIn(host, login, "dave" + UUID.randomUUID().toString().substring(0, 6) + "@example.com", "secret123");
            waitFor(host, DeviceListNewFragment.class);
        } finally {
            // The context is removed even on failure, so later tests use the server's own routing.
            server.removeContext("/oauth/v2/getCode");
        }
        // Exactly one getCode request is made by a single sign-in.
        assertEquals(1, addresses.size());
        // The recorded address must not contain the word password.
        assertFalse(addresses.get(0), addresses.get(0).contains("password"));
        java.io.File[] prefs = new java.io.File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs").listFiles();
        // At least one preferences file must exist, or the loop below would check nothing.
        assertTrue(prefs.length > 0);
        for (java.io.File f : prefs) {
            // Each preferences file is read whole as UTF-8 and must not contain the typed
            // password.
            String kept = new String(java.nio.file.Files.readAllBytes(f.toPath()), java.nio.charset.StandardCharsets.UTF_8);
            assertFalse(f.getName(), kept.contains("secret123"));
        }
    }
}
