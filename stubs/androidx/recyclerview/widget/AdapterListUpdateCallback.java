// Stand-in for AndroidX AdapterListUpdateCallback: tells the adapter that its rows changed.
package androidx.recyclerview.widget;

public final class AdapterListUpdateCallback implements ListUpdateCallback {
  private final RecyclerView.Adapter adapter;

  public AdapterListUpdateCallback(RecyclerView.Adapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onChanged(int position, int count) {
    adapter.notifyDataSetChanged();
  }
}
