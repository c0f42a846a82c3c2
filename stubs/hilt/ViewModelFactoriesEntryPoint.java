// Stand-in for Hilt's view-model entry point: the view models a component knows how to create.
package hilt;

import androidx.lifecycle.ViewModel;

import java.util.Map;
import java.util.function.Supplier;

public interface ViewModelFactoriesEntryPoint {
  Map<Class<?>, Supplier<ViewModel>> getHiltViewModelMap();
}
