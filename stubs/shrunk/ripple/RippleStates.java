// Stand-in for Material's RippleUtils state sets, read only to initialise the class: the pressed state.
package ripple;

public final class RippleStates {
    public static final int[] STATES = {android.R.attr.state_pressed};

    private RippleStates() {
    }
}
