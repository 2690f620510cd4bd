/*
 * Enumerates four sides, BOTTOM, TOP, START and END, with no other state.
 */
package app.balloon;

public enum BalloonSide {
    BOTTOM,
    TOP,
    START,
    END;

    private BalloonSide() {
    }
}
