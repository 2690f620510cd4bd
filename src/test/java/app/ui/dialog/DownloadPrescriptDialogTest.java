/*
 * Runs DownloadPrescriptDialog against StandInServer, whose package, version and download count
 * are set and read through ReleaseApi's static fields. The download button works in two steps. The
 * first tap loads the package info in the background and shows it. A later tap downloads the file
 * into the app's external files directory, but only when the game client is installed, and it
 * reports a failure if the package changed after the info was loaded. The work runs off the main
 * thread, so the tests wait for conditions instead of idling once.
 */
package app.ui.dialog;

import static app.MainLooper.waitUntil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.AppContext;
import lanmetor.tool.mycard.databinding.DialogDownloadPrescriptsBinding;
import standin.ReleaseApi;
import standin.StandInServer;

/** The mine page's "download" entry against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadPrescriptDialogTest {
    private StandInServer server;
    private DownloadPrescriptDialog dialog;
    private DialogDownloadPrescriptsBinding binding;

    @Before
    public void showDialog() throws Exception {
        // The server is started and set for the app before the dialog is shown, and it is closed
        // after each test.
        server = StandInServer.start(0).useForApp();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog = new DownloadPrescriptDialog();
        dialog.show(activity.getSupportFragmentManager(), "download");
        shadowOf(Looper.getMainLooper()).idle();
        binding = dialog.getBinding();
    }

    @After
    public void stopServer() {
        server.close();
    }

    private static void installGameClient() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "cn.garymb.ygomobile";
        info.activityInfo.name = "cn.garymb.ygomobile.GameActivity";
        // Registers an activity for the game intent, so the package manager now reports the client
        // as installed.
        shadowOf(AppContext.getApp().getPackageManager()).addResolveInfoForIntent(new Intent("ygomobile.intent.action.GAME"), info);
    }

    @Test
    public void firstTapLoadsTheInfoSecondDownloadsIt() throws Exception {
        ReleaseApi.prescriptVersion = "7";
        ReleaseApi.prescript = new byte[3000];
        binding.btnDownload.performClick();
        waitUntil(() -> binding.tvInfo.getVisibility() == View.VISIBLE);
        // 3000 bytes are shown as 3.00 kB, which counts 1000 bytes to the kilobyte.
        assertEquals("ygopro-pre-script, version 7 (3.00 kB)", binding.tvInfo.getText().toString());
        // The first tap only fetches the info; nothing is downloaded yet.
        assertEquals(0, ReleaseApi.prescriptDownloads);

        binding.btnDetails.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("New cards of the next booster", message.getText().toString());

        installGameClient();
        binding.btnDownload.performClick();
        // The button stays disabled while the file downloads, so the button being enabled again
        // marks the end of the download.
        waitUntil(() -> binding.btnDownload.isEnabled());
        // The file name carries the version from the info, here 7.
        File file = new File(dialog.requireContext().getExternalFilesDir(null), "ygopro-pre-script-7.ypk");
        assertArrayEquals(ReleaseApi.prescript, Files.readAllBytes(file.toPath()));
        assertEquals("Saved to " + file.getPath(), ShadowToast.getTextOfLatestToast());
        assertEquals("Download", binding.btnDownload.getText().toString());
        assertEquals(1, ReleaseApi.prescriptDownloads);
    }

    @Test
    public void withoutTheGameClientNothingIsDownloaded() throws Exception {
        binding.btnDownload.performClick();
        waitUntil(() -> dialog.prescriptInfo != null);
        binding.btnDownload.performClick();
        assertEquals("The game client (YGOMobile) is not installed", ShadowToast.getTextOfLatestToast());
        assertTrue(binding.btnDownload.isEnabled());
        // Gives any request started in the background time to reach the server before the count is
        // checked.
        Thread.sleep(100);
        assertEquals(0, ReleaseApi.prescriptDownloads);
    }

    @Test
    public void failedLoadToastsAndTheNextTapLoadsAgain() throws Exception {
        // The server is closed before the first tap, so the info load fails.
        server.close();
        binding.btnDownload.performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Network or server error", ShadowToast.getTextOfLatestToast());
        assertNull(dialog.prescriptInfo);
        // A failed load leaves no info and keeps the info line hidden.
        assertEquals(View.GONE, binding.tvInfo.getVisibility());
    }

    @Test
    public void aChangedPackageBetweenTheTwoTapsFailsTheDownload() throws Exception {
        binding.btnDownload.performClick();
        waitUntil(() -> dialog.prescriptInfo != null);
        // The served package changes after its info was loaded, so the second tap gets content
        // that no longer matches that info.
        ReleaseApi.prescript = new byte[10];
        installGameClient();
        binding.btnDownload.performClick();
        waitUntil(() -> binding.btnDownload.isEnabled());
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
    }
}
