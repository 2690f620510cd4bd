// Stand-in for androidx.core's CancellationSignal.OnCancelListener.
package os;

import androidx.core.os.CancellationSignal;

public interface CancelListener extends CancellationSignal.OnCancelListener {
}
