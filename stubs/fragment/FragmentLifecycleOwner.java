// Stand-in for AndroidX Fragment's view lifecycle owner: the lifecycle of a fragment's view.
package fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class FragmentLifecycleOwner implements LifecycleOwner {
  private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

  @Override
  public Lifecycle getLifecycle() {
    return lifecycleRegistry;
  }

  public void handle(Lifecycle.Event event) {
    lifecycleRegistry.handleLifecycleEvent(event);
  }
}
