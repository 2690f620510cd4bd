/*
 * Checks that the app's default uncaught-exception handler sends a crash to CrashReportActivity.
 * It also checks the report screen: the screen shows the exception's text and copies it to the
 * clipboard with a toast. Its restart button starts MainActivity and finishes the report.
 */
package lanmetor.tool.mycard.outer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.AppContext;

@RunWith(RobolectricTestRunner.class)
public class CrashReportActivityTest {

    @Test
    public void anUncaughtExceptionOpensTheReportWhichCopiesAndRestarts() {
        // The handler is invoked directly, with a thread that was never started, so no thread
        // actually dies.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread("worker"), new IllegalStateException("boom"));
        Intent started = shadowOf(AppContext.getApp()).getNextStartedActivity();
        assertEquals(CrashReportActivity.class.getName(), started.getComponent().getClassName());

        // The captured intent is passed on, so the activity receives what the handler put into it.
        CrashReportActivity report = Robolectric.buildActivity(CrashReportActivity.class, started).setup().get();
        String text = report.getBinding().tvReport.getText().toString();
        // The report opens with the exception's toString, its class name and then its message.
        assertTrue(text.startsWith("java.lang.IllegalStateException: boom"));
        report.getBinding().btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) report.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Report copied", ShadowToast.getTextOfLatestToast());

        report.getBinding().btnRestart.performClick();
        assertEquals("lanmetor.tool.mycard.main.MainActivity", shadowOf(report).getNextStartedActivity().getComponent().getClassName());
        assertTrue(report.isFinishing());
    }
}
