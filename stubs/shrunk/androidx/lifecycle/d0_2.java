// Stand-in for the shrunk name of androidx.lifecycle.MutableLiveData, kept only for the dead
// post-value runnable in ViewRunnable, which reads LiveData's package-private mDataLock (a),
// mPendingData (f) and NOT_SET (k_3); the app's own live data is the real MutableLiveData.
package androidx.lifecycle;

public class d0_2 extends MutableLiveData<Object> {
    public final Object a = new Object();
    public Object f = k_3;
    public static final Object k_3 = new Object();
}
