// Stand-in for the shrunk androidx.lifecycle.v0_2, a merged "make the view model" Function0 of the app:
// kind 7 makes the condition editor's own (its blocks run before it is attached, so not from a store).
package androidx.lifecycle;

import app.ui.dialog.ConditionEditorViewModel;
import kotlin.jvm.functions.Function0;

public final class v0_2 implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public v0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 7) {
            throw new IllegalStateException("kind " + kind);
        }
        return new ConditionEditorViewModel();
    }
}
