/*
 * Bundles the providers for PullProfilesWorker's three repositories. The assisted factory
 * implementation reads these public fields directly.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PullProfilesWorker_Factory {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  /**
   * Stores the providers without calling them, so the profile, network and preference repositories
   * are only requested when a worker is created.
   */
  public PullProfilesWorker_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<NetworkRepo> networkRepoProvider, Provider<ProfileRepo> profileRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.networkRepoProvider = networkRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }
}
