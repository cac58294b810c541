/*
 * Builds an OnBoardingBusinessResturantVM from preference, party category and party repository
 * providers. It takes the same dependencies as OnBoardingBusinessRestaurantVM_Factory, but it
 * feeds its own, separate view model class. Each get() call resolves all three providers again and
 * returns a new instance.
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
public final class OnBoardingBusinessResturantVM_Factory implements Factory<OnBoardingBusinessResturantVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<PartyCategoryRepo> partyCategoryRepoProvider;

  public final Provider<PartyRepo> partyRepoProvider;

  /**
   * The constructor only stores the providers. Nothing is fetched until get() runs.
   */
  public OnBoardingBusinessResturantVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<PartyCategoryRepo> partyCategoryRepoProvider, Provider<PartyRepo> partyRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.partyCategoryRepoProvider = partyCategoryRepoProvider;
    this.partyRepoProvider = partyRepoProvider;
  }

  @Override
  public OnBoardingBusinessResturantVM get() {
    // The argument order must match the OnBoardingBusinessResturantVM constructor: preference,
    // party category, party repository.
    return new OnBoardingBusinessResturantVM(preferenceRepoProvider.get(), partyCategoryRepoProvider.get(), partyRepoProvider.get());
  }
}
