/*
 * Adapts KeyModule's static provider for FormPurchaseVM to Dagger's Factory interface. The value
 * is the boolean true, autoboxed and returned as Object on every get.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FormPurchaseVM_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return FormPurchaseVM_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class with only a static initializer and a private constructor, so it cannot be
   * instantiated from outside.
   */
  public static final class InstanceHolder {
    static {
      new FormPurchaseVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
