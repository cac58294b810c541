/*
 * Creates PushSaleReturnsWorker objects by pairing the caller's context and WorkerParameters with
 * a network repository and a sale return repository. Both repositories are taken from the
 * singleton component that switchingProvider references.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PushSaleReturnsWorker;
import in.co.cynotix.background.worker.PushSaleReturnsWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$38 implements
    PushSaleReturnsWorker_AssistedFactory {
  /**
   * This field holds the component link create uses to reach provideNetworkRepoProvider and
   * provideSaleReturnRepoProvider.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$38(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final PushSaleReturnsWorker create(Context context, WorkerParameters params) {
    // Both providers are queried inside create, not in the constructor, so every worker gets
    // whatever they return at that call.
    return new PushSaleReturnsWorker(context, params, switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), switchingProvider.singletonCImpl.provideSaleReturnRepoProvider.get());
  }
}
