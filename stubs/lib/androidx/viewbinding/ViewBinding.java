// Stand-in for androidx.viewbinding:viewbinding (not served by the registries reached here):
// the one interface that Balloon's and the app's view bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
