/*
 * Constructs SelectorPartyVM from three repository providers: preference, party category and
 * party. The constructor saves them in public final fields and does nothing else, so no repository
 * is requested until get() runs.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.PartyCategoryRepo;
import in.co.cynotix.data.repo.PartyRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectorPartyVM_Factory implements Factory<SelectorPartyVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<PartyCategoryRepo> partyCategoryRepoProvider;

  public final Provider<PartyRepo> partyRepoProvider;

  public SelectorPartyVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<PartyCategoryRepo> partyCategoryRepoProvider,
      Provider<PartyRepo> partyRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.partyCategoryRepoProvider = partyCategoryRepoProvider;
    this.partyRepoProvider = partyRepoProvider;
  }

  @Override
  public SelectorPartyVM get() {
    // Each call asks all three providers for their current instances in constructor order and
    // returns a new SelectorPartyVM. Nothing here caches the result.
    return new SelectorPartyVM(preferenceRepoProvider.get(), partyCategoryRepoProvider.get(), partyRepoProvider.get());
  }
}
