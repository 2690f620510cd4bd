// Stand-in for the shrunk i2.b_2 = Material's MaterialAlertDialogBuilder: k setTitle, j setPositiveButton,
// i setNegativeButton, f show; the field j stands for the private AlertParams P (as app.support.e_2),
// whose single-choice items f() hands on to setSingleChoiceItems.
package i2;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.support.e_2;

public final class b_2 extends MaterialAlertDialogBuilder {
    public final Object j = new e_2();

    public b_2(Context context) {
        super(context);
    }

    public MaterialAlertDialogBuilder k(int title) {
        return setTitle(title);
    }

    public MaterialAlertDialogBuilder j(int text, DialogInterface.OnClickListener listener) {
        return setPositiveButton(text, listener);
    }

    public MaterialAlertDialogBuilder i(int text, DialogInterface.OnClickListener listener) {
        return setNegativeButton(text, listener);
    }

    public AlertDialog f() {
        e_2 params = (e_2) j;
        if (params.n != null) {
            if (params.q) {
                setSingleChoiceItems(params.n, params.r, params.p);
            } else {
                setItems(params.n, params.p);
            }
        }
        return show();
    }
}
