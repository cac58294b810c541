/*
 * Supplies the value for FormItemQuantityVM's entry in Hilt's ViewModel key set. get() keeps no
 * state and delegates to FormItemQuantityVM_HiltModules.KeyModule.provide(), so every call returns
 * true.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormItemQuantityVM_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // The primitive true from provide() is autoboxed to Boolean because get() is declared to
    // return Object.
    return FormItemQuantityVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new FormItemQuantityVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
