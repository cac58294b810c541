/*
 * Gives Dagger a Factory that returns FormPartyVM's key-set marker. Each get call defers to the
 * static provider on KeyModule, so this factory holds no state.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FormPartyVM_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // The static provider always returns true, and the value is autoboxed to Boolean here.
    return FormPartyVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new FormPartyVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
