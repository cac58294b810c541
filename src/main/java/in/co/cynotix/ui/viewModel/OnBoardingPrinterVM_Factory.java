/*
 * Builds an OnBoardingPrinterVM from the preference, image and profile repository providers held
 * in its fields. Each get() call resolves all three in constructor order and creates a new view
 * model, with nothing cached in this class.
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
public final class OnBoardingPrinterVM_Factory implements Factory<OnBoardingPrinterVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ImageRepo> imageRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public OnBoardingPrinterVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ImageRepo> imageRepoProvider, Provider<ProfileRepo> profileRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.imageRepoProvider = imageRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public OnBoardingPrinterVM get() {
    // A separate provider call for each argument means each view model gets whatever instance the
    // provider's scope yields at that moment.
    return new OnBoardingPrinterVM(preferenceRepoProvider.get(), imageRepoProvider.get(), profileRepoProvider.get());
  }
}
