// Stand-in for fragment's menu provider (guess): a its host, o() whether that host handled the item.
package androidx.fragment.app;

public class k0_2 {
    public k0_2 a;

    public boolean o() {
        return false;
    }
}
