// Stand-in for androidx.lifecycle.MutableLiveData, kept only for the dead post-value runnable in
// ViewRunnable, which reads LiveData's package-private mDataLock, mPendingData and NOT_SET; the app's
// own live data is the real MutableLiveData.
package lifecycle;

public class MutableLiveData extends androidx.lifecycle.MutableLiveData<Object> {
    public final Object mDataLock = new Object();
    public Object mPendingData = NOT_SET;
    public static final Object NOT_SET = new Object();
}
