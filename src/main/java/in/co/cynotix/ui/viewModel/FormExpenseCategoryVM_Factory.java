/*
 * Dagger factory that creates a new FormExpenseCategoryVM on each get() from a PreferenceRepo and
 * a ProfileRepo, each obtained through its own provider.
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
public final class FormExpenseCategoryVM_Factory implements Factory<FormExpenseCategoryVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public FormExpenseCategoryVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public FormExpenseCategoryVM get() {
    // Each call asks both providers again, preference before profile, in the FormExpenseCategoryVM
    // constructor order; whether instances are shared across calls is decided by the providers'
    // scope.
    return new FormExpenseCategoryVM(preferenceRepoProvider.get(), profileRepoProvider.get());
  }
}
