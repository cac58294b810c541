/*
 * Lets a Dagger component fetch FormPurchaseReturnVM's key-set entry through the Factory
 * interface. get delegates to KeyModule.provide, so every call returns true and nothing is cached
 * here.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FormPurchaseReturnVM_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // The static call needs no module instance because provide is static.
    return FormPurchaseReturnVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new FormPurchaseReturnVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
