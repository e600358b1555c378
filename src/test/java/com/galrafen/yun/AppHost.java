/*
 * Runs the app inside Robolectric the way a phone's host would. launch resolves the manifest's
 * launcher intent, and start builds each activity through to visible. run, until and runUntil
 * advance the main looper in short steps and start any activity the shown screen asks for.
 * `current` always holds the newest screen, and every lookup (view, dialogs, texts, fragment,
 * screenshot) reads from it, while `started` keeps every controller so close can end them newest
 * first. A static lastLaunched links hosts across tests, so a new launch first ends the screens a
 * previous host left running. Taps wait on real wall-clock time, and the waiting loops sleep
 * briefly so background threads can answer.
 */
package com.galrafen.yun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a phone, under Robolectric: starts the manifest's launcher activity as the
 * launcher does, lets time pass on the main looper, and starts each activity the app asks for.
 */
public final class AppHost {
    /**
     * Controller of the most recently started activity; it stays null until launch or start runs,
     * so every accessor below needs one of those first.
     */
    private ActivityController<? extends Activity> current;
    /**
     * Every controller this host built, in start order; close walks it backwards and then empties
     * it.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /**
     * Static, so it is shared by every host in the JVM; this is how a launch finds screens that an
     * earlier host never closed.
     */
    private static AppHost lastLaunched;

    /** Launches the launcher activity that the manifest names. */
    public Activity launch() throws ClassNotFoundException {
        // A launch starts a new run of the app: the screens of the previous run (an earlier test
        // that did not close its host) end first.
        if (lastLaunched != null && lastLaunched != this) {
            lastLaunched.close();
        }
        // Set before anything below can throw, so a launch that fails halfway is still ended by
        // the next host's launch.
        lastLaunched = this;
        // The app's own account server, a stand-in on this machine (see README).
        com.galrafen.yun.standin.server.AccountServer.start();
        // The phone's shared storage, mounted with a gigabyte free, as on a phone (Robolectric
        // reports it removed, and StatFs 0 bytes free for a path not registered).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 1 << 18 is 262144, used for the block count and for the free and available counts alike,
        // so the whole volume reads as free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 18, 1 << 18, 1 << 18);
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the MAIN/LAUNCHER activity of the package and returns
        // null when the manifest declares none, hence the check below.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        return start(intent);
    }

    /**
     * Starts one activity from an explicit intent and makes it the current screen. The component's
     * class name is loaded by reflection, so an intent without a component fails here, and an
     * unknown class gives ClassNotFoundException.
     */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() drives create, start, postCreate and resume; visible() attaches the window, so
        // views get laid out and can be clicked and drawn.
        current = Robolectric.buildActivity(type, intent).setup().visible();
        // Recorded before returning, so close ends this screen even when the test fails right
        // after it.
        started.add(current);
        return current.get();
    }

    /** Lets the given time pass, starting the activities that the shown one starts. */
    public Activity run(Duration duration) throws ClassNotFoundException {
        // Time passes in 100 ms slices, so an activity the app starts is picked up within one
        // slice. Integer division: 3 s gives 30 slices, 150 ms gives 1, and 50 ms gives 0, which
        // max raises to 1.
        long steps = Math.max(1, duration.toMillis() / 100);
        for (long i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity consumes the intent, so each start request is handled once.
            // It reads from `current`, which start replaces inside the loop, so later slices watch
            // the new screen.
            Intent next = shadowOf(current.get()).getNextStartedActivity();
            // Implicit intents with no component are passed over, since start needs a class name
            // to build.
            if (next != null && next.getComponent() != null) {
                start(next);
            }
        }
        return current.get();
    }

    /**
     * Taps a view as a person does: more than 300 ms of wall-clock time after the last tap (the
     * app's screens read System.currentTimeMillis and drop quicker taps as double taps), then lets
     * half a second pass.
     */
    public Activity tap(View view) throws ClassNotFoundException, InterruptedException {
        // Always sleeps the full 350 ms, so n taps cost at least n × 350 ms of real time. This is
        // on top of the half second of looper time that run adds afterwards.
        Thread.sleep(350);
        view.performClick();
        return run(Duration.ofMillis(500));
    }

    /**
     * A user's tap on a view: the app's double-tap guards read the wall clock, so a tap comes at
     * least a human pause (400 ms of real time) after the previous one; then the main looper idles.
     */
    public void click(View view) throws InterruptedException {
        // Sleeps only for what is left of 400 ms since the last click. For example, a last click
        // at 1000 with the time now 1250 gives a 150 ms sleep. Before any click lastClick is 0, so
        // the wait is negative and there is no sleep.
        long wait = lastClick + 400 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
        view.performClick();
        lastClick = System.currentTimeMillis();
        // idle runs only the tasks already due on the main looper. Unlike run, it neither moves
        // the clock forward nor starts newly requested activities.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Wall-clock milliseconds of the last click; it is written only by click.
     */
    private long lastClick;

    /**
     * Lets time pass until the condition holds, in small steps of app time and of wall time (the
     * app's background threads and the stand-in servers run in real time); false if it does not
     * hold within the given wall time.
     */
    public boolean runUntil(java.util.function.BooleanSupplier condition, Duration timeout) throws Exception {
        // The deadline is in wall time. Each turn passes 100 ms of app time but only about 20 ms
        // of real sleep, so app time runs well ahead of real time. The condition is checked first,
        // so one that already holds returns true with no time passing.
        long end = System.currentTimeMillis() + timeout.toMillis();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // run can switch the current screen, so conditions should read through current()
            // rather than hold an earlier Activity.
            run(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return true;
    }

    /**
     * Ends the activities started, newest first, as the system does when the app's task ends, so
     * that the app's process-wide registrations (bus listeners, controllers) of this run's screens
     * do not outlive it into the next test.
     */
    public void close() {
        // Newest first, matching the back stack. An already destroyed activity is skipped, so it
        // is not driven through its lifecycle a second time.
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = started.get(i);
            try {
                if (!c.get().isDestroyed()) {
                    // Pause, stop, destroy is the order in which the system ends a resumed
                    // activity. A RuntimeException from any step gives up on that screen only, and
                    // the loop goes on to the older ones.
                    c.pause().stop().destroy();
                }
            } catch (RuntimeException e) {
                // an activity of an earlier test's environment that can no longer end cleanly
            }
        }
        // Emptied so that a second close does nothing, and a later launch on this host starts from
        // a fresh list.
        started.clear();
        // Only unlinks itself; if another host has launched since, the static keeps pointing at
        // that host.
        if (lastLaunched == this) {
            lastLaunched = null;
        }
        // Runs the work that destruction posted to the main looper before the next test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the shown screen or one of its dialogs with this id; fails if none shows. */
    public View view(int id) {
        // getResourceEntryName throws Resources.NotFoundException for an id that is not a
        // resource, so the failure message needs a real id.
        View view = dialogView(id);
        if (view == null) {
            throw new AssertionError("no view " + current.get().getResources().getResourceEntryName(id) + " on " + current.get());
        }
        return view;
    }

    /** Lets time pass in small steps until the condition holds; fails after the given time. */
    public Activity until(String what, java.util.function.BooleanSupplier condition, Duration most) throws ClassNotFoundException {
        // Counts looper time, not wall time: each turn adds 200 to waited. With most = 5 s, turns
        // run at waited 0, 200, …, 5000 (26 turns), and the check fails at 5200. That is 5.2 s of
        // app time plus 26 × 20 ms of sleep.
        for (long waited = 0; !condition.getAsBoolean(); waited += 200) {
            if (waited > most.toMillis()) {
                // The message lists the texts on screen, to show where the app stopped.
                throw new AssertionError("not within " + most + ": " + what + "; shown: " + texts());
            }
            run(Duration.ofMillis(200));
            try {
                Thread.sleep(20); // the stand-in servers answer on their own threads
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of throwing, so an interruption only
                // shortens the pause and the method keeps its declared exceptions.
                Thread.currentThread().interrupt();
            }
        }
        return current.get();
    }

    /** The fragment of the given type shown anywhere on the current activity, or null. */
    public <T extends androidx.fragment.app.Fragment> T fragment(Class<T> type) {
        // Casts the current screen to FragmentActivity, so a plain Activity gives
        // ClassCastException.
        return find(((androidx.fragment.app.FragmentActivity) current.get()).getSupportFragmentManager(), type);
    }

    /**
     * Depth-first search: each fragment is tested before its children, so an outer match wins over
     * a nested one. A fragment that is not added is neither returned nor searched.
     */
    private static <T extends androidx.fragment.app.Fragment> T find(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    public Activity current() {
        return current.get();
    }

    /** A view of the shown screen or of one of its dialogs, found by id; null if none shows it. */
    public View dialogView(int id) {
        // The activity's own tree is searched first. Dialogs are separate windows, so their views
        // are reachable only through each dialog.
        View view = current.get().findViewById(id);
        if (view != null) {
            return view;
        }
        // The first showing dialog that holds the id wins, in the fragment manager's order.
        for (android.app.Dialog dialog : dialogs()) {
            if (dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        return null;
    }

    /** The dialogs of the shown screen's fragments that are showing. */
    public List<android.app.Dialog> dialogs() {
        List<android.app.Dialog> out = new ArrayList<>();
        // Only the activity's top-level support fragments are examined, so a DialogFragment inside
        // a child manager is not listed. A screen that is not a FragmentActivity yields an empty
        // list.
        if (current.get() instanceof androidx.fragment.app.FragmentActivity) {
            for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) current.get())
                    .getSupportFragmentManager().getFragments()) {
                if (fragment instanceof androidx.fragment.app.DialogFragment) {
                    android.app.Dialog dialog = ((androidx.fragment.app.DialogFragment) fragment).getDialog();
                    // isShowing leaves out dialogs that still hang on their fragment after being
                    // dismissed.
                    if (dialog != null && dialog.isShowing()) {
                        out.add(dialog);
                    }
                }
            }
        }
        return out;
    }

    /** The texts of the visible text views of the shown screen, in tree order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        // The screen's texts come first, then each dialog's in order, so dialog texts end the
        // list.
        collect(current.get().getWindow().getDecorView(), out);
        for (android.app.Dialog dialog : dialogs()) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An invisible or gone view hides its whole subtree, so recursion stops there. A visible
        // view counts even when it is scrolled off or clipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out. Buttons and EditTexts are TextViews, so their labels and
            // typed text are collected too.
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the shown screen into a PNG file. */
    public File screenshot(File file) throws IOException {
        View decor = current.get().getWindow().getDecorView();
        // Before the first layout the decor can measure 0; max(1, …) keeps createBitmap from
        // failing on a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // Dialogs are windows of their own: dim the screen and draw each one centred over it.
        for (android.app.Dialog dialog : dialogs()) {
            View window = dialog.getWindow().getDecorView();
            // A dialog window that has not been laid out is measured with the screen as its upper
            // bound and laid out at that size, so it has a width and height to centre by.
            if (window.getWidth() == 0) {
                window.measure(View.MeasureSpec.makeMeasureSpec(bitmap.getWidth(), View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(bitmap.getHeight(), View.MeasureSpec.AT_MOST));
                window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            }
            // Each dialog dims everything drawn so far, so two dialogs dim the screen twice.
            canvas.drawColor(0x80000000);
            canvas.save();
            // Centres the dialog: a 320 px screen and a 280 px dialog give an x offset of (320 −
            // 280) / 2 = 20.
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        // Creates any missing directories; the file must have a parent path.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
