/*
 * Exposes the ListMoneyInVM key-set value as a Dagger Factory; get() returns whatever
 * KeyModule.provide() returns, which is true.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ListMoneyInVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return ListMoneyInVM_HiltModules.KeyModule.provide();
  }

  /**
   * Holds a one-time static initializer that builds the factory when this class is first
   * initialized.
   */
  public static final class InstanceHolder {
    static {
      new ListMoneyInVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
