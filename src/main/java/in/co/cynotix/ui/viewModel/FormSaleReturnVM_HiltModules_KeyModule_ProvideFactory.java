/*
 * Exposes FormSaleReturnVM's key-set marker to a Dagger component through the Factory interface.
 * Each get call returns the result of KeyModule.provide, which is true, and no value is cached
 * between calls.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FormSaleReturnVM_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return FormSaleReturnVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new FormSaleReturnVM_HiltModules_KeyModule_ProvideFactory();
    }

    /**
     * Private constructor: the holder is never instantiated from outside.
     */
    private InstanceHolder() {
    }
  }
}
