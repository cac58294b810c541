/*
 * Makes a new PushItemStockAdjustsWorker on each create call, pairing the Context and
 * WorkerParameters that arrive when the worker is requested with a NetworkRepo and
 * ItemStockAdjustRepo drawn from the delegate factory's providers.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.ItemStockAdjustRepo;
import in.co.cynotix.data.repo.NetworkRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushItemStockAdjustsWorker_AssistedFactory_Impl implements PushItemStockAdjustsWorker_AssistedFactory {
  public final PushItemStockAdjustsWorker_Factory delegateFactory;

  public PushItemStockAdjustsWorker_AssistedFactory_Impl(PushItemStockAdjustsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PushItemStockAdjustsWorker create(Context context, WorkerParameters parameters) {
    // Both providers are read inside this method, on every call, rather than in the constructor,
    // so repo resolution happens only when a worker is actually needed and not when this factory
    // is created.
    NetworkRepo networkRepo = delegateFactory.networkRepoProvider.get();
    ItemStockAdjustRepo itemStockAdjustRepo = delegateFactory.itemStockAdjustRepoProvider.get();
    return new PushItemStockAdjustsWorker(context, parameters, networkRepo, itemStockAdjustRepo);
  }
}
