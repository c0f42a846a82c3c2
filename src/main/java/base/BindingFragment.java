/*
 * Inflates the layout given at construction through DataBindingUtil and ties the binding to the
 * view's lifecycle. It then hands the binding to the subclass's bindLayout before returning its
 * root.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bindings.ViewBinding;

/** A fragment whose view is its layout, bound through the binding mapper and handed to bindLayout. */
public abstract class BindingFragment extends Fragment {
  private final int layoutId;

  public BindingFragment(int layoutId) {
    this.layoutId = layoutId;
  }

  public abstract void bindLayout(ViewBinding binding);

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The layout's binding must extend ViewBinding, or this cast throws.
    ViewBinding binding = (ViewBinding) DataBindingUtil.inflate(inflater, layoutId, container, false);
    // The view lifecycle, not the fragment's, so LiveData bindings stop when the view is
    // destroyed.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    bindLayout(binding);
    return binding.getRoot();
  }
}
