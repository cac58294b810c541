/*
 * Supplies PullSalesWorker objects. create takes the Context and WorkerParameters from its caller
 * and adds the preference, network and sale repositories, each fetched from a provider field on
 * the enclosing component through the switching provider saved by the constructor. No dependency
 * is cached in this class, so every call yields a freshly built worker.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PullSalesWorker;
import in.co.cynotix.background.worker.PullSalesWorker_AssistedFactory;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.SaleRepo;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$20 implements PullSalesWorker_AssistedFactory {
  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$20(
      DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * This reference to the switching provider is final and assigned once. create uses it to reach
   * singletonCImpl.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  @Override
  public final PullSalesWorker create(Context context, WorkerParameters parameters) {
      // The three providers are queried in argument order (preference, network, sale) on every
      // call.
      return new PullSalesWorker(context, parameters, (PreferenceRepo) switchingProvider.singletonCImpl.providePreferenceRepoProvider.get(), (NetworkRepo) switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), (SaleRepo) switchingProvider.singletonCImpl.provideSaleRepoProvider.get());
  }
}
