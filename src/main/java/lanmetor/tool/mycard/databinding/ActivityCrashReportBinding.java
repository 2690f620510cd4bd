/*
 * Holds the crash-report screen's views so callers use fields instead of searching the tree.
 * inflate builds the layout without a parent, and the constructor looks up the report text and the
 * copy and restart buttons once.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import lanmetor.tool.mycard.R;

/** Views of res/layout/activity_crash_report.xml. */
public final class ActivityCrashReportBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView tvReport;
    public final MaterialButton btnCopy;
    public final MaterialButton btnRestart;

    private ActivityCrashReportBinding(LinearLayout root) {
        this.root = root;
        tvReport = root.findViewById(R.id.tv_report);
        btnCopy = root.findViewById(R.id.btn_copy);
        btnRestart = root.findViewById(R.id.btn_restart);
    }

    public static ActivityCrashReportBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are ignored, and a root that is not a
        // LinearLayout fails this cast.
        return new ActivityCrashReportBinding((LinearLayout) inflater.inflate(R.layout.activity_crash_report, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
