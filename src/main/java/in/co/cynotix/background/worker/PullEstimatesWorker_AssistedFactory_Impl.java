/*
 * Builds a PullEstimatesWorker by joining the runtime context and parameters with three
 * repositories. Each repository comes from a provider held by the delegate factory, and all three
 * are fetched anew on every create call.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.EstimateRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

@DaggerGenerated
public final class PullEstimatesWorker_AssistedFactory_Impl implements
    PullEstimatesWorker_AssistedFactory {
  public final PullEstimatesWorker_Factory delegateFactory;

  public PullEstimatesWorker_AssistedFactory_Impl(PullEstimatesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PullEstimatesWorker create(Context context, WorkerParameters parameters) {
    // Reads the delegate once into a local. Each of its three providers is then queried exactly
    // once for this worker.
    PullEstimatesWorker_Factory factory = this.delegateFactory;
    PreferenceRepo preferenceRepo = factory.preferenceRepoProvider.get();
    NetworkRepo networkRepo = factory.networkRepoProvider.get();
    EstimateRepo estimateRepo = factory.estimateRepoProvider.get();
    // Passes the repositories in the order preference, network, estimate, which must match the
    // worker constructor's parameter list.
    return new PullEstimatesWorker(context, parameters, preferenceRepo, networkRepo, estimateRepo);
  }
}
