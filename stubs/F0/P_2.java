// Stand-in for AndroidX ListAdapter's list listener: hands list changes to the adapter.
package F0;

import java.util.List;

public final class P_2 implements f_2.ListListener {
  private final Y_2 adapter;

  public P_2(Y_2 adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onCurrentListChanged(List<?> previousList, List<?> currentList) {
    adapter.onCurrentListChanged(previousList, currentList);
  }
}
