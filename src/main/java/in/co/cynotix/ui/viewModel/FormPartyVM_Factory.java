/*
 * Creates FormPartyVM for Hilt. Three providers, for preference, party category and party
 * repositories, are stored by the constructor. Each get() pulls one instance from each in that
 * order, casts it, and passes all three positionally to a new FormPartyVM. The factory caches
 * nothing, so repeated get() calls produce separate ViewModels.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormPartyVM_Factory implements Factory {
  public final Provider preferenceRepoProvider;

  public final Provider partyCategoryRepoProvider;

  public final Provider partyRepoProvider;

  public FormPartyVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<PartyCategoryRepo> partyCategoryRepoProvider, Provider<PartyRepo> partyRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.partyCategoryRepoProvider = partyCategoryRepoProvider;
    this.partyRepoProvider = partyRepoProvider;
  }

  @Override
  public final Object get() {
    // The fields are raw Provider, so a provider yielding another type throws ClassCastException
    // at these casts on get(), not when the factory is built.
    PreferenceRepo preferenceRepo = (PreferenceRepo) preferenceRepoProvider.get();
    PartyCategoryRepo partyCategoryRepo = (PartyCategoryRepo) partyCategoryRepoProvider.get();
    PartyRepo partyRepo = (PartyRepo) partyRepoProvider.get();
    // The arguments follow FormPartyVM's constructor order: preference, party category, party.
    return new FormPartyVM(preferenceRepo, partyCategoryRepo, partyRepo);
  }
}
