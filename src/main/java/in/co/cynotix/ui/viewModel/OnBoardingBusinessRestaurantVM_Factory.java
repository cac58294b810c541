/*
 * Builds an OnBoardingBusinessRestaurantVM from providers for the preference, party category and
 * party repositories, kept in final fields. Every get() call pulls one instance from each provider
 * and constructs a new view model, without caching. Any sharing of repositories therefore comes
 * from the providers' own scoping, not from this class.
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
public final class OnBoardingBusinessRestaurantVM_Factory implements Factory<OnBoardingBusinessRestaurantVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<PartyCategoryRepo> partyCategoryRepoProvider;

  public final Provider<PartyRepo> partyRepoProvider;

  public OnBoardingBusinessRestaurantVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<PartyCategoryRepo> partyCategoryRepoProvider, Provider<PartyRepo> partyRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.partyCategoryRepoProvider = partyCategoryRepoProvider;
    this.partyRepoProvider = partyRepoProvider;
  }

  @Override
  public OnBoardingBusinessRestaurantVM get() {
    // The arguments follow the view model constructor's parameter order: preference, then party
    // category, then party repository.
    return new OnBoardingBusinessRestaurantVM(preferenceRepoProvider.get(), partyCategoryRepoProvider.get(), partyRepoProvider.get());
  }
}
