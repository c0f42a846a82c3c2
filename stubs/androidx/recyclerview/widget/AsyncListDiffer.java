// Stand-in for AndroidX AsyncListDiffer: compares a submitted list with the current one on the
// config's executor, then on the main thread makes it current and reports the changed rows.
package androidx.recyclerview.widget;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AsyncListDiffer {
  public interface ListListener {
    void onCurrentListChanged(List<?> previousList, List<?> currentList);
  }

  private final List<ListListener> listeners = new CopyOnWriteArrayList<>();
  private List<?> currentList = Collections.emptyList();
  private final ListUpdateCallback updateCallback;
  private final AsyncDifferConfig config;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private int generation;

  public AsyncListDiffer(ListUpdateCallback updateCallback, AsyncDifferConfig config) {
    this.updateCallback = updateCallback;
    this.config = config;
  }

  public List<?> getCurrentList() {
    return currentList;
  }

  public void addListListener(ListListener listener) {
    listeners.add(listener);
  }

  public void submitList(List<?> newList) {
    int submitted = ++generation;
    List<?> previous = currentList;
    List<?> next = newList == null ? Collections.emptyList() : Collections.unmodifiableList(newList);
    config.backgroundExecutor.execute(() -> {
      int[] changed = changedRange(previous, next);
      mainHandler.post(() -> {
        // A list submitted later wins over one still being compared.
        if (submitted != generation) return;
        currentList = next;
        if (changed != null) updateCallback.onChanged(changed[0], changed[1] - changed[0]);
        for (ListListener listener : listeners) listener.onCurrentListChanged(previous, next);
      });
    });
  }

  /** The first and past-the-last rows that differ, or null when none does. */
  private int[] changedRange(List<?> previous, List<?> next) {
    int first = -1;
    int last = -1;
    for (int i = 0; i < Math.max(previous.size(), next.size()); i++) {
      boolean same = i < previous.size() && i < next.size()
          && config.diffCallback.areItemsTheSame(previous.get(i), next.get(i))
          && config.diffCallback.areContentsTheSame(previous.get(i), next.get(i));
      if (!same) {
        if (first < 0) first = i;
        last = i;
      }
    }
    return first < 0 ? null : new int[] {first, last + 1};
  }
}
