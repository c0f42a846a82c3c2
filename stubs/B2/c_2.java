// Stand-in for AndroidX AdapterListUpdateCallback: tells the adapter that its rows changed.
package B2;

import F0.Y_2;

public final class c_2 implements F0.f_2.ListUpdateCallback {
  private final Y_2 adapter;

  public c_2(int kind, Y_2 adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onChanged(int position, int count) {
    adapter.notifyDataSetChanged();
  }
}
