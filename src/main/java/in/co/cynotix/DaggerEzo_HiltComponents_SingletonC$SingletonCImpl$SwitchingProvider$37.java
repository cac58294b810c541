/*
 * Creates PushPurchasesWorker objects by passing the caller's context and WorkerParameters along
 * with a network repository and a purchase repository. Both repositories are fetched from the
 * singleton component reached through switchingProvider.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PushPurchasesWorker;
import in.co.cynotix.background.worker.PushPurchasesWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$37 implements
    PushPurchasesWorker_AssistedFactory {
  /**
   * This field is the factory's only state, used by create to reach singletonCImpl's two
   * providers.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$37(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final PushPurchasesWorker create(Context context, WorkerParameters params) {
    // Both get() calls run on every invocation, so each worker is built from the providers'
    // current results.
    return new PushPurchasesWorker(context, params, switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), switchingProvider.singletonCImpl.providePurchaseRepoProvider.get());
  }
}
