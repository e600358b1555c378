/*
 * Two start-up tests, each on a fresh AppHost that is not closed, so the next launch ends its
 * screens. The first checks the application class, the splash activity and a shared string id,
 * then that the privacy dialog holds the splash until accepted, and that acceptance leads to
 * MainAcitivty with a tag extra. The second turns on debug mode with eight taps, writes a log
 * file, submits it, and waits for the success toast and the button's reset text.
 */
package com.galrafen.yun;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The app starts as the start command starts it: splash first, then the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startShowsSplashThenPrivacyThenSignIn() throws Exception {
        AppHost host = new AppHost();
        Activity splash = host.launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof SeeApplication);
        assertTrue(splash instanceof WelcomeActivity);
        assertNotNull(splash.findViewById(R.id.start_layout_im));
        // The router's R names app_name by its numeric id; that id must still be the app's name.
        assertEquals(splash.getString(R.string.app_name), splash.getString(com.aliyun.alink.router.R.string.app_name));

        // First run: the privacy dialog waits for consent; nothing moves on without it.
        host.run(Duration.ofSeconds(3));
        // Three seconds of app time without consent leave the splash in place; had it started
        // anything, run would have switched the current screen.
        assertTrue(host.current() instanceof WelcomeActivity);
        View agree = host.dialogView(R.id.privacy_dialog_sure);
        assertNotNull("privacy dialog shown", agree);
        agree.performClick();

        // run picks up the activity that the splash starts after consent and returns it.
        Activity main = host.run(Duration.ofSeconds(4));
        assertTrue(main instanceof MainAcitivty);
        // 0 is the default of getIntExtra, so a missing extra fails the assertion, just as a
        // different value does.
        assertEquals(12289, main.getIntent().getIntExtra("home.activiyt.show.fragment.tag", 0));
    }

    @Test
    public void submitLogOnStartScreenShowsSuccessAndSubmitLogAgain() throws Exception {
        AppHost host = new AppHost();
        Activity splash = host.launch();
        host.run(Duration.ofSeconds(3)); // the privacy dialog keeps the start screen shown
        TextView debugMode = splash.findViewById(R.id.debug_mode);
        // tap sleeps 350 ms of real time before each tap, so all eight pass the wall-clock
        // double-tap guard; they take at least 2.8 s of real time.
        for (int i = 0; i < 8; i++) {
            host.tap(debugMode); // the 8th tap turns debug mode on
        }
        // The host has no logcat program: a log file where the collector writes it.
        Files.write(new File(splash.getFilesDir(), "log1.txt").toPath(), "a log line\r\n".getBytes());
        host.tap(debugMode); // Submit log
        // getTextOfLatestToast is null before any toast; String.valueOf turns that into "null", so
        // the check is simply false rather than throwing.
        host.until("log submitted", () -> splash.getString(R.string.log_submission_successful)
                .equals(String.valueOf(ShadowToast.getTextOfLatestToast())), Duration.ofSeconds(10));
        // the upload's thread sets the text through the UI thread, just after the toast
        host.until("button reads Submit log again", () -> splash.getString(R.string.submit_log)
                .equals(debugMode.getText().toString()), Duration.ofSeconds(5));
    }
}
