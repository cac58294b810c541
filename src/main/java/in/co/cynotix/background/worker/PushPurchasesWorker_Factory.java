/*
 * Holds the providers for the network and purchase repositories. The assisted factory
 * implementation reads these public fields each time it creates a purchases worker, and this class
 * never builds a worker itself.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PurchaseRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushPurchasesWorker_Factory {
  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<PurchaseRepo> purchaseRepoProvider;

  public PushPurchasesWorker_Factory(Provider<NetworkRepo> networkRepoProvider,
      Provider<PurchaseRepo> purchaseRepoProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.purchaseRepoProvider = purchaseRepoProvider;
  }
}
