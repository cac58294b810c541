/*
 * Keeps the providers for the network and purchase-return repositories. The assisted factory
 * implementation reads these public fields whenever it creates a purchase-return worker, and this
 * class never constructs one itself.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PurchaseReturnRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushPurchaseReturnsWorker_Factory {
  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<PurchaseReturnRepo> purchaseReturnRepoProvider;

  public PushPurchaseReturnsWorker_Factory(Provider<NetworkRepo> networkRepoProvider,
      Provider<PurchaseReturnRepo> purchaseReturnRepoProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.purchaseReturnRepoProvider = purchaseReturnRepoProvider;
  }
}
