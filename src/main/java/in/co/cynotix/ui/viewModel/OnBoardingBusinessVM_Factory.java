/*
 * Builds an OnBoardingBusinessVM from providers for the preference, image and profile
 * repositories, stored in final fields. Each get() call fetches one instance from each provider,
 * in constructor order, and returns a new view model. Any reuse of repositories depends on the
 * providers' scoping.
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
public final class OnBoardingBusinessVM_Factory implements Factory<OnBoardingBusinessVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ImageRepo> imageRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  /**
   * Providers are stored rather than resolved, which defers repository creation until a view model
   * is needed.
   */
  public OnBoardingBusinessVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ImageRepo> imageRepoProvider, Provider<ProfileRepo> profileRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.imageRepoProvider = imageRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public OnBoardingBusinessVM get() {
    return new OnBoardingBusinessVM(preferenceRepoProvider.get(), imageRepoProvider.get(), profileRepoProvider.get());
  }
}
