/*
 * Produces PullKotsWorker objects from a caller-supplied Context and WorkerParameters plus three
 * dependencies from the enclosing component. The preference and network repositories come from
 * provider fields, while the third comes from the component's kotRepo() method rather than from a
 * provider, so changes to how that repository is built happen in that method.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PullKotsWorker;
import in.co.cynotix.background.worker.PullKotsWorker_AssistedFactory;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$11 implements PullKotsWorker_AssistedFactory {
  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$11(
      DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * This is the path to the component graph, fixed at construction and read on every create call.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  @Override
  public final PullKotsWorker create(Context context, WorkerParameters parameters) {
      // The arguments are evaluated from left to right, so kotRepo() is called only after both
      // provider lookups have run.
      return new PullKotsWorker(context, parameters, (PreferenceRepo) switchingProvider.singletonCImpl.providePreferenceRepoProvider.get(), (NetworkRepo) switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), switchingProvider.singletonCImpl.kotRepo());
  }
}
