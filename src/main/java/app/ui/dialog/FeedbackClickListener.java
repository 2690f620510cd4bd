package app.ui.dialog;

import android.content.DialogInterface;

import app.util.AppContext;
import app.util.ResourceUtils;
import lanmetor.tool.mycard.R;
import kotlin.jvm.internal.Ref;

/**
 * The feedback chooser's listeners: kind 1 notes the way picked in the list, kind 2 (OK) opens the
 * noted way (feedback_urls holds the address of each of feedback_ways).
 */
public final class FeedbackClickListener implements DialogInterface.OnClickListener {
    public final Ref.IntRef checked;
    public final int kind;

    public FeedbackClickListener(Ref.IntRef checked, int kind) {
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            checked.element = which;
            return;
        }
        ResourceUtils.openUrl(AppContext.getApp(), AppContext.getApp().getResources().getStringArray(R.array.feedback_urls)[checked.element]);
    }
}
