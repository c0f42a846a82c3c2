// Stand-in for AndroidX Activity's result launcher: starts the activity that a contract describes.
package androidx.activity.result;

public interface ActivityResultLauncher<I> {
  void launch(I input);
}
