/*
 * Builds FormPartyCategoryVM instances for Hilt's ViewModel map. The constructor keeps a
 * preference provider and a party-category provider. Each get() fetches one instance from each,
 * casts it, and constructs a new FormPartyCategoryVM from the pair. No result is cached, so every
 * call returns a new ViewModel.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.PartyCategoryRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormPartyCategoryVM_Factory implements Factory {
  public final Provider preferenceRepoProvider;

  public final Provider partyCategoryRepoProvider;

  public FormPartyCategoryVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<PartyCategoryRepo> partyCategoryRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.partyCategoryRepoProvider = partyCategoryRepoProvider;
  }

  @Override
  public final Object get() {
    // The preference repository is fetched first, then the party category one. The raw Provider
    // fields make these casts the point where a wrong binding throws ClassCastException.
    PreferenceRepo preferenceRepo = (PreferenceRepo) preferenceRepoProvider.get();
    PartyCategoryRepo partyCategoryRepo = (PartyCategoryRepo) partyCategoryRepoProvider.get();
    return new FormPartyCategoryVM(preferenceRepo, partyCategoryRepo);
  }
}
