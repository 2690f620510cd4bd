// Stand-in for Material's NavigationBarView.OnItemReselectedListener as ActivityFinishCallback
// implements it: the shrinker left that class none of its methods, so a reselection does nothing.
package navigation;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

public interface ItemReselectedListener extends NavigationBarView.OnItemReselectedListener {
    @Override
    default void onNavigationItemReselected(MenuItem item) {
    }
}
