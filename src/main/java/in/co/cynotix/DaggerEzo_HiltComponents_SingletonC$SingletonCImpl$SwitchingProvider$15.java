/*
 * Makes PullPartiesWorker objects. create passes through the Context and WorkerParameters it gets
 * and adds the preference, network and party repositories, each read from a provider field of the
 * enclosing component through the switching provider stored at construction. Every call produces a
 * new worker, and no dependency is held in this class.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PullPartiesWorker;
import in.co.cynotix.background.worker.PullPartiesWorker_AssistedFactory;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PartyRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$15 implements PullPartiesWorker_AssistedFactory {
  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$15(
      DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * This is the only field. create reaches singletonCImpl through it, so it is fixed when the
   * factory is made.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  @Override
  public final PullPartiesWorker create(Context context, WorkerParameters parameters) {
      // The providers are queried in argument order (preference, network, party) each time a
      // worker is requested.
      return new PullPartiesWorker(context, parameters, (PreferenceRepo) switchingProvider.singletonCImpl.providePreferenceRepoProvider.get(), (NetworkRepo) switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), (PartyRepo) switchingProvider.singletonCImpl.providePartyRepoProvider.get());
  }
}
