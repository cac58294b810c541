/*
 * Builds PushPurchasesWorker objects. Its create method takes the run-time Context and
 * WorkerParameters, draws a NetworkRepo and a PurchaseRepo from the delegate factory's providers,
 * and passes all four to the worker constructor in that order.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PurchaseRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushPurchasesWorker_AssistedFactory_Impl implements PushPurchasesWorker_AssistedFactory {
  public final PushPurchasesWorker_Factory delegateFactory;

  public PushPurchasesWorker_AssistedFactory_Impl(PushPurchasesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PushPurchasesWorker create(Context context, WorkerParameters parameters) {
    PushPurchasesWorker_Factory factory = this.delegateFactory;
    // The providers are queried on each call rather than once, so every worker receives the
    // instances the repository bindings supply when it is created.
    NetworkRepo networkRepo = factory.networkRepoProvider.get();
    PurchaseRepo purchaseRepo = factory.purchaseRepoProvider.get();
    return new PushPurchasesWorker(context, parameters, networkRepo, purchaseRepo);
  }
}
