/*
 * Exposes KeyModule's marker for ListPartyVM as a Dagger Factory. get() boxes the result of
 * provide(), which delegates so the constant stays defined once.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ListPartyVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static boolean provide() {
    return ListPartyVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ListPartyVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListPartyVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
