package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Runs the app under Robolectric with the stub server on 127.0.0.1:8089 serving a fresh folder. */
@RunWith(RobolectricTestRunner.class)
public abstract class StubTestBase {
    protected static File data;
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        data = Files.createTempDirectory("stubdata").toFile();
        server = new StubServer(data, 8089);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "8089");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Puts a file for the server: path is "a/b.json", or "host/a/b" for a proxied host. */
    protected static File serve(String path, byte[] body) throws IOException {
        File file = new File(data, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body);
        return file;
    }

    protected static File serve(String path, String body) throws IOException {
        return serve(path, body.getBytes(StandardCharsets.UTF_8));
    }

    /** Idles the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not met in 10 s");
    }

    /** A finger's tap at the view's centre, handed to an ancestor so that what lies over the view sees it first. */
    protected static void tap(ViewGroup from, View view) {
        Rect at = new Rect(0, 0, view.getWidth(), view.getHeight());
        from.offsetDescendantRectToMyCoords(view, at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at.exactCenterX(), at.exactCenterY(), 0);
            from.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
