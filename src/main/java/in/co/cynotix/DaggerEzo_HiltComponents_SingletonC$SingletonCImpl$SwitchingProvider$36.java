/*
 * Creates PushPurchaseReturnsWorker objects by combining the caller's context and WorkerParameters
 * with a network repository and a purchase return repository. Both repositories are obtained from
 * the singleton component that switchingProvider leads to.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PushPurchaseReturnsWorker;
import in.co.cynotix.background.worker.PushPurchaseReturnsWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$36 implements
    PushPurchaseReturnsWorker_AssistedFactory {
  /**
   * create needs this link to reach provideNetworkRepoProvider and
   * providePurchaseReturnRepoProvider.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$36(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final PushPurchaseReturnsWorker create(Context context, WorkerParameters params) {
    // The providers are consulted at call time rather than at construction, so the factory itself
    // holds no repositories.
    return new PushPurchaseReturnsWorker(context, params, switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), switchingProvider.singletonCImpl.providePurchaseReturnRepoProvider.get());
  }
}
