/*
 * Builds a FormProfileVM when asked. The component passes in three repository providers once, at
 * construction. Each get call then takes the current repository from each provider and hands all
 * three to the view model constructor. Whether those repositories are shared or new depends on how
 * the providers are bound.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormProfileVM_Factory implements Factory {
  // Providers are kept rather than repositories, so nothing is resolved until get runs.
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ImageRepo> imageRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public FormProfileVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ImageRepo> imageRepoProvider, Provider<ProfileRepo> profileRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.imageRepoProvider = imageRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow the constructor's order: preferences, image, then profile repository. If
    // the constructor's parameters change, this call and the factory's constructor must change
    // with it.
    return new FormProfileVM(preferenceRepoProvider.get(), imageRepoProvider.get(), profileRepoProvider.get());
  }
}
