/*
 * Holds the about dialog's views: the version name, credits and caption texts and the update and
 * donate buttons. Unlike most bindings here, inflate takes the caller's parent and attach flag.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lanmetor.tool.mycard.R;

/** Views of res/layout/dialog_about.xml. */
public final class DialogAboutBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final TextView tvVersionName;
    public final TextView tvCredits;
    public final TextView tvCaption;
    public final Button btnUpdate;
    public final Button btnDonate;

    private DialogAboutBinding(ConstraintLayout root) {
        this.root = root;
        tvVersionName = root.findViewById(R.id.tv_version_name);
        tvCredits = root.findViewById(R.id.tv_credits);
        tvCaption = root.findViewById(R.id.tv_caption);
        btnUpdate = root.findViewById(R.id.btn_update);
        btnDonate = root.findViewById(R.id.btn_donate);
    }

    /**
     * When attachToParent is true and parent is non-null, LayoutInflater.inflate returns the
     * parent rather than the layout root. The ConstraintLayout cast then holds only if the parent
     * is itself a ConstraintLayout.
     */
    public static DialogAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new DialogAboutBinding((ConstraintLayout) inflater.inflate(R.layout.dialog_about, parent, attachToParent));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
