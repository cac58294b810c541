/*
 * Keeps the two providers needed to build a PushPurchasesWorker, one for the network repository
 * and one for the purchase repository, as public final fields.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PurchaseRepo;

import javax.inject.Provider;

/**
 * Has no get method, so holding this factory builds nothing; a repository exists only once some
 * code calls get on one of the stored providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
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
