/*
 * Builds ListStaffVM from two providers, preferences and profile, resolving both on each get() and
 * passing them to newInstance.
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
public final class ListStaffVM_Factory implements Factory<ListStaffVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public ListStaffVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public ListStaffVM get() {
    // Each call creates a new ListStaffVM with freshly resolved providers.
    return newInstance(preferenceRepoProvider.get(), profileRepoProvider.get());
  }

  public static ListStaffVM newInstance(PreferenceRepo preferenceRepo, ProfileRepo profileRepo) {
    // Only two dependencies here, in constructor order.
    return new ListStaffVM(preferenceRepo, profileRepo);
  }
}
