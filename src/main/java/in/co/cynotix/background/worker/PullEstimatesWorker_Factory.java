/*
 * Holds the three repository providers that the assisted factory implementation reads each time it
 * creates a PullEstimatesWorker. It builds no worker itself, and its public fields are read
 * directly by that implementation.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.EstimateRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PullEstimatesWorker_Factory {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<EstimateRepo> estimateRepoProvider;

  /**
   * Stores the providers unchanged and does not call them. Nothing is resolved until a worker is
   * actually created.
   */
  public PullEstimatesWorker_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<NetworkRepo> networkRepoProvider, Provider<EstimateRepo> estimateRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.networkRepoProvider = networkRepoProvider;
    this.estimateRepoProvider = estimateRepoProvider;
  }
}
