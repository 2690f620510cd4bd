// Stand-in for lifecycle's InitializerViewModelFactory (lifecycle 2.5+), only as a parameter type (dead code).
package viewmodel;

import androidx.lifecycle.ViewModelProvider;

public abstract class InitializerFactory implements ViewModelProvider.Factory {
}
