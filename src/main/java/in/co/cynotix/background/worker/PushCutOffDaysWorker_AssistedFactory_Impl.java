/*
 * Builds PushCutOffDaysWorker instances from the caller's Context and WorkerParameters plus a
 * network repository and a cut-off-day repository from PushCutOffDaysWorker_Factory's providers.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.CutOffDayRepo;
import in.co.cynotix.data.repo.NetworkRepo;

@DaggerGenerated
public final class PushCutOffDaysWorker_AssistedFactory_Impl implements PushCutOffDaysWorker_AssistedFactory {
  public final PushCutOffDaysWorker_Factory delegateFactory;

  public PushCutOffDaysWorker_AssistedFactory_Impl(PushCutOffDaysWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PushCutOffDaysWorker create(Context context, WorkerParameters parameters) {
    PushCutOffDaysWorker_Factory delegateFactory = this.delegateFactory;
    // Unlike the pull workers' factories, this one fetches no preference repository. This worker's
    // constructor takes only the network and cut-off-day repositories after its Context and
    // WorkerParameters.
    NetworkRepo networkRepo = delegateFactory.networkRepoProvider.get();
    CutOffDayRepo cutOffDayRepo = delegateFactory.cutOffDayRepoProvider.get();
    return new PushCutOffDaysWorker(context, parameters, networkRepo, cutOffDayRepo);
  }
}
