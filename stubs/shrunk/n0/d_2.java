// Stand-in for the shrunk n0.d_2, ContentLoadingProgressBar's posted runnable: kind 2 shows the
// bar (show()), kind 3 hides it (hide()).
package n0;

import androidx.core.widget.ContentLoadingProgressBar;

public final class d_2 implements Runnable {
    private final ContentLoadingProgressBar bar;
    private final int kind;

    public d_2(ContentLoadingProgressBar bar, int kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) bar.show();
        else bar.hide();
    }
}
