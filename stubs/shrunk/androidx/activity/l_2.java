// Stand-in for the shrunk androidx.activity.l_2 = ComponentActivity: static g(activity) is the
// synthetic accessor of its super.onBackPressed(), handed on to onBackPressed().
package androidx.activity;

public abstract class l_2 extends ComponentActivity {
    public static void g(l_2 activity) {
        activity.onBackPressed();
    }
}
