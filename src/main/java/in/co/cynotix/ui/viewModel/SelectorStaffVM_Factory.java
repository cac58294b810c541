/*
 * Builds SelectorStaffVM from two providers, one for preference and one for profile, which the
 * constructor stores and nothing else touches. Repositories are requested only inside get().
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectorStaffVM_Factory implements Factory<SelectorStaffVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public SelectorStaffVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public SelectorStaffVM get() {
    // This creates a fresh SelectorStaffVM on every call, with the arguments in constructor order.
    return new SelectorStaffVM(preferenceRepoProvider.get(), profileRepoProvider.get());
  }
}
