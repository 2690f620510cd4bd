// Stand-in for androidx.core's ContextCompat (also under ActivityCompat): sLock, its private lock,
// read only to initialise the class.
package compat;

public final class ContextCompatLock {
    public static final Object sLock = new Object();

    private ContextCompatLock() {
    }
}
