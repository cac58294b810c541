/*
 * Constructs SettingsVM from four providers for the network, preference, sale and profile
 * repositories. The constructor only stores them in public final fields. Each repository is
 * fetched from its Provider when get() runs, not when the factory is built.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;
import in.co.cynotix.data.repo.SaleRepo;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingsVM_Factory implements Factory<SettingsVM> {
  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<SaleRepo> saleRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public SettingsVM_Factory(Provider<NetworkRepo> networkRepoProvider,
      Provider<PreferenceRepo> preferenceRepoProvider, Provider<SaleRepo> saleRepoProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.saleRepoProvider = saleRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public SettingsVM get() {
    // The provider order here matches SettingsVM's constructor: network, preference, sale,
    // profile. Each call returns a new SettingsVM, because this factory does not cache.
    return new SettingsVM(networkRepoProvider.get(), preferenceRepoProvider.get(), saleRepoProvider.get(), profileRepoProvider.get());
  }
}
