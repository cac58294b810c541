/*
 * Builds a PullMoneyOutsWorker by combining the Context and WorkerParameters given at run time
 * with three repositories fetched from PullMoneyOutsWorker_Factory's providers. The interface
 * implemented here is what PullMoneyOutsWorker_HiltModule binds into the worker map.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.MoneyOutRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

@DaggerGenerated
public final class PullMoneyOutsWorker_AssistedFactory_Impl implements PullMoneyOutsWorker_AssistedFactory {
  /**
   * Keeps providers so repositories are only resolved when a worker is actually created.
   */
  public final PullMoneyOutsWorker_Factory delegateFactory;

  public PullMoneyOutsWorker_AssistedFactory_Impl(PullMoneyOutsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PullMoneyOutsWorker create(Context appContext, WorkerParameters workerParams) {
    PullMoneyOutsWorker_Factory factory = this.delegateFactory;
    // Every create call queries the providers afresh instead of reusing earlier results; the
    // arguments below must follow the worker constructor's parameter order.
    PreferenceRepo preferenceRepo = factory.preferenceRepoProvider.get();
    NetworkRepo networkRepo = factory.networkRepoProvider.get();
    MoneyOutRepo moneyOutRepo = factory.moneyOutRepoProvider.get();
    return new PullMoneyOutsWorker(appContext, workerParams, preferenceRepo, networkRepo, moneyOutRepo);
  }
}
