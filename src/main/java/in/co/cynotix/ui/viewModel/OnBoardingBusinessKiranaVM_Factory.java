/*
 * Builds an OnBoardingBusinessKiranaVM from three providers held in final fields. It passes the
 * preference, image and profile repositories to the constructor in that order. Each get() asks
 * every provider again and returns a fresh view model, so whether repository instances are shared
 * depends on how those providers are scoped.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.ImageRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnBoardingBusinessKiranaVM_Factory implements Factory<OnBoardingBusinessKiranaVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ImageRepo> imageRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public OnBoardingBusinessKiranaVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ImageRepo> imageRepoProvider, Provider<ProfileRepo> profileRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.imageRepoProvider = imageRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public OnBoardingBusinessKiranaVM get() {
    // The providers are read here rather than in the constructor, so no repository is resolved
    // until a view model is actually requested.
    return new OnBoardingBusinessKiranaVM(preferenceRepoProvider.get(), imageRepoProvider.get(), profileRepoProvider.get());
  }
}
