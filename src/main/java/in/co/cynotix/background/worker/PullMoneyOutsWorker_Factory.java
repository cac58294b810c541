/*
 * Holds the three repository providers a PullMoneyOutsWorker needs in addition to its Context and
 * WorkerParameters. PullMoneyOutsWorker_AssistedFactory_Impl reads these public fields and calls
 * get on each one while creating a worker.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.MoneyOutRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PullMoneyOutsWorker_Factory {
  /**
   * Public so the assisted factory in this package can use the providers directly; get is never
   * called here, so nothing is resolved at construction.
   */
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<MoneyOutRepo> moneyOutRepoProvider;

  public PullMoneyOutsWorker_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<NetworkRepo> networkRepoProvider, Provider<MoneyOutRepo> moneyOutRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.networkRepoProvider = networkRepoProvider;
    this.moneyOutRepoProvider = moneyOutRepoProvider;
  }
}
