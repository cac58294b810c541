/*
 * Holds the three repository providers a PullMoneyInsWorker depends on.
 * PullMoneyInsWorker_AssistedFactory_Impl reads these public fields and calls get on each one
 * whenever it builds a worker; no worker is built here.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.MoneyInRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PullMoneyInsWorker_Factory {
  /**
   * Public so the assisted factory in the same package can reach the providers directly; nothing
   * here calls get.
   */
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<MoneyInRepo> moneyInRepoProvider;

  public PullMoneyInsWorker_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<NetworkRepo> networkRepoProvider, Provider<MoneyInRepo> moneyInRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.networkRepoProvider = networkRepoProvider;
    this.moneyInRepoProvider = moneyInRepoProvider;
  }
}
