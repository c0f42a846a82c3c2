// Stand-in for AndroidX ListAdapter's list listener: hands list changes to the adapter.
package androidx.recyclerview.widget;

import java.util.List;

public final class ListAdapterListener implements AsyncListDiffer.ListListener {
  private final RecyclerView.Adapter adapter;

  public ListAdapterListener(RecyclerView.Adapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onCurrentListChanged(List<?> previousList, List<?> currentList) {
    adapter.onCurrentListChanged(previousList, currentList);
  }
}
