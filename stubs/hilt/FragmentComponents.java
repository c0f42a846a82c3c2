// Stand-in for Hilt's fragment component manager: finds the component of the fragment's application.
package hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import components.ComponentProvider;

public final class FragmentComponents {
  private final Fragment fragment;

  public FragmentComponents(Fragment fragment) {
    this.fragment = fragment;
  }

  public Object generatedComponent() {
    return ((ComponentProvider) fragment.requireActivity().getApplication()).generatedComponent();
  }

  /** Unwraps context wrappers down to the activity, or null when there is none. */
  public static Activity findActivity(Context context) {
    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return (Activity) context;
  }
}
