/*
 * Supplies PullPartyCategoriesWorker objects. create takes the runtime Context and
 * WorkerParameters from its caller and adds three repositories (preference, network and party
 * category), each fetched from a matching provider field on the enclosing component through the
 * switching provider saved by the constructor. This class keeps no other state, and each call
 * returns a newly constructed worker.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PullPartyCategoriesWorker;
import in.co.cynotix.background.worker.PullPartyCategoriesWorker_AssistedFactory;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PartyCategoryRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$16 implements PullPartyCategoriesWorker_AssistedFactory {
  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$16(
      DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * This link to the enclosing component is assigned once. Every provider lookup in create goes
   * through it.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  @Override
  public final PullPartyCategoriesWorker create(Context context, WorkerParameters parameters) {
      // Lookups happen left to right, preference then network then party category, and each
      // provider result is cast to the parameter type the constructor needs.
      return new PullPartyCategoriesWorker(context, parameters, (PreferenceRepo) switchingProvider.singletonCImpl.providePreferenceRepoProvider.get(), (NetworkRepo) switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), (PartyCategoryRepo) switchingProvider.singletonCImpl.providePartyCategoryRepoProvider.get());
  }
}
