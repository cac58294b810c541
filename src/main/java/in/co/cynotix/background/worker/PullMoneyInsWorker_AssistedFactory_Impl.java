/*
 * Creates a PullMoneyInsWorker from the run-time Context and WorkerParameters plus three
 * repositories obtained through PullMoneyInsWorker_Factory's providers. The interface implemented
 * here is the binding PullMoneyInsWorker_HiltModule adds to the worker map.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.MoneyInRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

@DaggerGenerated
public final class PullMoneyInsWorker_AssistedFactory_Impl implements PullMoneyInsWorker_AssistedFactory {
  /**
   * Stores providers, not instances, so nothing is resolved until a worker is requested.
   */
  public final PullMoneyInsWorker_Factory delegateFactory;

  public PullMoneyInsWorker_AssistedFactory_Impl(PullMoneyInsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PullMoneyInsWorker create(Context appContext, WorkerParameters workerParams) {
    PullMoneyInsWorker_Factory factory = this.delegateFactory;
    // Providers are asked each time create runs rather than once, so each worker receives the
    // instances the bindings give at that point; keep the argument order in step with the
    // constructor.
    PreferenceRepo preferenceRepo = factory.preferenceRepoProvider.get();
    NetworkRepo networkRepo = factory.networkRepoProvider.get();
    MoneyInRepo moneyInRepo = factory.moneyInRepoProvider.get();
    return new PullMoneyInsWorker(appContext, workerParams, preferenceRepo, networkRepo, moneyInRepo);
  }
}
