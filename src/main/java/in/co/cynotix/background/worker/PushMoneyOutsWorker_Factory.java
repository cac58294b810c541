/*
 * Keeps the providers for the network and money-out repositories. The matching assisted factory
 * implementation reads these public fields whenever a money-out worker is created, and this class
 * never builds a worker itself.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.MoneyOutRepo;
import in.co.cynotix.data.repo.NetworkRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushMoneyOutsWorker_Factory {
  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<MoneyOutRepo> moneyOutRepoProvider;

  public PushMoneyOutsWorker_Factory(Provider<NetworkRepo> networkRepoProvider,
      Provider<MoneyOutRepo> moneyOutRepoProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.moneyOutRepoProvider = moneyOutRepoProvider;
  }
}
