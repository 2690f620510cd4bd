// Stand-in for AppCompat's TwilightManager.TwilightState (package-private), which the renaming left as
// MatchDialog in app.support (no relation to app.duel.MatchDialog); only constructed (dead code).
package app.support;

public final class MatchDialog {
}
