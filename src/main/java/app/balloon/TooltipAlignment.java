package app.balloon;

import kotlin.jvm.functions.Function0;
import prefs.CriteriaAdapter;

/** A shrinker's singleton lambda: CRITERIA_ADAPTER makes the settings screen's criteria adapter. */
public final class TooltipAlignment implements Function0<CriteriaAdapter> {

    public static final TooltipAlignment CRITERIA_ADAPTER = new TooltipAlignment();

    @Override
    public CriteriaAdapter invoke() {
        return new CriteriaAdapter();
    }
}
