/*
 * Dagger factory for the FormCodeVM key-set entry; get() delegates to KeyModule.provide(), so each
 * call returns the boxed value Boolean.TRUE.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FormCodeVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return FormCodeVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      // Builds a factory once, when InstanceHolder is first initialised.
      new FormCodeVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
