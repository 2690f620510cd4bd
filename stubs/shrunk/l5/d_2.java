// Stand-in for the shrunk l5.d_2 = kotlinx.coroutines.sync.MutexImpl: e(owner) is unlock(owner).
package l5;

public class d_2 {
    public Object owner;

    public void e(Object owner) {
        if (this.owner != owner) {
            throw new IllegalStateException("Mutex is locked by " + this.owner + " but expected " + owner);
        }
        this.owner = null;
    }
}
