package text;

import android.graphics.Typeface;
import android.widget.TextView;

/** Text styles of the preference screens. */
public final class TextStyles {
  private TextStyles() {}

  /** Shows a screen's header title in bold, keeping its typeface. */
  public static void apply(TextView textView) {
    textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
  }
}
