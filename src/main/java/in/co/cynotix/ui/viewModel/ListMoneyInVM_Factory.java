/*
 * Produces ListMoneyInVM by resolving four providers (preference, profile, MoneyInRepo and
 * EzoConnect) and passing the results straight into its constructor.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.background.EzoConnect;
import in.co.cynotix.data.repo.MoneyInRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListMoneyInVM_Factory implements Factory<ListMoneyInVM> {
  /**
   * The fields are public and final, so each is set once in the constructor and can be read from
   * other classes.
   */
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public final Provider<MoneyInRepo> moneyInRepoProvider;

  public final Provider<EzoConnect> ezoConnectProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public ListMoneyInVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<MoneyInRepo> moneyInRepoProvider,
      Provider<EzoConnect> ezoConnectProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.moneyInRepoProvider = moneyInRepoProvider;
    this.ezoConnectProvider = ezoConnectProvider;
  }

  @Override
  public ListMoneyInVM get() {
    // Each call returns a distinct ListMoneyInVM, and calling get() twice resolves all four
    // providers twice.
    return new ListMoneyInVM(preferenceRepoProvider.get(), profileRepoProvider.get(), moneyInRepoProvider.get(), ezoConnectProvider.get());
  }
}
