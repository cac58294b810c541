/*
 * Supplies FormMoneyOutVM's key-set value for Hilt. The class has no fields, and get() just
 * forwards to FormMoneyOutVM_HiltModules.KeyModule.provide(), which returns true.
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
public final class FormMoneyOutVM_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // The boolean result is autoboxed to Boolean to fit get()'s Object return type.
    return FormMoneyOutVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new FormMoneyOutVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
