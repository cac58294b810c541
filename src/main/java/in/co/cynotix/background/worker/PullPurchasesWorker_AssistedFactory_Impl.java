/*
 * Creates PullPurchasesWorker instances from the caller's Context and WorkerParameters plus
 * preference, network and purchase repositories taken from PullPurchasesWorker_Factory's
 * providers.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.PurchaseRepo;

@DaggerGenerated
public final class PullPurchasesWorker_AssistedFactory_Impl implements PullPurchasesWorker_AssistedFactory {
  /**
   * Set once in the constructor; each create call reads its providers.
   */
  public final PullPurchasesWorker_Factory delegateFactory;

  public PullPurchasesWorker_AssistedFactory_Impl(PullPurchasesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PullPurchasesWorker create(Context context, WorkerParameters parameters) {
    PullPurchasesWorker_Factory delegateFactory = this.delegateFactory;
    // Repositories are fetched for each worker, in the same order as the worker constructor's
    // parameters, so this factory holds none of them itself.
    PreferenceRepo preferenceRepo = delegateFactory.preferenceRepoProvider.get();
    NetworkRepo networkRepo = delegateFactory.networkRepoProvider.get();
    PurchaseRepo purchaseRepo = delegateFactory.purchaseRepoProvider.get();
    return new PullPurchasesWorker(context, parameters, preferenceRepo, networkRepo, purchaseRepo);
  }
}
