/*
 * Creates a fresh FormIngredientCategoryVM on each get(), fetching a PreferenceRepo and a
 * ProfileRepo from their providers at that moment.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FormIngredientCategoryVM_Factory implements Factory<FormIngredientCategoryVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public FormIngredientCategoryVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public FormIngredientCategoryVM get() {
    // Arguments follow the ViewModel constructor's order. How the two providers are scoped, not
    // this factory, decides whether the repos are shared instances.
    return new FormIngredientCategoryVM(preferenceRepoProvider.get(), profileRepoProvider.get());
  }
}
