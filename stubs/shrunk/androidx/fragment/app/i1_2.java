// Stand-in for fragment's SpecialEffectsController.Operation (package-private), only printed (dead code).
package androidx.fragment.app;

public class i1_2 {
}
