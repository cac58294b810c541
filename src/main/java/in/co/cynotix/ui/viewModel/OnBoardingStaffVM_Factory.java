/*
 * Builds OnBoardingStaffVM from four repository providers that are stored once in the constructor.
 * Nothing is resolved at construction time; each repository is fetched from its Provider only when
 * get() runs.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.MoneyInRepo;
import in.co.cynotix.data.repo.PartyRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnBoardingStaffVM_Factory implements Factory<OnBoardingStaffVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public final Provider<PartyRepo> partyRepoProvider;

  public final Provider<MoneyInRepo> moneyInRepoProvider;

  public OnBoardingStaffVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<PartyRepo> partyRepoProvider,
      Provider<MoneyInRepo> moneyInRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.partyRepoProvider = partyRepoProvider;
    this.moneyInRepoProvider = moneyInRepoProvider;
  }

  @Override
  public OnBoardingStaffVM get() {
    // There is no caching here, so two get() calls produce two separate OnBoardingStaffVM objects.
    // Whether they share repositories depends on how each Provider was bound. The arguments follow
    // the constructor order: preference, profile, party, money-in.
    return new OnBoardingStaffVM(preferenceRepoProvider.get(), profileRepoProvider.get(), partyRepoProvider.get(), moneyInRepoProvider.get());
  }
}
