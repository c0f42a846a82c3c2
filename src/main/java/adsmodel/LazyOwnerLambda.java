/*
 * Supplies a lazily resolved owner's view-model store or creation extras, reading the owner only
 * when invoked.
 */
package adsmodel;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** The viewModels() producers of a lazy owner: kind 0 its store, kind 1 its creation extras. */
public final class LazyOwnerLambda implements Function0<Object> {
  private final Lazy<?> owner;
  private final int kind;

  public LazyOwnerLambda(Lazy<?> owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public Object invoke() {
    // Resolves the owner at call time, not at construction, so the producer can exist before the
    // owner does.
    Object value = owner.getValue();
    if (kind == 0) {
      // An owner that is not a ViewModelStoreOwner fails here with ClassCastException.
      return ((ViewModelStoreOwner) value).getViewModelStore();
    }
    // Any kind other than 0 lands here; owners without a default factory get empty extras.
    return value instanceof HasDefaultViewModelProviderFactory
        ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
        : CreationExtras.Empty.INSTANCE;
  }
}
