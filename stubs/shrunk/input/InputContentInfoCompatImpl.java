// Stand-in for androidx.core's InputContentInfoCompat.InputContentInfoCompatImpl, the implementation
// interface (private there).
package input;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoCompatImpl {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getInputContentInfo();

    void requestPermission();
}
