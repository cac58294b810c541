/*
 * Constructs ListMoneyOutVM from four providers held in public final fields; get() resolves them
 * in declaration order and feeds the results to the constructor.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.background.EzoConnect;
import in.co.cynotix.data.repo.MoneyOutRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListMoneyOutVM_Factory implements Factory<ListMoneyOutVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public final Provider<MoneyOutRepo> moneyOutRepoProvider;

  public final Provider<EzoConnect> ezoConnectProvider;

  /**
   * Parameter order matches the field order and the view model's constructor arguments. All four
   * types differ, so a swapped argument would not compile.
   */
  public ListMoneyOutVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<MoneyOutRepo> moneyOutRepoProvider,
      Provider<EzoConnect> ezoConnectProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.moneyOutRepoProvider = moneyOutRepoProvider;
    this.ezoConnectProvider = ezoConnectProvider;
  }

  @Override
  public ListMoneyOutVM get() {
    // A new view model is returned on every call, never a cached one.
    return new ListMoneyOutVM(preferenceRepoProvider.get(), profileRepoProvider.get(), moneyOutRepoProvider.get(), ezoConnectProvider.get());
  }
}
