// Stand-in for viewpager2's FragmentStateAdapter: p its private grace-period flag, w() its package-private gcFragments().
package androidx.viewpager2.adapter;

public class d_2 {
    public boolean p;

    public void w() {
    }
}
