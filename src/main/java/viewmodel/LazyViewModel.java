/*
 * Gives Java callers a kotlin Lazy of ViewModel by wrapping lifecycle's ViewModelLazy. The
 * constructor hands the class and its three producers to ViewModelLazy unchanged, and getValue and
 * isInitialized pass straight through to it.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** lifecycle's ViewModelLazy under the name the screens use. */
public final class LazyViewModel implements Lazy<ViewModel> {
  private final ViewModelLazy<ViewModel> lazy;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public LazyViewModel(KClass modelClass, Function0 storeProducer, Function0 factoryProducer,
      Function0 extrasProducer) {
    lazy = new ViewModelLazy<ViewModel>(modelClass, storeProducer, factoryProducer, extrasProducer);
  }

  @Override
  public ViewModel getValue() {
    return lazy.getValue();
  }

  @Override
  public boolean isInitialized() {
    return lazy.isInitialized();
  }
}
