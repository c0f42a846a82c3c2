// Stand-in for AndroidX Fragment: a framework Fragment with a lifecycle, a view-model store, a view
// lifecycle owner and activity results.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import fragment.FragmentLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class Fragment extends android.app.Fragment
    implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {

  /** Set by onAttach(Activity), as the framework's own flag is; subclasses may set it themselves. */
  public boolean called;
  private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
  private final ViewModelStore viewModelStore = new ViewModelStore();
  private final List<Object[]> resultRegistrations = new ArrayList<>();
  private FragmentLifecycleOwner viewLifecycleOwner;

  @Override
  public Lifecycle getLifecycle() {
    return lifecycleRegistry;
  }

  @Override
  public ViewModelStore getViewModelStore() {
    return viewModelStore;
  }

  /** Creates view models through their no-argument constructor. */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return new ViewModelProvider.Factory() {
      @Override
      public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        try {
          // Only a no-argument constructor is used here, unlike AndroidX, whose default factory
          // can also pass an Application or a SavedStateHandle.
          return JvmClassMappingKt.getJavaClass(modelClass).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
          throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
      }
    };
  }

  public final Context requireContext() {
    Context context = getContext();
    if (context == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to a context.");
    }
    return context;
  }

  public final Activity requireActivity() {
    Activity activity = getActivity();
    if (activity == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
    }
    return activity;
  }

  /** The owner of the fragment's current view; created with the view, destroyed with it. */
  public FragmentLifecycleOwner getViewLifecycleOwner() {
    // In this stub an owner is created lazily even when there is no view. AndroidX instead throws
    // IllegalStateException while getView() is null.
    if (viewLifecycleOwner == null) {
      viewLifecycleOwner = new FragmentLifecycleOwner();
    }
    return viewLifecycleOwner;
  }

  public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
      ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
    // Here the request code is just the registration's index, and registering is allowed at any
    // time. AndroidX takes codes from the activity's result registry and throws if registration
    // comes after the fragment is created.
    int requestCode = resultRegistrations.size();
    resultRegistrations.add(new Object[] {contract, callback});
    return input -> startActivityForResult(contract.createIntent(requireContext(), input), requestCode);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode >= 0 && requestCode < resultRegistrations.size()) {
      Object[] registration = resultRegistrations.get(requestCode);
      ((ActivityResultCallback<Object>) registration[1])
          .onActivityResult(((ActivityResultContract<?, ?>) registration[0]).parseResult(resultCode, data));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    called = true;
    super.onAttach(activity);
  }

  @Override
  public void onAttach(Context context) {
    called = false;
    super.onAttach(context);
    // A subclass's onAttach(Activity) may only set `called`: pass that on to the framework's check.
    if (called && getActivity() != null) {
      super.onAttach(getActivity());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getViewLifecycleOwner().handle(Lifecycle.Event.ON_CREATE);
  }

  @Override
  public void onStart() {
    super.onStart();
    dispatch(Lifecycle.Event.ON_START);
  }

  @Override
  public void onResume() {
    super.onResume();
    dispatch(Lifecycle.Event.ON_RESUME);
  }

  @Override
  public void onPause() {
    dispatch(Lifecycle.Event.ON_PAUSE);
    super.onPause();
  }

  @Override
  public void onStop() {
    dispatch(Lifecycle.Event.ON_STOP);
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    if (viewLifecycleOwner != null) viewLifecycleOwner.handle(Lifecycle.Event.ON_DESTROY);
    viewLifecycleOwner = null;
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    if (getActivity() == null || !getActivity().isChangingConfigurations()) viewModelStore.clear();
    super.onDestroy();
  }

  private void dispatch(Lifecycle.Event event) {
    lifecycleRegistry.handleLifecycleEvent(event);
    if (viewLifecycleOwner != null) viewLifecycleOwner.handle(event);
  }
}
