package app.ui.dialog;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import app.model.PrescriptInfo;
import app.util.ResourceUtils;
import base.BaseBindingDialog;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogDownloadPrescriptsBinding;

/**
 * Download of the game client's pre-release scripts: the first tap of download loads the package's
 * info from the server, the next downloads the package; details shows its description.
 */
public final class DownloadPrescriptDialog extends BaseBindingDialog<DialogDownloadPrescriptsBinding> {
    /** The package on the server; null until it is loaded. */
    public PrescriptInfo prescriptInfo;

    public String details;

    @Override
    public void onInitViews(Bundle savedInstanceState) {
        getBinding().btnDownload.setOnClickListener(new PrescriptDownloadClickListener(this, 0));
        getBinding().btnDetails.setOnClickListener(new PrescriptDownloadClickListener(this, 1));
    }

    /** Keeps the loaded package and shows its name, version and size. */
    public void setPrescriptInfo(PrescriptInfo info) {
        prescriptInfo = info;
        details = info.getDescription();
        getBinding().tvInfo.setText(ResourceUtils.formatString(R.string.format_prescript_info, info.getName(), info.getVersion(), Formatter.formatFileSize(requireContext(), info.getSize())));
        getBinding().tvInfo.setVisibility(View.VISIBLE);
        getBinding().btnDetails.setVisibility(View.VISIBLE);
    }
}
