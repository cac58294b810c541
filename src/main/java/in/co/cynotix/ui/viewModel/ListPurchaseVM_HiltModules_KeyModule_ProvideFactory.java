/*
 * Provides KeyModule's marker for ListPurchaseVM through a Dagger Factory. get() boxes provide(),
 * which forwards to KeyModule so the value is defined in one place.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ListPurchaseVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes to meet Factory<Boolean>.
    return provide();
  }

  public static boolean provide() {
    return ListPurchaseVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ListPurchaseVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListPurchaseVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
