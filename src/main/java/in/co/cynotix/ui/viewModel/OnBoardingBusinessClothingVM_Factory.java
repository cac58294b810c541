/*
 * Builds OnBoardingBusinessClothingVM from three providers: preferences, images and profile. The
 * constructor stores them. Each get() resolves all three in order and passes them to newInstance,
 * the only call to the view model's constructor.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingBusinessClothingVM_Factory implements Factory<OnBoardingBusinessClothingVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  /**
   * Kept as a provider so the image repo is resolved only when a view model is built.
   */
  public final Provider<ImageRepo> imageRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public OnBoardingBusinessClothingVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ImageRepo> imageRepoProvider, Provider<ProfileRepo> profileRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.imageRepoProvider = imageRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public OnBoardingBusinessClothingVM get() {
    // A new view model per call, with dependencies fetched in parameter order.
    return newInstance(preferenceRepoProvider.get(), imageRepoProvider.get(), profileRepoProvider.get());
  }

  public static OnBoardingBusinessClothingVM newInstance(PreferenceRepo preferenceRepo,
      ImageRepo imageRepo, ProfileRepo profileRepo) {
    // Argument order follows the constructor; the three types differ, so a swap would not compile.
    return new OnBoardingBusinessClothingVM(preferenceRepo, imageRepo, profileRepo);
  }
}
