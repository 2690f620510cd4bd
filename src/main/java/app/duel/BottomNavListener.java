package app.duel;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import navigation.ItemSelectedListener;
import lanmetor.tool.mycard.main.MainActivity;

/**
 * Holds the navigation view and the activity and defines no methods of its own.
 */
public final class BottomNavListener implements ItemSelectedListener
{
    public final BottomNavigationView navView;
    public final MainActivity activity;

    public BottomNavListener(final BottomNavigationView navView, final MainActivity activity) {
        this.navView = navView;
        this.activity = activity;
    }
}
