/*
 * Dagger factory for the FormEstimateVM key-set entry; get() forwards to KeyModule.provide(), and
 * autoboxing yields Boolean.TRUE on every call.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FormEstimateVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return FormEstimateVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      // Executes once, on first initialisation of InstanceHolder, creating one factory.
      new FormEstimateVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
