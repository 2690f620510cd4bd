package app.duel;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import lanmetor.tool.mycard.main.MainActivity;

/** Keeps the bottom bar in step with swipes: its menu lists the pages in the pager's order. */
public final class MainPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;
    public final int kind;

    public MainPageChangeCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        BottomNavigationView bar = activity.getBinding().realNavigationBar;
        int itemId = bar.getMenu().getItem(position).getItemId();
        // Selecting the item already selected would run the reselect listener, as a second tap does.
        if (bar.getSelectedItemId() != itemId) bar.setSelectedItemId(itemId);
    }
}
