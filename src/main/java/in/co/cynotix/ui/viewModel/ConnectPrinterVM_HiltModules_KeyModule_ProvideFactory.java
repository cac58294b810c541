/*
 * Dagger factory for the ConnectPrinterVM key-set entry; get() calls KeyModule.provide() and
 * autoboxes the result, so Boolean.TRUE comes back every time.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConnectPrinterVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return ConnectPrinterVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      // Runs a single time, when InstanceHolder is first initialised, building one factory.
      new ConnectPrinterVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
