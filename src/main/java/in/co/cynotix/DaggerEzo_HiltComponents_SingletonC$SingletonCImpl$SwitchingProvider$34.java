/*
 * Creates PushPartyItemPriceMapsWorker objects from the caller's context and WorkerParameters, a
 * network repository and a party item price map repository. Both repositories are fetched from the
 * singleton component via switchingProvider.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PushPartyItemPriceMapsWorker;
import in.co.cynotix.background.worker.PushPartyItemPriceMapsWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$34 implements
    PushPartyItemPriceMapsWorker_AssistedFactory {
  /**
   * Through this reference, create reaches the network provider and the partyItemPriceMapRepo()
   * method on singletonCImpl.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$34(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final PushPartyItemPriceMapsWorker create(Context context, WorkerParameters params) {
    // Unlike most of these factories, the second repository comes from a method call, not a
    // provider's get(). Both are resolved afresh on every call.
    return new PushPartyItemPriceMapsWorker(context, params, switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), switchingProvider.singletonCImpl.partyItemPriceMapRepo());
  }
}
