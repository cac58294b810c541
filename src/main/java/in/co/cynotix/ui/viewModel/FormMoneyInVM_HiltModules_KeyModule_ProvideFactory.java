/*
 * Provides FormMoneyInVM's entry in Hilt's ViewModel key set. get() keeps no state and forwards to
 * FormMoneyInVM_HiltModules.KeyModule.provide(), returning true on every call.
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
public final class FormMoneyInVM_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // The primitive result is autoboxed because the Factory's get() returns Object.
    return FormMoneyInVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new FormMoneyInVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
