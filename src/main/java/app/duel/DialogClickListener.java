/*
 * Dialog button handler whose type picks the action: type 0 opens a fixed web page from an
 * AboutDialogFragment, and any other type marks a DuelFragment as confirmed and starts its
 * session.
 */
package app.duel;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.util.ResourceUtils;
import app.session.SessionManager;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                ResourceUtils.openUrl(((AboutDialogFragment) this.owner).requireContext(), "https://www.coolapk.com/apk/lanmetor.tool.mycard");
                return;
            default: {
                // owner must match the type: a fragment of another class here throws
                // ClassCastException.
                DuelFragment fragment = (DuelFragment) this.owner;
                fragment.confirmed = true;
                SessionManager session = fragment.getViewModel().sessionManager;
                session.start();
                return;
            }
        }
    }

    public final int type;

    public DialogClickListener(int i, Fragment j) {
        type = i;
        owner = j;
    }

    public final Fragment owner;
}
