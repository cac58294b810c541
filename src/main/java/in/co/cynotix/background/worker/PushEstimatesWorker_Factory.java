/*
 * Carries the NetworkRepo and EstimateRepo providers that PushEstimatesWorker_AssistedFactory_Impl
 * reads whenever it builds a worker; it has no methods and builds nothing itself.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.EstimateRepo;
import in.co.cynotix.data.repo.NetworkRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PushEstimatesWorker_Factory {
  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<EstimateRepo> estimateRepoProvider;

  // Stores each provider without calling get, so constructing this object resolves no repo.
  public PushEstimatesWorker_Factory(Provider<NetworkRepo> networkRepoProvider,
      Provider<EstimateRepo> estimateRepoProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.estimateRepoProvider = estimateRepoProvider;
  }
}
