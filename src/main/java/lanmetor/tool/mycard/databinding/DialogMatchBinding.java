/*
 * Wraps a layout whose root is a single TextView, so that one view serves as both tvMatchDuration
 * and the result of getRoot, and no separate root field is kept.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import lanmetor.tool.mycard.R;

/** Views of res/layout/dialog_match.xml: the wait line is the whole view. */
public final class DialogMatchBinding implements ViewBinding {
    public final TextView tvMatchDuration;

    private DialogMatchBinding(TextView root) {
        tvMatchDuration = root;
    }

    public static DialogMatchBinding inflate(LayoutInflater inflater) {
        // Any other root type fails this cast.
        return new DialogMatchBinding((TextView) inflater.inflate(R.layout.dialog_match, null, false));
    }

    @Override
    public TextView getRoot() {
        return tvMatchDuration;
    }
}
