/*
 * Runs the whole app inside Robolectric with native graphics and saves what the main screen draws
 * as a PNG. A local StandInServer holding two open duels backs the app. The notification
 * permission and the monitor service's binder are set up before MainActivity is built, and the
 * main looper is then driven for a while so that loading can finish. Before drawing, the code
 * asserts that the Settings button sits fully above the bottom bar.
 */
package lanmetor.tool.mycard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import lanmetor.tool.mycard.main.MainActivity;
import lanmetor.tool.mycard.monitor.DuelMonitorService;
import standin.DuelServerApi;
import standin.StandInServer;

/**
 * The start (not a test): the stand-in server with two live duels, then MainActivity as the host
 * would start it (notifications allowed, the monitor service bound); what shows is drawn to
 * target/screens/main.png (of the project). Run: mvn -o test -Dtest=StartApp (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The try-with-resources closes the server once the picture is written or an assertion
        // fails.
        try (StandInServer server = StandInServer.start(0).useForApp()) {
            DuelServerApi.of(server).open("amy", "ben");
            DuelServerApi.of(server).open("cal", "dot");
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            DuelMonitorService service = Robolectric.buildService(DuelMonitorService.class).create().get();
            // Registers the created service's binder for its component, so the activity's
            // bindService connects to this instance.
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DuelMonitorService.class), service.onBind(new Intent()));
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // 100 rounds of 100 ms advance the main looper clock by 10 s in all. The 20 ms real
            // sleeps give work on other threads time to post its results.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            // The duel page's Settings button shows whole above the bottom bar.
            int[] fab = new int[2], bar = new int[2];
            View settings = activity.findViewById(R.id.fab_config);
            settings.getLocationInWindow(fab);
            activity.getBinding().navigationBar.getLocationInWindow(bar);
            // Window y of the button's bottom edge must not pass the bar's top: with the button at
            // 1500 and 120 px tall, the bar must start at 1620 or lower.
            assertTrue(fab[1] + settings.getHeight() <= bar[1]);
            View root = activity.getWindow().getDecorView();
            Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(screen));
            // The path is relative to the working directory, and getCanonicalFile resolves the
            // '..' so that the printed path is absolute.
            File file = new File("../target/screens/main.png").getCanonicalFile();
            // Creates the screens folder and its parents when they don't exist yet.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 changes nothing in the output.
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Main screen drawn to " + file.getAbsolutePath());
        }
    }
}
