// Stand-in for AndroidX DiffUtil.ItemCallback of the list items: items are the same, and their
// contents too, when they are equal.
package androidx.recyclerview.widget;

import java.util.Objects;

public final class DiffUtil {
  private DiffUtil() {}

  public static class ItemCallback {
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
      return Objects.equals(oldItem, newItem);
    }

    public boolean areContentsTheSame(Object oldItem, Object newItem) {
      return Objects.equals(oldItem, newItem);
    }
  }
}
