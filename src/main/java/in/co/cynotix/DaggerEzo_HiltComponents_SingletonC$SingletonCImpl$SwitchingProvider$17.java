/*
 * Creates PullPartyItemPriceMapsWorker objects from the caller's Context and WorkerParameters plus
 * three dependencies. The preference and network repositories come from provider fields of the
 * enclosing component, while the price-map repository is returned by the component's
 * partyItemPriceMapRepo() method instead, so that method decides how the third dependency is
 * built.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PullPartyItemPriceMapsWorker;
import in.co.cynotix.background.worker.PullPartyItemPriceMapsWorker_AssistedFactory;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$17 implements PullPartyItemPriceMapsWorker_AssistedFactory {
  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$17(
      DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * This is the reference through which create reaches singletonCImpl. It is final and set in the
   * constructor.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  @Override
  public final PullPartyItemPriceMapsWorker create(Context context, WorkerParameters parameters) {
      // Because arguments are evaluated from left to right, partyItemPriceMapRepo() runs only
      // after the preference and network providers have been queried.
      return new PullPartyItemPriceMapsWorker(context, parameters, (PreferenceRepo) switchingProvider.singletonCImpl.providePreferenceRepoProvider.get(), (NetworkRepo) switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), switchingProvider.singletonCImpl.partyItemPriceMapRepo());
  }
}
