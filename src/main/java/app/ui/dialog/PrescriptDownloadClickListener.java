/*
 * Handles two buttons of DownloadPrescriptDialog, chosen by kind. While prescriptInfo is null,
 * kind 0 starts a view transition and launches a loading task on the dialog's lifecycle scope.
 * Once prescriptInfo is set, the same button checks for an activity that handles the game intent;
 * if one exists it disables itself with a downloading label and launches the download task, and
 * otherwise it shows a toast. Any other kind passes dialog.details to ResourceUtils.showDetails.
 */
package app.ui.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import ext.ExtensionsKt;
import app.util.AppContext;
import app.util.ResourceUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import lanmetor.tool.mycard.R;

public final class PrescriptDownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final DownloadPrescriptDialog dialog ;
    public PrescriptDownloadClickListener(DownloadPrescriptDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        DownloadPrescriptDialog dialog = this.dialog ;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if (dialog.prescriptInfo == null) {
                    ExtensionsKt.beginTransition(dialog.getBinding().getRoot().getRootView(), null, null, 7);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPrescriptsTask(dialog, null));
                } else {
                    // resolveActivity returns null when no installed activity handles the
                    // ygomobile.intent.action.GAME action, and in that case no download starts.
                    boolean hasLauncher = new Intent("ygomobile.intent.action.GAME").resolveActivity(AppContext.getApp().getPackageManager()) != null;
                    if (hasLauncher) {
                        dialog.getBinding().btnDownload.setText(R.string.downloading);
                        // Disabling the button stops further taps from launching more download
                        // tasks while this one runs.
                        dialog.getBinding().btnDownload.setEnabled(false);
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadPrescriptsTask(dialog, null));
                        return;
                    }
                    ResourceUtils.showToast(Toast.LENGTH_SHORT, R.string.no_game_launcher_found);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ResourceUtils.showDetails(dialog.requireContext(), dialog.details);
                return;
        }
    }
}
