package app.duel;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import lanmetor.tool.mycard.main.MainActivity;

/**
 * The main screen's pages: the activity's items, in the bottom bar's order. A page is known by its
 * fragment rather than its place, since the mine page moves when it is made home.
 */
public final class MainPagerAdapter extends FragmentStateAdapter {
    public final MainActivity activity;

    public MainPagerAdapter(MainActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return activity.items.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return activity.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(activity.items.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment page : activity.items) {
            if (System.identityHashCode(page) == itemId) return true;
        }
        return false;
    }
}
