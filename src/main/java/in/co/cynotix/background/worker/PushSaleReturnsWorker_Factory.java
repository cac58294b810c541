/*
 * Holds the network-repository and sale-return-repository providers that
 * PushSaleReturnsWorker_AssistedFactory_Impl reads each time it builds a worker.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.SaleReturnRepo;

import javax.inject.Provider;

/**
 * Offers no get method of its own; it only stores the two providers, unopened, so no repository is
 * created until create asks for one.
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
public final class PushSaleReturnsWorker_Factory {
  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<SaleReturnRepo> saleReturnRepoProvider;

  public PushSaleReturnsWorker_Factory(Provider<NetworkRepo> networkRepoProvider,
      Provider<SaleReturnRepo> saleReturnRepoProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.saleReturnRepoProvider = saleReturnRepoProvider;
  }
}
