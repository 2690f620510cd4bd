/*
 * Holds the download dialog's views: an info text and the details and download buttons. inflate
 * creates the layout without a parent, and the constructor finds the three views from the
 * LinearLayout root once, so callers reuse the fields.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import lanmetor.tool.mycard.R;

/** Views of res/layout/dialog_download_prescripts.xml. */
public final class DialogDownloadPrescriptsBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView tvInfo;
    public final Button btnDetails;
    public final Button btnDownload;

    private DialogDownloadPrescriptsBinding(LinearLayout root) {
        this.root = root;
        tvInfo = root.findViewById(R.id.tv_info);
        btnDetails = root.findViewById(R.id.btn_details);
        btnDownload = root.findViewById(R.id.btn_download);
    }

    public static DialogDownloadPrescriptsBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are ignored, and a non-LinearLayout
        // root fails the cast.
        return new DialogDownloadPrescriptsBinding((LinearLayout) inflater.inflate(R.layout.dialog_download_prescripts, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
