/*
 * Holds the NetworkRepo and ItemStockAdjustRepo providers that
 * PushItemStockAdjustsWorker_AssistedFactory_Impl reads every time it builds a worker; it has no
 * methods and constructs nothing by itself.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.ItemStockAdjustRepo;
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
public final class PushItemStockAdjustsWorker_Factory {
  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<ItemStockAdjustRepo> itemStockAdjustRepoProvider;

  // Keeps both providers as handed in without calling get on either, so creating this object
  // resolves no repo at all.
  public PushItemStockAdjustsWorker_Factory(Provider<NetworkRepo> networkRepoProvider,
      Provider<ItemStockAdjustRepo> itemStockAdjustRepoProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.itemStockAdjustRepoProvider = itemStockAdjustRepoProvider;
  }
}
