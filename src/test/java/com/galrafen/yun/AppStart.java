/*
 * A single test that launches the app through AppHost and lets it run for the start.seconds system
 * property (5 when unset). It then saves a PNG of the shown screen and prints the activity's
 * class, the screen size in dp and px, and the visible texts in tree order.
 */
package com.galrafen.yun;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * The start command (mvn -Pstart test): launches the app as a phone does, under Robolectric, lets
 * it run for a few seconds, saves the shown screen to target/start-screen.png (at the phone screen that
 * src/test/resources/robolectric.properties sets) and prints its size and texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        // Long.getLong reads a JVM system property, so -Dstart.seconds=10 on the test JVM
        // lengthens the run. run returns whichever activity the app has moved to in the meantime.
        Activity shown = host.run(Duration.ofSeconds(Long.getLong("start.seconds", 5)));
        // A relative path, resolved against the test JVM's working directory.
        File png = host.screenshot(new File("target/start-screen.png"));
        System.out.println("Shown: " + shown.getClass().getName());
        android.content.res.Configuration screen = shown.getResources().getConfiguration();
        System.out.println("Screen " + screen.screenWidthDp + "x" + screen.screenHeightDp + " dp ("
                + shown.getWindow().getDecorView().getWidth() + "x" + shown.getWindow().getDecorView().getHeight()
                + " px) saved to " + png.getPath());
        for (String text : host.texts()) {
            System.out.println("  " + text);
        }
    }
}
