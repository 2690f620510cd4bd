package prefs;

import kotlin.jvm.functions.Function0;

/** Makes the settings screen's criteria adapter on first use; CRITERIA_ADAPTER is the one instance. */
public final class CriteriaAdapterInitializer implements Function0<CriteriaAdapter> {

    public static final CriteriaAdapterInitializer CRITERIA_ADAPTER = new CriteriaAdapterInitializer();

    @Override
    public CriteriaAdapter invoke() {
        return new CriteriaAdapter();
    }
}
