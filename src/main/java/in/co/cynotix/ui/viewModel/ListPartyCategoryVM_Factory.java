/*
 * Builds ListPartyCategoryVM from four providers (preferences, PartyCategoryRepo, PartyRepo and
 * EzoConnect), stored at construction and resolved together on each get() call.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.background.EzoConnect;
import in.co.cynotix.data.repo.PartyCategoryRepo;
import in.co.cynotix.data.repo.PartyRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListPartyCategoryVM_Factory implements Factory<ListPartyCategoryVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<PartyCategoryRepo> partyCategoryRepoProvider;

  public final Provider<PartyRepo> partyRepoProvider;

  public final Provider<EzoConnect> ezoConnectProvider;

  /**
   * Stores the providers without resolving them, so creating this factory creates no repository.
   */
  public ListPartyCategoryVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<PartyCategoryRepo> partyCategoryRepoProvider, Provider<PartyRepo> partyRepoProvider,
      Provider<EzoConnect> ezoConnectProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.partyCategoryRepoProvider = partyCategoryRepoProvider;
    this.partyRepoProvider = partyRepoProvider;
    this.ezoConnectProvider = ezoConnectProvider;
  }

  @Override
  public ListPartyCategoryVM get() {
    // No ProfileRepo is passed here, unlike the KOT and money list factories; the constructor
    // takes exactly these four arguments in this order.
    return new ListPartyCategoryVM(preferenceRepoProvider.get(), partyCategoryRepoProvider.get(), partyRepoProvider.get(), ezoConnectProvider.get());
  }
}
