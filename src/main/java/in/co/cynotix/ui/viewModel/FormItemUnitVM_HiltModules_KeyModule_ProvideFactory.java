/*
 * Provides the key-set entry for FormItemUnitVM. get() has no state of its own and delegates to
 * FormItemUnitVM_HiltModules.KeyModule.provide(), so every call returns true.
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
public final class FormItemUnitVM_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // provide() returns a primitive, so the result is autoboxed to Boolean to satisfy the Object
    // return type.
    return FormItemUnitVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new FormItemUnitVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
