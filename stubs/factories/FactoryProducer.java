// Stand-in for fragment-ktx's viewModels() factory producer: the owner's default factory, else
// the fragment's.
package factories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class FactoryProducer implements Function0<ViewModelProvider.Factory> {
  private final Fragment fragment;
  private final Lazy<?> owner;

  /**
   * kind is ignored; every kind gives the same factory.
   */
  public FactoryProducer(int kind, Fragment fragment, Lazy<?> owner) {
    this.fragment = fragment;
    this.owner = owner;
  }

  @Override
  public ViewModelProvider.Factory invoke() {
    Object value = owner.getValue();
    return value instanceof HasDefaultViewModelProviderFactory
        ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory()
        : fragment.getDefaultViewModelProviderFactory();
  }
}
