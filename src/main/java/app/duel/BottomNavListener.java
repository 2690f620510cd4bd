package app.duel;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import lanmetor.tool.mycard.main.MainActivity;

/**
 * Holds the navigation view and the activity; the shrinker left its selection callback no body.
 */
public final class BottomNavListener implements NavigationBarView.OnItemSelectedListener
{
    public final BottomNavigationView navView;
    public final MainActivity activity;

    public BottomNavListener(final BottomNavigationView navView, final MainActivity activity) {
        this.navView = navView;
        this.activity = activity;
    }

    // Nothing is left of the body, so a selection is not consumed.
    @Override
    public final boolean onNavigationItemSelected(final MenuItem item) {
        return false;
    }
}
