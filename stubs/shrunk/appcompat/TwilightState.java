// Stand-in for AppCompat's TwilightManager.TwilightState (package-private); only constructed (dead code).
package appcompat;

public final class TwilightState {
}
