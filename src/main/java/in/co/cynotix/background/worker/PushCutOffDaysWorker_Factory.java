/*
 * Holds the two providers PushCutOffDaysWorker depends on. The assisted factory implementation
 * reads them directly when it creates a worker.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.CutOffDayRepo;
import in.co.cynotix.data.repo.NetworkRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushCutOffDaysWorker_Factory {
  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<CutOffDayRepo> cutOffDayRepoProvider;

  /**
   * Stores the providers without calling them, so repositories are requested only when each worker
   * is built.
   */
  public PushCutOffDaysWorker_Factory(Provider<NetworkRepo> networkRepoProvider,
      Provider<CutOffDayRepo> cutOffDayRepoProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.cutOffDayRepoProvider = cutOffDayRepoProvider;
  }
}
