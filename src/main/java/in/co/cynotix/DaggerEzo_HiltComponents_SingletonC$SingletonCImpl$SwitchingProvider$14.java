/*
 * Builds PullMoneyOutsWorker objects. create joins the caller's Context and WorkerParameters with
 * the preference, network and money-out repositories, which are fetched one after another from
 * provider fields of the enclosing component by way of the switching provider kept from
 * construction. Since nothing is cached, every create call returns a different worker object.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PullMoneyOutsWorker;
import in.co.cynotix.background.worker.PullMoneyOutsWorker_AssistedFactory;
import in.co.cynotix.data.repo.MoneyOutRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$14 implements PullMoneyOutsWorker_AssistedFactory {
  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$14(
      DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * This reference to the switching provider is final and assigned once, and it is the only state
   * this class holds.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  @Override
  public final PullMoneyOutsWorker create(Context context, WorkerParameters parameters) {
      // Each cast narrows a provider result to the type the worker constructor expects. Java's
      // left-to-right evaluation makes the lookup order preference, network, money-out.
      return new PullMoneyOutsWorker(context, parameters, (PreferenceRepo) switchingProvider.singletonCImpl.providePreferenceRepoProvider.get(), (NetworkRepo) switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), (MoneyOutRepo) switchingProvider.singletonCImpl.provideMoneyOutRepoProvider.get());
  }
}
