// Stand-in for lifecycle's ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY (lifecycle 2.5+).
package keys;

public final class ExtrasKeys {
    public static final Object VIEW_MODEL_KEY = new Object();

    private ExtrasKeys() {
    }
}
