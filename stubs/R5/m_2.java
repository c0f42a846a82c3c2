// Stand-in for AndroidX DiffUtil.ItemCallback of the list items: items are the same, and their
// contents too, when they are equal.
package R5;

import java.util.Objects;

public final class m_2 {
  public m_2(int kind) {}

  public boolean areItemsTheSame(Object oldItem, Object newItem) {
    return Objects.equals(oldItem, newItem);
  }

  public boolean areContentsTheSame(Object oldItem, Object newItem) {
    return Objects.equals(oldItem, newItem);
  }
}
