package transition;

import android.content.Context;
import android.transition.TransitionSet;
import android.transition.TransitionValues;

import com.google.android.material.transition.platform.MaterialContainerTransform;

/**
 * Material's platform container transform (a final class) under the name and fields the code
 * writes. It runs as the one child of this set; the fields reach it when values are captured,
 * while targets and duration reach it through the set.
 */
public final class ContainerTransition extends TransitionSet {

    public int fitMode;
    public int fadeMode;
    public float startElevation;
    public float endElevation;

    public ContainerTransition(Context context, boolean entering) {
        MaterialContainerTransform transform = new MaterialContainerTransform(context, entering);
        fitMode = transform.getFitMode();
        fadeMode = transform.getFadeMode();
        startElevation = transform.getStartElevation();
        endElevation = transform.getEndElevation();
        addTransition(transform);
    }

    /** The transform with this transition's fields applied. */
    public MaterialContainerTransform getTransform() {
        MaterialContainerTransform transform = (MaterialContainerTransform) getTransitionAt(0);
        transform.setFitMode(fitMode);
        transform.setFadeMode(fadeMode);
        transform.setStartElevation(startElevation);
        transform.setEndElevation(endElevation);
        return transform;
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        getTransform();
        super.captureStartValues(transitionValues);
    }
}
