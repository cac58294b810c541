/*
 * Wraps KeyModule's marker for ListPurchaseReturnVM in a Dagger Factory. get() boxes provide(),
 * and provide() forwards to KeyModule so the constant lives in one spot.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ListPurchaseReturnVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive into the Boolean that Factory requires.
    return provide();
  }

  public static boolean provide() {
    return ListPurchaseReturnVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ListPurchaseReturnVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListPurchaseReturnVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
