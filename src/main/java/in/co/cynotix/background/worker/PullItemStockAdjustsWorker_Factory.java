/*
 * Holds the three providers a PullItemStockAdjustsWorker needs besides its Context and
 * WorkerParameters. It creates no worker itself: PullItemStockAdjustsWorker_AssistedFactory_Impl
 * reads these fields and calls get on each one whenever a worker is built.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.ItemStockAdjustRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PullItemStockAdjustsWorker_Factory {
  /**
   * Public so the assisted factory in this package can read the providers directly; get is never
   * called here, so no repository is created at construction.
   */
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<ItemStockAdjustRepo> itemStockAdjustRepoProvider;

  public PullItemStockAdjustsWorker_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<NetworkRepo> networkRepoProvider,
      Provider<ItemStockAdjustRepo> itemStockAdjustRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.networkRepoProvider = networkRepoProvider;
    this.itemStockAdjustRepoProvider = itemStockAdjustRepoProvider;
  }
}
