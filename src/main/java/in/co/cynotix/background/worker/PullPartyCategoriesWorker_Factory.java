/*
 * Keeps the three providers PullPartyCategoriesWorker needs beyond its Context and
 * WorkerParameters. The assisted factory implementation reads these public fields directly.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PartyCategoryRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PullPartyCategoriesWorker_Factory {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<PartyCategoryRepo> partyCategoryRepoProvider;

  /**
   * Stores the providers without calling get on any of them, so repositories are only obtained
   * when a worker is created.
   */
  public PullPartyCategoriesWorker_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<NetworkRepo> networkRepoProvider,
      Provider<PartyCategoryRepo> partyCategoryRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.networkRepoProvider = networkRepoProvider;
    this.partyCategoryRepoProvider = partyCategoryRepoProvider;
  }
}
