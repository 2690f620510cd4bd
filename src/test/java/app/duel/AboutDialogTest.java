/*
 * Shows the About dialog fragment in a Robolectric activity, against a test server started before
 * each test and closed after it. The update button is exercised three ways: a newer release on the
 * server opens an alert with version, size and changelog, an unchanged version gives a toast, and
 * a stopped server gives a failure toast. A last test reads the version label, the links and the
 * donate button's intent.
 */
package app.duel;

import static app.MainLooper.waitUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.AppContext;
import lanmetor.tool.mycard.databinding.DialogAboutBinding;
import standin.ReleaseApi;
import standin.StandInServer;

/** The mine page's "version info" entry: the About dialog against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AboutDialogTest {
    private StandInServer server;
    private DialogAboutBinding binding;

    @Before
    public void showDialog() throws Exception {
        server = StandInServer.start(0).useForApp();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AboutDialogFragment dialog = new AboutDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "about");
        // Idling runs the fragment transaction, so dialog.binding is set by the time it is read
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        binding = dialog.binding;
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Clicks the update button and waits until it is enabled again, which the tests take as the
     * end of the check. Because the request runs off the main thread, waitUntil keeps idling the
     * main looper while it waits.
     */
    private void checkForUpdate() throws InterruptedException {
        binding.btnUpdate.performClick();
        waitUntil(() -> binding.btnUpdate.isEnabled());
    }

    /**
     * Idles first so that an activity start posted by the click has happened, then takes the next
     * intent started from the application.
     */
    private static Intent startedIntent() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(AppContext.getApp()).getNextStartedActivity();
    }

    @Test
    public void newerVersionShowsItsChangelogAndDownloadOpensTheStore() throws Exception {
        // The server is made to report a release newer than the app's, with a package of 2,500,000
        // bytes.
        ReleaseApi.versionCode = 24;
        ReleaseApi.versionName = "2.4";
        ReleaseApi.changelog = "Faster list\nFewer crashes";
        ReleaseApi.apk = new byte[2_500_000];
        checkForUpdate();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The size line shows 2,500,000 bytes as 2.50 MB, so the dialog divides by 1,000,000 and
        // keeps two decimals. A blank line separates it from the changelog lines.
        assertEquals("2.4 (2.50 MB)\n\nFaster list\nFewer crashes", message);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent intent = startedIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The positive button opens the store page with a VIEW intent; it does not download the
        // package itself.
        assertEquals("https://www.coolapk.com/apk/lanmetor.tool.mycard", intent.getDataString());
    }

    @Test
    public void sameVersionToastsThatThereIsNoNewOne() throws Exception {
        // ReleaseApi is not set here, and the check must end in the no-new-version toast with no
        // alert dialog shown.
        checkForUpdate();
        assertEquals("This is the latest version", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void serverDownToastsTheFailure() throws Exception {
        // The server is closed before the click so the request fails. @After then calls close a
        // second time.
        server.close();
        checkForUpdate();
        assertEquals("Update check failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void versionLabelLinksAndDonate() {
        // tvCredits needs LinkMovementMethod for its links to react to taps. The caption's first
        // URLSpan must point to the store page.
        assertEquals("v2.2.1", binding.tvVersionName.getText().toString());
        assertTrue(binding.tvCredits.getMovementMethod() instanceof LinkMovementMethod);
        URLSpan[] links = ((Spanned) binding.tvCaption.getText()).getSpans(0, binding.tvCaption.length(), URLSpan.class);
        assertEquals("https://www.coolapk.com/apk/lanmetor.tool.mycard", links[0].getURL());
        binding.btnDonate.performClick();
        assertEquals("https://mycard.moe/donate", startedIntent().getDataString());
    }
}
