// Stand-in for viewpager2's FragmentStateAdapter: mIsInGracePeriod its package-private grace-period
// flag, gcFragments() its package-private fragment collection.
package viewpager2;

public class FragmentStateAdapter {
    public boolean mIsInGracePeriod;

    public void gcFragments() {
    }
}
