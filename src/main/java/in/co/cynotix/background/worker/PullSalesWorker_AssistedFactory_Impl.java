/*
 * Builds PullSalesWorker instances by pairing the Context and WorkerParameters it is given with
 * preference, network and sale repositories from PullSalesWorker_Factory's providers.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.SaleRepo;

@DaggerGenerated
public final class PullSalesWorker_AssistedFactory_Impl implements PullSalesWorker_AssistedFactory {
  /**
   * Assigned once in the constructor; every create call reads its providers.
   */
  public final PullSalesWorker_Factory delegateFactory;

  public PullSalesWorker_AssistedFactory_Impl(PullSalesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PullSalesWorker create(Context context, WorkerParameters parameters) {
    PullSalesWorker_Factory delegateFactory = this.delegateFactory;
    // All three providers are queried anew for each worker, in the order of the worker
    // constructor's arguments.
    PreferenceRepo preferenceRepo = delegateFactory.preferenceRepoProvider.get();
    NetworkRepo networkRepo = delegateFactory.networkRepoProvider.get();
    SaleRepo saleRepo = delegateFactory.saleRepoProvider.get();
    return new PullSalesWorker(context, parameters, preferenceRepo, networkRepo, saleRepo);
  }
}
