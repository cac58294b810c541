/*
 * Builds an OnBoardingProfileVM from four providers: a Realm, plus the preference, network and
 * profile repositories. Each get() call pulls a fresh value from every provider in that order and
 * returns a new view model. Whether the same Realm or repository is shared across view models
 * depends on the providers' scoping, not on this class.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnBoardingProfileVM_Factory implements Factory<OnBoardingProfileVM> {
  /**
   * The Realm provider is listed first to match the view model constructor's first parameter.
   */
  public final Provider<Realm> realmProvider;

  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public OnBoardingProfileVM_Factory(Provider<Realm> realmProvider,
      Provider<PreferenceRepo> preferenceRepoProvider, Provider<NetworkRepo> networkRepoProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    this.realmProvider = realmProvider;
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.networkRepoProvider = networkRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public OnBoardingProfileVM get() {
    // The argument order (Realm, preference, network, profile) must match the OnBoardingProfileVM
    // constructor exactly.
    return new OnBoardingProfileVM(realmProvider.get(), preferenceRepoProvider.get(), networkRepoProvider.get(), profileRepoProvider.get());
  }
}
