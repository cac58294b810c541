/*
 * Creates PushItemsWorker objects by supplying the caller's context and WorkerParameters plus a
 * network repository and an item repository. Both repositories are drawn from the singleton
 * component reachable through switchingProvider.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PushItemsWorker;
import in.co.cynotix.background.worker.PushItemsWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$28 implements
    PushItemsWorker_AssistedFactory {
  /**
   * This field is the factory's only state, used by create to get at singletonCImpl's providers.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$28(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final PushItemsWorker create(Context context, WorkerParameters params) {
    // The get() calls run per invocation, so each new worker is given the providers' current
    // results.
    return new PushItemsWorker(context, params, switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), switchingProvider.singletonCImpl.provideItemRepoProvider.get());
  }
}
