/*
 * Supplies PullItemsWorker objects. create takes the Context and WorkerParameters from its caller
 * and joins them with three repositories (preference, network and item), each read from a provider
 * field of the enclosing component through the stored switching provider. Nothing is cached
 * between calls, so each call returns a new worker.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PullItemsWorker;
import in.co.cynotix.background.worker.PullItemsWorker_AssistedFactory;
import in.co.cynotix.data.repo.ItemRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$10 implements PullItemsWorker_AssistedFactory {
  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$10(
      DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * This is held only to reach singletonCImpl and its provider fields, and it is fixed at
   * construction.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  @Override
  public final PullItemsWorker create(Context context, WorkerParameters parameters) {
      // Java evaluates arguments from left to right, so the providers are queried in order:
      // preference, then network, then item.
      return new PullItemsWorker(context, parameters, (PreferenceRepo) switchingProvider.singletonCImpl.providePreferenceRepoProvider.get(), (NetworkRepo) switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), (ItemRepo) switchingProvider.singletonCImpl.provideItemRepoProvider.get());
  }
}
