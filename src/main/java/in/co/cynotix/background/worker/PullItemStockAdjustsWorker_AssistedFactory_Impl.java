/*
 * Builds a PullItemStockAdjustsWorker on request by pairing the Context and WorkerParameters
 * supplied at run time with three repositories taken from PullItemStockAdjustsWorker_Factory's
 * providers. The interface this class implements is the one PullItemStockAdjustsWorker_HiltModule
 * puts into the worker map.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.ItemStockAdjustRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

@DaggerGenerated
public final class PullItemStockAdjustsWorker_AssistedFactory_Impl implements PullItemStockAdjustsWorker_AssistedFactory {
  /**
   * Keeps the providers rather than repository instances, so nothing is fetched until a worker is
   * actually created.
   */
  public final PullItemStockAdjustsWorker_Factory delegateFactory;

  public PullItemStockAdjustsWorker_AssistedFactory_Impl(PullItemStockAdjustsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PullItemStockAdjustsWorker create(Context appContext, WorkerParameters workerParams) {
    PullItemStockAdjustsWorker_Factory factory = this.delegateFactory;
    // Each provider is asked on every create call, so each new worker gets whatever instance the
    // bindings yield at that moment; the argument order below must match the worker's constructor.
    PreferenceRepo preferenceRepo = factory.preferenceRepoProvider.get();
    NetworkRepo networkRepo = factory.networkRepoProvider.get();
    ItemStockAdjustRepo itemStockAdjustRepo = factory.itemStockAdjustRepoProvider.get();
    return new PullItemStockAdjustsWorker(appContext, workerParams, preferenceRepo, networkRepo, itemStockAdjustRepo);
  }
}
