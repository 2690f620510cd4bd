// Stand-in for the shrunk androidx.activity.r (guess: OnBackPressedDispatcher), only b() is called (dead code).
package androidx.activity;

public final class r {
    public void b() {
    }
}
