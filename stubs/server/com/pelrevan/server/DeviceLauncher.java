package com.pelrevan.server;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start, standing in for a phone's launcher: runs the app from StartActivity on the stand-in
 * device against the stand-in server, follows every screen the app opens, prints each one and
 * saves a screenshot of the last under target/. Run by `mvn -q test -Pstart`; with
 * -Dstart.user=TELE the app starts with that user's saved session.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceLauncher {

    @Test
    public void launch() throws Exception {
        Device device = new Device();
        try {
            String user = System.getProperty("start.user", "");
            if (!user.isEmpty()) device.signIn(user);
            Activity screen = device.start();
            System.out.println("screen: " + Device.describe(screen));
            for (int i = 0; i < 5; i++) {
                device.pass(1000);
                Activity next = device.next();
                if (next == null) continue;
                screen = next;
                System.out.println("screen: " + Device.describe(screen));
            }
            File shot = new File("target/start-screen.png");
            Device.screenshot(screen, shot);
            System.out.println("screenshot: " + shot.getPath());
        } finally {
            device.stop();
        }
    }
}
