/*
 * Robolectric tests drive the app through the host object, which launches it, advances its clock,
 * finds the current activity and clicks views. AccountServer and the SystemController singleton
 * are reset around each test, so the tests can run in any order. Every test goes through
 * startToSignIn first and then types and clicks as a user would. Waits poll the fragment tree or
 * the latest toast while time is advanced in small steps. Together the tests cover the start
 * notice and update offer, virtual device groups, and the register and password-reset errors.
 */
package com.galrafen.yun;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.iot.aep.sdk.apiclient.LocalIoTCloud;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;

import com.galrafen.yun.controller.SystemController;
import com.galrafen.yun.databinding.RegisterAccountLayoutBinding;
import com.galrafen.yun.standin.server.AccountServer;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.fragment2.ForgotPasswordFragment;
import com.galrafen.yun.ui.fragment2.RegisterAccountFragment;
import com.galrafen.yun.util.DevicePkTypeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The screens that call the app's own account server show what it answers. */
@RunWith(RobolectricTestRunner.class)
public class AccountServerScreensTest {
    /**
     * One host per test instance; launch, run, click, dialogView and current are its only uses
     * here.
     */
    private final AppHost host = new AppHost();

    @Before
    public void resetServer() throws Exception {
        // Notice, version and account settings from an earlier test must not leak into this one.
        AccountServer.reset();
        // A fresh process: the notice kept by the previous test's start does not carry over.
        java.lang.reflect.Field instance = SystemController.class.getDeclaredField("mSystemController");
        // setAccessible lets the reflective write reach the static field even when it is not
        // public.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void restoreServer() {
        // Resetting again afterwards leaves defaults for test classes that run later.
        AccountServer.reset();
    }

    /** Start, agree to the privacy terms, and wait for the sign-in screen. */
    private MainAcitivty startToSignIn() throws Exception {
        // The host gets 3 s for the privacy dialog to appear and 4 s after agreeing. The cast
        // check fails if any other activity is current by then.
        host.launch();
        host.run(Duration.ofSeconds(3));
        host.dialogView(R.id.privacy_dialog_sure).performClick();
        Activity main = host.run(Duration.ofSeconds(4));
        assertTrue(main instanceof MainAcitivty);
        return (MainAcitivty) main;
    }

    /** Lets time pass until a fragment with this tag or class name is shown (at any depth), for at most a few seconds. */
    private Fragment waitFor(String tag) throws Exception {
        return waitFor(tag, 10);
    }

    private Fragment waitFor(String tag, int seconds) throws Exception {
        // The current activity is looked up on every poll because it can change during the wait.
        // The second find returns null if the time ran out.
        waitUntil(() -> find(((FragmentActivity) host.current()).getSupportFragmentManager(), tag) != null, seconds);
        return find(((FragmentActivity) host.current()).getSupportFragmentManager(), tag);
    }

    /** Lets time pass until the condition holds, for at most a few seconds; returns whether it did. */
    private boolean waitUntil(BooleanSupplier condition) throws Exception {
        return waitUntil(condition, 10);
    }

    private boolean waitUntil(BooleanSupplier condition, int seconds) throws Exception {
        // The deadline is wall-clock time. Each step advances the host 100 ms and sleeps 20 ms for
        // real, so background threads also progress. The final check counts a condition that
        // turned true just at the deadline.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            host.run(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    private static Fragment find(FragmentManager manager, String tag) {
        // Depth-first search over added fragments and their children, matching either the tag or
        // the simple class name. The first match wins, so a class name found before a nested one
        // is returned.
        for (Fragment f : manager.getFragments()) {
            if (!f.isAdded()) {
                continue;
            }
            if (tag.equals(f.getTag()) || tag.equals(f.getClass().getSimpleName())) {
                return f;
            }
            Fragment inner = find(f.getChildFragmentManager(), tag);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Signs in on the sign-in screen with an e-mail account, as a user types it. */
    private void signIn(String email, String password) throws Exception {
        Fragment login = waitFor("LoginFragment");
        assertNotNull("sign-in screen", login);
        View root = login.getView();
        // The fields are collected after login_email is clicked, so they are the ones present once
        // that mode is shown.
        host.click(root.findViewById(R.id.login_email));
        List<EditText> fields = new ArrayList<>();
        collectEdits(root, fields);
        // The first two EditTexts in layout order are taken as e-mail and password.
        fields.get(0).setText(email);
        fields.get(1).setText(password);
        // The agreement is ticked before login is pressed.
        host.click(root.findViewById(R.id.agree_im));
        host.click(root.findViewById(R.id.login));
    }

    private static void collectEdits(View view, List<EditText> out) {
        // A pre-order walk, so the list follows the layout order of the views.
        if (view instanceof EditText) {
            out.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectEdits(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void startShowsTheServerNoticeAndOffersTheNewerVersion() throws Exception {
        AccountServer.setNotice("Maintenance tonight", "The service pauses from 2:00 to 3:00.");
        // This version is above the installed 20064/2.0.64 that the next test uses, so an update
        // must be offered.
        AccountServer.setVersion("99999", "9.9.99", 4, "");
        startToSignIn();

        Fragment notice = waitFor("SystemMsgFragment");
        assertNotNull("server notice shown at start", notice);
        // The notice is a DialogFragment, and its title and context views are read from the shown
        // dialog.
        Dialog dialog = ((DialogFragment) notice).getDialog();
        assertEquals("Maintenance tonight", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("The service pauses from 2:00 to 3:00.", ((TextView) dialog.findViewById(R.id.context)).getText().toString());
        assertNotNull("update offered for a newer version", waitFor("UpdateVersionFragment"));
    }

    @Test
    public void noNoticeWithoutMessageAndNoUpdateForTheInstalledVersion() throws Exception {
        // The title is set without a message.
        AccountServer.setNotice("Maintenance tonight", "");
        AccountServer.setVersion("20064", "2.0.64", 4, "");
        startToSignIn();
        // The check's answer comes within a few seconds (see the test above): let them pass.
        waitUntil(() -> false, 3);

        // The short one-second timeout is used because absence is expected; a null result means
        // the screen never appeared.
        assertNull("a notice without message is not shown", waitFor("SystemMsgFragment", 1));
        assertNull("no update for the installed version", waitFor("UpdateVersionFragment", 1));
    }

    /** Signs in, has one camera bound to the account on the IoT cloud, and opens the virtual device tab. */
    private Fragment openVirtualDevices(String camera) throws Exception {
        // With no notice, no dialog covers the screens this flow needs.
        AccountServer.setNotice(null, null);
        startToSignIn();
        signIn(camera.toLowerCase() + "@example.com", "secret12");
        Fragment list = waitFor("DeviceListNewFragment");
        assertNotNull("device list after sign-in", list);
        Map<String, Object> params = new HashMap<>();
        params.put("productKey", DevicePkTypeUtil.DEVICE_WIFI_KEY);
        params.put("deviceName", camera);
        // The camera is bound through the local IoT cloud, and the bind call must answer 200.
        assertEquals(200, LocalIoTCloud.get().handle(new IoTRequestBuilder().setPath("/awss/time/window/user/bind").setParams(params).build()).getCode());
        // The user pulls the list down to refresh it.
        ((SwipeRefreshLayout.OnRefreshListener) list).onRefresh();
        View custom = list.getView().findViewById(R.id.device_custom);
        SwipeRefreshLayout refresh = list.getView().findViewById(R.id.sl);
        // The tab must be visible and refreshing must be finished before it is clicked.
        assertTrue("virtual device tab shown once a camera is listed",
                waitUntil(() -> custom.getVisibility() == View.VISIBLE && !refresh.isRefreshing()));
        host.click(custom);
        Fragment virtual = waitFor("VirtuaDeviceFragment");
        assertNotNull(virtual);
        return virtual;
    }

    /** Add, tick the first camera, name the group, next, and save the channel order. */
    private void addVirtualDevice(Fragment virtual, String name) throws Exception {
        // The flow is add, tick the first camera row, name the group, confirm, then confirm the
        // order screen.
        host.click(virtual.getView().findViewById(R.id.add));
        Fragment add = waitFor("VirtuaDeviceAddFragment");
        assertNotNull(add);
        RecyclerView cameras = add.getView().findViewById(R.id.rv);
        assertTrue(waitUntil(() -> cameras.getChildCount() > 0));
        host.click(cameras.getChildAt(0));
        List<EditText> edits = new ArrayList<>();
        collectEdits(add.getView(), edits);
        edits.get(0).setText(name);
        host.click(add.getView().findViewById(R.id.sure));
        Fragment sort = waitFor("VirtuaDeviceSortFragment");
        // The order screen may not appear, for example when the add screen refuses a duplicate
        // name; waitFor then gives null after its 10 s wait and the step is skipped.
        if (sort != null) {
            host.click(sort.getView().findViewById(R.id.sure));
        }
    }

    /**
     * Only rows currently laid out are read (child views, not adapter items).
     */
    private List<String> rows(Fragment virtual) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = virtual.getView().findViewById(R.id.rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv1)).getText().toString());
        }
        return out;
    }

    @Test
    public void addedVirtualDeviceIsListed() throws Exception {
        Fragment virtual = openVirtualDevices("CAMVD1");
        // A fresh account has no groups.
        assertTrue("empty at first", rows(virtual).isEmpty());

        addVirtualDevice(virtual, "Front door");

        // waitForToast also clears the toast, so later waits see only new ones.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.added_successfully), waitForToast());
        Fragment shown = waitFor("VirtuaDeviceFragment");
        // The row count is polled because the list refreshes after the add.
        assertTrue(waitUntil(() -> rows(shown).size() == 1));
        assertEquals(Arrays.asList("Front door"), rows(shown));
    }

    @Test
    public void secondVirtualDeviceNeedsItsOwnNameAndIsListedBesideTheFirst() throws Exception {
        Fragment virtual = openVirtualDevices("CAMVD2");
        addVirtualDevice(virtual, "Front door");
        Fragment shown = waitFor("VirtuaDeviceFragment");
        assertTrue(waitUntil(() -> rows(shown).size() == 1));

        // The name the server already lists is refused on the add screen.
        addVirtualDevice(shown, "Front door");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.duplicate_device_name), waitForToast());
        // Back leaves the refused add screen, and 500 ms lets the list screen return.
        host.current().onBackPressed();
        host.run(Duration.ofMillis(500));

        // Each new group is sent with the id "0": the server keeps both.
        Fragment again = waitFor("VirtuaDeviceFragment");
        addVirtualDevice(again, "Garden");
        Fragment after = waitFor("VirtuaDeviceFragment");
        assertTrue(waitUntil(() -> rows(after).size() == 2));
        // Rows appear in the order the groups were added.
        assertEquals(Arrays.asList("Front door", "Garden"), rows(after));
    }

    /** Register refuses an e-mail that already has an account; a password reset refuses one that has none. */
    @Test
    public void registerOfAnExistingAccountAndResetOfAnUnknownOneAreRefused() throws Exception {
        AccountServer.setNotice(null, null);
        startToSignIn();
        // The same address is used again on the register screen below.
        signIn("erin@example.com", "secret12");
        assertNotNull("device list after sign-in", waitFor("DeviceListNewFragment"));
        // My tab, then exit, then the confirming dialog, which brings back the sign-in screen.
        host.click(NavigationTest.shown(host, R.id.homepage_layout_my));
        host.run(Duration.ofSeconds(1));
        host.click(NavigationTest.shown(host, R.id.exit));
        host.click(waitFor("StandardDialogFragment").getView().findViewById(R.id.dialog_layout_sure));
        // The sign-in fragment must be both found and resumed before register is clicked.
        assertTrue("sign-in after exit", waitUntil(() -> find(((FragmentActivity) host.current()).getSupportFragmentManager(), "LoginFragment") != null
                && find(((FragmentActivity) host.current()).getSupportFragmentManager(), "LoginFragment").isResumed()));

        host.click(NavigationTest.shown(host, R.id.register));
        RegisterAccountLayoutBinding register = ((RegisterAccountFragment) waitFor("RegisterAccountFragment")).getViewDataBinding();
        register.loginName.setText("erin@example.com");
        register.verificationCode.setText("123456");
        register.loginPassword.setText("other456");
        host.click(register.agreeIm);
        // Earlier toasts are cleared so the next wait sees only register's answer.
        ShadowToast.reset();
        host.click(register.complete);
        // The expected text is built from resources as register + failed + ":" + the text for
        // error 1002.
        assertEquals(text(R.string.register) + text(R.string.failed) + ":" + text(R.string.http_error_code_1002), waitForToast());
        host.current().onBackPressed();
        host.run(Duration.ofSeconds(1));

        host.click(NavigationTest.shown(host, R.id.forget_password));
        host.click(waitFor("ForgetPasswordTypeSelectionFragment").getView().findViewById(R.id.register_email));
        ForgotPasswordFragment forgot = (ForgotPasswordFragment) waitFor("ForgotPasswordFragment");
        forgot.getViewDataBinding().loginName.setText("nobody@example.com");
        forgot.getViewDataBinding().verificationCode.setText("123456");
        forgot.getViewDataBinding().loginPassword.setText("other456");
        host.click(forgot.getViewDataBinding().complete);
        // An unknown address gives the error-1004 text, and the page stays open.
        assertEquals(text(R.string.reset_password) + text(R.string.failed) + ":" + text(R.string.http_error_code_1004), waitForToast());
        assertTrue("reset page still shown", forgot.isResumed());
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private String waitForToast() throws Exception {
        // If no toast comes within 10 s, null is returned and the caller's assertEquals fails. The
        // reset makes the next call wait for a new toast.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }
}
