package com.dorrano.mingji;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import server.AppServer;

/**
 * The start command (README): the app on its host, launched from the manifest with the stand-in
 * server running. Prints the activity on screen and its texts, and writes a screenshot. Its name
 * keeps it out of the test run; `-Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // server() sets the host properties before the launch, so the app talks to this server.
        AppServer server = Phone.server();
        System.out.println("[start] stand-in server at " + server.url());
        Activity activity = Phone.launch();
        // A path relative to the working directory; if target does not exist, FileOutputStream
        // throws.
        File shot = new File("target/screen.png");
        Phone.screenshot(activity, shot);
        System.out.println("[start] on screen: " + activity.getClass().getName());
        System.out.println("[start] texts: " + Phone.texts(activity));
        System.out.println("[start] screenshot: " + shot.getAbsolutePath());
        server.stop();
    }
}
