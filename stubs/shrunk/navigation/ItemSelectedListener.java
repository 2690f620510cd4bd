// Stand-in for Material's NavigationBarView.OnItemSelectedListener as BottomNavListener implements it:
// the shrinker left that class none of its methods, so a selection is not consumed.
package navigation;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

public interface ItemSelectedListener extends NavigationBarView.OnItemSelectedListener {
    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }
}
