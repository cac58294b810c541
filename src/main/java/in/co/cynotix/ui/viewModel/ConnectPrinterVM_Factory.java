/*
 * Dagger factory that creates a new ConnectPrinterVM on each get(), passing it the PreferenceRepo
 * obtained from its single provider.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectPrinterVM_Factory implements Factory<ConnectPrinterVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public ConnectPrinterVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
  }

  @Override
  public ConnectPrinterVM get() {
    // The provider is queried on every call, so reuse of the repository depends on that provider's
    // scope.
    return new ConnectPrinterVM(preferenceRepoProvider.get());
  }
}
