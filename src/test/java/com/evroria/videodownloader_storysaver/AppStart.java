package com.evroria.videodownloader_storysaver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evroria.videodownloader_storysaver.activities.Splash;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServer;

/**
 * The start example (README, "Start"): the stub server on 127.0.0.1:8089 serves stubs/data/, Splash
 * is launched and its chain runs (main looper idled, clock moved on for its timers); each activity
 * reached is printed. After Splash, it stops when no new screen opens for 20 s of app time.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        StubServer server = new StubServer(new File("stubs/data"), 8089);
        try {
            Activity current = Robolectric.buildActivity(Splash.class).setup().get();
            System.out.println("Reached: " + current.getClass().getName());
            int quiet = 0;
            long end = System.currentTimeMillis() + 60000;
            while (quiet < 40 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(25);
                Intent next = shadowOf(current).getNextStartedActivity();
                if (next == null || next.getComponent() == null) {
                    quiet += current instanceof Splash ? 0 : 1;
                    continue;
                }
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                current = Robolectric.buildActivity(type, next).setup().get();
                System.out.println("Reached: " + current.getClass().getName());
                quiet = 0;
            }
        } finally {
            server.stop();
        }
    }
}
