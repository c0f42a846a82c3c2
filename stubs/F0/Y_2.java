// Stand-in for AndroidX RecyclerView.Adapter: count (a), view type (c), create (f) and bind (e).
package F0;

import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Y_2 {
  private final List<Runnable> observers = new CopyOnWriteArrayList<>();

  public abstract int a();

  public int c(int position) {
    return 0;
  }

  public abstract A0_2 f(ViewGroup parent, int viewType);

  public abstract void e(A0_2 holder, int position);

  public void onCurrentListChanged(List<?> previousList, List<?> currentList) {}

  public final void registerAdapterDataObserver(Runnable observer) {
    observers.add(observer);
  }

  public final void unregisterAdapterDataObserver(Runnable observer) {
    observers.remove(observer);
  }

  public final void notifyDataSetChanged() {
    for (Runnable observer : observers) {
      observer.run();
    }
  }
}
