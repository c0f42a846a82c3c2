// Stand-in for AndroidX ListUpdateCallback: told which rows of a list changed.
package androidx.recyclerview.widget;

public interface ListUpdateCallback {
  void onChanged(int position, int count);
}
