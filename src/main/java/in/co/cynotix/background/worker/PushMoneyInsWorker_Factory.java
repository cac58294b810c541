/*
 * Holds the providers for the two repositories the money-in worker needs. The assisted factory
 * implementation reads these public fields each time it creates a worker, and this class never
 * builds a worker itself.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.MoneyInRepo;
import in.co.cynotix.data.repo.NetworkRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushMoneyInsWorker_Factory {
  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<MoneyInRepo> moneyInRepoProvider;

  public PushMoneyInsWorker_Factory(Provider<NetworkRepo> networkRepoProvider,
      Provider<MoneyInRepo> moneyInRepoProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.moneyInRepoProvider = moneyInRepoProvider;
  }
}
