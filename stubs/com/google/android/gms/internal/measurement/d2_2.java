// Stand-in for Hilt's fragment view-model factory: view models that the application's component
// knows are created by it, all others by the fragment's default factory.
package com.google.android.gms.internal.measurement;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import components.ComponentProvider;

import hilt.ViewModelFactoriesEntryPoint;

import java.util.function.Supplier;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class d2_2 {
  private d2_2() {}

  public static g0_2 v(Fragment fragment, g0_2 delegateFactory) {
    return new g0_2() {
      @Override
      @SuppressWarnings("unchecked")
      public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        ViewModelFactoriesEntryPoint component = (ViewModelFactoriesEntryPoint)
            ((ComponentProvider) fragment.requireActivity().getApplication()).generatedComponent();
        Supplier<ViewModel> provider =
            component.getHiltViewModelMap().get(JvmClassMappingKt.getJavaClass(modelClass));
        return provider != null ? (T) provider.get() : delegateFactory.create(modelClass, extras);
      }
    };
  }
}
