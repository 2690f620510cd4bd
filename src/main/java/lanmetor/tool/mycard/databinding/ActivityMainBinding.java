/*
 * Holds the main screen's views: the view pager, a navigation bar container, and a
 * BottomNavigationView and a plain View kept in separate fields. inflate builds the layout with no
 * parent and casts its root to CoordinatorLayout, and the constructor looks each id up once.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import lanmetor.tool.mycard.R;

/** Views of res/layout/activity_main.xml. */
public final class ActivityMainBinding implements ViewBinding {
    private final CoordinatorLayout root;
    public final LinearLayoutCompat navigationBar;
    public final BottomNavigationView realNavigationBar;
    /**
     * Typed as a plain View, so only View methods reach it without a cast.
     */
    public final View fakeNavigationBar;
    public final ViewPager2 viewPager;

    private ActivityMainBinding(CoordinatorLayout root) {
        this.root = root;
        navigationBar = root.findViewById(R.id.navigation_bar);
        realNavigationBar = root.findViewById(R.id.real_navigation_bar);
        fakeNavigationBar = root.findViewById(R.id.fake_navigation_bar);
        viewPager = root.findViewById(R.id.view_pager);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
