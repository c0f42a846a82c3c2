// Stand-in for Hilt's fragment context wrapper: the context that a Hilt fragment hands out.
package hilt;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class ComponentContextWrapper extends ContextWrapper {
  public final Fragment fragment;

  public ComponentContextWrapper(Context base, Fragment fragment) {
    super(base);
    this.fragment = fragment;
  }

  public ComponentContextWrapper(LayoutInflater inflater, Fragment fragment) {
    this(inflater.getContext(), fragment);
  }
}
