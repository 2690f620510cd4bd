// Stand-in for androidx.cardview's R.styleable.CardView (index 3 is cardCornerRadius).
package res;

public final class Styleables {
    public static final int[] CardView = androidx.cardview.R.styleable.CardView;

    private Styleables() {
    }
}
