/*
 * Builds ListPartyVM for Dagger from four providers: preferences, parties, month-wise party credit
 * and EzoConnect. The constructor only stores the providers and resolves nothing. Each get() pulls
 * one value from every provider and hands them to newInstance, the single place that calls the
 * view model's constructor.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.background.EzoConnect;
import in.co.cynotix.data.repo.MonthWisePartyCreditRepo;
import in.co.cynotix.data.repo.PartyRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListPartyVM_Factory implements Factory<ListPartyVM> {
  /**
   * Held as providers rather than values, so dependencies are asked for when get() runs, not when
   * the factory is built.
   */
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<PartyRepo> partyRepoProvider;

  public final Provider<MonthWisePartyCreditRepo> monthWisePartyCreditRepoProvider;

  public final Provider<EzoConnect> ezoConnectProvider;

  public ListPartyVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<PartyRepo> partyRepoProvider,
      Provider<MonthWisePartyCreditRepo> monthWisePartyCreditRepoProvider,
      Provider<EzoConnect> ezoConnectProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.partyRepoProvider = partyRepoProvider;
    this.monthWisePartyCreditRepoProvider = monthWisePartyCreditRepoProvider;
    this.ezoConnectProvider = ezoConnectProvider;
  }

  @Override
  public ListPartyVM get() {
    // Each call yields a new ListPartyVM; whether the four dependencies are shared or fresh
    // depends on how their own providers are bound.
    return newInstance(preferenceRepoProvider.get(), partyRepoProvider.get(), monthWisePartyCreditRepoProvider.get(), ezoConnectProvider.get());
  }

  public static ListPartyVM newInstance(PreferenceRepo preferenceRepo, PartyRepo partyRepo,
      MonthWisePartyCreditRepo monthWisePartyCreditRepo, EzoConnect ezoConnect) {
    // Arguments go in the constructor's order; the four types differ, so a wrong order fails to
    // compile instead of mixing dependencies silently.
    return new ListPartyVM(preferenceRepo, partyRepo, monthWisePartyCreditRepo, ezoConnect);
  }
}
