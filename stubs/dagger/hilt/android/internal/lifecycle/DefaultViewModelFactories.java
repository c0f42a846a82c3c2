// Stand-in for Hilt's fragment view-model factory: view models that the application's component
// knows are created by it, all others by the fragment's default factory.
package dagger.hilt.android.internal.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import components.ComponentProvider;

import hilt.ViewModelFactoriesEntryPoint;

import java.util.function.Supplier;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class DefaultViewModelFactories {
  private DefaultViewModelFactories() {}

  public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
    return new ViewModelProvider.Factory() {
      @Override
      @SuppressWarnings("unchecked")
      public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        ViewModelFactoriesEntryPoint component = (ViewModelFactoriesEntryPoint)
            ((ComponentProvider) fragment.requireActivity().getApplication()).generatedComponent();
        Supplier<ViewModel> provider =
            component.getHiltViewModelMap().get(JvmClassMappingKt.getJavaClass(modelClass));
        // Real Hilt builds each view model in a fresh ViewModelComponent with a SavedStateHandle
        // from the extras; here a supplier from the application's component creates it.
        return provider != null ? (T) provider.get() : delegateFactory.create(modelClass, extras);
      }
    };
  }
}
