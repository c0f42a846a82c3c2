// Stand-in for AndroidX LiveData's observer.
package androidx.lifecycle;

public interface Observer<T> {
  void onChanged(T value);
}
