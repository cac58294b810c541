/*
 * Produces PullPurchasesWorker objects. create combines the Context and WorkerParameters passed in
 * with the preference, network and purchase repositories, each taken from a provider field of the
 * enclosing component through the switching provider retained at construction. Dependencies are
 * looked up again on every call, and a fresh worker is returned each time.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PullPurchasesWorker;
import in.co.cynotix.background.worker.PullPurchasesWorker_AssistedFactory;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.PurchaseRepo;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$19 implements PullPurchasesWorker_AssistedFactory {
  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$19(
      DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * This is the single piece of state here. It gives create access to singletonCImpl's providers
   * and never changes after construction.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  @Override
  public final PullPurchasesWorker create(Context context, WorkerParameters parameters) {
      // The evaluation order is preference, then network, then purchase provider, and each cast
      // narrows a result to the type the constructor declares.
      return new PullPurchasesWorker(context, parameters, (PreferenceRepo) switchingProvider.singletonCImpl.providePreferenceRepoProvider.get(), (NetworkRepo) switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), (PurchaseRepo) switchingProvider.singletonCImpl.providePurchaseRepoProvider.get());
  }
}
