package selectors;

import android.view.View;
import android.widget.ImageButton;

import app.ui.dialog.Condition;
import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument lambdas: CHILD_FILTER picks the controls (image buttons) of an editor type
 * box, HAS_COLLECTION_NAME keeps conditions that name a collection, COLLECTION_NAME reads it.
 */
public final class Selectors implements Function1 {
    public static final Selectors CHILD_FILTER = new Selectors(0);
    public static final Selectors HAS_COLLECTION_NAME = new Selectors(1);
    public static final Selectors COLLECTION_NAME = new Selectors(2);

    public final int kind;

    private Selectors(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (kind) {
            case 0:
                return item instanceof ImageButton;
            case 1:
                return ((Condition) item).collectionName != null;
            default:
                return ((Condition) item).collectionName;
        }
    }
}
