// Stand-in for Hilt's fragment getContext() fix flag. No component of this app turns the fix off.
package config;

import android.content.Context;

public final class ContextFixFlags {
  private ContextFixFlags() {}

  public static boolean isDisabled(Context context) {
    return false;
  }
}
