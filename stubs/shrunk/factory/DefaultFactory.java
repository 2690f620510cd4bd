// Stand-in for lifecycle's ViewModelProvider.NewInstanceFactory with its (restricted) shared instance.
package factory;

import androidx.lifecycle.ViewModelProvider;

public class DefaultFactory extends ViewModelProvider.NewInstanceFactory {
    private static DefaultFactory sInstance;

    public static DefaultFactory getInstance() {
        if (sInstance == null) {
            sInstance = new DefaultFactory();
        }
        return sInstance;
    }
}
