/*
 * Gives Dagger a Factory for GeneralVM's key-set marker. get defers to KeyModule.provide, so each
 * call yields true, boxed to Boolean, and the factory keeps no state.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class GeneralVM_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return GeneralVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new GeneralVM_HiltModules_KeyModule_ProvideFactory();
    }

    /**
     * Private constructor: the holder is never instantiated from outside.
     */
    private InstanceHolder() {
    }
  }
}
