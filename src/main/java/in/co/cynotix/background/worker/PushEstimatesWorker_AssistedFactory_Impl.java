/*
 * Turns each create call into a new PushEstimatesWorker, combining the Context and
 * WorkerParameters supplied when the worker is requested with a NetworkRepo and EstimateRepo
 * pulled from the delegate factory's providers.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.EstimateRepo;
import in.co.cynotix.data.repo.NetworkRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushEstimatesWorker_AssistedFactory_Impl implements PushEstimatesWorker_AssistedFactory {
  public final PushEstimatesWorker_Factory delegateFactory;

  public PushEstimatesWorker_AssistedFactory_Impl(PushEstimatesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PushEstimatesWorker create(Context context, WorkerParameters parameters) {
    // Both providers are queried on every call, not at construction, so the repos are resolved
    // only when a worker is actually built.
    NetworkRepo networkRepo = delegateFactory.networkRepoProvider.get();
    EstimateRepo estimateRepo = delegateFactory.estimateRepoProvider.get();
    return new PushEstimatesWorker(context, parameters, networkRepo, estimateRepo);
  }
}
