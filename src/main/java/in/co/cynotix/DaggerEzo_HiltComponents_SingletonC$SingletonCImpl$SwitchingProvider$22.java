/*
 * Produces PushEstimatesWorker objects. create forwards the Context and WorkerParameters it
 * receives and adds two repositories, network and estimate, each fetched from a provider field of
 * the enclosing component through the stored switching provider. No PreferenceRepo is passed, so
 * the worker's constructor takes exactly these four arguments.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PushEstimatesWorker;
import in.co.cynotix.background.worker.PushEstimatesWorker_AssistedFactory;
import in.co.cynotix.data.repo.EstimateRepo;
import in.co.cynotix.data.repo.NetworkRepo;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$22 implements PushEstimatesWorker_AssistedFactory {
  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$22(
      DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * This is the only state here, fixed at construction, through which create reaches
   * singletonCImpl's providers.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  @Override
  public final PushEstimatesWorker create(Context context, WorkerParameters parameters) {
      // A new worker is built per call. The network provider is read before the estimate provider,
      // and each result is cast to the matching constructor parameter type.
      return new PushEstimatesWorker(context, parameters, (NetworkRepo) switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), (EstimateRepo) switchingProvider.singletonCImpl.provideEstimateRepoProvider.get());
  }
}
