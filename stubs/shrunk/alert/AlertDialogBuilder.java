// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder under the name
// alert.AlertDialogBuilder; a z_2 activity wrapper is unwrapped to its activity.
package alert;

import android.content.Context;

import androidx.fragment.app.z_2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    public AlertDialogBuilder(Context context) {
        super(context instanceof z_2 ? ((z_2) context).activity : context);
    }
}
