/*
 * Creates PushItemStockAdjustsWorker objects by joining the caller's context and WorkerParameters
 * with a network repository and an item stock adjust repository. Both repositories are pulled from
 * the singleton component that switchingProvider exposes.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PushItemStockAdjustsWorker;
import in.co.cynotix.background.worker.PushItemStockAdjustsWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$26 implements
    PushItemStockAdjustsWorker_AssistedFactory {
  /**
   * This field holds the component link that create uses to reach provideNetworkRepoProvider and
   * provideItemStockAdjustRepoProvider.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$26(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final PushItemStockAdjustsWorker create(Context context, WorkerParameters params) {
    // The lookups happen inside create rather than in the constructor, so the factory itself
    // carries no repositories between calls.
    return new PushItemStockAdjustsWorker(context, params, switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), switchingProvider.singletonCImpl.provideItemStockAdjustRepoProvider.get());
  }
}
