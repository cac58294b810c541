/*
 * Wraps KeyModule.provide for FormSaleVM in a Factory so a component can obtain the key-set value.
 * Every get call returns true, autoboxed, and the factory holds nothing.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FormSaleVM_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return FormSaleVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new FormSaleVM_HiltModules_KeyModule_ProvideFactory();
    }

    /**
     * Private, so the holder class is never constructed from outside.
     */
    private InstanceHolder() {
    }
  }
}
