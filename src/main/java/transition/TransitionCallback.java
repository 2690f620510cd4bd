package transition;

import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

/** Another name of Material's shared-element callback for the platform container transform. */
public final class TransitionCallback extends MaterialContainerTransformSharedElementCallback {
}
