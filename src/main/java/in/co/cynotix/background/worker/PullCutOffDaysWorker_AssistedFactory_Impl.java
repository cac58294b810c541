/*
 * Builds a PullCutOffDaysWorker by joining the runtime context and parameters with three
 * repositories. Each repository comes from a provider held by the delegate factory, and all three
 * are fetched anew on every create call.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.CutOffDayRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

@DaggerGenerated
public final class PullCutOffDaysWorker_AssistedFactory_Impl implements
    PullCutOffDaysWorker_AssistedFactory {
  public final PullCutOffDaysWorker_Factory delegateFactory;

  public PullCutOffDaysWorker_AssistedFactory_Impl(PullCutOffDaysWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PullCutOffDaysWorker create(Context context, WorkerParameters parameters) {
    // Reads the delegate once into a local. Each of its three providers is then queried exactly
    // once for this worker.
    PullCutOffDaysWorker_Factory factory = this.delegateFactory;
    PreferenceRepo preferenceRepo = factory.preferenceRepoProvider.get();
    NetworkRepo networkRepo = factory.networkRepoProvider.get();
    CutOffDayRepo cutOffDayRepo = factory.cutOffDayRepoProvider.get();
    // Passes the repositories in the order preference, network, cut-off-day, which must match the
    // worker constructor's parameter list.
    return new PullCutOffDaysWorker(context, parameters, preferenceRepo, networkRepo, cutOffDayRepo);
  }
}
