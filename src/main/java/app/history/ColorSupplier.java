/*
 * Resolves a theme color for a HistoryDialog when called as a zero-argument function. Kind 0 gives
 * the colorError attribute and every other kind gives colorPrimary.
 */
package app.history;

import app.util.AppContext;
import app.util.ResourceUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import lanmetor.tool.mycard.R;

public final class ColorSupplier extends Lambda implements Function0 {
    public final HistoryDialog fragment;
    public final int kind;

    public ColorSupplier(HistoryDialog historyDialog, int i) {
        super(0);
        this.kind = i;
        this.fragment = historyDialog;
    }

    /**
     * Resolves the attribute against the dialog's activity theme, then reads the color through the
     * application context. requireActivity throws if the dialog is not attached.
     */
    public final Integer resolveColor() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(AppContext.getApp().getColor(ResourceUtils.resolveAttr(this.fragment.requireActivity(), R.attr.colorError)));
            default:
                return Integer.valueOf(AppContext.getApp().getColor(ResourceUtils.resolveAttr(this.fragment.requireActivity(), R.attr.colorPrimary)));
        }
    }

    @Override // Function0
    public final Object invoke() {
        // Both branches call resolveColor, which does its own switch on kind.
        switch (this.kind) {
            case 0:
                return resolveColor();
            default:
                return resolveColor();
        }
    }
}
