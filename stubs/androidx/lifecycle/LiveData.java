// Stand-in for AndroidX LiveData: holds a value and hands each new one to the observers whose
// lifecycle is at least started; an observer is dropped when its lifecycle is destroyed.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LiveData<T> {
  private static final Object NOT_SET = new Object();
  private final Map<Observer<? super T>, ObserverWrapper> observers = new LinkedHashMap<>();
  private Object value = NOT_SET;
  private int version;
  private int activeCount;

  /** The current value, or null before the first. */
  @SuppressWarnings("unchecked")
  public T getValue() {
    return value == NOT_SET ? null : (T) value;
  }

  /** On the main thread; delivers the value to every active observer. */
  public void setValue(T newValue) {
    version++;
    value = newValue;
    for (ObserverWrapper wrapper : new ArrayList<>(observers.values())) {
      wrapper.dispatch();
    }
  }

  /** observer gets values while owner is started, until owner is destroyed. */
  public void observe(LifecycleOwner owner, Observer<? super T> observer) {
    if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED
        || observers.containsKey(observer)) {
      return;
    }
    ObserverWrapper wrapper = new ObserverWrapper(owner, observer);
    observers.put(observer, wrapper);
    owner.getLifecycle().addObserver(wrapper);
  }

  protected void onActive() {}

  protected void onInactive() {}

  private final class ObserverWrapper implements LifecycleEventObserver {
    private final LifecycleOwner owner;
    private final Observer<? super T> observer;
    private boolean active;
    private int lastVersion;

    ObserverWrapper(LifecycleOwner owner, Observer<? super T> observer) {
      this.owner = owner;
      this.observer = observer;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      Lifecycle.State state = owner.getLifecycle().getCurrentState();
      if (state == Lifecycle.State.DESTROYED) {
        observers.remove(observer);
        owner.getLifecycle().removeObserver(this);
        setActive(false);
      } else {
        setActive(state.isAtLeast(Lifecycle.State.STARTED));
      }
    }

    private void setActive(boolean newActive) {
      if (newActive == active) return;
      active = newActive;
      activeCount += active ? 1 : -1;
      if (active && activeCount == 1) onActive();
      if (!active && activeCount == 0) onInactive();
      dispatch();
    }

    @SuppressWarnings("unchecked")
    void dispatch() {
      if (active && lastVersion < version) {
        lastVersion = version;
        observer.onChanged((T) value);
      }
    }
  }
}
