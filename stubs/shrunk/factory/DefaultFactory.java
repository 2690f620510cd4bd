// Stand-in for lifecycle's ViewModelProvider.NewInstanceFactory with its (restricted) shared instance.
package factory;

import androidx.lifecycle.ViewModelProvider;

public class DefaultFactory extends ViewModelProvider.NewInstanceFactory {
    private static DefaultFactory instance;

    public static DefaultFactory getInstance() {
        if (instance == null) {
            instance = new DefaultFactory();
        }
        return instance;
    }
}
