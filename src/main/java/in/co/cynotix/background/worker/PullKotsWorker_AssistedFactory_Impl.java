/*
 * Constructs a PullKotsWorker from the run-time Context and WorkerParameters together with three
 * repositories drawn from PullKotsWorker_Factory's providers. The interface implemented here is
 * the binding PullKotsWorker_HiltModule places into the worker map.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.KotRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

@DaggerGenerated
public final class PullKotsWorker_AssistedFactory_Impl implements PullKotsWorker_AssistedFactory {
  /**
   * Holds providers, so no repository is obtained before a worker is requested.
   */
  public final PullKotsWorker_Factory delegateFactory;

  public PullKotsWorker_AssistedFactory_Impl(PullKotsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PullKotsWorker create(Context appContext, WorkerParameters workerParams) {
    PullKotsWorker_Factory factory = this.delegateFactory;
    // Providers are called anew for every worker, never cached here; the arguments below must stay
    // in the worker constructor's order.
    PreferenceRepo preferenceRepo = factory.preferenceRepoProvider.get();
    NetworkRepo networkRepo = factory.networkRepoProvider.get();
    KotRepo kotRepo = factory.kotRepoProvider.get();
    return new PullKotsWorker(appContext, workerParams, preferenceRepo, networkRepo, kotRepo);
  }
}
