// Stand-in for the shrunk name of androidx.lifecycle.MutableLiveData (non-generic, as the code
// uses it): d getValue, e observe, j setValue, g postValue.
package androidx.lifecycle;

public class d0_2 extends MutableLiveData<Object> {
    public d0_2() {
    }

    public d0_2(Object value) {
        super(value);
    }

    public final Object d() {
        return getValue();
    }

    public final void e(LifecycleOwner owner, Observer<Object> observer) {
        observe(owner, observer);
    }

    public final void j(Object value) {
        setValue(value);
    }

    public final void g(Object value) {
        postValue(value);
    }

    /** LiveData's package-private mDataLock, mPendingData and NOT_SET (read by postValue's runnable). */
    public final Object a = new Object();
    public Object f = k_3;
    public static final Object k_3 = new Object();
}
