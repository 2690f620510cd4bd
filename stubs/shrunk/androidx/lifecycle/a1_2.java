// Stand-in for the shrunk name of androidx.lifecycle.ViewModel: b() is its onCleared().
package androidx.lifecycle;

public abstract class a1_2 extends ViewModel {
    @Override
    protected final void onCleared() {
        b();
    }

    public void b() {
    }
}
